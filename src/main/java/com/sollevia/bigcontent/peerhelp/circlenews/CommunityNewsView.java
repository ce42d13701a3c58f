/*
 * Screen contract for the news list: list callbacks for BXCommunityNewsList plus a hook that opens
 * one news item's detail.
 */
package com.sollevia.bigcontent.peerhelp.circlenews;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsList;

public interface CommunityNewsView extends ListView2<BXCommunityNewsList> {
  /**
   * 资讯详情
   */
  void viewListDetail(BXCommunityNews bxCommunityNews);
}
