/*
 * Binds FrequentlySellFragment's five view fields by finding each id in the given root view and
 * casting it to the field's type. findRequiredViewAsType fails if a view is missing or has another
 * type. unbind clears the fields and the target, so a binding can be unbound once only.
 */
package com.sollevia.trade.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.trade.R;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;

public class FrequentlySellFragment_ViewBinding implements Unbinder {
    private FrequentlySellFragment target;

    public FrequentlySellFragment_ViewBinding(FrequentlySellFragment target, View source) {
        this.target = target;

        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
        target.mPtr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'mPtr'", PtrFrameLayout.class);
        target.mLoadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_container, "field 'mLoadMoreContainer'", LoadMoreListViewContainer.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
        target.mBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'mBackTop'", ImageView.class);
    }

    @Override
    public void unbind() {
        FrequentlySellFragment target = this.target;
        // A second unbind finds the target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmptyLayout = null;
        target.mPtr = null;
        target.mLoadMoreContainer = null;
        target.mListView = null;
        target.mBackTop = null;

    }
}
