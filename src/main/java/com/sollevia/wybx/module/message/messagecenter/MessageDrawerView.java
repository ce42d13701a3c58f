/*
 * View contract for the message drawer list, adding a callback to show one drawer entry's details.
 */
package com.sollevia.wybx.module.message.messagecenter;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.msg.BXMsgDrawer;
import com.sollevia.bxs.model.msg.BXMsgDrawerV46;

public interface MessageDrawerView extends ListView2<BXMsgDrawerV46> {
    void viewListDetail(BXMsgDrawer bxMsgDrawer);
}
