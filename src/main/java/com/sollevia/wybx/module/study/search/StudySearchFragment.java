/*
 * Sets up the shared search fragment for study search. It keeps search history in the article
 * search history preference under search type 1, shows the study hint text, and creates a
 * StudySearchResultFragment for its page type. The page type goes from newInstance into the "page"
 * argument. initArguments reads it back and normalizes it with SearchPageTypeUtils before
 * createSearchResultFragment uses the field.
 */
package com.sollevia.wybx.module.study.search;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.SearchHistoryDelegate;
import com.sollevia.module.search.callback.SearchHistoryDelegateFactory;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.search.page.SearchPageTypeUtils;

import java.util.List;

public class StudySearchFragment extends SearchFragmentBase {

    private int pageType = 3;

    /**
     * Stores the raw page type; initArguments maps it later.
     */
    public static StudySearchFragment newInstance(int pageType) {
        StudySearchFragment fragment = new StudySearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected SearchHistoryDelegateFactory getSearchHistoryDelegateFactory() {
        // Each call of the factory builds a new delegate object. Only the type number and the
        // preference it returns are fixed.
        return () -> new SearchHistoryDelegate() {
            @Override
            protected Integer getSearchType() {
                // Matches the value StudySearchActivity returns from providerSearchType.
                return 1;
            }

            @Override
            protected Preference<List<String>> getSearchHistoryPreference() {
                return GlobalPreferencesManager.getInstance().getArticleSearchHistory();
            }
        };
    }

    @Override
    protected Fragment createSearchResultFragment() {
        return StudySearchResultFragment.newInstance(pageType);
    }

    @Override
    protected String getFragmentTag() {
        return "StudySearchFragment";
    }

    @Override
    protected String getSearchHint() {
        return getResources().getString(R.string.search_default_hint_study);
    }

    @Override
    protected void initArguments() {
        super.initArguments();
        Bundle arguments = getArguments();
        if (arguments != null) {
            int pageType = arguments.getInt("page", 3);
            this.pageType = SearchPageTypeUtils.getPageType(pageType);
        }
    }
}
