package com.sollevia.bigcontent.study.event;

import com.sollevia.bigcontent.study.model2.QuestionFollowState;

/**
 * Posted on EventBus when a question is followed or unfollowed on another screen; subscribers of
 * QuestionFollowState receive it as well.
 */
public class QuestionFollowEvent extends QuestionFollowState {

    public QuestionFollowEvent(String questionUUID, boolean follow) {
        super(questionUUID, follow);
    }
}
