/*
 * Search input page for personal insurance orders. It supplies the result fragment, a hint string,
 * a page tag, and a presenter whose search history is stored in a global preference. It tells the
 * base that it has no suggestions and no hot words.
 */
package com.sollevia.order.personalinsurance;

import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.interfaces.PresenterProvider;
import com.sollevia.module.search.mvp.SearchContract;
import com.sollevia.module.search.SearchPresenterBase;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.order.R;

import java.util.List;

public class PersonalInsuranceOrderSearchFragment extends SearchFragmentBase {
    @Override
    protected Fragment createResultFragment() {
        return new PersonalInsuranceOrderSearchResultFragment();
    }

    @Override
    protected PresenterProvider getPresenterProvider() {
        // Method reference: a new presenter is built each time the base asks the provider for one,
        // not when the fragment is created.
        return this::createSearchHistory;
    }

    /**
     * Anonymous SearchPresenterBase whose only custom parts are the channel id and where history
     * is saved.
     */
    private SearchContract.SearchPresenter createSearchHistory() {
        return new SearchPresenterBase() {
            @Override
            protected Integer getChannelId() {
                // No channel id is given for this search.
                return null;
            }

            @Override
            protected Preference<List<String>> createHistoryPreference() {
                // History uses its own preference for personal insurance order searches, separate
                // from other searches' history lists.
                return GlobalPreferencesManager.getInstance().getPersonalInsuranceOrderSearchHistory();
            }
        };
    }

    /**
     * Both flags are false, so the base receives neither suggestions nor hot words for this page.
     */
    @Override
    public boolean hasSuggestions() {
        return false;
    }

    @Override
    public boolean hasHotWords() {
        return false;
    }

    @Override
    protected String getSearchHint() {
        return getString(R.string.order_personal_search_default_hint);
    }

    @Override
    protected String getPageTag() {
        return "PersonalInsuranceOrderSearchFragment";
    }
}
