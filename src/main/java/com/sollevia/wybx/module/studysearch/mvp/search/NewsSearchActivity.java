/*
 * Opens the shared search screen with a NewsSearchFragment as its content, which createFragment
 * hands to the base class.
 */
package com.sollevia.wybx.module.studysearch.mvp.search;

import com.sollevia.module.search.SearchActivityBase;
import com.sollevia.module.search.SearchFragmentBase;

public class NewsSearchActivity extends SearchActivityBase {
    @Override
    protected SearchFragmentBase createFragment() {
        return new NewsSearchFragment();
    }
}
