/*
 * Hosts three contest tabs, in progress, upcoming and completed, over a ViewPager whose pages come
 * from ContestPagerAdapter, and keeps the tab strip and the pager in step in both directions. The
 * tabs are added before the adapter is built because the adapter is given the tab count. Swiping a
 * page updates the selected tab through TabLayoutOnPageChangeListener, and tapping a tab moves the
 * pager through the selected-tab listener.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import pager.ContestPagerAdapter;

public class ContestFragment extends Fragment {
    @BindView(R.id.tabLayoutContestTabs)
    TabLayout tabLayoutContestTabs;
    @BindView(R.id.viewPagerContestFragments)
    ViewPager viewPagerContestFragments;
    public static String TAG = "ContestFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contest, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //Setting the tab names
        tabLayoutContestTabs.addTab(tabLayoutContestTabs.newTab().setText("IN PROGRESS"));
        // The tab order fixes the page index: 0 is in progress, 1 is upcoming and 2 is completed.
        tabLayoutContestTabs.addTab(tabLayoutContestTabs.newTab().setText("UPCOMING"));
        tabLayoutContestTabs.addTab(tabLayoutContestTabs.newTab().setText("COMPLETED"));
        tabLayoutContestTabs.setTabGravity(TabLayout.GRAVITY_FILL);
        //Setting the ViewPager adapter for the tab layout
        FragmentManager fragmentManager = getChildFragmentManager();
        // The child fragment manager makes the page fragments children of this one; the tab count
        // given here is 3.
        ContestPagerAdapter contestPagerAdapter = new ContestPagerAdapter(fragmentManager, requireContext(), tabLayoutContestTabs.getTabCount());
        viewPagerContestFragments.setAdapter(contestPagerAdapter);
        // Swiping a page selects the tab at the same index.
        viewPagerContestFragments.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayoutContestTabs));
        tabLayoutContestTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is used directly as the pager index, so tab i shows page i.
                viewPagerContestFragments.setCurrentItem(tab.getPosition());
            }

            // Unselect and reselect need no action.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
