/*
 * Models one video-live Q&A question with two boolean flags, pushAnswer and rightOrNot, stored in
 * a backing fastjson JSONObject held in mObj. Instances are filled through the constructors,
 * createFrom or convertFrom, from a JSONObject, another BaseInterface or a JSON string. Typed
 * getters read values out of mObj and keep them in mValueCache. Setters, _setField and merge write
 * into mObj, creating it on demand through checkAndCreate, then mark mChanged and notify the
 * optional observer. Static maps of field names, confusion names and types are built once, under a
 * class lock, by checkAndInitial. Each confusion name equals its raw name, so the confusion
 * conversions only pass the JSON through or clone it.
 */
package com.sollevia.bxs.model.videoLive;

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

public class BXVideoLiveQAQuestionInfo implements BaseInterface, RpcConvertInterface , Serializable, Cloneable {

	/**
	 * Each _CONFUSION constant holds the same key as its raw twin, so raw and confusion JSON use
	 * identical property names.
	 */
	public static final String FIELD_PUSHANSWER = "pushAnswer";
	public static final String FIELD_PUSHANSWER_CONFUSION = "pushAnswer";
	public static final String FIELD_RIGHTORNOT = "rightOrNot";
	public static final String FIELD_RIGHTORNOT_CONFUSION = "rightOrNot";

	private static final boolean mHasConfusionField = false;

	/**
	 * These maps stay null until checkAndInitial first runs, so every reader calls checkAndInitial
	 * before touching them.
	 */
	private static HashMap<String,String> mFieldToConfusionMap = null;
	private static HashMap<String,String> mConfusionToFieldMap = null;
	private static HashMap<String,Class<?>> mFieldTypeMap = null;
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap = null;

	/**
	 * The null test runs inside the class lock, so concurrent first callers wait for one complete
	 * build and later calls return early. mGenricFieldTypeMap is left empty because neither field
	 * is generic.
	 */
	private static void checkAndInitial(){
		synchronized(BXVideoLiveQAQuestionInfo.class){
			if(mFieldTypeMap != null)
				return;
			mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
			mFieldTypeMap = new HashMap<String,Class<?>>();
			mFieldToConfusionMap = new HashMap<String,String>();
			mConfusionToFieldMap = new HashMap<String,String>();
			mFieldToConfusionMap.put("pushAnswer", "pushAnswer");
			mFieldToConfusionMap.put("rightOrNot", "rightOrNot");

			mConfusionToFieldMap.put("pushAnswer", "pushAnswer");
			mConfusionToFieldMap.put("rightOrNot", "rightOrNot");

			mFieldTypeMap.put("pushAnswer", boolean.class);
			mFieldTypeMap.put("rightOrNot", boolean.class);

		}
	}

	/**
	 * Returns null for a null name, and also for any name here, because the generic-type map is
	 * never filled.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String name){
		if(name == null)
			return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(name);
	}



	/**
	 * Set by the setters, _setField and merge, and reset to false by convertFrom.
	 */
	protected boolean mChanged;
	protected JSONObject mObj;

	protected RpcObjectObserver mObserver;
	/**
	 * Holds values already converted from mObj, keyed by field name, and is allocated only when a
	 * non-null value is first stored.
	 */
	private ConcurrentHashMap<String,Object> mValueCache = null;


	public BXVideoLiveQAQuestionInfo(){
	}


	public  BXVideoLiveQAQuestionInfo(JSONObject obj,boolean convertConfusion){
		this(obj,convertConfusion,false);
	}

	public  BXVideoLiveQAQuestionInfo(JSONObject obj,boolean convertConfusion,boolean needClone){
		this();
		convertFrom(obj,convertConfusion,needClone);
	}

	public  BXVideoLiveQAQuestionInfo(BaseInterface m){
		this(m,false,false);
	}

	public  BXVideoLiveQAQuestionInfo(BaseInterface m,boolean convertConfusion){
		this(m,convertConfusion,false);
	}

	public  BXVideoLiveQAQuestionInfo(BaseInterface m,boolean convertConfusion,boolean needClone){
		this();
		convertFrom(m,convertConfusion,needClone);
	}

	public static BXVideoLiveQAQuestionInfo createFrom(JSONObject obj, boolean  convertConfusion){
		return createFrom((Object)obj,convertConfusion, false);
	}
	public static BXVideoLiveQAQuestionInfo createFrom(JSONObject obj, boolean  convertConfusion, boolean needClone){
		return createFrom((Object)obj,convertConfusion, needClone);
	}
	public static BXVideoLiveQAQuestionInfo createFrom(BaseInterface m){
		return createFrom((Object)m,false, false);
	}
	public static BXVideoLiveQAQuestionInfo createFrom(BaseInterface m, boolean convertConfusion){
		return createFrom((Object)m,convertConfusion, false);
	}
	public static BXVideoLiveQAQuestionInfo createFrom(BaseInterface m, boolean  convertConfusion, boolean needClone){
		return createFrom((Object)m,convertConfusion, needClone);
	}
	public static BXVideoLiveQAQuestionInfo createFrom(String str){
		return createFrom((Object)str,false, false);
	}
	public static BXVideoLiveQAQuestionInfo createFrom(String str, boolean convertConfusion){
		return createFrom((Object)str,convertConfusion, false);
	}
	public static BXVideoLiveQAQuestionInfo createFrom(String str, boolean convertConfusion, boolean needClone){
		return createFrom((Object)str,convertConfusion, needClone);
	}
	/**
	 * Returns null when convertFrom rejects the input: a null, an unsupported type, or a String
	 * that does not start with "{".
	 */
	public static BXVideoLiveQAQuestionInfo createFrom(Object o, boolean  convertConfusion, boolean needClone){
		BXVideoLiveQAQuestionInfo t = new BXVideoLiveQAQuestionInfo();
		if(t.convertFrom(o, convertConfusion, needClone))
			return t;
		return null;
	}


	/**
	 * A missing key, a null obj or a failed conversion all come back as false.
	 */
	public static boolean getPushAnswer(JSONObject obj){
		Boolean v = getPushAnswerObj(obj);
		if( v != null)
			return v;
		return false;
	}

	/**
	 * Any conversion exception is printed and swallowed, so a null result can mean either a
	 * missing key or an unconvertible value.
	 */
	public static Boolean getPushAnswerObj(JSONObject obj){
		Boolean v = null;
		try{
			Object v1 = obj == null ? null : obj.get(BXVideoLiveQAQuestionInfo.FIELD_PUSHANSWER);
			v = (Boolean)ConvertUtils.jsonObjectToObject(v1, Boolean.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return v;
	}
	public static boolean getRightOrNot(JSONObject obj){
		Boolean v = getRightOrNotObj(obj);
		if( v != null)
			return v;
		return false;
	}

	public static Boolean getRightOrNotObj(JSONObject obj){
		Boolean v = null;
		try{
			Object v1 = obj == null ? null : obj.get(BXVideoLiveQAQuestionInfo.FIELD_RIGHTORNOT);
			v = (Boolean)ConvertUtils.jsonObjectToObject(v1, Boolean.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return v;
	}
	/**
	 * Reads through the other model's _getRpcJSONObject, so a null o yields false.
	 */
	public static boolean pushAnswerFrom(RpcConvertInterface o){
		Boolean v = o == null ? null : getPushAnswerObj(o._getRpcJSONObject());
		if( v != null)
			return v;
		return false;
	}
	public static boolean rightOrNotFrom(RpcConvertInterface o){
		Boolean v = o == null ? null : getRightOrNotObj(o._getRpcJSONObject());
		if( v != null)
			return v;
		return false;
	}


	/**
	 * A null target is ignored without error.
	 */
	public static void setPushAnswer(boolean value,JSONObject obj){
		if(obj == null)
			return;
		try{
			obj.put(BXVideoLiveQAQuestionInfo.FIELD_PUSHANSWER, value);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void setRightOrNot(boolean value,JSONObject obj){
		if(obj == null)
			return;
		try{
			obj.put(BXVideoLiveQAQuestionInfo.FIELD_RIGHTORNOT, value);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Has to run whenever mObj is replaced; otherwise the getters would keep returning values
	 * cached from the previous JSON.
	 */
	protected void _clearCache(){
		if(mValueCache != null){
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
	public JSONObject _getAsJsonObject(boolean convertConfusion) {
		// The argument is passed in the needClone position of _getAsObject(boolean, boolean).
		return (JSONObject)_getAsObject(false, convertConfusion);
	}


	/**
	 * _getDefalutField returns null here, so this method and _getAsString return null.
	 */
	@Override
	public Number _getAsNumber() {
		String f = _getDefalutField();
		if(f == null)
			return null;
		try{
			return (Number)ConvertUtils.jsonObjectToObject(_getField(f), Number.class, null, 0, false);
		}catch(Exception e){e.printStackTrace();}
		return null;
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false,false);
	}

	@Override
	public Object _getAsObject(boolean convertConfusion){
		return _getAsObject(convertConfusion, false);
	}

	/**
	 * With no JSON attached, an empty one is created and kept, so even this read alters the
	 * instance, and convertConfusion has no effect in that branch.
	 */
	@Override
	public Object _getAsObject(boolean convertConfusion, boolean needClone) {
		if(mObj == null){
			checkAndCreate();
			return needClone ?  mObj.clone() : mObj;
		}
		if(convertConfusion){
			return toConfusionObject(mObj, needClone);
		}else{
			return needClone ? mObj.clone() : mObj;
		}
	}


	@Override
	public String _getAsString() {
		String f = _getDefalutField();
		if(f == null)
			return null;
		try{
			return (String)ConvertUtils.jsonObjectToObject(_getField(f), String.class, null, 0, false);
		}catch(Exception e){ e.printStackTrace(); }
		return null;
	}

	/**
	 * With the identity mapping, a known name maps to itself and an unknown name gives null.
	 */
	public String _getConfusionName(String rawName){
		checkAndInitial();
		String s = mFieldToConfusionMap.get(rawName);
		if(s != null)
			return s;
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String name) {
		return mObj == null ? null : mObj.get(name);
	}

	@Override
	public Class<?> _getFieldType(String name) {
		if(name == null)
			return null;
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}


	protected  Object _getFromCache(String key){
		return mValueCache == null ? null : mValueCache.get(key);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String name){
		return _getGenricFieldTypeStatic(name);
	}


	public JSONObject _getRawJSONObject() {return mObj;}

	public String _getRawName(String confusionName) {
		checkAndInitial();
		String s = mConfusionToFieldMap.get(confusionName);
		if(s != null)
			return s;
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}


	/**
	 * The cache entry is dropped before the write, so the next getter re-reads from mObj. The
	 * value is converted by its runtime class, and the observer is notified only when the write
	 * succeeds.
	 */
	@Override
	public boolean _setField(String name, Object value){
		mChanged = true;
		checkAndCreate();
		_setToCache(name,null);
		try {
			mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver != null)
			mObserver.onChanged(name);
		return true;
	}

	public BXVideoLiveQAQuestionInfo _setJSONObject(JSONObject obj){
		_clearCache();
		mObj = obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer){
		this.mObserver = observer;
	}

	/**
	 * ConcurrentHashMap does not accept null values, so a null value removes the key, which means
	 * "not cached".
	 */
	protected void _setToCache(String key, Object value){
		if(mValueCache == null){
			if(value == null)
				return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(value != null)
			mValueCache.put(key, value);
		else
			mValueCache.remove(key);
	}

	protected void checkAndCreate(){
		if(mObj == null)
			mObj = new JSONObject();
	}

	/**
	 * Goes through the JSON constructor with needClone true, so the copy gets a cloned JSONObject
	 * but neither the observer nor the cache. With a null mObj, the copy also has none.
	 */
	@Override
	public Object clone(){
		return new BXVideoLiveQAQuestionInfo(mObj,false,true);
	}

	public BXVideoLiveQAQuestionInfo cloneThis(){
		return (BXVideoLiveQAQuestionInfo)clone();
	}

	public JSONObject confusionToRawObject(JSONObject obj, boolean needCopy) {
		if(obj == null) {
			return obj;
		}
		return needCopy ? (JSONObject)obj.clone() : obj;
	}


	@Override
	public boolean convertFrom(Object obj){
		return convertFrom(obj,false,false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean convertConfusion){
		return convertFrom(obj,convertConfusion,false);
	}

	/**
	 * Accepts a JSONObject, a BaseInterface or a String starting with "{". For anything else, for
	 * example "[1]", it returns false and keeps the old mObj, but mChanged has already been reset.
	 */
	@Override
	public boolean convertFrom(Object obj,boolean convertConfusion, boolean needClone){
		if(obj == null)
			return false;
		mChanged = false;
		if(obj instanceof JSONObject){
			_clearCache();
			JSONObject json = (JSONObject)obj;
			if(convertConfusion){
				json = confusionToRawObject(json, needClone);
			}else{
				if(needClone)
					json = (JSONObject)json.clone();
			}
			mObj = json;
			return true;
		}else if(obj instanceof BaseInterface){
			_clearCache();
			BaseInterface m = (BaseInterface)obj;
			mObj = (JSONObject)m._getAsObject(false, needClone);
			return true;
		}else if(obj instanceof String){
			String str = (String)obj;
			if(str.startsWith("{")){
				_clearCache();
				// A string such as "{bad" makes parseObject throw, and the exception escapes this
				// method after the cache has already been cleared.
				JSONObject json = JSONObject.parseObject(str);
				if(convertConfusion){
					json = confusionToRawObject(json, needClone);
				}else{
					if(needClone)
						json = (JSONObject)json.clone();
				}
				mObj = json;
				return true;
			}
		}
		return false;

	}

	/**
	 * A null argument converts from this model's own JSON. Because both confusion conversions pass
	 * the object through, mObj ends up as the same instance.
	 */
	@Override
	public boolean convertFromSuper(BaseInterface superModel) {
		if(superModel == null)
			superModel = this;
		return convertFrom(superModel._getAsObject(true), true);
	}


	@Override
	public boolean convertTo(BaseInterface dest) {
		return convertTo(dest, false);
	}

	/**
	 * Unless needClone is set, dest receives this very mObj, so edits through either model show in
	 * both.
	 */
	@Override
	public boolean convertTo(BaseInterface dest, boolean needClone) {
		if(dest == null)
			return false;
		return dest.convertFrom(mObj,false, needClone);
	}


	/**
	 * A cached value is returned first. On a miss the value is read from mObj and cached, but a
	 * missing key caches nothing, so each later call re-reads and returns false again.
	 */
	public boolean getPushAnswer(){
		if(mObj == null)
			return false;
		Boolean v = (Boolean)_getFromCache("pushAnswer");
		if(v != null)
			return v;
		v = getPushAnswerObj(mObj);
		_setToCache("pushAnswer",v);
		return v != null ? v : false;
	}
	public boolean getRightOrNot(){
		if(mObj == null)
			return false;
		Boolean v = (Boolean)_getFromCache("rightOrNot");
		if(v != null)
			return v;
		v = getRightOrNotObj(mObj);
		_setToCache("rightOrNot",v);
		return v != null ? v : false;
	}


	public boolean hasChanged(){
		return mChanged;
	}

	/**
	 * Values are copied key by key, overwriting existing ones, without the ConvertUtils conversion
	 * that _setField applies. The observer is notified once, with a null name, rather than once
	 * per key.
	 */
	public boolean merge(JSONObject obj, boolean isConfusion){
		if(obj == null)
			return false;
		mChanged = true;
		try{
			_clearCache();
			if(isConfusion){
				obj = confusionToRawObject(obj, false);
			}
			checkAndCreate();
			for(String key : obj.keySet()){
				mObj.put(key, obj.get(key));
			}
			if(mObserver != null)
				mObserver.onChanged(null);
		}catch(JSONException e){
			e.printStackTrace();
			return false;
		}
		return true;
	}
	@Override
	public boolean merge(BaseInterface obj) {
		if(obj == null)
			return false;
		// Reads the source's own JSONObject without cloning, so any values that are themselves
		// JSON objects end up shared between both models.
		return merge((JSONObject) obj._getAsObject(false), false);
	}


	/**
	 * The cache is updated before the JSON write, so the getter returns the new value without
	 * re-reading mObj.
	 */
	public void setPushAnswer(boolean value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("pushAnswer",value);
		setPushAnswer(value,mObj);
		if(mObserver != null)
			mObserver.onChanged("pushAnswer");
	}

	public void setRightOrNot(boolean value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("rightOrNot",value);
		setRightOrNot(value,mObj);
		if(mObserver != null)
			mObserver.onChanged("rightOrNot");
	}


	public JSONObject toConfusionObject(JSONObject obj, boolean needCopy) {
		if(obj == null) {
			return obj;
		}
		return needCopy ? (JSONObject) obj.clone() : obj;
	}
	public String toJSONString(){
		return toString();
	}


	@Override
	public String toString() {
		if(mObj == null){
			return "{}";
		}
		return mObj.toString();
	}

}
