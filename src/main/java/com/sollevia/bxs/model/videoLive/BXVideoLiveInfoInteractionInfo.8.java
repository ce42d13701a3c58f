package com.sollevia.bxs.model.videoLive;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.common.BXShareInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Model for a live-video entry. Each field has a public setter, and every one follows the same
 * sequence: mark the model changed, prepare state, cache the value, pass it to the two-argument
 * overload with mObj, then notify the observer. A new field should copy that sequence and use one
 * key string throughout.
 */
public class BXVideoLiveInfoInteractionInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * Optional listener. Every setter checks it for null, so a model with no observer still
     * accepts writes; it just sends no notice.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Set to true by every setter before anything else happens. Nothing shown here ever sets it
     * back to false, so it means "written at least once", not "differs from the stored value".
     */
    protected boolean mChanged;
    /**
     * JSON form of the model. toString and toJSONString read it directly, and it can be null,
     * which they render as "{}".
     */
    protected JSONObject mObj;
    /**
     * Template for all the setters below. The key string given to _setToCache and to onChanged
     * must be identical, or listeners will be told about a different field from the one that was
     * cached.
     */
    public void setVideoPointList(List<BXVIdeoLiveVideoPoint> actualCountStrForOldVersionLookBack) {
        // Set first, so the model already counts as changed even if a later step throws.
        mChanged = true;
        // Runs before mObj is passed on, so the two-argument overload receives whatever mObj holds
        // once this returns. Moving it below that call would pass mObj in its earlier state.
        checkAndCreate();
        // The list is passed to both calls as the same reference. Changing it afterwards without
        // calling this setter again sets no flag and sends no notice.
        _setToCache("videoPointList", actualCountStrForOldVersionLookBack);
        // The two-argument overload takes the JSON object explicitly, so the same conversion can
        // be applied to a JSONObject other than mObj.
        setVideoPointList(actualCountStrForOldVersionLookBack, mObj);
        // Notification comes last, after both calls above have returned. A listener that reads the
        // field back sees the new value, and moving this line up would let listeners run before
        // the writes.
        if(mObserver != null)
            mObserver.onChanged("videoPointList");
    }


    public void setUuid(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("uuid", actualCountStrForOldVersionLookBack);
        setUuid(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("uuid");
    }


    /**
     * Primitive boolean, so null can never reach the cache or mObj through this setter. The
     * boolean setters all behave this way, while the String, Long, Integer, List and BXShareInfo
     * setters accept null and pass it on unchanged.
     */
    public void setIsHost(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isHost", actualCountStrForOldVersionLookBack);
        setIsHost(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("isHost");
    }

    public void setRtmpPush(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("rtmpPush", actualCountStrForOldVersionLookBack);
        setRtmpPush(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("rtmpPush");
    }

    public void setRtmpPull(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("rtmpPull", actualCountStrForOldVersionLookBack);
        setRtmpPull(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("rtmpPull");
    }

    public void setHlsPull(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("hlsPull", actualCountStrForOldVersionLookBack);
        setHlsPull(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("hlsPull");
    }

    public void setGroupId(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("groupId", actualCountStrForOldVersionLookBack);
        setGroupId(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("groupId");
    }

    public void setIsFocus(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isFocus", actualCountStrForOldVersionLookBack);
        setIsFocus(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("isFocus");
    }

    /**
     * Boxed Long, so null is a legal argument here and is passed to both the cache and mObj as it
     * is. The Integer setters such as setStatus and setSignUpNum behave the same.
     */
    public void setRealAudienceAmount(Long actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("realAudienceAmount", actualCountStrForOldVersionLookBack);
        setRealAudienceAmount(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("realAudienceAmount");
    }

    public void setRoomId(Long actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("roomId", actualCountStrForOldVersionLookBack);
        setRoomId(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("roomId");
    }

    public void setBulletinBoardContent(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("bulletinBoardContent", actualCountStrForOldVersionLookBack);
        setBulletinBoardContent(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("bulletinBoardContent");
    }

    /**
     * The BXShareInfo instance is passed by reference like the lists. Later changes made directly
     * to that object skip this setter, so they neither set mChanged nor notify the observer.
     */
    public void setShareInfo(BXShareInfo actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("shareInfo", actualCountStrForOldVersionLookBack);
        setShareInfo(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("shareInfo");
    }

    public void setIsPushStream(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isPushStream", actualCountStrForOldVersionLookBack);
        setIsPushStream(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("isPushStream");
    }

    public void setReputationValue(Long actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("reputationValue", actualCountStrForOldVersionLookBack);
        setReputationValue(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("reputationValue");
    }

    public void setVideoDurationTimeStr(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("videoDurationTimeStr", actualCountStrForOldVersionLookBack);
        setVideoDurationTimeStr(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("videoDurationTimeStr");
    }

    public void setIsAlreadySetRemind(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isAlreadySetRemind", actualCountStrForOldVersionLookBack);
        setIsAlreadySetRemind(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("isAlreadySetRemind");
    }

    public void setSubTitle(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("subTitle", actualCountStrForOldVersionLookBack);
        setSubTitle(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("subTitle");
    }

    /**
     * Integer is stored exactly as given. This setter applies no range check, so any value,
     * including null or a negative number, goes into the cache and mObj.
     */
    public void setStatus(Integer actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("status", actualCountStrForOldVersionLookBack);
        setStatus(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("status");
    }

    public void setId(Long actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("id", actualCountStrForOldVersionLookBack);
        setId(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("id");
    }

    public void setSignUpNumStr(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("signUpNumStr", actualCountStrForOldVersionLookBack);
        setSignUpNumStr(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("signUpNumStr");
    }

    public void setHostUuid(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("hostUuid", actualCountStrForOldVersionLookBack);
        setHostUuid(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("hostUuid");
    }

    public void setHasTreasureBox(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("hasTreasureBox", actualCountStrForOldVersionLookBack);
        setHasTreasureBox(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("hasTreasureBox");
    }

    public void setIntroduceImg(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("introduceImg", actualCountStrForOldVersionLookBack);
        setIntroduceImg(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("introduceImg");
    }

    public void setCreateTime(Long actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("createTime", actualCountStrForOldVersionLookBack);
        setCreateTime(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("createTime");
    }

    public void setStartTime(Long actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("startTime", actualCountStrForOldVersionLookBack);
        setStartTime(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("startTime");
    }

    public void setCurrentUserIsMember(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("currentUserIsMember", actualCountStrForOldVersionLookBack);
        setCurrentUserIsMember(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("currentUserIsMember");
    }

    public void setSignUpNum(Integer actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("signUpNum", actualCountStrForOldVersionLookBack);
        setSignUpNum(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("signUpNum");
    }

    public void setHostUserUuid(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("hostUserUuid", actualCountStrForOldVersionLookBack);
        setHostUserUuid(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("hostUserUuid");
    }

    /**
     * Same rule as setVideoPointList: an empty list and a null list are both passed through as
     * given, and neither is replaced or rejected here.
     */
    public void setCoursewareImgList(List<String> actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("coursewareImgList", actualCountStrForOldVersionLookBack);
        setCoursewareImgList(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("coursewareImgList");
    }

    public void setHasProduct(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("hasProduct", actualCountStrForOldVersionLookBack);
        setHasProduct(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("hasProduct");
    }

    public void setVideoUrlComplete(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("videoUrlComplete", actualCountStrForOldVersionLookBack);
        setVideoUrlComplete(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("videoUrlComplete");
    }

    public void setGoodsType(Integer actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("goodsType", actualCountStrForOldVersionLookBack);
        setGoodsType(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("goodsType");
    }

    public void setType(Integer actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("type", actualCountStrForOldVersionLookBack);
        setType(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("type");
    }

    public void setTitle(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("title", actualCountStrForOldVersionLookBack);
        setTitle(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("title");
    }

    public void setHostName(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("hostName", actualCountStrForOldVersionLookBack);
        setHostName(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("hostName");
    }

    /**
     * The field name, the cache key and the notified key are all
     * "actualCountStrForOldVersionLookBack", the same name the setters use for their argument.
     * Renaming the argument alone leaves the key unchanged.
     */
    public void setActualCountStrForOldVersionLookBack(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("actualCountStrForOldVersionLookBack", actualCountStrForOldVersionLookBack);
        setActualCountStrForOldVersionLookBack(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("actualCountStrForOldVersionLookBack");
    }

    /**
     * Listeners receive only the key "isOldVersionLookBack" and must read the value themselves.
     */
    public void setIsOldVersionLookBack(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isOldVersionLookBack", actualCountStrForOldVersionLookBack);
        setIsOldVersionLookBack(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("isOldVersionLookBack");
    }

    public void setIsTeacher(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isTeacher", actualCountStrForOldVersionLookBack);
        setIsTeacher(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("isTeacher");
    }

    public void setSignUp(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("signUp", actualCountStrForOldVersionLookBack);
        setSignUp(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("signUp");
    }

    public void setIsMember(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isMember", actualCountStrForOldVersionLookBack);
        setIsMember(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("isMember");
    }

    public void setHasCoupon(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("hasCoupon", actualCountStrForOldVersionLookBack);
        setHasCoupon(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("hasCoupon");
    }

    public void setVideoDurationTime(Long actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("videoDurationTime", actualCountStrForOldVersionLookBack);
        setVideoDurationTime(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("videoDurationTime");
    }

    public void setCoverImgUrl(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("coverImgUrl", actualCountStrForOldVersionLookBack);
        setCoverImgUrl(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("coverImgUrl");
    }

    public void setVideoUrl(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("videoUrl", actualCountStrForOldVersionLookBack);
        setVideoUrl(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("videoUrl");
    }

    public void setLiveIntroduce(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("liveIntroduce", actualCountStrForOldVersionLookBack);
        setLiveIntroduce(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("liveIntroduce");
    }

    public void setIsCommunityUser(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isCommunityUser", actualCountStrForOldVersionLookBack);
        setIsCommunityUser(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("isCommunityUser");
    }

    public void setStartTimeStr(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("startTimeStr", actualCountStrForOldVersionLookBack);
        setStartTimeStr(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("startTimeStr");
    }

    public void setStartCountdown(Long actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("startCountdown", actualCountStrForOldVersionLookBack);
        setStartCountdown(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("startCountdown");
    }

    public void setVerifyStatus(Integer actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("verifyStatus", actualCountStrForOldVersionLookBack);
        setVerifyStatus(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("verifyStatus");
    }

    public void setHostLogoImg(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("hostLogoImg", actualCountStrForOldVersionLookBack);
        setHostLogoImg(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("hostLogoImg");
    }

    public void setLiveStartTime(Long actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("liveStartTime", actualCountStrForOldVersionLookBack);
        setLiveStartTime(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("liveStartTime");
    }

    public void setPoster(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("poster", actualCountStrForOldVersionLookBack);
        setPoster(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("poster");
    }

    public void setShowBulletinBoardContent(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("showBulletinBoardContent", actualCountStrForOldVersionLookBack);
        setShowBulletinBoardContent(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("showBulletinBoardContent");
    }

    public void setHasExcellentCourse(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("hasExcellentCourse", actualCountStrForOldVersionLookBack);
        setHasExcellentCourse(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("hasExcellentCourse");
    }

    public void setHostJumpUrl(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("hostJumpUrl", actualCountStrForOldVersionLookBack);
        setHostJumpUrl(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("hostJumpUrl");
    }

    public void setJumpUrl(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("jumpUrl", actualCountStrForOldVersionLookBack);
        setJumpUrl(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("jumpUrl");
    }

    public void setLiveEndTime(Long actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("liveEndTime", actualCountStrForOldVersionLookBack);
        setLiveEndTime(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("liveEndTime");
    }

    public void setHasGift(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("hasGift", actualCountStrForOldVersionLookBack);
        setHasGift(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("hasGift");
    }

    public void setHasExcellentCourseCoupon(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("hasExcellentCourseCoupon", actualCountStrForOldVersionLookBack);
        setHasExcellentCourseCoupon(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("hasExcellentCourseCoupon");
    }

    public void setTeacherIntroduce(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("teacherIntroduce", actualCountStrForOldVersionLookBack);
        setTeacherIntroduce(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("teacherIntroduce");
    }

    public void setShowTime(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("showTime", actualCountStrForOldVersionLookBack);
        setShowTime(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("showTime");
    }

    public void setCourseware(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("courseware", actualCountStrForOldVersionLookBack);
        setCourseware(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("courseware");
    }

    public void setCreateTimeStr(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("createTimeStr", actualCountStrForOldVersionLookBack);
        setCreateTimeStr(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("createTimeStr");
    }


    /**
     * Returns the given object or a copy of it, with no change to its contents. When clone is
     * false the caller gets back the very instance passed in, so writes to the result also change
     * the argument.
     */
    public JSONObject toConfusionObject(JSONObject actualCountStrForOldVersionLookBack, boolean clone) {
        // Null input gives null output whatever the value of clone, so callers must handle null
        // before using the result.
        if(actualCountStrForOldVersionLookBack == null) return null;
        // The copy comes from JSONObject.clone and is cast back. With clone true, changing the
        // top-level entries of the result leaves the argument as it was.
        return clone ? (JSONObject) actualCountStrForOldVersionLookBack.clone() : actualCountStrForOldVersionLookBack;
    }

    /**
     * Same text as toString, so the JSON form and the debug form of this model always match.
     */
    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // A model that has never had mObj set prints as an empty JSON object, not as "null", so
        // callers that parse this output always get valid JSON.
        return mObj == null ? "{}" : mObj.toString();
    }
}
