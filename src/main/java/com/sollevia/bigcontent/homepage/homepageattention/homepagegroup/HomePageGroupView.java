/*
 * List view contract for focused groups, plus a callback that opens one group's details.
 */
package com.sollevia.bigcontent.homepage.homepageattention.homepagegroup;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.community.BXCommunityFocusGroupList;
import com.sollevia.bxs.model.community.BXCommunityGroup;

public interface HomePageGroupView extends ListView2<BXCommunityFocusGroupList> {

    void viewListDetail(BXCommunityGroup focusGroup);
}
