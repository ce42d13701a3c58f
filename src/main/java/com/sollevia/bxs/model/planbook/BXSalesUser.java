/*
 * Holds one sales-user record as a fastjson JSONObject in mObj and gives typed access to the
 * eighty keys registered in checkAndInitial. Static getXObj/getX readers and setX(value, json)
 * writers work on any JSONObject, static xFrom readers apply them to any RpcConvertInterface
 * through _getRpcJSONObject, and instance getters and setters apply them to mObj. Instance getters
 * keep converted values in mValueCache, which only this class's write paths update, so direct
 * edits to the shared JSONObject do not reach fields already cached. Instance writes set mChanged
 * and notify one RpcObjectObserver, while convertFrom resets mChanged.
 */
package com.sollevia.bxs.model.planbook;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.sales.BXUserAccount;

import java.io.Serializable;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import com.sollevia.bxs.model.earnmoney.BXVerifiedInfo;
import com.sollevia.bxs.model.user.BXSalesResume;
import java.util.List;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.alibaba.fastjson.JSONArray;
import java.util.Set;
import com.alibaba.fastjson.JSONException;

/**
 * Sales user model that wraps a fastjson JSONObject. It can be built from JSON or from another
 * BaseInterface, and its fields can be read through static per-field helpers.
 */
public class BXSalesUser implements Serializable, BaseInterface, Cloneable, RpcConvertInterface {


    /**
     * Each FIELD_ constant is a JSON key of mObj. The readers, writers, cache lookups and
     * checkAndInitial below spell the same keys as string literals instead of referring to these
     * constants. Changing a constant's value therefore changes neither which key is read nor which
     * key is written, so both places have to change together.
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
     * The _CONFUSION constants repeat the FIELD_ values one for one: FIELD_USERID_CONFUSION and
     * FIELD_USERID are both "userId". The name maps filled in checkAndInitial pair each key with
     * itself in the same way, using literals rather than these constants.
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
     * Maps each field name to its paired name. checkAndInitial fills it once, with each of the
     * eighty keys mapped to itself, and it stays null until the first call that needs it.
     * _getAllFields returns this map's key set, and _getConfusionName looks names up in it.
     */
    private static HashMap<String, String> mFieldToConfusionMap = null;

    /**
     * Reverse of mFieldToConfusionMap, read by _getRawName. It holds the same eighty self-pairs,
     * so a lookup of any registered key returns that key and an unknown name returns null.
     */
    private static HashMap<String, String> mConfusionToFieldMap;

    /**
     * Maps each field name to its declared Java type and is read by _getFieldType. A non-null
     * value here also shows that checkAndInitial has already run. It is assigned before the other
     * maps are filled, so readers must reach the tables through checkAndInitial's lock rather than
     * by testing this field themselves.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap = null;

    /**
     * Holds element class arrays for the four List-typed keys: mienList, planbookList, resumeList
     * and tagList. Each list reader passes the array for its key to
     * ConvertUtils.jsonObjectToObject together with List.class. Keys that are not lists have no
     * entry and yield null.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;

    /**
     * Per-instance cache of converted field values, keyed by JSON key. _setToCache creates it
     * lazily on the first non-null value, so an instance whose getters only ever see absent fields
     * never allocates it. ConcurrentHashMap rejects null values, which is why _setToCache removes
     * a key instead of storing null.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    private static final boolean mHasConfusionField = false;

    /**
     * Backing store for every field. It is null after the no-arg constructor, after a constructor
     * whose source convertFrom rejects, and after _setJSONObject(null); checkAndCreate,
     * _getAsObject and every instance setter replace null with an empty JSONObject. convertFrom
     * without clone and _setJSONObject keep the caller's object as it is, so the instance may
     * share this object with others.
     */
    protected JSONObject mObj;
    /**
     * Single listener told about writes. Instance setters pass their key, _setField passes the key
     * it wrote, and merge passes null. convertFrom and _setJSONObject replace mObj without calling
     * it.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Becomes true after any instance setter, _setField or non-null merge. convertFrom sets it
     * back to false as soon as its argument is non-null, before it knows whether the conversion
     * succeeds, and _setJSONObject leaves it untouched.
     */
    protected boolean mChanged;

    /**
     * Leaves mObj and mValueCache null. Getters then return null, false or 0 without allocating
     * anything, and the first setter or _getAsObject call creates an empty JSONObject.
     */
    public BXSalesUser() {
        super();
    }

    /**
     * Delegates with the third flag false; see the three-argument form for how the two flags are
     * read.
     */
    public BXSalesUser(JSONObject obj, boolean fillDefault) {
        this(obj, fillDefault, false);
    }

    /**
     * The flags reach convertFrom(obj, confusion, clone) by position, so fillDefault is read as
     * confusion and ignoreUnknownField as clone. For example, new BXSalesUser(json, false, true)
     * stores json.clone(), while new BXSalesUser(json, true) stores json itself, because
     * confusionToRawObject with clone false returns its input. The boolean result of convertFrom
     * is dropped, so a null json leaves mObj null.
     */
    public BXSalesUser(JSONObject obj, boolean fillDefault, boolean ignoreUnknownField) {
        this();
        convertFrom(obj, fillDefault, ignoreUnknownField);
    }

    /**
     * Both flags are false, so for a BXSalesUser model the new instance takes the model's own mObj
     * through _getAsObject(false, false). If the model had no data, that call first creates an
     * empty JSONObject in the model. Writes made through either instance land in the same
     * JSONObject, but each instance keeps its own value cache.
     */
    public BXSalesUser(BaseInterface model) {
        this(model, false, false);
    }

    /**
     * fillDefault lands in convertFrom's confusion slot, which the BaseInterface branch does not
     * read, so this behaves like the one-argument form.
     */
    public BXSalesUser(BaseInterface model, boolean fillDefault) {
        this(model, fillDefault, false);
    }

    /**
     * Only ignoreUnknownField matters here. convertFrom passes it as the clone flag to
     * model._getAsObject(false, clone), so true gives this instance a clone of the model's JSON
     * instead of the model's own object.
     */
    public BXSalesUser(BaseInterface model, boolean fillDefault, boolean ignoreUnknownField) {
        this();
        convertFrom(model, fillDefault, ignoreUnknownField);
    }

    /**
     * A null name returns null before the tables are built. Otherwise the tables are built if
     * needed and the stored array is returned as it is: "planbookList" gives
     * {BXPlanbookResult.class} and "uuid" gives null. The array is shared by all callers, so its
     * elements must not be changed.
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
        // obj._getRpcJSONObject() may itself return null, for example for a BXSalesUser made with
        // the no-arg constructor. That null is handed on to getAccountInfoObj rather than
        // short-circuited here.
        BXUserAccount result = obj == null ? null : getAccountInfoObj(obj._getRpcJSONObject());
        return (result != null ? result : null);
    }

    public static java.lang.String addressFrom(RpcConvertInterface obj) {
        // Unlike getAddress() on an instance, these static readers never consult or fill
        // mValueCache. They always convert the current JSON of obj, including edits made directly
        // on that JSONObject.
        java.lang.String result = obj == null ? null : getAddressObj(obj._getRpcJSONObject());
        return (result != null ? result : null);
    }

    public static boolean alipayBindStatusFrom(RpcConvertInterface obj) {
        // The Boolean is unboxed only after the null test, so an absent or unconvertible
        // alipayBindStatus gives false instead of a NullPointerException from auto-unboxing.
        Boolean result = obj == null ? null : getAlipayBindStatusObj(obj._getRpcJSONObject());
        return (result != null ? result : false);
    }

    public static BXAlipayInfo alipayInfoFrom(RpcConvertInterface obj) {
        // The result is whatever ConvertUtils builds from the nested alipayInfo value on this
        // call. Nothing is cached on this path, so every call repeats the conversion.
        BXAlipayInfo result = obj == null ? null : getAlipayInfoObj(obj._getRpcJSONObject());
        return (result != null ? result : null);
    }

    public static java.lang.Integer bgImgFrom(RpcConvertInterface obj) {
        // bgImg is an Integer field, so an absent value stays null here. Only the int, long and
        // boolean readers, such as countCommonlyUsedAddressFrom, substitute a default.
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

    public static boolean cancelledFrom(RpcConvertInterface obj) {
        // Uses the same false fallback as alipayBindStatusFrom. For a null obj the ternary yields
        // a null Boolean, which the next line turns into false.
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

    public static java.lang.Integer certiStatusFrom(RpcConvertInterface obj) {
        // certiStatus is typed Integer in mFieldTypeMap, matching this boxed return. A caller that
        // compares it against an int will unbox it and must check for null first.
        java.lang.Integer result = obj == null ? null : getCertiStatusObj(obj._getRpcJSONObject());
        return (result != null ? result : null);
    }

    public static java.lang.String channelFrom(RpcConvertInterface obj) {
        java.lang.String result = obj == null ? null : getChannelObj(obj._getRpcJSONObject());
        return (result != null ? result : null);
    }

    // Builds the field name and field type lookup tables once.
    private static void checkAndInitial() {
        // All four maps are built under one lock on the class object, and every accessor of the
        // tables enters this method first. A thread that arrives while another is filling the maps
        // waits, then sees mFieldTypeMap non-null and returns to find the maps complete.
        synchronized (BXSalesUser.class) {
            // Returns early on later calls. mFieldTypeMap is assigned before the puts below run,
            // so this test is only reliable inside the lock; a check made outside it could see a
            // non-null map that is still being filled.
            if (mFieldTypeMap != null) return;
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            // Every key maps to itself, so _getConfusionName("mobile") and _getRawName("mobile")
            // both return "mobile". This map's key set is also the field list that _getAllFields
            // hands out, so a key missing here is invisible to callers that enumerate fields.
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
            // Mirrors the puts above with the same eighty pairs. _getRawName reads this map, so
            // adding a field means adding it to both maps.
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
            // The types follow the instance getters. Fields whose getters fall back to false or 0
            // get boolean.class, int.class or long.class, and fields whose getters can return null
            // get boxed or model classes. So _getFieldType("userType") returns int.class while
            // _getFieldType("positionType") returns Integer.class.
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
            // The four List entries carry only the raw List class; their element classes are kept
            // in mGenricFieldTypeMap below.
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
            // Only these four keys have element classes. mienList holds plain strings, while the
            // other three hold model objects that the static list setters write as each element's
            // _getAsObject(false).
            mGenricFieldTypeMap.put("mienList", new Class[]{String.class});
            mGenricFieldTypeMap.put("planbookList", new Class[]{BXPlanbookResult.class});
            mGenricFieldTypeMap.put("resumeList", new Class[]{BXSalesResume.class});
            mGenricFieldTypeMap.put("tagList", new Class[]{BXSalesUserTagInfo.class});
        }
    }

    public static Long cityFrom(RpcConvertInterface object) {
        // cityFrom returns null for a null object or whenever getCityObj yields null; it never
        // substitutes zero.
        Long ret = object == null ? null : getCityObj(object._getRpcJSONObject());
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
        // Returns the numeric company key as a Long. The string keys companyName, companyOrgName,
        // comFullName and comCardName each have their own reader.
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

    public static int countCommonlyUsedAddressFrom(RpcConvertInterface object) {
        // An object whose JSON holds countCommonlyUsedAddress 3 gives 3. A null object gives 0, as
        // does any JSON for which getCountCommonlyUsedAddressObj yields null, so 0 and absent
        // cannot be told apart here; call getCountCommonlyUsedAddressObj on the JSON when that
        // difference matters.
        Integer ret = object == null ? null : getCountCommonlyUsedAddressObj(object._getRpcJSONObject());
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

    public static BXSalesUser createFrom(BaseInterface model) {
        // Both flags are false, so for a BXSalesUser source the result shares the source's
        // JSONObject rather than a copy.
        return createFrom((Object) model, false, false);
    }

    public static BXSalesUser createFrom(BaseInterface model, boolean copy) {
        // copy is passed into convertFrom's confusion slot, which is not read for a BaseInterface
        // source, so this overload gives the same result as the one-argument form.
        return createFrom((Object) model, copy, false);
    }

    public static BXSalesUser createFrom(BaseInterface model, boolean copy, boolean ignoreEmpty) {
        // ignoreEmpty goes into convertFrom's clone slot, so true makes the result hold
        // model._getAsObject(false, true), a clone of the source JSON. The (Object) cast routes
        // this call to the Object overload; without it, the call would resolve to this same method
        // and recurse forever.
        return createFrom((Object) model, copy, ignoreEmpty);
    }

    public static BXSalesUser createFrom(JSONObject json, boolean copy) {
        // copy lands in the confusion slot. For a JSONObject, convertFrom then calls
        // confusionToRawObject(json, false), which returns json itself, so the result wraps the
        // caller's object either way.
        return createFrom((Object) json, copy, false);
    }

    public static BXSalesUser createFrom(JSONObject json, boolean copy, boolean ignoreEmpty) {
        // ignoreEmpty is the clone flag here, so createFrom(json, false, true) gives an instance
        // over json.clone() and later edits to json do not show through. As in the BaseInterface
        // form, the (Object) cast keeps this call from resolving back to this method.
        return createFrom((Object) json, copy, ignoreEmpty);
    }

    public static BXSalesUser createFrom(String model) {
        // The string must start exactly with "{"; leading whitespace or a JSON array makes
        // convertFrom return false, and this overload then returns null. For example,
        // createFrom("{\"uuid\":\"a\"}") wraps a parsed object whose uuid key is "a".
        return createFrom((Object) model, false, false);
    }

    public static BXSalesUser createFrom(String model, boolean copy) {
        return createFrom((Object) model, copy, false);
    }

    public static BXSalesUser createFrom(String model, boolean copy, boolean ignoreEmpty) {
        // Follows the same string rule. With ignoreEmpty true, the freshly parsed object is cloned
        // once more before it is stored, and the (Object) cast again avoids self-recursion.
        return createFrom((Object) model, copy, ignoreEmpty);
    }

    /**
     * Common path for all createFrom overloads. The type of the source is decided at run time
     * inside convertFrom, not by overload choice.
     */
    public static BXSalesUser createFrom(Object model, boolean copy, boolean ignoreEmpty) {
        BXSalesUser ret = new BXSalesUser();
        // The fresh instance is thrown away when convertFrom rejects the input, so callers get
        // null for a null model, an unsupported type, or a string not starting with "{". A
        // malformed string that starts with "{" makes JSONObject.parseObject throw instead, since
        // nothing on this path catches it.
        if (ret.convertFrom(model, copy, ignoreEmpty)) return ret;
        return null;
    }
    public static String deviceTagFrom(RpcConvertInterface rpcObject) {

		// Returns before _getRpcJSONObject is called, so a null rpcObject never reaches
		// getDeviceTagObj.
		if (rpcObject == null){
			return null;
		}
		// The value is converted on every call, because nothing is cached on this static path.
		String value = BXSalesUser.getDeviceTagObj(rpcObject._getRpcJSONObject());
		if (value != null)
			return value;
		return null;
	}
		
    public static String emImgUrlFrom(RpcConvertInterface rpcObject) {

		if (rpcObject == null){
			return null;
		}
		String value = BXSalesUser.getEmImgUrlObj(rpcObject._getRpcJSONObject());
		if (value != null)
			return value;
		return null;
	}
		
    public static String gainCommunityTitleUrlFrom(RpcConvertInterface rpcObject) {

		if (rpcObject == null){
			return null;
		}
		String value = BXSalesUser.getGainCommunityTitleUrlObj(rpcObject._getRpcJSONObject());
		if (value != null)
			return value;
		return null;
	}
		

    /**
     * Gives the same result as getAccountInfoObj, because the fallback for an object type is null.
     */
    public static BXUserAccount getAccountInfo(JSONObject jsonObject) {

		BXUserAccount value = getAccountInfoObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    /**
     * Reads the raw accountInfo value with JSONObject.get and lets ConvertUtils turn it into a
     * BXUserAccount. Any exception during conversion is printed and reported as null, so malformed
     * nested data looks the same to callers as an absent key.
     */
    public static BXUserAccount getAccountInfoObj(JSONObject jsonObject) {

    	BXUserAccount value ;
		try {
			// A null jsonObject is not dereferenced. ConvertUtils receives null in place of the
			// raw value, together with the target class, no element classes, and the trailing
			// arguments 0 and false that every reader in this class passes.
			value = (BXUserAccount) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("accountInfo"), BXUserAccount.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			// The stack trace goes to standard error and the method still returns normally, so
			// callers cannot tell a conversion failure from a missing key.
			e.printStackTrace();
		}
		return value;
	}
		

    public static String getAddress(JSONObject jsonObject) {

		String value = getAddressObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getAddressObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("address"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    /**
     * {"alipayBindStatus":true} gives true. When getAlipayBindStatusObj yields null, because the
     * key is missing or conversion failed, the method returns false rather than unboxing null.
     */
    public static boolean getAlipayBindStatus(JSONObject jsonObject) {

		Boolean value = getAlipayBindStatusObj(jsonObject);
		if (value != null)
			return value;
		return false;
	}
		
    /**
     * The target class is Boolean, so the boxed result can be null; the primitive
     * getAlipayBindStatus wraps this with the false default.
     */
    public static Boolean getAlipayBindStatusObj(JSONObject jsonObject) {

    	Boolean value ;
		try {
			value = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("alipayBindStatus"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static BXAlipayInfo getAlipayInfo(JSONObject jsonObject) {

		BXAlipayInfo value = getAlipayInfoObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static BXAlipayInfo getAlipayInfoObj(JSONObject jsonObject) {

    	BXAlipayInfo value ;
		try {
			value = (BXAlipayInfo) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("alipayInfo"), BXAlipayInfo.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    /**
     * Keeps null, because bgImg is an Integer field with no numeric default, unlike
     * getCountCommonlyUsedAddress which returns 0.
     */
    public static Integer getBgImg(JSONObject jsonObject) {

		Integer value = getBgImgObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static Integer getBgImgObj(JSONObject jsonObject) {

    	Integer value ;
		try {
			value = (Integer) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("bgImg"), Integer.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static String getBgImgUrl(JSONObject jsonObject) {

		String value = getBgImgUrlObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getBgImgUrlObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("bgImgUrl"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static String getBirthInfo(JSONObject jsonObject) {

		String value = getBirthInfoObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getBirthInfoObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("birthInfo"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    /**
     * Returns false for a missing or unconvertible cancelled value. Use getCancelledObj when
     * absence must be told apart from false.
     */
    public static boolean getCancelled(JSONObject jsonObject) {

		Boolean value = getCancelledObj(jsonObject);
		if (value != null)
			return value;
		return false;
	}
		
    public static String getCancelledDesc(JSONObject jsonObject) {

		String value = getCancelledDescObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getCancelledDescObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("cancelledDesc"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		
    public static Boolean getCancelledObj(JSONObject jsonObject) {

    	Boolean value ;
		try {
			value = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("cancelled"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static String getCareerTypeName(JSONObject jsonObject) {

		String value = getCareerTypeNameObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getCareerTypeNameObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("careerTypeName"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static String getCertiImg(JSONObject jsonObject) {

		String value = getCertiImgObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getCertiImgObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("certiImg"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static Integer getCertiStatus(JSONObject jsonObject) {

		Integer value = getCertiStatusObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static Integer getCertiStatusObj(JSONObject jsonObject) {

    	Integer value ;
		try {
			value = (Integer) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("certiStatus"), Integer.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static String getChannel(JSONObject jsonObject) {

		String value = getChannelObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getChannelObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("channel"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    /**
     * Returns the Long from getCityObj unchanged, including null.
     */
    public static Long getCity(JSONObject jsonObject) {

		Long value = getCityObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static Long getCityObj(JSONObject jsonObject) {

    	Long value ;
		try {
			// city is requested as Long. Which raw JSON forms are accepted is up to ConvertUtils,
			// and any exception it throws ends as null below.
			value = (Long) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("city"), Long.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static String getComCardName(JSONObject jsonObject) {

		String value = getComCardNameObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getComCardNameObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("comCardName"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static String getComFullName(JSONObject jsonObject) {

		String value = getComFullNameObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getComFullNameObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("comFullName"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    /**
     * company is a Long key, separate from the string key companyName that getCompanyName reads.
     */
    public static Long getCompany(JSONObject jsonObject) {

		Long value = getCompanyObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getCompanyName(JSONObject jsonObject) {

		String value = getCompanyNameObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getCompanyNameObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("companyName"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		
    public static Long getCompanyObj(JSONObject jsonObject) {

    	Long value ;
		try {
			value = (Long) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("company"), Long.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static String getCompanyOrgName(JSONObject jsonObject) {

		String value = getCompanyOrgNameObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getCompanyOrgNameObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("companyOrgName"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    /**
     * The int version with a 0 default: {"countCommonlyUsedAddress":2} gives 2, and a null from
     * the Obj reader gives 0.
     */
    public static int getCountCommonlyUsedAddress(JSONObject jsonObject) {

		Integer value = getCountCommonlyUsedAddressObj(jsonObject);
		if (value != null)
			return value;
		return 0;
	}
		
    public static Integer getCountCommonlyUsedAddressObj(JSONObject jsonObject) {

    	Integer value ;
		try {
			value = (Integer) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("countCommonlyUsedAddress"), Integer.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static Long getCounty(JSONObject jsonObject) {

		Long value = getCountyObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static Long getCountyObj(JSONObject jsonObject) {

    	Long value ;
		try {
			value = (Long) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("county"), Long.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    /**
     * couponCount is a Long and keeps null here; this key has no zero default.
     */
    public static Long getCouponCount(JSONObject jsonObject) {

		Long value = getCouponCountObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static Long getCouponCountObj(JSONObject jsonObject) {

    	Long value ;
		try {
			value = (Long) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("couponCount"), Long.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static String getDeviceTag(JSONObject jsonObject) {

		String value = getDeviceTagObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getDeviceTagObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("deviceTag"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static String getEmImgUrl(JSONObject jsonObject) {

		String value = getEmImgUrlObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getEmImgUrlObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("emImgUrl"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static String getGainCommunityTitleUrl(JSONObject jsonObject) {

		String value = getGainCommunityTitleUrlObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getGainCommunityTitleUrlObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("gainCommunityTitleUrl"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static String getHonorModelNumberStr(JSONObject jsonObject) {

		String value = getHonorModelNumberStrObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getHonorModelNumberStrObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("honorModelNumberStr"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static String getIdCard(JSONObject jsonObject) {

		String value = getIdCardObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getIdCardObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("idCard"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static String getIncentive(JSONObject jsonObject) {

		String value = getIncentiveObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getIncentiveObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("incentive"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static String getInsurePositionName(JSONObject jsonObject) {

		String value = getInsurePositionNameObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getInsurePositionNameObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("insurePositionName"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    /**
     * Follows the same false-default pattern as the other boolean readers; the method name is the
     * JSON key isCerti with a get prefix.
     */
    public static boolean getIsCerti(JSONObject jsonObject) {

		Boolean value = getIsCertiObj(jsonObject);
		if (value != null)
			return value;
		return false;
	}
		
    public static Boolean getIsCertiObj(JSONObject jsonObject) {

    	Boolean value ;
		try {
			value = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("isCerti"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static boolean getIsFinishJobInfo(JSONObject jsonObject) {

		Boolean value = getIsFinishJobInfoObj(jsonObject);
		if (value != null)
			return value;
		return false;
	}
		
    public static Boolean getIsFinishJobInfoObj(JSONObject jsonObject) {

    	Boolean value ;
		try {
			value = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("isFinishJobInfo"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static boolean getIsInsurePeople(JSONObject jsonObject) {

		Boolean value = getIsInsurePeopleObj(jsonObject);
		if (value != null)
			return value;
		return false;
	}
		
    public static Boolean getIsInsurePeopleObj(JSONObject jsonObject) {

    	Boolean value ;
		try {
			value = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("isInsurePeople"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static boolean getIsProPriceShow(JSONObject jsonObject) {

		Boolean value = getIsProPriceShowObj(jsonObject);
		if (value != null)
			return value;
		return false;
	}
		
    public static Boolean getIsProPriceShowObj(JSONObject jsonObject) {

    	Boolean value ;
		try {
			value = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("isProPriceShow"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static boolean getIsRegister(JSONObject jsonObject) {

		Boolean value = getIsRegisterObj(jsonObject);
		if (value != null)
			return value;
		return false;
	}
		
    public static Boolean getIsRegisterObj(JSONObject jsonObject) {

    	Boolean value ;
		try {
			value = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("isRegister"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static boolean getIsVideoLiveHost(JSONObject jsonObject) {

		Boolean value = getIsVideoLiveHostObj(jsonObject);
		if (value != null)
			return value;
		return false;
	}
		
    public static Boolean getIsVideoLiveHostObj(JSONObject jsonObject) {

    	Boolean value ;
		try {
			value = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("isVideoLiveHost"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static boolean getIsVipMember(JSONObject jsonObject) {

		Boolean value = getIsVipMemberObj(jsonObject);
		if (value != null)
			return value;
		return false;
	}
		
    public static Boolean getIsVipMemberObj(JSONObject jsonObject) {

    	Boolean value ;
		try {
			value = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("isVipMember"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static boolean getJhsReadAck(JSONObject jsonObject) {

		Boolean value = getJhsReadAckObj(jsonObject);
		if (value != null)
			return value;
		return false;
	}
		
    public static Boolean getJhsReadAckObj(JSONObject jsonObject) {

    	Boolean value ;
		try {
			value = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("jhsReadAck"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static String getJobNum(JSONObject jsonObject) {

		String value = getJobNumObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}

    /**
     * ret starts as null and is only overwritten on success, so an exception leaves null, just
     * like the readers above that assign null in their catch blocks.
     */
    public static String getJobNumObj(JSONObject jsonObj) {
        String ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("jobNum");
            ret = (java.lang.String) ConvertUtils.jsonObjectToObject(obj, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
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

    public static String getJobStartTime(JSONObject jsonObj) {
        String obj = getJobStartTimeObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    /**
     * The target class is written with its full package name, which is this class's own package;
     * the result is the same as a simple-name reference.
     */
    public static BXLiabilityInsurance getLiabilityInsuranceObj(JSONObject jsonObj) {
        BXLiabilityInsurance ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("liabilityInsurance");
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

    /**
     * false default: an absent mallShow and an explicit false read the same here.
     */
    public static boolean getMallShow(JSONObject jsonObj) {
        Boolean obj = getMallShowObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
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

    /**
     * Passes the element classes registered for mienList, so on first use this read may run
     * checkAndInitial and briefly take the class lock.
     */
    public static List<String> getMienListObj(JSONObject jsonObj) {
        List<String> ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("mienList");
            // The result is cast to the raw List type and assigned to List<String> with no
            // run-time element check. Only the element class given to ConvertUtils shapes the
            // contents.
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
     * int with a 0 default, so an absent personnelType and an explicit 0 both read as 0.
     */
    public static int getPersonnelType(JSONObject jsonObj) {
        Integer obj = getPersonnelTypeObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return 0;
        }
    }

    /**
     * Elements are requested as BXPlanbookResult through the planbookList entry in
     * mGenricFieldTypeMap. An exception thrown while converting the list leaves null for the whole
     * list.
     */
    public static List<BXPlanbookResult> getPlanbookListObj(JSONObject jsonObj) {
        List<BXPlanbookResult> ret = null;
        try {
            Object obj = jsonObj == null ? null : jsonObj.get("planbookList");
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
     * long with a 0L default. getPlanbookMakeTimesObj asks ConvertUtils for a Long, while
     * mFieldTypeMap records long.class for this key.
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
     * Returns Integer, not int, because positionType is one of the Integer keys that keep null,
     * unlike personnelType and userType.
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
            // Elements are requested as BXSalesResume through the resumeList entry of
            // mGenricFieldTypeMap.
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
            // Elements are requested as BXSalesUserTagInfo through the tagList entry of
            // mGenricFieldTypeMap.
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

    public static Long getTotalPoint(JSONObject jsonObj) {
        Long obj = getTotalPointObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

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

    /**
     * userId is read as a Long, matching its Long.class entry in mFieldTypeMap and the return
     * types of getUserId() and userIdFrom.
     */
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

    public static Long getUserId(JSONObject jsonObj) {
        Long obj = getUserIdObj(jsonObj);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    /**
     * userNo is a String key, separate from the Long userId.
     */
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
     * The 0 default for userType is also the value that the instance getter getUserType and
     * userTypeFrom fall back to.
     */
    public static int getUserType(JSONObject jsonObj) {
        Integer obj = getUserTypeObj(jsonObj);
        if (obj != null) {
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

    public static String getUuid(JSONObject jsonObject) {
        String uuidObj = getUuidObj(jsonObject);
        if (uuidObj != null) return uuidObj;
        return null;
    }

    /**
     * Performs the same conversion as the readers above, with the arguments on separate lines; the
     * catch block assigns null after printing.
     */
    public static String getUuidObj(JSONObject jsonObject) {
        String ret;
        try {
            ret = (java.lang.String) ConvertUtils.jsonObjectToObject(
                    jsonObject == null ? null : jsonObject.get("uuid"),
                    java.lang.String.class,
                    null,
                    0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }

    public static BXVerifiedInfo getVerifiedInfo(JSONObject jsonObject) {
        BXVerifiedInfo verifiedInfoObj = getVerifiedInfoObj(jsonObject);
        if (verifiedInfoObj != null) return verifiedInfoObj;
        return null;
    }

    /**
     * BXVerifiedInfo comes from the imported earnmoney package, while the other nested model
     * readers use classes from this class's own package.
     */
    public static BXVerifiedInfo getVerifiedInfoObj(JSONObject jsonObject) {
        BXVerifiedInfo ret;
        try {
            ret = (com.sollevia.bxs.model.earnmoney.BXVerifiedInfo) ConvertUtils.jsonObjectToObject(
                    jsonObject == null ? null : jsonObject.get("verifiedInfo"),
                    com.sollevia.bxs.model.earnmoney.BXVerifiedInfo.class,
                    null,
                    0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }

    public static String getWorkNumber(JSONObject jsonObject) {
        String workNumberObj = getWorkNumberObj(jsonObject);
        if (workNumberObj != null) return workNumberObj;
        return null;
    }

    public static String getWorkNumberObj(JSONObject jsonObject) {
        String ret;
        try {
            ret = (java.lang.String) ConvertUtils.jsonObjectToObject(
                    jsonObject == null ? null : jsonObject.get("workNumber"),
                    java.lang.String.class,
                    null,
                    0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }

    /**
     * The *From readers take any RpcConvertInterface, read its JSON form and extract one field. A null
     * rpcObject short-circuits before _getRpcJSONObject is called, so object-typed results are
     * null and primitive results fall back to a default.
     */
    public static String honorModelNumberStrFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getHonorModelNumberStrObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static String idCardFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getIdCardObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static String incentiveFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getIncentiveObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static String insurePositionNameFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getInsurePositionNameObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static boolean isCertiFrom(RpcConvertInterface rpcObject) {
        // The reader for the isCerti key is named isCertiFrom, without a get prefix. It returns
        // false for a null rpcObject or an absent value.
        Boolean ret = rpcObject == null ? null : getIsCertiObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return false;
    }

    public static boolean isFinishJobInfoFrom(RpcConvertInterface rpcObject) {
        Boolean ret = rpcObject == null ? null : getIsFinishJobInfoObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return false;
    }

    public static boolean isInsurePeopleFrom(RpcConvertInterface rpcObject) {
        Boolean ret = rpcObject == null ? null : getIsInsurePeopleObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return false;
    }

    public static boolean isProPriceShowFrom(RpcConvertInterface rpcObject) {
        Boolean ret = rpcObject == null ? null : getIsProPriceShowObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return false;
    }

    public static boolean isRegisterFrom(RpcConvertInterface rpcObject) {
        Boolean ret = rpcObject == null ? null : getIsRegisterObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return false;
    }

    public static boolean isVideoLiveHostFrom(RpcConvertInterface rpcObject) {
        Boolean ret = rpcObject == null ? null : getIsVideoLiveHostObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return false;
    }

    public static boolean isVipMemberFrom(RpcConvertInterface rpcObject) {
        Boolean ret = rpcObject == null ? null : getIsVipMemberObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return false;
    }

    public static boolean jhsReadAckFrom(RpcConvertInterface rpcObject) {
        Boolean ret = rpcObject == null ? null : getJhsReadAckObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return false;
    }

    public static String jobNumFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getJobNumObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static String jobStartTimeFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getJobStartTimeObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static BXLiabilityInsurance liabilityInsuranceFrom(RpcConvertInterface rpcObject) {
        BXLiabilityInsurance ret = rpcObject == null ? null : getLiabilityInsuranceObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static String logoImgFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getLogoImgObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static String mallIconFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getMallIconObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static boolean mallShowFrom(RpcConvertInterface rpcObject) {
        Boolean ret = rpcObject == null ? null : getMallShowObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return false;
    }

    public static BXMemberInfo memberInfoFrom(RpcConvertInterface rpcObject) {
        BXMemberInfo ret = rpcObject == null ? null : getMemberInfoObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static BXMemberMedalInfo memberMedalInfoFrom(RpcConvertInterface rpcObject) {
        BXMemberMedalInfo ret = rpcObject == null ? null : getMemberMedalInfoObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static List<String> mienListFrom(RpcConvertInterface rpcObject) {
        List<String> ret = rpcObject == null ? null : getMienListObj(rpcObject._getRpcJSONObject());
        if (ret != null) return ret;
        return null;
    }

    public static String mobileFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getMobileObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static String nameFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getNameObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static String nicknameFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getNicknameObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static int personnelTypeFrom(RpcConvertInterface rpcObject) {
        // Returns 0 both for a null rpcObject and for an absent personnelType.
        Integer ret = rpcObject == null ? null : getPersonnelTypeObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return 0;
    }

    public static List<BXPlanbookResult> planbookListFrom(RpcConvertInterface rpcObject) {
        List<BXPlanbookResult> ret = rpcObject == null ? null : getPlanbookListObj(rpcObject._getRpcJSONObject());
        if (ret != null) return ret;
        return null;
    }

    public static long planbookMakeTimesFrom(RpcConvertInterface rpcObject) {
        // The int literal 0 is widened to long, so the result matches getPlanbookMakeTimes on the
        // same JSON.
        Long ret = rpcObject == null ? null : getPlanbookMakeTimesObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return 0;
    }

    public static String pointsMallJumpUrlFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getPointsMallJumpUrlObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static String positionFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getPositionObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static Integer positionTypeFrom(RpcConvertInterface rpcObject) {
        // Keeps null, in line with getPositionType.
        Integer ret = rpcObject == null ? null : getPositionTypeObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static Long provinceFrom(RpcConvertInterface rpcObject) {
        Long ret = rpcObject == null ? null : getProvinceObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static String qrcodeFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getQrcodeObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static boolean qualificationSuccessFrom(RpcConvertInterface rpcObject) {
        Boolean ret = rpcObject == null ? null : getQualificationSuccessObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return false;
    }

    public static String reRegistrationTokenFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getReRegistrationTokenObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static String realNameFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getRealNameObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static String regIdFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getRegIdObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static String rejectInfoFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getRejectInfoObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static List<BXSalesResume> resumeListFrom(RpcConvertInterface rpcObject) {
        List<BXSalesResume> ret = rpcObject == null ? null : getResumeListObj(rpcObject._getRpcJSONObject());
        if (ret != null) return ret;
        return null;
    }

    public static Integer seniorityFrom(RpcConvertInterface rpcObject) {
        Integer ret = rpcObject == null ? null : getSeniorityObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    /**
     * Writes accountInfo into the given JSONObject. A null JSONObject does nothing, and a null
     * value removes the key instead of storing a JSON null, so getAccountInfoObj then sees an
     * absent key. A non-null value is stored as accountInfo._getAsObject(false), the nested
     * model's JSON form, not the model object itself.
     */
    public static void setAccountInfo(BXUserAccount accountInfo, JSONObject jsonObject) {
        // The instance setters call checkAndCreate first, so they never reach this early return;
        // it only matters to direct callers that pass null.
        if (jsonObject == null) return;
        try {
            if (accountInfo == null) {
                jsonObject.remove("accountInfo");
                return;
            }
            jsonObject.put("accountInfo", accountInfo == null ? null : accountInfo._getAsObject(false));
        } catch (Exception e) {
            // Exceptions from put or from the nested _getAsObject are printed and swallowed, so
            // the caller gets no signal. An instance setter that called this has already updated
            // its cache and still notifies its observer.
            e.printStackTrace();
        }
    }

    public static void setAddress(String address, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (address == null) {
                jsonObject.remove("address");
                return;
            }
            jsonObject.put("address", address);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * boolean values are always written, false included. setAlipayBindStatus(false, json) leaves
     * alipayBindStatus false in json instead of removing the key, so the field stays present from
     * then on.
     */
    public static void setAlipayBindStatus(boolean alipayBindStatus, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            jsonObject.put("alipayBindStatus", alipayBindStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setAlipayInfo(BXAlipayInfo alipayInfo, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (alipayInfo == null) {
                jsonObject.remove("alipayInfo");
                return;
            }
            jsonObject.put("alipayInfo", alipayInfo == null ? null : alipayInfo._getAsObject(false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * bgImg is stored as its int value, and null removes the key.
     */
    public static void setBgImg(Integer bgImg, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (bgImg == null) {
                jsonObject.remove("bgImg");
                return;
            }
            jsonObject.put("bgImg", bgImg == null ? null : bgImg.intValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setBgImgUrl(String bgImgUrl, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (bgImgUrl == null) {
                jsonObject.remove("bgImgUrl");
                return;
            }
            jsonObject.put("bgImgUrl", bgImgUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setBirthInfo(String birthInfo, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (birthInfo == null) {
                jsonObject.remove("birthInfo");
                return;
            }
            jsonObject.put("birthInfo", birthInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCancelled(boolean cancelled, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            jsonObject.put("cancelled", cancelled);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCancelledDesc(String cancelledDesc, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (cancelledDesc == null) {
                jsonObject.remove("cancelledDesc");
                return;
            }
            jsonObject.put("cancelledDesc", cancelledDesc);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCareerTypeName(String careerTypeName, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (careerTypeName == null) {
                jsonObject.remove("careerTypeName");
                return;
            }
            jsonObject.put("careerTypeName", careerTypeName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCertiImg(String certiImg, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (certiImg == null) {
                jsonObject.remove("certiImg");
                return;
            }
            jsonObject.put("certiImg", certiImg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCertiStatus(Integer certiStatus, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (certiStatus == null) {
                jsonObject.remove("certiStatus");
                return;
            }
            jsonObject.put("certiStatus", certiStatus == null ? null : certiStatus.intValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setChannel(String channel, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (channel == null) {
                jsonObject.remove("channel");
                return;
            }
            jsonObject.put("channel", channel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * city is stored as its long value. null removes the key, which getCity then reads as null.
     */
    public static void setCity(Long city, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (city == null) {
                jsonObject.remove("city");
                return;
            }
            jsonObject.put("city", city == null ? null : city.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setComCardName(String comCardName, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (comCardName == null) {
                jsonObject.remove("comCardName");
                return;
            }
            jsonObject.put("comCardName", comCardName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setComFullName(String comFullName, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (comFullName == null) {
                jsonObject.remove("comFullName");
                return;
            }
            jsonObject.put("comFullName", comFullName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCompany(Long company, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (company == null) {
                jsonObject.remove("company");
                return;
            }
            jsonObject.put("company", company == null ? null : company.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCompanyName(String companyName, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (companyName == null) {
                jsonObject.remove("companyName");
                return;
            }
            jsonObject.put("companyName", companyName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCompanyOrgName(String companyOrgName, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (companyOrgName == null) {
                jsonObject.remove("companyOrgName");
                return;
            }
            jsonObject.put("companyOrgName", companyOrgName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This int setter has no removal path: passing 0 stores 0, so a key once written cannot be
     * removed through this method.
     */
    public static void setCountCommonlyUsedAddress(int countCommonlyUsedAddress, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            jsonObject.put("countCommonlyUsedAddress", countCommonlyUsedAddress);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCounty(Long county, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (county == null) {
                jsonObject.remove("county");
                return;
            }
            jsonObject.put("county", county == null ? null : county.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCouponCount(Long couponCount, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (couponCount == null) {
                jsonObject.remove("couponCount");
                return;
            }
            jsonObject.put("couponCount", couponCount == null ? null : couponCount.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setDeviceTag(String deviceTag, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (deviceTag == null) {
                jsonObject.remove("deviceTag");
                return;
            }
            jsonObject.put("deviceTag", deviceTag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setEmImgUrl(String emImgUrl, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (emImgUrl == null) {
                jsonObject.remove("emImgUrl");
                return;
            }
            jsonObject.put("emImgUrl", emImgUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setGainCommunityTitleUrl(String gainCommunityTitleUrl, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (gainCommunityTitleUrl == null) {
                jsonObject.remove("gainCommunityTitleUrl");
                return;
            }
            jsonObject.put("gainCommunityTitleUrl", gainCommunityTitleUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setHonorModelNumberStr(String honorModelNumberStr, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (honorModelNumberStr == null) {
                jsonObject.remove("honorModelNumberStr");
                return;
            }
            jsonObject.put("honorModelNumberStr", honorModelNumberStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setIdCard(String idCard, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (idCard == null) {
                jsonObject.remove("idCard");
                return;
            }
            jsonObject.put("idCard", idCard);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setIncentive(String incentive, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (incentive == null) {
                jsonObject.remove("incentive");
                return;
            }
            jsonObject.put("incentive", incentive);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same remove-on-null rule as the setters above, with the JSONObject parameter
     * named json.
     */
    public static void setInsurePositionName(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("insurePositionName");

                return;

            }
            
                json.put("insurePositionName", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * This boolean setter and the others below always put the value, so they offer no way to
     * remove a key such as isCerti.
     */
    public static void setIsCerti(boolean value, JSONObject json) {
        if (json ==null) return;

        try {

                json.put("isCerti", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setIsFinishJobInfo(boolean value, JSONObject json) {
        if (json ==null) return;

        try {

                json.put("isFinishJobInfo", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setIsInsurePeople(boolean value, JSONObject json) {
        if (json ==null) return;

        try {

                json.put("isInsurePeople", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setIsProPriceShow(boolean value, JSONObject json) {
        if (json ==null) return;

        try {

                json.put("isProPriceShow", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setIsRegister(boolean value, JSONObject json) {
        if (json ==null) return;

        try {

                json.put("isRegister", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setIsVideoLiveHost(boolean value, JSONObject json) {
        if (json ==null) return;

        try {

                json.put("isVideoLiveHost", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setIsVipMember(boolean value, JSONObject json) {
        if (json ==null) return;

        try {

                json.put("isVipMember", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setJhsReadAck(boolean value, JSONObject json) {
        if (json ==null) return;

        try {

                json.put("jhsReadAck", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setJobNum(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("jobNum");

                return;

            }
            
                json.put("jobNum", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setJobStartTime(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("jobStartTime");

                return;

            }
            
                json.put("jobStartTime", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * Stores value._getAsObject(false), the nested model's JSON form; null removes
     * liabilityInsurance.
     */
    public static void setLiabilityInsurance(BXLiabilityInsurance value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("liabilityInsurance");

                return;

            }
            
                json.put("liabilityInsurance", value == null ? null : value._getAsObject(false));

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setLogoImg(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("logoImg");

                return;

            }
            
                json.put("logoImg", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setMallIcon(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("mallIcon");

                return;

            }
            
                json.put("mallIcon", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setMallShow(boolean value, JSONObject json) {
        if (json ==null) return;

        try {

                json.put("mallShow", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setMemberInfo(BXMemberInfo value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("memberInfo");

                return;

            }
            
                json.put("memberInfo", value == null ? null : value._getAsObject(false));

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setMemberMedalInfo(BXMemberMedalInfo value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("memberMedalInfo");

                return;

            }
            
                json.put("memberMedalInfo", value == null ? null : value._getAsObject(false));

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * Copies the strings into a new JSONArray in list order and stores the array. An empty list
     * stores an empty array rather than removing the key, and null elements become null entries;
     * only a null list removes mienList.
     */
    public static void setMienList(List<String> values, JSONObject json) {
        if (json ==null) return;

        try {

            if(values == null) {

                json.remove("mienList");

                return;

            }

            // A new array is built on each call, so later changes to the caller's list do not
            // reach the JSON.
            JSONArray array = values == null ? null : new JSONArray();
            if (values != null) {
                for (String value : values) {
                    array.add(value);
                }
            }
            
                json.put("mienList", array);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setMobile(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("mobile");

                return;

            }
            
                json.put("mobile", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * 将值赋予JSON对象
     * 
     * @param value 设为null等效于删除
     * @param json 目标JSON对象  */
    public static void setName(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("name");

                return;

            }
            
                json.put("name", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setNickname(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("nickname");

                return;

            }
            
                json.put("nickname", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * Always written, because an int has no absent state. After this call getPersonnelType returns
     * the stored value, 0 included.
     */
    public static void setPersonnelType(int value, JSONObject json) {
        if (json ==null) return;

        try {

                json.put("personnelType", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * Each element is stored in its _getAsObject(false) form, and a null element stays a null
     * entry, so positions in the stored array match positions in the list. For example, a list of
     * two results with a null between them stores three entries.
     */
    public static void setPlanbookList(List<BXPlanbookResult> values, JSONObject json) {
        if (json ==null) return;

        try {

            if(values == null) {

                json.remove("planbookList");

                return;

            }

            JSONArray array = values == null ? null : new JSONArray();
            if (values != null) {
                for (BXPlanbookResult value : values) {
                    array.add(value == null ? null : value._getAsObject(false));
                }
            }
            
                json.put("planbookList", array);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setPlanbookMakeTimes(long value, JSONObject json) {
        if (json ==null) return;

        try {

                json.put("planbookMakeTimes", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setPointsMallJumpUrl(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("pointsMallJumpUrl");

                return;

            }
            
                json.put("pointsMallJumpUrl", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setPosition(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("position");

                return;

            }
            
                json.put("position", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * Unlike setBgImg and setCertiStatus, this Integer setter puts the boxed value directly; the
     * JSON ends up with the same number either way.
     */
    public static void setPositionType(Integer value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("positionType");

                return;

            }
            
                json.put("positionType", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setProvince(Long value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("province");

                return;

            }
            
                json.put("province", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setQrcode(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("qrcode");

                return;

            }
            
                json.put("qrcode", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setQualificationSuccess(boolean value, JSONObject json) {
        if (json ==null) return;

        try {

                json.put("qualificationSuccess", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setReRegistrationToken(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("reRegistrationToken");

                return;

            }
            
                json.put("reRegistrationToken", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setRealName(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("realName");

                return;

            }
            
                json.put("realName", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setRegId(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("regId");

                return;

            }
            
                json.put("regId", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setRejectInfo(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("rejectInfo");

                return;

            }
            
                json.put("rejectInfo", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * Applies the same element rules as setPlanbookList: each element's _getAsObject(false), null
     * entries kept, and an empty list stored as an empty array.
     */
    public static void setResumeList(List<BXSalesResume> values, JSONObject json) {
        if (json ==null) return;

        try {

            if(values == null) {

                json.remove("resumeList");

                return;

            }

            JSONArray array = values == null ? null : new JSONArray();
            if (values != null) {
                for (BXSalesResume value : values) {
                    array.add(value == null ? null : value._getAsObject(false));
                }
            }
            
                json.put("resumeList", array);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setSeniority(Integer value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("seniority");

                return;

            }
            
                json.put("seniority", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * 从对象的JSON中获取sex
     *
     * @param bxsalesUser 数据对象
     */
    public static Integer sexFrom(RpcConvertInterface bxsalesUser) {
        // obj starts as null and is only replaced when bxsalesUser is non-null, so the result is
        // null both for a null object and for an absent sex key; there is no numeric default.
        Integer obj = null;
        if (bxsalesUser == null) {
            obj = null;
        } else {
            obj = getSexObj(bxsalesUser._getRpcJSONObject());    
        }
        return obj;
    }  



    /**
     * 将值赋予JSON对象
     * 
     * @param value 设为null等效于删除
     * @param json 目标JSON对象  */
    public static void setSex(Integer value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("sex");

                return;

            }
            
                json.put("sex", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setShareIcon(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("shareIcon");

                return;

            }
            
                json.put("shareIcon", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setShareIconController(Integer value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("shareIconController");

                return;

            }
            
                json.put("shareIconController", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static Integer shareIconControllerFrom(RpcConvertInterface bxsalesUser) {
        Integer obj = null;
        if (bxsalesUser == null) {
            obj = null;
        } else {
            obj = getShareIconControllerObj(bxsalesUser._getRpcJSONObject());    
        }
        return obj;
    }  

    public static String shareIconFrom(RpcConvertInterface bxsalesUser) {
        String obj = null;
        if (bxsalesUser == null) {
            obj = null;
        } else {
            obj = getShareIconObj(bxsalesUser._getRpcJSONObject());    
        }
        return obj;
    }  


    /**
     * 从对象的JSON中获取tagList
     *
     * @param bxsalesUser 数据对象
     */
    public static List<BXSalesUserTagInfo> tagListFrom(RpcConvertInterface bxsalesUser) {
        List<BXSalesUserTagInfo> obj = null;
        if (bxsalesUser == null) {
            obj = null;
        } else {
            obj = getTagListObj(bxsalesUser._getRpcJSONObject());    
        }
        return obj;
    }  



    /**
     * 将值赋予JSON对象
     * 
     * @param values 设为null等效于删除
     * @param json 目标JSON对象  */
    public static void setTagList(List<BXSalesUserTagInfo> values, JSONObject json) {
        if (json ==null) return;

        try {

            if(values == null) {

                json.remove("tagList");

                return;

            }

            JSONArray array = values == null ? null : new JSONArray();
            if (values != null) {
                for (BXSalesUserTagInfo value : values) {
                    // Each tag is stored in its _getAsObject(false) form, and a null tag stays a
                    // null entry.
                    array.add(value == null ? null : value._getAsObject(false));
                }
            }
            
                json.put("tagList", array);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * 从对象的JSON中获取token
     *
     * @param bxsalesUser 数据对象
     */
    public static String tokenFrom(RpcConvertInterface bxsalesUser) {
        String obj = null;
        if (bxsalesUser == null) {
            obj = null;
        } else {
            obj = getTokenObj(bxsalesUser._getRpcJSONObject());    
        }
        return obj;
    }  



    /**
     * 将值赋予JSON对象
     * 
     * @param value 设为null等效于删除
     * @param json 目标JSON对象  */
    public static void setToken(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("token");

                return;

            }
            
                json.put("token", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * 从对象的JSON中获取totalPoint
     *
     * @param bxsalesUser 数据对象
     */
    public static Long totalPointFrom(RpcConvertInterface bxsalesUser) {
        Long obj = null;
        if (bxsalesUser == null) {
            obj = null;
        } else {
            obj = getTotalPointObj(bxsalesUser._getRpcJSONObject());    
        }
        return obj;
    }  



    /**
     * 将值赋予JSON对象
     * 
     * @param value 设为null等效于删除
     * @param json 目标JSON对象  */
    public static void setTotalPoint(Long value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("totalPoint");

                return;

            }
            
                // Puts the boxed Long as it is; null has already removed totalPoint above.
                json.put("totalPoint", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * 从对象的JSON中获取totalPointStr
     *
     * @param bxsalesUser 数据对象
     */
    public static String totalPointStrFrom(RpcConvertInterface bxsalesUser) {
        String obj = null;
        if (bxsalesUser == null) {
            obj = null;
        } else {
            obj = getTotalPointStrObj(bxsalesUser._getRpcJSONObject());    
        }
        return obj;
    }  



    /**
     * 将值赋予JSON对象
     * 
     * @param value 设为null等效于删除
     * @param json 目标JSON对象  */
    public static void setTotalPointStr(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("totalPointStr");

                return;

            }
            
                json.put("totalPointStr", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * 从对象的JSON中获取userAgent
     *
     * @param bxsalesUser 数据对象
     */
    public static String userAgentFrom(RpcConvertInterface bxsalesUser) {
        String obj = null;
        if (bxsalesUser == null) {
            obj = null;
        } else {
            obj = getUserAgentObj(bxsalesUser._getRpcJSONObject());    
        }
        return obj;
    }  



    /**
     * 将值赋予JSON对象
     * 
     * @param value 设为null等效于删除
     * @param json 目标JSON对象  */
    public static void setUserAgent(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("userAgent");

                return;

            }
            
                json.put("userAgent", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * 从对象的JSON中获取userId
     *
     * @param bxsalesUser 数据对象
     */
    public static Long userIdFrom(RpcConvertInterface bxsalesUser) {
        Long obj = null;
        if (bxsalesUser == null) {
            obj = null;
        } else {
            obj = getUserIdObj(bxsalesUser._getRpcJSONObject());    
        }
        return obj;
    }  



    /**
     * 将值赋予JSON对象
     * 
     * @param value 设为null等效于删除
     * @param json 目标JSON对象  */
    public static void setUserId(Long value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("userId");

                return;

            }
            
                json.put("userId", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * 从对象的JSON中获取userNo
     *
     * @param bxsalesUser 数据对象
     */
    public static String userNoFrom(RpcConvertInterface bxsalesUser) {
        String obj = null;
        if (bxsalesUser == null) {
            obj = null;
        } else {
            obj = getUserNoObj(bxsalesUser._getRpcJSONObject());    
        }
        return obj;
    }  



    /**
     * 将值赋予JSON对象
     * 
     * @param value 设为null等效于删除
     * @param json 目标JSON对象  */
    public static void setUserNo(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("userNo");

                return;

            }
            
                json.put("userNo", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * 从对象的JSON中获取userRole
     *
     * @param bxsalesUser 数据对象
     */
    public static String userRoleFrom(RpcConvertInterface bxsalesUser) {
        String obj = null;
        if (bxsalesUser == null) {
            obj = null;
        } else {
            obj = getUserRoleObj(bxsalesUser._getRpcJSONObject());    
        }
        return obj;
    }  



    /**
     * 将值赋予JSON对象
     * 
     * @param value 设为null等效于删除
     * @param json 目标JSON对象  */
    public static void setUserRole(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("userRole");

                return;

            }
            
                json.put("userRole", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * 从对象的JSON中获取userType, 不存在时为0
     *
     * @param bxsalesUser 数据对象
     */
    public static int userTypeFrom(RpcConvertInterface bxsalesUser) {
        Integer obj = null;
        if (bxsalesUser == null) {
            obj = null;
        } else {
            obj = getUserTypeObj(bxsalesUser._getRpcJSONObject());    
        }
        // A null bxsalesUser also ends here with obj null, so it yields 0 just like an absent
        // value.
        return obj != null ? obj : 0;
    }  



    /**
     * 将值赋予JSON对象
     * 
     * @param value 要设置的值
     * @param json 目标JSON对象  */
    public static void setUserType(int value, JSONObject json) {
        if (json ==null) return;

        try {

                json.put("userType", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * 从对象的JSON中获取userTypeUrl
     *
     * @param bxsalesUser 数据对象
     */
    public static String userTypeUrlFrom(RpcConvertInterface bxsalesUser) {
        String obj = null;
        if (bxsalesUser == null) {
            obj = null;
        } else {
            obj = getUserTypeUrlObj(bxsalesUser._getRpcJSONObject());    
        }
        return obj;
    }  



    /**
     * 将值赋予JSON对象
     * 
     * @param value 设为null等效于删除
     * @param json 目标JSON对象  */
    public static void setUserTypeUrl(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("userTypeUrl");

                return;

            }
            
                json.put("userTypeUrl", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * 从对象的JSON中获取uuid
     *
     * @param bxsalesUser 数据对象
     */
    public static String uuidFrom(RpcConvertInterface bxsalesUser) {
        String obj = null;
        if (bxsalesUser == null) {
            obj = null;
        } else {
            obj = getUuidObj(bxsalesUser._getRpcJSONObject());    
        }
        return obj;
    }  



    /**
     * 将值赋予JSON对象
     * 
     * @param value 设为null等效于删除
     * @param json 目标JSON对象  */
    public static void setUuid(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("uuid");

                return;

            }
            
                json.put("uuid", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * 从对象的JSON中获取verifiedInfo
     *
     * @param bxsalesUser 数据对象
     */
    public static BXVerifiedInfo verifiedInfoFrom(RpcConvertInterface bxsalesUser) {
        BXVerifiedInfo obj = null;
        if (bxsalesUser == null) {
            obj = null;
        } else {
            obj = getVerifiedInfoObj(bxsalesUser._getRpcJSONObject());    
        }
        return obj;
    }  



    /**
     * 将值赋予JSON对象
     * 
     * @param value 设为null等效于删除
     * @param json 目标JSON对象  */
    public static void setVerifiedInfo(BXVerifiedInfo value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("verifiedInfo");

                return;

            }
            
                // Stores value._getAsObject(false); the null case has already removed the key
                // above.
                json.put("verifiedInfo", value == null ? null : value._getAsObject(false));

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * 从对象的JSON中获取workNumber
     *
     * @param bxsalesUser 数据对象
     */
    public static String workNumberFrom(RpcConvertInterface bxsalesUser) {
        String obj = null;
        if (bxsalesUser == null) {
            obj = null;
        } else {
            obj = getWorkNumberObj(bxsalesUser._getRpcJSONObject());    
        }
        return obj;
    }  



    /**
     * 将值赋予JSON对象
     * 
     * @param value 设为null等效于删除
     * @param json 目标JSON对象  */
    public static void setWorkNumber(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("workNumber");

                return;

            }
            
                json.put("workNumber", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

/**
 * Empties the existing map rather than dropping it, so a later _setToCache reuses the same
 * ConcurrentHashMap; a null cache stays null. Callers run this before mObj is replaced, so no
 * getter returns a value converted from the previous JSON.
 */
protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * 返回所有字段名
     */
    @Override
    public Set<String> _getAllFields() {
        // Builds the tables if needed and returns the key view of the shared static map, not a
        // copy. Every instance sees the same eighty keys, and removing from the set would remove
        // entries from mFieldToConfusionMap for all instances, so callers must treat it as
        // read-only.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

/** 
     * 解析该数据对象为JSONObject
     *  */

    @Override
    public JSONObject _getAsJsonObject() {

        // Same as _getAsJsonObject(false): returns mObj itself, creating an empty one first when
        // it is null.
        return _getAsJsonObject(false);

   }
 
/**
     * 解析该数据对象为JSONObject
     */
   
    @Override
    public JSONObject _getAsJsonObject(boolean includeRelationData) {

        // includeRelationData arrives in the clone slot of _getAsObject, so true returns
        // mObj.clone() and false returns mObj itself; the confusion flag is fixed at false.
        return (JSONObject)_getAsObject(false, includeRelationData);

   }

    /**
     * Returns null for null and otherwise the input, or its clone when clone is set; no keys are
     * renamed. convertFrom and merge call it when their confusion flag is true.
     */
    public JSONObject confusionToRawObject(JSONObject object, boolean clone) {
        if(object == null) {
            return object;
        }
        return clone ? (JSONObject) object.clone() : object;
    }

    /**
     * Returns null, which makes _getAsNumber and _getAsString return null straight away.
     */
    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * Unknown names and null both give null. A registered name such as "token" comes back
     * unchanged, because every pair in the map is a self-pair.
     */
    public String _getConfusionName(String rawName) {
        checkAndInitial();
        String confusionName = mFieldToConfusionMap.get(rawName);
        return confusionName != null ? confusionName : null;
    }

    @Override
    public Class<?> _getFieldType(String name) {
        // Checked before checkAndInitial, so a null name neither triggers table building nor
        // reaches the HashMap lookup.
        if(name == null) {
            return null;
        }
        checkAndInitial();
        // "planbookMakeTimes" gives long.class, "verifiedInfo" gives BXVerifiedInfo.class, and an
        // unregistered name gives null.
        return mFieldTypeMap.get(name);
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        // A null confusionName gives null, because HashMap.get(null) finds nothing when no null
        // key was ever stored.
        String fieldName = mConfusionToFieldMap.get(confusionName);
        return fieldName != null ? fieldName : null;
    }

    @Override
    public Object _getField(String name) {
        // Returns the raw stored value without conversion or caching, for example a nested
        // JSONObject for accountInfo rather than a BXUserAccount. Nothing is created when mObj is
        // null.
        if(mObj == null) {
            return null;
        }
        return mObj.get(name);
    }

    @Override
    public boolean _setField(String key, Object value) {
        // The instance is marked changed before the write is tried, so the flag stays true even
        // when the conversion below fails and false is returned.
        mChanged = true;
        checkAndCreate();
        // Drops any cached value for the key first, so the next typed getter re-reads and
        // re-converts what is stored here instead of returning an object from before this write.
        _setToCache(key, null);
        try {
            // A null value clears the field.
            mObj.put(key, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch(JSONException e1) {
            e1.printStackTrace();
            // On a JSONException the observer is not told and false is returned, but the cache
            // entry for the key has already been dropped.
            return false;
        }
        if(mObserver != null) {
            // The observer receives the raw key, which in this class is also the field name.
            mObserver.onChanged(key);
        }
        return true;
    }

    public BXSalesUser _setJSONObject(JSONObject obj) {
        // The given object is used directly, not copied, so later changes by the caller show
        // through. The value cache is cleared, so the getters read the new object.
        _clearCache();
        // mChanged keeps its previous value and the observer is not notified, unlike the setters,
        // _setField and merge.
        mObj = obj;
        return this;
    }

    public JSONObject _getRawJSONObject() {
        // Returns mObj itself, possibly null. Unlike _getAsObject it never creates one, so callers
        // can use it to test whether any data has been attached yet.
        return mObj;
    }

    protected void checkAndCreate() {
        // Lazily gives the instance a backing object, so the static setters, which ignore a null
        // JSONObject, have somewhere to write.
        if(mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Number _getAsNumber() {
        // The default field name from _getDefalutField is null in this class, so the method
        // returns null at once; the conversion below only runs if a subclass overrides
        // _getDefalutField.
        String _LoadsirField = _getDefalutField();
        String field = _LoadsirField;
        if(_LoadsirField == null) {
            return null;
        }
        try {
            Number rawValue = (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
            if(rawValue != null) {
                return rawValue;
            }
        } catch(Exception e1) {
            e1.printStackTrace();
            return null;
        }
        return null;
    }

    @Override
    public Object _getAsObject() {
        // Both flags are false, so this returns mObj itself, creating an empty JSONObject first
        // when there is none.
        return _getAsObject(false, false);
    }

    @Override
    public String _getAsString() {
        // Same shape as _getAsNumber but converts to String. With _getDefalutField returning null,
        // it returns null before touching mObj.
        String _LoadsirField = _getDefalutField();
        String field = _LoadsirField;
        if(_LoadsirField == null) {
            return null;
        }
        try {
            String rawValue = (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
            if(rawValue != null) {
                return rawValue;
            }
        } catch(Exception e1) {
            e1.printStackTrace();
            return null;
        }
        return null;
    }

    @Override
    public boolean convertFrom(Object obj) {
        // Uses neither confusion nor clone. A JSONObject or a parsed string is stored as it is,
        // and a BaseInterface source is shared rather than copied.
        return convertFrom(obj, false, false);
    }

    @Override
    public Object _getAsObject(boolean confusion) {
        // Delegates with clone false.
        return _getAsObject(confusion, false);
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        // Returns mObj itself, possibly null. The static xFrom readers call this on whatever
        // RpcConvertInterface they are given and pass the result straight to the getXObj readers.
        return mObj;
    }

    @Override
    public Object clone() {
        // The flags land in convertFrom as confusion false and clone true, so the copy holds
        // mObj.clone(). The copy starts with an empty cache, no observer and mChanged false; a
        // null mObj gives a copy whose mObj is also null.
        return new BXSalesUser(mObj, false, true);
    }

    @Override
    public Object _getAsObject(boolean confusion, boolean clone) {
        // Entering with no backing object creates one, so even a read through _getAsObject leaves
        // the instance with an empty JSONObject attached; toString and _getRawJSONObject do not do
        // this.
        if(mObj == null) {
            checkAndCreate();
            return clone ? mObj.clone() : mObj;
        }
        if(!confusion) {
            // Without the confusion flag, the caller gets mObj itself or, with clone, a clone. The
            // cache is not consulted, and no data is lost by that, because every typed setter
            // writes the JSON as well as the cache.
            return clone ? mObj.clone() : mObj;
        }
        // toConfusionObject renames nothing, so this branch returns the same as the one above.
        return toConfusionObject(mObj, clone);
    }

    public BXSalesUser cloneThis() {
        // A typed shortcut for clone(); the cast always holds because clone() constructs a
        // BXSalesUser.
        return (BXSalesUser) clone();
    }

    @Override
    public boolean convertTo(BaseInterface cModel) {
        // clone is false, so a BXSalesUser target ends up sharing this instance's mObj.
        return convertTo(cModel, false);
    }

    @Override
    public boolean convertFromSuper(BaseInterface model) {
        // Takes model._getAsObject(true), using this instance when model is null, and stores it
        // with confusion true and clone false. For a BXSalesUser model, both instances then share
        // that model's mObj. With a null model this re-stores this instance's own mObj; either way
        // the cache is cleared and mChanged is reset to false.
        return convertFrom((model == null ? this : model)._getAsObject(true), true);
    }

    protected Object _getFromCache(String key) {
        // A cache that was never created means nothing has been cached, so the getters go to the
        // JSON.
        if(mValueCache == null) {
            return null;
        }
        return mValueCache.get(key);
    }

    @Override
    public boolean convertTo(BaseInterface cModel, boolean clone) {
        // Hands mObj to the target's convertFrom with confusion false. For a BXSalesUser target,
        // clone decides whether it stores mObj itself or mObj.clone(), and a null mObj makes that
        // convertFrom return false.
        if(cModel == null) {
            return false;
        }
        return cModel.convertFrom(mObj, false, clone);
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        // Replaces any previous observer; passing null stops notifications.
        mObserver = observer;
    }

    /**
     * A cache-first getter. With mObj null it returns 0 without creating anything. Otherwise a
     * cached Integer wins; on a miss the value is converted from mObj, cached when non-null, and
     * returned with 0 as the fallback. For {"countCommonlyUsedAddress":4} the first call converts
     * and caches 4, and the second returns the cached 4. When conversion yields null, every call
     * converts again.
     */
    public int getCountCommonlyUsedAddress() {
        if(mObj == null) {
            return 0;
        }
        // The cast holds for the values this class stores: setCountCommonlyUsedAddress caches an
        // autoboxed Integer, and getCountCommonlyUsedAddressObj returns an Integer.
        Integer cache = (Integer) _getFromCache("countCommonlyUsedAddress");
        if(cache != null) {
            return cache;
        } else {
            cache = getCountCommonlyUsedAddressObj(mObj);
        }
        // A null result removes the key instead of storing it, since ConcurrentHashMap cannot hold
        // null.
        _setToCache("countCommonlyUsedAddress", cache);
        if(cache != null) {
            return cache;
        }
        return 0;
    }

    /**
     * A Long getter with no default: null for a missing mObj or an absent county.
     */
    public Long getCounty() {
        if(mObj == null) {
            return null;
        }
        Long cache = (Long) _getFromCache("county");
        if(cache != null) {
            return cache;
        } else {
            cache = getCountyObj(mObj);
        }
        _setToCache("county", cache);
        if(cache != null) {
            return cache;
        }
        return null;
    }

    public Long getCouponCount() {
        if(mObj == null) {
            return null;
        }
        Long cache = (Long) _getFromCache("couponCount");
        if(cache != null) {
            return cache;
        } else {
            cache = getCouponCountObj(mObj);
        }
        _setToCache("couponCount", cache);
        if(cache != null) {
            return cache;
        }
        return null;
    }

    /**
     * Repeat calls return the same cached BXUserAccount instance until setAccountInfo, _setField
     * or a cache clear removes the entry. The object is not rebuilt from mObj in between.
     */
    public BXUserAccount getAccountInfo() {
        if(mObj == null) {
            return null;
        }
        BXUserAccount cache = (BXUserAccount) _getFromCache("accountInfo");
        if(cache != null) {
            return cache;
        } else {
            cache = getAccountInfoObj(mObj);
        }
        _setToCache("accountInfo", cache);
        if(cache != null) {
            return (BXUserAccount) cache;
        }
        return null;
    }

    @Override
    public boolean convertFrom(Object obj, boolean confusion) {
        // clone is false; see the three-argument form.
        return convertFrom(obj, confusion, false);
    }

    public String getAddress() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("address");
        if(cache != null) {
            return cache;
        } else {
            cache = getAddressObj(mObj);
        }
        _setToCache("address", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    /**
     * Returns false for a null mObj or an absent value. A cached Boolean.FALSE is non-null and
     * therefore cacheable, so it short-circuits the conversion just as true does.
     */
    public boolean getAlipayBindStatus() {
        if(mObj == null) {
            return false;
        }
        Boolean cache = (Boolean) _getFromCache("alipayBindStatus");
        if(cache != null) {
            return cache;
        } else {
            cache = getAlipayBindStatusObj(mObj);
        }
        _setToCache("alipayBindStatus", cache);
        if(cache != null) {
            return cache;
        }
        return false;
    }

    public BXAlipayInfo getAlipayInfo() {
        if(mObj == null) {
            return null;
        }
        BXAlipayInfo cache = (BXAlipayInfo) _getFromCache("alipayInfo");
        if(cache != null) {
            return cache;
        } else {
            cache = getAlipayInfoObj(mObj);
        }
        _setToCache("alipayInfo", cache);
        if(cache != null) {
            return (BXAlipayInfo) cache;
        }
        return null;
    }

    public Integer getBgImg() {
        if(mObj == null) {
            return null;
        }
        Integer cache = (Integer) _getFromCache("bgImg");
        if(cache != null) {
            return cache;
        } else {
            cache = getBgImgObj(mObj);
        }
        _setToCache("bgImg", cache);
        if(cache != null) {
            return (Integer) cache;
        }
        return null;
    }

    public String getBgImgUrl() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("bgImgUrl");
        if(cache != null) {
            return cache;
        } else {
            cache = getBgImgUrlObj(mObj);
        }
        _setToCache("bgImgUrl", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    public String getBirthInfo() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("birthInfo");
        if(cache != null) {
            return cache;
        } else {
            cache = getBirthInfoObj(mObj);
        }
        _setToCache("birthInfo", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    public boolean getCancelled() {
        if(mObj == null) {
            return false;
        }
        Boolean cache = (Boolean) _getFromCache("cancelled");
        if(cache != null) {
            return cache;
        } else {
            cache = getCancelledObj(mObj);
        }
        _setToCache("cancelled", cache);
        if(cache != null) {
            return cache;
        }
        return false;
    }

    public String getCancelledDesc() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("cancelledDesc");
        if(cache != null) {
            return cache;
        } else {
            cache = getCancelledDescObj(mObj);
        }
        _setToCache("cancelledDesc", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    public String getCareerTypeName() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("careerTypeName");
        if(cache != null) {
            return cache;
        } else {
            cache = getCareerTypeNameObj(mObj);
        }
        _setToCache("careerTypeName", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    public String getCertiImg() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("certiImg");
        if(cache != null) {
            return cache;
        } else {
            cache = getCertiImgObj(mObj);
        }
        _setToCache("certiImg", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    /**
     * Central conversion used by the constructors, createFrom, clone and convertFromSuper. It
     * accepts a JSONObject, another BaseInterface, or a String starting with "{". Any other
     * non-null input returns false and leaves mObj and the cache as they were.
     */
    @Override
    public boolean convertFrom(Object obj, boolean confusion, boolean clone) {
        // A null source changes nothing, not even mChanged.
        if(obj == null) {
            return false;
        }
        // Reset before the type tests, so an unsupported source still clears the change flag even
        // though it returns false.
        mChanged = false;
        if(obj instanceof JSONObject) {
            // The cache is cleared before mObj is replaced, so no getter can return a value
            // converted from the old object.
            _clearCache();
            JSONObject jObj = (JSONObject) obj;
            // The clone flag is applied once on either path: confusionToRawObject clones when
            // asked, and otherwise the plain branch does. Confusion true with clone true gives
            // jObj.clone(), and both false keeps the caller's object.
            if(confusion) {
                jObj = confusionToRawObject(jObj, clone);
            } else if(clone) {
                jObj = (JSONObject) jObj.clone();
            }
            mObj = jObj;
            return true;
        }
        if(obj instanceof BaseInterface) {
            _clearCache();
            // The confusion flag is not read on this path; the source's raw JSON comes from
            // _getAsObject(false, clone). For a BXSalesUser source with no data, that call creates
            // an empty JSONObject in the source, which this instance then shares unless clone is
            // set.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, clone);
            return true;
        }
        if(obj instanceof String) {
            String vStr = (String) obj;
            // Only a string whose first character is "{" is parsed. " {}" with a leading space, or
            // "[]", falls through and returns false.
            if(vStr.startsWith("{")) {
                _clearCache();
                // A malformed string that starts with "{" makes parseObject throw. The exception
                // is not caught here and reaches the caller after the cache has already been
                // cleared.
                JSONObject jObj = JSONObject.parseObject(vStr);
                if(confusion) {
                    jObj = confusionToRawObject(jObj, clone);
                } else if(clone) {
                    jObj = (JSONObject) jObj.clone();
                }
                mObj = jObj;
                return true;
            }
        }
        // Reached for unsupported types and for strings not starting with "{"; by this point
        // mChanged has already been reset.
        return false;
    }

    public Integer getCertiStatus() {
        if(mObj == null) {
            return null;
        }
        Integer cache = (Integer) _getFromCache("certiStatus");
        if(cache != null) {
            return cache;
        } else {
            cache = getCertiStatusObj(mObj);
        }
        _setToCache("certiStatus", cache);
        if(cache != null) {
            return (Integer) cache;
        }
        return null;
    }

    public String getChannel() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("channel");
        if(cache != null) {
            return cache;
        } else {
            cache = getChannelObj(mObj);
        }
        _setToCache("channel", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    public Long getCity() {
        if(mObj == null) {
            return null;
        }
        Long cache = (Long) _getFromCache("city");
        if(cache != null) {
            return cache;
        } else {
            cache = getCityObj(mObj);
        }
        _setToCache("city", cache);
        if(cache != null) {
            return cache;
        }
        return null;
    }

    public String getComCardName() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("comCardName");
        if(cache != null) {
            return cache;
        } else {
            cache = getComCardNameObj(mObj);
        }
        _setToCache("comCardName", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    public String getComFullName() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("comFullName");
        if(cache != null) {
            return cache;
        } else {
            cache = getComFullNameObj(mObj);
        }
        _setToCache("comFullName", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    public Long getCompany() {
        if(mObj == null) {
            return null;
        }
        Long cache = (Long) _getFromCache("company");
        if(cache != null) {
            return cache;
        } else {
            cache = getCompanyObj(mObj);
        }
        _setToCache("company", cache);
        if(cache != null) {
            return cache;
        }
        return null;
    }

    public String getCompanyName() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("companyName");
        if(cache != null) {
            return cache;
        } else {
            cache = getCompanyNameObj(mObj);
        }
        _setToCache("companyName", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    public String getCompanyOrgName() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("companyOrgName");
        if(cache != null) {
            return cache;
        } else {
            cache = getCompanyOrgNameObj(mObj);
        }
        _setToCache("companyOrgName", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    public String getDeviceTag() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("deviceTag");
        if(cache != null) {
            return cache;
        } else {
            cache = getDeviceTagObj(mObj);
        }
        _setToCache("deviceTag", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    public String getEmImgUrl() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("emImgUrl");
        if(cache != null) {
            return cache;
        } else {
            cache = getEmImgUrlObj(mObj);
        }
        _setToCache("emImgUrl", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    public String getGainCommunityTitleUrl() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("gainCommunityTitleUrl");
        if(cache != null) {
            return cache;
        } else {
            cache = getGainCommunityTitleUrlObj(mObj);
        }
        _setToCache("gainCommunityTitleUrl", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    public String getHonorModelNumberStr() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("honorModelNumberStr");
        if(cache != null) {
            return cache;
        } else {
            cache = getHonorModelNumberStrObj(mObj);
        }
        _setToCache("honorModelNumberStr", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    public String getIdCard() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("idCard");
        if(cache != null) {
            return cache;
        } else {
            cache = getIdCardObj(mObj);
        }
        _setToCache("idCard", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    public String getIncentive() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("incentive");
        if(cache != null) {
            return cache;
        } else {
            cache = getIncentiveObj(mObj);
        }
        _setToCache("incentive", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    public String getInsurePositionName() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("insurePositionName");
        if(cache != null) {
            return cache;
        } else {
            cache = getInsurePositionNameObj(mObj);
        }
        _setToCache("insurePositionName", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    public boolean getIsCerti() {
        if(mObj == null) {
            return false;
        }
        Boolean cache = (Boolean) _getFromCache("isCerti");
        if(cache != null) {
            return cache;
        } else {
            cache = getIsCertiObj(mObj);
        }
        _setToCache("isCerti", cache);
        if(cache != null) {
            return cache;
        }
        return false;
    }

    /**
     * Stores or clears one cache entry. A null value removes the key, because ConcurrentHashMap
     * rejects null values, and the map itself is only created when there is a non-null value to
     * store.
     */
    protected void _setToCache(String key, Object obj) {
        if(mValueCache == null) {
            // There is nothing to remove from a cache that does not exist yet.
            if(obj == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if(obj != null) {
            mValueCache.put(key, obj);
        } else {
            // Removing the entry makes the next getter fall through to mObj. Setters rely on this:
            // setAddress(null) removes the cached address here, and the static writer removes the
            // key from mObj.
            mValueCache.remove(key);
        }
    }

    public boolean getIsFinishJobInfo() {
        if(mObj == null) {
            return false;
        }
        Boolean cache = (Boolean) _getFromCache("isFinishJobInfo");
        if(cache != null) {
            return cache;
        } else {
            cache = getIsFinishJobInfoObj(mObj);
        }
        _setToCache("isFinishJobInfo", cache);
        if(cache != null) {
            return cache;
        }
        return false;
    }

    public boolean getIsInsurePeople() {
        if(mObj == null) {
            return false;
        }
        Boolean cache = (Boolean) _getFromCache("isInsurePeople");
        if(cache != null) {
            return cache;
        } else {
            cache = getIsInsurePeopleObj(mObj);
        }
        _setToCache("isInsurePeople", cache);
        if(cache != null) {
            return cache;
        }
        return false;
    }

    public boolean getIsProPriceShow() {
        if(mObj == null) {
            return false;
        }
        Boolean cache = (Boolean) _getFromCache("isProPriceShow");
        if(cache != null) {
            return cache;
        } else {
            cache = getIsProPriceShowObj(mObj);
        }
        _setToCache("isProPriceShow", cache);
        if(cache != null) {
            return cache;
        }
        return false;
    }

    public boolean getIsRegister() {
        if(mObj == null) {
            return false;
        }
        Boolean cache = (Boolean) _getFromCache("isRegister");
        if(cache != null) {
            return cache;
        } else {
            cache = getIsRegisterObj(mObj);
        }
        _setToCache("isRegister", cache);
        if(cache != null) {
            return cache;
        }
        return false;
    }

    public boolean getIsVideoLiveHost() {
        if(mObj == null) {
            return false;
        }
        Boolean cache = (Boolean) _getFromCache("isVideoLiveHost");
        if(cache != null) {
            return cache;
        } else {
            cache = getIsVideoLiveHostObj(mObj);
        }
        _setToCache("isVideoLiveHost", cache);
        if(cache != null) {
            return cache;
        }
        return false;
    }

    public boolean getIsVipMember() {
        if(mObj == null) {
            return false;
        }
        Boolean cache = (Boolean) _getFromCache("isVipMember");
        if(cache != null) {
            return cache;
        } else {
            cache = getIsVipMemberObj(mObj);
        }
        _setToCache("isVipMember", cache);
        if(cache != null) {
            return cache;
        }
        return false;
    }

    public boolean getJhsReadAck() {
        if(mObj == null) {
            return false;
        }
        Boolean cache = (Boolean) _getFromCache("jhsReadAck");
        if(cache != null) {
            return cache;
        } else {
            cache = getJhsReadAckObj(mObj);
        }
        _setToCache("jhsReadAck", cache);
        if(cache != null) {
            return cache;
        }
        return false;
    }
    
    /**
     * Uses the same cache-first order as the getters above in a shorter form: the value from mObj
     * is cached and returned directly, null included.
     */
    public String getJobNum()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("jobNum");
        if (ret != null)
        {
            return ret;
        }
        ret = getJobNumObj(mObj);
        _setToCache("jobNum", ret);
        return ret;
    }
    
    public String getJobStartTime()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("jobStartTime");
        if (ret != null)
        {
            return ret;
        }
        ret = getJobStartTimeObj(mObj);
        _setToCache("jobStartTime", ret);
        return ret;
    }
    
    public BXLiabilityInsurance getLiabilityInsurance()
    {
        if (mObj == null)
        {
            return null;
        }
        BXLiabilityInsurance ret = (BXLiabilityInsurance) _getFromCache("liabilityInsurance");
        if (ret != null)
        {
            return ret;
        }
        ret = getLiabilityInsuranceObj(mObj);
        _setToCache("liabilityInsurance", ret);
        return ret;
    }
    
    public String getLogoImg()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("logoImg");
        if (ret != null)
        {
            return ret;
        }
        ret = getLogoImgObj(mObj);
        _setToCache("logoImg", ret);
        return ret;
    }
    
    public String getMallIcon()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("mallIcon");
        if (ret != null)
        {
            return ret;
        }
        ret = getMallIconObj(mObj);
        _setToCache("mallIcon", ret);
        return ret;
    }
    
    /**
     * A cached value returns at once; otherwise the converted value is cached and unboxed with a
     * false default. After setMallShow(false) the cache holds Boolean.FALSE, so the next call
     * returns false without reading mObj.
     */
    public boolean getMallShow()
    {
        if (mObj == null)
        {
            return false;
        }
        Boolean ret = (Boolean) _getFromCache("mallShow");
        if (ret != null)
        {
            return ret;
        }
        ret = getMallShowObj(mObj);
        _setToCache("mallShow", ret);
        return ret != null ? ret : false;
    }
    
    public BXMemberInfo getMemberInfo()
    {
        if (mObj == null)
        {
            return null;
        }
        BXMemberInfo ret = (BXMemberInfo) _getFromCache("memberInfo");
        if (ret != null)
        {
            return ret;
        }
        ret = getMemberInfoObj(mObj);
        _setToCache("memberInfo", ret);
        return ret;
    }
    
    public BXMemberMedalInfo getMemberMedalInfo()
    {
        if (mObj == null)
        {
            return null;
        }
        BXMemberMedalInfo ret = (BXMemberMedalInfo) _getFromCache("memberMedalInfo");
        if (ret != null)
        {
            return ret;
        }
        ret = getMemberMedalInfoObj(mObj);
        _setToCache("memberMedalInfo", ret);
        return ret;
    }
    
    /**
     * The cached list is returned by reference. After setMienList(list) the cache holds the
     * caller's own list, while mObj holds a JSONArray copied from it at that moment, so later
     * changes to that list show up here but not in the JSON.
     */
    @SuppressWarnings("unchecked")
    public List<String> getMienList()
    {
        if (mObj == null)
        {
            return null;
        }
        List<String> ret = (List<String>) _getFromCache("mienList");
        if (ret != null)
        {
            return ret;
        }
        ret = getMienListObj(mObj);
        _setToCache("mienList", ret);
        return ret;
    }
    
    public String getMobile()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("mobile");
        if (ret != null)
        {
            return ret;
        }
        ret = getMobileObj(mObj);
        _setToCache("mobile", ret);
        return ret;
    }
    
    public String getName()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("name");
        if (ret != null)
        {
            return ret;
        }
        ret = getNameObj(mObj);
        _setToCache("name", ret);
        return ret;
    }
    
    public String getNickname()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("nickname");
        if (ret != null)
        {
            return ret;
        }
        ret = getNicknameObj(mObj);
        _setToCache("nickname", ret);
        return ret;
    }
    
    /**
     * Returns 0 when mObj is null or personnelType converts to null. The cast holds because
     * setPersonnelType caches an autoboxed Integer.
     */
    public int getPersonnelType()
    {
        if (mObj == null)
        {
            return 0;
        }
        Integer ret = (Integer) _getFromCache("personnelType");
        if (ret != null)
        {
            return ret;
        }
        ret = getPersonnelTypeObj(mObj);
        _setToCache("personnelType", ret);
        return ret != null ? ret : 0;
    }
    
    @SuppressWarnings("unchecked")
    public List<BXPlanbookResult> getPlanbookList()
    {
        if (mObj == null)
        {
            return null;
        }
        // Follows the same reference rule as getMienList: the list cached by setPlanbookList is
        // the caller's, and its elements are the caller's BXPlanbookResult objects rather than
        // objects rebuilt from mObj.
        List<BXPlanbookResult> ret = (List<BXPlanbookResult>) _getFromCache("planbookList");
        if (ret != null)
        {
            return ret;
        }
        ret = getPlanbookListObj(mObj);
        _setToCache("planbookList", ret);
        return ret;
    }
    
    /**
     * The cache holds a Long, which setPlanbookMakeTimes stores by autoboxing its long argument,
     * so the cast matches; the fallback is 0L.
     */
    public long getPlanbookMakeTimes()
    {
        if (mObj == null)
        {
            return 0L;
        }
        Long ret = (Long) _getFromCache("planbookMakeTimes");
        if (ret != null)
        {
            return ret;
        }
        ret = getPlanbookMakeTimesObj(mObj);
        _setToCache("planbookMakeTimes", ret);
        return ret != null ? ret : 0L;
    }
    
    public String getPointsMallJumpUrl()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("pointsMallJumpUrl");
        if (ret != null)
        {
            return ret;
        }
        ret = getPointsMallJumpUrlObj(mObj);
        _setToCache("pointsMallJumpUrl", ret);
        return ret;
    }
    
    public String getPosition()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("position");
        if (ret != null)
        {
            return ret;
        }
        ret = getPositionObj(mObj);
        _setToCache("position", ret);
        return ret;
    }
    
    public Integer getPositionType()
    {
        if (mObj == null)
        {
            return null;
        }
        Integer ret = (Integer) _getFromCache("positionType");
        if (ret != null)
        {
            return ret;
        }
        ret = getPositionTypeObj(mObj);
        _setToCache("positionType", ret);
        return ret;
    }
    
    public Long getProvince()
    {
        if (mObj == null)
        {
            return null;
        }
        Long ret = (Long) _getFromCache("province");
        if (ret != null)
        {
            return ret;
        }
        ret = getProvinceObj(mObj);
        _setToCache("province", ret);
        return ret;
    }
    
    public String getQrcode()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("qrcode");
        if (ret != null)
        {
            return ret;
        }
        ret = getQrcodeObj(mObj);
        _setToCache("qrcode", ret);
        return ret;
    }
    
    public boolean getQualificationSuccess()
    {
        if (mObj == null)
        {
            return false;
        }
        Boolean ret = (Boolean) _getFromCache("qualificationSuccess");
        if (ret != null)
        {
            return ret;
        }
        ret = getQualificationSuccessObj(mObj);
        _setToCache("qualificationSuccess", ret);
        return ret != null ? ret : false;
    }
    
    public String getReRegistrationToken()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("reRegistrationToken");
        if (ret != null)
        {
            return ret;
        }
        ret = getReRegistrationTokenObj(mObj);
        _setToCache("reRegistrationToken", ret);
        return ret;
    }
    
    public String getRealName()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("realName");
        if (ret != null)
        {
            return ret;
        }
        ret = getRealNameObj(mObj);
        _setToCache("realName", ret);
        return ret;
    }
    
    public String getRegId()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("regId");
        if (ret != null)
        {
            return ret;
        }
        ret = getRegIdObj(mObj);
        _setToCache("regId", ret);
        return ret;
    }
    
    public String getRejectInfo()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("rejectInfo");
        if (ret != null)
        {
            return ret;
        }
        ret = getRejectInfoObj(mObj);
        _setToCache("rejectInfo", ret);
        return ret;
    }
    
    @SuppressWarnings("unchecked")
    public List<BXSalesResume> getResumeList()
    {
        if (mObj == null)
        {
            return null;
        }
        List<BXSalesResume> ret = (List<BXSalesResume>) _getFromCache("resumeList");
        if (ret != null)
        {
            return ret;
        }
        ret = getResumeListObj(mObj);
        _setToCache("resumeList", ret);
        return ret;
    }
    
    public Integer getSeniority()
    {
        if (mObj == null)
        {
            return null;
        }
        Integer ret = (Integer) _getFromCache("seniority");
        if (ret != null)
        {
            return ret;
        }
        ret = getSeniorityObj(mObj);
        _setToCache("seniority", ret);
        return ret;
    }
    
    public Integer getSex()
    {
        if (mObj == null)
        {
            return null;
        }
        Integer ret = (Integer) _getFromCache("sex");
        if (ret != null)
        {
            return ret;
        }
        ret = getSexObj(mObj);
        _setToCache("sex", ret);
        return ret;
    }
    
    public String getShareIcon()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("shareIcon");
        if (ret != null)
        {
            return ret;
        }
        ret = getShareIconObj(mObj);
        _setToCache("shareIcon", ret);
        return ret;
    }
    
    public Integer getShareIconController()
    {
        if (mObj == null)
        {
            return null;
        }
        Integer ret = (Integer) _getFromCache("shareIconController");
        if (ret != null)
        {
            return ret;
        }
        ret = getShareIconControllerObj(mObj);
        _setToCache("shareIconController", ret);
        return ret;
    }
    
    @SuppressWarnings("unchecked")
    public List<BXSalesUserTagInfo> getTagList()
    {
        if (mObj == null)
        {
            return null;
        }
        List<BXSalesUserTagInfo> ret = (List<BXSalesUserTagInfo>) _getFromCache("tagList");
        if (ret != null)
        {
            return ret;
        }
        ret = getTagListObj(mObj);
        _setToCache("tagList", ret);
        return ret;
    }
    
    public String getToken()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("token");
        if (ret != null)
        {
            return ret;
        }
        ret = getTokenObj(mObj);
        _setToCache("token", ret);
        return ret;
    }
    
    public Long getTotalPoint()
    {
        if (mObj == null)
        {
            return null;
        }
        Long ret = (Long) _getFromCache("totalPoint");
        if (ret != null)
        {
            return ret;
        }
        ret = getTotalPointObj(mObj);
        _setToCache("totalPoint", ret);
        return ret;
    }
    
    public String getTotalPointStr()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("totalPointStr");
        if (ret != null)
        {
            return ret;
        }
        ret = getTotalPointStrObj(mObj);
        _setToCache("totalPointStr", ret);
        return ret;
    }
    
    public String getUserAgent()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("userAgent");
        if (ret != null)
        {
            return ret;
        }
        ret = getUserAgentObj(mObj);
        _setToCache("userAgent", ret);
        return ret;
    }
    
    public Long getUserId()
    {
        if (mObj == null)
        {
            return null;
        }
        Long ret = (Long) _getFromCache("userId");
        if (ret != null)
        {
            return ret;
        }
        ret = getUserIdObj(mObj);
        _setToCache("userId", ret);
        return ret;
    }
    
    public String getUserNo()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("userNo");
        if (ret != null)
        {
            return ret;
        }
        ret = getUserNoObj(mObj);
        _setToCache("userNo", ret);
        return ret;
    }
    
    public String getUserRole()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("userRole");
        if (ret != null)
        {
            return ret;
        }
        ret = getUserRoleObj(mObj);
        _setToCache("userRole", ret);
        return ret;
    }
    
    /**
     * Returns 0 when absent. After setUserType the cache holds the boxed value, so the next call
     * returns it without reading mObj.
     */
    public int getUserType()
    {
        if (mObj == null)
        {
            return 0;
        }
        Integer ret = (Integer) _getFromCache("userType");
        if (ret != null)
        {
            return ret;
        }
        ret = getUserTypeObj(mObj);
        _setToCache("userType", ret);
        return ret != null ? ret : 0;
    }
    
    public String getUserTypeUrl()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("userTypeUrl");
        if (ret != null)
        {
            return ret;
        }
        ret = getUserTypeUrlObj(mObj);
        _setToCache("userTypeUrl", ret);
        return ret;
    }
    
    public String getUuid()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("uuid");
        if (ret != null)
        {
            return ret;
        }
        ret = getUuidObj(mObj);
        _setToCache("uuid", ret);
        return ret;
    }
    
    public BXVerifiedInfo getVerifiedInfo()
    {
        if (mObj == null)
        {
            return null;
        }
        BXVerifiedInfo ret = (BXVerifiedInfo) _getFromCache("verifiedInfo");
        if (ret != null)
        {
            return ret;
        }
        ret = getVerifiedInfoObj(mObj);
        _setToCache("verifiedInfo", ret);
        return ret;
    }
    
    public String getWorkNumber()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("workNumber");
        if (ret != null)
        {
            return ret;
        }
        ret = getWorkNumberObj(mObj);
        _setToCache("workNumber", ret);
        return ret;
    }
    
    /**
     * True after any instance setter, _setField or non-null merge since the last non-null
     * convertFrom. _setJSONObject and direct edits to the JSONObject do not change it.
     */
    public boolean hasChanged()
    {
        return mChanged;
    }
    
    /**
     * Copies every key of obj into mObj, overwriting keys that exist and keeping keys obj lacks.
     * For example, mObj {"a":1,"b":2} merged with {"b":3,"c":4} gives {"a":1,"b":3,"c":4}. Values
     * are put as they are, so nested objects from obj become shared with it.
     */
    public boolean merge(JSONObject obj, boolean confusion)
    {
        // A null obj returns false without marking the instance changed.
        if (obj == null) return false;
        // Set before the try, so the flag stays true when a JSONException below makes the method
        // return false.
        mChanged = true;
        try
        {
            // The whole cache is cleared, because any key may be overwritten below.
            _clearCache();
            if (confusion)
            {
                // confusionToRawObject with clone false returns obj itself, so confusion true and
                // false merge the same keys.
                obj = confusionToRawObject(obj, false);
            }
            // An instance with no data yet gets an empty object, so the merge becomes a plain copy
            // of obj.
            checkAndCreate();
            for (String key : obj.keySet())
            {
                mObj.put(key, obj.get(key));
            }
            if (mObserver != null)
            {
                // null tells the observer that more than one key may have changed; the call comes
                // only after all keys are copied.
                mObserver.onChanged(null);
            }
            return true;
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            return false;
        }
    }
    
    @Override
    public boolean merge(BaseInterface obj)
    {
        if (obj  == null) return false;
        // Merges the other model's raw JSON from _getAsObject(false). For a BXSalesUser source
        // with no data, that call creates an empty object in the source; the merge then adds
        // nothing but still marks this instance changed and notifies the observer.
        return merge((JSONObject) obj._getAsObject(false), false);
    }
    
    /**
     * Every instance setter follows one order: mark changed, make sure mObj exists, update the
     * cache, write the JSON through the static setter, then notify. A null value removes both the
     * cache entry and the JSON key.
     */
    public void setAccountInfo(BXUserAccount info)
    {
        mChanged = true;
        checkAndCreate();
        // The cache stores the caller's BXUserAccount itself, so getAccountInfo() returns that
        // same instance, while mObj stores its _getAsObject(false) form.
        _setToCache("accountInfo", info);
        // checkAndCreate has already run, so the static setter's null-JSONObject guard never
        // returns early here.
        setAccountInfo(info, mObj);
        if (mObserver != null)
        {
            // The observer is notified even if the static setter caught and printed an exception,
            // since that method reports nothing back.
            mObserver.onChanged("accountInfo");
        }
    }
    
    public void setAddress(String address)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("address", address);
        setAddress(address, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged("address");
        }
    }
    
    public void setAlipayBindStatus(boolean alipayBindStatus)
    {
        mChanged = true;
        checkAndCreate();
        // The boolean is autoboxed for the cache, so getAlipayBindStatus() reads the cached
        // Boolean, false included, without converting mObj.
        _setToCache("alipayBindStatus", alipayBindStatus);
        setAlipayBindStatus(alipayBindStatus, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged("alipayBindStatus");
        }
    }
    
    public void setAlipayInfo(BXAlipayInfo info)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("alipayInfo", info);
        setAlipayInfo(info, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged("alipayInfo");
        }
    }
    
    /**
     * setBgImg(null) removes bgImg from the cache, or does nothing if there is no cache yet. It
     * then removes the bgImg key from mObj and still notifies the observer with "bgImg".
     */
    public void setBgImg(Integer img)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("bgImg", img);
        setBgImg(img, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged("bgImg");
        }
    }
    
    public void setBgImgUrl(String bgImgUrl)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("bgImgUrl", bgImgUrl);
        setBgImgUrl(bgImgUrl, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged("bgImgUrl");
        }
    }
    
    public void setBirthInfo(String birthInfo)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("birthInfo", birthInfo);
        setBirthInfo(birthInfo, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged("birthInfo");
        }
    }
    
    public void setCancelled(boolean cancelled)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("cancelled", cancelled);
        setCancelled(cancelled, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged("cancelled");
        }
    }
    
    public void setCancelledDesc(String desc)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("cancelledDesc", desc);
        setCancelledDesc(desc, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged("cancelledDesc");
        }
    }
    
    public void setCareerTypeName(String typeName)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("careerTypeName", typeName);
        setCareerTypeName(typeName, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged("careerTypeName");
        }
    }
    
    public void setCertiImg(String certiImg)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("certiImg", certiImg);
        setCertiImg(certiImg, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged("certiImg");
        }
    }

    public void setCertiStatus (Integer val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("certiStatus", val);

        setCertiStatus(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("certiStatus");
        }
    }

    public void setChannel (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("channel", val);

        setChannel(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("channel");
        }
    }

    public void setCity (Long val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("city", val);

        setCity(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("city");
        }
    }

    public void setComCardName (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("comCardName", val);

        setComCardName(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("comCardName");
        }
    }

    public void setComFullName (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("comFullName", val);

        setComFullName(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("comFullName");
        }
    }

    public void setCompany (Long val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("company", val);

        setCompany(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("company");
        }
    }

    public void setCompanyName (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("companyName", val);

        setCompanyName(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("companyName");
        }
    }

    public void setCompanyOrgName (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("companyOrgName", val);

        setCompanyOrgName(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("companyOrgName");
        }
    }

    public void setCountCommonlyUsedAddress (int val) {
        mChanged = true;
        checkAndCreate();
        // The int value is cached as an Integer, which is the type getCountCommonlyUsedAddress
        // casts to.
        _setToCache("countCommonlyUsedAddress", val);

        setCountCommonlyUsedAddress(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("countCommonlyUsedAddress");
        }
    }

    public void setCounty (Long val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("county", val);

        setCounty(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("county");
        }
    }

    public void setCouponCount (Long val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("couponCount", val);

        setCouponCount(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("couponCount");
        }
    }

    public void setDeviceTag (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("deviceTag", val);

        setDeviceTag(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("deviceTag");
        }
    }

    public void setEmImgUrl (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("emImgUrl", val);

        setEmImgUrl(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("emImgUrl");
        }
    }

    public void setGainCommunityTitleUrl (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("gainCommunityTitleUrl", val);

        setGainCommunityTitleUrl(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("gainCommunityTitleUrl");
        }
    }

    public void setHonorModelNumberStr (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("honorModelNumberStr", val);

        setHonorModelNumberStr(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("honorModelNumberStr");
        }
    }

    public void setIdCard (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("idCard", val);

        setIdCard(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("idCard");
        }
    }

    public void setIncentive (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("incentive", val);

        setIncentive(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("incentive");
        }
    }

    public void setInsurePositionName (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("insurePositionName", val);

        setInsurePositionName(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("insurePositionName");
        }
    }

    public void setIsCerti (boolean val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isCerti", val);

        setIsCerti(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("isCerti");
        }
    }

    public void setIsFinishJobInfo (boolean val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isFinishJobInfo", val);

        setIsFinishJobInfo(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("isFinishJobInfo");
        }
    }

    public void setIsInsurePeople (boolean val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isInsurePeople", val);

        setIsInsurePeople(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("isInsurePeople");
        }
    }

    public void setIsProPriceShow (boolean val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isProPriceShow", val);

        setIsProPriceShow(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("isProPriceShow");
        }
    }

    public void setIsRegister (boolean val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isRegister", val);

        setIsRegister(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("isRegister");
        }
    }

    public void setIsVideoLiveHost (boolean val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isVideoLiveHost", val);

        setIsVideoLiveHost(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("isVideoLiveHost");
        }
    }

    public void setIsVipMember (boolean val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isVipMember", val);

        setIsVipMember(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("isVipMember");
        }
    }

    public void setJhsReadAck (boolean val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("jhsReadAck", val);

        setJhsReadAck(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("jhsReadAck");
        }
    }

    public void setJobNum (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("jobNum", val);

        setJobNum(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("jobNum");
        }
    }

    public void setJobStartTime (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("jobStartTime", val);

        setJobStartTime(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("jobStartTime");
        }
    }

    public void setLiabilityInsurance (BXLiabilityInsurance val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("liabilityInsurance", val);

        setLiabilityInsurance(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("liabilityInsurance");
        }
    }

    public void setLogoImg (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("logoImg", val);

        setLogoImg(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("logoImg");
        }
    }

    public void setMallIcon (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("mallIcon", val);

        setMallIcon(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("mallIcon");
        }
    }

    public void setMallShow (boolean val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("mallShow", val);

        setMallShow(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("mallShow");
        }
    }

    public void setMemberInfo (BXMemberInfo val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("memberInfo", val);

        setMemberInfo(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("memberInfo");
        }
    }

    public void setMemberMedalInfo (BXMemberMedalInfo val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("memberMedalInfo", val);

        setMemberMedalInfo(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("memberMedalInfo");
        }
    }

    /**
     * The caller's list is cached by reference, while setMienList(val, mObj) stores a separate
     * JSONArray; see getMienList for what this means for later edits to the list.
     */
    public void setMienList (List<String> val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("mienList", val);

        setMienList(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("mienList");
        }
    }

    public void setMobile (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("mobile", val);

        setMobile(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("mobile");
        }
    }

    public void setName (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("name", val);

        setName(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("name");
        }
    }

    public void setNickname (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("nickname", val);

        setNickname(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("nickname");
        }
    }

    public void setPersonnelType (int val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("personnelType", val);

        setPersonnelType(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("personnelType");
        }
    }

    /**
     * Follows the same split as setMienList: the cache holds the caller's list, and mObj holds an
     * array of each element's _getAsObject(false).
     */
    public void setPlanbookList (List<BXPlanbookResult> val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("planbookList", val);

        setPlanbookList(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("planbookList");
        }
    }

    /**
     * The long value is autoboxed to a Long for the cache, matching the Long cast in
     * getPlanbookMakeTimes.
     */
    public void setPlanbookMakeTimes (long val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("planbookMakeTimes", val);

        setPlanbookMakeTimes(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("planbookMakeTimes");
        }
    }

    public void setPointsMallJumpUrl (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("pointsMallJumpUrl", val);

        setPointsMallJumpUrl(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("pointsMallJumpUrl");
        }
    }

    public void setPosition (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("position", val);

        setPosition(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("position");
        }
    }

    public void setPositionType (Integer val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("positionType", val);

        setPositionType(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("positionType");
        }
    }

    public void setProvince (Long val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("province", val);

        setProvince(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("province");
        }
    }

    public void setQrcode (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("qrcode", val);

        setQrcode(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("qrcode");
        }
    }

    public void setQualificationSuccess (boolean val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("qualificationSuccess", val);

        setQualificationSuccess(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("qualificationSuccess");
        }
    }

    public void setReRegistrationToken (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("reRegistrationToken", val);

        setReRegistrationToken(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("reRegistrationToken");
        }
    }

    public void setRealName (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("realName", val);

        setRealName(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("realName");
        }
    }

    public void setRegId (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("regId", val);

        setRegId(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("regId");
        }
    }

    public void setRejectInfo (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("rejectInfo", val);

        setRejectInfo(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("rejectInfo");
        }
    }

    public void setResumeList (List<BXSalesResume> val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("resumeList", val);

        setResumeList(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("resumeList");
        }
    }

    public void setSeniority (Integer val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("seniority", val);

        setSeniority(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("seniority");
        }
    }

    public void setSex (Integer val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("sex", val);

        setSex(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("sex");
        }
    }

    public void setShareIcon (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("shareIcon", val);

        setShareIcon(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("shareIcon");
        }
    }

    public void setShareIconController (Integer val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("shareIconController", val);

        setShareIconController(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("shareIconController");
        }
    }

    public void setTagList (List<BXSalesUserTagInfo> val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("tagList", val);

        setTagList(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("tagList");
        }
    }

    public void setToken (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("token", val);

        setToken(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("token");
        }
    }

    public void setTotalPoint (Long val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("totalPoint", val);

        setTotalPoint(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("totalPoint");
        }
    }

    public void setTotalPointStr (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("totalPointStr", val);

        setTotalPointStr(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("totalPointStr");
        }
    }

    public void setUserAgent (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("userAgent", val);

        setUserAgent(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("userAgent");
        }
    }

    public void setUserId (Long val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("userId", val);

        setUserId(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("userId");
        }
    }

    public void setUserNo (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("userNo", val);

        setUserNo(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("userNo");
        }
    }

    public void setUserRole (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("userRole", val);

        setUserRole(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("userRole");
        }
    }

    /**
     * Always writes userType, 0 included, because an int has no null.
     */
    public void setUserType (int val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("userType", val);

        setUserType(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("userType");
        }
    }

    public void setUserTypeUrl (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("userTypeUrl", val);

        setUserTypeUrl(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("userTypeUrl");
        }
    }

    public void setUuid (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("uuid", val);

        setUuid(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("uuid");
        }
    }

    public void setVerifiedInfo (BXVerifiedInfo val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("verifiedInfo", val);

        setVerifiedInfo(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("verifiedInfo");
        }
    }

    public void setWorkNumber (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("workNumber", val);

        setWorkNumber(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("workNumber");
        }
    }

    /**
     * Returns the input or, with clone set, its clone; no keys change. _getAsObject uses it on the
     * confusion path.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean clone) {
        if (obj == null) {
            return obj;
        } else if (clone) {
            return (JSONObject) obj.clone();
        } else {
            return obj;
        }
    }

    /**
     * Returns the same text as toString, including "{}" when there is no data.
     */
    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // Returns the literal "{}" without creating mObj, so printing an empty instance has no
        // side effect, unlike _getAsObject.
        if (mObj == null) {
            return "{}";
        }
        // Serializes the current JSON, so edits made directly on mObj appear here even when the
        // cache still holds older values.
        return mObj.toString();
    }

}
