/*
 * Wraps a fastjson JSONObject as a typed record of ten fields: course id and name, host info, two
 * boolean flags, jump URL, needed points, original cost, point value and room id. Static get and
 * set helpers read and write each field directly on any JSONObject, converting values with
 * ConvertUtils. Instance getters call those helpers on the backing object mObj and keep results in
 * a per-instance value cache. Instance setters update the cache, write through to mObj, set the
 * change flag and notify an optional observer. convertFrom fills an instance from a JSONObject,
 * another BaseInterface or a JSON string, replacing mObj and clearing the cache; static maps of
 * field names and types are built once on first use.
 */
package com.sollevia.bxs.model.videoLive;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The backing object may be shared with the caller. convertFrom without the clone flag keeps a
 * passed JSONObject by reference, so setters on this instance write into that same object.
 */
public class BXVideoLivePointInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
    public BXVideoLivePointInfo(){
    }

    /**
     * Each constructor drops the boolean result of convertFrom, so input that convertFrom rejects
     * leaves an empty instance rather than failing; createFrom returns null in that case instead.
     */
    public BXVideoLivePointInfo(JSONObject obj, boolean fromRawField){
        this();
        convertFrom(obj, fromRawField);
    }

    public BXVideoLivePointInfo(JSONObject obj, boolean fromRawField, boolean clone){
        this();
        convertFrom(obj, fromRawField, clone);
    }

    /**
     * Passes false for both flags, so the proxy's object form is taken without cloning.
     */
    public BXVideoLivePointInfo(BaseInterface proxy){
        this();
        convertFrom(proxy, false, false);
    }

    public BXVideoLivePointInfo(BaseInterface proxy, boolean fromRawField){
        this();
        convertFrom(proxy, fromRawField);
    }

    public BXVideoLivePointInfo(BaseInterface proxy, boolean fromRawField, boolean clone){
        this();
        convertFrom(proxy, fromRawField, clone);
    }
    /**
     * A null name returns null before any lookup; other names are looked up only after the static
     * maps have been built.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName)
    {
        if (fieldName == null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }
    /**
     * Takes the class lock on every call, and fills the maps only on the first call.
     */
    private static void checkAndInitial() {

        synchronized (BXVideoLivePointInfo.class)
        {
            // mFieldTypeMap serves as the built flag. All four maps are created and filled inside
            // the same lock, and every reader calls this method first, so no reader sees a
            // half-filled map.
            if (mFieldTypeMap == null)
            {
                mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
                mFieldTypeMap = new HashMap<String, Class<?>>();
                mFieldToConfusionMap = new HashMap<String, String>();
                mConfusionToFieldMap = new HashMap<String, String>();

                // Each raw name maps to an alternate name with identical text, e.g. courseId to
                // courseId, so translating between the two leaves keys unchanged.
                mFieldToConfusionMap.put(FIELD_COURSEID, FIELD_COURSEID_CONFUSION);
                mFieldToConfusionMap.put(FIELD_COURSENAME, FIELD_COURSENAME_CONFUSION);
                mFieldToConfusionMap.put(FIELD_HOSTINFO, FIELD_HOSTINFO_CONFUSION);
                mFieldToConfusionMap.put(FIELD_ISNEED, FIELD_ISNEED_CONFUSION);
                mFieldToConfusionMap.put(FIELD_ISPAY, FIELD_ISPAY_CONFUSION);
                mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
                mFieldToConfusionMap.put(FIELD_NEEDPOINTS, FIELD_NEEDPOINTS_CONFUSION);
                mFieldToConfusionMap.put(FIELD_ORIGINALCOST, FIELD_ORIGINALCOST_CONFUSION);
                mFieldToConfusionMap.put(FIELD_POINTVAL, FIELD_POINTVAL_CONFUSION);
                mFieldToConfusionMap.put(FIELD_ROOMID, FIELD_ROOMID_CONFUSION);


                mConfusionToFieldMap.put(FIELD_COURSEID_CONFUSION, FIELD_COURSEID);
                mConfusionToFieldMap.put(FIELD_COURSENAME_CONFUSION, FIELD_COURSENAME);
                mConfusionToFieldMap.put(FIELD_HOSTINFO_CONFUSION, FIELD_HOSTINFO);
                mConfusionToFieldMap.put(FIELD_ISNEED_CONFUSION, FIELD_ISNEED);
                mConfusionToFieldMap.put(FIELD_ISPAY_CONFUSION, FIELD_ISPAY);
                mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);
                mConfusionToFieldMap.put(FIELD_NEEDPOINTS_CONFUSION, FIELD_NEEDPOINTS);
                mConfusionToFieldMap.put(FIELD_ORIGINALCOST_CONFUSION, FIELD_ORIGINALCOST);
                mConfusionToFieldMap.put(FIELD_POINTVAL_CONFUSION, FIELD_POINTVAL);
                mConfusionToFieldMap.put(FIELD_ROOMID_CONFUSION, FIELD_ROOMID);


                // Field types for _getFieldType: the two flags are registered as primitive
                // boolean.class, and every numeric field as the wrapper Long.class.
                mFieldTypeMap.put(FIELD_COURSEID, Long.class);
                mFieldTypeMap.put(FIELD_COURSENAME, String.class);
                mFieldTypeMap.put(FIELD_HOSTINFO, BXVideoLiveHostInfo.class);
                mFieldTypeMap.put(FIELD_ISNEED, boolean.class);
                mFieldTypeMap.put(FIELD_ISPAY, boolean.class);
                mFieldTypeMap.put(FIELD_JUMPURL, String.class);
                mFieldTypeMap.put(FIELD_NEEDPOINTS, Long.class);
                mFieldTypeMap.put(FIELD_ORIGINALCOST, Long.class);
                mFieldTypeMap.put(FIELD_POINTVAL, Long.class);
                mFieldTypeMap.put(FIELD_ROOMID, Long.class);
            }
        }
    }
    private static final boolean mHasConfusionField = false;



    /**
     * Reads through the wrapper's RPC JSON object on each call and never touches this class's
     * value cache; a null wrapper yields null.
     */
    public static Long courseIdFrom(RpcConvertInterface objWrapper){

        Long rv = (objWrapper == null ? null : (Long)(getCourseIdObj(objWrapper._getRpcJSONObject())));
        if (rv != null) return rv;
        return null;

    }

    public static final String FIELD_COURSEID = "courseId";
    public static final String FIELD_COURSEID_CONFUSION = "courseId";



    public static String courseNameFrom(RpcConvertInterface objWrapper){

        String rv = (objWrapper == null ? null : (String)(getCourseNameObj(objWrapper._getRpcJSONObject())));
        if (rv != null) return rv;
        return null;

    }

    public static final String FIELD_COURSENAME = "courseName";
    public static final String FIELD_COURSENAME_CONFUSION = "courseName";



    /**
     * All createFrom overloads funnel into the Object version, with fromRawField and clone set to
     * false unless given.
     */
    public static BXVideoLivePointInfo createFrom(JSONObject obj, boolean fromRawField){
        return createFrom(obj, fromRawField, false);
    }
    public static BXVideoLivePointInfo createFrom(JSONObject obj, boolean fromRawField, boolean clone){
        return createFrom((Object)obj, fromRawField, clone);
    }
    public static BXVideoLivePointInfo createFrom(String json)
    {
        return createFrom(json, false, false);
    }
    public static BXVideoLivePointInfo createFrom(String json, boolean fromRawField)
    {
        return createFrom(json, fromRawField, false);
    }
    public static BXVideoLivePointInfo createFrom(String json, boolean fromRawField, boolean clone)
    {
        return createFrom((Object)json, fromRawField, clone);
    }
    public static BXVideoLivePointInfo createFrom(BaseInterface proxy){
        return createFrom(proxy, false, false);
    }
    public static BXVideoLivePointInfo createFrom(BaseInterface proxy, boolean fromRawField){
        return createFrom(proxy, fromRawField, false);
    }
    public static BXVideoLivePointInfo createFrom(BaseInterface proxy, boolean fromRawField, boolean clone){
        return createFrom((Object)proxy, fromRawField, clone);
    }
    /**
     * Returns null when convertFrom rejects the input: a null object, an unsupported type, or a
     * string that does not start with "{". Example: createFrom(" {}") with a leading space returns
     * null.
     */
    public static BXVideoLivePointInfo createFrom(Object obj, boolean fromRawField, boolean clone){
        BXVideoLivePointInfo v = new BXVideoLivePointInfo();
        return (v.convertFrom(obj, fromRawField, clone) ? v : null);
    }

    public static BXVideoLiveHostInfo hostInfoFrom(RpcConvertInterface objWrapper){

        BXVideoLiveHostInfo rv = (objWrapper == null ? null : (BXVideoLiveHostInfo)(getHostInfoObj(objWrapper._getRpcJSONObject())));
        if (rv != null) return rv;
        return null;

    }

    public static final String FIELD_HOSTINFO = "hostInfo";
    public static final String FIELD_HOSTINFO_CONFUSION = "hostInfo";



    /**
     * An absent or unconvertible value reads as false, so a false result cannot tell an absent
     * flag from an explicit false; getIsNeedObj returns null for the absent case.
     */
    public static boolean isNeedFrom(RpcConvertInterface objWrapper){

        Boolean rv = (objWrapper == null ? null : (Boolean)(getIsNeedObj(objWrapper._getRpcJSONObject())));
        if (rv != null) return rv.booleanValue();
        return false;

    }

    public static final String FIELD_ISNEED = "isNeed";
    public static final String FIELD_ISNEED_CONFUSION = "isNeed";



    public static boolean isPayFrom(RpcConvertInterface objWrapper){

        Boolean rv = (objWrapper == null ? null : (Boolean)(getIsPayObj(objWrapper._getRpcJSONObject())));
        if (rv != null) return rv.booleanValue();
        return false;

    }

    public static final String FIELD_ISPAY = "isPay";
    public static final String FIELD_ISPAY_CONFUSION = "isPay";



    public static String jumpUrlFrom(RpcConvertInterface objWrapper){

        String rv = (objWrapper == null ? null : (String)(getJumpUrlObj(objWrapper._getRpcJSONObject())));
        if (rv != null) return rv;
        return null;

    }

    public static final String FIELD_JUMPURL = "jumpUrl";
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";



    public static Long needPointsFrom(RpcConvertInterface objWrapper){

        Long rv = (objWrapper == null ? null : (Long)(getNeedPointsObj(objWrapper._getRpcJSONObject())));
        if (rv != null) return rv;
        return null;

    }

    public static final String FIELD_NEEDPOINTS = "needPoints";
    public static final String FIELD_NEEDPOINTS_CONFUSION = "needPoints";



    public static Long originalCostFrom(RpcConvertInterface objWrapper){

        Long rv = (objWrapper == null ? null : (Long)(getOriginalCostObj(objWrapper._getRpcJSONObject())));
        if (rv != null) return rv;
        return null;

    }

    public static final String FIELD_ORIGINALCOST = "originalCost";
    public static final String FIELD_ORIGINALCOST_CONFUSION = "originalCost";



    public static Long roomIdFrom(RpcConvertInterface objWrapper){

        Long rv = (objWrapper == null ? null : (Long)(getRoomIdObj(objWrapper._getRpcJSONObject())));
        if (rv != null) return rv;
        return null;

    }

    public static final String FIELD_ROOMID = "roomId";
    public static final String FIELD_ROOMID_CONFUSION = "roomId";


    public static Long pointValFrom(RpcConvertInterface objWrapper){

        Long rv = (objWrapper == null ? null : (Long)(getPointValObj(objWrapper._getRpcJSONObject())));
        if (rv != null) return rv;
        return null;

    }

    public static final String FIELD_POINTVAL = "pointVal";
    public static final String FIELD_POINTVAL_CONFUSION = "pointVal";

    public static Long getCourseId(JSONObject obj){

        Object rv = getCourseIdObj(obj);
        if (rv != null) return (Long)rv;
        return null;

    }

    /**
     * Passes the raw value stored under courseId to ConvertUtils for conversion to Long; a null
     * object becomes a null value. Any exception from the conversion is printed and swallowed,
     * leaving null, so a value that cannot become a Long reads the same as an absent key.
     */
    public static Long getCourseIdObj(JSONObject obj){

        Long rv = null;
        try{rv = (Long)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_COURSEID), Long.class, null, 0, false);}
        catch(Exception e){ e.printStackTrace(); }
        return rv;
    }


    public static String getCourseName(JSONObject obj){

        Object rv = getCourseNameObj(obj);
        if (rv != null) return (String)rv;
        return null;

    }

    public static String getCourseNameObj(JSONObject obj){

        String rv = null;
        try{rv = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_COURSENAME), String.class, null, 0, false);}
        catch(Exception e){ e.printStackTrace(); }
        return rv;
    }


    public static BXVideoLiveHostInfo getHostInfo(JSONObject obj){

        Object rv = getHostInfoObj(obj);
        if (rv != null) return (BXVideoLiveHostInfo)rv;
        return null;

    }

    /**
     * Builds a BXVideoLiveHostInfo from the nested value through ConvertUtils. Each call runs a
     * new conversion; the instance getter caches the result instead.
     */
    public static BXVideoLiveHostInfo getHostInfoObj(JSONObject obj){

        BXVideoLiveHostInfo rv = null;
        try{rv = (BXVideoLiveHostInfo)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_HOSTINFO), BXVideoLiveHostInfo.class, null, 0, false);}
        catch(Exception e){ e.printStackTrace(); }
        return rv;
    }


    public static boolean getIsNeed(JSONObject obj){

        Object rv = getIsNeedObj(obj);
        if (rv != null) return ((Boolean)rv).booleanValue();
        return false;

    }

    public static Boolean getIsNeedObj(JSONObject obj){

        Boolean rv = null;
        try{rv = (Boolean)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ISNEED), Boolean.class, null, 0, false);}
        catch(Exception e){ e.printStackTrace(); }
        return rv;
    }


    public static boolean getIsPay(JSONObject obj){

        Object rv = getIsPayObj(obj);
        if (rv != null) return ((Boolean)rv).booleanValue();
        return false;

    }

    public static Boolean getIsPayObj(JSONObject obj){

        Boolean rv = null;
        try{rv = (Boolean)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ISPAY), Boolean.class, null, 0, false);}
        catch(Exception e){ e.printStackTrace(); }
        return rv;
    }


    public static String getJumpUrl(JSONObject obj){

        Object rv = getJumpUrlObj(obj);
        if (rv != null) return (String)rv;
        return null;

    }

    public static String getJumpUrlObj(JSONObject obj){

        String rv = null;
        try{rv = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_JUMPURL), String.class, null, 0, false);}
        catch(Exception e){ e.printStackTrace(); }
        return rv;
    }


    public static Long getNeedPoints(JSONObject obj){

        Object rv = getNeedPointsObj(obj);
        if (rv != null) return (Long)rv;
        return null;

    }

    public static Long getNeedPointsObj(JSONObject obj){

        Long rv = null;
        try{rv = (Long)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_NEEDPOINTS), Long.class, null, 0, false);}
        catch(Exception e){ e.printStackTrace(); }
        return rv;
    }


    public static Long getOriginalCost(JSONObject obj){

        Object rv = getOriginalCostObj(obj);
        if (rv != null) return (Long)rv;
        return null;

    }

    public static Long getOriginalCostObj(JSONObject obj){

        Long rv = null;
        try{rv = (Long)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ORIGINALCOST), Long.class, null, 0, false);}
        catch(Exception e){ e.printStackTrace(); }
        return rv;
    }


    public static Long getRoomId(JSONObject obj){

        Object rv = getRoomIdObj(obj);
        if (rv != null) return (Long)rv;
        return null;

    }

    public static Long getRoomIdObj(JSONObject obj){

        Long rv = null;
        try{rv = (Long)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ROOMID), Long.class, null, 0, false);}
        catch(Exception e){ e.printStackTrace(); }
        return rv;
    }

    public static Long getPointVal(JSONObject obj){

        Object rv = getPointValObj(obj);
        if (rv != null) return (Long)rv;
        return null;

    }

    public static Long getPointValObj(JSONObject obj){

        Long rv = null;
        try{rv = (Long)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_POINTVAL), Long.class, null, 0, false);}
        catch(Exception e){ e.printStackTrace(); }
        return rv;
    }



    /**
     * A null target object is ignored. A null value removes the key rather than storing JSON null,
     * so later reads see an absent field and return null.
     */
    public static void setCourseId(Long value, JSONObject obj){
        if (obj == null) return;
        try{
            if (value == null) obj.remove(FIELD_COURSEID);
            else obj.put(FIELD_COURSEID, value);

        }
        catch(Exception e) { e.printStackTrace(); }

    }



    public static void setCourseName(String value, JSONObject obj){
        if (obj == null) return;
        try{
            if (value == null) obj.remove(FIELD_COURSENAME);
            else obj.put(FIELD_COURSENAME, value);

        }
        catch(Exception e) { e.printStackTrace(); }

    }



    /**
     * Stores what value._getAsObject(false) returns rather than the wrapper itself, so the JSON
     * tree holds the host info's object form.
     */
    public static void setHostInfo(BXVideoLiveHostInfo value, JSONObject obj){
        if (obj == null) return;
        try{
            if (value == null) obj.remove(FIELD_HOSTINFO);
            else obj.put(FIELD_HOSTINFO, (value == null ? null : value._getAsObject(false)));

        }
        catch(Exception e) { e.printStackTrace(); }

    }



    /**
     * The primitive parameter cannot be null, so the key is written on every call and never
     * removed by this setter.
     */
    public static void setIsNeed(boolean value, JSONObject obj){
        if (obj == null) return;
        try{
            obj.put(FIELD_ISNEED, value);

        }
        catch(Exception e) { e.printStackTrace(); }

    }



    public static void setIsPay(boolean value, JSONObject obj){
        if (obj == null) return;
        try{
            obj.put(FIELD_ISPAY, value);

        }
        catch(Exception e) { e.printStackTrace(); }

    }



    public static void setJumpUrl(String value, JSONObject obj){
        if (obj == null) return;
        try{
            if (value == null) obj.remove(FIELD_JUMPURL);
            else obj.put(FIELD_JUMPURL, value);

        }
        catch(Exception e) { e.printStackTrace(); }

    }



    public static void setNeedPoints(Long value, JSONObject obj){
        if (obj == null) return;
        try{
            if (value == null) obj.remove(FIELD_NEEDPOINTS);
            else obj.put(FIELD_NEEDPOINTS, value);

        }
        catch(Exception e) { e.printStackTrace(); }

    }



    public static void setOriginalCost(Long value, JSONObject obj){
        if (obj == null) return;
        try{
            if (value == null) obj.remove(FIELD_ORIGINALCOST);
            else obj.put(FIELD_ORIGINALCOST, value);

        }
        catch(Exception e) { e.printStackTrace(); }

    }

    public static void setPointVal(Long value, JSONObject obj){
        if (obj == null) return;
        try{
            if (value == null) obj.remove(FIELD_POINTVAL);
            else obj.put(FIELD_POINTVAL, value);

        }
        catch(Exception e) { e.printStackTrace(); }

    }

    public static void setRoomId(Long value, JSONObject obj){
        if (obj == null) return;
        try{
            if (value == null) obj.remove(FIELD_ROOMID);
            else obj.put(FIELD_ROOMID, value);

        }
        catch(Exception e) { e.printStackTrace(); }

    }


    /**
     * Serves from the value cache when an entry exists; otherwise it converts from mObj and caches
     * the result. An absent or unconvertible field gives null, which _setToCache does not store,
     * so such lookups convert again on each call. With no backing object it returns null without
     * creating one.
     */
    public Long getCourseId(){

        if (mObj == null) return null;
        Object rv = _getFromCache(FIELD_COURSEID);
        if (rv != null) return (Long)rv;

        rv = getCourseIdObj(mObj);
        _setToCache(FIELD_COURSEID, rv);
        if (rv != null) return (Long)rv;
        return null;

    }



    public String getCourseName(){

        if (mObj == null) return null;
        Object rv = _getFromCache(FIELD_COURSENAME);
        if (rv != null) return (String)rv;

        rv = getCourseNameObj(mObj);
        _setToCache(FIELD_COURSENAME, rv);
        if (rv != null) return (String)rv;
        return null;

    }



    /**
     * Because the result is cached, repeated calls return the same BXVideoLiveHostInfo instance
     * until the cache is cleared or the field is set.
     */
    public BXVideoLiveHostInfo getHostInfo(){

        if (mObj == null) return null;
        Object rv = _getFromCache(FIELD_HOSTINFO);
        if (rv != null) return (BXVideoLiveHostInfo)rv;

        rv = getHostInfoObj(mObj);
        _setToCache(FIELD_HOSTINFO, rv);
        if (rv != null) return (BXVideoLiveHostInfo)rv;
        return null;

    }



    /**
     * Returns false when there is no backing object, when the field is absent, or when the stored
     * value fails to convert.
     */
    public boolean getIsNeed(){

        if (mObj == null) return false;
        Object rv = _getFromCache(FIELD_ISNEED);
        if (rv != null) return ((Boolean)rv).booleanValue();

        rv = getIsNeedObj(mObj);
        _setToCache(FIELD_ISNEED, rv);
        if (rv != null) return ((Boolean)rv).booleanValue();
        return false;

    }



    public boolean getIsPay(){

        if (mObj == null) return false;
        Object rv = _getFromCache(FIELD_ISPAY);
        if (rv != null) return ((Boolean)rv).booleanValue();

        rv = getIsPayObj(mObj);
        _setToCache(FIELD_ISPAY, rv);
        if (rv != null) return ((Boolean)rv).booleanValue();
        return false;

    }



    public String getJumpUrl(){

        if (mObj == null) return null;
        Object rv = _getFromCache(FIELD_JUMPURL);
        if (rv != null) return (String)rv;

        rv = getJumpUrlObj(mObj);
        _setToCache(FIELD_JUMPURL, rv);
        if (rv != null) return (String)rv;
        return null;

    }



    public Long getNeedPoints(){

        if (mObj == null) return null;
        Object rv = _getFromCache(FIELD_NEEDPOINTS);
        if (rv != null) return (Long)rv;

        rv = getNeedPointsObj(mObj);
        _setToCache(FIELD_NEEDPOINTS, rv);
        if (rv != null) return (Long)rv;
        return null;

    }



    public Long getOriginalCost(){

        if (mObj == null) return null;
        Object rv = _getFromCache(FIELD_ORIGINALCOST);
        if (rv != null) return (Long)rv;

        rv = getOriginalCostObj(mObj);
        _setToCache(FIELD_ORIGINALCOST, rv);
        if (rv != null) return (Long)rv;
        return null;

    }



    public Long getRoomId(){

        if (mObj == null) return null;
        Object rv = _getFromCache(FIELD_ROOMID);
        if (rv != null) return (Long)rv;

        rv = getRoomIdObj(mObj);
        _setToCache(FIELD_ROOMID, rv);
        if (rv != null) return (Long)rv;
        return null;

    }

    public Long getPointVal(){

        if (mObj == null) return null;
        Object rv = _getFromCache(FIELD_POINTVAL);
        if (rv != null) return (Long)rv;

        rv = getPointValObj(mObj);
        _setToCache(FIELD_POINTVAL, rv);
        if (rv != null) return (Long)rv;
        return null;

    }


    /**
     * checkAndCreate must run before the static setter, since that setter silently skips a null
     * object. The cache takes the new value first, so a null value also drops the cached entry.
     * The observer hears the field name only after both the cache and the JSON have been updated.
     */
    public void setCourseId(Long value){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COURSEID, value);
        setCourseId(value, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_COURSEID);
    }



    public void setCourseName(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COURSENAME, value);
        setCourseName(value, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_COURSENAME);
    }



    /**
     * The cache keeps the wrapper passed in, while mObj receives its object form; the next
     * getHostInfo call returns this same wrapper.
     */
    public void setHostInfo(BXVideoLiveHostInfo value){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_HOSTINFO, value);
        setHostInfo(value, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_HOSTINFO);
    }



    /**
     * The boolean is boxed into the cache as a Boolean, which getIsNeed unboxes.
     */
    public void setIsNeed(boolean value){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISNEED, value);
        setIsNeed(value, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_ISNEED);
    }



    public void setIsPay(boolean value){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISPAY, value);
        setIsPay(value, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_ISPAY);
    }



    public void setJumpUrl(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_JUMPURL, value);
        setJumpUrl(value, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_JUMPURL);
    }



    public void setNeedPoints(Long value){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_NEEDPOINTS, value);
        setNeedPoints(value, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_NEEDPOINTS);
    }



    public void setOriginalCost(Long value){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ORIGINALCOST, value);
        setOriginalCost(value, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_ORIGINALCOST);
    }


    public void setRoomId(Long value){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ROOMID, value);
        setRoomId(value, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_ROOMID);
    }

    public void setPointVal(Long value){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_POINTVAL, value);
        setPointVal(value, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_POINTVAL);
    }

    /**
     * Backing JSON data. It stays null until a setter, _setField, merge, _getAsObject,
     * _setJSONObject or a successful convertFrom supplies one.
     */
    protected JSONObject mObj;
    /**
     * Lazily created cache of converted field values, keyed by raw field name; it never holds null
     * values.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    protected void _clearCache(){
        if (mValueCache != null)
            mValueCache.clear();
    }

    protected Object _getFromCache(String key){

        if (mValueCache == null) return null;
        return mValueCache.get(key);

    }

    /**
     * A null value removes the key. The map is created only when there is a non-null value to
     * store, so null writes on a fresh instance allocate nothing.
     */
    protected void _setToCache(String key, Object value){

        if (mValueCache == null) {
            if (value == null) return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }

        if (value != null)
            mValueCache.put(key, value);
        else mValueCache.remove(key);

    }


    /**
     * Optional listener. Setters and _setField pass it the changed field name, and merge passes it
     * null.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Set to true by setters, _setField and merge; reset to false by convertFrom.
     */
    protected boolean mChanged;

    /**
     * Creates an empty backing object only when none exists, so existing data and any shared
     * reference stay in place.
     */
    protected void checkAndCreate()
    {
        if (mObj != null) return;
        mObj = new JSONObject();
    }

    @Override
    public Object clone(){
        return new BXVideoLivePointInfo(mObj, false, true);
    }
    public BXVideoLivePointInfo cloneThis(){
        return (BXVideoLivePointInfo)clone();
    }
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }
    @Override
    public String _getAsString() {
        String defaultField = _getDefalutField();
        if (defaultField == null) return null;
        try{
            return (String)(ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false));
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    @Override
    public Number _getAsNumber() {
        String defalutField = _getDefalutField();
        if (defalutField == null) return null;

        try{
            return (Number)(ConvertUtils.jsonObjectToObject(_getField(defalutField), Number.class, null, 0, false));
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public JSONObject _getAsJsonObject(boolean clone) {
        return (JSONObject)_getAsObject(false, clone);
    }
    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }
    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }
    @Override
    public Object _getAsObject(boolean useRawFieldName) {
        return _getAsObject(useRawFieldName, false);
    }
    @Override
    public Object _getAsObject(boolean useRawFieldName, boolean clone) {

        Object v;
        if (mObj == null){
            checkAndCreate();
            if (!clone) return mObj;
            return mObj.clone();
        }

        if (!useRawFieldName) {
            if(!clone) return mObj;
            else return mObj.clone();
        }
        else v = toConfusionObject(mObj, clone);

        return v;
    }
    /**
     * Keys are not renamed, since every alternate name equals its raw name. Only the clone flag
     * changes the result, giving a JSONObject clone instead of the same reference; a null input
     * returns null.
     */
    public JSONObject toConfusionObject(JSONObject rawObj, boolean clone){
        JSONObject rv = rawObj;
        if (rv == null) return rv;
        if (clone) rv = (JSONObject)rv.clone();
        return rv;

    }

    /**
     * Works like toConfusionObject in the opposite direction, with the same null and clone
     * handling.
     */
    public JSONObject confusionToRawObject(JSONObject confusionObj, boolean clone){
        JSONObject rv = confusionObj;
        if (rv == null) return rv;
        if (clone) rv = (JSONObject)rv.clone();
        return rv;

    }
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }
    @Override
    public String _getDefalutField() {
        return null;
    }
    @Override
    public Object _getField(String fieldName) {
        if (mObj == null) return null;

        return mObj.get(fieldName);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean _setField(String fieldName, Object value) {

        mChanged = true;
        checkAndCreate();
        _setToCache(fieldName, null);
        try {
            mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, (Class<Object>)(value.getClass()), false));
        } catch (JSONException e) {
            e.printStackTrace();
            // On a JSONException the observer is not called, but mChanged has already been set to
            // true.
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(fieldName);
        }

        return true;
    }
    @Override
    public String toString() {
        // Renders "{}" when there is no backing object, without creating one.
        if (mObj == null) return "{}";
        return mObj.toString();
    }
    public String toJSONString(){
        return toString();
    }
    @Override
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) return null;
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }
    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }
    /**
     * Replaces the backing object by reference. The change flag stays as it was. The value cache is
     * cleared, so the getters read the new object.
     */
    public BXVideoLivePointInfo _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }
    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    /**
     * Example: roomId returns roomId, while a name outside the ten fields returns null.
     */
    public String _getConfusionName(String rawName) {
        checkAndInitial();
        String fieldName = mFieldToConfusionMap.get(rawName);
        if (fieldName != null) return fieldName;
        return null;
    }
    public String _getRawName(String confuseName) {
        checkAndInitial();
        String fieldName = mConfusionToFieldMap.get(confuseName);
        if (fieldName != null) return fieldName;
        return null;
    }

    @Override
    public boolean merge(BaseInterface model) {
        if (model == null) return false;

        return merge((JSONObject)model._getAsObject(false), false);
    }

    /**
     * Copies each top-level key of obj into mObj, overwriting matching keys and leaving others
     * untouched; nested objects are replaced whole, not merged. Example: merging {roomId:5} into
     * {roomId:1,courseId:2} gives {roomId:5,courseId:2}. The whole cache is cleared first, and
     * mChanged is set even when obj has no keys.
     */
    public boolean merge(JSONObject obj, boolean fromRawField){

        if (obj == null) return false;

        mChanged = true;
        try{
            _clearCache();
            if (fromRawField) obj = confusionToRawObject(obj, false);
            checkAndCreate();
            Iterator<String> keys = obj.keySet().iterator();
            String field;
            while(keys.hasNext()){
                field = keys.next();
                mObj.put(field, obj.get(field));
            }

            // A null field name tells the observer that any field may have changed.
            if (mObserver != null) mObserver.onChanged(null);

        }catch(JSONException e){
            e.printStackTrace();
            return false;
        }

        return true;

    }

    @Override
    public boolean convertTo(BaseInterface target) {
        return convertTo(target, false);
    }

    @Override
    public boolean convertTo(BaseInterface target, boolean toRawField) {

        // A null target returns false; otherwise the target's convertFrom produces the result.
        if (target == null) return false;
        return target.convertFrom(mObj, false, toRawField);

    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false);
    }

    @Override
    public boolean convertFrom(Object json, boolean fromRawField) {
        return convertFrom(json, fromRawField, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean fromRawField, boolean clone) {

        if (obj == null) return false;
        mChanged = false;

        if (obj instanceof JSONObject){
            _clearCache();
            JSONObject mobj = (JSONObject)obj;
            if (fromRawField) mobj = confusionToRawObject(mobj, clone);
            else if (clone) mobj = (JSONObject)mobj.clone();
            mObj = mobj;
            return true;
        }

        if (obj instanceof BaseInterface){
            _clearCache();
            mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false, clone);
            return true;
        }

        if (obj instanceof String){
            String strJson = (String)obj;
            // Only a string whose first character is "{" is parsed, with no trimming. A parse
            // failure throws out of this method. Any other string or type falls through to return
            // false, leaving mObj and the cache untouched.
            if (strJson.startsWith("{")){
                _clearCache();
                JSONObject mobj = JSONObject.parseObject(strJson);
                if (fromRawField) mobj = confusionToRawObject(mobj, clone);
                else if (clone) mobj = (JSONObject)mobj.clone();
                mObj = mobj;
                return true;

            }

        }

        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface obj) {
        if (obj == null) obj = this;
        Object json = obj._getAsObject(true);
        return convertFrom(json, true);
    }

    /**
     * True after any setter, _setField or merge since the last convertFrom; _setJSONObject leaves
     * it as it was.
     */
    public boolean hasChanged() {
        return mChanged;
    }
}
