/*
 * Wraps a fastjson JSONObject that holds two fields: a list of BXCommunityUserInfo under
 * "fansList" and a boolean under "isFinal". Static getters and setters read and write those keys
 * on any JSONObject. The instance getters and setters apply them to the held object mObj. Getters
 * cache decoded values in mValueCache, and setters write through, set mChanged and notify an
 * RpcObjectObserver. Instances are filled through convertFrom from a JSONObject, another
 * BaseInterface, or a JSON string, with an optional clone. The static name and type tables start
 * empty and are filled lazily by checkAndInitial before any lookup.
 */
package com.sollevia.bxs.model.community;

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
 * The JSONObject in mObj is the only real state; the typed getters are views over it, and the
 * cache only saves repeated decoding.
 */
public class BXCommunityFocusUserList implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    public final static String FIELD_FANSLIST_CONFUSION = "fansList";
    public final static String FIELD_FANSLIST = "fansList";
    public final static String FIELD_ISFINAL_CONFUSION = "isFinal";
    public final static String FIELD_ISFINAL = "isFinal";

    /**
     * Because this is false, every static accessor uses the plain keys; each CONFUSION constant
     * holds the same string as its plain partner in any case.
     */
    private static final boolean mHasConfusionField = false;
    /**
     * These four tables stay null until checkAndInitial runs, and mFieldTypeMap being non-null
     * marks that they have all been filled.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * May be null until a setter, checkAndCreate or convertFrom assigns it; when no copy is
     * requested it is the caller's own object, so outside edits show through here.
     */
    protected JSONObject mObj;
    protected boolean mChanged;
    protected RpcObjectObserver mObserver;
    /**
     * Created only on the first non-null cache write, so an instance that is only set up and
     * serialized never allocates it.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Only fansList has an entry, so "isFinal" or any unknown name returns null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null)
            return null;

        checkAndInitial();

        return mGenricFieldTypeMap.get(field);
    }
    /**
     * Every table reader calls this first; the check and the fill both run under the class lock,
     * so the four maps are filled in one pass and later calls return as soon as mFieldTypeMap is
     * set.
     */
    private static void checkAndInitial() {
        synchronized (BXCommunityFocusUserList.class) {
            if (mFieldTypeMap != null)
                return;

            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            mFieldToConfusionMap.put(FIELD_FANSLIST, FIELD_FANSLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ISFINAL, FIELD_ISFINAL_CONFUSION);
            mConfusionToFieldMap.put(FIELD_FANSLIST_CONFUSION, FIELD_FANSLIST);
            mConfusionToFieldMap.put(FIELD_ISFINAL_CONFUSION, FIELD_ISFINAL);
            // Records the raw List and the primitive boolean for _getFieldType; the list's element
            // type is kept separately in the generic map below.
            mFieldTypeMap.put(FIELD_FANSLIST, List.class);
            mFieldTypeMap.put(FIELD_ISFINAL, boolean.class);
            // Element type for fansList, so ConvertUtils turns each array entry into a
            // BXCommunityUserInfo.
            mGenricFieldTypeMap.put(FIELD_FANSLIST, new Class<?>[]{BXCommunityUserInfo.class});

        }

    }
    /**
     * Leaves mObj null, so getFansList returns null and getIsFinal returns false until data is
     * set.
     */
    public BXCommunityFocusUserList() {
    }

    public BXCommunityFocusUserList(JSONObject json, boolean isConfusionJSONObject) {
        this(json, isConfusionJSONObject, false);
    }

    /**
     * If convertFrom rejects the input, for example a string that does not start with "{", mObj
     * stays null and the instance behaves as if it were freshly built.
     */
    public BXCommunityFocusUserList(JSONObject json, boolean isConfusionJSONObject, boolean clone) {
        this();
        convertFrom(json, isConfusionJSONObject, clone);
    }

    public BXCommunityFocusUserList(BaseInterface model) {
        this(model, false, false);
    }

    public BXCommunityFocusUserList(BaseInterface model, boolean returnConfusionObject) {
        this(model, returnConfusionObject, false);
    }

    public BXCommunityFocusUserList(BaseInterface model, boolean returnConfusionObject, boolean clone) {
        this();
        convertFrom(model, returnConfusionObject, clone);
    }

    public static BXCommunityFocusUserList createFrom(JSONObject json, boolean isConfusionJSONObject) {
        return createFrom((Object) json, isConfusionJSONObject, false);
    }

    public static BXCommunityFocusUserList createFrom(JSONObject json, boolean isConfusionJSONObject, boolean clone) {
        return createFrom((Object) json, isConfusionJSONObject, clone);
    }

    public static BXCommunityFocusUserList createFrom(BaseInterface model) {
        return createFrom((Object) model, false, false);
    }

    public static BXCommunityFocusUserList createFrom(BaseInterface model, boolean returnConfusionObject) {
        return createFrom((Object) model, returnConfusionObject, false);
    }

    public static BXCommunityFocusUserList createFrom(BaseInterface model, boolean returnConfusionObject, boolean copy) {
        return createFrom((Object) model, returnConfusionObject, copy);
    }

    /**
     * Every createFrom overload ends here; unlike the constructors, it returns null when
     * convertFrom fails, so createFrom("[1]") gives null rather than an empty instance.
     */
    public static BXCommunityFocusUserList createFrom(Object objConvertible,
                                                      boolean isConfusionObject,
                                                      boolean copy) {
        BXCommunityFocusUserList obj = new BXCommunityFocusUserList();
        if (obj.convertFrom(objConvertible, isConfusionObject, copy))
            return obj;
        else
            return null;
    }

    public static BXCommunityFocusUserList createFrom(String json) {
        return createFrom((Object) json, false, false);
    }

    public static BXCommunityFocusUserList createFrom(String json, boolean isConfusionJSONObject) {
        return createFrom((Object) json, isConfusionJSONObject, false);
    }

    public static BXCommunityFocusUserList createFrom(String json, boolean isConfusionJSONObject, boolean clone) {
        return createFrom((Object) json, isConfusionJSONObject, clone);
    }

    /**
     * Reads from the other object's backing JSON, so a null obj, a missing key or a failed
     * conversion all give null.
     */
    public static List<BXCommunityUserInfo> fansListFrom(RpcConvertInterface obj) {
        List<BXCommunityUserInfo> list = null;
        if (obj != null) {
            list = getFansListObj(obj._getRpcJSONObject());
        }

        if (list != null)
            return list;
        else
            return null;
    }

    public static List<BXCommunityUserInfo> getFansList(JSONObject json) {
        List<BXCommunityUserInfo> obj = getFansListObj(json);

        if (obj != null)
            return obj;
        else
            return null;
    }

    /**
     * Decodes again on every call with no caching; a conversion exception is printed and reported
     * as null, the same as an absent key.
     */
    public static List<BXCommunityUserInfo> getFansListObj(JSONObject json) {
        Object obj;
        List<BXCommunityUserInfo> result;

        try {
            obj = (json == null ? null : json.get(mHasConfusionField ? FIELD_FANSLIST_CONFUSION : FIELD_FANSLIST));
            result = (List<BXCommunityUserInfo>) ConvertUtils.jsonObjectToObject(obj, List.class, _getGenricFieldTypeStatic("fansList"), 0, false);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * An absent, null or unreadable value reads as false, so missing and explicit false cannot be
     * told apart here; getIsFinalObj keeps that difference as null.
     */
    public static boolean getIsFinal(JSONObject json) {
        Boolean obj = getIsFinalObj(json);

        if (obj != null)
            return obj;
        else
            return false;
    }

    public static Boolean getIsFinalObj(JSONObject json) {
        Object obj;
        Boolean result;

        try {
            obj = (json == null ? null : json.get(mHasConfusionField ? FIELD_ISFINAL_CONFUSION : FIELD_ISFINAL));
            result = (Boolean) ConvertUtils.jsonObjectToObject(obj, Boolean.class, null, 0, false);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Like fansListFrom, but it falls back to false where that method falls back to null.
     */
    public static boolean isFinalFrom(RpcConvertInterface obj) {
        Boolean v = null;
        if (obj != null) {
            v = getIsFinalObj(obj._getRpcJSONObject());
        }

        if (v != null)
            return v;
        else
            return false;
    }

    /**
     * A null list removes the key rather than storing JSON null. Each element is stored as its
     * _getAsObject(false) form, and null elements stay in the array as null, so positions are
     * kept: [a, null] becomes a two-entry array.
     */
    public static void setFansList(List<BXCommunityUserInfo> fansList, JSONObject json) {
        if (json == null)
            return;

        try {
            if (fansList == null) {
                json.remove(FIELD_FANSLIST);
                return;
            }

            JSONArray arr = (fansList == null ? null : new JSONArray());
            if (fansList != null) {
                for (BXCommunityUserInfo objfansList : fansList) {
                    arr.add(objfansList == null ? null : objfansList._getAsObject(false));
                }
            }
            json.put((mHasConfusionField ? FIELD_FANSLIST_CONFUSION : FIELD_FANSLIST), arr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The boolean is stored directly and replaces any earlier value under the key.
     */
    public static void setIsFinal(boolean isFinal, JSONObject json) {
        if (json == null)
            return;

        try {
            json.put((mHasConfusionField ? FIELD_ISFINAL_CONFUSION : FIELD_ISFINAL), isFinal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void _clearCache() {
        if (mValueCache != null)
            mValueCache.clear();
    }

    /**
     * Returns the static map's key view, so it holds the two field names and reflects the shared
     * table itself.
     */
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
    public JSONObject _getAsJsonObject(boolean requireConfusionProperties) {
        return (JSONObject) _getAsObject(false, requireConfusionProperties);
    }

    /**
     * _getDefalutField always returns null here, so this method, like _getAsString, returns null
     * without reading mObj.
     */
    @Override
    public Number _getAsNumber() {
        Object obj;
        Number result;
        String defaultField = _getDefalutField();

        if (defaultField == null)
            return null;

        try {
            obj = _getField(defaultField);
            result = (Number) ConvertUtils.jsonObjectToObject(obj, Number.class, null, 0, false);
            return result;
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
    public Object _getAsObject(boolean requireConfusionProperties) {
        return _getAsObject(requireConfusionProperties, false);
    }

    /**
     * A null mObj is first replaced by a new empty object, which becomes this instance's state, so
     * the result is never null. Without confusion names it returns mObj or its clone. With them it
     * goes through toConfusionObject, which only clones when asked, so _getAsObject(true, true)
     * returns a clone of mObj.
     */
    @Override
    public Object _getAsObject(boolean requireConfusionProperties, boolean copy) {
        Object result = mObj;
        if (result == null) {
            checkAndCreate();
            return (copy ? (JSONObject) mObj.clone() : mObj);
        }

        if (!requireConfusionProperties)
            return (copy ? mObj.clone() : result);

        result = toConfusionObject(mObj, copy);

        return result;
    }

    @Override
    public String _getAsString() {
        Object obj;
        String result;
        String defaultField = _getDefalutField();

        if (defaultField == null)
            return null;

        try {
            obj = _getField(defaultField);
            result = (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, false);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unknown names give null; because every stored pair uses identical strings, "fansList" maps
     * to "fansList".
     */
    public String _getConfusionName(String rawName) {
        checkAndInitial();
        String confusionName = mFieldToConfusionMap.get(rawName);
        if (confusionName != null)
            return confusionName;

        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Returns the raw JSON value without conversion or cache use, so fansList comes back as the
     * stored array, not as BXCommunityUserInfo objects.
     */
    @Override
    public Object _getField(String field) {
        if (mObj == null)
            return null;

        return mObj.get(field);
    }

    @Override
    public Class<?> _getFieldType(String field) {
        if (field == null)
            return null;

        checkAndInitial();

        return mFieldTypeMap.get(field);
    }

    /**
     * Keys are the plain field names; a missing key and a cleared cache both give null.
     */
    protected Object _getFromCache(String key) {
        if (mValueCache == null)
            return null;

        return mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        String rawName = mConfusionToFieldMap.get(confusionName);
        if (rawName != null)
            return rawName;

        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * The cached entry for the field is dropped first so the next typed getter decodes the new
     * value. The value is converted by its runtime class before storing. mChanged is set even if
     * conversion throws JSONException, and in that case false is returned and the observer is not
     * told.
     */
    @Override
    public boolean _setField(String field, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(field, null);
        try {
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null)
            mObserver.onChanged(field);
        return true;
    }

    /**
     * Replaces mObj by reference and drops every cached value so no getter returns data from the
     * old object; mChanged and the observer are left alone.
     */
    public BXCommunityFocusUserList _setJSONObject(JSONObject jsonObject) {
        _clearCache();
        mObj = jsonObject;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * A null value removes the key, and the map is not created just to remove something from it.
     */
    protected void _setToCache(String key, Object value) {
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
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Copies through convertFrom with copy set. The new instance starts with an empty cache, no
     * observer and mChanged false; a null mObj makes convertFrom fail, so the clone also has mObj
     * null.
     */
    @Override
    public Object clone() {
        return new BXCommunityFocusUserList(mObj, false, true);
    }

    public BXCommunityFocusUserList cloneThis() {
        return (BXCommunityFocusUserList) this.clone();
    }

    /**
     * With identical raw and confusion names there is nothing to rename, so it returns the input
     * or its clone.
     */
    public JSONObject confusionToRawObject(JSONObject json, boolean clone) {
        if (json == null)
            return json;

        return (clone ? (JSONObject) json.clone() : json);
    }

    @Override
    public boolean convertFrom(Object objConvertible) {
        return convertFrom(objConvertible, false, false);
    }

    @Override
    public boolean convertFrom(Object objConvertible, boolean convertFromConfusionObject) {
        return convertFrom(objConvertible, convertFromConfusionObject, false);
    }

    /**
     * mChanged is reset for any non-null input, even one later rejected, and the cache is cleared
     * only on the accepted paths. A BaseInterface hands over its raw object, shared unless copy is
     * set. A string must begin with "{", so " {}" with a leading space returns false; parse errors
     * from parseObject are not caught here.
     */
    @Override
    public boolean convertFrom(Object objConvertible, boolean convertFromConfusionObject, boolean copy) {
        if (objConvertible == null)
            return false;

        mChanged = false;

        if (objConvertible instanceof JSONObject) {
            _clearCache();
            JSONObject json = (JSONObject) objConvertible;
            if (convertFromConfusionObject) {
                json = confusionToRawObject(json, copy);
            } else if (copy) {
                json = (JSONObject) json.clone();
            }
            mObj = json;
            return true;
        }

        if (objConvertible instanceof BaseInterface) {
            _clearCache();
            mObj = (JSONObject) ((BaseInterface) objConvertible)._getAsObject(false, copy);
            return true;
        }

        if (objConvertible instanceof String) {
            String json = (String) objConvertible;
            if (json.startsWith("{")) {
                _clearCache();
                JSONObject jsonObject = JSONObject.parseObject(json);

                if (convertFromConfusionObject) {
                    jsonObject = confusionToRawObject(jsonObject, copy);
                } else if (copy)
                    jsonObject = (JSONObject) jsonObject.clone();

                mObj = jsonObject;
                return true;
            }
        }

        return false;
    }

    /**
     * Given null it converts from itself. Tracing that case, _getAsObject(true) returns mObj
     * itself and convertFrom maps it straight back, so mObj stays the same object while the cache
     * is cleared and mChanged goes back to false.
     */
    @Override
    public boolean convertFromSuper(BaseInterface model) {
        if (model == null)
            model = this;

        Object o = model._getAsObject(true);
        return convertFrom(o, true);
    }

    @Override
    public boolean convertTo(BaseInterface objConvertible) {
        return convertTo(objConvertible, false);
    }

    /**
     * Hands mObj to the target without confusion names, so the two share one JSONObject unless
     * copy is set; the result is whatever the target's convertFrom returns.
     */
    @Override
    public boolean convertTo(BaseInterface objConvertible, boolean copy) {
        boolean result;
        if (objConvertible == null) {
            return false;
        }

        result = objConvertible.convertFrom(mObj, false, copy);
        return result;
    }

    /**
     * A null result is not cached, because _setToCache removes the key for null, so a missing
     * field is decoded again on each call; a hit returns the same list instance every time.
     */
    public List<BXCommunityUserInfo> getFansList() {
        if (mObj == null)
            return null;

        List<BXCommunityUserInfo> cache = (List<BXCommunityUserInfo>) _getFromCache(FIELD_FANSLIST);
        if (cache != null)
            return cache;

        List<BXCommunityUserInfo> obj = getFansListObj(mObj);

        _setToCache(FIELD_FANSLIST, obj);

        if (obj != null)
            return obj;
        else
            return null;
    }

    /**
     * Same caching as getFansList: a found value, including false, is cached, while an absent one
     * is decoded again on each call.
     */
    public boolean getIsFinal() {
        if (mObj == null)
            return false;

        Boolean cache = (Boolean) _getFromCache(FIELD_ISFINAL);
        if (cache != null)
            return cache;

        Boolean obj = getIsFinalObj(mObj);

        _setToCache(FIELD_ISFINAL, obj);

        if (obj != null)
            return obj;
        else
            return false;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * merge another json object to the current one, the common properties will be replaced by the same property at the other json object,
     * the unique properties will all be kept in current and the result will be set to this object.
     *
     * @param json             the other json object.
     * @param returnConfusionObject set true if the other json object's property names are confusion names.
     * @return true if merged successfully.
     */
    public boolean merge(JSONObject json, boolean returnConfusionObject) {
        // mChanged is set and the cache cleared even when json is empty. Values are put by
        // reference, and the observer gets null because several fields may have changed.
        if (json == null)
            return false;
        mChanged = true;
        try {
            _clearCache();
            if (returnConfusionObject) {
                json = confusionToRawObject(json, false);
            }
            checkAndCreate();
            Set<String> keys = json.keySet();
            for (String key : keys) {
                mObj.put(key, json.get(key));
            }

            if (mObserver != null)
                mObserver.onChanged(null);

            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean merge(BaseInterface model) {
        if (model == null)
            return false;

        // Uses the other model's raw object, which for a model with a null mObj is a new empty
        // object, so the merge then changes nothing but still marks this one changed.
        return merge((JSONObject) model._getAsObject(false), false);
    }

    /**
     * The caller's list is cached before the JSON is written, so getFansList then returns that
     * same instance rather than a decoded copy; null clears both the cache entry and the key.
     */
    public void setFansList(List<BXCommunityUserInfo> fansList) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_FANSLIST, fansList);
        setFansList(fansList, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_FANSLIST);
    }

    /**
     * The boxed value goes into the cache, so getIsFinal returns it without reading the JSON
     * again.
     */
    public void setIsFinal(boolean isFinal) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISFINAL, isFinal);
        setIsFinal(isFinal, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_ISFINAL);
    }

    /**
     * Names need no renaming here, so this returns the input or its clone.
     */
    public JSONObject toConfusionObject(JSONObject json, boolean clone) {
        if (json == null)
            return json;

        return (clone ? (JSONObject) json.clone() : json);
    }

    public String toJSONString() {
        return toString();
    }

    /**
     * A null mObj prints as "{}" without creating one, unlike _getAsObject, which assigns a new
     * empty object.
     */
    @Override
    public String toString() {
        if (mObj == null)
            return "{}";

        return mObj.toString();
    }
}
