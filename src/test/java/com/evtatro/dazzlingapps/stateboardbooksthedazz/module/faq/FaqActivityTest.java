/*
 * Checks the FAQ screen's heading and its expandable list. The list must have one group per answer
 * array, in the same order as answers. Each group must have as many children as its array, with
 * the array's first entry as its first child.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.faq;

import static org.junit.Assert.assertEquals;

import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FaqActivityTest {

    /** Each question of Questions_set shows its own answer under it. */
    @Test
    public void eachQuestionShowsItsAnswer() {
        FaqActivity activity = Robolectric.setupActivity(FaqActivity.class);
        assertEquals("FAQs", ((TextView) activity.findViewById(R.id.textViewActionBarHeading)).getText().toString());
        ExpandableListAdapter faq = ((ExpandableListView) activity.findViewById(R.id.expandablelistview)).getExpandableListAdapter();
        int[] answers = {R.array.undo_vote, R.array.earn_credit_score, R.array.contest_howitworks, R.array.contact_you};
        assertEquals(answers.length, faq.getGroupCount());
        // A detached parent lets getGroupView and getChildView inflate rows without the list
        // laying them out.
        FrameLayout parent = new FrameLayout(activity);
        for (int q = 0; q < answers.length; q++) {
            String[] expected = activity.getResources().getStringArray(answers[q]);
            assertEquals(expected.length, faq.getChildrenCount(q));
            // A null convertView makes the adapter build a fresh row for each call.
            TextView question = faq.getGroupView(q, true, null, parent).findViewById(R.id.txtParent);
            assertEquals(faq.getGroup(q), question.getText().toString());
            TextView answer = faq.getChildView(q, 0, true, null, parent).findViewById(R.id.txtChild);
            assertEquals(expected[0], answer.getText().toString());
        }
    }
}
