/*
 * Wraps a fastjson JSONObject as a model with four fields: followDesc and StatusDesc as strings,
 * followTime as a Long, and status as an int that reads 0 when absent. Instance getters read the
 * backing object through static converters and keep their results in a per-instance cache that is
 * created lazily. Setters write both the cache and the object, set the changed flag and notify an
 * optional observer. The constructors, convertFrom and the createFrom factories load the backing
 * object from a JSONObject, another BaseInterface or a string starting with "{", cloning it on
 * request. Static maps of field names and types are built once, on first use, under a class lock.
 */
package com.sollevia.bxs.model.customer;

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

public class BXWorkFollow implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    public static final String FIELD_FOLLOWDESC = "followDesc";
    public static final String FIELD_FOLLOWDESC_CONFUSION = "followDesc";
    public static final String FIELD_FOLLOWTIME = "followTime";
    public static final String FIELD_FOLLOWTIME_CONFUSION = "followTime";
    public static final String FIELD_STATUS = "status";
    /**
     * The JSON key begins with a capital S, unlike the other three keys, and keys are matched
     * case-sensitively.
     */
    public static final String FIELD_STATUSDESC = "StatusDesc";
    public static final String FIELD_STATUSDESC_CONFUSION = "StatusDesc";
    public static final String FIELD_STATUS_CONFUSION = "status";
    private final static boolean mHasConfusionField = false;
    /**
     * checkAndInitial creates this map but adds no entries to it, so _getGenricFieldTypeStatic
     * returns null for every name.
     */
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap = null;
    /**
     * Both name maps pair each of the four field names with itself; only checkAndInitial fills
     * them, and each method that reads them calls it first.
     */
    private static HashMap<String,String> mConfusionToFieldMap = null;
    private static HashMap<String,String> mFieldToConfusionMap = null;
    /**
     * Maps each field name to its Java type, with status as the primitive int; a non-null value
     * here is also what tells checkAndInitial to skip rebuilding.
     */
    private static HashMap<String,Class<?>> mFieldTypeMap = null;
    /**
     * Optional listener; when it is set, each setter, _setField and merge calls onChanged after
     * writing.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Per-instance memo of converted getter results keyed by JSON field name; it is allocated only
     * when the first non-null value is stored, and cleared whenever the backing object is replaced
     * or merged into.
     */
    private ConcurrentHashMap<String,Object> mValueCache = null;

    /**
     * Backing JSON; it may stay null until a setter, _setField, merge or _getAsObject creates an
     * empty one.
     */
    protected JSONObject mObj;

    /**
     * Set by the setters, _setField and merge; only a convertFrom call with a non-null argument
     * resets it to false.
     */
    protected boolean mChanged;

    public BXWorkFollow() {
    }

    public BXWorkFollow(JSONObject json, boolean isConfusionField) {
        this(json, isConfusionField, false);
    }

    /**
     * If convertFrom rejects json because it is null, the instance simply has no backing object
     * and no error is raised.
     */
    public BXWorkFollow(JSONObject json, boolean isConfusionField, boolean isCopyData) {
        this();
        convertFrom(json, isConfusionField, isCopyData);
    }

    public BXWorkFollow(BaseInterface obj) {
        this(obj, false, false);
    }

    public BXWorkFollow(BaseInterface obj, boolean isConfusionField) {
        this(obj, isConfusionField, false);
    }

    /**
     * Without isCopyData and with a BXWorkFollow source, the new instance shares the source's
     * JSONObject.
     */
    public BXWorkFollow(BaseInterface obj, boolean isConfusionField, boolean isCopyData) {
        this();
        convertFrom(obj, isConfusionField, isCopyData);
    }

    /**
     * Needed wherever mObj is replaced or bulk-edited, because the getters trust a cached value
     * over the JSON.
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
    public JSONObject _getAsJsonObject(boolean isConfusionField) {
        return (JSONObject) _getAsObject(false, isConfusionField);
    }

    /**
     * _getDefalutField returns null in this class, so this returns null without reading any field;
     * _getAsString behaves the same way.
     */
    @Override // com.obbelix.generic.rpc.common.BaseInterface
    public Number _getAsNumber() {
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

    @Override // com.obbelix.generic.rpc.common.BaseInterface
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override // com.obbelix.generic.rpc.common.BaseInterface
    public Object _getAsObject(boolean isConfusionField) {
        return _getAsObject(isConfusionField, false);
    }

    /**
     * With no backing object, an empty one is created and kept so that later reads and writes see
     * it, and isConfusionField is ignored on that path. Otherwise the confusion path goes through
     * toConfusionObject, which here only clones when copyData is set.
     */
    @Override // com.obbelix.generic.rpc.common.BaseInterface
    public Object _getAsObject(boolean isConfusionField, boolean copyData) {
        Object obj;
        if (mObj == null) {
            checkAndCreate();
            if (copyData) {
                obj = mObj.clone();
            } else {
                obj = mObj;
            }
            return obj;
        } else if (!isConfusionField) {
            return copyData ? mObj.clone() : mObj;
        } else {
            return toConfusionObject(mObj, copyData);
        }
    }

    @Override // com.obbelix.generic.rpc.common.BaseInterface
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

    /**
     * Returns null for any name outside the four fields.
     */
    public String _getConfusionName(String originName) {
        checkAndInitial();
        String str = mFieldToConfusionMap.get(originName);
        if (str != null) {
            return str;
        }
        return null;
    }

    @Override // com.obbelix.generic.rpc.common.BaseInterface
    public String _getDefalutField() {
        return null;
    }

    /**
     * Reads the raw JSON value directly, bypassing both the cache and the typed converters.
     */
    @Override // com.obbelix.generic.rpc.common.RpcConvertInterface
    public Object _getField(String fieldName) {
        if (mObj == null) {
            return null;
        }
        return mObj.get(fieldName);
    }

    @Override // com.obbelix.generic.rpc.common.RpcConvertInterface
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    /**
     * Returns null both on a miss and when no cache exists yet; the getters treat either case as a
     * reason to convert again.
     */
    protected Object _getFromCache(String fieldName) {
        ConcurrentHashMap<String, Object> concurrentHashMap = mValueCache;
        if (concurrentHashMap == null) {
            return null;
        }
        return concurrentHashMap.get(fieldName);
    }

    @Override // com.obbelix.generic.rpc.common.RpcConvertInterface
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * Returns the live object, not a copy. Edits made through it skip the cache, so a getter that
     * already cached a value keeps returning that value until the cache is cleared.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        String str = mConfusionToFieldMap.get(confusionName);
        if (str != null) {
            return str;
        }
        return null;
    }

    @Override // com.obbelix.generic.rpc.common.RpcConvertInterface
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * mChanged is set before the write, so a failed conversion still leaves it true. The cache
     * entry is dropped rather than filled, so the next typed getter converts the stored value
     * again. A null value is stored as an explicit null under the key instead of removing the key.
     */
    @Override // com.obbelix.generic.rpc.common.RpcConvertInterface
    public boolean _setField(String fieldName, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(fieldName, null);
        try {
            this.mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(fieldName);
        }
        return true;
    }

    /**
     * Swaps the backing object as is. The value cache is cleared, so the getters read the new
     * object.
     */
    public BXWorkFollow _setJSONObject(JSONObject obj) {
        _clearCache();
        // Neither mChanged nor the observer is touched, and passing null leaves the instance with
        // no backing object.
        this.mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * A null value removes the entry instead of storing it, and no map is allocated just to record
     * a removal; for example, a getter on an absent field leaves mValueCache null.
     */
    protected void _setToCache(String fieldName, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<>();
        }
        if (value != null) {
            mValueCache.put(fieldName, value);
        } else {
            mValueCache.remove(fieldName);
        }
    }

    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override // java.lang.Object
    public Object clone() {
        return new BXWorkFollow(mObj, false, true);
    }

    public BXWorkFollow cloneThis() {
        return (BXWorkFollow) clone();
    }

    /**
     * No keys are renamed here; the input or a clone of it is returned, and null passes through
     * unchanged.
     */
    public JSONObject confusionToRawObject(JSONObject rawObj, boolean copyData) {
        if (rawObj == null) {
            return rawObj;
        }
        if (copyData) {
            return (JSONObject) rawObj.clone();
        }
        return rawObj;
    }

    @Override // com.obbelix.generic.rpc.common.BaseInterface
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override // com.obbelix.generic.rpc.common.BaseInterface
    public boolean convertFrom(Object obj, boolean isConfusionField) {
        return convertFrom(obj, isConfusionField, false);
    }

    @Override // com.obbelix.generic.rpc.common.BaseInterface
    public boolean convertFrom(Object obj, boolean isConfusionField, boolean copyData) {
        if (obj == null) {
            return false;
        }
        // This reset happens before the type checks, so an unsupported argument returns false yet
        // still clears the changed flag, while leaving mObj as it was.
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject json = (JSONObject) obj;
            if (isConfusionField) {
                json = confusionToRawObject(json, copyData);
            } else if (copyData) {
                json = (JSONObject) json.clone();
            }
            mObj = json;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            // The source's raw form is requested with isConfusionField false whatever the flag
            // says; without copyData the two models can end up sharing one JSONObject.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, copyData);
            return true;
        } else if (!(obj instanceof String)) {
            return false;
        } else {
            String paramStr = (String) obj;
            // Only a string whose first character is { gets parsed, so leading whitespace or a
            // JSON array makes this return false. fastjson's parseObject throws on malformed text,
            // and nothing here catches it; the cache has already been cleared by then, but mObj is
            // left unchanged.
            if (paramStr.startsWith("{")) {
                _clearCache();
                JSONObject json2 = JSONObject.parseObject(paramStr);
                if (isConfusionField) {
                    json2 = confusionToRawObject(json2, copyData);
                } else if (copyData) {
                    json2 = (JSONObject) json2.clone();
                }
                mObj = json2;
                return true;
            }
            return false;
        }
    }

    @Override // com.obbelix.generic.rpc.common.BaseInterface
    public boolean convertFromSuper(BaseInterface sourceInstance) {
        // With a null source this instance reloads its own object in its confusion form; since no
        // copy is made, mObj stays the same object, and the net effect is clearing the cache and
        // the changed flag.
        return convertFrom((sourceInstance != null ? sourceInstance : this)._getAsObject(true), true);
    }

    @Override // com.obbelix.generic.rpc.common.BaseInterface
    public boolean convertTo(BaseInterface convertibleModel_subclass) {
        return convertTo(convertibleModel_subclass, false);
    }

    @Override // com.obbelix.generic.rpc.common.BaseInterface
    public boolean convertTo(BaseInterface convertibleModel_subclass, boolean isConfusionField) {
        if (convertibleModel_subclass == null) {
            return false;
        }
        return convertibleModel_subclass.convertFrom(mObj, false, isConfusionField);
    }

    /**
     * Cache hits are detected by a non-null value, so an absent field is converted again on every
     * call.
     */
    public String getFollowDesc() {
        if (mObj == null) {
            return null;
        }
        String value = (String) _getFromCache("followDesc");
        if (value != null) {
            return value;
        }
        String data = getFollowDescObj(mObj);
        _setToCache("followDesc", data);
        if (data != null) {
            return data;
        }
        return null;
    }

    public Long getFollowTime() {
        if (mObj == null) {
            return null;
        }
        Long value = (Long) _getFromCache("followTime");
        if (value != null) {
            return value;
        }
        Long data = getFollowTimeObj(mObj);
        _setToCache("followTime", data);
        if (data != null) {
            return data;
        }
        return null;
    }

    /**
     * Returns 0 both when the key is missing and when it holds 0; getStatusObj on the raw object
     * tells the two apart.
     */
    public int getStatus() {
        if (mObj == null) {
            return 0;
        }
        Integer value = (Integer) _getFromCache("status");
        if (value != null) {
            return value;
        }
        Integer data = getStatusObj(mObj);
        _setToCache("status", data);
        if (data != null) {
            return data;
        }
        return 0;
    }

    public String getStatusDesc() {
        if (mObj == null) {
            return null;
        }
        String value = (String) _getFromCache(FIELD_STATUSDESC);
        if (value != null) {
            return value;
        }
        String data = getStatusDescObj(mObj);
        _setToCache(FIELD_STATUSDESC, data);
        if (data != null) {
            return data;
        }
        return null;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    @Override // com.obbelix.generic.rpc.common.BaseInterface
    public boolean merge(BaseInterface sourceModel) {
        if (sourceModel == null) {
            return false;
        }
        // Merges the source's raw form without copying it, so values that are themselves JSON
        // objects end up shared between both models.
        return merge((JSONObject) sourceModel._getAsObject(false), false);
    }

    public boolean merge(JSONObject sourceJson, boolean isConfusionField) {
        if (sourceJson == null) {
            return false;
        }
        // mChanged is set before the copy loop, so it stays true even if a JSONException stops the
        // loop partway and leaves a partial merge.
        mChanged = true;
        try {
            _clearCache();
            if (isConfusionField) {
                sourceJson = confusionToRawObject(sourceJson, false);
            }
            checkAndCreate();
            // Keys from the source overwrite existing ones and keys absent from it are kept; the
            // whole cache is cleared because any field may have changed, and the observer receives
            // null instead of a field name.
            Set<String> keys = sourceJson.keySet();
            for (String key : keys) {
                mObj.put(key, sourceJson.get(key));
            }
            if (mObserver != null) {
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void setFollowDesc(String value) {
        mChanged = true;
        checkAndCreate();
        // The cache is written before the JSON, so the getter returns the new value at once; a
        // null value removes both the cache entry and the JSON key.
        _setToCache("followDesc", value);
        setFollowDesc(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("followDesc");
        }
    }

    public void setFollowTime(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("followTime", value);
        setFollowTime(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("followTime");
        }
    }

    public void setStatus(int value) {
        mChanged = true;
        checkAndCreate();
        // Unlike the object setters, status always writes a key, so setting 0 stores an explicit 0
        // rather than removing the key.
        _setToCache("status", Integer.valueOf(value));
        setStatus(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("status");
        }
    }

    public void setStatusDesc(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_STATUSDESC, value);
        setStatusDesc(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_STATUSDESC);
        }
    }

    /**
     * Passes the object through, cloning it only when copyData is set; null stays null.
     */
    public JSONObject toConfusionObject(JSONObject rawObj, boolean copyData) {
        if (rawObj == null) {
            return rawObj;
        }
        if (copyData) {
            return (JSONObject) rawObj.clone();
        }
        return rawObj;
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // A missing backing object prints as an empty JSON object rather than as null.
        return mObj == null ? "{}" : mObj.toString();
    }

    public static BXWorkFollow createFrom(JSONObject obj, boolean isConfusionField) {
        return (BXWorkFollow) createFrom((Object) obj, isConfusionField, false);
    }

    public static BXWorkFollow createFrom(JSONObject obj, boolean isConfusionField, boolean copyData) {
        return (BXWorkFollow) createFrom((Object) obj, isConfusionField, copyData);
    }

    public static BXWorkFollow createFrom(BaseInterface obj) {
        return (BXWorkFollow) createFrom((Object) obj, false, false);
    }

    public static BXWorkFollow createFrom(BaseInterface obj, boolean isConfusionField) {
        return (BXWorkFollow) createFrom((Object) obj, isConfusionField, false);
    }

    public static BXWorkFollow createFrom(BaseInterface obj, boolean isConfusionField, boolean copyData) {
        return (BXWorkFollow) createFrom((Object) obj, isConfusionField, copyData);
    }

    /**
     * All factory overloads end here and return null whenever convertFrom rejects the input, for
     * example null, a number, or the string "[1]".
     */
    public static BXWorkFollow createFrom(Object obj, boolean isConfusionField, boolean copyData) {
        BXWorkFollow result = new BXWorkFollow();
        if (result.convertFrom(obj, isConfusionField, copyData)) {
            return result;
        }
        return null;
    }

    public static BXWorkFollow createFrom(String paramStr) {
        return (BXWorkFollow) createFrom((Object) paramStr, false, false);
    }

    public static BXWorkFollow createFrom(String paramStr, boolean isConfusionField) {
        return (BXWorkFollow) createFrom((Object) paramStr, isConfusionField, false);
    }

    public static BXWorkFollow createFrom(String paramStr, boolean isConfusionField, boolean copyData) {
        return (BXWorkFollow) createFrom((Object) paramStr, isConfusionField, copyData);
    }

    /**
     * A null name returns before any initialisation takes place.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    /**
     * Runs once under the class lock. Each reader of the static maps calls this first, so a thread
     * arriving during the build waits on the lock instead of seeing half-filled maps.
     */
    private static void checkAndInitial() {
        synchronized (BXWorkFollow.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            mFieldToConfusionMap.put(FIELD_STATUSDESC, FIELD_STATUSDESC);
            mFieldToConfusionMap.put("followDesc", "followDesc");
            mFieldToConfusionMap.put("followTime", "followTime");
            mFieldToConfusionMap.put("status", "status");
            mConfusionToFieldMap.put(FIELD_STATUSDESC, FIELD_STATUSDESC);
            mConfusionToFieldMap.put("followDesc", "followDesc");
            mConfusionToFieldMap.put("followTime", "followTime");
            mConfusionToFieldMap.put("status", "status");
            mFieldTypeMap.put(FIELD_STATUSDESC, String.class);
            mFieldTypeMap.put("followDesc", String.class);
            mFieldTypeMap.put("followTime", Long.class);
            mFieldTypeMap.put("status", Integer.TYPE);
        }
    }

    /**
     * Reads straight from the other object's raw JSON, so that object's value cache is never
     * consulted; a null obj or an absent key gives null.
     */
    public static String followDescFrom(RpcConvertInterface obj) {
        String data = obj == null ? null : getFollowDescObj(obj._getRpcJSONObject());
        if (data != null) {
            return data;
        }
        return null;
    }

    public static Long followTimeFrom(RpcConvertInterface obj) {
        Long data = obj == null ? null : getFollowTimeObj(obj._getRpcJSONObject());
        if (data != null) {
            return data;
        }
        return null;
    }

    public static String getFollowDesc(JSONObject obj) {
        String data = getFollowDescObj(obj);
        if (data != null) {
            return data;
        }
        return null;
    }

    /**
     * Conversion failures are printed and turned into null, so to callers a bad value looks the
     * same as a missing one.
     */
    public static String getFollowDescObj(JSONObject obj) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("followDesc"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Long getFollowTime(JSONObject obj) {
        Long data = getFollowTimeObj(obj);
        if (data != null) {
            return data;
        }
        return null;
    }

    /**
     * Same null-on-failure contract as getFollowDescObj, here converting to Long.
     */
    public static Long getFollowTimeObj(JSONObject obj) {
        try {
            return (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("followTime"), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * For example, {"status": 3} gives 3, while {} or an unconvertible value gives 0.
     */
    public static int getStatus(JSONObject obj) {
        Integer data = getStatusObj(obj);
        if (data != null) {
            return data.intValue();
        }
        return 0;
    }

    public static String getStatusDesc(JSONObject obj) {
        String data = getStatusDescObj(obj);
        if (data != null) {
            return data;
        }
        return null;
    }

    public static String getStatusDescObj(JSONObject obj) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_STATUSDESC), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null when the key is absent or conversion fails, which is the only way to tell a
     * missing status from 0.
     */
    public static Integer getStatusObj(JSONObject obj) {
        try {
            return (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("status"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null obj is ignored, and a null value removes the key instead of storing a JSON null.
     */
    public static void setFollowDesc(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove("followDesc");
                return;
            }
            obj.put("followDesc", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setFollowTime(Long value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove("followTime");
                return;
            }
            obj.put("followTime", value == null ? null : value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always stores a boxed int, so status has no removal path.
     */
    public static void setStatus(int value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            obj.put("status", Integer.valueOf(value));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes under the capitalised StatusDesc key, and a null value removes that key.
     */
    public static void setStatusDesc(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_STATUSDESC);
                return;
            }
            obj.put(FIELD_STATUSDESC, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the other object's raw JSON without its cache; a null obj, an absent key or a failed
     * conversion all give 0.
     */
    public static int statusFrom(RpcConvertInterface obj) {
        Integer data = obj == null ? null : getStatusObj(obj._getRpcJSONObject());
        if (data != null) {
            return data.intValue();
        }
        return 0;
    }
}
