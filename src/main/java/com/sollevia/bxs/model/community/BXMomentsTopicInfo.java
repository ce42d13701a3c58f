/*
 * Wraps a fastjson JSONObject holding a moments topic's title, default title, share title, share
 * content, bulletin board and banner list, and exposes typed getters and setters over it. The
 * instance methods share the single backing object mObj. Typed getters convert a raw entry through
 * ConvertUtils and keep the result in a per-instance value cache. Setters, merges and reloads
 * update or clear that cache so it stays in step with mObj. Instances are filled from a
 * JSONObject, a JSON string or another BaseInterface through the constructors, createFrom or
 * convertFrom, and are written out with convertTo, merge or the JSON accessors. Static get...Obj
 * and set...(value, json) helpers do the same conversions on any JSONObject, and each typed setter
 * marks the object changed and tells the registered observer which field changed.
 */
package com.sollevia.bxs.model.community;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class BXMomentsTopicInfo implements BaseInterface,RpcConvertInterface,Serializable,Cloneable{
  
  /**
   * Each FIELD_ constant is the JSON key for one property, and its _CONFUSION twin holds the same
   * string, so the two name maps built in checkAndInitial map every key to itself.
   */
  public static final String FIELD_BANNERINFOLIST="bannerInfoList";
  
  public static final String FIELD_BANNERINFOLIST_CONFUSION="bannerInfoList";
  
  public static final String FIELD_BULLETINBOARD="bulletinBoard";
  
  public static final String FIELD_BULLETINBOARD_CONFUSION="bulletinBoard";
  
  public static final String FIELD_DEFAULTTITLE="defaultTitle";
  
  public static final String FIELD_DEFAULTTITLE_CONFUSION="defaultTitle";
  
  public static final String FIELD_SHARECONTENT="shareContent";
  
  public static final String FIELD_SHARECONTENT_CONFUSION="shareContent";
  
  public static final String FIELD_SHARETITLE="shareTitle";
  
  public static final String FIELD_SHARETITLE_CONFUSION="shareTitle";
  
  public static final String FIELD_TITLE="title";
  
  public static final String FIELD_TITLE_CONFUSION="title";
  
  /**
   * Fixed at false, so toConfusionObject and confusionToRawObject only pass through or clone, and
   * every static getter hands false to ConvertUtils.
   */
  private static final boolean mHasConfusionField=false;
  
  /**
   * Name and type tables shared by all instances, left null until checkAndInitial builds them
   * once; mGenricFieldTypeMap gets an entry only for bannerInfoList, naming its element class.
   */
  private static HashMap<String ,String> mFieldToConfusionMap;
  
  private static HashMap<String ,String> mConfusionToFieldMap;
  
  private static HashMap<String ,Class<?>> mFieldTypeMap;
  
  private static HashMap<String ,Class<?>[]> mGenricFieldTypeMap;
  
  /**
   * Builds the four tables under the class lock on first use. The null test on mFieldTypeMap sits
   * inside the lock, so a second thread waits and then returns without rebuilding, and every later
   * call still takes the lock briefly. Any method that reads the tables must call this first.
   */
  private static  void checkAndInitial()
  {
      synchronized (BXMomentsTopicInfo.class) {
          if(mFieldTypeMap != null) return;
    	  mGenricFieldTypeMap = new HashMap<String ,Class<?>[]>();
          mFieldTypeMap = new HashMap<String ,Class<?>>();
          mFieldToConfusionMap = new HashMap<String ,String>();
          mConfusionToFieldMap = new HashMap<String ,String>();
          mFieldToConfusionMap.put(FIELD_BANNERINFOLIST,FIELD_BANNERINFOLIST_CONFUSION);
          mFieldToConfusionMap.put(FIELD_BULLETINBOARD,FIELD_BULLETINBOARD_CONFUSION);
          mFieldToConfusionMap.put(FIELD_DEFAULTTITLE,FIELD_DEFAULTTITLE_CONFUSION);
          mFieldToConfusionMap.put(FIELD_SHARECONTENT,FIELD_SHARECONTENT_CONFUSION);
          mFieldToConfusionMap.put(FIELD_SHARETITLE,FIELD_SHARETITLE_CONFUSION);
          mFieldToConfusionMap.put(FIELD_TITLE,FIELD_TITLE_CONFUSION);
          mConfusionToFieldMap.put(FIELD_BANNERINFOLIST_CONFUSION,FIELD_BANNERINFOLIST);
          mConfusionToFieldMap.put(FIELD_BULLETINBOARD_CONFUSION,FIELD_BULLETINBOARD);
          mConfusionToFieldMap.put(FIELD_DEFAULTTITLE_CONFUSION,FIELD_DEFAULTTITLE);
          mConfusionToFieldMap.put(FIELD_SHARECONTENT_CONFUSION,FIELD_SHARECONTENT);
          mConfusionToFieldMap.put(FIELD_SHARETITLE_CONFUSION,FIELD_SHARETITLE);
          mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION,FIELD_TITLE);
          // A List field also needs its element class in mGenricFieldTypeMap, because List.class
          // alone does not say what to build for each entry.
          mFieldTypeMap.put(FIELD_BANNERINFOLIST,List.class);
          mGenricFieldTypeMap.put(FIELD_BANNERINFOLIST,new Class<?>[]{BXMomentsBannerInfo.class});
          mFieldTypeMap.put(FIELD_BULLETINBOARD,BXBulletinBoard.class);
          mFieldTypeMap.put(FIELD_DEFAULTTITLE,String.class);
          mFieldTypeMap.put(FIELD_SHARECONTENT,String.class);
          mFieldTypeMap.put(FIELD_SHARETITLE,String.class);
          mFieldTypeMap.put(FIELD_TITLE,String.class);
	  }
  }
  
  
  /**
   * Set true by the typed setters, _setField and merge, and reset to false by convertFrom on any
   * non-null input; hasChanged reads it.
   */
  protected boolean mChanged;
  
  /**
   * Backing JSON, null until a setter, merge, _getAsObject or a successful convertFrom supplies
   * one; while it is null the typed getters return null.
   */
  protected JSONObject mObj;
  
  /**
   * Optional listener: typed setters and _setField pass the field name, merge passes null.
   */
  protected RpcObjectObserver mObserver;
  
  public Set<String> _getAllFields()
  {
      // The returned key set is a view of the shared static map, so removing from it changes the
      // field list for every instance.
      checkAndInitial();
      return mFieldToConfusionMap.keySet();
  }
  
  public JSONObject _getAsJsonObject()
  {
    return _getAsJsonObject(false);
  }
  
  public JSONObject _getAsJsonObject(boolean confusion)
  {
    return (JSONObject) _getAsObject(false,confusion);
  }
  
  public Number _getAsNumber()
  {
    // _getDefalutField returns null here, so this method and _getAsString always return null.
    String field = _getDefalutField();
    if (field == null) {
       return null;
    }
    try {
      return (Number) ConvertUtils.jsonObjectToObject(_getField(field),Number.class,null,0,mHasConfusionField);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }
  
  public Object _getAsObject()
  {
     return _getAsObject(false,false);
  }
  
  public Object _getAsObject(boolean confusion)
  {
    return _getAsObject(confusion,false);
  }
  
  public Object _getAsObject(boolean confusion,boolean containClass)
  {
    // A read with no backing object creates an empty one first, so mObj is no longer null after
    // this call.
    if(mObj == null)
    {
        checkAndCreate();
        return containClass?mObj.clone():mObj;
    }
    // With mHasConfusionField false, the confusion branch gives the same result as the plain one:
    // mObj itself, or a clone when containClass is true.
    if(!confusion)
       return containClass?mObj.clone():mObj;
    else
       return toConfusionObject(mObj,containClass);
  }
  
  public String _getAsString()
  {
    String field = _getDefalutField();
    if (field == null) {
       return null;
    }
    try {
      return (String) ConvertUtils.jsonObjectToObject(_getField(field),String.class,null,0,mHasConfusionField);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }
  
  public String _getConfusionName(String fieldName)
  {
      checkAndInitial();
      // Because each confusion name equals its field name, this returns the input for the six
      // known fields and null for any other name.
      String ret = mFieldToConfusionMap.get(fieldName);
      if(ret != null)
         return ret;
      return null;
  }
  
  public String _getDefalutField()
  {
    return null;
  }
  
  public Object _getField(String fieldName)
  {
    // Returns the raw stored value, with no conversion and no cache lookup.
    if (mObj == null) {
       return null;
    }
    return mObj.get(fieldName);
  }
  
  public Class<?> _getFieldType(String fieldName)
  {
      // Gives List.class for bannerInfoList, BXBulletinBoard.class for bulletinBoard, String.class
      // for the four text fields and null for unknown names.
      if(fieldName == null) return null;
      checkAndInitial();
      return mFieldTypeMap.get(fieldName);
  }
  
  public Class<?>[] _getGenricFieldType(String fieldName)
  {
	 return _getGenricFieldTypeStatic(fieldName);
  }
  
  public static Class<?>[] _getGenricFieldTypeStatic(String fieldName)
  {
      if(fieldName == null) return null;
      checkAndInitial();
      // Only bannerInfoList has an entry, so every other name yields null.
      return mGenricFieldTypeMap.get(fieldName);
  }
  
  /**
   * Hands out the live backing object, not a copy; writing into it bypasses mChanged, the value
   * cache and the observer, as with _getRpcJSONObject.
   */
  public JSONObject _getRawJSONObject()
  {
    return mObj;
  }
  
  public String _getRawName(String confusionName)
  {
      checkAndInitial();
      // Like _getConfusionName, this maps each of the six known names to itself and any other name
      // to null.
      String ret = mConfusionToFieldMap.get(confusionName);
      if(ret != null)
        return ret;
      return null;
  }
  
  public JSONObject _getRpcJSONObject()
  {
    return mObj;
  }
  
  /**
   * Stores any field by name, converting value through ConvertUtils by its runtime class; a null
   * value is kept as an explicit null entry, whereas the typed setters remove the key.
   */
  public boolean _setField(String fieldName,Object value)
  {
    mChanged = true;
    checkAndCreate();
    // Drops the cached entry so the typed getter reconverts from the new JSON instead of returning
    // the old value.
    _setToCache(fieldName,null);
    try {
      mObj.put(fieldName,value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),false));
    } catch (JSONException e) {
      e.printStackTrace();
      // On a JSONException the observer is not told and false is returned, though mChanged was
      // already set and the cache entry already dropped.
      return false;
    }
    if (mObserver != null) {
      mObserver.onChanged(fieldName);
    }
    return true;
  }
  
  public BXMomentsTopicInfo _setJSONObject(JSONObject obj)
  {
      // The value cache is cleared, so the getters read the new object.
      _clearCache();
      // The given object is adopted as is, not copied, and mChanged and the observer are left
      // untouched.
      this.mObj = obj;
      return this;
  }
  
  public void _setObjectObserver(RpcObjectObserver observer)
  {
    this.mObserver = observer;
  }
  protected void _clearCache()
  {
      if(mValueCache != null)
         mValueCache.clear();
  }
  
  /**
   * Per-instance cache of converted getter results, created on the first non-null store;
   * ConcurrentHashMap rejects null values, which is why _setToCache treats null as removal.
   */
  private java.util.concurrent.ConcurrentHashMap<String ,Object> mValueCache=null;
  protected void _setToCache(String field,Object value)
  {
      if(mValueCache == null)
      {
          // Removing from a cache that does not exist yet is a no-op, so no map is allocated for
          // it.
          if(value == null) return;
    	  mValueCache = new java.util.concurrent.ConcurrentHashMap<String ,Object>();
      }
      if(value != null)
         mValueCache.put(field,value);
      else
         mValueCache.remove(field);
  }
  protected Object _getFromCache(String field)
  {
     if(mValueCache == null) return null;
     return mValueCache.get(field);
  }
  protected void checkAndCreate() {
      if(mObj == null)
         mObj = new JSONObject();
  }
  
  public BXMomentsTopicInfo(){
      
  }
  
  /**
   * 用json对象创建，浅复制对象
   */
  public BXMomentsTopicInfo(JSONObject obj,boolean confusionObj)
  {
     this(obj,confusionObj,false);
  }
  /**
   * 用json对象创建
   * @param obj
   * @param confusionObj 是否是混淆格式
   * @param copy 是否需要复制,仅当参数类型是JSONObject时有效
   */
  public BXMomentsTopicInfo(JSONObject obj,boolean confusionObj,boolean copy)
  {
      this();
      // If convertFrom rejects obj, for example a null, the instance keeps a null mObj instead of
      // failing.
      convertFrom(obj, confusionObj, copy);
  }
  
  /**
   * 用ConvertibleModel对象创建，浅复制对象
   */
  public BXMomentsTopicInfo(BaseInterface obj)
  {
    this(obj,false,false);
  }
  
  /**
   * 用ConvertibleModel对象创建，浅复制对象
   * @param confusionObj 仅当参数类型是JSONObject和String时生效
   */
  public BXMomentsTopicInfo(BaseInterface obj,boolean confusionObj)
  {
     this(obj,confusionObj,false);
  }
  
  /**
   * 用ConvertibleModel对象创建
   * @param confusionObj 仅当参数类型是JSONObject和String时生效
   * @param copy 是否需要复制,仅当参数类型是JSONObject/String/ConvertibleModel时有效
   */
  public BXMomentsTopicInfo(BaseInterface obj,boolean confusionObj,boolean copy)
  {
      this();
      convertFrom(obj, confusionObj, copy);
  }
  
  
  /**
   * Returns null rather than an empty instance when convertFrom rejects the input: null, a type
   * other than JSONObject, BaseInterface or String, or a string not starting with '{'.
   */
  public static BXMomentsTopicInfo createFrom(Object obj,boolean confusionObj,boolean copy)
  {
    BXMomentsTopicInfo target=new BXMomentsTopicInfo();
    if(target.convertFrom(obj,confusionObj,copy)) return target;
    return null;
  }
  /**
   * 拷贝数据
   * @param obj 来源数据
   * @return 返回true表示拷贝成功,返回false拷贝不成功
   */
  public boolean convertFrom(Object obj)
  {
     return convertFrom(obj, false, false);
  }
  /**
   * 拷贝数据
   * @param obj 来源数据
   * @param confusionObj 仅当参数类型是JSONObject和String时生效
   * @return 返回true表示拷贝成功,返回false拷贝不成功
   */
  public boolean convertFrom(Object obj,boolean confusionObj)
  {
     return convertFrom(obj, confusionObj, false);
  }
  /**
   * 拷贝数据
   * @param obj 来源数据
   * @param confusionObj 仅当参数类型是JSONObject和String时生效
   * @param copy 是否需要复制,仅当参数类型是JSONObject/String/ConvertibleModel时有效
   * @return 返回true表示拷贝成功,返回false拷贝不成功
   */
  public boolean convertFrom(Object src_obj,boolean confusionObj,boolean copy)
  {
     // A null source returns before mChanged is touched; any other input resets it, even one that
     // is then rejected.
     if(src_obj == null) return false;
     mChanged = false;
     // JSONObject is tested first; with copy false the caller's object becomes mObj, so later
     // edits through either side are shared.
     if(src_obj instanceof JSONObject)
     {
         _clearCache();
         JSONObject obj = (JSONObject)src_obj;
         if(confusionObj){
        	 obj = confusionToRawObject(obj,copy);
         }else if(copy)
         	obj = (JSONObject)obj.clone();  
         mObj = obj;
         return true;
     }
     if(src_obj instanceof BaseInterface)
     {
         _clearCache();
         BaseInterface obj = (BaseInterface)src_obj;
         // The copy flag is passed as containClass, so for a source of this class copy true yields
         // a clone instead of the source's own backing object.
         mObj = (JSONObject)obj._getAsObject(false,copy);
         return true;
     }
     if(src_obj instanceof String)
     {
         String jsonStr = (String)src_obj;
         // Only text that begins exactly with '{' is parsed; " {...}" with a leading space, or a
         // JSON array, returns false and leaves mObj and the cache as they were.
         if(jsonStr.startsWith("{"))
         {
            _clearCache();
            // Malformed text makes parseObject throw, and nothing here catches it, so the
            // exception reaches the caller.
            JSONObject obj = JSONObject.parseObject(jsonStr);
            if(confusionObj){
           	    obj = confusionToRawObject(obj,copy);
            }else if(copy)
            	obj = (JSONObject)obj.clone();
            mObj = obj;
            return true;
         }
     }
     return false;
  }
  
  /**
   * 用src的混淆格式数据填充本对象,src为null时使用本对象
   */
  public boolean convertFromSuper(BaseInterface src)
  {
     // Feeds the source's confusion-form object back in as confusion input; with the pass-through
     // conversions, convertFromSuper(null) keeps the same mObj instance but clears the cache and
     // resets mChanged.
     return convertFrom((src == null ? this : src)._getAsObject(true), true);
  }
  
  public JSONObject toConfusionObject(JSONObject obj,boolean copyObject)
  {
    // With mHasConfusionField false this returns obj, or its clone when copyObject is true; a null
    // obj stays null.
    if(obj == null) return obj;
    if(!mHasConfusionField) return copyObject?(JSONObject)obj.clone():obj;
    return copyObject?(JSONObject)obj.clone():obj;
  }
  
  public JSONObject confusionToRawObject(JSONObject obj,boolean copyObject)
  {
    // The same pass-through applies in the reverse direction: obj itself, or its clone when
    // copyObject is true.
    if(obj == null) return obj;
    if(!mHasConfusionField) return copyObject?(JSONObject)obj.clone():obj;
    return copyObject?(JSONObject)obj.clone():obj;
  }
  
  /**
   * 用自己的值来填充到dest对应的字段中
   */
  public  boolean convertTo(BaseInterface dest)
  {
     return convertTo(dest,false);
  }
  /**
   * 将本对象数据填充到dest对象中
   * @param dest 为null时返回false
   * @param copyObj 是否需要复制本对象,设置为false时,目标对应的属性的值会引用本对象对应属性的值
   * @return 返回true表示拷贝成功,返回false表示拷贝不成功
   */
  public boolean convertTo(BaseInterface dest,boolean copyObj)
  {
     if(dest == null) return false;
     // Hands the live mObj to dest, so with copyObj false, and dest of this class, both objects
     // share one backing JSONObject; a null mObj makes such a dest return false.
     return dest.convertFrom(mObj,false,copyObj);
  }
  
  /**
   * 获取本对象拷贝
   * @return 返回当前对象的一个复制
   */
  public BXMomentsTopicInfo cloneThis()
  {
     return (BXMomentsTopicInfo)clone();
  }
  
  @Override
  public Object clone()
  {
     // Builds a new instance over a clone of mObj; the observer, the cache and mChanged are not
     // carried over, and a null mObj gives a clone whose mObj is also null.
     return new BXMomentsTopicInfo(mObj,false,true);
  }
  
  /**
   * 获取是否发生变化
   */
  public boolean hasChanged()
  {
      return mChanged;
  }
  
  /**
   * 将dest对象数据合并到本对象中
   * @return 返回true表示合并成功,返回false表示合并不成功
   */
  public boolean merge(BaseInterface dest)
  {
    if(dest == null) return false;
    // Takes dest's plain object, which for a source of this class is its own mObj, and creates an
    // empty one there if it had none.
    return merge((JSONObject)dest._getAsObject(false),false);
  }
  /**
   * 用obj中的属性替换自身的属性值<br>
   * 仅能合并根对象中的属性，如果有嵌套对象，则会直接内嵌obj的对象的引用<br>
   * confusion 确定obj对象是否有混淆属性<br></br>
   * 返回true表示合并成功,返回false表示合并不成功
   */
  public boolean merge(JSONObject obj,boolean confusion)
  {
     if(obj == null)  return false;
     // Set before the try, so it stays true even if a JSONException stops the merge.
     mChanged = true;
     try
     {
       _clearCache();
       if(confusion)
          obj = confusionToRawObject(obj,false);
       checkAndCreate();
       // Only top-level keys are replaced, and keys absent from obj are kept: mObj {title:A,
       // shareTitle:B} merged with {title:C} becomes {title:C, shareTitle:B}, and nested values
       // are shared by reference.
       for(String key:obj.keySet())
       {
           mObj.put(key, obj.get(key));
       }
       if(mObserver != null)
       {
          // The null argument tells the observer that any field may have changed.
          mObserver.onChanged(null);
       }
       return true;
     }catch(JSONException e)
     {
        e.printStackTrace();
        return false;
     }
  }
  @Override
  public String toString()
  {
     // An instance with no backing JSON prints as an empty object.
     if(mObj == null)
        return "{}";
     return mObj.toString();
  }
  
  public String toJSONString()
  {
     return toString();
  }
  
  public static BXMomentsTopicInfo createFrom(BaseInterface obj)
  {
    return createFrom(obj,false,false);
  }
  
  public static BXMomentsTopicInfo createFrom(BaseInterface obj,boolean confusion)
  {
     return createFrom(obj,confusion,false);
  }
  
  public static BXMomentsTopicInfo createFrom(BaseInterface obj,boolean confusion,boolean copy)
  {
     return createFrom((Object)obj,confusion,copy);
  }
  
  public static BXMomentsTopicInfo createFrom(JSONObject obj,boolean confusion)
  {
     return createFrom(obj,confusion,false);
  }
  
  public static BXMomentsTopicInfo createFrom(JSONObject obj,boolean confusion,boolean copy)
  {
     return createFrom((Object)obj,confusion,copy);
  }
  
  public static BXMomentsTopicInfo createFrom(String jsonStr)
  {
    return createFrom(jsonStr,false,false);
  }
  
  public static BXMomentsTopicInfo createFrom(String jsonStr,boolean confusion)
  {
     return createFrom(jsonStr,confusion,false);
  }
  
  public static BXMomentsTopicInfo createFrom(String jsonStr,boolean confusion,boolean copy)
  {
     return createFrom((Object)jsonStr,confusion,copy);
  }
  
   public static List<BXMomentsBannerInfo> bannerInfoListFrom(RpcConvertInterface obj) {
        // Reads straight from the other object's RPC JSON, bypassing any cache it holds; a null
        // obj gives null, as in the other five static ...From helpers.
        return obj==null?null:getBannerInfoListObj(obj._getRpcJSONObject());
    }
    
   public static BXBulletinBoard bulletinBoardFrom(RpcConvertInterface obj) {
        return obj==null?null:getBulletinBoardObj(obj._getRpcJSONObject());
    }
    
   public static String defaultTitleFrom(RpcConvertInterface obj) {
        return obj==null?null:getDefaultTitleObj(obj._getRpcJSONObject());
    }
    
   public static String shareContentFrom(RpcConvertInterface obj) {
        return obj==null?null:getShareContentObj(obj._getRpcJSONObject());
    }
    
   public static String shareTitleFrom(RpcConvertInterface obj) {
        return obj==null?null:getShareTitleObj(obj._getRpcJSONObject());
    }
    
   public static String titleFrom(RpcConvertInterface obj) {
        return obj==null?null:getTitleObj(obj._getRpcJSONObject());
    }
  
  public static List<BXMomentsBannerInfo> getBannerInfoListObj(JSONObject json) {
		try {
			// The element class array from mGenricFieldTypeMap lets ConvertUtils build typed list
			// entries; any conversion failure is printed and turned into null, as in the other
			// static getters.
			return (List<BXMomentsBannerInfo>)ConvertUtils.jsonObjectToObject(
        (json==null ? null : json.get("bannerInfoList")) ,
        List.class,
				_getGenricFieldTypeStatic("bannerInfoList"),0,mHasConfusionField);
	   } catch (Exception e) {
		   e.printStackTrace();
		   return null;
       }
	}
  public List<BXMomentsBannerInfo> getBannerInfoList()
  {
      if(mObj == null) return null;
      Object val =  _getFromCache("bannerInfoList");
      // Null results are never cached, so a missing field is converted again on every call.
      if(val != null)
           return(List<BXMomentsBannerInfo>)val;
      val = BXMomentsTopicInfo.getBannerInfoListObj(mObj);
      _setToCache("bannerInfoList",val);
      return (List<BXMomentsBannerInfo>)val;
  }
  
  public void setBannerInfoList(List<BXMomentsBannerInfo> bannerInfoList){
     mChanged = true;
     checkAndCreate();
     // The caller's list itself is cached, while mObj gets a JSONArray built from it now; later
     // edits to the list show through getBannerInfoList until the cache is cleared, but never
     // reach the JSON.
     _setToCache("bannerInfoList",bannerInfoList);
     setBannerInfoList(bannerInfoList,mObj);
     if(mObserver != null)
     mObserver.onChanged("bannerInfoList");
  }
  
  public static void setBannerInfoList(List<BXMomentsBannerInfo> bannerInfoList,JSONObject json){
			if(json == null) return;
    try
			{
			// A null list removes the key instead of storing a JSON null, so later reads find no
			// entry.
			if(bannerInfoList == null)
			{
			  json.remove("bannerInfoList");
			  return;
			}
      JSONArray array = new JSONArray();
      // Each element is stored as its plain object, and null elements stay as null entries, so [a,
      // null] becomes a two-entry array.
      for(BXMomentsBannerInfo info : bannerInfoList)
      {
        array.add(info == null ? null : info._getAsObject(false));
      }
      json.put("bannerInfoList",array);
		  }catch(Exception e){
			  e.printStackTrace();
		  }
  }
  public static BXBulletinBoard getBulletinBoardObj(JSONObject json) {
		try {
			 return (BXBulletinBoard)ConvertUtils.jsonObjectToObject(
        (json==null ? null : json.get("bulletinBoard")) ,
        BXBulletinBoard.class,
				null,0,mHasConfusionField);
		   } catch (Exception e) {
			   e.printStackTrace();
			   return null;
		   }
	}
  public BXBulletinBoard getBulletinBoard()
  {
      if(mObj == null) return null;
      // Same cache-then-convert pattern as getBannerInfoList, with no generic types needed for a
      // single model object.
      Object val =  _getFromCache("bulletinBoard");
      if(val != null)
           return(BXBulletinBoard)val;
      val = BXMomentsTopicInfo.getBulletinBoardObj(mObj);
      _setToCache("bulletinBoard",val);
      return (BXBulletinBoard)val;
  }
  
  public void setBulletinBoard(BXBulletinBoard bulletinBoard){
     mChanged = true;
     checkAndCreate();
     // The board instance itself is cached, while the JSON receives whatever its
     // _getAsObject(false) returns at this moment.
     _setToCache("bulletinBoard",bulletinBoard);
     setBulletinBoard(bulletinBoard,mObj);
     if(mObserver != null)
     mObserver.onChanged("bulletinBoard");
  }
  
  public static void setBulletinBoard(BXBulletinBoard bulletinBoard,JSONObject json){
			if(json == null) return;
    try
			{
			// A null board removes the key, so getBulletinBoard then converts a missing entry.
			if(bulletinBoard == null)
			{
			  json.remove("bulletinBoard");
			  return;
			}
      json.put("bulletinBoard",(bulletinBoard == null ? null : bulletinBoard._getAsObject(false)) );
		  }catch(Exception e){
			  e.printStackTrace();
		  }
  }
  /**
   * A null json passes a null value to ConvertUtils rather than returning early; the same holds
   * for the other string getters.
   */
  public static String getDefaultTitleObj(JSONObject json) {
		try {
			return (String)ConvertUtils.jsonObjectToObject(
        (json==null ? null : json.get("defaultTitle")) ,
        String.class,
				null,0,mHasConfusionField);
		   } catch (Exception e) {
			   e.printStackTrace();
			   return null;
		   }
	}
  public String getDefaultTitle()
  {
      if(mObj == null) return null;
      Object val =  _getFromCache("defaultTitle");
      if(val != null)
           return(String)val;
      val = BXMomentsTopicInfo.getDefaultTitleObj(mObj);
      _setToCache("defaultTitle",val);
      return (String)val;
  }
  
  public void setDefaultTitle(String defaultTitle){
     mChanged = true;
     checkAndCreate();
     // Caching the string first lets getDefaultTitle return it without conversion; a null value
     // drops both the cache entry and the JSON key.
     _setToCache("defaultTitle",defaultTitle);
     setDefaultTitle(defaultTitle,mObj);
     if(mObserver != null)
     mObserver.onChanged("defaultTitle");
  }
  
  public static void setDefaultTitle(String defaultTitle,JSONObject json){
			if(json == null) return;
    try
			{
			if(defaultTitle == null)
			{
			  json.remove("defaultTitle");
			  return;
			}
      // Strings are stored directly, without going through ConvertUtils.
      json.put("defaultTitle",defaultTitle);
		  }catch(Exception e){
			  e.printStackTrace();
		  }
  }
  public static String getShareContentObj(JSONObject json) {
		try {
			return (String)ConvertUtils.jsonObjectToObject(
        (json==null ? null : json.get("shareContent")) ,
        String.class,
				null,0,mHasConfusionField);
		   } catch (Exception e) {
			   e.printStackTrace();
			   return null;
		   }
	}
  public String getShareContent()
  {
      if(mObj == null) return null;
      Object val =  _getFromCache("shareContent");
      if(val != null)
           return(String)val;
      val = BXMomentsTopicInfo.getShareContentObj(mObj);
      _setToCache("shareContent",val);
      return (String)val;
  }
  
  public void setShareContent(String shareContent){
     mChanged = true;
     checkAndCreate();
     // Example: setShareContent("x") caches "x", writes {"shareContent":"x"} into mObj, creating
     // mObj if needed, and then notifies the observer.
     _setToCache("shareContent",shareContent);
     setShareContent(shareContent,mObj);
     if(mObserver != null)
     mObserver.onChanged("shareContent");
  }
  
  public static void setShareContent(String shareContent,JSONObject json){
			if(json == null) return;
    try
			{
			if(shareContent == null)
			{
			  json.remove("shareContent");
			  return;
			}
      json.put("shareContent",shareContent);
		  }catch(Exception e){
			  e.printStackTrace();
		  }
  }
  public static String getShareTitleObj(JSONObject json) {
		try {
			return (String)ConvertUtils.jsonObjectToObject(
        (json==null ? null : json.get("shareTitle")) ,
        String.class,
				null,0,mHasConfusionField);
		   } catch (Exception e) {
			   e.printStackTrace();
			   return null;
		   }
	}
  public String getShareTitle()
  {
      if(mObj == null) return null;
      Object val =  _getFromCache("shareTitle");
      if(val != null)
           return(String)val;
      val = BXMomentsTopicInfo.getShareTitleObj(mObj);
      _setToCache("shareTitle",val);
      return (String)val;
  }
  
  public void setShareTitle(String shareTitle){
     mChanged = true;
     checkAndCreate();
     // The cache is written before the JSON so a getter called from the observer sees the new
     // value.
     _setToCache("shareTitle",shareTitle);
     setShareTitle(shareTitle,mObj);
     if(mObserver != null)
     mObserver.onChanged("shareTitle");
  }
  
  public static void setShareTitle(String shareTitle,JSONObject json){
			if(json == null) return;
    try
			{
			if(shareTitle == null)
			{
			  json.remove("shareTitle");
			  return;
			}
      json.put("shareTitle",shareTitle);
		  }catch(Exception e){
			  e.printStackTrace();
		  }
  }
  /**
   * Reads the raw title entry and converts it to a String through ConvertUtils, with no generic
   * types.
   */
  public static String getTitleObj(JSONObject json) {
		try {
			return (String)ConvertUtils.jsonObjectToObject(
        (json==null ? null : json.get("title")) ,
        String.class,
				null,0,mHasConfusionField);
		   } catch (Exception e) {
			   e.printStackTrace();
			   return null;
		   }
	}
  public String getTitle()
  {
      if(mObj == null) return null;
      Object val =  _getFromCache("title");
      if(val != null)
           return(String)val;
      val = BXMomentsTopicInfo.getTitleObj(mObj);
      _setToCache("title",val);
      return (String)val;
  }
  
  /**
   * Example: setTitle("Hi") sets mChanged, caches "Hi", writes {"title":"Hi"} into mObj and calls
   * onChanged("title").
   */
  public void setTitle(String title){
     mChanged = true;
     checkAndCreate();
     _setToCache("title",title);
     setTitle(title,mObj);
     if(mObserver != null)
     mObserver.onChanged("title");
  }
  
  /**
   * Example: setTitle(null, json) removes the title key, and a null json makes the call a no-op.
   */
  public static void setTitle(String title,JSONObject json){
			if(json == null) return;
    try
			{
			if(title == null)
			{
			  json.remove("title");
			  return;
			}
      json.put("title",title);
		  }catch(Exception e){
			  e.printStackTrace();
		  }
  }
  
}
