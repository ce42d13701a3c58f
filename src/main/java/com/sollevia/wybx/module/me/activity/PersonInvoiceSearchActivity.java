/*
 * Search screen for person invoices that reuses SearchActivityBase and only supplies
 * PersonInvoiceSearchFragment as its search fragment; jumpTo starts it from any Activity context.
 */
package com.sollevia.wybx.module.me.activity;

import android.content.Context;
import android.content.Intent;

import com.sollevia.module.search.SearchActivityBase;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.wybx.module.me.fragment.PersonInvoiceSearchFragment;

public class PersonInvoiceSearchActivity extends SearchActivityBase {

    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, PersonInvoiceSearchActivity.class));
    }

    @Override
    protected SearchFragmentBase createSearchFragment() {
        return new PersonInvoiceSearchFragment();
    }
}
