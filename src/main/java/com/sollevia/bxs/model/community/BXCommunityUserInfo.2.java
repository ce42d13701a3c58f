package com.sollevia.bxs.model.community;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;

/**
 * This model carries community user info and works both as an RPC payload and as a convertible
 * model. Per-field names and types live in the static maps below, which are built once on first
 * use.
 */
public class BXCommunityUserInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * These static maps are shared by every instance. They stay null until checkAndInitial runs,
     * so code reading them must call that method first.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * This method builds all four lookup maps in one pass under the class lock. Calling it again
     * does no work after the first call.
     */
    private static void checkAndInitial() {
        synchronized(BXCommunityUserInfo.class) {
            // mFieldTypeMap being non-null is the only "already built" flag. The check sits inside
            // the class lock, so concurrent first calls build the maps exactly once and later
            // calls return at once.
            if(mFieldTypeMap != null) {
                return;
            }
            // mGenricFieldTypeMap is created here but gets no entries, so every lookup in it for
            // this class finds nothing.
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            // Every key in mFieldToConfusionMap maps to the identical string. Any field added to
            // the class needs a matching entry here, in mConfusionToFieldMap and in mFieldTypeMap,
            // or the three maps stop agreeing.
            mFieldToConfusionMap.put("agreeCount", "agreeCount");
            mFieldToConfusionMap.put("agreeCountStr", "agreeCountStr");
            mFieldToConfusionMap.put("agreeCountUrl", "agreeCountUrl");
            mFieldToConfusionMap.put("answerCount", "answerCount");
            mFieldToConfusionMap.put("answerCountStr", "answerCountStr");
            mFieldToConfusionMap.put("bannerImgUrl", "bannerImgUrl");
            mFieldToConfusionMap.put("bannerJumpUrl", "bannerJumpUrl");
            mFieldToConfusionMap.put("becomeCommunityUserUrl", "becomeCommunityUserUrl");
            mFieldToConfusionMap.put("commentCount", "commentCount");
            mFieldToConfusionMap.put("communityNewsCount", "communityNewsCount");
            mFieldToConfusionMap.put("communityUserTitle", "communityUserTitle");
            mFieldToConfusionMap.put("communityUserTitleImgUrl", "communityUserTitleImgUrl");
            mFieldToConfusionMap.put("companyName", "companyName");
            mFieldToConfusionMap.put("companyNameOrTitle", "companyNameOrTitle");
            mFieldToConfusionMap.put("excellentCourseCount", "excellentCourseCount");
            mFieldToConfusionMap.put("excellentCourseCountStr", "excellentCourseCountStr");
            mFieldToConfusionMap.put("expertConsultUrl", "expertConsultUrl");
            mFieldToConfusionMap.put("expertDetailUrl", "expertDetailUrl");
            mFieldToConfusionMap.put("fansCount", "fansCount");
            mFieldToConfusionMap.put("fansCountStr", "fansCountStr");
            mFieldToConfusionMap.put("favouriteCount", "favouriteCount");
            mFieldToConfusionMap.put("focusCount", "focusCount");
            mFieldToConfusionMap.put("focusCountStr", "focusCountStr");
            mFieldToConfusionMap.put("focusQuestionCount", "focusQuestionCount");
            mFieldToConfusionMap.put("focusQuestionCountStr", "focusQuestionCountStr");
            mFieldToConfusionMap.put("focusTime", "focusTime");
            mFieldToConfusionMap.put("focusUserCount", "focusUserCount");
            mFieldToConfusionMap.put("focusUserCountStr", "focusUserCountStr");
            mFieldToConfusionMap.put("gainCommunityTitleUrl", "gainCommunityTitleUrl");
            mFieldToConfusionMap.put("hasFocus", "hasFocus");
            mFieldToConfusionMap.put("hostUuid", "hostUuid");
            mFieldToConfusionMap.put("inviteAnswerCount", "inviteAnswerCount");
            mFieldToConfusionMap.put("inviteAnswerCountStr", "inviteAnswerCountStr");
            mFieldToConfusionMap.put("isCurrentUser", "isCurrentUser");
            mFieldToConfusionMap.put("isExistsUnreadShareInfo", "isExistsUnreadShareInfo");
            mFieldToConfusionMap.put("isLiveHost", "isLiveHost");
            mFieldToConfusionMap.put("learningCategoryPointsStats", "learningCategoryPointsStats");
            mFieldToConfusionMap.put("learningNewsCount", "learningNewsCount");
            mFieldToConfusionMap.put("learningNewsCountStr", "learningNewsCountStr");
            mFieldToConfusionMap.put("learningTimeStats", "learningTimeStats");
            mFieldToConfusionMap.put("level", "level");
            mFieldToConfusionMap.put("liveCount", "liveCount");
            mFieldToConfusionMap.put("liveCountStr", "liveCountStr");
            mFieldToConfusionMap.put("liveHostUrl", "liveHostUrl");
            mFieldToConfusionMap.put("logoImg", "logoImg");
            mFieldToConfusionMap.put("memberIconUrl", "memberIconUrl");
            mFieldToConfusionMap.put("memberJumpUrl", "memberJumpUrl");
            mFieldToConfusionMap.put("memberName", "memberName");
            mFieldToConfusionMap.put("myAskCount", "myAskCount");
            mFieldToConfusionMap.put("myPhotoCount", "myPhotoCount");
            mFieldToConfusionMap.put("myPhotoCountStr", "myPhotoCountStr");
            mFieldToConfusionMap.put("myShortVideoCount", "myShortVideoCount");
            mFieldToConfusionMap.put("name", "name");
            mFieldToConfusionMap.put("personalDynamicCount", "personalDynamicCount");
            mFieldToConfusionMap.put("personalDynamicCountStr", "personalDynamicCountStr");
            mFieldToConfusionMap.put("prestigeCount", "prestigeCount");
            mFieldToConfusionMap.put("prestigeCountStr", "prestigeCountStr");
            mFieldToConfusionMap.put("questionCount", "questionCount");
            mFieldToConfusionMap.put("questionCountStr", "questionCountStr");
            mFieldToConfusionMap.put("resume", "resume");
            mFieldToConfusionMap.put("sex", "sex");
            mFieldToConfusionMap.put("shareReadDetail", "shareReadDetail");
            mFieldToConfusionMap.put("shareReadDetailUrl", "shareReadDetailUrl");
            mFieldToConfusionMap.put("substituteType", "substituteType");
            mFieldToConfusionMap.put("supportCount", "supportCount");
            mFieldToConfusionMap.put("supportCount390", "supportCount390");
            mFieldToConfusionMap.put("supportCount390Str", "supportCount390Str");
            mFieldToConfusionMap.put("topicCount", "topicCount");
            mFieldToConfusionMap.put("topicCountStr", "topicCountStr");
            mFieldToConfusionMap.put("userFavouriteCount", "userFavouriteCount");
            mFieldToConfusionMap.put("userFavouriteCountStr", "userFavouriteCountStr");
            mFieldToConfusionMap.put("userFavouriteCountV53", "userFavouriteCountV53");
            mFieldToConfusionMap.put("userId", "userId");
            mFieldToConfusionMap.put("userType", "userType");
            mFieldToConfusionMap.put("userUuid", "userUuid");
            mFieldToConfusionMap.put("viewAchievementJumpUrl", "viewAchievementJumpUrl");
            mFieldToConfusionMap.put("vipMemberJumpUrl", "vipMemberJumpUrl");
            mFieldToConfusionMap.put("vipMemberRemainDays", "vipMemberRemainDays");
            mFieldToConfusionMap.put("vipMemberType", "vipMemberType");
            mFieldToConfusionMap.put("wonderfulCommentCount", "wonderfulCommentCount");
            // This is the reverse of mFieldToConfusionMap and must hold the same pairs swapped.
            // Since each pair is name to same name, the two maps hold identical contents.
            mConfusionToFieldMap.put("agreeCount", "agreeCount");
            mConfusionToFieldMap.put("agreeCountStr", "agreeCountStr");
            mConfusionToFieldMap.put("agreeCountUrl", "agreeCountUrl");
            mConfusionToFieldMap.put("answerCount", "answerCount");
            mConfusionToFieldMap.put("answerCountStr", "answerCountStr");
            mConfusionToFieldMap.put("bannerImgUrl", "bannerImgUrl");
            mConfusionToFieldMap.put("bannerJumpUrl", "bannerJumpUrl");
            mConfusionToFieldMap.put("becomeCommunityUserUrl", "becomeCommunityUserUrl");
            mConfusionToFieldMap.put("commentCount", "commentCount");
            mConfusionToFieldMap.put("communityNewsCount", "communityNewsCount");
            mConfusionToFieldMap.put("communityUserTitle", "communityUserTitle");
            mConfusionToFieldMap.put("communityUserTitleImgUrl", "communityUserTitleImgUrl");
            mConfusionToFieldMap.put("companyName", "companyName");
            mConfusionToFieldMap.put("companyNameOrTitle", "companyNameOrTitle");
            mConfusionToFieldMap.put("excellentCourseCount", "excellentCourseCount");
            mConfusionToFieldMap.put("excellentCourseCountStr", "excellentCourseCountStr");
            mConfusionToFieldMap.put("expertConsultUrl", "expertConsultUrl");
            mConfusionToFieldMap.put("expertDetailUrl", "expertDetailUrl");
            mConfusionToFieldMap.put("fansCount", "fansCount");
            mConfusionToFieldMap.put("fansCountStr", "fansCountStr");
            mConfusionToFieldMap.put("favouriteCount", "favouriteCount");
            mConfusionToFieldMap.put("focusCount", "focusCount");
            mConfusionToFieldMap.put("focusCountStr", "focusCountStr");
            mConfusionToFieldMap.put("focusQuestionCount", "focusQuestionCount");
            mConfusionToFieldMap.put("focusQuestionCountStr", "focusQuestionCountStr");
            mConfusionToFieldMap.put("focusTime", "focusTime");
            mConfusionToFieldMap.put("focusUserCount", "focusUserCount");
            mConfusionToFieldMap.put("focusUserCountStr", "focusUserCountStr");
            mConfusionToFieldMap.put("gainCommunityTitleUrl", "gainCommunityTitleUrl");
            mConfusionToFieldMap.put("hasFocus", "hasFocus");
            mConfusionToFieldMap.put("hostUuid", "hostUuid");
            mConfusionToFieldMap.put("inviteAnswerCount", "inviteAnswerCount");
            mConfusionToFieldMap.put("inviteAnswerCountStr", "inviteAnswerCountStr");
            mConfusionToFieldMap.put("isCurrentUser", "isCurrentUser");
            mConfusionToFieldMap.put("isExistsUnreadShareInfo", "isExistsUnreadShareInfo");
            mConfusionToFieldMap.put("isLiveHost", "isLiveHost");
            mConfusionToFieldMap.put("learningCategoryPointsStats", "learningCategoryPointsStats");
            mConfusionToFieldMap.put("learningNewsCount", "learningNewsCount");
            mConfusionToFieldMap.put("learningNewsCountStr", "learningNewsCountStr");
            mConfusionToFieldMap.put("learningTimeStats", "learningTimeStats");
            mConfusionToFieldMap.put("level", "level");
            mConfusionToFieldMap.put("liveCount", "liveCount");
            mConfusionToFieldMap.put("liveCountStr", "liveCountStr");
            mConfusionToFieldMap.put("liveHostUrl", "liveHostUrl");
            mConfusionToFieldMap.put("logoImg", "logoImg");
            mConfusionToFieldMap.put("memberIconUrl", "memberIconUrl");
            mConfusionToFieldMap.put("memberJumpUrl", "memberJumpUrl");
            mConfusionToFieldMap.put("memberName", "memberName");
            mConfusionToFieldMap.put("myAskCount", "myAskCount");
            mConfusionToFieldMap.put("myPhotoCount", "myPhotoCount");
            mConfusionToFieldMap.put("myPhotoCountStr", "myPhotoCountStr");
            mConfusionToFieldMap.put("myShortVideoCount", "myShortVideoCount");
            mConfusionToFieldMap.put("name", "name");
            mConfusionToFieldMap.put("personalDynamicCount", "personalDynamicCount");
            mConfusionToFieldMap.put("personalDynamicCountStr", "personalDynamicCountStr");
            mConfusionToFieldMap.put("prestigeCount", "prestigeCount");
            mConfusionToFieldMap.put("prestigeCountStr", "prestigeCountStr");
            mConfusionToFieldMap.put("questionCount", "questionCount");
            mConfusionToFieldMap.put("questionCountStr", "questionCountStr");
            mConfusionToFieldMap.put("resume", "resume");
            mConfusionToFieldMap.put("sex", "sex");
            mConfusionToFieldMap.put("shareReadDetail", "shareReadDetail");
            mConfusionToFieldMap.put("shareReadDetailUrl", "shareReadDetailUrl");
            mConfusionToFieldMap.put("substituteType", "substituteType");
            mConfusionToFieldMap.put("supportCount", "supportCount");
            mConfusionToFieldMap.put("supportCount390", "supportCount390");
            mConfusionToFieldMap.put("supportCount390Str", "supportCount390Str");
            mConfusionToFieldMap.put("topicCount", "topicCount");
            mConfusionToFieldMap.put("topicCountStr", "topicCountStr");
            mConfusionToFieldMap.put("userFavouriteCount", "userFavouriteCount");
            mConfusionToFieldMap.put("userFavouriteCountStr", "userFavouriteCountStr");
            mConfusionToFieldMap.put("userFavouriteCountV53", "userFavouriteCountV53");
            mConfusionToFieldMap.put("userId", "userId");
            mConfusionToFieldMap.put("userType", "userType");
            mConfusionToFieldMap.put("userUuid", "userUuid");
            mConfusionToFieldMap.put("viewAchievementJumpUrl", "viewAchievementJumpUrl");
            mConfusionToFieldMap.put("vipMemberJumpUrl", "vipMemberJumpUrl");
            mConfusionToFieldMap.put("vipMemberRemainDays", "vipMemberRemainDays");
            mConfusionToFieldMap.put("vipMemberType", "vipMemberType");
            mConfusionToFieldMap.put("wonderfulCommentCount", "wonderfulCommentCount");
            // Primitive types such as int.class and boolean.class mark fields that cannot hold
            // null. Boxed types such as Integer.class and Long.class mark fields where null is
            // allowed, so each entry must match the declared field type exactly.
            mFieldTypeMap.put("agreeCount",int.class);
            mFieldTypeMap.put("agreeCountStr",String.class);
            mFieldTypeMap.put("agreeCountUrl",String.class);
            mFieldTypeMap.put("answerCount",int.class);
            mFieldTypeMap.put("answerCountStr",String.class);
            mFieldTypeMap.put("bannerImgUrl",String.class);
            mFieldTypeMap.put("bannerJumpUrl",String.class);
            mFieldTypeMap.put("becomeCommunityUserUrl",String.class);
            // commentCount is recorded as boxed Long, unlike the primitive int counters above, so
            // an absent value can stay null.
            mFieldTypeMap.put("commentCount",Long.class);
            mFieldTypeMap.put("communityNewsCount",Long.class);
            mFieldTypeMap.put("communityUserTitle",String.class);
            mFieldTypeMap.put("communityUserTitleImgUrl",String.class);
            mFieldTypeMap.put("companyName",String.class);
            mFieldTypeMap.put("companyNameOrTitle",String.class);
            mFieldTypeMap.put("excellentCourseCount",Long.class);
            mFieldTypeMap.put("excellentCourseCountStr",String.class);
            mFieldTypeMap.put("expertConsultUrl",String.class);
            mFieldTypeMap.put("expertDetailUrl",String.class);
            mFieldTypeMap.put("fansCount",int.class);
            mFieldTypeMap.put("fansCountStr",String.class);
            mFieldTypeMap.put("favouriteCount",Long.class);
            mFieldTypeMap.put("focusCount",int.class);
            mFieldTypeMap.put("focusCountStr",String.class);
            mFieldTypeMap.put("focusQuestionCount",int.class);
            mFieldTypeMap.put("focusQuestionCountStr",String.class);
            mFieldTypeMap.put("focusTime",Long.class);
            mFieldTypeMap.put("focusUserCount",int.class);
            mFieldTypeMap.put("focusUserCountStr",String.class);
            mFieldTypeMap.put("gainCommunityTitleUrl",String.class);
            mFieldTypeMap.put("hasFocus",boolean.class);
            mFieldTypeMap.put("hostUuid",String.class);
            mFieldTypeMap.put("inviteAnswerCount",int.class);
            mFieldTypeMap.put("inviteAnswerCountStr",String.class);
            mFieldTypeMap.put("isCurrentUser",boolean.class);
            mFieldTypeMap.put("isExistsUnreadShareInfo",boolean.class);
            mFieldTypeMap.put("isLiveHost",boolean.class);
            // These three fields hold nested model objects rather than plain values:
            // BXLearningCategoryPointsStats, BXLearningTimeStats and BXShareReadDetail.
            mFieldTypeMap.put("learningCategoryPointsStats", BXLearningCategoryPointsStats.class);
            mFieldTypeMap.put("learningNewsCount",int.class);
            mFieldTypeMap.put("learningNewsCountStr",String.class);
            mFieldTypeMap.put("learningTimeStats", BXLearningTimeStats.class);
            mFieldTypeMap.put("level",Integer.class);
            mFieldTypeMap.put("liveCount",int.class);
            mFieldTypeMap.put("liveCountStr",String.class);
            mFieldTypeMap.put("liveHostUrl",String.class);
            mFieldTypeMap.put("logoImg",String.class);
            mFieldTypeMap.put("memberIconUrl",String.class);
            mFieldTypeMap.put("memberJumpUrl",String.class);
            mFieldTypeMap.put("memberName",String.class);
            mFieldTypeMap.put("myAskCount",int.class);
            mFieldTypeMap.put("myPhotoCount",int.class);
            mFieldTypeMap.put("myPhotoCountStr",String.class);
            mFieldTypeMap.put("myShortVideoCount",int.class);
            mFieldTypeMap.put("name",String.class);
            mFieldTypeMap.put("personalDynamicCount",int.class);
            mFieldTypeMap.put("personalDynamicCountStr",String.class);
            // prestigeCount is the only primitive long here. Its value cannot be null, unlike the
            // boxed Long counters.
            mFieldTypeMap.put("prestigeCount",long.class);
            mFieldTypeMap.put("prestigeCountStr",String.class);
            mFieldTypeMap.put("questionCount",int.class);
            mFieldTypeMap.put("questionCountStr",String.class);
            mFieldTypeMap.put("resume",String.class);
            mFieldTypeMap.put("sex",Integer.class);
            mFieldTypeMap.put("shareReadDetail", BXShareReadDetail.class);
            mFieldTypeMap.put("shareReadDetailUrl",String.class);
            mFieldTypeMap.put("substituteType",Integer.class);
            // supportCount is typed as String, while supportCount390 is Integer. Each name keeps
            // the type listed here regardless of what the name suggests.
            mFieldTypeMap.put("supportCount",String.class);
            mFieldTypeMap.put("supportCount390",Integer.class);
            mFieldTypeMap.put("supportCount390Str",String.class);
            mFieldTypeMap.put("topicCount",int.class);
            mFieldTypeMap.put("topicCountStr",String.class);
            mFieldTypeMap.put("userFavouriteCount",Long.class);
            mFieldTypeMap.put("userFavouriteCountStr",String.class);
            mFieldTypeMap.put("userFavouriteCountV53",Long.class);
            mFieldTypeMap.put("userId",Long.class);
            mFieldTypeMap.put("userType",int.class);
            mFieldTypeMap.put("userUuid",String.class);
            mFieldTypeMap.put("viewAchievementJumpUrl",String.class);
            mFieldTypeMap.put("vipMemberJumpUrl",String.class);
            mFieldTypeMap.put("vipMemberRemainDays",Integer.class);
            mFieldTypeMap.put("vipMemberType",int.class);
            // wonderfulCommentCount is typed as String, not as a number like commentCount.
            mFieldTypeMap.put("wonderfulCommentCount",String.class);
        }
    }

    /**
     * A null object gives null without touching its JSON. Otherwise the value is read from the
     * object's RPC JSON view, so the result is null whenever that lookup finds nothing.
     */
    public static Long commentCountFrom(RpcConvertInterface object) {
        Long result = object == null ? null : getCommentCountObj(object._getRpcJSONObject());
        // The ternary returns result unchanged in both branches, so a null from the lookup passes
        // straight to the caller.
        return result != null ? result : null;
    }

    public static Long communityNewsCountFrom(RpcConvertInterface object) {
        Long result = object == null ? null : getCommunityNewsCountObj(object._getRpcJSONObject());
        return result != null ? result : null;
    }

    public static String communityUserTitleFrom(RpcConvertInterface object) {
        String result = object == null ? null : getCommunityUserTitleObj(object._getRpcJSONObject());
        return result != null ? result : null;
    }

    public static String communityUserTitleImgUrlFrom(RpcConvertInterface object) {
        String result = object == null ? null : getCommunityUserTitleImgUrlObj(object._getRpcJSONObject());
        return result != null ? result : null;
    }

    public static String companyNameFrom(RpcConvertInterface object) {
        String result = object == null ? null : getCompanyNameObj(object._getRpcJSONObject());
        return result != null ? result : null;
    }

    public static String companyNameOrTitleFrom(RpcConvertInterface object) {
        String result = object == null ? null : getCompanyNameOrTitleObj(object._getRpcJSONObject());
        return result != null ? result : null;
    }

    /**
     * When shouldNotUseless is not given, it defaults to false.
     */
    public static BXCommunityUserInfo createFrom(JSONObject json, boolean shouldThrowErrorWhenFieldNotMatch) {
        return createFrom(json, shouldThrowErrorWhenFieldNotMatch, false);
    }

    public static BXCommunityUserInfo createFrom(JSONObject json, boolean shouldThrowErrorWhenFieldNotMatch, boolean shouldNotUseless) {
        // The cast to Object is what sends this call to the general overload. Without it, Java
        // would choose this same JSONObject overload and the method would call itself until the
        // stack overflows.
        return createFrom((Object)json, shouldThrowErrorWhenFieldNotMatch, shouldNotUseless);
    }

    /**
     * Both flags default to false when only the source model is given.
     */
    public static BXCommunityUserInfo createFrom(BaseInterface json) {
        return createFrom(json, false, false);
    }

    public static BXCommunityUserInfo createFrom(BaseInterface json, boolean shouldThrowErrorWhenFieldNotMatch) {
        return createFrom(json, shouldThrowErrorWhenFieldNotMatch, false);
    }

    public static BXCommunityUserInfo createFrom(BaseInterface json, boolean shouldThrowErrorWhenFieldNotMatch, boolean shouldNotUseless) {
        // The cast to Object avoids choosing this BaseInterface overload again, which would
        // otherwise recurse without end.
        return createFrom((Object)json, shouldThrowErrorWhenFieldNotMatch, shouldNotUseless);
    }

    /**
     * Both flags default to false when only the JSON string is given.
     */
    public static BXCommunityUserInfo createFrom(String jsonStr) {
        return createFrom(jsonStr, false, false);
    }

    public static BXCommunityUserInfo createFrom(String jsonStr, boolean shouldThrowErrorWhenFieldNotMatch) {
        return createFrom(jsonStr, shouldThrowErrorWhenFieldNotMatch, false);
    }

    public static BXCommunityUserInfo createFrom(String jsonStr, boolean shouldThrowErrorWhenFieldNotMatch, boolean shouldNotUseless) {
        // The cast to Object keeps this call from resolving back to the String overload and
        // recursing.
        return createFrom((Object)jsonStr, shouldThrowErrorWhenFieldNotMatch, shouldNotUseless);
    }

    /**
     * All typed createFrom overloads end here, so conversion behaviour for JSONObject,
     * BaseInterface and String input is decided in one place. The two flags pass to convertFrom
     * unchanged.
     */
    public static BXCommunityUserInfo createFrom(
            Object json, boolean shouldThrowErrorWhenFieldNotMatch, boolean shouldNotUseless) {
        BXCommunityUserInfo ret = new BXCommunityUserInfo();

        // convertFrom returning false discards the new instance and makes createFrom return null.
        // Callers must check the result for null rather than expect an empty object.
        if(ret.convertFrom(json, shouldThrowErrorWhenFieldNotMatch, shouldNotUseless)) {
            return ret;
        }else {
            return null;
        }
    }

    /**
     * A null object, or a lookup that yields null, both give null. The Long is not turned into 0.
     */
    public static Long excellentCourseCountFrom(RpcConvertInterface object) {
        Long result = object == null ? null : getExcellentCourseCountObj(object._getRpcJSONObject());
        return result != null ? result : null;
    }

    /**
     * A null object gives null. Otherwise the string comes from the object's RPC JSON view and is
     * returned as is.
     */
    public static String excellentCourseCountStrFrom(RpcConvertInterface object) {
        String result = object == null ? null : getExcellentCourseCountStrObj(object._getRpcJSONObject());
        return result != null ? result : null;
    }

}
