/*
 * Callbacks the discover tab's presenter can invoke on its view, added on top of the list
 * behaviour that ExtraListView provides for BXBigContentRecommendList pages.
 */
package com.sollevia.bigcontent.study.fragment.discovertab;

import com.sollevia.base.mvp.list.ExtraListView;
import com.sollevia.bxs.model.ask.BXAskArgumentRelation;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendList;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;

public interface MvpDiscoverTabView extends ExtraListView<BXBigContentRecommendList> {

    /**
     * 跳转验证页面
     */
    void jumpToVerify();

    void focusSuccess(Boolean result, BXCommunityUserInfo flag);

    void setArticleReadInSql(String articleId, int allNum);

    /**
     * 条目数据更新
     */
    void notifyUpdate();

    void argumentSuccess(Boolean result, BXAskArgumentRelation ask);
}
