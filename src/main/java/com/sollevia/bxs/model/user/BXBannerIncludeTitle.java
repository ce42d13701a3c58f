/*
 * Wraps a fastjson JSONObject that holds three keys, "bannerList", "titleName" and "titleUrl", and
 * exposes typed getters and setters over it. Instance getters read the backing mObj through the
 * static get*Obj helpers, which convert raw JSON values with ConvertUtils, and they keep the
 * results in a per-instance ConcurrentHashMap. Instance setters write the cache first, then the
 * JSON through the static set* helpers, and then notify an optional observer. The static
 * field-name and type tables are built once per class under a class lock. Data is loaded through
 * convertFrom, which clears the cache before it replaces mObj.
 */
package com.sollevia.bxs.model.user;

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

public class BXBannerIncludeTitle implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Each _CONFUSION constant has the same value as its plain counterpart, so JSON keys are
     * always the plain field names and both name maps below map each name to itself.
     */
    public static final String FIELD_BANNERLIST_CONFUSION = "bannerList";
    public static final String FIELD_BANNERLIST = "bannerList";
    public static final String FIELD_TITLENAME_CONFUSION = "titleName";
    public static final String FIELD_TITLENAME = "titleName";
    public static final String FIELD_TITLEURL_CONFUSION = "titleUrl";
    public static final String FIELD_TITLEURL = "titleUrl";
    private static final boolean mHasConfusionField = false;
    /**
     * These four maps stay null until checkAndInitial fills them; every static lookup calls that
     * method first.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Holds element classes for generic fields; only bannerList has an entry, {BXBanner.class},
     * which getBannerListObj uses to convert array elements.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    protected RpcObjectObserver mObserver;
    /**
     * The backing JSON; it stays null until convertFrom, checkAndCreate or _setJSONObject assigns
     * it, and the getters return null while it is null.
     */
    protected JSONObject mObj;
    /**
     * Set to true by every setter and by merge; reset to false by convertFrom.
     */
    protected boolean mChanged;
    /**
     * Created lazily, and only when a non-null value is first cached, so an instance that is only
     * read through _getField never allocates it.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    private static void checkAndInitial() {
        // The null check sits inside the lock, so a second concurrent caller waits for the first
        // to finish and then returns early instead of rebuilding the maps.
        synchronized (BXBannerIncludeTitle.class) {
            if (mFieldTypeMap != null) {//已经初始化了
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put("bannerList", "bannerList");
            mFieldToConfusionMap.put("titleName", "titleName");
            mFieldToConfusionMap.put("titleUrl", "titleUrl");
            mConfusionToFieldMap.put("bannerList", "bannerList");
            mConfusionToFieldMap.put("titleName", "titleName");
            mConfusionToFieldMap.put("titleUrl", "titleUrl");
            mFieldTypeMap.put("bannerList", List.class);
            mFieldTypeMap.put("titleName", String.class);
            mFieldTypeMap.put("titleUrl", String.class);
            mGenricFieldTypeMap.put("bannerList", new Class<?>[]{BXBanner.class});
        }
    }

    public BXBannerIncludeTitle() {
    }

    public BXBannerIncludeTitle(JSONObject obj, boolean reflect) {
        this(obj, reflect, false);
    }

    public BXBannerIncludeTitle(JSONObject obj, boolean reflect, boolean clone) {
        this();
        // The result of convertFrom is ignored: a null or unsupported obj leaves mObj null, and
        // the typed getters then return null.
        convertFrom(obj, reflect, clone);
    }

    public BXBannerIncludeTitle(BaseInterface obj) {
        this(obj, false, false);
    }

    public BXBannerIncludeTitle(BaseInterface obj, boolean clone) {
        this(obj, clone, false);
    }

    public BXBannerIncludeTitle(BaseInterface obj, boolean reflect, boolean clone) {
        this();
        convertFrom(obj, reflect, clone);
    }


    /**
     * 获得字段的泛型参数类型
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        // Returns, for example, {BXBanner.class} for "bannerList" and null for "titleName" or for
        // an unknown name.
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    public static List<BXBanner> bannerListFrom(RpcConvertInterface obj) {
        List<BXBanner> tmp = null;
        // Reads the other object's raw JSON directly, bypassing that object's value cache, so each
        // call converts the list again.
        tmp = obj == null ? null : getBannerListObj(obj._getRpcJSONObject());
        if (tmp != null) {
            return tmp;
        } else {
            return null;
        }
    }

    public static BXBannerIncludeTitle createFrom(JSONObject obj, boolean reflect) {
        return createFrom((Object) obj, reflect, false);
    }

    public static BXBannerIncludeTitle createFrom(JSONObject obj, boolean reflect, boolean clone) {
        return createFrom((Object) obj, reflect, clone);
    }

    public static BXBannerIncludeTitle createFrom(BaseInterface obj) {
        return createFrom((Object) obj, false, false);
    }

    public static BXBannerIncludeTitle createFrom(BaseInterface obj, boolean clone) {
        return createFrom((Object) obj, clone, false);
    }

    public static BXBannerIncludeTitle createFrom(BaseInterface obj, boolean reflect, boolean clone) {
        return createFrom((Object) obj, reflect, clone);
    }

    /**
     * Every createFrom overload funnels here. It returns null when convertFrom rejects the input,
     * such as null, an unsupported type, or a string not starting with "{".
     */
    public static BXBannerIncludeTitle createFrom(Object obj, boolean reflect, boolean clone) {
        BXBannerIncludeTitle target = new BXBannerIncludeTitle();
        if (target.convertFrom(obj, reflect, clone)) {
            return target;
        } else {
            return null;
        }
    }

    public static BXBannerIncludeTitle createFrom(String json) {
        return createFrom((Object) json, false, false);
    }

    public static BXBannerIncludeTitle createFrom(String json, boolean reflect) {
        return createFrom((Object) json, reflect, false);
    }

    public static BXBannerIncludeTitle createFrom(String json, boolean reflect, boolean clone) {
        return createFrom((Object) json, reflect, clone);
    }

    public static List<BXBanner> getBannerList(JSONObject obj) {
        List<BXBanner> tmp;
        tmp = getBannerListObj(obj);
        if (tmp != null) {
            return tmp;
        } else {
            return null;
        }
    }

    /**
     * A missing key, a null obj or a conversion error all yield null; exceptions are printed and
     * swallowed rather than thrown.
     */
    public static List<BXBanner> getBannerListObj(JSONObject obj) {
        List<BXBanner> tmp = null;
        try {
            Object value = obj == null ? null : obj.get(FIELD_BANNERLIST_CONFUSION);
            tmp = (List<BXBanner>) ConvertUtils.jsonObjectToObject(value, List.class,
                    _getGenricFieldTypeStatic(FIELD_BANNERLIST_CONFUSION), 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return tmp;
    }

    public static String getTitleName(JSONObject obj) {
        String tmp;
        tmp = getTitleNameObj(obj);
        if (tmp != null) {
            return tmp;
        } else {
            return null;
        }
    }

    public static String getTitleNameObj(JSONObject obj) {
        String tmp = null;
        try {
            Object value = obj == null ? null : obj.get(FIELD_TITLENAME_CONFUSION);
            tmp = (String) ConvertUtils.jsonObjectToObject(value, String.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return tmp;
    }

    public static String getTitleUrl(JSONObject obj) {
        String tmp;
        tmp = getTitleUrlObj(obj);
        if (tmp != null) {
            return tmp;
        } else {
            return null;
        }
    }

    public static String getTitleUrlObj(JSONObject obj) {
        String tmp = null;
        try {
            Object value = obj == null ? null : obj.get(FIELD_TITLEURL_CONFUSION);
            tmp = (String) ConvertUtils.jsonObjectToObject(value, String.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return tmp;
    }

    /**
     * A null obj is ignored, and a null list removes the key instead of storing JSON null.
     */
    public static void setBannerList(List<BXBanner> value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_BANNERLIST_CONFUSION);
            } else {
                JSONArray dstArray = null;
                dstArray = value == null ? null : new JSONArray();
                if (value != null) {
                    // Each element is stored as its own _getAsObject(false) form, so the array
                    // holds JSON and not BXBanner instances. Null elements stay in place as null
                    // entries.
                    for (BXBanner vs : value) {
                        dstArray.add(vs == null ? null : vs._getAsObject(false));
                    }
                }
                obj.put(FIELD_BANNERLIST_CONFUSION, dstArray);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setTitleName(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                // As with the list setter, null removes the key, so a later getter sees the field
                // as absent.
                obj.remove(FIELD_TITLENAME_CONFUSION);
            } else {
                obj.put(FIELD_TITLENAME_CONFUSION, value);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setTitleUrl(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_TITLEURL_CONFUSION);
            } else {
                obj.put(FIELD_TITLEURL_CONFUSION, value);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static String titleNameFrom(RpcConvertInterface obj) {
        String tmp = null;
        tmp = obj == null ? null : getTitleNameObj(obj._getRpcJSONObject());
        if (tmp != null) {
            return tmp;
        } else {
            return null;
        }
    }

    public static String titleUrlFrom(RpcConvertInterface obj) {
        String tmp = null;
        tmp = obj == null ? null : getTitleUrlObj(obj._getRpcJSONObject());
        if (tmp != null) {
            return tmp;
        } else {
            return null;
        }
    }

    /**
     * 当值发生变化的时候，清理全部的cache数据
     */
    protected void _clearCache() {
        // There is nothing to clear if no non-null value was ever cached.
        if (mValueCache == null) {
            return;
        }
        mValueCache.clear();
    }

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
    public JSONObject _getAsJsonObject(boolean clone) {
        return (JSONObject) _getAsObject(false, clone);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField always returns null in this class, so this method and _getAsString
        // always return null.
        String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;

        }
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
        // When mObj is null, checkAndCreate installs an empty JSONObject first, so this call never
        // returns null and leaves the instance with a non-null mObj.
        Object result = mObj;
        if (result == null) {
            checkAndCreate();
            result = mObj;
            return clone ? ((JSONObject) result).clone() : result;
        }
        if (confusion) {
            // toConfusionObject returns the same object or a clone of it, so the confusion and
            // plain forms hold identical keys.
            return toConfusionObject(mObj, clone);
        } else {
            return clone ? ((JSONObject) result).clone() : result;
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
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public String _getConfusionName(String fieldName) {
        checkAndInitial();
        String tmp = mFieldToConfusionMap.get(fieldName);
        if (tmp != null) {
            return tmp;
        } else {
            return null;
        }
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String fieldName) {
        // Returns the raw stored value without conversion and without consulting the cache.
        if (mObj == null) {
            return null;
        }
        return mObj.get(fieldName);
    }

    @Override
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    protected Object _getFromCache(String fieldName) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(fieldName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String fieldName) {
        checkAndInitial();
        String tmp = mConfusionToFieldMap.get(fieldName);
        if (tmp != null) {
            return tmp;
        } else {
            return null;
        }
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public boolean _setField(String fieldName, Object value) {
        // The steps run in this order: mark the object changed, make sure mObj exists, drop the
        // cached entry so the next typed getter re-reads the newly stored JSON, then store the
        // converted value.
        mChanged = true;
        checkAndCreate();
        _setToCache(fieldName, null);
        try {
            mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            // On a JSONException the method returns false without notifying the observer, but
            // mChanged has already been set to true.
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(fieldName);
        }
        return true;
    }

    /**
     * Replaces the backing object by reference, without cloning. It does not reset mChanged and
     * does not notify the observer.
     */
    public BXBannerIncludeTitle _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * A null obj means remove. The map is created only on the first non-null put, so removing or
     * clearing never allocates it.
     */
    protected void _setToCache(String fieldName, Object obj) {
        if (mValueCache == null) {
            if (obj == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (obj != null) {
            mValueCache.put(fieldName, obj);
        } else {
            mValueCache.remove(fieldName);
        }
    }

    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // Builds the copy through the constructor with clone=true, so convertFrom clones mObj. The
        // observer and the value cache are not carried over. If mObj is null, convertFrom rejects
        // it and the copy also has a null mObj.
        return new BXBannerIncludeTitle(mObj, false, true);
    }

    public BXBannerIncludeTitle cloneThis() {
        return (BXBannerIncludeTitle) clone();
    }

    public JSONObject confusionToRawObject(JSONObject obj, boolean clony) {
        if (obj == null) {
            return obj;
        }
        // Both reflect branches in convertFrom reach this method. It copies only when clony is
        // true, so reflect=true with clone=false keeps the caller's object.
        return clony ? (JSONObject) obj.clone() : obj;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean reflect) {
        return convertFrom(obj, reflect, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean reflect, boolean clone) {
        if (obj == null) {
            return false;
        }
        // mChanged is reset before the input type is checked, so a rejected non-null input, such
        // as the string "[1]", still clears the flag while mObj stays unchanged.
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject tmp = (JSONObject) obj;
            if (reflect) {
                tmp = confusionToRawObject(tmp, clone);
            } else if (clone) {
                tmp = (JSONObject) tmp.clone();
            }
            mObj = tmp;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            // Takes the other object's plain JSON, cloned only if clone is true; the cast assumes
            // that object returns a JSONObject.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, clone);
            return true;
        } else if (obj instanceof String) {
            String jsonString = (String) obj;
            // Only strings beginning with "{" are parsed; leading whitespace or a JSON array is
            // rejected. Malformed text makes parseObject throw, and that exception is not caught
            // here.
            if (jsonString.startsWith("{")) {
                _clearCache();
                JSONObject tmp = JSONObject.parseObject(jsonString);
                if (reflect) {
                    tmp = confusionToRawObject(tmp, clone);
                } else if (clone) {
                    tmp = (JSONObject) tmp.clone();
                }
                mObj = tmp;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface obj) {
        // With a null argument the instance reconverts its own JSON. _getAsObject(true) returns
        // mObj itself, or creates an empty one, and convertFrom reassigns it, which clears the
        // cache and resets mChanged.
        return convertFrom((obj == null ? this : obj)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface container) {
        return convertTo(container, false);
    }

    @Override
    public boolean convertTo(BaseInterface container, boolean clone) {
        if (container == null) {
            return false;
        }
        // Passes the live mObj, and copies it only when clone is true.
        return container.convertFrom(mObj, false, clone);
    }

    public List<BXBanner> getBannerList() {
        List<BXBanner> tmp;
        if (mObj == null) {
            return null;
        }
        // A null result is never stored, because _setToCache removes on null, so an absent field
        // is converted again on every call.
        tmp = (List<BXBanner>) _getFromCache(FIELD_BANNERLIST);
        if (tmp == null) {
            tmp = getBannerListObj(mObj);
            _setToCache(FIELD_BANNERLIST, tmp);
        }
        if (tmp != null) {
            return tmp;
        } else {
            return null;
        }
    }

    public String getTitleName() {
        String tmp;
        if (mObj == null) {
            return null;
        }
        tmp = (String) _getFromCache(FIELD_TITLENAME);
        if (tmp == null) {
            tmp = getTitleNameObj(mObj);
            _setToCache(FIELD_TITLENAME, tmp);
        }
        if (tmp != null) {
            return tmp;
        } else {
            return null;
        }
    }

    public String getTitleUrl() {
        String tmp;
        if (mObj == null) {
            return null;
        }
        tmp = (String) _getFromCache(FIELD_TITLEURL);
        if (tmp == null) {
            tmp = getTitleUrlObj(mObj);
            _setToCache(FIELD_TITLEURL, tmp);
        }
        if (tmp != null) {
            return tmp;
        } else {
            return null;
        }
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * The clone flag only chooses a call to confusionToRawObject with clony=false, so the incoming
     * object is never copied. Its top-level values are put into mObj one key at a time,
     * overwriting matching keys and sharing nested values.
     */
    public boolean merge(JSONObject obj, boolean clone) {
        if (obj == null) {
            return false;
        }
        mChanged = true;
        try {
            // The cache is cleared before writing so that every typed getter re-reads the merged
            // values.
            _clearCache();
            if (clone) {
                obj = confusionToRawObject(obj, false);
            }
            checkAndCreate();
            for (String k : obj.keySet()) {
                mObj.put(k, obj.get(k));
            }
            if (mObserver != null) {
                // A null field name is passed because any set of keys may have changed.
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean merge(BaseInterface mergeData) {
        if (mergeData == null) {
            return false;
        }
        // Merges the other object's plain JSON as it is, sharing its values.
        return merge((JSONObject) mergeData._getAsObject(false), false);
    }

    public void setBannerList(List<BXBanner> value) {
        mChanged = true;
        checkAndCreate();
        // The cache keeps the caller's list instance, while the JSON receives a newly built array.
        // Mutating the list later therefore changes what getBannerList returns but not mObj, until
        // something clears the cache.
        _setToCache(FIELD_BANNERLIST, value);
        setBannerList(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_BANNERLIST);
        }
    }

    public void setTitleName(String value) {
        mChanged = true;
        checkAndCreate();
        // A null value removes both the cache entry and the JSON key, so getTitleName returns null
        // afterwards.
        _setToCache(FIELD_TITLENAME, value);
        setTitleName(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_TITLENAME);
        }
    }

    public void setTitleUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TITLEURL, value);
        setTitleUrl(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_TITLEURL);
        }
    }

    public JSONObject toConfusionObject(JSONObject obj, boolean clone) {
        if (obj == null) {
            return obj;
        }
        return clone ? (JSONObject) obj.clone() : obj;
    }

    public String toJSONString() {
        return toString();
    }

    @Override

    public String toString() {
        // Prints "{}" when there is no backing object, without creating one.
        return mObj == null ? "{}" : mObj.toString();
    }
}
