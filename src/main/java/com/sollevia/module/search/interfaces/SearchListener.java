/*
 * Callback that receives a search keyword when a search runs.
 */
package com.sollevia.module.search.interfaces;

public interface SearchListener {
    void onSearch(String search);
}
