/*
 * Wraps a JSONObject that holds a boolean under "isFinal" and a list of BXSignRankInfo under
 * "rankInfoList", and gives typed reads and writes over it. Every way into an instance (the
 * constructors, createFrom, convertFrom, merge and _setJSONObject) ends by setting or filling
 * mObj. Instance getters convert values out of mObj through ConvertUtils and keep the result in a
 * per-instance cache. Setters write mObj, refresh the cache entry and notify the observer. The
 * static tables of field names and types are built once, lazily, under a class lock, and static
 * helpers do the same reads and writes on any JSONObject.
 */
package com.sollevia.bxs.model.sign;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXSignRankPage implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Each raw name and its confusion name are the same string, so mapping between the two forms
     * always gives back the same key.
     */
    public static final String FIELD_ISFINAL = "isFinal";
    public static final String FIELD_ISFINAL_CONFUSION = "isFinal";
    public static final String FIELD_RANKINFOLIST = "rankInfoList";
    public static final String FIELD_RANKINFOLIST_CONFUSION = "rankInfoList";
    /**
     * These four tables stay null until checkAndInitial runs, and a non-null mFieldTypeMap marks
     * all four as built.
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static final boolean mHasConfusionField = false;
    /**
     * Set true by _setField, the setters and merge, and reset to false by an accepted convertFrom;
     * _setJSONObject leaves it untouched.
     */
    protected boolean mChanged;
    /**
     * May be null until the first write; readers treat null as "no fields", and checkAndCreate
     * attaches an empty object when one is needed.
     */
    protected JSONObject mObj;
    protected RpcObjectObserver mObserver;
    /**
     * ConcurrentHashMap rejects null values, which is why _setToCache removes an entry instead of
     * storing null.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    public BXSignRankPage() {
    }

    public BXSignRankPage(JSONObject aObj, boolean fromConfusion) {
        this(aObj, fromConfusion, false);
    }

    /**
     * The boolean from convertFrom is dropped here, so a null or rejected input leaves an instance
     * with null mObj, whereas createFrom returns null for the same input.
     */
    public BXSignRankPage(JSONObject aObj, boolean fromConfusion, boolean deepClone) {
        this();
        convertFrom(aObj, fromConfusion, deepClone);
    }

    public BXSignRankPage(BaseInterface from) {
        this(from, false, false);
    }

    public BXSignRankPage(BaseInterface from, boolean fromConfusion) {
        this(from, fromConfusion, false);
    }

    public BXSignRankPage(BaseInterface from, boolean fromConfusion, boolean deepClone) {
        this();
        convertFrom(from, fromConfusion, deepClone);
    }

    /**
     * Gives the element classes of a generic field; only "rankInfoList" has an entry, so "isFinal"
     * or an unknown name yields null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fname) {
        if (fname == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(fname);
    }

    /**
     * The null test runs inside the lock, so no caller can read the maps while they are being
     * filled, even though mFieldTypeMap is assigned before its entries are added.
     */
    private static void checkAndInitial() {
        synchronized (BXSignRankPage.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            mFieldToConfusionMap.put(FIELD_ISFINAL, FIELD_ISFINAL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_RANKINFOLIST, FIELD_RANKINFOLIST_CONFUSION);
            mConfusionToFieldMap.put(FIELD_ISFINAL_CONFUSION, FIELD_ISFINAL);
            mConfusionToFieldMap.put(FIELD_RANKINFOLIST_CONFUSION, FIELD_RANKINFOLIST);
            mFieldTypeMap.put(FIELD_ISFINAL, Boolean.TYPE);
            mFieldTypeMap.put(FIELD_RANKINFOLIST, List.class);
            mGenricFieldTypeMap.put(FIELD_RANKINFOLIST, new Class[]{BXSignRankInfo.class});
        }
    }

    public static BXSignRankPage createFrom(JSONObject aObj, boolean fromConfusion) {
        return (BXSignRankPage) createFrom((Object) aObj, fromConfusion, false);
    }

    public static BXSignRankPage createFrom(JSONObject aObj, boolean fromConfusion, boolean deepClone) {
        return (BXSignRankPage) createFrom((Object) aObj, fromConfusion, deepClone);
    }

    public static BXSignRankPage createFrom(BaseInterface from) {
        return (BXSignRankPage) createFrom((Object) from, false, false);
    }

    public static BXSignRankPage createFrom(BaseInterface from, boolean fromConfusion) {
        return (BXSignRankPage) createFrom((Object) from, fromConfusion, false);
    }

    public static BXSignRankPage createFrom(BaseInterface from, boolean fromConfusion, boolean deepClone) {
        return (BXSignRankPage) createFrom((Object) from, fromConfusion, deepClone);
    }

    /**
     * Returns null instead of an empty object when the input is rejected: null, a type other than
     * JSONObject, BaseInterface or String, or a string not starting with "{".
     */
    public static BXSignRankPage createFrom(Object from, boolean fromConfusion, boolean deepClone) {
        BXSignRankPage to = new BXSignRankPage();
        // The result of convertFrom alone decides between returning the filled instance and
        // returning null.
        if (to.convertFrom(from, fromConfusion, deepClone)) {
            return to;
        }
        return null;
    }

    public static BXSignRankPage createFrom(String from) {
        return (BXSignRankPage) createFrom((Object) from, false, false);
    }

    public static BXSignRankPage createFrom(String from, boolean fromConfusion) {
        return (BXSignRankPage) createFrom((Object) from, fromConfusion, false);
    }

    public static BXSignRankPage createFrom(String from, boolean fromConfusion, boolean deepClone) {
        return (BXSignRankPage) createFrom((Object) from, fromConfusion, deepClone);
    }

    /**
     * A null aObj, a missing key or a value that fails conversion all come back as false, so false
     * cannot tell absence from a stored false.
     */
    public static boolean getIsFinal(JSONObject aObj) {
        Boolean bObj = getIsFinalObj(aObj);
        if (bObj != null) {
            return bObj.booleanValue();
        }
        return false;
    }

    /**
     * Conversion exceptions are printed and swallowed, so the caller sees null exactly as for a
     * missing key.
     */
    public static Boolean getIsFinalObj(JSONObject aObj) {
        Boolean ret = null;
        try {
            Object obj = aObj == null ? null : aObj.get(FIELD_ISFINAL);
            Class<?> cls = Boolean.class;
            obj = ConvertUtils.jsonObjectToObject(obj, cls, null, 0, false);
            if (obj != null) {
                ret = (Boolean) obj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    public static List<BXSignRankInfo> getRankInfoList(JSONObject aObj) {
        List<BXSignRankInfo> ret = getRankInfoListObj(aObj);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    public static List<BXSignRankInfo> getRankInfoListObj(JSONObject aObj) {
        List<BXSignRankInfo> ret = null;
        try {
            Object obj = aObj == null ? null : aObj.get(FIELD_RANKINFOLIST);
            Class<?> cls = List.class;
            // The element class from the generic table, BXSignRankInfo, goes to ConvertUtils along
            // with List, so the list is built for that element type.
            ret = (List<BXSignRankInfo>) ConvertUtils.jsonObjectToObject(obj, cls, _getGenricFieldTypeStatic(FIELD_RANKINFOLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Reads through the JSON exposed by param; a null param, a null JSON object or a missing key
     * gives false.
     */
    public static boolean isFinalFrom(RpcConvertInterface param) {
        Boolean bObj = null;
        if (param != null) {
            bObj = getIsFinalObj(param._getRpcJSONObject());
        }
        if (bObj != null) {
            return bObj.booleanValue();
        }
        return false;
    }

    public static List<BXSignRankInfo> rankInfoListFrom(RpcConvertInterface param) {
        List<BXSignRankInfo> ret = null;
        if (param != null) {
            ret = getRankInfoListObj(param._getRpcJSONObject());
        }
        if (ret != null) {
            return ret;
        }
        return null;
    }

    public static void setIsFinal(boolean v, JSONObject aObj) {
        if (aObj == null) {
            return;
        }
        try {
            aObj.put(FIELD_ISFINAL, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null list removes the key instead of storing null; otherwise each element is written in
     * its non-confusion object form. Null elements stay as null entries, so [a, null] becomes a
     * two-entry array and positions match the list.
     */
    public static void setRankInfoList(List<BXSignRankInfo> v, JSONObject aObj) {
        if (aObj == null) {
            return;
        }
        try {
            JSONArray array;
            if (v == null) {
                aObj.remove(FIELD_RANKINFOLIST);
                return;
            }
            if (v == null) {
                array = null;
            } else {
                array = new JSONArray();
            }
            if (v != null) {
                for (BXSignRankInfo b : v) {
                    array.add(b == null ? null : b._getAsObject(false));
                }
            }
            aObj.put(FIELD_RANKINFOLIST, array);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the map but keeps the instance, so later cache writes reuse it.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    @Override // com.obbelix.generic.rpc.common.RpcConvertInterface
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override // com.obbelix.generic.rpc.common.BaseInterface
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override // com.obbelix.generic.rpc.common.BaseInterface
    public JSONObject _getAsJsonObject(boolean isConfusion) {
        return (JSONObject) _getAsObject(false, isConfusion);
    }

    @Override // com.obbelix.generic.rpc.common.BaseInterface
    public Number _getAsNumber() {
        String fName = _getDefalutField();
        if (fName == null) {
            return null;
        }
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(fName), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override // com.obbelix.generic.rpc.common.BaseInterface
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override // com.obbelix.generic.rpc.common.BaseInterface
    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion, false);
    }

    @Override // com.obbelix.generic.rpc.common.BaseInterface
    public Object _getAsObject(boolean isConfusion, boolean deepClone) {
        if (mObj == null) {
            checkAndCreate();
            return deepClone ? mObj.clone() : mObj;
        } else if (!isConfusion) {
            JSONObject aObj = mObj;
            return deepClone ? aObj.clone() : aObj;
        } else {
            return toConfusionObject(mObj, deepClone);
        }
    }

    @Override // com.obbelix.generic.rpc.common.BaseInterface
    public String _getAsString() {
        String fName = _getDefalutField();
        if (fName == null) {
            return null;
        }
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(fName), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null for a null or unknown name rather than echoing the input.
     */
    public String _getConfusionName(String fName) {
        String ret;
        checkAndInitial();
        if (fName != null && (ret = mFieldToConfusionMap.get(fName)) != null) {
            return ret;
        }
        return null;
    }

    @Override // com.obbelix.generic.rpc.common.BaseInterface
    public String _getDefalutField() {
        return null;
    }

    @Override // com.obbelix.generic.rpc.common.RpcConvertInterface
    public Object _getField(String fName) {
        if (mObj == null) {
            return null;
        }
        return mObj.get(fName);
    }

    @Override // com.obbelix.generic.rpc.common.BaseInterface
    public Class<?> _getFieldType(String fName) {
        if (fName == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(fName);
    }

    protected Object _getFromCache(String fName) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(fName);
    }

    @Override // com.obbelix.generic.rpc.common.BaseInterface
    public Class<?>[] _getGenricFieldType(String fName) {
        return _getGenricFieldTypeStatic(fName);
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String cName) {
        String ret;
        checkAndInitial();
        if (cName != null && (ret = mConfusionToFieldMap.get(cName)) != null) {
            return ret;
        }
        return null;
    }

    @Override // com.obbelix.generic.rpc.common.RpcConvertInterface
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override // com.obbelix.generic.rpc.common.RpcConvertInterface
    public boolean _setField(String fName, Object v) {
        mChanged = true;
        checkAndCreate();
        _setToCache(fName, null);
        try {
            JSONObject jSONObject = mObj;
            // A null value clears the field.
            Class<?> cls = v == null ? null : v.getClass();
            jSONObject.put(fName, ConvertUtils.objectToJSONObject(v, cls, false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(fName);
        }
        return true;
    }

    /**
     * Adopts the given object without copying it; the cache is cleared so values from the old
     * object are not served, but no observer is told.
     */
    public BXSignRankPage _setJSONObject(JSONObject aObj) {
        _clearCache();
        mObj = aObj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver aObserver) {
        mObserver = aObserver;
    }

    /**
     * A null obj means removal, and the map is not created just to remove from it.
     */
    protected void _setToCache(String fName, Object obj) {
        if (mValueCache == null) {
            if (obj == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<>();
        }
        if (obj != null) {
            mValueCache.put(fName, obj);
        } else {
            mValueCache.remove(fName);
        }
    }

    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        return new BXSignRankPage(mObj, false, true);
    }

    public BXSignRankPage cloneThis() {
        return (BXSignRankPage) clone();
    }

    /**
     * Since raw and confusion names match, no keys are renamed; the only work is the optional
     * clone.
     */
    public JSONObject confusionToRawObject(JSONObject aObj, boolean deepClone) {
        if (aObj == null) {
            return aObj;
        }
        if (deepClone) {
            return (JSONObject) aObj.clone();
        }
        return aObj;
    }

    @Override // com.obbelix.generic.rpc.common.BaseInterface
    public boolean convertFrom(Object from) {
        return convertFrom(from, false, false);
    }

    @Override // com.obbelix.generic.rpc.common.BaseInterface
    public boolean convertFrom(Object from, boolean fromConfusion) {
        return convertFrom(from, fromConfusion, false);
    }

    @Override // com.obbelix.generic.rpc.common.BaseInterface
    public boolean convertFrom(Object from, boolean fromConfusion, boolean deepClone) {
        if (from == null) {
            return false;
        }
        JSONObject aObj = null;
        mChanged = false;
        if (from instanceof JSONObject) {
            _clearCache();
            if (fromConfusion) {
                aObj = confusionToRawObject((JSONObject) from, deepClone);
            } else {
                aObj = (JSONObject) from;
                if (deepClone) {
                    aObj = (JSONObject) aObj.clone();
                }
            }
            mObj = aObj;
            return true;
        } else if (from instanceof BaseInterface) {
            _clearCache();
            // The source's object is taken as it is returned, so without deepClone both instances
            // share one JSONObject.
            mObj = (JSONObject) ((BaseInterface) from)._getAsObject(false, deepClone);
            return true;
        } else if (!(from instanceof String)) {
            return false;
        } else {
            String aString = (String) from;
            // Only text whose first character is "{" is parsed, so " {}" with a leading space or
            // "[]" returns false and leaves mObj as it was.
            if (!aString.startsWith("{")) {
                return false;
            }
            _clearCache();
            // The cache has already been cleared, so if parsing malformed text throws, mObj is
            // unchanged but cached values are gone.
            JSONObject aObj2 = JSONObject.parseObject(aString);
            if (fromConfusion) {
                aObj2 = confusionToRawObject(aObj2, deepClone);
            } else if (deepClone) {
                aObj2 = (JSONObject) aObj2.clone();
            }
            mObj = aObj2;
            return true;
        }
    }

    @Override // com.obbelix.generic.rpc.common.BaseInterface
    public boolean convertFromSuper(BaseInterface from) {
        if (from == null) {
            from = this;
        }
        return convertFrom(from._getAsObject(true), true);
    }

    @Override // com.obbelix.generic.rpc.common.BaseInterface
    public boolean convertTo(BaseInterface to) {
        return convertTo(to, false);
    }

    @Override // com.obbelix.generic.rpc.common.BaseInterface
    public boolean convertTo(BaseInterface to, boolean deepClone) {
        if (to == null) {
            return false;
        }
        return to.convertFrom(mObj, false, deepClone);
    }

    /**
     * With {"isFinal":true}, the first call converts and caches Boolean.TRUE and the second is
     * served from the cache. A missing key converts to null, which is not cached, so each call
     * reads mObj again.
     */
    public boolean getIsFinal() {
        if (mObj == null) {
            return false;
        }
        Boolean bObj = (Boolean) _getFromCache(FIELD_ISFINAL);
        if (bObj != null) {
            return bObj.booleanValue();
        }
        Boolean bObj2 = getIsFinalObj(mObj);
        _setToCache(FIELD_ISFINAL, bObj2);
        if (bObj2 != null) {
            return bObj2.booleanValue();
        }
        return false;
    }

    /**
     * A converted list is cached and the same instance is returned until a setter, merge or
     * convertFrom clears that entry.
     */
    public List<BXSignRankInfo> getRankInfoList() {
        if (mObj == null) {
            return null;
        }
        List<BXSignRankInfo> ret = (List<BXSignRankInfo>) _getFromCache(FIELD_RANKINFOLIST);
        if (ret != null) {
            return ret;
        }
        List<BXSignRankInfo> ret2 = getRankInfoListObj(mObj);
        _setToCache(FIELD_RANKINFOLIST, ret2);
        if (ret2 != null) {
            return ret2;
        }
        return null;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Keys from aObj overwrite matching keys and the others stay; merging {"isFinal":true} into
     * {"isFinal":false,"x":1} gives {"isFinal":true,"x":1}. Values are put as they are, not
     * copied, and the cache is cleared first so no stale typed value survives.
     */
    public boolean merge(JSONObject aObj, boolean fromConfusion) {
        if (aObj == null) {
            return false;
        }
        mChanged = true;
        try {
            _clearCache();
            JSONObject aObj2 = aObj;
            if (fromConfusion) {
                aObj2 = confusionToRawObject(aObj2, false);
            }
            checkAndCreate();
            for (String key : aObj2.keySet()) {
                mObj.put(key, aObj2.get(key));
            }
            if (mObserver != null) {
                // A null field name tells the observer the change may touch any field.
                mObserver.onChanged(null);
                return true;
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override // com.obbelix.generic.rpc.common.BaseInterface
    public boolean merge(BaseInterface from) {
        if (from == null) {
            return false;
        }
        return merge((JSONObject) from._getAsObject(false), false);
    }

    public void setIsFinal(boolean v) {
        mChanged = true;
        checkAndCreate();
        // The cache gets the new value before the JSON write, so the next getIsFinal skips
        // conversion.
        _setToCache(FIELD_ISFINAL, Boolean.valueOf(v));
        setIsFinal(v, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ISFINAL);
        }
    }

    public void setRankInfoList(List<BXSignRankInfo> v) {
        mChanged = true;
        checkAndCreate();
        // The caller's list instance itself is cached, and a null list removes both the cache
        // entry and the JSON key.
        _setToCache(FIELD_RANKINFOLIST, v);
        setRankInfoList(v, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_RANKINFOLIST);
        }
    }

    /**
     * As with confusionToRawObject, the names match, so this either returns aObj or its clone.
     */
    public JSONObject toConfusionObject(JSONObject aObj, boolean deepClone) {
        if (aObj == null) {
            return aObj;
        }
        if (deepClone) {
            return (JSONObject) aObj.clone();
        }
        return aObj;
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // A null mObj gives "{}" without creating one, unlike _getAsObject.
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }
}
