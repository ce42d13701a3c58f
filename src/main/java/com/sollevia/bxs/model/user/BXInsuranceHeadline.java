/*
 * Wraps a fastjson JSONObject that holds two entries: contentList, a list of
 * BXInsuranceHeadlineContent, and logoUrl, a String. Instance getters decode values through the
 * static JSON helpers and keep the results in a per-instance cache. Setters write to the cache and
 * the backing object, set mChanged and notify an optional observer. Static name and type maps are
 * built lazily, once, under a class lock; their raw and confusion names are identical, so the
 * confusion conversions can only clone. Every constructor and createFrom overload ends in
 * convertFrom, which accepts a JSONObject, another BaseInterface or a JSON string.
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

public class BXInsuranceHeadline implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    private static final boolean mHasConfusionField = false;

    /**
     * These static maps stay null until checkAndInitial runs, so every reader of them calls
     * checkAndInitial first.
     */
    private static HashMap <String, String> mFieldToConfusionMap = null;
    private static HashMap <String, String> mConfusionToFieldMap = null;
    private static HashMap <String, Class <?> > mFieldTypeMap = null;
    private static HashMap <String, Class <?>[]> mGenricFieldTypeMap = null;
    /**
     * The backing object stays null until convertFrom, checkAndCreate or _setJSONObject sets it.
     * Without a clone flag it is the caller's own instance and is shared, not copied.
     */
    protected JSONObject mObj = null;
    protected boolean mChanged = false;
    protected RpcObjectObserver mObserver = null;
    /**
     * Created only on the first non-null cache write. It holds decoded field values by name and
     * must be cleared whenever mObj is replaced, or getters would return values from the old
     * object.
     */
    private ConcurrentHashMap <String, Object> mValueCache = null;

    /**
     * Each confusion constant equals its raw name, so a field uses the same JSON key in both
     * forms.
     */
    public static final String FIELD_CONTENTLIST = "contentList";
    public static final String FIELD_CONTENTLIST_CONFUSION = "contentList";
    public static final String FIELD_LOGOURL = "logoUrl";
    public static final String FIELD_LOGOURL_CONFUSION = "logoUrl";

    public BXInsuranceHeadline() {
    }
    /**
     * The flag b is passed to convertFrom as isConfusion. If the conversion fails, for example on
     * a null object, mObj stays null.
     */
    public BXInsuranceHeadline(JSONObject object, boolean b) {
        this();
        convertFrom(object, b);
    }
    public BXInsuranceHeadline(BaseInterface convertibleModel) {
        this(convertibleModel, false);
    }
    /**
     * The flag c is passed to convertFrom as isClone, so the instance gets its own copy of the
     * object.
     */
    public BXInsuranceHeadline(JSONObject object, boolean b, boolean c) {
        this();
        convertFrom(object, b, c);
    }
    public BXInsuranceHeadline(BaseInterface convertibleModel, boolean b) {
        this(convertibleModel, b, false);
    }
    public BXInsuranceHeadline(BaseInterface convertibleModel, boolean b, boolean c) {
        this();
        convertFrom(convertibleModel, b, c);
    }

    /**
     * Returns element types for generic fields. Only contentList has an entry, so any other name
     * yields null.
     */
    public static Class <?>[] _getGenricFieldTypeStatic(String name) {
        if (name == null)
            return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(name);
    }

    /**
     * mFieldTypeMap is the initialised marker. It is tested and all maps are filled inside the
     * same lock, so a caller that gets past it sees every map complete.
     */
    private static void checkAndInitial() {
        synchronized (BXInsuranceHeadline.class) {
            if (mFieldTypeMap != null)
                return;
            mGenricFieldTypeMap = new HashMap <String, Class <?>[]>();
            mFieldTypeMap = new HashMap <String, Class <?> >();
            mFieldToConfusionMap = new HashMap <String, String>();
            mConfusionToFieldMap = new HashMap <String, String>();

            mFieldToConfusionMap.put("contentList", "contentList");
            mFieldToConfusionMap.put("logoUrl", "logoUrl");

            mConfusionToFieldMap.put("contentList", "contentList");
            mConfusionToFieldMap.put("logoUrl", "logoUrl");

            mFieldTypeMap.put("contentList", List.class);
            mFieldTypeMap.put("logoUrl", String.class);

            // Element type for contentList, passed to ConvertUtils so array entries decode as
            // BXInsuranceHeadlineContent.
            mGenricFieldTypeMap.put("contentList", new Class <?>[] {BXInsuranceHeadlineContent.class });
        }
    }

    /**
     * Decodes straight from the other object's JSON without touching any cache. A null rpcObject
     * gives null.
     */
    public static List <BXInsuranceHeadlineContent> contentListFrom(RpcConvertInterface rpcObject) {
        List <BXInsuranceHeadlineContent> v = rpcObject == null ? null : getContentListObj(rpcObject._getRpcJSONObject());
        return v != null ? v : null;
    }
    public static BXInsuranceHeadline createFrom(JSONObject object, boolean b) {
        return createFrom(object, b, false);
    }
    public static BXInsuranceHeadline createFrom(JSONObject object, boolean b, boolean c) {
        return createFrom((Object) object, b, c);
    }
    public static BXInsuranceHeadline createFrom(BaseInterface convertibleModel) {
        return createFrom(convertibleModel, false, false);
    }
    public static BXInsuranceHeadline createFrom(BaseInterface convertibleModel, boolean b) {
        return createFrom(convertibleModel, b, false);
    }
    public static BXInsuranceHeadline createFrom(BaseInterface convertibleModel, boolean b, boolean c) {
        return createFrom((Object) convertibleModel, b, c);
    }

    /**
     * Returns null when convertFrom rejects the input: null, an unsupported type, or a string that
     * does not start with "{". For example, createFrom("[1]") returns null because its first
     * character is "[".
     */
    public static BXInsuranceHeadline createFrom(Object object, boolean b, boolean c) {
        BXInsuranceHeadline m = new BXInsuranceHeadline();
        if (m.convertFrom(object, b, c)) return m;
        else return null;
    }

    /**
     * Text that starts with "{" but is malformed reaches JSONObject.parseObject, and convertFrom
     * does not catch the resulting exception.
     */
    public static BXInsuranceHeadline createFrom(String jsonStr) {
        return createFrom(jsonStr, false, false);
    }
    public static BXInsuranceHeadline createFrom(String jsonStr, boolean b) {
        return createFrom(jsonStr, b, false);
    }
    public static BXInsuranceHeadline createFrom(String jsonStr, boolean b, boolean c) {
        return createFrom((Object) jsonStr, b, c);
    }

    public static List <BXInsuranceHeadlineContent> getContentList(JSONObject obj) {
        List <BXInsuranceHeadlineContent> v = getContentListObj(obj);
        return v != null ? v : null;
    }
    @SuppressWarnings("unchecked")
    public static List <BXInsuranceHeadlineContent> getContentListObj(JSONObject obj) {
        try {
            Object v = obj == null ? null : obj.get(FIELD_CONTENTLIST);
            return (List <BXInsuranceHeadlineContent>)ConvertUtils.jsonObjectToObject(v, List.class, _getGenricFieldTypeStatic(FIELD_CONTENTLIST), 0, false);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public static String getLogoUrl(JSONObject obj) {
        String v = getLogoUrlObj(obj);
        return v != null ? v : null;
    }
    /**
     * This follows the same path as the contentList decoder but targets String with no element
     * types; a decoding failure also yields null.
     */
    public static String getLogoUrlObj(JSONObject obj) {
        try {
            Object v = obj == null ? null : obj.get(FIELD_LOGOURL);
            return (String) ConvertUtils.jsonObjectToObject(v, String.class, null, 0, false);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public static String logoUrlFrom(RpcConvertInterface rpcObject) {
        String v = rpcObject == null ? null : getLogoUrlObj(rpcObject._getRpcJSONObject());
        return v != null ? v : null;
    }
    /**
     * A null obj does nothing. A null list removes the key instead of storing a JSON null. Each
     * element is stored as the object from its _getAsObject(false), and null elements stay as null
     * entries, so three elements with one null give a three-entry array.
     */
    public static void setContentList(List <BXInsuranceHeadlineContent> v, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (v == null) {
                obj.remove(FIELD_CONTENTLIST);
            }
            else {
                JSONArray array = v == null ? null : new JSONArray();

                if (v != null) {
                    for (BXInsuranceHeadlineContent o : v) {
                        array.add(o == null ? null : o._getAsObject(false));
                    }
                }


                obj.put(FIELD_CONTENTLIST, array);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A null value removes the logoUrl key, so a later read returns null rather than a stored JSON
     * null.
     */
    public static void setLogoUrl(String v, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (v == null) {
                obj.remove(FIELD_LOGOURL);
            }
            else {

                obj.put(FIELD_LOGOURL, v);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected void _clearCache() {
        if (mValueCache != null)
            mValueCache.clear();
    }

    /**
     * Returns the live key set of the shared static map, so all instances see the same two names.
     */
    public Set <String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }
    public JSONObject _getAsJsonObject(boolean isConfusion) {
        return (JSONObject)_getAsObject(false, isConfusion);
    }
    /**
     * _getDefalutField returns null in this class, so this returns null unless a subclass
     * overrides it.
     */
    @SuppressWarnings("unchecked")
    public Number _getAsNumber() {
        String defaultField = _getDefalutField();
        if (defaultField == null)
            return null;
        try {
            return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }

    /**
     * When mObj is null an empty object is created first, so the result is never null. Without
     * cloning, the caller gets the live backing object, and its edits bypass mChanged, the cache
     * and the observer. The confusion branch differs only in the clone flag, because
     * toConfusionObject renames nothing.
     */
    public Object _getAsObject(boolean confusion, boolean cloned) {
        Object result = mObj;
        if (result == null) {
            checkAndCreate();
            result = mObj;
            return cloned ? mObj.clone() : result;
        }

        if (!confusion) {
            return cloned ? mObj.clone() : result;
        }
        else {
            return toConfusionObject(mObj, cloned);
        }
    }
    /**
     * Like _getAsNumber, this returns null here because no default field is defined.
     */
    @SuppressWarnings("unchecked")
    public String _getAsString() {
        String defaultField = _getDefalutField();
        if (defaultField == null)
            return null;
        try {
            return (String)ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Names absent from the map yield null.
     */
    public String _getConfusionName(String rawName) {
        checkAndInitial();
        String name = mFieldToConfusionMap.get(rawName);
        return name != null ? name : null;
    }

    public String _getDefalutField() {
        return null;
    }

    /**
     * Reads the raw JSON value and bypasses both the cache and type conversion.
     */
    public Object _getField(String name) {
        Object o = null;
        if (mObj == null)
            return null;

        o = mObj.get(name);
        return o;
    }

    public Class <?> _getFieldType(String name) {
        if (name == null)
            return null;

        checkAndInitial();
        return mFieldTypeMap.get(name);
    }

    protected Object _getFromCache(String name) {
        return mValueCache == null ? null : mValueCache.get(name);
    }

    public Class <?>[] _getGenricFieldType(String name) {
        return _getGenricFieldTypeStatic(name);
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusion) {
        checkAndInitial();
        String name = mConfusionToFieldMap.get(confusion);
        return name != null ? name : null;
    }

    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * The cache entry is dropped before the put so the next getter decodes the new value. If the
     * conversion throws, the method returns false, but mChanged is already true and the cache
     * entry is gone. The observer is notified only on success.
     */
    public boolean _setField(String name, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(name, null);
        try {
            mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        }
        catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(name);
        }
        return true;
    }

    /**
     * Replaces the backing object without setting mChanged. The value cache is cleared, so the
     * getters read the new object.
     */
    public BXInsuranceHeadline _setJSONObject(JSONObject jsonObject) {
        _clearCache();
        mObj = jsonObject;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * A null value removes the entry. The map is created only when there is a non-null value to
     * store, so getters that decode null cache nothing and decode again on each call.
     */
    protected void _setToCache(String name, Object value) {
        if (mValueCache == null) {
            if (value == null)
                return;
            mValueCache = new ConcurrentHashMap <String, Object>();
        }

        if (value != null)
            mValueCache.put(name, value);
        else
            mValueCache.remove(name);
    }

    protected void checkAndCreate() {
        if (mObj == null)
            mObj = new JSONObject();
    }

    /**
     * Passes mObj with the clone flag, so the copy holds its own JSONObject from JSONObject.clone.
     * The cache and observer are not carried over, and mChanged starts false. If mObj is null,
     * convertFrom rejects it and the copy's mObj is null too.
     */
    public Object clone() {
        return new BXInsuranceHeadline(mObj, false, true);
    }

    public BXInsuranceHeadline cloneThis() {
        return (BXInsuranceHeadline)clone();
    }

    /**
     * With identical raw and confusion names, this only chooses between returning the same object
     * and returning a clone.
     */
    public JSONObject confusionToRawObject(JSONObject confusionObj, boolean isClone) {
        if (confusionObj == null)
            return confusionObj;

        return isClone ? (JSONObject)confusionObj.clone() : confusionObj;
    }

    public boolean convertFrom(Object srcObject) {
        return convertFrom(srcObject, false, false);
    }

    public boolean convertFrom(Object srcObject, boolean isConfusion) {
        return convertFrom(srcObject, isConfusion, false);
    }

    /**
     * A null source returns false and leaves the state unchanged. Any other source resets mChanged
     * first, even an unsupported type or a rejected string that then returns false. Only the first
     * character is checked, so " {}" with a leading space is rejected. The BaseInterface branch
     * ignores isConfusion and asks the source for its raw form, cloned only when isClone is set.
     */
    public boolean convertFrom(Object srcObject, boolean isConfusion, boolean isClone) {
        if (srcObject == null)
            return false;

        mChanged = false;
        if (srcObject instanceof JSONObject) {
            _clearCache();
            mObj = (JSONObject)srcObject;
            if (isConfusion)
                mObj = confusionToRawObject(mObj, isClone);
            else if (isClone)
                mObj = (JSONObject)mObj.clone();
            return true;
        }
        else if (srcObject instanceof BaseInterface) {
            _clearCache();
            mObj = (JSONObject)((BaseInterface)srcObject)._getAsObject(false, isClone);
            return true;
        }
        else if (srcObject instanceof String) {
            String str = (String)srcObject;
            if (!str.startsWith("{")) {
                return false;
            }
            _clearCache();
            mObj = JSONObject.parseObject(str);
            if (isConfusion)
                mObj = confusionToRawObject(mObj, isClone);
            else if (isClone)
                mObj = (JSONObject)mObj.clone();
            return true;
        }
        return false;
    }

    /**
     * With null, the instance re-reads its own object. This resets mChanged and the cache, and
     * creates mObj if it was missing.
     */
    public boolean convertFromSuper(BaseInterface obj) {
        if (obj == null)
            obj = this;
        return convertFrom(obj._getAsObject(true), true);
    }

    public boolean convertTo(BaseInterface destObject) {
        return convertTo(destObject, false);
    }

    /**
     * alwaysUsingConfusionName is passed to the destination as its isClone argument. Otherwise the
     * destination may share this live mObj. When mObj is null the destination receives null.
     */
    public boolean convertTo(BaseInterface destObject, boolean alwaysUsingConfusionName) {
        if (destObject == null)
            return false;
        return destObject.convertFrom(mObj, false, alwaysUsingConfusionName);
    }

    @SuppressWarnings("unchecked")
    public List <BXInsuranceHeadlineContent> getContentList() {
        if (mObj == null)
            return null;

        // A cache hit returns the same list instance as the earlier call until the entry is
        // cleared by a setter, merge, _setField or a replaced object.
        Object cache = _getFromCache(FIELD_CONTENTLIST);
        if (cache != null)
            return ((List <BXInsuranceHeadlineContent>)cache);

        List <BXInsuranceHeadlineContent> v = getContentListObj(mObj);
        _setToCache(FIELD_CONTENTLIST, v);
        return v != null ? v : null;
    }
    public String getLogoUrl() {
        if (mObj == null)
            return null;

        Object cache = _getFromCache(FIELD_LOGOURL);
        if (cache != null)
            return ((String) cache);

        String v = getLogoUrlObj(mObj);
        _setToCache(FIELD_LOGOURL, v);
        return v != null ? v : null;
    }

    /**
     * Set by setters, _setField and merge. Only convertFrom resets it; _setJSONObject leaves it
     * unchanged.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies top-level keys into mObj, overwriting equal keys, and shares the values rather than
     * copying them. For example, merging {logoUrl:"b", x:1} into {logoUrl:"a"} gives {logoUrl:"b",
     * x:1}. The observer gets a null name because several fields may have changed.
     */
    public boolean merge(JSONObject obj, boolean b) {
        if (obj == null)
            return false;
        mChanged = true;

        try {
            _clearCache();
            JSONObject tmpObj = b ? confusionToRawObject(obj, false) : obj;
            checkAndCreate();
            for (String name : tmpObj.keySet()) {
                mObj.put(name, tmpObj.get(name));
            }
            if (mObserver != null)
                mObserver.onChanged(null);
            return true;
        }
        catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Merges from the model's live raw object, creating one in the model if it had none.
     */
    public boolean merge(BaseInterface model) {
        if (model == null)
            return false;
        return merge((JSONObject)model._getAsObject(false), false);
    }

    /**
     * The caller's list is cached as it is, while mObj stores the converted elements. Later
     * getContentList calls therefore return the caller's own list. A null list removes both the
     * cache entry and the key.
     */
    public void setContentList(List <BXInsuranceHeadlineContent> v) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CONTENTLIST, v);
        setContentList(v, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_CONTENTLIST);
    }
    public void setLogoUrl(String v) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LOGOURL, v);
        setLogoUrl(v, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_LOGOURL);
    }

    /**
     * Mirrors confusionToRawObject: no renaming, only an optional clone.
     */
    public JSONObject toConfusionObject(JSONObject rawObj, boolean isClone) {
        if (rawObj == null)
            return rawObj;

        return isClone ? (JSONObject)rawObj.clone() : rawObj;
    }

    public String toJSONString() {
        return toString();
    }

    /**
     * Yields "{}" when there is no backing object, without creating one.
     */
    public String toString() {
        return mObj == null ? "{}" : mObj.toString();
    }
}
