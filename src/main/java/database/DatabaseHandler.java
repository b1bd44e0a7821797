/*
 * Keeps notes in a single SQLite table and offers insert, read-all, update and delete by id. Each
 * method opens the database itself and closes it before returning, so no connection is held
 * between calls. Ids come from the Note objects, and the id column is the primary key, so a note
 * must carry an id not yet in the table before addNote is called.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.Note;

/**
 * Stores the notes in one SQLite table (id, title, details). The id is chosen by the caller.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "notesManager";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_NOTES = "notes";
    private static final String KEY_ID = "id";
    private static final String KEY_TITLE = "title";
    private static final String KEY_DETAILS = "details";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // INTEGER PRIMARY KEY makes id the row key, so each id names at most one row for update
        // and delete.
        db.execSQL("CREATE TABLE " + TABLE_NOTES + " (" + KEY_ID + " INTEGER PRIMARY KEY, "
                + KEY_TITLE + " TEXT, " + KEY_DETAILS + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and recreates it empty, so stored notes do not
        // survive an upgrade; there are no migration steps.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NOTES);
        onCreate(db);
    }

    public void addNote(Note note) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_ID, note.getId());
        values.put(KEY_TITLE, note.getTitle());
        values.put(KEY_DETAILS, note.getDetail());
        // A duplicate id breaks the primary key; SQLiteDatabase.insert then stores nothing and
        // returns -1 rather than throwing, and addNote returns nothing either way.
        db.insert(TABLE_NOTES, null, values);
        db.close();
    }

    /** All notes in id order, oldest first. */
    public ArrayList<Note> getAllNotes() {
        ArrayList<Note> notes = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // No selection is given, so every row is read, sorted by id ascending; the order of the
        // column array fixes the indices 0, 1 and 2 read below.
        Cursor cursor = db.query(TABLE_NOTES, new String[]{KEY_ID, KEY_TITLE, KEY_DETAILS},
                null, null, null, null, KEY_ID);
        while (cursor.moveToNext()) {
            Note note = new Note();
            note.setId(cursor.getInt(0));
            note.setTitle(cursor.getString(1));
            note.setDetails(cursor.getString(2));
            notes.add(note);
        }
        cursor.close();
        db.close();
        return notes;
    }

    /** Returns whether a row was changed. */
    public boolean updateNote(int id, Note note) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_TITLE, note.getTitle());
        values.put(KEY_DETAILS, note.getDetail());
        // Only title and details are written: the row is chosen by the id parameter, bound as a
        // string argument, and the note's own id is ignored. rows is 0 when no note has that id,
        // so the method returns false.
        int rows = db.update(TABLE_NOTES, values, KEY_ID + " = ?", new String[]{String.valueOf(id)});
        db.close();
        return rows > 0;
    }

    /** Returns whether a row was deleted. */
    public boolean deleteNote(int id) {
        SQLiteDatabase db = getWritableDatabase();
        // Removes at most one row, since id is the primary key; an unknown id gives 0 rows and so
        // false.
        int rows = db.delete(TABLE_NOTES, KEY_ID + " = ?", new String[]{String.valueOf(id)});
        db.close();
        return rows > 0;
    }
}
