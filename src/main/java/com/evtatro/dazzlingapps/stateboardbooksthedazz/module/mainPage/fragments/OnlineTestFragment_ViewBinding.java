/*
 * Finds the tab strip and the view pager of the online test fragment by their ids and stores them
 * in its fields, throwing if either is missing or has the wrong type. unbind clears both fields
 * and may run only once.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

public class OnlineTestFragment_ViewBinding implements Unbinder {
  private OnlineTestFragment target;

  public OnlineTestFragment_ViewBinding(OnlineTestFragment target, View source) {
    this.target = target;

    target.tabLayoutOTTabs = Utils.findRequiredViewAsType(source, R.id.tabLayoutOTTabs, "field 'tabLayoutOTTabs'", TabLayout.class);
    target.viewPagerOTFragments = Utils.findRequiredViewAsType(source, R.id.viewPagerOTFragments, "field 'viewPagerOTFragments'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OnlineTestFragment target = this.target;
    // target is nulled on the first unbind, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutOTTabs = null;
    target.viewPagerOTFragments = null;
  }
}
