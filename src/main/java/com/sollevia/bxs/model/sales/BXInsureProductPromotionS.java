/*
 * A model that wraps a fastjson JSONObject holding up to three fields: an Integer under jType, a
 * BXInsureProductJInfo under pjInfo and a BXInsureProduct under product. Data enters through
 * convertFrom, from a JSONObject, another BaseInterface or a JSON string, or through the setters
 * and merge. Getters convert the raw JSON value with ConvertUtils and keep the converted object in
 * a per-instance cache, which every data swap clears. Static maps of field names and types are
 * built lazily under a class lock, and because each confusion name equals its raw name, the
 * confusion conversions only pass the JSON through or copy it.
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
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXInsureProductPromotionS implements BaseInterface , RpcConvertInterface , Serializable , Cloneable {
    /**
     * Each *_CONFUSION constant holds the same string as its raw counterpart, since no field is
     * renamed.
     */
    public static final String FIELD_JTYPE = "jType";
    public static final String FIELD_JTYPE_CONFUSION = "jType";
    public static final String FIELD_PJINFO = "pjInfo";// 参照{@link com.sollevia.bxs.model.sales.BXInsureProductJInfo}
    public static final String FIELD_PJINFO_CONFUSION = "pjInfo";// 参照{@link com.sollevia.bxs.model.sales.BXInsureProductJInfo}
    public static final String FIELD_PRODUCT = "product";// 参照{@link com.sollevia.bxs.model.sales.BXInsureProduct}
    public static final String FIELD_PRODUCT_CONFUSION = "product";// 参照{@link com.sollevia.bxs.model.sales.BXInsureProduct}
    /**
     * Created empty in checkAndInitial and never filled, so every generic-type lookup returns
     * null.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * Besides mapping names to classes, a non-null value here marks the static maps as built for
     * checkAndInitial.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap; //mapping that map field to confusion
    private static HashMap<String, String> mConfusionToFieldMap; //mapping that map confusion to field
    protected JSONObject mObj; //where json stor
    /**
     * Created by _setToCache on the first non-null value and keyed by raw field name; it holds
     * converted getter or setter values.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null; //cache converted attribute
    protected RpcObjectObserver mObserver;
    /**
     * Always false, so toConfusionObject and confusionToRawObject never rename keys and only
     * choose between the same object and a copy.
     */
    private static final boolean mHasConfusionField = false;
    /**
     * Set true by the setters, _setField and merge, and reset to false by convertFrom;
     * _setJSONObject and clone leave it untouched.
     */
    protected boolean mChanged; //true if model changed, not just created>

    /**
     * A null name returns null, and any other name also returns null because the generic map is
     * empty.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if(fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    /**
     * The null check sits inside the class lock, so only the first caller builds the four maps and
     * later callers return at once; every reader calls this first, so none sees a half-filled map.
     */
    private static void checkAndInitial() {
        synchronized (BXInsureProductPromotionS.class) {
            if (mFieldTypeMap != null) return;
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put("jType", "jType");
            mFieldToConfusionMap.put("pjInfo", "pjInfo");
            mFieldToConfusionMap.put("product", "product");
            mConfusionToFieldMap.put("jType", "jType");
            mConfusionToFieldMap.put("pjInfo", "pjInfo");
            mConfusionToFieldMap.put("product", "product");
            mFieldTypeMap.put("jType", Integer.class);
            mFieldTypeMap.put("pjInfo", BXInsureProductJInfo.class);
            mFieldTypeMap.put("product", BXInsureProduct.class);
        }
    }

    /**
     * Returns null when the input is not a JSONObject, a BaseInterface or a string starting
     * with "{".
     */
    public static BXInsureProductPromotionS createFrom(Object obj, boolean isConfusion, boolean keyValue) {
        // A string that starts with "{" but is not valid JSON makes fastjson's parseObject throw
        // inside convertFrom, and nothing here catches it.
        BXInsureProductPromotionS model = new BXInsureProductPromotionS();
        if (model.convertFrom(obj, isConfusion, keyValue)) {
            return model;
        }
        return null;
    }

    /**
     * Every createFrom overload casts its argument to Object so the three-argument createFrom
     * runs, and any flag not given defaults to false.
     */
    public static BXInsureProductPromotionS createFrom(BaseInterface model) {
        return createFrom((Object)model, false, false);
    }

    public static BXInsureProductPromotionS createFrom(BaseInterface model, boolean wantConfuse) {
        return createFrom((Object) model, wantConfuse, false);
    }

    public static BXInsureProductPromotionS createFrom(BaseInterface model, boolean wantConfuse, boolean keyValue) {
        return createFrom((Object)model, wantConfuse, keyValue);
    }

    public static BXInsureProductPromotionS createFrom(JSONObject json, boolean wantConfuse) {
        return createFrom((Object) json, wantConfuse, false);
    }

    public static BXInsureProductPromotionS createFrom(JSONObject json, boolean wantConfuse, boolean keyValue) {
        return createFrom((Object)json, wantConfuse, keyValue);
    }

    public static BXInsureProductPromotionS createFrom(String json) {
        return createFrom((Object) json, false, false);
    }

    public static BXInsureProductPromotionS createFrom(String json, boolean wantConfuse) {
        return createFrom((Object) json, wantConfuse, false);
    }

    public static BXInsureProductPromotionS createFrom(String json, boolean wantConfuse, boolean keyValue) {
        return createFrom((Object)json, wantConfuse, keyValue);
    }

    /**
     * A null JSON or a missing key hands null to ConvertUtils, and any conversion exception is
     * printed and swallowed, so null means either absent or not convertible.
     */
    public static Integer getJTypeObj(JSONObject inp_) {
        Integer rtn = null;
        try {
            rtn = (Integer) ConvertUtils.jsonObjectToObject(inp_ == null ? null : inp_.get("jType"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rtn;
    }

    /**
     * Returns exactly what getJTypeObj returns; the null check does not change the result.
     */
    public static Integer getJType(JSONObject inp_) {
        Integer o = getJTypeObj(inp_);
        if (o != null) {
            return o;
        }
        return null;
    }

    /**
     * Same pattern as getJTypeObj, converting the pjInfo value to a BXInsureProductJInfo.
     */
    public static BXInsureProductJInfo getPjInfoObj(JSONObject inp_) {
        BXInsureProductJInfo rtn = null;
        try {
            rtn = (BXInsureProductJInfo) ConvertUtils.jsonObjectToObject(inp_ == null ? null : inp_.get("pjInfo"), BXInsureProductJInfo.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rtn;
    }

    public static BXInsureProductJInfo getPjInfo(JSONObject inp_) {
        BXInsureProductJInfo o = getPjInfoObj(inp_);
        if (o != null) {
            return o;
        }
        return null;
    }

    /**
     * Same pattern as getJTypeObj, converting the product value to a BXInsureProduct.
     */
    public static BXInsureProduct getProductObj(JSONObject inp_) {
        BXInsureProduct rtn = null;
        try {
            rtn = (BXInsureProduct) ConvertUtils.jsonObjectToObject(inp_ == null ? null : inp_.get("product"), BXInsureProduct.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rtn;
    }

    public static BXInsureProduct getProduct(JSONObject inp_) {
        BXInsureProduct o = getProductObj(inp_);
        if (o != null) {
            return o;
        }
        return null;
    }

    /**
     * Reads another model's backing JSON through _getRpcJSONObject, so no cache is involved; a
     * null model gives null.
     */
    public static Integer jTypeFrom(RpcConvertInterface inp_) {
        Integer o = inp_ == null ? null : getJTypeObj(inp_._getRpcJSONObject());
        if (o != null) {
            return o;
        }
        return null;
    }

    public static BXInsureProductJInfo pjInfoFrom(RpcConvertInterface inp_) {
        BXInsureProductJInfo o = inp_ == null ? null : getPjInfoObj(inp_._getRpcJSONObject());
        if (o != null) {
            return o;
        }
        return null;
    }

    public static BXInsureProduct productFrom(RpcConvertInterface inp_) {
        BXInsureProduct o = inp_ == null ? null : getProductObj(inp_._getRpcJSONObject());
        if (o != null) {
            return o;
        }
        return null;
    }

    /**
     * A null target does nothing, and a null value removes the key rather than storing null, so
     * the key is left out of serialized output.
     */
    public static void setJType(Integer val, JSONObject inp_) {
        if (inp_ == null) {
            return;
        }
        try {
            if (val == null) {
                inp_.remove("jType");
                return;
            }
            inp_.put("jType", val == null ? null : val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPjInfo(BXInsureProductJInfo val, JSONObject inp_) {
        if (inp_ == null) {
            return;
        }
        try {
            if (val == null) {
                inp_.remove("pjInfo");
                return;
            }
            // Stores the nested model's plain, non-confused object form rather than the model
            // instance itself.
            inp_.put("pjInfo", val == null ? null : val._getAsObject(false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setProduct(BXInsureProduct val, JSONObject inp_) {
        if (inp_ == null) {
            return;
        }
        try {
            if (val == null) {
                inp_.remove("product");
                return;
            }
            // As with pjInfo, the product is stored in its plain object form, and a null value
            // removes the key.
            inp_.put("product", val == null ? null : val._getAsObject(false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * mObj stays null, so the getters return null until data arrives; checkAndCreate makes an
     * empty object on the first write.
     */
    public BXInsureProductPromotionS() {

    }

    public BXInsureProductPromotionS(JSONObject json, boolean wantConfuse) {
        this(json, wantConfuse, false);
    }

    /**
     * The result of convertFrom is ignored, so unsupported input leaves mObj null instead of
     * raising an error.
     */
    public BXInsureProductPromotionS(JSONObject json, boolean wantConfuse, boolean keyValue) {
        this();
        convertFrom(json, wantConfuse, keyValue);
    }

    public BXInsureProductPromotionS(BaseInterface model) {
        this(model, false);
    }

    public BXInsureProductPromotionS(BaseInterface model, boolean wantConfuse) {
        this(model, wantConfuse, false);
    }

    public BXInsureProductPromotionS(BaseInterface model, boolean wantConfuse, boolean keyValue) {
        this();
        convertFrom(model, wantConfuse, keyValue);
    }

    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Returns the key set of the shared static map, that is jType, pjInfo and product, not a
     * per-instance copy.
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
    public JSONObject _getAsJsonObject(boolean keyValue) {
        return (JSONObject) this._getAsObject(false, keyValue);
    }

    /**
     * _getDefalutField always returns null here, so this method always returns null.
     */
    @Override
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if(field == null) return null;
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean wantConfuse) {
        return _getAsObject(wantConfuse, false);
    }

    /**
     * keyValue alone decides whether a copy is returned. With mObj null, an empty JSONObject is
     * first created and kept, so even a read makes later writes land in it. Otherwise wantConfuse
     * false returns mObj or its clone, and wantConfuse true goes through toConfusionObject, which
     * with identity names gives the same result. Example: _getAsObject(true, false) returns mObj
     * itself.
     */
    @Override
    public Object _getAsObject(boolean wantConfuse, boolean keyValue) {
        Object rtn;
        if (mObj == null) {
            checkAndCreate();
            rtn = mObj;
            if (keyValue && rtn instanceof JSONObject) {
                JSONObject obtemp = mObj;
                rtn = obtemp.clone();
            }
            return rtn;
        }
        rtn = mObj;
        if (!wantConfuse) {
            if(!keyValue) {
                return rtn;
            }
            return mObj.clone();
        }
        if (!(rtn instanceof JSONObject)) {
            return rtn;
        }
        return toConfusionObject((JSONObject) mObj, keyValue);
    }

    /**
     * Always null for the same reason as _getAsNumber.
     */
    @Override
    public String _getAsString() {
        String field = _getDefalutField();
        if(field == null) return null;
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Maps each of the three field names to itself; any other name gives null.
     */
    public String _getConfusionName(String rawFieldName) {
        checkAndInitial();
        String temp = mFieldToConfusionMap.get(rawFieldName);
        return temp != null ? temp : null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Returns the raw JSON value with no conversion and no cache lookup.
     */
    @Override
    public Object _getField(String name) {
        if (mObj == null) {
            return null;
        }
        return mObj.get(name);
    }

    @Override
    public Class<?> _getFieldType(String fieldName) {
        if(fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    protected Object _getFromCache(String fieldName) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(fieldName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * Hands out the live backing object, so edits through it bypass mChanged, the observer and the
     * cache, and cached getter values can then go stale.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        String temp = mConfusionToFieldMap.get(confusionName);
        return temp != null ? temp : null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * The cache entry is dropped before the write so the next getter converts the new value again.
     * The value is converted by its runtime class. On a JSONException it returns false without
     * notifying the observer, but mChanged is already true and mObj already exists.
     */
    @Override
    public boolean _setField(String name, Object val) {
        mChanged = true;
        checkAndCreate();
        _setToCache(name, null);
        try {
            this.mObj.put(name, val == null ? null : ConvertUtils.objectToJSONObject(val, val.getClass(), false));
            if (mObserver != null) {
                mObserver.onChanged(name);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Swaps in the given object as is. mChanged is left untouched. The value cache is cleared,
     * so the getters read the new object.
     */
    public BXInsureProductPromotionS _setJSONObject(JSONObject json) {
        _clearCache();
        mObj = json;
        return this;
    }

    /**
     * Holds only one observer, and a new one replaces the old.
     */
    public void _setObjectObserver(RpcObjectObserver obs) {
        mObserver = obs;
    }

    /**
     * A null value removes the entry, and the map is not created until the first non-null value.
     * Because null results are never stored, a missing field is converted again on every getter
     * call.
     */
    protected void _setToCache(String fieldName, Object data) {
        if (mValueCache == null) {
            if (data == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<>();
        }
        if (data != null) {
            mValueCache.put(fieldName, data);
        } else {
            mValueCache.remove(fieldName);
        }
    }

    protected void checkAndCreate() {
        if(mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Builds a new instance with keyValue true, so convertFrom stores mObj.clone() rather than
     * sharing it. The copy starts with no observer, an empty cache and mChanged false. If mObj is
     * null, convertFrom rejects it and the copy's mObj also stays null.
     */
    public Object clone() {
        return new BXInsureProductPromotionS(mObj, false, true);
    }

    public BXInsureProductPromotionS cloneThis() {
        return (BXInsureProductPromotionS)clone();
    }

    /**
     * Without confusion fields, returns the input itself, or its clone when keyValue is true.
     */
    public JSONObject confusionToRawObject(JSONObject json, boolean keyValue) {
        if(json == null) {
            return json;
        }
        if(!mHasConfusionField) {
            json = keyValue ? (JSONObject) json.clone() : json;
        }
        return json;
    }

    @Override
    public boolean convertFrom(Object data) {
        return convertFrom(data, false, false);
    }

    @Override
    public boolean convertFrom(Object data, boolean wantConfuse) {
        return convertFrom(data, wantConfuse, false);
    }

    /**
     * Checks JSONObject before BaseInterface. A JSONObject passed with both flags false is kept as
     * is and shared with the caller. The BaseInterface branch ignores wantConfuse and takes the
     * source's plain object, copied when keyValue is true. A string is parsed only if its first
     * character is "{", so leading whitespace makes it fail.
     */
    @Override
    public boolean convertFrom(Object data, boolean wantConfuse, boolean keyValue) {
        if(data == null) return false;
        // The flag is reset before the input type is checked, so an unsupported non-null input
        // still clears mChanged even though it returns false.
        mChanged = false;
        if(data instanceof JSONObject) {
            _clearCache();
            JSONObject json = (JSONObject) data;
            if (wantConfuse) {
                json = confusionToRawObject(json, keyValue);
            }
            else if (keyValue) {
                json = (JSONObject) json.clone();
            }
            mObj = json;
            return true;
        }
        if(data instanceof BaseInterface) {
            _clearCache();
            mObj = (JSONObject) ((BaseInterface)data)._getAsObject(false, keyValue);
            return true;
        }
        else if(data instanceof String) {
            String ref = (String)data;
            if(ref.startsWith("{")) {
                _clearCache();
                JSONObject json = JSONObject.parseObject(ref);
                if (wantConfuse) {
                    json = confusionToRawObject(json, keyValue);
                }
                else if(keyValue) {
                    json = (JSONObject) json.clone();
                }
                mObj = json;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface data) {
        data = data != null ? data : this;
        // A null argument makes the instance convert from itself. Since both confusion steps pass
        // through with keyValue false, the result shares the source's backing object.
        return convertFrom(data._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface target) {
        return convertTo(target, false);
    }

    @Override
    public boolean convertTo(BaseInterface target, boolean wantConfuse) {
        return target == null ? false : target.convertFrom(mObj, false, wantConfuse);
    }

    /**
     * Returns null without touching the cache when there is no data, serves a cached value when
     * there is one, and otherwise converts and caches a non-null result.
     */
    public Integer getJType() {
        if (mObj == null) {
            return null;
        }
        Integer o = (Integer) _getFromCache(FIELD_JTYPE);
        if (o != null) {
            return o;
        }
        Integer local = getJTypeObj(mObj);
        _setToCache(FIELD_JTYPE, local);
        if (local != null) {
            return local;
        }
        return null;
    }

    /**
     * Same cache-then-convert steps as getJType for pjInfo.
     */
    public BXInsureProductJInfo getPjInfo() {
        if (mObj == null) {
            return null;
        }
        BXInsureProductJInfo o = (BXInsureProductJInfo) _getFromCache(FIELD_PJINFO);
        if (o != null) {
            return o;
        }
        BXInsureProductJInfo local = getPjInfoObj(mObj);
        _setToCache(FIELD_PJINFO, local);
        if (local != null) {
            return local;
        }
        return null;
    }

    /**
     * Same cache-then-convert steps as getJType for product.
     */
    public BXInsureProduct getProduct() {
        if (mObj == null) {
            return null;
        }
        BXInsureProduct o = (BXInsureProduct) _getFromCache(FIELD_PRODUCT);
        if (o != null) {
            return o;
        }
        BXInsureProduct local = getProductObj(mObj);
        _setToCache(FIELD_PRODUCT, local);
        if (local != null) {
            return local;
        }
        return null;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies each top-level key over the current object, replacing matching keys and keeping the
     * rest. The whole cache is cleared first, and the observer gets null because more than one
     * field may have changed. With identity names, wantConfuse passes obj through unchanged.
     */
    public boolean merge(JSONObject obj, boolean wantConfuse) {
        if (obj == null) {
            return false;
        }
        mChanged = true;
        try {
            _clearCache();
            if (wantConfuse) {
                obj = confusionToRawObject(obj, false);
            }
            checkAndCreate();
            Iterator it = obj.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                this.mObj.put(key, obj.get(key));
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
     * Merges the source's plain, non-confused object form.
     */
    @Override
    public boolean merge(BaseInterface source) {
        if(source == null) {
            return false;
        }
        return merge((JSONObject) source._getAsObject(false), false);
    }

    /**
     * Updates the cache before the JSON so a following getJType returns val directly, while a null
     * val removes both the cache entry and the JSON key.
     */
    public void setJType(Integer val) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_JTYPE, val);
        setJType(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_JTYPE);
        }
    }

    /**
     * Same order as setJType: mark changed, ensure mObj exists, update the cache, write the JSON,
     * then notify.
     */
    public void setPjInfo(BXInsureProductJInfo val) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PJINFO, val);
        setPjInfo(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PJINFO);
        }
    }

    /**
     * Same order as setJType for the product field.
     */
    public void setProduct(BXInsureProduct val) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PRODUCT, val);
        setProduct(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PRODUCT);
        }
    }

    /**
     * Mirror of confusionToRawObject: returns the input or its clone depending on keyValue.
     */
    public JSONObject toConfusionObject(JSONObject json, boolean keyValue) {
        if(json == null) {
            return json;
        }
        if(!mHasConfusionField) {
            json = keyValue ? (JSONObject) json.clone() : json;
        }
        return json;
    }

    public String toJSONString() {
        return toString();
    }

    public String toString() {
        // Prints "{}" when there is no data, without creating mObj.
        return mObj == null ? "{}" : mObj.toString();
    }

}
