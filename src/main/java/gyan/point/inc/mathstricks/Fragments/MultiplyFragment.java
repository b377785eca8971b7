/*
 * Lists fourteen multiplication tricks under the subject "multiply". The view comes from
 * fragment_multiply, with the list multiplylist and a banner ad that starts loading at once.
 * Titles are bound through CustomAdapter, and a tap hands WebPage the subject plus the row's
 * zero-based index as a string. Because that index is the only link between a row and its content,
 * inserting, removing or reordering titles shifts what every later row opens unless the switch is
 * changed too.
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

public class MultiplyFragment extends Fragment {

    ListView listView;
    ArrayList<DataModel> dataModels;
    /**
     * Static field, so it outlives any single instance and is replaced each time this fragment
     * builds a view.
     */
    private static CustomAdapter adapter;
    AdView adView;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_multiply, container, false);
        // The cast relies on multiplylist being a ListView in fragment_multiply.
        listView=(ListView)rootView.findViewById(R.id.multiplylist);
        adView = (AdView)rootView.findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Asynchronous; the request carries no extra settings and the list is built while it
        // loads.
        adView.loadAd(adRequest1);
        // A new list on each call keeps the row count at exactly fourteen, even after the view is
        // recreated.
        dataModels= new ArrayList<>();
       // Positions by order: this is 0, "Multiplication with 5" is 1, 25 is 2, 125 is 3, and so
       // on, down to the general case at 13.
       dataModels.add(new DataModel("Multiplication of 2 digit numbers"));
       dataModels.add(new DataModel("Multiplication with 5"));
        dataModels.add(new DataModel("Multiplication with 25"));
          dataModels.add(new DataModel("Multiplication with 125"));
        dataModels.add(new DataModel("Multiplication of 2 digit numbers ending with 1"));
         dataModels.add(new DataModel("Multiplication of numbers between 11 and 19"));
         dataModels.add(new DataModel("Multiplication of number by 11"));
         dataModels.add(new DataModel("Multiplication of numbers upto 100"));
        dataModels.add(new DataModel("Multiplication of numbers from 101 to 999"));
        dataModels.add(new DataModel("Multiplication of numbers close to 100"));
        // The escaped character is a typographic apostrophe inside the title text; it does not
        // change the row's position.
        dataModels.add(new DataModel("Multiplication of numbers whose sum of unit\u2019s place digit is 10"));
        dataModels.add(new DataModel("Multiplication of numbers with 99"));
        dataModels.add(new DataModel("Multiplication of numbers ending with 0"));
        dataModels.add(new DataModel("Multiplication of any No. with any no. of digits (general case)"));

        // The adapter gets the whole list at once, so list order here is the display order and the
        // position order.
        adapter= new CustomAdapter(dataModels,getContext());
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The explicit component makes this intent go to WebPage and nowhere else.
                Intent mIntent = new Intent(getContext(),WebPage.class);
                mIntent.putExtra("Subject","multiply");
                // Positions 0 to 13 each have a case, matching the fourteen rows. From position 10
                // onward the extra is two characters, e.g. "Multiplication of numbers with 99" is
                // the twelfth add, so it is position 11 and sends "11". Anything past 13 starts no
                // activity.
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
                    case 8:
                        mIntent.putExtra("Position","8");
                        startActivity(mIntent);
                        break;
                    case 9:
                        mIntent.putExtra("Position","9");
                        startActivity(mIntent);
                        break;
                    case 10:
                        mIntent.putExtra("Position","10");
                        startActivity(mIntent);
                        break;
                    case 11:
                        mIntent.putExtra("Position","11");
                        startActivity(mIntent);
                        break;
                    case 12:
                        mIntent.putExtra("Position","12");
                        startActivity(mIntent);
                        break;
                    case 13:
                        mIntent.putExtra("Position","13");
                        startActivity(mIntent);
                        break;
                }
            }
        });
        return rootView;
    }

}
