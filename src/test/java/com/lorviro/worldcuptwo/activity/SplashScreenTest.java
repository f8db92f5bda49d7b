package com.lorviro.worldcuptwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lorviro.worldcuptwo.StandIn;
import com.lorviro.worldcuptwo.tablayout.HomeLiveTodayTabHome;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /**
     * Every key here must be present in the first data object of the served settings.json, since
     * JSONObject.get throws for a missing key.
     */
    private static final String[] KEYS = {"live_msg", "is_live", "url4", "event_name", "is_event_open",
            "url3", "url2", "url1", "series_id", "fb_page", "youtube_api_key", "dev_name", "v_Name",
            "v_Code", "is_require_update", "ads_interval", "reward_id", "l_n_u", "t_m_u", "l_s_u", "cv",
            "ch_url", "tv_tab", "co_list", "flg", "pimg", "fixt", "tbl", "tpscore", "rnk", "tmimg",
            "mdurl", "app_ad_id", "banner_id", "interstial_id", "isAdmob", "fbbanner"};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void serverBack() {
        // Tests may stop the server or point it at a temporary folder; this restarts it on
        // stubs/data so later tests find the usual settings.
        StandIn.serverUp();
    }

    private static String served() throws Exception {
        return new String(Files.readAllBytes(StandIn.DATA.resolve("settings.json")), StandardCharsets.UTF_8);
    }

    /** Serves a data folder whose settings.json is the given text. */
    private void serveSettings(String settings) throws Exception {
        // A folder other than stubs/data makes serverOn stop the running server and start one on
        // this folder.
        Path dir = folder.newFolder().toPath();
        Files.write(dir.resolve("settings.json"), settings.getBytes(StandardCharsets.UTF_8));
        StandIn.serverOn(dir);
    }

    private static AlertDialog alertShown() {
        StandIn.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void settingsAnswered_storesEveryKeyAndOpensHome() throws Exception {
        StandIn.serverUp();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        StandIn.idleUntil(splash::isFinishing);

        JSONObject data = new JSONObject(served()).getJSONArray("posts").getJSONObject(0)
                .getJSONArray("data").getJSONObject(0);
        for (String key : KEYS) {
            // Integer values are checked with readInteger and all others with readString, so a key
            // stored under the other type fails with the default -1 or null.
            Object value = data.get(key);
            if (value instanceof Integer) {
                assertEquals(key, value, PreferenceHelper.readInteger(splash, key, -1));
            } else {
                assertEquals(key, value, PreferenceHelper.readString(splash, key, null));
            }
        }
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeLiveTodayTabHome.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void blocked_showsBlockMessageAndOkOpensAppUrl() throws Exception {
        String settings = served();
        // Guards the replace below: if the served text did not hold this exact fragment, the
        // blocked case would never be served.
        assertTrue(settings.contains("\"is_blocked\":0"));
        serveSettings(settings.replace("\"is_blocked\":0", "\"is_blocked\":1"));
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        AlertDialog alert = alertShown();
        assertEquals("This version is blocked. Please install the new one.", message(alert));
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The store page is opened after the click, so the test waits until an intent is queued.
        StandIn.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);

        Intent open = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.lorviro.worldcuptwo"), open.getData());
        // The store page is the only screen started, and the splash stays open behind it.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    /**
     * Shared by the two failure cases: the alert leaves the splash open until OK, which then
     * closes it without opening home.
     */
    private void noDataAlertClosesSplash() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        AlertDialog alert = alertShown();
        assertEquals("No data found! Please check back later", message(alert));
        assertFalse(splash.isFinishing());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.idleUntil(splash::isFinishing);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void serverDown_noDataAlertThenSplashCloses() {
        // With nothing listening on the settings port, the request fails and the no-data alert is
        // shown.
        StandIn.serverDown();
        noDataAlertClosesSplash();
    }

    @Test
    public void answerWithoutData_noDataAlertThenSplashCloses() throws Exception {
        // A well-formed answer with an empty posts array gives the same alert as no answer.
        serveSettings("{\"posts\":[]}");
        noDataAlertClosesSplash();
    }
}
