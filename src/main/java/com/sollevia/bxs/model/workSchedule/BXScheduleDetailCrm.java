/*
 * Wraps a fastjson JSONObject as a typed record with two fields, an int "times" and a list of
 * BXSchedule under "scheduleList". Static helpers read and write those fields on any JSONObject,
 * and the instance getters and setters route through them while caching decoded values. Instances
 * are filled through convertFrom, the constructors or createFrom, which adopt, clone or parse the
 * input. Setters and _setField mark the record changed and notify an optional observer. Static
 * name and type tables are built lazily on first use and shared by all instances.
 */
package com.sollevia.bxs.model.workSchedule;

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

public class BXScheduleDetailCrm implements BaseInterface,RpcConvertInterface,Serializable,Cloneable{
	public final static String FIELD_SCHEDULELIST = "scheduleList";
	public final static String FIELD_SCHEDULELIST_CONFUSION = "scheduleList";
	public final static String FIELD_TIMES = "times";
	public final static String FIELD_TIMES_CONFUSION = "times";
	
	/**
	 * These static tables stay null until checkAndInitial fills them, so every reader calls that
	 * method first.
	 */
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap = null;
	private static HashMap<String,Class<?>> mFieldTypeMap = null;
	/**
	 * Because this is false, getTimesObj passes no generic types and setScheduleList serializes
	 * elements with confusion off.
	 */
	private static final boolean mHasConfusionField = false;
	private static HashMap<String,String> mFieldToConfusionMap=null;
	private static HashMap<String,String> mConfusionToFieldMap=null;
	/**
	 * Every field name maps to itself here, so a known field comes back unchanged and any other
	 * name gives null.
	 */
	public String _getConfusionName(String name){
		checkAndInitial();
		String r = mFieldToConfusionMap.get(name);
		if(r != null){
			return r;
		}
		return null;
	}
	public String _getRawName(String name){
		checkAndInitial();
		String r = mConfusionToFieldMap.get(name);
		if(r != null){
			return r;
		}
		return null;
	}
	public static Class<?>[] _getGenricFieldTypeStatic(String key) {
		if(key == null){
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(key);
	}	
	/**
	 * The null check on mFieldTypeMap runs under the class lock, so only the first caller fills
	 * the maps and later callers return at once.
	 */
	private static void checkAndInitial() {
		synchronized(BXScheduleDetailCrm.class){
			if(mFieldTypeMap != null)
				return;
			mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
			mFieldTypeMap = new HashMap<String,Class<?>>();
			mFieldToConfusionMap = new HashMap<String,String>();
			mConfusionToFieldMap = new HashMap<String,String>();
			mFieldToConfusionMap.put("scheduleList", "scheduleList");
			mFieldToConfusionMap.put("times", "times");
			mConfusionToFieldMap.put("scheduleList", "scheduleList");
			mConfusionToFieldMap.put("times", "times");
			mFieldTypeMap.put("scheduleList", java.util.List.class);
			mFieldTypeMap.put("times", int.class);
			mGenricFieldTypeMap.put("scheduleList", new Class<?>[]{BXSchedule.class});
		}
	}		
	/**
	 * Set by setters, merge and _setField, and reset to false by convertFrom.
	 */
	protected boolean mChanged;
	protected JSONObject mObj;
	protected RpcObjectObserver mObserver;
	public BXScheduleDetailCrm(){}
	public BXScheduleDetailCrm(JSONObject json,boolean confusion){
		this(json,confusion,false);
	}
	public BXScheduleDetailCrm(JSONObject json,boolean confusion,boolean nocopy){
		this();
		convertFrom(json,confusion,nocopy);
	}
	public BXScheduleDetailCrm(BaseInterface json){
		this(json,false,false);
	}
	public BXScheduleDetailCrm(BaseInterface json,boolean confusion){
		this(json,confusion,false);
	}
	public BXScheduleDetailCrm(BaseInterface json,boolean confusion,boolean nocopy){
		this();
		convertFrom(json,confusion,nocopy);
	}	
	public static BXScheduleDetailCrm createFrom(JSONObject json,boolean confusion){
		return createFrom(json,confusion,false);
	}
	public static BXScheduleDetailCrm createFrom(JSONObject json,boolean confusion,boolean nocopy){
		return createFrom((Object)json,confusion,nocopy);
	}
	public static BXScheduleDetailCrm createFrom(BaseInterface json){
		return createFrom(json,false,false);
	}
	public static BXScheduleDetailCrm createFrom(BaseInterface json,boolean confusion){
		return createFrom(json,confusion,false);
	}
	public static BXScheduleDetailCrm createFrom(BaseInterface json,boolean confusion,boolean nocopy){
		return createFrom((Object)json,confusion,nocopy);
	}
	/**
	 * Gives null when convertFrom rejects the input, for example a null, a string not starting
	 * with "{", or a type that is neither JSONObject nor BaseInterface.
	 */
	public static BXScheduleDetailCrm createFrom(Object json,boolean confusion,boolean nocopy){
		BXScheduleDetailCrm ret = new BXScheduleDetailCrm();
		if(ret.convertFrom(json,confusion,nocopy)){
			return ret;
		}
		return null;
	}
    public static BXScheduleDetailCrm createFrom(String json){
	  return createFrom(json,false,false);
	}	
    public static BXScheduleDetailCrm createFrom(String json,boolean confusion){
	  return createFrom(json,confusion,false);
	}	
    public static BXScheduleDetailCrm createFrom(String json,boolean confusion,boolean nocopy){
	  return createFrom((Object)json,confusion,nocopy);
	}
	protected void checkAndCreate(){
		if(mObj == null){
			mObj = new JSONObject();
		}
	}	
	/**
	 * With names mapped to themselves, no keys are renamed; nocopy true returns a clone and false
	 * returns the same instance.
	 */
	public JSONObject toConfusionObject(JSONObject obj,boolean nocopy){
		if(obj == null){
			return obj;
		}
		if(nocopy){
			return (JSONObject) obj.clone();
		}
		return obj;
	}	
	public JSONObject confusionToRawObject(JSONObject obj,boolean nocopy){
		if(obj == null){
			return obj;
		}
		if(nocopy){
			return (JSONObject) obj.clone();
		}
		return obj;
	}
	/**
	 * Returns 0 both when the field is absent and when conversion fails, so those cases cannot be
	 * told apart from a stored 0.
	 */
	public static int getTimes(JSONObject json){
		Integer retValue = getTimesObj(json);
		if(retValue !=null){
			return retValue;
		}
		return 0;
	}	
	public static int timesFrom(RpcConvertInterface json){
		Integer retValue = getTimesObj((json == null)?null:json._getRpcJSONObject());
		if(retValue != null){
			return retValue;
		}
		return 0;
	}	
	/**
	 * Conversion errors are printed and turned into null rather than thrown.
	 */
	public static Integer getTimesObj(JSONObject mObj){
		try{
			Integer retValue = (Integer)ConvertUtils.jsonObjectToObject((mObj == null)?null:mObj.get(FIELD_TIMES), Integer.class,(!mHasConfusionField)?null:_getGenricFieldTypeStatic(FIELD_TIMES),0,false);
			return retValue;
		}
		catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * A null target is ignored silently.
	 */
	public static void setTimes(int value,JSONObject mObj){
		if(mObj == null) return ;
		try{
			mObj.put(FIELD_TIMES,value);
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}		
	public static List<BXSchedule> getScheduleList(JSONObject json){
		List<BXSchedule> retValue = getScheduleListObj(json);
		if(retValue !=null){
			return retValue;
		}
		return null;
	}	
	public static List<BXSchedule> scheduleListFrom(RpcConvertInterface json){
		List<BXSchedule> retValue = getScheduleListObj((json == null)?null:json._getRpcJSONObject());
		if(retValue != null){
			return retValue;
		}
		return null;
	}	
	public static List<BXSchedule> getScheduleListObj(JSONObject mObj){
		try{
			List<BXSchedule> retValue = (List<BXSchedule>)ConvertUtils.jsonObjectToObject((mObj == null)?null:mObj.get(FIELD_SCHEDULELIST), List.class,_getGenricFieldTypeStatic(FIELD_SCHEDULELIST),0,false);
			return retValue;
		}
		catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * A null list removes the key instead of storing null; otherwise each element becomes its JSON
	 * form, with null elements kept as null entries, e.g. [a, null] becomes [a's object, null].
	 */
	public static void setScheduleList(List<BXSchedule> value,JSONObject mObj){
		if(mObj == null) return ;
		try{
			if(value == null){
				mObj.remove(FIELD_SCHEDULELIST);
				return ;
			}
			JSONArray array = (value==null)?null:new JSONArray();
		    if(value != null){
				for(BXSchedule ___v:value){
					array.add((___v==null)?null:___v._getAsObject(mHasConfusionField));
				}
			}
			mObj.put(FIELD_SCHEDULELIST,array);
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}		
	/**
	 * Created lazily on the first non-null store and cleared whenever the backing JSON is replaced
	 * or merged.
	 */
	private ConcurrentHashMap<String,Object> mValueCache = null;
	protected void _clearCache(){
		if(mValueCache!=null)
			mValueCache.clear();
	}
	protected Object _getFromCache(String name){
		ConcurrentHashMap<String,Object> cache = mValueCache;
		if(cache == null)return null;
		return cache.get(name);
	}
	/**
	 * Storing null removes the entry, and no map is created just to remove something.
	 */
	protected void _setToCache(String name,Object value){
		if(mValueCache == null){
			if(value == null){
				return;
			}
			mValueCache = new ConcurrentHashMap<String,Object>();
		}
		if(value!=null){
			mValueCache.put(name, value);
		}
		else{
			mValueCache.remove(name);
		}
	}
	/**
	 * A null result is not cached, so a missing field is re-converted from mObj on every call,
	 * while a found value is served from the cache afterwards.
	 */
	public int getTimes(){
		if(mObj == null){
			return 0;
		}
		Integer ret = (Integer)_getFromCache(FIELD_TIMES);
		if(ret != null){
			return ret;
		}
		ret = getTimesObj(mObj);
		_setToCache(FIELD_TIMES,ret);
		if(ret != null){
			return ret;
		}
		return 0;
 	}
    /**
     * The cache and the JSON are both updated before the observer hears the field name, so an
     * observer reading the field sees the new value.
     */
    public void setTimes(int value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TIMES,value);
		setTimes(value,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_TIMES);
		}
	}	
	/**
	 * Once decoded, the same list instance is returned on later calls until the cache is cleared.
	 */
	public List<BXSchedule> getScheduleList(){
		if(mObj == null){
			return null;
		}
		List<BXSchedule> ret = (List<BXSchedule>)_getFromCache(FIELD_SCHEDULELIST);
		if(ret != null){
			return ret;
		}
		ret = getScheduleListObj(mObj);
		_setToCache(FIELD_SCHEDULELIST,ret);
		if(ret != null){
			return ret;
		}
		return null;
 	}
    /**
     * The caller's list itself is cached while mObj holds a converted array, and a null value both
     * drops the cache entry and removes the key.
     */
    public void setScheduleList(List<BXSchedule> value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SCHEDULELIST,value);
		setScheduleList(value,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_SCHEDULELIST);
		}
	}	
	public BXScheduleDetailCrm cloneThis(){
		return (BXScheduleDetailCrm)this.clone();
	}
	@Override	
	public boolean merge(BaseInterface rhs){
		if(rhs == null){
			return false;
		}
		return merge((JSONObject)rhs._getAsObject(false),false);
	}
	/**
	 * Shallow overwrite per key: keys only in this record are kept, values from rhs are stored as
	 * they are, and the observer gets null instead of a field name because several fields may
	 * change.
	 */
	public boolean merge(JSONObject rhs,boolean nocopy){
		if(rhs == null){
			return false;
		}
		mChanged = true;
		try{
			_clearCache();
			if(nocopy){
				rhs = confusionToRawObject(rhs,false);
			}
			checkAndCreate();
			for(String key: rhs.keySet()){
				mObj.put(key, rhs.get(key));
			}
			if(mObserver != null){
				mObserver.onChanged(null);
			}
			return true;
		}
		catch(JSONException e){
			e.printStackTrace();
		}
		return false;
	}
	public boolean hasChanged(){
		return mChanged;
	}
	@Override	
	public boolean convertFrom(Object json){
		return convertFrom(json,false,false);
	}
	@Override	
	public boolean convertFrom(Object json, boolean confusion){
		return convertFrom(json,confusion,false);
	}
	@Override
	public boolean convertFrom(Object json, boolean confusion,boolean nocopy){
		if(json == null){
			return false;
		}
		mChanged = false;
		// Without confusion or nocopy the caller's JSONObject is adopted directly, so later
		// changes on either side are shared.
		if(json instanceof JSONObject){
			_clearCache();
			JSONObject robj = (JSONObject)json;
			if(confusion){
				robj = confusionToRawObject(robj,nocopy);
			}
			else if(nocopy){
				robj = (JSONObject)robj.clone();
			}
			mObj = robj;
			return true;
		}
		else if(json instanceof BaseInterface){
			_clearCache();
			// The confusion flag is not passed on here; nocopy decides whether the source gives a
			// copy.
			mObj = (JSONObject)((BaseInterface)json)._getAsObject(false, nocopy);
			return true;
		}
		else if(json instanceof String){
			String content = (String)json;
			// Only text beginning with "{" is parsed, so leading whitespace or a JSON array
			// returns false, and a parse failure is not caught here.
			if(content.startsWith("{")){
				_clearCache();
				JSONObject robj = JSONObject.parseObject(content);
				if(confusion){
					robj = confusionToRawObject(robj,nocopy);
				}
				else if(nocopy){
					robj = (JSONObject)robj.clone();
				}
				mObj = robj;
				return true;				
			}
		}		
		return false;
	}	
	@Override	
	public boolean convertTo(BaseInterface to){
		return convertTo(to,false);
	}
	@Override	
	public boolean convertTo(BaseInterface to, boolean confusion){
		// The backing object is passed with confusion false, and this call's confusion flag goes
		// into the target's nocopy position.
		if(to == null){
			return false;
		}
		return to.convertFrom(mObj, false,confusion);
	}	
	@Override
	public boolean convertFromSuper(BaseInterface super_to_child){
		if(super_to_child == null){
			super_to_child = this;
		}
		return convertFrom(super_to_child._getAsObject(true),true);
	}
	@Override
	public JSONObject _getAsJsonObject(){
		return _getAsJsonObject(false);
	}
	@Override
	public JSONObject _getAsJsonObject(boolean confusion){
		return (JSONObject)_getAsObject(false,confusion);
	}
	@Override
	public Object _getAsObject(){
		return _getAsObject(false,false);
	}
	@Override
	public Object _getAsObject(boolean confusion){
		return _getAsObject(confusion,false);
	}	
	@Override
	public Object _getAsObject(boolean confusion,boolean nocopy){
		if(mObj == null){
			checkAndCreate();
			return (nocopy)?(JSONObject)mObj.clone():mObj;
		}
		if(!confusion){
			return (nocopy)?(JSONObject)mObj.clone():mObj;
		}
		return toConfusionObject(mObj,nocopy);
	}
	@Override	
	public Object clone(){
		return new BXScheduleDetailCrm(mObj,false,true);
	}
	@Override
	public String _getDefalutField(){
		return null;
	}
	@Override
	public Number _getAsNumber() {
		String defaultField = _getDefalutField();
		if(defaultField == null){
			return null;
		}
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	@Override
	public String _getAsString() {
		String defaultField = _getDefalutField();
		if(defaultField == null){
			return null;
		}
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}	
	@Override
	public Object _getField(String name) {
		if(mObj==null){
			return null;
		}
		return mObj.get(name);
	}
	@Override
	public boolean _setField(String name, Object value){
		mChanged = true;
		checkAndCreate();
		_setToCache(name,null);
		try{
			mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		}
		catch(JSONException e){
			e.printStackTrace();
			return false;
		}
		if(mObserver != null){
			mObserver.onChanged(name);
		}
		return true;

	}
	@Override
	public Class<?> _getFieldType(String name) {
		if(name==null){
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}
	@Override
	public Class<?>[] _getGenricFieldType(String name) {
		return _getGenricFieldTypeStatic(name);
	}
	/**
	 * Adopts the given object without copying, leaves mChanged as it is and does not notify the
	 * observer.
	 */
	public BXScheduleDetailCrm _setJSONObject(JSONObject mObj) {
		_clearCache();
		this.mObj = mObj;
		return this;
	}
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}
	public void _setObjectObserver(RpcObjectObserver observer) {
		this.mObserver = observer;
	}	
	@Override
	public String toString(){
		if(mObj == null){
			return "{}";
		}
		return mObj.toString();
	}
	public String toJSONString(){
		return toString();
	}
	public JSONObject _getRawJSONObject() {
		return mObj;
	}
}
