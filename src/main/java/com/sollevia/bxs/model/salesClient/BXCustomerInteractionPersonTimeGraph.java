/*
 * Wraps a fastjson JSONObject that holds three lists of BXCustomerInteractionPersonTime entries
 * under the keys recent15days, recent30days and recent7Days, and gives typed access to them.
 * Static getters and setters convert between a raw JSONObject and typed lists, and the instance
 * getters and setters call them against the backing object mObj, keeping converted lists in a
 * per-instance cache. Instances are filled through convertFrom, which every data-taking
 * constructor and every createFrom overload reaches. Writes set a changed flag and report the
 * field to an optional observer, and all name and type lookups go through lazily built static
 * maps.
 */
package com.sollevia.bxs.model.salesClient;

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

public class BXCustomerInteractionPersonTimeGraph implements BaseInterface,RpcConvertInterface,Serializable,Cloneable {
   /**
    * Backing JSON for all fields. It stays null until convertFrom succeeds or a write calls
    * checkAndCreate, and the getters, _getField and toString handle that null without creating it.
    */
   protected  JSONObject mObj;
  /**
   * 是否mObj已经被改变过
   */
   protected boolean mChanged;
  /**
   * 实现类似回调的作用,监控model的变化
   */
   protected RpcObjectObserver mObserver;
  
   
  private static final boolean mHasConfusionField = false;
  /**
   * The confusion maps below pair each name with itself, so raw and confusion names are the same
   * string here.
   */
  private static HashMap<String ,String> mFieldToConfusionMap;
  private static HashMap<String ,String> mConfusionToFieldMap;
  private static HashMap<String ,Class<?>> mFieldTypeMap;
  private static HashMap<String ,Class<?>[]> mGenricFieldTypeMap;
  /**
   * Builds all four static maps once, under the class lock, so concurrent first calls fill them a
   * single time; mFieldTypeMap serves as the already-built flag. Each public lookup calls this
   * first, so callers need no setup step.
   */
  private static void checkAndInitial(){
    synchronized (BXCustomerInteractionPersonTimeGraph.class) {
      if (mFieldTypeMap==null){
        mGenricFieldTypeMap= new HashMap<>();
        mFieldTypeMap= new HashMap<>();
        mFieldToConfusionMap = new HashMap<>();
        mConfusionToFieldMap = new HashMap<>();
         mFieldToConfusionMap .put("recent15days","recent15days");
         mFieldToConfusionMap .put("recent30days","recent30days");
         mFieldToConfusionMap .put("recent7Days","recent7Days");
        

         mConfusionToFieldMap .put("recent15days","recent15days");
         mConfusionToFieldMap .put("recent30days","recent30days");
         mConfusionToFieldMap .put("recent7Days","recent7Days");
        
        
        // Only the raw List type is recorded here; the element type lives in mGenricFieldTypeMap.
        mFieldTypeMap.put("recent15days",List.class);
        mFieldTypeMap.put("recent30days",List.class);
        mFieldTypeMap.put("recent7Days",List.class);
        

        
        // Element type ConvertUtils uses to build each list as
        // List<BXCustomerInteractionPersonTime>.
        mGenricFieldTypeMap.put("recent15days",new Class[]{BXCustomerInteractionPersonTime.class});
        mGenricFieldTypeMap.put("recent30days",new Class[]{BXCustomerInteractionPersonTime.class});
        mGenricFieldTypeMap.put("recent7Days",new Class[]{BXCustomerInteractionPersonTime.class});
      }
    }
  }
  
  
  /*------------------------------- 常量定义 -------------------------------*/
    public static final String FIELD_RECENT15DAYS_CONFUSION = "recent15days";
    /**
     * For each field the confusion constant and the raw constant hold the same string, as the maps
     * do.
     */
    public static final String FIELD_RECENT15DAYS = "recent15days";
    
    public static final String FIELD_RECENT30DAYS_CONFUSION = "recent30days";
    public static final String FIELD_RECENT30DAYS = "recent30days";
    
    public static final String FIELD_RECENT7DAYS_CONFUSION = "recent7Days";
    public static final String FIELD_RECENT7DAYS = "recent7Days";
    

  
  /**
   * Leaves mObj null; the first write or _getAsObject call creates it.
   */
  public BXCustomerInteractionPersonTimeGraph(){
    super();
  }


  /**
   * Per-instance cache of converted lists keyed by field name. It is created only when the first
   * non-null value is stored.
   */
  private ConcurrentHashMap<String ,Object> mValueCache =null;
  /**
   * 获取某个原始field的泛型参数类型
   * @param fieldName 某个field的名字
   * @return 该field的泛型参数类型
   */
  @SuppressWarnings("rawtypes")
  public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
    // A null name returns null before the maps are even built.
    if(fieldName == null){
      return null;
    }else{
      checkAndInitial();
      return mGenricFieldTypeMap.get(fieldName);
    }
  }
  
  /**
   * 获取所有字段
   */
  @Override
  public  Set<String> _getAllFields(){
    checkAndInitial();
    // Returns the key set view of the shared static map, not a copy, so every instance reports the
    // same three names.
    return mFieldToConfusionMap.keySet();
  }
  
  /**
   * 如果该类有混淆字段,返回原始字段名,否则返回该类型字段
   * @param confusionName
   * @return
   */
  public String _getRawName(String confusionName){
    checkAndInitial();
    // Unknown names give null; with the identity mapping, a known name comes back unchanged.
    String name = mConfusionToFieldMap.get(confusionName);
    if(name != null){
      return name;
    }else{
      return null;
    }
  }
  
  /**
   * 如果该类有混淆字段,返回混淆名,否则返回该类型字段
   * @param field
   * @return
   */
  public String _getConfusionName(String field){
    checkAndInitial();
    String name = mFieldToConfusionMap.get(field);
    if(name != null){
      return name;
    }else{
      return null;
    }
  }

  
  /**
   * 提供JSONObject或者其混淆的对象构造BXCustomerInteractionPersonTimeGraph
   * @param obj 	BXCustomerInteractionPersonTimeGraph对应的JSON对象
   * @param isConfusion 该对象是否为混淆的对象
   */
  public BXCustomerInteractionPersonTimeGraph(JSONObject obj ,boolean isConfusion){
   // Delegates with needClone false, so the new object keeps obj itself as its backing JSON rather
   // than a copy.
   this(obj,isConfusion,false);
  }
  
  /**
   * 提供JSONObject或者其混淆的对象构造BXCustomerInteractionPersonTimeGraph
   * @param obj 	BXCustomerInteractionPersonTimeGraph对应的JSON对象
   * @param isConfusion 该对象是否为混淆的对象
   * @param needClone  是否需要克隆
   */
  public BXCustomerInteractionPersonTimeGraph(JSONObject obj ,boolean isConfusion,boolean needClone){
    this();
    // The conversion result is ignored here; if obj is null, mObj simply stays null.
    convertFrom(obj,isConfusion,needClone);
  }
  
  
  /**
   * 从其他ConvertibleModel对象构造BXCustomerInteractionPersonTimeGraph
   */
  public BXCustomerInteractionPersonTimeGraph(BaseInterface obj){
    this(obj,false,false);
  }
  
  /**
   * 从其他ConvertibleModel对象构造BXCustomerInteractionPersonTimeGraph
   */
  public BXCustomerInteractionPersonTimeGraph(BaseInterface obj,boolean isFullObj){
    this(obj,isFullObj,false);
  }
  
  /**
   * 从其他ConvertibleModel对象构造BXCustomerInteractionPersonTimeGraph
   * @param needClone	是否需要克隆
   */
  public BXCustomerInteractionPersonTimeGraph(BaseInterface obj,boolean isFullObj,boolean needClone){
    this();
    // For a source of this class with needClone false, its _getAsObject hands back its own mObj,
    // so both objects then share and edit one JSONObject.
    convertFrom(obj,isFullObj,needClone);
  }
  
  public static BXCustomerInteractionPersonTimeGraph createFrom(JSONObject json ,boolean isConfusion){
	  // The cast to Object routes every overload to the general createFrom below.
	  return createFrom( (Object) json, isConfusion, false);
  }
  
  public static BXCustomerInteractionPersonTimeGraph createFrom(JSONObject json ,boolean isConfusion,boolean needClone){
	  return createFrom( (Object) json, isConfusion, needClone);
  }
  
  public static BXCustomerInteractionPersonTimeGraph createFrom( BaseInterface model){
	  return createFrom( (Object) model, false, false);
  }
  
  public static BXCustomerInteractionPersonTimeGraph createFrom( BaseInterface model,boolean isFullObj){
	  return createFrom( (Object) model, isFullObj, false);
  }
  
  public static BXCustomerInteractionPersonTimeGraph createFrom( BaseInterface model,boolean isFullObj,boolean needClone){
	  return createFrom( (Object) model, isFullObj, needClone);
  }
  
  /**
   * 转换失败时返回null
   */
  public static BXCustomerInteractionPersonTimeGraph createFrom(Object obj ,boolean isConfusion,boolean needClone){
      // Each call creates a fresh instance, and the conversion decides whether it is returned at
      // all. Example: createFrom("[1,2]") fails because the string does not start with "{", so
      // null comes back.
      BXCustomerInteractionPersonTimeGraph mbxCustomerInteractionPersonTimeGraph = new BXCustomerInteractionPersonTimeGraph();
      boolean convertResult =  mbxCustomerInteractionPersonTimeGraph.convertFrom(obj,isConfusion,needClone);
      if(convertResult){
    	  return mbxCustomerInteractionPersonTimeGraph;
      }else{
    	  return null;
      }
  }
  
  public static BXCustomerInteractionPersonTimeGraph createFrom( String json){
	  return createFrom( (Object) json, false, false);
  }
  
  public static BXCustomerInteractionPersonTimeGraph createFrom( String json,boolean isConfusion){
	  return createFrom( (Object) json, isConfusion, false);
  }
  
  public static BXCustomerInteractionPersonTimeGraph createFrom( String json,boolean isConfusion,boolean needClone){
		  return createFrom( (Object) json, isConfusion, needClone);
  }
  
  
  /**
   * 获取 BXCustomerInteractionPersonTimeGraph对象的recent15days字段的值
   * 类型List<BXCustomerInteractionPersonTime>
   * @return List<BXCustomerInteractionPersonTime> recent15daysBean
   */
  public static List<BXCustomerInteractionPersonTime> getRecent15days(JSONObject rawJSONObject) {
	  // Adds nothing over getRecent15daysObj; a null from it passes through unchanged.
	  List<BXCustomerInteractionPersonTime> result = getRecent15daysObj( rawJSONObject);
	  if(result!=null){
		  return result;
	  }
	  return null;
  }
  
  /**
   * 获取 JSON对象的 recent15days字段的值
   * 类型List<BXCustomerInteractionPersonTime>
   * @return List<BXCustomerInteractionPersonTime>
   */
  public static List<BXCustomerInteractionPersonTime> getRecent15daysObj(JSONObject rawJSONObject) {
    List<BXCustomerInteractionPersonTime> result = null;
      try {
		// Any exception thrown in the try is printed and turns into a null result. A null
		// rawJSONObject passes null into ConvertUtils instead of failing here.
		result = (List<BXCustomerInteractionPersonTime>) ConvertUtils.jsonObjectToObject(rawJSONObject==null?null:rawJSONObject.get("recent15days"), List.class, _getGenricFieldTypeStatic("recent15days"), 0, false);
      } catch (Exception e) {
        e.printStackTrace();
      }
      return result;
  }
  
	/**
	 * 获取 BXCustomerInteractionPersonTimeGraph对象的recent30days字段的值
	 * 类型List<BXCustomerInteractionPersonTime>
	 * @return List<BXCustomerInteractionPersonTime> recent30daysBean
	 */
	public static List<BXCustomerInteractionPersonTime> getRecent30days(JSONObject rawJSONObject) {
		List<BXCustomerInteractionPersonTime> result = getRecent30daysObj( rawJSONObject);
		if(result!=null){
			return result;
		}
		return null;
	}
  
  /**
   * 获取 JSON对象的 recent30days字段的值
   * 类型List<BXCustomerInteractionPersonTime>
   * @return List<BXCustomerInteractionPersonTime>
   */
  public static List<BXCustomerInteractionPersonTime> getRecent30daysObj(JSONObject rawJSONObject) {
    List<BXCustomerInteractionPersonTime> result = null;
      try {
		// Same conversion as getRecent15daysObj, keyed on recent30days; failures likewise print
		// and give null.
		result = (List<BXCustomerInteractionPersonTime>) ConvertUtils.jsonObjectToObject(rawJSONObject==null?null:rawJSONObject.get("recent30days"), List.class, _getGenricFieldTypeStatic("recent30days"), 0, false);
      } catch (Exception e) {
        e.printStackTrace();
      }
      return result;
  }
  
	/**
	 * 获取 BXCustomerInteractionPersonTimeGraph对象的recent7Days字段的值
	 * 类型List<BXCustomerInteractionPersonTime>
	 * @return List<BXCustomerInteractionPersonTime> recent7DaysBean
	 */
	public static List<BXCustomerInteractionPersonTime> getRecent7Days(JSONObject rawJSONObject) {
		List<BXCustomerInteractionPersonTime> result = getRecent7DaysObj( rawJSONObject);
		if(result!=null){
			return result;
		}
		return null;
	}
  
  /**
   * 获取 JSON对象的 recent7Days字段的值
   * 类型List<BXCustomerInteractionPersonTime>
   * @return List<BXCustomerInteractionPersonTime>
   */
  public static List<BXCustomerInteractionPersonTime> getRecent7DaysObj(JSONObject rawJSONObject) {
    List<BXCustomerInteractionPersonTime> result = null;
      try {
		// Same conversion keyed on recent7Days, with the same print-and-null handling of failures.
		result = (List<BXCustomerInteractionPersonTime>) ConvertUtils.jsonObjectToObject(rawJSONObject==null?null:rawJSONObject.get("recent7Days"), List.class, _getGenricFieldTypeStatic("recent7Days"), 0, false);
      } catch (Exception e) {
        e.printStackTrace();
      }
      return result;
  }

  
  /**
   * 从RpcObject对象中直接获取recent15days字段的值
   * 类型List<BXCustomerInteractionPersonTime>
   * @return List<BXCustomerInteractionPersonTime> recent15daysBean
   */
  public static List<BXCustomerInteractionPersonTime> recent15daysFrom(RpcConvertInterface target){
	List<BXCustomerInteractionPersonTime> result = null;
    if(target == null){
      result= null;
    }else{
		// Reads whatever JSON object the target exposes for RPC; for this class that is its live
		// mObj, which may be null.
		result = getRecent15daysObj( target._getRpcJSONObject());
    }
    if(result!=null){
		return result;
	}
    return null;
  }

  /**
   * 从RpcObject对象中直接获取recent30days字段的值
   * 类型List<BXCustomerInteractionPersonTime>
   * @return List<BXCustomerInteractionPersonTime> recent30daysBean
   */
  public static List<BXCustomerInteractionPersonTime> recent30daysFrom(RpcConvertInterface target){
	List<BXCustomerInteractionPersonTime> result = null;
    if(target == null){
      result= null;
    }else{
		result = getRecent30daysObj( target._getRpcJSONObject());
    }
    if(result!=null){
		return result;
	}
    return null;
  }

  /**
   * 从RpcObject对象中直接获取recent7Days字段的值
   * 类型List<BXCustomerInteractionPersonTime>
   * @return List<BXCustomerInteractionPersonTime> recent7DaysBean
   */
  public static List<BXCustomerInteractionPersonTime> recent7DaysFrom(RpcConvertInterface target){
	List<BXCustomerInteractionPersonTime> result = null;
    if(target == null){
      result= null;
    }else{
		result = getRecent7DaysObj( target._getRpcJSONObject());
    }
    if(result!=null){
		return result;
	}
    return null;
  }

  /**
   * 设置 JSON对象的recent15days字段的值
   * 类型List<BXCustomerInteractionPersonTime>
   */
  public static void setRecent15days(List<BXCustomerInteractionPersonTime> recent15daysBean,JSONObject rawJSONObject){
	JSONObject json = rawJSONObject;
    // A null target object makes the call a silent no-op that leaves the key untouched.
    if(json == null){
      return;
    }
    try {
      if(recent15daysBean == null){
		// A null list removes the key entirely rather than storing a JSON null.
		json.remove("recent15days");
      }else{
		Object n =null;
		n = (recent15daysBean == null?null:new JSONArray());
              if(recent15daysBean !=null){
          {
            // Each element is turned into its JSON form in list order, and null elements stay as
            // null entries, so a list [a, null] yields a two-item array.
            for(BXCustomerInteractionPersonTime obj:recent15daysBean){
                        JSONArray array = (JSONArray)n;
                       Object n2 =null;
              n2 = (obj == null?null: obj._getAsObject(false));
              array.add(n2);
            }
          }
        }
  		// The key is replaced, not merged, so any earlier array under it is dropped.
  		json.put("recent15days", n);
      }
    } catch (Exception e) {
      // Errors are only printed. Because put is the last step, a failure during element conversion
      // leaves the key as it was.
      e.printStackTrace();
    }
  }
  
	/**
	 * 设置 JSON对象的recent30days字段的值
	 * 类型List<BXCustomerInteractionPersonTime>
	 */
  public static void setRecent30days(List<BXCustomerInteractionPersonTime> recent30daysBean,JSONObject rawJSONObject){
	JSONObject json = rawJSONObject;
    if(json == null){
      return;
    }
    try {
      if(recent30daysBean == null){
		// Same removal rule as recent15days: a null list deletes the key.
		json.remove("recent30days");
      }else{
		Object n =null;
		n = (recent30daysBean == null?null:new JSONArray());
              if(recent30daysBean !=null){
          {
            for(BXCustomerInteractionPersonTime obj:recent30daysBean){
                        JSONArray array = (JSONArray)n;
                       Object n2 =null;
              n2 = (obj == null?null: obj._getAsObject(false));
              array.add(n2);
            }
          }
        }
  		json.put("recent30days", n);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
	/**
	 * 设置 JSON对象的recent7Days字段的值
	 * 类型List<BXCustomerInteractionPersonTime>
	 */
  public static void setRecent7Days(List<BXCustomerInteractionPersonTime> recent7DaysBean,JSONObject rawJSONObject){
	JSONObject json = rawJSONObject;
    if(json == null){
      return;
    }
    try {
      if(recent7DaysBean == null){
		// Same removal rule: a null list deletes the recent7Days key.
		json.remove("recent7Days");
      }else{
		Object n =null;
		n = (recent7DaysBean == null?null:new JSONArray());
              if(recent7DaysBean !=null){
          {
            for(BXCustomerInteractionPersonTime obj:recent7DaysBean){
                        JSONArray array = (JSONArray)n;
                       Object n2 =null;
              n2 = (obj == null?null: obj._getAsObject(false));
              array.add(n2);
            }
          }
        }
  		json.put("recent7Days", n);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  
  /**
* 获取FastJSON.JSONObject对象的recent15days字段的值
* 类型List<BXCustomerInteractionPersonTime>
* @return List<BXCustomerInteractionPersonTime>
*/
  public List<BXCustomerInteractionPersonTime> getRecent15days(){
	  // With no backing JSON this returns null without creating one, unlike the setters.
	  if(mObj ==null ){
		  return null;
	  }
	  // A cached list from an earlier get or set wins over the JSON, so a hit skips conversion.
	  List<BXCustomerInteractionPersonTime> result = (List<BXCustomerInteractionPersonTime>)_getFromCache("recent15days");
	  if(result!=null){
		  return result;
	  }
	List<BXCustomerInteractionPersonTime> result1 = getRecent15daysObj( mObj);
    // A null result is not stored, because the cache drops null values, so a missing or failing
    // field is reconverted on every call.
    _setToCache("recent15days",result1);
	if(result1!=null){
		return result1;
	}
    return null;
  }
  
  /**
* 获取FastJSON.JSONObject对象的recent30days字段的值
* 类型List<BXCustomerInteractionPersonTime>
* @return List<BXCustomerInteractionPersonTime>
*/
  public List<BXCustomerInteractionPersonTime> getRecent30days(){
	  if(mObj ==null ){
		  return null;
	  }
	  List<BXCustomerInteractionPersonTime> result = (List<BXCustomerInteractionPersonTime>)_getFromCache("recent30days");
	  if(result!=null){
		  return result;
	  }
	List<BXCustomerInteractionPersonTime> result1 = getRecent30daysObj( mObj);
    _setToCache("recent30days",result1);
	if(result1!=null){
		return result1;
	}
    return null;
  }
  
  /**
* 获取FastJSON.JSONObject对象的recent7Days字段的值
* 类型List<BXCustomerInteractionPersonTime>
* @return List<BXCustomerInteractionPersonTime>
*/
  public List<BXCustomerInteractionPersonTime> getRecent7Days(){
	  if(mObj ==null ){
		  return null;
	  }
	  List<BXCustomerInteractionPersonTime> result = (List<BXCustomerInteractionPersonTime>)_getFromCache("recent7Days");
	  if(result!=null){
		  return result;
	  }
	List<BXCustomerInteractionPersonTime> result1 = getRecent7DaysObj( mObj);
    _setToCache("recent7Days",result1);
	if(result1!=null){
		return result1;
	}
    return null;
  }
  
  /**
* 设置FastJSON.JSONObject对象的recent15days字段的值
* 类型List<BXCustomerInteractionPersonTime>
*/
  public void setRecent15days(List<BXCustomerInteractionPersonTime> recent15days){
      	// Order matters: the flag and backing object come first, then the cache takes the caller's
      	// own list, mObj receives a JSONArray built from it, and the observer is told last, after
      	// both are updated. Because the cache keeps that list instance, later getter calls return
      	// the same list object the caller passed in.
      	mChanged = true;
      checkAndCreate();
      _setToCache("recent15days",recent15days);
    setRecent15days(recent15days, mObj);
   	// The observer receives the raw field name.
   	if(mObserver!=null){
      	mObserver.onChanged("recent15days");
  	}
  }
  
  /**
* 设置FastJSON.JSONObject对象的recent30days字段的值
* 类型List<BXCustomerInteractionPersonTime>
*/
  public void setRecent30days(List<BXCustomerInteractionPersonTime> recent30days){
      	mChanged = true;
      checkAndCreate();
      _setToCache("recent30days",recent30days);
    setRecent30days(recent30days, mObj);
   	if(mObserver!=null){
      	mObserver.onChanged("recent30days");
  	}
  }
  
  /**
* 设置FastJSON.JSONObject对象的recent7Days字段的值
* 类型List<BXCustomerInteractionPersonTime>
*/
  public void setRecent7Days(List<BXCustomerInteractionPersonTime> recent7Days){
      	mChanged = true;
      checkAndCreate();
      _setToCache("recent7Days",recent7Days);
    setRecent7Days(recent7Days, mObj);
   	if(mObserver!=null){
      	mObserver.onChanged("recent7Days");
  	}
  }
  
   /**
   * 设置监控obj变化的observer
   */
  public  void _setObjectObserver(RpcObjectObserver observer ){
    // Only one observer is kept; a new call replaces the old one, and null turns notification off.
    this.mObserver = observer;
  }

  /*--------------------------------- method ---------------------------------*/
  @Override
  public JSONObject _getAsJsonObject(boolean isConfusion) {
    return (JSONObject) _getAsObject(false,isConfusion);
  }

  @Override
  public JSONObject _getAsJsonObject() {
    return _getAsJsonObject(false);
  }

  @Override
  public Object _getAsObject() {
    return _getAsObject(false,false);
  }

  @Override
  public Object _getAsObject(boolean isConfusion) {
    return _getAsObject(isConfusion,false);
  }

  @Override
  public Object _getAsObject(boolean isConfusion,boolean asHard) {
	Object target = mObj;
    // Reading creates an empty backing JSON when none exists, so even this read can make mObj
    // non-null.
    if(mObj == null){
      checkAndCreate();
      target= mObj;
      return asHard?mObj.clone():target;
    }
    if(!isConfusion){
		// asHard returns a clone. Otherwise callers get the live mObj, and their edits bypass the
		// cache and the changed flag.
		return asHard?mObj.clone():target;
    }
    // Field names are not renamed, so toConfusionObject here only clones or returns mObj as is.
    return toConfusionObject(mObj,asHard);
  }

  @Override
  public JSONObject _getRpcJSONObject() {
    // Live backing object, possibly null; unlike _getAsObject it never creates one.
    return mObj;
  }
  
  /**
   * 获取原始对象
   * @return
   */
  public JSONObject _getRawJSONObject() {
    return mObj;
  }
  
  /**
   * Called whenever mObj is replaced or merged, so cached lists never outlive the JSON they came
   * from.
   */
  protected void _clearCache(){
    if(mValueCache!=null){
      mValueCache.clear();
    }
   }
  protected void _setToCache(String key , Object value){
    // ConcurrentHashMap rejects null values, so null means removal, and no map is created just to
    // remove from it.
    if(mValueCache==null){
      if(value==null){
        return;
      }
      mValueCache= new ConcurrentHashMap<>();
    }
    if(value !=null){
      mValueCache.put(key, value);
    }else{
      mValueCache.remove(key);
    }
  }
  protected Object _getFromCache(String key){
    if(mValueCache==null){
      return null;
    }
    return mValueCache.get(key);
  }
  
  /**
   * Every write path calls this so it can rely on mObj being non-null.
   */
  protected void checkAndCreate(){
    if(mObj == null){
      mObj = new JSONObject();
    }
  }

  @Override
  public boolean convertFrom(Object obj) {
    return convertFrom(obj,false,false);
  }

  @Override
  public boolean convertFrom(Object obj, boolean isConfusion) {
    return convertFrom(obj,isConfusion,false);
  }

  @Override
  public boolean convertFrom(Object obj,boolean isConfusion, boolean needClone) {
    // Null input fails before touching any state, including mChanged.
    if(obj ==null){
      return false;
    }
      // The flag resets before the type checks, so even a String input that fails below clears it.
      mChanged = false;
 
      if(obj instanceof JSONObject){
      _clearCache();
        JSONObject temp = (JSONObject) obj;
        if(isConfusion){
          temp = confusionToRawObject(temp,needClone);
        }else if(needClone){
          temp = (JSONObject) temp.clone();
        }
        mObj = temp;
        return true;
      }else if(obj instanceof BaseInterface){
        _clearCache();
		// isConfusion is not used on this branch. The source supplies its raw form, cloned only
		// when needClone is set.
		mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false,needClone);
		return true;
      }else if(obj instanceof String){
		String str = (String) obj;
        // Only text starting with "{" is parsed. A leading space or a JSON array fails and returns
        // false with mObj and the cache unchanged.
        if(str.startsWith("{")){
      _clearCache();
          // Malformed text that starts with "{" makes fastjson throw out of convertFrom, after the
          // cache has already been cleared.
          JSONObject jsonObject = JSONObject.parseObject(str);
          JSONObject temp = jsonObject;
          if(isConfusion){
            temp = confusionToRawObject(temp,needClone);
          }else if(needClone){
            temp = (JSONObject) temp.clone();
          }
          mObj = temp;
          return true;
        }
      }
      return false;
  }

  @Override
  public boolean convertFromSuper(BaseInterface from) {
    // A null source makes the object re-convert its own confusion-form JSON, which for this class
    // is its own mObj.
    return convertFrom((from == null ? this : from)._getAsObject(true), true);
  }

  @Override
  public boolean merge(BaseInterface from) {
	if(from == null){
      return false;
    }
    // Reads the source's raw form and copies its keys onto this object through the JSON merge
    // below.
    return merge((JSONObject) from._getAsObject(false),false);
  }

  @Override
  public boolean convertTo(BaseInterface target) {
	return convertTo(target,false);
  }

  @Override
  public boolean convertTo(BaseInterface target, boolean needClone) {
	if(target == null){
      return false;
    }
    // Hands over mObj itself, so with needClone false a target of this class then shares it. If
    // mObj is null, the target's convertFrom returns false.
    return target.convertFrom(mObj,false,needClone);
  }
  
  @Override
  public String _getDefalutField() {
	// With no default field, _getAsNumber and _getAsString below always return null.
	return null;
  }
  
  @Override
  public Class<?>[] _getGenricFieldType(String fieldName) {
	return _getGenricFieldTypeStatic( fieldName);
  }
  
  @Override
  public Number _getAsNumber() {
	String defaultField = _getDefalutField();
    if(defaultField == null){
      return  null;
    }
    try {
	  return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField),Number.class,null,0,false);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public String _getAsString() {
	String defaultField = _getDefalutField();
    if(defaultField == null){
      return  null;
    }
    try {
	  return (String)ConvertUtils.jsonObjectToObject(_getField(defaultField),String.class,null,0,false);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public Object clone() {
    BXCustomerInteractionPersonTimeGraph clone = null;
	// Goes through convertFrom with needClone true, so the copy gets its own JSONObject from
	// clone(). The cache and observer are not carried over, and if mObj is null the clone's mObj
	// stays null too.
	clone 	= new BXCustomerInteractionPersonTimeGraph(mObj,false,true);
    return clone;
  }
  public BXCustomerInteractionPersonTimeGraph cloneThis(){
    return (BXCustomerInteractionPersonTimeGraph) clone();
  }

  public boolean merge(JSONObject obj, boolean isConfusion) {
	if(obj == null){
      return false;
    }
    // Set before any work, so it stays true even if the merge then fails.
    mChanged = true;
    try {
	  _clearCache();
	  if(isConfusion){
		obj = confusionToRawObject(obj,false);
      }
      checkAndCreate();
      // Copies top-level keys only. Each value from obj overwrites this object's value under the
      // same key, and keys absent from obj are kept; for example, {a:1,b:2} merged with {b:3}
      // gives {a:1,b:3}.
      for(String key:obj.keySet()){
		mObj.put(key, obj.get(key));
      }
      if(mObserver!=null){
      	// A null name tells the observer that any number of fields may have changed.
      	mObserver.onChanged(null);
  	}
      return true;
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return false;
  }

  public boolean hasChanged() {
	return mChanged;
  }

  @Override
  public Class<?> _getFieldType(String fieldName) {
	if(fieldName == null){
      return null;
    }else{
      checkAndInitial();
      // Unknown names give null.
      return mFieldTypeMap.get(fieldName);
    }
  }

  @Override
  public boolean _setField(String fieldName, Object value) {
	// Any field name is accepted, not only the three known ones.
	mChanged = true;
    checkAndCreate();
    // Drops the cached typed value so the next getter reconverts from the new JSON. A null value
    // clears the field.
    _setToCache(fieldName,null);
    try {
		Object itemValue;
		// The value is converted using its runtime class, not the type recorded in mFieldTypeMap.
		itemValue=value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),false);
		mObj.put(fieldName, itemValue);
    } catch (JSONException e) {
      e.printStackTrace();
      // On failure the flag is already set and the cache entry already dropped, but the observer
      // is not told.
      return false;
    }
    if(mObserver!=null){
      mObserver.onChanged(fieldName);
    }
    return true;
  }

  @Override
  public Object _getField(String fieldName) {
	// Returns the raw JSON value, not the typed list that the getters produce.
	if(mObj ==null){
      return null;
    }
    return mObj.get(fieldName);
  }
  /**
   * 将混淆对象转换为原始对象
   * @param resultAsHard 	是否需要克隆
   */
  public 	  JSONObject confusionToRawObject(JSONObject obj,boolean resultAsHard){
     if(obj ==null){
       return obj;
     }
		// Raw and confusion names are identical, so this only clones the object or passes it
		// through.
		return resultAsHard?(JSONObject)obj.clone():obj;
  }

  /**
   * 将原始对象转换为混淆对象
   * @param resultAsHard 	是否需要克隆
   */
  public 	  JSONObject toConfusionObject(JSONObject obj,boolean resultAsHard){
     if(obj ==null){
       return obj;
     }
		// Mirror of confusionToRawObject: it returns obj itself unless a clone is asked for.
		return resultAsHard?(JSONObject)obj.clone():obj;
  }

  /**
   * toJSONString
   */
  public String toJSONString(){
    // Gives the same text as toString.
    return toString();
  }
  /**
   * toString
   */
  @Override
  public String toString() {
    if (mObj == null){ 
		// A missing backing object prints as an empty object, without creating one.
		return "{}";
	}
	return mObj.toString();
  }
}
