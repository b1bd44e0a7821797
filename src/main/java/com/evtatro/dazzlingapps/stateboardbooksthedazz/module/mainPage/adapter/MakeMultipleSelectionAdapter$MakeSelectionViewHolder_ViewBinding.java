/*
 * Implements Unbinder for a MakeMultipleSelectionAdapter$MakeSelectionViewHolder by looking up its
 * textViewText view in a row.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

public class MakeMultipleSelectionAdapter$MakeSelectionViewHolder_ViewBinding implements Unbinder {

  @UiThread
  public MakeMultipleSelectionAdapter$MakeSelectionViewHolder_ViewBinding(MakeMultipleSelectionAdapter$MakeSelectionViewHolder target,
      View source) {
    // The required lookup throws if the row has no view with this ID or the view is not a
    // TextView. The result is not stored on target.
    TextView textViewText = Utils.findRequiredViewAsType(source, R.id.textViewText, "field 'textViewText'", TextView.class);
    throw null;
  }

  // Construction always fails, so there is nothing to release.
  @Override
  public void unbind() {
  }
}
