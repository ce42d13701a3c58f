/*
 * A data holder for three fields, bgId as a Long and bgImg and greeting as Strings, kept in a
 * fastjson JSONObject held in mObj. Static helpers read and write each field on any JSONObject,
 * and the instance getters and setters route through them. A per-instance cache holds values
 * already read, and an optional observer is told each time a field is written. The convertFrom,
 * merge and clone family loads or copies the backing JSONObject from another object, a JSONObject
 * or a JSON string. Both name maps map every field to itself, so raw and confusion forms of the
 * object hold the same keys.
 */
package com.sollevia.bxs.model.salesClient;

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

public class BXSalesClientBirthdayReminderBg implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Nothing in this file adds entries to this map, so every lookup in it returns null.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Built lazily by checkAndInitial together with the other three static maps, and read only
     * after that call.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Each field name maps to itself, so this flag is false.
     */
    private static final boolean mHasConfusionField = false;
    /**
     * Created lazily by _setToCache on the first non-null value, so an instance whose fields are
     * never read or set allocates no map.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) return null;
        // The maps are filled lazily, so each static accessor calls this first.
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }
    /**
     * The backing data; it stays null until a setter, merge, _getAsObject or a successful
     * convertFrom assigns it. With copy false it is the caller's own JSONObject, so edits made on
     * either side show on the other.
     */
    protected JSONObject mObj;
    /**
     * Set by setters, _setField and merge, and reset to false by each convertFrom call that gets a
     * non-null argument.
     */
    protected boolean mChanged;


    public BXSalesClientBirthdayReminderBg() {
    }


    public BXSalesClientBirthdayReminderBg(JSONObject obj, boolean isFromConfusion) {
        this(obj, isFromConfusion, false);
    }

    public BXSalesClientBirthdayReminderBg(JSONObject obj, boolean isFromConfusion, boolean copy) {
        this();
        // A failed conversion, for a null, non-JSON or unsupported input, leaves mObj null instead
        // of throwing.
        convertFrom(obj, isFromConfusion, copy);

    }

    public BXSalesClientBirthdayReminderBg(BaseInterface model) {
        this(model, false, false);
    }

    public BXSalesClientBirthdayReminderBg(BaseInterface model, boolean isFromConfusion) {
        this(model, isFromConfusion, false);
    }

    public BXSalesClientBirthdayReminderBg(BaseInterface model, boolean isFromConfusion, boolean copy) {
        this();
        convertFrom(model, isFromConfusion, copy);

    }

    public static BXSalesClientBirthdayReminderBg createFrom(BaseInterface objModel) {
        return createFrom(objModel, false, false);
    }

    public static BXSalesClientBirthdayReminderBg createFrom(BaseInterface objModel, boolean isFromConfusion) {
        return createFrom(objModel, isFromConfusion, false);
    }

    public static BXSalesClientBirthdayReminderBg createFrom(BaseInterface objModel, boolean isFromConfusion, boolean copy) {
        return createFrom((Object) objModel, isFromConfusion, copy);
    }

    public static BXSalesClientBirthdayReminderBg createFrom(JSONObject obj, boolean isFromConfusion) {
        return createFrom(obj, isFromConfusion, false);
    }

    public static BXSalesClientBirthdayReminderBg createFrom(JSONObject obj, boolean isFromConfusion, boolean copy) {
        return createFrom((Object) obj, isFromConfusion, copy);
    }

    public static BXSalesClientBirthdayReminderBg createFrom(String jsonStr) {
        return createFrom(jsonStr, false, false);
    }

    public static BXSalesClientBirthdayReminderBg createFrom(String jsonStr, boolean isFromConfusion) {
        return createFrom(jsonStr, isFromConfusion, false);
    }

    public static BXSalesClientBirthdayReminderBg createFrom(String jsonStr, boolean isFromConfusion, boolean copy) {
        return createFrom((Object) jsonStr, isFromConfusion, copy);
    }

    public static BXSalesClientBirthdayReminderBg createFrom(Object jsonObjorStr, boolean isFromConfusion, boolean copy) {
        // The per-type overloads all funnel into this one, which returns null instead of a
        // half-built object when convertFrom rejects the input. For example, the string "abc" is
        // rejected because it does not start with "{".
        BXSalesClientBirthdayReminderBg sysObj = new BXSalesClientBirthdayReminderBg();

        if (sysObj.convertFrom(jsonObjorStr, isFromConfusion, copy))
            return sysObj;
        else
            return null;
    }

    private static void checkAndInitial() {
        // The whole check-then-fill runs under the class lock, so two threads can't both fill the
        // maps. mFieldTypeMap is tested last-assigned-wins, and callers only read the maps after
        // this method returns.
        synchronized (BXSalesClientBirthdayReminderBg.class) {
            if (mFieldTypeMap != null)
                return;


            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            mFieldToConfusionMap.put("bgId", "bgId");
            mFieldToConfusionMap.put("bgImg", "bgImg");
            mFieldToConfusionMap.put("greeting", "greeting");

            mConfusionToFieldMap.put("bgId", "bgId");
            mConfusionToFieldMap.put("bgImg", "bgImg");
            mConfusionToFieldMap.put("greeting", "greeting");

            mFieldTypeMap.put("bgId", Long.class);
            mFieldTypeMap.put("bgImg", String.class);
            mFieldTypeMap.put("greeting", String.class);
        }
    }


    /**
     * 领用的背景ID
     */
    public static final String FIELD_BGID = "bgId";

    /**
     * 领用的背景ID
     */
    public static final String FIELD_BGID_CONFUSION = "bgId";

    public static Long getBgIdObj(JSONObject obj) {
        Long val = null;
        try {
            // Any exception from the conversion is printed and swallowed, so a missing key, a null
            // obj or an unconvertible value all give null.
            val = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("bgId"), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return val;
    }

    public static Long bgIdFrom(RpcConvertInterface obj) {
        // Reads from another object's JSONObject without touching that object's cache.
        Long val = obj == null ? null : getBgIdObj(obj._getRpcJSONObject());
        return val == null ? null : val;
    }

    public static Long getBgId(JSONObject obj) {
        Long val = getBgIdObj(obj);
        return val == null ? null : val;
    }

    /**
     * 领用的背景ID
     *
     * @param bgId 新的属性值
     */
    public static void setBgId(Long bgId, JSONObject obj) {
        // A null target is ignored silently.
        if (obj == null) return;

        try {
            // Null removes the key instead of storing a JSON null, so later reads of the field
            // return null.
            if (null == bgId) {
                obj.remove("bgId");
            } else {
                obj.put("bgId", bgId == null ? null : bgId.longValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 领用的背景ID
     *
     * @return 属性值
     */
    public Long getBgId() {
        if (mObj == null) return null;

        // Only non-null values are ever stored in the cache, so a missing field is read again from
        // mObj on each call.
        Long val = (Long) _getFromCache("bgId");
        if (val != null)
            return val;

        val = getBgIdObj(mObj);
        // If the JSONObject is changed directly after this read, the cached value stays stale
        // until _clearCache runs, through _setJSONObject, convertFrom or merge.
        _setToCache("bgId", val);

        return val == null ? null : val;
    }

    /**
     * 领用的背景ID
     *
     * @param bgId 新的属性值
     */
    public void setBgId(Long bgId) {
        // The steps go in this order: mark the object changed, make sure mObj exists, update the
        // cache, then write the JSON. Only after all of these is the observer told, so it sees the
        // new value from either the cache or the JSON.
        mChanged = true;
        checkAndCreate();
        _setToCache("bgId", bgId);
        setBgId(bgId, mObj);
        if (mObserver != null)
            mObserver.onChanged("bgId");
        return;
    }




    /**
     * 领用的背景图地址
     */
    public static final String FIELD_BGIMG = "bgImg";

    /**
     * 领用的背景图地址
     */
    public static final String FIELD_BGIMG_CONFUSION = "bgImg";

    public static String getBgImgObj(JSONObject obj) {
        String val = null;
        try {
            // Same pattern as getBgIdObj: conversion errors are printed and end up as a null
            // result.
            val = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("bgImg"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return val;
    }

    public static String bgImgFrom(RpcConvertInterface obj) {
        String val = obj == null ? null : getBgImgObj(obj._getRpcJSONObject());
        return val == null ? null : val;
    }

    public static String getBgImg(JSONObject obj) {
        String val = getBgImgObj(obj);
        return val == null ? null : val;
    }

    /**
     * 领用的背景图地址
     *
     * @param bgImg 新的属性值
     */
    public static void setBgImg(String bgImg, JSONObject obj) {
        if (obj == null) return;

        try {
            if (null == bgImg) {
                obj.remove("bgImg");
            } else {
                // Strings are stored as given; null goes through the removal branch above.
                obj.put("bgImg", bgImg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 领用的背景图地址
     *
     * @return 属性值
     */
    public String getBgImg() {
        if (mObj == null) return null;

        // A cached non-null String short-circuits the JSON read.
        String val = (String) _getFromCache("bgImg");
        if (val != null)
            return val;

        val = getBgImgObj(mObj);
        _setToCache("bgImg", val);

        return val == null ? null : val;
    }

    /**
     * 领用的背景图地址
     *
     * @param bgImg 新的属性值
     */
    public void setBgImg(String bgImg) {
        mChanged = true;
        checkAndCreate();
        // Passing null removes the cache entry and then the JSON key, so a later getBgImg returns
        // null.
        _setToCache("bgImg", bgImg);
        setBgImg(bgImg, mObj);
        if (mObserver != null)
            mObserver.onChanged("bgImg");
        return;
    }




    /**
     * 领用的文字背景怎么写
     */
    public static final String FIELD_GREETING = "greeting";

    /**
     * 领用的文字背景怎么写
     */
    public static final String FIELD_GREETING_CONFUSION = "greeting";

    public static String getGreetingObj(JSONObject obj) {
        String val = null;
        try {
            // A missing key, a null obj or a failed conversion all give null here.
            val = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("greeting"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return val;
    }

    public static String greetingFrom(RpcConvertInterface obj) {
        String val = obj == null ? null : getGreetingObj(obj._getRpcJSONObject());
        return val == null ? null : val;
    }

    public static String getGreeting(JSONObject obj) {
        String val = getGreetingObj(obj);
        return val == null ? null : val;
    }

    /**
     * 领用的文字背景怎么写
     *
     * @param greeting 新的属性值
     */
    public static void setGreeting(String greeting, JSONObject obj) {
        if (obj == null) return;

        try {
            if (null == greeting) {
                obj.remove("greeting");
            } else {
                obj.put("greeting", greeting);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 领用的文字背景怎么写
     *
     * @return 属性值
     */
    public String getGreeting() {
        if (mObj == null) return null;

        String val = (String) _getFromCache("greeting");
        if (val != null)
            return val;

        val = getGreetingObj(mObj);
        _setToCache("greeting", val);

        return val == null ? null : val;
    }

    /**
     * 领用的文字背景怎么写
     *
     * @param greeting 新的属性值
     */
    public void setGreeting(String greeting) {
        mChanged = true;
        checkAndCreate();
        _setToCache("greeting", greeting);
        // Writes the key into mObj, which checkAndCreate has just made non-null, so the static
        // setter's null-object guard never skips this write.
        setGreeting(greeting, mObj);
        if (mObserver != null)
            mObserver.onChanged("greeting");
        return;
    }




    public String toJSONString() {
        return toString();
    }


    @Override
    public String toString() {
        // An object with no backing data prints as an empty JSON object rather than "null".
        return mObj == null ? "{}" : mObj.toString();
    }


    @Override
    public String _getDefalutField() {
        // Because this returns null, _getAsString and _getAsNumber below always return null for
        // this class.
        return null;

    }

    public String _getConfusionName(String rawName) {
        checkAndInitial();
        String ret = mFieldToConfusionMap.get(rawName);
        return ret == null ? null : ret;
    }


    /**
     * 获取某个字段的原始名字
     */
    public String _getRawName(String confusionName) {
        checkAndInitial();
        String ret = mConfusionToFieldMap.get(confusionName);
        return ret == null ? null : ret;
    }


    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // Returns the key set of the shared static map itself, so callers see all three field
        // names.
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public Class<?> _getFieldType(String field) {
        if (field == null) return null;
        checkAndInitial();
        Class<?> ret = mFieldTypeMap.get(field);
        return ret;

    }


    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public void _setObjectObserver(RpcObjectObserver obs) {
        // Only one observer is kept; setting a new one replaces the old, and passing null turns
        // notifications off.
        this.mObserver = obs;

    }

    protected RpcObjectObserver mObserver;

    public BXSalesClientBirthdayReminderBg _setJSONObject(JSONObject obj) {
        // The cache is cleared first so that values read from the previous JSONObject are not
        // returned for the new one. The given object is adopted as-is, including null.
        _clearCache();
        mObj = obj;
        return this;
    }

    @Override
    public String _getAsString() {
        String defaultField = _getDefalutField();
        if (defaultField == null) return null;

        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Number _getAsNumber() {
        String defaultField = _getDefalutField();
        if (defaultField == null) return null;

        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean copy) {
        return (JSONObject) _getAsObject(false, copy);
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean isForConfusion) {
        return _getAsObject(isForConfusion, false);
    }

    @Override
    public Object _getAsObject(boolean isForConfusion, boolean copy) {
        Object obj = mObj;
        if (obj == null) {
            // With no data yet, an empty JSONObject is created and kept on this instance, so
            // asking for the object has that side effect.
            checkAndCreate();
            return copy ? mObj.clone() : mObj;
        }

        if (!isForConfusion) {
            // With copy false the caller gets this instance's live JSONObject, and edits to it
            // bypass the cache and the observer.
            return copy ? ((JSONObject) obj).clone() : obj;
        }

        JSONObject confusionObj = (JSONObject) obj;
        // The confusion form has the same keys as the raw form, so this returns mObj or its clone.
        return toConfusionObject(confusionObj, copy);

    }

    public JSONObject toConfusionObject(JSONObject obj, boolean copy) {
        if (obj == null) return obj;


        // No key renaming happens here, since every field maps to itself; only the copy flag
        // changes the result.
        return copy ? (JSONObject) obj.clone() : obj;

    }

    public JSONObject confusionToRawObject(JSONObject obj, boolean copy) {
        if (obj == null) return obj;

        return copy ? (JSONObject) obj.clone() : obj;

    }

    @Override
    public boolean convertFromSuper(BaseInterface model) {
        if (model == null)
            model = this;
        return convertFrom(model._getAsObject(true), true);
    }

    @Override
    public Object _getField(String field) {
        if (mObj == null) return null;
        return mObj.get(field);
    }

    @Override
    public boolean _setField(String field, Object value) {
        mChanged = true;
        checkAndCreate();
        // Passing null drops any cached value for the field, so the next typed getter reads it
        // again from mObj.
        _setToCache(field, null);
        try {
            // A null value clears the field. Only JSONException is caught and turned into
            // false.
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            // 不太可能出现
            e.printStackTrace();
            return false;
        }
        if (mObserver != null)
            mObserver.onChanged(field);
        return true;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isFromConfusion) {
        return convertFrom(obj, isFromConfusion, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isFromConfusion, boolean copy) {
        if (obj == null) return false;

        // This reset happens before the type checks, so an unsupported input also clears the
        // changed flag even though it returns false.
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject o = (JSONObject) obj;
            o = isFromConfusion ? confusionToRawObject(o, copy) : (copy ? (JSONObject) o.clone() : o);
            mObj = o;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            // For another model, isFromConfusion is ignored, and its raw object is taken, shared
            // unless copy is true.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, copy);// isFromConfusion 肯定是false将实际领域对象赋值给RpcObject
            return true;
        } else if (obj instanceof String) {
            String objStr = (String) obj;
            // Only text that starts with "{" is parsed; anything else, including leading
            // whitespace or a JSON array, returns false and leaves mObj unchanged.
            if (objStr.startsWith("{")) {
                _clearCache();
                JSONObject o = JSONObject.parseObject(objStr);
                // The parsed object is freshly made, so copy=true here only adds a second,
                // unneeded clone.
                o = isFromConfusion ? confusionToRawObject(o, copy) : (copy ? (JSONObject) o.clone() : o);
                mObj = o;
                return true;
            } else
                return false;
        } else
            return false;
    }

    @Override
    public boolean convertTo(BaseInterface model) {
        return convertTo(model, false);
    }

    @Override
    public boolean convertTo(BaseInterface model, boolean copy) {
        if (model == null) return false;
        // The target adopts this object's JSONObject, shared unless copy is true. If mObj is null,
        // a target of this class returns false.
        return model.convertFrom(mObj, false, copy);// isFromConfusion 肯定是false
    }

    @Override
    public Object clone() {
        // Goes through the copying constructor, so the clone gets its own JSONObject from
        // mObj.clone(). The cache and the observer are not carried over, and a null mObj gives a
        // clone with null data.
        return new BXSalesClientBirthdayReminderBg(mObj, false, true);
    }

    public BXSalesClientBirthdayReminderBg cloneThis() {
        return (BXSalesClientBirthdayReminderBg) clone();
    }

    @Override
    public boolean merge(BaseInterface model) {
        if (model == null) return false;

        // The model's raw object is passed without copying; its values are put into mObj directly.
        return merge((JSONObject) model._getAsObject(false), false);// isFromConfusion 肯定是false
    }

    public boolean merge(JSONObject jObj, boolean isFomConfusion) {
        if (jObj == null) return false;

        mChanged = true;
        try {
            _clearCache();
            // Top-level keys are copied in one at a time, so an incoming value replaces an
            // existing one under the same key, and keys only in mObj are kept. For example,
            // merging {"bgId":2} into {"bgId":1,"greeting":"hi"} gives {"bgId":2,"greeting":"hi"}.
            jObj = isFomConfusion ? confusionToRawObject(jObj, false) : jObj;
            checkAndCreate();
            for (String s : jObj.keySet()) {
                mObj.put(s, jObj.get(s));
            }
            if (mObserver != null)
                mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    protected void checkAndCreate() {
        // Lazily gives the object its backing JSONObject; every write path calls this before
        // touching mObj.
        if (mObj == null)
            mObj = new JSONObject();
    }

    protected void _clearCache() {
        if (mValueCache != null)
            mValueCache.clear();
    }

    protected Object _getFromCache(String key) {
        if (mValueCache == null)
            return null;
        else
            return mValueCache.get(key);
    }

    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
            // ConcurrentHashMap rejects null values, so a null value here means removal, and with
            // no map yet there is nothing to remove.
            if (value == null)
                return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (null != value)
            mValueCache.put(key, value);
        else
            mValueCache.remove(key);
    }

    public boolean hasChanged() {
        // True after a local write (setter, _setField or merge) since the last convertFrom;
        // convertFrom itself resets it, and setting a field back to its old value does not clear
        // it.
        return mChanged;
    }

}
