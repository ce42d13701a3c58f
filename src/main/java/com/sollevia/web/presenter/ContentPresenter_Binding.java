/*
 * Maps numeric message codes from the web layer to ContentPresenter entry points: register returns
 * one WebSubscriber per code, and each one casts the payload to the parameter type of the method
 * it calls. A payload of another type throws ClassCastException at the cast, so each code's sender
 * must supply that exact type; 20001, for example, needs a Long, and an Integer id would fail. The
 * list holds ten subscribers in registration order.
 */
package com.sollevia.web.presenter;

import com.sollevia.module.viewmodel.QuestionFollowState;
import com.sollevia.module.viewmodel.VoteState;
import com.sollevia.web.bean.TitledIdBean;
import com.sollevia.webframe.core.WebSubscriber;
import com.sollevia.webframe.interfaces.IWebPresenterRegister;

import java.util.ArrayList;
import java.util.List;

public class ContentPresenter_Binding implements IWebPresenterRegister<ContentPresenter> {

    @Override
    public List<WebSubscriber<?>> register(ContentPresenter presenter) {
        List<WebSubscriber<?>> list = new ArrayList<>();
        WebSubscriber likeCommentSubscriber = new WebSubscriber<>(20001, callback -> {
            presenter.doLikeComment((Long) callback);
        });
        list.add(likeCommentSubscriber);
        WebSubscriber followHostSubscriber = new WebSubscriber<>(21001, callback -> presenter.doFollowHost((String) callback));
        list.add(followHostSubscriber);
        WebSubscriber likeArticleSubscriber = new WebSubscriber<>(26001, callback -> presenter.doLikeArticle((Integer) callback));
        list.add(likeArticleSubscriber);
        // Code 28003 ignores its payload.
        WebSubscriber hideQaAnswerButtonSubscriber = new WebSubscriber<>(28003, callback -> presenter.doHideQaAnswerButton());
        list.add(hideQaAnswerButtonSubscriber);
        WebSubscriber showQaAnswerButtonSubscriber = new WebSubscriber<>(28004, callback -> presenter.doShowQaAnswerButton((TitledIdBean) callback));
        list.add(showQaAnswerButtonSubscriber);
        WebSubscriber doQuestionFollowNotifySubscriber = new WebSubscriber<>(28005, callback -> presenter.doQuestionFollowNotify((QuestionFollowState) callback));
        list.add(doQuestionFollowNotifySubscriber);
        WebSubscriber showArticleCommentInputSubscriber = new WebSubscriber<>(29001, callback -> presenter.doShowArticleCommentInput((String) callback));
        list.add(showArticleCommentInputSubscriber);
        WebSubscriber doNotifyVoteActionSubscriber = new WebSubscriber<>(31001, callback -> presenter.doNotifyVoteAction((VoteState) callback));
        list.add(doNotifyVoteActionSubscriber);
        // Codes 35002 and 35003 select the voice flow and the picture-and-text answer flow; the
        // voice one takes only the question id.
        WebSubscriber doAnswerByVoiceSubscriber = new WebSubscriber<>(35002, callback -> presenter.doAnswerByVoice((String) callback));
        list.add(doAnswerByVoiceSubscriber);
        WebSubscriber doAnswerByPicTextSubscriber = new WebSubscriber<>(35003, callback -> presenter.doAnswerByPicText((TitledIdBean) callback));
        list.add(doAnswerByPicTextSubscriber);
        return list;
    }
}
