package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad listener, overridden by banners and the interstitial. The stand-in ads
 * never call it, since no ad loads.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
