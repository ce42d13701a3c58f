/*
 * Presenter for the photo wall lists. Each load method starts a CommunityService request and
 * passes it to ListPresenter.manageRpcCall along with the refresh flag and a page-based flag. The
 * support and cancel methods report success back through PhotoWallMainView.updatePraise only while
 * a view is attached; failures only go through the default error handling.
 */
package com.sollevia.sign.photo.main.injection;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsList;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;

import javax.inject.Inject;

public class PhotoWallMainPresenter extends ListPresenter<PhotoWallMainView, BXCommunityNewsList> {

    /**
     * Needs no dependencies, so the generated factory can simply call new.
     */
    @Inject
    public PhotoWallMainPresenter() {
    }

    /**
     * 获取活动墙内容
     *
     * @param page      页码
     * @param rows      每页条数
     * @param isRefresh 是否刷新
     */
    public void getMomentsList(int page, int rows, boolean isRefresh) {
        // The last argument is page > 1: for example, page 1 gives false and page 2 gives true.
        manageRpcCall(new CommunityService()
                .getMomentsList(page, rows), isRefresh, page > 1);
    }

    /**
     * 获取活动墙内容
     *
     * @param topicId   话题id
     * @param page      页码
     * @param rows      每页条数
     * @param isRefresh 是否刷新
     */
    public void getMomentsListByTopicId(long topicId, int page, int rows, boolean isRefresh) {
        manageRpcCall(new CommunityService()
                .getMomentsListByTopicId(topicId, page, rows), isRefresh, page > 1);
    }

    /**
     * 获取活动墙记录列表
     *
     * @param page      页码
     * @param isRefresh 是否刷新
     */
    public void getMomentsRecordList(int page, boolean isRefresh) {
        manageRpcCall(new CommunityService()
                .getMomentsRecordList(page), isRefresh, page > 1);
    }

    /**
     * 获取活动墙记录点赞列表
     *
     * @param page      页码
     * @param isRefresh 是否刷新
     */
    public void getMyMomentsSupportNewsList(int page, boolean isRefresh) {
        manageRpcCall(new CommunityService()
                .getMyMomentsSupportNewsList(page), isRefresh, page > 0);
    }

    /**
     * 赞
     */
    public void addCommunityNewsSupport(BXCommunityNews bxCommunityNews, int position) {
        manageRpcCallWithSubscriber(new CommunityService().addCommunityNewsSupport(bxCommunityNews.getNewsId()), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSucceed(Void aVoid) {
                // The response can arrive after the view detaches; the guard skips the update
                // then.
                if (isViewAttached()) {
                    // true marks the post as supported at the given list position.
                    getView().updatePraise(bxCommunityNews, position, true);
                }
            }
        });
    }

    /**
     * 取消赞
     */
    public void cancelSupport(BXCommunityNews bxCommunityNews, int position) {
        manageRpcCallWithSubscriber(new CommunityService().cancelSupport(bxCommunityNews.getNewsId()), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSucceed(Void aVoid) {
                // Same attachment guard as the support call, so a late response is dropped.
                if (isViewAttached()) {
                    // false tells the view the support was removed.
                    getView().updatePraise(bxCommunityNews, position, false);
                }
            }
        });
    }
}
