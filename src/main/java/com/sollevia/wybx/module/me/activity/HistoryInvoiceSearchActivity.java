/*
 * History invoice search screen: it hands a fresh HistoryInvoiceSearchFragment to the base search
 * activity and exposes jumpTo, which starts it from the given context. HistoryInvoiceActivity's
 * title-bar search icon opens the screen through jumpTo.
 */
package com.sollevia.wybx.module.me.activity;

import android.content.Context;
import android.content.Intent;

import com.sollevia.module.search.SearchActivityBase;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.wybx.module.me.fragment.HistoryInvoiceSearchFragment;

public class HistoryInvoiceSearchActivity extends SearchActivityBase {

    public static void jumpTo(Context context){
        context.startActivity(new Intent(context, HistoryInvoiceSearchActivity.class));
    }

    @Override
    protected SearchFragmentBase createSearchFragment() {
        return new HistoryInvoiceSearchFragment();
    }
}
