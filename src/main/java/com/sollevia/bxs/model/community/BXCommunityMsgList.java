/*
 * Wraps a fastjson JSONObject holding a list of community messages and an isFinal flag, and gives
 * typed getters and setters over it. An instance is filled from a JSONObject, a JSON string or
 * another BaseInterface through convertFrom or createFrom, and is read back as that same backing
 * object or a clone of it. The typed getters convert the raw JSON value with ConvertUtils and keep
 * the result in a per-instance cache; setters, field writes, merges and reloads clear or replace
 * that cache. A static field table is built lazily on first use and shared by all instances.
 * Writes set the changed flag and notify an optional observer.
 */
package com.sollevia.bxs.model.community;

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
 * 社区消息列表，字段内容保存在 JSONObject 中
 **/

public  class BXCommunityMsgList implements  BaseInterface, RpcConvertInterface, Serializable, Cloneable{

	/**
	 * Each FIELD_ constant is the JSON key for one field; the _CONFUSION variants below hold the
	 * same strings, matching the maps checkAndInitial builds, where every name maps to itself.
	 */
	public static final String FIELD_COMMUNITYMSGLIST= "communityMsgList"; //communityMsgList 
	public static final String FIELD_ISFINAL= "isFinal"; //isFinal 

		
	public static final String FIELD_COMMUNITYMSGLIST_CONFUSION= "communityMsgList"; //communityMsgList 
	public static final String FIELD_ISFINAL_CONFUSION= "isFinal"; //isFinal 

		private static final boolean mHasConfusionField = false; //是否有混淆字段

	//实际字段名与混淆字段名的映射
	private static HashMap<String, String> mFieldToConfusionMap;
	//混淆字段名与实际字段名的映射
	private static HashMap<String, String> mConfusionToFieldMap;
	//字段名与字段类型的映射
	private static HashMap<String, Class<?>> mFieldTypeMap;
	//泛型字段类型；如：List<BXInfo>，则Class数组为为{BXInfo.class}
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;

	//缓存
	private ConcurrentHashMap<String, Object> mValueCache = null;

	//是否有改变
	protected boolean mChanged ;

	/**
	 * Backing JSON for all field values; it stays null until a conversion succeeds or
	 * checkAndCreate makes an empty object.
	 */
	protected JSONObject mObj;

	/**
	 * Told the field name after each typed setter or _setField succeeds, and told null after a
	 * merge.
	 */
	protected RpcObjectObserver mObserver;
	
	/**
	 * Drops every cached getter result, so the next getter converts again from mObj.
	 */
	protected void _clearCache(){
		if(mValueCache != null)
			mValueCache.clear();
	}

	public  BXCommunityMsgList(){
	}
	public  BXCommunityMsgList(JSONObject valObject, boolean isRaw){
		this(valObject, isRaw, false);
	}
	/**
	 * If convertFrom rejects the input (null or not a JSONObject), the instance is still built but
	 * mObj stays null.
	 */
	public  BXCommunityMsgList(JSONObject valObject, boolean isRaw, boolean copy){
		this();
		convertFrom(valObject, isRaw, copy);
	}
	public  BXCommunityMsgList(BaseInterface valObject){
		this(valObject, false, false);
	}
	public  BXCommunityMsgList(BaseInterface valObject, boolean isRaw){
		this(valObject, isRaw, false);
	}
	public  BXCommunityMsgList(BaseInterface valObject, boolean isRaw, boolean copy){
		this();
		convertFrom(valObject, isRaw, copy);
	}	
	


	public static BXCommunityMsgList createFrom(JSONObject valObject, boolean isRaw){
		return createFrom(valObject, isRaw, false);
	}

	public static BXCommunityMsgList createFrom(JSONObject valObject, boolean isRaw, boolean copy){
		return (BXCommunityMsgList)createFrom((Object)valObject, isRaw, copy);
	}
		
	public static BXCommunityMsgList createFrom(String valObject){
		return createFrom(valObject, false, false);
	}
	public static BXCommunityMsgList createFrom(String valObject, boolean isRaw){
		return createFrom(valObject, isRaw, false);
	}
	public static BXCommunityMsgList createFrom(String valObject, boolean isRaw, boolean copy){
		return (BXCommunityMsgList)createFrom((Object)valObject, isRaw, copy);
	}
	

	public static BXCommunityMsgList createFrom(BaseInterface valObject, boolean isRaw){
		return createFrom(valObject, isRaw, false);
	}
	
	public static BXCommunityMsgList createFrom(BaseInterface valObject){
		return createFrom(valObject, false, false);
	}
	
	public static BXCommunityMsgList createFrom(BaseInterface valObject, boolean isRaw, boolean copy){
		return (BXCommunityMsgList)createFrom((Object)valObject, isRaw, copy);
	}
	
	/**
	 * Returns null rather than an empty instance when convertFrom fails: on null input, on a type
	 * other than JSONObject, BaseInterface or String, or on a String that does not start with "{"
	 * (leading spaces count). Exceptions thrown while parsing the string are not caught here.
	 */
	public static BXCommunityMsgList createFrom(Object valObject, boolean isRaw, boolean copy){
		BXCommunityMsgList obj = new BXCommunityMsgList();
		if(obj.convertFrom(valObject, isRaw, copy)) return obj;
		else{
		    return null;
		}
	}



	//RPCOBJECT开始部分---------------------------------------------
	@Override
	public JSONObject _getAsJsonObject(){
		return _getAsJsonObject(false);
	}
	
	@Override
	public JSONObject _getAsJsonObject(boolean isRaw){
		return (JSONObject) _getAsObject(false, isRaw);
	}
	

	/**
	 * _getDefalutField always returns null here, so this method always returns null.
	 */
	public Number _getAsNumber(){
		String key = _getDefalutField();
		if(key == null) return null;
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(key), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public Object _getAsObject(){
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean isRaw){
		return _getAsObject(isRaw, false);
	}
	
	@Override
	public Object _getAsObject(boolean isRaw, boolean copy){
		// A read on an empty instance creates the backing object first, so the caller never gets
		// null and later writes land in the same object.
		if(mObj == null) {
			checkAndCreate();
			return copy? mObj.clone(): mObj;
		}			
		
		if(isRaw == false)	return copy? mObj.clone(): mObj;

		// toConfusionObject only clones or returns its argument, so the raw path gives the same
		// content as the plain path.
		return toConfusionObject(mObj, copy);
	}

	/**
	 * Like _getAsNumber, this always returns null, because no default field is defined.
	 */
	public String _getAsString(){
		String key = _getDefalutField();
		if(key == null) return null;
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(key), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	
	/**
	 * Returns null for a name not in the table; for either known field the result is the same
	 * name.
	 */
	public String _getConfusionName(String paramString){
		checkAndInitial();
		String str = mFieldToConfusionMap.get(paramString);
		if(str != null) return str;
		return null;
	}

	public  String _getDefalutField(){
		 return null;
	}
	
	/**
	 * Reads the stored JSON value directly, without conversion and without the cache.
	 */
	public Object _getField(String paramString){
		if(mObj == null) return null;
		return mObj.get(paramString);
	}

	
	public Class<?> _getFieldType(String paramString){
		if(paramString == null) return null;
		
		checkAndInitial();
		Class<?> fieldType = mFieldTypeMap.get(paramString);
		if (fieldType != null) return fieldType;
		
		return null;
	}
	
	//获取缓存值
	protected Object _getFromCache(String key){
		if(mValueCache == null) return null;
		return mValueCache.get(key);
	}

	public Class<?>[] _getGenricFieldType(String paramString){
		return _getGenricFieldTypeStatic(paramString);
	}

	public JSONObject _getRawJSONObject(){
		return mObj;
	}
	
	/**
	 * Reverse of _getConfusionName: an unknown name gives null.
	 */
	public String _getRawName(String confusionName){
		checkAndInitial();
		String str = mConfusionToFieldMap.get(confusionName);
		if(str != null) return str;
		return null;
	}

	
	public JSONObject _getRpcJSONObject(){
		return mObj;
	}

	/**
	 * Returns the key set of the shared static map, so callers see the two field names,
	 * communityMsgList and isFinal.
	 */
	public Set<String> _getAllFields(){
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	
	/**
	 * The changed flag is set before the write is tried, so it stays true even when the put fails
	 * and false is returned.
	 */
	public boolean _setField(String paramString, Object obj){
		mChanged = true;
		checkAndCreate();
		//设置内容发生改变，就把缓存清空
		_setToCache(paramString, null);
		try {
			// A null value is stored as a JSON null under the key, not removed; other values go
			// through ConvertUtils with their runtime class.
			mObj.put(paramString, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver != null) mObserver.onChanged(paramString);
		return true;
	}

	public BXCommunityMsgList _setJSONObject(JSONObject paramJSONObject){
		// The value cache is cleared, so the getters read the new object.
		_clearCache();
		mObj = paramJSONObject;
		return this;
	}

	/**
	 * Only one observer is held; a new call replaces the previous one.
	 */
	public void _setObjectObserver(RpcObjectObserver obj){
		mObserver = obj;
	}

	//设置缓存值
	protected void _setToCache(String key, Object obj){
		if(mValueCache == null){
			if(obj == null) return ;
			mValueCache = new ConcurrentHashMap<String, Object>() ;
		} 
		
		if(obj != null)
			mValueCache.put(key, obj);
		else
			mValueCache.remove(key);
	}
	
	//RPCOBJECT结束部分---------------------------------------------

	protected void checkAndCreate(){
		if(mObj == null) 
			mObj = new JSONObject();	
	}

	/**
	 * With copy set, the new instance gets a clone of mObj; if mObj is null, the clone's mObj
	 * stays null too.
	 */
	public  Object clone(){
		BXCommunityMsgList obj =  new BXCommunityMsgList(mObj, false, true);
		return obj;
	}

	public BXCommunityMsgList cloneThis(){
		return (BXCommunityMsgList)clone();
	};

	/**
	 * Field names need no translation here, so the raw form is the object itself, cloned only when
	 * copy is set.
	 */
	public JSONObject confusionToRawObject(JSONObject valObject, boolean copy){
		if(valObject == null) return valObject;
		return copy? (JSONObject)valObject.clone(): valObject;
	}
	

	public  boolean convertFrom(Object valObject, boolean isRaw, boolean copy){
		if(valObject == null) return false;
		
		// The flag is reset before the type checks, so even an input that is then rejected clears
		// it.
		mChanged = false;
		//对于JSONObject对象，不判断对象属性，统一为打包处理
		if(valObject instanceof JSONObject){
			
			_clearCache();
			JSONObject newObj = (JSONObject)valObject;
			if(isRaw){
				newObj = confusionToRawObject(newObj, copy);
			}else{
				if(copy)  newObj = (JSONObject)newObj.clone();
			}
			
			mObj = newObj;
			return true;
		}
		
		if(valObject instanceof BaseInterface){
			_clearCache();
			// The source's _getAsObject creates an empty object on it when it has none, so without
			// copy both instances share one JSONObject.
			mObj = (JSONObject)((BaseInterface)valObject)._getAsObject(false, copy);
			return true;
		}

		if(valObject instanceof String){
			String jsonString = (String)valObject;
			if(jsonString.startsWith("{")){

				_clearCache();
				// Example: "{\"isFinal\":true}" is parsed into a new object; since that object is
				// already new, copy only adds a second clone.
				JSONObject newObj = JSONObject.parseObject(jsonString);
				if(isRaw){
					newObj = confusionToRawObject(newObj, copy);
				}else{
					if(copy) 	newObj = (JSONObject)newObj.clone();
				}
				
				mObj = newObj;
				return true;
			}
		}
		return false;
	}

	public  boolean convertFrom(Object valObject){
		return convertFrom(valObject, false, false);
	}

	public  boolean convertFrom(Object valObject, boolean isRaw){
		return convertFrom(valObject, isRaw, false);
	}

	/**
	 * A null argument converts this instance from its own raw object, passing copy as false, so
	 * mObj is replaced by itself.
	 */
	public boolean convertFromSuper(BaseInterface valObject){
		return convertFrom((valObject==null?this:valObject)._getAsObject(true), true);
	}

	
	public boolean convertTo(BaseInterface dest){
		return convertTo(dest, false);
	}
	
	public boolean convertTo(BaseInterface dest, boolean isRaw){
		if(dest == null) return false;
		
		return dest.convertFrom(mObj, false, isRaw);
	}
	

    /**
     * Used both by the instance getter and by the static list reader to pass the element type
     * BXCommunityMsg to ConvertUtils.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String paramString){
		if(paramString == null) return null;
		
		checkAndInitial();
		Class<?>[] fieldType = mGenricFieldTypeMap.get(paramString);
		if (fieldType != null) return fieldType;
		
		return null;
	}

	/**
	 * Runs the setup under the class lock once; mFieldTypeMap being non-null marks it done, and
	 * every reader of the four maps calls this first.
	 */
	private static void checkAndInitial(){
		synchronized(BXCommunityMsgList.class){
			if(mFieldTypeMap != null) return;
			
			//作为类变量进行初始化
			mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			mFieldToConfusionMap.put("communityMsgList", "communityMsgList");
			mFieldToConfusionMap.put("isFinal", "isFinal");
			mConfusionToFieldMap.put("communityMsgList", "communityMsgList");
			mConfusionToFieldMap.put("isFinal", "isFinal");

			mFieldTypeMap.put("communityMsgList", List.class);
			mFieldTypeMap.put("isFinal", boolean.class);		

			mGenricFieldTypeMap.put("communityMsgList", new Class<?>[]{BXCommunityMsg.class});

		}
	
	}

	/**
	 * A null argument or a missing or unconvertible list gives null.
	 */
	public static List<BXCommunityMsg> communityMsgListFrom(RpcConvertInterface valObject){
		List<BXCommunityMsg> str = (valObject==null) ? null : getCommunityMsgList(valObject._getRpcJSONObject());
		if(str != null) return str;
		return null;
	}

	public static List<BXCommunityMsg> getCommunityMsgList(JSONObject valObject){		
		List<BXCommunityMsg> str = getCommunityMsgListObj(valObject);
		if(str != null) return str;
		return null;
	}

	/**
	 * Conversion errors are printed and give null, so callers cannot tell a bad value from a
	 * missing key.
	 */
	public static List<BXCommunityMsg> getCommunityMsgListObj(JSONObject valObject){		
		List<BXCommunityMsg> str = null;
		try {
			str = (List<BXCommunityMsg>)ConvertUtils.jsonObjectToObject((valObject==null)? null: valObject.get("communityMsgList"), List.class, _getGenricFieldTypeStatic("communityMsgList"), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return	str;
	}

	/**
	 * Only a non-null result is cached; a missing list is converted again on every call.
	 */
	public List<BXCommunityMsg> getCommunityMsgList(){
		if(mObj == null) return null;
		List<BXCommunityMsg> str = (List<BXCommunityMsg>)_getFromCache("communityMsgList");
		if(str != null) return str;
		str = getCommunityMsgListObj(mObj);
		_setToCache("communityMsgList", str);
		if(str != null) return str;
		return null;
	}

	/**
	 * Missing, null or unconvertible values all read as false, as does a null argument.
	 */
	public static boolean isFinalFrom(RpcConvertInterface valObject){
		Boolean str = (valObject==null) ? null : getIsFinal(valObject._getRpcJSONObject());
		if(str != null) return str;
		return false;
	}

	public static boolean getIsFinal(JSONObject valObject){		
		Boolean str = getIsFinalObj(valObject);
		if(str != null) return str;
		return false;
	}

	public static Boolean getIsFinalObj(JSONObject valObject){		
		Boolean str = null;
		try {
			str = (Boolean)ConvertUtils.jsonObjectToObject((valObject==null)? null: valObject.get("isFinal"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return	str;
	}

	/**
	 * Example: with {"isFinal":"x"} the conversion fails, null is returned internally and nothing
	 * is cached, so this returns false.
	 */
	public boolean getIsFinal(){
		if(mObj == null) return false;
		Boolean str = (Boolean)_getFromCache("isFinal");
		if(str != null) return str;
		str = getIsFinalObj(mObj);
		_setToCache("isFinal", str);
		if(str != null) return str;
		return false;
	}

	
	/**
	 * True after any typed setter, _setField or merge; a successful or failed convertFrom with
	 * non-null input resets it, and _setJSONObject leaves it untouched.
	 */
	public  boolean hasChanged(){
		return mChanged;
	}

	
	/**
	 * Copies top-level keys only; existing keys are overwritten and keys missing from the input
	 * are kept, and the whole cache is dropped.
	 */
	public  boolean merge(JSONObject valObject, boolean isRaw){
		if(valObject == null) return false;
		
		mChanged = true;
		try {
			//清除缓存
			_clearCache(); 
			
			JSONObject obj = isRaw ? confusionToRawObject(valObject, false): valObject;
			
			checkAndCreate();
			
			for(String key: obj.keySet()){
				mObj.put(key, obj.get(key));
			}

			// A null field name tells the observer that any field may have changed.
			if(mObserver != null) mObserver.onChanged(null);
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	public  boolean merge(BaseInterface valObject){
		if(valObject == null) return false;
		
		// Passes the source's own backing object, not a copy, so values are shared by reference
		// after the merge.
		return merge((JSONObject)valObject._getAsObject(false), false);
	}

	
	public void setCommunityMsgList( List<BXCommunityMsg> valObject){
		mChanged = true;
		checkAndCreate();		
		// The cache keeps this same list instance, so the getter returns it without converting the
		// stored JSON.
		_setToCache("communityMsgList", valObject);
		setCommunityMsgList(valObject, mObj);
		if(mObserver != null) mObserver.onChanged("communityMsgList");
	}


	/**
	 * A null list removes the key; null elements become null entries in the array and every other
	 * element is stored as its JSON object.
	 */
	public static void setCommunityMsgList( List<BXCommunityMsg> valObject, JSONObject dest){
		if(dest == null) return ;
		
		try {
			if(valObject == null){
				dest.remove("communityMsgList");
				return ;
			}
			
			JSONArray arr = (valObject == null)? null:new JSONArray();
			for(BXCommunityMsg obj:valObject)
				if(obj != null)
					arr.add(obj._getAsObject(false));
				else
					arr.add(null);
			
			dest.put("communityMsgList", arr);
		} catch (Exception e) {	e.printStackTrace();}
	}
	
	/**
	 * The boolean is boxed into the cache so getIsFinal returns it without reading the JSON.
	 */
	public void setIsFinal(boolean valObject){
		mChanged = true;
		checkAndCreate();		
		_setToCache("isFinal", valObject);
		setIsFinal(valObject, mObj);
		if(mObserver != null) mObserver.onChanged("isFinal");
	}


	public static void setIsFinal(boolean valObject, JSONObject dest){
		if(dest == null) return ;
		
		try {
			dest.put("isFinal", valObject);
		} catch (Exception e) {	e.printStackTrace();}
	}
	

	/**
	 * No field names differ, so this only clones or returns the input.
	 */
	public JSONObject toConfusionObject(JSONObject valObject, boolean copy){
		if(valObject == null) return valObject;
		
		return copy ? (JSONObject)valObject.clone(): valObject;
	}
	
	public String toJSONString(){
		return toString();
	}

	/**
	 * An instance with no backing object prints as "{}" and does not create one.
	 */
	public String toString(){
		if(mObj==null) return "{}";
		return mObj.toString();
	}


}
