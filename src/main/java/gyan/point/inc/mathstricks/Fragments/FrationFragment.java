/*
 * Shows the fraction tricks screen. It inflates fragment_fration, finds the list fractionlist and
 * the banner adView, requests an ad, and binds four titles through CustomAdapter. A tap builds a
 * WebPage intent whose Subject is "fraction" and whose Position is the tapped index as text, so
 * the order of rows and the case labels together decide what opens.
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

public class FrationFragment extends Fragment {
    ListView listView;
    /**
     * Static: one adapter reference shared by all instances and overwritten each time a view is
     * created.
     */
    private static CustomAdapter adapter;
    ArrayList<DataModel> dataModels;
    AdView adView;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Not attached to container here; returning rootView lets the fragment framework attach
        // it.
        View rootView = inflater.inflate(R.layout.fragment_fration, container, false);
        listView = (ListView) rootView.findViewById(R.id.fractionlist);
        adView = (AdView)rootView.findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // The request is sent before the list is filled and does not block; the ad appears
        // whenever loading finishes.
        adView.loadAd(adRequest1);
        dataModels = new ArrayList<>();

        // Row positions follow the order of these adds, starting at 0 with the LCM-free addition
        // trick.
        dataModels.add(new DataModel("Adding Fraction without using LCM"));
        dataModels.add(new DataModel("Dividing 2 fractions- Simply Use Keep-Change-Flip"));
        dataModels.add(new DataModel("Quick Conversion of Fractions into %age (Percentages)"));
        dataModels.add(new DataModel("Fractions to Percentage Equivalence"));
        // getContext() supplies the adapter's context, so the fragment must already be attached
        // when this runs, as it is during onCreateView.
        adapter = new CustomAdapter(dataModels, getContext());
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent mIntent = new Intent(getContext(), WebPage.class);
                mIntent.putExtra("Subject", "fraction");
                // Each case sets the matching digit and starts the activity. For example,
                // "Fractions to Percentage Equivalence" is the fourth add, so it is position 3 and
                // sends Position "3". Positions with no case launch nothing.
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
