/*
 * Loads a page of invited answers for a user from CommunityService and passes the result to the
 * attached view through ListPresenter.manageRpcCall. It also forwards row clicks to the view's
 * viewListDetail when a view is attached.
 */
package com.sollevia.bigcontent.homepage.homepageinviteresponse;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.community.BXCommunityAskAnswerList;
import com.sollevia.bxs.service.community.CommunityService;

/**
 * 用户主页->帮他答
 */
public class HomePageInviteResponsePresenter extends ListPresenter<HomePageInviteResponseView, BXCommunityAskAnswerList> {

    public void loadListDetail(boolean isLoadMore, String uuid, Long lastPublishTime) {
        CommunityService service = new CommunityService();
        boolean isRefresh = false;
        // The fragment's refresh flag arrives here as isLoadMore. isRefresh becomes true for any
        // cursor above 0, that is, for next-page requests. For example, cursor 1700 gives
        // isRefresh true, while a pull-to-refresh (cursor 0) gives isLoadMore true.
        if(lastPublishTime > 0){
            isRefresh = true;
        }
        manageRpcCall(service.getInviteAnswer(uuid, lastPublishTime), isLoadMore, isRefresh);
    }

    public void clickViewList(BXAskAnswer item) {
        // With no attached view the click is dropped without any effect.
        if (isViewAttached()) {
            getView().viewListDetail(item);
        }
    }

}
