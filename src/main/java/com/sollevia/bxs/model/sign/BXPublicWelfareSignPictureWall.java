/*
 * Wraps a fastjson JSONObject holding a "describe" string and two lists of
 * BXPublicWelfareSignPicture under "finishedPictureList" and "pendingPictureList". Static getters
 * and setters read and write those keys on any JSONObject. The instance methods run the same code
 * against the backing object mObj, with a per-instance cache of decoded values in front. Instance
 * setters write both the cache and mObj, set mChanged and notify an optional observer. convertFrom
 * and the createFrom factories load state from a JSONObject, another BaseInterface or a JSON
 * string, and clear the cache so values decoded from the old object are not returned. Static field
 * metadata is built lazily, once, under a class-level lock.
 */
package com.sollevia.bxs.model.sign;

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
 * mObj is the single store of field values; the cache only holds decoded copies of what mObj
 * contains, which is why every path that replaces or merges mObj clears it first.
 */
public class BXPublicWelfareSignPictureWall implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Set to true by every instance setter, by merge and by _setField. It is reset to false only
     * in convertFrom, and only after the null check, so a non-null input of an unsupported type
     * still clears the flag even though the conversion returns false.
     */
    protected boolean mChanged;

    /**
     * Stays null until checkAndCreate, convertFrom or _setJSONObject gives it a value; while it is
     * null the instance getters return null without touching the cache.
     */
    protected JSONObject mObj;

    /**
     * Receives the field name after each instance setter or _setField call, and null after a
     * merge.
     */
    protected RpcObjectObserver mObserver;

    public static final String FIELD_DESCRIBE = "describe";

    public static final String FIELD_FINISHEDPICTURELIST = "finishedPictureList";

    public static final String FIELD_PENDINGPICTURELIST = "pendingPictureList";


    private static final boolean mHasConfusionField = false;

    /**
     * Each name here equals its raw counterpart, so the two name maps are identities:
     * _getConfusionName("describe") and _getRawName("describe") both return "describe".
     */
    public static final String FIELD_DESCRIBE_CONFUSION = "describe";

    public static final String FIELD_FINISHEDPICTURELIST_CONFUSION = "finishedPictureList";

    public static final String FIELD_PENDINGPICTURELIST_CONFUSION = "pendingPictureList";

    /**
     * Maps a raw field name to its declared type; the list fields map to the raw List class, and
     * their element type is kept separately in mGenricFieldTypeMap.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;

    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    private static HashMap<String, String> mFieldToConfusionMap;

    private static HashMap<String, String> mConfusionToFieldMap;

    /**
     * Each reader of the static maps calls this first. The null test runs inside the lock, so a
     * second call returns without rebuilding. mFieldTypeMap serves as the done marker.
     */
    private static void checkAndInitial() {
        synchronized (BXPublicWelfareSignPictureWall.class) {
            if (mFieldTypeMap != null) return;
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put(FIELD_DESCRIBE, FIELD_DESCRIBE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_FINISHEDPICTURELIST, FIELD_FINISHEDPICTURELIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PENDINGPICTURELIST, FIELD_PENDINGPICTURELIST_CONFUSION);
            mConfusionToFieldMap.put(FIELD_DESCRIBE_CONFUSION, FIELD_DESCRIBE);
            mConfusionToFieldMap.put(FIELD_FINISHEDPICTURELIST_CONFUSION, FIELD_FINISHEDPICTURELIST);
            mConfusionToFieldMap.put(FIELD_PENDINGPICTURELIST_CONFUSION, FIELD_PENDINGPICTURELIST);
            mFieldTypeMap.put(FIELD_DESCRIBE, String.class);
            mFieldTypeMap.put(FIELD_FINISHEDPICTURELIST, List.class);
            mFieldTypeMap.put(FIELD_PENDINGPICTURELIST, List.class);
            // These one-element arrays are what the list getters pass to ConvertUtils as element
            // types, so each entry of the JSON array is decoded as a BXPublicWelfareSignPicture.
            mGenricFieldTypeMap.put(FIELD_FINISHEDPICTURELIST, new Class<?>[]{BXPublicWelfareSignPicture.class});
            mGenricFieldTypeMap.put(FIELD_PENDINGPICTURELIST, new Class<?>[]{BXPublicWelfareSignPicture.class});
        }
    }

    /**
     * Decoded values keyed by raw field name, allocated only when a non-null value is first
     * stored. ConcurrentHashMap does not accept null values, so a null is recorded by removing the
     * key.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    protected Object _getFromCache(String key) {
        if (mValueCache == null) return null;
        return mValueCache.get(key);
    }

    /**
     * Storing null on an instance with no cache yet does nothing, which avoids allocating a map
     * just to record an absent value.
     */
    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
            if (value == null) return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (value != null) {
            mValueCache.put(key, value);
        } else {
            mValueCache.remove(key);
        }
    }

    /**
     * Keeps the map allocated and only empties it.
     */
    protected void _clearCache() {
        if (mValueCache == null) return;
        mValueCache.clear();
    }

    /**
     * Leaves mObj null; the first setter, merge or _getAsObject call creates an empty JSONObject.
     */
    public BXPublicWelfareSignPictureWall() {

    }

    public BXPublicWelfareSignPictureWall(JSONObject obj, boolean isConfusion) {
        this(obj, isConfusion, false);
    }

    /**
     * With copy true the given object is cloned, so edits made through this instance do not reach
     * the caller's JSONObject; with copy false both share it. The boolean that convertFrom returns
     * is ignored, so a null obj gives an instance with mObj still null.
     */
    public BXPublicWelfareSignPictureWall(JSONObject obj, boolean isConfusion, boolean copy) {
        this();
        convertFrom(obj, isConfusion, copy);
    }

    public BXPublicWelfareSignPictureWall(BaseInterface cm) {
        this(cm, false, false);
    }

    public BXPublicWelfareSignPictureWall(BaseInterface cm, boolean isConfusion) {
        this(cm, isConfusion, false);
    }

    public BXPublicWelfareSignPictureWall(BaseInterface cm, boolean isConfusion, boolean copy) {
        this();
        convertFrom(cm, isConfusion, copy);
    }

    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * The result is a new instance built from a clone of mObj, with an empty cache and mChanged
     * false.
     */
    public BXPublicWelfareSignPictureWall cloneThis() {
        return (BXPublicWelfareSignPictureWall)clone();
    }

    @SuppressWarnings("unchecked")
    public static BXPublicWelfareSignPictureWall createFrom(JSONObject obj, boolean isConfusion) {
        return createFrom(obj, isConfusion, false);
    }

    @SuppressWarnings("unchecked")
    public static BXPublicWelfareSignPictureWall createFrom(JSONObject obj, boolean isConfusion, boolean copy) {
        return createFrom((Object)obj, isConfusion, copy);
    }

    @SuppressWarnings("unchecked")
    public static BXPublicWelfareSignPictureWall createFrom(BaseInterface cm) {
        return createFrom(cm, false, false);
    }

    @SuppressWarnings("unchecked")
    public static BXPublicWelfareSignPictureWall createFrom(BaseInterface cm, boolean isConfusion) {
        return createFrom(cm, isConfusion, false);
    }

    @SuppressWarnings("unchecked")
    public static BXPublicWelfareSignPictureWall createFrom(BaseInterface cm, boolean isConfusion, boolean copy) {
        return createFrom((Object)cm, isConfusion, copy);
    }


    /**
     * Returns null whenever convertFrom returns false: for null input, for a String that does not
     * start with "{" (for example "[1,2]" or " {}" with a leading space), or for any other type
     * such as an Integer.
     */
    public static BXPublicWelfareSignPictureWall createFrom(Object obj, boolean isConfusion, boolean copy) {
        BXPublicWelfareSignPictureWall ret = new BXPublicWelfareSignPictureWall();
        boolean rl = ret.convertFrom(obj, isConfusion, copy);
        if (!rl) return null;
        return ret;
    }

    @SuppressWarnings("unchecked")
    public static BXPublicWelfareSignPictureWall createFrom(String newJson) {
        return createFrom(newJson, false, false);
    }

    public static BXPublicWelfareSignPictureWall createFrom(String newJson, boolean isConfusion) {
        return createFrom(newJson, isConfusion, false);
    }

    public static BXPublicWelfareSignPictureWall createFrom(String newJson, boolean isConfusion, boolean copy) {
        return createFrom((Object)newJson, isConfusion, copy);
    }

    /**
     * Reads straight from the other object's raw JSON and bypasses its cache, so it reflects mObj
     * even when the cache holds a stale entry.
     */
    public static String describeFrom(RpcConvertInterface rpcObj) {
        String ret = (rpcObj == null ? null : getDescribeObj(rpcObj._getRpcJSONObject()));
        if (ret == null) return null;
        return ret;
    }

    public static List<BXPublicWelfareSignPicture> finishedPictureListFrom(RpcConvertInterface rpcObj) {
        List<BXPublicWelfareSignPicture> ret = (rpcObj == null ? null : getFinishedPictureListObj(rpcObj._getRpcJSONObject()));
        if (ret == null) return null;
        return ret;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    public static String getDescribe(JSONObject obj) {
        String ret = getDescribeObj(obj);
        if (ret == null) return null;
        return ret;
    }

    /**
     * Any conversion exception is printed and turned into null, so callers cannot tell a missing
     * key apart from a value that fails to convert.
     */
    public static String getDescribeObj(JSONObject obj) {
        try {
            return (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_DESCRIBE), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<BXPublicWelfareSignPicture> getFinishedPictureList(JSONObject obj) {
        List<BXPublicWelfareSignPicture> ret = getFinishedPictureListObj(obj);
        if (ret == null) return null;
        return ret;
    }

    @SuppressWarnings("unchecked")
    public static List<BXPublicWelfareSignPicture> getFinishedPictureListObj(JSONObject obj) {
        try {
            // Passes the raw List class together with the element-type array, so the result is a
            // list of decoded pictures rather than raw JSON entries.
            return (List<BXPublicWelfareSignPicture>)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_FINISHEDPICTURELIST), List.class, _getGenricFieldTypeStatic("finishedPictureList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<BXPublicWelfareSignPicture> getPendingPictureList(JSONObject obj) {
        List<BXPublicWelfareSignPicture> ret = getPendingPictureListObj(obj);
        if (ret == null) return null;
        return ret;
    }

    @SuppressWarnings("unchecked")
    public static List<BXPublicWelfareSignPicture> getPendingPictureListObj(JSONObject obj) {
        try {
            return (List<BXPublicWelfareSignPicture>)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_PENDINGPICTURELIST), List.class, _getGenricFieldTypeStatic("pendingPictureList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<BXPublicWelfareSignPicture> pendingPictureListFrom(RpcConvertInterface rpcObj) {
        List<BXPublicWelfareSignPicture> ret = (rpcObj == null ? null : getPendingPictureListObj(rpcObj._getRpcJSONObject()));
        if (ret == null) return null;
        return ret;
    }

    public static void setDescribe(String newValue, JSONObject obj) {
        if (obj == null) return;
        try {
            if (newValue == null) {
                obj.remove(FIELD_DESCRIBE);
            } else {
                obj.put(FIELD_DESCRIBE, newValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null list removes the key. Otherwise each element adds whatever its _getAsObject(false)
     * returns, and a null element becomes a null entry, so [a, null, b] yields a three-entry
     * array.
     */
    public static void setFinishedPictureList(List<BXPublicWelfareSignPicture> newValue, JSONObject obj) {
        if (obj == null) return;
        try {
            if (newValue == null) {
                obj.remove(FIELD_FINISHEDPICTURELIST);
            } else {
                JSONArray array = newValue == null ? null : new JSONArray();
                if (newValue != null) for (BXPublicWelfareSignPicture v : newValue) {
                    array.add(v == null ? null : v._getAsObject(false));
                }
                obj.put(FIELD_FINISHEDPICTURELIST, array);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPendingPictureList(List<BXPublicWelfareSignPicture> newValue, JSONObject obj) {
        if (obj == null) return;
        try {
            if (newValue == null) {
                obj.remove(FIELD_PENDINGPICTURELIST);
            } else {
                JSONArray array = newValue == null ? null : new JSONArray();
                if (newValue != null) for (BXPublicWelfareSignPicture v : newValue) {
                    array.add(v == null ? null : v._getAsObject(false));
                }
                obj.put(FIELD_PENDINGPICTURELIST, array);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public Object clone() {
        // Uses copy true, so the clone and this instance do not share the top-level JSONObject.
        return new BXPublicWelfareSignPictureWall(mObj, false, true);
    }

    /**
     * Because each raw name equals its confusion name, no keys are renamed here; the result is the
     * same object, or its clone when copy is true.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean copy) {
        if (obj == null) return obj;
        return copy ? (JSONObject)obj.clone() : obj;
    }

    @Override
    public Object _getAsObject(boolean confusion, boolean copy) {
        Object ret = mObj;
        if (ret == null) {
            checkAndCreate();
            return copy ? mObj.clone() : mObj;
        }
        if (!confusion) {
            return copy ? mObj.clone() : ret;
        }
        return toConfusionObject(mObj, copy);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isConfusion, boolean copy) {
        if (obj == null) return false;
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject jobj = (JSONObject)obj;
            if (isConfusion) {
                mObj = confusionToRawObject(jobj, copy);
            } else {
                mObj = copy ? (JSONObject)jobj.clone() : jobj;
            }
            return true;
        }
        if (obj instanceof BaseInterface) {
            _clearCache();
            mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false, copy);
            return true;
        }
        if (obj instanceof String) {
            String si = (String)obj;
            if (si.startsWith("{")) {
                _clearCache();
                JSONObject jobj = JSONObject.parseObject(si);
                if (isConfusion) {
                    mObj = confusionToRawObject(jobj, copy);
                } else {
                    mObj = copy ? (JSONObject)jobj.clone() : jobj;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface sType) {
        // With a null sType the instance reloads from itself: _getAsObject(true) returns mObj
        // uncopied, confusionToRawObject hands it straight back, and the net effect is an empty
        // cache and mChanged set to false.
        return convertFrom((sType == null ? this : sType)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface de) {
        return convertTo(de, false);
    }

    @Override
    public boolean convertTo(BaseInterface de, boolean copy) {
        if (de == null) return false;
        // Hands the target the raw mObj. With copy false, both objects then share one JSONObject,
        // and edits through either one show in the other.
        return de.convertFrom(mObj, false, copy);
    }

    /**
     * Reads the cache first. A null result is not cached, because _setToCache removes the key, so
     * a missing describe is decoded again on each call.
     */
    public String getDescribe() {
        if (mObj == null) return null;
        String ret = (String) _getFromCache("describe");
        if (ret != null) return ret;
        ret = getDescribeObj(mObj);
        _setToCache("describe", ret);
        if (ret == null) return null;
        return ret;
    }

    @SuppressWarnings("unchecked")
    public List<BXPublicWelfareSignPicture> getFinishedPictureList() {
        if (mObj == null) return null;
        // Later calls return this same cached list object until the cache is cleared or the field
        // is set.
        List<BXPublicWelfareSignPicture> ret = (List<BXPublicWelfareSignPicture>) _getFromCache("finishedPictureList");
        if (ret != null) return ret;
        ret = getFinishedPictureListObj(mObj);
        _setToCache("finishedPictureList", ret);
        if (ret == null) return null;
        return ret;
    }

    @SuppressWarnings("unchecked")
    public List<BXPublicWelfareSignPicture> getPendingPictureList() {
        if (mObj == null) return null;
        List<BXPublicWelfareSignPicture> ret = (List<BXPublicWelfareSignPicture>) _getFromCache("pendingPictureList");
        if (ret != null) return ret;
        ret = getPendingPictureListObj(mObj);
        _setToCache("pendingPictureList", ret);
        if (ret == null) return null;
        return ret;
    }

    /**
     * Unlike the setters, this neither sets mChanged nor notifies the observer, and it keeps jobj
     * itself rather than a copy.
     */
    public BXPublicWelfareSignPictureWall _setJSONObject(JSONObject jobj) {
        _clearCache();
        mObj = jobj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * Overwrites key by key and keeps keys that are absent from jobj. For example, {describe:"a",
     * pendingPictureList:[...]} merged with {describe:"b"} gives describe "b" and keeps the
     * pending list. mChanged is set before the loop runs, and it stays true even if a
     * JSONException makes the method return false.
     */
    public boolean merge(JSONObject jobj, boolean isConfusion) {
        if (jobj == null) return false;
        mChanged = true;
        try {
            _clearCache();
            if (isConfusion) jobj = confusionToRawObject(jobj, false);
            checkAndCreate();
            Set<String> keys = jobj.keySet();
            for (String k : keys) {
                mObj.put(k, jobj.get(k));
            }
            if (mObserver != null) mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    public JSONObject toConfusionObject(JSONObject obj, boolean copy) {
        if (obj == null) return obj;
        return copy ? (JSONObject)obj.clone() : obj;
    }

    /**
     * The cache is written before the JSON, and a null value removes both the cache entry and the
     * key; the static setter serializes the value into mObj.
     */
    public void setDescribe(String newValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache("describe", newValue);
        setDescribe(newValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged("describe");
        }
    }

    public void setFinishedPictureList(List<BXPublicWelfareSignPicture> newValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache("finishedPictureList", newValue);
        setFinishedPictureList(newValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged("finishedPictureList");
        }
    }

    public void setPendingPictureList(List<BXPublicWelfareSignPicture> newValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache("pendingPictureList", newValue);
        setPendingPictureList(newValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged("pendingPictureList");
        }
    }

    @Override
    public String toString() {
        // Returns "{}" for an empty instance without creating mObj, unlike _getAsObject.
        if (mObj == null) return "{}";
        return mObj.toString();
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * The cache entry is dropped rather than set, because param is stored in converted form; the
     * next typed getter decodes it again from mObj.
     */
    @Override
    public boolean _setField(String fieldName, Object param) {
        mChanged = true;
        checkAndCreate();
        _setToCache(fieldName, null);
        try {
            // A null value clears the field.
            mObj.put(fieldName, param == null ? null : ConvertUtils.objectToJSONObject(param, param.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(fieldName);
        }
        return true;
    }

    @Override
    public Object _getField(String fieldName) {
        // Returns the raw JSON value, for example a JSONArray for the list fields, without
        // decoding it or using the cache.
        if (mObj == null) return null;
        return mObj.get(fieldName);
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean copy) {
        return (JSONObject)_getAsObject(false, copy);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean confusion) {
       return _getAsObject(confusion, false);
    }


    /**
     * Returns null for a null name without initializing anything. "describe" also gives null,
     * since only the two list fields have element types registered.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * Returns the key set of the shared static map, which holds the three raw field names.
     */
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isConfusion) {
        return convertFrom(obj, isConfusion, false);
    }

    public String _getConfusionName(String fieldName) {
        checkAndInitial();
        String ret = mFieldToConfusionMap.get(fieldName);
        if (ret == null) return null;
        return ret;
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField as defined here returns null, so this method and _getAsString return
        // null before any conversion is tried.
        String field = _getDefalutField();
        if (field == null) return null;
        try {
            return (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null) return null;
        try {
            return (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) return null;
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    /**
     * Gives null for any name outside the three registered ones.
     */
    public String _getRawName(String confusionName) {
        checkAndInitial();
        String ret = mConfusionToFieldMap.get(confusionName);
        if (ret == null) return null;
        return ret;
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    @Override
    public boolean merge(BaseInterface cm) {
        if (cm == null) return false;
        return merge((JSONObject)cm._getAsObject(false), false);
    }
}
