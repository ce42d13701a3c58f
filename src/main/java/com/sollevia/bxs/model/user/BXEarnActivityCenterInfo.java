/*
 * Wraps one JSONObject that holds five activity-center values: an entrance image, an activity
 * text, an Integer enable flag, a jump URL and a user-count text. Data comes in through
 * convertFrom or the createFrom factories, from a JSONObject, another BaseInterface, or a string
 * starting with "{". Typed getters read through a per-instance value cache that fills on demand
 * and is cleared whenever the backing object is replaced or merged into. Setters update the cache
 * and the JSON together, set the changed flag and notify an optional observer. Static tables of
 * key names and types are built on first use.
 */
package com.sollevia.bxs.model.user;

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
 * Unless coverFrom is true, the backing JSONObject is shared with whoever supplied it or asked for
 * it, so edits on either side show up on the other.
 */
public class BXEarnActivityCenterInfo implements Serializable,BaseInterface,RpcConvertInterface,Cloneable {
    /**
     * Backing store, null until a conversion, setter, merge, _setJSONObject or _getAsObject
     * supplies one; instance getters return null while it is null.
     */
    protected JSONObject mObj;
    /**
     * Set true by every setter, _setField and merge; set false at the start of each convertFrom
     * with a non-null argument, even one of an unsupported type.
     */
    protected boolean mChanged;
    
    /**
     * Told the field name after a typed setter or _setField, and null after a merge.
     */
    protected RpcObjectObserver mObserver;

    /**
     * Each _CONFUSION constant holds the same string as its plain twin, so the two name maps pair
     * every key with itself.
     */
    public static final String FIELD_ACTIVITYENTRANCEIMG = "activityEntranceImg";
    public static final String FIELD_ACTIVITYENTRANCEIMG_CONFUSION = "activityEntranceImg";
    public static final String FIELD_ACTIVITYTEXT = "activityText";
    public static final String FIELD_ACTIVITYTEXT_CONFUSION = "activityText";
    public static final String FIELD_ENABLEACTIVITYCENTER = "enableActivityCenter";
    public static final String FIELD_ENABLEACTIVITYCENTER_CONFUSION = "enableActivityCenter";
    public static final String FIELD_JUMPURL = "jumpUrl";
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
    public static final String FIELD_USERCOUNTTEXT = "userCountText";
    public static final String FIELD_USERCOUNTTEXT_CONFUSION = "userCountText";

    private static final boolean mHasConfusionField = false;

    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, String> mFieldToConfusionMap;

    /**
     * Decoded getter values by key; created on the first non-null store, and null values are never
     * kept in it.
     */
    private ConcurrentHashMap<String,Object> mValueCache = null;

    /**
     * No entries are ever added to this map, so the generic-type lookup returns null for every
     * field.
     */
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String,Class<?>> mFieldTypeMap;
    /**
     * Fills all four static maps once, under the class lock; a non-null mFieldTypeMap tells later
     * calls that the work is done.
     */
    private static void checkAndInitial() {
        synchronized (BXEarnActivityCenterInfo.class) {
            if(mFieldTypeMap != null) {
                return;
            }

            mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
            mFieldTypeMap = new HashMap<String,Class<?>>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();

            mFieldToConfusionMap.put(FIELD_ACTIVITYENTRANCEIMG, FIELD_ACTIVITYENTRANCEIMG_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ACTIVITYTEXT, FIELD_ACTIVITYTEXT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ENABLEACTIVITYCENTER, FIELD_ENABLEACTIVITYCENTER_CONFUSION);
            mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_USERCOUNTTEXT, FIELD_USERCOUNTTEXT_CONFUSION);
            
            mConfusionToFieldMap.put(FIELD_ACTIVITYENTRANCEIMG_CONFUSION, FIELD_ACTIVITYENTRANCEIMG);
            mConfusionToFieldMap.put(FIELD_ACTIVITYTEXT_CONFUSION, FIELD_ACTIVITYTEXT);
            mConfusionToFieldMap.put(FIELD_ENABLEACTIVITYCENTER_CONFUSION, FIELD_ENABLEACTIVITYCENTER);
            mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);
            mConfusionToFieldMap.put(FIELD_USERCOUNTTEXT_CONFUSION, FIELD_USERCOUNTTEXT);
            
            mFieldTypeMap.put(FIELD_ACTIVITYENTRANCEIMG, String.class);
            mFieldTypeMap.put(FIELD_ACTIVITYTEXT, String.class);
            mFieldTypeMap.put(FIELD_ENABLEACTIVITYCENTER, Integer.class);
            mFieldTypeMap.put(FIELD_JUMPURL, String.class);
            mFieldTypeMap.put(FIELD_USERCOUNTTEXT, String.class);
        }
    }

    /**
     * Leaves mObj null; the first setter or _getAsObject call creates an empty object.
     */
    public BXEarnActivityCenterInfo() {
    }

    /**
     * These constructors ignore convertFrom's result, so a source it rejects leaves an empty
     * instance instead of failing.
     */
    public BXEarnActivityCenterInfo(BaseInterface converter) {
        this();
        this.convertFrom(converter);
    }


    public BXEarnActivityCenterInfo(BaseInterface converter,boolean fromConfusion) {
        this();
        this.convertFrom(converter,fromConfusion);
    }

    public BXEarnActivityCenterInfo(BaseInterface converter,boolean fromConfusion,boolean coverFrom) {
        this();
        this.convertFrom(converter,fromConfusion,coverFrom);
    }

    public BXEarnActivityCenterInfo(JSONObject obj,boolean fromConfusion) {
        this();
        this.convertFrom(obj,fromConfusion);
    }

    public BXEarnActivityCenterInfo(JSONObject obj,boolean fromConfusion,boolean coverFrom) {
        this();
        this.convertFrom(obj,fromConfusion,coverFrom);
    }

    /**
     * Returns null where convertFrom reports false, for example a null source or the string "abc",
     * which lacks a leading "{".
     */
    public static BXEarnActivityCenterInfo createFrom(Object source,boolean fromConfusion,boolean coverFrom) {
        BXEarnActivityCenterInfo obj = new BXEarnActivityCenterInfo();
        if(obj.convertFrom(source,fromConfusion,coverFrom)) {
            return obj;
        } else {
            return null;
        }
    }

    /**
     * The typed overloads cast to Object so the central overload is chosen; without the cast, the
     * BaseInterface, JSONObject and String three-argument versions would call themselves.
     */
    public static BXEarnActivityCenterInfo createFrom(BaseInterface source) {
        return createFrom(source,false,false);
    }

    public static BXEarnActivityCenterInfo createFrom(BaseInterface source,boolean fromConfusion) {
        return createFrom(source,fromConfusion,false);
    }

    public static BXEarnActivityCenterInfo createFrom(BaseInterface source,boolean fromConfusion,boolean coverFrom) {
        return createFrom((Object)source,fromConfusion,coverFrom);
    }

    public static BXEarnActivityCenterInfo createFrom(JSONObject source,boolean fromConfusion) {
        return createFrom((Object)source,fromConfusion,false);
    }

    public static BXEarnActivityCenterInfo createFrom(JSONObject source,boolean fromConfusion,boolean coverFrom) {
        return createFrom((Object)source,fromConfusion,coverFrom);
    }

    public static BXEarnActivityCenterInfo createFrom(String source) {
        return createFrom(source,false,false);
    }

    public static BXEarnActivityCenterInfo createFrom(String source,boolean fromConfusion) {
        return createFrom(source,fromConfusion,false);
    }

    public static BXEarnActivityCenterInfo createFrom(String source,boolean fromConfusion,boolean coverFrom) {
        return createFrom((Object)source,fromConfusion,coverFrom);
    }

    /**
     * Accepts a JSONObject, a BaseInterface or a JSON string; coverFrom decides whether mObj
     * becomes a copy or the caller's own object.
     */
    @Override
    public boolean convertFrom(Object objFrom,boolean fromConfusion,boolean coverFrom) {
        if(objFrom == null) {
            return false;
        }

        // Reset before the type checks, so an input of an unsupported type still clears the flag
        // even though the call returns false.
        mChanged = false;

        if(objFrom instanceof JSONObject) {
            // Cached values were decoded from the old object and would be stale against the new
            // one.
            _clearCache();
            
            JSONObject obj = (JSONObject) objFrom;
            // confusionToRawObject does its own cloning when coverFrom is set, so the else-if
            // keeps the object from being cloned twice.
            if(fromConfusion) {
                obj = confusionToRawObject(obj,coverFrom);
            } else if (coverFrom) {
                // A copy keeps later setters on this instance from writing into the caller's
                // object.
                obj = (JSONObject)obj.clone();
            }
            this.mObj = obj;

            return true;
        }
        
        if(objFrom instanceof BaseInterface) {
            _clearCache();
            
            BaseInterface converter = (BaseInterface) objFrom;
            // The source chooses whether to copy, via coverFrom; fromConfusion is not used on this
            // path.
            this.mObj = (JSONObject) converter._getAsObject(false,coverFrom);
            return true;
        }
        
        if(objFrom instanceof String) {
            String str = (String)objFrom;
            // Only text whose first character is "{" is parsed, so " {}" with a leading space
            // returns false.
            if(str.startsWith("{")) {
                // The cache is cleared before parsing, so if parseObject throws on a malformed
                // body, the exception propagates, cached values are gone and mObj keeps its old
                // object.
                _clearCache();
                
                JSONObject obj = JSONObject.parseObject(str);
                if(fromConfusion) {
                    obj = confusionToRawObject(obj,coverFrom);
                } else if(coverFrom) {
                    obj = (JSONObject)obj.clone();
                }
                this.mObj = obj;

                return true;
            }
        }
        
        return false;
    }

    @Override
    public boolean convertFrom(Object objFrom) {
        return convertFrom(objFrom,false,false);
    }

    @Override
    public boolean convertFrom(Object objFrom,boolean fromConfusion) {
        return convertFrom(objFrom,fromConfusion,false);
    }

    /**
     * With null it converts from itself: _getAsObject(true) returns mObj uncopied, and the
     * pass-through helpers return it unchanged, so the net effect is a cleared cache and a reset
     * changed flag.
     */
    @Override
    public boolean convertFromSuper(BaseInterface source) {
        if(source == null) {
            source = this;
        }
        Object obj = source._getAsObject(true);
        return convertFrom(obj,true);
    }

    @Override
    public boolean convertTo(BaseInterface target) {
        return convertTo(target,false);
    }

    /**
     * With coverFrom false, the target receives this mObj itself, and later edits through either
     * wrapper show in both without clearing the other wrapper's cache.
     */
    @Override
    public boolean convertTo(BaseInterface target, boolean coverFrom) {
        if(target == null) {
            return false;
        }
        
        return target.convertFrom(mObj,false,coverFrom);
    }

    /**
     * A null field returns null before the static tables are built.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if(field == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    @Override
    public Class<?> _getFieldType(String field) {
        if(field == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    /**
     * Returns the static map's own key set, which holds the five key names.
     */
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * Both name lookups return null for unknown names; known names come back unchanged because
     * every key maps to itself.
     */
    public String _getRawName(String name) {
        checkAndInitial();
        return mConfusionToFieldMap.get(name);
    }

    public String _getConfusionName(String name) {
        checkAndInitial();
        return mFieldToConfusionMap.get(name);
    }

    /**
     * Returns null both when the key is absent and when no cache has been created yet.
     */
    protected Object _getFromCache(String field) {
        if(mValueCache == null) {
            return null;
        }
        
        return mValueCache.get(field);
    }

    /**
     * A null value removes the entry; on a fresh instance, setJumpUrl(null) leaves mValueCache
     * null rather than creating an empty map.
     */
    protected void _setToCache(String field,Object value) {
        if(mValueCache == null) {
            if(value == null) {
                return;
            }
            
            mValueCache = new ConcurrentHashMap<String,Object>();
        }
        
        if(value != null) {
            mValueCache.put(field,value);
        } else {
            mValueCache.remove(field);
        }
    }

    protected void _clearCache() {
        if(mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * With identical raw and confusion names, both helpers return either the input or a clone of
     * it.
     */
    public JSONObject confusionToRawObject(JSONObject tm,boolean coverFrom) {
        if(tm == null) {
            return tm;
        }

        return coverFrom?(JSONObject)tm.clone():tm;
    }

    public JSONObject toConfusionObject(JSONObject tm,boolean coverFrom) {
        if(tm == null) {
            return tm;
        }

        return coverFrom?(JSONObject)tm.clone():tm;
    }

    /**
     * Converts the value through ConvertUtils using its runtime class and drops the cached entry
     * instead of filling it, so the next typed getter decodes from the JSON. A null value is
     * stored as an explicit null key, whereas typed setters remove the key. mChanged is set before
     * the try, so a failed put still marks the object changed but does not notify the observer.
     */
    @Override
    public boolean _setField(String name, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(name,null);
        
        try {
            mObj.put(name,value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        
        if(mObserver != null) {
            mObserver.onChanged(name);
        }
        return true;
    }

    /**
     * Returns the stored value as is, with no type conversion and no cache lookup.
     */
    @Override
    public Object _getField(String name) {
        if(mObj == null) {
            return null;
        }

        return mObj.get(name);
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false,false);
    }

    @Override
    public Object _getAsObject(boolean raw) {
        return _getAsObject(raw,false);
    }

    /**
     * Never returns null: a missing object is created empty first. A clone is returned when
     * coverFrom is true. The raw branch goes through toConfusionObject, which gives the same
     * result here.
     */
    @Override
    public Object _getAsObject(boolean raw, boolean coverFrom) {
        if(mObj == null) {
            checkAndCreate();
            
            return coverFrom?mObj.clone():mObj;
        }

        if(raw) {
            return toConfusionObject(mObj,coverFrom);
        } else {
            return coverFrom?mObj.clone():mObj;
        }
        
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }
    
    @Override
    public JSONObject _getAsJsonObject(boolean raw) {
        return (JSONObject)_getAsObject(false,raw);
    }
    
    @Override
    public String _getAsString() {
        // _getDefalutField returns null in this class, so _getAsString and _getAsNumber return
        // null without reading any field.
        String defFields = _getDefalutField();
        if(defFields == null) {
            return null;
        }

        try {
            Object v = _getField(defFields);
            String value = (String)ConvertUtils.jsonObjectToObject(v,String.class,null,0,false);

            return value;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        
    }
    
    @Override
    public Number _getAsNumber() {
        String defFields = _getDefalutField();
        if(defFields == null) {
            return null;
        }

        try {
            Object v = _getField(defFields);
            Number value = (Number)ConvertUtils.jsonObjectToObject(v,Number.class,null,0,false);

            return value;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        
    }

    /**
     * Returns the live object, possibly null; the static xxxFrom helpers read through it and
     * bypass the cache.
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    protected void checkAndCreate() {
        if(mObj == null) {
            mObj = new JSONObject();
        }
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies each top-level key of the source into mObj and overwrites matching keys; other keys
     * stay. For example, {jumpUrl:"a",activityText:"t"} merged with {jumpUrl:"b"} gives
     * {jumpUrl:"b",activityText:"t"}. Values are put by reference. An empty source still sets
     * mChanged and notifies.
     */
    public boolean merge(JSONObject source,boolean fromConfusion) {
        if(source == null) {
            return false;
        }
        
        mChanged = true;

        try {
            // The whole cache is cleared because any key may be overwritten; the observer gets
            // null for the same reason.
            _clearCache();
            
            if(fromConfusion) {
                source = confusionToRawObject(source,false);
            }
            
            checkAndCreate();
            for(String key:source.keySet()) {
                mObj.put(key,source.get(key));
            }
            
            if(mObserver != null) {
                mObserver.onChanged(null);
            }
            return true;
        } catch(JSONException e) {
            e.printStackTrace();
            return false;
        }

        
    }

    /**
     * Takes the source's non-raw object without copying it, then merges key by key.
     */
    @Override
    public boolean merge(BaseInterface source) {
        if(source == null) {
            return false;
        }
        
        JSONObject obj = (JSONObject)source._getAsObject(false);
        return merge(obj,false);
    }

    /**
     * Gives the same result as getActivityEntranceImgObj: null for a null object, a missing key or
     * a failed conversion.
     */
    public static String getActivityEntranceImg(JSONObject obj) {
        String value = getActivityEntranceImgObj(obj);
        if(value != null) {
            return value;
        }
        
        return null;
    }

    /**
     * Checks the cache first, then decodes and caches. A null result is not cached, so a missing
     * key is decoded again on every call. Edits made directly on the raw object leave the cached
     * value stale.
     */
    public String getActivityEntranceImg() {
        if(mObj == null) {
            return null;
        }

        String value = (String)_getFromCache(FIELD_ACTIVITYENTRANCEIMG);
        if(value != null) {
            return value;
        }
        
        value = getActivityEntranceImgObj(this.mObj);
        _setToCache(FIELD_ACTIVITYENTRANCEIMG,value);
        
        if(value != null) {
            return value;
        }
        
        return null;
    }

    /**
     * A null value removes the key rather than storing a JSON null; errors are printed, not
     * thrown.
     */
    public static void setActivityEntranceImg(String value,JSONObject obj) {
        if(obj == null) {
            return;
        }

        try {
            if(value == null) {
                obj.remove(FIELD_ACTIVITYENTRANCEIMG);
            } else {
                obj.put(FIELD_ACTIVITYENTRANCEIMG,value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The cache is updated before the JSON and the observer is called last, so an observer that
     * reads the getter sees the new value.
     */
    public void setActivityEntranceImg(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ACTIVITYENTRANCEIMG,value);
        setActivityEntranceImg(value,mObj);
        
        if(mObserver != null) {
            mObserver.onChanged(FIELD_ACTIVITYENTRANCEIMG);
        }
    }

    /**
     * Reads the other object's JSON directly and ignores its value cache.
     */
    public static String activityEntranceImgFrom(RpcConvertInterface mItem) {
        String value;
        value = (mItem == null ?null:getActivityEntranceImgObj(mItem._getRpcJSONObject()));
        if(value != null) {
            return value;
        }
        return null;
    }

    /**
     * ConvertUtils turns the stored value into a String; any exception, including a failed cast,
     * is printed and returned as null, so a caller cannot tell a bad value from a missing key.
     */
    public static String getActivityEntranceImgObj(JSONObject obj) {
        try {
            Object v = (obj == null?null:obj.get(FIELD_ACTIVITYENTRANCEIMG));
            String value = (String)ConvertUtils.jsonObjectToObject(v,String.class,null,0,false);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getActivityText(JSONObject obj) {
        String value = getActivityTextObj(obj);
        if(value != null) {
            return value;
        }
        
        return null;
    }

    /**
     * Same cache-then-decode flow as the entrance image getter, keyed by FIELD_ACTIVITYTEXT.
     */
    public String getActivityText() {
        if(mObj == null) {
            return null;
        }

        String value = (String)_getFromCache(FIELD_ACTIVITYTEXT);
        if(value != null) {
            return value;
        }
        
        value = getActivityTextObj(this.mObj);
        _setToCache(FIELD_ACTIVITYTEXT,value);
        
        if(value != null) {
            return value;
        }
        
        return null;
    }

    /**
     * Null removes the key; any other value replaces it.
     */
    public static void setActivityText(String value,JSONObject obj) {
        if(obj == null) {
            return;
        }

        try {
            if(value == null) {
                obj.remove(FIELD_ACTIVITYTEXT);
            } else {
                obj.put(FIELD_ACTIVITYTEXT,value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks changed, creates mObj if needed, refreshes the cache, writes the JSON, then notifies.
     */
    public void setActivityText(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ACTIVITYTEXT,value);
        setActivityText(value,mObj);
        
        if(mObserver != null) {
            mObserver.onChanged(FIELD_ACTIVITYTEXT);
        }
    }

    public static String activityTextFrom(RpcConvertInterface mItem) {
        String value;
        value = (mItem == null ?null:getActivityTextObj(mItem._getRpcJSONObject()));
        if(value != null) {
            return value;
        }
        return null;
    }

    /**
     * Conversion failures print a stack trace and yield null.
     */
    public static String getActivityTextObj(JSONObject obj) {
        try {
            Object v = (obj == null?null:obj.get(FIELD_ACTIVITYTEXT));
            String value = (String)ConvertUtils.jsonObjectToObject(v,String.class,null,0,false);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Integer getEnableActivityCenter(JSONObject obj) {
        Integer value = getEnableActivityCenterObj(obj);
        if(value != null) {
            return value;
        }
        
        return null;
    }

    /**
     * Cached Integer values are reused; a missing or unconvertible flag is decoded again on every
     * call and comes back null.
     */
    public Integer getEnableActivityCenter() {
        if(mObj == null) {
            return null;
        }

        Integer value = (Integer)_getFromCache(FIELD_ENABLEACTIVITYCENTER);
        if(value != null) {
            return value;
        }

        value = getEnableActivityCenterObj(this.mObj);
        _setToCache(FIELD_ENABLEACTIVITYCENTER,value);
        
        if(value != null) {
            return value;
        }
        
        return null;
    }

    /**
     * A non-null value is written as its int value; null removes the key.
     */
    public static void setEnableActivityCenter(Integer value,JSONObject obj) {
        if(obj == null) {
            return;
        }

        try {
            if(value == null) {
                obj.remove(FIELD_ENABLEACTIVITYCENTER);
            } else {
                obj.put(FIELD_ENABLEACTIVITYCENTER,value == null?null:value.intValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The cache holds the same Integer that is written to the JSON, so the next getter returns it
     * without decoding.
     */
    public void setEnableActivityCenter(Integer value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ENABLEACTIVITYCENTER,value);
        setEnableActivityCenter(value,mObj);
        
        if(mObserver != null) {
            mObserver.onChanged(FIELD_ENABLEACTIVITYCENTER);
        }
    }

    /**
     * Returns null for a null item, a missing key or a failed conversion.
     */
    public static Integer enableActivityCenterFrom(RpcConvertInterface mItem) {
        Integer value;
        value = (mItem == null ?null:getEnableActivityCenterObj(mItem._getRpcJSONObject()));
        if(value != null) {
            return value;
        }
        return null;
    }

    /**
     * Converts through ConvertUtils to Integer; an exception from the conversion or the cast gives
     * null.
     */
    public static Integer getEnableActivityCenterObj(JSONObject obj) {
        try {
            Object v = (obj == null?null:obj.get(FIELD_ENABLEACTIVITYCENTER));
            Integer value = (Integer)ConvertUtils.jsonObjectToObject(v,Integer.class,null,0,false);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getJumpUrl(JSONObject obj) {
        String value = getJumpUrlObj(obj);
        if(value != null) {
            return value;
        }
        
        return null;
    }

    /**
     * Cached after the first successful decode; cleared by any convertFrom, merge or
     * _setJSONObject.
     */
    public String getJumpUrl() {
        if(mObj == null) {
            return null;
        }

        String value = (String)_getFromCache(FIELD_JUMPURL);
        if(value != null) {
            return value;
        }
        
        value = getJumpUrlObj(this.mObj);
        _setToCache(FIELD_JUMPURL,value);
        
        if(value != null) {
            return value;
        }
        
        return null;
    }

    /**
     * Null removes the URL key rather than storing a JSON null.
     */
    public static void setJumpUrl(String value,JSONObject obj) {
        if(obj == null) {
            return;
        }

        try {
            if(value == null) {
                obj.remove(FIELD_JUMPURL);
            } else {
                obj.put(FIELD_JUMPURL,value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The observer receives FIELD_JUMPURL after both the cache and the JSON hold the new value.
     */
    public void setJumpUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_JUMPURL,value);
        setJumpUrl(value,mObj);
        
        if(mObserver != null) {
            mObserver.onChanged(FIELD_JUMPURL);
        }
    }

    public static String jumpUrlFrom(RpcConvertInterface mItem) {
        String value;
        value = (mItem == null ?null:getJumpUrlObj(mItem._getRpcJSONObject()));
        if(value != null) {
            return value;
        }
        return null;
    }

    /**
     * A stored value that cannot be converted to a String is printed and returned as null.
     */
    public static String getJumpUrlObj(JSONObject obj) {
        try {
            Object v = (obj == null?null:obj.get(FIELD_JUMPURL));
            String value = (String)ConvertUtils.jsonObjectToObject(v,String.class,null,0,false);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getUserCountText(JSONObject obj) {
        String value = getUserCountTextObj(obj);
        if(value != null) {
            return value;
        }
        
        return null;
    }

    /**
     * Same cache-then-decode flow, keyed by FIELD_USERCOUNTTEXT.
     */
    public String getUserCountText() {
        if(mObj == null) {
            return null;
        }

        String value = (String)_getFromCache(FIELD_USERCOUNTTEXT);
        if(value != null) {
            return value;
        }
        
        value = getUserCountTextObj(this.mObj);
        _setToCache(FIELD_USERCOUNTTEXT,value);
        
        if(value != null) {
            return value;
        }
        
        return null;
    }

    public static void setUserCountText(String value,JSONObject obj) {
        if(obj == null) {
            return;
        }

        try {
            if(value == null) {
                obj.remove(FIELD_USERCOUNTTEXT);
            } else {
                obj.put(FIELD_USERCOUNTTEXT,value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same order as the other setters: flag, object, cache, JSON, observer.
     */
    public void setUserCountText(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_USERCOUNTTEXT,value);
        setUserCountText(value,mObj);
        
        if(mObserver != null) {
            mObserver.onChanged(FIELD_USERCOUNTTEXT);
        }
    }

    public static String userCountTextFrom(RpcConvertInterface mItem) {
        String value;
        value = (mItem == null ?null:getUserCountTextObj(mItem._getRpcJSONObject()));
        if(value != null) {
            return value;
        }
        return null;
    }

    /**
     * Returns null when the object is null, the key is absent or the conversion throws.
     */
    public static String getUserCountTextObj(JSONObject obj) {
        try {
            Object v = (obj == null?null:obj.get(FIELD_USERCOUNTTEXT));
            String value = (String)ConvertUtils.jsonObjectToObject(v,String.class,null,0,false);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the same live object as _getRpcJSONObject; writing to it bypasses the cache, the
     * changed flag and the observer.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Prints "{}" for an empty instance without creating mObj.
     */
    @Override
    public String toString() {
        if(mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }

    public String toJSONString() {
        return toString();
    }

    /**
     * Adopts the object without copying it and clears the cache, but leaves mChanged alone and
     * does not notify the observer.
     */
    public BXEarnActivityCenterInfo _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }

    /**
     * Builds a new wrapper with coverFrom true, so the clone gets its own copy of mObj, an empty
     * cache, no observer and a false changed flag. With a null mObj, the constructor's convertFrom
     * rejects the null and the clone stays empty.
     */
    @Override
    public Object clone() {
        return new BXEarnActivityCenterInfo(mObj,false,true);
    }

    public BXEarnActivityCenterInfo cloneThis() {
        return (BXEarnActivityCenterInfo)clone();
    }
}
