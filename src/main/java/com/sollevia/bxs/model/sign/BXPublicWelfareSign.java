/*
 * Wraps a fastjson JSONObject (mObj) as a typed record of eight keys. Getters turn a key's raw
 * value into a String, BXShareInfo, BXPublicWelfareIntroduceEntrance or list of
 * BXPublicWelfareSignPicture, and keep the result in a per-instance cache. Data comes in through
 * the constructors, createFrom or convertFrom, from a JSONObject, another BaseInterface or a JSON
 * string, and goes out through _getAsObject, toString or convertTo. Each instance setter writes
 * the cache, then the JSON key, sets mChanged and notifies the observer; convertFrom, merge,
 * _setField and _setJSONObject clear the cache or a field's entry, so later getters re-read mObj.
 * The static name and type tables are built once, lazily, under the class lock.
 */
package com.sollevia.bxs.model.sign;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.common.BXShareInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXPublicWelfareSign implements BaseInterface , RpcConvertInterface, Serializable , Cloneable {
	
	protected JSONObject mObj; // 当前类所存储的json对象
	/**
	 * Set to true by every setter, by merge and by _setField; convertFrom puts it back to false
	 * once it accepts non-null data.
	 */
	protected boolean mChanged; // 字段是否发生了变化
	/**
	 * Only one observer is held, and _setObjectObserver replaces it. Setters and _setField pass it
	 * the key name, while merge passes null.
	 */
	protected RpcObjectObserver mObserver; // 对象变化观察者

  /**
   * Raw key names as they appear in mObj; every getter and setter reads or writes under these.
   */
  public final static String FIELD_ACHIEVEMENTMARK = "achievementMark";
  public final static String FIELD_BXSHAREINFO = "bxShareInfo";
  public final static String FIELD_INTRODUCEENTRANCE = "introduceEntrance";
  public final static String FIELD_LOGOIMG = "logoImg";
  public final static String FIELD_PROJECTPROGRESSPAGEURL = "projectProgressPageUrl";
  public final static String FIELD_PUZZLEPICTURES = "puzzlePictures";
  public final static String FIELD_RULEPAGEURL = "rulePageUrl";
  public final static String FIELD_USERUUID = "userUuid";

  /**
   * Each _CONFUSION name equals its raw name, so the two maps built in checkAndInitial map every
   * name to itself.
   */
  public final static String FIELD_ACHIEVEMENTMARK_CONFUSION = "achievementMark";
  public final static String FIELD_BXSHAREINFO_CONFUSION = "bxShareInfo";
  public final static String FIELD_INTRODUCEENTRANCE_CONFUSION = "introduceEntrance";
  public final static String FIELD_LOGOIMG_CONFUSION = "logoImg";
  public final static String FIELD_PROJECTPROGRESSPAGEURL_CONFUSION = "projectProgressPageUrl";
  public final static String FIELD_PUZZLEPICTURES_CONFUSION = "puzzlePictures";
  public final static String FIELD_RULEPAGEURL_CONFUSION = "rulePageUrl";
  public final static String FIELD_USERUUID_CONFUSION = "userUuid";

  /**
   * Created on the first non-null store. ConcurrentHashMap rejects null values, so a null field is
   * represented by a missing entry, never by a stored null.
   */
  private ConcurrentHashMap<String, Object> mValueCache = null;
  protected void _clearCache()
  {
    if (mValueCache != null)
        mValueCache.clear();
  }
  /**
   * Returns null both for a field that was never cached and when the map does not exist yet, so
   * callers treat null as a cache miss.
   */
  protected Object _getFromCache(String fieldName)
  {
    if (mValueCache == null)
        return null;
    return mValueCache.get(fieldName);
  }
  /**
   * Storing null before any map exists returns without allocating. Storing null into an existing
   * map removes the entry, because put would throw on a null value.
   */
  protected void _setToCache(String fieldName, Object value)
  {
    if (mValueCache == null)
    {
        if (value == null)
            return;
        mValueCache = new ConcurrentHashMap<String, Object>();
    }
    if (value != null)
        mValueCache.put(fieldName, value);
    else
        mValueCache.remove(fieldName);
  }

  /**
   * These four static tables are shared by all instances. They stay null until checkAndInitial
   * fills them, and every reader calls it first.
   */
  private static HashMap<String, String> mFieldToConfusionMap;
  private static HashMap<String, String> mConfusionToFieldMap;
  private static HashMap<String, Class<?>> mFieldTypeMap;
  private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
  /**
   * Passed as the confusion flag to every ConvertUtils call and to every nested _getAsObject in
   * this class, so nested values are always read and written in raw form.
   */
  private static final boolean mHasConfusionField = false;
  /**
   * Only puzzlePictures has an entry, giving its element class; any other name, including the
   * seven other fields, returns null, and a null name returns null before initialization.
   */
  public static Class<?>[] _getGenricFieldTypeStatic(String field) 
  {
    if (field == null)
        return null;
    checkAndInitial()
;
    return mGenricFieldTypeMap.get(field);
  }

  /**
   * The null test on mFieldTypeMap runs inside the class lock, so each call takes the lock even
   * after setup. All four maps are filled before the lock is released, so a caller that passes
   * through here never sees a half-filled table.
   */
  private static void checkAndInitial()
  {
	  synchronized (BXPublicWelfareSign.class)
	  {
				if (mFieldTypeMap == null)
			    {
					  mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
					mFieldTypeMap = new HashMap<String, Class<?>>();
				  mFieldToConfusionMap = new HashMap<String, String>();
				            mConfusionToFieldMap = new HashMap<String, String>();

				            mFieldToConfusionMap.put(FIELD_ACHIEVEMENTMARK, FIELD_ACHIEVEMENTMARK_CONFUSION);
				            mFieldToConfusionMap.put(FIELD_BXSHAREINFO, FIELD_BXSHAREINFO_CONFUSION);
				            mFieldToConfusionMap.put(FIELD_INTRODUCEENTRANCE, FIELD_INTRODUCEENTRANCE_CONFUSION);
				            mFieldToConfusionMap.put(FIELD_LOGOIMG, FIELD_LOGOIMG_CONFUSION);
				            mFieldToConfusionMap.put(FIELD_PROJECTPROGRESSPAGEURL, FIELD_PROJECTPROGRESSPAGEURL_CONFUSION);
				            mFieldToConfusionMap.put(FIELD_PUZZLEPICTURES, FIELD_PUZZLEPICTURES_CONFUSION);
				            mFieldToConfusionMap.put(FIELD_RULEPAGEURL, FIELD_RULEPAGEURL_CONFUSION);
				            mFieldToConfusionMap.put(FIELD_USERUUID, FIELD_USERUUID_CONFUSION);

				            mConfusionToFieldMap.put(FIELD_ACHIEVEMENTMARK_CONFUSION, FIELD_ACHIEVEMENTMARK);
				            mConfusionToFieldMap.put(FIELD_BXSHAREINFO_CONFUSION, FIELD_BXSHAREINFO);
				            mConfusionToFieldMap.put(FIELD_INTRODUCEENTRANCE_CONFUSION, FIELD_INTRODUCEENTRANCE);
				            mConfusionToFieldMap.put(FIELD_LOGOIMG_CONFUSION, FIELD_LOGOIMG);
				            mConfusionToFieldMap.put(FIELD_PROJECTPROGRESSPAGEURL_CONFUSION, FIELD_PROJECTPROGRESSPAGEURL);
				            mConfusionToFieldMap.put(FIELD_PUZZLEPICTURES_CONFUSION, FIELD_PUZZLEPICTURES);
				            mConfusionToFieldMap.put(FIELD_RULEPAGEURL_CONFUSION, FIELD_RULEPAGEURL);
				            mConfusionToFieldMap.put(FIELD_USERUUID_CONFUSION, FIELD_USERUUID);
				            mFieldTypeMap.put(FIELD_ACHIEVEMENTMARK, String.class);
				            mFieldTypeMap.put(FIELD_BXSHAREINFO, BXShareInfo.class);
				            mFieldTypeMap.put(FIELD_INTRODUCEENTRANCE, BXPublicWelfareIntroduceEntrance.class);
				            mFieldTypeMap.put(FIELD_LOGOIMG, String.class);
				            mFieldTypeMap.put(FIELD_PROJECTPROGRESSPAGEURL, String.class);
				            mFieldTypeMap.put(FIELD_PUZZLEPICTURES, List.class);
				            mFieldTypeMap.put(FIELD_RULEPAGEURL, String.class);
				            mFieldTypeMap.put(FIELD_USERUUID, String.class);
				            // Element class that getPuzzlePicturesObj passes to ConvertUtils as
				            // the generic argument of the List type.
				            Class<?>[] typePuzzlePictures = new Class<?>[] { BXPublicWelfareSignPicture.class };
				                mGenricFieldTypeMap.put(FIELD_PUZZLEPICTURES, typePuzzlePictures);
				            return;
			    }
	  }
  }
      
  /**
   * Leaves mObj null. Typed getters then return null until a setter, merge, _setField or
   * _getAsObject creates an empty JSONObject.
   */
  public BXPublicWelfareSign()
  {
  
  }
      
  public BXPublicWelfareSign(JSONObject obj, boolean confusion)
  {
      this(obj, confusion, false);
  }
      
  /**
   * The boolean result of convertFrom is dropped. A null or unsupported argument leaves a valid
   * but empty instance, unlike createFrom, which returns null in that case.
   */
  public BXPublicWelfareSign(JSONObject obj, boolean confusion, boolean clone)
  {
      this();

      // 初始化当前类对象
      convertFrom(obj, confusion, clone);
  }
      
  public BXPublicWelfareSign(BaseInterface obj)
  {
      this(obj, false, false);
  }
      
  public BXPublicWelfareSign(BaseInterface obj, boolean confusion)
  {
      this(obj, confusion, false);
  }
      
  public BXPublicWelfareSign(BaseInterface obj, boolean confusion, boolean clone)
  {
      this();

      // 初始化当前类对象
      convertFrom(obj, confusion, clone);
  }
        
  /**
   * Returns null when convertFrom rejects the data: null, a type that is neither JSONObject,
   * BaseInterface nor String, or a string not starting with "{". For example, createFrom("[1]")
   * and createFrom(" {}") both return null.
   */
  public static BXPublicWelfareSign createFrom(Object data, boolean confusion, boolean clone)
  {
      BXPublicWelfareSign obj = new BXPublicWelfareSign();
      if (!obj.convertFrom(data, confusion, clone))
          return null;
      else
          return obj;
  }
      
  public static BXPublicWelfareSign createFrom(JSONObject data, boolean confusion)
  {
      return createFrom((Object)data, confusion, false);
  }
  public static BXPublicWelfareSign createFrom(JSONObject data, boolean confusion, boolean clone)
  {
      return createFrom((Object)data, confusion, clone);
  }
      
  public static BXPublicWelfareSign createFrom(String data)  {
      return createFrom((Object)data, false, false);
  }
  public static BXPublicWelfareSign createFrom(String data, boolean confusion)  {
      return createFrom((Object)data, confusion, false);
  }
  public static BXPublicWelfareSign createFrom(String data, boolean confusion, boolean clone)  {
      return createFrom((Object)data, confusion, clone);
  }
      
  public static BXPublicWelfareSign createFrom(BaseInterface data)
  {
      return createFrom((Object)data, false, false);
  }
  public static BXPublicWelfareSign createFrom(BaseInterface data, boolean confusion)
  {
      return createFrom((Object)data, confusion, false);
  }
  public static BXPublicWelfareSign createFrom(BaseInterface data, boolean confusion, boolean clone)
  {
      return createFrom((Object)data, confusion, clone);
  }
      
  /**
   * No key renaming happens here; the object is only cloned when asked. Because the name maps are
   * identities, this and toConfusionObject are kept in step.
   */
  public JSONObject confusionToRawObject(JSONObject obj, boolean clone)
  {
  	if (obj == null)
  		return obj;
      
      return clone ? (JSONObject) obj.clone() : obj;
  }
  public JSONObject toConfusionObject(JSONObject obj, boolean clone)
  {
  	if (obj == null)
  		return obj;
      
      return clone ? (JSONObject) obj.clone() : obj;
  }
  @Override
  public JSONObject _getRpcJSONObject()
  {
      return mObj;
  }
      
  /**
   * Returns null for a name outside the eight known keys; the ternary returns the looked-up value
   * unchanged.
   */
  public String _getRawName(String confusionName)
  {
      checkAndInitial();
      String name = mConfusionToFieldMap.get(confusionName);
      return (name == null ? null : name);
  }
      
  public String _getConfusionName(String rawName)
  {
      checkAndInitial();
      String name = mFieldToConfusionMap.get(rawName);
      return (name == null ? null : name);
  }
      
  @Override
  public Object _getAsObject()
  {
      return _getAsObject(false, false);
  }
      
  @Override
  public Object _getAsObject(boolean confusion)
  {
      return _getAsObject(confusion, false);
  }
      
  /**
   * When mObj is null it creates and keeps an empty JSONObject, so this call alters the instance;
   * the confusion flag is not applied on that branch. With copy false the caller receives the live
   * mObj, and edits to it bypass the cache and mChanged.
   */
  @Override
  public Object _getAsObject(boolean confusion, boolean copy)
  {
      if (mObj == null)
      {
          // 需要时再创建
          checkAndCreate();
          return (copy ? mObj.clone() : mObj);
      }
      return (confusion? toConfusionObject(mObj, copy) : (copy ? mObj.clone() : mObj));
  }
      
  @Override
  public JSONObject _getAsJsonObject(boolean cloned)
  {
      // The cast holds because _getAsObject here only ever returns mObj or its clone.
      return (JSONObject) _getAsObject(false, cloned);
  }
      
  @Override
  public JSONObject _getAsJsonObject()
  {
      return _getAsJsonObject(false);
  }
      
  /**
   * In this class _getDefalutField returns null, so this returns null unless a subclass names a
   * default field; the same holds for _getAsString. Conversion errors are printed and also give
   * null.
   */
  @Override
  public Number _getAsNumber()
  {
      String defFieldName = _getDefalutField();
      if (defFieldName == null)
          return null;
          
      try {
          return (Number) ConvertUtils.jsonObjectToObject(_getField(defFieldName), Number.class, null, 0, false);
      } catch (Exception e) {
          e.printStackTrace();
      }
      return null;
  }
      
  @Override
  public String _getAsString()
  {
      String defFieldName = _getDefalutField();
      if (defFieldName == null)
          return null;
          
      try {
          return (String) ConvertUtils.jsonObjectToObject(_getField(defFieldName), String.class, null, 0, false);
      } catch (Exception e) {
          e.printStackTrace();
      }
      return null;
  }
      
  @Override
  public boolean convertFrom(Object data)
  {
      return convertFrom(data, false, false);
  }
      
  @Override
  public boolean convertFrom(Object data, boolean confusion)
  {
      return convertFrom(data, confusion, false);
  }
      
  /**
   * The cache is cleared on each accepted branch before mObj is replaced, so getters cannot serve
   * values taken from the previous object. A rejected non-null input still resets mChanged but
   * keeps the old mObj and cache.
   */
  @Override
  public boolean convertFrom(Object data, boolean confusion, boolean clone)
  {
      if (data == null)
        return false;
        
      mChanged = false;
      if (data instanceof JSONObject)
      {
      	_clearCache();
  
          JSONObject obj = (JSONObject)data;
          mObj = (confusion ? confusionToRawObject(obj, clone) : (clone ? (JSONObject) obj.clone() : obj));
          return true;
      }
      else if (data instanceof BaseInterface)
      {
      	_clearCache();
          // The confusion flag is not used on this branch. When the source is this class and clone
          // is false, both instances then hold the same JSONObject, so edits through one are seen
          // by the other.
          mObj = (JSONObject) ((BaseInterface)data)._getAsObject(false, clone);
          return true;
      }
      else if (data instanceof String)
      {
          String str = (String)data;
          // Only a leading "{" is checked, so leading whitespace or a JSON array is rejected.
          // parseObject runs outside any try, so malformed text throws to the caller after the
          // cache has already been cleared.
          if (str.startsWith("{"))
          {
          	_clearCache();
              JSONObject obj = JSONObject.parseObject(str);
              mObj = (confusion ? confusionToRawObject(obj, clone) : (clone ? (JSONObject) obj.clone() : obj));
              return true;
          }
      }
      return false;
  }
        
  /**
   * No default field is defined, which makes _getAsNumber and _getAsString return null.
   */
  @Override
  public String _getDefalutField()
  {
  
      return null;
  }
        
  public JSONObject _getRawJSONObject()
  {
      return mObj;
  }
      
  /**
   * mObj is replaced directly, without touching mChanged or the observer. The value cache is
   * cleared, so the getters read the new object.
   */
  public BXPublicWelfareSign _setJSONObject(JSONObject obj)
  {
  	_clearCache();
  	mObj = obj;
  	return this;
  }
      
  /**
   * Lazily makes the backing object so that setters and merge always have a target.
   */
  protected void checkAndCreate()
  {
      if (mObj == null)
          mObj = new JSONObject();
  }
    
  public boolean hasChanged()
  {
      return mChanged;
  }
    
  public void _setObjectObserver(RpcObjectObserver observer)
  {
      mObserver = observer;
  }
      
  /**
   * Copies each top-level key of data over mObj, replacing whole values with no deep merge. For
   * example, {"logoImg":"a","userUuid":"u"} merged with {"logoImg":"b"} gives
   * {"logoImg":"b","userUuid":"u"}. A non-null but empty data still sets mChanged, clears the
   * cache and notifies the observer; null data changes nothing and returns false.
   */
  public boolean merge(JSONObject data, boolean confusion)
  {
      try
      {
          if (data != null)	{
              mChanged = true;

              _clearCache();

              if (confusion)
                  data = confusionToRawObject(data, false);

              checkAndCreate();
              Set<String> keys = data.keySet();
              for (String key : keys)
                  mObj.put(key, data.get(key));

              if (mObserver != null)
                  mObserver.onChanged(null);

              return true;
          }
      }
      catch(JSONException exp)
      {
          exp.printStackTrace();
      }
      return false; 
  }
  /**
   * Reads the other object's raw form; if that object is this class with a null mObj, the call
   * gives it an empty JSONObject first.
   */
  @Override
  public boolean merge(BaseInterface data)
  {
      if (data == null)
          return false;
	  return merge((JSONObject)data._getAsObject(false), false);
  }

/**
 * On a cache miss, converts the stored value and caches it. Because the cache never stores null, a
 * missing or unconvertible key is converted again on every call. The same pattern applies to each
 * instance getter below.
 */
public BXShareInfo getBxShareInfo()
{
	if (mObj == null)
	 	return null;  
	 
    BXShareInfo value = (BXShareInfo) _getFromCache(FIELD_BXSHAREINFO);
    if (value != null)
      return value;
    
    value = getBxShareInfoObj(mObj);
    // 设置对象缓存
    _setToCache(FIELD_BXSHAREINFO, value);
    if (value != null)
      return value;
    
    return null;
}
/**
 * Reads directly from any RpcConvertInterface's JSON and skips its cache. The result is null when
 * rpcObj is null, the key is absent or conversion fails.
 */
public static BXShareInfo bxShareInfoFrom(RpcConvertInterface rpcObj)
{
    BXShareInfo obj = null;
    if (rpcObj != null)	{
        obj = getBxShareInfoObj(rpcObj._getRpcJSONObject());
    }
    if (obj != null) {
      return obj;
    }

    return null; 
}
public static BXShareInfo getBxShareInfo(JSONObject obj)
{
    BXShareInfo value = getBxShareInfoObj(obj);
    if (value != null)
        return value;
    return null;
}
/**
 * Exceptions from conversion are printed and turned into null, so callers cannot tell an
 * unparsable value from an absent key.
 */
public static BXShareInfo getBxShareInfoObj(JSONObject obj)
{
	BXShareInfo ret = null;
    try {
        ret = (BXShareInfo) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_BXSHAREINFO), BXShareInfo.class, null, 0, mHasConfusionField);
    } catch (Exception e) {
        e.printStackTrace();
    }
    return ret;
}
/**
 * A null value removes the key instead of storing JSON null, and a null jsonObj makes the call a
 * no-op. The nested object is stored as its raw _getAsObject form.
 */
public static void setBxShareInfo(BXShareInfo obj, JSONObject jsonObj)
{
    if (jsonObj == null){
        return;
    }
    
    try{
        if (obj == null)    {
            jsonObj.remove(FIELD_BXSHAREINFO);
        }else{
            jsonObj.put(FIELD_BXSHAREINFO, obj == null ? null : obj._getAsObject(mHasConfusionField));
        }
    }catch(Exception exp){
        exp.printStackTrace();
    }
}
/**
 * The cache is updated before the JSON, so a later getter returns this exact instance without
 * converting. Passing null clears both the cache entry and the key.
 */
public void setBxShareInfo(BXShareInfo value)
{
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_BXSHAREINFO, value);
    setBxShareInfo(value, mObj);
    
    if (mObserver != null)
        mObserver.onChanged(FIELD_BXSHAREINFO);
}

/**
 * Returns the cached string when there is one, otherwise the converted value of logoImg, which is
 * then cached.
 */
public String getLogoImg()
{
	if (mObj == null)
	 	return null;  
	 
    String value = (String) _getFromCache(FIELD_LOGOIMG);
    if (value != null)
      return value;
    
    value = getLogoImgObj(mObj);
    // 设置对象缓存
    _setToCache(FIELD_LOGOIMG, value);
    if (value != null)
      return value;
    
    return null;
}
public static String logoImgFrom(RpcConvertInterface rpcObj)
{
    String str = null;
    if (rpcObj != null)	{
        str = getLogoImgObj(rpcObj._getRpcJSONObject());
    }
    if (str != null) {
      return str;
    }

    return null; 
}
public static String getLogoImg(JSONObject obj)
{
    String value = getLogoImgObj(obj);
    if (value != null)
        return value;
    return null;
}
/**
 * The key's raw value is handed to ConvertUtils with String as the target, so a non-string JSON
 * value may come back as its converted form or, on failure, as null.
 */
public static String getLogoImgObj(JSONObject obj)
{
	String ret = null;
    try {
        ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_LOGOIMG), String.class, null, 0, mHasConfusionField);
    } catch (Exception e) {
        e.printStackTrace();
    }
    return ret;
}
/**
 * Strings are stored as-is, and null removes logoImg rather than writing JSON null.
 */
public static void setLogoImg(String obj, JSONObject jsonObj)
{
    if (jsonObj == null){
        return;
    }
    
    try{
        if (obj == null)    {
            jsonObj.remove(FIELD_LOGOIMG);
        }else{
            jsonObj.put(FIELD_LOGOIMG, obj);
        }
    }catch(Exception exp){
        exp.printStackTrace();
    }
}
/**
 * Order matters: mObj is created before the static setter runs, because that setter silently
 * returns on a null JSONObject.
 */
public void setLogoImg(String value)
{
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_LOGOIMG, value);
    setLogoImg(value, mObj);
    
    if (mObserver != null)
        mObserver.onChanged(FIELD_LOGOIMG);
}

/**
 * The cache entry is cast without a check; it holds whatever list setPuzzlePictures stored or the
 * list ConvertUtils built using the element class from mGenricFieldTypeMap.
 */
public List<BXPublicWelfareSignPicture> getPuzzlePictures()
{
	if (mObj == null)
	 	return null;  
	 
    List<BXPublicWelfareSignPicture> value = (List<BXPublicWelfareSignPicture>) _getFromCache(FIELD_PUZZLEPICTURES);
    if (value != null)
      return value;
    
    value = getPuzzlePicturesObj(mObj);
    // 设置对象缓存
    _setToCache(FIELD_PUZZLEPICTURES, value);
    if (value != null)
      return value;
    
    return null;
}
/**
 * Converts the puzzlePictures value of another object's JSON without caching; null input or a
 * failed conversion gives null.
 */
public static List<BXPublicWelfareSignPicture> puzzlePicturesFrom(RpcConvertInterface rpcObj)
{
    List<BXPublicWelfareSignPicture> obj = null;
    if (rpcObj != null)	{
        obj = getPuzzlePicturesObj(rpcObj._getRpcJSONObject());
    }
    if (obj != null) {
      return obj;
    }

    return null; 
}
public static List<BXPublicWelfareSignPicture> getPuzzlePictures(JSONObject obj)
{
    List<BXPublicWelfareSignPicture> value = getPuzzlePicturesObj(obj);
    if (value != null)
        return value;
    return null;
}
public static List<BXPublicWelfareSignPicture> getPuzzlePicturesObj(JSONObject obj)
{
	List<BXPublicWelfareSignPicture> ret = null;
    try {
        ret = (List<BXPublicWelfareSignPicture>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_PUZZLEPICTURES), List.class, _getGenricFieldTypeStatic(FIELD_PUZZLEPICTURES), 0, mHasConfusionField);
    } catch (Exception e) {
        e.printStackTrace();
    }
    return ret;
}
/**
 * Builds a new JSONArray, one entry per list item, keeping null items as null so indexes match.
 * For example, [p1, null] is stored as [p1's raw object, null]. Later edits to the list itself do
 * not reach mObj.
 */
public static void setPuzzlePictures(List<BXPublicWelfareSignPicture> obj, JSONObject jsonObj)
{
    if (jsonObj == null){
        return;
    }
    
    try{
        if (obj == null)    {
            jsonObj.remove(FIELD_PUZZLEPICTURES);
        }else{
            JSONArray array = (obj == null) ? null : new JSONArray();
            if (obj != null) {
                for (BXPublicWelfareSignPicture item : obj) {
                    array.add(item == null ? null : item._getAsObject(mHasConfusionField));
                }
            }
            jsonObj.put(FIELD_PUZZLEPICTURES, array);
        }
    }catch(Exception exp){
        exp.printStackTrace();
    }
}
/**
 * The cache keeps the caller's list instance while mObj gets a converted array. Until the cache is
 * cleared, getPuzzlePictures returns that same list, including any later edits made to it.
 */
public void setPuzzlePictures(List<BXPublicWelfareSignPicture> value)
{
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_PUZZLEPICTURES, value);
    setPuzzlePictures(value, mObj);
    
    if (mObserver != null)
        mObserver.onChanged(FIELD_PUZZLEPICTURES);
}

/**
 * Reads rulePageUrl through the cache. The value is re-read from mObj only after convertFrom,
 * merge, _setField or _setJSONObject drops the cached entry.
 */
public String getRulePageUrl()
{
	if (mObj == null)
	 	return null;  
	 
    String value = (String) _getFromCache(FIELD_RULEPAGEURL);
    if (value != null)
      return value;
    
    value = getRulePageUrlObj(mObj);
    // 设置对象缓存
    _setToCache(FIELD_RULEPAGEURL, value);
    if (value != null)
      return value;
    
    return null;
}
public static String rulePageUrlFrom(RpcConvertInterface rpcObj)
{
    String str = null;
    if (rpcObj != null)	{
        str = getRulePageUrlObj(rpcObj._getRpcJSONObject());
    }
    if (str != null) {
      return str;
    }

    return null; 
}
public static String getRulePageUrl(JSONObject obj)
{
    String value = getRulePageUrlObj(obj);
    if (value != null)
        return value;
    return null;
}
public static String getRulePageUrlObj(JSONObject obj)
{
	String ret = null;
    try {
        ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_RULEPAGEURL), String.class, null, 0, mHasConfusionField);
    } catch (Exception e) {
        e.printStackTrace();
    }
    return ret;
}
/**
 * A null jsonObj is ignored, a null value removes rulePageUrl, and any other string is put as
 * given.
 */
public static void setRulePageUrl(String obj, JSONObject jsonObj)
{
    if (jsonObj == null){
        return;
    }
    
    try{
        if (obj == null)    {
            jsonObj.remove(FIELD_RULEPAGEURL);
        }else{
            jsonObj.put(FIELD_RULEPAGEURL, obj);
        }
    }catch(Exception exp){
        exp.printStackTrace();
    }
}
/**
 * Notifies the observer with the key name after both the cache and mObj hold the new value.
 */
public void setRulePageUrl(String value)
{
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_RULEPAGEURL, value);
    setRulePageUrl(value, mObj);
    
    if (mObserver != null)
        mObserver.onChanged(FIELD_RULEPAGEURL);
}

/**
 * A value found only in mObj is converted once and then served from the cache on later calls.
 */
public String getUserUuid()
{
	if (mObj == null)
	 	return null;  
	 
    String value = (String) _getFromCache(FIELD_USERUUID);
    if (value != null)
      return value;
    
    value = getUserUuidObj(mObj);
    // 设置对象缓存
    _setToCache(FIELD_USERUUID, value);
    if (value != null)
      return value;
    
    return null;
}
public static String userUuidFrom(RpcConvertInterface rpcObj)
{
    String str = null;
    if (rpcObj != null)	{
        str = getUserUuidObj(rpcObj._getRpcJSONObject());
    }
    if (str != null) {
      return str;
    }

    return null; 
}
public static String getUserUuid(JSONObject obj)
{
    String value = getUserUuidObj(obj);
    if (value != null)
        return value;
    return null;
}
public static String getUserUuidObj(JSONObject obj)
{
	String ret = null;
    try {
        ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_USERUUID), String.class, null, 0, mHasConfusionField);
    } catch (Exception e) {
        e.printStackTrace();
    }
    return ret;
}
public static void setUserUuid(String obj, JSONObject jsonObj)
{
    if (jsonObj == null){
        return;
    }
    
    try{
        if (obj == null)    {
            jsonObj.remove(FIELD_USERUUID);
        }else{
            jsonObj.put(FIELD_USERUUID, obj);
        }
    }catch(Exception exp){
        exp.printStackTrace();
    }
}
/**
 * Passing null removes userUuid from mObj and its cache entry, and still marks the object changed.
 */
public void setUserUuid(String value)
{
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_USERUUID, value);
    setUserUuid(value, mObj);
    
    if (mObserver != null)
        mObserver.onChanged(FIELD_USERUUID);
}

/**
 * Converts introduceEntrance to BXPublicWelfareIntroduceEntrance on a cache miss, with conversion
 * errors printed and returned as null.
 */
public BXPublicWelfareIntroduceEntrance getIntroduceEntrance()
{
	if (mObj == null)
	 	return null;  
	 
    BXPublicWelfareIntroduceEntrance value = (BXPublicWelfareIntroduceEntrance) _getFromCache(FIELD_INTRODUCEENTRANCE);
    if (value != null)
      return value;
    
    value = getIntroduceEntranceObj(mObj);
    // 设置对象缓存
    _setToCache(FIELD_INTRODUCEENTRANCE, value);
    if (value != null)
      return value;
    
    return null;
}
public static BXPublicWelfareIntroduceEntrance introduceEntranceFrom(RpcConvertInterface rpcObj)
{
    BXPublicWelfareIntroduceEntrance obj = null;
    if (rpcObj != null)	{
        obj = getIntroduceEntranceObj(rpcObj._getRpcJSONObject());
    }
    if (obj != null) {
      return obj;
    }

    return null; 
}
public static BXPublicWelfareIntroduceEntrance getIntroduceEntrance(JSONObject obj)
{
    BXPublicWelfareIntroduceEntrance value = getIntroduceEntranceObj(obj);
    if (value != null)
        return value;
    return null;
}
public static BXPublicWelfareIntroduceEntrance getIntroduceEntranceObj(JSONObject obj)
{
	BXPublicWelfareIntroduceEntrance ret = null;
    try {
        ret = (BXPublicWelfareIntroduceEntrance) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_INTRODUCEENTRANCE), BXPublicWelfareIntroduceEntrance.class, null, 0, mHasConfusionField);
    } catch (Exception e) {
        e.printStackTrace();
    }
    return ret;
}
/**
 * Stores the nested object's raw _getAsObject form under introduceEntrance; null removes the key.
 */
public static void setIntroduceEntrance(BXPublicWelfareIntroduceEntrance obj, JSONObject jsonObj)
{
    if (jsonObj == null){
        return;
    }
    
    try{
        if (obj == null)    {
            jsonObj.remove(FIELD_INTRODUCEENTRANCE);
        }else{
            jsonObj.put(FIELD_INTRODUCEENTRANCE, obj == null ? null : obj._getAsObject(mHasConfusionField));
        }
    }catch(Exception exp){
        exp.printStackTrace();
    }
}
/**
 * Caches the given instance itself, so getIntroduceEntrance returns that same object until the
 * cache is cleared.
 */
public void setIntroduceEntrance(BXPublicWelfareIntroduceEntrance value)
{
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_INTRODUCEENTRANCE, value);
    setIntroduceEntrance(value, mObj);
    
    if (mObserver != null)
        mObserver.onChanged(FIELD_INTRODUCEENTRANCE);
}

/**
 * Same cached read pattern as the other string getters, for projectProgressPageUrl.
 */
public String getProjectProgressPageUrl()
{
	if (mObj == null)
	 	return null;  
	 
    String value = (String) _getFromCache(FIELD_PROJECTPROGRESSPAGEURL);
    if (value != null)
      return value;
    
    value = getProjectProgressPageUrlObj(mObj);
    // 设置对象缓存
    _setToCache(FIELD_PROJECTPROGRESSPAGEURL, value);
    if (value != null)
      return value;
    
    return null;
}
public static String projectProgressPageUrlFrom(RpcConvertInterface rpcObj)
{
    String str = null;
    if (rpcObj != null)	{
        str = getProjectProgressPageUrlObj(rpcObj._getRpcJSONObject());
    }
    if (str != null) {
      return str;
    }

    return null; 
}
public static String getProjectProgressPageUrl(JSONObject obj)
{
    String value = getProjectProgressPageUrlObj(obj);
    if (value != null)
        return value;
    return null;
}
public static String getProjectProgressPageUrlObj(JSONObject obj)
{
	String ret = null;
    try {
        ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_PROJECTPROGRESSPAGEURL), String.class, null, 0, mHasConfusionField);
    } catch (Exception e) {
        e.printStackTrace();
    }
    return ret;
}
public static void setProjectProgressPageUrl(String obj, JSONObject jsonObj)
{
    if (jsonObj == null){
        return;
    }
    
    try{
        if (obj == null)    {
            jsonObj.remove(FIELD_PROJECTPROGRESSPAGEURL);
        }else{
            jsonObj.put(FIELD_PROJECTPROGRESSPAGEURL, obj);
        }
    }catch(Exception exp){
        exp.printStackTrace();
    }
}
/**
 * Creates mObj if needed, then caches, writes and notifies in that order.
 */
public void setProjectProgressPageUrl(String value)
{
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_PROJECTPROGRESSPAGEURL, value);
    setProjectProgressPageUrl(value, mObj);
    
    if (mObserver != null)
        mObserver.onChanged(FIELD_PROJECTPROGRESSPAGEURL);
}



/**
 * Reads achievementMark through the cache; null when mObj is null, the key is missing or
 * conversion fails.
 */
public String getAchievementMark()
{
	if (mObj == null)
	 	return null;  
	 
    String value = (String) _getFromCache(FIELD_ACHIEVEMENTMARK);
    if (value != null)
      return value;
    
    value = getAchievementMarkObj(mObj);
    // 设置对象缓存
    _setToCache(FIELD_ACHIEVEMENTMARK, value);
    if (value != null)
      return value;
    
    return null;
}
public static String achievementMarkFrom(RpcConvertInterface rpcObj)
{
    String obj = null;
    if (rpcObj != null)	{
        obj = getAchievementMarkObj(rpcObj._getRpcJSONObject());
    }
    if (obj != null) {
      return obj;
    }

    return null; 
}
public static String getAchievementMark(JSONObject obj)
{
    String value = getAchievementMarkObj(obj);
    if (value != null)
        return value;
    return null;
}
public static String getAchievementMarkObj(JSONObject obj)
{
	String ret = null;
    try {
        ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ACHIEVEMENTMARK), String.class, null, 0, mHasConfusionField);
    } catch (Exception e) {
        e.printStackTrace();
    }
    return ret;
}
public static void setAchievementMark(String obj, JSONObject jsonObj)
{
    if (jsonObj == null){
        return;
    }
    
    try{
        if (obj == null)    {
            jsonObj.remove(FIELD_ACHIEVEMENTMARK);
        }else{
            jsonObj.put(FIELD_ACHIEVEMENTMARK, obj);
        }
    }catch(Exception exp){
        exp.printStackTrace();
    }
}
/**
 * A null value removes achievementMark from both the cache and mObj.
 */
public void setAchievementMark(String value)
{
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_ACHIEVEMENTMARK, value);
    setAchievementMark(value, mObj);
    
    if (mObserver != null)
        mObserver.onChanged(FIELD_ACHIEVEMENTMARK);
}


  /**
   * Returns the raw stored value with no cache or type conversion, for example a JSONObject rather
   * than a BXShareInfo; null if mObj is null or the key is absent.
   */
  @Override
  public Object _getField(String field)
  {
      if (mObj == null)
          return null;
      return mObj.get(field);
  }
    
  /**
   * Accepts any key name, not only the eight known ones. The value is converted using its own
   * runtime class, or a null class for a null value.
   */
  @Override
  public boolean _setField(String fieldName, Object value)
  {
      mChanged = true;

      checkAndCreate();
            
      // 预先清空
      _setToCache(fieldName, null);

      Class<?> type = value == null ? null : value.getClass();

      try {
          Object obj = ConvertUtils.objectToJSONObject(value, type, false);
          mObj.put(fieldName, obj);
      } catch (JSONException e) {
          // On a conversion error the method returns false without notifying the observer, though
          // mChanged is already set and the cache entry already removed.
          e.printStackTrace();
          return false;
      }

      if (mObserver != null)
          mObserver.onChanged(fieldName);
        
      return true;
  }
        
  /**
   * Returns the eight raw key names from the shared static table, not the keys currently present
   * in mObj.
   */
  @Override
  public Set<String> _getAllFields()
  {
      checkAndInitial();
      return mFieldToConfusionMap.keySet();
  }
    
  /**
   * Gives the declared class for one of the eight keys, List for puzzlePictures, and null for
   * unknown or null names.
   */
  @Override
  public Class<?> _getFieldType(String field)
  {
      if (field == null)
          return null;
    
      checkAndInitial();
      return mFieldTypeMap.get(field);
  }
  
  public String toJSONString() {
    return toString();
  }
      
  /**
   * Prints "{}" for a null mObj without creating one, unlike _getAsObject.
   */
  @Override
  public String toString()
  {
      if (mObj == null)
          return "{}";
      return mObj.toString();
  }
  
  /**
   * Goes through the clone constructor, so the copy gets its own JSONObject.clone of mObj, an
   * empty cache, mChanged false and no observer. If mObj is null, convertFrom rejects it and the
   * copy also has a null mObj.
   */
  @Override
  public Object clone()
  {
  	return new BXPublicWelfareSign(mObj, false, true);
  }
  
  public BXPublicWelfareSign cloneThis()
  {
	  return (BXPublicWelfareSign)clone();
  }

  /**
   * A null argument reloads from this instance. Tracing that case: _getAsObject(true) returns mObj
   * unchanged, and convertFrom(mObj, true) puts it back, so the net effect is a cleared cache and
   * mChanged reset to false.
   */
  @Override
  public boolean convertFromSuper(BaseInterface data) {
    if (data == null)
      data = this;
    return convertFrom(data._getAsObject(true), true);
  }
  
  @Override
  public boolean convertTo(BaseInterface data)
  {
  		return convertTo(data, false);
  }
  /**
   * Hands mObj to the target's convertFrom in raw form. With clone false the target may share this
   * JSONObject; a null mObj is passed on as null, which this class's convertFrom rejects.
   */
  @Override
  public boolean convertTo(BaseInterface data, boolean clone)
  {
  		if (data == null)
  			return false;
  		
  		return data.convertFrom(mObj, false, clone);
  }

  /**
   * Delegates to the static table, so it is answered the same way for every instance.
   */
  @Override
  public Class<?>[] _getGenricFieldType(String field) 
  {
  	return _getGenricFieldTypeStatic(field);
  }

  }
