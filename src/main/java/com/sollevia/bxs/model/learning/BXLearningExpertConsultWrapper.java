/*
 * Wraps a fastjson JSONObject holding a list of BXCommunityUserInfo under "expertConsultList" and
 * a string under "jumpUrl", and offers typed getters and setters over it. The createFrom factories
 * and the constructors all reach convertFrom(Object, boolean, boolean), which takes a JSONObject,
 * another BaseInterface or a string starting with "{" and stores the result as mObj. Getters
 * decode values through ConvertUtils and keep non-null results in a per-instance cache, while
 * setters write through to mObj, refresh that cache entry, set the change flag and notify an
 * optional observer. Static maps of field names and types are filled once, on first use, under a
 * class lock.
 */
package com.sollevia.bxs.model.learning;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * clone() builds a new wrapper around a JSONObject.clone() copy of mObj rather than relying on
 * Object.clone.
 */
public class BXLearningExpertConsultWrapper implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    private static final boolean mHasConfusionField = false;


    public static final String FIELD_EXPERTCONSULTLIST = "expertConsultList";//日常咨询人列表
    /**
     * Each confusion name equals its raw name, so both name maps are identity maps and no key is
     * ever renamed.
     */
    public static final String FIELD_EXPERTCONSULTLIST_CONFUSION = "expertConsultList";
    public static final String FIELD_JUMPURL = "jumpUrl";//跳转链接
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
    /**
     * Created only when the first non-null value is cached. ConcurrentHashMap cannot store null
     * values, which is why _setToCache removes entries instead of storing null.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * The four static maps are shared by every instance and are filled only inside
     * checkAndInitial.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Holds the element classes for generic fields; only expertConsultList has an entry.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    /**
     * Every static accessor calls this first. Because the four maps are filled in one locked pass,
     * a non-null mFieldTypeMap seen under the lock means all four are complete.
     */
    private static void checkAndInitial() {
        synchronized (BXLearningExpertConsultWrapper.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            mFieldToConfusionMap.put(FIELD_EXPERTCONSULTLIST, FIELD_EXPERTCONSULTLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
            mConfusionToFieldMap.put(FIELD_EXPERTCONSULTLIST_CONFUSION, FIELD_EXPERTCONSULTLIST);
            mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);
            mFieldTypeMap.put(FIELD_EXPERTCONSULTLIST, List.class);//日常咨询人列表
            mFieldTypeMap.put(FIELD_JUMPURL, String.class);//跳转链接
            // This array is passed with List.class to ConvertUtils.jsonObjectToObject whenever the
            // list is decoded.
            mGenricFieldTypeMap.put(FIELD_EXPERTCONSULTLIST, new Class<?>[]{BXCommunityUserInfo.class});
        }
    }

    /**
     * Leaves mObj null. Getters then return null, while _getAsObject and the setters create an
     * empty JSONObject on demand.
     */
    public BXLearningExpertConsultWrapper() {
    }

    public static BXLearningExpertConsultWrapper createFrom(BaseInterface obj) {
        return createFrom(obj, false, false);
    }

    public static BXLearningExpertConsultWrapper createFrom(BaseInterface obj, boolean isConfusion) {
        return createFrom(obj, isConfusion, false);
    }

    public static BXLearningExpertConsultWrapper createFrom(BaseInterface obj, boolean isConfusion, boolean isClone) {
        // The cast to Object selects the general overload, so this call does not recurse into
        // itself.
        return createFrom((Object) obj, isConfusion, isClone);
    }

    public static BXLearningExpertConsultWrapper createFrom(JSONObject obj, boolean isConfusion) {
        return createFrom(obj, isConfusion, false);
    }

    public static BXLearningExpertConsultWrapper createFrom(JSONObject obj, boolean isConfusion, boolean isClone) {
        return createFrom((Object) obj, isConfusion, isClone);
    }

    public static BXLearningExpertConsultWrapper createFrom(String jsonObject) {
        return createFrom(jsonObject, false, false);
    }

    public static BXLearningExpertConsultWrapper createFrom(String jsonObject, boolean isConfusion) {
        return createFrom(jsonObject, isConfusion, false);
    }

    public static BXLearningExpertConsultWrapper createFrom(String jsonObject, boolean isConfusion, boolean isClone) {
        return createFrom((Object) jsonObject, isConfusion, isClone);
    }

    /**
     * Returns null when convertFrom rejects the input: null, a string not starting with "{", or
     * any other type. A string that starts with "{" but is not valid JSON makes
     * JSONObject.parseObject throw out of this call.
     */
    public static BXLearningExpertConsultWrapper createFrom(Object obj, boolean isConfusion, boolean isClone) {
        BXLearningExpertConsultWrapper result = new BXLearningExpertConsultWrapper();
        if (result.convertFrom(obj, isConfusion, isClone)) {
            return result;
        } else {
            return null;
        }
    }

    /**
     * Without isClone this can be the caller's own object, so outside edits to it show through
     * every getter that has not cached a value yet.
     */
    protected JSONObject mObj;
    /**
     * Set by setters, merge and _setField, and reset by convertFrom.
     */
    protected boolean mChanged;
    protected RpcObjectObserver mObserver;

    public BXLearningExpertConsultWrapper(JSONObject jsonObj, boolean isConfusion) {
        this(jsonObj, isConfusion, false);
    }

    public BXLearningExpertConsultWrapper(JSONObject jsonObj, boolean isConfusion, boolean isClone) {
        this();
        // The result of convertFrom is ignored, so a rejected input leaves mObj null instead of
        // failing the constructor.
        convertFrom(jsonObj, isConfusion, isClone);
    }

    public BXLearningExpertConsultWrapper(BaseInterface model) {
        this(model, false, false);
    }

    public BXLearningExpertConsultWrapper(BaseInterface model, boolean isConfusion) {
        this(model, isConfusion, false);
    }

    public BXLearningExpertConsultWrapper(BaseInterface model, boolean isConfusion, boolean isClone) {
        this();
        convertFrom(model, isConfusion, isClone);
    }

    @Override
    public boolean convertFromSuper(BaseInterface model) {
        // With a null model the wrapper reloads its own object: no keys are renamed, so mObj stays
        // the same, but the cache is cleared and mChanged is reset to false.
        return convertFrom((model != null ? model : this)._getAsObject(true), true);
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    /**
     * A null list removes the key. Otherwise a new JSONArray receives each element's
     * _getAsObject(false), keeping null elements as null, so [a, null] becomes a two-slot array.
     * If an element throws, the exception is printed and jsonObj is left unchanged because the put
     * comes last.
     */
    public static void setExpertConsultList(List<BXCommunityUserInfo> value, JSONObject jsonObj) {
        if (jsonObj == null) {
            return;
        }
        try {
            if (value == null) {
                jsonObj.remove(FIELD_EXPERTCONSULTLIST);
            } else {
                com.alibaba.fastjson.JSONArray arr = value == null ? null : new com.alibaba.fastjson.JSONArray();
                if (value != null) {
                    for (BXCommunityUserInfo tmpValue : value) {
                        arr.add(tmpValue == null ? null : tmpValue._getAsObject(false));
                    }
                }
                jsonObj.put(FIELD_EXPERTCONSULTLIST, arr);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A null value removes the key rather than storing a JSON null.
     */
    public static void setJumpUrl(String value, JSONObject jsonObj) {
        if (jsonObj == null) {
            return;
        }
        try {
            if (value == null) {
                jsonObj.remove(FIELD_JUMPURL);
            } else {
                jsonObj.put(FIELD_JUMPURL, value);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads the list from any RpcConvertInterface's RPC object; a null rpcObj gives null.
     */
    public static List<BXCommunityUserInfo> expertConsultListFrom(RpcConvertInterface rpcObj) {

        List<BXCommunityUserInfo> result = rpcObj == null ? null : getExpertConsultListObj(rpcObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    public static List<BXCommunityUserInfo> getExpertConsultList(com.alibaba.fastjson.JSONObject jsonObj) {
        List<BXCommunityUserInfo> result = getExpertConsultListObj(jsonObj);
        if (result != null) {
            return result;
        }


        return null;
    }

    /**
     * A null jsonObj passes null as the value to ConvertUtils. Any exception from the conversion
     * is printed and the method returns null.
     */
    public static List<BXCommunityUserInfo> getExpertConsultListObj(com.alibaba.fastjson.JSONObject jsonObj) {
        List<BXCommunityUserInfo> result = null;
        try {
            // The cast is unchecked, so the element types of the returned list are not verified
            // here.
            result = (List<BXCommunityUserInfo>) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_EXPERTCONSULTLIST), List.class, _getGenricFieldTypeStatic(FIELD_EXPERTCONSULTLIST), 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }

    public static String jumpUrlFrom(RpcConvertInterface rpcObj) {

        String result = rpcObj == null ? null : getJumpUrlObj(rpcObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    public static String getJumpUrl(com.alibaba.fastjson.JSONObject jsonObj) {
        String result = getJumpUrlObj(jsonObj);
        if (result != null) {
            return result;
        }


        return null;
    }

    /**
     * Same contract as getExpertConsultListObj, with String as the target type and no element
     * types.
     */
    public static String getJumpUrlObj(com.alibaba.fastjson.JSONObject jsonObj) {
        String result = null;
        try {
            result = (String) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_JUMPURL), String.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }

    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    @Override
    public boolean convertFrom(Object obj, boolean isConfusion) {
        return convertFrom(obj, isConfusion, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isConfusion, boolean isClone) {
        if (obj == null) {
            return false;
        }
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject jobj = (JSONObject) obj;
            // The confusion path only clones when isClone is set, because the names need no
            // mapping.
            if (isConfusion) {
                jobj = confusionToRawObject(jobj, isClone);
            } else {
                jobj = isClone ? (JSONObject) jobj.clone() : jobj;
            }
            mObj = jobj;
            return true;
        }
        if (obj instanceof BaseInterface) {
            _clearCache();
            // isConfusion is ignored here, because the raw form is always requested. The cast
            // throws ClassCastException if the other model's object is not a JSONObject.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, isClone);
            return true;
        }
        if (obj instanceof String) {
            String str = (String) obj;
            // Strings with leading whitespace or holding a JSON array fail this test and fall
            // through to false, with mObj and the cache untouched.
            if (str.startsWith("{")) {
                _clearCache();
                JSONObject jobj = JSONObject.parseObject(str);
                if (isConfusion) {
                    jobj = confusionToRawObject(jobj, isClone);
                } else {
                    jobj = isClone ? (JSONObject) jobj.clone() : jobj;
                }
                mObj = jobj;
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean convertTo(BaseInterface model) {
        return convertTo(model, false);
    }

    @Override
    public boolean convertTo(BaseInterface model, boolean isClone) {
        if (model == null) {
            return false;
        }
        // Without isClone, the target model may end up sharing this wrapper's mObj.
        return model.convertFrom(mObj, false, isClone);
    }

    /**
     * Only copies the object when isClone is set, since confusion and raw names are the same.
     */
    public JSONObject confusionToRawObject(JSONObject confusionObj, boolean isClone) {
        if (confusionObj == null) {
            return confusionObj;
        }
        return isClone ? (JSONObject) confusionObj.clone() : confusionObj;
    }

    public JSONObject toConfusionObject(JSONObject rawObj, boolean isClone) {
        if (rawObj == null) {
            return rawObj;
        }
        return isClone ? (JSONObject) rawObj.clone() : rawObj;
    }

    public JSONObject _getRawJSONObject() {
        return mObj;

    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public String _getAsString() {
        // _getDefalutField returns null in this class, so here this method returns null.
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public boolean hasChanged() {
        return mChanged;
    }

    @Override
    public boolean merge(BaseInterface model) {
        if (model == null) {
            return false;
        }
        // Copies every top-level key of the model's raw object over this object's keys. The values
        // are stored by reference, so nested objects end up shared.
        return merge((JSONObject) model._getAsObject(false), false);
    }

    @SuppressWarnings("unchecked")
    public boolean merge(JSONObject jsonObj, boolean isConfusion) {
        if (jsonObj == null) {
            return false;
        }
        // Set before copying, so the flag stays true even when merge returns false after a
        // JSONException.
        mChanged = true;
        try {
            // Any key may be overwritten, so every cached value is dropped.
            _clearCache();
            if (isConfusion) {
                jsonObj = confusionToRawObject(jsonObj, false);
            }
            checkAndCreate();
            Set<String> keys = jsonObj.keySet();
            for (String key : keys) {
                mObj.put(key, jsonObj.get(key));
            }
            if (mObserver != null) {
                // Notified once with a null field name, not once per merged key.
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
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
    public Object _getAsObject(boolean isConfusion, boolean isClone) {
        // A null mObj is replaced by an empty JSONObject, so even this read creates state.
        // isConfusion plays no part in that branch.
        Object result = mObj;
        if (result == null) {
            checkAndCreate();
            return isClone ? mObj.clone() : mObj;
        } else {
            if (isConfusion) {
                return toConfusionObject(mObj, isClone);
            } else {
                return isClone ? mObj.clone() : mObj;
            }
        }
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean isClone) {
        return (JSONObject) _getAsObject(false, isClone);
    }

    /**
     * Replaces the backing object without touching the change flag. The value cache is cleared,
     * so the getters read the new object.
     */
    public BXLearningExpertConsultWrapper _setJSONObject(JSONObject obj) {
        // Without this clear, the getters would keep returning values decoded from the old object.
        _clearCache();
        mObj = obj;
        return this;
    }

    /**
     * Unknown names give null; known names come back unchanged because the maps are identity maps.
     */
    public String _getConfusionName(String fieldName) {
        checkAndInitial();
        String result = mFieldToConfusionMap.get(fieldName);
        if (result != null) {
            return result;
        }
        return null;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        String result = mConfusionToFieldMap.get(confusionName);
        if (result != null) {
            return result;
        }
        return null;
    }

    @Override
    public Class<?>[] _getGenricFieldType(String name) {
        return _getGenricFieldTypeStatic(name);
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String name) {
        if (name == null) {
            return null;
        }
        checkAndInitial();

        return mGenricFieldTypeMap.get(name);
    }

    /**
     * Returns the static map's own key set, which every instance shares.
     */
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public Class<?> _getFieldType(String name) {
        if (name == null) {
            return null;
        }
        checkAndInitial();

        return mFieldTypeMap.get(name);
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String name) {
        if (mObj == null) {
            return null;
        }
        return mObj.get(name);
    }

    /**
     * The value is converted with ConvertUtils.objectToJSONObject using its runtime class.
     * Removing the cache entry first makes the next getter decode again from mObj.
     */
    @Override
    public boolean _setField(String field, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(field, null);
        try {
            // A null value clears the field.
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

    /**
     * A null value removes the entry, and it never creates the map, so setJumpUrl(null) on a fresh
     * wrapper allocates nothing.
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

    protected Object _getFromCache(String field) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(field);
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // When mObj is null, convertFrom rejects it and the clone also has a null mObj. The copy
        // always starts with an empty cache, mChanged false and no observer.
        return new BXLearningExpertConsultWrapper(mObj, false, true);
    }

    public BXLearningExpertConsultWrapper cloneThis() {
        return (BXLearningExpertConsultWrapper) clone();
    }

    /**
     * Only non-null results are cached, so a missing field is decoded again on every call.
     */
    public List<BXCommunityUserInfo> getExpertConsultList() {
        if (mObj == null) {
            return null;
        }
        // The cast is unchecked; the cache holds whatever list was last stored under this field.
        List<BXCommunityUserInfo> value = (List<BXCommunityUserInfo>) _getFromCache(FIELD_EXPERTCONSULTLIST);
        if (value != null) {
            return value;
        }
        value = getExpertConsultListObj(mObj);
        _setToCache(FIELD_EXPERTCONSULTLIST, value);
        if (value != null) {
            return value;
        }


        return null;

    }

    public String getJumpUrl() {
        if (mObj == null) {
            return null;
        }
        String value = (String) _getFromCache(FIELD_JUMPURL);
        if (value != null) {
            return value;
        }
        value = getJumpUrlObj(mObj);
        _setToCache(FIELD_JUMPURL, value);
        if (value != null) {
            return value;
        }


        return null;

    }

    public void setExpertConsultList(List<BXCommunityUserInfo> value) {
        mChanged = true;
        checkAndCreate();
        // The cache keeps the caller's list itself, while mObj gets a separately built JSONArray.
        // Adding to or removing from that list later changes what this getter returns but not the
        // JSON.
        _setToCache(FIELD_EXPERTCONSULTLIST, value);
        setExpertConsultList(value, mObj);
        // The cache and mObj are updated before the observer runs, so the observer reads the new
        // value.
        if (mObserver != null) {
            mObserver.onChanged(FIELD_EXPERTCONSULTLIST);
        }
    }

    public void setJumpUrl(String value) {
        mChanged = true;
        checkAndCreate();
        // Same order as setExpertConsultList: cache, JSON, then observer.
        _setToCache(FIELD_JUMPURL, value);
        setJumpUrl(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_JUMPURL);
        }
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // A null backing object prints as "{}" without creating one, unlike _getAsObject.
        return mObj == null ? "{}" : mObj.toString();
    }

}
