/*
 * Wraps a JSON object for a live-video focus entry with four fields: host info, an isNeed flag,
 * needed points and room id. It converts that object to and from JSON objects, JSON strings and
 * other BaseInterface models. Static get/set helpers read or write one field of any JSONObject
 * through ConvertUtils, and they print conversion errors rather than throw them. Instance getters
 * check a lazily created value cache before decoding from mObj, then store the result. Instance
 * setters update the cache, write mObj through the static setters, mark the object changed and
 * notify the observer with the field name.
 */
package com.sollevia.bxs.model.videoLive;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Typed view over a fastjson JSONObject (mObj) with a per-instance cache of decoded field values
 * and an optional RpcObjectObserver. mObj stays null until a setter, merge or _getAsObject needs it.
 */
public class BXVideoLiveFocusInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
public static final String FIELD_HOSTINFO = "hostInfo";
/**
 * Each JSON key has a _CONFUSION twin holding the same string, so the name maps built in
 * checkAndInitial map every key to itself.
 */
public static final String FIELD_HOSTINFO_CONFUSION = "hostInfo";
public static final String FIELD_ISNEED = "isNeed";
public static final String FIELD_ISNEED_CONFUSION = "isNeed";
public static final String FIELD_NEEDPOINTS = "needPoints";
public static final String FIELD_NEEDPOINTS_CONFUSION = "needPoints";
public static final String FIELD_ROOMID = "roomId";
public static final String FIELD_ROOMID_CONFUSION = "roomId";

private static final boolean mHasConfusionField = false;
/**
 * Static tables shared by all instances; they stay null until checkAndInitial runs, so every
 * method that reads them calls it first.
 */
private static HashMap<String, String> mFieldToConfusionMap;
private static HashMap<String, String> mConfusionToFieldMap;
private static HashMap<String, Class<?>> mFieldTypeMap;
/**
 * Nothing is ever put into this map, so generic-type lookups return null for every field.
 */
private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

/**
 * Decoded field values keyed by field name; the map is created only when a non-null value is first
 * cached, and a missing entry stands for null.
 */
private ConcurrentHashMap<String, Object> mValueCache = null;

/**
 * Backing JSON; when convertFrom or _setJSONObject receives an object without cloning, this is the
 * caller's own instance, so edits show on both sides.
 */
protected JSONObject mObj;
protected RpcObjectObserver mObserver;
/**
 * Set by the setters, _setField and merge; only convertFrom resets it.
 */
protected boolean mChanged;

/**
 * Leaves mObj null; getters then return null or false and toString returns "{}".
 */
public BXVideoLiveFocusInfo() {
}

public BXVideoLiveFocusInfo(JSONObject obj, boolean isConfusion) {
    this(obj, isConfusion, false);
}

/**
 * Delegates to convertFrom; a null input leaves an empty instance rather than throwing.
 */
public BXVideoLiveFocusInfo(JSONObject obj, boolean isConfusion, boolean needClone) {
    this();
    convertFrom(obj, isConfusion, needClone);
}

public BXVideoLiveFocusInfo(BaseInterface model) {
    this(model, false, false);
}

public BXVideoLiveFocusInfo(BaseInterface model, boolean needClone) {
    this(model, needClone, false);
}

public BXVideoLiveFocusInfo(BaseInterface model, boolean needClone, boolean isConfusion) {
    this();
    convertFrom(model, needClone, isConfusion);
}

public static Class<?>[] _getGenricFieldTypeStatic(String field) {
    if (field == null) {
        return null;
    }
    
    checkAndInitial();
    
    return mGenricFieldTypeMap.get(field);
}

private static void checkAndInitial() {
    // Checking and filling under the class lock means concurrent first callers build the maps only
    // once. mFieldTypeMap serves as the marker because all four maps are created together.
    synchronized (BXVideoLiveFocusInfo.class) {
        if (mFieldTypeMap != null) {
            return;
        }
        
        mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
        mFieldTypeMap = new HashMap<String, Class<?>>();
        mFieldToConfusionMap = new HashMap<String, String>();
        mConfusionToFieldMap = new HashMap<String, String>();
        
        mFieldToConfusionMap.put(FIELD_HOSTINFO, FIELD_HOSTINFO_CONFUSION);
        mFieldToConfusionMap.put(FIELD_ISNEED, FIELD_ISNEED_CONFUSION);
        mFieldToConfusionMap.put(FIELD_NEEDPOINTS, FIELD_NEEDPOINTS_CONFUSION);
        mFieldToConfusionMap.put(FIELD_ROOMID, FIELD_ROOMID_CONFUSION);
    
        mConfusionToFieldMap.put(FIELD_HOSTINFO_CONFUSION, FIELD_HOSTINFO);
        mConfusionToFieldMap.put(FIELD_ISNEED_CONFUSION, FIELD_ISNEED);
        mConfusionToFieldMap.put(FIELD_NEEDPOINTS_CONFUSION, FIELD_NEEDPOINTS);
        mConfusionToFieldMap.put(FIELD_ROOMID_CONFUSION, FIELD_ROOMID);
        
        mFieldTypeMap.put(FIELD_HOSTINFO, BXVideoLiveHostInfo.class);
        // isNeed is the only primitive type here, matching getters that return false rather than
        // null for it.
        mFieldTypeMap.put(FIELD_ISNEED, boolean.class);
        mFieldTypeMap.put(FIELD_NEEDPOINTS, Long.class);
        mFieldTypeMap.put(FIELD_ROOMID, Long.class);
        
        return;
    }
}

public static BXVideoLiveFocusInfo createFrom(JSONObject obj, boolean isConfusion) {
    return createFrom(obj, isConfusion, false);
}

public static BXVideoLiveFocusInfo createFrom(JSONObject obj, boolean isConfusion, boolean needClone) {
    // Casting to Object routes the call to the general createFrom overload instead of back into
    // this one.
    return (BXVideoLiveFocusInfo) createFrom((Object) obj, isConfusion, needClone);
}

public static BXVideoLiveFocusInfo createFrom(BaseInterface model) {
    return createFrom(model, false, false);
}

public static BXVideoLiveFocusInfo createFrom(BaseInterface model, boolean needClone) {
    return createFrom(model, needClone, false);
}

public static BXVideoLiveFocusInfo createFrom(BaseInterface model, boolean needClone, boolean isConfusion) {
    return (BXVideoLiveFocusInfo) createFrom((Object) model, needClone, isConfusion);
}

/**
 * Returns null when convertFrom rejects the input: null, a String not starting with "{", or a type
 * that is neither JSONObject, BaseInterface nor String.
 */
public static BXVideoLiveFocusInfo createFrom(Object obj, boolean isConfusion, boolean needClone) {
    BXVideoLiveFocusInfo _instance = new BXVideoLiveFocusInfo();
    boolean success = _instance.convertFrom(obj, isConfusion, needClone);
    if (success) {
        return _instance;
    }
    return null;
}

public static BXVideoLiveFocusInfo createFrom(String json) {
    return createFrom(json, false, false);
}

public static BXVideoLiveFocusInfo createFrom(String json, boolean isConfusion) {
    return createFrom(json, isConfusion, false);
}

/**
 * The third argument reaches convertFrom as its needClone flag.
 */
public static BXVideoLiveFocusInfo createFrom(String json, boolean isConfusion, boolean merge) {
    return (BXVideoLiveFocusInfo) createFrom((Object) json, isConfusion, merge);
}

public static BXVideoLiveHostInfo getHostInfo(JSONObject jsonObj) {
    BXVideoLiveHostInfo value = getHostInfoObj(jsonObj);
    if (value != null) {
        return value;
    }
    
    return null;
}

/**
 * Passes the raw hostInfo value, or null for a null jsonObj, to ConvertUtils to build a
 * BXVideoLiveHostInfo; any exception is printed and yields null.
 */
public static BXVideoLiveHostInfo getHostInfoObj(JSONObject jsonObj) {
    BXVideoLiveHostInfo value = null;
    
    try {
        value = (BXVideoLiveHostInfo) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_HOSTINFO), BXVideoLiveHostInfo.class, null, 0, false);
    } catch (Exception e) {
        e.printStackTrace();
    }
    
    return value;
}

/**
 * A missing, null or unconvertible isNeed reads as false: {} gives false, and {"isNeed":true}
 * gives true.
 */
public static boolean getIsNeed(JSONObject jsonObj) {
    Boolean value = getIsNeedObj(jsonObj);
    if (value != null) {
        return value;
    }
    
    return false;
}

public static Boolean getIsNeedObj(JSONObject jsonObj) {
    Boolean value = null;
    
    try {
        value = (Boolean) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_ISNEED), Boolean.class, null, 0, false);
    } catch (Exception e) {
        e.printStackTrace();
    }
    
    return value;
}

/**
 * Unlike getIsNeed, the Long getters keep null for a missing key, so callers can tell an absent
 * value from zero.
 */
public static Long getNeedPoints(JSONObject jsonObj) {
    Long value = getNeedPointsObj(jsonObj);
    if (value != null) {
        return value;
    }
    
    return null;
}

public static Long getNeedPointsObj(JSONObject jsonObj) {
    Long value = null;
    
    try {
        value = (Long) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_NEEDPOINTS), Long.class, null, 0, false);
    } catch (Exception e) {
        e.printStackTrace();
    }
    
    return value;
}

public static Long getRoomId(JSONObject jsonObj) {
    Long value = getRoomIdObj(jsonObj);
    if (value != null) {
        return value;
    }
    
    return null;
}

public static Long getRoomIdObj(JSONObject jsonObj) {
    Long value = null;
    
    try {
        value = (Long) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_ROOMID), Long.class, null, 0, false);
    } catch (Exception e) {
        e.printStackTrace();
    }
    
    return value;
}

/**
 * Reads from the model's RPC JSON object, so any RpcConvertInterface works; a null model or a null
 * object yields null.
 */
public static BXVideoLiveHostInfo hostInfoFrom(RpcConvertInterface model) {
    BXVideoLiveHostInfo value = model == null ? null : getHostInfoObj(model._getRpcJSONObject());
    if (value != null) {
        return value;
    }
    
    return null;
}

public static boolean isNeedFrom(RpcConvertInterface model) {
    Boolean value = model == null ? null : getIsNeedObj(model._getRpcJSONObject());
    if (value != null) {
        return value;
    }
    
    return false;
}

public static Long needPointsFrom(RpcConvertInterface model) {
    Long value = model == null ? null : getNeedPointsObj(model._getRpcJSONObject());
    if (value != null) {
        return value;
    }
    
    return null;
}

public static Long roomIdFrom(RpcConvertInterface model) {
    Long value = model == null ? null : getRoomIdObj(model._getRpcJSONObject());
    if (value != null) {
        return value;
    }
    
    return null;
}

/**
 * A null jsonObj makes this a no-op. A null hostInfo removes the key instead of storing JSON null;
 * otherwise the nested model's own unconfused object is stored.
 */
public static void setHostInfo(BXVideoLiveHostInfo hostInfo, JSONObject jsonObj) {
    if (jsonObj == null) {
        return;
    }
    
    try {
        if (hostInfo == null) {
            jsonObj.remove(FIELD_HOSTINFO);
            return;
        }
    
        jsonObj.put(FIELD_HOSTINFO, hostInfo == null ? null : hostInfo._getAsObject(false));
    } catch (Exception e) {
        e.printStackTrace();
    }
}

/**
 * A primitive cannot be null, so the key is always written; this setter cannot remove it.
 */
public static void setIsNeed(boolean isNeed, JSONObject jsonObj) {
    if (jsonObj == null) {
        return;
    }
    
    try {
    
        jsonObj.put(FIELD_ISNEED, isNeed);
    } catch (Exception e) {
        e.printStackTrace();
    }
}

/**
 * A null needPoints removes the key, so a later read returns null; otherwise the value is stored
 * as a primitive long.
 */
public static void setNeedPoints(Long needPoints, JSONObject jsonObj) {
    if (jsonObj == null) {
        return;
    }
    
    try {
        if (needPoints == null) {
            jsonObj.remove(FIELD_NEEDPOINTS);
            return;
        }
    
        jsonObj.put(FIELD_NEEDPOINTS, needPoints == null ? null : needPoints.longValue());
    } catch (Exception e) {
        e.printStackTrace();
    }
}

public static void setRoomId(Long roomId, JSONObject jsonObj) {
    if (jsonObj == null) {
        return;
    }
    
    try {
        if (roomId == null) {
            jsonObj.remove(FIELD_ROOMID);
            return;
        }
    
        jsonObj.put(FIELD_ROOMID, roomId == null ? null : roomId.longValue());
    } catch (Exception e) {
        e.printStackTrace();
    }
}


/**
 * Called whenever mObj is replaced or bulk-edited, because stale cached values would otherwise
 * shadow the new JSON.
 */
protected void _clearCache() {
    if (mValueCache != null) {
        mValueCache.clear();
    }
}

@Override
public Set<String> _getAllFields() {
    checkAndInitial();
    
    // Returns the key set view of the shared static map, which holds the four field names.
    return mFieldToConfusionMap.keySet();
}

@Override
public JSONObject _getAsJsonObject() {
    return _getAsJsonObject(false);
}

@Override
public JSONObject _getAsJsonObject(boolean needClone) {
    return (JSONObject) _getAsObject(false, needClone);
}

@Override
public Number _getAsNumber() {
    // _getDefalutField returns null in this class, so this method returns null at this check.
    String defaultField = _getDefalutField();
    if (defaultField == null) {
        return null;
    }
    
    try {
        return ( Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
    } catch (Exception e) {
        e.printStackTrace();
    }
    
    return null;
}

@Override
public Object _getAsObject() {
    return _getAsObject(false, false);
}

@Override
public Object _getAsObject(boolean confusion) {
    return _getAsObject(confusion, false);
}

@Override
public Object _getAsObject(boolean confusion, boolean needClone) {
    // Asking for the object creates an empty mObj, so an untouched instance gains a backing object
    // on its first call; the confusion flag plays no part in this branch.
    if (mObj == null) {
        checkAndCreate();
        if (needClone) {
            return mObj.clone();
        }
        
        return mObj;
    }
    
    if (!confusion) {
        if (needClone) {
            return mObj.clone();
        }
        
        return mObj;
    }
    
    // toConfusionObject only clones or returns its input, so the confusion form has the same keys
    // as mObj.
    JSONObject obj = toConfusionObject(mObj, needClone);
    
    return obj;
}

@Override
public String _getAsString() {
    String defaultField = _getDefalutField();
    if (defaultField == null) {
        return null;
    }
    
    try {
        return (java.lang.String) ConvertUtils.jsonObjectToObject(_getField(defaultField), java.lang.String.class, null, 0, false);
    } catch (Exception e) {
        e.printStackTrace();
    }
    
    return null;
}

/**
 * Returns null for any name that is not one of the four fields.
 */
public String _getConfusionName(String name) {
    checkAndInitial();
    String temp = mFieldToConfusionMap.get(name);
    if (temp != null) {
        return temp;
    }
    
    return null;
}

@Override
public String _getDefalutField() {
    return null;
}

@Override
public Object _getField(String field) {
    // Reads mObj directly, bypassing the value cache, and returns the raw JSON value without
    // conversion.
    if (mObj == null) {
        return null;
    }
    
    return mObj.get(field);
}

@Override
public Class<?> _getFieldType(String field) {
    if (field == null) {
        return null;
    }
    
    checkAndInitial();
    
    return mFieldTypeMap.get(field);
}

protected Object _getFromCache(String key) {
    if (mValueCache == null) {
        return null;
    }
    
    return mValueCache.get(key);
}

@Override
public Class<?>[] _getGenricFieldType(String field) {
    return _getGenricFieldTypeStatic(field);
}

public JSONObject _getRawJSONObject() {
    return mObj;
}

public String _getRawName(String confusion) {
    checkAndInitial();
    String temp = mConfusionToFieldMap.get(confusion);
    if (temp != null) {
        return temp;
    }
    
    return null;
}

@Override
public JSONObject _getRpcJSONObject() {
    return mObj;
}

@Override
public boolean _setField(String key, Object value) {
    // mChanged and the cache are updated before the put, so a conversion that throws still leaves
    // the object marked changed. The cache entry is removed, not filled, so the next getter
    // decodes the converted value from mObj again.
    mChanged = true;
    checkAndCreate();
    _setToCache(key, null);
    
    try {
        mObj.put(key, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
    } catch (JSONException e) {
        e.printStackTrace();
        return false;
    }
    
    RpcObjectObserver observer = this.mObserver;
    if (observer != null) {
        observer.onChanged(key);
    }
    
    return true;
}

/**
 * Unlike convertFrom, this leaves mChanged untouched. The value cache is cleared, so the
 * getters read the new object.
 */
public BXVideoLiveFocusInfo _setJSONObject(JSONObject jObj) {
    _clearCache();
    this.mObj = jObj;
    return this;
}

public void _setObjectObserver(RpcObjectObserver observer) {
    this.mObserver = observer;
}

/**
 * ConcurrentHashMap rejects null values, so here a null value means removing the entry, and the
 * map is never created just to store one.
 */
protected void _setToCache(String key, Object value) {
    if (mValueCache == null) {
        if (value == null) {
            return;
        }
        
        mValueCache = new ConcurrentHashMap<String, Object>();
    }
    
    if (value != null) {
        mValueCache.put(key, value);
    } else {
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
    // Copies through convertFrom with needClone true, so the new instance gets its own top-level
    // JSONObject; the value cache and observer are not carried over, and mChanged starts false.
    BXVideoLiveFocusInfo _instance = new BXVideoLiveFocusInfo(mObj, false, true);
    
    return _instance;
}

public BXVideoLiveFocusInfo cloneThis() {
    return (BXVideoLiveFocusInfo) clone();
}

/**
 * Raw and confusion key names are identical, so this conversion amounts to an optional clone.
 */
public JSONObject confusionToRawObject(JSONObject confusionObj, boolean clone) {
    if (confusionObj == null) {
        return confusionObj;
    }
    
    if (clone) {
        return (JSONObject) confusionObj.clone();
    }
    
    return confusionObj;
}

@Override
public boolean convertFrom(Object obj) {
    return convertFrom(obj, false, false);
}

@Override
public boolean convertFrom(Object obj, boolean isConfusion) {
    return convertFrom(obj, isConfusion, false);
}

@Override
public boolean convertFrom(Object obj, boolean isConfusion, boolean needClone) {
    if (obj == null) {
        return false;
    }
    
    // Reset before the type checks, so a non-null input that is then rejected still clears the
    // flag.
    mChanged = false;
    
    if (obj instanceof JSONObject) {
        _clearCache();
        JSONObject jObj = (JSONObject) obj;
        if (isConfusion) {
            mObj = confusionToRawObject(jObj, needClone);
        } else {
            if (needClone) {
                mObj = (JSONObject) jObj.clone();
            } else {
                mObj = jObj;
            }
        }
        return true;
    } else if (obj instanceof BaseInterface) {
        _clearCache();
        BaseInterface model = (BaseInterface) obj;
        // Takes the other model's unconfused object, cloned only when needClone is set.
        mObj = (JSONObject) model._getAsObject(false, needClone);
    
        return true;
    } else if (obj instanceof String) {
        String temp = (String) obj;
        // Only text starting with "{" is parsed; leading whitespace or a JSON array returns false
        // and leaves mObj and the cache untouched.
        if (temp.startsWith("{")) {
            _clearCache();
            // Malformed text after the brace makes fastjson throw, and nothing here catches it.
            JSONObject jObj = JSONObject.parseObject(temp);
            if (isConfusion) {
                mObj = confusionToRawObject(jObj, needClone);
            } else {
                if (needClone) {
                    mObj = (JSONObject) jObj.clone();
                } else {
                    mObj = jObj;
                }
            }
            return true;
        }
    }
    
    return false;
}

@Override
public boolean convertFromSuper(BaseInterface model) {
    // A null model means converting from this instance's own confusion form.
    if (model == null) {
        model = this;
    }
    
    Object superObj = model._getAsObject(true);
    
    return convertFrom(superObj, true);
}

@Override
public boolean convertTo(BaseInterface obj) {
    return convertTo(obj, false);
}

@Override
public boolean convertTo(BaseInterface obj, boolean needClone) {
    if (obj == null) {
        return false;
    }
    
    // Passes mObj unconfused; with needClone false, both models then share one JSONObject.
    return obj.convertFrom(mObj, false, needClone);
}

public BXVideoLiveHostInfo getHostInfo() {
    if (mObj == null) {
        return null;
    }
    
    // A cache hit skips ConvertUtils. On a miss the value is decoded from mObj and stored, but a
    // null result stores nothing, so the next call decodes again.
    BXVideoLiveHostInfo value = (BXVideoLiveHostInfo) _getFromCache(FIELD_HOSTINFO);
    if (value != null) {
        return value;
    }
    
    value = getHostInfoObj(mObj);
    
    _setToCache(FIELD_HOSTINFO, value);
    
    if (value != null) {
        return value;
    }
    
    return null;
}

public boolean getIsNeed() {
    if (mObj == null) {
        return false;
    }
    
    // setIsNeed(false) caches a non-null Boolean, so a cached false is returned here without
    // decoding.
    Boolean value = (Boolean) _getFromCache(FIELD_ISNEED);
    if (value != null) {
        return value;
    }
    
    value = getIsNeedObj(mObj);
    
    _setToCache(FIELD_ISNEED, value);
    
    if (value != null) {
        return value;
    }
    
    return false;
}

public Long getNeedPoints() {
    if (mObj == null) {
        return null;
    }
    
    Long value = (Long) _getFromCache(FIELD_NEEDPOINTS);
    if (value != null) {
        return value;
    }
    
    value = getNeedPointsObj(mObj);
    
    _setToCache(FIELD_NEEDPOINTS, value);
    
    if (value != null) {
        return value;
    }
    
    return null;
}

public Long getRoomId() {
    if (mObj == null) {
        return null;
    }
    
    Long value = (Long) _getFromCache(FIELD_ROOMID);
    if (value != null) {
        return value;
    }
    
    value = getRoomIdObj(mObj);
    
    _setToCache(FIELD_ROOMID, value);
    
    if (value != null) {
        return value;
    }
    
    return null;
}

public boolean hasChanged() {
    return mChanged;
}

public boolean merge(JSONObject obj, boolean isConfusion) {
    if (obj == null) {
        return false;
    }
    
    // Marked changed up front, so a merge that fails with JSONException still reports hasChanged
    // as true.
    mChanged = true;
    
    try {
        _clearCache();
        if (isConfusion) {
            obj = confusionToRawObject(obj, false);
        }
        
        checkAndCreate();
        // Copies each top-level key, overwriting any existing one; nested objects are inserted by
        // reference, not merged. For example, {roomId:1,isNeed:true} merged with {roomId:2}
        // becomes {roomId:2,isNeed:true}.
        for (String key : obj.keySet()) {
            mObj.put(key, obj.get(key));
        }
        
        RpcObjectObserver observer = this.mObserver;
        if (observer != null) {
            // Passes null instead of a field name, since any number of keys may have changed.
            observer.onChanged(null);
        }
    } catch (JSONException e) {
        e.printStackTrace();
        return false;
    }
    
    return true;
}

@Override
public boolean merge(BaseInterface model) {
    if (model == null) {
        return false;
    }
    
    // Uses the other model's unconfused object; its values go into mObj without copying.
    JSONObject obj = (JSONObject) model._getAsObject(false);
    return merge(obj, false);
}

public void setHostInfo(BXVideoLiveHostInfo hostInfo) {
    mChanged = true;
    checkAndCreate();
    // The cache holds the new value before mObj is written, and the observer fires only after both
    // are updated.
    _setToCache(FIELD_HOSTINFO, hostInfo);
    setHostInfo(hostInfo, mObj);
    RpcObjectObserver observer = this.mObserver;
    if (observer != null) {
        observer.onChanged(FIELD_HOSTINFO);
    }
}

public void setIsNeed(boolean isNeed) {
    mChanged = true;
    checkAndCreate();
    // Autoboxed, so false is cached as a non-null Boolean.
    _setToCache(FIELD_ISNEED, isNeed);
    setIsNeed(isNeed, mObj);
    RpcObjectObserver observer = this.mObserver;
    if (observer != null) {
        observer.onChanged(FIELD_ISNEED);
    }
}

public void setNeedPoints(Long needPoints) {
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_NEEDPOINTS, needPoints);
    // A null needPoints clears both the cache entry and the JSON key.
    setNeedPoints(needPoints, mObj);
    RpcObjectObserver observer = this.mObserver;
    if (observer != null) {
        observer.onChanged(FIELD_NEEDPOINTS);
    }
}

public void setRoomId(Long roomId) {
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_ROOMID, roomId);
    setRoomId(roomId, mObj);
    RpcObjectObserver observer = this.mObserver;
    if (observer != null) {
        observer.onChanged(FIELD_ROOMID);
    }
}

public JSONObject toConfusionObject(JSONObject jsonObject, boolean needClone) {
    if (jsonObject == null) {
        return jsonObject;
    }
    
    if (needClone) {
        return (JSONObject) jsonObject.clone();
    }
    
    return jsonObject;
}

public String toJSONString() {
    return toString();
}

@Override
public String toString() {
    // An instance with no backing object prints as an empty JSON object, which matches what
    // _getAsObject would create.
    if (mObj == null) {
        return "{}";
    }
    
    return mObj.toString();
}

}
