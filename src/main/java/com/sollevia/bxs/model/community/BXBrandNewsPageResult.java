/*
 * Wraps a fastjson JSONObject that carries two fields, the boolean isEnd and a list of BXBrandNews
 * under newsList, and exposes them as typed values. Every constructor and createFrom overload
 * funnels into convertFrom, which accepts a JSONObject, another BaseInterface, or a string
 * beginning with "{". Instance getters convert from mObj through ConvertUtils and memoize results
 * in a per-instance ConcurrentHashMap; setters update that cache and the JSON, set mChanged and
 * notify the observer. Static lookup tables of field names, types and element types are built
 * lazily under a class lock. Static helpers do the same reads and writes on a bare JSONObject.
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
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * All state lives in mObj; typed accessors are views over that JSON object, so anything writing
 * into mObj directly is seen by later reads once the matching cache entry is gone.
 */
public class BXBrandNewsPageResult implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {


    //字段名常量
    public static final String FIELD_ISEND = "isEnd";
    public static final String FIELD_NEWSLIST = "newsList";
    //混淆后的字段名常量
    public static final String FIELD_ISEND_CONFUSION = "isEnd";
    /**
     * Each confusion name equals its raw name, so mapping a key in either direction returns the
     * same string.
     */
    public static final String FIELD_NEWSLIST_CONFUSION = "newsList";

    //是否有混淆字段
    private static final boolean mHasConfusionField = false;

    //Cache
    //混淆字段到原字段的映射表
    private static HashMap<String, String> mConfusionToFieldMap;
    //原字段到混淆字段的映射表
    private static HashMap<String, String> mFieldToConfusionMap;

    //字段类型map
    private static HashMap<String, Class<?>> mFieldTypeMap;

    //字段泛型类型map
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    //原始json对象
    protected JSONObject mObj;

    //字段变更回调
    protected RpcObjectObserver mObserver;

    //本次运行时修改状态
    protected boolean mChanged;

    //缓存解析出来的部分对象
    private ConcurrentHashMap<String, Object> mValueCache = null;


    /**
     * Leaves mObj null; getters then return false or null, and the first write creates an empty
     * JSONObject through checkAndCreate.
     */
    public BXBrandNewsPageResult() {
    }


    public BXBrandNewsPageResult(JSONObject obj, boolean isConfusion) {
        this(obj, isConfusion, false);
    }

    /**
     * The boolean from convertFrom is ignored here, so unsupported input such as a non-JSON string
     * yields an instance whose mObj stays null. Without needCopy the instance shares the caller's
     * JSONObject and later edits reach it.
     */
    public BXBrandNewsPageResult(JSONObject obj, boolean isConfusion, boolean needCopy) {
        this();
        convertFrom(obj, isConfusion, needCopy);
    }

    public BXBrandNewsPageResult(BaseInterface model) {
        this(model, false);
    }

    public BXBrandNewsPageResult(BaseInterface model, boolean isConfusion) {
        this(model, isConfusion, false);
    }

    public BXBrandNewsPageResult(BaseInterface model, boolean isConfusion, boolean needCopy) {
        this();
        convertFrom(model, isConfusion, needCopy);
    }


    //static 操作部分

    //根据jsonObject 对象创建 BXBrandNewsPageResult 对象
    public static BXBrandNewsPageResult createFrom(JSONObject jsonObject, boolean isConfusion) {
        return createFrom((Object) jsonObject, isConfusion, false);
    }

    public static BXBrandNewsPageResult createFrom(JSONObject jsonObject, boolean isConfusion, boolean needCopy) {
        return createFrom((Object) jsonObject, isConfusion, needCopy);
    }

    public static BXBrandNewsPageResult createFrom(BaseInterface model) {
        return createFrom(model, false);
    }

    public static BXBrandNewsPageResult createFrom(BaseInterface model, boolean isConfusion) {
        return createFrom((Object) model, isConfusion, false);
    }

    public static BXBrandNewsPageResult createFrom(BaseInterface model, boolean isConfusion, boolean needCopy) {
        return createFrom((Object) model, isConfusion, needCopy);
    }

    /**
     * Returns null whenever convertFrom rejects the input: null data, a string not starting with
     * "{", or any other type. For example createFrom("[]") gives null.
     */
    public static BXBrandNewsPageResult createFrom(Object data, boolean isConfusion, boolean needCopy) {
        BXBrandNewsPageResult obj = new BXBrandNewsPageResult();
        if (obj.convertFrom(data, isConfusion, needCopy)) {
            return obj;
        } else {
            return null;
        }
    }

    /**
     * Parse errors from JSONObject.parseObject are not caught in convertFrom, so malformed text
     * that starts with "{" reaches the caller as an exception rather than a null result.
     */
    public static BXBrandNewsPageResult createFrom(String json) {
        return createFrom(json, false);
    }

    public static BXBrandNewsPageResult createFrom(String json, boolean isConfusion) {
        return createFrom((Object) json, isConfusion, false);
    }

    public static BXBrandNewsPageResult createFrom(String json, boolean isConfusion, boolean needCopy) {
        return createFrom((Object) json, isConfusion, needCopy);
    }

    //获取字段的泛型参数类型
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    //初始化缓存
    private static void checkAndInitial() {
        // Every call takes the class lock; the early return keeps the maps from being rebuilt, and
        // filling them inside the lock means no caller sees a half-filled table.
        synchronized (BXBrandNewsPageResult.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();

            mFieldToConfusionMap.put(FIELD_ISEND, FIELD_ISEND_CONFUSION);
            mFieldToConfusionMap.put(FIELD_NEWSLIST, FIELD_NEWSLIST_CONFUSION);

            mConfusionToFieldMap.put(FIELD_ISEND_CONFUSION, FIELD_ISEND);
            mConfusionToFieldMap.put(FIELD_NEWSLIST_CONFUSION, FIELD_NEWSLIST);

            mFieldTypeMap.put(FIELD_ISEND, boolean.class);
            mFieldTypeMap.put(FIELD_NEWSLIST, List.class);

            // The element type lets ConvertUtils turn each array entry into a BXBrandNews instead
            // of leaving raw JSON.
            mGenricFieldTypeMap.put(FIELD_NEWSLIST, new Class[]{BXBrandNews.class});
        }
    }


    //从json中获得  isEnd 的值
    public static boolean getIsEnd(JSONObject json) {
        // A missing key, a null json or a failed conversion all fall back to false, so an absent
        // flag and an explicit false look the same; call getIsEndObj to tell them apart.
        Boolean value = getIsEndObj(json);
        if (value != null) {
            return value.booleanValue();
        }
        return false;
    }
    //从json中获得  isEnd 的值
    public static Boolean getIsEndObj(JSONObject json) {
        Boolean value = null;
        try {
            // Conversion exceptions are printed and swallowed, leaving the result null.
            value = (Boolean) ConvertUtils.jsonObjectToObject(json == null ? null : (Object) json.get(FIELD_ISEND), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    //从json中获得  newsList 的值
    public static List<BXBrandNews> getNewsList(JSONObject json) {
        // Gives null both when the key is absent and when conversion fails.
        List<BXBrandNews> value = getNewsListObj(json);
        if (value != null) {
            return value;
        }
        return null;
    }
    //从json中获得  newsList 的值
    public static List<BXBrandNews> getNewsListObj(JSONObject json) {
        List<BXBrandNews> value = null;
        try {
            // Passes the generic element type so list entries come back as BXBrandNews.
            value = (List<BXBrandNews>) ConvertUtils.jsonObjectToObject(json == null ? null : (Object) json.get(FIELD_NEWSLIST), List.class, _getGenricFieldTypeStatic(FIELD_NEWSLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }


    //从RpcObject获得  isEnd 的值
    public static boolean isEndFrom(RpcConvertInterface model) {
        // A null model is treated like a missing field and gives false.
        Boolean value = model == null ? null : getIsEndObj(model._getRpcJSONObject());
        if (value != null) {
            return value.booleanValue();
        }
        return false;
    }
    //从RpcObject获得  newsList 的值
    public static List<BXBrandNews> newsListFrom(RpcConvertInterface model) {
        List<BXBrandNews> value = model == null ? null : getNewsListObj(model._getRpcJSONObject());
        if (value != null) {
            return value;
        }
        return null;
    }


    //对  isEnd 进行赋值
    public static void setIsEnd(boolean data, JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            // Overwrites any earlier isEnd value in the given object.
            json.put(FIELD_ISEND, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //对  newsList 进行赋值
    public static void setNewsList(List<BXBrandNews> data, JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            // A null list removes the key rather than storing JSON null, so a later read returns
            // null. Otherwise a fresh array replaces any old one; each item is serialized with
            // _getAsObject(false) and null items stay null entries.
            if (data == null) {
                json.remove(FIELD_NEWSLIST);
                return;
            }
            JSONArray arr = new JSONArray();
            for (BXBrandNews item : data) {
                arr.add(item == null ? null : item._getAsObject(false));
            }
            json.put(FIELD_NEWSLIST, arr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Called whenever mObj is replaced or merged into, so memoized typed values from the old JSON
     * are not served afterwards.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    @Override
    public Set<String> _getAllFields() {
        //初始化字段类型
        checkAndInitial();
        // Returns the key set of the raw-to-confusion map, i.e. the two raw names isEnd and
        // newsList.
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
        // _getDefalutField returns null in this class, so this method and _getAsString always
        // return null.
        String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    @Override
    public Object _getAsObject() {
        return _getAsObject(false);
    }

    @Override
    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusion, boolean needCopy) {
        // With no JSON yet, an empty object is created first so callers never get null; as a side
        // effect the instance now holds that empty object.
        if (mObj == null) {
            checkAndCreate();
            return needCopy ? mObj.clone() : mObj;
        }
        // toConfusionObject only optionally copies, because confusion names match raw names.
        if (isConfusion) {
            return toConfusionObject(mObj, needCopy);
        } else {
            return needCopy ? mObj.clone() : mObj;
        }
    }

    @Override
    public String _getAsString() {
        String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String _getConfusionName(String key) {
        checkAndInitial();
        // Unknown keys give null.
        String ret = mFieldToConfusionMap.get(key);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String key) {
        if (mObj == null) {
            return null;
        }
        // Returns the stored JSON value as is, without conversion and without consulting the
        // cache.
        return mObj.get(key);
    }

    @Override
    public Class<?> _getFieldType(String key) {
        if (key == null) {
            return null;
        }
        //初始化存储字段类型
        checkAndInitial();
        // isEnd maps to boolean.class and newsList to List.class; other keys give null.
        return mFieldTypeMap.get(key);
    }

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
     * Hands out the live object, so edits through it skip mChanged, the cache and the observer.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String key) {
        checkAndInitial();
        String ret = mConfusionToFieldMap.get(key);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public boolean _setField(String key, Object value) {
        // The cache entry is evicted before writing so the next typed getter re-reads the new JSON
        // value. If the put throws, false is returned with no notification, yet mChanged is
        // already true and the entry already evicted.
        mChanged = true;
        checkAndCreate();
        //清除变更的字段缓存
        _setToCache(key, null);
        try {
            mObj.put(key, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        if (mObserver != null) {
            mObserver.onChanged(key);
        }
        return true;
    }

    /**
     * Replaces the JSON without touching mChanged or notifying the observer.
     */
    public BXBrandNewsPageResult _setJSONObject(JSONObject mobJsonObject) {
        _clearCache();
        this.mObj = mobJsonObject;
        return this;
    }

    //设置字段变更回调
    public void _setObjectObserver(RpcObjectObserver observer) {
        this.mObserver = observer;
    }

    /**
     * The map is created lazily and only for a non-null value; storing null removes the key, so an
     * absent or null entry always reads as a cache miss.
     */
    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<>();
        }
        if (value != null) {
            mValueCache.put(key, value);
        } else {
            mValueCache.remove(key);
        }
    }

    //Check and create obj
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }


    @Override
    public Object clone() {
        //复制一份json数据，避免clone出的对象共用同一个json对象
        return new BXBrandNewsPageResult(mObj, false, true);
    }

    public BXBrandNewsPageResult cloneThis() {
        return (BXBrandNewsPageResult) clone();
    }

    /**
     * Names need no translation here, so the only effect is an optional clone; null passes
     * through.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean needCopy) {
        if (obj == null) {
            return obj;
        }
        JSONObject ret = obj;
        if (needCopy) {
            ret = (JSONObject) obj.clone();
        }
        return ret;
    }

    @Override
    public boolean convertFrom(Object data) {
        return convertFrom(data, false);
    }

    @Override
    public boolean convertFrom(Object data, boolean isConfusion) {
        return convertFrom(data, isConfusion, false);
    }

    @Override
    public boolean convertFrom(Object data, boolean isConfusion, boolean needCopy) {
        // Each accepted branch resets mChanged and clears the cache before replacing mObj; a
        // rejected input leaves mObj untouched but mChanged is still reset.
        if (data == null) {
            return false;
        }
        mChanged = false;
        if (data instanceof JSONObject) {
            _clearCache();
            JSONObject objectData = (JSONObject) data;
            //如果有混淆字段，或结果需要转换
            if (isConfusion) {
                objectData = confusionToRawObject(objectData, needCopy);
            } else {
                if (needCopy) {
                    objectData = (JSONObject) objectData.clone();
                }
            }
            mObj = objectData;
            return true;
        } else if (data instanceof BaseInterface) {
            _clearCache();
            BaseInterface tmpModel = (BaseInterface) data;
            // isConfusion is not used on this path; the other model's raw object is taken and is
            // shared unless needCopy asks for a copy.
            mObj = (JSONObject) tmpModel._getAsObject(false, needCopy);
            return true;
        } else if (data instanceof String && ((String) data).startsWith("{")) {
            _clearCache();
            String strData = (String) data;
            // The parsed object is new, so needCopy only adds a second copy here.
            JSONObject objectData = JSONObject.parseObject(strData);

            //如果有混淆字段，或结果需要转换
            if (isConfusion) {
                objectData = confusionToRawObject(objectData, needCopy);
            } else {
                if (needCopy) {
                    objectData = (JSONObject) objectData.clone();
                }
            }
            mObj = objectData;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean convertFromSuper(BaseInterface model) {
        // A null model makes the instance re-read its own object.
        return convertFrom((model == null ? this : model)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface newModel) {
        return convertTo(newModel, false);
    }

    @Override
    public boolean convertTo(BaseInterface newModel, boolean needCopy) {
        if (newModel == null) {
            return false;
        }
        // Passes the raw JSON to the target, which decides how to read it; without needCopy both
        // models then share one JSONObject.
        return newModel.convertFrom(mObj, false, needCopy);
    }


    public boolean getIsEnd() {
        if (mObj == null) {
            return false;
        }
        // A cached Boolean.FALSE is non-null, so cached false is returned directly. A missing
        // value is not cached, because storing null removes the entry, so each call re-reads the
        // JSON.
        Boolean value = (Boolean) _getFromCache(FIELD_ISEND);
        if (value != null) {
            return value.booleanValue();
        }
        value = getIsEndObj(mObj);
        //设置缓存
        _setToCache(FIELD_ISEND, value);
        if (value != null) {
            return value.booleanValue();
        }
        return false;
    }

    public List<BXBrandNews> getNewsList() {
        if (mObj == null) {
            return null;
        }
        // The cached list is the same instance handed to callers, so mutating it changes what
        // later calls return but not mObj until setNewsList is called.
        List<BXBrandNews> value = (List<BXBrandNews>) _getFromCache(FIELD_NEWSLIST);
        if (value != null) {
            return value;
        }
        value = getNewsListObj(mObj);
        //设置缓存
        _setToCache(FIELD_NEWSLIST, value);
        if (value != null) {
            return value;
        }
        return null;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    public boolean merge(JSONObject obj, boolean isConfusion) {
        if (obj == null) {
            return false;
        }
        // mChanged is set before the try, so a failed merge still marks the instance changed. Keys
        // are copied one by one, overwriting matches and keeping others, with values stored
        // unconverted; the observer gets null since several fields may change.
        mChanged = true;
        try {
            _clearCache();
            if (isConfusion) {
                obj = confusionToRawObject(obj, false);
            }
            checkAndCreate();
            for (String key : obj.keySet()) {
                mObj.put(key, obj.get(key));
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

    @Override
    public boolean merge(BaseInterface model) {
        if (model == null) {
            return false;
        }
        // Merges from the other model's live object without copying it first.
        JSONObject obj = (JSONObject) model._getAsObject(false);
        return merge(obj, false);
    }

    public void setIsEnd(boolean value) {
        mChanged = true;
        checkAndCreate();
        // Cache, then JSON, then observer, so an observer that reads isEnd sees the new value.
        _setToCache(FIELD_ISEND, value);
        setIsEnd(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ISEND);
        }
    }

    public void setNewsList(List<BXBrandNews> value) {
        mChanged = true;
        checkAndCreate();
        // The cache keeps the caller's list instance; a null list evicts the entry and the static
        // setter removes the key.
        _setToCache(FIELD_NEWSLIST, value);
        setNewsList(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_NEWSLIST);
        }
    }

    /**
     * Optionally clones and otherwise returns the same object, since confusion names equal raw
     * names; null passes through.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean needCopy) {
        if (obj == null) {
            return obj;
        }
        JSONObject ret = obj;
        if (needCopy) {
            ret = (JSONObject) obj.clone();
        }
        return ret;
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // A null mObj gives "{}" without creating an object, unlike _getAsObject, which does
        // create one.
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }


}
