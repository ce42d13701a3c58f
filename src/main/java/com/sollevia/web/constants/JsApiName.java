/*
 * Annotation naming the JS method that an id field answers to; runtime retention is what lets the
 * NativeMethod static block read it by reflection.
 */
package com.sollevia.web.constants;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * js方法名标记
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsApiName {
    String value();
}
