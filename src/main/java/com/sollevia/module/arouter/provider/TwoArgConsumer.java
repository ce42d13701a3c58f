/*
 * Single-method interface that takes two values and returns nothing, so a lambda can implement it.
 */
package com.sollevia.module.arouter.provider;

public interface TwoArgConsumer<T, U> {
    void invoke(T t, U u);
}
