/*
 * Wraps a fastjson JSONObject holding three string fields, cardName, imgUrl and title, and reads
 * and writes them on that backing object, mObj. Instance getters keep converted values in a
 * per-instance cache, and instance setters update the cache, then the JSON, then an optional
 * observer. Static helpers read or write the same keys on any JSONObject or RpcConvertInterface.
 * Static name and type maps are built lazily, once, by checkAndInitial under a class lock before
 * any lookup. Confusion names equal raw names here, so the confusion conversions at most clone.
 */
package com.sollevia.bxs.model.learning;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.ConvertUtils;

public class BXLHomepageRollWord implements com.obbelix.generic.rpc.common.BaseInterface, com.obbelix.generic.rpc.common.RpcConvertInterface, java.io.Serializable, Cloneable {
  public static final String FIELD_CARDNAME = "cardName";

  private static final boolean mHasConfusionField = false;
  /**
   * Static lookup tables filled only by checkAndInitial; callers must go through it before reading
   * them, since they stay null until then.
   */
  private static java.util.HashMap<String, String> mFieldToConfusionMap;
  private static java.util.HashMap<String, String> mConfusionToFieldMap;
  private static java.util.HashMap<String, Class<?>> mFieldTypeMap;
  /**
   * Created empty and never filled, so generic-type lookups find nothing for any field.
   */
  private static java.util.HashMap<String, Class<?>[]> mGenricFieldTypeMap;
  /**
   * Backing JSON for all fields; null until a conversion, _setJSONObject or a write creates it,
   * and shared with the caller whenever no copy is requested.
   */
  protected JSONObject mObj;
  /**
   * Notified after each setter, _setField and merge, with the field name or null for a bulk
   * change.
   */
  protected com.obbelix.generic.rpc.common.RpcObjectObserver mObserver;
  /**
   * Set true by setters, _setField and merge; reset to false by convertFrom for any non-null
   * input.
   */
  protected boolean mChanged;
  /**
   * Created lazily, and only when a non-null value is first stored; null values are never kept.
   */
  private java.util.concurrent.ConcurrentHashMap<String, Object> mValueCache=null;

  static public final String FIELD_CARDNAME_CONFUSION = "cardName";
  static public final String FIELD_IMGURL = "imgUrl";

  static public final String FIELD_IMGURL_CONFUSION = "imgUrl";
  static public final String FIELD_TITLE = "title";

  static public final String FIELD_TITLE_CONFUSION = "title";
  /**
  * 构建方法
  */
  public BXLHomepageRollWord()
  {

  }

  /**
   * Uses copy false, so the new instance reads and writes the caller's JSONObject directly.
   */
  public BXLHomepageRollWord(com.alibaba.fastjson.JSONObject jsonObject, boolean fromConfusion)
  {
      this(jsonObject,fromConfusion,false);
  }

  /**
   * The convertFrom result is ignored, so on null or unsupported input the instance simply keeps a
   * null mObj.
   */
  public BXLHomepageRollWord(com.alibaba.fastjson.JSONObject jsonObject, boolean fromConfusion, boolean copy)
  {
      this();
      convertFrom(jsonObject,fromConfusion,copy);
  }

  public BXLHomepageRollWord(com.obbelix.generic.rpc.common.BaseInterface convertibleModel)
  {
      this(convertibleModel,false,false);
  }

  public BXLHomepageRollWord(com.obbelix.generic.rpc.common.BaseInterface convertibleModel, boolean fromConfusion)
  {
      this(convertibleModel,fromConfusion,false);
  }

  /**
   * For a BaseInterface source, copy decides whether the source's backing object is shared or
   * cloned.
   */
  public BXLHomepageRollWord(com.obbelix.generic.rpc.common.BaseInterface convertibleModel, boolean fromConfusion, boolean copy)
  {
      this();
      convertFrom(convertibleModel,fromConfusion,copy);
  }

  /**
   * Returns null for a null name and, because the generic map is never filled, for every other
   * name too.
   */
  public static Class<?>[] _getGenricFieldTypeStatic(String fieldName)
  {
      if (fieldName == null)
      {
          return null;
      }
      checkAndInitial();
      return (Class[])mGenricFieldTypeMap.get(fieldName);
  }

  /**
   * A null rpcObject gives null; otherwise cardName is read from its RPC JSON object without using
   * any cache.
   */
  public static String cardNameFrom(com.obbelix.generic.rpc.common.RpcConvertInterface rpcObject)
  {    
      String v_value = (rpcObject == null ? null : getCardNameObj(rpcObject._getRpcJSONObject()));    
    
      if (v_value!=null)    
      {    
          return v_value;    
      }    
      return null;    
  }

  /**
   * A non-null mFieldTypeMap marks setup as done; because the check and the fill happen inside one
   * class lock, concurrent first callers fill the maps once.
   */
  private static void checkAndInitial()
  {
      synchronized (BXLHomepageRollWord.class)
      {
          if (mFieldTypeMap != null)
          {
              return;
          }
          mGenricFieldTypeMap = new java.util.HashMap<String, Class<?>[]>();    
          mFieldTypeMap = new java.util.HashMap<String, Class<?>>();    
          mFieldToConfusionMap = new java.util.HashMap<String, String>();    
          mConfusionToFieldMap = new java.util.HashMap<String, String>();    
              
          // Each raw name maps to itself, so raw-to-confusion renaming is an identity in both
          // directions.
          mFieldToConfusionMap.put("cardName","cardName");    
          mFieldToConfusionMap.put("imgUrl","imgUrl");    
          mFieldToConfusionMap.put("title","title");    
          mConfusionToFieldMap.put("cardName","cardName");    
          mConfusionToFieldMap.put("imgUrl","imgUrl");    
          mConfusionToFieldMap.put("title","title");    
          mFieldTypeMap.put("cardName",String.class);    
          mFieldTypeMap.put("imgUrl",String.class);    
          mFieldTypeMap.put("title",String.class);    
      }
  }

  public static BXLHomepageRollWord createFrom(com.alibaba.fastjson.JSONObject jsonObject, boolean fromConfusion)
  {
      return createFrom((Object)jsonObject,fromConfusion,false);
  }

  public static BXLHomepageRollWord createFrom(com.alibaba.fastjson.JSONObject jsonObject, boolean fromConfusion, boolean copy)
  {
      return createFrom((Object)jsonObject,fromConfusion,copy);
  }

  public static BXLHomepageRollWord createFrom(com.obbelix.generic.rpc.common.BaseInterface convertibleModel)
  {
      return createFrom((Object)convertibleModel,false,false);
  }

  public static BXLHomepageRollWord createFrom(com.obbelix.generic.rpc.common.BaseInterface convertibleModel, boolean fromConfusion)
  {
      return createFrom((Object)convertibleModel,fromConfusion,false);
  }

  public static BXLHomepageRollWord createFrom(com.obbelix.generic.rpc.common.BaseInterface convertibleModel, boolean fromConfusion, boolean copy)
  {
      return createFrom((Object)convertibleModel,fromConfusion,copy);
  }

  /**
   * Returns null when convertFrom rejects the input, for example a null object, another type, or a
   * string such as "[1]" that doesn't start with "{". A malformed string that does start with "{"
   * reaches JSONObject.parseObject, whose exception isn't caught here.
   */
  public static BXLHomepageRollWord createFrom(Object obj, boolean fromConfusion, boolean copy)
  {
      BXLHomepageRollWord v_obj = new BXLHomepageRollWord();

      if (v_obj.convertFrom(obj,fromConfusion,copy))
      {
          return v_obj;
      }
      return null;
  }

  /**
   * The cast to Object selects the general createFrom instead of this overload calling itself.
   */
  public static BXLHomepageRollWord createFrom(String jsonStr)
  {
      return createFrom((Object)jsonStr,false,false);
  }

  public static BXLHomepageRollWord createFrom(String jsonStr, boolean fromConfusion)
  {
      return createFrom((Object)jsonStr,fromConfusion,false);
  }

  public static BXLHomepageRollWord createFrom(String jsonStr, boolean fromConfusion, boolean copy)
  {
      return createFrom((Object)jsonStr,fromConfusion,copy);
  }

  /**
   * Returns exactly what getCardNameObj returns, including null for a missing key.
   */
  public static String getCardName(com.alibaba.fastjson.JSONObject jsonObject)
  {
      String v_value = (String)getCardNameObj(jsonObject); 
      if (v_value != null)
      {
          return v_value;
      }
      return null;
  }

  public static String getCardNameObj(com.alibaba.fastjson.JSONObject jsonObject)
  {
      Object obj = null;
      try
      {
          // A null jsonObject passes a null value to the conversion. Any exception is printed and
          // turned into null, so callers see null both for a missing key and for a value that
          // can't be converted to String.
          obj = com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get(FIELD_CARDNAME_CONFUSION)), String.class,null,0,false);
      }
      catch (Exception e)
      {
          e.printStackTrace();
          obj = null;
      }
      return (String)obj;
  }

  public static String getImgUrl(com.alibaba.fastjson.JSONObject jsonObject)
  {
      String v_value = (String)getImgUrlObj(jsonObject); 
      if (v_value != null)
      {
          return v_value;
      }
      return null;
  }

  public static String getImgUrlObj(com.alibaba.fastjson.JSONObject jsonObject)
  {
      Object obj = null;
      try
      {
          obj = com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get(FIELD_IMGURL_CONFUSION)), String.class,null,0,false);
      }
      catch (Exception e)
      {
          e.printStackTrace();
          obj = null;
      }
      return (String)obj;
  }

  public static String getTitle(com.alibaba.fastjson.JSONObject jsonObject)
  {
      String v_value = (String)getTitleObj(jsonObject); 
      if (v_value != null)
      {
          return v_value;
      }
      return null;
  }

  public static String getTitleObj(com.alibaba.fastjson.JSONObject jsonObject)
  {
      Object obj = null;
      try
      {
          obj = com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get(FIELD_TITLE_CONFUSION)), String.class,null,0,false);
      }
      catch (Exception e)
      {
          e.printStackTrace();
          obj = null;
      }
      return (String)obj;
  }

  public static String imgUrlFrom(com.obbelix.generic.rpc.common.RpcConvertInterface rpcObject)
  {    
      String v_value = (rpcObject == null ? null : getImgUrlObj(rpcObject._getRpcJSONObject()));    
    
      if (v_value!=null)    
      {    
          return v_value;    
      }    
      return null;    
  }

  /**
   * A null jsonObject is ignored. A null value removes the key rather than storing a JSON null.
   */
  public static void setCardName(String value, com.alibaba.fastjson.JSONObject jsonObject)
  {
      if (jsonObject == null)
      {
          return ;
      }
      String fieldName = FIELD_CARDNAME_CONFUSION;
      Object obj = value;
      try
      {
          if (obj == null)
          {
              jsonObject.remove(fieldName);
          }
          else
          {
              jsonObject.put(fieldName,obj);
          }
      }
      catch (Exception e)
      {
          e.printStackTrace();
      }
  }

  public static void setImgUrl(String value, com.alibaba.fastjson.JSONObject jsonObject)
  {
      if (jsonObject == null)
      {
          return ;
      }
      String fieldName = FIELD_IMGURL_CONFUSION;
      Object obj = value;
      try
      {
          if (obj == null)
          {
              jsonObject.remove(fieldName);
          }
          else
          {
              jsonObject.put(fieldName,obj);
          }
      }
      catch (Exception e)
      {
          e.printStackTrace();
      }
  }

  public static void setTitle(String value, com.alibaba.fastjson.JSONObject jsonObject)
  {
      if (jsonObject == null)
      {
          return ;
      }
      String fieldName = FIELD_TITLE_CONFUSION;
      Object obj = value;
      try
      {
          if (obj == null)
          {
              jsonObject.remove(fieldName);
          }
          else
          {
              jsonObject.put(fieldName,obj);
          }
      }
      catch (Exception e)
      {
          e.printStackTrace();
      }
  }

  public static String titleFrom(com.obbelix.generic.rpc.common.RpcConvertInterface rpcObject)
  {    
      String v_value = (rpcObject == null ? null : getTitleObj(rpcObject._getRpcJSONObject()));    
    
      if (v_value!=null)    
      {    
          return v_value;    
      }    
      return null;    
  }

  /**
   * Needed whenever mObj is replaced or bulk-edited, so getters can't return values cached from
   * the old content.
   */
  protected void _clearCache()
  {
      if (mValueCache != null)
      {
          mValueCache.clear();
      }
  }

  @Override
  public java.util.Set<String> _getAllFields()
  {
      checkAndInitial();
      return mFieldToConfusionMap.keySet();
  }

  @Override
  public com.alibaba.fastjson.JSONObject _getAsJsonObject()
  {
      return _getAsJsonObject(false);
  }

  @Override
  public com.alibaba.fastjson.JSONObject _getAsJsonObject(boolean inConfusion)
  {
      // The flag is passed as the copy argument: true returns a clone of the backing object, false
      // the live object.
      return (com.alibaba.fastjson.JSONObject)_getAsObject(false,inConfusion);
  }

  @Override
  public Number _getAsNumber()
  {
      // _getDefalutField returns null in this class, so this method and _getAsString return null
      // here.
      String defField = _getDefalutField();
      if (defField==null)
      {
          return null;
      }
      try
      {
          return (Number) com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(_getField(defField), Number.class,null,0,false);
      }
      catch (Exception e)
      {
          e.printStackTrace();
          return null;
      }
  }

  @Override
  public Object _getAsObject()
  {
      return _getAsObject(false,false);
  }

  @Override
  public Object _getAsObject(boolean inConfusion)
  {
      return _getAsObject(inConfusion,false);
  }

  @Override
  public Object _getAsObject(boolean inConfusion, boolean copy)
  {
      // With no backing object, an empty one is created and stored first, so this never returns
      // null. The confusion path goes through toConfusionObject, which here only clones when copy
      // is set.
      Object v_crrObj = mObj;
      if (v_crrObj == null)
      {
          checkAndCreate();
          return copy?(JSONObject)mObj.clone():mObj;
      }
      if (!inConfusion)
      {
          return copy?(JSONObject)((JSONObject)v_crrObj).clone():v_crrObj;
      }
      return toConfusionObject(mObj,copy);
  }

  @Override
  public String _getAsString()
  {
      String defField = _getDefalutField();
      if (defField == null)
      {
          return null;
      }
      try
      {
          return (String) com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(_getField(defField), String.class,null,0,false);
      }
      catch (Exception e)
      {
          e.printStackTrace();
          return null;
      }
  }

  /**
   * Unknown names, including confusion names passed by mistake, give null.
   */
  public String _getConfusionName(String rawName)
  {
      checkAndInitial();
      String v_confusion = mFieldToConfusionMap.get(rawName);
      if (v_confusion!= null)
      {
          return v_confusion;
      }
      return null;
  }

  @Override
  public String _getDefalutField()
  {
      return null;
  }

  @Override
  public Object _getField(String fieldName)
  {
      // Reads the raw stored value without conversion or cache.
      if (mObj == null)
      {
          return null;
      }
      return mObj.get(fieldName);
  }

  @Override
  public Class<?> _getFieldType(String fieldName)
  {
      if (fieldName == null)
      {
          return null;
      }
      checkAndInitial();
      return (Class)mFieldTypeMap.get(fieldName);
  }

  protected Object _getFromCache(String key)
  {
      if (mValueCache == null)
      {
          return null;
      }
      return mValueCache.get(key);
  }

  @Override
  public Class<?>[] _getGenricFieldType(String fieldName)
  {
      return _getGenricFieldTypeStatic(fieldName);
  }

  public com.alibaba.fastjson.JSONObject _getRawJSONObject()
  {
      return mObj;
  }

  /**
   * Reverse of _getConfusionName; unknown names give null.
   */
  public String _getRawName(String confusion)
  {
      checkAndInitial();
      String v_raw = (String)mConfusionToFieldMap.get(confusion);
      if (v_raw != null)
      {
          return v_raw;
      }
      return null;
  }

  @Override
  public com.alibaba.fastjson.JSONObject _getRpcJSONObject()
  {
      return mObj;
  }

  /**
   * The cached value is dropped before writing, so a typed getter re-reads the converted value.
   * The value is converted by its runtime class, and a null value is stored as an explicit JSON
   * null, unlike the typed setters, which remove the key. On JSONException it returns false
   * without notifying, but mChanged is already true.
   */
  @Override
  public boolean _setField(String fieldName, Object value)
  {
      mChanged=true;
      checkAndCreate();
      _setToCache(fieldName,null);
      try
      {
          mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),false));
      }
      catch (JSONException e)
      {
          e.printStackTrace();
          return false;
      }
      if (mObserver != null)
      {
          mObserver.onChanged(fieldName);
      }
      return true;
  }

  /**
   * Adopts the given object without copying and leaves mChanged unchanged. Clearing the cache
   * keeps getters from returning old values. A null argument is accepted and makes the getters
   * return null.
   */
  public BXLHomepageRollWord _setJSONObject(com.alibaba.fastjson.JSONObject jsonObject)
  {
      _clearCache();
      mObj=jsonObject;
      return this;
  }

  public void _setObjectObserver(com.obbelix.generic.rpc.common.RpcObjectObserver observer)
  {
      mObserver = observer;
  }

  /**
   * A null value removes the key. The map is created only to hold a non-null value, so removing
   * from a missing map is a no-op.
   */
  protected void _setToCache(String key, Object value)
  {
      if (mValueCache == null)
      {
          if (value == null)
          {
              return;
          }
          mValueCache= new java.util.concurrent.ConcurrentHashMap<String, Object>();
      }
      if (value != null)
      {
          mValueCache.put(key,value);
      }
      else
      {
          mValueCache.remove(key);
      }
  }

  /**
   * Called before every write, so writes work on a fresh instance and later reads see them.
   */
  protected void checkAndCreate()
  {
      if (mObj == null)
      {
          mObj = new JSONObject();
      }
  }

  @Override
  public Object clone()
  {
      // Builds the copy with copy set to true, so the two instances don't share mObj. The observer
      // and cache aren't carried over. When mObj is null, convertFrom rejects it and the clone
      // also has a null mObj.
      return new BXLHomepageRollWord(mObj,false,true);
  }

  public BXLHomepageRollWord cloneThis()
  {
      return (BXLHomepageRollWord)clone();
  }

  /**
   * Names are identical in both forms, so this returns the same object, or a clone when copy is
   * set.
   */
  public com.alibaba.fastjson.JSONObject confusionToRawObject(com.alibaba.fastjson.JSONObject obj, boolean copy)
  {
      if (obj == null)
      {
          return obj;
      }
      if (copy)
      {
          obj = (com.alibaba.fastjson.JSONObject)obj.clone();
      }
      return obj;
  }

  @Override
  public boolean convertFrom(Object obj)
  {
      return convertFrom(obj,false,false);
  }

  @Override
  public boolean convertFrom(Object obj, boolean inConfusion)
  {
      return convertFrom(obj,inConfusion,false);
  }

  /**
   * mChanged is reset before the type checks, so even a rejected non-null input clears it. The
   * cache is cleared only on accepted paths.
   */
  @Override
  public boolean convertFrom(Object obj, boolean inConfusion, boolean copy)
  {
      if (obj == null)
      {
          return false;
      }
      mChanged = false;
      if (obj instanceof com.alibaba.fastjson.JSONObject)
      {
          _clearCache();
          com.alibaba.fastjson.JSONObject dstJson = (com.alibaba.fastjson.JSONObject) obj;
          if (inConfusion)
          {
              // Conversion runs before the object is stored, so mObj always holds raw names.
              dstJson = confusionToRawObject(dstJson,copy);
          }
          else if (copy)
          {
              dstJson = (com.alibaba.fastjson.JSONObject)dstJson.clone();
          }
          mObj = dstJson;
          return true;
      }
      else if (obj instanceof com.obbelix.generic.rpc.common.BaseInterface)
      {
          _clearCache();
          // The inConfusion flag is not used on this path; the source's plain object is taken, and
          // copy only decides whether it is cloned.
          mObj = (com.alibaba.fastjson.JSONObject)(com.alibaba.fastjson.JSONObject)((com.obbelix.generic.rpc.common.BaseInterface) obj)._getAsObject(false,copy);
          return true;
      }
      else if (obj instanceof String)
      {
          String objStr = (String) obj;
          // Only text whose first character is "{" is parsed; leading whitespace or an array makes
          // the method return false.
          if (objStr.startsWith("{"))
          {
              _clearCache();
              com.alibaba.fastjson.JSONObject dstJson = com.alibaba.fastjson.JSONObject.parseObject(objStr);
              if (inConfusion)
              {
                  dstJson = confusionToRawObject(dstJson,copy);
              }
              else if (copy)
              {
                  dstJson = (com.alibaba.fastjson.JSONObject)dstJson.clone();
              }
              mObj = dstJson;
              return true;
          }
      }
      return false;
  }

  /**
   * A null mode means this instance, which re-reads its own confusion-form object; since names are
   * identical here, the content stays the same.
   */
  @Override
  public boolean convertFromSuper(com.obbelix.generic.rpc.common.BaseInterface mode)
  {
      if (mode == null)
      {
          mode = this;
      }
      return convertFrom(mode._getAsObject(true),true);
  }

  @Override
  public boolean convertTo(com.obbelix.generic.rpc.common.BaseInterface target)
  {
      return convertTo(target,false);
  }

  @Override
  public boolean convertTo(com.obbelix.generic.rpc.common.BaseInterface target, boolean inConfusion)
  {
      if (target == null)
      {
          return false;
      }
      // The flag reaches the target's copy parameter: true hands it a clone, false shares this
      // mObj. A null mObj makes the target's convertFrom return false.
      return target.convertFrom(mObj,false,inConfusion);
  }

  /**
   * A null result is never cached, so a missing field is looked up in the JSON again on each call,
   * while a found value is served from the cache until a setter, _setField or a reload clears it.
   */
  public String getCardName()
  {
      if (mObj == null)
      {
          return null;
      }

      String v_value = (String)_getFromCache(FIELD_CARDNAME);
      if (v_value!=null)
      {
          return v_value;
      }
      v_value = getCardNameObj(mObj);
      _setToCache(FIELD_CARDNAME,v_value);
      if (v_value != null)
      {
          return v_value;
      }
      return null;
  }

  public String getImgUrl()
  {
      if (mObj == null)
      {
          return null;
      }

      String v_value = (String)_getFromCache(FIELD_IMGURL);
      if (v_value!=null)
      {
          return v_value;
      }
      v_value = getImgUrlObj(mObj);
      _setToCache(FIELD_IMGURL,v_value);
      if (v_value != null)
      {
          return v_value;
      }
      return null;
  }

  public String getTitle()
  {
      if (mObj == null)
      {
          return null;
      }

      String v_value = (String)_getFromCache(FIELD_TITLE);
      if (v_value!=null)
      {
          return v_value;
      }
      v_value = getTitleObj(mObj);
      _setToCache(FIELD_TITLE,v_value);
      if (v_value != null)
      {
          return v_value;
      }
      return null;
  }

  public boolean hasChanged()
  {
      return mChanged;
  }

  /**
   * Copies top-level keys into mObj, overwriting existing ones and keeping the values themselves
   * without conversion or copying. For example, merging {"title":"b"} into
   * {"title":"a","imgUrl":"u"} gives {"title":"b","imgUrl":"u"}. mChanged becomes true even for an
   * empty object, and the observer gets null because several fields may have changed.
   */
  public boolean merge(com.alibaba.fastjson.JSONObject jsonObject, boolean fromConfusion)
  {
      if (jsonObject == null)
      {
          return false;
      }
      mChanged = true;
      try
      {
          _clearCache();
          if (fromConfusion)
          {
              jsonObject = confusionToRawObject(jsonObject,false);
          }
          checkAndCreate();
          for (java.util.Iterator i = jsonObject.keySet().iterator(); i.hasNext();)
          {
              String key = (String)i.next();
              mObj.put(key,jsonObject.get(key));
          }
          if (mObserver != null)
          {
              mObserver.onChanged(null);
          }
          return true;
      }
      catch (JSONException e)
      {
          e.printStackTrace();
          return false;
      }
  }

  @Override
  public boolean merge(com.obbelix.generic.rpc.common.BaseInterface mode)
  {
      if (mode == null)
      {
          return false;
      }
      // Takes the other model's live object without copying, so merged values are shared between
      // both models.
      return merge((com.alibaba.fastjson.JSONObject)mode._getAsObject(false),false);
  }

  /**
   * The cache is set before the JSON write, so getCardName sees the new value at once. A null
   * value removes both the cached entry and the key.
   */
  public void setCardName(String value)
  {
      mChanged=true;
      checkAndCreate();
      _setToCache(FIELD_CARDNAME,value);
      setCardName(value,mObj);
      if (mObserver != null)
      {
          mObserver.onChanged(FIELD_CARDNAME);
      }
  }

  public void setImgUrl(String value)
  {
      mChanged=true;
      checkAndCreate();
      _setToCache(FIELD_IMGURL,value);
      setImgUrl(value,mObj);
      if (mObserver != null)
      {
          mObserver.onChanged(FIELD_IMGURL);
      }
  }

  public void setTitle(String value)
  {
      mChanged=true;
      checkAndCreate();
      _setToCache(FIELD_TITLE,value);
      setTitle(value,mObj);
      if (mObserver != null)
      {
          mObserver.onChanged(FIELD_TITLE);
      }
  }

  /**
   * Identity mapping: returns the input, or a clone when copy is set. A null input gives null.
   */
  public com.alibaba.fastjson.JSONObject toConfusionObject(com.alibaba.fastjson.JSONObject obj, boolean copy)
  {
      if (obj == null)
      {
          return obj;
      }
      if (copy)
      {
          obj = (com.alibaba.fastjson.JSONObject)obj.clone();
      }
      return obj;
  }

  public String toJSONString()
  {
      return toString();
  }

  /**
   * An instance with no backing object prints as an empty JSON object; otherwise this is the
   * fastjson text of mObj.
   */
  @Override
  public String toString()
  {
      if (mObj == null)
      {
          return "{}";
      }
      return mObj.toString();
  }
}
