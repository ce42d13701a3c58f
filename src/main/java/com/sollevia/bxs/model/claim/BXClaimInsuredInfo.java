/*
 * Wraps one fastjson JSONObject, mObj, holding eleven named fields: four typed lists, six
 * BXClaimExample entries and one boolean flag. Static getX/getXObj/xFrom methods read and convert
 * one key of any JSONObject through ConvertUtils, and static setX methods write one key back. The
 * instance getters and setters wrap these around mObj and keep converted values in a per-instance
 * cache. Every instance write sets mChanged and notifies an optional RpcObjectObserver, while
 * convertFrom, used by the constructors, createFrom and clone, replaces mObj and resets mChanged.
 * Class-wide tables of field types, element types and names are built lazily, under a lock, by the
 * first lookup that needs them.
 */
package com.sollevia.bxs.model.claim;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.common.BXCommonNameValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Instances may have a null mObj until a write or _getAsObject creates it. Objects passed in or
 * handed out are shared by reference unless a clone flag is set, so two holders can see each
 * other's edits.
 */
public class BXClaimInsuredInfo implements BaseInterface,RpcConvertInterface,Serializable,Cloneable
{
    /**
     * These are the JSON keys. Each of the eleven names is also a key in the name, type and
     * element tables built in checkAndInitial.
     */
    public static final String FIELD_APPLICANTDESCRIPTION = "applicantDescription";
    public static final String FIELD_BANKINFOLIST = "bankInfoList";
    public static final String FIELD_BENEFICIARYIDENTITYEXAMPLE = "beneficiaryIdentityExample";
    public static final String FIELD_BENEFICIARYINSUREDRELATIONEXAMPLE = "beneficiaryInsuredRelationExample";
    public static final String FIELD_BENEFICIARYLIST = "beneficiaryList";
    public static final String FIELD_BIRTHCERTIFICATEEXAMPLE = "birthCertificateExample";
    public static final String FIELD_FAMILYBOOKEXAMPLE = "familyBookExample";
    public static final String FIELD_GUARDIANIDCARDEXAMPLE = "guardianIdCardExample";
    public static final String FIELD_INSUREDIDCARDEXAMPLE = "insuredIdCardExample";
    public static final String FIELD_INSUREDLIST = "insuredList";
    public static final String FIELD_NEEDBENEFICIARYMOBILE = "needBeneficiaryMobile";

    private static final boolean mHasConfusionField = false;
    /**
     * Each _CONFUSION constant holds the same string as its plain counterpart, so the two name
     * maps built from them send every known field to itself.
     */
    public static final String FIELD_APPLICANTDESCRIPTION_CONFUSION = "applicantDescription";
    public static final String FIELD_BANKINFOLIST_CONFUSION = "bankInfoList";
    public static final String FIELD_BENEFICIARYIDENTITYEXAMPLE_CONFUSION = "beneficiaryIdentityExample";
    public static final String FIELD_BENEFICIARYINSUREDRELATIONEXAMPLE_CONFUSION = "beneficiaryInsuredRelationExample";
    public static final String FIELD_BENEFICIARYLIST_CONFUSION = "beneficiaryList";
    public static final String FIELD_BIRTHCERTIFICATEEXAMPLE_CONFUSION = "birthCertificateExample";
    public static final String FIELD_FAMILYBOOKEXAMPLE_CONFUSION = "familyBookExample";
    public static final String FIELD_GUARDIANIDCARDEXAMPLE_CONFUSION = "guardianIdCardExample";
    public static final String FIELD_INSUREDIDCARDEXAMPLE_CONFUSION = "insuredIdCardExample";
    public static final String FIELD_INSUREDLIST_CONFUSION = "insuredList";
    public static final String FIELD_NEEDBENEFICIARYMOBILE_CONFUSION = "needBeneficiaryMobile";

    /**
     * Static lookup tables that stay null until checkAndInitial fills all four at once. A non-null
     * mFieldTypeMap is the sign that they are ready.
     */
    private static HashMap<String,Class<?>> mFieldTypeMap;
    /**
     * Holds element classes for the four list fields only. Other fields have no entry, so the
     * generic lookup returns null for them.
     */
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String,String> mFieldToConfusionMap;
    private static HashMap<String,String> mConfusionToFieldMap;

    /**
     * Converted field values keyed by field name. The map is created on the first non-null store.
     * A ConcurrentHashMap cannot hold null values, so storing null is done as a removal.
     */
    private ConcurrentHashMap<String,Object> mValueCache=null;
    /**
     * Optional listener. It receives the field name after each instance setter or successful
     * _setField, and null after merge.
     */
    protected RpcObjectObserver mObserver;
    /**
     * The backing JSON: getters read it and setters write into it directly.
     */
    protected JSONObject mObj;
    /**
     * Set to true by the instance setters, _setField and merge. Reset to false only by
     * convertFrom.
     */
    protected boolean mChanged;

    /**
     * Leaves mObj null, so getters return null or false until a value is set or convertFrom
     * succeeds.
     */
    public BXClaimInsuredInfo()
    {
        super();
    }

    /**
     * Uses the given object itself as the backing store, without copying, so later changes through
     * either reference are seen by both.
     */
    public BXClaimInsuredInfo(JSONObject obj, boolean isConfusion)
    {
        this(obj,isConfusion,false);
    }

    /**
     * If convertFrom fails, which for this parameter type happens only when obj is null, the
     * instance stays empty instead of throwing.
     */
    public BXClaimInsuredInfo(JSONObject obj, boolean isConfusion, boolean clone)
    {
        this();
        this.convertFrom(obj, isConfusion, clone);
    }

    /**
     * Takes the model's JSON form with clone false. For a model of this class that means both
     * instances share one JSONObject.
     */
    public BXClaimInsuredInfo(BaseInterface model)
    {
        this(model, false, false);
    }

    public BXClaimInsuredInfo(BaseInterface model, boolean isConfusion)
    {
        this(model, isConfusion, false);
    }

    /**
     * A null model makes convertFrom return false, leaving mObj null.
     */
    public BXClaimInsuredInfo(BaseInterface model, boolean isConfusion, boolean clone)
    {
        this();
        this.convertFrom(model, isConfusion, clone);
    }

    /**
     * Calls checkAndInitial first so the table exists. A null name, a non-list field or an unknown
     * name gives null, and the list getters then pass no element class on.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field)
    {
        if (field == null)
            return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * Reads straight from the RpcConvertInterface's JSON, never from an instance cache; a null object gives
     * null.
     */
    public static List<BXCommonNameValue> applicantDescriptionFrom(RpcConvertInterface object)
    {
        List<BXCommonNameValue> applicantDescriptionObj = object == null ? null : getApplicantDescriptionObj(object._getRpcJSONObject());
        if (applicantDescriptionObj != null)
            return applicantDescriptionObj;
        return null;
    }

    /**
     * Follows the same pattern as applicantDescriptionFrom. For an instance of this class,
     * _getRpcJSONObject is mObj, so the value cache is bypassed and the list is converted again on
     * every call.
     */
    public static List<BXClaimBankInfoDto> bankInfoListFrom(RpcConvertInterface object)
    {
        List<BXClaimBankInfoDto> bankInfoListObj = object == null ? null : getBankInfoListObj(object._getRpcJSONObject());
        if (bankInfoListObj != null)
            return bankInfoListObj;
        return null;
    }

    /**
     * Returns null when object is null, when its JSON is null, when the key is absent or when the
     * conversion throws.
     */
    public static BXClaimExample beneficiaryIdentityExampleFrom(RpcConvertInterface object)
    {
        BXClaimExample beneficiaryIdentityExampleObj = object == null ? null : getBeneficiaryIdentityExampleObj(object._getRpcJSONObject());
        if (beneficiaryIdentityExampleObj != null)
            return beneficiaryIdentityExampleObj;
        return null;
    }

    public static BXClaimExample beneficiaryInsuredRelationExampleFrom(RpcConvertInterface object)
    {
        BXClaimExample beneficiaryInsuredRelationExampleObj = object == null ? null : getBeneficiaryInsuredRelationExampleObj(object._getRpcJSONObject());
        if (beneficiaryInsuredRelationExampleObj != null)
            return beneficiaryInsuredRelationExampleObj;
        return null;
    }

    public static List<BXClaimBeneficiary> beneficiaryListFrom(RpcConvertInterface object)
    {
        List<BXClaimBeneficiary> beneficiaryListObj = object == null ? null : getBeneficiaryListObj(object._getRpcJSONObject());
        if (beneficiaryListObj != null)
            return beneficiaryListObj;
        return null;
    }

    public static BXClaimExample birthCertificateExampleFrom(RpcConvertInterface object)
    {
        BXClaimExample birthCertificateExampleObj = object == null ? null : getBirthCertificateExampleObj(object._getRpcJSONObject());
        if (birthCertificateExampleObj != null)
            return birthCertificateExampleObj;
        return null;
    }

    /**
     * Every call takes the class lock, even after the tables exist, so a reader on another thread
     * never sees a half-filled table.
     */
    private static void checkAndInitial()
    {
        synchronized (BXClaimInsuredInfo.class)
        {
            // The early return keys on mFieldTypeMap alone. That is enough because the four tables
            // are assigned one after another inside the same lock every reader must take.
            if (mFieldTypeMap != null)
                return;
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();

            // Both name maps are filled from identical strings. Lookups in either direction return
            // the input for the eleven known fields and null for any other name.
            mFieldToConfusionMap.put(FIELD_APPLICANTDESCRIPTION, FIELD_APPLICANTDESCRIPTION_CONFUSION);
            mFieldToConfusionMap.put(FIELD_BANKINFOLIST, FIELD_BANKINFOLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_BENEFICIARYIDENTITYEXAMPLE, FIELD_BENEFICIARYIDENTITYEXAMPLE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_BENEFICIARYINSUREDRELATIONEXAMPLE, FIELD_BENEFICIARYINSUREDRELATIONEXAMPLE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_BENEFICIARYLIST, FIELD_BENEFICIARYLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_BIRTHCERTIFICATEEXAMPLE, FIELD_BIRTHCERTIFICATEEXAMPLE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_FAMILYBOOKEXAMPLE, FIELD_FAMILYBOOKEXAMPLE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_GUARDIANIDCARDEXAMPLE, FIELD_GUARDIANIDCARDEXAMPLE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_INSUREDIDCARDEXAMPLE, FIELD_INSUREDIDCARDEXAMPLE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_INSUREDLIST, FIELD_INSUREDLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_NEEDBENEFICIARYMOBILE, FIELD_NEEDBENEFICIARYMOBILE_CONFUSION);

            mConfusionToFieldMap.put(FIELD_APPLICANTDESCRIPTION_CONFUSION, FIELD_APPLICANTDESCRIPTION);
            mConfusionToFieldMap.put(FIELD_BANKINFOLIST_CONFUSION, FIELD_BANKINFOLIST);
            mConfusionToFieldMap.put(FIELD_BENEFICIARYIDENTITYEXAMPLE_CONFUSION, FIELD_BENEFICIARYIDENTITYEXAMPLE);
            mConfusionToFieldMap.put(FIELD_BENEFICIARYINSUREDRELATIONEXAMPLE_CONFUSION, FIELD_BENEFICIARYINSUREDRELATIONEXAMPLE);
            mConfusionToFieldMap.put(FIELD_BENEFICIARYLIST_CONFUSION, FIELD_BENEFICIARYLIST);
            mConfusionToFieldMap.put(FIELD_BIRTHCERTIFICATEEXAMPLE_CONFUSION, FIELD_BIRTHCERTIFICATEEXAMPLE);
            mConfusionToFieldMap.put(FIELD_FAMILYBOOKEXAMPLE_CONFUSION, FIELD_FAMILYBOOKEXAMPLE);
            mConfusionToFieldMap.put(FIELD_GUARDIANIDCARDEXAMPLE_CONFUSION, FIELD_GUARDIANIDCARDEXAMPLE);
            mConfusionToFieldMap.put(FIELD_INSUREDIDCARDEXAMPLE_CONFUSION, FIELD_INSUREDIDCARDEXAMPLE);
            mConfusionToFieldMap.put(FIELD_INSUREDLIST_CONFUSION, FIELD_INSUREDLIST);
            mConfusionToFieldMap.put(FIELD_NEEDBENEFICIARYMOBILE_CONFUSION, FIELD_NEEDBENEFICIARYMOBILE);

            // Registers four list fields, six BXClaimExample fields and one primitive boolean.
            // Boolean.TYPE means _getFieldType reports boolean.class, not Boolean.class.
            mFieldTypeMap.put(FIELD_APPLICANTDESCRIPTION, List.class);
            mFieldTypeMap.put(FIELD_BANKINFOLIST, List.class);
            mFieldTypeMap.put(FIELD_BENEFICIARYIDENTITYEXAMPLE, BXClaimExample.class);
            mFieldTypeMap.put(FIELD_BENEFICIARYINSUREDRELATIONEXAMPLE, BXClaimExample.class);
            mFieldTypeMap.put(FIELD_BENEFICIARYLIST, List.class);
            mFieldTypeMap.put(FIELD_BIRTHCERTIFICATEEXAMPLE, BXClaimExample.class);
            mFieldTypeMap.put(FIELD_FAMILYBOOKEXAMPLE, BXClaimExample.class);
            mFieldTypeMap.put(FIELD_GUARDIANIDCARDEXAMPLE, BXClaimExample.class);
            mFieldTypeMap.put(FIELD_INSUREDIDCARDEXAMPLE, BXClaimExample.class);
            mFieldTypeMap.put(FIELD_INSUREDLIST, List.class);
            mFieldTypeMap.put(FIELD_NEEDBENEFICIARYMOBILE, Boolean.TYPE);

            // Only the lists get element classes. The static list getters use them to build typed
            // items instead of raw JSON entries.
            mGenricFieldTypeMap.put(FIELD_APPLICANTDESCRIPTION, new Class[]{BXCommonNameValue.class});
            mGenricFieldTypeMap.put(FIELD_BANKINFOLIST, new Class[]{BXClaimBankInfoDto.class});
            mGenricFieldTypeMap.put(FIELD_BENEFICIARYLIST, new Class[]{BXClaimBeneficiary.class});
            mGenricFieldTypeMap.put(FIELD_INSUREDLIST, new Class[]{BXClaimInsuredPersonInfo.class});
        }
    }

    /**
     * Every createFrom overload funnels into the Object version, which returns null instead of a
     * half-built instance.
     */
    public static BXClaimInsuredInfo createFrom(JSONObject obj , boolean isConfusion)
    {
        return (BXClaimInsuredInfo)createFrom(obj,isConfusion,false);
    }

    public static BXClaimInsuredInfo createFrom(JSONObject obj , boolean isConfusion , boolean clone)
    {
        return (BXClaimInsuredInfo)createFrom((Object)obj,isConfusion,clone);
    }

    public static BXClaimInsuredInfo createFrom(BaseInterface model)
    {
        return (BXClaimInsuredInfo)createFrom((Object)model,false,false);
    }

    public static BXClaimInsuredInfo createFrom(BaseInterface model, boolean isConfusion)
    {
        return (BXClaimInsuredInfo)createFrom((Object)model,isConfusion,false);
    }

    public static BXClaimInsuredInfo createFrom(BaseInterface model, boolean isConfusion, boolean clone)
    {
        return (BXClaimInsuredInfo)createFrom((Object)model,isConfusion,clone);
    }

    /**
     * Returns null when convertFrom rejects obj. That happens for null, for a String not starting
     * with '{', and for any type other than JSONObject, BaseInterface or String. For example,
     * createFrom(" {}") gives null because of the leading space, while createFrom("{}") gives an
     * empty instance.
     */
    public static BXClaimInsuredInfo createFrom(Object obj, boolean isConfusion, boolean clone)
    {
        BXClaimInsuredInfo instance = new BXClaimInsuredInfo();
        if (instance.convertFrom(obj, isConfusion, clone))
            return instance;
        return null;
    }

    /**
     * Text that starts with '{' but is malformed reaches JSONObject.parseObject inside
     * convertFrom, and any exception it throws is not caught on this path.
     */
    public static BXClaimInsuredInfo createFrom(String data)
    {
        return (BXClaimInsuredInfo)createFrom(data,false,false);
    }

    public static BXClaimInsuredInfo createFrom(String data , boolean isConfusion)
    {
        return (BXClaimInsuredInfo)createFrom(data,isConfusion,false);
    }

    public static BXClaimInsuredInfo createFrom(String data , boolean isConfusion , boolean clone)
    {
        return (BXClaimInsuredInfo)createFrom((Object)data,isConfusion,clone);
    }

    /**
     * Returns null both for a missing entry and for one that failed to convert. The failure only
     * shows as a printed stack trace.
     */
    public static BXClaimExample familyBookExampleFrom(RpcConvertInterface object)
    {
        BXClaimExample familyBookExampleObj = object == null ? null : getFamilyBookExampleObj(object._getRpcJSONObject());
        if (familyBookExampleObj != null)
            return familyBookExampleObj;
        return null;
    }

    /**
     * Returns the same result as getApplicantDescriptionObj. The null check only mirrors the
     * boolean getter, where null is turned into false.
     */
    public static List<BXCommonNameValue> getApplicantDescription(JSONObject obj)
    {
        List<BXCommonNameValue> applicantDescriptionObj = getApplicantDescriptionObj(obj);
        if (applicantDescriptionObj != null)
            return applicantDescriptionObj;
        return null;
    }

    /**
     * Reads the raw value and asks ConvertUtils for a List whose items use the element class from
     * the generic table. A null obj or a missing key hands null to the converter. Any exception is
     * printed and turned into null, so callers cannot tell a bad value from an absent one.
     */
    public static List<BXCommonNameValue> getApplicantDescriptionObj(JSONObject obj)
    {
        List<BXCommonNameValue> fieldValue = null;
        try
        {
            Object originValue = obj == null ? null : obj.get(FIELD_APPLICANTDESCRIPTION);
            fieldValue = (List<BXCommonNameValue>)
                    ConvertUtils.jsonObjectToObject(originValue,List.class,
                            _getGenricFieldTypeStatic(FIELD_APPLICANTDESCRIPTION),0,false);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return fieldValue;
    }

    public static List<BXClaimBankInfoDto> getBankInfoList(JSONObject obj)
    {
        List<BXClaimBankInfoDto> bankInfoListObj = getBankInfoListObj(obj);
        if (bankInfoListObj != null)
            return bankInfoListObj;
        return null;
    }

    /**
     * Items are converted as BXClaimBankInfoDto, the class registered for this key. A failed
     * conversion or cast is printed and yields null.
     */
    public static List<BXClaimBankInfoDto> getBankInfoListObj(JSONObject obj)
    {
        List<BXClaimBankInfoDto> fieldValue = null;
        try
        {
            Object originValue = obj == null ? null : obj.get(FIELD_BANKINFOLIST);
            fieldValue = (List<BXClaimBankInfoDto>)
                    ConvertUtils.jsonObjectToObject(originValue,List.class,
                            _getGenricFieldTypeStatic(FIELD_BANKINFOLIST),0,false);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return fieldValue;
    }

    public static BXClaimExample getBeneficiaryIdentityExample(JSONObject obj)
    {
        BXClaimExample beneficiaryIdentityExampleObj = getBeneficiaryIdentityExampleObj(obj);
        if (beneficiaryIdentityExampleObj != null)
            return beneficiaryIdentityExampleObj;
        return null;
    }

    /**
     * Single objects are converted with no element classes, because the generic table has no entry
     * for them.
     */
    public static BXClaimExample getBeneficiaryIdentityExampleObj(JSONObject obj)
    {
        BXClaimExample fieldValue = null;
        try
        {
            Object originValue = obj == null ? null : obj.get(FIELD_BENEFICIARYIDENTITYEXAMPLE);
            fieldValue = (BXClaimExample)
                    ConvertUtils.jsonObjectToObject(originValue,BXClaimExample.class,
                            null,0,false);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return fieldValue;
    }

    public static BXClaimExample getBeneficiaryInsuredRelationExample(JSONObject obj)
    {
        BXClaimExample beneficiaryInsuredRelationExampleObj = getBeneficiaryInsuredRelationExampleObj(obj);
        if (beneficiaryInsuredRelationExampleObj != null)
            return beneficiaryInsuredRelationExampleObj;
        return null;
    }

    /**
     * Follows the same read-convert-or-null pattern as the other example getters, keyed on the
     * relation example name.
     */
    public static BXClaimExample getBeneficiaryInsuredRelationExampleObj(JSONObject obj)
    {
        BXClaimExample fieldValue = null;
        try
        {
            Object originValue = obj == null ? null : obj.get(FIELD_BENEFICIARYINSUREDRELATIONEXAMPLE);
            fieldValue = (BXClaimExample)
                    ConvertUtils.jsonObjectToObject(originValue,BXClaimExample.class,
                            null,0,false);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return fieldValue;
    }

    public static List<BXClaimBeneficiary> getBeneficiaryList(JSONObject obj)
    {
        List<BXClaimBeneficiary> beneficiaryListObj = getBeneficiaryListObj(obj);
        if (beneficiaryListObj != null)
            return beneficiaryListObj;
        return null;
    }

    /**
     * Items are typed as BXClaimBeneficiary through the generic table. An absent key and a
     * conversion error both end as null.
     */
    public static List<BXClaimBeneficiary> getBeneficiaryListObj(JSONObject obj)
    {
        List<BXClaimBeneficiary> fieldValue = null;
        try
        {
            Object originValue = obj == null ? null : obj.get(FIELD_BENEFICIARYLIST);
            fieldValue = (List<BXClaimBeneficiary>)
                    ConvertUtils.jsonObjectToObject(originValue,List.class,
                            _getGenricFieldTypeStatic(FIELD_BENEFICIARYLIST),0,false);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return fieldValue;
    }

    public static BXClaimExample getBirthCertificateExample(JSONObject obj)
    {
        BXClaimExample birthCertificateExampleObj = getBirthCertificateExampleObj(obj);
        if (birthCertificateExampleObj != null)
            return birthCertificateExampleObj;
        return null;
    }

    /**
     * A value of the wrong shape does not throw to the caller. It is printed and reported as null.
     */
    public static BXClaimExample getBirthCertificateExampleObj(JSONObject obj)
    {
        BXClaimExample fieldValue = null;
        try
        {
            Object originValue = obj == null ? null : obj.get(FIELD_BIRTHCERTIFICATEEXAMPLE);
            fieldValue = (BXClaimExample)
                    ConvertUtils.jsonObjectToObject(originValue,BXClaimExample.class,
                            null,0,false);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return fieldValue;
    }

    public static BXClaimExample getFamilyBookExample(JSONObject obj)
    {
        BXClaimExample familyBookExampleObj = getFamilyBookExampleObj(obj);
        if (familyBookExampleObj != null)
            return familyBookExampleObj;
        return null;
    }

    public static BXClaimExample getFamilyBookExampleObj(JSONObject obj)
    {
        BXClaimExample fieldValue = null;
        try
        {
            Object originValue = obj == null ? null : obj.get(FIELD_FAMILYBOOKEXAMPLE);
            fieldValue = (BXClaimExample)
                    ConvertUtils.jsonObjectToObject(originValue,BXClaimExample.class,
                            null,0,false);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return fieldValue;
    }

    public static BXClaimExample getGuardianIdCardExample(JSONObject obj)
    {
        BXClaimExample guardianIdCardExampleObj = getGuardianIdCardExampleObj(obj);
        if (guardianIdCardExampleObj != null)
            return guardianIdCardExampleObj;
        return null;
    }

    /**
     * Works like the other BXClaimExample readers, reading the guardian example key.
     */
    public static BXClaimExample getGuardianIdCardExampleObj(JSONObject obj)
    {
        BXClaimExample fieldValue = null;
        try
        {
            Object originValue = obj == null ? null : obj.get(FIELD_GUARDIANIDCARDEXAMPLE);
            fieldValue = (BXClaimExample)
                    ConvertUtils.jsonObjectToObject(originValue,BXClaimExample.class,
                            null,0,false);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return fieldValue;
    }

    public static BXClaimExample getInsuredIdCardExample(JSONObject obj)
    {
        BXClaimExample insuredIdCardExampleObj = getInsuredIdCardExampleObj(obj);
        if (insuredIdCardExampleObj != null)
            return insuredIdCardExampleObj;
        return null;
    }

    public static BXClaimExample getInsuredIdCardExampleObj(JSONObject obj)
    {
        BXClaimExample fieldValue = null;
        try
        {
            Object originValue = obj == null ? null : obj.get(FIELD_INSUREDIDCARDEXAMPLE);
            fieldValue = (BXClaimExample)
                    ConvertUtils.jsonObjectToObject(originValue,BXClaimExample.class,
                            null,0,false);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return fieldValue;
    }

    public static List<BXClaimInsuredPersonInfo> getInsuredList(JSONObject obj)
    {
        List<BXClaimInsuredPersonInfo> insuredListObj = getInsuredListObj(obj);
        if (insuredListObj != null)
            return insuredListObj;
        return null;
    }

    /**
     * The element class here is BXClaimInsuredPersonInfo, taken from the generic table.
     */
    public static List<BXClaimInsuredPersonInfo> getInsuredListObj(JSONObject obj)
    {
        List<BXClaimInsuredPersonInfo> fieldValue = null;
        try
        {
            Object originValue = obj == null ? null : obj.get(FIELD_INSUREDLIST);
            fieldValue = (List<BXClaimInsuredPersonInfo>)
                    ConvertUtils.jsonObjectToObject(originValue,List.class,
                            _getGenricFieldTypeStatic(FIELD_INSUREDLIST),0,false);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return fieldValue;
    }

    /**
     * Maps an absent, null or unconvertible value to false, so false here cannot be told apart
     * from a missing key. Use getNeedBeneficiaryMobileObj to see null.
     */
    public static boolean getNeedBeneficiaryMobile(JSONObject obj)
    {
        Boolean needBeneficiaryMobileObj = getNeedBeneficiaryMobileObj(obj);
        if (needBeneficiaryMobileObj != null)
            return needBeneficiaryMobileObj;
        return false;
    }

    /**
     * Converts to the boxed Boolean so that absence can be reported as null.
     */
    public static Boolean getNeedBeneficiaryMobileObj(JSONObject obj)
    {
        Boolean fieldValue = null;
        try
        {
            Object originValue = obj == null ? null : obj.get(FIELD_NEEDBENEFICIARYMOBILE);
            fieldValue = (Boolean)
                    ConvertUtils.jsonObjectToObject(originValue,Boolean.class,
                            null,0,false);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return fieldValue;
    }

    /**
     * A null object gives null without touching the static tables.
     */
    public static BXClaimExample guardianIdCardExampleFrom(RpcConvertInterface object)
    {
        BXClaimExample guardianIdCardExampleObj = object == null ? null : getGuardianIdCardExampleObj(object._getRpcJSONObject());
        if (guardianIdCardExampleObj != null)
            return guardianIdCardExampleObj;
        return null;
    }

    public static BXClaimExample insuredIdCardExampleFrom(RpcConvertInterface object)
    {
        BXClaimExample insuredIdCardExampleObj = object == null ? null : getInsuredIdCardExampleObj(object._getRpcJSONObject());
        if (insuredIdCardExampleObj != null)
            return insuredIdCardExampleObj;
        return null;
    }

    public static List<BXClaimInsuredPersonInfo> insuredListFrom(RpcConvertInterface object)
    {
        List<BXClaimInsuredPersonInfo> insuredListObj = object == null ? null : getInsuredListObj(object._getRpcJSONObject());
        if (insuredListObj != null)
            return insuredListObj;
        return null;
    }

    /**
     * Both a null object and a missing flag give false.
     */
    public static boolean needBeneficiaryMobileFrom(RpcConvertInterface object)
    {
        Boolean needBeneficiaryMobileObj = object == null ? null : getNeedBeneficiaryMobileObj(object._getRpcJSONObject());
        if (needBeneficiaryMobileObj != null)
            return needBeneficiaryMobileObj;
        return false;
    }

    /**
     * The static setters change the given JSONObject in place. A null obj is ignored, and a null
     * value removes the key instead of storing JSON null.
     */
    public static void setApplicantDescription(List<BXCommonNameValue> applicantDescription, JSONObject obj)
    {
        if (obj == null)
            return;

        try{

            if (applicantDescription == null)
                obj.remove(FIELD_APPLICANTDESCRIPTION);
            else {

                // Each item becomes its JSON form through _getAsObject(false), and null items stay
                // as null entries. For example, the list [a, null] becomes the two-element array
                // [a's JSON, null]. An empty list stores an empty array rather than removing the
                // key.
                JSONArray tmp = null;
                if (applicantDescription != null) {
                    tmp = new JSONArray();
                    for (BXCommonNameValue item : applicantDescription) {
                        tmp.add(item == null ? null : item._getAsObject(false));
                    }
                }
                obj.put(FIELD_APPLICANTDESCRIPTION, tmp);
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Follows the same rules as setApplicantDescription: null removes the key, and each bank entry
     * is stored through its own JSON form.
     */
    public static void setBankInfoList(List<BXClaimBankInfoDto> bankInfoList, JSONObject obj)
    {
        if (obj == null)
            return;

        try{

            if (bankInfoList == null)
                obj.remove(FIELD_BANKINFOLIST);
            else {

                JSONArray tmp = null;
                if (bankInfoList != null) {
                    tmp = new JSONArray();
                    for (BXClaimBankInfoDto item : bankInfoList) {
                        tmp.add(item == null ? null : item._getAsObject(false));
                    }
                }
                obj.put(FIELD_BANKINFOLIST, tmp);
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Stores the example's JSON form under its key, and null removes the key. The result depends
     * on what BXClaimExample._getAsObject returns for that value.
     */
    public static void setBeneficiaryIdentityExample(BXClaimExample beneficiaryIdentityExample, JSONObject obj)
    {
        if (obj == null)
            return;

        try{

            if (beneficiaryIdentityExample == null)
                obj.remove(FIELD_BENEFICIARYIDENTITYEXAMPLE);
            else
                obj.put(FIELD_BENEFICIARYIDENTITYEXAMPLE,beneficiaryIdentityExample == null ? null : beneficiaryIdentityExample._getAsObject(false));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public static void setBeneficiaryInsuredRelationExample(BXClaimExample beneficiaryInsuredRelationExample, JSONObject obj)
    {
        if (obj == null)
            return;

        try{

            if (beneficiaryInsuredRelationExample == null)
                obj.remove(FIELD_BENEFICIARYINSUREDRELATIONEXAMPLE);
            else
                obj.put(FIELD_BENEFICIARYINSUREDRELATIONEXAMPLE,beneficiaryInsuredRelationExample == null ? null : beneficiaryInsuredRelationExample._getAsObject(false));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Replaces the whole beneficiary array in one put. Entries not in the new list are gone
     * afterwards, because the old array is not merged with the new one.
     */
    public static void setBeneficiaryList(List<BXClaimBeneficiary> beneficiaryList, JSONObject obj)
    {
        if (obj == null)
            return;

        try{

            if (beneficiaryList == null)
                obj.remove(FIELD_BENEFICIARYLIST);
            else {

                JSONArray tmp = null;
                if (beneficiaryList != null) {
                    tmp = new JSONArray();
                    for (BXClaimBeneficiary item : beneficiaryList) {
                        tmp.add(item == null ? null : item._getAsObject(false));
                    }
                }
                obj.put(FIELD_BENEFICIARYLIST, tmp);
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public static void setBirthCertificateExample(BXClaimExample birthCertificateExample, JSONObject obj)
    {
        if (obj == null)
            return;

        try{

            if (birthCertificateExample == null)
                obj.remove(FIELD_BIRTHCERTIFICATEEXAMPLE);
            else
                obj.put(FIELD_BIRTHCERTIFICATEEXAMPLE,birthCertificateExample == null ? null : birthCertificateExample._getAsObject(false));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public static void setFamilyBookExample(BXClaimExample familyBookExample, JSONObject obj)
    {
        if (obj == null)
            return;

        try{

            if (familyBookExample == null)
                obj.remove(FIELD_FAMILYBOOKEXAMPLE);
            else
                obj.put(FIELD_FAMILYBOOKEXAMPLE,familyBookExample == null ? null : familyBookExample._getAsObject(false));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public static void setGuardianIdCardExample(BXClaimExample guardianIdCardExample, JSONObject obj)
    {
        if (obj == null)
            return;

        try{

            if (guardianIdCardExample == null)
                obj.remove(FIELD_GUARDIANIDCARDEXAMPLE);
            else
                obj.put(FIELD_GUARDIANIDCARDEXAMPLE,guardianIdCardExample == null ? null : guardianIdCardExample._getAsObject(false));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public static void setInsuredIdCardExample(BXClaimExample insuredIdCardExample, JSONObject obj)
    {
        if (obj == null)
            return;

        try{

            if (insuredIdCardExample == null)
                obj.remove(FIELD_INSUREDIDCARDEXAMPLE);
            else
                obj.put(FIELD_INSUREDIDCARDEXAMPLE,insuredIdCardExample == null ? null : insuredIdCardExample._getAsObject(false));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Rebuilds the insured array from scratch on each call. Order follows the list's iteration
     * order, and nulls are kept in place.
     */
    public static void setInsuredList(List<BXClaimInsuredPersonInfo> insuredList, JSONObject obj)
    {
        if (obj == null)
            return;

        try{

            if (insuredList == null)
                obj.remove(FIELD_INSUREDLIST);
            else {

                JSONArray tmp = null;
                if (insuredList != null) {
                    tmp = new JSONArray();
                    for (BXClaimInsuredPersonInfo item : insuredList) {
                        tmp.add(item == null ? null : item._getAsObject(false));
                    }
                }
                obj.put(FIELD_INSUREDLIST, tmp);
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * The primitive parameter cannot be null, so this setter always stores true or false and never
     * removes the key.
     */
    public static void setNeedBeneficiaryMobile(boolean needBeneficiaryMobile, JSONObject obj)
    {
        if (obj == null)
            return;

        try{

            obj.put(FIELD_NEEDBENEFICIARYMOBILE,needBeneficiaryMobile);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Drops every converted value. It is called before mObj is replaced or merged, so getters do
     * not return values taken from the old content.
     */
    protected void _clearCache()
    {
        if (mValueCache != null)
            mValueCache.clear();
    }

    /**
     * Returns the key set of the shared static map, one view common to all instances, holding the
     * eleven field names.
     */
    @Override
    public Set<String> _getAllFields()
    {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject()
    {
        return _getAsJsonObject(false);
    }

    /**
     * Casts the _getAsObject result, which in this class is always mObj or a clone of it.
     */
    @Override
    public JSONObject _getAsJsonObject(boolean clone)
    {
        return (JSONObject)_getAsObject(false,clone);
    }

    /**
     * _getDefalutField always returns null here, so this method always returns null.
     */
    @Override
    public Number _getAsNumber()
    {
        String defaultField = _getDefalutField();
        if (defaultField == null)
            return null;
        try {
            return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField),Number.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Object _getAsObject()
    {
        return _getAsObject(false,false);
    }

    @Override
    public Object _getAsObject(boolean useConfusionField)
    {
        return _getAsObject(useConfusionField,false);
    }

    /**
     * Creates an empty mObj when there is none, so even a read through this method leaves the
     * instance with a backing object. With useConfusionField true, toConfusionObject gives the
     * same object or a clone, so both paths return the same content.
     */
    @Override
    public Object _getAsObject(boolean useConfusionField, boolean clone)
    {
        if ( mObj == null) {
            checkAndCreate();
            return clone ? mObj.clone() : mObj;
        }
        if (!useConfusionField)
        {
            return clone ? mObj.clone() : mObj;
        }
        return toConfusionObject(mObj,clone);
    }

    /**
     * Always returns null, for the same reason as _getAsNumber.
     */
    @Override
    public String _getAsString()
    {
        String defaultField = _getDefalutField();
        if (defaultField == null)
            return null;
        try {
            return (String)ConvertUtils.jsonObjectToObject(_getField(defaultField),String.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the same string for a known field and null for any other name, since the two name
     * sets are identical.
     */
    public String _getConfusionName(String field)
    {
        checkAndInitial();
        String confusion = mFieldToConfusionMap.get(field);
        if (confusion != null)
            return confusion;
        return null;
    }

    @Override
    public String _getDefalutField()
    {
        return null;
    }

    /**
     * Returns the stored JSON value unconverted, for example the JSONArray that the list setters
     * store. Returns null when mObj is absent.
     */
    @Override
    public Object _getField(String field)
    {
        if (mObj == null)
            return null;
        return mObj.get(field);
    }

    /**
     * A null field and an unknown name both give null. Otherwise it returns the declared class
     * from the type table.
     */
    @Override
    public Class<?> _getFieldType(String field)
    {
        if (field == null)
            return null;
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    /**
     * Returns null when nothing is cached for the field, and the getters treat that as a miss and
     * convert again.
     */
    protected Object _getFromCache(String field)
    {
        if (mValueCache == null)
            return null;
        return mValueCache.get(field);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field)
    {
        return _getGenricFieldTypeStatic(field);
    }

    /**
     * Returns the live backing object, not a copy. Writes made to it skip mChanged, the observer
     * and the value cache, so a getter may keep returning the value it cached before the write.
     */
    public JSONObject _getRawJSONObject()
    {
        return mObj;
    }

    public String _getRawName(String confusion)
    {
        checkAndInitial();
        String raw = mConfusionToFieldMap.get(confusion);
        if (raw != null)
            return raw;
        return null;
    }

    /**
     * Returns the same live object as _getRawJSONObject. The static *From helpers read through
     * this method.
     */
    @Override
    public JSONObject _getRpcJSONObject()
    {
        return mObj;
    }

    /**
     * The order matters: the object is created and the old cache entry dropped before the put, so
     * the next getter converts the new value. The value is converted using its runtime class. On
     * JSONException the method returns false without notifying the observer, although mChanged has
     * already been set.
     */
    @Override
    public boolean _setField(String field, Object value)
    {

        mChanged = true;

        checkAndCreate();

        _setToCache(field,null);

        try {
            mObj.put(field,value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        if (mObserver != null)
            mObserver.onChanged(field);

        return true;
    }

    /**
     * Returns this for chaining. A null obj puts the instance back to having no backing object, so
     * the getters return null or false.
     */
    public BXClaimInsuredInfo _setJSONObject(JSONObject obj)
    {
        // Replaces the backing object without resetting mChanged or notifying the observer. The
        // value cache is cleared, so the getters read the new object.
        _clearCache();
        this.mObj = obj;
        return this;
    }

    /**
     * Only one observer is kept: a later call replaces it, and null removes it.
     */
    public void _setObjectObserver(RpcObjectObserver observer)
    {
        this.mObserver = observer;
    }

    /**
     * Stores or removes one converted value. The map is created only when there is something to
     * store, so an instance that never caches keeps mValueCache null.
     */
    protected void _setToCache(String field, Object value)
    {
        if (mValueCache == null)
        {
            if ( value == null )
                return;
            mValueCache=new ConcurrentHashMap<>();
        }
        if ( value != null )
            mValueCache.put(field,value);
        else
            mValueCache.remove(field);
    }

    /**
     * Lazy creation used by every write path, so a setter on a fresh instance has an object to
     * write into.
     */
    protected void checkAndCreate()
    {
        if ( mObj == null )
        {
            mObj = new JSONObject();
        }
    }

    /**
     * Builds a new instance from mObj with clone set to true. The copy starts with mChanged false,
     * no cache and no observer. If mObj is null, convertFrom rejects it and the copy has no
     * backing object either.
     */
    @Override
    public Object clone()
    {
        return new BXClaimInsuredInfo(mObj,false,true);
    }

    public BXClaimInsuredInfo cloneThis()
    {
        return (BXClaimInsuredInfo)clone();
    }

    /**
     * Returns obj, or its clone when asked. No keys need renaming because both name sets are
     * identical.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean clone)
    {
        if ( obj == null )
            return obj;
        return clone ? (JSONObject) obj.clone() : obj;
    }

    @Override
    public boolean convertFrom(Object obj)
    {
        return convertFrom(obj,false,false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isConfusion)
    {
        return convertFrom(obj,isConfusion,false);
    }

    /**
     * A null obj changes nothing. Any other input resets mChanged first, even a type rejected
     * further down, while mObj is kept unless one of the branches succeeds.
     */
    @Override
    public boolean convertFrom(Object obj, boolean isConfusion, boolean clone)
    {
        if ( obj == null )
            return false;

        mChanged = false;

        if ( obj instanceof JSONObject) {

            _clearCache();
            JSONObject o = (JSONObject)obj;
            // With isConfusion set, the clone flag is still honoured inside confusionToRawObject,
            // so both branches end with o or a clone of o.
            if (isConfusion)
                o = confusionToRawObject(o,clone);
            else
                if (clone)
                o = (JSONObject)o.clone();
            mObj = o;
            return true;
        }
        if ( obj instanceof BaseInterface ) {

            _clearCache();
            // A source of this class with clone false hands over its own mObj, so the two
            // instances then share one JSONObject. If that source had no object, one is created
            // for it first.
            mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false,clone);
            return true;
        }
        if ( obj instanceof String )
        {
            String str = (String)obj;
            // Only text starting with '{' is parsed. Leading whitespace or a JSON array is refused
            // with false before the cache is touched.
            if (!str.startsWith("{"))
                return false;

            _clearCache();
            // Exceptions from parseObject are not caught here and reach the caller, with mChanged
            // already reset.
            JSONObject o = JSONObject.parseObject(str);
            if (isConfusion)
                o = confusionToRawObject(o,clone);
            else
                if (clone)
                o = (JSONObject)o.clone();
            mObj = o;
            return true;
        }
        return false;
    }

    /**
     * With a null model, this reconverts the instance from its own object. Here that clears the
     * cache and resets mChanged to false, while mObj stays the same JSONObject, or a new empty one
     * if it was null.
     */
    @Override
    public boolean convertFromSuper(BaseInterface model)
    {
        if (model == null)
            model = this;
        return convertFrom(model._getAsObject(true),true);
    }

    @Override
    public boolean convertTo(BaseInterface model)
    {
        return convertTo(model, false);
    }

    /**
     * A null model gives false. Otherwise the result is whatever model.convertFrom reports for
     * this instance's mObj.
     */
    @Override
    public boolean convertTo(BaseInterface model, boolean isConfusion)
    {
        if ( model == null )
            return false;
        return model.convertFrom(this.mObj,false,isConfusion);
    }

    /**
     * Checks the cache first, then converts from mObj and stores the result. A null result becomes
     * a removal in _setToCache, so a missing key is converted again on every call.
     */
    public List<BXCommonNameValue> getApplicantDescription()
    {
        if ( mObj == null )
            return null;

        List<BXCommonNameValue> fieldValue = (List<BXCommonNameValue>)_getFromCache(FIELD_APPLICANTDESCRIPTION);
        if (fieldValue != null)
            return fieldValue;

        fieldValue = getApplicantDescriptionObj(mObj);
        _setToCache(FIELD_APPLICANTDESCRIPTION,fieldValue);
        if (fieldValue != null)
            return (List<BXCommonNameValue>)fieldValue;
        return null;
    }

    /**
     * Returns the cached list object itself, so repeated calls give the same list until a setter,
     * merge, convertFrom or _setJSONObject clears or replaces it.
     */
    public List<BXClaimBankInfoDto> getBankInfoList()
    {
        if ( mObj == null )
            return null;

        List<BXClaimBankInfoDto> fieldValue = (List<BXClaimBankInfoDto>)_getFromCache(FIELD_BANKINFOLIST);
        if (fieldValue != null)
            return fieldValue;

        fieldValue = getBankInfoListObj(mObj);
        _setToCache(FIELD_BANKINFOLIST,fieldValue);
        if (fieldValue != null)
            return (List<BXClaimBankInfoDto>)fieldValue;
        return null;
    }

    /**
     * Returns null without creating mObj, so an empty instance stays empty after reads through the
     * typed getters.
     */
    public BXClaimExample getBeneficiaryIdentityExample()
    {
        if ( mObj == null )
            return null;

        BXClaimExample fieldValue = (BXClaimExample)_getFromCache(FIELD_BENEFICIARYIDENTITYEXAMPLE);
        if (fieldValue != null)
            return fieldValue;

        fieldValue = getBeneficiaryIdentityExampleObj(mObj);
        _setToCache(FIELD_BENEFICIARYIDENTITYEXAMPLE,fieldValue);
        if (fieldValue != null)
            return (BXClaimExample)fieldValue;
        return null;
    }

    public BXClaimExample getBeneficiaryInsuredRelationExample()
    {
        if ( mObj == null )
            return null;

        BXClaimExample fieldValue = (BXClaimExample)_getFromCache(FIELD_BENEFICIARYINSUREDRELATIONEXAMPLE);
        if (fieldValue != null)
            return fieldValue;

        fieldValue = getBeneficiaryInsuredRelationExampleObj(mObj);
        _setToCache(FIELD_BENEFICIARYINSUREDRELATIONEXAMPLE,fieldValue);
        if (fieldValue != null)
            return (BXClaimExample)fieldValue;
        return null;
    }

    /**
     * The beneficiaries are converted once and then served from the cache. The JSON under mObj is
     * not re-read while the entry exists.
     */
    public List<BXClaimBeneficiary> getBeneficiaryList()
    {
        if ( mObj == null )
            return null;

        List<BXClaimBeneficiary> fieldValue = (List<BXClaimBeneficiary>)_getFromCache(FIELD_BENEFICIARYLIST);
        if (fieldValue != null)
            return fieldValue;

        fieldValue = getBeneficiaryListObj(mObj);
        _setToCache(FIELD_BENEFICIARYLIST,fieldValue);
        if (fieldValue != null)
            return (List<BXClaimBeneficiary>)fieldValue;
        return null;
    }

    public BXClaimExample getBirthCertificateExample()
    {
        if ( mObj == null )
            return null;

        BXClaimExample fieldValue = (BXClaimExample)_getFromCache(FIELD_BIRTHCERTIFICATEEXAMPLE);
        if (fieldValue != null)
            return fieldValue;

        fieldValue = getBirthCertificateExampleObj(mObj);
        _setToCache(FIELD_BIRTHCERTIFICATEEXAMPLE,fieldValue);
        if (fieldValue != null)
            return (BXClaimExample)fieldValue;
        return null;
    }

    public BXClaimExample getFamilyBookExample()
    {
        if ( mObj == null )
            return null;

        BXClaimExample fieldValue = (BXClaimExample)_getFromCache(FIELD_FAMILYBOOKEXAMPLE);
        if (fieldValue != null)
            return fieldValue;

        fieldValue = getFamilyBookExampleObj(mObj);
        _setToCache(FIELD_FAMILYBOOKEXAMPLE,fieldValue);
        if (fieldValue != null)
            return (BXClaimExample)fieldValue;
        return null;
    }

    public BXClaimExample getGuardianIdCardExample()
    {
        if ( mObj == null )
            return null;

        BXClaimExample fieldValue = (BXClaimExample)_getFromCache(FIELD_GUARDIANIDCARDEXAMPLE);
        if (fieldValue != null)
            return fieldValue;

        fieldValue = getGuardianIdCardExampleObj(mObj);
        _setToCache(FIELD_GUARDIANIDCARDEXAMPLE,fieldValue);
        if (fieldValue != null)
            return (BXClaimExample)fieldValue;
        return null;
    }

    public BXClaimExample getInsuredIdCardExample()
    {
        if ( mObj == null )
            return null;

        BXClaimExample fieldValue = (BXClaimExample)_getFromCache(FIELD_INSUREDIDCARDEXAMPLE);
        if (fieldValue != null)
            return fieldValue;

        fieldValue = getInsuredIdCardExampleObj(mObj);
        _setToCache(FIELD_INSUREDIDCARDEXAMPLE,fieldValue);
        if (fieldValue != null)
            return (BXClaimExample)fieldValue;
        return null;
    }

    /**
     * Returns null both when the key is absent and when conversion failed. In neither case is
     * anything cached.
     */
    public List<BXClaimInsuredPersonInfo> getInsuredList()
    {
        if ( mObj == null )
            return null;

        List<BXClaimInsuredPersonInfo> fieldValue = (List<BXClaimInsuredPersonInfo>)_getFromCache(FIELD_INSUREDLIST);
        if (fieldValue != null)
            return fieldValue;

        fieldValue = getInsuredListObj(mObj);
        _setToCache(FIELD_INSUREDLIST,fieldValue);
        if (fieldValue != null)
            return (List<BXClaimInsuredPersonInfo>)fieldValue;
        return null;
    }

    /**
     * A Boolean false is a non-null value, so it is cached like true. Only a missing or
     * unconvertible flag is re-read each time.
     */
    public boolean getNeedBeneficiaryMobile()
    {
        if ( mObj == null )
            return false;

        Boolean fieldValue = (Boolean)_getFromCache(FIELD_NEEDBENEFICIARYMOBILE);
        if (fieldValue != null)
            return fieldValue;

        fieldValue = getNeedBeneficiaryMobileObj(mObj);
        _setToCache(FIELD_NEEDBENEFICIARYMOBILE,fieldValue);
        if (fieldValue != null)
            return (Boolean)fieldValue;
        return false;
    }

    /**
     * Reports whether any write happened since the last successful or attempted convertFrom.
     * _setJSONObject does not affect it.
     */
    public boolean hasChanged()
    {
        return mChanged;
    }

    /**
     * Copies every top-level key of source into mObj, overwriting existing keys and keeping the
     * rest. Keys outside the eleven known fields are copied too. Values are put as they are, not
     * converted, so a nested object ends up shared with source. mChanged is set before the try and
     * stays true even if the merge fails.
     */
    public boolean merge(JSONObject source, boolean isConfusion)
    {
        if ( source == null )
            return false;

        mChanged = true;

        try
        {
            _clearCache();

            if (isConfusion)
                source = confusionToRawObject(source,false);
            checkAndCreate();

            for (String key : source.keySet())
            {
                mObj.put(key,source.get(key));
            }

            if ( mObserver != null )
            {
                // Null in place of a field name tells the observer that any field may have
                // changed.
                mObserver.onChanged(null);
            }
            return true;
        }
        catch (JSONException ex)
        {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Merges the source's plain JSON without cloning. For a source of this class that is its live
     * mObj, so values are shared.
     */
    @Override
    public boolean merge(BaseInterface source)
    {
        if ( source == null )
            return false;

        return merge((JSONObject)source._getAsObject(false),false);
    }

    /**
     * Caches the caller's list itself, so getApplicantDescription returns that same list rather
     * than one rebuilt from JSON, while mObj receives the items' JSON forms. A null list removes
     * both the cache entry and the key.
     */
    public void setApplicantDescription(List<BXCommonNameValue> applicantDescription)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_APPLICANTDESCRIPTION,applicantDescription);
        setApplicantDescription(applicantDescription , this.mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_APPLICANTDESCRIPTION);
    }

    public void setBankInfoList(List<BXClaimBankInfoDto> bankInfoList)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BANKINFOLIST,bankInfoList);
        setBankInfoList(bankInfoList , this.mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_BANKINFOLIST);
    }

    /**
     * The cache holds the exact example object passed in, and mObj holds its JSON form. The two
     * can differ if the caller later changes the object.
     */
    public void setBeneficiaryIdentityExample(BXClaimExample beneficiaryIdentityExample)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BENEFICIARYIDENTITYEXAMPLE,beneficiaryIdentityExample);
        setBeneficiaryIdentityExample(beneficiaryIdentityExample , this.mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_BENEFICIARYIDENTITYEXAMPLE);
    }

    public void setBeneficiaryInsuredRelationExample(BXClaimExample beneficiaryInsuredRelationExample)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BENEFICIARYINSUREDRELATIONEXAMPLE,beneficiaryInsuredRelationExample);
        setBeneficiaryInsuredRelationExample(beneficiaryInsuredRelationExample , this.mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_BENEFICIARYINSUREDRELATIONEXAMPLE);
    }

    public void setBeneficiaryList(List<BXClaimBeneficiary> beneficiaryList)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BENEFICIARYLIST,beneficiaryList);
        setBeneficiaryList(beneficiaryList , this.mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_BENEFICIARYLIST);
    }

    public void setBirthCertificateExample(BXClaimExample birthCertificateExample)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BIRTHCERTIFICATEEXAMPLE,birthCertificateExample);
        setBirthCertificateExample(birthCertificateExample , this.mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_BIRTHCERTIFICATEEXAMPLE);
    }

    public void setFamilyBookExample(BXClaimExample familyBookExample)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_FAMILYBOOKEXAMPLE,familyBookExample);
        setFamilyBookExample(familyBookExample , this.mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_FAMILYBOOKEXAMPLE);
    }

    public void setGuardianIdCardExample(BXClaimExample guardianIdCardExample)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_GUARDIANIDCARDEXAMPLE,guardianIdCardExample);
        setGuardianIdCardExample(guardianIdCardExample , this.mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_GUARDIANIDCARDEXAMPLE);
    }

    public void setInsuredIdCardExample(BXClaimExample insuredIdCardExample)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_INSUREDIDCARDEXAMPLE,insuredIdCardExample);
        setInsuredIdCardExample(insuredIdCardExample , this.mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_INSUREDIDCARDEXAMPLE);
    }

    /**
     * The list is cached before it is written, so if the static write fails and only prints an
     * error, the getter still returns this list from the cache.
     */
    public void setInsuredList(List<BXClaimInsuredPersonInfo> insuredList)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_INSUREDLIST,insuredList);
        setInsuredList(insuredList , this.mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_INSUREDLIST);
    }

    /**
     * The boolean is boxed for the cache, so a later getter is served from the cache without
     * converting again.
     */
    public void setNeedBeneficiaryMobile(boolean needBeneficiaryMobile)
    {
        this.mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_NEEDBENEFICIARYMOBILE,needBeneficiaryMobile);
        setNeedBeneficiaryMobile(needBeneficiaryMobile , this.mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_NEEDBENEFICIARYMOBILE);
    }

    /**
     * Returns obj or its clone with keys unchanged, since the confusion names equal the plain
     * ones. _getAsObject relies on this when useConfusionField is true.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean clone)
    {
        if ( obj == null )
            return obj;
        return clone ? (JSONObject) obj.clone() : obj;
    }

    /**
     * Gives the same output as toString.
     */
    public String toJSONString() {
        return toString();
    }

    /**
     * Gives "{}" for an empty instance without creating mObj, unlike _getAsObject. Otherwise it
     * returns the JSON text of the backing object.
     */
    @Override
    public String toString()
    {
        if ( this.mObj == null )
            return "{}";
        return this.mObj.toString();
    }
}
