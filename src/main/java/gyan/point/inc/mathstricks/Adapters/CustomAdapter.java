/*
 * Fills each row of a topic ListView: row_item is inflated when no recycled view is offered, and
 * its name TextView gets the item's title.
 */
package gyan.point.inc.mathstricks.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import gyan.point.inc.mathstricks.Model.DataModel;
import gyan.point.inc.mathstricks.R;

import java.util.ArrayList;

/**
 * Shows each DataModel's title in a row of a topic list.
 */
public class CustomAdapter extends ArrayAdapter<DataModel> {

    public CustomAdapter(ArrayList<DataModel> data, Context context) {
        super(context, R.layout.row_item, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is kept as it is and only its text is reset, so the row always shows the
        // title of the position it is bound to now.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_item, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.name);
        name.setText(getItem(position).getName());
        return convertView;
    }
}
