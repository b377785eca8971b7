/*
 * Robolectric tests of the quiz flow: the set-up screen, the arithmetic and percentage quizzes,
 * and the result screen. Each test seeds the "MyPref" preferences with mode, time, subject and
 * sometimes Highest before it builds an activity. It then clicks views and reads from the shadow
 * which activity was started next. Time is simulated by idling the main looper, so delayed work
 * runs only when a test advances the clock.
 */
package gyan.point.inc.mathstricks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import gyan.point.inc.mathstricks.Activities.HomeActivity;
import gyan.point.inc.mathstricks.Activities.PercentActivity;
import gyan.point.inc.mathstricks.Activities.QuizActivity;
import gyan.point.inc.mathstricks.Activities.QuizSolve;
import gyan.point.inc.mathstricks.Activities.ResultActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * The four answer RadioButtons, in the order pick tries them.
     */
    private static final int[] OPTIONS = {R.id.optn1, R.id.optn2, R.id.optn3, R.id.optn4};

    /**
     * Mode 0 is Context.MODE_PRIVATE, and the tests seed and read the same file that the first
     * test shows QuizActivity writing to.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0);
    }

    /**
     * Advances the main looper's simulated clock and runs every task due in that span, so timers
     * fire without any real waiting.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Takes the next started intent off the shadow's queue, so each call sees a new start; gives
     * null when nothing was started since the last call.
     */
    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Trims before parsing, so padding spaces around a number are allowed; text that is not a
     * number throws NumberFormatException.
     */
    private static int number(Activity activity, int id) {
        return Integer.parseInt(text(activity, id).trim());
    }

    /** Picks the option showing {@code answer}, or one that does not when {@code right} is false. */
    private static void pick(Activity activity, int answer, boolean right) {
        for (int id : OPTIONS) {
            RadioButton option = activity.findViewById(id);
            // Whether the option equals answer is compared with right, so true clicks the first
            // equal option and false the first that differs. For example, answer 12 with options
            // 10, 12, 14 and 16 clicks 12 when right is true and 10 when it is false.
            if ((Integer.parseInt(option.getText().toString()) == answer) == right) {
                option.performClick();
                return;
            }
        }
        // Reached only when no option fits, such as when every option shows the answer but a wrong
        // pick is asked for.
        throw new AssertionError("no option " + (right ? "shows " : "differs from ") + answer);
    }

    @Test
    public void startNeedsEveryFieldThenStoresThemAndOpensTheSubjectsQuiz() {
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
        // With nothing chosen, Start must show the toast and open nothing.
        quiz.findViewById(R.id.start).performClick();
        assertEquals("Please select all the fields", ShadowToast.getTextOfLatestToast());
        assertNull(started(quiz));

        // Medium and the third time entry are chosen once; the loop expects them stored as
        // "medium" and "3" on every start.
        quiz.findViewById(R.id.medium).performClick();
        ((Spinner) quiz.findViewById(R.id.spinner2)).setSelection(2);
        Spinner subjects = quiz.findViewById(R.id.spinner);
        // Starts at 1, leaving out the first spinner entry, and tries every other subject in turn.
        for (int position = 1; position < subjects.getCount(); position++) {
            subjects.setSelection(position);
            // Lets the spinner's posted selection callback run, so the subject is chosen before
            // Start is clicked.
            idleFor(100);
            quiz.findViewById(R.id.start).performClick();
            String subject = (String) subjects.getItemAtPosition(position);
            // Percentage must open PercentActivity, and every other subject QuizSolve.
            assertEquals(subject.equals("Percentage") ? PercentActivity.class.getName()
                    : QuizSolve.class.getName(), started(quiz));
            assertEquals("medium", prefs().getString("mode", ""));
            assertEquals("3", prefs().getString("time", ""));
            assertEquals(subject, prefs().getString("subject", ""));
        }
    }

    private static ActivityController<QuizSolve> arithmeticQuiz(String subject, String time) {
        // commit writes synchronously, so the values are stored before setup runs the activity's
        // onCreate.
        prefs().edit().putString("mode", "easy").putString("time", time)
                .putString("subject", subject).commit();
        return Robolectric.buildActivity(QuizSolve.class).setup();
    }

    /**
     * Right answers on every other question of ten give 5; the best score kept is the larger of
     * the stored one and this 5.
     */
    @Test
    public void arithmeticQuizScoresRightPicksAndEndsOnTheTenthNext() {
        // Each row is the subject, the Highest stored before the run, and the Highest expected
        // after it. The run scores 5, so 7 stays 7, 3 becomes 5, an empty value gives 5 and 5
        // stays 5.
        String[][] runs = {{"Addition", "7", "7"}, {"Subtraction", "3", "5"},
                {"Multiplication", "", "5"}, {"Division", "5", "5"}};
        for (String[] run : runs) {
            prefs().edit().putString("Highest", run[1]).commit();
            QuizSolve quiz = arithmeticQuiz(run[0], "10").get();
            Intent result = null;
            for (int question = 0; question < 10; question++) {
                int a = number(quiz, R.id.first);
                int b = number(quiz, R.id.second);
                String operation = text(quiz, R.id.opertn);
                // Any sign other than +, - or * is taken as division, done in integer arithmetic.
                int answer = operation.equals("+") ? a + b : operation.equals("-") ? a - b
                        : operation.equals("*") ? a * b : a / b;
                // Right on even questions (0, 2, 4, 6, 8) and wrong on odd ones, so five of the
                // ten are right.
                pick(quiz, answer, question % 2 == 0);
                quiz.findViewById(R.id.next).performClick();
                result = shadowOf(quiz).getNextStartedActivity();
                // No result may start before the tenth Next, and one must start on it.
                assertEquals(question == 9, result != null);
            }
            assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
            assertEquals(run[0], "5", result.getStringExtra("scr"));
            assertEquals("5", result.getStringExtra("Correct"));
            assertEquals("10", result.getStringExtra("Attempt"));
            // The time taken must read as minutes, a colon and two-digit seconds, such as 0:42 or
            // 12:05.
            assertTrue(result.getStringExtra("Timer").matches("\\d+:\\d\\d"));
            assertEquals(run[0], run[2], prefs().getString("Highest", ""));
        }
    }

    private static ActivityController<PercentActivity> percentQuiz(String time) {
        prefs().edit().putString("mode", "easy").putString("time", time)
                .putString("subject", "Percentage").commit();
        return Robolectric.buildActivity(PercentActivity.class).setup();
    }

    @Test
    public void arithmeticQuizEndsWhenTheTimeRunsOut() {
        QuizSolve quiz = arithmeticQuiz("Addition", "1").get();
        // With time "1", nothing has started at 59 seconds and a result has by 61, so the quiz
        // must end between those two points.
        idleFor(59000);
        assertNull(started(quiz));
        idleFor(2000);
        assertEquals(ResultActivity.class.getName(), started(quiz));
    }

    /** A quiz left by Back or destroyed (as on rotation) opens no result when its time would end. */
    @Test
    public void leavingAQuizStopsItsTimer() {
        // destroy runs the teardown from the resumed state that setup left; a timer that outlived
        // it would start a result within the 61-second idle.
        QuizSolve solve = arithmeticQuiz("Addition", "1").destroy().get();
        idleFor(61000);
        assertNull(started(solve));

        // Highest is cleared so the last check can show that the abandoned percentage quiz stored
        // no score.
        prefs().edit().remove("Highest").commit();
        ActivityController<PercentActivity> percent = percentQuiz("1");
        // Back must return to QuizActivity and finish this activity.
        percent.get().onBackPressed();
        assertEquals(QuizActivity.class.getName(), started(percent.get()));
        assertTrue(percent.get().isFinishing());
        // Robolectric does not drive the lifecycle by itself, so the teardown that finishing leads
        // to is run by hand.
        percent.pause().stop().destroy();
        idleFor(61000);
        assertNull(started(percent.get()));
        assertEquals("", prefs().getString("Highest", ""));
    }

    /** Both question forms come up; picking the right answer each time scores all ten. */
    @Test
    public void percentageQuizDealsAndScoresTheRightAnswerOfBothForms() {
        boolean whatPercent = false, percentOf = false;
        // Stops early once both question forms have been seen, or else after ten quizzes; the
        // assert after the loop needs both forms.
        for (int round = 0; round < 10 && !(whatPercent && percentOf); round++) {
            PercentActivity quiz = percentQuiz("10").get();
            for (int question = 0; question < 10; question++) {
                String[] words = text(quiz, R.id.question).split(" ");
                int answer;
                // Six words marks the "y is what % of x" form, and any other word count is read as
                // "p% of y".
                if (words.length == 6) {
                    // "y is what % of x": x = k * y, and the answer is 100 / k.
                    whatPercent = true;
                    // For example, "5 is what % of 20" gives 20 / 5 = 4 and then 100 / 4 = 25.
                    answer = 100 / (Integer.parseInt(words[5]) / Integer.parseInt(words[0]));
                } else {
                    // "p% of y"
                    percentOf = true;
                    // For example, "20% of 50" gives 50 * 20 / 100 = 10; multiplying before
                    // dividing keeps integer division from cutting off the fraction early.
                    answer = Integer.parseInt(words[2]) * Integer.parseInt(words[0].replace("%", "")) / 100;
                }
                pick(quiz, answer, true);
                quiz.findViewById(R.id.next).performClick();
            }
            // Every pick was right, so the score must be 10 of 10.
            assertEquals("10", shadowOf(quiz).getNextStartedActivity().getStringExtra("scr"));
        }
        assertTrue(whatPercent && percentOf);
    }

    /**
     * Builds the activity without starting it, so each test runs the lifecycle itself; the stored
     * Highest is 8 and Attempt is 7.
     */
    private static ActivityController<ResultActivity> result(String score) {
        prefs().edit().putString("Highest", "8").commit();
        Intent intent = new Intent().putExtra("scr", score).putExtra("Attempt", "7")
                .putExtra("Correct", score).putExtra("Timer", "0:42");
        return Robolectric.buildActivity(ResultActivity.class, intent);
    }

    @Test
    public void resultShowsTheFiguresAndAnImageForTheScore() {
        ResultActivity loss = result("5").setup().get();
        assertEquals(loss.getString(R.string.score) + " 5", text(loss, R.id.score));
        assertEquals(loss.getString(R.string.Correct) + " 5", text(loss, R.id.correct));
        assertEquals(loss.getString(R.string.attempt) + " 7", text(loss, R.id.attempt));
        assertEquals(loss.getString(R.string.Time) + " 0:42", text(loss, R.id.timeTaken));
        assertEquals(loss.getString(R.string.highest) + " 8", text(loss, R.id.highscore));
        // The image is checked by the resource id its drawable was created from, because a
        // Drawable does not keep that id itself.
        assertEquals(R.drawable.loss,
                shadowOf(loss.findViewById(R.id.img).getBackground()).getCreatedFromResId());

        // A score of 5 gives the loss image and 6 gives the congrat image, so the switch between
        // them lies between those two scores.
        ResultActivity congrat = result("6").setup().get();
        assertEquals(R.drawable.congrat,
                shadowOf(congrat.findViewById(R.id.img).getBackground()).getCreatedFromResId());
    }

    @Test
    public void resultPlaysAgainOrExitsHome() {
        ActivityController<ResultActivity> controller = result("3");
        // Only onCreate has run so far, so exit must still be hidden.
        ResultActivity result = controller.create().get();
        View exit = result.findViewById(R.id.exit);
        assertEquals(View.INVISIBLE, exit.getVisibility());
        controller.start().resume().visible();
        // Exit must show within one simulated second of the screen becoming visible.
        idleFor(1000);
        assertEquals(View.VISIBLE, exit.getVisibility());

        // The reslt view must reopen the quiz set-up, and exit must go home.
        result.findViewById(R.id.reslt).performClick();
        assertEquals(QuizActivity.class.getName(), started(result));
        exit.performClick();
        assertEquals(HomeActivity.class.getName(), started(result));
    }
}
