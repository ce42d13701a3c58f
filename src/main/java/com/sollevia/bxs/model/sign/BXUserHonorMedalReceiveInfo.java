/*
 * Holds one record as a JSONObject with eight known keys (createTime, detailAddress, expressNo,
 * mobile, receiveArea, receiveName, title, userHonorMedalId) and gives typed access to them.
 * Static per-key getters and setters work on any JSONObject. The instance getters run those static
 * getters on the backing object mObj and keep the results in a per-instance cache. The instance
 * setters update that cache first, then write through the static setters, then set the change flag
 * and notify an optional observer. Instances are filled from a JSONObject, another BaseInterface
 * model or a string starting with "{", and four lazily built static maps answer questions about
 * field names and types.
 */
package com.sollevia.bxs.model.sign;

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
 * Copies are built through the constructor rather than Object.clone, so only the JSON data passes
 * to the copy, not the cache, observer or change flag.
 */
public class BXUserHonorMedalReceiveInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable{

     /**
      * Each FIELD_ constant is the JSON key used for reads and writes, and its _CONFUSION twin
      * holds the identical string, so mapping a name either way returns it unchanged.
      */
     public static final String FIELD_CREATETIME = "createTime";
     public static final String FIELD_CREATETIME_CONFUSION = "createTime";
     public static final String FIELD_DETAILADDRESS = "detailAddress";
     public static final String FIELD_DETAILADDRESS_CONFUSION = "detailAddress";
     public static final String FIELD_EXPRESSNO = "expressNo";
     public static final String FIELD_EXPRESSNO_CONFUSION = "expressNo";
     public static final String FIELD_MOBILE = "mobile";
     public static final String FIELD_MOBILE_CONFUSION = "mobile";
     public static final String FIELD_RECEIVEAREA = "receiveArea";
     public static final String FIELD_RECEIVEAREA_CONFUSION = "receiveArea";
     public static final String FIELD_RECEIVENAME = "receiveName";
     public static final String FIELD_RECEIVENAME_CONFUSION = "receiveName";
     public static final String FIELD_TITLE = "title";
     public static final String FIELD_TITLE_CONFUSION = "title";
     public static final String FIELD_USERHONORMEDALID = "userHonorMedalId";
     public static final String FIELD_USERHONORMEDALID_CONFUSION = "userHonorMedalId";
     private static final boolean mHasConfusionField = false;
     /**
      * These four static maps are shared by all instances and stay null until checkAndInitial
      * first runs.
      */
     private static HashMap<String, Class<?>> mFieldTypeMap;
     private static HashMap<String, String> mFieldToConfusionMap;
     private static HashMap<String, String> mConfusionToFieldMap;
     /**
      * Nothing in checkAndInitial puts entries here, so lookups in this map find nothing.
      */
     private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    /**
     * All field data lives in this object. It is null until a conversion, a write or _getAsObject
     * creates or assigns one, and it may be shared with whoever supplied it.
     */
    protected JSONObject mObj;

    /**
     * Set to true by every setter, _setField and merge, and reset to false by convertFrom, which
     * the constructors also go through.
     */
    protected boolean mChanged;

    /**
     * When set, it is told the name of each field written through a setter or _setField, or null
     * after a merge.
     */
    protected RpcObjectObserver mObserver;

    /**
     * Holds converted getter results keyed by field name. It is created on the first non-null
     * value and cleared whenever mObj is replaced or merged into.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

     /**
      * Leaves mObj null, so getters return null and toString gives "{}" until data is supplied.
      */
     public BXUserHonorMedalReceiveInfo() {
     }

     public BXUserHonorMedalReceiveInfo(JSONObject jsonObj, boolean isConfusion) {
        this(jsonObj, isConfusion, false);
    }

     /**
      * The boolean from convertFrom is dropped, so a null source gives an empty instance instead
      * of an error.
      */
     public BXUserHonorMedalReceiveInfo(JSONObject jsonObj, boolean isConfusion, boolean isClone) {
        this();
        convertFrom(jsonObj, isConfusion, isClone);
    }

     /**
      * With both flags false, the new instance uses the source's JSON object itself, and later
      * writes through either model are visible to the other.
      */
     public BXUserHonorMedalReceiveInfo(BaseInterface dataObj) {
        this(dataObj, false, false);
    }

     public BXUserHonorMedalReceiveInfo(BaseInterface dataObj, boolean isConfusion) {
        this(dataObj, isConfusion, false);
    }

     public BXUserHonorMedalReceiveInfo(BaseInterface dataObj, boolean isConfusion, boolean isClone) {
        this();
        convertFrom(dataObj, isConfusion, isClone);
    }

    /**
     * Every method that reads the four maps calls this first. The null test and the filling happen
     * under the same class lock, so a caller either builds the maps or waits until another thread
     * has finished. Testing mFieldTypeMap alone is enough because all four maps are created
     * together inside the lock.
     */
    private static void checkAndInitial() {

        synchronized (BXUserHonorMedalReceiveInfo.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put(FIELD_CREATETIME, FIELD_CREATETIME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_DETAILADDRESS, FIELD_DETAILADDRESS_CONFUSION);
            mFieldToConfusionMap.put(FIELD_EXPRESSNO, FIELD_EXPRESSNO_CONFUSION);
            mFieldToConfusionMap.put(FIELD_MOBILE, FIELD_MOBILE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_RECEIVEAREA, FIELD_RECEIVEAREA_CONFUSION);
            mFieldToConfusionMap.put(FIELD_RECEIVENAME, FIELD_RECEIVENAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_USERHONORMEDALID, FIELD_USERHONORMEDALID_CONFUSION);
            mConfusionToFieldMap.put(FIELD_CREATETIME_CONFUSION, FIELD_CREATETIME);
            mConfusionToFieldMap.put(FIELD_DETAILADDRESS_CONFUSION, FIELD_DETAILADDRESS);
            mConfusionToFieldMap.put(FIELD_EXPRESSNO_CONFUSION, FIELD_EXPRESSNO);
            mConfusionToFieldMap.put(FIELD_MOBILE_CONFUSION, FIELD_MOBILE);
            mConfusionToFieldMap.put(FIELD_RECEIVEAREA_CONFUSION, FIELD_RECEIVEAREA);
            mConfusionToFieldMap.put(FIELD_RECEIVENAME_CONFUSION, FIELD_RECEIVENAME);
            mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);
            mConfusionToFieldMap.put(FIELD_USERHONORMEDALID_CONFUSION, FIELD_USERHONORMEDALID);
            // Two keys are typed Long and the other six String, and _getFieldType reports these
            // types.
            mFieldTypeMap.put(FIELD_CREATETIME, Long.class);
            mFieldTypeMap.put(FIELD_DETAILADDRESS, String.class);
            mFieldTypeMap.put(FIELD_EXPRESSNO, String.class);
            mFieldTypeMap.put(FIELD_MOBILE, String.class);
            mFieldTypeMap.put(FIELD_RECEIVEAREA, String.class);
            mFieldTypeMap.put(FIELD_RECEIVENAME, String.class);
            mFieldTypeMap.put(FIELD_TITLE, String.class);
            mFieldTypeMap.put(FIELD_USERHONORMEDALID, Long.class);
        }

    }

     /**
      * Returns exactly what getCreateTimeObj returns, and the other plain static getters relate to
      * their Obj partners the same way.
      */
     public static Long getCreateTime(JSONObject _obj) {
        Object _objVal = getCreateTimeObj(_obj);
        return (_objVal != null ? ((Long) _objVal) : null);
    }

     public static Long getCreateTimeObj(JSONObject _obj) {
        Long _objVal = null;
        try {
            // A null _obj hands null to the converter instead of failing on get. Any exception,
            // including a ClassCastException from the cast, is printed and null is returned, so a
            // caller cannot tell a bad value from a missing key.
            _objVal = (Long) ConvertUtils.jsonObjectToObject(_obj == null ? null : _obj.get(FIELD_CREATETIME), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return _objVal;
    }

     public static String getDetailAddress(JSONObject _obj) {
        Object _objVal = getDetailAddressObj(_obj);
        return (_objVal != null ? ((String) _objVal) : null);
    }

     public static String getDetailAddressObj(JSONObject _obj) {
        String _objVal = null;
        try {
            _objVal = (String) ConvertUtils.jsonObjectToObject(_obj == null ? null : _obj.get(FIELD_DETAILADDRESS), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return _objVal;
    }

     public static String getExpressNo(JSONObject _obj) {
        Object _objVal = getExpressNoObj(_obj);
        return (_objVal != null ? ((String) _objVal) : null);
    }

     public static String getExpressNoObj(JSONObject _obj) {
        String _objVal = null;
        try {
            _objVal = (String) ConvertUtils.jsonObjectToObject(_obj == null ? null : _obj.get(FIELD_EXPRESSNO), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return _objVal;
    }

     public static String getMobile(JSONObject _obj) {
        Object _objVal = getMobileObj(_obj);
        return (_objVal != null ? ((String) _objVal) : null);
    }

     public static String getMobileObj(JSONObject _obj) {
        String _objVal = null;
        try {
            _objVal = (String) ConvertUtils.jsonObjectToObject(_obj == null ? null : _obj.get(FIELD_MOBILE), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return _objVal;
    }

     public static String getReceiveArea(JSONObject _obj) {
        Object _objVal = getReceiveAreaObj(_obj);
        return (_objVal != null ? ((String) _objVal) : null);
    }

     public static String getReceiveAreaObj(JSONObject _obj) {
        String _objVal = null;
        try {
            _objVal = (String) ConvertUtils.jsonObjectToObject(_obj == null ? null : _obj.get(FIELD_RECEIVEAREA), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return _objVal;
    }

     public static String getReceiveName(JSONObject _obj) {
        Object _objVal = getReceiveNameObj(_obj);
        return (_objVal != null ? ((String) _objVal) : null);
    }

     public static String getReceiveNameObj(JSONObject _obj) {
        String _objVal = null;
        try {
            _objVal = (String) ConvertUtils.jsonObjectToObject(_obj == null ? null : _obj.get(FIELD_RECEIVENAME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return _objVal;
    }

     public static String getTitle(JSONObject _obj) {
        Object _objVal = getTitleObj(_obj);
        return (_objVal != null ? ((String) _objVal) : null);
    }

     public static String getTitleObj(JSONObject _obj) {
        String _objVal = null;
        try {
            _objVal = (String) ConvertUtils.jsonObjectToObject(_obj == null ? null : _obj.get(FIELD_TITLE), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return _objVal;
    }

     public static Long getUserHonorMedalId(JSONObject _obj) {
        Object _objVal = getUserHonorMedalIdObj(_obj);
        return (_objVal != null ? ((Long) _objVal) : null);
    }

     public static Long getUserHonorMedalIdObj(JSONObject _obj) {
        Long _objVal = null;
        try {
            _objVal = (Long) ConvertUtils.jsonObjectToObject(_obj == null ? null : _obj.get(FIELD_USERHONORMEDALID), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return _objVal;
    }

     /**
      * Does nothing when _obj is null. Exceptions raised while writing are printed and not
      * rethrown.
      */
     public static void setCreateTime(Long _objValue, JSONObject _obj) {
        if (_obj == null) {
            return;
        }
        try {
            // discard null value
            if (_objValue == null) {
                _obj.remove(FIELD_CREATETIME);
                return;
            }
            _obj.put(FIELD_CREATETIME, (_objValue == null ? null : _objValue));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

     public static void setDetailAddress(String _objValue, JSONObject _obj) {
        if (_obj == null) {
            return;
        }
        try {
            // discard null value
            if (_objValue == null) {
                _obj.remove(FIELD_DETAILADDRESS);
                return;
            }
            _obj.put(FIELD_DETAILADDRESS, (_objValue == null ? null : _objValue));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

     public static void setExpressNo(String _objValue, JSONObject _obj) {
        if (_obj == null) {
            return;
        }
        try {
            // discard null value
            if (_objValue == null) {
                _obj.remove(FIELD_EXPRESSNO);
                return;
            }
            _obj.put(FIELD_EXPRESSNO, (_objValue == null ? null : _objValue));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

     public static void setMobile(String _objValue, JSONObject _obj) {
        if (_obj == null) {
            return;
        }
        try {
            // discard null value
            if (_objValue == null) {
                _obj.remove(FIELD_MOBILE);
                return;
            }
            _obj.put(FIELD_MOBILE, (_objValue == null ? null : _objValue));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

     public static void setReceiveArea(String _objValue, JSONObject _obj) {
        if (_obj == null) {
            return;
        }
        try {
            // discard null value
            if (_objValue == null) {
                _obj.remove(FIELD_RECEIVEAREA);
                return;
            }
            _obj.put(FIELD_RECEIVEAREA, (_objValue == null ? null : _objValue));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

     public static void setReceiveName(String _objValue, JSONObject _obj) {
        if (_obj == null) {
            return;
        }
        try {
            // discard null value
            if (_objValue == null) {
                _obj.remove(FIELD_RECEIVENAME);
                return;
            }
            _obj.put(FIELD_RECEIVENAME, (_objValue == null ? null : _objValue));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

     public static void setTitle(String _objValue, JSONObject _obj) {
        if (_obj == null) {
            return;
        }
        try {
            // discard null value
            if (_objValue == null) {
                _obj.remove(FIELD_TITLE);
                return;
            }
            _obj.put(FIELD_TITLE, (_objValue == null ? null : _objValue));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

     public static void setUserHonorMedalId(Long _objValue, JSONObject _obj) {
        if (_obj == null) {
            return;
        }
        try {
            // discard null value
            if (_objValue == null) {
                _obj.remove(FIELD_USERHONORMEDALID);
                return;
            }
            _obj.put(FIELD_USERHONORMEDALID, (_objValue == null ? null : _objValue));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called before mObj is replaced or merged into, so a cached value can never outlive the JSON
     * it was converted from.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * The returned set is the key view of the shared static map, so removing from it would change
     * the map for every instance.
     */
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    public JSONObject _getAsJsonObject(boolean isConfusion) {
        return ((JSONObject) _getAsObject(false, isConfusion));
    }

    /**
     * In this class _getDefalutField returns null, so this method and _getAsString return null
     * unless that method is overridden.
     */
    public Number _getAsNumber() {
        String _defaultField = _getDefalutField();
        if (_defaultField == null) {
            return null;
        }
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(_defaultField), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion, false);
    }

    /**
     * There are three cases. With no object yet, an empty one is created and stored first, so this
     * call has a side effect. Without isConfusion, mObj or a clone of it is returned. With
     * isConfusion, the result comes from toConfusionObject, which here also returns mObj or its
     * clone. Writes made to an uncloned result skip the cache, mChanged and the observer.
     */
    public Object _getAsObject(boolean isConfusion, boolean isCloneOfRawObject) {
        Object _rObj = null; //get raw obj
        if (mObj == null) {
            checkAndCreate();
            _rObj = mObj;
            if (isCloneOfRawObject) {
                _rObj = ((JSONObject) _rObj).clone();
            }
            return _rObj;
        }
        if (!isConfusion) {
            _rObj = mObj;
            if (isCloneOfRawObject) {
                _rObj = ((JSONObject) _rObj).clone();
            }
            return _rObj;
        }
        return toConfusionObject(mObj, isCloneOfRawObject);
    }

    public String _getAsString() {
        String _defaultField = _getDefalutField();
        if (_defaultField == null) {
            return null;
        }
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(_defaultField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null for a name outside the eight known keys. For a known key the name comes back
     * unchanged, because each pair in the map holds equal strings.
     */
    public String _getConfusionName(String _rawName) {
        checkAndInitial();
        String _rt = mFieldToConfusionMap.get(_rawName);
        return (_rt != null ? _rt : null);
    }

    public String _getDefalutField() {
        return null;
    }

    /**
     * Reads the raw stored value with no type conversion and without touching the cache.
     */
    public Object _getField(String _rawName) {
        if (mObj == null) {
            return null;
        }
        return mObj.get(_rawName);
    }

    /**
     * Returns Long for createTime and userHonorMedalId and String for the six other keys. A null
     * or unknown name gives null, and a null name returns before the maps are built.
     */
    public Class<?> _getFieldType(String _rawName) {
        if (_rawName == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(_rawName);
    }

    /**
     * Returns null both when no cache exists and when the key has no entry, so callers treat null
     * as a miss.
     */
    protected Object _getFromCache(String key) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(key);
    }

    public Class<?>[] _getGenricFieldType(String _fieldName) {
        return _getGenricFieldTypeStatic(_fieldName);
    }

    /**
     * A null name returns before checkAndInitial runs, and any other name also returns null
     * because the generic-type map is left empty.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String _fieldName) {
        if (_fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(_fieldName);
    }

    /**
     * Returns the live backing object, which may be null, and _getRpcJSONObject does the same.
     * Changes made through it are not seen by cached getter values.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Reverse lookup of _getConfusionName, giving null for unknown names.
     */
    public String _getRawName(String _confusionName) {
        checkAndInitial();
        String _rt = mConfusionToFieldMap.get(_confusionName);
        return (_rt != null ? _rt : null);
    }

    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * The order matters. The change flag is set and the object is created before the put, and the
     * cached entry is dropped so the next getter converts the new value again. On a JSONException
     * the method returns false with mChanged already true, and the observer is notified only on
     * success. A null _value stores an explicit JSON null, whereas the typed setters remove the
     * key.
     */
    public boolean _setField(String _rawName, Object _value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(_rawName, null);
        try {
            mObj.put(_rawName, _value == null ? null : ConvertUtils.objectToJSONObject(_value, _value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(_rawName);
        }
        return true;
    }

    /**
     * Takes the given object without copying it and clears the cache. It leaves mChanged and the
     * observer untouched and returns this so calls can be chained.
     */
    public BXUserHonorMedalReceiveInfo _setJSONObject(JSONObject _obj) {
        _clearCache();
        mObj = _obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver _observer) {
        mObserver = _observer;
    }

    /**
     * ConcurrentHashMap rejects null values, which is why a null value removes the entry. When no
     * cache exists yet, a null value returns without allocating one, so the map is created only by
     * the first non-null value.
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

    /**
     * The copy is built through convertFrom with isClone true. A null mObj makes that call return
     * false, so the copy starts empty. The copy has no cache or observer, and its mChanged is
     * false.
     */
    @Override
    public Object clone() {
        BXUserHonorMedalReceiveInfo thisObj = new BXUserHonorMedalReceiveInfo(mObj, false, true);
        return thisObj;
    }

     public BXUserHonorMedalReceiveInfo cloneThis() {
        return (BXUserHonorMedalReceiveInfo) clone();
    }

    /**
     * Keys are returned unchanged, and the only difference isClone makes is whether the same
     * object or a clone of it comes back.
     */
    public JSONObject confusionToRawObject(JSONObject confuObj, boolean isClone) {
        if (confuObj == null) {
            return confuObj;
        }
        return (isClone ? (JSONObject) confuObj.clone() : confuObj);
    }

    public boolean convertFrom(Object value) {
        return convertFrom(value, false, false);
    }

    public boolean convertFrom(Object value, boolean isConfusion) {
        return convertFrom(value, isConfusion, false);
    }

    /**
     * Input is tried as a JSONObject, then a BaseInterface, then a String starting with "{".
     * mChanged is reset before any type test, so even a rejected value such as the string "[1,2]"
     * clears the flag while mObj and the cache stay as they were. A parse error from parseObject
     * is not caught here.
     */
    public boolean convertFrom(Object value, boolean isConfusion, boolean isClone) {
        if (value == null) {
            return false;
        }
        mChanged = false;
        if (value instanceof JSONObject) {
            _clearCache();
            JSONObject thisObj = ((JSONObject) value);
            if (isConfusion) {
                thisObj = confusionToRawObject(thisObj, isClone);
            } else if (isClone) {
                thisObj = (JSONObject) thisObj.clone();
            }
            mObj = thisObj;
            return true;
        }
        if (value instanceof BaseInterface) {
            _clearCache();
            BaseInterface thisObj = ((BaseInterface) value);
            // isConfusion plays no part in this branch, and without isClone the source's own
            // object becomes mObj, so both models share it.
            mObj = (JSONObject) thisObj._getAsObject(false, isClone);
            return true;
        }
        if (value instanceof String) {
            String _tStr = (String) value;
            if (_tStr.startsWith("{")) {
                _clearCache();
                JSONObject thisObj = JSONObject.parseObject(_tStr);
                if (isConfusion) {
                    thisObj = confusionToRawObject(thisObj, isClone);
                } else if (isClone) {
                    thisObj = (JSONObject) thisObj.clone();
                }
                mObj = thisObj;
                return true;
            }
        }
        return false;
    }

    /**
     * A null superModel means this instance. It then reads its own object back without a clone, so
     * mObj stays the same instance, but the cache is cleared and mChanged reset to false.
     */
    public boolean convertFromSuper(BaseInterface superModel) {
        BaseInterface _from = (superModel == null ? this : superModel);
        return convertFrom(_from._getAsObject(true), true);
    }

    public boolean convertTo(BaseInterface toValue) {
        return convertTo(toValue, false);
    }

    public boolean convertTo(BaseInterface toValue, boolean isConfusion) {
        if (toValue == null) {
            return false;
        }
        return toValue.convertFrom(mObj, false, isConfusion);
    }

     public static BXUserHonorMedalReceiveInfo createFrom(JSONObject jsonObj,
            boolean isConfusion) {
        return createFrom(jsonObj, isConfusion, false);
    }

     public static BXUserHonorMedalReceiveInfo createFrom(JSONObject jsonObj,
            boolean isConfusion, boolean isClone) {
        return createFrom((Object) jsonObj, isConfusion, isClone);
    }

     public static BXUserHonorMedalReceiveInfo createFrom(BaseInterface dataObj) {
        return createFrom(dataObj, false);
    }

     public static BXUserHonorMedalReceiveInfo createFrom(BaseInterface dataObj,
            boolean isConfusion) {
        return createFrom(dataObj, isConfusion, false);
    }

     public static BXUserHonorMedalReceiveInfo createFrom(BaseInterface dataObj,
            boolean isConfusion, boolean isClone) {
        return createFrom((Object) dataObj, isConfusion, isClone);
    }

     /**
      * Every createFrom overload ends here. It returns null instead of a half-filled model when
      * convertFrom rejects the input, for example null or a string not starting with "{".
      */
     public static BXUserHonorMedalReceiveInfo createFrom(Object dataObj,
            boolean isConfusion, boolean isClone) {
        BXUserHonorMedalReceiveInfo model = new BXUserHonorMedalReceiveInfo();
        boolean bSetOk = model.convertFrom(dataObj, isConfusion, isClone);
        return (bSetOk ? model : null);
    }

     public static BXUserHonorMedalReceiveInfo createFrom(String jsonStr) {
        return createFrom(jsonStr, false);
    }

     public static BXUserHonorMedalReceiveInfo createFrom(String jsonStr,
            boolean isConfusion) {
        return createFrom(jsonStr, isConfusion, false);
    }

     public static BXUserHonorMedalReceiveInfo createFrom(String jsonStr,
            boolean isConfusion, boolean isClone) {
        return createFrom((Object) jsonStr, isConfusion, isClone);
    }

     /**
      * A null _rpc gives null. Otherwise the value is read straight from that object's JSON
      * through the static getter, so any cache kept by _rpc is bypassed. The other ...From helpers
      * below follow the same pattern.
      */
     public static Long createTimeFrom(RpcConvertInterface _rpc) {
    	Long _tVal = null;
        if(_rpc==null){
        	//do nothing
        }else{
	        _tVal = getCreateTimeObj(_rpc._getRpcJSONObject());
        }
        return (_tVal != null ? _tVal : null);
    }

     public static String detailAddressFrom(RpcConvertInterface _rpc) {
    	String _tVal = null;
        if(_rpc==null){
        	//do nothing
        }else{
	        _tVal = getDetailAddressObj(_rpc._getRpcJSONObject());
        }
        return (_tVal != null ? _tVal : null);
    }

     public static String expressNoFrom(RpcConvertInterface _rpc) {
    	String _tVal = null;
        if(_rpc==null){
        	//do nothing
        }else{
	        _tVal = getExpressNoObj(_rpc._getRpcJSONObject());
        }
        return (_tVal != null ? _tVal : null);
    }

     public static String mobileFrom(RpcConvertInterface _rpc) {
    	String _tVal = null;
        if(_rpc==null){
        	//do nothing
        }else{
	        _tVal = getMobileObj(_rpc._getRpcJSONObject());
        }
        return (_tVal != null ? _tVal : null);
    }

     public static String receiveAreaFrom(RpcConvertInterface _rpc) {
    	String _tVal = null;
        if(_rpc==null){
        	//do nothing
        }else{
	        _tVal = getReceiveAreaObj(_rpc._getRpcJSONObject());
        }
        return (_tVal != null ? _tVal : null);
    }

     public static String receiveNameFrom(RpcConvertInterface _rpc) {
    	String _tVal = null;
        if(_rpc==null){
        	//do nothing
        }else{
	        _tVal = getReceiveNameObj(_rpc._getRpcJSONObject());
        }
        return (_tVal != null ? _tVal : null);
    }

     public static String titleFrom(RpcConvertInterface _rpc) {
    	String _tVal = null;
        if(_rpc==null){
        	//do nothing
        }else{
	        _tVal = getTitleObj(_rpc._getRpcJSONObject());
        }
        return (_tVal != null ? _tVal : null);
    }

     public static Long userHonorMedalIdFrom(RpcConvertInterface _rpc) {
    	Long _tVal = null;
        if(_rpc==null){
        	//do nothing
        }else{
	        _tVal = getUserHonorMedalIdObj(_rpc._getRpcJSONObject());
        }
        return (_tVal != null ? _tVal : null);
    }

    /**
     * A null mObj returns null without creating an object. A cache hit returns the stored value.
     * On a miss the value is converted from mObj and cached, but a null result is never stored, so
     * a missing key is looked up again on every call. Once a value is found, later calls return
     * the cached object until a setter, _setField, merge, _setJSONObject or convertFrom changes
     * it. Edits made directly to the raw JSONObject are not seen while an entry is cached.
     */
    public Long getCreateTime() {
        if (mObj == null) {
            return null;
        }
        Object _objValue = null;
        _objValue = _getFromCache(FIELD_CREATETIME);
        if (_objValue != null) {
            return ((Long) _objValue);
        }
        _objValue = getCreateTimeObj(mObj);
        _setToCache(FIELD_CREATETIME, _objValue);
        return (_objValue != null ? ((Long) _objValue) : null);
    }

    public String getDetailAddress() {
        if (mObj == null) {
            return null;
        }
        Object _objValue = null;
        _objValue = _getFromCache(FIELD_DETAILADDRESS);
        if (_objValue != null) {
            return ((String) _objValue);
        }
        _objValue = getDetailAddressObj(mObj);
        _setToCache(FIELD_DETAILADDRESS, _objValue);
        return (_objValue != null ? ((String) _objValue) : null);
    }

    public String getExpressNo() {
        if (mObj == null) {
            return null;
        }
        Object _objValue = null;
        _objValue = _getFromCache(FIELD_EXPRESSNO);
        if (_objValue != null) {
            return ((String) _objValue);
        }
        _objValue = getExpressNoObj(mObj);
        _setToCache(FIELD_EXPRESSNO, _objValue);
        return (_objValue != null ? ((String) _objValue) : null);
    }

    public String getMobile() {
        if (mObj == null) {
            return null;
        }
        Object _objValue = null;
        _objValue = _getFromCache(FIELD_MOBILE);
        if (_objValue != null) {
            return ((String) _objValue);
        }
        _objValue = getMobileObj(mObj);
        _setToCache(FIELD_MOBILE, _objValue);
        return (_objValue != null ? ((String) _objValue) : null);
    }

    public String getReceiveArea() {
        if (mObj == null) {
            return null;
        }
        Object _objValue = null;
        _objValue = _getFromCache(FIELD_RECEIVEAREA);
        if (_objValue != null) {
            return ((String) _objValue);
        }
        _objValue = getReceiveAreaObj(mObj);
        _setToCache(FIELD_RECEIVEAREA, _objValue);
        return (_objValue != null ? ((String) _objValue) : null);
    }

    public String getReceiveName() {
        if (mObj == null) {
            return null;
        }
        Object _objValue = null;
        _objValue = _getFromCache(FIELD_RECEIVENAME);
        if (_objValue != null) {
            return ((String) _objValue);
        }
        _objValue = getReceiveNameObj(mObj);
        _setToCache(FIELD_RECEIVENAME, _objValue);
        return (_objValue != null ? ((String) _objValue) : null);
    }

    public String getTitle() {
        if (mObj == null) {
            return null;
        }
        Object _objValue = null;
        _objValue = _getFromCache(FIELD_TITLE);
        if (_objValue != null) {
            return ((String) _objValue);
        }
        _objValue = getTitleObj(mObj);
        _setToCache(FIELD_TITLE, _objValue);
        return (_objValue != null ? ((String) _objValue) : null);
    }

    public Long getUserHonorMedalId() {
        if (mObj == null) {
            return null;
        }
        Object _objValue = null;
        _objValue = _getFromCache(FIELD_USERHONORMEDALID);
        if (_objValue != null) {
            return ((Long) _objValue);
        }
        _objValue = getUserHonorMedalIdObj(mObj);
        _setToCache(FIELD_USERHONORMEDALID, _objValue);
        return (_objValue != null ? ((Long) _objValue) : null);
    }

    /**
     * True after any setter, _setField or merge, and reset only by convertFrom.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Keys in jsonObj overwrite the same keys in mObj, and keys it lacks are kept. For example,
     * {title:"a",mobile:"1"} merged with {title:"b"} becomes {title:"b",mobile:"1"}. Values are
     * copied as the same references, and null entries are copied as nulls. The observer receives
     * null because several fields may have changed, and mChanged stays true even if a
     * JSONException makes the method return false.
     */
    public boolean merge(JSONObject jsonObj, boolean isConfusion) {
        if (jsonObj == null) {
            return false;
        }
        mChanged = true;
        try {
            _clearCache();
            JSONObject mergeObj = (isConfusion ? confusionToRawObject(jsonObj, false) : jsonObj);
            checkAndCreate();
            // The cache was cleared before this loop, so every getter converts its value again
            // after the merge.
            for (String _key : mergeObj.keySet()) {
                mObj.put(_key, mergeObj.get(_key));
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

    public boolean merge(BaseInterface src) {
        if (src == null) {
            return false;
        }
        // Reads the source's object without a clone, so only entries are copied and the source
        // object itself is not kept.
        JSONObject jsonObj = (JSONObject) src._getAsObject(false);
        return merge(jsonObj, false);
    }

    /**
     * The cache is updated before the JSON write, so a null value removes both the cache entry and
     * the key. The observer is notified even when the value is null or the write fails inside the
     * static setter. The other typed setters follow the same order.
     */
    public void setCreateTime(Long _objValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CREATETIME, _objValue);
        setCreateTime(_objValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_CREATETIME);
        }
    }

    public void setDetailAddress(String _objValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_DETAILADDRESS, _objValue);
        setDetailAddress(_objValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_DETAILADDRESS);
        }
    }

    public void setExpressNo(String _objValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_EXPRESSNO, _objValue);
        setExpressNo(_objValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_EXPRESSNO);
        }
    }

    public void setMobile(String _objValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MOBILE, _objValue);
        setMobile(_objValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_MOBILE);
        }
    }

    public void setReceiveArea(String _objValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_RECEIVEAREA, _objValue);
        setReceiveArea(_objValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_RECEIVEAREA);
        }
    }

    public void setReceiveName(String _objValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_RECEIVENAME, _objValue);
        setReceiveName(_objValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_RECEIVENAME);
        }
    }

    public void setTitle(String _objValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TITLE, _objValue);
        setTitle(_objValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_TITLE);
        }
    }

    public void setUserHonorMedalId(Long _objValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_USERHONORMEDALID, _objValue);
        setUserHonorMedalId(_objValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_USERHONORMEDALID);
        }
    }

    /**
     * Leaves keys unchanged, mirroring confusionToRawObject, and returns either the same object or
     * its clone.
     */
    public JSONObject toConfusionObject(JSONObject rawObj, boolean isClone) {
        if (rawObj == null) {
            return rawObj;
        }
        return (isClone ? (JSONObject) rawObj.clone() : rawObj);
    }

     public String toJSONString() {
        return toString();
    }

    /**
     * Prints "{}" without creating an object when mObj is null. toJSONString returns this same
     * text.
     */
    public String toString() {
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }

}
