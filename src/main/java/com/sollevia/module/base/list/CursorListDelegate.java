/*
 * Cursor-based paging for lists whose response is a BXPageResult. The last id of each page becomes
 * the cursor for the next request, and reset, refresh or retry roll it back to the id given at
 * construction.
 */
package com.sollevia.module.base.list;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.base.rpc.RpcCallManager;
import com.sollevia.module.ui.empty.EmptyStateController;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;

import java.util.List;

public abstract class CursorListDelegate<D> extends ListDelegate<D, BXPageResult> implements ViewDelegate, BasicRvAdapter.ItemClickListener {
    /**
     * Cursor for the next request, which getListRequest implementations can read; it stays at
     * initialId until a page returns a non-null last id.
     */
    protected long lastId;
    private final long initialId;

    protected CursorListDelegate(Context context, RpcCallManager requestManager, EmptyStateController emptyView, long cursorId) {
        this(context, requestManager, emptyView, null, cursorId);
    }

    protected CursorListDelegate(Context context, RpcCallManager requestManager, EmptyStateController emptyView, Handler handler, long cursorId) {
        super(context, requestManager, emptyView, handler);
        this.initialId = cursorId;
        this.lastId = cursorId;
    }

    @Override
    public void resetRequestParam() {
        lastId = initialId;
    }

    @Override
    boolean isFirstPage() {
        // First page is detected by value, so a page whose lastId equals initialId makes the next
        // load count as first and replace the list.
        return lastId == initialId;
    }

    @Override
    boolean isLastPage(BXPageResult result, List<D> dataList) {
        return result != null && result.getIsEnd();
    }

    @Override
    void updateCursor(BXPageResult result, List<D> dataList) {
        // A null result or a missing last id returns the cursor to initialId. For example, with
        // initialId 0 and a page lacking lastId, the cursor becomes 0 again.
        lastId = result == null || result.getLastId() == null ? initialId : result.getLastId();
    }
}
