/*
 * Stand-in for the GrowingIO SDK's Instrumented annotation (GrowingIO is not served by a
 * registry): marks a class or method its build-time instrumentation rewrote; nothing reads it.
 */
package com.growingio.android.sdk.instrumentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface Instrumented {
}
