/*
 * Collects SQL condition text and its bound values side by side, so the n-th ? in getWhere lines
 * up with the n-th entry of getArgs. For example, where("uuid=?", u) followed by equals("age", 3)
 * yields "(uuid=?) AND age=?" with args [u, 3].
 */
package com.sollevia.database.db.assit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 条件构造器：拼出 WHERE 子句，值一律用 ? 占位，随后绑定。
 * 连续添加的条件用 AND 相连（where 与 whereAnd 一样是追加），and() 只是显式写出这个连接。
 */
public class WhereBuilder {
    private final Class<?> tableClass;
    private final StringBuilder where = new StringBuilder();
    private final List<Object> args = new ArrayList<>();

    public WhereBuilder(Class<?> tableClass) {
        this.tableClass = tableClass;
    }

    /**
     * 追加一个条件，如 ("uuid=?", uuid)
     */
    public WhereBuilder where(String clause, Object... whereArgs) {
        // The clause is wrapped in parentheses so an OR inside it cannot bind across the AND that
        // joins it to other conditions.
        append("(" + clause + ")", whereArgs);
        return this;
    }

    /**
     * 追加 column=?
     */
    public WhereBuilder equals(String column, Object value) {
        append(column + "=?", value);
        return this;
    }

    /**
     * 追加 column IN (?,?,...)
     */
    public WhereBuilder in(String column, Object[] values) {
        // One placeholder is written per value, so three values give "col IN (?,?,?)", while an
        // empty array gives "col IN ()" and adds no args.
        StringBuilder sb = new StringBuilder(column).append(" IN (");
        for (int i = 0; i < values.length; i++) {
            sb.append(i == 0 ? "?" : ",?");
        }
        append(sb.append(')').toString(), values);
        return this;
    }

    /**
     * 与下一个条件用 AND 连接
     */
    public WhereBuilder and() {
        return this;
    }

    private void append(String clause, Object... clauseArgs) {
        if (where.length() > 0) {
            where.append(" AND ");
        }
        where.append(clause);
        // An explicit null array appends the clause text but adds no arguments.
        if (clauseArgs != null) {
            args.addAll(Arrays.asList(clauseArgs));
        }
    }

    public Class<?> getTableClass() {
        return tableClass;
    }

    /**
     * 不带 WHERE 关键字的条件，没有条件时为空串
     */
    public String getWhere() {
        return where.toString();
    }

    public Object[] getArgs() {
        return args.toArray();
    }
}
