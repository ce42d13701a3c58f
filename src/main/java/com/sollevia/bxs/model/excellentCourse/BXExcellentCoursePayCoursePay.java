/*
 * Wraps a single JSONObject that holds four values (payUrl, resultCode, resultError and status)
 * and gives typed access to them, both as static helpers on any JSONObject and as instance getters
 * and setters on the wrapped object. Instance getters read through the static helpers and keep
 * each non-null result in a per-instance cache. Setters update the cache and the JSON together,
 * mark the instance changed and notify an optional observer. Field-name and field-type lookups use
 * static maps that checkAndInitial builds once under the class lock. Instances are filled by
 * convertFrom from a JSONObject, another BaseInterface or a JSON string, or by merging keys in.
 */
package com.sollevia.bxs.model.excellentCourse;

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

public class BXExcellentCoursePayCoursePay implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    private static final boolean mHasConfusionField = false;
    public static final String FIELD_PAYURL = "payUrl";
    public static final String FIELD_PAYURL_CONFUSION = "payUrl";
    public static final String FIELD_RESULTCODE = "resultCode";
    public static final String FIELD_RESULTCODE_CONFUSION = "resultCode";
    public static final String FIELD_RESULTERROR = "resultError";
    public static final String FIELD_RESULTERROR_CONFUSION = "resultError";
    public static final String FIELD_STATUS = "status";
    public static final String FIELD_STATUS_CONFUSION = "status";
    public static final Integer PAY_BY_ERROR = -1;
    public static final Integer PAY_BY_MIX = 1;
    public static final Integer PAY_BY_POINT = 0;
    public static final Integer RESULT_FAIL = 201;
    public static final Integer RESULT_SUCCESS = 200;
    public static final Integer RESULT_URL = 202;
    /**
     * Static lookup tables, filled only by checkAndInitial. The generic-type map is created but
     * never filled, so generic lookups return null for every field.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    private static HashMap<String, String> mFieldToConfusionMap = null;
    private static HashMap<String, String> mConfusionToFieldMap = null;
    /**
     * Set to true by every setter, _setField and merge, and reset to false by convertFrom, so it
     * reports edits made since the last load.
     */
    protected boolean mChanged;
    /**
     * Backing JSON, which stays null until a load or first write. Getters treat null as all fields
     * absent, and checkAndCreate replaces it with an empty object before any write.
     */
    protected JSONObject mObj;
    protected RpcObjectObserver mObserver;
    /**
     * Created lazily on the first non-null cache write. ConcurrentHashMap rejects null values,
     * which is why _setToCache removes keys rather than storing null.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    // 检测并初始化类级别的静态变量
    private static void checkAndInitial() {
        // Every caller enters this lock before reading the maps, so a map is never seen
        // half-filled. The cost is one synchronized block per name or type lookup.
        synchronized (BXExcellentCoursePayCoursePay.class) {
            // mFieldTypeMap doubles as the "already built" flag. Later calls skip the block and
            // leave the maps untouched.
            if (mFieldTypeMap == null) {
                mGenricFieldTypeMap = new HashMap<>();
                mFieldTypeMap = new HashMap<>();
                mFieldToConfusionMap = new HashMap<>();
                mConfusionToFieldMap = new HashMap<>();
                mFieldToConfusionMap.put(FIELD_PAYURL, FIELD_PAYURL_CONFUSION);
                mFieldToConfusionMap.put(FIELD_RESULTCODE, FIELD_RESULTCODE_CONFUSION);
                mFieldToConfusionMap.put(FIELD_RESULTERROR, FIELD_RESULTERROR_CONFUSION);
                mFieldToConfusionMap.put(FIELD_STATUS, FIELD_STATUS_CONFUSION);
                mConfusionToFieldMap.put(FIELD_PAYURL_CONFUSION, FIELD_PAYURL);
                mConfusionToFieldMap.put(FIELD_RESULTCODE_CONFUSION, FIELD_RESULTCODE);
                mConfusionToFieldMap.put(FIELD_RESULTERROR_CONFUSION, FIELD_RESULTERROR);
                mConfusionToFieldMap.put(FIELD_STATUS_CONFUSION, FIELD_STATUS);
                mFieldTypeMap.put(FIELD_PAYURL, String.class);
                mFieldTypeMap.put(FIELD_RESULTCODE, int.class);
                mFieldTypeMap.put(FIELD_RESULTERROR, String.class);
                mFieldTypeMap.put(FIELD_STATUS, int.class);
                return;
            }
            return;
        }
    }

    public static BXExcellentCoursePayCoursePay createFrom(JSONObject obj, boolean confusion) {
        return createFrom((Object) obj, confusion, false);
    }

    public static BXExcellentCoursePayCoursePay createFrom(JSONObject obj, boolean confusion, boolean clone) {
        return createFrom((Object) obj, confusion, clone);
    }

    public static BXExcellentCoursePayCoursePay createFrom(BaseInterface model) {
        return createFrom((Object) model, false, false);
    }

    public static BXExcellentCoursePayCoursePay createFrom(BaseInterface model, boolean confusion) {
        return createFrom((Object) model, confusion, false);
    }

    public static BXExcellentCoursePayCoursePay createFrom(BaseInterface model, boolean confusion, boolean clone) {
        return createFrom((Object) model, confusion, clone);
    }

    public static BXExcellentCoursePayCoursePay createFrom(Object obj, boolean confusion, boolean clone) {
        BXExcellentCoursePayCoursePay obj2 = new BXExcellentCoursePayCoursePay();
        // Returns null whenever convertFrom rejects the input: null, a String not starting with
        // "{", or any type other than JSONObject, BaseInterface or String.
        return obj2.convertFrom(obj, confusion, clone) ? obj2 : null;
    }

    public static BXExcellentCoursePayCoursePay createFrom(String json) {
        return createFrom((Object) json, false, false);
    }

    public static BXExcellentCoursePayCoursePay createFrom(String json, boolean confusion) {
        return createFrom((Object) json, confusion, false);
    }

    public static BXExcellentCoursePayCoursePay createFrom(String json, boolean confusion, boolean clone) {
        return createFrom((Object) json, confusion, clone);
    }

    public static String getPayUrl(JSONObject obj) {
        String objdata = getPayUrlObj(obj);
        // Null means either that the key is absent or that the conversion threw; the two cases
        // cannot be told apart here.
        return objdata != null ? objdata : null;
    }

    public static String getPayUrlObj(JSONObject obj) {
        try {
            // A null obj is passed on as a null value instead of being dereferenced. Any exception
            // from the conversion is printed and turned into null.
            return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_PAYURL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getResultCode(JSONObject obj) {
        Integer objdata = getResultCodeObj(obj);
        // Falls back to 0, so a missing resultCode and an explicit 0 both return 0; use
        // getResultCodeObj to tell them apart.
        return objdata != null ? objdata : 0;
    }

    public static Integer getResultCodeObj(JSONObject obj) {
        try {
            return (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_RESULTCODE), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getResultError(JSONObject obj) {
        String objdata = getResultErrorObj(obj);
        return objdata != null ? objdata : null;
    }

    public static String getResultErrorObj(JSONObject obj) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_RESULTERROR), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getStatus(JSONObject obj) {
        Integer objdata = getStatusObj(obj);
        // Same fallback as getResultCode: an absent or unconvertible status returns 0.
        return objdata != null ? objdata : 0;
    }

    public static Integer getStatusObj(JSONObject obj) {
        try {
            return (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_STATUS), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String payUrlFrom(RpcConvertInterface rpcObj) {
        // A null rpcObj yields null without calling _getRpcJSONObject.
        String object = rpcObj == null ? null : getPayUrlObj(rpcObj._getRpcJSONObject());
        return object != null ? object : null;
    }

    public static int resultCodeFrom(RpcConvertInterface rpcObj) {
        Integer object = rpcObj == null ? null : getResultCodeObj(rpcObj._getRpcJSONObject());
        // Null rpcObj, missing key and failed conversion all end as 0.
        return object != null ? object : 0;
    }

    public static String resultErrorFrom(RpcConvertInterface rpcObj) {
        String object = rpcObj == null ? null : getResultErrorObj(rpcObj._getRpcJSONObject());
        return object != null ? object : null;
    }

    public static void setPayUrl(String value, JSONObject obj) {
        // A null target is silently ignored, so callers get no signal that nothing was written.
        if (obj == null) {
            return;
        }
        try {
            // A null value removes the key entirely rather than storing a JSON null, so later
            // reads see the field as absent.
            if (value != null) {
                obj.put(FIELD_PAYURL, value);
            } else {
                obj.remove(FIELD_PAYURL);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setResultCode(int value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            // Int fields are always written as a boxed Integer and cannot be removed through this
            // setter.
            obj.put(FIELD_RESULTCODE, Integer.valueOf(value));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setResultError(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value != null) {
                obj.put(FIELD_RESULTERROR, value);
            } else {
                obj.remove(FIELD_RESULTERROR);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setStatus(int value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            obj.put(FIELD_STATUS, Integer.valueOf(value));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int statusFrom(RpcConvertInterface rpcObj) {
        Integer object = rpcObj == null ? null : getStatusObj(rpcObj._getRpcJSONObject());
        return object != null ? object : 0;
    }

    public BXExcellentCoursePayCoursePay() {
    }

    public BXExcellentCoursePayCoursePay(JSONObject obj, boolean confusion) {
        this(obj, confusion, false);
    }

    /**
     * The boolean result of convertFrom is ignored, so a rejected input leaves an empty instance
     * instead of failing; createFrom returns null in that case instead.
     */
    public BXExcellentCoursePayCoursePay(JSONObject obj, boolean confusion, boolean clone) {
        this();
        convertFrom(obj, confusion, clone);
    }

    public BXExcellentCoursePayCoursePay(BaseInterface copy) {
        this(copy, false, false);
    }

    public BXExcellentCoursePayCoursePay(BaseInterface copy, boolean confusion) {
        this(copy, confusion, false);
    }

    public BXExcellentCoursePayCoursePay(BaseInterface copy, boolean confusion, boolean clone) {
        this();
        convertFrom(copy, confusion, clone);
    }

    protected void _clearCache() {
        // The cache may not exist yet because it is created only on the first non-null write.
        if (this.mValueCache != null) {
            this.mValueCache.clear();
        }
    }

    @Override
    public Set<String> _getAllFields() {
        // Ensures the maps exist before the key set is returned. The set is the live key view of
        // the static map, so it holds the four field names.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean confusion) {
        return (JSONObject) _getAsObject(false, confusion);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField always returns null here, so this method always returns null.
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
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
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }

    @Override
    public Object _getAsObject(boolean confusion, boolean clone) {
        // With no backing object an empty one is created and kept, so calling this getter can
        // change mObj from null to {}. The confusion flag is not applied on this path.
        if (this.mObj == null) {
            checkAndCreate();
            return clone ? this.mObj.clone() : this.mObj;
        } else if (confusion) {
            // toConfusionObject returns the same object or its clone, so the confusion form equals
            // the raw form here.
            return toConfusionObject(this.mObj, clone);
        } else {
            return clone ? this.mObj.clone() : this.mObj;
        }
    }

    @Override
    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String _getConfusionName(String rawName) {
        checkAndInitial();
        // Each name maps to the identical string, so a known field returns itself and any other
        // name returns null.
        String obj = mFieldToConfusionMap.get(rawName);
        return obj != null ? obj : null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String field) {
        // Reads the raw stored value without conversion and without touching the value cache.
        return this.mObj == null ? null : this.mObj.get(field);
    }

    @Override
    public Class<?> _getFieldType(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        // Yields String.class or int.class for the four fields and null for anything else.
        return mFieldTypeMap.get(field);
    }

    protected Object _getFromCache(String key) {
        if (this.mValueCache == null) {
            return null;
        }
        return this.mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    public JSONObject _getRawJSONObject() {
        return this.mObj;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        String obj = mConfusionToFieldMap.get(confusionName);
        return obj != null ? obj : null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        // Returns the backing object itself, so changes made through it bypass the value cache and
        // mChanged.
        return this.mObj;
    }

    @Override
    public boolean _setField(String field, Object value) {
        // The flag and the backing object are set before the conversion is tried, so a failed put
        // still leaves mChanged true.
        this.mChanged = true;
        checkAndCreate();
        // Drops any cached value for this key so the next typed getter re-reads the new JSON
        // value.
        _setToCache(field, null);
        try {
            // A null value is stored as a JSON null key here, unlike the typed setters, which
            // remove the key.
            this.mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (this.mObserver != null) {
            // The observer is told only after a successful put; a JSONException returns false
            // without notification.
            this.mObserver.onChanged(field);
        }
        return true;
    }

    public BXExcellentCoursePayCoursePay _setJSONObject(JSONObject obj) {
        // The backing object is replaced by reference. The value cache is cleared, so the
        // getters read the new object.
        _clearCache();
        // The value cache is cleared first so no stale typed value survives the swap; mChanged is
        // left as it was.
        this.mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        this.mObserver = observer;
    }

    protected void _setToCache(String key, Object value) {
        if (this.mValueCache == null) {
            // Clearing a key on a cache that was never created needs no work, so no map is
            // allocated for a null write.
            if (value == null) {
                return;
            }
            this.mValueCache = new ConcurrentHashMap<>();
        }
        if (value != null) {
            this.mValueCache.put(key, value);
        } else {
            this.mValueCache.remove(key);
        }
    }

    protected void checkAndCreate() {
        if (this.mObj == null) {
            this.mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // A null mObj makes convertFrom reject the input, giving a clone with no backing object.
        // The observer is not carried over, and mChanged starts false.
        return new BXExcellentCoursePayCoursePay(this.mObj, false, true);
    }

    public BXExcellentCoursePayCoursePay cloneThis() {
        return (BXExcellentCoursePayCoursePay) clone();
    }

    public JSONObject confusionToRawObject(JSONObject confusionObj, boolean clone) {
        if (confusionObj == null) {
            return confusionObj;
        }
        // Passes the input through, cloning it only on request. Raw and confusion names are
        // identical.
        return !clone ? confusionObj : (JSONObject) confusionObj.clone();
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
    public boolean convertFrom(Object obj, boolean confusion, boolean clone) {
        // A null input returns false before mChanged is touched, so the previous state survives.
        if (obj == null) {
            return false;
        }
        // Reset happens before the type checks, so a rejected non-JSON string or an unsupported
        // type still clears mChanged while keeping the old mObj.
        this.mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject jsonObj = (JSONObject) obj;
            if (confusion) {
                jsonObj = confusionToRawObject(jsonObj, clone);
            } else if (clone) {
                jsonObj = (JSONObject) jsonObj.clone();
            }
            this.mObj = jsonObj;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            // The other model supplies its own raw object, cloned when asked. With clone false
            // both instances may share one JSONObject, so edits through one appear in the other.
            this.mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, clone);
            return true;
        } else if (!(obj instanceof String)) {
            return false;
        } else {
            String jsonStr = (String) obj;
            // Only text whose first character is "{" is parsed; leading whitespace or a JSON array
            // returns false with the cache left intact.
            if (!jsonStr.startsWith("{")) {
                return false;
            }
            _clearCache();
            // Exceptions from parseObject are not caught here and reach the caller, after the
            // cache has already been cleared.
            JSONObject jsonObj2 = JSONObject.parseObject(jsonStr);
            if (confusion) {
                jsonObj2 = confusionToRawObject(jsonObj2, clone);
            } else if (clone) {
                jsonObj2 = (JSONObject) jsonObj2.clone();
            }
            this.mObj = jsonObj2;
            return true;
        }
    }

    @Override
    public boolean convertFromSuper(BaseInterface obj) {
        if (obj == null) {
            // With no argument the instance reloads from its own confusion form, which equals its
            // raw form here.
            obj = this;
        }
        return convertFrom(obj._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface obj) {
        return convertTo(obj, false);
    }

    @Override
    public boolean convertTo(BaseInterface obj, boolean clone) {
        // Passes this instance's backing object by reference unless clone is set; a null target
        // returns false.
        return obj == null ? false : obj.convertFrom(this.mObj, false, clone);
    }

    public String getPayUrl() {
        if (this.mObj == null) {
            return null;
        }
        // A cached non-null value wins. A missing or null result is never cached, so an absent
        // payUrl is re-read from the JSON on every call.
        String value = (String) _getFromCache(FIELD_PAYURL);
        if (value != null) {
            return value;
        }
        String value2 = getPayUrlObj(this.mObj);
        // Caching null only removes the key, so a failed read never leaves a stale entry.
        _setToCache(FIELD_PAYURL, value2);
        return value2 != null ? value2 : null;
    }

    public int getResultCode() {
        if (this.mObj == null) {
            return 0;
        }
        Integer value = (Integer) _getFromCache(FIELD_RESULTCODE);
        if (value != null) {
            return value.intValue();
        }
        Integer value2 = getResultCodeObj(this.mObj);
        _setToCache(FIELD_RESULTCODE, value2);
        // An absent code is not cached and returns 0. Once 0 has been read or set, the cached
        // Integer 0 is returned directly.
        return value2 != null ? value2.intValue() : 0;
    }

    public String getResultError() {
        if (this.mObj == null) {
            return null;
        }
        String value = (String) _getFromCache(FIELD_RESULTERROR);
        if (value != null) {
            return value;
        }
        String value2 = getResultErrorObj(this.mObj);
        _setToCache(FIELD_RESULTERROR, value2);
        return value2 != null ? value2 : null;
    }

    public int getStatus() {
        if (this.mObj == null) {
            return 0;
        }
        Integer value = (Integer) _getFromCache(FIELD_STATUS);
        if (value != null) {
            return value.intValue();
        }
        Integer value2 = getStatusObj(this.mObj);
        _setToCache(FIELD_STATUS, value2);
        return value2 != null ? value2.intValue() : 0;
    }

    public boolean hasChanged() {
        return this.mChanged;
    }

    public boolean merge(JSONObject obj, boolean confusion) {
        if (obj == null) {
            return false;
        }
        // Set before the copy, so it stays true even if the merge later fails.
        this.mChanged = true;
        try {
            // Cleared up front because any key may be overwritten, and cached values would
            // otherwise shadow the merged ones.
            _clearCache();
            if (confusion) {
                obj = confusionToRawObject(obj, false);
            }
            checkAndCreate();
            // Each incoming key overwrites the existing value, and keys not in obj are kept. For
            // example, merging {"status":1} into {"status":0,"payUrl":"u"} gives
            // {"status":1,"payUrl":"u"}.
            for (String key : obj.keySet()) {
                this.mObj.put(key, obj.get(key));
            }
            if (this.mObserver != null) {
                // Passes null rather than one field name, since several fields may have changed at
                // once.
                this.mObserver.onChanged(null);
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
        // Reads the other model's raw object without cloning; the values are then copied key by
        // key, so later edits to the other model's object do not reach this one.
        return merge((JSONObject) obj._getAsObject(false), false);
    }

    public void setPayUrl(String payUrl) {
        this.mChanged = true;
        checkAndCreate();
        // The cache is written before the JSON. A null payUrl removes both the cached value and
        // the JSON key.
        _setToCache(FIELD_PAYURL, payUrl);
        setPayUrl(payUrl, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged(FIELD_PAYURL);
        }
    }

    public void setResultCode(int resultCode) {
        this.mChanged = true;
        checkAndCreate();
        // Int setters always leave a boxed value in both cache and JSON, so a field set to 0 reads
        // back 0 from the cache.
        _setToCache(FIELD_RESULTCODE, Integer.valueOf(resultCode));
        setResultCode(resultCode, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged(FIELD_RESULTCODE);
        }
    }

    public void setResultError(String resultError) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_RESULTERROR, resultError);
        setResultError(resultError, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged(FIELD_RESULTERROR);
        }
    }

    public void setStatus(int status) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_STATUS, Integer.valueOf(status));
        setStatus(status, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged(FIELD_STATUS);
        }
    }

    public JSONObject toConfusionObject(JSONObject rawObj, boolean clone) {
        if (rawObj == null) {
            return rawObj;
        }
        // The raw object is returned as is, or cloned on request, because raw and confusion names
        // are identical.
        return !clone ? rawObj : (JSONObject) rawObj.clone();
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // With no backing object the result is "{}", so an empty new instance and one loaded from
        // {} print the same text.
        return this.mObj == null ? "{}" : this.mObj.toString();
    }
}
