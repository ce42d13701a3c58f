/*
 * Search input fragment for the study area. It takes a page type from its "page" argument,
 * normalises it and hands it to the StudySearchResultFragment it creates. It also supplies the
 * hint text, a page tag and a presenter provider. That provider builds a SearchPresenterBase whose
 * channel id is 1 and whose history comes from the global article search history preference.
 */
package com.sollevia.wybx.module.search.study;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.SearchPresenterBase;
import com.sollevia.module.search.mvp.SearchContract;
import com.sollevia.module.search.interfaces.PresenterProvider;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.search.tabs.SearchPageTypes;

import java.util.List;

public class StudySearchFragment extends SearchFragmentBase {

    /**
     * Replaced from the arguments in initArguments.
     */
    private int pageType = SearchPageTypes.NEWS; //默认在资讯tab

    /**
     * The "page" key must match the one initArguments reads. The value is stored raw and is
     * normalised only when read.
     */
    public static StudySearchFragment newInstance(int pageType) {
        StudySearchFragment studySearchFragment = new StudySearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page", pageType);
        studySearchFragment.setArguments(bundle);
        return studySearchFragment;
    }

    @Override
    protected void initArguments() {
        super.initArguments();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key gives NEWS, and any value then goes through
            // SearchPageTypes.getPageType before use.
            pageType = bundle.getInt("page", SearchPageTypes.NEWS);
            pageType = SearchPageTypes.getPageType(pageType);
        }
    }

    @Override
    protected String getSearchHint() {
        return getResources().getString(R.string.search_default_hint_study);
    }

    @Override
    protected Fragment createResultFragment() {
        // Passes the normalised pageType, so the result fragment receives an already mapped value
        // under its own "page" argument.
        return StudySearchResultFragment.newInstance(pageType);
    }

    @Override
    protected String getPageTag() {
        return "StudySearchFragment";
    }

    @Override
    protected PresenterProvider getPresenterProvider() {
        // A method reference, so each time the provider is asked it runs createHistoryCallback and
        // gets a new presenter.
        return this::createHistoryCallback;
    }

    /**
     * Each presenter reads and writes the shared article search history preference, so history is
     * shared across these presenters rather than kept per fragment.
     */
    private SearchContract.SearchPresenter createHistoryCallback() {
        return new SearchPresenterBase() {
            @Override
            protected Integer getChannelId() {
                return 1;
            }

            @Override
            protected Preference<List<String>> createHistoryPreference() {
                return GlobalPreferencesManager.getInstance().getArticleSearchHistory();
            }
        };
    }
}
