/*
 * Search screen for group invoices: the shared search activity base supplies the behaviour, and
 * this class provides only a GroupInvoiceSearchFragment and a start helper.
 */
package com.sollevia.invoice.activity;

import android.content.Context;
import android.content.Intent;

import com.sollevia.invoice.fragment.GroupInvoiceSearchFragment;
import com.sollevia.module.search.SearchActivityBase;
import com.sollevia.module.search.SearchFragmentBase;

public class GroupInvoiceSearchActivity extends SearchActivityBase {
    /**
     * Starts with no flags, so the context should be an activity.
     */
    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, GroupInvoiceSearchActivity.class));
    }

    @Override
    protected SearchFragmentBase createSearchFragment() {
        return new GroupInvoiceSearchFragment();
    }
}
