/*
 * Shows comment records as a paged list through the PagedListDelegate returned from
 * createPageDelegate. For each page the delegate asks CommunityService for getMyMomentsCommentList
 * at its pageIndex and appends that page's comments to its data list. Each row is drawn with the
 * comment record layout, and tapping a row opens the comment's jump URL and logs the click.
 */
package com.sollevia.sign.photo.main.fragment;

import android.os.Bundle;
import android.view.View;

import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.community.BXCommunityComment;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.base.list.PagedListDelegate;
import com.sollevia.module.base.list.ViewDelegate;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.R;

import java.util.List;

import rx.Observable;

/**
 * @Description: 评论记录列表
 */

public class CommentRecordFragment extends BaseFragment {
    public static CommentRecordFragment newInstance() {

        // Carries no arguments; the empty Bundle just gives the fragment a non-null arguments
        // object.
        Bundle args = new Bundle();

        CommentRecordFragment fragment = new CommentRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewDelegate createPageDelegate() {
        return new PagedListDelegate<BXCommunityComment>(attachedContext, this, this, 0) {
            @Override
            public int getSkuLayoutId() {
                return R.layout.sign_recycle_item_comment_record;
            }

            @Override
            public Observable<BXPageResult> getListRequest() {
                // A new service object is made for each request; the page number is the delegate's
                // own pageIndex.
                CommunityService communityService = new CommunityService();
                return communityService.getMyMomentsCommentList(pageIndex);
            }

            @Override
            public void dealDataList(List<BXCommunityComment> dataList, BXPageResult result) {
                // Appends rather than replaces, so the items of earlier pages stay ahead of the
                // new ones in dataList.
                dataList.addAll(result.getCommunityCommentList());
            }

            @Override
            public void onItemClick(View itemView, int position) {
                // The adapter item is a comment. The jump uses the comment's own URL, then a "pldj"
                // click is recorded with the comment id.
                BXCommunityComment comment = getAdapter().getItem(position);
                BxsScheme.bxsSchemeJump(CommentRecordFragment.this.attachedContext, comment.getJumpUrl());
                BxsStatsUtils.recordClickEvent(CommentRecordFragment.this.tag, "pldj", String.valueOf(comment.getCommentId()));
            }
        };
    }
}
