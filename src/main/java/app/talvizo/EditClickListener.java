/*
 * Opens the note editor when a note's edit control is tapped. It shows the notes dialog prefilled
 * with the note's title and detail, relabels its button to Update, and hands the inputs and dialog
 * to a SaveClickListener. That listener reads the adapter and position back through this object.
 */
package app.talvizo;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

class EditClickListener implements View.OnClickListener {
    final NotesAdapter adapter;
    final String title;
    final String detail;
    final int position;

    EditClickListener(NotesAdapter adapter, String title, String detail, int position) {
        this.adapter = adapter;
        this.title = title;
        this.detail = detail;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Dialog editDialog = new Dialog(adapter.context);
        editDialog.setContentView(R.layout.notes_dialog_layout);
        // Tapping outside the dialog or pressing back closes it without saving anything.
        editDialog.setCanceledOnTouchOutside(true);
        editDialog.setCancelable(true);
        editDialog.show();
        Button saveBtn = (Button) editDialog.findViewById(R.id.dialog_addNotes_button_addNotes);
        saveBtn.setText("Update");
        EditText titleET, detailET;
        titleET = (EditText) editDialog.findViewById(R.id.dialog_addNotes_editText_title);
        detailET = (EditText) editDialog.findViewById(R.id.dialog_addNotes_editText_detailedNotes);
        titleET.setText(title);
        detailET.setText(detail);
        // Passes this listener itself, so the save step takes the context and note position from
        // its fields.
        saveBtn.setOnClickListener(new SaveClickListener(this, titleET, detailET, editDialog));
    }
}
