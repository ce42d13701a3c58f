/*
 * Wraps a fastjson JSONObject with seven known keys (isFinal, orderNum, pageNo, pointMissionTip,
 * timeStamp and two lists of BXBigContentRecommendInfo) and gives typed reads and writes over it.
 * Data comes in through the constructors, createFrom or convertFrom, which take a JSONObject,
 * another BaseInterface model's object or a JSON string; that JSONObject is then shared with the
 * caller unless a clone is asked for. Instance getters convert a key through ConvertUtils on first
 * read and keep each non-null result in a per-instance cache. Setters write both the cache and the
 * JSONObject, mark the model changed and notify the observer. Static getters and setters do the
 * same conversions on any JSONObject without caching, and the static name and type tables are
 * built once, lazily, under a class lock.
 */
package com.sollevia.bxs.model.bigContent;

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
 * Model over one JSONObject (mObj). Every typed accessor reads from or writes to that object, and
 * the value cache only ever holds values already taken from it or just written to it.
 */
public class BXBigContentRecommendList implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * JSON keys of the seven model fields; the static getters and setters look values up under
     * exactly these strings.
     */
    public static final String FIELD_ISFINAL = "isFinal";
    public static final String FIELD_ORDERNUM = "orderNum";
    public static final String FIELD_PAGENO = "pageNo";
    public static final String FIELD_POINTMISSIONTIP = "pointMissionTip";
    public static final String FIELD_RECOMMENDINFOLIST = "recommendInfoList";
    public static final String FIELD_TIMESTAMP = "timeStamp";
    public static final String FIELD_TOPRECOMMENDINFOLIST = "topRecommendInfoList";

    /**
     * Each confusion name equals its raw name, so the two maps built in checkAndInitial are
     * identity maps and renaming between the two forms changes no key.
     */
    public static final String FIELD_ISFINAL_CONFUSION = "isFinal";
    public static final String FIELD_ORDERNUM_CONFUSION = "orderNum";
    public static final String FIELD_PAGENO_CONFUSION = "pageNo";
    public static final String FIELD_POINTMISSIONTIP_CONFUSION = "pointMissionTip";
    public static final String FIELD_RECOMMENDINFOLIST_CONFUSION = "recommendInfoList";
    public static final String FIELD_TIMESTAMP_CONFUSION = "timeStamp";
    public static final String FIELD_TOPRECOMMENDINFOLIST_CONFUSION = "topRecommendInfoList";

    /**
     * Static tables filled once by checkAndInitial and shared by all instances; every reader calls
     * checkAndInitial first, because they stay null until then.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static final boolean mHasConfusionField = false;
    /**
     * Backing JSON; null until a conversion, a setter or _getAsObject creates or adopts one. It
     * may be the same object the caller passed in, so writes here are seen by that caller.
     */
    protected JSONObject   mObj;
    /**
     * Told about each write, with the field name from a setter or _setField and with null from
     * merge.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Set to true by the setters, _setField and merge; set back to false by convertFrom for any
     * non-null input, even one it then rejects.
     */
    protected boolean mChanged;
    /**
     * Per-field cache of converted values, created only when a non-null value is first stored, so
     * a model that is never read keeps no map.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Leaves mObj null; the first setter or _getAsObject call creates an empty JSONObject.
     */
    public BXBigContentRecommendList() {
    }

    /**
     * Adopts obj without cloning, so later setters write into the caller's JSONObject.
     */
    public BXBigContentRecommendList(JSONObject obj, boolean isConfusion) {
        this(obj, isConfusion, false);
    }

    /**
     * If obj is null, convertFrom returns false and the instance keeps a null mObj rather than
     * failing.
     */
    public BXBigContentRecommendList(JSONObject obj, boolean isConfusion, boolean needCloneWhenConvert) {
        this();
        convertFrom(obj, isConfusion, needCloneWhenConvert);
    }

    /**
     * Takes the other model's JSONObject by reference (no clone), so the two models share one
     * object.
     */
    public BXBigContentRecommendList(BaseInterface model) {
        this(model, false, false);
    }

    public BXBigContentRecommendList(BaseInterface model, boolean isConfusion) {
        this(model, isConfusion, false);
    }

    /**
     * The conversion result is not reported; an unsupported model leaves mObj null.
     */
    public BXBigContentRecommendList(BaseInterface model, boolean isConfusion, boolean needCloneWhenConvert) {
        this();
        convertFrom(model, isConfusion, needCloneWhenConvert);
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean cloneIfPresent) {
        return (JSONObject) _getAsObject(false, cloneIfPresent);
    }

    @Override
    public String _getAsString() {
        // _getDefalutField returns null in this class, so this method and _getAsNumber return null
        // before any conversion is tried.
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }

        try {
            Object data = _getField(field);
            return (String) ConvertUtils.jsonObjectToObject(data, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }

        try {
            Object data = _getField(field);
            return (Number) ConvertUtils.jsonObjectToObject(data, Number.class, null, 0, false);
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
    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusion, boolean cloneIfPresent) {
        // Unlike _getRawJSONObject, this read creates an empty mObj when none exists, so calling
        // it on a fresh model changes its state.
        Object obj = mObj;
        // On this path isConfusion is not looked at; since confusion names equal raw names, the
        // result is the same either way.
        if (obj == null) {
            checkAndCreate();
            obj = mObj;
            return cloneIfPresent ? ((JSONObject) obj).clone() : obj;
        }

        if (!isConfusion) {
            return cloneIfPresent ? ((JSONObject) obj).clone() : obj;
        }

        // toConfusionObject only clones when asked, because no key is renamed.
        return toConfusionObject((JSONObject) obj, cloneIfPresent);
    }

    /**
     * Gives the element type of a list field, which ConvertUtils needs to build typed list items;
     * e.g. "recommendInfoList" gives {BXBigContentRecommendInfo.class}, and "pageNo" or an unknown
     * name gives null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Returns the raw stored value with no conversion and skips the cache, e.g. a JSONArray for
     * recommendInfoList rather than a typed list.
     */
    @Override
    public Object _getField(String fieldName) {
        if (mObj == null) {
            return null;
        }
        return mObj.get(fieldName);
    }

    /**
     * With the identity maps, returns the same name for any of the seven fields, e.g. "pageNo"
     * gives "pageNo", and gives null for any other name.
     */
    public String _getConfusionName(String fieldName) {
        checkAndInitial();
        String result = mFieldToConfusionMap.get(fieldName);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * The declared type of a field; isFinal maps to primitive boolean.class while the other fields
     * map to wrapper or List classes.
     */
    @Override
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * Returns mObj as is, and may return null, because unlike _getAsObject it never creates one.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Inverse lookup of _getConfusionName; it also returns the input for the seven fields and null
     * for anything else.
     */
    public String _getRawName(String fieldName) {
        checkAndInitial();
        String result = mConfusionToFieldMap.get(fieldName);
        if (result != null) {
            return result;
        }
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Returns the key view of the shared static map, which holds the seven raw field names.
     */
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * Generic write by name: the cached entry is dropped first so the next typed getter converts
     * again from the new JSON value instead of returning a stale one.
     */
    @Override
    public boolean _setField(String fieldName, Object data) {
        mChanged = true;
        checkAndCreate();
        // Passing null removes this field's entry from the cache.
        _setToCache(fieldName, null);
        try {
            // A null value is stored as a JSON null under the key, which differs from the typed
            // setters, which remove the key.
            mObj.put(fieldName, data == null ? null : ConvertUtils.objectToJSONObject(data, data.getClass(), false));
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
     * Swaps in obj by reference and clears the whole cache; mChanged stays as it was and the
     * observer is not told.
     */
    public BXBigContentRecommendList _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }

    /**
     * Only one observer is kept; a later call replaces the earlier one.
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * Builds a new model whose JSONObject is a clone of this one's; the observer, cache and
     * changed flag are not carried over. If mObj is null the copy also has a null mObj.
     */
    @Override
    public Object clone() {
        return new BXBigContentRecommendList(mObj, false, true);
    }

    public BXBigContentRecommendList cloneThis() {
        return (BXBigContentRecommendList) clone();
    }

    /**
     * Confusion names equal raw names, so there is nothing to rename; the object is only cloned
     * when cloneIfPresent is set.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean cloneIfPresent) {
        if (obj == null) {
            return obj;
        }

        return cloneIfPresent ? (JSONObject) obj.clone() : obj;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isConfusion) {
        return convertFrom(obj, isConfusion, false);
    }

    /**
     * Accepts, in this order, a JSONObject, a BaseInterface model, or a String starting with "{";
     * any other input returns false and leaves mObj unchanged.
     */
    @Override
    public boolean convertFrom(final Object obj, final boolean isConfusion, final boolean needCloneWhenConvert) {
        if (obj == null) {
            return false;
        }

        // The flag is reset before the type checks, so even a rejected input such as an Integer
        // clears mChanged.
        mChanged = false;
        // The cache is cleared before mObj is replaced so that no value converted from the old
        // JSON survives.
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject object = (JSONObject) obj;
            if (isConfusion) {
                object = confusionToRawObject(object, needCloneWhenConvert);
            } else if (needCloneWhenConvert) {
                object = (JSONObject) object.clone();
            }
            mObj = object;
            return true;
        }

        if (obj instanceof BaseInterface) {
            _clearCache();
            BaseInterface model = (BaseInterface) obj;
            // For another model of this class this returns its mObj, creating an empty one on that
            // model if it had none, so both models then share one JSONObject unless cloned.
            mObj = (JSONObject) model._getAsObject(false, needCloneWhenConvert);
            return true;
        }

        if (obj instanceof String) {
            final String string = (String) obj;
            // Only a leading "{" is accepted; a string with leading whitespace or a JSON array
            // gives false.
            if (string.startsWith("{")) {
                _clearCache();
                // A parse error from parseObject is not caught here and reaches the caller; the
                // cache has already been cleared by then, while mObj keeps its old value.
                JSONObject object = JSONObject.parseObject(string);
                if (isConfusion) {
                    object = confusionToRawObject(object, needCloneWhenConvert);
                } else if (needCloneWhenConvert) {
                    object = (JSONObject) object.clone();
                }
                mObj = object;
                return true;
            }
        }

        return false;
    }

    /**
     * With a null sub the model converts its own object again, which for this class leaves mObj
     * the same reference while clearing the cache and mChanged.
     */
    @Override
    public boolean convertFromSuper(BaseInterface sub) {
        return convertFrom((sub == null ? this : sub)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface superObject) {
        return convertTo(superObject, false);
    }

    /**
     * Hands mObj over unconverted, so superObject.convertFrom gets null when this model holds no
     * JSON yet.
     */
    @Override
    public boolean convertTo(BaseInterface superObject, boolean cloneWhenConvert) {
        if (superObject == null) {
            return false;
        }

        return superObject.convertFrom(mObj, false, cloneWhenConvert);
    }

    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Returns null both for a missing entry and when no cache exists, so callers cannot tell a
     * cached null from a miss; null is never cached.
     */
    protected Object _getFromCache(String fieldName) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(fieldName);
    }

    /**
     * A null value removes the entry, which keeps the cache from holding nulls.
     */
    protected void _setToCache(String fieldName, Object data) {
        if (mValueCache == null) {
            // Storing null into a cache that does not exist yet is a no-op, so no map is made.
            if (data == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<>();
        }
        if (data != null) {
            mValueCache.put(fieldName, data);
        } else {
            mValueCache.remove(fieldName);
        }
    }

    /**
     * Makes sure setters and merge always have a JSONObject to write into.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    public static BXBigContentRecommendList createFrom(JSONObject obj, boolean isConfusion) {
        return createFrom((Object) obj, isConfusion, false);
    }

    public static BXBigContentRecommendList createFrom(JSONObject obj, boolean isConfusion, boolean needCloneWhenConvert) {
        return createFrom((Object) obj, isConfusion, needCloneWhenConvert);
    }

    public static BXBigContentRecommendList createFrom(BaseInterface data) {
        return createFrom((Object) data, false, false);
    }

    public static BXBigContentRecommendList createFrom(BaseInterface data, boolean isConfusion) {
        return createFrom((Object) data, isConfusion, false);
    }

    public static BXBigContentRecommendList createFrom(BaseInterface data, boolean isConfusion, boolean needCloneWhenConvert) {
        return createFrom((Object) data, isConfusion, needCloneWhenConvert);
    }

    /**
     * Every createFrom overload ends here; it returns null instead of a half-filled model when
     * convertFrom rejects the input.
     */
    public static BXBigContentRecommendList createFrom(Object obj, boolean isConfusion, boolean needCloneWhenConvert) {
        BXBigContentRecommendList ret = new BXBigContentRecommendList();
        if (ret.convertFrom(obj, isConfusion, needCloneWhenConvert)) {
            return ret;
        }
        return null;
    }

    public static BXBigContentRecommendList createFrom(String jsonObject) {
        return createFrom((Object) jsonObject, false, false);
    }

    public static BXBigContentRecommendList createFrom(String jsonObject, boolean isConfusion) {
        return createFrom((Object) jsonObject, isConfusion, false);
    }

    public static BXBigContentRecommendList createFrom(String jsonObject, boolean isConfusion, boolean needCloneWhenConvert) {
        return createFrom((Object) jsonObject, isConfusion, needCloneWhenConvert);
    }

    /**
     * A missing, null or unconvertible value reads as false, so this cannot tell "absent" from
     * "false"; use getIsFinalObj for that.
     */
    public static boolean getIsFinal(JSONObject obj) {
        Boolean result = getIsFinalObj(obj);
        if (result != null) {
            return result;
        }
        return false;
    }

    /**
     * Returns null for a null obj, a missing key, or a conversion that throws; the exception is
     * printed and not passed on.
     */
    public static Boolean getIsFinalObj(JSONObject obj) {
        Boolean result = null;
        try {
            Object o = obj == null ? null : obj.get(FIELD_ISFINAL);
            result = (Boolean) ConvertUtils.jsonObjectToObject(o, Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns exactly what getOrderNumObj returns, null included.
     */
    public static Long getOrderNum(JSONObject obj) {
        Long result = getOrderNumObj(obj);
        if (result != null) {
            return result;
        }

        return null;
    }

    /**
     * ConvertUtils turns the stored value into a Long, e.g. a stored Integer 7 is read as the Long
     * 7.
     */
    public static Long getOrderNumObj(JSONObject obj) {
        Long result = null;
        try {
            Object o = obj == null ? null : obj.get(FIELD_ORDERNUM);
            result = (Long) ConvertUtils.jsonObjectToObject(o, Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Integer getPageNo(JSONObject obj) {
        Integer result = getPageNoObj(obj);
        if (result != null) {
            return result;
        }

        return null;
    }

    public static Integer getPageNoObj(JSONObject obj) {
        Integer result = null;
        try {
            Object o = obj == null ? null : obj.get(FIELD_PAGENO);
            result = (Integer) ConvertUtils.jsonObjectToObject(o, Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getPointMissionTip(JSONObject obj) {
        String result = getPointMissionTipObj(obj);
        if (result != null) {
            return result;
        }

        return null;
    }

    public static String getPointMissionTipObj(JSONObject obj) {
        String result = null;
        try {
            Object o = obj == null ? null : obj.get(FIELD_POINTMISSIONTIP);
            result = (String) ConvertUtils.jsonObjectToObject(o, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static List<BXBigContentRecommendInfo> getRecommendInfoList(JSONObject obj) {
        List<BXBigContentRecommendInfo> result = getRecommendInfoListObj(obj);
        if (result != null) {
            return result;
        }

        return null;
    }

    /**
     * The generic type array from _getGenricFieldTypeStatic tells ConvertUtils to build each JSON
     * element as a BXBigContentRecommendInfo; a missing key gives null, not an empty list.
     */
    public static List<BXBigContentRecommendInfo> getRecommendInfoListObj(JSONObject obj) {
        List<BXBigContentRecommendInfo> result = null;
        try {
            Object o = obj == null ? null : obj.get(FIELD_RECOMMENDINFOLIST);
            result = (List<BXBigContentRecommendInfo>) ConvertUtils.jsonObjectToObject(o, List.class,
                    _getGenricFieldTypeStatic(FIELD_RECOMMENDINFOLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Long getTimeStamp(JSONObject obj) {
        Long result = getTimeStampObj(obj);
        if (result != null) {
            return result;
        }

        return null;
    }

    public static Long getTimeStampObj(JSONObject obj) {
        Long result = null;
        try {
            Object o = obj == null ? null : obj.get(FIELD_TIMESTAMP);
            result = (Long) ConvertUtils.jsonObjectToObject(o, Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static List<BXBigContentRecommendInfo> getTopRecommendInfoList(JSONObject obj) {
        List<BXBigContentRecommendInfo> result = getTopRecommendInfoListObj(obj);
        if (result != null) {
            return result;
        }

        return null;
    }

    public static List<BXBigContentRecommendInfo> getTopRecommendInfoListObj(JSONObject obj) {
        List<BXBigContentRecommendInfo> result = null;
        try {
            Object o = obj == null ? null : obj.get(FIELD_TOPRECOMMENDINFOLIST);
            result = (List<BXBigContentRecommendInfo>) ConvertUtils.jsonObjectToObject(o, List.class,
                    _getGenricFieldTypeStatic(FIELD_TOPRECOMMENDINFOLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Reads from any RpcConvertInterface's JSON without caching; a null object or missing key
     * reads as false.
     */
    public static boolean isFinalFrom(RpcConvertInterface object) {
        Boolean result = object == null ? null : getIsFinalObj(object._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return false;
    }

    public static Long orderNumFrom(RpcConvertInterface object) {
        Long result = object == null ? null : getOrderNumObj(object._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static Integer pageNoFrom(RpcConvertInterface object) {
        Integer result = object == null ? null : getPageNoObj(object._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String pointMissionTipFrom(RpcConvertInterface object) {
        String result = object == null ? null : getPointMissionTipObj(object._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static List<BXBigContentRecommendInfo> recommendInfoListFrom(RpcConvertInterface object) {
        List<BXBigContentRecommendInfo> result = object == null ? null : getRecommendInfoListObj(object._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Read-through cache: a hit returns the stored Boolean, a miss converts from mObj and caches
     * the result. A missing key is not cached, so it is looked up again on every call.
     */
    public boolean getIsFinal() {
        if (mObj == null) {
            return false;
        }
        // The key string must match FIELD_ISFINAL, the one the setter caches under.
        Boolean ret = (Boolean) _getFromCache("isFinal");
        if (ret != null) {
            return ret;
        }

        ret = getIsFinalObj(mObj);
        _setToCache("isFinal", ret);
        if (ret != null) {
            return ret;
        }
        return false;
    }

    /**
     * Same read-through pattern as getIsFinal, but a missing value returns null instead of a
     * default.
     */
    public Long getOrderNum() {
        if (mObj == null) {
            return null;
        }
        Long ret = (Long) _getFromCache("orderNum");
        if (ret != null) {
            return ret;
        }

        ret = getOrderNumObj(mObj);
        _setToCache("orderNum", ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    public Integer getPageNo() {
        if (mObj == null) {
            return null;
        }
        Integer ret = (Integer) _getFromCache("pageNo");
        if (ret != null) {
            return ret;
        }

        ret = getPageNoObj(mObj);
        _setToCache("pageNo", ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    public String getPointMissionTip() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache("pointMissionTip");
        if (ret != null) {
            return ret;
        }

        ret = getPointMissionTipObj(mObj);
        _setToCache("pointMissionTip", ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * A hit returns the cached list instance itself, which after setRecommendInfoList is the
     * caller's own list, not one rebuilt from the JSON.
     */
    public List<BXBigContentRecommendInfo> getRecommendInfoList() {
        if (mObj == null) {
            return null;
        }
        List<BXBigContentRecommendInfo> ret = (List<BXBigContentRecommendInfo>) _getFromCache("recommendInfoList");
        if (ret != null) {
            return ret;
        }

        ret = getRecommendInfoListObj(mObj);
        _setToCache("recommendInfoList", ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    public Long getTimeStamp() {
        if (mObj == null) {
            return null;
        }
        Long ret = (Long) _getFromCache("timeStamp");
        if (ret != null) {
            return ret;
        }

        ret = getTimeStampObj(mObj);
        _setToCache("timeStamp", ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    public List<BXBigContentRecommendInfo> getTopRecommendInfoList() {
        if (mObj == null) {
            return null;
        }
        List<BXBigContentRecommendInfo> ret = (List<BXBigContentRecommendInfo>) _getFromCache("topRecommendInfoList");
        if (ret != null) {
            return ret;
        }

        ret = getTopRecommendInfoListObj(mObj);
        _setToCache("topRecommendInfoList", ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * True after any setter, _setField or merge since the last convertFrom.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * All access goes through the class lock, and mFieldTypeMap works as the "already built"
     * marker, so the tables are filled exactly once even when called from several threads.
     */
    private static void checkAndInitial() {
        synchronized (BXBigContentRecommendList.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            // The maps are filled inside the lock and are not replaced after this, so later reads
            // see complete tables.
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            mFieldToConfusionMap.put(FIELD_ISFINAL, FIELD_ISFINAL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ORDERNUM, FIELD_ORDERNUM_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PAGENO, FIELD_PAGENO_CONFUSION);
            mFieldToConfusionMap.put(FIELD_POINTMISSIONTIP, FIELD_POINTMISSIONTIP_CONFUSION);
            mFieldToConfusionMap.put(FIELD_RECOMMENDINFOLIST, FIELD_RECOMMENDINFOLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TIMESTAMP, FIELD_TIMESTAMP_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TOPRECOMMENDINFOLIST, FIELD_TOPRECOMMENDINFOLIST_CONFUSION);
            mConfusionToFieldMap.put(FIELD_ISFINAL_CONFUSION, FIELD_ISFINAL);
            mConfusionToFieldMap.put(FIELD_ORDERNUM_CONFUSION, FIELD_ORDERNUM);
            mConfusionToFieldMap.put(FIELD_PAGENO_CONFUSION, FIELD_PAGENO);
            mConfusionToFieldMap.put(FIELD_POINTMISSIONTIP_CONFUSION, FIELD_POINTMISSIONTIP);
            mConfusionToFieldMap.put(FIELD_RECOMMENDINFOLIST_CONFUSION, FIELD_RECOMMENDINFOLIST);
            mConfusionToFieldMap.put(FIELD_TIMESTAMP_CONFUSION, FIELD_TIMESTAMP);
            mConfusionToFieldMap.put(FIELD_TOPRECOMMENDINFOLIST_CONFUSION, FIELD_TOPRECOMMENDINFOLIST);
            // These types are what _getFieldType reports; the two lists are declared as raw List,
            // and their element type comes from mGenricFieldTypeMap.
            mFieldTypeMap.put(FIELD_ISFINAL, boolean.class);
            mFieldTypeMap.put(FIELD_ORDERNUM, Long.class);
            mFieldTypeMap.put(FIELD_PAGENO, Integer.class);
            mFieldTypeMap.put(FIELD_POINTMISSIONTIP, String.class);
            mFieldTypeMap.put(FIELD_RECOMMENDINFOLIST, List.class);
            mFieldTypeMap.put(FIELD_TIMESTAMP, Long.class);
            mFieldTypeMap.put(FIELD_TOPRECOMMENDINFOLIST, List.class);

            // Only the two list fields have element types. ConvertUtils uses these to build each
            // list element as a BXBigContentRecommendInfo.
            mGenricFieldTypeMap.put(FIELD_RECOMMENDINFOLIST, new Class<?>[] {
                    BXBigContentRecommendInfo.class
            });
            mGenricFieldTypeMap.put(FIELD_TOPRECOMMENDINFOLIST, new Class<?>[] {
                    BXBigContentRecommendInfo.class
            });
        }
    }

    /**
     * A primitive value cannot be null, so the key is always written and never removed; a null obj
     * is ignored.
     */
    public static void setIsFinal(boolean value, JSONObject obj) {
        if (obj == null) return;
        try {
            obj.put(FIELD_ISFINAL, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null value removes the key rather than storing a JSON null, so afterwards the key is
     * absent from toString output and getOrderNum returns null.
     */
    public static void setOrderNum(Long value, JSONObject obj) {
        if (obj == null) return;
        try {
            if (value == null) {
                obj.remove(FIELD_ORDERNUM);
            } else {
                obj.put(FIELD_ORDERNUM, value == null ? null : value.longValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPageNo(Integer value, JSONObject obj) {
        if (obj == null) return;
        try {
            if (value == null) {
                obj.remove(FIELD_PAGENO);
            } else {
                obj.put(FIELD_PAGENO, value == null ? null : value.intValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPointMissionTip(String value, JSONObject obj) {
        if (obj == null) return;
        try {
            if (value == null) {
                obj.remove(FIELD_POINTMISSIONTIP);
            } else {
                obj.put(FIELD_POINTMISSIONTIP, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each element is stored as its _getAsObject(false) result in a new JSONArray, and null
     * elements stay as null entries, so a list of [a, null] becomes a two-element array.
     */
    public static void setRecommendInfoList(List<BXBigContentRecommendInfo> value, JSONObject obj) {
        if (obj == null) return;
        try {
            if (value == null) {
                obj.remove(FIELD_RECOMMENDINFOLIST);
            } else {
                JSONArray array = (value == null ? null : new JSONArray());
                for (BXBigContentRecommendInfo info : value) {
                    array.add((info == null ? null : info._getAsObject(false)));
                }
                obj.put(FIELD_RECOMMENDINFOLIST, array);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTimeStamp(Long value, JSONObject obj) {
        if (obj == null) return;
        try {
            if (value == null) {
                obj.remove(FIELD_TIMESTAMP);
            } else {
                obj.put(FIELD_TIMESTAMP, value == null ? null : value.longValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTopRecommendInfoList(List<BXBigContentRecommendInfo> value, JSONObject obj) {
        if (obj == null) return;
        try {
            if (value == null) {
                obj.remove(FIELD_TOPRECOMMENDINFOLIST);
            } else {
                JSONArray array = (value == null ? null : new JSONArray());
                for (BXBigContentRecommendInfo info : value) {
                    array.add((info == null ? null : info._getAsObject(false)));
                }
                obj.put(FIELD_TOPRECOMMENDINFOLIST, array);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the timestamp from any RpcConvertInterface's JSON without caching; null for a null
     * object or missing key.
     */
    public static Long timeStampFrom(RpcConvertInterface object) {
        Long result = object == null ? null : getTimeStampObj(object._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static List<BXBigContentRecommendInfo> topRecommendInfoListFrom(RpcConvertInterface object) {
        List<BXBigContentRecommendInfo> result = object == null ? null : getTopRecommendInfoListObj(object._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * merge entry to json
     */
    public boolean merge(JSONObject obj, boolean isConfusion) {
        // Shallow merge: each top-level key of obj overwrites the same key in mObj and other keys
        // stay, e.g. {pageNo:1, timeStamp:5} merged with {pageNo:2} becomes {pageNo:2,
        // timeStamp:5}. Values are put by reference, not copied.
        if (obj == null) {
            return false;
        }
        mChanged = true;
        try {
            // The whole cache is dropped, because any field may have been replaced.
            _clearCache();
            if (isConfusion) {
                obj = confusionToRawObject(obj, false);
            }
            checkAndCreate();
            // An empty obj still marks the model changed and notifies the observer, even though
            // nothing is written.
            for (String key : obj.keySet()) {
                mObj.put(key, obj.get(key));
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

    /**
     * Merges the other model's live JSON; for another model of this class with no JSON, its
     * _getAsObject creates an empty object, so nothing is added here.
     */
    @Override
    public boolean merge(BaseInterface other) {
        if (other == null) {
            return false;
        }
        return merge((JSONObject) other._getAsObject(false), false);
    }

    /**
     * The cache is written before mObj so an immediate getIsFinal returns the new value, and the
     * observer is notified only after both are updated.
     */
    public void setIsFinal(boolean isFinal) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isFinal", isFinal);
        setIsFinal(isFinal, mObj);
        if (mObserver != null) {
            mObserver.onChanged("isFinal");
        }
    }

    public void setOrderNum(Long orderNum) {
        mChanged = true;
        checkAndCreate();
        _setToCache("orderNum", orderNum);
        setOrderNum(orderNum, mObj);
        if (mObserver != null) {
            mObserver.onChanged("orderNum");
        }
    }

    public void setPageNo(Integer pageNo) {
        mChanged = true;
        checkAndCreate();
        _setToCache("pageNo", pageNo);
        setPageNo(pageNo, mObj);
        if (mObserver != null) {
            mObserver.onChanged("pageNo");
        }
    }

    public void setPointMissionTip(String pointMissionTip) {
        mChanged = true;
        checkAndCreate();
        _setToCache("pointMissionTip", pointMissionTip);
        setPointMissionTip(pointMissionTip, mObj);
        if (mObserver != null) {
            mObserver.onChanged("pointMissionTip");
        }
    }

    /**
     * The caller's list instance is what gets cached, while mObj gets a fresh JSONArray built from
     * it; changing that list later changes what getRecommendInfoList returns but not the JSON.
     */
    public void setRecommendInfoList(List<BXBigContentRecommendInfo> recommendInfoList) {
        mChanged = true;
        checkAndCreate();
        _setToCache("recommendInfoList", recommendInfoList);
        setRecommendInfoList(recommendInfoList, mObj);
        if (mObserver != null) {
            mObserver.onChanged("recommendInfoList");
        }
    }

    public void setTimeStamp(Long timeStamp) {
        mChanged = true;
        checkAndCreate();
        _setToCache("timeStamp", timeStamp);
        setTimeStamp(timeStamp, mObj);
        if (mObserver != null) {
            mObserver.onChanged("timeStamp");
        }
    }

    public void setTopRecommendInfoList(List<BXBigContentRecommendInfo> topRecommendInfoList) {
        mChanged = true;
        checkAndCreate();
        _setToCache("topRecommendInfoList", topRecommendInfoList);
        setTopRecommendInfoList(topRecommendInfoList, mObj);
        if (mObserver != null) {
            mObserver.onChanged("topRecommendInfoList");
        }
    }

    /**
     * Mirror of confusionToRawObject: no key changes, and the object is only cloned on request.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean cloneIfPresent) {
        if (obj == null) {
            return obj;
        }

        return cloneIfPresent ? (JSONObject) obj.clone() : obj;
    }

    public String toJSONString() {
        return toString();
    }

    /**
     * A model without JSON prints as "{}", the same as one holding an empty JSONObject.
     */
    @Override
    public String toString() {
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }
}
