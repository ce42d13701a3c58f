/*
 * Presenter for a list of favourited community topics. loadUserFavouriteInfoList starts the fetch
 * through the inherited list handling, and clickViewTopic passes a tapped topic on to the attached
 * view.
 */
package com.sollevia.wybx.module.me.mvp.topicfavorite;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsList;
import com.sollevia.bxs.service.community.CommunityService;

public class TopicFavoritePresenter extends ListPresenter<TopicFavoriteView,BXCommunityNewsList> {


    /**
     * 点击跳转话题详情
     */
    public void clickViewTopic(BXCommunityNews communityNews){

        // A click that arrives after the view has detached is dropped instead of forwarded.
        if(isViewAttached()) {
            getView().viewTopic(communityNews);

        }
    }
    /**
     * A userId of zero or less is passed on with isLogin false, and any positive id counts as
     * logged in; a new CommunityService is created on each call.
     */
    public void loadUserFavouriteInfoList( boolean isFresh,long userId){
          boolean isLogin = false;
          if(userId > 0) {
              isLogin = true;
          }
          CommunityService service = new CommunityService();
          manageRpcCall(service.getFavouriteCommunityNewsList(userId), isFresh, isLogin);
    }
}
