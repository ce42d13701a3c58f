/*
 * Question search screen that hosts QaSearchFragment and reports -1 as its search type;
 * QaSearchResultFragment reads this value for its click statistics.
 */
package com.sollevia.wybx.module.study.search.qa;

import com.sollevia.module.search.SearchActivityBase;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.provider.SearchTypeProvider;

public class QaSearchActivity extends SearchActivityBase implements SearchTypeProvider {

    @Override
    protected SearchFragmentBase createFragment() {
        return new QaSearchFragment();
    }

    @Override
    public Integer providerSearchType() {
        return -1;
    }
}
