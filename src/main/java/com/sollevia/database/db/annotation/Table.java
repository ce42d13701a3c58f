/*
 * Required on every model class LiteOrm handles; value is quoted as the table's identifier in all
 * SQL.
 */
package com.sollevia.database.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 表名：被标注的类存入这张表
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Table {
    String value();
}
