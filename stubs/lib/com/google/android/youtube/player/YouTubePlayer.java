package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube player library's player: it plays the video with the given id. The
 * stand-in plays nothing; its view shows which video id it was handed.
 */
public interface YouTubePlayer {

    void loadVideo(String videoId);

    /**
     * What a player is initialized from (the player view).
     */
    interface Provider {
    }

    /**
     * Handed the player once the view is initialized with an API key.
     */
    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);
    }
}
