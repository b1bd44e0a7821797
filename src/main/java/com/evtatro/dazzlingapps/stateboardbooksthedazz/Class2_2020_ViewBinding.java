/*
 * Links Class2_2020's toolbar and heading fields to views under source, and throws if either view
 * is missing or of the wrong type. unbind clears both fields and the stored target, so a second
 * call throws IllegalStateException.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Class2_2020_ViewBinding implements Unbinder {
  private Class2_2020 target;

  public Class2_2020_ViewBinding(Class2_2020 target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.textViewActionBarHeading = Utils.findRequiredViewAsType(source, R.id.textViewActionBarHeading, "field 'textViewActionBarHeading'", TextView.class);
  }

  @Override
  public void unbind() {
    Class2_2020 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.textViewActionBarHeading = null;
  }
}
