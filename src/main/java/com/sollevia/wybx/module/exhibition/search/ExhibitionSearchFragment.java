/*
 * Configures the shared search fragment for exhibition search. Its presenter uses channel 4 and
 * keeps history in the plan search preference. It also supplies the tabbed result fragment shown
 * after a search, the page tag, the hint text and a true answer for actuary recommendations.
 */
package com.sollevia.wybx.module.exhibition.search;

import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.SearchPresenterBase;
import com.sollevia.module.search.interfaces.PresenterProvider;
import com.sollevia.module.search.mvp.SearchContract;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.R;

import java.util.List;

public class ExhibitionSearchFragment extends SearchFragmentBase {

    @Override
    protected PresenterProvider getPresenterProvider() {
        // Each call of the provider builds a new presenter through createSearchConfig.
        return this::createSearchConfig;
    }

    private SearchContract.SearchPresenter createSearchConfig() {
        return new SearchPresenterBase() {
            @Override
            protected Integer getChannelId() {
                return 4;
            }

            @Override
            protected Preference<List<String>> createHistoryPreference() {
                // History is kept in a preference, so it lasts between visits to this screen.
                return GlobalPreferencesManager.getInstance().getPlanSearchHistory();
            }
        };
    }

    @Override
    protected Fragment createResultFragment() {
        return new ExhibitionSearchResultFragment();
    }

    @Override
    protected String getPageTag() {
        return "ExhibitionSearchFragment";
    }

    @Override
    protected String getSearchHint() {
        return getResources().getString(R.string.search_default_hint_exhibition);
    }

    @Override
    public boolean hasActuaryRecommend() {
        return true;
    }
}
