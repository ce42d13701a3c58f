/*
 * Shows gossip messages one page at a time below a title bar with a back arrow. type arrives under
 * "extra_type", either in the fragment arguments (newInstance) or as an extra of the activity
 * intent (getIntent). initializeVariable reads type once, and getListRequest checks it again for
 * every page. Each page's messages are appended by dealDataList. Tapping a row opens the message's
 * jump URL and records a click event carrying the message id.
 */
package com.sollevia.sign.gossip.fragment;

import android.content.Context;
import android.content.Intent;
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
import com.sollevia.sign.R;
import com.sollevia.sign.gossip.MessageRecordActivity;

import java.util.List;

import rx.Observable;

/**
 * @Description: 微播消息列表；type 1 只列未读消息，其余列全部消息
 */

public class MessageRecordFragment extends BaseFragment {
    /**
     * Stays 0 when there are no arguments or the key is missing, which selects the full message
     * list.
     */
    private int type;

    /**
     * MessageRecordActivity reads the type back under "extra_type".
     */
    public static Intent getIntent(Context context, int type) {
        // Builds an intent for the hosting activity, not for this fragment; callers start the
        // screen through it.
        Intent intent = new Intent(context, MessageRecordActivity.class);
        intent.putExtra("extra_type", type);
        return intent;
    }

    public static MessageRecordFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("extra_type", type);
        MessageRecordFragment fragment = new MessageRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeVariable() {
        if (getArguments() != null) {
            type = getArguments().getInt("extra_type", 0);
        }
    }

    @Override
    public boolean initializeTitleBar() {
        // Returning true signals that the title bar was set up here.
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.sign_message_record_title);
        return true;
    }

    private void onBackClick(View view) {
        // getActivity is null once the fragment is detached, so a late tap does nothing instead of
        // throwing.
        if (getActivity() != null) getActivity().onBackPressed();
    }

    @Override
    protected ViewDelegate createPageDelegate() {
        return new PagedListDelegate<BXGossipMsg>(attachedContext, this, this, 0) {
            @Override
            public int getSkuLayoutId() {
                return R.layout.sign_recycle_item_message_record;
            }

            @Override
            public Observable<BXPageResult> getListRequest() {
                CommunityService communityService = new CommunityService();
                // A fresh service per page request; type 1 picks the unread endpoint and any other
                // value picks the full list, both paged by pageIndex.
                return type == 1 ? communityService.getUnReadGossipMsgList(pageIndex) : communityService.getGossipMsgList(pageIndex);
            }

            @Override
            public void dealDataList(List<BXGossipMsg> dataList, BXPageResult result) {
                // A page without messages adds nothing.
                if (result.getBxGossipMsgList() != null) {
                    dataList.addAll(result.getBxGossipMsgList());
                }
            }

            @Override
            public void onItemClick(View itemView, int position) {
                // The message is taken from the adapter at the tapped position, so it reflects
                // every page appended so far.
                BXGossipMsg msg = getAdapter().getItem(position);
                BxsScheme.bxsSchemeJump(MessageRecordFragment.this.attachedContext, msg.getJumpUrl());
                // The click is recorded under this fragment's tag with the fixed key "xxdj" and
                // the message id as a string.
                BxsStatsUtils.recordClickEvent(MessageRecordFragment.this.tag, "xxdj", String.valueOf(msg.getId()));
            }
        };
    }
}
