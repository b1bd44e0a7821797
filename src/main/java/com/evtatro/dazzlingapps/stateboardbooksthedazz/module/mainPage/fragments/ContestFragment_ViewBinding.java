/*
 * Looks up the tab strip and the view pager of the contest fragment by their ids in the given root
 * and writes them into its fields. Each lookup throws if the view is missing or has another type,
 * and unbind clears both fields.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import butterknife.internal.Utils;

public class ContestFragment_ViewBinding implements Unbinder {
  private ContestFragment target;

  public ContestFragment_ViewBinding(ContestFragment target, View source) {
    this.target = target;

    target.tabLayoutContestTabs = Utils.findRequiredViewAsType(source, R.id.tabLayoutContestTabs, "field 'tabLayoutContestTabs'", TabLayout.class);
    target.viewPagerContestFragments = Utils.findRequiredViewAsType(source, R.id.viewPagerContestFragments, "field 'viewPagerContestFragments'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ContestFragment target = this.target;
    // Unbinding is allowed once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutContestTabs = null;
    target.viewPagerContestFragments = null;
  }
}
