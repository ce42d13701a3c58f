/*
 * Binds SignHonorRankFragment's list and empty layout by id when the fragment calls
 * ButterKnife.bind, and unbind sets both fields back to null; a second unbind throws.
 */
package com.sollevia.sign.signmain.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.sign.R;

public class SignHonorRankFragment_ViewBinding implements Unbinder {
    private SignHonorRankFragment target;

    /**
     * Each lookup throws if the id is missing or has another view type.
     */
    public SignHonorRankFragment_ViewBinding(SignHonorRankFragment target, View source) {
        this.target = target;

        target.loadMoreRv = Utils.findRequiredViewAsType(source, R.id.rv_sign_honor_rank, "field 'loadMoreRv'", LoadMoreRecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        SignHonorRankFragment target = this.target;
        // Guards against clearing the same binding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadMoreRv = null;
        target.emptyLayout = null;
    }
}
