/*
 * Lets the user pick a quiz subject, a time and a difficulty, then opens the matching quiz screen.
 * onCreate binds the views, requests a banner ad, fills two spinners whose first entry is a
 * prompt, and registers this activity as the listener for both spinners and the four buttons.
 * onItemSelected and onClick record the choices in the subject, time and mode fields, where an
 * empty string means not chosen, and recolour the chosen control. Tapping Start checks that all
 * three choices are set, saves them to the "MyPref" preferences, and opens QuizSolve for the four
 * arithmetic subjects or PercentActivity for Percentage.
 */
package gyan.point.inc.mathstricks.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import gyan.point.inc.mathstricks.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves as the item-selected listener for both spinners and as the click listener
 * for all four buttons, and each callback tells the sources apart with a switch on the view id.
 */
public class QuizActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener,View.OnClickListener {
    String deviceid;
    Spinner spinner,spinner1;
    TextView easy,medium,hard;
    CardView e1,h1,m1,start,s1,s2;
    String array[] = {"Addition","Subtraction","Division","Multiplication","Percentage"};
    String array1[] = {"1","3","5","10"};
    /**
     * These three hold the current choices. mode becomes lowercase "easy", "medium" or "hard",
     * while subject and time are copied from the spinner text; Start refuses to continue while any
     * of them is still "".
     */
    String mode = "",subject = "",time = "";
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    AdView adView;
    InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below.
        setContentView(R.layout.activity_quiz);

        spinner = (Spinner) findViewById(R.id.spinner);
        spinner1 = (Spinner) findViewById(R.id.spinner2);
        easy = (TextView) findViewById(R.id.easy);
        medium = (TextView) findViewById(R.id.medium);
        hard = (TextView) findViewById(R.id.hard);
        start = (CardView) findViewById(R.id.start);
        e1 = (CardView) findViewById(R.id.e1);
        m1= (CardView) findViewById(R.id.m1);
        h1 = (CardView) findViewById(R.id.h1);
        s1 = (CardView) findViewById(R.id.sp1);
        s2 = (CardView) findViewById(R.id.sp2);

        // This one editor is reused for every Start tap.
        sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        adView=  (AdView) findViewById(R.id.adView1);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView.loadAd(adRequest1);
        // Every callback only logs under the tag "Ads", so a failed or closed ad has no effect on
        // the quiz flow.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.i("Ads", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                Log.i("Ads", "onAdFailedToLoad");

            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                Log.i("Ads", "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
                Log.i("Ads", "onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.

                Log.i("Ads", "onAdClosed");
            }
        });

        List<String> categories = new ArrayList<String>();
        // Position 0 is a prompt, and onItemSelected treats it as no choice, so real subjects must
        // come after it. The names must match the strings tested on Start, or a subject would pass
        // the empty check but open no screen.
        categories.add("Choose Subject");
        categories.add("Addition");
        categories.add("Subtraction");
        categories.add("Multiplication");
        categories.add("Division");
        categories.add("Percentage");

        // Creating adapter for spinner
        final ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, categories);
        // Drop down layout style
        dataAdapter.setDropDownViewResource(R.layout.spinner_item);
        // attaching data adapter to spinner
        spinner.setAdapter(dataAdapter);

        List<String> categories1 = new ArrayList<String>();
        // Times are kept as text. For example, choosing "5" at position 3 stores "5" in time, and
        // that same string is later saved to preferences.
        categories1.add("Choose Time");
        categories1.add("1");
        categories1.add("3");
        categories1.add("5");
        categories1.add("10");

        // Creating adapter for spinner
        final ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this, R.layout.spinner_item, categories1);
        // Drop down layout style
        dataAdapter1.setDropDownViewResource(R.layout.spinner_item);
        // attaching data adapter to spinner
        spinner1.setAdapter(dataAdapter1);
        // Both spinners share this callback, and onItemSelected separates them by parent.getId().
        spinner.setOnItemSelectedListener(this);
        spinner1.setOnItemSelectedListener(this);
        easy.setOnClickListener(this);
        medium.setOnClickListener(this);
        hard.setOnClickListener(this);
        start.setOnClickListener(this);



    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String item = parent.getItemAtPosition(position).toString();
        switch(parent.getId()) {
            case R.id.spinner:

                // A position above 0 is a real choice, so the card and spinner turn white with
                // bgcolor text. Position 0 inverts these colours and resets subject to "", so
                // going back to the prompt undoes an earlier choice. getChildAt(0) is the item
                // view the spinner is showing, and the cast relies on spinner_item producing a
                // TextView.
                if(position > 0) {
                    s1.setCardBackgroundColor(getResources().getColor(R.color.white));
                    spinner.setBackgroundColor(getResources().getColor(R.color.white));
                    ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.bgcolor));
                    subject = item;
                }
                else {
                    s1.setCardBackgroundColor(getResources().getColor(R.color.bgcolor));
                    spinner.setBackgroundColor(getResources().getColor(R.color.bgcolor));
                    ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.white));
                    subject = "";
                }
                break;
            case R.id.spinner2:

                // Uses the same scheme for time. Picking "10" sets time to "10", and picking
                // "Choose Time" clears it back to "".
                if(position > 0) {
                    s2.setCardBackgroundColor(getResources().getColor(R.color.white));
                    spinner1.setBackgroundColor(getResources().getColor(R.color.white));
                    ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.bgcolor));
                    time = item;
                }
                else {
                    s2.setCardBackgroundColor(getResources().getColor(R.color.bgcolor));
                    spinner1.setBackgroundColor(getResources().getColor(R.color.bgcolor));
                    ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.white));
                    time = "";
                }
                break;

        }
    }

    /**
     * Nothing to do here, since the fields keep their last values.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(View v) {
        // Each difficulty case turns its own card white with bgcolor text and resets the other
        // two. This way only one difficulty looks selected, and the last one tapped sets mode.
        switch(v.getId()) {
            case R.id.easy:
                e1.setCardBackgroundColor(getResources().getColor(R.color.white));
                m1.setCardBackgroundColor(getResources().getColor(R.color.bgcolor));
                h1.setCardBackgroundColor(getResources().getColor(R.color.bgcolor));
                easy.setTextColor(getResources().getColor(R.color.bgcolor));
                medium.setTextColor(getResources().getColor(R.color.white));
                hard.setTextColor(getResources().getColor(R.color.white));
                mode = "easy";

                break;

            case R.id.hard:

                e1.setCardBackgroundColor(getResources().getColor(R.color.bgcolor));
                m1.setCardBackgroundColor(getResources().getColor(R.color.bgcolor));
                h1.setCardBackgroundColor(getResources().getColor(R.color.white));
                hard.setTextColor(getResources().getColor(R.color.bgcolor));
                medium.setTextColor(getResources().getColor(R.color.white));
                easy.setTextColor(getResources().getColor(R.color.white));
                mode = "hard";
                break;

            case R.id.medium:
                mode = "medium";
                e1.setCardBackgroundColor(getResources().getColor(R.color.bgcolor));
                m1.setCardBackgroundColor(getResources().getColor(R.color.white));
                h1.setCardBackgroundColor(getResources().getColor(R.color.bgcolor));
                medium.setTextColor(getResources().getColor(R.color.bgcolor));
                easy.setTextColor(getResources().getColor(R.color.white));
                hard.setTextColor(getResources().getColor(R.color.white));
                break;


            case R.id.start:


                // Start proceeds only when mode, time and subject are all non-empty. Otherwise a
                // toast asks the user to fill every field and nothing is saved.
                if(!mode.equalsIgnoreCase("") && !time.equalsIgnoreCase("") && !subject.equalsIgnoreCase("")) {

                    // The four arithmetic subjects all open QuizSolve, and here they differ only
                    // in the subject string saved below.
                    if (subject.equalsIgnoreCase("Addition") || subject.equalsIgnoreCase("Subtraction") || subject.equalsIgnoreCase("Multiplication") || subject.equalsIgnoreCase("Division")) {
                        Intent intent = new Intent(QuizActivity.this,QuizSolve.class);
                        // The values are written under the keys "mode", "time" and "subject", and
                        // commit() writes them synchronously before startActivity. This means they
                        // are in "MyPref" by the time the next screen starts. A repeated Start
                        // overwrites the previous values.
                        editor.putString("mode",mode);
                        editor.putString("time",time);
                        editor.putString("subject",subject);
                        editor.commit();
                        startActivity(intent);
                    }

                    else if (subject.equalsIgnoreCase("Percentage")) {

                        // Percentage saves the same three keys as the arithmetic branch but opens
                        // PercentActivity instead.
                        Intent intent = new Intent(QuizActivity.this,PercentActivity.class);
                        editor.putString("mode",mode);
                        editor.putString("time",time);
                        editor.putString("subject",subject);
                        editor.commit();
                        startActivity(intent);
                    }
                }



                else {
                    Toast.makeText(getApplicationContext(),"Please select all the fields",Toast.LENGTH_SHORT).show();

                }


                break;
        }

    }

    @Override
    public void onBackPressed() {
        // Back starts a new HomeActivity instead of calling super.onBackPressed(), so this
        // activity is not finished and stays below HomeActivity on the back stack.
        Intent intent = new Intent(this,HomeActivity.class);
        startActivity(intent);
    }
}
