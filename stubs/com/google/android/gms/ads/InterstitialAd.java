/*
 * Stand-in for Google Mobile Ads' InterstitialAd. Like the AdView stand-in, which it loads
 * through, it never has an ad: loads fail, isLoaded() is false and show() does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private final AdView adView;

    public InterstitialAd(Context context) {
        adView = new AdView(context, null);
    }

    /**
     * Ignored here; the real class stores the unit id that loadAd uses.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        adView.loadAd(adRequest);
    }

    public void setAdListener(AdListener adListener) {
        adView.setAdListener(adListener);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
