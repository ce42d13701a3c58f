/*
 * Configures the shared search screen for car-insurance orders. Results go to
 * CarInsuranceOrderSearchResultFragment, hot words and suggestions are turned off, and search
 * history is kept in a car-insurance preference. The presenter comes through a provider that
 * builds a new SearchPresenterBase each time it is called.
 */
package com.sollevia.order.carinsurance;

import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.SearchPresenterBase;
import com.sollevia.module.search.mvp.SearchContract;
import com.sollevia.module.search.interfaces.PresenterProvider;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;

import java.util.List;
import com.sollevia.order.R;

/**
 * 搜索车险订单界面
 */
public class CarInsuranceOrderSearchFragment extends SearchFragmentBase {
    @Override
    protected Fragment createResultFragment() {
        return new CarInsuranceOrderSearchResultFragment();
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
    protected String getPageTag() {
        return "CarInsuranceOrderSearchFragment";
    }

    @Override
    protected PresenterProvider getPresenterProvider() {
        return this::createSearchHistoryProvider;
    }

    private SearchContract.SearchPresenter createSearchHistoryProvider() {
        return new SearchPresenterBase() {
            @Override
            protected Preference<List<String>> createHistoryPreference() {
                // History is read and written through the preference returned for car-insurance
                // order searches.
                return GlobalPreferencesManager.getInstance().getCarInsuranceOrderSearchHistory();
            }

            @Override
            protected Integer getChannelId() {
                // No channel id is supplied for this search.
                return null;
            }
        };
    }

    @Override
    protected String getSearchHint() {
        return getString(R.string.order_search_default_hint_order_car);
    }
}
