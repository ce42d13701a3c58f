/*
 * Wraps a fastjson JSONObject that holds two fields, "name" as a String and "value" as an Integer,
 * and converts it to and from other RPC models. Data comes in through the createFrom factories,
 * the constructors or convertFrom, which either share the given JSON object or clone it, and
 * leaves through _getAsObject, _getRpcJSONObject or toString. Typed getters read through a
 * per-instance value cache that fills lazily. Setters, _setField and merge write the JSON, refresh
 * or clear the cache, set the changed flag and notify the observer. Static field-type and name
 * tables are built once, under the class lock, on first use.
 */
package com.sollevia.bxs.model.community;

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

public class BXCommunityNewsType implements BaseInterface,RpcConvertInterface,Serializable,Cloneable {

	public static final String FIELD_NAME = "name";
	public static final String FIELD_VALUE = "value";

	/**
	 * The confusion names equal the raw names, so mapping in either direction returns the same
	 * key.
	 */
	public static final String FIELD_NAME_CONFUSION = "name";
	public static final String FIELD_VALUE_CONFUSION = "value";

	

	/**
	 * These tables stay null until checkAndInitial runs; mFieldTypeMap being non-null is what
	 * marks them as built.
	 */
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap = null;
	private static HashMap<String,Class<?>> mFieldTypeMap = null;
	private static HashMap<String,String> mFieldToConfusionMap = null;
	private static HashMap<String,String> mConfusionToFieldMap = null;
	/**
	 * Always false; clone passes it as the confusion-mode argument.
	 */
	private static final boolean mHasConfusionField = false || false;

	/**
	 * Set to true by every setter, _setField and merge, and reset to false by convertFrom once its
	 * input is non-null.
	 */
	protected boolean mChanged;
	protected JSONObject mObj;
	protected RpcObjectObserver mObserver;
	/**
	 * Created only when a non-null value is first cached, so a fresh instance holds no map.
	 */
	private ConcurrentHashMap<String,Object> mValueCache;

	

	
	/**
	 * Returns null for a null name; otherwise it looks the name up in a table to which
	 * checkAndInitial adds no entries, so every name currently gives null.
	 */
	public static  Class<?>[] _getGenricFieldTypeStatic(String name) {
		if(name == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(name);
	}

	
	/**
	 * The null check sits inside the synchronized block, so every call takes the class lock, and a
	 * second thread waits until all four tables are filled.
	 */
	private static void checkAndInitial() {
		synchronized(BXCommunityNewsType.class) {
			if(mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
			mFieldTypeMap = new HashMap<String,Class<?>>();
			mFieldToConfusionMap = new HashMap<String,String>();
			mConfusionToFieldMap = new HashMap<String,String>();
			mFieldToConfusionMap.put(FIELD_NAME, FIELD_NAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_VALUE, FIELD_VALUE_CONFUSION);
			mConfusionToFieldMap.put(FIELD_NAME_CONFUSION, FIELD_NAME);
			mConfusionToFieldMap.put(FIELD_VALUE_CONFUSION, FIELD_VALUE);
			mFieldTypeMap.put(FIELD_NAME, String.class);
			mFieldTypeMap.put(FIELD_VALUE, Integer.class);
		}
	}
	public static BXCommunityNewsType createFrom(String json){
		return (BXCommunityNewsType)createFrom((Object)json,false,false);
	}
	public static BXCommunityNewsType createFrom(String json,boolean confusionMode){
		return (BXCommunityNewsType)createFrom((Object)json,confusionMode,false);
	}
	public static BXCommunityNewsType createFrom(String json,boolean confusionMode,boolean cloned){
		return (BXCommunityNewsType)createFrom((Object)json,confusionMode,cloned);
	}
	public static BXCommunityNewsType createFrom(JSONObject obj,boolean confusionMode){
		return (BXCommunityNewsType)createFrom((Object)obj,confusionMode,false);
	}
	public static BXCommunityNewsType createFrom(JSONObject obj,boolean confusionMode,boolean cloned){
		return (BXCommunityNewsType)createFrom((Object)obj,confusionMode,cloned);
	}
	public static BXCommunityNewsType createFrom(BaseInterface model){
		return (BXCommunityNewsType)createFrom((Object)model,false,false);
	}
	public static BXCommunityNewsType createFrom(BaseInterface model,boolean confusionMode){
		return (BXCommunityNewsType)createFrom((Object)model,confusionMode,false);
	}
	public static BXCommunityNewsType createFrom(BaseInterface model,boolean confusionMode,boolean cloned){
		return (BXCommunityNewsType)createFrom((Object)model,confusionMode,cloned);
	}
	/**
	 * Every createFrom overload ends here; null comes back whenever convertFrom rejects the input,
	 * for example null or a string that does not start with "{".
	 */
	public static BXCommunityNewsType createFrom(Object obj,boolean confusionMode,boolean cloned){
		BXCommunityNewsType rep = new BXCommunityNewsType();
		if(rep.convertFrom(obj,confusionMode,cloned)){
			return rep;
		}
		return null;
	}
	public BXCommunityNewsType(){
	}
	public BXCommunityNewsType(BaseInterface referenceModel){
		this(referenceModel,false,false);
	}
	public BXCommunityNewsType(BaseInterface referenceModel,boolean confusionMode){
		this(referenceModel,confusionMode,false);
	}
	/**
	 * The result of convertFrom is ignored, so on rejected input the instance is built with a null
	 * mObj.
	 */
	public BXCommunityNewsType(BaseInterface referenceModel,boolean confusionMode,boolean cloned){
		this();
		convertFrom(referenceModel,confusionMode,cloned);
	}
	public BXCommunityNewsType(JSONObject obj,boolean confusionMode){
		this(obj,confusionMode,false);
	}
	public BXCommunityNewsType(JSONObject obj,boolean confusionMode,boolean cloned){
		this();
		convertFrom(obj,confusionMode,cloned);
	}
	protected void checkAndCreate(){
		if(mObj == null){
			mObj = new JSONObject();
		}
	}
	protected void _clearCache(){
		if(mValueCache != null){
			mValueCache.clear();
		}
	}
	protected Object _getFromCache(String memberName){
		if(mValueCache == null){
			return null;
		}
		return mValueCache.get(memberName);
	}
	/**
	 * A null value removes the entry instead of storing it, so the getters treat a cached null and
	 * a missing entry alike and read the JSON again.
	 */
	protected void _setToCache(String memberName,Object value){
		if(mValueCache == null){
			if(value == null){
				return;
			}
			mValueCache = new ConcurrentHashMap<String,Object>();
		}
		if(value != null){
			mValueCache.put(memberName, value);
		}else{
			mValueCache.remove(memberName);
		}
	}
	public BXCommunityNewsType cloneThis(){
		return (BXCommunityNewsType)clone();
	}
	/**
	 * A null value removes the key rather than storing a JSON null; exceptions are printed and
	 * swallowed.
	 */
	public static void setName(String value,JSONObject obj){
		if(obj == null) {
			return ;
		}
		try {
			if(value == null){
				obj.remove(FIELD_NAME);
				return ;
			}
			obj.put(FIELD_NAME, value == null?null:value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static String getName(JSONObject obj){
		String ret = getNameObj(obj);;
		if(ret != null){
			return ret;
		}
		return null;
	}
	public static String getNameObj(JSONObject obj){
		String ret = null;
		try {
			// A null object passes null to the converter, which the getters treat as an absent
			// name.
			ret = (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_NAME),String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	public static void setValue(Integer value,JSONObject obj){
		if(obj == null) {
			return ;
		}
		try {
			if(value == null){
				obj.remove(FIELD_VALUE);
				return ;
			}
			// The Integer is stored as a primitive int in the JSON object.
			obj.put(FIELD_VALUE, value == null?null:value.intValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static Integer getValue(JSONObject obj){
		Integer ret = getValueObj(obj);;
		if(ret != null){
			return ret;
		}
		return null;
	}
	public static Integer getValueObj(JSONObject obj){
		Integer ret = null;
		try {
			ret = (Integer)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_VALUE),Integer.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * Reads from the target's RPC JSON object; a null target or a missing field gives null.
	 */
	public static String nameFrom(RpcConvertInterface rpcobj){
		String result = rpcobj==null?null:getNameObj(rpcobj._getRpcJSONObject());
		if(result != null){
			return result;
		}
		return null;
	}
	public static Integer valueFrom(RpcConvertInterface rpcobj){
		Integer result = rpcobj==null?null:getValueObj(rpcobj._getRpcJSONObject());
		if(result != null){
			return result;
		}
		return null;
	}
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the key set of the shared static map, so every instance sees the same set:
		// "name" and "value".
		return mFieldToConfusionMap.keySet();
	}
	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}
	@Override
	public JSONObject _getAsJsonObject(boolean confusionMode) {
		return (JSONObject)_getAsObject(false,confusionMode);
	}
	@Override
	public Number _getAsNumber() {
		// _getDefalutField here returns null, so this method, like _getAsString, returns null
		// unless a subclass names a default field.
		String defaultField = _getDefalutField();
		if(defaultField == null){
			return null;
		}
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField),java.lang.Number.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	@Override
	public Object _getAsObject() {
		return _getAsObject(false,false);
	}
	@Override
	public Object _getAsObject(boolean confusionMode) {
		return _getAsObject(confusionMode,false);
	}
	@Override
	public Object _getAsObject(boolean confusionMode,boolean cloned) {
		// Even a read creates an empty backing object when none exists. With cloned false, the
		// caller gets the live object, and edits to it bypass the cache and the changed flag.
		if(mObj == null){
			checkAndCreate();
			return cloned?mObj.clone():mObj;
		}
		if(!confusionMode){
			return cloned?mObj.clone():mObj;
		}
		return toConfusionObject(mObj,cloned);
	}
	/**
	 * Because confusion names equal raw names, no keys are renamed; the only effect is an optional
	 * clone.
	 */
	public JSONObject toConfusionObject(JSONObject source,boolean cloned){
		if(source == null){
			return source;
		}
		return cloned?(JSONObject)source.clone():source;
	}
	public JSONObject confusionToRawObject(JSONObject source,boolean cloned){
		if(source == null){
			return source;
		}
		return cloned?(JSONObject)source.clone():source;
	}
	@Override
	public String _getAsString() {
		String defaultField = _getDefalutField();
		if(defaultField == null){
			return null;
		}
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(defaultField),String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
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
	@Override
	public String _getDefalutField(){
		return null;
	}
	@Override
	public Object _getField(String name) {
		if(mObj == null){
			return null;
		}
		return mObj.get(name);
	}
	@Override
	public Class<?> _getFieldType(String name) {
		if(name == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}
	@Override
	public Class<?>[] _getGenricFieldType(String name) {
		return _getGenricFieldTypeStatic(name);
	}
	public JSONObject _getRawJSONObject() {
		return mObj;
	}
	public String _getRawName(String confusionName){
		checkAndInitial();
		String rawName = mConfusionToFieldMap.get(confusionName);
		if(rawName != null){
			return rawName;
		}
		return null;
	}
	@Override
	public JSONObject _getRpcJSONObject(){
		return mObj;
	}
	@Override
	public boolean _setField(String fieldName, Object value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(fieldName,null);
		try {
			mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver != null){
			mObserver.onChanged(fieldName);
		}
		return true;
	}
	/**
	 * Stores the reference as given, without setting mChanged or notifying the observer; only the
	 * cache is cleared so stale values are not returned.
	 */
	public BXCommunityNewsType _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}
	public void _setObjectObserver(RpcObjectObserver observer){
		mObserver = observer;
	}
	@Override
	public Object clone(){
		// The copy gets a clone of mObj but neither the cache nor the observer. If mObj is null,
		// convertFrom rejects it and the copy also has a null mObj.
		return new BXCommunityNewsType(mObj,mHasConfusionField,true);
	}
	@Override
	public boolean convertFrom(Object obj){
		return convertFrom(obj,false,false);
	}
	@Override
	public boolean convertFrom(Object obj,boolean confusionMode){
		return convertFrom(obj,confusionMode,false);
	}
	@Override
	public boolean convertFrom(Object obj,boolean confusionMode,boolean cloned) {
		// Null is rejected before mChanged is touched. Any other input resets the flag, even when
		// it is then rejected as an unsupported type.
		if(obj == null){
			return false;
		}
		mChanged = false;
		if(obj instanceof JSONObject){
			_clearCache();
			JSONObject tmpObj = (JSONObject)obj;
			if(confusionMode){
				tmpObj = confusionToRawObject(tmpObj,cloned);
			}else{
				tmpObj = cloned?(JSONObject)tmpObj.clone():tmpObj;
			}
			mObj = tmpObj;
			return true;
		}
		if(obj instanceof BaseInterface){
			_clearCache();
			// This path ignores confusionMode and takes the source's raw JSON, a copy when cloned
			// is true.
			mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false,cloned);
			return true;
		}
		if(obj instanceof String){
			String jsonStrObj = (String)obj;
			// The check is a plain prefix test, so a string with leading whitespace before "{" is
			// rejected with false; a string that starts with "{" but is malformed lets fastjson's
			// parse exception escape.
			if(jsonStrObj.startsWith("{")){
				_clearCache();
				JSONObject tmpObj = JSONObject.parseObject(jsonStrObj);
				if(confusionMode){
					tmpObj = confusionToRawObject(tmpObj,cloned);
				}else{
					tmpObj = cloned?(JSONObject)tmpObj.clone():tmpObj;
				}
				mObj = tmpObj;
				return true;
			}
		}
		return false;
	}
	@Override
	public boolean convertFromSuper(BaseInterface referenceModel) {
		if(referenceModel == null){
			// A null reference makes the instance reload from its own JSON, taken in confusion
			// form and read back in confusion mode.
			referenceModel = this;
		}
		return convertFrom(referenceModel._getAsObject(true),true);
	}

	@Override
	public boolean convertTo(BaseInterface targetModel) {
		return convertTo(targetModel,false);
	}
	@Override
	public boolean convertTo(BaseInterface targetModel, boolean confusionMode) {
		if(targetModel == null){
			return false;
		}
		// The caller's flag reaches the target's convertFrom as its cloned argument, with
		// confusion mode off, so true hands the target a copy of mObj and false shares it.
		return targetModel.convertFrom(mObj,false,confusionMode);
	}
	public String getName() {
		if(mObj == null) {
			return null;
		}
		// A cache hit returns immediately. A missing name is never cached as null, so each call
		// re-reads the JSON until a value exists.
		String objCache = (String)_getFromCache("name");
		if(objCache != null) {
			return objCache;
		}
		String ret = getNameObj(mObj);
		_setToCache("name",ret);
		if(ret != null){
			return ret;
		}
		return null;
	}
	public Integer getValue() {
		if(mObj == null) {
			return null;
		}
		Integer objCache = (Integer)_getFromCache("value");
		if(objCache != null) {
			return objCache;
		}
		Integer ret = getValueObj(mObj);
		_setToCache("value",ret);
		if(ret != null){
			return ret;
		}
		return null;
	}
	public boolean hasChanged(){
		return mChanged;
	}
	/**
	 * Source keys overwrite matching keys and leave the others; the observer gets null for a
	 * whole-object change. mChanged becomes true even for an empty source.
	 */
	public boolean merge(JSONObject source,boolean confusionMode) {
		if(source == null) {
			return false;
		}
		mChanged = true;
		try {
			_clearCache();
			if(confusionMode){
				// Called without cloning, so the caller's source object is read directly.
				source = confusionToRawObject(source,false);
			}
			checkAndCreate();
			Set<String> keys = source.keySet();
			for(String key:keys) {
				mObj.put(key,source.get(key));
			}
			if(mObserver != null){
				mObserver.onChanged(null);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	@Override
	public boolean merge(BaseInterface source){
		if(source == null) {
			return false;
		}
		// The source's raw JSON is merged by reference lookup, with confusion mode off on both
		// sides.
		return merge((JSONObject)source._getAsObject(false),false);
	}
	public void setName(String value) {
		mChanged = true;
		checkAndCreate();
		// The cache is updated before the JSON write, so a null value both clears the cached entry
		// and removes the key.
		_setToCache("name",value);
		setName(value, mObj);
		if(mObserver != null){
			mObserver.onChanged("name");
		}
	}
	public void setValue(Integer value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("value",value);
		setValue(value, mObj);
		if(mObserver != null){
			mObserver.onChanged("value");
		}
	}
	public String toJSONString(){
		return toString();
	}
	@Override
	public String toString() {
		// A null backing object prints as "{}" without being created, unlike _getAsObject, which
		// attaches an empty one.
		if(mObj == null){
			return "{}";
		}
		return mObj.toString();
	}
}
