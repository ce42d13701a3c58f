/*
 * The category enters through the Intent extra and is copied into the PolicyRenewalSearchFragment
 * arguments under the same key, so activity and fragment share one value.
 */
package com.sollevia.wybx.module.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sollevia.module.search.SearchActivityBase;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.wybx.module.me.fragment.PolicyRenewalSearchFragment;

/**
 * 保单搜索页面，按 extra_category 区分类别
 */
public class PolicyRenewalSearchActivity extends SearchActivityBase {
    /**
     * Category read from the launch Intent, or -1 when the extra is absent.
     */
    private int category;

    /**
     * Starts the screen from the given context without FLAG_ACTIVITY_NEW_TASK, so the context
     * should be an Activity.
     */
    public static void jumpTo(Context context, int category) {
        Intent intent = new Intent(context, PolicyRenewalSearchActivity.class);
        intent.putExtra("extra_category", category);
        context.startActivity(intent);
    }

    @Override protected SearchFragmentBase createSearchFragment() {
        PolicyRenewalSearchFragment fragment = new PolicyRenewalSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("extra_category", category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so category is already set if the base class builds the
        // search fragment during its own onCreate. Otherwise the fragment would see the field's
        // default of 0.
        category = getIntent().getIntExtra("extra_category", -1);
        super.onCreate(savedInstanceState);
    }
}
