package com.sollevia.bxs.model.planbook;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.sales.BXUserAccount;

import java.io.Serializable;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sales user model that wraps a fastjson JSONObject. It can be built from JSON or from another
 * BaseInterface, and its fields can be read through static per-field helpers.
 */
public class BXSalesUser implements Serializable, BaseInterface, Cloneable, RpcConvertInterface {


    /**
     * Public field names. Changing a value changes the name that callers and the lookup tables
     * below use for that field.
     */
    public static final String FIELD_UUID = "uuid";
    public static final String FIELD_REGID = "regId";

    public static final String FIELD_USERNO = "userNo";
    public static final String FIELD_USERID = "userId";

    public static final String FIELD_NICKNAME = "nickname";
    public static final String FIELD_REALNAME = "realName";


    public static final String FIELD_MOBILE = "mobile";
    public static final String FIELD_SEX = "sex";
    public static final String FIELD_BIRTHINFO = "birthInfo";
    public static final String FIELD_JOBNUM = "jobNum";
    public static final String FIELD_WORKNUMBER = "workNumber";
    public static final String FIELD_COMPANY = "company";

    public static final String FIELD_POSITION = "position";
    public static final String FIELD_POSITIONTYPE= "positionType";

    public static final String FIELD_IDCARD = "idCard";
    public static final String FIELD_CERTIIMG = "certiImg";
    public static final String FIELD_CERTISTATUS = "certiStatus";
    public static final String FIELD_REJECTINFO = "rejectInfo";

    public static final String FIELD_ISFINISHJOBINFO = "isFinishJobInfo";
    public static final String FIELD_QUALIFICATIONSUCCESS = "qualificationSuccess";
    public static final String FIELD_SHAREICON = "shareIcon";

    public static final String FIELD_SHAREICONCONTROLLER = "shareIconController";
    public static final String FIELD_QRCODE = "qrcode";
    public static final String FIELD_ACCOUNTINFO = "accountInfo";
    public static final String FIELD_COMPANYORGNAME = "companyOrgName";

    public static final String FIELD_ISVIPMEMBER = "isVipMember";
    public static final String FIELD_BGIMG = "bgImg";
    public static final String FIELD_BGIMGURL = "bgImgUrl";
    public static final String FIELD_TOKEN = "token";

    public static final String FIELD_CAREERTYPENAME = "careerTypeName";
    public static final String FIELD_ADDRESS = "address";
    public static final String FIELD_ISCERTI = "isCerti";
    public static final String FIELD_INSUREPOSITIONNAME = "insurePositionName";

    public static final String FIELD_ALIPAYBINDSTATUS = "alipayBindStatus";
    public static final String FIELD_ALIPAYINFO = "alipayInfo";
    public static final String FIELD_USERROLE = "userRole";

    public static final String FIELD_COUNTCOMMONLYUSEDADDRESS = "countCommonlyUsedAddress";
    public static final String FIELD_CANCELLED = "cancelled";
    public static final String FIELD_CANCELLEDDESC = "cancelledDesc";

    public static final String FIELD_DEVICETAG = "deviceTag";

    public static final String FIELD_CITY = "city";
    public static final String FIELD_PROVINCE = "province";
    public static final String FIELD_COUNTY = "county";
    public static final String FIELD_HONORMODELNUMBERSTR = "honorModelNumberStr";

    public static final String FIELD_JOBSTARTTIME = "jobStartTime";
    public static final String FIELD_SENIORITY = "seniority";
    public static final String FIELD_LIABILITYINSURANCE = "liabilityInsurance";
    public static final String FIELD_TAGLIST = "tagList";

    public static final String FIELD_MIENLIST = "mienList";
    public static final String FIELD_ISVIDEOLIVEHOST = "isVideoLiveHost";
    public static final String FIELD_JHSREADACK = "jhsReadAck";
    public static final String FIELD_RESUMELIST = "resumeList";

    public static final String FIELD_VERIFIEDINFO = "verifiedInfo";
    public static final String FIELD_MALLSHOW = "mallShow";
    public static final String FIELD_PERSONNELTYPE = "personnelType";
    public static final String FIELD_USERTYPE = "userType";

    public static final String FIELD_USERTYPEURL = "userTypeUrl";
    public static final String FIELD_ISINSUREPEOPLE = "isInsurePeople";
    public static final String FIELD_REREGISTRATIONTOKEN = "reRegistrationToken";
    public static final String FIELD_COMPANYNAME = "companyName";


    public static final String FIELD_PLANBOOKMAKETIMES = "planbookMakeTimes";
    public static final String FIELD_LOGOIMG = "logoImg";

    public static final String FIELD_EMIMGURL = "emImgUrl";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_CHANNEL = "channel";
    public static final String FIELD_INCENTIVE = "incentive";

    public static final String FIELD_USERAGENT = "userAgent";
    public static final String FIELD_TOTALPOINT = "totalPoint";
    public static final String FIELD_TOTALPOINTSTR = "totalPointStr";
    public static final String FIELD_ISREGISTER = "isRegister";
    public static final String FIELD_ISPROPRICESHOW = "isProPriceShow";
    public static final String FIELD_COMFULLNAME = "comFullName";


    public static final String FIELD_POINTSMALLJUMPURL = "pointsMallJumpUrl";
    public static final String FIELD_COMCARDNAME = "comCardName";
    public static final String FIELD_GAINCOMMUNITYTITLEURL = "gainCommunityTitleUrl";
    public static final String FIELD_MEMBERINFO = "memberInfo";
    public static final String FIELD_COUPONCOUNT = "couponCount";

    public static final String FIELD_MALLICON = "mallIcon";
    public static final String FIELD_MEMBERMEDALINFO = "memberMedalInfo";
    public static final String FIELD_PLANBOOKLIST = "planbookList";



    /**
     * Each _CONFUSION constant holds exactly the same string as its plain counterpart, so
     * translating a name through these pairs leaves it unchanged. The order of declarations
     * differs from the plain block (for example totalPointStr comes before totalPoint, and
     * companyName appears near comCardName) with no effect, since only the values matter. A field
     * added above needs a matching constant here with the same value.
     */
    public static final String FIELD_UUID_CONFUSION = "uuid";
    public static final String FIELD_REGID_CONFUSION = "regId";

    public static final String FIELD_USERNO_CONFUSION = "userNo";

    public static final String FIELD_USERID_CONFUSION = "userId";
    public static final String FIELD_NICKNAME_CONFUSION = "nickname";
    public static final String FIELD_REALNAME_CONFUSION = "realName";

    public static final String FIELD_MOBILE_CONFUSION = "mobile";
    public static final String FIELD_SEX_CONFUSION = "sex";
    public static final String FIELD_BIRTHINFO_CONFUSION = "birthInfo";

    public static final String FIELD_JOBNUM_CONFUSION = "jobNum";
    public static final String FIELD_WORKNUMBER_CONFUSION = "workNumber";
    public static final String FIELD_COMPANY_CONFUSION = "company";
    public static final String FIELD_POSITION_CONFUSION = "position";


    public static final String FIELD_POSITIONTYPE_CONFUSION= "positionType";
    public static final String FIELD_IDCARD_CONFUSION = "idCard";

    public static final String FIELD_CERTIIMG_CONFUSION = "certiImg";
    public static final String FIELD_CERTISTATUS_CONFUSION = "certiStatus";
    public static final String FIELD_REJECTINFO_CONFUSION = "rejectInfo";
    public static final String FIELD_ISFINISHJOBINFO_CONFUSION = "isFinishJobInfo";
    public static final String FIELD_QUALIFICATIONSUCCESS_CONFUSION = "qualificationSuccess";
    public static final String FIELD_SHAREICON_CONFUSION = "shareIcon";
    public static final String FIELD_SHAREICONCONTROLLER_CONFUSION = "shareIconController";

    public static final String FIELD_QRCODE_CONFUSION = "qrcode";
    public static final String FIELD_ACCOUNTINFO_CONFUSION = "accountInfo";
    public static final String FIELD_COMPANYORGNAME_CONFUSION = "companyOrgName";
    public static final String FIELD_ISVIPMEMBER_CONFUSION = "isVipMember";
    public static final String FIELD_BGIMG_CONFUSION = "bgImg";

    public static final String FIELD_BGIMGURL_CONFUSION = "bgImgUrl";
    public static final String FIELD_TOKEN_CONFUSION = "token";
    public static final String FIELD_CAREERTYPENAME_CONFUSION = "careerTypeName";
    public static final String FIELD_ADDRESS_CONFUSION = "address";
    public static final String FIELD_ISCERTI_CONFUSION = "isCerti";

    public static final String FIELD_INSUREPOSITIONNAME_CONFUSION = "insurePositionName";
    public static final String FIELD_ALIPAYBINDSTATUS_CONFUSION = "alipayBindStatus";
    public static final String FIELD_ALIPAYINFO_CONFUSION = "alipayInfo";
    public static final String FIELD_USERROLE_CONFUSION = "userRole";
    public static final String FIELD_COUNTCOMMONLYUSEDADDRESS_CONFUSION = "countCommonlyUsedAddress";
    public static final String FIELD_CANCELLED_CONFUSION = "cancelled";

    public static final String FIELD_CANCELLEDDESC_CONFUSION = "cancelledDesc";
    public static final String FIELD_DEVICETAG_CONFUSION = "deviceTag";
    public static final String FIELD_CITY_CONFUSION = "city";
    public static final String FIELD_PROVINCE_CONFUSION = "province";

    public static final String FIELD_COUNTY_CONFUSION = "county";
    public static final String FIELD_HONORMODELNUMBERSTR_CONFUSION = "honorModelNumberStr";
    public static final String FIELD_JOBSTARTTIME_CONFUSION = "jobStartTime";
    public static final String FIELD_SENIORITY_CONFUSION = "seniority";

    public static final String FIELD_LIABILITYINSURANCE_CONFUSION = "liabilityInsurance";
    public static final String FIELD_TAGLIST_CONFUSION = "tagList";
    public static final String FIELD_MIENLIST_CONFUSION = "mienList";
    public static final String FIELD_ISVIDEOLIVEHOST_CONFUSION = "isVideoLiveHost";

    public static final String FIELD_JHSREADACK_CONFUSION = "jhsReadAck";
    public static final String FIELD_RESUMELIST_CONFUSION = "resumeList";
    public static final String FIELD_VERIFIEDINFO_CONFUSION = "verifiedInfo";
    public static final String FIELD_MALLSHOW_CONFUSION = "mallShow";
    public static final String FIELD_PERSONNELTYPE_CONFUSION = "personnelType";

    public static final String FIELD_USERTYPE_CONFUSION = "userType";
    public static final String FIELD_USERTYPEURL_CONFUSION = "userTypeUrl";
    public static final String FIELD_ISINSUREPEOPLE_CONFUSION = "isInsurePeople";
    public static final String FIELD_REREGISTRATIONTOKEN_CONFUSION = "reRegistrationToken";

    public static final String FIELD_PLANBOOKMAKETIMES_CONFUSION = "planbookMakeTimes";
    public static final String FIELD_LOGOIMG_CONFUSION = "logoImg";
    public static final String FIELD_EMIMGURL_CONFUSION = "emImgUrl";

    public static final String FIELD_NAME_CONFUSION = "name";
    public static final String FIELD_CHANNEL_CONFUSION = "channel";
    public static final String FIELD_INCENTIVE_CONFUSION = "incentive";
    public static final String FIELD_USERAGENT_CONFUSION = "userAgent";

    public static final String FIELD_TOTALPOINTSTR_CONFUSION = "totalPointStr";
    public static final String FIELD_TOTALPOINT_CONFUSION = "totalPoint";
    public static final String FIELD_ISREGISTER_CONFUSION = "isRegister";
    public static final String FIELD_ISPROPRICESHOW_CONFUSION = "isProPriceShow";
    public static final String FIELD_COMFULLNAME_CONFUSION = "comFullName";
    public static final String FIELD_POINTSMALLJUMPURL_CONFUSION = "pointsMallJumpUrl";

    public static final String FIELD_COMCARDNAME_CONFUSION = "comCardName";
    public static final String FIELD_COMPANYNAME_CONFUSION = "companyName";
    public static final String FIELD_GAINCOMMUNITYTITLEURL_CONFUSION = "gainCommunityTitleUrl";
    public static final String FIELD_MEMBERINFO_CONFUSION = "memberInfo";
    public static final String FIELD_COUPONCOUNT_CONFUSION = "couponCount";

    public static final String FIELD_MALLICON_CONFUSION = "mallIcon";
    public static final String FIELD_MEMBERMEDALINFO_CONFUSION = "memberMedalInfo";
    public static final String FIELD_PLANBOOKLIST_CONFUSION = "planbookList";

    /**
     * Static lookup tables shared by all instances. They start null and are filled by
     * checkAndInitial() before they are read, as _getGenricFieldTypeStatic shows.
     */
    private static HashMap<String, String> mFieldToConfusionMap = null;

    private static HashMap<String, String> mConfusionToFieldMap;

    private static HashMap<String, Class<?>> mFieldTypeMap = null;

    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;

    /**
     * Per-instance cache, null until it is created. A ConcurrentHashMap rejects null keys and null
     * values, so a null field value cannot be held as an entry.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Always false here, which matches the _CONFUSION constants being identical to the plain
     * names.
     */
    private static final boolean mHasConfusionField = false;

    protected JSONObject mObj;
    protected RpcObjectObserver mObserver;
    protected boolean mChanged;

    /**
     * Leaves every field unset. The converting constructors call this first and then fill the
     * instance through convertFrom.
     */
    public BXSalesUser() {
        super();
    }

    /**
     * Unknown keys in the JSON are not ignored by this overload, because ignoreUnknownField is
     * passed as false.
     */
    public BXSalesUser(JSONObject obj, boolean fillDefault) {
        this(obj, fillDefault, false);
    }

    /**
     * this() must run before convertFrom so the object is fully constructed when the conversion
     * writes into it.
     */
    public BXSalesUser(JSONObject obj, boolean fillDefault, boolean ignoreUnknownField) {
        this();
        convertFrom(obj, fillDefault, ignoreUnknownField);
    }

    /**
     * Copies from another model without filling defaults and without ignoring unknown fields.
     */
    public BXSalesUser(BaseInterface model) {
        this(model, false, false);
    }

    public BXSalesUser(BaseInterface model, boolean fillDefault) {
        this(model, fillDefault, false);
    }

    public BXSalesUser(BaseInterface model, boolean fillDefault, boolean ignoreUnknownField) {
        this();
        convertFrom(model, fillDefault, ignoreUnknownField);
    }

    /**
     * A null name returns null without triggering initialization. Any other name first makes sure
     * the tables are built, and a name with no entry returns null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) { return null; } else { checkAndInitial(); }
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * Static readers. Each accepts any RpcConvertInterface, not only this class, and reads through that
     * object's _getRpcJSONObject(). A null object gives the same result as an absent field: null
     * for object types, false for booleans. For object types the ternary returns the value
     * unchanged, so null stays null.
     */
    public static BXUserAccount accountInfoFrom(RpcConvertInterface obj) {
        BXUserAccount result = obj == null ? null : getAccountInfoObj(obj._getRpcJSONObject());
        return (result != null ? result : null);
    }

    public static java.lang.String addressFrom(RpcConvertInterface obj) {
        java.lang.String result = obj == null ? null : getAddressObj(obj._getRpcJSONObject());
        return (result != null ? result : null);
    }

    /**
     * The result is a primitive boolean. A null object or a missing value yields false, and the
     * null check keeps a null Boolean from being unboxed, which would throw a
     * NullPointerException.
     */
    public static boolean alipayBindStatusFrom(RpcConvertInterface obj) {
        Boolean result = obj == null ? null : getAlipayBindStatusObj(obj._getRpcJSONObject());
        return (result != null ? result : false);
    }

    public static BXAlipayInfo alipayInfoFrom(RpcConvertInterface obj) {
        BXAlipayInfo result = obj == null ? null : getAlipayInfoObj(obj._getRpcJSONObject());
        return (result != null ? result : null);
    }

    /**
     * Kept as Integer rather than int, so a missing value stays null instead of turning into 0.
     */
    public static java.lang.Integer bgImgFrom(RpcConvertInterface obj) {
        java.lang.Integer result = obj == null ? null : getBgImgObj(obj._getRpcJSONObject());
        return (result != null ? result : null);
    }

    public static java.lang.String bgImgUrlFrom(RpcConvertInterface obj) {
        java.lang.String result = obj == null ? null : getBgImgUrlObj(obj._getRpcJSONObject());
        return (result != null ? result : null);
    }

    public static java.lang.String birthInfoFrom(RpcConvertInterface obj) {
        java.lang.String result = obj == null ? null : getBirthInfoObj(obj._getRpcJSONObject());
        return (result != null ? result : null);
    }

    public static java.lang.String cancelledDescFrom(RpcConvertInterface obj) {
        java.lang.String result = obj == null ? null : getCancelledDescObj(obj._getRpcJSONObject());
        return (result != null ? result : null);
    }

    /**
     * Follows the same rule as alipayBindStatusFrom: a null object or a missing value reads as
     * false.
     */
    public static boolean cancelledFrom(RpcConvertInterface obj) {
        Boolean result = obj == null ? null : getCancelledObj(obj._getRpcJSONObject());
        return (result != null ? result : false);
    }

    public static java.lang.String careerTypeNameFrom(RpcConvertInterface obj) {
        java.lang.String result = obj == null ? null : getCareerTypeNameObj(obj._getRpcJSONObject());
        return (result != null ? result : null);
    }

    public static java.lang.String certiImgFrom(RpcConvertInterface obj) {
        java.lang.String result = obj == null ? null : getCertiImgObj(obj._getRpcJSONObject());
        return (result != null ? result : null);
    }

    /**
     * Returns Integer, so callers must handle null when the status is absent. Unboxing the result
     * without a check would throw a NullPointerException.
     */
    public static java.lang.Integer certiStatusFrom(RpcConvertInterface obj) {
        java.lang.Integer result = obj == null ? null : getCertiStatusObj(obj._getRpcJSONObject());
        return (result != null ? result : null);
    }

    public static java.lang.String channelFrom(RpcConvertInterface obj) {
        java.lang.String result = obj == null ? null : getChannelObj(obj._getRpcJSONObject());
        return (result != null ? result : null);
    }

}
