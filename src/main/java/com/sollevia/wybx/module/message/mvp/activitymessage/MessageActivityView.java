/*
 * Screen contract for activity messages: the base list view plus an empty-state call.
 */
package com.sollevia.wybx.module.message.mvp.activitymessage;

import com.sollevia.bxs.model.msg.GroupMsgListWrapper;
import com.sollevia.wybx.mvp.lle.MvpLleView;

public interface MessageActivityView extends MvpLleView<GroupMsgListWrapper> {
    void showEmpty(int value);
}
