/*
 * Wraps a fastjson JSONObject that holds two fields, a boolean "isFinal" and "lmap", and exposes
 * them as typed values; lmap maps string keys to lists of BXLNews. Static getters and setters read
 * and write those fields on any JSONObject. The instance getters call them on the wrapped mObj and
 * keep converted results in a per-instance cache, while the instance setters update the cache, the
 * object and the observer together. Instances are filled through the constructors, createFrom or
 * convertFrom from a JSONObject, a JSON string starting with "{", or another BaseInterface,
 * optionally cloning the source. The static field-name and type tables are built on first use and
 * shared by all instances.
 */
package com.sollevia.bxs.model.learning;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXLList implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * 是否完结
     */
    public static final String FIELD_ISFINAL = "isFinal";
    /**
     * 是否完结 混淆后的名称
     */
    public static final String FIELD_ISFINAL_CONFUSION = "isFinal";

    /**
     * 按键分组的BXLNews列表
     */
    public static final String FIELD_LMAP = "lmap";
    /**
     * 按键分组的BXLNews列表 混淆后的名称
     */
    public static final String FIELD_LMAP_CONFUSION = "lmap";

    /**
     * 混淆字段映射表
     * key=混淆后的名称
     * value=本来的名称
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * 混淆字段映射表
     * key=本来的名称
     * value=混淆后的名称
     */
    private static HashMap<String, String> mFieldToConfusionMap;

    private static HashMap<String, Class<?>> mFieldTypeMap;//字段类型表
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;//有泛型的字段泛型类型表

    private static final boolean mHasConfusionField = false;//是否存在混淆字段

    /**
     * Set to true by both instance setters, _setField and merge, even when the write later fails.
     * convertFrom resets it to false for any non-null input, and no other code clears it.
     */
    protected boolean mChanged;
    /**
     * Notified by the instance setters, by _setField after a successful put and by merge after
     * copying keys. A clone starts without an observer.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Null until checkAndCreate or a conversion assigns it. While it is null the instance getters
     * return false or null without touching the cache.
     */
    protected JSONObject mObj;//核心数据，封装好的jsonobject对象

    public BXLList() {
    }

    public BXLList(JSONObject json, boolean confusion) {
        this(json, confusion, false);
    }

    /**
     * The boolean from convertFrom is discarded, so a null or unsupported input yields an instance
     * whose mObj stays null instead of failing.
     */
    public BXLList(JSONObject json, boolean confusion, boolean clone) {
        this();
        convertFrom(json, confusion, clone);
    }

    public BXLList(BaseInterface json) {
        this(json, false, false);
    }

    public BXLList(BaseInterface json, boolean confusion) {
        this(json, confusion, false);
    }

    /**
     * The BaseInterface path ignores confusion and takes the source's plain object, shared unless
     * clone is true.
     */
    public BXLList(BaseInterface json, boolean confusion, boolean clone) {
        this();
        convertFrom(json, confusion, clone);
    }

    /**
     * Created on the first non-null put. It holds only non-null values, because _setToCache
     * removes the key when given null.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;//保存每次get的数据 第二次get直接返回

    //获取不同字段的泛型
    public static Class<?>[] _getGenricFieldTypeStatic(String name) {
        if (name == null) return null;
        // Every reader of the static tables calls checkAndInitial first, so the tables exist
        // before any lookup.
        checkAndInitial();
        return mGenricFieldTypeMap.get(name);
    }

    private static void checkAndInitial() {
        synchronized (BXLList.class) {
            // The first call fills all four tables under the class lock; later calls return here
            // because mFieldTypeMap is already set.
            if (mFieldTypeMap != null) return;
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            // Each name maps to itself in both directions, so the confusion and raw forms of an
            // object are the same and the conversions below only choose between the object and its
            // clone.
            mFieldToConfusionMap.put("isFinal", "isFinal");
            mFieldToConfusionMap.put("lmap", "lmap");
            mConfusionToFieldMap.put("isFinal", "isFinal");
            mConfusionToFieldMap.put("lmap", "lmap");
            mFieldTypeMap.put("isFinal", boolean.class);
            mFieldTypeMap.put("lmap", Map.class);

            // Generic types of lmap, listed from outer to inner: String keys, List values, BXLNews
            // items. getLmapObj passes them to ConvertUtils to rebuild the nested structure.
            mGenricFieldTypeMap.put("lmap", new Class[]{String.class, List.class, BXLNews.class});
        }
    }

    public static BXLList createFrom(JSONObject json, boolean confusion) {
        return (BXLList) createFrom((Object) json, confusion, false);
    }

    public static BXLList createFrom(JSONObject json, boolean confusion, boolean clone) {
        return (BXLList) createFrom((Object) json, confusion, clone);
    }

    public static BXLList createFrom(BaseInterface json) {
        return (BXLList) createFrom((Object) json, false, false);
    }

    public static BXLList createFrom(BaseInterface json, boolean confusion) {
        return (BXLList) createFrom((Object) json, confusion, false);
    }

    public static BXLList createFrom(BaseInterface json, boolean confusion, boolean clone) {
        return (BXLList) createFrom((Object) json, confusion, clone);
    }

    public static BXLList createFrom(Object json, boolean confusion, boolean clone) {
        BXLList model = new BXLList();
        // Returns null when conversion fails; for example createFrom("[1]") gives null because the
        // text does not start with "{".
        return model.convertFrom(json, confusion, clone) ? model : null;
    }

    public static BXLList createFrom(String json) {
        return (BXLList) createFrom((Object) json, false, false);
    }

    public static BXLList createFrom(String json, boolean confusion) {
        return (BXLList) createFrom((Object) json, confusion, false);
    }

    public static BXLList createFrom(String json, boolean confusion, boolean clone) {
        return (BXLList) createFrom((Object) json, confusion, clone);
    }

    /**
     * 从json获得 是否完结
     *
     * @param json 需要被获取的json对象
     */
    public static boolean getIsFinal(JSONObject json) {
        Boolean object = getIsFinalObj(json);
        // A missing field or a failed conversion both give null from getIsFinalObj, which becomes
        // false here.
        return object == null ? false : object;
    }

    /**
     * 从json获得 是否完结
     *
     * @param json 需要被获取的json对象
     */
    public static Boolean getIsFinalObj(JSONObject json) {
        Boolean aBoolean = null;
        try {
            // A null json passes null into the conversion. Any exception is printed and treated as
            // an absent value.
            aBoolean = (Boolean) ConvertUtils.jsonObjectToObject(json == null ? null : json.get(FIELD_ISFINAL), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return aBoolean;
    }

    /**
     * 从json获得 按键分组的BXLNews列表
     *
     * @param json 需要被获取的json对象
     */
    public static Map<String, List<BXLNews>> getLmap(JSONObject json) {
        Map<String, List<BXLNews>> object = getLmapObj(json);
        return object == null ? null : object;
    }

    /**
     * 从json获得 按键分组的BXLNews列表
     *
     * @param json 需要被获取的json对象
     */
    public static Map<String, List<BXLNews>> getLmapObj(JSONObject json) {
        Map<String, List<BXLNews>> aBoolean = null;
        try {
            // The generic types from the static table, String, List and BXLNews, tell ConvertUtils
            // how to rebuild the nested map.
            aBoolean = (Map<String, List<BXLNews>>) ConvertUtils.jsonObjectToObject(json == null ? null : json.get(FIELD_LMAP), Map.class, _getGenricFieldTypeStatic(FIELD_LMAP), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return aBoolean;
    }

    /**
     * 从RpcObject获得 是否完结
     *
     * @param object 需要被获取的RpcObject对象
     */
    public static boolean isFinalFrom(RpcConvertInterface object) {
        // A null object reads as false, the same as a missing field.
        Boolean aBoolean = object == null ? null : getIsFinalObj(object._getRpcJSONObject());
        return aBoolean == null ? false : aBoolean;
    }

    /**
     * 从RpcObject获得 按键分组的BXLNews列表
     *
     * @param object 需要被获取的RpcObject对象
     */
    public static Map<String, List<BXLNews>> lmapFrom(RpcConvertInterface object) {
        Map<String, List<BXLNews>> aBoolean = object == null ? null : getLmapObj(object._getRpcJSONObject());
        return aBoolean == null ? null : aBoolean;
    }

    /**
     * 设置 是否完结
     *
     * @param isFinal 需要被设置的值
     * @param json    需要被被设置的json对象
     */
    public static void setIsFinal(boolean isFinal, JSONObject json) {
        if (json == null) return;
        try {
            json.put(FIELD_ISFINAL, isFinal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置 按键分组的BXLNews列表
     *
     * @param lmap 需要被设置的值
     * @param json 需要被被设置的json对象
     */
    public static void setLmap(Map<String, List<BXLNews>> lmap, JSONObject json) {
        if (json == null) return;
        try {
            // A null map removes the key instead of storing a JSON null.
            if (lmap == null) {
                json.remove("lmap");
                return;
            }
            JSONObject value_in = null;
            if (lmap == null) {
                value_in = null;
            } else {
                value_in = new JSONObject();
            }
            if (lmap != null)
                for (Map.Entry<String, List<BXLNews>> entry : lmap.entrySet()) {
                    List<BXLNews> value1 = entry.getValue();
                    // A key whose list is null is kept with a null value, not dropped.
                    JSONArray value2 = value1 == null ? null : new JSONArray();
                    if (value1 != null)
                        for (BXLNews item : value1) {
                            BXLNews value3 = item;
                            // Null items stay as null array slots; other items are stored as their
                            // plain JSON form.
                            value2.add(value3 == null ? null : ((BXLNews) value3)._getAsObject(false));

                        }
                    value_in.put(entry.getKey().toString(), value2);
                }
            // The new object is written only after the whole loop; if a key's toString throws, the
            // exception is printed and json keeps its previous lmap.
            json.put(FIELD_LMAP, value_in);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void _clearCache() {
        if (mValueCache != null)
            mValueCache.clear();
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // Returns the key set of the shared static map, which holds "isFinal" and "lmap".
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
        // _getDefalutField returns null in this class, so this method and _getAsString return null
        // without converting anything.
        String defalutField = _getDefalutField();
        if (defalutField == null) return null;
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(defalutField), Number.class, null, 0, false);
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
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }

    @Override
    public Object _getAsObject(boolean confusion, boolean clone) {
        if (mObj == null) {
            // Reading a model with no object creates an empty one, so later calls see an existing
            // empty mObj; getIsFinal then returns false through conversion.
            checkAndCreate();
            return clone ? mObj.clone() : mObj;
        }
        if (!confusion) {
            return clone ? mObj.clone() : mObj;
        }
        // toConfusionObject returns mObj or its clone unchanged, so the confusion form equals the
        // plain one.
        return toConfusionObject(mObj, clone);
    }

    @Override
    public String _getAsString() {
        String defalutField = _getDefalutField();
        if (defalutField == null) return null;
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(defalutField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String _getConfusionName(String rawName) {
        checkAndInitial();
        String confusionName = mFieldToConfusionMap.get(rawName);
        return confusionName == null ? null : confusionName;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String name) {
        // Returns the stored JSON value without conversion and without consulting the value cache.
        return mObj == null ? null : mObj.get(name);
    }

    @Override
    public Class<?> _getFieldType(String name) {
        if (name == null) return null;
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }

    protected Object _getFromCache(String key) {
        if (mValueCache == null) return null;
        return mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String name) {
        return _getGenricFieldTypeStatic(name);
    }

    public JSONObject _getRawJSONObject() {
        // Returns the live object; writes made through it skip _clearCache, so values the getters
        // already cached stay as they were.
        return mObj;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        String rawName = mConfusionToFieldMap.get(confusionName);
        return rawName == null ? null : rawName;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * A null value clears the field. mChanged is set even if the put fails. The cache entry is
     * dropped so the next typed get converts again.
     */
    @Override
    public boolean _setField(String name, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(name, null);
        try {
            // The value is converted by its runtime class, so a BXLNews list and a plain string
            // take different ConvertUtils paths.
            mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) mObserver.onChanged(name);
        return true;
    }

    /**
     * Only the reference is swapped. The value cache is cleared, so the getters read the new
     * object.
     */
    public BXLList _setJSONObject(JSONObject json) {
        _clearCache();
        mObj = json;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver _o) {
        mObserver = _o;
    }

    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
            // No map is created only to remove a key that cannot be in it.
            if (value == null) return;
            mValueCache = new ConcurrentHashMap<>();
        }
        if (value != null)
            mValueCache.put(key, value);
        else
            mValueCache.remove(key);
    }

    protected void checkAndCreate() {
        if (mObj == null) mObj = new JSONObject();
    }

    @Override
    public Object clone() {
        // The copy gets a clone of mObj, mChanged false and no observer. If mObj is null,
        // convertFrom fails and the copy's mObj is also null.
        return new BXLList(mObj, false, true);
    }

    public BXLList cloneThis() {
        return (BXLList) clone();
    }

    //混淆对象转成普通对象
    public JSONObject confusionToRawObject(JSONObject json, boolean clone) {
        if (json == null) return json;
        // No renaming happens because every name maps to itself; only the clone flag matters.
        return clone ? (JSONObject) json.clone() : json;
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
        if (obj == null) return false;
        // Reset before the type checks, so an unsupported input still clears the flag although it
        // returns false and leaves mObj and the cache as they were.
        mChanged = false;

        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject json = (JSONObject) obj;
            if (confusion)
                mObj = confusionToRawObject(json, clone);
            else
                mObj = clone ? (JSONObject) json.clone() : json;
            return true;
        }
        if (obj instanceof BaseInterface) {
            _clearCache();
            // Without clone both models hold the same JSONObject, so a later put on one is seen by
            // the other.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, clone);
            return true;
        }
        if (obj instanceof String) {
            String json = (String) obj;
            // Only text starting exactly with "{" is parsed; " {}" with a leading space or "[...]"
            // returns false. A parse failure after "{" is not caught here.
            if (json.startsWith("{")) {
                _clearCache();
                JSONObject rawObject = JSONObject.parseObject(json);
                if (confusion)
                    mObj = confusionToRawObject(rawObject, clone);
                else
                    mObj = clone ? (JSONObject) rawObject.clone() : rawObject;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface superModel) {
        // With a null argument the model rereads its own object; since both conversions are
        // identity here, mObj ends up the same instance.
        return convertFrom((superModel == null ? this : superModel)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface out) {
        return convertTo(out, false);
    }

    @Override
    public boolean convertTo(BaseInterface out, boolean clone) {
        if (out == null) return false;
        // Without clone, out receives this model's own mObj and shares it.
        return out.convertFrom(mObj, false, clone);
    }

    public boolean getIsFinal() {
        if (mObj == null) return false;
        Boolean cache = (Boolean) _getFromCache(FIELD_ISFINAL);
        // A cached Boolean is returned without converting again; it was stored by an earlier get
        // or by setIsFinal.
        if (cache != null) return cache;
        Boolean object = getIsFinalObj(mObj);
        // A null result is not cached, so while the field is missing each call converts again.
        _setToCache(FIELD_ISFINAL, object);
        return object == null ? false : object;
    }

    public Map<String, List<BXLNews>> getLmap() {
        if (mObj == null) return null;
        Map<String, List<BXLNews>> cache = (Map<String, List<BXLNews>>) _getFromCache(FIELD_LMAP);
        // The cached map is returned as is, so callers share one instance until a set or
        // conversion clears it.
        if (cache != null) return cache;
        Map<String, List<BXLNews>> object = getLmapObj(mObj);
        _setToCache(FIELD_LMAP, object);
        return object == null ? null : object;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    public boolean merge(JSONObject json, boolean confusion) {
        if (json == null) return false;
        // The flag is set before the try, so a failed copy still marks the model as changed.
        mChanged = true;
        try {
            _clearCache();
            if (confusion) json = confusionToRawObject(json, false);
            checkAndCreate();
            // Copies top-level keys only, overwriting existing ones. For example mObj
            // {isFinal:false} merged with {isFinal:true, lmap:{a:[]}} keeps nothing of the old
            // isFinal, and an incoming lmap replaces the whole old map rather than merging lists.
            for (String key : json.keySet()) mObj.put(key, json.get(key));
            // Passes null instead of a field name, since any number of fields may have changed.
            if (mObserver != null) mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean merge(BaseInterface obj) {
        if (obj == null) return false;
        // Values from obj's plain object are put by reference, so nested objects end up shared
        // between both models.
        return merge((JSONObject) obj._getAsObject(false), false);
    }

    public void setIsFinal(boolean isFinal) {
        mChanged = true;
        checkAndCreate();
        // The cache gets the value before the write, so getIsFinal returns it even if the static
        // setter's put fails.
        _setToCache(FIELD_ISFINAL, isFinal);
        setIsFinal(isFinal, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_ISFINAL);
    }

    public void setLmap(Map<String, List<BXLNews>> lmap) {
        mChanged = true;
        checkAndCreate();
        // The caller's map instance is cached, so getLmap returns that same map and later edits to
        // it are not written into mObj; a null lmap removes both the cache entry and the JSON key.
        _setToCache(FIELD_LMAP, lmap);
        setLmap(lmap, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_LMAP);
    }

    public JSONObject toConfusionObject(JSONObject json, boolean clone) {
        if (json == null) return json;
        return clone ? (JSONObject) json.clone() : json;
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // An empty model prints as "{}" without creating mObj.
        return mObj == null ? "{}" : mObj.toString();
    }
}
