/*
 * Binds the grid and the two link text views of the books fragment by their ids. Clicks on both
 * links go to the fragment's onClick through ButterKnife's DebouncingOnClickListener, which drops
 * rapid repeat clicks. Both link views are kept in fields so that unbind can detach their
 * listeners and clear every reference.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BooksFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private BooksFragment target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View questionPapersView;

  private View videoLecturesView;

  public BooksFragment_ViewBinding(final BooksFragment target, View source) {
    this.target = target;

    target.recyclerViewBooks = Utils.findRequiredViewAsType(source, R.id.recyclerViewBooks, "field 'recyclerViewBooks'", RecyclerView.class);
    View view;
    // The view is fetched untyped first because it serves as both the field and the click source;
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.textViewQuestionPapers, "field 'textViewQuestionPapers' and method 'onClick'");
    target.textViewQuestionPapers = Utils.castView(view, R.id.textViewQuestionPapers, "field 'textViewQuestionPapers'", TextView.class);
    questionPapersView = view;
    // The listener captures the final target, so clicks reach the fragment even after the field is
    // reassigned.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewVideoLectures, "field 'textViewVideoLectures' and method 'onClick'");
    target.textViewVideoLectures = Utils.castView(view, R.id.textViewVideoLectures, "field 'textViewVideoLectures'", TextView.class);
    videoLecturesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BooksFragment target = this.target;
    // A second unbind throws, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewBooks = null;
    target.textViewQuestionPapers = null;
    target.textViewVideoLectures = null;

    // Removing the listeners drops the views' references to the fragment before the fields are
    // cleared.
    questionPapersView.setOnClickListener(null);
    questionPapersView = null;
    videoLecturesView.setOnClickListener(null);
    videoLecturesView = null;
  }
}
