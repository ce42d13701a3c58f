/*
 * Wraps a fastjson JSONObject holding an evaluation tag with three fields: an Integer evaluate
 * level, an Integer order number and a String tag content. Instance getters check a per-instance
 * value cache before converting the raw value with ConvertUtils. Setters update that cache, write
 * into the object and then notify an optional observer, and static helpers do the same reads and
 * writes on any JSONObject. Instances are filled through convertFrom, which accepts a JSONObject,
 * another BaseInterface model or a JSON string starting with '{', and the createFrom factories
 * wrap it, returning null when it rejects the input. Static tables for field names, their
 * confusion names and their types are built once, on first use.
 */
package com.sollevia.bxs.model.customer;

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

public class BXCustomerServiceEvaluateTag implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Set true by every setter, by merge and by _setField. Reset to false by convertFrom on any
     * non-null input, and read by hasChanged.
     */
    protected boolean mChanged;
    /**
     * Told the key after each single-field write, or null after a merge. convertFrom and
     * _setJSONObject never call it.
     */
    protected RpcObjectObserver mObserver;
    final private static boolean mHasConfusionField = false;
    /**
     * Created by checkAndInitial but never given entries, so lookups through it return null for
     * every field.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    private static HashMap<String, Class<?>> mFieldTypeMap;

    /**
     * Backing store for all three fields. It stays null until a write, a successful conversion or
     * _getAsObject creates it, and the getters return null while it is null.
     */
    protected JSONObject mObj;

    public BXCustomerServiceEvaluateTag() {
    }

    public BXCustomerServiceEvaluateTag(JSONObject obj, boolean isConfusion) {
        this(obj, isConfusion, false);
    }

    /**
     * Starts empty and adopts obj through convertFrom. A null obj leaves mObj null and raises no
     * error.
     */
    public BXCustomerServiceEvaluateTag(JSONObject obj, boolean isConfusion, boolean clone) {
        this();
        convertFrom(obj, isConfusion, clone);
    }

    public BXCustomerServiceEvaluateTag(BaseInterface model) {
        this(model, false, false);
    }

    public BXCustomerServiceEvaluateTag(BaseInterface model, boolean isConfusion) {
        this(model, isConfusion, false);
    }

    /**
     * The other model's plain object becomes mObj. When the model hands back its own object, as
     * this class does with clone false, both instances share it and writes through either show in
     * the other.
     */
    public BXCustomerServiceEvaluateTag(BaseInterface model, boolean isConfusion, boolean clone) {
        this();
        convertFrom(model, isConfusion, clone);
    }

    /**
     * Returns null for a null field without touching the tables; otherwise it makes sure the
     * tables exist first.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null)
            return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * Locking on the class makes the first caller build all four tables while other callers wait.
     * A non-null mFieldTypeMap marks the tables as already built.
     */
    private static void checkAndInitial() {
        synchronized (BXCustomerServiceEvaluateTag.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();

            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();

            mFieldToConfusionMap.put(FIELD_EVALUATELEVEL, FIELD_EVALUATELEVEL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ORDERNUM, FIELD_ORDERNUM_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TAGCONTENT, FIELD_TAGCONTENT_CONFUSION);

            // The reverse table is keyed by the plain names. That works only because each
            // confusion name equals its plain name, so _getRawName("orderNum") yields "orderNum".
            mConfusionToFieldMap.put(FIELD_EVALUATELEVEL, FIELD_EVALUATELEVEL);
            mConfusionToFieldMap.put(FIELD_ORDERNUM, FIELD_ORDERNUM);
            mConfusionToFieldMap.put(FIELD_TAGCONTENT, FIELD_TAGCONTENT);

            // _getFieldType answers from this table, so any key not listed here yields null.
            mFieldTypeMap.put(FIELD_EVALUATELEVEL, Integer.class);
            mFieldTypeMap.put(FIELD_ORDERNUM, Integer.class);
            mFieldTypeMap.put(FIELD_TAGCONTENT, String.class);
        }
    }

    public static BXCustomerServiceEvaluateTag createFrom(JSONObject jsonObject, boolean isConfusion) {
        return createFrom(jsonObject, isConfusion, false);
    }

    public static BXCustomerServiceEvaluateTag createFrom(JSONObject jsonObject, boolean isConfusion, boolean clone) {
        return createFrom((Object) jsonObject, isConfusion, clone);
    }

    public static BXCustomerServiceEvaluateTag createFrom(BaseInterface model) {
        return createFrom(model, false, false);
    }

    public static BXCustomerServiceEvaluateTag createFrom(BaseInterface model, boolean isConfusion) {
        return createFrom(model, isConfusion, false);
    }

    public static BXCustomerServiceEvaluateTag createFrom(BaseInterface model, boolean isConfusion, boolean clone) {
        return createFrom((Object) model, isConfusion, clone);
    }

    /**
     * Returns null whenever convertFrom rejects the input: a null, an object that is neither
     * JSONObject, BaseInterface nor String, or a string not starting with '{'. For example " {}"
     * with a leading space gives null, while "{}" gives an instance with an empty object.
     */
    public static BXCustomerServiceEvaluateTag createFrom(Object other, boolean isConfusion, boolean clone) {
        BXCustomerServiceEvaluateTag ref = new BXCustomerServiceEvaluateTag();
        if (ref.convertFrom(other, isConfusion, clone)) {
            return ref;
        }
        return null;
    }

    public static BXCustomerServiceEvaluateTag createFrom(String jsonStr) {
        return createFrom(jsonStr, false, false);
    }

    public static BXCustomerServiceEvaluateTag createFrom(String jsonStr, boolean isConfusion) {
        return createFrom(jsonStr, isConfusion, false);
    }

    public static BXCustomerServiceEvaluateTag createFrom(String jsonStr, boolean isConfusion, boolean clone) {
        return createFrom((Object) jsonStr, isConfusion, clone);
    }

    /**
     * Reads the target's RPC JSON object directly and skips any cache the target keeps. A null
     * target or an absent key yields null.
     */
    public static Integer evaluateLevelFrom(RpcConvertInterface target) {
        Integer result = target == null ? null : getEvaluateLevelObj(target._getRpcJSONObject());
        if (result != null)
            return result;
        return null;
    }

    public static Integer getEvaluateLevel(JSONObject jsonObject) {
        Integer result = getEvaluateLevelObj(jsonObject);
        if (result != null)
            return result;
        return null;
    }

    /**
     * Any exception during the lookup or conversion is printed and swallowed. A failed conversion
     * is therefore reported as null, exactly like a missing key.
     */
    public static Integer getEvaluateLevelObj(JSONObject jsonObject) {
        try {
            Object o = jsonObject == null ? null : jsonObject.get(FIELD_EVALUATELEVEL);
            return (Integer) ConvertUtils.jsonObjectToObject(o, Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    public static Integer getOrderNum(JSONObject jsonObject) {
        Integer result = getOrderNumObj(jsonObject);
        if (result != null)
            return result;
        return null;
    }

    public static Integer getOrderNumObj(JSONObject jsonObject) {
        try {
            Object o = jsonObject == null ? null : jsonObject.get(FIELD_ORDERNUM);
            return (Integer) ConvertUtils.jsonObjectToObject(o, Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    public static String getTagContent(JSONObject jsonObject) {
        String result = getTagContentObj(jsonObject);
        if (result != null)
            return result;
        return null;
    }

    public static String getTagContentObj(JSONObject jsonObject) {
        try {
            Object o = jsonObject == null ? null : jsonObject.get(FIELD_TAGCONTENT);
            return (String) ConvertUtils.jsonObjectToObject(o, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    public static Integer orderNumFrom(RpcConvertInterface target) {
        Integer result = target == null ? null : getOrderNumObj(target._getRpcJSONObject());
        if (result != null)
            return result;
        return null;
    }

    /**
     * A null jsonObject makes this a no-op. A null value removes the key instead of storing a JSON
     * null, so afterwards the key is absent and getEvaluateLevelObj returns null.
     */
    public static void setEvaluateLevel(Integer value, JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        try {
            if (value == null) {
                jsonObject.remove(FIELD_EVALUATELEVEL);
            } else
                jsonObject.put(FIELD_EVALUATELEVEL, value == null ? null : value);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same contract as the evaluate-level setter: a null value removes the key, and a null target
     * object does nothing.
     */
    public static void setOrderNum(Integer value, JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        try {
            if (value == null) {
                jsonObject.remove(FIELD_ORDERNUM);
            } else
                jsonObject.put(FIELD_ORDERNUM, value == null ? null : value);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same contract for tagContent: null removes the key rather than storing a null.
     */
    public static void setTagContent(String value, JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        try {
            if (value == null) {
                jsonObject.remove(FIELD_TAGCONTENT);
            } else
                jsonObject.put(FIELD_TAGCONTENT, value);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads straight from the target's RPC JSON object; a null target gives null.
     */
    public static String tagContentFrom(RpcConvertInterface target) {
        String result = target == null ? null : getTagContentObj(target._getRpcJSONObject());
        if (result != null)
            return result;
        return null;
    }

    /**
     * Created only when a non-null value is first cached. ConcurrentHashMap accepts no null
     * values, which is why _setToCache removes the entry for null instead of storing it.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Leaves the map allocated but empty, so the next getter calls reparse from mObj.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    @Override
    public Set<String> _getAllFields() {
        // Returns the key set of the shared static table itself, which holds the three plain
        // names.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean clone) {
        return (JSONObject) _getAsObject(false, clone);
    }

    /**
     * _getDefalutField returns null in this class, so this method returns null without reading any
     * field.
     */
    @Override
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if (field == null)
            return null;
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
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

    /**
     * When mObj is null this creates an empty object and keeps it, so even a read leaves the
     * instance with a non-null mObj. That path returns the plain object whatever isConfusion says.
     * With clone false the caller gets the live backing object, and edits to it change this
     * instance without touching the cache or the observer.
     */
    @Override
    public Object _getAsObject(boolean isConfusion, boolean clone) {
        if (mObj == null) {
            checkAndCreate();
            return clone ? mObj.clone() : mObj;
        } else if (!isConfusion) {
            return clone ? mObj.clone() : mObj;
        }
        return toConfusionObject(mObj, clone);
    }

    /**
     * Also returns null here, because there is no default field.
     */
    @Override
    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null)
            return null;
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Null for any name outside the three plain names.
     */
    public String _getConfusionName(String rawName) {
        checkAndInitial();
        String result = mFieldToConfusionMap.get(rawName);
        if (result != null)
            return result;
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Returns the raw stored value without conversion or caching, unlike the typed getters.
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
     * Returns null both when nothing is cached and when the map does not exist yet; callers treat
     * null as a miss.
     */
    protected Object _getFromCache(String field) {
        if (mValueCache == null)
            return null;
        return mValueCache.get(field);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    /**
     * Returns the live backing object. Writes made to it directly bypass the cache, so a value
     * cached earlier stays until _clearCache or _setJSONObject runs.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        String result = mConfusionToFieldMap.get(confusionName);
        if (result != null)
            return result;
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Marks the instance changed and drops the cached value before writing. A null value clears
     * the field. On JSONException it returns false, but mChanged stays true and the observer is
     * not notified.
     */
    @Override
    public boolean _setField(String key, Object value) {
        mChanged = true;
        checkAndCreate();
        // Dropping the entry here means the next getter reparses the converted value just written
        // instead of returning an older cached one.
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
     * Replaces the backing object as is; mChanged is left untouched. The value cache is
     * cleared, so the getters read the new object.
     */
    public BXCustomerServiceEvaluateTag _setJSONObject(JSONObject jsonObject) {
        _clearCache();
        this.mObj = jsonObject;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * A null obj with no map yet returns early, so no map is allocated just to remove an entry.
     */
    protected void _setToCache(String field, Object obj) {
        if (mValueCache == null) {
            if (obj == null)
                return;
            mValueCache = new ConcurrentHashMap<>();
        }
        if (obj != null)
            mValueCache.put(field, obj);
        else
            mValueCache.remove(field);
    }

    /**
     * Called before every instance write, so the static setters, which ignore a null object,
     * always have a target.
     */
    protected void checkAndCreate() {
        if (mObj == null)
            mObj = new JSONObject();
    }

    /**
     * Builds a fresh instance through the cloning constructor. It gets a clone of mObj but no
     * observer, no cache and mChanged false, and when mObj is null the copy's mObj is null as
     * well.
     */
    @Override
    public Object clone() {
        return new BXCustomerServiceEvaluateTag(mObj, false, true);
    }

    public BXCustomerServiceEvaluateTag cloneThis() {
        return (BXCustomerServiceEvaluateTag) clone();
    }

    // Field names are identical to their confusion names, so only an optional copy is made.
    public JSONObject confusionToRawObject(JSONObject jsonObject, boolean clone) {
        if (jsonObject == null)
            return jsonObject;
        return clone ? (JSONObject) jsonObject.clone() : jsonObject;
    }

    @Override
    public boolean convertFrom(Object other) {
        return convertFrom(other, false, false);
    }

    @Override
    public boolean convertFrom(Object other, boolean isConfusion) {
        return convertFrom(other, isConfusion, false);
    }

    /**
     * The JSONObject branch is tested before the BaseInterface one. mChanged is reset even when
     * the input type is then rejected, while the cache is cleared only on the accepted branches.
     */
    @Override
    public boolean convertFrom(Object other, boolean isConfusion, boolean clone) {
        if (other == null)
            return false;
        else {
            mChanged = false;
            if (other instanceof JSONObject) {
                _clearCache();
                JSONObject jsonObj = (JSONObject) other;
                if (isConfusion) {
                    jsonObj = confusionToRawObject(jsonObj, clone);
                } else if (clone) {
                    jsonObj = (JSONObject) jsonObj.clone();
                }
                mObj = jsonObj;
                return true;
            } else if (other instanceof BaseInterface) {
                _clearCache();
                BaseInterface model = (BaseInterface) other;
                // isConfusion plays no part here: the other model is asked for its plain form, and
                // clone decides whether mObj is a copy. The result is cast to JSONObject.
                mObj = (JSONObject) model._getAsObject(false, clone);
                return true;
            } else if (other instanceof String) {
                String jsonStr = (String) other;
                // Only a string whose very first character is '{' is parsed; anything else,
                // including a JSON array, falls through to return false. Parse errors from
                // parseObject are not caught here and reach the caller.
                if (jsonStr.startsWith("{")) {
                    _clearCache();
                    JSONObject jsonObj = JSONObject.parseObject(jsonStr);
                    if (isConfusion) {
                        jsonObj = confusionToRawObject(jsonObj, clone);
                    } else if (clone) {
                        jsonObj = (JSONObject) jsonObj.clone();
                    }
                    mObj = jsonObj;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface src) {
        // A null src means this instance converts from itself. The source is read in its confusion
        // form and converted back with isConfusion true. For a src of this class both forms match,
        // so mObj becomes the source's object without a copy, the cache is cleared and mChanged
        // becomes false.
        src = src == null ? this : src;
        return convertFrom(src._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface target) {
        return convertTo(target, false);
    }

    @Override
    public boolean convertTo(BaseInterface target, boolean isConfusion) {
        if (target == null)
            return false;
        // The target adopts this instance's backing object through its own convertFrom. For a
        // target of this class, a null mObj makes the call return false.
        return target.convertFrom(mObj, false, isConfusion);
    }

    /**
     * Serves from the cache first; on a miss it converts from mObj and caches the result. A null
     * result is not cached, so an absent key is looked up again on every call. Example: with mObj
     * {"evaluateLevel":5} the first call converts and caches 5, and a later call returns the
     * cached 5.
     */
    public Integer getEvaluateLevel() {
        if (mObj == null)
            return null;
        Integer result;
        result = (Integer) _getFromCache(FIELD_EVALUATELEVEL);
        if (result != null)
            return result;
        result = getEvaluateLevelObj(mObj);
        _setToCache(FIELD_EVALUATELEVEL, result);
        if (result != null)
            return result;
        return null;
    }

    /**
     * Same cache-then-convert path as getEvaluateLevel, for orderNum.
     */
    public Integer getOrderNum() {
        if (mObj == null)
            return null;
        Integer result;
        result = (Integer) _getFromCache(FIELD_ORDERNUM);
        if (result != null)
            return result;
        result = getOrderNumObj(mObj);
        _setToCache(FIELD_ORDERNUM, result);
        if (result != null)
            return result;
        return null;
    }

    /**
     * Same cache-then-convert path, for tagContent.
     */
    public String getTagContent() {
        if (mObj == null)
            return null;
        String result;
        result = (String) _getFromCache(FIELD_TAGCONTENT);
        if (result != null)
            return result;
        result = getTagContentObj(mObj);
        _setToCache(FIELD_TAGCONTENT, result);
        if (result != null)
            return result;
        return null;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * mChanged is set before the copy, so it stays true even if the copy fails. Keys are copied
     * one at a time, overwriting existing ones, and a null value is stored as null rather than
     * removing the key as the setters do. Example: {"orderNum":1,"tagContent":"a"} merged with
     * {"orderNum":2} gives {"orderNum":2,"tagContent":"a"}. The observer is called once, with a
     * null key.
     */
    public boolean merge(JSONObject jsonObj, boolean isConfusion) {
        if (jsonObj == null)
            return false;
        mChanged = true;
        try {
            _clearCache();
            if (isConfusion) {
                jsonObj = confusionToRawObject(jsonObj, false);
            }
            checkAndCreate();

            for (String key : jsonObj.keySet()) {
                mObj.put(key, jsonObj.get(key));
            }
            if (mObserver != null) {
                mObserver.onChanged(null);
            }

            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean merge(BaseInterface other) {
        if (other == null)
            return false;
        // Merges the other model's plain object. For a model of this class with a null mObj, that
        // object is a freshly created empty one, so nothing is copied but this instance is still
        // marked changed.
        return merge((JSONObject) other._getAsObject(false), false);
    }

    /**
     * The object is created before the static setter runs, because that setter does nothing on a
     * null object. The observer runs last, so it reads the new value, and a null value removes
     * both the cache entry and the key.
     */
    public void setEvaluateLevel(Integer value) {
        mChanged = true;

        checkAndCreate();

        _setToCache(FIELD_EVALUATELEVEL, value);
        setEvaluateLevel(value, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_EVALUATELEVEL);
        }

    }

    /**
     * Same steps and ordering as setEvaluateLevel, for orderNum.
     */
    public void setOrderNum(Integer value) {
        mChanged = true;

        checkAndCreate();

        _setToCache(FIELD_ORDERNUM, value);
        setOrderNum(value, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_ORDERNUM);
        }

    }

    /**
     * Same steps and ordering as setEvaluateLevel, for tagContent.
     */
    public void setTagContent(String value) {
        mChanged = true;

        checkAndCreate();

        _setToCache(FIELD_TAGCONTENT, value);
        setTagContent(value, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_TAGCONTENT);
        }

    }

    /**
     * No keys are renamed because each confusion name equals its plain name; clone alone decides
     * whether a copy is returned.
     */
    public JSONObject toConfusionObject(JSONObject jsonObject, boolean clone) {
        if (jsonObject == null)
            return jsonObject;
        return clone ? (JSONObject) jsonObject.clone() : jsonObject;
    }

    public String toJSONString() {
        return toString();
    }

    /**
     * Unlike _getAsObject, a null mObj yields "{}" without creating an object.
     */
    @Override
    public String toString() {
        if (mObj == null)
            return "{}";
        return mObj.toString();
    }

    /**
     * Built together with the type table in checkAndInitial. The forward table's key set is also
     * what _getAllFields returns.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;

    public static final String FIELD_EVALUATELEVEL = "evaluateLevel";

    /**
     * Each confusion constant equals its plain name, which is why the confusion conversions pass
     * objects through unchanged.
     */
    public static final String FIELD_EVALUATELEVEL_CONFUSION = "evaluateLevel";

    public static final String FIELD_ORDERNUM = "orderNum";

    public static final String FIELD_ORDERNUM_CONFUSION = "orderNum";

    public static final String FIELD_TAGCONTENT = "tagContent";

    public static final String FIELD_TAGCONTENT_CONFUSION = "tagContent";
}
