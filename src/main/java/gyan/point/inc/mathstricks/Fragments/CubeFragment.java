/*
 * Shows the cube tricks the same way as the other topic screens. It inflates fragment_cube, loads
 * its banner ad and lists three titles, and a tap starts WebPage with Subject "cube" and the row
 * index as the string "Position".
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

public class CubeFragment extends Fragment {

    ListView listView;
    ArrayList<DataModel> dataModels;
    /**
     * Static, so every CubeFragment instance shares it; each view creation replaces it.
     */
    private static CustomAdapter adapter;
    AdView adView;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_cube, container, false);
        // Each topic layout uses its own list id. This one must exist in fragment_cube, otherwise
        // findViewById returns null and setAdapter below throws.
        listView=(ListView)rootView.findViewById(R.id.cubelist);
        adView = (AdView)rootView.findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // The ad loads in the background, so list setup continues straight after this call.
        adView.loadAd(adRequest1);
        dataModels= new ArrayList<>();

        dataModels.add(new DataModel("Trick 1: Using formula (a+b)^3 to calculate Cubes---- How.... Not Working for (15)^3"));

        dataModels.add(new DataModel("Trick 2: Cube Root of 5 digit numbers"));

        dataModels.add(new DataModel("Trick 3: Cube Root of 6 digit numbers"));

        // The three titles become positions 0, 1 and 2, one for each case in the switch below.
        adapter= new CustomAdapter(dataModels,getContext());
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent mIntent = new Intent(getContext(),WebPage.class);
                mIntent.putExtra("Subject","cube");
                // Row index maps directly to the Position string: tapping "Trick 3: Cube Root of 6
                // digit numbers" gives position 2, so the intent carries "cube" and "2". A
                // position outside 0 to 2 would start no activity.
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

                }
            }
        });
        return rootView;
    }



}
