/*
 * Wraps a JSONObject as a typed model with two fields: a list of BXLearningTimeStatsDetail entries
 * and a total learning time in minutes. The JSONObject in mObj is the single source of truth;
 * typed getters decode from it and memoize results in a per-instance cache, while setters write
 * both the cache and mObj and then notify an optional observer. Static field metadata (name maps
 * and declared types) is built lazily, once, under a class lock. Instances come from the
 * createFrom factories or convertFrom, which accept a JSONObject, another BaseInterface model, or
 * a JSON string.
 */
package com.sollevia.bxs.model.community;

import com.alibaba.fastjson.JSONArray;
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
 * Instances are not synchronized: only the value cache is a concurrent map, and mObj, mChanged and
 * mObserver are plain fields.
 */
public class BXLearningTimeStats implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * The four static maps stay null until checkAndInitial fills them. Each metadata lookup calls
     * checkAndInitial first.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    private static HashMap<String, String> mFieldToConfusionMap = null;
    private static HashMap<String, String> mConfusionToFieldMap = null;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    /**
     * Holds decoded getter results keyed by field name. It is created only when the first non-null
     * value is stored, and cleared whenever mObj is replaced or merged into.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    protected JSONObject mObj;
    /**
     * Set by every setter and merge, and reset to false by convertFrom. It is not reset when the
     * object is serialized.
     */
    protected boolean mChanged;
    protected RpcObjectObserver mObserver;

    private static final boolean mHasConfusionField = false;

    public static final String FIELD_LEARNINGSTATSDETAILLIST = "learningStatsDetailList";

    /**
     * Each _CONFUSION constant equals its raw name, so the two name maps built in checkAndInitial
     * map every field to itself.
     */
    public static final String FIELD_LEARNINGSTATSDETAILLIST_CONFUSION = "learningStatsDetailList";

    public static final String FIELD_TOTALLEARNINGTIMEUNITMINUTE = "totalLearningTimeUnitMinute";

    public static final String FIELD_TOTALLEARNINGTIMEUNITMINUTE_CONFUSION = "totalLearningTimeUnitMinute";

    public BXLearningTimeStats() {
        super();
    }

    public BXLearningTimeStats(JSONObject obj, boolean isConfusion) {
        this(obj, isConfusion, false);
    }

    public BXLearningTimeStats(JSONObject obj, boolean isConfusion, boolean copy) {
        this();
        convertFrom(obj, isConfusion, copy);
    }

    public BXLearningTimeStats(BaseInterface model) {
        this(model, false, false);
    }

    public BXLearningTimeStats(BaseInterface model, boolean isConfusion) {
        this(model, isConfusion, false);
    }

    public BXLearningTimeStats(BaseInterface model, boolean isConfusion, boolean copy) {
        this();
        convertFrom(model, isConfusion, copy);
    }

    /**
     * Lazily builds all static metadata in one synchronized block. A caller arriving while another
     * thread is still filling the maps waits on the lock and then sees mFieldTypeMap non-null, so
     * it never reads half-built maps.
     */
    private static void checkAndInitial() {
        synchronized (BXLearningTimeStats.class) {
            // mFieldTypeMap is the guard: once it is non-null, every map has been filled by an
            // earlier pass.
            if (mFieldTypeMap != null) return;
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            mFieldToConfusionMap.put(FIELD_LEARNINGSTATSDETAILLIST, FIELD_LEARNINGSTATSDETAILLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TOTALLEARNINGTIMEUNITMINUTE, FIELD_TOTALLEARNINGTIMEUNITMINUTE_CONFUSION);
            mConfusionToFieldMap.put(FIELD_LEARNINGSTATSDETAILLIST_CONFUSION, FIELD_LEARNINGSTATSDETAILLIST);
            mConfusionToFieldMap.put(FIELD_TOTALLEARNINGTIMEUNITMINUTE_CONFUSION, FIELD_TOTALLEARNINGTIMEUNITMINUTE);
            mFieldTypeMap.put(FIELD_LEARNINGSTATSDETAILLIST, java.util.List.class);
            mFieldTypeMap.put(FIELD_TOTALLEARNINGTIMEUNITMINUTE, Long.class);
            // Element type for the list, so ConvertUtils decodes each entry as
            // BXLearningTimeStatsDetail.
            mGenricFieldTypeMap.put(FIELD_LEARNINGSTATSDETAILLIST, new Class[]{BXLearningTimeStatsDetail.class});
        }
    }

    public static BXLearningTimeStats createFrom(JSONObject obj, boolean isConfusion) {
        return (BXLearningTimeStats) createFrom(obj, isConfusion, false);
    }

    public static BXLearningTimeStats createFrom(JSONObject obj, boolean isConfusion, boolean copy) {
        return (BXLearningTimeStats) createFrom((Object) obj, isConfusion, copy);
    }

    public static BXLearningTimeStats createFrom(BaseInterface model) {
        return (BXLearningTimeStats) createFrom(model, false, false);
    }

    public static BXLearningTimeStats createFrom(BaseInterface model, boolean isConfusion) {
        return (BXLearningTimeStats) createFrom(model, isConfusion, false);
    }

    public static BXLearningTimeStats createFrom(BaseInterface model, boolean isConfusion, boolean copy) {
        return (BXLearningTimeStats) createFrom((Object) model, isConfusion, copy);
    }

    /**
     * Returns null rather than an empty instance when conversion fails. That happens on null
     * input, on a type other than JSONObject, BaseInterface or String, or on a string not
     * starting with "{".
     */
    public static BXLearningTimeStats createFrom(Object o, boolean isConfusion, boolean copy) {
        // A fresh instance is built and then discarded if convertFrom rejects the input.
        BXLearningTimeStats obj = new BXLearningTimeStats();
        if (obj.convertFrom(o, isConfusion, copy)) {
            return obj;
        }
        return null;
    }

    public static BXLearningTimeStats createFrom(String obj) {
        return (BXLearningTimeStats) createFrom(obj, false, false);
    }

    public static BXLearningTimeStats createFrom(String obj, boolean isConfusion) {
        return (BXLearningTimeStats) createFrom(obj, isConfusion, false);
    }

    public static BXLearningTimeStats createFrom(String obj, boolean isConfusion, boolean copy) {
        return (BXLearningTimeStats) createFrom((Object) obj, isConfusion, copy);
    }

    /**
     * Returns null for an unknown field or a field that is not a generic list. Only
     * learningStatsDetailList has an entry.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) return null;

        checkAndInitial();

        return mGenricFieldTypeMap.get(field);
    }

    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();

        // The key set of the shared static map is returned directly, so it lists exactly the two
        // field names.
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean isConfusion) {
        return (JSONObject) _getAsObject(false, isConfusion);
    }

    @Override
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if (field == null) return null;

        try {
            // _getDefalutField always returns null here, so this method and _getAsString return
            // null before reaching this conversion.
            return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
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
    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusion, boolean copy) {
        // Never returns null. With no backing object, an empty JSONObject is created and kept, so
        // even a read leaves the instance with state.
        Object obj = mObj;
        if (obj == null) {
            checkAndCreate();
            return copy ? mObj.clone() : mObj;
        }

        if (!isConfusion) {
            return copy ? mObj.clone() : obj;
        } else {
            // toConfusionObject returns the same object or a clone, because raw and confusion
            // names are identical.
            return toConfusionObject(mObj, copy);
        }
    }

    @Override
    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null) return null;

        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns the mapped name, or null for a field this class does not declare.
     */
    public String _getConfusionName(String field) {
        checkAndInitial();

        String confusionField = mFieldToConfusionMap.get(field);
        if (confusionField != null) return confusionField;

        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String field) {
        // Reads the raw stored value without decoding or caching. A list field comes back in its
        // JSON form, not as typed objects.
        if (mObj == null) return null;

        return mObj.get(field);
    }

    @Override
    public Class<?> _getFieldType(String field) {
        if (field == null) return null;

        checkAndInitial();

        return mFieldTypeMap.get(field);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    protected Object _getFromCache(String field) {
        if (mValueCache == null) return null;

        return mValueCache.get(field);
    }

    /**
     * Exposes the live backing object. Changes made through it bypass the value cache, so a cached
     * getter result can go stale.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusionField) {
        checkAndInitial();

        String field = mConfusionToFieldMap.get(confusionField);
        if (field != null) return field;

        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public boolean _setField(String field, Object value) {
        // Marks the model changed and creates the backing object before writing, so this works on
        // an empty instance.
        mChanged = true;
        checkAndCreate();

        //Is Changed, Remove CacheField
        _setToCache(field, null);

        try {
            // A null value is stored as an explicit null entry. The typed setters remove the key
            // instead.
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            // On a JSON error the observer is not notified, although mChanged is already true.
            return false;
        }

        if (mObserver != null) {
            mObserver.onChanged(field);
        }

        return true;
    }

    /**
     * Swaps the backing object without copying and drops cached values. mChanged is left as it
     * was.
     */
    public BXLearningTimeStats _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * Storing null removes the entry. When no cache exists yet, a null store returns early so no
     * map is allocated just to remove from it.
     */
    protected void _setToCache(String field, Object value) {
        if (mValueCache == null) {
            if (value == null) return;
            mValueCache = new ConcurrentHashMap<>();
        }
        if (value != null) {
            mValueCache.put(field, value);
        } else {
            mValueCache.remove(field);
        }
    }

    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // Copies only the JSON through convertFrom with copy=true. The clone has no observer, an
        // empty cache and mChanged false; with a null mObj, convertFrom rejects the input and the
        // clone stays empty.
        return new BXLearningTimeStats(mObj, false, true);
    }

    public BXLearningTimeStats cloneThis() {
        return (BXLearningTimeStats) clone();
    }

    /**
     * Field names need no translation, so this only returns the source or a clone of it.
     */
    public JSONObject confusionToRawObject(JSONObject src, boolean copy) {
        if (src == null) return src;

        return copy ? (JSONObject) src.clone() : src;
    }

    @Override
    public boolean convertFrom(Object o) {
        return convertFrom(o, false, false);
    }

    @Override
    public boolean convertFrom(Object o, boolean isConfusion) {
        return convertFrom(o, isConfusion, false);
    }

    @Override
    public boolean convertFrom(Object o, boolean isConfusion, boolean copy) {
        // Null input returns false and leaves the current state, including mChanged, untouched.
        if (o == null) return false;

        // A successful load counts as unchanged. For a String that does not start with "{", this
        // reset still happens although the call returns false.
        mChanged = false;

        if (o instanceof JSONObject) {
            _clearCache();
            JSONObject obj = (JSONObject) o;
            // Without copy, the caller's JSONObject becomes the backing object, so later edits on
            // either side are shared.
            obj = isConfusion ? confusionToRawObject(obj, copy) : copy ? (JSONObject) obj.clone() : obj;
            mObj = obj;
            return true;
        } else if (o instanceof BaseInterface) {
            _clearCache();
            // With copy false, this instance shares the source model's backing object. Because
            // _getAsObject never returns null, an empty source still yields an empty JSONObject.
            mObj = (JSONObject) ((BaseInterface) o)._getAsObject(false, copy);
            return true;
        } else if (o instanceof String) {
            String jsonString = (String) o;
            // Only text beginning with "{" is parsed, so leading whitespace or a JSON array is
            // rejected with false. A parse failure from fastjson is not caught here.
            if (jsonString.startsWith("{")) {
                _clearCache();
                JSONObject obj = JSONObject.parseObject(jsonString);
                obj = isConfusion ? confusionToRawObject(obj, copy) : copy ? (JSONObject) obj.clone() : obj;
                mObj = obj;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface model) {
        if (model == null) {
            model = this;
        }
        // With a null argument the instance reloads its own JSON. Because names map to themselves,
        // mObj stays the same object while the cache is cleared and mChanged is reset.
        return convertFrom(model._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface model) {
        return convertTo(model, false);
    }

    @Override
    public boolean convertTo(BaseInterface model, boolean isConfusion) {
        if (model == null) return false;

        // The target receives this model's backing object. Whether it shares or clones it depends
        // on the flags the target's convertFrom receives.
        return model.convertFrom(mObj, false, isConfusion);
    }

    public java.util.List<BXLearningTimeStatsDetail> getLearningStatsDetailList() {
        if (mObj == null) return null;

        // The cache is tried first. A miss decodes from mObj and stores the result, so repeated
        // calls return the same list instance.
        java.util.List<BXLearningTimeStatsDetail> value = (java.util.List<BXLearningTimeStatsDetail>) _getFromCache(FIELD_LEARNINGSTATSDETAILLIST);
        if (value != null) return value;

        value = getLearningStatsDetailListObj(mObj);
        // A null decode result is not cached, so a missing field is decoded again on each call.
        _setToCache(FIELD_LEARNINGSTATSDETAILLIST, value);

        if (value != null) return value;

        return null;
    }

    public Long getTotalLearningTimeUnitMinute() {
        if (mObj == null) return null;

        Long value = (Long) _getFromCache(FIELD_TOTALLEARNINGTIMEUNITMINUTE);
        if (value != null) return value;

        value = getTotalLearningTimeUnitMinuteObj(mObj);
        _setToCache(FIELD_TOTALLEARNINGTIMEUNITMINUTE, value);

        if (value != null) return value;

        return null;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies top-level keys shallowly, overwriting existing ones. For example, mObj {"a":1} merged
     * with {"a":2,"totalLearningTimeUnitMinute":30} becomes
     * {"a":2,"totalLearningTimeUnitMinute":30}. Nested values are shared, not cloned.
     */
    public boolean merge(JSONObject obj, boolean isConfusion) {
        if (obj == null) return false;

        mChanged = true;

        try {
            _clearCache();
            if (isConfusion) obj = confusionToRawObject(obj, false);
            checkAndCreate();
            Set<String> fields = obj.keySet();
            for (String field : fields) {
                mObj.put(field, obj.get(field));
            }
            // A null field name is passed to the observer, since several fields may have changed.
            if (mObserver != null) mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean merge(BaseInterface model) {
        if (model == null) return false;

        // Merges the other model's live backing object. Its values are shared, not copied.
        return merge((JSONObject) model._getAsObject(false), false);
    }

    public static java.util.List<BXLearningTimeStatsDetail> getLearningStatsDetailList(JSONObject obj) {
        java.util.List<BXLearningTimeStatsDetail> value = getLearningStatsDetailListObj(obj);
        if (value != null) return value;

        return null;
    }

    public static java.util.List<BXLearningTimeStatsDetail> getLearningStatsDetailListObj(JSONObject obj) {
        java.util.List<BXLearningTimeStatsDetail> value = null;
        try {
            // The generic type from the static map makes ConvertUtils build each element as
            // BXLearningTimeStatsDetail. Any conversion failure is printed and yields null rather
            // than an exception.
            value = (java.util.List<BXLearningTimeStatsDetail>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_LEARNINGSTATSDETAILLIST), java.util.List.class, _getGenricFieldTypeStatic(FIELD_LEARNINGSTATSDETAILLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static Long getTotalLearningTimeUnitMinute(JSONObject obj) {
        Long value = getTotalLearningTimeUnitMinuteObj(obj);
        if (value != null) return value;

        return null;
    }

    public static Long getTotalLearningTimeUnitMinuteObj(JSONObject obj) {
        Long value = null;
        try {
            // Converts whatever numeric or text form is stored into a Long. Failures are printed
            // and return null.
            value = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TOTALLEARNINGTIMEUNITMINUTE), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static java.util.List<BXLearningTimeStatsDetail> learningStatsDetailListFrom(RpcConvertInterface obj) {
        // Reads through _getRpcJSONObject, so it works on any RpcConvertInterface model, not only
        // this class.
        java.util.List<BXLearningTimeStatsDetail> value = (obj == null) ? null : getLearningStatsDetailListObj(obj._getRpcJSONObject());
        if (value != null) return value;

        return null;
    }

    public static void setLearningStatsDetailList(java.util.List<BXLearningTimeStatsDetail> value, JSONObject obj) {
        if (obj == null) return;

        try {
            if (value == null) {
                // A null list removes the key, so readers later see null rather than an explicit
                // null entry.
                obj.remove(FIELD_LEARNINGSTATSDETAILLIST);
                return;
            }

            JSONArray array = (value == null) ? null : new JSONArray();
            if (value != null) {
                for (BXLearningTimeStatsDetail item : value) {
                    // Each element is stored in its JSON form from _getAsObject(false). A null
                    // element stays as a null entry in the array.
                    array.add((item == null) ? null : item._getAsObject(false));
                }
            }

            obj.put(FIELD_LEARNINGSTATSDETAILLIST, array);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTotalLearningTimeUnitMinute(Long value, JSONObject obj) {
        if (obj == null) return;

        try {
            if (value == null) {
                obj.remove(FIELD_TOTALLEARNINGTIMEUNITMINUTE);
                return;
            }

            // Stored as a primitive long, so a value of 90 is written as
            // "totalLearningTimeUnitMinute":90.
            obj.put(FIELD_TOTALLEARNINGTIMEUNITMINUTE, (value == null) ? null : value.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Long totalLearningTimeUnitMinuteFrom(RpcConvertInterface obj) {
        Long value = (obj == null) ? null : getTotalLearningTimeUnitMinuteObj(obj._getRpcJSONObject());
        if (value != null) return value;

        return null;
    }

    public void setLearningStatsDetailList(java.util.List<BXLearningTimeStatsDetail> value) {
        mChanged = true;
        checkAndCreate();

        // The cache is filled before the JSON is written, so the getter returns the caller's own
        // list instance and does not decode the serialized copy.
        _setToCache(FIELD_LEARNINGSTATSDETAILLIST, value);
        setLearningStatsDetailList(value, mObj);

        if (mObserver != null) mObserver.onChanged(FIELD_LEARNINGSTATSDETAILLIST);
    }

    public void setTotalLearningTimeUnitMinute(Long value) {
        mChanged = true;
        checkAndCreate();

        // For example, after setTotalLearningTimeUnitMinute(90L) the getter returns 90 from the
        // cache without decoding. A null argument clears both the cache entry and the JSON key.
        _setToCache(FIELD_TOTALLEARNINGTIMEUNITMINUTE, value);
        setTotalLearningTimeUnitMinute(value, mObj);

        if (mObserver != null) mObserver.onChanged(FIELD_TOTALLEARNINGTIMEUNITMINUTE);
    }

    /**
     * Mirrors confusionToRawObject: names are identical, so only the copy flag matters.
     */
    public JSONObject toConfusionObject(JSONObject src, boolean copy) {
        if (src == null) return src;

        return copy ? (JSONObject) src.clone() : src;
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // An instance with no backing object prints as "{}" and, unlike _getAsObject, is not given
        // one.
        if (mObj == null) return "{}";

        return mObj.toString();
    }
}
