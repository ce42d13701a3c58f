/*
 * Wraps a fastjson JSONObject holding three string fields (medalImgUrl, premium, userName) as a
 * typed model object for the RPC layer. A model is filled through createFrom, the constructors or
 * convertFrom. These adopt or clone a JSONObject, take another BaseInterface's object, or parse a
 * string that starts with "{". Instance getters read through a per-instance value cache into the
 * static JSON readers. Setters write both the cache and the JSON, set the changed flag and notify
 * an optional observer. The field-name and field-type tables are static, built once on first use
 * under a class lock, and shared by all instances.
 */
package com.sollevia.bxs.model.earnmoney;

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

public class BXEarnMoneyPersonalRank implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Maps each field name to its Java type; checkAndInitial maps all three to String. It stays
     * null until first use and also serves as the marker that the tables are built.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Generic parameter types per field name; checkAndInitial creates it empty and nothing here
     * adds to it.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    public static final String FIELD_MEDALIMGURL = "medalImgUrl";
    public static final String FIELD_PREMIUM = "premium";
    public static final String FIELD_USERNAME = "userName";
    /**
     * Each *_CONFUSION name equals its raw name, so the two name maps below map every field name
     * to itself.
     */
    public static final String FIELD_MEDALIMGURL_CONFUSION = "medalImgUrl";
    public static final String FIELD_PREMIUM_CONFUSION = "premium";
    public static final String FIELD_USERNAME_CONFUSION = "userName";
    private static final boolean mHasConfusionField = false;
    /**
     * _getAllFields returns this map's key set, so its keys are the model's field list.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;

    /**
     * A null name returns null before the tables are touched; any other name also gets null,
     * because the map is left empty.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String name) {
        if (name == null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(name);
    }

    // Lazily builds the field-name and field-type lookup tables.
    private static void checkAndInitial() {
        // Checking mFieldTypeMap inside the lock means a second caller waits and then returns
        // instead of rebuilding the tables.
        synchronized (BXEarnMoneyPersonalRank.class) {
            if (mFieldTypeMap != null) return;
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put("medalImgUrl", FIELD_MEDALIMGURL_CONFUSION);
            mFieldToConfusionMap.put("premium", FIELD_PREMIUM_CONFUSION);
            mFieldToConfusionMap.put("userName", FIELD_USERNAME_CONFUSION);
            mConfusionToFieldMap.put(FIELD_MEDALIMGURL_CONFUSION, "medalImgUrl");
            mConfusionToFieldMap.put(FIELD_PREMIUM_CONFUSION, "premium");
            mConfusionToFieldMap.put(FIELD_USERNAME_CONFUSION, "userName");
            mFieldTypeMap.put("medalImgUrl", String.class);
            mFieldTypeMap.put("premium", String.class);
            mFieldTypeMap.put("userName", String.class);
        }
    }

    /**
     * The JSONObject overloads default copy to false, so the model shares the caller's object and
     * later setters write into it.
     */
    public static BXEarnMoneyPersonalRank createFrom(JSONObject o, boolean confusionToRaw) {
        return (BXEarnMoneyPersonalRank) createFrom((Object) o, confusionToRaw, false);
    }

    public static BXEarnMoneyPersonalRank createFrom(JSONObject o, boolean confusionToRaw, boolean copy) {
        return (BXEarnMoneyPersonalRank) createFrom((Object) o, confusionToRaw, copy ? true : false);
    }

    public static BXEarnMoneyPersonalRank createFrom(BaseInterface o) {
        return createFrom((Object) o, false, false);
    }

    public static BXEarnMoneyPersonalRank createFrom(BaseInterface o, boolean confusionToRaw) {
        return (BXEarnMoneyPersonalRank) createFrom((Object) o, confusionToRaw, false);
    }

    public static BXEarnMoneyPersonalRank createFrom(BaseInterface o, boolean confusionToRaw, boolean copy) {
        return (BXEarnMoneyPersonalRank) createFrom((Object) o, confusionToRaw, copy ? true : false);
    }

    /**
     * Returns null instead of an empty model when convertFrom rejects the input: null, a string
     * not starting with "{", or any other type. For example, createFrom("abc") returns null, while
     * createFrom("{}") returns a model with no fields.
     */
    public static BXEarnMoneyPersonalRank createFrom(Object o, boolean confusionToRaw, boolean copy) {
        BXEarnMoneyPersonalRank m = new BXEarnMoneyPersonalRank();
        if (m.convertFrom(o, confusionToRaw, copy)) return m;
        return null;
    }

    public static BXEarnMoneyPersonalRank createFrom(String o) {
        return (BXEarnMoneyPersonalRank) createFrom((Object) o, false, false);
    }

    public static BXEarnMoneyPersonalRank createFrom(String o, boolean confusionToRaw) {
        return (BXEarnMoneyPersonalRank) createFrom((Object) o, confusionToRaw, false);
    }

    public static BXEarnMoneyPersonalRank createFrom(String o, boolean confusionToRaw, boolean copy) {
        return (BXEarnMoneyPersonalRank) createFrom((Object) o, confusionToRaw, copy ? true : false);
    }

    /**
     * Returns null when the object is null, the key is missing, or conversion fails.
     */
    public static String getMedalImgUrl(JSONObject o) {
        String ret = getMedalImgUrlObj(o);
        if (ret != null) return ret;
        return null;
    }

    /**
     * A null object leaves value null and still passes it to ConvertUtils. Any exception is
     * printed and turned into null, so callers cannot tell a missing field from an unconvertible
     * one.
     */
    public static String getMedalImgUrlObj(JSONObject o) {
        String obj = null;
        try {
            Object value = null;
            if (o != null) {
                value = o.get("medalImgUrl");
            }
            obj = (String) ConvertUtils.jsonObjectToObject(value, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            obj = null;
        }
        return obj;
    }

    public static String getPremium(JSONObject o) {
        String ret = getPremiumObj(o);
        if (ret != null) return ret;
        return null;
    }

    public static String getPremiumObj(JSONObject o) {
        String obj = null;
        try {
            Object value = null;
            if (o != null) {
                value = o.get("premium");
            }
            obj = (String) ConvertUtils.jsonObjectToObject(value, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            obj = null;
        }
        return obj;
    }

    public static String getUserName(JSONObject o) {
        String ret = getUserNameObj(o);
        if (ret != null) return ret;
        return null;
    }

    public static String getUserNameObj(JSONObject o) {
        String obj = null;
        try {
            Object value = null;
            if (o != null) {
                value = o.get("userName");
            }
            obj = (String) ConvertUtils.jsonObjectToObject(value, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            obj = null;
        }
        return obj;
    }

    /**
     * Reads the other object's RPC JSON directly rather than its getters. A null source or a
     * source with no JSON gives null.
     */
    public static String medalImgUrlFrom(RpcConvertInterface _o) {
        String ret = null;
        if (_o != null) ret = getMedalImgUrlObj(_o._getRpcJSONObject());
        if (ret != null) return ret;
        return null;
    }

    public static String premiumFrom(RpcConvertInterface _o) {
        String ret = null;
        if (_o != null) ret = getPremiumObj(_o._getRpcJSONObject());
        if (ret != null) return ret;
        return null;
    }

    /**
     * A null value removes the key rather than storing JSON null, so getters later see the field
     * as absent. A null target makes the call do nothing.
     */
    public static void setMedalImgUrl(String value, JSONObject target) {
        if (target == null) return;
        try {
            if (value == null) {
                target.remove("medalImgUrl");
                return;
            }
            target.put("medalImgUrl", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPremium(String value, JSONObject target) {
        if (target == null) return;
        try {
            if (value == null) {
                target.remove("premium");
                return;
            }
            target.put("premium", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setUserName(String value, JSONObject target) {
        if (target == null) return;
        try {
            if (value == null) {
                target.remove("userName");
                return;
            }
            target.put("userName", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String userNameFrom(RpcConvertInterface _o) {
        String ret = null;
        if (_o != null) ret = getUserNameObj(_o._getRpcJSONObject());
        if (ret != null) return ret;
        return null;
    }

    /**
     * Backing JSON, null until assigned. checkAndCreate creates it empty on the first write or on
     * a _getAsObject call.
     */
    protected JSONObject mObj;
    protected RpcObjectObserver mObserver;
    /**
     * Set to true by the setters, _setField and merge; only convertFrom resets it to false.
     */
    protected boolean mChanged;
    /**
     * Created on the first non-null store and keyed by field name. Null is never stored, so an
     * absent field is re-read from mObj on every getter call.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    public BXEarnMoneyPersonalRank() {
    }

    public BXEarnMoneyPersonalRank(JSONObject o, boolean confusionToRaw) {
        this(o, confusionToRaw, false);
    }

    /**
     * The constructors ignore convertFrom's result, so on rejected input the model stays empty
     * with mObj null.
     */
    public BXEarnMoneyPersonalRank(JSONObject o, boolean confusionToRaw, boolean copy) {
        this();
        convertFrom(o, confusionToRaw, copy);
    }

    public BXEarnMoneyPersonalRank(BaseInterface o) {
        this(o, false);
    }

    public BXEarnMoneyPersonalRank(BaseInterface o, boolean confusionToRaw) {
        this(o, confusionToRaw, false);
    }

    public BXEarnMoneyPersonalRank(BaseInterface o, boolean confusionToRaw, boolean copy) {
        this();
        convertFrom(o, confusionToRaw, copy);
    }

    protected void _clearCache() {
        if (mValueCache != null) mValueCache.clear();
    }

    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    /**
     * Passes confusion as false, so the result is the backing object itself unless copy is set. An
     * empty model gets a new JSONObject, which is stored as mObj.
     */
    public JSONObject _getAsJsonObject(boolean copy) {
        JSONObject ret = (JSONObject) _getAsObject(false, copy);
        return ret;
    }

    /**
     * _getDefalutField returns null in this class, so this method and _getAsString both return
     * null.
     */
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if (field == null) return null;
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }

    /**
     * When mObj is null, the confusion flag is skipped because the new object is empty. With
     * confusion true, toConfusionObject returns the same object or a clone, so the result matches
     * the plain path.
     */
    public Object _getAsObject(boolean confusion, boolean copy) {
        Object ret = mObj;
        if (ret == null) {
            checkAndCreate();
            ret = copy ? mObj.clone() : mObj;
        } else {
            if (!confusion) return copy ? mObj.clone() : mObj;
            ret = toConfusionObject(mObj, copy);
        }
        return ret;
    }

    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null) return null;
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String _getConfusionName(String name) {
        checkAndInitial();
        String ret = mFieldToConfusionMap.get(name);
        if (ret != null) return ret;
        return null;
    }

    public String _getDefalutField() {
        return null;
    }

    public Object _getField(String field) {
        if (mObj == null) return null;
        return mObj.get(field);
    }

    public Class<?> _getFieldType(String name) {
        if (name == null) return null;
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }

    protected Object _getFromCache(String field) {
        if (mValueCache == null) return null;
        return mValueCache.get(field);
    }

    public Class<?>[] _getGenricFieldType(String name) {
        return _getGenricFieldTypeStatic(name);
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        String ret = mConfusionToFieldMap.get(confusionName);
        if (ret != null) return ret;
        return null;
    }

    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * The cache entry is dropped first, so the next getter re-reads and converts the stored value.
     * A null value is kept as a key mapped to null, unlike the typed setters, which remove the
     * key. On a JSONException it returns false without notifying the observer, though mChanged is
     * already true.
     */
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
        if (mObserver != null) mObserver.onChanged(field);
        return true;
    }

    /**
     * This swaps the backing object without touching the change flag or the observer. The value
     * cache is cleared, so the getters read the new object.
     */
    public BXEarnMoneyPersonalRank _setJSONObject(JSONObject o) {
        _clearCache();
        mObj = o;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * Storing null removes the entry, and no map is allocated just to remove something.
     */
    protected void _setToCache(String field, Object value) {
        if (mValueCache == null) {
            if (value == null) return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (value == null) {
            mValueCache.remove(field);
        } else {
            mValueCache.put(field, value);
        }
    }

    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Passes copy as true, so the clone gets its own JSONObject instead of sharing mObj. Cache,
     * observer and changed flag are not carried over. If mObj is null, convertFrom rejects it and
     * the clone stays empty.
     */
    public Object clone() {
        return new BXEarnMoneyPersonalRank(mObj, false, true);
    }

    public BXEarnMoneyPersonalRank cloneThis() {
        return (BXEarnMoneyPersonalRank) clone();
    }

    public JSONObject confusionToRawObject(JSONObject o, boolean copy) {
        if (o == null) return o;
        return copy ? (JSONObject) o.clone() : o;
    }

    public boolean convertFrom(Object o) {
        return convertFrom(o, false, false);
    }

    public boolean convertFrom(Object o, boolean confusionToRaw) {
        return convertFrom(o, confusionToRaw, false);
    }

    /**
     * mChanged is reset before the type checks, so even rejected non-null input clears it. For a
     * BaseInterface source, confusionToRaw is ignored and the source's _getAsObject decides
     * whether the object is shared or copied. Parse errors from a string are not caught here and
     * reach the caller.
     */
    public boolean convertFrom(Object o, boolean confusionToRaw, boolean copy) {
        if (o == null) return false;
        mChanged = false;
        if (o instanceof JSONObject) {
            _clearCache();
            JSONObject obj = (JSONObject) o;
            if (confusionToRaw) {
                obj = confusionToRawObject(obj, copy);
            } else if (copy) {
                obj = (JSONObject) obj.clone();
            }
            mObj = obj;
            return true;
        }
        if (o instanceof BaseInterface) {
            _clearCache();
            mObj = (JSONObject) ((BaseInterface) o)._getAsObject(false, copy);
            return true;
        }
        if (o instanceof String) {
            String s = (String) o;
            // Only a string with a leading "{" is accepted. Leading whitespace or a JSON array
            // falls through to false and leaves the previous mObj in place.
            if (s.startsWith("{")) {
                _clearCache();
                JSONObject obj = JSONObject.parseObject(s);
                if (confusionToRaw) {
                    obj = confusionToRawObject(obj, copy);
                } else if (copy) {
                    obj = (JSONObject) obj.clone();
                }
                mObj = obj;
                return true;
            }
        }
        return false;
    }

    /**
     * With a null argument the model converts its own object: mObj ends up as the same reference,
     * the cache is cleared and mChanged is reset.
     */
    public boolean convertFromSuper(BaseInterface o) {
        BaseInterface obj = o;
        if (obj == null) obj = this;
        Object jsonObj = obj._getAsObject(true);
        return convertFrom(jsonObj, true);
    }

    public boolean convertTo(BaseInterface target) {
        return convertTo(target, false);
    }

    /**
     * Hands over the backing object itself, so with copy false both models share one JSONObject.
     */
    public boolean convertTo(BaseInterface target, boolean copy) {
        if (target == null) return false;
        return target.convertFrom(mObj, false, copy);
    }

    /**
     * Example: with mObj {"medalImgUrl":"a.png"}, the first call converts and caches "a.png", and
     * the next call returns it from the cache. convertFrom, merge and _setJSONObject clear the
     * cache; _setField drops just its field.
     */
    public String getMedalImgUrl() {
        Object ret = null;
        if (mObj == null) return null;
        ret = _getFromCache("medalImgUrl");
        if (ret != null) return (String) ret;
        ret = getMedalImgUrlObj(mObj);
        _setToCache("medalImgUrl", ret);
        if (ret != null) return (String) ret;
        return null;
    }

    public String getPremium() {
        Object ret = null;
        if (mObj == null) return null;
        ret = _getFromCache("premium");
        if (ret != null) return (String) ret;
        ret = getPremiumObj(mObj);
        _setToCache("premium", ret);
        if (ret != null) return (String) ret;
        return null;
    }

    public String getUserName() {
        Object ret = null;
        if (mObj == null) return null;
        ret = _getFromCache("userName");
        if (ret != null) return (String) ret;
        ret = getUserNameObj(mObj);
        _setToCache("userName", ret);
        if (ret != null) return (String) ret;
        return null;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies each key of o over mObj, overwriting matching keys and keeping the others. For
     * example, {"premium":"1","userName":"a"} merged with {"premium":"2"} gives
     * {"premium":"2","userName":"a"}. The whole cache is cleared because any field may change, and
     * the observer is called with null instead of a field name.
     */
    public boolean merge(JSONObject o, boolean confusionToRaw) {
        if (o == null) return false;
        mChanged = true;
        JSONObject obj = o;
        try {
            _clearCache();
            if (confusionToRaw) obj = confusionToRawObject(obj, false);
            checkAndCreate();
            for (final String key : obj.keySet()) {
                mObj.put(key, obj.get(key));
            }
            if (mObserver != null) mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean merge(BaseInterface o) {
        if (o == null) return false;
        // Passes the other model's own object without copying; merge only reads its keys.
        return merge((JSONObject) o._getAsObject(false), false);
    }

    /**
     * The cache is updated before the JSON. A null value removes both the cache entry and the JSON
     * key.
     */
    public void setMedalImgUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("medalImgUrl", value);
        setMedalImgUrl(value, mObj);
        if (mObserver != null) mObserver.onChanged("medalImgUrl");
    }

    public void setPremium(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("premium", value);
        setPremium(value, mObj);
        if (mObserver != null) mObserver.onChanged("premium");
    }

    public void setUserName(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("userName", value);
        setUserName(value, mObj);
        if (mObserver != null) mObserver.onChanged("userName");
    }

    /**
     * Returns the same object or a clone with no key renaming, since every name maps to itself.
     */
    public JSONObject toConfusionObject(JSONObject o, boolean copy) {
        if (o == null) return o;
        return copy ? (JSONObject) o.clone() : o;
    }

    public String toJSONString() {
        return toString();
    }

    /**
     * An empty model prints "{}" without creating mObj.
     */
    public String toString() {
        return mObj == null ? "{}" : mObj.toString();
    }
}
