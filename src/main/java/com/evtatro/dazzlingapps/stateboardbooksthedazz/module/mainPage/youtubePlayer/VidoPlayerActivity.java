/*
 * Full-screen YouTube player screen. It reads a video id from the intent's video_to_play extra and
 * loads that video from the start once the embedded player reports it is ready. The listener
 * registered on the player view also calls resetPlayer on every state change, and the player view
 * is released when the activity is destroyed.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.youtubePlayer;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

public class VidoPlayerActivity extends AppCompatActivity {

    YouTubePlayerView playerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call and the fullscreen
        // flag come first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_vido_player);

        playerView = findViewById(R.id.youtube_player_view);
        // A missing extra makes getStringExtra return null, which replaces the empty-string
        // default.
        videoId=getIntent().getStringExtra("video_to_play");
        playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {

                // The start offset is in seconds, so 0 plays from the beginning.
                youTubePlayer.loadVideo(videoId, 0.0F);

            }
            @Override
            public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
                resetPlayer();
                super.onStateChange(youTubePlayer, state);
            }
        });

        // Created but never registered with the player view
        new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {

                DefaultPlayerUiController playerUi = new DefaultPlayerUiController(playerView, youTubePlayer);
                playerView.setCustomPlayerUi(playerUi.getRootView());
            }
        };
    }

    private void resetPlayer() {
    }


    /**
     * Field initializers run when the activity object is constructed, before onCreate, so this
     * default never overwrites the intent value.
     */
    String videoId = "";




    @Override
    public void onDestroy() {
        super.onDestroy();
        playerView.release();
    }
}
