/*
 * Contract for the topic-favourite screen: list display comes from ListView2 over
 * BXCommunityNewsList, and viewTopic is the hook the presenter calls to open one topic.
 */
package com.sollevia.wybx.module.me.mvp.topicfavorite;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsList;

public interface TopicFavoriteView extends ListView2<BXCommunityNewsList> {
    void viewTopic(BXCommunityNews bxCommunityNews);
}
