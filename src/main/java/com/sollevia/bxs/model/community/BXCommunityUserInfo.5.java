package com.sollevia.bxs.model.community;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;

/**
 * Static helpers that read and write a user's fields directly in a JSONObject, by key. Every
 * accessor catches conversion and map errors, prints the stack trace, and returns a default or
 * null instead of throwing.
 */
public class BXCommunityUserInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * Every failure of getUserTypeObj becomes 0, so a stored 0 and an absent or unreadable
     * userType look the same to the caller.
     */
    public static int getUserType(JSONObject jsonObject) {
        Integer userType = getUserTypeObj(jsonObject);
        return userType == null ? 0 : userType;
    }

    /**
     * Returns null when the JSON object is null, the key is absent, or conversion throws. Use
     * getUserType when a 0 default is wanted instead.
     */
    public static Integer getUserTypeObj(JSONObject jsonObject) {
        try {
            // The cast is inside the try. A converted value that is not an Integer throws
            // ClassCastException, lands in the catch, and yields null, the same as a missing key.
            return (Integer) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("userType"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the getUserUuidObj result unchanged. It is null when the object is null, the key is
     * absent, or conversion fails.
     */
    public static String getUserUuid(JSONObject jsonObject) {
        String userUuid = getUserUuidObj(jsonObject);
        return userUuid == null ? null : userUuid;
    }

    /**
     * The uuid is read through the String converter. Any exception during conversion gives null.
     */
    public static String getUserUuidObj(JSONObject jsonObject) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("userUuid"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getViewAchievementJumpUrl(JSONObject jsonObject) {
        String viewAchievementJumpUrl = getViewAchievementJumpUrlObj(jsonObject);
        return viewAchievementJumpUrl == null ? null : viewAchievementJumpUrl;
    }

    public static String getViewAchievementJumpUrlObj(JSONObject jsonObject) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("viewAchievementJumpUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getVipMemberJumpUrl(JSONObject jsonObject) {
        String vipMemberJumpUrl = getVipMemberJumpUrlObj(jsonObject);
        return vipMemberJumpUrl == null ? null : vipMemberJumpUrl;
    }

    public static String getVipMemberJumpUrlObj(JSONObject jsonObject) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("vipMemberJumpUrl"), String.class, null, 0, false);
        } catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Unlike getVipMemberType, this keeps null for a missing value instead of defaulting to 0, so
     * callers must check before unboxing.
     */
    public static Integer getVipMemberRemainDays(JSONObject jsonObject) {
        Integer vipMemberRemainDays = getVipMemberRemainDaysObj(jsonObject);
        return vipMemberRemainDays == null ? null : vipMemberRemainDays;
    }

    public static Integer getVipMemberRemainDaysObj(JSONObject jsonObject) {
        try {
            return (Integer) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("vipMemberRemainDays"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Defaults to 0 when vipMemberType is absent, unreadable, or the object is null.
     */
    public static int getVipMemberType(JSONObject jsonObject) {
        Integer vipMemberType = getVipMemberTypeObj(jsonObject);
        return vipMemberType == null ? 0 : vipMemberType;
    }

    public static Integer getVipMemberTypeObj(JSONObject jsonObject) {
        try {
            return (Integer) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("vipMemberType"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * This count is read as a String, not a number, and is null when absent or unreadable.
     */
    public static String getWonderfulCommentCount(JSONObject jsonObject) {
        String wonderfulCommentCount = getWonderfulCommentCountObj(jsonObject);
        return wonderfulCommentCount == null ? null : wonderfulCommentCount;
    }

    public static String getWonderfulCommentCountObj(JSONObject jsonObject) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("wonderfulCommentCount"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns false when rpcObject is null or the hasFocus flag is absent or unreadable.
     */
    public static boolean hasFocusFrom(RpcConvertInterface rpcObject) {
        // Both branches of this ternary are references, so its type is Boolean. A null rpcObject
        // therefore gives null here instead of an unboxing NullPointerException, and the next line
        // turns that null into false.
        Boolean hasFocus = rpcObject == null ? null : getHasFocusObj(rpcObject._getRpcJSONObject());
        return hasFocus == null ? false : hasFocus;
    }

    public static String hostUuidFrom(RpcConvertInterface rpcObject) {
        String hostUuid = rpcObject == null ? null : getHostUuidObj(rpcObject._getRpcJSONObject());
        return hostUuid == null ? null : hostUuid;
    }

    /**
     * Returns 0 when rpcObject is null or inviteAnswerCount is absent. The local is an Integer, so
     * the null branch is unboxed only after the check on the next line.
     */
    public static int inviteAnswerCountFrom(RpcConvertInterface rpcObject) {
        Integer inviteAnswerCount = rpcObject == null ? null : getInviteAnswerCountObj(rpcObject._getRpcJSONObject());
        return inviteAnswerCount == null ? 0 : inviteAnswerCount;
    }

    public static String inviteAnswerCountStrFrom(RpcConvertInterface rpcObject) {
        String inviteAnswerCountStr = rpcObject == null ? null : getInviteAnswerCountStrObj(rpcObject._getRpcJSONObject());
        return inviteAnswerCountStr == null ? null : inviteAnswerCountStr;
    }

    public static boolean isCurrentUserFrom(RpcConvertInterface rpcObject) {
        Boolean isCurrentUser = rpcObject == null ? null : getIsCurrentUserObj(rpcObject._getRpcJSONObject());
        return isCurrentUser == null ? false : isCurrentUser;
    }

    public static boolean isExistsUnreadShareInfoFrom(RpcConvertInterface rpcObject) {
        Boolean isExistsUnreadShareInfo = rpcObject == null ? null : getIsExistsUnreadShareInfoObj(rpcObject._getRpcJSONObject());
        return isExistsUnreadShareInfo == null ? false : isExistsUnreadShareInfo;
    }

    public static boolean isLiveHostFrom(RpcConvertInterface rpcObject) {
        Boolean isLiveHost = rpcObject == null ? null : getIsLiveHostObj(rpcObject._getRpcJSONObject());
        return isLiveHost == null ? false : isLiveHost;
    }

    /**
     * Null when rpcObject is null; otherwise whatever getLearningCategoryPointsStatsObj returns.
     */
    public static BXLearningCategoryPointsStats learningCategoryPointsStatsFrom(RpcConvertInterface rpcObject) {
        BXLearningCategoryPointsStats learningCategoryPointsStats = rpcObject == null ? null : getLearningCategoryPointsStatsObj(rpcObject._getRpcJSONObject());
        return learningCategoryPointsStats == null ? null : learningCategoryPointsStats;
    }

    public static int learningNewsCountFrom(RpcConvertInterface rpcObject) {
        Integer learningNewsCount = rpcObject == null ? null : getLearningNewsCountObj(rpcObject._getRpcJSONObject());
        return learningNewsCount == null ? 0 : learningNewsCount;
    }

    public static String learningNewsCountStrFrom(RpcConvertInterface rpcObject) {
        String learningNewsCountStr = rpcObject == null ? null : getLearningNewsCountStrObj(rpcObject._getRpcJSONObject());
        return learningNewsCountStr == null ? null : learningNewsCountStr;
    }

    public static BXLearningTimeStats learningTimeStatsFrom(RpcConvertInterface rpcObject) {
        BXLearningTimeStats learningTimeStats = rpcObject == null ? null : getLearningTimeStatsObj(rpcObject._getRpcJSONObject());
        return learningTimeStats == null ? null : learningTimeStats;
    }

    /**
     * Level stays nullable, unlike the count readers here that default to 0.
     */
    public static Integer levelFrom(RpcConvertInterface rpcObject) {
        Integer level = rpcObject == null ? null : getLevelObj(rpcObject._getRpcJSONObject());
        return level == null ? null : level;
    }

    public static int liveCountFrom(RpcConvertInterface rpcObject) {
        Integer liveCount = rpcObject == null ? null : getLiveCountObj(rpcObject._getRpcJSONObject());
        return liveCount == null ? 0 : liveCount;
    }

    public static String liveCountStrFrom(RpcConvertInterface rpcObject) {
        String liveCountStr = rpcObject == null ? null : getLiveCountStrObj(rpcObject._getRpcJSONObject());
        return liveCountStr == null ? null : liveCountStr;
    }

    public static String liveHostUrlFrom(RpcConvertInterface rpcObject) {
        String liveHostUrl = rpcObject == null ? null : getLiveHostUrlObj(rpcObject._getRpcJSONObject());
        return liveHostUrl == null ? null : liveHostUrl;
    }

    public static String logoImgFrom(RpcConvertInterface rpcObject) {
        String logoImg = rpcObject == null ? null : getLogoImgObj(rpcObject._getRpcJSONObject());
        return logoImg == null ? null : logoImg;
    }

    public static String memberIconUrlFrom(RpcConvertInterface rpcObject) {
        String memberIconUrl = rpcObject == null ? null : getMemberIconUrlObj(rpcObject._getRpcJSONObject());
        return memberIconUrl == null ? null : memberIconUrl;
    }

    public static String memberJumpUrlFrom(RpcConvertInterface rpcObject) {
        String memberJumpUrl = rpcObject == null ? null : getMemberJumpUrlObj(rpcObject._getRpcJSONObject());
        return memberJumpUrl == null ? null : memberJumpUrl;
    }

    public static String memberNameFrom(RpcConvertInterface rpcObject) {
        String memberName = rpcObject == null ? null : getMemberNameObj(rpcObject._getRpcJSONObject());
        return memberName == null ? null : memberName;
    }

    public static int myAskCountFrom(RpcConvertInterface rpcObject) {
        Integer myAskCount = rpcObject == null ? null : getMyAskCountObj(rpcObject._getRpcJSONObject());
        return myAskCount == null ? 0 : myAskCount;
    }

    public static int myPhotoCountFrom(RpcConvertInterface rpcObject) {
        Integer myPhotoCount = rpcObject == null ? null : getMyPhotoCountObj(rpcObject._getRpcJSONObject());
        return myPhotoCount == null ? 0 : myPhotoCount;
    }

    public static String myPhotoCountStrFrom(RpcConvertInterface rpcObject) {
        String myPhotoCountStr = rpcObject == null ? null : getMyPhotoCountStrObj(rpcObject._getRpcJSONObject());
        return myPhotoCountStr == null ? null : myPhotoCountStr;
    }

    public static int myShortVideoCountFrom(RpcConvertInterface rpcObject) {
        Integer myShortVideoCount = rpcObject == null ? null : getMyShortVideoCountObj(rpcObject._getRpcJSONObject());
        return myShortVideoCount == null ? 0 : myShortVideoCount;
    }

    public static String nameFrom(RpcConvertInterface rpcObject) {
        String name = rpcObject == null ? null : getNameObj(rpcObject._getRpcJSONObject());
        return name == null ? null : name;
    }

    public static int personalDynamicCountFrom(RpcConvertInterface rpcObject) {
        Integer personalDynamicCount = rpcObject == null ? null : getPersonalDynamicCountObj(rpcObject._getRpcJSONObject());
        return personalDynamicCount == null ? 0 : personalDynamicCount;
    }

    public static String personalDynamicCountStrFrom(RpcConvertInterface rpcObject) {
        String personalDynamicCountStr = rpcObject == null ? null : getPersonalDynamicCountStrObj(rpcObject._getRpcJSONObject());
        return personalDynamicCountStr == null ? null : personalDynamicCountStr;
    }

    /**
     * Prestige is read as a long, and a null rpcObject or a missing value gives 0L.
     */
    public static long prestigeCountFrom(RpcConvertInterface rpcObject) {
        Long prestigeCount = rpcObject == null ? null : getPrestigeCountObj(rpcObject._getRpcJSONObject());
        return prestigeCount == null ? 0L : prestigeCount;
    }

    public static String prestigeCountStrFrom(RpcConvertInterface rpcObject) {
        String prestigeCountStr = rpcObject == null ? null : getPrestigeCountStrObj(rpcObject._getRpcJSONObject());
        return prestigeCountStr == null ? null : prestigeCountStr;
    }

    public static int questionCountFrom(RpcConvertInterface rpcObject) {
        Integer questionCount = rpcObject == null ? null : getQuestionCountObj(rpcObject._getRpcJSONObject());
        return questionCount == null ? 0 : questionCount;
    }

    public static String questionCountStrFrom(RpcConvertInterface rpcObject) {
        String questionCountStr = rpcObject == null ? null : getQuestionCountStrObj(rpcObject._getRpcJSONObject());
        return questionCountStr == null ? null : questionCountStr;
    }

    public static String resumeFrom(RpcConvertInterface rpcObject) {
        String resume = rpcObject == null ? null : getResumeObj(rpcObject._getRpcJSONObject());
        return resume == null ? null : resume;
    }

    /**
     * Primitive setters always write the key, so agreeCount cannot be cleared through this method,
     * and 0 is stored as 0. This call leaves agreeCountStr untouched, so the number and its String
     * form can disagree until both are set.
     */
    public static void setAgreeCount(int agreeCount, JSONObject jsonObject) {
        // A null target is ignored without any signal. Every setter in this class does the same.
        if (jsonObject == null) {
            return;
        }
        try {
            jsonObject.put("agreeCount", agreeCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null value removes agreeCountStr rather than storing JSON null, so a later read treats the
     * key as absent.
     */
    public static void setAgreeCountStr(String agreeCountStr, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (agreeCountStr == null) {
                jsonObject.remove("agreeCountStr");
            } else
                jsonObject.put("agreeCountStr", agreeCountStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null URL removes agreeCountUrl. Any other value, including an empty string, is stored as
     * given.
     */
    public static void setAgreeCountUrl(String agreeCountUrl, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (agreeCountUrl == null) {
                jsonObject.remove("agreeCountUrl");
            } else
                jsonObject.put("agreeCountUrl", agreeCountUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * answerCount is always written. Any stale answerCountStr stays until setAnswerCountStr is
     * called.
     */
    public static void setAnswerCount(int answerCount, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            jsonObject.put("answerCount", answerCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setAnswerCountStr(String answerCountStr, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (answerCountStr == null) {
                jsonObject.remove("answerCountStr");
            } else
                jsonObject.put("answerCountStr", answerCountStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setBannerImgUrl(String bannerImgUrl, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (bannerImgUrl == null) {
                jsonObject.remove("bannerImgUrl");
            } else
                jsonObject.put("bannerImgUrl", bannerImgUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setBannerJumpUrl(String bannerJumpUrl, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (bannerJumpUrl == null) {
                jsonObject.remove("bannerJumpUrl");
            } else
                jsonObject.put("bannerJumpUrl", bannerJumpUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setBecomeCommunityUserUrl(String becomeCommunityUserUrl, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (becomeCommunityUserUrl == null) {
                jsonObject.remove("becomeCommunityUserUrl");
            } else
                jsonObject.put("becomeCommunityUserUrl", becomeCommunityUserUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Long setters follow the String rule: null removes commentCount, and any other value is
     * stored as given.
     */
    public static void setCommentCount(Long commentCount, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (commentCount == null) {
                jsonObject.remove("commentCount");
            } else
                jsonObject.put("commentCount", commentCount == null ? null : commentCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCommunityNewsCount(Long communityNewsCount, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (communityNewsCount == null) {
                jsonObject.remove("communityNewsCount");
            } else
                jsonObject.put("communityNewsCount", communityNewsCount == null ? null : communityNewsCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCommunityUserTitle(String communityUserTitle, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (communityUserTitle == null) {
                jsonObject.remove("communityUserTitle");
            } else
                jsonObject.put("communityUserTitle", communityUserTitle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCommunityUserTitleImgUrl(String communityUserTitleImgUrl, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (communityUserTitleImgUrl == null) {
                jsonObject.remove("communityUserTitleImgUrl");
            } else
                jsonObject.put("communityUserTitleImgUrl", communityUserTitleImgUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCompanyName(String companyName, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (companyName == null) {
                jsonObject.remove("companyName");
            } else
                jsonObject.put("companyName", companyName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCompanyNameOrTitle(String companyNameOrTitle, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (companyNameOrTitle == null) {
                jsonObject.remove("companyNameOrTitle");
            } else
                jsonObject.put("companyNameOrTitle", companyNameOrTitle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setExcellentCourseCount(Long excellentCourseCount, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (excellentCourseCount == null) {
                jsonObject.remove("excellentCourseCount");
            } else
                jsonObject.put("excellentCourseCount", excellentCourseCount == null ? null : excellentCourseCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setExcellentCourseCountStr(String excellentCourseCountStr, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (excellentCourseCountStr == null) {
                jsonObject.remove("excellentCourseCountStr");
            } else
                jsonObject.put("excellentCourseCountStr", excellentCourseCountStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setExpertConsultUrl(String expertConsultUrl, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (expertConsultUrl == null) {
                jsonObject.remove("expertConsultUrl");
            } else
                jsonObject.put("expertConsultUrl", expertConsultUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setExpertDetailUrl(String expertDetailUrl, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (expertDetailUrl == null) {
                jsonObject.remove("expertDetailUrl");
            } else
                jsonObject.put("expertDetailUrl", expertDetailUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same rule as setAgreeCount: the int is always stored, and fansCountStr is not changed by
     * this call.
     */
    public static void setFansCount(int fansCount, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            jsonObject.put("fansCount", fansCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setFansCountStr(String fansCountStr, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (fansCountStr == null) {
                jsonObject.remove("fansCountStr");
            } else
                jsonObject.put("fansCountStr", fansCountStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setFavouriteCount(Long favouriteCount, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (favouriteCount == null) {
                jsonObject.remove("favouriteCount");
            } else
                jsonObject.put("favouriteCount", favouriteCount == null ? null : favouriteCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setFocusCount(int focusCount, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            jsonObject.put("focusCount", focusCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setFocusCountStr(String focusCountStr, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (focusCountStr == null) {
                jsonObject.remove("focusCountStr");
            } else
                jsonObject.put("focusCountStr", focusCountStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setFocusQuestionCount(int focusQuestionCount, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            jsonObject.put("focusQuestionCount", focusQuestionCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setFocusQuestionCountStr(String focusQuestionCountStr, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (focusQuestionCountStr == null) {
                jsonObject.remove("focusQuestionCountStr");
            } else
                jsonObject.put("focusQuestionCountStr", focusQuestionCountStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the Long rule: null removes focusTime instead of writing null.
     */
    public static void setFocusTime(Long focusTime, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (focusTime == null) {
                jsonObject.remove("focusTime");
            } else
                jsonObject.put("focusTime", focusTime == null ? null : focusTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setFocusUserCount(int focusUserCount, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            jsonObject.put("focusUserCount", focusUserCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setFocusUserCountStr(String focusUserCountStr, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (focusUserCountStr == null) {
                jsonObject.remove("focusUserCountStr");
            } else
                jsonObject.put("focusUserCountStr", focusUserCountStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setGainCommunityTitleUrl(String gainCommunityTitleUrl, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (gainCommunityTitleUrl == null) {
                jsonObject.remove("gainCommunityTitleUrl");
            } else
                jsonObject.put("gainCommunityTitleUrl", gainCommunityTitleUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * hasFocus is always written. A stored false and an absent key both read back as false through
     * hasFocusFrom.
     */
    public static void setHasFocus(boolean hasFocus, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            jsonObject.put("hasFocus", hasFocus);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setHostUuid(String hostUuid, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (hostUuid == null) {
                jsonObject.remove("hostUuid");
            } else
                jsonObject.put("hostUuid", hostUuid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
