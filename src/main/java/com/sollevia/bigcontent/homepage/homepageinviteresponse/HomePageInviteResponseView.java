/*
 * The list view contract for this screen: ListView2 callbacks for answer pages, plus a navigation
 * hook that HomePageInviteResponsePresenter.clickViewList calls.
 */
package com.sollevia.bigcontent.homepage.homepageinviteresponse;

import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.community.BXCommunityAskAnswerList;
import com.sollevia.base.mvp.list.ListView2;

public interface HomePageInviteResponseView extends ListView2<BXCommunityAskAnswerList> {

    /**
     * 触发点击事件：list item
     */
    void viewListDetail(BXAskAnswer answer);
}
