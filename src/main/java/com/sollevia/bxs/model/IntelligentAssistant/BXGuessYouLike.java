/*
 * A data model that wraps a fastjson JSONObject holding two keys: "title" as a String and
 * "contentList" as a list of Strings. Instances are filled through the constructors, the
 * createFrom factories or convertFrom, which accept a JSONObject, another BaseInterface, or a
 * String starting with "{". Typed getters decode from the backing object and memoize the result in
 * a per-instance cache, while setters write both the cache and the JSON and then notify an
 * optional observer. The static field-name and field-type tables are built once, on first use,
 * under a class lock, and mChanged records whether a setter or merge has run since the last
 * convertFrom.
 */
package com.sollevia.bxs.model.IntelligentAssistant;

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

public class BXGuessYouLike implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    private static final boolean mHasConfusionField = false;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Acts as the "already built" marker for checkAndInitial, so every reader of these static
     * tables calls that method first rather than touching the maps directly.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    public static final String FIELD_TITLE = "title";
    public static final String FIELD_TITLE_CONFUSION = "title";
    public static final String FIELD_CONTENTLIST = "contentList";
    public static final String FIELD_CONTENTLIST_CONFUSION = "contentList";

    /**
     * Holds decoded getter results by field name; it is only allocated when a non-null value is
     * first stored, and must be cleared whenever mObj is replaced, or getters would return values
     * from the old object.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Backing store for all fields; stays null until a conversion succeeds or a setter, merge or
     * _getAsObject call creates an empty object.
     */
    protected JSONObject mObj;
    protected RpcObjectObserver mObserver;
    /**
     * Set by setters, _setField and merge, and reset to false at the start of every convertFrom
     * call with a non-null argument.
     */
    protected boolean mChanged;

    public BXGuessYouLike() {
    };

    public BXGuessYouLike(BaseInterface obj) {
        this(obj, false, false);
    }

    public BXGuessYouLike(BaseInterface obj, boolean confusion) {
        this(obj, confusion, false);
    }

    /**
     * The boolean result of convertFrom is dropped, so a null or unsupported source yields an
     * instance whose mObj is still null.
     */
    public BXGuessYouLike(BaseInterface obj, boolean confusion, boolean copy) {
        this();
        convertFrom(obj, confusion, copy);
    }

    public BXGuessYouLike(JSONObject obj, boolean confusion) {
        this(obj, confusion, false);
    }

    public BXGuessYouLike(JSONObject obj, boolean confusion, boolean copy) {
        this();
        convertFrom(obj, confusion, copy);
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
    public JSONObject _getAsJsonObject(boolean confusion) {
        return (JSONObject) _getAsObject(false, confusion);
    }

    @Override
    public Number _getAsNumber() {
        // With _getDefalutField returning null in this class, this exits at the first check unless
        // a subclass overrides the default field; the same holds for _getAsString.
        String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null,
                    0, false);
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
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }

    @Override
    public Object _getAsObject(boolean confusion, boolean copy) {
        // A null mObj is replaced by a new empty object first, so callers never receive null; with
        // copy set, the caller gets a clone and edits to it do not reach mObj.
        Object result = mObj;
        if (result == null) {
            checkAndCreate();
            result = mObj;
            if (copy) {
                return mObj.clone();
            } else {
                return result;
            }
        }
        if (!confusion) {
            if (copy) {
                return mObj.clone();
            } else {
                return result;
            }
        }
        // The confusion form is produced by toConfusionObject, which here only copies or returns
        // the object because both field name forms are identical.
        return toConfusionObject(mObj, copy);
    }

    @Override
    public String _getAsString() {
        String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class,
                    null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String _getConfusionName(String fieldName) {
        checkAndInitial();
        String name = mFieldToConfusionMap.get(fieldName);
        if (name != null) {
            return name;
        }
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String fieldName) {
        // Returns the raw JSON value without type conversion and without consulting the value
        // cache.
        if (mObj == null) {
            return null;
        }
        return mObj.get(fieldName);
    }

    @Override
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    protected Object _getFromCache(String fieldName) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(fieldName);
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * Returns the live backing object; edits made through it bypass the value cache and do not set
     * mChanged.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confuseName) {
        checkAndInitial();
        String name = mConfusionToFieldMap.get(confuseName);
        if (name != null) {
            return name;
        }
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public boolean _setField(String fieldName, Object value) {
        // mChanged is set and mObj created before the put, so both stay in effect even when the
        // method returns false on a JSONException.
        mChanged = true;
        checkAndCreate();
        // The cache entry is dropped rather than filled because the stored value is the converted
        // JSON form; the next getter decodes it again.
        _setToCache(fieldName, null);
        try {
            mObj.put(fieldName, value == null ? null
                    : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(fieldName);
        }
        return true;
    }

    public BXGuessYouLike _setJSONObject(JSONObject obj) {
        // The reference is swapped and the value cache cleared; mChanged is left as it is.
        _clearCache();
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * A null value means "remove"; when no cache exists yet, a removal returns early instead of
     * allocating a map just to delete from it.
     */
    protected void _setToCache(String fieldName, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (value != null) {
            mValueCache.put(fieldName, value);
        } else {
            mValueCache.remove(fieldName);
        }
    }

    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    // Lazily builds the shared field name and field type tables.
    private static void checkAndInitial() {
        synchronized (BXGuessYouLike.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put(FIELD_CONTENTLIST, FIELD_CONTENTLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
            mConfusionToFieldMap.put(FIELD_CONTENTLIST_CONFUSION, FIELD_CONTENTLIST);
            mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);
            mFieldTypeMap.put(FIELD_CONTENTLIST, List.class);
            mFieldTypeMap.put(FIELD_TITLE, String.class);
            mGenricFieldTypeMap.put(FIELD_CONTENTLIST, new Class[] {String.class});
        }
    }

    @Override
    public Object clone() {
        // Passes copy=true so the clone gets its own JSONObject; the value cache and observer are
        // not carried over, and a null mObj leaves the clone with null mObj because convertFrom
        // rejects null.
        return new BXGuessYouLike(mObj, false, true);
    }

    public BXGuessYouLike cloneThis() {
        return (BXGuessYouLike)clone();
    }

    // Field names are identical in both forms, so only an optional copy is made.
    public JSONObject confusionToRawObject(JSONObject obj, boolean copy) {
        if (obj == null) {
            return obj;
        }
        if (copy) {
            return (JSONObject) obj.clone();
        } else {
            return obj;
        }
    }

    public static BXGuessYouLike createFrom(JSONObject obj, boolean confusion) {
        return createFrom(obj, confusion, false);
    }

    public static BXGuessYouLike createFrom(JSONObject obj, boolean confusion, boolean copy) {
        return createFrom((Object) obj, confusion, copy);
    }

    public static BXGuessYouLike createFrom(BaseInterface obj) {
        return createFrom(obj, false, false);
    }

    public static BXGuessYouLike createFrom(BaseInterface obj, boolean confusion) {
        return createFrom(obj, confusion, false);
    }

    public static BXGuessYouLike createFrom(BaseInterface obj, boolean confusion, boolean copy) {
        return createFrom((Object) obj, confusion, copy);
    }

    /**
     * Returns null whenever convertFrom rejects the input, for example createFrom("[1]", false,
     * false), because that string does not start with "{".
     */
    public static BXGuessYouLike createFrom(Object obj, boolean confusion, boolean copy) {
        BXGuessYouLike model = new BXGuessYouLike();
        if (model.convertFrom(obj, confusion, copy)) {
            return model;
        }
        return null;
    }

    public static BXGuessYouLike createFrom(String str) {
        return createFrom(str, false, false);
    }

    public static BXGuessYouLike createFrom(String str, boolean confusion) {
        return createFrom(str, confusion, false);
    }

    public static BXGuessYouLike createFrom(String str, boolean confusion, boolean copy) {
        return createFrom((Object) str, confusion, copy);
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean confusion) {
        return convertFrom(obj, confusion, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean confusion, boolean copy) {
        if (obj == null) {
            return false;
        }
        // This reset happens before the type checks, so even an unsupported argument such as an
        // Integer clears mChanged while leaving mObj and the cache untouched.
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject jsonObj = (JSONObject) obj;
            if (confusion) {
                jsonObj = confusionToRawObject(jsonObj, copy);
            } else if (copy) {
                jsonObj = (JSONObject) jsonObj.clone();
            }
            mObj = jsonObj;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            // The confusion flag is not used on this branch; the source's raw form is taken, and
            // copy decides whether the two models share one JSONObject.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, copy);
            return true;
        } else if (obj instanceof String) {
            String str = (String) obj;
            // Only text beginning exactly with "{" is parsed, so leading whitespace makes the call
            // return false; a parse error from JSONObject.parseObject is not caught here and
            // reaches the caller.
            if (str.startsWith("{")) {
                _clearCache();
                JSONObject jsonObj = JSONObject.parseObject(str);
                if (confusion) {
                    jsonObj = confusionToRawObject(jsonObj, copy);
                } else if (copy) {
                    jsonObj = (JSONObject) jsonObj.clone();
                }
                mObj = jsonObj;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface model) {
        if (model == null) {
            // With no model given, the instance re-reads its own data: _getAsObject(true) without
            // copy returns mObj itself, so the net effect is a cleared cache and mChanged reset to
            // false.
            model = this;
        }
        return convertFrom(model._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface model) {
        return convertTo(model, false);
    }

    @Override
    public boolean convertTo(BaseInterface model, boolean mustConvert) {
        if (model == null) {
            return false;
        }
        // mustConvert is passed as the copy argument, so false leaves both models sharing one
        // JSONObject; a null mObj makes the target's convertFrom return false.
        return model.convertFrom(mObj, false, mustConvert);
    }

    public static List<String> contentListFrom(RpcConvertInterface obj) {
        List<String> result = getContentListObj((obj == null) ? null : obj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public List<String> getContentList() {
        if (mObj == null) {
            return null;
        }
        // Only non-null results are ever cached, so a missing contentList is decoded again on
        // every call.
        List<String> result = (List<String>) _getFromCache(FIELD_CONTENTLIST);
        if (result != null) {
            return result;
        }
        result = getContentListObj(mObj);
        _setToCache(FIELD_CONTENTLIST, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static List<String> getContentList(JSONObject jsonObj) {
        List<String> result = getContentListObj(jsonObj);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Any conversion exception is printed and turned into null, so null means the key is absent or
     * its value could not be converted to a list of Strings; the element type comes from the
     * static generic table.
     */
    public static List<String> getContentListObj(JSONObject jsonObj) {
        List<String> result = null;
        try {
            Object jsonObject = (jsonObj == null) ? null : jsonObj.get(FIELD_CONTENTLIST);
            result = (List<String>) ConvertUtils.jsonObjectToObject(jsonObject, List.class,
                    _getGenricFieldTypeStatic(FIELD_CONTENTLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String titleFrom(RpcConvertInterface obj) {
        String result = getTitleObj((obj == null) ? null : obj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public String getTitle() {
        if (mObj == null) {
            return null;
        }
        // As with contentList, a missing title is never cached and is looked up again on each
        // call.
        String result = (String) _getFromCache(FIELD_TITLE);
        if (result != null) {
            return result;
        }
        result = getTitleObj(mObj);
        _setToCache(FIELD_TITLE, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getTitle(JSONObject jsonObj) {
        String result = getTitleObj(jsonObj);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * A null argument makes jsonObject null, which is handed to ConvertUtils; any exception it
     * throws is printed and the method returns null.
     */
    public static String getTitleObj(JSONObject jsonObj) {
        String result = null;
        try {
            Object jsonObject = (jsonObj == null) ? null : jsonObj.get(FIELD_TITLE);
            result = (String) ConvertUtils.jsonObjectToObject(jsonObject, String.class, null, 0,
                    false);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * True after any setter, _setField or merge since the last convertFrom; _setJSONObject leaves
     * it unchanged.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    public boolean merge(JSONObject obj, boolean confusion) {
        if (obj == null) {
            return false;
        }
        mChanged = true;
        try {
            // The cache is cleared before copying because any key in obj may overwrite a cached
            // field.
            _clearCache();
            if (confusion) {
                obj = confusionToRawObject(obj, false);
            }
            checkAndCreate();
            // Shallow, key-by-key overwrite: merging {"title":"b"} into
            // {"title":"a","contentList":[...]} gives {"title":"b","contentList":[...]}, keeping
            // keys that obj lacks.
            for (String key : obj.keySet()) {
                mObj.put(key, obj.get(key));
            }
            if (mObserver != null) {
                // A null field name tells the observer that several fields may have changed at
                // once.
                mObserver.onChanged(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public boolean merge(BaseInterface model) {
        if (model == null) {
            return false;
        }
        // Reading the source with _getAsObject(false) creates an empty backing object on the
        // source if it had none.
        return merge((JSONObject) model._getAsObject(false), false);
    }

    public void setContentList(List<String> contentList) {
        mChanged = true;
        checkAndCreate();
        // The cache keeps the caller's list instance while the JSON receives a new JSONArray, so
        // later edits to that list show in getContentList but not in the JSON text.
        _setToCache(FIELD_CONTENTLIST, contentList);
        setContentList(contentList, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_CONTENTLIST);
        }
    }

    public static void setContentList(List<String> contentList, JSONObject jsonObj) {
        if (jsonObj == null) {
            return;
        }
        try {
            // A null list removes the key instead of storing a JSON null, so getContentListObj
            // then finds no value.
            if (contentList == null) {
                jsonObj.remove(FIELD_CONTENTLIST);
                return;
            }
            JSONArray contentListArray = (contentList == null) ? null : new JSONArray();
            if (contentList != null) {
                // Items are copied one by one into a fresh JSONArray, so the stored array is not
                // the caller's list; null items are added as they are.
                for (String contentListItem : contentList) {
                    contentListArray.add(contentListItem);
                }
            }
            jsonObj.put(FIELD_CONTENTLIST, contentListArray);
        } catch (Exception e) {
            e.printStackTrace();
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

    public static void setTitle(String title, JSONObject jsonObj) {
        if (jsonObj == null) {
            return;
        }
        try {
            // As with contentList, a null title removes the key rather than storing null.
            if (title == null) {
                jsonObj.remove(FIELD_TITLE);
                return;
            }
            jsonObj.put(FIELD_TITLE, title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors confusionToRawObject: a null object is returned as is, and copy decides between a
     * clone and the same reference.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean copy) {
        if (obj == null) {
            return obj;
        }
        if (copy) {
            return (JSONObject) obj.clone();
        } else {
            return obj;
        }
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // Returns "{}" for a model with no backing object, so the output is always a JSON object
        // text.
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }
}
