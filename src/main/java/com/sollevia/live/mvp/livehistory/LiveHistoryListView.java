/*
 * Adds one callback to ListView2's list callbacks, which the history page implements to receive
 * the tapped course and its row position.
 */
package com.sollevia.live.mvp.livehistory;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.community.BXCommunityLiveHistoryList;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;

/**
 * 直播历史列表页：分页加载由 ListView2 的回调驱动，点击一条课程时由 presenter 回调 viewListDetail
 */
public interface LiveHistoryListView extends ListView2<BXCommunityLiveHistoryList> {

    void viewListDetail(BXVideoLiveCourseInfo courseInfo, int position);
}
