package com.sollevia.bxs.model.sign;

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
 * Wraps a fastjson JSONObject that holds all field data. Typed getters convert values out of it
 * and cache the results, and setters write the cache and the JSON together. The maps built in
 * checkAndInitial describe the fields by name.
 */
public class BXSignCalendarWrap implements BaseInterface,RpcConvertInterface,Serializable,Cloneable{

	protected JSONObject mObj;
	protected RpcObjectObserver mObserver;
	protected boolean mChanged;
	private ConcurrentHashMap<String,Object> mValueCache = null;

	private static HashMap<String,String> mFieldToConfusionMap;
	private static HashMap<String,String> mConfusionToFieldMap;
	private static HashMap<String,Class<?>> mFieldTypeMap;
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
	/**
	 * Every confusion name equals its raw name, so converting between the two forms never renames
	 * a key and only decides whether to clone.
	 */
	private static final boolean mHasConfusionField = false;


	public static final String FIELD_FINISHEDPICTURENUM = "finishedPictureNum";
	public static final String FIELD_OPENSIGNREMIND = "openSignRemind";
	public static final String FIELD_SIGNCALENDAR = "signCalendar";
	public static final String FIELD_SIGNCARDNUM = "signCardNum";
	public static final String FIELD_TODAYPIECESNUM = "todayPiecesNum";
	public static final String FIELD_TOTALPIECESNUM = "totalPiecesNum";

	public static final String FIELD_FINISHEDPICTURENUM_CONFUSION = "finishedPictureNum";
	public static final String FIELD_OPENSIGNREMIND_CONFUSION = "openSignRemind";
	public static final String FIELD_SIGNCALENDAR_CONFUSION = "signCalendar";
	public static final String FIELD_SIGNCARDNUM_CONFUSION = "signCardNum";
	public static final String FIELD_TODAYPIECESNUM_CONFUSION = "todayPiecesNum";
	public static final String FIELD_TOTALPIECESNUM_CONFUSION = "totalPiecesNum";

	/**
	 * Builds the static field tables once. The check and the filling both run under the class
	 * lock, and every reader calls this first, so no caller sees a partly filled map.
	 */
	private static void checkAndInitial(){
		synchronized(BXSignCalendarWrap.class){
			if(mFieldTypeMap != null){
				return;
			}
			mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
			mFieldTypeMap = new HashMap<String,Class<?>>();
			mFieldToConfusionMap = new HashMap<String,String>();
			mConfusionToFieldMap = new HashMap<String,String>();
			mFieldToConfusionMap.put(FIELD_FINISHEDPICTURENUM,FIELD_FINISHEDPICTURENUM_CONFUSION);
			mFieldToConfusionMap.put(FIELD_OPENSIGNREMIND,FIELD_OPENSIGNREMIND_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SIGNCALENDAR,FIELD_SIGNCALENDAR_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SIGNCARDNUM,FIELD_SIGNCARDNUM_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TODAYPIECESNUM,FIELD_TODAYPIECESNUM_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TOTALPIECESNUM,FIELD_TOTALPIECESNUM_CONFUSION);
			mConfusionToFieldMap.put(FIELD_FINISHEDPICTURENUM_CONFUSION,FIELD_FINISHEDPICTURENUM);
			mConfusionToFieldMap.put(FIELD_OPENSIGNREMIND_CONFUSION,FIELD_OPENSIGNREMIND);
			mConfusionToFieldMap.put(FIELD_SIGNCALENDAR_CONFUSION,FIELD_SIGNCALENDAR);
			mConfusionToFieldMap.put(FIELD_SIGNCARDNUM_CONFUSION,FIELD_SIGNCARDNUM);
			mConfusionToFieldMap.put(FIELD_TODAYPIECESNUM_CONFUSION,FIELD_TODAYPIECESNUM);
			mConfusionToFieldMap.put(FIELD_TOTALPIECESNUM_CONFUSION,FIELD_TOTALPIECESNUM);
			mFieldTypeMap.put(FIELD_FINISHEDPICTURENUM,int.class);
			mFieldTypeMap.put(FIELD_OPENSIGNREMIND,boolean.class);
			mFieldTypeMap.put(FIELD_SIGNCALENDAR,List.class);
			mFieldTypeMap.put(FIELD_SIGNCARDNUM,int.class);
			mFieldTypeMap.put(FIELD_TODAYPIECESNUM,int.class);
			mFieldTypeMap.put(FIELD_TOTALPIECESNUM,int.class);
			// Gives the element type of signCalendar, which getSignCalendarObj passes to the
			// converter as the generic type of the List.
			mGenricFieldTypeMap.put(FIELD_SIGNCALENDAR,new Class[]{BXPublicWelfareSignCalendar.class});
		}
	}
	public BXSignCalendarWrap(){
	}
	/** 
	 *  @param obj JSONObject of BXSignCalendarWrap
	 */
	public BXSignCalendarWrap(JSONObject obj,boolean isConfusionObject){
		this(obj,isConfusionObject,false);
	}
	/** 
	 *  @param obj JSONObject of BXSignCalendarWrap
	 */
	public BXSignCalendarWrap(JSONObject obj,boolean isConfusionObject,boolean needClone){
		this();
		convertFrom(obj,isConfusionObject,needClone);
	}
	/** 
	 *  @param model
	 */
	public BXSignCalendarWrap(BaseInterface model){
		this(model,false,false);
	}
	/** 
	 *  @param model
	 */
	public BXSignCalendarWrap(BaseInterface model,boolean isConfusionObject){
		this(model,isConfusionObject,false);
	}
	/** 
	 *  @param model
	 */
	public BXSignCalendarWrap(BaseInterface model,boolean isConfusionObject,boolean needClone){
		this();
		convertFrom(model,isConfusionObject,needClone);
	}
	public static BXSignCalendarWrap createFrom(JSONObject obj,boolean isConfusionObject){
		return createFrom(obj,isConfusionObject,false);
	}
	public static BXSignCalendarWrap createFrom(JSONObject obj,boolean isConfusionObject,boolean needClone){
		return createFrom((Object)obj,isConfusionObject,needClone);
	}
	public static BXSignCalendarWrap createFrom(BaseInterface model){
		return createFrom(model,false,false);
	}
	public static BXSignCalendarWrap createFrom(BaseInterface model,boolean isConfusionObject){
		return createFrom(model,isConfusionObject,false);
	}
	public static BXSignCalendarWrap createFrom(BaseInterface model,boolean isConfusionObject,boolean needClone){
		return createFrom((Object)model,isConfusionObject,needClone);
	}
	public static BXSignCalendarWrap createFrom(String str){
		return createFrom(str,false,false);
	}
	public static BXSignCalendarWrap createFrom(String str,boolean isConfusionObject){
		return createFrom(str,isConfusionObject,false);
	}
	public static BXSignCalendarWrap createFrom(String str,boolean isConfusionObject,boolean needClone){
		return createFrom((Object)str,isConfusionObject,needClone);
	}
	/**
	 * Returns null, not an empty wrapper, when the input is null, of an unsupported type, or a
	 * string not starting with "{".
	 */
	public static BXSignCalendarWrap createFrom(Object obj,boolean isConfusionObject,boolean needClone){
		BXSignCalendarWrap result = new BXSignCalendarWrap();
		if(result.convertFrom(obj,isConfusionObject,needClone) == true){
			return result ;
		}
		return null ;
	}
	@Override
	public boolean convertFrom(Object obj){
		 return convertFrom(obj,false,false);
	}
	@Override
	public boolean convertFrom(Object obj,boolean isConfusionObject){
		 return convertFrom(obj,isConfusionObject,false);
	}
	/** 
	 *  @param obj JSONObject, model or JSON string
	 */
	@Override
	public boolean convertFrom(Object obj,boolean isConfusionObject,boolean needClone){
		// Null input leaves mObj, the cache and the change flag untouched.
		if(obj == null){
			return false;
		}
		// Loading replaces the whole state, so the change flag goes back to false. The cache is
		// cleared so that no getter returns a value converted from the previous object.
		mChanged = false;
		if(obj instanceof JSONObject){
			_clearCache();
			JSONObject tempObj = (JSONObject)obj;
			if(isConfusionObject == true){
				tempObj = confusionToRawObject(tempObj,needClone);
			}else{
				if(needClone == true){
					// Without needClone the wrapper keeps the caller's JSONObject, and later
					// setters write straight into it.
					tempObj = (JSONObject)tempObj.clone();
				}
			}
			mObj = tempObj;
			return true;
		}else if(obj instanceof BaseInterface){
			_clearCache();
			// Whatever the other model returns from _getAsObject becomes mObj. Without needClone
			// this may be the very object that model still holds.
			mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false,needClone);
			return true;
		}
		else if(obj instanceof String){
			String temp = (String)obj;
			// Only text starting with "{" is parsed, so leading whitespace or a JSON array makes
			// the call return false. A malformed object string throws from parseObject and is not
			// caught here.
			if(temp.startsWith("{") == true){
				_clearCache();
				JSONObject tempObj = JSONObject.parseObject(temp);
				if(isConfusionObject == true){
					tempObj = confusionToRawObject(tempObj,needClone);
				}else{
					if(needClone == true){
						tempObj = (JSONObject)tempObj.clone();
					}
				}
				mObj = tempObj;
				return true;
			}
		}
		return false;
	}
	/**
	 * With identical names the object is returned as it is, or cloned when needClone is set.
	 */
	public JSONObject toConfusionObject(JSONObject obj,boolean needClone){
		if(obj == null){
			return obj;
		}
		if(needClone == true){
			return (JSONObject)obj.clone();
		}
		return obj ;
	}

	/**
	 * With identical names the object is returned as it is, or cloned when needClone is set.
	 */
	public JSONObject confusionToRawObject(JSONObject obj,boolean needClone){
		if(obj == null){
			return obj;
		}
		if(needClone == true){
			return (JSONObject)obj.clone();
		}
		return obj ;
	}
	/**
	 * change to json string
	 */
	public String toJSONString(){
		return toString();
	}
	@Override
	public JSONObject _getRpcJSONObject(){
		return mObj;
	}
	/**
	 * change to json string
	 */
	@Override
	public String toString(){
		// A wrapper with nothing loaded prints as an empty object instead of null.
		if(mObj == null){
			return "{}";
		}
		return mObj.toString();
	}
	/**
	 * Returns null for a name that is not one of this class's fields.
	 */
	public String _getRawName(String confusionName){
		checkAndInitial();
		String rawName = mConfusionToFieldMap.get(confusionName);
		if(rawName != null){
			return rawName;
		}
		return null;
	}
	public String _getConfusionName(String rawName){
		checkAndInitial();
		String confusionName = mFieldToConfusionMap.get(rawName);
		if(confusionName != null){
			return confusionName;
		}
		return null;
	}
	/**
	 * change to json object
	 */
	@Override
	public Object _getAsObject(){
		return _getAsObject(false,false);
	}
	@Override
	public Object _getAsObject(boolean isConfusionObject){
		return  _getAsObject(isConfusionObject,false);
	}
	@Override
	public Object _getAsObject(boolean isConfusionObject,boolean needClone){
		// On an empty wrapper this creates and keeps a new backing object, so the returned object
		// and later setters share it.
		if(this.mObj == null){
			checkAndCreate();
			if(needClone == true){
				return mObj.clone();
			}
			return mObj;
		}else{
			if(isConfusionObject == false){
				if(needClone == true){
					return mObj.clone();
				}
				return mObj ;
			}else{
				return toConfusionObject(mObj,needClone);
			}
		}
	}
	/**
	 * get default field name
	 */
	@Override
	public String _getDefalutField(){
		// There is no default field, so _getAsString and _getAsNumber always return null.
		return null;
	}
	/**
	 * change to json object
	 * @return JSONObject
	 */
	@Override
	public JSONObject _getAsJsonObject(){
		return (JSONObject)_getAsObject(false);
	}
	/**
	 * change to json object
	 * @return JSONObject
	 */
	@Override
	public JSONObject _getAsJsonObject(boolean isConfusionObject){
		return (JSONObject)_getAsObject(false,isConfusionObject);
	}
	/**
	 * change to string if possible
	 * @return String
	 */
	@Override
	public String _getAsString(){
		String field = _getDefalutField();
		if(field == null){
			return null;
		}		
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(field),String.class , null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * change to number
	 * @return Number
	 */
	@Override
	public Number _getAsNumber(){
		String field = _getDefalutField();
		if(field == null){
			return null;
		}		
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(field),Number.class , null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * set observer to observer change
	 */
	public void _setObjectObserver(RpcObjectObserver observer){
		mObserver = observer;
	}
	/**
	 * update value to json object
	 * @param field field
	 */
	@Override
	public boolean _setField(String field,Object value){
		// update changed flag
		mChanged = true;
		// check objet valid
		checkAndCreate();
		// clear cache for the field
		_setToCache(field,null);
		// convert java object to json object
		try{
			// A null value clears the field. The cache entry is only evicted here; the next
			// getter converts the new JSON value.
			mObj.put(field,value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),false));
		}catch(JSONException e){
			e.printStackTrace();
			return false;
		}
		// The observer is only told after the JSON write succeeded.
		if(mObserver != null){
			mObserver.onChanged(field);
		}
		return true;
	}
	
	/**
	 * get value of field
	 * @param field field
	 * @return Object
	 */
	@Override
	public Object _getField(String field){
		// Returns the raw JSON value, not the converted and cached typed value.
		if(mObj == null){
			return null;
		}
		return mObj.get(field);
	}
	/**
	 * clear all cached values
	 */
	protected void _clearCache(){
		if(mValueCache != null){
			mValueCache.clear();
		}
	}
	/**
	 * set cache to java object
	 */
	protected void _setToCache(String field,Object value){
		// ConcurrentHashMap does not accept null values, so a null value means evict the field.
		// The map is only created once a non-null value is first stored.
		if(mValueCache == null){
			if(value == null){
				return;
			}
			mValueCache = new ConcurrentHashMap<String,Object>();
		}
		if(value != null){
			mValueCache.put(field,value);
		}else{
			mValueCache.remove(field);
		}
	}
	/**
	 * get from cache
	 * @return Object
	 */
	protected Object _getFromCache(String field){
		if(mValueCache == null){
			return null;
		}else{
			return mValueCache.get(field);
		}
	}
	/**
	 * create json object if it is null
	 */
	protected void checkAndCreate(){
		if(mObj == null){
			mObj = new JSONObject();
		}
	}
	/**
	 * get type of filed
	 * @return Class<?>
	 */
	@Override
	public Class<?> _getFieldType(String field){
		if(field == null){
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}
	/**
	 * get genric type of filed
	 * @return Class<?>[]
	 */
	@Override
	public Class<?>[] _getGenricFieldType(String field){
		return _getGenricFieldTypeStatic(field);
	}
	/**
	 * set json object to obj
	 * @return BXSignCalendarWrap
	 */
	public BXSignCalendarWrap _setJSONObject(JSONObject obj){
		// Unlike convertFrom, this leaves the change flag as it is. The value cache is cleared,
		// so the getters read the new object.
		_clearCache();
		mObj = obj ;
		return this;
	}
	/**
	 * get genric type of filed
	 * @return Class<?>[]
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field){
		if(field == null){
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}
	/**
	 * check whether object changed by json
	 * @return boolean
	 */
	public boolean hasChanged(){
		// Set by any setter, _setField or merge, even when the value is unchanged. Only a
		// convertFrom call with non-null input resets it.
		return mChanged ;
	}
	public BXSignCalendarWrap cloneThis(){
		return (BXSignCalendarWrap)clone();
	}
	@Override
	public Object clone(){
		// Goes through the clone path of convertFrom, so the copy owns its own JSONObject. It
		// starts with no observer, an empty cache and a false change flag.
		return new BXSignCalendarWrap(mObj,false,true);
	}
	@Override
	public boolean convertFromSuper(BaseInterface model){
		// A null model means reloading this wrapper's own object through the confusion path.
		if(model == null){
			model = this;
		}
		return convertFrom(model._getAsObject(true),true);
	}
	@Override
	public boolean convertTo(BaseInterface model){
		return convertTo(model,false);
	}
	@Override
	public boolean convertTo(BaseInterface model,boolean isConfusionObject){
		if(model == null){
			return false;
		}
		return model.convertFrom(mObj,false,isConfusionObject);
	}
	/**
	 * get value of field finishedPictureNum
	 * @return int
	 */
	public int getFinishedPictureNum(){
		if(this.mObj == null){
			return 0;
		}
		// On a cache hit no conversion runs. On a miss the value is converted from mObj and only a
		// non-null result is cached, so a missing or unconvertible field is converted again on
		// every call and reads as 0.
		Object temp = (Integer)_getFromCache(FIELD_FINISHEDPICTURENUM);
		if(temp != null){
			return (Integer)temp;
		}else{
			temp = getFinishedPictureNumObj(mObj);
			_setToCache(FIELD_FINISHEDPICTURENUM,temp);
			if(temp != null){
				return (Integer)temp;
			}else{
				return 0;
			}
		}
	}
	/**
	 * get basic type Object of field finishedPictureNum
	 * @param obj JSONObject
	 * @return Integer
	 */
	public static Integer getFinishedPictureNumObj(JSONObject obj){
		try {
			// Conversion failures are printed and reported as null, which the int getters turn
			// into 0.
			return (Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_FINISHEDPICTURENUM), Integer.class , null , 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * get basic type value of field finishedPictureNum
	 * @param obj JSONObject
	 * @return int
	 */
	public static int getFinishedPictureNum(JSONObject obj){
		Integer temp = getFinishedPictureNumObj(obj);
		if(temp != null){
			return (Integer)temp;
		}else{
			return 0;
		}
	}
	/**
	 * get basic type value of field finishedPictureNum
	 * @param object RpcConvertInterface
	 * @return int
	 */
	public static int finishedPictureNumFrom(RpcConvertInterface object){
		// A null object or a missing field gives 0.
		Integer temp = (object==null?null:getFinishedPictureNumObj(object._getRpcJSONObject()));
		if(temp != null){
			return (Integer)temp;
		}else{
			return 0;
		}
	}
	/**
	 * set value of field finishedPictureNum
	 * @parma FinishedPictureNum Integer
	 * @parma mObj JSONObject
	 */
	public static void setFinishedPictureNum(int FinishedPictureNum,JSONObject mObj){
		if(mObj == null){
			return;
		}
		try {
			// The static setters write into any JSONObject directly, with no cache update, change
			// flag or observer call. A null target is ignored.
			mObj.put(FIELD_FINISHEDPICTURENUM, FinishedPictureNum);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * set value of field finishedPictureNum
	 * @parma FinishedPictureNum Integer
	 */
	public void setFinishedPictureNum(int FinishedPictureNum){
		// update changed flag
		mChanged = true;
		// check objet valid
		checkAndCreate();
		// update cache
		_setToCache(FIELD_FINISHEDPICTURENUM,FinishedPictureNum);
		// update json object
		setFinishedPictureNum(FinishedPictureNum,mObj);
		// Notified after the cache and the JSON hold the same value.
		if(mObserver != null){
			mObserver.onChanged(FIELD_FINISHEDPICTURENUM);
		}
	}
	/**
	 * get value of field openSignRemind
	 * @return boolean
	 */
	public boolean getOpenSignRemind(){
		if(this.mObj == null){
			return false;
		}
		Object temp = (Boolean)_getFromCache(FIELD_OPENSIGNREMIND);
		if(temp != null){
			return (Boolean)temp;
		}else{
			temp = getOpenSignRemindObj(mObj);
			_setToCache(FIELD_OPENSIGNREMIND,temp);
			if(temp != null){
				return (Boolean)temp;
			}else{
				return false;
			}
		}
	}
	/**
	 * get basic type Object of field openSignRemind
	 * @param obj JSONObject
	 * @return Boolean
	 */
	public static Boolean getOpenSignRemindObj(JSONObject obj){
		try {
			// Failures are printed and reported as null, which the boolean getters turn into
			// false.
			return (Boolean)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_OPENSIGNREMIND), Boolean.class , null , 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * get basic type value of field openSignRemind
	 * @param obj JSONObject
	 * @return boolean
	 */
	public static boolean getOpenSignRemind(JSONObject obj){
		Boolean temp = getOpenSignRemindObj(obj);
		if(temp != null){
			return (Boolean)temp;
		}else{
			return false;
		}
	}
	/**
	 * get basic type value of field openSignRemind
	 * @param object RpcConvertInterface
	 * @return boolean
	 */
	public static boolean openSignRemindFrom(RpcConvertInterface object){
		// A null object or a missing field gives false.
		Boolean temp = (object==null?null:getOpenSignRemindObj(object._getRpcJSONObject()));
		if(temp != null){
			return (Boolean)temp;
		}else{
			return false;
		}
	}
	/**
	 * set value of field openSignRemind
	 * @parma OpenSignRemind Boolean
	 * @parma mObj JSONObject
	 */
	public static void setOpenSignRemind(boolean OpenSignRemind,JSONObject mObj){
		if(mObj == null){
			return;
		}
		try {
			mObj.put(FIELD_OPENSIGNREMIND, OpenSignRemind);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * set value of field openSignRemind
	 * @parma OpenSignRemind Boolean
	 */
	public void setOpenSignRemind(boolean OpenSignRemind){
		// update changed flag
		mChanged = true;
		// check objet valid
		checkAndCreate();
		// update cache
		_setToCache(FIELD_OPENSIGNREMIND,OpenSignRemind);
		// update json object
		setOpenSignRemind(OpenSignRemind,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_OPENSIGNREMIND);
		}
	}
	/**
	 * get value of field signCalendar
	 * @return List<BXPublicWelfareSignCalendar>
	 */
	public List<BXPublicWelfareSignCalendar> getSignCalendar(){
		if(this.mObj == null){
			return null;
		}
		// A cached list is the same instance that was given to setSignCalendar or produced by
		// conversion. Editing a returned list does not change mObj, since the JSON array was built
		// at set time.
		Object temp = (List<BXPublicWelfareSignCalendar>)_getFromCache(FIELD_SIGNCALENDAR);
		if(temp != null){
			return (List<BXPublicWelfareSignCalendar>)temp;
		}else{
			temp = getSignCalendarObj(mObj);
			// A null result is not cached, so an absent calendar is converted again on every call
			// and returns null.
			_setToCache(FIELD_SIGNCALENDAR,temp);
			if(temp != null){
				return (List<BXPublicWelfareSignCalendar>)temp;
			}else{
				return null;
			}
		}
	}
	/**
	 * get basic type Object of field signCalendar
	 * @param obj JSONObject
	 * @return List<BXPublicWelfareSignCalendar>
	 */
	public static List<BXPublicWelfareSignCalendar> getSignCalendarObj(JSONObject obj){
		try {
			return (List<BXPublicWelfareSignCalendar>)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_SIGNCALENDAR), List.class , _getGenricFieldTypeStatic(FIELD_SIGNCALENDAR) , 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * get basic type value of field signCalendar
	 * @param obj JSONObject
	 * @return List<BXPublicWelfareSignCalendar>
	 */
	public static List<BXPublicWelfareSignCalendar> getSignCalendar(JSONObject obj){
		List<BXPublicWelfareSignCalendar> temp = getSignCalendarObj(obj);
		if(temp != null){
			return (List<BXPublicWelfareSignCalendar>)temp;
		}else{
			return null;
		}
	}
	/**
	 * get basic type value of field signCalendar
	 * @param object RpcConvertInterface
	 * @return List
	 */
	public static List<BXPublicWelfareSignCalendar> signCalendarFrom(RpcConvertInterface object){
		// A null object or a missing field gives null.
		List<BXPublicWelfareSignCalendar> temp = (object==null?null:getSignCalendarObj(object._getRpcJSONObject()));
		if(temp != null){
			return (List<BXPublicWelfareSignCalendar>)temp;
		}else{
			return null;
		}
	}
	/**
	 * set value of field signCalendar
	 * @parma SignCalendar List<BXPublicWelfareSignCalendar>
	 * @parma mObj JSONObject
	 */
	public static void setSignCalendar(List<BXPublicWelfareSignCalendar> SignCalendar,JSONObject mObj){
		if(mObj == null){
			return;
		}
		try {
			if (SignCalendar == null) {
				// A null list removes the key instead of storing a JSON null.
				mObj.remove(FIELD_SIGNCALENDAR);
			} else {
				JSONArray array = (SignCalendar == null?null:new JSONArray());
				if(SignCalendar != null){
					for(BXPublicWelfareSignCalendar obj:SignCalendar){
						// Each element is stored in its JSON form. Null elements stay as null
						// entries, so positions in the array are preserved.
						array.add((obj==null?null:obj._getAsObject(false)));
					}
				}
				mObj.put(FIELD_SIGNCALENDAR, array);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * set value of field signCalendar
	 * @parma SignCalendar List
	 */
	public void setSignCalendar(List<BXPublicWelfareSignCalendar> SignCalendar){
		// update changed flag
		mChanged = true;
		// check objet valid
		checkAndCreate();
		// update cache
		_setToCache(FIELD_SIGNCALENDAR,SignCalendar);
		// update json object
		setSignCalendar(SignCalendar,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_SIGNCALENDAR);
		}
	}
	/**
	 * get value of field signCardNum
	 * @return int
	 */
	public int getSignCardNum(){
		if(this.mObj == null){
			return 0;
		}
		Object temp = (Integer)_getFromCache(FIELD_SIGNCARDNUM);
		if(temp != null){
			return (Integer)temp;
		}else{
			temp = getSignCardNumObj(mObj);
			_setToCache(FIELD_SIGNCARDNUM,temp);
			if(temp != null){
				return (Integer)temp;
			}else{
				return 0;
			}
		}
	}
	/**
	 * get basic type Object of field signCardNum
	 * @param obj JSONObject
	 * @return Integer
	 */
	public static Integer getSignCardNumObj(JSONObject obj){
		try {
			return (Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_SIGNCARDNUM), Integer.class , null , 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * get basic type value of field signCardNum
	 * @param obj JSONObject
	 * @return int
	 */
	public static int getSignCardNum(JSONObject obj){
		Integer temp = getSignCardNumObj(obj);
		if(temp != null){
			return (Integer)temp;
		}else{
			return 0;
		}
	}
	/**
	 * get basic type value of field signCardNum
	 * @param object RpcConvertInterface
	 * @return int
	 */
	public static int signCardNumFrom(RpcConvertInterface object){
		Integer temp = (object==null?null:getSignCardNumObj(object._getRpcJSONObject()));
		if(temp != null){
			return (Integer)temp;
		}else{
			return 0;
		}
	}
	/**
	 * set value of field signCardNum
	 * @parma SignCardNum Integer
	 * @parma mObj JSONObject
	 */
	public static void setSignCardNum(int SignCardNum,JSONObject mObj){
		if(mObj == null){
			return;
		}
		try {
			mObj.put(FIELD_SIGNCARDNUM, SignCardNum);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * set value of field signCardNum
	 * @parma SignCardNum Integer
	 */
	public void setSignCardNum(int SignCardNum){
		// update changed flag
		mChanged = true;
		// check objet valid
		checkAndCreate();
		// update cache
		_setToCache(FIELD_SIGNCARDNUM,SignCardNum);
		// update json object
		setSignCardNum(SignCardNum,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_SIGNCARDNUM);
		}
	}
	/**
	 * get value of field todayPiecesNum
	 * @return int
	 */
	public int getTodayPiecesNum(){
		if(this.mObj == null){
			return 0;
		}
		Object temp = (Integer)_getFromCache(FIELD_TODAYPIECESNUM);
		if(temp != null){
			return (Integer)temp;
		}else{
			temp = getTodayPiecesNumObj(mObj);
			_setToCache(FIELD_TODAYPIECESNUM,temp);
			if(temp != null){
				return (Integer)temp;
			}else{
				return 0;
			}
		}
	}
	/**
	 * get basic type Object of field todayPiecesNum
	 * @param obj JSONObject
	 * @return Integer
	 */
	public static Integer getTodayPiecesNumObj(JSONObject obj){
		try {
			return (Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_TODAYPIECESNUM), Integer.class , null , 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * get basic type value of field todayPiecesNum
	 * @param obj JSONObject
	 * @return int
	 */
	public static int getTodayPiecesNum(JSONObject obj){
		Integer temp = getTodayPiecesNumObj(obj);
		if(temp != null){
			return (Integer)temp;
		}else{
			return 0;
		}
	}
	/**
	 * get basic type value of field todayPiecesNum
	 * @param object RpcConvertInterface
	 * @return int
	 */
	public static int todayPiecesNumFrom(RpcConvertInterface object){
		Integer temp = (object==null?null:getTodayPiecesNumObj(object._getRpcJSONObject()));
		if(temp != null){
			return (Integer)temp;
		}else{
			return 0;
		}
	}
	/**
	 * set value of field todayPiecesNum
	 * @parma TodayPiecesNum Integer
	 * @parma mObj JSONObject
	 */
	public static void setTodayPiecesNum(int TodayPiecesNum,JSONObject mObj){
		if(mObj == null){
			return;
		}
		try {
			mObj.put(FIELD_TODAYPIECESNUM, TodayPiecesNum);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * set value of field todayPiecesNum
	 * @parma TodayPiecesNum Integer
	 */
	public void setTodayPiecesNum(int TodayPiecesNum){
		// update changed flag
		mChanged = true;
		// check objet valid
		checkAndCreate();
		// update cache
		_setToCache(FIELD_TODAYPIECESNUM,TodayPiecesNum);
		// update json object
		setTodayPiecesNum(TodayPiecesNum,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_TODAYPIECESNUM);
		}
	}
	/**
	 * get value of field totalPiecesNum
	 * @return int
	 */
	public int getTotalPiecesNum(){
		if(this.mObj == null){
			return 0;
		}
		Object temp = (Integer)_getFromCache(FIELD_TOTALPIECESNUM);
		if(temp != null){
			return (Integer)temp;
		}else{
			temp = getTotalPiecesNumObj(mObj);
			_setToCache(FIELD_TOTALPIECESNUM,temp);
			if(temp != null){
				return (Integer)temp;
			}else{
				return 0;
			}
		}
	}
	/**
	 * get basic type Object of field totalPiecesNum
	 * @param obj JSONObject
	 * @return Integer
	 */
	public static Integer getTotalPiecesNumObj(JSONObject obj){
		try {
			return (Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_TOTALPIECESNUM), Integer.class , null , 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * get basic type value of field totalPiecesNum
	 * @param obj JSONObject
	 * @return int
	 */
	public static int getTotalPiecesNum(JSONObject obj){
		Integer temp = getTotalPiecesNumObj(obj);
		if(temp != null){
			return (Integer)temp;
		}else{
			return 0;
		}
	}
	/**
	 * get basic type value of field totalPiecesNum
	 * @param object RpcConvertInterface
	 * @return int
	 */
	public static int totalPiecesNumFrom(RpcConvertInterface object){
		Integer temp = (object==null?null:getTotalPiecesNumObj(object._getRpcJSONObject()));
		if(temp != null){
			return (Integer)temp;
		}else{
			return 0;
		}
	}
	/**
	 * set value of field totalPiecesNum
	 * @parma TotalPiecesNum Integer
	 * @parma mObj JSONObject
	 */
	public static void setTotalPiecesNum(int TotalPiecesNum,JSONObject mObj){
		if(mObj == null){
			return;
		}
		try {
			mObj.put(FIELD_TOTALPIECESNUM, TotalPiecesNum);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * set value of field totalPiecesNum
	 * @parma TotalPiecesNum Integer
	 */
	public void setTotalPiecesNum(int TotalPiecesNum){
		// update changed flag
		mChanged = true;
		// check objet valid
		checkAndCreate();
		// update cache
		_setToCache(FIELD_TOTALPIECESNUM,TotalPiecesNum);
		// update json object
		setTotalPiecesNum(TotalPiecesNum,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_TOTALPIECESNUM);
		}
	}
	@Override
	public Set<String> _getAllFields(){
		checkAndInitial();
		// Returns a view backed by the shared static map, so callers must not remove entries from
		// it.
		return mFieldToConfusionMap.keySet();
	}
	/**
	 * merge this with obj
	 * @param model obj
	 * @return boolean true if merged
	 */
	@Override
	public boolean merge(BaseInterface model){
		if(model == null){
			return false;
		}
		// The model's object is merged in raw form, and the model is not changed.
		return merge((JSONObject)model._getAsObject(false),false);
	}
	/**
	 * merge this with obj
	 * @param obj JSONObject
	 * @param isConfusionObject
	 * @return boolean true if merged
	 */
	public boolean merge(JSONObject obj,boolean isConfusionObject){
		if(obj == null){
			return false;
		}
		// change flag
		mChanged = true;
		// merge
		try{
			// clear cache
			_clearCache();
			// The identity mapping keeps keys as they are, so they are copied under their raw
			// names.
			if(isConfusionObject == true){
				obj = confusionToRawObject(obj,false);
			}
			// check valid
			checkAndCreate();
			// Keys present in obj overwrite existing ones, and keys absent from obj are kept. Each
			// value is put by reference, so nested arrays and objects end up shared between obj
			// and this wrapper.
			for(String key:obj.keySet()){
				// merge every key
				// contain? replace : add
				mObj.put(key,obj.get(key));
			}
			// notify field changed
			if(mObserver != null){
				// Passes null instead of a field name, because any number of keys may have changed
				// in one merge.
				mObserver.onChanged(null);
			}
			return true;
		}catch(JSONException e){
			e.printStackTrace();
		}
		return false;
	}
}
