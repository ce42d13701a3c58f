/*
 * View contract for the article list: the base list callbacks plus one that receives the article
 * the presenter reports as clicked.
 */
package com.sollevia.bigcontent.homepage.homepageinfomation;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsList;

public interface HomePageArticleListView extends ListView2<BXLLearningNewsList> {


    /**
     * 查看列表回调
     *
     * @param bxCommunityUserInfo 考试/文章的数据
     */
    void viewListDetail(BXLLearningNewsInfo bxCommunityUserInfo);
}
