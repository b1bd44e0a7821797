/*
 * Robolectric tests that host BooksFragment in a bare FragmentActivity and check that each class
 * tile, the unknown-class path and the two links lead to the expected screen or toast. setUp
 * attaches the fragment synchronously and drains the main looper, so its views can be found
 * through the activity as soon as a test starts. startedClass reads the started intents that the
 * activity shadow records, so each click that should start a screen must be followed by exactly
 * one read, in click order.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.ClassStandardPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.videoLectures.VideoLecturesActivity;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.prevQuestionPapers.PrevQuestionPapersActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BooksFragmentTest {
    private FragmentActivity activity;
    private BooksFragment fragment;
    private ShadowActivity shadow;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(FragmentActivity.class);
        fragment = new BooksFragment();
        // commitNow attaches the fragment before returning, so the grid and the links are in the
        // activity's view tree right after setUp.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, BooksFragment.TAG).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        shadow = shadowOf(activity);
    }

    private String startedClass() {
        // getNextStartedActivity takes the oldest unread intent and gives null when there is none,
        // so a click that started nothing fails here with a NullPointerException.
        return shadow.getNextStartedActivity().getComponent().getClassName();
    }

    /** Tiles run 12 down to 1 with their suffixes; each opens its class screen (2 opens Class2_2020). */
    @Test
    public void eachClassTileOpensItsScreen() {
        RecyclerView grid = activity.findViewById(R.id.recyclerViewBooks);
        assertEquals(12, grid.getAdapter().getItemCount());
        for (int position = 0; position < 12; position++) {
            // Tiles run in reverse, so position 0 holds 12 and position 11 holds 1.
            int standard = 12 - position;
            grid.scrollToPosition(position);
            // RecyclerView binds view holders only during layout, so without this measure and
            // layout after scrolling, findViewHolderForAdapterPosition returns null for the
            // position.
            grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 720, 1280);
            View tile = grid.findViewHolderForAdapterPosition(position).itemView;
            assertEquals(String.valueOf(standard), ((TextView) tile.findViewById(R.id.textViewClassNumber)).getText().toString());
            // Only an exact 1, 2 or 3 gets st, nd or rd, so for example 11 and 12 both expect th.
            String ext = standard == 1 ? "st" : standard == 2 ? "nd" : standard == 3 ? "rd" : "th";
            assertEquals(ext, ((TextView) tile.findViewById(R.id.textViewClassExt)).getText().toString());
            tile.findViewById(R.id.relativeLayoutClassButton).performClick();
            // For example, standard 10 expects ...Class10, and standard 2 expects ...Class2_2020.
            String expected = "com.evtatro.dazzlingapps.stateboardbooksthedazz.Class" + (standard == 2 ? "2_2020" : standard);
            assertEquals(expected, startedClass());
        }
    }

    @Test
    public void unknownClassShowsToastAndOpensNothing() {
        // No tile carries standard 13, so the fragment's lookup has no match and must only toast.
        fragment.onBookSelected(0, new ClassStandardPojo("Class 13", "13"));
        assertEquals("Class not found!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void linksOpenQuestionPapersAndVideoLectures() {
        activity.findViewById(R.id.textViewQuestionPapers).performClick();
        assertEquals(PrevQuestionPapersActivity.class.getName(), startedClass());
        // Draining the looper between the two clicks lets work posted by the first click finish
        // before the second link is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.textViewVideoLectures).performClick();
        assertEquals(VideoLecturesActivity.class.getName(), startedClass());
    }
}
