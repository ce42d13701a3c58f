/*
 * Configures the invoice-order search screen on top of SearchFragmentBase. Its presenter has no
 * channel id and no history preference, and suggestions and hot words are turned off. The hint
 * comes from a string resource, and the page tag is the class's simple name. Results are shown in
 * a PersonInvoiceSearchResultFragment, which has disableRefresh called before it is returned to
 * the base class.
 */
package com.sollevia.invoice.fragment;

import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.invoice.R;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.SearchPresenterBase;
import com.sollevia.module.search.interfaces.PresenterProvider;
import com.sollevia.module.search.mvp.SearchContract;

import java.util.List;

public class PersonInvoiceSearchFragment extends SearchFragmentBase {

    @Override
    protected PresenterProvider getPresenterProvider() {
        // A method reference, so each call to the provider builds a new presenter.
        return this::createSearchPreferences;
    }

    private SearchContract.SearchPresenter createSearchPreferences() {
        return new SearchPresenterBase() {

            @Override
            protected Integer getChannelId() {
                // Both overrides return null, giving the presenter no channel id and no history
                // storage.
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
        PersonInvoiceSearchResultFragment fragment = new PersonInvoiceSearchResultFragment();
        // Called before the fragment is returned, and so before the base class attaches it.
        fragment.disableRefresh();
        return fragment;
    }

    @Override
    protected String getPageTag() {
        return PersonInvoiceSearchFragment.class.getSimpleName();
    }

    @Override
    protected String getSearchHint() {
        return getString(R.string.person_invoice_search_hint);
    }

    @Override
    public boolean hasSuggestions() {
        return false;
    }

    @Override
    public boolean hasHotWords() {
        return false;
    }
}
