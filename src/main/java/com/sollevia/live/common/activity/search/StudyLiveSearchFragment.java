/*
 * Configures the shared search fragment for live courses. Hot words and suggestions are turned
 * off, the hint text comes from resources, and results are shown by a new
 * LivingSearchResultFragment. The presenter only handles search history, kept in the global live
 * search history preference.
 */
package com.sollevia.live.common.activity.search;

import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.SearchPresenterBase;
import com.sollevia.module.search.interfaces.PresenterProvider;
import com.sollevia.module.search.mvp.SearchContract;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.live.R;

import java.util.List;

/**
 * This is search fragment.
 */
public class StudyLiveSearchFragment extends SearchFragmentBase {

    @Override
    public boolean hasHotWords() {
        return false;
    }

    @Override
    public boolean hasSuggestions() {
        return false;
    }

    private SearchContract.SearchPresenter createHistoryProvider() {
        return new SearchPresenterBase() {
            @Override
            protected Integer getChannelId() {
                // No channel id is given for this search.
                return null;
            }

            @Override
            protected Preference<List<String>> createHistoryPreference() {
                return GlobalPreferencesManager.getInstance().getLiveSearchHistory();
            }
        };
    }

    @Override
    protected PresenterProvider createPresenterProvider() {
        // The provider is a method reference, so each call builds a fresh history presenter.
        return this::createHistoryProvider;
    }

    @Override
    protected String getSearchHint() {
        return getString(R.string.study_live_search_hint);
    }

    @Override
    protected Fragment createResultFragment() {
        return new LivingSearchResultFragment();
    }

    @Override
    protected String getPageTag() {
        // Fixed tag that identifies this page to the base class.
        return "StudyLiveSearchFragment";
    }
}
