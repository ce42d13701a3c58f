/*
 * Wraps a fastjson JSONObject, mObj, that holds five keys (durationStr, id, imgUrl, jumpUrl,
 * title) and exposes typed getters and setters over it. Instances get their backing object from
 * constructors, createFrom or convertFrom, which accept a JSONObject, a JSON string or another
 * BaseInterface model. Getters read mObj through ConvertUtils and keep non-null results in a
 * per-instance cache. Setters write both the cache and mObj and then notify the observer. Static
 * helpers do the same reads and writes on any JSONObject or RpcConvertInterface, and static name
 * and type tables are built lazily, once per class, by checkAndInitial.
 */
package com.sollevia.bxs.model.excellentCourse;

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

@SuppressWarnings({"FieldCanBeLocal", "PointlessBitwiseExpression", "UnusedDeclaration", "UnusedAssignment", "RedundantThrows", "ImplicitArrayToString", "MismatchedQueryAndUpdateOfCollection", "UnnecessaryBoxing", "EmptyTryBlock"})
public class BXTodayMorningMeetingInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    // No entry is ever put into this map, so every generic-type lookup through it returns null.
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    // This map and the reverse one below map each of the five key names to itself, so name
    // translation in either direction returns its input for those five names and null for any
    // other name.
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    private static final boolean mHasConfusionField = false;

    public final static String FIELD_DURATIONSTR = "durationStr";

    public final static String FIELD_DURATIONSTR_CONFUSION = "durationStr";

    public final static String FIELD_ID = "id";

    public final static String FIELD_ID_CONFUSION = "id";

    public final static String FIELD_IMGURL = "imgUrl";

    public final static String FIELD_IMGURL_CONFUSION = "imgUrl";

    public final static String FIELD_JUMPURL = "jumpUrl";

    public final static String FIELD_JUMPURL_CONFUSION = "jumpUrl";

    public final static String FIELD_TITLE = "title";

    public final static String FIELD_TITLE_CONFUSION = "title";

    // The backing object is stored as passed in unless a clone flag asks for a copy, so the caller
    // and this instance may share it. It stays null until a conversion assigns it or
    // checkAndCreate makes an empty one.
    protected JSONObject mObj;
    // Set true by the instance setters, _setField and merge, and reset to false by convertFrom
    // whenever its input is non-null. _setJSONObject leaves it as it is.
    protected boolean mChanged;
    protected RpcObjectObserver mObserver;
    // Created on the first non-null cache write. ConcurrentHashMap rejects null values, which is
    // why _setToCache removes a key instead of storing null.
    private ConcurrentHashMap<String, Object> mValueCache = null;

    public BXTodayMorningMeetingInfo() {

    }

    public BXTodayMorningMeetingInfo(JSONObject obj, boolean isRawObject) {
        this(obj, isRawObject, false);
    }

    // Unlike createFrom, a failed conversion still yields an instance, just with mObj left null.
    // For example, new BXTodayMorningMeetingInfo(null, false) gives an object whose getters all
    // return null and whose toString is "{}".
    public BXTodayMorningMeetingInfo(JSONObject obj, boolean isRawObject, boolean cloneObject) {
        this();
        convertFrom(obj, isRawObject, cloneObject);
    }

    public BXTodayMorningMeetingInfo(BaseInterface model) {
        this(model, false, false);
    }

    public BXTodayMorningMeetingInfo(BaseInterface model, boolean isRawObject) {
        this(model, isRawObject, false);
    }

    public BXTodayMorningMeetingInfo(BaseInterface model, boolean isRawObject, boolean cloneObject) {
        this();
        convertFrom(model, isRawObject, cloneObject);
    }

    // Returns null for a null name, and otherwise null as well, since the generic map has no
    // entries.
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    // The whole body holds the class lock, and mFieldTypeMap serves as the "already built" flag.
    // All four maps are filled before the lock is released, so a second caller either returns at
    // once or waits for the build to finish.
    private static void checkAndInitial() {
        synchronized (BXTodayMorningMeetingInfo.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put("durationStr", "durationStr");
            mFieldToConfusionMap.put("id", "id");
            mFieldToConfusionMap.put("imgUrl", "imgUrl");
            mFieldToConfusionMap.put("jumpUrl", "jumpUrl");
            mFieldToConfusionMap.put("title", "title");
            mConfusionToFieldMap.put("durationStr", "durationStr");
            mConfusionToFieldMap.put("id", "id");
            mConfusionToFieldMap.put("imgUrl", "imgUrl");
            mConfusionToFieldMap.put("jumpUrl", "jumpUrl");
            mConfusionToFieldMap.put("title", "title");
            mFieldTypeMap.put("durationStr", String.class);
            mFieldTypeMap.put("id", java.lang.Long.class);
            mFieldTypeMap.put("imgUrl", String.class);
            mFieldTypeMap.put("jumpUrl", String.class);
            mFieldTypeMap.put("title", String.class);
        }
    }

    public static BXTodayMorningMeetingInfo createFrom(JSONObject obj, boolean isRawObject) {
        return createFrom((Object) obj, isRawObject, false);
    }

    public static BXTodayMorningMeetingInfo createFrom(JSONObject obj, boolean isRawObject, boolean cloneObject) {
        return createFrom((Object) obj, isRawObject, cloneObject);
    }

    public static BXTodayMorningMeetingInfo createFrom(BaseInterface model) {
        return createFrom((Object) model, false, false);
    }

    public static BXTodayMorningMeetingInfo createFrom(BaseInterface model, boolean isRawObject) {
        return createFrom((Object) model, isRawObject, false);
    }

    public static BXTodayMorningMeetingInfo createFrom(BaseInterface model, boolean isRawObject, boolean cloneObject) {
        return createFrom((Object) model, isRawObject, cloneObject);
    }

    // Returns null rather than a half-filled model when convertFrom rejects the input. For
    // example, createFrom("[1,2]") returns null because the string does not start with "{", and
    // createFrom((Object) 5, false, false) returns null because an Integer matches no branch.
    public static BXTodayMorningMeetingInfo createFrom(Object obj, boolean isRawObject, boolean cloneObject) {
        BXTodayMorningMeetingInfo model = new BXTodayMorningMeetingInfo();
        if (model.convertFrom(obj, isRawObject, cloneObject)) {
            return model;
        }
        return null;
    }

    public static BXTodayMorningMeetingInfo createFrom(String json) {
        return createFrom((Object) json, false, false);
    }

    public static BXTodayMorningMeetingInfo createFrom(String json, boolean isRawObject) {
        return createFrom((Object) json, isRawObject, false);
    }

    public static BXTodayMorningMeetingInfo createFrom(String json, boolean isRawObject, boolean cloneObject) {
        return createFrom((Object) json, isRawObject, cloneObject);
    }

    // A null source gives null without calling _getRpcJSONObject. Otherwise the key is read from
    // whatever JSONObject that source exposes, so this works on any RpcConvertInterface whose JSON
    // uses the same key.
    public static String durationStrFrom(RpcConvertInterface obj) {
        String value = obj == null ? null : getDurationStrObj(obj._getRpcJSONObject());
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String getDurationStr(JSONObject jsonObject) {
        String value = getDurationStrObj(jsonObject);
        if (value != null) {
            return value;
        }
        return null;
    }

    // Any exception during conversion or the cast, such as a ClassCastException, is printed and
    // turns into null. A caller therefore cannot tell a missing key from a value that failed to
    // convert.
    public static String getDurationStrObj(JSONObject jsonObject) {
        try {
            String value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("durationStr"), String.class, null, 0, false);
            return value;
        } catch (Exception ex) {
            ex.printStackTrace();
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

    public static Long getIdObj(JSONObject jsonObject) {
        try {
            Long value = (Long) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("id"), Long.class, null, 0, false);
            return value;
        } catch (Exception ex) {
            ex.printStackTrace();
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

    public static String getImgUrlObj(JSONObject jsonObject) {
        try {
            String value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("imgUrl"), String.class, null, 0, false);
            return value;
        } catch (Exception ex) {
            ex.printStackTrace();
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

    public static String getJumpUrlObj(JSONObject jsonObject) {
        try {
            String value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("jumpUrl"), String.class, null, 0, false);
            return value;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static String getTitle(JSONObject jsonObject) {
        String value = getTitleObj(jsonObject);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String getTitleObj(JSONObject jsonObject) {
        try {
            String value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("title"), String.class, null, 0, false);
            return value;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static Long idFrom(RpcConvertInterface obj) {
        Long value = obj == null ? null : getIdObj(obj._getRpcJSONObject());
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String imgUrlFrom(RpcConvertInterface obj) {
        String value = obj == null ? null : getImgUrlObj(obj._getRpcJSONObject());
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String jumpUrlFrom(RpcConvertInterface obj) {
        String value = obj == null ? null : getJumpUrlObj(obj._getRpcJSONObject());
        if (value != null) {
            return value;
        }
        return null;
    }

    // A null value removes the key rather than storing null, so toString then omits it. A null
    // target object is ignored silently.
    public static void setDurationStr(String value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (value == null) {
                jsonObject.remove("durationStr");
                return;
            }
            jsonObject.put("durationStr", value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setId(Long value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (value == null) {
                jsonObject.remove("id");
                return;
            }
            // value is known to be non-null here, so Long.valueOf only unboxes and re-boxes it.
            jsonObject.put("id", value == null ? null : Long.valueOf(value));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setImgUrl(String value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (value == null) {
                jsonObject.remove("imgUrl");
                return;
            }
            jsonObject.put("imgUrl", value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setJumpUrl(String value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (value == null) {
                jsonObject.remove("jumpUrl");
                return;
            }
            jsonObject.put("jumpUrl", value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setTitle(String value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (value == null) {
                jsonObject.remove("title");
                return;
            }
            jsonObject.put("title", value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static String titleFrom(RpcConvertInterface obj) {
        String value = obj == null ? null : getTitleObj(obj._getRpcJSONObject());
        if (value != null) {
            return value;
        }
        return null;
    }

    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    // Returns the live key view of the shared static map, not a copy. Removing an element from it
    // would remove that name from the map for every instance.
    public Set<String> _getAllFields() {
        checkAndInitial();
        Set<String> set = mFieldToConfusionMap.keySet();
        return set;
    }

    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    // The argument is forwarded as the clone flag of _getAsObject, and the raw flag is always
    // false. Passing true therefore returns a copy of mObj, and false returns mObj itself.
    public JSONObject _getAsJsonObject(boolean isRawObject) {
        JSONObject obj = (JSONObject) _getAsObject(false, isRawObject);
        return obj;
    }

    // _getDefalutField returns null, so this returns null before any conversion is tried. The same
    // holds for _getAsString.
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        try {
            Number num = (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
            return num;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    public Object _getAsObject(boolean isRawObject) {
        return _getAsObject(isRawObject, false);
    }

    // When mObj is null, an empty object is created and attached first. Calling this on a fresh
    // instance therefore leaves it with a non-null mObj that later setters will write into. The
    // raw path goes through toConfusionObject, which only copies on request, so it yields the same
    // result as the non-raw path.
    public Object _getAsObject(boolean isRawObject, boolean cloneObject) {
        if (mObj == null) {
            checkAndCreate();
            return cloneObject ? mObj.clone() : mObj;
        }
        if (!isRawObject) {
            return cloneObject ? mObj.clone() : mObj;
        }
        Object obj = toConfusionObject(mObj, cloneObject);
        return obj;
    }

    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        try {
            String s = (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
            return s;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public String _getConfusionName(String rawFieldName) {
        checkAndInitial();
        String name = mFieldToConfusionMap.get(rawFieldName);
        if (name != null) {
            return name;
        }
        return null;
    }

    public String _getDefalutField() {
        return null;
    }

    // Reads the stored value as is, with no type conversion and no cache lookup, so a number
    // stored under "id" may come back as Integer or Long depending on how it was parsed.
    public Object _getField(String field) {
        if (mObj == null) {
            return null;
        }
        Object obj = mObj.get(field);
        return obj;
    }

    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    protected Object _getFromCache(String key) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(key);
    }

    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    // Both this method and _getRpcJSONObject hand out mObj itself. Writing straight into that
    // object does not clear the value cache: after getTitle has cached "A", putting "C" under
    // "title" in this object still leaves getTitle returning "A" until the cache is cleared.
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusionFieldName) {
        checkAndInitial();
        String name = mConfusionToFieldMap.get(confusionFieldName);
        if (name != null) {
            return name;
        }
        return null;
    }

    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    // A null value clears the field. The cached entry is dropped first so the next getter
    // re-reads mObj. mChanged is set even when the put fails, and the observer hears only about
    // a successful put.
    public boolean _setField(String field, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(field, null);
        try {
            // The value goes through ConvertUtils with its own runtime class before being stored,
            // unlike the typed setters, which put the value directly. A JSONException from that
            // step leaves mObj unchanged for this key and returns false.
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(field);
        }
        return true;
    }

    // The value cache is cleared, so the getters read the new object.
    public BXTodayMorningMeetingInfo _setJSONObject(JSONObject obj) {
        _clearCache();
        // The object is adopted without copying, and mChanged and the observer are left untouched.
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    // A null value removes the key. When the cache does not exist yet, a null write returns early
    // instead of allocating a map just to remove from it.
    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (value != null) {
            mValueCache.put(key, value);
        } else {
            mValueCache.remove(key);
        }
    }

    // Lazily creates the empty backing object that setters, _setField, merge and _getAsObject
    // write into or hand out.
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    // Builds the copy through the cloning constructor, so the new instance gets its own
    // JSONObject. The value cache, the observer and mChanged are not carried over, and a null mObj
    // yields a clone whose mObj is also null.
    public Object clone() {
        return new BXTodayMorningMeetingInfo(mObj, false, true);
    }

    public BXTodayMorningMeetingInfo cloneThis() {
        return (BXTodayMorningMeetingInfo) clone();
    }

    // Applies no key renaming; it returns the same object, or a clone when asked, and null for
    // null input. It has the same body as toConfusionObject, so the raw and non-raw paths differ
    // only in where cloning is decided.
    public JSONObject confusionToRawObject(JSONObject obj, boolean cloneObject) {
        if (obj == null) {
            return obj;
        }
        return cloneObject ? (JSONObject) obj.clone() : obj;
    }

    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    public boolean convertFrom(Object obj, boolean isRawObject) {
        return convertFrom(obj, isRawObject, false);
    }

    // Accepts three shapes in order: a JSONObject, any BaseInterface, or a String beginning with
    // "{". Every other input, including null, returns false. For a JSONObject, the raw flag routes
    // through confusionToRawObject, which handles cloning itself; otherwise the clone flag alone
    // decides whether mObj is a copy.
    public boolean convertFrom(Object obj, boolean isRawObject, boolean cloneObject) {
        if (obj == null) {
            return false;
        }
        // mChanged is reset before the type checks, so an unsupported input such as an Integer
        // still clears the flag even though the call returns false.
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject jsonObject = (JSONObject) obj;
            if (isRawObject) {
                jsonObject = confusionToRawObject(jsonObject, cloneObject);
            } else if (cloneObject) {
                jsonObject = (JSONObject) jsonObject.clone();
            }
            mObj = jsonObject;
            return true;
        }
        if (obj instanceof BaseInterface) {
            _clearCache();
            // The other model decides whether to copy, since the clone flag is passed to its
            // _getAsObject. Without cloning, both models share one JSONObject.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, cloneObject);
            return true;
        }
        if (obj instanceof String) {
            String json = (String) obj;
            // The prefix check is literal, so leading whitespace or a JSON array makes the string
            // fall through to return false.
            if (json.startsWith("{")) {
                _clearCache();
                // A string that starts with "{" but is not valid JSON makes parseObject throw.
                // That exception is not caught here, and it arrives after the cache has already
                // been cleared.
                JSONObject jsonObject = JSONObject.parseObject(json);
                if (isRawObject) {
                    jsonObject = confusionToRawObject(jsonObject, cloneObject);
                } else if (cloneObject) {
                    jsonObject = (JSONObject) jsonObject.clone();
                }
                mObj = jsonObject;
                return true;
            }
        }
        return false;
    }

    // With a null argument the model converts from itself: it fetches its own object, creating an
    // empty one if needed, and reassigns it. The net effect is that the cache is cleared and
    // mChanged is reset to false.
    public boolean convertFromSuper(BaseInterface superModel) {
        if (superModel == null) {
            superModel = this;
        }
        return convertFrom(superModel._getAsObject(true), true);
    }

    public boolean convertTo(BaseInterface cloneTo) {
        return convertTo(cloneTo, false);
    }

    // Passes mObj itself unless cloneObject is set, so the target may end up sharing this
    // instance's JSON. If mObj is null and the target is this class, the target's convertFrom
    // returns false.
    public boolean convertTo(BaseInterface cloneTo, boolean cloneObject) {
        if (cloneTo == null) {
            return false;
        }
        return cloneTo.convertFrom(mObj, false, cloneObject);
    }

    // Returns the cached value when present; otherwise it converts from mObj and caches the
    // result. Null results are not cached, so a missing key is re-read on every call. The other
    // four instance getters follow the same steps for their own keys.
    public String getDurationStr() {
        if (mObj == null) {
            return null;
        }
        String value = (String) _getFromCache(FIELD_DURATIONSTR);
        if (value != null) {
            return value;
        }
        value = getDurationStrObj(mObj);
        _setToCache(FIELD_DURATIONSTR, value);
        if (value != null) {
            return value;
        }
        return null;
    }

    public Long getId() {
        if (mObj == null) {
            return null;
        }
        Long value = (Long) _getFromCache(FIELD_ID);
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

    public String getImgUrl() {
        if (mObj == null) {
            return null;
        }
        String value = (String) _getFromCache(FIELD_IMGURL);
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

    public String getJumpUrl() {
        if (mObj == null) {
            return null;
        }
        String value = (String) _getFromCache(FIELD_JUMPURL);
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

    public String getTitle() {
        if (mObj == null) {
            return null;
        }
        String value = (String) _getFromCache(FIELD_TITLE);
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

    public boolean hasChanged() {
        return mChanged;
    }

    // All existing cache entries are dropped before copying, so every getter re-reads mObj
    // afterwards. The observer is notified once with a null field name rather than once per key.
    // If isRawObject is false, the incoming object is read directly without any copy.
    public boolean merge(JSONObject obj, boolean isRawObject) {
        if (obj == null) {
            return false;
        }
        mChanged = true;
        try {
            _clearCache();
            if (isRawObject) {
                obj = confusionToRawObject(obj, false);
            }
            checkAndCreate();
            for (String key : obj.keySet()) {
                // Copies top level only: incoming keys overwrite existing ones, and nested values
                // are shared with the source object. For example, merging {"title":"B"} into
                // {"id":1,"title":"A"} gives {"id":1,"title":"B"}.
                mObj.put(key, obj.get(key));
            }
            if (mObserver != null) {
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public boolean merge(BaseInterface model) {
        if (model == null) {
            return false;
        }
        // Reads the other model's object without cloning it, so nested values end up shared
        // between the two models.
        return merge((JSONObject) model._getAsObject(false), false);
    }

    // The cache receives the exact value before mObj is written, so the next getter returns it
    // without going through conversion. A null value both removes the cache entry and deletes the
    // key from mObj. The other four instance setters follow the same order for their own keys.
    public void setDurationStr(String durationStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_DURATIONSTR, durationStr);
        setDurationStr(durationStr, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_DURATIONSTR);
        }
    }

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

    public void setTitle(String title) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TITLE, title);
        setTitle(title, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_TITLE);
        }
    }

    // Like confusionToRawObject, it renames nothing and only copies when asked.
    public JSONObject toConfusionObject(JSONObject obj, boolean cloneObject) {
        if (obj == null) {
            return obj;
        }
        return cloneObject ? (JSONObject) obj.clone() : obj;
    }

    public String toJSONString() {
        return toString();
    }

    // An instance that has no backing object prints as an empty JSON object, and toJSONString
    // returns the same text.
    public String toString() {
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }

}
