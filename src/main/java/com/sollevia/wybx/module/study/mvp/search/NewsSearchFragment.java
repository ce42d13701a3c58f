/*
 * Configures the shared search page for news articles: search history is kept under type 1 in the
 * article search history preference, results go to a NewsSearchResultFragment, and the page tag
 * and hint text come from fixed values.
 */
package com.sollevia.wybx.module.study.mvp.search;

import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.SearchHistoryManager;
import com.sollevia.module.search.interfaces.SearchHistoryManagerProvider;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.R;

import java.util.List;

public class NewsSearchFragment extends SearchFragmentBase {

    @Override
    protected SearchHistoryManagerProvider createHistoryManagerProvider() {
        // The provider builds a new history manager on each call rather than holding one.
        return () -> new SearchHistoryManager() {
            @Override
            protected Integer getSearchType() {
                return 1;
            }

            @Override
            protected Preference<List<String>> getHistoryPreference() {
                return GlobalPreferencesManager.getInstance().getArticleSearchHistory();
            }
        };
    }

    @Override
    protected Fragment createResultFragment() {
        return new NewsSearchResultFragment();
    }

    @Override
    protected String getPageTag() {
        return "StudySearchFragment";
    }

    @Override
    protected String getSearchHint() {
        return getResources().getString(R.string.search_default_hint_study);
    }
}
