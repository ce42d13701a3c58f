/*
 * Wraps a fastjson JSONObject holding two fields, "id" as a Long and "welcomeWord" as a String,
 * behind typed getters and setters. Reads convert the stored value through ConvertUtils and keep
 * the result in a per-instance cache. Writes update that cache and the JSON object together, set
 * the changed flag and notify an optional observer. The static helpers read and write the same two
 * fields on any JSONObject. The createFrom factories and the constructors all go through
 * convertFrom, which accepts a JSONObject, another BaseInterface, or a String that starts with
 * "{".
 */
package com.sollevia.bxs.model.homepage;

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

public class BXHomepageWelcomeWord implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Set to true by the setters, _setField and merge, even when the new value equals the old one.
     * Reset to false by convertFrom for any non-null input, including input it then rejects.
     */
    protected boolean mChanged;

    /**
     * Backing object, which may stay null until the first write; checkAndCreate then installs an
     * empty JSONObject. The instance may share it with whoever supplied it when no clone was
     * requested.
     */
    protected JSONObject mObj;

    /**
     * Receives the field name after each setter call, or null after a merge.
     */
    protected RpcObjectObserver mObserver;

    /**
     * Allocated only when a non-null value is first cached, so getters that only see null values
     * never create it.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static final boolean mHasConfusionField = false;
    public static final String FIELD_ID = "id";
    public static final String FIELD_WELCOMEWORD = "welcomeWord";

    /**
     * Each confusion name equals its raw name, so the two lookup maps built in checkAndInitial map
     * each of these fields to itself.
     */
    public static final String FIELD_ID_CONFUSION = "id";
    public static final String FIELD_WELCOMEWORD_CONFUSION = "welcomeWord";

    /**
     * The generic type map is created but never filled, so this returns null for every key.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String key) {
        if (key == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(key);
    }

    /**
     * All four maps are filled inside the class lock, and every reader calls this first. A thread
     * that finds mFieldTypeMap non-null has taken the same lock, so it sees the maps already
     * filled.
     */
    private static void checkAndInitial() {
        synchronized (BXHomepageWelcomeWord.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_WELCOMEWORD, FIELD_WELCOMEWORD_CONFUSION);
            mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
            mConfusionToFieldMap.put(FIELD_WELCOMEWORD_CONFUSION, FIELD_WELCOMEWORD);
            mFieldTypeMap.put(FIELD_ID, Long.class);
            mFieldTypeMap.put(FIELD_WELCOMEWORD, String.class);
        }
    }

    public static BXHomepageWelcomeWord createFrom(JSONObject obj, boolean isConfusion) {
        return createFrom(obj, isConfusion, false);
    }

    public static BXHomepageWelcomeWord createFrom(JSONObject obj, boolean isConfusion, boolean cloneIfFound) {
        return (BXHomepageWelcomeWord) createFrom((Object) obj, isConfusion, cloneIfFound);
    }

    public static BXHomepageWelcomeWord createFrom(BaseInterface convertibleModel) {
        return createFrom((Object) convertibleModel, false, false);
    }

    public static BXHomepageWelcomeWord createFrom(BaseInterface convertibleModel, boolean isConfusion) {
        return createFrom((Object) convertibleModel, isConfusion, false);
    }

    public static BXHomepageWelcomeWord createFrom(BaseInterface convertibleModel, boolean isConfusion, boolean cloneIfFound) {
        return createFrom((Object) convertibleModel, isConfusion, cloneIfFound);
    }

    public static BXHomepageWelcomeWord createFrom(Object source, boolean isConfusion, boolean cloneIfFound) {
        BXHomepageWelcomeWord model = new BXHomepageWelcomeWord();
        // Returns null when the source is null, a String not starting with "{", or a type that is
        // neither JSONObject nor BaseInterface.
        if (model.convertFrom(source, isConfusion, cloneIfFound)) {
            return model;
        }
        return null;
    }

    public static BXHomepageWelcomeWord createFrom(String json) {
        return createFrom(json, false);
    }

    public static BXHomepageWelcomeWord createFrom(String json, boolean isConfusion) {
        return createFrom(json, isConfusion, false);
    }

    public static BXHomepageWelcomeWord createFrom(String json, boolean isConfusion, boolean cloneIfFound) {
        return (BXHomepageWelcomeWord) createFrom((Object) json, isConfusion, cloneIfFound);
    }

    /**
     * Same result as getIdObj: the value, or null when absent or when conversion fails.
     */
    public static java.lang.Long getId(JSONObject obj) {
        java.lang.Long id = getIdObj(obj);
        if (id != null) {
            return id;
        }
        return null;
    }

    public static java.lang.Long getIdObj(JSONObject obj) {
        java.lang.Long id = null;
        try {
            // A null object passes null as the raw value to ConvertUtils. Any conversion exception
            // is printed and swallowed, so callers only ever see null on failure.
            id = (java.lang.Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ID), java.lang.Long.class, null, 0, false);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public static java.lang.String getWelcomeWord(JSONObject obj) {
        java.lang.String welcomeWord = getWelcomeWordObj(obj);
        if (welcomeWord != null) {
            return welcomeWord;
        }
        return null;
    }

    public static java.lang.String getWelcomeWordObj(JSONObject obj) {
        java.lang.String welcomeWord = null;
        try {
            welcomeWord = (java.lang.String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_WELCOMEWORD), java.lang.String.class, null, 0, false);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return welcomeWord;
    }

    public static java.lang.Long idFrom(final RpcConvertInterface rpcObject) {
        // Reads from any RpcConvertInterface through its RPC JSON object, so it works on other
        // wrapper types that share the "id" key.
        java.lang.Long id = rpcObject == null ? null : getIdObj(rpcObject._getRpcJSONObject());
        if (id != null) {
            return id;
        }
        return null;
    }

    public static void setId(java.lang.Long v, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            // Passing null removes the key rather than storing a JSON null, so later reads find it
            // absent.
            if (v == null) {
                obj.remove(FIELD_ID);
                return;
            }
            obj.put(FIELD_ID, v == null ? null : v.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setWelcomeWord(java.lang.String v, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (v == null) {
                obj.remove(FIELD_WELCOMEWORD);
                return;
            }
            obj.put(FIELD_WELCOMEWORD, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static java.lang.String welcomeWordFrom(final RpcConvertInterface rpcObject) {
        java.lang.String welcomeWord = rpcObject == null ? null : getWelcomeWordObj(rpcObject._getRpcJSONObject());
        if (welcomeWord != null) {
            return welcomeWord;
        }
        return null;
    }

    public BXHomepageWelcomeWord() {
    }

    public BXHomepageWelcomeWord(JSONObject obj, boolean isConfusion) {
        this(obj, isConfusion, false);
    }

    /**
     * The result of convertFrom is ignored, so a null obj leaves mObj null instead of failing.
     */
    public BXHomepageWelcomeWord(JSONObject obj, boolean isConfusion, boolean cloneIfFound) {
        this();
        convertFrom(obj, isConfusion, cloneIfFound);
    }

    public BXHomepageWelcomeWord(BaseInterface convertibleModel) {
        this(convertibleModel, false, false);
    }

    public BXHomepageWelcomeWord(BaseInterface convertibleModel, boolean isConfusion) {
        this(convertibleModel, isConfusion, false);
    }

    public BXHomepageWelcomeWord(BaseInterface convertibleModel, boolean isConfusion, boolean cloneIfFound) {
        this();
        convertFrom(convertibleModel, isConfusion, cloneIfFound);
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
    public JSONObject _getAsJsonObject(boolean cloneIfFound) {
        return (JSONObject) _getAsObject(false, cloneIfFound);
    }

    /**
     * _getDefalutField returns null in this class, so this and _getAsString always return null
     * here.
     */
    @Override
    public Number _getAsNumber() {
        String key = _getDefalutField();
        if (key == null) {
            return null;
        }
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(key), Number.class, null, 0, false);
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
    public Object _getAsObject(boolean needConfusion) {
        return _getAsObject(needConfusion, false);
    }

    @Override
    public Object _getAsObject(boolean needConfusion, boolean cloneIfFound) {
        Object r = mObj;
        if (r == null) {
            checkAndCreate();
            return cloneIfFound ? mObj.clone() : mObj;
        }
        if (!needConfusion) {
            return cloneIfFound ? mObj.clone() : r;
        }
        return toConfusionObject(mObj, cloneIfFound);
    }

    @Override
    public String _getAsString() {
        String key = _getDefalutField();
        if (key == null) {
            return null;
        }
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(key), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the same name for "id" and "welcomeWord", and null for any other name.
     */
    public String _getConfusionName(String rawName) {
        checkAndInitial();
        String r = mFieldToConfusionMap.get(rawName);
        if (r != null) {
            return r;
        }
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String rawName) {
        if (mObj == null) {
            return null;
        }
        return mObj.get(rawName);
    }

    @Override
    public Class<?> _getFieldType(String key) {
        if (key == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(key);
    }

    protected Object _getFromCache(String key) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String key) {
        return _getGenricFieldTypeStatic(key);
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        String r = mConfusionToFieldMap.get(confusionName);
        if (r != null) {
            return r;
        }
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public boolean _setField(String rawName, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(rawName, null);
        try {
            // A null value clears the field. The cache entry was dropped above, so the next
            // typed getter reparses the stored value.
            mObj.put(rawName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(rawName);
        }
        return true;
    }

    public BXHomepageWelcomeWord _setJSONObject(JSONObject mObj) {
        // Replaces the backing object without touching the changed flag. The value cache is
        // cleared, so the getters read the new object.
        _clearCache();
        this.mObj = mObj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * A null value removes the key instead of storing it, because ConcurrentHashMap rejects null
     * values. With no cache yet, a null value returns at once without allocating one.
     */
    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (value == null) {
            mValueCache.remove(key);
        } else {
            mValueCache.put(key, value);
        }
    }

    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        return new BXHomepageWelcomeWord(this.mObj, false, true);
    }

    public BXHomepageWelcomeWord cloneThis() {
        return (BXHomepageWelcomeWord) clone();
    }

    /**
     * No field names are renamed for this class; this only returns the object as given or a clone
     * of it.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean cloneIfFound) {
        if (obj == null) {
            return obj;
        }
        return cloneIfFound ? (JSONObject) obj.clone() : obj;
    }

    @Override
    public boolean convertFrom(Object object) {
        return convertFrom(object, false, false);
    }

    @Override
    public boolean convertFrom(Object object, boolean isConfusion) {
        return convertFrom(object, isConfusion, false);
    }

    @Override
    public boolean convertFrom(Object object, boolean isConfusion, boolean cloneIfFound) {
        if (object == null) {
            return false;
        }
        mChanged = false;
        if (object instanceof JSONObject) {
            _clearCache();
            JSONObject obj = (JSONObject) object;
            if (isConfusion) {
                obj = confusionToRawObject(obj, cloneIfFound);
            } else if (cloneIfFound) {
                obj = (JSONObject) obj.clone();
            }
            mObj = obj;
            return true;
        } else if (object instanceof BaseInterface) {
            _clearCache();
            // The source's _getAsObject must return a JSONObject for this cast to hold. With
            // cloneIfFound false, both models end up sharing one JSONObject.
            mObj = (JSONObject) ((BaseInterface) object)._getAsObject(false, cloneIfFound);
            return true;
        } else if (object instanceof String) {
            String json = (String) object;
            // Only a leading "{" is accepted, so " {\"id\":1}" with leading whitespace returns
            // false. A parse failure from parseObject is not caught here and reaches the caller.
            if (json.startsWith("{")) {
                _clearCache();
                JSONObject obj = JSONObject.parseObject(json);
                if (isConfusion) {
                    obj = confusionToRawObject(obj, cloneIfFound);
                } else if (cloneIfFound) {
                    obj = (JSONObject) obj.clone();
                }
                mObj = obj;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface from) {
        if (from == null) {
            from = this;
        }
        Object obj = from._getAsObject(true);
        return convertFrom(obj, true);
    }

    @Override
    public boolean convertTo(BaseInterface out) {
        return convertTo(out, false);
    }

    @Override
    public boolean convertTo(BaseInterface out, boolean cloneIfFound) {
        if (out == null) {
            return false;
        }
        // Passes the backing object without confusion mapping. With cloneIfFound false, the target
        // shares it, so later direct edits to the JSON show in both models.
        return out.convertFrom(mObj, false, cloneIfFound);
    }

    /**
     * The cached Long is returned first. On a miss, the value is parsed from mObj and cached. A
     * missing or unconvertible value gives null, which is not cached, so each later call parses
     * again.
     */
    public java.lang.Long getId() {
        if (mObj == null) {
            return null;
        }
        java.lang.Long r = (java.lang.Long) _getFromCache(FIELD_ID);
        if (r != null) {
            return r;
        }
        java.lang.Long id = getIdObj(mObj);
        _setToCache(FIELD_ID, id);
        if (id != null) {
            return id;
        }
        return null;
    }

    public java.lang.String getWelcomeWord() {
        if (mObj == null) {
            return null;
        }
        java.lang.String r = (java.lang.String) _getFromCache(FIELD_WELCOMEWORD);
        if (r != null) {
            return r;
        }
        java.lang.String welcomeWord = getWelcomeWordObj(mObj);
        _setToCache(FIELD_WELCOMEWORD, welcomeWord);
        if (welcomeWord != null) {
            return welcomeWord;
        }
        return null;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies each top-level key of obj over mObj, so existing keys are overwritten and the values
     * themselves are shared, not copied. For example, {"id":1} merged with
     * {"id":2,"welcomeWord":"hi"} becomes {"id":2,"welcomeWord":"hi"}. The cache is cleared first
     * so the getters reparse.
     */
    public boolean merge(JSONObject obj, boolean isConfusion) {
        if (obj == null) {
            return false;
        }
        mChanged = true;
        try {
            _clearCache();
            if (isConfusion) {
                obj = confusionToRawObject(obj, false);
            }
            this.checkAndCreate();
            for (String key : obj.keySet()) {
                mObj.put(key, obj.get(key));
            }
            if (mObserver != null) {
                mObserver.onChanged(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public boolean merge(BaseInterface from) {
        if (from == null) {
            return false;
        }
        // If the source's backing object is null, this call makes the source create an empty one.
        // The merge then adds no keys but still marks this model changed.
        JSONObject obj = (JSONObject) from._getAsObject(false);
        return merge(obj, false);
    }

    /**
     * The cache is written before the JSON. A null value drops the cache entry and removes the
     * "id" key, so getId returns null afterwards.
     */
    public void setId(java.lang.Long newValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ID, newValue);
        BXHomepageWelcomeWord.setId(newValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ID);
        }
    }

    /**
     * Works like setId: cache first, then the JSON write or key removal, then an observer call
     * with "welcomeWord".
     */
    public void setWelcomeWord(java.lang.String newValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_WELCOMEWORD, newValue);
        BXHomepageWelcomeWord.setWelcomeWord(newValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_WELCOMEWORD);
        }
    }

    public JSONObject toConfusionObject(JSONObject obj, boolean cloneIfFound) {
        if (obj == null) {
            return obj;
        }
        return cloneIfFound ? (JSONObject) obj.clone() : obj;
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // An empty model prints as "{}" without creating a backing object.
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }

}
