package com.lorviro.worldcuptwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorviro.worldcuptwo.R;
import com.lorviro.worldcuptwo.StandIn;
import com.lorviro.worldcuptwo.model.VideoDetails;
import com.lorviro.worldcuptwo.tablayout.HomeLiveTodayTabHome;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * The live TV screen against the stand-in server (channels/live.json) and the two players it opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LiveTvTest {
    /**
     * Same address the served channel list gives for the second row and for the third row's view
     * intent.
     */
    static final String HLS = "http://127.0.0.1:8790/hls/live.m3u8";

    @Before
    public void settings() {
        // Runs the splash to completion so LiveTvActivity finds every setting it reads in
        // preferences.
        StandIn.storeSettings();
        // The splash starts the home screen; clearing it makes each test's next started intent the
        // one its tap caused.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private static LiveTvActivity loadedScreen() {
        LiveTvActivity tv = Robolectric.setupActivity(LiveTvActivity.class);
        // Ready means all three channel rows are in the adapter and the HUD has been created and
        // hidden, so no test taps while a load is still running.
        StandIn.idleUntil(() -> tv.categoryAdapter.getItemCount() == 3 && tv.progressHud != null && !tv.progressHud.isShowing());
        return tv;
    }

    /** Advances the paused clock too, since the player's own thread waits on it. */
    private static void runUntil(BooleanSupplier done) {
        // At most 300 rounds of 50 ms of paused-clock time (15 s simulated, about 6 s of real
        // sleep) before the assertion below fails.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("condition not met", done.getAsBoolean());
    }

    private static Intent tap(LiveTvActivity tv, int position) {
        RecyclerView grid = tv.recyclerView;
        // A RecyclerView that has never been measured and laid out has no view holders, so
        // findViewHolderForAdapterPosition would give null without these two steps.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The started intent is consumed here, so each tap's intent can be read only once.
        return shadowOf(tv).getNextStartedActivity();
    }

    @Test
    public void postsTvTabAndFillsGridAndRefreshLoadsAgain() {
        LiveTvActivity tv = loadedScreen();
        assertEquals("Live Sports TV", tv.getSupportActionBar().getTitle());
        assertEquals("Football TV (YouTube)", tv.categories.get(0).getTitle());
        assertEquals(HLS, tv.categories.get(1).getVideoID());
        ArrayList<?> first = tv.categories;
        KProgressHUD firstHud = tv.progressHud;
        // The settings menu item reloads the channel list, which replaces both the list and the
        // HUD.
        shadowOf(tv).clickMenuItem(R.id.action_settings);
        // Waiting on new objects rather than on the count, which is already 3 before the reload.
        StandIn.idleUntil(() -> tv.categories != first && tv.progressHud != firstHud && !tv.progressHud.isShowing());
        assertEquals(3, tv.categoryAdapter.getItemCount());
        // The adapter must be holding the reloaded list, not the first one.
        assertNotSame(first, tv.categoryAdapter.placelist);
    }

    @Test
    public void homeTileShowsLiveMessageWhenLiveIsOff() {
        // Written after the splash stored its own value, and before the home screen is created, so
        // the tile is built with live TV off.
        PreferenceHelper.writeInteger(RuntimeEnvironment.getApplication(), "is_live", 0);
        HomeLiveTodayTabHome home = Robolectric.setupActivity(HomeLiveTodayTabHome.class);
        View tile = null;
        // The tile lives in the fragment of type MainActivity among the home screen's fragments;
        // tile stays null if none is found.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainActivity) {
                tile = fragment.getView().findViewById(R.id.livetv);
            }
        }
        // The tile is hidden, yet a click on it still shows the live message instead of opening a
        // screen.
        assertEquals(View.GONE, tile.getVisibility());
        tile.performClick();
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Live TV is off for now", shadowOf(alert).getMessage().toString());
    }

    @Test
    public void youtubeChannelPlaysItsIdAndUpGoesBack() {
        Intent started = tap(loadedScreen(), 0);
        assertEquals(VideoPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("standInVid01", ((VideoDetails) started.getSerializableExtra("videodetails")).getVideoid());
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, started).setup().get();
        // The player's first child is a text view naming the video id.
        assertEquals("YouTube video standInVid01", ((TextView) player.playerView.getChildAt(0)).getText().toString());
        // The Up button finishes the player.
        shadowOf(player).clickMenuItem(android.R.id.home);
        assertTrue(player.isFinishing());
    }

    @Test
    public void hlsChannelOpensPlayerThatLoadsServedPlaylist() {
        Intent started = tap(loadedScreen(), 1);
        assertEquals(NoVideoPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(HLS, started.getStringExtra("videourl"));
        NoVideoPlayerActivity video = Robolectric.buildActivity(NoVideoPlayerActivity.class, started).setup().get();
        // Buffering shows the HUD; the playlist loads, its one segment is not served, and no HUD is left.
        runUntil(() -> video.progressHud != null && video.player.getPlayerError() != null);
        // Buffering reported twice in a row leaves one HUD, which the next state hides.
        video.onPlayerStateChanged(true, Player.STATE_BUFFERING);
        // Two buffering reports in a row, then idle, exercise the case where a second HUD could be
        // left showing.
        video.onPlayerStateChanged(true, Player.STATE_BUFFERING);
        video.onPlayerStateChanged(false, Player.STATE_IDLE);
        // Every dialog ever shown, including HUDs from the earlier real buffering, must be hidden
        // by now.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown.isShowing());
        }
        HttpDataSource.InvalidResponseCodeException missing =
                (HttpDataSource.InvalidResponseCodeException) video.player.getPlayerError().getSourceException();
        // The playlist itself loaded; the failure is the 404 for its first segment.
        assertEquals(404, missing.responseCode);
        assertEquals("http://127.0.0.1:8790/hls/seg0.ts", missing.dataSpec.uri.toString());
    }

    @Test
    public void otherStreamOffersChooser() {
        // The third row plays neither in-app player, so the tap starts a chooser wrapping a view
        // intent for the stream.
        Intent chooser = tap(loadedScreen(), 2);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(HLS, view.getDataString());
        assertEquals("video/*", view.getType());
    }
}
