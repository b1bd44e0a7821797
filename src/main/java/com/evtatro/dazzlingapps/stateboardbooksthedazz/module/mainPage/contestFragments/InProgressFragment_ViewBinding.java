/*
 * Connects InProgressFragment's nineteen @BindView fields to views in the inflated layout and
 * routes clicks on three of them to the fragment's onClick. ButterKnife.bind(this, view) in
 * onCreateView builds it. The three clickable views are also kept in fields of this class, because
 * unbind clears the fragment's fields before removing their listeners. unbind may run only once; a
 * second call throws.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.contestFragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InProgressFragment_ViewBinding implements Unbinder {
  private InProgressFragment target;

  /**
   * Held here so unbind can still reach these views after the fragment's fields are set to null.
   */
  private View viewJoinWithdraw;
  private View viewTnC;
  private View viewHowToPlay;

  /**
   * target is final so the anonymous click listeners below can refer to it.
   */
  public InProgressFragment_ViewBinding(final InProgressFragment target, View source) {
    this.target = target;

    // Reused for each of the three clickable views in turn.
    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.spinkit_progress = Utils.findRequiredViewAsType(source, R.id.spinkit_progress, "field 'spinkit_progress'", ProgressBar.class);
    target.textViewContestName = Utils.findRequiredViewAsType(source, R.id.textViewContestName, "field 'textViewContestName'", TextView.class);
    target.linearLayoutNameAtBottom = Utils.findRequiredViewAsType(source, R.id.linearLayoutNameAtBottom, "field 'linearLayoutNameAtBottom'", LinearLayout.class);
    target.textViewPrizeDistribution = Utils.findRequiredViewAsType(source, R.id.textViewPrizeDistribution, "field 'textViewPrizeDistribution'", TextView.class);
    target.textViewEndsInTimer = Utils.findRequiredViewAsType(source, R.id.textViewEndsInTimer, "field 'textViewEndsInTimer'", TextView.class);
    target.textViewDateRange = Utils.findRequiredViewAsType(source, R.id.textViewDateRange, "field 'textViewDateRange'", TextView.class);
    target.textViewDaysCount = Utils.findRequiredViewAsType(source, R.id.textViewDaysCount, "field 'textViewDaysCount'", TextView.class);
    target.textViewPrizePool = Utils.findRequiredViewAsType(source, R.id.textViewPrizePool, "field 'textViewPrizePool'", TextView.class);
    target.textViewErrorMessage = Utils.findRequiredViewAsType(source, R.id.textViewErrorMessage, "field 'textViewErrorMessage'", TextView.class);
    target.relativeLayoutNoContestFound = Utils.findRequiredViewAsType(source, R.id.relativeLayoutNoContestFound, "field 'relativeLayoutNoContestFound'", RelativeLayout.class);
    target.relativeLayoutContestParent = Utils.findRequiredViewAsType(source, R.id.relativeLayoutContestParent, "field 'relativeLayoutContestParent'", RelativeLayout.class);
    target.relativeLayoutNameNButton = Utils.findRequiredViewAsType(source, R.id.relativeLayoutNameNButton, "field 'relativeLayoutNameNButton'", RelativeLayout.class);
    target.recyclerViewContestParticipants = Utils.findRequiredViewAsType(source, R.id.recyclerViewContestParticipants, "field 'recyclerViewContestParticipants'", RecyclerView.class);
    // The error text names both the field and the onClick method, since this view serves both.
    view = Utils.findRequiredView(source, R.id.textViewJoinWithdraw, "field 'textViewJoinWithdraw' and method 'onClick'");
    // castView checks the found view's type before it is stored in the field.
    target.textViewJoinWithdraw = Utils.castView(view, R.id.textViewJoinWithdraw, "field 'textViewJoinWithdraw'", TextView.class);
    viewJoinWithdraw = view;
    // ButterKnife's debouncing listener collapses rapid repeated clicks into one call, so a double
    // tap on Join does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three listeners call the same onClick, which switches on the clicked view's id.
        target.onClick(clickedView);
      }
    });
    target.textViewUsersName = Utils.findRequiredViewAsType(source, R.id.textViewUsersName, "field 'textViewUsersName'", TextView.class);
    target.textViewContestScore = Utils.findRequiredViewAsType(source, R.id.textViewContestScore, "field 'textViewContestScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textViewTnC, "field 'textViewTnC' and method 'onClick'");
    target.textViewTnC = Utils.castView(view, R.id.textViewTnC, "field 'textViewTnC'", TextView.class);
    viewTnC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewHowToPlay, "field 'textViewHowToPlay' and method 'onClick'");
    target.textViewHowToPlay = Utils.castView(view, R.id.textViewHowToPlay, "field 'textViewHowToPlay'", TextView.class);
    viewHowToPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.linearLayoutContestDetailsParent = Utils.findRequiredViewAsType(source, R.id.linearLayoutContestDetailsParent, "field 'linearLayoutContestDetailsParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InProgressFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null means later code in the fragment must check them, as the message
    // observer does for the spinner.
    target.spinkit_progress = null;
    target.textViewContestName = null;
    target.linearLayoutNameAtBottom = null;
    target.textViewPrizeDistribution = null;
    target.textViewEndsInTimer = null;
    target.textViewDateRange = null;
    target.textViewDaysCount = null;
    target.textViewPrizePool = null;
    target.textViewErrorMessage = null;
    target.relativeLayoutNoContestFound = null;
    target.relativeLayoutContestParent = null;
    target.relativeLayoutNameNButton = null;
    target.recyclerViewContestParticipants = null;
    target.textViewJoinWithdraw = null;
    target.textViewUsersName = null;
    target.textViewContestScore = null;
    target.textViewTnC = null;
    target.textViewHowToPlay = null;
    target.linearLayoutContestDetailsParent = null;

    // Removing the listeners drops their reference to the fragment, so these views no longer call
    // into it.
    viewJoinWithdraw.setOnClickListener(null);
    viewJoinWithdraw = null;
    viewTnC.setOnClickListener(null);
    viewTnC = null;
    viewHowToPlay.setOnClickListener(null);
    viewHowToPlay = null;
  }
}
