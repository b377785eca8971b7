/*
 * Robolectric tests of the tricks section. TricksActivity first shows TrickFragment in
 * R.id.container, each topic card swaps in that topic's list fragment, and Back returns to the
 * menu. Every list row must open WebPage with Subject and Position extras. The page checks build
 * WebPage from that intent, take the URL its WebView last loaded and read that file from the app's
 * assets. TOPICS drives both loops, so a new topic needs a new row there.
 */
package gyan.point.inc.mathstricks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;

import gyan.point.inc.mathstricks.Activities.TricksActivity;
import gyan.point.inc.mathstricks.Activities.WebPage;
import gyan.point.inc.mathstricks.Fragments.AddFragment;
import gyan.point.inc.mathstricks.Fragments.CubeFragment;
import gyan.point.inc.mathstricks.Fragments.DivisionFragment;
import gyan.point.inc.mathstricks.Fragments.FrationFragment;
import gyan.point.inc.mathstricks.Fragments.MultiplyFragment;
import gyan.point.inc.mathstricks.Fragments.PercentFragment;
import gyan.point.inc.mathstricks.Fragments.SquareFragment;
import gyan.point.inc.mathstricks.Fragments.SubFragment;
import gyan.point.inc.mathstricks.Fragments.TrickFragment;
import gyan.point.inc.mathstricks.Model.DataModel;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TricksTest {

    /** Card id, the fragment it opens, its list's id, the Subject sent, and the row count. */
    private static final Object[][] TOPICS = {
            {R.id.addition, AddFragment.class, R.id.listView, "addition", 8},
            {R.id.subtraction, SubFragment.class, R.id.sublist, "subtraction", 4},
            {R.id.multiplication, MultiplyFragment.class, R.id.multiplylist, "multiply", 14},
            {R.id.division, DivisionFragment.class, R.id.divisionlist, "division", 4},
            {R.id.fraction, FrationFragment.class, R.id.fractionlist, "fraction", 4},
            {R.id.percentage, PercentFragment.class, R.id.percentlist, "percent", 4},
            {R.id.square, SquareFragment.class, R.id.sqlist, "square", 7},
            {R.id.cube, CubeFragment.class, R.id.cubelist, "cube", 3},
    };

    /**
     * Runs every task queued on the main looper, including fragment transactions, which commit
     * asynchronously.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Gives whatever fragment sits in the container now, or null if there is none.
     */
    private static Fragment shown(TricksActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void eachTopicCardOpensItsListAndBackReturnsToTheMenu() {
        TricksActivity activity = Robolectric.buildActivity(TricksActivity.class).setup().get();
        for (Object[] topic : TOPICS) {
            // Every round must start from the menu, so a Back that failed to return would fail the
            // next round.
            assertEquals(TrickFragment.class, shown(activity).getClass());
            activity.findViewById((Integer) topic[0]).performClick();
            // The card's fragment change commits asynchronously, so the new fragment is in place
            // only after idling.
            idle();
            assertEquals(topic[1], shown(activity).getClass());
            activity.onBackPressed();
            idle();
        }
        assertEquals(TrickFragment.class, shown(activity).getClass());
    }

    /** Every row opens WebPage with its subject and index, and the page it loads explains that row. */
    @Test
    public void everyRowOpensTheBundledPageOfItsTrick() throws Exception {
        TricksActivity activity = Robolectric.buildActivity(TricksActivity.class).setup().get();
        for (Object[] topic : TOPICS) {
            activity.findViewById((Integer) topic[0]).performClick();
            idle();
            ListView list = activity.findViewById((Integer) topic[2]);
            ListAdapter adapter = list.getAdapter();
            // Row counts are fixed for each topic, so adding or removing a trick means changing
            // TOPICS as well.
            assertEquals(topic[4], adapter.getCount());
            for (int row = 0; row < adapter.getCount(); row++) {
                String title = ((DataModel) adapter.getItem(row)).getName();
                // Clicks by position through the list's item listener, using a row view built by
                // the adapter instead of one laid out on screen; the row index is also passed as
                // the id.
                list.performItemClick(adapter.getView(row, null, list), row, row);
                Intent sent = shadowOf(activity).getNextStartedActivity();
                assertEquals(WebPage.class.getName(), sent.getComponent().getClassName());
                assertEquals(topic[3], sent.getStringExtra("Subject"));
                // Position is the row index sent as a decimal string.
                assertEquals(String.valueOf(row), sent.getStringExtra("Position"));

                String page = readPage(loadedUrl(sent));
                // Whitespace is collapsed on both sides, so a title still matches when the page
                // wraps it across lines or indents it.
                assertTrue(topic[3] + " row " + row + " opens a page without its title",
                        words(page).contains(words(title)));
            }
            // Returns to the menu so the next topic's card can be clicked.
            activity.onBackPressed();
            idle();
        }
    }

    @Test
    public void anUnknownPositionLoadsNothing() {
        // The cube list has three rows, positions 0 to 2, so 3 is past the end and must load no
        // URL.
        Intent intent = new Intent().putExtra("Subject", "cube").putExtra("Position", "3");
        assertNull(loadedUrl(intent));
    }

    private static String loadedUrl(Intent intent) {
        WebPage page = Robolectric.buildActivity(WebPage.class, intent).setup().get();
        // Null when the WebView never loaded a URL.
        return shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    private static String readPage(String url) throws Exception {
        // Only pages from the bundled assets are accepted, and the prefix is removed to get the
        // asset path.
        String prefix = "file:///android_asset/";
        assertTrue(url, url.startsWith(prefix));
        try (InputStream in = org.robolectric.RuntimeEnvironment.getApplication().getAssets()
                .open(url.substring(prefix.length()))) {
            // The \A delimiter matches only at the start of the input, so next returns the whole
            // stream as one token; an empty file makes it throw NoSuchElementException.
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
    }

    private static String words(String text) {
        // Turns every run of whitespace into one space and trims both ends.
        return text.replaceAll("\\s+", " ").trim();
    }
}
