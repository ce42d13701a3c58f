/*
 * Wraps a fastjson JSONObject (mObj) that holds one recommended-product record, with typed
 * instance getters for its eight fields and static helpers that read, write or extract the same
 * fields on any JSONObject or RpcConvertInterface. Each instance getter decodes its field through
 * ConvertUtils on first use and keeps the result in a per-instance ConcurrentHashMap. convertFrom,
 * merge, _setJSONObject and _setField clear or drop entries in that map so later reads see new
 * data. Every constructor and createFrom overload ends in convertFrom, which accepts a JSONObject,
 * another BaseInterface or a JSON string. Static field metadata is built lazily under a class
 * lock, and each raw field name maps to an identical "confusion" name, so the confusion
 * conversions at most clone.
 */
package com.sollevia.bxs.model.IntelligentAssistant;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;

public class BXBrokerGuaranteeCalcRecommendProduct implements java.lang.Cloneable, BaseInterface, RpcConvertInterface, Serializable {

    /**
     * Backing store for every instance getter and writer; stays null until convertFrom,
     * _setJSONObject or checkAndCreate fills it. Without copy, a passed-in JSONObject is kept by
     * reference, so the caller's later edits show up here, except through getters that already
     * cached a value.
     */
    protected JSONObject mObj = null;
    /**
     * Reset to false at the start of convertFrom, even when that call then rejects its input. Set
     * to true by merge and _setField, and read back by hasChanged.
     */
    protected boolean mChanged = false;
    /**
     * Single listener: merge notifies it with a null field name and _setField with the written
     * field name, both only after a successful write.
     */
    protected RpcObjectObserver mObserver = null;

    /**
     *字段信息
     */
    private static final boolean mHasConfusionField = false;
    /**
     * Its nullness is the sign that the static maps are not yet built; checkAndInitial tests it
     * inside the class lock.
     */
    private static java.util.HashMap<String,Class<?>> mFieldTypeMap = null;
    /**
     * Created empty and given no entries here, so _getGenricFieldTypeStatic returns null for every
     * field.
     */
    private static java.util.HashMap<String,Class<?>[]> mGenricFieldTypeMap = null;
    /**
     * Maps each raw field name to its confusion name; its key set is what _getAllFields returns.
     */
    private static java.util.HashMap<String,String> mFieldToConfusionMap = null;
    private static java.util.HashMap<String,String> mConfusionToFieldMap = null;

    /**
     *产品的所属公司图标地址
     */
    public static final String FIELD_COMPANYLOGO = "companyLogo";
    /**
     *信息json
     */
    public static final String FIELD_INFOJSON = "infoJson";
    /**
     *价格
     */
    public static final String FIELD_PRICE = "price";
    /**
     *产品详情h5地址
     */
    public static final String FIELD_PRODUCTDETAILURL = "productDetailUrl";
    /**
     *产品id
     */
    public static final String FIELD_PRODUCTID = "productId";
    /**
     *产品主图
     */
    public static final String FIELD_PRODUCTIMAGE = "productImage";
    /**
     *产品标题
     */
    public static final String FIELD_PRODUCTNAME = "productName";
    /**
     *产品代码
     */
    public static final String FIELD_RISKCODE = "riskCode";

    /**
     *混淆字段
     */
    public static final String FIELD_COMPANYLOGO_CONFUSION = "companyLogo";
    public static final String FIELD_INFOJSON_CONFUSION = "infoJson";
    public static final String FIELD_PRICE_CONFUSION = "price";
    public static final String FIELD_PRODUCTDETAILURL_CONFUSION = "productDetailUrl";
    public static final String FIELD_PRODUCTID_CONFUSION = "productId";
    public static final String FIELD_PRODUCTIMAGE_CONFUSION = "productImage";
    public static final String FIELD_PRODUCTNAME_CONFUSION = "productName";
    public static final String FIELD_RISKCODE_CONFUSION = "riskCode";


    /**
     * Leaves mObj null, so every getter returns null until data is supplied, and toString gives
     * "{}".
     */
    public BXBrokerGuaranteeCalcRecommendProduct(){
    }

    /**
     * Takes whatever model._getAsObject(false,false) returns, without copying and without
     * confusion mapping.
     */
    public BXBrokerGuaranteeCalcRecommendProduct(BaseInterface model){
        this(model,false,false);
    }

    public BXBrokerGuaranteeCalcRecommendProduct(JSONObject jsonObject, boolean allowConfusion){
        this(jsonObject,allowConfusion,false);
    }

    /**
     * If convertFrom rejects the input (for example a null jsonObject), no error is raised and the
     * instance stays empty.
     */
    public BXBrokerGuaranteeCalcRecommendProduct(JSONObject jsonObject, boolean allowConfusion, boolean copy){
        this();
        this.convertFrom(jsonObject,allowConfusion,copy);
    }

    public BXBrokerGuaranteeCalcRecommendProduct(BaseInterface model,boolean allowConfusion){
        this(model,allowConfusion,false);
    }

    /**
     * A BaseInterface source ignores allowConfusion inside convertFrom; only copy changes the
     * result.
     */
    public BXBrokerGuaranteeCalcRecommendProduct(BaseInterface model,boolean allowConfusion,boolean copy){
        this();
        this.convertFrom(model,allowConfusion,copy);
    }

    /**
     *静态内部方法：线程安全地初始化字段信息
     */
    private static void checkAndInitial() {
        // The whole build runs under the class lock, so a second thread waits and then sees the
        // finished maps instead of half-filled ones.
        synchronized(BXBrokerGuaranteeCalcRecommendProduct.class) {
            // Maps already built by an earlier call, so later calls return at once.
            if(mFieldTypeMap!=null) return;
            mGenricFieldTypeMap = new java.util.HashMap<>();
            mFieldTypeMap = new java.util.HashMap<>();
            mFieldToConfusionMap = new java.util.HashMap<>();
            mConfusionToFieldMap = new java.util.HashMap<>();
            // All eight raw names map to the same string as their confusion name, so translating
            // either way gives back the input key.
            mFieldToConfusionMap.put(FIELD_COMPANYLOGO, FIELD_COMPANYLOGO_CONFUSION);
            mFieldToConfusionMap.put(FIELD_INFOJSON, FIELD_INFOJSON_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PRICE, FIELD_PRICE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PRODUCTDETAILURL, FIELD_PRODUCTDETAILURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PRODUCTID, FIELD_PRODUCTID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PRODUCTIMAGE, FIELD_PRODUCTIMAGE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PRODUCTNAME, FIELD_PRODUCTNAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_RISKCODE, FIELD_RISKCODE_CONFUSION);
            // Keys and values here are the same strings as in the map above, so lookups by either
            // name give the same result.
            mConfusionToFieldMap.put(FIELD_COMPANYLOGO, FIELD_COMPANYLOGO_CONFUSION);
            mConfusionToFieldMap.put(FIELD_INFOJSON, FIELD_INFOJSON_CONFUSION);
            mConfusionToFieldMap.put(FIELD_PRICE, FIELD_PRICE_CONFUSION);
            mConfusionToFieldMap.put(FIELD_PRODUCTDETAILURL, FIELD_PRODUCTDETAILURL_CONFUSION);
            mConfusionToFieldMap.put(FIELD_PRODUCTID, FIELD_PRODUCTID_CONFUSION);
            mConfusionToFieldMap.put(FIELD_PRODUCTIMAGE, FIELD_PRODUCTIMAGE_CONFUSION);
            mConfusionToFieldMap.put(FIELD_PRODUCTNAME, FIELD_PRODUCTNAME_CONFUSION);
            mConfusionToFieldMap.put(FIELD_RISKCODE, FIELD_RISKCODE_CONFUSION);
            // Decoding targets used by the getters: price is Double, productId is Long, and the
            // other six fields are String.
            mFieldTypeMap.put(FIELD_COMPANYLOGO, String.class);
            mFieldTypeMap.put(FIELD_INFOJSON, String.class);
            mFieldTypeMap.put(FIELD_PRICE, Double.class);
            mFieldTypeMap.put(FIELD_PRODUCTDETAILURL, String.class);
            mFieldTypeMap.put(FIELD_PRODUCTID, Long.class);
            mFieldTypeMap.put(FIELD_PRODUCTIMAGE, String.class);
            mFieldTypeMap.put(FIELD_PRODUCTNAME, String.class);
            mFieldTypeMap.put(FIELD_RISKCODE, String.class);
        }
    }

    /**
     * Returning null here makes _getAsString and _getAsNumber return null without reading any
     * field.
     */
    public String _getDefalutField() {
        return null;
    }

    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    /**
     * Static so that field types can be queried without an instance; a null field returns before
     * the maps are built.
     */
    public static Class<?> [] _getGenricFieldTypeStatic(String field) {
        if(field==null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     *获取字段类型
     */
    public Class<?> _getFieldType(String field) {
        // Unknown field names are not in the map and give null.
        if(field==null) return null;
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    /**
     * Returns the live key set of the shared static HashMap, so removing from it changes the field
     * list for every instance.
     */
    public java.util.Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * With a null model this reads its own data: _getAsObject(true) returns mObj (creating an
     * empty one if needed), and convertFrom puts the same object back. The net effect is a cleared
     * cache and mChanged reset to false.
     */
    public boolean convertFromSuper(BaseInterface model) {
        return convertFrom((model==null?this:model)._getAsObject(true),true);
    }

    /**
     *字段值缓存
     */
    private java.util.concurrent.ConcurrentHashMap<String,Object> mValueCache = null;
    protected void _clearCache(){
        if(mValueCache!=null) {
          mValueCache.clear();
        }
    }

    /**
     * Storing null never allocates the map; on an existing map it removes the entry, which is how
     * _setField forces the next getter to decode again.
     */
    protected void _setToCache(String field, Object obj){
        if(mValueCache==null) {
            if(obj==null) return;
            mValueCache = new java.util.concurrent.ConcurrentHashMap<>();
        }
        if(obj!=null) {
          mValueCache.put(field,obj);
        }else {
          mValueCache.remove(field);
        }
    }

    /**
     * No map yet means nothing has been cached, so every lookup misses.
     */
    protected Object _getFromCache(String field){
        if(mValueCache==null) return null;
        return mValueCache.get(field);
    }

    /**
     *产品的所属公司图标地址
     */
    public String getCompanyLogo() {
        // Cache hit returns at once; on a miss the field is decoded from mObj and cached. A
        // missing or undecodable field yields null, which is not cached, so every later call
        // decodes it again.
        if(mObj==null) return null;
        String tmpResult = (String) _getFromCache(FIELD_COMPANYLOGO);
        if(tmpResult!=null) return tmpResult;
        tmpResult = getCompanyLogoObj(mObj);
        _setToCache(FIELD_COMPANYLOGO,tmpResult);
        if(tmpResult!=null) return tmpResult;
        return null;
    }

    /**
     *信息json
     */
    public String getInfoJson() {
        // Same cache-then-decode path as getCompanyLogo; the cached String is returned as is.
        if(mObj==null) return null;
        String tmpResult = (String) _getFromCache(FIELD_INFOJSON);
        if(tmpResult!=null) return tmpResult;
        tmpResult = getInfoJsonObj(mObj);
        _setToCache(FIELD_INFOJSON,tmpResult);
        if(tmpResult!=null) return tmpResult;
        return null;
    }

    /**
     *价格
     */
    public Double getPrice() {
        // Example: with mObj {"price":12.5}, the first call decodes 12.5 and caches it. If mObj is
        // then edited directly through _getRawJSONObject to 20, this still returns 12.5 until
        // something clears the cache.
        if(mObj==null) return null;
        Double tmpResult = (Double) _getFromCache(FIELD_PRICE);
        if(tmpResult!=null) return tmpResult;
        tmpResult = getPriceObj(mObj);
        _setToCache(FIELD_PRICE,tmpResult);
        if(tmpResult!=null) return tmpResult;
        return null;
    }

    /**
     *产品详情h5地址
     */
    public String getProductDetailUrl() {
        if(mObj==null) return null;
        String tmpResult = (String) _getFromCache(FIELD_PRODUCTDETAILURL);
        if(tmpResult!=null) return tmpResult;
        tmpResult = getProductDetailUrlObj(mObj);
        _setToCache(FIELD_PRODUCTDETAILURL,tmpResult);
        if(tmpResult!=null) return tmpResult;
        return null;
    }

    /**
     *产品id
     */
    public Long getProductId() {
        // The cast holds because only this getter stores under FIELD_PRODUCTID, and it stores only
        // the Long that getProductIdObj returns.
        if(mObj==null) return null;
        Long tmpResult = (Long) _getFromCache(FIELD_PRODUCTID);
        if(tmpResult!=null) return tmpResult;
        tmpResult = getProductIdObj(mObj);
        _setToCache(FIELD_PRODUCTID,tmpResult);
        if(tmpResult!=null) return tmpResult;
        return null;
    }

    /**
     *产品主图
     */
    public String getProductImage() {
        // Like the other getters, it returns null when mObj is null without creating it.
        if(mObj==null) return null;
        String tmpResult = (String) _getFromCache(FIELD_PRODUCTIMAGE);
        if(tmpResult!=null) return tmpResult;
        tmpResult = getProductImageObj(mObj);
        _setToCache(FIELD_PRODUCTIMAGE,tmpResult);
        if(tmpResult!=null) return tmpResult;
        return null;
    }

    /**
     *产品标题
     */
    public String getProductName() {
        // A product name that is absent from mObj is looked up and decoded again on every call,
        // because null is never cached.
        if(mObj==null) return null;
        String tmpResult = (String) _getFromCache(FIELD_PRODUCTNAME);
        if(tmpResult!=null) return tmpResult;
        tmpResult = getProductNameObj(mObj);
        _setToCache(FIELD_PRODUCTNAME,tmpResult);
        if(tmpResult!=null) return tmpResult;
        return null;
    }

    /**
     *产品代码
     */
    public String getRiskCode() {
        // The decoded code is cached per instance, so a static setRiskCode on this instance's raw
        // object is not seen here once a value is cached.
        if(mObj==null) return null;
        String tmpResult = (String) _getFromCache(FIELD_RISKCODE);
        if(tmpResult!=null) return tmpResult;
        tmpResult = getRiskCodeObj(mObj);
        _setToCache(FIELD_RISKCODE,tmpResult);
        if(tmpResult!=null) return tmpResult;
        return null;
    }

    /**
     *产品的所属公司图标地址
     */
    public static String getCompanyLogo(JSONObject jsonObject) {
        // Same result as getCompanyLogoObj; null means the key is absent or decoding failed.
        String tmpResult = getCompanyLogoObj(jsonObject);
        if(tmpResult!=null) return tmpResult;
        return null;
    }

    /**
     * A null jsonObject passes null to ConvertUtils instead of throwing. Any conversion exception
     * is printed and turned into null, so callers cannot tell a failure from an absent key.
     */
    public static String getCompanyLogoObj(JSONObject jsonObject) {
        try{
            return (String) ConvertUtils.jsonObjectToObject((jsonObject==null?null:jsonObject.get(FIELD_COMPANYLOGO)),String.class,null,0,false);
        }catch(Exception ex){
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * A null value removes the key instead of storing a JSON null, so the field disappears from
     * serialized output. A null target is ignored. These static setters do not touch any instance
     * cache.
     */
    public static void setCompanyLogo(String companyLogo, JSONObject jsonObject) {
        if(jsonObject==null) return;
        try{
            if(companyLogo==null) {
                jsonObject.remove(FIELD_COMPANYLOGO);
                return;
            }
            jsonObject.put(FIELD_COMPANYLOGO,companyLogo);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Reads obj._getRpcJSONObject() directly; for this class that is mObj itself, so the instance
     * cache is bypassed.
     */
    public static String companyLogoFrom(RpcConvertInterface obj) {
        String tmpResult = (obj==null?null:getCompanyLogoObj(obj._getRpcJSONObject()));
        if(tmpResult!=null) return tmpResult;
        return null;
    }

    /**
     *信息json
     */
    public static String getInfoJson(JSONObject jsonObject) {
        String tmpResult = getInfoJsonObj(jsonObject);
        if(tmpResult!=null) return tmpResult;
        return null;
    }

    /**
     * The decoded value must come back as a String for the cast; any exception ends in a printed
     * trace and null.
     */
    public static String getInfoJsonObj(JSONObject jsonObject) {
        try{
            return (String) ConvertUtils.jsonObjectToObject((jsonObject==null?null:jsonObject.get(FIELD_INFOJSON)),String.class,null,0,false);
        }catch(Exception ex){
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Stores the text as given; no check that it is valid JSON is made here.
     */
    public static void setInfoJson(String infoJson, JSONObject jsonObject) {
        if(jsonObject==null) return;
        try{
            if(infoJson==null) {
                jsonObject.remove(FIELD_INFOJSON);
                return;
            }
            jsonObject.put(FIELD_INFOJSON,infoJson);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Returns null both for a null obj and for a null _getRpcJSONObject() result.
     */
    public static String infoJsonFrom(RpcConvertInterface obj) {
        String tmpResult = (obj==null?null:getInfoJsonObj(obj._getRpcJSONObject()));
        if(tmpResult!=null) return tmpResult;
        return null;
    }

    /**
     *价格
     */
    public static Double getPrice(JSONObject jsonObject) {
        Double tmpResult = getPriceObj(jsonObject);
        if(tmpResult!=null) return tmpResult;
        return null;
    }

    /**
     * Whatever numeric or other form the stored value has, ConvertUtils is asked for a Double; an
     * exception gives null.
     */
    public static Double getPriceObj(JSONObject jsonObject) {
        try{
            return (Double) ConvertUtils.jsonObjectToObject((jsonObject==null?null:jsonObject.get(FIELD_PRICE)),Double.class,null,0,false);
        }catch(Exception ex){
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Null removes FIELD_PRICE; otherwise the value is stored as a number.
     */
    public static void setPrice(Double price, JSONObject jsonObject) {
        if(jsonObject==null) return;
        try{
            if(price==null) {
                jsonObject.remove(FIELD_PRICE);
                return;
            }
            // The value is unboxed to double and boxed again by put, so a Double is stored.
            jsonObject.put(FIELD_PRICE,(price==null?null:(double)price));
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Reads the raw object of any RpcConvertInterface through getPriceObj, with the same
     * null-on-failure rule.
     */
    public static Double priceFrom(RpcConvertInterface obj) {
        Double tmpResult = (obj==null?null:getPriceObj(obj._getRpcJSONObject()));
        if(tmpResult!=null) return tmpResult;
        return null;
    }

    /**
     *产品详情h5地址
     */
    public static String getProductDetailUrl(JSONObject jsonObject) {
        String tmpResult = getProductDetailUrlObj(jsonObject);
        if(tmpResult!=null) return tmpResult;
        return null;
    }

    /**
     * Conversion failures are printed and give null, like the other static readers.
     */
    public static String getProductDetailUrlObj(JSONObject jsonObject) {
        try{
            return (String) ConvertUtils.jsonObjectToObject((jsonObject==null?null:jsonObject.get(FIELD_PRODUCTDETAILURL)),String.class,null,0,false);
        }catch(Exception ex){
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Null removes the key; a null target object is ignored.
     */
    public static void setProductDetailUrl(String productDetailUrl, JSONObject jsonObject) {
        if(jsonObject==null) return;
        try{
            if(productDetailUrl==null) {
                jsonObject.remove(FIELD_PRODUCTDETAILURL);
                return;
            }
            jsonObject.put(FIELD_PRODUCTDETAILURL,productDetailUrl);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Bypasses any instance cache and reads the current raw value.
     */
    public static String productDetailUrlFrom(RpcConvertInterface obj) {
        String tmpResult = (obj==null?null:getProductDetailUrlObj(obj._getRpcJSONObject()));
        if(tmpResult!=null) return tmpResult;
        return null;
    }

    /**
     *产品id
     */
    public static Long getProductId(JSONObject jsonObject) {
        Long tmpResult = getProductIdObj(jsonObject);
        if(tmpResult!=null) return tmpResult;
        return null;
    }

    /**
     * ConvertUtils is asked for a Long; an exception gives null.
     */
    public static Long getProductIdObj(JSONObject jsonObject) {
        try{
            return (Long) ConvertUtils.jsonObjectToObject((jsonObject==null?null:jsonObject.get(FIELD_PRODUCTID)),Long.class,null,0,false);
        }catch(Exception ex){
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Null removes FIELD_PRODUCTID; otherwise the id is stored as a number.
     */
    public static void setProductId(Long productId, JSONObject jsonObject) {
        if(jsonObject==null) return;
        try{
            if(productId==null) {
                jsonObject.remove(FIELD_PRODUCTID);
                return;
            }
            // Unboxing to long and passing to put stores a Long.
            jsonObject.put(FIELD_PRODUCTID,(productId==null?null:(long)productId));
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Null obj gives null without calling _getRpcJSONObject.
     */
    public static Long productIdFrom(RpcConvertInterface obj) {
        Long tmpResult = (obj==null?null:getProductIdObj(obj._getRpcJSONObject()));
        if(tmpResult!=null) return tmpResult;
        return null;
    }

    /**
     *产品主图
     */
    public static String getProductImage(JSONObject jsonObject) {
        String tmpResult = getProductImageObj(jsonObject);
        if(tmpResult!=null) return tmpResult;
        return null;
    }

    /**
     * Returns null on a null object, a missing key or a conversion failure.
     */
    public static String getProductImageObj(JSONObject jsonObject) {
        try{
            return (String) ConvertUtils.jsonObjectToObject((jsonObject==null?null:jsonObject.get(FIELD_PRODUCTIMAGE)),String.class,null,0,false);
        }catch(Exception ex){
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Only FIELD_PRODUCTIMAGE changes; other keys in the object are left untouched.
     */
    public static void setProductImage(String productImage, JSONObject jsonObject) {
        if(jsonObject==null) return;
        try{
            if(productImage==null) {
                jsonObject.remove(FIELD_PRODUCTIMAGE);
                return;
            }
            jsonObject.put(FIELD_PRODUCTIMAGE,productImage);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Reads live data, not any cached instance value.
     */
    public static String productImageFrom(RpcConvertInterface obj) {
        String tmpResult = (obj==null?null:getProductImageObj(obj._getRpcJSONObject()));
        if(tmpResult!=null) return tmpResult;
        return null;
    }

    /**
     *产品标题
     */
    public static String getProductName(JSONObject jsonObject) {
        String tmpResult = getProductNameObj(jsonObject);
        if(tmpResult!=null) return tmpResult;
        return null;
    }

    /**
     * Exceptions from ConvertUtils are printed and give null.
     */
    public static String getProductNameObj(JSONObject jsonObject) {
        try{
            return (String) ConvertUtils.jsonObjectToObject((jsonObject==null?null:jsonObject.get(FIELD_PRODUCTNAME)),String.class,null,0,false);
        }catch(Exception ex){
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Null removes FIELD_PRODUCTNAME instead of storing a null value.
     */
    public static void setProductName(String productName, JSONObject jsonObject) {
        if(jsonObject==null) return;
        try{
            if(productName==null) {
                jsonObject.remove(FIELD_PRODUCTNAME);
                return;
            }
            jsonObject.put(FIELD_PRODUCTNAME,productName);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Same null handling as the other From readers.
     */
    public static String productNameFrom(RpcConvertInterface obj) {
        String tmpResult = (obj==null?null:getProductNameObj(obj._getRpcJSONObject()));
        if(tmpResult!=null) return tmpResult;
        return null;
    }

    /**
     *产品代码
     */
    public static String getRiskCode(JSONObject jsonObject) {
        String tmpResult = getRiskCodeObj(jsonObject);
        if(tmpResult!=null) return tmpResult;
        return null;
    }

    /**
     * Decodes to String; any failure gives null.
     */
    public static String getRiskCodeObj(JSONObject jsonObject) {
        try{
            return (String) ConvertUtils.jsonObjectToObject((jsonObject==null?null:jsonObject.get(FIELD_RISKCODE)),String.class,null,0,false);
        }catch(Exception ex){
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Writes only to the given object; no observer is notified and no mChanged flag is set.
     */
    public static void setRiskCode(String riskCode, JSONObject jsonObject) {
        if(jsonObject==null) return;
        try{
            if(riskCode==null) {
                jsonObject.remove(FIELD_RISKCODE);
                return;
            }
            jsonObject.put(FIELD_RISKCODE,riskCode);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Null obj or a missing key gives null.
     */
    public static String riskCodeFrom(RpcConvertInterface obj) {
        String tmpResult = (obj==null?null:getRiskCodeObj(obj._getRpcJSONObject()));
        if(tmpResult!=null) return tmpResult;
        return null;
    }

    /**
     * Only text starting with "{" is parsed, so " {\"price\":1}" with a leading space gives null.
     * Malformed text after "{" lets fastjson's parse exception escape, since convertFrom does not
     * catch it.
     */
    public static BXBrokerGuaranteeCalcRecommendProduct createFrom(String jsonString) {
        return createFrom((Object) jsonString,false,false);
    }

    public static BXBrokerGuaranteeCalcRecommendProduct createFrom(String jsonString,boolean hasConfusionField) {
        return createFrom((Object) jsonString,hasConfusionField,false);
    }

    /**
     * The cast to Object is required: without it this call would resolve to this same overload and
     * recurse without end. The String, BaseInterface and JSONObject overloads all funnel into
     * the Object overload this way.
     */
    public static BXBrokerGuaranteeCalcRecommendProduct createFrom(String jsonString,boolean hasConfusionField,boolean copy) {
        return createFrom((Object) jsonString,hasConfusionField,copy);
    }

    /**
     * Without copy, the new instance takes whatever the model's _getAsObject(false,false) returns.
     */
    public static BXBrokerGuaranteeCalcRecommendProduct createFrom(BaseInterface model) {
        return createFrom(model,false,false);
    }

    public static BXBrokerGuaranteeCalcRecommendProduct createFrom(BaseInterface model,boolean allowConfusion) {
        return createFrom(model,allowConfusion,false);
    }

    public static BXBrokerGuaranteeCalcRecommendProduct createFrom(BaseInterface model,boolean allowConfusion,boolean copy) {
        return createFrom((Object) model,allowConfusion,copy);
    }

    /**
     * There is no single-argument JSONObject overload; pass allowConfusion explicitly.
     */
    public static BXBrokerGuaranteeCalcRecommendProduct createFrom(JSONObject jsonObject,boolean allowConfusion) {
        return createFrom(jsonObject,allowConfusion,false);
    }

    public static BXBrokerGuaranteeCalcRecommendProduct createFrom(JSONObject jsonObject,boolean allowConfusion,boolean copy) {
        return createFrom((Object) jsonObject,allowConfusion,copy);
    }

    /**
     * Returns null when convertFrom rejects the input: null, a String not starting with "{", or a
     * type other than JSONObject, BaseInterface or String.
     */
    public static BXBrokerGuaranteeCalcRecommendProduct createFrom(Object jsonObject,boolean allowConfusion,boolean copy) {
        // A fresh instance has no cache and no observer, so a rejected input leaves nothing to
        // clean up.
        BXBrokerGuaranteeCalcRecommendProduct tmpObj = new BXBrokerGuaranteeCalcRecommendProduct();
        if(tmpObj.convertFrom(jsonObject,allowConfusion,copy)) {
            return tmpObj;
        }
        return null;
    }

    /**
     *复制当前对象
     */
    @Override
    @SuppressWarnings("all")
    public Object clone() {
        // copy=true makes convertFrom store jsonObject.clone(), so key writes on the clone do not
        // reach this object. A null mObj is rejected, so the clone is empty. The cache, observer
        // and mChanged are not carried over.
        return new BXBrokerGuaranteeCalcRecommendProduct(mObj,false,true);
    }

    /**
     * Same object as clone(), typed as this class.
     */
    public BXBrokerGuaranteeCalcRecommendProduct cloneThis(){
        return (BXBrokerGuaranteeCalcRecommendProduct) this.clone();
    }

    /**
     * The value cache is cleared, so the getters read the new object.
     */
    public BXBrokerGuaranteeCalcRecommendProduct _setJSONObject(JSONObject jsonObject){
        _clearCache();
        mObj = jsonObject;
        return this;
    }

    /**
     *创建新的节点信息
     */
    protected void checkAndCreate() {
        // Gives writers and _getAsObject an object to work on; it does not clear the cache because
        // a new empty object has nothing cached for it.
        if(mObj==null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Replaces any earlier observer; passing null stops notifications.
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    public String toJSONString() {
        return toString();
    }

    /**
     * Returns "{}" for a null mObj without creating one, unlike _getAsObject.
     */
    public String toString() {
        if(mObj==null) {
            return "{}";
        }
        return mObj.toString();
    }

    /**
     *混淆字段名查询
     */
    public String _getConfusionName(String key) {
        // Known field names come back unchanged, because each confusion name equals its raw name;
        // unknown keys give null.
        checkAndInitial();
        String tmpResult = mFieldToConfusionMap.get(key);
        if(tmpResult!=null) return tmpResult;
        return null;
    }

    /**
     * Only the eight field names are known; anything else gives null.
     */
    public String _getRawName(String key) {
        checkAndInitial();
        String tmpResult = mConfusionToFieldMap.get(key);
        if(tmpResult!=null) return tmpResult;
        return null;
    }

    /**
     *接口定义
     */
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    public JSONObject _getAsJsonObject(boolean hasConfusion) {
        return (JSONObject) _getAsObject(false,hasConfusion);
    }

    public Object _getAsObject() {
        return _getAsObject(false,false);
    }

    /**
     * Returns mObj itself with copy false, so the caller's changes go straight into this instance
     * without clearing its cache.
     */
    public Object _getAsObject(boolean hasConfusion) {
        return _getAsObject(hasConfusion,false);
    }

    /**
     * A null mObj is replaced by a new empty object that is stored, so even this read sets mObj.
     * With copy, the result is a clone that the caller can change freely. With hasConfusion and a
     * non-null mObj, the result goes through toConfusionObject, which here only clones when copy
     * is set.
     */
    public Object _getAsObject(boolean hasConfusion, boolean copy) {
        Object tmpResult = mObj;
        if(tmpResult==null) {
            checkAndCreate();
            tmpResult = mObj;
            return (copy==true)?((JSONObject) tmpResult).clone():tmpResult;
        }
        if(hasConfusion==false) return (copy==true)?((JSONObject) tmpResult).clone():tmpResult;
        return toConfusionObject(mObj,copy);
    }

    /**
     * Here _getDefalutField returns null, so this returns null before reading any field.
     */
    public String _getAsString() {
        String field = _getDefalutField();
        if(field==null) return null;
        try {
          return (String) ConvertUtils.jsonObjectToObject(_getField(field),String.class,null,0,false);
        }catch(Exception ex) {
          ex.printStackTrace();
        }
        return null;
    }

    /**
     * Same early null return as _getAsString, because no default field is named.
     */
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if(field==null) return null;
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(field),Number.class,null,0,false);
        }catch(Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public boolean convertTo(BaseInterface model) {
        return convertTo(model,false);
    }

    /**
     * Hands over mObj without copy by default, so both models then share one JSONObject. A null
     * mObj is passed as null, which this class's convertFrom rejects.
     */
    public boolean convertTo(BaseInterface model, boolean copy) {
        if(model==null) return false;
        return model.convertFrom(mObj,false,copy);
    }

    public boolean convertFrom(Object obj) {
        return convertFrom(obj,false,false);
    }

    public boolean convertFrom(Object obj, boolean allowConfusion) {
        return convertFrom(obj,allowConfusion,false);
    }

    /**
     * Branch order matters: JSONObject is checked before BaseInterface and String. The cache is
     * cleared only when the input is accepted, so a rejected value leaves mObj and cached values
     * as they were.
     */
    public boolean convertFrom(Object obj, boolean allowConfusion, boolean copy) {
        if(obj==null) return false;
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject jsonObject = (JSONObject) obj;
            if(allowConfusion) {
                jsonObject = confusionToRawObject(jsonObject,copy);
            } else {
                if(copy) {
                    jsonObject = (JSONObject) jsonObject.clone();
                }
            }
            mObj = jsonObject;
            return true;
        }
        if (obj instanceof BaseInterface) {
            _clearCache();
            // allowConfusion is not used here. A model whose _getAsObject returns something other
            // than a JSONObject causes a ClassCastException.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false,copy);
            return true;
        }
        if (obj instanceof String) {
            String tmp = (String) obj;
            // Only text whose first character is "{" is parsed; arrays, blank strings and text
            // with leading whitespace fall through to false.
            if (tmp.startsWith("{")) {
                _clearCache();
                JSONObject jsonObject = JSONObject.parseObject(tmp);
                if(allowConfusion) {
                    jsonObject = confusionToRawObject(jsonObject,copy);
                } else {
                    if(copy) {
                        jsonObject = (JSONObject) jsonObject.clone();
                    }
                }
                mObj = jsonObject;
                return true;
            }
        }
        return false;
    }

    /**
     * The model's own object is read without a copy; its entries are copied in, but nested values
     * are shared by reference.
     */
    public boolean merge(BaseInterface model) {
        if(model==null) return false;
        return merge((JSONObject) model._getAsObject(false), false);
    }

    /**
     *合并字段
     */
    public boolean merge(JSONObject jsonObject,boolean allowConfusion) {
        // Keys in the input overwrite existing ones and other keys stay. Example: mObj
        // {"price":10,"productName":"A"} merged with {"price":12} gives
        // {"price":12,"productName":"A"}, and because the cache is cleared, getPrice then returns
        // 12. A null input returns false before mChanged is set.
        if(jsonObject==null) return false;
        mChanged = true;
        try {
            _clearCache();
            if(allowConfusion) jsonObject = confusionToRawObject(jsonObject,false);
            checkAndCreate();
            for(String key : jsonObject.keySet()) {
                mObj.put(key, jsonObject.get(key));
            }
            if(mObserver!=null) {
                mObserver.onChanged(null);
            }
            return true;
        }catch(JSONException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     *字段读写
     */
    public Object _getField(String field) {
        // Returns the raw stored value without decoding and without using the cache.
        if(mObj==null) return null;
        return mObj.get(field);
    }

    /**
     * A null value clears the field. The cached entry is dropped first so the next getter
     * decodes the new value. mChanged becomes true even if the write then fails.
     */
    public boolean _setField(String field,Object value) {
        // Field names are not checked against the known fields, so any key is accepted. The value
        // is converted with its runtime class, and the observer hears about the field only if put
        // succeeds.
        mChanged = true;
        checkAndCreate();
        _setToCache(field,null);
        try {
            mObj.put(field,value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),false));
        }catch(JSONException ex) {
            ex.printStackTrace();
            return false;
        }
        if(mObserver!=null) {
            mObserver.onChanged(field);
        }
        return true;
    }

    /**
     *原生操作方法
     */
    public boolean hasChanged() {
        // True after merge or _setField, until the next convertFrom resets it.
        return mChanged;
    }

    /**
     * Returns the live object or null; edits made through it bypass the cache and do not set
     * mChanged.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Same live object as _getRawJSONObject; the static From readers go through this.
     */
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Field names need no renaming here, so this returns the object itself, or a clone when copy
     * is set.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean copy) {
        if(obj==null) return obj;
        return (copy==true)?(JSONObject) obj.clone():obj;
    }

    /**
     * Mirror of toConfusionObject: no keys change, and copy only decides whether a clone is
     * returned.
     */
    public JSONObject confusionToRawObject(JSONObject jsonObject, boolean copy) {
        if(jsonObject==null) return jsonObject;
        return (copy==true)?(JSONObject) jsonObject.clone():jsonObject;
    }
}
