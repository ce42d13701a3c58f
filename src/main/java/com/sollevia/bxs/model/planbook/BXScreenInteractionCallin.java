/*
 * Wraps a fastjson JSONObject held in mObj as a typed record with seven keys: six are read as
 * String and pushNotifyId is read as Integer. Instance getters check a per-instance value cache
 * first. On a miss they fall back to the static getXxxObj helpers, which convert the raw JSON
 * value through ConvertUtils. Instance setters update that cache, write mObj through the static
 * setXxx helpers, set mChanged and notify an optional RpcObjectObserver. Objects are filled only
 * by convertFrom, which every constructor and createFrom factory reaches; the shared name and type
 * tables are built lazily by checkAndInitial before any lookup.
 */
package com.sollevia.bxs.model.planbook;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * All field data lives in mObj. With copy false, two wrappers can share one JSONObject and see
 * each other's writes, unless a value already held in a wrapper's cache hides them.
 */
public class BXScreenInteractionCallin implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * Static and shared by every instance; it stays null until checkAndInitial runs, and its being
     * non-null is the sign that all four tables are ready.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * No entry is ever put here, so _getGenricFieldTypeStatic returns null for every name.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * Its key set is what _getAllFields reports, so a new field must be added here as well as in
     * the two maps below.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    private static final boolean mHasConfusionField = false;

    public BXScreenInteractionCallin() {
        //do nothing.
    }

    /**
     * Passes copy false, so the wrapper keeps the caller's JSONObject itself and later edits on
     * either side are shared.
     */
    public BXScreenInteractionCallin(JSONObject object, boolean confusion) {
        this(object, confusion, false);
    }

    /**
     * With clonable true, convertFrom stores a clone, so later edits to the caller's object no
     * longer reach this wrapper.
     */
    public BXScreenInteractionCallin(JSONObject object, boolean confusion, boolean clonable) {
        this();
        convertFrom(object, confusion, clonable);
    }

    /**
     * Takes the source's non-confusion backing object without copying it, so both wrappers then
     * hold the same JSONObject.
     */
    public BXScreenInteractionCallin(BaseInterface obj) {
        this(obj, false, false);
    }

    public BXScreenInteractionCallin(BaseInterface obj, boolean confusion) {
        this(obj, confusion, false);
    }

    /**
     * The confusion flag is accepted but unused on this path, because convertFrom's BaseInterface
     * branch always asks the source for its non-confusion form.
     */
    public BXScreenInteractionCallin(BaseInterface obj, boolean confusion, boolean copy) {
        this();
        convertFrom(obj, confusion, copy);
    }


    /**
     * Static so the type can be looked up without an instance; a null name returns before the
     * tables are built.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String name) {
        if (name == null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(name);
    }

    /**
     * Every caller enters the class lock and the null check runs inside it, so the first caller
     * fills all maps and later callers never see them half filled.
     */
    private static void checkAndInitial() {
        synchronized (BXScreenInteractionCallin.class) {
            if (mFieldTypeMap != null) return;
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            
            // Each raw name maps to itself here, so _getConfusionName returns the input for the
            // seven known fields and null for any other name.
            mFieldToConfusionMap.put(FIELD_CLIENTUUID, FIELD_CLIENTUUID);
            mFieldToConfusionMap.put(FIELD_INSURANCETYPENAME, FIELD_INSURANCETYPENAME);
            mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL);
            mFieldToConfusionMap.put(FIELD_LOGOIMG, FIELD_LOGOIMG);
            mFieldToConfusionMap.put(FIELD_PBUUID, FIELD_PBUUID);
            mFieldToConfusionMap.put(FIELD_PUSHNOTIFYID, FIELD_PUSHNOTIFYID);
            mFieldToConfusionMap.put(FIELD_USERNAME, FIELD_USERNAME);
            
            // Each _CONFUSION constant is the same string as its raw name, so this reverse table
            // is also an identity mapping.
            mConfusionToFieldMap.put(FIELD_CLIENTUUID_CONFUSION, FIELD_CLIENTUUID);
            mConfusionToFieldMap.put(FIELD_INSURANCETYPENAME_CONFUSION, FIELD_INSURANCETYPENAME);
            mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);
            mConfusionToFieldMap.put(FIELD_LOGOIMG_CONFUSION, FIELD_LOGOIMG);
            mConfusionToFieldMap.put(FIELD_PBUUID_CONFUSION, FIELD_PBUUID);
            mConfusionToFieldMap.put(FIELD_PUSHNOTIFYID_CONFUSION, FIELD_PUSHNOTIFYID);
            mConfusionToFieldMap.put(FIELD_USERNAME_CONFUSION, FIELD_USERNAME);

            // These classes are what _getFieldType reports; pushNotifyId is the only non-String
            // entry.
            mFieldTypeMap.put(FIELD_CLIENTUUID, String.class);
            mFieldTypeMap.put(FIELD_INSURANCETYPENAME, String.class);
            mFieldTypeMap.put(FIELD_JUMPURL, String.class);
            mFieldTypeMap.put(FIELD_LOGOIMG, String.class);
            mFieldTypeMap.put(FIELD_PBUUID, String.class);
            mFieldTypeMap.put(FIELD_PUSHNOTIFYID, Integer.class);
            mFieldTypeMap.put(FIELD_USERNAME, String.class);
        }
    }

    /**
     * Reads straight from the other object's backing JSON and skips that object's cache; a null
     * rpcObj or an absent key both give null.
     */
    public static String clientUuidFrom(RpcConvertInterface rpcObj) {
        String ret = rpcObj == null ? null : getClientUuidObj(rpcObj._getRpcJSONObject());
        if (ret != null) return ret;
        return null;
    }

    public static BXScreenInteractionCallin createFrom(JSONObject json, boolean confusion) {
        return createFrom(json, confusion, false);
    }

    public static BXScreenInteractionCallin createFrom(JSONObject json, boolean confusion, boolean clonable) {
        return createFrom((Object) json, confusion, clonable);
    }

    public static BXScreenInteractionCallin createFrom(BaseInterface obj) {
        return createFrom(obj, false, false);
    }

    public static BXScreenInteractionCallin createFrom(BaseInterface obj, boolean confusion) {
        return createFrom(obj, confusion, false);
    }

    public static BXScreenInteractionCallin createFrom(BaseInterface obj, boolean confusion, boolean copy) {
        return createFrom((Object) obj, confusion, copy);
    }

    /**
     * Every factory ends here, and it returns null rather than an empty wrapper when convertFrom
     * rejects the input. For example, createFrom("[1]") gives null because the string does not
     * start with "{".
     */
    public static BXScreenInteractionCallin createFrom(Object obj, boolean confusion, boolean copy) {
        BXScreenInteractionCallin ret = new BXScreenInteractionCallin();
        if (ret.convertFrom(obj, confusion, copy)) return ret;
        return null;
    }

    public static BXScreenInteractionCallin createFrom(String json) {
        return createFrom(json, false, false);
    }

    public static BXScreenInteractionCallin createFrom(String json, boolean confusion) {
        return createFrom(json, confusion, false);
    }

    public static BXScreenInteractionCallin createFrom(String json, boolean confusion, boolean copy) {
        return createFrom((Object) json, confusion, copy);
    }

    public static String getClientUuid(JSONObject json) {
        String ret = getClientUuidObj(json);
        if (ret != null) return ret;
        return null;
    }

    /**
     * A null json passes a null value to the converter. Any conversion exception is printed and
     * swallowed, so a value that cannot be converted reads the same as an absent key.
     */
    public static String getClientUuidObj(JSONObject json) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(json == null ? null : json.get(FIELD_CLIENTUUID), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getInsuranceTypeName(JSONObject json) {
        String ret = getInsuranceTypeNameObj(json);
        if (ret != null) return ret;
        return null;
    }

    public static String getInsuranceTypeNameObj(JSONObject json) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(json == null ? null : json.get(FIELD_INSURANCETYPENAME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getJumpUrl(JSONObject json) {
        String ret = getJumpUrlObj(json);
        if (ret != null) return ret;
        return null;
    }

    public static String getJumpUrlObj(JSONObject json) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(json == null ? null : json.get(FIELD_JUMPURL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getLogoImg(JSONObject json) {
        String ret = getLogoImgObj(json);
        if (ret != null) return ret;
        return null;
    }

    public static String getLogoImgObj(JSONObject json) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(json == null ? null : json.get(FIELD_LOGOIMG), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getPbUuid(JSONObject json) {
        String ret = getPbUuidObj(json);
        if (ret != null) return ret;
        return null;
    }

    public static String getPbUuidObj(JSONObject json) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(json == null ? null : json.get(FIELD_PBUUID), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Integer getPushNotifyId(JSONObject json) {
        Integer ret = getPushNotifyIdObj(json);
        if (ret != null) return ret;
        return null;
    }

    /**
     * Same read path as the String getters, but the stored value is converted to Integer, so a
     * missing key yields null rather than 0.
     */
    public static Integer getPushNotifyIdObj(JSONObject json) {
        try {
            return (Integer) ConvertUtils.jsonObjectToObject(json == null ? null : json.get(FIELD_PUSHNOTIFYID), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getUserName(JSONObject json) {
        String ret = getUserNameObj(json);
        if (ret != null) return ret;
        return null;
    }

    public static String getUserNameObj(JSONObject json) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(json == null ? null : json.get(FIELD_USERNAME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String insuranceTypeNameFrom(RpcConvertInterface rpcObj) {
        String ret = rpcObj == null ? null : getInsuranceTypeNameObj(rpcObj._getRpcJSONObject());
        if (ret != null) return ret;
        return null;
    }

    public static String jumpUrlFrom(RpcConvertInterface rpcObj) {
        String ret = rpcObj == null ? null : getJumpUrlObj(rpcObj._getRpcJSONObject());
        if (ret != null) return ret;
        return null;
    }

    public static String logoImgFrom(RpcConvertInterface rpcObj) {
        String ret = rpcObj == null ? null : getLogoImgObj(rpcObj._getRpcJSONObject());
        if (ret != null) return ret;
        return null;
    }

    public static String pbUuidFrom(RpcConvertInterface rpcObj) {
        String ret = rpcObj == null ? null : getPbUuidObj(rpcObj._getRpcJSONObject());
        if (ret != null) return ret;
        return null;
    }

    public static Integer pushNotifyIdFrom(RpcConvertInterface rpcObj) {
        Integer ret = rpcObj == null ? null : getPushNotifyIdObj(rpcObj._getRpcJSONObject());
        if (ret != null) return ret;
        return null;
    }

    /**
     * A null value removes the key instead of storing JSON null, so afterwards the key is absent
     * from mObj. A null json makes the call a no-op.
     */
    public static void setClientUuid(String clientUuid, JSONObject json) {
        if (json == null) return;
        try {
            if (clientUuid == null) {
                json.remove(FIELD_CLIENTUUID);
                return;
            }
            json.put(FIELD_CLIENTUUID, clientUuid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setInsuranceTypeName(String insuranceTypeName, JSONObject json) {
        if (json == null) return;
        try {
            if (insuranceTypeName == null) {
                json.remove(FIELD_INSURANCETYPENAME);
                return;
            }
            json.put(FIELD_INSURANCETYPENAME, insuranceTypeName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setJumpUrl(String jumpUrl, JSONObject json) {
        if (json == null) return;
        try {
            if (jumpUrl == null) {
                json.remove(FIELD_JUMPURL);
                return;
            }
            json.put(FIELD_JUMPURL, jumpUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setLogoImg(String logoImg, JSONObject json) {
        if (json == null) return;
        try {
            if (logoImg == null) {
                json.remove(FIELD_LOGOIMG);
                return;
            }
            json.put(FIELD_LOGOIMG, logoImg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPbUuid(String pbUuid, JSONObject json) {
        if (json == null) return;
        try {
            if (pbUuid == null) {
                json.remove(FIELD_PBUUID);
                return;
            }
            json.put(FIELD_PBUUID, pbUuid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPushNotifyId(Integer pushNotifyId, JSONObject json) {
        if (json == null) return;
        try {
            if (pushNotifyId == null) {
                json.remove(FIELD_PUSHNOTIFYID);
                return;
            }
            json.put(FIELD_PUSHNOTIFYID, pushNotifyId == null ? null : pushNotifyId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setUserName(String userName, JSONObject json) {
        if (json == null) return;
        try {
            if (userName == null) {
                json.remove(FIELD_USERNAME);
                return;
            }
            json.put(FIELD_USERNAME, userName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String userNameFrom(RpcConvertInterface rpcObj) {
        String ret = rpcObj == null ? null : getUserNameObj(rpcObj._getRpcJSONObject());
        if (ret != null) return ret;
        return null;
    }

    /**
     * Dropping every cached value makes the next getter calls convert again from whatever mObj
     * holds at that point.
     */
    protected void _clearCache() {
        if (mValueCache != null) mValueCache.clear();
    }

    /**
     * Returns the shared map's live key view, not a copy, so removing an element through it would
     * change the table for every instance.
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
    public JSONObject _getAsJsonObject(boolean confusion) {
        return (JSONObject) _getAsObject(false, confusion);
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }

    /**
     * When mObj is null, an empty object is created so the caller always gets a non-null result;
     * the confusion flag is not applied on that path. Without copy the live backing object is
     * returned, and edits through it bypass the cache, mChanged and the observer.
     */
    @Override
    public Object _getAsObject(boolean confusion, boolean copy) {
        Object ret = mObj;
        if (ret == null) {
            checkAndCreate();
            ret = mObj;
            if (copy) {
                ret = ((JSONObject) ret).clone();
            }
            return ret;
        }
        if (confusion) {
            return toConfusionObject((JSONObject) ret, copy);
        }
        if (copy) ret = ((JSONObject) ret).clone();
        return ret;
    }

    /**
     * _getDefalutField returns null here, so this always returns null without reading any field.
     */
    @Override
    public Number _getAsNumber() {
        String def = _getDefalutField();
        if (def == null) return null;
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(def), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String _getAsString() {
        String def = _getDefalutField();
        if (def == null) return null;
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(def), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String _getConfusionName(String rawName) {
        checkAndInitial();
        String ret = mFieldToConfusionMap.get(rawName);
        if (ret != null) return ret;
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Returns the raw stored value without type conversion and without consulting or filling the
     * value cache.
     */
    @Override
    public Object _getField(String name) {
        JSONObject obj = mObj;
        if (obj == null) return null;
        return obj.get(name);
    }

    @Override
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) return null;
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    /**
     * A miss and a cached null look the same here, because _setToCache never stores null.
     */
    protected Object _getFromCache(String fieldName) {
        if (mValueCache == null) return null;
        return mValueCache.get(fieldName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String name) {
        return _getGenricFieldTypeStatic(name);
    }

    /**
     * Returns the live object rather than a copy; callers that change it must clear the cache, or
     * getters may return stale values.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        String ret = mConfusionToFieldMap.get(confusionName);
        if (ret != null) return ret;
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * mChanged is set and mObj is created before the write, so both stay changed even when
     * conversion fails and false is returned. A null value is stored as a present key holding
     * null, unlike the typed setters, which remove the key. The cache entry is dropped first so
     * the typed getter converts the new value again.
     */
    @Override
    public boolean _setField(String name, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(name, null);
        try {
            mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        RpcObjectObserver observer = mObserver;
        if (null != observer) {
            observer.onChanged(name);
        }
        return true;
    }

    /**
     * The value cache is cleared, so the getters read the new object.
     */
    public BXScreenInteractionCallin _setJSONObject(JSONObject obj) {
        // This neither resets mChanged nor notifies the observer, and it keeps the passed object
        // itself rather than a copy.
        _clearCache();
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * ConcurrentHashMap rejects null values, so a null is stored by removing the entry instead.
     * The map is only created once a non-null value arrives.
     */
    protected void _setToCache(String fieldName, Object ret) {
        if (mValueCache == null) {
            if (ret == null) return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (ret != null) {
            mValueCache.put(fieldName, ret);
        } else {
            mValueCache.remove(fieldName);
        }
    }

    /**
     * Lazily creates the backing object so writers never hit a null mObj; readers return null
     * instead of calling this.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Goes through convertFrom with copy true, so the clone gets its own JSONObject. The observer
     * and the cache are not carried over, and mChanged starts out false.
     */
    @Override
    public Object clone() {
        return new BXScreenInteractionCallin(mObj, false, true);
    }

    public BXScreenInteractionCallin cloneThis() {
        return (BXScreenInteractionCallin) clone();
    }

    /**
     * Since each confusion name equals its raw name, no key is renamed; the object is either
     * cloned or returned as it is.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean copy) {
        if (obj == null) return obj;
        return copy ? (JSONObject) obj.clone() : obj;
    }

    @Override
    public boolean convertFrom(Object rpcObj) {
        return convertFrom(rpcObj, false, false);
    }

    @Override
    public boolean convertFrom(Object rpcObj, boolean confusion) {
        return convertFrom(rpcObj, confusion, false);
    }

    /**
     * mChanged is cleared before the type checks, so a non-null input that is then rejected still
     * clears it. A rejected input leaves mObj and the cache untouched.
     */
    @Override
    public boolean convertFrom(Object rpcObj, boolean confusion, boolean copy) {
        if (rpcObj == null) return false;
        mChanged = false;
        if (rpcObj instanceof JSONObject) {
            JSONObject ret = (JSONObject) rpcObj;
            _clearCache();
            if (confusion) ret = confusionToRawObject(ret, copy);
            else if (copy) ret = (JSONObject) ret.clone();
            mObj = ret;
            return true;
        }
        // The source supplies its non-confusion form and copies it only if copy is set; the
        // confusion flag plays no part in this branch.
        if (rpcObj instanceof BaseInterface) {
            _clearCache();
            mObj = (JSONObject) (JSONObject) ((BaseInterface) rpcObj)._getAsObject(false, copy);
            return true;
        }
        if (rpcObj instanceof String) {
            String str = (String) rpcObj;
            // Only text whose first character is "{" is parsed, so " {}" with leading whitespace
            // returns false. A body that parseObject cannot read throws out of this method instead
            // of returning false.
            if (str.startsWith("{")) {
                _clearCache();
                JSONObject ret = JSONObject.parseObject(str);
                if (confusion) ret = confusionToRawObject(ret, copy);
                else if (copy) ret = (JSONObject) ret.clone();
                mObj = ret;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface superObj) {
        // A null argument falls back to this instance, which then re-reads its own confusion-form
        // object.
        if (superObj == null) superObj = this;
        return convertFrom(superObj._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface targetObj) {
        return convertTo(targetObj, false);
    }

    @Override
    public boolean convertTo(BaseInterface targetObj, boolean confusion) {
        if (targetObj == null) return false;
        return targetObj.convertFrom(mObj, false, confusion);
    }

    /**
     * Only non-null values are cached, so a missing key is converted again on every call. When
     * "clientUuid" is present, the first call stores the converted value and later calls return it
     * until a setter, merge, convertFrom or _setJSONObject replaces it.
     */
    public String getClientUuid() {
        if (mObj == null) return null;
        String ret = (String) _getFromCache(FIELD_CLIENTUUID);
        if (ret != null) return (String) ret;
        ret = getClientUuidObj(mObj);
        _setToCache(FIELD_CLIENTUUID, ret);
        if (ret != null) return (String) ret;
        return null;
    }

    public String getInsuranceTypeName() {
        if (mObj == null) return null;
        String ret = (String) _getFromCache(FIELD_INSURANCETYPENAME);
        if (ret != null) return (String) ret;
        ret = getInsuranceTypeNameObj(mObj);
        _setToCache(FIELD_INSURANCETYPENAME, ret);
        if (ret != null) return (String) ret;
        return null;
    }

    public String getJumpUrl() {
        if (mObj == null) return null;
        String ret = (String) _getFromCache(FIELD_JUMPURL);
        if (ret != null) return (String) ret;
        ret = getJumpUrlObj(mObj);
        _setToCache(FIELD_JUMPURL, ret);
        if (ret != null) return (String) ret;
        return null;
    }

    public String getLogoImg() {
        if (mObj == null) return null;
        String ret = (String) _getFromCache(FIELD_LOGOIMG);
        if (ret != null) return (String) ret;
        ret = getLogoImgObj(mObj);
        _setToCache(FIELD_LOGOIMG, ret);
        if (ret != null) return (String) ret;
        return null;
    }

    public String getPbUuid() {
        if (mObj == null) return null;
        String ret = (String) _getFromCache(FIELD_PBUUID);
        if (ret != null) return (String) ret;
        ret = getPbUuidObj(mObj);
        _setToCache(FIELD_PBUUID, ret);
        if (ret != null) return (String) ret;
        return null;
    }

    /**
     * Same cache-then-convert path as the String getters. A stored Integer comes back unchanged,
     * and an absent key gives null, never 0.
     */
    public Integer getPushNotifyId() {
        if (mObj == null) return null;
        Integer ret = (Integer) _getFromCache(FIELD_PUSHNOTIFYID);
        if (ret != null) return (Integer) ret;
        ret = getPushNotifyIdObj(mObj);
        _setToCache(FIELD_PUSHNOTIFYID, ret);
        if (ret != null) return (Integer) ret;
        return null;
    }

    public String getUserName() {
        if (mObj == null) return null;
        String ret = (String) _getFromCache(FIELD_USERNAME);
        if (ret != null) return (String) ret;
        ret = getUserNameObj(mObj);
        _setToCache(FIELD_USERNAME, ret);
        if (ret != null) return (String) ret;
        return null;
    }

    /**
     * Set to true by the typed setters, _setField and merge, and reset by convertFrom. Edits made
     * directly on the object from _getRawJSONObject do not change it.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * merge key-values
     *
     * @param mergeValue json to be merged
     * @param convert    由混淆名转换为真实名
     * @return mergeValue is null or merge with exception return false
     */
    public boolean merge(JSONObject mergeValue, boolean convert) {
        // Performs a shallow, key-by-key overwrite of mObj. For example, merging {userName:"b"}
        // into {userName:"a",pbUuid:"p"} gives {userName:"b",pbUuid:"p"}. A key mapped to null in
        // mergeValue is stored as null rather than removed. The cache is cleared first so getters
        // read the merged values, and the observer receives null as the field name.
        if (mergeValue == null) return false;
        mChanged = true;
        try {
            _clearCache();
            if (convert) {
                mergeValue = confusionToRawObject(mergeValue, false);
            }
            checkAndCreate();
            for (String key : mergeValue.keySet()) {
                mObj.put(key, mergeValue.get(key));
            }
            if (null != mObserver) {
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
        return merge((JSONObject) obj._getAsObject(false), false);
    }

    /**
     * The cache is written before the JSON, and a null clears both, so the getter's next call
     * re-reads mObj and finds no key.
     */
    public void setClientUuid(String clientUuid) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CLIENTUUID, clientUuid);
        BXScreenInteractionCallin.setClientUuid(clientUuid, mObj);
        RpcObjectObserver observer = mObserver;
        if (null != observer) {
            observer.onChanged(FIELD_CLIENTUUID);
        }
    }

    public void setInsuranceTypeName(String insuranceTypeName) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_INSURANCETYPENAME, insuranceTypeName);
        BXScreenInteractionCallin.setInsuranceTypeName(insuranceTypeName, mObj);
        RpcObjectObserver observer = mObserver;
        if (null != observer) {
            observer.onChanged(FIELD_INSURANCETYPENAME);
        }
    }

    public void setJumpUrl(String jumpUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_JUMPURL, jumpUrl);
        BXScreenInteractionCallin.setJumpUrl(jumpUrl, mObj);
        RpcObjectObserver observer = mObserver;
        if (null != observer) {
            observer.onChanged(FIELD_JUMPURL);
        }
    }

    public void setLogoImg(String logoImg) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LOGOIMG, logoImg);
        BXScreenInteractionCallin.setLogoImg(logoImg, mObj);
        RpcObjectObserver observer = mObserver;
        if (null != observer) {
            observer.onChanged(FIELD_LOGOIMG);
        }
    }

    public void setPbUuid(String pbUuid) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PBUUID, pbUuid);
        BXScreenInteractionCallin.setPbUuid(pbUuid, mObj);
        RpcObjectObserver observer = mObserver;
        if (null != observer) {
            observer.onChanged(FIELD_PBUUID);
        }
    }

    /**
     * A null removes pushNotifyId from mObj; it is not stored as 0 or as JSON null.
     */
    public void setPushNotifyId(Integer pushNotifyId) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PUSHNOTIFYID, pushNotifyId);
        BXScreenInteractionCallin.setPushNotifyId(pushNotifyId, mObj);
        RpcObjectObserver observer = mObserver;
        if (null != observer) {
            observer.onChanged(FIELD_PUSHNOTIFYID);
        }
    }

    public void setUserName(String userName) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_USERNAME, userName);
        BXScreenInteractionCallin.setUserName(userName, mObj);
        RpcObjectObserver observer = mObserver;
        if (null != observer) {
            observer.onChanged(FIELD_USERNAME);
        }
    }

    /**
     * Mirror of confusionToRawObject: the names need no mapping, so only the copy flag has an
     * effect.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean copy) {
        if (obj == null) return obj;
        return copy ? (JSONObject) obj.clone() : obj;
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // Prints "{}" for an unset wrapper without creating mObj, so calling this never sets up
        // the backing object.
        return mObj == null ? "{}" : mObj.toString();
    }


    /**
     * Each _CONFUSION constant holds the same text as its raw counterpart, and the static tables
     * depend on that pairing.
     */
    public static final String FIELD_CLIENTUUID = "clientUuid";
    public static final String FIELD_CLIENTUUID_CONFUSION = "clientUuid";
    public static final String FIELD_INSURANCETYPENAME = "insuranceTypeName";
    public static final String FIELD_INSURANCETYPENAME_CONFUSION = "insuranceTypeName";
    public static final String FIELD_JUMPURL = "jumpUrl";
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
    public static final String FIELD_LOGOIMG = "logoImg";
    public static final String FIELD_LOGOIMG_CONFUSION = "logoImg";
    public static final String FIELD_PBUUID = "pbUuid";
    public static final String FIELD_PBUUID_CONFUSION = "pbUuid";
    public static final String FIELD_PUSHNOTIFYID = "pushNotifyId";
    public static final String FIELD_PUSHNOTIFYID_CONFUSION = "pushNotifyId";
    public static final String FIELD_USERNAME = "userName";
    public static final String FIELD_USERNAME_CONFUSION = "userName";

    /**
     * Cleared by convertFrom and set by every write path that goes through this class.
     */
    protected boolean mChanged;
    protected JSONObject mObj;
    /**
     * Called after the typed setters and _setField with the field name, and after merge with null;
     * there is at most one observer, and a new one replaces the old.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Per-instance cache of converted getter values; it stays null until the first non-null value
     * is stored.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
}
