/*
 * Shows a YouTube player built in code as the whole content view, with no XML layout and no
 * banner, so BannerActivity's ad lifecycle hooks find nothing to manage. The player is initialized
 * with the stored API key and, once ready, loads the video id from the VideoDetails extra.
 */
package com.lorviro.worldcuptwo.activity;

import android.os.Bundle;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.lorviro.worldcuptwo.model.VideoDetails;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;

/**
 * Plays one YouTube video: the id comes from the "videodetails" extra (a VideoDetails) and the
 * player is initialized with the stored "youtube_api_key".
 */
public class VideoPlayerActivity extends BannerActivity {
    public YouTubePlayerView playerView;
    public VideoDetails videoDetails;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playerView = new YouTubePlayerView(this);
        setContentView(playerView);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Read before initialize so the success callback has the video to load.
        videoDetails = (VideoDetails) getIntent().getSerializableExtra("videodetails");
        playerView.initialize(PreferenceHelper.readString(this, "youtube_api_key", ""), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                player.loadVideo(videoDetails.getVideoid());
            }
        });
    }
}
