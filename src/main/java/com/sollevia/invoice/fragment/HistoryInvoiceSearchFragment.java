/*
 * Configures the shared search screen for history invoices: no suggestions and no hot words, a
 * presenter whose channel id and history preference are both null, a result fragment with refresh
 * disabled, a hint from resources and the class's simple name as the page tag.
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

/**
 * 历史保单搜索页 历史保单没有搜索建议和热词
 */
public class HistoryInvoiceSearchFragment extends SearchFragmentBase {
    @Override
    public boolean hasSuggestions() {
        return false;
    }

    @Override
    public boolean hasHotWords() {
        return false;
    }

    @Override
    protected PresenterProvider getPresenterProvider() {
        // Each request for a presenter builds a new anonymous SearchPresenterBase.
        return () -> createSearchSource();
    }

    private SearchContract.SearchPresenter createSearchSource() {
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
        HistoryInvoiceSearchResultFragment historyInvoiceSearchResultFragment = new HistoryInvoiceSearchResultFragment();
        historyInvoiceSearchResultFragment.disableRefresh();
        return historyInvoiceSearchResultFragment;
    }


    @Override
    protected String getSearchHint() {
        return getString(R.string.history_invoice_search_hint);
    }

    @Override
    protected String getPageTag() {
        return HistoryInvoiceSearchFragment.class.getSimpleName();
    }

}
