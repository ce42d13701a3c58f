/*
 * Renewal-maintenance search screen driven by an integer category: jumpTo puts the category in the
 * intent, onCreate copies it into a field, and createSearchFragment forwards it to
 * PolicyRenewalSearchFragment as the "extra_category" argument.
 */
package com.sollevia.invoice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sollevia.invoice.fragment.PolicyRenewalSearchFragment;
import com.sollevia.module.search.SearchActivityBase;
import com.sollevia.module.search.SearchFragmentBase;

/**
 * @description 保单续保维护搜索页面
 */
public class PolicyRenewalSearchActivity extends SearchActivityBase {
    private int category;

    public static void jumpTo(Context context,int category) {
        Intent intent = new Intent(context,PolicyRenewalSearchActivity.class);
        intent.putExtra("extra_category",category);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the field is already set if the base class builds the
        // fragment during its own onCreate; -1 is stored when the extra is missing.
        category = getIntent().getIntExtra("extra_category",-1);
        super.onCreate(savedInstanceState);
    }
    @Override
    protected SearchFragmentBase createSearchFragment() {
        PolicyRenewalSearchFragment fragment = new PolicyRenewalSearchFragment();
        // Each fragment gets a new Bundle; for example, jumpTo(context, ErrorCodes.CODE_11) puts
        // that same value here under "extra_category".
        Bundle bundle = new Bundle();
        bundle.putInt("extra_category",category);
        fragment.setArguments(bundle);
        return fragment;
    }
}
