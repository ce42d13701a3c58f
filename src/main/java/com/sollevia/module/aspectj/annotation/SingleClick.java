/*
 * Runtime method annotation read by the click-throttling advice; interval is in milliseconds and
 * defaults to 1000.
 */
package com.sollevia.module.aspectj.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    /* 时间间隔 */
    long interval() default 1000L;

    int idList() default -1;
}
