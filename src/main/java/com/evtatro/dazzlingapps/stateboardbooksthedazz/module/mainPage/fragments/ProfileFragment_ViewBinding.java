/*
 * Wires the profile screen's layout to a ProfileFragment. The constructor looks up seventeen views
 * by resource id and stores them in the fragment's fields. It gives six of them click listeners,
 * and all six forward to the fragment's single OnClick(View) handler. unbind() reverses this: it
 * clears the fragment's fields and detaches the listeners. The binding must be constructed before
 * it is unbound, and unbind can succeed once per instance because a second call throws.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ProfileFragment target;

  /**
   * Kept apart from the fragment's own field so unbind can still remove this view's click listener
   * after the fragment's references are cleared. The five View fields below do the same for their
   * views.
   */
  private View viewGameAd;

  private View viewQuestionsAsked;

  private View viewAnsweredQue;

  private View viewFAQ;

  private View viewTnC;

  private View viewAddDiamonds;

  /**
   * Must run on the UI thread, after the layout holding every listed id has been inflated into
   * source. Each findRequired call throws if its id is missing, and the typed variants also throw
   * if the view has the wrong class. The quoted description names the field in that error.
   */
  @UiThread
  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    target.imageViewProfilePic = Utils.findRequiredViewAsType(source, R.id.imageViewProfilePic, "field 'imageViewProfilePic'", ImageView.class);
    // Reused for each clickable view: it holds the found view while the view is cast into the
    // fragment field, saved for unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.relativeLayoutGameAd, "field 'relativeLayoutGameAd' and method 'OnClick'");
    target.relativeLayoutGameAd = Utils.castView(view, R.id.relativeLayoutGameAd, "field 'relativeLayoutGameAd'", RelativeLayout.class);
    viewGameAd = view;
    // The debouncing listener drops a click that comes too soon after an earlier one, then passes
    // the clicked view to OnClick. Because all six views share that handler, it can tell them
    // apart only by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.relativeLayoutSign_in_button = Utils.findRequiredViewAsType(source, R.id.relativeLayoutSign_in_button, "field 'relativeLayoutSign_in_button'", RelativeLayout.class);
    target.layoutBefLogin = Utils.findRequiredViewAsType(source, R.id.layoutBefLogin, "field 'layoutBefLogin'", RelativeLayout.class);
    target.relativeLayoutUserProfile = Utils.findRequiredViewAsType(source, R.id.relativeLayoutUserProfile, "field 'relativeLayoutUserProfile'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.relativeLayoutQuestionsAsked, "field 'relativeLayoutQuestionsAsked' and method 'OnClick'");
    target.relativeLayoutQuestionsAsked = Utils.castView(view, R.id.relativeLayoutQuestionsAsked, "field 'relativeLayoutQuestionsAsked'", RelativeLayout.class);
    viewQuestionsAsked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayoutAnsweredQue, "field 'relativeLayoutAnsweredQue' and method 'OnClick'");
    target.relativeLayoutAnsweredQue = Utils.castView(view, R.id.relativeLayoutAnsweredQue, "field 'relativeLayoutAnsweredQue'", RelativeLayout.class);
    viewAnsweredQue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayoutFAQ, "field 'relativeLayoutFAQ' and method 'OnClick'");
    target.relativeLayoutFAQ = Utils.castView(view, R.id.relativeLayoutFAQ, "field 'relativeLayoutFAQ'", RelativeLayout.class);
    viewFAQ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // This and the following TextViews are bound as fields only, with no listener attached here,
    // unlike textViewTnC and textViewAddDiamonds further down.
    target.textViewLogout = Utils.findRequiredViewAsType(source, R.id.textViewLogout, "field 'textViewLogout'", TextView.class);
    target.textViewUsersName = Utils.findRequiredViewAsType(source, R.id.textViewUsersName, "field 'textViewUsersName'", TextView.class);
    target.textViewCreditScoree = Utils.findRequiredViewAsType(source, R.id.textViewCreditScoree, "field 'textViewCreditScoree'", TextView.class);
    target.textViewDiamonds = Utils.findRequiredViewAsType(source, R.id.textViewDiamonds, "field 'textViewDiamonds'", TextView.class);
    target.textViewEmail = Utils.findRequiredViewAsType(source, R.id.textViewEmail, "field 'textViewEmail'", TextView.class);
    target.textViewQuestionsAsked = Utils.findRequiredViewAsType(source, R.id.textViewQuestionsAsked, "field 'textViewQuestionsAsked'", TextView.class);
    target.textViewAnswersGiven = Utils.findRequiredViewAsType(source, R.id.textViewAnswersGiven, "field 'textViewAnswersGiven'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textViewTnC, "field 'textViewTnC' and method 'OnClick'");
    target.textViewTnC = Utils.castView(view, R.id.textViewTnC, "field 'textViewTnC'", TextView.class);
    viewTnC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewAddDiamonds, "field 'textViewAddDiamonds' and method 'OnClick'");
    target.textViewAddDiamonds = Utils.castView(view, R.id.textViewAddDiamonds, "field 'textViewAddDiamonds'", TextView.class);
    viewAddDiamonds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  /**
   * First clears this binding's reference, so a second call fails with IllegalStateException
   * instead of touching the views again. Then it nulls every view field on the fragment and
   * detaches the six click listeners, so the views stop calling back into it.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewProfilePic = null;
    target.relativeLayoutGameAd = null;
    target.relativeLayoutSign_in_button = null;
    target.layoutBefLogin = null;
    target.relativeLayoutUserProfile = null;
    target.relativeLayoutQuestionsAsked = null;
    target.relativeLayoutAnsweredQue = null;
    target.relativeLayoutFAQ = null;
    target.textViewLogout = null;
    target.textViewUsersName = null;
    target.textViewCreditScoree = null;
    target.textViewDiamonds = null;
    target.textViewEmail = null;
    target.textViewQuestionsAsked = null;
    target.textViewAnswersGiven = null;
    target.textViewTnC = null;
    target.textViewAddDiamonds = null;

    // Setting the listener to null drops the anonymous listener that holds the fragment, and the
    // saved view reference is then released as well.
    viewGameAd.setOnClickListener(null);
    viewGameAd = null;
    viewQuestionsAsked.setOnClickListener(null);
    viewQuestionsAsked = null;
    viewAnsweredQue.setOnClickListener(null);
    viewAnsweredQue = null;
    viewFAQ.setOnClickListener(null);
    viewFAQ = null;
    viewTnC.setOnClickListener(null);
    viewTnC = null;
    viewAddDiamonds.setOnClickListener(null);
    viewAddDiamonds = null;
  }
}
