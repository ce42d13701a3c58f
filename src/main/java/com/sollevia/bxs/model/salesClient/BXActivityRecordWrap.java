/*
 * Wraps a fastjson JSONObject that holds five activity fields: activityDesc, activityImg,
 * activityName and activityUrl as strings, and activityRecordList as a list of BXActivityRecord.
 * Data comes in through convertFrom, which every createFrom factory and every constructor except
 * the no-argument one calls. It accepts a JSONObject, another BaseInterface, or JSON text.
 * Instance getters read a key from mObj through the static getXObj helpers and keep non-null
 * results in a per-instance cache. Setters write both the cache and mObj, set mChanged and notify
 * the observer. Static name and type tables are built once, lazily, under the class lock, and the
 * static xFrom, getX and setX helpers work on any JSONObject without an instance.
 */
package com.sollevia.bxs.model.salesClient;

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

public class BXActivityRecordWrap implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Filled by checkAndInitial with each of the five keys mapped to itself. _getRawName therefore
     * returns its input for a known key and null for any other string.
     */
    private static HashMap<String, String> mConfusionToFieldMap;

    /**
     * 该字段为json格式key
     */
    public static final String FIELD_ACTIVITYDESC = "activityDesc";
    /**
     * 该字段为json格式混淆后的key
     */
    public static final String FIELD_ACTIVITYDESC_CONFUSION = "activityDesc";
    /**
     * 该字段为json格式key
     */
    public static final String FIELD_ACTIVITYIMG = "activityImg";
    /**
     * 该字段为json格式混淆后的key
     */
    public static final String FIELD_ACTIVITYIMG_CONFUSION = "activityImg";
    /**
     * 该字段为json格式key
     */
    public static final String FIELD_ACTIVITYNAME = "activityName";
    /**
     * 该字段为json格式混淆后的key
     */
    public static final String FIELD_ACTIVITYNAME_CONFUSION = "activityName";
    /**
     * 该字段为json格式key
     */
    public static final String FIELD_ACTIVITYRECORDLIST = "activityRecordList";
    /**
     * 该字段为json格式混淆后的key
     */
    public static final String FIELD_ACTIVITYRECORDLIST_CONFUSION = "activityRecordList";
    /**
     * 该字段为json格式key
     */
    public static final String FIELD_ACTIVITYURL = "activityUrl";
    /**
     * 该字段为json格式混淆后的key
     */
    public static final String FIELD_ACTIVITYURL_CONFUSION = "activityUrl";
    /**
     * Same five self-mappings in the other direction; its key set is what _getAllFields returns.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    /**
     * Element types for generic fields. Only activityRecordList has an entry, and
     * getActivityRecordListObj passes it to ConvertUtils so that array entries are converted to
     * BXActivityRecord.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * Declared type of each field, and also the once-only guard in checkAndInitial: all four
     * tables are built only while this is null.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static final boolean mHasConfusionField = false;
    /**
     * Set to true by every instance setter, by _setField and by merge; reset to false by
     * convertFrom.
     */
    protected boolean mChanged;
    /**
     * Created on the first non-null store. ConcurrentHashMap rejects null values, which is why
     * _setToCache removes the entry instead of storing null. Because only non-null values are
     * held, a miss always falls through to reading mObj.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * May stay null until convertFrom, a setter, _setField, merge or _getAsObject assigns or
     * creates it. When no copy is requested it is the caller's own JSONObject, so writes made here
     * appear there too.
     */
    protected JSONObject mObj;
    /**
     * Receives the changed field name after each setter or successful _setField, and null after
     * merge.
     */
    protected RpcObjectObserver mObserver;

    /**
     * Leaves mObj null, so the instance getters return null and toString gives "{}" until data is
     * set.
     */
    public BXActivityRecordWrap() {
    }

    public BXActivityRecordWrap(JSONObject rawObj, boolean confusionMap) {
        // With copy false, mObj becomes rawObj itself rather than a clone, so later setters modify
        // the caller's JSONObject.
        this(rawObj, confusionMap, false);
    }

    public BXActivityRecordWrap(JSONObject rawObj, boolean confusionMap, boolean copy) {
        this();
        // The boolean result is dropped, so a null rawObj yields an instance whose mObj is still
        // null instead of an error.
        convertFrom(rawObj, confusionMap, copy);
    }

    public BXActivityRecordWrap(BaseInterface rawObj) {
        this(rawObj, false, false);
    }

    public BXActivityRecordWrap(BaseInterface rawObj, boolean confusionMap) {
        this(rawObj, confusionMap, false);
    }

    public BXActivityRecordWrap(BaseInterface rawObj, boolean confusionMap, boolean copy) {
        this();
        // For a BaseInterface source, mObj becomes whatever the source's _getAsObject(false, copy)
        // returns, cast to JSONObject.
        convertFrom(rawObj, confusionMap, copy);
    }

    /**
     * Static so that the static list reader can use it without an instance; a null name returns
     * before the tables are built.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String name) {
        if (name == null) {
            return null;
        }

        checkAndInitial();
        return mGenricFieldTypeMap.get(name);
    }

    /**
     * 获取字段activityDesc格式为 String
     *
     * @param source 来源对象
     * @return 获取的结果
     */
    public static String activityDescFrom(RpcConvertInterface source) {
        String val = null;
        if (source == null) {
            val = null;
        } else {
            // The source's JSON may itself be null, for example a wrap holding no data;
            // getActivityDescObj then yields null just as for a missing key.
            val = getActivityDescObj(source._getRpcJSONObject());
        }

        if (val != null) {
            return val;
        }

        return null;
    }

    /**
     * 获取字段activityImg格式为 String
     *
     * @param source 来源对象
     * @return 获取的结果
     */
    public static String activityImgFrom(RpcConvertInterface source) {
        String val = null;
        if (source == null) {
            val = null;
        } else {
            val = getActivityImgObj(source._getRpcJSONObject());
        }

        if (val != null) {
            return val;
        }

        return null;
    }

    /**
     * 获取字段activityName格式为 String
     *
     * @param source 来源对象
     * @return 获取的结果
     */
    public static String activityNameFrom(RpcConvertInterface source) {
        String val = null;
        if (source == null) {
            val = null;
        } else {
            val = getActivityNameObj(source._getRpcJSONObject());
        }

        if (val != null) {
            return val;
        }

        return null;
    }

    /**
     * 获取字段activityRecordList格式为 List&lt;BXActivityRecord&gt;
     *
     * @param source 来源对象
     * @return 获取的结果
     */
    public static List<BXActivityRecord> activityRecordListFrom(RpcConvertInterface source) {
        List<BXActivityRecord> val = null;
        if (source == null) {
            val = null;
        } else {
            // The list is converted afresh on every call; unlike the instance getter, nothing is
            // cached here.
            val = getActivityRecordListObj(source._getRpcJSONObject());
        }

        if (val != null) {
            return val;
        }

        return null;
    }

    /**
     * 获取字段activityUrl格式为 String
     *
     * @param source 来源对象
     * @return 获取的结果
     */
    public static String activityUrlFrom(RpcConvertInterface source) {
        String val = null;
        if (source == null) {
            val = null;
        } else {
            val = getActivityUrlObj(source._getRpcJSONObject());
        }

        if (val != null) {
            return val;
        }

        return null;
    }

    /**
     * Lazily builds all four static tables. Every lookup method calls this first, and the class
     * lock makes sure they are filled once before any read.
     */
    private static void checkAndInitial() {
        synchronized (BXActivityRecordWrap.class) {
            // Once mFieldTypeMap is set, the other three maps were filled in the same locked
            // block, so an early return is enough.
            if (mFieldTypeMap != null) {
                return;
            }

            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            mFieldToConfusionMap.put("activityDesc", "activityDesc");
            mFieldToConfusionMap.put("activityImg", "activityImg");
            mFieldToConfusionMap.put("activityName", "activityName");
            mFieldToConfusionMap.put("activityRecordList", "activityRecordList");
            mFieldToConfusionMap.put("activityUrl", "activityUrl");

            mConfusionToFieldMap.put("activityDesc", "activityDesc");
            mConfusionToFieldMap.put("activityImg", "activityImg");
            mConfusionToFieldMap.put("activityName", "activityName");
            mConfusionToFieldMap.put("activityRecordList", "activityRecordList");
            mConfusionToFieldMap.put("activityUrl", "activityUrl");

            mFieldTypeMap.put("activityDesc", String.class);
            mFieldTypeMap.put("activityImg", String.class);
            mFieldTypeMap.put("activityName", String.class);
            mFieldTypeMap.put("activityRecordList", List.class);
            mFieldTypeMap.put("activityUrl", String.class);

            // Only entry in the generic table, so _getGenricFieldType returns null for the four
            // String fields and for unknown names.
            mGenricFieldTypeMap.put("activityRecordList", new Class[]{BXActivityRecord.class});
        }
    }

    /**
     * 创建对象并且赋值
     *
     * @param rawObj       json对象
     * @param confusionMap 是否混淆
     * @return 新建对象
     */
    public static BXActivityRecordWrap createFrom(JSONObject rawObj, boolean confusionMap) {
        // The cast to Object sends the call to createFrom(Object, boolean, boolean) instead of
        // back into this JSONObject overload.
        return createFrom((Object)rawObj, confusionMap, false);
    }

    public static BXActivityRecordWrap createFrom(JSONObject rawObj, boolean confusionMap, boolean copy) {
        return createFrom((Object)rawObj, confusionMap, copy);
    }

    /**
     * 创建对象并且赋值
     *
     * @param rawObj json对象
     * @return 新建对象
     */
    public static BXActivityRecordWrap createFrom(BaseInterface rawObj) {
        return createFrom((Object)rawObj, false, false);
    }

    public static BXActivityRecordWrap createFrom(BaseInterface rawObj, boolean confusionMap) {
        return createFrom((Object)rawObj, confusionMap, false);
    }

    public static BXActivityRecordWrap createFrom(BaseInterface rawObj, boolean confusionMap, boolean copy) {
        return createFrom((Object)rawObj, confusionMap, copy);
    }

    /**
     * 创建对象并且赋值
     *
     * @param rawObj       json对象
     * @param confusionMap 是否需混淆
     * @param copy         是否需重新创建新对象
     * @return 新建对象
     */
    public static BXActivityRecordWrap createFrom(Object rawObj, boolean confusionMap, boolean copy) {
        // Returns null whenever convertFrom rejects the input: a null input, text not starting
        // with '{', or a type other than JSONObject, BaseInterface or String.
        BXActivityRecordWrap model = new BXActivityRecordWrap();
        if (model.convertFrom(rawObj, confusionMap, copy)) {
            return model;
        }

        return null;
    }

    /**
     * 创建对象并且赋值
     *
     * @param rawJson json字符串
     * @return 新建对象
     */
    public static BXActivityRecordWrap createFrom(String rawJson) {
        // Only text whose first character is '{' is parsed. An array such as "[1]", or " {}" with
        // a leading space, makes this return null.
        return createFrom((Object)rawJson, false, false);
    }

    public static BXActivityRecordWrap createFrom(String rawJson, boolean confusionMap) {
        return createFrom((Object)rawJson, confusionMap, false);
    }

    public static BXActivityRecordWrap createFrom(String rawJson, boolean confusionMap, boolean copy) {
        return createFrom((Object)rawJson, confusionMap, copy);
    }

    /**
     * 获取字段activityDesc格式为 String
     *
     * @param obj 取出对象
     * @return 获取的对象
     */
    public static String getActivityDesc(JSONObject obj) {
        String val = null;
        val = getActivityDescObj(obj);
        if (val != null) {
            return val;
        }

        return null;
    }

    /**
     * Reads the raw value under activityDesc, or null when jsonObj is null, and hands it to
     * ConvertUtils for conversion to String.
     */
    public static String getActivityDescObj(JSONObject jsonObj) {
        String val = null;
        try {
            JSONObject obj = jsonObj;
            Object o = obj == null ? null : obj.get(FIELD_ACTIVITYDESC);
            val = (String)ConvertUtils.jsonObjectToObject(o, String.class, null, 0, false);
        } catch (Exception e) {
            // Any conversion failure is printed and reported as null, the same as a missing key,
            // so callers cannot tell the two apart.
            e.printStackTrace();
            return null;
        }

        if (val != null) {
            return val;
        }

        return null;
    }

    /**
     * 获取字段activityImg格式为 String
     *
     * @param obj 取出对象
     * @return 获取的对象
     */
    public static String getActivityImg(JSONObject obj) {
        String val = null;
        val = getActivityImgObj(obj);
        if (val != null) {
            return val;
        }

        return null;
    }

    public static String getActivityImgObj(JSONObject jsonObj) {
        String val = null;
        try {
            JSONObject obj = jsonObj;
            Object o = obj == null ? null : obj.get(FIELD_ACTIVITYIMG);
            val = (String)ConvertUtils.jsonObjectToObject(o, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        if (val != null) {
            return val;
        }

        return null;
    }

    /**
     * 获取字段activityName格式为 String
     *
     * @param obj 取出对象
     * @return 获取的对象
     */
    public static String getActivityName(JSONObject obj) {
        String val = null;
        val = getActivityNameObj(obj);
        if (val != null) {
            return val;
        }

        return null;
    }

    public static String getActivityNameObj(JSONObject jsonObj) {
        String val = null;
        try {
            JSONObject obj = jsonObj;
            Object o = obj == null ? null : obj.get(FIELD_ACTIVITYNAME);
            val = (String)ConvertUtils.jsonObjectToObject(o, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        if (val != null) {
            return val;
        }

        return null;
    }

    /**
     * 获取字段activityRecordList格式为 List&lt;BXActivityRecord&gt;
     *
     * @param obj 取出对象
     * @return 获取的对象
     */
    public static List<BXActivityRecord> getActivityRecordList(JSONObject obj) {
        List<BXActivityRecord> val = null;
        val = getActivityRecordListObj(obj);
        if (val != null) {
            return val;
        }

        return null;
    }

    public static List<BXActivityRecord> getActivityRecordListObj(JSONObject jsonObj) {
        List<BXActivityRecord> val = null;
        try {
            JSONObject obj = jsonObj;
            Object o = obj == null ? null : obj.get(FIELD_ACTIVITYRECORDLIST);
            // Supplies BXActivityRecord as the element type from the generic table, so
            // ConvertUtils builds a typed list rather than raw JSON entries.
            val = (List<BXActivityRecord>)ConvertUtils.jsonObjectToObject(o, List.class, _getGenricFieldTypeStatic(FIELD_ACTIVITYRECORDLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        if (val != null) {
            return val;
        }

        return null;
    }

    /**
     * 获取字段activityUrl格式为 String
     *
     * @param obj 取出对象
     * @return 获取的对象
     */
    public static String getActivityUrl(JSONObject obj) {
        String val = null;
        val = getActivityUrlObj(obj);
        if (val != null) {
            return val;
        }

        return null;
    }

    public static String getActivityUrlObj(JSONObject jsonObj) {
        String val = null;
        try {
            JSONObject obj = jsonObj;
            Object o = obj == null ? null : obj.get(FIELD_ACTIVITYURL);
            val = (String)ConvertUtils.jsonObjectToObject(o, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        if (val != null) {
            return val;
        }

        return null;
    }

    /**
     * 为字段activityDesc赋值为 String
     *
     * @param value 被赋予的值
     * @param obj   赋值对象
     */
    public static void setActivityDesc(String value, JSONObject obj) {
        // A null target makes every static setter a silent no-op.
        if (obj == null) {
            return;
        }

        try {
            // A null value removes the key rather than storing JSON null, so a later read treats
            // the field as absent and returns null.
            if (value == null) {
                JSONObject jsonObject = obj;
                jsonObject.remove(FIELD_ACTIVITYDESC);
            } else {
                obj.put(FIELD_ACTIVITYDESC, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 为字段activityImg赋值为 String
     *
     * @param value 被赋予的值
     * @param obj   赋值对象
     */
    public static void setActivityImg(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                JSONObject jsonObject = obj;
                jsonObject.remove(FIELD_ACTIVITYIMG);
            } else {
                obj.put(FIELD_ACTIVITYIMG, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 为字段activityName赋值为 String
     *
     * @param value 被赋予的值
     * @param obj   赋值对象
     */
    public static void setActivityName(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                JSONObject jsonObject = obj;
                jsonObject.remove(FIELD_ACTIVITYNAME);
            } else {
                obj.put(FIELD_ACTIVITYNAME, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 为字段activityRecordList赋值为 List&lt;BXActivityRecord&gt;
     *
     * @param value 被赋予的值
     * @param obj   赋值对象
     */
    public static void setActivityRecordList(List<BXActivityRecord> value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                JSONObject jsonObject = obj;
                jsonObject.remove(FIELD_ACTIVITYRECORDLIST);
            } else {
                // This branch runs only for a non-null value, so jsonArr is always a fresh
                // JSONArray here.
                JSONArray jsonArr = value == null ? null : new JSONArray();
                if (value != null) {
                    for (BXActivityRecord val : value) {
                        // Null elements stay as null entries, which keeps positions: a list [a,
                        // null, b] becomes a three-entry array whose middle entry is null. Each
                        // record is stored as its _getAsObject(false) result.
                        jsonArr.add(val == null ? null : val._getAsObject(false));
                    }
                }

                // Replaces any earlier array under the key; the JSON holds converted entries, not
                // the caller's List.
                obj.put(FIELD_ACTIVITYRECORDLIST, jsonArr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 为字段activityUrl赋值为 String
     *
     * @param value 被赋予的值
     * @param obj   赋值对象
     */
    public static void setActivityUrl(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                JSONObject jsonObject = obj;
                jsonObject.remove(FIELD_ACTIVITYURL);
            } else {
                obj.put(FIELD_ACTIVITYURL, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties an existing cache; if the cache was never created there is nothing to drop.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // The five field names.
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    /**
     * 获取内部json对象
     *
     * @return 获取的对象
     */
    @Override
    public JSONObject _getAsJsonObject(boolean confusionMap) {
        return (JSONObject)_getAsObject(false, confusionMap);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null in this class, so this method always returns null at the
        // following check.
        String field = _getDefalutField();
        Number val = null;
        if (field == null) {
            return null;
        }

        try {
            val = (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        if (val != null) {
            return val;
        }

        return null;
    }

    /**
     * 获取内部json对象
     *
     * @return 获取的对象
     */
    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    /**
     * 获取内部json对象
     *
     * @return 获取的对象
     */
    @Override
    public Object _getAsObject(boolean confusionMap) {
        return _getAsObject(confusionMap, false);
    }

    /**
     * 获取内部json对象
     *
     * @param confusionMap 是否需混淆
     * @param copy         是否是复制对象，返回新对象
     * @return 获取的对象
     */
    @Override
    public Object _getAsObject(boolean confusionMap, boolean copy) {
        // Reading with no data creates an empty JSONObject as a side effect, so mObj is non-null
        // after this call.
        if (mObj == null) {
            checkAndCreate();
            // confusionMap has no effect in this branch; the freshly created object is returned as
            // is, or cloned.
            return copy ? mObj.clone() : mObj;
        }

        if (confusionMap) {
            // toConfusionObject keeps every key name here, so this returns mObj or its clone with
            // the same keys.
            return toConfusionObject(mObj, copy);
        } else {
            return copy ? mObj.clone() : mObj;
        }
    }

    @Override
    public String _getAsString() {
        // As with _getAsNumber, the null default field makes this always return null.
        String field = _getDefalutField();
        String val = null;
        if (field == null) {
            return null;
        }

        try {
            val = (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        if (val != null) {
            return val;
        }

        return null;
    }

    /**
     * For example, "activityImg" returns "activityImg", while an unknown name such as "foo"
     * returns null.
     */
    public String _getConfusionName(String rawName) {
        checkAndInitial();
        String name = mFieldToConfusionMap.get(rawName);
        if (name != null) {
            return name;
        }

        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * 获取子json对象
     *
     * @param field 将要获取值的字段
     * @return 获取的对象
     */
    @Override
    public Object _getField(String field) {
        // Unlike _getAsObject, this does not create mObj when it is missing.
        if (mObj == null) {
            return null;
        }

        return mObj.get(field);
    }

    @Override
    public Class<?> _getFieldType(String name) {
        if (name == null) {
            return null;
        }

        checkAndInitial();
        return mFieldTypeMap.get(name);
    }

    /**
     * Returns null both when the cache was never created and when the field has no entry.
     */
    protected Object _getFromCache(String fieldName) {
        return mValueCache == null ? null : mValueCache.get(fieldName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String name) {
        return _getGenricFieldTypeStatic(name);
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        String name = mConfusionToFieldMap.get(confusionName);
        if (name != null) {
            return name;
        }

        return null;
    }

    /**
     * 获取内部json对象
     *
     * @return 获取的对象
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        // Returns the live object with no copy. Changes made to it directly bypass the cache, so a
        // getter can keep returning an older cached value until that entry is cleared.
        return mObj;
    }

    /**
     * 为类中存入数据
     *
     * @param name  json的子字段
     * @param value 数据值
     * @return 赋值结果
     */
    @Override
    public boolean _setField(String name, Object value) {
        // The flag is set before the conversion, so it stays true even when the put fails and
        // false is returned.
        mChanged = true;

        checkAndCreate();
        // Drops any cached value for name, so the next typed getter re-reads from mObj instead of
        // returning a stale one.
        _setToCache(name, null);

        try {
            // A null value is stored as a null entry under name rather than removing the key,
            // unlike the static setters. Other values go through ConvertUtils.objectToJSONObject
            // using their runtime class.
            mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        // Reached only after a successful put; a JSONException returns false before any
        // notification.
        if (mObserver != null) {
            mObserver.onChanged(name);
        }
        return true;
    }

    /**
     * mObj is replaced without touching mChanged. The value cache is cleared, so the getters read
     * the new object.
     */
    public BXActivityRecordWrap _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * A null val removes the entry. The map is never created just to remove something, so clearing
     * a field on a fresh wrap allocates nothing.
     */
    protected void _setToCache(String fieldName, Object val) {
        if (val == null && mValueCache == null) {
            return;
        }

        if (mValueCache == null) {
            mValueCache = new ConcurrentHashMap<String, Object>();
        }

        if (val != null) {
            mValueCache.put(fieldName, val);
        } else {
            mValueCache.remove(fieldName);
        }
    }

    /**
     * Called before every write, so setters and merge work on a wrap that has no data yet.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // Through copy=true the new wrap holds a clone of mObj, and the observer and cache are not
        // carried over. If mObj is null, convertFrom returns false and the clone is also left
        // without data.
        return new BXActivityRecordWrap(mObj, false, true);
    }

    public BXActivityRecordWrap cloneThis() {
        return (BXActivityRecordWrap) clone();
    }

    /**
     * Key names stay unchanged here; copy only chooses between obj itself and its clone.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean copy) {
        if (obj == null) {
            return obj;
        }

        return copy ? (JSONObject) obj.clone() : obj;
    }

    @Override
    public boolean convertFrom(Object rawObj) {
        return convertFrom(rawObj, false, false);
    }

    @Override
    public boolean convertFrom(Object rawObj, boolean confusionMap) {
        return convertFrom(rawObj, confusionMap, false);
    }

    /**
     * 将对象转换成内部对象
     *
     * @param rawObj 源对象
     * @return 转换结果
     */
    @Override
    public boolean convertFrom(Object rawObj, boolean confusionMap, boolean copy) {
        // A null input returns false and leaves mObj, the cache and mChanged as they were.
        if (rawObj == null) {
            return false;
        }

        // The flag is reset before the type checks, so text not starting with '{' or an
        // unsupported type still clears it, while mObj is kept.
        mChanged = false;
        if (rawObj instanceof JSONObject) {
            _clearCache();
            JSONObject jsonObj = (JSONObject) rawObj;
            // Both arms end as jsonObj or its clone, because confusionToRawObject keeps key names
            // in this class.
            mObj = confusionMap ? confusionToRawObject(jsonObj, copy) : (copy ? (JSONObject) jsonObj.clone() : jsonObj);
            return true;
        }

        if (rawObj instanceof BaseInterface) {
            _clearCache();
            mObj = (JSONObject) ((BaseInterface) rawObj)._getAsObject(false, copy);
            return true;
        }

        if (rawObj instanceof String) {
            String rawStr = (String) rawObj;
            // Strict prefix test: no whitespace trimming is done before the check.
            if (!rawStr.startsWith("{")) {
                return false;
            }
            _clearCache();
            // The cache is already cleared at this point. Exceptions thrown while parsing are not
            // caught in this method, and in that case mObj keeps its previous value.
            JSONObject jsonObj = JSONObject.parseObject(rawStr);
            // The parsed object is already new, so copy=true adds one more clone of it.
            mObj = confusionMap ? confusionToRawObject(jsonObj, copy) : (copy ? (JSONObject) jsonObj.clone() : jsonObj);
            return true;
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface superObj) {
        // A null argument makes the wrap reload its own data.
        if (superObj == null) {
            superObj = this;
        }
        // For this wrap the net effect is that the same mObj is reassigned, the cache is cleared
        // and mChanged becomes false. If mObj was null, _getAsObject creates an empty one first.
        return convertFrom(superObj._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface targetObj) {
        return convertTo(targetObj, false);
    }

    @Override
    public boolean convertTo(BaseInterface targetObj, boolean copy) {
        if (targetObj == null) {
            return false;
        }

        // Hands over mObj itself. With copy false, a target of this class ends up sharing the same
        // JSONObject, so edits through either wrap are seen by both.
        return targetObj.convertFrom(mObj, false, copy);
    }

    public String getActivityDesc() {
        if (mObj == null) {
            return null;
        }
        // A cache hit skips conversion entirely; a cached value is always non-null.
        String val = (String) _getFromCache("activityDesc");
        if (val != null) {
            return val;
        }
        val = getActivityDescObj(mObj);
        // Only non-null results are kept, so a missing key is converted again on every call.
        _setToCache("activityDesc", val);
        if (val != null) {
            return val;
        }

        return null;
    }

    public String getActivityImg() {
        if (mObj == null) {
            return null;
        }
        String val = (String) _getFromCache("activityImg");
        if (val != null) {
            return val;
        }
        val = getActivityImgObj(mObj);
        _setToCache("activityImg", val);
        if (val != null) {
            return val;
        }

        return null;
    }

    public String getActivityName() {
        if (mObj == null) {
            return null;
        }
        String val = (String) _getFromCache("activityName");
        if (val != null) {
            return val;
        }
        val = getActivityNameObj(mObj);
        _setToCache("activityName", val);
        if (val != null) {
            return val;
        }

        return null;
    }

    public List<BXActivityRecord> getActivityRecordList() {
        if (mObj == null) {
            return null;
        }
        // Returns the cached instance directly. After setActivityRecordList this is the very list
        // the caller passed in, not one rebuilt from the JSON array.
        List<BXActivityRecord> val = (List<BXActivityRecord>) _getFromCache("activityRecordList");
        if (val != null) {
            return val;
        }
        val = getActivityRecordListObj(mObj);
        _setToCache("activityRecordList", val);
        if (val != null) {
            return val;
        }

        return null;
    }

    public String getActivityUrl() {
        if (mObj == null) {
            return null;
        }
        String val = (String) _getFromCache("activityUrl");
        if (val != null) {
            return val;
        }
        val = getActivityUrlObj(mObj);
        _setToCache("activityUrl", val);
        if (val != null) {
            return val;
        }

        return null;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    public boolean merge(JSONObject sourceObj, boolean confusionMap) {
        if (sourceObj == null) {
            return false;
        }
        // Set before copying, even when the source has no keys.
        mChanged = true;
        try {
            _clearCache();
            // No copy is made, and key names are unchanged because each maps to itself.
            sourceObj = confusionMap ? confusionToRawObject(sourceObj, false) : sourceObj;
            checkAndCreate();
            // Source keys overwrite matching keys and all other keys are kept. For example,
            // {activityName:"A", activityUrl:"u"} merged with {activityName:"B"} gives
            // {activityName:"B", activityUrl:"u"}.
            for (String key : sourceObj.keySet()) {
                mObj.put(key, sourceObj.get(key));
            }

            if (mObserver != null) {
                // A null name signals that any number of fields may have changed.
                mObserver.onChanged(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    @Override
    public boolean merge(BaseInterface sourceObj) {
        if (sourceObj == null) {
            return false;
        }

        // Merges the source's own object without copying it, so values are shared references
        // afterwards.
        return merge((JSONObject) sourceObj._getAsObject(false), false);
    }

    /**
     * 为activityDesc赋值 String
     *
     * @param activityDesc 将要赋予的值 String
     */
    public void setActivityDesc(String activityDesc) {
        mChanged = true;

        checkAndCreate();
        // The value goes to the cache before the JSON write; a null removes both the cache entry
        // and the key.
        _setToCache("activityDesc", activityDesc);
        setActivityDesc(activityDesc, mObj);

        if (mObserver != null) {
            mObserver.onChanged("activityDesc");
        }
    }

    /**
     * 为activityImg赋值 String
     *
     * @param activityImg 将要赋予的值 String
     */
    public void setActivityImg(String activityImg) {
        mChanged = true;

        checkAndCreate();
        _setToCache("activityImg", activityImg);
        setActivityImg(activityImg, mObj);

        if (mObserver != null) {
            mObserver.onChanged("activityImg");
        }
    }

    /**
     * 为activityName赋值 String
     *
     * @param activityName 将要赋予的值 String
     */
    public void setActivityName(String activityName) {
        mChanged = true;

        checkAndCreate();
        _setToCache("activityName", activityName);
        setActivityName(activityName, mObj);

        if (mObserver != null) {
            mObserver.onChanged("activityName");
        }
    }

    /**
     * 为activityRecordList赋值 List&lt;BXActivityRecord&gt;
     *
     * @param activityRecordList 将要赋予的值 List&lt;BXActivityRecord&gt;
     */
    public void setActivityRecordList(List<BXActivityRecord> activityRecordList) {
        mChanged = true;

        checkAndCreate();
        // Caches the caller's list instance itself, which getActivityRecordList then returns
        // unchanged.
        _setToCache("activityRecordList", activityRecordList);
        setActivityRecordList(activityRecordList, mObj);

        if (mObserver != null) {
            mObserver.onChanged("activityRecordList");
        }
    }

    /**
     * 为activityUrl赋值 String
     *
     * @param activityUrl 将要赋予的值 String
     */
    public void setActivityUrl(String activityUrl) {
        mChanged = true;

        checkAndCreate();
        _setToCache("activityUrl", activityUrl);
        setActivityUrl(activityUrl, mObj);

        if (mObserver != null) {
            mObserver.onChanged("activityUrl");
        }
    }

    /**
     * Returns obj or its clone with key names unchanged, since every field maps to itself.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean copy) {
        if (obj == null) {
            return obj;
        }

        return copy ? (JSONObject) obj.clone() : obj;
    }

    /**
     * 返回内部json字符串
     *
     * @return 返回json字符串
     */
    public String toJSONString() {
        return toString();
    }

    /**
     * 转化为字符串
     */
    @Override
    public String toString() {
        // Does not create mObj; a wrap without data prints "{}".
        return mObj == null ? "{}" : mObj.toString();
    }
}
