/*
 * Fetches a community user list for a list view through ListPresenter.manageRpcCall. The empty
 * @Inject constructor lets the injector create it.
 */
package com.sollevia.bigcontent.study.activity.expertfocus;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.community.BXCommunityUserList;
import com.sollevia.bxs.service.community.CommunityService;

import javax.inject.Inject;

public class ExpertAlreadyFocusPresenter extends ListPresenter<ExpertHotFocusListView, BXCommunityUserList> {

    @Inject
    public ExpertAlreadyFocusPresenter(){}

    /**
     * Creates a new CommunityService on each call and requests getFocusCommunityUserList(0). It
     * forwards isPullToRefresh along with a fixed false flag.
     */
    public void getExpertAlreadyFocus(boolean isPullToRefresh){
        CommunityService communityService = new CommunityService();

        manageRpcCall(communityService.getFocusCommunityUserList(0),isPullToRefresh,false);
    }
}
