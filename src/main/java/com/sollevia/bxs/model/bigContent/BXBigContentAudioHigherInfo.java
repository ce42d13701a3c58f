/*
 * Wraps a fastjson JSONObject that holds a "datas" list of BXBigContentAudioHigherDetail entries
 * and a "hasMore" flag, and reads and writes those keys directly in the wrapped object. Every
 * constructor and createFrom factory funnels into convertFrom, which adopts a JSONObject, another
 * BaseInterface's object, or a parsed string that starts with "{". Instance getters convert a
 * value on first read through the static JSONObject helpers and memoize it in a per-instance
 * cache. Setters, merge and _setField mark the object changed and notify any observer, and each
 * path that replaces or edits the wrapped object updates or clears that cache. The static lookup
 * maps are filled once, lazily, under a class lock and shared by all instances.
 */
package com.sollevia.bxs.model.bigContent;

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

public class BXBigContentAudioHigherInfo implements BaseInterface,RpcConvertInterface,Serializable,Cloneable {

	public static final String FIELD_DATAS="datas";
	public static final String FIELD_DATAS_CONFUSION="datas";
	public static final String FIELD_HASMORE="hasMore";
	public static final String FIELD_HASMORE_CONFUSION="hasMore";
	/**
	 * Lookup from raw field name to confusion name; checkAndInitial pairs each key with itself, so
	 * conversions in either direction leave names unchanged.
	 */
	private static HashMap<String,String> mFieldToConfusionMap;
	private static HashMap<String,String> mConfusionToFieldMap;
	/**
	 * Declared type per field, served by _getFieldType; stays null until the first checkAndInitial
	 * call.
	 */
	private static HashMap<String,Class<?>> mFieldTypeMap;
	/**
	 * Element types for generic fields; only "datas" is registered, so lookups for "hasMore"
	 * return null.
	 */
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
	/**
	 * Notified with the field name by the setters and _setField, and with null after merge.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Backing JSON that holds the state; it is null until a conversion, setter or checkAndCreate
	 * runs, and readers treat null as empty.
	 */
	protected JSONObject mObj;
	/**
	 * Set true by setters, merge and _setField; convertFrom resets it to false for any non-null
	 * input, even one it then rejects.
	 */
	protected boolean mChanged;
	private static final boolean mHasConfusionField=false;
	/**
	 * Created on the first non-null store; ConcurrentHashMap rejects null values, so _setToCache
	 * removes the key instead of storing null.
	 */
	private ConcurrentHashMap<String,Object> mValueCache=null;


	public BXBigContentAudioHigherInfo(){
	}

	public BXBigContentAudioHigherInfo(JSONObject json,boolean hasConfused){
		this(json, hasConfused, false);
	}

	/**
	 * The convertFrom result is ignored, so null or unsupported input leaves a usable instance
	 * whose mObj is null.
	 */
	public BXBigContentAudioHigherInfo(JSONObject json,boolean hasConfused,boolean clone){
		this();
		convertFrom(json,hasConfused,clone);
	}

	public BXBigContentAudioHigherInfo(BaseInterface obj){
		this(obj, false);
	}

	public BXBigContentAudioHigherInfo(BaseInterface obj,final boolean hasConfused){
		this(obj, hasConfused, false);
	}


	public BXBigContentAudioHigherInfo(BaseInterface obj,final boolean hasConfused,final boolean clone){
		this();
		convertFrom(obj,hasConfused,clone);
	}

	/**
	 * Returns null for a field with no generic element type, such as "hasMore".
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
		if(fieldName==null){
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}

	private static void checkAndInitial(){
		// The null test sits inside the lock, so concurrent first callers fill the maps only once
		// and later callers wait instead of seeing half-filled maps.
		synchronized(BXBigContentAudioHigherInfo.class){
			if(mFieldTypeMap!=null){
				return;
			}
			mGenricFieldTypeMap=new HashMap<String,Class<?>[]>();
			mFieldTypeMap=new HashMap<String,Class<?>>();
			mFieldToConfusionMap=new HashMap<String,String>();
			mConfusionToFieldMap=new HashMap<String,String>();
			mFieldToConfusionMap.put("datas","datas");
			mFieldToConfusionMap.put("hasMore","hasMore");
			mConfusionToFieldMap.put("datas","datas");
			mConfusionToFieldMap.put("hasMore","hasMore");
			mFieldTypeMap.put("datas",java.util.List.class);
			mFieldTypeMap.put("hasMore",boolean.class);
			// ConvertUtils uses this element type to turn each "datas" array entry into a
			// BXBigContentAudioHigherDetail.
			mGenricFieldTypeMap.put("datas",new Class[]{com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherDetail.class});
		}
	}

	public static BXBigContentAudioHigherInfo createFrom(JSONObject data,boolean hasConfused){
		return createFrom((Object)data,hasConfused,false);	
	}

	public static BXBigContentAudioHigherInfo createFrom(JSONObject data,boolean hasConfused,boolean clone){
		return createFrom((Object)data,hasConfused,clone);	
	}


	public static BXBigContentAudioHigherInfo createFrom(BaseInterface data){
		return createFrom((Object)data, false, false);
	}

	public static BXBigContentAudioHigherInfo createFrom(BaseInterface data,final boolean hasConfused){
		return createFrom((Object)data,hasConfused,false);
	}

	public static BXBigContentAudioHigherInfo createFrom(BaseInterface data,boolean hasConfused,boolean clone){
		return createFrom((Object)data,hasConfused,clone);	
	}

	/**
	 * Returns null instead of an empty instance when convertFrom rejects the input: null, a string
	 * not starting with "{", or any other type.
	 */
	public static BXBigContentAudioHigherInfo createFrom(Object data,boolean hasConfused,boolean clone){
		BXBigContentAudioHigherInfo result=new BXBigContentAudioHigherInfo();
		if(result.convertFrom(data,hasConfused,clone)){
			return result;
		}else{
			return null;
		}
	}

	/**
	 * For example "[1]" yields null, while "{\"hasMore\":true}" yields an instance whose
	 * getHasMore returns true.
	 */
	public static BXBigContentAudioHigherInfo createFrom(String jsonString){
		return createFrom((Object)jsonString, false, false);
	}
	
	public static BXBigContentAudioHigherInfo createFrom(String jsonString,boolean hasConfused){
		return createFrom((Object)jsonString,hasConfused,false);	
	}

	public static BXBigContentAudioHigherInfo createFrom(String jsonString,boolean hasConfused,boolean clone){
		return createFrom((Object)jsonString,hasConfused,clone);	
	}

	// ----------------------------
	// 	获取字段属性 辅助方法
	// ----------------------------

	public static java.util.List<com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherDetail> getDatas(JSONObject jsonObject){
		java.util.List<com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherDetail> result=getDatasObj(jsonObject);
		if(result!=null){
			return result;
		}else{
			return null;
		}
	}

	public static java.util.List<com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherDetail> getDatasObj(JSONObject jsonObject){
		try {
			// A null jsonObject is passed on as a null value; any exception is printed and turned
			// into null, so callers cannot tell a missing key from a failed conversion.
			return (java.util.List<com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherDetail>)ConvertUtils.jsonObjectToObject(jsonObject==null? null:jsonObject.get("datas"), java.util.List.class, _getGenricFieldTypeStatic("datas"), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * An absent, null or unconvertible value all read as false.
	 */
	public static boolean getHasMore(JSONObject jsonObject){
		Boolean result=getHasMoreObj(jsonObject);
		if(result!=null){
			return result;
		}else{
			return false;
		}
	}

	public static java.lang.Boolean getHasMoreObj(JSONObject jsonObject){
		try {
			return (java.lang.Boolean)ConvertUtils.jsonObjectToObject(jsonObject==null? null:jsonObject.get("hasMore"), java.lang.Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}


	public static java.util.List<com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherDetail> datasFrom(RpcConvertInterface data){
		// Reads straight from the source's RPC JSON object without building a wrapper instance.
		java.util.List<com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherDetail> result=(data==null? null:getDatasObj(data._getRpcJSONObject()));
		if(result!=null){
			return result;
		}else{
			return null;
		}
	}

	public static boolean hasMoreFrom(RpcConvertInterface data){
		java.lang.Boolean result=(data==null? null:getHasMoreObj(data._getRpcJSONObject()));
		if(result!=null){
			return result;
		}else{
			return false;
		}
	}


	// ----------------------------
	// 	设置字段属性 辅助方法
	// ----------------------------

	public static void setDatas(java.util.List<com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherDetail> value,com.alibaba.fastjson.JSONObject jsonObject){
		// A null target is ignored silently.
		if(jsonObject==null){
			return ;		
		}
		try {
			// A null list removes the key instead of storing JSON null, so the key is absent
			// afterwards.
			if(value==null){
				jsonObject.remove("datas");
				return;
			}else{
				JSONArray array=(value==null? null:new JSONArray());
				if(value!=null){
					for(com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherDetail data:value){
						// Null entries stay as null array slots, so element positions are kept.
						array.add((data==null? null:data._getAsObject(false)));
					}
				}
				jsonObject.put("datas", array);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setHasMore(boolean value,com.alibaba.fastjson.JSONObject jsonObject){
		if(jsonObject==null){
			return ;		
		}
		try {
				jsonObject.put("hasMore",value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// ----------------------------
	// 	Interface Methods
	// ----------------------------
	@Override
	public Set<String> _getAllFields(){
		// Returns the shared key set of the static map, holding "datas" and "hasMore".
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject(){
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean fieldConfusion){
		return (JSONObject) _getAsObject(false,fieldConfusion);
	}

	@Override
	public Number _getAsNumber(){
		// _getDefalutField returns null here, so this method returns null.
		String name=_getDefalutField();
		if(name==null){
			return null;
		}
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(name),Number.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	};

	@Override
	public Object _getAsObject(){
		return _getAsObject(false,false);
	}

	@Override
	public Object _getAsObject(boolean fieldConfusion){
		return _getAsObject(fieldConfusion, false);
	}

	@Override
	public Object _getAsObject(boolean fieldConfusion,boolean clone){
		Object obj=mObj;
		// With no backing object yet, an empty one is created and kept, so this read also changes
		// the instance.
		if(obj==null){
			checkAndCreate();
			return clone? mObj.clone():mObj;
		}
		if(fieldConfusion==false){
			// Without clone the caller gets the live backing object; edits to it change this
			// instance without touching the cache, mChanged or the observer.
			return clone? mObj.clone():obj;
		}
		return toConfusionObject(mObj, clone);
	}

	@Override
	public String _getAsString(){
		String name=_getDefalutField();
		if(name==null){
			return null;
		}
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(name),String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public String _getConfusionName(String rawName){
		checkAndInitial();
		String confusionName=mFieldToConfusionMap.get(rawName);
		return confusionName!=null? confusionName:null;
	}

	@Override
	public String _getDefalutField(){
		return null;
	}

	@Override
	public Object _getField(String name){
		// Returns the stored JSON value as is, bypassing the cache and any type conversion.
		if(mObj==null){
			return null;
		}
		return mObj.get(name);
	}
	
	@Override
	public Class<?> _getFieldType(String name){
		if(name==null){
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}
	
	protected Object _getFromCache(String name){
		if(mValueCache==null){
			return null;
		}
		return mValueCache.get(name);
	}
	
	@Override
	public Class<?>[] _getGenricFieldType(String fieldName){
		return _getGenricFieldTypeStatic(fieldName);
	}

	/**
	 * Live reference, not a copy; null if nothing has been loaded.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String confusionName){
		checkAndInitial();
		String rawName=mConfusionToFieldMap.get(confusionName);
		return rawName!=null? rawName:null;
	}

	@Override
	public JSONObject _getRpcJSONObject(){
		return mObj;
	}

	@Override
	public boolean _setField(String name,Object data){
		// The flag is set and the object created before the put, so both stay in place even if the
		// put fails and false is returned.
		mChanged=true;
		checkAndCreate();
		// Drops the cached value so the next getter converts again from the new JSON.
		_setToCache(name, null);
		try {
			mObj.put(name, data==null? null:ConvertUtils.objectToJSONObject(data,data.getClass(),false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		// The observer is told only after a successful write.
		if(mObserver!=null){
			mObserver.onChanged(name);	
		}
		return true;
	}

	/**
	 * Replaces the backing object without marking a change or notifying the observer; null is
	 * accepted and makes getters return their defaults.
	 */
	public BXBigContentAudioHigherInfo _setJSONObject(JSONObject jsonObject){
		_clearCache();
		mObj=jsonObject;
		return this;	
	}

	public void _setObjectObserver(RpcObjectObserver observer){
		mObserver=observer;
	};
	
	protected void _setToCache(String name,Object data){
		// Storing null into an absent cache is a no-op, so no map is created just to remove a key.
		if(mValueCache==null){
			if(data==null){
				return ;
			}
			mValueCache=new ConcurrentHashMap<String,Object>();
		}
		if(data!=null){
			mValueCache.put(name, data);
		}else{
			mValueCache.remove(name);
		}
	}

	protected void _clearCache() {
		if(mValueCache!=null){
			mValueCache.clear();	
		}		
	}

	protected void checkAndCreate(){
		if(mObj==null){
			mObj=new JSONObject();
		}
	}

	@Override
	public Object clone() {
		// Builds the copy from a cloned backing object; the observer, cache and changed flag are
		// not carried over, and a null mObj gives a clone whose mObj is also null.
		return new BXBigContentAudioHigherInfo(mObj,false,true);
	}

	public BXBigContentAudioHigherInfo cloneThis() {
		return (BXBigContentAudioHigherInfo)clone();
	}

	/**
	 * Names map to themselves, so this returns the source itself or a clone of it.
	 */
	public JSONObject confusionToRawObject(JSONObject source,boolean clone){
		if(source==null){
			return source;
		}
		return clone? (JSONObject)source.clone():source;
	}

	@Override
	public boolean convertFrom(Object json){
		return convertFrom(json,false,false);
	}

	@Override
	public boolean convertFrom(Object json, boolean hasConfused){
		return convertFrom(json, hasConfused,false);
	}

	@Override
	public boolean convertFrom(Object json, boolean hasConfused,boolean clone) {
		// Null input leaves every field, including mChanged, untouched.
		if(json==null){
			return false;
		}
		mChanged=false;
		if(json instanceof JSONObject){
			_clearCache();
			JSONObject obj=(JSONObject)json;
			mObj=hasConfused? confusionToRawObject(obj,clone):clone?(JSONObject)obj.clone():obj;
			return true;
		}else if(json instanceof BaseInterface){
			_clearCache();
			// With clone false both objects share one JSONObject, so edits through either are seen
			// by the other.
			mObj=(JSONObject)((BaseInterface)json)._getAsObject(false,clone);
			return true;
		}else if(json instanceof String){
			String str=(String)json;
			// Only strings starting with "{" are parsed, so leading whitespace is rejected; a
			// parse exception from fastjson propagates to the caller.
			if(str.startsWith("{")){
				_clearCache();
				JSONObject obj=JSONObject.parseObject(str);
				mObj=hasConfused? confusionToRawObject(obj,clone):clone?(JSONObject)obj.clone():obj;
				return true;
			}else{
				return false;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface supper) {
		// A null argument reloads from this instance's own object, using the same identity name
		// mapping.
		return convertFrom((supper==null? this:supper)._getAsObject(true),true);	
	}

	@Override
	public boolean convertTo(BaseInterface obj){
		return convertTo(obj, false);
	}

	@Override
	public boolean convertTo(BaseInterface obj,boolean clone){
		if(obj==null){
			return false;
		}
		// Without clone the target ends up sharing this instance's backing object.
		return obj.convertFrom(mObj,false,clone);
	}

	public java.util.List<com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherDetail> getDatas(){
		if(mObj==null){
			return null;
		}
		// A cached list is returned as the same instance on each call, so edits to it are not
		// written back into mObj.
		java.util.List<com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherDetail> result=(java.util.List<com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherDetail>)_getFromCache("datas");
		if(result!=null){
			return result;
		}
		result=getDatasObj(mObj);
		// Null results are not cached, so a missing key is converted again on every call.
		_setToCache("datas",result);
		if(result!=null){
			return result;
		}else{
			return null;
		}
	}

	public boolean getHasMore(){
		if(mObj==null){
			return false;
		}
		java.lang.Boolean result=(java.lang.Boolean)_getFromCache("hasMore");
		if(result!=null){
			return result;
		}
		// Same caching as getDatas, with false as the fallback when the key is missing.
		result=getHasMoreObj(mObj);
		_setToCache("hasMore",result);
		if(result!=null){
			return result;
		}else{
			return false;
		}
	}

	public boolean hasChanged(){
		return mChanged;	
	}

	/**
	 * Shallow merge in which top-level keys overwrite: merging {"hasMore":true} into
	 * {"hasMore":false,"datas":[…]} gives {"hasMore":true,"datas":[…]}.
	 */
	public boolean merge(JSONObject jsonObject,boolean usingConfusionField){
		if(jsonObject==null){
			return false;
		}
		mChanged=true;
		try{
			// The cache is cleared before copying so no getter returns a value converted from the
			// old JSON.
			_clearCache();
			jsonObject=usingConfusionField? confusionToRawObject(jsonObject,false):jsonObject;
			checkAndCreate();
			for(String rawName:jsonObject.keySet()){
				mObj.put(rawName, jsonObject.get(rawName));
			}
			if(mObserver!=null){
				mObserver.onChanged(null);
			}
			return true;
		}catch(JSONException e){
			e.printStackTrace();
			return false;	
		}
	}

	@Override
	public boolean merge(BaseInterface convertModel){
		if(convertModel==null){
			return false;
		}
		// Merges the other model's backing object, putting its values into mObj as shared
		// references.
		return merge((JSONObject)convertModel._getAsObject(false),false);
	}


	/**
	 * 
	 * 设置字段方法
	 * @param value
	 */
	public void setDatas(java.util.List<com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherDetail> value){
		mChanged=true;
		checkAndCreate();
		// Caches the caller's list itself, so getDatas returns that list while mObj holds the
		// serialized array.
		_setToCache("datas",value);
		setDatas(value,mObj);;
		if(mObserver!=null){
			mObserver.onChanged("datas");
		}
	}

	/**
	 * 
	 * 设置字段方法
	 * @param value
	 */
	public void setHasMore(boolean value){
		mChanged=true;
		checkAndCreate();
		// Caches the boxed value so getHasMore answers without reading the JSON.
		_setToCache("hasMore",value);
		setHasMore(value,mObj);;
		if(mObserver!=null){
			mObserver.onChanged("hasMore");
		}
	}

	public JSONObject toConfusionObject(JSONObject source,boolean clone){
		if(source==null){
			return source;
		}
		return clone? (JSONObject)source.clone():source;
	}

	public String toJSONString(){
		return toString();
	}

	@Override
	public String toString() {
		 // A null backing object prints as "{}" without creating one.
		 return mObj==null? "{}":mObj.toString();
	}

}
