/*
 * Sets up the invoice search screen with no hot words and no suggestions, a data source whose
 * search type and word-loading task are both null, and a hint from resources. Each search result
 * is shown in a PersonInvoiceSearchResultFragment that has its refresh disabled before it is
 * returned.
 */
package com.sollevia.wybx.module.me.fragment;

import androidx.fragment.app.Fragment;

import com.common.concurrent.task.Task;
import com.sollevia.module.search.SearchDataSource;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.factory.SearchHelperFactory;
import com.sollevia.wybx.R;

import java.util.List;

public class PersonInvoiceSearchFragment extends SearchFragmentBase {
    @Override
    protected SearchHelperFactory createPresenterFactory() {
        // The factory's data source gives no search type and no word-loading task; both methods
        // return null.
        return () -> new SearchDataSource() {
            @Override
            protected Integer getSearchType() {
                return null;
            }

            @Override
            protected Task<List<String>> loadWords() {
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
        return getString(R.string.person_invoice_search_hint);
    }

    @Override
    protected Fragment createResultFragment() {
        PersonInvoiceSearchResultFragment fragment = new PersonInvoiceSearchResultFragment();
        // Refresh is disabled on the result fragment before it is handed to the base class.
        fragment.disableRefresh();
        return fragment;
    }

    @Override
    protected String getTagName() {
        return PersonInvoiceSearchFragment.class.getSimpleName();
    }
}
