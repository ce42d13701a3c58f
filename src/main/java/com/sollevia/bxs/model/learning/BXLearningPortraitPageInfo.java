/*
 * Wraps a fastjson JSONObject that holds two keys, completionText (a String) and dataList (a list
 * of BXLearningPortraitData), and offers typed getters and setters over it. The JSONObject in mObj
 * is the one source of the data. Instance getters read through a per-instance value cache.
 * Instance setters update that cache, write into mObj through the static setters, set mChanged and
 * notify the observer. Static maps of field names and types are built once, lazily, by
 * checkAndInitial. convertFrom loads an object from a JSONObject, another BaseInterface or a JSON
 * string, and createFrom returns null when that load fails.
 */
package com.sollevia.bxs.model.learning;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXLearningPortraitPageInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    public static final String FIELD_COMPLETIONTEXT = "completionText";
    public static final String FIELD_DATALIST = "dataList";


    /**
     * The confusion names equal the plain field names, so both name maps built in checkAndInitial
     * map each field to itself.
     */
    public static final String FIELD_COMPLETIONTEXT_CONFUSION = FIELD_COMPLETIONTEXT;
    public static final String FIELD_DATALIST_CONFUSION = FIELD_DATALIST;

    /**
     * Backing JSON tree, null until the object is loaded or checkAndCreate runs; the instance
     * getters return null while it is null.
     */
    protected JSONObject mObj;
    /**
     * Set true by setCompletionText, setDataList, _setField and merge; convertFrom resets it to
     * false once it is given a non-null object, and _setJSONObject leaves it alone.
     */
    protected boolean mChanged;
    /**
     * Notified with the changed field name by the instance setters and _setField, and with null by
     * merge.
     */
    protected RpcObjectObserver mObserver;

    /**
     * Created lazily on the first non-null _setToCache; it holds getter results keyed by field
     * name, so a repeated getter call returns the stored object without converting again.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    // 字段名, 混淆名
    private static HashMap<String, String> mFieldToConfusionMap;
    // 混淆名, 字段名
    private static HashMap<String, String> mConfusionToFieldMap;
    // 字段名, 字段类型
    private static HashMap<String, Class<?>> mFieldTypeMap;
    // 字段名, 字段泛型数组
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    private static final boolean mHasConfusionField = false;

    public BXLearningPortraitPageInfo() {

    }

    /**
     * 以 Json 对象加载数据
     *
     * @param obj   Json数据
     * @param copy 是否需要强制新生成 JSON 树结构, 如果以下几点中有的话就要复制JSON树:
     *             传入 JSON 会同时在别处使用; 要修改这个对象 (当前对象的修改 不会影响原始传入的对象)
     */
    public BXLearningPortraitPageInfo(JSONObject obj, boolean confusion, boolean copy) {
        this();
        convertFrom(obj, confusion, copy);
    }

    public BXLearningPortraitPageInfo(JSONObject obj, boolean confusion) {
        this(obj, confusion, false);
    }

    /**
     * 以 BaseInterface 对象加载数据
     *
     * @param copy 是否需要强制新生成 JSON 树结构, 如果以下几点中有的话就要复制JSON树
     *             传入 JSON 会同时在别处使用; 要修改这个对象  (当前对象的修改 不会影响原始传入的对象)
     */
    public BXLearningPortraitPageInfo(BaseInterface model, boolean confusion, boolean copy) {
        this();
        convertFrom(model, confusion, copy);
    }

    public BXLearningPortraitPageInfo(BaseInterface model, boolean confusion) {
        this(model, confusion, false);
    }

    public BXLearningPortraitPageInfo(BaseInterface model) {
        this(model, false, false);
    }


    /**
     * Only dataList has an entry, giving BXLearningPortraitData as its element type, so any other
     * name yields null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    private static void checkAndInitial() {

        // Every call takes the class lock, even after setup; a non-null mFieldTypeMap marks setup
        // as done, so the four maps are built once.
        synchronized (BXLearningPortraitPageInfo.class) {
            if (mFieldTypeMap != null) {
                return;
            }

            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();

            mFieldToConfusionMap.put(FIELD_COMPLETIONTEXT, FIELD_COMPLETIONTEXT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_DATALIST, FIELD_DATALIST_CONFUSION);

            mConfusionToFieldMap.put(FIELD_COMPLETIONTEXT_CONFUSION, FIELD_COMPLETIONTEXT);
            mConfusionToFieldMap.put(FIELD_DATALIST_CONFUSION, FIELD_DATALIST);

            mFieldTypeMap.put(FIELD_COMPLETIONTEXT, String.class);
            mFieldTypeMap.put(FIELD_DATALIST, List.class);

            mGenricFieldTypeMap.put(FIELD_DATALIST, new Class[] { BXLearningPortraitData.class });
        }
    }

    /**
     * Reads completionText straight from the other object's RPC JSON and skips that object's
     * cache; a null object or a missing key yields null.
     */
    public static String completionTextFrom(RpcConvertInterface obj) {
        String ret = null;
        ret = obj == null ? null : getCompletionTextObj(obj._getRpcJSONObject());

        if (ret != null) {
            return ret;
        }
        return null;
    }

    public static BXLearningPortraitPageInfo createFrom(JSONObject obj, boolean confusion) {
        return createFrom(obj, confusion, false);
    }

    public static BXLearningPortraitPageInfo createFrom(JSONObject obj, boolean confusion, boolean copy) {
        return (BXLearningPortraitPageInfo)createFrom((Object)obj, confusion, copy);
    }

    public static BXLearningPortraitPageInfo createFrom(BaseInterface model) {
        return createFrom(model, false, false);
    }

    public static BXLearningPortraitPageInfo createFrom(BaseInterface model, boolean confusion) {
        return createFrom(model, confusion, false);
    }

    public static BXLearningPortraitPageInfo createFrom(BaseInterface model, boolean confusion, boolean copy) {
        return (BXLearningPortraitPageInfo)createFrom((Object)model, confusion, copy);
    }

    public static BXLearningPortraitPageInfo createFrom(String jsonStr) {
        return createFrom(jsonStr, false, false);
    }

    public static BXLearningPortraitPageInfo createFrom(String jsonStr, boolean confusion) {
        return createFrom(jsonStr, confusion, false);
    }

    public static BXLearningPortraitPageInfo createFrom(String jsonStr, boolean confusion, boolean copy) {
        return (BXLearningPortraitPageInfo)createFrom((Object)jsonStr, confusion, copy);
    }

    /**
     * All createFrom overloads end here. An instance is returned only when convertFrom accepts the
     * input, so null, an unsupported type or a string not starting with '{' gives null.
     */
    public static BXLearningPortraitPageInfo createFrom(Object obj, boolean confusion, boolean copy) {
        BXLearningPortraitPageInfo res = new BXLearningPortraitPageInfo();
        if (res.convertFrom(obj, confusion, copy)) return res;
        else return null;
    }

    /**
     * Reads dataList straight from the other object's RPC JSON and does not use or fill its cache.
     */
    public static List<BXLearningPortraitData> dataListFrom(RpcConvertInterface obj) {
        List<BXLearningPortraitData> ret = null;
        ret = obj == null ? null : getDataListObj(obj._getRpcJSONObject());

        if (ret != null) {
            return ret;
        }
        return null;
    }

    public static String getCompletionText(JSONObject inst) {
        String ret = null;
        ret = getCompletionTextObj(inst);

        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Hands the raw value under completionText to ConvertUtils with String as the target type; any
     * exception is printed and swallowed, leaving null.
     */
    public static String getCompletionTextObj(JSONObject inst) {
        String ret = null;
        try {
            ret = (String)ConvertUtils.jsonObjectToObject((inst == null ? null : inst.get(FIELD_COMPLETIONTEXT)), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static List<BXLearningPortraitData> getDataList(JSONObject inst) {
        List<BXLearningPortraitData> ret = null;
        ret = getDataListObj(inst);

        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Passes the element types from the static generic map with the raw dataList value. This
     * static path has no cache, so each call runs the conversion again; exceptions are printed and
     * null is returned.
     */
    public static List<BXLearningPortraitData> getDataListObj(JSONObject inst) {
        List<BXLearningPortraitData> ret = null;
        try {
            ret = (List<BXLearningPortraitData>)ConvertUtils.jsonObjectToObject((inst == null ? null : inst.get(FIELD_DATALIST)), List.class, BXLearningPortraitPageInfo._getGenricFieldTypeStatic(FIELD_DATALIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * A null value removes the key instead of storing a JSON null, so later reads see the field as
     * absent.
     */
    public static void setCompletionText(String value, JSONObject inst) {
        if (inst == null) {
            return;
        }
        try {
            if (value == null) {
                inst.remove(FIELD_COMPLETIONTEXT);
                return;
            }
            inst.put(FIELD_COMPLETIONTEXT, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setDataList(List<BXLearningPortraitData> value, JSONObject inst) {
        if (inst == null) {
            return;
        }
        try {
            if (value == null) {
                inst.remove(FIELD_DATALIST);
                return;
            }
            // Each element is stored as the object its own _getAsObject(false) returns, and null
            // elements stay null in place; a list [a, null] becomes a two-entry array of a's JSON
            // and null.
            JSONArray array = value == null ? null : new JSONArray();
            if (value != null) {
                Iterator<BXLearningPortraitData> it = value.iterator();
                while (it.hasNext()) {
                    BXLearningPortraitData item = it.next();
                    array.add(item == null ? null : item._getAsObject(false));
                }
            }
            inst.put(FIELD_DATALIST, array);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清理缓存
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    @Override
    public Set<String> _getAllFields() {
        // Returns the key set of the static name map, the two field names, as a view of that map.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean confusion) {
        return (JSONObject)_getAsObject(false, confusion);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField here always returns null, so this method returns null before any
        // conversion.
        String defaultField = _getDefalutField();
        if (defaultField == null) return null;

        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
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
    public Object _getAsObject(boolean confusion, boolean copy) {
        // With no backing tree, one is created first, so this method never returns null. With
        // confusion false, the tree itself is returned, or a clone of it when copy is true. With
        // confusion true, toConfusionObject returns the same tree or a clone, so both paths give
        // the same keys.
        Object ret = mObj;

        if (ret == null) {
            checkAndCreate();
            return copy ? mObj.clone() : mObj;
        } else if (!confusion) {
            return copy ? ret == null ? ret : ((JSONObject) ret).clone() : ret;
        }

        return toConfusionObject(mObj, copy);
    }

    @Override
    public String _getAsString() {
        String defaultField = _getDefalutField();
        if (defaultField == null) return null;

        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String _getConfusionName(String rawName) {
        checkAndInitial();
        // Unknown names give null; each known name maps to itself.
        String ret = mFieldToConfusionMap.get(rawName);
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
    public Object _getField(String fieldName) {
        // Returns the raw stored value, without type conversion and without the value cache.
        return mObj == null ? null : mObj.get(fieldName);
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
     * 从缓存中取对象
     */
    protected Object _getFromCache(String cacheName) {
        // A cache that was never created behaves as empty.
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(cacheName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String rawName) {
        checkAndInitial();
        // Maps a confusion name back to a field name; each known name maps to itself, and unknown
        // names give null.
        String ret = mConfusionToFieldMap.get(rawName);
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
    public boolean _setField(String fieldName, Object value) {
        // mChanged is set before the write, so it stays true even when the JSONException branch
        // returns false; in that case the observer is not notified.
        mChanged = true;
        checkAndCreate();
        // Drops the cached value so the next getter converts again from mObj; the new value is
        // converted with ConvertUtils using its runtime class.
        _setToCache(fieldName, null);
        try {
            mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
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
     * Replaces the backing object as is. The change flag and the observer are left untouched.
     * The value cache is cleared, so the getters read the new object.
     */
    public BXLearningPortraitPageInfo _setJSONObject(final JSONObject mJsonObject2) {
        // Given null, the object becomes empty: instance getters then return null until a setter
        // or _getAsObject creates a new tree.
        _clearCache();
        this.mObj = mJsonObject2;

        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * 缓存对象
     */
    protected void _setToCache(String cacheName, Object value) {
        // No cache is created just to record a removal. A null value removes the key, so null
        // results are never cached and an absent field is looked up again on each get.
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<>();
        }
        if (value != null) {
            mValueCache.put(cacheName, value);
        } else {
            mValueCache.remove(cacheName);
        }
    }

    /**
     * Lazily gives setters and merge an empty tree to write into.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // Goes through the JSONObject constructor with copy true, so the new instance holds
        // mObj.clone(). With a null mObj, convertFrom returns false and the clone is empty; the
        // observer and cache are not carried over.
        return new BXLearningPortraitPageInfo(mObj, false, true);
    }

    public BXLearningPortraitPageInfo cloneThis() {
        return (BXLearningPortraitPageInfo)clone();
    }

    public JSONObject confusionToRawObject(JSONObject obj, boolean copy) {
        if (obj == null) {
            return obj;
        }
        // Because confusion names equal field names, no keys are renamed; the tree is returned as
        // is, or cloned when copy is true.
        return copy ? obj == null ? obj : (JSONObject)obj.clone() : obj;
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
    public boolean convertFrom(Object obj, boolean confusion, boolean copy) {
        if (obj == null) {
            return false;
        }
        // The flag is cleared before the type checks, so even rejected input, such as a number or
        // the string "[1]", resets mChanged while mObj stays unchanged.
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject jo = (JSONObject)obj;
            jo = confusion ? confusionToRawObject(jo, copy) : (copy ? (JSONObject)jo.clone() : jo);
            mObj = jo;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            // The tree is whatever the other model's _getAsObject(false, copy) returns; for
            // another instance of this class with copy false, that is its own mObj, so edits show
            // in both.
            mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false, copy);
            return true;
        } else if (obj instanceof String) {
            String json = (String)obj;
            // Only strings starting with '{' are parsed; leading whitespace or a JSON array makes
            // the call return false, and errors from parseObject are not caught here.
            if (json.startsWith("{")) {
                _clearCache();
                JSONObject jo = JSONObject.parseObject(json);
                jo = confusion ? confusionToRawObject(jo, copy) : (copy ? (JSONObject) jo.clone() : jo);
                mObj = jo;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface subModel) {
        // With null, the object reloads from itself. _getAsObject(true) gives back mObj, and
        // convertFrom keeps the same tree, so only the cache and mChanged are reset.
        subModel = subModel == null ? this : subModel;
        Object obj = subModel._getAsObject(true);

        return convertFrom(obj, true);
    }

    @Override
    public boolean convertTo(BaseInterface model) {
        return convertTo(model, false);
    }

    @Override
    public boolean convertTo(BaseInterface model, boolean memberCopy) {
        if (model == null) {
            return false;
        }
        // memberCopy becomes the copy flag of the target's convertFrom; a null mObj makes a target
        // of this class return false.
        return model.convertFrom(mObj, false, memberCopy);
    }

    public String getCompletionText() {
        if (mObj == null) {
            return null;
        }

        // A cache hit skips conversion; a null result is never cached, so a missing key is
        // converted again on each call.
        String ret = (String)_getFromCache(FIELD_COMPLETIONTEXT);
        if (ret != null) {
            return ret;
        }

        ret = getCompletionTextObj(mObj);
        _setToCache(FIELD_COMPLETIONTEXT, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    public List<BXLearningPortraitData> getDataList() {
        if (mObj == null) {
            return null;
        }

        // A cache hit returns the stored list object itself, so the same instance comes back on
        // each call until the cache entry is replaced or cleared.
        List<BXLearningPortraitData> ret = (List<BXLearningPortraitData>)_getFromCache(FIELD_DATALIST);
        if (ret != null) {
            return ret;
        }

        ret = getDataListObj(mObj);
        _setToCache(FIELD_DATALIST, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    public boolean merge(JSONObject obj, boolean confusion) {
        if (obj == null) {
            return false;
        }
        // mChanged is set even for an empty obj. Top-level keys overwrite existing ones, and
        // nested values are put as the same objects. For example, {completionText:"a"} merged with
        // {completionText:"b", x:1} becomes {completionText:"b", x:1}.
        mChanged = true;
        try {
            _clearCache();
            obj = confusion ? confusionToRawObject(obj, false) : obj;
            checkAndCreate();
            for (Map.Entry<String, Object> tempEntry : obj.entrySet()) {
                mObj.put(tempEntry.getKey(), tempEntry.getValue());
            }
            if (mObserver != null) {
                // Notified with null instead of a field name, since any number of keys may have
                // been written.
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
        // Merges the model's tree without copying it.
        return merge((JSONObject)model._getAsObject(false), false);
    }

    public void setCompletionText(String value) {
        mChanged = true;
        checkAndCreate();
        // The cache is updated before the JSON write, so the getter returns this exact value; a
        // null value removes both the cache entry and the key.
        _setToCache(FIELD_COMPLETIONTEXT, value);
        setCompletionText(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_COMPLETIONTEXT);
        }
    }

    public void setDataList(List<BXLearningPortraitData> value) {
        mChanged = true;
        checkAndCreate();
        // The cache keeps the caller's own list while mObj gets a newly built JSONArray, so later
        // edits to that list show in getDataList but reach the JSON only when setDataList runs
        // again.
        _setToCache(FIELD_DATALIST, value);
        setDataList(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_DATALIST);
        }
    }


    public JSONObject toConfusionObject(JSONObject obj, boolean copy) {
        if (obj == null) {
            return obj;
        }
        // Because confusion names equal field names, the tree is returned unchanged, or as a clone
        // when copy is true.
        return copy ? obj == null ? obj : (JSONObject)obj.clone() : obj;
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // An unloaded object prints as {} rather than null.
        return mObj == null ? "{}" : mObj.toString();
    }
}
