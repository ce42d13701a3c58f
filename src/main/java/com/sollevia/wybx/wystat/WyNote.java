/*
 * Maps one row of the wy_note table: an auto-increment id, the JSON text of one page event, and a
 * timestamp that PageEventStore orders queries by and deletes against.
 */
package com.sollevia.wybx.wystat;

import com.sollevia.database.db.annotation.Column;
import com.sollevia.database.db.annotation.PrimaryKey;
import com.sollevia.database.db.annotation.Table;
import com.sollevia.database.db.enums.AssignType;

/**
 * <p><b>描述：</b>每一条 WyNote 存储一条页面行为记录</p>
 */

@Table("wy_note")
public class WyNote {

    /**
     * Assigned by the database on insert, so a new note leaves it unset.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    @Column("_id")
    private long id;
    @Column("note")
    private String note;
    /**
     * Holds the event's trek time, copied by PageEventStore when the row is inserted.
     */
    @Column("timestamp")
    private long timestamp;

    public long getId() {
        return id;
    }

    public String getNote() {
        return note;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
