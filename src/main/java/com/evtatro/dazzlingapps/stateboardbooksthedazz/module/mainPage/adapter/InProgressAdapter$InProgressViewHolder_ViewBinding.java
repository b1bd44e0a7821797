/*
 * Connects an InProgressAdapter.InProgressViewHolder to the name, score, number and parent views
 * of a standings row, and releases them on unbind. ButterKnife.bind finds this class by the
 * holder's binary name plus _ViewBinding.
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

public class InProgressAdapter$InProgressViewHolder_ViewBinding implements Unbinder {
  private InProgressAdapter.InProgressViewHolder target;

  @UiThread
  public InProgressAdapter$InProgressViewHolder_ViewBinding(
      InProgressAdapter.InProgressViewHolder target, View source) {
    this.target = target;

    // Any missing ID, or a view of another type, makes the lookup throw while the holder is being
    // built.
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.textViewScore = Utils.findRequiredViewAsType(source, R.id.textViewScore, "field 'textViewScore'", TextView.class);
    target.linearLayoutParent = Utils.findRequiredViewAsType(source, R.id.linearLayoutParent, "field 'linearLayoutParent'", LinearLayout.class);
    target.textViewNumber = Utils.findRequiredViewAsType(source, R.id.textViewNumber, "field 'textViewNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InProgressAdapter.InProgressViewHolder target = this.target;
    // Clearing this.target before the fields makes a repeat unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewName = null;
    target.textViewScore = null;
    // After this the holder must not be bound again, as each field is null.
    target.linearLayoutParent = null;
    target.textViewNumber = null;
  }
}
