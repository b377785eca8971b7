/*
 * Runs a ten-question timed multiple-choice quiz on percentages, reading difficulty and time limit
 * from the "MyPref" preferences and showing a banner ad. onCreate binds the views, starts the
 * countdown and deals the first question. getType picks one of two question forms. Each form draws
 * a base number from getmode, stores the right answer in var and three near values in res2 to
 * res4, then getresult shuffles the four into the radio buttons. onCheckedChanged scores the
 * chosen button against var, and Next deals questions until ten have been shown. finalresult runs
 * from the tenth Next or from the timer running out; it stops the timer, updates the stored
 * highest score and opens ResultActivity with the results.
 */
package gyan.point.inc.mathstricks.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import gyan.point.inc.mathstricks.R;

import java.util.ArrayList;
import java.util.Random;

/**
 * The activity is its own listener: the radio group reports a choice through onCheckedChanged and
 * the Next card reports clicks through onClick.
 */
public class PercentActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener,View.OnClickListener
{
    /**
     * score and correct rise together on each right choice, so they hold the same count; attempt
     * rises on every choice that is scored.
     */
    int score=0;
    int num;
    /**
     * Counts Next clicks; onCreate deals the first question, so the limit of 10 in onClick shows
     * ten questions and the tenth click ends the quiz.
     */
    int counter=0;
    int attempt=0;
    int correct=0;
    int highest=0;
    /**
     * y is the base number from getmode and x the whole in the first question form; res2 to res4
     * hold the other three options and r1 to r3 the distinct offsets, 1 to 8, that build them.
     */
    int x,y,res2,res3,res4,r1,r2,r3;
    double p,m,n,k;
    int min=0,minm=0,max=0,maxm=0;
    /**
     * Time used, kept by onTick for finalresult: whole minutes used and seconds past that minute.
     */
    long mint,sec;
    TextView question,quiztime;
    RadioButton opt1,opt2,opt3,opt4;
    RadioGroup rdg;
    CardView next;
    CountDownTimer countDownTimer;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    AdView adView;
    InterstitialAd interstitialAd;

    /**
     * var holds the right answer to the shown question, which onCheckedChanged compares with the
     * chosen text; random is the base number drawn by getmode.
     */
    int var,random,random1;
    /**
     * timer stays null until the countdown ends and sets it, which lets finalresult tell a
     * timed-out quiz from one ended by Next; seconds is sec padded to two digits.
     */
    String timer,seconds;
    /**
     * mode selects the number range and time the countdown length; both are matched ignoring case.
     */
    String mode="";
    String subject="";
    String time="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_percent);
        // Quiz settings and the stored highest score share this private preferences file; the
        // editor is kept so finalresult can write the new highest.
        sharedPreferences= getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        subject=sharedPreferences.getString("subject","");
        mode=sharedPreferences.getString("mode","");
        time=sharedPreferences.getString("time","");
        adView=(AdView)findViewById(R.id.adView2);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView.loadAd(adRequest1);
        adView.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                Log.i("Ads", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode)
            {
                Log.i("Ads", "onAdFailedToLoad");
            }

            @Override
            public void onAdOpened()
            {
                Log.i("Ads", "onAdOpened");
            }

            @Override
            public void onAdLeftApplication()
            {
                Log.i("Ads", "onAdLeftApplication");
            }

            @Override
            public void onAdClosed()
            {
                Log.i("Ads", "onAdClosed");
            }
        });
        next=(CardView)findViewById(R.id.next);
        rdg=(RadioGroup)findViewById(R.id.radio);
        opt1=(RadioButton)findViewById(R.id.optn1);
        opt2=(RadioButton)findViewById(R.id.optn2);
        opt3=(RadioButton)findViewById(R.id.optn3);
        opt4=(RadioButton)findViewById(R.id.optn4);
        quiztime=(TextView) findViewById(R.id.timer);
        question=(TextView) findViewById(R.id.question);
        getType();
        getcountDownStarted();
        next.setOnClickListener(this);
        rdg.setOnCheckedChangeListener(this);

    }
    public void getType()
    {
        // nextInt(2)+1 gives 1 or 2, so each question form has an equal chance.
        num=new Random().nextInt(2)+1;
        if (num==1)
        {
            getType1();
        }
        else
        {
            getType2();
        }
    }
    public void getType1()
    {
        // getmode must run first because y is read from random, which it sets.
        getmode();
        y=random;
        // k is a whole number from 2 to 14 and x is y times k, so y is 100/k percent of x; e.g.
        // y=80, k=4 gives "80 is what % of 320", answer 25.
        k=new Random().nextInt(13)+2;
        x=(int) (k*y);
        question.setText(""+y+" is what % of "+x);
        // The answer is 100/k, truncated to an int; it is the value dealt and scored as right.
        var=(int)(100/k);
        // Each offset drawn from 1 to 8 is removed before the next draw, so r1, r2 and r3 differ
        // and the three options k plus offset differ from one another.
        ArrayList<Integer> array = new ArrayList<>();
        array.add(1);
        array.add(2);
        array.add(3);
        array.add(4);
        array.add(5);
        array.add(6);
        array.add(7);
        array.add(8);
        Random opt=new Random();
        r1=array.get(opt.nextInt(array.size()));
        int pos = array.indexOf(r1);
        array.remove(pos);
        Log.e("Quiz","Random 1 "+r1);
        r2=array.get(opt.nextInt(array.size()));
        Log.e("Quiz","Random 1 "+r2);
        int pos1 = array.indexOf(r2);
        array.remove(pos1);
        r3=array.get(opt.nextInt(array.size()));
        Log.e("Quiz","Random 1 "+r3);
        // These options are built from k, not from the answer; e.g. k=4 gives answer 25 and
        // options from 5 to 12.
        res2=(int)(k+r1);
        res3=(int)(k+r2);
        res4=(int)(k+r3);


        getresult();
    }
    public void getType2()
    {
        getmode();
        Random rm = new Random();
        y=random;
        // var is the percentage asked, from 2 to 14, until the question text is set.
        var=rm.nextInt(13)+2;
        // y*var/100 is int arithmetic, so the result is truncated before it becomes a double; e.g.
        // y=73, var=5 gives 365/100 = 3.
        k=y*var/100;
        question.setText(""+var+"% of "+y);
        // The answer is k; from here var holds it as the value dealt and scored as right.
        var=(int)k;
        // Offsets are drawn as in getType1 and added to the answer k; e.g. k=3 with offsets 2, 5
        // and 7 gives options 5, 8 and 10.
        ArrayList<Integer> array = new ArrayList<>();
        array.add(1);
        array.add(2);
        array.add(3);
        array.add(4);
        array.add(5);
        array.add(6);
        array.add(7);
        array.add(8);
        Random op=new Random();
        r1=array.get(op.nextInt(array.size()));
        int pos = array.indexOf(r1);
        array.remove(pos);
        Log.e("Quiz","Random 1 "+r1);
        r2=array.get(op.nextInt(array.size()));
        Log.e("Quiz","Random 1 "+r2);
        int pos1 = array.indexOf(r2);
        array.remove(pos1);
        r3=array.get(op.nextInt(array.size()));
        Log.e("Quiz","Random 1 "+r3);
        res2=(int)(k+r1);
        res3=(int)(k+r2);
        res4=(int)(k+r3);
        // getresult reads var and res2 to res4, so it runs only after all four are set.
        getresult();

    }
    /**
     * Draws random from min to max inclusive, since nextInt(max-min+1) spans 0 to max-min; easy
     * gives 50 to 100. A mode matching none of the three leaves random unchanged, 0 before any
     * draw.
     */
    public void getmode()
    {
        if (mode.equalsIgnoreCase("easy"))
        {
            min=50;
            max=100;
            Random rm = new Random();
            random = rm.nextInt((max - min) + 1) + min;
        }
        else if (mode.equalsIgnoreCase("medium"))
        {
            min=100;
            max=500;
            Random rm = new Random();
            random = rm.nextInt((max - min) + 1) + min;
        }
        else if (mode.equalsIgnoreCase("hard"))
        {
            min=500;
            max=9999;
            Random rm = new Random();
            random = rm.nextInt((max - min) + 1) + min;
        }

    }
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.next:
                counter++;
                // counter was raised just before, so clicks 1 to 9 deal questions two to ten and
                // click 10 ends the quiz.
                if (counter<10)
                {
                    getType();
                    // getType has already filled the options; this deals the same four values
                    // again in a new random order.
                    getresult();
                    // clearCheck also calls onCheckedChanged, but no button is checked, so none of
                    // its branches run and nothing is scored.
                    rdg.clearCheck();
                    // Undoes the tint and locking left by the previous answer.
                    opt1.setButtonTintList(getResources().getColorStateList(R.color.white));
                    opt2.setButtonTintList(getResources().getColorStateList(R.color.white));
                    opt3.setButtonTintList(getResources().getColorStateList(R.color.white));
                    opt4.setButtonTintList(getResources().getColorStateList(R.color.white));
                    opt1.setClickable(true);
                    opt2.setClickable(true);
                    opt3.setClickable(true);
                    opt4.setClickable(true);
                    Log.e("Quiz solve","counter   "+counter);
                }
                else
                {
                    finalresult();
                }
                break;
        }
    }
    /**
     * Starts one CountDownTimer of 10, 1, 3 or 5 minutes, chosen by the time setting; it ticks
     * each second, shows the time left and tracks the time used in mint and sec.
     */
    private void getcountDownStarted()
    {
        quiztime.setVisibility(View.VISIBLE);
        if (time.equalsIgnoreCase("10"))
        {
            countDownTimer=new CountDownTimer(1000*60*10,1000)
            {
                @Override
                public void onTick(long millisUntilFinished)
                {
                    // The time left is shown unpadded, so 8 minutes 5 seconds reads 8:5.
                    quiztime.setText(""+millisUntilFinished / 60000+":"+ millisUntilFinished % 60000 / 1000);
                    // Time used is the limit minus the time left: with 533000 ms left, the display
                    // is 8:53, mint is 9-8=1 and sec is 60-53=7, so 1:07 used. At an exact minute
                    // sec is 60, which finalresult rolls over.
                    mint=(9-(millisUntilFinished/60000));
                    sec=60-(millisUntilFinished % 60000 / 1000);
                    seconds=Long.toString(sec);
                    if(seconds.trim().length()==1)
                    {
                        seconds="0"+seconds;
                    }

                }

                @Override
                public void onFinish()
                {
                    // Setting timer marks a timed-out quiz; finalresult then shows this text in
                    // place of the time used.
                    timer="Times up";
                    finalresult();
                }
            }.start();
        }
        else if (time.equalsIgnoreCase("1"))
        {
            countDownTimer=new CountDownTimer(60000,1000)
            {
                @Override
                public void onTick(long millisUntilFinished)
                {
                    quiztime.setText(""+millisUntilFinished / 60000+":"+ millisUntilFinished % 60000 / 1000);
                    // For every tick under 60000 ms the minutes left are 0, so mint is 0 and sec
                    // alone carries the time used.
                    mint=(0-(millisUntilFinished/60000));
                    sec=60-(millisUntilFinished % 60000 / 1000);
                    seconds=Long.toString(sec);
                    if(seconds.trim().length()==1)
                    {
                        seconds="0"+seconds;
                    }

                }

                @Override
                public void onFinish()
                {
                    timer="Times up";
                    finalresult();
                }
            }.start();
        }
        else if (time.equalsIgnoreCase("3"))
        {
            countDownTimer=new CountDownTimer(1000*60*3,1000)
            {
                @Override
                public void onTick(long millisUntilFinished)
                {
                    quiztime.setText(""+millisUntilFinished / 60000+":"+ millisUntilFinished % 60000 / 1000);
                    // 2 minus the minutes left gives the minutes used, as in the ten-minute case.
                    mint=(2-(millisUntilFinished/60000));
                    sec=60-(millisUntilFinished % 60000 / 1000);
                    seconds=Long.toString(sec);
                    if(seconds.trim().length()==1)
                    {
                        seconds="0"+seconds;
                    }

                }

                @Override
                public void onFinish()
                {
                    timer="Times up";
                    finalresult();
                }
            }.start();
        }
        else if (time.equalsIgnoreCase("5"))
        {
            countDownTimer=new CountDownTimer(1000*60*5,1000)
            {
                @Override
                public void onTick(long millisUntilFinished)
                {
                    quiztime.setText(""+millisUntilFinished / 60000+":"+ millisUntilFinished % 60000 / 1000);
                    // 4 minus the minutes left gives the minutes used.
                    mint=(4-(millisUntilFinished/60000));
                    sec=60-(millisUntilFinished % 60000 / 1000);
                    seconds=Long.toString(sec);
                    if(seconds.trim().length()==1)
                    {
                        seconds="0"+seconds;
                    }

                }

                @Override
                public void onFinish()
                {
                    timer="Times up";
                    finalresult();
                }
            }.start();
        }
    }
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId)
    {
        // Only the checked state is green or red and the unchecked state is dark gray, so only the
        // chosen button shows the colour.
        ColorStateList colorcorrect = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked}  // checked
                },
                new int[]{
                        Color.DKGRAY,
                        Color.rgb(0, 128, 0)

                }
        );
        ColorStateList colorwrong = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked}  // checked
                },
                new int[]{
                        Color.DKGRAY,
                        Color.rgb(255, 0, 0)

                }
        );
        // At most one branch runs, for the first button found checked.
        if (opt1.isChecked())
        {
            attempt=attempt+1;
            // The button text was written by getresult as a decimal int, so parseInt reads it back
            // for the comparison with var.
            int opt1res=Integer.parseInt(String.valueOf(opt1.getText()));
            if (var==opt1res)
            {
                score++;
                correct++;
                // The tint and the locking of the other buttons both sit inside this check, so
                // below Lollipop a choice is scored with no colour and the other buttons stay
                // clickable.
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
                {
                    opt1.setButtonTintList(colorcorrect);
                    opt2.setClickable(false);
                    opt3.setClickable(false);
                    opt4.setClickable(false);
                }
            }
            else
            {
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
                {
                    opt1.setButtonTintList(colorwrong);
                    opt2.setClickable(false);
                    opt3.setClickable(false);
                    opt4.setClickable(false);
                }
            }
        }
        else if (opt2.isChecked())
        {
            attempt=attempt+1;
            int opt2res=Integer.parseInt(String.valueOf(opt2.getText()));
            if (var==opt2res)
            {
                score++;
                correct++;
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
                {
                    opt2.setButtonTintList(colorcorrect);
                    opt1.setClickable(false);
                    opt3.setClickable(false);
                    opt4.setClickable(false);
                }
            }
            else
            {
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                    opt2.setButtonTintList(colorwrong);
                    opt1.setClickable(false);
                    opt3.setClickable(false);
                    opt4.setClickable(false);
                }
            }
        }
        else if (opt3.isChecked())
        {
            attempt=attempt+1;
            int opt3res=Integer.parseInt(String.valueOf(opt3.getText()));
            if (var==opt3res)
            {
                score++;
                correct++;
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
                {
                    opt3.setButtonTintList(colorcorrect);
                    opt1.setClickable(false);
                    opt2.setClickable(false);
                    opt4.setClickable(false);
                }
            }
            else
            {
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                    opt3.setButtonTintList(colorwrong);
                    opt1.setClickable(false);
                    opt2.setClickable(false);
                    opt4.setClickable(false);
                }
            }
        }
        else if (opt4.isChecked())
        {
            attempt=attempt+1;
            int opt4res=Integer.parseInt(String.valueOf(opt4.getText()));
            if (var==opt4res)
            {
                score++;
                correct++;
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
                {
                    opt4.setButtonTintList(colorcorrect);
                    opt1.setClickable(false);
                    opt2.setClickable(false);
                    opt3.setClickable(false);
                }
            }
            else
            {
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                    opt4.setButtonTintList(colorwrong);
                    opt1.setClickable(false);
                    opt2.setClickable(false);
                    opt3.setClickable(false);
                }
            }
        }
    }
    /**
     * Shuffles var and res2 to res4 into the buttons: each step writes a random remaining value
     * and removes it through indexOf, which takes its first equal entry; the last value goes to
     * opt4.
     */
    public void getresult()
    {
        ArrayList<Integer> array=new ArrayList<>();
        array.add(var);
        array.add(res2);
        array.add(res3);
        array.add(res4);
        Random answer=new Random();
        int op=array.get(answer.nextInt(array.size()));
        opt1.setText(""+op);
        int pos = array.indexOf(op);
        array.remove(pos);
        int op1=array.get(answer.nextInt(array.size()));
        opt2.setText(""+op1);
        int pos1 = array.indexOf(op1);
        array.remove(pos1);
        int op2=array.get(answer.nextInt(array.size()));
        opt3.setText(""+op2);
        int pos2 = array.indexOf(op2);
        array.remove(pos2);
        opt4.setText(""+array.get(0));
    }
    public void finalresult()
    {
        // Hiding Next stops further clicks from dealing questions or calling this again.
        next.setVisibility(View.INVISIBLE);
        countDownTimer.cancel();
        // A quiz that ran out keeps the "Times up" set in onFinish; any other shows the time used,
        // where no seconds left over (sec 60) mean a whole minute: 1:00, not 0:60.
        if(timer==null)
        {
            timer=sec==60 ? (mint+1)+":00" : mint+":"+seconds;
        }
        // Highest is stored as a string; empty, as when none was saved, counts as 0.
        String hscore=sharedPreferences.getString("Highest","");
        if (hscore.equals(""))
        {
            highest=0;
        }
        else
        {
            highest=Integer.parseInt(hscore);
        }
        // Both branches keep the larger of the stored best and this score; e.g. stored 6 with
        // score 8 saves 8, and stored 9 keeps 9.
        if(highest<=0)
        {
            highest=score;
        }
        else if(highest<score)
        {
            highest=score;
        }
        Log.e("Quizzz","Svpreee"+score);
        // All results travel as String extras; Timer is either "Times up" or the time used, such
        // as 1:07.
        Intent intent=new Intent(getApplicationContext(), ResultActivity.class);
        intent.putExtra("scr",String.valueOf(score));
        intent.putExtra("Attempt",String.valueOf(attempt));
        intent.putExtra("Timer",timer);
        intent.putExtra("Correct",String.valueOf(correct));
        Log.e("Quizzzz","Hihest score"+highest);
        editor.putString("Highest",String.valueOf(highest));
        // commit writes synchronously, so the new highest is saved before ResultActivity starts.
        editor.commit();
        startActivity(intent);
    }
    @Override
    public void onBackPressed()
    {
        // super is not called, so Back opens QuizActivity; the quiz is left, so this screen
        // finishes and onDestroy stops its timer.
        Intent intent = new Intent(this, QuizActivity.class);
        startActivity(intent);
        finish();
    }
    @Override
    protected void onDestroy()
    {
        // A timer left running would end the left quiz later and open its result.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
