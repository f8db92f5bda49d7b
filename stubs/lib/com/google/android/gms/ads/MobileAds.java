package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the AdMob SDK entry point: initialize with the app's ad id. No ad service is
 * contacted.
 */
public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
