/*
 * Wraps a fastjson JSONObject that holds an answer list and an isFinal flag, and gives typed
 * access to both. Instance getters decode from the JSON and keep the decoded values in a
 * per-instance cache. Setters write through to the JSON, refresh the cache, set the changed flag
 * and notify an optional observer. Every constructor and createFrom overload ends in convertFrom,
 * which accepts a JSONObject, another BaseInterface, or a JSON text starting with "{". Field
 * metadata lives in static maps that checkAndInitial builds once under the class lock, and static
 * helpers read and write the same keys on bare JSONObjects.
 */
package com.sollevia.bxs.model.community;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.sollevia.bxs.model.ask.BXAskAnswer;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXCommunityAskAnswerList implements BaseInterface, RpcConvertInterface, Serializable, java.lang.Cloneable {

    /**
     * These key names are shared by the instance accessors and the static JSONObject helpers, so
     * renaming one changes the wire format for both.
     */
    public static final String FIELD_ANSWERLIST = "answerList";
    public static final String FIELD_ISFINAL = "isFinal";

    // this model not enable confusion transform
    public static final String FIELD_ANSWERLIST_CONFUSION = "answerList";
    /**
     * Each confusion name equals its raw name, so confusionToRawObject and toConfusionObject only
     * pass the object through or clone it.
     */
    public static final String FIELD_ISFINAL_CONFUSION = "isFinal";

    // for confusion transform
    private static final boolean mHasConfusionField = false;

    /**
     * These four maps stay null until checkAndInitial runs; it tests only mFieldTypeMap, and it
     * fills all four inside the same synchronized block.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    private static HashMap<String, String> mFieldToConfusionMap = null;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    private static HashMap<String, String> mConfusionToFieldMap = null;

    /**
     * Holds the single source of truth and may be null; getters then return null or false, and
     * setters create it through checkAndCreate.
     */
    protected JSONObject mObj;
    /**
     * Set to true by setters, _setField and merge; reset to false by convertFrom, even when
     * convertFrom rejects its input.
     */
    protected boolean mChanged;
    protected RpcObjectObserver mObserver;
    /**
     * Created only when a non-null value is first cached, so an instance that is never read or set
     * allocates no map.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    public BXCommunityAskAnswerList() {
    }

    /**
     * The boolean result of convertFrom is dropped, so a null or unsupported input leaves mObj
     * null instead of failing.
     */
    public BXCommunityAskAnswerList(JSONObject obj, boolean hasConfusionField) {
        this(obj, hasConfusionField, false);
    }

    public BXCommunityAskAnswerList(JSONObject obj, boolean hasConfusionField, boolean deepClone) {
        this();
        convertFrom(obj, hasConfusionField, deepClone);
    }

    public BXCommunityAskAnswerList(BaseInterface model) {
        this(model, false);
    }

    public BXCommunityAskAnswerList(BaseInterface model, boolean hasConfusionField) {
        this(model, hasConfusionField, false);
    }

    public BXCommunityAskAnswerList(BaseInterface model, boolean hasConfusionField, boolean deepClone) {
        this();
        convertFrom(model, hasConfusionField, deepClone);
    }

    /**
     * The cache is cleared first so decoded values from the previous JSON are not returned for the
     * new one; mChanged is left as it was.
     */
    public BXCommunityAskAnswerList _setJSONObject(JSONObject obj) {
        _clearCache();
        this.mObj = obj;
        return this;
    }

    public static BXCommunityAskAnswerList createFrom(JSONObject obj, boolean hasConfusionName) {
        return createFrom(obj, hasConfusionName, false);
    }

    public static BXCommunityAskAnswerList createFrom(JSONObject obj, boolean hasConfusionName, boolean deepClone) {
        return createFrom((Object) obj, hasConfusionName, deepClone);
    }

    public static BXCommunityAskAnswerList createFrom(BaseInterface model) {
        return createFrom(model, false);
    }

    public static BXCommunityAskAnswerList createFrom(BaseInterface model, boolean hasConfusionName) {
        return createFrom(model, hasConfusionName, false);
    }

    public static BXCommunityAskAnswerList createFrom(BaseInterface model, boolean hasConfusionName, boolean deepClone) {
        return createFrom((Object) model, hasConfusionName, deepClone);
    }

    public static BXCommunityAskAnswerList createFrom(String jsonStr) {
        return createFrom(jsonStr, false);
    }

    public static BXCommunityAskAnswerList createFrom(String jsonStr, boolean hasConfusionName) {
        return createFrom(jsonStr, hasConfusionName, false);
    }

    public static BXCommunityAskAnswerList createFrom(String jsonStr, boolean hasConfusionName, boolean deepClone) {
        return createFrom((Object) jsonStr, hasConfusionName, deepClone);
    }

    /**
     * Returns null whenever convertFrom rejects the input, for example createFrom("[1]", false,
     * false) or any text that does not begin exactly with "{".
     */
    public static BXCommunityAskAnswerList createFrom(Object obj, boolean hasConfusionName, boolean deepClone) {
        BXCommunityAskAnswerList instance = new BXCommunityAskAnswerList();
        if (instance.convertFrom(obj, hasConfusionName, deepClone)) {
            return instance;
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
        // Returns the key set of the shared static map, not a copy.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean forceRaw) {
        return (JSONObject) _getAsObject(false, forceRaw);
    }

    /**
     * Because _getDefalutField returns null in this class, this returns null before any conversion
     * is tried; _getAsString behaves the same way.
     */
    @Override
    public java.lang.Number _getAsNumber() {
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        Object value = _getField(field);
        try {
            return (java.lang.Number) ConvertUtils.jsonObjectToObject(value, java.lang.Number.class, null, 0, false);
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
    public Object _getAsObject(boolean forceRaw) {
        return _getAsObject(forceRaw, false);
    }

    /**
     * When mObj is null, an empty JSONObject is created and kept, so this call changes state.
     * Without deepClone the caller receives the live mObj, and edits to it bypass both the cache
     * and mChanged. The forceRaw path goes through toConfusionObject, which here yields the same
     * object or a clone.
     */
    @Override
    public Object _getAsObject(boolean forceRaw, boolean deepClone) {
        if (mObj == null) {
            checkAndCreate();
            return deepClone ? mObj.clone() : mObj;
        }
        if (!forceRaw) {
            return deepClone ? mObj.clone() : mObj;
        }
        return toConfusionObject(mObj, deepClone);
    }

    @Override
    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        Object value = _getField(field);
        try {
            return (String) ConvertUtils.jsonObjectToObject(value, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null for any name that is not one of the two known fields.
     */
    public String _getConfusionName(String filedName) {
        checkAndInitial();
        String str = mFieldToConfusionMap.get(filedName);
        if (str != null) {
            return str;
        } else {
            return null;
        }
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Returns the raw JSON value without decoding it and without using the cache.
     */
    @Override
    public Object _getField(String field) {
        if (mObj == null) {
            return null;
        }
        return mObj.get(field);
    }

    /**
     * Maps answerList to List and isFinal to the primitive boolean; unknown names yield null.
     */
    @Override
    public Class<?> _getFieldType(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    /**
     * Only answerList has generic element types (BXAskAnswer); isFinal and unknown names yield
     * null.
     */
    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    protected Object _getFromCache(String field) {
        return mValueCache == null ? null : mValueCache.get(field);
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusionFieldName) {
        checkAndInitial();
        String str = mConfusionToFieldMap.get(confusionFieldName);
        if (str != null) {
            return str;
        } else {
            return null;
        }
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * The cached value is dropped before the write so the next typed getter decodes again. A null
     * value is stored as an explicit JSON null, whereas setAnswerList removes the key. If
     * conversion throws, false is returned, but mChanged is already true and mObj may have been
     * created.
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
        if (mObserver != null) {
            mObserver.onChanged(field);
        }
        return true;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        this.mObserver = observer;
    }

    /**
     * A null value removes the entry, and it does not allocate the cache when none exists yet.
     */
    protected void _setToCache(String field, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<>();
        }
        if (value != null) {
            mValueCache.put(field, value);
        } else {
            mValueCache.remove(field);
        }
    }

    protected void checkAndCreate() {
        if (mObj != null) {
            return;
        }
        mObj = new JSONObject();
    }

    /**
     * Deep-copies mObj through convertFrom; the observer, the changed flag and the cache are not
     * carried over. If mObj is null, convertFrom rejects it and the clone also has a null mObj.
     */
    @Override
    public Object clone() {
        return new BXCommunityAskAnswerList(mObj, mHasConfusionField, true);
    }

    public BXCommunityAskAnswerList cloneThis() {
        return (BXCommunityAskAnswerList) clone();
    }

    public JSONObject confusionToRawObject(JSONObject obj, boolean deepClone) {
        if (obj == null) {
            return obj;
        }
        return deepClone ? (JSONObject) obj.clone() : obj;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean hasConfusionField) {
        return convertFrom(obj, hasConfusionField, false);
    }

    /**
     * The cache is cleared only on accepted branches. The BaseInterface branch ignores
     * hasConfusionField and casts the other model's object to JSONObject. In the String branch the
     * cache is cleared before parsing, and a parse exception from fastjson propagates out of this
     * method.
     */
    @Override
    public boolean convertFrom(Object obj, boolean hasConfusionField, boolean deepClone) {
        if (obj == null) {
            return false;
        }

        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            if (hasConfusionField) {
                obj = confusionToRawObject((JSONObject) obj, deepClone);
            } else {
                obj = deepClone ? (Object) ((JSONObject) obj).clone() : obj;
            }
            mObj = (JSONObject) obj;
            return true;
        }

        if (obj instanceof BaseInterface) {
            _clearCache();
            obj = ((BaseInterface) obj)._getAsObject(false, deepClone);
            mObj = (JSONObject) obj;
            return true;
        }

        // Only a string whose first character is "{" qualifies; leading whitespace or a JSON array
        // falls through to return false.
        if ((obj instanceof String) && (((String) obj).startsWith("{"))) {
            _clearCache();
            JSONObject tObj = JSONObject.parseObject((String) obj);
            if (hasConfusionField) {
                tObj = confusionToRawObject(tObj, deepClone);
            } else if (deepClone) {
                tObj = (JSONObject) tObj.clone();
            }
            mObj = tObj;
            return true;
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface model) {
        // With a null model this reloads its own mObj: _getAsObject(true) returns that same
        // object, so the only effects are a cleared cache and mChanged reset to false.
        return convertFrom((model == null ? this : model)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface model) {
        return convertTo(model, false);
    }

    /**
     * Without deepClone the target is handed the live mObj. A target of this class would then
     * share one JSONObject with this instance.
     */
    @Override
    public boolean convertTo(BaseInterface model, boolean deepClone) {
        if (model == null) {
            return false;
        }

        return model.convertFrom(mObj, false, deepClone);
    }

    /**
     * A cache hit returns the same List instance each time, and mutating that list does not touch
     * mObj. A null decode, from a missing key or a conversion failure, is not cached, so it is
     * decoded again on the next call.
     */
    public List<BXAskAnswer> getAnswerList() {
        if (mObj == null) {
            return null;
        }
        List<BXAskAnswer> ret = (List) _getFromCache(FIELD_ANSWERLIST);
        if (ret != null) {
            return ret;
        }
        ret = getAnswerListObj(mObj);
        _setToCache(FIELD_ANSWERLIST, ret);
        return ret == null ? null : ret;
    }

    /**
     * A missing key or a failed conversion reads as false. Both true and false are cached, since
     * the boxed value is non-null.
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
        return ret == null ? false : ret;
    }

    /**
     * Builds all four maps while holding the class lock. Later calls return as soon as they see
     * mFieldTypeMap set.
     */
    static private void checkAndInitial() {
        synchronized (BXCommunityAskAnswerList.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            mFieldToConfusionMap.put("answerList", "answerList");
            mFieldToConfusionMap.put("isFinal", "isFinal");
            mConfusionToFieldMap.put("answerList", "answerList");
            mConfusionToFieldMap.put("isFinal", "isFinal");
            mFieldTypeMap.put("answerList", List.class);
            mFieldTypeMap.put("isFinal", boolean.class);
            mGenricFieldTypeMap.put("answerList", new Class[] {BXAskAnswer.class});
        }
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies only top-level keys: matching keys are overwritten, others are kept, and patch values
     * are stored as given. For example, merging {"isFinal":true} into
     * {"isFinal":false,"answerList":[...]} keeps answerList. The observer receives null because
     * several fields may have changed.
     */
    public boolean merge(JSONObject patchJsonObject, boolean hasConfusionField) {
        if (patchJsonObject == null) {
            return false;
        }
        mChanged = true;
        try {
            _clearCache();
            if (hasConfusionField) {
                patchJsonObject = confusionToRawObject(patchJsonObject, false);
            }
            checkAndCreate();
            for (String key : patchJsonObject.keySet()) {
                mObj.put(key, patchJsonObject.get(key));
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

    /**
     * Uses the patch's own JSON from _getAsObject(false). If the patch is this class with a null
     * mObj, that call creates an empty object, so nothing is merged but mChanged still becomes
     * true.
     */
    @Override
    public boolean merge(BaseInterface patch) {
        if (patch == null) {
            return false;
        }
        return merge((JSONObject) patch._getAsObject(false), false);
    }

    /**
     * The cache keeps the caller's list instance while mObj gets a JSONArray built from it. Later
     * edits to that list appear through getAnswerList but not in the JSON. A null list removes
     * both the cache entry and the JSON key.
     */
    public void setAnswerList(List<BXAskAnswer> answerList) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ANSWERLIST, answerList);
        setAnswerList(answerList, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ANSWERLIST);
        }
    }

    /**
     * The primitive is autoboxed into the cache, so a later getIsFinal returns it without reading
     * the JSON.
     */
    public void setIsFinal(boolean isFinal) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISFINAL, isFinal);
        setIsFinal(isFinal, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ISFINAL);
        }
    }

    public JSONObject toConfusionObject(JSONObject obj, boolean deepClone) {
        if (obj == null) {
            return obj;
        }
        return deepClone ? (JSONObject) obj.clone() : obj;
    }

    public String toJSONString() {
        return toString();
    }

    /**
     * Returns "{}" for a null mObj without creating one, unlike _getAsObject.
     */
    @Override
    public String toString() {
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * Reads the target's raw JSON through _getRpcJSONObject, so it ignores that object's value
     * cache and decodes afresh.
     */
    public static List<BXAskAnswer> answerListFrom(RpcConvertInterface obj) {
        List<BXAskAnswer> ret = obj == null ? null : getAnswerListObj(obj._getRpcJSONObject());
        return ret == null ? null : ret;
    }

    public static List<BXAskAnswer> getAnswerList(JSONObject obj) {
        List<BXAskAnswer> ret = getAnswerListObj(obj);
        return ret == null ? null : ret;
    }

    /**
     * Passes BXAskAnswer as the element type so ConvertUtils converts each list entry. Any
     * exception is printed and swallowed, and null is returned.
     */
    public static List<BXAskAnswer> getAnswerListObj(JSONObject obj) {
        List<BXAskAnswer> ret = null;
        try {
            Object answerList = obj == null ? null : obj.get(FIELD_ANSWERLIST);
            ret = (List<BXAskAnswer>) ConvertUtils.jsonObjectToObject(answerList, List.class, _getGenricFieldTypeStatic(FIELD_ANSWERLIST), 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static boolean getIsFinal(JSONObject obj) {
        Boolean ret = getIsFinalObj(obj);
        return ret == null ? false : ret;
    }

    /**
     * Conversion exceptions are printed and turned into a null result, which the boolean wrappers
     * then read as false.
     */
    public static Boolean getIsFinalObj(JSONObject obj) {
        Boolean ret = null;
        try {
            Object isFinal = obj == null ? null : obj.get(FIELD_ISFINAL);
            ret = (Boolean) ConvertUtils.jsonObjectToObject(isFinal, Boolean.class, null, 0, mHasConfusionField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * A null source reads as false.
     */
    public static boolean isFinalFrom(RpcConvertInterface obj) {
        Boolean ret = obj == null ? null : getIsFinalObj(obj._getRpcJSONObject());
        return ret == null ? false : ret;
    }

    /**
     * A null list removes the key rather than storing JSON null, and an empty list stores an empty
     * array. Null elements become JSON nulls, and every other element contributes its
     * _getAsObject(false) result.
     */
    public static void setAnswerList(List<BXAskAnswer> answerList, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (answerList == null) {
                obj.remove(FIELD_ANSWERLIST);
                return;
            }
            JSONArray _array = answerList == null ? null : new JSONArray();
            if (answerList != null) {
                for (BXAskAnswer _obj : answerList) {
                    _array.add(_obj == null ? null : _obj._getAsObject(false));
                }
            }
            obj.put(FIELD_ANSWERLIST, _array);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the value as a JSON boolean under isFinal; a null target is ignored.
     */
    public static void setIsFinal(boolean isFinal, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            obj.put(FIELD_ISFINAL, isFinal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
