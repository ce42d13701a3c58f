/*
 * Opens the exhibition search screen, supplying the search fragment it hosts and the search type
 * number the shared search base asks for.
 */
package com.sollevia.wybx.module.exhibition.search;

import android.content.Context;
import android.content.Intent;

import com.sollevia.module.search.SearchActivityBase;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.interfaces.SearchTypeProvider;

public class ExhibitionSearchActivity extends SearchActivityBase implements SearchTypeProvider {

    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, ExhibitionSearchActivity.class));
    }

    @Override
    protected SearchFragmentBase createSearchFragment() {
        return new ExhibitionSearchFragment();
    }

    @Override
    public Integer providerSearchType() {
        // The same number that ExhibitionSearchFragment's presenter returns as its channel id.
        return 4;
    }
}
