/*
 * Marks a key field just as PrimaryKey does; when a field carries both, LiteOrm reads PrimaryKey's
 * value and ignores this one.
 */
package com.sollevia.database.db.annotation;

import com.sollevia.database.db.enums.AssignType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 主键及其赋值方式；与 {@link PrimaryKey} 同义
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Assign {
    AssignType value();
}
