/*
 * Connects a BooksAdapter.BooksViewHolder to the three views in its row layout and detaches them
 * again. ButterKnife.bind finds this class by the holder's binary name plus _ViewBinding. The
 * constructor must run first, since unbind works only on a target it has stored.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

public class BooksAdapter$BooksViewHolder_ViewBinding implements Unbinder {
  private BooksAdapter.BooksViewHolder target;

  @UiThread
  public BooksAdapter$BooksViewHolder_ViewBinding(BooksAdapter.BooksViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is absent from the row or the view has another type, so a
    // layout change fails as soon as the holder is built.
    target.relativeLayoutClassButton = Utils.findRequiredViewAsType(source, R.id.relativeLayoutClassButton, "field 'relativeLayoutClassButton'", RelativeLayout.class);
    target.textViewClassNumber = Utils.findRequiredViewAsType(source, R.id.textViewClassNumber, "field 'textViewClassNumber'", TextView.class);
    target.textViewClassExt = Utils.findRequiredViewAsType(source, R.id.textViewClassExt, "field 'textViewClassExt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BooksAdapter.BooksViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutClassButton = null;
    target.textViewClassNumber = null;
    target.textViewClassExt = null;
  }
}
