/*
 * Wraps a fastjson JSONObject that holds three banner entries (a left banner, an upper-right
 * banner and a list of lower-right banners) and gives typed access to them. Data lives only in
 * mObj. Instance getters turn its entries into BXBanner objects through the static get…Obj helpers
 * and ConvertUtils, and cache each result per field in mValueCache. Setters update the cache and
 * the JSON together, set mChanged and notify the observer. Data comes in through convertFrom, the
 * constructors, createFrom or merge, and goes out through _getAsObject and toString. The static
 * name and type maps are built lazily by checkAndInitial before any lookup.
 */
package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.user.BXBanner;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXEarnGroupInsureBanner implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    public static final String FIELD_LEFTBANNER = "leftBanner";

    public static final String FIELD_LOWERRIGHTBANNERS = "lowerRightBanners";

    public static final String FIELD_UPPERRIGHTBANNER = "upperRightBanner";

    public static final String FIELD_LEFTBANNER_CONFUSION = "leftBanner";

    public static final String FIELD_LOWERRIGHTBANNERS_CONFUSION = "lowerRightBanners";

    public static final String FIELD_UPPERRIGHTBANNER_CONFUSION = "upperRightBanner";

    private static final boolean mHasConfusionField = false;

    /**
     * Static lookup tables, all null until checkAndInitial fills them under the class lock.
     */
    private static HashMap<String, String> mFieldToConfusionMap = null;

    private static HashMap<String, String> mConfusionToFieldMap = null;

    private static HashMap<String, Class<?>> mFieldTypeMap = null;

    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;

    /**
     * Backing JSON for all fields, null until checkAndCreate or a successful convertFrom. Unless
     * deepClone is requested, it is adopted and handed out by reference.
     */
    protected JSONObject mObj;

    /**
     * Set true by the setters, _setField and merge, and reset to false by convertFrom.
     */
    protected boolean mChanged;

    /**
     * Receives onChanged with the field name after a setter or _setField, or with null after
     * merge.
     */
    protected RpcObjectObserver mObserver;

    /**
     * Created only when a non-null value is first stored. It is keyed by the FIELD_ names and
     * holds converted objects, so getters don't convert again.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    @Override
    public boolean merge(BaseInterface model) {
        if (model == null) {
            return false;
        }
        // Takes the model's JSON under its raw names and merges it as non-confused data; entries
        // are put directly and are not cloned here.
        return merge((JSONObject) model._getAsObject(false), false);
    }

    /**
     * 默认构造函数，初始化对象中所有属性为空
     */
    public BXEarnGroupInsureBanner() {

    }

    /**
     * 根据给定的JsonObject数据构造对象
     */
    public BXEarnGroupInsureBanner(JSONObject obj, boolean isConfusion) {
        // The result of convertFrom is ignored, so a null or unsupported input leaves mObj null
        // instead of failing construction.
        this(obj, isConfusion, false);
    }

    /**
     * 根据给定的JsonObject数据构造对象
     */
    public BXEarnGroupInsureBanner(JSONObject obj, boolean isConfusion, boolean deepClone) {
        this();
        convertFrom(obj, isConfusion, deepClone);
    }

    /**
     * 根据给定的ConvertibleModel对象中属性构造对象
     */
    public BXEarnGroupInsureBanner(BaseInterface obj) {
        // Defaults to raw names and no cloning.
        this(obj, false, false);
    }

    /**
     * 根据给定的ConvertibleModel对象中属性构造对象
     */
    public BXEarnGroupInsureBanner(BaseInterface obj, boolean isConfusion) {
        this(obj, isConfusion, false);
    }

    /**
     * 根据给定的ConvertibleModel对象中属性构造对象
     */
    public BXEarnGroupInsureBanner(BaseInterface obj, boolean isConfusion, boolean deepClone) {
        // convertFrom reports failure only through its return value, which is dropped here as
        // well.
        this();
        convertFrom(obj, isConfusion, deepClone);
    }

    /**
     * 根据给定的JsonObject数据创建对象
     * 
     * @return 返回根据给定的JsonObject数据创建的对象，如给定值不是合法的JsonObject，则返回null
     */
    public static BXEarnGroupInsureBanner createFrom(JSONObject obj, boolean isConfusion) {
        return createFrom((Object) obj, isConfusion, false);
    }

    /**
     * 根据给定的JsonObject数据创建对象
     * 
     * @return 返回根据给定的JsonObject数据创建的对象，如给定值不是合法的JsonObject，则返回null
     */
    public static BXEarnGroupInsureBanner createFrom(JSONObject obj, boolean isConfusion, boolean deepClone) {
        return createFrom((Object) obj, isConfusion, deepClone);
    }

    /**
     * 根据给定的ConvertibleModel对象中属性创建对象
     * 
     * @return 返回根据给定的ConvertibleModel对象创建的对象，如给定值不合法，则返回null
     */
    public static BXEarnGroupInsureBanner createFrom(BaseInterface obj) {
        return createFrom((Object) obj, false, false);
    }

    /**
     * 根据给定的ConvertibleModel对象中属性创建对象
     * 
     * @return 返回根据给定的ConvertibleModel对象创建的对象，如给定值不合法，则返回null
     */
    public static BXEarnGroupInsureBanner createFrom(BaseInterface obj, boolean isConfusion) {
        return createFrom((Object) obj, isConfusion, false);
    }

    /**
     * 根据给定的ConvertibleModel对象中属性创建对象
     * 
     * @return 返回根据给定的ConvertibleModel对象创建的对象，如给定值不合法，则返回null
     */
    public static BXEarnGroupInsureBanner createFrom(BaseInterface obj, boolean isConfusion, boolean deepClone) {
        return createFrom((Object) obj, isConfusion, deepClone);
    }

    /**
     * 根据给定的表示Json格式数据的String对象创建对象
     * 
     * @return 返回根据给定的表示Json格式数据的String对象创建的对象，如给定值不合法，则返回null
     */
    public static BXEarnGroupInsureBanner createFrom(String obj) {
        return createFrom((Object) obj, false, false);
    }

    /**
     * 根据给定的表示Json格式数据的String对象创建对象
     * 
     * @return 返回根据给定的表示Json格式数据的String对象创建的对象，如给定值不合法，则返回null
     */
    public static BXEarnGroupInsureBanner createFrom(String obj, boolean isConfusion) {
        return createFrom((Object) obj, isConfusion, false);
    }

    /**
     * 根据给定的表示Json格式数据的String对象创建对象
     * 
     * @return 返回根据给定的表示Json格式数据的String对象创建的对象，如给定值不合法，则返回null
     */
    public static BXEarnGroupInsureBanner createFrom(String obj, boolean isConfusion, boolean deepClone) {
        return createFrom((Object) obj, isConfusion, deepClone);
    }

    /**
     * 根据给定的数据创建对象
     * 
     * @return 返回根据给定的数据创建的对象，如给定值不合法，则返回null
     */
    public static BXEarnGroupInsureBanner createFrom(Object obj, boolean isConfusion, boolean deepClone) {
        // Returns null whenever convertFrom rejects the input: null, a type other than JSONObject,
        // BaseInterface or String, or a string not starting with "{". For example
        // createFrom("[1]") gives null. A string that begins with "{" but fails fastjson parsing
        // throws rather than returning null.
        BXEarnGroupInsureBanner ret = new BXEarnGroupInsureBanner();
        if (ret.convertFrom(obj, isConfusion, deepClone))
            return ret;
        else
            return null;
    }

    /**
     * 静态方法，返回指定属性的范型参数类型
     * 
     * @return Class<?>[] 返回获取到的指定属性名称的范型参数类型。如果获取失败，则返回null。
     * @param fieldName 由FIELD_所定义静态字符串常量字段来指定。
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        // A null name yields null without touching the maps.
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        // Only lowerRightBanners has an entry, so this gives {BXBanner.class} for it and null for
        // every other name.
        return mGenricFieldTypeMap.get(fieldName);
    }

    /**
     * 检查是否已经初始化了Map等数据结构，如果没有则初始化之。
     */
    private static void checkAndInitial() {
        // Every reader goes through this synchronized block first, so once it returns all four
        // maps are fully filled. mFieldTypeMap is the marker that the build has already happened.
        synchronized (BXEarnGroupInsureBanner.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            // The _CONFUSION constants hold the same strings as the raw ones, so both maps send
            // each of the three names to itself.
            mFieldToConfusionMap.put(FIELD_LEFTBANNER, FIELD_LEFTBANNER_CONFUSION);
            mFieldToConfusionMap.put(FIELD_LOWERRIGHTBANNERS, FIELD_LOWERRIGHTBANNERS_CONFUSION);
            mFieldToConfusionMap.put(FIELD_UPPERRIGHTBANNER, FIELD_UPPERRIGHTBANNER_CONFUSION);
            mConfusionToFieldMap.put(FIELD_LEFTBANNER_CONFUSION, FIELD_LEFTBANNER);
            mConfusionToFieldMap.put(FIELD_LOWERRIGHTBANNERS_CONFUSION, FIELD_LOWERRIGHTBANNERS);
            mConfusionToFieldMap.put(FIELD_UPPERRIGHTBANNER_CONFUSION, FIELD_UPPERRIGHTBANNER);
            // The list field is registered as plain List, and its element type is kept separately
            // in mGenricFieldTypeMap.
            mFieldTypeMap.put(FIELD_LEFTBANNER, BXBanner.class);
            mFieldTypeMap.put(FIELD_LOWERRIGHTBANNERS, List.class);
            mFieldTypeMap.put(FIELD_UPPERRIGHTBANNER, BXBanner.class);
            mGenricFieldTypeMap.put(FIELD_LOWERRIGHTBANNERS, new Class<?>[] {
                   BXBanner.class
                });
        }
    }

    /**
     * 静态方法，根据给定的JsonObject获取leftBanner属性匹配的对象。
     * 
     * @return 返回根据给定的JsonObject获取到的leftBanner属性匹配的对象。
     */
    public static BXBanner getLeftBanner(JSONObject json) {
        // Passes through whatever getLeftBannerObj returns, null included.
        BXBanner obj = getLeftBannerObj(json);
        if (obj != null) {
            return obj;
        }
        return null;
    }

    /**
     * 静态方法，根据给定的JsonObject获取leftBanner属性匹配的对象。
     * 
     * @return 返回根据给定的JsonObject获取到的leftBanner属性匹配的对象。
     */
    public static BXBanner getLeftBannerObj(JSONObject json) {
        BXBanner ret = null;
        Object obj = null;
        try {
            // A null json or a missing key sends null into the conversion. Any exception from the
            // lookup or the conversion is printed and swallowed, so the caller sees null.
            obj = (json == null ? null : json.get(FIELD_LEFTBANNER));
            ret = (BXBanner) ConvertUtils.jsonObjectToObject(obj, BXBanner.class, null,
                    0, false);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    /**
     * 静态方法，根据给定的JsonObject获取lowerRightBanners属性匹配的对象。
     * 
     * @return 返回根据给定的JsonObject获取到的lowerRightBanners属性匹配的对象。
     */
    public static List<BXBanner> getLowerRightBanners(JSONObject json) {
        List<BXBanner> obj = getLowerRightBannersObj(json);
        if (obj != null) {
            return obj;
        }
        return null;
    }

    /**
     * 静态方法，根据给定的JsonObject获取lowerRightBanners属性匹配的对象。
     * 
     * @return 返回根据给定的JsonObject获取到的lowerRightBanners属性匹配的对象。
     */
    public static List<BXBanner> getLowerRightBannersObj(JSONObject json) {
        List<BXBanner> ret = null;
        Object obj = null;
        try {
            obj = (json == null ? null : json.get(FIELD_LOWERRIGHTBANNERS));
            // The generic type array makes ConvertUtils build the list elements as BXBanner. The
            // cast to List<BXBanner> is unchecked.
            ret = (List<BXBanner>) ConvertUtils.jsonObjectToObject(obj, List.class, _getGenricFieldTypeStatic(FIELD_LOWERRIGHTBANNERS),
                    0, false);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    /**
     * 静态方法，根据给定的JsonObject获取upperRightBanner属性匹配的对象。
     * 
     * @return 返回根据给定的JsonObject获取到的upperRightBanner属性匹配的对象。
     */
    public static BXBanner getUpperRightBanner(JSONObject json) {
        BXBanner obj = getUpperRightBannerObj(json);
        if (obj != null) {
            return obj;
        }
        return null;
    }

    /**
     * 静态方法，根据给定的JsonObject获取upperRightBanner属性匹配的对象。
     * 
     * @return 返回根据给定的JsonObject获取到的upperRightBanner属性匹配的对象。
     */
    public static BXBanner getUpperRightBannerObj(JSONObject json) {
        BXBanner ret = null;
        Object obj = null;
        try {
            obj = (json == null ? null : json.get(FIELD_UPPERRIGHTBANNER));
            ret = (BXBanner) ConvertUtils.jsonObjectToObject(obj, BXBanner.class, null,
                    0, false);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    /**
     * 静态方法，根据给定的RpcObject获取leftBanner属性匹配的对象。
     * 
     * @param source 提供数据的RpcObject，为null时返回null。
     */
    public static BXBanner leftBannerFrom(RpcConvertInterface source) {
        BXBanner obj = null;
        // Reads from the source's RPC JSON object, so any RpcConvertInterface with a leftBanner
        // entry works, not only this class.
        obj = (source == null ? null : getLeftBannerObj(source._getRpcJSONObject()));
        if (obj != null) {
            return obj;
        }
        return null;
    }

    /**
     * 静态方法，根据给定的RpcObject获取lowerRightBanners属性匹配的对象。
     * 
     * @param source 提供数据的RpcObject，为null时返回null。
     */
    public static List<BXBanner> lowerRightBannersFrom(RpcConvertInterface source) {
        List<BXBanner> obj = null;
        obj = (source == null ? null : getLowerRightBannersObj(source._getRpcJSONObject()));
        if (obj != null) {
            return obj;
        }
        return null;
    }

    /**
     * 静态方法，在指定JsonOBject中设置对应的属性，使用确定类型的值。
     * 
     * @param value 给对应属性赋的值。
     * @param json 需要赋值的JsonObject。
     */
    public static void setLeftBanner(BXBanner value, JSONObject json) {
        // With no target object there is nothing to write, so this does nothing.
        if (json == null) {
            return;
        }
        try {
            // A null value removes the key instead of storing a JSON null, so later reads find the
            // entry absent.
            if (value == null) {
                json.remove(FIELD_LEFTBANNER);
            } else {
                // Stores the banner's raw-name JSON form, not the BXBanner object itself.
                json.put(FIELD_LEFTBANNER, value == null ? null : value._getAsObject(false));
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 静态方法，在指定JsonOBject中设置对应的属性，使用确定类型的值。
     * 
     * @param value 给对应属性赋的值。
     * @param json 需要赋值的JsonObject。
     */
    public static void setLowerRightBanners(List<BXBanner> value, JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            if (value == null) {
                json.remove(FIELD_LOWERRIGHTBANNERS);
            } else {
                // Builds a new array with one slot per list element. Null elements stay as null
                // entries, so [a, null] becomes a two-element array whose second entry is null.
                JSONArray array = (value == null ? null : new JSONArray());
                if (value != null) {
                    for (BXBanner val : value) {
                        ((JSONArray) array).add(val == null ? null : val._getAsObject(false));
                    }
                }
                json.put(FIELD_LOWERRIGHTBANNERS, array);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 静态方法，在指定JsonOBject中设置对应的属性，使用确定类型的值。
     * 
     * @param value 给对应属性赋的值。
     * @param json 需要赋值的JsonObject。
     */
    public static void setUpperRightBanner(BXBanner value, JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            if (value == null) {
                json.remove(FIELD_UPPERRIGHTBANNER);
            } else {
                json.put(FIELD_UPPERRIGHTBANNER, value == null ? null : value._getAsObject(false));
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 静态方法，根据给定的RpcObject获取upperRightBanner属性匹配的对象。
     * 
     * @param source 提供数据的RpcObject，为null时返回null。
     */
    public static BXBanner upperRightBannerFrom(RpcConvertInterface source) {
        BXBanner obj = null;
        obj = (source == null ? null : getUpperRightBannerObj(source._getRpcJSONObject()));
        if (obj != null) {
            return obj;
        }
        return null;
    }

    /**
     * 清空缓存，在JSONObject对象发生变化或提前知道不再使用此对象时调用
     */
    protected void _clearCache() {
        // Empties the map but keeps the instance for later caching.
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // Returns the key set of the shared static map, which is the three FIELD_ names. It is a
        // live view of that map.
        return mFieldToConfusionMap.keySet();
    }

    /**
     * 返回此对象内部使用的JsonObject对象，请注意不要修改此对象内容，以免造成混乱
     */
    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean deepClone) {
        // The cast is unchecked. _getAsObject returns the JSONObject itself or a clone of it.
        return (JSONObject) _getAsObject(false, deepClone);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField as written here returns null, so this method returns null before any
        // conversion.
        String defaultField = _getDefalutField();

        if (defaultField == null) {
            return null;
        }
        Number ret;
        try {
            ret = (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null,
                    0, false);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        return ret;
    }

    /**
     * 按照不保存混淆属性的设置，返回相关属性的JsonObject对象
     */
    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    /**
     * 按照是否保存混淆属性的设置，返回相关属性的JsonObject对象
     */
    @Override
    public Object _getAsObject(boolean isKeepConfusion) {
        return _getAsObject(isKeepConfusion, false);
    }

    /**
     * 按照是否保存混淆属性的设置和是否需要执行深度克隆，返回相关属性的JsonObject对象
     */
    @Override
    public Object _getAsObject(boolean isKeepConfusion, boolean deepClone) {
        // When there is no backing object yet, one is created and kept, so callers never get null.
        // Calling this getter can therefore change the instance's state.
        if (mObj == null) {
            checkAndCreate();
            return (deepClone ? mObj.clone() : mObj);
        } else if (!isKeepConfusion)
            return (deepClone ? mObj.clone() : mObj);
        else
            return toConfusionObject(mObj, deepClone);
    }

    /**
     * 按照ConvertibleModel中协议返回此类对象的String格式
     */
    @Override
    public String _getAsString() {
        // Like _getAsNumber, this ends at the null default field and returns null here.
        String defaultField = _getDefalutField();

        if (defaultField == null) {
            return null;
        }
        String ret;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class,
                    null, 0, false);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        return ret;
    }

    public String _getConfusionName(String field) {
        checkAndInitial();
        // Any name outside the three registered ones gives null.
        String ret = mFieldToConfusionMap.get(field);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;

    }

    /**
     * 根据原始属性名称获取对应对象内部JSONObject中保存的属性值.
     * 
     * @return 返回内部JSONObject中保存的对应的属性值，如果原始数据不存在或相关属性未初始化，则返回null。
     * @param rawName 请使用本对象中FIELD_前缀的常量字符串属性来指定，否则，即使返回结果不是null，也是不可信的。
     */
    @Override
    public Object _getField(String rawName) {
        // With no backing object every field reads as null.
        if (mObj == null)
            return null;
        return mObj.get(rawName);
    }

    /**
     * 返回指定属性的Javabean类型
     * 
     * @return Class<?> 返回获取到的指定属性名称的Javabean类型。如果获取失败，则返回null。请不要判定范型参数。
     * @param rawName 此类中以FIELD_开头的静态对象对应的字符串值。
     */
    @Override
    public Class<?> _getFieldType(String rawName) {
        // Returns BXBanner.class or List.class for the registered names, and null otherwise.
        if (rawName == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(rawName);
    }

    protected Object _getFromCache(String methodName) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(methodName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * 返回此类对象内部JSONObject对象，请注意，如果此类对象不保存混淆属性，里面的属性名称正常，否则混淆
     * 
     * @return JSONObject对象，此类对象未初始化完成时，可能返回null
     */
    public JSONObject _getRawJSONObject() {
        // Edits made through the returned reference do not clear mValueCache, so getters may keep
        // returning earlier converted values until _clearCache, _setJSONObject or convertFrom
        // runs.
        return mObj;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        // Reverse lookup, which gives null for unknown names.
        String ret = mConfusionToFieldMap.get(confusionName);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * 设置指定属性的原始值
     * 
     * @return 设置成功返回true，转换出现异常则返回false
     * @param rawName 请使用本对象中FIELD_前缀的常量字符串属性来指定，否则，即使设置成功，在实用时也无法获得正确结果。
     * @param value 需要设置的值
     */
    @Override
    public boolean _setField(String rawName, Object value) {
        // mChanged is set and the cached entry dropped before the conversion is tried, so both
        // hold even when this later returns false. The next getter call then converts again from
        // the JSON.
        mChanged = true;
        checkAndCreate();
        _setToCache(rawName, null);
        try {
            // The value is converted by its runtime class. A null value is stored as an explicit
            // JSON null, while the typed setters remove the key instead.
            mObj.put(rawName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        }
        catch (JSONException ex) {
            ex.printStackTrace();
            return false;
        }
        // The observer is told only after a successful put.
        if (mObserver != null) {
            mObserver.onChanged(rawName);
        }
        return true;
    }

    /**
     * mObj is replaced by reference. mChanged and the observer are left untouched. The value
     * cache is cleared, so the getters read the new object.
     */
    public BXEarnGroupInsureBanner _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }

    /**
     * Replaces any earlier observer. Only one can be attached at a time.
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * 把对象保存到缓存中
     * 
     * @param methodName 用于生成key
     * @param value 需要保存到缓存中的value
     */
    protected void _setToCache(String methodName, Object value) {
        // ConcurrentHashMap rejects null values, so null here means removing the key. The map is
        // not created just to remove something.
        if (mValueCache == null) {
            if (value == null)
                return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (value != null)
            mValueCache.put(methodName, value);
        else
            mValueCache.remove(methodName);
    }

    protected void checkAndCreate() {
        // Lazily creates the backing object that setters, merge and _getAsObject write into.
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * 对象克隆方法，本方法会克隆对象，并先将对象克隆为原始属性，再设置到克隆后的对象中
     * 
     * @return 克隆后的对象
     */
    @Override
    public Object clone() {
        // Builds the copy from a deep clone of mObj, so later edits to either copy stay apart. The
        // clone starts with mChanged false, no observer and an empty cache. If mObj is null,
        // convertFrom rejects it and the clone has no backing object either.
        BXEarnGroupInsureBanner ret = new BXEarnGroupInsureBanner(mObj, false, true);
        return ret;
    }

    /**
     * 强制转换clone方法返回值为此对象，否则在java中无法调用此类方法
     * 
     * @return 返回此对象的clone值
     */
    public BXEarnGroupInsureBanner cloneThis() {
        // Narrows the Object returned by clone() to this type.
        return (BXEarnGroupInsureBanner) clone();
    }

    /**
     * 将混淆名称的JSONObject转换为原始名称的JSONObject，deepClone为true时返回克隆后的对象
     */
    public JSONObject confusionToRawObject(JSONObject confusionObject, boolean deepClone) {
        // Returns the input as is, or its clone. Keys are left alone, which matches the name maps
        // sending each name to itself.
        JSONObject ret = (confusionObject);
        if (ret == null) {
            return ret;
        }
        if (deepClone) {
            ret = (JSONObject) ((JSONObject) ret).clone();
        }
        return ret;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isConfusion) {
        return convertFrom(obj, isConfusion, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isConfusion, boolean deepClone) {
        // A null input is rejected before mChanged is reset, so the instance stays untouched.
        if (obj == null)
            return false;

        // This reset happens before the type checks, so an unsupported input that ends in false
        // still clears mChanged.
        mChanged = false;

        if (obj instanceof JSONObject) {
            // The backing object is about to be replaced, so cached conversions of the old one are
            // discarded.
            _clearCache();
            JSONObject rawObject = (JSONObject) obj;
            if (isConfusion) {
                rawObject = confusionToRawObject(rawObject, deepClone);
            } else if (deepClone) {
                // Without deepClone the caller's JSONObject is adopted by reference, and later
                // edits by the caller show up in this instance.
                rawObject = (JSONObject) rawObject.clone();
            }
            mObj = rawObject;
            return true;
        }
        if (obj instanceof BaseInterface) {
            _clearCache();
            // Takes the other model's raw-name object, with deepClone deciding whether it is
            // shared or copied.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, deepClone);
            return true;
        }
        if (obj instanceof String) {
            String str = (String) obj;
            // Only a string whose very first character is "{" is accepted. " {…}" with leading
            // whitespace, or a JSON array, falls through to false.
            if (str.startsWith("{")) {
                _clearCache();
                // Parsing already produces a new object, so the deepClone branch below adds a
                // second copy.
                JSONObject rawObject = JSONObject.parseObject(str);
                if (isConfusion) {
                    rawObject = confusionToRawObject(rawObject, deepClone);
                } else if (deepClone) {
                    rawObject = (JSONObject) rawObject.clone();
                }
                mObj = rawObject;
                return true;
            }
        }

        // Reached for a non-JSON type or a string not starting with "{". mChanged has already been
        // reset at this point.
        return false;
    }

    /**
     * convertFromSuper主要用于Convertible对象的继承中，父类没有办法转换为子类，但是子类可以转换为父类，父类和子类的构造函数 都调用此方法。
     * 
     * @param presentConvert 当前Convert对象，如果为null，则使用此对象本身
     */
    @Override
    public boolean convertFromSuper(BaseInterface presentConvert) {
        // A null argument means converting from this instance itself.
        presentConvert = (presentConvert == null ? this : presentConvert);
        JSONObject json = (JSONObject) presentConvert._getAsObject(true);
        // Reads the confused form and converts it back with isConfusion true, so both ends use the
        // same name mapping.
        return convertFrom(json, true);
    }

    @Override
    public boolean convertTo(BaseInterface dest) {
        return convertTo(dest, false);
    }

    @Override
    public boolean convertTo(BaseInterface dest, boolean deepClone) {
        if (dest == null)
            return false;
        // Without deepClone the destination shares this instance's mObj. If mObj is null, dest
        // receives null, which this class's convertFrom rejects with false.
        return dest.convertFrom(mObj, false, deepClone);
    }

    /**
     * 获取leftBanner属性的值
     * 
     * @return 获取到的leftBanner属性的值，不存在时返回null。
     */
    public BXBanner getLeftBanner() {
        BXBanner ret = null;
        if (mObj == null) {
            return ret;
        }
        // On a cache hit the stored object is returned as is, without reading mObj again.
        ret = (BXBanner) _getFromCache(FIELD_LEFTBANNER);
        if (ret != null) {
            return ret;
        }
        ret = getLeftBannerObj(mObj);
        // A null result is not cached, because _setToCache removes the key, so an absent field is
        // converted again on every call.
        _setToCache(FIELD_LEFTBANNER, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * 获取lowerRightBanners属性的值
     * 
     * @return 获取到的lowerRightBanners属性的值，不存在时返回null。
     */
    public List<BXBanner> getLowerRightBanners() {
        List<BXBanner> ret = null;
        if (mObj == null) {
            return ret;
        }
        // The cached value may be the exact list passed to setLowerRightBanners. Changes to that
        // list show up here but not in mObj.
        ret = (List<BXBanner>) _getFromCache(FIELD_LOWERRIGHTBANNERS);
        if (ret != null) {
            return ret;
        }
        ret = getLowerRightBannersObj(mObj);
        _setToCache(FIELD_LOWERRIGHTBANNERS, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * 获取upperRightBanner属性的值
     * 
     * @return 获取到的upperRightBanner属性的值，不存在时返回null。
     */
    public BXBanner getUpperRightBanner() {
        BXBanner ret = null;
        if (mObj == null) {
            return ret;
        }
        ret = (BXBanner) _getFromCache(FIELD_UPPERRIGHTBANNER);
        if (ret != null) {
            return ret;
        }
        ret = getUpperRightBannerObj(mObj);
        _setToCache(FIELD_UPPERRIGHTBANNER, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * 判定是否真正改变过内部数据，如果没有调用接口改变数据，则此方法返回false
     * 
     * @return 对象已变化，返回true，否则返回false
     */
    public boolean hasChanged() {
        // Changes made through _getRawJSONObject or _setJSONObject are not reflected here.
        return mChanged;
    }

    /**
     * 合并指定jsonObject中的属性值，对于原对象中存在而新数据不存在的属性，不进行任何操作，对于原对象中不存在的值而新数据中存在的属性，进行添加操作，相同属性进行值的覆盖。
     * 
     * @return 合并成功，则返回true，出现异常则返回false，如果未改变任何数据，也返回true
     * @param jsonObject 给定的需要合并的json对象
     * @param isConfusion 表明给定的JsonObject是否是混淆过的
     */
    public boolean merge(JSONObject jsonObject, boolean isConfusion) {
        // mChanged is set before the loop, so it stays true even if a JSONException returns false
        // part way through.
        if (jsonObject == null) {
            return false;
        }
        mChanged = true;
        try {
            // Cleared up front because any field may be overwritten.
            _clearCache();
            if (isConfusion) {
                jsonObject = confusionToRawObject(jsonObject, false);
            }
            checkAndCreate();
            // Shallow, key-by-key overlay. Given mObj {leftBanner:A, upperRightBanner:B} and input
            // {leftBanner:C}, the result is {leftBanner:C, upperRightBanner:B}. Keys not in the
            // input are kept, and keys with no FIELD_ constant are copied too.
            for (String key : jsonObject.keySet()) {
                mObj.put(key, jsonObject.get(key));
            }
            if (mObserver != null) {
                // A null field name tells the observer that several fields may have changed at
                // once.
                mObserver.onChanged(null);
            }
        }
        catch (JSONException ex) {
            ex.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 设置leftBanner属性的值
     * 
     * @param value leftBanner属性的新值。
     */
    public void setLeftBanner(BXBanner value) {
        // The cache keeps the very object passed, so getLeftBanner returns that same instance,
        // while the JSON gets its converted form. A null value clears both the cache entry and the
        // JSON key.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LEFTBANNER, value);
        setLeftBanner(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_LEFTBANNER);
        }
    }

    /**
     * 设置lowerRightBanners属性的值
     * 
     * @param value lowerRightBanners属性的新值。
     */
    public void setLowerRightBanners(List<BXBanner> value) {
        mChanged = true;
        checkAndCreate();
        // The caller's list is cached by reference, while the JSON receives a fresh array built
        // from its current elements.
        _setToCache(FIELD_LOWERRIGHTBANNERS, value);
        setLowerRightBanners(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_LOWERRIGHTBANNERS);
        }
    }

    /**
     * 设置upperRightBanner属性的值
     * 
     * @param value upperRightBanner属性的新值。
     */
    public void setUpperRightBanner(BXBanner value) {
        mChanged = true;
        checkAndCreate();
        // The observer is notified only after both the cache and the JSON hold the new value.
        _setToCache(FIELD_UPPERRIGHTBANNER, value);
        setUpperRightBanner(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_UPPERRIGHTBANNER);
        }
    }

    /**
     * Mirror of confusionToRawObject. It returns the input or its clone with the keys unchanged.
     */
    public JSONObject toConfusionObject(JSONObject rawObject, boolean isDeep) {
        JSONObject ret = rawObject;
        if (ret == null) {
            return ret;
        }
        if (isDeep) {
            ret = (JSONObject) ((JSONObject) ret).clone();
        }
        return ret;
    }

    /**
     * 返回此对象的JSon表现形式
     */
    public String toJSONString() {
        // Same output as toString, including "{}" when there is no backing object.
        return toString();
    }

    /**
     * 直接返回内部Json对象的String格式
     */
    @Override
    public String toString() {
        // Returns "{}" without creating a backing object, unlike _getAsObject, which creates one.
        if (mObj == null)
            return "{}";
        return mObj.toString();
    }
}
