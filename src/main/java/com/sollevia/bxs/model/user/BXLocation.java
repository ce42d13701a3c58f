/*
 * Holds six string fields (provinceCode, provinceName, cityCode, cityName, countyCode, countyName)
 * in one fastjson JSONObject, mObj, which is the only store of data. Typed getters read through a
 * per-instance cache keyed by field name, and setters update that cache and the JSON together,
 * then mark the instance changed and notify an optional observer. Static helpers read and write
 * the same keys on any JSONObject, and the typed members reuse them. convertFrom, the constructors
 * and createFrom load state from a JSONObject, another BaseInterface or a string starting with
 * "{"; isRef true stores a clone rather than the caller's object. Shared static lookup maps are
 * built once, on first use, under a class lock.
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
 * bxs接口模型
 *
 */

public class BXLocation implements  BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * Each FIELD_ constant is both the JSON key and the cache key used by the typed getters and
     * setters. Each _CONFUSION constant holds the same string as its plain partner, so both name
     * spaces match.
     */
    public static final String FIELD_PROVINCECODE = "provinceCode";
    public static final String FIELD_PROVINCECODE_CONFUSION = "provinceCode";
    public static final String FIELD_PROVINCENAME = "provinceName";
    public static final String FIELD_PROVINCENAME_CONFUSION = "provinceName";
    public static final String FIELD_CITYCODE = "cityCode";
    public static final String FIELD_CITYCODE_CONFUSION = "cityCode";
    public static final String FIELD_CITYNAME = "cityName";
    public static final String FIELD_CITYNAME_CONFUSION = "cityName";
    public static final String FIELD_COUNTYCODE = "countyCode";
    public static final String FIELD_COUNTYCODE_CONFUSION = "countyCode";
    public static final String FIELD_COUNTYNAME = "countyName";
    public static final String FIELD_COUNTYNAME_CONFUSION = "countyName";

    /**
     * Backing JSON for every field. It stays null until a write, a load or checkAndCreate fills
     * it. The instance may share it with callers when isRef is false.
     */
    protected JSONObject mObj;

    /**
     * Optional listener, told after each write: the field name for single-field writes, null for
     * merge.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Set true by the setters, _setField and a non-null merge. Reset to false by convertFrom once
     * it gets a non-null source.
     */
    protected boolean mChanged;

    private static final boolean mHasConfusionField = false;
    /**
     * No entries are ever put here, so _getGenricFieldTypeStatic returns null for every name.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * Maps each of the six names to String.class. Being non-null is also the marker
     * checkAndInitial tests to skip rebuilding.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Both name maps pair each of the six names with itself, so translating either way returns the
     * input for known names and null for any other.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Created on the first non-null cache write. It is a ConcurrentHashMap, which cannot hold null
     * values, which is why _setToCache turns a null value into a removal.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;


    /**
     * Leaves mObj null. Reads then return null, and the first write creates an empty JSONObject
     * through checkAndCreate.
     */
    public BXLocation() {

    }

    public BXLocation(BaseInterface obj) {
        this(obj, false, false);
    }

    public BXLocation(BaseInterface obj, boolean useConfusionField) {
        this(obj, useConfusionField, false);
    }

    /**
     * A null or unsupported source makes convertFrom return false, which is ignored here, so the
     * result is an empty instance rather than an error. createFrom returns null in that case
     * instead.
     */
    public BXLocation(BaseInterface obj, boolean useConfusionField, boolean isRef) {
        this();
        convertFrom(obj, useConfusionField, isRef);
    }

    public BXLocation(JSONObject obj, boolean useConfusionField) {
        this(obj, useConfusionField, false);
    }

    public BXLocation(JSONObject obj, boolean useConfusionField, boolean isRef) {
        this();
        convertFrom(obj, useConfusionField, isRef);
    }

    /**
     * Every reader of the static maps calls this first. The whole check-and-fill runs inside the
     * class lock, so concurrent first calls build the maps once. Later calls still take the lock,
     * find mFieldTypeMap set and return.
     */
    private static void checkAndInitial() {
        synchronized (BXLocation.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            mFieldToConfusionMap.put(FIELD_PROVINCECODE, FIELD_PROVINCECODE);
            mFieldToConfusionMap.put(FIELD_PROVINCENAME, FIELD_PROVINCENAME);
            mFieldToConfusionMap.put(FIELD_CITYCODE, FIELD_CITYCODE);
            mFieldToConfusionMap.put(FIELD_CITYNAME, FIELD_CITYNAME);
            mFieldToConfusionMap.put(FIELD_COUNTYCODE, FIELD_COUNTYCODE);
            mFieldToConfusionMap.put(FIELD_COUNTYNAME, FIELD_COUNTYNAME);

            mConfusionToFieldMap.put(FIELD_PROVINCECODE, FIELD_PROVINCECODE);
            mConfusionToFieldMap.put(FIELD_PROVINCENAME, FIELD_PROVINCENAME);
            mConfusionToFieldMap.put(FIELD_CITYCODE, FIELD_CITYCODE);
            mConfusionToFieldMap.put(FIELD_CITYNAME, FIELD_CITYNAME);
            mConfusionToFieldMap.put(FIELD_COUNTYCODE, FIELD_COUNTYCODE);
            mConfusionToFieldMap.put(FIELD_COUNTYNAME, FIELD_COUNTYNAME);

            mFieldTypeMap.put(FIELD_PROVINCECODE, String.class);
            mFieldTypeMap.put(FIELD_PROVINCENAME, String.class);
            mFieldTypeMap.put(FIELD_CITYCODE, String.class);
            mFieldTypeMap.put(FIELD_CITYNAME, String.class);
            mFieldTypeMap.put(FIELD_COUNTYCODE, String.class);
            mFieldTypeMap.put(FIELD_COUNTYNAME, String.class);
        }
    }

    /**
     * Reads the source's live JSONObject through _getRpcJSONObject, skipping any value cache the
     * source keeps. A null source gives null, as do a missing key and a failed conversion.
     */
    public static String cityCodeFrom(RpcConvertInterface obj) {
        String ret = obj == null ? null : getCityCodeObj(obj._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    public static String cityNameFrom(RpcConvertInterface obj) {
        String ret = obj == null ? null : getCityNameObj(obj._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    public static String countyCodeFrom(RpcConvertInterface obj) {
        String ret = obj == null ? null : getCountyCodeObj(obj._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    public static String countyNameFrom(RpcConvertInterface obj) {
        String ret = obj == null ? null : getCountyNameObj(obj._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    public static BXLocation createFrom(BaseInterface model) {
        return createFrom(model, false, false);
    }

    public static BXLocation createFrom(BaseInterface model, boolean useConfusionField) {
        return createFrom(model, useConfusionField, false);
    }

    /**
     * The cast to Object sends the call to the general overload. Without it, overload resolution
     * would pick this same method again and recurse without end. The JSONObject and String forms
     * below cast for the same reason.
     */
    public static BXLocation createFrom(BaseInterface model, boolean useConfusionField, boolean isRef) {
        return createFrom((Object)model, useConfusionField, isRef);
    }

    public static BXLocation createFrom(JSONObject model, boolean useConfusionField) {
        return createFrom((Object)model, useConfusionField, false);
    }

    public static BXLocation createFrom(JSONObject obj, boolean useConfusionField, boolean isRef) {
        return createFrom((Object)obj, useConfusionField, isRef);
    }

    public static BXLocation createFrom(String jsonString) {
        return createFrom(jsonString, false, false);
    }

    public static BXLocation createFrom(String jsonString, boolean useConfusionField) {
        return createFrom(jsonString, useConfusionField, false);
    }

    public static BXLocation createFrom(String jsonString, boolean useConfusionField, boolean isRef) {
        return createFrom((Object)jsonString, useConfusionField, isRef);
    }

    /**
     * Unlike the constructors, gives null when convertFrom rejects the source. For example, null,
     * an Integer, or a string like " {}" with a leading space all give null, while "{}" gives an
     * empty instance.
     */
    public static BXLocation createFrom(Object src, boolean useConfusionField, boolean isRef) {
        BXLocation ret = new BXLocation();
        boolean b = ret.convertFrom(src, useConfusionField, isRef);
        if (b) {
            return ret;
        }
        return null;
    }

    /**
     * Delegates to getCityCodeObj; the null check adds nothing to its result.
     */
    public static String getCityCode(JSONObject obj) {
        String ret = getCityCodeObj(obj);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Converts the raw value under "cityCode" to String through ConvertUtils. Any exception is
     * printed and swallowed, so a failed conversion reads the same as a missing key: null. A null
     * JSONObject passes null to the converter instead of calling get. The other five getXxxObj
     * helpers follow this pattern with their own key.
     */
    public static String getCityCodeObj(JSONObject obj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("cityCode"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getCityName(JSONObject obj) {
        String ret = getCityNameObj(obj);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    public static String getCityNameObj(JSONObject obj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("cityName"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getCountyCode(JSONObject obj) {
        String ret = getCountyCodeObj(obj);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    public static String getCountyCodeObj(JSONObject obj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("countyCode"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getCountyName(JSONObject obj) {
        String ret = getCountyNameObj(obj);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    public static String getCountyNameObj(JSONObject obj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("countyName"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getProvinceCode(JSONObject obj) {
        String ret = getProvinceCodeObj(obj);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    public static String getProvinceCodeObj(JSONObject obj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("provinceCode"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getProvinceName(JSONObject obj) {
        String ret = getProvinceNameObj(obj);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    public static String getProvinceNameObj(JSONObject obj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("provinceName"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String provinceCodeFrom(RpcConvertInterface obj) {
        // A null RpcConvertInterface gives null without reading anything.
        String ret = obj == null ? null : getProvinceCodeObj(obj._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    public static String provinceNameFrom(RpcConvertInterface obj) {
        String ret = obj == null ? null : getProvinceNameObj(obj._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * A null json makes this a no-op. A null value removes the key rather than storing null, so
     * "absent" and "set to null" look the same afterwards. Exceptions are printed and not
     * rethrown, so the caller cannot tell that a write failed. The other five static setters
     * behave the same way.
     */
    public static void setCityCode(String obj, JSONObject json) {
        if (json == null) return;
        try {
        if (obj == null) {
            json.remove("cityCode");
        } else {
            json.put("cityCode", obj);
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCityName(String obj, JSONObject json) {
        if (json == null) return;
        try {
        if (obj == null) {
            json.remove("cityName");
        } else {
            json.put("cityName", obj);
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCountyCode(String obj, JSONObject json) {
        if (json == null) return;
        try {
        if (obj == null) {
            json.remove("countyCode");
        } else {
            json.put("countyCode", obj);
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCountyName(String obj, JSONObject json) {
        if (json == null) return;
        try {
        if (obj == null) {
            json.remove("countyName");
        } else {
            json.put("countyName", obj);
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setProvinceCode(String obj, JSONObject json) {
        if (json == null) return;
        try {
        if (obj == null) {
            json.remove("provinceCode");
        } else {
            json.put("provinceCode", obj);
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setProvinceName(String obj, JSONObject json) {
        if (json == null) return;
        try {
        if (obj == null) {
            json.remove("provinceName");
        } else {
            json.put("provinceName", obj);
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops every cached value but keeps the map. Needed whenever mObj is swapped or bulk-edited,
     * since cached values would otherwise outlive the JSON they came from.
     */
    protected void _clearCache() {
        if (mValueCache != null)
            mValueCache.clear();
    }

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
    public JSONObject _getAsJsonObject(boolean isRef) {
        // The cast holds because _getAsObject with useConfusionField false always returns a
        // JSONObject.
        return (JSONObject) _getAsObject(false, isRef);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField always returns null here, so this method always returns null without
        // reading any field. _getAsString behaves the same way.
        String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }
        Object obj = _getField(defaultField);
        Number ret = null;
        try {
            ret = (Number) ConvertUtils.jsonObjectToObject(obj, Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean useConfusionField) {
        return _getAsObject(useConfusionField, false);
    }

    @Override
    public Object _getAsObject(boolean useConfusionField, boolean isRef) {
        // Both branches give the same kind of result. isRef true returns a clone of mObj, and
        // false returns mObj itself, which the caller then shares. toConfusionObject applies the
        // same isRef rule without renaming keys.
        Object tmp = mObj;
        if (tmp == null) {
            // A read with no data creates an empty mObj on this instance as a side effect. Callers
            // such as merge(BaseInterface) and convertFrom rely on this to always get a non-null
            // object.
            checkAndCreate();
            return isRef ? mObj.clone() : mObj;
        }
        if (!useConfusionField) {
            return isRef ? (JSONObject)mObj.clone() : mObj;
        } else {
            return toConfusionObject(mObj, isRef);
        }
    }

    @Override
    public String _getAsString() {
        // Always returns null for this class, for the same reason as _getAsNumber.
        String defaultField = _getDefalutField();

        if (defaultField == null) {
            return null;
        }
        Object obj = _getField(defaultField);
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;

    }

    /**
     * Returns the input for the six known names and null for anything else. The null-check
     * branches add nothing to the map lookup.
     */
    public String _getConfusionName(String orginName) {
        checkAndInitial();
        String tmp = mFieldToConfusionMap.get(orginName);
        if (tmp != null) {
            return tmp;
        } else {
            return null;
        }
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String fieldName) {
        // Reads mObj directly, skipping the value cache. It never creates mObj, so it returns null
        // both for no data and for a missing key.
        if (mObj == null) {
            return null;
        } else {
            Object obj = mObj.get(fieldName);
            return obj;
        }
    }

    @Override
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    /**
     * Returns null both when no cache exists yet and when the key is absent. The getters treat
     * either case as a miss.
     */
    protected Object _getFromCache(String cacheKey) {
        if (mValueCache == null)
            return null;
        return  mValueCache.get(cacheKey);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * Static, so it can be queried without an instance. Because the map is always empty, the
     * result is null for every name.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {

        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    /**
     * Returns the live object, not a copy. Edits made to it directly skip mChanged, the observer
     * and the cache, so a getter that already cached a value keeps returning the old one.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Reverse of _getConfusionName. The six known names map to themselves, and any other name
     * gives null.
     */
    public String _getRawName(String confusionName) {
        checkAndInitial();
        String tmp = mConfusionToFieldMap.get(confusionName);
        if (tmp != null) {
            return tmp;
        } else {
            return null;
        }
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public boolean _setField(String fieldName, Object obj) {
        // mChanged is set, and the cached entry removed, before the write is attempted. A
        // JSONException therefore still leaves the instance marked changed with the entry evicted,
        // but the observer is not told.
        mChanged = true;
        checkAndCreate();
        _setToCache(fieldName, null);
        try {
            // Non-null values are first turned into their JSON form by ConvertUtils using their
            // runtime class. A null value is stored as an explicit null entry, unlike the typed
            // setters, which remove the key.
            mObj.put(fieldName, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null)
            mObserver.onChanged(fieldName);
        return true;
    }

    /**
     * Swaps the backing object and clears the cache. It does not touch mChanged or the observer,
     * and it allows null, which returns the instance to the no-data state.
     */
    public BXLocation _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver objOb) {
        mObserver = objOb;
    }

    /**
     * A null value with no cache yet is a no-op, so clearing a field never allocates. For example,
     * setCityCode(null) on a fresh instance leaves mValueCache null, and setCityCode("A") then
     * creates it holding cityCode=A.
     */
    protected void _setToCache(String cacheKey, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return ;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (value != null) {
            mValueCache.put(cacheKey, value);
        } else {
            mValueCache.remove(cacheKey);
        }
    }

    /**
     * Called before every write so the static setters never see a null json, which would make them
     * skip the write.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

	public BXLocation cloneThis() {
		return (BXLocation)(clone());
	}

    @Override
    public Object clone() {
        // Goes through the JSONObject constructor with isRef true, so the copy gets a clone of
        // mObj and its own empty cache. The observer and mChanged are not carried over. If mObj is
        // null, convertFrom rejects the null and the copy has no data either.
        return new BXLocation(mObj, false, true);
    }

    /**
     * Applies no key renaming; only isRef matters. True returns a clone, false returns the same
     * object. Null input is returned as is.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean isRef) {
        if (obj == null) {
            return obj;
        }
        return (JSONObject) (isRef ? obj.clone() : obj);
    }

    @Override
    public boolean convertFrom(Object src) {
        return convertFrom(src, false, false);
    }

    @Override
    public boolean convertFrom(Object src, boolean useConfusionField) {
        return convertFrom(src, useConfusionField, false);
    }

    @Override
    public boolean convertFrom(Object src, boolean useConfusionName, boolean isRef) {
        // Null is rejected before anything is reset, so mChanged, the cache and mObj keep their
        // state.
        if (src == null) {
            return false;
        }
        // Reset before the type check, so a non-null but unsupported source, such as a number or
        // "[1]", still clears mChanged even though it returns false and keeps mObj.
        mChanged = false;

        if (src instanceof JSONObject) {
            _clearCache();
            JSONObject obj = (JSONObject) src;
            if (useConfusionName) {
                obj = confusionToRawObject(obj, isRef);
            } else {

                // isRef false keeps a reference to the caller's object, so later edits on either
                // side show through on the other.
                obj = isRef ? (JSONObject) obj.clone() : obj;


            }
            mObj = obj;
            return true;
        } else if (src instanceof BaseInterface) {
            _clearCache();
            // The BaseInterface branch always asks the source for raw field names, whatever
            // useConfusionName is. If the source's object is null, the call makes an empty one on
            // the source.
            JSONObject obj = (JSONObject) ((BaseInterface) src)._getAsObject(false, isRef);
            mObj = obj;
            return true;
        } else if (src instanceof String) {
            String jsonString = (String) src;
            // Only a string whose first character is '{' is parsed. Leading whitespace or a JSON
            // array falls through to return false.
            if (jsonString.startsWith("{")) {
                _clearCache();
                // Nothing here catches a parse failure from fastjson, so malformed text after "{"
                // propagates to the caller. Because the parse already produced a new object, an
                // isRef clone below only copies that fresh object again.
                JSONObject obj = (JSONObject) JSONObject.parseObject(jsonString);
                if (useConfusionName) {
                    obj = confusionToRawObject(obj, isRef);
                } else {

                        obj = isRef ? (JSONObject) obj.clone() : obj;

                }
                mObj = obj;
                return true;
            }
        }
        // Reached for unsupported types and for strings that do not start with '{'. mObj and the
        // cache are left as they were.
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface src) {
        // A null argument makes this instance its own source. mObj is then reassigned to itself,
        // which clears the cache and resets mChanged.
        if (src == null) {
            src = this;
        }
        // With isRef false on both calls, this instance ends up sharing the source's JSONObject
        // rather than copying it. An empty source gets an empty mObj created on it first.
        return convertFrom(src._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface dest) {
        return convertTo(dest, false);
    }

    @Override
    public boolean convertTo(BaseInterface dest, boolean useConfusionField) {
        // A null destination returns false. Otherwise the destination's own convertFrom decides
        // the result, and it is given this instance's live mObj.
        if (dest == null) {
            return false;
        }
        return dest.convertFrom(mObj, false, useConfusionField);
    }

    /**
     * Returns null at once when there is no data, without touching the cache. On a cache miss, the
     * value is read from mObj and stored for the next call.
     */
    public String getCityCode() {

        if (mObj == null) {
            return null;
        }
        String ret = null;
        ret = (String)_getFromCache(FIELD_CITYCODE);
        if (ret != null) {
            return ret;
        }
        ret = getCityCodeObj(mObj);
        // Only a non-null result is stored, so an absent key is re-read from mObj on each call.
        // For example, with no cityCode in mObj, every call reaches getCityCodeObj until a value
        // exists.
        _setToCache(FIELD_CITYCODE, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    public String getCityName() {

        if (mObj == null) {
            return null;
        }
        String ret = null;
        ret = (String)_getFromCache(FIELD_CITYNAME);
        if (ret != null) {
            return ret;
        }
        ret = getCityNameObj(mObj);
        _setToCache(FIELD_CITYNAME, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    public String getCountyCode() {

        if (mObj == null) {
            return null;
        }
        String ret = null;
        ret = (String)_getFromCache(FIELD_COUNTYCODE);
        if (ret != null) {
            return ret;
        }
        ret = getCountyCodeObj(mObj);
        _setToCache(FIELD_COUNTYCODE, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    public String getCountyName() {

        if (mObj == null) {
            return null;
        }
        String ret = null;
        ret = (String)_getFromCache(FIELD_COUNTYNAME);
        if (ret != null) {
            return ret;
        }
        ret = getCountyNameObj(mObj);
        _setToCache(FIELD_COUNTYNAME, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    public String getProvinceCode() {

        if (mObj == null) {
            return null;
        }
        String ret = null;
        ret = (String)_getFromCache(FIELD_PROVINCECODE);
        if (ret != null) {
            return ret;
        }
        ret = getProvinceCodeObj(mObj);
        _setToCache(FIELD_PROVINCECODE, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Same cached read as getCityCode, using the provinceName key for both the cache and the JSON.
     */
    public String getProvinceName() {

        if (mObj == null) {
            return null;
        }
        String ret = null;
        ret = (String)_getFromCache(FIELD_PROVINCENAME);
        if (ret != null) {
            return ret;
        }
        ret = getProvinceNameObj(mObj);
        _setToCache(FIELD_PROVINCENAME, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Reports writes made since the last successful convertFrom; edits made on the raw JSONObject
     * are not counted.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * A null argument returns false without marking the instance changed. The whole cache is
     * cleared, not just the merged keys, because any of them may be replaced.
     */
    public boolean merge(JSONObject obj, boolean useConfusionField) {
        if (obj == null) {
            return false;
        }
        mChanged = true;
        try {
            _clearCache();
            // With isRef false this returns the same object, so obj is read in place and not
            // copied.
            if (useConfusionField) obj = confusionToRawObject(obj, false);
            checkAndCreate();
            Set<String> keys = obj.keySet();
            for (String key : keys) {
                // Keys in obj overwrite, and other keys in mObj stay. For example, {cityCode:A,
                // cityName:B} merged with {cityCode:C} gives {cityCode:C, cityName:B}. A null
                // value in obj is copied as an explicit null entry.
                mObj.put(key, obj.get(key));
            }
            if (mObserver != null) {
                // A single notification with a null field name covers all merged keys.
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(BaseInterface obj) {
        if (obj == null) {
            return false;
        }
        // Reads the source's live object, creating an empty one on the source if it has none, then
        // copies its entries in.
        return merge((JSONObject) obj._getAsObject(false), false);
    }

    /**
     * Order matters: mark changed, make sure mObj exists, update the cache, write the JSON, then
     * notify, so the observer sees the new value from both the getter and the JSON. A null value
     * removes the key from both mObj and the cache.
     */
    public void setCityCode(String value) {
        mChanged = true;
        // Without this, the static setter would see a null mObj and silently skip the write, while
        // the cache would still hold the new value.
        checkAndCreate();
        _setToCache(FIELD_CITYCODE, value);
        setCityCode(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_CITYCODE);
        }
    }

    public void setCityName(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CITYNAME, value);
        setCityName(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_CITYNAME);
        }
    }

    public void setCountyCode(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COUNTYCODE, value);
        setCountyCode(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_COUNTYCODE);
        }
    }

    public void setCountyName(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COUNTYNAME, value);
        setCountyName(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_COUNTYNAME);
        }
    }

    public void setProvinceCode(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PROVINCECODE, value);
        setProvinceCode(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PROVINCECODE);
        }
    }

    /**
     * Same write sequence as setCityCode, using the provinceName key.
     */
    public void setProvinceName(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PROVINCENAME, value);
        setProvinceName(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PROVINCENAME);
        }
    }

    /**
     * Mirror of confusionToRawObject. Keys are kept, and isRef true returns a clone while false
     * returns the object itself.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean isRef) {
        if (obj == null) {
            return obj;
        }
        return (JSONObject)(isRef ? obj.clone() : obj);
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // "{}" is returned for no data without creating mObj, so printing an empty instance leaves
        // it unchanged.
        if (mObj == null) {
            return "{}";
        } else {
            return mObj.toString();
        }
    }

}
