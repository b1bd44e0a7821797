/*
 * Turns a choice in an answer row's popup menu into a call on the adapter's action listener. The
 * call passes the position held by the overflow listener and the adapter's current answers list.
 * Report user, delete answer and report answer each map to one listener method.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.viewAnswers;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    final OverflowClickListener overflow;

    MenuItemClickListener(OverflowClickListener aOverflow) {
        overflow = aOverflow;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.nav_report_user:
                overflow.adapter.listener.reportUser(overflow.position, overflow.adapter.answers);
                return true;
            case R.id.nav_delete_answer:
                overflow.adapter.listener.deleteAnswer(overflow.position, overflow.adapter.answers);
                return true;
            case R.id.nav_report_answer:
                overflow.adapter.listener.reportAnswer(overflow.position, overflow.adapter.answers);
                return true;
            default:
                break;
        }
        // Any other item id is reported as not consumed by returning false.
        return false;
    }

}
