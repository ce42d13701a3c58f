/*
 * Extracts a key of type K from a value of type V.
 */
package com.sollevia.wybx.activity.ui.customer;

public interface KeySort<K, V> {
    K getKey(V v);
}
