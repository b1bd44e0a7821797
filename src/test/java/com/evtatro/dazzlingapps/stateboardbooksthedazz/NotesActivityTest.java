/*
 * Robolectric tests of NotesActivity against its DatabaseHandler store. Notes are added through
 * the floating button's dialog, listed newest first in a RecyclerView, and read, edited and
 * deleted from row buttons. The empty-list hint shows or hides with the note count. Each check
 * compares the screen with what a fresh DatabaseHandler reads back, so the list and the store must
 * agree.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import database.DatabaseHandler;
import model.Note;

@RunWith(RobolectricTestRunner.class)
public class NotesActivityTest {

    /**
     * Builds a Note with a chosen id so a test can seed the store with gaps in its ids.
     */
    private static Note note(int id, String title, String details) {
        Note note = new Note();
        note.setId(id);
        note.setTitle(title);
        note.setDetails(details);
        return note;
    }

    private static View row(NotesActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.activity_notes_recyclerView_myNotes);
        // Idling runs posted adapter updates. A manual measure and a layout in a 480 by 1600 area
        // make the RecyclerView bind rows, so that a view holder exists for the requested
        // position.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void fillAndSubmit(Dialog dialog, String title, String details) {
        ((EditText) dialog.findViewById(R.id.dialog_addNotes_editText_title)).setText(title);
        ((EditText) dialog.findViewById(R.id.dialog_addNotes_editText_detailedNotes)).setText(details);
        dialog.findViewById(R.id.dialog_addNotes_button_addNotes).performClick();
    }

    @Test
    public void emptyScreenShowsHintAndAddChecksBothFields() {
        NotesActivity activity = Robolectric.buildActivity(NotesActivity.class).setup().get();
        TextView hint = activity.findViewById(R.id.activity_notes_textView_clickPlusBtn);
        assertEquals(View.VISIBLE, hint.getVisibility());

        activity.findViewById(R.id.activity_notes_fab_addNote).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText title = dialog.findViewById(R.id.dialog_addNotes_editText_title);
        EditText details = dialog.findViewById(R.id.dialog_addNotes_editText_detailedNotes);

        // A title of only spaces counts as empty and sets the title error; an empty detail then
        // sets the notes error. Neither attempt stores a note, and the dialog stays open.
        fillAndSubmit(dialog, "  ", "body");
        assertEquals("Enter Title", title.getError().toString());
        fillAndSubmit(dialog, "Algebra", "");
        assertEquals("Enter Notes", details.getError().toString());
        assertTrue(dialog.isShowing());
        assertTrue(new DatabaseHandler(activity).getAllNotes().isEmpty());

        fillAndSubmit(dialog, "Algebra", "x + y");
        assertEquals("Notes added", ShadowToast.getTextOfLatestToast());
        assertTrue(!dialog.isShowing());
        assertEquals(View.GONE, hint.getVisibility());
        ArrayList<Note> stored = new DatabaseHandler(activity).getAllNotes();
        assertEquals(1, stored.size());
        // The first note in an empty store gets id 0.
        assertEquals(0, stored.get(0).getId());
        assertEquals("x + y", stored.get(0).getDetail());
        assertEquals("Algebra", ((TextView) row(activity, 0)
                .findViewById(R.id.single_item_notes_textView_notesTitle)).getText().toString());
    }

    @Test
    public void storedNotesListNewestFirstAndReadEditDelete() {
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        // Ids 0 and 4 leave a gap, showing that a new id comes from the highest stored id and not
        // from the count.
        db.addNote(note(0, "Old", "first"));
        db.addNote(note(4, "New", "second"));
        NotesActivity activity = Robolectric.buildActivity(NotesActivity.class).setup().get();

        // Newest first: the highest id is at the top.
        View top = row(activity, 0);
        assertEquals("New", ((TextView) top.findViewById(R.id.single_item_notes_textView_notesTitle)).getText().toString());

        // Read
        top.findViewById(R.id.single_item_notes_relativeLayout_container).performClick();
        Dialog read = ShadowDialog.getLatestDialog();
        assertEquals("New", ((TextView) read.findViewById(R.id.dialog_read_note_textView_title)).getText().toString());
        assertEquals("second", ((TextView) read.findViewById(R.id.dialog_read_note_textView_detailNotes)).getText().toString());

        // Edit and save
        top.findViewById(R.id.single_item_notes_imageView_editNotes).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("Update", ((Button) edit.findViewById(R.id.dialog_addNotes_button_addNotes)).getText().toString());
        assertEquals("second", ((EditText) edit.findViewById(R.id.dialog_addNotes_editText_detailedNotes)).getText().toString());
        fillAndSubmit(edit, "Newer", "changed");
        assertEquals("Note updated", ShadowToast.getTextOfLatestToast());
        assertTrue(!edit.isShowing());
        // getAllNotes lists notes in ascending id order, so index 1 is id 4 even though the screen
        // shows it first. The edit keeps the id and changes only the title and details.
        Note updated = new DatabaseHandler(activity).getAllNotes().get(1);
        assertEquals(4, updated.getId());
        assertEquals("Newer", updated.getTitle());
        assertEquals("changed", updated.getDetail());
        assertEquals("Newer", ((TextView) row(activity, 0)
                .findViewById(R.id.single_item_notes_textView_notesTitle)).getText().toString());

        // A new note takes the next id above the highest stored one and goes to the top.
        activity.findViewById(R.id.activity_notes_fab_addNote).performClick();
        fillAndSubmit(ShadowDialog.getLatestDialog(), "Third", "third");
        // The highest stored id is 4, so the new note gets 5 and sits at index 2 of the stored
        // list.
        assertEquals(5, new DatabaseHandler(activity).getAllNotes().get(2).getId());

        // Delete all three from the top; the hint comes back when the list is empty.
        TextView hint = activity.findViewById(R.id.activity_notes_textView_clickPlusBtn);
        // Always deleting row 0 removes notes from newest to oldest. left is the stored count
        // expected after each delete, and it reaches 0 on the last pass.
        for (int left = 2; left >= 0; left--) {
            row(activity, 0).findViewById(R.id.single_item_notes_imageView_deleteNotes).performClick();
            assertEquals("Note deleted", ShadowToast.getTextOfLatestToast());
            assertEquals(left, new DatabaseHandler(activity).getAllNotes().size());
        }
        assertEquals(View.VISIBLE, hint.getVisibility());
    }
}
