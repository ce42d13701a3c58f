/*
 * Wraps a fastjson JSONObject with four fields, cornerMark, id, imgUrl and jumpUrl, and gives
 * typed getters and setters over it. convertFrom fills an instance by adopting or copying a
 * JSONObject, another BaseInterface's object, or a JSON string starting with '{'. The createFrom
 * factories do the same and return null when that fails. Getters read mObj through ConvertUtils
 * and keep non-null results in a per-instance cache, so every path that replaces or writes mObj
 * clears or updates that cache first. Writes set mChanged and notify an optional
 * RpcObjectObserver. Static helpers read and write the same keys on any JSONObject, and static
 * tables give each field's name mapping and type.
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

/**
 * Not final, so a subclass can override _getDefalutField, which decides what _getAsNumber and
 * _getAsString return.
 */
public class BXInvitationLetter
        implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * Static name and type tables shared by all instances. They stay null until checkAndInitial
     * first runs, and every reader calls that method before touching them.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * checkAndInitial creates this map empty and puts nothing in it, so generic type lookups
     * return null for every name.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;

    private static final boolean mHasConfusionField = false;

    /**
     * Each _CONFUSION constant equals its raw name, so the name tables built in checkAndInitial
     * map every field to itself.
     */
    public static final String FIELD_CORNERMARK = "cornerMark";
    public static final String FIELD_CORNERMARK_CONFUSION = "cornerMark";

    public static final String FIELD_ID = "id";
    public static final String FIELD_ID_CONFUSION = "id";

    public static final String FIELD_IMGURL = "imgUrl";
    public static final String FIELD_IMGURL_CONFUSION = "imgUrl";

    public static final String FIELD_JUMPURL = "jumpUrl";
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";

    /**
     * Backing JSON for all four fields. It is null until a conversion, _setJSONObject or the first
     * write, which calls checkAndCreate. It may be shared with the caller or another instance when
     * no clone was requested.
     */
    protected JSONObject mObj;
    /**
     * Setters pass their field name, _setField passes its key and merge passes null. Conversions
     * and _setJSONObject don't notify.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Setters, merge and _setField set it to true. Every convertFrom call with a non-null argument
     * resets it to false, even one that then returns false.
     */
    protected boolean mChanged;

    // Field values already read from mObj, created lazily on the first non-null value
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Adopts obj itself rather than a copy, so later changes made through either reference show in
     * both. A null obj leaves the instance empty.
     */
    public BXInvitationLetter(JSONObject obj, boolean isConfusion) {
        this(obj, isConfusion, false);
    }

    public BXInvitationLetter(JSONObject obj, boolean isConfusion, boolean isClone) {
        this();

        convertFrom(obj, isConfusion, isClone);
    }

    /**
     * With no clone, this instance takes whatever the source's _getAsObject(false, false) returns.
     * For a BXInvitationLetter source that is its own mObj, so the two share one JSONObject while
     * each keeps its own value cache, which can go stale after the other writes.
     */
    public BXInvitationLetter(BaseInterface obj) {
        this(obj, false);
    }

    public BXInvitationLetter(BaseInterface obj, boolean isConfusion) {
        this(obj, isConfusion, false);
    }

    public BXInvitationLetter(BaseInterface obj, boolean isConfusion, boolean isClone) {
        this();

        convertFrom(obj, isConfusion, isClone);
    }

    /**
     * Leaves mObj null, so getters return null until data is set or converted in.
     */
    public BXInvitationLetter() {
    }

    /**
     * Called before mObj is replaced or bulk-changed, so getters don't return values read from the
     * previous object.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    @Override
    @SuppressWarnings("CloneDoesntCallSuperClone")
    public Object clone() {
        // The copy gets a cloned mObj, starts with mChanged false and an empty cache, and has no
        // observer attached. If mObj is null, convertFrom returns false and the copy stays empty.
        return new BXInvitationLetter(mObj, false, true);
    }

    public BXInvitationLetter cloneThis() {
        return (BXInvitationLetter) clone();
    }

    /**
     * Returns obj unchanged, or its clone when isClone is set, because raw and _CONFUSION names
     * are identical. convertFrom and merge route their isConfusion input through it.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean isClone) {
        if (obj == null) return obj;

        return isClone ? (JSONObject) obj.clone() : obj;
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
    public boolean convertFrom(Object obj, boolean isConfusion, boolean isClone) {
        // A null argument leaves all state, including mChanged, untouched.
        if (obj == null) return false;

        mChanged = false;

        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject jsonObject = (JSONObject) obj;
            mObj = isConfusion ? confusionToRawObject(jsonObject, isClone) :
                    isClone ? (JSONObject) jsonObject.clone() : jsonObject;
            return true;

        } else if (obj instanceof BaseInterface) {
            _clearCache();
            // The source must hand back a JSONObject or the cast throws ClassCastException. Any
            // cloning is done by the source.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, isClone);
            return true;

        } else if (obj instanceof String) {
            String jsonString = (String) obj;
            // Only text whose first character is '{' is parsed. Leading whitespace, arrays and
            // other strings fall through and return false, with mObj and the cache unchanged. Text
            // that starts with '{' but isn't valid JSON makes parseObject throw, and nothing here
            // catches it.
            if (jsonString.startsWith("{")) {
                _clearCache();
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                // The object was just parsed and nothing else refers to it, so isClone only adds
                // an extra copy here.
                mObj = isConfusion ? confusionToRawObject(jsonObject, isClone) :
                        isClone ? (JSONObject) jsonObject.clone() : jsonObject;
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface obj) {
        // With a null argument this instance re-reads its own object. _getAsObject(true) returns
        // mObj, creating an empty one if needed, and the conversion adopts it again, which clears
        // the cache and resets mChanged.
        return convertFrom((obj == null ? this : obj)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface obj) {
        return convertTo(obj, false);
    }

    @Override
    public boolean convertTo(BaseInterface obj, boolean isConfusion) {
        if (obj == null) return false;

        return obj.convertFrom(mObj, false, isConfusion);
    }

    /**
     * Checks the cache first, then converts from mObj. A null result removes the cache entry, so a
     * missing key is looked up again on every call. Example: after setCornerMark("new"), the
     * cached "new" is returned without touching mObj.
     */
    public String getCornerMark() {
        if (mObj == null) return null;

        String cornerMark = (String) _getFromCache(FIELD_CORNERMARK);
        if (cornerMark != null) {
            return cornerMark;
        }

        cornerMark = getCornerMarkObj(mObj);
        _setToCache(FIELD_CORNERMARK, cornerMark);
        if (cornerMark != null) {
            return cornerMark;
        }

        return null;
    }

    public Long getId() {
        if (mObj == null) return null;

        // The cache holds the already-converted Long, so this cast matches what getIdObj produced.
        Long id = (Long) _getFromCache(FIELD_ID);
        if (id != null) {
            return id;
        }

        id = getIdObj(mObj);
        _setToCache(FIELD_ID, id);
        if (id != null) {
            return id;
        }

        return null;
    }

    /**
     * Once a value is cached, edits made directly to the object from _getRawJSONObject or
     * _getRpcJSONObject aren't seen here.
     */
    public String getImgUrl() {
        if (mObj == null) return null;

        String imgUrl = (String) _getFromCache(FIELD_IMGURL);
        if (imgUrl != null) {
            return imgUrl;
        }

        imgUrl = getImgUrlObj(mObj);
        _setToCache(FIELD_IMGURL, imgUrl);
        if (imgUrl != null) {
            return imgUrl;
        }

        return null;
    }

    public String getJumpUrl() {
        if (mObj == null) return null;

        String jumpUrl = (String) _getFromCache(FIELD_JUMPURL);
        if (jumpUrl != null) {
            return jumpUrl;
        }

        jumpUrl = getJumpUrlObj(mObj);
        _setToCache(FIELD_JUMPURL, jumpUrl);
        if (jumpUrl != null) {
            return jumpUrl;
        }

        return null;
    }

    /**
     * Reports writes made since the last convertFrom. Direct edits to the raw JSONObject don't set
     * it.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies each top-level key of obj into mObj. Existing keys are overwritten, keys obj lacks
     * are kept, and values are put as they are. Example: mObj {id:1, imgUrl:"a"} merged with
     * {id:2} gives {id:2, imgUrl:"a"}. An empty obj still returns true and notifies.
     */
    public boolean merge(JSONObject obj, boolean isConfusion) {
        if (obj == null) return false;

        // Set before the copy, so it stays true even when a JSONException makes the method return
        // false.
        mChanged = true;

        try {
            // Cleared first because the merge may overwrite any cached field.
            _clearCache();
            JSONObject target = isConfusion ? confusionToRawObject(obj, false) : obj;
            checkAndCreate();
            for (String key : target.keySet()) {
                mObj.put(key, target.get(key));
            }

            if (mObserver != null) {
                // The observer gets null rather than a field name, since several keys may have
                // changed.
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
        if (obj == null) return false;

        // Takes the source's object without cloning, so values nested in it end up shared with
        // this instance.
        JSONObject jsonObject = (JSONObject) obj._getAsObject(false);
        return merge(jsonObject, false);
    }

    /**
     * The order is: mark changed, make sure mObj exists, update the cache, write the key, then
     * notify, so an observer that calls getCornerMark sees the new value. A null value removes
     * both the cache entry and the key.
     */
    public void setCornerMark(String cornerMark) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CORNERMARK, cornerMark);
        setCornerMark(cornerMark, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_CORNERMARK);
        }
    }

    /**
     * Same steps as setCornerMark. A null id removes the id key instead of storing a JSON null.
     */
    public void setId(Long id) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ID, id);
        setId(id, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ID);
        }
    }

    public void setImgUrl(String imgUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_IMGURL, imgUrl);
        setImgUrl(imgUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_IMGURL);
        }
    }

    public void setJumpUrl(String jumpUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_JUMPURL, jumpUrl);
        setJumpUrl(jumpUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_JUMPURL);
        }
    }

    /**
     * Mirror of confusionToRawObject: the names already match, so the only work is the optional
     * clone.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean isClone) {
        if (obj == null) return obj;

        return isClone ? (JSONObject) obj.clone() : obj;
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // An unset instance prints "{}" without creating mObj, unlike _getAsObject.
        return mObj == null ? "{}" : mObj.toString();
    }


    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean isConfusion) {
        return (JSONObject) _getAsObject(false, isConfusion);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null in this class, so this method and _getAsString return null
        // unless a subclass overrides it.
        String defaultField = _getDefalutField();
        if (defaultField == null) return null;

        try {
            Object value = _getField(defaultField);
            return (Number) ConvertUtils.jsonObjectToObject(value, Number.class, null, 0, false);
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
    public Object _getAsObject(boolean isConfusion, boolean isClone) {
        // Never returns null. An unset instance gets an empty mObj created here, so even a read
        // leaves mObj non-null. Without isClone the caller gets the live object, and its edits
        // bypass the cache and mChanged.
        if (mObj == null) {
            checkAndCreate();
            return isClone ? mObj.clone() : mObj;
        }

        if (!isConfusion) {
            return isClone ? mObj.clone() : mObj;
        }

        // toConfusionObject returns the same object or its clone, since every field name maps to
        // itself.
        return toConfusionObject(mObj, isClone);
    }

    @Override
    public String _getAsString() {
        String defaultField = _getDefalutField();
        if (defaultField == null) return null;

        try {
            Object value = _getField(defaultField);
            return (String) ConvertUtils.jsonObjectToObject(value, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public Set<String> _getAllFields() {
        // Returns the key set of the static table, which holds the four raw field names and is
        // shared by all instances.
        checkAndInitial();

        return mFieldToConfusionMap.keySet();
    }

    /**
     * Returns the mapped name for a known field, which is the name itself, and null for any other
     * string.
     */
    public String _getConfusionName(String name) {
        checkAndInitial();

        String confusionName = mFieldToConfusionMap.get(name);
        if (confusionName != null) {
            return confusionName;
        }

        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String name) {
        // Returns the stored value as it is in mObj, with no conversion or caching, so its type is
        // whatever the JSON holds.
        return mObj == null ? null : mObj.get(name);
    }

    @Override
    public Class<?> _getFieldType(String name) {
        // A null name returns null without building the tables. Known names give Long for id and
        // String for the other three; unknown names give null.
        if (name == null) return null;

        checkAndInitial();

        return mFieldTypeMap.get(name);
    }

    protected Object _getFromCache(String key) {
        if (mValueCache == null) return null;

        return mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String name) {
        return _getGenricFieldTypeStatic(name);
    }

    /**
     * Returns mObj itself, possibly null. Writes to it skip the cache, mChanged and the observer.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Inverse of _getConfusionName: each known name maps to itself and anything else to null.
     */
    public String _getRawName(String confusionName) {
        checkAndInitial();

        String rawName = mConfusionToFieldMap.get(confusionName);
        if (rawName != null) {
            return rawName;
        }

        return null;
    }

    /**
     * Same object as _getRawJSONObject. The static xxxFrom readers use it, so they read mObj
     * directly and bypass this instance's cache.
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Unlike the typed setters, the value is converted by ConvertUtils from its runtime class, and
     * a null value stores the key with a JSON null instead of removing it.
     */
    @Override
    public boolean _setField(String key, Object jsonElement) {
        mChanged = true;
        checkAndCreate();

        // Drops the cached entry so the next getter re-reads and converts whatever was stored.
        _setToCache(key, null);

        try {
            mObj.put(key, jsonElement == null ? null : ConvertUtils.objectToJSONObject(jsonElement, jsonElement.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            // Returns without notifying the observer, and mChanged stays true.
            return false;
        }

        if (mObserver != null) {
            mObserver.onChanged(key);
        }
        return true;
    }

    public BXInvitationLetter _setJSONObject(JSONObject jsonObject) {
        // The value cache is cleared, so the getters read the new object.
        _clearCache();
        // The object is adopted, not copied. mChanged and the observer are left as they were.
        mObj = jsonObject;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        // Holds a single observer: a new one replaces the old, and null turns notification off.
        mObserver = observer;
    }

    // A null value removes the key from the cache
    protected void _setToCache(String key, Object value) {
        // ConcurrentHashMap rejects null values, which is why null means removal. The map isn't
        // created only to store nothing.
        if (mValueCache == null) {
            if (value == null) return;
            mValueCache = new ConcurrentHashMap<>();
        }

        if (value != null) {
            mValueCache.put(key, value);
        } else {
            mValueCache.remove(key);
        }
    }

    /**
     * Each createFrom overload funnels into createFrom(Object, boolean, boolean).
     */
    public static BXInvitationLetter createFrom(JSONObject obj, boolean isConfusion) {
        return createFrom((Object) obj, isConfusion, false);
    }

    public static BXInvitationLetter createFrom(JSONObject obj, boolean isConfusion,
            boolean isClone) {
        return createFrom((Object) obj, isConfusion, isClone);
    }

    public static BXInvitationLetter createFrom(BaseInterface obj) {
        return createFrom(obj, false);
    }

    public static BXInvitationLetter createFrom(BaseInterface obj, boolean isConfusion) {
        return createFrom(obj, isConfusion, false);
    }

    public static BXInvitationLetter createFrom(BaseInterface obj, boolean isConfusion,
            boolean isClone) {
        return createFrom((Object) obj, isConfusion, isClone);
    }

    /**
     * Returns null when convertFrom rejects obj: null input, an unsupported type, or a string not
     * starting with '{'. Example: the string [1] gives null, while {"id":5} gives an instance
     * whose getId() returns 5 as a Long.
     */
    public static BXInvitationLetter createFrom(Object obj, boolean isConfusion, boolean isClone) {
        BXInvitationLetter object = new BXInvitationLetter();
        if (object.convertFrom(obj, isConfusion, isClone)) {
            return object;
        }

        return null;
    }

    public static BXInvitationLetter createFrom(String obj) {
        return createFrom(obj, false);
    }

    public static BXInvitationLetter createFrom(String obj, boolean isConfusion) {
        return createFrom((Object) obj, isConfusion, false);
    }

    public static BXInvitationLetter createFrom(String obj, boolean isConfusion,
            boolean isClone) {
        return createFrom((Object) obj, isConfusion, isClone);
    }

    /**
     * Reads straight from the source's RPC object, with no cache. A null source or a missing key
     * gives null.
     */
    public static String cornerMarkFrom(RpcConvertInterface obj) {

        String value = obj == null ? null : getCornerMarkObj(obj._getRpcJSONObject());
        if (value != null) {
            return value;
        }

        return null;
    }

    public static String getCornerMark(JSONObject jsonObject) {
        String value = getCornerMarkObj(jsonObject);
        if (value != null) {
            return value;
        }

        return null;
    }

    /**
     * A missing key or a null jsonObject passes null to ConvertUtils. Any conversion exception is
     * printed and null is returned, so callers can't tell a failure from an absent key.
     */
    public static String getCornerMarkObj(JSONObject jsonObject) {
        String value = null;
        try {
            value = (String) ConvertUtils.jsonObjectToObject(
                    jsonObject == null ? null : jsonObject.get(FIELD_CORNERMARK),
                    String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    public static Long idFrom(RpcConvertInterface obj) {

        Long value = obj == null ? null : getIdObj(obj._getRpcJSONObject());
        if (value != null) {
            return value;
        }

        return null;
    }

    public static Long getId(JSONObject jsonObject) {
        Long value = getIdObj(jsonObject);
        if (value != null) {
            return value;
        }

        return null;
    }

    /**
     * Read through ConvertUtils as Long, so a stored number of another boxed type is converted
     * rather than cast. Failure yields null.
     */
    public static Long getIdObj(JSONObject jsonObject) {
        Long value = null;
        try {
            value = (Long) ConvertUtils.jsonObjectToObject(
                    jsonObject == null ? null : jsonObject.get(FIELD_ID),
                    Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    public static String imgUrlFrom(RpcConvertInterface obj) {

        String value = obj == null ? null : getImgUrlObj(obj._getRpcJSONObject());
        if (value != null) {
            return value;
        }

        return null;
    }

    public static String getImgUrl(JSONObject jsonObject) {
        String value = getImgUrlObj(jsonObject);
        if (value != null) {
            return value;
        }

        return null;
    }

    /**
     * Same read pattern as getCornerMarkObj, for the imgUrl key.
     */
    public static String getImgUrlObj(JSONObject jsonObject) {
        String value = null;
        try {
            value = (String) ConvertUtils.jsonObjectToObject(
                    jsonObject == null ? null : jsonObject.get(FIELD_IMGURL),
                    String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    public static String jumpUrlFrom(RpcConvertInterface obj) {

        String value = obj == null ? null : getJumpUrlObj(obj._getRpcJSONObject());
        if (value != null) {
            return value;
        }

        return null;
    }

    public static String getJumpUrl(JSONObject jsonObject) {
        String value = getJumpUrlObj(jsonObject);
        if (value != null) {
            return value;
        }

        return null;
    }

    /**
     * Same read pattern as getCornerMarkObj, for the jumpUrl key.
     */
    public static String getJumpUrlObj(JSONObject jsonObject) {
        String value = null;
        try {
            value = (String) ConvertUtils.jsonObjectToObject(
                    jsonObject == null ? null : jsonObject.get(FIELD_JUMPURL),
                    String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    /**
     * A null target is a no-op. A null value removes the key rather than storing a JSON null, so a
     * cleared field and a missing key read the same.
     */
    public static void setCornerMark(String value, JSONObject target) {
        if (target == null) return;
        try {
            if (value == null) {
                target.remove(FIELD_CORNERMARK);
                return;
            }
            target.put(FIELD_CORNERMARK, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the Long as given. Reads go back through ConvertUtils in getIdObj.
     */
    public static void setId(Long value, JSONObject target) {
        if (target == null) return;
        try {
            if (value == null) {
                target.remove(FIELD_ID);
                return;
            }
            target.put(FIELD_ID,
                    (value == null) ? null : value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setImgUrl(String value, JSONObject target) {
        if (target == null) return;
        try {
            if (value == null) {
                target.remove(FIELD_IMGURL);
                return;
            }
            target.put(FIELD_IMGURL, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setJumpUrl(String value, JSONObject target) {
        if (target == null) return;
        try {
            if (value == null) {
                target.remove(FIELD_JUMPURL);
                return;
            }
            target.put(FIELD_JUMPURL, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Builds the field name and type tables once per class
    private static void checkAndInitial() {
        // Locking on the class makes the first caller build every table before another thread can
        // read them. mFieldTypeMap, assigned inside the lock, marks the work as done.
        synchronized (BXInvitationLetter.class) {
            if (mFieldTypeMap != null) {
                return;
            }

            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();

            mFieldToConfusionMap.put(FIELD_CORNERMARK, FIELD_CORNERMARK_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_IMGURL, FIELD_IMGURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);

            mConfusionToFieldMap.put(FIELD_CORNERMARK, FIELD_CORNERMARK);
            mConfusionToFieldMap.put(FIELD_ID, FIELD_ID);
            mConfusionToFieldMap.put(FIELD_IMGURL, FIELD_IMGURL);
            mConfusionToFieldMap.put(FIELD_JUMPURL, FIELD_JUMPURL);

            mFieldTypeMap.put(FIELD_CORNERMARK, String.class);
            mFieldTypeMap.put(FIELD_ID, Long.class);
            mFieldTypeMap.put(FIELD_IMGURL, String.class);
            mFieldTypeMap.put(FIELD_JUMPURL, String.class);
        }
    }

    /**
     * Each write path calls this first, so a write to an unset instance starts from an empty
     * object instead of failing on null.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Static, so callers can look up generic types without an instance. A null name returns null
     * before the tables are built.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String name) {
        if (name == null) return null;
        checkAndInitial();

        return mGenricFieldTypeMap.get(name);
    }
}
