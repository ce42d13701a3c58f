/*
 * Sets up the shared search fragment for questions and answers. Its helper uses search type 3 and
 * the question search history preference, the hint text comes from resources, and
 * QaSearchResultFragment shows the results. Hot words and suggestions keep the base class
 * behaviour.
 */
package com.sollevia.wybx.module.study.search.qa;

import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.SearchHelper;
import com.sollevia.module.search.provider.SearchHelperProvider;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.R;

import java.util.List;

public class QaSearchFragment extends SearchFragmentBase {

    @Override
    protected SearchHelperProvider createSearchProvider() {
        return new SearchHelperProvider() {
            @Override
            public SearchHelper provideSearchHelper() {
                // A new helper object is built on each call and is not cached.
                return new SearchHelper() {
                    @Override
                    protected Integer getSearchType() {
                        return 3;
                    }

                    @Override
                    protected Preference<List<String>> getHistoryPreference() {
                        return GlobalPreferencesManager.getInstance().getQASearchHistory();
                    }
                };
            }
        };
    }

    @Override
    protected Fragment createResultFragment() {
        return new QaSearchResultFragment();
    }

    @Override
    protected String getHintText() {
        return getResources().getString(R.string.search_default_hint_qa);
    }

    @Override
    protected String getFragmentTag() {
        // The tag comes from the class name, which keeps it apart from the live search fragment's
        // tag.
        return QaSearchFragment.class.getSimpleName();
    }
}
