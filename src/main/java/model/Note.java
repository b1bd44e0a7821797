/*
 * Plain holder for a note row: DatabaseHandler fills it from a cursor and reads the id, title and
 * details back when saving.
 */
package model;

/**
 * One saved note. Its position is its id: the list hands it on to delete and update, which look
 * the note up by id.
 */
public class Note {
    private int id;
    private String title;
    private String details;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    /**
     * Returns the same value as getId; there is no separate position field.
     */
    public int getPosition() {
        return id;
    }
}
