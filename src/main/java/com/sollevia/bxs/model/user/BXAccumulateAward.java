/*
 * Wraps a fastjson JSONObject that holds three string fields, code, iconUrl and name, and reads
 * and writes them through that object. Instances are filled by convertFrom from a JSONObject, from
 * a JSON string starting with "{", or from another BaseInterface; the static createFrom methods
 * and the constructors all delegate to it. Instance getters read through a per-instance value
 * cache, which is cleared whenever the backing object is replaced wholesale. Setters write both
 * the cache and the object, set the changed flag and notify an optional observer. Static name and
 * type tables are built lazily, once, under a class lock and shared by every instance, and static
 * getX/setX helpers do the same field access on any JSONObject.
 */
package com.sollevia.bxs.model.user;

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
 * 累计奖励项
 */
public class BXAccumulateAward implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Each FIELD_*_CONFUSION constant equals its raw name, so both name maps built in
     * checkAndInitial map each of the three names to itself.
     */
    public static final String FIELD_CODE = "code";
    public static final String FIELD_CODE_CONFUSION = "code";
    public static final String FIELD_ICONURL = "iconUrl";
    public static final String FIELD_ICONURL_CONFUSION = "iconUrl";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_NAME_CONFUSION = "name";
    /**
     * The four static tables stay null until checkAndInitial runs, so each reader calls it first.
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static final boolean mHasConfusionField = false;
    /**
     * Set by the setters, _setField and merge, and cleared by convertFrom; _setJSONObject leaves
     * it as it was.
     */
    protected boolean mChanged;
    /**
     * The backing object may be null until checkAndCreate runs. When it is converted without the
     * copy flag, it is the caller's own object, so edits on either side are shared.
     */
    protected JSONObject mObj;
    protected RpcObjectObserver mObserver;
    /**
     * Created lazily and only when a non-null value is cached; a missing entry means "not cached".
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;


    /**
     * Nothing ever puts into mGenricFieldTypeMap, so after initialisation this returns null for
     * every key, as it does for a null key.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String str) {
        if (str == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(str);
    }

    /**
     * The null check and the filling happen under the same lock, so a caller blocked here sees all
     * four maps fully filled once it enters.
     */
    private static void checkAndInitial() {
        synchronized (BXAccumulateAward.class) {
            if (mFieldTypeMap == null) {
                mGenricFieldTypeMap = new HashMap();
                mFieldTypeMap = new HashMap();
                mFieldToConfusionMap = new HashMap();
                mConfusionToFieldMap = new HashMap();
                mFieldToConfusionMap.put(FIELD_CODE, FIELD_CODE_CONFUSION);
                mFieldToConfusionMap.put(FIELD_ICONURL, FIELD_ICONURL_CONFUSION);
                mFieldToConfusionMap.put(FIELD_NAME, FIELD_NAME_CONFUSION);
                mConfusionToFieldMap.put(FIELD_CODE_CONFUSION, FIELD_CODE);
                mConfusionToFieldMap.put(FIELD_ICONURL_CONFUSION, FIELD_ICONURL);
                mConfusionToFieldMap.put(FIELD_NAME_CONFUSION, FIELD_NAME);
                mFieldTypeMap.put(FIELD_CODE, String.class);
                mFieldTypeMap.put(FIELD_ICONURL, String.class);
                mFieldTypeMap.put(FIELD_NAME, String.class);
            }
        }
    }


    public static String codeFrom(RpcConvertInterface rpcObject) {
        // A null RpcConvertInterface or a missing field both give null.
        String codeObj = rpcObject == null ? null : getCodeObj(rpcObject._getRpcJSONObject());
        if (codeObj != null) {
            return codeObj;
        }
        return null;
    }

    public static BXAccumulateAward createFrom(JSONObject jSONObject, boolean z) {
        return (BXAccumulateAward) createFrom((Object) jSONObject, z, false);
    }

    /**
     * Across the createFrom overloads, z selects confusionToRawObject handling and z2 asks for a
     * copy of the input; the shorter overloads pass false for the missing flags.
     */
    public static BXAccumulateAward createFrom(JSONObject jSONObject, boolean z, boolean z2) {
        return (BXAccumulateAward) createFrom((Object) jSONObject, z, z2);
    }

    public static BXAccumulateAward createFrom(BaseInterface convertibleModel) {
        return (BXAccumulateAward) createFrom((Object) convertibleModel, false, false);
    }

    public static BXAccumulateAward createFrom(BaseInterface convertibleModel, boolean z) {
        return (BXAccumulateAward) createFrom((Object) convertibleModel, z, false);
    }

    public static BXAccumulateAward createFrom(BaseInterface convertibleModel, boolean z, boolean z2) {
        return (BXAccumulateAward) createFrom((Object) convertibleModel, z, z2);
    }

    /**
     * Returns null whenever convertFrom reports failure: for null input, for an unsupported type,
     * or for a string not starting with "{". For example, createFrom("[1]") gives null.
     */
    public static BXAccumulateAward createFrom(Object obj, boolean z, boolean z2) {
        BXAccumulateAward bXAccumulateAward = new BXAccumulateAward();
        return bXAccumulateAward.convertFrom(obj, z, z2) ? bXAccumulateAward : null;
    }

    public static BXAccumulateAward createFrom(String str) {
        return (BXAccumulateAward) createFrom((Object) str, false, false);
    }

    public static BXAccumulateAward createFrom(String str, boolean z) {
        return (BXAccumulateAward) createFrom((Object) str, z, false);
    }

    public static BXAccumulateAward createFrom(String str, boolean z, boolean z2) {
        return (BXAccumulateAward) createFrom((Object) str, z, z2);
    }




    /**
     * Adds nothing to getCodeObj; both return the converted value or null.
     */
    public static String getCode(JSONObject jSONObject) {
        String codeObj = getCodeObj(jSONObject);
        if (codeObj != null) {
            return codeObj;
        }
        return null;
    }

    /**
     * A null jSONObject passes a null value to ConvertUtils. Any exception during conversion is
     * printed and turned into null, so a malformed field reads the same as a missing one.
     */
    public static String getCodeObj(JSONObject jSONObject) {
        String str;
        try {
            str = (String) ConvertUtils.jsonObjectToObject(jSONObject == null ? null : jSONObject.get(FIELD_CODE), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    public static String getIconUrl(JSONObject jSONObject) {
        String iconUrlObj = getIconUrlObj(jSONObject);
        if (iconUrlObj != null) {
            return iconUrlObj;
        }
        return null;
    }

    /**
     * Same pattern as getCodeObj, for the iconUrl key.
     */
    public static String getIconUrlObj(JSONObject jSONObject) {
        String str;
        try {
            str = (String) ConvertUtils.jsonObjectToObject(jSONObject == null ? null : jSONObject.get(FIELD_ICONURL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    public static String getName(JSONObject jSONObject) {
        String nameObj = getNameObj(jSONObject);
        if (nameObj != null) {
            return nameObj;
        }
        return null;
    }

    /**
     * Same pattern as getCodeObj, for the name key.
     */
    public static String getNameObj(JSONObject jSONObject) {
        String str;
        try {
            str = (String) ConvertUtils.jsonObjectToObject(jSONObject == null ? null : jSONObject.get(FIELD_NAME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }


    public static String iconUrlFrom(RpcConvertInterface rpcObject) {
        String iconUrlObj = rpcObject == null ? null : getIconUrlObj(rpcObject._getRpcJSONObject());
        if (iconUrlObj != null) {
            return iconUrlObj;
        }
        return null;
    }

    public static String nameFrom(RpcConvertInterface rpcObject) {
        String nameObj = rpcObject == null ? null : getNameObj(rpcObject._getRpcJSONObject());
        if (nameObj != null) {
            return nameObj;
        }
        return null;
    }


    /**
     * A null target is a no-op. A null str removes the key instead of storing a null, so
     * getCodeObj then finds the field absent.
     */
    public static void setCode(String str, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        try {
            if (str == null) {
                jSONObject.remove(FIELD_CODE);
            } else {
                jSONObject.put(FIELD_CODE, str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same null handling as setCode: a null target does nothing and a null value removes the key.
     */
    public static void setIconUrl(String str, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        try {
            if (str == null) {
                jSONObject.remove(FIELD_ICONURL);
            } else {
                jSONObject.put(FIELD_ICONURL, str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same null handling as setCode, for the name key.
     */
    public static void setName(String str, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        try {
            if (str == null) {
                jSONObject.remove(FIELD_NAME);
            } else {
                jSONObject.put(FIELD_NAME, str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BXAccumulateAward() {
    }

    /**
     * The constructors ignore convertFrom's result. A failed conversion, such as null input,
     * leaves mObj null and the instance empty.
     */
    public BXAccumulateAward(JSONObject jSONObject, boolean z) {
        this(jSONObject, z, false);
    }

    public BXAccumulateAward(JSONObject jSONObject, boolean z, boolean z2) {
        this();
        convertFrom(jSONObject, z, z2);
    }

    public BXAccumulateAward(BaseInterface convertibleModel) {
        this(convertibleModel, false, false);
    }

    public BXAccumulateAward(BaseInterface convertibleModel, boolean z) {
        this(convertibleModel, z, false);
    }

    public BXAccumulateAward(BaseInterface convertibleModel, boolean z, boolean z2) {
        this();
        convertFrom(convertibleModel, z, z2);
    }

    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }


    /**
     * Returns the key view of the shared static map, which holds the three raw field names, not a
     * copy.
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


    /**
     * z is passed as the copy flag; confusion conversion is never requested here.
     */
    @Override
    public JSONObject _getAsJsonObject(boolean z) {
        return (JSONObject) _getAsObject(false, z);
    }

    /**
     * With _getDefalutField returning null as defined in this class, this returns null at the
     * first check.
     */
    @Override
    public Number _getAsNumber() {
        String _getDefalutField = _getDefalutField();
        if (_getDefalutField == null) {
            return null;
        }
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(_getDefalutField), Number.class, null, 0, false);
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
    public Object _getAsObject(boolean z) {
        return _getAsObject(z, false);
    }

    /**
     * A null mObj is first replaced by a new empty object, which this instance keeps. In that
     * branch z is ignored and the raw object, or its clone when z2 is set, is returned. Otherwise
     * z routes through toConfusionObject.
     */
    @Override
    public Object _getAsObject(boolean z, boolean z2) {
        if (mObj == null) {
            checkAndCreate();
            return z2 ? (JSONObject) mObj.clone() : mObj;
        } else if (!z) {
            return z2 ? (JSONObject) mObj.clone() : mObj;
        } else {
            return toConfusionObject(mObj, z2);
        }
    }

    @Override
    public String _getAsString() {
        String _getDefalutField = _getDefalutField();
        if (_getDefalutField == null) {
            return null;
        }
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(_getDefalutField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String _getConfusionName(String str) {
        checkAndInitial();
        String str2 = mFieldToConfusionMap.get(str);
        if (str2 != null) {
            return str2;
        }
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Reads mObj directly and bypasses the value cache, returning the stored value without any
     * type conversion.
     */
    @Override
    public Object _getField(String str) {
        if (mObj == null) {
            return null;
        }
        return mObj.get(str);
    }


    @Override
    public Class<?> _getFieldType(String str) {
        if (str == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(str);
    }


    protected Object _getFromCache(String str) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(str);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String str) {
        return _getGenricFieldTypeStatic(str);
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * With the identity name maps, this returns its argument for the three field names and null
     * for anything else.
     */
    public String _getRawName(String str) {
        checkAndInitial();
        String str2 = mConfusionToFieldMap.get(str);
        if (str2 != null) {
            return str2;
        }
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }


    /**
     * The cache entry is dropped before the write so a stale typed value can't outlive the new
     * one. If put throws JSONException, mChanged is already true and the cache entry is already
     * gone even though false is returned.
     */
    @Override
    public boolean _setField(String str, Object obj) {
        mChanged = true;
        checkAndCreate();
        _setToCache(str, null);
        try {
            // A null value clears the field.
            mObj.put(str, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
            if (mObserver != null) {
                mObserver.onChanged(str);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Adopts the given object as it is, with no copy, and leaves mChanged untouched. The cache is
     * cleared so the getters re-read from the new object.
     */
    public BXAccumulateAward _setJSONObject(JSONObject jSONObject) {
        _clearCache();
        mObj = jSONObject;
        return this;
    }

    /**
     * Only one observer is kept; a later call replaces the earlier one.
     */
    public void _setObjectObserver(RpcObjectObserver changeObserver) {
        mObserver = changeObserver;
    }


    /**
     * A null value means "remove". The map is never created just to remove something, so caching a
     * missing field is a no-op.
     */
    protected void _setToCache(String str, Object obj) {
        if (mValueCache == null) {
            if (obj == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap();
        }
        if (obj != null) {
            mValueCache.put(str, obj);
        } else {
            mValueCache.remove(str);
        }
    }

    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Goes through convertFrom with the copy flag set, so the clone gets its own JSONObject. Its
     * observer is null and its changed flag false. If mObj is null, convertFrom(null) fails and
     * the clone's mObj stays null.
     */
    @Override
    public Object clone() {
        return new BXAccumulateAward(mObj, false, true);
    }

    public BXAccumulateAward cloneThis() {
        return (BXAccumulateAward) clone();
    }

    /**
     * Renames no keys, because both name maps are identity maps. z only chooses between a clone
     * and the same object.
     */
    public JSONObject confusionToRawObject(JSONObject jSONObject, boolean z) {
        if (jSONObject == null) {
            return jSONObject;
        }
        return z ? (JSONObject) jSONObject.clone() : jSONObject;
    }


    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean z) {
        return convertFrom(obj, z, false);
    }

    /**
     * mChanged is cleared after the null check but before the type checks, so an unsupported type
     * still resets it while returning false.
     */
    @Override
    public boolean convertFrom(Object obj, boolean z, boolean z2) {
        if (obj == null) {
            return false;
        }
        JSONObject jSONObject;
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            jSONObject = (JSONObject) obj;
            if (z) {
                jSONObject = confusionToRawObject(jSONObject, z2);
            } else if (z2) {
                jSONObject = (JSONObject) jSONObject.clone();
            }
            mObj = jSONObject;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            // For another model, z is ignored. Its raw object is taken, cloned when z2 is set, and
            // the cast expects it to be a JSONObject.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, z2);
            return true;
        } else if (!(obj instanceof String)) {
            return false;
        } else {
            String str = (String) obj;
            // Only a leading "{" is accepted, so " {…}" with leading whitespace, or an array like
            // "[…]", is rejected. Parse errors from JSONObject.parseObject are not caught and
            // propagate to the caller.
            if (!str.startsWith("{")) {
                return false;
            }
            _clearCache();
            jSONObject = JSONObject.parseObject(str);
            if (z) {
                jSONObject = confusionToRawObject(jSONObject, z2);
            } else if (z2) {
                jSONObject = (JSONObject) jSONObject.clone();
            }
            mObj = jSONObject;
            return true;
        }
    }

    /**
     * A null model means this instance. The model's confusion form is read and converted back with
     * z true and no copy, so mObj may end up being the same object the source holds.
     */
    @Override
    public boolean convertFromSuper(BaseInterface convertibleModel) {
        if (convertibleModel == null) {
            convertibleModel = this;
        }
        return convertFrom((Object) convertibleModel._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface convertibleModel) {
        return convertTo(convertibleModel, false);
    }

    /**
     * Hands the raw mObj to the target, with z as the copy flag. Without the copy, the target and
     * this instance share one JSONObject.
     */
    @Override
    public boolean convertTo(BaseInterface convertibleModel, boolean z) {
        if (convertibleModel == null) {
            return false;
        }
        return convertibleModel.convertFrom(mObj, false, z);
    }



    /**
     * The cache is checked first. For example, with mObj {"code":"A1"} the first call converts and
     * caches "A1", and later calls return it from the cache. A missing code caches nothing and is
     * re-read on every call.
     */
    public String getCode() {
        if (mObj == null) {
            return null;
        }
        String str = (String) _getFromCache(FIELD_CODE);
        if (str != null) {
            return str;
        }
        str = getCodeObj(mObj);
        _setToCache(FIELD_CODE, str);
        if (str != null) {
            return str;
        }
        return null;
    }

    /**
     * Same cache-then-convert path as getCode, for iconUrl.
     */
    public String getIconUrl() {
        if (mObj == null) {
            return null;
        }
        String str = (String) _getFromCache(FIELD_ICONURL);
        if (str != null) {
            return str;
        }
        str = getIconUrlObj(mObj);
        _setToCache(FIELD_ICONURL, str);
        if (str != null) {
            return str;
        }
        return null;
    }

    /**
     * Same cache-then-convert path as getCode, for name.
     */
    public String getName() {
        if (mObj == null) {
            return null;
        }
        String str = (String) _getFromCache(FIELD_NAME);
        if (str != null) {
            return str;
        }
        str = getNameObj(mObj);
        _setToCache(FIELD_NAME, str);
        if (str != null) {
            return str;
        }
        return null;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Every top-level key of the input overwrites the same key in mObj, including keys with null
     * values; keys missing from the input are kept. Because many fields may change at once, the
     * whole cache is cleared and the observer is told null instead of a field name.
     */
    public boolean merge(JSONObject jSONObject, boolean z) {
        if (jSONObject == null) {
            return false;
        }
        mChanged = true;
        try {
            _clearCache();
            if (z) {
                jSONObject = confusionToRawObject(jSONObject, false);
            }
            checkAndCreate();
            for (String str : jSONObject.keySet()) {
                mObj.put(str, jSONObject.get(str));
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
    public boolean merge(BaseInterface convertibleModel) {
        // Merges the source's raw object with no confusion handling; a null source gives false.
        return convertibleModel == null ? false : merge((JSONObject) convertibleModel._getAsObject(false), false);
    }

    /**
     * The cache and the object are updated together. Passing null removes both the cache entry and
     * the JSON key, and the observer is told FIELD_CODE.
     */
    public void setCode(String str) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CODE, str);
        setCode(str, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_CODE);
        }
    }

    /**
     * Same write path as setCode, for iconUrl.
     */
    public void setIconUrl(String str) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ICONURL, str);
        setIconUrl(str, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ICONURL);
        }
    }

    /**
     * Same write path as setCode, for name.
     */
    public void setName(String str) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_NAME, str);
        setName(str, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_NAME);
        }
    }

    /**
     * Mirrors confusionToRawObject: keys are unchanged, and z only decides whether a clone is
     * returned.
     */
    public JSONObject toConfusionObject(JSONObject jSONObject, boolean z) {
        if (jSONObject == null) {
            return jSONObject;
        }
        return z ? (JSONObject) jSONObject.clone() : jSONObject;
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        return mObj == null ? "{}" : mObj.toString();
    }
}
