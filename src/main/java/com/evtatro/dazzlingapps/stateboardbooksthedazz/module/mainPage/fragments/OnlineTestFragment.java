/*
 * Hosts two online test tabs, upcoming and completed, over a ViewPager fed by
 * OnlineTestPagerAdapter, and keeps the tabs and pages in step both ways. onCreateView also writes
 * a heading into a TextView owned by the host activity, so that activity must contain
 * textViewActionBarHeading. The tabs are added before the adapter is built because the adapter
 * takes the tab count.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import pager.OnlineTestPagerAdapter;

public class OnlineTestFragment extends Fragment {
    @BindView(R.id.tabLayoutOTTabs)
    TabLayout tabLayoutOTTabs;
    @BindView(R.id.viewPagerOTFragments)
    ViewPager viewPagerOTFragments;
    public static String TAG = "OnlineTestFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_online_test, container, false);
        ButterKnife.bind(this,view);
        //Setting the tool bar text
        ((TextView)requireActivity().findViewById(R.id.textViewActionBarHeading)).setText("ONLINE TEST");
        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Setting the tab names
        tabLayoutOTTabs.addTab(tabLayoutOTTabs.newTab().setText("Upcoming"));
        // Tab order sets the page index: 0 is upcoming and 1 is completed.
        tabLayoutOTTabs.addTab(tabLayoutOTTabs.newTab().setText("Completed"));
        tabLayoutOTTabs.setTabGravity(TabLayout.GRAVITY_FILL);

        //Setting the ViewPager adapter for the tab layout
        FragmentManager fragmentManager = getChildFragmentManager();
        // The child fragment manager ties the page fragments to this fragment; the tab count given
        // here is 2.
        OnlineTestPagerAdapter onlineTestPagerAdapter = new OnlineTestPagerAdapter(fragmentManager, requireContext(), tabLayoutOTTabs.getTabCount());
        viewPagerOTFragments.setAdapter(onlineTestPagerAdapter);
        // Swiping a page selects the tab at the same index.
        viewPagerOTFragments.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayoutOTTabs));
        tabLayoutOTTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is used directly as the pager index.
                viewPagerOTFragments.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
