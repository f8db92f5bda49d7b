/*
 * Plays one HLS stream full-screen with ExoPlayer, from the URL passed in the "videourl" intent
 * extra. The activity listens to player state changes and to media-source load events. The
 * buffering state shows a spinner HUD, and the end of a load, a load error or a player error hides
 * it. A player is built in onStart and released in onStop. On API 23 and below, onPause also
 * releases it and onResume rebuilds it. releasePlayer sets the player field to null, and onResume
 * uses that null to decide whether to build a new player.
 */
package com.lorviro.worldcuptwo.activity;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorviro.worldcuptwo.R;

import java.io.IOException;

public class NoVideoPlayerActivity extends AppCompatActivity implements Player.EventListener, MediaSourceEventListener {

    public static final String POS_KEY = "pos";
    public SimpleExoPlayer player;
    public PlayerView playerView;
    /**
     * Replaced in onCreate by the intent extra, which is null when the extra is absent.
     */
    public String videoUrl = "";
    /**
     * Holds the most recently created HUD, so dismissProgress can reach it. It stays null until
     * the first buffering state.
     */
    public KProgressHUD progressHud;

    /**
     * Built in onStart, or in onResume after onPause released it, and released in onStop, so each
     * visible period gets a fresh player. Any exception is swallowed. A null videoUrl makes
     * Uri.parse throw after the player is attached but before prepare, so the player is left
     * unprepared.
     */
    private void initializePlayer()
    {
        try {
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
            // The bandwidth meter is also handed to the data source factory below, so the
            // transfers it measures feed the estimates the adaptive track selection uses.
            this.player = new SimpleExoPlayer.Builder(this).setTrackSelector(new DefaultTrackSelector(trackSelectionFactory)).setBandwidthMeter(bandwidthMeter).build();
            this.playerView = (PlayerView) findViewById(R.id.video_view);
            this.playerView.setPlayer(this.player);
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)), bandwidthMeter);
            new DefaultExtractorsFactory();
            // The error policy gets a minimum loadable retry count of 0. A failing playlist or
            // segment load therefore reaches onLoadError and onPlayerError with fewer retries than
            // the library default would give.
            MediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory).setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy(0)).createMediaSource(MediaItem.fromUri(Uri.parse(this.videoUrl)));
            // The handler comes from the current looper, which is the main looper during lifecycle
            // calls. The onLoad callbacks therefore run on the UI thread, where the HUD can be
            // dismissed.
            mediaSource.addEventListener(Util.createHandlerForCurrentOrMainLooper(), this);
            this.player.prepare(mediaSource);
            // Listening starts after prepare, so the buffering state is reported once, by setPlayWhenReady.
            this.player.addListener(this);
            this.player.setPlayWhenReady(true);
        } catch (Exception e) {
        }
    }

    /**
     * Dismisses the spinner before releasing, so no HUD outlives its player. When player is
     * already null, for example when onStop follows an onPause release on older APIs, only the
     * dismiss happens.
     */
    private void releasePlayer() {
        try {
            dismissProgress();
            if (this.player != null) {
                this.player.release();
                this.player = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * progressHud is not cleared afterwards, so later calls dismiss the same HUD again.
     */
    public void dismissProgress() {
        if (this.progressHud != null) {
            this.progressHud.dismiss();
        }
    }

    /**
     * FEATURE_NO_TITLE has to be requested before setContentView.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.no_video_player_activity);
        // Read after setContentView. onStart and initializePlayer run later, so the URL is set
        // before the player parses it.
        this.videoUrl = getIntent().getStringExtra("videourl");
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * These three callbacks fire once per playlist or segment load. A single finished chunk can
     * therefore hide the spinner while the player is still in STATE_BUFFERING.
     */
    public void onLoadCanceled(int i, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        dismissProgress();
    }

    public void onLoadCompleted(int i, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        dismissProgress();
    }

    public void onLoadError(int i, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean z) {
        dismissProgress();
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        menuItem.getItemId();
        return super.onOptionsItemSelected(menuItem);
    }

    public void onPause() {
        super.onPause();
        // From API 24 a paused activity can still be visible in multi-window mode. On those
        // versions the player is kept until onStop.
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer();
        }
    }

    /**
     * Only the spinner is hidden. The failed player stays in place until onStop releases it.
     */
    public void onPlayerError(ExoPlaybackException exoPlaybackException) {
        dismissProgress();
    }

    /**
     * STATE_BUFFERING shows the spinner, and every other state hides it. The screen is kept on
     * only while playback is wanted and the player is neither idle nor ended.
     */
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_BUFFERING) {
            showProgress();
        } else {
            dismissProgress();
        }
        try {
            // Example: playWhenReady true with STATE_READY or STATE_BUFFERING keeps the screen on.
            // STATE_ENDED, STATE_IDLE, or a pause that sets playWhenReady to false turns it off.
            if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED && playWhenReady) {
                if (this.playerView != null) {
                    this.playerView.setKeepScreenOn(true);
                }
            } else {
                if (this.playerView != null) {
                    this.playerView.setKeepScreenOn(false);
                }
            }
        } catch (Exception e) {
        }
    }

    public void onResume() {
        super.onResume();
        // On API 23 and below onPause released the player, so it is built again here.
        if (this.player == null) {
            // After onStart the player already exists, so this only rebuilds after an onPause
            // release without an onStop, such as a partly covering window on API 23 or below.
            initializePlayer();
        }
        try {
            // If initializePlayer failed before assigning player, this throws on null and the
            // catch ignores it.
            this.player.setPlayWhenReady(true);
        } catch (Exception e) {
        }
        try {
            // FLAG_KEEP_SCREEN_ON is set on the whole window at every resume, apart
            // from the per-state setting on playerView.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e2) {
        }
    }

    public void onStart() {
        super.onStart();
        // onStop always releases, so each start builds a new player from videoUrl instead of
        // resuming an old one.
        initializePlayer();
    }

    public void onStop() {
        super.onStop();
        releasePlayer();
    }

    /**
     * Creates and shows a new cancellable HUD each time buffering starts, dismissing the one before,
     * so only the HUD held in progressHud for dismissProgress can be showing.
     */
    public void showProgress() {
        dismissProgress();
        // Cancellable means the user can close the HUD with back. Playback and buffering carry on.
        // The dim amount 0.5 half-darkens the screen behind it.
        this.progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("Buffering..Please wait").setCancellable(true).setAnimationSpeed(2).setDimAmount(0.5f).show();
    }

    /**
     * This and the remaining empty callbacks exist only to satisfy Player.EventListener and
     * MediaSourceEventListener. They take no action.
     */
    public void onDownstreamFormatChanged(int i, @Nullable MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }

    public void onLoadStarted(int i, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    public void onLoadingChanged(boolean z) {
    }

    public void onMediaPeriodCreated(int i, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    public void onMediaPeriodReleased(int i, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    public void onPositionDiscontinuity(int i) {
    }

    public void onReadingStarted(int i, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    public void onRepeatModeChanged(int i) {
    }

    public void onSeekProcessed() {
    }

    public void onShuffleModeEnabledChanged(boolean z) {
    }

    public void onTimelineChanged(Timeline timeline, Object obj, int i) {
    }

    public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
    }

    public void onUpstreamDiscarded(int i, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }
}
