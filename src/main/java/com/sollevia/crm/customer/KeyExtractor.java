/*
 * Derives a key of type K from a value of type V.
 */
package com.sollevia.crm.customer;

public interface KeyExtractor<K, V> {
    K getKey(V value);
}
