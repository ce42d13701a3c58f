/*
 * Wraps a fastjson JSONObject that holds two boolean settings, enablePedometer and enableWebp, and
 * exposes them through typed getters and setters. Data enters through the constructors, createFrom
 * or convertFrom, which set mObj from a JSONObject, another BaseInterface, or a string beginning
 * with "{". Getters decode values from mObj and cache them in mValueCache. Setters write both the
 * cache and mObj, set mChanged and notify mObserver. The static field-name and type maps are built
 * lazily by checkAndInitial, and the static helpers read or write the same keys on any JSONObject,
 * defaulting to false.
 */
package com.sollevia.bxs.model.common;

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
 * app common config
 */
public class BXAppCommonConfig implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    
    /**
     * These maps are shared by all instances and built once by checkAndInitial. Both name maps
     * send each field to itself, because every _CONFUSION constant equals its raw name.
     */
    private static HashMap<String, String>    mFieldToConfusionMap;
    private static HashMap<String, String>    mConfusionToFieldMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    
    private static final boolean mHasConfusionField = false; 
    
    /**
     * Optional listener. Setters and _setField pass it the field name after writing; merge passes
     * null.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Set true by the setters, _setField and merge. Reset to false by convertFrom for any non-null
     * input, including inputs it then rejects.
     */
    protected boolean mChanged;
    /**
     * Holds all field data. It stays null until a conversion, setter or merge creates or assigns
     * it.
     */
    protected JSONObject mObj;
    /**
     * Created on the first non-null put and keyed by field name, so getters can skip re-decoding.
     * It must be cleared whenever mObj is replaced, or getters would return values from the old
     * object.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * {@value} 
     */
    public static final String FIELD_ENABLEPEDOMETER = "enablePedometer";
    /**
     * {@value} 
     */
    public static final String FIELD_ENABLEPEDOMETER_CONFUSION = FIELD_ENABLEPEDOMETER;
    /**
     * {@value} 
     */
    public static final String FIELD_ENABLEWEBP = "enableWebp";
    /**
     * {@value} 
     */
    public static final String FIELD_ENABLEWEBP_CONFUSION = FIELD_ENABLEWEBP;
    
    
    
    /**
     * Returns null for a null field. Otherwise it reads the generic-type map, which
     * checkAndInitial creates but never fills, so every lookup yields null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) 
            return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * mFieldTypeMap serves as the "built" flag. Every caller takes the class lock, so a second
     * thread waits until all maps are filled rather than seeing them half built.
     */
    private static void checkAndInitial() {
        synchronized(BXAppCommonConfig.class) {
            if ( mFieldTypeMap != null ) {
                return;
            }
            
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            mFieldToConfusionMap.put(FIELD_ENABLEPEDOMETER, FIELD_ENABLEPEDOMETER_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ENABLEWEBP, FIELD_ENABLEWEBP_CONFUSION);

            mConfusionToFieldMap.put(FIELD_ENABLEPEDOMETER, FIELD_ENABLEPEDOMETER_CONFUSION);
            mConfusionToFieldMap.put(FIELD_ENABLEWEBP, FIELD_ENABLEWEBP_CONFUSION);

            // Both fields are typed as primitive boolean; _getFieldType returns these classes.
            mFieldTypeMap.put(FIELD_ENABLEPEDOMETER, boolean.class);
            mFieldTypeMap.put(FIELD_ENABLEWEBP, boolean.class);

        }
    }
    
    public BXAppCommonConfig() {}
    
    public BXAppCommonConfig(JSONObject obj, boolean confusion) {
        this(obj, confusion, false);
    }
    
    /**
     * The boolean result of convertFrom is dropped, so an unusable input leaves mObj null instead
     * of failing the constructor.
     */
    public BXAppCommonConfig(JSONObject obj, boolean confusion, boolean cloneIt) {
        this();
        convertFrom(obj, confusion, cloneIt);
    }
    
    public BXAppCommonConfig(BaseInterface obj) {
        this(obj, false, false);
    }


    public BXAppCommonConfig(BaseInterface obj, boolean confusion) {
        this(obj, confusion, false);
    }


    public BXAppCommonConfig(BaseInterface obj, boolean confusion, boolean cloneIt) {
        this();
        convertFrom(obj, confusion, cloneIt);
    }

    /**
     * Every createFrom overload funnels into the Object overload, which decides by runtime type.
     */
    public static BXAppCommonConfig createFrom(JSONObject obj, boolean confusion) {
        return (BXAppCommonConfig)createFrom((Object)obj, confusion, false);
    }
    
    public static BXAppCommonConfig createFrom(JSONObject obj, boolean confusion, boolean cloneIt) {
        return (BXAppCommonConfig)createFrom((Object)obj, confusion, cloneIt);
    }
    
    public static BXAppCommonConfig createFrom(BaseInterface obj) {
        return (BXAppCommonConfig)createFrom((Object)obj, false, false);
    }

    public static BXAppCommonConfig createFrom(BaseInterface obj, boolean confusion) {
        return (BXAppCommonConfig)createFrom((Object)obj, confusion, false);
    }


    public static BXAppCommonConfig createFrom(BaseInterface obj, boolean confusion, boolean cloneIt) {
        return (BXAppCommonConfig)createFrom((Object)obj, confusion, cloneIt);
    }
    /**
     * Returns null rather than an empty model when convertFrom rejects the input: null, a string
     * not starting with "{", or any other type such as an Integer.
     */
    public static BXAppCommonConfig createFrom(Object obj, boolean confusion, boolean cloneIt) {
        BXAppCommonConfig model = new BXAppCommonConfig();
        if ( model.convertFrom(obj, confusion, cloneIt) ) {
            return model;
        }
        return null;
    }
    
    /**
     * "{\"enableWebp\":true}" is parsed, but "[1]" or " {...}" with a leading space fails the
     * startsWith check, so the result is null.
     */
    public static BXAppCommonConfig createFrom(String json) {
        return (BXAppCommonConfig)createFrom((Object)json, false, false);
    }
    
    public static BXAppCommonConfig createFrom(String json, boolean confusion) {
        return (BXAppCommonConfig)createFrom((Object)json, confusion, false);
    }


    public static BXAppCommonConfig createFrom(String json, boolean confusion, boolean cloneIt) {
        return (BXAppCommonConfig)createFrom((Object)json, confusion, cloneIt);
    }

    /**
     * Reads from the source's RPC JSON. A null source, a missing key or a failed conversion all
     * give false.
     */
    public static boolean enablePedometerFrom(RpcConvertInterface serializable) {
        Boolean value = serializable == null ? null : getEnablePedometerObj(serializable._getRpcJSONObject());
        if ( value == null ) {
            return false;
        } else {
            return value;
        }
    }

    public static boolean enableWebpFrom(RpcConvertInterface serializable) {
        Boolean value = serializable == null ? null : getEnableWebpObj(serializable._getRpcJSONObject());
        if ( value == null ) {
            return false;
        } else {
            return value;
        }
    }

    public static boolean getEnablePedometer(JSONObject obj) {
        Boolean value = getEnablePedometerObj(obj);
        if ( value == null ) {
            return false;
        } else {
            return value;
        }
    }
    
    /**
     * Conversion errors are printed and swallowed, so callers see null both for an absent key and
     * for an unconvertible value. A null obj hands null to the converter.
     */
    public static Boolean getEnablePedometerObj(JSONObject obj) {
        Boolean ret = null;
        try {
            ret = (Boolean)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ENABLEPEDOMETER), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    public static boolean getEnableWebp(JSONObject obj) {
        Boolean value = getEnableWebpObj(obj);
        if ( value == null ) {
            return false;
        } else {
            return value;
        }
    }
    
    public static Boolean getEnableWebpObj(JSONObject obj) {
        Boolean ret = null;
        try {
            ret = (Boolean)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ENABLEWEBP), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * A null target is ignored silently; otherwise the boolean is stored under the raw key.
     */
    public static void setEnablePedometer(boolean enablePedometer, JSONObject obj) {
        if ( obj == null ) {
            return;
        }
        try {
            obj.put(FIELD_ENABLEPEDOMETER, enablePedometer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setEnableWebp(boolean enableWebp, JSONObject obj) {
        if ( obj == null ) {
            return;
        }
        try {
            obj.put(FIELD_ENABLEWEBP, enableWebp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Empties the cache but keeps the map object. It does nothing if the cache was never created.
     */
    protected  void _clearCache() {
        if ( mValueCache != null ) {
            mValueCache.clear();
        }
    }
    
    /**
     * Reports the keys of the field-to-confusion map, which are the two field names.
     */
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }


    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }


    @Override
    public JSONObject _getAsJsonObject(boolean confusion) {
        return (JSONObject)_getAsObject(false, confusion);
    }

    
    /**
     * With _getDefalutField returning null as defined here, this method returns null before
     * reading mObj; _getAsString behaves the same way.
     */
    @Override
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if ( field == null ) {
            return null;
        }
        Object value = _getField(field);
        Number result = null;
        try {
            result = (Number)ConvertUtils.jsonObjectToObject(value, Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    
    
    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }


    @Override
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }


    /**
     * If mObj is null, an empty JSONObject is created and stored first, so this call changes the
     * model, and the confusion flag is not applied on that path. Otherwise it returns mObj itself,
     * a clone of it, or the result of toConfusionObject.
     */
    @Override
    public Object _getAsObject(boolean confusion, boolean cloneIt) {
        Object obj = mObj;
        if ( obj == null ) {
            checkAndCreate();
            obj = mObj;
            if ( cloneIt ) {
                obj = mObj.clone();
            }
            return obj;
        }
        if ( !confusion ) {
            if ( cloneIt ) {
                obj = mObj.clone();
            }
            return obj;
        }
        return toConfusionObject(mObj, cloneIt);
    }

    
    @Override
    public String _getAsString() {
        String field = _getDefalutField();
        if ( field == null ) {
            return null;
        }
        Object value = _getField(field);
        String result = null;
        try {
            result = (String)ConvertUtils.jsonObjectToObject(value, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns null for unknown names; for the two fields it returns the same string.
     */
    public String _getConfusionName(String name) {
        checkAndInitial();
        String back = mFieldToConfusionMap.get(name);
        if ( back != null ) {
            return back;
        } else {
            return null;
        }
    }

    
    @Override
    public String _getDefalutField() {
        return null;
    }


    /**
     * Returns the raw JSON value, bypassing the cache and type conversion.
     */
    @Override
    public Object _getField(String fieldName) {
        if ( mObj == null ) {
            return null;
        }
        return mObj.get(fieldName);
    }


    @Override
    public Class<?> _getFieldType(String field) {
        if (field == null) 
            return null;
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    /**
     * Returns null when the cache was never created.
     */
    protected Object _getFromCache(String name) {
        if ( mValueCache == null ) {
            return null;
        }
        return mValueCache.get(name);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    /**
     * Gives a direct reference. Edits made through it skip the cache, mChanged and the observer.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String name) {
        checkAndInitial();
        String back = mConfusionToFieldMap.get(name);
        if ( back != null ) {
            return back;
        } else {
            return null;
        }
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }


    /**
     * Marks the model changed and drops the cached entry before writing, so the next typed getter
     * re-reads mObj. On a JSONException it returns false without notifying the observer, while
     * mChanged stays true.
     */
    @Override
    public boolean _setField(String fieldName, Object obj) {
        mChanged = true;
        checkAndCreate();
        _setToCache(fieldName, null);
        try {
            // A null value is put as null under the key rather than removing the key.
            mObj.put(fieldName, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        } 
        
        if ( mObserver != null ) {
            mObserver.onChanged(fieldName);
        }
        return true;
    }


    /**
     * Replaces the backing object without touching mChanged. The value cache is cleared, so the
     * getters read the new object.
     */
    public BXAppCommonConfig _setJSONObject(JSONObject json) {
        _clearCache();
        mObj = json;
        return this;
    }

    
    /**
     * Holds a single observer; setting a new one replaces the old.
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }


    /**
     * Passing null removes the entry. A null value never creates the map.
     */
    protected void _setToCache(String name, Object obj) {
        if ( mValueCache == null ) {
            if ( obj == null ) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if ( obj != null ) {
            mValueCache.put(name, obj);
        } else {
            mValueCache.remove(name);
        }
    }
    /**
     * The setters and merge call this so that writes on a freshly constructed model have an object
     * to go into.
     */
    protected void checkAndCreate() {
        if ( mObj == null ) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // Builds a new model over a clone of mObj with confusion off. The observer and cache are
        // not carried over, and mChanged starts false. If mObj is null, the copy also has a null
        // mObj.
        return new BXAppCommonConfig(mObj, false, true);
    }
    
    public BXAppCommonConfig cloneThis() {
        return (BXAppCommonConfig)clone();
    }
    /**
     * This is an identity mapping, since raw and confusion names are equal. It returns json itself
     * or its clone.
     */
    public JSONObject confusionToRawObject(JSONObject json, boolean cloneIt) {
        if ( json == null ) {
            return json;
        }
        if ( cloneIt ) {
            return (JSONObject)json.clone();
        }
        return json;
    }
    
    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }


    @Override
    public boolean convertFrom(Object obj, boolean confusion) {
        return convertFrom(obj, confusion, false);
    }


    /**
     * Each accepted input replaces mObj wholesale and clears the cache. Any other input returns
     * false and leaves mObj as it was.
     */
    @Override
    public boolean convertFrom(Object obj, boolean confusion, boolean cloneIt) {
        if ( obj == null ) {
            return false;
        }
        mChanged = false;
        if ( obj instanceof JSONObject ) {
            _clearCache();
            JSONObject json = (JSONObject)obj;
            if ( confusion ) {
                json = confusionToRawObject(json, cloneIt);
            } else if ( cloneIt ) {
                json = (JSONObject)json.clone();
            }
            mObj = json;
            return true;
        } else if ( obj instanceof BaseInterface ) {
            _clearCache();
            // Takes the other model's raw object, creating one inside that model if it was absent.
            // The reference is shared unless cloneIt is set.
            mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false, cloneIt);
            return true;
        } else if ( obj instanceof String ) {
            String json = (String)obj;
            // Only strings beginning with "{" are parsed. The cache is cleared before parsing, and
            // a parse exception from JSONObject.parseObject is not caught here.
            if ( json.startsWith("{") ) {
                _clearCache();
                JSONObject retJson = JSONObject.parseObject(json);
                if ( confusion ) {
                    retJson = confusionToRawObject(retJson, cloneIt);
                } else if ( cloneIt ) {
                    retJson = (JSONObject)retJson.clone();
                }
                mObj = retJson;
                return true;
            }
        }
        return false;
    }


    /**
     * A null model makes this instance convert from its own object. The source object is fetched
     * with confusion true and read back with confusion true.
     */
    @Override
    public boolean convertFromSuper(BaseInterface model) {
        if ( model == null ) {
            model = this;
        }
        return convertFrom(model._getAsObject(true), true);
    }


    @Override
    public boolean convertTo(BaseInterface model) {
        return convertTo(model, false);
    }


    /**
     * Returns false for a null target; otherwise the target's convertFrom reads this model's mObj.
     */
    @Override
    public boolean convertTo(BaseInterface model, boolean confusion) {
        if ( model == null ) {
            return false;
        }
        return model.convertFrom(mObj, false, confusion);
    }

    
    /**
     * Checks the cache first, then decodes. Only non-null results are cached. With mObj
     * {"enablePedometer":true}, the first call decodes true and caches it, and the second returns
     * the cached value. If the key is absent, each call decodes again and returns false.
     */
    public boolean getEnablePedometer() {
        if ( mObj == null ) {
            return false;
        }
        Boolean value = (Boolean)_getFromCache(FIELD_ENABLEPEDOMETER);
        if ( value != null ) {
            return value;
        }
        value = getEnablePedometerObj(mObj);
        _setToCache(FIELD_ENABLEPEDOMETER, value);
        if ( value == null ) {
            return false;
        } else {
            return value;
        }
    }

    /**
     * Uses the same cache-then-decode path as getEnablePedometer, keyed by enableWebp.
     */
    public boolean getEnableWebp() {
        if ( mObj == null ) {
            return false;
        }
        Boolean value = (Boolean)_getFromCache(FIELD_ENABLEWEBP);
        if ( value != null ) {
            return value;
        }
        value = getEnableWebpObj(mObj);
        _setToCache(FIELD_ENABLEWEBP, value);
        if ( value == null ) {
            return false;
        } else {
            return value;
        }
    }


    /**
     * 是否已发生变化
     */
    public boolean hasChanged() {
        // Stays unchanged by _setJSONObject, which swaps mObj without touching this flag.
        return mChanged;
    }


    /**
     * Copies keys one by one over mObj: matching keys are overwritten and the rest are kept. For
     * example, mObj {"enableWebp":false} merged with {"enablePedometer":true} ends with both keys.
     * The cache is cleared first, and the observer gets null because more than one field may
     * change.
     */
    public boolean merge(JSONObject json, boolean confusion) {
        if ( json == null ) {
            return false;
        }
        mChanged = true;
        try {
            _clearCache();
            if ( confusion ) {
                json = confusionToRawObject(json, false);
            }
            checkAndCreate();
            for ( String key : json.keySet() ) {
                Object value = json.get(key);
                mObj.put(key, value);
            }

            if ( mObserver != null ) {
                mObserver.onChanged(null);
            }

            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }


    @Override
    public boolean merge(BaseInterface model) {
        if ( model == null ) {
            return false;
        }
        // Uses the other model's object without cloning, so the merged values are shared
        // references.
        return merge((JSONObject)model._getAsObject(false), false);
    }


    /**
     * Writes the cache before the JSON so a getter finds the new value at once. The primitive is
     * boxed into a Boolean for the cache.
     */
    public void setEnablePedometer(boolean enablePedometer) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ENABLEPEDOMETER, enablePedometer);
        setEnablePedometer(enablePedometer, mObj);
        if ( mObserver != null ) {
            mObserver.onChanged(FIELD_ENABLEPEDOMETER);
        }
    }

    /**
     * Follows the same order as setEnablePedometer: flag, object creation, cache, JSON, then the
     * observer.
     */
    public void setEnableWebp(boolean enableWebp) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ENABLEWEBP, enableWebp);
        setEnableWebp(enableWebp, mObj);
        if ( mObserver != null ) {
            mObserver.onChanged(FIELD_ENABLEWEBP);
        }
    }


    /**
     * This is an identity mapping like confusionToRawObject, returning json itself or its clone.
     */
    public JSONObject toConfusionObject(JSONObject json, boolean cloneIt) {
        if ( json == null ) {
            return json;
        }
        if ( cloneIt ) {
            return (JSONObject)json.clone();
        }
        return json;
    }



    public String toJSONString() {
        return toString();
    }

    /**
     * Returns "{}" for a model that was never populated; otherwise it returns the JSONObject's own
     * string form.
     */
    @Override
    public String toString() {
        if ( mObj == null ) {
            return "{}";
        } else {
            return mObj.toString();
        }
    }
}
