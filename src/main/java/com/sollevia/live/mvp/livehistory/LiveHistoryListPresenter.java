/*
 * Presenter of the live history list: it fetches pages through CommunityService and forwards a
 * tapped course to the view only while one is attached.
 */
package com.sollevia.live.mvp.livehistory;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.community.BXCommunityLiveHistoryList;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.service.community.CommunityService;

public class LiveHistoryListPresenter extends ListPresenter<LiveHistoryListView, BXCommunityLiveHistoryList> {

    /**
     * 点击进入视频观看页
     */
    public void clickViewList(BXVideoLiveCourseInfo courseInfo, int position) {
        if (isViewAttached()) {
            getView().viewListDetail(courseInfo, position);
        }
    }

    /**
     * 直播历史列表，页码从 1 开始，大于 1 的页是加载更多
     */
    public void loadListDetail(boolean isRefresh, String uuid, Integer pageNum) {
        // pageNum is unboxed for the comparison, so a null value throws. The third argument is
        // false for page 1 and true for every later page.
        manageRpcCall(new CommunityService().getVideoLiveCourseInfoList(uuid, pageNum), isRefresh, pageNum > 1);
    }
}
