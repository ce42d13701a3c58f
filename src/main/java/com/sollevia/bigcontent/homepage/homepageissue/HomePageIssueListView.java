/*
 * List-view contract for question pages, plus the callback the presenter uses to open a tapped
 * question.
 */
package com.sollevia.bigcontent.homepage.homepageissue;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.community.BXCommunityAskQuestionList;

public interface HomePageIssueListView extends ListView2<BXCommunityAskQuestionList> {

    void viewListDetail(BXAskQuestion item,int position);

}
