package com.sollevia.bxs.model.community;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;

/**
 * Community user model backed by a JSON object. Each setter records the change, caches the
 * value, writes it into the JSON object and notifies the observer.
 */
public class BXCommunityUserInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable{
    /**
     * Set by every setter and never cleared anywhere in this class. It records that at least one
     * field was assigned since this object was built.
     */
    protected boolean mChanged;
    /**
     * The JSON object that each setter writes into. toString reports "{}" while it is null.
     */
    protected JSONObject mObj;
    /**
     * This may be null. Every setter checks it before notifying and skips the notice when it is
     * absent.
     */
    protected RpcObjectObserver mObserver;

    /**
     * Every setter follows the same four steps in the same order: mark changed, prepare, write to
     * the cache and to mObj, then notify. New setters should keep that order.
     */
    public void setCompanyNameOrTitle(String companyNameOrTitle) {
        // This comes first, so the object already counts as changed even if a later step throws.
        mChanged = true;
        // This must run before the cache and JSON writes below, because the next call passes mObj
        // as the target to write into.
        checkAndCreate();
        // The cache key must be the same literal passed to onChanged below. A listener that
        // matches on the name would miss changes if the two drifted apart.
        _setToCache("companyNameOrTitle", companyNameOrTitle);
        // The two-argument overload is handed mObj as its destination. The cache and the JSON
        // object are updated separately, so both calls are needed to keep them in step.
        setCompanyNameOrTitle(companyNameOrTitle, mObj);
        // The notice fires only after both writes, so the cache and mObj already hold the new
        // value when the listener runs.
        if (mObserver != null) {
            mObserver.onChanged("companyNameOrTitle");
        }
    }
    /**
     * The boxed Long parameter accepts null, which is cached and passed on as null. The primitive
     * setters such as setFansCount cannot carry null.
     */
    public void setExcellentCourseCount(Long excellentCourseCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("excellentCourseCount", excellentCourseCount);
        setExcellentCourseCount(excellentCourseCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("excellentCourseCount");
        }
    }
    public void setExcellentCourseCountStr(String excellentCourseCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache("excellentCourseCountStr", excellentCourseCountStr);
        setExcellentCourseCountStr(excellentCourseCountStr, mObj);
        if (mObserver != null) {
            mObserver.onChanged("excellentCourseCountStr");
        }
    }
    public void setExpertConsultUrl(String expertConsultUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache("expertConsultUrl", expertConsultUrl);
        setExpertConsultUrl(expertConsultUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged("expertConsultUrl");
        }
    }
    public void setExpertDetailUrl(String expertDetailUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache("expertDetailUrl", expertDetailUrl);
        setExpertDetailUrl(expertDetailUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged("expertDetailUrl");
        }
    }
    /**
     * The int is boxed to Integer when cached. Setting fansCount to 12 leaves fansCountStr
     * unchanged, because each setter touches only its own key. The number and its string form must
     * be set separately.
     */
    public void setFansCount(int fansCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("fansCount", fansCount);
        setFansCount(fansCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("fansCount");
        }
    }
    /**
     * This is an independent field from fansCount. Nothing here derives it from the number or
     * checks that the two agree.
     */
    public void setFansCountStr(String fansCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache("fansCountStr", fansCountStr);
        setFansCountStr(fansCountStr, mObj);
        if (mObserver != null) {
            mObserver.onChanged("fansCountStr");
        }
    }
    public void setFavouriteCount(Long favouriteCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("favouriteCount", favouriteCount);
        setFavouriteCount(favouriteCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("favouriteCount");
        }
    }
    public void setFocusCount(int focusCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("focusCount", focusCount);
        setFocusCount(focusCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("focusCount");
        }
    }
    public void setFocusCountStr(String focusCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache("focusCountStr", focusCountStr);
        setFocusCountStr(focusCountStr, mObj);
        if (mObserver != null) {
            mObserver.onChanged("focusCountStr");
        }
    }
    public void setFocusQuestionCount(int focusQuestionCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("focusQuestionCount", focusQuestionCount);
        setFocusQuestionCount(focusQuestionCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("focusQuestionCount");
        }
    }
    public void setFocusQuestionCountStr(String focusQuestionCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache("focusQuestionCountStr", focusQuestionCountStr);
        setFocusQuestionCountStr(focusQuestionCountStr, mObj);
        if (mObserver != null) {
            mObserver.onChanged("focusQuestionCountStr");
        }
    }
    public void setFocusTime(Long focusTime) {
        mChanged = true;
        checkAndCreate();
        _setToCache("focusTime", focusTime);
        setFocusTime(focusTime, mObj);
        if (mObserver != null) {
            mObserver.onChanged("focusTime");
        }
    }
    public void setFocusUserCount(int focusUserCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("focusUserCount", focusUserCount);
        setFocusUserCount(focusUserCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("focusUserCount");
        }
    }
    public void setFocusUserCountStr(String focusUserCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache("focusUserCountStr", focusUserCountStr);
        setFocusUserCountStr(focusUserCountStr, mObj);
        if (mObserver != null) {
            mObserver.onChanged("focusUserCountStr");
        }
    }
    public void setGainCommunityTitleUrl(String gainCommunityTitleUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache("gainCommunityTitleUrl", gainCommunityTitleUrl);
        setGainCommunityTitleUrl(gainCommunityTitleUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged("gainCommunityTitleUrl");
        }
    }
    /**
     * The boolean setters have no null state. Calling setHasFocus(false) records a real false and
     * still marks the object changed and notifies.
     */
    public void setHasFocus(boolean hasFocus) {
        mChanged = true;
        checkAndCreate();
        _setToCache("hasFocus", hasFocus);
        setHasFocus(hasFocus, mObj);
        if (mObserver != null) {
            mObserver.onChanged("hasFocus");
        }
    }
    public void setHostUuid(String hostUuid) {
        mChanged = true;
        checkAndCreate();
        _setToCache("hostUuid", hostUuid);
        setHostUuid(hostUuid, mObj);
        if (mObserver != null) {
            mObserver.onChanged("hostUuid");
        }
    }
    public void setInviteAnswerCount(int inviteAnswerCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("inviteAnswerCount", inviteAnswerCount);
        setInviteAnswerCount(inviteAnswerCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("inviteAnswerCount");
        }
    }
    public void setInviteAnswerCountStr(String inviteAnswerCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache("inviteAnswerCountStr", inviteAnswerCountStr);
        setInviteAnswerCountStr(inviteAnswerCountStr, mObj);
        if (mObserver != null) {
            mObserver.onChanged("inviteAnswerCountStr");
        }
    }
    public void setIsCurrentUser(boolean isCurrentUser) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isCurrentUser", isCurrentUser);
        setIsCurrentUser(isCurrentUser, mObj);
        if (mObserver != null) {
            mObserver.onChanged("isCurrentUser");
        }
    }
    public void setIsExistsUnreadShareInfo(boolean isExistsUnreadShareInfo) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isExistsUnreadShareInfo", isExistsUnreadShareInfo);
        setIsExistsUnreadShareInfo(isExistsUnreadShareInfo, mObj);
        if (mObserver != null) {
            mObserver.onChanged("isExistsUnreadShareInfo");
        }
    }
    public void setIsLiveHost(boolean isLiveHost) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isLiveHost", isLiveHost);
        setIsLiveHost(isLiveHost, mObj);
        if (mObserver != null) {
            mObserver.onChanged("isLiveHost");
        }
    }
    /**
     * The nested model object is cached and written by reference. Nothing in this setter copies
     * it, so later changes to the same instance are not reported through this object's observer.
     */
    public void setLearningCategoryPointsStats(BXLearningCategoryPointsStats learningCategoryPointsStats) {
        mChanged = true;
        checkAndCreate();
        _setToCache("learningCategoryPointsStats", learningCategoryPointsStats);
        setLearningCategoryPointsStats(learningCategoryPointsStats, mObj);
        if (mObserver != null) {
            mObserver.onChanged("learningCategoryPointsStats");
        }
    }
    public void setLearningNewsCount(int learningNewsCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("learningNewsCount", learningNewsCount);
        setLearningNewsCount(learningNewsCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("learningNewsCount");
        }
    }
    public void setLearningNewsCountStr(String learningNewsCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache("learningNewsCountStr", learningNewsCountStr);
        setLearningNewsCountStr(learningNewsCountStr, mObj);
        if (mObserver != null) {
            mObserver.onChanged("learningNewsCountStr");
        }
    }
    public void setLearningTimeStats(BXLearningTimeStats learningTimeStats) {
        mChanged = true;
        checkAndCreate();
        _setToCache("learningTimeStats", learningTimeStats);
        setLearningTimeStats(learningTimeStats, mObj);
        if (mObserver != null) {
            mObserver.onChanged("learningTimeStats");
        }
    }
    public void setLevel(Integer level) {
        mChanged = true;
        checkAndCreate();
        _setToCache("level", level);
        setLevel(level, mObj);
        if (mObserver != null) {
            mObserver.onChanged("level");
        }
    }
    public void setLiveCount(int liveCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("liveCount", liveCount);
        setLiveCount(liveCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("liveCount");
        }
    }
    public void setLiveCountStr(String liveCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache("liveCountStr", liveCountStr);
        setLiveCountStr(liveCountStr, mObj);
        if (mObserver != null) {
            mObserver.onChanged("liveCountStr");
        }
    }
    public void setLiveHostUrl(String liveHostUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache("liveHostUrl", liveHostUrl);
        setLiveHostUrl(liveHostUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged("liveHostUrl");
        }
    }
    public void setLogoImg(String logoImg) {
        mChanged = true;
        checkAndCreate();
        _setToCache("logoImg", logoImg);
        setLogoImg(logoImg, mObj);
        if (mObserver != null) {
            mObserver.onChanged("logoImg");
        }
    }
    public void setMemberIconUrl(String memberIconUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache("memberIconUrl", memberIconUrl);
        setMemberIconUrl(memberIconUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged("memberIconUrl");
        }
    }
    public void setMemberJumpUrl(String memberJumpUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache("memberJumpUrl", memberJumpUrl);
        setMemberJumpUrl(memberJumpUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged("memberJumpUrl");
        }
    }
    public void setMemberName(String memberName) {
        mChanged = true;
        checkAndCreate();
        _setToCache("memberName", memberName);
        setMemberName(memberName, mObj);
        if (mObserver != null) {
            mObserver.onChanged("memberName");
        }
    }
    public void setMyAskCount(int myAskCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("myAskCount", myAskCount);
        setMyAskCount(myAskCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("myAskCount");
        }
    }
    public void setMyPhotoCount(int myPhotoCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("myPhotoCount", myPhotoCount);
        setMyPhotoCount(myPhotoCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("myPhotoCount");
        }
    }
    public void setMyPhotoCountStr(String myPhotoCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache("myPhotoCountStr", myPhotoCountStr);
        setMyPhotoCountStr(myPhotoCountStr, mObj);
        if (mObserver != null) {
            mObserver.onChanged("myPhotoCountStr");
        }
    }
    public void setMyShortVideoCount(int myShortVideoCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("myShortVideoCount", myShortVideoCount);
        setMyShortVideoCount(myShortVideoCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("myShortVideoCount");
        }
    }
    public void setName(String name) {
        mChanged = true;
        checkAndCreate();
        _setToCache("name", name);
        setName(name, mObj);
        if (mObserver != null) {
            mObserver.onChanged("name");
        }
    }
    public void setPersonalDynamicCount(int personalDynamicCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("personalDynamicCount", personalDynamicCount);
        setPersonalDynamicCount(personalDynamicCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("personalDynamicCount");
        }
    }
    public void setPersonalDynamicCountStr(String personalDynamicCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache("personalDynamicCountStr", personalDynamicCountStr);
        setPersonalDynamicCountStr(personalDynamicCountStr, mObj);
        if (mObserver != null) {
            mObserver.onChanged("personalDynamicCountStr");
        }
    }
    /**
     * This is the only primitive long setter. The value is boxed to Long, so a value such as
     * 5000000000 is kept without int overflow.
     */
    public void setPrestigeCount(long prestigeCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("prestigeCount", prestigeCount);
        setPrestigeCount(prestigeCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("prestigeCount");
        }
    }
    public void setPrestigeCountStr(String prestigeCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache("prestigeCountStr", prestigeCountStr);
        setPrestigeCountStr(prestigeCountStr, mObj);
        if (mObserver != null) {
            mObserver.onChanged("prestigeCountStr");
        }
    }
    public void setQuestionCount(int questionCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("questionCount", questionCount);
        setQuestionCount(questionCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("questionCount");
        }
    }
    public void setQuestionCountStr(String questionCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache("questionCountStr", questionCountStr);
        setQuestionCountStr(questionCountStr, mObj);
        if (mObserver != null) {
            mObserver.onChanged("questionCountStr");
        }
    }
    public void setResume(String resume) {
        mChanged = true;
        checkAndCreate();
        _setToCache("resume", resume);
        setResume(resume, mObj);
        if (mObserver != null) {
            mObserver.onChanged("resume");
        }
    }
    public void setSex(Integer sex) {
        mChanged = true;
        checkAndCreate();
        _setToCache("sex", sex);
        setSex(sex, mObj);
        if (mObserver != null) {
            mObserver.onChanged("sex");
        }
    }
    public void setShareReadDetail(BXShareReadDetail shareReadDetail) {
        mChanged = true;
        checkAndCreate();
        _setToCache("shareReadDetail", shareReadDetail);
        setShareReadDetail(shareReadDetail, mObj);
        if (mObserver != null) {
            mObserver.onChanged("shareReadDetail");
        }
    }
    public void setShareReadDetailUrl(String shareReadDetailUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache("shareReadDetailUrl", shareReadDetailUrl);
        setShareReadDetailUrl(shareReadDetailUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged("shareReadDetailUrl");
        }
    }
    public void setSubstituteType(Integer substituteType) {
        mChanged = true;
        checkAndCreate();
        _setToCache("substituteType", substituteType);
        setSubstituteType(substituteType, mObj);
        if (mObserver != null) {
            mObserver.onChanged("substituteType");
        }
    }
    /**
     * Unlike the other counts, supportCount is taken as a String. The Integer and String variants
     * below are separate keys and are not kept in sync with it.
     */
    public void setSupportCount(String supportCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("supportCount", supportCount);
        setSupportCount(supportCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("supportCount");
        }
    }
    /**
     * This key is distinct from supportCount and supportCount390Str. Setting one of the three
     * leaves the other two as they were.
     */
    public void setSupportCount390(Integer supportCount390) {
        mChanged = true;
        checkAndCreate();
        _setToCache("supportCount390", supportCount390);
        setSupportCount390(supportCount390, mObj);
        if (mObserver != null) {
            mObserver.onChanged("supportCount390");
        }
    }
    public void setSupportCount390Str(String supportCount390Str) {
        mChanged = true;
        checkAndCreate();
        _setToCache("supportCount390Str", supportCount390Str);
        setSupportCount390Str(supportCount390Str, mObj);
        if (mObserver != null) {
            mObserver.onChanged("supportCount390Str");
        }
    }
    public void setTopicCount(int topicCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("topicCount", topicCount);
        setTopicCount(topicCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("topicCount");
        }
    }
    public void setTopicCountStr(String topicCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache("topicCountStr", topicCountStr);
        setTopicCountStr(topicCountStr, mObj);
        if (mObserver != null) {
            mObserver.onChanged("topicCountStr");
        }
    }
    public void setUserFavouriteCount(Long userFavouriteCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("userFavouriteCount", userFavouriteCount);
        setUserFavouriteCount(userFavouriteCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("userFavouriteCount");
        }
    }
    public void setUserFavouriteCountStr(String userFavouriteCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache("userFavouriteCountStr", userFavouriteCountStr);
        setUserFavouriteCountStr(userFavouriteCountStr, mObj);
        if (mObserver != null) {
            mObserver.onChanged("userFavouriteCountStr");
        }
    }
    /**
     * This key is separate from userFavouriteCount. Both can hold different values at once.
     */
    public void setUserFavouriteCountV53(Long userFavouriteCountV53) {
        mChanged = true;
        checkAndCreate();
        _setToCache("userFavouriteCountV53", userFavouriteCountV53);
        setUserFavouriteCountV53(userFavouriteCountV53, mObj);
        if (mObserver != null) {
            mObserver.onChanged("userFavouriteCountV53");
        }
    }
    /**
     * A null userId is accepted and stored like any other value. No check here rejects it.
     */
    public void setUserId(Long userId) {
        mChanged = true;
        checkAndCreate();
        _setToCache("userId", userId);
        setUserId(userId, mObj);
        if (mObserver != null) {
            mObserver.onChanged("userId");
        }
    }
    public void setUserType(int userType) {
        mChanged = true;
        checkAndCreate();
        _setToCache("userType", userType);
        setUserType(userType, mObj);
        if (mObserver != null) {
            mObserver.onChanged("userType");
        }
    }
    public void setUserUuid(String userUuid) {
        mChanged = true;
        checkAndCreate();
        _setToCache("userUuid", userUuid);
        setUserUuid(userUuid, mObj);
        if (mObserver != null) {
            mObserver.onChanged("userUuid");
        }
    }
    public void setViewAchievementJumpUrl(String viewAchievementJumpUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache("viewAchievementJumpUrl", viewAchievementJumpUrl);
        setViewAchievementJumpUrl(viewAchievementJumpUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged("viewAchievementJumpUrl");
        }
    }
    public void setVipMemberJumpUrl(String vipMemberJumpUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache("vipMemberJumpUrl", vipMemberJumpUrl);
        setVipMemberJumpUrl(vipMemberJumpUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged("vipMemberJumpUrl");
        }
    }
    public void setVipMemberRemainDays(Integer vipMemberRemainDays) {
        mChanged = true;
        checkAndCreate();
        _setToCache("vipMemberRemainDays", vipMemberRemainDays);
        setVipMemberRemainDays(vipMemberRemainDays, mObj);
        if (mObserver != null) {
            mObserver.onChanged("vipMemberRemainDays");
        }
    }
    public void setVipMemberType(int vipMemberType) {
        mChanged = true;
        checkAndCreate();
        _setToCache("vipMemberType", vipMemberType);
        setVipMemberType(vipMemberType, mObj);
        if (mObserver != null) {
            mObserver.onChanged("vipMemberType");
        }
    }
    public void setWonderfulCommentCount(String wonderfulCommentCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("wonderfulCommentCount", wonderfulCommentCount);
        setWonderfulCommentCount(wonderfulCommentCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("wonderfulCommentCount");
        }
    }

    /**
     * The result depends only on the argument. This object's own fields, mObj included, are never
     * read here.
     */
    public JSONObject toConfusionObject(JSONObject object, boolean needClone) {
        JSONObject extraObject = object;
        // A null argument returns null whatever needClone is, so callers must handle a null
        // result.
        if (extraObject == null) return extraObject;
        // Without needClone the caller's own instance is returned, so edits to the result also
        // change the argument. The cast is needed because clone() is declared to return Object.
        return (JSONObject) (needClone ? extraObject.clone() : extraObject);
    }
    /**
     * The output is the same text as toString, so both stay identical for any state.
     */
    public String toJSONString() {
        return this.toString();
    }
    @Override
    public String toString() {
        // When no JSON object is held, this returns an empty JSON object literal, not null or an
        // empty string. That keeps the output parseable as JSON.
        if (mObj == null) return "{}";
        else return mObj.toString();
    }
}
