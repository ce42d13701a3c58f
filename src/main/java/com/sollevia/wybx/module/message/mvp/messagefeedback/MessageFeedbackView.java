/*
 * Screen contract for feedback messages: the base list view plus an empty-state call.
 */
package com.sollevia.wybx.module.message.mvp.messagefeedback;

import com.sollevia.bxs.model.msg.FeedbackListWrapper;
import com.sollevia.wybx.mvp.lle.MvpLleView;

public interface MessageFeedbackView extends MvpLleView<FeedbackListWrapper> {
    void showEmpty(int value);
}
