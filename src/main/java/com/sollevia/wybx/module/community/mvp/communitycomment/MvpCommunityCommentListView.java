package com.sollevia.wybx.module.community.mvp.communitycomment;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.community.BXCommunityCommentInfo;
import com.sollevia.bxs.model.community.BXCommunityCommentInfoList;

/**
 * List view for one user's comments; it also receives the tapped comment from the presenter.
 */
public interface MvpCommunityCommentListView extends ListView2<BXCommunityCommentInfoList>, com.sollevia.wybx.mvp.MvpView {

    void viewListDetail(BXCommunityCommentInfo bxCommunityCommentInfo);
}
