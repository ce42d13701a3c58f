/*
 * Receives a search's result total together with a boolean list-type flag.
 */
package com.sollevia.invoice.list;

public interface SearchResultListener {

    void notifySearchResult(int total, boolean listType);
}
