/*
 * Loads one author's answer list through CommunityService, handing the call to the inherited list
 * logic, and passes a tapped answer on to the attached view.
 */
package com.sollevia.bigcontent.homepage.homepageresponse;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.community.BXCommunityAskAnswerList;
import com.sollevia.bxs.service.community.CommunityService;

/**
 * Description: 回答Presenter
 */
public class HomePageResponsePresenter extends ListPresenter<HomePageResponseView, BXCommunityAskAnswerList> {

    public HomePageResponsePresenter() {
    }

    public void loadListDetail(boolean isRefresh, String authorUuid, Long offset) {
        boolean isLoadMore = false;
        // A positive offset means a further page is appended; zero means the first page. The
        // comparison unboxes offset, so it must not be null.
        if (offset > 0) {
            isLoadMore = true;
        }
        manageRpcCall(new CommunityService().getAnswerList(authorUuid, offset), isRefresh, isLoadMore);
    }

    public void clickViewList(BXAskAnswer item){
        // The tap is only forwarded while a view is attached.
        if (isViewAttached()){
            getView().viewListDetail(item);
        }
    }
}
