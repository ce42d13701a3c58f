/*
 * ButterKnife binding that looks up the required result ListView by id when the fragment's view is
 * bound, and nulls that field on unbind.
 */
package com.sollevia.wybx.module.study.search.live;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class LivingSearchResultFragment_ViewBinding implements Unbinder {
    private LivingSearchResultFragment target;

    public LivingSearchResultFragment_ViewBinding(LivingSearchResultFragment target, View source) {
        this.target = target;

        target.lvLivingSearchResult = Utils.findRequiredViewAsType(source, R.id.lv_living_search_result, "field " +
                "'lvLivingSearchResult'", ListView.class);
    }

    @Override
    public void unbind() {
        LivingSearchResultFragment target = this.target;
        // A second unbind fails with an exception rather than doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.lvLivingSearchResult = null;
    }
}
