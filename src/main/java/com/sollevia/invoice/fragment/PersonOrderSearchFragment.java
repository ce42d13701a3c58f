/*
 * Sets up a policy-order search page with its own hint and a tag taken from the class name. It
 * offers no hot words or suggestions. Its presenter returns a null channel id and a null history
 * preference. Results are shown in a PersonOrderChangeFragment.
 */
package com.sollevia.invoice.fragment;

import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.invoice.R;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.SearchPresenterBase;
import com.sollevia.module.search.mvp.SearchContract;
import com.sollevia.module.search.interfaces.PresenterProvider;

import java.util.List;

/**
 * 查找保单变更
 */

public class PersonOrderSearchFragment extends SearchFragmentBase {
    @Override
    protected String getSearchHint() {
        return getString(R.string.person_order_search_hint);
    }

    @Override
    protected String getPageTag() {
        return PersonOrderSearchFragment.class.getSimpleName();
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
    protected PresenterProvider getPresenterProvider() {
        return this::createHistoryConfig;
    }

    /**
     * Both overrides return null, so this presenter is given no channel id and no history
     * preference.
     */
    private SearchContract.SearchPresenter createHistoryConfig() {
        return new SearchPresenterBase() {
            @Override
            protected Integer getChannelId() {
                return null;
            }

            @Override
            protected Preference<List<String>> createHistoryPreference() {
                return null;
            }
        };
    }

    @Override
    protected Fragment createResultFragment() {
        PersonOrderChangeFragment personOrderChangeFragment = new PersonOrderChangeFragment();
        // With refresh disabled, the result fragment skips its automatic first load and waits for
        // onSearch to supply the keyword.
        personOrderChangeFragment.disableRefresh(true);
        return personOrderChangeFragment;
    }
}
