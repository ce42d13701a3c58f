/*
 * Holds one fastjson JSONObject describing a goods record with price, inventory, tag and display
 * fields, and exposes its thirteen keys through typed getters and setters. Data enters through the
 * constructors, createFrom, convertFrom, merge or _setJSONObject, lives in mObj, and leaves
 * through _getAsObject, _getRpcJSONObject or toString. Instance getters convert the raw JSON value
 * with ConvertUtils and keep non-null results in a per-instance cache. Instance setters update
 * that cache, write the JSONObject through the matching static setter, set the change flag and
 * notify the observer. Field names, types and the name mapping live in static maps built once on
 * first use.
 */
package com.sollevia.bxs.model.points;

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
 * Cloneable is served by clone() building a fresh instance from a clone of mObj, not by
 * Object.clone. Serialization covers only instance fields; the static maps are not serialized and
 * are rebuilt by checkAndInitial on first use in each JVM.
 */
public class BXPointsStoreGoods implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * Backing JSON data. It stays null until checkAndCreate, a successful convertFrom or
     * _setJSONObject sets it. When assigned without cloning it is the caller's own JSONObject, so
     * writes made through this object and through the caller's reference affect each other.
     */
    protected JSONObject mObj;
    /**
     * Set to true by every instance setter, by _setField and by merge, even when merge then fails.
     * Reset to false by every convertFrom call with a non-null argument, whether or not that
     * conversion succeeds. _setJSONObject leaves it as it is.
     */
    protected boolean mChanged;
    /**
     * Single listener. Typed setters and _setField report the changed key, merge reports null, and
     * convertFrom and _setJSONObject report nothing.
     */
    protected RpcObjectObserver mObserver;

    /**
     * Per-instance cache of converted getter results keyed by field name. It is created only when
     * a non-null value is first stored and never holds null, since ConcurrentHashMap rejects null
     * values; a missing entry means the value must be read again from mObj.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * JSON keys for each property. Every _CONFUSION constant equals its raw name, so either
     * constant addresses the same key in mObj.
     */
    public static final String FIELD_UUID = "uuid";
    public static final String FIELD_UUID_CONFUSION = "uuid";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_NAME_CONFUSION = "name";
    public static final String FIELD_TAGWEIGHT = "tagWeight";
    public static final String FIELD_TAGWEIGHT_CONFUSION = "tagWeight";
    public static final String FIELD_THUMBNAILS = "thumbnails";
    public static final String FIELD_THUMBNAILS_CONFUSION = "thumbnails";
    public static final String FIELD_CURRENCYTYPE = "currencyType";
    public static final String FIELD_CURRENCYTYPE_CONFUSION = "currencyType";
    public static final String FIELD_INVENTORYCOUNT = "inventoryCount";
    public static final String FIELD_INVENTORYCOUNT_CONFUSION = "inventoryCount";
    public static final String FIELD_ISRECOMMEND = "isRecommend";
    public static final String FIELD_ISRECOMMEND_CONFUSION = "isRecommend";
    public static final String FIELD_ISSHOWINVENTORYCOUNT = "isShowInventoryCount";
    public static final String FIELD_ISSHOWINVENTORYCOUNT_CONFUSION = "isShowInventoryCount";
    public static final String FIELD_PRICE = "price";
    public static final String FIELD_PRICE_CONFUSION = "price";
    public static final String FIELD_TAGNAME = "tagName";
    public static final String FIELD_TAGNAME_CONFUSION = "tagName";
    public static final String FIELD_DETAILURL = "detailUrl";
    public static final String FIELD_DETAILURL_CONFUSION = "detailUrl";
    public static final String FIELD_TAGID = "tagId";
    public static final String FIELD_TAGID_CONFUSION = "tagId";
    public static final String FIELD_ORIGINALPRICE = "originalPrice";
    public static final String FIELD_ORIGINALPRICE_CONFUSION = "originalPrice";

    /**
     * Field name to Java type for the thirteen keys. Its being non-null is also the flag
     * checkAndInitial tests, so it doubles as the marker that every static map is ready.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Raw name to mapped name, with mConfusionToFieldMap as the reverse; both are identity maps,
     * so each name maps to itself.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Created empty and never filled here, so _getGenricFieldTypeStatic returns null for every
     * field.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * Passed to every ConvertUtils call so that conversion uses raw field names.
     */
    private static final boolean mHasConfusionField = false;

    /**
     * Trick: 用于延迟加载jar包类的静态初始化块(Static Block)
     */
    private static void checkAndInitial() {
        // Both the check and the building run under the class lock, so no thread sees
        // mFieldTypeMap set while the maps are still being filled. Every reader of the maps calls
        // this method first and so passes the lock, which is what makes its later reads see the
        // complete maps.
        synchronized (BXPointsStoreGoods.class) {
            // Already built: later calls only pay for taking the lock.
            if (mFieldTypeMap != null) {
                return;
            }

            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            // mFieldTypeMap is assigned here, before it and the others are filled; moving the null
            // check outside the lock would let another thread see it set but still empty.
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            // Thirteen entries, one per property, each mapping to the same name. A new property
            // needs an entry here, in mConfusionToFieldMap and in mFieldTypeMap, or _getAllFields,
            // _getRawName and _getFieldType will not report it.
            mFieldToConfusionMap.put("currencyType", "currencyType");
            mFieldToConfusionMap.put("detailUrl", "detailUrl");
            mFieldToConfusionMap.put("inventoryCount", "inventoryCount");
            mFieldToConfusionMap.put("isRecommend", "isRecommend");
            mFieldToConfusionMap.put("isShowInventoryCount", "isShowInventoryCount");
            mFieldToConfusionMap.put("name", "name");
            mFieldToConfusionMap.put("originalPrice", "originalPrice");
            mFieldToConfusionMap.put("price", "price");
            mFieldToConfusionMap.put("tagId", "tagId");
            mFieldToConfusionMap.put("tagName", "tagName");
            mFieldToConfusionMap.put("tagWeight", "tagWeight");
            mFieldToConfusionMap.put("thumbnails", "thumbnails");
            mFieldToConfusionMap.put("uuid", "uuid");

            mConfusionToFieldMap.put("currencyType", "currencyType");
            mConfusionToFieldMap.put("detailUrl", "detailUrl");
            mConfusionToFieldMap.put("inventoryCount", "inventoryCount");
            mConfusionToFieldMap.put("isRecommend", "isRecommend");
            mConfusionToFieldMap.put("isShowInventoryCount", "isShowInventoryCount");
            mConfusionToFieldMap.put("name", "name");
            mConfusionToFieldMap.put("originalPrice", "originalPrice");
            mConfusionToFieldMap.put("price", "price");
            mConfusionToFieldMap.put("tagId", "tagId");
            mConfusionToFieldMap.put("tagName", "tagName");
            mConfusionToFieldMap.put("tagWeight", "tagWeight");
            mConfusionToFieldMap.put("thumbnails", "thumbnails");
            mConfusionToFieldMap.put("uuid", "uuid");

            // isRecommend and isShowInventoryCount map to Boolean.TYPE, the primitive boolean
            // class, matching their primitive getters and setters; the others use boxed or String
            // types. For example _getFieldType("tagId") gives Long.class.
            mFieldTypeMap.put("currencyType", Integer.class);
            mFieldTypeMap.put("detailUrl", String.class);
            mFieldTypeMap.put("inventoryCount", Long.class);
            mFieldTypeMap.put("isRecommend", Boolean.TYPE);
            mFieldTypeMap.put("isShowInventoryCount", Boolean.TYPE);
            mFieldTypeMap.put("name", String.class);
            mFieldTypeMap.put("originalPrice", String.class);
            mFieldTypeMap.put("price", String.class);
            mFieldTypeMap.put("tagId", Long.class);
            mFieldTypeMap.put("tagName", String.class);
            mFieldTypeMap.put("tagWeight", Integer.class);
            mFieldTypeMap.put("thumbnails", String.class);
            mFieldTypeMap.put("uuid", String.class);

        }
    }

    /**
     * 清空字段缓存
     *
     * 字段操作有可能是get操作, 通过Cache来减少转换次数
     */
    protected void _clearCache() {
        // Empties the map but keeps it, so the next getter of each field converts from mObj again.
        // Called whenever mObj is replaced or changed in bulk.
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Every writer calls this first, so setters on a new empty object start from an empty
     * JSONObject instead of failing on null.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /*
     * =====================
     * 
     * 构造方法
     * 
     * =====================
     */

    /**
     * 创建空对象
     */
    public BXPointsStoreGoods() {
    }

    /**
     * 创建对象, 从JSONObject对象
     */
    public BXPointsStoreGoods(JSONObject obj, boolean isConfusion) {
        // Same as the three-argument form with clone false, so mObj becomes obj itself.
        this(obj, isConfusion, false);
    }

    /**
     * 创建对象, 从JSONObject对象
     */
    public BXPointsStoreGoods(JSONObject obj, boolean isConfusion, boolean clone) {
        // The boolean result of convertFrom is dropped: a null obj gives a usable object whose
        // mObj is still null.
        this();
        convertFrom(obj, isConfusion, clone);
    }

    /**
     * 创建对象, 从ConvertibleModel对象
     */
    public BXPointsStoreGoods(BaseInterface obj) {
        // Takes the source's data through _getAsObject(false, false); for a source of this class
        // that is its own mObj, so both models share one JSONObject.
        this(obj, false, false);
    }

    /**
     * 创建对象, 从ConvertibleModel对象
     */
    public BXPointsStoreGoods(BaseInterface obj, boolean isConfusion) {
        // isConfusionName is passed on, but the BaseInterface branch of convertFrom does not use
        // it.
        this(obj, isConfusion, false);
    }

    /**
     * 创建对象, 从ConvertibleModel对象
     */
    public BXPointsStoreGoods(BaseInterface obj, boolean isConfusion, boolean clone) {
        this();
        convertFrom(obj, isConfusion, clone);
    }

    /*
     * =====================
     * 
     * ConvertibleModel接口实现
     * 
     * =====================
     */

    public BXPointsStoreGoods _setJSONObject(JSONObject object) {
        // Clears the cache before swapping so getters do not return values converted from the
        // previous data. Neither mChanged nor the observer is touched, and a null object is
        // accepted, leaving the object empty.
        _clearCache();
        mObj = object;
        return this;
    }

    /**
     * 合并数据
     */
    public boolean merge(JSONObject object, boolean isConfusionName) {
        // A null object returns false without touching the flag, cache or data.
        if (object == null) {
            return false;
        }
        // Set before the try, so the flag stays true even when a JSONException makes the method
        // return false.
        mChanged = true;
        try {
            // The whole cache is cleared because any key may be overwritten.
            _clearCache();
            // With identity name maps confusionToRawObject returns the same object when clone is
            // false, so both branches merge the given keys unchanged.
            JSONObject mergeObject = isConfusionName ? confusionToRawObject(object, false) : object;
            checkAndCreate();

            Set<String> obKeys = mergeObject.keySet();
            // Keys are copied one by one: matching keys are overwritten and other keys in mObj
            // stay. For example merging {price:"12"} into {price:"10",name:"A"} gives
            // {price:"12",name:"A"}. Values are put as the same references, without type
            // conversion.
            for (String key : obKeys){
                mObj.put(key,mergeObject.get(key));
            }
            if (mObserver != null){
                // null tells the observer that more than one field may have changed.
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
        // The other model's data is cast to JSONObject, so its _getAsObject(false) must return
        // one.
        return merge((JSONObject) obj._getAsObject(false), false);
    }

    /**
     * 从ConvertibleModel中复制源数据, 为null时使用当前对象
     * 
     * @param sourceModel
     *            源数据
     */
    @Override
    public boolean convertFromSuper(BaseInterface sourceModel) {
        // A null source means this object itself.
        if (sourceModel == null) {
            sourceModel = this;
        }
        // For this class _getAsObject(true) returns mObj itself, creating an empty one first if
        // needed, so a call with null re-assigns mObj to itself: the cache is cleared and mChanged
        // reset to false while the data stays.
        Object data = sourceModel._getAsObject(true);
        return convertFrom(data, true);
    }

    /**
     * 复制数据给目标对象
     */
    @Override
    public boolean convertTo(BaseInterface targetModel) {
        return convertTo(targetModel, false);
    }

    /**
     * 复制数据给目标对象
     */
    @Override
    public boolean convertTo(BaseInterface targetModel, boolean clone) {
        // A null target returns false with nothing copied.
        if (targetModel == null) {
            return false;
        }

        // Hands over mObj itself with raw names; whether the target shares or clones it depends on
        // clone and on the target's convertFrom. A null mObj is passed on as null.
        return targetModel.convertFrom(mObj, false, clone);
    }

    /*
     * =====================
     * 
     * RpcObject接口实现
     * 
     * =====================
     */

    /**
     * 监听JSONObject的数据更改
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
        // Replaces any earlier observer; passing null stops notifications.
        mObserver = observer;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        // Live reference, possibly null; the static ...From readers read through it.
        return mObj;
    }

    /**
     * 设置一个具体值
     */
    @Override
    public boolean _setField(String field, Object value) {
        // mChanged is set even if the conversion below then fails and false is returned.
        mChanged = true;
        checkAndCreate();
        // Drops the cached value for this key so the next getter reconverts from the new JSON
        // value.
        _setToCache(field, null);// 清空缓存
        try {
            // The value is converted with ConvertUtils.objectToJSONObject using raw names. A null
            // value is put as a null entry rather than removed as the typed setters do.
            Object convertValue = value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), mHasConfusionField);
            mObj.put(field, convertValue);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        // Reached only after a successful write; a failed conversion returns before the observer
        // is told.
        if (mObserver != null) {
            mObserver.onChanged(field);
        }
        return true;
    }

    /**
     * 根据字段设置缓存值
     */
    protected void _setToCache(String field, Object value) {
        // A null value while no map exists is a no-op, so clearing never allocates the map.
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }

        // Null means remove because ConcurrentHashMap cannot store null; removal turns the next
        // lookup into a cache miss.
        if (value != null) {
            mValueCache.put(field, value);
        } else {
            mValueCache.remove(field);
        }
    }

    /**
     * 根据字段获取之前设置的对象值
     */
    protected Object _getFromCache(String field) {
        // A missing map and a missing key both give null, which getters treat as a miss.
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(field);
    }

    /**
     * 是否改变了
     */
    public boolean hasChanged() {
        // True after any instance setter, _setField or merge since the last convertFrom call with
        // a non-null argument.
        return mChanged;
    }

    @Override
    public boolean convertFrom(Object object) {
        return convertFrom(object, false, false);
    }

    @Override
    public boolean convertFrom(Object object, boolean isConfusionName) {
        return convertFrom(object, isConfusionName, false);
    }

    /**
     * 转换混淆的对象成为原始JSONObject对象
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {
        // The name maps are identity maps, so only clone has an effect: it returns obj.clone()
        // instead of obj. A null obj is returned as null.
        if (obj == null) {
            return obj;
        }
        return clone ? (JSONObject) obj.clone() : obj;
    }

    @Override
    public boolean convertFrom(Object object, boolean isConfusionName, boolean clone) {
        // A null input returns false before anything changes, mChanged included.
        if (object == null) {
            return false;
        }

        // Reset before the type checks, so even an unsupported input such as an Integer clears the
        // flag while leaving mObj unchanged and returning false.
        mChanged = false;

        if (object instanceof JSONObject) {
            // The cache is cleared only in branches that replace mObj.
            _clearCache();
            JSONObject jsonObject = (JSONObject) object;
            if (isConfusionName) {
                jsonObject = confusionToRawObject(jsonObject, clone);
            } else {
                if (clone) {
                    jsonObject = (JSONObject) jsonObject.clone();
                }
            }
            // Without clone, mObj is the caller's JSONObject: later setters write into it, and
            // later outside edits show up here, though not in values already cached.
            mObj = jsonObject;
            return true;
        } else if (object instanceof BaseInterface) {
            _clearCache();
            // Takes the other model's data with raw names; the cast needs it to be a JSONObject.
            // isConfusionName plays no part in this branch.
            mObj = (JSONObject) ((BaseInterface) object)._getAsObject(false, clone);
            return true;
        } else if (object instanceof String) {
            String str = (String) object;
            // Only a string whose very first character is '{' is parsed; leading whitespace, a
            // JSON array or an empty string falls through to false without changing mObj.
            if (str.startsWith("{")) {
                _clearCache();
                // Parse errors from JSONObject.parseObject are not caught here and reach the
                // caller, after the cache has already been cleared.
                JSONObject json = JSONObject.parseObject(str);
                if (isConfusionName) {
                    json = confusionToRawObject(json, clone);
                } else {
                    if (clone) {
                        json = (JSONObject) json.clone();
                    }
                }
                mObj = json;
                return true;
            }
        }

        return false;
    }

    /**
     * 原始字段名转混淆成字段名
     */
    public String _getConfusionName(String name) {
        // Looks up the static identity map, so a known name comes back unchanged, for example
        // "price" gives "price", while any other name, such as "Price", gives null.
        checkAndInitial();
        String field = mFieldToConfusionMap.get(name);
        if (field != null) {
            return field;
        }
        return null;
    }

    /**
     * 混淆字段名转原始字段名
     */
    public String _getRawName(String name) {
        // Same lookup in the reverse map: "tagId" gives "tagId", an unknown name gives null.
        checkAndInitial();
        String field = mConfusionToFieldMap.get(name);
        if (field != null) {
            return field;
        }
        return null;
    }

    /**
     * 根据字段名获取字段类型
     */
    @Override
    public Class<?> _getFieldType(String name) {
        // A null name returns null before the maps are built. For example "inventoryCount" gives
        // Long.class, "isRecommend" gives boolean.class, and a name outside the thirteen gives
        // null.
        if (name == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }

    /**
     * 返回自身的JSONObject引用
     */
    public JSONObject _getRawJSONObject() {
        // Same live reference as _getRpcJSONObject. Writing to it directly, including through the
        // static setters, skips the cache, so getters may keep returning older values until
        // _clearCache or a replacing call runs.
        return mObj;
    }

    /**
     * 正常JSONObject转换成混淆的JSONObject
     */
    public JSONObject toConfusionObject(JSONObject rawObject, boolean clone) {
        // Mirror of confusionToRawObject: the name mapping is identity, so only the clone flag
        // matters.
        if (rawObject == null) {
            return rawObject;
        }
        return clone ? (JSONObject) rawObject.clone() : rawObject;
    }

    /**
     * 获取指定字段的原始数据
     */
    @Override
    public Object _getField(String field) {
        // Returns the stored JSON value as is, with no type conversion and no cache; null when
        // mObj is null or the key is absent.
        if (mObj == null) {
            return null;
        }
        return mObj.get(field);
    }

    /**
     * 获取所有字段名
     */
    @Override
    public Set<String> _getAllFields() {
        // Returns the key view of the shared static map, the thirteen raw names. All instances
        // share it, so callers must not remove from it.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * 根据字段名获取字段的泛型类型
     */
    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    /**
     * 静态获取字段的泛型类型
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        // Returns null for a null field and, since the map is empty, for every other field too.
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * 克隆自身对象, 数据深度复制
     */
    @Override
    public Object clone() {
        // Builds a new object through the clone constructor, so mObj is cloned while the observer,
        // cache and flag start empty. When mObj is null convertFrom fails and the copy is empty as
        // well.
        BXPointsStoreGoods object = new BXPointsStoreGoods(mObj, false, true);
        return object;
    }

    /**
     * 克隆自身对象
     */
    public BXPointsStoreGoods cloneThis() {
        return (BXPointsStoreGoods) this.clone();
    }

    /*
     * =====================
     * 
     * 对象转换方法
     * 
     * =====================
     */

    /**
     * 将当前对象转成对应的存储和传输的数据格式
     */
    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusionName) {
        return _getAsObject(isConfusionName, false);
    }

    /**
     * 将当前对象转成JSONObject
     */
    @Override
    public Object _getAsObject(boolean isConfusionName, boolean clone) {
        // When no data exists yet, an empty JSONObject is created and stored as mObj, so even this
        // read makes later getters and _getRpcJSONObject see a non-null object. isConfusionName is
        // not used in that branch, which gives the same result because the name mapping is
        // identity.
        Object obj = mObj;
        if (obj == null) {
            checkAndCreate();
            return clone ? mObj.clone() : mObj;
        }
        // Without clone the caller gets mObj itself and shares it; with clone the result is
        // mObj.clone().
        return isConfusionName ? toConfusionObject(mObj, clone) : (clone ? mObj.clone() : obj);
    }

    /**
     * 将当前对象转成JSONString
     */
    public String toJSONString() {
        // Same text as toString: "{}" when there is no data, otherwise the serialized JSONObject.
        return this.toString();
    }

    /**
     * 将默认字段的值转成String
     */
    @Override
    public String _getAsString() {
        // _getDefalutField returns null in this class, so this returns null before any conversion.
        // A subclass naming a default field would get that field's raw value converted to String,
        // with conversion errors printed and giving null.
        String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }
        try {
            String obj = (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, mHasConfusionField);
            return obj;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将默认字段的值转成Number
     */
    @Override
    public Number _getAsNumber() {
        // Same flow as _getAsString with Number as the target type.
        String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }
        try {
            Number obj = (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, mHasConfusionField);
            return obj;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将当前对象转成JSONObject
     */
    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean clone) {
        return (JSONObject) _getAsObject(false, clone);
    }

    /**
     * 当前定义类的默认字段, 没有默认字段则返回null
     */
    @Override
    public String _getDefalutField() {
        // Returning null here makes _getAsString and _getAsNumber return null.
        return null;
    }

    /**
     * 返回当前对象的字符串内容形式
     */
    @Override
    public String toString() {
        // A null mObj prints as {} without creating storage, unlike _getAsObject.
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }

    /**
     * 从JSONObject对象转换成BXPointsStoreGoods对象
     * 
     * @param json
     *            JSONObject对象
     * @return BXPointsStoreGoods对象
     */
    public static BXPointsStoreGoods createFrom(JSONObject json, boolean isConfusionName) {
        return createFrom(json, isConfusionName, false);
    }

    /**
     * 从JSONObject对象转换成BXPointsStoreGoods对象
     * 
     * @param json
     *            JSONObject对象
     * @param clone
     *            是否深度克隆，防止引用被修改
     * @return BXPointsStoreGoods对象
     */
    public static BXPointsStoreGoods createFrom(JSONObject json, boolean isConfusionName, boolean clone) {
        // The cast to Object selects the general createFrom, which returns null when convertFrom
        // fails.
        return createFrom((Object) json, isConfusionName, clone);
    }

    /**
     * 从ConvertibleModel对象转换成BXPointsStoreGoods对象
     * 
     * @param object
     *            ConvertibleModel对象
     * @return BXPointsStoreGoods对象
     */
    public static BXPointsStoreGoods createFrom(BaseInterface object) {
        // Wraps the other model's data without cloning, so for a source of this class both share
        // one JSONObject.
        return createFrom(object, false, false);
    }

    /**
     * 从ConvertibleModel对象转换成BXPointsStoreGoods对象
     * 
     * @param object
     *            ConvertibleModel对象
     * @return BXPointsStoreGoods对象
     */
    public static BXPointsStoreGoods createFrom(BaseInterface object, boolean isConfusionName) {
        return createFrom(object, isConfusionName, false);
    }

    /**
     * 从ConvertibleModel对象转换成BXPointsStoreGoods对象
     * 
     * @param object
     *            ConvertibleModel对象
     * @return BXPointsStoreGoods对象
     */
    public static BXPointsStoreGoods createFrom(BaseInterface object, boolean isConfusionName, boolean clone) {
        return createFrom((Object) object, isConfusionName, clone);
    }

    /**
     * 从JSONObject、ConvertibleModel或JSONString转换成BXPointsStoreGoods对象
     * 
     * @param object
     *            源对象
     * @return BXPointsStoreGoods对象, 转换失败则返回null
     */
    public static BXPointsStoreGoods createFrom(Object object, boolean isConfusionName, boolean clone) {
        // Returns null when the input is null, a string not starting with '{', or any type other
        // than JSONObject, BaseInterface or String.
        BXPointsStoreGoods json = new BXPointsStoreGoods();
        return (BXPointsStoreGoods) (json.convertFrom(object, isConfusionName, clone) ? json : null);
    }

    /**
     * 从JSONString转换成BXPointsStoreGoods对象
     * 
     * @param str
     *            JSONString
     * @return BXPointsStoreGoods, 转换失败则返回null
     */
    public static BXPointsStoreGoods createFrom(String str) {
        return createFrom(str, false, false);// 不采用干混淆复制
    }

    /**
     * 从JSONString转换成BXPointsStoreGoods对象
     * 
     * @param str
     *            JSONString
     * @return BXPointsStoreGoods, 转换失败则返回null
     */
    public static BXPointsStoreGoods createFrom(String str, boolean isConfusionName) {
        return createFrom(str, isConfusionName, false);// 不采用深度复制
    }

    /**
     * 从JSONString转换成BXPointsStoreGoods对象
     * 
     * @param str
     *            JSONString
     * @return BXPointsStoreGoods, 转换失败则返回null
     */
    public static BXPointsStoreGoods createFrom(String str, boolean isConfusionName, boolean clone) {
        // Same path as the other overloads; a string not starting with '{' gives null, while
        // malformed JSON after '{' throws from the parser.
        return createFrom((Object) str, isConfusionName, clone);
    }

    /*
     * =====================
     * 
     * JSONSchema 属性对应的操作方法
     * 
     * =====================
     */

    /*
     * ==============
     * 
     * SET方法
     * 
     * ==============
     */

    /**
     * 设置对象, null 则去除属性
     */
    public static void setUuid(String obj, JSONObject object) {
        // Static writer usable on any JSONObject: a null target is ignored, a null value removes
        // the key so absent and null read back alike, and exceptions are printed and swallowed.
        // The other String, Integer and Long setters follow this pattern.
        if (object == null) {
            return;
        }
        try {
            if (obj == null){
                object.remove(FIELD_UUID);
                return;
            }
            object.put(FIELD_UUID, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置对象, null 则去除属性
     */
    public static void setName(String obj, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (obj == null){
                object.remove(FIELD_NAME);
                return;
            }
            object.put(FIELD_NAME, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置对象, null 则去除属性
     */
    public static void setTagWeight(Integer obj, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (obj == null){
                object.remove(FIELD_TAGWEIGHT);
                return;
            }
            // Stores obj.intValue(); the value reaches the map boxed again as Integer.
            object.put(FIELD_TAGWEIGHT, obj == null ? null : obj.intValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置对象, null 则去除属性
     */
    public static void setThumbnails(String obj, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (obj == null){
                object.remove(FIELD_THUMBNAILS);
                return;
            }
            object.put(FIELD_THUMBNAILS, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置对象, null 则去除属性
     */
    public static void setCurrencyType(Integer obj, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (obj == null){
                object.remove(FIELD_CURRENCYTYPE);
                return;
            }
            object.put(FIELD_CURRENCYTYPE, obj == null ? null : obj.intValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置对象, null 则去除属性
     */
    public static void setInventoryCount(Long obj, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (obj == null){
                object.remove(FIELD_INVENTORYCOUNT);
                return;
            }
            object.put(FIELD_INVENTORYCOUNT, obj == null ? null : obj.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置对象
     */
    public static void setIsRecommend(boolean obj, JSONObject object) {
        // Boolean setters have no removal path: false is written as an explicit false, so once set
        // the key stays present.
        if (object == null) {
            return;
        }
        try {
            object.put(FIELD_ISRECOMMEND, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置对象
     */
    public static void setIsShowInventoryCount(boolean obj, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put(FIELD_ISSHOWINVENTORYCOUNT, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置对象, null 则去除属性
     */
    public static void setPrice(String obj, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (obj == null){
                object.remove(FIELD_PRICE);
                return;
            }
            object.put(FIELD_PRICE, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置对象, null 则去除属性
     */
    public static void setTagName(String obj, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (obj == null){
                object.remove(FIELD_TAGNAME);
                return;
            }
            object.put(FIELD_TAGNAME, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置对象, null 则去除属性
     */
    public static void setDetailUrl(String obj, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (obj == null){
                object.remove(FIELD_DETAILURL);
                return;
            }
            object.put(FIELD_DETAILURL, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置对象, null 则去除属性
     */
    public static void setTagId(Long obj, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (obj == null){
                object.remove(FIELD_TAGID);
                return;
            }
            object.put(FIELD_TAGID, obj == null ? null : obj.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置对象, null 则去除属性
     */
    public static void setOriginalPrice(String obj, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (obj == null){
                object.remove(FIELD_ORIGINALPRICE);
                return;
            }
            object.put(FIELD_ORIGINALPRICE, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

     /*
      * ==============
      * 
      * GET方法
      * 
      * ==============
      */

    /**
     * 从JSONObject读取字段, 失败则返回null
     */
    public static String getUuidObj(JSONObject obj) {
        // Reads the raw value, null when obj or the key is missing, and converts it with
        // ConvertUtils to String; any exception is printed and yields null. The other get...Obj
        // readers differ only in key and target type.
        String value = null;
        try {
            value = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_UUID), String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * @see com.sollevia.bxs.model.points.BXPointsStoreGoods#getUuidObj(JSONObject)
     */
    public static String getUuid(JSONObject obj) {
        // Returns getUuidObj's result, null included.
        String value = getUuidObj(obj);
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * 从JSONObject读取字段, 失败则返回null
     */
    public static String getNameObj(JSONObject obj) {
        String value = null;
        try {
            value = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_NAME), String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * @see com.sollevia.bxs.model.points.BXPointsStoreGoods#getNameObj(JSONObject)
     */
    public static String getName(JSONObject obj) {
        String value = getNameObj(obj);
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * 从JSONObject读取字段, 失败则返回null
     */
    public static Integer getTagWeightObj(JSONObject obj) {
        Integer value = null;
        try {
            value = (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TAGWEIGHT), Integer.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * @see com.sollevia.bxs.model.points.BXPointsStoreGoods#getTagWeightObj(JSONObject)
     */
    public static Integer getTagWeight(JSONObject obj) {
        Integer value = getTagWeightObj(obj);
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * 从JSONObject读取字段, 失败则返回null
     */
    public static String getThumbnailsObj(JSONObject obj) {
        String value = null;
        try {
            value = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_THUMBNAILS), String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * @see com.sollevia.bxs.model.points.BXPointsStoreGoods#getThumbnailsObj(JSONObject)
     */
    public static String getThumbnails(JSONObject obj) {
        String value = getThumbnailsObj(obj);
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * 从JSONObject读取字段, 失败则返回null
     */
    public static Integer getCurrencyTypeObj(JSONObject obj) {
        Integer value = null;
        try {
            value = (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CURRENCYTYPE), Integer.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * @see com.sollevia.bxs.model.points.BXPointsStoreGoods#getCurrencyTypeObj(JSONObject)
     */
    public static Integer getCurrencyType(JSONObject obj) {
        Integer value = getCurrencyTypeObj(obj);
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * 从JSONObject读取字段, 失败则返回null
     */
    public static Long getInventoryCountObj(JSONObject obj) {
        Long value = null;
        try {
            value = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_INVENTORYCOUNT), Long.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * @see com.sollevia.bxs.model.points.BXPointsStoreGoods#getInventoryCountObj(JSONObject)
     */
    public static Long getInventoryCount(JSONObject obj) {
        Long value = getInventoryCountObj(obj);
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * 从JSONObject读取字段, 失败则返回null
     */
    public static Boolean getIsRecommendObj(JSONObject obj) {
        Boolean value = null;
        try {
            // Target is the boxed Boolean so a missing key can come back as null and be told apart
            // from false.
            value = (Boolean) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ISRECOMMEND), Boolean.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 属性不存在则返回false
     * 
     * @see com.sollevia.bxs.model.points.BXPointsStoreGoods#getIsRecommendObj(JSONObject)
     */
    public static boolean getIsRecommend(JSONObject obj) {
        // Maps null, whether from a missing key, a null object or a failed conversion, to false,
        // so callers cannot tell a stored false from an absent field; getIsRecommendObj keeps that
        // difference.
        Boolean value = getIsRecommendObj(obj);
        if (value != null) {
            return value;
        }
        return false;
    }

    /**
     * 从JSONObject读取字段, 失败则返回null
     */
    public static Boolean getIsShowInventoryCountObj(JSONObject obj) {
        Boolean value = null;
        try {
            value = (Boolean) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ISSHOWINVENTORYCOUNT), Boolean.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 属性不存在则返回false
     * 
     * @see com.sollevia.bxs.model.points.BXPointsStoreGoods#getIsShowInventoryCountObj(JSONObject)
     */
    public static boolean getIsShowInventoryCount(JSONObject obj) {
        Boolean value = getIsShowInventoryCountObj(obj);
        if (value != null) {
            return value;
        }
        return false;
    }

    /**
     * 从JSONObject读取字段, 失败则返回null
     */
    public static String getPriceObj(JSONObject obj) {
        String value = null;
        try {
            value = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_PRICE), String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * @see com.sollevia.bxs.model.points.BXPointsStoreGoods#getPriceObj(JSONObject)
     */
    public static String getPrice(JSONObject obj) {
        String value = getPriceObj(obj);
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * 从JSONObject读取字段, 失败则返回null
     */
    public static String getTagNameObj(JSONObject obj) {
        String value = null;
        try {
            value = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TAGNAME), String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * @see com.sollevia.bxs.model.points.BXPointsStoreGoods#getTagNameObj(JSONObject)
     */
    public static String getTagName(JSONObject obj) {
        String value = getTagNameObj(obj);
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * 从JSONObject读取字段, 失败则返回null
     */
    public static String getDetailUrlObj(JSONObject obj) {
        String value = null;
        try {
            value = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_DETAILURL), String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * @see com.sollevia.bxs.model.points.BXPointsStoreGoods#getDetailUrlObj(JSONObject)
     */
    public static String getDetailUrl(JSONObject obj) {
        String value = getDetailUrlObj(obj);
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * 从JSONObject读取字段, 失败则返回null
     */
    public static Long getTagIdObj(JSONObject obj) {
        Long value = null;
        try {
            value = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TAGID), Long.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * @see com.sollevia.bxs.model.points.BXPointsStoreGoods#getTagIdObj(JSONObject)
     */
    public static Long getTagId(JSONObject obj) {
        Long value = getTagIdObj(obj);
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * 从JSONObject读取字段, 失败则返回null
     */
    public static String getOriginalPriceObj(JSONObject obj) {
        String value = null;
        try {
            value = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ORIGINALPRICE), String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * @see com.sollevia.bxs.model.points.BXPointsStoreGoods#getOriginalPriceObj(JSONObject)
     */
    public static String getOriginalPrice(JSONObject obj) {
        String value = getOriginalPriceObj(obj);
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * 优先读取Cache, 如果属性不存在, 则返回null
     */
    public String getUuid() {
        // Reads in three steps: null when there is no data, the cached value if present, else
        // convert from mObj and cache the result. With mObj {uuid:"a1"}, the first call converts
        // the stored value and caches it; later calls return the cached result without reading
        // mObj until the cache is cleared or the key set again.
        if (mObj == null) {
            return null;
        }
        String obj = (String) _getFromCache(FIELD_UUID);
        if (obj != null) {
            return obj;
        }
        obj = getUuidObj(mObj);
        // A null result removes any entry, so an absent key is looked up again on every call.
        _setToCache(FIELD_UUID, obj);
        if (obj != null) {
            return obj;
        }
        return null;
    }

    /**
     * 优先读取Cache, 如果属性不存在, 则返回null
     */
    public String getName() {
        if (mObj == null) {
            return null;
        }
        String obj = (String) _getFromCache(FIELD_NAME);
        if (obj != null) {
            return obj;
        }
        obj = getNameObj(mObj);
        _setToCache(FIELD_NAME, obj);
        if (obj != null) {
            return obj;
        }
        return null;
    }

    /**
     * 优先读取Cache, 如果属性不存在, 则返回null
     */
    public Integer getTagWeight() {
        if (mObj == null) {
            return null;
        }
        Integer obj = (Integer) _getFromCache(FIELD_TAGWEIGHT);
        if (obj != null) {
            return obj;
        }
        obj = getTagWeightObj(mObj);
        _setToCache(FIELD_TAGWEIGHT, obj);
        if (obj != null) {
            return obj;
        }
        return null;
    }

    /**
     * 优先读取Cache, 如果属性不存在, 则返回null
     */
    public String getThumbnails() {
        if (mObj == null) {
            return null;
        }
        String obj = (String) _getFromCache(FIELD_THUMBNAILS);
        if (obj != null) {
            return obj;
        }
        obj = getThumbnailsObj(mObj);
        _setToCache(FIELD_THUMBNAILS, obj);
        if (obj != null) {
            return obj;
        }
        return null;
    }

    /**
     * 优先读取Cache, 如果属性不存在, 则返回null
     */
    public Integer getCurrencyType() {
        if (mObj == null) {
            return null;
        }
        Integer obj = (Integer) _getFromCache(FIELD_CURRENCYTYPE);
        if (obj != null) {
            return obj;
        }
        obj = getCurrencyTypeObj(mObj);
        _setToCache(FIELD_CURRENCYTYPE, obj);
        if (obj != null) {
            return obj;
        }
        return null;
    }

    /**
     * 优先读取Cache, 如果属性不存在, 则返回null
     */
    public Long getInventoryCount() {
        if (mObj == null) {
            return null;
        }
        // A cached value may be the exact Long passed to setInventoryCount rather than one
        // converted from the JSON.
        Long obj = (Long) _getFromCache(FIELD_INVENTORYCOUNT);
        if (obj != null) {
            return obj;
        }
        obj = getInventoryCountObj(mObj);
        _setToCache(FIELD_INVENTORYCOUNT, obj);
        if (obj != null) {
            return obj;
        }
        return null;
    }

    /**
     * 优先读取Cache, 如果属性不存在, 则返回false
     */
    public boolean getIsRecommend() {
        // Returns false both for no data and for an absent or unconvertible key, matching the
        // static getIsRecommend.
        if (mObj == null) {
            return false;
        }
        // A cached Boolean.FALSE is non-null, so false is also served from the cache.
        Boolean obj = (Boolean) _getFromCache(FIELD_ISRECOMMEND);
        if (obj != null) {
            return obj;
        }
        obj = getIsRecommendObj(mObj);
        _setToCache(FIELD_ISRECOMMEND, obj);
        if (obj != null) {
            return obj;
        }
        return false;
    }

    /**
     * 优先读取Cache, 如果属性不存在, 则返回false
     */
    public boolean getIsShowInventoryCount() {
        if (mObj == null) {
            return false;
        }
        Boolean obj = (Boolean) _getFromCache(FIELD_ISSHOWINVENTORYCOUNT);
        if (obj != null) {
            return obj;
        }
        obj = getIsShowInventoryCountObj(mObj);
        _setToCache(FIELD_ISSHOWINVENTORYCOUNT, obj);
        if (obj != null) {
            return obj;
        }
        return false;
    }

    /**
     * 优先读取Cache, 如果属性不存在, 则返回null
     */
    public String getPrice() {
        if (mObj == null) {
            return null;
        }
        String obj = (String) _getFromCache(FIELD_PRICE);
        if (obj != null) {
            return obj;
        }
        obj = getPriceObj(mObj);
        _setToCache(FIELD_PRICE, obj);
        if (obj != null) {
            return obj;
        }
        return null;
    }

    /**
     * 优先读取Cache, 如果属性不存在, 则返回null
     */
    public String getTagName() {
        if (mObj == null) {
            return null;
        }
        String obj = (String) _getFromCache(FIELD_TAGNAME);
        if (obj != null) {
            return obj;
        }
        obj = getTagNameObj(mObj);
        _setToCache(FIELD_TAGNAME, obj);
        if (obj != null) {
            return obj;
        }
        return null;
    }

    /**
     * 优先读取Cache, 如果属性不存在, 则返回null
     */
    public String getDetailUrl() {
        if (mObj == null) {
            return null;
        }
        String obj = (String) _getFromCache(FIELD_DETAILURL);
        if (obj != null) {
            return obj;
        }
        obj = getDetailUrlObj(mObj);
        _setToCache(FIELD_DETAILURL, obj);
        if (obj != null) {
            return obj;
        }
        return null;
    }

    /**
     * 优先读取Cache, 如果属性不存在, 则返回null
     */
    public Long getTagId() {
        if (mObj == null) {
            return null;
        }
        Long obj = (Long) _getFromCache(FIELD_TAGID);
        if (obj != null) {
            return obj;
        }
        obj = getTagIdObj(mObj);
        _setToCache(FIELD_TAGID, obj);
        if (obj != null) {
            return obj;
        }
        return null;
    }

    /**
     * 优先读取Cache, 如果属性不存在, 则返回null
     */
    public String getOriginalPrice() {
        if (mObj == null) {
            return null;
        }
        String obj = (String) _getFromCache(FIELD_ORIGINALPRICE);
        if (obj != null) {
            return obj;
        }
        obj = getOriginalPriceObj(mObj);
        _setToCache(FIELD_ORIGINALPRICE, obj);
        if (obj != null) {
            return obj;
        }
        return null;
    }

    /**
     * 设置属性并通知监听者, null 则去除属性
     */
    public void setCurrencyType(Integer obj) {
        // Order is flag, storage, cache, JSON, observer. The cache keeps the argument as given and
        // null removes it, so the next getCurrencyType returns it without converting; the JSON
        // write goes through the static setter, which removes the key on null.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CURRENCYTYPE, obj);
        setCurrencyType(obj, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_CURRENCYTYPE);
        }
    }

    /**
     * 设置属性并通知监听者, null 则去除属性
     */
    public void setDetailUrl(String obj) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_DETAILURL, obj);
        setDetailUrl(obj, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_DETAILURL);
        }
    }

    /**
     * 设置属性并通知监听者, null 则去除属性
     */
    public void setInventoryCount(Long obj) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_INVENTORYCOUNT, obj);
        setInventoryCount(obj, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_INVENTORYCOUNT);
        }
    }

    /**
     * 设置属性并通知监听者
     */
    public void setIsRecommend(boolean obj) {
        mChanged = true;
        checkAndCreate();
        // The primitive is boxed, so both true and false are cached.
        _setToCache(FIELD_ISRECOMMEND, obj);
        setIsRecommend(obj, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ISRECOMMEND);
        }
    }

    /**
     * 设置属性并通知监听者
     */
    public void setIsShowInventoryCount(boolean obj) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISSHOWINVENTORYCOUNT, obj);
        setIsShowInventoryCount(obj, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ISSHOWINVENTORYCOUNT);
        }
    }

    /**
     * 设置属性并通知监听者, null 则去除属性
     */
    public void setName(String obj) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_NAME, obj);
        setName(obj, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_NAME);
        }
    }

    /**
     * 设置属性并通知监听者, null 则去除属性
     */
    public void setOriginalPrice(String obj) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ORIGINALPRICE, obj);
        setOriginalPrice(obj, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ORIGINALPRICE);
        }
    }

    /**
     * 设置属性并通知监听者, null 则去除属性
     */
    public void setPrice(String obj) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PRICE, obj);
        setPrice(obj, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PRICE);
        }
    }

    /**
     * 设置属性并通知监听者, null 则去除属性
     */
    public void setTagId(Long obj) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TAGID, obj);
        setTagId(obj, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_TAGID);
        }
    }

    /**
     * 设置属性并通知监听者, null 则去除属性
     */
    public void setTagName(String obj) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TAGNAME, obj);
        setTagName(obj, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_TAGNAME);
        }
    }

    /**
     * 设置属性并通知监听者, null 则去除属性
     */
    public void setTagWeight(Integer obj) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TAGWEIGHT, obj);
        setTagWeight(obj, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_TAGWEIGHT);
        }
    }

    /**
     * 设置属性并通知监听者, null 则去除属性
     */
    public void setThumbnails(String obj) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_THUMBNAILS, obj);
        setThumbnails(obj, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_THUMBNAILS);
        }
    }

    /**
     * 设置属性并通知监听者, null 则去除属性
     */
    public void setUuid(String obj) {
        // All instance setters follow the same order, so an observer that reads the field inside
        // onChanged already sees the new value in both the cache and the JSON.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_UUID, obj);
        setUuid(obj, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_UUID);
        }
    }

    /*
     * ================
     * 
     * 其余静态方法
     * 
     * ================
     */

    /**
     * 获取字段CURRENCYTYPE
     * 
     * @param obj
     *            RpcObject对象
     * @return 字段CURRENCYTYPE, 转换失败则返回null
     */
    public static Integer currencyTypeFrom(RpcConvertInterface obj) {
        // A null RpcConvertInterface gives null. Otherwise the RpcConvertInterface's own JSONObject is read directly,
        // with no cache involved. A null JSONObject there is handled by getCurrencyTypeObj and
        // also gives null. The other ...From readers behave the same way.
        Integer value = null;
        if (obj == null) {
            value = null;
        } else {
            value = getCurrencyTypeObj(obj._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * 获取字段DETAILURL
     * 
     * @param obj
     *            RpcObject对象
     * @return 字段DETAILURL, 转换失败则返回null
     */
    public static String detailUrlFrom(RpcConvertInterface obj) {
        String value = null;
        if (obj == null) {
            value = null;
        } else {
            value = getDetailUrlObj(obj._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * 获取字段INVENTORYCOUNT
     * 
     * @param obj
     *            RpcObject对象
     * @return 字段INVENTORYCOUNT, 转换失败则返回null
     */
    public static Long inventoryCountFrom(RpcConvertInterface obj) {
        Long value = null;
        if (obj == null) {
            value = null;
        } else {
            value = getInventoryCountObj(obj._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * 获取字段ISRECOMMEND
     * 
     * @param obj
     *            RpcObject对象
     * @return 字段ISRECOMMEND, 转换失败则返回false
     */
    public static boolean isRecommendFrom(RpcConvertInterface obj) {
        // A null RpcConvertInterface, an absent field or an unconvertible value all give false.
        Boolean value = null;
        if (obj == null) {
            value = null;
        } else {
            value = getIsRecommendObj(obj._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return false;
    }

    /**
     * 获取字段ISSHOWINVENTORYCOUNT
     * 
     * @param obj
     *            RpcObject对象
     * @return 字段ISSHOWINVENTORYCOUNT, 转换失败则返回false
     */
    public static boolean isShowInventoryCountFrom(RpcConvertInterface obj) {
        Boolean value = null;
        if (obj == null) {
            value = null;
        } else {
            value = getIsShowInventoryCountObj(obj._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return false;
    }

    /**
     * 获取字段NAME
     * 
     * @param obj
     *            RpcObject对象
     * @return 字段NAME, 转换失败则返回null
     */
    public static String nameFrom(RpcConvertInterface obj) {
        String value = null;
        if (obj == null) {
            value = null;
        } else {
            value = getNameObj(obj._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * 获取字段ORIGINALPRICE
     * 
     * @param obj
     *            RpcObject对象
     * @return 字段ORIGINALPRICE, 转换失败则返回null
     */
    public static String originalPriceFrom(RpcConvertInterface obj) {
        String value = null;
        if (obj == null) {
            value = null;
        } else {
            value = getOriginalPriceObj(obj._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * 获取字段PRICE
     * 
     * @param obj
     *            RpcObject对象
     * @return 字段PRICE, 转换失败则返回null
     */
    public static String priceFrom(RpcConvertInterface obj) {
        String value = null;
        if (obj == null) {
            value = null;
        } else {
            value = getPriceObj(obj._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * 获取字段TAGID
     * 
     * @param obj
     *            RpcObject对象
     * @return 字段TAGID, 转换失败则返回null
     */
    public static Long tagIdFrom(RpcConvertInterface obj) {
        Long value = null;
        if (obj == null) {
            value = null;
        } else {
            value = getTagIdObj(obj._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * 获取字段TAGNAME
     * 
     * @param obj
     *            RpcObject对象
     * @return 字段TAGNAME, 转换失败则返回null
     */
    public static String tagNameFrom(RpcConvertInterface obj) {
        String value = null;
        if (obj == null) {
            value = null;
        } else {
            value = getTagNameObj(obj._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * 获取字段TAGWEIGHT
     * 
     * @param obj
     *            RpcObject对象
     * @return 字段TAGWEIGHT, 转换失败则返回null
     */
    public static Integer tagWeightFrom(RpcConvertInterface obj) {
        Integer value = null;
        if (obj == null) {
            value = null;
        } else {
            value = getTagWeightObj(obj._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * 获取字段THUMBNAILS
     * 
     * @param obj
     *            RpcObject对象
     * @return 字段THUMBNAILS, 转换失败则返回null
     */
    public static String thumbnailsFrom(RpcConvertInterface obj) {
        String value = null;
        if (obj == null) {
            value = null;
        } else {
            value = getThumbnailsObj(obj._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * 获取字段UUID
     * 
     * @param obj
     *            RpcObject对象
     * @return 字段UUID, 转换失败则返回null
     */
    public static String uuidFrom(RpcConvertInterface obj) {
        String value = null;
        if (obj == null) {
            value = null;
        } else {
            // For a BXPointsStoreGoods with no data, _getRpcJSONObject returns null and so does
            // this reader; unlike _getAsObject it creates no storage.
            value = getUuidObj(obj._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }
}
