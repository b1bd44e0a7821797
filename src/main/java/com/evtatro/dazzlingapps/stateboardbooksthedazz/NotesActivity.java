/*
 * Shows the user's saved notes newest first and lets them add, edit and delete notes, storing each
 * one through DatabaseHandler. onCreate loads the notes list once and hands that same list to a
 * NotesAdapter, so each later change is made to the list and then reported to the adapter by
 * index. Adding goes through a dialog that validates input, assigns an id one above the greatest
 * stored id and inserts at position 0. deleteNote and updateNote find a note by id, call the
 * database first, and change the list only when that call succeeds and the id was found.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Collections;

import app.talvizo.NotesAdapter;
import database.DatabaseHandler;
import model.Note;
import app.onlinetest.WindowInsetsHelper;

public class NotesActivity extends AppCompatActivity {

    RecyclerView notesRecyclerView;
    FloatingActionButton addNoteButton;
    ArrayList<Note> notes;
    TextView emptyMessageView;
    NotesAdapter notesAdapter;

    private void initViews(){
        notesRecyclerView = (RecyclerView) findViewById(R.id.activity_notes_recyclerView_myNotes);
        addNoteButton = (FloatingActionButton) findViewById(R.id.activity_notes_fab_addNote);
        emptyMessageView = (TextView) findViewById(R.id.activity_notes_textView_clickPlusBtn);
    }

    /**
     * Reads every stored note and returns one more than the largest id, or 0 when none are stored.
     * For example, ids 0, 3 and 5 give 6, and a lone id 0 gives 1.
     */
    private int nextNoteId(){

        ArrayList<Note> storedNotes;

        DatabaseHandler db = new DatabaseHandler(this);
        storedNotes = db.getAllNotes();
        if(storedNotes.size() > 0){
            // Next id is one above the greatest stored id
            int nextId = 0;
            for(int i = 0; i < storedNotes.size() ; i++){
                if(nextId < storedNotes.get(i).getId()){
                    nextId = storedNotes.get(i).getId();
                }
            }
            return nextId+1;
        }
        else {
            return 0;
        }

    }

    private void setupAddButton() {
        addNoteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    /* Opening Dialog to add new Note */
                final Dialog dialog = new Dialog(NotesActivity.this);
                dialog.setContentView(R.layout.notes_dialog_layout);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.show();

                Button saveButton = dialog.findViewById(R.id.dialog_addNotes_button_addNotes);
                final EditText noteTitle = (EditText) dialog.findViewById(R.id.dialog_addNotes_editText_title);
                final EditText noteDetails = (EditText) dialog.findViewById(R.id.dialog_addNotes_editText_detailedNotes);
                saveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String title = noteTitle.getText().toString().trim();
                        String detailedNotes = noteDetails.getText().toString().trim();
                        // Title is checked before details, so only the first empty field gets the
                        // error; both are trimmed, so whitespace-only input counts as empty.
                        if (title.isEmpty()){
                            noteTitle.setError("Enter Title");
                            noteTitle.requestFocus();
                        }
                        else if (detailedNotes.isEmpty()){
                            noteDetails.setError("Enter Notes");
                            noteDetails.requestFocus();
                        }
                        else {
                            DatabaseHandler db = new DatabaseHandler(NotesActivity.this);
                            Note note = new Note();
                            // The id comes from a fresh database read, not from the in-memory
                            // list.
                            note.setId(nextNoteId());
                            note.setTitle(title);
                            note.setDetails(detailedNotes);
                            db.addNote(note);
                            notes.add(0,note);       // newest note is shown first
                            // A size of 1 can mean the list was empty in onCreate, which attaches
                            // the layout manager and adapter only when notes exist; attaching them
                            // here covers that case.
                            if(notes.size() == 1){
                                notesRecyclerView.setLayoutManager(new LinearLayoutManager(NotesActivity.this));
                                notesRecyclerView.setAdapter(notesAdapter);
                            }
                            Toast.makeText(NotesActivity.this, "Notes added", Toast.LENGTH_SHORT).show();
                            notesAdapter.notifyItemInserted(0);
                            // Always true right after an insert; this shows the list and hides the
                            // empty message that onCreate or deleteNote may have made visible.
                            if(notes.size() > 0){
                                notesRecyclerView.setVisibility(View.VISIBLE);
                                emptyMessageView.setVisibility(View.GONE);
                            }

                            /* Closing the dialog box */
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    public void deleteNote(int id) {
        /* Creating instance of DatabaseHandler*/
        DatabaseHandler db = new DatabaseHandler(this);
        // 9999 stands for "not found"; the search stops at the first matching id.
        int index = 9999;

        /* Searching for A Specific index*/
        for (int i = 0; i < notes.size(); i++) {
            if (id == notes.get(i).getId()) {
                index = i;
                break;
            }
        }
        // && evaluates db.deleteNote first, so the database delete runs even when the id matched
        // no list item; the list and adapter change only when both conditions hold.
        if (db.deleteNote(id) && index != 9999){
            notes.remove(index);
            notesAdapter.notifyItemRemoved(index);
            Toast.makeText(NotesActivity.this, "Note deleted", Toast.LENGTH_SHORT).show();
            // Only the empty message is toggled here; the RecyclerView stays visible with no rows.
            if(notes.size() == 0) {
                emptyMessageView.setVisibility(View.VISIBLE);
            }
            else{
                emptyMessageView.setVisibility(View.GONE);
            }
        }
        else {Toast.makeText(NotesActivity.this, "Error! Please try again", Toast.LENGTH_LONG).show();}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes);
        initViews();
        setupAddButton();

        WindowInsetsHelper.setupSystemBars(this, (ViewGroup) findViewById(R.id.rootView), getWindow(), this);

        /* Init DB */
        DatabaseHandler db = new DatabaseHandler(this);
        notes = db.getAllNotes();
        // Built before the size check so that the adapter exists for the first add even when the
        // list starts empty.
        notesAdapter = new NotesAdapter(notes, this);
        if (notes.size() > 0) {
            // Reversed so the screen order runs opposite to getAllNotes, matching new notes going
            // in at index 0.
            Collections.reverse(notes);
            notesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            notesRecyclerView.setAdapter(notesAdapter);
            notesRecyclerView.setVisibility(View.VISIBLE);
            emptyMessageView.setVisibility(View.GONE);
        } else {
            notesRecyclerView.setVisibility(View.GONE);
            emptyMessageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the list entry with a new Note holding the given id and texts. The passed dialog is
     * dismissed only on success, so after a failure it stays open for another try.
     */
    public void updateNote(int id, String titleUpdated, String detailsUpdated, Dialog dialog) {
        int index = 9999;
        for (int i = 0; i < notes.size(); i++) {
            if (id == notes.get(i).getId()) {
                index = i;
                break;
            }
        }
        Note updatedNote = new Note();
        updatedNote.setId(id);
        updatedNote.setTitle(titleUpdated);
        updatedNote.setDetails(detailsUpdated);

        /* Updating details */
        DatabaseHandler db = new DatabaseHandler(this);
        // As in deleteNote, the database update runs before the index check is applied.
        if (db.updateNote(id, updatedNote) && index != 9999){
            notes.set(index, updatedNote);
            notesAdapter.notifyItemChanged(index);
            Toast.makeText(NotesActivity.this, "Note updated", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
        else {Toast.makeText(NotesActivity.this, "Error! Please try again", Toast.LENGTH_SHORT).show();}
    }
}
