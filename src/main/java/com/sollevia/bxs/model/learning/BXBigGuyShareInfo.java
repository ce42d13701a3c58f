/*
 * Stores seven share-entry fields (id, imgUrl, jumpUrl, periodsStr, tagBackgroundColor, tagName,
 * title) in one fastjson JSONObject and exposes them through typed accessors. Static per-field
 * helpers read and write any given JSONObject. The instance getters and setters wrap those helpers
 * around mObj, adding a per-instance value cache, the mChanged flag and observer callbacks. Static
 * lookup maps, built lazily, describe the field names and types for generic RPC conversion.
 * Instances are filled through convertFrom or createFrom from a JSONObject, another BaseInterface
 * or JSON text, and merge copies keys in on top.
 */
package com.sollevia.bxs.model.learning;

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
 * clone() is overridden to build a fresh instance through the constructor, so super.clone is never
 * called and the observer is not carried over to the copy.
 */
public class BXBigGuyShareInfo
    implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
    private static final boolean mHasConfusionField = false;

    /**
     * 数据更新标志
     */
    protected boolean mChanged;

    /**
     * 参数更新观察者
     */
    protected RpcObjectObserver mObserver;

    /**
     * Backing store for every field. It is null until checkAndCreate, convertFrom or
     * _setJSONObject supplies one, and the instance getters return null while it is null.
     * _getRpcJSONObject and _getRawJSONObject return this same reference, so edits made through it
     * bypass both the value cache and the observer.
     */
    protected JSONObject mObj;

    /**
     * Holds the values the getters have already converted, keyed by field name. The map is created
     * lazily on the first non-null entry. ConcurrentHashMap rejects null values, so absent fields
     * are never cached and are read again from mObj on every get.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Leaves mObj null. The first setter, _setField, merge or _getAsObject call creates an empty
     * JSONObject.
     */
    public BXBigGuyShareInfo() {
    }

    /**
     * Delegates to convertFrom with no confusion and no cloning. For a source of this class, that
     * means the new instance shares the source's backing JSONObject.
     */
    public BXBigGuyShareInfo(BaseInterface obj) {
        this(obj, false, false);
    }

    /**
     * The boolean result of convertFrom is dropped. A null or unsupported source therefore yields
     * an instance whose mObj stays null, rather than raising an exception.
     */
    public BXBigGuyShareInfo(BaseInterface obj, boolean confusionField, boolean clone) {
        this();
        convertFrom(obj, confusionField, clone);
    }

    public BXBigGuyShareInfo(JSONObject obj, boolean confusionField, boolean clone) {
        this();
        convertFrom(obj, confusionField, clone);
    }

    public BXBigGuyShareInfo(JSONObject obj, boolean confusionField) {
        this(obj, confusionField, false);
    }

    public BXBigGuyShareInfo(BaseInterface obj, boolean confusionField) {
        this(obj, confusionField, false);
    }

    /**
     * Each typed overload casts to Object only to reach the single dispatching createFrom below.
     */
    public static BXBigGuyShareInfo createFrom(BaseInterface obj, boolean confusionField, boolean clone) {
        return createFrom((Object)obj, confusionField, clone);
    }

    public static BXBigGuyShareInfo createFrom(BaseInterface obj, boolean confusionField) {
        return createFrom((Object)obj, confusionField, false);
    }

    public static BXBigGuyShareInfo createFrom(JSONObject obj, boolean confusionField, boolean clone) {
        return createFrom((Object)obj, confusionField, clone);
    }

    public static BXBigGuyShareInfo createFrom(JSONObject obj, boolean confusionField) {
        return createFrom((Object)obj, confusionField, false);
    }

    public static BXBigGuyShareInfo createFrom(BaseInterface obj) {
        return createFrom((Object)obj, false, false);
    }

    /**
     * Returns null when conversion fails: null input, a string not starting with '{', or a type
     * that is neither JSONObject, BaseInterface nor String.
     */
    public static BXBigGuyShareInfo createFrom(Object obj, boolean confusionField, boolean clone) {
        // Conversion runs on a fresh instance, so a failed attempt returns null instead of a
        // half-filled object. Text that starts with '{' but is malformed goes to fastjson's
        // parseObject, and its exception is not caught on this path.
        BXBigGuyShareInfo obj2 = new BXBigGuyShareInfo();
        if (obj2.convertFrom(obj, confusionField, clone)) {
            return obj2;
        }
        return null;
    }

    public static BXBigGuyShareInfo createFrom(String json) {
        return createFrom((Object) json, false, false);
    }

    public static BXBigGuyShareInfo createFrom(String json, boolean confusionField) {
        return createFrom((Object) json, confusionField, false);
    }

    public static BXBigGuyShareInfo createFrom(String json, boolean confusionField, boolean clone) {
        return createFrom((Object) json, confusionField, clone);
    }

    /**
     * Each FIELD_*_CONFUSION constant holds the same string as its FIELD_* partner, so both name
     * maps built below translate every field name to itself.
     */
    public static final String FIELD_ID = "id";
    public static final String FIELD_ID_CONFUSION = "id";
    public static final String FIELD_IMGURL = "imgUrl";
    public static final String FIELD_IMGURL_CONFUSION = "imgUrl";
    public static final String FIELD_JUMPURL = "jumpUrl";
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
    public static final String FIELD_PERIODSSTR = "periodsStr";
    public static final String FIELD_PERIODSSTR_CONFUSION = "periodsStr";
    public static final String FIELD_TAGBACKGROUNDCOLOR = "tagBackgroundColor";
    public static final String FIELD_TAGBACKGROUNDCOLOR_CONFUSION = "tagBackgroundColor";
    public static final String FIELD_TAGNAME = "tagName";
    public static final String FIELD_TAGNAME_CONFUSION = "tagName";
    public static final String FIELD_TITLE = "title";
    public static final String FIELD_TITLE_CONFUSION = "title";

    /**
     * These tables are static and shared by all instances. They are built once by checkAndInitial,
     * and every reader calls that method before using them.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * checkAndInitial never adds an entry to this map, so generic type lookups return null for
     * every field.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    /**
     * Builds the static maps under the class lock on first use. mFieldTypeMap serves as the built
     * marker. Because the check sits inside the synchronized block, a second thread waits for
     * every put to finish instead of seeing a partly filled map.
     */
    private static void checkAndInitial() {
        synchronized (BXBigGuyShareInfo.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = (new HashMap<String, Class<?>[]>());
            mFieldTypeMap = (new HashMap<String, Class<?>>());
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap  = new HashMap<String, String>();

            mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_IMGURL, FIELD_IMGURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PERIODSSTR, FIELD_PERIODSSTR_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TAGBACKGROUNDCOLOR, FIELD_TAGBACKGROUNDCOLOR_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TAGNAME, FIELD_TAGNAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);

            mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
            mConfusionToFieldMap.put(FIELD_IMGURL_CONFUSION, FIELD_IMGURL);
            mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);
            mConfusionToFieldMap.put(FIELD_PERIODSSTR_CONFUSION, FIELD_PERIODSSTR);
            mConfusionToFieldMap.put(FIELD_TAGBACKGROUNDCOLOR_CONFUSION, FIELD_TAGBACKGROUNDCOLOR);
            mConfusionToFieldMap.put(FIELD_TAGNAME_CONFUSION, FIELD_TAGNAME);
            mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);

            // id is the only numeric field. Long is the type _getFieldType reports for it and the
            // type getIdObj converts to.
            mFieldTypeMap.put(FIELD_ID, Long.class);
            mFieldTypeMap.put(FIELD_IMGURL, String.class);
            mFieldTypeMap.put(FIELD_JUMPURL, String.class);
            mFieldTypeMap.put(FIELD_PERIODSSTR, String.class);
            mFieldTypeMap.put(FIELD_TAGBACKGROUNDCOLOR, String.class);
            mFieldTypeMap.put(FIELD_TAGNAME, String.class);
            mFieldTypeMap.put(FIELD_TITLE, String.class);
        }
    }


    /**
     * Reads the id directly from another RPC object's JSON, without any value cache. A null
     * rpcObj, a missing key or a failed conversion all give null.
     */
    public static Long idFrom(RpcConvertInterface rpcObj) {
        Long value = rpcObj == null ? null : getIdObj(rpcObj._getRpcJSONObject());
        if (value != null) {
            return value;
        }
        return null;
    }

    public static Long getId(JSONObject obj) {
        Long value = getIdObj(obj);
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * Fetches the raw id entry and asks ConvertUtils for a Long. Any exception is printed and
     * swallowed, so the caller sees null both for a missing key and for a value that cannot be
     * converted.
     */
    public static Long getIdObj(JSONObject obj) {

        Long value = null;

        try {
            final Object v = obj == null ? null : obj.get(FIELD_ID);
            value = (Long) ConvertUtils.jsonObjectToObject(v, Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;

    }

    /**
     * A null value removes the key instead of storing a JSON null, so a later read finds the field
     * absent. A null target object makes the call a no-op.
     */
    public static void setId(Long value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_ID);
                return;
            }

            // Unboxing and reboxing stores a plain Long under the key.
            Object v = value == null ? null : value.longValue();
            obj.put(FIELD_ID, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static String imgUrlFrom(RpcConvertInterface rpcObj) {
        String value = rpcObj == null ? null : getImgUrlObj(rpcObj._getRpcJSONObject());
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String getImgUrl(JSONObject obj) {
        String value = getImgUrlObj(obj);
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * Follows the same read-and-convert pattern as getIdObj, with String as the target. Errors are
     * printed and produce null.
     */
    public static String getImgUrlObj(JSONObject obj) {

        String value = null;

        try {
            final Object v = obj == null ? null : obj.get(FIELD_IMGURL);
            value = (String) ConvertUtils.jsonObjectToObject(v, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;

    }

    /**
     * Mirrors setId: null deletes the key, and any other string is stored as given.
     */
    public static void setImgUrl(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_IMGURL);
                return;
            }

            Object v = value;
            obj.put(FIELD_IMGURL, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static String jumpUrlFrom(RpcConvertInterface rpcObj) {
        String value = rpcObj == null ? null : getJumpUrlObj(rpcObj._getRpcJSONObject());
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String getJumpUrl(JSONObject obj) {
        String value = getJumpUrlObj(obj);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String getJumpUrlObj(JSONObject obj) {

        String value = null;

        try {
            final Object v = obj == null ? null : obj.get(FIELD_JUMPURL);
            value = (String) ConvertUtils.jsonObjectToObject(v, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;

    }

    public static void setJumpUrl(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_JUMPURL);
                return;
            }

            Object v = value;
            obj.put(FIELD_JUMPURL, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Like the other static helpers, this path never touches an instance cache, so each call
     * converts the stored entry again.
     */
    public static String periodsStrFrom(RpcConvertInterface rpcObj) {
        String value = rpcObj == null ? null : getPeriodsStrObj(rpcObj._getRpcJSONObject());
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String getPeriodsStr(JSONObject obj) {
        String value = getPeriodsStrObj(obj);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String getPeriodsStrObj(JSONObject obj) {

        String value = null;

        try {
            final Object v = obj == null ? null : obj.get(FIELD_PERIODSSTR);
            value = (String) ConvertUtils.jsonObjectToObject(v, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;

    }

    public static void setPeriodsStr(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_PERIODSSTR);
                return;
            }

            Object v = value;
            obj.put(FIELD_PERIODSSTR, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The color is kept as whatever string the JSON holds. Nothing here parses or checks its
     * format.
     */
    public static String tagBackgroundColorFrom(RpcConvertInterface rpcObj) {
        String value = rpcObj == null ? null : getTagBackgroundColorObj(rpcObj._getRpcJSONObject());
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String getTagBackgroundColor(JSONObject obj) {
        String value = getTagBackgroundColorObj(obj);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String getTagBackgroundColorObj(JSONObject obj) {

        String value = null;

        try {
            final Object v = obj == null ? null : obj.get(FIELD_TAGBACKGROUNDCOLOR);
            value = (String) ConvertUtils.jsonObjectToObject(v, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;

    }

    public static void setTagBackgroundColor(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_TAGBACKGROUNDCOLOR);
                return;
            }

            Object v = value;
            obj.put(FIELD_TAGBACKGROUNDCOLOR, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static String tagNameFrom(RpcConvertInterface rpcObj) {
        String value = rpcObj == null ? null : getTagNameObj(rpcObj._getRpcJSONObject());
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String getTagName(JSONObject obj) {
        String value = getTagNameObj(obj);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String getTagNameObj(JSONObject obj) {

        String value = null;

        try {
            final Object v = obj == null ? null : obj.get(FIELD_TAGNAME);
            value = (String) ConvertUtils.jsonObjectToObject(v, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;

    }

    public static void setTagName(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_TAGNAME);
                return;
            }

            Object v = value;
            obj.put(FIELD_TAGNAME, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static String titleFrom(RpcConvertInterface rpcObj) {
        String value = rpcObj == null ? null : getTitleObj(rpcObj._getRpcJSONObject());
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String getTitle(JSONObject obj) {
        String value = getTitleObj(obj);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String getTitleObj(JSONObject obj) {

        String value = null;

        try {
            final Object v = obj == null ? null : obj.get(FIELD_TITLE);
            value = (String) ConvertUtils.jsonObjectToObject(v, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;

    }

    public static void setTitle(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (value == null) {
                obj.remove(FIELD_TITLE);
                return;
            }

            Object v = value;
            obj.put(FIELD_TITLE, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A null name returns null before the maps are touched. Any other name forces initialization
     * first.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String name) {
        if (name == null) {
            return null;
        }
        checkAndInitial();

        return mGenricFieldTypeMap.get((name));
    }

    /**
     * Every confusion name equals its raw name, so a known field comes back unchanged (for example
     * "title" gives "title"), while an unknown name gives null.
     */
    public String _getConfusionName(String name) {
        checkAndInitial();

        final String value = mFieldToConfusionMap.get(name);
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * This is the inverse lookup of _getConfusionName. With identical names, it likewise returns
     * known fields unchanged and null for anything else.
     */
    public String _getRawName(String name) {
        checkAndInitial();

        final String value = mConfusionToFieldMap.get(name);
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * Checks the cache first, then mObj. A found value is cached. A null result goes to
     * _setToCache with null, which removes the entry instead of storing it, so a missing id is
     * looked up again on the next call. For example, if mObj holds id 5 and the conversion gives
     * 5L, the first call converts and caches it, and the second returns the cached 5L.
     */
    public Long getId() {
        if (mObj == null) {
            return null;
        }

        Long value = (Long)_getFromCache(FIELD_ID);
        if (value != null) {
            return value;
        }

        value = getIdObj(mObj);
        _setToCache(FIELD_ID, value);

        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * The order matters. mObj is created before the write. The cache is updated before the JSON,
     * so a getId that follows sees the new value. The observer fires last, once both hold it.
     * Passing null clears both the cache entry and the JSON key. mChanged is raised even when the
     * new value equals the old one.
     */
    public void setId(Long value) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_ID, value);

        setId(value, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_ID);
        }
    }

    /**
     * If mObj is edited directly through _getRawJSONObject after a read, this keeps returning the
     * cached string until a setter, merge, convertFrom or _setJSONObject replaces or clears it.
     */
    public String getImgUrl() {
        if (mObj == null) {
            return null;
        }

        String value = (String)_getFromCache(FIELD_IMGURL);
        if (value != null) {
            return value;
        }

        value = getImgUrlObj(mObj);
        _setToCache(FIELD_IMGURL, value);

        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * Follows the same create, cache, write, notify sequence as setId, passing the field name to
     * the observer.
     */
    public void setImgUrl(String value) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_IMGURL, value);

        setImgUrl(value, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_IMGURL);
        }
    }

    public String getJumpUrl() {
        if (mObj == null) {
            return null;
        }

        String value = (String)_getFromCache(FIELD_JUMPURL);
        if (value != null) {
            return value;
        }

        value = getJumpUrlObj(mObj);
        _setToCache(FIELD_JUMPURL, value);

        if (value != null) {
            return value;
        }
        return null;
    }

    public void setJumpUrl(String value) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_JUMPURL, value);

        setJumpUrl(value, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_JUMPURL);
        }
    }

    public String getPeriodsStr() {
        if (mObj == null) {
            return null;
        }

        String value = (String)_getFromCache(FIELD_PERIODSSTR);
        if (value != null) {
            return value;
        }

        value = getPeriodsStrObj(mObj);
        _setToCache(FIELD_PERIODSSTR, value);

        if (value != null) {
            return value;
        }
        return null;
    }

    public void setPeriodsStr(String value) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_PERIODSSTR, value);

        setPeriodsStr(value, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_PERIODSSTR);
        }
    }

    public String getTagBackgroundColor() {
        if (mObj == null) {
            return null;
        }

        String value = (String)_getFromCache(FIELD_TAGBACKGROUNDCOLOR);
        if (value != null) {
            return value;
        }

        value = getTagBackgroundColorObj(mObj);
        _setToCache(FIELD_TAGBACKGROUNDCOLOR, value);

        if (value != null) {
            return value;
        }
        return null;
    }

    public void setTagBackgroundColor(String value) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_TAGBACKGROUNDCOLOR, value);

        setTagBackgroundColor(value, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_TAGBACKGROUNDCOLOR);
        }
    }

    public String getTagName() {
        if (mObj == null) {
            return null;
        }

        String value = (String)_getFromCache(FIELD_TAGNAME);
        if (value != null) {
            return value;
        }

        value = getTagNameObj(mObj);
        _setToCache(FIELD_TAGNAME, value);

        if (value != null) {
            return value;
        }
        return null;
    }

    public void setTagName(String value) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_TAGNAME, value);

        setTagName(value, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_TAGNAME);
        }
    }

    /**
     * A title that was set to null is absent from both the cache and the JSON, so this returns
     * null without converting anything.
     */
    public String getTitle() {
        if (mObj == null) {
            return null;
        }

        String value = (String)_getFromCache(FIELD_TITLE);
        if (value != null) {
            return value;
        }

        value = getTitleObj(mObj);
        _setToCache(FIELD_TITLE, value);

        if (value != null) {
            return value;
        }
        return null;
    }

    public void setTitle(String value) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_TITLE, value);

        setTitle(value, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_TITLE);
        }
    }


    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean confusionField) {
        return _getAsObject(confusionField, false);
    }

    /**
     * When there is no backing object yet, an empty JSONObject is created and kept, and the
     * confusion flag is ignored in that branch. This has a side effect: later getters read that
     * empty object. Otherwise, confusion output goes through toConfusionObject, which here only
     * clones when asked.
     */
    @Override
    public Object _getAsObject(boolean confusionField, boolean clone) {
        if (mObj == null) {
            checkAndCreate();
            return clone ? mObj.clone() : mObj;
        }
        else {
            if (!confusionField) {
                return clone ? mObj.clone() : mObj;
            }
            return toConfusionObject(mObj, clone);
        }
    }

    /**
     * Depends on _getDefalutField, which returns null in this class. The result is therefore null
     * unless a subclass names a default field.
     */
    @Override
    public Number _getAsNumber() {
        String name = _getDefalutField();
        if (name == null) {
            return null;
        }
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(name), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean confusionField) {
        return (JSONObject) _getAsObject(false, confusionField);
    }

    /**
     * Unlike the typed setters, this accepts any name, including names outside the seven known
     * fields, and converts the value with ConvertUtils before storing it. The cache entry for that
     * name is dropped first. Once the cache exists, a null name makes ConcurrentHashMap throw at
     * that step.
     */
    @Override
    public boolean _setField(String name, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(name, null);
        try {
            // A null value clears the field. A JSONException leaves the cache entry already
            // dropped, sets no observer call, and returns false.
            mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        if (mObserver != null) {
            mObserver.onChanged(name);
        }

        return true;
    }

    /**
     * Returns the stored entry as is, with no conversion and no cache use. It gives null both when
     * mObj is null and when the key is absent.
     */
    @Override
    public Object _getField(String name) {
        if (mObj == null) {
            return null;
        }

        return mObj.get(name);
    }

    /**
     * Uses the same default-field path as _getAsNumber, converting to String instead. In this
     * class it therefore also returns null.
     */
    @Override
    public String _getAsString() {
        String name = _getDefalutField();
        if (name == null) {
            return null;
        }

        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(name), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Returns the live key-set view of the shared static map, which lists the seven field names.
     */
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public Class<?>[] _getGenricFieldType(String name) {
        return _getGenricFieldTypeStatic(name);
    }

    /**
     * Gives Long for id, String for the other six fields, and null for unknown or null names.
     */
    @Override
    public Class<?> _getFieldType(String name) {
        if (name == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get((name));
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Returns the same reference as _getRpcJSONObject. Cached getter values do not follow direct
     * edits made through it.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Replaces the backing object without touching mChanged. The value cache is cleared, so the
     * getters read the new object.
     */
    public BXBigGuyShareInfo _setJSONObject(JSONObject jsonObject) {
        _clearCache();
        mObj = jsonObject;
        return this;
    }

    /**
     * Replaces any previous observer. Passing null stops notifications. Copies made by clone start
     * with no observer.
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * Reads the other object's JSON without confusion and merges it as raw keys. The cast expects
     * that object to return a JSONObject.
     */
    @Override
    public boolean merge(BaseInterface obj) {
        if (obj == null) {
            return false;
        }

        return merge((JSONObject) obj._getAsObject(false), false);
    }

    /**
     * Copies keys one by one at the top level: incoming keys overwrite existing ones, and keys
     * only in mObj are kept. For example, mObj {"id":1,"title":"a"} merged with {"title":"b"}
     * becomes {"id":1,"title":"b"}. The whole cache is cleared because any field may change. The
     * observer receives null rather than a field name. mChanged is set even for an empty json.
     */
    public boolean merge(JSONObject json, boolean confusionField) {
        if (json == null) {
            return false;
        }

        mChanged = true;

        try {
            _clearCache();
            if (confusionField) {
                json = confusionToRawObject(json, false);
            }
            checkAndCreate();
            for (String key: json.keySet()) {
                mObj.put(key, json.get(key));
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
     * Null never enters the map: it removes the entry instead, and a first call with null does not
     * create the map at all.
     */
    protected void _setToCache(String name, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (value != null) {
            mValueCache.put(name, value);
        }
        else {
            mValueCache.remove(name);
        }
    }

    protected Object _getFromCache(String name) {
        return mValueCache == null ? null : mValueCache.get(name);
    }

    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * 对象引用天赋类型，当不需要观察者的时候，请务必采用这个方法来获取实例的引用
     */
    public BXBigGuyShareInfo cloneThis() {
        return (BXBigGuyShareInfo) clone();
    }

    /**
     * Builds the copy through convertFrom with clone set to true. The copy gets its own cloned
     * JSONObject, mChanged set to false, an empty cache and no observer. If mObj is null, the
     * copy's mObj is null too.
     */
    @Override
    public Object clone() {
        return new BXBigGuyShareInfo(mObj, false, true);
    }

    /**
     * Becomes true after any typed setter, _setField or merge. Only convertFrom resets it;
     * _setJSONObject leaves it as it is.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean confusionField) {
        return convertFrom(obj, confusionField, false);
    }

    /**
     * mChanged is reset before the type checks. Even a rejected input, such as an Integer or the
     * text "[1,2]", clears it, while the old mObj and cache are kept. Accepted inputs clear the
     * cache before replacing mObj.
     */
    @Override
    public boolean convertFrom(Object obj, boolean confusionField, boolean clone) {
        if (obj == null) {
            return false;
        }

        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject t = (JSONObject) obj;
            if (confusionField) {
                t = confusionToRawObject(t, clone);
            }
            else {
                t = clone ? (JSONObject)t.clone() : t;
            }
            mObj = t;
            return true;
        }
        else if (obj instanceof BaseInterface) {
            _clearCache();
            // For a BaseInterface source, confusionField is not applied. The source is asked for
            // its raw form, cloned when requested, and cast to JSONObject.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, clone);
            return true;
        }
        else if (obj instanceof String) {
            final String json = (String) obj;
            // Only text whose very first character is '{' is parsed. Leading whitespace or a JSON
            // array makes the method fall through and return false.
            if (json.startsWith("{")) {
                _clearCache();
                JSONObject t = (JSONObject) JSONObject.parseObject(json);
                if (confusionField) {
                    t = confusionToRawObject(t, clone);
                }
                else {
                    t = clone ? (JSONObject)t.clone() : t;
                }
                mObj = t;
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean convertTo(BaseInterface obj) {
        return convertTo(obj, false);
    }

    @Override
    public boolean convertTo(BaseInterface obj, boolean clone) {
        if (obj == null) {
            return false;
        }

        // Hands the backing object over in raw form, with the clone flag deciding whether the
        // target may copy it.
        return obj.convertFrom(mObj, false, clone);
    }

    /**
     * With a null argument, this reloads itself. _getAsObject(true) returns mObj, creating it if
     * absent, and convertFrom then reinstalls that same object. The net effect is a cleared cache,
     * mChanged set to false and a non-null mObj.
     */
    @Override
    public boolean convertFromSuper(BaseInterface obj) {
        return convertFrom(
            (obj == null ? this : obj)._getAsObject(true), true);
    }

    /**
     * Supplies an empty backing object on demand. Each typed setter, _setField and merge calls
     * this before writing to mObj.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Raw and confusion names are identical here, so no keys need renaming in either direction;
     * only the clone flag changes the result.
     */
    public JSONObject toConfusionObject(JSONObject jsonObject, boolean clone) {
        if (jsonObject == null) {
            return jsonObject;
        }
        return clone ? (JSONObject) jsonObject.clone() : jsonObject;
    }

    public JSONObject confusionToRawObject(JSONObject jsonObject, boolean clone) {
        if (jsonObject == null) {
            return jsonObject;
        }
        return clone ? (JSONObject) jsonObject.clone() : jsonObject;
    }

    /**
     * A missing backing object prints as an empty JSON object rather than "null"; otherwise
     * fastjson serializes mObj as JSON text.
     */
    @Override
    public String toString() {
        if (mObj == null) {
            return "{}";
        }

        return mObj.toString();
    }

    public String toJSONString() {
        return toString();
    }


}
