/*
 * Wraps a fastjson JSONObject that holds three startup fields, action as a string, deviceInfo as a
 * BXDeviceInfo and location as a BXLocation, and exposes them through typed getters and setters.
 * Static helpers read or write each field directly on any JSONObject, and the instance accessors
 * delegate to them while keeping converted values in a per-instance cache. Data enters through the
 * constructors, createFrom or convertFrom, from a JSONObject, another model or a JSON string.
 * Setters, merge and _setField mark the instance changed and notify an optional observer. Field
 * names and types come from static maps built lazily on first use.
 */
package com.sollevia.bxs.model.user;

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

public class BXStartupArgs implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	public final static String FIELD_ACTION = "action";
	
	/**
	 * Equal to the raw name, so the confusion maps translate "action" to itself; the same holds
	 * for the other two pairs.
	 */
	public final static String FIELD_ACTION_CONFUSION = "action";
	/**
	 * 手机信息
	 */
	public final static String FIELD_DEVICEINFO = "deviceInfo";
	
	/**
	 * 手机信息
	 */
	public final static String FIELD_DEVICEINFO_CONFUSION = "deviceInfo";
	/**
	 * 定位
	 */
	public final static String FIELD_LOCATION = "location";
	
	/**
	 * 定位
	 */
	public final static String FIELD_LOCATION_CONFUSION = "location";
	
	
	
	/**
	 * Nothing is ever added to this map, so generic-type lookups return null for every field.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * These two maps are inverses of each other; _getAllFields exposes the key set of this one.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	
	private static final boolean mHasConfusionField = false;

	protected JSONObject mObj;
	protected RpcObjectObserver mObserver;
	protected boolean mChanged;
	/**
	 * Holds typed values already read or set. It is created on the first non-null store and never
	 * holds null values.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	
	
	/**
	 * Builds the static maps once, under the class lock. mFieldTypeMap doubles as the done flag,
	 * and because it is checked inside the lock, a second caller waits until all maps are filled.
	 * Every reader of the static maps calls this first.
	 */
	private static void checkAndInitial(){
		synchronized (BXStartupArgs.class) {
			if( mFieldTypeMap != null )
				return;
			
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			
			
			mFieldToConfusionMap.put(FIELD_ACTION, FIELD_ACTION_CONFUSION);
			mFieldToConfusionMap.put(FIELD_DEVICEINFO, FIELD_DEVICEINFO_CONFUSION);
			mFieldToConfusionMap.put(FIELD_LOCATION, FIELD_LOCATION_CONFUSION);
			
			
			
			mConfusionToFieldMap.put(FIELD_ACTION_CONFUSION, FIELD_ACTION);
			mConfusionToFieldMap.put(FIELD_DEVICEINFO_CONFUSION, FIELD_DEVICEINFO);
			mConfusionToFieldMap.put(FIELD_LOCATION_CONFUSION, FIELD_LOCATION);
			
			
			mFieldTypeMap.put(FIELD_ACTION, String.class);
			mFieldTypeMap.put(FIELD_DEVICEINFO, BXDeviceInfo.class);
			mFieldTypeMap.put(FIELD_LOCATION, BXLocation.class);
			
			
		}
	}
	
	/**
	 * A null source gives null; otherwise the field is read from the source's RPC JSONObject,
	 * which for this class is mObj.
	 */
	public static String actionFrom(final RpcConvertInterface fromObject){
		String obj = fromObject == null ? null : getActionObj(fromObject._getRpcJSONObject());
		 
		if( obj != null )
			return obj;
		return null;
	}
	
	

	public static String getAction(final JSONObject fromObj) {
		String obj = getActionObj(fromObj);
		 
		if( obj != null )
			return (String)obj;
		return null;
	}
	
	/**
	 * Reads the raw value and converts it with ConvertUtils. Any exception is printed and yields
	 * null, so callers cannot tell a missing field from one that failed to convert.
	 */
	public static String getActionObj(final JSONObject fromObj) {
		Object rawObj = null;
		try {
			rawObj = fromObj == null ? null : fromObj.get(FIELD_ACTION) ;
			Object value = ConvertUtils.jsonObjectToObject(rawObj, String.class, null, 0, false);
			return (String)value;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * A null target is a no-op. A null value removes the key rather than storing null, unlike
	 * _setField, which puts null.
	 */
	public static void setAction(final String value, final JSONObject toObj){
		if( toObj == null )
			return;
		try {
			if( value == null ){
				toObj.remove(FIELD_ACTION);
				return;
			}

			toObj.put(FIELD_ACTION, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public static com.sollevia.bxs.model.user.BXDeviceInfo deviceInfoFrom(final RpcConvertInterface fromObject){
		com.sollevia.bxs.model.user.BXDeviceInfo obj = fromObject == null ? null : getDeviceInfoObj(fromObject._getRpcJSONObject());
		 
		if( obj != null )
			return (com.sollevia.bxs.model.user.BXDeviceInfo)obj;
		return null;
	}
	
	

	public static com.sollevia.bxs.model.user.BXDeviceInfo getDeviceInfo(final JSONObject fromObj) {
		com.sollevia.bxs.model.user.BXDeviceInfo obj = getDeviceInfoObj(fromObj);
		 
		if( obj != null )
			return (com.sollevia.bxs.model.user.BXDeviceInfo)obj;
		return null;
	}
	
	public static com.sollevia.bxs.model.user.BXDeviceInfo getDeviceInfoObj(final JSONObject fromObj) {
		Object rawObj = null;
		try {
			rawObj = fromObj == null ? null : fromObj.get(FIELD_DEVICEINFO) ;
			Object value = ConvertUtils.jsonObjectToObject(rawObj, com.sollevia.bxs.model.user.BXDeviceInfo.class, null, 0, false);
			return (com.sollevia.bxs.model.user.BXDeviceInfo)value;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	public static void setDeviceInfo(final com.sollevia.bxs.model.user.BXDeviceInfo value, final JSONObject toObj){
		if( toObj == null )
			return;
		try {
			if( value == null ){
				toObj.remove(FIELD_DEVICEINFO);
				return;
			}

			// Stores the value's raw form from _getAsObject(false), not the BXDeviceInfo object
			// itself.
			toObj.put(FIELD_DEVICEINFO, value == null ? null : value._getAsObject(false));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public static com.sollevia.bxs.model.user.BXLocation locationFrom(final RpcConvertInterface fromObject){
		com.sollevia.bxs.model.user.BXLocation obj = fromObject == null ? null : getLocationObj(fromObject._getRpcJSONObject());
		 
		if( obj != null )
			return (com.sollevia.bxs.model.user.BXLocation)obj;
		return null;
	}
	
	

	public static com.sollevia.bxs.model.user.BXLocation getLocation(final JSONObject fromObj) {
		com.sollevia.bxs.model.user.BXLocation obj = getLocationObj(fromObj);
		 
		if( obj != null )
			return (com.sollevia.bxs.model.user.BXLocation)obj;
		return null;
	}
	
	public static com.sollevia.bxs.model.user.BXLocation getLocationObj(final JSONObject fromObj) {
		Object rawObj = null;
		try {
			rawObj = fromObj == null ? null : fromObj.get(FIELD_LOCATION) ;
			Object value = ConvertUtils.jsonObjectToObject(rawObj, com.sollevia.bxs.model.user.BXLocation.class, null, 0, false);
			return (com.sollevia.bxs.model.user.BXLocation)value;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	public static void setLocation(final com.sollevia.bxs.model.user.BXLocation value, final JSONObject toObj){
		if( toObj == null )
			return;
		try {
			if( value == null ){
				toObj.remove(FIELD_LOCATION);
				return;
			}

			toObj.put(FIELD_LOCATION, value == null ? null : value._getAsObject(false));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	
	public BXStartupArgs(){}
	public BXStartupArgs(final BaseInterface fromModel){
		this(fromModel, false, false);
	}
	public BXStartupArgs(final BaseInterface fromModel, boolean isConfusionObj){
		this(fromModel, isConfusionObj, false);
	}
	/**
	 * Delegates to convertFrom and drops its boolean result, so a null model leaves mObj null.
	 */
	public BXStartupArgs(final BaseInterface fromModel, boolean isConfusionObj, boolean isCloneMode){
		this();
		convertFrom(fromModel, isConfusionObj, isCloneMode);
	}
	public BXStartupArgs(final JSONObject obj, final boolean isConfusionObj){
		this(obj, isConfusionObj, false);
	}
	public BXStartupArgs(final JSONObject obj, final boolean isConfusionObj, final boolean isCloneMode){
		this();
		convertFrom(obj, isConfusionObj, isCloneMode);
	}
	
	public static BXStartupArgs createFrom(final BaseInterface fromModel){
		return createFrom(fromModel, false, false);
	}
	public static BXStartupArgs createFrom(final BaseInterface fromModel, boolean isConfusionObj){
		return createFrom(fromModel, isConfusionObj, false);
	}
	public static BXStartupArgs createFrom(final BaseInterface fromModel, boolean isConfusionObj, boolean isCloneMode){
		return createFrom((Object)fromModel, isConfusionObj, isCloneMode);
	}
	public static BXStartupArgs createFrom(final String jsonString){
		return createFrom(jsonString, false, false);
	}
	public static BXStartupArgs createFrom(final String jsonString, boolean isConfusionObj){
		return createFrom(jsonString, isConfusionObj, false);
	}
	public static BXStartupArgs createFrom(final String jsonString, boolean isConfusionObj, boolean isCloneMode){
		return createFrom((Object)jsonString, isConfusionObj, isCloneMode);
	}
	public static BXStartupArgs createFrom(final JSONObject obj, final boolean isConfusionObj){
		return createFrom((Object)obj, isConfusionObj, false);
	}
	public static BXStartupArgs createFrom(final JSONObject obj, final boolean isConfusionObj,final boolean isCloneMode){
		return createFrom((Object)obj, isConfusionObj, isCloneMode);
	}
	/**
	 * Returns null when convertFrom rejects the source. That happens for null, for a type other
	 * than JSONObject, BaseInterface or String, and for a string not starting with "{", such as "
	 * {}" with a leading space.
	 */
	public static BXStartupArgs createFrom(Object obj, boolean isConfusionObj, boolean isCloneMode) {
		BXStartupArgs result = new BXStartupArgs();
		if( result.convertFrom(obj, isConfusionObj, isCloneMode) )
			return result;
		
		return null;
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}
	
	/**
	 * _getDefalutField here returns null, so this method and _getAsNumber return null unless a
	 * subclass names a default field.
	 */
	@Override
	public String _getAsString() {
		String defField = _getDefalutField();
		if( defField == null )
			return null;
		
		try{
			Object value = _getField(defField);
			Object newValue = ConvertUtils.jsonObjectToObject(value, String.class, null, 0, false);
			return (String)newValue;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	@Override
	public Number _getAsNumber() {
		String defField = _getDefalutField();
		if( defField == null )
			return null;
		
		try{
			Object value = _getField(defField);
			Object newValue = ConvertUtils.jsonObjectToObject(value, Number.class, null, 0, false);
			return (Number)newValue;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	public BXStartupArgs cloneThis() {
		return (BXStartupArgs) clone();
	}
	
	@Override
	public Object _getAsObject(boolean isConfusionObj){
		return _getAsObject(isConfusionObj, false);
	}
	
	@Override
	public Object _getAsObject(boolean isConfusionObj, boolean copyData) {
		// A missing object is first created empty, so callers never get null back.
		if( mObj == null ){
			checkAndCreate();
			return copyData ? mObj.clone() : mObj;
		}
		
		if( !isConfusionObj ){
			return copyData ? mObj.clone() : mObj;
		}
		
		// toConfusionObject returns the same object or its clone, because raw and confusion names
		// coincide.
		return toConfusionObject(mObj, copyData);
	}
	
	@Override
	public JSONObject _getAsJsonObject(boolean isConfusionObj){
		return (JSONObject) _getAsObject(false, isConfusionObj);
	}
	
	@Override
	public String toString(){
		// Prints "{}" for an empty instance without creating mObj, unlike _getAsObject.
		if( mObj == null )
			return "{}";
		
		return mObj.toString();
	}
	
	@Override
    public Object clone(){
		// Clone mode makes the constructor clone mObj. The observer, change flag and cache are not
		// carried over, and a null mObj gives a clone whose mObj is also null.
		return new BXStartupArgs(mObj, false, true);
	}
	
	@Override
	public boolean convertFrom(Object sourceObj) {
		return convertFrom(sourceObj, false, false);
	}
	
	@Override
	public boolean convertFrom(Object sourceObj, boolean isConfusionObj){
		return convertFrom(sourceObj, isConfusionObj, false);
	}
	
	@Override
	public boolean convertFrom(Object sourceObj, boolean isConfusionObj, boolean copyData){
		if( sourceObj == null )
			return false;
		
		// The flag is reset before the type checks, so even a rejected non-null source clears it.
		mChanged = false;
		if( sourceObj instanceof JSONObject ){
			// Cached values belong to the old object, so the cache is cleared before mObj is
			// replaced.
			_clearCache();
			JSONObject jobj = ((JSONObject)sourceObj);
			if( isConfusionObj )
				jobj = confusionToRawObject(jobj, copyData);
			else
				jobj = copyData ? (JSONObject) jobj.clone() : jobj;
			mObj = jobj;
			return true;
		}else if( sourceObj instanceof BaseInterface ){
			_clearCache();
			// Takes the model's raw object, or a copy of it, regardless of isConfusionObj; the
			// cast expects that object to be a JSONObject.
			mObj = (JSONObject) ((BaseInterface)sourceObj)._getAsObject(false, copyData);
			return true;
		}else if (sourceObj instanceof String){
			String jsonStr = (String)sourceObj;
			// Only text starting with "{" is parsed. Anything else falls through to return false
			// and leaves mObj and the cache untouched.
			if( jsonStr.startsWith("{") ){
				_clearCache();
				JSONObject jobj = JSONObject.parseObject(jsonStr);
				if( isConfusionObj )
					jobj = confusionToRawObject(jobj, copyData);
				else
					jobj = copyData ? (JSONObject) jobj.clone() : jobj;
				mObj = jobj;
				return true;
			}
		}
		
		return false;
	}
	
	@Override
	public boolean convertFromSuper(BaseInterface superModel) {
		
		// A null argument means this instance, which then reinstalls its own object through the
		// confusion form.
		if( superModel == null )
			superModel = this;
		
		Object obj = superModel._getAsObject(true);
		return convertFrom(obj, true);
	}
	
	@Override
	public boolean convertTo(final BaseInterface toModel) {
		return convertTo(toModel, false);
	}
	
	@Override
	public boolean convertTo(final BaseInterface toModel, final boolean confusionObj) {
		// Returns false for a null target; when the target is of this class, a null mObj also
		// gives false.
		if( toModel == null )
			return false;
		
		return toModel.convertFrom(mObj, false, confusionObj);
	}
	
	public boolean hasChanged(){
		return mChanged;
	}
	
	public boolean merge(JSONObject obj, boolean isConfusionObj){
		if( obj == null )
			return false;
		
		// Set before the try, so the flag stays set even if the merge then fails.
		mChanged = true;
		try{
			_clearCache();
			if( isConfusionObj )
				obj = confusionToRawObject(obj, false);

			checkAndCreate();
			
			// Each key of obj overwrites the same key in mObj, and keys found only in mObj are
			// kept. For example, {action:"a", location:{...}} merged with {action:"b"} gives
			// {action:"b", location:{...}}.
			for( String key : obj.keySet() ){
				mObj.put(key, obj.get(key));
			}
			
			// Null tells the observer that no single field is named, since several keys may have
			// changed.
			if( mObserver != null )
				mObserver.onChanged(null);
			
			return true;
		}catch(JSONException e){
			e.printStackTrace();
			return false;
		}
	}
	
	@Override
	public boolean merge(BaseInterface model){
		if( model == null )
			return false;
		
		// Merges the model's raw object without copying it; for a model of this class, an absent
		// object is first created empty.
		return merge((JSONObject) model._getAsObject(false), false);
	}
	
	/**
	 * Edits made directly to this object, or to the one from _getRpcJSONObject, bypass the cache,
	 * so a getter may keep returning a value cached before the edit.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}
	
	public JSONObject toConfusionObject(final JSONObject obj, final boolean copyData) {
		if( obj == null )
			return obj;
		
		return copyData ? (JSONObject) obj.clone() : obj;
	}
	
	/**
	 * Names in both forms are equal, so only copyData matters here: it chooses between returning
	 * the same object and returning its clone.
	 */
	public JSONObject confusionToRawObject(final JSONObject obj, final boolean copyData){
		if( obj == null )
			return obj;
		
		return copyData ? (JSONObject)obj.clone() : obj;
	}
	
	protected void checkAndCreate(){
		if( mObj == null )
			mObj = new JSONObject();
	}
	
	public void _setObjectObserver(RpcObjectObserver observer)
	{
		mObserver = observer;
	}
	
	@Override
	public Set<String> _getAllFields(){
		checkAndInitial();
		
		// Returns the live key set of the static map, which holds action, deviceInfo and location.
		return mFieldToConfusionMap.keySet();
	}
	
	@Override
	public Class<?> _getFieldType(final String field){
		if( field == null )
			return null;
		
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}
	
	@Override
	public Class<?>[] _getGenricFieldType(final String field){
		return _getGenricFieldTypeStatic(field);
	}
	
	public static Class<?>[] _getGenricFieldTypeStatic(final String field){
		if( field == null )
			return null;
		
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}
	
	@Override
	public String _getDefalutField(){
		return null;
	}
	
	@Override
	public Object _getField(final String field){
		if( mObj == null )
			return null;
		
		return mObj.get(field);
	}
	
	public String _getConfusionName(String field) {
		checkAndInitial();

		String name =  mFieldToConfusionMap.get(field);
		if( name != null )
			return name;
		return null;
	}
	
	public String _getRawName(String field) {
		checkAndInitial();

		String name =  mConfusionToFieldMap.get(field);
		if( name != null )
			return name;
		return null;
	}
	
	@Override
	public boolean _setField(final String field, Object value){
		mChanged = true;
		checkAndCreate();
		// Drops any cached typed value for the field, so the next getter converts the newly stored
		// one.
		_setToCache(field, null);
		try {
			// A null value clears the field.
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		
		// The observer is told only after a successful store.
		if( mObserver != null )
			mObserver.onChanged(field);
		return true;
	}
	
	protected void _clearCache(){
		if( mValueCache != null )
			mValueCache.clear();
	}
	
	/**
	 * Lazily creates the map on the first non-null store. A null value removes the key instead,
	 * because ConcurrentHashMap accepts no null values.
	 */
	protected void _setToCache(final String key, final Object value){
		if( mValueCache == null ){
			if( value == null )
				return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		
		if( value != null )
			mValueCache.put(key, value);
		else
			mValueCache.remove(key);
	}
	
	protected Object _getFromCache(final String key){
		if( mValueCache == null )
			return null;
		
		return mValueCache.get(key);
	}
	
	@Override
	public JSONObject _getRpcJSONObject(){return mObj;}
	
	/**
	 * Replaces the backing object but leaves mChanged unchanged. The value cache is cleared, so
	 * the getters read the new object.
	 */
	public BXStartupArgs _setJSONObject(JSONObject mObj){
		_clearCache();
		this.mObj = mObj;
		return this;
	}
	


	
	/**
	 * Serves the cached value when there is one; otherwise converts from mObj and caches the
	 * result. A null result is not cached, so an absent field is converted again on every call.
	 */
	public String getAction(){
		if( mObj == null )
			return null;

		Object cache = _getFromCache(FIELD_ACTION);
		if( cache != null )
			return (String)cache;

		String result = getActionObj(mObj);
		_setToCache(FIELD_ACTION, result);
		if( result != null )
			return (String)result;
		return null;
	}
	/**
	 * Caches the given value before writing it, so the next getAction returns this same instance
	 * without converting. A null value removes both the cache entry and the key.
	 */
	public void setAction(String value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ACTION, value);
		setAction(value, mObj);
		if( mObserver != null )
			mObserver.onChanged(FIELD_ACTION);
	}
	
	public com.sollevia.bxs.model.user.BXDeviceInfo getDeviceInfo(){
		if( mObj == null )
			return null;

		Object cache = _getFromCache(FIELD_DEVICEINFO);
		if( cache != null )
			return (com.sollevia.bxs.model.user.BXDeviceInfo)cache;

		com.sollevia.bxs.model.user.BXDeviceInfo result = getDeviceInfoObj(mObj);
		_setToCache(FIELD_DEVICEINFO, result);
		if( result != null )
			return (com.sollevia.bxs.model.user.BXDeviceInfo)result;
		return null;
	}
	/**
	 * The cache keeps the BXDeviceInfo object passed in while mObj keeps its raw form, so
	 * getDeviceInfo returns that same object until the cache is cleared.
	 */
	public void setDeviceInfo(com.sollevia.bxs.model.user.BXDeviceInfo value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_DEVICEINFO, value);
		setDeviceInfo(value, mObj);
		if( mObserver != null )
			mObserver.onChanged(FIELD_DEVICEINFO);
	}
	
	public com.sollevia.bxs.model.user.BXLocation getLocation(){
		if( mObj == null )
			return null;

		Object cache = _getFromCache(FIELD_LOCATION);
		if( cache != null )
			return (com.sollevia.bxs.model.user.BXLocation)cache;

		com.sollevia.bxs.model.user.BXLocation result = getLocationObj(mObj);
		_setToCache(FIELD_LOCATION, result);
		if( result != null )
			return (com.sollevia.bxs.model.user.BXLocation)result;
		return null;
	}
	/**
	 * Same order as setAction: mark changed, ensure mObj exists, cache, write, then notify with
	 * the field name.
	 */
	public void setLocation(com.sollevia.bxs.model.user.BXLocation value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_LOCATION, value);
		setLocation(value, mObj);
		if( mObserver != null )
			mObserver.onChanged(FIELD_LOCATION);
	}
	
	
}//End Class
