/*
 * Wraps a JSONObject held in mObj as a typed record of eight fields (companyId, descJson,
 * endDatetime, id, name, orderTag, price, startDatetime), each read and written under the key in
 * its FIELD_ constant. Static get/set helpers convert values on any JSONObject. The instance
 * getters call those helpers on mObj and keep the results in mValueCache, while the instance
 * setters update the cache and the JSON together, raise mChanged and notify mObserver. Instances
 * are filled by the constructors, createFrom or convertFrom, which adopt or clone a JSONObject,
 * take the JSON of another BaseInterface, or parse a string. The static type and name tables are
 * built lazily, once, under the class lock.
 */
package com.sollevia.bxs.model.sales;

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

public class  BXInsureCouponTemplate  implements BaseInterface,Serializable,Cloneable,RpcConvertInterface {
	/**
	 * Each _CONFUSION constant holds the same string as its plain counterpart, so both name maps
	 * built in checkAndInitial map every field to itself; _getConfusionName("price") returns
	 * "price".
	 */
	public final static String FIELD_COMPANYID = "companyId";
	public final static String FIELD_COMPANYID_CONFUSION = "companyId";
	public final static String FIELD_DESCJSON = "descJson";
	public final static String FIELD_DESCJSON_CONFUSION = "descJson";
	public final static String FIELD_ENDDATETIME = "endDatetime";
	public final static String FIELD_ENDDATETIME_CONFUSION = "endDatetime";
	public final static String FIELD_ID = "id";
	public final static String FIELD_ID_CONFUSION = "id";
	public final static String FIELD_NAME = "name";
	public final static String FIELD_NAME_CONFUSION = "name";
	public final static String FIELD_ORDERTAG = "orderTag";
	public final static String FIELD_ORDERTAG_CONFUSION = "orderTag";
	public final static String FIELD_PRICE = "price";
	public final static String FIELD_PRICE_CONFUSION = "price";
	public final static String FIELD_STARTDATETIME = "startDatetime";
	public final static String FIELD_STARTDATETIME_CONFUSION = "startDatetime";
	/**
	 * Per-instance cache of converted getter results, keyed by field name. It is created only on
	 * the first non-null store and never holds null entries, because ConcurrentHashMap rejects
	 * them.
	 */
	private ConcurrentHashMap<String,Object> mValueCache=null;
	/**
	 * 是否需要映射别名
	 */
	private final static boolean mHasConfusionField = false;
	
	/**
	 * Set true by every instance setter, by _setField and by merge. convertFrom with a non-null
	 * argument resets it to false, and _setJSONObject leaves it as it is.
	 */
	protected boolean mChanged;
	
	

	/**
	 * Backing JSON, null until a setter, merge, _getAsObject or a successful convertFrom supplies
	 * one. When a JSONObject is adopted without cloning, the caller still holds the same object,
	 * so edits made through that reference show in the getters only for fields not yet cached.
	 */
	protected JSONObject mObj;
	/**
	 * Gets the field name after each instance setter or successful _setField, and null after
	 * merge; convertFrom and _setJSONObject do not notify it.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * These four tables are shared by all instances and stay null until checkAndInitial fills
	 * them, so code must call it before any lookup.
	 */
	private static HashMap<String,Class<?>> mFieldTypeMap=null;
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap=null;
	private static HashMap<String,String> mFieldToConfusionMap=null;
	private static HashMap<String,String> mConfusionToFieldMap=null;
	
	
	public BXInsureCouponTemplate() {
		
	}
	
	/**
	 * Passes isCopyJSONObject as false, so the given object itself becomes mObj.
	 */
	public BXInsureCouponTemplate(JSONObject jsonObject,boolean isConfusion) {
		this(jsonObject,isConfusion,false);
	}
	
	/**
	 * A null or unsupported input leaves the instance empty with mObj null, while createFrom
	 * returns null for the same input.
	 */
	public BXInsureCouponTemplate(JSONObject jsonObject,boolean isConfusion,boolean isCopyJSONObject) {
		this();
		convertFrom(jsonObject,isConfusion,isCopyJSONObject);
	}
	
	public BXInsureCouponTemplate(BaseInterface dataObject) {
		this(dataObject,false,false);
	}
	
	public BXInsureCouponTemplate(BaseInterface dataObject,boolean isConfusion) {
		this(dataObject,isConfusion,false);
	}
	
	/**
	 * Takes the other model's JSON through _getAsObject(false, isCopyJSONObject); isConfusion has
	 * no effect on this path.
	 */
	public BXInsureCouponTemplate(BaseInterface dataObject,boolean isConfusion,boolean isCopyJSONObject) {
		this();
		convertFrom(dataObject,isConfusion,isCopyJSONObject);
	}
	
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
		if(fieldName == null)return null;
		checkAndInitial();
		// checkAndInitial creates mGenricFieldTypeMap but puts no entries in it, so this returns
		// null for every name, "price" included.
		return mGenricFieldTypeMap.get(fieldName);
	}

	/**
	 * 延迟初始化字段映射表
	 */
	private static void checkAndInitial(){
		// Under the class lock the first caller builds the maps while other callers wait. The null
		// check on mFieldTypeMap then makes every later call return at once.
		synchronized (BXInsureCouponTemplate.class) {
			if(mFieldTypeMap!=null){
				return;
			}
			mGenricFieldTypeMap=new HashMap<String,Class<?>[]>();
			mFieldTypeMap=new HashMap<String,Class<?>>();
			mFieldToConfusionMap=new HashMap<String,String>();
			mConfusionToFieldMap=new HashMap<String,String>();
			mFieldToConfusionMap.put(FIELD_COMPANYID, FIELD_COMPANYID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_DESCJSON, FIELD_DESCJSON_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ENDDATETIME, FIELD_ENDDATETIME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_NAME, FIELD_NAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ORDERTAG, FIELD_ORDERTAG_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PRICE, FIELD_PRICE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_STARTDATETIME, FIELD_STARTDATETIME_CONFUSION);
			mConfusionToFieldMap.put(FIELD_COMPANYID_CONFUSION, FIELD_COMPANYID);
			mConfusionToFieldMap.put(FIELD_DESCJSON_CONFUSION, FIELD_DESCJSON);
			mConfusionToFieldMap.put(FIELD_ENDDATETIME_CONFUSION, FIELD_ENDDATETIME);
			mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
			mConfusionToFieldMap.put(FIELD_NAME_CONFUSION, FIELD_NAME);
			mConfusionToFieldMap.put(FIELD_ORDERTAG_CONFUSION, FIELD_ORDERTAG);
			mConfusionToFieldMap.put(FIELD_PRICE_CONFUSION, FIELD_PRICE);
			mConfusionToFieldMap.put(FIELD_STARTDATETIME_CONFUSION, FIELD_STARTDATETIME);
			// The static getters convert to these same types, for example price to Double and
			// orderTag to Integer.
			mFieldTypeMap.put(FIELD_COMPANYID,Long.class );
			mFieldTypeMap.put(FIELD_DESCJSON,String.class );
			mFieldTypeMap.put(FIELD_ENDDATETIME,Long.class );
			mFieldTypeMap.put(FIELD_ID,Long.class );
			mFieldTypeMap.put(FIELD_NAME,String.class );
			mFieldTypeMap.put(FIELD_ORDERTAG,Integer.class );
			mFieldTypeMap.put(FIELD_PRICE,Double.class );
			mFieldTypeMap.put(FIELD_STARTDATETIME,Long.class );
		}
	}
	
	/**
	 * Reads companyId from the JSON of any RpcConvertInterface. A null obj gives null without any
	 * call on it; the other *From helpers follow the same pattern.
	 */
	public static Long companyIdFrom(RpcConvertInterface obj){
		Long value=obj==null?null:getCompanyIdObj(obj._getRpcJSONObject());
		if(value!=null){
			return value;
		}
		return null;
	}
	
	public static BXInsureCouponTemplate createFrom(JSONObject jsonObject,boolean isConfusion){
		return createFrom((Object)jsonObject, isConfusion, false);
	}
	
	public static BXInsureCouponTemplate createFrom(JSONObject jsonObject,boolean isConfusion,boolean isCopyJSONObject){
		return createFrom((Object)jsonObject,isConfusion,isCopyJSONObject);
	}
	
	public static BXInsureCouponTemplate createFrom(BaseInterface dataObject){
		return createFrom((Object)dataObject, false, false);
	}
	
	public static BXInsureCouponTemplate createFrom(BaseInterface dataObject,boolean isConfusion){
		return createFrom((Object)dataObject, isConfusion, false);
	}
	
	public static BXInsureCouponTemplate createFrom(BaseInterface dataObject,boolean isConfusion,boolean isCopyJSONObject){
		return createFrom((Object)dataObject,isConfusion,isCopyJSONObject);
	}
	
	public static BXInsureCouponTemplate createFrom(Object object, boolean isConfusion, boolean isCopyJSONObject) {
		BXInsureCouponTemplate dataObject=new BXInsureCouponTemplate();
		// Returns null whenever convertFrom rejects the input: null, a string not starting with
		// "{", or a type other than JSONObject, BaseInterface or String.
		if(dataObject.convertFrom(object, isConfusion, isCopyJSONObject)){
			return dataObject;
		}
		return null;
	}
	
	public static BXInsureCouponTemplate createFrom(String jsonString){
		return createFrom((Object)jsonString, false, false);
	}
	
	public static BXInsureCouponTemplate createFrom(String jsonString,boolean isConfusion){
		return createFrom((Object)jsonString, isConfusion, false);
	}
	
	public static BXInsureCouponTemplate createFrom(String jsonString,boolean isConfusion,boolean isCopyJSONObject){
		return createFrom((Object)jsonString,isConfusion,isCopyJSONObject);
	}
	
	public static String descJsonFrom(RpcConvertInterface obj){
		String value=obj==null?null:getDescJsonObj(obj._getRpcJSONObject());
		if(value!=null){
			return value;
		}
		return null;
	}
	
	public static Long endDatetimeFrom(RpcConvertInterface obj){
		Long value=obj==null?null:getEndDatetimeObj(obj._getRpcJSONObject());
		if(value!=null){
			return value;
		}
		return null;
	}
	
	public static Long getCompanyId(JSONObject jsonObject){
		Long value=getCompanyIdObj(jsonObject);
		if(value!=null){
			return value;
		}
		return null;
	}
	
	/**
	 * Looks up the key and passes the raw value to ConvertUtils with Long as the target; a null
	 * jsonObject passes null. Any exception is printed and swallowed, which leaves null, so
	 * callers cannot tell a missing key from a value that failed to convert.
	 */
	public static Long getCompanyIdObj(JSONObject jsonObject){
		Long value= null;
		try {
			value=(Long)ConvertUtils.jsonObjectToObject(jsonObject==null? null:jsonObject.get(FIELD_COMPANYID), Long.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}
	
	public static String getDescJson(JSONObject jsonObject){
		String value=getDescJsonObj(jsonObject);
		if(value!=null){
			return value;
		}
		return null;
	}
	
	public static String getDescJsonObj(JSONObject jsonObject){
		String value= null;
		try {
			value=(String)ConvertUtils.jsonObjectToObject(jsonObject==null? null:jsonObject.get(FIELD_DESCJSON), String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}
	
	public static Long getEndDatetime(JSONObject jsonObject){
		Long value=getEndDatetimeObj(jsonObject);
		if(value!=null){
			return value;
		}
		return null;
	}
	
	public static Long getEndDatetimeObj(JSONObject jsonObject){
		Long value= null;
		try {
			value=(Long)ConvertUtils.jsonObjectToObject(jsonObject==null? null:jsonObject.get(FIELD_ENDDATETIME), Long.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}
	
	public static Long getId(JSONObject jsonObject){
		Long value=getIdObj(jsonObject);
		if(value!=null){
			return value;
		}
		return null;
	}
	
	public static Long getIdObj(JSONObject jsonObject){
		Long value= null;
		try {
			value=(Long)ConvertUtils.jsonObjectToObject(jsonObject==null? null:jsonObject.get(FIELD_ID), Long.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}
	
	public static String getName(JSONObject jsonObject){
		String value=getNameObj(jsonObject);
		if(value!=null){
			return value;
		}
		return null;
	}
	
	public static String getNameObj(JSONObject jsonObject){
		String value= null;
		try {
			value=(String)ConvertUtils.jsonObjectToObject(jsonObject==null? null:jsonObject.get(FIELD_NAME), String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}
	
	public static Integer getOrderTag(JSONObject jsonObject){
		Integer value=getOrderTagObj(jsonObject);
		if(value!=null){
			return value;
		}
		return null;
	}
	
	public static Integer getOrderTagObj(JSONObject jsonObject){
		Integer value= null;
		try {
			value=(Integer)ConvertUtils.jsonObjectToObject(jsonObject==null? null:jsonObject.get(FIELD_ORDERTAG), Integer.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}
	
	public static Double getPrice(JSONObject jsonObject){
		Double value=getPriceObj(jsonObject);
		if(value!=null){
			return value;
		}
		return null;
	}
	
	public static Double getPriceObj(JSONObject jsonObject){
		Double value= null;
		try {
			value=(Double)ConvertUtils.jsonObjectToObject(jsonObject==null? null:jsonObject.get(FIELD_PRICE), Double.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}
	
	public static Long getStartDatetime(JSONObject jsonObject){
		Long value=getStartDatetimeObj(jsonObject);
		if(value!=null){
			return value;
		}
		return null;
	}
	
	public static Long getStartDatetimeObj(JSONObject jsonObject){
		Long value= null;
		try {
			value=(Long)ConvertUtils.jsonObjectToObject(jsonObject==null? null:jsonObject.get(FIELD_STARTDATETIME), Long.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}
	
	public static Long idFrom(RpcConvertInterface obj){
		Long value=obj==null?null:getIdObj(obj._getRpcJSONObject());
		if(value!=null){
			return value;
		}
		return null;
	}
	
	public static String nameFrom(RpcConvertInterface obj){
		String value=obj==null?null:getNameObj(obj._getRpcJSONObject());
		if(value!=null){
			return value;
		}
		return null;
	}
	
	public static Integer orderTagFrom(RpcConvertInterface obj){
		Integer value=obj==null?null:getOrderTagObj(obj._getRpcJSONObject());
		if(value!=null){
			return value;
		}
		return null;
	}
	
	public static Double priceFrom(RpcConvertInterface obj){
		Double value=obj==null?null:getPriceObj(obj._getRpcJSONObject());
		if(value!=null){
			return value;
		}
		return null;
	}
	
	/**
	 * A null value removes the key instead of storing a JSON null, and a null jsonObject is
	 * ignored. Non-null values are stored as a Long.
	 */
	public static void setCompanyId(Long value,JSONObject jsonObject){
		if(jsonObject==null)return;
		try {
			if(value==null){
				jsonObject.remove(FIELD_COMPANYID);
			}else{
				jsonObject.put(FIELD_COMPANYID, value == null ? null : value.longValue());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setDescJson(String value,JSONObject jsonObject){
		if(jsonObject==null)return;
		try {
			if(value==null){
				jsonObject.remove(FIELD_DESCJSON);
			}else{
				jsonObject.put(FIELD_DESCJSON, value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setEndDatetime(Long value,JSONObject jsonObject){
		if(jsonObject==null)return;
		try {
			if(value==null){
				jsonObject.remove(FIELD_ENDDATETIME);
			}else{
				jsonObject.put(FIELD_ENDDATETIME, value == null ? null : value.longValue());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setId(Long value,JSONObject jsonObject){
		if(jsonObject==null)return;
		try {
			if(value==null){
				jsonObject.remove(FIELD_ID);
			}else{
				jsonObject.put(FIELD_ID, value == null ? null : value.longValue());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setName(String value,JSONObject jsonObject){
		if(jsonObject==null)return;
		try {
			if(value==null){
				jsonObject.remove(FIELD_NAME);
			}else{
				jsonObject.put(FIELD_NAME, value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setOrderTag(Integer value,JSONObject jsonObject){
		if(jsonObject==null)return;
		try {
			if(value==null){
				jsonObject.remove(FIELD_ORDERTAG);
			}else{
				jsonObject.put(FIELD_ORDERTAG, value == null ? null : value.intValue());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Stored as a Double: setPrice(9.5, json) puts 9.5 under "price", and setPrice(null, json)
	 * removes "price".
	 */
	public static void setPrice(Double value,JSONObject jsonObject){
		if(jsonObject==null)return;
		try {
			if(value==null){
				jsonObject.remove(FIELD_PRICE);
			}else{
				jsonObject.put(FIELD_PRICE, value == null ? null : value.doubleValue());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setStartDatetime(Long value,JSONObject jsonObject){
		if(jsonObject==null)return;
		try {
			if(value==null){
				jsonObject.remove(FIELD_STARTDATETIME);
			}else{
				jsonObject.put(FIELD_STARTDATETIME, value == null ? null : value.longValue());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static Long startDatetimeFrom(RpcConvertInterface obj){
		Long value=obj==null?null:getStartDatetimeObj(obj._getRpcJSONObject());
		if(value!=null){
			return value;
		}
		return null;
	}
	/**
	 * Empties the entries but keeps the map, so later stores reuse it.
	 */
	protected void  _clearCache(){
		if(mValueCache!=null){
			mValueCache.clear();
		}
	}
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}
	
	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}
	
	@Override
	public JSONObject _getAsJsonObject(boolean isRawJsonObject) {
		return (JSONObject)_getAsObject(false,isRawJsonObject);
	}
	
	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this method and _getAsString always
		// return null.
		String defFieldName=_getDefalutField();
		if(defFieldName==null){
			return null;
		}
		Number number=null;
		try {
			number = (Number)ConvertUtils.jsonObjectToObject(_getField(defFieldName), Number.class, null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(number!=null){
			return number;
		}
		return null;
	}
	
	@Override
	public Object _getAsObject() {
		return _getAsObject(false,false);
	}
	
	@Override
	public Object _getAsObject(boolean isRawJSONObject) {
		return _getAsObject(isRawJSONObject,false);
	}
	
	@Override
	public Object _getAsObject(boolean isRawJSONObject, boolean isClone) {
		// With no backing object yet, an empty one is created and kept, so callers always receive
		// a JSONObject; the raw flag is not checked on this path.
		if(mObj==null){
			checkAndCreate();
			return isClone?mObj.clone():mObj;
		}
		if(!isRawJSONObject){
			return isClone?mObj.clone():mObj;
		}else{
			// toConfusionObject returns the object or its clone, so both branches give the same
			// result.
			return toConfusionObject(mObj, isClone);
		}
	}
	
	@Override
	public String _getAsString() {
		String defFieldName=_getDefalutField();
		if(defFieldName==null){
			return null;
		}
		String string=null;
		try {
			string = (String)ConvertUtils.jsonObjectToObject(_getField(defFieldName), String.class, null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(string!=null){
			return string;
		}
		return null;
	}
	
	/**
	 * Known fields map to themselves and any other name gives null: "price" gives "price", "foo"
	 * gives null.
	 */
	public String _getConfusionName(String rawName) {
		checkAndInitial();
		String confusionName=mFieldToConfusionMap.get(rawName);
		if(confusionName!=null){
			return confusionName;
		}
		return null;
	}
	
	@Override
	public String _getDefalutField() {
		return null;
	}
	
	@Override
	public Object _getField(String fieldName) {
		if(mObj==null){
			return null;
		}
		return mObj.get(fieldName);
		}
	
	@Override
	public Class<?> _getFieldType(String fieldName) {
		if(fieldName == null)return null;
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}
	
	protected Object _getFromCache(String key){
		if(mValueCache==null){
			return null;
		}
		return mValueCache.get(key);
	}
	
	@Override
	public Class<?>[] _getGenricFieldType(String name) {
		return _getGenricFieldTypeStatic(name);
	}
	
	/**
	 * 获取原始json，有可能是混淆之后的
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}
	
	public String _getRawName(String confusionName) {
		checkAndInitial();
		String rawName=mConfusionToFieldMap.get(confusionName);
		if(rawName!=null){
			return rawName;
		}
		return null;
	}
	
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}
	
	@Override
	public boolean _setField(String fieldName, Object object) {
		// The flag is raised and the cached entry dropped before the put. If the conversion
		// throws, mChanged stays true, the next getter reads the JSON again, and the observer is
		// not called.
		mChanged=true;
		checkAndCreate();
		_setToCache(fieldName, null);
		try {
			// A null value clears the field.
			mObj.put(fieldName,object == null ? null : ConvertUtils.objectToJSONObject(object,object.getClass(),false) );
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver!=null){
			mObserver.onChanged(fieldName);
		}
		return true;
	}
	
	public BXInsureCouponTemplate _setJSONObject(JSONObject jsonObject) {
		// Replaces the backing object without touching mChanged. The value cache is cleared, so
		// the getters read the new object.
		_clearCache();
		this.mObj = jsonObject;
		return this;
	}
	
	/**
	 * Only one observer is held: setting another replaces it, and null stops notifications.
	 */
	public void _setObjectObserver(RpcObjectObserver observer) {
		this.mObserver=observer;
	}
	
	/**
	 * Storing null removes the key because ConcurrentHashMap takes no null values. If the map does
	 * not exist yet, a null store does nothing.
	 */
	protected void _setToCache(String key,Object object){
		if(mValueCache==null){
			if(object==null){
				return;
			}
			mValueCache=new ConcurrentHashMap<String, Object>();
		}
		if(object!=null){
			mValueCache.put(key, object);
		}else{
			mValueCache.remove(key);
		}
	}
	/**
	 * Every write path calls this first, so writes never need a null check on mObj.
	 */
	protected void checkAndCreate(){
		if(mObj==null){
				mObj=new JSONObject();
		}
	}

	@Override
	public Object clone() {
		// Builds a new instance over a clone of mObj, with no observer, an empty cache and
		// mChanged false. If mObj is null, the clone also has mObj null.
		return new BXInsureCouponTemplate(this.mObj,false,true);
	}
	
	 public BXInsureCouponTemplate cloneThis() {
		 return (BXInsureCouponTemplate)this.clone();
	 }
	
	/**
	 * Applies no renaming. It returns the input, or its clone when isClone is set, and returns
	 * null for null.
	 */
	public JSONObject confusionToRawObject(JSONObject jsonObject,boolean isClone) {
		if(jsonObject==null){
			return jsonObject;
		}
		return isClone?(JSONObject)jsonObject.clone():jsonObject;
	}
	
	@Override
	public boolean convertFrom(Object object) {
		return convertFrom(object,false,false);
	}
	
	@Override
	public boolean convertFrom(Object object, boolean isRawJsonObject) {
		return convertFrom(object, isRawJsonObject, false);
	}
	
	@Override
	public boolean convertFrom(Object object, boolean isRawJsonObject, boolean isCloneJsonObject) {
		// Null returns false and leaves all state untouched, mChanged included. Any other input
		// clears mChanged first, even when it then fails; a failing input leaves mObj and the
		// cache unchanged.
		if(object==null) return false;
		mChanged=false;
		if(object instanceof JSONObject){
			_clearCache();
			JSONObject jsonObject=(JSONObject)object;
			if(isRawJsonObject){
				jsonObject=confusionToRawObject(jsonObject, isCloneJsonObject);
			}else if(isCloneJsonObject){
				jsonObject=(JSONObject)jsonObject.clone();
			}
			mObj=jsonObject;
			return true;
		}else if(object instanceof BaseInterface){
			_clearCache();
			// The source's raw flag is not used. Only the clone flag is passed on, so without it
			// both models share one JSONObject.
			JSONObject jsonObject=(JSONObject)((BaseInterface)object)._getAsObject(false,isCloneJsonObject);
			mObj=(JSONObject)jsonObject;
			return true;
		}else if(object instanceof String){
			String jsonString=((String)object);
			// Only the first character is checked, so leading whitespace is rejected. A string
			// that starts with "{" but is not valid JSON makes parseObject throw out of this
			// method.
			if(jsonString.startsWith("{")){
				_clearCache();
				JSONObject jsonObject=JSONObject.parseObject(jsonString);
				if(isRawJsonObject){
					jsonObject=confusionToRawObject(jsonObject, isCloneJsonObject);
				}else if(isCloneJsonObject){
					jsonObject=(JSONObject)jsonObject.clone();
				}
				mObj=jsonObject;
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean convertFromSuper(BaseInterface mode) {
		// A null argument reloads from this instance's own JSON. mObj stays the same object (or a
		// fresh empty one), the cache is cleared and mChanged goes back to false.
		if(mode==null){
			mode=this;
		}
		Object object=mode._getAsObject(true);
		return convertFrom(object,true);
	}
	
	@Override
	public boolean convertTo(BaseInterface model) {
		return convertTo(model, false);
	}
	
	@Override
	public boolean convertTo(BaseInterface model, boolean isRawJsonObject) {
		if(model==null)return false;
		// When the target is this class, the flag fills its clone parameter: true gives the target
		// its own copy of mObj, false makes them share it. A null mObj makes that target return
		// false.
		return model.convertFrom(this.mObj, false, isRawJsonObject);
	}
	
	/**
	 * A cache hit skips conversion; a miss converts from mObj and caches the result. A null result
	 * is not cached, so an absent field is read again on every call.
	 */
	public Long getCompanyId(){
		if(mObj==null){
			return null;
		}
		Long value=(Long)  _getFromCache(FIELD_COMPANYID);
		if(value!=null){
			return value;
		}
		value=getCompanyIdObj(mObj);
		_setToCache(FIELD_COMPANYID, value);
		if(value!=null){
			return value;
		}
		return null;
	}
	/**
	 * Cached in the same way as getCompanyId, keyed by "descJson".
	 */
	public String getDescJson(){
		if(mObj==null){
			return null;
		}
		String value=(String)  _getFromCache(FIELD_DESCJSON);
		if(value!=null){
			return value;
		}
		value=getDescJsonObj(mObj);
		_setToCache(FIELD_DESCJSON, value);
		if(value!=null){
			return value;
		}
		return null;
	}
	public Long getEndDatetime(){
		if(mObj==null){
			return null;
		}
		Long value=(Long)  _getFromCache(FIELD_ENDDATETIME);
		if(value!=null){
			return value;
		}
		value=getEndDatetimeObj(mObj);
		_setToCache(FIELD_ENDDATETIME, value);
		if(value!=null){
			return value;
		}
		return null;
	}
	/**
	 * With mObj {"id":"12"}, the first call converts through ConvertUtils and caches the result,
	 * and later calls return the cached value without reading mObj.
	 */
	public Long getId(){
		if(mObj==null){
			return null;
		}
		Long value=(Long)  _getFromCache(FIELD_ID);
		if(value!=null){
			return value;
		}
		value=getIdObj(mObj);
		_setToCache(FIELD_ID, value);
		if(value!=null){
			return value;
		}
		return null;
	}
	public String getName(){
		if(mObj==null){
			return null;
		}
		String value=(String)  _getFromCache(FIELD_NAME);
		if(value!=null){
			return value;
		}
		value=getNameObj(mObj);
		_setToCache(FIELD_NAME, value);
		if(value!=null){
			return value;
		}
		return null;
	}
	public Integer getOrderTag(){
		if(mObj==null){
			return null;
		}
		Integer value=(Integer)  _getFromCache(FIELD_ORDERTAG);
		if(value!=null){
			return value;
		}
		value=getOrderTagObj(mObj);
		_setToCache(FIELD_ORDERTAG, value);
		if(value!=null){
			return value;
		}
		return null;
	}
	/**
	 * With mObj {"price":9.5}, the first call caches 9.5. Editing "price" directly in the shared
	 * JSONObject afterwards goes unseen until the cache is cleared or setPrice is called.
	 */
	public Double getPrice(){
		if(mObj==null){
			return null;
		}
		Double value=(Double)  _getFromCache(FIELD_PRICE);
		if(value!=null){
			return value;
		}
		value=getPriceObj(mObj);
		_setToCache(FIELD_PRICE, value);
		if(value!=null){
			return value;
		}
		return null;
	}
	/**
	 * Reads through the cache like the other getters; convertFrom, merge and _setJSONObject clear
	 * it.
	 */
	public Long getStartDatetime(){
		if(mObj==null){
			return null;
		}
		Long value=(Long)  _getFromCache(FIELD_STARTDATETIME);
		if(value!=null){
			return value;
		}
		value=getStartDatetimeObj(mObj);
		_setToCache(FIELD_STARTDATETIME, value);
		if(value!=null){
			return value;
		}
		return null;
	}
	
	/**
	 * True after any write since the last convertFrom; construction without input leaves it false.
	 */
	public boolean hasChanged() {
		return mChanged;
	}
	
	/**
	 * Copies every top-level key of the argument into mObj, overwriting matches and keeping keys
	 * the argument lacks: {"id":1,"name":"a"} merged with {"name":"b"} gives {"id":1,"name":"b"}.
	 * Values go in unconverted, and the observer receives null because several fields may change.
	 */
	public boolean merge(JSONObject jsonObject, boolean isRawJSONObject) {
		if(jsonObject==null)return false;
		mChanged=true;
		try {
			_clearCache();
			if(isRawJSONObject){
				jsonObject=confusionToRawObject(jsonObject, false);
			}
			checkAndCreate();
			for(String key:jsonObject.keySet()){
				mObj.put(key, jsonObject.get(key));
			}
			if(mObserver!=null){
				mObserver.onChanged(null);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	@Override
	public boolean merge(BaseInterface source) {
		if(source == null)return false;
		// Reads the source's own JSON without cloning. Keys are copied one by one, so top-level
		// values are shared by reference; for a source of this class with no JSON yet, this call
		// creates an empty one in the source.
		JSONObject jsonObject=(JSONObject)source._getAsObject(false);
		return merge(jsonObject, false);
	}
	
	/**
	 * The cache is set before the JSON, so getCompanyId returns the new value at once. Null drops
	 * both the cache entry and the key, and the observer is called after both updates.
	 */
	public void setCompanyId(Long object){
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_COMPANYID, object);
		setCompanyId(object,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_COMPANYID);
		}
	}
	public void setDescJson(String object){
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_DESCJSON, object);
		setDescJson(object,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_DESCJSON);
		}
	}
	public void setEndDatetime(Long object){
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_ENDDATETIME, object);
		setEndDatetime(object,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_ENDDATETIME);
		}
	}
	public void setId(Long object){
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_ID, object);
		setId(object,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_ID);
		}
	}
	public void setName(String object){
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_NAME, object);
		setName(object,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_NAME);
		}
	}
	public void setOrderTag(Integer object){
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_ORDERTAG, object);
		setOrderTag(object,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_ORDERTAG);
		}
	}
	/**
	 * setPrice(null) removes "price" from mObj, and getPrice() then reads null from the JSON.
	 */
	public void setPrice(Double object){
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_PRICE, object);
		setPrice(object,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_PRICE);
		}
	}
	/**
	 * Follows the same order as the other setters: flag, create mObj, cache, JSON, then the
	 * observer.
	 */
	public void setStartDatetime(Long object){
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_STARTDATETIME, object);
		setStartDatetime(object,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_STARTDATETIME);
		}
	}
	/**
	 * Applies no renaming. It returns the input or its clone, and null for null.
	 */
	public JSONObject toConfusionObject(JSONObject jsonObject,boolean isClone) {
			if(jsonObject==null){
			return jsonObject;
		}else{
			return isClone?(JSONObject)jsonObject.clone():jsonObject;
		}
	}
	
	/**
	 * Gives the same text as toString.
	 */
	public String toJSONString() {
		return toString();
	}
	
	@Override
	public String toString() {
		// An instance with no backing object prints "{}" without creating one.
		return mObj==null?"{}":mObj.toString();
	}
}
