/*
 * Configures the shared search screen for renewal policies: no hot words, no suggestions, and a
 * presenter with no channel id and no history preference. The category read from the arguments is
 * forwarded unchanged to each result fragment it creates, under the same "extra_category" key.
 */
package com.sollevia.invoice.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.invoice.R;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.SearchPresenterBase;
import com.sollevia.module.search.mvp.SearchContract;
import com.sollevia.module.search.interfaces.PresenterProvider;

import java.util.List;

public class PolicyRenewalSearchFragment extends SearchFragmentBase {

    private int category;

    /**
     * Returns a new presenter on each call. Both of its hooks return null, so no channel id and no
     * history preference are supplied.
     */
    private SearchContract.SearchPresenter createSearchConfig() {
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
    public boolean hasHotWords() {
        return false;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();

        // Without arguments, category keeps its default of 0, and that value is then passed on to
        // the result fragment.
        if (getArguments() != null) {
            category = getArguments().getInt("extra_category");
        }
    }

    @Override
    public boolean hasSuggestions() {
        return false;
    }

    @Override
    protected PresenterProvider getPresenterProvider() {
        // Each call to the provider builds a fresh presenter through createSearchConfig.
        return () -> createSearchConfig();
    }

    @Override
    protected Fragment createResultFragment() {
        PolicyRenewalSearchResultFragment fragment = new PolicyRenewalSearchResultFragment();
        Bundle args = new Bundle();
        args.putInt("extra_category", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getPageTag() {
        return PolicyRenewalSearchFragment.class.getSimpleName();
    }

    @Override
    protected String getSearchHint() {
        return getString(R.string.renewal_search_hint);
    }

}
