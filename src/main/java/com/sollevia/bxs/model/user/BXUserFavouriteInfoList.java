/*
 * Wraps a fastjson JSONObject holding a boolean under "isFinal" and a list of BXLLearningNewsInfo
 * under "userFavouriteInfoList", and offers typed getters and setters over it. The non-empty
 * constructors and all createFrom factories load data through convertFrom, which accepts a
 * JSONObject, another BaseInterface, or a string starting with "{". Typed reads go through static
 * helpers that convert the raw JSON value with ConvertUtils, and the instance getters memoize each
 * result in a per-instance cache that setters, _setField, merge and reloads clear or overwrite.
 * Writes set mChanged, create the backing object on demand and notify a registered observer. Field
 * metadata lives in static maps built once under a class lock, and since every confusion name
 * equals its raw name, the confusion conversions only pass the object through or copy it.
 */
package com.sollevia.bxs.model.user;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXUserFavouriteInfoList implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    public static final String FIELD_ISFINAL = "isFinal";
    private static final boolean mHasConfusionField = false;
    public static final String FIELD_ISFINAL_CONFUSION = "isFinal";
    public static final String FIELD_USERFAVOURITEINFOLIST = "userFavouriteInfoList";
    public static final String FIELD_USERFAVOURITEINFOLIST_CONFUSION = "userFavouriteInfoList";
    /**
     * Stays null until checkAndInitial runs, and its non-null state is the test that all four
     * static maps are filled.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    /**
     * Holds element classes only for list fields, so ConvertUtils is told which type the items of
     * "userFavouriteInfoList" should become.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    private static HashMap<String, String> mFieldToConfusionMap = null;
    private static HashMap<String, String> mConfusionToFieldMap = null;
    /**
     * Backing JSON for every field; it may stay null until a write, and the getters return false
     * or null while it is null.
     */
    protected JSONObject mObj;
    /**
     * Set to true by the setters, _setField and merge, and reset to false by convertFrom for any
     * non-null input; _setJSONObject leaves it untouched.
     */
    protected boolean mChanged;
    /**
     * Created only when a non-null value is first cached, and keyed by raw field name.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Told the changed field name by the setters and _setField, or null by merge to signal a bulk
     * change.
     */
    protected RpcObjectObserver mObserver;

    /**
     * Leaves mObj null; the first write or _getAsObject call creates an empty object.
     */
    public BXUserFavouriteInfoList() {
    }

    public BXUserFavouriteInfoList(JSONObject jsonObject, boolean isConfusion) {
        this(jsonObject, isConfusion, false);
    }

    /**
     * With shouldClone false the instance keeps the caller's JSONObject itself, so later edits
     * made through either side are seen by both.
     */
    public BXUserFavouriteInfoList(JSONObject jsonObject, boolean isConfusion, boolean shouldClone) {
        this();
        convertFrom(jsonObject, isConfusion, shouldClone);
    }

    public BXUserFavouriteInfoList(BaseInterface model) {
        this(model, false, false);
    }

    public BXUserFavouriteInfoList(BaseInterface model, boolean isConfusion) {
        this(model, isConfusion, false);
    }

    /**
     * A null model makes convertFrom return false and leaves mObj null, and the constructor does
     * not report this.
     */
    public BXUserFavouriteInfoList(BaseInterface model, boolean isConfusion, boolean shouldClone) {
        this();
        convertFrom(model, isConfusion, shouldClone);
    }

    /**
     * Every call takes the class lock, so a thread arriving while another is filling the maps
     * waits until all of them are complete.
     */
    private static void checkAndInitial() {
        synchronized (BXUserFavouriteInfoList.class) {
            if (mFieldTypeMap != null) {
                return;
            }


            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            mFieldToConfusionMap.put(FIELD_ISFINAL, FIELD_ISFINAL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_USERFAVOURITEINFOLIST, FIELD_USERFAVOURITEINFOLIST_CONFUSION);
            mConfusionToFieldMap.put(FIELD_ISFINAL_CONFUSION, FIELD_ISFINAL);
            mConfusionToFieldMap.put(FIELD_USERFAVOURITEINFOLIST_CONFUSION, FIELD_USERFAVOURITEINFOLIST);

            // The list field is typed only as List here; its element class is kept separately in
            // the generic map below.
            mFieldTypeMap.put("isFinal", boolean.class);
            mFieldTypeMap.put("userFavouriteInfoList", List.class);
            mGenricFieldTypeMap.put("userFavouriteInfoList", new Class[]{BXLLearningNewsInfo.class});


        }
    }

    /**
     * Returns null for a null or unknown name and also for "isFinal", because only the list field
     * has a generic entry.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) {
            return null;
        }

        checkAndInitial();

        return mGenricFieldTypeMap.get(fieldName);
    }

    public static BXUserFavouriteInfoList createFrom(JSONObject jsonObject, boolean isConfusion) {
        return createFrom((Object) jsonObject, isConfusion, false);
    }

    public static BXUserFavouriteInfoList createFrom(JSONObject jsonObject, boolean isConfusion, boolean shouldClone) {
        return createFrom((Object) jsonObject, isConfusion, shouldClone);
    }

    public static BXUserFavouriteInfoList createFrom(BaseInterface model) {
        return createFrom((Object) model, false, false);
    }

    public static BXUserFavouriteInfoList createFrom(BaseInterface model, boolean isConfusion) {
        return createFrom((Object) model, isConfusion, false);
    }

    public static BXUserFavouriteInfoList createFrom(BaseInterface model, boolean isConfusion, boolean shouldClone) {
        return createFrom((Object) model, isConfusion, shouldClone);
    }

    /**
     * Returns null rather than an empty instance when convertFrom rejects the input, for example
     * null, an Integer, or the string "[1]", which does not start with "{".
     */
    public static BXUserFavouriteInfoList createFrom(Object object, boolean isConfusion, boolean shouldClone) {
        BXUserFavouriteInfoList ret = new BXUserFavouriteInfoList();
        if (ret.convertFrom(object, isConfusion, shouldClone)) {
            return ret;
        } else {
            return null;
        }
    }

    public static BXUserFavouriteInfoList createFrom(String object) {
        return createFrom((Object) object, false, false);
    }

    public static BXUserFavouriteInfoList createFrom(String object, boolean isConfusion) {
        return createFrom((Object) object, isConfusion, false);
    }

    public static BXUserFavouriteInfoList createFrom(String object, boolean isConfusion, boolean shouldClone) {
        return createFrom((Object) object, isConfusion, shouldClone);
    }

    /**
     * A missing key, a null object or a failed conversion all come back as false, so false cannot
     * be told apart from absent here.
     */
    public static boolean getIsFinal(JSONObject jsonObject) {
        Boolean ret = getIsFinalObj(jsonObject);

        if (ret != null) {
            return ret;
        } else {
            return false;
        }
    }

    public static Boolean getIsFinalObj(JSONObject jsonObject) {
        Boolean ret = null;
        try {
            // Conversion errors are caught and printed, and the method then returns null instead
            // of throwing.
            ret = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("isFinal"), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Returns null rather than an empty list when the key is absent or cannot be converted.
     */
    public static List<BXLLearningNewsInfo> getUserFavouriteInfoList(JSONObject jsonObject) {
        List<BXLLearningNewsInfo> ret = getUserFavouriteInfoListObj(jsonObject);

        if (ret != null) {
            return ret;
        } else {
            return null;
        }
    }

    public static List<BXLLearningNewsInfo> getUserFavouriteInfoListObj(JSONObject jsonObject) {
        List<BXLLearningNewsInfo> ret = null;
        try {
            // The element class from the generic map is passed in, so the converter knows the list
            // items are BXLLearningNewsInfo.
            ret = (List) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("userFavouriteInfoList"), List.class, _getGenricFieldTypeStatic("userFavouriteInfoList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * A null object skips the lookup and yields false.
     */
    public static boolean isFinalFrom(RpcConvertInterface object) {
        Boolean ret = object == null ? null : getIsFinalObj(object._getRpcJSONObject());

        if (ret != null) {
            return ret;
        } else {
            return false;
        }
    }

    /**
     * A null target is ignored without any signal to the caller.
     */
    public static void setIsFinal(boolean isFinal, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        try {
            jsonObject.put("isFinal", isFinal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null list removes the key instead of storing a JSON null, so a later read of this field
     * returns null.
     */
    public static void setUserFavouriteInfoList(List<BXLLearningNewsInfo> userFavouriteInfoList, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        try {
            if (userFavouriteInfoList == null) {
                jsonObject.remove("userFavouriteInfoList");
                return;
            }

            // Each item is stored in its raw-name form; null items stay as null entries, so a
            // three-item list with one null becomes a three-element array.
            JSONArray jsonArray = userFavouriteInfoList == null ? null : new JSONArray();
            if (userFavouriteInfoList != null) {
                for (BXLLearningNewsInfo item : userFavouriteInfoList) {
                    jsonArray.add(item == null ? null : item._getAsObject(false));
                }
            }
            jsonObject.put("userFavouriteInfoList", jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<BXLLearningNewsInfo> userFavouriteInfoListFrom(RpcConvertInterface object) {
        List<BXLLearningNewsInfo> ret = object == null ? null : getUserFavouriteInfoListObj(object._getRpcJSONObject());

        if (ret != null) {
            return ret;
        } else {
            return null;
        }
    }

    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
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
    public JSONObject _getAsJsonObject(boolean shouldClone) {
        return (JSONObject) _getAsObject(false, shouldClone);
    }

    /**
     * Since _getDefalutField returns null in this class, this method returns null without reading
     * any field.
     */
    @Override
    public Number _getAsNumber() {
        String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }

        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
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
    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion, false);
    }

    /**
     * Even a read with mObj null creates an empty backing object as a side effect, so the result
     * is never null.
     */
    @Override
    public Object _getAsObject(boolean isConfusion, boolean shouldClone) {
        Object ret = mObj;
        if (ret == null) {
            checkAndCreate();

            return shouldClone ? mObj.clone() : mObj;
        }

        if (!isConfusion) {
            return shouldClone ? mObj.clone() : ret;
        }

        // Only reached with isConfusion true; toConfusionObject here returns the same object or a
        // copy.
        return toConfusionObject(mObj, shouldClone);
    }

    @Override
    public String _getAsString() {
        String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }

        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null for any name that is not one of the two fields.
     */
    public String _getConfusionName(String rawName) {
        checkAndInitial();

        String ret = mFieldToConfusionMap.get(rawName);
        if (ret != null) {
            return ret;
        } else {
            return null;
        }
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Returns the raw JSON value with no conversion and bypasses the typed-value cache.
     */
    @Override
    public Object _getField(String filedName) {
        if (mObj == null) {
            return null;
        }

        return mObj.get(filedName);
    }

    @Override
    public Class<?> _getFieldType(String name) {
        if (name == null) {
            return null;
        }

        checkAndInitial();

        return mFieldTypeMap.get(name);
    }

    /**
     * Returns null both when nothing is cached and when the cache map was never created.
     */
    protected Object _getFromCache(String key) {
        if (mValueCache == null) {
            return null;
        }

        return mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Reverse of _getConfusionName; unknown names give null.
     */
    public String _getRawName(String confusion) {
        checkAndInitial();

        String ret = mConfusionToFieldMap.get(confusion);
        if (ret != null) {
            return ret;
        } else {
            return null;
        }
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * The cache entry is dropped before writing so the next typed getter reconverts the new value.
     * The value is first turned into JSON form by ConvertUtils using its runtime class. On
     * JSONException the method returns false with mChanged already true and no observer call.
     */
    @Override
    public boolean _setField(String key, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(key, null);
        try {
            mObj.put(key, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(key);
        }
        return true;
    }

    /**
     * Swaps in the given object as-is, without copying, resetting mChanged or notifying the
     * observer; only the cache is cleared.
     */
    public BXUserFavouriteInfoList _setJSONObject(JSONObject jsonObject) {
        _clearCache();
        mObj = jsonObject;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver l) {
        mObserver = l;
    }

    /**
     * A null value removes the key and never allocates the map, so an absent field is never
     * memoized and its getter re-reads mObj on each call.
     */
    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<>();
        }

        if (value != null) {
            mValueCache.put(key, value);
        } else {
            mValueCache.remove(key);
        }
    }

    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // Passing shouldClone true gives the new instance its own copy of mObj; the cache,
        // observer and mChanged are not carried over. If mObj is null the copy also has a null
        // backing object.
        return new BXUserFavouriteInfoList(mObj, false, true);
    }

    public BXUserFavouriteInfoList cloneThis() {
        return (BXUserFavouriteInfoList) clone();
    }

    // No field has a confused name, so the object only gets copied when asked to.
    public JSONObject confusionToRawObject(JSONObject jsonObject, boolean shouldClone) {
        if (jsonObject == null) return null;

        return shouldClone ? (JSONObject) jsonObject.clone() : jsonObject;
    }

    @Override
    public boolean convertFrom(Object object) {
        return convertFrom(object, false, false);
    }

    @Override
    public boolean convertFrom(Object object, boolean isConfusion) {
        return convertFrom(object, isConfusion, false);
    }

    /**
     * Null input returns false before mChanged is reset, but any other unsupported input, such as
     * an Integer or a string not starting with "{", resets mChanged and still returns false.
     */
    @Override
    public boolean convertFrom(Object object, boolean isConfusion, boolean shouldClone) {
        if (object == null) {
            return false;
        }
        mChanged = false;
        if (object instanceof JSONObject) {
            _clearCache();
            JSONObject jObject = (JSONObject) object;
            if (isConfusion) {
                jObject = confusionToRawObject(jObject, shouldClone);
            } else {
                if (shouldClone) {
                    jObject = (JSONObject) jObject.clone();
                }
            }
            mObj = jObject;

            return true;
        } else if (object instanceof BaseInterface) {
            _clearCache();
            // The other model's raw-name object is taken directly, copied only when shouldClone is
            // true, and isConfusion plays no part on this path.
            mObj = (JSONObject) ((BaseInterface) object)._getAsObject(false, shouldClone);

            return true;
        } else if (object instanceof String) {
            String str = (String) object;
            if (str.startsWith("{")) {
                _clearCache();
                // Exceptions from parsing are not caught here and reach the caller, and by then
                // the cache has already been cleared.
                JSONObject jObject = JSONObject.parseObject(str);
                if (isConfusion) {
                    jObject = confusionToRawObject(jObject, shouldClone);
                } else {
                    if (shouldClone) {
                        jObject = (JSONObject) jObject.clone();
                    }
                }
                mObj = jObject;

                return true;
            }
        }

        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface model) {
        // A null model makes the instance reload from its own confusion-form object.
        return convertFrom((model == null ? this : model)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface model) {
        return convertTo(model, false);
    }

    @Override
    public boolean convertTo(BaseInterface model, boolean isConfusion) {
        // A null target returns false and changes nothing.
        if (model == null) {
            return false;
        }

        return model.convertFrom(mObj, false, isConfusion);
    }

    /**
     * A stored false is cached as a non-null Boolean and served from the cache afterwards, while a
     * missing key caches nothing and is re-read from mObj on every call.
     */
    public boolean getIsFinal() {
        if (mObj == null) {
            return false;
        }

        Boolean ret = (Boolean) _getFromCache(FIELD_ISFINAL);
        if (ret != null) {
            return ret;
        }
        ret = getIsFinalObj(mObj);
        _setToCache(FIELD_ISFINAL, ret);
        if (ret != null) {
            return ret;
        } else {
            return false;
        }
    }

    public List<BXLLearningNewsInfo> getUserFavouriteInfoList() {
        if (mObj == null) {
            return null;
        }

        // Repeated calls return the same list object until its cache entry is cleared or replaced.
        List<BXLLearningNewsInfo> ret = (List<BXLLearningNewsInfo>) _getFromCache(FIELD_USERFAVOURITEINFOLIST);
        if (ret != null) {
            return ret;
        }
        ret = getUserFavouriteInfoListObj(mObj);
        _setToCache(FIELD_USERFAVOURITEINFOLIST, ret);
        if (ret != null) {
            return ret;
        } else {
            return null;
        }
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies the incoming keys over mObj one by one, so keys missing from the input are kept; for
     * example {"isFinal":true} merged with a list-only object ends up holding both fields. Values
     * are stored by reference, and mChanged stays true even if the copy fails.
     */
    public boolean merge(JSONObject jsonObject, boolean isConfusion) {
        if (jsonObject == null) {
            return false;
        }
        mChanged = true;

        try {
            _clearCache();
            if (isConfusion) {
                jsonObject = confusionToRawObject(jsonObject, false);
            }

            checkAndCreate();

            for (String key : jsonObject.keySet()) {
                mObj.put(key, jsonObject.get(key));
            }
            if (mObserver != null) {
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(BaseInterface model) {
        if (model == null) {
            return false;
        }

        // Uses the other model's raw-name object without copying, so the merged values are shared
        // between both models.
        return merge((JSONObject) model._getAsObject(false), false);
    }

    /**
     * The value is cached before the JSON write, so the getter returns it without converting the
     * stored value again.
     */
    public void setIsFinal(boolean isFinal) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_ISFINAL, isFinal);
        setIsFinal(isFinal, mObj);
        if (mObserver != null) {
            mObserver.onChanged("isFinal");
        }
    }

    /**
     * The caller's list itself is cached and later returned by the getter, while the JSON holds a
     * separate array built now, so items added to that list afterwards appear in the getter but
     * not in mObj. A null list drops both the cache entry and the key.
     */
    public void setUserFavouriteInfoList(List<BXLLearningNewsInfo> userFavouriteInfoList) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_USERFAVOURITEINFOLIST, userFavouriteInfoList);
        setUserFavouriteInfoList(userFavouriteInfoList, mObj);
        if (mObserver != null) {
            mObserver.onChanged("userFavouriteInfoList");
        }
    }

    // No field has a confused name, so the object only gets copied when asked to.
    public JSONObject toConfusionObject(JSONObject jsonObject, boolean shouldClone) {
        if (jsonObject == null) return null;

        return shouldClone ? (JSONObject) jsonObject.clone() : jsonObject;
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        JSONObject jsonObject = mObj;
        if (jsonObject == null) {
            return "{}";
        }

        return jsonObject.toString();
    }
}
