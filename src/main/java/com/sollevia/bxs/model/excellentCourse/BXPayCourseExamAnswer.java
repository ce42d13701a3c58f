/*
 * Wraps a fastjson JSONObject that holds four fields, examQaIndex, examUserId, qaId and
 * userChoose, and gives the RPC layer typed access to them. Static getters and setters work on any
 * JSONObject. The instance getters and setters call them on the wrapped mObj and keep a per-field
 * value cache in front of it. Instances are filled by the constructors, createFrom or convertFrom,
 * which take the incoming JSON as-is or clone it. The setters, _setField and merge set mChanged
 * and notify an attached observer, and field metadata maps are built on first use under a class
 * lock.
 */
package com.sollevia.bxs.model.excellentCourse;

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

/**
 * State lives in mObj and the value cache. The static metadata maps are shared by all instances
 * and built once by checkAndInitial.
 */
public class BXPayCourseExamAnswer implements BaseInterface, RpcConvertInterface, Serializable, Cloneable{

   /** 
    *  题目索引
   **/
   public static final String FIELD_EXAMQAINDEX = "examQaIndex";
   /**
    * Each confusion name equals its raw name, so both lookup maps built in checkAndInitial map
    * every field to itself, and the confusion conversions rename no keys.
    */
   public static final String FIELD_EXAMQAINDEX_CONFUSION = "examQaIndex";
   
   /** 
    *  考试用户ID
   **/
   public static final String FIELD_EXAMUSERID = "examUserId";
   public static final String FIELD_EXAMUSERID_CONFUSION = "examUserId";
   
   /** 
    *  题目ID
   **/
   public static final String FIELD_QAID = "qaId";
   public static final String FIELD_QAID_CONFUSION = "qaId";
   
   /** 
    *  用户选择
   **/
   public static final String FIELD_USERCHOOSE = "userChoose";
   public static final String FIELD_USERCHOOSE_CONFUSION = "userChoose";
   
   /**
    * The backing JSON object that every instance getter and setter reads or writes. It is taken by
    * reference unless a clone is requested, so edits here show in the caller's JSONObject and the
    * other way round. It stays null until a conversion succeeds or a setter, merge or
    * checkAndCreate creates an empty one.
    */
   protected JSONObject mObj;
   
   /**
   * 记录当前有无字段信息有被修正
   * */
   protected boolean mChanged;
   
   /**
   * 通信，字段有修改时通告
   * */
   protected RpcObjectObserver mObserver;
   
   /**
   * Intenal map. From fieldname to type
   * */
   private static HashMap<String, Class<?>> mFieldTypeMap;
   /**
   * Intenal map. From fieldname to genric type
   * */
   private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
   /**
   * Intenal map. From fieldname to confusion name
   * */
   private static HashMap<String, String> mFieldToConfusionMap;
   /**
   * Intenal map. From confusion name to fieldname
   * */
   private static HashMap<String, String> mConfusionToFieldMap;
   /**
    * 当前ConvertibleModel是否有混淆字段名，当前为false，设置为常量
    * */
   private static final boolean mHasConfusionField = false;
   
   /**
    * Per-field cache of typed values, created on the first non-null store. ConcurrentHashMap
    * rejects null values, which is why _setToCache removes the entry instead of storing null.
    */
   private ConcurrentHashMap<String, Object> mValueCache = null;
   /**
   * gen default constructor
   * */
   public BXPayCourseExamAnswer(){
   }
   
   public BXPayCourseExamAnswer(JSONObject jsonObj, boolean isConfusion){
   	this(jsonObj, isConfusion, false);
   }
   
   /**
    * Starts from an empty instance. If convertFrom refuses the input, for example null, mObj stays
    * null and the constructor does not fail.
    */
   public BXPayCourseExamAnswer(JSONObject jsonObj, boolean isConfusion, boolean needClone){
   	this();
   	convertFrom(jsonObj, isConfusion, needClone);
   }
   
   public BXPayCourseExamAnswer(BaseInterface convertibleModel){
   	this(convertibleModel, false, false);
   }
   
   public BXPayCourseExamAnswer(BaseInterface convertibleModel, boolean isConfusion){
   	this(convertibleModel, isConfusion, false);
   }
   
   public BXPayCourseExamAnswer(BaseInterface convertibleModel, boolean isConfusion, boolean needClone){
   	this();
   	convertFrom(convertibleModel, isConfusion, needClone);
   }
   
   /**
   * gen method getGenricFieldType
   * */
   public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
   	// A null name returns before the maps are touched.
   	if (fieldName == null) {
   		return null;
   	}
   	
   	checkAndInitial();
   	// checkAndInitial never adds anything to this map, so the lookup gives null for every name.
   	return mGenricFieldTypeMap.get(fieldName);
   }
   
   /**
   * gen method checkAndInitial
   * */
   private static void checkAndInitial() {
   	// Locking on the class makes concurrent first calls build the maps only once. A non-null
   	// mFieldTypeMap marks them as built.
   	synchronized (BXPayCourseExamAnswer.class) {
   		if (mFieldTypeMap != null) {
   			return;
   		}
   		mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
   		mFieldTypeMap = new HashMap<String, Class<?>>();
   		mFieldToConfusionMap = new HashMap<String, String>();
   		mConfusionToFieldMap = new HashMap<String, String>();
   		
   		mFieldToConfusionMap.put(FIELD_EXAMQAINDEX, FIELD_EXAMQAINDEX_CONFUSION);
   		mFieldToConfusionMap.put(FIELD_EXAMUSERID, FIELD_EXAMUSERID_CONFUSION);
   		mFieldToConfusionMap.put(FIELD_QAID, FIELD_QAID_CONFUSION);
   		mFieldToConfusionMap.put(FIELD_USERCHOOSE, FIELD_USERCHOOSE_CONFUSION);
   		
   
   		mConfusionToFieldMap.put(FIELD_EXAMQAINDEX_CONFUSION, FIELD_EXAMQAINDEX);
   		mConfusionToFieldMap.put(FIELD_EXAMUSERID_CONFUSION, FIELD_EXAMUSERID);
   		mConfusionToFieldMap.put(FIELD_QAID_CONFUSION, FIELD_QAID);
   		mConfusionToFieldMap.put(FIELD_USERCHOOSE_CONFUSION, FIELD_USERCHOOSE);
   		
   		// examQaIndex is registered as primitive int while the ID fields are boxed Long, in line
   		// with the int-returning and Long-returning getters.
   		mFieldTypeMap.put(FIELD_EXAMQAINDEX, int.class);
   		mFieldTypeMap.put(FIELD_EXAMUSERID, Long.class);
   		mFieldTypeMap.put(FIELD_QAID, Long.class);
   		mFieldTypeMap.put(FIELD_USERCHOOSE, String.class);
   	}
   }
   
   /**
   * gen method createFrom
   * */
   public static BXPayCourseExamAnswer createFrom(JSONObject jsonObj, boolean isConfusion) {
   	return createFrom(jsonObj, isConfusion, false);
   }
   
   /**
   * gen method createFrom
   * */
   public static BXPayCourseExamAnswer createFrom(JSONObject jsonObj, boolean isConfusion, boolean needClone){
   	return createFrom((Object)jsonObj, isConfusion, needClone);
   }
   
   /**
   * gen method createFrom
   * */
   public static BXPayCourseExamAnswer createFrom(BaseInterface convertibleModel) {
   	return createFrom(convertibleModel, false, false);
   }
   
   /**
   * gen method createFrom
   * */
   public static BXPayCourseExamAnswer createFrom(BaseInterface convertibleModel, boolean isConfusion) {
   	return createFrom(convertibleModel, isConfusion, false);
   }
   
   /**
   * gen method createFrom
   * */
   public static BXPayCourseExamAnswer createFrom(BaseInterface convertibleModel, boolean isConfusion, boolean needClone) {
   	return createFrom((Object) convertibleModel, isConfusion, needClone);
   }
   
   /**
   * gen method createFrom
   * */
   public static BXPayCourseExamAnswer createFrom(Object obj, boolean isConfusion, boolean needClone){
   	// Returns null rather than a half-filled object when convertFrom refuses the input: a null
   	// argument, a String such as "[1]" that does not start with '{', or any other type.
   	BXPayCourseExamAnswer model = new BXPayCourseExamAnswer();
   	if (model.convertFrom(obj, isConfusion, needClone)) {
   		return model;
   	} else {
   		return null;
   	}
   }
   
   /**
   * gen method createFrom
   * */
   public static BXPayCourseExamAnswer createFrom(String jsonStr) {
   	return createFrom(jsonStr, false, false);
   }
   
   /**
   * gen method createFrom
   * */
   public static BXPayCourseExamAnswer createFrom(String jsonStr, boolean isConfusion) {
   	return createFrom(jsonStr, isConfusion, false);
   }
   
   /**
   * gen method createFrom
   * */
   public static BXPayCourseExamAnswer createFrom(String jsonStr, boolean isConfusion, boolean needClone){
   	return createFrom((Object)jsonStr, isConfusion, needClone);
   }
   
   /**
   * gen method examQaIndexFrom
   * */
   public static int examQaIndexFrom(RpcConvertInterface rpcObject){
   	// A missing object, a missing key or a failed conversion all give 0, so a stored 0 cannot be
   	// told apart from an absent index. Use getExamQaIndexObj to tell them apart.
   	Integer examQaIndex = (rpcObject == null) ? null : getExamQaIndexObj(rpcObject._getRpcJSONObject()); 
   	if (examQaIndex != null) {
   		return examQaIndex.intValue();
   	} else {
   		return 0;
   	}
   }
   
   /**
   * gen method examUserIdFrom
   * */
   public static Long examUserIdFrom(RpcConvertInterface rpcObject){
   	// Unlike the index, an absent ID comes back as null rather than 0.
   	Long examUserId = (rpcObject == null) ? null : getExamUserIdObj(rpcObject._getRpcJSONObject()); 
   	if (examUserId != null) {
   		return examUserId.longValue();
   	} else {
   		return null;
   	}
   }
   
   /**
   * gen method getExamQaIndex
   * */
   public static int getExamQaIndex(JSONObject jsonInstance){
   	Integer examQaIndex = getExamQaIndexObj(jsonInstance); 
   	if (examQaIndex != null) {
   		return examQaIndex.intValue();
   	} else {
   		return 0;
   	}
   }
   
   /**
   * gen method getExamQaIndexObj
   * */
   public static Integer getExamQaIndexObj(JSONObject jsonInstance){
   	Integer result = null;
   	try{
   		// With no JSON object, null is passed to the converter. Any exception from the conversion
   		// is printed and the result stays null.
   		result = (Integer) ConvertUtils.jsonObjectToObject(jsonInstance == null ? null : jsonInstance.get(FIELD_EXAMQAINDEX), Integer.class, null, 0, false);
   	}catch(Exception e){
   		e.printStackTrace();
   	}
   		return result;
   }
   
   /**
   * gen method getExamUserId
   * */
   public static Long getExamUserId(JSONObject jsonInstance){
   	Long examUserId = getExamUserIdObj(jsonInstance); 
   	if (examUserId != null) {
   		return examUserId.longValue();
   	} else {
   		return null;
   	}
   }
   
   /**
   * gen method getExamUserIdObj
   * */
   public static Long getExamUserIdObj(JSONObject jsonInstance){
   	Long result = null;
   	try{
   		result = (Long) ConvertUtils.jsonObjectToObject(jsonInstance == null ? null : jsonInstance.get(FIELD_EXAMUSERID), Long.class, null, 0, false);
   	}catch(Exception e){
   		e.printStackTrace();
   	}
   		return result;
   }
   
   /**
   * gen method getQaId
   * */
   public static Long getQaId(JSONObject jsonInstance){
   	Long qaId = getQaIdObj(jsonInstance); 
   	if (qaId != null) {
   		return qaId.longValue();
   	} else {
   		return null;
   	}
   }
   
   /**
   * gen method getQaIdObj
   * */
   public static Long getQaIdObj(JSONObject jsonInstance){
   	Long result = null;
   	try{
   		result = (Long) ConvertUtils.jsonObjectToObject(jsonInstance == null ? null : jsonInstance.get(FIELD_QAID), Long.class, null, 0, false);
   	}catch(Exception e){
   		e.printStackTrace();
   	}
   		return result;
   }
   
   /**
   * gen method getUserChoose
   * */
   public static String getUserChoose(JSONObject jsonInstance){
   	String userChoose = getUserChooseObj(jsonInstance); 
   	if (userChoose != null) {
   		return userChoose;
   	} else {
   		return null;
   	}
   }
   
   /**
   * gen method getUserChooseObj
   * */
   public static String getUserChooseObj(JSONObject jsonInstance){
   	String result = null;
   	try{
   		result = (String) ConvertUtils.jsonObjectToObject(jsonInstance == null ? null : jsonInstance.get(FIELD_USERCHOOSE), String.class, null, 0, false);
   	}catch(Exception e){
   		e.printStackTrace();
   	}
   		return result;
   }
   
   /**
   * gen method qaIdFrom
   * */
   public static Long qaIdFrom(RpcConvertInterface rpcObject){
   	Long qaId = (rpcObject == null) ? null : getQaIdObj(rpcObject._getRpcJSONObject()); 
   	if (qaId != null) {
   		return qaId.longValue();
   	} else {
   		return null;
   	}
   }
   
   /**
   * gen method setExamQaIndex
   * */
   public static void setExamQaIndex(int examQaIndex, JSONObject objToChange){
   	// A null target is ignored silently. The int is always written, so this method cannot clear
   	// the key.
   	if (objToChange == null) {
   		return; 
   	}
   	
   	try{
   		objToChange.put(FIELD_EXAMQAINDEX, examQaIndex);
   	} catch (Exception e){
   		e.printStackTrace();
   	}
   }
   
   /**
   * gen method setExamUserId
   * */
   public static void setExamUserId(Long examUserId, JSONObject objToChange){
   	if (objToChange == null) {
   		return; 
   	}
   	
   	try{
   		// A null ID removes the key instead of storing a JSON null, so readers then see the field
   		// as absent.
   		if (examUserId == null) {
   			objToChange.remove(FIELD_EXAMUSERID);
   			return;
   		}
   		objToChange.put(FIELD_EXAMUSERID, (examUserId == null) ? null : examUserId.longValue());
   	} catch (Exception e){
   		e.printStackTrace();
   	}
   }
   
   /**
   * gen method setQaId
   * */
   public static void setQaId(Long qaId, JSONObject objToChange){
   	if (objToChange == null) {
   		return; 
   	}
   	
   	try{
   		if (qaId == null) {
   			objToChange.remove(FIELD_QAID);
   			return;
   		}
   		objToChange.put(FIELD_QAID, (qaId == null) ? null : qaId.longValue());
   	} catch (Exception e){
   		e.printStackTrace();
   	}
   }
   
   /**
   * gen method setUserChoose
   * */
   public static void setUserChoose(String userChoose, JSONObject objToChange){
   	if (objToChange == null) {
   		return; 
   	}
   	
   	try{
   		// As with the IDs, null removes the key rather than writing a null value.
   		if (userChoose == null) {
   			objToChange.remove(FIELD_USERCHOOSE);
   			return;
   		}
   		objToChange.put(FIELD_USERCHOOSE, userChoose);
   	} catch (Exception e){
   		e.printStackTrace();
   	}
   }
   
   /**
   * gen method userChooseFrom
   * */
   public static String userChooseFrom(RpcConvertInterface rpcObject){
   	String userChoose = (rpcObject == null) ? null : getUserChooseObj(rpcObject._getRpcJSONObject()); 
   	if (userChoose != null) {
   		return userChoose;
   	} else {
   		return null;
   	}
   }
   
   protected void _clearCache()
   {
   	// Does nothing when the cache was never created.
   	if (mValueCache != null)
   		mValueCache.clear();
   }
   
   @Override
   public Set<String> _getAllFields()
   {
   	checkAndInitial();
   	// Returns the key set of the shared static map, which holds the four raw field names. It is a
   	// view of that map, not a copy.
   	return mFieldToConfusionMap.keySet();
   }
   
   @Override
   public JSONObject _getAsJsonObject()
   {
   	return _getAsJsonObject(false);
   }
   
   @Override
   public JSONObject _getAsJsonObject(boolean isConfusion)
   {
   	return (JSONObject) _getAsObject(false, isConfusion);
   }
   
   @Override
   public Number _getAsNumber()
   {
   	// _getDefalutField in this class returns null, so this returns null here before any
   	// conversion. A subclass that names a default field would get that field converted to Number.
   	String defaultField = _getDefalutField();
   	if (defaultField == null)
   		return null;
   	
   	try
   	{
   		return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
   	}
   	catch (Exception e)
   	{
   		e.printStackTrace();
   	}
   	
   	return null;
   }
   
   @Override
   public Object _getAsObject()
   {
   	return _getAsObject(false, false);
   }
   
   @Override
   public Object _getAsObject(boolean isConfusion)
   {
   	return _getAsObject(isConfusion, false);
   }
   
   @Override
   public Object _getAsObject(boolean isConfusion, boolean needClone)
   {
   	// On an empty instance this creates and keeps an empty JSONObject, so the method never returns
   	// null and mObj is set afterwards.
   	if (mObj == null)
   	{
   		checkAndCreate();
   		return needClone ? mObj.clone() : mObj;
   	}
   	else
   	{
   		// Without needClone the live mObj is returned. Edits made through it skip the cache,
   		// mChanged and the observer.
   		if (!isConfusion)
   			return needClone ? mObj.clone() : mObj;
   		else
   			return toConfusionObject(mObj, needClone);
   	}
   }
   
   @Override
   public String _getAsString()
   {
   	String defaultField = _getDefalutField();
   	if (defaultField == null)
   		return null;
   	
   	try
   	{
   		return (String)ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
   	}
   	catch (Exception e)
   	{
   		e.printStackTrace();
   	}
   	
   	return null;
   }
   
   /**
   * gen method getConfusionName
   * */
   public String _getConfusionName(String fieldName) {
   	checkAndInitial();
   	String confusionName = mFieldToConfusionMap.get(fieldName);
   	// Unknown names give null.
   	return confusionName != null ? confusionName : null;
   }
   
   @Override
   public String _getDefalutField()
   {
   	return null;
   }
   
   @Override
   public Object _getField(String fieldName)
   {
   	if (mObj == null)
   		return null;
   	return mObj.get(fieldName);
   }
   
   /**
   * gen method _getFieldType
   * */
   @Override
   public Class<?> _getFieldType(String fieldName) {
   	if (fieldName == null) return null;
   	
   	checkAndInitial();
   	return mFieldTypeMap.get(fieldName);
   }
   
   /**
   * gen method _getFromCache
   * */
   protected Object _getFromCache(String fieldName) { 
   	if (mValueCache == null)
   		return null;
   	return mValueCache.get(fieldName); 
   }
   
   /**
   * gen method getGenricFieldType
   * */
   @Override
   public Class<?>[] _getGenricFieldType(String fieldName) {
   	return BXPayCourseExamAnswer._getGenricFieldTypeStatic(fieldName);
   }
   
   /**
   * gen method _getRawJSONObject
   * */
   public JSONObject _getRawJSONObject(){
       // Returns the live backing object, the same reference as _getRpcJSONObject.
       return mObj;
   }
   
   /**
   * gen method getRawName
   * */
   public String _getRawName(String fieldName) {
   	checkAndInitial();
   	String realName = mConfusionToFieldMap.get(fieldName);
   	return realName != null? realName : null;
   }
   
   @Override
   public JSONObject _getRpcJSONObject()
   {
   	return mObj;
   }
   
   @Override
   public boolean _setField(String fieldName, Object fieldValue)
   {
   	// The flag is set before the write, so it stays true even when the conversion below fails and
   	// false is returned.
   	mChanged = true;
   	
   	checkAndCreate();
   	// Drops any cached typed value for this field, so the next getter reads and converts it again
   	// from mObj.
   	_setToCache(fieldName, null);
       
   	try
   	{
   		// A null value is stored here as an explicit JSON null, whereas the static setters remove
   		// the key.
   		mObj.put(fieldName, fieldValue == null ? null : ConvertUtils.objectToJSONObject(fieldValue, fieldValue.getClass(), false));
   	}
   	catch (JSONException e)
   	{
   		e.printStackTrace();
   		return false;
   	}
   	
   	if (mObserver != null)
   		mObserver.onChanged(fieldName);
   	return true;
   }
   
   /**
   * gen method _setJSONObject
   * */
   public BXPayCourseExamAnswer _setJSONObject(JSONObject jsonObj){
       // Cached values belong to the previous JSON object, so they are cleared before the swap.
       // mChanged and the observer are not touched.
       _clearCache();
       mObj = jsonObj;
   	return this;
   }
   
   /**
   * gen method _setObjectObserver
   * */
   public void _setObjectObserver(RpcObjectObserver observer) {
       mObserver = observer;
   }
   
   protected void _setToCache(String fieldName, Object obj)
   {
   	// Storing null when no cache exists does nothing, so clearing an entry never creates the map.
   	if (mValueCache == null)
   	{
   		if (obj == null)
   			return;
   		
   		mValueCache = new ConcurrentHashMap<String, Object>();
   	}
   	
   	if (obj != null)
   	{
   		mValueCache.put(fieldName, obj);
   	}
   	else
   	{
   		mValueCache.remove(fieldName);
   	}
   }
   
   /**
   * gen method check
   * */
   protected void checkAndCreate(){
   	if (mObj == null) {
   	       mObj = new JSONObject();
   	}
   }
   
   /**
   * gen method clone
   * */
   @Override
   public Object clone() {
   	// Copies through the cloning constructor, so the copy starts with mChanged false, no observer
   	// and an empty cache. When mObj is null, the copy's mObj is null too.
   	return new BXPayCourseExamAnswer(mObj, false, true);
   }
   
   /**
   * gen method cloneThis
   * */
   public BXPayCourseExamAnswer cloneThis() {
   	return (BXPayCourseExamAnswer)this.clone();
   }
   
   /**
   * gen method confusionToRawObject
   * */
   public JSONObject confusionToRawObject(JSONObject jsonObject, boolean isNeedClone){
   	if (jsonObject == null) { 
   		return jsonObject; 
   	}
   	
   	// Raw and confusion names are identical, so there are no keys to rename and the object is only
   	// cloned or passed through.
   	return isNeedClone ? (JSONObject)jsonObject.clone() : jsonObject;
   }
   
   /**
   * gen method convertFrom
   * */
   @Override
   public boolean convertFrom(Object obj) {
   	return convertFrom(obj, false, false);
   }
   
   /**
   * gen method convertFrom
   * */
   @Override
   public boolean convertFrom(Object obj, boolean isConfusion) {
   	return convertFrom(obj, isConfusion, false);
   }
   
   /**
   * gen method convertFrom
   * */
   @Override
   public boolean convertFrom(Object obj, boolean isConfusion, boolean needClone){
   	// Null is refused before mChanged is reset. For any other input mChanged is set to false, even
   	// if the input is then refused.
   	if(obj == null){
   		return false;
   	}
   	mChanged = false;
   		
   	// Whichever branch accepts the input clears the cache first, because cached values describe
   	// the previous object.
   	if (obj instanceof JSONObject) {
   		_clearCache();
   		JSONObject newJsonObj = (JSONObject)obj;
   		
   		if (isConfusion) {
   			newJsonObj = confusionToRawObject(newJsonObj, needClone);
   		} else {
   			newJsonObj = needClone ? (JSONObject)newJsonObj.clone() : newJsonObj;
   		}
   		
   		mObj = newJsonObj;
   		return true;
   	} else if (obj instanceof BaseInterface) {
   		_clearCache();
   		// The other model's object is taken in raw form. Without needClone both models share one
   		// JSONObject.
   		mObj = (JSONObject)((BaseInterface) obj)._getAsObject(false, needClone);
   		return true;
   	} else if (obj instanceof String) {
   		String str = (String) obj;
   		// Only text starting with '{' is parsed, so a leading space or a JSON array such as "[1]"
   		// falls through to return false.
   		if (str.startsWith("{")) {
   			_clearCache();
   			JSONObject newJsonObj = (JSONObject) JSONObject.parseObject(str);
   			
   			if (isConfusion) {
   				newJsonObj = confusionToRawObject(newJsonObj, needClone);
   			} else {
   				newJsonObj = needClone ? (JSONObject)newJsonObj.clone() : newJsonObj;
   			}
   			
   			mObj = newJsonObj;
   			return true;
   		}
   	}
   	
   	return false;
   }
   
   /**
   * gen method convertFromSuper
   * */
   @Override
   public boolean convertFromSuper(BaseInterface superModel) {
   	if (superModel == null) {
   		// With a null argument this instance reloads from its own confusion-form object. Since the
   		// names are identical, that re-adopts mObj, creating an empty one if it was null, and the
   		// net effect is a cleared cache and mChanged false.
   		superModel = this;
   	}
   	return convertFrom(superModel._getAsObject(true), true);
   }
   
   /**
   * gen method convertTo
   * */
   @Override
   public boolean convertTo(BaseInterface model)
   {
   	return convertTo(model, false);
   }
   
   /**
   * gen method convertTo
   * */
   @Override
   public boolean convertTo(BaseInterface model, boolean needClone)
   {
   	if (model == null)
   		return false;
   	// The target takes this instance's mObj itself unless needClone is true. With a null mObj the
   	// target's convertFrom returns false.
   	return model.convertFrom(mObj, false, needClone);
   }
   
   /**
   * gen method getExamQaIndex
   * modifier: public
   * */
   public int getExamQaIndex(){
   	if (mObj == null) {
   		return 0; 
   	}
   	
   	// A cache hit skips the JSON conversion and returns whatever the last setter or read stored.
   	Integer result = (Integer) _getFromCache(FIELD_EXAMQAINDEX);
   	if(result != null) {
   		return result.intValue();
   	}
   	
   	Integer examQaIndex = getExamQaIndexObj(mObj);
   	_setToCache(FIELD_EXAMQAINDEX, examQaIndex);
   	// A null result is not cached, so an absent index is looked up again on every call and
   	// reported as 0.
   	examQaIndex = examQaIndex != null ? examQaIndex.intValue() : 0;
   	return examQaIndex;
   }
   
   /**
   * gen method getExamUserId
   * modifier: public
   * */
   public Long getExamUserId(){
   	if (mObj == null) {
   		return null; 
   	}
   	
   	// Same cache-first lookup as the index, but an absent ID is returned as null.
   	Long result = (Long) _getFromCache(FIELD_EXAMUSERID);
   	if(result != null) {
   		return result.longValue();
   	}
   	
   	Long examUserId = getExamUserIdObj(mObj);
   	_setToCache(FIELD_EXAMUSERID, examUserId);
   	examUserId = examUserId != null ? examUserId.longValue() : null;
   	return examUserId;
   }
   
   /**
   * gen method getQaId
   * modifier: public
   * */
   public Long getQaId(){
   	if (mObj == null) {
   		return null; 
   	}
   	
   	Long result = (Long) _getFromCache(FIELD_QAID);
   	if(result != null) {
   		return result.longValue();
   	}
   	
   	Long qaId = getQaIdObj(mObj);
   	_setToCache(FIELD_QAID, qaId);
   	qaId = qaId != null ? qaId.longValue() : null;
   	return qaId;
   }
   
   /**
   * gen method getUserChoose
   * modifier: public
   * */
   public String getUserChoose(){
   	if (mObj == null) {
   		return null; 
   	}
   	
   	// An empty string is cached like any other non-null value. Only null causes a re-read.
   	String result = (String) _getFromCache(FIELD_USERCHOOSE);
   	if(result != null) {
   		return result;
   	}
   	
   	String userChoose = getUserChooseObj(mObj);
   	_setToCache(FIELD_USERCHOOSE, userChoose);
   	return userChoose;
   }
   
   /**
   * gen method hasChanged
   * 当前ConvertibleModel是否改变过
   * */
   public boolean hasChanged() {
   	return mChanged;
   }
   
   /**
   * gen method merge
   * */
   public boolean merge(JSONObject object, boolean isConfusion){
   	// A null source returns false without touching mChanged.
   	if (object == null) return false;
   	
   	mChanged = true;
   	
   	try
   	{
   		// The whole cache is cleared because the merge may overwrite any key.
   		_clearCache();
   		
   		if (isConfusion) {
   			object = confusionToRawObject(object, false);
   		}
   		
   		checkAndCreate();
   		
   		// Source keys overwrite same-named keys and other keys are kept. For example, mObj
   		// {qaId:1, userChoose:"A"} merged with {userChoose:"B"} gives {qaId:1, userChoose:"B"}.
   		// Values are put as the same objects, not copies.
   		for (String key : object.keySet())
   		{
   			mObj.put(key, object.get(key));
   		}
   		
   		if(mObserver != null)
   		{
   			// No single field name applies, so null is passed to the observer.
   			mObserver.onChanged(null);
   		}
   	}
   	catch (JSONException e)
   	{
   		e.printStackTrace();
   		return false;
   	}
   	return true;
   }
   
   /**
   * gen method merge
   * */
   @Override
   public boolean merge(BaseInterface convertibleModel){
   	if (convertibleModel == null) return false;
   	return merge((JSONObject)convertibleModel._getAsObject(false), false);
   }
   
   /**
   * gen method setExamQaIndex
   * modifier: public
   * */
   public void setExamQaIndex(int examQaIndex){
   	mChanged = true;
   	
   	// mObj must exist first, because the static setter returns without writing when it is given
   	// null.
   	checkAndCreate();
   	// The typed value goes into the cache before the JSON write, so the next getter does not need
   	// to convert it.
   	_setToCache(FIELD_EXAMQAINDEX, examQaIndex);
   	
   	setExamQaIndex(examQaIndex, mObj);
   	
   	if (mObserver != null)
   		mObserver.onChanged(FIELD_EXAMQAINDEX);
   }
   
   /**
   * gen method setExamUserId
   * modifier: public
   * */
   public void setExamUserId(Long examUserId){
   	mChanged = true;
   	
   	checkAndCreate();
   	// A null ID removes the cache entry, in step with the key removal in the static setter.
   	_setToCache(FIELD_EXAMUSERID, examUserId);
   	
   	setExamUserId(examUserId, mObj);
   	
   	if (mObserver != null)
   		mObserver.onChanged(FIELD_EXAMUSERID);
   }
   
   /**
   * gen method setQaId
   * modifier: public
   * */
   public void setQaId(Long qaId){
   	mChanged = true;
   	
   	checkAndCreate();
   	_setToCache(FIELD_QAID, qaId);
   	
   	setQaId(qaId, mObj);
   	
   	if (mObserver != null)
   		mObserver.onChanged(FIELD_QAID);
   }
   
   /**
   * gen method setUserChoose
   * modifier: public
   * */
   public void setUserChoose(String userChoose){
   	mChanged = true;
   	
   	checkAndCreate();
   	// The order is the same as in the other setters: cache first, then JSON, then the observer, so
   	// an observer that reads back sees the new value.
   	_setToCache(FIELD_USERCHOOSE, userChoose);
   	
   	setUserChoose(userChoose, mObj);
   	
   	if (mObserver != null)
   		mObserver.onChanged(FIELD_USERCHOOSE);
   }
   
   /**
   * gen method toConfusionObject
   * */
   public JSONObject toConfusionObject(JSONObject jsonObject, boolean isNeedClone){
   	if (jsonObject == null) { return jsonObject; }
   	// Same pass-through as confusionToRawObject, because raw and confusion names are the same.
   	return isNeedClone ? (JSONObject)jsonObject.clone() : jsonObject;
   }
   
   /**
   * gen method toJSONString
   * */
   public String toJSONString(){
       return this.toString();
   }
   
   /**
   * gen method toString
   * */
   @Override
   public String toString(){
       // An instance with no backing object prints as an empty JSON object.
       return (mObj == null) ? "{}" : mObj.toString();
   }
}
