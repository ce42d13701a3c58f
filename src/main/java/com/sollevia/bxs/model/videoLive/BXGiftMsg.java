/*
 * Wraps a fastjson JSONObject holding one gift message: goods name, image, jump URL, price as
 * Double, price text, sales volume as Long, its text, subtitle and uuid. Static getters and
 * setters read or write one key of any JSONObject, and the instance getters and setters apply them
 * to the wrapped object mObj, keeping non-null values in a per-instance cache that each
 * replacement of mObj clears. Setters also mark the instance changed and notify an optional
 * observer. The convertFrom family loads mObj from a JSONObject, another BaseInterface or JSON
 * text, and the static name and type tables are built once, on first use, under a class lock.
 */
package com.sollevia.bxs.model.videoLive;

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
 * mObj stays null until convertFrom, _setJSONObject or a write path that calls checkAndCreate
 * supplies one. Until then the instance getters return null without touching the cache.
 */
public class BXGiftMsg implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Each raw name constant and its _CONFUSION partner hold the same string, and checkAndInitial
     * fills its tables with these same strings written out as literals.
     */
    public static final String FIELD_GOODSNAME = "goodsName";
    public static final String FIELD_GOODSNAME_CONFUSION = "goodsName";
    public static final String FIELD_IMAGE = "image";
    public static final String FIELD_IMAGE_CONFUSION = "image";
    public static final String FIELD_JUMPURL = "jumpUrl";
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
    public static final String FIELD_PRICE = "price";
    public static final String FIELD_PRICESTR = "priceStr";
    public static final String FIELD_PRICESTR_CONFUSION = "priceStr";
    public static final String FIELD_PRICE_CONFUSION = "price";
    public static final String FIELD_SALESVOLUM = "salesVolum";
    public static final String FIELD_SALESVOLUMSTR = "salesVolumStr";
    public static final String FIELD_SALESVOLUMSTR_CONFUSION = "salesVolumStr";
    public static final String FIELD_SALESVOLUM_CONFUSION = "salesVolum";
    public static final String FIELD_SUBTITLE = "subTitle";
    public static final String FIELD_SUBTITLE_CONFUSION = "subTitle";
    public static final String FIELD_UUID = "uuid";
    public static final String FIELD_UUID_CONFUSION = "uuid";
    private static final boolean mHasConfusionField = false;
    /**
     * These four tables stay null until checkAndInitial runs. mFieldTypeMap is the one it tests to
     * decide whether they are already built.
     */
    private static HashMap<String, String> mFieldToConfusionMap = null;
    private static HashMap<String, String> mConfusionToFieldMap = null;
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    /**
     * Never filled with any entry, so lookups through it return null for every name.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    /**
     * Set to true by every per-field setter, by _setField and by merge, and reset to false by
     * convertFrom for any non-null argument, even one whose type it then rejects.
     */
    protected boolean mChanged = false;
    /**
     * May be the very object a caller passed in, because convertFrom and _setJSONObject store it
     * without copying unless isClone is requested.
     */
    protected JSONObject mObj = null;
    /**
     * Receives the field key after a per-field setter or a successful _setField, and null after
     * merge, since merge may touch any number of keys.
     */
    protected RpcObjectObserver mObserver = null;
    /**
     * Created on the first non-null put and holding only non-null values, because _setToCache
     * turns a null into a removal.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Leaves mObj null. _getAsObject and the write paths create an empty object on demand.
     */
    public BXGiftMsg() {
    }

    public BXGiftMsg(JSONObject obj, boolean isConfusion) {
        this(obj, isConfusion, false);
    }

    /**
     * When convertFrom rejects the input, for example a null obj, the instance is still built and
     * simply stays empty, whereas createFrom returns null in that case.
     */
    public BXGiftMsg(JSONObject obj, boolean isConfusion, boolean isClone) {
        this();
        convertFrom(obj, isConfusion, isClone);
    }

    public BXGiftMsg(BaseInterface converter) {
        this(converter, false, false);
    }

    public BXGiftMsg(BaseInterface converter, boolean isConfusion) {
        this(converter, isConfusion, false);
    }

    /**
     * The BaseInterface branch of convertFrom does not use isConfusion. It passes isClone on to
     * the converter's _getAsObject(false, isClone).
     */
    public BXGiftMsg(BaseInterface converter, boolean isConfusion, boolean isClone) {
        this();
        convertFrom(converter, isConfusion, isClone);
    }

    /**
     * Returns null for a null name, and for any other name as well, because the generic type table
     * is left empty.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    // Lazily builds the field-name and field-type lookup tables once.
    private static void checkAndInitial() {
        // Every caller passes through this lock, so a thread that returns from here sees the
        // tables fully built. Later calls find mFieldTypeMap set and return at once.
        synchronized (BXGiftMsg.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            // Both maps pair each of the nine names with itself, so _getConfusionName and
            // _getRawName return their argument for these names and null for any other.
            mFieldToConfusionMap.put("goodsName", "goodsName");
            mFieldToConfusionMap.put("image", "image");
            mFieldToConfusionMap.put("jumpUrl", "jumpUrl");
            mFieldToConfusionMap.put("price", "price");
            mFieldToConfusionMap.put("priceStr", "priceStr");
            mFieldToConfusionMap.put("salesVolum", "salesVolum");
            mFieldToConfusionMap.put("salesVolumStr", "salesVolumStr");
            mFieldToConfusionMap.put("subTitle", "subTitle");
            mFieldToConfusionMap.put("uuid", "uuid");
            mConfusionToFieldMap.put("goodsName", "goodsName");
            mConfusionToFieldMap.put("image", "image");
            mConfusionToFieldMap.put("jumpUrl", "jumpUrl");
            mConfusionToFieldMap.put("price", "price");
            mConfusionToFieldMap.put("priceStr", "priceStr");
            mConfusionToFieldMap.put("salesVolum", "salesVolum");
            mConfusionToFieldMap.put("salesVolumStr", "salesVolumStr");
            mConfusionToFieldMap.put("subTitle", "subTitle");
            mConfusionToFieldMap.put("uuid", "uuid");
            // _getFieldType reports these classes: Double for price, Long for salesVolum and
            // String for the other seven names.
            mFieldTypeMap.put("goodsName", String.class);
            mFieldTypeMap.put("image", String.class);
            mFieldTypeMap.put("jumpUrl", String.class);
            mFieldTypeMap.put("price", Double.class);
            mFieldTypeMap.put("priceStr", String.class);
            mFieldTypeMap.put("salesVolum", Long.class);
            mFieldTypeMap.put("salesVolumStr", String.class);
            mFieldTypeMap.put("subTitle", String.class);
            mFieldTypeMap.put("uuid", String.class);
        }
    }

    public static BXGiftMsg createFrom(JSONObject obj, boolean isConfusion) {
        // The cast to Object picks the general createFrom(Object, boolean, boolean) overload
        // instead of calling this one again. The other overloads use the same cast for the same
        // reason.
        return createFrom((Object) obj, isConfusion, false);
    }

    public static BXGiftMsg createFrom(JSONObject obj, boolean isConfusion, boolean isClone) {
        return createFrom((Object) obj, isConfusion, isClone);
    }

    public static BXGiftMsg createFrom(BaseInterface convertible) {
        return createFrom((Object) convertible, false, false);
    }

    public static BXGiftMsg createFrom(BaseInterface convertible, boolean isConfusion) {
        return createFrom((Object) convertible, isConfusion, false);
    }

    public static BXGiftMsg createFrom(BaseInterface convertible, boolean isConfusion, boolean isClone) {
        return createFrom((Object) convertible, isConfusion, isClone);
    }

    /**
     * Returns null whenever convertFrom rejects the input: a null, a type other than JSONObject,
     * BaseInterface or String, or a String not starting with "{".
     */
    public static BXGiftMsg createFrom(Object obj, boolean isConfusion, boolean isClone) {
        // A fresh instance is built on every call, so the result never shares cache or observer
        // with another wrapper. It may still share the JSONObject itself when isClone is false.
        BXGiftMsg m = new BXGiftMsg();
        if (m.convertFrom(obj, isConfusion, isClone)) {
            return m;
        }
        return null;
    }

    /**
     * The text must begin with "{" exactly, so " {\"uuid\":\"a\"}" with a leading space gives null
     * rather than a parsed message.
     */
    public static BXGiftMsg createFrom(String jsonString) {
        return createFrom((Object) jsonString, false, false);
    }

    public static BXGiftMsg createFrom(String jsonString, boolean isConfusion) {
        return createFrom((Object) jsonString, isConfusion, false);
    }

    public static BXGiftMsg createFrom(String jsonString, boolean isConfusion, boolean isClone) {
        return createFrom((Object) jsonString, isConfusion, isClone);
    }

    public static String getGoodsName(JSONObject jsonObj) {
        // The null test adds nothing: the result equals getGoodsNameObj's, which is null when the
        // key is absent or conversion fails. The other static getters of this form behave the same
        // way.
        String result = getGoodsNameObj(jsonObj);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getGoodsNameObj(JSONObject jsonObj) {
        try {
            // A null jsonObj is passed on as a null value rather than rejected here. Any exception
            // from the conversion is printed, and null comes back in its place.
            return (String) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get("goodsName"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getImage(JSONObject jsonObj) {
        String result = getImageObj(jsonObj);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getImageObj(JSONObject jsonObj) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get("image"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getJumpUrl(JSONObject jsonObj) {
        String result = getJumpUrlObj(jsonObj);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getJumpUrlObj(JSONObject jsonObj) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get("jumpUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Yields whatever Double ConvertUtils makes from the stored "price" value, or null if it is
     * missing or cannot be converted.
     */
    public static Double getPrice(JSONObject jsonObj) {
        Double result = getPriceObj(jsonObj);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static Double getPriceObj(JSONObject jsonObj) {
        try {
            // The cast to Double matches the target class handed to ConvertUtils. An exception
            // thrown inside the try, including a failed cast, ends in the catch and gives null.
            return (Double) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get("price"), Double.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getPriceStr(JSONObject jsonObj) {
        String result = getPriceStrObj(jsonObj);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getPriceStrObj(JSONObject jsonObj) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get("priceStr"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Long getSalesVolum(JSONObject jsonObj) {
        Long result = getSalesVolumObj(jsonObj);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static Long getSalesVolumObj(JSONObject jsonObj) {
        try {
            // Same pattern as the price reader, with Long as the target class, so salesVolum comes
            // back as a boxed Long or null.
            return (Long) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get("salesVolum"), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getSalesVolumStr(JSONObject jsonObj) {
        String result = getSalesVolumStrObj(jsonObj);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getSalesVolumStrObj(JSONObject jsonObj) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get("salesVolumStr"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getSubTitle(JSONObject jsonObj) {
        String result = getSubTitleObj(jsonObj);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getSubTitleObj(JSONObject jsonObj) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get("subTitle"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getUuid(JSONObject jsonObj) {
        String result = getUuidObj(jsonObj);
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String getUuidObj(JSONObject jsonObj) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get("uuid"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String goodsNameFrom(RpcConvertInterface rpcObj) {
        // Reads from the object the argument exposes through _getRpcJSONObject. A null rpcObj
        // gives null without calling the static getter, and the other ...From helpers follow this
        // same shape.
        String result = rpcObj == null ? null : getGoodsNameObj(rpcObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String imageFrom(RpcConvertInterface rpcObj) {
        String result = rpcObj == null ? null : getImageObj(rpcObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String jumpUrlFrom(RpcConvertInterface rpcObj) {
        String result = rpcObj == null ? null : getJumpUrlObj(rpcObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static Double priceFrom(RpcConvertInterface rpcObj) {
        Double result = rpcObj == null ? null : getPriceObj(rpcObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String priceStrFrom(RpcConvertInterface rpcObj) {
        String result = rpcObj == null ? null : getPriceStrObj(rpcObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static Long salesVolumFrom(RpcConvertInterface rpcObj) {
        Long result = rpcObj == null ? null : getSalesVolumObj(rpcObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String salesVolumStrFrom(RpcConvertInterface rpcObj) {
        String result = rpcObj == null ? null : getSalesVolumStrObj(rpcObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Does nothing when jsonObj is null. A null value removes the key rather than storing null, so
     * setGoodsName(null, o) on {"goodsName":"a"} leaves {}.
     */
    public static void setGoodsName(String value, JSONObject jsonObj) {
        if (jsonObj == null) {
            return;
        }
        try {
            if (value == null) {
                jsonObj.remove("goodsName");
            } else {
                jsonObj.put("goodsName", value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setImage(String value, JSONObject jsonObj) {
        if (jsonObj == null) {
            return;
        }
        try {
            if (value == null) {
                jsonObj.remove("image");
            } else {
                jsonObj.put("image", value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setJumpUrl(String value, JSONObject jsonObj) {
        if (jsonObj == null) {
            return;
        }
        try {
            if (value == null) {
                jsonObj.remove("jumpUrl");
            } else {
                jsonObj.put("jumpUrl", value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The non-null value is boxed again through Double.valueOf before it is stored, and a null
     * removes "price" just as the string setters remove their keys.
     */
    public static void setPrice(Double value, JSONObject jsonObj) {
        if (jsonObj == null) {
            return;
        }
        try {
            if (value == null) {
                jsonObj.remove("price");
            } else {
                jsonObj.put("price", value == null ? null : Double.valueOf(value.doubleValue()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPriceStr(String value, JSONObject jsonObj) {
        if (jsonObj == null) {
            return;
        }
        try {
            if (value == null) {
                jsonObj.remove("priceStr");
            } else {
                jsonObj.put("priceStr", value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors setPrice for salesVolum, boxing the value through Long.valueOf and removing the key
     * when the value is null.
     */
    public static void setSalesVolum(Long value, JSONObject jsonObj) {
        if (jsonObj == null) {
            return;
        }
        try {
            if (value == null) {
                jsonObj.remove("salesVolum");
            } else {
                jsonObj.put("salesVolum", value == null ? null : Long.valueOf(value.longValue()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setSalesVolumStr(String value, JSONObject jsonObj) {
        if (jsonObj == null) {
            return;
        }
        try {
            if (value == null) {
                jsonObj.remove("salesVolumStr");
            } else {
                jsonObj.put("salesVolumStr", value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setSubTitle(String value, JSONObject jsonObj) {
        if (jsonObj == null) {
            return;
        }
        try {
            if (value == null) {
                jsonObj.remove("subTitle");
            } else {
                jsonObj.put("subTitle", value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setUuid(String value, JSONObject jsonObj) {
        if (jsonObj == null) {
            return;
        }
        try {
            if (value == null) {
                jsonObj.remove("uuid");
            } else {
                jsonObj.put("uuid", value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String subTitleFrom(RpcConvertInterface rpcObj) {
        String result = rpcObj == null ? null : getSubTitleObj(rpcObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String uuidFrom(RpcConvertInterface rpcObj) {
        String result = rpcObj == null ? null : getUuidObj(rpcObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Empties the cache in place instead of dropping it. It is called before mObj is replaced or
     * merged into, so no getter returns a value read from the old contents.
     */
    protected void _clearCache() {
        if (this.mValueCache != null) {
            this.mValueCache.clear();
        }
    }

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
    public JSONObject _getAsJsonObject(boolean isClone) {
        return (JSONObject) _getAsObject(false, isClone);
    }

    @Override
    public Number _getAsNumber() {
        String defalutField = _getDefalutField();
        if (defalutField == null) {
            return null;
        }
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(defalutField), Number.class, null, 0, false);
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
    public Object _getAsObject(boolean isConfusion, boolean isClone) {
        JSONObject result = this.mObj;
        if (result == null) {
            checkAndCreate();
            JSONObject result2 = this.mObj;
            return isClone ? result2.clone() : result2;
        } else if (!isConfusion) {
            return isClone ? result.clone() : result;
        } else {
            return toConfusionObject(result, isClone);
        }
    }

    @Override
    public String _getAsString() {
        // Like _getAsNumber, this returns null while _getDefalutField returns null, and it
        // converts the default field to String otherwise.
        String defalutField = _getDefalutField();
        if (defalutField == null) {
            return null;
        }
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(defalutField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String _getConfusionName(String rawName) {
        checkAndInitial();
        String result = mFieldToConfusionMap.get(rawName);
        if (result != null) {
            return result;
        }
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String key) {
        if (this.mObj == null) {
            return null;
        }
        return this.mObj.get(key);
    }

    @Override
    public Class<?> _getFieldType(String key) {
        if (key == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(key);
    }

    protected Object _getFromCache(String key) {
        if (this.mValueCache == null) {
            return null;
        }
        return this.mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String key) {
        return _getGenricFieldTypeStatic(key);
    }

    /**
     * Unlike _getAsObject, this never creates an object and may return null. Edits made directly
     * to the returned object bypass the cache, so an instance getter can keep returning a value it
     * cached earlier.
     */
    public JSONObject _getRawJSONObject() {
        return this.mObj;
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
    public JSONObject _getRpcJSONObject() {
        return this.mObj;
    }

    @Override
    public boolean _setField(String key, Object value) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache(key, null);
        try {
            // A null value clears the field. Only JSONException is caught and reported as
            // false.
            this.mObj.put(key, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (this.mObserver != null) {
            this.mObserver.onChanged(key);
        }
        return true;
    }

    public BXGiftMsg _setJSONObject(JSONObject jsonObject) {
        // The value cache is cleared, so the getters read the new object.
        _clearCache();
        // The new object is stored without a copy, and mChanged is left as it was.
        this.mObj = jsonObject;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        // Holds a single observer, and each call replaces the previous one. Passing null stops all
        // notifications.
        this.mObserver = observer;
    }

    protected void _setToCache(String key, Object value) {
        // A null value with no cache yet is a no-op, so reading an absent field never allocates
        // the map.
        if (this.mValueCache == null) {
            if (value == null) {
                return;
            }
            this.mValueCache = new ConcurrentHashMap<>();
        }
        // ConcurrentHashMap accepts no null values, so a null becomes a removal. That keeps a
        // later getter from mistaking a stale entry for a current value.
        if (value != null) {
            this.mValueCache.put(key, value);
        } else {
            this.mValueCache.remove(key);
        }
    }

    protected void checkAndCreate() {
        // Called by every write path before it touches mObj. Once set, mObj is never reset to null
        // by this class except through _setJSONObject or convertFrom.
        if (this.mObj == null) {
            this.mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        return new BXGiftMsg(this.mObj, false, true);
    }

    public BXGiftMsg cloneThis() {
        return (BXGiftMsg) clone();
    }

    public JSONObject confusionToRawObject(JSONObject confusionObj, boolean isClone) {
        // Renames no keys, because both name tables map each name to itself. The input comes back
        // as it is, or cloned when isClone is true.
        if (confusionObj == null) {
            return null;
        }
        return isClone ? (JSONObject) confusionObj.clone() : confusionObj;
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
    public boolean convertFrom(Object obj, boolean isConfusion, boolean isClone) {
        if (obj == null) {
            return false;
        }
        this.mChanged = false;
        if (obj instanceof JSONObject) {
            // The cache is cleared before mObj is replaced, which stops the getters from returning
            // values taken from the previous object.
            _clearCache();
            JSONObject innerObj = (JSONObject) obj;
            if (isConfusion) {
                innerObj = confusionToRawObject(innerObj, isClone);
            } else if (isClone) {
                innerObj = (JSONObject) innerObj.clone();
            }
            this.mObj = innerObj;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            // Takes the other object's raw JSON through its own _getAsObject, which for a
            // BXGiftMsg with no data creates an empty object on that instance.
            this.mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, isClone);
            return true;
        } else if ((obj instanceof String) && ((String) obj).startsWith("{")) {
            _clearCache();
            // Malformed text makes fastjson's parseObject throw, and nothing in this method
            // catches it. The freshly parsed object is not shared with anyone, so isClone only
            // adds an extra copy.
            JSONObject jsonObj = JSONObject.parseObject((String) obj);
            if (isConfusion) {
                jsonObj = confusionToRawObject(jsonObj, isClone);
            } else if (isClone) {
                jsonObj = (JSONObject) jsonObj.clone();
            }
            this.mObj = jsonObj;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean convertFromSuper(BaseInterface obj) {
        // A null argument falls back to this instance. For example, convertFromSuper(null) on an
        // instance that has changed keeps the same mObj but clears the cache and sets hasChanged
        // back to false.
        BaseInterface supperObj = obj;
        if (supperObj == null) {
            supperObj = this;
        }
        return convertFrom(supperObj._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface converter) {
        return convertTo(converter, false);
    }

    @Override
    public boolean convertTo(BaseInterface converter, boolean isClone) {
        if (converter == null) {
            return false;
        }
        return converter.convertFrom(this.mObj, false, isClone);
    }

    public String getGoodsName() {
        // Only non-null results are cached, so a missing key is read from mObj again on each call.
        // A present one is cached until a setter, _setField, merge or a new mObj clears it.
        if (this.mObj == null) {
            return null;
        }
        String result = (String) _getFromCache("goodsName");
        if (result != null) {
            return result;
        }
        String result2 = getGoodsNameObj(this.mObj);
        // A null result removes any stale cache entry for the key, because _setToCache treats null
        // as a removal.
        _setToCache("goodsName", result2);
        if (result2 != null) {
            return result2;
        }
        return null;
    }

    public String getImage() {
        if (this.mObj == null) {
            return null;
        }
        String result = (String) _getFromCache("image");
        if (result != null) {
            return result;
        }
        String result2 = getImageObj(this.mObj);
        _setToCache("image", result2);
        if (result2 != null) {
            return result2;
        }
        return null;
    }

    public String getJumpUrl() {
        if (this.mObj == null) {
            return null;
        }
        String result = (String) _getFromCache("jumpUrl");
        if (result != null) {
            return result;
        }
        String result2 = getJumpUrlObj(this.mObj);
        _setToCache("jumpUrl", result2);
        if (result2 != null) {
            return result2;
        }
        return null;
    }

    public Double getPrice() {
        if (this.mObj == null) {
            return null;
        }
        // The cached value was stored either as a Double by setPrice or as getPriceObj's result,
        // so the cast matches the type that was put there.
        Double result = (Double) _getFromCache("price");
        if (result != null) {
            return result;
        }
        Double result2 = getPriceObj(this.mObj);
        _setToCache("price", result2);
        if (result2 != null) {
            return result2;
        }
        return null;
    }

    public String getPriceStr() {
        if (this.mObj == null) {
            return null;
        }
        String result = (String) _getFromCache("priceStr");
        if (result != null) {
            return result;
        }
        String result2 = getPriceStrObj(this.mObj);
        _setToCache("priceStr", result2);
        if (result2 != null) {
            return result2;
        }
        return null;
    }

    public Long getSalesVolum() {
        if (this.mObj == null) {
            return null;
        }
        // Same cache-first path as getPrice, with Long as the boxed type for salesVolum.
        Long result = (Long) _getFromCache("salesVolum");
        if (result != null) {
            return result;
        }
        Long result2 = getSalesVolumObj(this.mObj);
        _setToCache("salesVolum", result2);
        if (result2 != null) {
            return result2;
        }
        return null;
    }

    public String getSalesVolumStr() {
        if (this.mObj == null) {
            return null;
        }
        String result = (String) _getFromCache("salesVolumStr");
        if (result != null) {
            return result;
        }
        String result2 = getSalesVolumStrObj(this.mObj);
        _setToCache("salesVolumStr", result2);
        if (result2 != null) {
            return result2;
        }
        return null;
    }

    public String getSubTitle() {
        if (this.mObj == null) {
            return null;
        }
        String result = (String) _getFromCache("subTitle");
        if (result != null) {
            return result;
        }
        String result2 = getSubTitleObj(this.mObj);
        _setToCache("subTitle", result2);
        if (result2 != null) {
            return result2;
        }
        return null;
    }

    public String getUuid() {
        if (this.mObj == null) {
            return null;
        }
        String result = (String) _getFromCache("uuid");
        if (result != null) {
            return result;
        }
        String result2 = getUuidObj(this.mObj);
        _setToCache("uuid", result2);
        if (result2 != null) {
            return result2;
        }
        return null;
    }

    public boolean hasChanged() {
        // True after any local write until the next convertFrom or convertFromSuper, even when a
        // setter stored the value already present.
        return this.mChanged;
    }

    public boolean merge(JSONObject obj, boolean isConfusion) {
        if (obj == null) {
            return false;
        }
        // mChanged becomes true before the loop, so even merging an empty object marks the
        // instance changed.
        this.mChanged = true;
        try {
            _clearCache();
            if (isConfusion) {
                obj = confusionToRawObject(obj, false);
            }
            checkAndCreate();
            // A shallow copy of top-level keys: matching keys are overwritten and others kept.
            // Merging {"uuid":"b"} into {"price":1.0,"uuid":"a"} gives {"price":1.0,"uuid":"b"}.
            // Values go in as they are, with no ConvertUtils conversion.
            for (String key : obj.keySet()) {
                this.mObj.put(key, obj.get(key));
            }
            if (this.mObserver != null) {
                this.mObserver.onChanged(null);
                return true;
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(BaseInterface obj) {
        // Reads the other object's raw JSON without cloning, then shares its top-level values
        // through the loop above. A null argument returns false and leaves mChanged untouched.
        if (obj == null) {
            return false;
        }
        return merge((JSONObject) obj._getAsObject(false), false);
    }

    public void setGoodsName(String value) {
        // The cache entry is set before the JSON write, so both hold the same value once the call
        // returns. A null value removes the key and its cache entry. The other per-field setters
        // follow the same order.
        this.mChanged = true;
        checkAndCreate();
        _setToCache("goodsName", value);
        setGoodsName(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("goodsName");
        }
    }

    public void setImage(String value) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("image", value);
        setImage(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("image");
        }
    }

    public void setJumpUrl(String value) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("jumpUrl", value);
        setJumpUrl(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("jumpUrl");
        }
    }

    public void setPrice(Double value) {
        // price is stored in the cache as the given Double, so getPrice returns that same object
        // without reading mObj again.
        this.mChanged = true;
        checkAndCreate();
        _setToCache("price", value);
        setPrice(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("price");
        }
    }

    public void setPriceStr(String value) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("priceStr", value);
        setPriceStr(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("priceStr");
        }
    }

    public void setSalesVolum(Long value) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("salesVolum", value);
        setSalesVolum(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("salesVolum");
        }
    }

    public void setSalesVolumStr(String value) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("salesVolumStr", value);
        setSalesVolumStr(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("salesVolumStr");
        }
    }

    public void setSubTitle(String value) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("subTitle", value);
        setSubTitle(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("subTitle");
        }
    }

    public void setUuid(String value) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("uuid", value);
        setUuid(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("uuid");
        }
    }

    public JSONObject toConfusionObject(JSONObject rawObj, boolean isClone) {
        // Performs no renaming, so the raw object comes back as it is, or as a clone when isClone
        // is true.
        if (rawObj == null) {
            return null;
        }
        return isClone ? (JSONObject) rawObj.clone() : rawObj;
    }

    public String toJSONString() {
        // Produces the same text as toString.
        return toString();
    }

    @Override
    public String toString() {
        // "{}" stands in for an instance with no data. Otherwise the result is fastjson's JSON
        // text for mObj.
        JSONObject obj = this.mObj;
        if (obj == null) {
            return "{}";
        }
        return obj.toString();
    }
}
