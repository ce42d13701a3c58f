/*
 * Callbacks StudyFocusPresenter makes on its view on top of ListView2 list loading. They report
 * follow results for host cards and recommendation entries, refreshed recommendation data tagged
 * with the caller's position, and the followed-user header list. jumpToVerify asks the view to
 * open verification.
 */
package com.sollevia.bigcontent.study.fragment.studyfocus;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusInfo;
import com.sollevia.bxs.model.bigContent.BXBigContentHostCard;
import com.sollevia.bxs.model.community.BXColleagueFocusInfo;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;

import java.util.List;

public interface StudyFocusView extends ListView2<BXBigContentFocusInfo> {

    //更新同业推荐的list
    void updateRecommendList(BXColleagueFocusInfo response, int position);

    // 同业推荐中的全部关注
    void recommendAllFocusSucceed(Boolean result);

    //关注
    void focusSucceed(BXBigContentHostCard userInfoBean);

    // 同业推荐中的单个人关注
    void recommendFocusSucceed(Boolean result);

    // 需要跳转到实名认证界面
    void jumpToVerify(Boolean jumpToVerify);

    // 获取已关注的用户
    void showFocusHeader(List<BXCommunityUserInfo> list);

}
