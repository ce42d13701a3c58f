/*
 * Wraps a fastjson JSONObject holding a group insurance product record under six keys (detailUrl,
 * insureInfo, minPrice, productImg, productName, promotionFeeInfo) and gives typed access to them.
 * Static getXObj/getX/xFrom helpers read one key through ConvertUtils, and static setX helpers
 * write or remove it on any JSONObject. The instance getters and setters call those helpers on the
 * wrapped mObj and add a per-key value cache, a changed flag and an observer callback. Every
 * constructor and createFrom factory goes through convertFrom, which adopts a JSONObject, another
 * BaseInterface model's object, or a string starting with "{". Static name and type maps are built
 * once, lazily, under a class lock by checkAndInitial.
 */
package com.sollevia.bxs.model.sales;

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
 * Implements the generic RPC model interfaces, so code that only knows BaseInterface can convert,
 * merge and copy it. Cloneable is served by clone(), which builds a new instance around a clone of
 * mObj.
 */
public class BXGroupInsureProduct implements BaseInterface, RpcConvertInterface,
        Serializable, Cloneable {
    /**
     * Leaves mObj null; a JSON object is created only on the first write or on a call to
     * _getAsObject.
     */
    public BXGroupInsureProduct() {
    }

    public BXGroupInsureProduct(JSONObject obj, boolean isConfusion) {
        this(obj, isConfusion, false);
    }

    /**
     * Delegates to convertFrom and ignores its result, so a null obj leaves mObj null. With
     * isCloned true the instance works on a clone, and later edits do not reach the caller's
     * object.
     */
    public BXGroupInsureProduct(JSONObject obj, boolean isConfusion, boolean isCloned) {
        this();
        this.convertFrom(obj, isConfusion, isCloned);
    }

    public BXGroupInsureProduct(BaseInterface model) {
        this(model, false, false);
    }

    public BXGroupInsureProduct(BaseInterface model, boolean isConfusion) {
        this(model, isConfusion, false);
    }

    /**
     * Takes the model's JSON through _getAsObject(false, isCloned); convertFrom's model branch
     * does not use isConfusion.
     */
    public BXGroupInsureProduct(BaseInterface model,
                                                          boolean isConfusion, boolean isCloned) {
        this();
        this.convertFrom(model, isConfusion, isCloned);
    }

    /**
     * Each _CONFUSION constant equals its plain key, so every mapping between the two name sets is
     * an identity.
     */
    public static final String FIELD_DETAILURL = "detailUrl";
    public static final String FIELD_DETAILURL_CONFUSION = FIELD_DETAILURL;
    public static final String FIELD_INSUREINFO = "insureInfo";
    public static final String FIELD_INSUREINFO_CONFUSION = FIELD_INSUREINFO;
    public static final String FIELD_MINPRICE = "minPrice";
    public static final String FIELD_MINPRICE_CONFUSION = FIELD_MINPRICE;
    public static final String FIELD_PRODUCTIMG = "productImg";
    public static final String FIELD_PRODUCTIMG_CONFUSION = FIELD_PRODUCTIMG;
    public static final String FIELD_PRODUCTNAME = "productName";
    public static final String FIELD_PRODUCTNAME_CONFUSION = FIELD_PRODUCTNAME;
    public static final String FIELD_PROMOTIONFEEINFO = "promotionFeeInfo";
    public static final String FIELD_PROMOTIONFEEINFO_CONFUSION = FIELD_PROMOTIONFEEINFO;

    /**
     * All four maps stay null until checkAndInitial runs; mFieldTypeMap being non-null is the sign
     * that they are all filled.
     */
    private static HashMap<String, String> mFieldToConfusionMap, mConfusionToFieldMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Holds element types for generic fields; only insureInfo has an entry, mapped to
     * {String.class}.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    /**
     * Reads detailUrl from any RPC model's backing JSON; a null model or a missing key gives null.
     */
    public static String detailUrlFrom(RpcConvertInterface rpcObj) {
        String retVal = rpcObj == null ? null : getDetailUrlObj(rpcObj._getRpcJSONObject());
        if (retVal != null) {
            return retVal;
        }
        return null;
    }

    public static String getDetailUrl(JSONObject obj) {
        String retVal = getDetailUrlObj(obj);
        if (retVal != null) {
            return retVal;
        }
        return null;
    }

    /**
     * Converts the raw value to String with ConvertUtils. A null obj, a missing key or a
     * conversion exception all give null; the exception is printed, not thrown.
     */
    public static String getDetailUrlObj(JSONObject obj) {
        try {
            Object v = obj == null ? null : obj.get(FIELD_DETAILURL);
            return (java.lang.String) ConvertUtils.jsonObjectToObject(v,
                    String.class, null, 0, false);
        } catch (Exception me) {
            me.printStackTrace();
        }
        return null;
    }

    /**
     * Same lookup as the other xFrom helpers, but yields a list for the insureInfo key.
     */
    public static List<String> insureInfoFrom(RpcConvertInterface rpcObj) {
        List<String> retVal = rpcObj == null ? null : getInsureInfoObj(rpcObj._getRpcJSONObject());
        if (retVal != null) {
            return retVal;
        }
        return null;
    }

    public static List<String> getInsureInfo(JSONObject obj) {
        List<String> retVal = getInsureInfoObj(obj);
        if (retVal != null) {
            return retVal;
        }
        return null;
    }

    /**
     * Passes List plus the {String.class} element types from the generic type map, so this call
     * also triggers checkAndInitial if the maps are not built yet.
     */
    public static List<String> getInsureInfoObj(JSONObject obj) {
        try {
            Object v = obj == null ? null : obj.get(FIELD_INSUREINFO);
            return (List<String>) ConvertUtils
                    .jsonObjectToObject(
                            v,
                            java.util.List.class,
                            _getGenricFieldTypeStatic(com.sollevia.bxs.model.sales.BXGroupInsureProduct.FIELD_INSUREINFO),
                            0, false);
        } catch (Exception me) {
            me.printStackTrace();
        }
        return null;
    }

    /**
     * The minPrice helpers follow the detailUrl pattern: a null model, null object or missing key
     * gives null.
     */
    public static String minPriceFrom(RpcConvertInterface rpcObj) {
        String retVal = rpcObj == null ? null : getMinPriceObj(rpcObj._getRpcJSONObject());
        if (retVal != null) {
            return retVal;
        }
        return null;
    }

    public static String getMinPrice(JSONObject obj) {
        String retVal = getMinPriceObj(obj);
        if (retVal != null) {
            return retVal;
        }
        return null;
    }

    /**
     * minPrice is read as a String, not a number; ConvertUtils decides how a numeric JSON value
     * turns into text.
     */
    public static String getMinPriceObj(JSONObject obj) {
        try {
            Object v = obj == null ? null : obj.get(FIELD_MINPRICE);
            return (java.lang.String) ConvertUtils.jsonObjectToObject(v,
                    String.class, null, 0, false);
        } catch (Exception me) {
            me.printStackTrace();
        }
        return null;
    }

    /**
     * Same read pattern for the productImg key.
     */
    public static String productImgFrom(RpcConvertInterface rpcObj) {
        String retVal = rpcObj == null ? null : getProductImgObj(rpcObj._getRpcJSONObject());
        if (retVal != null) {
            return retVal;
        }
        return null;
    }

    public static String getProductImg(JSONObject obj) {
        String retVal = getProductImgObj(obj);
        if (retVal != null) {
            return retVal;
        }
        return null;
    }

    public static String getProductImgObj(JSONObject obj) {
        try {
            Object v = obj == null ? null : obj.get(FIELD_PRODUCTIMG);
            return (java.lang.String) ConvertUtils.jsonObjectToObject(v,
                    String.class, null, 0, false);
        } catch (Exception me) {
            me.printStackTrace();
        }
        return null;
    }

    /**
     * Same read pattern for the productName key.
     */
    public static String productNameFrom(RpcConvertInterface rpcObj) {
        String retVal = rpcObj == null ? null : getProductNameObj(rpcObj._getRpcJSONObject());
        if (retVal != null) {
            return retVal;
        }
        return null;
    }

    public static String getProductName(JSONObject obj) {
        String retVal = getProductNameObj(obj);
        if (retVal != null) {
            return retVal;
        }
        return null;
    }

    public static String getProductNameObj(JSONObject obj) {
        try {
            Object v = obj == null ? null : obj.get(FIELD_PRODUCTNAME);
            return (java.lang.String) ConvertUtils.jsonObjectToObject(v,
                    String.class, null, 0, false);
        } catch (Exception me) {
            me.printStackTrace();
        }
        return null;
    }

    /**
     * Same read pattern for the promotionFeeInfo key.
     */
    public static String promotionFeeInfoFrom(RpcConvertInterface rpcObj) {
        String retVal = rpcObj == null ? null : getPromotionFeeInfoObj(rpcObj._getRpcJSONObject());
        if (retVal != null) {
            return retVal;
        }
        return null;
    }

    public static String getPromotionFeeInfo(JSONObject obj) {
        String retVal = getPromotionFeeInfoObj(obj);
        if (retVal != null) {
            return retVal;
        }
        return null;
    }

    public static String getPromotionFeeInfoObj(JSONObject obj) {
        try {
            Object v = obj == null ? null : obj.get(FIELD_PROMOTIONFEEINFO);
            return (java.lang.String) ConvertUtils.jsonObjectToObject(v,
                    String.class, null, 0, false);
        } catch (Exception me) {
            me.printStackTrace();
        }
        return null;
    }

    /**
     * A null obj is ignored. A null param removes the key rather than storing null, so the key
     * also disappears from toString output.
     */
    public static void setDetailUrl(String param, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (param == null) {
                obj.remove(FIELD_DETAILURL);
                return;
            }
            obj.put(FIELD_DETAILURL, (String) param);
        } catch (Exception me) {
            me.printStackTrace();
        }
    }

    /**
     * A null list removes the key, as the string setters do.
     */
    public static void setInsureInfo(List<String> param, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (param == null) {
                obj.remove(FIELD_INSUREINFO);
                return;
            }
            // Copies the elements into a new JSONArray, so later changes to the caller's list do
            // not reach the JSON; null elements are copied as they are.
            JSONArray array = param == null ? null : new JSONArray();
            if (param != null) {
                for (java.lang.String p : param) {
                    array.add(p);
                }
            }
            obj.put(FIELD_INSUREINFO, array);
        } catch (Exception me) {
            me.printStackTrace();
        }
    }

    /**
     * Same write-or-remove rule for minPrice.
     */
    public static void setMinPrice(String param, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (param == null) {
                obj.remove(FIELD_MINPRICE);
                return;
            }
            obj.put(FIELD_MINPRICE, (String) param);
        } catch (Exception me) {
            me.printStackTrace();
        }
    }

    /**
     * Same write-or-remove rule for productImg.
     */
    public static void setProductImg(String param, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (param == null) {
                obj.remove(FIELD_PRODUCTIMG);
                return;
            }
            obj.put(FIELD_PRODUCTIMG, (String) param);
        } catch (Exception me) {
            me.printStackTrace();
        }
    }

    /**
     * Same write-or-remove rule for productName.
     */
    public static void setProductName(String param, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (param == null) {
                obj.remove(FIELD_PRODUCTNAME);
                return;
            }
            obj.put(FIELD_PRODUCTNAME, (String) param);
        } catch (Exception me) {
            me.printStackTrace();
        }
    }

    /**
     * Same write-or-remove rule for promotionFeeInfo.
     */
    public static void setPromotionFeeInfo(String param, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (param == null) {
                obj.remove(FIELD_PROMOTIONFEEINFO);
                return;
            }
            obj.put(FIELD_PROMOTIONFEEINFO, (String) param);
        } catch (Exception me) {
            me.printStackTrace();
        }
    }

    private static final boolean mHasConfusionField = false;

    /**
     * Each typed createFrom overload funnels into createFrom(Object, boolean, boolean), defaulting
     * missing flags to false.
     */
    public static BXGroupInsureProduct createFrom(JSONObject obj, boolean isConfusion) {
        return BXGroupInsureProduct.createFrom(obj, isConfusion,
                false);
    }

    public static BXGroupInsureProduct createFrom(JSONObject obj,
                                                                    boolean isConfusion, boolean isCloned) {
        return (BXGroupInsureProduct) BXGroupInsureProduct
                .createFrom((Object) obj, isConfusion, isCloned);
    }

    public static BXGroupInsureProduct createFrom(BaseInterface model) {
        return (BXGroupInsureProduct) BXGroupInsureProduct.createFrom(
                model, false, false);
    }

    public static BXGroupInsureProduct createFrom(BaseInterface model,
                                                                    boolean isConfusion) {
        return (BXGroupInsureProduct) BXGroupInsureProduct
                .createFrom(model, isConfusion, false);
    }

    public static BXGroupInsureProduct createFrom(BaseInterface model,
                                                                    boolean isConfusion, boolean isCloned) {
        return (BXGroupInsureProduct) BXGroupInsureProduct
                .createFrom((Object) model, isConfusion, isCloned);
    }

    /**
     * Returns null instead of an empty instance when convertFrom rejects the input: null, a type
     * other than JSONObject, BaseInterface or String, or a string not starting with "{".
     */
    public static BXGroupInsureProduct createFrom(Object obj,
                                                                    boolean isConfusion, boolean isCloned) {
        BXGroupInsureProduct _result = new BXGroupInsureProduct();
        if (_result.convertFrom(obj, isConfusion, isCloned)) {
            return _result;
        }
        return null;
    }

    /**
     * The string must begin with "{" exactly. For example, " {}" with a leading space gives null,
     * while "{\"productName\":\"A\"}" gives an instance whose getProductName() returns "A".
     */
    public static BXGroupInsureProduct createFrom(String jstr) {
        return BXGroupInsureProduct.createFrom(jstr, false, false);
    }

    public static BXGroupInsureProduct createFrom(String jstr,
                                                                    boolean isConfusion) {
        return BXGroupInsureProduct.createFrom(jstr, isConfusion, false);
    }

    /**
     * Malformed JSON after the "{" makes JSONObject.parseObject throw, and convertFrom does not
     * catch that exception.
     */
    public static BXGroupInsureProduct createFrom(String jstr,
                                                                    boolean isConfusion, boolean isCloned) {
        return (BXGroupInsureProduct) BXGroupInsureProduct.createFrom((Object) jstr,
                isConfusion, isCloned);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String param) {
        return BXGroupInsureProduct._getGenricFieldTypeStatic(param);
    }

    /**
     * A null key returns null without building the maps; an unknown key also returns null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String param) {
        if (param == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(param);
    }

    /**
     * The null check sits inside the class lock, and every reader of these maps calls this method
     * first, so no reader sees a half-filled map even though mFieldTypeMap is assigned before it
     * is filled.
     */
    private static void checkAndInitial() {
        synchronized (BXGroupInsureProduct.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            mFieldToConfusionMap.put(FIELD_DETAILURL, FIELD_DETAILURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_INSUREINFO, FIELD_INSUREINFO_CONFUSION);
            mFieldToConfusionMap.put(FIELD_MINPRICE, FIELD_MINPRICE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PRODUCTIMG, FIELD_PRODUCTIMG_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PRODUCTNAME, FIELD_PRODUCTNAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PROMOTIONFEEINFO, FIELD_PROMOTIONFEEINFO_CONFUSION);
            mConfusionToFieldMap.put(FIELD_DETAILURL_CONFUSION, FIELD_DETAILURL);
            mConfusionToFieldMap.put(FIELD_INSUREINFO_CONFUSION, FIELD_INSUREINFO);
            mConfusionToFieldMap.put(FIELD_MINPRICE_CONFUSION, FIELD_MINPRICE);
            mConfusionToFieldMap.put(FIELD_PRODUCTIMG_CONFUSION, FIELD_PRODUCTIMG);
            mConfusionToFieldMap.put(FIELD_PRODUCTNAME_CONFUSION, FIELD_PRODUCTNAME);
            mConfusionToFieldMap.put(FIELD_PROMOTIONFEEINFO_CONFUSION, FIELD_PROMOTIONFEEINFO);
            mFieldTypeMap.put(FIELD_DETAILURL, String.class);
            mFieldTypeMap.put(FIELD_INSUREINFO, List.class);
            mFieldTypeMap.put(FIELD_MINPRICE, String.class);
            mFieldTypeMap.put(FIELD_PRODUCTIMG, String.class);
            mFieldTypeMap.put(FIELD_PRODUCTNAME, String.class);
            mFieldTypeMap.put(FIELD_PROMOTIONFEEINFO, String.class);
            mGenricFieldTypeMap.put(com.sollevia.bxs.model.sales.BXGroupInsureProduct.FIELD_INSUREINFO, new Class<?>[]{String.class});
        }
    }

    /**
     * Allocated only when the first non-null value is cached; ConcurrentHashMap rejects null
     * values, so null results are removed rather than stored.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Told the field key after each typed setter or successful _setField, and null after merge.
     */
    protected RpcObjectObserver mObserver;

    /**
     * Backing object that all getters and setters read or write; it may be null until the first
     * write.
     */
    protected JSONObject mObj;
    /**
     * Set true by every setter, _setField and merge. convertFrom sets it back to false for any
     * non-null input, even input it then rejects.
     */
    protected boolean mChanged;

    /**
     * Returns the key-set view of the shared static map, so removing from it changes the field set
     * for every instance.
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
    public JSONObject _getAsJsonObject(boolean isCloned) {
        return (JSONObject) _getAsObject(false, isCloned);
    }

    /**
     * _getDefalutField returns null here, so _getAsNumber and _getAsString always return null for
     * this class.
     */
    @Override
    public Number _getAsNumber() {
        String key = _getDefalutField();
        if (key == null) {
            return null;
        }
        try {
            return (java.lang.Number) ConvertUtils.jsonObjectToObject(
                    _getField(key), java.lang.Number.class, null, 0, false);
        } catch (Exception me) {
            me.printStackTrace();
        }
        return null;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion, false);
    }

    /**
     * When mObj is null it first creates an empty object and keeps it, so this never returns null.
     * Without isCloned the caller receives the live backing object, and edits made through it do
     * not update the value cache.
     */
    @Override
    public Object _getAsObject(boolean isConfusion, boolean isCloned) {
        if (mObj == null) {
            checkAndCreate();
            return isCloned ? mObj.clone() : mObj;
        }
        return isConfusion ? toConfusionObject(mObj, isCloned)
                : (isCloned ? mObj.clone() : mObj);
    }

    @Override
    public String _getAsString() {
        String key = _getDefalutField();
        if (key == null) {
            return null;
        }
        try {
            return (java.lang.String) ConvertUtils.jsonObjectToObject(
                    _getField(key), java.lang.String.class, null, 0, false);
        } catch (Exception me) {
            me.printStackTrace();
        }
        return null;
    }

    /**
     * Maps a plain field name to its confusion name; here both are the same string, and an unknown
     * name gives null.
     */
    public String _getConfusionName(String field) {
        checkAndInitial();
        String retVal = mFieldToConfusionMap.get(field);
        if (retVal != null) {
            return retVal;
        }
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Reads the raw stored value, with no conversion and no use of the cache.
     */
    @Override
    public Object _getField(String key) {
        return mObj == null ? null : mObj.get(key);
    }

    @Override
    public Class<?> _getFieldType(String param) {
        if (param == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(param);
    }

    protected Object _getFromCache(String key) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(key);
    }

    /**
     * Returns the live backing object, possibly null, without creating one.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Inverse of _getConfusionName; an unknown name gives null.
     */
    public String _getRawName(String param) {
        checkAndInitial();
        String retVal = mConfusionToFieldMap.get(param);
        if (retVal != null) {
            return retVal;
        }
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Clears the cached value for the key first, so the typed getter re-reads the converted value.
     * A null value is stored as an explicit null, whereas the typed setters remove the key. On
     * JSONException it returns false with mChanged already true and no observer call.
     */
    @Override
    public boolean _setField(String key, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(key, null);
        try {
            mObj.put(key, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException je) {
            je.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(key);
        }
        return true;
    }

    /**
     * Swaps in the given object without copying it and clears the whole cache. mChanged and the
     * observer are left alone; passing null makes every getter return null.
     */
    public BXGroupInsureProduct _setJSONObject(JSONObject json) {
        _clearCache();
        mObj = json;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * A null param removes the entry, and the cache map is created only when a non-null value
     * arrives.
     */
    protected void _setToCache(String key, Object param) {
        if (mValueCache == null) {
            if (param == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<>();
        }
        if (param != null) {
            mValueCache.put(key, param);
        } else {
            mValueCache.remove(key);
        }
    }

    /**
     * Ensures mObj exists before any write so the static setters, which skip a null object, do not
     * drop the value.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * The copy gets a clone of mObj but neither the observer nor the cache. When mObj is null,
     * convertFrom receives null and the copy's mObj also stays null.
     */
    @Override
    public Object clone() {
        return new BXGroupInsureProduct(mObj, false, true);
    }

    public BXGroupInsureProduct cloneThis() {
        return (BXGroupInsureProduct) clone();
    }

    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Field names equal their confusion names, so the only work here is the optional clone.
     */
    public JSONObject confusionToRawObject(JSONObject json, boolean isClone) {
        if (json == null) {
            return json;
        }
        return isClone ? (JSONObject) json.clone() : json;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isConfusion) {
        return convertFrom(obj, isConfusion, false);
    }

    /**
     * Order of checks: JSONObject, then BaseInterface, then String. The cache is cleared only on
     * an accepted input. For example, a JSONArray string such as "[1]" returns false and leaves
     * mObj and the cache unchanged, but mChanged is already false.
     */
    @Override
    public boolean convertFrom(Object obj, boolean isConfusion, boolean isCloned) {
        JSONObject newObj;
        if (obj == null) {
            return false;
        }
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            newObj = (JSONObject) obj;
            if (isConfusion) {
                newObj = confusionToRawObject(newObj, isCloned);
            } else if (isCloned) {
                newObj = (JSONObject) newObj.clone();
            }
            mObj = newObj;
            return true;
        }
        if (obj instanceof BaseInterface) {
            _clearCache();
            BaseInterface _model = (BaseInterface) obj;
            // The other model's object is cast to JSONObject; isConfusion is not passed on in this
            // branch.
            mObj = (JSONObject) _model._getAsObject(false, isCloned);
            return true;
        }
        if (obj instanceof String) {
            String jstr = ((String) obj);
            if (jstr.startsWith("{")) {
                _clearCache();
                newObj = JSONObject.parseObject(jstr);
                if (isConfusion) {
                    newObj = confusionToRawObject(newObj, isCloned);
                } else if (isCloned) {
                    newObj = (JSONObject) newObj.clone();
                }
                mObj = newObj;
                return true;
            }
        }
        return false;
    }

    /**
     * A null argument means this model. For this class with no cloning the trace is:
     * _getAsObject(true) returns mObj itself, convertFrom reassigns it, clears the cache and
     * resets mChanged to false.
     */
    @Override
    public boolean convertFromSuper(BaseInterface supModel) {
        if (supModel == null) {
            supModel = this;
        }
        return convertFrom(supModel._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface target) {
        return convertTo(target, false);
    }

    /**
     * The target adopts this object's backing JSON, and gets its own clone only when isCloned is
     * true.
     */
    @Override
    public boolean convertTo(BaseInterface target, boolean isCloned) {
        if (target == null) {
            return false;
        }
        return target.convertFrom(mObj, false, isCloned);
    }

    /**
     * Returns a cached value if one exists; otherwise it reads through the static helper and
     * caches the result. A null result is not cached, so a missing key is read again on every
     * call.
     */
    public String getDetailUrl() {
        if (mObj == null) {
            return null;
        }
        java.lang.String value = ((java.lang.String) _getFromCache(FIELD_DETAILURL));
        if (value != null) {
            return value;
        }
        value = BXGroupInsureProduct.getDetailUrlObj(mObj);
        _setToCache(FIELD_DETAILURL, value);
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * The cache can hold the very list passed to setInsureInfo. Later changes to that list show up
     * here but not in the JSON, which received a copy.
     */
    public List<String> getInsureInfo() {
        if (mObj == null) {
            return null;
        }
        java.util.List<String> value = ((java.util.List<String>) _getFromCache(FIELD_INSUREINFO));
        if (value != null) {
            return value;
        }
        value = BXGroupInsureProduct.getInsureInfoObj(mObj);
        _setToCache(FIELD_INSUREINFO, value);
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * Same cached read for minPrice; conversion runs only on a cache miss.
     */
    public String getMinPrice() {
        if (mObj == null) {
            return null;
        }
        java.lang.String value = ((java.lang.String) _getFromCache(FIELD_MINPRICE));
        if (value != null) {
            return value;
        }
        value = BXGroupInsureProduct.getMinPriceObj(mObj);
        _setToCache(FIELD_MINPRICE, value);
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * Same cached read for productImg.
     */
    public String getProductImg() {
        if (mObj == null) {
            return null;
        }
        java.lang.String value = ((java.lang.String) _getFromCache(FIELD_PRODUCTIMG));
        if (value != null) {
            return value;
        }
        value = BXGroupInsureProduct.getProductImgObj(mObj);
        _setToCache(FIELD_PRODUCTIMG, value);
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * Same cached read for productName.
     */
    public String getProductName() {
        if (mObj == null) {
            return null;
        }
        java.lang.String value = ((java.lang.String) _getFromCache(FIELD_PRODUCTNAME));
        if (value != null) {
            return value;
        }
        value = BXGroupInsureProduct.getProductNameObj(mObj);
        _setToCache(FIELD_PRODUCTNAME, value);
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * Same cached read for promotionFeeInfo.
     */
    public String getPromotionFeeInfo() {
        if (mObj == null) {
            return null;
        }
        String value = ((String) _getFromCache(FIELD_PROMOTIONFEEINFO));
        if (value != null) {
            return value;
        }
        value = BXGroupInsureProduct.getPromotionFeeInfoObj(mObj);
        _setToCache(FIELD_PROMOTIONFEEINFO, value);
        if (value != null) {
            return value;
        }
        return null;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies top-level keys over mObj, overwriting existing ones and keeping nulls as values.
     * mChanged becomes true even for an empty json. The whole cache is cleared, and the observer
     * gets null because many keys may have changed.
     */
    public boolean merge(JSONObject json, boolean isConfusion) {
        if (json == null) {
            return false;
        }
        mChanged = true;
        try {
            _clearCache();
            if (isConfusion) {
                json = confusionToRawObject(json, false);
            }
            checkAndCreate();
            for (String key : json.keySet()) {
                mObj.put(key, json.get(key));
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

    /**
     * Merges the other model's plain-named object; a null model returns false without touching
     * mChanged.
     */
    @Override
    public boolean merge(BaseInterface model) {
        if (model == null) {
            return false;
        }
        return merge((JSONObject) model._getAsObject(false), false);
    }

    /**
     * The value is cached before it is written, so the next getDetailUrl returns param without
     * conversion. A null param removes both the cache entry and the key.
     */
    public void setDetailUrl(String param) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_DETAILURL, param);
        BXGroupInsureProduct.setDetailUrl(param, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_DETAILURL);
        }
    }

    /**
     * Caches the caller's list itself while the JSON receives a copied JSONArray.
     */
    public void setInsureInfo(List<String> param) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_INSUREINFO, param);
        BXGroupInsureProduct.setInsureInfo(param, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_INSUREINFO);
        }
    }

    /**
     * Same order as the other setters: flag, create, cache, write, notify.
     */
    public void setMinPrice(String param) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MINPRICE, param);
        BXGroupInsureProduct.setMinPrice(param, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_MINPRICE);
        }
    }

    /**
     * A null param removes productImg from both the cache and the JSON.
     */
    public void setProductImg(String param) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PRODUCTIMG, param);
        BXGroupInsureProduct.setProductImg(param, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PRODUCTIMG);
        }
    }

    /**
     * The observer, if any, is told FIELD_PRODUCTNAME after the write.
     */
    public void setProductName(String param) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PRODUCTNAME, param);
        BXGroupInsureProduct.setProductName(param, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PRODUCTNAME);
        }
    }

    /**
     * Same order as the other setters, for promotionFeeInfo.
     */
    public void setPromotionFeeInfo(String param) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PROMOTIONFEEINFO, param);
        BXGroupInsureProduct.setPromotionFeeInfo(param, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PROMOTIONFEEINFO);
        }
    }

    /**
     * Identity mapping of names; it only clones when asked, and null input returns null.
     */
    public JSONObject toConfusionObject(JSONObject json, boolean isClone) {
        if (json == null) {
            return json;
        }
        return isClone ? (JSONObject) json.clone() : json;
    }

    public String toJSONString() {
        return toString();
    }

    /**
     * Gives "{}" for a null mObj without creating one, so calling it has no side effect.
     */
    @Override
    public String toString() {
        return mObj == null ? "{}" : mObj.toString();
    }
}
