/*
 * Connects Class4's two view fields to the inflated layout: the constructor looks up each id in
 * source, checks its type and assigns it to the target, failing when a required view is absent.
 * unbind clears both fields and drops the target reference.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class Class4_ViewBinding implements Unbinder {
  private Class4 target;

  public Class4_ViewBinding(Class4 target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.textViewActionBarHeading = Utils.findRequiredViewAsType(source, R.id.textViewActionBarHeading, "field 'textViewActionBarHeading'", TextView.class);
  }

  @Override
  public void unbind() {
    Class4 target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.textViewActionBarHeading = null;
  }
}
