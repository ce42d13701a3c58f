/*
 * Shows one tab's invitation letters as a paged, two-column grid. initializeVariable reads the tab
 * id from the arguments bundle. The paged list delegate from createPageDelegate uses that id and
 * its own page index to request each page, and appends each page's letters to the shared data
 * list. A tap on an item records a click event and follows the letter's jump URL. Once the content
 * view exists, the refresh layout and its recycler view are found through the delegate and styled.
 * One specific activity result either reloads the list or closes the host activity.
 */
package com.sollevia.sign.invitation.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.community.BXInvitationLetter;
import com.sollevia.bxs.service.community.InvitationLetterRx;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.base.list.ListDelegate;
import com.sollevia.module.base.list.PagedListDelegate;
import com.sollevia.module.base.list.ViewDelegate;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.mediauploader.MediaItemDecoration;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.sollevia.sign.R;

public class InvitationCategoryFragment extends BaseFragment {
    /**
     * Tab id used by both the list request and the click stats. It stays 0 when no arguments
     * bundle was set.
     */
    private long tabId;

    /**
     * 获取实例
     *
     * @param tabId 标签id
     * @return 邀请函分类页面
     */
    public static InvitationCategoryFragment newInstance(long tabId) {
        // The id goes under the same key that initializeVariable reads. Because it sits in the
        // arguments bundle, it is still there when the framework recreates the fragment.
        Bundle tArg = new Bundle();
        tArg.putLong("key_tab_id", tabId);
        InvitationCategoryFragment tInvitationCategoryFragment = new InvitationCategoryFragment();
        tInvitationCategoryFragment.setArguments(tArg);
        return tInvitationCategoryFragment;
    }

    /**
     * Returns a result only when the page delegate is a ListDelegate whose list view is a
     * BxsSmartRefreshLayout. In every other case it returns null, so callers must check.
     */
    private BxsSmartRefreshLayout findRefreshLayout() {
        if (pageDelegate instanceof ListDelegate) {
            View tListView = ((ListDelegate) pageDelegate).getListView();
            if (tListView instanceof BxsSmartRefreshLayout) {
                return ((BxsSmartRefreshLayout) tListView);
            }
        }
        return null;
    }

    /**
     * Null whenever findRefreshLayout returns null. onContentViewCreated then skips the item
     * decoration.
     */
    private RecyclerView findRecyclerView() {
        BxsSmartRefreshLayout tBxsSmartRefreshLayout = findRefreshLayout();
        RecyclerView tRecyclerView = null;
        if (tBxsSmartRefreshLayout != null) {
            tRecyclerView = tBxsSmartRefreshLayout.getRecyclerView();
        }
        return tRecyclerView;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // With no arguments, tabId keeps its default of 0 instead of failing. A bundle without the
        // key also gives 0.
        Bundle tBundle = getArguments();
        if (tBundle != null) {
            tabId = tBundle.getLong("key_tab_id");
        }
    }

    @Override
    protected ViewDelegate createPageDelegate() {
        // The anonymous delegate reads the fragment's tabId field each time a page is requested.
        // It therefore uses whatever value initializeVariable stored.
        return new PagedListDelegate<BXInvitationLetter>(attachedContext, this, this, 0) {
            @Override
            public void dealDataList(List<BXInvitationLetter> list, BXPageResult bxPageResult) {
                // Each page is appended, never replacing earlier pages. A null target list or a
                // page without a letter list adds nothing.
                if (list != null && bxPageResult.getInvitationLetterList() != null) {
                    list.addAll(bxPageResult.getInvitationLetterList());
                }
            }

            @Override
            public rx.Observable<BXPageResult> getListRequest() {
                // pageIndex belongs to the paged delegate, so repeated calls fetch successive
                // pages of the same tab.
                return new InvitationLetterRx().getInvitationLetterList(tabId, pageIndex);
            }

            @Override
            public int getSkuLayoutId() {
                return R.layout.sign_item_invitation_letter;
            }


            @Override
            public void onItemClick(View v, int position) {
                // Tapping a position that has no item does nothing.
                BXInvitationLetter tInvitationLetter = adapter.getItem(position);
                if (tInvitationLetter == null) return;
                // A letter without an id is still reported, with an empty id string.
                String tLetterId = "";
                if (tInvitationLetter.getId() != null) {
                    tLetterId = String.valueOf(tInvitationLetter.getId());
                }
                Map<String, String> tExtraMap = new HashMap<>(1);
                tExtraMap.put("tabId", String.valueOf(tabId));
                // The position is sent one-based, so the first grid cell is reported as 1. The tab
                // id is attached as the only extra.
                BxsStatsUtils.recordClickEvent(tag, "list", tLetterId, position + 1, tExtraMap);
                BxsScheme.bxsSchemeJump(attachedContext, tInvitationLetter.getJumpUrl());
            }

            @Override
            protected BasicRvAdapter<BXInvitationLetter> createAdapter(Context context, int itemLayoutId, Handler handler, List<BXInvitationLetter> datas) {
                return new CommonRvAdapter<>(context, itemLayoutId, handler, datas);
            }

            @Override
            protected RecyclerView.LayoutManager createLayoutManager() {
                // Two columns, vertical scrolling, not reversed.
                return new GridLayoutManager(attachedContext, 2, RecyclerView.VERTICAL, false);
            }
        }.enableVerifyPhone(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result code pair is handled here. Any other result goes to super
        // alone.
        if (requestCode == 1001 && resultCode == 1002) {
            // If the isLogin extra is true, the delegate's request parameters are reset and data
            // is requested again. If it is false or missing, the host activity is finished
            // instead.
            if (data.getBooleanExtra("isLogin", false)) {
                if (pageDelegate != null) {
                    pageDelegate.resetRequestParam();
                    pageDelegate.requestData();
                }
            } else {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        BxsSmartRefreshLayout tBxsSmartRefreshLayout = findRefreshLayout();
        if (tBxsSmartRefreshLayout != null) {
            // White background, with 7.5dp of padding on the left and right of the recycler view
            // and none at top or bottom.
            tBxsSmartRefreshLayout.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null));
            tBxsSmartRefreshLayout.setRecyclerViewPadding(SizeUtils.dp2px(7.5f), 0, SizeUtils.dp2px(7.5f), 0);
        }

        RecyclerView tRecyclerView = findRecyclerView();
        if (tRecyclerView != null) {
            // Adds a MediaItemDecoration built with 15dp, converted to pixels.
            tRecyclerView.addItemDecoration(new MediaItemDecoration(SizeUtils.dp2px(15.f)));
        }
    }
}
