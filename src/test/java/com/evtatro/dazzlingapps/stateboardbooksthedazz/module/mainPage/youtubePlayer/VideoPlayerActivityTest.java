/*
 * Starts the player screen with a video id extra and drives it through the steps the player
 * library waits for. First comes a network callback, then the page's JavaScript bridge reports the
 * IFrame API and the player as ready. Only after both does the web view receive a javascript: URL
 * that loads the chosen id at start time 0.0. Destroying the activity must then destroy the web
 * view and detach it from its parent.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.youtubePlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetwork;

/** Named Video* so that it runs with the video-lecture tests. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    /** Once the network is up and the player page is ready, the player loads the chosen video; destroying the screen releases its web view. */
    @Test
    public void playerLoadsTheChosenVideo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VidoPlayerActivity.class)
                .putExtra("video_to_play", "-xy-pfbCgbQ");
        ActivityController<VidoPlayerActivity> controller = Robolectric.buildActivity(VidoPlayerActivity.class, intent).setup();
        ViewGroup playerView = controller.get().findViewById(R.id.youtube_player_view);
        // The player view wraps its web view one level down, so the first child of its first child
        // is the WebView.
        WebView webView = (WebView) ((ViewGroup) playerView.getChildAt(0)).getChildAt(0);

        // The player builds its page only when the system reports a network.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Fires every registered callback with a shadow network, since the test does not pick out
        // which one the player registered.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        // Runs the work the callbacks posted to the main thread, which sets up the page and its
        // JavaScript interface read below.
        shadowOf(Looper.getMainLooper()).idle();
        // The page's JavaScript reports the IFrame API and the player as ready.
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) shadowOf(webView).getJavascriptInterface("YouTubePlayerBridge");
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        // Lets the ready signals reach the main thread before the last loaded URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:loadVideo('-xy-pfbCgbQ',0.0)", shadowOf(webView).getLastLoadedUrl());

        controller.pause().stop().destroy();
        assertTrue(shadowOf(webView).wasDestroyCalled());
        assertNull(webView.getParent());
    }
}
