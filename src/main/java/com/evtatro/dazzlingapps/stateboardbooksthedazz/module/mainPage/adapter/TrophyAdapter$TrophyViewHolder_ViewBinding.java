/*
 * Binds a TrophyViewHolder to its row's four views: it looks up each required id under the source
 * view and casts it to the declared widget type. No click listeners are set. unbind nulls those
 * fields and throws if it is called a second time.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

public class TrophyAdapter$TrophyViewHolder_ViewBinding implements Unbinder {
  private TrophyAdapter.TrophyViewHolder target;

  public TrophyAdapter$TrophyViewHolder_ViewBinding(TrophyAdapter.TrophyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the row layout lacks the id or the view is not of the requested class.
    target.linearLayoutParent = Utils.findRequiredViewAsType(source, R.id.linearLayoutParent, "field 'linearLayoutParent'", LinearLayout.class);
    target.textViewNumber = Utils.findRequiredViewAsType(source, R.id.textViewNumber, "field 'textViewNumber'", TextView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.textViewScore = Utils.findRequiredViewAsType(source, R.id.textViewScore, "field 'textViewScore'", TextView.class);
  }

  @Override
  public void unbind() {
    TrophyAdapter.TrophyViewHolder target = this.target;
    // target doubles as the bound flag, so a repeat call is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayoutParent = null;
    target.textViewNumber = null;
    target.textViewName = null;
    target.textViewScore = null;
  }
}
