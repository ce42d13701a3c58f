package com.sollevia.bxs.model.planbook;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.earnmoney.BXVerifiedInfo;
import com.sollevia.bxs.model.sales.BXUserAccount;
import com.sollevia.bxs.model.user.BXSalesResume;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Serializable RPC model of a sales user. Field names, field types and list element types live in
 * static tables shared by all instances and built lazily by checkAndInitial.
 */
public class BXSalesUser implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Maps a wire key to its field name. All four tables stay null until checkAndInitial first
     * runs.
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Element classes for the List fields, keyed by field name. Only List fields appear here.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap;

    // Builds the field name and field type lookup tables once.
    private static void checkAndInitial() {
        // Locking on the class object makes concurrent first callers build the tables once. A
        // caller that acquires the lock after the build finds mFieldTypeMap set and returns at
        // once.
        synchronized (BXSalesUser.class) {
            // A non-null mFieldTypeMap is the "already built" flag, so it must stay the field
            // tested here. Nothing in this class resets the tables, so later calls only take the
            // lock and return.
            if (mFieldTypeMap != null) return;
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            // Every key maps to itself, so wire keys and Java field names are spelled the same. A
            // new field needs the same spelling here, in mConfusionToFieldMap and in
            // mFieldTypeMap.
            mFieldToConfusionMap.put("accountInfo", "accountInfo");
            mFieldToConfusionMap.put("address", "address");
            mFieldToConfusionMap.put("alipayBindStatus", "alipayBindStatus");
            mFieldToConfusionMap.put("alipayInfo", "alipayInfo");
            mFieldToConfusionMap.put("bgImg", "bgImg");
            mFieldToConfusionMap.put("bgImgUrl", "bgImgUrl");
            mFieldToConfusionMap.put("birthInfo", "birthInfo");
            mFieldToConfusionMap.put("cancelled", "cancelled");
            mFieldToConfusionMap.put("cancelledDesc", "cancelledDesc");
            mFieldToConfusionMap.put("careerTypeName", "careerTypeName");
            mFieldToConfusionMap.put("certiImg", "certiImg");
            mFieldToConfusionMap.put("certiStatus", "certiStatus");
            mFieldToConfusionMap.put("channel", "channel");
            mFieldToConfusionMap.put("city", "city");
            mFieldToConfusionMap.put("comCardName", "comCardName");
            mFieldToConfusionMap.put("comFullName", "comFullName");
            mFieldToConfusionMap.put("company", "company");
            mFieldToConfusionMap.put("companyName", "companyName");
            mFieldToConfusionMap.put("companyOrgName", "companyOrgName");
            mFieldToConfusionMap.put("countCommonlyUsedAddress", "countCommonlyUsedAddress");
            mFieldToConfusionMap.put("county", "county");
            mFieldToConfusionMap.put("couponCount", "couponCount");
            mFieldToConfusionMap.put("deviceTag", "deviceTag");
            mFieldToConfusionMap.put("emImgUrl", "emImgUrl");
            mFieldToConfusionMap.put("gainCommunityTitleUrl", "gainCommunityTitleUrl");
            mFieldToConfusionMap.put("honorModelNumberStr", "honorModelNumberStr");
            mFieldToConfusionMap.put("idCard", "idCard");
            mFieldToConfusionMap.put("incentive", "incentive");
            mFieldToConfusionMap.put("insurePositionName", "insurePositionName");
            mFieldToConfusionMap.put("isCerti", "isCerti");
            mFieldToConfusionMap.put("isFinishJobInfo", "isFinishJobInfo");
            mFieldToConfusionMap.put("isInsurePeople", "isInsurePeople");
            mFieldToConfusionMap.put("isProPriceShow", "isProPriceShow");
            mFieldToConfusionMap.put("isRegister", "isRegister");
            mFieldToConfusionMap.put("isVideoLiveHost", "isVideoLiveHost");
            mFieldToConfusionMap.put("isVipMember", "isVipMember");
            mFieldToConfusionMap.put("jhsReadAck", "jhsReadAck");
            mFieldToConfusionMap.put("jobNum", "jobNum");
            mFieldToConfusionMap.put("jobStartTime", "jobStartTime");
            mFieldToConfusionMap.put("liabilityInsurance", "liabilityInsurance");
            mFieldToConfusionMap.put("logoImg", "logoImg");
            mFieldToConfusionMap.put("mallIcon", "mallIcon");
            mFieldToConfusionMap.put("mallShow", "mallShow");
            mFieldToConfusionMap.put("memberInfo", "memberInfo");
            mFieldToConfusionMap.put("memberMedalInfo", "memberMedalInfo");
            mFieldToConfusionMap.put("mienList", "mienList");
            mFieldToConfusionMap.put("mobile", "mobile");
            mFieldToConfusionMap.put("name", "name");
            mFieldToConfusionMap.put("nickname", "nickname");
            mFieldToConfusionMap.put("personnelType", "personnelType");
            mFieldToConfusionMap.put("planbookList", "planbookList");
            mFieldToConfusionMap.put("planbookMakeTimes", "planbookMakeTimes");
            mFieldToConfusionMap.put("pointsMallJumpUrl", "pointsMallJumpUrl");
            mFieldToConfusionMap.put("position", "position");
            mFieldToConfusionMap.put("positionType", "positionType");
            mFieldToConfusionMap.put("province", "province");
            mFieldToConfusionMap.put("qrcode", "qrcode");
            mFieldToConfusionMap.put("qualificationSuccess", "qualificationSuccess");
            mFieldToConfusionMap.put("reRegistrationToken", "reRegistrationToken");
            mFieldToConfusionMap.put("realName", "realName");
            mFieldToConfusionMap.put("regId", "regId");
            mFieldToConfusionMap.put("rejectInfo", "rejectInfo");
            mFieldToConfusionMap.put("resumeList", "resumeList");
            mFieldToConfusionMap.put("seniority", "seniority");
            mFieldToConfusionMap.put("sex", "sex");
            mFieldToConfusionMap.put("shareIcon", "shareIcon");
            mFieldToConfusionMap.put("shareIconController", "shareIconController");
            mFieldToConfusionMap.put("tagList", "tagList");
            mFieldToConfusionMap.put("token", "token");
            mFieldToConfusionMap.put("totalPoint", "totalPoint");
            mFieldToConfusionMap.put("totalPointStr", "totalPointStr");
            mFieldToConfusionMap.put("userAgent", "userAgent");
            mFieldToConfusionMap.put("userId", "userId");
            mFieldToConfusionMap.put("userNo", "userNo");
            mFieldToConfusionMap.put("userRole", "userRole");
            mFieldToConfusionMap.put("userType", "userType");
            mFieldToConfusionMap.put("userTypeUrl", "userTypeUrl");
            mFieldToConfusionMap.put("uuid", "uuid");
            mFieldToConfusionMap.put("verifiedInfo", "verifiedInfo");
            mFieldToConfusionMap.put("workNumber", "workNumber");
            // Inverse of the map above. The two must list the same names, each entry mirroring the
            // other.
            mConfusionToFieldMap.put("accountInfo", "accountInfo");
            mConfusionToFieldMap.put("address", "address");
            mConfusionToFieldMap.put("alipayBindStatus", "alipayBindStatus");
            mConfusionToFieldMap.put("alipayInfo", "alipayInfo");
            mConfusionToFieldMap.put("bgImg", "bgImg");
            mConfusionToFieldMap.put("bgImgUrl", "bgImgUrl");
            mConfusionToFieldMap.put("birthInfo", "birthInfo");
            mConfusionToFieldMap.put("cancelled", "cancelled");
            mConfusionToFieldMap.put("cancelledDesc", "cancelledDesc");
            mConfusionToFieldMap.put("careerTypeName", "careerTypeName");
            mConfusionToFieldMap.put("certiImg", "certiImg");
            mConfusionToFieldMap.put("certiStatus", "certiStatus");
            mConfusionToFieldMap.put("channel", "channel");
            mConfusionToFieldMap.put("city", "city");
            mConfusionToFieldMap.put("comCardName", "comCardName");
            mConfusionToFieldMap.put("comFullName", "comFullName");
            mConfusionToFieldMap.put("company", "company");
            mConfusionToFieldMap.put("companyName", "companyName");
            mConfusionToFieldMap.put("companyOrgName", "companyOrgName");
            mConfusionToFieldMap.put("countCommonlyUsedAddress", "countCommonlyUsedAddress");
            mConfusionToFieldMap.put("county", "county");
            mConfusionToFieldMap.put("couponCount", "couponCount");
            mConfusionToFieldMap.put("deviceTag", "deviceTag");
            mConfusionToFieldMap.put("emImgUrl", "emImgUrl");
            mConfusionToFieldMap.put("gainCommunityTitleUrl", "gainCommunityTitleUrl");
            mConfusionToFieldMap.put("honorModelNumberStr", "honorModelNumberStr");
            mConfusionToFieldMap.put("idCard", "idCard");
            mConfusionToFieldMap.put("incentive", "incentive");
            mConfusionToFieldMap.put("insurePositionName", "insurePositionName");
            mConfusionToFieldMap.put("isCerti", "isCerti");
            mConfusionToFieldMap.put("isFinishJobInfo", "isFinishJobInfo");
            mConfusionToFieldMap.put("isInsurePeople", "isInsurePeople");
            mConfusionToFieldMap.put("isProPriceShow", "isProPriceShow");
            mConfusionToFieldMap.put("isRegister", "isRegister");
            mConfusionToFieldMap.put("isVideoLiveHost", "isVideoLiveHost");
            mConfusionToFieldMap.put("isVipMember", "isVipMember");
            mConfusionToFieldMap.put("jhsReadAck", "jhsReadAck");
            mConfusionToFieldMap.put("jobNum", "jobNum");
            mConfusionToFieldMap.put("jobStartTime", "jobStartTime");
            mConfusionToFieldMap.put("liabilityInsurance", "liabilityInsurance");
            mConfusionToFieldMap.put("logoImg", "logoImg");
            mConfusionToFieldMap.put("mallIcon", "mallIcon");
            mConfusionToFieldMap.put("mallShow", "mallShow");
            mConfusionToFieldMap.put("memberInfo", "memberInfo");
            mConfusionToFieldMap.put("memberMedalInfo", "memberMedalInfo");
            mConfusionToFieldMap.put("mienList", "mienList");
            mConfusionToFieldMap.put("mobile", "mobile");
            mConfusionToFieldMap.put("name", "name");
            mConfusionToFieldMap.put("nickname", "nickname");
            mConfusionToFieldMap.put("personnelType", "personnelType");
            mConfusionToFieldMap.put("planbookList", "planbookList");
            mConfusionToFieldMap.put("planbookMakeTimes", "planbookMakeTimes");
            mConfusionToFieldMap.put("pointsMallJumpUrl", "pointsMallJumpUrl");
            mConfusionToFieldMap.put("position", "position");
            mConfusionToFieldMap.put("positionType", "positionType");
            mConfusionToFieldMap.put("province", "province");
            mConfusionToFieldMap.put("qrcode", "qrcode");
            mConfusionToFieldMap.put("qualificationSuccess", "qualificationSuccess");
            mConfusionToFieldMap.put("reRegistrationToken", "reRegistrationToken");
            mConfusionToFieldMap.put("realName", "realName");
            mConfusionToFieldMap.put("regId", "regId");
            mConfusionToFieldMap.put("rejectInfo", "rejectInfo");
            mConfusionToFieldMap.put("resumeList", "resumeList");
            mConfusionToFieldMap.put("seniority", "seniority");
            mConfusionToFieldMap.put("sex", "sex");
            mConfusionToFieldMap.put("shareIcon", "shareIcon");
            mConfusionToFieldMap.put("shareIconController", "shareIconController");
            mConfusionToFieldMap.put("tagList", "tagList");
            mConfusionToFieldMap.put("token", "token");
            mConfusionToFieldMap.put("totalPoint", "totalPoint");
            mConfusionToFieldMap.put("totalPointStr", "totalPointStr");
            mConfusionToFieldMap.put("userAgent", "userAgent");
            mConfusionToFieldMap.put("userId", "userId");
            mConfusionToFieldMap.put("userNo", "userNo");
            mConfusionToFieldMap.put("userRole", "userRole");
            mConfusionToFieldMap.put("userType", "userType");
            mConfusionToFieldMap.put("userTypeUrl", "userTypeUrl");
            mConfusionToFieldMap.put("uuid", "uuid");
            mConfusionToFieldMap.put("verifiedInfo", "verifiedInfo");
            mConfusionToFieldMap.put("workNumber", "workNumber");
            // Primitive entries such as int.class line up with helpers that return a primitive,
            // like countCommonlyUsedAddressFrom, which yields 0 when absent. Wrapper entries such
            // as Long.class line up with helpers that may return null, like cityFrom.
            mFieldTypeMap.put("accountInfo", BXUserAccount.class);
            mFieldTypeMap.put("address", String.class);
            mFieldTypeMap.put("alipayBindStatus", boolean.class);
            mFieldTypeMap.put("alipayInfo", BXAlipayInfo.class);
            mFieldTypeMap.put("bgImg", Integer.class);
            mFieldTypeMap.put("bgImgUrl", String.class);
            mFieldTypeMap.put("birthInfo", String.class);
            mFieldTypeMap.put("cancelled", boolean.class);
            mFieldTypeMap.put("cancelledDesc", String.class);
            mFieldTypeMap.put("careerTypeName", String.class);
            mFieldTypeMap.put("certiImg", String.class);
            mFieldTypeMap.put("certiStatus", Integer.class);
            mFieldTypeMap.put("channel", String.class);
            mFieldTypeMap.put("city", Long.class);
            mFieldTypeMap.put("comCardName", String.class);
            mFieldTypeMap.put("comFullName", String.class);
            mFieldTypeMap.put("company", Long.class);
            mFieldTypeMap.put("companyName", String.class);
            mFieldTypeMap.put("companyOrgName", String.class);
            mFieldTypeMap.put("countCommonlyUsedAddress", int.class);
            mFieldTypeMap.put("county", Long.class);
            mFieldTypeMap.put("couponCount", Long.class);
            mFieldTypeMap.put("deviceTag", String.class);
            mFieldTypeMap.put("emImgUrl", String.class);
            mFieldTypeMap.put("gainCommunityTitleUrl", String.class);
            mFieldTypeMap.put("honorModelNumberStr", String.class);
            mFieldTypeMap.put("idCard", String.class);
            mFieldTypeMap.put("incentive", String.class);
            mFieldTypeMap.put("insurePositionName", String.class);
            mFieldTypeMap.put("isCerti", boolean.class);
            mFieldTypeMap.put("isFinishJobInfo", boolean.class);
            mFieldTypeMap.put("isInsurePeople", boolean.class);
            mFieldTypeMap.put("isProPriceShow", boolean.class);
            mFieldTypeMap.put("isRegister", boolean.class);
            mFieldTypeMap.put("isVideoLiveHost", boolean.class);
            mFieldTypeMap.put("isVipMember", boolean.class);
            mFieldTypeMap.put("jhsReadAck", boolean.class);
            mFieldTypeMap.put("jobNum", String.class);
            mFieldTypeMap.put("jobStartTime", String.class);
            mFieldTypeMap.put("liabilityInsurance", BXLiabilityInsurance.class);
            mFieldTypeMap.put("logoImg", String.class);
            mFieldTypeMap.put("mallIcon", String.class);
            mFieldTypeMap.put("mallShow", boolean.class);
            mFieldTypeMap.put("memberInfo", BXMemberInfo.class);
            mFieldTypeMap.put("memberMedalInfo", BXMemberMedalInfo.class);
            // Only the raw List type is recorded. The element type for this field comes from
            // mGenricFieldTypeMap.
            mFieldTypeMap.put("mienList", List.class);
            mFieldTypeMap.put("mobile", String.class);
            mFieldTypeMap.put("name", String.class);
            mFieldTypeMap.put("nickname", String.class);
            mFieldTypeMap.put("personnelType", int.class);
            mFieldTypeMap.put("planbookList", List.class);
            mFieldTypeMap.put("planbookMakeTimes", long.class);
            mFieldTypeMap.put("pointsMallJumpUrl", String.class);
            mFieldTypeMap.put("position", String.class);
            mFieldTypeMap.put("positionType", Integer.class);
            mFieldTypeMap.put("province", Long.class);
            mFieldTypeMap.put("qrcode", String.class);
            mFieldTypeMap.put("qualificationSuccess", boolean.class);
            mFieldTypeMap.put("reRegistrationToken", String.class);
            mFieldTypeMap.put("realName", String.class);
            mFieldTypeMap.put("regId", String.class);
            mFieldTypeMap.put("rejectInfo", String.class);
            mFieldTypeMap.put("resumeList", List.class);
            mFieldTypeMap.put("seniority", Integer.class);
            mFieldTypeMap.put("sex", Integer.class);
            mFieldTypeMap.put("shareIcon", String.class);
            mFieldTypeMap.put("shareIconController", Integer.class);
            mFieldTypeMap.put("tagList", List.class);
            mFieldTypeMap.put("token", String.class);
            mFieldTypeMap.put("totalPoint", Long.class);
            mFieldTypeMap.put("totalPointStr", String.class);
            mFieldTypeMap.put("userAgent", String.class);
            mFieldTypeMap.put("userId", Long.class);
            mFieldTypeMap.put("userNo", String.class);
            mFieldTypeMap.put("userRole", String.class);
            mFieldTypeMap.put("userType", int.class);
            mFieldTypeMap.put("userTypeUrl", String.class);
            mFieldTypeMap.put("uuid", String.class);
            mFieldTypeMap.put("verifiedInfo", BXVerifiedInfo.class);
            mFieldTypeMap.put("workNumber", String.class);
            // There is one entry per List field above: mienList, planbookList, resumeList and
            // tagList, four in all. A new List field needs an entry here with its element class as
            // well as its List.class entry.
            mGenricFieldTypeMap.put("mienList", new Class[]{String.class});
            mGenricFieldTypeMap.put("planbookList", new Class[]{BXPlanbookResult.class});
            mGenricFieldTypeMap.put("resumeList", new Class[]{BXSalesResume.class});
            mGenricFieldTypeMap.put("tagList", new Class[]{BXSalesUserTagInfo.class});
        }
    }

    /**
     * Reads city from the object's RPC JSON. A null object gives null without calling
     * _getRpcJSONObject.
     */
    public static Long cityFrom(RpcConvertInterface object) {
        Long ret = object == null ? null : getCityObj(object._getRpcJSONObject());
        // For wrapper return types this conditional returns ret unchanged, so null stays null.
        // Only the primitive variants substitute a default.
        return ret != null ? ret : null;
    }

    public static String comCardNameFrom(RpcConvertInterface object) {
        String ret = object == null ? null : getComCardNameObj(object._getRpcJSONObject());
        return ret != null ? ret : null;
    }

    public static String comFullNameFrom(RpcConvertInterface object) {
        String ret = object == null ? null : getComFullNameObj(object._getRpcJSONObject());
        return ret != null ? ret : null;
    }

    public static Long companyFrom(RpcConvertInterface object) {
        Long ret = object == null ? null : getCompanyObj(object._getRpcJSONObject());
        return ret != null ? ret : null;
    }

    public static String companyNameFrom(RpcConvertInterface object) {
        String ret = object == null ? null : getCompanyNameObj(object._getRpcJSONObject());
        return ret != null ? ret : null;
    }

    public static String companyOrgNameFrom(RpcConvertInterface object) {
        String ret = object == null ? null : getCompanyOrgNameObj(object._getRpcJSONObject());
        return ret != null ? ret : null;
    }

    /**
     * Returns int, so an absent value becomes 0 rather than null. The caller cannot tell a stored
     * 0 from a missing value.
     */
    public static int countCommonlyUsedAddressFrom(RpcConvertInterface object) {
        // The null arm keeps this expression boxed as Integer, so a null object yields null here
        // instead of failing on unboxing. Unboxing happens only after the null check on the next
        // line.
        Integer ret = object == null ? null : getCountCommonlyUsedAddressObj(object._getRpcJSONObject());
        // For example, a null object gives ret == null and a result of 0, while a stored 3 gives
        // 3.
        return ret != null ? ret : 0;
    }

    public static Long countyFrom(RpcConvertInterface object) {
        Long ret = object == null ? null : getCountyObj(object._getRpcJSONObject());
        return ret != null ? ret : null;
    }

    public static Long couponCountFrom(RpcConvertInterface object) {
        Long ret = object == null ? null : getCouponCountObj(object._getRpcJSONObject());
        return ret != null ? ret : null;
    }

    /**
     * These overloads all funnel into createFrom(Object, boolean, boolean). When not given, copy
     * and ignoreEmpty default to false.
     */
    public static BXSalesUser createFrom(BaseInterface model) {
        return createFrom((Object) model, false, false);
    }

    public static BXSalesUser createFrom(BaseInterface model, boolean copy) {
        return createFrom((Object) model, copy, false);
    }

    /**
     * The cast to Object is required. Without it this call would resolve to this same overload and
     * recurse until the stack overflows. The same holds for the JSONObject and String
     * three-argument forms.
     */
    public static BXSalesUser createFrom(BaseInterface model, boolean copy, boolean ignoreEmpty) {
        return createFrom((Object) model, copy, ignoreEmpty);
    }

    /**
     * There is no one-argument JSONObject overload, so JSON callers always pass copy explicitly.
     */
    public static BXSalesUser createFrom(JSONObject json, boolean copy) {
        return createFrom((Object) json, copy, false);
    }

    public static BXSalesUser createFrom(JSONObject json, boolean copy, boolean ignoreEmpty) {
        return createFrom((Object) json, copy, ignoreEmpty);
    }

    /**
     * The String is passed on as an Object, and convertFrom decides how to read it.
     */
    public static BXSalesUser createFrom(String model) {
        return createFrom((Object) model, false, false);
    }

    public static BXSalesUser createFrom(String model, boolean copy) {
        return createFrom((Object) model, copy, false);
    }

    public static BXSalesUser createFrom(String model, boolean copy, boolean ignoreEmpty) {
        return createFrom((Object) model, copy, ignoreEmpty);
    }

    /**
     * Each call builds a fresh instance and hands it to convertFrom. It returns null when
     * convertFrom reports failure, so every overload above can return null and callers need to
     * check.
     */
    public static BXSalesUser createFrom(Object model, boolean copy, boolean ignoreEmpty) {
        BXSalesUser ret = new BXSalesUser();
        if (ret.convertFrom(model, copy, ignoreEmpty)) return ret;
        return null;
    }

}
