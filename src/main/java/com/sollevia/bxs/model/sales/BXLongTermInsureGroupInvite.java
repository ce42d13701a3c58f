/*
 * Wraps a fastjson JSONObject as a typed record of nine fields, read and written through generated
 * getters and setters. Static get and set methods work on any JSONObject, and the instance methods
 * delegate to them after checking a per-instance cache of values already converted. Each instance
 * setter marks the object changed, creates the backing object on demand, updates the cache, writes
 * the JSON and then notifies an optional observer with the field name. The convertFrom family
 * loads the backing object from a JSONObject, another BaseInterface or a JSON string and clears
 * the cache. The static maps of names and types are built lazily, on first use.
 */
package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 团队长期险邀请
 */
public class BXLongTermInsureGroupInvite implements BaseInterface, RpcConvertInterface, Serializable, Cloneable{

    /**
     * Set true by every setter, _setField and merge, and reset to false at the start of
     * convertFrom for any non-null input, even when that call then returns false.
     */
    protected boolean mChanged;

    /**
     * Optional listener; when set, it gets the field name after each single-field write and null
     * after a merge.
     */
    protected RpcObjectObserver mObserver;

    /**
     * Backing JSON object holding all field values under their raw names; it stays null until a
     * convertFrom succeeds, a setter runs or _getAsObject creates an empty one.
     */
    protected JSONObject mObj;

    /**
     * Converted values by field name, allocated lazily when the first non-null value arrives; null
     * is never stored, so a field that is absent is read again from mObj on every get.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * JSON keys of the nine fields; the instance and static accessors all read and write mObj
     * under these names.
     */
    public static final String FIELD_CURRENTMONTHINCOMESTR = "currentMonthIncomeStr";
    public static final String FIELD_CURRENTMONTHPREMIUMSTR = "currentMonthPremiumStr";
    public static final String FIELD_CURRENTMONTHWRITERNUM = "currentMonthWriterNum";
    public static final String FIELD_CURRENTMONTHWRITERNUMSTR = "currentMonthWriterNumStr";
    public static final String FIELD_INVITATIONBONUSDESC = "invitationBonusDesc";
    public static final String FIELD_INVITATIONURL = "invitationUrl";
    public static final String FIELD_INVITEENUM = "inviteeNum";
    public static final String FIELD_INVITEENUMSTR = "inviteeNumStr";
    public static final String FIELD_ISSHOWGROUPPERFORMANCE = "isShowGroupPerformance";
    /**
     * Each _CONFUSION constant holds the same string as its plain counterpart, so the two name
     * maps built in checkAndInitial map every name to itself.
     */
    public static final String FIELD_CURRENTMONTHINCOMESTR_CONFUSION = "currentMonthIncomeStr";
    public static final String FIELD_CURRENTMONTHPREMIUMSTR_CONFUSION = "currentMonthPremiumStr";
    public static final String FIELD_CURRENTMONTHWRITERNUM_CONFUSION = "currentMonthWriterNum";
    public static final String FIELD_CURRENTMONTHWRITERNUMSTR_CONFUSION = "currentMonthWriterNumStr";
    public static final String FIELD_INVITATIONBONUSDESC_CONFUSION = "invitationBonusDesc";
    public static final String FIELD_INVITATIONURL_CONFUSION = "invitationUrl";
    public static final String FIELD_INVITEENUM_CONFUSION = "inviteeNum";
    public static final String FIELD_INVITEENUMSTR_CONFUSION = "inviteeNumStr";
    public static final String FIELD_ISSHOWGROUPPERFORMANCE_CONFUSION = "isShowGroupPerformance";
    private static final boolean mHasConfusionField = false;
    /**
     * Static lookup maps filled once by checkAndInitial; every method that reads them calls
     * checkAndInitial first.
     */
    private static HashMap<String,String> mFieldToConfusionMap;
    private static HashMap<String,String> mConfusionToFieldMap;
    private static HashMap<String,Class<?>> mFieldTypeMap;
    /**
     * checkAndInitial creates this map but puts nothing into it, so generic type lookups return
     * null for every field name.
     */
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;

    /**
     * Leaves mObj null; getters then return null or false until data is loaded or a setter runs.
     */
    public BXLongTermInsureGroupInvite(){
        
    }

    /**
     * Keeps jobj by reference, since needClone is false on both the plain and the isConfusion
     * path; later changes to jobj show through getters unless their values are already cached.
     */
    public BXLongTermInsureGroupInvite(JSONObject jobj, boolean isConfusion){
        this(jobj, isConfusion, false);
    }

    /**
     * The convertFrom result is discarded, so a null or unsupported input yields an instance with
     * a null backing object instead of an error.
     */
    public BXLongTermInsureGroupInvite(JSONObject jobj, boolean isConfusion, boolean needClone){
        this();
        convertFrom( jobj, isConfusion, needClone);
    }

    public BXLongTermInsureGroupInvite(BaseInterface obj){
        this(obj, false, false);
    }

    public BXLongTermInsureGroupInvite(BaseInterface obj, boolean isConfusion){
        this(obj, isConfusion, false);
    }

    /**
     * isConfusion has no effect on the BaseInterface branch of convertFrom; only needClone is
     * passed on to the source's _getAsObject.
     */
    public BXLongTermInsureGroupInvite(BaseInterface obj, boolean isConfusion, boolean needClone){
        this();
        convertFrom(obj, isConfusion, needClone);
    }

    /**
     * The static helpers ending in From accept any RpcConvertInterface and read its RPC JSON
     * object; a null source gives null.
     */
    public static String currentMonthIncomeStrFrom(RpcConvertInterface obj){
        String ret =  obj==null ? null : getCurrentMonthIncomeStrObj(obj._getRpcJSONObject());
        if (ret != null){
            return ret;
        }
        return null;
    }

    public static String currentMonthPremiumStrFrom(RpcConvertInterface obj){
        String ret =  obj==null ? null : getCurrentMonthPremiumStrObj(obj._getRpcJSONObject());
        if (ret != null){
            return ret;
        }
        return null;
    }

    public static Integer currentMonthWriterNumFrom(RpcConvertInterface obj){
        Integer ret =  obj==null ? null : getCurrentMonthWriterNumObj(obj._getRpcJSONObject());
        if (ret != null){
            return ret;
        }
        return null;
    }

    public static String currentMonthWriterNumStrFrom(RpcConvertInterface obj){
        String ret =  obj==null ? null : getCurrentMonthWriterNumStrObj(obj._getRpcJSONObject());
        if (ret != null){
            return ret;
        }
        return null;
    }

    /**
     * For String fields the plain getter and its Obj variant give the same result; both return
     * null for a null object, a missing key or a failed conversion.
     */
    public static String getCurrentMonthIncomeStr(JSONObject obj){
        String ret = getCurrentMonthIncomeStrObj(obj);
        if (ret != null){
            return ret;
        }
        return null;
    }

    public static String getCurrentMonthIncomeStrObj(JSONObject obj){
        try {
            // The null check on obj runs before get, so a null JSONObject hands null to
            // ConvertUtils instead of throwing; any exception raised by the conversion or the cast
            // is printed and turned into null.
            String ret = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CURRENTMONTHINCOMESTR), String.class, null, 0, false);
            return ret;
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static String getCurrentMonthPremiumStr(JSONObject obj){
        String ret = getCurrentMonthPremiumStrObj(obj);
        if (ret != null){
            return ret;
        }
        return null;
    }

    public static String getCurrentMonthPremiumStrObj(JSONObject obj){
        try {
            String ret = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CURRENTMONTHPREMIUMSTR), String.class, null, 0, false);
            return ret;
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Unlike the boolean accessor there is no default here: a missing count comes back as null, so
     * unboxing the result into an int throws NullPointerException.
     */
    public static Integer getCurrentMonthWriterNum(JSONObject obj){
        Integer ret = getCurrentMonthWriterNumObj(obj);
        if (ret != null){
            return ret;
        }
        return null;
    }

    public static Integer getCurrentMonthWriterNumObj(JSONObject obj){
        try {
            // A ClassCastException from this cast is also caught below and becomes null.
            Integer ret = (Integer)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CURRENTMONTHWRITERNUM), Integer.class, null, 0, false);
            return ret;
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static String getCurrentMonthWriterNumStr(JSONObject obj){
        String ret = getCurrentMonthWriterNumStrObj(obj);
        if (ret != null){
            return ret;
        }
        return null;
    }

    public static String getCurrentMonthWriterNumStrObj(JSONObject obj){
        try {
            String ret = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CURRENTMONTHWRITERNUMSTR), String.class, null, 0, false);
            return ret;
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static String getInvitationBonusDesc(JSONObject obj){
        String ret = getInvitationBonusDescObj(obj);
        if (ret != null){
            return ret;
        }
        return null;
    }

    public static String getInvitationBonusDescObj(JSONObject obj){
        try {
            String ret = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_INVITATIONBONUSDESC), String.class, null, 0, false);
            return ret;
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static String getInvitationUrl(JSONObject obj){
        String ret = getInvitationUrlObj(obj);
        if (ret != null){
            return ret;
        }
        return null;
    }

    public static String getInvitationUrlObj(JSONObject obj){
        try {
            String ret = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_INVITATIONURL), String.class, null, 0, false);
            return ret;
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static Integer getInviteeNum(JSONObject obj){
        Integer ret = getInviteeNumObj(obj);
        if (ret != null){
            return ret;
        }
        return null;
    }

    public static Integer getInviteeNumObj(JSONObject obj){
        try {
            Integer ret = (Integer)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_INVITEENUM), Integer.class, null, 0, false);
            return ret;
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static String getInviteeNumStr(JSONObject obj){
        String ret = getInviteeNumStrObj(obj);
        if (ret != null){
            return ret;
        }
        return null;
    }

    public static String getInviteeNumStrObj(JSONObject obj){
        try {
            String ret = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_INVITEENUMSTR), String.class, null, 0, false);
            return ret;
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Primitive result: an absent, null or unconvertible value reads as false, so callers cannot
     * tell a stored false from a missing key.
     */
    public static boolean getIsShowGroupPerformance(JSONObject obj){
        Boolean ret = getIsShowGroupPerformanceObj(obj);
        if (ret != null){
            return ret;
        }
        return false;
    }

    /**
     * Use this variant to tell absence, returned as null, from a stored false.
     */
    public static Boolean getIsShowGroupPerformanceObj(JSONObject obj){
        try {
            Boolean ret = (Boolean)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ISSHOWGROUPPERFORMANCE), Boolean.class, null, 0, false);
            return ret;
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static String invitationBonusDescFrom(RpcConvertInterface obj){
        String ret =  obj==null ? null : getInvitationBonusDescObj(obj._getRpcJSONObject());
        if (ret != null){
            return ret;
        }
        return null;
    }

    public static String invitationUrlFrom(RpcConvertInterface obj){
        String ret =  obj==null ? null : getInvitationUrlObj(obj._getRpcJSONObject());
        if (ret != null){
            return ret;
        }
        return null;
    }

    public static Integer inviteeNumFrom(RpcConvertInterface obj){
        Integer ret =  obj==null ? null : getInviteeNumObj(obj._getRpcJSONObject());
        if (ret != null){
            return ret;
        }
        return null;
    }

    public static String inviteeNumStrFrom(RpcConvertInterface obj){
        String ret =  obj==null ? null : getInviteeNumStrObj(obj._getRpcJSONObject());
        if (ret != null){
            return ret;
        }
        return null;
    }

    /**
     * Same false default as getIsShowGroupPerformance, also applied when the source object itself
     * is null.
     */
    public static boolean isShowGroupPerformanceFrom(RpcConvertInterface obj){
        Boolean ret =  obj==null ? null : getIsShowGroupPerformanceObj(obj._getRpcJSONObject());
        if (ret != null){
            return ret;
        }
        return false;
    }

    /**
     * Each overload casts to Object so the call reaches the general createFrom below; without the
     * cast, the JSONObject and BaseInterface overloads with three arguments would call
     * themselves and recurse without end.
     */
    public static BXLongTermInsureGroupInvite createFrom(JSONObject jobj, boolean isConfusion){
        return BXLongTermInsureGroupInvite.createFrom((Object)jobj, isConfusion, false);
    }

    public static BXLongTermInsureGroupInvite createFrom(JSONObject jobj, boolean isConfusion, boolean needClone){
        return BXLongTermInsureGroupInvite.createFrom((Object)jobj, isConfusion, needClone);
    }

    public static BXLongTermInsureGroupInvite createFrom(BaseInterface obj){
        return  BXLongTermInsureGroupInvite.createFrom((Object)obj, false, false);
    }

    public static BXLongTermInsureGroupInvite createFrom(BaseInterface obj, boolean isConfusion){
        return  BXLongTermInsureGroupInvite.createFrom((Object)obj, isConfusion, false);
    }

    public static BXLongTermInsureGroupInvite createFrom(BaseInterface obj, boolean isConfusion, boolean needClone){
        return  BXLongTermInsureGroupInvite.createFrom((Object)obj, isConfusion,needClone);
    }

    public static BXLongTermInsureGroupInvite createFrom(String str){
        return  BXLongTermInsureGroupInvite.createFrom((Object)str, false, false);
    }

    public static BXLongTermInsureGroupInvite createFrom(String str, boolean isConfusion){
        return  BXLongTermInsureGroupInvite.createFrom((Object)str, isConfusion, false);
    }

    public static BXLongTermInsureGroupInvite createFrom(String str, boolean isConfusion, boolean needClone){
        return  BXLongTermInsureGroupInvite.createFrom((Object)str, isConfusion, needClone);
    }

    /**
     * Returns null whenever convertFrom declines the input: a null argument, a type other than
     * JSONObject, BaseInterface or String, or a string that does not start with "{". Leading
     * whitespace before the brace counts as not starting with it.
     */
    public static BXLongTermInsureGroupInvite createFrom(Object obj, boolean isConfusion, boolean needClone){
        // Example: for the string {"inviteeNum":3}, convertFrom parses it into mObj and returns
        // true, so the new instance is returned and its getInviteeNum() later yields 3.
        BXLongTermInsureGroupInvite ret = new BXLongTermInsureGroupInvite();
        if (ret.convertFrom(obj, isConfusion, needClone)){
            return ret;
        }
        return null;
    }

    /**
     * Does nothing for a null target; a null value removes the key instead of storing a JSON null,
     * so a later read sees the field as absent.
     */
    public static void setCurrentMonthIncomeStr(String CurrentMonthIncomeStr, JSONObject obj){
        if (obj == null){
            return ;
        }
        try {
            if (CurrentMonthIncomeStr == null){
                obj.remove(FIELD_CURRENTMONTHINCOMESTR);
                return ;
            }
            obj.put(FIELD_CURRENTMONTHINCOMESTR, CurrentMonthIncomeStr);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setCurrentMonthPremiumStr(String CurrentMonthPremiumStr, JSONObject obj){
        if (obj == null){
            return ;
        }
        try {
            if (CurrentMonthPremiumStr == null){
                obj.remove(FIELD_CURRENTMONTHPREMIUMSTR);
                return ;
            }
            obj.put(FIELD_CURRENTMONTHPREMIUMSTR, CurrentMonthPremiumStr);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same remove-on-null rule as the String setters, so a cleared count disappears from the JSON
     * rather than being written as zero.
     */
    public static void setCurrentMonthWriterNum(Integer CurrentMonthWriterNum, JSONObject obj){
        if (obj == null){
            return ;
        }
        try {
            if (CurrentMonthWriterNum == null){
                obj.remove(FIELD_CURRENTMONTHWRITERNUM);
                return ;
            }
            obj.put(FIELD_CURRENTMONTHWRITERNUM, CurrentMonthWriterNum == null ? null : CurrentMonthWriterNum);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setCurrentMonthWriterNumStr(String CurrentMonthWriterNumStr, JSONObject obj){
        if (obj == null){
            return ;
        }
        try {
            if (CurrentMonthWriterNumStr == null){
                obj.remove(FIELD_CURRENTMONTHWRITERNUMSTR);
                return ;
            }
            obj.put(FIELD_CURRENTMONTHWRITERNUMSTR, CurrentMonthWriterNumStr);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setInvitationBonusDesc(String InvitationBonusDesc, JSONObject obj){
        if (obj == null){
            return ;
        }
        try {
            if (InvitationBonusDesc == null){
                obj.remove(FIELD_INVITATIONBONUSDESC);
                return ;
            }
            obj.put(FIELD_INVITATIONBONUSDESC, InvitationBonusDesc);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setInvitationUrl(String InvitationUrl, JSONObject obj){
        if (obj == null){
            return ;
        }
        try {
            if (InvitationUrl == null){
                obj.remove(FIELD_INVITATIONURL);
                return ;
            }
            obj.put(FIELD_INVITATIONURL, InvitationUrl);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setInviteeNum(Integer InviteeNum, JSONObject obj){
        if (obj == null){
            return ;
        }
        try {
            if (InviteeNum == null){
                obj.remove(FIELD_INVITEENUM);
                return ;
            }
            obj.put(FIELD_INVITEENUM, InviteeNum == null ? null : InviteeNum);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setInviteeNumStr(String InviteeNumStr, JSONObject obj){
        if (obj == null){
            return ;
        }
        try {
            if (InviteeNumStr == null){
                obj.remove(FIELD_INVITEENUMSTR);
                return ;
            }
            obj.put(FIELD_INVITEENUMSTR, InviteeNumStr);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The primitive parameter cannot be null, so unlike the other static setters this one always
     * writes the key; false is stored explicitly.
     */
    public static void setIsShowGroupPerformance(boolean IsShowGroupPerformance, JSONObject obj){
        if (obj == null){
            return ;
        }
        try {
            obj.put(FIELD_ISSHOWGROUPPERFORMANCE, IsShowGroupPerformance);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Every caller enters the synchronized block, so a thread that arrives while another is
     * filling the maps waits and then finds them complete; later calls take the early return.
     */
    private static void checkAndInitial(){
        synchronized (BXLongTermInsureGroupInvite.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            // mFieldTypeMap is assigned before it is filled; this holds together only because the
            // null check that guards it also runs inside the same lock.
            mGenricFieldTypeMap = new HashMap();
            mFieldTypeMap = new HashMap();
            mFieldToConfusionMap = new HashMap();
            mConfusionToFieldMap = new HashMap();
            mFieldToConfusionMap.put(FIELD_CURRENTMONTHINCOMESTR, FIELD_CURRENTMONTHINCOMESTR_CONFUSION);
            mFieldToConfusionMap.put(FIELD_CURRENTMONTHPREMIUMSTR, FIELD_CURRENTMONTHPREMIUMSTR_CONFUSION);
            mFieldToConfusionMap.put(FIELD_CURRENTMONTHWRITERNUM, FIELD_CURRENTMONTHWRITERNUM_CONFUSION);
            mFieldToConfusionMap.put(FIELD_CURRENTMONTHWRITERNUMSTR, FIELD_CURRENTMONTHWRITERNUMSTR_CONFUSION);
            mFieldToConfusionMap.put(FIELD_INVITATIONBONUSDESC, FIELD_INVITATIONBONUSDESC_CONFUSION);
            mFieldToConfusionMap.put(FIELD_INVITATIONURL, FIELD_INVITATIONURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_INVITEENUM, FIELD_INVITEENUM_CONFUSION);
            mFieldToConfusionMap.put(FIELD_INVITEENUMSTR, FIELD_INVITEENUMSTR_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ISSHOWGROUPPERFORMANCE, FIELD_ISSHOWGROUPPERFORMANCE_CONFUSION);
            mConfusionToFieldMap.put(FIELD_CURRENTMONTHINCOMESTR_CONFUSION, FIELD_CURRENTMONTHINCOMESTR);
            mConfusionToFieldMap.put(FIELD_CURRENTMONTHPREMIUMSTR_CONFUSION, FIELD_CURRENTMONTHPREMIUMSTR);
            mConfusionToFieldMap.put(FIELD_CURRENTMONTHWRITERNUM_CONFUSION, FIELD_CURRENTMONTHWRITERNUM);
            mConfusionToFieldMap.put(FIELD_CURRENTMONTHWRITERNUMSTR_CONFUSION, FIELD_CURRENTMONTHWRITERNUMSTR);
            mConfusionToFieldMap.put(FIELD_INVITATIONBONUSDESC_CONFUSION, FIELD_INVITATIONBONUSDESC);
            mConfusionToFieldMap.put(FIELD_INVITATIONURL_CONFUSION, FIELD_INVITATIONURL);
            mConfusionToFieldMap.put(FIELD_INVITEENUM_CONFUSION, FIELD_INVITEENUM);
            mConfusionToFieldMap.put(FIELD_INVITEENUMSTR_CONFUSION, FIELD_INVITEENUMSTR);
            mConfusionToFieldMap.put(FIELD_ISSHOWGROUPPERFORMANCE_CONFUSION, FIELD_ISSHOWGROUPPERFORMANCE);
            mFieldTypeMap.put(FIELD_CURRENTMONTHINCOMESTR,String.class);
            mFieldTypeMap.put(FIELD_CURRENTMONTHPREMIUMSTR,String.class);
            mFieldTypeMap.put(FIELD_CURRENTMONTHWRITERNUM,Integer.class);
            mFieldTypeMap.put(FIELD_CURRENTMONTHWRITERNUMSTR,String.class);
            mFieldTypeMap.put(FIELD_INVITATIONBONUSDESC,String.class);
            mFieldTypeMap.put(FIELD_INVITATIONURL,String.class);
            mFieldTypeMap.put(FIELD_INVITEENUM,Integer.class);
            mFieldTypeMap.put(FIELD_INVITEENUMSTR,String.class);
            // The flag is registered as the primitive boolean.class while the counts use the boxed
            // Integer.class, matching the return types of the instance getters.
            mFieldTypeMap.put(FIELD_ISSHOWGROUPPERFORMANCE,boolean.class);

        }
    }

    /**
     * Serves a cached non-null value first; otherwise reads mObj through the static accessor and
     * caches the result. Example: with mObj holding currentMonthIncomeStr "12.50", the first call
     * converts and caches "12.50" and the second returns it from the cache without touching mObj.
     */
    public String getCurrentMonthIncomeStr(){
        if (mObj == null){
            return  null;
        }
        // The cast relies on the setter and this getter being the only code that stores a value
        // under this key; _setField only clears the key and merge and convertFrom clear the whole
        // cache.
        String ret = (String) _getFromCache(FIELD_CURRENTMONTHINCOMESTR);
        if (ret != null){
            return  ret;
        }
        ret = getCurrentMonthIncomeStrObj(mObj);
        // Caching a null result removes any entry rather than recording absence, so the key is
        // looked up again on the next call.
        _setToCache(FIELD_CURRENTMONTHINCOMESTR, ret);
        if (ret != null){
            return  ret;
        }
        return null;
    }

    public String getCurrentMonthPremiumStr(){
        if (mObj == null){
            return  null;
        }
        String ret = (String) _getFromCache(FIELD_CURRENTMONTHPREMIUMSTR);
        if (ret != null){
            return  ret;
        }
        ret = getCurrentMonthPremiumStrObj(mObj);
        _setToCache(FIELD_CURRENTMONTHPREMIUMSTR, ret);
        if (ret != null){
            return  ret;
        }
        return null;
    }

    public Integer getCurrentMonthWriterNum(){
        if (mObj == null){
            return  null;
        }
        Integer ret = (Integer) _getFromCache(FIELD_CURRENTMONTHWRITERNUM);
        if (ret != null){
            return  ret;
        }
        ret = getCurrentMonthWriterNumObj(mObj);
        _setToCache(FIELD_CURRENTMONTHWRITERNUM, ret);
        if (ret != null){
            return  ret;
        }
        return null;
    }

    public String getCurrentMonthWriterNumStr(){
        if (mObj == null){
            return  null;
        }
        String ret = (String) _getFromCache(FIELD_CURRENTMONTHWRITERNUMSTR);
        if (ret != null){
            return  ret;
        }
        ret = getCurrentMonthWriterNumStrObj(mObj);
        _setToCache(FIELD_CURRENTMONTHWRITERNUMSTR, ret);
        if (ret != null){
            return  ret;
        }
        return null;
    }

    public String getInvitationBonusDesc(){
        if (mObj == null){
            return  null;
        }
        String ret = (String) _getFromCache(FIELD_INVITATIONBONUSDESC);
        if (ret != null){
            return  ret;
        }
        ret = getInvitationBonusDescObj(mObj);
        _setToCache(FIELD_INVITATIONBONUSDESC, ret);
        if (ret != null){
            return  ret;
        }
        return null;
    }

    public String getInvitationUrl(){
        if (mObj == null){
            return  null;
        }
        String ret = (String) _getFromCache(FIELD_INVITATIONURL);
        if (ret != null){
            return  ret;
        }
        ret = getInvitationUrlObj(mObj);
        _setToCache(FIELD_INVITATIONURL, ret);
        if (ret != null){
            return  ret;
        }
        return null;
    }

    public Integer getInviteeNum(){
        if (mObj == null){
            return  null;
        }
        Integer ret = (Integer) _getFromCache(FIELD_INVITEENUM);
        if (ret != null){
            return  ret;
        }
        ret = getInviteeNumObj(mObj);
        _setToCache(FIELD_INVITEENUM, ret);
        if (ret != null){
            return  ret;
        }
        return null;
    }

    public String getInviteeNumStr(){
        if (mObj == null){
            return  null;
        }
        String ret = (String) _getFromCache(FIELD_INVITEENUMSTR);
        if (ret != null){
            return  ret;
        }
        ret = getInviteeNumStrObj(mObj);
        _setToCache(FIELD_INVITEENUMSTR, ret);
        if (ret != null){
            return  ret;
        }
        return null;
    }

    /**
     * Returns false rather than null when there is no backing object or no stored value.
     */
    public boolean getIsShowGroupPerformance(){
        if (mObj == null){
            return  false;
        }
        Boolean ret = (Boolean) _getFromCache(FIELD_ISSHOWGROUPPERFORMANCE);
        if (ret != null){
            return  ret;
        }
        ret = getIsShowGroupPerformanceObj(mObj);
        _setToCache(FIELD_ISSHOWGROUPPERFORMANCE, ret);
        if (ret != null){
            return  ret;
        }
        return false;
    }

    /**
     * Order matters: checkAndCreate runs before the static setter, which silently ignores a null
     * target, and the observer is told only after both the cache and the JSON hold the new value.
     */
    public void setCurrentMonthIncomeStr(String currentMonthIncomeStr){
        mChanged = true;
        checkAndCreate();
        // A null argument removes the cache entry here and the JSON key in the next step, so the
        // field reads back as null.
        _setToCache(FIELD_CURRENTMONTHINCOMESTR, currentMonthIncomeStr);
        BXLongTermInsureGroupInvite.setCurrentMonthIncomeStr( currentMonthIncomeStr, mObj);
        if (mObserver != null){
            mObserver.onChanged(FIELD_CURRENTMONTHINCOMESTR);
        }
    }

    public void setCurrentMonthPremiumStr(String currentMonthPremiumStr){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CURRENTMONTHPREMIUMSTR, currentMonthPremiumStr);
        BXLongTermInsureGroupInvite.setCurrentMonthPremiumStr( currentMonthPremiumStr, mObj);
        if (mObserver != null){
            mObserver.onChanged(FIELD_CURRENTMONTHPREMIUMSTR);
        }
    }

    public void setCurrentMonthWriterNum(Integer currentMonthWriterNum){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CURRENTMONTHWRITERNUM, currentMonthWriterNum);
        BXLongTermInsureGroupInvite.setCurrentMonthWriterNum( currentMonthWriterNum, mObj);
        if (mObserver != null){
            mObserver.onChanged(FIELD_CURRENTMONTHWRITERNUM);
        }
    }

    public void setCurrentMonthWriterNumStr(String currentMonthWriterNumStr){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CURRENTMONTHWRITERNUMSTR, currentMonthWriterNumStr);
        BXLongTermInsureGroupInvite.setCurrentMonthWriterNumStr( currentMonthWriterNumStr, mObj);
        if (mObserver != null){
            mObserver.onChanged(FIELD_CURRENTMONTHWRITERNUMSTR);
        }
    }

    public void setInvitationBonusDesc(String invitationBonusDesc){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_INVITATIONBONUSDESC, invitationBonusDesc);
        BXLongTermInsureGroupInvite.setInvitationBonusDesc( invitationBonusDesc, mObj);
        if (mObserver != null){
            mObserver.onChanged(FIELD_INVITATIONBONUSDESC);
        }
    }

    public void setInvitationUrl(String invitationUrl){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_INVITATIONURL, invitationUrl);
        BXLongTermInsureGroupInvite.setInvitationUrl( invitationUrl, mObj);
        if (mObserver != null){
            mObserver.onChanged(FIELD_INVITATIONURL);
        }
    }

    public void setInviteeNum(Integer inviteeNum){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_INVITEENUM, inviteeNum);
        BXLongTermInsureGroupInvite.setInviteeNum( inviteeNum, mObj);
        if (mObserver != null){
            mObserver.onChanged(FIELD_INVITEENUM);
        }
    }

    public void setInviteeNumStr(String inviteeNumStr){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_INVITEENUMSTR, inviteeNumStr);
        BXLongTermInsureGroupInvite.setInviteeNumStr( inviteeNumStr, mObj);
        if (mObserver != null){
            mObserver.onChanged(FIELD_INVITEENUMSTR);
        }
    }

    public void setIsShowGroupPerformance(boolean isShowGroupPerformance){
        mChanged = true;
        checkAndCreate();
        // The flag is autoboxed, so the cache holds a Boolean and the cast in
        // getIsShowGroupPerformance matches it.
        _setToCache(FIELD_ISSHOWGROUPPERFORMANCE, isShowGroupPerformance);
        BXLongTermInsureGroupInvite.setIsShowGroupPerformance( isShowGroupPerformance, mObj);
        if (mObserver != null){
            mObserver.onChanged(FIELD_ISSHOWGROUPPERFORMANCE);
        }
    }


    /**
     * Creates an empty backing object on first write; _getAsObject also relies on it so that it
     * never hands out null.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * A null argument reloads from this object itself. The source is asked for its confusion form
     * and loaded with isConfusion true; when the source is this class, both steps pass the same
     * JSONObject along without copying, so the two instances then share data.
     */
    @Override
    public boolean convertFromSuper(BaseInterface obj) {
        if (obj == null){
            obj = this;
        }
        Object jobj = obj._getAsObject(true);
        return convertFrom(jobj, true);
    }

    @Override
    public boolean convertTo(BaseInterface ret) {
        return convertTo(ret, false);
    }

    /**
     * Returns false for a null target; otherwise the result comes from the target's own
     * convertFrom, given this object's backing JSONObject, which is null when nothing was loaded
     * or written yet.
     */
    @Override
    public boolean convertTo(BaseInterface ret, boolean isConfusion) {
        if (ret == null){
            return false;
        }
        return ret.convertFrom(mObj, false, isConfusion);
    }

    @Override
    public boolean convertFrom(Object jobj){
        return convertFrom(jobj, false, false);
    }

    @Override
    public boolean convertFrom(Object jobj, boolean isConfusion){
        return convertFrom(jobj, isConfusion, false);
    }

    /**
     * Three input kinds are accepted, each clearing the value cache before replacing mObj;
     * anything else, including a string that does not start with a brace, returns false and leaves
     * mObj and the cache as they were, though mChanged has already been reset.
     */
    @Override
    public boolean convertFrom(Object jobj, boolean isConfusion, boolean needClone) {
        if (jobj== null){
            return false;
        }
        mChanged = false;
        if (jobj instanceof JSONObject){
            _clearCache();
            JSONObject temp =  (JSONObject)jobj;
            // With isConfusion set, confusionToRawObject makes the optional copy, so needClone is
            // honoured on both branches; with neither flag the caller's object is kept by
            // reference.
            if (isConfusion){
               temp = confusionToRawObject(temp, needClone);
            } else if (needClone){
                temp =  (JSONObject)temp.clone();
            }
            mObj = temp;
            return true;
        } else if (jobj instanceof BaseInterface){
            _clearCache();
            // The source decides how to honour needClone; the cast requires its _getAsObject to
            // return a JSONObject, and there is no catch here.
            mObj = (JSONObject) ((BaseInterface)jobj)._getAsObject(false, needClone);
            return true;
        } else if (jobj instanceof String){
            String tempStr = (String)jobj;
            if (tempStr.startsWith("{")) {
                _clearCache();
                // fastjson's parseObject throws on malformed JSON; nothing here catches it, so the
                // cache is already cleared but mObj keeps its old value.
                JSONObject temp = (JSONObject) JSONObject.parseObject(tempStr);
                if (isConfusion){
                    temp = confusionToRawObject(temp, needClone);
                } else if (needClone){
                    temp =  (JSONObject)temp.clone();
                }
                mObj = temp;
                return true;
            }
        } 
        return false;
    }

    /**
     * Raw and confusion names are the same for this class, so this only returns obj or, with
     * needClone, a clone of it; null passes through.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean needClone){
        if (obj == null){
            return obj;
        }
        JSONObject ret = obj;
        if (needClone){
            ret = (JSONObject)obj.clone();
        }
        return ret;
    }

    /**
     * Same pass-through behaviour as confusionToRawObject; _getAsObject uses it when asked for the
     * confusion form.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean needClone){
        if (obj == null){
            return obj;
        }
        JSONObject ret = obj;
        if (needClone){
            ret = (JSONObject)obj.clone();
        }
        return ret;
    }

    /**
     * True after any local write since the last convertFrom; merge and _setField set it even when
     * they then return false.
     */
    public boolean hasChanged(){
        return mChanged;
    }

    public void _setObjectObserver(RpcObjectObserver observer){
        mObserver = observer;
    }

    /**
     * Exposes mObj itself, not a copy; writes through it skip the value cache, so getters that
     * already cached a field keep returning the old value until the cache is cleared.
     */
    public JSONObject _getRawJSONObject(){
        return mObj;
    }

    @Override
    public JSONObject _getRpcJSONObject(){
        return mObj;
    }

    @Override
    public Set<String> _getAllFields() {
        // Returns a key set view backed by the shared static map, not a copy, listing the nine raw
        // names.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    protected void _clearCache() {
        if (mValueCache != null){
            mValueCache.clear();
        }
    }

    /**
     * Null values delete instead of being stored, because ConcurrentHashMap rejects null values;
     * the map is not allocated until a non-null value arrives.
     */
    protected void _setToCache(String key, Object value){
        if (mValueCache == null){
            if (value == null){
                return;
            }
            mValueCache = new ConcurrentHashMap<>();
        }
        if (value != null) {
            mValueCache.put(key, value);
        } else {
            mValueCache.remove(key);
        }
    }

    protected Object _getFromCache(String key){
          if (mValueCache == null){
            return null;
        }
          return mValueCache.get(key);
    }

    /**
     * Reads the stored value as it is, without conversion or cache, so its type may differ from
     * what the typed getter returns.
     */
    @Override
    public Object _getField(String fieldName) {
        if (mObj == null){
            return null;
        }
        return mObj.get(fieldName);
    }

    /**
     * Drops the cached value first so that the typed getter reads and converts the value just
     * written.
     */
    @Override
    public boolean _setField(String fieldName, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(fieldName, null);
        try {
            // Values pass through ConvertUtils before storing; only a JSONException is caught and
            // reported as false, after mChanged is already set and without notifying the observer.
            mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e){
            e.printStackTrace();
            return false;
        }
        if (mObserver != null){
            mObserver.onChanged(fieldName);
        }
        return true;
    }

    /**
     * Returns null for a null name and for any name outside the nine fields.
     */
    @Override
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null){
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * Since the name maps map each name to itself, this returns the same string for any of the
     * nine field names and null for anything else.
     */
    public String _getConfusionName(String rawName) {
        checkAndInitial();
        String ret = mFieldToConfusionMap.get(rawName);
        if (ret != null){
            return ret;
        }
        return null;
    }

    /**
     * Same lookup in the reverse map, with the same results as _getConfusionName.
     */
    public String _getRawName(String confusionName) {
        checkAndInitial();
        String ret = mConfusionToFieldMap.get(confusionName);
        if (ret != null){
            return ret;
        }
        return null;
    }

    /**
     * <pre>
     * 获取默认属性名，没有则返回null
     * </pre>
     */
    @Override
    public String _getDefalutField(){
        return null;
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean isConfusion) {
        return (JSONObject) _getAsObject(false, isConfusion); 
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion, false);
    }

    /**
     * A null backing object is replaced by an empty one first, so callers always receive a
     * JSONObject, at the cost of creating state during a read.
     */
    @Override
    public Object _getAsObject(boolean isConfusion, boolean needClone) {
        if (mObj == null){
            checkAndCreate();
            if (needClone){
                return mObj.clone();
            }
           return mObj;
        }
        // The confusion form is the same object here, cloned only when needClone is set.
        if (isConfusion){
            return toConfusionObject(mObj, needClone);
        }
        if (needClone){
            return mObj.clone();
        }
        return mObj;
    }

    /**
     * _getDefalutField always returns null in this class, so this method returns null without
     * reading any field.
     */
    @Override
    public String _getAsString(){
        String fieldName = _getDefalutField();
        if (fieldName == null){
            return null;
        }
        try {
            return (String)ConvertUtils.jsonObjectToObject(_getField(fieldName), String.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Number _getAsNumber(){
        // Same early null return as _getAsString, so no number is ever read.
        String fieldName = _getDefalutField();
        if (fieldName == null){
            return null;
        }
        try {
            return (Number)ConvertUtils.jsonObjectToObject(_getField(fieldName), Number.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Static form for callers without an instance; it returns null for every name because the
     * generic map stays empty.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null){
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    /**
     * Takes the model's raw form without copying and merges it as non-confusion data; the cast
     * requires the model to return a JSONObject.
     */
    @Override
    public boolean merge(BaseInterface model){
        if (model == null){
            return false;
        }
        return merge((JSONObject)model._getAsObject(false), false);
    }

    /**
     * 将数据合并到当前对象，没有类型检查
     * @return if success
     */
    public boolean merge(JSONObject jobj, boolean isAdvInterface){
        if (jobj == null){
            return false;
        }
        mChanged = true;
        try {
            // The whole cache is cleared before copying, because any key may be overwritten.
            _clearCache();
            if (isAdvInterface){
                jobj = confusionToRawObject(jobj, false);
            }
            checkAndCreate();
            // Top-level keys overwrite existing ones one at a time, and nested values are put by
            // reference, so later changes to them inside jobj show up here. Example: merging
            // {"inviteeNum":5} into {"inviteeNum":3,"invitationUrl":"u"} leaves inviteeNum 5 and
            // invitationUrl "u".
            for (String key : jobj.keySet()){
                mObj.put(key, jobj.get(key));
            }
            if (mObserver != null){
                // Null tells the observer that several fields may have changed at once.
                mObserver.onChanged(null);
            }
        } catch (JSONException e){
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public String toJSONString(){
        return toString();
    }

    /**
     * An instance with no backing object prints as an empty JSON object instead of null.
     */
    @Override
    public String toString(){
        if (mObj == null){
            return "{}";
        }
        return mObj.toString();
    }

    
    /**
     * Builds the copy through the constructor with needClone true, so the new instance gets its
     * own cloned JSONObject; with a null mObj convertFrom returns false and the copy has none
     * either. The cache, changed flag and observer are not carried over.
     */
    @Override
    public Object clone(){
        return new BXLongTermInsureGroupInvite(mObj, false, true);
    }

    public BXLongTermInsureGroupInvite cloneThis(){
        return (BXLongTermInsureGroupInvite) this.clone();
    }

    /**
     * Replaces the backing object directly; the changed flag and the observer are left as they
     * are. The value cache is cleared, so the getters read the new object.
     */
    public BXLongTermInsureGroupInvite _setJSONObject(JSONObject jobj){
        _clearCache();
        mObj = jobj;
        return this;
    }

}
