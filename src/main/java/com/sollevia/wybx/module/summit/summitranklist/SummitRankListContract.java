/*
 * Pairs a list view of BXVideoLiveQARankingList items, which is also an MvpView, with a presenter
 * interface typed to that view.
 */
package com.sollevia.wybx.module.summit.summitranklist;

import com.sollevia.base.mvp.MvpPresenter;
import com.sollevia.base.mvp.MvpView;
import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.videoLive.BXVideoLiveQARankingList;

public class SummitRankListContract {
    interface RankListView extends ListView2<BXVideoLiveQARankingList>, MvpView{}

    interface RankListPresenter extends MvpPresenter<RankListView> {

    }
}
