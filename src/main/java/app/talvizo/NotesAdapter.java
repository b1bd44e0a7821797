package app.talvizo;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.NotesActivity;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import java.util.ArrayList;

import model.Note;

/////////////////////////////////////////////////////////////////////////////////////////////////
//NotesAdapter
//This Class is used to set the adapter to recyclerView.
/////////////////////////////////////////////////////////////////////////////////////////////////
public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.NoteViewHolder> {
    /**
     * The list is kept by reference. Changes made by the caller must be followed by a notify call.
     */
    ArrayList<Note> notes;
    /**
     * This must be a NotesActivity, because the delete and save handlers cast it and throw
     * ClassCastException otherwise.
     */
    Context context;

    // The notes object which have title, detail and position and the context which will use to create the dialog.
    public NotesAdapter(ArrayList<Note> notes, Context context) {
        this.notes = notes;
        this.context = context;
    }

    // Inflate the layout of the note.
    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent is passed so its layout params apply. attachToRoot is false because
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.notes_single_item, viewGroup, false);
        return new NoteViewHolder(view);
    }

    // Get total number of notes available.
    @Override
    public int getItemCount() {
        return notes.size();
    }

    // Set the values to the note items (title, detail, position) and the edit, delete is also set on click.
    @Override
    public void onBindViewHolder(NoteViewHolder holder, int position) {
        // Title and detail are captured at bind time. The read and edit dialogs show these values
        // until the item is rebound.
        final String title = notes.get(position).getTitle(), detail = notes.get(position).getDetail();
        holder.titleView.setText(title);
        holder.detailView.setText(detail);
        // This is the note's stored position, not the adapter position. Delete and update both
        // hand this value to NotesActivity.
        final int notePosition = notes.get(position).getPosition();

        //Delete the note from the group when delete button clicked.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((NotesActivity) context).deleteNote(notePosition);
            }
        });

        //Open the dialog to edit the values of the notes when the edit button clicked.
        holder.editButton.setOnClickListener(new EditClickListener(NotesAdapter.this, title, detail, notePosition));

        //Open dialog to read the note data and show this data in the dialog.
        holder.containerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog readNote = new Dialog(context);
                readNote.setContentView(R.layout.dialog_read_notes);
                readNote.show();
                TextView dialogTitle, dialogDetail;
                dialogTitle = (TextView) readNote.findViewById(R.id.dialog_read_note_textView_title);
                dialogDetail = (TextView) readNote.findViewById(R.id.dialog_read_note_textView_detailNotes);
                dialogTitle.setText(title);
                dialogDetail.setText(detail);
            }
        });
    }

    // Handle the notes item layout and take the reference of their view id.
    class NoteViewHolder extends RecyclerView.ViewHolder {
        TextView titleView, detailView;
        ImageView deleteButton, editButton;
        RelativeLayout containerView;

        public NoteViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.single_item_notes_textView_notesTitle);
            detailView = (TextView) itemView.findViewById(R.id.single_item_notes_textView_detailNotes);
            deleteButton = (ImageView) itemView.findViewById(R.id.single_item_notes_imageView_deleteNotes);
            editButton = (ImageView) itemView.findViewById(R.id.single_item_notes_imageView_editNotes);
            // All these ids must exist in notes_single_item with the view types cast here.
            containerView = (RelativeLayout) itemView.findViewById(R.id.single_item_notes_relativeLayout_container);
        }
    }
}
