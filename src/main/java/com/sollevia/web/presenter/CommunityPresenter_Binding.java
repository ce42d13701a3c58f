/*
 * Maps numeric web message codes to CommunityPresenter entry points, creating one WebSubscriber
 * per code with the payload type that method takes.
 */
package com.sollevia.web.presenter;

import com.sollevia.web.bean.ReplyTargetBean;
import com.sollevia.web.bean.TargetBean;
import com.sollevia.webframe.core.WebSubscriber;
import com.sollevia.webframe.interfaces.IWebPresenterRegister;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理与社区相关的 request 调用
 */

public class CommunityPresenter_Binding implements IWebPresenterRegister<CommunityPresenter> {
    @Override
    public List<WebSubscriber<?>> register(CommunityPresenter target) {
        List<WebSubscriber<?>> webSubscribers = new ArrayList<>();

        // Each lambda passes its decoded payload on unchanged. The null checks live in the
        // presenter methods, except for doFollowBigStar, which has none.
        webSubscribers.add(new WebSubscriber<String>(28001, userId -> target.doFollowBigStar(userId)));
        webSubscribers.add(new WebSubscriber<ReplyTargetBean>(22002, replyTarget -> target.doCommunityComment(replyTarget)));
        webSubscribers.add(new WebSubscriber<TargetBean>(22003, targetBean -> target.doCommunityReportAbuse(targetBean)));
        webSubscribers.add(new WebSubscriber<TargetBean>(22004, targetBean -> target.doCommunityLike(targetBean)));
        webSubscribers.add(new WebSubscriber<ReplyTargetBean>(22005, replyTarget -> target.doCommunityCommentDelete(replyTarget)));
        webSubscribers.add(new WebSubscriber<Long>(36001, newsId -> target.doTimeLineLikeSuccess(newsId)));

        return webSubscribers;
    }
}
