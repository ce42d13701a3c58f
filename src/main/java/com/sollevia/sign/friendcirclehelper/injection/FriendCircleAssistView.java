/*
 * Callbacks that FriendCircleAssistPresenter drives on the friend-circle helper screen, on top of
 * the paged-list callbacks inherited from ListView2 for BXFriendCircleAssistList.
 */
package com.sollevia.sign.friendcirclehelper.injection;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssist;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistCustomQA;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistList;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistShareCount;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistSubjectCard;
import com.sollevia.bxs.model.poster.BXPosterList;

import java.util.List;

public interface FriendCircleAssistView  extends ListView2<BXFriendCircleAssistList> {

    /**
     * Receives null when loading the category list fails, so implementations must handle null.
     */
    void updateManage(List<BXFriendCircleAssistSubjectCard> t);

    void updatePoster(BXPosterList posterList);

    void addShareCountSucceed(String status);

    void updateDynamicCustomized(BXFriendCircleAssist friendCircleAssist);

    void updateDynamicCount(BXFriendCircleAssistShareCount shareCount);

    void jumpToLogin();

    /**
     * Also receives null when the custom question request fails.
     */
    void showCustomGuide(List<BXFriendCircleAssistCustomQA> t);
}
