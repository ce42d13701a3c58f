/*
 * A JSON-backed record with a title string and a list of BXExcellentCoursePayCourseIndex items.
 * All of its state lives in one JSONObject, mObj. Typed getters decode values from it through
 * ConvertUtils and memoize them in a lazily created cache, while setters write both the cache and
 * the JSON and then notify an optional observer. Static getters and setters work on any
 * JSONObject, so the instance methods and raw-JSON callers share one set of field logic. The
 * static field-name and type maps are built once, on first use, under a class lock. Each confusion
 * name maps to itself, so the confusion conversions only clone or pass the object through.
 */
package com.sollevia.bxs.model.excellentCourse;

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

public class BXExcellentCourseFreeReceive implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Backing JSON, or null until convertFrom, _setJSONObject or a write through checkAndCreate
     * sets it; when clone is false it is the caller's own object, not a copy.
     */
    protected JSONObject mObj;
    /**
     * Notified after setters, _setField and merge succeed; when null, no notification is made.
     */
    protected RpcObjectObserver mObserver;
    public final static String FIELD_FREERECEIVECOURSELIST = "freeReceiveCourseList";
    /**
     * Equal to the raw name, as for title, so both confusion maps are identity mappings.
     */
    public final static String FIELD_FREERECEIVECOURSELIST_CONFUSION = "freeReceiveCourseList";
    public final static String FIELD_TITLE = "title";
    public final static String FIELD_TITLE_CONFUSION = "title";
    /**
     * These maps stay null until checkAndInitial fills them. A null mFieldTypeMap is the
     * not-yet-built flag.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Holds the element types per field; only the list field has an entry.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    private static final boolean mHasConfusionField = false;
    /**
     * Decoded values keyed by field name. The map is created only on the first non-null put, so
     * storing nulls alone never allocates it.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * Set true by setters, _setField and merge, and reset by convertFrom when it is given a
     * non-null input.
     */
    protected boolean mChanged;

    public BXExcellentCourseFreeReceive() {
    }

    public BXExcellentCourseFreeReceive(JSONObject obj, boolean useConfusion) {
        this(obj, useConfusion, false);
    }

    /**
     * The boolean from convertFrom is ignored, so a null or unsupported input yields an instance
     * whose mObj is null instead of failing.
     */
    public BXExcellentCourseFreeReceive(JSONObject obj, boolean useConfusion, boolean clone) {
        this();
        convertFrom(obj, useConfusion, clone);
    }

    public BXExcellentCourseFreeReceive(BaseInterface obj) {
        this(obj, false, false);
    }

    public BXExcellentCourseFreeReceive(BaseInterface obj, boolean useConfusion) {
        this(obj, useConfusion, false);
    }

    public BXExcellentCourseFreeReceive(BaseInterface obj, boolean useConfusion, boolean clone) {
        this();
        convertFrom(obj, useConfusion, clone);
    }

    /**
     * Returns {BXExcellentCoursePayCourseIndex.class} for "freeReceiveCourseList", and null for
     * "title" or an unknown name.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * The null check itself sits inside the lock and every reader goes through it, so no caller
     * sees a map that is assigned but not yet filled; the cost is one lock per call.
     */
    private static void checkAndInitial() {
        synchronized (BXExcellentCourseFreeReceive.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            mFieldToConfusionMap.put(FIELD_FREERECEIVECOURSELIST, FIELD_FREERECEIVECOURSELIST);
            mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE);
            mConfusionToFieldMap.put(FIELD_FREERECEIVECOURSELIST, FIELD_FREERECEIVECOURSELIST);
            mConfusionToFieldMap.put(FIELD_TITLE, FIELD_TITLE);
            mFieldTypeMap.put(FIELD_FREERECEIVECOURSELIST, List.class);
            mFieldTypeMap.put(FIELD_TITLE, String.class);

            Class<?>[] freeReceiveCourseList_A = {
                    BXExcellentCoursePayCourseIndex.class
            };
            mGenricFieldTypeMap.put(FIELD_FREERECEIVECOURSELIST, freeReceiveCourseList_A);
        }
    }

    public static BXExcellentCourseFreeReceive createFrom(JSONObject obj, boolean useConfusion) {
        return createFrom(obj, useConfusion, false);
    }

    public static BXExcellentCourseFreeReceive createFrom(JSONObject obj, boolean useConfusion, boolean clone) {
        return createFrom((Object) obj, useConfusion, clone);
    }

    public static BXExcellentCourseFreeReceive createFrom(BaseInterface obj) {
        return createFrom(obj, false, false);
    }

    public static BXExcellentCourseFreeReceive createFrom(BaseInterface obj, boolean useConfusion) {
        return createFrom(obj, useConfusion, false);
    }

    public static BXExcellentCourseFreeReceive createFrom(BaseInterface obj, boolean useConfusion, boolean clone) {
        return createFrom((Object) obj, useConfusion, clone);
    }

    /**
     * Returns null when convertFrom rejects the input: null, a type other than JSONObject,
     * BaseInterface or String, or a string that does not start with "{".
     */
    public static BXExcellentCourseFreeReceive createFrom(Object obj, boolean useConfusion, boolean clone) {
        BXExcellentCourseFreeReceive mm = new BXExcellentCourseFreeReceive();
        boolean result = mm.convertFrom(obj, useConfusion, clone);
        if (result) {
            return mm;
        }
        return null;
    }

    public static BXExcellentCourseFreeReceive createFrom(String json) {
        return createFrom(json, false, false);
    }

    public static BXExcellentCourseFreeReceive createFrom(String json, boolean useConfusion) {
        return createFrom(json, useConfusion, false);
    }

    /**
     * For example, "{\"title\":\"A\"}" gives an object whose getTitle returns "A", while "[1]" or
     * " {…}" with a leading space gives null. A malformed string that starts with "{" makes the
     * parser throw, and nothing here catches it.
     */
    public static BXExcellentCourseFreeReceive createFrom(String json, boolean useConfusion, boolean clone) {
        return (BXExcellentCourseFreeReceive) createFrom((Object) json, useConfusion, clone);
    }

    /**
     * Reads the field from any RpcConvertInterface's JSON without wrapping it in this class; a null object
     * or missing field gives null.
     */
    public static List<BXExcellentCoursePayCourseIndex> freeReceiveCourseListFrom(RpcConvertInterface obj) {
        List<BXExcellentCoursePayCourseIndex> result = obj == null ? (List<BXExcellentCoursePayCourseIndex>) null : getFreeReceiveCourseListObj(obj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static List<BXExcellentCoursePayCourseIndex> getFreeReceiveCourseList(JSONObject obj) {
        List<BXExcellentCoursePayCourseIndex> result = getFreeReceiveCourseListObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Takes the raw value and has ConvertUtils build a List whose element type comes from the
     * generic map. Conversion errors are printed and turn into null rather than propagating.
     */
    public static List<BXExcellentCoursePayCourseIndex> getFreeReceiveCourseListObj(JSONObject obj) {
        List<BXExcellentCoursePayCourseIndex> result = null;
        try {
            result = (List<BXExcellentCoursePayCourseIndex>) ConvertUtils.jsonObjectToObject(
                    obj == null ? null : obj.get("freeReceiveCourseList"),
                    (Class) List.class,
                    _getGenricFieldTypeStatic(FIELD_FREERECEIVECOURSELIST),
                    0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getTitle(JSONObject obj) {
        String result = getTitleObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Follows the same path as the list reader but passes no generic types, and a failed
     * conversion also yields null.
     */
    public static String getTitleObj(JSONObject obj) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("title"), (Class<?>) String.class,
                    null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * A null list removes the key, so readers then get null rather than an empty list.
     */
    public static void setFreeReceiveCourseList(List<BXExcellentCoursePayCourseIndex> freeReceiveCourseList, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (freeReceiveCourseList == null) {
                obj.remove("freeReceiveCourseList");
                return;
            }
            JSONArray array = freeReceiveCourseList == null ? (JSONArray) null : new JSONArray();
            if (freeReceiveCourseList != null) {
                for (BXExcellentCoursePayCourseIndex e : freeReceiveCourseList) {
                    // Each element is stored as its _getAsObject(false) JSON, and null elements
                    // stay as JSON nulls so positions are kept; [a, null] becomes [a's JSON,
                    // null].
                    array.add(e == null ? null : e._getAsObject(false));
                }
            }
            obj.put("freeReceiveCourseList", array);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null title removes the key rather than storing a JSON null.
     */
    public static void setTitle(String title, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (title == null) {
                obj.remove("title");
                return;
            }
            obj.put("title", title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works on any RpcConvertInterface's JSON, without wrapping it in this class; a null object or
     * missing key gives null.
     */
    public static String titleFrom(RpcConvertInterface obj) {
        String result = obj == null ? (String) null : getTitleObj(obj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Returns a live key-set view of the static map that all instances share.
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
    public JSONObject _getAsJsonObject(boolean useConfusion) {
        return (JSONObject) _getAsObject(false, useConfusion);
    }

    /**
     * Because _getDefalutField returns null, this method and _getAsString return null on every
     * call.
     */
    @Override
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        Number result = null;
        try {
            result = (Number) ConvertUtils.jsonObjectToObject(_getField(field), (Class<?>) Number.class,
                    null, 0, false);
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
    public Object _getAsObject(boolean useConfusion) {
        return _getAsObject(useConfusion, false);
    }

    /**
     * When mObj is null, an empty JSONObject is created first, so even a read can allocate backing
     * state. With clone false the live mObj is returned, and edits made to it through that
     * reference leave the value cache untouched.
     */
    @Override
    public Object _getAsObject(boolean useConfusion, boolean clone) {
        Object result = mObj;
        if (result == null) {
            checkAndCreate();
            return clone ? mObj.clone() : mObj;
        }
        if (useConfusion) {
            // toConfusionObject only clones or passes the object through, so this gives the same
            // content as the raw path.
            result = toConfusionObject(mObj, clone);
        } else {
            return clone ? mObj.clone() : mObj;
        }
        return result;
    }

    @Override
    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject(_getField(field), (Class<?>) String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns the same name for the two known fields and null for any other name.
     */
    public String _getConfusionName(String rawName) {
        checkAndInitial();
        String result = mFieldToConfusionMap.get(rawName);
        if (result != null) {
            return result;
        }
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Gives the raw stored value, with no type conversion and no cache lookup.
     */
    @Override
    public Object _getField(String field) {
        return mObj == null ? null : mObj.get(field);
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
        Object o = mValueCache.get(key);
        return o;
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        String result = mConfusionToFieldMap.get(confusionName);
        if (result != null) {
            return result;
        }
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * The cache entry is dropped before the write so the next typed getter decodes the new value.
     * mChanged becomes true even when conversion fails and false is returned, and the observer is
     * called only on success.
     */
    @Override
    public boolean _setField(String field, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(field, null);
        try {
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(field);
        }
        return true;
    }

    /**
     * Adopts the given object without copying it, without setting mChanged and without notifying
     * the observer. The whole cache is cleared so getters read the new JSON.
     */
    public BXExcellentCourseFreeReceive _setJSONObject(JSONObject json) {
        _clearCache();
        mObj = json;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * Storing null removes the key; if the map does not exist yet, nothing is created.
     */
    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<>();
        }
        if (value == null) {
            mValueCache.remove(key);
        } else {
            mValueCache.put(key, value);
        }
    }

    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * A new instance built over mObj with clone=true. The observer, the cache and mChanged are not
     * carried over, and if mObj is null the copy's mObj is null too, since convertFrom rejects
     * null.
     */
    @Override
    public Object clone() {
        return new BXExcellentCourseFreeReceive(mObj, false, true);
    }

    public BXExcellentCourseFreeReceive cloneThis() {
        return (BXExcellentCourseFreeReceive) clone();
    }

    /**
     * No keys are renamed because the confusion names equal the raw names; only the optional clone
     * is applied.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {
        if (obj == null) {
            return null;
        }
        return clone ? (JSONObject) obj.clone() : obj;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean useConfusion) {
        return convertFrom(obj, useConfusion, false);
    }

    /**
     * A null input returns false with no change. A string that does not start with "{" also
     * returns false and keeps mObj and the cache, but mChanged has already been reset.
     */
    @Override
    public boolean convertFrom(Object obj, boolean useConfusion, boolean clone) {
        if (obj == null) {
            return false;
        }
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject json = (JSONObject) obj;
            if (useConfusion) {
                mObj = confusionToRawObject(json, clone);
                return true;
            }
            mObj = clone ? (JSONObject) json.clone() : json;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            // This branch ignores useConfusion and takes the source's raw object, cloned only when
            // clone is true; the cast relies on the source returning a JSONObject.
            JSONObject json = (JSONObject) ((BaseInterface) obj)._getAsObject(false, clone);
            mObj = json;
            return true;
        } else if (obj instanceof String) {
            String temp = (String) obj;
            if (temp.startsWith("{")) {
                _clearCache();
                JSONObject json = JSONObject.parseObject(temp);
                if (useConfusion) {
                    mObj = confusionToRawObject(json, clone);
                    return true;
                }
                mObj = clone ? (JSONObject) json.clone() : json;
                return true;
            }
        }
        return false;
    }

    /**
     * A null argument means this instance. Since the confusion forms are identity conversions, a
     * self call re-adopts the same JSONObject and resets mChanged.
     */
    @Override
    public boolean convertFromSuper(BaseInterface obj) {
        if (obj == null) {
            obj = this;
        }
        Object json = obj._getAsObject(true);
        return convertFrom(json, true);
    }

    @Override
    public boolean convertTo(BaseInterface obj) {
        return convertTo(obj, false);
    }

    /**
     * Passes mObj to the target, so unless clone is true both objects share one JSONObject.
     */
    @Override
    public boolean convertTo(BaseInterface obj, boolean clone) {
        if (obj == null) {
            return false;
        }
        return obj.convertFrom(mObj, false, clone);
    }

    /**
     * On a cache hit the cached list is returned. On a miss the value is decoded and cached, but a
     * null result removes the entry instead, so an absent field is decoded again on every call.
     */
    public List<BXExcellentCoursePayCourseIndex> getFreeReceiveCourseList() {
        if (mObj == null) {
            return null;
        }
        List<BXExcellentCoursePayCourseIndex> result = (List<BXExcellentCoursePayCourseIndex>) _getFromCache("freeReceiveCourseList");
        if (result != null) {
            return result;
        }
        // The decoded list is kept and returned as the same instance on later calls; changing that
        // list does not update mObj.
        result = getFreeReceiveCourseListObj(mObj);
        _setToCache("freeReceiveCourseList", result);
        if (result != null) {
            return result;
        }
        return null;
    }

    public String getTitle() {
        if (mObj == null) {
            return null;
        }
        String result = (String) _getFromCache("title");
        if (result != null) {
            return result;
        }
        result = getTitleObj(mObj);
        _setToCache("title", result);
        if (result != null) {
            return result;
        }
        return null;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies keys one by one, overwriting same-named keys and keeping keys absent from json. The
     * whole cache is cleared and the observer gets null rather than a field name; mChanged becomes
     * true even when json is empty.
     */
    public boolean merge(JSONObject json, boolean useConfusion) {
        if (json == null) {
            return false;
        }
        mChanged = true;
        try {
            _clearCache();
            if (useConfusion) {
                json = confusionToRawObject(json, false);
            }
            checkAndCreate();
            Set<String> keys = json.keySet();
            for (String key : keys) {
                mObj.put(key, json.get(key));
            }
            if (mObserver != null) {
                mObserver.onChanged(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public boolean merge(BaseInterface obj) {
        if (obj == null) {
            return false;
        }
        // Merges the other object's raw JSON without cloning it, so values such as nested objects
        // are put into mObj as they are.
        return merge((JSONObject) obj._getAsObject(false), false);
    }

    /**
     * The caller's own list goes into the cache while the JSON gets converted elements as of this
     * call. If L is set and then L.add(x) is called, getFreeReceiveCourseList shows x but toString
     * does not.
     */
    public void setFreeReceiveCourseList(List<BXExcellentCoursePayCourseIndex> freeReceiveCourseList) {
        mChanged = true;
        checkAndCreate();
        _setToCache("freeReceiveCourseList", freeReceiveCourseList);
        setFreeReceiveCourseList(freeReceiveCourseList, mObj);
        if (mObserver != null) {
            mObserver.onChanged("freeReceiveCourseList");
        }
    }

    /**
     * The string is cached and written as is, and a null title both drops the cache entry and
     * removes the key.
     */
    public void setTitle(String title) {
        mChanged = true;
        checkAndCreate();
        _setToCache("title", title);
        setTitle(title, mObj);
        if (mObserver != null) {
            mObserver.onChanged("title");
        }
    }

    /**
     * Returns the input itself or its clone, because every field's confusion name equals its raw
     * name.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean clone) {
        if (obj == null) {
            return null;
        }
        return clone ? (JSONObject) obj.clone() : obj;
    }

    public String toJSONString() {
        return toString();
    }

    /**
     * Returns "{}" when mObj is null, without creating backing state, unlike _getAsObject.
     */
    @Override
    public String toString() {
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }
}
