/*
 * Wraps a fastjson JSONObject that holds two keys, "honorMedalList" and "name", and gives typed
 * access to them. Every constructor and createFrom overload ends in convertFrom(Object, boolean,
 * boolean). That method accepts a JSONObject, another BaseInterface, or a string starting with
 * "{", and stores or clones it as the backing object mObj. Getters decode values lazily through
 * the static helpers and ConvertUtils and keep the decoded result in a per-instance cache. Setters
 * write through to mObj, refresh the cache, set the changed flag and notify an optional observer.
 * The static name and type tables are built once, under a class lock, by checkAndInitial before
 * any lookup.
 */
package com.sollevia.bxs.model.user;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class BXHonorMedalCategory implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
   public static final String FIELD_HONORMEDALLIST = "honorMedalList";
   public static final String FIELD_NAME = "name";
   /**
    * The four static tables stay null until checkAndInitial fills them, so every reader calls
    * checkAndInitial first.
    */
   private static HashMap<String, String> mConfusionToFieldMap = null;
   private static HashMap<String, Class<?>> mFieldTypeMap = null;
   private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
   private static HashMap<String, String> mFieldToConfusionMap = null;;
   private static final boolean mHasConfusionField = false;
   public static final String FIELD_HONORMEDALLIST_CONFUSION = "honorMedalList";
   public static final String FIELD_NAME_CONFUSION = "name";
   /**
    * Cleared by convertFrom and set by the setters, _setField and merge; hasChanged reports it.
    */
   protected boolean mChanged;
   /**
    * Created only on the first non-null cache write and keyed by field name; it holds decoded
    * getter results so repeated reads skip ConvertUtils.
    */
   private ConcurrentHashMap<String, Object> mValueCache = null;
   /**
    * The backing JSON; it may be the very object a caller passed in when no clone was requested,
    * so edits show on both sides.
    */
   protected com.alibaba.fastjson.JSONObject mObj;
   protected RpcObjectObserver mObserver;

   /**
    * As in convertFrom, the first flag routes input through confusionToRawObject and the second
    * makes a clone; if conversion fails, the instance keeps a null mObj.
    */
   public BXHonorMedalCategory(final JSONObject obj,final boolean bool) {
      this(obj,bool,false);
   }

   public BXHonorMedalCategory(final JSONObject obj,final boolean bool,final boolean bool1) {
      this();
      convertFrom(obj, bool,bool1);
   }

   public BXHonorMedalCategory(final BaseInterface obj) {
      this(obj,false,false);
   }

   public BXHonorMedalCategory(final BaseInterface obj,final boolean bool) {
      this(obj,bool,false);
   }

   public BXHonorMedalCategory(final BaseInterface obj,final boolean bool,final boolean bool1) {
      this();
      convertFrom(obj, bool,bool1);
   }

   public BXHonorMedalCategory() {}

   public static Class<?>[] _getGenricFieldTypeStatic(final String field) {
      if(field == null) return null;
      checkAndInitial();
      return mGenricFieldTypeMap.get(field);
   }

   /**
    * The null test and all the puts sit inside one class-level lock, so concurrent first callers
    * fill the tables exactly once.
    */
   private static void checkAndInitial() {
      synchronized(BXHonorMedalCategory.class) {//NOPMD
         if(mFieldTypeMap == null) {

         mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
         mFieldTypeMap = new HashMap<String,Class<?>>();
         mFieldToConfusionMap = new HashMap<String,String>();
         mConfusionToFieldMap = new HashMap<String,String>();
            mFieldToConfusionMap.put(FIELD_HONORMEDALLIST,FIELD_HONORMEDALLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_NAME,FIELD_NAME_CONFUSION);
            mConfusionToFieldMap.put(FIELD_HONORMEDALLIST_CONFUSION,FIELD_HONORMEDALLIST);
            mConfusionToFieldMap.put(FIELD_NAME_CONFUSION,FIELD_NAME);
            mFieldTypeMap.put(FIELD_HONORMEDALLIST,List.class);
            mFieldTypeMap.put(FIELD_NAME,String.class);
               // Only the list field has an element type recorded; ConvertUtils uses it to decode
               // each array entry as a BXHonorMedalInfo.
               mGenricFieldTypeMap.put(FIELD_HONORMEDALLIST,new Class[]{BXHonorMedalInfo.class});
         }
   }

   }

   public static BXHonorMedalCategory createFrom(final JSONObject obj,final boolean bool) {
      return (BXHonorMedalCategory)createFrom((Object)obj,bool,false);
   }

   public static BXHonorMedalCategory createFrom(final JSONObject obj,final boolean bool,final boolean bool1) {
      return (BXHonorMedalCategory)createFrom((Object)obj,bool,bool1);
   }

   public static BXHonorMedalCategory createFrom(final BaseInterface obj) {
      return (BXHonorMedalCategory)createFrom((Object)obj,false,false);
   }

   public static BXHonorMedalCategory createFrom(final BaseInterface obj,final boolean bool) {
      return (BXHonorMedalCategory)createFrom((Object)obj,bool,false);
   }

   public static BXHonorMedalCategory createFrom(final BaseInterface obj,final boolean bool,final boolean bool1) {
      return (BXHonorMedalCategory)createFrom((Object)obj,bool,bool1);
   }

   /**
    * Returns null whenever convertFrom rejects the input, for example null, an Integer, or the
    * string "[1]" because it does not start with "{".
    */
   public static BXHonorMedalCategory createFrom(final Object obj,final boolean bool,final boolean bool1) {
      BXHonorMedalCategory model = new BXHonorMedalCategory();
      if(model.convertFrom(obj, bool,bool1)) {
      
         return model;
      }
      return null;
   }

   public static BXHonorMedalCategory createFrom(final String obj) {
      return (BXHonorMedalCategory)createFrom((Object)obj,false,false);
   }

   public static BXHonorMedalCategory createFrom(final String obj,final boolean bool) {
      return (BXHonorMedalCategory)createFrom((Object)obj,bool,false);
   }

   public static BXHonorMedalCategory createFrom(final String obj,final boolean bool,final boolean bool1) {
      return (BXHonorMedalCategory)createFrom((Object)obj,bool,bool1);
   }

   public static java.util.List<BXHonorMedalInfo> getHonorMedalList(final com.alibaba.fastjson.JSONObject obj) {
      java.util.List<BXHonorMedalInfo> value = getHonorMedalListObj(obj);
      if(value != null) {
         return value;
      }
      return null;


   }

   public static java.util.List<BXHonorMedalInfo> getHonorMedalListObj(final com.alibaba.fastjson.JSONObject obj) {
      try {
         // A null obj passes null into ConvertUtils; any decoding exception is printed and turned
         // into a null result.
         return (java.util.List<BXHonorMedalInfo>)ConvertUtils.jsonObjectToObject((obj == null)?null:obj.get(FIELD_HONORMEDALLIST),java.util.List.class,_getGenricFieldTypeStatic(FIELD_HONORMEDALLIST),0,false);
      } catch(Exception ex) {
         ex.printStackTrace();
         return null;
      }


   }

   public static java.lang.String getName(final com.alibaba.fastjson.JSONObject obj) {
      java.lang.String value = getNameObj(obj);
      if(value != null) {
         return value;
      }
      return null;


   }

   public static java.lang.String getNameObj(final com.alibaba.fastjson.JSONObject obj) {
      try {
         return (java.lang.String)ConvertUtils.jsonObjectToObject((obj == null)?null:obj.get(FIELD_NAME),java.lang.String.class,null,0,false);
      } catch(Exception ex) {
         ex.printStackTrace();
         return null;
      }


   }

   /**
    * Reads straight from the RPC JSON of any RpcConvertInterface, bypassing that object's value
    * cache.
    */
   public static java.util.List<BXHonorMedalInfo> honorMedalListFrom(final com.obbelix.generic.rpc.common.RpcConvertInterface from) {
      java.util.List<BXHonorMedalInfo> value = from == null?null:getHonorMedalListObj(from._getRpcJSONObject());
      if(value != null) {
         return value;
      }
      return null;


   }

   public static java.lang.String nameFrom(final com.obbelix.generic.rpc.common.RpcConvertInterface from) {
      java.lang.String value = from == null?null:getNameObj(from._getRpcJSONObject());
      if(value != null) {
         return value;
      }
      return null;


   }

   /**
    * A null list removes the key. Otherwise each element is stored as its own _getAsObject(false)
    * in a new JSONArray, so a list [a, null] becomes [a's JSON, null]; exceptions are printed and
    * swallowed.
    */
   public static void setHonorMedalList(final java.util.List<BXHonorMedalInfo> setValue,final com.alibaba.fastjson.JSONObject obj) {
      if(obj == null) {
          return;
      }
      try {
         if(setValue == null) {
            obj.remove(FIELD_HONORMEDALLIST);
         } else {
            com.alibaba.fastjson.JSONArray arr55qfsd = setValue == null?null:new com.alibaba.fastjson.JSONArray();
            if(setValue != null) {
               for(BXHonorMedalInfo item55qfsd : setValue) {
                  arr55qfsd.add((item55qfsd == null)?null:item55qfsd._getAsObject(false));
               }
            }
            obj.put(FIELD_HONORMEDALLIST,arr55qfsd);
         }
      }catch(Exception ex) {
         ex.printStackTrace();
      }

   }

   /**
    * A null value removes the key rather than storing a JSON null.
    */
   public static void setName(final java.lang.String setValue,final com.alibaba.fastjson.JSONObject obj) {
      if(obj == null) {
          return;
      }
      try {
         if(setValue == null) {
            obj.remove(FIELD_NAME);
         } else {
            obj.put(FIELD_NAME,setValue);
         }
      }catch(Exception ex) {
         ex.printStackTrace();
      }

   }

   protected void _clearCache() {
      if(mValueCache != null) {
         mValueCache.clear();
      }
   }

   /**
    * This is the key set of the shared static map, so removing from it would remove entries for
    * every instance.
    */
   public java.util.Set<java.lang.String> _getAllFields() {
      checkAndInitial();
      return mFieldToConfusionMap.keySet();

   }

   public com.alibaba.fastjson.JSONObject _getAsJsonObject() {
      return _getAsJsonObject(false);

   }

   /**
    * The flag here only chooses a clone; the confusion path is never requested.
    */
   public com.alibaba.fastjson.JSONObject _getAsJsonObject(final boolean bool) {
      return (com.alibaba.fastjson.JSONObject)_getAsObject(false,bool);
   }

   /**
    * _getDefalutField returns null in this class, so this always returns null.
    */
   public java.lang.Number _getAsNumber() {
      java.lang.String field = _getDefalutField();
      if(field == null) {
         return null;
      }
      try {
         return (java.lang.Number)ConvertUtils.jsonObjectToObject(_getField(field),java.lang.Number.class,null,0,false);
      }catch(Exception ex) {
         ex.printStackTrace();
         return null;
      }
   }

   public java.lang.Object _getAsObject() {
      return _getAsObject(false,false);
   }

   public java.lang.Object _getAsObject(final boolean bool) {
      return _getAsObject(bool,false);
   }

   /**
    * When mObj is null an empty object is created first, so this never returns null. The first
    * flag goes through toConfusionObject, which here only optionally clones, so both paths yield
    * the same content.
    */
   public java.lang.Object _getAsObject(final boolean bool55qfsdrba,final boolean bool55qfsdrba1) {

      if(mObj == null) {
          checkAndCreate();
          return (bool55qfsdrba1)?mObj.clone():mObj;
      }
      if(bool55qfsdrba) {
         return toConfusionObject(mObj,bool55qfsdrba1);
      }
      return (bool55qfsdrba1)?mObj.clone():mObj;
   }

   /**
    * _getDefalutField returns null in this class, so this always returns null.
    */
   public java.lang.String _getAsString() {
      java.lang.String field = _getDefalutField();
      if(field == null) {
         return null;
      }
      try {
         return (java.lang.String)ConvertUtils.jsonObjectToObject(_getField(field),java.lang.String.class,null,0,false);
      }catch(Exception ex) {
         ex.printStackTrace();
         return null;
      }
   }

   /**
    * Maps a field name to its confusion name; here "name" yields "name" and any unknown key such
    * as "foo" yields null.
    */
   public java.lang.String _getConfusionName(final java.lang.String str55qfsdrba) {
      checkAndInitial();
      java.lang.String value = mFieldToConfusionMap.get(str55qfsdrba);
      if(value != null) {
         return value;
      }
      return null;

   }

   public java.lang.String _getDefalutField() {
      return null;
   }

   /**
    * Returns the raw JSON value, neither decoded nor cached, and null when no backing object
    * exists yet.
    */
   public java.lang.Object _getField(final java.lang.String name) {
      if(mObj == null) {
          return null;
      }
      return mObj.get(name);
   }

   public java.lang.Class<?> _getFieldType(final java.lang.String field) {
      if(field == null) return null;
      checkAndInitial();
      return mFieldTypeMap.get(field);
   }

   protected java.lang.Object _getFromCache(final java.lang.String fieldName) {
       if(mValueCache == null) {
           return null;
       }
       return mValueCache.get(fieldName);
   }

   public java.lang.Class<?>[] _getGenricFieldType(final java.lang.String field) {
      return _getGenricFieldTypeStatic(field);
   }

   public com.alibaba.fastjson.JSONObject _getRawJSONObject() {

      return mObj;
   }

   /**
    * Reverse of _getConfusionName; unknown names give null.
    */
   public java.lang.String _getRawName(final java.lang.String str55qfsdrba) {
      checkAndInitial();
      java.lang.String value = mConfusionToFieldMap.get(str55qfsdrba);
      if(value != null) {
         return value;
      }
      return null;

   }

   public com.alibaba.fastjson.JSONObject _getRpcJSONObject() {

      return mObj;
   }

   /**
    * A null value clears the field. The cached entry is dropped before the write so the next
    * getter decodes the new JSON value.
    */
   public boolean _setField(final java.lang.String name,final java.lang.Object value) {
      mChanged = true;
      checkAndCreate();
      _setToCache(name,null);
      {
         try {
            // Unlike setName, a null value is stored as an explicit JSON null under the key.
            // Non-null values are converted by ConvertUtils using their runtime class.
            mObj.put(name,value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),false));

         } catch (com.alibaba.fastjson.JSONException e) {
            e.printStackTrace();
            return false;
         }
      }
      // Reached only after a successful write. On JSONException the method returns false without
      // notifying, though mChanged is already true and the cache entry is already dropped.
      if(mObserver != null) {
         (mObserver).onChanged(name);
      }
      return true;
   }

   /**
    * Replaces the backing object without cloning and clears the cache, but neither sets mChanged
    * nor notifies the observer; passing null makes later getters return null.
    */
   public BXHonorMedalCategory _setJSONObject(final com.alibaba.fastjson.JSONObject jsonObject) {     
      {
         _clearCache();
         mObj = jsonObject;
         return this;
      }
   }

   public void _setObjectObserver(final com.obbelix.generic.rpc.common.RpcObjectObserver changeObserver) {
      mObserver = changeObserver;
   }

   /**
    * A null value means removal because ConcurrentHashMap rejects null values; a null write to a
    * missing map is a no-op rather than allocating one.
    */
   protected void _setToCache(final java.lang.String fieldName,final java.lang.Object value) {
      if(mValueCache == null) {
          if(value == null) {
              return;
          } else {
              mValueCache = new ConcurrentHashMap<String, Object>();
          }
      }
      if(value != null) {
          mValueCache.put(fieldName,value);
      } else {
          mValueCache.remove(fieldName);
      }
   }

   protected void checkAndCreate() {
      if(mObj == null) {
         mObj = new com.alibaba.fastjson.JSONObject();
      }
   }

   @Override
   public Object clone() {
      // The third argument requests a clone, so the copy gets its own mObj; the cache and observer
      // are not carried over, and a null mObj leaves the copy empty.
      BXHonorMedalCategory obj = new BXHonorMedalCategory(mObj,false,true);//NOPMD
      return obj;
   }

   public BXHonorMedalCategory cloneThis() {
      return (BXHonorMedalCategory)clone();
   }

   // No field name is obfuscated, so only an optional copy is made.
   public com.alibaba.fastjson.JSONObject confusionToRawObject(com.alibaba.fastjson.JSONObject obj,final boolean bool55qfsdrba) {
      if(obj == null) {
          return obj;
      }
      return (bool55qfsdrba)?(com.alibaba.fastjson.JSONObject)obj.clone():obj;//NOPMD clone
   }

   public boolean convertFrom(final java.lang.Object obj) {

      return convertFrom(obj,false,false);

   }

   public boolean convertFrom(final java.lang.Object obj,final boolean bool) {

      return convertFrom(obj,bool,false);

   }

   /**
    * The first flag applies confusionToRawObject and the second requests a clone. Returns false
    * for null, for other types, and for strings not starting with "{".
    */
   public boolean convertFrom(final java.lang.Object obj,final boolean bool55qfsdrba,final boolean bool55qfsdrba1) {
      if(obj == null) {
         return false;
      }
      // The flag is reset before the type checks, so even a rejected non-null input such as an
      // Integer leaves mChanged false while mObj stays unchanged.
      mChanged = false;
      if((obj instanceof JSONObject)) {
         {
            _clearCache();
            JSONObject temp = (JSONObject)obj;
            mObj = ((bool55qfsdrba)?confusionToRawObject(temp,bool55qfsdrba1):(bool55qfsdrba1)?(JSONObject)temp.clone():temp);
         }
         return true;
      } else if((obj instanceof BaseInterface)) {
         {
            _clearCache();
            // The first flag is ignored on this path; the clone flag is handed to the source's
            // _getAsObject, so without it both models share one JSONObject.
            mObj = (JSONObject)(JSONObject)((BaseInterface)obj)._getAsObject(false,bool55qfsdrba1);
         }
         return true;
      } else if((obj instanceof String)) {
         {
            // Only a leading "{" is accepted, so leading whitespace is rejected. Parse errors from
            // parseObject are not caught, and the cache has already been cleared by then.
            if(((String)obj).startsWith("{")) {
               {            
                  _clearCache();
                  JSONObject temp = JSONObject.parseObject((String)obj);
                  mObj = ((bool55qfsdrba)?confusionToRawObject(temp,bool55qfsdrba1):(bool55qfsdrba1)?(JSONObject)temp.clone():temp);
               }
               return true;
            }
         }
      }
      return false;

   }

   public boolean convertFromSuper(final com.obbelix.generic.rpc.common.BaseInterface convertibleModel) {

      // With a null argument the model reconverts its own JSON; the confusion-form object is
      // converted back with the first flag set and no clone.
      return convertFrom((convertibleModel == null?this:convertibleModel)._getAsObject(true),true);

   }

   public boolean convertTo(final com.obbelix.generic.rpc.common.BaseInterface convertibleModel) {

      return convertTo(convertibleModel,false);

   }

   public boolean convertTo(final com.obbelix.generic.rpc.common.BaseInterface convertibleModel,final boolean bool) {
      if(convertibleModel == null) {
         return false;
      }
      // Hands over the raw backing object. Unless the flag requests a clone, the target and this
      // model share one JSONObject.
      return convertibleModel.convertFrom(mObj,false,bool);

   }

   public java.util.List<BXHonorMedalInfo> getHonorMedalList() {
      if(mObj == null) {
          return null;
      }
      // Returns the cached list when present, otherwise decodes mObj and caches the result.
      java.util.List<BXHonorMedalInfo> value = (java.util.List<BXHonorMedalInfo>)_getFromCache(FIELD_HONORMEDALLIST);
      if(value != null) {
         return value;
      }
      {
         java.util.List<BXHonorMedalInfo> backupvalue = getHonorMedalListObj(mObj);
         // A null decode is not cached, since _setToCache removes on null, so an absent field is
         // decoded again on every call.
         _setToCache(FIELD_HONORMEDALLIST,backupvalue);
         if(backupvalue != null) {
            return backupvalue;
         }
      }
      return null;


   }

   public java.lang.String getName() {
      if(mObj == null) {
          return null;
      }
      java.lang.String value = (java.lang.String)_getFromCache(FIELD_NAME);
      if(value != null) {
         return value;
      }
      {
         // Same cache-then-decode path as getHonorMedalList; a missing name is looked up again on
         // each call.
         java.lang.String backupvalue = getNameObj(mObj);
         _setToCache(FIELD_NAME,backupvalue);
         if(backupvalue != null) {
            return backupvalue;
         }
      }
      return null;


   }

   public boolean hasChanged() {
      return mChanged;
   }

   /**
    * Merge is shallow and top-level only. With mObj {name:"a", honorMedalList:[...]} and obj
    * {name:"b"}, the result has name "b" and keeps the list; values are put as-is, not copied.
    */
   public boolean merge(final com.alibaba.fastjson.JSONObject obj,final boolean bool55qfsdrba) {
      if(obj == null) {
          return false;
      }
      mChanged = true;
      try {
         _clearCache();
         com.alibaba.fastjson.JSONObject newobj = (bool55qfsdrba)?confusionToRawObject(obj,false):obj;//NOPMD
         checkAndCreate();
         for (String name : newobj.keySet()) {
             mObj.put(name,newobj.get(name));
         }
         // The observer receives null as the field name because several keys may have changed.
         if(mObserver != null) {
            (mObserver).onChanged(null);
         }
         return true;
      }catch(com.alibaba.fastjson.JSONException exp) {
         exp.printStackTrace();
         return false;
      }

   }

   public boolean merge(final com.obbelix.generic.rpc.common.BaseInterface convertibleModel) {
      if(convertibleModel == null) {
         return false;
      }
      // Takes the other model's backing JSON without cloning, so merged values are shared objects.
      return merge((com.alibaba.fastjson.JSONObject)convertibleModel._getAsObject(false),false);

   }

   public void setHonorMedalList(final java.util.List<BXHonorMedalInfo> setValue) {
      mChanged = true;
      checkAndCreate();
      // The cache keeps the caller's own list instance while mObj gets a freshly built array.
      // Later getters return that same instance, and mutating it afterwards does not update mObj.
      _setToCache(FIELD_HONORMEDALLIST,setValue);
      setHonorMedalList(setValue,mObj);
      if(mObserver != null) {
         (mObserver).onChanged(FIELD_HONORMEDALLIST);
      }

   }

   public void setName(final java.lang.String setValue) {
      mChanged = true;
      checkAndCreate();
      // Caching before the write means getName returns this value without decoding; a null drops
      // the cache entry and removes the key.
      _setToCache(FIELD_NAME,setValue);
      setName(setValue,mObj);
      if(mObserver != null) {
         (mObserver).onChanged(FIELD_NAME);
      }

   }

   // No field name is obfuscated, so only an optional copy is made.
   public com.alibaba.fastjson.JSONObject toConfusionObject(com.alibaba.fastjson.JSONObject obj,final boolean bool55qfsdrba) {
      if(obj == null) {
          return obj;
      }
      return (bool55qfsdrba)?(com.alibaba.fastjson.JSONObject)obj.clone():obj;//NOPMD clone
   }

   public java.lang.String toJSONString() {
      return this.toString();

   }

   @Override
   public java.lang.String toString() {
      if(mObj == null) {
          return "{}";
      }
      return mObj.toString();
   }

}
