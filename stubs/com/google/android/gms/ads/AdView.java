/*
 * Stand-in for Google Mobile Ads' AdView (an ad service that needs Google Play services on the
 * device, and no registry here serves it). It shows nothing and never serves an ad: every load
 * fails with "no fill".
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    /** Error code of a load that found no ad to serve. */
    static final int ERROR_CODE_NO_FILL = 3;

    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reports the failed load once the caller's current work is done, since callers set their
     * listener after loadAd.
     */
    public void loadAd(AdRequest adRequest) {
        // No request is made here, unlike the real AdView, which fetches an ad.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
