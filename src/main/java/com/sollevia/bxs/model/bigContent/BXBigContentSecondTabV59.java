/*
 * Wraps a fastjson JSONObject holding four fields: name (String), secondTabId and tagId (Long),
 * and type (Integer). Typed getters convert the raw JSON value through ConvertUtils and keep
 * non-null results in a per-instance cache. Typed setters write the cache and the JSON together,
 * set a changed flag and notify an optional observer. The backing object is loaded by the
 * constructors, convertFrom, _setJSONObject or merge, and each of these clears the cache first.
 * Static maps, built once under a class lock, give each field's type and its confusion name, which
 * here equals the raw name, so the confusion conversions only decide whether to clone.
 */
package com.sollevia.bxs.model.bigContent;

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

public class BXBigContentSecondTabV59
implements BaseInterface, RpcConvertInterface, Serializable, Cloneable{
    /**
     * Optional listener called after a write by the setters, _setField and merge; clone does not
     * carry it over.
     */
    protected RpcObjectObserver mObserver;
    protected JSONObject mObj;
    /**
     * Set to true by every setter, _setField and merge. Only convertFrom with a non-null source
     * resets it to false; _setJSONObject leaves it unchanged.
     */
    protected boolean mChanged;
    /**
     * Each *_CONFUSION constant holds the same text as its raw counterpart, so checkAndInitial
     * maps every field to itself, e.g. "tagId" to "tagId".
     */
    public static final String FIELD_NAME_CONFUSION = "name";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_SECONDTABID_CONFUSION = "secondTabId";
    public static final String FIELD_SECONDTABID = "secondTabId";
    public static final String FIELD_TAGID_CONFUSION = "tagId";
    public static final String FIELD_TAGID = "tagId";
    public static final String FIELD_TYPE_CONFUSION = "type";
    public static final String FIELD_TYPE = "type";

    /**
     * Leaves mObj null; the backing object is created on the first write or by _getAsObject.
     */
    public BXBigContentSecondTabV59(){
        
    }

    public BXBigContentSecondTabV59(JSONObject jsonObject,boolean confusion){
            this(jsonObject,confusion,false);
    }
    
    /**
     * Delegates to convertFrom and ignores its result, so a null or unsupported source leaves mObj
     * null instead of failing. With copy true the instance holds a clone rather than the caller's
     * object.
     */
    public BXBigContentSecondTabV59(JSONObject jsonObject,boolean confusion,boolean copy){
            this();
            convertFrom(jsonObject,confusion,copy);
    }
    
    /**
     * The other object's JSON is taken through its _getAsObject(false, copy); with copy false, no
     * clone is requested.
     */
    public BXBigContentSecondTabV59(BaseInterface other){
            this(other,false,false);
    }
    
    public BXBigContentSecondTabV59(BaseInterface other,boolean confusion){
            this(other,confusion,false);
    }
    
    public BXBigContentSecondTabV59(BaseInterface other,boolean confusion,boolean copy){
            this();
            convertFrom(other,confusion,copy);
    }
    
    /**
     * Returns the key set of the shared static map, that is, the four raw field names.
     */
    public Set<String> _getAllFields(){
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    public JSONObject _getAsJsonObject(){
         return _getAsJsonObject(false);
    }

    public JSONObject _getAsJsonObject(boolean wantConfusion){
        return (JSONObject)_getAsObject(false,wantConfusion);
    }

    /**
     * _getDefalutField returns null in this class, so this method and _getAsString return null
     * without reading mObj.
     */
    public Number _getAsNumber(){
        String defaultField=_getDefalutField();
            if(defaultField==null)
                return null;
            Number num=null;
            try{
                num=(Number)ConvertUtils.jsonObjectToObject(_getField(defaultField),Number.class, null, 0, false);
            }catch(Exception e){
                e.printStackTrace();
            }
            return num;
    }

    public String _getAsString(){
        String defaultField=_getDefalutField();
            if(defaultField==null)
                return null;
            String str=null;
            try{
                str=(String)ConvertUtils.jsonObjectToObject(_getField(defaultField),String.class, null, 0, false);
            }catch(Exception e){
                e.printStackTrace();
            }
            return str;
    }

    public Object _getAsObject(){
        return _getAsObject(false,false);
    }
    
    public Object  _getAsObject(boolean wantConfusion){
        return _getAsObject(wantConfusion,false);
    }

    /**
     * A null mObj is replaced by an empty one first, so this call has a side effect and never
     * returns null. With wantConfusion true the result goes through toConfusionObject, which only
     * clones when autoClone is set.
     */
    public Object _getAsObject(boolean wantConfusion, boolean autoClone){
        Object oo=mObj;
        if(oo==null){
            checkAndCreate();
            return autoClone?mObj.clone():mObj;
        }        
        if(!wantConfusion)
            return autoClone?((JSONObject)oo).clone():oo;
        
        return toConfusionObject(mObj,autoClone);
    }

    /**
     * e.g. "type" gives "type"; a name outside the four fields gives null.
     */
    public String _getConfusionName(String name){
        checkAndInitial();
        String confuName=mFieldToConfusionMap.get(name);
        return confuName!=null?confuName:null;
    }

    public String _getDefalutField(){
        return null;
    }

    /**
     * Returns the stored value without type conversion and without touching the cache; gives null
     * when nothing has been loaded.
     */
    public Object _getField(String name){
        if(mObj==null)
            return null;
        return mObj.get(name);
    }

    /**
     * e.g. "secondTabId" gives Long.class and "type" gives Integer.class; unknown names give null.
     */
    public Class<?> _getFieldType(String name){
        if(name==null){
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }


    public Class<?>[] _getGenricFieldType(String name){
        return _getGenricFieldTypeStatic(name);
    }
    
    /**
     * Returns the live backing object, possibly null. Edits made through it do not clear
     * mValueCache, so typed getters can keep returning values cached before the edit.
     */
    public JSONObject _getRawJSONObject(){
        return mObj;
    }

    public String _getRawName(String confusionName){
        checkAndInitial();
        String name=mConfusionToFieldMap.get(confusionName);
        return name!=null?name:null;
    }

    public JSONObject _getRpcJSONObject(){
        return mObj;
    }

    /**
     * The cache entry is dropped before the write so that a later getter re-reads the converted
     * value. A null obj is stored as a JSON null entry, while the typed setters remove the key. On
     * JSONException this returns false with mChanged already true, and the observer is not called.
     */
    public boolean _setField(String name,Object obj){
        mChanged = true;
        checkAndCreate();
        _setToCache(name,null);
        try{
            mObj.put(name,obj == null ? null : ConvertUtils.objectToJSONObject(obj,obj.getClass(),false));
        }catch(JSONException e){
            e.printStackTrace();
            return false;
        }
        if(mObserver!=null){
            mObserver.onChanged(name);
        }
        return true;
    }

    /**
     * Adopts the given object without copying and clears the cache; mChanged and the observer are
     * left as they were.
     */
    public BXBigContentSecondTabV59 _setJSONObject(JSONObject obj){
        _clearCache();
        mObj=obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer){
        mObserver=observer;
    }

    private static final boolean mHasConfusionField = false;
    /**
     * Per-instance store of converted field values, created on the first non-null put.
     */
    private ConcurrentHashMap<String,Object> mValueCache = null;
        private static HashMap<String,String> mFieldToConfusionMap;
        private static HashMap<String,String> mConfusionToFieldMap;
        private static HashMap<String,Class<?>> mFieldTypeMap;
        private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
        /**
         * checkAndInitial creates mGenricFieldTypeMap empty and never fills it, so this returns
         * null for every name.
         */
        public static Class<?>[] _getGenricFieldTypeStatic(String name){
            if(name == null){
                return null;
            }
            checkAndInitial();
            return mGenricFieldTypeMap.get(name);
        }

        /**
         * One-time setup under the class lock, with mFieldTypeMap acting as the done marker. Every
         * reader of the static maps calls this first, so none reads them before the block has
         * finished.
         */
        private static void checkAndInitial(){
            synchronized(BXBigContentSecondTabV59.class){
                if (mFieldTypeMap!=null)return;
                mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
                mFieldTypeMap = new HashMap<String,Class<?>>();
                mFieldToConfusionMap = new HashMap<String,String>();
                mConfusionToFieldMap = new HashMap<String,String>();
                mFieldToConfusionMap.put(FIELD_NAME,FIELD_NAME_CONFUSION);
                mFieldToConfusionMap.put(FIELD_SECONDTABID,FIELD_SECONDTABID_CONFUSION);
                mFieldToConfusionMap.put(FIELD_TAGID,FIELD_TAGID_CONFUSION);
                mFieldToConfusionMap.put(FIELD_TYPE,FIELD_TYPE_CONFUSION);
                mConfusionToFieldMap.put(FIELD_NAME_CONFUSION,FIELD_NAME);
                mConfusionToFieldMap.put(FIELD_SECONDTABID_CONFUSION,FIELD_SECONDTABID);
                mConfusionToFieldMap.put(FIELD_TAGID_CONFUSION,FIELD_TAGID);
                mConfusionToFieldMap.put(FIELD_TYPE_CONFUSION,FIELD_TYPE);
                mFieldTypeMap.put(FIELD_NAME,String.class);
                mFieldTypeMap.put(FIELD_SECONDTABID,Long.class);
                mFieldTypeMap.put(FIELD_TAGID,Long.class);
                mFieldTypeMap.put(FIELD_TYPE,Integer.class);
            }
        }
    
        protected void _clearCache(){
            if (mValueCache!=null){
                mValueCache.clear();
            }
        }
        
        protected Object _getFromCache(String key){
            if (mValueCache==null){
                return null;
            }
            return mValueCache.get(key);
        }
        
        /**
         * ConcurrentHashMap rejects null values, so null means remove the key. A null arriving
         * before any cache exists returns early without allocating one.
         */
        protected void _setToCache(String key,Object obj){
            if (mValueCache==null){
                if (obj==null){
                    return;
                }
                mValueCache = new ConcurrentHashMap<String, Object>();
            }
            if (obj!=null){
                mValueCache.put(key,obj);
            }else{
                mValueCache.remove(key);
            }
        }
 
    protected void checkAndCreate(){
        if(mObj==null){
            mObj=new JSONObject();
        }
    }
    
    /**
     * Builds a new instance through the copy path of convertFrom, so mChanged starts false and the
     * cache and observer start empty. A null mObj makes the clone's backing object null too.
     */
    public Object clone(){
        return new BXBigContentSecondTabV59(mObj, false, true);
    }
    
    public BXBigContentSecondTabV59 cloneThis(){
        return (BXBigContentSecondTabV59)clone();
    }
    
    /**
     * Confusion names equal raw names, so no key is renamed; the clone flag alone decides whether
     * the caller's object or a clone comes back.
     */
    public JSONObject confusionToRawObject(JSONObject obj,boolean clone){
         if( obj == null ){
            return obj;
         }
            
        if (clone){            
            return (JSONObject)obj.clone();
        }
        return obj;
    }
    
    public boolean convertFrom(Object another){
        return convertFrom(another,false,false);
    }
    
    public boolean convertFrom(Object another,boolean confusion){
        return convertFrom(another,confusion,false);
    }

    /**
     * Accepts a JSONObject, a BaseInterface, or a String beginning with "{" that is parsed by
     * JSONObject.parseObject. Anything else, such as the String "[1]", returns false and leaves
     * mObj and the cache as they were. mChanged is reset before the type checks, so even an
     * unsupported non-null input clears it.
     */
    public boolean convertFrom(Object another,boolean confusion,boolean copy){
        if( another == null ){
            return false;
        }
        mChanged = false;        
        if( another instanceof JSONObject ){
            _clearCache();       
            JSONObject obj = (JSONObject)another;
            if (confusion){
                obj = confusionToRawObject(obj, copy);
            }else if (copy){
                obj = (JSONObject)obj.clone();
            }          
            mObj = obj;
            
            return true;
        }else if (another instanceof BaseInterface){
            _clearCache();            
            mObj = (JSONObject)((BaseInterface)another)._getAsObject(false,copy);  
            return true;
        }else if (another instanceof String){
            String obj =(String)another;
            if (obj.startsWith("{")){
                _clearCache();  
                JSONObject o=JSONObject.parseObject(obj);                  
                if (confusion){
                    o = confusionToRawObject(o, copy);
                }else if (copy){
                    o = (JSONObject)o.clone();
                }                  
                mObj = o;  
                return true;
            }
        }
        return false;  
    }
       
    /**
     * With a null argument the instance reloads its own JSON. The same JSONObject comes back
     * unchanged, so the net effect is a cleared cache and mChanged reset to false.
     */
    public boolean convertFromSuper(BaseInterface another){
        BaseInterface obj =(another!=null)?another:this;
        Object json=obj._getAsObject(true);
        return convertFrom(json,true);
    }
    
    public boolean convertTo(BaseInterface another){
        return convertTo(another,false);
    }
    
    /**
     * Hands the live mObj to the target's three-argument convertFrom; a null target returns false.
     */
    public boolean convertTo(BaseInterface another,boolean confusion){
        if( another == null ){
            return false;
        }
        return another.convertFrom(mObj,false,confusion);
    }
    
 
        
    /**
     * A cache hit returns immediately; a miss converts the value from mObj and caches it. A
     * missing field converts to null, which _setToCache does not store, so such reads reach mObj
     * every time. getSecondTabId, getTagId and getType follow the same pattern.
     */
    public String getName(){
        if (mObj==null){
                return null;
            }
                String obj=(String)_getFromCache(FIELD_NAME);
                if (obj!=null){
                    return obj;
                }
                obj= getNameObj(mObj);
                _setToCache(FIELD_NAME, obj);
                return (obj!=null)?obj:null;   
    }
    
        
    public static String getName(JSONObject obj){
        String innerObj=getNameObj(obj);
        return (innerObj!=null)?innerObj:null;
    }
        
    /**
     * Any exception during lookup or conversion is printed and swallowed, so an unconvertible
     * value returns null, just like an absent field.
     */
    public static String getNameObj(JSONObject obj){
        String innerObj=null;
        try{
            /* 取出域field 对应得 json 对象 */
            Object propertyObj=(obj==null)?null:obj.get(FIELD_NAME);
                innerObj=(String)ConvertUtils.jsonObjectToObject(propertyObj,String.class,null,0,false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return innerObj;
    }
        
    /**
     * Reads the RPC object's JSON directly, bypassing any instance cache; a null rpcObject gives
     * null.
     */
    public static String nameFrom(RpcConvertInterface rpcObject){
            // 取出 通用 json 对象
            String innerObj = (rpcObject==null)?null:getNameObj(rpcObject._getRpcJSONObject());
            return (innerObj!=null)?innerObj:null;
        }
        
        
    public Long getSecondTabId(){
        if (mObj==null){
                return null;
            }
                // The cast holds because only getSecondTabId and setSecondTabId put a non-null
                // value under this key; _setField only removes it.
                Long obj=(Long)_getFromCache(FIELD_SECONDTABID);
                if (obj!=null){
                    return obj;
                }
                obj= getSecondTabIdObj(mObj);
                _setToCache(FIELD_SECONDTABID, obj);
                return (obj!=null)?obj:null;   
    }
    
        
    public static Long getSecondTabId(JSONObject obj){
        Long innerObj=getSecondTabIdObj(obj);
        return (innerObj!=null)?innerObj:null;
    }
        
    public static Long getSecondTabIdObj(JSONObject obj){
        Long innerObj=null;
        try{
            /* 取出域field 对应得 json 对象 */
            Object propertyObj=(obj==null)?null:obj.get(FIELD_SECONDTABID);
                innerObj=(Long)ConvertUtils.jsonObjectToObject(propertyObj,Long.class,null,0,false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return innerObj;
    }
        
    public static Long secondTabIdFrom(RpcConvertInterface rpcObject){
            // 取出 通用 json 对象
            Long innerObj = (rpcObject==null)?null:getSecondTabIdObj(rpcObject._getRpcJSONObject());
            return (innerObj!=null)?innerObj:null;
        }
        
        
    public Long getTagId(){
        if (mObj==null){
                return null;
            }
                Long obj=(Long)_getFromCache(FIELD_TAGID);
                if (obj!=null){
                    return obj;
                }
                obj= getTagIdObj(mObj);
                _setToCache(FIELD_TAGID, obj);
                return (obj!=null)?obj:null;   
    }
    
        
    public static Long getTagId(JSONObject obj){
        Long innerObj=getTagIdObj(obj);
        return (innerObj!=null)?innerObj:null;
    }
        
    public static Long getTagIdObj(JSONObject obj){
        Long innerObj=null;
        try{
            /* 取出域field 对应得 json 对象 */
            Object propertyObj=(obj==null)?null:obj.get(FIELD_TAGID);
                innerObj=(Long)ConvertUtils.jsonObjectToObject(propertyObj,Long.class,null,0,false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return innerObj;
    }
        
    public static Long tagIdFrom(RpcConvertInterface rpcObject){
            // 取出 通用 json 对象
            Long innerObj = (rpcObject==null)?null:getTagIdObj(rpcObject._getRpcJSONObject());
            return (innerObj!=null)?innerObj:null;
        }
        
        
    public Integer getType(){
        if (mObj==null){
                return null;
            }
                // Only getType and setType store a non-null value under this key, and both store
                // an Integer.
                Integer obj=(Integer)_getFromCache(FIELD_TYPE);
                if (obj!=null){
                    return obj;
                }
                obj= getTypeObj(mObj);
                _setToCache(FIELD_TYPE, obj);
                return (obj!=null)?obj:null;   
    }
    
        
    public static Integer getType(JSONObject obj){
        Integer innerObj=getTypeObj(obj);
        return (innerObj!=null)?innerObj:null;
    }
        
    public static Integer getTypeObj(JSONObject obj){
        Integer innerObj=null;
        try{
            /* 取出域field 对应得 json 对象 */
            Object propertyObj=(obj==null)?null:obj.get(FIELD_TYPE);
                innerObj=(Integer)ConvertUtils.jsonObjectToObject(propertyObj,Integer.class,null,0,false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return innerObj;
    }
        
    public static Integer typeFrom(RpcConvertInterface rpcObject){
            // 取出 通用 json 对象
            Integer innerObj = (rpcObject==null)?null:getTypeObj(rpcObject._getRpcJSONObject());
            return (innerObj!=null)?innerObj:null;
        }
                
    /**
     * True once a setter, _setField or merge has run since the last convertFrom with a non-null
     * argument.
     */
    public boolean hasChanged(){
        return mChanged;
    }
    
  /**
    * 将json对象合并
    */
    public boolean merge(JSONObject obj, boolean confusion){
        if( obj == null ){
            return false;
        }
        mChanged = true;
        try{
             _clearCache();
             JSONObject newObj = obj;
             if(confusion){
                 newObj = confusionToRawObject(obj, false);
             }
             checkAndCreate();
             Set<String> set = newObj.keySet();
             for(String key : set){
                 mObj.put(key,newObj.get(key));
             }
             if(mObserver!=null){
                    mObserver.onChanged(null);
             }
            return true;
        }catch(JSONException e){
            e.printStackTrace();
            return false;
        }

    }
    
        
    /**
     * Takes the other object's JSON without requesting a clone; a null argument returns false and
     * does not mark a change.
     */
    public boolean merge(BaseInterface another){
            if (another==null){
                return false;
            }else{
                JSONObject obj =  (JSONObject)another._getAsObject(false);
                return merge(obj, false);
            }            
    } 
    
        
    /**
     * A null name removes the key instead of storing a JSON null; a null obj is ignored.
     */
    public static void setName(String name , JSONObject obj){
        if (obj==null){
                return;
            }
                try{
                    if (name==null){
                        obj.remove(FIELD_NAME);
                        return;
                    }
                    obj.put(FIELD_NAME,(name==null)?null:name);
                }catch(Exception e){
                    e.printStackTrace();
                }
    }
        
    /**
     * The cache is written before the JSON, so getName then returns this exact reference. A null
     * name removes both the cache entry and the key.
     */
    public void setName(String name){
        mChanged = true;       
            checkAndCreate();
            _setToCache(FIELD_NAME, name);
            setName(name, mObj);
            if (mObserver!=null){
                mObserver.onChanged(FIELD_NAME);
            }
    }
                
        
    /**
     * Same remove-on-null rule as setName(String, JSONObject).
     */
    public static void setSecondTabId(Long secondTabId , JSONObject obj){
        if (obj==null){
                return;
            }
                try{
                    if (secondTabId==null){
                        obj.remove(FIELD_SECONDTABID);
                        return;
                    }
                    obj.put(FIELD_SECONDTABID,(secondTabId==null)?null:secondTabId);
                }catch(Exception e){
                    e.printStackTrace();
                }
    }
        
    /**
     * e.g. setSecondTabId(null) drops the key, so getSecondTabId and secondTabIdFrom both return
     * null afterwards.
     */
    public void setSecondTabId(Long secondTabId){
        mChanged = true;       
            checkAndCreate();
            _setToCache(FIELD_SECONDTABID, secondTabId);
            setSecondTabId(secondTabId, mObj);
            if (mObserver!=null){
                mObserver.onChanged(FIELD_SECONDTABID);
            }
    }
                
        
    public static void setTagId(Long tagId , JSONObject obj){
        if (obj==null){
                return;
            }
                try{
                    if (tagId==null){
                        obj.remove(FIELD_TAGID);
                        return;
                    }
                    obj.put(FIELD_TAGID,(tagId==null)?null:tagId);
                }catch(Exception e){
                    e.printStackTrace();
                }
    }
        
    public void setTagId(Long tagId){
        mChanged = true;       
            checkAndCreate();
            _setToCache(FIELD_TAGID, tagId);
            setTagId(tagId, mObj);
            if (mObserver!=null){
                mObserver.onChanged(FIELD_TAGID);
            }
    }
                
        
    public static void setType(Integer type , JSONObject obj){
        if (obj==null){
                return;
            }
                try{
                    if (type==null){
                        obj.remove(FIELD_TYPE);
                        return;
                    }
                    obj.put(FIELD_TYPE,(type==null)?null:type);
                }catch(Exception e){
                    e.printStackTrace();
                }
    }
        
    /**
     * mObj is created if absent, so even setType(null) on an empty instance leaves an empty,
     * non-null backing object.
     */
    public void setType(Integer type){
        mChanged = true;       
            checkAndCreate();
            _setToCache(FIELD_TYPE, type);
            setType(type, mObj);
            if (mObserver!=null){
                mObserver.onChanged(FIELD_TYPE);
            }
    }
                
    /**
     * Counterpart of confusionToRawObject: names stay as they are and the clone flag picks a clone
     * or the same object.
     */
    public JSONObject toConfusionObject(JSONObject obj,boolean clone){
        if( obj == null ){
            return obj;
        }
        if (clone){            
            return  (JSONObject)obj.clone();
        }
        return obj;
    }
    
            
    public String toJSONString(){
        return toString();
    }
    
    /**
     * Returns "{}" when nothing is loaded, otherwise fastjson's JSON text of mObj; toJSONString
     * returns the same string.
     */
    public String toString(){
        if (mObj==null){
                return "{}";
            }
            return mObj.toString();
    }
    }
