/*
 * Search screen for the question-and-answer channel: it supplies QaSearchFragment as its search
 * fragment and reports -1 as its search type to anything that reads SearchTypeProvider.
 */
package com.sollevia.bigcontent.qa.search;

import com.sollevia.module.search.SearchActivityBase;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.interfaces.SearchTypeProvider;

/**
 * 智问搜索Activity
 */

public class QaSearchActivity extends SearchActivityBase implements SearchTypeProvider {

    @Override
    protected SearchFragmentBase createSearchFragment() {
        return new QaSearchFragment();
    }

    @Override
    public Integer providerSearchType() {
        return -1;
    }
}
