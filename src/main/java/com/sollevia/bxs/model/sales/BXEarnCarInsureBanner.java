/*
 * Holds four banner entries, a bottom-left, bottom-right and top banner plus a list of head
 * banners, as one JSON object stored under fixed keys. Static get/set/From methods read and write
 * those keys on any JSONObject through ConvertUtils. The instance accessors wrap them around the
 * private mObj, adding a per-instance decode cache, a changed flag and an optional observer told
 * of each write. The static name and type maps are built lazily on first lookup and shared by all
 * instances. Every field name equals its confusion name, so confusion conversion reduces to
 * optional cloning.
 */
package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.user.BXBanner;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Instance state lives in mObj, which can stay null until a write or _getAsObject creates it;
 * readers treat a null mObj as every field being absent.
 */
public class BXEarnCarInsureBanner implements BaseInterface,RpcConvertInterface,Serializable,Cloneable{
    public BXEarnCarInsureBanner(BaseInterface model) {
        this(model, false, false);
    }
    public BXEarnCarInsureBanner() {
        super();
        mChanged = false;
    }


    private static final boolean mHasConfusionField = false;
    /**
     * Set by every write path (typed setters, _setField, merge). convertFrom resets it for any
     * non-null input, even one it rejects, and constructors start it false.
     */
    protected boolean mChanged;
    protected JSONObject mObj;
    /**
     * Lazily filled by checkAndInitial. Each key maps to itself because raw and confusion names
     * are identical, so a lookup in either direction returns the name unchanged for the four known
     * fields and null otherwise.
     */
    private static HashMap<String,String> mFieldToConfusionMap;
    private static HashMap<String,String> mConfusionToFieldMap;
    /**
     * Declared type per field; headBannerList is known only as List here, and its element type is
     * kept in mGenricFieldTypeMap.
     */
    private static HashMap<String,Class<?>> mFieldTypeMap;
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
            
    /**
     * Decoded field values keyed by field name, created on the first non-null value.
     * ConcurrentHashMap rejects null values, so _setToCache removes the key instead of storing
     * null.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    // 底部左边页海报 [com.sollevia.bxs.model.user.BXBanner]
    public static final String FIELD_BOTTOMLEFTBANNER = "bottomLeftBanner";
    public static final String FIELD_BOTTOMLEFTBANNER_CONFUSION = "bottomLeftBanner";

    // 底部右边页海报 [com.sollevia.bxs.model.user.BXBanner]
    public static final String FIELD_BOTTOMRIGHTBANNER = "bottomRightBanner";
    public static final String FIELD_BOTTOMRIGHTBANNER_CONFUSION = "bottomRightBanner";

    // 头部轮播图数组 [java.util.List<com.sollevia.bxs.model.user.BXBanner>]
    public static final String FIELD_HEADBANNERLIST = "headBannerList";
    public static final String FIELD_HEADBANNERLIST_CONFUSION = "headBannerList";

    // 头部单图 [com.sollevia.bxs.model.user.BXBanner]
    public static final String FIELD_TOPBANNER = "topBanner";
    public static final String FIELD_TOPBANNER_CONFUSION = "topBanner";


    /**
     * Only headBannerList has an entry ({BXBanner.class}), so any other name, including an unknown
     * one, gives null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if(field == null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }
    /**
     * A null obj passes null to the converter. Any conversion exception is printed and swallowed,
     * so callers get null both for a missing key and for a malformed value.
     */
    public static BXBanner getBottomLeftBannerObj(JSONObject obj) {
        BXBanner value = null;
        try {
            value = (BXBanner)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_BOTTOMLEFTBANNER), BXBanner.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Plain delegate to getBottomLeftBannerObj; the null check does not change the result.
     */
    public static BXBanner getBottomLeftBanner(JSONObject obj) {
        BXBanner value = getBottomLeftBannerObj(obj);
        return value == null ? null : value;
    }

    /**
     * Writes into the given object in place, and a null obj is ignored. A null value removes the
     * key rather than storing JSON null, so a later read sees it as never set. A non-null banner
     * is stored in its raw (non-confusion) form from _getAsObject(false).
     */
    public static void setBottomLeftBanner(BXBanner value, JSONObject obj) {
        if(obj == null) return;
        try {
            if(value == null) {
                obj.remove(FIELD_BOTTOMLEFTBANNER);
            } else {
                obj.put(FIELD_BOTTOMLEFTBANNER, value == null ? null : value._getAsObject(false));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads from whatever JSON the RPC object exposes through _getRpcJSONObject; a null rpcObj
     * yields null without calling the converter.
     */
    public static BXBanner bottomLeftBannerFrom(RpcConvertInterface rpcObj) {
        BXBanner value = rpcObj == null ? null : getBottomLeftBannerObj(rpcObj._getRpcJSONObject());
        return value == null ? null : (BXBanner)value;
    }

    /**
     * The bottomRightBanner accessors follow the same decode, remove-on-null and From pattern as
     * the bottom-left ones.
     */
    public static BXBanner getBottomRightBannerObj(JSONObject obj) {
        BXBanner value = null;
        try {
            value = (BXBanner)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_BOTTOMRIGHTBANNER), BXBanner.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static BXBanner getBottomRightBanner(JSONObject obj) {
        BXBanner value = getBottomRightBannerObj(obj);
        return value == null ? null : value;
    }

    public static void setBottomRightBanner(BXBanner value, JSONObject obj) {
        if(obj == null) return;
        try {
            if(value == null) {
                obj.remove(FIELD_BOTTOMRIGHTBANNER);
            } else {
                obj.put(FIELD_BOTTOMRIGHTBANNER, value == null ? null : value._getAsObject(false));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static BXBanner bottomRightBannerFrom(RpcConvertInterface rpcObj) {
        BXBanner value = rpcObj == null ? null : getBottomRightBannerObj(rpcObj._getRpcJSONObject());
        return value == null ? null : (BXBanner)value;
    }

    /**
     * Passes List.class plus the element types from _getGenricFieldTypeStatic so the converter can
     * build BXBanner elements; this also triggers checkAndInitial, which the single-banner getters
     * never call.
     */
    public static List<BXBanner> getHeadBannerListObj(JSONObject obj) {
        List<BXBanner> value = null;
        try {
            value = (List<BXBanner>)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_HEADBANNERLIST), List.class, _getGenricFieldTypeStatic(FIELD_HEADBANNERLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static List<BXBanner> getHeadBannerList(JSONObject obj) {
        List<BXBanner> value = getHeadBannerListObj(obj);
        return value == null ? null : value;
    }

    /**
     * A null list removes the key; otherwise a new JSONArray is built in list order. Example: [b1,
     * null, b2] is written as [b1's JSON, null, b2's JSON], and an empty list writes an empty
     * array, which keeps the key present.
     */
    public static void setHeadBannerList(List<BXBanner> value, JSONObject obj) {
        if(obj == null) return;
        try {
            if(value == null) {
                obj.remove(FIELD_HEADBANNERLIST);
            } else {
                JSONArray jsonArray = value == null ? null : new JSONArray();
                if(value != null) {
                    for(BXBanner item:value) {
                        jsonArray.add(item == null ? null : item._getAsObject(false));
                    }
                }
                obj.put(FIELD_HEADBANNERLIST, jsonArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<BXBanner> headBannerListFrom(RpcConvertInterface rpcObj) {
        List<BXBanner> value = rpcObj == null ? null : getHeadBannerListObj(rpcObj._getRpcJSONObject());
        return value == null ? null : (List<BXBanner>)value;
    }

    /**
     * The topBanner accessors follow the same pattern as the bottom-left ones.
     */
    public static BXBanner getTopBannerObj(JSONObject obj) {
        BXBanner value = null;
        try {
            value = (BXBanner)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TOPBANNER), BXBanner.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static BXBanner getTopBanner(JSONObject obj) {
        BXBanner value = getTopBannerObj(obj);
        return value == null ? null : value;
    }

    public static void setTopBanner(BXBanner value, JSONObject obj) {
        if(obj == null) return;
        try {
            if(value == null) {
                obj.remove(FIELD_TOPBANNER);
            } else {
                obj.put(FIELD_TOPBANNER, value == null ? null : value._getAsObject(false));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static BXBanner topBannerFrom(RpcConvertInterface rpcObj) {
        BXBanner value = rpcObj == null ? null : getTopBannerObj(rpcObj._getRpcJSONObject());
        return value == null ? null : (BXBanner)value;
    }

    /**
     * Builds all four static maps once under the class lock, with mFieldTypeMap as the initialized
     * marker. Every map reader calls this first and takes the lock on each call, so readers only
     * ever see fully filled maps.
     */
    private static void checkAndInitial() {
        synchronized (BXEarnCarInsureBanner.class) {
            if(mFieldTypeMap == null) {
                mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
                mFieldTypeMap = new HashMap<String,Class<?>>();
                mFieldToConfusionMap = new HashMap<String,String>();
                mConfusionToFieldMap = new HashMap<String,String>();

                mFieldToConfusionMap.put(FIELD_BOTTOMLEFTBANNER,FIELD_BOTTOMLEFTBANNER_CONFUSION);
                mFieldToConfusionMap.put(FIELD_BOTTOMRIGHTBANNER,FIELD_BOTTOMRIGHTBANNER_CONFUSION);
                mFieldToConfusionMap.put(FIELD_HEADBANNERLIST,FIELD_HEADBANNERLIST_CONFUSION);
                mFieldToConfusionMap.put(FIELD_TOPBANNER,FIELD_TOPBANNER_CONFUSION);

                mConfusionToFieldMap.put(FIELD_BOTTOMLEFTBANNER_CONFUSION,FIELD_BOTTOMLEFTBANNER);
                mConfusionToFieldMap.put(FIELD_BOTTOMRIGHTBANNER_CONFUSION,FIELD_BOTTOMRIGHTBANNER);
                mConfusionToFieldMap.put(FIELD_HEADBANNERLIST_CONFUSION,FIELD_HEADBANNERLIST);
                mConfusionToFieldMap.put(FIELD_TOPBANNER_CONFUSION,FIELD_TOPBANNER);

                mFieldTypeMap.put(FIELD_BOTTOMLEFTBANNER,BXBanner.class);
                mFieldTypeMap.put(FIELD_BOTTOMRIGHTBANNER,BXBanner.class);
                mFieldTypeMap.put(FIELD_HEADBANNERLIST,List.class);
                mFieldTypeMap.put(FIELD_TOPBANNER,BXBanner.class);

                // Only the list field needs an element type; single-banner fields have no entry
                // here.
                mGenricFieldTypeMap.put(FIELD_HEADBANNERLIST,new Class<?>[]{BXBanner.class});
                
            }
        }
    }
    /**
     * Drops every decoded value so the next getter decodes from mObj again; called whenever mObj
     * is replaced or bulk-modified.
     */
    protected void _clearCache() {
        if(mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Returns the cached object when present; otherwise decodes from mObj and caches the result. A
     * null decode is not cached, so a missing banner is decoded again on every call, while a cache
     * hit returns the same instance each time.
     */
    public BXBanner getBottomLeftBanner() {
        if(mObj == null) return null;
        Object cachedData = _getFromCache(FIELD_BOTTOMLEFTBANNER);
        if(cachedData != null) return (BXBanner)cachedData;
        BXBanner value = getBottomLeftBannerObj(mObj);
        _setToCache(FIELD_BOTTOMLEFTBANNER,value);
        return value == null ? null : (BXBanner)value;
    }

    /**
     * checkAndCreate must come first because the static setter ignores a null target. The passed
     * instance itself is cached, so the next getter returns it without decoding; a null value
     * evicts the entry and removes the key. The observer is told after mObj is updated.
     */
    public void setBottomLeftBanner(BXBanner value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BOTTOMLEFTBANNER,value);
        setBottomLeftBanner(value,mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_BOTTOMLEFTBANNER);
        }
    }

    public BXBanner getBottomRightBanner() {
        if(mObj == null) return null;
        Object cachedData = _getFromCache(FIELD_BOTTOMRIGHTBANNER);
        if(cachedData != null) return (BXBanner)cachedData;
        BXBanner value = getBottomRightBannerObj(mObj);
        _setToCache(FIELD_BOTTOMRIGHTBANNER,value);
        return value == null ? null : (BXBanner)value;
    }

    public void setBottomRightBanner(BXBanner value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BOTTOMRIGHTBANNER,value);
        setBottomRightBanner(value,mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_BOTTOMRIGHTBANNER);
        }
    }

    /**
     * A cache hit returns the very List instance cached earlier, so callers share it between
     * calls.
     */
    public List<BXBanner> getHeadBannerList() {
        if(mObj == null) return null;
        Object cachedData = _getFromCache(FIELD_HEADBANNERLIST);
        if(cachedData != null) return (List<BXBanner>)cachedData;
        List<BXBanner> value = getHeadBannerListObj(mObj);
        _setToCache(FIELD_HEADBANNERLIST,value);
        return value == null ? null : (List<BXBanner>)value;
    }

    /**
     * Caches the caller's list, while the static setter copies its elements into a new JSONArray.
     * Adding an item to that list afterwards changes what getHeadBannerList returns but not the
     * array held in mObj.
     */
    public void setHeadBannerList(List<BXBanner> value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_HEADBANNERLIST,value);
        setHeadBannerList(value,mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_HEADBANNERLIST);
        }
    }

    public BXBanner getTopBanner() {
        if(mObj == null) return null;
        Object cachedData = _getFromCache(FIELD_TOPBANNER);
        if(cachedData != null) return (BXBanner)cachedData;
        BXBanner value = getTopBannerObj(mObj);
        _setToCache(FIELD_TOPBANNER,value);
        return value == null ? null : (BXBanner)value;
    }

    public void setTopBanner(BXBanner value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TOPBANNER,value);
        setTopBanner(value,mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_TOPBANNER);
        }
    }



    /**
     * Returns the live internal object, possibly null. Edits made through it bypass mChanged, the
     * cache and the observer, so a getter can keep returning a stale cached value until
     * _clearCache or convertFrom runs.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public BXEarnCarInsureBanner(JSONObject jSONObject,boolean confusion) {
        this(jSONObject, confusion, false);
    }

    /**
     * The no-arg constructor runs first so mChanged starts false; with needClone false the
     * instance shares the caller's JSONObject.
     */
    public BXEarnCarInsureBanner(JSONObject jSONObject,boolean confusion,boolean needClone) {
        this();
        convertFrom(jSONObject, confusion, needClone);
    }

    public BXEarnCarInsureBanner(BaseInterface model,boolean confusion) {
        this(model, confusion, false);
    }

    public BXEarnCarInsureBanner(BaseInterface model,boolean confusion,boolean needClone) {
        this();
        convertFrom(model, confusion, needClone);
    }


    /**
     * Accepts a JSONObject, another BaseInterface read through its raw _getAsObject(false,
     * needClone), or a String starting with '{' parsed by fastjson. Any other input, including a
     * string with leading whitespace such as " {}", returns false and leaves mObj and the cache
     * unchanged. The cache is cleared only on the accepting branches.
     */
    @Override
    public boolean convertFrom(Object obj, boolean confusion,boolean needClone) {
        if(obj == null) return false;
        // Reset before the type checks, so even a rejected input marks the instance unchanged.
        mChanged = false;
        if(obj instanceof JSONObject) {
            _clearCache();
            JSONObject temp = (JSONObject)obj;
            // With confusion true, confusionToRawObject decides cloning; otherwise needClone alone
            // decides whether mObj is a copy or the caller's object.
            mObj = (JSONObject)(confusion ? confusionToRawObject(temp,needClone) :(needClone ? (JSONObject)temp.clone() : temp));
            return true;
        } else if(obj instanceof BaseInterface) {
            _clearCache();
            BaseInterface temp = (BaseInterface)obj;
            // The confusion flag is not used on this branch; the source is always read in raw
            // form.
            mObj = (JSONObject)(JSONObject)temp._getAsObject(false, needClone);
            return true;
        } else if(obj instanceof String) {
            String temp = (String)obj;
            if(temp.startsWith("{")) {
                _clearCache();
                JSONObject tempJsonObj = JSONObject.parseObject(temp);
                mObj = (JSONObject)(confusion ? confusionToRawObject(tempJsonObj,needClone) :(needClone ? (JSONObject)tempJsonObj.clone() : tempJsonObj));
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean convertFrom(Object obj, boolean confusion) {
        return convertFrom(obj,confusion,false);
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj,false,false);
    }

    /**
     * A null argument means this instance. _getAsObject(true) returns mObj itself, and convertFrom
     * with confusion but no clone stores that same object back. So mObj is kept, the cache is
     * cleared and mChanged becomes false.
     */
    @Override
    public boolean convertFromSuper(BaseInterface obj) {
        if(obj == null) {
            obj = this;
        }
        return convertFrom(obj._getAsObject(true),true);
    }

    protected Object _getFromCache(String key) {
        return mValueCache == null ? null : mValueCache.get(key);
    }

    /**
     * Example: on a fresh instance, _setToCache(k, null) returns without allocating;
     * _setToCache(k, v) creates the map and stores v; a later _setToCache(k, null) removes k.
     */
    protected void _setToCache(String key,Object value) {
        if(mValueCache == null) {
            if(value == null) return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if(value != null) {
            mValueCache.put(key,value);
        } else {
            mValueCache.remove(key);
        }
    }

    /**
     * Both name lookups use identity maps, so they return the input for the four known names and
     * null for any other name.
     */
    public String _getConfusionName(String fieldName) {
        checkAndInitial();
        String value = mFieldToConfusionMap.get(fieldName);
        return value == null ? null : (String)value;
    }

    public String _getRawName(String fieldName) {
        checkAndInitial();
        String value = mConfusionToFieldMap.get(fieldName);
        return value == null ? null : (String)value;
    }

    /**
     * Reading has a side effect: a null mObj is first replaced by an empty JSONObject, without
     * setting mChanged. With needClone false the caller receives the internal object itself.
     */
    @Override
    public Object _getAsObject(boolean confusion,boolean needClone) {
        if(mObj == null) {
            checkAndCreate();
            return needClone ? (JSONObject)mObj.clone() :mObj;
        }
        if(confusion) {
            //do conversion
            return toConfusionObject(mObj, needClone);
        }
        return needClone?(JSONObject)mObj.clone():mObj;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false,false);
    }

    @Override
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean confusion) {
        return (JSONObject)_getAsObject(false, confusion);
    }

    /**
     * Null input gives null; with needClone false the same object comes back, so callers must not
     * assume a separate copy.
     */
    public JSONObject confusionToRawObject(JSONObject obj,boolean needClone) {
        if(obj == null) return obj;
        // field names are not obfuscated, so only cloning applies
        return needClone ?(JSONObject)obj.clone() :obj ;
    }

    public JSONObject toConfusionObject(JSONObject obj,boolean needClone) {
        if(obj == null) return obj;
        // field names are not obfuscated, so only cloning applies
        return needClone ? (JSONObject)obj.clone() : obj;
    }

    /**
     * Typed shortcut for clone().
     */
    public BXEarnCarInsureBanner cloneThis() {
        return (BXEarnCarInsureBanner)clone();
    }

    /**
     * Reads the stored JSON value by key, skipping conversion and the cache, so a banner comes
     * back in its JSON form, not as a BXBanner.
     */
    @Override
    public Object _getField(String field) {
        if(mObj == null) return null;
        Object needReturn = null;
        needReturn =  mObj.get(field);
        return needReturn;
    }

    /**
     * Evicts only this field's cache entry, converts the value by its runtime class and stores it.
     * Unlike the typed setters, a null value is put under the key instead of removing it. On
     * JSONException it returns false without telling the observer, although mChanged is already
     * true; other exceptions propagate.
     */
    @Override
    public boolean _setField(String field,Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(field,null);
        try {
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace(); 
            return false;
        }
        if(mObserver != null) {
            mObserver.onChanged(field);
        }
        return true;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }
    /**
     * <p>所有字段名的集合
     */
    @Override
    public Set<String> _getAllFields() {
        // Returns the key set of the shared static map, which holds exactly the four field names.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }
    /**
     * <p>获得字段类型
     */
    @Override
    public Class<?> _getFieldType(String field) {
        if(field == null) return null;
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }
    /**
     * <p>获得字段泛型类型
     */
    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }


    /**
     * The source is read in raw form without cloning, so its value objects are placed into mObj by
     * reference.
     */
    @Override
    public boolean merge(BaseInterface fromModel) {
        if(fromModel == null) return false;
        return merge((JSONObject)fromModel._getAsObject(false),false);
    }

    /**
     * Shallow merge: each top-level key of the source overwrites the same key in mObj, and keys
     * absent from the source are kept. Example: {topBanner:A, headBannerList:[...]} merged with
     * {topBanner:B} ends as {topBanner:B, headBannerList:[...]}. The whole cache is cleared first,
     * and the observer gets null as the field name.
     */
    public boolean merge(JSONObject fromJSONObject,boolean confusion) {
        if(fromJSONObject == null) return false;
        mChanged = true;
        try {
            _clearCache();
            if(confusion) fromJSONObject = confusionToRawObject(fromJSONObject,false);
            checkAndCreate();
            for(String key:fromJSONObject.keySet()) {
                mObj.put(key,fromJSONObject.get(key));
            }
            if(mObserver != null) {
                mObserver.onChanged(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }



    @Override
    public boolean convertTo(BaseInterface toModel,boolean confusion) {
        if(toModel == null) return false;
        return toModel.convertFrom(this.mObj,false,confusion);
    }

    @Override
    public boolean convertTo(BaseInterface toModel) {
        return convertTo(toModel,false);
    }


    /**
     * Every write path calls this, so the static setters, which ignore a null target, always have
     * an object to write into.
     */
    protected void checkAndCreate(){
        if(mObj == null) {
            mObj = new JSONObject();
        }
        
    }
    
    protected RpcObjectObserver mObserver;

    /**
     * Only one observer is held; a new call replaces the previous one, and null turns
     * notifications off.
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
        this.mObserver = observer;
    }

    /**
     * Both value shortcuts depend on _getDefalutField, which returns null here, so they return
     * null unless a subclass names a default field.
     */
    @Override
    public String _getAsString() {
        String defaultField = _getDefalutField();
        if(defaultField == null) return null;
        try {
            return (String)ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Number _getAsNumber() {
        String defaultField = _getDefalutField();
        if(defaultField == null) return null;
        try {
            return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * True after any write since the last construction or convertFrom; nothing else in this class
     * resets it.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Builds a new instance from a clone of mObj, with mChanged false. When mObj is null,
     * convertFrom rejects the null and the copy also has a null mObj.
     */
    @Override
    public Object clone() {
        return new BXEarnCarInsureBanner(mObj, false, true);
    }

    public String toJSONString() {
        return toString();
    }

    /**
     * An instance with no backing object prints as "{}", matching the empty object _getAsObject
     * would create.
     */
    @Override
    public String toString() {
        return mObj == null ? "{}" : mObj.toString();
    }
    
    

}
