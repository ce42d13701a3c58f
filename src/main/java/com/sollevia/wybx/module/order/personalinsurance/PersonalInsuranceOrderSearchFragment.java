/*
 * Configures the order search page: results go to PersonalInsuranceOrderSearchResultFragment, and
 * history is kept in the personal insurance order preference from GlobalPreferencesManager. The
 * hint comes from a string resource, and both hot words and suggestions are turned off. The data
 * source built by the factory reports a null search type.
 */
package com.sollevia.wybx.module.order.personalinsurance;

import android.support.v4.app.Fragment;

import com.preference.rx.core.Preference;
import com.sollevia.module.search.SearchDataSource;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.provider.SearchHelperFactory;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.R;

import java.util.List;

public class PersonalInsuranceOrderSearchFragment extends SearchFragmentBase {

    @Override
    protected Fragment createResultFragment() {
        return new PersonalInsuranceOrderSearchResultFragment();
    }

    @Override
    protected SearchHelperFactory getSearchHelperFactory() {
        // A new data source is created each time the factory is invoked; each one reads the same
        // shared history preference.
        return () -> new SearchDataSource() {
            @Override
            protected Integer getSearchType() {
                return null;
            }

            @Override
            protected Preference<List<String>> getSearchHistory() {
                return GlobalPreferencesManager.getInstance().getPersonalInsuranceOrderSearchHistory();
            }
        };
    }

    @Override
    protected String getSearchHint() {
        return getString(R.string.search_default_hint_order_personal);
    }

    @Override
    protected String getPageName() {
        // Fixed page name string returned to the base class.
        return "PersonalInsuranceOrderSearchFragment";
    }

    @Override
    public boolean hasHotWords() {
        return false;
    }

    @Override
    public boolean hasSuggestions() {
        return false;
    }
}
