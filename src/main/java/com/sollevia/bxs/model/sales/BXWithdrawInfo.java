/*
 * Wraps a fastjson JSONObject that holds three withdraw fields, two strings and a popup object,
 * and reads and writes them through static helpers keyed by the field-name constants. Instance
 * getters decode lazily from the backing object and keep decoded values in a concurrent cache.
 * Setters write both the cache and the JSON, mark the object changed and notify an observer.
 * Constructors, createFrom, convertFrom and merge replace or update the backing object from a
 * JSONObject, another BaseInterface, or JSON text starting with "{", and each of them clears the
 * cache first so that stale decoded values are not returned.
 */
package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.common.BXCommonPopup;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXWithdrawInfo  implements BaseInterface, RpcConvertInterface,Serializable, Cloneable {
	public final static String FIELD_APPLYTIMEBRIEF = "applyTimeBrief";
	/**
	 * Each _CONFUSION constant holds the same string as its plain name, so the two name maps built
	 * in checkAndInitial map every field to itself.
	 */
	public final static String FIELD_APPLYTIMEBRIEF_CONFUSION = "applyTimeBrief";
	public final static String FIELD_POPUP = "popup";
	public final static String FIELD_POPUP_CONFUSION = "popup";
	public final static String FIELD_TRANSTIMEBRIEF = "transTimeBrief";
	public final static String FIELD_TRANSTIMEBRIEF_CONFUSION = "transTimeBrief";


	private final static boolean mHasConfusionField = false;
	/**
	 * These static maps stay null until checkAndInitial runs, and every method that reads them
	 * calls it first. mGenricFieldTypeMap is created empty, so every generic-type lookup returns
	 * null.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	
	/**
	 * The cache is allocated only when a non-null value is first cached. _getFromCache and
	 * _clearCache both allow for it being null.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	/**
	 * The backing object can be null until a setter, _setField, merge or _getAsObject creates it.
	 * When convertFrom is given a JSONObject without cloning, this object is the caller's own
	 * instance.
	 */
	protected JSONObject mObj;
	protected RpcObjectObserver mObserver;
	/**
	 * Setters, _setField and merge set this to true. convertFrom resets it to false for any
	 * non-null input, even one it rejects.
	 */
	protected boolean mChanged;

	
	public BXWithdrawInfo() {
						
	}
	
	/**
	 * The result of convertFrom is ignored here, so input that is not supported leaves mObj null
	 * instead of failing.
	 */
	public BXWithdrawInfo(JSONObject obj,boolean isResponseJSONObject) {
		this();
		this.convertFrom(obj, isResponseJSONObject);
	}
	
	public BXWithdrawInfo(JSONObject obj,boolean isResponseJSONObject,boolean isRpcResponse) {
		this();
		this.convertFrom(obj, isResponseJSONObject, isRpcResponse);
	}
		
	public BXWithdrawInfo(BaseInterface model) {
		this(model,false,false);
	}
	
	public BXWithdrawInfo(BaseInterface model,boolean sameAsJava) {
		this(model,sameAsJava,false);
	}

	public BXWithdrawInfo(BaseInterface model,boolean sameAsJava,boolean isRpcResponse) {
		this();
		this.convertFrom(model, sameAsJava,isRpcResponse);
	}
	
	
	// model 
	public static String applyTimeBriefFrom(RpcConvertInterface model) {
		// A null model gives null. Otherwise the value is read from the model's live RPC JSON
		// object, not from its cache.
		String obj = (model == null) ? null : getApplyTimeBriefObj(model._getRpcJSONObject());
		return (obj != null) ? obj : null;
	}

	public static BXCommonPopup popupFrom(RpcConvertInterface model) {
		BXCommonPopup obj = (model == null) ? null : getPopupObj(model._getRpcJSONObject());
		return (obj != null) ? obj : null;
	}

	public static String transTimeBriefFrom(RpcConvertInterface model) {
		String obj = (model == null) ? null : getTransTimeBriefObj(model._getRpcJSONObject());
		return (obj != null) ? obj : null;
	}

	// JSONObject 
	
	public static String getApplyTimeBriefObj(JSONObject obj)  {		
		String var = null;		
		// A failed conversion is printed and gives null, so a malformed value looks the same as an
		// absent one.
		try{ var = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_APPLYTIMEBRIEF), String.class, null, 0, false);	}catch(Exception e){e.printStackTrace();}		
		return var;		
	}
	/**
	 * Returns exactly what getApplyTimeBriefObj returns; the null check changes nothing.
	 */
	public static String getApplyTimeBrief(JSONObject obj)  {		
		String var = getApplyTimeBriefObj(obj);		
		return ( var == null) ? (var) : ( var );		
	}

	public static BXCommonPopup getPopupObj(JSONObject obj)  {		
		BXCommonPopup var = null;		
		try{ var = (BXCommonPopup)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_POPUP), BXCommonPopup.class, null, 0, false);	}catch(Exception e){e.printStackTrace();}		
		return var;		
	}
	public static BXCommonPopup getPopup(JSONObject obj)  {		
		BXCommonPopup var = getPopupObj(obj);		
		return ( var == null) ? (var) : ( var );		
	}

	public static String getTransTimeBriefObj(JSONObject obj)  {		
		String var = null;		
		try{ var = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TRANSTIMEBRIEF), String.class, null, 0, false);	}catch(Exception e){e.printStackTrace();}		
		return var;		
	}
	public static String getTransTimeBrief(JSONObject obj)  {		
		String var = getTransTimeBriefObj(obj);		
		return ( var == null) ? (var) : ( var );		
	}


	// JsonObject field setters
	public static void setApplyTimeBrief(String  obj,JSONObject json){
		// A null json is a no-op. A null value removes the key instead of storing a JSON null.
		if (json == null) return ;
		try {
			if (obj == null){
				json.remove(FIELD_APPLYTIMEBRIEF);
				return;
			}
			json.put(FIELD_APPLYTIMEBRIEF, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}
	public static void setPopup(BXCommonPopup obj,JSONObject json){
		if (json == null) return ;
		try {
			if (obj == null){
				json.remove(FIELD_POPUP);
				return;
			}
			// Stores what the popup's _getAsObject(false) returns, not the popup instance itself.
			json.put(FIELD_POPUP, (obj == null)?((JSONObject)null) : obj._getAsObject(false));
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}
	public static void setTransTimeBrief(String  obj,JSONObject json){
		if (json == null) return ;
		try {
			if (obj == null){
				json.remove(FIELD_TRANSTIMEBRIEF);
				return;
			}
			json.put(FIELD_TRANSTIMEBRIEF, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}
	
	// Object instance 
	public static BXWithdrawInfo createFrom(JSONObject obj,boolean isResponseJSONObject){
		return (BXWithdrawInfo) createFrom((Object) obj, isResponseJSONObject,false);
	}
	
	public static BXWithdrawInfo createFrom(JSONObject obj,boolean isResponseJSONObject,boolean isRpcResponse){
		return (BXWithdrawInfo) createFrom((Object) obj, isResponseJSONObject,isRpcResponse);
	}
	
	/**
	 * Every createFrom overload ends here. It returns null when convertFrom rejects the input: a
	 * null, a String that does not start with "{", or an unsupported type.
	 */
	public static BXWithdrawInfo createFrom(Object obj,boolean isResponseJSONObject,boolean isRpcResponse){
		BXWithdrawInfo obj1 = new BXWithdrawInfo();
		return (obj1.convertFrom(obj, isResponseJSONObject,isRpcResponse)) ? (obj1) : null;
	}
	public static BXWithdrawInfo createFrom(BaseInterface model){
		return  (BXWithdrawInfo) createFrom((Object) model, false,false);
	}
		
	public static BXWithdrawInfo createFrom(BaseInterface model,boolean sameAsJava){
		return (BXWithdrawInfo)createFrom((Object) model, sameAsJava,false);
	}
	
	public static BXWithdrawInfo createFrom(BaseInterface model,boolean sameAsJava,boolean isRpcResponse){
		return (BXWithdrawInfo) createFrom((Object) model, sameAsJava,isRpcResponse);
	}
	public static BXWithdrawInfo createFrom(String str){
		return  (BXWithdrawInfo) createFrom((Object) str, false,false);
	}
		
	/**
	 * The flag goes into the isResponseJSONObject position, with isRpcResponse false. Because
	 * confusionToRawObject(json, false) returns json unchanged, true and false give the same
	 * result.
	 */
	public static BXWithdrawInfo createFrom(String str,boolean isRpcResponse){
		return createFrom((Object) str, isRpcResponse, false);
	}
	
	public static BXWithdrawInfo createFrom(String str,boolean isResponseJSONObject,boolean isRpcResponse){
		return (BXWithdrawInfo) createFrom((Object) str, isResponseJSONObject,isRpcResponse);
	}
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if (fieldName == null)
			return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}
	
	/**
	 * Every caller takes the class lock, so the maps are built once and are seen only when filled.
	 * mFieldTypeMap being non-null serves as the built flag.
	 */
	private static void checkAndInitial(){
		synchronized (BXWithdrawInfo.class) {
			if (mFieldTypeMap == null) {
				mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
				mFieldTypeMap = new HashMap<String, Class<?>>();			
				mFieldToConfusionMap = new HashMap<String, String>();
				mConfusionToFieldMap = new HashMap<String, String>();

				mFieldToConfusionMap.put(FIELD_APPLYTIMEBRIEF,FIELD_APPLYTIMEBRIEF_CONFUSION);
				mFieldToConfusionMap.put(FIELD_POPUP,FIELD_POPUP_CONFUSION);
				mFieldToConfusionMap.put(FIELD_TRANSTIMEBRIEF,FIELD_TRANSTIMEBRIEF_CONFUSION);
				mConfusionToFieldMap.put(FIELD_APPLYTIMEBRIEF_CONFUSION,FIELD_APPLYTIMEBRIEF);
				mConfusionToFieldMap.put(FIELD_POPUP_CONFUSION,FIELD_POPUP);
				mConfusionToFieldMap.put(FIELD_TRANSTIMEBRIEF_CONFUSION,FIELD_TRANSTIMEBRIEF);
				
				mFieldTypeMap.put(FIELD_APPLYTIMEBRIEF, String.class);
				mFieldTypeMap.put(FIELD_POPUP, BXCommonPopup.class);
				mFieldTypeMap.put(FIELD_TRANSTIMEBRIEF, String.class);
				
			}
		}
	}
	
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();		
		// Returns the key view of the shared static map, which holds the three field names.
		return mFieldToConfusionMap.keySet();
	}
	
	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}
	
	@Override
	public JSONObject _getAsJsonObject(boolean isRpcResponse) {
		return (JSONObject) _getAsObject(false, isRpcResponse);
	}
	
	@Override
	public Number _getAsNumber() {
		// _getDefalutField always returns null, so this method and _getAsString always return
		// null.
		String defField = _getDefalutField();
		if (defField == null)
			return null;
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(defField), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	@Override
	public Object _getAsObject() {
		return _getAsObject(false,false);
	}
	
	@Override
	public Object _getAsObject(boolean sameAsJava) {
		return _getAsObject(sameAsJava,false);
	}
	@Override
	public Object _getAsObject(boolean sameAsJava,boolean isRpcResponse) {
		// With no backing object, an empty one is created first so the result is never null. With
		// isRpcResponse true a clone is returned, and edits to it do not reach this object.
		// Otherwise the live backing object is handed out.
		if (mObj == null){
			checkAndCreate();			
			return isRpcResponse? mObj.clone(): (Object) mObj;
		}
		if (sameAsJava)
			return toConfusionObject(mObj,isRpcResponse);
		return isRpcResponse? mObj.clone() : mObj;
	}

	@Override
	public String _getAsString() {
		String defField = _getDefalutField();
		if (defField == null)
			return null;
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(defField), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}		
	}
	/**
	 * Gives the same name back for the three fields and null for any other name.
	 */
	public String _getConfusionName(String field){
		checkAndInitial();
		String name = mFieldToConfusionMap.get(field);
		return (name != null) ? (name) : null;
	}
	@Override
	public String _getDefalutField() {
		return null;
	}
	@Override
	public Object _getField(String field) {
		// Returns the raw JSON value, bypassing the cache and any type conversion.
		return (mObj == null) ? null : mObj.get(field);
	}


	@Override
	public Class<?> _getFieldType(String field) {
		if (field == null)
			return null;
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}
	
	protected Object _getFromCache(String field) {
		return (mValueCache == null) ? null : mValueCache.get(field);
	}	

	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}
	public JSONObject _getRawJSONObject(){
		return mObj;
	}
	
	public String _getRawName(String name){
		checkAndInitial();
		String field = mConfusionToFieldMap.get(name);
		return (field != null) ? (field) : null;
	}
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}
	@Override
	public boolean _setField(String field, Object obj) {
		// The cached value is dropped so the next getter decodes the new JSON. The observer is
		// told only when the put succeeds.
		mChanged = true;
		checkAndCreate();
		_setToCache(field, null);
		try {
			// A null value clears the field. Only JSONException is caught here.
			mObj.put(field, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}		
		if (mObserver != null)
			mObserver.onChanged(field);
		return true;
	}
	
	/**
	 * Swaps the backing object as given. The value cache is cleared, so the getters read the
	 * new object.
	 */
	public BXWithdrawInfo _setJSONObject(JSONObject param){
		// Does not touch mChanged or notify the observer. A null param leaves the wrapper empty.
		_clearCache();
		mObj = param;
		return this;
	}
	
	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}
	
	/**
	 * A null value removes the entry and never allocates the map. For example, getApplyTimeBrief
	 * on a missing field calls this with null and no map is created.
	 */
	protected void _setToCache(String field, Object obj) {
		if(mValueCache == null) {
			if(obj == null) {
				return;
			} else {
				mValueCache = new ConcurrentHashMap<String, Object>();
			}
		}
		if(obj != null)
			mValueCache.put(field, obj);
		else
			mValueCache.remove(field);
	}
	
	protected void checkAndCreate(){
		if (mObj == null)
			mObj = new JSONObject();
	}
	@Override
	public Object clone(){
		// Passing isRpcResponse true makes convertFrom clone mObj. The copy starts with mChanged
		// false and no observer. If mObj is null, convertFrom rejects it and the copy is empty.
		return new BXWithdrawInfo(mObj, false,true);
	}
	public BXWithdrawInfo cloneThis(){
		return (BXWithdrawInfo)clone();
	}

	/**
	 * Identical to toConfusionObject because names map to themselves: it clones only when
	 * isRpcResponse is true.
	 */
	public JSONObject confusionToRawObject(JSONObject obj,boolean isRpcResponse){
		if (obj == null)
			return obj;
		return isRpcResponse ? ((JSONObject) obj.clone()) : obj;
	}
	
	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false,false);
	}
	
	@Override
	public boolean convertFrom(Object obj, boolean isResponseJSONObject) {
		return convertFrom(obj, isResponseJSONObject,false);
	}
	
	@Override
	public boolean convertFrom(Object obj, boolean isResponseJSONObject, boolean isRpcResponse) {
		// Null returns false without touching any state. Past this point mChanged is reset before
		// the type is checked, so for example "[1]" returns false and leaves mObj as it was, but
		// mChanged is still cleared.
		if (obj == null)
			return false;
		mChanged = false;
		if (obj instanceof JSONObject) {
			_clearCache();
			JSONObject page = (JSONObject) obj;
			if (isResponseJSONObject)
				page = confusionToRawObject(page,isRpcResponse);
			else if (isRpcResponse)
				page = (JSONObject)page.clone();
			mObj = page;
			return true;
		} else if (obj instanceof BaseInterface) {
			_clearCache();			
			// When the source is a BXWithdrawInfo and isRpcResponse is false, both wrappers now
			// share one JSONObject, so a write through either shows in both.
			mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false,isRpcResponse);
			return true;
		} else if (obj instanceof String) {
			String param = (String) obj;
			if (param.startsWith("{")) {
				_clearCache();
				// Malformed text throws out of convertFrom. The cache has already been cleared and
				// mObj keeps its old value.
				JSONObject json = JSONObject.parseObject(param);
				if (isResponseJSONObject)
					json = confusionToRawObject(json,isRpcResponse);
				else if (isRpcResponse)
					json = (JSONObject)json.clone();
				mObj = json;
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean convertFromSuper(BaseInterface model) {
		// With null, the model is this object: _getAsObject(true) returns mObj itself and
		// convertFrom(obj, true) stores it back. The net effect is a cleared cache and mChanged
		// set to false.
		model = (model == null) ? (this) : model;
		Object obj = model._getAsObject(true);
		return convertFrom(obj, true);
	}
	
	@Override
	public boolean convertTo(BaseInterface model) {
		return convertTo(model, false);
	}
	
	@Override
	public boolean convertTo(BaseInterface model, boolean sameAsJava) {
		if (model == null)
			return false;		
		 // sameAsJava reaches the target as isRpcResponse, so a BXWithdrawInfo target gets a clone
		 // when it is true and shares mObj when it is false. A null mObj returns false.
		 return model.convertFrom(mObj,false,sameAsJava);
	}

	/**
	 * Absent values are never cached, because a null removes the entry, so a missing field is
	 * decoded again on every call. A null mObj returns null without caching.
	 */
	public String getApplyTimeBrief() {		
		String var = null;
		if (mObj == null) return var;
		var = (String)_getFromCache(FIELD_APPLYTIMEBRIEF);
		if (var != null) return var;
		var = getApplyTimeBriefObj(mObj);
		_setToCache(FIELD_APPLYTIMEBRIEF, var);
		if (var != null)
			return var;
		return null;
	}

	public BXCommonPopup getPopup() {		
		BXCommonPopup var = null;
		if (mObj == null) return var;
		var = (BXCommonPopup)_getFromCache(FIELD_POPUP);
		if (var != null) return var;
		// Each cache miss decodes a new BXCommonPopup. Later calls return that same cached
		// instance until the cache is cleared or setPopup replaces it.
		var = getPopupObj(mObj);
		_setToCache(FIELD_POPUP, var);
		if (var != null)
			return var;
		return null;
	}

	public String getTransTimeBrief() {		
		String var = null;
		if (mObj == null) return var;
		var = (String)_getFromCache(FIELD_TRANSTIMEBRIEF);
		if (var != null) return var;
		var = getTransTimeBriefObj(mObj);
		_setToCache(FIELD_TRANSTIMEBRIEF, var);
		if (var != null)
			return var;
		return null;
	}



	public boolean hasChanged(){
		return mChanged;
	}
	
	/**
	 * Top-level keys are copied over and overwrite existing ones, with no deep merge. The observer
	 * gets a null field name because several fields may have changed. If a put throws, mChanged
	 * stays true and the method returns false.
	 */
	public boolean merge(JSONObject obj,boolean sameAsJava){
		if (obj == null) return false;
		mChanged = true;
		try {
			_clearCache();
			if(sameAsJava)
				obj = confusionToRawObject(obj,false);
			checkAndCreate();
			Set<String> keys = obj.keySet();
			for(String key : keys){
				Object o = obj.get(key);
				mObj.put(key, o);
			}
			if (mObserver != null)
				mObserver.onChanged(null);
			return true;
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	@Override
	public boolean merge(BaseInterface other) {
		if (other == null) return false;
		// Copies entries from the other model's live backing object. The values are placed as they
		// are, not rebuilt.
		return merge((JSONObject)other._getAsObject(false), false);
	}

	/**
	 * The cache is written before the JSON. A null value removes both the cache entry and the JSON
	 * key.
	 */
	public void setApplyTimeBrief(String obj) {
		mChanged = true;	
		checkAndCreate();
		_setToCache(FIELD_APPLYTIMEBRIEF, obj);
		setApplyTimeBrief(obj,mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_APPLYTIMEBRIEF);
	}

	/**
	 * The given instance is cached, so getPopup returns this same object rather than decoding the
	 * stored JSON again.
	 */
	public void setPopup(BXCommonPopup obj) {
		mChanged = true;	
		checkAndCreate();
		_setToCache(FIELD_POPUP, obj);
		setPopup(obj,mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_POPUP);
	}

	public void setTransTimeBrief(String obj) {
		mChanged = true;	
		checkAndCreate();
		_setToCache(FIELD_TRANSTIMEBRIEF, obj);
		setTransTimeBrief(obj,mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_TRANSTIMEBRIEF);
	}


	public JSONObject toConfusionObject(JSONObject obj, boolean isRpcResponse) {
		if (obj == null)
			return obj;
		return isRpcResponse ? ((JSONObject) obj.clone()) : obj;
	}
	public String toJSONString() {
		return toString();
	}
	
	@Override
	public String toString() {
		// Returns "{}" when empty without creating a backing object, unlike _getAsObject.
		if(mObj == null){
			return "{}";
		}
		return mObj.toString();
	}
	
	/**
	 * Empties the map but keeps it allocated.
	 */
	protected void _clearCache() {
		if(mValueCache != null)
			mValueCache.clear();
	}
}
