/*
 * Carries login values for a room session: an integer room id, an integer SDK app id, a user id
 * and a user signature.
 */
package com.sollevia.web.bean;

public class TrtcLoginBean {
    private int roomId;
    private int sdkAppId;
    private String userId;
    /**
     * The user signature is stored as an opaque string; this bean neither creates nor checks it.
     */
    private String userSig;

    public int getRoomId() {
        return roomId;
    }

    public int getSdkAppId() {
        return sdkAppId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setSdkAppId(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
