/*
 * Injects the search presenter into a SearchFragmentBase.
 */
package com.sollevia.module.search.mvp;

import com.sollevia.module.search.SearchFragmentBase;

public interface SearchFragmentInjector {
    void inject(SearchFragmentBase fragment);
}
