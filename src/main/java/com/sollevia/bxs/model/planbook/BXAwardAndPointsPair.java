/*
 * Wraps a fastjson JSONObject holding three fields, awardType (String), awardValue (Integer) and
 * points (Long). It offers typed getters and setters, and conversions to and from JSON objects,
 * JSON strings and other BaseInterface models. Instance getters read through a per-instance value
 * cache, which setters fill and every wholesale replacement of the JSON object clears. Static
 * helpers do the same reads and writes on any JSONObject without caching. Name and type lookups
 * come from static maps that checkAndInitial builds once, lazily and under a class lock; because
 * mHasConfusionField is false, confusion names equal raw names and the confusion conversions at
 * most clone.
 */
package com.sollevia.bxs.model.planbook;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 可转换的对象类
 */
public class BXAwardAndPointsPair implements BaseInterface,RpcConvertInterface,Serializable,Cloneable {

	/**
	 * Static lookup tables, null until checkAndInitial fills them on first use, then shared by
	 * every instance and never rebuilt.
	 */
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap=null;
	private static HashMap<String,Class<?>> mFieldTypeMap=null;
	private static HashMap<String,String> mFieldToConfusionMap=null;
	private static HashMap<String,String> mConfusionToFieldMap=null;
 
	/**
	 * 是否有混淆字段
	 */
	private static final boolean mHasConfusionField=false;
	
	/**
	 * 模型对象内容
	 */
	protected JSONObject mObj;
	/**
	 * 是否有修改
	 */
	protected boolean mChanged;
	
	/**
	 * note:bean服务端对应的字段awardtype
	 */ 
	public final static String FIELD_AWARDTYPE="awardType";
	/**
	 * note:bean服务端对应的字段awardtype
	 */
	public final static String FIELD_AWARDTYPE_CONFUSION="awardType";
	/**
	 * note:bean服务端对应的字段 奖励值
	 */
	public final static String FIELD_AWARDVALUE="awardValue";
	/**
	 * note:bean服务端对应的字段 奖励值
	 */
	public final static String FIELD_AWARDVALUE_CONFUSION="awardValue";
	/**
	 * note:bean服务端对应的字段积分
	 */ 
	public final static String FIELD_POINTS="points";
	/**
	 * note:bean服务端对应的字段积分
	 */
	public final static String FIELD_POINTS_CONFUSION="points";
	
	/**
	 * 构造函数
	 */
	public BXAwardAndPointsPair(){
		
	}
	
	/**
	 * 通过JSONObject创建对象
	 * @param obj JSON对象
	 * @param isFromConfusion 是否从混淆之后的字段转换
	 */
	public BXAwardAndPointsPair(JSONObject obj,boolean isFromConfusion){
		this(obj,isFromConfusion,false);
	}
	
	/**
	 * 通过JSONObject创建对象
	 * @param obj JSON对象
	 * @param isFromConfusion 是否从混淆之后的字段转换
	 * @param needClone 是否复制JSONObject
	 */
	public BXAwardAndPointsPair(JSONObject obj,boolean isFromConfusion,boolean needClone){
		this();
		// The JSONObject is adopted as-is unless needClone is true; a null obj leaves mObj null
		// because convertFrom rejects it.
		convertFrom(obj, isFromConfusion, needClone);
	}
	
	/**
	 * 通过一个模型对象创建对象
	 * @param model 模型对象
	 */
	public BXAwardAndPointsPair(BaseInterface model){
		this(model,false);
	}
	
	/**
	 * 通过一个模型对象创建对象
	 * @param model 模型对象
	 * @param isToConfusion 是否要生成混淆之后的对象
	 */
	public BXAwardAndPointsPair(BaseInterface model,boolean isToConfusion){
		this(model,isToConfusion,false);
	}
	
	/**
	 * 通过一个模型对象创建对象
	 * @param model 模型对象
	 * @param isToConfusion 是否要生成混淆之后的对象
	 * @param needClone 是否复制对象
	 */
	public BXAwardAndPointsPair(BaseInterface model,boolean isToConfusion,boolean needClone){
		this();
		// The BaseInterface branch of convertFrom reads the model's raw form and does not consult
		// isToConfusion.
		convertFrom(model, isToConfusion, needClone);
	}
	
	/**
	 * model 模型类 中属性的泛型真实类型
	 * 可以用作返回模型类的类型
	 * 如果泛型中有泛型 则在Class[0] 中填写父属性的类型
	 * 子属性类型依次写到后面对应Class[1] Class[2]
	 * @param item 属性名
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String item) {
		Class<?>[] ret=null; 
		if(item==null){
			return ret;
		}
	
		// No entries are ever put into mGenricFieldTypeMap, so after initialisation this returns
		// null for every item, including the three field names.
		checkAndInitial();
	
		ret=mGenricFieldTypeMap.get(item);
		
		return ret;
	}
	
	/**
	 * <b>note</b>: bean服务端对应的字段awardtype
	 * @param obj 对象
	 * @return 字段对应的值
	 */
	public static String awardTypeFrom(RpcConvertInterface obj){
		String ret=null;
		if(obj==null){
			ret=null;
		}else{
			// Reads the other object's raw JSON rather than calling its getter, so no value cache
			// is consulted or filled.
			ret=getAwardTypeObj(obj._getRpcJSONObject());
		}
		
		if(ret!=null){
			return ret;
		}
		
		return null;
	}

	
	/**
	 * <b>note</b>: bean服务端对应的字段 奖励值
	 * @param obj 对象
	 * @return 字段对应的值
	 */
	public static Integer awardValueFrom(RpcConvertInterface obj){
		Integer ret=null;
		if(obj==null){
			ret=null;
		}else{
			ret=getAwardValueObj(obj._getRpcJSONObject());
		}
		
		if(ret!=null){
			return ret;
		}
		
		return null;
	}

	
	/**
	 * 检查和初始化
	 */
	private static void checkAndInitial() {
		// Locking on the class makes concurrent first calls build the maps only once;
		// mFieldTypeMap is the done flag, so it has to stay the map checked here.
		synchronized (BXAwardAndPointsPair.class) {
			if(mFieldTypeMap!=null){
				return;
			}
			
			mGenricFieldTypeMap=new HashMap<String,Class<?>[]>();
			mFieldTypeMap=new HashMap<String,Class<?>>();
		
			mFieldToConfusionMap=new HashMap<String,String>(); 
			mConfusionToFieldMap=new HashMap<String,String>(); 
			
			//如果没有混淆则字段名字和本身一致
			if(!mHasConfusionField){
				mFieldToConfusionMap.put("awardType", "awardType");
				mFieldToConfusionMap.put("awardValue", "awardValue");
				mFieldToConfusionMap.put("points", "points");

				mConfusionToFieldMap.put("awardType", "awardType");
				mConfusionToFieldMap.put("awardValue", "awardValue");
				mConfusionToFieldMap.put("points", "points");

			} 
			
			mFieldTypeMap.put("awardType", java.lang.String.class);
			mFieldTypeMap.put("awardValue", java.lang.Integer.class);
			mFieldTypeMap.put("points", java.lang.Long.class);
	
			
		}
	}

	/**
	 * <b>note</b>: bean服务端对应类
	 * @param obj 服务端对应的JSONObject对象
	 * @param isFromConfusion 对象是否从混淆字段转换过来
	 * @return 转换生成的新对象或失败时返回空对象
	 */
	public static BXAwardAndPointsPair createFrom(JSONObject obj,boolean isFromConfusion){
		return createFrom(obj, isFromConfusion,false);
	}
	
	/**
	 * <b>note</b>: bean服务端对应类
	 * @param obj 服务端对应的JSONObject对象
	 * @param isFromConfusion 对象是否从混淆字段转换过来
	 * @param needClone 是否复制对象
	 * @return 转换生成的新对象或失败时返回空对象
	 */
	public static BXAwardAndPointsPair createFrom(JSONObject obj,boolean isFromConfusion,boolean needClone){
		return createFrom((Object)obj,isFromConfusion,needClone);
	}
	
	/**
	 * <b>note</b>: bean服务端对应类
	 * @param obj 模型对象
	 * @return 转换生成的新对象或失败时返回空对象
	 */
	public static BXAwardAndPointsPair createFrom(BaseInterface obj){
		return createFrom(obj, false);
	}

	/**
	 * <b>note</b>: bean服务端对应类
	 * @param obj 模型对象
	 * @param isToConfusion 对象是否生成混淆字段
	 * @return 转换生成的新对象或失败时返回空对象
	 */
	public static BXAwardAndPointsPair createFrom(BaseInterface obj,boolean isToConfusion){
		return createFrom(obj,isToConfusion,false);
	}

	/**
	 * <b>note</b>: bean服务端对应类
	 * @param obj 模型对象
	 * @param isToConfusion 对象是否生成混淆字段
	 * @param needClone 是否复制对象
	 * @return 转换生成的新对象或失败时返回空对象
	 */
	public static BXAwardAndPointsPair createFrom(BaseInterface obj,boolean isToConfusion,boolean needClone){
		return createFrom((Object)obj,isToConfusion,needClone);
	}

	/**
	 * <b>note</b>: bean服务端对应类
	 * @param obj 服务端对应的JSONObject对象、模型对象或JSON字符串
	 * @param isFromConfusion 对象是否从混淆字段转换过来
	 * @param needClone 是否复制对象
	 * @return 转换生成的新对象或失败时返回空对象
	 */
	public static BXAwardAndPointsPair createFrom(Object obj,boolean isFromConfusion,boolean needClone){
		// Builds a fresh instance and keeps it only if convertFrom accepts the input; for example,
		// createFrom("[1,2]") returns null because the string does not begin with "{".
		BXAwardAndPointsPair ret=new BXAwardAndPointsPair();
		
		if(ret.convertFrom(obj, isFromConfusion,needClone)){
			return ret;
		}else{
			return null;//解析有错，返回空
		}
	}
		
	/**
	 * <b>note</b>: bean服务端对应类
	 * @param jsonStr JSON字符串
	 * @return 转换生成的新对象或失败时返回空对象
	 */
	public static BXAwardAndPointsPair createFrom(String jsonStr) {
		return createFrom(jsonStr, false);
	}

	/**
	 * <b>note</b>: bean服务端对应类
	 * @param jsonStr JSON字符串
	 * @param isFromConfusion 对象是否从混淆字段转换过来
	 * @return 转换生成的新对象或失败时返回空对象
	 */
	public static BXAwardAndPointsPair createFrom(String jsonStr, boolean isFromConfusion) {
		return createFrom(jsonStr, isFromConfusion,false);
	}

	/**
	 * <b>note</b>: bean服务端对应类
	 * @param jsonStr JSON字符串
	 * @param isFromConfusion 对象是否从混淆字段转换过来
	 * @param needClone 是否复制对象
	 * @return 转换生成的新对象或失败时返回空对象
	 */
	public static BXAwardAndPointsPair createFrom(String jsonStr, boolean isFromConfusion,boolean needClone){
		return createFrom((Object)jsonStr, isFromConfusion,needClone); 
	}
	
	/**
	 * Drops all cached getter values, so getters cannot return values read from a previous JSON
	 * object once mObj is replaced.
	 */
	protected void _clearCache(){
		if(mValueCache!=null){
			mValueCache.clear();
		}
	}
	
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the key view of the shared static map, which holds exactly the three registered
		// field names for every instance.
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}


	@Override
	public JSONObject _getAsJsonObject(boolean isToConfusion) {
		return (JSONObject)_getAsObject(false, isToConfusion);
	}
	
	@Override
	public Object _getAsObject(){
		return _getAsObject(false,false);
	}

	@Override
	public Object _getAsObject(boolean isToConfusion){ 
		return _getAsObject(isToConfusion,false);
	}

	@Override
	public Object _getAsObject(boolean isToConfusion, boolean needClone) {
		Object ret=null;
		// With no JSON yet, an empty JSONObject is created and kept, so asking for the object also
		// initialises this model; isToConfusion is not applied on this path.
		if(mObj==null){
			checkAndCreate();
			
			return needClone?mObj.clone():mObj;
		}
		
		if(isToConfusion){
			// toConfusionObject renames nothing, so the result is mObj itself or its clone.
			ret=toConfusionObject(mObj,needClone);
		}else{
			ret=needClone?mObj.clone():mObj;
		}
		
		return ret;
	}
	
	@Override
	public String _getAsString(){
		String ret=null;
		// _getDefalutField returns null here, so this method returns null without reading any
		// field.
		String defaultField=_getDefalutField();
		
		if(defaultField==null){
			return null;
		}
		
		try {
			ret = (String)ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class,null,0,false);
		} catch (Exception e) {  
			e.printStackTrace();
		} 
		
		return ret;
	}
	
	public String _getConfusionName(String item){
		checkAndInitial();
		
		// Unknown names, including null, give null.
		String ret=mFieldToConfusionMap.get(item);
		
		if(ret!=null){
			return ret;
		}

		return null; 
	}
	
	@Override
	public Number _getAsNumber(){
		Number ret=null;
		String defaultField=_getDefalutField();
		
		if(defaultField==null){
			return null;
		}
		
		try {
			ret = (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class,null,0,false);
		} catch (Exception e) {  
			e.printStackTrace();
		} 
		
		return ret;
	}
	
	@Override
	public String _getDefalutField(){
		// No default field is defined for this model, which makes _getAsString and _getAsNumber
		// return null.
		String key=null;
	
		return key;
	}

	@Override
	public Object _getField(String var) {
		if(mObj==null){
			return null;
		}

		// Returns the stored value as it is, with no type conversion or caching, unlike the typed
		// getters.
		return mObj.get(var);
	}
	
	@Override
	public Class<?> _getFieldType(String item) {
		Class<?> ret=null;
		
		if(item==null){
			return ret;
		}
		
		checkAndInitial();
		
		// Yields String, Integer or Long for the three field names and null for any other name.
		ret=mFieldTypeMap.get(item);
		
		return ret;
	}
	
	///////缓存接口/////////////////////////////////////////////////////////////////////
	/**
	 * 缓存使用值
	 */
	private ConcurrentHashMap<String,Object> mValueCache=null;
	
	/**
	 * 从缓存中获取值
	 * @param key 字段
	 */
	protected Object _getFromCache(String key){
		// The cache is created lazily by _setToCache, so a model that has never cached a value
		// answers null for every key.
		if(mValueCache==null){
			return null;
		}
		
		return mValueCache.get(key);
	}
	
	/**
	 * 设置缓存值
	 * @param key 字段
	 * @param value 值
	 */
	protected void _setToCache(String key,Object value){
		// A null value never creates the map and only removes an existing entry, so null results
		// are never cached and the next getter call parses the JSON again.
		if(mValueCache==null){
			if(value==null){
				return;
			}
			
			mValueCache=new ConcurrentHashMap<String,Object>();
		}
		
		if(value!=null){
			mValueCache.put(key, value);
		}else{
			mValueCache.remove(key);
		}
	}
	////////////end of 缓存接口/////////////////////////////////////////////////////////
	
	@Override
	public Class<?>[] _getGenricFieldType(String item) {
		return BXAwardAndPointsPair._getGenricFieldTypeStatic(item);
	}

	/**
	 * 获取原生的jsonobject
	 */
	public JSONObject _getRawJSONObject(){
		// Returns the live object, not a copy; edits made through it do not update the value cache
		// or mChanged.
		return mObj;
	}

	public String _getRawName(String item){
		checkAndInitial();
		
		// Inverse of _getConfusionName; with identity maps it returns the same name for the three
		// fields and null for anything else.
		String ret=mConfusionToFieldMap.get(item);
		
		if(ret!=null){
			return ret;
		}

		return null; 
	}
	
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}


	@Override
	public boolean _setField(String var,Object value) {
		mChanged=true; 
		checkAndCreate();
		// The cache entry for var is dropped so the next typed getter rereads the newly stored
		// JSON value instead of a stale one.
		_setToCache(var,null); 

		try{
			// A null value clears the field.
			mObj.put(var,value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		
		// Observers are notified only after the put succeeds; on JSONException the method returns
		// false without notifying, while mChanged stays true.
		if(mObserver!=null){
			mObserver.onChanged(var);
		}
		
		return true;
	}

	public BXAwardAndPointsPair _setJSONObject(JSONObject obj) { 
		// Swaps in obj without cloning and without touching mChanged; clearing the cache makes
		// getters read the new object.
		_clearCache();
		mObj=obj; 
		return this;
	}
	
	/**
	 * 对象属性的对象观察者
	 */
	protected RpcObjectObserver mObserver;
	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver=observer;
	}

	@Override
	public Object clone() {
		// The copy is built with needClone true, so it gets a cloned JSONObject but no cache or
		// observer, and mChanged false; if mObj is null the copy has no JSON object either.
		return new BXAwardAndPointsPair(mObj,false,true);
	}
	
	/**
	 * 获取该对象的副本
	 */
	public BXAwardAndPointsPair cloneThis(){
		return (BXAwardAndPointsPair)clone();
	}
	
	/**
	 * 把混淆之后的对象转换成原始对象
	 * @param obj 对象
	 */ 
	public JSONObject confusionToRawObject(JSONObject obj,boolean needClone){
		if(obj==null) {
			return obj;
		}

		// Field names need no translation here, so the object comes back unchanged or cloned.
		return needClone?(JSONObject)obj.clone():obj;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj,false,false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean isFromConfusion) {
		return convertFrom(obj, isFromConfusion,false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean isFromConfusion,boolean needClone) {
		// Null input fails here. A String that does not start with "{" also fails, including one
		// with leading whitespace. So does any type other than JSONObject, BaseInterface or
		// String.
		if(obj==null){
			return false;
		}

		// mChanged is reset as soon as the input is non-null, even when a String is later
		// rejected.
		mChanged=false;
		if(obj instanceof JSONObject){
			_clearCache();
			
			JSONObject comObj=(JSONObject)obj;
			
			if(isFromConfusion){  
				comObj=confusionToRawObject(comObj,needClone); 
			}else{ 
				comObj=needClone?(JSONObject)comObj.clone():comObj;
			}
			
			mObj=comObj;
			return true;
		}else if(obj instanceof BaseInterface){
			_clearCache();
			
			BaseInterface convertible=(BaseInterface)obj; 
			// Adopts the model's raw form, cloned only if needClone is set; isFromConfusion is not
			// consulted in this branch.
			mObj=(JSONObject)convertible._getAsObject(false,needClone);
			return true;
		} else if(obj instanceof String){//字符串处理
			String tmpstr=(String)obj;
			if(tmpstr.startsWith("{")){
				_clearCache();
				
				// parseObject receives the whole string, so malformed JSON after the leading brace
				// makes the parser throw out of this method rather than return false.
				JSONObject comObj=JSONObject.parseObject(tmpstr);
				
				if(isFromConfusion){  
					comObj=confusionToRawObject(comObj, needClone); 
				}else{ 
					comObj=needClone?(JSONObject)comObj.clone():comObj;
				}
				
				mObj=comObj;
				
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean convertFromSuper(BaseInterface model){
		// Reads the model's confusion form and converts it back as confusion input; with a null
		// model this object reloads its own JSON object, which only clears the cache and resets
		// mChanged.
		return convertFrom((model!=null?model:this)._getAsObject(true), true);
	}
	
	@Override
	public boolean convertTo(BaseInterface model){
		return convertTo(model, false);
	}

	@Override
	public boolean convertTo(BaseInterface model,boolean isToConfusion){
		if(model==null){
			return false;
		}
		
		return model.convertFrom(mObj,false,isToConfusion);
	}
	
	/**
	 * <b>note</b>: bean服务端对应的字段awardtype
	 * @return 字段对应的值
	 */
	public String getAwardType(){
		String ret=null;
		
		if(mObj==null){
			return null;
		}
		
		// A cache hit returns at once; a miss converts the value from mObj and stores it, so later
		// calls skip the conversion.
		ret=(String)_getFromCache(FIELD_AWARDTYPE);
		
		if(ret!=null){
			return ret;
		}
		
		ret=getAwardTypeObj(mObj);
		// Storing null removes the entry, so a missing awardType is converted again on each call.
		_setToCache(FIELD_AWARDTYPE,ret);
		if(ret!=null){
			return ret;
		}
		
		return null;
	}
	
	/**
	 * <b>note</b>: bean服务端对应的字段awardtype对象
	 * @return 字段对应的值
	 */
	public static String getAwardType(JSONObject obj){
		String ret=null;
		ret=getAwardTypeObj(obj);
		
		if(ret!=null){
			return ret;
		}
		
		return null;
	}

	/**
	 * <b>note</b>: bean服务端对应的字段awardtype对象
	 * @return 字段对应的值
	 */
	public static String getAwardTypeObj(JSONObject obj){
		String ret=null;
		
		try {
			// The cast sits inside the try, so any conversion or cast exception is printed and
			// swallowed and the caller gets null.
			ret = (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_AWARDTYPE), String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return ret;
	}
	
	/**
	 * <b>note</b>: bean服务端对应的字段 奖励值
	 * @return 字段对应的值
	 */
	public Integer getAwardValue(){
		Integer ret=null;
		
		if(mObj==null){
			return null;
		}
		
		// The cast relies on only Integer values being cached under this key, which this getter
		// and setAwardValue keep.
		ret=(Integer)_getFromCache(FIELD_AWARDVALUE);
		
		if(ret!=null){
			return ret;
		}
		
		ret=getAwardValueObj(mObj);
		_setToCache(FIELD_AWARDVALUE,ret);
		if(ret!=null){
			return ret;
		}
		
		return null;
	}
	
	/**
	 * <b>note</b>: bean服务端对应的字段 奖励值
	 * @return 字段对应的值
	 */
	public static Integer getAwardValue(JSONObject obj){
		Integer ret=null;
		ret=getAwardValueObj(obj);
		
		if(ret!=null){
			return ret;
		}
		
		return null;
	}

	/**
	 * <b>note</b>: bean服务端对应的字段 奖励值对象
	 * @return 字段对应的值
	 */
	public static Integer getAwardValueObj(JSONObject obj){
		Integer ret=null;
		
		try {
			// Same pattern as getAwardTypeObj with Integer as the target type; a failed conversion
			// is printed and yields null.
			ret = (Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_AWARDVALUE), Integer.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return ret;
	}
	
	/**
	 * <b>note</b>: bean服务端对应的字段积分
	 * @return 字段对应的值
	 */
	public Long getPoints(){
		Long ret=null;
		
		if(mObj==null){
			return null;
		}
		
		// For example, after setPoints(42L) the cache holds 42L, so this returns it without
		// reading mObj until a replacement of the JSON object clears the cache.
		ret=(Long)_getFromCache(FIELD_POINTS);
		
		if(ret!=null){
			return ret;
		}
		
		ret=getPointsObj(mObj);
		_setToCache(FIELD_POINTS,ret);
		if(ret!=null){
			return ret;
		}
		
		return null;
	}
	
	/**
	 * <b>note</b>: bean服务端对应的字段积分
	 * @return 字段对应的值
	 */
	public static Long getPoints(JSONObject obj){
		Long ret=null;
		ret=getPointsObj(obj);
		
		if(ret!=null){
			return ret;
		}
		
		return null;
	}

	/**
	 * <b>note</b>: bean服务端对应的字段积分对象
	 * @return 字段对应的值
	 */
	public static Long getPointsObj(JSONObject obj){
		Long ret=null;
		
		try {
			ret = (Long)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_POINTS), Long.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return ret;
	}
	
	/**
	 * <b>note</b>: bean服务端对应的字段积分
	 * @param obj 对象
	 * @return 字段对应的值
	 */
	public static Long pointsFrom(RpcConvertInterface obj){
		Long ret=null;
		if(obj==null){
			ret=null;
		}else{
			ret=getPointsObj(obj._getRpcJSONObject());
		}
		
		if(ret!=null){
			return ret;
		}
		
		return null;
	}

	public boolean hasChanged() {
		return mChanged;
	}


	public boolean merge(JSONObject srcObj,boolean isFromConfusion) {
		if(srcObj==null){
			return false;
		} 
		// mChanged is set before the copy, so it stays true even if the merge fails.
		mChanged=true;
		
		try{
			_clearCache();
			if(isFromConfusion){  
				srcObj=confusionToRawObject(srcObj,false); 
			}
			checkAndCreate();
			
			// This is a shallow, top-level merge: each key in srcObj overwrites the same key in
			// mObj, keys only in mObj are kept, and nested values are shared rather than copied.
			// For example, {points:1,awardType:"a"} merged with {points:5} gives
			// {points:5,awardType:"a"}.
			for(String key:srcObj.keySet()){
				mObj.put(key, srcObj.get(key));
			}
			
			if(mObserver!=null){
				// Passes null instead of a field name, since the merge may touch any number of
				// keys.
				mObserver.onChanged(null);
			}
		}catch (JSONException ex){
			ex.printStackTrace();
			return false;
		}

		return true;
	}

	@Override
	public boolean merge(BaseInterface model) {
		if(model==null){
			return  false;
		}
		// Merges the model's raw form, so its keys are copied under their plain names.
		JSONObject jobj=(JSONObject)model._getAsObject(false);
		return merge(jobj,false);
	}
	
	protected void checkAndCreate(){
		// Gives setters a JSON object to write into; getters instead return null while mObj is
		// null.
		if(mObj==null){
			mObj=new JSONObject();
		}
	}
	
	/**
	 * <b>note</b>: bean服务端对应的字段awardtype
	 * @param var 需要赋的值
	 */
	public void setAwardType(String var) {
		mChanged=true;
		checkAndCreate();
		// The cache is written before the JSON, so getAwardType returns var at once; a null var
		// removes both the cache entry and the JSON key.
		_setToCache(FIELD_AWARDTYPE,var);
		setAwardType(var,mObj);
		if(mObserver!=null){
			mObserver.onChanged("awardType");
		}
	}
	/**
	 * <b>note</b>: bean服务端对应的字段awardtype设置
	 * @param var 需要赋的值
	 * @param obj 需要修改的对象
	 */
	public static void setAwardType(String var,JSONObject obj){
		if(obj==null){
			return ;
		}
		
		try {
			if(var==null){
				// Null removes the key rather than storing a JSON null, so serialised output omits
				// the field.
				obj.remove(FIELD_AWARDTYPE);
			}else{
				obj.put(FIELD_AWARDTYPE,var==null?null:var);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * <b>note</b>: bean服务端对应的字段 奖励值
	 * @param var 需要赋的值
	 */
	public void setAwardValue(Integer var) {
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_AWARDVALUE,var);
		setAwardValue(var,mObj);
		if(mObserver!=null){
			mObserver.onChanged("awardValue");
		}
	}
	/**
	 * <b>note</b>: bean服务端对应的字段 奖励值设置
	 * @param var 需要赋的值
	 * @param obj 需要修改的对象
	 */
	public static void setAwardValue(Integer var,JSONObject obj){
		if(obj==null){
			return ;
		}
		
		try {
			if(var==null){
				obj.remove(FIELD_AWARDVALUE);
			}else{
				obj.put(FIELD_AWARDVALUE,var==null?null:var);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * <b>note</b>: bean服务端对应的字段积分
	 * @param var 需要赋的值
	 */
	public void setPoints(Long var) {
		mChanged=true;
		checkAndCreate();
		// Follows the same order as setAwardType: cache first, then the JSON object, then the
		// observer with the field name.
		_setToCache(FIELD_POINTS,var);
		setPoints(var,mObj);
		if(mObserver!=null){
			mObserver.onChanged("points");
		}
	}
	/**
	 * <b>note</b>: bean服务端对应的字段积分设置
	 * @param var 需要赋的值
	 * @param obj 需要修改的对象
	 */
	public static void setPoints(Long var,JSONObject obj){
		if(obj==null){
			return ;
		}
		
		try {
			if(var==null){
				obj.remove(FIELD_POINTS);
			}else{
				obj.put(FIELD_POINTS,var==null?null:var);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 把原始的对象转换成需要的混淆之后的对象
	 * @param obj 对象
	 */
	public JSONObject toConfusionObject(JSONObject obj,boolean needClone){
		if(obj==null) {
			return obj;
		}

		return needClone?(JSONObject)obj.clone():obj;
	}

	/**
	 * 使用json字符串输出
	 */
	public String toJSONString(){
		return toString(); 
	}

	@Override
	public String toString() {
		// A model with no JSON object yet prints as an empty object instead of null, and
		// toJSONString returns the same text.
		String ret="{}";
		
		if(mObj==null){
			return ret;
		}
		
		return mObj.toString();
	}

	
}
