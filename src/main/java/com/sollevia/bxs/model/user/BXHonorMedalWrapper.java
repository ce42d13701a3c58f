/*
 * Wraps one fastjson JSONObject that holds a name, mobile number, company name, QR code URL and a
 * list of BXHonorMedalCategory items, and gives typed access to those fields. Instance getters
 * decode a field from the backing object through ConvertUtils and keep the decoded value in a
 * per-instance cache. Instance setters update that cache, write through to the JSON, mark the
 * wrapper changed and notify an optional observer. Static getters and setters apply the same field
 * rules to any JSONObject. The convertFrom, createFrom, merge and clone paths replace, combine or
 * copy the backing object, and each of them clears the cache first.
 */
package com.sollevia.bxs.model.user;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The backing object mObj holds the field values, and mValueCache only holds decoded copies of
 * them. Any path that swaps or bulk-edits mObj must clear the cache, or the getters will return
 * stale values.
 */
public class BXHonorMedalWrapper implements Cloneable, BaseInterface, RpcConvertInterface, Serializable {

    /**
     * Each confusion name equals its raw field name, so both static name maps are identity maps
     * and a confusion conversion renames nothing.
     */
    public static final String FIELD_CATEGORYLIST_CONFUSION = "categoryList";
    public static final String FIELD_COMPANYNAME_CONFUSION = "companyName";
    public static final String FIELD_MOBILE_CONFUSION = "mobile";
    public static final String FIELD_NAME_CONFUSION = "name";
    public static final String FIELD_QRCODEURL_CONFUSION = "qrCodeUrl";
    /**
     * 字段映射表
     */
    private static HashMap<String, String> mFieldToConfusionMap;

    /**
     * 字段反混肴表
     */
    private static HashMap<String, String> mConfusionToFieldMap;

    /**
     * 类型映射表
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;

    /**
     * 范型映射表
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    private static final boolean  mHasConfusionField = false;

    //所有json字段定义
    /**
     * 分类列表
     */
    public static final String FIELD_CATEGORYLIST = "categoryList";
    /**
     * 公司名称
     */
    public static final String FIELD_COMPANYNAME = "companyName";
    /**
     * 手机号码
     */
    public static final String FIELD_MOBILE = "mobile";
    /**
     * 姓名
     */
    public static final String FIELD_NAME = "name";
    /**
     * 勋章二维码连接
     */
    public static final String FIELD_QRCODEURL = "qrCodeUrl";

    /**
     * Created lazily the first time a non-null value is stored. Null results are never stored, so
     * a field that is missing or fails to decode is decoded again on every get.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * May stay null until a setter, _setField, merge or _getAsObject creates an empty object
     * through checkAndCreate.
     */
    protected JSONObject mObj;
    /**
     * Set to true by the setters, _setField and merge. Reset to false by convertFrom for any
     * non-null input, even an input it then rejects.
     */
    protected boolean mChanged;
    /**
     * Receives the changed field name from the setters and _setField, and null from merge, where
     * several keys may change.
     */
    protected RpcObjectObserver mObserver;

    public BXHonorMedalWrapper() {}

    public BXHonorMedalWrapper(JSONObject object, boolean isConfusion) {
        this(object, isConfusion, false);
    }

    /**
     * The boolean result of convertFrom is dropped here, so an input it rejects leaves mObj null
     * instead of failing the construction.
     */
    public BXHonorMedalWrapper(JSONObject object, boolean isConfusion, boolean isDeepCopy) {
        this();
        convertFrom(object, isConfusion, isDeepCopy);
    }

    public BXHonorMedalWrapper(BaseInterface model) {
        this(model, false, false);
    }

    public BXHonorMedalWrapper(BaseInterface model, boolean isConfusion) {
        this(model, isConfusion, false);
    }

    public BXHonorMedalWrapper(BaseInterface model, boolean isConfusion, boolean isDeepCopy) {
        this();
        convertFrom(model, isConfusion, isDeepCopy);
    }

    /**
     * Every call takes the class lock. The first call builds all four maps, and later calls return
     * as soon as they see mFieldTypeMap set. The maps are filled inside the lock and every reader
     * passes through this lock first, so no caller sees half-filled maps.
     */
    private static void checkAndInitial() {
        synchronized (BXHonorMedalWrapper.class) {
            if (mFieldTypeMap != null) {
                return;
            }

            mGenricFieldTypeMap =  new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();

            //字段映射
            mFieldToConfusionMap.put(FIELD_CATEGORYLIST, FIELD_CATEGORYLIST);
            mFieldToConfusionMap.put(FIELD_COMPANYNAME, FIELD_COMPANYNAME);
            mFieldToConfusionMap.put(FIELD_MOBILE, FIELD_MOBILE);
            mFieldToConfusionMap.put(FIELD_NAME, FIELD_NAME);
            mFieldToConfusionMap.put(FIELD_QRCODEURL, FIELD_QRCODEURL);

            //字段反向映射
            mConfusionToFieldMap.put(FIELD_CATEGORYLIST_CONFUSION, FIELD_CATEGORYLIST);
            mConfusionToFieldMap.put(FIELD_COMPANYNAME_CONFUSION, FIELD_COMPANYNAME);
            mConfusionToFieldMap.put(FIELD_MOBILE_CONFUSION, FIELD_MOBILE);
            mConfusionToFieldMap.put(FIELD_NAME_CONFUSION, FIELD_NAME);
            mConfusionToFieldMap.put(FIELD_QRCODEURL_CONFUSION, FIELD_QRCODEURL);

            //字段类型映射
            mFieldTypeMap.put(FIELD_CATEGORYLIST, List.class);
            mFieldTypeMap.put(FIELD_COMPANYNAME, String.class);
            mFieldTypeMap.put(FIELD_MOBILE, String.class);
            mFieldTypeMap.put(FIELD_NAME, String.class);
            mFieldTypeMap.put(FIELD_QRCODEURL, String.class);

            //范型类型
            mGenricFieldTypeMap.put(FIELD_CATEGORYLIST, new Class[]{BXHonorMedalCategory.class});
        }
    }

    /**
     * Because the confusion names match the raw names, no key is renamed. The result is the same
     * instance unless a deep copy is asked for, and null passes through.
     */
    public JSONObject confusionToRawObject(JSONObject object, boolean isDeepCopy) {
        if (object == null) return object;
        return isDeepCopy ? (JSONObject) object.clone() : object;
    }

    public JSONObject toConfusionObject(JSONObject object, boolean isDeepCopy) {
        if (object == null) return object;
        return isDeepCopy ? (JSONObject) object.clone() : object;
    }



    /**
     * A null field returns null before the maps are built.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * Reads the field from the RPC JSON object of any RpcConvertInterface. A null argument, a
     * missing key or a failed decode all give null.
     */
    public static List<BXHonorMedalCategory> categoryListFrom(RpcConvertInterface object) {
        List<BXHonorMedalCategory> categoryList;
        if (object == null) {
            categoryList = null;
        } else {
            categoryList = getCategoryListObj(object._getRpcJSONObject());
        }
        if (categoryList != null) {
            return categoryList;
        }
        return null;
    }

    public static String companyNameFrom(RpcConvertInterface object) {
        String companyName;
        if (object == null) {
            companyName = null;
        } else {
            companyName = getCompanyNameObj(object._getRpcJSONObject());
        }
        if (companyName != null) {
            return companyName;
        }
        return null;
    }

    public static BXHonorMedalWrapper createFrom(JSONObject obj, boolean isConfusion) {
        return (BXHonorMedalWrapper) createFrom((Object) obj, isConfusion, false);
    }

    public static BXHonorMedalWrapper createFrom(JSONObject obj, boolean isConfusion, boolean isCopy) {
        return createFrom((Object) obj, isConfusion, isCopy);
    }

    /**
     * 创建对象
    */
    public static BXHonorMedalWrapper createFrom(Object obj, boolean isConfusion, boolean isCopy) {
        // Returns null when convertFrom rejects the input, for example a String that does not
        // start with "{" or an object that is neither a JSONObject nor a BaseInterface.
        BXHonorMedalWrapper obtain = new BXHonorMedalWrapper();
        if (obtain.convertFrom(obj, isConfusion, isCopy)) return obtain;
        return null;
    }

    public static BXHonorMedalWrapper createFrom(BaseInterface model) {
        return createFrom((Object)model, false, false);
    }

    public static BXHonorMedalWrapper createFrom(BaseInterface model, boolean isConfusion) {
        return (BXHonorMedalWrapper) createFrom((Object) model, isConfusion, false);
    }

    public static BXHonorMedalWrapper createFrom(BaseInterface model, boolean isConfusion, boolean isCopy) {
        return createFrom((Object) model, isConfusion, isCopy);
    }

    public static BXHonorMedalWrapper createFrom(String json) {
        return (BXHonorMedalWrapper) createFrom((Object) json, false, false);
    }

    public static BXHonorMedalWrapper createFrom(String json, boolean isConfusion) {
        return (BXHonorMedalWrapper) createFrom((Object) json, isConfusion, false);
    }

    public static BXHonorMedalWrapper createFrom(String json, boolean isConfusion, boolean isCopy) {
        return createFrom((Object) json, isConfusion, isCopy);
    }

    /**
     * Gives the same result as getCategoryListObj, since a null result also falls through to null.
     */
    public static List<BXHonorMedalCategory> getCategoryList(JSONObject object) {
        List<BXHonorMedalCategory> categoryList;
            categoryList = getCategoryListObj(object);
        if (categoryList != null) {
            return categoryList;
        }
        return null;
    }

    public static List<BXHonorMedalCategory> getCategoryListObj(JSONObject object) {
        List<BXHonorMedalCategory> categoryList;
        try {
            // Passes List.class together with the generic element types so that ConvertUtils can
            // decode each array entry as a BXHonorMedalCategory. A null object sends a null value
            // into the conversion.
            categoryList = (List<BXHonorMedalCategory>) ConvertUtils.jsonObjectToObject(
                    object == null ? null : (Object) object.get(FIELD_CATEGORYLIST), List.class, BXHonorMedalWrapper._getGenricFieldTypeStatic(FIELD_CATEGORYLIST),
                    0,
                    false);
        } catch (Exception e) {
            // Decode errors are printed and turned into a null result, so callers cannot tell a
            // bad value from a missing one.
            e.printStackTrace();
            categoryList = null;
        }
        return categoryList;
    }

    public static String getCompanyName(JSONObject object) {
        String companyName;
            companyName = getCompanyNameObj(object);
        if (companyName != null) {
            return companyName;
        }
        return null;
    }

    public static String getCompanyNameObj(JSONObject object) {
        String companyName;
        try {
            // The string fields use the same decode path without generic types, and the other
            // string getters below follow this pattern for their own keys.
            companyName = (String) ConvertUtils.jsonObjectToObject(
                    object == null ? null : (Object) object.get(FIELD_COMPANYNAME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            companyName = null;
        }
        return companyName;
    }

    public static String getMobile(JSONObject object) {
        String mobile;
            mobile = getMobileObj(object);
        if (mobile != null) {
            return mobile;
        }
        return null;
    }

    public static String getMobileObj(JSONObject object) {
        String mobile;
        try {
            mobile = (String) ConvertUtils.jsonObjectToObject(
                    object == null ? null : (Object) object.get(FIELD_MOBILE), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            mobile = null;
        }
        return mobile;
    }

    public static String getName(JSONObject object) {
        String name;
            name = getNameObj(object);
        if (name != null) {
            return name;
        }
        return null;
    }

    public static String getNameObj(JSONObject object) {
        String name;
        try {
            name = (String) ConvertUtils.jsonObjectToObject(
                    object == null ? null : (Object) object.get(FIELD_NAME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            name = null;
        }
        return name;
    }

    public static String getQrCodeUrl(JSONObject object) {
        String qrCodeUrl;
            qrCodeUrl = getQrCodeUrlObj(object);
        if (qrCodeUrl != null) {
            return qrCodeUrl;
        }
        return null;
    }

    public static String getQrCodeUrlObj(JSONObject object) {
        String qrCodeUrl;
        try {
            qrCodeUrl = (String) ConvertUtils.jsonObjectToObject(
                    object == null ? null : (Object) object.get(FIELD_QRCODEURL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            qrCodeUrl = null;
        }
        return qrCodeUrl;
    }

    public static String mobileFrom(RpcConvertInterface object) {
        String mobile;
        if (object == null) {
            mobile = null;
        } else {
            mobile = getMobileObj(object._getRpcJSONObject());
        }
        if (mobile != null) {
            return mobile;
        }
        return null;
    }

    public static String nameFrom(RpcConvertInterface object) {
        String name;
        if (object == null) {
            name = null;
        } else {
            name = getNameObj(object._getRpcJSONObject());
        }
        if (name != null) {
            return name;
        }
        return null;
    }

    public static String qrCodeUrlFrom(RpcConvertInterface object) {
        String qrCodeUrl;
        if (object == null) {
            qrCodeUrl = null;
        } else {
            qrCodeUrl = getQrCodeUrlObj(object._getRpcJSONObject());
        }
        if (qrCodeUrl != null) {
            return qrCodeUrl;
        }
        return null;
    }

    /**
     * A null target is ignored. A null list removes the key instead of storing a JSON null, so
     * later reads see the field as absent.
     */
    public static void setCategoryList(List<BXHonorMedalCategory> categoryList, JSONObject object) {
        if (object == null) return;
        try {
            if (categoryList == null) {
                object.remove(FIELD_CATEGORYLIST);
                return;
            }
            JSONArray array = categoryList == null ? null : new JSONArray();
            if (categoryList != null)
                for (BXHonorMedalCategory item : categoryList) {
                    // Null items are kept as null entries, so the array length always equals the
                    // list size; for example, a list of 3 with one null item gives a 3-entry
                    // array.
                    array.add(item == null ? null : item._getAsObject(false));
                }
            object.put(FIELD_CATEGORYLIST, array);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The string setters follow the same rules: a null target is ignored, a null value removes the
     * key, and anything else is stored as given.
     */
    public static void setCompanyName(String companyName, JSONObject object) {
        if (object == null) return;
        try {
            if (companyName == null) {
                object.remove(FIELD_COMPANYNAME);
                return;
            }
            object.put(FIELD_COMPANYNAME, companyName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMobile(String mobile, JSONObject object) {
        if (object == null) return;
        try {
            if (mobile == null) {
                object.remove(FIELD_MOBILE);
                return;
            }
            object.put(FIELD_MOBILE, mobile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setName(String name, JSONObject object) {
        if (object == null) return;
        try {
            if (name == null) {
                object.remove(FIELD_NAME);
                return;
            }
            object.put(FIELD_NAME, name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setQrCodeUrl(String qrCodeUrl, JSONObject object) {
        if (object == null) return;
        try {
            if (qrCodeUrl == null) {
                object.remove(FIELD_QRCODEURL);
                return;
            }
            object.put(FIELD_QRCODEURL, qrCodeUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the cache but keeps the map instance.
     */
    protected void _clearCache() {
        if (mValueCache != null) mValueCache.clear();
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // Returns the key set of the shared static map, which holds the five raw field names.
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean isConfusion) {
        return (JSONObject) _getAsObject(false, isConfusion);
    }

    @Override
    public Number _getAsNumber() {

        // _getDefalutField returns null in this class, so _getAsNumber returns null here without
        // reading any field.
        String field = _getDefalutField();
        if (field == null) return null;
        Object obj = null;
        try {
            obj = ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0,
                    false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (Number) obj;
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
    public Object _getAsObject(boolean isConfusion, boolean isDeepCopy) {
        // Never returns null: a missing backing object is created empty first. In that branch
        // isConfusion is not consulted, and since the confusion mapping is the identity, the
        // result is the same either way.
        Object obj = mObj;
        if (obj == null) {
            checkAndCreate();
            obj = isDeepCopy ? mObj.clone() : mObj;
        } else {
            if (isConfusion)
                obj = toConfusionObject(mObj, isDeepCopy);
            else
                obj = isDeepCopy ? mObj.clone() : mObj;
        }
        return obj;
    }

    @Override
    public String _getAsString() {
        // As in _getAsNumber, there is no default field, so this also returns null.
        String field = _getDefalutField();
        if (field == null) return null;
        Object obj = null;
        try {
            obj = ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0,
                    false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (String) obj;
    }

    /**
     * Maps a raw field name to its confusion name. An unknown key gives null.
     */
    public String _getConfusionName(String key) {
        checkAndInitial();
        String obj = mFieldToConfusionMap.get(key);
        if (obj != null) return obj;
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String field) {
        // Returns the raw stored JSON value without decoding it and without using the cache.
        if (mObj == null) return null;
        return mObj.get(field);
    }

    @Override
    public Class<?> _getFieldType(String field) {
        if (field == null) return null;
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    protected Object _getFromCache(String field) {
        if (mValueCache == null) return null;
        return mValueCache.get(field);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Maps a confusion name back to the raw field name. An unknown key gives null.
     */
    public String _getRawName(String key) {
        checkAndInitial();
        String obj = mConfusionToFieldMap.get(key);
        if (obj != null) return obj;
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * A null value clears the field. mChanged is already true and the cache entry already dropped
     * before the put, so a failed put still leaves the object marked changed. The cache entry is
     * cleared so the next getter re-decodes the new JSON value.
     */
    @Override
    public boolean _setField(String field, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(field, null);
        try {
            // A non-null value is converted to its JSON form according to its runtime class before
            // it is stored.
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        // The observer is only told about a field when the put succeeded.
        if (mObserver != null) mObserver.onChanged(field);
        return true;
    }

    /**
     * The value cache is cleared, so the getters read the new object.
     */
    public BXHonorMedalWrapper _setJSONObject(JSONObject obj) {
        // The given instance is stored without copying. mChanged and the observer are left
        // untouched.
        _clearCache();
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        this.mObserver = observer;
    }

    /**
     * A null value removes the key, and no cache map is created just to hold a removal.
     */
    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
            if(value==null)return;
            mValueCache = new ConcurrentHashMap<>();
        }
        if(value!=null)
            mValueCache.put(key, value);
        else
            mValueCache.remove(key);
    }

    protected void checkAndCreate() {
        if (mObj == null) mObj = new JSONObject();
    }

    @Override
    public Object clone() {
        // Builds a new wrapper around a deep copy of mObj. The observer and the changed flag are
        // not carried over, and a null mObj makes convertFrom reject the input, so the clone's
        // backing object is null too.
        return new BXHonorMedalWrapper(mObj, false, true);
    }

    public BXHonorMedalWrapper cloneThis() {
        return (BXHonorMedalWrapper) clone();
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isConfusion) {
        return convertFrom(obj, isConfusion, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isConfusion, boolean isDeepCopy) {
        // A null input returns false and leaves the changed flag alone. Any other input resets the
        // flag before its type is checked; for example, the String "abc" resets it and returns
        // false, while mObj and the cache keep their old contents.
        if (obj == null) return false;
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject tObj = (JSONObject) obj;
            if (isConfusion)
                tObj = confusionToRawObject(tObj, isDeepCopy);
            else if (isDeepCopy) {
                tObj = (JSONObject) tObj.clone();
            }
            mObj = tObj;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            // Takes the source's backing object with isConfusion false; isDeepCopy decides whether
            // it is shared or cloned.
            mObj = (JSONObject) ((BaseInterface)obj)._getAsObject(false, isDeepCopy);
            return true;
        } else if (obj instanceof String) {
            String str = (String) obj;
            // Only text whose first character is "{" is parsed, so leading whitespace or a JSON
            // array is rejected without touching the cache.
            if (str.startsWith("{")) {
                _clearCache();
                // Parse errors from fastjson are not caught in this method.
                JSONObject tObj = JSONObject.parseObject(str);
                if (isConfusion)
                    tObj = confusionToRawObject(tObj, isDeepCopy);
                else if (isDeepCopy) {
                    tObj = (JSONObject) tObj.clone();
                }
                mObj = tObj;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface obj) {
        // A null argument reloads the wrapper from its own object. With identity confusion names
        // this keeps the same data but resets mChanged and clears the cache.
        if (obj == null) obj = this;
        return convertFrom((obj)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface obj) {
        return convertTo(obj, false);
    }

    @Override
    public boolean convertTo(BaseInterface obj, boolean isConfusion) {
        if (obj == null) return false;
        // In both branches the target receives this wrapper's JSON with isConfusion false. The
        // plain path shares the same instance, and the confusion path hands over a deep copy.
        if (!isConfusion)
            return obj.convertFrom(mObj, false, false);
        return obj.convertFrom(mObj, false, true);
    }

    public List<BXHonorMedalCategory> getCategoryList() {
        if (mObj == null) return null;
        List<BXHonorMedalCategory> categoryList;
        // A cached value is returned as the same instance on every call until the cache is cleared
        // or the field is set again.
        categoryList = (List<BXHonorMedalCategory>) _getFromCache(FIELD_CATEGORYLIST);
        if (categoryList != null) return categoryList;
        categoryList = getCategoryListObj(mObj);
        // Null results are not cached because _setToCache treats null as a removal.
        _setToCache(FIELD_CATEGORYLIST, categoryList);
        if (categoryList != null) {
            return categoryList;
        }
        return null;
    }

    /**
     * The other string getters work the same way: cache first, then decode from mObj, then cache
     * any non-null result.
     */
    public String getCompanyName() {
        if (mObj == null) return null;
        String companyName;
        companyName = (String) _getFromCache(FIELD_COMPANYNAME);
        if (companyName != null) return companyName;
        companyName = getCompanyNameObj(mObj);
        _setToCache(FIELD_COMPANYNAME, companyName);
        if (companyName != null) {
            return companyName;
        }
        return null;
    }

    public String getMobile() {
        if (mObj == null) return null;
        String mobile;
        mobile = (String) _getFromCache(FIELD_MOBILE);
        if (mobile != null) return mobile;
        mobile = getMobileObj(mObj);
        _setToCache(FIELD_MOBILE, mobile);
        if (mobile != null) {
            return mobile;
        }
        return null;
    }

    public String getName() {
        if (mObj == null) return null;
        String name;
        name = (String) _getFromCache(FIELD_NAME);
        if (name != null) return name;
        name = getNameObj(mObj);
        _setToCache(FIELD_NAME, name);
        if (name != null) {
            return name;
        }
        return null;
    }

    public String getQrCodeUrl() {
        if (mObj == null) return null;
        String qrCodeUrl;
        qrCodeUrl = (String) _getFromCache(FIELD_QRCODEURL);
        if (qrCodeUrl != null) return qrCodeUrl;
        qrCodeUrl = getQrCodeUrlObj(mObj);
        _setToCache(FIELD_QRCODEURL, qrCodeUrl);
        if (qrCodeUrl != null) {
            return qrCodeUrl;
        }
        return null;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Shallow merge: each key of obj overwrites the same key in mObj, and keys that obj lacks are
     * kept. For example, {name:"A", mobile:"1"} merged with {name:"B"} gives {name:"B",
     * mobile:"1"}. Values are stored as is, so a null value is kept as a null entry rather than
     * removing the key, unlike the setters.
     */
    public boolean merge(JSONObject obj, boolean isConfusion) {
        if (obj == null) return false;
        mChanged = true;
        try {
            _clearCache();
            if (isConfusion) {
                obj = confusionToRawObject(obj, false);
            }
            checkAndCreate();
            for (String key : obj.keySet()) {
                mObj.put(key, obj.get(key));
            }
            // The observer gets null because any number of fields may have changed.
            if (mObserver != null) mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(BaseInterface obj) {
        if (obj == null) return false;
        // Reads the other model's object without a deep copy. If that model has no backing object,
        // its _getAsObject creates an empty one and the merge adds nothing.
        return merge((JSONObject)obj._getAsObject(false), false);
    }

    public void setCategoryList(List<BXHonorMedalCategory> categoryList) {
        mChanged = true;
        checkAndCreate();
        // The cache is filled with the given list before the write, so the next getCategoryList
        // returns this exact instance rather than a decoded copy. A null list removes both the
        // cache entry and the JSON key.
        _setToCache(FIELD_CATEGORYLIST, categoryList);
        setCategoryList(categoryList, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_CATEGORYLIST);
    }

    /**
     * The string setters follow the same order: mark changed, ensure the object exists, update the
     * cache, write the JSON, then notify.
     */
    public void setCompanyName(String companyName) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COMPANYNAME, companyName);
        setCompanyName(companyName, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_COMPANYNAME);
    }

    public void setMobile(String mobile) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MOBILE, mobile);
        setMobile(mobile, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_MOBILE);
    }

    public void setName(String name) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_NAME, name);
        setName(name, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_NAME);
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_QRCODEURL, qrCodeUrl);
        setQrCodeUrl(qrCodeUrl, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_QRCODEURL);
    }

    /**
     * 输出JSON模式
     */
    public String toJSONString() {
        // Same output as toString.
        return toString();
    }

    /**
     * 获取对象的JSON输出
     * @see #toJSONString()
     * @see #_getAsJsonObject()
     */
    @Override
    public String toString() {
        // A missing backing object prints as "{}" without creating one, unlike _getAsObject.
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }

}
