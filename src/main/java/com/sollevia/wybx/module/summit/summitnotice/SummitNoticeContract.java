/*
 * Groups the presenter and view contracts for the summit notice screen; both nested interfaces are
 * package-private, so only code in this package can implement or call them.
 */
package com.sollevia.wybx.module.summit.summitnotice;

import android.content.Context;

import com.sollevia.base.mvp.MvpPresenter;
import com.sollevia.base.mvp.simple.SimpleView;
import com.sollevia.bxs.model.videoLive.BXVideoLiveQAInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveQAMissionInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveQARankingList;

import java.util.List;

public class SummitNoticeContract {
    /**
     * presenter层
     */
    interface NoticePresenter extends MvpPresenter<NoticeView> {

        /**
         * Every presenter operation returns void, so any result must come back by other means,
         * such as the view's setters.
         */
        void loadNoticeInfo();

        void setNotifyMe();

        void getRankingList();

        void missionList();

        void getReviveCard(String code);

        void gainReviveCardByMissionCode(String missionCode);
    }

    /**
     * view层
     */
    interface NoticeView extends SimpleView<BXVideoLiveQAInfo> {

        void setLoadData(BXVideoLiveQAInfo videoLiveQAInfo);

        void setNotifyMeView();

        void setVerify();

        void setRankList(BXVideoLiveQARankingList bxVideoLiveQARankingList);

        void setMissionList(List<BXVideoLiveQAMissionInfo> bxVideoLiveQAMissionInfoList);

        /**
         * Takes a boxed Integer, so implementations must allow for null.
         */
        void setReviveView(Integer code);

        void setReviveCardByMission(BXVideoLiveQAMissionInfo bxVideoLiveQAMissionInfo);

        void setError();

        Context getContext();
    }
}
