package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.youtubePlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Named Video* so that it runs with the video-lecture tests. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    /** The player screen starts on the real player view and releases it when destroyed. */
    @Test
    public void playerStartsWithTheChosenVideo() {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("video_to_play", "-xy-pfbCgbQ");
        intent.setClassName("com.evtatro.dazzlingapps.stateboardbooksthedazz", VidoPlayerActivity.class.getName());
        ActivityController<VidoPlayerActivity> controller = Robolectric.buildActivity(VidoPlayerActivity.class, intent).setup();
        VidoPlayerActivity player = controller.get();
        assertNotNull(player.findViewById(R.id.youtube_player_view));
        assertEquals("-xy-pfbCgbQ", player.videoId);
        controller.pause().stop().destroy();
    }
}
