/*
 * Adds the two callbacks that ExpertHotFocusPresenter's follow request uses: one for a confirmed
 * follow of a user and one for a required verification step.
 */
package com.sollevia.bigcontent.study.activity.expertfocus;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.community.BXCommunityUserList;

public interface ExpertHotFocusPresenterView extends ListView2<BXCommunityUserList>
{
    void focusSucceed(BXCommunityUserInfo userInfo);
    void jumpToVerify();
}
