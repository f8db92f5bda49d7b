/*
 * Tests AdsController's call counter, kept in preferences under cou1, and the order in which it
 * tries its two interstitials. A VideoPlayerActivity is the host screen, and each test replaces
 * the controller's static ad fields with subclasses that report loaded and record which one was
 * shown. A call that shows no ad must start the target screen at once, while an ad turn shows a
 * loading dialog first and, after 1.5 s of paused-clock time, the chosen ad.
 */
package com.lorviro.worldcuptwo.adscontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;
import com.lorviro.worldcuptwo.StandIn;
import com.lorviro.worldcuptwo.activity.LiveTvActivity;
import com.lorviro.worldcuptwo.activity.VideoPlayerActivity;
import com.lorviro.worldcuptwo.model.VideoDetails;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * AdsController's counter and the order in which it tries the two interstitials.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AdsControllerTest {
    private Activity screen;
    /**
     * One-element arrays let the anonymous ad subclasses below write results back, since they can
     * capture only effectively final locals and fields.
     */
    private final String[] shown = {null};
    private final int[] fbReloads = {0};

    @Before
    public void settings() {
        StandIn.storeSettings();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Intent intent = new Intent().putExtra("videodetails", new VideoDetails());
        // Any extras-free VideoDetails is enough for the player to start, so it can serve as the
        // host activity.
        screen = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        AdsController.interstitalcode(screen);
        // Cleared after interstitalcode so each test starts with no loading dialog and can check
        // whether one was created.
        AdsController.loadingDialog = null;
    }

    private Intent open() {
        AdsController.showInterstitial(new Intent(screen, LiveTvActivity.class), screen);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void everyThirdCallResetsCounterAndWithNoAdOpensAtOnce() {
        // Expected cou1 after each call: 1, then 2, then back to 0 on the third, then 1 again; no
        // ad reports loaded, so every call opens the screen.
        int[] counts = {1, 2, 0, 1};
        for (int count : counts) {
            Intent started = open();
            assertEquals(LiveTvActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(count, PreferenceHelper.readInteger(screen, "cou1", -1));
        }
        assertNull(AdsController.loadingDialog);
    }

    /** Ads that report loaded; showing one records which. */
    private void ready(boolean admob, boolean fb, boolean fbInvalidated) {
        // A false flag leaves the field null, standing for an ad that is missing.
        Context context = screen;
        AdsController.mInterstitialAd = !admob ? null : new InterstitialAd(context) {
            @Override
            public boolean isLoaded() {
                return true;
            }

            @Override
            public void show() {
                shown[0] = "admob";
            }
        };
        AdsController.fbinterstitialAd = !fb ? null : new com.facebook.ads.InterstitialAd(context, "") {
            @Override
            public boolean isAdLoaded() {
                return true;
            }

            @Override
            public boolean isAdInvalidated() {
                return fbInvalidated;
            }

            @Override
            public void show() {
                shown[0] = "fb";
            }

            @Override
            public void loadAd() {
                fbReloads[0]++;
            }
        };
    }

    /** Runs the ad turn of the counter and returns which ad showed, or "direct" when the screen opened at once. */
    private String adTurn(int isAdmob) {
        PreferenceHelper.writeInteger(screen, "isAdmob", isAdmob);
        // With cou1 at 2, the next call is the ad turn, as the first test shows, and resets it to
        // 0.
        PreferenceHelper.writeInteger(screen, "cou1", 2);
        shown[0] = null;
        AdsController.loadingDialog = null;
        Intent started = open();
        assertEquals(0, PreferenceHelper.readInteger(screen, "cou1", -1));
        if (started != null) {
            assertNull(AdsController.loadingDialog);
            return "direct";
        }
        // The ad turn shows the loading dialog and starts nothing at once; the ad appears only
        // after the delay below.
        assertTrue(AdsController.loadingDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(AdsController.loadingDialog.isShowing());
        return shown[0];
    }

    @Test
    public void admobSettingTriesAdmobFirstThenAudienceNetwork() {
        ready(true, true, false);
        // isAdmob 1 prefers AdMob; without it, Audience Network; with neither usable, the screen
        // opens directly.
        assertEquals("admob", adTurn(1));
        ready(false, true, false);
        assertEquals("fb", adTurn(1));
        ready(false, true, true);
        assertEquals("direct", adTurn(1));
        // A loaded but invalidated Audience Network ad is loaded again for a later turn.
        assertEquals(1, fbReloads[0]);
    }

    @Test
    public void otherSettingTriesAudienceNetworkFirstThenAdmob() {
        ready(true, true, false);
        // Any other isAdmob value reverses the order: Audience Network first, then AdMob when that
        // ad is invalidated.
        assertEquals("fb", adTurn(0));
        ready(true, true, true);
        assertEquals("admob", adTurn(0));
        ready(false, false, false);
        assertEquals("direct", adTurn(0));
    }
}
