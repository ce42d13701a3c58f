/*
 * Renewal reminder search page with no hot words and no suggestions. It reads a category from its
 * arguments and forwards it under the same "extra_category" key to each
 * PolicyRenewalSearchResultFragment it creates.
 */
package com.sollevia.wybx.module.me.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.rpc.generic.call.RpcCall;
import com.sollevia.module.search.SearchDataSource;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.helper.SearchHelperFactory;
import com.sollevia.wybx.R;

import java.util.List;

/**
 * 续期提醒搜索页
 */
public class PolicyRenewalSearchFragment extends SearchFragmentBase {
    /**
     * Stays 0 when no arguments are set.
     */
    private int category;
    @Override
    protected void initParams() {
        super.initParams();
        if (getArguments() != null)
            category = getArguments().getInt("extra_category");
    }

    @Override
    protected SearchHelperFactory createSearchCallback() {
        // Both methods return null, and hot words and suggestions are switched off below.
        return () -> new SearchDataSource() {
            @Override
            protected Integer getSearchType() {
                return null;
            }

            @Override
            protected RpcCall<List<String>> requestHotWords() {
                return null;
            }
        };
    }

    @Override
    public boolean hasHotWords() {
        return false;
    }

    @Override
    public boolean hasSuggestions() {
        return false;
    }

    @Override
    protected String getSearchHint() {
        return getString(R.string.renewal_search_hint);
    }

    @Override
    protected Fragment createResultFragment() {
        // A new result fragment is built on each call, and each one carries the category.
        PolicyRenewalSearchResultFragment fragment = new PolicyRenewalSearchResultFragment();
        Bundle args = new Bundle();
        args.putInt("extra_category", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getPageName() {
        return PolicyRenewalSearchFragment.class.getSimpleName();
    }

}
