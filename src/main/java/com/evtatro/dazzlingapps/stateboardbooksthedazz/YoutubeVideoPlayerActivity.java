/*
 * Plays one YouTube video whose identifier arrives in the launching intent's "youTubeVideoURL"
 * extra. onCreate first copies that extra into youTubeVideoString, then starts player
 * initialization with the API key. The listener later loads the stored string on success or shows
 * a short toast on failure, so the field must be set before initialize is called.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class YoutubeVideoPlayerActivity extends YouTubeBaseActivity {
    private static final String MY_YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";
    private YouTubePlayerView youTubePlayerView;
    private YouTubePlayer.OnInitializedListener onInitializedListener;
    String youTubeVideoString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_video_player);

        youTubeVideoString = getTheVideoUrl();

        youTubePlayerView = findViewById(R.id.youtube_player_view);

        onInitializedListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // Receives whatever the extra held, including null if the launcher omitted it.
                youTubePlayer.loadVideo(youTubeVideoString);
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                Toast.makeText(YoutubeVideoPlayerActivity.this, "Error occurred !!", Toast.LENGTH_SHORT).show();
            }
        };

        youTubePlayerView.initialize(MY_YOUTUBE_API_KEY, onInitializedListener);

    }

    public String getTheVideoUrl() {
        Intent intent = getIntent();
        // getStringExtra returns null when no extra with this key exists.
        return intent.getStringExtra("youTubeVideoURL");
    }
}
