/*
 * Opens the news search screen by giving the base search activity a news-specific search fragment
 * to host.
 */
package com.sollevia.bigcontent.search.news;

import com.sollevia.module.search.SearchActivityBase;
import com.sollevia.module.search.SearchFragmentBase;

public class NewsSearchActivity extends SearchActivityBase {
    @Override
    protected SearchFragmentBase createSearchFragment() {
        return new NewsSearchFragment();
    }
}
