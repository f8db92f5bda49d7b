package com.facebook.ads;

/**
 * Stand-in for an Audience Network banner size: banners 50 or 90 dp high.
 */
public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);
    public static final AdSize BANNER_HEIGHT_90 = new AdSize(90);

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
