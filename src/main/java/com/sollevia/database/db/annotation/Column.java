/*
 * Gives the stored column name; LiteOrm reads it at runtime, and a key field without it uses its
 * field name.
 */
package com.sollevia.database.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 列名：只有标注了 Column 的字段（以及主键字段）才存入表中
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Column {
    String value();
}
