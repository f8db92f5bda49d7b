package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for an AdMob banner size: an anchored adaptive banner of the given width in dp for the
 * current orientation.
 */
public class AdSize {

    private final int width;

    private AdSize(int width) {
        this.width = width;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }
}
