/*
 * Configures the base search fragment for car insurance orders. History is kept in a dedicated
 * global preference, hot words and suggestions are turned off, and results are shown by a separate
 * result fragment.
 */
package com.sollevia.wybx.module.order.carinsurance;

import android.support.v4.app.Fragment;

import com.sollevia.module.search.SearchDataSource;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.provider.SearchHelperFactory;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.R;

import java.util.List;

/**
 * <p>描述：车险订单搜索页面</p>
 */

public class CarInsuranceOrderSearchFragment extends SearchFragmentBase {

    @Override
    protected SearchHelperFactory createSearchHelperFactory() {
        // The factory builds a data source with a null search type, whose history is read from the
        // car insurance order history preference.
        return () -> new SearchDataSource() {
            @Override
            protected Integer getSearchType() {
                return null;
            }

            @Override
            protected com.f2prateek.rx.preferences.Preference<List<String>> getSearchHistory() {
                return GlobalPreferencesManager.getInstance().getCarInsuranceOrderSearchHistory();
            }
        };
    }

    /**
     * Both flags are off, so the base fragment offers neither hot words nor suggestions.
     */
    @Override
    public boolean hasHotWords() {
        return false;
    }

    @Override
    public boolean hasSuggestions() {
        return false;
    }

    @Override
    protected String getSearchHint() {
        return getString(R.string.search_default_hint_order_car);
    }

    @Override
    protected String getPageName() {
        // Page name passed to the base fragment.
        return "CarInsuranceOrderSearchFragment";
    }

    /**
     * A new result fragment is created on each call.
     */
    @Override
    protected Fragment createResultFragment() {
        return new CarInsuranceOrderSearchResultFragment();
    }
}
