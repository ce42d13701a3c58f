/*
 * Wraps a JSON object that holds two lists of BXJumpInfo entries, under the keys "payBookTop5List"
 * and "payCourseTop5List", and gives typed getters and setters over it. Each instance keeps the
 * backing JSONObject mObj, a lazily created cache of lists already converted, a changed flag and
 * an optional observer that is told about writes. Static helpers read and write the same keys on
 * any JSONObject, and the instance getters and setters go through them. Field metadata lives in
 * static maps that are filled on first use under the class lock. Constructors, createFrom and
 * convertFrom all end by adopting the input JSON, parsed from a string or taken from another
 * model, and cloned only on request.
 */
package com.sollevia.bxs.model.excellentCourse;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.common.BXJumpInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXPayCourseTop implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	public BXPayCourseTop() {
		super();
	}
	/**
	 * With clone false, mObj becomes the caller's own JSONObject, so later setters write into that
	 * same object.
	 */
	public BXPayCourseTop(JSONObject mData,boolean confusion) {
		this(mData,confusion,false);
	}

	public BXPayCourseTop(JSONObject mData,boolean confusion,boolean clone) {
		this();
		convertFrom(mData,confusion,clone);
	}

	public BXPayCourseTop(BaseInterface mData) {
		this(mData,false,false);
	}

	public BXPayCourseTop(BaseInterface mData,boolean confusion) {
		this(mData,confusion,false);
	}

	public BXPayCourseTop(BaseInterface mData,boolean confusion,boolean clone) {
		this();
		convertFrom(mData,confusion,clone);
	}
	/**
	 * Stays null until the first non-null value is cached. ConcurrentHashMap cannot hold null
	 * values, so a null is stored by removing the key.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	protected RpcObjectObserver mObserver;
	protected boolean mChanged;
	protected JSONObject mObj;

public final static String FIELD_PAYBOOKTOP5LIST = "payBookTop5List";
public final static String FIELD_PAYBOOKTOP5LIST_CONFUSION = "payBookTop5List";
public final static String FIELD_PAYCOURSETOP5LIST = "payCourseTop5List";
public final static String FIELD_PAYCOURSETOP5LIST_CONFUSION = "payCourseTop5List";

	/**
	 * convertFrom and merge compare the caller's confusion flag with this value, and call
	 * confusionToRawObject only when they differ. For example, confusion=true with clone=false
	 * returns the same object unchanged.
	 */
	private static final boolean mHasConfusionField=false;
	/**
	 * All four maps stay null until checkAndInitial runs, and a non-null mFieldTypeMap marks that
	 * they have been filled.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;




	/**
	 * return the genric class of field , if it has.
	 * @param name nonnull field name
	 * @return null if none ;
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String name){
		if(name==null)return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(name);
	}
	/**
	 * Every call takes the class lock and tests mFieldTypeMap inside it, so any caller that goes
	 * through here sees all four maps fully filled, even though mFieldTypeMap is assigned before
	 * the puts.
	 */
	private static  void checkAndInitial(){
		synchronized (BXPayCourseTop.class) {
			if(mFieldTypeMap != null){
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap=new HashMap<String, Class<?>>();
			mFieldToConfusionMap=new HashMap<String, String>();
			mConfusionToFieldMap=new HashMap<String, String>();
			mFieldToConfusionMap.put("payBookTop5List","payBookTop5List");
			mFieldToConfusionMap.put("payCourseTop5List","payCourseTop5List");
			mConfusionToFieldMap.put("payBookTop5List","payBookTop5List");
			mConfusionToFieldMap.put("payCourseTop5List","payCourseTop5List");
			mFieldTypeMap.put("payBookTop5List",List.class);
			mFieldTypeMap.put("payCourseTop5List",List.class);

			// The static list getters pass these element types to ConvertUtils.jsonObjectToObject
			// as the generic argument for converting the array.
			mGenricFieldTypeMap.put("payBookTop5List",new Class[]{BXJumpInfo.class});
			mGenricFieldTypeMap.put("payCourseTop5List",new Class[]{BXJumpInfo.class});
		}
	}

	public static BXPayCourseTop createFrom(JSONObject mData,boolean confusion){
		return (BXPayCourseTop) createFrom((Object)mData,confusion,false);
	}

	public static BXPayCourseTop createFrom(JSONObject mData,boolean confusion,boolean clone){
		return (BXPayCourseTop) createFrom((Object)mData,confusion,clone);
	}

	public static BXPayCourseTop createFrom(BaseInterface mData){
		return (BXPayCourseTop) createFrom((Object)mData,false,false);
	}

	public static BXPayCourseTop createFrom(BaseInterface mData,boolean confusion){
		return (BXPayCourseTop) createFrom((Object)mData,confusion,false);
	}

	public static BXPayCourseTop createFrom(BaseInterface mData,boolean confusion,boolean clone){
		return (BXPayCourseTop) createFrom((Object)mData,confusion,clone);
	}

	/**
	 * Returns null whenever convertFrom rejects the input: a null, a string that does not start
	 * with "{", or any other type. For example, createFrom("[1]") gives null.
	 */
	public static BXPayCourseTop createFrom(Object mData,boolean confusion,boolean clone){
		BXPayCourseTop ret=new BXPayCourseTop();
		if(ret.convertFrom(mData,confusion,clone)){
			return ret;
		}else{
			return null;
		}

	}

	public static BXPayCourseTop createFrom(String mData){
		return (BXPayCourseTop) createFrom((Object)mData,false,false);
	}

	public static BXPayCourseTop createFrom(String mData,boolean confusion){
		return (BXPayCourseTop) createFrom((Object)mData,confusion,false);
	}

	public static BXPayCourseTop createFrom(String mData,boolean confusion,boolean clone){
		return (BXPayCourseTop) createFrom((Object)mData,confusion,clone);
	}
	public static List<BXJumpInfo> getPayBookTop5List(JSONObject inputjsonobject){

		List<BXJumpInfo> ret=getPayBookTop5ListObj(inputjsonobject);
		if(ret==null)return null;
		return (List<BXJumpInfo>)ret;
	}


	/**
	 * A null object or a missing key passes null to the converter. Any exception is printed and
	 * null is returned, so callers cannot tell a failed conversion from an absent list.
	 */
	public static List<BXJumpInfo> getPayBookTop5ListObj(JSONObject inputjsonobject){
		Object tmp;
		List<BXJumpInfo> ret=null;
		try{
			tmp=inputjsonobject==null?null:inputjsonobject.get("payBookTop5List");
			ret=(List<BXJumpInfo>) (ConvertUtils.jsonObjectToObject(tmp,List.class,(Class[])_getGenricFieldTypeStatic("payBookTop5List"),0,false));
		}catch(Exception ex){
			ex.printStackTrace();;

		}
		return ret;
	}

	public static List<BXJumpInfo> getPayCourseTop5List(JSONObject inputjsonobject){

		List<BXJumpInfo> ret=getPayCourseTop5ListObj(inputjsonobject);
		if(ret==null)return null;
		return (List<BXJumpInfo>)ret;
	}


	public static List<BXJumpInfo> getPayCourseTop5ListObj(JSONObject inputjsonobject){
		Object tmp;
		List<BXJumpInfo> ret=null;
		try{
			tmp=inputjsonobject==null?null:inputjsonobject.get("payCourseTop5List");
			ret=(List<BXJumpInfo>) (ConvertUtils.jsonObjectToObject(tmp,List.class,(Class[])_getGenricFieldTypeStatic("payCourseTop5List"),0,false));
		}catch(Exception ex){
			ex.printStackTrace();;

		}
		return ret;
	}

	/**
	 * A null RpcConvertInterface yields null without touching the converter.
	 */
	public static List<BXJumpInfo> payBookTop5ListFrom(RpcConvertInterface inputRpcobject){
		List<BXJumpInfo> ret=inputRpcobject==null?null:getPayBookTop5ListObj(inputRpcobject._getRpcJSONObject());
		if(ret==null)return null;
		return (List<BXJumpInfo>)ret;
	}

	public static List<BXJumpInfo> payCourseTop5ListFrom(RpcConvertInterface inputRpcobject){
		List<BXJumpInfo> ret=inputRpcobject==null?null:getPayCourseTop5ListObj(inputRpcobject._getRpcJSONObject());
		if(ret==null)return null;
		return (List<BXJumpInfo>)ret;
	}


	/**
	 * A null list removes the key instead of storing a JSON null. Otherwise a new JSONArray is
	 * filled with each entry's _getAsObject(false), and null entries keep their places, so [a,
	 * null] becomes a two-element array.
	 */
	public static void setPayBookTop5List(List<BXJumpInfo> inputlist,JSONObject outputjsonobject){
		if(outputjsonobject==null){
		    return;
		}
		try{
			if(inputlist==null){
				outputjsonobject.remove("payBookTop5List");
				return ;
			}
			JSONArray tmpobj=null;

			if(inputlist!=null){
				tmpobj=(inputlist==null?null:new JSONArray());
				for (BXJumpInfo info : inputlist) {
					tmpobj.add(info==null?null:info._getAsObject(false));
				}
			}
			// The put runs only after the whole loop, so an exception from any entry leaves the
			// previous value under the key.
			outputjsonobject.put("payBookTop5List", tmpobj);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	/**
	 * Follows the same rules as setPayBookTop5List, applied to the "payCourseTop5List" key.
	 */
	public static void setPayCourseTop5List(List<BXJumpInfo> inputlist,JSONObject outputjsonobject){
		if(outputjsonobject==null){
		    return;
		}
		try{
			if(inputlist==null){
				outputjsonobject.remove("payCourseTop5List");
				return ;
			}
			JSONArray tmpobj=null;

			if(inputlist!=null){
				tmpobj=(inputlist==null?null:new JSONArray());
				for (BXJumpInfo info : inputlist) {
					tmpobj.add(info==null?null:info._getAsObject(false));
				}
			}
			outputjsonobject.put("payCourseTop5List", tmpobj);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	/**
	 * 구조体清除缓存
	 */
	protected void _clearCache(){
		if(mValueCache!=null){
			mValueCache.clear();
		}
	}
	@Override
	public Set<String> _getAllFields(){
		checkAndInitial();
		// The names come from the static map, so every instance returns the same set whatever keys
		// its mObj holds.
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean supportConfusion) {
		return (JSONObject)_getAsObject(false, supportConfusion);
	}

	@Override
	public Number _getAsNumber() {
		// Because _getDefalutField returns null in this class, the method returns null here before
		// any conversion; _getAsString behaves the same way.
		String field=_getDefalutField();
		if(field==null){
			return null;
		}
		try{
			return (Number)ConvertUtils.jsonObjectToObject(_getField(field),Number.class,null,0,false);
		}catch(Exception ex){
			ex.printStackTrace();;
		}
		return null;
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}
	@Override
	public Object _getAsObject(boolean supportConfusion) {
		return _getAsObject(supportConfusion, false);
	}

	@Override
	public Object _getAsObject(boolean supportConfusion,boolean clone) {
		// When there is no backing object yet, a read creates and stores an empty one, so later
		// _getField and merge calls see {}. This branch does not look at supportConfusion.
		if(mObj==null){
			checkAndCreate();
			return clone?mObj.clone():mObj;
		}else{
			if(!supportConfusion){
				return clone?mObj.clone():mObj;
			}else{

				// Because the name maps are identity maps, this only clones or passes mObj
				// through.
				return toConfusionObject(mObj, clone);
			}
		}
	}

	@Override
	public String _getAsString() {
		String field=_getDefalutField();
		if(field==null){
			return null;
		}
		try{
			return (String)ConvertUtils.jsonObjectToObject(_getField(field),String.class,null,0,false);
		}catch(Exception ex){
			ex.printStackTrace();;
		}
		return null;
	}

	public String _getConfusionName(String rawName){
		checkAndInitial();
		// Returns null for names outside the two known fields, and each known name maps to itself.
		String name= mFieldToConfusionMap.get(rawName);
		if(name!=null)return name;
		return null;
	}

	@Override
	public String _getDefalutField(){
		return null;
	}

	@Override
	public Object _getField(String name) {
		// Returns the raw JSON value, which is neither converted nor cached, unlike the typed
		// getters.
		if(mObj==null)return null;
		return mObj.get(name);
	}

	@Override
	public Class<?> _getFieldType(String name) {
		if(name==null)return null;
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}

	/**
	 * 구조体缓存
	 */
	protected Object _getFromCache(String field){
		if(mValueCache==null){
			return null;
		}
		return mValueCache.get(field);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String name) {
		return _getGenricFieldTypeStatic(name);
	}

	/**
	 * 获得本对象的JsonObject对象
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String confusionName){
		checkAndInitial();
		String name= mConfusionToFieldMap.get(confusionName);
		if(name!=null)return name;
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject(){
		return mObj;
	}

	@Override
	public boolean _setField(String name, Object value) {
		// mChanged is set before the write. If the JSON put throws, the method returns false with
		// the flag already true and without telling the observer.
		mChanged=true;
		checkAndCreate();
		// Dropping the cached entry makes the typed getter convert the new JSON value again,
		// instead of returning the old list.
		_setToCache(name,null);
		try {
			mObj.put(name,value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),false));
		} catch (JSONException e) {
			e.printStackTrace();;
			return false;
		}
		if(mObserver!=null){
			mObserver.onChanged(name);
		}
		return true;
	}


	/**
	 * 用JSONObject来初始化本对象
	 */
	public BXPayCourseTop _setJSONObject(JSONObject inputjsonobject){
		// Adopts the given object without cloning it. Unlike the setters, it neither sets mChanged
		// nor tells the observer.
		_clearCache();
		mObj=inputjsonobject;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver=observer;

	}

	/**
	 * 구조体缓存
	 */
	protected void _setToCache(String field,Object value){
		if(mValueCache==null){
			// The map is created only when a non-null value has to be stored, so clearing a cache
			// that does not exist costs nothing.
			if(value==null)return;
			mValueCache=new ConcurrentHashMap<String, Object>();
		}
		if(value!=null){
			mValueCache.put(field, value);
		}else{
			mValueCache.remove(field);
		}
	}


	/**
	 * make sure mObj is not null, if null create a new obj
	 */
	protected void checkAndCreate(){
		if(mObj==null){
			mObj=new JSONObject();
		}
	}

	@Override
	public Object clone() {
		// The copy gets a cloned backing object through convertFrom(..., true). The cache, the
		// observer and the changed flag are not carried over, and a null mObj leaves the copy's
		// mObj null.
		return new BXPayCourseTop(mObj,false,true);
	}

	public BXPayCourseTop cloneThis() {
		return (BXPayCourseTop)clone();
	}

	public JSONObject confusionToRawObject(JSONObject jobj,boolean clone) {
		if(jobj==null)return jobj;
		return clone?(JSONObject)jobj.clone():jobj;
	}

	@Override
	public boolean convertFrom(Object jsonObj){
		return convertFrom(jsonObj,false,false);
	}

	@Override
	public boolean convertFrom(Object jsonObj,boolean confusion){
		return convertFrom(jsonObj, confusion, false);
	}

	@Override
	public boolean convertFrom(Object jsonObj,boolean confusion,boolean clone) {
		// A null input returns false and leaves the current state alone. Every accepted input
		// resets mChanged to false and clears the cache.
		if(jsonObj==null)return false;
		mChanged=false;
		if(jsonObj instanceof JSONObject){
			_clearCache();
			JSONObject json=(JSONObject) jsonObj;
	    	if(confusion!= mHasConfusionField){
	    		json=confusionToRawObject(json,clone);
		    }else{
		    	if(clone){
		    		json=(JSONObject)json.clone();
		    	}
		    }
			this.mObj=json;
			return true;
		}if(jsonObj instanceof BaseInterface){
			_clearCache();
			this.mObj=(JSONObject)((BaseInterface)jsonObj)._getAsObject(false, clone);
			return true;
		}else if(jsonObj instanceof String
				&& ((String)jsonObj).startsWith("{")){
			_clearCache();
			JSONObject json=JSONObject.parseObject((String)jsonObj);
	    	if(confusion!= mHasConfusionField){
			    json=confusionToRawObject(json,clone);
		    }else{
		    	if(clone){
		    		json=(JSONObject)json.clone();
		    	}
		    }
			this.mObj=json;
			return true;
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface superModel) {
		// A null superModel makes the instance reload from its own object through the confusion
		// path.
		superModel=superModel==null?this:superModel;
		return convertFrom(superModel._getAsObject(true),true);
	}

	@Override
	public boolean convertTo(BaseInterface dstModel){
		return convertTo(dstModel,false);
	}

	@Override
	public boolean convertTo(BaseInterface dstModel,boolean confusion){
		if(dstModel==null)return false;
		return dstModel.convertFrom(mObj,false,confusion);
	}

public List<BXJumpInfo> getPayBookTop5List(){
	if(mObj==null){
		return null;
	}
	List<BXJumpInfo> ret=null;
	// A cache hit returns the same list instance each time. A null result is not cached, so a
	// missing key is converted again on every call.
	Object obj=_getFromCache("payBookTop5List");
	if(obj!=null){
		return (List<BXJumpInfo>)obj;
	}else{
		ret=getPayBookTop5ListObj(mObj);
		_setToCache("payBookTop5List",ret);
		if(ret==null)return null;
		return (List<BXJumpInfo>)ret;
	}
}
public List<BXJumpInfo> getPayCourseTop5List(){
	if(mObj==null){
		return null;
	}
	List<BXJumpInfo> ret=null;
	Object obj=_getFromCache("payCourseTop5List");
	if(obj!=null){
		return (List<BXJumpInfo>)obj;
	}else{
		ret=getPayCourseTop5ListObj(mObj);
		_setToCache("payCourseTop5List",ret);
		if(ret==null)return null;
		return (List<BXJumpInfo>)ret;
	}
}

	/**
	 * Set by the setters, by _setField and by merge; only convertFrom resets it.
	 */
	public boolean hasChanged(){
		return mChanged;
	}

	/**
	 * Puts keys one at a time into mObj: keys in other overwrite, and the rest stay. For example,
	 * {a:1,b:2} merged with {b:3} gives {a:1,b:3}. The observer receives null to mean that many
	 * fields may have changed.
	 */
	public boolean merge(JSONObject other,boolean confusion) {
		if(other==null)return false;
		mChanged=true;
		try{
			_clearCache();
			if(confusion!= mHasConfusionField){
				other=confusionToRawObject(other, false);
		    }
			checkAndCreate();
			for(String key:other.keySet()){
				mObj.put(key, other.get(key));
			}
			if(mObserver!=null){
				mObserver.onChanged(null);
			}
			return true;
		}catch(JSONException ex){
			ex.printStackTrace();;
		}
		return false;
	}

	@Override
	public boolean merge(BaseInterface other) {
		if(other==null)return false;
		// The other model's object is taken without cloning, so the merged values are the same
		// references it holds.
		return merge((JSONObject)(other._getAsObject(false)),false);
	}
public void setPayBookTop5List(List<BXJumpInfo> payBookTop5List){
	mChanged=true;
	checkAndCreate();
	// The cache keeps the caller's list instance, while mObj gets a freshly converted array. Later
	// edits to that list show through the getter but not in mObj or toString.
	_setToCache("payBookTop5List",payBookTop5List);
	setPayBookTop5List(payBookTop5List,mObj);
	if(mObserver!=null){
		mObserver.onChanged("payBookTop5List");
	}
	return ;
}

public void setPayCourseTop5List(List<BXJumpInfo> payCourseTop5List){
	mChanged=true;
	checkAndCreate();
	_setToCache("payCourseTop5List",payCourseTop5List);
	setPayCourseTop5List(payCourseTop5List,mObj);
	if(mObserver!=null){
		mObserver.onChanged("payCourseTop5List");
	}
	return ;
}

	/**
	 * transfer json to confusion version
	 */
	public  JSONObject toConfusionObject(JSONObject json,boolean clone) {
		if(json==null)return json;
		return clone?(JSONObject)json.clone():json;
	}

	public String toJSONString() {
		return toString();
	}
	@Override
	public String toString(){
		// Returns "{}" without creating a backing object, unlike _getAsObject.
		if(mObj==null)return "{}";
		return mObj.toString();
	}
}
