package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.contestFragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import binding.ViewClickListener;
import binding.ViewFinder;

public class InProgressFragment_ViewBinding implements Unbinder {
  private InProgressFragment target;

  /**
   * References to the three views that get click listeners.
   */
  private View viewJoinWithdraw;
  private View viewTnC;
  private View viewHowToPlay;

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public InProgressFragment_ViewBinding(final InProgressFragment target, View source) {
    this.target = target;

    View view;
    target.spinkit_progress = ViewFinder.findRequiredViewAsType(source, R.id.spinkit_progress, "field 'spinkit_progress'", ProgressBar.class);
    target.textViewContestName = ViewFinder.findRequiredViewAsType(source, R.id.textViewContestName, "field 'textViewContestName'", TextView.class);
    target.linearLayoutNameAtBottom = ViewFinder.findRequiredViewAsType(source, R.id.linearLayoutNameAtBottom, "field 'linearLayoutNameAtBottom'", LinearLayout.class);
    target.textViewPrizeDistribution = ViewFinder.findRequiredViewAsType(source, R.id.textViewPrizeDistribution, "field 'textViewPrizeDistribution'", TextView.class);
    target.textViewEndsInTimer = ViewFinder.findRequiredViewAsType(source, R.id.textViewEndsInTimer, "field 'textViewEndsInTimer'", TextView.class);
    target.textViewDateRange = ViewFinder.findRequiredViewAsType(source, R.id.textViewDateRange, "field 'textViewDateRange'", TextView.class);
    target.textViewDaysCount = ViewFinder.findRequiredViewAsType(source, R.id.textViewDaysCount, "field 'textViewDaysCount'", TextView.class);
    target.textViewPrizePool = ViewFinder.findRequiredViewAsType(source, R.id.textViewPrizePool, "field 'textViewPrizePool'", TextView.class);
    target.textViewErrorMessage = ViewFinder.findRequiredViewAsType(source, R.id.textViewErrorMessage, "field 'textViewErrorMessage'", TextView.class);
    target.relativeLayoutNoContestFound = ViewFinder.findRequiredViewAsType(source, R.id.relativeLayoutNoContestFound, "field 'relativeLayoutNoContestFound'", RelativeLayout.class);
    target.relativeLayoutContestParent = ViewFinder.findRequiredViewAsType(source, R.id.relativeLayoutContestParent, "field 'relativeLayoutContestParent'", RelativeLayout.class);
    target.relativeLayoutNameNButton = ViewFinder.findRequiredViewAsType(source, R.id.relativeLayoutNameNButton, "field 'relativeLayoutNameNButton'", RelativeLayout.class);
    target.recyclerViewContestParticipants = ViewFinder.findRequiredViewAsType(source, R.id.recyclerViewContestParticipants, "field 'recyclerViewContestParticipants'", RecyclerView.class);
    // Looked up as a plain View first, so the same instance is cast into the field and also given
    // the listener.
    view = ViewFinder.findRequiredView(source, R.id.textViewJoinWithdraw, "field 'textViewJoinWithdraw' and method 'onClick'");
    target.textViewJoinWithdraw = ViewFinder.castView(view, R.id.textViewJoinWithdraw, "field 'textViewJoinWithdraw'", TextView.class);
    viewJoinWithdraw = view;
    // Passes the clicked view through unchanged. onClick switches on its id, so all three
    // listeners share one handler.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.textViewUsersName = ViewFinder.findRequiredViewAsType(source, R.id.textViewUsersName, "field 'textViewUsersName'", TextView.class);
    target.textViewContestScore = ViewFinder.findRequiredViewAsType(source, R.id.textViewContestScore, "field 'textViewContestScore'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.textViewTnC, "field 'textViewTnC' and method 'onClick'");
    target.textViewTnC = ViewFinder.castView(view, R.id.textViewTnC, "field 'textViewTnC'", TextView.class);
    viewTnC = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.textViewHowToPlay, "field 'textViewHowToPlay' and method 'onClick'");
    target.textViewHowToPlay = ViewFinder.castView(view, R.id.textViewHowToPlay, "field 'textViewHowToPlay'", TextView.class);
    viewHowToPlay = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.linearLayoutContestDetailsParent = ViewFinder.findRequiredViewAsType(source, R.id.linearLayoutContestDetailsParent, "field 'linearLayoutContestDetailsParent'", LinearLayout.class);
  }
}
