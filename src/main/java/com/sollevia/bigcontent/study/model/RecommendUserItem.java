/*
 * Pairs one community user's info with a position and a reference to a RecommendUserList. Each is
 * a plain mutable field with a getter and setter. Nothing here keeps the user consistent with that
 * list or bounds the position.
 */
package com.sollevia.bigcontent.study.model;

import com.sollevia.bxs.model.community.BXCommunityUserInfo;

public class RecommendUserItem {

    public BXCommunityUserInfo getBxCommunityUserInfo() {
        return bxCommunityUserInfo;
    }

    public int getPosition() {
        return position;
    }

    public void setBxCommunityUserInfo(BXCommunityUserInfo bxCommunityUserInfo) {
        this.bxCommunityUserInfo = bxCommunityUserInfo;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public RecommendUserList getNewRecommendItemModel() {
        return newRecommendItemModel;
    }

    public void setNewRecommendItemModel(RecommendUserList newRecommendItemModel) {
        this.newRecommendItemModel = newRecommendItemModel;
    }

    private BXCommunityUserInfo bxCommunityUserInfo;

    private RecommendUserList newRecommendItemModel;

    /**
     * Defaults to 0 until setPosition is called.
     */
    private int position;
}
