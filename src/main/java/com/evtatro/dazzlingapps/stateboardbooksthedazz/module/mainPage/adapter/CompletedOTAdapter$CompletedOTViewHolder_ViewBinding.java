/*
 * Connects a CompletedOTAdapter.CompletedOTViewHolder to the four views of its row and later
 * detaches them. ButterKnife.bind locates this class from the holder's binary name with
 * _ViewBinding appended and builds it. Unbind then clears the same fields.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

public class CompletedOTAdapter$CompletedOTViewHolder_ViewBinding implements Unbinder {
  private CompletedOTAdapter.CompletedOTViewHolder target;

  @UiThread
  public CompletedOTAdapter$CompletedOTViewHolder_ViewBinding(
      CompletedOTAdapter.CompletedOTViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws when the ID is missing from the row or names a view of another
    // type.
    target.linearLayoutParent = Utils.findRequiredViewAsType(source, R.id.linearLayoutParent, "field 'linearLayoutParent'", LinearLayout.class);
    target.textViewOnlineTestName = Utils.findRequiredViewAsType(source, R.id.textViewOnlineTestName, "field 'textViewOnlineTestName'", TextView.class);
    target.textViewTestDate = Utils.findRequiredViewAsType(source, R.id.textViewTestDate, "field 'textViewTestDate'", TextView.class);
    target.textViewSubjects = Utils.findRequiredViewAsType(source, R.id.textViewSubjects, "field 'textViewSubjects'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletedOTAdapter.CompletedOTViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing, because this.target is cleared
    // before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayoutParent = null;
    target.textViewOnlineTestName = null;
    target.textViewTestDate = null;
    target.textViewSubjects = null;
  }
}
