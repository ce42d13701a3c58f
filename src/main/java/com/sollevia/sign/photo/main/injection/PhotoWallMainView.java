/*
 * View contract for the photo wall list: list callbacks from ListView2 plus a support-state
 * update.
 */
package com.sollevia.sign.photo.main.injection;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsList;

public interface PhotoWallMainView extends ListView2<BXCommunityNewsList> {

    /**
     * isAdd is true after a successful support and false after a successful cancel; position is
     * the value passed to the presenter call.
     */
    void updatePraise(BXCommunityNews bxCommunityNews, int position, boolean isAdd);

}
