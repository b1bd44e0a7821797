/*
 * Checks that YoutubeVideoPlayerActivity hands the youTubeVideoURL extra to its player view
 * unchanged as the video id. The extra here holds a short id string rather than a URL.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.android.youtube.player.YouTubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class YoutubeVideoPlayerActivityTest {

    @Test
    public void loadsTheVideoNamedByTheExtra() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoutubeVideoPlayerActivity.class)
                .putExtra("youTubeVideoURL", "dQw4abc");
        YoutubeVideoPlayerActivity activity = Robolectric.buildActivity(YoutubeVideoPlayerActivity.class, intent).setup().get();
        YouTubePlayerView view = activity.findViewById(R.id.youtube_player_view);
        // The player view must report exactly the string passed in the intent.
        assertEquals("dQw4abc", view.getVideoId());
    }
}
