/*
 * Requests a page of feedback messages from the message service and passes the call to the base
 * presenter.
 */
package com.sollevia.wybx.module.message.mvp.messagefeedback;

import com.sollevia.bxs.model.msg.FeedbackListWrapper;
import com.sollevia.bxs.service.msg.RxIMsgService;
import com.sollevia.wybx.mvp.lle.MvpRpcLlePresenter;

import javax.inject.Inject;

public class MessageFeedbackPresenter extends MvpRpcLlePresenter<MessageFeedbackView, FeedbackListWrapper> {
    @Inject
    public MessageFeedbackPresenter() {

    }

    public void loadMsgData(boolean firstLoad, long lastId) {
        // With lastId 0 and firstLoad false, showEmpty(1) runs, yet the request still goes out
        // with both flags false; with lastId 7, showEmpty is skipped and showLoading is true.
        boolean showLoading = lastId > 0;
        if (!showLoading && !firstLoad) {
            getView().showEmpty(1);
        }
        manageRpcCall(new RxIMsgService().getFeedbackList(lastId), firstLoad, showLoading);
    }
}
