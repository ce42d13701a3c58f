/*
 * Requests a page of activity messages from the message service and hands the call to the base
 * presenter.
 */
package com.sollevia.wybx.module.message.mvp.activitymessage;

import com.sollevia.bxs.model.msg.GroupMsgListWrapper;
import com.sollevia.bxs.service.msg.RxIMsgService;
import com.sollevia.wybx.mvp.lle.MvpRpcLlePresenter;

import javax.inject.Inject;

public class MessageActivityPresenter extends MvpRpcLlePresenter<MessageActivityView, GroupMsgListWrapper> {

    @Inject
    public MessageActivityPresenter() {
    }

    public void loadMsgData(boolean firstLoad, long lastId) {
        // With lastId 0 and firstLoad false, showEmpty(1) runs and the request still goes out with
        // both flags false; with lastId 42, showEmpty is skipped and showLoading is true.
        boolean showLoading = lastId > 0;
        if (!showLoading && !firstLoad) {
            getView().showEmpty(1);
        }
        manageRpcCall(new RxIMsgService().getActivityList(lastId), firstLoad, showLoading);
    }
}
