/*
 * Search screen for trades: it reuses the shared search activity base, supplying a
 * TradeSearchFragment as the search fragment and a fixed search type.
 */
package com.sollevia.trade.search;

import android.content.Context;
import android.content.Intent;

import com.sollevia.module.search.SearchActivityBase;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.interfaces.SearchTypeProvider;

public class TradeSearchActivity extends SearchActivityBase implements SearchTypeProvider {

    /**
     * 其他界面入口
     */
    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, TradeSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Integer providerSearchType() {
        // Fixed search type value that this screen reports through SearchTypeProvider.
        return 5;
    }

    @Override
    protected SearchFragmentBase createSearchFragment() {
        return new TradeSearchFragment();
    }
}
