/*
 * Read by LiteOrm only when the field lacks Default; its text becomes a number, 1/0 or a quoted
 * literal by column type.
 */
package com.sollevia.database.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 列的默认值（建表时的 DEFAULT）；与 {@link Default} 同义
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultValue {
    String value();
}
