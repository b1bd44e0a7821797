/*
 * Binds the FaqActivity toolbar and heading TextView from the layout on construction and clears
 * both fields on unbind. The expandable list is not bound here, and FaqActivity looks it up
 * itself.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.faq;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

public class FaqActivity_ViewBinding implements Unbinder {
  private FaqActivity target;

  public FaqActivity_ViewBinding(FaqActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.textViewActionBarHeading = Utils.findRequiredViewAsType(source, R.id.textViewActionBarHeading, "field 'textViewActionBarHeading'", TextView.class);
  }

  @Override
  public void unbind() {
    FaqActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.textViewActionBarHeading = null;
  }
}
