/*
 * Search screen for policy orders: it supplies the hint text, uses the class's simple name as the
 * search tag, turns off suggestions and hot words, and uses a data source that returns null for
 * both the saved word list and the search type. Its result page is a PersonOrderChangeFragment
 * with refresh disabled, so that page loads only when a keyword is searched.
 */
package com.sollevia.wybx.module.me.fragment;

import androidx.fragment.app.Fragment;

import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.SearchDataSource;
import com.sollevia.module.search.helper.SearchHelperFactory;
import com.sollevia.wybx.R;

import java.util.List;

public class PersonOrderSearchFragment extends SearchFragmentBase {
    @Override
    protected String getSearchHint() {
        return getString(R.string.person_order_search_hint);
    }

    @Override
    protected String getSearchTag() {
        return PersonOrderSearchFragment.class.getSimpleName();
    }

    @Override
    protected SearchHelperFactory getSearchHelperFactory() {
        return () -> new SearchDataSource() {
            @Override
            protected com.f2prateek.rx.preferences.Preference<List<String>> loadWordList() {
                return null;
            }

            @Override
            protected Integer getSearchType() {
                return null;
            }
        };
    }

    @Override
    public boolean hasSuggestions() {
        return false;
    }

    @Override
    public boolean hasHotWords() {
        return false;
    }

    @Override
    protected Fragment getResultFragment() {
        PersonOrderChangeFragment fragment = new PersonOrderChangeFragment();
        // Set before the fragment's view exists, because onViewCreated reads this flag to skip the
        // initial load.
        fragment.disableRefresh(true);
        return fragment;
    }

}
