/*
 * Wraps a fastjson JSONObject that carries two booleans, a Long timestamp and two typed lists, and
 * exposes typed getters and setters over it. Instance getters decode through the static *Obj
 * helpers and ConvertUtils, then memoize results in a per-instance cache; setters update that
 * cache, write into the JSONObject and notify an optional observer. The createFrom, constructor
 * and convertFrom paths attach the backing object from a JSONObject, another BaseInterface or a
 * JSON string, clearing the cache whenever the object is replaced. Static field metadata is built
 * lazily once under a class lock, and the confusion name maps send every name to itself.
 */
package com.sollevia.bxs.model.planbook;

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
 * Holds no field values of its own beyond the backing JSONObject and the decoded-value cache, so
 * all state moves with mObj.
 */
public class BXInsuranceTypeDto implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
 {
   /**
    * Passed as the confusion flag by clone, so clones take the plain copy path in convertFrom.
    */
   private final static  boolean mHasConfusionField = false;

   /**
    * These four maps stay null until checkAndInitial fills them all together under the class lock.
    */
   private static HashMap<String,String> mFieldToConfusionMap, mConfusionToFieldMap;
   private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
   private static HashMap<String,Class<?>> mFieldTypeMap;

   /**
    * Stays null after the no-arg constructor until a setter, merge, _setField or _getAsObject
    * creates it. Unless a copy flag is used, it is shared by reference with whatever it came from.
    */
   protected JSONObject mObj;
   /**
    * Set true by the setters, merge and _setField. Only convertFrom resets it, and it does so for
    * any non-null input, including input it then rejects.
    */
   protected boolean mChanged;
   protected RpcObjectObserver mObserver;
   // cache of decoded field values, keyed by field name
   private ConcurrentHashMap<String, Object> mValueCache = null;


   public BXInsuranceTypeDto()
   {
   }


   public BXInsuranceTypeDto(BaseInterface obj)
   {
      this(obj, false, false);
   }
   public BXInsuranceTypeDto(BaseInterface obj, boolean confusion)
   {
      this(obj, confusion, false);
   }
   /**
    * The boolean result of convertFrom is dropped, so rejected input leaves an instance with a
    * null mObj rather than failing. Use createFrom to get null instead.
    */
   public BXInsuranceTypeDto(BaseInterface obj, boolean confusion, boolean copy)
   {
      this();
      convertFrom(obj, confusion, copy);
   }
   public BXInsuranceTypeDto(JSONObject obj, boolean confusion)
   {
      this(obj, confusion, false);
   }

   public BXInsuranceTypeDto(JSONObject obj, boolean confusion, boolean copy)
   {
      this();
      convertFrom(obj, confusion, copy);
   }



   public static BXInsuranceTypeDto createFrom(BaseInterface obj)
   {
      return (BXInsuranceTypeDto)createFrom(obj, false, false);
   }
   public static BXInsuranceTypeDto createFrom(BaseInterface obj, boolean confusion)
   {
      return (BXInsuranceTypeDto)createFrom(obj, confusion, false);
   }

   public static BXInsuranceTypeDto createFrom(BaseInterface obj, boolean confusion, boolean copy)
   {
      return (BXInsuranceTypeDto)createFrom((Object)obj, confusion, copy);
   }

   public static BXInsuranceTypeDto createFrom(JSONObject obj, boolean confusion)
   {
      return (BXInsuranceTypeDto)createFrom((Object)obj, confusion, false);
   }
   public static BXInsuranceTypeDto createFrom(JSONObject obj, boolean confusion, boolean copy)
   {
      return (BXInsuranceTypeDto)createFrom((Object)obj, confusion, copy);
   }
   public static BXInsuranceTypeDto createFrom(String jsonStr)
   {
      return (BXInsuranceTypeDto)createFrom(jsonStr, false, false);
   }
   public static BXInsuranceTypeDto createFrom(String jsonStr, boolean confusion)
   {
      return (BXInsuranceTypeDto)createFrom((Object)jsonStr, confusion, false);
   }
   public static BXInsuranceTypeDto createFrom(String jsonStr, boolean confusion, boolean copy)
   {
      return (BXInsuranceTypeDto)createFrom((Object)jsonStr, confusion, copy);
   }
   /**
    * Every createFrom overload funnels here. A new instance is kept only if convertFrom accepts
    * the input.
    */
   public static BXInsuranceTypeDto createFrom(Object obj, boolean confusion, boolean copy)
   {
      BXInsuranceTypeDto ret = new BXInsuranceTypeDto();

      if(ret.convertFrom(obj, confusion, copy))
      {
         return ret;
      }
      else
      {
         // Null means convertFrom rejected the input: null, a String not starting with '{', or a
         // type other than JSONObject, BaseInterface or String.
         return null; 
      }
   }



// [Main JSONDeclaration] BEGIN
    public  static final  String FIELD_HASNEW = "hasNew";
    /**
     * Each *_CONFUSION constant equals its raw name, so raw and confusion JSON use the same keys.
     */
    public  static final  String FIELD_HASNEW_CONFUSION = "hasNew";
    public  static final  String FIELD_ISSHOWMOREPLANBOOK = "isShowMorePlanbook";
    public  static final  String FIELD_ISSHOWMOREPLANBOOK_CONFUSION = "isShowMorePlanbook";
    public  static final  String FIELD_PLANBOOKLIST = "planbookList";
    public  static final  String FIELD_PLANBOOKLIST_CONFUSION = "planbookList";
    public  static final  String FIELD_SYSTIME = "sysTime";
    public  static final  String FIELD_SYSTIME_CONFUSION = "sysTime";
    public  static final  String FIELD_TRADESECTIONLIST = "tradeSectionList";
    public  static final  String FIELD_TRADESECTIONLIST_CONFUSION = "tradeSectionList";
// [Main JSONDeclaration] END

   private static void checkAndInitial(){
      // The null check sits inside the lock, so every caller synchronizes. A thread can never see
      // mFieldTypeMap assigned but not yet filled, because readers only reach the maps after this
      // block returns.
      synchronized(BXInsuranceTypeDto.class){
         if(mFieldTypeMap!=null) return;

         mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
         mFieldTypeMap = new HashMap<String,Class<?>>();
         mFieldToConfusionMap = new HashMap<String,String>();
         mConfusionToFieldMap = new HashMap<String,String>();
// [Field2Confusion Initialization] BEGIN
		mFieldToConfusionMap.put("hasNew", "hasNew");
		mFieldToConfusionMap.put("isShowMorePlanbook", "isShowMorePlanbook");
		mFieldToConfusionMap.put("planbookList", "planbookList");
		mFieldToConfusionMap.put("sysTime", "sysTime");
		mFieldToConfusionMap.put("tradeSectionList", "tradeSectionList");
// [Field2Confusion Initialization] END

// [Confusion2Field Initialization] BEGIN
		mConfusionToFieldMap.put("hasNew", "hasNew");
		mConfusionToFieldMap.put("isShowMorePlanbook", "isShowMorePlanbook");
		mConfusionToFieldMap.put("planbookList", "planbookList");
		mConfusionToFieldMap.put("sysTime", "sysTime");
		mConfusionToFieldMap.put("tradeSectionList", "tradeSectionList");
// [Confusion2Field Initialization] END

// [FieldType Initialization] BEGIN
		mFieldTypeMap.put("hasNew", boolean.class);
		mFieldTypeMap.put("isShowMorePlanbook", boolean.class);
		mFieldTypeMap.put("planbookList", List.class);
		mFieldTypeMap.put("sysTime", Long.class);
		mFieldTypeMap.put("tradeSectionList", List.class);
// [FieldType Initialization] END


// [FieldGenricType Initialization] BEGIN
		mGenricFieldTypeMap.put("planbookList", new Class<?>[]{BXInsuranceType.class});
		mGenricFieldTypeMap.put("tradeSectionList", new Class<?>[]{BXTradeSection.class});
// [FieldGenricType Initialization] END


      }//synchronized
   }




   public JSONObject _getRawJSONObject()
   {
      return mObj;
   }



    /**
     * A null mObj returns false without touching the cache. On a cache miss the decoded value is
     * cached, but a null result is not, because _setToCache treats null as removal. A missing
     * field is therefore decoded again on every call and reads as false. For example, with
     * {"hasNew":true} the first call decodes and caches true, and the second returns the cached
     * value.
     */
    public boolean getHasNew() {
       if (mObj == null) {return false;}
       Boolean ret = (Boolean)_getFromCache(FIELD_HASNEW); if(ret!=null) return (boolean)ret; //try cache first
       ret = getHasNewObj(mObj);
       _setToCache(FIELD_HASNEW, ret);
       return ret != null ? ret : false;
    }

    public boolean getIsShowMorePlanbook() {
       if (mObj == null) {return false;}
       Boolean ret = (Boolean)_getFromCache(FIELD_ISSHOWMOREPLANBOOK); if(ret!=null) return (boolean)ret; //try cache first
       ret = getIsShowMorePlanbookObj(mObj);
       _setToCache(FIELD_ISSHOWMOREPLANBOOK, ret);
       return ret != null ? ret : false;
    }

    /**
     * Repeat calls return the same cached List instance until the cache is cleared or
     * setPlanbookList replaces it.
     */
    public List<BXInsuranceType> getPlanbookList() {
       if (mObj == null) {return null;}
       List<BXInsuranceType> ret = (List<BXInsuranceType>)_getFromCache(FIELD_PLANBOOKLIST); if(ret!=null) return (List<BXInsuranceType>)ret; //try cache first
       ret = getPlanbookListObj(mObj);
       _setToCache(FIELD_PLANBOOKLIST, ret);
       return ret != null ? ret : null;
    }

    public Long getSysTime() {
       if (mObj == null) {return null;}
       Long ret = (Long)_getFromCache(FIELD_SYSTIME); if(ret!=null) return (Long)ret; //try cache first
       ret = getSysTimeObj(mObj);
       _setToCache(FIELD_SYSTIME, ret);
       return ret != null ? ret : null;
    }

    public List<BXTradeSection> getTradeSectionList() {
       if (mObj == null) {return null;}
       List<BXTradeSection> ret = (List<BXTradeSection>)_getFromCache(FIELD_TRADESECTIONLIST); if(ret!=null) return (List<BXTradeSection>)ret; //try cache first
       ret = getTradeSectionListObj(mObj);
       _setToCache(FIELD_TRADESECTIONLIST, ret);
       return ret != null ? ret : null;
    }


    /**
     * The steps run in this order: mark changed, create mObj, refresh the cache, write JSON, then
     * notify. The observer therefore fires only after both the cache and mObj hold the new value.
     */
    public void setHasNew(boolean value) {
       mChanged = true;
       checkAndCreate();
       _setToCache(FIELD_HASNEW, value);
       setHasNew(value, mObj);
       if(mObserver!=null) mObserver.onChanged(FIELD_HASNEW);
    }

    public void setIsShowMorePlanbook(boolean value) {
       mChanged = true;
       checkAndCreate();
       _setToCache(FIELD_ISSHOWMOREPLANBOOK, value);
       setIsShowMorePlanbook(value, mObj);
       if(mObserver!=null) mObserver.onChanged(FIELD_ISSHOWMOREPLANBOOK);
    }

    /**
     * A null list removes the cache entry and the JSON key, so the getter then returns null.
     */
    public void setPlanbookList(List<BXInsuranceType> value) {
       mChanged = true;
       checkAndCreate();
       _setToCache(FIELD_PLANBOOKLIST, value);
       setPlanbookList(value, mObj);
       if(mObserver!=null) mObserver.onChanged(FIELD_PLANBOOKLIST);
    }

    public void setSysTime(Long value) {
       mChanged = true;
       checkAndCreate();
       _setToCache(FIELD_SYSTIME, value);
       setSysTime(value, mObj);
       if(mObserver!=null) mObserver.onChanged(FIELD_SYSTIME);
    }

    public void setTradeSectionList(List<BXTradeSection> value) {
       mChanged = true;
       checkAndCreate();
       _setToCache(FIELD_TRADESECTIONLIST, value);
       setTradeSectionList(value, mObj);
       if(mObserver!=null) mObserver.onChanged(FIELD_TRADESECTIONLIST);
    }


    /**
     * The static readers decode straight from the given object and never use an instance cache. A
     * null object reads as the default.
     */
    public static boolean getHasNew(JSONObject obj) {
       Boolean ret = getHasNewObj(obj);
       return ret != null ? ret : false;
    }

    public static boolean getIsShowMorePlanbook(JSONObject obj) {
       Boolean ret = getIsShowMorePlanbookObj(obj);
       return ret != null ? ret : false;
    }

    public static List<BXInsuranceType> getPlanbookList(JSONObject obj) {
       List<BXInsuranceType> ret = getPlanbookListObj(obj);
       return ret != null ? ret : null;
    }

    public static Long getSysTime(JSONObject obj) {
       Long ret = getSysTimeObj(obj);
       return ret != null ? ret : null;
    }

    public static List<BXTradeSection> getTradeSectionList(JSONObject obj) {
       List<BXTradeSection> ret = getTradeSectionListObj(obj);
       return ret != null ? ret : null;
    }


    /**
     * Any conversion exception is printed and swallowed, so a wrongly typed value looks the same
     * as a missing field: null.
     */
    public static Boolean getHasNewObj(JSONObject obj) {
       Boolean ret = null;
       try{
          ret = (Boolean)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_HASNEW), Boolean.class, null, 0, false);
        } catch(Exception e){
          e.printStackTrace();
        }
       return ret;
    }

    public static Boolean getIsShowMorePlanbookObj(JSONObject obj) {
       Boolean ret = null;
       try{
          ret = (Boolean)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ISSHOWMOREPLANBOOK), Boolean.class, null, 0, false);
        } catch(Exception e){
          e.printStackTrace();
        }
       return ret;
    }

    public static List<BXInsuranceType> getPlanbookListObj(JSONObject obj) {
       List<BXInsuranceType> ret = null;
       try{
          // The element class from mGenricFieldTypeMap tells ConvertUtils what to build for each
          // array entry.
          ret = (List<BXInsuranceType>)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_PLANBOOKLIST), List.class, _getGenricFieldTypeStatic(FIELD_PLANBOOKLIST), 0, false);
        } catch(Exception e){
          e.printStackTrace();
        }
       return ret;
    }

    public static Long getSysTimeObj(JSONObject obj) {
       Long ret = null;
       try{
          ret = (Long)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_SYSTIME), Long.class, null, 0, false);
        } catch(Exception e){
          e.printStackTrace();
        }
       return ret;
    }

    public static List<BXTradeSection> getTradeSectionListObj(JSONObject obj) {
       List<BXTradeSection> ret = null;
       try{
          ret = (List<BXTradeSection>)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TRADESECTIONLIST), List.class, _getGenricFieldTypeStatic(FIELD_TRADESECTIONLIST), 0, false);
        } catch(Exception e){
          e.printStackTrace();
        }
       return ret;
    }


    /**
     * A null target is a silent no-op. Because the value is primitive, this setter can never
     * remove the key.
     */
    public static void setHasNew(boolean value, JSONObject obj) {
       if( obj == null ) return;
       try{
          obj.put(FIELD_HASNEW, value);
        } catch(Exception e) {
          e.printStackTrace();
        }
    }

    public static void setIsShowMorePlanbook(boolean value, JSONObject obj) {
       if( obj == null ) return;
       try{
          obj.put(FIELD_ISSHOWMOREPLANBOOK, value);
        } catch(Exception e) {
          e.printStackTrace();
        }
    }

    /**
     * A null list removes the key. Otherwise each element becomes its _getAsObject(false) form,
     * and null elements stay as null entries so positions hold. For example, [a, null, b] becomes
     * a three-entry array with null in the middle. The key is written only after the loop, so an
     * exception partway through leaves the old value in place.
     */
    public static void setPlanbookList(List<BXInsuranceType> value, JSONObject obj) {
       if( obj == null ) return;
       try{
          if(value == null) obj.remove(FIELD_PLANBOOKLIST);
          else {
            JSONArray array = value!=null ? new JSONArray() : null;
            if(value != null)
              for(BXInsuranceType value_i : value)
                array.add(value_i == null ? null : value_i._getAsObject(false));
          obj.put(FIELD_PLANBOOKLIST, array);}
        } catch(Exception e) {
          e.printStackTrace();
        }
    }

    /**
     * A null value removes the key instead of storing an explicit JSON null.
     */
    public static void setSysTime(Long value, JSONObject obj) {
       if( obj == null ) return;
       try{
          if(value == null) obj.remove(FIELD_SYSTIME);
          else obj.put(FIELD_SYSTIME, value);
        } catch(Exception e) {
          e.printStackTrace();
        }
    }

    public static void setTradeSectionList(List<BXTradeSection> value, JSONObject obj) {
       if( obj == null ) return;
       try{
          if(value == null) obj.remove(FIELD_TRADESECTIONLIST);
          else {
            JSONArray array = value!=null ? new JSONArray() : null;
            if(value != null)
              for(BXTradeSection value_i : value)
                array.add(value_i == null ? null : value_i._getAsObject(false));
          obj.put(FIELD_TRADESECTIONLIST, array);}
        } catch(Exception e) {
          e.printStackTrace();
        }
    }


    public static boolean hasNewFrom(RpcConvertInterface rpcObj) {
       // Reads from the RPC JSON object of any RpcConvertInterface, not only this class. A null object reads
       // as false.
       Boolean ret = rpcObj == null ? null : getHasNewObj(((RpcConvertInterface)rpcObj)._getRpcJSONObject());
       return ret != null ? ret : false;
    }

    public static boolean isShowMorePlanbookFrom(RpcConvertInterface rpcObj) {
       Boolean ret = rpcObj == null ? null : getIsShowMorePlanbookObj(((RpcConvertInterface)rpcObj)._getRpcJSONObject());
       return ret != null ? ret : false;
    }

    public static List<BXInsuranceType> planbookListFrom(RpcConvertInterface rpcObj) {
       List<BXInsuranceType> ret = rpcObj == null ? null : getPlanbookListObj(((RpcConvertInterface)rpcObj)._getRpcJSONObject());
       return ret != null ? ret : null;
    }

    public static Long sysTimeFrom(RpcConvertInterface rpcObj) {
       Long ret = rpcObj == null ? null : getSysTimeObj(((RpcConvertInterface)rpcObj)._getRpcJSONObject());
       return ret != null ? ret : null;
    }

    public static List<BXTradeSection> tradeSectionListFrom(RpcConvertInterface rpcObj) {
       List<BXTradeSection> ret = rpcObj == null ? null : getTradeSectionListObj(((RpcConvertInterface)rpcObj)._getRpcJSONObject());
       return ret != null ? ret : null;
    }



   /**
    * Returns the same backing object as _getRawJSONObject, with no copy. It is null until one has
    * been attached or created.
    */
   public JSONObject _getRpcJSONObject(){
      return mObj;
   }


   /**
    * A null name returns before initialization runs. The scalar fields and unknown names have no
    * entry, so they also give null.
    */
   public static Class<?>[] _getGenricFieldTypeStatic(String name){
      if(name==null) return null;
      checkAndInitial();
      return mGenricFieldTypeMap.get(name);
   }

	@Override
	public Class<?>[] _getGenricFieldType(String name) {
		return _getGenricFieldTypeStatic(name);
	}

   @Override
   public Class<?> _getFieldType(String name){
      if(name==null) return null;
      checkAndInitial();
      return mFieldTypeMap.get(name);
   }

   /**
    * Since the maps are identities here, this returns the name itself for the five known fields
    * and null for any other name.
    */
   public String _getConfusionName(String name){
      checkAndInitial();
      String ret = name==null? null : mFieldToConfusionMap.get(name);
      return ret!=null?ret:null;
   }

   public String _getRawName(String confusionName){
      checkAndInitial();
      String ret = confusionName==null? null : mConfusionToFieldMap.get(confusionName);
      return ret != null?ret:null;
   }

   @Override
   public Set<String> _getAllFields(){
      checkAndInitial();
      return mFieldToConfusionMap.keySet();
   }

   @Override
   public String _getDefalutField(){
      return null;
   }

   @Override
   public Number _getAsNumber(){
      String deFld = _getDefalutField();
      Number val = null;
      if(deFld==null) return val;
      try{
         val = (Number)ConvertUtils.jsonObjectToObject(_getField(deFld), Number.class, null, 0, false);
      } catch(Exception e){
         e.printStackTrace();
      }
      return val;
   }

   @Override
   public String _getAsString(){
      String deFld = _getDefalutField();
      String val = null;
      if(deFld==null) return val;
      try{
         val = (String)ConvertUtils.jsonObjectToObject(_getField(deFld), String.class, null, 0, false);
      } catch(Exception e){
         e.printStackTrace();
      }
      return val;

   }

   @Override
   public Object _getAsObject(){return _getAsObject(false, false);}

   @Override
   public JSONObject _getAsJsonObject(){return _getAsJsonObject(false);}

   @Override
   public Object _getAsObject(boolean confusion){return _getAsObject(confusion, false);}

   @Override
   public Object _getAsObject(boolean confusion, boolean copy)
   {
      // Calling this on an empty instance has a side effect: it creates and keeps an empty
      // JSONObject. Without copy, the caller gets the live backing object, and edits to it bypass
      // the value cache, mChanged and the observer.
      if(mObj==null) {checkAndCreate(); return copy ? mObj.clone() : mObj;}
      if(!confusion) return copy ? mObj.clone() : mObj;
      else return toConfusionObject(mObj, copy);
   }

   @Override
   public String toString()
   {
      // An empty instance prints as "{}" without creating mObj.
      return mObj==null ? "{}" : mObj.toString();
   }

   // the flag is passed on as the copy flag, never as the confusion flag
   @Override
   public JSONObject _getAsJsonObject(boolean confusion)
   {
      Object obj = this._getAsObject(false, confusion);
      return (JSONObject)obj;
   }

   /**
    * Lazily creates the backing object so that setters and merge always have a target.
    */
   protected void checkAndCreate()
   {
      if(mObj == null) 
      {
         mObj = new JSONObject();
      }
   }

   @Override
   public Object clone()
   {
      // Goes through the JSONObject constructor with copy=true. A null mObj makes convertFrom
      // reject, so the clone also has a null mObj. The observer and cache are not carried over,
      // and the clone starts with mChanged false.
      return new BXInsuranceTypeDto((JSONObject)mObj, mHasConfusionField, true);
   }
   public BXInsuranceTypeDto cloneThis(){
      return (BXInsuranceTypeDto)clone();
   }

   /**
    * Merges only top-level keys, each overwriting the old value with no deep merge. For example,
    * {"hasNew":true,"sysTime":5} merged with {"sysTime":9} gives {"hasNew":true,"sysTime":9}. The
    * whole cache is cleared first because any field may change, and the observer gets null to
    * signal many fields. mChanged becomes true even for an empty input.
    */
   public boolean merge(JSONObject obj, boolean confusion)
   {
      if(obj == null) return false;
      mChanged = true;
      checkAndCreate();
      try
      {
         this._clearCache();
         if(confusion) obj = confusionToRawObject(obj, false);
         for(String key : obj.keySet())
         {
            Object srcObj = obj.get(key);
            // Values are put by reference, so nested objects stay shared with the source.
            mObj.put(key, srcObj);
         }
         if(mObserver!=null) mObserver.onChanged(null);
         return true;
      } catch(JSONException e) {
         e.printStackTrace();
         return false;
      }
   }

   @Override
    public boolean merge(BaseInterface objectInstance)
    {
       if(objectInstance == null)
         return false;
       // Takes the other object's backing JSONObject without a copy, so the merged values share
       // nested structures with it.
       JSONObject jobj = (JSONObject)objectInstance._getAsObject(false);
       return merge(jobj, false);
    }



   /**
    * Field names map to themselves, so converting to confusion form only copies or passes the
    * object through. confusionToRawObject below does the same in reverse.
    */
   public JSONObject toConfusionObject(JSONObject obj, boolean copy)
   {
      if(obj == null) return obj;
      return copy ? (JSONObject)obj.clone() : obj;
   }

   public JSONObject confusionToRawObject(JSONObject obj, boolean copy)
   {
      if(obj == null) return obj;
      return copy ? (JSONObject)obj.clone() : obj;
   }

   @Override
   public boolean convertFromSuper(BaseInterface obj)
   {
      // A null argument uses this instance. Here, rereading its own object through the confusion
      // path reattaches the same JSONObject, clears the cache and resets mChanged.
      obj = obj==null ? this : obj;
      JSONObject jobj = (JSONObject)obj._getAsObject(true);
      return this.convertFrom(jobj, true);

   }

   @Override
   public boolean convertTo(BaseInterface obj)
   {
      return convertTo(obj, false);
   }
   @Override
   public boolean convertTo(BaseInterface obj, boolean copy){
      if(obj==null) return false;
      // Hands over the live mObj, possibly null, unless copy is set. The target's convertFrom
      // decides whether to accept it.
      return obj.convertFrom(mObj, false, copy);
   }



   public String toJSONString(){
      return toString(); 
   }

   @Override
   public boolean convertFrom(Object obj){
      return convertFrom(obj, false, false);
   }

   @Override
   public boolean convertFrom(Object obj, boolean confusion){
      return convertFrom(obj, confusion, false);
   }

   @Override
   public boolean convertFrom(Object objIn, boolean confusion, boolean copy)
   {
      // Null is rejected before mChanged is reset. Every other input, even one rejected below,
      // resets mChanged to false.
      if(objIn==null) return false;
      mChanged = false;

      if(objIn instanceof JSONObject)
      {
          this._clearCache();
          JSONObject objOut = (JSONObject)objIn;
          objOut = confusion ? confusionToRawObject(objOut, copy) : (copy ? (JSONObject)objOut.clone() : objOut);
          mObj = objOut; return true;
      }
      if(objIn instanceof BaseInterface){
          this._clearCache();
          // For BaseInterface input the confusion flag is ignored, and copying is delegated to the
          // source's _getAsObject.
          mObj = (JSONObject)((BaseInterface)objIn)._getAsObject(false, copy);
          return true;        
      }
      if(!(objIn instanceof String)){return false;}
      String str = (String)objIn;
      // Only text whose first character is '{' is parsed, so " {}" with leading whitespace or a
      // JSON array is rejected.
      if(!str.startsWith("{")){return false;}
      this._clearCache();
      JSONObject objOut = JSONObject.parseObject(str);
      objOut = confusion ? confusionToRawObject(objOut, copy) : (copy ? (JSONObject)objOut.clone() : objOut);
      mObj = objOut; return true;
   }



   public void _setObjectObserver(RpcObjectObserver obs)
   {
      mObserver = obs;
   }


   public boolean hasChanged()
   {
      return mChanged;
   }



   @Override
   public Object _getField(String fName)
   {
     if (mObj == null ){return null;}
     return mObj.get(fName);
   }

   @Override
   public boolean _setField(String fName, Object value)
   {
     // Accepts any field name, not just the five declared ones. The cache entry is removed rather
     // than refreshed, so the next typed getter decodes the new value. A null value is stored as
     // an explicit JSON null, unlike the typed setters, which remove the key.
     mChanged = true;
     checkAndCreate();
     _setToCache(fName, null); // force clear cache
     try{
        mObj.put(fName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
     }catch(JSONException e)
     {
        e.printStackTrace();
        return false;
     }
     
     if(mObserver!=null) mObserver.onChanged(fName);
     return true;
   }


   /**
    * Replaces the backing object by reference and returns this for chaining. It does not touch
    * mChanged or notify the observer.
    */
   public BXInsuranceTypeDto _setJSONObject(JSONObject obj)
   {
     _clearCache();
     mObj = obj;
     return this;
   }


   protected Object _getFromCache(String fieldName)
   {
     // The cache is created lazily, so a fresh instance allocates no map until a non-null value is
     // stored.
     if(mValueCache==null) return null;
     return mValueCache.get(fieldName);
   }
   protected void _setToCache(String fieldName, Object val)
   {
     // This check avoids allocating a map just to remove a key that cannot be there.
     if(mValueCache == null && val == null) return;
     if(mValueCache == null) mValueCache = new ConcurrentHashMap<String, Object>();
     // ConcurrentHashMap rejects null values, so null is handled as removal of the entry.
     if(val == null) mValueCache.remove(fieldName);
     else mValueCache.put(fieldName, val);
   }
   protected void _clearCache()
   {
     if(mValueCache != null) mValueCache.clear();
   }
}
