/*
 * Contract the followed-users fragment implements: the ListView2 loading callbacks for the
 * user-list response, plus opening one tapped user's detail.
 */
package com.sollevia.bigcontent.homepage.homepageattention.homepageusers;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.community.BXCommunityFocusUserList;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;

/**
 * @desc :我的&他的关注的人列表界面
 */

public interface HomePageUsersListView extends ListView2<BXCommunityFocusUserList> {

    void viewListDetail(BXCommunityUserInfo info);
}
