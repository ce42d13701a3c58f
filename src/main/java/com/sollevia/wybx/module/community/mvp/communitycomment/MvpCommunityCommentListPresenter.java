/*
 * Turns a tapped comment into a view call, and a timestamp into a paged request for one user's
 * comments; ListPresenter handles the request and its result.
 */
package com.sollevia.wybx.module.community.mvp.communitycomment;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.community.BXCommunityCommentInfo;
import com.sollevia.bxs.model.community.BXCommunityCommentInfoList;
import com.sollevia.bxs.service.community.CommunityService;

public class MvpCommunityCommentListPresenter extends ListPresenter<MvpCommunityCommentListView, BXCommunityCommentInfoList>
        implements com.sollevia.wybx.mvp.MvpPresenter<MvpCommunityCommentListView> {

    /**
     * 查看评论详情
     */
    public void clickViewList(BXCommunityCommentInfo bxCommunityCommentInfo) {
        if (isViewAttached()) {
            getView().viewListDetail(bxCommunityCommentInfo);
        }
    }

    /**
     * 加载用户的评论列表
     *
     * @param lastTimestamp 已加载最后一条的时间, 0 取第一页
     */
    public void loadListDetail(boolean isRefresh, String uuid, long lastTimestamp) {
        // Any positive timestamp marks a load-more, for example 1500 gives true, while 0 or a
        // negative value gives false.
        boolean isLoadMore = lastTimestamp > 0;
        manageRpcCall(new CommunityService().getCommunityCommentInfoByUserId(uuid, lastTimestamp), isRefresh, isLoadMore);
    }
}
