/*
 * Wraps a JSONObject of nine named fields and exposes typed getters and setters over it. Instances
 * are filled through convertFrom, from a JSONObject, another BaseInterface or a JSON string
 * starting with '{', which both the constructors and the static createFrom overloads reach.
 * Instance getters read through a lazily created per-instance value cache. Setters, _setField,
 * merge, convertFrom and _setJSONObject each update or clear that cache when they change the JSON.
 * Static getX/setX helpers work on any JSONObject, and shared static name and type maps are built
 * once, on first use, by checkAndInitial. Setters mark the object as changed and notify an
 * optional observer.
 */
package com.sollevia.bxs.model.user;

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
 * Implements the BaseInterface and RpcConvertInterface contracts by delegating every value to
 * mObj. Cloneable is served by clone(), which builds a new instance over a copy of mObj rather
 * than calling Object.clone.
 */
public class BXInsuranceHeadlineContent implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * Static lookup tables shared by all instances; they stay null until checkAndInitial runs, and
     * each public method that reads them calls checkAndInitial first.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    private static HashMap<String, String> mFieldToConfusionMap = null;
    private static HashMap<String, String> mConfusionToFieldMap = null;
    private static final boolean mHasConfusionField = false;

    /**
     * Each field has a raw name and a confusion name, and here every pair is the same string, so
     * both direction maps built in checkAndInitial map each name to itself.
     */
    public static final String FIELD_CONTENTID = "contentId";
    public static final String FIELD_CONTENTID_CONFUSION = "contentId";

    public static final String FIELD_CONTENTTYPE = "contentType";
    public static final String FIELD_CONTENTTYPE_CONFUSION = "contentType";

    public static final String FIELD_ID = "id";
    public static final String FIELD_ID_CONFUSION = "id";

    public static final String FIELD_JUMPTYPE = "jumpType";
    public static final String FIELD_JUMPTYPE_CONFUSION = "jumpType";

    public static final String FIELD_LTYPE = "ltype";
    public static final String FIELD_LTYPE_CONFUSION = "ltype";

    public static final String FIELD_TAGCOLOR = "tagColor";
    public static final String FIELD_TAGCOLOR_CONFUSION = "tagColor";

    public static final String FIELD_TAGNAME = "tagName";
    public static final String FIELD_TAGNAME_CONFUSION = "tagName";

    public static final String FIELD_TITLE = "title";
    public static final String FIELD_TITLE_CONFUSION = "title";

    public static final String FIELD_URL = "url";
    public static final String FIELD_URL_CONFUSION = "url";

    public static final Integer JUMP_TYPE_LEARNING_NEWS = 1;
    public static final Integer JUMP_TYPE_COMMON_H5 = 2;

    /**
     * Leaves mObj null; the first setter, merge or checkAndCreate call creates an empty
     * JSONObject.
     */
    public BXInsuranceHeadlineContent() {
    }

    public BXInsuranceHeadlineContent(JSONObject json, boolean fromConfusion) {
        this(json, fromConfusion, false);
    }

    /**
     * The boolean returned by convertFrom is discarded, so an unsupported input gives an instance
     * whose mObj is null instead of an error.
     */
    public BXInsuranceHeadlineContent(JSONObject json, boolean fromConfusion, boolean makeClone) {
        this();
        convertFrom(json, fromConfusion, makeClone);
    }

    public BXInsuranceHeadlineContent(BaseInterface model) {
        this(model, false, false);
    }

    public BXInsuranceHeadlineContent(BaseInterface model, boolean fromConfusion) {
        this(model, fromConfusion, false);
    }

    /**
     * The model's JSON is taken through its _getAsObject(false, makeClone); with makeClone false
     * and a source of this class, the new instance holds the same JSONObject as the source.
     */
    public BXInsuranceHeadlineContent(BaseInterface model, boolean fromConfusion, boolean makeClone) {
        this();
        convertFrom(model, fromConfusion, makeClone);
    }

    /**
     * Lookups here return null for every name, because checkAndInitial creates this map without
     * adding entries; a null name returns null before the maps are touched.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String name) {
        if (name == null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(name);
    }

    /**
     * The null check is made inside the class lock, so a second caller waits for the first to
     * finish, then finds mFieldTypeMap set and returns without rebuilding.
     */
    private static void checkAndInitial() {
        synchronized (BXInsuranceHeadlineContent.class) {
            if (mFieldTypeMap != null) return;

            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put(FIELD_CONTENTID, FIELD_CONTENTID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_CONTENTTYPE, FIELD_CONTENTTYPE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_JUMPTYPE, FIELD_JUMPTYPE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_LTYPE, FIELD_LTYPE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TAGCOLOR, FIELD_TAGCOLOR_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TAGNAME, FIELD_TAGNAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_URL, FIELD_URL_CONFUSION);
            mConfusionToFieldMap.put(FIELD_CONTENTID_CONFUSION, FIELD_CONTENTID);
            mConfusionToFieldMap.put(FIELD_CONTENTTYPE_CONFUSION, FIELD_CONTENTTYPE);
            mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
            mConfusionToFieldMap.put(FIELD_JUMPTYPE_CONFUSION, FIELD_JUMPTYPE);
            mConfusionToFieldMap.put(FIELD_LTYPE_CONFUSION, FIELD_LTYPE);
            mConfusionToFieldMap.put(FIELD_TAGCOLOR_CONFUSION, FIELD_TAGCOLOR);
            mConfusionToFieldMap.put(FIELD_TAGNAME_CONFUSION, FIELD_TAGNAME);
            mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);
            mConfusionToFieldMap.put(FIELD_URL_CONFUSION, FIELD_URL);
            // Declared value types: id is Long; contentId, contentType, jumpType and ltype are
            // Integer; the four text fields are String. _getFieldType answers from this table.
            mFieldTypeMap.put(FIELD_CONTENTID, Integer.class);
            mFieldTypeMap.put(FIELD_CONTENTTYPE, Integer.class);
            mFieldTypeMap.put(FIELD_ID, Long.class);
            mFieldTypeMap.put(FIELD_JUMPTYPE, Integer.class);
            mFieldTypeMap.put(FIELD_LTYPE, Integer.class);
            mFieldTypeMap.put(FIELD_TAGCOLOR, String.class);
            mFieldTypeMap.put(FIELD_TAGNAME, String.class);
            mFieldTypeMap.put(FIELD_TITLE, String.class);
            mFieldTypeMap.put(FIELD_URL, String.class);
        }
    }

    /**
     * Reads contentId from the JSON that rpcObj exposes; a null rpcObj, a missing key or a failed
     * conversion all give null.
     */
    public static Integer contentIdFrom(RpcConvertInterface rpcObj) {

        Integer tmpObject = rpcObj == null ? null : getContentIdObj(rpcObj._getRpcJSONObject());
        if (tmpObject != null) return tmpObject;

        return null;
    }

    public static Integer contentTypeFrom(RpcConvertInterface rpcObj) {

        Integer tmpObject = rpcObj == null ? null : getContentTypeObj(rpcObj._getRpcJSONObject());
        if (tmpObject != null) return tmpObject;

        return null;
    }

    /**
     * Every createFrom overload funnels into the Object version below. The cast to Object selects
     * that version, while without it the three-argument typed overloads would call themselves.
     */
    public static BXInsuranceHeadlineContent createFrom(JSONObject json, boolean fromConfusion) {
        return createFrom((Object)json, fromConfusion, false);
    }

    public static BXInsuranceHeadlineContent createFrom(JSONObject json, boolean fromConfusion, boolean makeClone) {
        return createFrom((Object)json, fromConfusion, makeClone);
    }

    public static BXInsuranceHeadlineContent createFrom(BaseInterface model) {
        return createFrom((Object)model, false, false);
    }

    public static BXInsuranceHeadlineContent createFrom(BaseInterface model, boolean fromConfusion) {
        return createFrom((Object)model, fromConfusion, false);
    }

    public static BXInsuranceHeadlineContent createFrom(BaseInterface model, boolean fromConfusion, boolean makeClone) {
        return createFrom((Object)model, fromConfusion, makeClone);
    }

    /**
     * Returns null instead of an empty instance when convertFrom rejects the input. For example,
     * createFrom("abc") gives null because the text does not start with '{', and a null argument
     * also gives null.
     */
    public static BXInsuranceHeadlineContent createFrom(Object obj, boolean fromConfusion, boolean makeClone) {
        BXInsuranceHeadlineContent converted = new BXInsuranceHeadlineContent();
        return converted.convertFrom(obj, fromConfusion, makeClone) ? converted : null;
    }

    public static BXInsuranceHeadlineContent createFrom(String raw) {
        return createFrom((Object)raw, false, false);
    }

    public static BXInsuranceHeadlineContent createFrom(String raw, boolean fromConfusion) {
        return createFrom((Object)raw, fromConfusion, false);
    }

    public static BXInsuranceHeadlineContent createFrom(String raw, boolean fromConfusion, boolean makeClone) {
        return createFrom((Object)raw, fromConfusion, makeClone);
    }

    /**
     * Gives the same result as getContentIdObj and supplies no default, so an absent key still
     * yields null; every other static getX pairs with its getXObj the same way.
     */
    public static Integer getContentId(JSONObject parent) {

        Integer tmpObject = getContentIdObj(parent);
        if (tmpObject != null) return tmpObject;

        return null;
    }

    /**
     * Converts the raw value under contentId to Integer through ConvertUtils, passing null when
     * parent is null. Any exception is printed and becomes a null result, so callers cannot tell a
     * missing key from a failed conversion. The other getXObj methods differ only in key and
     * target type.
     */
    public static Integer getContentIdObj(JSONObject parent) {

        try {
            return (Integer)ConvertUtils.jsonObjectToObject(parent == null ? null : parent.get(FIELD_CONTENTID), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static Integer getContentType(JSONObject parent) {

        Integer tmpObject = getContentTypeObj(parent);
        if (tmpObject != null) return tmpObject;

        return null;
    }

    public static Integer getContentTypeObj(JSONObject parent) {

        try {
            return (Integer)ConvertUtils.jsonObjectToObject(parent == null ? null : parent.get(FIELD_CONTENTTYPE), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static Long getId(JSONObject parent) {

        Long tmpObject = getIdObj(parent);
        if (tmpObject != null) return tmpObject;

        return null;
    }

    public static Long getIdObj(JSONObject parent) {

        try {
            // id is the only field converted to Long rather than Integer, matching its entry in
            // mFieldTypeMap.
            return (Long)ConvertUtils.jsonObjectToObject(parent == null ? null : parent.get(FIELD_ID), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static Integer getJumpType(JSONObject parent) {

        Integer tmpObject = getJumpTypeObj(parent);
        if (tmpObject != null) return tmpObject;

        return null;
    }

    public static Integer getJumpTypeObj(JSONObject parent) {

        try {
            return (Integer)ConvertUtils.jsonObjectToObject(parent == null ? null : parent.get(FIELD_JUMPTYPE), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static Integer getLtype(JSONObject parent) {

        Integer tmpObject = getLtypeObj(parent);
        if (tmpObject != null) return tmpObject;

        return null;
    }

    public static Integer getLtypeObj(JSONObject parent) {

        try {
            return (Integer)ConvertUtils.jsonObjectToObject(parent == null ? null : parent.get(FIELD_LTYPE), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String getTagColor(JSONObject parent) {

        String tmpObject = getTagColorObj(parent);
        if (tmpObject != null) return tmpObject;

        return null;
    }

    public static String getTagColorObj(JSONObject parent) {

        try {
            return (String)ConvertUtils.jsonObjectToObject(parent == null ? null : parent.get(FIELD_TAGCOLOR), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String getTagName(JSONObject parent) {

        String tmpObject = getTagNameObj(parent);
        if (tmpObject != null) return tmpObject;

        return null;
    }

    public static String getTagNameObj(JSONObject parent) {

        try {
            return (String)ConvertUtils.jsonObjectToObject(parent == null ? null : parent.get(FIELD_TAGNAME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String getTitle(JSONObject parent) {

        String tmpObject = getTitleObj(parent);
        if (tmpObject != null) return tmpObject;

        return null;
    }

    public static String getTitleObj(JSONObject parent) {

        try {
            return (String)ConvertUtils.jsonObjectToObject(parent == null ? null : parent.get(FIELD_TITLE), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String getUrl(JSONObject parent) {

        String tmpObject = getUrlObj(parent);
        if (tmpObject != null) return tmpObject;

        return null;
    }

    public static String getUrlObj(JSONObject parent) {

        try {
            return (String)ConvertUtils.jsonObjectToObject(parent == null ? null : parent.get(FIELD_URL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static Long idFrom(RpcConvertInterface rpcObj) {

        Long tmpObject = rpcObj == null ? null : getIdObj(rpcObj._getRpcJSONObject());
        if (tmpObject != null) return tmpObject;

        return null;
    }

    public static Integer jumpTypeFrom(RpcConvertInterface rpcObj) {

        Integer tmpObject = rpcObj == null ? null : getJumpTypeObj(rpcObj._getRpcJSONObject());
        if (tmpObject != null) return tmpObject;

        return null;
    }

    public static Integer ltypeFrom(RpcConvertInterface rpcObj) {

        Integer tmpObject = rpcObj == null ? null : getLtypeObj(rpcObj._getRpcJSONObject());
        if (tmpObject != null) return tmpObject;

        return null;
    }

    /**
     * Does nothing when out is null. A null value removes the key instead of storing a JSON null,
     * so setContentId(null, json) leaves json without contentId. Otherwise the value is boxed
     * again through Integer.valueOf and stored. The other static setters follow the same rules.
     */
    public static void setContentId(Integer contentId, JSONObject out) {

        if (out == null) return;

        try {
            if (contentId == null) {
                out.remove(FIELD_CONTENTID);
                return;
            }

            out.put(FIELD_CONTENTID, contentId == null ? null : Integer.valueOf(contentId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setContentType(Integer contentType, JSONObject out) {

        if (out == null) return;

        try {
            if (contentType == null) {
                out.remove(FIELD_CONTENTTYPE);
                return;
            }

            out.put(FIELD_CONTENTTYPE, contentType == null ? null : Integer.valueOf(contentType));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setId(Long id, JSONObject out) {

        if (out == null) return;

        try {
            if (id == null) {
                out.remove(FIELD_ID);
                return;
            }

            out.put(FIELD_ID, id == null ? null : Long.valueOf(id));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setJumpType(Integer jumpType, JSONObject out) {

        if (out == null) return;

        try {
            if (jumpType == null) {
                out.remove(FIELD_JUMPTYPE);
                return;
            }

            out.put(FIELD_JUMPTYPE, jumpType == null ? null : Integer.valueOf(jumpType));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setLtype(Integer ltype, JSONObject out) {

        if (out == null) return;

        try {
            if (ltype == null) {
                out.remove(FIELD_LTYPE);
                return;
            }

            out.put(FIELD_LTYPE, ltype == null ? null : Integer.valueOf(ltype));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * String setters store the given reference without conversion.
     */
    public static void setTagColor(String tagColor, JSONObject out) {

        if (out == null) return;

        try {
            if (tagColor == null) {
                out.remove(FIELD_TAGCOLOR);
                return;
            }

            out.put(FIELD_TAGCOLOR, tagColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTagName(String tagName, JSONObject out) {

        if (out == null) return;

        try {
            if (tagName == null) {
                out.remove(FIELD_TAGNAME);
                return;
            }

            out.put(FIELD_TAGNAME, tagName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTitle(String title, JSONObject out) {

        if (out == null) return;

        try {
            if (title == null) {
                out.remove(FIELD_TITLE);
                return;
            }

            out.put(FIELD_TITLE, title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setUrl(String url, JSONObject out) {

        if (out == null) return;

        try {
            if (url == null) {
                out.remove(FIELD_URL);
                return;
            }

            out.put(FIELD_URL, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like the other xFrom helpers, reads from rpcObj._getRpcJSONObject(), which for this class is
     * mObj itself, and returns null when rpcObj is null.
     */
    public static String tagColorFrom(RpcConvertInterface rpcObj) {

        String tmpObject = rpcObj == null ? null : getTagColorObj(rpcObj._getRpcJSONObject());
        if (tmpObject != null) return tmpObject;

        return null;
    }

    public static String tagNameFrom(RpcConvertInterface rpcObj) {

        String tmpObject = rpcObj == null ? null : getTagNameObj(rpcObj._getRpcJSONObject());
        if (tmpObject != null) return tmpObject;

        return null;
    }

    public static String titleFrom(RpcConvertInterface rpcObj) {

        String tmpObject = rpcObj == null ? null : getTitleObj(rpcObj._getRpcJSONObject());
        if (tmpObject != null) return tmpObject;

        return null;
    }

    public static String urlFrom(RpcConvertInterface rpcObj) {

        String tmpObject = rpcObj == null ? null : getUrlObj(rpcObj._getRpcJSONObject());
        if (tmpObject != null) return tmpObject;

        return null;
    }

    /**
     * Drops every cached value. It is called whenever mObj is replaced or bulk-modified, so that
     * getters do not return values taken from the previous JSON.
     */
    protected void _clearCache() {
        if (mValueCache != null) mValueCache.clear();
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
    public JSONObject _getAsJsonObject(boolean makeClone) {
        // The cast holds because _getAsObject returns mObj, a clone of it, or the result of
        // toConfusionObject, each a JSONObject.
        return (JSONObject)_getAsObject(false, makeClone);
    }

    @Override
    public Number _getAsNumber() {
        String fld = _getDefalutField();
        if (fld == null) return null;

        try {
            return (Number)ConvertUtils.jsonObjectToObject(_getField(fld), Number.class, null, 0, false);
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
    public Object _getAsObject(boolean fromConfusion) {
        return _getAsObject(fromConfusion, false);
    }

    @Override
    public Object _getAsObject(boolean fromConfusion, boolean makeClone) {
        if (mObj == null) {
            checkAndCreate();
            return makeClone ? mObj.clone() : mObj;
        }

        if (!fromConfusion) return makeClone ? mObj.clone() : mObj;

        return toConfusionObject(mObj, makeClone);
    }

    @Override
    public String _getAsString() {
        String fld = _getDefalutField();
        if (fld == null) return null;

        try {
            return (String)ConvertUtils.jsonObjectToObject(_getField(fld), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Maps a raw field name to its confusion name; for example, "title" gives "title", and a name
     * outside the nine fields gives null.
     */
    public String _getConfusionName(String name) {

        checkAndInitial();
        String obfsName = mFieldToConfusionMap.get(name);
        if (obfsName != null) return obfsName;

        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Reads straight from mObj without using the value cache; a missing key or a null mObj gives
     * null.
     */
    @Override
    public Object _getField(String fld) {
        if (mObj == null) return null;

        return mObj.get(fld);
    }

    @Override
    public Class<?> _getFieldType(String name) {
        if (name == null) return null;
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }

    /**
     * Returns null both when nothing is cached and when the cache map has not been created, so
     * callers treat null as a miss.
     */
    protected Object _getFromCache(String fld) {
        if (mValueCache == null) return null;
        return mValueCache.get(fld);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fld) {

        return _getGenricFieldTypeStatic(fld);
    }

    /**
     * Returns the live mObj, possibly null. Edits made through this reference bypass the value
     * cache, so a getter can keep returning an older cached value until the cache is cleared.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Inverse of _getConfusionName: "url" gives "url", and unknown names give null.
     */
    public String _getRawName(String name) {

        checkAndInitial();
        String rawName = mConfusionToFieldMap.get(name);
        if (rawName != null) return rawName;

        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * mChanged is set before anything else, so it is true even when the conversion fails and false
     * is returned. The cached entry is removed rather than replaced, so the next getter re-reads
     * and re-converts the stored value. The observer hears the field name only after a successful
     * put.
     */
    @Override
    public boolean _setField(String fld, Object obj) {
        mChanged = true;
        checkAndCreate();
        _setToCache(fld, null);
        try {
            // A null value is stored as an explicit JSON null, unlike the static setters, which
            // remove the key.
            mObj.put(fld, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        if (mObserver != null) mObserver.onChanged(fld);
        return true;
    }

    /**
     * The value cache is cleared, so the getters read the new object.
     */
    public BXInsuranceHeadlineContent _setJSONObject(JSONObject obj) {
        _clearCache();
        // The given object is kept by reference; mChanged and the observer are left as they were.
        mObj = obj;
        return this;
    }

    /**
     * Only one observer is held; a later call replaces it, and null stops notifications.
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * ConcurrentHashMap rejects null values, so a null obj is handled as a removal. The map is
     * created only when a non-null value must be stored, so getters that find only absent fields
     * never allocate it.
     */
    protected void _setToCache(String fld, Object obj) {

        if (mValueCache == null) {
            if (obj == null) return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }

        if (obj != null) mValueCache.put(fld, obj);
        else mValueCache.remove(fld);
    }

    /**
     * Gives mObj an empty JSONObject on demand; setters, _setField and merge call it before
     * writing so they never write into null.
     */
    protected void checkAndCreate() {
        if (mObj == null) mObj = new JSONObject();
    }

    @Override
    public Object clone() {

        // Passes makeClone true, so the copy gets its own JSONObject through JSONObject.clone,
        // while the observer, changed flag and cache are not carried over. When mObj is null, the
        // constructor's convertFrom returns false and the clone starts with a null mObj.
        return new BXInsuranceHeadlineContent(mObj, false, true);
    }

    public BXInsuranceHeadlineContent cloneThis() {

        return (BXInsuranceHeadlineContent)clone();
    }

    // Field names are not obfuscated here, so raw and confusion forms are identical.
    public JSONObject confusionToRawObject(JSONObject obj, boolean toClone) {
        // Returns null for null input; with toClone the caller gets a separate JSONObject,
        // otherwise the same one.
        if (obj == null) return obj;

        return toClone ? (JSONObject)obj.clone() : obj;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean fromConfusion) {
        return convertFrom(obj, fromConfusion, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean fromConfusion, boolean makeClone) {
        if (obj == null) return false;
        mChanged = false;

        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject json = (JSONObject)obj;
            if (fromConfusion) json = confusionToRawObject(json, makeClone);
            else if (makeClone) json = (JSONObject)json.clone();
            mObj = json;
            return true;
        }
        // Takes the other model's raw object. With makeClone false and a source of this class,
        // both instances share one JSONObject, so writes through either are visible in the other,
        // though each keeps its own cache.
        if (obj instanceof BaseInterface) {
            _clearCache();
            mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false, makeClone);
            return true;
        }
        if (obj instanceof String) {
            String raw = (String)obj;
            // Only text beginning with '{' is parsed, so leading whitespace or a JSON array makes
            // the method return false. Exceptions from JSONObject.parseObject are not caught here
            // and reach the caller.
            if (raw.startsWith("{")) {
                _clearCache();
                JSONObject json = JSONObject.parseObject(raw);
                if (fromConfusion) json = confusionToRawObject(json, makeClone);
                else if (makeClone) json = (JSONObject)json.clone();
                mObj = json;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface son) {
        // A null son means this instance converts from its own confusion-form object. With
        // fromConfusion true and no clone, it ends up holding the same JSONObject as before, with
        // the cache cleared and mChanged reset.
        if (son == null) son = this;

        return convertFrom(son._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface model) {
        return convertTo(model, false);
    }

    @Override
    public boolean convertTo(BaseInterface model, boolean makeClone) {
        // Hands mObj in raw form to the target's convertFrom. For a target of this class, a null
        // mObj makes the call return false, and makeClone false leaves both instances sharing one
        // JSONObject.
        if (model == null) return false;

        return model.convertFrom(mObj, false, makeClone);
    }

    /**
     * Checks the cache first; on a miss the value is converted from mObj and cached. A null result
     * is not stored, because _setToCache removes null entries, so a missing contentId is re-read
     * from mObj on every call. The other instance getters work the same way.
     */
    public Integer getContentId() {
        if (mObj == null) return null;

        Integer tmpObject = (Integer)_getFromCache(FIELD_CONTENTID);
        if (tmpObject != null) return tmpObject;

        tmpObject = getContentIdObj(mObj);
        _setToCache(FIELD_CONTENTID, tmpObject);
        if (tmpObject != null) return tmpObject;

        return null;
    }

    public Integer getContentType() {
        if (mObj == null) return null;

        Integer tmpObject = (Integer)_getFromCache(FIELD_CONTENTTYPE);
        if (tmpObject != null) return tmpObject;

        tmpObject = getContentTypeObj(mObj);
        _setToCache(FIELD_CONTENTTYPE, tmpObject);
        if (tmpObject != null) return tmpObject;

        return null;
    }

    public Long getId() {
        if (mObj == null) return null;

        // The cached value is cast without a check, which holds because only this getter, setId
        // and _setField touch the id entry, and _setField only removes it.
        Long tmpObject = (Long)_getFromCache(FIELD_ID);
        if (tmpObject != null) return tmpObject;

        tmpObject = getIdObj(mObj);
        _setToCache(FIELD_ID, tmpObject);
        if (tmpObject != null) return tmpObject;

        return null;
    }

    public Integer getJumpType() {
        if (mObj == null) return null;

        Integer tmpObject = (Integer)_getFromCache(FIELD_JUMPTYPE);
        if (tmpObject != null) return tmpObject;

        tmpObject = getJumpTypeObj(mObj);
        _setToCache(FIELD_JUMPTYPE, tmpObject);
        if (tmpObject != null) return tmpObject;

        return null;
    }

    public Integer getLtype() {
        if (mObj == null) return null;

        Integer tmpObject = (Integer)_getFromCache(FIELD_LTYPE);
        if (tmpObject != null) return tmpObject;

        tmpObject = getLtypeObj(mObj);
        _setToCache(FIELD_LTYPE, tmpObject);
        if (tmpObject != null) return tmpObject;

        return null;
    }

    public String getTagColor() {
        if (mObj == null) return null;

        String tmpObject = (String)_getFromCache(FIELD_TAGCOLOR);
        if (tmpObject != null) return tmpObject;

        tmpObject = getTagColorObj(mObj);
        _setToCache(FIELD_TAGCOLOR, tmpObject);
        if (tmpObject != null) return tmpObject;

        return null;
    }

    public String getTagName() {
        if (mObj == null) return null;

        String tmpObject = (String)_getFromCache(FIELD_TAGNAME);
        if (tmpObject != null) return tmpObject;

        tmpObject = getTagNameObj(mObj);
        _setToCache(FIELD_TAGNAME, tmpObject);
        if (tmpObject != null) return tmpObject;

        return null;
    }

    public String getTitle() {
        if (mObj == null) return null;

        String tmpObject = (String)_getFromCache(FIELD_TITLE);
        if (tmpObject != null) return tmpObject;

        tmpObject = getTitleObj(mObj);
        _setToCache(FIELD_TITLE, tmpObject);
        if (tmpObject != null) return tmpObject;

        return null;
    }

    public String getUrl() {
        if (mObj == null) return null;

        String tmpObject = (String)_getFromCache(FIELD_URL);
        if (tmpObject != null) return tmpObject;

        tmpObject = getUrlObj(mObj);
        _setToCache(FIELD_URL, tmpObject);
        if (tmpObject != null) return tmpObject;

        return null;
    }

    /**
     * True after any setter, _setField or merge; convertFrom resets it to false, and
     * _setJSONObject leaves it unchanged.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies each top-level key of obj into mObj, overwriting existing values and keeping keys
     * that obj lacks. For example, merging {"title":"B"} into {"title":"A","url":"u"} gives
     * {"title":"B","url":"u"}. Values are put as they are, without ConvertUtils conversion. The
     * cache is cleared first, and the observer is notified once with a null field name, not once
     * per key.
     */
    public boolean merge(JSONObject obj, boolean fromConfusion) {

        if (obj == null) return false;
        mChanged = true;
        try {
            _clearCache();
            if (fromConfusion) obj = confusionToRawObject(obj, false);
            checkAndCreate();
            for (String name : obj.keySet()) {
                mObj.put(name, obj.get(name));
            }
            if (mObserver != null) mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(BaseInterface son) {
        if (son == null) return false;

        // Merges the other model's raw JSON; the cast relies on its _getAsObject returning a
        // JSONObject.
        return merge((JSONObject)son._getAsObject(false), false);
    }

    /**
     * Writes the cache before the JSON, so the getter returns contentId at once without
     * reconverting. Passing null clears both the cache entry and the JSON key. The observer is
     * notified last, after both are updated. The other instance setters follow this order.
     */
    public void setContentId(Integer contentId) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CONTENTID, contentId);
        setContentId(contentId, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_CONTENTID);
    }

    public void setContentType(Integer contentType) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CONTENTTYPE, contentType);
        setContentType(contentType, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_CONTENTTYPE);
    }

    public void setId(Long id) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ID, id);
        setId(id, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_ID);
    }

    public void setJumpType(Integer jumpType) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_JUMPTYPE, jumpType);
        setJumpType(jumpType, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_JUMPTYPE);
    }

    public void setLtype(Integer ltype) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LTYPE, ltype);
        setLtype(ltype, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_LTYPE);
    }

    public void setTagColor(String tagColor) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TAGCOLOR, tagColor);
        setTagColor(tagColor, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_TAGCOLOR);
    }

    public void setTagName(String tagName) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TAGNAME, tagName);
        setTagName(tagName, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_TAGNAME);
    }

    public void setTitle(String title) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TITLE, title);
        setTitle(title, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_TITLE);
    }

    public void setUrl(String url) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_URL, url);
        setUrl(url, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_URL);
    }

    /**
     * Counterpart of confusionToRawObject. Both return the same content because raw and confusion
     * names match, differing only in whether a clone is made.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean toClone) {
        if (obj == null) return obj;

        return toClone ? (JSONObject)obj.clone() : obj;
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // Returns "{}" without creating mObj, so printing an empty instance leaves it unchanged;
        // toJSONString gives the same text.
        if (mObj == null) return "{}";
        return mObj.toString();
    }
    /**
     * Backing JSON holding every field value under its raw name; it is null until a setter,
     * convertFrom, merge or _setJSONObject provides one.
     */
    protected JSONObject mObj;
    protected RpcObjectObserver mObserver;
    protected boolean mChanged;
    /**
     * Per-instance typed cache keyed by raw field name; it is created on the first non-null store
     * and never holds null values.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
}
