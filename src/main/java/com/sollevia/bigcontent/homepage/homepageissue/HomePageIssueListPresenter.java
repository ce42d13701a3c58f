/*
 * Turns a fragment's load request into a community question-list RPC and lets the base list
 * presenter route the result to the view. Item clicks are forwarded to the view only while it is
 * attached.
 */
package com.sollevia.bigcontent.homepage.homepageissue;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.community.BXCommunityAskQuestionList;
import com.sollevia.bxs.service.community.CommunityService;

public class HomePageIssueListPresenter extends ListPresenter<HomePageIssueListView,BXCommunityAskQuestionList> {

    public void clickViewList(BXAskQuestion item,int position) {
        if (isViewAttached())
            getView().viewListDetail(item,position);
    }

    public void loadListDetail(boolean pullToRefresh, String uuid, Long lastPublishTime)
    {
        // Any cursor above 0 is a load-more, while the 0 sent by a refresh or first load is not.
        boolean loadMore = lastPublishTime > 0;

        manageRpcCall(new CommunityService().getQuestionList(uuid,lastPublishTime), pullToRefresh, loadMore);
    }

}
