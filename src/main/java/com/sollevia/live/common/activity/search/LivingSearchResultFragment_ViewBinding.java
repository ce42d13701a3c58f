/*
 * Binds and unbinds the result list of LivingSearchResultFragment: the constructor finds the
 * required ListView in the given root view and stores it in the fragment field, and unbind clears
 * that field once, throwing IllegalStateException if called a second time.
 */
package com.sollevia.live.common.activity.search;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

/**
 * ViewBinding of LivingSearchResultFragment.
 */
public class LivingSearchResultFragment_ViewBinding implements Unbinder {
    private LivingSearchResultFragment target;

    public LivingSearchResultFragment_ViewBinding(LivingSearchResultFragment target, View source) {
        this.target = target;

        target.lvLivingSearchResult = Utils.findRequiredViewAsType(source, R.id.lv_living_search_result, "field 'lvLivingSearchResult'", ListView.class);
    }

    @Override
    public void unbind() {
        LivingSearchResultFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvLivingSearchResult = null;
    }
}
