/*
 * Walks the previous-papers screen's nested expandable lists of boards, years and paper titles,
 * clicking every title. Each click must show a chooser dialog. Its default button must start an
 * ACTION_VIEW intent whose link is on the expected document host. After the walk, the first
 * paper's chooser is opened again to check that the other button sets a package on the intent and
 * keeps the same link.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.prevQuestionPapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrevQuestionPapersActivityTest {

    /**
     * Every paper title under every year of both boards opens the browser chooser, whose Default
     * button views the paper's link; the Chrome button pins the same link to Chrome.
     */
    @Test
    public void everyPaperOpensItsLinkThroughTheChooser() {
        PrevQuestionPapersActivity activity = Robolectric.setupActivity(PrevQuestionPapersActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        ExpandableListAdapter boards = ((ExpandableListView) activity.findViewById(R.id.expandableListView_Parent)).getExpandableListAdapter();
        assertEquals(2, boards.getGroupCount());
        // Rows are inflated against this detached frame only.
        FrameLayout parent = new FrameLayout(activity);
        int papers = 0;
        for (int b = 0; b < boards.getGroupCount(); b++) {
            // Each board group's single child, at position 0, is the list of years with their
            // papers.
            ExpandableListAdapter years = ((ExpandableListView) boards.getChildView(b, 0, true, null, parent)).getExpandableListAdapter();
            assertTrue(years.getGroupCount() > 0);
            for (int y = 0; y < years.getGroupCount(); y++) {
                assertTrue("no papers under " + years.getGroup(y), years.getChildrenCount(y) > 0);
                for (int p = 0; p < years.getChildrenCount(y); p++) {
                    TextView title = years.getChildView(y, p, false, null, parent).findViewById(R.id.chapter_names_text);
                    title.performClick();
                    Dialog chooser = ShadowDialog.getLatestDialog();
                    // The click must have shown the chooser at once, before its default button is
                    // pressed.
                    assertTrue("no chooser for " + title.getText(), chooser != null && chooser.isShowing());
                    chooser.findViewById(R.id.buttonDefault).performClick();
                    Intent view = shadow.getNextStartedActivity();
                    assertNotNull("no link for " + title.getText(), view);
                    assertEquals(Intent.ACTION_VIEW, view.getAction());
                    assertTrue(view.getDataString().startsWith("https://drive.google.com/"));
                    // Forgets the dialog just used, so the next title cannot pass on this title's
                    // chooser.
                    ShadowDialog.reset();
                    papers++;
                }
            }
        }
        // The total over both boards, so adding or removing any paper changes this count.
        assertEquals(92, papers);

        // Board 0, year 0, paper 0 is reopened to try the second button.
        ExpandableListAdapter ssc = ((ExpandableListView) boards.getChildView(0, 0, true, null, parent)).getExpandableListAdapter();
        ssc.getChildView(0, 0, false, null, parent).findViewById(R.id.chapter_names_text).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonChrome).performClick();
        Intent chrome = shadow.getNextStartedActivity();
        // That button sets the browser's package on the intent.
        assertEquals("com.android.chrome", chrome.getPackage());
        assertEquals("https://drive.google.com/file/d/1pSEsNk1kRhN5k92Hydq7gQ2s3QY5iQKE/view?usp=sharing", chrome.getDataString());
    }
}
