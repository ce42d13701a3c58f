/*
 * Receiver for the room messages that QaPoller decodes. Every method has an empty default, so
 * implementers override only the events they need, and events they do not override are silently
 * dropped.
 */
package com.sollevia.wybx.module.summit.listener;

import com.tencent.TIMElem;
import com.sollevia.live.common.danmu.GiftChatMessage;
import com.sollevia.wybx.module.summit.model.PrizeWinner;
import com.sollevia.wybx.module.summit.model.QaAnswer;
import com.sollevia.wybx.module.summit.model.QaInfoSync;
import com.sollevia.wybx.module.summit.model.QaQuestion;
import com.sollevia.wybx.module.summit.model.QaResult;

public interface SummitMessageListener {
    default void addCommonMsg(GiftChatMessage message) {}

    default void addQaWinner(PrizeWinner prizeWinner) {}

    default void setQaResult(QaResult qaResult) {}

    default void instanceSystemMessage(TIMElem elem) {}

    default void syncQaAnswer(QaAnswer qaAnswer){}
    default void syncQaInfo(QaInfoSync qaInfoSync){}
    default void syncQaQuestion(QaQuestion qaQuestion){}

    default void notifyRefresh(){}
}
