/*
 * Shows the end-of-quiz summary. It reads score, time, correct-count and attempt strings from the
 * launching Intent and a stored best score from the "MyPref" preferences, then writes each into a
 * labelled TextView. While the screen builds, an interstitial ad loads and is shown as soon as it
 * is ready, a card spins one full turn, and the exit button appears only after the spin ends.
 * Tapping the result card opens QuizActivity, tapping exit opens HomeActivity, and the Back key
 * does nothing.
 */
package gyan.point.inc.mathstricks.Activities;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import de.hdodenhof.circleimageview.CircleImageView;

import gyan.point.inc.mathstricks.R;

public class ResultActivity extends AppCompatActivity implements View.OnClickListener {

    CircleImageView exit;
    TextView score, correct, time, attempt, highscore;
    /**
     * The extras are kept as received; sc must hold a decimal integer because onCreate parses it
     * into scr.
     */
    String sc, tm, cr, att, high;
    SharedPreferences sharedPreferences;
    CardView rslt;
    CardView cardView;

    ImageView img;
    int scr;
    InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstial_id));
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("TEST_DEVICE_ID").build();
        interstitialAd.loadAd(adRequest);
        // The ad is shown as soon as loading completes, so it appears over the result screen
        // without any user action.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });

        sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);

        Intent intent = getIntent();
        sc = intent.getStringExtra("scr");
        tm = intent.getStringExtra("Timer");
        cr = intent.getStringExtra("Correct");
        att = intent.getStringExtra("Attempt");


        cardView = (CardView) findViewById(R.id.cardView);
        rslt = (CardView) findViewById(R.id.reslt);
        exit = (CircleImageView) findViewById(R.id.exit);
        score = (TextView) findViewById(R.id.score);
        correct = (TextView) findViewById(R.id.correct);
        time = (TextView) findViewById(R.id.timeTaken);
        attempt = (TextView) findViewById(R.id.attempt);
        highscore = (TextView) findViewById(R.id.highscore);

        img = (ImageView) findViewById(R.id.img);
        // With the empty default, the best-score label shows only its caption when nothing is
        // stored under "Highest"; this class only reads that key.
        high = sharedPreferences.getString("Highest", "");

        // A linear animation from 0 to 360 degrees over 1000 ms turns cardView exactly once at
        // constant speed.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 360.0f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                cardView.setRotation(progress );
            }
        });
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1000);
        animator.start();


        // Exit stays hidden until the 1000 ms delay in visible() ends, which matches the spin
        // length, so the button shows only once the card has stopped.
        exit.setVisibility(View.INVISIBLE);

        visible();
        rslt.setOnClickListener(this);
        exit.setOnClickListener(this);

        // Integer.parseInt throws NumberFormatException if the "scr" extra is absent or is not a
        // whole number, and onCreate stops here.
        scr = Integer.parseInt(sc);

        // A score of 5 or below gets the loss image, and 6 or more gets the congratulation image.
        if (scr <= 5)
            img.setBackground(getDrawable(R.drawable.loss));
        else
            img.setBackground(getDrawable(R.drawable.congrat));

        attempt.setText(getResources().getString(R.string.attempt) + " " + att);
        correct.setText(getResources().getString(R.string.Correct) + " " + cr);
        time.setText(getResources().getString(R.string.Time) + " " + tm);
        score.setText(getResources().getString(R.string.score) + " " + sc);
        highscore.setText(getResources().getString(R.string.highest) + " " + high);
    }


    /**
     * The runnable is posted to exit's queue and runs on the UI thread after 1000 ms to reveal the
     * button.
     */
    public void visible() {

        exit.postDelayed(new Runnable() {
            @Override
            public void run() {

                exit.setVisibility(View.VISIBLE);
            }
        }, 1000);
    }


    @Override
    public void onClick(View v) {

        // Both branches start a new activity on top without calling finish(), so this screen stays
        // on the back stack.
        switch (v.getId()) {

            case R.id.reslt:

                Intent quizIntent = new Intent(this, QuizActivity.class);
                startActivity(quizIntent);
                break;

            case R.id.exit:

                Intent homeIntent = new Intent(this, HomeActivity.class);
                startActivity(homeIntent);
                break;
        }
    }

    /**
     * The empty body swallows Back, so the only way to leave is through the result card or the
     * exit button.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * The isLoaded() check means show() is only reached once an ad is actually available.
     */
    private void showInterstitial() {
        // Show the ad if it's ready
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

    }
}
