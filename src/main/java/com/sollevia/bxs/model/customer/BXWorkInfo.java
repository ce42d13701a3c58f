/*
 * Wraps a fastjson JSONObject holding one work record with seven keys (createTime, desc, status,
 * statusName, time, title, workId) and gives typed access to it. Static getters and setters read
 * or write one key of any JSONObject through ConvertUtils. The instance getters and setters route
 * through those static ones against mObj, keep decoded values in a per-instance cache, set
 * mChanged, and report each edit to an optional RpcObjectObserver. Static maps of field names and
 * types are built lazily and shared by all instances. Unless a clone is requested, mObj is the
 * caller's own JSONObject, so edits on either side are visible to the other.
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

@SuppressWarnings("ALL")
public class BXWorkInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * These names are the JSON keys that every static and instance accessor reads and writes.
     */
    public static final String FIELD_CREATETIME           = "createTime";
    public static final String FIELD_DESC                 = "desc";
    public static final String FIELD_STATUS               = "status";
    public static final String FIELD_STATUSNAME           = "statusName";
    public static final String FIELD_TIME                 = "time";
    public static final String FIELD_TITLE                = "title";
    public static final String FIELD_WORKID               = "workId";

    // confusion name
    public static final String FIELD_CREATETIME_CONFUSION = "createTime";
    /**
     * Each _CONFUSION constant holds the same string as its plain counterpart, so both name maps
     * send each of the seven keys to itself.
     */
    public static final String FIELD_DESC_CONFUSION       = "desc";
    public static final String FIELD_STATUS_CONFUSION     = "status";
    public static final String FIELD_STATUSNAME_CONFUSION = "statusName";
    public static final String FIELD_TIME_CONFUSION       = "time";
    public static final String FIELD_TITLE_CONFUSION      = "title";
    public static final String FIELD_WORKID_CONFUSION     = "workId";

    /**
     * This is false, so every static getter and setter uses the plain FIELD_ key; the _CONFUSION
     * key is picked only when this flag is true.
     */
    private static final boolean mHasConfusionField = false;

    /**
     * The four static maps stay null until checkAndInitial runs, then are shared by every
     * instance.
     */
    private static HashMap<String, Class<?>>   mFieldTypeMap;
    private static HashMap<String, String>     mFieldToConfusionMap;
    private static HashMap<String, String>     mConfusionToFieldMap;
    /**
     * Nothing is put into this map here, so _getGenricFieldTypeStatic returns null for every field
     * name.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * This is the backing store for all reads and writes; it may be null until checkAndCreate, a
     * setter, or a successful convertFrom assigns it.
     */
    protected JSONObject mObj;
    /**
     * This is set to true by every instance setter, _setField and merge, and reset to false by
     * convertFrom.
     */
    protected boolean mChanged;
    protected RpcObjectObserver mObserver;
    /**
     * This map is created on the first non-null _setToCache call and holds decoded getter values
     * keyed by field name; it is cleared whenever mObj is replaced.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    public BXWorkInfo() {
    }

    /**
     * The boolean from convertFrom is ignored, so a null model leaves mObj null rather than
     * failing construction.
     */
    public BXWorkInfo(JSONObject model, boolean isConfusion) {
        this(model, isConfusion, false);
    }

    public BXWorkInfo(JSONObject model, boolean isConfusion, boolean hasClone) {
        this();
        convertFrom(model, isConfusion, hasClone);
    }

    public BXWorkInfo(BaseInterface model) {
        this(model, false, false);
    }

    public BXWorkInfo(BaseInterface model, boolean isConfusion) {
        this(model, isConfusion, false);
    }

    /**
     * A BaseInterface model hands over its raw, non-renamed JSON through _getAsObject(false,
     * hasClone).
     */
    public BXWorkInfo(BaseInterface model, boolean isConfusion, boolean hasClone) {
        this();
        convertFrom(model, isConfusion, hasClone);
    }

    /**
     * A null field returns null without building the static maps.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * All four maps are filled inside one lock on the class, and only mFieldTypeMap is tested, so
     * a caller that sees it non-null finds the others filled too.
     */
    private static void checkAndInitial() {
        synchronized (BXWorkInfo.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put(FIELD_CREATETIME, FIELD_CREATETIME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_DESC, FIELD_DESC_CONFUSION);
            mFieldToConfusionMap.put(FIELD_STATUS, FIELD_STATUS_CONFUSION);
            mFieldToConfusionMap.put(FIELD_STATUSNAME, FIELD_STATUSNAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TIME, FIELD_TIME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_WORKID, FIELD_WORKID_CONFUSION);
            mConfusionToFieldMap.put(FIELD_CREATETIME, FIELD_CREATETIME);
            mConfusionToFieldMap.put(FIELD_DESC, FIELD_DESC);
            mConfusionToFieldMap.put(FIELD_STATUS, FIELD_STATUS);
            mConfusionToFieldMap.put(FIELD_STATUSNAME, FIELD_STATUSNAME);
            mConfusionToFieldMap.put(FIELD_TIME, FIELD_TIME);
            mConfusionToFieldMap.put(FIELD_TITLE, FIELD_TITLE);
            mConfusionToFieldMap.put(FIELD_WORKID, FIELD_WORKID);

            // status is recorded as int.class, while getStatusObj decodes it as Integer;
            // createTime and workId are Long.
            mFieldTypeMap.put(FIELD_CREATETIME, Long.class);
            mFieldTypeMap.put(FIELD_DESC, String.class);
            mFieldTypeMap.put(FIELD_STATUS, int.class);
            mFieldTypeMap.put(FIELD_STATUSNAME, String.class);
            mFieldTypeMap.put(FIELD_TIME, String.class);
            mFieldTypeMap.put(FIELD_TITLE, String.class);
            mFieldTypeMap.put(FIELD_WORKID, Long.class);
        }
    }

    public static BXWorkInfo createFrom(JSONObject object, boolean isConfusion) {
        return createFrom((Object) object, isConfusion, false);
    }

    public static BXWorkInfo createFrom(JSONObject object, boolean isConfusion, boolean hasClone) {
        return createFrom((Object) object, isConfusion, hasClone);
    }

    public static BXWorkInfo createFrom(BaseInterface model) {
        return createFrom((Object) model, false, false);
    }

    public static BXWorkInfo createFrom(BaseInterface model, boolean isConfusion) {
        return createFrom((Object) model, isConfusion, false);
    }

    public static BXWorkInfo createFrom(BaseInterface model, boolean isConfusion,
            boolean hasClone) {
        return createFrom((Object) model, isConfusion, hasClone);
    }

    /**
     * Every createFrom overload ends here and returns null when convertFrom fails. For example,
     * null input, the String "[1]", or an object that is neither JSONObject, BaseInterface nor
     * String all give null.
     */
    public static BXWorkInfo createFrom(Object object, boolean isConfusion, boolean hasClone) {
        BXWorkInfo instance = new BXWorkInfo();
        boolean success = instance.convertFrom(object, isConfusion, hasClone);
        return success ? instance : null;
    }

    /**
     * The String is parsed with JSONObject.parseObject only after it passes the leading "{" check,
     * so malformed text that begins with "{" throws from the parser instead of returning null.
     */
    public static BXWorkInfo createFrom(String jsonModelString) {
        return createFrom((Object) jsonModelString, false, false);
    }

    public static BXWorkInfo createFrom(String jsonModelString, boolean isConfusion) {
        return createFrom((Object) jsonModelString, isConfusion, false);
    }

    public static BXWorkInfo createFrom(String jsonModelString, boolean isConfusion,
            boolean hasClone) {
        return createFrom((Object) jsonModelString, isConfusion, hasClone);
    }

    /**
     * The xxxFrom helpers read a field from any RpcConvertInterface's backing JSON and give null
     * when the getter itself is null.
     */
    public static Long createTimeFrom(RpcConvertInterface _jsonGetter) {
        Long value = (_jsonGetter == null) ? null : getCreateTimeObj(_jsonGetter
                ._getRpcJSONObject());
        Long result = (value != null) ? value : null;
        return result;
    }

    public static String descFrom(RpcConvertInterface _jsonGetter) {
        String value = (_jsonGetter == null) ? null : getDescObj(_jsonGetter._getRpcJSONObject());
        String result = (value != null) ? value : null;
        return result;
    }

    public static Long getCreateTime(JSONObject obj) {
        Long value = getCreateTimeObj(obj);
        return (value != null) ? value : null;
    }

    /**
     * With a null obj the key and raw value are both null, and that null goes to ConvertUtils. Any
     * exception from the conversion or the cast is printed and swallowed, leaving null, so an
     * unconvertible value reads the same as a missing key.
     */
    public static Long getCreateTimeObj(JSONObject obj) {
        Long value = null;
        String subKey = (obj == null) ? null : FIELD_CREATETIME;
        subKey = mHasConfusionField ? FIELD_CREATETIME_CONFUSION : subKey;
        try {
            Object objValue = (obj == null) ? null : obj.get(subKey);
            value = (Long) ConvertUtils.jsonObjectToObject(objValue, Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static String getDesc(JSONObject obj) {
        String value = getDescObj(obj);
        return (value != null) ? value : null;
    }

    public static String getDescObj(JSONObject obj) {
        String value = null;
        String subKey = (obj == null) ? null : FIELD_DESC;
        subKey = mHasConfusionField ? FIELD_DESC_CONFUSION : subKey;
        try {
            Object objValue = (obj == null) ? null : obj.get(subKey);
            value = (String) ConvertUtils.jsonObjectToObject(objValue, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * A missing or unconvertible status comes back as 0, the same as a stored 0; use getStatusObj
     * to tell the two apart.
     */
    public static int getStatus(JSONObject obj) {
        Integer value = getStatusObj(obj);
        return (value != null) ? value : 0;
    }

    public static String getStatusName(JSONObject obj) {
        String value = getStatusNameObj(obj);
        return (value != null) ? value : null;
    }

    public static String getStatusNameObj(JSONObject obj) {
        String value = null;
        String subKey = (obj == null) ? null : FIELD_STATUSNAME;
        subKey = mHasConfusionField ? FIELD_STATUSNAME_CONFUSION : subKey;
        try {
            Object objValue = (obj == null) ? null : obj.get(subKey);
            value = (String) ConvertUtils.jsonObjectToObject(objValue, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * The raw value is converted to Integer, not int, so a missing key can surface as null here.
     */
    public static Integer getStatusObj(JSONObject obj) {
        Integer value = null;
        String subKey = (obj == null) ? null : FIELD_STATUS;
        subKey = mHasConfusionField ? FIELD_STATUS_CONFUSION : subKey;
        try {
            Object objValue = (obj == null) ? null : obj.get(subKey);
            value = (Integer) ConvertUtils.jsonObjectToObject(objValue, Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static String getTime(JSONObject obj) {
        String value = getTimeObj(obj);
        return (value != null) ? value : null;
    }

    public static String getTimeObj(JSONObject obj) {
        String value = null;
        String subKey = (obj == null) ? null : FIELD_TIME;
        subKey = mHasConfusionField ? FIELD_TIME_CONFUSION : subKey;
        try {
            Object objValue = (obj == null) ? null : obj.get(subKey);
            value = (String) ConvertUtils.jsonObjectToObject(objValue, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static String getTitle(JSONObject obj) {
        String value = getTitleObj(obj);
        return (value != null) ? value : null;
    }

    public static String getTitleObj(JSONObject obj) {
        String value = null;
        String subKey = (obj == null) ? null : FIELD_TITLE;
        subKey = mHasConfusionField ? FIELD_TITLE_CONFUSION : subKey;
        try {
            Object objValue = (obj == null) ? null : obj.get(subKey);
            value = (String) ConvertUtils.jsonObjectToObject(objValue, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static Long getWorkId(JSONObject obj) {
        Long value = getWorkIdObj(obj);
        return (value != null) ? value : null;
    }

    public static Long getWorkIdObj(JSONObject obj) {
        Long value = null;
        String subKey = (obj == null) ? null : FIELD_WORKID;
        subKey = mHasConfusionField ? FIELD_WORKID_CONFUSION : subKey;
        try {
            Object objValue = (obj == null) ? null : obj.get(subKey);
            value = (Long) ConvertUtils.jsonObjectToObject(objValue, Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * A null obj makes this a no-op. A null value removes the key instead of storing JSON null, so
     * a later getCreateTime returns null; otherwise the value is stored as a long.
     */
    public static void setCreateTime(Long value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            String subKey = FIELD_CREATETIME;
            subKey = mHasConfusionField ? FIELD_CREATETIME_CONFUSION : subKey;
            if (value == null) {
                obj.remove(subKey);
            } else {
                obj.put(subKey, (value == null) ? null : value.longValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setDesc(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            String subKey = FIELD_DESC;
            subKey = mHasConfusionField ? FIELD_DESC_CONFUSION : subKey;
            if (value == null) {
                obj.remove(subKey);
            } else {
                obj.put(subKey, (value == null) ? null : value.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Because the value is a primitive int, the key is always written and can never be removed
     * through this setter.
     */
    public static void setStatus(int value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            String subKey = FIELD_STATUS;
            subKey = mHasConfusionField ? FIELD_STATUS_CONFUSION : subKey;
            obj.put(subKey, value); // put int type
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setStatusName(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            String subKey = FIELD_STATUSNAME;
            subKey = mHasConfusionField ? FIELD_STATUSNAME_CONFUSION : subKey;
            if (value == null) {
                obj.remove(subKey);
            } else {
                obj.put(subKey, (value == null) ? null : value.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTime(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            String subKey = FIELD_TIME;
            subKey = mHasConfusionField ? FIELD_TIME_CONFUSION : subKey;
            if (value == null) {
                obj.remove(subKey);
            } else {
                obj.put(subKey, (value == null) ? null : value.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTitle(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            String subKey = FIELD_TITLE;
            subKey = mHasConfusionField ? FIELD_TITLE_CONFUSION : subKey;
            if (value == null) {
                obj.remove(subKey);
            } else {
                obj.put(subKey, (value == null) ? null : value.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setWorkId(Long value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            String subKey = FIELD_WORKID;
            subKey = mHasConfusionField ? FIELD_WORKID_CONFUSION : subKey;
            if (value == null) {
                obj.remove(subKey);
            } else {
                obj.put(subKey, (value == null) ? null : value.longValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null getter, a missing key and a stored 0 all give 0.
     */
    public static int statusFrom(RpcConvertInterface _jsonGetter) {
        Integer value = (_jsonGetter == null) ? null : getStatusObj(_jsonGetter._getRpcJSONObject());
        Integer result = (value != null) ? value : 0;
        return result;
    }

    public static String statusNameFrom(RpcConvertInterface _jsonGetter) {
        String value = (_jsonGetter == null) ? null : getStatusNameObj(_jsonGetter._getRpcJSONObject());
        String result = (value != null) ? value : null;
        return result;
    }

    public static String timeFrom(RpcConvertInterface _jsonGetter) {
        String value = (_jsonGetter == null) ? null : getTimeObj(_jsonGetter._getRpcJSONObject());
        String result = (value != null) ? value : null;
        return result;
    }

    public static String titleFrom(RpcConvertInterface _jsonGetter) {
        String value = (_jsonGetter == null) ? null : getTitleObj(_jsonGetter._getRpcJSONObject());
        String result = (value != null) ? value : null;
        return result;
    }

    public static Long workIdFrom(RpcConvertInterface _jsonGetter) {
        Long value = (_jsonGetter == null) ? null : getWorkIdObj(_jsonGetter._getRpcJSONObject());
        Long result = (value != null) ? value : null;
        return result;
    }

    /**
     * Only the cache is cleared; mObj and mChanged are left as they are.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * This returns the key view of the shared static map, so removing from it would change the
     * field list for every instance.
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
    public JSONObject _getAsJsonObject(boolean isConfusion) {
        return (JSONObject) _getAsObject(false, isConfusion);
    }

    /**
     * _getDefalutField returns null in this class, so this gives null unless a subclass supplies a
     * default field.
     */
    @Override
    public Number _getAsNumber() {
        String fieldName = _getDefalutField();
        if (fieldName == null) {
            return null;
        }
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(fieldName), Number.class, null, 0,
                    false);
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
    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion, false);
    }

    /**
     * When mObj is null an empty JSONObject is created and kept, so this read has the side effect
     * of allocating mObj. In the isConfusion case, toConfusionObject renames no keys and only
     * clones when asked.
     */
    @Override
    public Object _getAsObject(boolean isConfusion, boolean hasClone) {
        Object obj = mObj;
        if (obj == null) {
            checkAndCreate();
            return hasClone ? mObj.clone() : mObj;
        }
        if (!isConfusion) {
            return hasClone ? ((JSONObject) obj).clone() : obj;
        }
        return toConfusionObject((JSONObject) obj, hasClone);
    }

    /**
     * Like _getAsNumber, this returns null unless _getDefalutField is overridden to name a field.
     */
    @Override
    public String _getAsString() {
        String fieldName = _getDefalutField();
        if (fieldName == null) {
            return null;
        }
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(fieldName), String.class, null, 0,
                    false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * This gives null for a name outside the seven fields, and the same string for any of them.
     */
    public String _getConfusionName(String rawName) {
        checkAndInitial();
        String r = mFieldToConfusionMap.get(rawName);
        return (r != null) ? r : null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * This reads the raw stored value with no type conversion and without touching the cache.
     */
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
     * A null result means either no cache yet or no cached entry, so callers fall back to decoding
     * mObj.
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
     * This returns the live backing object, not a copy, so edits to it bypass the cache, mChanged
     * and the observer.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        String r = mConfusionToFieldMap.get(confusionName);
        return (r != null) ? r : null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * mChanged is set before the conversion, so a JSONException still leaves it true while
     * returning false. The cached entry for the field is dropped so the typed getter re-decodes
     * it. A null value is put as JSON null, unlike the typed setters, which remove the key.
     */
    @Override
    public boolean _setField(String field, Object obj) {
        mChanged = true;
        checkAndCreate();
        _setToCache(field, null);
        try {
            mObj.put(field, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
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
     * The new object is used as given, with no clone, and mChanged is not reset.
     */
    public BXWorkInfo _setJSONObject(JSONObject json) {
        _clearCache();
        mObj = json;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * A null value removes the entry and never creates the map. Null can therefore never be
     * cached, and a missing field is decoded again on each getter call.
     */
    protected void _setToCache(String key, Object obj) {
        if (mValueCache == null) {
            if (obj == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (obj != null) {
            mValueCache.put(key, obj);
        } else {
            mValueCache.remove(key);
        }
    }

    /**
     * Lazily gives mObj an empty JSONObject so that setters and merge always have a target.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * The copy gets mObj through JSONObject.clone but not the observer, cache or mChanged. When
     * mObj is null, convertFrom fails and the copy also has a null mObj.
     */
    @Override
    public Object clone() {
        return new BXWorkInfo(mObj, false, true);
    }

    public BXWorkInfo cloneThis() {
        return (BXWorkInfo) clone();
    }

    /**
     * No key is renamed here; the object is returned as is or as a clone.
     */
    public JSONObject confusionToRawObject(JSONObject jsonObject, boolean hasClone) {
        if (jsonObject == null) {
            return jsonObject;
        }
        return hasClone ? (JSONObject) jsonObject.clone() : jsonObject;
    }

    @Override
    public boolean convertFrom(Object object) {
        return convertFrom(object, false, false);
    }

    @Override
    public boolean convertFrom(Object object, boolean isConfusion) {
        return convertFrom(object, isConfusion, false);
    }

    /**
     * mChanged is reset before the type checks, so even a rejected input clears it, while mObj
     * stays untouched on every false path. For example, " {}" with leading whitespace fails the
     * startsWith check and returns false with the cache intact.
     */
    @Override
    public boolean convertFrom(Object object, boolean isConfusion, boolean hasClone) {
        if (object == null) {
            return false;
        }
        mChanged = false;
        if (object instanceof JSONObject) {
            _clearCache();
            JSONObject jsonObject = (JSONObject) object;
            jsonObject = isConfusion ? confusionToRawObject(jsonObject, hasClone)
                    : (hasClone ? (JSONObject) jsonObject.clone() : jsonObject);
            mObj = jsonObject;
            return true;
        } else if (object instanceof BaseInterface) {
            _clearCache();
            // A model whose _getAsObject returns something other than a JSONObject makes this cast
            // throw ClassCastException.
            mObj = (JSONObject) ((BaseInterface) object)._getAsObject(false, hasClone);
            return true;
        } else if (object instanceof String) {
            String jsonString = (String) object;
            if (!jsonString.startsWith("{")) {
                return false;
            }
            _clearCache();
            JSONObject jsonObject = JSONObject.parseObject((String) jsonString);
            jsonObject = isConfusion ? confusionToRawObject(jsonObject, hasClone)
                    : (hasClone ? (JSONObject) jsonObject.clone() : jsonObject);
            mObj = jsonObject;
            return true;
        }

        return false;
    }

    /**
     * A null argument makes this re-read this object's own JSON.
     */
    @Override
    public boolean convertFromSuper(BaseInterface _jsonCreator) {
        return convertFrom(((_jsonCreator == null) ? this : _jsonCreator)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface _jsonObj) {
        return convertTo(_jsonObj, false);
    }

    /**
     * A null target gives false; otherwise the target's convertFrom result on this object's raw
     * mObj is returned.
     */
    @Override
    public boolean convertTo(BaseInterface _jsonObj, boolean isConfusion) {
        if (_jsonObj == null) {
            return false;
        }
        return _jsonObj.convertFrom(mObj, false, isConfusion);
    }

    /**
     * The cache is tried first; on a miss the value is decoded from mObj and cached only when
     * non-null. For example, a stored "123" read twice is decoded once if ConvertUtils yields
     * 123L.
     */
    public Long getCreateTime() {
        if (mObj == null) {
            return null;
        }
        Long value = (Long) _getFromCache(FIELD_CREATETIME);
        if (value != null) {
            return value;
        }
        value = getCreateTimeObj(mObj);
        _setToCache(FIELD_CREATETIME, value);
        value = (value != null) ? value : null;
        return value;
    }

    public String getDesc() {
        if (mObj == null) {
            return null;
        }
        String value = (String) _getFromCache(FIELD_DESC);
        if (value != null) {
            return value;
        }
        value = getDescObj(mObj);
        _setToCache(FIELD_DESC, value);
        value = (value != null) ? value : null;
        return value;
    }

    /**
     * A null mObj or a missing status gives 0; only a decoded non-null Integer is cached.
     */
    public int getStatus() {
        if (mObj == null) {
            return 0;
        }
        Integer value = (Integer) _getFromCache(FIELD_STATUS);
        if (value != null) {
            return value;
        }
        value = getStatusObj(mObj);
        _setToCache(FIELD_STATUS, value);
        value = (value != null) ? value : 0;
        return value;
    }

    public String getStatusName() {
        if (mObj == null) {
            return null;
        }
        String value = (String) _getFromCache(FIELD_STATUSNAME);
        if (value != null) {
            return value;
        }
        value = getStatusNameObj(mObj);
        _setToCache(FIELD_STATUSNAME, value);
        value = (value != null) ? value : null;
        return value;
    }

    public String getTime() {
        if (mObj == null) {
            return null;
        }
        String value = (String) _getFromCache(FIELD_TIME);
        if (value != null) {
            return value;
        }
        value = getTimeObj(mObj);
        _setToCache(FIELD_TIME, value);
        value = (value != null) ? value : null;
        return value;
    }

    public String getTitle() {
        if (mObj == null) {
            return null;
        }
        String value = (String) _getFromCache(FIELD_TITLE);
        if (value != null) {
            return value;
        }
        value = getTitleObj(mObj);
        _setToCache(FIELD_TITLE, value);
        value = (value != null) ? value : null;
        return value;
    }

    public Long getWorkId() {
        if (mObj == null) {
            return null;
        }
        Long value = (Long) _getFromCache(FIELD_WORKID);
        if (value != null) {
            return value;
        }
        value = getWorkIdObj(mObj);
        _setToCache(FIELD_WORKID, value);
        value = (value != null) ? value : null;
        return value;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Keys from json overwrite same-named keys in mObj, and their values are put as the same
     * references. The cache is cleared first so getters re-decode, and the observer gets a single
     * onChanged(null) for the whole batch.
     */
    public boolean merge(JSONObject json, boolean isConfusion) {
        if (json == null) {
            return false;
        }
        mChanged = true;
        try {
            _clearCache();
            JSONObject o = isConfusion ? confusionToRawObject(json, false) : json;
            checkAndCreate();
            for (String key : o.keySet()) {
                mObj.put(key, o.get(key));
            }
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
    public boolean merge(BaseInterface model) {
        if (model == null) {
            return false;
        }
        return merge((JSONObject) model._getAsObject(false), false);
    }

    /**
     * The order matters: the cache is updated before the JSON write, so getCreateTime sees the new
     * value at once. A null value removes both the cache entry and the key, and the observer runs
     * only after both are done.
     */
    public void setCreateTime(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CREATETIME, value);
        setCreateTime(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_CREATETIME);
        }
    }

    public void setDesc(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_DESC, value);
        setDesc(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_DESC);
        }
    }

    /**
     * The int is boxed into the cache as an Integer, matching the cast in getStatus.
     */
    public void setStatus(int value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_STATUS, value);
        setStatus(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_STATUS);
        }
    }

    public void setStatusName(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_STATUSNAME, value);
        setStatusName(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_STATUSNAME);
        }
    }

    public void setTime(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TIME, value);
        setTime(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_TIME);
        }
    }

    public void setTitle(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TITLE, value);
        setTitle(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_TITLE);
        }
    }

    public void setWorkId(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_WORKID, value);
        setWorkId(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_WORKID);
        }
    }

    public JSONObject toConfusionObject(JSONObject jsonObject, boolean hasClone) {
        if (jsonObject == null) {
            return jsonObject;
        }
        return hasClone ? (JSONObject) jsonObject.clone() : jsonObject;
    }

    public String toJSONString() {
        return toString();
    }

    /**
     * A null mObj prints as "{}" without creating a backing object, unlike _getAsObject.
     */
    @Override
    public String toString() {
        return mObj == null ? ("{}") : (mObj.toString());
    }

}
