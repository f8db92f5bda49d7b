package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for an Audience Network interstitial: it never loads, so isAdLoaded() stays false,
 * isAdInvalidated() false, and no listener is called.
 */
public class InterstitialAd implements Ad {

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    public void show() {
    }
}
