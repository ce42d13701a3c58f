/*
 * Search screen for car insurance orders: a static helper starts it, and the base search activity
 * hosts the fragment created here.
 */
package com.sollevia.wybx.module.order.carinsurance;

import android.content.Context;
import android.content.Intent;

import com.sollevia.module.search.SearchActivityBase;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.provider.SearchTypeProvider;

/**
 * <p>描述：车险订单搜索页面</p>
 */

public class CarInsuranceOrderSearchActivity extends SearchActivityBase implements SearchTypeProvider {

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, CarInsuranceOrderSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected SearchFragmentBase createSearchFragment() {
        return new CarInsuranceOrderSearchFragment();
    }

    /**
     * Reports -1 as this screen's search type.
     */
    @Override
    public Integer providerSearchType() {
        return -1;
    }
}
