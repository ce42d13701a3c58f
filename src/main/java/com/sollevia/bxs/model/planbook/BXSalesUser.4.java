package com.sollevia.bxs.model.planbook;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.user.BXSalesResume;

import java.io.Serializable;
import java.util.List;

/*
 * Static helpers that read single JSON fields into typed values. The *Obj variants return null
 * when the field cannot be converted; the others wrap them and map null to a default where the
 * return type is primitive.
 */
public class BXSalesUser implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * The key "jobNum" must match the sender's JSON key exactly; the lookup is case-sensitive.
     * This method has no primitive counterpart, so a caller always receives the nullable result.
     */
    public static String getJobNumObj(JSONObject jsonObj) {
        String ret = null;
        try {
            // Checking jsonObj first means a null argument never throws NullPointerException.
            // Without this check, the exception would still be caught below, but a stack trace
            // would be printed for a normal null input.
            Object obj = jsonObj == null ? null : jsonObj.get("jobNum");
            // A failure in the conversion call and a failed cast both end in the catch block. That
            // includes the ClassCastException raised when the converter returns something other
            // than a String. In both cases ret stays null.
            ret = (java.lang.String) ConvertUtils.jsonObjectToObject(obj, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            // The failure is only printed to stderr and is not rethrown. Callers therefore cannot
            // tell an unconvertible value from a null one, since both come back as null.
            e.printStackTrace();
        }
        return ret;
    }

    public static String getJobStartTimeObj(JSONObject jsonObj) {
        String ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("jobStartTime");
            ret = (java.lang.String) ConvertUtils.jsonObjectToObject(obj, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * For reference return types, this wrapper returns exactly what getJobStartTimeObj returned,
     * null included. It exists only to keep the same pairing as the primitive getters.
     */
    public static String getJobStartTime(JSONObject jsonObj) {
        String obj = getJobStartTimeObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    public static BXLiabilityInsurance getLiabilityInsuranceObj(JSONObject jsonObj) {
        BXLiabilityInsurance ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("liabilityInsurance");
            // The nested model is built by the converter from the sub-object under
            // "liabilityInsurance". Any failure while building it gives null, never a partly
            // filled object.
            ret = (com.sollevia.bxs.model.planbook.BXLiabilityInsurance) ConvertUtils.jsonObjectToObject(obj, com.sollevia.bxs.model.planbook.BXLiabilityInsurance.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static BXLiabilityInsurance getLiabilityInsurance(JSONObject jsonObj) {
        BXLiabilityInsurance obj = getLiabilityInsuranceObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    public static String getLogoImgObj(JSONObject jsonObj) {
        String ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("logoImg");
            ret = (java.lang.String) ConvertUtils.jsonObjectToObject(obj, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getLogoImg(JSONObject jsonObj) {
        String obj = getLogoImgObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    public static String getMallIconObj(JSONObject jsonObj) {
        String ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("mallIcon");
            ret = (java.lang.String) ConvertUtils.jsonObjectToObject(obj, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getMallIcon(JSONObject jsonObj) {
        String obj = getMallIconObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    /**
     * Use this variant when "absent or unconvertible" must be told apart from an explicit false.
     * getMallShow folds both cases into false.
     */
    public static Boolean getMallShowObj(JSONObject jsonObj) {
        Boolean ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("mallShow");
            ret = (java.lang.Boolean) ConvertUtils.jsonObjectToObject(obj, java.lang.Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static boolean getMallShow(JSONObject jsonObj) {
        Boolean obj = getMallShowObj(jsonObj);
        if (obj != null) {
            // Auto-unboxing happens here. The null check just above is what keeps it from throwing
            // NullPointerException.
            return obj;
        } else {
            // Any null from getMallShowObj becomes false, so callers of this method never see
            // null.
            return false;
        }
    }

    public static BXMemberInfo getMemberInfoObj(JSONObject jsonObj) {
        BXMemberInfo ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("memberInfo");
            ret = (com.sollevia.bxs.model.planbook.BXMemberInfo) ConvertUtils.jsonObjectToObject(obj, com.sollevia.bxs.model.planbook.BXMemberInfo.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static BXMemberInfo getMemberInfo(JSONObject jsonObj) {
        BXMemberInfo obj = getMemberInfoObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    public static BXMemberMedalInfo getMemberMedalInfoObj(JSONObject jsonObj) {
        BXMemberMedalInfo ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("memberMedalInfo");
            ret = (com.sollevia.bxs.model.planbook.BXMemberMedalInfo) ConvertUtils.jsonObjectToObject(obj, com.sollevia.bxs.model.planbook.BXMemberMedalInfo.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static BXMemberMedalInfo getMemberMedalInfo(JSONObject jsonObj) {
        BXMemberMedalInfo obj = getMemberMedalInfoObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    public static List<String> getMienListObj(JSONObject jsonObj) {
        List<String> ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("mienList");
            // The cast to raw List is unchecked, so element types are not verified here. An
            // element of the wrong type only fails later, where a caller reads it as String, and
            // that is outside this try block. The key passed to _getGenricFieldTypeStatic must
            // stay the same as the key passed to get.
            ret = (java.util.List) ConvertUtils.jsonObjectToObject(obj, java.util.List.class, _getGenricFieldTypeStatic("mienList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static List<String> getMienList(JSONObject jsonObj) {
        List<String> obj = getMienListObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    public static String getMobileObj(JSONObject jsonObj) {
        String ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("mobile");
            ret = (java.lang.String) ConvertUtils.jsonObjectToObject(obj, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getMobile(JSONObject jsonObj) {
        String obj = getMobileObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    public static String getNameObj(JSONObject jsonObj) {
        String ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("name");
            ret = (java.lang.String) ConvertUtils.jsonObjectToObject(obj, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getName(JSONObject jsonObj) {
        String obj = getNameObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    public static String getNicknameObj(JSONObject jsonObj) {
        String ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("nickname");
            ret = (java.lang.String) ConvertUtils.jsonObjectToObject(obj, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getNickname(JSONObject jsonObj) {
        String obj = getNicknameObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    public static Integer getPersonnelTypeObj(JSONObject jsonObj) {
        Integer ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("personnelType");
            ret = (java.lang.Integer) ConvertUtils.jsonObjectToObject(obj, java.lang.Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * The return type is primitive int, so a null from getPersonnelTypeObj becomes 0. For example,
     * a stored 3 returns 3, while an unconvertible value returns 0. That 0 cannot be told apart
     * from a real 0.
     */
    public static int getPersonnelType(JSONObject jsonObj) {
        Integer obj = getPersonnelTypeObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return 0;
        }
    }

    public static List<BXPlanbookResult> getPlanbookListObj(JSONObject jsonObj) {
        List<BXPlanbookResult> ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("planbookList");
            // The same rule applies here: the "planbookList" string appears twice and both copies
            // must be renamed together.
            ret = (java.util.List) ConvertUtils.jsonObjectToObject(obj, java.util.List.class, _getGenricFieldTypeStatic("planbookList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static List<BXPlanbookResult> getPlanbookList(JSONObject jsonObj) {
        List<BXPlanbookResult> obj = getPlanbookListObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    public static Long getPlanbookMakeTimesObj(JSONObject jsonObj) {
        Long ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("planbookMakeTimes");
            ret = (java.lang.Long) ConvertUtils.jsonObjectToObject(obj, java.lang.Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Null maps to 0L. A caller summing or comparing counts will treat an unreadable
     * "planbookMakeTimes" the same as a count of zero.
     */
    public static long getPlanbookMakeTimes(JSONObject jsonObj) {
        Long obj = getPlanbookMakeTimesObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return 0L;
        }
    }

    public static String getPointsMallJumpUrlObj(JSONObject jsonObj) {
        String ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("pointsMallJumpUrl");
            ret = (java.lang.String) ConvertUtils.jsonObjectToObject(obj, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getPointsMallJumpUrl(JSONObject jsonObj) {
        String obj = getPointsMallJumpUrlObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    public static String getPositionObj(JSONObject jsonObj) {
        String ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("position");
            ret = (java.lang.String) ConvertUtils.jsonObjectToObject(obj, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getPosition(JSONObject jsonObj) {
        String obj = getPositionObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    public static Integer getPositionTypeObj(JSONObject jsonObj) {
        Integer ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("positionType");
            ret = (java.lang.Integer) ConvertUtils.jsonObjectToObject(obj, java.lang.Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Unlike getPersonnelType and getUserType, this returns a boxed Integer and passes null
     * through. A caller assigning the result to an int will throw NullPointerException when the
     * field is unreadable.
     */
    public static Integer getPositionType(JSONObject jsonObj) {
        Integer obj = getPositionTypeObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    public static Long getProvinceObj(JSONObject jsonObj) {
        Long ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("province");
            ret = (java.lang.Long) ConvertUtils.jsonObjectToObject(obj, java.lang.Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * The province result is boxed, so null is passed on. Check it before unboxing.
     */
    public static Long getProvince(JSONObject jsonObj) {
        Long obj = getProvinceObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    public static String getQrcodeObj(JSONObject jsonObj) {
        String ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("qrcode");
            ret = (java.lang.String) ConvertUtils.jsonObjectToObject(obj, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getQrcode(JSONObject jsonObj) {
        String obj = getQrcodeObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    public static Boolean getQualificationSuccessObj(JSONObject jsonObj) {
        Boolean ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("qualificationSuccess");
            ret = (java.lang.Boolean) ConvertUtils.jsonObjectToObject(obj, java.lang.Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Missing or unconvertible input reads as false, the same as a stored false. Call
     * getQualificationSuccessObj when the difference matters.
     */
    public static boolean getQualificationSuccess(JSONObject jsonObj) {
        Boolean obj = getQualificationSuccessObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return false;
        }
    }

    public static String getReRegistrationTokenObj(JSONObject jsonObj) {
        String ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("reRegistrationToken");
            ret = (java.lang.String) ConvertUtils.jsonObjectToObject(obj, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getReRegistrationToken(JSONObject jsonObj) {
        String obj = getReRegistrationTokenObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    public static String getRealNameObj(JSONObject jsonObj) {
        String ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("realName");
            ret = (java.lang.String) ConvertUtils.jsonObjectToObject(obj, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getRealName(JSONObject jsonObj) {
        String obj = getRealNameObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    public static String getRegIdObj(JSONObject jsonObj) {
        String ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("regId");
            ret = (java.lang.String) ConvertUtils.jsonObjectToObject(obj, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getRegId(JSONObject jsonObj) {
        String obj = getRegIdObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    public static String getRejectInfoObj(JSONObject jsonObj) {
        String ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("rejectInfo");
            ret = (java.lang.String) ConvertUtils.jsonObjectToObject(obj, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getRejectInfo(JSONObject jsonObj) {
        String obj = getRejectInfoObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    public static List<BXSalesResume> getResumeListObj(JSONObject jsonObj) {
        List<BXSalesResume> ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("resumeList");
            // The "resumeList" key appears in both the get call and the generic-type call; keep
            // the two in step.
            ret = (java.util.List) ConvertUtils.jsonObjectToObject(obj, java.util.List.class, _getGenricFieldTypeStatic("resumeList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static List<BXSalesResume> getResumeList(JSONObject jsonObj) {
        List<BXSalesResume> obj = getResumeListObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    public static Integer getSeniorityObj(JSONObject jsonObj) {
        Integer ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("seniority");
            ret = (java.lang.Integer) ConvertUtils.jsonObjectToObject(obj, java.lang.Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Null is returned as is, because the return type is the boxed Integer.
     */
    public static Integer getSeniority(JSONObject jsonObj) {
        Integer obj = getSeniorityObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    public static Integer getSexObj(JSONObject jsonObj) {
        Integer ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("sex");
            ret = (java.lang.Integer) ConvertUtils.jsonObjectToObject(obj, java.lang.Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * The result stays nullable; it is never mapped to a default number here.
     */
    public static Integer getSex(JSONObject jsonObj) {
        Integer obj = getSexObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    public static String getShareIconObj(JSONObject jsonObj) {
        String ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("shareIcon");
            ret = (java.lang.String) ConvertUtils.jsonObjectToObject(obj, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getShareIcon(JSONObject jsonObj) {
        String obj = getShareIconObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    public static Integer getShareIconControllerObj(JSONObject jsonObj) {
        Integer ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("shareIconController");
            ret = (java.lang.Integer) ConvertUtils.jsonObjectToObject(obj, java.lang.Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * The result is nullable, unlike the int-typed getters in this class.
     */
    public static Integer getShareIconController(JSONObject jsonObj) {
        Integer obj = getShareIconControllerObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    public static List<BXSalesUserTagInfo> getTagListObj(JSONObject jsonObj) {
        List<BXSalesUserTagInfo> ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("tagList");
            // The "tagList" key is used twice; a rename must change both strings.
            ret = (java.util.List) ConvertUtils.jsonObjectToObject(obj, java.util.List.class, _getGenricFieldTypeStatic("tagList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static List<BXSalesUserTagInfo> getTagList(JSONObject jsonObj) {
        List<BXSalesUserTagInfo> obj = getTagListObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    public static String getTokenObj(JSONObject jsonObj) {
        String ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("token");
            ret = (java.lang.String) ConvertUtils.jsonObjectToObject(obj, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getToken(JSONObject jsonObj) {
        String obj = getTokenObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    public static Long getTotalPointObj(JSONObject jsonObj) {
        Long ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("totalPoint");
            ret = (java.lang.Long) ConvertUtils.jsonObjectToObject(obj, java.lang.Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * The total-point result is a nullable Long, while getPlanbookMakeTimes returns a primitive
     * long with default 0L. Callers must treat the two differently.
     */
    public static Long getTotalPoint(JSONObject jsonObj) {
        Long obj = getTotalPointObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    /**
     * "totalPointStr" is read on its own and is not derived from "totalPoint". Nothing here checks
     * that the two agree.
     */
    public static String getTotalPointStrObj(JSONObject jsonObj) {
        String ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("totalPointStr");
            ret = (java.lang.String) ConvertUtils.jsonObjectToObject(obj, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getTotalPointStr(JSONObject jsonObj) {
        String obj = getTotalPointStrObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    public static String getUserAgentObj(JSONObject jsonObj) {
        String ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("userAgent");
            ret = (java.lang.String) ConvertUtils.jsonObjectToObject(obj, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getUserAgent(JSONObject jsonObj) {
        String obj = getUserAgentObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    public static Long getUserIdObj(JSONObject jsonObj) {
        Long ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("userId");
            ret = (java.lang.Long) ConvertUtils.jsonObjectToObject(obj, java.lang.Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * The user ID is returned boxed, so a missing or bad value reaches the caller as null rather
     * than 0.
     */
    public static Long getUserId(JSONObject jsonObj) {
        Long obj = getUserIdObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    public static String getUserNoObj(JSONObject jsonObj) {
        String ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("userNo");
            ret = (java.lang.String) ConvertUtils.jsonObjectToObject(obj, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getUserNo(JSONObject jsonObj) {
        String obj = getUserNoObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    public static String getUserRoleObj(JSONObject jsonObj) {
        String ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("userRole");
            ret = (java.lang.String) ConvertUtils.jsonObjectToObject(obj, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getUserRole(JSONObject jsonObj) {
        String obj = getUserRoleObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    public static Integer getUserTypeObj(JSONObject jsonObj) {
        Integer ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("userType");
            ret = (java.lang.Integer) ConvertUtils.jsonObjectToObject(obj, java.lang.Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Null becomes 0 here, matching getPersonnelType but not getPositionType, getSeniority or
     * getSex, which keep null.
     */
    public static int getUserType(JSONObject jsonObj) {
        Integer obj = getUserTypeObj(jsonObj);
        if (obj != null) {
            // Unboxing is guarded by the null test above, just as in the other primitive getters.
            return obj;
        } else {
            return 0;
        }
    }

    public static String getUserTypeUrlObj(JSONObject jsonObj) {
        String ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("userTypeUrl");
            ret = (java.lang.String) ConvertUtils.jsonObjectToObject(obj, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getUserTypeUrl(JSONObject jsonObj) {
        String obj = getUserTypeUrlObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

}
