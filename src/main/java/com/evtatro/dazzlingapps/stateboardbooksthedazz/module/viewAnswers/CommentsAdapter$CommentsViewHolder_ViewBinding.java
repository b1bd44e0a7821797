/*
 * Fills the two text fields of a comment row holder from its item view and clears them again on
 * unbind; the constructor runs first, and unbind may be called only once.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.viewAnswers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

public class CommentsAdapter$CommentsViewHolder_ViewBinding implements Unbinder {
  private CommentsAdapter.CommentsViewHolder target;

  public CommentsAdapter$CommentsViewHolder_ViewBinding(CommentsAdapter.CommentsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an error naming the quoted field when the id is missing from the row or
    // the view is not a TextView.
    target.textViewText = Utils.findRequiredViewAsType(source, R.id.textViewText, "field 'textViewText'", TextView.class);
    target.textViewUsersName = Utils.findRequiredViewAsType(source, R.id.textViewUsersName, "field 'textViewUsersName'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentsAdapter.CommentsViewHolder target = this.target;
    // A repeated unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewText = null;
    target.textViewUsersName = null;
  }
}
