/*
 * Feeds the contest ViewPager a new fragment for each tab position. FragmentPagerAdapter keeps the
 * fragments it has made, so getItem runs only when a page is first created. The page count comes
 * from the caller and must match the number of tabs shown.
 */
package pager;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.contestFragments.CompletedFragment;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.contestFragments.InProgressFragment;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.contestFragments.UpcomingFragment;

/**
 * Pages of the contest tabs: in progress, upcoming and completed. The pages are told when they
 * become visible through setUserVisibleHint, which the upcoming and completed pages load on.
 */
public class ContestPagerAdapter extends FragmentPagerAdapter {
    private final int tabCount;

    public ContestPagerAdapter(FragmentManager fragmentManager, Context context, int tabCount) {
        super(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.tabCount = tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0, and any position past 2, falls through to the in-progress page; with a
        // tabCount of 4, for example, positions 0 and 3 would both show in-progress.
        switch (position) {
            case 1:
                return new UpcomingFragment();
            case 2:
                return new CompletedFragment();
            default:
                return new InProgressFragment();
        }
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
