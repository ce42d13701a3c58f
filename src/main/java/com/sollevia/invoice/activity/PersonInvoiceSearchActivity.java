/*
 * Search screen for personal invoices: jumpTo starts it from any context, and the base search
 * activity gets a PersonInvoiceSearchFragment from createSearchFragment as its content.
 */
package com.sollevia.invoice.activity;

import android.content.Context;
import android.content.Intent;

import com.sollevia.invoice.fragment.PersonInvoiceSearchFragment;
import com.sollevia.module.search.SearchActivityBase;
import com.sollevia.module.search.SearchFragmentBase;

/**
 * 个单发票查询
 */

public class PersonInvoiceSearchActivity extends SearchActivityBase {

    public static void jumpTo(Context context){
        context.startActivity(new Intent(context,PersonInvoiceSearchActivity.class));
    }

    /**
     * Returns a new fragment on each call, with no arguments passed to it.
     */
    @Override
    protected SearchFragmentBase createSearchFragment() {
        return new PersonInvoiceSearchFragment();
    }
}
