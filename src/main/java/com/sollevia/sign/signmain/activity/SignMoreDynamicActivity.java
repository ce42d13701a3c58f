/*
 * Lists public welfare sign events page by page with a cursor. loadEvents sends the last received
 * lastId, starting from null, and each response supplies the next cursor, an end flag and the
 * events to append. Pull-to-refresh is turned off, so further pages come only from load-more. Item
 * views post messages to the activity's handler, and a message with what 2001 marks an event as
 * thumbed up locally, redraws that row and sends the thumb-up request.
 */
package com.sollevia.sign.signmain.activity;

import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.sign.BXPublicWelfareSignEvent;
import com.sollevia.bxs.model.sign.BXPublicWelfareSignEventPage;
import com.sollevia.bxs.service.sign.SignRpcService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

public class SignMoreDynamicActivity extends BaseActivity {
    @BindView(R2.id.srl_sign_more_dynamic) BxsSmartRefreshLayout srlDynamic;

    private CommonRvAdapter<BXPublicWelfareSignEvent> eventAdapter;
    /**
     * Cursor for the next page; null means nothing has loaded yet, which the callbacks use to tell
     * the first page from later ones.
     */
    private Long lastId = null;

    @Override
    protected boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 2001:
                // arg1 carries the row's adapter position so only that item is redrawn; the flag
                // is set before the request is sent, and the request's onSucceed is empty.
                if (msg.obj instanceof BXPublicWelfareSignEvent) {
                    BXPublicWelfareSignEvent event = (BXPublicWelfareSignEvent) msg.obj;
                    event.setThumbUp(true);
                    eventAdapter.notifyItemChanged(msg.arg1);
                    thumbUpForEvent(event.getId());
                }
                break;
            default:
                break;
        }
        return super.handleMessage(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_activity_more_dynamic;
    }

    @Override
    protected int getEmptyViewId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        srlDynamic.setLayoutManager(layoutManager);
        // The handler given to the adapter is how item views reach handleMessage.
        eventAdapter = new CommonRvAdapter<>(this, R.layout.sign_item_more_dynamic, getHandler());
        srlDynamic.setAdapter(eventAdapter);
        srlDynamic.setOnLoadMoreListener(this::onLoadMore);
        srlDynamic.setEnableRefresh(false);
        //去除item改变时闪烁
        srlDynamic.getRecyclerView().setItemAnimator(null);
    }

    @Override
    public void initData() {
        loadEvents();
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.sign_more_dynamic_title);
        setLeftTitle(R.string.iconfont_arrows_left, this::onCloseClick);
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    private void loadEvents() {
        manageRpcCall(new SignRpcService().getMoreEvent(lastId), new ErrorHandlingSubscriber<BXPublicWelfareSignEventPage>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed first load shows the empty view with error type 2; a failed later page
                // only ends the load-more state with false.
                if (lastId == null) {
                    getEmptyView().setErrorType(2);
                } else {
                    srlDynamic.loadMoreFinish(false);
                }
            }

            @Override
            public void onSucceed(BXPublicWelfareSignEventPage bxPublicWelfareSignEventPage) {
                if (bxPublicWelfareSignEventPage == null) {
                    if (lastId == null) {
                        getEmptyView().setErrorType(2);
                    }
                    return;
                }
                // The cursor is updated before the empty check. An empty page shows the error view
                // only if it is the first page.
                boolean isFirstPage = lastId == null;
                // Example: the first call, with lastId null, returns lastId 42 and ten events, so
                // the adapter receives them with true for the first page and the next load-more
                // asks for 42.
                lastId = bxPublicWelfareSignEventPage.getLastId();
                srlDynamic.loadMoreFinish(bxPublicWelfareSignEventPage.getIsEnd());
                if (bxPublicWelfareSignEventPage.getEventList() == null || bxPublicWelfareSignEventPage.getEventList().isEmpty()) {
                    if (isFirstPage) {
                        getEmptyView().setErrorType(2);
                    }
                } else {
                    // Any page with events switches the empty view to type 3 before the events are
                    // added.
                    getEmptyView().setErrorType(3);
                    eventAdapter.addAllAndNotifyChanged(bxPublicWelfareSignEventPage.getEventList(), isFirstPage);
                }
            }
        });
    }

    private void onCloseClick(View v) {
        // Closes the screen with result code 500 for the caller.
        setResult(500);
        finish();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadEvents();
    }

    public void thumbUpForEvent(Long id) {
        manageRpcCall(new SignRpcService().thumbUpForEvent(id), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void aVoid) {

            }
        });
    }
}
