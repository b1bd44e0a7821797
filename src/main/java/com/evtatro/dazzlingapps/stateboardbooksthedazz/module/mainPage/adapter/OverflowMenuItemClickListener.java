/*
 * Turns a popup choice into a call on the adapter's listener. It first collects the question items
 * from the adapter's list, then dispatches report question, report user or delete with that list
 * and the row position.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.QuestionDetailsPojo;

import java.util.ArrayList;

/**
 * Sends the chosen popup item to the adapter's listener with the position kept when the row was
 * bound.
 */
class OverflowMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
  final OverflowMenuClickListener clickListener;

  OverflowMenuItemClickListener(OverflowMenuClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {

    // The question-only list is rebuilt from the adapter's current items when a menu item is
    // chosen.
    ArrayList<QuestionDetailsPojo> qList = new ArrayList<QuestionDetailsPojo>();
    // Items that are not QuestionDetailsPojo are skipped and order is kept, so items [question,
    // other, question] give a list of the two questions.
    for(int i=0;i<clickListener.adapter.items.size();i++){
      if(clickListener.adapter.items.get(i) instanceof QuestionDetailsPojo){
        qList.add((QuestionDetailsPojo) clickListener.adapter.items.get(i));
      }
    }

    switch (item.getItemId()) {
      case R.id.nav_report_question:
        clickListener.adapter.listener.onReportQuestion(clickListener.position, qList);
        // Returning true marks the click as handled by this listener.
        return true;

      case R.id.nav_report_user:
        clickListener.adapter.listener.onReportUser(clickListener.position, qList);
        return true;

      case R.id.nav_delete_question:
        clickListener.adapter.listener.onDeleteQuestion(clickListener.position, qList);
        return true;

      default:
        // Returning false leaves any other menu item unhandled here.
        return false;
    }
  }
}
