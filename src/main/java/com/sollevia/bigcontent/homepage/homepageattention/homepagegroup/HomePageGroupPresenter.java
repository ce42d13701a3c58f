/*
 * Drives the focused-group list: it starts the paged request and forwards row taps to the attached
 * view.
 */
package com.sollevia.bigcontent.homepage.homepageattention.homepagegroup;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.community.BXCommunityFocusGroupList;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.bxs.service.community.CommunityService;

public class HomePageGroupPresenter extends ListPresenter<HomePageGroupView, BXCommunityFocusGroupList> {

    public void clickViewList(BXCommunityGroup focusGroup) {
        // A tap arriving after the view has detached is dropped.
        if (isViewAttached()) {
            getView().viewListDetail(focusGroup);
        }
    }
    public void loadListDetail(boolean isRefresh,String uuid,Long lastFocusTime) {
        // A cursor of 0 marks a first load or refresh, and any positive focusTime marks a
        // load-more.
        boolean isLoadMore = lastFocusTime > 0;
        manageRpcCall(new CommunityService().getCommunityFocusGroupList(uuid,lastFocusTime), isRefresh, isLoadMore);
    }
}
