/*
 * Robolectric test for TrophyFragment's all-time top ten list against the backend fixture. The
 * activity's content is built by hand with a TextView carrying textViewActionBarHeading, since the
 * fragment writes its heading into that view of the host. After the list's adapter arrives, the
 * test lays the list out and checks each of the ten rows for rank, name and score, ordered by
 * score with placeholder rows filling up to ten.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.fragments;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.BackendTest;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrophyFragmentTest extends BackendTest {
    @Test
    public void topTenShowsTheUsersByCreditScorePaddedToTen() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The main page's heading and fragment container.
        LinearLayout content = new LinearLayout(activity);
        TextView heading = new TextView(activity);
        heading.setId(R.id.textViewActionBarHeading);
        FrameLayout container = new FrameLayout(activity);
        // A generated id gives the container a unique id that the fragment transaction can target.
        container.setId(View.generateViewId());
        content.addView(heading);
        content.addView(container);
        activity.setContentView(content);

        TrophyFragment fragment = new TrophyFragment();
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), fragment, TrophyFragment.TAG).commitNow();
        // The heading is set synchronously while the fragment is attached, before any data comes
        // back.
        assertEquals("ALL TIME TOP 10", heading.getText().toString());

        RecyclerView list = fragment.getView().findViewById(R.id.recyclerViewTopStudents);
        // The adapter is set only after the server replies, so its absence means the data is not
        // loaded yet.
        ContestFragmentTest.waitFor(() -> list.getAdapter() != null);
        assertEquals(10, list.getAdapter().getItemCount());
        // Measuring and laying out 5000 pixels tall binds all ten rows, so none of the holders
        // read below is null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        // Four users ranked by score, 90, 42, 35 and 18, then six rows of "-" so the list always
        // has ten entries.
        String[] names = {"Moderator", "Asha Patil", "Rahul Deshmukh", "Meera Joshi", "-", "-", "-", "-", "-", "-"};
        String[] scores = {"90", "42", "35", "18", "-", "-", "-", "-", "-", "-"};
        for (int i = 0; i < 10; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Ranks run 1 to 10 on every row, including the placeholder ones.
            assertEquals(String.valueOf(i + 1), ((TextView) row.findViewById(R.id.textViewNumber)).getText().toString());
            assertEquals(names[i], ((TextView) row.findViewById(R.id.textViewName)).getText().toString());
            assertEquals(scores[i], ((TextView) row.findViewById(R.id.textViewScore)).getText().toString());
        }
        // With users present, the data-not-found panel stays hidden.
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.relativeLayoutDataNotFound).getVisibility());
    }
}
