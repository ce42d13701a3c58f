/*
 * Search screen for policy-change orders: jumpTo starts it with no extras, and
 * createSearchFragment gives the base search activity a new PersonOrderSearchFragment as its
 * content.
 */
package com.sollevia.invoice.activity;

import android.content.Context;
import android.content.Intent;

import com.sollevia.invoice.fragment.PersonOrderSearchFragment;
import com.sollevia.module.search.SearchActivityBase;
import com.sollevia.module.search.SearchFragmentBase;

public class PersonOrderChangeSearchActivity extends SearchActivityBase {
    public static void jumpTo(Context context){
        context.startActivity(new Intent(context,PersonOrderChangeSearchActivity.class));
    }
    @Override
    protected SearchFragmentBase createSearchFragment() {
        return new PersonOrderSearchFragment();
    }
}
