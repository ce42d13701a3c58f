/*
 * View contract for the fans list: the base list callbacks plus one that receives the user the
 * presenter reports as clicked.
 */
package com.sollevia.bigcontent.homepage.homepagefans;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.community.BXCommunityFansList;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;

public interface FansListView extends ListView2<BXCommunityFansList> {

    /**
     * 查看列表回调
     *
     * @param bxCommunityUserInfo 用户的数据
     */
    void viewListDetail(BXCommunityUserInfo bxCommunityUserInfo);

}
