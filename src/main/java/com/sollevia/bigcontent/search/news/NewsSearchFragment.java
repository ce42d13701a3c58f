/*
 * Sets up the shared search fragment for news. It supplies the result fragment, the hint text, a
 * page tag and a presenter provider. The provider is a method reference to createHistoryHelper, so
 * each time the base asks for a presenter, a new anonymous presenter is built for channel 1. Its
 * history comes from the article search history preference of the global preferences singleton.
 */
package com.sollevia.bigcontent.search.news;

import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.SearchPresenterBase;
import com.sollevia.module.search.mvp.SearchContract;
import com.sollevia.module.search.interfaces.PresenterProvider;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;

import java.util.List;
import com.sollevia.bigcontent.R;

public class NewsSearchFragment extends SearchFragmentBase {
    /**
     * Returns a fresh presenter on every call; only the channel id and the history preference are
     * specialised here.
     */
    private SearchContract.SearchPresenter createHistoryHelper() {
        return new SearchPresenterBase() {
            @Override
            protected Integer getChannelId() {
                return 1;
            }

            @Override
            protected Preference<List<String>> createHistoryPreference() {
                GlobalPreferencesManager preferencesManager = GlobalPreferencesManager.getInstance();
                return preferencesManager.getArticleSearchHistory();
            }
        };
    }

    @Override
    protected Fragment createResultFragment() {
        return new NewsSearchResultFragment();
    }

    @Override
    protected String getSearchHint() {
        return getResources().getString(R.string.search_default_hint_study);
    }

    @Override
    protected PresenterProvider getPresenterProvider() {
        return this::createHistoryHelper;
    }

    @Override
    protected String getPageTag() {
        return "StudySearchFragment";
    }
}
