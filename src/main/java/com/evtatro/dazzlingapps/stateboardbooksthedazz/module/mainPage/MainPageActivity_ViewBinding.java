/*
 * Attaches a MainPageActivity to its layout. The constructor finds eighteen views by id under the
 * given root and stores each in the activity's field. Seven of them, the two intro buttons and
 * five image views, have their clicks routed to the activity's OnClick. Views such as
 * buttonToBubbleShooter and fabContestNTopContributors are bound without a listener here. unbind
 * reverses both steps and may be called only once, and the private view fields let it detach
 * listeners after the activity's fields are nulled.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

public class MainPageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to reject a second call.
   */
  private MainPageActivity target;

  /**
   * Each of these seven fields mirrors a clickable view, so unbind can remove its listener
   * independently of the activity's own field.
   */
  private View viewButtonBackIntro;

  private View viewButtonNextFinishIntro;

  private View viewImageViewBooksFrag;

  private View viewImageViewQuestionAnswerFrag;

  private View viewImageViewContest;

  private View viewImageViewProfileFrag;

  private View viewImageViewOnlineTestFrag;

  public MainPageActivity_ViewBinding(final MainPageActivity target, View source) {
    this.target = target;

    // Scratch variable: each clickable view is found untyped, cast into the activity field,
    // remembered in a private field and then given a listener.
    View view;
    // Looked up but given no listener here, unlike the two intro buttons that follow.
    target.buttonToBubbleShooter = Utils.findRequiredViewAsType(source, R.id.buttonToBubbleShooter, "field 'buttonToBubbleShooter'", Button.class);
    view = Utils.findRequiredView(source, R.id.buttonBackIntro, "field 'buttonBackIntro' and method 'OnClick'");
    target.buttonBackIntro = Utils.castView(view, R.id.buttonBackIntro, "field 'buttonBackIntro'", Button.class);
    viewButtonBackIntro = view;
    // Every listener calls the same OnClick with the clicked view, and that view is the only thing
    // that tells the seven controls apart. The debouncing base class drops a further click that
    // arrives before the main thread has handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonNextFinishIntro, "field 'buttonNextFinishIntro' and method 'OnClick'");
    target.buttonNextFinishIntro = Utils.castView(view, R.id.buttonNextFinishIntro, "field 'buttonNextFinishIntro'", Button.class);
    viewButtonNextFinishIntro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
    // A missing id, or a view of another type, throws with the quoted field name and stops the
    // binding partway.
    target.frameLayoutFragmentContainer = Utils.findRequiredViewAsType(source, R.id.frameLayoutFragmentContainer, "field 'frameLayoutFragmentContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.imageViewBooksFrag, "field 'imageViewBooksFrag' and method 'OnClick'");
    target.imageViewBooksFrag = Utils.castView(view, R.id.imageViewBooksFrag, "field 'imageViewBooksFrag'", ImageView.class);
    viewImageViewBooksFrag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewQuestionAnswerFrag, "field 'imageViewQuestionAnswerFrag' and method 'OnClick'");
    target.imageViewQuestionAnswerFrag = Utils.castView(view, R.id.imageViewQuestionAnswerFrag, "field 'imageViewQuestionAnswerFrag'", ImageView.class);
    viewImageViewQuestionAnswerFrag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewContest, "field 'imageViewContest' and method 'OnClick'");
    target.imageViewContest = Utils.castView(view, R.id.imageViewContest, "field 'imageViewContest'", ImageView.class);
    viewImageViewContest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewProfileFrag, "field 'imageViewProfileFrag' and method 'OnClick'");
    target.imageViewProfileFrag = Utils.castView(view, R.id.imageViewProfileFrag, "field 'imageViewProfileFrag'", ImageView.class);
    viewImageViewProfileFrag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewOnlineTestFrag, "field 'imageViewOnlineTestFrag' and method 'OnClick'");
    target.imageViewOnlineTestFrag = Utils.castView(view, R.id.imageViewOnlineTestFrag, "field 'imageViewOnlineTestFrag'", ImageView.class);
    viewImageViewOnlineTestFrag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
    // The nine remaining views are only stored, so their behaviour is left entirely to the
    // activity.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.textViewActionBarHeading = Utils.findRequiredViewAsType(source, R.id.textViewActionBarHeading, "field 'textViewActionBarHeading'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.viewPagerIntroScreens = Utils.findRequiredViewAsType(source, R.id.viewPagerIntroScreens, "field 'viewPagerIntroScreens'", ViewPager.class);
    target.linearLayoutDots = Utils.findRequiredViewAsType(source, R.id.linearLayoutDots, "field 'linearLayoutDots'", LinearLayout.class);
    target.relativeLayoutViewPagerContent = Utils.findRequiredViewAsType(source, R.id.relativeLayoutViewPagerContent, "field 'relativeLayoutViewPagerContent'", RelativeLayout.class);
    target.relativeLayoutMainPageContent = Utils.findRequiredViewAsType(source, R.id.relativeLayoutMainPageContent, "field 'relativeLayoutMainPageContent'", RelativeLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigationView, "field 'navigationView'", NavigationView.class);
    target.fabContestNTopContributors = Utils.findRequiredViewAsType(source, R.id.fabContestNTopContributors, "field 'fabContestNTopContributors'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainPageActivity target = this.target;
    // Throws on a second call, so the listener cleanup below never runs against fields already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released before the fields are cleared, so the binding no longer reaches the activity.
    this.target = null;

    // Clearing all eighteen fields drops the activity's references into the view hierarchy.
    target.buttonToBubbleShooter = null;
    target.buttonBackIntro = null;
    target.buttonNextFinishIntro = null;
    target.frameLayoutFragmentContainer = null;
    target.imageViewBooksFrag = null;
    target.imageViewQuestionAnswerFrag = null;
    target.imageViewContest = null;
    target.imageViewProfileFrag = null;
    target.imageViewOnlineTestFrag = null;
    target.mToolbar = null;
    target.textViewActionBarHeading = null;
    target.drawerLayout = null;
    target.viewPagerIntroScreens = null;
    target.linearLayoutDots = null;
    target.relativeLayoutViewPagerContent = null;
    target.relativeLayoutMainPageContent = null;
    target.navigationView = null;
    target.fabContestNTopContributors = null;

    // Each anonymous listener captures the activity, so a view still alive after unbind would
    // otherwise keep it reachable and could still call OnClick.
    viewButtonBackIntro.setOnClickListener(null);
    viewButtonBackIntro = null;
    viewButtonNextFinishIntro.setOnClickListener(null);
    viewButtonNextFinishIntro = null;
    viewImageViewBooksFrag.setOnClickListener(null);
    viewImageViewBooksFrag = null;
    viewImageViewQuestionAnswerFrag.setOnClickListener(null);
    viewImageViewQuestionAnswerFrag = null;
    viewImageViewContest.setOnClickListener(null);
    viewImageViewContest = null;
    viewImageViewProfileFrag.setOnClickListener(null);
    viewImageViewProfileFrag = null;
    viewImageViewOnlineTestFrag.setOnClickListener(null);
    viewImageViewOnlineTestFrag = null;
  }
}
