/*
 * Wraps a JSONObject with seven keys and exposes typed getters and setters over it: cardUrl,
 * disclaimer, questionShareInfoList, time, userLogo, userMobile and userName. Data enters through
 * the constructors, createFrom or convertFrom, which store the JSONObject, or a clone of it when
 * isCopy is set, in mObj. Instance getters read mObj through static helpers that convert raw
 * values with ConvertUtils and keep non-null results in mValueCache. Setters write the cache, then
 * mObj, mark mChanged and notify the observer with the field key. Static name and type maps are
 * built once, under a class lock, by checkAndInitial, which every reader of those maps calls
 * first.
 */
package com.sollevia.bxs.model.ask;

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
 * With isCopy false, mObj is the caller's own JSONObject, so writes through setters show up in the
 * caller's object and outside changes show up here. The exception is a value already held in
 * mValueCache, which getters return without reading mObj again.
 */
public class BXHotNewsExamUserShare implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * These FIELD_ names are the JSON keys used by the instance setters and the cache; the static
     * *Obj readers use the same strings as literals.
     */
    public static final String FIELD_CARDURL = "cardUrl";
    public static final String FIELD_DISCLAIMER = "disclaimer";
    public static final String FIELD_QUESTIONSHAREINFOLIST = "questionShareInfoList";
    public static final String FIELD_TIME = "time";
    public static final String FIELD_USERLOGO = "userLogo";
    public static final String FIELD_USERMOBILE = "userMobile";
    public static final String FIELD_USERNAME = "userName";
    /**
     * Passed to every ConvertUtils read below. It is false because each *_CONFUSION name equals
     * its field name.
     */
    private static final boolean mHasConfusionField = false;
    /**
     * checkAndInitial fills both name maps from these names; since each equals its field name,
     * _getRawName and _getConfusionName map each known key to itself and return null for any other
     * key.
     */
    public static final String FIELD_CARDURL_CONFUSION = "cardUrl";
    public static final String FIELD_DISCLAIMER_CONFUSION = "disclaimer";
    public static final String FIELD_QUESTIONSHAREINFOLIST_CONFUSION = "questionShareInfoList";
    public static final String FIELD_TIME_CONFUSION = "time";
    public static final String FIELD_USERLOGO_CONFUSION = "userLogo";
    public static final String FIELD_USERMOBILE_CONFUSION = "userMobile";
    public static final String FIELD_USERNAME_CONFUSION = "userName";
    /**
     * The four maps stay null until checkAndInitial runs; a non-null mFieldTypeMap tells later
     * callers that all four are already filled.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * mObj stays null until data is loaded, or until checkAndCreate is called by a setter, by
     * merge, by _setField or by _getAsObject.
     */
    protected JSONObject mObj;
    /**
     * Setters, merge and _setField set this to true; convertFrom resets it to false for any
     * non-null input.
     */
    protected boolean mChanged;
    protected RpcObjectObserver mObserver;
    /**
     * Created lazily on the first non-null value stored. ConcurrentHashMap rejects null values,
     * which is why _setToCache removes a key instead of storing null in it.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Reads the key from any RpcConvertInterface through its RPC JSON and returns null for a null
     * object; the later null test returns the same value either way.
     */
    public static String cardUrlFrom(RpcConvertInterface rpcObject) {
        if (rpcObject == null)
            return null;
        String value = getCardUrlObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }
    public static String getCardUrl(JSONObject jsonObject) {
        String value = getCardUrlObj(jsonObject);
        if (value != null)
            return value;
        return null;
    }
    /**
     * A null jsonObject hands null to ConvertUtils. The cast sits inside the try, so a failed
     * conversion and a value of the wrong type both print a stack trace and return null.
     */
    public static String getCardUrlObj(JSONObject jsonObject) {
        String ret = null;

        try {
            ret = (String) ConvertUtils.jsonObjectToObject(jsonObject==null?null:jsonObject.get("cardUrl"), String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }
    public static String disclaimerFrom(RpcConvertInterface rpcObject) {
        if (rpcObject == null)
            return null;
        String value = getDisclaimerObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }
    public static String getDisclaimer(JSONObject jsonObject) {
        String value = getDisclaimerObj(jsonObject);
        if (value != null)
            return value;
        return null;
    }
    public static String getDisclaimerObj(JSONObject jsonObject) {
        String ret = null;

        try {
            ret = (String) ConvertUtils.jsonObjectToObject(jsonObject==null?null:jsonObject.get("disclaimer"), String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }
    public static List<BXHotNewsExamQuestionShareInfo> questionShareInfoListFrom(RpcConvertInterface rpcObject) {
        if (rpcObject == null)
            return null;
        List<BXHotNewsExamQuestionShareInfo> value = getQuestionShareInfoListObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }
    public static List<BXHotNewsExamQuestionShareInfo> getQuestionShareInfoList(JSONObject jsonObject) {
        List<BXHotNewsExamQuestionShareInfo> value = getQuestionShareInfoListObj(jsonObject);
        if (value != null)
            return value;
        return null;
    }
    /**
     * The element type array comes from _getGenricFieldTypeStatic, which runs checkAndInitial, so
     * ConvertUtils is told to build BXHotNewsExamQuestionShareInfo items. The cast to List is
     * unchecked, so element types are not verified here.
     */
    public static List<BXHotNewsExamQuestionShareInfo> getQuestionShareInfoListObj(JSONObject jsonObject) {
        List<BXHotNewsExamQuestionShareInfo> ret = null;

        try {
            ret = (List<BXHotNewsExamQuestionShareInfo>) ConvertUtils.jsonObjectToObject(jsonObject==null?null:jsonObject.get("questionShareInfoList"), List.class, _getGenricFieldTypeStatic("questionShareInfoList"), 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }
    public static Long timeFrom(RpcConvertInterface rpcObject) {
        if (rpcObject == null)
            return null;
        Long value = getTimeObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }
    public static Long getTime(JSONObject jsonObject) {
        Long value = getTimeObj(jsonObject);
        if (value != null)
            return value;
        return null;
    }
    /**
     * The conversion to Long is left to ConvertUtils; any exception it throws ends in a null
     * result rather than propagating.
     */
    public static Long getTimeObj(JSONObject jsonObject) {
        Long ret = null;

        try {
            ret = (Long) ConvertUtils.jsonObjectToObject(jsonObject==null?null:jsonObject.get("time"), Long.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }
    public static String userLogoFrom(RpcConvertInterface rpcObject) {
        if (rpcObject == null)
            return null;
        String value = getUserLogoObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }
    public static String getUserLogo(JSONObject jsonObject) {
        String value = getUserLogoObj(jsonObject);
        if (value != null)
            return value;
        return null;
    }
    public static String getUserLogoObj(JSONObject jsonObject) {
        String ret = null;

        try {
            ret = (String) ConvertUtils.jsonObjectToObject(jsonObject==null?null:jsonObject.get("userLogo"), String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }
    public static String userMobileFrom(RpcConvertInterface rpcObject) {
        if (rpcObject == null)
            return null;
        String value = getUserMobileObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }
    public static String getUserMobile(JSONObject jsonObject) {
        String value = getUserMobileObj(jsonObject);
        if (value != null)
            return value;
        return null;
    }
    public static String getUserMobileObj(JSONObject jsonObject) {
        String ret = null;

        try {
            ret = (String) ConvertUtils.jsonObjectToObject(jsonObject==null?null:jsonObject.get("userMobile"), String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }
    public static String userNameFrom(RpcConvertInterface rpcObject) {
        if (rpcObject == null)
            return null;
        String value = getUserNameObj(rpcObject._getRpcJSONObject());
        if (value != null)
            return value;
        return null;
    }
    public static String getUserName(JSONObject jsonObject) {
        String value = getUserNameObj(jsonObject);
        if (value != null)
            return value;
        return null;
    }
    public static String getUserNameObj(JSONObject jsonObject) {
        String ret = null;

        try {
            ret = (String) ConvertUtils.jsonObjectToObject(jsonObject==null?null:jsonObject.get("userName"), String.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }
    /**
     * Empties the map but keeps it allocated; does nothing if no value was ever cached.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Stores the reference as given, with no copy and no name mapping, and leaves both mChanged
     * and the observer untouched.
     */
    public BXHotNewsExamUserShare _setJSONObject(JSONObject jsonObject) {
        _clearCache();
        mObj = jsonObject;
        return this;
    }

    /**
     * With mObj null, every getter returns null and toString gives "{}" until data is set.
     */
    public BXHotNewsExamUserShare() {
        super();
        mObj = null;
        mChanged = false;
    }
    public BXHotNewsExamUserShare(JSONObject jsonObject, boolean isConfusion) {
        this(jsonObject, isConfusion, false);
    }
    /**
     * The boolean result of convertFrom is ignored, so null or rejected input yields an empty
     * instance rather than an error.
     */
    public BXHotNewsExamUserShare(JSONObject jsonObject, boolean isConfusion, boolean isCopy) {
        this();
        convertFrom(jsonObject, isConfusion, isCopy);
    }
    public BXHotNewsExamUserShare(BaseInterface model) {
        this(model, false, false);
    }
    public BXHotNewsExamUserShare(BaseInterface model, boolean isConfusion) {
        this(model, isConfusion, false);
    }
    /**
     * A null model makes convertFrom return false, so the instance simply stays empty.
     */
    public BXHotNewsExamUserShare(BaseInterface model, boolean isConfusion, boolean isCopy) {
        this();
        convertFrom(model, isConfusion, isCopy);
    }
    public static BXHotNewsExamUserShare createFrom(String data) {
        return BXHotNewsExamUserShare.createFrom(data, false);
    }
    public static BXHotNewsExamUserShare createFrom(String data, boolean isConfusion) {
        return BXHotNewsExamUserShare.createFrom(data, isConfusion, false);
    }
    public static BXHotNewsExamUserShare createFrom(String data, boolean isConfusion, boolean isCopy) {
        // The cast to Object selects the general overload; without it the call would resolve back
        // to this same method and recurse without end.
        return BXHotNewsExamUserShare.createFrom((Object) data, isConfusion, isCopy);
    }
    public static BXHotNewsExamUserShare createFrom(BaseInterface data) {
        return BXHotNewsExamUserShare.createFrom(data, false);
    }
    public static BXHotNewsExamUserShare createFrom(BaseInterface data, boolean isConfusion) {
        return BXHotNewsExamUserShare.createFrom(data, isConfusion, false);
    }
    public static BXHotNewsExamUserShare createFrom(BaseInterface data, boolean isConfusion, boolean isCopy) {
        return BXHotNewsExamUserShare.createFrom((Object) data, isConfusion, isCopy);
    }
    public static BXHotNewsExamUserShare createFrom(JSONObject data, boolean isConfusion) {
        return BXHotNewsExamUserShare.createFrom(data, isConfusion, false);
    }
    public static BXHotNewsExamUserShare createFrom(JSONObject data, boolean isConfusion, boolean isCopy) {
        return BXHotNewsExamUserShare.createFrom((Object) data, isConfusion, isCopy);
    }
    /**
     * Returns null when convertFrom rejects the data. That covers null input, a String that does
     * not start with "{", and any type other than JSONObject, BaseInterface or String.
     */
    public static BXHotNewsExamUserShare createFrom(Object data, boolean isConfusion, boolean isCopy) {
        // A fresh instance is filled and only returned on success, so the caller never gets a
        // partly loaded object.
        BXHotNewsExamUserShare inst = new BXHotNewsExamUserShare();
        if (inst.convertFrom(data, isConfusion, isCopy)) {
            return inst;
        }
        return null;
    }
    /**
     * With null, the instance reloads from its own confusion-form JSON. If mObj was null,
     * _getAsObject first creates an empty object, so the call still returns true.
     */
    public boolean convertFromSuper(BaseInterface superInst) {
        return convertFrom((superInst==null?this:superInst)._getAsObject(true), true);
    }
    public boolean convertFrom(Object data, boolean isConfusion) {
        return convertFrom(data, isConfusion, false);
    }
    public boolean convertFrom(Object data) {
        return convertFrom(data, false, false);
    }
    /**
     * The null check comes before the reset of mChanged, so a null call leaves the flag alone. Any
     * other input, even a String that is then rejected, clears it.
     */
    public boolean convertFrom(Object data, boolean isConfusion, boolean isCopy) {
        if (data == null) {
            return false;
        }

        mChanged = false;
        if (data instanceof JSONObject) {
            _clearCache();
            JSONObject obj = (JSONObject)data;
            // The confusion path does its own optional clone inside confusionToRawObject, so only
            // one copy is made.
            if (isConfusion) {
                obj = confusionToRawObject(obj, isCopy);
            } else if (isCopy) {
                obj = (JSONObject)obj.clone();
            }
            mObj = obj;
            return true;
        } else if (data instanceof BaseInterface) {
            _clearCache();
            // The isConfusion flag is not applied on this path; the other model is asked for its
            // raw form, with isCopy passed through. A model whose _getAsObject returns something
            // other than a JSONObject causes a ClassCastException here.
            mObj = (JSONObject)((BaseInterface)data)._getAsObject(false, isCopy);
            return true;
        } else if (data instanceof String) {
            String strData = (String)data;
            // The text must begin with "{" exactly, so leading whitespace or an array string is
            // rejected. The cache is cleared before parsing, and a fastjson parse error on
            // malformed text propagates out of this method, leaving the old mObj in place with an
            // empty cache.
            if (strData.startsWith("{")) {
                _clearCache();
                JSONObject obj = JSONObject.parseObject(strData);
                if (isConfusion) {
                    obj = confusionToRawObject(obj, isCopy);
                } else if (isCopy) {
                    obj = (JSONObject)obj.clone();
                }
                mObj = obj;
                return true;
            }
        }
        return false;
    }
    public boolean convertTo(BaseInterface inst) {
        return convertTo(inst, false);
    }
    /**
     * Hands mObj itself to the target, with isConfusion false. For a target of this class, a null
     * mObj returns false, and isCopy false makes both objects share one JSONObject while keeping
     * separate caches.
     */
    public boolean convertTo(BaseInterface inst, boolean isCopy) {
        if (inst == null) {
            return false;
        }

        return inst.convertFrom(mObj, false, isCopy);

    }
    @Override
    public JSONObject _getAsJsonObject(boolean isCopy) {
        return (JSONObject)_getAsObject(false, isCopy);
    }
    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }
    /**
     * This class's _getDefalutField returns null, so this method returns null unless a subclass
     * names a default field.
     */
    @Override
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if (field == null)
            return null;
        try {
            return (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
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
    @Override
    public Object _getAsObject(boolean isConfusion, boolean isCopy) {
        // When mObj is null, an empty JSONObject is created first, so calling a getter of this
        // kind leaves the instance non-empty. Confusion mapping is skipped there because the new
        // object has no keys.
        if (mObj == null) {
            checkAndCreate();
            return (isCopy)?(JSONObject)(mObj.clone()):mObj;
        } else {
            if (isConfusion) {
                return toConfusionObject(mObj, isCopy);
            }
            return (isCopy)?(JSONObject)(mObj.clone()):(Object)mObj;
        }
    }
    @Override
    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null)
            return null;
        try {
            return (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a new instance from a clone of mObj rather than calling super.clone(). The observer,
     * mChanged and the cache are not carried over, and a null mObj gives an empty clone.
     */
    public Object clone() {
        return new BXHotNewsExamUserShare(mObj, false, true);
    }
    public BXHotNewsExamUserShare cloneThis() {
        return (BXHotNewsExamUserShare)clone();
    }
    /**
     * Returns the live backing object, which may be null; changes made to it bypass the cache,
     * mChanged and the observer.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }
    /**
     * Copies each top-level key into mObj, overwriting keys that already exist; for example
     * {time:1,userName:"a"} merged with {userName:"b"} becomes {time:1,userName:"b"}. Values are
     * put by reference, not copied. mChanged is set before the try, so it stays true even when a
     * JSONException makes the merge return false.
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
            checkAndCreate();
            Set<String> keySet = obj.keySet();
            for (String key : keySet) {
                mObj.put(key, obj.get(key));
            }
            // The observer receives null rather than a key, because any number of fields may have
            // changed.
            if (mObserver != null)
                mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }
    @Override
    public boolean merge(BaseInterface data) {
        if (data == null) {
            return false;
        }

        // The other model's raw object is read without a copy, so nested values end up shared
        // between the two models.
        return merge((JSONObject)data._getAsObject(false), false);
    }
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }
    @Override
    public String _getDefalutField() {
        return null;
    }
    @Override
    public boolean _setField(String key, Object data) {
        // The cache entry for the key is dropped rather than updated, so the next typed getter
        // converts the new value from mObj.
        mChanged = true;
        checkAndCreate();
        _setToCache(key, null);
        try {
            // Unlike the typed setters, which remove the key on null, a null value here stores an
            // explicit null under the key. Non-null data is converted according to its runtime
            // class.
            mObj.put(key, data == null ? null : ConvertUtils.objectToJSONObject(data, data.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null)
            mObserver.onChanged(key);
        return true;
    }
    @Override
    public Object _getField(String key) {
        if (mObj == null)
            return null;
        return mObj.get(key);
    }

    protected Object _getFromCache(String key) {
        if (mValueCache == null)
            return null;
        return mValueCache.get(key);
    }
    /**
     * A null value removes the key, and the map is never allocated just to perform a removal.
     */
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
    @Override
    public Class<?>[] _getGenricFieldType(String key) {
        return _getGenricFieldTypeStatic(key);
    }
    /**
     * 获取泛型成员变量的参数类型
     * @param key
     *         成员变量名称
     * @return
     *         成员变量的泛型参数类型
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String key) {
        // Only questionShareInfoList has an entry in this map, so every other key returns null.
        if (key == null)
            return null;
        checkAndInitial();
        return (Class<?>[])mGenricFieldTypeMap.get(key);
    }
    @Override
    public Class<?> _getFieldType(String key) {
        // Returns the declared class for the seven known keys and null for any other key,
        // including null.
        if (key == null)
            return null;
        checkAndInitial();
        return (Class<?>)mFieldTypeMap.get(key);
    }
    /**
     * 混淆成员变量名称转换为真实成员变量名称
     * @param realName
     *         成员变量名称
     * @return
     *         真实成员变量名称，如果返回null表示该名称不是混淆成员变量名称
     */
    public String _getRawName(String realName) {
        // The parameter is looked up as a confusion name and mapped back to its field name.
        checkAndInitial();
        String ret = (String)mConfusionToFieldMap.get(realName);
        if (ret != null)
            return ret;
        return null;
    }
    /**
     * 真实成员变量名称转换为混淆成员变量名称
     * @param realName
     *         成员变量名称
     * @return
     *         混淆成员变量名称，如果返回null表示该名称不是真实成员变量名称
     */
    public String _getConfusionName(String realName) {
        checkAndInitial();
        String ret = (String)mFieldToConfusionMap.get(realName);
        if (ret != null)
            return ret;
        return null;
    }
    /**
     * 获取所有成员变量名称
     * @return
     *         所有成员变量名称
     */
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // The returned set is a view backed by the shared static map, so callers should treat it
        // as read-only.
        return mFieldToConfusionMap.keySet();
    }
    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Field names are the same in both forms, so nothing is renamed: the method returns the input
     * itself or, with isCopy, its clone, and null stays null.
     */
    public JSONObject toConfusionObject(JSONObject raw, boolean isCopy) {
        if (raw == null)
            return raw;
        JSONObject ret = (isCopy) ? (JSONObject) raw.clone() : raw;
        return ret;
    }
    /**
     * Like toConfusionObject, this only returns the input or its clone, since raw and confusion
     * names match.
     */
    public JSONObject confusionToRawObject(JSONObject confusionRaw, boolean isCopy) {
        if (confusionRaw == null)
            return confusionRaw;
        JSONObject ret = (isCopy) ? (JSONObject) confusionRaw.clone() : confusionRaw;
        return ret;
    }

    private static void checkAndInitial() {
        // Locking on the class object means only the first caller fills the maps. Later callers
        // return at the null check, and since every reader goes through this lock, no reader sees
        // a half-filled map.
        synchronized (BXHotNewsExamUserShare.class) {
            if (mFieldTypeMap != null)
                return;

            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put("cardUrl", FIELD_CARDURL_CONFUSION);
            mFieldToConfusionMap.put("disclaimer", FIELD_DISCLAIMER_CONFUSION);
            mFieldToConfusionMap.put("questionShareInfoList", FIELD_QUESTIONSHAREINFOLIST_CONFUSION);
            mFieldToConfusionMap.put("time", FIELD_TIME_CONFUSION);
            mFieldToConfusionMap.put("userLogo", FIELD_USERLOGO_CONFUSION);
            mFieldToConfusionMap.put("userMobile", FIELD_USERMOBILE_CONFUSION);
            mFieldToConfusionMap.put("userName", FIELD_USERNAME_CONFUSION);
            mConfusionToFieldMap.put(FIELD_CARDURL_CONFUSION, "cardUrl");
            mConfusionToFieldMap.put(FIELD_DISCLAIMER_CONFUSION, "disclaimer");
            mConfusionToFieldMap.put(FIELD_QUESTIONSHAREINFOLIST_CONFUSION, "questionShareInfoList");
            mConfusionToFieldMap.put(FIELD_TIME_CONFUSION, "time");
            mConfusionToFieldMap.put(FIELD_USERLOGO_CONFUSION, "userLogo");
            mConfusionToFieldMap.put(FIELD_USERMOBILE_CONFUSION, "userMobile");
            mConfusionToFieldMap.put(FIELD_USERNAME_CONFUSION, "userName");
            mFieldTypeMap.put("cardUrl", String.class);
            mFieldTypeMap.put("disclaimer", String.class);
            mFieldTypeMap.put("questionShareInfoList", List.class);
            mFieldTypeMap.put("time", Long.class);
            mFieldTypeMap.put("userLogo", String.class);
            mFieldTypeMap.put("userMobile", String.class);
            mFieldTypeMap.put("userName", String.class);
            mGenricFieldTypeMap.put("questionShareInfoList", new Class<?>[] { BXHotNewsExamQuestionShareInfo.class });
        }
    }
    public String getCardUrl() {
        // A null mObj returns null without touching the cache. A missing or null value is never
        // cached, so such fields are converted again on every call.
        if(mObj == null)
            return null;
        String value = (String)_getFromCache(FIELD_CARDURL);
        if(value != null)
            return value;
        value = getCardUrlObj(mObj);
        _setToCache(FIELD_CARDURL, value);
        if (value != null)
            return value;
        return null;
    }
    /**
     * The cache is written before the JSON, so the getter returns the passed value even if the
     * JSON write fails; a null value clears both the cache entry and the key.
     */
    public void setCardUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CARDURL, value);
        setCardUrl(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_CARDURL);
    }
    /**
     * A null rawData is ignored, and a null value removes the key instead of storing null.
     */
    public static void setCardUrl(String value, JSONObject rawData) {
        if (rawData == null) {
            return;
        }
        try {
            if (value == null) {
                rawData.remove(FIELD_CARDURL);
                return;
            }
            rawData.put(FIELD_CARDURL, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public String getDisclaimer() {
        if(mObj == null)
            return null;
        String value = (String)_getFromCache(FIELD_DISCLAIMER);
        if(value != null)
            return value;
        value = getDisclaimerObj(mObj);
        _setToCache(FIELD_DISCLAIMER, value);
        if (value != null)
            return value;
        return null;
    }
    /**
     * The write order is the same as in setCardUrl: cache, then JSON, then the observer with
     * FIELD_DISCLAIMER.
     */
    public void setDisclaimer(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_DISCLAIMER, value);
        setDisclaimer(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_DISCLAIMER);
    }
    public static void setDisclaimer(String value, JSONObject rawData) {
        if (rawData == null) {
            return;
        }
        try {
            if (value == null) {
                rawData.remove(FIELD_DISCLAIMER);
                return;
            }
            rawData.put(FIELD_DISCLAIMER, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public List<BXHotNewsExamQuestionShareInfo> getQuestionShareInfoList() {
        if(mObj == null)
            return null;
        // A cached list is returned as the same object each time, so callers see any change made
        // to it.
        List<BXHotNewsExamQuestionShareInfo> value = (List<BXHotNewsExamQuestionShareInfo>)_getFromCache(FIELD_QUESTIONSHAREINFOLIST);
        if(value != null)
            return value;
        value = getQuestionShareInfoListObj(mObj);
        _setToCache(FIELD_QUESTIONSHAREINFOLIST, value);
        if (value != null)
            return value;
        return null;
    }
    public void setQuestionShareInfoList(List<BXHotNewsExamQuestionShareInfo> value) {
        mChanged = true;
        checkAndCreate();
        // The caller's own list is cached while mObj gets a new JSONArray, so changing the passed
        // list later alters what the getter returns but not the JSON.
        _setToCache(FIELD_QUESTIONSHAREINFOLIST, value);
        setQuestionShareInfoList(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_QUESTIONSHAREINFOLIST);
    }
    public static void setQuestionShareInfoList(List<BXHotNewsExamQuestionShareInfo> value, JSONObject rawData) {
        if (rawData == null) {
            return;
        }
        try {
            if (value == null) {
                rawData.remove(FIELD_QUESTIONSHAREINFOLIST);
                return;
            }
            // Each item contributes its raw object without a copy, and null items stay null; for
            // example [a, null] becomes [a's JSON, null].
            JSONArray list = (value==null?null:new JSONArray());
            if (value != null) {
                for (BXHotNewsExamQuestionShareInfo item : value) {
                    list.add(item==null?null:item._getAsObject(false));
                }
            }
            rawData.put(FIELD_QUESTIONSHAREINFOLIST, list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public Long getTime() {
        if(mObj == null)
            return null;
        Long value = (Long)_getFromCache(FIELD_TIME);
        if(value != null)
            return value;
        value = getTimeObj(mObj);
        _setToCache(FIELD_TIME, value);
        if (value != null)
            return value;
        return null;
    }
    public void setTime(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TIME, value);
        setTime(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_TIME);
    }
    /**
     * A null value removes the key; otherwise the value is stored through longValue, which put
     * boxes back into a Long.
     */
    public static void setTime(Long value, JSONObject rawData) {
        if (rawData == null) {
            return;
        }
        try {
            if (value == null) {
                rawData.remove(FIELD_TIME);
                return;
            }
            rawData.put(FIELD_TIME, (value==null?null:value.longValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public String getUserLogo() {
        if(mObj == null)
            return null;
        String value = (String)_getFromCache(FIELD_USERLOGO);
        if(value != null)
            return value;
        value = getUserLogoObj(mObj);
        _setToCache(FIELD_USERLOGO, value);
        if (value != null)
            return value;
        return null;
    }
    /**
     * The same write order applies here: cache, JSON key, then the observer with FIELD_USERLOGO.
     */
    public void setUserLogo(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_USERLOGO, value);
        setUserLogo(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_USERLOGO);
    }
    public static void setUserLogo(String value, JSONObject rawData) {
        if (rawData == null) {
            return;
        }
        try {
            if (value == null) {
                rawData.remove(FIELD_USERLOGO);
                return;
            }
            rawData.put(FIELD_USERLOGO, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public String getUserMobile() {
        if(mObj == null)
            return null;
        String value = (String)_getFromCache(FIELD_USERMOBILE);
        if(value != null)
            return value;
        value = getUserMobileObj(mObj);
        _setToCache(FIELD_USERMOBILE, value);
        if (value != null)
            return value;
        return null;
    }
    /**
     * The cache and the JSON are updated together, and a null value removes both the cache entry
     * and the key.
     */
    public void setUserMobile(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_USERMOBILE, value);
        setUserMobile(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_USERMOBILE);
    }
    public static void setUserMobile(String value, JSONObject rawData) {
        if (rawData == null) {
            return;
        }
        try {
            if (value == null) {
                rawData.remove(FIELD_USERMOBILE);
                return;
            }
            rawData.put(FIELD_USERMOBILE, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public String getUserName() {
        if(mObj == null)
            return null;
        String value = (String)_getFromCache(FIELD_USERNAME);
        if(value != null)
            return value;
        value = getUserNameObj(mObj);
        _setToCache(FIELD_USERNAME, value);
        if (value != null)
            return value;
        return null;
    }
    /**
     * The observer receives FIELD_USERNAME after the cache and the JSON have both been updated.
     */
    public void setUserName(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_USERNAME, value);
        setUserName(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_USERNAME);
    }
    public static void setUserName(String value, JSONObject rawData) {
        if (rawData == null) {
            return;
        }
        try {
            if (value == null) {
                rawData.remove(FIELD_USERNAME);
                return;
            }
            rawData.put(FIELD_USERNAME, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns the same text as toString, including "{}" for an empty instance.
     */
    public String toJSONString() {
        return toString();
    }
    /**
     * A null mObj gives "{}" without creating a JSONObject, so printing leaves the instance
     * unchanged.
     */
    public String toString() {
        if (mObj != null)
            return mObj.toString();
        else
            return "{}";
    }
}
