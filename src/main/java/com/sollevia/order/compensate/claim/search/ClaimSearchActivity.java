/*
 * Search screen for claims that reads an integer page flag from its launch intent and hands it to
 * the search fragment it creates. The static intent builder writes the flag under the same key
 * that parsePageFlag reads. createSearchFragment reads the stored field, so it relies on
 * onBeforeSetContentLayout having run first.
 */
package com.sollevia.order.compensate.claim.search;

import android.content.Context;
import android.content.Intent;

import com.sollevia.module.search.SearchActivityBase;
import com.sollevia.module.search.SearchFragmentBase;

/**
 * 理赔搜索Activity
 */

public class ClaimSearchActivity extends SearchActivityBase {

    private int pageFlag;

    public static Intent intent(Context context, int pageFlag) {
        Intent intent = new Intent(context, ClaimSearchActivity.class);
        intent.putExtra("key_page_flag", pageFlag);
        return intent;
    }

    /**
     * Returns 0 when there is no intent or the extra is absent.
     */
    private int parsePageFlag(Intent intent) {
        if (intent == null) {
            return 0;
        }

        return intent.getIntExtra("key_page_flag", 0);
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        pageFlag = parsePageFlag(getIntent());
    }

    @Override
    protected SearchFragmentBase createSearchFragment() {
        return ClaimSearchFragment.getInstance(pageFlag);
    }
}
