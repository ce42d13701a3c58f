/*
 * Search screen for history invoices: the shared search activity base does the work, and this
 * class only supplies a HistoryInvoiceSearchFragment and a way to start it.
 */
package com.sollevia.invoice.activity;

import android.content.Context;
import android.content.Intent;

import com.sollevia.invoice.fragment.HistoryInvoiceSearchFragment;
import com.sollevia.module.search.SearchActivityBase;
import com.sollevia.module.search.SearchFragmentBase;

public class HistoryInvoiceSearchActivity extends SearchActivityBase {
    public static void jumpTo(Context context) {
        // Uses the caller's context with no flags, so callers such as HistoryInvoiceActivity pass
        // an activity.
        context.startActivity(new Intent(context, HistoryInvoiceSearchActivity.class));
    }

    @Override
    protected SearchFragmentBase createSearchFragment() {
        return new HistoryInvoiceSearchFragment();
    }
}
