/*
 * Loads the summit ranking list: loadList builds a new VideoLiveQaService on each call and hands
 * its getRankingList call to the ListPresenter base through manageRpcCall, which works with the
 * RankListView.
 */
package com.sollevia.wybx.module.summit.summitranklist;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.videoLive.BXVideoLiveQARankingList;
import com.sollevia.bxs.service.videolive.VideoLiveQaService;

public class RankListPresenter extends ListPresenter<SummitRankListContract.RankListView, BXVideoLiveQARankingList> implements SummitRankListContract.RankListPresenter {

    public RankListPresenter() {}

    public void loadList() {
        VideoLiveQaService videoLiveQaService = new VideoLiveQaService();
        manageRpcCall(videoLiveQaService.getRankingList(), false, false);
    }
}
