/*
 * Callbacks the article list presenter drives on its screen, on top of the list updates inherited
 * from ListView2: opening an article, showing filter options, and showing the chosen company or
 * tag id.
 */
package com.sollevia.bigcontent.study.activity.articlelist;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningFilter;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;

public interface ArticleListView extends ListView2<BXLLearningSection> {
    void viewArticleDetail(BXLLearningNewsInfo bxLearningNewsInfo, int position);

    void updateFilterState(BXLLearningFilter filter);

    void updateChooseCompanyId(long id);

    void updateChooseTagId(long id);
}
