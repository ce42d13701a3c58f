/*
 * View callbacks used by MvpQATabPresenter beyond the ExtraListView list hooks: showing headline
 * items, showing the question-library sub-tabs, and showing a cached list that may be null.
 */
package com.sollevia.bigcontent.study.fragment.qatab;

import com.sollevia.base.mvp.list.ExtraListView;
import com.sollevia.bxs.model.ask.BXAskRecommendHeadlines;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendList;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;

import java.util.List;

public interface MvpQATabView extends ExtraListView<BXBigContentRecommendList> {

    void showAskRecommendHeadlines(List<BXAskRecommendHeadlines> data);

    void showQuestionLibraryTabs(List<BXBigContentSecondTab> data);

    void showCacheData(BXBigContentRecommendList data);
}
