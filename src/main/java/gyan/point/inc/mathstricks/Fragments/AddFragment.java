/*
 * Builds the addition topic screen. It inflates a layout that holds a list and a banner ad, starts
 * the ad load, fills the list with eight fixed topic titles, and opens WebPage when a row is
 * tapped. The tapped row's index goes in the "Position" extra alongside the fixed "Subject" value
 * "addition", so the order of the titles decides which content each row leads to.
 */
package gyan.point.inc.mathstricks.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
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

public class AddFragment extends Fragment {

    ListView listView;
    /**
     * Being static, this one slot is shared by every AddFragment instance, and each onCreateView
     * call overwrites it with an adapter over that call's new list.
     */
    private static CustomAdapter adapter;
    ArrayList<DataModel> dataModels;
    AdView adView;
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the view is returned and the fragment machinery adds it to
        // the container itself.
        View rootView = inflater.inflate(R.layout.fragment_add, container, false);
        listView=(ListView)rootView.findViewById(R.id.listView);
        adView = (AdView)rootView.findViewById(R.id.adView);
        // A default request with no extra settings; loadAd returns at once and the banner fills in
        // later, so the list setup below is not held up.
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView.loadAd(adRequest1);
        // A new list is made on every view creation, so the adapter never sees rows left over from
        // an earlier view.
        dataModels= new ArrayList<>();

        dataModels.add(new DataModel("Addition of 19, 29, 57, 93, 48, 151, 2342, 5699 etc type of numbers "));

        dataModels.add(new DataModel("Addition of consecutive numbers"));

        dataModels.add(new DataModel("Addition of all the consecutive numbers starting from 1"));

        dataModels.add(new DataModel("Sum of all odd numbers starting from 1"));

        // The embedded newline makes this row show its example on a second line.
        dataModels.add(new DataModel("Addition of similar digits  \n(e.g. 8 + 88 + 888 + 8888 + 88888 =?)"));

        dataModels.add(new DataModel("Addition of similar digits with decimal numbers"));

        dataModels.add(new DataModel("Addition of combination of decimal and whole numbers"));

        dataModels.add(new DataModel("Addition of numbers with  common differences (Arithmetic progression)"));

        adapter= new CustomAdapter(dataModels,getContext());
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Logs every tap at error level under the "Addition" tag; tapping the fourth row
                // logs 3.
                Log.e("Addition","Postioon"+position);
                Intent mIntent = new Intent(getContext(),WebPage.class);
                mIntent.putExtra("Subject","addition");
                // There is one case per row, 0 through 7. A title added to the list needs a
                // matching case here, because a position with no case leaves the switch without
                // starting anything. For example, "Sum of all odd numbers starting from 1" is
                // position 3, so WebPage receives Subject "addition" and Position "3" as a string,
                // not an int.
                switch (position){
                    case 0:
                        mIntent.putExtra("Position","0");
                        startActivity(mIntent);
                        break;
                    case 1:
                        mIntent.putExtra("Position","1");
                        startActivity(mIntent);
                        break;
                    case 2:
                        mIntent.putExtra("Position","2");
                        startActivity(mIntent);
                        break;
                    case 3:
                        mIntent.putExtra("Position","3");
                        startActivity(mIntent);
                        break;
                    case 4:
                        mIntent.putExtra("Position","4");
                        startActivity(mIntent);
                        break;
                    case 5:
                        mIntent.putExtra("Position","5");
                        startActivity(mIntent);
                        break;
                    case 6:
                        mIntent.putExtra("Position","6");
                        startActivity(mIntent);
                        break;
                    case 7:
                        mIntent.putExtra("Position","7");
                        startActivity(mIntent);
                        break;
                }
            }
        });
        return rootView;
    }



}
