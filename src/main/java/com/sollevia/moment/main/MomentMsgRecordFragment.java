/*
 * Lists post notification messages page by page. It has two modes, chosen by a flag in its
 * arguments. In full-record mode it requests all messages by page index and allows
 * pull-to-refresh. In unread mode it requests unread messages by page index plus the last id from
 * the previous response, stored in lastId, and refresh is disabled. Tapping a row opens that
 * message's jump URL and records a click event.
 */
package com.sollevia.moment.main;

import android.os.Bundle;
import android.view.View;

import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.community.BXGossipMsg;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.base.list.PagedListDelegate;
import com.sollevia.module.base.list.ViewDelegate;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.moment.R;

import java.util.List;

import rx.Observable;

public class MomentMsgRecordFragment extends BaseFragment {
    private static final String EXTRA_KEY_FULL_RECORD = "extra_key_full_record";
    private boolean fullRecord;
    /**
     * Cursor for the unread mode. It is 0 until a response arrives, and each unread response
     * overwrites it.
     */
    private long lastId;

    public static MomentMsgRecordFragment newInstance(boolean fullRecord) {
        // Passes the flag through arguments rather than a field, so it is still available after
        // the system recreates the fragment.
        MomentMsgRecordFragment momentMsgRecordFragment = new MomentMsgRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_KEY_FULL_RECORD, fullRecord);
        momentMsgRecordFragment.setArguments(bundle);
        return momentMsgRecordFragment;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.fullRecord = arguments.getBoolean(EXTRA_KEY_FULL_RECORD);
        }
    }

    @Override
    protected ViewDelegate createPageDelegate() {
        PagedListDelegate<BXGossipMsg> delegate = new PagedListDelegate<BXGossipMsg>(getContext(), this, this, 0) {
            // A result without a last id resets the cursor to 0. For example, a response with last
            // id 57 makes the next unread request send 57, and a later response without one sends
            // 0 again.
            private void saveLastId(BXPageResult bXPageResult) {
                if (bXPageResult != null && bXPageResult.getLastId() != null) {
                    MomentMsgRecordFragment.this.lastId = bXPageResult.getLastId().longValue();
                } else {
                    MomentMsgRecordFragment.this.lastId = 0L;
                }
            }

            @Override
            public void dealDataList(List<BXGossipMsg> list, BXPageResult bXPageResult) {
                // A missing message list adds nothing, leaving the accumulated list unchanged.
                if (bXPageResult.getBxGossipMsgList() != null) {
                    list.addAll(bXPageResult.getBxGossipMsgList());
                }
            }

            @Override
            public int getSkuLayoutId() {
                return R.layout.moment_item_msg;
            }

            @Override
            public Observable<BXPageResult> getListRequest() {
                // Full record pages by index; unread messages also page by the last returned id
                return MomentMsgRecordFragment.this.fullRecord ? new CommunityService().getInsuranceMsgList(this.pageIndex) : new CommunityService().getUnReadInsuranceMsgList(this.pageIndex, MomentMsgRecordFragment.this.lastId).doOnNext(result -> saveLastId(result));
            }

            @Override
            public void onItemClick(View view, int i) {
                // The item may be null, in which case the tap does nothing.
                BXGossipMsg bXGossipMsg = this.adapter.getItem(i);
                if (bXGossipMsg != null) {
                    BxsScheme.bxsSchemeJump(MomentMsgRecordFragment.this.attachedContext, bXGossipMsg.getJumpUrl());
                    BxsStatsUtils.recordClickEvent(MomentMsgRecordFragment.this.TAG, "list", String.valueOf(bXGossipMsg.getNewsId()));
                }
            }
        };
        // Unread mode cannot be refreshed, so a refresh never restarts paging while lastId still
        // holds a later cursor.
        if (!this.fullRecord) {
            delegate.disableRefresh();
        }
        return delegate;
    }
}
