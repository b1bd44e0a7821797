/*
 * Helpers shared by the online-test tests. They cover a click that drains the main looper, text
 * and recycler-row lookups, and hosting the online-test tab in a bare activity. They also find one
 * of the tab's pages by fragment class and read the next started activity from the application.
 * The tab writes to a heading view with the main page's id, so the host layout supplies one.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.onlineTest;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.fragments.OnlineTestFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the online-test tests share: clicks, rows and the online-test tab hosted in a plain activity.
 */
class OnlineTestScreens {
    /** Clicks, then lets the click guard (one click at a time) open again. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static View row(View root, int recyclerId, int position) {
        RecyclerView recyclerView = root.findViewById(recyclerId);
        // Gives the list a size and lays it out so the holder for the position exists; a position
        // outside the laid-out 5000-pixel area has no holder and fails here with a
        // NullPointerException.
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1000, 5000);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    static int rows(View root, int recyclerId) {
        RecyclerView recyclerView = root.findViewById(recyclerId);
        // Counts adapter items, not laid-out rows, and gives 0 before an adapter is set.
        return recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
    }

    /** The online-test tab in an activity that has the main page's heading view. */
    static OnlineTestFragment showOnlineTestTab() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView heading = new TextView(activity);
        heading.setId(R.id.textViewActionBarHeading);
        root.addView(heading);
        FrameLayout container = new FrameLayout(activity);
        // A fragment container needs an id; a generated one cannot clash with an id from the app's
        // layouts.
        container.setId(View.generateViewId());
        // A fixed size lets the pager inside lay out and create its pages.
        root.addView(container, new LinearLayout.LayoutParams(1000, 2000));
        activity.setContentView(root);
        OnlineTestFragment fragment = new OnlineTestFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(container.getId(), fragment, OnlineTestFragment.TAG).commitNow();
        // The pager adds its pages on the first layout.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    static View page(OnlineTestFragment tab, Class<?> pageClass) {
        for (Fragment child : tab.getChildFragmentManager().getFragments()) {
            if (pageClass.isInstance(child)) {
                return child.getView();
            }
        }
        // Fails the test when the pager has not created the requested page.
        throw new AssertionError("no page " + pageClass.getSimpleName());
    }

    static Intent nextStarted() {
        // Read from the application's shadow, so starts made from fragments in the bare host
        // activity are seen as well.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
