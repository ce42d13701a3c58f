/*
 * Contract the followed-questions screen implements: the ListView2 loading callbacks plus opening
 * one tapped question's detail.
 */
package com.sollevia.bigcontent.homepage.homepageattention.homepagequestion;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.community.BXCommunityFocusQuestionList;

public interface HomePageAttentionQuestionListView extends ListView2<BXCommunityFocusQuestionList> {

    void viewListDetail(BXAskQuestion info);
}
