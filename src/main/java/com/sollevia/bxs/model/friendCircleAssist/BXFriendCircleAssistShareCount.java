/*
 * Wraps a fastjson JSONObject holding three Long counters (thisWeekShareCount, totalOperateCount,
 * totalShareDay) and exposes it through the RPC BaseInterface and RpcConvertInterface contracts.
 * Data enters through the constructors, createFrom or convertFrom, from a JSONObject, another
 * BaseInterface or a JSON string, and is kept in mObj. The typed getters read mObj through the
 * static per-field helpers and memoize results in a per-instance cache. Setters, _setField and
 * merge write mObj, mark the object changed and notify an optional observer. Static name and type
 * tables are built lazily on first use and shared by all instances.
 */
package com.sollevia.bxs.model.friendCircleAssist;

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
 * Each instance owns at most one JSONObject (mObj), which is the source of truth; the value cache
 * only mirrors typed reads and writes of it, so any path that swaps or bulk-edits mObj must clear
 * the cache.
 */
public class BXFriendCircleAssistShareCount implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * The _CONFUSION constants hold the same strings as the plain field constants below, so the
     * two name tables translate every field to itself.
     */
    public static final String FIELD_THISWEEKSHARECOUNT_CONFUSION = "thisWeekShareCount";

    public static final String FIELD_TOTALOPERATECOUNT_CONFUSION = "totalOperateCount";

    public static final String FIELD_TOTALSHAREDAY_CONFUSION = "totalShareDay";

    public static final String FIELD_THISWEEKSHARECOUNT = "thisWeekShareCount";

    public static final String FIELD_TOTALOPERATECOUNT = "totalOperateCount";

    public static final String FIELD_TOTALSHAREDAY = "totalShareDay";

    private static final boolean mHasConfusionField
            = false;

    /**
     * Shared lookup tables, null until checkAndInitial fills them; a non-null mFieldTypeMap is
     * what marks them as built. mGenricFieldTypeMap receives no entries.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    private static HashMap<String, String> mFieldToConfusionMap = null;
    private static HashMap<String, String> mConfusionToFieldMap = null;

    /**
     * Backing JSON; may be null until a conversion, setter or _getAsObject creates it. The getters
     * and _getField return null rather than creating it.
     */
    protected JSONObject mObj;

    /**
     * Set by every setter, _setField and merge; reset to false at the start of convertFrom, even
     * when the conversion then fails.
     */
    protected boolean mChanged;

    /**
     * Optional listener notified after writes: with the field name for the single-field setters
     * and _setField, with null after merge.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Created lazily on the first non-null cached value; a ConcurrentHashMap cannot hold null, so
     * a null value is represented by a missing key.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    public BXFriendCircleAssistShareCount() {}

    /**
     * Delegates to convertFrom; a null json or a failed conversion leaves the object with no
     * backing JSON rather than throwing.
     */
    public BXFriendCircleAssistShareCount(JSONObject json, boolean isconfusion) {
        this(json, isconfusion, false);
    }

    public BXFriendCircleAssistShareCount(JSONObject json, boolean isconfusion, boolean isclone) {
        this();
        convertFrom(json, isconfusion, isclone);
    }

    /**
     * Shares the other model's JSON object by reference because isclone is false.
     */
    public BXFriendCircleAssistShareCount(BaseInterface cmodel) {
        this(cmodel, false, false);
    }

    public BXFriendCircleAssistShareCount(BaseInterface cmodel, boolean isconfusion) {
        this(cmodel, isconfusion, false);
    }

    public BXFriendCircleAssistShareCount(BaseInterface cmodel, boolean isconfusion, boolean isclone) {
        this();
        convertFrom(cmodel, isconfusion, isclone);
    }

    /**
     * mGenricFieldTypeMap is never given entries, so this returns null for every field; a null
     * field returns before the tables are built.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) {
            return null;
        }

        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    // Lazily builds the field name / type lookup tables once per class.
    private static void checkAndInitial() {
        // All callers go through this class-level lock, so the tables are built once and any
        // caller that passed through it sees the filled maps.
        synchronized(BXFriendCircleAssistShareCount.class) {
            if (mFieldTypeMap != null) {
                return;
            }

            mFieldTypeMap = new HashMap<String, Class<?>>();
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put(FIELD_THISWEEKSHARECOUNT, FIELD_THISWEEKSHARECOUNT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TOTALOPERATECOUNT, FIELD_TOTALOPERATECOUNT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TOTALSHAREDAY, FIELD_TOTALSHAREDAY_CONFUSION);
            mConfusionToFieldMap.put(FIELD_THISWEEKSHARECOUNT_CONFUSION, FIELD_THISWEEKSHARECOUNT);
            mConfusionToFieldMap.put(FIELD_TOTALOPERATECOUNT_CONFUSION, FIELD_TOTALOPERATECOUNT);
            mConfusionToFieldMap.put(FIELD_TOTALSHAREDAY_CONFUSION, FIELD_TOTALSHAREDAY);
            mFieldTypeMap.put(FIELD_THISWEEKSHARECOUNT, Long.class);
            mFieldTypeMap.put(FIELD_TOTALOPERATECOUNT, Long.class);
            mFieldTypeMap.put(FIELD_TOTALSHAREDAY, Long.class);
        }
    }

    /**
     * Returns a new instance whose mObj is json itself with no clone, or null if json is null.
     */
    public static BXFriendCircleAssistShareCount createFrom(JSONObject json, boolean isconfusion) {
        return createFrom(json, isconfusion, false);
    }

    public static BXFriendCircleAssistShareCount createFrom(JSONObject json, boolean isconfusion, boolean isclone) {
        return createFrom((Object) json, isconfusion, isclone);
    }

    public static BXFriendCircleAssistShareCount createFrom(BaseInterface cmodel) {
        return createFrom(cmodel, false, false);
    }

    public static BXFriendCircleAssistShareCount createFrom(BaseInterface cmodel, boolean isconfusion) {
        return createFrom(cmodel, isconfusion, false);
    }

    public static BXFriendCircleAssistShareCount createFrom(BaseInterface cmodel, boolean isconfusion, boolean isclone) {
        return createFrom((Object) cmodel, isconfusion, isclone);
    }

    /**
     * Returns null instead of a half-built object when convertFrom rejects the input; for example,
     * createFrom("[1,2]") fails because the string does not start with '{'.
     */
    public static BXFriendCircleAssistShareCount createFrom(Object obj, boolean isconfusion, boolean isclone) {
        BXFriendCircleAssistShareCount result = new BXFriendCircleAssistShareCount();
        if (result.convertFrom(obj, isconfusion, isclone)) {
            return result;
        } else {
            return null;
        }
    }

    /**
     * Parses only when the text begins with '{'; a leading space or a JSON array yields null.
     * Malformed text that does begin with '{' reaches JSONObject.parseObject, and its exception is
     * not caught here.
     */
    public static BXFriendCircleAssistShareCount createFrom(String json) {
        return createFrom(json, false, false);
    }

    public static BXFriendCircleAssistShareCount createFrom(String json, boolean isconfusion) {
        return createFrom(json, isconfusion, false);
    }

    public static BXFriendCircleAssistShareCount createFrom(String json, boolean isconfusion, boolean isclone) {
        return createFrom((Object) json, isconfusion, isclone);
    }

    public static Long getThisWeekShareCount(JSONObject obj) {
        Long result = getThisWeekShareCountObj(obj);
        if (result != null) {
            return result;
        } else {
            return null;
        }
    }

    /**
     * Any exception from the lookup or from ConvertUtils is printed and swallowed, so a value that
     * cannot become a Long reads as null rather than failing the caller.
     */
    public static Long getThisWeekShareCountObj(JSONObject obj) {
        Long result = null;
        try {
            Object tobj = (obj == null) ? null : obj.get(FIELD_THISWEEKSHARECOUNT);
            result = (Long) ConvertUtils.jsonObjectToObject(tobj, Long.class, null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Long getTotalOperateCount(JSONObject obj) {
        Long result = getTotalOperateCountObj(obj);
        if (result != null) {
            return result;
        } else {
            return null;
        }
    }

    public static Long getTotalOperateCountObj(JSONObject obj) {
        Long result = null;
        try {
            Object tobj = (obj == null) ? null : obj.get(FIELD_TOTALOPERATECOUNT);
            result = (Long) ConvertUtils.jsonObjectToObject(tobj, Long.class, null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Long getTotalShareDay(JSONObject obj) {
        Long result = getTotalShareDayObj(obj);
        if (result != null) {
            return result;
        } else {
            return null;
        }
    }

    public static Long getTotalShareDayObj(JSONObject obj) {
        Long result = null;
        try {
            Object tobj = (obj == null) ? null : obj.get(FIELD_TOTALSHAREDAY);
            result = (Long) ConvertUtils.jsonObjectToObject(tobj, Long.class, null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Writes into a caller-supplied object; a null obj is ignored silently.
     */
    public static void setThisWeekShareCount(Long thisWeekShareCount, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            // A null value removes the key instead of storing a JSON null, so afterwards the field
            // is absent from obj.
            if (thisWeekShareCount == null) {
                obj.remove(FIELD_THISWEEKSHARECOUNT);
            } else {
                // Stores the primitive long, boxed again by put; for example, 7L is stored as the
                // Long 7.
                obj.put(FIELD_THISWEEKSHARECOUNT, (thisWeekShareCount == null) ? null :
                        thisWeekShareCount.longValue());
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same null-removes-key rule as setThisWeekShareCount, for totalOperateCount.
     */
    public static void setTotalOperateCount(Long totalOperateCount, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (totalOperateCount == null) {
                obj.remove(FIELD_TOTALOPERATECOUNT);
            } else {
                obj.put(FIELD_TOTALOPERATECOUNT, (totalOperateCount == null) ? null :
                        totalOperateCount.longValue());
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same null-removes-key rule as setThisWeekShareCount, for totalShareDay.
     */
    public static void setTotalShareDay(Long totalShareDay, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (totalShareDay == null) {
                obj.remove(FIELD_TOTALSHAREDAY);
            } else {
                obj.put(FIELD_TOTALSHAREDAY, (totalShareDay == null) ? null :
                        totalShareDay.longValue());
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works on any RpcConvertInterface's JSON, not only on instances of this class.
     */
    public static Long thisWeekShareCountFrom(RpcConvertInterface robj) {
        // A null robj yields null without calling _getRpcJSONObject; no value cache is consulted
        // here, even when robj is an instance of this class.
        Long result = (robj == null) ? null : getThisWeekShareCountObj(robj._getRpcJSONObject());
        if (result != null) {
            return result;
        } else {
            return null;
        }
    }

    public static Long totalOperateCountFrom(RpcConvertInterface robj) {
        Long result = (robj == null) ? null : getTotalOperateCountObj(robj._getRpcJSONObject());
        if (result != null) {
            return result;
        } else {
            return null;
        }
    }

    public static Long totalShareDayFrom(RpcConvertInterface robj) {
        Long result = (robj == null) ? null : getTotalShareDayObj(robj._getRpcJSONObject());
        if (result != null) {
            return result;
        } else {
            return null;
        }
    }

    /**
     * Only empties the map; once created, the ConcurrentHashMap is kept for reuse.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    @Override
    public Set<String> _getAllFields() {
        // Returns the key set of the shared static map, a live view: removing from it would alter
        // the field table for every instance.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean isClone) {
        // Casts the non-raw form of _getAsObject, which is mObj or its clone; an empty mObj is
        // created first when none exists.
        return (JSONObject) _getAsObject(false, isClone);
    }

    @Override
    public Number _getAsNumber() {
        // In this class _getDefalutField returns null, so this returns null unless a subclass
        // names a default field.
        String fieldname = _getDefalutField();
        if (fieldname == null) {
            return null;
        }

        try {
            return (Number) ConvertUtils
                    .jsonObjectToObject(_getField(fieldname), Number.class, null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean toraw) {
        return _getAsObject(toraw, false);
    }

    @Override
    public Object _getAsObject(boolean toraw, boolean isClone) {
        // Reading through this method has a side effect: a missing mObj is replaced by an empty
        // JSONObject, so later getters see an empty object rather than null.
        if (mObj == null) {
            checkAndCreate();
            return isClone ? mObj.clone() : mObj;
        }

        if (!toraw) {
            return isClone ? mObj.clone() : mObj;
        }

        // The raw form goes through toConfusionObject, which only clones or returns mObj because
        // the confusion names equal the plain ones.
        return toConfusionObject(mObj, isClone);
    }

    @Override
    public String _getAsString() {
        // Same default-field rule as _getAsNumber, converting to String instead.
        String fieldname = _getDefalutField();
        if (fieldname == null) {
            return null;
        }

        try {
            return (String) ConvertUtils
                    .jsonObjectToObject(_getField(fieldname), String.class, null, 0, false);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null for any name outside the three known fields.
     */
    public String _getConfusionName(String field) {
        checkAndInitial();
        String result = mFieldToConfusionMap.get(field);
        if (result != null) {
            return result;
        } else {
            return null;
        }
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String field) {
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

    /**
     * Returns null both for a missing entry and before the cache exists; null values are never
     * stored.
     */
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

    /**
     * Exposes the live backing object; edits made through it skip mChanged, the observer and the
     * cache, so cached getter values can differ from it.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Inverse of _getConfusionName; unknown names give null.
     */
    public String _getRawName(String confusionName) {
        checkAndInitial();
        String result = mConfusionToFieldMap.get(confusionName);
        if (result != null) {
            return result;
        } else {
            return null;
        }
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public boolean _setField(String field, Object value) {
        // mChanged is set before the put, so it stays true even when the conversion fails and
        // false is returned.
        mChanged = true;
        checkAndCreate();
        // Drops any cached typed value so the next getter re-reads and re-converts from mObj.
        _setToCache(field, null);
        try {
            // Values pass through ConvertUtils.objectToJSONObject using their runtime class; a
            // null value is put as a null entry rather than removing the key, unlike the typed
            // setters.
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        // Only reached on success; a failed put returns before notifying.
        if (mObserver != null) {
            mObserver.onChanged(field);
        }
        return true;
    }

    public BXFriendCircleAssistShareCount _setJSONObject(JSONObject json) {
        // Adopts the object by reference. Unlike convertFrom, it does not reset mChanged. The
        // value cache is cleared, so the getters read the new object.
        _clearCache();
        mObj = json;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * Keeps the map free of nulls: a null value removes the key, and no map is allocated just to
     * record a null.
     */
    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }

        if (value == null) {
            mValueCache.remove(key);
            return;
        }

        mValueCache.put(key, value);
    }

    /**
     * Write paths call this first so the static setters, which ignore a null target, actually
     * write.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // Builds the copy through convertFrom with isclone true, so the copy gets mObj.clone()
        // with its own empty cache and no observer; if mObj is null, the copy has no JSON object
        // either.
        return new BXFriendCircleAssistShareCount(mObj, false, true);
    }

    public BXFriendCircleAssistShareCount cloneThis() {
        return (BXFriendCircleAssistShareCount) clone();
    }

    /**
     * Names need no translation here, so this only applies the optional clone and passes null
     * through.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean isClone) {
        if (obj == null) {
            return obj;
        }

        return isClone ? (JSONObject) obj.clone() : obj;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isconfusion) {
        return convertFrom(obj, isconfusion, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isconfusion, boolean isclone) {
        if (obj == null) {
            return false;
        }

        // The reset happens before the type checks, so an unsupported input still clears mChanged
        // while leaving mObj unchanged.
        mChanged = false;
        // Input types are tried in the order JSONObject, BaseInterface, String; anything else
        // returns false.
        if (JSONObject.class.isInstance(obj)) {
            _clearCache();
            JSONObject json = (JSONObject) obj;
            // With isconfusion true, the clone is done inside confusionToRawObject, so the object
            // is cloned at most once.
            if (isconfusion) {
                json = confusionToRawObject(json, isclone);
            } else if (isclone) {
                json = (JSONObject) json.clone();
            }

            mObj = json;
            return true;
        }

        if (BaseInterface.class.isInstance(obj)) {
            _clearCache();
            BaseInterface cm = (BaseInterface) obj;
            // Takes the other model's non-raw JSON; with isclone false both models share one
            // JSONObject, so a write through either shows in the other's JSON.
            mObj = (JSONObject) cm._getAsObject(false, isclone);
            return true;
        }

        if (String.class.isInstance(obj)) {
            String json = (String) obj;
            // Only text starting with '{' is parsed; the cache is cleared only on this branch, so
            // a rejected string leaves the cache and mObj as they were.
            if (json.startsWith("{")) {
                _clearCache();
                JSONObject rjson = JSONObject.parseObject(json);
                if (isconfusion) {
                    rjson = confusionToRawObject(rjson, isclone);
                } else if (isclone) {
                    rjson = (JSONObject) rjson.clone();
                }

                mObj = rjson;
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface superModel) {
        // A null superModel makes this re-read its own mObj. The raw and confusion forms are the
        // same object here, so the effect is a cleared cache and a reset mChanged, with mObj
        // staying the same instance.
        BaseInterface cmodel = (superModel == null) ? this : superModel;
        return convertFrom(cmodel._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface target) {
        return convertTo(target, false);
    }

    @Override
    public boolean convertTo(BaseInterface target, boolean withConfusion) {
        if (target == null) {
            return false;
        }

        // withConfusion is passed in the target's isclone position, with isconfusion false; for a
        // target of this class, true gives it its own clone of mObj and false makes it share mObj.
        return target.convertFrom(mObj, false, withConfusion);
    }

    public Long getThisWeekShareCount() {
        if (mObj == null) {
            return null;
        }

        // Checks the cache first, then falls back to the static helper on mObj; a null result is
        // not cached, so a missing or unconvertible field is re-read on each call.
        Long result = (Long) _getFromCache(FIELD_THISWEEKSHARECOUNT);
        if (result != null) {
            return result;
        }

        result = getThisWeekShareCountObj(mObj);
        // Storing null here removes the key, keeping the cache free of nulls.
        _setToCache(FIELD_THISWEEKSHARECOUNT, result);
        if (result != null) {
            return result;
        } else {
            return null;
        }
    }

    /**
     * Same cache-then-read order as getThisWeekShareCount.
     */
    public Long getTotalOperateCount() {
        if (mObj == null) {
            return null;
        }

        Long result = (Long) _getFromCache(FIELD_TOTALOPERATECOUNT);
        if (result != null) {
            return result;
        }

        result = getTotalOperateCountObj(mObj);
        _setToCache(FIELD_TOTALOPERATECOUNT, result);
        if (result != null) {
            return result;
        } else {
            return null;
        }
    }

    /**
     * Same cache-then-read order as getThisWeekShareCount.
     */
    public Long getTotalShareDay() {
        if (mObj == null) {
            return null;
        }

        Long result = (Long) _getFromCache(FIELD_TOTALSHAREDAY);
        if (result != null) {
            return result;
        }

        result = getTotalShareDayObj(mObj);
        _setToCache(FIELD_TOTALSHAREDAY, result);
        if (result != null) {
            return result;
        } else {
            return null;
        }
    }

    /**
     * True after any setter, _setField or merge since the last convertFrom; _setJSONObject leaves
     * it as it was.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Shallow key-by-key overwrite into mObj: keys in json replace existing values, and keys
     * absent from json are kept. For example, {a:1,b:2} merged with {b:5} becomes {a:1,b:5}.
     */
    public boolean merge(JSONObject json, boolean fromRaw) {
        if (json == null) {
            return false;
        }

        mChanged = true;

        try {
            // The whole cache is dropped because any field may be replaced.
            _clearCache();
            if (fromRaw) {
                // fromRaw only runs json through confusionToRawObject without cloning, which
                // returns the same object.
                json = confusionToRawObject(json, false);
            }

            checkAndCreate();

            Set<String> keys = json.keySet();
            for (String key : keys) {
                mObj.put(key, json.get(key));
            }

            // The null argument tells the observer that more than one field may have changed.
            if (mObserver != null) {
                mObserver.onChanged(null);
            }

            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean merge(BaseInterface obj) {
        if (obj == null) {
            return false;
        }

        // Uses the other model's JSON directly; for an instance of this class with no mObj,
        // _getAsObject first creates an empty one there, so the merge adds nothing.
        return merge((JSONObject) obj._getAsObject(false), false);
    }

    public void setThisWeekShareCount(Long thisWeekShareCount) {
        mChanged = true;
        // checkAndCreate must come before the static setter, which ignores a null target. The
        // cache is updated alongside the JSON so the getter returns this value without
        // re-conversion, and null clears both the cache entry and the key.
        checkAndCreate();
        _setToCache(FIELD_THISWEEKSHARECOUNT, thisWeekShareCount);
        setThisWeekShareCount(thisWeekShareCount, mObj);
        // The observer fires even when the new value equals the old one.
        if (mObserver != null) {
            mObserver.onChanged(FIELD_THISWEEKSHARECOUNT);
        }
    }

    /**
     * Same order and null rule as setThisWeekShareCount.
     */
    public void setTotalOperateCount(Long totalOperateCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TOTALOPERATECOUNT, totalOperateCount);
        setTotalOperateCount(totalOperateCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_TOTALOPERATECOUNT);
        }
    }

    /**
     * Same order and null rule as setThisWeekShareCount.
     */
    public void setTotalShareDay(Long totalShareDay) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TOTALSHAREDAY, totalShareDay);
        setTotalShareDay(totalShareDay, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_TOTALSHAREDAY);
        }
    }

    /**
     * Counterpart of confusionToRawObject with the same behaviour, since the names are identical
     * in both forms.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean isClone) {
        if (obj == null) {
            return obj;
        }

        return isClone ? (JSONObject) obj.clone() : obj;
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // A missing mObj prints as an empty object without creating one, unlike _getAsObject.
        if (mObj == null) {
            return "{}";
        } else {
            return mObj.toString();
        }
    }
}
