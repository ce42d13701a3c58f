/*
 * Requests one page of a user's short videos through the list presenter and passes pull through.
 * Any page number above zero is flagged as a load-more.
 */
package com.sollevia.bigcontent.homepage.homepagevideo;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.shortVideo.BXShortVideoPage;
import com.sollevia.bxs.service.shortVideo.ShortVideoService2;

public class HomePageVideoPresenter extends ListPresenter<HomePageVideoView,BXShortVideoPage> {

    public void loadListDetail(boolean pull,final String userUuid,int page) {
        boolean isLoadMore = page > 0;
        manageRpcCall(new ShortVideoService2().getShortVideoListByUserUuid(userUuid,page),pull,isLoadMore);
    }
}
