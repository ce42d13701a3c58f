/*
 * Wraps a JSONObject holding three fields (argumentType, questionUuid and userId) behind typed
 * getters and setters, and also gives generic access to fields by name. The JSON in mObj is the
 * single source of truth; typed getters convert a field once and keep the result in a lazy
 * per-instance cache, and every write path either updates or clears that cache so later reads
 * match the JSON. An instance is filled by convertFrom, by merge or by setters, and the setters
 * create an empty object on first write. Writes set a changed flag and notify an optional
 * observer. Static name and type maps are built once, under a class lock, on first use.
 */
package com.sollevia.bxs.model.ask;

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

public class BXAskArgumentRelation implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Each _CONFUSION constant holds the same text as its plain counterpart, so the getters, which
     * read by the _CONFUSION name, and the setters, which write by the plain name, use the same
     * JSON key.
     */
    public static final String FIELD_ARGUMENTTYPE_CONFUSION = "argumentType";
    public static final String FIELD_ARGUMENTTYPE = "argumentType";


    public static final String FIELD_QUESTIONUUID_CONFUSION = "questionUuid";
    public static final String FIELD_QUESTIONUUID = "questionUuid";


    public static final String FIELD_USERID_CONFUSION = "userId";
    public static final String FIELD_USERID = "userId";

    /**
     * Backing object; it stays null until a conversion, merge or first write. It is shared with
     * the caller rather than copied unless a shouldClone flag is passed.
     */
    protected JSONObject mObj;
    /**
     * Static maps are filled by checkAndInitial. No entries are ever put into the generic map, so
     * lookups in it return null.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;


    /**
     * Created lazily on the first non-null value, so instances that are never read through typed
     * getters allocate no map.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    protected Object _getFromCache(String key) {
        if (mValueCache == null) return null;
        return mValueCache.get(key);
    }

    /**
     * ConcurrentHashMap rejects null values, so a null value removes the key instead of storing
     * it. When no map exists yet, a null value needs no work.
     */
    protected void _setToCache(String key, Object obj) {
        if (mValueCache == null) {
            if (obj == null) return;
            mValueCache = new ConcurrentHashMap<>();
        }

        if (obj != null) {
            mValueCache.put(key, obj);
        } else {
            mValueCache.remove(key);
        }
    }

    public BXAskArgumentRelation() {
    }

    public BXAskArgumentRelation(JSONObject jsonObject, boolean hasConfusionField) {
        this(jsonObject, hasConfusionField, false);
    }

    /**
     * The boolean from convertFrom is dropped here. A null or unsupported input leaves an instance
     * whose mObj is still null, where createFrom would return null instead.
     */
    public BXAskArgumentRelation(JSONObject jsonObject, boolean hasConfusionField, boolean shouldClone) {
        this();

        convertFrom(jsonObject, hasConfusionField, shouldClone);
    }

    public BXAskArgumentRelation(BaseInterface obj) {
        this(obj, false, false);
    }

    public BXAskArgumentRelation(BaseInterface obj, boolean hasConfusionField) {
        this(obj, hasConfusionField, false);
    }

    public BXAskArgumentRelation(BaseInterface obj, boolean hasConfusionField, boolean shouldClone) {
        this();

        convertFrom(obj, hasConfusionField, shouldClone);
    }

    public static BXAskArgumentRelation createFrom(JSONObject obj, boolean hasConfusionField) {
        return createFrom((Object) obj, hasConfusionField, false);
    }

    public static BXAskArgumentRelation createFrom(JSONObject obj, boolean hasConfusionField, boolean shouldClone) {
        return createFrom((Object) obj, hasConfusionField, shouldClone);
    }

    public static BXAskArgumentRelation createFrom(BaseInterface obj) {
        return createFrom(obj, false, false);
    }

    public static BXAskArgumentRelation createFrom(BaseInterface obj, boolean hasConfusionField) {
        return createFrom(obj, hasConfusionField, false);
    }

    public static BXAskArgumentRelation createFrom(BaseInterface obj, boolean hasConfusionField, boolean shouldClone) {
        return createFrom((Object) obj, hasConfusionField, shouldClone);
    }

    /**
     * Returns null when conversion fails: for a null input, a string not starting with "{", or an
     * object that is neither a JSONObject nor a BaseInterface.
     */
    public static BXAskArgumentRelation createFrom(Object object, boolean hasConfusionField, boolean shouldClone) {
        BXAskArgumentRelation pojo = new BXAskArgumentRelation();

        return pojo.convertFrom(object, hasConfusionField, shouldClone) ? pojo : null;
    }

    public static BXAskArgumentRelation createFrom(String object) {
        return createFrom((Object) object, false, false);
    }

    public static BXAskArgumentRelation createFrom(String object, boolean hasConfusionField) {
        return createFrom((Object) object, hasConfusionField, false);
    }

    public static BXAskArgumentRelation createFrom(String object, boolean hasConfusionField, boolean shouldClone) {
        return createFrom((Object) object, hasConfusionField, shouldClone);
    }

    /**
     * A cache hit returns at once. On a miss the value is converted from the JSON and cached. A
     * missing or null field is never cached, so it is converted again on every call.
     */
    public Integer getArgumentType() {
        if (mObj == null) return null;

        // The cast holds because only this getter and setArgumentType store under this key.
        // _setField, merge and convertFrom clear the entry or the whole cache.
        Integer obj = (Integer) _getFromCache(FIELD_ARGUMENTTYPE);
        if (obj != null) return obj;

        Integer valueType = getArgumentTypeObj(mObj);
        _setToCache(FIELD_ARGUMENTTYPE, valueType);
        return valueType != null ? valueType : null;
    }

    /**
     * Any exception from the lookup, the conversion or the cast is printed and yields null, so a
     * value of the wrong type reads the same as an absent one.
     */
    public static Integer getArgumentTypeObj(JSONObject mObj) {
        Integer obj = null;
        try {
            Object rawObj = null;

            rawObj = mObj == null ? null : mObj.get(FIELD_ARGUMENTTYPE_CONFUSION);
            obj = (Integer) ConvertUtils.jsonObjectToObject(rawObj, Integer.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return obj;
    }

    public static Integer getArgumentType(JSONObject mObj) {
        Integer valueType = getArgumentTypeObj(mObj);
        return valueType != null ? valueType : null;
    }

    /**
     * Reads the field from any RPC object through its JSON, without needing an instance of this
     * class.
     */
    public static Integer argumentTypeFrom(RpcConvertInterface object) {
        Integer valueType = null;
        if (object != null) {
            valueType = BXAskArgumentRelation.getArgumentTypeObj(object._getRpcJSONObject());
        }
        return valueType != null ? valueType : null;
    }

    /**
     * checkAndCreate must run before the static setter, which returns silently on a null object.
     * The cache is written first so a following getArgumentType returns this exact value, and the
     * observer sees the JSON already updated.
     */
    public void setArgumentType(Integer value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ARGUMENTTYPE, value);
        setArgumentType(value, mObj);

        if (mObserver != null) mObserver.onChanged(FIELD_ARGUMENTTYPE);
    }

    /**
     * A null value removes the key rather than storing null, so the getters then return null for
     * it.
     */
    public static void setArgumentType(Integer value, JSONObject obj) {
        if (obj == null) return;
        try {
            if (value == null) {
                obj.remove(FIELD_ARGUMENTTYPE);
            } else {
                Object rawObj = null;
                rawObj = value == null ? null : value;
                obj.put(FIELD_ARGUMENTTYPE, rawObj);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same cache-then-convert path as getArgumentType, with String values.
     */
    public String getQuestionUuid() {
        if (mObj == null) return null;

        String obj = (String) _getFromCache(FIELD_QUESTIONUUID);
        if (obj != null) return obj;

        String valueType = getQuestionUuidObj(mObj);
        _setToCache(FIELD_QUESTIONUUID, valueType);
        return valueType != null ? valueType : null;
    }

    public static String getQuestionUuidObj(JSONObject mObj) {
        String obj = null;
        try {
            Object rawObj = null;

            rawObj = mObj == null ? null : mObj.get(FIELD_QUESTIONUUID_CONFUSION);
            obj = (String) ConvertUtils.jsonObjectToObject(rawObj, String.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return obj;
    }

    public static String getQuestionUuid(JSONObject mObj) {
        String valueType = getQuestionUuidObj(mObj);
        return valueType != null ? valueType : null;
    }

    public static String questionUuidFrom(RpcConvertInterface object) {
        String valueType = null;
        if (object != null) {
            valueType = BXAskArgumentRelation.getQuestionUuidObj(object._getRpcJSONObject());
        }
        return valueType != null ? valueType : null;
    }

    public void setQuestionUuid(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_QUESTIONUUID, value);
        setQuestionUuid(value, mObj);

        if (mObserver != null) mObserver.onChanged(FIELD_QUESTIONUUID);
    }

    /**
     * Like setArgumentType, null removes the key.
     */
    public static void setQuestionUuid(String value, JSONObject obj) {
        if (obj == null) return;
        try {
            if (value == null) {
                obj.remove(FIELD_QUESTIONUUID);
            } else {
                Object rawObj = null;
                rawObj = value == null ? null : value;
                obj.put(FIELD_QUESTIONUUID, rawObj);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same cache-then-convert path as getArgumentType, with Long values, for example {"userId":42}
     * gives 42L.
     */
    public Long getUserId() {
        if (mObj == null) return null;

        Long obj = (Long) _getFromCache(FIELD_USERID);
        if (obj != null) return obj;

        Long valueType = getUserIdObj(mObj);
        _setToCache(FIELD_USERID, valueType);
        return valueType != null ? valueType : null;
    }

    public static Long getUserIdObj(JSONObject mObj) {
        Long obj = null;
        try {
            Object rawObj = null;

            rawObj = mObj == null ? null : mObj.get(FIELD_USERID_CONFUSION);
            obj = (Long) ConvertUtils.jsonObjectToObject(rawObj, Long.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return obj;
    }

    public static Long getUserId(JSONObject mObj) {
        Long valueType = getUserIdObj(mObj);
        return valueType != null ? valueType : null;
    }

    public static Long userIdFrom(RpcConvertInterface object) {
        Long valueType = null;
        if (object != null) {
            valueType = BXAskArgumentRelation.getUserIdObj(object._getRpcJSONObject());
        }
        return valueType != null ? valueType : null;
    }

    public void setUserId(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_USERID, value);
        setUserId(value, mObj);

        if (mObserver != null) mObserver.onChanged(FIELD_USERID);
    }

    public static void setUserId(Long value, JSONObject obj) {
        if (obj == null) return;
        try {
            if (value == null) {
                obj.remove(FIELD_USERID);
            } else {
                Object rawObj = null;
                rawObj = value == null ? null : value;
                obj.put(FIELD_USERID, rawObj);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    @Override
    public Object clone() {
        // shouldClone is true, so the copy gets its own JSONObject from clone. When mObj is null,
        // convertFrom rejects it and the copy starts empty.
        return new BXAskArgumentRelation(mObj, false, true);
    }

    public BXAskArgumentRelation cloneThis() {
        return (BXAskArgumentRelation) clone();
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // Returns "{}" without creating mObj, unlike _getAsObject.
        if (mObj == null) return "{}";
        return mObj.toString();
    }

    private static final boolean mHasConfusionField = false;

    private static HashMap<String, String> mFieldToConfusionMap;

    private static HashMap<String, String> mConfusionToFieldMap;

    /**
     * Because mHasConfusionField is false and the constant pairs hold equal text, a known field
     * maps to itself, and an unknown name gives null.
     */
    public String _getConfusionName(String name) {
        checkAndInitial();
        String nName = mFieldToConfusionMap.get(name);
        return nName != null ? nName : null;
    }

    public String _getRawName(String name) {
        checkAndInitial();
        String nName = mConfusionToFieldMap.get(name);
        return nName != null ? nName : null;
    }

    @Override
    public boolean convertFrom(Object object) {
        return convertFrom(object, false);
    }

    @Override
    public boolean convertFrom(Object object, boolean hasConfusionField) {
        return convertFrom(object, hasConfusionField, false);
    }

    @Override
    public boolean convertFrom(Object object, boolean hasConfusionField, boolean shouldClone) {
        // A null input returns before mChanged is reset, so the previous state and changed flag
        // stay as they were.
        if (object == null) return false;
        mChanged = false;
        if (object instanceof JSONObject) {
            _clearCache();
            JSONObject jsonObject = (JSONObject) object;
            // With shouldClone false, later edits through this instance also change the caller's
            // JSONObject.
            mObj = hasConfusionField ? confusionToRawObject(jsonObject, shouldClone) : (shouldClone ? (JSONObject) jsonObject.clone() : jsonObject);
            return true;
        } else if (object instanceof BaseInterface) {
            _clearCache();
            BaseInterface pojo = (BaseInterface) object;
            mObj = (JSONObject) pojo._getAsObject(false, shouldClone);
            return true;
        } else if (object instanceof String) {
            String jsonData = (String) object;
            // Only text starting with "{" is parsed. Leading whitespace or a JSON array returns
            // false, and the cache is kept.
            if (jsonData.startsWith("{")) {
                _clearCache();
                // Parse errors are not caught here, so malformed text throws to the caller, unlike
                // the getters, which swallow errors.
                JSONObject jsonObject = JSONObject.parseObject(jsonData);
                mObj = hasConfusionField ? confusionToRawObject(jsonObject, shouldClone) : (shouldClone ? (JSONObject) jsonObject.clone() : jsonObject);
                return true;
            }
        }
        return false;
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) return null;
        checkAndInitial();
        Class<?>[] clz = mGenricFieldTypeMap.get(field);
        return clz;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false);
    }

    @Override
    public Object _getAsObject(boolean hasConfusionField) {
        return _getAsObject(hasConfusionField, false);
    }

    @Override
    public Object _getAsObject(boolean hasConfusionField, boolean shouldClone) {
        // Reading an empty instance creates and keeps an empty backing object, so the caller
        // receives the live object and can fill it.
        if (mObj == null) {
            checkAndCreate();
            return shouldClone ? (JSONObject) mObj.clone() : mObj;
        }
        Object result = !hasConfusionField ? (shouldClone ? (JSONObject) mObj.clone() : mObj) : toConfusionObject(mObj, shouldClone);
        return result;
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean kv) {
        // The argument is passed as shouldClone, so true returns a copy and false returns the live
        // object.
        return (JSONObject) _getAsObject(false, kv);
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public String _getAsString() {
        // _getDefalutField always returns null here, so this method and _getAsNumber always return
        // null.
        String defaultField = _getDefalutField();
        if (defaultField == null) return null;
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Number _getAsNumber() {
        String defaultField = _getDefalutField();
        if (defaultField == null) return null;
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Keeps names as they are and only applies the optional copy, matching the identical name
     * pairs.
     */
    public JSONObject toConfusionObject(JSONObject jsonObject, boolean shouldClone) {
        if (jsonObject == null) return jsonObject;
        return shouldClone ? (JSONObject) jsonObject.clone() : jsonObject;
    }

    public JSONObject confusionToRawObject(JSONObject jsonObject, boolean shouldClone) {
        if (jsonObject == null) return jsonObject;
        return shouldClone ? (JSONObject) jsonObject.clone() : jsonObject;
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    protected void checkAndCreate() {
        if (mObj == null) mObj = new JSONObject();
    }

    /**
     * Locking on the class makes concurrent first calls build the maps only once.
     */
    private static void checkAndInitial() {
        synchronized (BXAskArgumentRelation.class) {
            // mFieldTypeMap serves as the built flag. All four maps are filled inside the lock
            // before any caller can pass this check.
            if (mFieldTypeMap != null) return;

            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<>();

            mFieldToConfusionMap.put(FIELD_ARGUMENTTYPE, mHasConfusionField ? FIELD_ARGUMENTTYPE_CONFUSION : FIELD_ARGUMENTTYPE);
            mFieldToConfusionMap.put(FIELD_QUESTIONUUID, mHasConfusionField ? FIELD_QUESTIONUUID_CONFUSION : FIELD_QUESTIONUUID);
            mFieldToConfusionMap.put(FIELD_USERID, mHasConfusionField ? FIELD_USERID_CONFUSION : FIELD_USERID);

            mConfusionToFieldMap.put(FIELD_ARGUMENTTYPE_CONFUSION, FIELD_ARGUMENTTYPE);
            mConfusionToFieldMap.put(FIELD_QUESTIONUUID_CONFUSION, FIELD_QUESTIONUUID);
            mConfusionToFieldMap.put(FIELD_USERID_CONFUSION, FIELD_USERID);

            mFieldTypeMap.put(FIELD_ARGUMENTTYPE, Integer.class);
            mFieldTypeMap.put(FIELD_QUESTIONUUID, String.class);
            mFieldTypeMap.put(FIELD_USERID, Long.class);


        }
    }

    @Override
    public Class<?> _getFieldType(String name) {
        if (name == null) return null;
        checkAndInitial();
        Class<?> clz = mFieldTypeMap.get(name);
        return clz;
    }

    @Override
    public Object _getField(String name) {
        if (mObj == null) return null;
        Object obj = mObj.get(name);
        return obj;
    }

    @Override
    public boolean _setField(String name, Object obj) {
        mChanged = true;
        checkAndCreate();
        // The raw write skips the typed cache, so the cached entry is dropped to keep getters from
        // returning a stale value.
        _setToCache(name, null);
        try {
            // The value is converted by its runtime class. For null, put receives null instead of
            // the key being removed as in the typed setters.
            mObj.put(name, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) mObserver.onChanged(name);
        return true;
    }

    @Override
    public Class<?>[] _getGenricFieldType(String name) {
        return _getGenricFieldTypeStatic(name);
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // Returns the key view of a static map that all instances share, not a copy.
        return mFieldToConfusionMap.keySet();
    }

    /**
     * 将原始JSONObject置入
     */
    public BXAskArgumentRelation _setJSONObject(JSONObject jsonObject) {
        // Replaces the backing object as is. The cache is cleared; the changed flag is left as it was.
        _clearCache();
        mObj = jsonObject;
        return this;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public boolean merge(BaseInterface model) {
        if (model == null) return false;
        return merge((JSONObject) model._getAsObject(false), false);
    }

    /**
     * Overwrites or adds each top-level key of data and keeps the keys that data lacks. For
     * example, merging {"userId":7} into {"argumentType":1,"userId":3} gives
     * {"argumentType":1,"userId":7}.
     */
    public boolean merge(JSONObject data, boolean hasConfusionField) {
        if (data == null) return false;
        // mChanged is set before the copy, so it stays true even when an exception ends the merge.
        mChanged = true;
        try {
            _clearCache();
            JSONObject obj = hasConfusionField ? confusionToRawObject(data, false) : data;
            checkAndCreate();
            Set<String> keys = obj.keySet();
            for (String key : keys) {
                mObj.put(key, obj.get(key));
            }
            // A null field name tells the observer that several fields may have changed at once.
            if (mObserver != null) mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return false;
    }

    /**
     * Set by every write path and reset only by a convertFrom that receives a non-null object.
     */
    protected boolean mChanged = false;


    public boolean hasChanged() {
        return mChanged;
    }

    protected RpcObjectObserver mObserver;

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    @Override
    public boolean convertTo(BaseInterface m) {
        return convertTo(m, false);
    }

    @Override
    public boolean convertTo(BaseInterface m, boolean shouldClone) {
        if (m == null) return false;
        // Passes the backing object itself, so with shouldClone false both instances share one
        // JSONObject.
        return m.convertFrom(mObj, false, shouldClone);
    }

    @Override
    public boolean convertFromSuper(BaseInterface m) {
        // With a null argument the instance reloads its own data. For this class the name
        // conversions both return the same object, so mObj ends up as the same JSONObject as the
        // source's.
        BaseInterface obj = m != null ? m : this;
        return convertFrom(obj._getAsObject(true), true);
    }


}
