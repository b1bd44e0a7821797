/*
 * Built for one row, it opens that row's overflow popup and hands clicks on its items to
 * OverflowMenuItemClickListener, which reads the adapter, the question list and the stored
 * position from this object.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.QuestionDetailsPojo;

import utils.AppUtils;

/**
 * Made on each bind; keeps the adapter, holder, question and position that the popup acts on.
 */
class OverflowMenuClickListener implements View.OnClickListener {
  /**
   * The adapter supplies the context, the items list and the listener that the popup's choices
   * reach.
   */
  final QnAAdapter adapter;

  final QnAAdapter.QnAViewHolder holder;

  final QuestionDetailsPojo question;

  /**
   * The row's position when it was bound; it is not refreshed if the list later changes, so the
   * menu acts on this index.
   */
  final int position;

  OverflowMenuClickListener(final QnAAdapter adapter, final QnAAdapter.QnAViewHolder holder, final QuestionDetailsPojo question,
      final int position) {
    this.adapter = adapter;

    this.holder = holder;
    this.question = question;
    this.position = position;
  }

  @Override
  public void onClick(View v) {

    // With no network, tapping the dots shows no popup and no message.
    if (AppUtils.isNetworkAvailable(adapter.context)) {
      // Anchored to the row's dots view with right gravity.
      PopupMenu popup = new PopupMenu(adapter.context, holder.textViewOverflowMenuDots, Gravity.RIGHT);
      popup.getMenuInflater().inflate(R.menu.menu_quesion_item, popup.getMenu());
      MenuItem item = popup.getMenu().findItem(R.id.nav_delete_question);
      // Delete is shown only when the stored user primary id equals the question's owner id,
      // ignoring case; a null owner id never matches.
      if (adapter.context.getSharedPreferences(adapter.context.getString(R.string.sbb_pref_name), Context.MODE_PRIVATE).getString(adapter.context.getString(R.string.UserPrimaryId),"").equalsIgnoreCase(question.getUserIdP())) {
        item.setVisible(true);
      } else {
        item.setVisible(false);
      }

      // Passing this gives the item listener the adapter and the position without copying them.
      popup.setOnMenuItemClickListener(new OverflowMenuItemClickListener(this));

      popup.show();
    }
  }
}
