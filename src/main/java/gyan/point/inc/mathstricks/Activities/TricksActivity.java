/*
 * Hosts a single TrickFragment. onCreate inflates the layout and replaces whatever is in the
 * container view with a new fragment instance, so all of the screen's content comes from that
 * fragment.
 */
package gyan.point.inc.mathstricks.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import gyan.point.inc.mathstricks.Fragments.TrickFragment;
import gyan.point.inc.mathstricks.R;

public class TricksActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tricks);

        TrickFragment trick=new TrickFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.container,trick).commit();
    }
}
