/*
 * Copies the toolbar and heading views found in a source view into the matching fields of a
 * Class10 target, and sets those fields back to null when unbind is called.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class Class10_ViewBinding implements Unbinder {
  private Class10 target;

  public Class10_ViewBinding(Class10 target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.textViewActionBarHeading = Utils.findRequiredViewAsType(source, R.id.textViewActionBarHeading, "field 'textViewActionBarHeading'", TextView.class);
  }

  @Override
  public void unbind() {
    Class10 target = this.target;
    // unbind works only once; a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.textViewActionBarHeading = null;
  }
}
