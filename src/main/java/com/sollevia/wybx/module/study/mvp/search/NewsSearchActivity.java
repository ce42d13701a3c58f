/*
 * Search screen whose only customisation is supplying a NewsSearchFragment as its search fragment.
 */
package com.sollevia.wybx.module.study.mvp.search;

import com.sollevia.module.search.SearchActivityBase;
import com.sollevia.module.search.SearchFragmentBase;

public class NewsSearchActivity extends SearchActivityBase {
    @Override
    protected SearchFragmentBase createSearchFragment() {
        return new NewsSearchFragment();
    }
}
