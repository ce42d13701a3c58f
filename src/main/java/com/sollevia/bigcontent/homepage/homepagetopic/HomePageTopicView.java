package com.sollevia.bigcontent.homepage.homepagetopic;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsList;

/**
 * 主页主题列表
 */

public interface HomePageTopicView extends ListView2<BXCommunityNewsList> {
    /**
     * 点击主题
     *
     * @param news 资讯主题
     */
    void viewListDetail(BXCommunityNews news, int position);
}
