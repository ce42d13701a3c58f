/*
 * A JSON-backed model with two fields, a Long under "proId" and an Integer under "type", whose
 * only store is the fastjson JSONObject held in mObj. Instances are filled by convertFrom from a
 * JSONObject, another BaseInterface or a string starting with "{". Typed getters convert through
 * ConvertUtils and memoize results in a per-instance cache that every write path clears or
 * updates. Setters, _setField and merge set mChanged and notify an optional observer. Static
 * field-name and field-type maps are built lazily under a class lock; each confusion name equals
 * its raw name, so converting between the two forms at most clones.
 */
package com.sollevia.bxs.model.common;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXImageTemplateParams implements BaseInterface, RpcConvertInterface ,Serializable ,Cloneable{
    private static final boolean mHasConfusionField = false;
    /**
     * Each confusion constant holds the same string as its raw field name, so the two name maps
     * built in checkAndInitial map every name to itself.
     */
    public static final String FIELD_PROID = "proId";
    public static final String FIELD_PROID_CONFUSION = "proId";
    public static final String FIELD_TYPE = "type";
    public static final String FIELD_TYPE_CONFUSION = "type";
    /**
     * Stays null until checkAndInitial runs; its null-ness is the guard that decides whether the
     * static maps still need building.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * May be null until the first write or successful convertFrom, so every reader here checks it
     * or calls checkAndCreate first.
     */
    protected JSONObject mObj;
    /**
     * Set true by every setter, _setField and merge, and reset to false only by convertFrom.
     */
    protected boolean mChanged;
    protected RpcObjectObserver mObserver;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * Allocated lazily on the first non-null value, so instances that are never read through the
     * typed getters carry no map.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    public BXImageTemplateParams(){}
    public BXImageTemplateParams(JSONObject json, boolean confusion) { this(json, confusion, false); }
    /**
     * The boolean from convertFrom is dropped, so a null json leaves mObj null instead of failing
     * construction.
     */
    public BXImageTemplateParams(JSONObject json, boolean confusion, boolean cloneValue) {
        this();
        convertFrom(json, confusion, cloneValue);
    }
    public BXImageTemplateParams(BaseInterface model) { this(model, false, false); }
    public BXImageTemplateParams(BaseInterface model, boolean confusion) { this(model, confusion, false); }
    public BXImageTemplateParams(BaseInterface model, boolean confusion, boolean cloneValue) {
        this();
        convertFrom(model, confusion, cloneValue);
    }
    /**
     * checkAndInitial creates this map but puts nothing into it, so the lookup yields null for
     * every name, proId and type included.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field){
        if (field == null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }
    /**
     * The whole check runs inside the class lock, and readers reach the maps only after passing
     * through it. The lock acquisition makes the fully filled maps visible to threads that find
     * them already built.
     */
    private static void checkAndInitial(){
        synchronized (BXImageTemplateParams.class){
          if (mFieldTypeMap != null) return;
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            mFieldToConfusionMap.put(FIELD_PROID,FIELD_PROID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TYPE,FIELD_TYPE_CONFUSION);

            mConfusionToFieldMap.put(FIELD_PROID_CONFUSION,FIELD_PROID);
            mConfusionToFieldMap.put(FIELD_TYPE_CONFUSION,FIELD_TYPE);

            mFieldTypeMap.put(FIELD_PROID, Long.class);
            mFieldTypeMap.put(FIELD_TYPE, Integer.class);
            
        }
    }

    /////////////////Static Method Section
    public static BXImageTemplateParams createFrom(JSONObject json, boolean confusion){
        return createFrom(json, confusion, false);
    }

    public static BXImageTemplateParams createFrom(JSONObject json, boolean confusion, boolean cloneValue){
        return createFrom((Object)json, confusion, cloneValue);
    }
    public static BXImageTemplateParams createFrom(BaseInterface model){
        return createFrom(model, false, false);
    }
    public static BXImageTemplateParams createFrom(BaseInterface model, boolean confusion){
        return createFrom(model, confusion, false);
    }
    public static BXImageTemplateParams createFrom(BaseInterface model, boolean confusion, boolean cloneValue){
        return createFrom((Object)model, confusion, cloneValue);
    }
    /**
     * Returns null rather than an empty instance when convertFrom rejects the input. For example,
     * null, a Number, or the string "[1]" all yield null here.
     */
    public static BXImageTemplateParams createFrom(Object obj, boolean confusion, boolean cloneValue){
        BXImageTemplateParams retObj = new BXImageTemplateParams();
        return retObj.convertFrom(obj, confusion, cloneValue) ? retObj : null;
    }
    public static BXImageTemplateParams createFrom(String json){
        return createFrom(json, false, false);
    }
    public static BXImageTemplateParams createFrom(String json, boolean confusion){
        return createFrom(json, confusion, false);
    }
    public static BXImageTemplateParams createFrom(String json, boolean confusion, boolean cloneValue){
        return createFrom((Object)json, confusion, cloneValue);
    }
    /**
     * Gives the same result as getProIdObj: the converted value, or null when the object is null,
     * the key is missing, or conversion throws.
     */
    public static Long getProId(JSONObject obj){
        Long retValue = getProIdObj(obj); 
        return retValue != null ? retValue : null;
    }
    public static Long getProIdObj(JSONObject obj){
        Long retValue = null;
        try{
            // Any exception from the conversion or the cast is printed and swallowed, so callers
            // see null rather than an error.
            retValue = (Long)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_PROID), Long.class, null, 0, false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return retValue;
    }
    public static Integer getType(JSONObject obj){
        Integer retValue = getTypeObj(obj); 
        return retValue != null ? retValue : null;
    }
    public static Integer getTypeObj(JSONObject obj){
        Integer retValue = null;
        try{
            retValue = (Integer)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TYPE), Integer.class, null, 0, false);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return retValue;
    }
    public static Long proIdFrom(RpcConvertInterface obj){
        Long retValue = (obj == null ? null : getProIdObj(obj._getRpcJSONObject()));
        return retValue != null ? retValue : null;
    }
    /**
     * A null value removes the key instead of storing JSON null, so a cleared field and a
     * never-set field read back the same.
     */
    public static void setProId(Long value, JSONObject obj){
        if (obj == null) return;
        try {
            if (value == null) {
                obj.remove(FIELD_PROID);
            } else {
                obj.put(FIELD_PROID, value == null ? null : Long.valueOf(value.longValue()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setType(Integer value, JSONObject obj){
        if (obj == null) return;
        try {
            if (value == null) {
                obj.remove(FIELD_TYPE);
            } else {
                obj.put(FIELD_TYPE, value == null ? null : Integer.valueOf(value.intValue()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns null both for a null source and for a source whose backing object lacks a
     * convertible type.
     */
    public static Integer typeFrom(RpcConvertInterface obj){
        Integer retValue = (obj == null ? null : getTypeObj(obj._getRpcJSONObject()));
        return retValue != null ? retValue : null;
    }
    /////////////////End Static Method Section
    
    protected void _clearCache(){
        if (mValueCache != null) mValueCache.clear();
    }
    @Override
    public Set<String> _getAllFields(){
        // Returns the key set of the shared static map, a live view. Removing from it would change
        // the field list for every instance.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }
    @Override
    public JSONObject _getAsJsonObject(){
        return _getAsJsonObject(false);
    }
    @Override
    public JSONObject _getAsJsonObject(boolean confusionObject){    	
        return (JSONObject) _getAsObject(false, confusionObject);
    }
    @Override
    public Number _getAsNumber(){
        // _getDefalutField as declared here returns null, so this returns null unless a subclass
        // supplies a default field.
        String field = _getDefalutField();
        if (field == null) return null;
        try {
            return (Number) ConvertUtils.jsonObjectToObject((Object) _getField(field), Number.class, null, 0, false);
        }catch(Exception ex){
            ex.printStackTrace();
            return null;
        }
    }
    @Override
    public Object _getAsObject(){
        return _getAsObject(false, false);
    }
    @Override
    public Object _getAsObject(boolean confusionObject){
        return _getAsObject(confusionObject, false);
    }
    /**
     * When mObj is null an empty object is created and stored, so callers never receive null. The
     * confusion flag is not applied on that path, but toConfusionObject is an identity or clone
     * here, so the result is equivalent.
     */
    @Override
    public Object _getAsObject(boolean confusionObject, boolean cloneValue){
        Object retObj = mObj;
        if (retObj == null) {
        	
            checkAndCreate();
            
            return cloneValue ? mObj.clone() :mObj;
        }
        if(!confusionObject)
        	return cloneValue ? mObj.clone() :retObj;
        else
        	return toConfusionObject(mObj, cloneValue);
    }
    @Override
    public String _getAsString(){
        String field = _getDefalutField();
        if (field == null) return null;
        try {
            return (String) ConvertUtils.jsonObjectToObject((Object) _getField(field), String.class, null, 0, false);
        }catch(Exception ex){
            ex.printStackTrace();
            return null;
        }
    }
    /**
     * Returns null for names outside proId and type.
     */
    public String _getConfusionName(String fieldName){
    	checkAndInitial();        
        String retValue = mFieldToConfusionMap.get( fieldName);
        if (retValue != null) return retValue;
        return null;
    }
    @Override
    public String _getDefalutField(){
        return null;
    }
    @Override
    public Object _getField(String fieldName){
        JSONObject obj = mObj;
        return obj == null ? null : obj.get(fieldName);
    }
    @Override
    public Class<?> _getFieldType(String field){
        if (field == null) return null;
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }
    protected Object _getFromCache(String key){
        if (mValueCache == null) return null;
        return mValueCache.get(key);
    }
    @Override
    public Class<?>[] _getGenricFieldType(String field){
        return _getGenricFieldTypeStatic(field);
    }
    public JSONObject _getRawJSONObject(){
        return mObj;
    }
    public String _getRawName(String confusionName){
    	checkAndInitial(); 
        String retValue = mConfusionToFieldMap.get( confusionName);
        if (retValue != null) return retValue;
        return null;
    }
    @Override
    public JSONObject _getRpcJSONObject(){
        return mObj;
    }
    @Override
    public boolean _setField(String field, Object value){
        mChanged = true;
        checkAndCreate();
        _setToCache(field, null);
        try{
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        }catch(JSONException ex){
            ex.printStackTrace();
            return false;
        }
        if (mObserver != null) mObserver.onChanged(field);
        return true;
    }
    /**
     * The value cache is cleared, so the getters read the new object.
     */
    public BXImageTemplateParams _setJSONObject(JSONObject obj){
        // Only the cache is reset; mChanged and the observer are left alone, and the given object
        // is stored by reference.
        _clearCache();
        mObj = obj;
        return this;
    }
    public void _setObjectObserver(RpcObjectObserver observer){mObserver = observer;}    
    /**
     * ConcurrentHashMap rejects null values, so a null value is recorded by removing the key. No
     * map is allocated merely to note an absence.
     */
    protected void _setToCache(String key, Object value){
        if (mValueCache == null){
            if (value == null) return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (value != null){
            mValueCache.put(key, value);
        }else{
            mValueCache.remove(key);
        }
    }
    protected void checkAndCreate(){
        if (mObj == null) mObj = new JSONObject();
    }
    @Override
    public Object clone(){
        // Building through the three-argument constructor with cloneValue true gives the copy its
        // own JSONObject. The observer and cache are not carried over, and the copy's mChanged is
        // false. If mObj is null, convertFrom rejects it and the copy's mObj stays null too.
        return new BXImageTemplateParams(mObj, false, true);
    }
    public BXImageTemplateParams cloneThis(){
        return (BXImageTemplateParams)clone();
    }
 
    /**
     * Because each confusion name equals its raw name, no keys are renamed; deepClone only chooses
     * between returning a clone and returning the same instance.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean deepClone){
        if (obj == null) return obj;
        return deepClone ? (JSONObject)obj.clone() : obj;
    }
    @Override
    public boolean convertFrom(Object obj){
        return convertFrom(obj, false, false);
    }
    @Override
    public boolean convertFrom(Object obj, boolean confusionObj){
        return convertFrom(obj, confusionObj, false);
    }
    @Override
    public boolean convertFrom(Object obj, boolean confusionObj, boolean cloneValue){
        // mChanged is reset before the type checks, so a rejected input still clears it. For
        // example, the string "abc" returns false, leaves mObj untouched and sets mChanged to
        // false.
        if (obj == null) return false;
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject objCache = (JSONObject) obj;
            if (confusionObj) {
                objCache = confusionToRawObject(objCache, cloneValue);
            } else if (cloneValue) {
                objCache = (JSONObject) objCache.clone();
            }

            mObj = objCache;
            return true;
        }
        if (obj instanceof BaseInterface){
            _clearCache();
            // The cast requires the source to hand back a JSONObject. The source is asked for raw
            // names and cloneValue is forwarded; this method's confusionObj plays no part here.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, cloneValue);
            return true;
        }
        if (obj instanceof String){
            String jsonStr = (String)obj;
            // Only the first character is tested, so " {}" with leading whitespace is rejected.
            // Malformed text passes this check and makes parseObject throw after the cache has
            // been cleared, leaving mObj as it was.
            if (!jsonStr.startsWith("{")) return false;
            _clearCache();
            JSONObject objCache = JSONObject.parseObject(jsonStr);
            if (confusionObj) {
                objCache = confusionToRawObject(objCache, cloneValue);
            } else if (cloneValue) {
                objCache = (JSONObject) objCache.clone();
            }
            mObj = objCache;
            return true;
        }
        return false;
    }
    @Override
    public boolean convertFromSuper(BaseInterface src){
        // With a null src the instance converts from its own object, which re-installs the same
        // JSON and resets mChanged.
        Object obj = src == null ? this._getAsObject(true) : src._getAsObject(true);
        return convertFrom(obj, true);
    }
    @Override
    public boolean convertTo(BaseInterface dst){
        return convertTo(dst, false);
    }
    @Override
    public boolean convertTo(BaseInterface dst, boolean toConfusionObj){
        return dst == null ? false : dst.convertFrom(mObj, false, toConfusionObj);
    }
    /**
     * A null result is never cached, because _setToCache removes the key for null. A missing proId
     * is therefore converted again on every call, while a present one, such as 42L, is returned
     * from the cache after the first read.
     */
    public Long getProId(){
        if(mObj == null){
            return null;
        }
        
        Object objCacheValue = _getFromCache( FIELD_PROID);
        if (objCacheValue != null) return (Long)objCacheValue;
        
        Long retValue = getProIdObj(mObj); 
        _setToCache(FIELD_PROID, retValue);
        return retValue != null ? retValue : null;
    }
    public Integer getType(){
        if(mObj == null){
            return null;
        }
        
        Object objCacheValue = _getFromCache( FIELD_TYPE);
        if (objCacheValue != null) return (Integer)objCacheValue;
        
        Integer retValue = getTypeObj(mObj); 
        _setToCache(FIELD_TYPE, retValue);
        return retValue != null ? retValue : null;
    }
    public boolean hasChanged(){return mChanged;}
    /**
     * Copies top-level keys into mObj, overwriting existing ones and keeping the incoming values
     * by reference. The cache is cleared first so getters see merged values, and the observer
     * receives null because several fields may have changed.
     */
    public boolean merge(JSONObject obj, boolean confusionObj){
        if (obj == null) return false;
        mChanged = true;
        try{
            _clearCache();
            if (confusionObj){
                obj = confusionToRawObject(obj, false);
            }
            checkAndCreate();
            Iterator<String> iterator = obj.keySet().iterator();
            while(iterator.hasNext()){
                String key = iterator.next();
                mObj.put(key, obj.get(key));
            }
            if (mObserver != null) mObserver.onChanged(null);
            return true;
        }catch(JSONException ex){
            ex.printStackTrace();
            return false;
        }
    }
    @Override
    public boolean merge(BaseInterface src){
        if (src == null) return false;
        JSONObject obj = (JSONObject)src._getAsObject(false);
        return merge(obj, false);
    }
    /**
     * The cache is written before the JSON, so a following getProId returns this value directly.
     * The observer is told only after both are updated.
     */
    public void setProId(Long value){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PROID, value);
        setProId(value, mObj);
        if (mObserver != null) mObserver.onChanged( FIELD_PROID);
    }
    public void setType(Integer value){
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TYPE, value);
        setType(value, mObj);
        if (mObserver != null) mObserver.onChanged( FIELD_TYPE);
    }
    /**
     * Mirrors confusionToRawObject: with identical names no keys change, and deepClone only
     * selects a clone.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean deepClone){
        if (obj == null) return obj;
        return deepClone ? (JSONObject)obj.clone() : obj;
    }
    public String toJSONString(){
        return toString();
    }
    @Override
    public String toString(){
        JSONObject obj = mObj;
        return obj == null ? "{}" : obj.toString();
    }
}
