/*
 * Wraps a fastjson JSONObject (mObj) as a typed model with three fields: product (a
 * BXInsureProduct), productS (a BXInsureProductPromotionS) and title (a String). The static
 * get*Obj and set* helpers read and write one key of any JSONObject, converting values through
 * ConvertUtils. The instance getters and setters call those helpers on mObj and keep a
 * per-instance value cache, so a converted value is built once until a write or reload drops it.
 * Setters, _setField and merge mark the model changed and notify an optional observer, while
 * convertFrom loads mObj from a JSONObject, another BaseInterface or a string beginning with "{".
 * The static name and type maps are shared by every instance and are built lazily by
 * checkAndInitial.
 */
package com.sollevia.bxs.model.sales;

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

public class BXInsureProductPromotion implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    private static final boolean mHasConfusionField = false;
    /**
     * Each FIELD_ constant is a JSON key, and its _CONFUSION partner holds the same string, so the
     * name maps built in checkAndInitial map each key to itself.
     */
    public static final String FIELD_PRODUCT = "product";
    public static final String FIELD_PRODUCT_CONFUSION = "product";
    public static final String FIELD_PRODUCTS = "productS";
    public static final String FIELD_PRODUCTS_CONFUSION = "productS";
    public static final String FIELD_TITLE = "title";
    public static final String FIELD_TITLE_CONFUSION = "title";
    /**
     * Static and null until checkAndInitial runs, so every reader calls checkAndInitial before
     * using it.
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Created empty by checkAndInitial and given no entries here, so generic-type lookups return
     * null for every name.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * Set to true by each setter, by _setField and by merge, and reset to false only when
     * convertFrom receives a non-null input.
     */
    protected boolean mChanged;
    /**
     * Allocated only when a non-null value is first stored, so a null map simply means nothing is
     * cached yet.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * Backing JSON for all fields. It stays null until a setter, merge, _getAsObject or
     * convertFrom supplies one, and the instance getters return null while it is null.
     */
    protected JSONObject mObj;
    /**
     * Receives the field name after a single-field write, or null after a merge, when more than
     * one key may have changed.
     */
    protected RpcObjectObserver mObserver;
    private static HashMap<String, String> mFieldToConfusionMap;
    /**
     * Also serves as the "already initialised" flag tested in checkAndInitial.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;

    public BXInsureProductPromotion() {
    }

    /**
     * z is passed as the confusion flag and z2 as the clone flag. The result of convertFrom is
     * ignored, so a null input leaves mObj null rather than failing.
     */
    public BXInsureProductPromotion(JSONObject jSONObject, boolean z) {
        this(jSONObject, z, false);
    }

    public BXInsureProductPromotion(JSONObject jSONObject, boolean z, boolean z2) {
        this();
        convertFrom(jSONObject, z, z2);
    }

    public BXInsureProductPromotion(BaseInterface convertibleModel) {
        this(convertibleModel, false, false);
    }

    public BXInsureProductPromotion(BaseInterface convertibleModel, boolean z) {
        this(convertibleModel, z, false);
    }

    /**
     * Passing z2 = true copies the source's JSONObject instead of sharing it. The z argument is
     * not used when the source is a BaseInterface.
     */
    public BXInsureProductPromotion(BaseInterface convertibleModel, boolean z, boolean z2) {
        this();
        convertFrom(convertibleModel, z, z2);
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    /**
     * All four maps are created and filled inside one class-level lock, and every reader enters
     * the same lock, so no caller sees a partly filled map.
     */
    private static void checkAndInitial() {
        synchronized (BXInsureProductPromotion.class) {
            if (mFieldTypeMap == null) {
                mGenricFieldTypeMap = new HashMap();
                mFieldTypeMap = new HashMap();
                mFieldToConfusionMap = new HashMap();
                mConfusionToFieldMap = new HashMap();
                mFieldToConfusionMap.put(FIELD_PRODUCT, FIELD_PRODUCT_CONFUSION);
                mFieldToConfusionMap.put(FIELD_PRODUCTS, FIELD_PRODUCTS_CONFUSION);
                mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
                mConfusionToFieldMap.put(FIELD_PRODUCT, FIELD_PRODUCT);
                mConfusionToFieldMap.put(FIELD_PRODUCTS, FIELD_PRODUCTS);
                mConfusionToFieldMap.put(FIELD_TITLE, FIELD_TITLE);
                mFieldTypeMap.put(FIELD_PRODUCT, BXInsureProduct.class);
                mFieldTypeMap.put(FIELD_PRODUCTS, BXInsureProductPromotionS.class);
                mFieldTypeMap.put(FIELD_TITLE, String.class);
            }
        }
    }

    public static BXInsureProductPromotion createFrom(JSONObject jSONObject, boolean z) {
        return createFrom((Object) jSONObject, z, false);
    }

    public static BXInsureProductPromotion createFrom(JSONObject jSONObject, boolean z, boolean z2) {
        return createFrom((Object) jSONObject, z, z2);
    }

    public static BXInsureProductPromotion createFrom(BaseInterface convertibleModel) {
        return createFrom((Object) convertibleModel, false, false);
    }

    public static BXInsureProductPromotion createFrom(BaseInterface convertibleModel, boolean z) {
        return createFrom((Object) convertibleModel, z, false);
    }

    public static BXInsureProductPromotion createFrom(BaseInterface convertibleModel, boolean z, boolean z2) {
        return createFrom((Object) convertibleModel, z, z2);
    }

    /**
     * Returns null when convertFrom rejects the input, for example null, an Integer, or the string
     * "abc".
     */
    public static BXInsureProductPromotion createFrom(Object obj, boolean z, boolean z2) {
        BXInsureProductPromotion bXInsureProductPromotion = new BXInsureProductPromotion();
        return bXInsureProductPromotion.convertFrom(obj, z, z2) ? bXInsureProductPromotion : null;
    }

    /**
     * The string must begin with "{" exactly. " {}" with a leading space is rejected, so this
     * returns null.
     */
    public static BXInsureProductPromotion createFrom(String str) {
        return createFrom((Object) str, false, false);
    }

    public static BXInsureProductPromotion createFrom(String str, boolean z) {
        return createFrom((Object) str, z, false);
    }

    public static BXInsureProductPromotion createFrom(String str, boolean z, boolean z2) {
        return createFrom((Object) str, z, z2);
    }

    public static BXInsureProduct getProduct(JSONObject jSONObject) {
        BXInsureProduct productObj = getProductObj(jSONObject);
        return productObj != null ? productObj : null;
    }

    /**
     * Reads the raw "product" value and converts it to a BXInsureProduct. A null JSONObject hands
     * null to the converter, and any exception is printed and turned into a null result.
     */
    public static BXInsureProduct getProductObj(JSONObject jSONObject) {
        try {
            Object jsonObjectToObject;
            String str = FIELD_PRODUCT;
            if (jSONObject == null) {
                jsonObjectToObject = null;
            } else {
                jsonObjectToObject = jSONObject.get(str);
            }
            return (BXInsureProduct) ConvertUtils.jsonObjectToObject(jsonObjectToObject, BXInsureProduct.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static BXInsureProductPromotionS getProductS(JSONObject jSONObject) {
        BXInsureProductPromotionS productSObj = getProductSObj(jSONObject);
        return productSObj != null ? productSObj : null;
    }

    public static BXInsureProductPromotionS getProductSObj(JSONObject jSONObject) {
        try {
            Object jsonObjectToObject;
            String str = FIELD_PRODUCTS;
            if (jSONObject == null) {
                jsonObjectToObject = null;
            } else {
                jsonObjectToObject = jSONObject.get(str);
            }
            return (BXInsureProductPromotionS) ConvertUtils.jsonObjectToObject(jsonObjectToObject, BXInsureProductPromotionS.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getTitle(JSONObject jSONObject) {
        String titleObj = getTitleObj(jSONObject);
        return titleObj != null ? titleObj : null;
    }

    public static String getTitleObj(JSONObject jSONObject) {
        try {
            Object jsonObjectToObject;
            String str = FIELD_TITLE;
            if (jSONObject == null) {
                jsonObjectToObject = null;
            } else {
                jsonObjectToObject = jSONObject.get(str);
            }
            return (String) ConvertUtils.jsonObjectToObject(jsonObjectToObject, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads through the other object's live RPC JSON, so no conversion of the whole object is
     * needed.
     */
    public static BXInsureProduct productFrom(RpcConvertInterface rpcObject) {
        BXInsureProduct productObj;
        if (rpcObject == null) {
            productObj = null;
        } else {
            productObj = getProductObj(rpcObject._getRpcJSONObject());
        }
        return productObj != null ? productObj : null;
    }

    public static BXInsureProductPromotionS productSFrom(RpcConvertInterface rpcObject) {
        BXInsureProductPromotionS productSObj;
        if (rpcObject == null) {
            productSObj = null;
        } else {
            productSObj = getProductSObj(rpcObject._getRpcJSONObject());
        }
        return productSObj != null ? productSObj : null;
    }

    /**
     * A null product removes the key rather than storing a JSON null. Otherwise the product's own
     * JSON form from _getAsObject(false) is stored. A null target JSONObject makes the call a
     * no-op.
     */
    public static void setProduct(BXInsureProduct bXInsureProduct, JSONObject jSONObject) {
        if (jSONObject != null) {
            try {
                String str = FIELD_PRODUCT;
                if (bXInsureProduct == null) {
                    jSONObject.remove(str);
                    return;
                }
                Object obj;
                if (bXInsureProduct == null) {
                    obj = null;
                } else {
                    obj = bXInsureProduct._getAsObject(false);
                }
                jSONObject.put(str, obj);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void setProductS(BXInsureProductPromotionS bXInsureProductPromotionS, JSONObject jSONObject) {
        if (jSONObject != null) {
            try {
                String str = FIELD_PRODUCTS;
                if (bXInsureProductPromotionS == null) {
                    jSONObject.remove(str);
                    return;
                }
                Object obj;
                if (bXInsureProductPromotionS == null) {
                    obj = null;
                } else {
                    obj = bXInsureProductPromotionS._getAsObject(false);
                }
                jSONObject.put(str, obj);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null title removes the key, so getTitleObj afterwards sees it as absent.
     */
    public static void setTitle(String str, JSONObject jSONObject) {
        if (jSONObject != null) {
            try {
                String str2 = FIELD_TITLE;
                if (str == null) {
                    jSONObject.remove(str2);
                } else {
                    jSONObject.put(str2, str);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static String titleFrom(RpcConvertInterface rpcObject) {
        String titleObj;
        if (rpcObject == null) {
            titleObj = null;
        } else {
            titleObj = getTitleObj(rpcObject._getRpcJSONObject());
        }
        return titleObj != null ? titleObj : null;
    }

    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Returns the live key set of the shared static map, so a removal through it would change the
     * field list for every instance.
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
    public JSONObject _getAsJsonObject(boolean needConfusion) {
        return (JSONObject) _getAsObject(false, needConfusion);
    }

    /**
     * With _getDefalutField as defined in this class returning null, this returns null without
     * reading mObj. _getAsString below behaves the same way.
     */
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
    public Object _getAsObject(boolean needConfusion) {
        return _getAsObject(needConfusion, false);
    }

    /**
     * When mObj is null, an empty JSONObject is created and kept, so even a read leaves the
     * instance holding a JSON object. The confusion branch goes through toConfusionObject, which
     * here yields the same object or a clone, just like the plain branch.
     */
    @Override
    public Object _getAsObject(boolean needConfusion, boolean needClone) {
        if (mObj == null) {
            checkAndCreate();
            return needClone ? mObj.clone() : mObj;
        } else if (!needConfusion) {
            return needClone ? mObj.clone() : mObj;
        } else {
            return toConfusionObject(mObj, needClone);
        }
    }

    @Override
    public String _getAsString() {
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

    /**
     * Returns null for unknown names. For the three known fields it returns the name unchanged.
     */
    public String _getConfusionName(String filedName) {
        checkAndInitial();
        String str = mFieldToConfusionMap.get(filedName);
        return str != null ? str : null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Returns the stored JSON value as-is, with no type conversion and no use of the value cache.
     */
    @Override
    public Object _getField(String str) {
        return mObj == null ? null : mObj.get(str);
    }

    @Override
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    protected Object _getFromCache(String str) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(str);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String str) {
        checkAndInitial();
        String str2 = mConfusionToFieldMap.get(str);
        return str2 != null ? str2 : null;
    }

    /**
     * Hands out mObj itself, not a copy. Edits made through it bypass the value cache, mChanged
     * and the observer, so cached getters can then return stale values.
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * The cached entry is dropped before the write so the next getter re-reads the converted value
     * from mObj. A null value clears the field.
     */
    @Override
    public boolean _setField(String fieldName, Object fieldValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(fieldName, null);
        try {
            // The value is converted to its JSON form using its runtime class. Unlike the static
            // setters, a null value is stored as an explicit null entry under the key.
            this.mObj.put(fieldName, fieldValue == null ? null : ConvertUtils.objectToJSONObject(fieldValue, fieldValue.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        // Reached only when the put succeeded, so observers are never told about a failed write.
        if (this.mObserver != null) {
            this.mObserver.onChanged(fieldName);
        }
        return true;
    }

    /**
     * The value cache is cleared, so the getters read the new object.
     */
    public BXInsureProductPromotion _setJSONObject(JSONObject jSONObject) {
        _clearCache();
        mObj = jSONObject;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * A null value removes the entry. When no map exists yet, a removal returns early instead of
     * allocating an empty map.
     */
    protected void _setToCache(String str, Object obj) {
        if (mValueCache == null) {
            if (obj == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap();
        }
        if (obj != null) {
            mValueCache.put(str, obj);
        } else {
            mValueCache.remove(str);
        }
    }

    /**
     * Needed before any write, because the static setters silently do nothing when handed a null
     * JSONObject.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // Goes through convertFrom with clone = true, so the copy gets its own JSONObject, an
        // empty cache, no observer and mChanged false. A null mObj is rejected by convertFrom, so
        // the copy also has a null mObj.
        return new BXInsureProductPromotion(mObj, false, true);
    }

    public BXInsureProductPromotion cloneThis() {
        return (BXInsureProductPromotion) clone();
    }

    /**
     * Because every field name equals its confusion name, no keys are renamed. The result is the
     * same object, or a clone when z is true.
     */
    public JSONObject confusionToRawObject(JSONObject jSONObject, boolean z) {
        if (jSONObject == null) {
            return jSONObject;
        }
        return z ? (JSONObject) jSONObject.clone() : jSONObject;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean z) {
        return convertFrom(obj, z, false);
    }

    /**
     * mChanged is reset only once obj is non-null. The cache is cleared only on the accepted
     * branches, so a rejected input leaves the previous state intact. For a BaseInterface the
     * confusion flag is ignored and only clone is forwarded.
     */
    @Override
    public boolean convertFrom(Object obj, boolean confusion, boolean clone) {
        if (obj == null) {
            return false;
        }
        mChanged = false;
        JSONObject object;
        if (obj instanceof JSONObject) {
            _clearCache();
            object = (JSONObject) obj;
            if (confusion) {
                object = confusionToRawObject(object, clone);
            } else if (clone) {
                object = (JSONObject) object.clone();
            }
            mObj = object;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            // The source's object is cast to JSONObject and the clone flag is forwarded, so
            // without clone both models share one JSONObject.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, clone);
            return true;
        } else if (!(obj instanceof String)) {
            return false;
        } else {
            String str = (String) obj;
            // Only a leading "{" is checked, so "[1]" is rejected. A string such as "{bad" reaches
            // parseObject, and its exception propagates after the cache has already been cleared.
            if (!str.startsWith("{")) {
                return false;
            }
            _clearCache();
            object = JSONObject.parseObject(str);
            if (confusion) {
                object = confusionToRawObject(object, clone);
            } else if (clone) {
                object = (JSONObject) object.clone();
            }
            mObj = object;
            return true;
        }
    }

    @Override
    public boolean convertFromSuper(BaseInterface convertibleModel) {
        // Reads the source with needConfusion true and loads it with confusion true. A null
        // argument makes the model reload its own JSON, which clears the cache and resets
        // mChanged.
        return convertFrom((convertibleModel == null ? this : convertibleModel)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface convertibleModel) {
        return convertTo(convertibleModel, false);
    }

    @Override
    public boolean convertTo(BaseInterface convertibleModel, boolean z) {
        // Passes mObj without confusion and with z as the clone flag, so the target shares this
        // JSONObject unless z is true. A null mObj makes the target's convertFrom return false.
        return convertibleModel == null ? false : convertibleModel.convertFrom(mObj, false, z);
    }

    /**
     * Cache-aside read. A hit returns the cached object; a miss converts from mObj and caches the
     * result. A null result is not stored, because _setToCache removes on null, so an absent
     * "product" key is looked up again on every call.
     */
    public BXInsureProduct getProduct() {
        if (mObj == null) {
            return null;
        }
        BXInsureProduct cache = (BXInsureProduct) _getFromCache(FIELD_PRODUCT);
        if (cache != null) {
            return cache;
        }
        cache = getProductObj(mObj);
        _setToCache(FIELD_PRODUCT, cache);
        return cache != null ? cache : null;
    }

    public BXInsureProductPromotionS getProductS() {
        if (mObj == null) {
            return null;
        }
        BXInsureProductPromotionS cache = (BXInsureProductPromotionS) _getFromCache(FIELD_PRODUCTS);
        if (cache != null) {
            return cache;
        }
        cache = getProductSObj(mObj);
        _setToCache(FIELD_PRODUCTS, cache);
        return cache != null ? cache : null;
    }

    public String getTitle() {
        if (mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache(FIELD_TITLE);
        if (cache != null) {
            return cache;
        }
        cache = getTitleObj(mObj);
        _setToCache(FIELD_TITLE, cache);
        return cache != null ? cache : null;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Merges shallowly. Each top-level key of diffObj overwrites the same key in mObj, and nested
     * objects are replaced, not merged. For example, mObj {"title":"A","product":{…}} merged with
     * {"title":"B"} gives title "B" with product kept. The cache is cleared first so no getter
     * returns the old values.
     */
    public boolean merge(JSONObject diffObj, boolean isConfusion) {
        if (diffObj == null) {
            return false;
        }
        mChanged = true;
        try {
            _clearCache();
            if (isConfusion) {
                diffObj = confusionToRawObject(diffObj, false);
            }
            checkAndCreate();
            for (String str2 : diffObj.keySet()) {
                // Values are put by reference, so later edits to diffObj's nested objects also
                // show through mObj.
                mObj.put(str2, diffObj.get(str2));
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

    @Override
    public boolean merge(BaseInterface convertibleModel) {
        // Passes the other model's own JSONObject without a copy, so nested values end up shared
        // between the two models.
        return convertibleModel == null ? false : merge((JSONObject) convertibleModel._getAsObject(false), false);
    }

    /**
     * The cache keeps the very object passed in, while mObj stores its JSON form. getProduct
     * therefore returns this instance until the cache is cleared. checkAndCreate must run first,
     * because the static setter ignores a null JSONObject.
     */
    public void setProduct(BXInsureProduct product) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PRODUCT, product);
        setProduct(product, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PRODUCT);
        }
    }

    public void setProductS(BXInsureProductPromotionS productS) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PRODUCTS, productS);
        setProductS(productS, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PRODUCTS);
        }
    }

    public void setTitle(String title) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TITLE, title);
        setTitle(title, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_TITLE);
        }
    }

    /**
     * With names mapped to themselves, this only optionally clones. A null input is returned
     * unchanged.
     */
    public JSONObject toConfusionObject(JSONObject jSONObject, boolean z) {
        if (jSONObject == null) {
            return jSONObject;
        }
        return z ? (JSONObject) jSONObject.clone() : jSONObject;
    }

    public String toJSONString() {
        return toString();
    }

    /**
     * Prints "{}" for a null mObj without creating one, unlike _getAsObject, which leaves an empty
     * JSONObject behind.
     */
    @Override
    public String toString() {
        return mObj == null ? "{}" : mObj.toString();
    }
}
