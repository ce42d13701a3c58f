/*
 * Serializable base class that gives each subclass model a shared set of spare columns of boolean,
 * string, date, int and long type, each mapped by @Column.
 */
package com.sollevia.wybx.db;

import com.sollevia.database.db.annotation.Column;
import com.sollevia.database.db.annotation.Default;

import java.io.Serializable;
import java.util.Date;

public class BaseModel implements Serializable {
    @Default("false")
    @Column("extra_boolean")
    public boolean extraBoolean;

    @Column("extra_data")
    public String extraData;

    @Column("extra_date")
    public Date extraDate;

    @Column("extra_int")
    public int extraInt;

    @Column("extra_long")
    public long extraLong;

    @Column("extra_string")
    public String extraString;

    @Override
    public String toString() {
        // Only extraData appears in the output; the other extra fields are left out.
        return "BaseModel{" +
                "extraData='" + extraData + '\'' +
                '}';
    }
}
