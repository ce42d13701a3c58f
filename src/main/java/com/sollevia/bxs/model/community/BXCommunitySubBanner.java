/*
 * Holds one record as a fastjson JSONObject with a Long under "id" and four String values under
 * "leftImgUrl", "leftUrl", "rightImgUrl" and "rightUrl". Typed getters convert raw values through
 * ConvertUtils and memoize non-null results in a per-instance cache. Setters write to the cache
 * and the object, mark the instance changed and notify an optional observer. Static lookup tables
 * for field names and types are built lazily, once, under the class lock. convertFrom, the
 * createFrom factories and merge take in data from JSON objects, strings that start with "{" or
 * other BaseInterface models, sharing or cloning it as isCopy asks, and every path that replaces
 * the object clears the cache first.
 */
package com.sollevia.bxs.model.community;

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

public class BXCommunitySubBanner implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Builds the four static maps on first use. Both the check and the filling run under the class
     * lock, so a second caller waits and then finds complete maps.
     */
    private static void checkAndInitial(){
        synchronized (BXCommunitySubBanner.class) {
            // A non-null mFieldTypeMap marks finished initialization, because it is only assigned
            // inside this locked block.
            if (mFieldTypeMap != null) return;
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            
            // Each confusion name equals its raw name, so both name maps are identity mappings
            // over the same five keys; for example "leftUrl" maps to "leftUrl" both ways.
            mFieldToConfusionMap.put(BXCommunitySubBanner.FIELD_ID, BXCommunitySubBanner.FIELD_ID_CONFUSION);
            mFieldToConfusionMap.put(BXCommunitySubBanner.FIELD_LEFTIMGURL, BXCommunitySubBanner.FIELD_LEFTIMGURL_CONFUSION);
            mFieldToConfusionMap.put(BXCommunitySubBanner.FIELD_LEFTURL, BXCommunitySubBanner.FIELD_LEFTURL_CONFUSION);
            mFieldToConfusionMap.put(BXCommunitySubBanner.FIELD_RIGHTIMGURL, BXCommunitySubBanner.FIELD_RIGHTIMGURL_CONFUSION);
            mFieldToConfusionMap.put(BXCommunitySubBanner.FIELD_RIGHTURL, BXCommunitySubBanner.FIELD_RIGHTURL_CONFUSION);
            mConfusionToFieldMap.put(BXCommunitySubBanner.FIELD_ID_CONFUSION, BXCommunitySubBanner.FIELD_ID);
            mConfusionToFieldMap.put(BXCommunitySubBanner.FIELD_LEFTIMGURL_CONFUSION, BXCommunitySubBanner.FIELD_LEFTIMGURL);
            mConfusionToFieldMap.put(BXCommunitySubBanner.FIELD_LEFTURL_CONFUSION, BXCommunitySubBanner.FIELD_LEFTURL);
            mConfusionToFieldMap.put(BXCommunitySubBanner.FIELD_RIGHTIMGURL_CONFUSION, BXCommunitySubBanner.FIELD_RIGHTIMGURL);
            mConfusionToFieldMap.put(BXCommunitySubBanner.FIELD_RIGHTURL_CONFUSION, BXCommunitySubBanner.FIELD_RIGHTURL);
            // _getFieldType answers from this map: id is Long and the four URL fields are String;
            // unknown names give null.
            mFieldTypeMap.put(BXCommunitySubBanner.FIELD_ID, Long.class);
            mFieldTypeMap.put(BXCommunitySubBanner.FIELD_LEFTIMGURL, String.class);
            mFieldTypeMap.put(BXCommunitySubBanner.FIELD_LEFTURL, String.class);
            mFieldTypeMap.put(BXCommunitySubBanner.FIELD_RIGHTIMGURL, String.class);
            mFieldTypeMap.put(BXCommunitySubBanner.FIELD_RIGHTURL, String.class);
        }
    }
    /**
     * These constants are the literal keys used in mObj and the keys of the value cache.
     */
    public static final String FIELD_ID = "id";
    public static final String FIELD_ID_CONFUSION = "id";
    public static final String FIELD_LEFTIMGURL = "leftImgUrl";
    public static final String FIELD_LEFTIMGURL_CONFUSION = "leftImgUrl";
    public static final String FIELD_LEFTURL = "leftUrl";
    public static final String FIELD_LEFTURL_CONFUSION = "leftUrl";
    public static final String FIELD_RIGHTIMGURL = "rightImgUrl";
    public static final String FIELD_RIGHTIMGURL_CONFUSION = "rightImgUrl";
    public static final String FIELD_RIGHTURL = "rightUrl";
    public static final String FIELD_RIGHTURL_CONFUSION = "rightUrl";
    /**
     * Nothing is ever put into the generic type map, so generic type lookups return null for every
     * field name.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    private static final boolean mHasConfusionField = false;
    /**
     * A null name returns null before the static maps are forced into existence.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if(fieldName == null) return null;
        checkAndInitial();
        
        return mGenricFieldTypeMap.get(fieldName);
    }
    /**
     * Set to true by every setter, _setField and merge; reset to false by convertFrom.
     * _setJSONObject leaves it untouched.
     */
    protected boolean mChanged;
    /**
     * Backing store. It stays null until checkAndCreate, convertFrom or _setJSONObject supplies
     * one, and instance getters return null while it is null.
     */
    protected JSONObject mObj;

    /**
     * Receives the field name after single-field writes and null after merge.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Created lazily on the first non-null store. ConcurrentHashMap rejects null values, so
     * _setToCache removes a key instead of storing null.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    public BXCommunitySubBanner() {
    }

    /**
     * Adopts the given object without copying, so later changes to it show through this model.
     */
    public BXCommunitySubBanner(JSONObject jsonObject, boolean confusion) {
        this(jsonObject, confusion, false);
    }

    public BXCommunitySubBanner(JSONObject jsonObject, boolean confusion, boolean isCopy) {
        this();
        convertFrom(jsonObject, confusion, isCopy);
    }

    /**
     * Takes the other model's raw object without copying.
     */
    public BXCommunitySubBanner(BaseInterface model) {
        this(model, false, false);
    }

    public BXCommunitySubBanner(BaseInterface model, boolean confusion) {
        this(model, confusion, false);
    }

    public BXCommunitySubBanner(BaseInterface model, boolean confusion, boolean isCopy) {
        this();
        convertFrom(model, confusion, isCopy);
    }

    /**
     * Has to run whenever mObj is replaced, or getters would keep returning values cached from the
     * previous object.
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

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean isCopy) {
        return (JSONObject)_getAsObject(false, isCopy);
    }

    @Override
    public Number _getAsNumber() {

        String field = _getDefalutField();
        if(field == null) return null;
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
        }catch(Exception e){
            e.printStackTrace();
        }
        
        return null;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }


    @Override
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }

    @Override
    public Object _getAsObject(boolean confusion, boolean isCopy) {
        JSONObject re = mObj;
        Object obj = mObj;
        if (obj == null) {
            checkAndCreate();
            re = mObj;
            return isCopy?re.clone():re;
        }
        if(!confusion) return isCopy?mObj.clone():obj;

        // toConfusionObject only clones or returns its input, because the confusion names equal
        // the raw names.
        return toConfusionObject(mObj, isCopy);
    }

    @Override
    public String _getAsString() {
        
        // Like _getAsNumber, this yields null because no default field is defined.
        String field = _getDefalutField();
        if(field == null) return null;
        
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        }catch(Exception e){
            e.printStackTrace();
        }
        
        return null;
    }

    /**
     * Returns the mapped name, or null for a name outside the five fields; for example "leftUrl"
     * gives "leftUrl" and "foo" gives null.
     */
    public String _getConfusionName(String name) {
        checkAndInitial();
        String out = mFieldToConfusionMap.get(name);
        if(out != null) return out;
        return null;
    }

    @Override
    public String _getDefalutField() {
        
        return null;
    }
    @Override
    public Object _getField(String field) {
        if(mObj == null) return null;
        return mObj.get(field);
    }

    @Override
    public Class<?> _getFieldType(String fieldName) {
        if(fieldName == null) return null;
        checkAndInitial();
        
        return mFieldTypeMap.get(fieldName);
    }

    protected Object _getFromCache(String key) {
        if(mValueCache == null) return null;
        return mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String name) {
        checkAndInitial();
        String out = mConfusionToFieldMap.get(name);
        if(out != null) return out;
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }
    
    @Override
    public boolean _setField(String field, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(field, null);
        try{
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        }catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        
        if(mObserver != null) mObserver.onChanged(field);
        return true;
    }

    /**
     * Replaces the backing object without touching mChanged. The value cache is cleared, so the
     * getters read the new object.
     */
    public BXCommunitySubBanner _setJSONObject(JSONObject object) {

        _clearCache();
        mObj = object;
        return this;
    }

    /**
     * Only one observer is held; setting another replaces the previous one.
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }


    protected void _setToCache(String key, Object obj) {
        // No cache map is created just to record a null.
        if(mValueCache == null){
            if(obj == null) return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if(obj != null)
        mValueCache.put(key, obj);
        else
        mValueCache.remove(key);
        
        
    }

    /**
     * Lazily supplies an empty object so that writers never meet a null mObj.
     */
    protected void checkAndCreate() {
        if(mObj == null) mObj = new JSONObject();
        
    }

    @Override
    public Object clone() {
        return new BXCommunitySubBanner(mObj, false,true);
    }

    public BXCommunitySubBanner cloneThis() {
        return (BXCommunitySubBanner)clone();
    }

    /**
     * Only returns or clones the input, since raw and confusion names are identical.
     */
    public JSONObject confusionToRawObject(JSONObject object, boolean isCopy) {
        if(object == null) return object;
        
        return isCopy ? (JSONObject)object.clone():object;
    }

    @Override
    public boolean convertFrom(Object model) {
        
        return convertFrom(model, false, false);
    }

    @Override
    public boolean convertFrom(Object model, boolean confusion) {
        return convertFrom(model, confusion, false);
    }

    @Override
    public boolean convertFrom(Object model, boolean confusion, boolean isCopy) {
        if (model == null) return false;
        mChanged = false;
        
        if (model instanceof JSONObject) {
            _clearCache();
            JSONObject object = (JSONObject) model;
            if (confusion) {
                object = confusionToRawObject(object, isCopy);
            } else {
                object = isCopy ? (JSONObject)object.clone() : object;
            }
            mObj = object;
            return true;
        } else if (model instanceof BaseInterface) {
            _clearCache();
            // Asks the source for its raw object with confusion off, and copies it only when
            // isCopy is true.
            mObj = (JSONObject)((BaseInterface) model)._getAsObject(false, isCopy);
            return true;
        } else if (model instanceof String) {
            String s = (String) model;
            // Strings not beginning with "{" are rejected before the cache is touched; for example
            // " {}" with a leading space returns false. A malformed string that passes this test
            // reaches JSONObject.parseObject, whose exception propagates after the cache has been
            // cleared.
            if (!s.startsWith("{")) return false;
            
            _clearCache();
            JSONObject jsonObject = JSONObject.parseObject(s);
            if (confusion) {
                jsonObject = confusionToRawObject(jsonObject, isCopy);
            } else {
                jsonObject = isCopy ? (JSONObject)jsonObject.clone() : jsonObject;
            }
            mObj = jsonObject;
            return true;
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface sub) {
        sub = sub == null? this : sub;
        return convertFrom(sub._getAsObject(true),true);
    }

    @Override
    public boolean convertTo(BaseInterface targetObject) {
        
        return convertTo(targetObject, false);
    }

    @Override
    public boolean convertTo(BaseInterface targetObject, boolean isCopy) {
       
        if(targetObject == null) return false;
        return targetObject.convertFrom(mObj, false, isCopy);
    }

    /**
     * Returns the cached value when present; otherwise it converts, caches and returns. A missing
     * or unconvertible id gives null, which is not cached, so it is converted again on every call.
     */
    public Long getId(){
        if(mObj == null) return null;
        
        Long cache = (Long)_getFromCache(FIELD_ID);
        if(cache != null)
        return cache;
        
        Long lret = getIdObj(mObj);
        _setToCache(FIELD_ID, lret);
        if(lret != null) return lret;
        
        return null;
    }
    
    /**
     * Stateless variant: no cache, and it accepts any JSONObject, including null.
     */
    public static Long getId(JSONObject obj) {
        Long lret = getIdObj(obj);
        if(lret != null) return lret;
        
        return null;
    }
    
    /**
     * Conversion failures are printed and yield null, so callers cannot tell an absent id from a
     * bad one.
     */
    public static Long getIdObj(JSONObject obj) {
        Long ret = null;
        
        try{
            ret =  (Long)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_ID), Long.class, null, 0,  false);
        }catch(Exception e){
            e.printStackTrace();
        }
        
        return ret;
    }
    /**
     * Follows the same cache-then-convert pattern as getId, keyed by FIELD_LEFTIMGURL.
     */
    public String getLeftImgUrl(){
        if(mObj == null) return null;
        
        String cache = (String)_getFromCache(FIELD_LEFTIMGURL);
        if(cache != null)
        return cache;
        
        String lret = getLeftImgUrlObj(mObj);
        _setToCache(FIELD_LEFTIMGURL, lret);
        if(lret != null) return lret;
        
        return null;
    }
    
    public static String getLeftImgUrl(JSONObject obj) {
        String lret = getLeftImgUrlObj(obj);
        if(lret != null) return lret;
        
        return null;
    }
    
    public static String getLeftImgUrlObj(JSONObject obj) {
        String ret = null;
        
        try{
            ret =  (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_LEFTIMGURL), String.class, null, 0,  false);
        }catch(Exception e){
            e.printStackTrace();
        }
        
        return ret;
    }
    /**
     * Follows the same pattern; a null result is not cached and is recomputed on each call.
     */
    public String getLeftUrl(){
        if(mObj == null) return null;
        
        String cache = (String)_getFromCache(FIELD_LEFTURL);
        if(cache != null)
        return cache;
        
        String lret = getLeftUrlObj(mObj);
        _setToCache(FIELD_LEFTURL, lret);
        if(lret != null) return lret;
        
        return null;
    }
    
    public static String getLeftUrl(JSONObject obj) {
        String lret = getLeftUrlObj(obj);
        if(lret != null) return lret;
        
        return null;
    }
    
    public static String getLeftUrlObj(JSONObject obj) {
        String ret = null;
        
        try{
            ret =  (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_LEFTURL), String.class, null, 0,  false);
        }catch(Exception e){
            e.printStackTrace();
        }
        
        return ret;
    }
    /**
     * Follows the same pattern as the other instance getters, for the right image field.
     */
    public String getRightImgUrl(){
        if(mObj == null) return null;
        
        String cache = (String)_getFromCache(FIELD_RIGHTIMGURL);
        if(cache != null)
        return cache;
        
        String lret = getRightImgUrlObj(mObj);
        _setToCache(FIELD_RIGHTIMGURL, lret);
        if(lret != null) return lret;
        
        return null;
    }
    
    public static String getRightImgUrl(JSONObject obj) {
        String lret = getRightImgUrlObj(obj);
        if(lret != null) return lret;
        
        return null;
    }
    
    public static String getRightImgUrlObj(JSONObject obj) {
        String ret = null;
        
        try{
            ret =  (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_RIGHTIMGURL), String.class, null, 0,  false);
        }catch(Exception e){
            e.printStackTrace();
        }
        
        return ret;
    }
    /**
     * Follows the same pattern, for the right link field.
     */
    public String getRightUrl(){
        if(mObj == null) return null;
        
        String cache = (String)_getFromCache(FIELD_RIGHTURL);
        if(cache != null)
        return cache;
        
        String lret = getRightUrlObj(mObj);
        _setToCache(FIELD_RIGHTURL, lret);
        if(lret != null) return lret;
        
        return null;
    }
    
    public static String getRightUrl(JSONObject obj) {
        String lret = getRightUrlObj(obj);
        if(lret != null) return lret;
        
        return null;
    }
    
    public static String getRightUrlObj(JSONObject obj) {
        String ret = null;
        
        try{
            ret =  (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_RIGHTURL), String.class, null, 0,  false);
        }catch(Exception e){
            e.printStackTrace();
        }
        
        return ret;
    }

    /**
     * Tells whether a setter, _setField or merge has run since the last convertFrom.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies only top-level keys, overwriting matching ones and keeping the rest. For example,
     * {"id":1,"leftUrl":"a"} merged with {"leftUrl":"b"} becomes {"id":1,"leftUrl":"b"}. Values
     * are put as they are, without conversion, and mChanged becomes true even when the input is
     * empty.
     */
    public boolean merge(JSONObject object, boolean confusion) {
        if(object == null) return false;
        mChanged = true;
        try{
            _clearCache();
            
            JSONObject object2 = object;
            if(confusion){
                object2 = confusionToRawObject(object, false);
            }
            
            checkAndCreate();
            Set<String> ks = object2.keySet();
            for(String k: ks){
                mObj.put(k, object2.get(k));
            }
            
            // A null field name tells the observer that possibly several fields changed.
            if(mObserver != null) mObserver.onChanged(null);
            return true;
        }catch(JSONException e){
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean merge(BaseInterface convertibleModel) {
        if(convertibleModel == null) return false;
        return merge((JSONObject)convertibleModel._getAsObject(false), false);
    }

    /**
     * Reads straight from any model's RPC object; a null model or missing id gives null.
     */
    public static Long idFrom(RpcConvertInterface model) {
        Long out = null;
        if (model == null) out = null;
        else out = getIdObj(model._getRpcJSONObject());
        
        if(out != null) return out;
        
        return null;
    }
    /**
     * The cache is updated before the object, so the getter returns the new value at once. A null
     * value clears both the cache entry and the key.
     */
    public void setId(Long value){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ID, value);
        setId(value, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_ID);
        }
    }
    /**
     * A null value removes the key rather than storing a JSON null; a null obj is ignored.
     */
    public static void setId(Long value, JSONObject obj) {
        if(obj == null) return;
        try{
            if(value == null) obj.remove(FIELD_ID);
            else obj.put(FIELD_ID, value==null?null:value.longValue());
        }catch(Exception e){
            e.printStackTrace();
        }
        
        return ;
    }
    /**
     * Same lookup as idFrom, for the left image field.
     */
    public static String leftImgUrlFrom(RpcConvertInterface model) {
        String out = null;
        if (model == null) out = null;
        else out = getLeftImgUrlObj(model._getRpcJSONObject());
        
        if(out != null) return out;
        
        return null;
    }
    /**
     * Same order of steps as setId: mark as changed, ensure the object exists, update the cache,
     * write, then notify.
     */
    public void setLeftImgUrl(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LEFTIMGURL, value);
        setLeftImgUrl(value, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_LEFTIMGURL);
        }
    }
    /**
     * Like the other static setters, null removes the key.
     */
    public static void setLeftImgUrl(String value, JSONObject obj) {
        if(obj == null) return;
        try{
            if(value == null) obj.remove(FIELD_LEFTIMGURL);
            else obj.put(FIELD_LEFTIMGURL, value);
        }catch(Exception e){
            e.printStackTrace();
        }
        
        return ;
    }
    /**
     * Null model or missing key gives null.
     */
    public static String leftUrlFrom(RpcConvertInterface model) {
        String out = null;
        if (model == null) out = null;
        else out = getLeftUrlObj(model._getRpcJSONObject());
        
        if(out != null) return out;
        
        return null;
    }
    /**
     * Follows setId's sequence for the left link field.
     */
    public void setLeftUrl(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_LEFTURL, value);
        setLeftUrl(value, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_LEFTURL);
        }
    }
    public static void setLeftUrl(String value, JSONObject obj) {
        if(obj == null) return;
        try{
            if(value == null) obj.remove(FIELD_LEFTURL);
            else obj.put(FIELD_LEFTURL, value);
        }catch(Exception e){
            e.printStackTrace();
        }
        
        return ;
    }
    /**
     * Reads the right image field from any model's RPC object.
     */
    public static String rightImgUrlFrom(RpcConvertInterface model) {
        String out = null;
        if (model == null) out = null;
        else out = getRightImgUrlObj(model._getRpcJSONObject());
        
        if(out != null) return out;
        
        return null;
    }
    /**
     * Follows setId's sequence for the right image field.
     */
    public void setRightImgUrl(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_RIGHTIMGURL, value);
        setRightImgUrl(value, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_RIGHTIMGURL);
        }
    }
    public static void setRightImgUrl(String value, JSONObject obj) {
        if(obj == null) return;
        try{
            if(value == null) obj.remove(FIELD_RIGHTIMGURL);
            else obj.put(FIELD_RIGHTIMGURL, value);
        }catch(Exception e){
            e.printStackTrace();
        }
        
        return ;
    }
    /**
     * Reads the right link field from any model's RPC object.
     */
    public static String rightUrlFrom(RpcConvertInterface model) {
        String out = null;
        if (model == null) out = null;
        else out = getRightUrlObj(model._getRpcJSONObject());
        
        if(out != null) return out;
        
        return null;
    }
    /**
     * Follows setId's sequence for the right link field.
     */
    public void setRightUrl(String value){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_RIGHTURL, value);
        setRightUrl(value, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_RIGHTURL);
        }
    }
    public static void setRightUrl(String value, JSONObject obj) {
        if(obj == null) return;
        try{
            if(value == null) obj.remove(FIELD_RIGHTURL);
            else obj.put(FIELD_RIGHTURL, value);
        }catch(Exception e){
            e.printStackTrace();
        }
        
        return ;
    }
    /**
     * Shares the given object unless the isCopy overload asks for a clone.
     */
    public static BXCommunitySubBanner createFrom(JSONObject inputObject, boolean confusion){
        return createFrom(inputObject, confusion, false);
    }

    public static BXCommunitySubBanner createFrom(JSONObject inputObject, boolean confusion, boolean isCopy){
        return createFrom((Object)inputObject, confusion, isCopy);
    }

    public static BXCommunitySubBanner createFrom(BaseInterface inputModel){
        return createFrom(inputModel, false, false);
    }

    public static BXCommunitySubBanner createFrom(BaseInterface inputModel, boolean confusion){
        return createFrom(inputModel, confusion, false);
    }

    public static BXCommunitySubBanner createFrom(BaseInterface inputModel, boolean confusion, boolean isCopy){
        return createFrom((Object)inputModel, confusion, isCopy);
    }

    /**
     * Returns null whenever convertFrom rejects the input, for example null, an Integer or a
     * string not starting with "{".
     */
    public static BXCommunitySubBanner createFrom(Object obj, boolean confusion, boolean isCopy){
        BXCommunitySubBanner out = new BXCommunitySubBanner();
        if(out.convertFrom(obj, confusion, isCopy)) return out;
        return null;
    }

    public static BXCommunitySubBanner createFrom(String jsonCode){
        return createFrom(jsonCode, false, false);
    }

    public static BXCommunitySubBanner createFrom(String jsonCode, boolean confusion){
        return createFrom(jsonCode, confusion, false);
    }

    public static BXCommunitySubBanner createFrom(String jsonCode, boolean confusion, boolean isCopy){
        return createFrom((Object)jsonCode, confusion, isCopy);
    }

    /**
     * Returns the input or its clone unchanged, because each confusion name equals its field name.
     */
    public JSONObject toConfusionObject(JSONObject inputObject, boolean isCopy) {
        if(inputObject == null) return inputObject;
        
        return isCopy ? (JSONObject)inputObject.clone():inputObject;
    }

    public String toJSONString() {
        return toString();
    }
    @Override
    public String toString(){
        if(mObj == null) return "{}";
        return mObj.toString();
    }
}
