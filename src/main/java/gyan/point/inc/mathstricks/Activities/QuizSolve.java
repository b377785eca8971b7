/*
 * Runs a timed, ten-question, multiple-choice arithmetic quiz whose operation, difficulty and time
 * limit come from the "MyPref" shared preferences. For each question, getsubject draws the
 * operands through getmode or getDivisionMode, stores the correct answer in res1 and three wrong
 * ones in res2 to res4, and getresult then deals those four values onto the radio buttons in
 * random order. onCheckedChanged grades the picked button against res1, while the Next card counts
 * questions and ends the quiz on its tenth press. The countdown, the Next card and the back key
 * all lead to finalresult, which settles the elapsed time, keeps the best score in preferences and
 * opens ResultActivity with the totals.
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
import android.support.annotation.RequiresApi;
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

import gyan.point.inc.mathstricks.R;

import java.util.ArrayList;
import java.util.Random;

/**
 * The activity is its own listener for both the Next card and the answer group, so the generating,
 * grading and finishing methods share all quiz state through the fields below.
 */
public class QuizSolve extends AppCompatActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * quiztime shows the time left, and first, second and opertn show the two operands and the
     * operator sign.
     */
    TextView quiztime, first, second, opertn;
    CountDownTimer countDownTimer;
    RadioButton opt1, opt2, opt3, opt4;
    CardView next;
    RadioGroup rdg;
    /**
     * The two operands of the current question; for division, fno is built as a multiple of secno.
     */
    int fno, secno;
    /**
     * res1 is the correct answer and res2 to res4 are the wrong ones; getresult reads all four, so
     * getsubject must fill them first.
     */
    int res1, res2, res3, res4;
    /**
     * Distinct offsets drawn from 1 to 8 that turn res1 into the three wrong answers.
     */
    int r1, r2, r3;
    /**
     * counter counts Next presses and attempt counts graded picks; score and correct both rise by
     * one on each right pick.
     */
    int score = 0, counter = 0, attempt = 0, correct = 0;
    /**
     * Best score so far, read from and written back to the "Highest" preference in finalresult.
     */
    int highest = 0;
    /**
     * subject, time and mode are read once in onCreate; timer stays null until the countdown runs
     * out or finalresult fills it with the elapsed time.
     */
    String time, subject, mode, timer;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * random and random1 are the operands drawn in getmode (in division, random is the quotient);
     * min and max hold the current mode's range for the first number.
     */
    int random, random1, min = 0, minm = 0, max = 0, maxm = 0;
    /**
     * Elapsed whole minutes and seconds, refreshed on each tick and read by finalresult.
     */
    long mint, sec;
    /**
     * sec as text, padded to two digits.
     */
    String seconds;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_solve);
        // An empty string for subject, time or mode matches no branch below.
        sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        subject = sharedPreferences.getString("subject", "");
        time = sharedPreferences.getString("time", "");
        mode = sharedPreferences.getString("mode", "");
        quiztime = (TextView) findViewById(R.id.timer);
        first = (TextView) findViewById(R.id.first);
        second = (TextView) findViewById(R.id.second);
        opertn = (TextView) findViewById(R.id.opertn);
        next = (CardView) findViewById(R.id.next);
        rdg = (RadioGroup) findViewById(R.id.radio);
        opt1 = (RadioButton) findViewById(R.id.optn1);
        opt2 = (RadioButton) findViewById(R.id.optn2);
        opt3 = (RadioButton) findViewById(R.id.optn3);
        opt4 = (RadioButton) findViewById(R.id.optn4);

        adView = (AdView) findViewById(R.id.adView6);

        AdRequest adRequest1 = new AdRequest.Builder().build();

        // Load the banner ad
        adView.loadAd(adRequest1);
        // The listener only logs ad events; nothing in the quiz flow depends on them.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.i("Ads", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.i("Ads", "onAdFailedToLoad");
            }

            @Override
            public void onAdOpened() {
                Log.i("Ads", "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.i("Ads", "onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                Log.i("Ads", "onAdClosed");
            }
        });


        // Both callbacks land in this activity: onClick for Next and onCheckedChanged for the
        // answers.
        next.setOnClickListener(this);
        rdg.setOnCheckedChangeListener(this);

        // getsubject must run before getresult, because getresult deals out the res1 to res4
        // values that getsubject computes; the timer starts with the first question.
        getsubject();
        getcountDownStarted();
        getresult();

    }


    /**
     * Builds one question for the stored subject: it sets the operator sign, draws the operands
     * and computes res1 plus three wrong answers. For addition, subtraction and multiplication the
     * wrong answers are res1 - r1, res1 + r2 and res1 - r3; because r1, r2 and r3 are distinct and
     * positive, the four values are always distinct, which getresult relies on. A subject matching
     * none of the four names leaves res1 to res4 as they were.
     */
    public void getsubject() {

        if (subject.equalsIgnoreCase("Addition")) {
            getmode();
            opertn.setText("+");
            fno = random;
            secno = random1;
            // Example: easy mode draws 7 and 30, so res1 is 37; with offsets 3, 5 and 8 the wrong
            // answers become 34, 42 and 29.
            res1 = fno + secno;


            // Pool of offsets from 1 to 8; each pick is removed from it, so r1, r2 and r3 always
            // differ.
            ArrayList<Integer> array = new ArrayList<>();

            array.add(1);
            array.add(2);
            array.add(3);
            array.add(4);
            array.add(5);
            array.add(6);
            array.add(7);
            array.add(8);

            Random opt = new Random();
            r1 = array.get(opt.nextInt(array.size()));
            // pos is an int, so remove takes the index overload and drops the element just picked,
            // rather than searching for an Integer object.
            int pos = array.indexOf(r1);
            array.remove(pos);
            Log.e("Quiz", "Random 1 " + r1);

            r2 = array.get(opt.nextInt(array.size()));
            Log.e("Quiz", "Random 1 " + r2);
            int pos1 = array.indexOf(r2);
            array.remove(pos1);

            r3 = array.get(opt.nextInt(array.size()));
            Log.e("Quiz", "Random 1 " + r3);

            res2 = res1 - r1;
            res3 = res1 + r2;
            res4 = res1 - r3;

            Log.e("Answers", "ans1   " + res2);
            Log.e("Answers", "ans2   " + res3);
            Log.e("Answers", "ans3   " + res4);

        } else if (subject.equalsIgnoreCase("Subtraction")) {
            getmode();
            opertn.setText("-");
            fno = random;
            secno = random1;
            // res1 can be negative when the second number is larger, as in 12 - 40 = -28; the
            // option texts and Integer.parseInt carry the minus sign through.
            res1 = fno - secno;

            ArrayList<Integer> array = new ArrayList<>();

            array.add(1);
            array.add(2);
            array.add(3);
            array.add(4);
            array.add(5);
            array.add(6);
            array.add(7);
            array.add(8);

            Random opt = new Random();
            r1 = array.get(opt.nextInt(array.size()));
            int pos = array.indexOf(r1);
            array.remove(pos);
            Log.e("Quiz", "Random 1 " + r1);

            r2 = array.get(opt.nextInt(array.size()));
            Log.e("Quiz", "Random 1 " + r2);
            int pos1 = array.indexOf(r2);
            array.remove(pos1);

            r3 = array.get(opt.nextInt(array.size()));
            Log.e("Quiz", "Random 1 " + r3);

            res2 = res1 - r1;
            res3 = res1 + r2;
            res4 = res1 - r3;


            Log.e("Answers", "ans1   " + res2);
            Log.e("Answers", "ans2   " + res3);
            Log.e("Answers", "ans3   " + res4);


        } else if (subject.equalsIgnoreCase("Multiplication")) {
            getmode();
            opertn.setText("*");
            fno = random;
            secno = random1;
            // The largest hard-mode product, 9999 * 9999 = 99980001, fits in an int.
            res1 = fno * secno;

            ArrayList<Integer> array = new ArrayList<>();

            array.add(1);
            array.add(2);
            array.add(3);
            array.add(4);
            array.add(5);
            array.add(6);
            array.add(7);
            array.add(8);

            Random opt = new Random();
            r1 = array.get(opt.nextInt(array.size()));
            int pos = array.indexOf(r1);
            array.remove(pos);
            Log.e("Quiz", "Random 1 " + r1);

            r2 = array.get(opt.nextInt(array.size()));
            Log.e("Quiz", "Random 1 " + r2);
            int pos1 = array.indexOf(r2);
            array.remove(pos1);

            r3 = array.get(opt.nextInt(array.size()));
            Log.e("Quiz", "Random 1 " + r3);

            res2 = res1 - r1;
            res3 = res1 + r2;
            res4 = res1 - r3;

            Log.e("Answers", "ans1   " + res2);
            Log.e("Answers", "ans2   " + res3);
            Log.e("Answers", "ans3   " + res4);

        } else if (subject.equalsIgnoreCase("Division")) {
            opertn.setText("/");
            // getDivisionMode fills fno and secno directly; the two setText calls below overwrite
            // the texts it already set and add a trailing space.
            getDivisionMode();

            first.setText(fno + " ");
            second.setText(secno + " ");
            // The division is exact because fno was built as quotient times divisor, so res1
            // equals that quotient: for example, 12 * 7 = 84 and 84 / 7 = 12.
            res1 = fno / secno;


            ArrayList<Integer> array = new ArrayList<>();

            array.add(1);
            array.add(2);
            array.add(3);
            array.add(4);
            array.add(5);
            array.add(6);
            array.add(7);
            array.add(8);

            Random opt = new Random();
            r1 = array.get(opt.nextInt(array.size()));
            int pos = array.indexOf(r1);
            array.remove(pos);
            Log.e("Quiz", "Random 1 " + r1);

            r2 = array.get(opt.nextInt(array.size()));
            Log.e("Quiz", "Random 1 " + r2);
            int pos1 = array.indexOf(r2);
            array.remove(pos1);

            r3 = array.get(opt.nextInt(array.size()));
            Log.e("Quiz", "Random 1 " + r3);

            // Here every wrong answer is res1 plus a distinct offset, so the four values stay
            // distinct and res1 is the smallest of them.
            res2 = res1 + r1;
            res3 = res1 + r2;
            res4 = res1 + r3;


            Log.e("Answers", "ans1   " + res2);
            Log.e("Answers", "ans2   " + res3);
            Log.e("Answers", "ans3   " + res4);


        }
    }


    /**
     * Draws and shows the two operands for addition, subtraction and multiplication. The first
     * lies in [min, max] through nextInt(max - min + 1) + min, so easy gives 1 to 20; the second
     * runs from 1 up to 50, 500 or 9999, depending on the mode. An unknown mode leaves random and
     * random1 from the previous question, which are 0 before any draw.
     */
    public void getmode() {

        if (mode.equalsIgnoreCase("easy")) {
            min = 1;
            max = 20;

            Random rm = new Random();
            random = rm.nextInt((max - min) + 1) + min;
            first.setText("" + random);

            // This local minm hides the field of the same name, and only the local is used here.
            int minm = 1;

            Random rm1 = new Random();
            random1 = rm1.nextInt(50) + minm;
            second.setText("" + random1);

        } else if (mode.equalsIgnoreCase("medium")) {
            min = 50;
            max = 500;

            Random rm = new Random();
            // Medium gives 50 + nextInt(451), a value from 50 to 500.
            random = rm.nextInt((max - min) + 1) + min;
            first.setText("" + random);

            int minm = 1;

            Random rm1 = new Random();
            random1 = rm1.nextInt(500) + minm;
            second.setText("" + random1);

        } else if (mode.equalsIgnoreCase("hard")) {
            min = 500;
            max = 9999;

            Random rm = new Random();
            random = rm.nextInt((max - min) + 1) + min;
            first.setText("" + random);

            int minm = 1;

            Random rm1 = new Random();
            random1 = rm1.nextInt(9999) + minm;
            second.setText("" + random1);

        }

    }

    /**
     * Starts a countdown for the stored limit of 1, 3, 5 or 10 minutes, ticking once a second.
     * Each tick shows the time left as minutes:seconds and derives the elapsed time: mint is the
     * limit in minutes minus one, less the whole minutes left, and sec is 60 less the seconds left
     * in the current minute.
     */
    private void getcountDownStarted() {
        quiztime.setVisibility(View.VISIBLE);

        if (time.equalsIgnoreCase("10")) {
            countDownTimer = new CountDownTimer(600000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The displayed seconds are not padded, so 65 seconds left shows as 1:5.
                    quiztime.setText(millisUntilFinished / 60000 + ":" + (millisUntilFinished % 60000 / 1000));
                    mint = 9 - (millisUntilFinished / 60000);
                    sec = 60 - (millisUntilFinished % 60000 / 1000);
                    seconds = Long.toString(sec);
                    // Pads a single digit so that finalresult shows 0:05 rather than 0:5.
                    if (seconds.trim().length() == 1) {
                        seconds = "0" + seconds;
                    }
                }

                @Override
                public void onFinish() {
                    // Marks the quiz as timed out before calling finalresult, which only fills
                    // timer while it is still null.
                    timer = "Times up";
                    finalresult();
                }
            }.start();

        } else if (time.equalsIgnoreCase("1")) {
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    quiztime.setText(millisUntilFinished / 60000 + ":" + (millisUntilFinished % 60000 / 1000));
                    mint = 0 - (millisUntilFinished / 60000);
                    sec = 60 - (millisUntilFinished % 60000 / 1000);
                    seconds = Long.toString(sec);
                    if (seconds.trim().length() == 1) {
                        seconds = "0" + seconds;
                    }
                }

                @Override
                public void onFinish() {
                    timer = "Times up";
                    finalresult();
                }
            }.start();

        } else if (time.equalsIgnoreCase("3")) {
            countDownTimer = new CountDownTimer(180000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    quiztime.setText(millisUntilFinished / 60000 + ":" + (millisUntilFinished % 60000 / 1000));
                    // Example for 3 minutes: with 130000 ms left the display reads 2:10, mint is 2
                    // - 2 = 0 and sec is 60 - 10 = 50, which means 50 seconds have elapsed.
                    mint = 2 - (millisUntilFinished / 60000);
                    sec = 60 - (millisUntilFinished % 60000 / 1000);
                    seconds = Long.toString(sec);
                    if (seconds.trim().length() == 1) {
                        seconds = "0" + seconds;
                    }
                }

                @Override
                public void onFinish() {
                    timer = "Times up";
                    finalresult();
                }
            }.start();


        } else if (time.equalsIgnoreCase("5")) {
            countDownTimer = new CountDownTimer(300000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    quiztime.setText(millisUntilFinished / 60000 + ":" + (millisUntilFinished % 60000 / 1000));
                    mint = 4 - (millisUntilFinished / 60000);
                    sec = 60 - (millisUntilFinished % 60000 / 1000);
                    seconds = Long.toString(sec);
                    if (seconds.trim().length() == 1) {
                        seconds = "0" + seconds;
                    }
                }

                @Override
                public void onFinish() {
                    timer = "Times up";
                    finalresult();
                }
            }.start();
        }

    }

    /**
     * setButtonTintList needs API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next:
                // The first question comes from onCreate, so presses one to nine each bring a new
                // question and the tenth press ends the quiz, giving ten questions in all.
                counter++;
                if (counter < 10) {
                    opt1.setText("");
                    opt2.setText("");
                    opt3.setText("");
                    opt4.setText("");
                    getsubject();
                    getresult();
                    // clearCheck fires onCheckedChanged, but with no button checked none of its
                    // branches run, so no attempt is counted.
                    rdg.clearCheck();
                    // Resets the tint and re-enables every option, undoing what grading did to the
                    // previous question.
                    opt1.setButtonTintList(getResources().getColorStateList(R.color.white));
                    opt2.setButtonTintList(getResources().getColorStateList(R.color.white));
                    opt3.setButtonTintList(getResources().getColorStateList(R.color.white));
                    opt4.setButtonTintList(getResources().getColorStateList(R.color.white));
                    opt1.setClickable(true);
                    opt2.setClickable(true);
                    opt3.setClickable(true);
                    opt4.setClickable(true);
                    Log.e("Quiz solve", "counter   " + counter);
                } else {
                    finalresult();
                }

                break;

        }
    }

    /**
     * Grades a pick by parsing the checked button's text and comparing it with res1. Every pick
     * raises attempt, and a right pick also raises score and correct. On API 21 and up, the picked
     * button is tinted green or red through a checked-state colour list and the other three are
     * made unclickable, so no other option can then be picked; below API 21 only the counts
     * change.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // The unchecked state is drawn dark grey and the checked state green; only the checked
        // colour shows on the chosen button.
        ColorStateList colorcorrect = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        Color.DKGRAY,
                        Color.rgb(0, 128, 0),
                }
        );
        ColorStateList colorwrong = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        Color.DKGRAY,
                        Color.rgb(255, 0, 0),
                }
        );

        if (opt1.isChecked()) {
            attempt++;
            // getresult always writes option texts from ints, so the parse succeeds, negative
            // values included.
            int opt1res = Integer.parseInt(String.valueOf(opt1.getText()));
            if (res1 == opt1res) {
                score++;
                correct++;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    opt1.setButtonTintList(colorcorrect);
                    opt2.setClickable(false);
                    opt3.setClickable(false);
                    opt4.setClickable(false);
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                opt1.setButtonTintList(colorwrong);
                opt2.setClickable(false);
                opt3.setClickable(false);
                opt4.setClickable(false);
            }
        } else if (opt2.isChecked()) {
            attempt++;
            int opt2res = Integer.parseInt(String.valueOf(opt2.getText()));
            if (res1 == opt2res) {
                score++;
                correct++;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    opt2.setButtonTintList(colorcorrect);
                    opt1.setClickable(false);
                    opt3.setClickable(false);
                    opt4.setClickable(false);
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                opt2.setButtonTintList(colorwrong);
                opt1.setClickable(false);
                opt3.setClickable(false);
                opt4.setClickable(false);
            }
        } else if (opt3.isChecked()) {
            attempt++;
            int opt3res = Integer.parseInt(String.valueOf(opt3.getText()));
            if (res1 == opt3res) {
                score++;
                correct++;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    opt3.setButtonTintList(colorcorrect);
                    opt1.setClickable(false);
                    opt2.setClickable(false);
                    opt4.setClickable(false);
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                opt3.setButtonTintList(colorwrong);
                opt1.setClickable(false);
                opt2.setClickable(false);
                opt4.setClickable(false);
            }
        } else if (opt4.isChecked()) {
            attempt++;
            int opt4res = Integer.parseInt(String.valueOf(opt4.getText()));
            if (res1 == opt4res) {
                score++;
                correct++;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    opt4.setButtonTintList(colorcorrect);
                    opt1.setClickable(false);
                    opt2.setClickable(false);
                    opt3.setClickable(false);
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                opt4.setButtonTintList(colorwrong);
                opt1.setClickable(false);
                opt2.setClickable(false);
                opt3.setClickable(false);
            }
        }
    }

    /**
     * Deals res1 to res4 onto the four options in random order: each step picks a random remaining
     * value, writes it and removes it at the index that indexOf finds. indexOf returns the first
     * match, which is the picked element only because getsubject keeps the four values distinct;
     * the last value left goes to the fourth option.
     */
    public void getresult() {
        ArrayList<Integer> array = new ArrayList<>();

        array.add(res1);
        array.add(res2);
        array.add(res3);
        array.add(res4);

        Random answer = new Random();
        int op = array.get(answer.nextInt(array.size()));
        opt1.setText("" + op);
        int pos = array.indexOf(op);
        array.remove(pos);

        int op1 = array.get(answer.nextInt(array.size()));
        opt2.setText("" + op1);
        int pos1 = array.indexOf(op1);
        array.remove(pos1);

        int op2 = array.get(answer.nextInt(array.size()));
        opt3.setText("" + op2);
        int pos2 = array.indexOf(op2);
        array.remove(pos2);

        opt4.setText("" + array.get(0));

    }

    /**
     * Builds a division with a whole-number answer: the quotient random and the divisor a are
     * drawn first, and the dividend fno is their product. Easy uses quotients 1 to 20 and divisors
     * 2 to 10, medium uses 20 to 100 and 2 to 20, and hard uses 100 to 900 and 2 to 50; the
     * divisor is never below 2.
     */
    public void getDivisionMode() {

        if (mode.equalsIgnoreCase("easy")) {
            min = 1;
            max = 20;

            Random rm = new Random();
            random = rm.nextInt((max - min) + 1) + min;
            Random rm1 = new Random();
            int a = rm1.nextInt(9) + 2;
            secno = a;

            fno = random * secno;
            first.setText("" + fno);
            second.setText("" + a);

        } else if (mode.equalsIgnoreCase("medium")) {

            min = 20;
            max = 100;

            Random rm = new Random();
            random = rm.nextInt((max - min) + 1) + min;

            Random rm1 = new Random();
            int a = rm1.nextInt(19) + 2;
            secno = a;

            fno = random * secno;
            first.setText("" + fno);
            second.setText("" + a);

        } else if (mode.equalsIgnoreCase("hard")) {

            min = 100;
            max = 900;

            Random rm = new Random();
            random = rm.nextInt((max - min) + 1) + min;

            Random rm1 = new Random();
            int a = rm1.nextInt(49) + 2;
            secno = a;

            // The largest hard dividend is 900 * 50 = 45000.
            fno = random * secno;
            first.setText("" + fno);
            second.setText("" + a);

        }

    }

    /**
     * Back ends the quiz through finalresult instead of the default back handling, since super is
     * not called.
     */
    @Override
    public void onBackPressed() {
        finalresult();
    }

    /**
     * A screen destroyed mid-quiz, as on rotation, stops its timer so that it opens no result
     * later.
     */
    @Override
    protected void onDestroy() {
        countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Ends the quiz: it hides Next, stops the countdown, settles the time label, updates the best
     * score and opens ResultActivity with the score, attempt count, time and correct count as
     * string extras.
     */
    public void finalresult() {
        next.setVisibility(View.INVISIBLE);
        countDownTimer.cancel();
        // A quiz that ran out keeps the "Times up" set in onFinish; any other shows the elapsed
        // time in m:ss form, where no seconds left over (sec 60) mean a whole minute: 1:00, not
        // 0:60.
        if (timer == null) {
            timer = sec == 60 ? (mint + 1) + ":00" : mint + ":" + seconds;
        }
        Log.e("Quizzzz", "Timerrrrr" + timer);
        // A missing best score reads as "" and counts as 0.
        String hscore = sharedPreferences.getString("Highest", "");
        if (hscore.equals("")) {
            highest = 0;
        } else
            highest = Integer.parseInt(hscore);


        // Keeps the larger of the stored best and this score, and a stored value of 0 or less is
        // replaced outright. Example: a stored 6 and a score of 8 give 8, while a stored 9 and a
        // score of 8 keep 9.
        if (highest <= 0)

            highest = score;

        else {
            if (highest >= score) {
                highest = Integer.parseInt(hscore);
            } else {
                highest = score;
            }
        }

        Log.e("Quizzz", "Svpreee" + score);
        Intent intent = new Intent(getApplicationContext(), ResultActivity.class);
        intent.putExtra("scr", String.valueOf(score));
        intent.putExtra("Attempt", String.valueOf(attempt));
        intent.putExtra("Timer", timer);
        intent.putExtra("Correct", String.valueOf(correct));
        Log.e("Quizzzz", "Hihest score" + highest);


        editor.putString("Highest", String.valueOf(highest));
        // commit writes synchronously, so the new best is stored before ResultActivity starts.
        editor.commit();
        startActivity(intent);
    }
}
