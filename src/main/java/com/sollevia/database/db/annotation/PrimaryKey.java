/*
 * Marks a field as key; AUTO_INCREMENT makes LiteOrm omit unset values on insert and write the
 * assigned rowid back.
 */
package com.sollevia.database.db.annotation;

import com.sollevia.database.db.enums.AssignType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 主键，value 说明主键由谁赋值；与 {@link Assign} 同义
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PrimaryKey {
    AssignType value();
}
