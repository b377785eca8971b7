/*
 * Lists four division tips with a banner ad above or below them, from fragment_division. A tapped
 * row opens WebPage with the fixed Subject "division" and the row's index, 0 to 3, as the string
 * extra "Position". The list order and the switch cases must stay in step, because the index is
 * the only thing that tells one tip from another.
 */
package gyan.point.inc.mathstricks.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import gyan.point.inc.mathstricks.Activities.WebPage;
import gyan.point.inc.mathstricks.Adapters.CustomAdapter;
import gyan.point.inc.mathstricks.Model.DataModel;
import gyan.point.inc.mathstricks.R;

import java.util.ArrayList;

public class DivisionFragment extends Fragment {
    ListView listView;
    ArrayList<DataModel> dataModels;
    /**
     * Shared across all instances because it is static; it is reassigned on every onCreateView.
     */
    private static CustomAdapter adapter;
    AdView adView;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_division, container, false);
        // The id divisionlist has to be present in fragment_division for the cast and the later
        // setAdapter call to work.
        listView = (ListView) rootView.findViewById(R.id.divisionlist);
        adView = (AdView)rootView.findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Loading starts here and finishes asynchronously, so the banner may still be empty when
        // the list first appears.
        adView.loadAd(adRequest1);
        dataModels = new ArrayList<>();

        // Insertion order sets the row positions: this tip is 0, "Simplify Before You Start" is 1,
        // the percentages tip is 2 and "Divisibility Rules" is 3.
        dataModels.add(new DataModel("A few Important Tips"));

        dataModels.add(new DataModel("Simplify Before You Start"));

        dataModels.add(new DataModel("Calculations of divisions using percentages"));

        dataModels.add(new DataModel("Divisibility Rules"));


        adapter = new CustomAdapter(dataModels, getContext());
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A new Intent is made for each tap, so extras from an earlier tap never carry
                // over.
                Intent mIntent = new Intent(getContext(), WebPage.class);
                mIntent.putExtra("Subject", "division");
                // Four cases for four rows. Tapping "Divisibility Rules" sends Position "3". If a
                // fifth tip is added without a case 4, tapping it does nothing.
                switch (position) {
                    case 0:
                        mIntent.putExtra("Position", "0");
                        startActivity(mIntent);
                        break;
                    case 1:
                        mIntent.putExtra("Position", "1");
                        startActivity(mIntent);
                        break;
                    case 2:
                        mIntent.putExtra("Position", "2");
                        startActivity(mIntent);
                        break;
                    case 3:
                        mIntent.putExtra("Position", "3");
                        startActivity(mIntent);
                        break;
                }
            }
        });
        return rootView;
    }
}
