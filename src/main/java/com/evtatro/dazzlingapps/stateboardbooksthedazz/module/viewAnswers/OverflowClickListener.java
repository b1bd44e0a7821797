/*
 * Opens the popup menu behind an answer row's three-dot view, but only while the network is
 * available. ViewAnsAdapter makes one instance on each row bind, holding the adapter, holder,
 * answer and position. The menu it builds hands item clicks to a MenuItemClickListener, which
 * reads these fields back to call the adapter's listener.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.viewAnswers;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import model.Answer;

import utils.AppUtils;

class OverflowClickListener implements View.OnClickListener {

    public final ViewAnsAdapter adapter;
    ViewAnsAdapter.ViewAnsViewHolder holder;
    /**
     * Fixed when the row is bound, not read from the holder at click time.
     */
    final int position;
    final Answer answer;

    OverflowClickListener(ViewAnsAdapter aAdapter, ViewAnsAdapter.ViewAnsViewHolder aHolder, Answer aAnswer, int aPosition) {
        adapter = aAdapter;
        position = aPosition;
        holder = aHolder;
        answer = aAnswer;
    }

    @Override
    public void onClick(View view) {
        // With no network the click does nothing and shows no message.
        if (AppUtils.isNetworkAvailable(adapter.context)) {
            // Display the menu when menu option clicked for a cell
            PopupMenu popup = new PopupMenu(adapter.context, holder.textViewOverflowMenuDots, Gravity.RIGHT);
            // The menu is inflated fresh on every click, so the delete item's visibility is
            // decided anew each time.
            popup.getMenuInflater().inflate(R.menu.menu_answer_item, popup.getMenu());
            MenuItem deleteOption = popup.getMenu().findItem(R.id.nav_delete_answer);

            // The current user's id is read from the app's private preferences on each click, not
            // cached.
            SharedPreferences sharedPreferences = adapter.context.getSharedPreferences(adapter.context.getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
            String userId = sharedPreferences.getString(adapter.context.getString(R.string.UserPrimaryId), "");
            // Delete is shown only when the stored UserPrimaryId equals answer.getAuthorId(),
            // ignoring case.
            if (userId.equalsIgnoreCase(answer.getAuthorId())) {
                deleteOption.setVisible(true);
            } else {
                deleteOption.setVisible(false);
            }

            // The popup's item clicks are routed back through this instance so the menu actions
            // reach the same answer and position.
            popup.setOnMenuItemClickListener(new MenuItemClickListener(OverflowClickListener.this));
            popup.show();
        }

    }

}
