package com.sollevia.bxs.model.community;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A model whose state is the JSON object mObj. The static setters and the *From readers below work
 * on raw JSON objects, using the plain field names as keys.
 */
public class BXCommunityUserInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    protected JSONObject mObj;
    private ConcurrentHashMap<String, Object> mValueCache = null;

    // field to json key String mapping
    private static HashMap<String, String> mFieldToConfusionMap;

    /**
     * mValueCache starts as null, so the clear only runs once a cache exists.
     */
    protected void _clearCache() {
        if(mValueCache != null){
            mValueCache.clear();
        }
    }

    @Override
    public Set<String> _getAllFields() {
        // mFieldToConfusionMap is static and has no initializer. It stays null until initialised,
        // so it must not be touched before checkAndInitial.
        checkAndInitial();
        // This is the key-set view of the shared static map, not a copy. Removing an entry through
        // it changes the mapping for every instance.
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        // This returns the live backing object, not a copy. Callers that mutate the result change
        // this model.
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean clone) {
        // This always takes the plain-key path (isConfusion false), so the result is mObj itself
        // or its clone.
        JSONObject obj = (JSONObject) _getAsObject(false, clone);
        return obj;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusion, boolean clone) {
        // On the first call the backing object is created here. This branch never consults
        // isConfusion, so a fresh object is always returned under its plain keys, even when
        // confused keys were requested.
        if (mObj == null) {
            checkAndCreate();
            // Without clone the caller gets the live mObj, and anything it writes lands directly
            // in this model. Passing clone=true hands out a separate JSONObject instead.
            return clone ? mObj.clone(): mObj;
        } else if (!isConfusion) {
            return clone ? mObj.clone(): mObj;
        } else {
            // Only an existing mObj with isConfusion set reaches the key mapping. The clone flag
            // is passed through, so the caller still chooses between live and copied output.
            return toConfusionObject(mObj, clone);
        }
    }

    @Override
    public String _getAsString() {
        // There is no fallback when no default field is named. The model then has no string form
        // and null is returned.
        String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }
        // Conversion failures are printed and swallowed. Null therefore means either "no default
        // field" or "value not convertible to String".
        try {
            String result = (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class,
                    null, 0, false);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Number _getAsNumber() {
        String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }
        // As with _getAsString, a failed conversion to Number is reported as null rather than
        // thrown.
        try {
            Number result = (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class,
                    null, 0, false);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The static setters write into the JSONObject they are given, not into any instance. A null
     * target is silently ignored. Being static, they never clear any instance's mValueCache.
     * Setters taking a primitive always store a value, so zero is written rather than left absent.
     */
    public static void setInviteAnswerCount(int inviteAnswerCount, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            // Exceptions from put are printed and dropped, so a failed write leaves outerObj
            // unchanged and the caller is not told.
            outerObj.put("inviteAnswerCount", inviteAnswerCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setInviteAnswerCountStr(String inviteAnswerCountStr, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            // For reference-typed fields, null removes the key instead of storing a JSON null. An
            // absent key is therefore the only representation of "unset".
            if (inviteAnswerCountStr == null) {
                outerObj.remove("inviteAnswerCountStr");
                return;
            }
            outerObj.put("inviteAnswerCountStr", inviteAnswerCountStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setIsCurrentUser(boolean isCurrentUser, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            outerObj.put("isCurrentUser", isCurrentUser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setIsExistsUnreadShareInfo(boolean isExistsUnreadShareInfo, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            outerObj.put("isExistsUnreadShareInfo", isExistsUnreadShareInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setIsLiveHost(boolean isLiveHost, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            outerObj.put("isLiveHost", isLiveHost);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setLearningCategoryPointsStats(BXLearningCategoryPointsStats learningCategoryPointsStats, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            // A nested model is stored as its own plain-keyed object, taken with isConfusion
            // false. It is not stored as the model instance itself.
            if (learningCategoryPointsStats == null) {
                outerObj.remove("learningCategoryPointsStats");
                return;
            }
            outerObj.put("learningCategoryPointsStats", learningCategoryPointsStats == null ? null : (Object) learningCategoryPointsStats._getAsObject(false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setLearningNewsCount(int learningNewsCount, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            outerObj.put("learningNewsCount", learningNewsCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setLearningNewsCountStr(String learningNewsCountStr, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (learningNewsCountStr == null) {
                outerObj.remove("learningNewsCountStr");
                return;
            }
            outerObj.put("learningNewsCountStr", learningNewsCountStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This follows the same rule as learningCategoryPointsStats: null removes the key, and
     * otherwise the nested model's plain-keyed object is stored.
     */
    public static void setLearningTimeStats(BXLearningTimeStats learningTimeStats, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (learningTimeStats == null) {
                outerObj.remove("learningTimeStats");
                return;
            }
            outerObj.put("learningTimeStats", learningTimeStats == null ? null : (Object) learningTimeStats._getAsObject(false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Boxed numeric fields such as level, sex and substituteType use the remove-on-null rule.
     * Primitive counts like liveCount cannot be null and are always written.
     */
    public static void setLevel(Integer level, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (level == null) {
                outerObj.remove("level");
                return;
            }
            outerObj.put("level", level == null ? null : (Object) level);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setLiveCount(int liveCount, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            outerObj.put("liveCount", liveCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setLiveCountStr(String liveCountStr, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (liveCountStr == null) {
                outerObj.remove("liveCountStr");
                return;
            }
            outerObj.put("liveCountStr", liveCountStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setLiveHostUrl(String liveHostUrl, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (liveHostUrl == null) {
                outerObj.remove("liveHostUrl");
                return;
            }
            outerObj.put("liveHostUrl", liveHostUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setLogoImg(String logoImg, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (logoImg == null) {
                outerObj.remove("logoImg");
                return;
            }
            outerObj.put("logoImg", logoImg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMemberIconUrl(String memberIconUrl, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (memberIconUrl == null) {
                outerObj.remove("memberIconUrl");
                return;
            }
            outerObj.put("memberIconUrl", memberIconUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMemberJumpUrl(String memberJumpUrl, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (memberJumpUrl == null) {
                outerObj.remove("memberJumpUrl");
                return;
            }
            outerObj.put("memberJumpUrl", memberJumpUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMemberName(String memberName, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (memberName == null) {
                outerObj.remove("memberName");
                return;
            }
            outerObj.put("memberName", memberName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMyAskCount(int myAskCount, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            outerObj.put("myAskCount", myAskCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMyPhotoCount(int myPhotoCount, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            outerObj.put("myPhotoCount", myPhotoCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMyPhotoCountStr(String myPhotoCountStr, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (myPhotoCountStr == null) {
                outerObj.remove("myPhotoCountStr");
                return;
            }
            outerObj.put("myPhotoCountStr", myPhotoCountStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMyShortVideoCount(int myShortVideoCount, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            outerObj.put("myShortVideoCount", myShortVideoCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setName(String name, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (name == null) {
                outerObj.remove("name");
                return;
            }
            outerObj.put("name", name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPersonalDynamicCount(int personalDynamicCount, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            outerObj.put("personalDynamicCount", personalDynamicCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPersonalDynamicCountStr(String personalDynamicCountStr, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (personalDynamicCountStr == null) {
                outerObj.remove("personalDynamicCountStr");
                return;
            }
            outerObj.put("personalDynamicCountStr", personalDynamicCountStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * prestigeCount is stored as a long. It is the only primitive count in this class that is not
     * an int.
     */
    public static void setPrestigeCount(long prestigeCount, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            outerObj.put("prestigeCount", prestigeCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPrestigeCountStr(String prestigeCountStr, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (prestigeCountStr == null) {
                outerObj.remove("prestigeCountStr");
                return;
            }
            outerObj.put("prestigeCountStr", prestigeCountStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setQuestionCount(int questionCount, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            outerObj.put("questionCount", questionCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setQuestionCountStr(String questionCountStr, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (questionCountStr == null) {
                outerObj.remove("questionCountStr");
                return;
            }
            outerObj.put("questionCountStr", questionCountStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setResume(String resume, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (resume == null) {
                outerObj.remove("resume");
                return;
            }
            outerObj.put("resume", resume);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setSex(Integer sex, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (sex == null) {
                outerObj.remove("sex");
                return;
            }
            outerObj.put("sex", sex == null ? null : (Object) sex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The nested shareReadDetail model is stored as its plain-keyed object, and the key is removed
     * when the argument is null.
     */
    public static void setShareReadDetail(BXShareReadDetail shareReadDetail, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (shareReadDetail == null) {
                outerObj.remove("shareReadDetail");
                return;
            }
            outerObj.put("shareReadDetail", shareReadDetail == null ? null : (Object) shareReadDetail._getAsObject(false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setShareReadDetailUrl(String shareReadDetailUrl, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (shareReadDetailUrl == null) {
                outerObj.remove("shareReadDetailUrl");
                return;
            }
            outerObj.put("shareReadDetailUrl", shareReadDetailUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setSubstituteType(Integer substituteType, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (substituteType == null) {
                outerObj.remove("substituteType");
                return;
            }
            outerObj.put("substituteType", substituteType == null ? null : (Object) substituteType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * supportCount is held as a String. Its numeric counterpart is supportCount390, an Integer
     * with its own String form in supportCount390Str.
     */
    public static void setSupportCount(String supportCount, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (supportCount == null) {
                outerObj.remove("supportCount");
                return;
            }
            outerObj.put("supportCount", supportCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setSupportCount390(Integer supportCount390, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (supportCount390 == null) {
                outerObj.remove("supportCount390");
                return;
            }
            outerObj.put("supportCount390", supportCount390 == null ? null : (Object) supportCount390);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setSupportCount390Str(String supportCount390Str, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (supportCount390Str == null) {
                outerObj.remove("supportCount390Str");
                return;
            }
            outerObj.put("supportCount390Str", supportCount390Str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTopicCount(int topicCount, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            outerObj.put("topicCount", topicCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTopicCountStr(String topicCountStr, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (topicCountStr == null) {
                outerObj.remove("topicCountStr");
                return;
            }
            outerObj.put("topicCountStr", topicCountStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * userFavouriteCount and userFavouriteCountV53 are separate Long keys. Setting one never
     * touches the other.
     */
    public static void setUserFavouriteCount(Long userFavouriteCount, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (userFavouriteCount == null) {
                outerObj.remove("userFavouriteCount");
                return;
            }
            outerObj.put("userFavouriteCount", userFavouriteCount == null ? null : (Object) userFavouriteCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setUserFavouriteCountStr(String userFavouriteCountStr, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (userFavouriteCountStr == null) {
                outerObj.remove("userFavouriteCountStr");
                return;
            }
            outerObj.put("userFavouriteCountStr", userFavouriteCountStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setUserFavouriteCountV53(Long userFavouriteCountV53, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (userFavouriteCountV53 == null) {
                outerObj.remove("userFavouriteCountV53");
                return;
            }
            outerObj.put("userFavouriteCountV53", userFavouriteCountV53 == null ? null : (Object) userFavouriteCountV53);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * userId is a Long. Passing null drops the key entirely rather than writing 0.
     */
    public static void setUserId(Long userId, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (userId == null) {
                outerObj.remove("userId");
                return;
            }
            outerObj.put("userId", userId == null ? null : (Object) userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setUserType(int userType, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            outerObj.put("userType", userType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setUserUuid(String userUuid, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (userUuid == null) {
                outerObj.remove("userUuid");
                return;
            }
            outerObj.put("userUuid", userUuid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setViewAchievementJumpUrl(String viewAchievementJumpUrl, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (viewAchievementJumpUrl == null) {
                outerObj.remove("viewAchievementJumpUrl");
                return;
            }
            outerObj.put("viewAchievementJumpUrl", viewAchievementJumpUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setVipMemberJumpUrl(String vipMemberJumpUrl, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (vipMemberJumpUrl == null) {
                outerObj.remove("vipMemberJumpUrl");
                return;
            }
            outerObj.put("vipMemberJumpUrl", vipMemberJumpUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setVipMemberRemainDays(Integer vipMemberRemainDays, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (vipMemberRemainDays == null) {
                outerObj.remove("vipMemberRemainDays");
                return;
            }
            outerObj.put("vipMemberRemainDays", vipMemberRemainDays == null ? null : (Object) vipMemberRemainDays);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setVipMemberType(int vipMemberType, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            outerObj.put("vipMemberType", vipMemberType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like supportCount, wonderfulCommentCount is a String field.
     */
    public static void setWonderfulCommentCount(String wonderfulCommentCount, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (wonderfulCommentCount == null) {
                outerObj.remove("wonderfulCommentCount");
                return;
            }
            outerObj.put("wonderfulCommentCount", wonderfulCommentCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The *From readers take the RPC JSON object of any RpcConvertInterface and read the field from it. A
     * null outerObj short-circuits before _getRpcJSONObject is called.
     */
    public static Integer sexFrom(RpcConvertInterface outerObj){
        Integer result = outerObj == null ? null : BXCommunityUserInfo.getSexObj(outerObj._getRpcJSONObject());
        // For boxed return types, both a null outerObj and an unreadable value come back as null.
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * The nested model is read from the outer RPC JSON object. Null is returned when outerObj is
     * null or nothing is read.
     */
    public static BXShareReadDetail shareReadDetailFrom(RpcConvertInterface outerObj){
        BXShareReadDetail result = outerObj == null ? null : BXCommunityUserInfo.getShareReadDetailObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String shareReadDetailUrlFrom(RpcConvertInterface outerObj){
        String result = outerObj == null ? null : BXCommunityUserInfo.getShareReadDetailUrlObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static Integer substituteTypeFrom(RpcConvertInterface outerObj){
        Integer result = outerObj == null ? null : BXCommunityUserInfo.getSubstituteTypeObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static Integer supportCount390From(RpcConvertInterface outerObj){
        Integer result = outerObj == null ? null : BXCommunityUserInfo.getSupportCount390Obj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String supportCount390StrFrom(RpcConvertInterface outerObj){
        String result = outerObj == null ? null : BXCommunityUserInfo.getSupportCount390StrObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String supportCountFrom(RpcConvertInterface outerObj){
        String result = outerObj == null ? null : BXCommunityUserInfo.getSupportCountObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * The return type is primitive, so a null outerObj or an unreadable value becomes 0. A stored
     * 0 cannot be told apart from a missing value.
     */
    public static int topicCountFrom(RpcConvertInterface outerObj){
        // The lookup result is kept boxed, so a null from either branch is caught by the check
        // below instead of being unboxed.
        Integer result = outerObj == null ? null : BXCommunityUserInfo.getTopicCountObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return 0;
    }

    public static String topicCountStrFrom(RpcConvertInterface outerObj){
        String result = outerObj == null ? null : BXCommunityUserInfo.getTopicCountStrObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * userFavouriteCount keeps null for absence. This differs from the int readers, which
     * substitute 0.
     */
    public static Long userFavouriteCountFrom(RpcConvertInterface outerObj){
        Long result = outerObj == null ? null : BXCommunityUserInfo.getUserFavouriteCountObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String userFavouriteCountStrFrom(RpcConvertInterface outerObj){
        String result = outerObj == null ? null : BXCommunityUserInfo.getUserFavouriteCountStrObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static Long userFavouriteCountV53From(RpcConvertInterface outerObj){
        Long result = outerObj == null ? null : BXCommunityUserInfo.getUserFavouriteCountV53Obj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static Long userIdFrom(RpcConvertInterface outerObj){
        Long result = outerObj == null ? null : BXCommunityUserInfo.getUserIdObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * userType defaults to 0 in the same way as topicCountFrom, so 0 also stands for "not
     * present".
     */
    public static int userTypeFrom(RpcConvertInterface outerObj){
        Integer result = outerObj == null ? null : BXCommunityUserInfo.getUserTypeObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return 0;
    }

    public static String userUuidFrom(RpcConvertInterface outerObj){
        String result = outerObj == null ? null : BXCommunityUserInfo.getUserUuidObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String viewAchievementJumpUrlFrom(RpcConvertInterface outerObj){
        String result = outerObj == null ? null : BXCommunityUserInfo.getViewAchievementJumpUrlObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String vipMemberJumpUrlFrom(RpcConvertInterface outerObj){
        String result = outerObj == null ? null : BXCommunityUserInfo.getVipMemberJumpUrlObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * vipMemberRemainDays stays boxed, so an absent value comes back as null rather than 0.
     */
    public static Integer vipMemberRemainDaysFrom(RpcConvertInterface outerObj){
        Integer result = outerObj == null ? null : BXCommunityUserInfo.getVipMemberRemainDaysObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * vipMemberType collapses a missing value to 0, like the other primitive readers.
     */
    public static int vipMemberTypeFrom(RpcConvertInterface outerObj){
        Integer result = outerObj == null ? null : BXCommunityUserInfo.getVipMemberTypeObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return 0;
    }

    public static String wonderfulCommentCountFrom(RpcConvertInterface outerObj){
        String result = outerObj == null ? null : BXCommunityUserInfo.getWonderfulCommentCountObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }
}
