/*
 * Wraps a fastjson JSONObject holding a boolean "limit" flag and a string "message", so the RPC
 * layer can build it from a JSONObject, a JSON string or another BaseInterface and then read or
 * write each field through typed accessors. The data lives in mObj, and typed reads are memoized
 * in mValueCache. Every path that replaces or edits mObj clears or updates that cache, so later
 * reads see the new data. Setters and merges set mChanged and notify an optional
 * RpcObjectObserver, while convertFrom resets mChanged. Static lookup tables describing the two
 * fields are built once, on first use, and shared by all instances.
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

public class BXSalesUserRiskMonitorLimit implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    public static final String FIELD_LIMIT = "limit";
    public static final String FIELD_MESSAGE = "message";

    /**
     * These carry the same strings as the raw field names, so the name tables built below map each
     * field to itself.
     */
    public static final String FIELD_LIMIT_CONFUSION = "limit";
    public static final String FIELD_MESSAGE_CONFUSION = "message";


    /**
     * Backing JSON for both fields. It is null until a conversion, setter or merge supplies or
     * creates one, and it may be the same instance as the source object's when no copy was
     * requested.
     */
    protected JSONObject mObj;
    /**
     * Memo of converted field values keyed by field name. It is created only when a non-null value
     * is first stored, because ConcurrentHashMap cannot hold null values.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Filled by checkAndInitial. No generic types are ever put into this table, so every lookup in
     * it returns null.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    private static HashMap<String, String> mFieldToConfusionMap = null;
    private static HashMap<String, String> mConfusionToFieldMap = null;

    private static final boolean mHasConfusionField = false;
    /**
     * True after any setter, _setField or merge, and reset to false by convertFrom; read through
     * hasChanged.
     */
    protected boolean mChanged;
    protected RpcObjectObserver mObserver;

    /**
     * A null field returns null without building the tables; any other name is looked up after
     * they are built.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }


    // Lazily builds the field name and field type lookup tables.
    private static synchronized void checkAndInitial() {
        // mFieldTypeMap serves as the built flag. Every reader calls this synchronized method
        // first, so no caller reads the maps before they are filled.
        if (mFieldTypeMap != null) {
            return;
        }
        mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
        mFieldTypeMap = new HashMap<String, Class<?>>();
        mFieldToConfusionMap = new HashMap<String, String>();
        mConfusionToFieldMap = new HashMap<String, String>();
        
        mFieldToConfusionMap.put(FIELD_LIMIT, FIELD_LIMIT_CONFUSION);
        mFieldToConfusionMap.put(FIELD_MESSAGE, FIELD_MESSAGE_CONFUSION);
        
        mConfusionToFieldMap.put(FIELD_LIMIT, FIELD_LIMIT);
        mConfusionToFieldMap.put(FIELD_MESSAGE, FIELD_MESSAGE);
        
        mFieldTypeMap.put(FIELD_LIMIT, boolean.class);
        mFieldTypeMap.put(FIELD_MESSAGE, String.class);
    }


    public BXSalesUserRiskMonitorLimit() {
    }

    public BXSalesUserRiskMonitorLimit(JSONObject _obj, boolean _hasSuper) {
        this(_obj, _hasSuper, false);
    }

    /**
     * The result of convertFrom is ignored here, so unsupported input leaves an instance whose
     * mObj is still null.
     */
    public BXSalesUserRiskMonitorLimit(JSONObject _obj, boolean _hasSuper, boolean isDup) {
        this();
        convertFrom(_obj, _hasSuper, isDup);
    }

    public BXSalesUserRiskMonitorLimit(BaseInterface _obj) {
        this(_obj, false, false);
    }

    public BXSalesUserRiskMonitorLimit(BaseInterface _obj, boolean _hasSuper) {
        this(_obj, _hasSuper, false);
    }

    public BXSalesUserRiskMonitorLimit(BaseInterface _obj, boolean _hasSuper, boolean isDup) {
        this();
        convertFrom(_obj, _hasSuper, isDup);
    }

    public static BXSalesUserRiskMonitorLimit createFrom(JSONObject _obj, boolean _hasSuper) {
        return createFrom((Object) _obj, _hasSuper, false);
    }

    public static BXSalesUserRiskMonitorLimit createFrom(JSONObject _obj, boolean _hasSuper, boolean isDup) {
        return createFrom((Object) _obj, _hasSuper, isDup);
    }

    public static BXSalesUserRiskMonitorLimit createFrom(BaseInterface _obj) {
        return createFrom((Object) _obj, false, false);
    }

    public static BXSalesUserRiskMonitorLimit createFrom(BaseInterface _obj, boolean _hasSuper) {
        return createFrom((Object) _obj, _hasSuper, false);
    }

    public static BXSalesUserRiskMonitorLimit createFrom(BaseInterface _obj, boolean _hasSuper, boolean isDup) {
        return createFrom((Object) _obj, _hasSuper, isDup);
    }

    /**
     * Returns null whenever convertFrom fails: null input, an unsupported type, or a string that
     * does not start with "{".
     */
    public static BXSalesUserRiskMonitorLimit createFrom(Object _obj, boolean _hasSuper, boolean isDup) {
        BXSalesUserRiskMonitorLimit obj = new BXSalesUserRiskMonitorLimit();
        if (obj.convertFrom(_obj, _hasSuper, isDup)) {
            return obj;
        }
        return null;
    }

    public static BXSalesUserRiskMonitorLimit createFrom(String _obj) {
        return createFrom((Object) _obj, false, false);
    }

    public static BXSalesUserRiskMonitorLimit createFrom(String _obj, boolean _hasSuper) {
        return createFrom((Object) _obj, _hasSuper, false);
    }

    public static BXSalesUserRiskMonitorLimit createFrom(String _obj, boolean _hasSuper, boolean isDup) {
        return createFrom((Object) _obj, _hasSuper, isDup);
    }



    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }


    /**
     * No default field is defined, so _getAsNumber and _getAsString return null before any
     * conversion runs.
     */
    @Override
    public String _getDefalutField () {
        return null;
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean hasSuper) {
        return (JSONObject) _getAsObject(false, hasSuper);
    }


    @Override
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if (field == null) return null;
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean hasSuper) {
        return _getAsObject(hasSuper, false);
    }

    @Override
    public Object _getAsObject(boolean hasSuper, boolean isDup) {
        // With no data yet, an empty JSONObject is created and kept, so this call leaves mObj
        // non-null for all later calls.
        if (mObj == null) {
            checkAndCreate();
            return isDup ? mObj.clone() : mObj;
        }
        if (!hasSuper) {
            return isDup ? mObj.clone() : mObj;
        }
        // toConfusionObject only passes the object through or clones it, so hasSuper changes
        // nothing here except the copy made when isDup is set.
        return toConfusionObject(mObj, isDup);
    }

    @Override
    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null) return null;
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unknown names give null; only "limit" and "message" are registered.
     */
    public String _getConfusionName(String rawName) {
        checkAndInitial();
        String ret = mFieldToConfusionMap.get(rawName);
        if (ret != null) return ret;
        return null;
    }

    @Override
    public Object _getField(String key) {
        if (mObj == null) return null;
        return mObj.get(key);
    }

    @Override
    public Class<?> _getFieldType(String key) {
        if (key == null) return null;
        checkAndInitial();
        return mFieldTypeMap.get(key);
    }

    protected Object _getFromCache(String key) {
        if (mValueCache == null) return null;
        return mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String fieldName) {
        checkAndInitial();
        String ret = mConfusionToFieldMap.get(fieldName);
        if (ret != null) return ret;
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public boolean _setField(String key, Object object) {
        mChanged = true;
        checkAndCreate();
        // The cached value for this key is dropped before the write, so the next typed getter
        // converts the new JSON value instead of returning the old one.
        _setToCache(key, null);
        try {
            // A null value clears the field.
            mObj.put(key, object == null ? null : ConvertUtils.objectToJSONObject(object, object.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        // The observer is told only after a successful write; a JSONException returns false with
        // no notification.
        if (mObserver != null) {
            mObserver.onChanged(key);
        }
        return true;
    }

    public BXSalesUserRiskMonitorLimit _setJSONObject(JSONObject obj2) {
        // The cache must be cleared because cached values describe the old object. The given
        // object is stored as-is, so the caller's later edits show through the getters.
        _clearCache();
        mObj = obj2;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    protected void _setToCache(String key, Object value) {
        // Storing null never creates the map; with a map present it removes the key. For example,
        // setMessage(null) on a fresh instance leaves mValueCache null.
        if (mValueCache == null) {
            if (value == null) return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if(value != null) {
            mValueCache.put(key, value);
        }else {
            mValueCache.remove(key);
        }
    }



    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // Passing isDup as true makes convertFrom store mObj.clone(), so the copy does not share
        // the top-level map. The cache and observer are not carried over. A null mObj fails the
        // conversion and yields an empty instance.
        return new BXSalesUserRiskMonitorLimit(mObj, false, true);
    }

    public BXSalesUserRiskMonitorLimit cloneThis() {
        return (BXSalesUserRiskMonitorLimit) clone();
    }


    public JSONObject confusionToRawObject(JSONObject _obj, boolean isDup) {
        if (_obj == null) return _obj;
        return (isDup ? (JSONObject) _obj.clone() : _obj);
    }

    @Override
    public boolean convertFrom(Object _obj) {
        return convertFrom(_obj, false, false);
    }

    @Override
    public boolean convertFrom(Object _obj, boolean hasSuper) {
        return convertFrom(_obj, hasSuper, false);
    }

    @Override
    public boolean convertFrom(Object _obj, boolean hasSuper, boolean isDup) {
        // A null input returns before mChanged is reset, so the previous flag survives. Other
        // unsupported types still reset the flag before returning false.
        if (_obj == null) return false;
        mChanged = false;
        if (_obj instanceof JSONObject) {
            _clearCache();
            JSONObject obj = (JSONObject) _obj;
            if (hasSuper) {
                // confusionToRawObject keeps the same names and copies only when isDup is set,
                // matching the non-hasSuper branch.
                obj = confusionToRawObject(obj, isDup);
            } else {
                if (isDup) {
                    obj = (JSONObject) obj.clone();
                }
            }
            mObj = (JSONObject) obj;
            return true;
        }
        if (_obj instanceof BaseInterface) {
            _clearCache();
            // Without isDup, both objects now hold the same JSONObject, so edits made through
            // either one change the other.
            mObj = (JSONObject) ((BaseInterface) _obj)._getAsObject(false, isDup);
            return true;
        }
        if (_obj instanceof String) {
            String jsonStr = (String) _obj;
            // Only text whose first character is "{" is parsed. Text with leading whitespace, or a
            // JSON array, falls through to false and mObj is kept.
            if (jsonStr.startsWith("{")) {
                _clearCache();
                JSONObject obj = JSONObject.parseObject(jsonStr);
                if (hasSuper) {
                    obj = confusionToRawObject(obj, isDup);
                } else {
                    if (isDup) {
                        obj = (JSONObject) obj.clone();
                    }
                }
                mObj = (JSONObject) obj;
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean convertFromSuper(BaseInterface _super) {
        // With a null argument the instance converts from its own data. _getAsObject(true) creates
        // an empty mObj first if there is none.
        if (_super == null) {
            _super = this;
        }
        return convertFrom(_super._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface _obj) {
        return convertTo(_obj, false);
    }

    @Override
    public boolean convertTo(BaseInterface _obj, boolean hasSuper) {
        if (_obj == null) return false;
        // A null target returns false; otherwise the result is whatever the target's convertFrom
        // reports for this instance's JSON.
        return _obj.convertFrom(mObj, false, hasSuper);
    }

    public boolean getLimit() {
        // Trace for mObj {"limit":true}: the cache misses, getLimitObj gives TRUE, TRUE is cached,
        // and true is returned. If the key is absent, null reaches _setToCache, which removes the
        // entry, and false is returned.
        if (mObj == null) return false;
        Boolean ret = (Boolean) _getFromCache(FIELD_LIMIT);
        if (ret != null) return ret;
        ret = getLimitObj(mObj);
        _setToCache(FIELD_LIMIT, ret);
        if (ret != null) return ret;
        return false;
    }


    public static boolean getLimit(JSONObject mJsonObject) {
        Boolean ret = getLimitObj(mJsonObject);
        if (ret != null) return ret;
        return false;
    }

    /**
     * A conversion exception is printed and yields null. The boolean getters and limitFrom turn
     * that null into false.
     */
    public static Boolean getLimitObj(JSONObject mJsonObject) {
        Boolean ret = null;
        try {
            ret = (Boolean) ConvertUtils.jsonObjectToObject(mJsonObject == null ? null : mJsonObject.get(FIELD_LIMIT), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    /**
     * Reads the flag from any RPC object's JSON without wrapping it. A null object, or a missing
     * or unconvertible value, gives false.
     */
    public static boolean limitFrom(RpcConvertInterface rpcObject) {
        Boolean ret = rpcObject == null ? null : getLimitObj(rpcObject._getRpcJSONObject());
        if (ret != null) return ret;
        return false;
    }
    public String getMessage() {
        // Same caching path as getLimit, except that an absent or unconvertible message stays
        // null.
        if (mObj == null) return null;
        String ret = (String) _getFromCache(FIELD_MESSAGE);
        if (ret != null) return ret;
        ret = getMessageObj(mObj);
        _setToCache(FIELD_MESSAGE, ret);
        if (ret != null) return ret;
        return null;
    }


    public static String getMessage(JSONObject mJsonObject) {
        String ret = getMessageObj(mJsonObject);
        if (ret != null) return ret;
        return null;
    }

    public static String getMessageObj(JSONObject mJsonObject) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(mJsonObject == null ? null : mJsonObject.get(FIELD_MESSAGE), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    /**
     * A null rpcObject gives null instead of throwing.
     */
    public static String messageFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getMessageObj(rpcObject._getRpcJSONObject());
        if (ret != null) return ret;
        return null;
    }



    public boolean hasChanged() {
        return mChanged;
    }


    /**
     * Copies only top-level keys, overwriting existing ones. Example: mObj {"limit":false} merged
     * with {"limit":true,"message":"x"} becomes {"limit":true,"message":"x"}. Values are put by
     * reference, not copied.
     */
    public boolean merge(JSONObject obj, boolean hasSuper) {
        if (obj == null) return false;
        mChanged = true;
        try {
            // The whole cache is cleared because any field may be overwritten by the loop below.
            _clearCache();
            if (hasSuper) {
                obj = confusionToRawObject(obj, false);
            }
            checkAndCreate();
            for (String key : obj.keySet()) {
                mObj.put(key, obj.get(key));
            }
            if (mObserver != null) {
                // Null is passed instead of a field name because several keys may have changed.
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(BaseInterface _obj) {
        if (_obj == null) return false;
        // The other object's JSON is taken without a copy, so nested values end up shared by
        // reference.
        return merge((JSONObject) _obj._getAsObject(false), false);
    }

    public void setLimit(boolean newValue) {
        mChanged = true;
        checkAndCreate();
        // The boolean is boxed into the cache before the JSON write, so getLimit returns newValue
        // without converting again.
        _setToCache(FIELD_LIMIT, newValue);
        setLimit(newValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_LIMIT);
        }
    }


    public static void setLimit(boolean newValue, JSONObject obj) {
        // A null target is ignored; put errors are printed rather than thrown.
        if (obj == null) return;
        try {
            obj.put(FIELD_LIMIT, newValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void setMessage(String newValue) {
        mChanged = true;
        checkAndCreate();
        // A null message removes the cache entry, and the static setter removes the JSON key, so
        // getMessage then returns null.
        _setToCache(FIELD_MESSAGE, newValue);
        setMessage(newValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_MESSAGE);
        }
    }


    public static void setMessage(String newValue, JSONObject obj) {
        if (obj == null) return;
        try {
            if (newValue == null) {
                // Removing the key keeps "message" out of the serialized JSON instead of writing
                // an explicit null.
                obj.remove(FIELD_MESSAGE);
            } else {
                obj.put(FIELD_MESSAGE, newValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public JSONObject toConfusionObject(JSONObject _obj, boolean isDup) {
        // Like confusionToRawObject, this either returns the same object or a clone, with field
        // names unchanged.
        if (_obj == null) return _obj;
        return (isDup ? (JSONObject) _obj.clone() : _obj);
    }
    
    
    public String toJSONString() {
        return toString();
    }
    
    @Override
    public String toString() {
        // An empty instance prints "{}" without creating mObj; otherwise fastjson's toString gives
        // the JSON text.
        if (mObj == null) return "{}";
        return mObj.toString();
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // Returns the key view of the shared static map, so it lists "limit" and "message" for
        // every instance.
        return mFieldToConfusionMap.keySet();
    }


}
