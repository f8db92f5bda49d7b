package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for an AdMob interstitial: it never loads, so isLoaded() stays false and no listener
 * is called.
 */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
