/*
 * Wraps a fastjson JSONObject holding two list fields, audio details and video live course infos,
 * and exposes typed getters and setters over it. Entities are filled through convertFrom, which
 * the non-empty constructors and all createFrom overloads funnel into, from a JSONObject, a JSON
 * string or another BaseInterface. Getters turn the raw JSON arrays into typed lists through
 * ConvertUtils, using element types from static maps that checkAndInitial fills once under a class
 * lock, and keep the results in a per-instance cache. Setters write both the cache and the JSON,
 * set mChanged and notify the observer. The confusion and raw names are identical strings, so the
 * confusion conversions only return the object or its clone.
 */
package com.sollevia.bxs.model.learning;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.bigContent.BXBigContentAudioDetail;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 学习首页滚动信息
 */
public class BXLearningHomePageRollWordInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    private static final boolean mHasConfusionField = false;
    /**
     * Field-name to declared-type map, filled once by checkAndInitial and shared by all instances;
     * it stays null until the first call that needs it.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Field-name to element-type arrays for the List fields, read by _getGenricFieldTypeStatic and
     * handed to ConvertUtils by the static getters.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    /**
     * Backing JSON for every field; null until convertFrom, a setter, merge, _setField or
     * _getAsObject fills it, and most readers treat null as no data.
     */
    protected JSONObject mObj;


    /*
    * Mapping between field name and confusion name
    */
    private static HashMap<String, String> mFieldToConfusionMap;
    /**
     * Reverse of mFieldToConfusionMap; since each confusion constant holds the same string as its
     * field constant, both maps send each of the two names to itself.
     */
    private static HashMap<String, String> mConfusionToFieldMap;

    /**
     * Set true by the setters, _setField and merge; reset to false by convertFrom for any non-null
     * target, and left alone by _setJSONObject.
     */
    protected boolean mChanged;
    /**
     * Told the field name after a single-field write, or null after merge; with no observer set,
     * notification is skipped.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Typed values per field name, created lazily on the first non-null store; ConcurrentHashMap
     * rejects null values, which is why _setToCache turns a null into a removal.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * 音频详情列表
     */
    public static final String FIELD_AUDIODETAILLIST_CONFUSION = "audioDetailList";
    public static final String FIELD_AUDIODETAILLIST = "audioDetailList";
    /**
     * 点播直播列表
     */
    public static final String FIELD_VIDEOLIVECOURSEINFOLIST_CONFUSION = "videoLiveCourseInfoList";
    public static final String FIELD_VIDEOLIVECOURSEINFOLIST = "videoLiveCourseInfoList";


    /**
     * Leaves mObj null; the first write or _getAsObject call creates an empty JSONObject.
     */
    public BXLearningHomePageRollWordInfo() {
    }

    /**
     * 从包含实体的JSONObject对象来构造实体
     *
     * @param obj 包含实体的JSONObject对象
     */
    public BXLearningHomePageRollWordInfo(JSONObject obj, boolean isConfusionObject) {
        this(obj, isConfusionObject, false);
    }

    /**
     * 从包含实体的JSONObject对象来构造实体
     *
     * @param obj 包含实体的JSONObject对象
     */
    public BXLearningHomePageRollWordInfo(JSONObject obj, boolean isConfusionObject, boolean needCopy) {
        // The boolean from convertFrom is dropped, so a null obj yields an entity whose mObj is
        // still null rather than a failure.
        this();
        convertFrom(obj, isConfusionObject, needCopy);
    }

    /**
     * 从另外的可转化实例来构造实体
     *
     * @param model 可转化实例
     */
    public BXLearningHomePageRollWordInfo(BaseInterface model) {
        this(model, false, false);
    }

    /**
     * 从另外的可转换实例来构造实体
     *
     * @param model             可转化实例
     * @param isConfusionObject 是否需要混淆处理
     */
    public BXLearningHomePageRollWordInfo(BaseInterface model, boolean isConfusionObject) {
        this(model, isConfusionObject, false);
    }

    /**
     * 从另外的可转换实例来构造实体
     *
     * @param model             可转化实例
     * @param isConfusionObject 是否需要混淆处理
     * @param needCopy          是否需要deep copy
     */
    public BXLearningHomePageRollWordInfo(BaseInterface model, boolean isConfusionObject, boolean needCopy) {
        // A null model makes convertFrom return false, leaving an entity with mObj null;
        // isConfusionObject is not used on the BaseInterface path.
        this();
        convertFrom(model, isConfusionObject, needCopy);
    }

    /**
     * Get field type, used for generic type parameter.
     *
     * @param field
     * @return Field type
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        // Null returns before the lazy init; any name other than the two list fields gives null.
        if (field == null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * Reads the entity's live JSON directly, bypassing any value cache, so each call converts
     * again; a null entity or a missing field yields null.
     */
    public static List<BXBigContentAudioDetail> audioDetailListFrom(RpcConvertInterface entity) {
        if (entity == null) return null;
        JSONObject jobject = entity._getRpcJSONObject();
        List<BXBigContentAudioDetail> list = getAudioDetailListObj(jobject);
        if (list != null) return list;
        return null;
    }
    /**
     * Static initialization for field type.
     */
    private static void checkAndInitial() {
        // The null check runs inside the class lock, so a concurrent caller waits until all four
        // maps are filled instead of seeing a half-built map.
        synchronized (BXLearningHomePageRollWordInfo.class) {
            if (mFieldTypeMap != null) return;
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();

            /*
             * Construct the field confusion map
             */
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            // Both entries map a name to the identical string, e.g. "audioDetailList" to
            // "audioDetailList".
            mFieldToConfusionMap.put(FIELD_AUDIODETAILLIST, FIELD_AUDIODETAILLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_VIDEOLIVECOURSEINFOLIST, FIELD_VIDEOLIVECOURSEINFOLIST_CONFUSION);

            mConfusionToFieldMap.put(FIELD_AUDIODETAILLIST_CONFUSION, FIELD_AUDIODETAILLIST);
            mConfusionToFieldMap.put(FIELD_VIDEOLIVECOURSEINFOLIST_CONFUSION, FIELD_VIDEOLIVECOURSEINFOLIST);


            // Only the raw List type is recorded here; the element type is kept in
            // mGenricFieldTypeMap.
            mFieldTypeMap.put(FIELD_AUDIODETAILLIST, List.class);
            mFieldTypeMap.put(FIELD_VIDEOLIVECOURSEINFOLIST, List.class);

            // Element types for the List fields. ConvertUtils uses them to turn each array entry
            // into a typed object.
            mGenricFieldTypeMap.put(FIELD_AUDIODETAILLIST, new Class[]{BXBigContentAudioDetail.class});
            mGenricFieldTypeMap.put(FIELD_VIDEOLIVECOURSEINFOLIST, new Class[]{BXVideoLiveCourseInfo.class});

        }
    }

    /**
     * 从JSONObject对象创建类实例
     *
     * @param json
     * @param isConfusionObject 对象是否混淆
     */
    public static BXLearningHomePageRollWordInfo createFrom(JSONObject json, boolean isConfusionObject) {
        return createFrom((Object) json, isConfusionObject, false);
    }

    /**
     * 从JSONObject对象创建类实例
     *
     * @param json
     * @param isConfusionObject 对象是否混淆
     * @param needCopy          是否需要deep copy
     */
    public static BXLearningHomePageRollWordInfo createFrom(JSONObject json, boolean isConfusionObject, boolean needCopy) {
        return createFrom((Object) json, isConfusionObject, needCopy);
    }

    /**
     * 从另外的可转换实例创建类实例
     *
     * @param model
     */
    public static BXLearningHomePageRollWordInfo createFrom(BaseInterface model) {
        return createFrom((Object) model, false, false);
    }

    /**
     * 从另外的可转换实例创建类实例
     *
     * @param model
     * @param isConfusionObject 对象是否混淆处理
     */
    public static BXLearningHomePageRollWordInfo createFrom(BaseInterface model, boolean isConfusionObject) {
        return createFrom((Object) model, isConfusionObject, false);
    }

    /**
     * 从另外的可转换实例创建类实例
     *
     * @param model
     * @param isConfusionObject 对象是否混淆处理
     * @param needCopy          是否需要deep copy
     */
    public static BXLearningHomePageRollWordInfo createFrom(BaseInterface model, boolean isConfusionObject, boolean needCopy) {
        return createFrom((Object) model, isConfusionObject, needCopy);
    }

    /**
     * Returns null instead of an empty entity when convertFrom rejects the input: a null target, a
     * String not starting with "{", or a type that is neither JSONObject, BaseInterface nor
     * String.
     */
    public static BXLearningHomePageRollWordInfo createFrom(Object target, boolean isConfusionObject, boolean needCopy) {
        // A fresh instance is used, so a rejected input leaves nothing behind; a malformed string
        // that does start with "{" makes parseObject throw, and that exception propagates out of
        // this method.
        BXLearningHomePageRollWordInfo entity = new BXLearningHomePageRollWordInfo();
        if (entity.convertFrom(target, isConfusionObject, needCopy)) return entity;
        return null;
    }

    /**
     * 从JSON字符串创建类实例
     *
     * @param json 实体对应的JSON串
     */
    public static BXLearningHomePageRollWordInfo createFrom(String json) {
        return createFrom((Object) json, false, false);
    }


    /**
     * 从JSON字符串创建类实例
     *
     * @param json              实体对应的JSON串
     * @param isConfusionObject json串中的代表的是否是混淆后的信息
     */
    public static BXLearningHomePageRollWordInfo createFrom(String json, boolean isConfusionObject) {
        return createFrom((Object) json, isConfusionObject, false);
    }

    /**
     * 从JSON字符串创建类实例
     *
     * @param json              实体对应的JSON串
     * @param isConfusionObject json串中的代表的是否是混淆后的信息
     * @param needCopy          是否需要deep copy
     */
    public static BXLearningHomePageRollWordInfo createFrom(String json, boolean isConfusionObject, boolean needCopy) {
        return createFrom((Object) json, isConfusionObject, needCopy);
    }

    /**
     * 获取音频详情列表
     *
     * @param obj 源对象
     */
    public static List<BXBigContentAudioDetail> getAudioDetailList(JSONObject obj) {
        // Returns exactly what getAudioDetailListObj gives, null included.
        List<BXBigContentAudioDetail> retObj = getAudioDetailListObj(obj);
        if (retObj != null) {
            return retObj;
        } else {
            return null;
        }
    }

    /**
     * 获取音频详情列表
     *
     * @param obj 源对象
     * @return 类定义类型实例
     */
    public static List<BXBigContentAudioDetail> getAudioDetailListObj(JSONObject obj) {
        List<BXBigContentAudioDetail> retObj = null;
        try {
            // A null obj or a missing key passes null to ConvertUtils; any exception is printed
            // and null returned, so callers cannot tell a conversion failure from an absent field.
            retObj = (List<BXBigContentAudioDetail>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_AUDIODETAILLIST),
                    List.class,
                    _getGenricFieldTypeStatic(FIELD_AUDIODETAILLIST), 0, false);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return retObj;
    }


    /**
     * 获取点播直播列表
     *
     * @param obj 源对象
     */
    public static List<BXVideoLiveCourseInfo> getVideoLiveCourseInfoList(JSONObject obj) {
        // Returns exactly what getVideoLiveCourseInfoListObj gives, null included.
        List<BXVideoLiveCourseInfo> retObj = getVideoLiveCourseInfoListObj(obj);
        if (retObj != null) {
            return retObj;
        } else {
            return null;
        }
    }

    /**
     * 获取点播直播列表
     *
     * @param obj 源对象
     * @return 类定义类型实例
     */
    public static List<BXVideoLiveCourseInfo> getVideoLiveCourseInfoListObj(JSONObject obj) {
        List<BXVideoLiveCourseInfo> retObj = null;
        try {
            // The element type BXVideoLiveCourseInfo from the generic map lets ConvertUtils build
            // typed entries; failures are printed and give null, as for audio details.
            retObj = (List<BXVideoLiveCourseInfo>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_VIDEOLIVECOURSEINFOLIST),
                    List.class,
                    _getGenricFieldTypeStatic(FIELD_VIDEOLIVECOURSEINFOLIST), 0, false);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return retObj;
    }


    /**
     * 设置音频详情列表
     *
     * @param list 目标类型列表
     * @param obj  目标源对象
     */
    public static void setAudioDetailList(List<BXBigContentAudioDetail> list, JSONObject obj) {
        try {
            // A null target object makes the call a no-op, while a null list removes the key
            // rather than storing a JSON null.
            if (obj == null) return;
            if (list == null) {
                obj.remove(FIELD_AUDIODETAILLIST);
                return;
            }

            JSONArray ar = (list == null ? null : new JSONArray());
            if (list != null) {
                // Each element is stored in raw-name form through _getAsObject(false); null
                // elements stay as null entries, so [a, null] becomes a two-entry array whose
                // second entry is null. The array is built now, so elements added to the list
                // later do not reach the JSON.
                for (BXBigContentAudioDetail o : list) {
                    ar.add(o == null ? null : o._getAsObject(false));
                }
            }
            // Replaces any previous array under the key.
            obj.put(FIELD_AUDIODETAILLIST, ar);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 设置点播直播列表
     *
     * @param list 目标类型列表
     * @param obj  目标源对象
     */
    public static void setVideoLiveCourseInfoList(List<BXVideoLiveCourseInfo> list, JSONObject obj) {
        try {
            if (obj == null) return;
            // Same rules as setAudioDetailList: a null list removes the key and null elements are
            // kept as null entries.
            if (list == null) {
                obj.remove(FIELD_VIDEOLIVECOURSEINFOLIST);
                return;
            }

            JSONArray ar = (list == null ? null : new JSONArray());
            if (list != null) {
                for (BXVideoLiveCourseInfo o : list) {
                    ar.add(o == null ? null : o._getAsObject(false));
                }
            }
            obj.put(FIELD_VIDEOLIVECOURSEINFOLIST, ar);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the entity's live JSON directly with no caching; a null entity or a missing field
     * yields null.
     */
    public static List<BXVideoLiveCourseInfo> videoLiveCourseInfoListFrom(RpcConvertInterface entity) {
        if (entity == null) return null;
        JSONObject jobject = entity._getRpcJSONObject();
        List<BXVideoLiveCourseInfo> list = getVideoLiveCourseInfoListObj(jobject);
        if (list != null) return list;
        return null;
    }

    /**
     * Clear all caches
     */
    protected void _clearCache() {
        // Nothing to clear before the first non-null cache store.
        if (mValueCache == null) return;
        mValueCache.clear();
    }

    /**
     * Function defined in {@link RpcConvertInterface}
     *
     * @see RpcConvertInterface
     */
    @Override
    public Set<String> _getAllFields() {
        // The returned set is a key view of the shared static map, not a copy, and holds the two
        // field names for every instance.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * @see RpcConvertInterface
     */
    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    /**
     * @see RpcConvertInterface
     */
    @Override
    public JSONObject _getAsJsonObject(boolean isConfusion) {
        return (JSONObject) _getAsObject(false, isConfusion);
    }

    /**
     * @see RpcConvertInterface
     */
    @Override
    public Number _getAsNumber() {
        // Since _getDefalutField here returns null, this returns null before any conversion
        // happens.
        String defaultFieldName = _getDefalutField();
        if (defaultFieldName == null) return null;
        try {
            Number field = (Number) ConvertUtils.jsonObjectToObject(_getField(defaultFieldName), Number.class, null, 0, false);
            return field;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @see RpcConvertInterface
     */
    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    /**
     * @see RpcConvertInterface
     */
    @Override
    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion, false);
    }

    /**
     * @see BaseInterface
     */
    @Override
    public Object _getAsObject(boolean isConfusion, boolean needCopy) {
        // On an empty entity an empty JSONObject is created and stored first, so even this read
        // turns mObj from null into {} and later getters no longer take their null shortcut.
        Object obj = mObj;
        if (obj == null) {
            checkAndCreate();
            JSONObject rawObj = mObj;
            return (needCopy ? rawObj.clone() : rawObj);
        }
        // Without confusion the live mObj is returned unless needCopy asks for its clone; the
        // confusion branch goes through toConfusionObject, which here also returns the object or
        // its clone.
        if (!isConfusion) return (needCopy ? mObj.clone() : obj);
        return toConfusionObject(mObj, needCopy);
    }

    /**
     * @see RpcConvertInterface
     */
    @Override
    public String _getAsString() {
        // Like _getAsNumber, this returns null because no default field is defined here.
        String defaultFieldName = _getDefalutField();
        if (defaultFieldName == null) return null;
        try {
            String field = (String) ConvertUtils.jsonObjectToObject(_getField(defaultFieldName), String.class, null, 0, false);
            return field;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String _getConfusionName(String fieldName) {
        checkAndInitial();
        // Unknown names give null; the two known field names map to themselves.
        String map = mFieldToConfusionMap.get(fieldName);
        if (map != null) return map;
        return null;
    }

    /**
     * Function defined in "{@link BaseInterface}"
     *
     * @see BaseInterface
     */
    @Override
    public String _getDefalutField() {
        // A null default field makes _getAsNumber and _getAsString return null.
        return null;
    }

    /**
     * @see RpcConvertInterface
     */
    @Override
    public Object _getField(String fieldName) {
        // Reads the raw JSON value, not the typed cached one, and never creates mObj.
        if (mObj == null) return null;
        return mObj.get(fieldName);
    }

    /**
     * @see RpcConvertInterface
     */
    @Override
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) return null;
        checkAndInitial();
        // Both known fields report List.class; other names give null.
        return mFieldTypeMap.get(fieldName);
    }

    /**
     * get result from value cache
     */
    protected Object _getFromCache(String fieldName) {
        if (mValueCache == null) return null;
        return mValueCache.get(fieldName);
    }

    /**
     * @see RpcConvertInterface
     */
    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    public JSONObject _getRawJSONObject() {
        // Returns the live backing object, possibly null; writes through it skip mChanged, the
        // observer and the cache, so a cached list can stay stale until a call clears the cache.
        return mObj;
    }

    public String _getRawName(String fieldName) {
        checkAndInitial();
        // Unknown names give null; the two known names map to themselves.
        String map = mConfusionToFieldMap.get(fieldName);
        if (map != null) return map;
        return null;
    }

    /**
     * Function defined in "{@link RpcConvertInterface}"
     *
     * @see RpcConvertInterface
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * @see RpcConvertInterface
     */
    @Override
    public boolean _setField(String fieldName, Object fieldValue) {
        // mChanged is set and mObj created before conversion, so both stay in effect even when a
        // JSONException makes this return false without notifying the observer.
        mChanged = true;
        checkAndCreate();
        // Dropping this field's cached value makes the next typed getter rebuild it from the new
        // JSON.
        _setToCache(fieldName, null);

        try {
            // A null value is stored as a JSON null under the key rather than removing it, unlike
            // the list setters.
            mObj.put(fieldName, fieldValue == null ? null : ConvertUtils.objectToJSONObject(fieldValue, fieldValue.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) mObserver.onChanged(fieldName);
        return true;
    }

    /**
     * A null obj is accepted and returns the entity to the empty state that getters report as
     * null; the observer is not notified.
     */
    public BXLearningHomePageRollWordInfo _setJSONObject(JSONObject obj) {
        // The object is replaced without touching mChanged. The value cache is cleared, so the
        // getters read the new object.
        _clearCache();
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        this.mObserver = observer;
    }

    /**
     * set result to value cache
     */
    protected void _setToCache(String fieldName, Object value) {
        // Storing null into an absent cache does nothing, which keeps the map from being created
        // just to hold nothing.
        if (mValueCache == null) {
            if (value == null) return;
            else mValueCache = new ConcurrentHashMap<>();
        }
        // Null removes the entry, since ConcurrentHashMap does not accept null values.
        if (value != null) mValueCache.put(fieldName, value);
        else mValueCache.remove(fieldName);
    }

    /**
     * if JSONObject is null, then create a new JSONObject instance.
     * <p>
     * used before attempt to write data into JSONObject
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // Passes needCopy true, so the clone holds mObj.clone() instead of sharing the same
        // JSONObject; an empty entity clones to another empty one, and the cache, observer and
        // mChanged are not carried over.
        return new BXLearningHomePageRollWordInfo(mObj == null ? null : mObj, false, true);
    }

    /**
     * A convenience method, type-safe.
     *
     * @return
     */
    public BXLearningHomePageRollWordInfo cloneThis() {
        return (BXLearningHomePageRollWordInfo) clone();
    }

    public JSONObject confusionToRawObject(JSONObject src, boolean needCopy) {
        // No key renaming happens: the result is src itself or its clone, as in toConfusionObject.
        if (src == null) return src;
        return (needCopy ? (JSONObject) src.clone() : src);
    }

    @Override
    public boolean convertFrom(Object target) {
        return convertFrom(target, false, false);
    }

    @Override
    public boolean convertFrom(Object target, boolean isConfusionObject) {
        return convertFrom(target, isConfusionObject, false);
    }

    /**
     * Function defined in "{@link BaseInterface}"
     *
     * @see BaseInterface
     */
    @Override
    public boolean convertFrom(Object target, boolean isConfusionObject, boolean needCopy) {
        // A null target returns false before mChanged is reset; any other target resets it to
        // false, even one rejected below.
        if (target == null) return false;
        mChanged = false;
        if (target instanceof JSONObject) {
            _clearCache();
            JSONObject src = (JSONObject) target;
            // In this class the confusion step only clones when needCopy is set, so both branches
            // give the same result.
            if (isConfusionObject) src = confusionToRawObject(src, needCopy);
            else if (needCopy) src = (JSONObject)src.clone();
            mObj = src;
            return true;
        }
        if (target instanceof BaseInterface) {
            _clearCache();
            // The source is always read with isConfusion false, so isConfusionObject has no effect
            // for BaseInterface targets; the cache is cleared first so getters re-read.
            mObj = (JSONObject) ((BaseInterface) target)._getAsObject(false, needCopy);
            return true;
        }
        if (target instanceof String) {
            String val = (String) target;
            // The check is literal: " {" with a leading space, or an array string like "[...]",
            // fails and returns false with the cache and mObj untouched.
            if (val.startsWith("{")) {
                _clearCache();
                JSONObject src = JSONObject.parseObject(val);
                if (isConfusionObject) src = confusionToRawObject(src, needCopy);
                else if (needCopy) src = (JSONObject)src.clone();
                mObj = src;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface model) {
        // With a null model the entity reads itself: _getAsObject(true) returns its own mObj, or a
        // new empty one, so the net effect is a cleared cache and mChanged reset on the same
        // object.
        if (model == null) model = this;
        Object json = model._getAsObject(true);
        return convertFrom(json, true);
    }


    /**
     * @see BaseInterface
     */
    @Override
    public boolean convertTo(BaseInterface target) {
        return convertTo(target, false);
    }

    /**
     * @see BaseInterface
     */
    @Override
    public boolean convertTo(BaseInterface target, boolean isConfusionObject) {
        // A null target gives false.
        if (target == null) return false;
        return target.convertFrom(mObj, false, isConfusionObject);
    }

    /**
     * 获取音频详情列表
     * 音频详情列表
     *
     * @return
     */
    public List<BXBigContentAudioDetail> getAudioDetailList() {
        // No backing object means null without touching the cache.
        if (mObj == null) return null;
        String fieldName = FIELD_AUDIODETAILLIST;
        List<BXBigContentAudioDetail> retObj = (List<BXBigContentAudioDetail>) _getFromCache(fieldName);
        // A cache hit returns the same list instance last stored, including the caller's own list
        // from setAudioDetailList.
        if (retObj != null) return retObj;

        retObj = getAudioDetailListObj(mObj);
        // A null result is not cached, so a missing field is converted again on every call.
        _setToCache(fieldName, retObj);

        if (retObj != null) {
            return retObj;
        } else {
            return null;
        }

    }

    /**
     * 获取点播直播列表
     *
     * @return
     */
    public List<BXVideoLiveCourseInfo> getVideoLiveCourseInfoList() {
        // Same caching rules as getAudioDetailList: null JSON gives null, a hit returns the stored
        // instance, and a null result is not cached.
        if (mObj == null) return null;
        String fieldName = FIELD_VIDEOLIVECOURSEINFOLIST;
        List<BXVideoLiveCourseInfo> retObj = (List<BXVideoLiveCourseInfo>) _getFromCache(fieldName);
        if (retObj != null) return retObj;

        retObj = getVideoLiveCourseInfoListObj(mObj);
        _setToCache(fieldName, retObj);

        if (retObj != null) {
            return retObj;
        } else {
            return null;
        }

    }


    public boolean hasChanged() {
        return this.mChanged;
    }


    /**
     * 合并键值到原有对象上
     *
     * @param srcObj            需要合并字段（键、值）集合
     * @param isConfusionObject
     */
    public boolean merge(JSONObject srcObj, boolean isConfusionObject) {
        // A null source returns false and leaves mChanged as it was.
        if (srcObj == null) return false;
        mChanged = true;
        try {
            _clearCache();
            // With this class's confusion step the source is used as is.
            if (isConfusionObject) srcObj = confusionToRawObject(srcObj, false);
            checkAndCreate();
            // Keys are copied one at a time and overwrite existing ones; values are put by
            // reference, not copied. Example: {"audioDetailList":[a]} merged with
            // {"videoLiveCourseInfoList":[b]} ends with both keys, while merging
            // {"audioDetailList":[c]} replaces [a].
            for (String key : srcObj.keySet()) {
                mObj.put(key, srcObj.get(key));
            }
            // Null tells the observer that any field may have changed.
            if (mObserver != null) mObserver.onChanged(null);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 合并其他类实例键对象到原有对象上
     *
     * @param model 需要合并类实例键对象
     */
    @Override
    public boolean merge(BaseInterface model) {
        if (model == null) return false;
        // The model is read in raw-name form without copying, so the merged values are the model's
        // own JSON values.
        JSONObject src = (JSONObject) model._getAsObject(false);
        return merge(src, false);
    }


    /**
     * 设置音频详情列表
     * 音频详情列表
     *
     * @param list 实例对象
     */
    public void setAudioDetailList(List<BXBigContentAudioDetail> list) {
        // The cache is set to the caller's list before the JSON is rewritten, so the next getter
        // returns that very list; a null list both drops the cache entry and removes the key.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_AUDIODETAILLIST, list);
        setAudioDetailList(list, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_AUDIODETAILLIST);
    }


    /**
     * 设置点播直播列表
     *
     * @param list 实例对象
     */
    public void setVideoLiveCourseInfoList(List<BXVideoLiveCourseInfo> list) {
        // Same order as setAudioDetailList: cache first, then the JSON array, then the observer.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_VIDEOLIVECOURSEINFOLIST, list);
        setVideoLiveCourseInfoList(list, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_VIDEOLIVECOURSEINFOLIST);
    }

    public JSONObject toConfusionObject(JSONObject src, boolean needCopy) {
        // Returns src or its clone; field names are not changed.
        if (src == null) return src;
        return (needCopy ? (JSONObject) src.clone() : src);
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // An entity with no backing object prints as "{}" rather than "null".
        if (mObj == null) return "{}";
        return mObj.toString();
    }
}
