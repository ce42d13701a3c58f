/*
 * Collects the parts of a query for LiteOrm.query and queryCount: the model class, a WhereBuilder
 * made for that class, ORDER BY terms, a DISTINCT flag and a row window. Each setter returns the
 * builder for chaining, and LiteOrm reads the parts through the getters when it builds SQL.
 */
package com.sollevia.database.db.assit;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询构造器：条件（见 {@link WhereBuilder}，where 与 whereAnd 都以 AND 追加）、排序、分页、去重
 */
public class QueryBuilder<T> {
    private final Class<T> queryClass;
    private final WhereBuilder whereBuilder;
    private final List<String> orderBy = new ArrayList<>();
    private boolean distinct;
    /**
     * -1 in both fields means no limit has been set.
     */
    private int limitStart = -1;
    private int limitLength = -1;

    public QueryBuilder(Class<T> queryClass) {
        this.queryClass = queryClass;
        this.whereBuilder = new WhereBuilder(queryClass);
    }

    public QueryBuilder<T> where(String clause, Object... whereArgs) {
        whereBuilder.where(clause, whereArgs);
        return this;
    }

    public QueryBuilder<T> whereAnd(String clause, Object... whereArgs) {
        whereBuilder.where(clause, whereArgs);
        return this;
    }

    public QueryBuilder<T> appendOrderAscBy(String column) {
        // The column text goes into ORDER BY unquoted and unbound, so it must already be valid
        // SQL.
        orderBy.add(column + " ASC");
        return this;
    }

    public QueryBuilder<T> appendOrderDescBy(String column) {
        orderBy.add(column + " DESC");
        return this;
    }

    /**
     * 从第 start 行起（0 开始）最多取 length 行
     */
    public QueryBuilder<T> limit(int start, int length) {
        this.limitStart = start;
        this.limitLength = length;
        return this;
    }

    public QueryBuilder<T> distinct(boolean distinct) {
        this.distinct = distinct;
        return this;
    }

    public Class<T> getQueryClass() {
        return queryClass;
    }

    public WhereBuilder getWhereBuilder() {
        return whereBuilder;
    }

    public boolean isDistinct() {
        return distinct;
    }

    /**
     * 逗号分隔的排序，没有时为空串
     */
    public String getOrderBy() {
        StringBuilder sb = new StringBuilder();
        for (String o : orderBy) {
            if (sb.length() > 0) sb.append(',');
            sb.append(o);
        }
        return sb.toString();
    }

    public boolean hasLimit() {
        // Only the length decides whether a limit applies; limit(-1, 10) keeps a limit, with the
        // start clamped to 0 by getLimitStart.
        return limitLength >= 0;
    }

    public int getLimitStart() {
        return Math.max(limitStart, 0);
    }

    public int getLimitLength() {
        return limitLength;
    }
}
