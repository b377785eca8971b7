/*
 * Presents four percentage shortcuts from fragment_percent with a banner ad. Row taps go to
 * WebPage, with "percent" as the Subject and the row index, as a string, as the Position.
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

public class PercentFragment extends Fragment {

    ListView listView;
    ArrayList<DataModel> dataModels;
    /**
     * As in the sibling fragments, this static adapter reference is shared by every instance and
     * reset on each onCreateView.
     */
    private static CustomAdapter adapter;
    AdView adView;


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_percent, container, false);
        // percentlist is the list id in fragment_percent; if it is absent the result is null and
        // setAdapter fails.
        listView=(ListView)rootView.findViewById(R.id.percentlist);
        adView = (AdView)rootView.findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // The ad fills in asynchronously once the request completes; nothing below waits for it.
        adView.loadAd(adRequest1);
        dataModels= new ArrayList<>();

        // The first add is row 0. The criss cross method, the third add, is row 2.
        dataModels.add(new DataModel("Divide instead of multiplying"));

        dataModels.add(new DataModel("Divide and then multiply"));

        dataModels.add(new DataModel("Criss Cross Method"));

        // The escaped character is a dash within the displayed title.
        dataModels.add(new DataModel("Percentage \u2013 Decimal - Fraction Equivalence"));
        adapter= new CustomAdapter(dataModels,getContext());
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A new intent per tap, with Subject always set before the Position chosen below.
                Intent mIntent = new Intent(getContext(),WebPage.class);
                mIntent.putExtra("Subject","percent");
                // Row index to Position string, one case per title. Tapping the equivalence row
                // gives position 3 and sends "3". A position without a case is ignored.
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
                }
            }
        });
        return rootView;
    }
}
