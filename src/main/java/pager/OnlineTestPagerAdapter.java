/*
 * Creates the online-test pages on demand: position 1 is the completed list and every other
 * position is the current test. FragmentPagerAdapter keeps created fragments, so getItem is called
 * once per position while the adapter lives.
 */
package pager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.onlineTestFragments.CompletedOTFragment;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.onlineTestFragments.InProgressOTFragment;

/**
 * Pages of the online-test tabs: the current test, then the completed tests. The pages are told
 * when they become visible (setUserVisibleHint), because the completed list loads only then.
 */
public class OnlineTestPagerAdapter extends FragmentPagerAdapter {
    private final int tabCount;

    public OnlineTestPagerAdapter(FragmentManager fm, Context context, int tabCount) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.tabCount = tabCount;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // With tabCount 2, page 0 is the current test and page 1 the completed list; a larger
        // count repeats the current-test page.
        if (position == 1) {
            return new CompletedOTFragment();
        }
        return new InProgressOTFragment();
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
