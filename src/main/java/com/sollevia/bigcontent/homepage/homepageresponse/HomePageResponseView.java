/*
 * Screen contract for the answer list: the inherited list callbacks for BXCommunityAskAnswerList,
 * plus a hook that opens a tapped answer.
 */
package com.sollevia.bigcontent.homepage.homepageresponse;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.community.BXCommunityAskAnswerList;

public interface HomePageResponseView extends ListView2<BXCommunityAskAnswerList> {

    /**
     * 点击之后的跳转
     */
    void viewListDetail(BXAskAnswer item);

}
