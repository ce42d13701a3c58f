/*
 * Search screen for personal insurance orders: jumpTo starts it from any context,
 * createSearchFragment supplies PersonalInsuranceOrderSearchFragment, and providerSearchType
 * reports -1.
 */
package com.sollevia.wybx.module.order.personalinsurance;

import android.content.Context;
import android.content.Intent;

import com.sollevia.module.search.SearchActivityBase;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.provider.SearchTypeProvider;

public class PersonalInsuranceOrderSearchActivity extends SearchActivityBase implements SearchTypeProvider {

    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, PersonalInsuranceOrderSearchActivity.class));
    }

    @Override
    protected SearchFragmentBase createSearchFragment() {
        return new PersonalInsuranceOrderSearchFragment();
    }

    @Override
    public Integer providerSearchType() {
        return -1;
    }
}
