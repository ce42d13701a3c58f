/*
 * Maps each conflict policy to a space-padded SQL fragment, which getSql returns for splicing
 * after a statement's verb.
 */
package com.sollevia.database.db.model;

/**
 * 插入、更新遇到约束冲突时的处理方式
 */
public enum ConflictAlgorithm {
    /**
     * 放弃这一行，不报错
     */
    Ignore(" OR IGNORE "),
    /**
     * 删掉冲突的旧行，写入新行
     */
    Replace(" OR REPLACE ");

    private final String sql;

    ConflictAlgorithm(String sql) {
        this.sql = sql;
    }

    public String getSql() {
        return sql;
    }
}
