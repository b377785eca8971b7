/*
 * Shows a list of four subtraction trick titles under a banner ad and, when a row is tapped,
 * starts the WebPage activity with that row's topic and index as extras. onCreateView does all the
 * work in one pass: it inflates the layout, requests the ad, builds the rows, binds them through
 * CustomAdapter and installs the click listener that builds the Intent.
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

public class SubFragment extends Fragment {

    ArrayList<DataModel> dataModels;
    ListView listView;

    AdView adView;
    /**
     * Static, so every instance of this fragment shares one adapter field, and each onCreateView
     * call replaces it with a new adapter over the new list.
     */
    private static CustomAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_sub, container, false);
        listView=(ListView)rootView.findViewById(R.id.sublist);
        adView = (AdView) rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        // A fresh list on each view creation means coming back through the back stack rebuilds the
        // four rows instead of adding duplicates.
        dataModels= new ArrayList<>();

        // The order of these adds fixes each row's position, which becomes the Position extra, so
        // reordering them changes which page each title opens.
        dataModels.add(new DataModel("Method of simplifying numbers"));
        dataModels.add(new DataModel("Subtraction without borrowing"));
        dataModels.add(new DataModel("Bridging"));
        dataModels.add(new DataModel("Subtraction of numbers nearest to 10s, 100s etc."));

        adapter= new CustomAdapter(dataModels,getContext());

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                Log.e("Addition","Postioon"+position);
                Intent intent = new Intent(getContext(),WebPage.class);
                // Subject is the same for every row, so it is set once before the switch picks the
                // Position.
                intent.putExtra("Subject","subtraction");
                // Only positions 0 to 3 start the activity; tapping "Bridging", for example, gives
                // position 2 and sends Position "2" as a string, and any other position sends
                // nothing.
                switch (position){

                    case 0:
                        intent.putExtra("Position","0");
                        startActivity(intent);
                        break;
                    case 1:
                        intent.putExtra("Position","1");
                        startActivity(intent);
                        break;
                    case 2:
                        intent.putExtra("Position","2");
                        startActivity(intent);
                        break;
                    case 3:
                        intent.putExtra("Position","3");
                        startActivity(intent);
                        break;
                }
            }
        });

        return rootView;
    }

}
