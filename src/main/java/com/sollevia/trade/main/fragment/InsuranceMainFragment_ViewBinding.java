/*
 * Looks up five views of an InsuranceMainFragment inside a given root view, stores them in the
 * fragment's fields, and nulls those fields again on unbind. Each lookup uses ButterKnife's
 * required-view helpers, so a missing id or a view of the wrong class fails when the binding is
 * built.
 */
package com.sollevia.trade.main.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.trade.R;

public class InsuranceMainFragment_ViewBinding implements Unbinder {
    private InsuranceMainFragment target;

    public InsuranceMainFragment_ViewBinding(InsuranceMainFragment target, View source) {
        this.target = target;

        target.ptrDisplay = Utils.findRequiredViewAsType(source, R.id.ptr_display, "field 'ptrDisplay'", PtrFrameLayout.class);
        target.loadMoreRv = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreRv'", LoadMoreRecyclerView.class);
        target.floatTypeContainer = Utils.findRequiredView(source, R.id.type_container, "field 'floatTypeContainer'");
        target.loadImageView = Utils.findRequiredViewAsType(source, R.id.trade_loading_image, "field 'loadImageView'", ImageView.class);
        target.bgTradeHeader = Utils.findRequiredView(source, R.id.bg_trade_header, "field 'bgTradeHeader'");
    }

    @Override
    public void unbind() {
        InsuranceMainFragment target = this.target;
        // target is read and cleared before the fields are touched, so a second unbind throws
        // instead of writing to a fragment whose bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ptrDisplay = null;
        target.loadMoreRv = null;
        target.floatTypeContainer = null;
        target.loadImageView = null;
        target.bgTradeHeader = null;
    }
}
