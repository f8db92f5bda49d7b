package com.facebook.ads;

/**
 * Stand-in for an Audience Network ad, as handed to the interstitial listener.
 */
public interface Ad {
}
