/*
 * Process-wide holder for the current user's live-video identity, namely the identifier,
 * signature, app id, account type, level and own live state, each set and read through plain
 * accessors. The checkUser overloads funnel into one string comparison with the stored identifier;
 * the no-argument form takes the id from BXSalesUserManager's current user. Head icon and name are
 * read from that current user, not from fields here. Only creation of the single instance is
 * locked; the fields themselves are not synchronized.
 */
package com.sollevia.wybx.module.livevideo.control;

import android.text.TextUtils;

import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.wybx.utils.BXSalesUserManager;

public class SelfUserInfoControl {
    /**
     * Inner, non-static exception, so it is created through an instance of this class; getName
     * throws it instead of returning null.
     */
    public class NullNameException extends Exception{
        public NullNameException(String msg) {
            super(msg);
        }
    }

//    用户Id，自己的用户ID
    private String identifier;
//    userSig用户签名
    private String userSig = "";
    private String appId;
    private String acctype;

    private int myLv;

    // 用户自己的直播状态
    private int userLiveState = 1;

    public int getUserLiveState() {
        return userLiveState;
    }

    public void setUserLiveState(int userLiveState) {
        this.userLiveState = userLiveState;
    }

    /**
     * volatile so that a thread passing the unlocked check in getInstance sees a fully built
     * object.
     */
    private static volatile SelfUserInfoControl instance;
    private SelfUserInfoControl(){}

    public static SelfUserInfoControl getInstance(){
        if(instance != null)
            return instance;
        else {
            synchronized (SelfUserInfoControl.class){
                // Checked again under the lock, since another thread may have created the instance
                // between the first check and taking the lock.
                if(instance!=null){
                    return instance;
                }
                instance = new SelfUserInfoControl();
                return instance;
            }
        }
    }

    public boolean checkUser(){
        BXSalesUser bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        // Short-circuits to false for a missing user or id; otherwise the Long id goes through the
        // string comparison, e.g. 1024 becomes "1024" and matches an identifier of "1024".
        return bxSalesUser != null && bxSalesUser.getUserId() != null && checkUser(bxSalesUser.getUserId());
    }

    public boolean checkUser(Long userId){
        return userId != null && checkUser(String.valueOf(userId));
    }

    public boolean checkUser(String userId){
        // A null or empty id never matches, so while identifier is unset every check returns
        // false.
        if(!TextUtils.isEmpty(userId) && userId.equals(identifier)){
            return true;
        }else{
            return false;
        }
    }

    public String getACCTYPE() {
        return acctype;
    }

    public String getAPPID() {
        return appId;
    }

    public String getHeadIcon(){
        BXSalesUser bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        return bxSalesUser!=null ? bxSalesUser.getLogoImg() : null;
    }

    public String getIdentifier() {
        return identifier;
    }

    /**
     * Stores the decimal text of the id, the same form checkUser(Long) produces, so the two
     * compare equal.
     */
    public void setIdentifier(long uId) {
        identifier = String.valueOf(uId);
    }

    public void setIdentifier(String uId){
        identifier = uId;
    }

    public int getMyLv() {
        return myLv;
    }

    public void setMyLv(int myLv) {
        this.myLv = myLv;
    }

    /**
     * Throws a checked exception for a missing user or name, so callers must handle the case
     * instead of receiving null.
     */
    public String getName() throws NullNameException {
        BXSalesUser bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        if (bxSalesUser == null || bxSalesUser.getName() == null) {
            throw new NullNameException("user is null, please check");
        } else {
            return bxSalesUser.getName();
        }
    }

    public String getUserSig() {
        return userSig;
    }

    public void setACCTYPE(String ACCTYPE) {
        this.acctype = ACCTYPE;
    }

    public void setAPPID(String APPID) {
        this.appId = APPID;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
