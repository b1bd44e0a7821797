package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.youtubePlayer;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import b8.g_2;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import h8.a_2;

public class VidoPlayerActivity extends AppCompatActivity {

    YouTubePlayerView playerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this line and the fullscreen
        // flag stay above it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_vido_player);

        playerView = findViewById(R.id.youtube_player_view);
        // This is assigned before the listener is registered, so the callback sees the intent
        // value. It is null when the extra is absent, which replaces the "" default.
        videoId=getIntent().getStringExtra("video_to_play");
        playerView.j(new a_2() {
            @Override
            public void f(g8.e_2 youTubePlayer) {

                youTubePlayer.h(videoId, 0.0F);

            }
            @Override
            public void j(g8.e_2 youTubePlayer, g8.c_2 state) {
                resetPlayer();
                super.j(youTubePlayer, state);
            }
        });

        // Created but never registered with the player view
        new a_2() {
            @Override
            public void f(g8.e_2 youTubePlayer) {

                g_2 playerUi = new g_2(playerView, youTubePlayer);
                playerView.setCustomPlayerUi(playerUi.v());
            }
        };
    }

    private void resetPlayer() {
    }


    /**
     * This default is set at construction, before onCreate runs.
     */
    String videoId = "";




    @Override
    public void onDestroy() {
        super.onDestroy();
        playerView.n();
    }
}
