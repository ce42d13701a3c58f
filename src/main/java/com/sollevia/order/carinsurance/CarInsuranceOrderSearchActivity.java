/*
 * Search screen for car-insurance orders. jumpTo starts it with a plain intent from the given
 * context, and the base activity hosts the fragment returned by createSearchFragment.
 */
package com.sollevia.order.carinsurance;

import android.content.Context;
import android.content.Intent;

import com.sollevia.module.search.SearchActivityBase;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.interfaces.SearchTypeProvider;

/**
 * 搜索车险订单
 */
public class CarInsuranceOrderSearchActivity extends SearchActivityBase implements SearchTypeProvider {
    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, CarInsuranceOrderSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected SearchFragmentBase createSearchFragment() {
        return new CarInsuranceOrderSearchFragment();
    }

    @Override
    public Integer providerSearchType() {
        return -1;
    }
}
