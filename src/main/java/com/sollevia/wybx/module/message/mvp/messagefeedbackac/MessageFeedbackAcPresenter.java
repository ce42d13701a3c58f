/*
 * Requests a page of activity feedback messages from the message service and passes the call to
 * the base presenter.
 */
package com.sollevia.wybx.module.message.mvp.messagefeedbackac;

import com.sollevia.bxs.model.msg.ActFbMsgListWrapper;
import com.sollevia.bxs.service.msg.RxIMsgService;
import com.sollevia.wybx.mvp.lle.MvpRpcLlePresenter;

import javax.inject.Inject;

public class MessageFeedbackAcPresenter extends MvpRpcLlePresenter<MessageFeedbackAcView, ActFbMsgListWrapper> {

    @Inject
    public MessageFeedbackAcPresenter() {
    }

    public void loadMsgData(boolean firstLoad, long lastId) {
        // With lastId 0 and firstLoad false, showEmpty(1) runs and the request is still made with
        // both flags false; with lastId 15, showEmpty is skipped and showLoading is true.
        boolean showLoading = lastId > 0;
        if (!showLoading && !firstLoad) {
            getView().showEmpty(1);
        }
        manageRpcCall(new RxIMsgService().getActFbMsgList(lastId), firstLoad, showLoading);
    }
}
