/*
 * Wraps a fastjson JSONObject holding five string fields (description, jumpUrl, logoImgUrl, name,
 * readTime) and reads and writes them by key, so the JSON itself is the only stored data.
 * Instances are filled through the constructors, the createFrom factories or convertFrom, and are
 * read or edited through typed getters and setters or the generic _getField and _setField. Static
 * get and set pairs do the same work on any JSONObject, and the instance methods delegate to them.
 * Getters keep converted values in a per-instance cache that every bulk replacement clears.
 * Setters mark the object changed and notify an optional observer, and static name and type maps
 * are built lazily, once per class, under a class lock.
 */
package com.sollevia.bxs.model.community;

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

public class BXShareReadDetail implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /* 搜索field -> 对应的外部显示mConfusionFields */
    private static HashMap<String, String> mFieldToConfusionMap = null;
    /* 配置 显示名字 -> field */
    private static HashMap<String, String> mConfusionToFieldMap = null;
    /* field对应类型 */
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    /* field对应泛型类型 */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;

    /* 是否存在外部显示字段*/
    private final static boolean mHasConfusionField = false;

    /**
     * Every confusion name below equals its field name, so both name maps built in checkAndInitial
     * are identity mappings and the confusion conversions only decide whether to clone.
     */
    public static final String FIELD_DESCRIPTION = "description";
    public static final String FIELD_DESCRIPTION_CONFUSION = "description";

    public static final String FIELD_JUMPURL = "jumpUrl";
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";

    public static final String FIELD_LOGOIMGURL = "logoImgUrl";
    public static final String FIELD_LOGOIMGURL_CONFUSION = "logoImgUrl";

    public static final String FIELD_NAME = "name";
    public static final String FIELD_NAME_CONFUSION = "name";

    public static final String FIELD_READTIME = "readTime";
    public static final String FIELD_READTIME_CONFUSION = "readTime";
    /**
     * Backing JSON for all fields; it stays null until a conversion, merge or write supplies or
     * creates it, and it is shared with the caller's object when no clone is requested.
     */
    protected JSONObject mObj;
    /**
     * Set true by every setter, by _setField and by merge, and reset to false by convertFrom, so
     * hasChanged reports edits made since the last load.
     */
    protected boolean mChanged;
    /**
     * Optional listener; it is told the field name after a single-field write, or null after a
     * merge.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Lazily created cache of converted getter values keyed by field name; it never holds null
     * because _setToCache removes the key instead.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    public BXShareReadDetail() {
    }

    public BXShareReadDetail(JSONObject obj, boolean convertInnerField) {
        this(obj, convertInnerField, false);
    }

    /**
     * Loads through convertFrom; a null or unsupported input leaves mObj null instead of throwing.
     */
    public BXShareReadDetail(JSONObject obj, boolean convertInnerField, boolean needClone) {
        this();
        convertFrom(obj, convertInnerField, needClone);
    }

    public BXShareReadDetail(BaseInterface obj) {
        this(obj, false, false);
    }

    public BXShareReadDetail(BaseInterface obj, boolean convertInnerField) {
        this(obj, convertInnerField, false);
    }

    public BXShareReadDetail(BaseInterface obj, boolean convertInnerField, boolean needClone) {
        this();
        convertFrom(obj, convertInnerField, needClone);
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String key) {
        if (key == null)
            return null;
        // checkAndInitial leaves this map empty, so the result is null for the five known fields
        // and for any other key.
        checkAndInitial();
        return mGenricFieldTypeMap.get(key);
    }

    private static void checkAndInitial() {
        // The check and the build both run under the class lock, so concurrent first callers build
        // the maps only once and see them fully filled; mFieldTypeMap serves as the built flag.
        synchronized (BXShareReadDetail.class) {
            if (null != mFieldTypeMap)
                return;

            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            mFieldToConfusionMap.put(FIELD_DESCRIPTION, FIELD_DESCRIPTION_CONFUSION);
            mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_LOGOIMGURL, FIELD_LOGOIMGURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_NAME, FIELD_NAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_READTIME, FIELD_READTIME_CONFUSION);

            mConfusionToFieldMap.put(FIELD_DESCRIPTION_CONFUSION, FIELD_DESCRIPTION);
            mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);
            mConfusionToFieldMap.put(FIELD_LOGOIMGURL_CONFUSION, FIELD_LOGOIMGURL);
            mConfusionToFieldMap.put(FIELD_NAME_CONFUSION, FIELD_NAME);
            mConfusionToFieldMap.put(FIELD_READTIME_CONFUSION, FIELD_READTIME);

            // All five fields are declared String, which is what _getFieldType returns for them.
            mFieldTypeMap.put(FIELD_DESCRIPTION, String.class);
            mFieldTypeMap.put(FIELD_JUMPURL, String.class);
            mFieldTypeMap.put(FIELD_LOGOIMGURL, String.class);
            mFieldTypeMap.put(FIELD_NAME, String.class);
            mFieldTypeMap.put(FIELD_READTIME, String.class);

        }
    }

    public static BXShareReadDetail createFrom(JSONObject obj, boolean convertInnerField) {
        return createFrom(obj, convertInnerField, false);
    }

    public static BXShareReadDetail createFrom(JSONObject obj, boolean convertInnerField, boolean needClone) {
        return createFrom((Object) obj, convertInnerField, needClone);
    }

    public static BXShareReadDetail createFrom(BaseInterface obj) {
        return createFrom(obj, false, false);
    }

    public static BXShareReadDetail createFrom(BaseInterface obj, boolean convertInnerField) {
        return createFrom(obj, convertInnerField, false);
    }

    public static BXShareReadDetail createFrom(BaseInterface obj, boolean convertInnerField, boolean needClone) {
        return createFrom((Object) obj, convertInnerField, needClone);
    }

    /**
     * All typed factories funnel here; the result is null when convertFrom rejects the input, for
     * example a null argument or a String not starting with '{'.
     */
    public static BXShareReadDetail createFrom(Object obj, boolean convertInnerField, boolean needClone) {
        BXShareReadDetail _obj = new BXShareReadDetail();
        return _obj.convertFrom(obj, convertInnerField, needClone) ? _obj : null;
    }

    public static BXShareReadDetail createFrom(String json) {
        return createFrom(json, false, false);
    }

    public static BXShareReadDetail createFrom(String json, boolean convertInnerField) {
        return createFrom(json, convertInnerField, false);
    }

    public static BXShareReadDetail createFrom(String json, boolean convertInnerField, boolean needClone) {
        return createFrom((Object) json, convertInnerField, needClone);
    }

    /**
     * 可能会是null
     */
    public static String descriptionFrom(RpcConvertInterface obj) {
        String _obj;
        // Reads from the model's RPC JSON; the trailing conditional yields the same value in both
        // branches, so the result is exactly that of getDescriptionObj.
        return obj == null ? null : (_obj = getDescriptionObj(obj._getRpcJSONObject())) != null ? _obj : null;
    }

    /**
     * 可能会是null
     */
    public static String getDescription(JSONObject fastObj) {
        String _obj;
        return (_obj = getDescriptionObj(fastObj)) == null ? null : _obj;
    }

    /**
     * 可能会是null
     */
    public static String getDescriptionObj(JSONObject fastObj) {
        String _obj = null;
        try {
            // A null fastObj or a missing key passes a null raw value to ConvertUtils; any
            // conversion exception is printed and swallowed, so callers get null instead of an
            // error.
            _obj = (String) ConvertUtils.jsonObjectToObject(fastObj == null ? null : fastObj.get("description"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _obj;
    }

    /**
     * 可能会是null
     */
    public static String jumpUrlFrom(RpcConvertInterface obj) {
        String _obj;
        // Same lookup as descriptionFrom, on the jumpUrl key.
        return obj == null ? null : (_obj = getJumpUrlObj(obj._getRpcJSONObject())) != null ? _obj : null;
    }

    /**
     * 可能会是null
     */
    public static String getJumpUrl(JSONObject fastObj) {
        String _obj;
        return (_obj = getJumpUrlObj(fastObj)) == null ? null : _obj;
    }

    /**
     * 可能会是null
     */
    public static String getJumpUrlObj(JSONObject fastObj) {
        String _obj = null;
        try {
            // Same conversion and exception handling as getDescriptionObj, on the "jumpUrl" key.
            _obj = (String) ConvertUtils.jsonObjectToObject(fastObj == null ? null : fastObj.get("jumpUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _obj;
    }

    /**
     * 可能会是null
     */
    public static String logoImgUrlFrom(RpcConvertInterface obj) {
        String _obj;
        return obj == null ? null : (_obj = getLogoImgUrlObj(obj._getRpcJSONObject())) != null ? _obj : null;
    }

    /**
     * 可能会是null
     */
    public static String getLogoImgUrl(JSONObject fastObj) {
        String _obj;
        return (_obj = getLogoImgUrlObj(fastObj)) == null ? null : _obj;
    }

    /**
     * 可能会是null
     */
    public static String getLogoImgUrlObj(JSONObject fastObj) {
        String _obj = null;
        try {
            // Same conversion as getDescriptionObj, on the "logoImgUrl" key.
            _obj = (String) ConvertUtils.jsonObjectToObject(fastObj == null ? null : fastObj.get("logoImgUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _obj;
    }

    /**
     * 可能会是null
     */
    public static String nameFrom(RpcConvertInterface obj) {
        String _obj;
        return obj == null ? null : (_obj = getNameObj(obj._getRpcJSONObject())) != null ? _obj : null;
    }

    /**
     * 可能会是null
     */
    public static String getName(JSONObject fastObj) {
        String _obj;
        return (_obj = getNameObj(fastObj)) == null ? null : _obj;
    }

    /**
     * 可能会是null
     */
    public static String getNameObj(JSONObject fastObj) {
        String _obj = null;
        try {
            // Same conversion as getDescriptionObj, on the "name" key.
            _obj = (String) ConvertUtils.jsonObjectToObject(fastObj == null ? null : fastObj.get("name"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _obj;
    }

    /**
     * 可能会是null
     */
    public static String readTimeFrom(RpcConvertInterface obj) {
        String _obj;
        return obj == null ? null : (_obj = getReadTimeObj(obj._getRpcJSONObject())) != null ? _obj : null;
    }

    /**
     * 可能会是null
     */
    public static String getReadTime(JSONObject fastObj) {
        String _obj;
        return (_obj = getReadTimeObj(fastObj)) == null ? null : _obj;
    }

    /**
     * 可能会是null
     */
    public static String getReadTimeObj(JSONObject fastObj) {
        String _obj = null;
        try {
            // Same conversion as getDescriptionObj, on the "readTime" key.
            _obj = (String) ConvertUtils.jsonObjectToObject(fastObj == null ? null : fastObj.get("readTime"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return _obj;
    }

    /**
     * 可能会是null
     */
    public static void setDescription(String obj, JSONObject fastObj) {
        // A null fastObj makes the write a silent no-op.
        if (fastObj == null)
            return;

        try {
            // Null removes the key instead of storing a JSON null, so a later read finds the key
            // absent.
            if (obj == null) {
                fastObj.remove("description");
                return;
            }

            fastObj.put("description", obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 可能会是null
     */
    public static void setJumpUrl(String obj, JSONObject fastObj) {
        // Same null handling as setDescription, on "jumpUrl".
        if (fastObj == null)
            return;

        try {
            if (obj == null) {
                fastObj.remove("jumpUrl");
                return;
            }

            fastObj.put("jumpUrl", obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 可能会是null
     */
    public static void setLogoImgUrl(String obj, JSONObject fastObj) {
        // Same null handling as setDescription, on "logoImgUrl".
        if (fastObj == null)
            return;

        try {
            if (obj == null) {
                fastObj.remove("logoImgUrl");
                return;
            }

            fastObj.put("logoImgUrl", obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 可能会是null
     */
    public static void setName(String obj, JSONObject fastObj) {
        // Same null handling as setDescription, on "name".
        if (fastObj == null)
            return;

        try {
            if (obj == null) {
                fastObj.remove("name");
                return;
            }

            fastObj.put("name", obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 可能会是null
     */
    public static void setReadTime(String obj, JSONObject fastObj) {
        // Same null handling as setDescription, on "readTime".
        if (fastObj == null)
            return;

        try {
            if (obj == null) {
                fastObj.remove("readTime");
                return;
            }

            fastObj.put("readTime", obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called before mObj is replaced or merged, so cached getter values cannot outlive the JSON
     * they came from.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    @Override
    public Set<String> _getAllFields() {
        // Returns the shared static map's key view, so removing from it would change the field set
        // for every instance.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();

    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean needConfusion) {
        // needConfusion is passed on as the clone flag, so _getAsJsonObject(true) returns a clone
        // of mObj.
        return (JSONObject) _getAsObject(false, needConfusion);
    }

    @Override
    public Number _getAsNumber() {
        String defaultField;
        // _getDefalutField as defined here returns null, so unless it is overridden this method
        // returns null before converting anything.
        if ((defaultField = _getDefalutField()) == null)
            return null;

        try {
            return
                    (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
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
    public Object _getAsObject(boolean needConfusion) {
        return _getAsObject(needConfusion, false);
    }

    @Override
    public Object _getAsObject(boolean needConfusion, boolean needClone) {
        Object rawObj = mObj;
        if (rawObj == null) {
            // With no data yet, an empty JSONObject is created and kept, so even a read leaves
            // mObj non-null; needConfusion is not applied on this path, which changes nothing for
            // an empty object.
            checkAndCreate();
            return needClone ? mObj.clone() : mObj;
        }

        // Because confusion names equal field names, toConfusionObject only applies the clone
        // flag, so both branches yield mObj or a clone of it.
        return needConfusion ? (toConfusionObject(mObj, needClone)) : (needClone ? mObj.clone() : mObj);
    }

    @Override
    public String _getAsString() {
        String defaultField;
        if ((defaultField = _getDefalutField()) == null)
            return null;

        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * 获取运行显示字段
     */
    public String _getConfusionName(String name) {
        checkAndInitial();
        String _obj;
        // Unknown names give null, and each of the five known names maps to itself.
        return (_obj = mFieldToConfusionMap.get(name)) != null ? _obj : null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String name) {
        // Returns the raw JSON value with no conversion and no caching.
        return mObj == null ? null : mObj.get(name);
    }

    /**
     * 获取field对应类型
     */
    @Override
    public Class<?> _getFieldType(String name) {
        if (name == null)
            return null;

        checkAndInitial();
        return mFieldTypeMap.get(name);
    }

    protected Object _getFromCache(String key) {
        return mValueCache == null ? null : mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String key) {
        return _getGenricFieldTypeStatic(key);
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }


    public String _getRawName(String name) {
        checkAndInitial();
        String _obj;
        // Inverse of _getConfusionName; with the identity maps it returns the name itself for the
        // five fields and null otherwise.
        return (_obj = mConfusionToFieldMap.get(name)) != null ? _obj : null;

    }

    @Override
    public JSONObject _getRpcJSONObject() {
        // Returns the live backing object, not a copy, so edits made through it bypass mChanged,
        // the observer and the cache, and a value already cached keeps being returned.
        return mObj;
    }

    @Override
    public boolean _setField(String name, Object fieldData) {
        // The flag is set before the conversion, so it stays true even when the write fails and
        // false is returned.
        mChanged = true;
        checkAndCreate();
        // The cached entry for name is dropped first, so the typed getter re-reads the newly
        // stored value.
        _setToCache(name, null);
        try {

            // Non-null data is converted by ConvertUtils using its runtime class, while null is
            // stored as an explicit JSON null, unlike the typed setters, which remove the key.
            mObj.put(name, fieldData == null ? null : ConvertUtils.objectToJSONObject(fieldData, fieldData.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null)
            mObserver.onChanged(name);
        return true;
    }

    public BXShareReadDetail _setJSONObject(JSONObject obj) {
        // Replaces the data wholesale, keeping obj by reference, without touching mChanged or
        // notifying the observer.
        _clearCache();
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    protected void _setToCache(String key, Object value) {
        // The map is allocated only when there is a value to store, so removing from a map that
        // does not exist yet is a no-op; null values are removed because ConcurrentHashMap cannot
        // hold them.
        if (mValueCache == null) {
            if (value == null)
                return;

            mValueCache = new ConcurrentHashMap<String, Object>();
        }

        if (value != null)
            mValueCache.put(key, value);
        else
            mValueCache.remove(key);
    }

    protected void checkAndCreate() {
        if (mObj == null)
            mObj = new JSONObject();
    }

    @Override
    public Object clone() {
        // Builds a new instance from a clone of mObj; the cache, the observer and the change flag
        // are not carried over, and a null mObj gives a copy with null data.
        return new BXShareReadDetail(this.mObj, false, true);
    }

    /**
     * 相当于clone
     */
    public BXShareReadDetail cloneThis() {
        return (BXShareReadDetail) this.clone();
    }

    public JSONObject confusionToRawObject(JSONObject fastJsonObject, boolean needClone) {
        if (fastJsonObject == null)
            return fastJsonObject;

        // Field names need no renaming here, so the only effect is the optional clone.
        return needClone ? (JSONObject) fastJsonObject.clone() : fastJsonObject;
    }

    /**
     * 不建议使用此函数，除非你很清楚这对判断是否有改变的影响
     */
    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean convertInnerField) {
        return convertFrom(obj, convertInnerField, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean convertInnerField, boolean needClone) {
        // A null input returns false before anything is reset, leaving the current data and the
        // flag intact.
        if (obj == null)
            return false;

        // The flag is cleared as soon as the input is non-null, before its type is checked, so an
        // unsupported input also clears it while returning false.
        mChanged = false;
        JSONObject _obj;

        if (obj instanceof JSONObject) {
            // The cache is cleared before mObj is swapped, so stale converted values are not
            // served.
            _clearCache();

            _obj = (JSONObject) obj;
            _obj = convertInnerField ? confusionToRawObject(_obj, needClone) : (needClone ? (JSONObject) _obj.clone() : _obj);
            mObj = _obj;
            return true;
        }

        if (obj instanceof BaseInterface) {
            _clearCache();

            // Takes the other model's unconfused object, cloned when needClone is true;
            // convertInnerField has no effect in this branch.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, needClone);
            return true;
        }

        if (obj instanceof String) {
            String __obj = (String) obj;

            // Only text starting with '{' is parsed, so leading whitespace or a JSON array falls
            // through to return false; exceptions from parseObject are not caught here.
            if (__obj.startsWith("{")) {
                _clearCache();

                _obj = JSONObject.parseObject(__obj);
                _obj = convertInnerField ? confusionToRawObject(_obj, needClone) : (needClone ? (JSONObject) _obj.clone() : _obj);
                mObj = _obj;
                return true;
            }

        }

        return false;
    }

    /**
     * @param obj 为null时转换自己
     */
    @Override
    public boolean convertFromSuper(BaseInterface obj) {
        // Null means reload from this instance's own confusion form; either way the data passes
        // through convertFrom with convertInnerField true, which resets mChanged.
        obj = obj == null ? this : obj;
        return convertFrom(obj._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface toConvertModel) {
        return convertTo(toConvertModel, false);
    }

    @Override
    public boolean convertTo(BaseInterface toConvertModel, boolean needClone) {
        if (toConvertModel == null)
            return false;
        // Passes mObj itself and leaves the clone choice to the target's convertFrom through
        // needClone.
        return toConvertModel.convertFrom(mObj, false, needClone);
    }

    /**
     * 可能会是null
     */
    public String getDescription() {
        if (mObj == null)
            return null;
        // A cache hit returns early; a null result is never cached, so a missing field is read
        // from the JSON again on every call.
        String _obj = (String) _getFromCache(FIELD_DESCRIPTION);
        if (_obj != null)
            return _obj;
        // Example: mObj {"description":"x"} gives "x", which stays cached until a setter,
        // _setField, merge or reload replaces or clears it.
        _obj = getDescriptionObj(mObj);
        _setToCache(FIELD_DESCRIPTION, _obj);
        return _obj;
    }

    /**
     * 可能会是null
     */
    public String getJumpUrl() {
        if (mObj == null)
            return null;
        // Same cache-then-JSON lookup as getDescription, for jumpUrl.
        String _obj = (String) _getFromCache(FIELD_JUMPURL);
        if (_obj != null)
            return _obj;
        _obj = getJumpUrlObj(mObj);
        _setToCache(FIELD_JUMPURL, _obj);
        return _obj;
    }

    /**
     * 可能会是null
     */
    public String getLogoImgUrl() {
        if (mObj == null)
            return null;
        // Same cache-then-JSON lookup as getDescription, for logoImgUrl.
        String _obj = (String) _getFromCache(FIELD_LOGOIMGURL);
        if (_obj != null)
            return _obj;
        _obj = getLogoImgUrlObj(mObj);
        _setToCache(FIELD_LOGOIMGURL, _obj);
        return _obj;
    }

    /**
     * 可能会是null
     */
    public String getName() {
        if (mObj == null)
            return null;
        // Same cache-then-JSON lookup as getDescription, for name.
        String _obj = (String) _getFromCache(FIELD_NAME);
        if (_obj != null)
            return _obj;
        _obj = getNameObj(mObj);
        _setToCache(FIELD_NAME, _obj);
        return _obj;
    }

    /**
     * 可能会是null
     */
    public String getReadTime() {
        if (mObj == null)
            return null;
        // Same cache-then-JSON lookup as getDescription, for readTime.
        String _obj = (String) _getFromCache(FIELD_READTIME);
        if (_obj != null)
            return _obj;
        _obj = getReadTimeObj(mObj);
        _setToCache(FIELD_READTIME, _obj);
        return _obj;
    }

    public boolean hasChanged() {
        // _setJSONObject leaves this flag unchanged, so swapping the data that way is not
        // reported.
        return mChanged;
    }

    public boolean merge(JSONObject obj, boolean convertInnerField) {
        if (obj == null)
            return false;

        // The flag is set before the copy, so it stays true even if the merge fails.
        mChanged = true;
        try {
            // The whole cache is cleared because any of the five keys may be overwritten.
            _clearCache();

            obj = convertInnerField ? confusionToRawObject(obj, false) : obj;
            checkAndCreate();
            // Top-level keys from obj overwrite those in mObj, and others are kept: {name:"a",
            // readTime:"1"} merged with {name:"b"} becomes {name:"b", readTime:"1"}; nested
            // objects are not merged.
            for (String s : obj.keySet()) {
                mObj.put(s, obj.get(s));
            }
            // Null tells the observer that several fields may have changed at once.
            if (mObserver != null)
                mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(BaseInterface obj) {
        if (obj == null)
            return false;
        // Uses the other model's JSON uncloned, so the values put into mObj are the same objects
        // the source holds.
        return merge((JSONObject) obj._getAsObject(false), false);
    }

    /**
     * 可能会是null
     */
    public void setDescription(String obj) {
        // The cache takes the new value, or drops the key for null, before the JSON write, so the
        // next getDescription returns it without converting again.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_DESCRIPTION, obj);
        setDescription(obj, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_DESCRIPTION);
    }

    /**
     * 可能会是null
     */
    public void setJumpUrl(String obj) {
        // Same steps as setDescription: flag, ensure mObj, cache, write, notify.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_JUMPURL, obj);
        setJumpUrl(obj, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_JUMPURL);
    }

    /**
     * 可能会是null
     */
    public void setLogoImgUrl(String obj) {
        // Same steps as setDescription, for logoImgUrl.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LOGOIMGURL, obj);
        setLogoImgUrl(obj, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_LOGOIMGURL);
    }

    /**
     * 可能会是null
     */
    public void setName(String obj) {
        // Same steps as setDescription, for name.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_NAME, obj);
        setName(obj, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_NAME);
    }

    /**
     * 可能会是null
     */
    public void setReadTime(String obj) {
        // Same steps as setDescription, for readTime.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_READTIME, obj);
        setReadTime(obj, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_READTIME);
    }

    public JSONObject toConfusionObject(JSONObject fastObj, boolean needClone) {
        if (fastObj == null)
            return fastObj;

        // Confusion names equal field names, so the output keys match mObj and only the clone flag
        // has any effect.
        return needClone ? (JSONObject) fastObj.clone() : fastObj;
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // A null backing object prints as an empty JSON object.
        return mObj == null ? "{}" : mObj.toString();
    }


}
