/*
 * Screen contract for activity feedback messages: the base list view plus one empty-state call.
 */
package com.sollevia.wybx.module.message.mvp.messagefeedbackac;

import com.sollevia.bxs.model.msg.ActFbMsgListWrapper;
import com.sollevia.wybx.mvp.lle.MvpLleView;

public interface MessageFeedbackAcView extends MvpLleView<ActFbMsgListWrapper> {
    void showEmpty(int value);
}
