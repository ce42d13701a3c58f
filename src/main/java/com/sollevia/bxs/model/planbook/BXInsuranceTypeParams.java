/*
 * Wraps a JSONObject holding two fields, forceUpdate (boolean) and lastVersion (Long), and gives
 * typed getters and setters over it for the RPC layer. Every constructor and createFrom overload
 * ends in convertFrom, which accepts a JSONObject, another BaseInterface, or a string starting
 * with "{" and stores the resulting JSON in mObj. Instance getters read mObj through the static
 * get...Obj helpers and remember the converted value in a per-instance cache. Setters write the
 * cache and mObj together, set mChanged and notify an optional observer. Static lookup tables for
 * field names and types are built lazily, once, on first use.
 */
package com.sollevia.bxs.model.planbook;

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

public class BXInsuranceTypeParams implements BaseInterface,RpcConvertInterface,Serializable,Cloneable {
	
	/**
	 * 原始字段名到混淆字段名的映射
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	
	/**
	 * 混淆字段名到原始字段名的映射
	 */
	private static HashMap<String, String> mConfusionToFieldMap;
	
	/**
	 * 字段类型
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	
	/**
	 * 泛型字段类型
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	
	/**
	 * 混淆字段名，默认不混淆：与JSON字段名相同
	 */
	public static final String FIELD_FORCEUPDATE_CONFUSION = "forceUpdate";
	
	/**
	 * 混淆字段名，默认不混淆：与JSON字段名相同
	 */
	public static final String FIELD_LASTVERSION_CONFUSION = "lastVersion";
	
	
	/**
	 * JSON字段名
	 */
	public static final String FIELD_FORCEUPDATE = "forceUpdate";
	
	/**
	 * JSON字段名
	 */
	public static final String FIELD_LASTVERSION = "lastVersion";
	
	
	private static final boolean mHasConfusionField = false;
	
	/**
	 * Backing JSON for every getter and setter. It stays null until convertFrom, _setJSONObject or
	 * a setter (via checkAndCreate) supplies one. It is shared with the caller, not copied, unless
	 * cloneJSON is true.
	 */
	protected JSONObject mObj;
	
	/**
	 * Set true by both setters, _setField and merge. Reset to false by convertFrom for any
	 * non-null input, even one it then rejects.
	 */
	protected boolean mChanged;
	
	/**
	 * Notified after writes: with the field name from the setters and _setField, and with null
	 * from merge.
	 */
	protected RpcObjectObserver mObserver;
	
	/**
	 * Per-instance cache of converted values keyed by raw field name. It is created on the first
	 * non-null store and cleared whenever mObj is replaced or merged into, so stale conversions
	 * are not returned.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	
	
	
	/**
	 * Leaves mObj null; getters then return their defaults and the first setter creates an empty
	 * JSONObject.
	 */
	public BXInsuranceTypeParams(){
		super();
	}
	
	public BXInsuranceTypeParams(JSONObject jsonObject, boolean isConfused){
		this(jsonObject, isConfused, false);
	}
	
	/**
	 * Delegates to convertFrom. If the input is rejected (null, an unsupported type, or a string
	 * not starting with "{"), the object is still built, with mObj left null.
	 */
	public BXInsuranceTypeParams(JSONObject jsonObject, boolean isConfused, boolean cloneJSON){
		this();
		convertFrom(jsonObject, isConfused, cloneJSON);
	}
	
	public BXInsuranceTypeParams(BaseInterface filedObject){
		this(filedObject, false, false);
	}
	
	public BXInsuranceTypeParams(BaseInterface filedObject, boolean isConfused){
		this(filedObject, isConfused, false);
	}
	
	/**
	 * Same as the JSON constructor, but takes the other model's raw JSON through convertFrom.
	 */
	public BXInsuranceTypeParams(BaseInterface filedObject, boolean isConfused, boolean cloneJSON){
		this();
		convertFrom(filedObject, isConfused, cloneJSON);
	}
    
    /**
     * @param field	字段名
     * @return
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field){
    	// A null name gives null. checkAndInitial adds no generic types, so any other name also
    	// gives null.
    	if(field == null) return null;
    	checkAndInitial();
    	Class<?>[] mFieldType = mGenricFieldTypeMap.get(field);
    	
    	return mFieldType;
    }
    
    /**
     * 检测并初始化
     */
    private static void checkAndInitial(){
    	// The null check on mFieldTypeMap inside the class lock means the maps are filled only
    	// once. Every reader calls this method first, so it sees the finished maps.
    	synchronized(BXInsuranceTypeParams.class){
    		if(mFieldTypeMap != null) return;
    		
    		/*新建一个HashMap*/
    		mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
    		
    		/*新建一个HashMap*/
    		mFieldTypeMap = new HashMap<String, Class<?>>();
    		
    		/*新建一个HashMap*/
    		mFieldToConfusionMap = new HashMap<String, String>();
    		
    		/*新建一个HashMap*/
    		mConfusionToFieldMap = new HashMap<String, String>();
    		
    		// Both name maps pair each field with an identical string. Translation in either
    		// direction therefore returns the input for the two known fields and null for any
    		// other name.
    		mFieldToConfusionMap.put(FIELD_FORCEUPDATE, FIELD_FORCEUPDATE_CONFUSION);
    		
    		
    		mFieldToConfusionMap.put(FIELD_LASTVERSION, FIELD_LASTVERSION_CONFUSION);
    		
    		
    		mConfusionToFieldMap.put(FIELD_FORCEUPDATE_CONFUSION, FIELD_FORCEUPDATE);
    		
    		mConfusionToFieldMap.put(FIELD_LASTVERSION_CONFUSION, FIELD_LASTVERSION);
    		
    		/*添加实体类型：是否强制更新*/
    		mFieldTypeMap.put(FIELD_FORCEUPDATE, boolean.class);
    		
    		/*添加实体类型：最后修改版本*/
    		mFieldTypeMap.put(FIELD_LASTVERSION, Long.class);
    		
    	}
    }
    
    
    /**
	 * JSON值转换
	 * @param confusionJson	混淆JSON数据
	 * @param isConfused	是否混淆
	 * @return 原始数据
	 */
	public static BXInsuranceTypeParams createFrom(JSONObject confusionJson, boolean isConfused){
		return (BXInsuranceTypeParams) createFrom((Object)confusionJson, isConfused, false);
	}
	
	/**
	 * JSON值转换
	 * @param confusionJson	混淆JSON数据
	 * @param isConfused	是否混淆
	 * @param cloneJSON		是否复制原始数据
	 * @return 原始数据
	 */
	public static BXInsuranceTypeParams createFrom(JSONObject confusionJson, boolean isConfused, boolean cloneJSON){
		return (BXInsuranceTypeParams) createFrom((Object)confusionJson, isConfused, cloneJSON);
	}
	
	/**
	 * 获取Object对应的实体类
	 * @param fieldObject	实体类
	 * @return				原始数据的实体类
	 */
	public static BXInsuranceTypeParams createFrom(BaseInterface fieldObject){
		return (BXInsuranceTypeParams) createFrom((Object)fieldObject, false, false);
	}
	
	/**
	 * 获取Object对应的实体类
	 * @param fieldObject	实体类
	 * @param isConfused	是否混淆
	 * @return				原始数据的实体类
	 */
	public static BXInsuranceTypeParams createFrom(BaseInterface fieldObject, boolean isConfused){
		return (BXInsuranceTypeParams) createFrom((Object)fieldObject, isConfused, false);
	}
	
	/**
	 * 获取Object对应的实体类
	 * @param fieldObject	实体类
	 * @param isConfused	是否混淆
	 * @param cloneJSON		是否复制原始数据
	 * @return				原始数据的实体类
	 */
	public static BXInsuranceTypeParams createFrom(BaseInterface fieldObject, boolean isConfused, boolean cloneJSON){
		return (BXInsuranceTypeParams) createFrom((Object)fieldObject, isConfused, cloneJSON);
	}

	/**
	 * json字符串转换
	 * @param confusionJson	混淆JSON数据
	 * @return 原始数据
	 */
	public static BXInsuranceTypeParams createFrom(String confusionJson){
		return (BXInsuranceTypeParams) createFrom((Object)confusionJson, false, false);
	}
	
	/**
	 * json字符串转换
	 * @param confusionJson	混淆JSON数据
	 * @param isConfused	是否混淆
	 * @return 原始数据
	 */
	public static BXInsuranceTypeParams createFrom(String confusionJson, boolean isConfused){
		return (BXInsuranceTypeParams) createFrom((Object)confusionJson, isConfused, false);
	}
	
	/**
	 * json字符串转换
	 * @param confusionJson	混淆JSON数据
	 * @param isConfused	是否混淆
	 * @param cloneJSON		是否复制原始数据
	 * @return 原始数据
	 */
	public static BXInsuranceTypeParams createFrom(String confusionJson, boolean isConfused, boolean cloneJSON){
		return (BXInsuranceTypeParams) createFrom((Object)confusionJson, isConfused, cloneJSON);
	}
	
	/**
	 * Json对象转换
	 * @param object	混淆对象
	 * @param confused		是否混淆
	 * @param copy		是否复制非原始数据，为真时可保护原始数据不被修改
	 * @return 原始数据
	 */
	public static BXInsuranceTypeParams createFrom(Object object, boolean confused, boolean copy){
		// Returns null rather than an empty instance when convertFrom rejects the input. For
		// example, createFrom("[1]") gives null because the string does not start with "{".
		BXInsuranceTypeParams typeItem = new BXInsuranceTypeParams();
		if(typeItem.convertFrom(object, confused, copy)){
			return typeItem;
		}
		return null;
	}
	
	
	
	/**
	 * 从Rpc对象中获取属性
	 * @param rpcObject		Rpc对象
	 * @return 原始数据
	 */
	public static boolean forceUpdateFrom(RpcConvertInterface rpcObject){
		// A null rpcObject, a missing key or a failed conversion all give false.
		Boolean forceUpdateObject = rpcObject == null ? null : getForceUpdateObj(rpcObject._getRpcJSONObject());
		return (forceUpdateObject != null ? forceUpdateObject : false);
	}
	
	/**
	 * 从混淆的JSONObject中获取属性
	 * @param obj			混淆的JSONObject
	 * @return 原始数据
	 */
	public static boolean getForceUpdate(JSONObject obj){
		Boolean forceUpdateObject = getForceUpdateObj(obj);
		return (forceUpdateObject != null ? forceUpdateObject : false);
	}
	
	/**
	 * 从混淆的JSONObject中获取属性
	 * @param obj			混淆的JSONObject
	 * @return 原始数据
	 */
	public static Boolean getForceUpdateObj(JSONObject obj){
		Boolean forceUpdate = null;
		try {
			// ConvertUtils turns the stored JSON value into a Boolean. Any exception is printed
			// and swallowed, so the caller sees null instead of an error.
			forceUpdate = (Boolean) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_FORCEUPDATE),Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return forceUpdate;
	}
	
	/**
	 * 从混淆的JSONObject中获取属性
	 * @param obj			混淆的JSONObject
	 * @return 原始数据
	 */
	public static Long getLastVersion(JSONObject obj){
		Long lastVersionObject = getLastVersionObj(obj);
		// Unlike the boolean field there is no primitive default: an absent or unconvertible
		// lastVersion comes back as null.
		return (lastVersionObject != null ? lastVersionObject : (Long)null);
	}
	
	/**
	 * 从混淆的JSONObject中获取属性
	 * @param obj			混淆的JSONObject
	 * @return 原始数据
	 */
	public static Long getLastVersionObj(JSONObject obj){
		Long lastVersion = null;
		try {
			lastVersion = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_LASTVERSION),Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return lastVersion;
	}
	
	/**
	 * 从Rpc对象中获取属性
	 * @param rpcObject		Rpc对象
	 * @return 原始数据
	 */
	public static Long lastVersionFrom(RpcConvertInterface rpcObject){
		Long lastVersionObject = rpcObject == null ? null : getLastVersionObj(rpcObject._getRpcJSONObject());
		return (lastVersionObject != null ? lastVersionObject : (Long)null);
	}
	
	
	/**
	 * 设置JSONObject中的属性
	 * @param obj			混淆的JSONObject
	 */
	public static void setForceUpdate(boolean forceUpdate, JSONObject obj){
		// A null target is ignored silently; the boolean is stored under the plain field name.
		if(obj == null) return;
		try {
			obj.put(FIELD_FORCEUPDATE, forceUpdate);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 设置JSONObject中的属性
	 * @param obj			混淆的JSONObject
	 */
	public static void setLastVersion(Long lastVersion, JSONObject obj){
		if(obj == null) return;
		try {
			// A null version removes the key rather than storing a JSON null, so a later read
			// finds it absent.
			if(lastVersion == null){
				obj.remove(FIELD_LASTVERSION);
				return;
			}
			// Unboxing stores the number as a primitive long value.
			obj.put(FIELD_LASTVERSION, lastVersion == null ? null : (long)lastVersion);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	protected void _clearCache(){
		// Keeps the map object but drops all its entries.
		if(mValueCache != null) mValueCache.clear();
	}
	
	@Override
	public Set<String> _getAllFields(){
		// Returns the key set view of the shared static map, so it holds forceUpdate and
		// lastVersion for every instance.
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}
	
	@Override
	public JSONObject _getAsJsonObject(){
		return (JSONObject)_getAsJsonObject(false);
	}
	
	
	@Override
	public JSONObject _getAsJsonObject(boolean confused){
		return (JSONObject)_getAsObject(false, confused);
	}
	
	@Override
	public Number _getAsNumber(){
		// _getDefalutField returns null in this class, so this returns null before any lookup.
		String defField = _getDefalutField();
		if(defField == null) return null;
		Object value = _getField(defField);
		try {
			return (Number) ConvertUtils.jsonObjectToObject(value, Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} 
	}
	
	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean confused){
		return _getAsObject(confused, false);
	}
	
	
	@Override
	public Object _getAsObject(boolean confused, boolean cloneJSON){
		// With no backing JSON, an empty JSONObject is created and kept. Repeated calls with
		// cloneJSON false therefore return the same object.
		if(mObj == null){
			checkAndCreate();
			return cloneJSON ? mObj.clone() : mObj;
		}
		// The confused form is the same data, because toConfusionObject only returns the object or
		// its clone.
		if(confused){
			return toConfusionObject(mObj, cloneJSON);
		}else{
			return cloneJSON ? mObj.clone() : mObj;
		}
	}
	
	@Override
	public String _getAsString(){
		// As with _getAsNumber, the null default field makes this return null at once.
		String defField = _getDefalutField();
		if(defField == null) return null;
		Object value = _getField(defField);
		try {
			return (String)ConvertUtils.jsonObjectToObject(value, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	//根据原始的名字得到混淆后的名字
	public String _getConfusionName(String rawName){
		checkAndInitial();
		// Returns the mapped name, or null for any field outside the two known ones.
		String confusionName = mFieldToConfusionMap.get(rawName);
		if(confusionName != null) return confusionName;
		return null;
	}
	/**
	 * 获取默认的字段名，返回的为原始的默认字段名
	 * @return	字段名
	 */
	@Override
	public String _getDefalutField(){
		return null;
	}
	
	//根据字段名获取原始数据
	@Override
	public Object _getField(String field) {
		// Reads the raw stored value with no conversion and without touching the cache.
		if(mObj == null) return null;
		return mObj.get(field);
	}

	/**
	 * @param field	字段名
	 * @return
	 */
	@Override
	public Class<?> _getFieldType(String field){
		if(field == null) return null;
		BXInsuranceTypeParams.checkAndInitial();
		// Type lookups use raw field names; unknown names give null.
		Class<?> mFieldType = mFieldTypeMap.get(field);
		return mFieldType;
	}
	
	protected Object _getFromCache(String field){
		return mValueCache == null ? null :mValueCache.get(field);
	}
	
	/**
	 * @param field	字段名
	 * @return
	 */
	@Override
	public Class<?>[] _getGenricFieldType(String field){
		return _getGenricFieldTypeStatic(field);
	}
	
	
	//获取原始的JSONObject对象
	public JSONObject _getRawJSONObject(){
		// Returns the live backing object, not a copy. Edits made through it bypass both the value
		// cache and mChanged.
		return mObj;
	}
	
	/**
	 * 根据混淆后的名字获取原始的名字
	 * @param confusionName	混淆后的字段
	 * @return
	 */
	public String _getRawName(String confusionName){
		checkAndInitial();
		String rawName = mConfusionToFieldMap.get(confusionName);
		if(rawName != null) return rawName;
		return null;
	}
	
	@Override
	public JSONObject _getRpcJSONObject(){
		return mObj;
	}
	
	@Override
	public boolean _setField(String rawFiled, Object value) {
		// Marks the instance changed and makes sure mObj exists before writing.
		mChanged = true;
		checkAndCreate();
		// The cached entry is dropped before the write so the next getter converts the new JSON
		// value rather than returning the old one. A null value clears the field.
		_setToCache(rawFiled, null);
		try {
			// The value is first turned into its JSON form by ConvertUtils using its runtime
			// class. A JSONException returns false before the observer is told.
			mObj.put(rawFiled, value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver != null) mObserver.onChanged(rawFiled);
		return true;
	}
	
	public BXInsuranceTypeParams _setJSONObject(JSONObject json){
		// Adopts the given object without copying it or resetting mChanged. The cache is cleared
		// so getters convert from the new JSON.
		_clearCache();
		mObj = json;
		return this;
	}
	
	public void _setObjectObserver(RpcObjectObserver observer){
		mObserver = observer;
	}
	
	protected void _setToCache(String field, Object value){
		// The map is only created for a non-null store. Storing null removes the entry, so null is
		// never put into the ConcurrentHashMap, which would reject it.
		if(mValueCache == null){
			if(value == null) return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(value != null){
			mValueCache.put(field, value);
		}else{
			mValueCache.remove(field);
		}
	}
	
	protected void checkAndCreate(){
		if(mObj == null) mObj = new JSONObject();
	}
	
	@Override
	public Object clone() {
		// The copy goes through convertFrom with cloneJSON true, so it gets its own JSONObject
		// clone, an empty cache, no observer and mChanged false. If mObj is null, the copy's mObj
		// is null too.
		return new BXInsuranceTypeParams(this.mObj, false, true);
	}
	
	public BXInsuranceTypeParams cloneThis(){
		return (BXInsuranceTypeParams)clone();
	}
	
	/**
	 * 将混淆JSON数据转换为原始JSON对象
	 * @param confusionJson	混淆JSON数据
	 * @return 原始数据
	 */
	public JSONObject confusionToRawObject(JSONObject confusionJson, boolean cloneJSON){
		// Field names are identical in both forms, so the conversion is only an optional clone.
		if(confusionJson == null) return confusionJson;
		return cloneJSON ? (JSONObject)confusionJson.clone() : confusionJson;
	}
	
	
	
	@Override
	public boolean convertFrom(Object object) {
		return convertFrom(object, false, false);
	}
	
	@Override
	public boolean convertFrom(Object object, boolean isConfused){
		return convertFrom(object,isConfused,false);
	}
	
	@Override
	public boolean convertFrom(Object object, boolean isConfused, boolean cloneJSON){
		// mChanged resets for any non-null input, even when the type is then rejected below.
		if(object == null) return false;
		mChanged = false;
		if(object instanceof JSONObject){
			_clearCache();
			JSONObject json = (JSONObject)object;
			if(isConfused){
				json = confusionToRawObject(json, cloneJSON);
			} else if(cloneJSON){
				json = (JSONObject) json.clone();
			}
			mObj = json;
			return true;
		}else if(object instanceof BaseInterface){
			_clearCache();
			// Takes the other model's raw JSON, which is shared unless cloneJSON asks for a copy.
			mObj = (JSONObject) ((BaseInterface)object)._getAsObject(false,cloneJSON);
			return true;
		}else if(object instanceof String){
			String objecString = (String)object;
			// Only object-shaped text is parsed. Leading whitespace or an array fails this check
			// and returns false, leaving mObj and the cache unchanged.
			if(objecString.startsWith("{")){
				_clearCache();
				JSONObject json = JSONObject.parseObject(objecString);
				if(isConfused){
					json = confusionToRawObject(json, cloneJSON);
				} else if(cloneJSON){
					json = (JSONObject) json.clone();
				}
				mObj = json;
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean convertFromSuper(BaseInterface superModel) {
		// With null, the instance reconverts its own confused form, which here is the same object
		// as mObj; the net effect is creating mObj if absent and clearing mChanged and the cache.
		if(superModel == null) superModel = this;
		Object jsonObject = superModel._getAsObject(true);
		return convertFrom(jsonObject,true);
	}

	@Override
	public boolean convertTo(BaseInterface convertibleModel) {
		return convertTo(convertibleModel, false);
	}
	
	@Override
	public boolean convertTo(BaseInterface convertibleModel, boolean cloneJSON){
		if(convertibleModel == null) return false;
		// Passes mObj with isConfused false and forwards cloneJSON, so the target can copy the
		// JSON instead of sharing it.
		return convertibleModel.convertFrom(mObj, false, cloneJSON);
	}
	
	
	public boolean getForceUpdate(){
		if (mObj == null)return false;
		// Only true or false can be cached, so a missing value is re-read from mObj on every call.
		// For example, with no forceUpdate key, each call converts again and returns false.
		Boolean forceUpdateObj = (Boolean) _getFromCache(FIELD_FORCEUPDATE);
		if(forceUpdateObj != null) return (Boolean)forceUpdateObj;
		forceUpdateObj = getForceUpdateObj(mObj);
		_setToCache(FIELD_FORCEUPDATE,forceUpdateObj);
		return (forceUpdateObj != null ? (Boolean)forceUpdateObj : false);
	}
	
	

	public Long getLastVersion(){
		if (mObj == null)return null;
		// A missing or unconvertible version is never cached, so each call re-reads mObj until a
		// real number is found.
		Long lastVersionObj = (Long) _getFromCache(FIELD_LASTVERSION);
		if(lastVersionObj != null) return (Long)lastVersionObj;
		lastVersionObj = getLastVersionObj(mObj);
		_setToCache(FIELD_LASTVERSION,lastVersionObj);
		return (lastVersionObj != null ? (Long)lastVersionObj : (Long)null);
	}
	
	
	public boolean hasChanged(){
		return mChanged;
	}
	
	public boolean merge(JSONObject cusJSON, boolean isConfused){
		if(cusJSON == null) return false;
		// mChanged is set before the merge, so it stays true even if the merge then fails.
		mChanged = true;
		try {
			_clearCache();
			JSONObject json = isConfused ? confusionToRawObject(cusJSON, false) : cusJSON;
			checkAndCreate();
			// Each top-level key from the source overwrites the same key in mObj. Keys found only
			// in mObj are kept, and values are put by reference, not copied.
			Set<String> fields = json.keySet();
			for (String field : fields) {
				Object value = json.get(field);
				mObj.put(field, value);
			}
			/*通知观察者*/
			if(mObserver != null) mObserver.onChanged(null);
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	@Override
	public boolean merge(BaseInterface cusFieldObject) {
		if(cusFieldObject == null) return false;
		// Merges the other model's raw JSON, so no name translation is applied.
		return merge((JSONObject) cusFieldObject._getAsObject(false),false);
	}
	
	
	public void setForceUpdate(boolean forceUpdate){
		mChanged = true;
		checkAndCreate();
		// The cache is written before the JSON, so a following getForceUpdate returns this value
		// without converting.
		_setToCache(FIELD_FORCEUPDATE,forceUpdate);
		setForceUpdate(forceUpdate,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_FORCEUPDATE);
		}
	}

	
	public void setLastVersion(Long lastVersion){
		mChanged = true;
		checkAndCreate();
		// A null version removes both the cache entry and the JSON key, so getLastVersion then
		// returns null.
		_setToCache(FIELD_LASTVERSION,lastVersion);
		setLastVersion(lastVersion,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_LASTVERSION);
		}
	}

	
	
	/**
	 * 将原始数据转换为混淆数据的JSONObject对象
	 * @param rawJsonObject	原始JSON数据
	 * @return Rpc对象
	 */
	public JSONObject toConfusionObject(JSONObject rawJsonObject, boolean cloneJSON){
		// Names match in both forms, so this only returns the object or its clone.
		if(rawJsonObject == null) return rawJsonObject;
		return cloneJSON ? (JSONObject)rawJsonObject.clone() : rawJsonObject;
	}
	
	public String toJSONString(){
		return this.toString();
	}
	
	@Override
	public String toString(){
		// An instance with no backing JSON prints as an empty object rather than as null.
		if(mObj == null) return "{}";
		return mObj.toString();
	}
	
}
