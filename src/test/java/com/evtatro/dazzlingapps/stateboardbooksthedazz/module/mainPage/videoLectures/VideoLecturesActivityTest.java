/*
 * Walks the video-lectures screen's two-level expandable list and clicks every chapter row. Each
 * click must start the video player with a non-empty id in the "video_to_play" extra. Each class
 * group has one child, which is itself an ExpandableListView. Its adapter holds subjects as groups
 * and chapters as children, so the test asks the outer adapter for that child view and then loops
 * over the inner adapter. Every click adds one intent to the shadow activity's queue of started
 * activities, and the test takes it back out right away.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.videoLectures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.youtubePlayer.VidoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class VideoLecturesActivityTest {

    /** Every chapter under every subject of every class starts the player with a video id. */
    @Test
    public void everyChapterStartsThePlayerWithItsVideo() {
        VideoLecturesActivity activity = Robolectric.setupActivity(VideoLecturesActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals("Video Lectures", ((TextView) activity.findViewById(R.id.textViewActionBarHeading)).getText().toString());
        ExpandableListView classes = activity.findViewById(R.id.expandableListView_Parent);
        ExpandableListAdapter classAdapter = classes.getExpandableListAdapter();
        assertEquals(2, classAdapter.getGroupCount());
        // The adapters need a parent to inflate their rows against; this frame is never attached
        // to the screen.
        FrameLayout parent = new FrameLayout(activity);
        int chapters = 0;
        for (int c = 0; c < classAdapter.getGroupCount(); c++) {
            // Child position 0 is the only child a class group has; the view returned holds the
            // subject list for class c.
            ExpandableListView subjects = (ExpandableListView) classAdapter.getChildView(c, 0, true, null, parent);
            ExpandableListAdapter subjectAdapter = subjects.getExpandableListAdapter();
            assertTrue(subjectAdapter.getGroupCount() > 0);
            for (int s = 0; s < subjectAdapter.getGroupCount(); s++) {
                assertTrue("no chapters under " + subjectAdapter.getGroup(s), subjectAdapter.getChildrenCount(s) > 0);
                for (int ch = 0; ch < subjectAdapter.getChildrenCount(s); ch++) {
                    TextView row = subjectAdapter.getChildView(s, ch, false, null, parent).findViewById(R.id.chapter_names_text);
                    row.performClick();
                    // Each click should leave exactly one started intent; if nothing started, this
                    // is null and the assertion names the row's text.
                    Intent started = shadow.getNextStartedActivity();
                    assertNotNull("no video for " + row.getText(), started);
                    assertEquals(VidoPlayerActivity.class.getName(), started.getComponent().getClassName());
                    String id = started.getStringExtra("video_to_play");
                    assertFalse("empty video id for " + row.getText(), id == null || id.isEmpty());
                    chapters++;
                }
            }
        }
        // The total over both classes, so adding or removing any chapter changes this count.
        assertEquals(101, chapters);
    }
}
