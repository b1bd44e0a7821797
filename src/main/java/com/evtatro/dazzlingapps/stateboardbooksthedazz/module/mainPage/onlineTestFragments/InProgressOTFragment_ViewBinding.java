/*
 * Binds the view fields of InProgressOTFragment to an inflated layout and routes clicks on three
 * of those views to its OnClick method. The constructor looks up each view by id and assigns
 * twenty-three fields. For the three clickable views it also keeps its own reference, so unbind
 * can remove their listeners. unbind nulls every field and detaches those listeners, and it may
 * run only once per binding.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.onlineTestFragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

public class InProgressOTFragment_ViewBinding implements Unbinder {
  private InProgressOTFragment target;

  /**
   * Kept only so unbind can clear the click listener set on this view; the next two fields serve
   * the same purpose for their views.
   */
  private View viewExpandCollapse;

  private View viewJoinStartTest;

  private View viewAddDiamonds;

  /**
   * target is final because the anonymous click listeners capture it and call target.OnClick.
   */
  public InProgressOTFragment_ViewBinding(final InProgressOTFragment target, View source) {
    this.target = target;

    // Reused for the three clickable views: each is found as a plain View, cast into its field,
    // stored, then given a listener.
    View view;
    target.recyclerViewTestStanding = Utils.findRequiredViewAsType(source, R.id.recyclerViewTestStanding, "field 'recyclerViewTestStanding'", RecyclerView.class);
    target.spinkit_progress = Utils.findRequiredViewAsType(source, R.id.spinkit_progress, "field 'spinkit_progress'", ProgressBar.class);
    target.relativeLayoutDataNotFound = Utils.findRequiredViewAsType(source, R.id.relativeLayoutDataNotFound, "field 'relativeLayoutDataNotFound'", RelativeLayout.class);
    target.linearLayoutInst = Utils.findRequiredViewAsType(source, R.id.linearLayoutInst, "field 'linearLayoutInst'", LinearLayout.class);
    // findRequiredView is used instead of findRequiredViewAsType because the untyped View is also
    // needed for the listener. The description names both the field and the method, so a missing
    // id reports both.
    view = Utils.findRequiredView(source, R.id.textViewExpandCollapse, "field 'textViewExpandCollapse' and method 'OnClick'");
    target.textViewExpandCollapse = Utils.castView(view, R.id.textViewExpandCollapse, "field 'textViewExpandCollapse'", TextView.class);
    viewExpandCollapse = view;
    // The debouncing listener drops repeated clicks that arrive before the current one is handled,
    // so a fast double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All three listeners call the same OnClick with the clicked view, so that view is the
        // only thing telling the three sources apart.
        target.OnClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewJoinStartTest, "field 'textViewJoinStartTest' and method 'OnClick'");
    target.textViewJoinStartTest = Utils.castView(view, R.id.textViewJoinStartTest, "field 'textViewJoinStartTest'", TextView.class);
    viewJoinStartTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
    // Plain typed lookups resume here; these fields get no listener and need no separate
    // reference.
    target.textViewRemainingTime = Utils.findRequiredViewAsType(source, R.id.textViewRemainingTime, "field 'textViewRemainingTime'", TextView.class);
    target.linearLayoutRemainingTime = Utils.findRequiredViewAsType(source, R.id.linearLayoutRemainingTime, "field 'linearLayoutRemainingTime'", LinearLayout.class);
    target.linearLayoutAddLaddu = Utils.findRequiredViewAsType(source, R.id.linearLayoutAddLaddu, "field 'linearLayoutAddLaddu'", LinearLayout.class);
    target.linearLayoutEverydayTag = Utils.findRequiredViewAsType(source, R.id.linearLayoutEverydayTag, "field 'linearLayoutEverydayTag'", LinearLayout.class);
    target.textViewTotalPrize = Utils.findRequiredViewAsType(source, R.id.textViewTotalPrize, "field 'textViewTotalPrize'", TextView.class);
    target.textViewPrizeDistribution = Utils.findRequiredViewAsType(source, R.id.textViewPrizeDistribution, "field 'textViewPrizeDistribution'", TextView.class);
    target.textViewOTName = Utils.findRequiredViewAsType(source, R.id.textViewOTName, "field 'textViewOTName'", TextView.class);
    target.textViewDateOfOT = Utils.findRequiredViewAsType(source, R.id.textViewDateOfOT, "field 'textViewDateOfOT'", TextView.class);
    target.textViewClassDifficulty = Utils.findRequiredViewAsType(source, R.id.textViewClassDifficulty, "field 'textViewClassDifficulty'", TextView.class);
    target.textViewOTDuration = Utils.findRequiredViewAsType(source, R.id.textViewOTDuration, "field 'textViewOTDuration'", TextView.class);
    target.textViewTotalQuestions = Utils.findRequiredViewAsType(source, R.id.textViewTotalQuestions, "field 'textViewTotalQuestions'", TextView.class);
    target.textViewSubjects = Utils.findRequiredViewAsType(source, R.id.textViewSubjects, "field 'textViewSubjects'", TextView.class);
    target.textViewEntryFees = Utils.findRequiredViewAsType(source, R.id.textViewEntryFees, "field 'textViewEntryFees'", TextView.class);
    target.textViewBottomDiamondText = Utils.findRequiredViewAsType(source, R.id.textViewBottomDiamondText, "field 'textViewBottomDiamondText'", TextView.class);
    target.textViewTestWillStartEndInTxt = Utils.findRequiredViewAsType(source, R.id.textViewTestWillStartEndInTxt, "field 'textViewTestWillStartEndInTxt'", TextView.class);
    // Third clickable view, wired exactly like the two above.
    view = Utils.findRequiredView(source, R.id.textViewAddDiamonds, "field 'textViewAddDiamonds' and method 'OnClick'");
    target.textViewAddDiamonds = Utils.castView(view, R.id.textViewAddDiamonds, "field 'textViewAddDiamonds'", TextView.class);
    viewAddDiamonds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
    // Last lookup; if an earlier id is missing, the exception is thrown there and the fields
    // assigned before it stay set.
    target.relativeLayoutParentLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayoutParentLayout, "field 'relativeLayoutParentLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InProgressOTFragment target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in constructor order; a field added to the constructor needs a matching
    // line here.
    target.recyclerViewTestStanding = null;
    target.spinkit_progress = null;
    target.relativeLayoutDataNotFound = null;
    target.linearLayoutInst = null;
    target.textViewExpandCollapse = null;
    target.textViewJoinStartTest = null;
    target.textViewRemainingTime = null;
    target.linearLayoutRemainingTime = null;
    target.linearLayoutAddLaddu = null;
    target.linearLayoutEverydayTag = null;
    target.textViewTotalPrize = null;
    target.textViewPrizeDistribution = null;
    target.textViewOTName = null;
    target.textViewDateOfOT = null;
    target.textViewClassDifficulty = null;
    target.textViewOTDuration = null;
    target.textViewTotalQuestions = null;
    target.textViewSubjects = null;
    target.textViewEntryFees = null;
    target.textViewBottomDiamondText = null;
    target.textViewTestWillStartEndInTxt = null;
    target.textViewAddDiamonds = null;
    target.relativeLayoutParentLayout = null;

    // Removing each listener drops the anonymous listener and with it the captured fragment
    // reference, and then the stored view is released.
    viewExpandCollapse.setOnClickListener(null);
    viewExpandCollapse = null;
    viewJoinStartTest.setOnClickListener(null);
    viewJoinStartTest = null;
    viewAddDiamonds.setOnClickListener(null);
    viewAddDiamonds = null;
  }
}
