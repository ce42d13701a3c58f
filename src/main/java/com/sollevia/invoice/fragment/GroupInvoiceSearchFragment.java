/*
 * Sets up the group invoice search screen on top of SearchFragmentBase. Hot words and suggestions
 * are turned off. The presenter provider builds a SearchPresenterBase with a null channel id and a
 * null history preference. Each result fragment is a GroupInvoiceSearchResultFragment with refresh
 * disabled before it is returned.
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

public class GroupInvoiceSearchFragment extends SearchFragmentBase {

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
    public boolean hasSuggestions() {
        return false;
    }

    @Override
    protected PresenterProvider getPresenterProvider() {
        // The method reference builds a new presenter each time the provider is called.
        return this::createSearchConfig;
    }

    @Override
    protected Fragment createResultFragment() {
        GroupInvoiceSearchResultFragment fragment = new GroupInvoiceSearchResultFragment();
        // Called before the fragment is returned, so the setting is in place before its views
        // exist.
        fragment.disableRefresh();
        return fragment;
    }

    @Override
    protected String getPageTag() {
        return GroupInvoiceSearchFragment.class.getSimpleName();
    }

    @Override
    protected String getSearchHint() {
        return getString(R.string.group_invoice_search_hint);
    }
}
