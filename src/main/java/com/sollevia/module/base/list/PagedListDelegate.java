/*
 * Page-number paging for lists whose response is a BXPageResult. The index starts at the value
 * given at construction, rises by one after each successful response, and returns to that value on
 * reset, refresh or retry.
 */
package com.sollevia.module.base.list;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.base.rpc.RpcCallManager;
import com.sollevia.module.ui.empty.EmptyStateController;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;

import java.util.List;

public abstract class PagedListDelegate<D> extends ListDelegate<D, BXPageResult> implements ViewDelegate, BasicRvAdapter.ItemClickListener {
    /**
     * Page the next request should fetch, which getListRequest implementations can read.
     */
    protected int pageIndex;
    private final int initialPage;

    protected PagedListDelegate(Context context, RpcCallManager requestManager, EmptyStateController emptyView, int pageIndex) {
        this(context, requestManager, emptyView, null, pageIndex);
    }

    protected PagedListDelegate(Context context, RpcCallManager requestManager, EmptyStateController emptyView, Handler handler, int pageIndex) {
        super(context, requestManager, emptyView, handler);
        this.initialPage = pageIndex;
        this.pageIndex = pageIndex;
    }

    @Override
    public void resetRequestParam() {
        pageIndex = initialPage;
    }

    @Override
    boolean isFirstPage() {
        // Matches only before any successful load or right after a reset, so only then does the
        // base class clear the list.
        return pageIndex == initialPage;
    }

    @Override
    boolean isLastPage(BXPageResult result, List<D> dataList) {
        return result != null && result.getIsEnd();
    }

    @Override
    void updateCursor(BXPageResult result, List<D> dataList) {
        // Advances even on a null result, since the base class calls this on every success.
        // Starting at 1, two loads leave 3. Failures never reach here, so a failed page is asked
        // for again.
        pageIndex ++;
    }
}
