/*
 * Loads the message drawer list through the shared list presenter, fetching drawer data from the
 * message service on each call.
 */
package com.sollevia.wybx.module.message.messagecenter;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.msg.BXMsgDrawer;
import com.sollevia.bxs.model.msg.BXMsgDrawerV46;
import com.sollevia.bxs.service.msg.MsgService;

public class MessageDrawerPresenter extends ListPresenter<MessageDrawerView, BXMsgDrawerV46> {
    public void loadListDetail(boolean isRefresh, Long offset) {
        // Any positive offset counts as load-more, zero or negative does not, and a null offset
        // fails on unboxing.
        boolean isLoadMore = offset > 0 ? true : false;
        manageRpcCall(new MsgService().getMsgDrawerV46(), isRefresh, isLoadMore);
    }

    public void clickViewList(BXMsgDrawer bxMsgDrawer) {
        isViewAttached();
    }

}
