package com.sollevia.bxs.model.community;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;

/**
 * Static accessors that read single fields by key from the JSONObject behind an RpcConvertInterface. Each
 * field has up to three layers: a *Obj reader that returns the boxed value or null, a plain getter
 * that may add a default, and a *From variant that takes the RpcConvertInterface. The defaults depend on the
 * Java type, not on whether the field is a count. Integer fields fall back to 0 and Boolean fields
 * to false. String and Long fields stay null. For example, {"fansCount": 12} gives getFansCount 12
 * but getFansCountStr null, and an absent "commentCount" gives null rather than 0.
 */
public class BXCommunityUserInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    public static String expertConsultUrlFrom(RpcConvertInterface rpcObject) {
        // A null rpcObject yields null without calling _getRpcJSONObject. A non-null one hands its
        // JSON to the *Obj reader, which applies the same missing-or-failed-means-null rule.
        String fetched = rpcObject == null ? null : getExpertConsultUrlObj(rpcObject._getRpcJSONObject());
        return fetched == null ? null : fetched;
    }

    public static String expertDetailUrlFrom(RpcConvertInterface rpcObject) {
        String fetched = rpcObject == null ? null : getExpertDetailUrlObj(rpcObject._getRpcJSONObject());
        return fetched == null ? null : fetched;
    }

    /**
     * Returns 0 when rpcObject is null or "fansCount" is absent or unconvertible, so 0 also stands
     * for "unknown".
     */
    public static int fansCountFrom(RpcConvertInterface rpcObject) {
        Integer fetched = rpcObject == null ? null : getFansCountObj(rpcObject._getRpcJSONObject());
        // The null check must stay ahead of the unboxing. Returning fetched directly would throw
        // NullPointerException whenever rpcObject is null, the key is missing or the conversion
        // failed.
        return fetched == null ? 0 : fetched;
    }

    /**
     * Returns null for a null rpcObject or a missing "fansCountStr". No empty-string default is
     * substituted.
     */
    public static String fansCountStrFrom(RpcConvertInterface rpcObject) {
        String fetched = rpcObject == null ? null : getFansCountStrObj(rpcObject._getRpcJSONObject());
        return fetched == null ? null : fetched;
    }

    /**
     * Unlike the int-typed counts, this Long count has no default. A null rpcObject or a missing
     * "favouriteCount" gives null, and a caller that unboxes it must check for null first.
     */
    public static Long favouriteCountFrom(RpcConvertInterface rpcObject) {
        Long fetched = rpcObject == null ? null : getFavouriteCountObj(rpcObject._getRpcJSONObject());
        return fetched == null ? null : fetched;
    }

    /**
     * Returns 0 for a null rpcObject or a missing "focusCount".
     */
    public static int focusCountFrom(RpcConvertInterface rpcObject) {
        Integer fetched = rpcObject == null ? null : getFocusCountObj(rpcObject._getRpcJSONObject());
        return fetched == null ? 0 : fetched;
    }

    public static String focusCountStrFrom(RpcConvertInterface rpcObject) {
        String fetched = rpcObject == null ? null : getFocusCountStrObj(rpcObject._getRpcJSONObject());
        return fetched == null ? null : fetched;
    }

    /**
     * Returns 0 for a null rpcObject or a missing "focusQuestionCount".
     */
    public static int focusQuestionCountFrom(RpcConvertInterface rpcObject) {
        Integer fetched = rpcObject == null ? null : getFocusQuestionCountObj(rpcObject._getRpcJSONObject());
        return fetched == null ? 0 : fetched;
    }

    public static String focusQuestionCountStrFrom(RpcConvertInterface rpcObject) {
        String fetched = rpcObject == null ? null : getFocusQuestionCountStrObj(rpcObject._getRpcJSONObject());
        return fetched == null ? null : fetched;
    }

    /**
     * Returns null, never 0, when rpcObject is null or "focusTime" is absent. Callers must check
     * before unboxing.
     */
    public static Long focusTimeFrom(RpcConvertInterface rpcObject) {
        Long fetched = rpcObject == null ? null : getFocusTimeObj(rpcObject._getRpcJSONObject());
        return fetched == null ? null : fetched;
    }

    /**
     * Returns 0 for a null rpcObject or a missing "focusUserCount".
     */
    public static int focusUserCountFrom(RpcConvertInterface rpcObject) {
        Integer fetched = rpcObject == null ? null : getFocusUserCountObj(rpcObject._getRpcJSONObject());
        return fetched == null ? 0 : fetched;
    }

    public static String focusUserCountStrFrom(RpcConvertInterface rpcObject) {
        String fetched = rpcObject == null ? null : getFocusUserCountStrObj(rpcObject._getRpcJSONObject());
        return fetched == null ? null : fetched;
    }

    public static String gainCommunityTitleUrlFrom(RpcConvertInterface rpcObject) {
        String fetched = rpcObject == null ? null : getGainCommunityTitleUrlObj(rpcObject._getRpcJSONObject());
        return fetched == null ? null : fetched;
    }

    /**
     * A missing, null or unconvertible "agreeCount" becomes 0. For example, {} gives 0 and
     * {"agreeCount": 7} gives 7.
     */
    public static int getAgreeCount(JSONObject jsonObject) {
        Integer fetched = getAgreeCountObj(jsonObject);
        return fetched == null ? 0 : fetched;
    }

    /**
     * Boxed reader that keeps null distinct from 0. Use it when "not sent" must differ from a real
     * zero.
     */
    public static Integer getAgreeCountObj(JSONObject jsonObject) {
        Integer fetched;
        try {
            // The key is used exactly as written and must match the field name on the wire. A null
            // jsonObject short-circuits to a null value before get() is called, so a null object
            // does not throw here. It goes through the same conversion as a missing key.
            fetched = (Integer) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("agreeCount")), Integer.class, null, 0, false);
        } catch (Exception e) {
            // The trace goes to standard error and is the only record of the failure. Nothing is
            // rethrown or logged elsewhere.
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * "agreeCountStr" is a separate key from "agreeCount". Nothing here derives one from the
     * other, so the two can disagree or one can be missing while the other is set.
     */
    public static String getAgreeCountStr(JSONObject jsonObject) {
        String fetched = getAgreeCountStrObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    public static String getAgreeCountStrObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("agreeCountStr")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    public static String getAgreeCountUrl(JSONObject jsonObject) {
        String fetched = getAgreeCountUrlObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    public static String getAgreeCountUrlObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("agreeCountUrl")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Returns 0 when "answerCount" is missing or fails to convert.
     */
    public static int getAnswerCount(JSONObject jsonObject) {
        Integer fetched = getAnswerCountObj(jsonObject);
        return fetched == null ? 0 : fetched;
    }

    public static Integer getAnswerCountObj(JSONObject jsonObject) {
        Integer fetched;
        try {
            fetched = (Integer) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("answerCount")), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * "answerCountStr" is read on its own and is not formatted from "answerCount".
     */
    public static String getAnswerCountStr(JSONObject jsonObject) {
        String fetched = getAnswerCountStrObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    public static String getAnswerCountStrObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("answerCountStr")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    public static String getBannerImgUrl(JSONObject jsonObject) {
        String fetched = getBannerImgUrlObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    public static String getBannerImgUrlObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("bannerImgUrl")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    public static String getBannerJumpUrl(JSONObject jsonObject) {
        String fetched = getBannerJumpUrlObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    public static String getBannerJumpUrlObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("bannerJumpUrl")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    public static String getBecomeCommunityUserUrl(JSONObject jsonObject) {
        String fetched = getBecomeCommunityUserUrlObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    public static String getBecomeCommunityUserUrlObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("becomeCommunityUserUrl")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Long-typed counts return null rather than 0 when absent. This differs from the int-typed
     * counts such as getAnswerCount.
     */
    public static Long getCommentCount(JSONObject jsonObject) {
        Long fetched = getCommentCountObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    public static Long getCommentCountObj(JSONObject jsonObject) {
        Long fetched;
        try {
            fetched = (Long) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("commentCount")), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Returns null, not 0, when "communityNewsCount" is absent.
     */
    public static Long getCommunityNewsCount(JSONObject jsonObject) {
        Long fetched = getCommunityNewsCountObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    public static Long getCommunityNewsCountObj(JSONObject jsonObject) {
        Long fetched;
        try {
            fetched = (Long) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("communityNewsCount")), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    public static String getCommunityUserTitle(JSONObject jsonObject) {
        String fetched = getCommunityUserTitleObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    /**
     * "communityUserTitleImgUrl" is read independently of "communityUserTitle". Either may be
     * present without the other.
     */
    public static String getCommunityUserTitleImgUrl(JSONObject jsonObject) {
        String fetched = getCommunityUserTitleImgUrlObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    public static String getCommunityUserTitleImgUrlObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("communityUserTitleImgUrl")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    public static String getCommunityUserTitleObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("communityUserTitle")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    public static String getCompanyName(JSONObject jsonObject) {
        String fetched = getCompanyNameObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    public static String getCompanyNameObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("companyName")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Reads its own "companyNameOrTitle" key. It does not fall back to "companyName" or
     * "communityUserTitle" when that key is absent.
     */
    public static String getCompanyNameOrTitle(JSONObject jsonObject) {
        String fetched = getCompanyNameOrTitleObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    public static String getCompanyNameOrTitleObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("companyNameOrTitle")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Returns null, not 0, when "excellentCourseCount" is absent or fails to convert.
     */
    public static Long getExcellentCourseCount(JSONObject jsonObject) {
        Long fetched = getExcellentCourseCountObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    public static Long getExcellentCourseCountObj(JSONObject jsonObject) {
        Long fetched;
        try {
            fetched = (Long) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("excellentCourseCount")), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Independent of "excellentCourseCount". Nothing keeps the two keys in step.
     */
    public static String getExcellentCourseCountStr(JSONObject jsonObject) {
        String fetched = getExcellentCourseCountStrObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    public static String getExcellentCourseCountStrObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("excellentCourseCountStr")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    public static String getExpertConsultUrl(JSONObject jsonObject) {
        String fetched = getExpertConsultUrlObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    public static String getExpertConsultUrlObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("expertConsultUrl")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    public static String getExpertDetailUrl(JSONObject jsonObject) {
        String fetched = getExpertDetailUrlObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    public static String getExpertDetailUrlObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("expertDetailUrl")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Same 0 fallback as the other int counts. The plain getter and fansCountFrom therefore agree
     * for the same JSON.
     */
    public static int getFansCount(JSONObject jsonObject) {
        Integer fetched = getFansCountObj(jsonObject);
        return fetched == null ? 0 : fetched;
    }

    public static Integer getFansCountObj(JSONObject jsonObject) {
        Integer fetched;
        try {
            fetched = (Integer) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("fansCount")), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    public static String getFansCountStr(JSONObject jsonObject) {
        String fetched = getFansCountStrObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    public static String getFansCountStrObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("fansCountStr")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * No default is applied. A missing "favouriteCount" gives null, matching favouriteCountFrom.
     */
    public static Long getFavouriteCount(JSONObject jsonObject) {
        Long fetched = getFavouriteCountObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    public static Long getFavouriteCountObj(JSONObject jsonObject) {
        Long fetched;
        try {
            fetched = (Long) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("favouriteCount")), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Returns 0 when "focusCount" is missing. Use getFocusCountObj to tell a missing value from
     * zero.
     */
    public static int getFocusCount(JSONObject jsonObject) {
        Integer fetched = getFocusCountObj(jsonObject);
        return fetched == null ? 0 : fetched;
    }

    public static Integer getFocusCountObj(JSONObject jsonObject) {
        Integer fetched;
        try {
            fetched = (Integer) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("focusCount")), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    public static String getFocusCountStr(JSONObject jsonObject) {
        String fetched = getFocusCountStrObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    public static String getFocusCountStrObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("focusCountStr")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Returns 0 when "focusQuestionCount" is missing or fails to convert.
     */
    public static int getFocusQuestionCount(JSONObject jsonObject) {
        Integer fetched = getFocusQuestionCountObj(jsonObject);
        return fetched == null ? 0 : fetched;
    }

    public static Integer getFocusQuestionCountObj(JSONObject jsonObject) {
        Integer fetched;
        try {
            fetched = (Integer) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("focusQuestionCount")), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    public static String getFocusQuestionCountStr(JSONObject jsonObject) {
        String fetched = getFocusQuestionCountStrObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    public static String getFocusQuestionCountStrObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("focusQuestionCountStr")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * No default is applied. A missing "focusTime" comes back as null.
     */
    public static Long getFocusTime(JSONObject jsonObject) {
        Long fetched = getFocusTimeObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    public static Long getFocusTimeObj(JSONObject jsonObject) {
        Long fetched;
        try {
            fetched = (Long) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("focusTime")), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Returns 0 when "focusUserCount" is missing or fails to convert.
     */
    public static int getFocusUserCount(JSONObject jsonObject) {
        Integer fetched = getFocusUserCountObj(jsonObject);
        return fetched == null ? 0 : fetched;
    }

    public static Integer getFocusUserCountObj(JSONObject jsonObject) {
        Integer fetched;
        try {
            fetched = (Integer) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("focusUserCount")), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    public static String getFocusUserCountStr(JSONObject jsonObject) {
        String fetched = getFocusUserCountStrObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    public static String getFocusUserCountStrObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("focusUserCountStr")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    public static String getGainCommunityTitleUrl(JSONObject jsonObject) {
        String fetched = getGainCommunityTitleUrlObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    public static String getGainCommunityTitleUrlObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("gainCommunityTitleUrl")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * A missing or unconvertible "hasFocus" reads as false, the same as an explicit false.
     */
    public static boolean getHasFocus(JSONObject jsonObject) {
        Boolean fetched = getHasFocusObj(jsonObject);
        return fetched == null ? false : fetched;
    }

    /**
     * Returns null when "hasFocus" is absent, so a caller can tell "not sent" from false.
     */
    public static Boolean getHasFocusObj(JSONObject jsonObject) {
        Boolean fetched;
        try {
            fetched = (Boolean) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("hasFocus")), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Returned as stored under "hostUuid", with no format check.
     */
    public static String getHostUuid(JSONObject jsonObject) {
        String fetched = getHostUuidObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    public static String getHostUuidObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("hostUuid")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Returns 0 when "inviteAnswerCount" is missing or fails to convert.
     */
    public static int getInviteAnswerCount(JSONObject jsonObject) {
        Integer fetched = getInviteAnswerCountObj(jsonObject);
        return fetched == null ? 0 : fetched;
    }

    public static Integer getInviteAnswerCountObj(JSONObject jsonObject) {
        Integer fetched;
        try {
            fetched = (Integer) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("inviteAnswerCount")), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    public static String getInviteAnswerCountStr(JSONObject jsonObject) {
        String fetched = getInviteAnswerCountStrObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    public static String getInviteAnswerCountStrObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("inviteAnswerCountStr")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * A null from getIsCurrentUserObj reads as false, so an absent flag is treated the same as an
     * explicit false.
     */
    public static boolean getIsCurrentUser(JSONObject jsonObject) {
        Boolean fetched = getIsCurrentUserObj(jsonObject);
        return fetched == null ? false : fetched;
    }

}
