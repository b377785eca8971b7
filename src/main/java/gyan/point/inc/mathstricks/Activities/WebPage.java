package gyan.point.inc.mathstricks.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import gyan.point.inc.mathstricks.R;

public class WebPage extends AppCompatActivity {

    WebView webView;
    /**
     * Both values are copied from the Intent in onCreate and read only by webpages().
     */
    String pos, subject;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);

        webView = (WebView) findViewById(R.id.webView);
        adView=(AdView)findViewById(R.id.adView8);
        // With a transparent background, the layout behind the WebView shows wherever the page
        // paints nothing, and also while no page is loaded.
        webView.setBackgroundColor(Color.TRANSPARENT);
        Intent intent = getIntent();
        // "Position" arrives as a String, not an int, which is why webpages() matches it against
        // string cases.
        pos = intent.getStringExtra("Position");
        subject = intent.getStringExtra("Subject");

        // This call must come after webView is found and the extras are read, because webpages()
        // uses all three.
        webpages();

        // The banner request uses default options and runs independently of the page load.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The listener is attached after loadAd. Each callback only writes a line to Logcat, so an
        // ad failure never affects the page, and onAdFailedToLoad does not log its error code.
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
    }


    /**
     * Each subject does a two-step lookup: a String switch maps pos to int i, then an int switch
     * maps i to a file. Subject matching is exact and case-sensitive. A null subject throws
     * NullPointerException at the first equals, and a null pos throws at the String switch once a
     * subject matches. For example, subject "multiply" with pos "12" gives i = 12 and loads
     * mul12.htm.
     */
    public void webpages() {

        // -1 marks "no match": a pos outside the listed strings, such as "8" for addition or " 1",
        // leaves i at -1, so no case in the second switch matches and the WebView keeps its
        // earlier content.
        int i = -1;

        // Addition accepts "0" to "7", eight pages, and is the only subject whose files end in
        // .html rather than .htm.
        if (subject.equals("addition")) {

            switch (pos) {

                case "0":
                    i = 0;
                    break;

                case "1":
                    i = 1;
                    break;

                case "2":
                    i = 2;
                    break;

                case "3":
                    i = 3;
                    break;

                case "4":
                    i = 4;
                    break;

                case "5":
                    i = 5;
                    break;
                case "6":
                    i = 6;
                    break;
                case "7":
                    i = 7;
                    break;
            }

            // Each i loads ad followed by the index, so adding a page needs a case in both
            // switches plus the matching asset file.
            switch (i) {

                case 0:
                    webView.loadUrl("file:///android_asset/web/ad0.html");
                    break;

                case 1:
                    webView.loadUrl("file:///android_asset/web/ad1.html");
                    break;

                case 2:
                    webView.loadUrl("file:///android_asset/web/ad2.html");
                    break;

                case 3:
                    webView.loadUrl("file:///android_asset/web/ad3.html");
                    break;

                case 4:
                    webView.loadUrl("file:///android_asset/web/ad4.html");
                    break;

                case 5:
                    webView.loadUrl("file:///android_asset/web/ad5.html");
                    break;
                case 6:
                    webView.loadUrl("file:///android_asset/web/ad6.html");
                    break;
                case 7:
                    webView.loadUrl("file:///android_asset/web/ad7.html");
                    break;
            }
        } else if (subject.equals("subtraction")) {
            // Subtraction, division, fraction and percent each accept exactly four positions, "0"
            // to "3".
            switch (pos) {

                case "0":
                    i = 0;
                    break;

                case "1":
                    i = 1;
                    break;

                case "2":
                    i = 2;
                    break;

                case "3":
                    i = 3;
                    break;
            }

            // Indexes 0 to 3 load sub0.htm to sub3.htm.
            switch (i) {

                case 0:
                    webView.loadUrl("file:///android_asset/web/sub0.htm");
                    break;

                case 1:
                    webView.loadUrl("file:///android_asset/web/sub1.htm");
                    break;

                case 2:
                    webView.loadUrl("file:///android_asset/web/sub2.htm");
                    break;

                case 3:
                    webView.loadUrl("file:///android_asset/web/sub3.htm");
                    break;
            }
        } else if (subject.equals("multiply")) {
            // Multiply has the widest range, "0" to "13", fourteen pages; two-digit positions such
            // as "10" match as whole strings.
            switch (pos) {

                case "0":
                    i = 0;
                    break;

                case "1":
                    i = 1;
                    break;

                case "2":
                    i = 2;
                    break;

                case "3":
                    i = 3;
                    break;

                case "4":
                    i = 4;
                    break;

                case "5":
                    i = 5;
                    break;
                case "6":
                    i = 6;
                    break;

                case "7":
                    i = 7;
                    break;
                case "8":
                    i = 8;
                    break;
                case "9":
                    i = 9;
                    break;
                case "10":
                    i = 10;
                    break;
                case "11":
                    i = 11;
                    break;
                case "12":
                    i = 12;
                    break;
                case "13":
                    i = 13;
                    break;
            }

            // The file name carries the full index, so i = 10 loads mul10.htm, not mul1.htm.
            switch (i) {

                case 0:
                    webView.loadUrl("file:///android_asset/web/mul0.htm");
                    break;

                case 1:
                    webView.loadUrl("file:///android_asset/web/mul1.htm");
                    break;

                case 2:
                    webView.loadUrl("file:///android_asset/web/mul2.htm");
                    break;

                case 3:
                    webView.loadUrl("file:///android_asset/web/mul3.htm");
                    break;

                case 4:
                    webView.loadUrl("file:///android_asset/web/mul4.htm");
                    break;

                case 5:
                    webView.loadUrl("file:///android_asset/web/mul5.htm");
                    break;
                case 6:
                    webView.loadUrl("file:///android_asset/web/mul6.htm");
                    break;
                case 7:
                    webView.loadUrl("file:///android_asset/web/mul7.htm");
                    break;
                case 8:
                    webView.loadUrl("file:///android_asset/web/mul8.htm");
                    break;
                case 9:
                    webView.loadUrl("file:///android_asset/web/mul9.htm");
                    break;
                case 10:
                    webView.loadUrl("file:///android_asset/web/mul10.htm");
                    break;
                case 11:
                    webView.loadUrl("file:///android_asset/web/mul11.htm");
                    break;
                case 12:
                    webView.loadUrl("file:///android_asset/web/mul12.htm");
                    break;
                case 13:
                    webView.loadUrl("file:///android_asset/web/mul13.htm");
                    break;
            }
        } else if (subject.equals("division")) {

            // Division maps "0" to "3" onto div0.htm to div3.htm; any other pos leaves i at -1.
            switch (pos) {

                case "0":
                    i = 0;
                    break;

                case "1":
                    i = 1;
                    break;

                case "2":
                    i = 2;
                    break;

                case "3":
                    i = 3;
                    break;
            }

            switch (i) {

                case 0:
                    webView.loadUrl("file:///android_asset/web/div0.htm");
                    break;

                case 1:
                    webView.loadUrl("file:///android_asset/web/div1.htm");
                    break;

                case 2:
                    webView.loadUrl("file:///android_asset/web/div2.htm");
                    break;

                case 3:
                    webView.loadUrl("file:///android_asset/web/div3.htm");
                    break;
            }
        } else if (subject.equals("fraction")) {

            // Fraction uses the same four positions, loading files with the fr prefix.
            switch (pos) {

                case "0":
                    i = 0;
                    break;

                case "1":
                    i = 1;
                    break;

                case "2":
                    i = 2;
                    break;

                case "3":
                    i = 3;
                    break;
            }

            switch (i) {

                case 0:
                    webView.loadUrl("file:///android_asset/web/fr0.htm");
                    break;

                case 1:
                    webView.loadUrl("file:///android_asset/web/fr1.htm");
                    break;

                case 2:
                    webView.loadUrl("file:///android_asset/web/fr2.htm");
                    break;

                case 3:
                    webView.loadUrl("file:///android_asset/web/fr3.htm");
                    break;
            }
        } else if (subject.equals("percent")) {

            // Percent uses the same four positions, loading prt0.htm to prt3.htm.
            switch (pos) {

                case "0":
                    i = 0;
                    break;

                case "1":
                    i = 1;
                    break;

                case "2":
                    i = 2;
                    break;

                case "3":
                    i = 3;
                    break;
            }

            switch (i) {

                case 0:
                    webView.loadUrl("file:///android_asset/web/prt0.htm");
                    break;

                case 1:
                    webView.loadUrl("file:///android_asset/web/prt1.htm");
                    break;

                case 2:
                    webView.loadUrl("file:///android_asset/web/prt2.htm");
                    break;

                case 3:
                    webView.loadUrl("file:///android_asset/web/prt3.htm");
                    break;
            }
        } else if (subject.equals("square")) {

            // Square accepts seven positions, "0" to "6", loaded from sq0.htm to sq6.htm.
            switch (pos) {

                case "0":
                    i = 0;
                    break;

                case "1":
                    i = 1;
                    break;

                case "2":
                    i = 2;
                    break;

                case "3":
                    i = 3;
                    break;

                case "4":
                    i = 4;
                    break;

                case "5":
                    i = 5;
                    break;

                case "6":
                    i = 6;
                    break;
            }

            switch (i) {

                case 0:
                    webView.loadUrl("file:///android_asset/web/sq0.htm");
                    break;

                case 1:
                    webView.loadUrl("file:///android_asset/web/sq1.htm");
                    break;

                case 2:
                    webView.loadUrl("file:///android_asset/web/sq2.htm");
                    break;

                case 3:
                    webView.loadUrl("file:///android_asset/web/sq3.htm");
                    break;

                case 4:
                    webView.loadUrl("file:///android_asset/web/sq4.htm");
                    break;

                case 5:
                    webView.loadUrl("file:///android_asset/web/sq5.htm");
                    break;
                case 6:
                    webView.loadUrl("file:///android_asset/web/sq6.htm");
                    break;
            }
        } else if (subject.equals("cube")) {
            // Cube has only three positions, "0" to "2"; "3" or higher leaves i at -1 and nothing
            // loads. The same happens for any subject outside this chain, such as "Cube" with a
            // capital letter.
            switch (pos) {
                case "0":
                    i = 0;
                    break;

                case "1":
                    i = 1;
                    break;

                case "2":
                    i = 2;
                    break;
            }

            // Indexes 0 to 2 load cb0.htm to cb2.htm, which ends the lookup for all eight
            // subjects.
            switch (i) {
                case 0:
                    webView.loadUrl("file:///android_asset/web/cb0.htm");
                    break;

                case 1:
                    webView.loadUrl("file:///android_asset/web/cb1.htm");
                    break;

                case 2:
                    webView.loadUrl("file:///android_asset/web/cb2.htm");
                    break;
            }
        }
    }
}
