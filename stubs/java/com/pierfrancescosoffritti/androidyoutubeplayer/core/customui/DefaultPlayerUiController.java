/*
 * Stand-in for the player's custom-ui module (not served here; the core module is the real
 * library): the controls are a plain overlay on the player view.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui;

import android.view.View;
import android.widget.FrameLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public class DefaultPlayerUiController {
    private final View rootView;

    /**
     * Ignores the player and adds no controls, unlike the library's controller.
     */
    public DefaultPlayerUiController(View youTubePlayerView, YouTubePlayer youTubePlayer) {
        rootView = new FrameLayout(youTubePlayerView.getContext());
    }

    public View getRootView() {
        return rootView;
    }
}
