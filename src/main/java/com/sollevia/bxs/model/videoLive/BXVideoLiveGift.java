/*
 * Wraps a fastjson JSONObject as a gift record with six keys (giftId, giftImg, isChecked,
 * isContinuity, needPoints, originalPoints) and reads and writes those keys on demand instead of
 * holding them in fields. Instances fill mObj through constructors, createFrom, convertFrom or
 * merge; getters convert the stored value through ConvertUtils and memoise non-null results in a
 * per-instance cache, and setters update that cache, write the JSON, set the changed flag and
 * notify an optional observer. Static maps of names and types are built lazily, once per class, by
 * checkAndInitial. Static get/set/From helpers do the same reads and writes on any JSONObject or
 * RPC source.
 */
package com.sollevia.bxs.model.videoLive;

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

public class BXVideoLiveGift implements BaseInterface, RpcConvertInterface, Serializable, Cloneable{

  public BXVideoLiveGift(){

  }

  /**
   * With copyJson false, the model keeps the caller's JSONObject itself, so later setter calls
   * also change that caller-held object.
   */
  public BXVideoLiveGift(JSONObject json,boolean isConfusion){
    this(json,isConfusion,false);
  }

  public BXVideoLiveGift(JSONObject json,boolean isConfusion,boolean copyJson){
    this();
    convertFrom(json,isConfusion,copyJson);
  }

  /**
   * For a source of this class, _getAsObject(false,false) hands back its own mObj, so both models
   * end up sharing one JSONObject.
   */
  public BXVideoLiveGift(BaseInterface source){
    this(source,false,false);
  }

  public BXVideoLiveGift(BaseInterface source,boolean copyJson){
    this(source,copyJson,false);
  }

  public BXVideoLiveGift(BaseInterface source,boolean copyJson,boolean searialize){
    this();
    convertFrom(source,copyJson,searialize);
  }



  /**
   * Builds the static maps under the class lock; the null check on mFieldTypeMap inside the lock
   * makes every call after the first return at once, and a second thread blocks until the first
   * has filled the maps.
   */
  private static void checkAndInitial(){
     synchronized(BXVideoLiveGift.class){
         if(mFieldTypeMap!=null) return;
         mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
         mFieldTypeMap = new HashMap<String,Class<?>>();
        // mHasConfusionField is a false constant, so this branch always runs and every name maps
        // to itself in both directions.
        if(!mHasConfusionField){
          mFieldToConfusionMap = new HashMap<String,String>();
          mConfusionToFieldMap = new HashMap<String,String>();
          mFieldToConfusionMap.put("giftId", "giftId");
          mFieldToConfusionMap.put("giftImg", "giftImg");
          mFieldToConfusionMap.put("isChecked", "isChecked");
          mFieldToConfusionMap.put("isContinuity", "isContinuity");
          mFieldToConfusionMap.put("needPoints", "needPoints");
          mFieldToConfusionMap.put("originalPoints", "originalPoints");
          mConfusionToFieldMap.put("giftId", "giftId");
          mConfusionToFieldMap.put("giftImg", "giftImg");
          mConfusionToFieldMap.put("isChecked", "isChecked");
          mConfusionToFieldMap.put("isContinuity", "isContinuity");
          mConfusionToFieldMap.put("needPoints", "needPoints");
          mConfusionToFieldMap.put("originalPoints", "originalPoints");
        }
        mFieldTypeMap.put("giftId",Long.class);
        mFieldTypeMap.put("giftImg",String.class);
        mFieldTypeMap.put("isChecked",boolean.class);
        mFieldTypeMap.put("isContinuity",boolean.class);
        mFieldTypeMap.put("needPoints",Long.class);
        mFieldTypeMap.put("originalPoints",String.class);
     }
  }

  /**
   * mGenricFieldTypeMap is created empty and never filled, so this returns null for every name,
   * and null without initialising when name is null.
   */
  public static Class<?>[] _getGenricFieldTypeStatic(String name){
     if(name==null) return null;
     checkAndInitial();
     return mGenricFieldTypeMap.get(name);
  }

  public static BXVideoLiveGift createFrom(BaseInterface source) {
     return createFrom(source,false);
  }

  public static BXVideoLiveGift createFrom(BaseInterface source,boolean confusion) {
     return createFrom(source,confusion,false);
  }

  public static BXVideoLiveGift createFrom(BaseInterface source,boolean confusion,boolean copyJson) {
    return createFrom((Object)source,confusion,copyJson);
  }

  /**
   * All createFrom overloads end here; a null source, a String not starting with "{" or an
   * unsupported type makes convertFrom return false, so the caller gets null rather than an empty
   * model.
   */
  public static BXVideoLiveGift createFrom(Object source,boolean confusion,boolean copyJson){
    BXVideoLiveGift model = new BXVideoLiveGift();
     if(model.convertFrom(source,confusion,copyJson))
         return model;
     else
         return null;
  }

  public static BXVideoLiveGift createFrom(String source) {
     return createFrom(source,false);
  }

  public static BXVideoLiveGift createFrom(String source,boolean confusion) {
    return createFrom(source,confusion,false);
  }

  public static BXVideoLiveGift createFrom(String source,boolean confusion,boolean copyJson) {
    return createFrom((Object)source,confusion,copyJson);
  }

  public static BXVideoLiveGift createFrom(JSONObject source, boolean confusion) {
    return createFrom(source,confusion,false);
  }

  public static BXVideoLiveGift createFrom(JSONObject source, boolean confusion,boolean copyJson) {
    return createFrom((Object)source,confusion,copyJson);
  }

  /**
   * Static lookup tables shared by every instance; they stay null until checkAndInitial, so read
   * them only through the methods that call it first.
   */
  private static HashMap<String,String> mFieldToConfusionMap;
  private static HashMap<String,String> mConfusionToFieldMap;
  private static HashMap<String,Class<?>> mFieldTypeMap;
  private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;

  /**
   * Fixed at false, which makes the field and confusion names identical; toConfusionObject and
   * confusionToRawObject likewise only pass the object through or clone it.
   */
  private static final boolean mHasConfusionField = false;

  // 礼物Id
  public static final String FIELD_GIFTID = "giftId";
  /**
   * Each _CONFUSION constant holds the same string as its plain field constant, matching the
   * identity maps built in checkAndInitial.
   */
  public static final String FIELD_GIFTID_CONFUSION = "giftId";
  // 图片链接
  public static final String FIELD_GIFTIMG = "giftImg";
  public static final String FIELD_GIFTIMG_CONFUSION = "giftImg";
  public static final String FIELD_ISCHECKED = "isChecked";
  public static final String FIELD_ISCHECKED_CONFUSION = "isChecked";
  // 是否连赠
  public static final String FIELD_ISCONTINUITY = "isContinuity";
  public static final String FIELD_ISCONTINUITY_CONFUSION = "isContinuity";
  // 所需积分
  public static final String FIELD_NEEDPOINTS = "needPoints";
  public static final String FIELD_NEEDPOINTS_CONFUSION = "needPoints";
  public static final String FIELD_ORIGINALPOINTS = "originalPoints";
  public static final String FIELD_ORIGINALPOINTS_CONFUSION = "originalPoints";

  /**
   * Backing JSON holding all field values; it stays null until a setter, _setField, merge,
   * _getAsObject or a conversion creates or assigns it.
   */
  protected JSONObject mObj;
  /**
   * Set to true by every setter, _setField and merge, and reset to false only by convertFrom.
   */
  protected boolean mChanged;
  /**
   * The cache is cleared before the swap so getters cannot return values read from the previous
   * object; the changed flag is left as it is.
   */
  public BXVideoLiveGift _setJSONObject(JSONObject object){
      _clearCache();
      mObj = object;
      return this;
  }

  /**
   * Optional listener told the field name after each setter or _setField, and null after a merge.
   */
  protected RpcObjectObserver mObserver;
  public void _setObjectObserver(RpcObjectObserver observer){
      mObserver = observer;
  }

  /**
   * Allocated lazily on the first non-null value, so a model that is never read keeps no map.
   */
  private ConcurrentHashMap<String,Object> mValueCache = null;
  protected Object _getFromCache(String name){
     if(mValueCache==null) return null;
     return mValueCache.get(name);
  }
  /**
   * A null value removes the entry, so getters fall back to the JSON; example: with no cache yet,
   * _setToCache("giftId",null) returns without allocating, while _setToCache("giftId",5L) creates
   * the map and stores 5.
   */
  protected void _setToCache(String name,Object value){
     if(mValueCache==null){
         if(value==null) return;
         mValueCache = new ConcurrentHashMap<String,Object>();
     }
     if(value!=null)
         mValueCache.put(name,value);
     else
         mValueCache.remove(name);
  }
  /**
   * Clears rather than drops the map, so a cache once allocated stays allocated.
   */
  protected void _clearCache(){
     if(mValueCache!=null) mValueCache.clear();
  }

  protected void checkAndCreate(){
     if(mObj==null) mObj = new JSONObject();
  }

  @Override
  public Object clone() {
    // Builds a new instance through the JSON constructor with copyJson true, so the clone gets its
    // own copy of the JSON, an empty cache, no observer and a false changed flag; when mObj is
    // null, convertFrom rejects the null and the clone is left with no JSON.
    return new BXVideoLiveGift(mObj,false,true);
  }

  public BXVideoLiveGift cloneThis(){
      return (BXVideoLiveGift)clone();
  }

  @Override
  public JSONObject _getAsJsonObject() {
      return _getAsJsonObject(false);
  }

  @Override
  public JSONObject _getAsJsonObject(boolean confusion) {
    return (JSONObject)_getAsObject(false,confusion);
  }

  /**
   * _getDefalutField returns null here, so this and _getAsString return null unless a subclass
   * names a default field.
   */
  @Override
  public Number _getAsNumber() {
      String field = _getDefalutField();
      if(field==null) return null;
      try {
          return (Number)ConvertUtils.jsonObjectToObject(_getField(field),Number.class,null,0,false);
      } catch (Exception e) {
          e.printStackTrace();
      }
      return null;
  }

  @Override
  public Object _getAsObject() {
      return _getAsObject(false,false);
  }

  @Override
  public Object _getAsObject(boolean confusion) {
      return _getAsObject(confusion,false);
  }

  @Override
  public Object _getAsObject(boolean confusion,boolean copy) {
      // Asking for the object when none exists creates and keeps an empty one, so after this call
      // mObj is no longer null.
      if(mObj==null){
        checkAndCreate();
        return copy?mObj.clone():mObj;
      }
      Object result = mObj;
      if(confusion)
          result = toConfusionObject(mObj,copy);
      else if(copy)
          result = mObj.clone();
      return result;
  }

  @Override
  public String _getAsString() {
      String field = _getDefalutField();
      if(field==null) return null;
      try {
          return (String)ConvertUtils.jsonObjectToObject(_getField(field),String.class,null,0,false);
      } catch (Exception e) {
          e.printStackTrace();
      }
      return null;
  }

  public String _getConfusionName(String source){
     checkAndInitial();
     String result = mFieldToConfusionMap.get(source);
     return result==null?null:result;
  }

  /**
   * No single field stands for the whole gift, so this returns null.
   */
  @Override
  public String _getDefalutField() {
        return null;
  }

  @Override
  public Object _getField(String name) {
      if(mObj==null) return null;
      return mObj.get(name);
  }

  /**
   * isChecked and isContinuity are registered as primitive boolean, while their getters return
   * Boolean or boolean after conversion.
   */
  @Override
  public Class<?> _getFieldType(String name) {
     if(name==null) return null;
     checkAndInitial();
     return mFieldTypeMap.get(name);
  }

  @Override
  public Class<?>[] _getGenricFieldType(String name) {
    return _getGenricFieldTypeStatic(name);
  }

  public JSONObject _getRawJSONObject(){
     return mObj;
  }

  public String _getRawName(String source){
     checkAndInitial();
     String result = mConfusionToFieldMap.get(source);
     return result==null?null:result;
  }

  @Override
  public JSONObject _getRpcJSONObject(){
      return mObj;
  }

  /**
   * Returns the key set of the static map itself, shared by every instance and holding the six
   * field names.
   */
  @Override
  public Set<String> _getAllFields(){
     checkAndInitial();
     return mFieldToConfusionMap.keySet();
  }

  @Override
  public boolean _setField(String name, Object value) {
     // The changed flag is set before the write, so it stays true even when the conversion below
     // fails and false is returned.
     mChanged = true;
     checkAndCreate();
     // Drops any cached value so the next getter re-reads what ConvertUtils stored rather than the
     // raw argument.
     _setToCache(name,null);
     try {
        mObj.put(name,value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),false));
     } catch (JSONException e) {
         e.printStackTrace();
         return false;
     }
     if(mObserver!=null)
         mObserver.onChanged(name);
     return true;
  }

  /**
   * Only returns the source or a clone of it, since field names and their confusion names are the
   * same; a null source is returned as null.
   */
  public JSONObject confusionToRawObject(JSONObject source,boolean copy) {
    JSONObject result = source;
    if(source==null) return result;
    if(copy)
      result = (JSONObject)result.clone();
    return result;
  }

  @Override
  public boolean convertFrom(Object source) {
    return convertFrom(source,false,false);
  }

  @Override
  public boolean convertFrom(Object source,boolean confusion) {
    return convertFrom(source,confusion,false);
  }

  @Override
  public boolean convertFrom(Object source,boolean confusion,boolean copyJson) {
     // On null the current JSON and cache are left untouched.
     if(source==null) return false;
     mChanged = false;
     // Three accepted inputs: a JSONObject used directly or cloned, another model whose object is
     // fetched, or a String parsed as JSON; any other type returns false without changing state.
     if(source instanceof JSONObject){
        _clearCache();
        if(confusion)
            source = confusionToRawObject((JSONObject)source,copyJson);
        else
            source = copyJson?((JSONObject)source).clone():source;
        mObj =(JSONObject)source;
     }else if(source instanceof BaseInterface){
        _clearCache();
        mObj = (JSONObject)((BaseInterface)source)._getAsObject(false,copyJson);
     }else if(source instanceof String && ((String)source).startsWith("{")){
        _clearCache();
        JSONObject json = JSONObject.parseObject((String)source);
        if(confusion)
            mObj = confusionToRawObject(json,copyJson);
        else
            mObj = copyJson?(JSONObject)json.clone():json;
     }else return false;
     return true;
  }

  /**
   * A null source means the model reloads from itself; for a source of this class,
   * _getAsObject(true) returns its mObj uncopied, so afterwards both share one JSONObject.
   */
  @Override
  public boolean convertFromSuper(BaseInterface source) {
     if(source==null) source = this;
     return convertFrom(source._getAsObject(true),true);
  }

  @Override
  public boolean convertTo(BaseInterface target) {
     return convertTo(target,false);
  }

  /**
   * A null target gives false; otherwise the result is whatever the target's convertFrom returns
   * when given this model's JSON.
   */
  @Override
  public boolean convertTo(BaseInterface target,boolean confusion) {
     if(target==null) return false;
     return target.convertFrom(mObj,false,confusion);
  }

  /**
   * Conversion errors are printed and swallowed, so a bad value reads the same as a missing key:
   * null.
   */
  public static Long getGiftIdObj(JSONObject jsonObject){
     Long result = null;
     try {
       result = (Long)ConvertUtils.jsonObjectToObject(jsonObject==null?null:jsonObject.get("giftId"),Long.class,null,0,false);
     } catch (Exception e) {
       e.printStackTrace();
     }
     return result;
  }

  public static Long getGiftId(JSONObject jsonObject){
     Long result = getGiftIdObj(jsonObject);
     return result!=null?result:null;
  }

  /**
   * A cached value is returned first; otherwise it is read from the JSON and stored, and only a
   * non-null value is cached, so a missing key is looked up again on each call.
   */
  public Long getGiftId(){
      if(mObj==null) return null;
      Long obj = (Long)_getFromCache("giftId");
      if(obj!=null) return obj;
      obj = getGiftIdObj(mObj);
      _setToCache("giftId",obj);
      return obj!=null?obj:null;
  }

  public static String getGiftImgObj(JSONObject jsonObject){
     String result = null;
     try {
       result = (String)ConvertUtils.jsonObjectToObject(jsonObject==null?null:jsonObject.get("giftImg"),String.class,null,0,false);
     } catch (Exception e) {
       e.printStackTrace();
     }
     return result;
  }

  public static String getGiftImg(JSONObject jsonObject){
     String result = getGiftImgObj(jsonObject);
     return result!=null?result:null;
  }

  public String getGiftImg(){
      if(mObj==null) return null;
      String obj = (String)_getFromCache("giftImg");
      if(obj!=null) return obj;
      obj = getGiftImgObj(mObj);
      _setToCache("giftImg",obj);
      return obj!=null?obj:null;
  }

  public static Boolean getIsCheckedObj(JSONObject jsonObject){
     Boolean result = null;
     try {
       result = (Boolean)ConvertUtils.jsonObjectToObject(jsonObject==null?null:jsonObject.get("isChecked"),Boolean.class,null,0,false);
     } catch (Exception e) {
       e.printStackTrace();
     }
     return result;
  }

  /**
   * Primitive form: a missing key, a null object or a failed conversion all come back as false.
   */
  public static boolean getIsChecked(JSONObject jsonObject){
     Boolean result = getIsCheckedObj(jsonObject);
     return result!=null?result:false;
  }

  /**
   * Example: with isChecked absent, the cache stays empty and false is returned; after
   * setIsChecked(true) the cached true is returned without touching the JSON.
   */
  public boolean getIsChecked(){
      if(mObj==null) return false;
      Boolean obj = (Boolean)_getFromCache("isChecked");
      if(obj!=null) return obj;
      obj = getIsCheckedObj(mObj);
      _setToCache("isChecked",obj);
      return obj!=null?obj:false;
  }

  public static Boolean getIsContinuityObj(JSONObject jsonObject){
     Boolean result = null;
     try {
       result = (Boolean)ConvertUtils.jsonObjectToObject(jsonObject==null?null:jsonObject.get("isContinuity"),Boolean.class,null,0,false);
     } catch (Exception e) {
       e.printStackTrace();
     }
     return result;
  }

  public static boolean getIsContinuity(JSONObject jsonObject){
     Boolean result = getIsContinuityObj(jsonObject);
     return result!=null?result:false;
  }

  public boolean getIsContinuity(){
      if(mObj==null) return false;
      Boolean obj = (Boolean)_getFromCache("isContinuity");
      if(obj!=null) return obj;
      obj = getIsContinuityObj(mObj);
      _setToCache("isContinuity",obj);
      return obj!=null?obj:false;
  }

  public static Long getNeedPointsObj(JSONObject jsonObject){
     Long result = null;
     try {
       result = (Long)ConvertUtils.jsonObjectToObject(jsonObject==null?null:jsonObject.get("needPoints"),Long.class,null,0,false);
     } catch (Exception e) {
       e.printStackTrace();
     }
     return result;
  }

  public static Long getNeedPoints(JSONObject jsonObject){
     Long result = getNeedPointsObj(jsonObject);
     return result!=null?result:null;
  }

  public Long getNeedPoints(){
      if(mObj==null) return null;
      Long obj = (Long)_getFromCache("needPoints");
      if(obj!=null) return obj;
      obj = getNeedPointsObj(mObj);
      _setToCache("needPoints",obj);
      return obj!=null?obj:null;
  }

  public static String getOriginalPointsObj(JSONObject jsonObject){
     String result = null;
     try {
       result = (String)ConvertUtils.jsonObjectToObject(jsonObject==null?null:jsonObject.get("originalPoints"),String.class,null,0,false);
     } catch (Exception e) {
       e.printStackTrace();
     }
     return result;
  }

  public static String getOriginalPoints(JSONObject jsonObject){
     String result = getOriginalPointsObj(jsonObject);
     return result!=null?result:null;
  }

  public String getOriginalPoints(){
      if(mObj==null) return null;
      String obj = (String)_getFromCache("originalPoints");
      if(obj!=null) return obj;
      obj = getOriginalPointsObj(mObj);
      _setToCache("originalPoints",obj);
      return obj!=null?obj:null;
  }

  public static void setGiftId(Long value,JSONObject jsonObject){
     if(jsonObject==null) return;
     try {
       // A null value removes the key instead of storing a JSON null, so the key is left out of
       // the serialised output.
       if(value==null) {
         jsonObject.remove("giftId");
         return;
       }
       jsonObject.put("giftId",value==null?null:value);
     } catch (Exception e) {
       e.printStackTrace();
     }
  }

  /**
   * Order for each instance setter: mark changed, ensure mObj exists, update the cache, write the
   * JSON, then notify, so the observer sees the new value when it reads.
   */
  public void setGiftId(Long value){
     mChanged = true;
     checkAndCreate();
     _setToCache("giftId",value);
     setGiftId(value,mObj);
     if(mObserver!=null)
       mObserver.onChanged("giftId");
  }

  public static void setGiftImg(String value,JSONObject jsonObject){
     if(jsonObject==null) return;
     try {
       if(value==null) {
         jsonObject.remove("giftImg");
         return;
       }
       jsonObject.put("giftImg",value==null?null:value);
     } catch (Exception e) {
       e.printStackTrace();
     }
  }

  public void setGiftImg(String value){
     mChanged = true;
     checkAndCreate();
     _setToCache("giftImg",value);
     setGiftImg(value,mObj);
     if(mObserver!=null)
       mObserver.onChanged("giftImg");
  }

  /**
   * Boolean fields have no removal case; false is stored as a real value.
   */
  public static void setIsChecked(boolean value,JSONObject jsonObject){
     if(jsonObject==null) return;
     try {
       jsonObject.put("isChecked",value);
     } catch (Exception e) {
       e.printStackTrace();
     }
  }

  public void setIsChecked(boolean value){
     mChanged = true;
     checkAndCreate();
     _setToCache("isChecked",value);
     setIsChecked(value,mObj);
     if(mObserver!=null)
       mObserver.onChanged("isChecked");
  }

  public static void setIsContinuity(boolean value,JSONObject jsonObject){
     if(jsonObject==null) return;
     try {
       jsonObject.put("isContinuity",value);
     } catch (Exception e) {
       e.printStackTrace();
     }
  }

  public void setIsContinuity(boolean value){
     mChanged = true;
     checkAndCreate();
     _setToCache("isContinuity",value);
     setIsContinuity(value,mObj);
     if(mObserver!=null)
       mObserver.onChanged("isContinuity");
  }

  public static void setNeedPoints(Long value,JSONObject jsonObject){
     if(jsonObject==null) return;
     try {
       if(value==null) {
         jsonObject.remove("needPoints");
         return;
       }
       jsonObject.put("needPoints",value==null?null:value);
     } catch (Exception e) {
       e.printStackTrace();
     }
  }

  public void setNeedPoints(Long value){
     mChanged = true;
     checkAndCreate();
     _setToCache("needPoints",value);
     setNeedPoints(value,mObj);
     if(mObserver!=null)
       mObserver.onChanged("needPoints");
  }

  public static void setOriginalPoints(String value,JSONObject jsonObject){
     if(jsonObject==null) return;
     try {
       if(value==null) {
         jsonObject.remove("originalPoints");
         return;
       }
       jsonObject.put("originalPoints",value==null?null:value);
     } catch (Exception e) {
       e.printStackTrace();
     }
  }

  public void setOriginalPoints(String value){
     mChanged = true;
     checkAndCreate();
     _setToCache("originalPoints",value);
     setOriginalPoints(value,mObj);
     if(mObserver!=null)
       mObserver.onChanged("originalPoints");
  }

  /**
   * The From helpers read straight from the source's RPC JSON without this class's cache; a null
   * source gives null.
   */
  public static Long giftIdFrom(RpcConvertInterface source){
     Long result = source==null?null:getGiftIdObj(source._getRpcJSONObject());
     return result!=null?result:null;
  }

  public static String giftImgFrom(RpcConvertInterface source){
     String result = source==null?null:getGiftImgObj(source._getRpcJSONObject());
     return result!=null?result:null;
  }

  /**
   * Null source or missing key both give false here, because the primitive return needs a default.
   */
  public static boolean isCheckedFrom(RpcConvertInterface source){
     Boolean result = source==null?null:getIsCheckedObj(source._getRpcJSONObject());
     return result!=null?result:false;
  }

  public static boolean isContinuityFrom(RpcConvertInterface source){
     Boolean result = source==null?null:getIsContinuityObj(source._getRpcJSONObject());
     return result!=null?result:false;
  }

  public static Long needPointsFrom(RpcConvertInterface source){
     Long result = source==null?null:getNeedPointsObj(source._getRpcJSONObject());
     return result!=null?result:null;
  }

  public static String originalPointsFrom(RpcConvertInterface source){
     String result = source==null?null:getOriginalPointsObj(source._getRpcJSONObject());
     return result!=null?result:null;
  }

  /**
   * With names equal to their confusion names, this only returns the source or a clone of it;
   * _getAsObject uses it when confusion is asked for.
   */
  public JSONObject toConfusionObject(JSONObject source, boolean copy) {
    JSONObject result = source;
    if(source==null) return result;
    if(copy)
      result = (JSONObject)result.clone();
    return result;
  }
  /**
   * A null mObj prints as "{}" without creating an object, unlike _getAsObject.
   */
  @Override
  public String toString() {
      return mObj==null?"{}":mObj.toString();
  }
  public String toJSONString() {
      return toString();
  }
  public boolean hasChanged() {
      return mChanged;
  }

  /**
   * Copies each key of json into this model's object, overwriting existing keys and keeping the
   * rest; example: {"giftId":1,"giftImg":"a"} merged with {"giftId":2} gives
   * {"giftId":2,"giftImg":"a"}.
   */
  public boolean merge(JSONObject json,boolean confusion) {
      if(json==null) return false;
      mChanged = true;
      try {
          // The cache is cleared first, because any merged key may replace a value already cached.
          _clearCache();
          if(confusion)
              json = confusionToRawObject(json,false);
          checkAndCreate();
          for(String key:json.keySet())
              mObj.put(key,json.get(key));
          // The observer gets null because several fields may have changed at once.
          if(mObserver!=null)
              mObserver.onChanged(null);
          return true;
      } catch (JSONException e) {
          e.printStackTrace();
          return false;
      }
  }

  /**
   * Merges a copy of the source's entries rather than sharing its object; a null source returns
   * false and leaves this model unchanged.
   */
  @Override
  public boolean merge(BaseInterface source) {
      if(source==null) return false;
      return merge((JSONObject)source._getAsObject(false),false);
  }

}
