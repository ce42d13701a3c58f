/*
 * Base for database models. It maps six reserved extra columns (a string data field, a boolean, an
 * int, a long, a string and a date) by their Column annotations. Subclasses inherit these columns
 * without declaring them, and the class is Serializable so models can be passed whole.
 */
package com.sollevia.module.db;

import com.sollevia.database.db.annotation.Column;
import com.sollevia.database.db.annotation.DefaultValue;

import java.io.Serializable;
import java.util.Date;

/**
 * Model基类
 * 预留的字段
 */
public class BaseModel implements Serializable{

    /**
     * String，预留空字段
     */
    @Column(value = "extra_data")
    public String extraData;

    /**
     * Boolean，预留空字段
     * 默认值为false
     */
    @Column(value = "extra_boolean")
    @DefaultValue(value = "false")
    public boolean extraBoolean;

    /**
     * Int，预留空字段
     */
    @Column(value = "extra_int")
    public int extraInt;

    /**
     * Long，预留空字段
     */
    @Column(value = "extra_long")
    public long extraLong;

    /**
     * String，预留空字段
     */
    @Column(value = "extra_string")
    public String extraString;

    /**
     * Date，预留空字段
     */
    @Column(value = "extra_date")
    public Date extraDate;

    @Override
    public String toString() {
        // Only extraData is printed; the other five reserved fields are left out of the text.
        return "BaseModel{" +
                "extraData='" + extraData + '\'' +
                '}';
    }
}
