/*
 * Sets up the shared search page for article search. It supplies the hint text, the result
 * fragment, a fixed page name and a history presenter. The presenter reports search type 1 and
 * keeps past keywords in the article search history preference from GlobalPreferencesManager.
 */
package com.sollevia.wybx.module.studysearch.mvp.search;

import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.SearchHistoryPresenter;
import com.sollevia.module.search.contract.SearchHistoryContract;
import com.sollevia.module.search.provider.HistoryPresenterProvider;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.R;

import java.util.List;

public class NewsSearchFragment extends SearchFragmentBase {

    @Override
    protected String getSearchHint() {
        return getResources().getString(R.string.search_default_hint_study);
    }

    @Override
    protected Fragment createResultFragment() {
        return new NewsSearchResultFragment();
    }

    @Override
    protected String getPageName() {
        return "StudySearchFragment";
    }

    @Override
    protected HistoryPresenterProvider createHistoryHandlerProvider() {
        //noinspection Convert2MethodRef
        return () -> createHistoryHandler();
    }

    private SearchHistoryContract.Presenter createHistoryHandler() {
        return new SearchHistoryPresenter() {
            @Override
            protected Integer getSearchType() {
                return 1;
            }

            @Override
            protected Preference<List<String>> getHistoryPreference() {
                // Past keywords live in the preference returned here, not in the fragment, so they
                // outlast the fragment itself.
                return GlobalPreferencesManager.getInstance().getArticleSearchHistory();
            }
        };
    }
}
