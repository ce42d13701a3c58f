/*
 * Sets up the trade search screen on top of SearchFragmentBase. It supplies a search presenter
 * that uses channel 5 and stores query history in the global personal search history preference.
 * It shows results in a TradeSearchResultFragment, turns on actuary and hot recommendations, and
 * takes its hint text from the trade search string resource.
 */
package com.sollevia.trade.search;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.SearchResultFragmentBase;
import com.sollevia.module.search.interfaces.PresenterProvider;
import com.sollevia.module.search.mvp.SearchContract;
import com.sollevia.module.search.SearchPresenterBase;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;

import java.util.List;
import com.sollevia.trade.R;

public class TradeSearchFragment extends SearchFragmentBase {

    @NonNull
    private SearchContract.SearchPresenter createSearchConfig() {

        // Each call returns a new anonymous presenter whose only overrides are the channel id and
        // the history store.
        return new SearchPresenterBase() {
            @Override
            protected Integer getChannelId() {
                return 5;
            }

            @Override
            protected Preference<List<String>> createHistoryPreference() {
                // History is read from and written to the shared global preference, not to storage
                // owned by this fragment.
                return GlobalPreferencesManager.getInstance().getPersonalSearchHistory();
            }
        };
    }

    @Override
    public boolean hasActuaryRecommend() {
        return true;
    }

    @Override
    public boolean isHotRecommend() {
        return true;
    }

    @Override
    protected PresenterProvider getPresenterProvider() {
        // The method reference means each call of the provider builds a fresh presenter through
        // createSearchConfig.
        return this::createSearchConfig;
    }

    @Override
    protected Fragment createResultFragment() {
        // Creates the result page from TradeSearchResultFragment through the base class factory,
        // passing null and false.
        return SearchResultFragmentBase.getInstance(TradeSearchResultFragment.class, null, false);
    }

    @Override
    protected String getPageTag() {
        // Fixed page tag given to the base class.
        return "TradeSearchFragment";
    }

    @Override
    protected String getSearchHint() {
        return getResources().getString(R.string.search_default_hint_trade);
    }

}
