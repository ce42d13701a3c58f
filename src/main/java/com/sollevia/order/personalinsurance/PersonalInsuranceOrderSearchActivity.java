/*
 * Search screen for personal insurance orders. jumpTo starts it from any Context, and it reports
 * -1 as its search type. The base activity is handed a PersonalInsuranceOrderSearchFragment to run
 * the search.
 */
package com.sollevia.order.personalinsurance;

import android.content.Context;
import android.content.Intent;

import com.sollevia.module.search.SearchActivityBase;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.interfaces.SearchTypeProvider;

public class PersonalInsuranceOrderSearchActivity extends SearchActivityBase implements SearchTypeProvider {

    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, PersonalInsuranceOrderSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Integer providerSearchType() {
        // The result fragment reads this value in onViewCreated and passes it to
        // SearchChannelUtils to fill the qd click-stat field.
        return -1;
    }

    @Override
    protected SearchFragmentBase createSearchFragment() {
        return new PersonalInsuranceOrderSearchFragment();
    }
}
