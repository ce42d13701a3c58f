/*
 * Sets up the shared search fragment for live courses. Search history is kept in the live search
 * preference, hot words and suggestions are turned off, and submitted queries are shown by
 * LivingSearchResultFragment. The provider builds a new SearchHelper each time it is asked.
 */
package com.sollevia.wybx.module.study.search.live;

import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.SearchHelper;
import com.sollevia.module.search.provider.SearchHelperProvider;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.R;

import java.util.List;

/**
 * 直播搜索
 */

public class StudyLiveSearchFragment extends SearchFragmentBase {

    @Override
    protected SearchHelperProvider createSearchProvider() {
        return new SearchHelperProvider() {
            @Override
            public SearchHelper provideSearchHelper() {
                return new SearchHelper() {
                    @Override
                    protected Integer getSearchType() {
                        // No search type is given for this search, while the question search
                        // returns 3.
                        return null;
                    }

                    @Override
                    protected Preference<List<String>> getHistoryPreference() {
                        return GlobalPreferencesManager.getInstance().getLiveSearchHistory();
                    }
                };
            }
        };
    }

    @Override
    protected String getHintText() {
        return getString(R.string.study_live_search_hint);
    }

    @Override
    public boolean hasHotWords() {
        return false;
    }

    @Override
    public boolean hasSuggestions() {
        return false;
    }

    @Override
    protected Fragment createResultFragment() {
        return new LivingSearchResultFragment();
    }

    @Override
    protected String getFragmentTag() {
        // The tag is the class's simple name, so each search fragment class gets its own tag.
        return StudyLiveSearchFragment.class.getSimpleName();
    }

}
