package com.sollevia.bxs.model.community;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;

/**
 * Model backed by a JSON object. Every property lives in mObj under its own key, and getters keep
 * a per-key cache so a non-null value is read out of the JSON only once.
 */
public class BXCommunityUserInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * 装配成JSON的源数据
     */
    protected JSONObject mObj;

    /**
     * Set by every setter and by merge, and never cleared here, so it stays true once any write
     * has been attempted.
     */
    protected boolean mChanged;

    /**
     * Optional. When set, it is told about each write only after the cache and mObj both hold the
     * new value.
     */
    protected RpcObjectObserver mObserver;

/**** SINGLE PROPERTY GETTER ****/

    public BXLearningTimeStats getLearningTimeStats() {
        if (mObj == null) return null;

        BXLearningTimeStats learningTimeStatsCache = (BXLearningTimeStats) _getFromCache("learningTimeStats");
        if (learningTimeStatsCache != null) return learningTimeStatsCache;

        BXLearningTimeStats learningTimeStatsTemp = getLearningTimeStatsObj(mObj);
        _setToCache("learningTimeStats",learningTimeStatsTemp);

        if (learningTimeStatsTemp != null) return learningTimeStatsTemp;
        return null;
    }

    /**
     * Boxed return: null means the key is absent or mObj is null, which a caller can tell apart
     * from a stored 0.
     */
    public Integer getLevel() {
        if (mObj == null) return null;

        // The cast relies on each key always being cached with the type its getter expects. A
        // value of another type under this key would throw ClassCastException here.
        Integer levelCache = (Integer) _getFromCache("level");
        if (levelCache != null) return levelCache;

        Integer levelTemp = getLevelObj(mObj);
        _setToCache("level",levelTemp);

        if (levelTemp != null) return levelTemp;
        return null;
    }

    /**
     * Primitive return: an absent key and a null mObj both give 0, so a caller cannot tell "no
     * value" from a real count of 0. The same holds for every int and long getter here.
     */
    public int getLiveCount() {
        if (mObj == null) return 0;

        Integer liveCountCache = (Integer) _getFromCache("liveCount");
        if (liveCountCache != null) return liveCountCache;

        Integer liveCountTemp = getLiveCountObj(mObj);
        _setToCache("liveCount",liveCountTemp);

        if (liveCountTemp != null) return liveCountTemp;
        return 0;
    }

    public String getLiveCountStr() {
        if (mObj == null) return null;

        String liveCountStrCache = (String) _getFromCache("liveCountStr");
        if (liveCountStrCache != null) return liveCountStrCache;

        String liveCountStrTemp = getLiveCountStrObj(mObj);
        _setToCache("liveCountStr",liveCountStrTemp);

        if (liveCountStrTemp != null) return liveCountStrTemp;
        return null;
    }

    public String getLiveHostUrl() {
        if (mObj == null) return null;

        String liveHostUrlCache = (String) _getFromCache("liveHostUrl");
        if (liveHostUrlCache != null) return liveHostUrlCache;

        String liveHostUrlTemp = getLiveHostUrlObj(mObj);
        _setToCache("liveHostUrl",liveHostUrlTemp);

        if (liveHostUrlTemp != null) return liveHostUrlTemp;
        return null;
    }

    /**
     * Reads and caches under the key "logoImg". The local variable names match getLiveHostUrl, but
     * the key does not.
     */
    public String getLogoImg() {
        if (mObj == null) return null;

        String liveHostUrlCache = (String) _getFromCache("logoImg");
        if (liveHostUrlCache != null) return liveHostUrlCache;

        String liveHostUrlTemp = getLogoImgObj(mObj);
        _setToCache("logoImg",liveHostUrlTemp);

        if (liveHostUrlTemp != null) return liveHostUrlTemp;
        return null;
    }

    public String getMemberIconUrl() {
        if (mObj == null) return null;

        String memberIconUrlCache = (String) _getFromCache("memberIconUrl");
        if (memberIconUrlCache != null) return memberIconUrlCache;

        String memberIconUrlTemp = getMemberIconUrlObj(mObj);
        _setToCache("memberIconUrl",memberIconUrlTemp);

        if (memberIconUrlTemp != null) return memberIconUrlTemp;
        return null;
    }

    public String getMemberJumpUrl() {
        if (mObj == null) return null;

        String memberJumpUrlCache = (String) _getFromCache("memberJumpUrl");
        if (memberJumpUrlCache != null) return memberJumpUrlCache;

        String memberJumpUrlTemp = getMemberJumpUrlObj(mObj);
        _setToCache("memberJumpUrl",memberJumpUrlTemp);

        if (memberJumpUrlTemp != null) return memberJumpUrlTemp;
        return null;
    }

    public String getMemberName() {
        if (mObj == null) return null;

        String memberNameCache = (String) _getFromCache("memberName");
        if (memberNameCache != null) return memberNameCache;

        String memberNameTemp = getMemberNameObj(mObj);
        _setToCache("memberName",memberNameTemp);

        if (memberNameTemp != null) return memberNameTemp;
        return null;
    }

    public int getMyAskCount() {
        if (mObj == null) return 0;

        Integer myAskCountCache = (Integer) _getFromCache("myAskCount");
        if (myAskCountCache != null) return myAskCountCache;

        Integer myAskCountTemp = getMyAskCountObj(mObj);
        _setToCache("myAskCount",myAskCountTemp);

        if (myAskCountTemp != null) return myAskCountTemp;
        return 0;
    }

    public int getMyPhotoCount() {
        if (mObj == null) return 0;

        Integer myPhotoCountCache = (Integer) _getFromCache("myPhotoCount");
        if (myPhotoCountCache != null) return myPhotoCountCache;

        Integer myPhotoCountTemp = getMyPhotoCountObj(mObj);
        _setToCache("myPhotoCount",myPhotoCountTemp);

        if (myPhotoCountTemp != null) return myPhotoCountTemp;
        return 0;
    }

    public String getMyPhotoCountStr() {
        if (mObj == null) return null;

        String myPhotoCountStrCache = (String) _getFromCache("myPhotoCountStr");
        if (myPhotoCountStrCache != null) return myPhotoCountStrCache;

        String myPhotoCountStrTemp = getMyPhotoCountStrObj(mObj);
        _setToCache("myPhotoCountStr",myPhotoCountStrTemp);

        if (myPhotoCountStrTemp != null) return myPhotoCountStrTemp;
        return null;
    }

    public int getMyShortVideoCount() {
        if (mObj == null) return 0;

        Integer myShortVideoCountCache = (Integer) _getFromCache("myShortVideoCount");
        if (myShortVideoCountCache != null) return myShortVideoCountCache;

        Integer myShortVideoCountTemp = getMyShortVideoCountObj(mObj);
        _setToCache("myShortVideoCount",myShortVideoCountTemp);

        if (myShortVideoCountTemp != null) return myShortVideoCountTemp;
        return 0;
    }

    public String getName() {
        if (mObj == null) return null;

        String nameCache = (String) _getFromCache("name");
        if (nameCache != null) return nameCache;

        String nameTemp = getNameObj(mObj);
        _setToCache("name",nameTemp);

        if (nameTemp != null) return nameTemp;
        return null;
    }

    public int getPersonalDynamicCount() {
        if (mObj == null) return 0;

        Integer personalDynamicCountCache = (Integer) _getFromCache("personalDynamicCount");
        if (personalDynamicCountCache != null) return personalDynamicCountCache;

        Integer personalDynamicCountTemp = getPersonalDynamicCountObj(mObj);
        _setToCache("personalDynamicCount",personalDynamicCountTemp);

        if (personalDynamicCountTemp != null) return personalDynamicCountTemp;
        return 0;
    }

    public String getPersonalDynamicCountStr() {
        if (mObj == null) return null;

        String personalDynamicCountStrCache = (String) _getFromCache("personalDynamicCountStr");
        if (personalDynamicCountStrCache != null) return personalDynamicCountStrCache;

        String personalDynamicCountStrTemp = getPersonalDynamicCountStrObj(mObj);
        _setToCache("personalDynamicCountStr",personalDynamicCountStrTemp);

        if (personalDynamicCountStrTemp != null) return personalDynamicCountStrTemp;
        return null;
    }

    /**
     * Same fallback with a long: an absent prestigeCount gives 0L.
     */
    public long getPrestigeCount() {
        if (mObj == null) return 0L;

        Long prestigeCountCache = (Long) _getFromCache("prestigeCount");
        if (prestigeCountCache != null) return prestigeCountCache;

        Long prestigeCountTemp = getPrestigeCountObj(mObj);
        _setToCache("prestigeCount",prestigeCountTemp);

        if (prestigeCountTemp != null) return prestigeCountTemp;
        return 0L;
    }

    public String getPrestigeCountStr() {
        if (mObj == null) return null;

        String prestigeCountStrCache = (String) _getFromCache("prestigeCountStr");
        if (prestigeCountStrCache != null) return prestigeCountStrCache;

        String prestigeCountStrTemp = getPrestigeCountStrObj(mObj);
        _setToCache("prestigeCountStr",prestigeCountStrTemp);

        if (prestigeCountStrTemp != null) return prestigeCountStrTemp;
        return null;
    }

    public int getQuestionCount() {
        if (mObj == null) return 0;

        Integer questionCountCache = (Integer) _getFromCache("questionCount");
        if (questionCountCache != null) return questionCountCache;

        Integer questionCountTemp = getQuestionCountObj(mObj);
        _setToCache("questionCount",questionCountTemp);

        if (questionCountTemp != null) return questionCountTemp;
        return 0;
    }

    public String getQuestionCountStr() {
        if (mObj == null) return null;

        String questionCountStrCache = (String) _getFromCache("questionCountStr");
        if (questionCountStrCache != null) return questionCountStrCache;

        String questionCountStrTemp = getQuestionCountStrObj(mObj);
        _setToCache("questionCountStr",questionCountStrTemp);

        if (questionCountStrTemp != null) return questionCountStrTemp;
        return null;
    }

    public String getResume() {
        if (mObj == null) return null;

        String resumeCache = (String) _getFromCache("resume");
        if (resumeCache != null) return resumeCache;

        String resumeTemp = getResumeObj(mObj);
        _setToCache("resume",resumeTemp);

        if (resumeTemp != null) return resumeTemp;
        return null;
    }

    public Integer getSex() {
        if (mObj == null) return null;

        Integer sexCache = (Integer) _getFromCache("sex");
        if (sexCache != null) return sexCache;

        Integer sexTemp = getSexObj(mObj);
        _setToCache("sex",sexTemp);

        if (sexTemp != null) return sexTemp;
        return null;
    }

    public BXShareReadDetail getShareReadDetail() {
        if (mObj == null) return null;

        BXShareReadDetail shareReadDetailCache = (BXShareReadDetail) _getFromCache("shareReadDetail");
        if (shareReadDetailCache != null) return shareReadDetailCache;

        BXShareReadDetail shareReadDetailTemp = getShareReadDetailObj(mObj);
        _setToCache("shareReadDetail",shareReadDetailTemp);

        if (shareReadDetailTemp != null) return shareReadDetailTemp;
        return null;
    }

    public String getShareReadDetailUrl() {
        if (mObj == null) return null;

        String shareReadDetailUrlCache = (String) _getFromCache("shareReadDetailUrl");
        if (shareReadDetailUrlCache != null) return shareReadDetailUrlCache;

        String shareReadDetailUrlTemp = getShareReadDetailUrlObj(mObj);
        _setToCache("shareReadDetailUrl",shareReadDetailUrlTemp);

        if (shareReadDetailUrlTemp != null) return shareReadDetailUrlTemp;
        return null;
    }

    public Integer getSubstituteType() {
        if (mObj == null) return null;

        Integer substituteTypeCache = (Integer) _getFromCache("substituteType");
        if (substituteTypeCache != null) return substituteTypeCache;

        Integer substituteTypeTemp = getSubstituteTypeObj(mObj);
        _setToCache("substituteType",substituteTypeTemp);

        if (substituteTypeTemp != null) return substituteTypeTemp;
        return null;
    }

    /**
     * Returns the stored value as a String, unlike the int-valued count getters.
     * getSupportCount390 reads a separate key, supportCount390, as an Integer.
     */
    public String getSupportCount() {
        if (mObj == null) return null;

        String supportCountCache = (String) _getFromCache("supportCount");
        if (supportCountCache != null) return supportCountCache;

        String supportCountTemp = getSupportCountObj(mObj);
        _setToCache("supportCount",supportCountTemp);

        if (supportCountTemp != null) return supportCountTemp;
        return null;
    }

    public Integer getSupportCount390() {
        if (mObj == null) return null;

        Integer supportCount390Cache = (Integer) _getFromCache("supportCount390");
        if (supportCount390Cache != null) return supportCount390Cache;

        Integer supportCount390Temp = getSupportCount390Obj(mObj);
        _setToCache("supportCount390",supportCount390Temp);

        if (supportCount390Temp != null) return supportCount390Temp;
        return null;
    }

    public String getSupportCount390Str() {
        if (mObj == null) return null;

        String supportCount390StrCache = (String) _getFromCache("supportCount390Str");
        if (supportCount390StrCache != null) return supportCount390StrCache;

        String supportCount390StrTemp = getSupportCount390StrObj(mObj);
        _setToCache("supportCount390Str",supportCount390StrTemp);

        if (supportCount390StrTemp != null) return supportCount390StrTemp;
        return null;
    }

    public int getTopicCount() {
        if (mObj == null) return 0;

        Integer topicCountCache = (Integer) _getFromCache("topicCount");
        if (topicCountCache != null) return topicCountCache;

        Integer topicCountTemp = getTopicCountObj(mObj);
        _setToCache("topicCount",topicCountTemp);

        if (topicCountTemp != null) return topicCountTemp;
        return 0;
    }

    public String getTopicCountStr() {
        if (mObj == null) return null;

        String topicCountStrCache = (String) _getFromCache("topicCountStr");
        if (topicCountStrCache != null) return topicCountStrCache;

        String topicCountStrTemp = getTopicCountStrObj(mObj);
        _setToCache("topicCountStr",topicCountStrTemp);

        if (topicCountStrTemp != null) return topicCountStrTemp;
        return null;
    }

    public Long getUserFavouriteCount() {
        if (mObj == null) return null;

        Long userFavouriteCountCache = (Long) _getFromCache("userFavouriteCount");
        if (userFavouriteCountCache != null) return userFavouriteCountCache;

        Long userFavouriteCountTemp = getUserFavouriteCountObj(mObj);
        _setToCache("userFavouriteCount",userFavouriteCountTemp);

        if (userFavouriteCountTemp != null) return userFavouriteCountTemp;
        return null;
    }

    public String getUserFavouriteCountStr() {
        if (mObj == null) return null;

        String userFavouriteCountStrCache = (String) _getFromCache("userFavouriteCountStr");
        if (userFavouriteCountStrCache != null) return userFavouriteCountStrCache;

        String userFavouriteCountStrTemp = getUserFavouriteCountStrObj(mObj);
        _setToCache("userFavouriteCountStr",userFavouriteCountStrTemp);

        if (userFavouriteCountStrTemp != null) return userFavouriteCountStrTemp;
        return null;
    }

    public Long getUserFavouriteCountV53() {
        if (mObj == null) return null;

        Long userFavouriteCountV53Cache = (Long) _getFromCache("userFavouriteCountV53");
        if (userFavouriteCountV53Cache != null) return userFavouriteCountV53Cache;

        Long userFavouriteCountV53Temp = getUserFavouriteCountV53Obj(mObj);
        _setToCache("userFavouriteCountV53",userFavouriteCountV53Temp);

        if (userFavouriteCountV53Temp != null) return userFavouriteCountV53Temp;
        return null;
    }

    public Long getUserId() {
        if (mObj == null) return null;

        Long userIdCache = (Long) _getFromCache("userId");
        if (userIdCache != null) return userIdCache;

        Long userIdTemp = getUserIdObj(mObj);
        _setToCache("userId",userIdTemp);

        if (userIdTemp != null) return userIdTemp;
        return null;
    }

    public int getUserType() {
        if (mObj == null) return 0;

        Integer userTypeCache = (Integer) _getFromCache("userType");
        if (userTypeCache != null) return userTypeCache;

        Integer userTypeTemp = getUserTypeObj(mObj);
        _setToCache("userType",userTypeTemp);

        if (userTypeTemp != null) return userTypeTemp;
        return 0;
    }

    public String getUserUuid() {
        if (mObj == null) return null;

        String userUuidCache = (String) _getFromCache("userUuid");
        if (userUuidCache != null) return userUuidCache;

        String userUuidTemp = getUserUuidObj(mObj);
        _setToCache("userUuid",userUuidTemp);

        if (userUuidTemp != null) return userUuidTemp;
        return null;
    }

    public String getViewAchievementJumpUrl() {
        if (mObj == null) return null;

        String viewAchievementJumpUrlCache = (String) _getFromCache("viewAchievementJumpUrl");
        if (viewAchievementJumpUrlCache != null) return viewAchievementJumpUrlCache;

        String viewAchievementJumpUrlTemp = getViewAchievementJumpUrlObj(mObj);
        _setToCache("viewAchievementJumpUrl",viewAchievementJumpUrlTemp);

        if (viewAchievementJumpUrlTemp != null) return viewAchievementJumpUrlTemp;
        return null;
    }

    public String getVipMemberJumpUrl() {
        if (mObj == null) return null;

        String vipMemberJumpUrlCache = (String) _getFromCache("vipMemberJumpUrl");
        if (vipMemberJumpUrlCache != null) return vipMemberJumpUrlCache;

        String vipMemberJumpUrlTemp = getVipMemberJumpUrlObj(mObj);
        _setToCache("vipMemberJumpUrl",vipMemberJumpUrlTemp);

        if (vipMemberJumpUrlTemp != null) return vipMemberJumpUrlTemp;
        return null;
    }

    public Integer getVipMemberRemainDays() {
        if (mObj == null) return null;

        Integer vipMemberRemainDaysCache = (Integer) _getFromCache("vipMemberRemainDays");
        if (vipMemberRemainDaysCache != null) return vipMemberRemainDaysCache;

        Integer vipMemberRemainDaysTemp = getVipMemberRemainDaysObj(mObj);
        _setToCache("vipMemberRemainDays",vipMemberRemainDaysTemp);

        if (vipMemberRemainDaysTemp != null) return vipMemberRemainDaysTemp;
        return null;
    }

    public int getVipMemberType() {
        if (mObj == null) return 0;

        Integer vipMemberTypeCache = (Integer) _getFromCache("vipMemberType");
        if (vipMemberTypeCache != null) return vipMemberTypeCache;

        Integer vipMemberTypeTemp = getVipMemberTypeObj(mObj);
        _setToCache("vipMemberType",vipMemberTypeTemp);

        if (vipMemberTypeTemp != null) return vipMemberTypeTemp;
        return 0;
    }

    public String getWonderfulCommentCount() {
        if (mObj == null) return null;

        String wonderfulCommentCountCache = (String) _getFromCache("wonderfulCommentCount");
        if (wonderfulCommentCountCache != null) return wonderfulCommentCountCache;

        String wonderfulCommentCountTemp = getWonderfulCommentCountObj(mObj);
        _setToCache("wonderfulCommentCount",wonderfulCommentCountTemp);

        if (wonderfulCommentCountTemp != null) return wonderfulCommentCountTemp;
        return null;
    }

    /**
     * 是否经过改变
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Merge another object with current object
     * @param obj The object to merge
     * @param confuse Whether the object is confused and has to be converted to the raw form first
     * @return Operate result
     */
    public boolean merge(JSONObject obj, boolean confuse) {
        // A null argument leaves the data, the cache and the changed flag untouched.
        if (obj == null) return false;
        // The flag is raised before the try, so it stays true even when the merge fails and false
        // is returned.
        mChanged = true;
        try {
            // The cache must be emptied before mObj changes. Otherwise getters would keep
            // returning values read before the merge for keys the merge replaced.
            _clearCache();
            JSONObject object;
            if (confuse) {
                // Keys in the confused form are converted to the raw form first, since mObj and
                // the cache are keyed by raw names.
                object = confusionToRawObject(obj, false);
            } else {
                object = obj;
            }
            // Must run before the loop, which writes into mObj directly.
            checkAndCreate();
            // Shallow, key-by-key merge. Keys present in obj overwrite the same keys in mObj, keys
            // absent from obj are kept, and nested values are stored as the same references.
            for (String key : object.keySet()) {
                mObj.put(key, object.get(key));
            }
            if (mObserver != null) {
                // Passing null tells the observer that any number of properties changed, where the
                // setters pass one key.
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean merge(BaseInterface obj) {
        if (obj == null) return false;
        JSONObject rawObj = (JSONObject) obj._getAsObject(false);
        return merge(rawObj, false);
    }

    /**
     * Each setter follows the same order: raise the flag, make sure mObj exists, put the value in
     * the cache, write it into mObj, then notify the observer. Because the cache is written
     * directly, the next read of this key returns the new value without going back to mObj.
     */
    public void setAgreeCount(int agreeCount) {
        mChanged = true;
        checkAndCreate();
        // The int is cached boxed as an Integer.
        _setToCache("agreeCount",agreeCount);
        setAgreeCount(agreeCount,mObj);

        // The observer is called last, so a listener reading agreeCount back already sees the new
        // value.
        if (mObserver != null) {
            // Unlike merge, a setter reports the single key it changed.
            mObserver.onChanged("agreeCount");
        }
    }

    public void setAgreeCountStr(String agreeCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache("agreeCountStr",agreeCountStr);
        setAgreeCountStr(agreeCountStr,mObj);

        if (mObserver != null) {
            mObserver.onChanged("agreeCountStr");
        }
    }

    public void setAgreeCountUrl(String agreeCountUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache("agreeCountUrl",agreeCountUrl);
        setAgreeCountUrl(agreeCountUrl,mObj);

        if (mObserver != null) {
            mObserver.onChanged("agreeCountUrl");
        }
    }

    public void setAnswerCount(int answerCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("answerCount",answerCount);
        setAnswerCount(answerCount,mObj);

        if (mObserver != null) {
            mObserver.onChanged("answerCount");
        }
    }

    public void setAnswerCountStr(String answerCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache("answerCountStr",answerCountStr);
        setAnswerCountStr(answerCountStr,mObj);

        if (mObserver != null) {
            mObserver.onChanged("answerCountStr");
        }
    }

    public void setBannerImgUrl(String bannerImgUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache("bannerImgUrl",bannerImgUrl);
        setBannerImgUrl(bannerImgUrl,mObj);

        if (mObserver != null) {
            mObserver.onChanged("bannerImgUrl");
        }
    }

    public void setBannerJumpUrl(String bannerJumpUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache("bannerJumpUrl",bannerJumpUrl);
        setBannerJumpUrl(bannerJumpUrl,mObj);

        if (mObserver != null) {
            mObserver.onChanged("bannerJumpUrl");
        }
    }

    public void setBecomeCommunityUserUrl(String becomeCommunityUserUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache("becomeCommunityUserUrl",becomeCommunityUserUrl);
        setBecomeCommunityUserUrl(becomeCommunityUserUrl,mObj);

        if (mObserver != null) {
            mObserver.onChanged("becomeCommunityUserUrl");
        }
    }

    /**
     * Boxed parameter, so null can be passed and is cached as null.
     */
    public void setCommentCount(Long commentCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("commentCount",commentCount);
        setCommentCount(commentCount,mObj);

        if (mObserver != null) {
            mObserver.onChanged("commentCount");
        }
    }

    public void setCommunityNewsCount(Long communityNewsCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("communityNewsCount",communityNewsCount);
        setCommunityNewsCount(communityNewsCount,mObj);

        if (mObserver != null) {
            mObserver.onChanged("communityNewsCount");
        }
    }

    public void setCommunityUserTitle(String communityUserTitle) {
        mChanged = true;
        checkAndCreate();
        _setToCache("communityUserTitle",communityUserTitle);
        setCommunityUserTitle(communityUserTitle,mObj);

        if (mObserver != null) {
            mObserver.onChanged("communityUserTitle");
        }
    }

    public void setCommunityUserTitleImgUrl(String communityUserTitleImgUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache("communityUserTitleImgUrl",communityUserTitleImgUrl);
        setCommunityUserTitleImgUrl(communityUserTitleImgUrl,mObj);

        if (mObserver != null) {
            mObserver.onChanged("communityUserTitleImgUrl");
        }
    }

    public void setCompanyName(String companyName) {
        mChanged = true;
        checkAndCreate();
        _setToCache("companyName",companyName);
        setCompanyName(companyName,mObj);

        if (mObserver != null) {
            mObserver.onChanged("companyName");
        }
    }
}
