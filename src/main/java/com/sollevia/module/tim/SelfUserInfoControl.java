/*
 * Process-wide singleton holding the signed-in user's TIM session values: identifier, user
 * signature, level, app id, account type and a live-state number. Name and head icon are not
 * stored; they are read from BxSalesUserManager's current user on each call. The checkUser
 * overloads chain from the current user to its Long id to a string, ending in a comparison with
 * the stored identifier.
 */
package com.sollevia.module.tim;

import android.text.TextUtils;

import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.utils.BxSalesUserManager;

public class SelfUserInfoControl {
    private static volatile SelfUserInfoControl instance;

    private String identifier;
    /**
     * Starts as an empty string rather than null until setUserSig is called.
     */
    private String userSig = "";
    private int myLv;
    private String appId;
    private String acctype;

    // 直播 判断当前的直播状态
    private int userLiveState = 1;

    public String getAPPID() {
        return appId;
    }

    public void setAPPID(String appId) {
        this.appId = appId;
    }

    public String getACCTYPE() {
        return acctype;
    }

    public void setACCTYPE(String acctype) {
        this.acctype = acctype;
    }

    public String getHeadIcon() {
        String userHead = null;
        BXSalesUser user = BxSalesUserManager.getInstance().getBXSalesUser();
        if (user != null) {
            userHead = user.getLogoImg();
        }
        return userHead;
    }

    public int getMyLv() {
        return myLv;
    }

    public void setMyLv(int myLv) {
        this.myLv = myLv;
    }

    public String getIdentifier() {
        return identifier;
    }

    /**
     * Stores the numeric id as text, so setIdentifier(42L) and setIdentifier("42") give the same
     * value.
     */
    public void setIdentifier(long id) {
        identifier = String.valueOf(id);
    }

    public void setIdentifier(String id) {
        identifier = id;
    }

    public boolean checkUser() {
        BXSalesUser user = BxSalesUserManager.getInstance().getBXSalesUser();
        // False when there is no current user or the user has no id. Otherwise, for example, id 42
        // becomes "42" and must equal the stored identifier.
        return (user != null && user.getUserId() != null && checkUser(user.getUserId()));
    }

    public boolean checkUser(Long identifier) {
        return (identifier != null && checkUser(String.valueOf(identifier)));
    }

    public boolean checkUser(String identifier) {
        // A null or empty identifier never matches, even when the stored identifier is also null.
        return (!TextUtils.isEmpty(identifier) && identifier.equals(this.identifier));
    }

    public String getName() throws NullNameException {
        BXSalesUser user = BxSalesUserManager.getInstance().getBXSalesUser();
        if (user != null && user.getName() != null) {
            return user.getName();
        }
        // Thrown when there is no current user or the user has no name; callers must catch it.
        throw new NullNameException("user is null, please check");
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    // 直播 判断当前的直播状态
    public int getUserLiveState() {
        return userLiveState;
    }

    public void setUserLiveState(int state) {
        userLiveState = state;
    }

    /**
     * An inner, non-static class, so constructing it needs a SelfUserInfoControl instance.
     */
    public class NullNameException extends Exception {

        public NullNameException(String msg) {
            super(msg);
        }
    }

    /////////////////单例///////////////////////
    private SelfUserInfoControl() {

    }

    public static SelfUserInfoControl getInstance() {
        if (instance != null)
            return instance;

        synchronized (SelfUserInfoControl.class) {
            // The second check inside the lock stops two threads that both saw null from each
            // creating an instance. The volatile field lets the unlocked first read see a fully
            // built instance.
            if (instance != null)
                return instance;
            instance = new SelfUserInfoControl();
        }
        return instance;
    }
}
