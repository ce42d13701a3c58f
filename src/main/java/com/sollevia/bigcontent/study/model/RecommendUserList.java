/*
 * Carries three separately set lists about recommended users: numeric ids, uuid strings and user
 * info objects. Setters keep the caller's list reference and getters hand it back, so changes made
 * through either side are shared. Nothing keeps the three lists the same length, and each getter
 * returns null until its setter runs.
 */
package com.sollevia.bigcontent.study.model;

import com.sollevia.bxs.model.community.BXCommunityUserInfo;

import java.util.List;

public class RecommendUserList {

    public List<Long> getUserIdList() {
        return userIdList;
    }

    public List<String> getUserUuidList() {
        return userUuidList;
    }

    public List<BXCommunityUserInfo> getbXCommunityUserInfoList() {
        return userInfoList;
    }

    public void setUserIdList(List<Long> userIdList) {
        this.userIdList = userIdList;
    }

    public void setUserUuidList(List<String> userUuidList) {
        this.userUuidList = userUuidList;
    }

    public void setbXCommunityUserInfoList(List<BXCommunityUserInfo> bXCommunityUserInfoList) {
        this.userInfoList = bXCommunityUserInfoList;
    }

    private List<Long> userIdList;
    private List<String> userUuidList;
    private List<BXCommunityUserInfo> userInfoList;
}
