/*
 * Configures the shared search page for the question-and-answer channel: its presenter uses
 * channel id 3 and the Q&A search history preference, and its results are shown in
 * QaSearchResultFragment.
 */
package com.sollevia.bigcontent.qa.search;

import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.SearchPresenterBase;
import com.sollevia.module.search.mvp.SearchContract;
import com.sollevia.module.search.interfaces.PresenterProvider;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;

import java.util.List;
import com.sollevia.bigcontent.R;

/**
 * 智问搜索Fragment
 */

public class QaSearchFragment extends SearchFragmentBase {
    /**
     * Each call returns a new anonymous presenter, and the provider below calls this method each
     * time it is asked, so presenters are not shared.
     */
    public SearchContract.SearchPresenter createPresenter() {
        return new SearchPresenterBase() {
            @Override
            protected Integer getChannelId() {
                return 3;
            }

            @Override
            protected Preference<List<String>> createHistoryPreference() {
                return GlobalPreferencesManager.getInstance().getQASearchHistory();
            }
        };
    }

    @Override
    protected PresenterProvider getPresenterProvider() {
        return () -> createPresenter();
    }

    @Override
    protected String getSearchHint() {
        return getResources().getString(R.string.search_default_hint_qa);
    }

    @Override
    protected Fragment createResultFragment() {
        return new QaSearchResultFragment();
    }

    @Override
    protected String getPageTag() {
        // Fixed string returned to the base class as this page's identifier.
        return "QaSearchFragment";
    }
}
