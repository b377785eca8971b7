/*
 * Shows the square and square-root tricks. It inflates fragment_square with the list sqlist and a
 * banner ad, requests an ad, binds seven numbered titles through CustomAdapter, and on a tap
 * starts WebPage with Subject "square" and the tapped index as text. Because the titles are
 * numbered from 1 and positions from 0, the Position sent for any row is its trick number minus
 * one, and the switch must keep one case per row.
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

public class SquareFragment extends Fragment {

    ListView listView;
    ArrayList<DataModel> dataModels;
    /**
     * Static, so every SquareFragment shares one adapter slot, and each view creation writes a new
     * adapter to it.
     */
    private static CustomAdapter adapter;
    AdView adView;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_square, container, false);
        // sqlist must be a ListView in fragment_square; the cast and setAdapter depend on it.
        listView=(ListView)rootView.findViewById(R.id.sqlist);
        adView = (AdView)rootView.findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // The request runs in the background, so the list is populated and shown without waiting
        // for the ad.
        adView.loadAd(adRequest1);
        dataModels= new ArrayList<>();

        // Trick numbers run one ahead of positions: "Trick 1" is position 0 and "Trick 7" is
        // position 6.
        dataModels.add(new DataModel("Trick 1: Square of 2 digit number ending with 1"));

        dataModels.add(new DataModel("Trick 2: Square of 3 digit number ending with 1 (AB1)"));

        dataModels.add(new DataModel("Trick 3: Square of numbers ending with 9 (e.g. A9)"));

        dataModels.add(new DataModel("Trick 4: Square of nos. from 51 to 59"));

        dataModels.add(new DataModel("Trick 5: Square of nos. between 26 to 75"));

        dataModels.add(new DataModel("Trick 6: Square of any 2 digit number (AB)"));

        dataModels.add(new DataModel("Trick 7: Square root of any number which is not a perfect square"));


        // Display order equals list order, which fixes the index each row reports to the click
        // listener.
        adapter= new CustomAdapter(dataModels,getContext());
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Built fresh on each tap, so no stale Position value can remain from an earlier
                // selection.
                Intent mIntent = new Intent(getContext(),WebPage.class);
                mIntent.putExtra("Subject","square");
                // Seven cases for seven rows. For example, "Trick 5: Square of nos. between 26 to
                // 75" is position 4, so WebPage receives Subject "square" and Position "4". A row
                // added without a case 7 would open nothing when tapped.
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
                }
            }
        });
        return rootView;
    }
}
