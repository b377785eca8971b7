/*
 * Opens the home layout and turns a tap on either card into the next screen. onCreate finds both
 * cards and makes the activity their shared click listener. onClick then picks TricksActivity or
 * QuizActivity by the tapped view's id.
 */
package gyan.point.inc.mathstricks.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;

import gyan.point.inc.mathstricks.R;

/**
 * Home screen: one card opens the tricks, the other the quiz.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    CardView tricks, quiz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        tricks = (CardView) findViewById(R.id.tricks);
        quiz = (CardView) findViewById(R.id.quiz);
        tricks.setOnClickListener(this);
        quiz.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the two card ids are matched, so a click from any other view falls through and
        // starts nothing.
        switch (v.getId()) {
            case R.id.tricks:
                startActivity(new Intent(this, TricksActivity.class));
                break;
            case R.id.quiz:
                startActivity(new Intent(this, QuizActivity.class));
                break;
        }
    }
}
