/*
 * A data model with two string fields, desc and title, kept in a fastjson JSONObject held in mObj.
 * Every constructor and createFrom overload ends in convertFrom, which accepts a JSONObject,
 * another BaseInterface, or a JSON string starting with "{". Typed getters read mObj through
 * ConvertUtils and memoize results in mValueCache. Setters write both the cache and mObj, set
 * mChanged and notify the observer. Field metadata sits in static maps built once, under the class
 * lock, by checkAndInitial; each field name maps to itself in both directions, so confused and raw
 * forms differ only in whether a clone is made.
 */
package com.sollevia.bxs.model.sign;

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

public class BXGainSignCardContentItem implements BaseInterface, RpcConvertInterface, Serializable, java.lang.Cloneable {
    public static final String FIELD_DESC = "desc";
    public static final String FIELD_TITLE = "title";
    /**
     * The four static maps stay null until checkAndInitial fills them; a non-null mFieldTypeMap is
     * the signal that this has happened. mGenricFieldTypeMap is created but never filled, so
     * generic type lookups return null for both fields.
     */
    private static HashMap<String, String> mConfusionToFieldMap = null;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    private static HashMap<String, String> mFieldToConfusionMap = null;
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    public static final String FIELD_DESC_CONFUSION = "desc";
    public static final String FIELD_TITLE_CONFUSION = "title";
    private static final boolean mHasConfusionField = false;
    /**
     * Backing object shared with whoever supplied it unless a copy flag was set; it can be null
     * until checkAndCreate or a successful convertFrom assigns it.
     */
    protected JSONObject mObj;
    /**
     * Set to true by every setter, _setField and merge, and reset to false by convertFrom, so it
     * tracks edits since the last load.
     */
    protected boolean mChanged;
    protected RpcObjectObserver mObserver;
    /**
     * Allocated lazily on the first non-null value cached; it must be cleared whenever mObj is
     * replaced or bulk-edited, or getters would return stale values.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    protected void _clearCache() {
        if(mValueCache != null) {
            mValueCache.clear();
        }
    }

    public BXGainSignCardContentItem() {
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if(field == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * Every call takes the class lock before checking, so threads racing on first use all see
     * fully filled maps afterwards.
     */
    private static void checkAndInitial() {
        synchronized (BXGainSignCardContentItem.class) {
            if(mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            mFieldToConfusionMap.put("desc", "desc");
            mFieldToConfusionMap.put("title", "title");

            mConfusionToFieldMap.put("desc", "desc");
            mConfusionToFieldMap.put("title", "title");

            mFieldTypeMap.put("desc", String.class);
            mFieldTypeMap.put("title", String.class);
        }
    }

    public BXGainSignCardContentItem(JSONObject srcObj, boolean isConfusion) {
        this(srcObj, isConfusion, false);
    }

    /**
     * The convertFrom result is ignored here, so a null or unsupported source leaves mObj null
     * rather than failing construction.
     */
    public BXGainSignCardContentItem(JSONObject srcObj, boolean isConfusion, boolean copy) {
        this();
        convertFrom(srcObj, isConfusion, copy);
    }

    public BXGainSignCardContentItem(BaseInterface srcObj) {
        this(srcObj, false, false);
    }

    public BXGainSignCardContentItem(BaseInterface srcObj, boolean isConfusion) {
        this(srcObj, isConfusion, false);
    }

    public BXGainSignCardContentItem(BaseInterface srcObj, boolean isConfusion, boolean copy) {
        this();
        convertFrom(srcObj, isConfusion, copy);
    }

    public static BXGainSignCardContentItem createFrom(JSONObject srcObj, boolean isConfusion) {
        return createFrom(srcObj, isConfusion, false);
    }

    public static BXGainSignCardContentItem createFrom(JSONObject srcObj, boolean isConfusion, boolean copy) {
        return createFrom((Object)srcObj, isConfusion, copy);
    }

    public static BXGainSignCardContentItem createFrom(BaseInterface srcObj) {
        return createFrom(srcObj, false, false);
    }

    public static BXGainSignCardContentItem createFrom(BaseInterface srcObj, boolean isConfusion) {
        return createFrom(srcObj, isConfusion, false);
    }

    public static BXGainSignCardContentItem createFrom(BaseInterface srcObj, boolean isConfusion, boolean copy) {
        return createFrom((Object)srcObj, isConfusion, copy);
    }

    /**
     * Returns null instead of an empty item when convertFrom rejects the source, for example a
     * null source or a string like "[1]" that does not start with "{".
     */
    public static BXGainSignCardContentItem createFrom(Object srcObj, boolean isConfusion, boolean copy) {
        BXGainSignCardContentItem obj = new BXGainSignCardContentItem();
        if(obj.convertFrom(srcObj, isConfusion, copy)) {
            return obj;
        }
        return null;
    }

    public static BXGainSignCardContentItem createFrom(String json) {
        return createFrom(json, false, false);
    }

    public static BXGainSignCardContentItem createFrom(String json, boolean isConfusion) {
        return createFrom(json, isConfusion, false);
    }

    public static BXGainSignCardContentItem createFrom(String json, boolean isConfusion, boolean copy) {
        return createFrom((Object)json, isConfusion, copy);
    }

    /**
     * A null source gives null; otherwise desc is read from the source's raw RPC JSON object
     * without going through its cache.
     */
    public static String descFrom(RpcConvertInterface srcObj) {
        String desc = srcObj == null ? null : getDescObj(srcObj._getRpcJSONObject());
        if(desc != null) {
           return desc;
        }
        return null;
    }

    public static String getDesc(JSONObject obj) {
        String desc = getDescObj(obj);
        if(desc != null) {
            return desc;
        }
        return null;
    }

    /**
     * Conversion failures are printed and swallowed, so a malformed value reads as null just like
     * an absent key.
     */
    public static String getDescObj(JSONObject obj) {
        String desc = null;
        try {
            desc = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("desc"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return desc;
    }

    public static String getTitle(JSONObject obj) {
        String title = getTitleObj(obj);
        if(title != null) {
            return title;
        }
        return null;
    }

    public static String getTitleObj(JSONObject obj) {
        String title = null;
        try {
            title = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("title"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return title;
    }

    /**
     * A null obj is a no-op; a null desc removes the key instead of storing a JSON null, so later
     * reads cannot tell "cleared" from "never set".
     */
    public static void setDesc(String desc, JSONObject obj) {
        if(obj == null) {
            return;
        }
        try{
            if(desc == null) {
                obj.remove("desc");
                return;
            }
            obj.put("desc", desc);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTitle(String title, JSONObject obj) {
        if(obj == null) {
            return;
        }
        try{
            if(title == null) {
                obj.remove("title");
                return;
            }
            obj.put("title", title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String titleFrom(RpcConvertInterface srcObj) {
        String title = srcObj == null ? null : getTitleObj(srcObj._getRpcJSONObject());
        if(title != null) {
           return title;
        }
        return null;
    }

    /**
     * Replaces the backing object without touching mChanged; the cache is cleared first because
     * its entries belong to the old object.
     */
    public BXGainSignCardContentItem _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }

    @Override
    public String _getAsString() {
        // _getDefalutField returns null in this class, so this method and _getAsNumber always
        // return null here.
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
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
            return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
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
    public Object _getAsObject(boolean isConfusion, boolean copy) {
        // When nothing is loaded yet, an empty object is created as a side effect, so callers
        // never get null; isConfusion makes no difference because the names map to themselves.
        if(mObj == null) {
            checkAndCreate();
            return copy ? mObj.clone() : mObj;
        } else {
            if(isConfusion) {
                return toConfusionObject(mObj, copy);
            } else {
                return copy ? mObj.clone() : mObj;
            }
        }
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean copy) {
        return (JSONObject)_getAsObject(false, copy);
    }

    @Override
    public Object clone() {
        // Copies mObj via the copy flag; if mObj is null, convertFrom rejects it and the clone
        // starts empty with mObj null.
        return new BXGainSignCardContentItem(mObj, false, true);
    }

    public BXGainSignCardContentItem cloneThis() {
        BXGainSignCardContentItem obj = (BXGainSignCardContentItem) clone();
        return obj;
    }

    @Override
    public boolean _setField(String field, Object value) {
        // mChanged is set before the write, so a write that throws still leaves the item marked
        // changed; the observer is told only after a successful put.
        mChanged = true;
        checkAndCreate();

        //clear cache
        _setToCache(field, null);

        try {
            // A null value clears the field. The cache entry is dropped first so a typed getter
            // cannot return the value from before this write.
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if(mObserver != null) {
            mObserver.onChanged(field);
        }
        return true;
    }

    /**
     * Copies the top-level keys of map into mObj, overwriting matches and keeping the rest:
     * {desc:"a",title:"b"} merged with {title:"c"} gives {desc:"a",title:"c"}. Values are put by
     * reference, and the observer gets a null field name because several fields may change.
     */
    public boolean merge(JSONObject map, boolean isConfusion) {
        if(map == null) {
            return false;
        }
        mChanged = true;
        try {
            _clearCache();
            JSONObject obj = isConfusion ? confusionToRawObject(map, false) : map;
            checkAndCreate();
            for(String key : obj.keySet()) {
                mObj.put(key, obj.get(key));
            }
            if(mObserver != null) {
                mObserver.onChanged(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;

    }

    @Override
    public boolean merge(BaseInterface obj) {
        if(obj == null) {
            return false;
        }
        // Takes the other object's raw form uncopied, so nested values end up shared between the
        // two objects.
        return merge((JSONObject) obj._getAsObject(false), false);
    }

    @Override
    public Object _getField(String field) {
        return mObj == null ? null : mObj.get(field);
    }

    /**
     * Unknown names give null; known names come back unchanged because the mapping is identity.
     */
    public String _getConfusionName(String rawName) {
        checkAndInitial();
        String fieldName = mFieldToConfusionMap.get(rawName);
        if(fieldName != null) {
            return fieldName;
        }
        return null;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        String fieldName = mConfusionToFieldMap.get(confusionName);
        if(fieldName != null) {
            return fieldName;
        }
        return null;
    }

    @Override
    public Class<?> _getFieldType(String field) {
        if(field == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Returns the key view of the shared static map, holding desc and title, not a per-instance
     * copy.
     */
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * No keys are renamed since every field maps to itself; copy only chooses between the same
     * instance and a clone.
     */
    public JSONObject confusionToRawObject(JSONObject src, boolean copy) {
        if(src == null) {
            return src;
        }
        return copy ? (JSONObject)src.clone() : src;
    }

    public JSONObject toConfusionObject(JSONObject src, boolean copy) {
        if(src == null) {
            return src;
        }
        return copy ? (JSONObject)src.clone() : src;
    }

    @Override
    public boolean convertFrom(Object srcObj) {
        return convertFrom(srcObj, false, false);
    }

    @Override
    public boolean convertFrom(Object srcObj, boolean isConfusion) {
        return convertFrom(srcObj, isConfusion, false);
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * mChanged is reset for any non-null source, even one that is then rejected; mObj and the
     * cache change only in the accepted branches.
     */
    @Override
    public boolean convertFrom(Object srcObj, boolean isConfusion, boolean copy) {
        if(srcObj == null) {
            return false;
        }
        mChanged = false;
        if(srcObj instanceof JSONObject) {
            _clearCache();
            JSONObject obj = isConfusion ? confusionToRawObject((JSONObject) srcObj, copy) : ((copy) ? (JSONObject)((JSONObject)srcObj).clone() : (JSONObject)srcObj);
            mObj = obj;
            return true;
        } else if(srcObj instanceof BaseInterface ){
            _clearCache();
            // isConfusion is not used here; copy is passed on so the source decides whether to
            // hand out its own object or a clone.
            mObj = (JSONObject) ((BaseInterface) srcObj)._getAsObject(false, copy);
            return true;
        } else if(srcObj instanceof String) {
            String json = ((String)srcObj);
            // Only a string whose first character is "{" is parsed: "{\"title\":\"t\"}" loads,
            // while " {...}" with leading space returns false.
            if(json.startsWith("{")) {
                _clearCache();
                // With copy set, the freshly parsed object is cloned once more before it is
                // stored.
                JSONObject obj = isConfusion ? confusionToRawObject(((JSONObject.parseObject(json))), copy) : (copy ? (JSONObject)(JSONObject.parseObject(json)).clone() : ((JSONObject.parseObject(json))));
                mObj = obj;
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface src) {
        // A null src reloads from this object itself; both sides use the confused form, which here
        // is the same data.
        return convertFrom((src == null ? this : src)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface dst) {
        return convertTo(dst, false);
    }

    @Override
    public boolean convertTo(BaseInterface dst, boolean copy) {
        if(dst == null) {
            return false;
        }
        // Passes the backing object as raw data; when mObj is null, a destination of this class
        // rejects it and returns false.
        return dst.convertFrom(this.mObj, false, copy);
    }

    /**
     * Returns null without creating mObj when nothing is loaded. A null result is never cached
     * (see _setToCache), so an absent desc is read from the JSON again on every call.
     */
    public String getDesc() {
        if(mObj == null) return null;
        String tmpDesc = (String) _getFromCache("desc");
        if(tmpDesc != null) {
            return tmpDesc;
        }
        String desc = getDescObj(mObj);
        _setToCache("desc", desc);
        if(desc != null) {
            return desc;
        }
        return null;
    }

    protected Object _getFromCache(String field) {
        if(mValueCache == null) {
            return null;
        }
        return mValueCache.get(field);
    }

    /**
     * A null value removes the entry, and no map is allocated just to remove something from it.
     */
    protected void _setToCache(String field, Object value) {
        if(mValueCache == null) {
            if(value == null) return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if(value != null) {
            mValueCache.put(field, value);
        } else {
            mValueCache.remove(field);
        }
    }


    /**
     * The cache is updated before the JSON write so a following getDesc returns the new value
     * without converting it again.
     */
    public void setDesc(String desc) {
        mChanged = true;
        checkAndCreate();
        _setToCache("desc", desc);
        setDesc(desc, mObj);
        if(mObserver != null) {
            mObserver.onChanged("desc");
        }
    }

    @Override
    public String toString() {
        // Prints "{}" for an unloaded item without creating mObj, unlike _getAsObject.
        return mObj == null ? "{}" : mObj.toString();
    }

    /**
     * Lazily creates the backing object so writes always have a target; existing contents are
     * kept.
     */
    protected void checkAndCreate() {
        if(mObj == null) {
            mObj = new JSONObject();
        }
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    public String toJSONString() {
        return toString();
    }

    /**
     * Same cache-then-JSON lookup as getDesc: a hit returns directly, a miss converts and caches
     * any non-null result.
     */
    public String getTitle() {
        if(mObj == null) return null;
        String tmpTitle = (String) _getFromCache("title");
        if(tmpTitle != null) {
            return tmpTitle;
        }
        String title = getTitleObj(mObj);
        _setToCache("title", title);
        if(title != null) {
            return title;
        }
        return null;
    }

    /**
     * Mirrors setDesc: marks the item changed, updates cache then JSON, and notifies the observer
     * with "title".
     */
    public void setTitle(String title) {
        mChanged = true;
        checkAndCreate();
        _setToCache("title", title);
        setTitle(title, mObj);
        if(mObserver != null) {
            mObserver.onChanged("title");
        }
    }

    /**
     * True after any setter, _setField or merge since the last convertFrom; the constructors that
     * call convertFrom leave it false.
     */
    public boolean hasChanged() {
        return mChanged;
    }
}
