/*
 * Wraps a fastjson JSONObject holding eight named fields (contentList, id, receiver,
 * signatureInfo, subTitle, title, totalCertUserStr and an integer type) and gives typed access to
 * them. Static getters and setters read or write one key of any JSONObject through ConvertUtils.
 * The instance getters and setters apply those to the held object mObj and keep a per-instance
 * cache of converted values, which every load of a new object clears. Instances are filled by the
 * constructors, createFrom, convertFrom or merge; each setter marks the object changed and tells
 * an attached observer. Static lookup tables for field names and types are built lazily under a
 * class lock on first need.
 */
package com.sollevia.bxs.model.excellentCourse;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds no field data outside mObj and the value cache; mObj stays null until a conversion, a
 * setter, _getAsObject or merge assigns or creates it.
 */
public class BXLevelUpMustReadCertDetail implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    public BXLevelUpMustReadCertDetail() {}
    public BXLevelUpMustReadCertDetail(JSONObject data, boolean confusion) {
        this(data, confusion, false);
    }
    /**
     * The result of convertFrom is ignored, so a null or rejected input gives an empty instance
     * with mObj null rather than an error.
     */
    public BXLevelUpMustReadCertDetail(JSONObject data, boolean confusion, boolean cloneObject) {
        this();
        convertFrom(data, confusion, cloneObject);
    }

    /**
     * A BaseInterface source is taken by reference unless cloneObject is true, so without cloning
     * both wrappers share one JSONObject.
     */
    public BXLevelUpMustReadCertDetail(BaseInterface data) {
        this(data, false, false);
    }
    public BXLevelUpMustReadCertDetail(BaseInterface data, boolean confusion) {
        this(data, confusion, false);
    }
    public BXLevelUpMustReadCertDetail(BaseInterface data, boolean confusion, boolean cloneObject) {
        this();
        convertFrom(data, confusion, cloneObject);
    }

    /**
     * Every createFrom overload casts its input to Object and delegates to the three-argument
     * form, so the static type only picks the overload and the runtime type decides the
     * conversion.
     */
    public static BXLevelUpMustReadCertDetail createFrom(JSONObject data, boolean confusion) {
        return createFrom((Object) data, confusion, false);
    }
    public static BXLevelUpMustReadCertDetail createFrom(JSONObject data, boolean confusion, boolean cloneObject) {
        return createFrom((Object) data, confusion, cloneObject);
    }
    public static BXLevelUpMustReadCertDetail createFrom(BaseInterface data) {
        return createFrom((Object) data, false, false);
    }
    public static BXLevelUpMustReadCertDetail createFrom(BaseInterface data, boolean confusion) {
        return createFrom((Object) data, confusion, false);
    }
    public static BXLevelUpMustReadCertDetail createFrom(BaseInterface data, boolean confusion, boolean cloneObject) {
        return createFrom((Object) data, confusion, cloneObject);
    }
    public static BXLevelUpMustReadCertDetail createFrom(String data) {
        return createFrom((Object) data, false, false);
    }
    public static BXLevelUpMustReadCertDetail createFrom(String data, boolean confusion) {
        return createFrom((Object) data, confusion, false);
    }
    public static BXLevelUpMustReadCertDetail createFrom(String data, boolean confusion, boolean cloneObject) {
        return createFrom((Object) data, confusion, cloneObject);
    }
    /**
     * Returns null when convertFrom rejects the input: a null input, a type other than JSONObject,
     * BaseInterface or String, or a string that does not start with "{". Leading whitespace is
     * enough to be rejected.
     */
    public static BXLevelUpMustReadCertDetail createFrom(Object data, boolean confusion, boolean cloneObject) {
        BXLevelUpMustReadCertDetail detail = new BXLevelUpMustReadCertDetail();
        if(detail.convertFrom(data, confusion, cloneObject)){
            return detail;
        }
        return null;
    }

    /**
     * Each _CONFUSION constant holds the same text as its plain name, so the name maps built from
     * them map every field name to itself.
     */
    public static final String FIELD_CONTENTLIST = "contentList";
    public static final String FIELD_CONTENTLIST_CONFUSION = "contentList";

    public static final String FIELD_ID = "id";
    public static final String FIELD_ID_CONFUSION = "id";

    public static final String FIELD_RECEIVER = "receiver";
    public static final String FIELD_RECEIVER_CONFUSION = "receiver";

    public static final String FIELD_SIGNATUREINFO = "signatureInfo";
    public static final String FIELD_SIGNATUREINFO_CONFUSION = "signatureInfo";

    public static final String FIELD_SUBTITLE = "subTitle";
    public static final String FIELD_SUBTITLE_CONFUSION = "subTitle";

    public static final String FIELD_TITLE = "title";
    public static final String FIELD_TITLE_CONFUSION = "title";

    public static final String FIELD_TOTALCERTUSERSTR = "totalCertUserStr";
    public static final String FIELD_TOTALCERTUSERSTR_CONFUSION = "totalCertUserStr";

    public static final String FIELD_TYPE = "type";
    public static final String FIELD_TYPE_CONFUSION = "type";


    private static final boolean mHasConfusionField = false;
    /**
     * Static tables shared by all instances; they stay null until checkAndInitial fills them, so
     * every reader calls it first.
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    /**
     * The wrapped JSON, which may be shared with a caller or another wrapper, since convertFrom,
     * convertTo and merge pass objects by reference unless asked to clone.
     */
    protected JSONObject mObj;
    /**
     * Set by every setter, _setField and merge; reset only by convertFrom when given a non-null
     * input, and left unchanged by _setJSONObject.
     */
    protected boolean mChanged;

    /**
     * mFieldTypeMap serves as the done-marker: all four maps are created and filled inside one
     * synchronized block, and every reader enters that block first, so no caller sees a
     * half-filled map.
     */
    private static void checkAndInitial(){
        synchronized (BXLevelUpMustReadCertDetail.class){
            if(mFieldTypeMap != null){
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            mFieldToConfusionMap.put(FIELD_CONTENTLIST, FIELD_CONTENTLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_RECEIVER, FIELD_RECEIVER_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SIGNATUREINFO, FIELD_SIGNATUREINFO_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SUBTITLE, FIELD_SUBTITLE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TOTALCERTUSERSTR, FIELD_TOTALCERTUSERSTR_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TYPE, FIELD_TYPE_CONFUSION);
            mConfusionToFieldMap.put(FIELD_CONTENTLIST_CONFUSION, FIELD_CONTENTLIST);
            mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
            mConfusionToFieldMap.put(FIELD_RECEIVER_CONFUSION, FIELD_RECEIVER);
            mConfusionToFieldMap.put(FIELD_SIGNATUREINFO_CONFUSION, FIELD_SIGNATUREINFO);
            mConfusionToFieldMap.put(FIELD_SUBTITLE_CONFUSION, FIELD_SUBTITLE);
            mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);
            mConfusionToFieldMap.put(FIELD_TOTALCERTUSERSTR_CONFUSION, FIELD_TOTALCERTUSERSTR);
            mConfusionToFieldMap.put(FIELD_TYPE_CONFUSION, FIELD_TYPE);
            // The type field is listed as primitive int, while its getters read it as Integer and
            // turn a missing value into 0.
            mFieldTypeMap.put(FIELD_CONTENTLIST, List.class);
            mFieldTypeMap.put(FIELD_ID, Long.class);
            mFieldTypeMap.put(FIELD_RECEIVER, String.class);
            mFieldTypeMap.put(FIELD_SIGNATUREINFO, List.class);
            mFieldTypeMap.put(FIELD_SUBTITLE, String.class);
            mFieldTypeMap.put(FIELD_TITLE, String.class);
            mFieldTypeMap.put(FIELD_TOTALCERTUSERSTR, String.class);
            mFieldTypeMap.put(FIELD_TYPE, int.class);
            // Only the two list fields have an element type. It tells ConvertUtils to convert
            // each array item to String.
            mGenricFieldTypeMap.put(FIELD_CONTENTLIST, new Class<?>[]{String.class});
            mGenricFieldTypeMap.put(FIELD_SIGNATUREINFO, new Class<?>[]{String.class});
        }
    }
    public boolean hasChanged(){
        return mChanged;
    }

    /**
     * With the name maps being identities, this returns the object itself or a clone of it; a null
     * input comes back as null.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean cloneObject){
        if(obj == null){
            return obj;
        }
        return cloneObject ? (JSONObject)obj.clone() : obj;
    }
    /**
     * Used by convertFrom and merge when their confusion flag is set; like toConfusionObject it
     * returns the input or its clone with no key renamed.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean cloneObject){
        if(obj == null){
            return obj;
        }
        return cloneObject ? (JSONObject)obj.clone() : obj;
    }

    /**
     * Lazily creates the empty backing object so setters and merge can write into a wrapper that
     * was never loaded.
     */
    protected void checkAndCreate(){
        if(mObj == null){
            mObj = new JSONObject();
        }
    }



    /**
     * Each field has three static readers: the From form reads any RpcConvertInterface's JSON and
     * yields null for a null wrapper, the get form reads a given JSONObject, and the Obj form does
     * the conversion; the null checks in the first two only pass the result through.
     */
    public static List<String> contentListFrom(RpcConvertInterface obj){
        List<String> value = obj==null ? null : getContentListObj(obj._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static List<String> getContentList(JSONObject obj){
        List<String> value = getContentListObj(obj);
        if(value != null){
            return value;
        }
        return null;
    }
    /**
     * Reads the raw contentList value and asks ConvertUtils for a List whose items are converted
     * to String, using the element type from the generic map. Any exception is printed and turned
     * into null, so callers cannot tell a bad value from a missing one.
     */
    public static List<String> getContentListObj(JSONObject obj){
        try{
            List<String> ret = (List<String>)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CONTENTLIST), List.class, _getGenricFieldTypeStatic(FIELD_CONTENTLIST),0, mHasConfusionField);
            return ret;
        }catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Long idFrom(RpcConvertInterface obj){
        Long value = obj==null ? null : getIdObj(obj._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static Long getId(JSONObject obj){
        Long value = getIdObj(obj);
        if(value != null){
            return value;
        }
        return null;
    }
    /**
     * Same pattern as getContentListObj but with no element type; the stored value is converted to
     * Long and conversion errors become null.
     */
    public static Long getIdObj(JSONObject obj){
        try{
            Long ret = (Long)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ID), Long.class, null,0, mHasConfusionField);
            return ret;
        }catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String receiverFrom(RpcConvertInterface obj){
        String value = obj==null ? null : getReceiverObj(obj._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static String getReceiver(JSONObject obj){
        String value = getReceiverObj(obj);
        if(value != null){
            return value;
        }
        return null;
    }
    /**
     * String fields go through ConvertUtils too, so how a non-string JSON value such as a number
     * is turned into a String is left to that library.
     */
    public static String getReceiverObj(JSONObject obj){
        try{
            String ret = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_RECEIVER), String.class, null,0, mHasConfusionField);
            return ret;
        }catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<String> signatureInfoFrom(RpcConvertInterface obj){
        List<String> value = obj==null ? null : getSignatureInfoObj(obj._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static List<String> getSignatureInfo(JSONObject obj){
        List<String> value = getSignatureInfoObj(obj);
        if(value != null){
            return value;
        }
        return null;
    }
    /**
     * Mirrors getContentListObj for the signatureInfo key, with String as the element type.
     */
    public static List<String> getSignatureInfoObj(JSONObject obj){
        try{
            List<String> ret = (List<String>)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_SIGNATUREINFO), List.class, _getGenricFieldTypeStatic(FIELD_SIGNATUREINFO),0, mHasConfusionField);
            return ret;
        }catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String subTitleFrom(RpcConvertInterface obj){
        String value = obj==null ? null : getSubTitleObj(obj._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static String getSubTitle(JSONObject obj){
        String value = getSubTitleObj(obj);
        if(value != null){
            return value;
        }
        return null;
    }
    public static String getSubTitleObj(JSONObject obj){
        try{
            String ret = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_SUBTITLE), String.class, null,0, mHasConfusionField);
            return ret;
        }catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String titleFrom(RpcConvertInterface obj){
        String value = obj==null ? null : getTitleObj(obj._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static String getTitle(JSONObject obj){
        String value = getTitleObj(obj);
        if(value != null){
            return value;
        }
        return null;
    }
    public static String getTitleObj(JSONObject obj){
        try{
            String ret = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TITLE), String.class, null,0, mHasConfusionField);
            return ret;
        }catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String totalCertUserStrFrom(RpcConvertInterface obj){
        String value = obj==null ? null : getTotalCertUserStrObj(obj._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return null;
    }
    public static String getTotalCertUserStr(JSONObject obj){
        String value = getTotalCertUserStrObj(obj);
        if(value != null){
            return value;
        }
        return null;
    }
    public static String getTotalCertUserStrObj(JSONObject obj){
        try{
            String ret = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TOTALCERTUSERSTR), String.class, null,0, mHasConfusionField);
            return ret;
        }catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unlike the other readers, typeFrom and getType return a primitive, so a missing, null or
     * unconvertible type reads as 0, the same as a stored 0.
     */
    public static int typeFrom(RpcConvertInterface obj){
        Integer value = obj==null ? null : getTypeObj(obj._getRpcJSONObject());
        if(value != null){
            return value;
        }
        return 0;
    }
    public static int getType(JSONObject obj){
        Integer value = getTypeObj(obj);
        if(value != null){
            return value;
        }
        return 0;
    }
    /**
     * Reads as Integer rather than int so a missing value can be told apart from 0 before the
     * callers above fall back to 0.
     */
    public static Integer getTypeObj(JSONObject obj){
        try{
            Integer ret = (Integer)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TYPE), Integer.class, null,0, mHasConfusionField);
            return ret;
        }catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * A null list removes the key instead of storing null. Otherwise the items are copied into a
     * new JSONArray, so later changes to the caller's list do not reach the JSON; three strings
     * become a three-element array and an empty list stores an empty array. Exceptions are printed
     * and swallowed.
     */
    public static void setContentList(List<String> property, JSONObject obj){
        if(obj == null){
            return;
        }
        try {
            if(property == null){
                obj.remove(FIELD_CONTENTLIST);
                return;
            }
            JSONArray array = property==null ? null : new JSONArray();
            if(property!=null){
                for(String item : property){
                    array.add(item);
                }
            }
            obj.put(FIELD_CONTENTLIST, array);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the unboxed long; a null id removes the key, so the getters then return null.
     */
    public static void setId(Long property, JSONObject obj){
        if(obj == null){
            return;
        }
        try {
            if(property == null){
                obj.remove(FIELD_ID);
                return;
            }
            obj.put(FIELD_ID, property==null ? null : property.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Strings are stored as given; null removes the key while an empty string is kept as a value.
     */
    public static void setReceiver(String property, JSONObject obj){
        if(obj == null){
            return;
        }
        try {
            if(property == null){
                obj.remove(FIELD_RECEIVER);
                return;
            }
            obj.put(FIELD_RECEIVER, property);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same copy-into-JSONArray rule as setContentList; null items in the list become null array
     * elements.
     */
    public static void setSignatureInfo(List<String> property, JSONObject obj){
        if(obj == null){
            return;
        }
        try {
            if(property == null){
                obj.remove(FIELD_SIGNATUREINFO);
                return;
            }
            JSONArray array = property==null ? null : new JSONArray();
            if(property!=null){
                for(String item : property){
                    array.add(item);
                }
            }
            obj.put(FIELD_SIGNATUREINFO, array);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setSubTitle(String property, JSONObject obj){
        if(obj == null){
            return;
        }
        try {
            if(property == null){
                obj.remove(FIELD_SUBTITLE);
                return;
            }
            obj.put(FIELD_SUBTITLE, property);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTitle(String property, JSONObject obj){
        if(obj == null){
            return;
        }
        try {
            if(property == null){
                obj.remove(FIELD_TITLE);
                return;
            }
            obj.put(FIELD_TITLE, property);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTotalCertUserStr(String property, JSONObject obj){
        if(obj == null){
            return;
        }
        try {
            if(property == null){
                obj.remove(FIELD_TOTALCERTUSERSTR);
                return;
            }
            obj.put(FIELD_TOTALCERTUSERSTR, property);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An int cannot be null, so there is no removal path; setType(0) stores an explicit 0, which
     * reads back the same as a missing key.
     */
    public static void setType(int property, JSONObject obj){
        if(obj == null){
            return;
        }
        try {
            obj.put(FIELD_TYPE, property);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cache first, then the JSON. A null result is not cached, because _setToCache removes the
     * entry for null, so a missing field is converted again on every call; a found list is cached
     * and later calls return that same list object.
     */
    public List<String> getContentList(){
        if(mObj == null) return null;
        List<String> ret = (List<String>)_getFromCache(FIELD_CONTENTLIST);
        if(ret != null){
            return ret;
        }
        ret = getContentListObj(mObj);
        _setToCache(FIELD_CONTENTLIST, ret);
        if(ret != null){
            return ret;
        }
        return null;
    }

    /**
     * The changed flag and backing object come first, then the cache takes the caller's list
     * itself while mObj receives a copy, and the observer is told last, once both hold the value.
     * Because the cache holds the caller's list, edits made to it afterwards show in
     * getContentList but not in the JSON until the cache is cleared.
     */
    public void setContentList(List<String> property){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CONTENTLIST, property);
        setContentList(property, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_CONTENTLIST);
        }
    }


    /**
     * Returns null both when nothing is loaded and when the id is missing or cannot be converted
     * to Long.
     */
    public Long getId(){
        if(mObj == null) return null;
        Long ret = (Long)_getFromCache(FIELD_ID);
        if(ret != null){
            return ret;
        }
        ret = getIdObj(mObj);
        _setToCache(FIELD_ID, ret);
        if(ret != null){
            return ret;
        }
        return null;
    }

    /**
     * A null id clears both the cache entry and the JSON key, and the observer is still told of
     * FIELD_ID.
     */
    public void setId(Long property){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ID, property);
        setId(property, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_ID);
        }
    }


    public String getReceiver(){
        if(mObj == null) return null;
        String ret = (String)_getFromCache(FIELD_RECEIVER);
        if(ret != null){
            return ret;
        }
        ret = getReceiverObj(mObj);
        _setToCache(FIELD_RECEIVER, ret);
        if(ret != null){
            return ret;
        }
        return null;
    }

    public void setReceiver(String property){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_RECEIVER, property);
        setReceiver(property, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_RECEIVER);
        }
    }


    public List<String> getSignatureInfo(){
        if(mObj == null) return null;
        List<String> ret = (List<String>)_getFromCache(FIELD_SIGNATUREINFO);
        if(ret != null){
            return ret;
        }
        ret = getSignatureInfoObj(mObj);
        _setToCache(FIELD_SIGNATUREINFO, ret);
        if(ret != null){
            return ret;
        }
        return null;
    }

    /**
     * The cache keeps the caller's list itself here too, while mObj gets a copied array, as in
     * setContentList.
     */
    public void setSignatureInfo(List<String> property){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SIGNATUREINFO, property);
        setSignatureInfo(property, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_SIGNATUREINFO);
        }
    }


    public String getSubTitle(){
        if(mObj == null) return null;
        String ret = (String)_getFromCache(FIELD_SUBTITLE);
        if(ret != null){
            return ret;
        }
        ret = getSubTitleObj(mObj);
        _setToCache(FIELD_SUBTITLE, ret);
        if(ret != null){
            return ret;
        }
        return null;
    }

    public void setSubTitle(String property){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SUBTITLE, property);
        setSubTitle(property, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_SUBTITLE);
        }
    }


    public String getTitle(){
        if(mObj == null) return null;
        String ret = (String)_getFromCache(FIELD_TITLE);
        if(ret != null){
            return ret;
        }
        ret = getTitleObj(mObj);
        _setToCache(FIELD_TITLE, ret);
        if(ret != null){
            return ret;
        }
        return null;
    }

    public void setTitle(String property){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TITLE, property);
        setTitle(property, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_TITLE);
        }
    }


    public String getTotalCertUserStr(){
        if(mObj == null) return null;
        String ret = (String)_getFromCache(FIELD_TOTALCERTUSERSTR);
        if(ret != null){
            return ret;
        }
        ret = getTotalCertUserStrObj(mObj);
        _setToCache(FIELD_TOTALCERTUSERSTR, ret);
        if(ret != null){
            return ret;
        }
        return null;
    }

    public void setTotalCertUserStr(String property){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TOTALCERTUSERSTR, property);
        setTotalCertUserStr(property, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_TOTALCERTUSERSTR);
        }
    }


    /**
     * Returns 0 when mObj is null, and also for a missing or unconvertible type; a cached Integer
     * is unboxed.
     */
    public int getType(){
        if(mObj == null) return 0;
        Integer ret = (Integer)_getFromCache(FIELD_TYPE);
        if(ret != null){
            return ret;
        }
        ret = getTypeObj(mObj);
        _setToCache(FIELD_TYPE, ret);
        if(ret != null){
            return ret;
        }
        return 0;
    }

    /**
     * The int is boxed into the cache, so the next getType returns it without reading mObj.
     */
    public void setType(int property){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TYPE, property);
        setType(property, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_TYPE);
        }
    }



    /**
     * The value cache is cleared, so the getters read the new object.
     */
    public BXLevelUpMustReadCertDetail _setJSONObject(JSONObject obj){
        _clearCache();
        // The object is taken by reference and mChanged is left as it was; a null argument empties
        // the wrapper.
        mObj = obj;
        return this;
    }

    /**
     * A wrapper with no backing object prints as an empty JSON object rather than null.
     */
    public String toString() {
        if(mObj == null){
            return "{}";
        }
        return mObj.toString();
    }

    public String toJSONString(){
        return toString();
    }

    @Override
    public Object _getAsObject(boolean confusion, boolean cloneObject) {
        if(mObj == null){
            checkAndCreate();
            return cloneObject ? mObj.clone() : mObj;
        }
        return confusion ? toConfusionObject(mObj, cloneObject) : (cloneObject ? (JSONObject)mObj.clone() : mObj);
    }

    @Override
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }

    /**
     * Returns the live object, creating an empty one first if needed.
     */
    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    /**
     * The confusion flag is passed in the cloneObject position with confusion fixed to false, so
     * _getAsJsonObject(true) returns a copy and _getAsJsonObject(false) the live object.
     */
    @Override
    public JSONObject _getAsJsonObject(boolean confusion) {
        return (JSONObject)_getAsObject(false, confusion);
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean confusion, boolean cloneObject) {
        if(obj == null){
            return false;
        }
        mChanged = false;
        if(obj instanceof JSONObject){
            _clearCache();
            JSONObject jsonObject = (JSONObject) obj;
            mObj = confusion ? confusionToRawObject(jsonObject, cloneObject) : (cloneObject ? (JSONObject) jsonObject.clone() : jsonObject);
            return true;
        }else if(obj instanceof BaseInterface){
            _clearCache();
            // Takes the other wrapper's object in plain form, cloned only if asked; a result that
            // is not a JSONObject makes the cast throw ClassCastException.
            mObj = (JSONObject)((BaseInterface) obj)._getAsObject(false, cloneObject);
            return true;
        }else if(obj instanceof String){
            String str = (String)obj;
            if(str.startsWith("{")){
                _clearCache();
                JSONObject jsonObject = JSONObject.parseObject(str);
                mObj = confusion ? confusionToRawObject(jsonObject, cloneObject) : (cloneObject ? (JSONObject) jsonObject.clone() : jsonObject);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean confusion) {
        return convertFrom(obj, confusion, false);
    }

    @Override
    public boolean convertTo(BaseInterface obj) {
        return convertTo(obj, false );
    }

    @Override
    public boolean convertTo(BaseInterface obj, boolean confusion) {
        if(obj == null){
            return false;
        }
        return obj.convertFrom(mObj, false, confusion);
    }

    @Override
    public boolean convertFromSuper(BaseInterface obj) {
        return convertFrom((obj==null?this:obj)._getAsObject(true), true);
    }


    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public Object _getField(String fieldName) {
        return mObj==null ? null : mObj.get(fieldName);
    }

    @Override
    public boolean _setField(String fieldName, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(fieldName, null);
        try{
            // Values are stored in JSON form through ConvertUtils. Only a JSONException yields
            // false; the observer is not notified in that case.
            mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), mHasConfusionField));
        }catch (JSONException e){
            e.printStackTrace();
            return false;
        }
        if(mObserver != null){
            mObserver.onChanged(fieldName);
        }
        return true;
    }
    @Override
    public String _getDefalutField(){
        // No default field is defined, so _getAsNumber and _getAsString return null before
        // converting anything.
        return null;
    }

    @Override
    public Class<?> _getFieldType(String fieldName) {
        if(fieldName == null){
            return null;
        }   checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    /**
     * Static so the static readers can get element types without an instance; null for a null name
     * and for every field except the two lists.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
        if(fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }
    @Override
    public Class<?>[] _getGenricFieldType(String fieldName){
        return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * Both accessors return the live backing object, possibly null, so writes made to it directly
     * bypass the cache, the changed flag and the observer.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Because the two maps are identities, this returns the given name for any of the eight fields
     * and null for every other name; _getRawName behaves the same way.
     */
    public String _getConfusionName(String rawName){
        checkAndInitial();
        String ConfusionName = mFieldToConfusionMap.get(rawName);
        return ConfusionName == null ? null : ConfusionName;
    }
    public String _getRawName(String confusionName){
        checkAndInitial();
        String rawName = mConfusionToFieldMap.get(confusionName);
        return rawName == null ? null : rawName;
    }

    @Override
    public Number _getAsNumber() {
        String defaultField = _getDefalutField();
        if(defaultField == null) return null;
        try {
            return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField),Number.class, null,0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String _getAsString() {
        String defaultField = _getDefalutField();
        if(defaultField == null) return null;
        try {
            return (String)ConvertUtils.jsonObjectToObject(_getField(defaultField),String.class, null,0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The copy is made through the cloning constructor, so it gets its own clone of mObj, an empty
     * cache, no observer and mChanged false; cloning a wrapper with no object gives one whose mObj
     * is null.
     */
    public Object clone(){
        return new BXLevelUpMustReadCertDetail(mObj, false,true);
    }
    public BXLevelUpMustReadCertDetail cloneThis(){
        return (BXLevelUpMustReadCertDetail) clone();
    }


    /**
     * Returns null both for a missing entry and before any value was cached, which the getters
     * treat as a cache miss.
     */
    protected Object _getFromCache(String fieldName){
        if(mValueCache == null){
            return null;
        }
        return mValueCache.get(fieldName);
    }
    /**
     * The map is created only when a non-null value arrives. A null value removes the entry, which
     * is needed since ConcurrentHashMap rejects null values, and it makes a null result count as a
     * miss next time.
     */
    protected void _setToCache(String fieldName, Object value){
        if(mValueCache == null){
            if(value == null){
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if(value != null){
            mValueCache.put(fieldName, value);
        }else{
            mValueCache.remove(fieldName);
        }
    }
    protected void _clearCache(){
        if(mValueCache != null){
            mValueCache.clear();
        }
    }

    /**
     * A ConcurrentHashMap keyed by field name, so it never holds null keys or values.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * Optional listener told the name of each field a setter or _setField changes, and null after
     * a merge.
     */
    protected RpcObjectObserver mObserver;
    public void _setObjectObserver(RpcObjectObserver objectObserver){
        mObserver = objectObserver;
    }

    /**
     * Copies every top-level key of the given object into mObj, overwriting same-named keys and
     * keeping the rest; values are put by reference. Merging {"title":"A"} into
     * {"id":1,"title":"B"} yields {"id":1,"title":"A"}. The whole cache is cleared first since any
     * field may change, and mChanged is set even when the input is empty.
     */
    public boolean merge(JSONObject obj, boolean confusion) {
        if(obj == null){
            return false;
        }
        mChanged = true;
        try {
            _clearCache();
            JSONObject merge = confusion ? confusionToRawObject(obj, false) : obj;
            checkAndCreate();
            for(String key : merge.keySet()) {
                mObj.put(key, merge.get(key));
            }
            if(mObserver != null){
                mObserver.onChanged(null);
            }
            return true;
        }catch (JSONException e){
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(BaseInterface obj) {
        if(obj == null){
            return false;
        }
        return merge((JSONObject) obj._getAsObject(false), false);
    }
}
