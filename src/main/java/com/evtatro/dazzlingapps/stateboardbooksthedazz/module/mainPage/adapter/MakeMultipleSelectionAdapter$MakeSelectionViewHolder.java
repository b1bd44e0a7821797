/*
 * Declares a RecyclerView row holder whose only constructor passes a null item view to the
 * superclass.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter;

import androidx.recyclerview.widget.RecyclerView;

class MakeMultipleSelectionAdapter$MakeSelectionViewHolder extends RecyclerView.ViewHolder {
  protected MakeMultipleSelectionAdapter$MakeSelectionViewHolder() {
    super(null);
  }
}
