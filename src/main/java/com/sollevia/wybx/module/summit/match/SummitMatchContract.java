/*
 * Declares the MVP contract for the summit match screen. The presenter drives a quiz session
 * through start, answering, reviving, chat and release. It reports back either through direct view
 * calls such as addWinnerInfo, shutDown and forceOffline, or through numbered messages passed to
 * sendToHandler. fetchMsgCache and fetchAudienceNum let the view pull buffered chat and the
 * audience count.
 */
package com.sollevia.wybx.module.summit.match;

import android.content.Context;

import com.sollevia.base.mvp.MvpPresenter;
import com.sollevia.base.mvp.MvpView;
import com.sollevia.bxs.model.videoLive.BXVideoLiveQAInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveQAParams;
import com.sollevia.live.common.danmu.GiftChatMessage;
import com.sollevia.wybx.module.summit.model.PrizeWinner;

import java.util.List;

class SummitMatchContract {

    interface SummitMatchView extends MvpView {
        Context getContext();

        void addWinnerInfo(PrizeWinner winner);
        void shutDown();
        void forceOffline();
        void answerUploaded(BXVideoLiveQAParams params);
        void sendToHandler(int id, Object obj);
    }

    interface SummitMatchPresenter extends MvpPresenter<SummitMatchView> {
        void start(BXVideoLiveQAInfo qaInfo);
        List<GiftChatMessage> fetchMsgCache();
        long fetchAudienceNum();

        void sendMsg(String msg);

        void tryRevive(BXVideoLiveQAParams params);
        void answer(BXVideoLiveQAParams params);

        void release();
    }
}
