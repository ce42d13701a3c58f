/*
 * Sets up a claim search page from one integer page flag taken from the fragment arguments. The
 * flag picks which saved search history the presenter uses, which tab fragment shows the results,
 * and the page tag used for stats. Hot words and suggestions are turned off. initializeVariable
 * stores the flag before calling the base version, so the base setup already sees it.
 */
package com.sollevia.order.compensate.claim.search;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.module.search.SearchFragmentBase;
import com.sollevia.module.search.SearchPresenterBase;
import com.sollevia.module.search.mvp.SearchContract;
import com.sollevia.module.search.interfaces.PresenterProvider;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.order.compensate.claim.ClaimPageNameUtils;
import com.sollevia.order.compensate.claim.fragment.ClaimTabFragment;

import java.util.List;

/**
 * 理赔搜索Fragment
 */

public class ClaimSearchFragment extends SearchFragmentBase implements SearchPrefixProvider {

    /**
     * Stays 1 when there are no arguments; if arguments exist but lack the key, Bundle.getInt
     * gives 0.
     */
    private int pageFlag = 1;

    public static ClaimSearchFragment getInstance(int pageFlag) {
        ClaimSearchFragment fragment = new ClaimSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_page_flag", pageFlag);
        fragment.setArguments(bundle);
        return fragment;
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
    protected void initializeVariable() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            pageFlag = bundle.getInt("key_page_flag");
        }
        super.initializeVariable();
    }

    @Override
    protected PresenterProvider getPresenterProvider() {
        return this::createHistoryProvider;
    }

    /**
     * Builds a presenter with no channel id. Any nonzero flag uses the mine search history, and
     * only 0 uses the apply history; for example, flag 2 reads the mine history.
     */
    private SearchContract.SearchPresenter createHistoryProvider() {
        return new SearchPresenterBase() {
            @Override
            protected Integer getChannelId() {
                return null;
            }

            @Override
            protected Preference<List<String>> createHistoryPreference() {
                if (pageFlag != 0) {
                    return GlobalPreferencesManager.getInstance().getOrderMineSearchHistory();
                } else {
                    return GlobalPreferencesManager.getInstance().getOrderApplySearchHistory();
                }
            }
        };
    }


    @Override
    protected Fragment createResultFragment() {
        return ClaimTabFragment.getInstance(pageFlag);
    }

    @Override
    public String searchPrefix() {
        return "SSJG_";
    }

    @Override
    protected String getPageTag() {
        // Joins SS_ with the page name looked up for the flag.
        return "SS_" + ClaimPageNameUtils.getPageNameByType(pageFlag);
    }
}
