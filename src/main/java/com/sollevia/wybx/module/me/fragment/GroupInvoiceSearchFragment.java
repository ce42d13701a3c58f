/*
 * Sets up the base search screen for group invoices, with no hot words or suggestions and a
 * group-invoice hint. Its result fragment has insure and preservation tabs and has refresh turned
 * off.
 */
package com.sollevia.wybx.module.me.fragment;

import androidx.fragment.app.Fragment;

import com.sollevia.module.search.SearchDataSource;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.helper.SearchHelperFactory;
import com.sollevia.wybx.R;

import java.util.List;

public class GroupInvoiceSearchFragment extends SearchFragmentBase {
    @Override
    protected SearchHelperFactory getSearchHelperFactory() {
        // Each call of the factory builds a new data source with no search type and no hot-word
        // preference.
        return () -> new SearchDataSource() {
            @Override
            protected Integer getSearchType() {
                return null;
            }

            @Override
            protected com.f2prateek.rx.preferences.Preference<List<String>> requestHotWords() {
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
    protected String getSearchHint() {
        return getString(R.string.group_invoice_search_hint);
    }

    @Override
    protected Fragment createResultFragment() {
        GroupInvoiceSearchResultFragment fragment = new GroupInvoiceSearchResultFragment();
        // disableRefresh is called on the new fragment before it is handed back to the base class.
        fragment.disableRefresh();

        return fragment;
    }

    @Override
    protected String getSearchTag() {
        // The simple class name is this screen's search tag.
        return GroupInvoiceSearchFragment.class.getSimpleName();
    }
}
