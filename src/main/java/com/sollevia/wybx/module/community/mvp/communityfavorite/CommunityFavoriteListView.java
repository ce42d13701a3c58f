package com.sollevia.wybx.module.community.mvp.communityfavorite;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsList;

/**
 * List view for the user's favourite circle posts; it also receives the tapped post.
 */
public interface CommunityFavoriteListView extends ListView2<BXCommunityNewsList> {

    void viewListDetail(BXCommunityNews bxCommunityNews);
}
