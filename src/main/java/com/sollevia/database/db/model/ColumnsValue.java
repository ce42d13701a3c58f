/*
 * Pairs column names with the values to write, and checks at construction that they can be matched
 * by index.
 */
package com.sollevia.database.db.model;

/**
 * 按条件更新时要写入的列及其值，两个数组一一对应
 */
public class ColumnsValue {
    public final String[] columns;
    public final Object[] values;

    public ColumnsValue(String[] columns, Object[] values) {
        // Null arrays or unequal lengths throw IllegalArgumentException, while two empty arrays
        // pass. The arrays are stored as given, not copied.
        if (columns == null || values == null || columns.length != values.length) {
            throw new IllegalArgumentException("columns and values must have the same length");
        }
        this.columns = columns;
        this.values = values;
    }
}
