/*
 * Single-request list whose response is the whole list. Load-more is off, and every response
 * counts as both the first and the last page, so each success replaces the rows.
 */
package com.sollevia.module.base.list;

import android.content.Context;
import android.os.Handler;

import com.sollevia.base.rpc.RpcCallManager;
import com.sollevia.module.ui.empty.EmptyStateController;

import java.util.List;

public abstract class SimpleListDelegate<D> extends ListDelegate<D, List<D>> {
    protected SimpleListDelegate(Context context, RpcCallManager requestManager, EmptyStateController emptyView) {
        this(context, requestManager, emptyView, null);
    }

    protected SimpleListDelegate(Context context, RpcCallManager requestManager, EmptyStateController emptyView, Handler handler) {
        super(context, requestManager, emptyView, handler);

        // The base constructor has already run, so this sets the flag before initializeViews reads
        // it.
        disableLoadMore();
    }

    @Override
    public void dealDataList(List<D> dataList, List<D> result) {
        // Appends to the shared list, which the base class has just cleared because isFirstPage is
        // always true.
        dataList.addAll(result);
    }

    @Override
    public void resetRequestParam() {

    }

    @Override
    boolean isFirstPage() {
        return true;
    }

    @Override
    boolean isLastPage(List<D> result, List<D> dataList) {
        return true;
    }

    @Override
    protected void updateCursor(List<D> result, List<D> dataList) {

    }
}
