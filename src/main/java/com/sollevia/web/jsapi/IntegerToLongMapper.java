/*
 * A stateless singleton RxJava Func1 that widens each Integer to Long. A null input fails with
 * NullPointerException on unboxing.
 */
package com.sollevia.web.jsapi;

import rx.functions.Func1;

/**
 * 将 Integer 转换为 Long
 */

public final class IntegerToLongMapper implements Func1<Integer, Long> {
    public static final IntegerToLongMapper INSTANCE = new IntegerToLongMapper();

    private IntegerToLongMapper() {
    }

    @Override
    public Long call(Integer s) {
        return Long.valueOf(s);
    }
}
