/*
 * Commits an edit from the note dialog. On tap it trims both inputs and asks the hosting
 * NotesActivity to update the note at the edit listener's position, passing the dialog along.
 */
package app.talvizo;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.NotesActivity;

class SaveClickListener implements View.OnClickListener {
    final EditClickListener editListener;
    final EditText titleInput;
    final EditText detailInput;
    final Dialog dialog;

    SaveClickListener(EditClickListener editListener, EditText titleInput, EditText detailInput, Dialog dialog) {
        this.editListener = editListener;
        this.titleInput = titleInput;
        this.detailInput = detailInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context must be a NotesActivity, or the cast below throws
        // ClassCastException. Because of the trim, a title of only spaces arrives as an empty
        // string.
        String updatedTitle = titleInput.getText().toString().trim();
        String updatedDetail = detailInput.getText().toString().trim();
        ((NotesActivity) editListener.adapter.context).updateNote(editListener.position, updatedTitle, updatedDetail, this.dialog);
    }
}
