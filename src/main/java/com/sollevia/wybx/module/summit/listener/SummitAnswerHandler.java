/*
 * Callbacks for answer actions: submitting an answer or a revive with QA params, and ends of
 * answers and questions.
 */
package com.sollevia.wybx.module.summit.listener;

import com.sollevia.bxs.model.videoLive.BXVideoLiveQAParams;
import com.sollevia.wybx.module.summit.model.QaAnswer;

public interface SummitAnswerHandler {
    void answer(BXVideoLiveQAParams answerParams);

    void revive(BXVideoLiveQAParams answerParams);

    void answerEnd(QaAnswer qaAnswer);

    void questionEnd();
}
