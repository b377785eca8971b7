/*
 * Robolectric tests of app start. The launcher named in the manifest must be SplashScreen, and it
 * must open HomeActivity within four simulated seconds. Each home card must open its own screen.
 */
package gyan.point.inc.mathstricks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import gyan.point.inc.mathstricks.Activities.HomeActivity;
import gyan.point.inc.mathstricks.Activities.QuizActivity;
import gyan.point.inc.mathstricks.Activities.SplashScreen;
import gyan.point.inc.mathstricks.Activities.TricksActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsSplashThenHome() throws Exception {
        // Looks the launcher up through the package manager, so the test fails if another activity
        // becomes the launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("gyan.point.inc.mathstricks");
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(SplashScreen.class, launcher);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        // Runs everything the splash posts within four simulated seconds; a start scheduled any
        // later would leave next null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Only prints a line for the run's output; it checks nothing.
        System.out.println("Started " + launcher.getSimpleName() + ", which opened "
                + next.getComponent().getShortClassName());
    }

    @Test
    public void homeCardsOpenTricksAndQuiz() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Each click is checked before the next one, because each getNextStartedActivity call
        // takes the next start in order.
        home.findViewById(R.id.tricks).performClick();
        assertEquals(TricksActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.quiz).performClick();
        assertEquals(QuizActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
