/*
 * Keeps a banner's data in a fastjson JSONObject under four keys: a jump URL, a text, an icon URL
 * and a list of BXEarnNewsInfo. The createFrom methods, the constructors and convertFrom load mObj
 * from a JSONObject, a JSON string starting with "{", or another BaseInterface; without deepCopy,
 * mObj shares that source's object. Getters convert the raw value through ConvertUtils and
 * remember it in mValueCache. Setters write both cache and JSON, set mChanged and notify the
 * observer. Static maps, built once under the class lock, give field types and a name mapping in
 * which each "confusion" name equals its field name.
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

public class BXEarnSubBanner implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * Built once by checkAndInitial and only read afterwards; they are shared by every instance.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap, mConfusionToFieldMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    public final static String FIELD_ACTIVITYJUMPURL = "activityJumpUrl";
    public final static String FIELD_ACTIVITYTEXT = "activityText";
    public final static String FIELD_EARNNEWSINFOLIST = "earnNewsInfoList";
    public final static String FIELD_ICONURL = "iconUrl";

    /* this is used when an optional field has been obfuscated */
    public final static String FIELD_ACTIVITYJUMPURL_CONFUSION = "activityJumpUrl";
    public final static String FIELD_ACTIVITYTEXT_CONFUSION = "activityText";
    public final static String FIELD_EARNNEWSINFOLIST_CONFUSION = "earnNewsInfoList";
    public final static String FIELD_ICONURL_CONFUSION = "iconUrl";
    /**
     * Passed as the last argument to ConvertUtils.jsonObjectToObject by each static field reader.
     */
    private static final boolean mHasConfusionField = false;

    /**
     * Created on the first non-null store. It maps a field name to its converted value and never
     * holds null, so a missing entry means "convert again from mObj".
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    protected JSONObject mObj;
    protected RpcObjectObserver mObserver;
    /**
     * Set by every setter and merge, and reset by convertFrom; clone and the constructors start
     * with it false.
     */
    protected boolean mChanged;

    public static BXEarnSubBanner createFrom(JSONObject obj, boolean hasConfusion) {
        return createFrom(obj, hasConfusion, false);
    }
    public static BXEarnSubBanner createFrom(JSONObject obj, boolean hasConfusion, boolean deepCopy) {
        return createFrom((Object)obj, hasConfusion, deepCopy);
    }
    public static BXEarnSubBanner createFrom(String jsonStr) {
        return createFrom(jsonStr, false, false);
    }
    public static BXEarnSubBanner createFrom(String jsonStr, boolean hasConfusion) {
        return createFrom(jsonStr, hasConfusion, false);
    }
    public static BXEarnSubBanner createFrom(String jsonStr, boolean hasConfusion, boolean deepCopy) {
        return createFrom((Object)jsonStr, hasConfusion, deepCopy);
    }
    public static BXEarnSubBanner createFrom(BaseInterface m) {
        return createFrom(m, false);
    }
    public static BXEarnSubBanner createFrom(BaseInterface m, boolean hasConfusion) {
        return createFrom(m, hasConfusion, false);
    }
    public static BXEarnSubBanner createFrom(BaseInterface m, boolean hasConfusion, boolean deepCopy) {
        return createFrom((Object)m, hasConfusion, deepCopy);
    }
    /**
     * Returns null when convertFrom rejects the input: null, an unsupported type, or a string not
     * starting with "{". For example, createFrom("[1]") gives null.
     */
    public static BXEarnSubBanner createFrom(Object jsonObjOrStr, boolean hasConfusion, boolean deepCopy) {
        BXEarnSubBanner obj = new BXEarnSubBanner();
        if (obj != null && obj.convertFrom(jsonObjOrStr, hasConfusion, deepCopy))
            return obj;
        return null;
    }

    public BXEarnSubBanner() {}

    protected void _clearCache() {
        if (mValueCache != null) mValueCache.clear();
    }

    protected Object _getFromCache(String key) {
        return mValueCache == null ? null : mValueCache.get(key);
    }

    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
            // Storing null into a cache that does not exist yet is a no-op, so no map is created
            // just to record absence.
            if (value == null) return;
            mValueCache = new ConcurrentHashMap<>();
        }

        if (value == null) {
            // Null removes the entry, which makes the next getter reread the JSON.
            mValueCache.remove(key);
        } else {
            mValueCache.put(key, value);
        }
    }

    /* JSON field name -> obfuscated field name */
    public String _getConfusionName(String fieldName) {
        checkAndInitial();
        // Only the four known field names map to anything, and each maps to the same string; any
        // other name yields null.
        String name = mFieldToConfusionMap.get(fieldName);
        if (name != null) return name;
        return null;
    }

    /* obfuscated field name -> JSON field name */
    public String _getRawName(String confusionFieldName) {
        checkAndInitial();
        String name = mConfusionToFieldMap.get(confusionFieldName);
        if (name != null) return name;
        return null;
    }

    protected void checkAndCreate() {
        if (mObj == null) mObj = new JSONObject();
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) return null;

        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    private static void checkAndInitial() {
        // The whole check runs inside the lock, and mFieldTypeMap is the marker. A second caller
        // waits until all four maps are filled and then returns at once.
        synchronized (BXEarnSubBanner.class) {
            if (mFieldTypeMap != null) return;

            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();

            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();

            mFieldToConfusionMap.put(FIELD_ACTIVITYJUMPURL, FIELD_ACTIVITYJUMPURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ACTIVITYTEXT, FIELD_ACTIVITYTEXT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_EARNNEWSINFOLIST, FIELD_EARNNEWSINFOLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ICONURL, FIELD_ICONURL_CONFUSION);

            mConfusionToFieldMap.put(FIELD_ACTIVITYJUMPURL_CONFUSION, FIELD_ACTIVITYJUMPURL);
            mConfusionToFieldMap.put(FIELD_ACTIVITYTEXT_CONFUSION, FIELD_ACTIVITYTEXT);
            mConfusionToFieldMap.put(FIELD_EARNNEWSINFOLIST_CONFUSION, FIELD_EARNNEWSINFOLIST);
            mConfusionToFieldMap.put(FIELD_ICONURL_CONFUSION, FIELD_ICONURL);

            mFieldTypeMap.put(FIELD_ACTIVITYJUMPURL, String.class);
            mFieldTypeMap.put(FIELD_ACTIVITYTEXT, String.class);
            mFieldTypeMap.put(FIELD_EARNNEWSINFOLIST, List.class);
            mFieldTypeMap.put(FIELD_ICONURL, String.class);

            // Only the list field has an element type; the string fields get null from
            // _getGenricFieldTypeStatic.
            mGenricFieldTypeMap.put(FIELD_EARNNEWSINFOLIST, new Class[] {BXEarnNewsInfo.class});
        }
    }

    public BXEarnSubBanner(JSONObject obj, boolean hasConfusion) {
        this(obj, hasConfusion, false);
    }

    public BXEarnSubBanner(JSONObject obj, boolean hasConfusion, boolean deepCopy) {
        this();
        // The result of convertFrom is ignored. On unsupported input the object is still built,
        // with mObj null.
        convertFrom(obj, hasConfusion, deepCopy);
    }

    // as copy constructor
    public BXEarnSubBanner(BaseInterface parent) {
        this(parent, false, false);
    }

    // as copy constructor
    public BXEarnSubBanner(BaseInterface parent, boolean hasConfusion) {
        this(parent, hasConfusion, false);
    }

    // as copy constructor
    public BXEarnSubBanner(BaseInterface parent, boolean hasConfusion, boolean deepCopy) {
        this();
        convertFrom(parent, hasConfusion, deepCopy);
    }

    @Override
    public String _getDefalutField() {
        // With no default field, _getAsNumber and _getAsString always return null.
        return null;
    }

    /**
     * Drops the cached value before writing, so the next getter reconverts from mObj. A null
     * value clears the field. On a JSON error it returns false without notifying the observer,
     * but mChanged stays true.
     */
    @Override
    public boolean _setField(String fieldName, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(fieldName, null);
        try {
            // A non-null value is turned into its JSON form by ConvertUtils, using its runtime
            // class.
            mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        if (mObserver != null) mObserver.onChanged(fieldName);
        return true;
    }

    @Override
    public Object _getField(String fieldName) {
        if (mObj == null) return null;
        // Returns the stored JSON value as is, without the cache or conversion that the typed
        // getters use.
        return mObj.get(fieldName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    @Override
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) return null;

        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // Returns the static map's own key set, so it is the same set for every instance.
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean hasConfusion) {
        return (JSONObject) _getAsObject(false, hasConfusion);
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean hasConfusion) {
        return _getAsObject(hasConfusion, false);
    }

    @Override
    public Object _getAsObject(boolean hasConfusion, boolean deepCopy) {
        if(mObj == null) {
            // A null mObj is replaced by an empty JSONObject, so callers never get null and later
            // writes land in that same object.
            checkAndCreate();
            return deepCopy? mObj.clone() : mObj;
        }

        if (hasConfusion) {
            // toConfusionObject returns the object itself or a clone, because every confusion name
            // equals its field name.
            return toConfusionObject(mObj, deepCopy);
        }

        return deepCopy? mObj.clone() : mObj;
    }

    @Override
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if (field == null) return null;

        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(field),
                    Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null) return null;

        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(field),
                    String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public boolean convertFrom(Object content) {
        return convertFrom(content, false, false);
    }

    @Override
    public boolean convertFrom(Object content, boolean hasConfusion) {
        return convertFrom(content, hasConfusion, false);
    }

    @Override
    public boolean convertFrom(Object content, boolean hasConfusion, boolean deepCopy) {
        if (content == null) {
            // Null input leaves mObj, the cache and mChanged untouched.
            return false;
        }

        // The flag is reset even when the input is later rejected and false is returned.
        mChanged = false;
        if (content instanceof JSONObject) {
            _clearCache();
            JSONObject obj = (JSONObject)content;
            if(hasConfusion) {
                obj = confusionToRawObject(obj, deepCopy);
            } else if (deepCopy){
                // Without deepCopy, mObj is the caller's JSONObject, so setters here and changes
                // made there affect each other.
                obj = (JSONObject)obj.clone();
            }
            mObj = obj;
            return true;
        }

        if (content instanceof BaseInterface) {
            _clearCache();
            // Takes the other object's JSON without confusion mapping, with deepCopy controlling
            // whether it is shared; the cast expects that object to hold a JSONObject.
            mObj = (JSONObject)((BaseInterface)content)._getAsObject(false, deepCopy);
            return true;
        }
        if (content instanceof String) {
            String contentStr = (String) content;
            // Only text whose first character is "{" is parsed, so leading whitespace or a JSON
            // array returns false. A parse failure from parseObject is not caught here.
            if (contentStr.startsWith("{")) {
                _clearCache();
                JSONObject obj = JSONObject.parseObject(contentStr);
                if (hasConfusion) {
                    obj = confusionToRawObject(obj, deepCopy);
                } else if (deepCopy){
                    obj = (JSONObject)obj.clone();
                }
                mObj = obj;
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface parent) {
        // With a null parent, this object rereads its own JSON through the confusion form; since
        // both mappings are identity, mObj ends up as the same object it started with.
        if (parent == null) parent = this;
        return convertFrom(parent._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface parent) {
        return convertTo(parent, false);
    }

    @Override
    public boolean convertTo(BaseInterface parent, boolean deepCopy) {
        if (parent == null) return false;
        // The target receives mObj itself unless deepCopy is set; for a BXEarnSubBanner target, a
        // null mObj makes this return false.
        return parent.convertFrom(mObj, false, deepCopy);
    }

    public JSONObject toConfusionObject(JSONObject object, boolean deepCopy) {
        if(object == null) return object;

        // Returns the object itself or a clone; no key renaming happens, because each confusion
        // name equals its raw name.
        return deepCopy? (JSONObject)object.clone() : object;
    }

    public JSONObject confusionToRawObject(JSONObject object, boolean deepCopy) {
        if(object == null) return object;

        return deepCopy? (JSONObject)object.clone() : object;
    }

    @Override
    public Object clone() {
        // The copy wraps a cloned JSONObject, has no observer and has mChanged false; a null mObj
        // gives a copy whose mObj is also null.
        return new BXEarnSubBanner(mObj, false, true);
    }

    public BXEarnSubBanner cloneThis() {
        return (BXEarnSubBanner)clone();
    }

    public boolean hasChanged() {
        return mChanged;
    }

    public boolean merge(JSONObject object, boolean hasConfusion) {
        if (object == null) return false;

        // Marked changed even when the incoming object has no keys.
        mChanged = true;
        try {
            _clearCache();
            if (hasConfusion) {
                object = confusionToRawObject(object, false);
            }
            checkAndCreate();
            // Incoming keys overwrite existing ones, and values are stored by reference, not
            // copied. Merging {"iconUrl":"b"} into {"iconUrl":"a","activityText":"t"} gives
            // {"iconUrl":"b","activityText":"t"}.
            for (String key : object.keySet()) {
                mObj.put(key, object.get(key));
            }
            // A null field name tells the observer that the change may touch any field.
            if (mObserver != null) mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean merge(BaseInterface parent) {
        if (parent == null) return false;

        // we have to peek internal JSONObject to avoid the copy
        JSONObject obj = (JSONObject)parent._getAsObject(false);
        return merge(obj, false);
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        // Returns the live object, which may be null, so changes made by the caller show up in
        // this object.
        return mObj;
    }

    public void _setObjectObserver(RpcObjectObserver obv) {
        mObserver = obv;
    }

    /**
     * Replaces the object without touching mChanged. The value cache is cleared, so the getters
     * read the new object.
     */
    public BXEarnSubBanner _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        return mObj == null ? "{}" : mObj.toString();
    }

    // for field name "activityJumpUrl"
    public String getActivityJumpUrl() {
        if(mObj == null) return null;

        String strObj = (String)_getFromCache(FIELD_ACTIVITYJUMPURL);
        // Only non-null values are cached. If the key is absent, each call converts again, and the
        // call still returns null.
        if (strObj != null) return (String)strObj;

        strObj = getActivityJumpUrlObj(mObj);
        // Caching after conversion means later calls skip ConvertUtils until a setter, merge,
        // convertFrom or _setJSONObject clears or replaces the entry.
        _setToCache(FIELD_ACTIVITYJUMPURL, strObj);
        if (strObj != null) return (String)strObj;
        return null;
    }

    public static String getActivityJumpUrl(JSONObject jsonObject) {
        String strObj = getActivityJumpUrlObj(jsonObject);
        if (strObj != null) return strObj;
        return null;
    }
    /**
     * Any conversion error is printed and turns into null. A null jsonObject passes null to
     * ConvertUtils.
     */
    public static String getActivityJumpUrlObj(JSONObject jsonObject) {
        String strObj = null;
        try {
            strObj = (String)ConvertUtils
                    .jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_ACTIVITYJUMPURL), String.class,
                    null,
                    0,
                    mHasConfusionField);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return strObj;
    }
    public static String activityJumpUrlFrom(RpcConvertInterface rpcObj) {
        // Reads the other object's raw JSON directly, so that object's own value cache is never
        // consulted.
        Object obj = rpcObj == null ? null : getActivityJumpUrlObj(rpcObj._getRpcJSONObject());
        if (obj != null) return (String)obj;
        return null;
    }
    public static void setActivityJumpUrl(String strObj, JSONObject jsonObject) {
        if(jsonObject == null) return;

        try {
            if (strObj == null) {
                // Null removes the key instead of storing a JSON null, so the field disappears
                // from toString output.
                jsonObject.remove(FIELD_ACTIVITYJUMPURL);
                return;
            }
            jsonObject.put(FIELD_ACTIVITYJUMPURL, strObj);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setActivityJumpUrl(String strObj) {
        mChanged = true;
        checkAndCreate();
        // The cache is written before the JSON, so the getter returns this exact value; null
        // clears both the cache entry and the key.
        _setToCache(FIELD_ACTIVITYJUMPURL, strObj);
        setActivityJumpUrl(strObj, mObj);
        // The observer runs only after both the cache and the JSON hold the new value.
        if (mObserver != null) mObserver.onChanged(FIELD_ACTIVITYJUMPURL);
    }


    // for field name "activityText"
    public String getActivityText() {
        if(mObj == null) return null;

        String strObj = (String)_getFromCache(FIELD_ACTIVITYTEXT);
        if (strObj != null) return (String)strObj;

        // Same caching rule as the jump URL getter: a missing key is converted again on every
        // call.
        strObj = getActivityTextObj(mObj);
        _setToCache(FIELD_ACTIVITYTEXT, strObj);
        if (strObj != null) return (String)strObj;
        return null;
    }

    public static String getActivityText(JSONObject jsonObject) {
        String strObj = getActivityTextObj(jsonObject);
        if (strObj != null) return strObj;
        return null;
    }
    public static String getActivityTextObj(JSONObject jsonObject) {
        String strObj = null;
        try {
            strObj = (String)ConvertUtils
                    .jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_ACTIVITYTEXT), String.class,
                    null,
                    0,
                    mHasConfusionField);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return strObj;
    }
    public static String activityTextFrom(RpcConvertInterface rpcObj) {
        Object obj = rpcObj == null ? null : getActivityTextObj(rpcObj._getRpcJSONObject());
        if (obj != null) return (String)obj;
        return null;
    }
    public static void setActivityText(String strObj, JSONObject jsonObject) {
        if(jsonObject == null) return;

        try {
            if (strObj == null) {
                // Removing the key on null keeps the JSON free of explicit nulls for this field.
                jsonObject.remove(FIELD_ACTIVITYTEXT);
                return;
            }
            jsonObject.put(FIELD_ACTIVITYTEXT, strObj);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setActivityText(String strObj) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ACTIVITYTEXT, strObj);
        setActivityText(strObj, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_ACTIVITYTEXT);
    }


    // for field name "earnNewsInfoList"
    public List<BXEarnNewsInfo> getEarnNewsInfoList() {
        if(mObj == null) return null;

        // A cached list is returned as the same instance each time; adding to it does not change
        // mObj.
        List<BXEarnNewsInfo> strObj = (List<BXEarnNewsInfo>)_getFromCache(FIELD_EARNNEWSINFOLIST);
        if (strObj != null) return (List<BXEarnNewsInfo>)strObj;

        strObj = getEarnNewsInfoListObj(mObj);
        _setToCache(FIELD_EARNNEWSINFOLIST, strObj);
        if (strObj != null) return (List<BXEarnNewsInfo>)strObj;
        return null;
    }

    public static List<BXEarnNewsInfo> getEarnNewsInfoList(JSONObject jsonObject) {
        List<BXEarnNewsInfo> strObj = getEarnNewsInfoListObj(jsonObject);
        if (strObj != null) return strObj;
        return null;
    }
    public static List<BXEarnNewsInfo> getEarnNewsInfoListObj(JSONObject jsonObject) {
        List<BXEarnNewsInfo> strObj = null;
        try {
            strObj = (List<BXEarnNewsInfo>)ConvertUtils
                    .jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_EARNNEWSINFOLIST), List.class,
                    BXEarnSubBanner._getGenricFieldTypeStatic(FIELD_EARNNEWSINFOLIST),
                    0,
                    mHasConfusionField);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return strObj;
    }
    public static List<BXEarnNewsInfo> earnNewsInfoListFrom(RpcConvertInterface rpcObj) {
        // A null rpcObj, or one whose JSON lacks the key, gives null.
        Object obj = rpcObj == null ? null : getEarnNewsInfoListObj(rpcObj._getRpcJSONObject());
        if (obj != null) return (List<BXEarnNewsInfo>)obj;
        return null;
    }
    public static void setEarnNewsInfoList(List<BXEarnNewsInfo> strObj, JSONObject jsonObject) {
        if(jsonObject == null) return;

        try {
            if (strObj == null) {
                jsonObject.remove(FIELD_EARNNEWSINFOLIST);
                return;
            }
            JSONArray array = strObj == null ? null : new JSONArray();
            if(strObj != null) {
                // Each element is stored in its own JSON form; null elements stay null, so a list
                // of a banner item and null becomes a two-entry array whose second entry is null.
                for(BXEarnNewsInfo obj : strObj) {
                    array.add(obj == null ? null : obj._getAsObject(false));
                }
            }
            // The key holds a new JSONArray, while the element objects are the ones
            // _getAsObject(false) returned.
            jsonObject.put(FIELD_EARNNEWSINFOLIST, array);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setEarnNewsInfoList(List<BXEarnNewsInfo> strObj) {
        mChanged = true;
        checkAndCreate();
        // The cache keeps the caller's list, while the JSON gets a snapshot array built at this
        // moment. Later edits to that list appear in the getter but not in mObj until the setter
        // is called again.
        _setToCache(FIELD_EARNNEWSINFOLIST, strObj);
        setEarnNewsInfoList(strObj, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_EARNNEWSINFOLIST);
    }


    // for field name "iconUrl"
    public String getIconUrl() {
        if(mObj == null) return null;

        // Same caching rule as the other string getters; a missing key is not cached.
        String strObj = (String)_getFromCache(FIELD_ICONURL);
        if (strObj != null) return (String)strObj;

        strObj = getIconUrlObj(mObj);
        _setToCache(FIELD_ICONURL, strObj);
        if (strObj != null) return (String)strObj;
        return null;
    }

    public static String getIconUrl(JSONObject jsonObject) {
        String strObj = getIconUrlObj(jsonObject);
        if (strObj != null) return strObj;
        return null;
    }
    /**
     * Converts the raw value to String through ConvertUtils; on any exception it prints the trace
     * and returns null.
     */
    public static String getIconUrlObj(JSONObject jsonObject) {
        String strObj = null;
        try {
            strObj = (String)ConvertUtils
                    .jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_ICONURL), String.class,
                    null,
                    0,
                    mHasConfusionField);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return strObj;
    }
    public static String iconUrlFrom(RpcConvertInterface rpcObj) {
        Object obj = rpcObj == null ? null : getIconUrlObj(rpcObj._getRpcJSONObject());
        if (obj != null) return (String)obj;
        return null;
    }
    public static void setIconUrl(String strObj, JSONObject jsonObject) {
        if(jsonObject == null) return;

        try {
            if (strObj == null) {
                // A null value removes the key from the given object.
                jsonObject.remove(FIELD_ICONURL);
                return;
            }
            jsonObject.put(FIELD_ICONURL, strObj);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setIconUrl(String strObj) {
        mChanged = true;
        checkAndCreate();
        // The cache is updated first, so a null value also clears the cached icon URL.
        _setToCache(FIELD_ICONURL, strObj);
        setIconUrl(strObj, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_ICONURL);
    }

}
