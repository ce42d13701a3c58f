/*
 * Interface for anything that can report the current search type.
 */
package com.sollevia.module.search.interfaces;

public interface SearchTypeProvider {
    Integer providerSearchType();
}
