/*
 * Wraps a fastjson JSONObject holding four fields (dailyValue, name, type, value) behind typed
 * getters and setters, for use as an RPC model. Data comes in through the constructors, createFrom
 * or convertFrom, from a JSONObject, another BaseInterface, or a JSON string that starts with "{".
 * It goes out through _getAsObject, convertTo or toString. Typed getters read the backing object
 * through static per-field helpers and keep non-null results in a lazily created cache. Setters,
 * _setField, merge, _setJSONObject and convertFrom update or clear that cache so reads follow
 * writes. The field-name and type tables are built once, under the class lock, by checkAndInitial
 * before any lookup.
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

public class BXUserPoints implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Each *_CONFUSION constant holds the same text as its plain counterpart, so the two name maps
     * built from them map every field name to itself.
     */
    public static final String FIELD_DAILYVALUE = "dailyValue";
    public static final String FIELD_DAILYVALUE_CONFUSION = "dailyValue";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_NAME_CONFUSION = "name";
    public static final String FIELD_TYPE = "type";
    public static final String FIELD_TYPE_CONFUSION = "type";
    public static final String FIELD_VALUE = "value";
    public static final String FIELD_VALUE_CONFUSION = "value";
    private static final boolean mHasConfusionField = false;
    /**
     * This map and the three below are built together by checkAndInitial and stay null until its
     * first call, so every static lookup calls it first.
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Created empty by checkAndInitial and never filled, so every generic-type lookup returns
     * null.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    /**
     * Told after each successful write: with the field name from a typed setter or _setField, or
     * with null from merge, where several fields may change at once.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Set to true by every write path and reset to false by convertFrom, so hasChanged reports
     * writes made since the last load.
     */
    protected boolean mChanged;
    /**
     * Created on the first non-null put only. It holds non-null values alone, because a null put
     * removes the entry instead.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * The backing store. It stays null until a load or the first write, and it may be the very
     * object a caller passed in or received, when no clone was asked for.
     */
    protected JSONObject mObj;

    /**
     * 默认构造函数
     */
    public BXUserPoints() {
    }

    /**
     * Loads from the model without the confusion-key path and without cloning, so this instance
     * may share the model's JSONObject.
     */
    public BXUserPoints(BaseInterface model) {
        this(model, false, false);
    }

    public BXUserPoints(BaseInterface model, boolean useConfusion) {
        this(model, useConfusion, false);
    }

    /**
     * The convertFrom result is dropped. A null or unsupported model leaves an instance whose
     * backing object is null, which getters report as all-null fields.
     */
    public BXUserPoints(BaseInterface model, boolean useConfusion, boolean deepClone) {
        this();
        convertFrom(model, useConfusion, deepClone);
    }

    public BXUserPoints(JSONObject obj, boolean useConfusion) {
        this(obj, useConfusion, false);
    }

    /**
     * As with the model constructor, a failed load is not reported and the backing object stays
     * null.
     */
    public BXUserPoints(JSONObject object, boolean useConfusionKey, boolean deepClone) {
        this();
        convertFrom(object, useConfusionKey, deepClone);
    }

    /**
     * Null field gives null. For any other field the generic-type map is consulted after
     * initialisation; it has no entries, so the result is null as well.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    private static void checkAndInitial() {
        // The null check runs inside the lock, so only one thread fills the maps. mFieldTypeMap is
        // assigned after the other three and is the test for "done", but all four are assigned
        // before any put.
        synchronized (BXUserPoints.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put(FIELD_DAILYVALUE, FIELD_DAILYVALUE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_NAME, FIELD_NAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TYPE, FIELD_TYPE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_VALUE, FIELD_VALUE_CONFUSION);

            mConfusionToFieldMap.put(FIELD_DAILYVALUE_CONFUSION, FIELD_DAILYVALUE);
            mConfusionToFieldMap.put(FIELD_NAME_CONFUSION, FIELD_NAME);
            mConfusionToFieldMap.put(FIELD_TYPE_CONFUSION, FIELD_TYPE);
            mConfusionToFieldMap.put(FIELD_VALUE_CONFUSION, FIELD_VALUE);
            mFieldTypeMap.put(FIELD_DAILYVALUE, Long.class);
            mFieldTypeMap.put(FIELD_NAME, String.class);
            mFieldTypeMap.put(FIELD_TYPE, String.class);
            mFieldTypeMap.put(FIELD_VALUE, Long.class);
        }

    }

    /**
     * 从RPC返回的数据转化为Model类
     *
     * @param useConfusionKey 值为true时当前网络数据为混淆后数据而不是原始数据
     */

    public static BXUserPoints createFrom(JSONObject object, boolean useConfusionKey) {
        return (BXUserPoints) createFrom((Object) object, useConfusionKey, false);
    }

    public static BXUserPoints createFrom(JSONObject object, boolean useConfusionKey, boolean deepClone) {
        return (BXUserPoints) createFrom((Object) object, useConfusionKey, deepClone);
    }

    public static BXUserPoints createFrom(BaseInterface model) {
        return (BXUserPoints) createFrom((Object) model, false, false);
    }

    public static BXUserPoints createFrom(BaseInterface model, boolean useConfusionKey) {
        return (BXUserPoints) createFrom((Object) model, useConfusionKey, false);
    }

    public static BXUserPoints createFrom(BaseInterface model, boolean useConfusionKey, boolean deepClone) {
        return (BXUserPoints) createFrom((Object) model, useConfusionKey, deepClone);
    }

    /**
     * Loads into a fresh instance and returns null on failure. For example, createFrom("[1]")
     * fails because the string does not start with "{", and null input returns null before any
     * type check.
     */
    public static BXUserPoints createFrom(Object object, boolean useConfusionKey, boolean deepClone) {
        BXUserPoints ret = new BXUserPoints();
        boolean isOK = ret.convertFrom(object, useConfusionKey, deepClone);
        if (isOK) {
            return ret;
        } else {
            return null;
        }
    }

    public static BXUserPoints createFrom(String strJSON) {
        return (BXUserPoints) createFrom((Object) strJSON, false, false);
    }

    public static BXUserPoints createFrom(String strJSON, boolean useConfusionKey) {
        return (BXUserPoints) createFrom((Object) strJSON, useConfusionKey, false);
    }

    public static BXUserPoints createFrom(String strJSON, boolean useConfusionKey, boolean deepClone) {
        return (BXUserPoints) createFrom((Object) strJSON, useConfusionKey, deepClone);
    }

    /**
     * Reads from the object's RPC JSONObject, so any RpcConvertInterface that carries a dailyValue
     * key works, not only this class. A null object gives null.
     */
    public static java.lang.Long dailyValueFrom(RpcConvertInterface object) {
        java.lang.Long tmpRet = (object == null ? null : BXUserPoints.getDailyValueObj(object._getRpcJSONObject()));
        if (tmpRet != null) {
            return tmpRet;
        }

        return null;
    }

    /**
     * Delegates to getDailyValueObj; both paths end in the same value, null when the key is absent
     * or cannot be converted.
     */
    public static java.lang.Long getDailyValue(JSONObject obj) {
        java.lang.Long ret = null;
        java.lang.Long tmpRet = BXUserPoints.getDailyValueObj(obj);
        if (tmpRet != null) {
            return tmpRet;
        }

        return ret;
    }

    /**
     * Missing object, missing key and conversion failure all give null. A conversion exception is
     * printed and swallowed, so callers cannot tell a bad value from an absent one.
     */
    public static java.lang.Long getDailyValueObj(JSONObject obj) {
        java.lang.Long ret = null;
        try {
            Object tmp = null;
            tmp = (obj == null ? null : obj.get(FIELD_DAILYVALUE));
            // ConvertUtils turns whatever JSON value is stored (for example a number or a numeric
            // string, depending on that utility) into a Long. The cast relies on it returning that
            // requested type.
            ret = (java.lang.Long) ConvertUtils.jsonObjectToObject(tmp, java.lang.Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static java.lang.String getName(JSONObject obj) {
        java.lang.String ret = null;
        java.lang.String tmpRet = BXUserPoints.getNameObj(obj);
        if (tmpRet != null) {
            return tmpRet;
        }

        return ret;
    }

    /**
     * Same pattern as getDailyValueObj: null for a null object, a missing key or a failed String
     * conversion, with the exception printed.
     */
    public static java.lang.String getNameObj(JSONObject obj) {
        java.lang.String ret = null;
        try {
            Object tmp = null;
            tmp = (obj == null ? null : obj.get(FIELD_NAME));
            ret = (java.lang.String) ConvertUtils.jsonObjectToObject(tmp, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static java.lang.String getType(JSONObject obj) {
        java.lang.String ret = null;
        java.lang.String tmpRet = BXUserPoints.getTypeObj(obj);
        if (tmpRet != null) {
            return tmpRet;
        }

        return ret;
    }

    /**
     * Same read-and-convert pattern for the type key. Failures are printed and yield null.
     */
    public static java.lang.String getTypeObj(JSONObject obj) {
        java.lang.String ret = null;
        try {
            Object tmp = null;
            tmp = (obj == null ? null : obj.get(FIELD_TYPE));
            ret = (java.lang.String) ConvertUtils.jsonObjectToObject(tmp, java.lang.String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static java.lang.Long getValue(JSONObject obj) {
        java.lang.Long ret = null;
        java.lang.Long tmpRet = BXUserPoints.getValueObj(obj);
        if (tmpRet != null) {
            return tmpRet;
        }

        return ret;
    }

    /**
     * Same read-and-convert pattern for the value key, converting to Long.
     */
    public static java.lang.Long getValueObj(JSONObject obj) {
        java.lang.Long ret = null;
        try {
            Object tmp = null;
            tmp = (obj == null ? null : obj.get(FIELD_VALUE));
            ret = (java.lang.Long) ConvertUtils.jsonObjectToObject(tmp, java.lang.Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static java.lang.String nameFrom(RpcConvertInterface object) {
        java.lang.String tmpRet = (object == null ? null : BXUserPoints.getNameObj(object._getRpcJSONObject()));
        if (tmpRet != null) {
            return tmpRet;
        }

        return null;
    }

    /**
     * A null target does nothing. A null value removes the key rather than storing a JSON null, so
     * readers see absence and null as the same.
     */
    public static void setDailyValue(java.lang.Long value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_DAILYVALUE);
                return;
            }
            obj.put(FIELD_DAILYVALUE, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the name key on null, as setDailyValue does, so a later getName sees null.
     */
    public static void setName(java.lang.String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_NAME);
                return;
            }
            obj.put(FIELD_NAME, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setType(java.lang.String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_TYPE);
                return;
            }
            obj.put(FIELD_TYPE, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setValue(java.lang.Long value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_VALUE);
                return;
            }
            obj.put(FIELD_VALUE, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the type key from any RPC object's JSONObject, giving null when the object or key is
     * missing.
     */
    public static java.lang.String typeFrom(RpcConvertInterface object) {
        java.lang.String tmpRet = (object == null ? null : BXUserPoints.getTypeObj(object._getRpcJSONObject()));
        if (tmpRet != null) {
            return tmpRet;
        }

        return null;
    }

    public static java.lang.Long valueFrom(RpcConvertInterface object) {
        java.lang.Long tmpRet = (object == null ? null : BXUserPoints.getValueObj(object._getRpcJSONObject()));
        if (tmpRet != null) {
            return tmpRet;
        }

        return null;
    }

    /**
     * Safe to call before the cache exists, because the cache is created lazily.
     */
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

    /**
     * 获得该类所对应的JSONObject Model
     */
    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    /**
     * 获得该类所对应的JSONObject Model
     */
    @Override
    public JSONObject _getAsJsonObject(boolean deepClone) {
        // Passes false for useConfusionKey, so the result is the backing object itself, or its
        // clone when deepClone is set.
        return (JSONObject) _getAsObject(false, deepClone);
    }

    @Override
    public Number _getAsNumber() {
        Number ret = null;
        String tmpField = _getDefalutField();
        if (tmpField == null) {
            return null;
        }
        try {
            ret = (Number) ConvertUtils.jsonObjectToObject(_getField(tmpField), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 获取该类所对应的XXXModel。
     */
    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    /**
     * 获取该类所对应的XXXModel。
     *
     * @param useConfusionKey 默认混淆后key?
     */
    @Override
    public Object _getAsObject(boolean useConfusionKey) {
        return _getAsObject(useConfusionKey, false);
    }

    /**
     * 获取该类所对应的XXXModel。
     *
     * @param useConfusionKey 默认混淆后key?
     * @param deepClone       克隆?
     */
    @Override
    public Object _getAsObject(boolean useConfusionKey, boolean deepClone) {
        // With no backing object yet, one is created empty and kept. Asking for the object
        // therefore also makes a later write land in it. The confusion flag is ignored on that
        // path.
        JSONObject ret = mObj;
        if (ret == null) {
            checkAndCreate();
            // Without deepClone the caller gets the live backing object. Edits made through it
            // change this instance, but values already cached by the getters are not refreshed
            // until the cache is cleared.
            return (deepClone ? (JSONObject) mObj.clone() : mObj);
        }
        if (!useConfusionKey) {
            return (deepClone ? (JSONObject) ret.clone() : ret);
        } else {
            // toConfusionObject returns the same object or its clone with keys unchanged, so this
            // branch behaves like the plain one.
            return toConfusionObject(ret, deepClone);
        }
    }

    @Override
    public String _getAsString() {
        String ret = null;
        String tmpField = _getDefalutField();
        if (tmpField == null) {
            return null;
        }
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(_getField(tmpField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }


    /**
     * 获取属性名对应的混淆后key值
     */
    public String _getConfusionName(String field) {
        // Returns the mapped name for one of the four fields, which is the same name. It returns
        // null for an unknown or null field.
        checkAndInitial();
        String ret = null;
        ret = mFieldToConfusionMap.get(field);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    @Override
    public String _getDefalutField() {

        return null;

    }


    /**
     * 根据字段（属性）名获取属性值
     */
    @Override
    public Object _getField(String field) {

        // Reads straight from the backing object and skips the cache and type conversion, so the
        // raw stored JSON value is returned.
        JSONObject tmp = mObj;
        if (tmp == null) {
            return null;
        }
        return tmp.get(field);

    }

    /**
     * 根据字段（属性）名获取字段（属性）类型
     */
    @Override
    public Class<?> _getFieldType(String field) {

        // Null gives null. Otherwise the result is Long for dailyValue and value, String for name
        // and type, and null for any other name.
        if (field == null) {
            return null;
        }

        checkAndInitial();
        return mFieldTypeMap.get(field);

    }

    /**
     * Returns null both when the cache was never created and when the field has no entry.
     */
    protected Object _getFromCache(String field) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(field);
    }

    /**
     * 根据字段（属性）名获取字段（属性）的泛型类型
     */
    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }


    /**
     * 获得RPC对象原始JSON串
     */

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * 获取混淆后key值对应的原始属性名
     */

    public String _getRawName(String field) {
        // Reverse of _getConfusionName: each known name maps back to itself, and unknown names
        // give null.
        checkAndInitial();
        String ret = null;
        ret = mConfusionToFieldMap.get(field);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * RPC接口时调用 {@link com.obbelix.generic.rpc.core.RpcObject#_getRpcJSONObject}
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * 根据对应的属性名设置属性值，请注意同一对象属性值的重复/迭代调用
     */
    @Override
    public boolean _setField(String field, Object value) {

        // The flag is set before the write, so it stays true even if the put below fails and false
        // is returned.
        mChanged = true;

        checkAndCreate();

        // Drops the cached value first, so the next typed getter re-reads and converts what was
        // just stored.
        _setToCache(field, null);
        try {
            // The value is converted by its runtime class. A null value is stored as a JSON null
            // entry, unlike the typed setters, which remove the key.
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        // The observer is reached only after a successful put; the JSONException path returns
        // before it.
        if (mObserver != null) {
            mObserver.onChanged(field);
        }

        return true;
    }

    /**
     * The value cache is cleared, so the getters read the new object.
     */
    public BXUserPoints _setJSONObject(JSONObject obj) {
        // The cache is cleared first; otherwise getters could return values read from the previous
        // object. The new object is stored without copying.
        _clearCache();
        mObj = obj;
        return this;
    }

    /**
     * 设置输入监听器，用于监听对象数据变更
     */

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * A null value removes the entry, and a null put on a missing cache does nothing, so no empty
     * cache is created just to store nothing.
     */
    protected void _setToCache(String field, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (value != null) {
            mValueCache.put(field, value);
        } else {
            mValueCache.remove(field);
        }
    }

    /**
     * Lazily gives the instance an empty backing object before any write.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * 克隆
     */
    @Override
    public Object clone() {

        // Loads the current backing object with cloning on, so the copy does not share its
        // top-level JSONObject. When the backing object is null, convertFrom fails and the clone
        // has a null object. The observer and cache are not carried over.
        return new BXUserPoints(mObj, false, true);

    }

    /**
     * 深度克隆
     */

    public BXUserPoints cloneThis() {

        return (BXUserPoints) clone();

    }

    /**
     * 混淆转原始
     */

    public JSONObject confusionToRawObject(JSONObject source, boolean deepClone) {
        // Returns the source unchanged, or its clone when deepClone is set. No key is renamed,
        // because the name maps are identities.
        if (source == null) {
            return source;
        }

        return (deepClone ? (JSONObject) source.clone() : source);
    }

    /**
     * 从XXXModel 转化为XXXObject
     */
    @Override
    public boolean convertFrom(Object finalProduct) {
        return convertFrom(finalProduct, false, false);
    }

    /**
     * 从XXXModel 转化为XXXObject,请注意混淆后key转化为混淆前key
     *
     * @param useConfusionKey 混淆后key?
     */
    @Override
    public boolean convertFrom(Object finalProduct, boolean useConfusionKey) {
        return convertFrom(finalProduct, useConfusionKey, false);
    }

    /**
     * 从XXXModel 转化为XXXObject,请注意混淆后key转化为混淆前key
     *
     * @param useConfusionKey 混淆后key?
     * @param deepClone       克隆?
     */
    @Override
    public boolean convertFrom(Object finalProduct, boolean useConfusionKey, boolean deepClone) {
        // Null returns false before mChanged is touched. Any other input resets mChanged, even
        // when the type turns out to be unsupported and false is returned.
        if (finalProduct == null) {
            return false;
        }
        mChanged = false;

        if (finalProduct instanceof JSONObject) {
            _clearCache();
            JSONObject jo = (JSONObject) finalProduct;
            // The confusion path clones inside confusionToRawObject, so exactly one clone is made
            // when deepClone is set, whichever branch runs.
            if (useConfusionKey) {
                jo = (JSONObject) confusionToRawObject(jo, deepClone);
            } else if (deepClone) {
                jo = (JSONObject) jo.clone();
            }
            mObj = jo;
            return true;
        }

        if (finalProduct instanceof BaseInterface) {
            _clearCache();
            // Takes the other model's plain-key object, cloned only when deepClone is set, so
            // without it both models share one JSONObject.
            mObj = (JSONObject) ((BaseInterface) finalProduct)._getAsObject(false, deepClone);
            return true;
        }

        if (finalProduct instanceof String) {
            String tmp = ((String) finalProduct);
            // The string must start with "{" exactly; leading whitespace, such as " {}", falls
            // through to false. The cache is cleared before parsing, so a parse exception, which
            // is not caught here, leaves the old object with an empty cache.
            if (tmp.startsWith("{")) {
                _clearCache();
                JSONObject jobj = JSONObject.parseObject(tmp);
                if (useConfusionKey) {
                    jobj = (JSONObject) confusionToRawObject(jobj, deepClone);
                } else if (deepClone) {
                    jobj = (JSONObject) jobj.clone();
                }

                mObj = jobj;
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface model) {
        // A null model means reloading from this instance itself. The object is fetched with
        // confusion keys and read back with useConfusionKey true; both conversions are identities
        // here, and no clone is made.
        BaseInterface myself = (model == null ? this : model);
        boolean finalRet = convertFrom(myself._getAsObject(true), true);
        return finalRet;
    }

    /**
     * 从XXXObject 转化为XXXModel
     */
    @Override
    public boolean convertTo(BaseInterface out) {
        return convertTo(out, false);
    }

    /**
     * 从XXXObject 转化为XXXModel
     */
    @Override
    public boolean convertTo(BaseInterface out, boolean deepClone) {
        // Hands the backing object to the target's convertFrom. For a BXUserPoints target, a null
        // backing object makes that call return false.
        if (out == null) {
            return false;
        }
        return out.convertFrom(mObj, false, deepClone);
    }

    /**
     * 每日数值
     */

    public java.lang.Long getDailyValue() {
        // Order matters: a null backing object returns null before the cache is read, so stale
        // cache entries are never served once the object is gone.
        java.lang.Long ret = null;
        if (mObj == null) {
            return null;
        }
        ret = (java.lang.Long) _getFromCache(FIELD_DAILYVALUE);
        if (ret != null) {
            return ret;
        }
        java.lang.Long tmpRet = BXUserPoints.getDailyValueObj(mObj);
        // Stores the converted value, or removes the entry when it is null, so missing keys are
        // re-read on each call rather than cached.
        _setToCache(FIELD_DAILYVALUE, tmpRet);
        if (tmpRet != null) {
            return tmpRet;
        }
        return null;
    }

    /**
     * 名称
     */

    public java.lang.String getName() {
        java.lang.String ret = null;
        if (mObj == null) {
            return null;
        }
        // Cache hit first; on a miss the key is read and converted from the backing object, and
        // the result is cached when it is non-null.
        ret = (java.lang.String) _getFromCache(FIELD_NAME);
        if (ret != null) {
            return ret;
        }
        java.lang.String tmpRet = BXUserPoints.getNameObj(mObj);
        _setToCache(FIELD_NAME, tmpRet);
        if (tmpRet != null) {
            return tmpRet;
        }
        return null;
    }

    /**
     * 类型
     */

    public java.lang.String getType() {
        java.lang.String ret = null;
        if (mObj == null) {
            return null;
        }
        // Same cache-then-read order as getName, using the type key.
        ret = (java.lang.String) _getFromCache(FIELD_TYPE);
        if (ret != null) {
            return ret;
        }
        java.lang.String tmpRet = BXUserPoints.getTypeObj(mObj);
        _setToCache(FIELD_TYPE, tmpRet);
        if (tmpRet != null) {
            return tmpRet;
        }
        return null;
    }

    /**
     * 数值
     */

    public java.lang.Long getValue() {
        java.lang.Long ret = null;
        if (mObj == null) {
            return null;
        }
        // Same cache-then-read order, converting the value key to Long.
        ret = (java.lang.Long) _getFromCache(FIELD_VALUE);
        if (ret != null) {
            return ret;
        }
        java.lang.Long tmpRet = BXUserPoints.getValueObj(mObj);
        _setToCache(FIELD_VALUE, tmpRet);
        if (tmpRet != null) {
            return tmpRet;
        }
        return null;
    }

    /**
     * 对象数据是否已经改变
     */

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * 更新操作，合并JSONObject中的字段
     */

    public boolean merge(JSONObject sub, boolean defaultConfusion) {
        // A null argument returns false and leaves the changed flag alone; any other argument
        // marks the instance changed, even when it has no keys.
        if (sub == null) {
            return false;
        }

        mChanged = true;
        try {
            // The whole cache is cleared, because any of the four fields, or several, may be
            // overwritten below.
            _clearCache();
            JSONObject src;
            if (defaultConfusion) {
                src = confusionToRawObject(sub, false);
            } else {
                src = sub;
            }
            checkAndCreate();

            // Copies top-level keys only, overwriting existing ones. For example, merging
            // {"value":5} into {"name":"a","value":1} gives {"name":"a","value":5}.
            for (String key : src.keySet()) {
                mObj.put(key, src.get(key));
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

    /**
     * 更新操作，合并另一个Model的字段
     */
    @Override
    public boolean merge(BaseInterface sub) {
        if (sub == null) {
            return false;
        }

        // Reading a BXUserPoints whose backing object is null gives it an empty object, so the
        // merge adds nothing but still marks this instance changed.
        JSONObject jobj = (JSONObject) sub._getAsObject(false);
        return merge(jobj, false);
    }

    /**
     * 每日数值
     */
    public void setDailyValue(java.lang.Long value) {
        // The cache is written before the JSON. With a null value both the cache entry and the key
        // are removed, and the observer still hears of dailyValue.
        mChanged = true;

        checkAndCreate();

        _setToCache(FIELD_DAILYVALUE, value);

        setDailyValue(value, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_DAILYVALUE);
        }
    }

    /**
     * 名称
     */
    public void setName(java.lang.String value) {
        // Same order as setDailyValue: mark changed, ensure the object, update the cache, write or
        // remove the key, notify.
        mChanged = true;

        checkAndCreate();

        _setToCache(FIELD_NAME, value);

        setName(value, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_NAME);
        }
    }

    /**
     * 类型
     */
    public void setType(java.lang.String value) {
        // Follows the same sequence for the type field; a null value removes the key.
        mChanged = true;

        checkAndCreate();

        _setToCache(FIELD_TYPE, value);

        setType(value, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_TYPE);
        }
    }

    /**
     * 数值
     */
    public void setValue(java.lang.Long value) {
        // Follows the same sequence for the value field; the Long is stored as given.
        mChanged = true;

        checkAndCreate();

        _setToCache(FIELD_VALUE, value);

        setValue(value, mObj);

        if (mObserver != null) {
            mObserver.onChanged(FIELD_VALUE);
        }
    }

    /**
     * 原始转混淆
     */

    public JSONObject toConfusionObject(JSONObject source, boolean deepClone) {
        // Mirror of confusionToRawObject: the source, or its clone, is returned with keys
        // unchanged.
        if (source == null) {
            return source;
        }

        return (deepClone ? (JSONObject) source.clone() : source);
    }

    /**
     * 将对象转化为JSON字串
     */

    public String toJSONString() {
        return toString();
    }

    /**
     * 等同toJSONString
     */
    @Override
    public String toString() {
        // An instance that was never loaded or written prints as "{}". Otherwise the text is the
        // JSON form of the backing object, with keys as stored.
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }

}
