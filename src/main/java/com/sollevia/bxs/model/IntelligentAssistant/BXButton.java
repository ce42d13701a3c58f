/*
 * Wraps a fastjson JSONObject as a button record with three keys, a boolean start flag, a text
 * content string and a url string, and converts it to and from JSON objects, JSON strings and
 * other BaseInterface models. The factories and convertFrom install the backing object; typed
 * getters read a key through ConvertUtils and memoise the result in a per-instance cache. Setters
 * write both the cache and the JSON, set the changed flag, and notify an optional observer with
 * the field name. Bulk operations (convertFrom, merge, _setJSONObject) clear the cache, so a
 * getter re-reads the new data afterwards. Static lookup tables for field names and types are
 * built lazily on first use.
 */
package com.sollevia.bxs.model.IntelligentAssistant;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXButton implements BaseInterface, RpcConvertInterface,Serializable,Cloneable{
	/**
	 * Delegates to convertFrom, so a null object leaves mObj null and the instance empty instead
	 * of throwing.
	 */
	public BXButton(JSONObject jsonObject,boolean isProguard){
		this(jsonObject,isProguard,false);
	}
	public BXButton(JSONObject jsonObject,boolean isProguard,boolean needClone){
		this();
		convertFrom(jsonObject, isProguard,needClone);
	}
	public BXButton(BaseInterface convertableModel){
		this(convertableModel,false,false);
	}
	public BXButton(BaseInterface convertableModel,boolean isProguard){
		this(convertableModel,isProguard,false);
	}
	public BXButton(BaseInterface convertableModel,boolean isProguard,boolean needClone){
		this();
		convertFrom(convertableModel, isProguard,needClone);
	}
	public BXButton() {
	}
	//==============================overrided methods=========================================================
	@Override
	public boolean convertFrom(Object value) {
		return convertFrom(value, false);
	}

	@Override
	public boolean convertFrom(Object value, boolean isProguard) {
		return convertFrom(value, isProguard, false);
	}

	/**
	 * Accepts a JSONObject, a BaseInterface or a JSON string, and returns false for null or any
	 * other input, leaving mObj untouched.
	 */
	@Override
	public boolean convertFrom(Object value, boolean isProguard, boolean needClone) {
		//['JSONObject',['BaseInterface','String']]
		if (value == null) {
			return false;
		}
		// The flag is reset before the type checks, so even a rejected value clears an earlier
		// change mark.
		mChanged = false;
		if (value instanceof JSONObject) {
			_clearCache();
			JSONObject tmp = (JSONObject) value;
			if (isProguard) {
				tmp = confusionToRawObject(tmp,needClone);
			}else if (needClone) {
				tmp = (JSONObject) tmp.clone();
			}
			this.mObj = tmp;
			return true;
		}else if (value instanceof BaseInterface) {
			_clearCache();
			// Takes the other model's plain form, never its proguard form, so isProguard plays no
			// part in this branch; needClone decides whether the two models share one JSONObject.
			this.mObj = (JSONObject) ((BaseInterface)value)._getAsObject(false,needClone);
			return true;
		}else if (value instanceof String) {
			String jsonStr = (String) value;
			// Only text whose first character is '{' is parsed; "[1]" or " {}" with leading
			// whitespace returns false, and malformed text starting with '{' lets the parser's
			// exception propagate.
			if (jsonStr.startsWith("{")) {
				_clearCache();
				JSONObject tmp = JSONObject.parseObject(jsonStr);
				if (isProguard) {
					tmp = confusionToRawObject(tmp,needClone);
				}else if (needClone) {
					tmp = (JSONObject) tmp.clone();
				}
				this.mObj = tmp;
				return true;
			}
		}
		return false;
	}

	/**
	 * With null the instance converts from itself, which re-runs its own proguard round trip and
	 * clears the cache.
	 */
	@Override
	public boolean convertFromSuper(BaseInterface object) {
		if (object==null) {
			object = this;
		}
		return convertFrom(object._getAsObject(true),true);
	}

	@Override
	public boolean convertTo(BaseInterface object) {
		return convertTo(object, false);
	}

	/**
	 * Hands the wrapped JSONObject to the target's own convertFrom; a null target returns false.
	 */
	@Override
	public boolean convertTo(BaseInterface object, boolean isProguard) {
		if (object == null) {
			return false;
		}
		return object.convertFrom(this.mObj,false,isProguard);
	}

	public String toJSONString(){
		return toString();
	}

	/**
	 * Prints "{}" for an empty instance without creating a backing object, unlike _getAsObject.
	 */
	@Override
	public String toString() {
		if (this.mObj == null) {
			return "{}";
		}
		return this.mObj.toString();
	}

	/**
	 * No default field is declared, so _getAsString and _getAsNumber below always return null.
	 */
	@Override
	public String _getDefalutField() {
		return null;
	}
	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}
	/**
	 * Returns the live backing object; editing it directly bypasses the value cache, so getters
	 * may keep returning earlier values until a bulk operation clears the cache.
	 */
	public JSONObject _getRawJSONObject(){
		return mObj;
	}
	@Override
	public Object _getAsObject(boolean isProguard) {
		return _getAsObject(isProguard, false);
	}

	/**
	 * A null backing object is first created empty, so this getter has the side effect of making
	 * mObj non-null. Since confusion names equal raw names, the proguard path differs from the
	 * plain one only in whether a copy is made.
	 */
	@Override
	public Object _getAsObject(boolean isProguard, boolean needClone) {
		if (this.mObj == null ) {
			checkAndCreate();
			return needClone?this.mObj.clone():this.mObj;
		}else if (!isProguard) {
			return needClone?this.mObj.clone():this.mObj;
		}
		return toConfusionObject(this.mObj,needClone);
	}
	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}
	@Override
	public JSONObject _getAsJsonObject(boolean isProguard) {
		return (JSONObject) _getAsObject(false, isProguard);
	}
	/**
	 * Resolves the default field name, reads its raw value and converts it to String; any
	 * conversion exception is printed and yields null.
	 */
	@Override
	public String _getAsString() {
		String name = _getDefalutField();
		if (name == null) {
			return null;
		}
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(name), String.class, null,0,false);
		} catch (Exception e) {

			e.printStackTrace();
			return null;
		}
	}
	@Override
	public Number _getAsNumber() {
		String name = _getDefalutField();
		if (name == null) {
			return null;
		}
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(name), Number.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * Lazily supplies an empty JSONObject so setters and merge always have a target.
	 */
	protected void checkAndCreate(){
		if(mObj != null) return;
		this.mObj = new JSONObject();
	}
	@Override
	public JSONObject _getRpcJSONObject() {
		return this.mObj;
	}
	/**
	 * Looks up the declared Java type of a raw field name, e.g. "isStartType" gives boolean.class,
	 * and an unknown name gives null.
	 */
	@Override
	public Class<?> _getFieldType(String name){
		if (name == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}
	/**
	 * The generic type table is created but never filled, so every name returns null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String name){
		if (name == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(name);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String name) {
		return _getGenricFieldTypeStatic(name);
	}
	/**
	 * Shared across all instances and filled once by checkAndInitial; the two name maps are
	 * inverse of each other.
	 */
	private static HashMap<String, String> mFieldToConfusionMap = null;
	private static HashMap<String, String> mConfusionToFieldMap = null;
	private static HashMap<String, Class<?>> mFieldTypeMap = null;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
	private static final boolean mHasConfusionField = false;

	/**
	 * Class-level lock makes the one-time fill atomic; mFieldTypeMap is the guard, so every reader
	 * calls this before touching any table.
	 */
	private static void checkAndInitial(){
		synchronized (BXButton.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();


			mFieldToConfusionMap.put(FIELD_ISSTARTTYPE, FIELD_ISSTARTTYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TEXTCONTENT, FIELD_TEXTCONTENT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_URL, FIELD_URL_CONFUSION);

			mConfusionToFieldMap.put(FIELD_ISSTARTTYPE_CONFUSION, FIELD_ISSTARTTYPE);
			mConfusionToFieldMap.put(FIELD_TEXTCONTENT_CONFUSION, FIELD_TEXTCONTENT);
			mConfusionToFieldMap.put(FIELD_URL_CONFUSION, FIELD_URL);

			mFieldTypeMap.put(FIELD_ISSTARTTYPE,boolean.class);
			mFieldTypeMap.put(FIELD_TEXTCONTENT,String.class);
			mFieldTypeMap.put(FIELD_URL,String.class);

		}
	}
	/**
	 * Returns the key view of the shared static map, holding the three raw names.
	 */
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}
	/**
	 * Unknown names yield null.
	 */
	public String _getConfusionName(String name) {
		checkAndInitial();
		String result = mFieldToConfusionMap.get(name);
		return result != null?result:null;
	}
	public String _getRawName(String proguardName) {
		checkAndInitial();
		String result = mConfusionToFieldMap.get(proguardName);
		return result != null?result:null;
	}
	/**
	 * Raw and confusion names are identical here, so translating keys is a no-op and only the
	 * optional copy remains; toConfusionObject below behaves the same.
	 */
	public JSONObject confusionToRawObject(JSONObject object,boolean needClone){
		if (object == null) {
			return object;
		}
		return needClone?(JSONObject) object.clone():object;
	}
	public JSONObject toConfusionObject(JSONObject object,boolean needClone){
		if (object == null) {
			return object;
		}
		return needClone?(JSONObject) object.clone():object;
	}
	//==============================overrided methods end=======================================================
	//==============================notification methods begin=========================================================
	protected boolean mChanged = false;
	/**
	 * Backing JSON store; null means the instance holds no data yet.
	 */
	protected JSONObject mObj;
	/**
	 * Optional listener told about each change: a field name from setters, null from merge.
	 */
	protected RpcObjectObserver mObserver;

	public boolean hasChanged() {
		return this.mChanged;
	}
	/**
	 * Reads the other model's plain JSONObject; an empty source model gets an empty object created
	 * and merges nothing.
	 */
	@Override
	public boolean merge(BaseInterface changes) {
		if (changes == null) {
			return false;
		}
		return merge((JSONObject)changes._getAsObject(false),false);
	}
	/**
	 * Shallow overlay: each key in changes replaces the same key here, and keys absent from
	 * changes are kept.
	 */
	public boolean merge(JSONObject changes,boolean isProguard) {
		if (changes == null) {
			return false;
		}
		// Set before the copy, so the flag stays true even when a JSONException aborts the merge
		// and false is returned.
		this.mChanged = true;
		try {
			_clearCache();
			if (isProguard) {
				changes = confusionToRawObject(changes, false);
			}
			checkAndCreate();
			Set<String> keySet = changes.keySet();
			// Values are put by reference, so nested objects end up shared with the changes
			// object.
			for (String key : keySet) {
				this.mObj.put(key, changes.get(key));
			}
			if (this.mObserver != null) {
				// Null tells the observer that any field may have changed.
				this.mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}
	/**
	 * Per-field memo of converted getter results, allocated only when a non-null value is first
	 * stored.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	protected  void _clearCache(){
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}
	/**
	 * Storing null removes the entry and never allocates the map, so absent fields are not cached.
	 */
	protected void _setToCache(String fieldName,Object obj){
		if (mValueCache == null) {
			if (obj == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (obj != null) {
			mValueCache.put(fieldName, obj);
		}else {
			mValueCache.remove(fieldName);
		}

	}
	protected Object _getFromCache(String name){
		if (mValueCache==null) {
			return null;
		}
		return mValueCache.get(name);
	}
	//==============================notification methods end=========================================================
	public static final String FIELD_ISSTARTTYPE = "isStartType";
	public static final String FIELD_ISSTARTTYPE_CONFUSION = "isStartType";
	public static final String FIELD_TEXTCONTENT = "textContent";
	public static final String FIELD_TEXTCONTENT_CONFUSION = "textContent";
	public static final String FIELD_URL = "url";
	public static final String FIELD_URL_CONFUSION = "url";
	/**
	 * Returns false both for an empty instance and for a missing or null key; missing values are
	 * not cached, so each call re-reads mObj.
	 */
	public boolean getIsStartType(){
		if (mObj == null) {
			return false;
		}
		String fieldName=FIELD_ISSTARTTYPE;
		Boolean obj=(Boolean)_getFromCache(fieldName);
		if(obj!= null){
			return obj;
		}
		Boolean temp=getIsStartTypeObj(mObj);
		_setToCache(fieldName, temp);
		return temp!=null? temp:false;
	}
	public static boolean getIsStartType(JSONObject jsonObject){
		Boolean temp=getIsStartTypeObj(jsonObject);
		return temp!=null? temp:false;
	}
	/**
	 * Shared reader for the instance and static getters; a conversion failure is printed and
	 * yields null.
	 */
	public static Boolean getIsStartTypeObj(JSONObject jsonObject){
		Boolean result=null;
		try {
			String fieldName=FIELD_ISSTARTTYPE;
			Object obj=jsonObject==null? null:jsonObject.get(fieldName);
			result=(Boolean)ConvertUtils.jsonObjectToObject(obj, Boolean.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	/**
	 * Reads the RPC JSONObject of any convertible model, defaulting to false for a null model or
	 * missing key.
	 */
	public static boolean isStartTypeFrom(RpcConvertInterface jsonObject){
		Boolean temp=jsonObject==null? null:getIsStartTypeObj(jsonObject._getRpcJSONObject());
		return temp!=null? temp:false;
	}
	/**
	 * Writes the cache first, then the JSON, then notifies; the autoboxed value means the next
	 * getIsStartType call is served from the cache.
	 */
	public void setIsStartType(boolean value){
		this.mChanged = true;
		checkAndCreate();
		String fieldName=FIELD_ISSTARTTYPE;
		// Caching the value here keeps the getter consistent without another conversion.
		_setToCache(fieldName, value);
		setIsStartType(value,mObj);
		if (this.mObserver != null) {
			this.mObserver.onChanged(fieldName);
		}
	}
	/**
	 * Silently ignores a null target; false is stored as an explicit value rather than removing
	 * the key.
	 */
	public static void setIsStartType(boolean value,JSONObject jsonObject){
		if (jsonObject == null) {
			return;
		}
		try {
			jsonObject.put(FIELD_ISSTARTTYPE, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Same caching rule as the start flag: a missing key returns null and is re-read on each call.
	 */
	public String getTextContent(){
		if (mObj == null) {
			return null;
		}
		String fieldName=FIELD_TEXTCONTENT;
		String obj=(String)_getFromCache(fieldName);
		if(obj!= null){
			return obj;
		}
		String temp=getTextContentObj(mObj);
		_setToCache(fieldName, temp);
		return temp;
	}
	public static String getTextContent(JSONObject jsonObject){
		return getTextContentObj(jsonObject);
	}
	public static String getTextContentObj(JSONObject jsonObject){
		String result=null;
		try {
			String fieldName=FIELD_TEXTCONTENT;
			Object obj=jsonObject==null? null:jsonObject.get(fieldName);
			result=(String)ConvertUtils.jsonObjectToObject(obj, String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	public static String textContentFrom(RpcConvertInterface jsonObject){
		return jsonObject==null? null:getTextContentObj(jsonObject._getRpcJSONObject());
	}
	/**
	 * A null value removes both the cache entry and the JSON key, so the getter then returns null.
	 */
	public void setTextContent(String value){
		this.mChanged = true;
		checkAndCreate();
		String fieldName=FIELD_TEXTCONTENT;
		_setToCache(fieldName, value);
		setTextContent(value,mObj);
		if (this.mObserver != null) {
			this.mObserver.onChanged(fieldName);
		}
	}
	/**
	 * Null removes the key rather than storing a JSON null, unlike _setField.
	 */
	public static void setTextContent(String value,JSONObject jsonObject){
		if (jsonObject == null) {
			return;
		}
		try {
			if (value == null) {
				jsonObject.remove(FIELD_TEXTCONTENT);
			}else {
				jsonObject.put(FIELD_TEXTCONTENT, value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Same cache-then-JSON read as getTextContent.
	 */
	public String getUrl(){
		if (mObj == null) {
			return null;
		}
		String fieldName=FIELD_URL;
		String obj=(String)_getFromCache(fieldName);
		if(obj!= null){
			return obj;
		}
		String temp=getUrlObj(mObj);
		_setToCache(fieldName, temp);
		return temp;
	}
	public static String getUrl(JSONObject jsonObject){
		return getUrlObj(jsonObject);
	}
	public static String getUrlObj(JSONObject jsonObject){
		String result=null;
		try {
			String fieldName=FIELD_URL;
			Object obj=jsonObject==null? null:jsonObject.get(fieldName);
			result=(String)ConvertUtils.jsonObjectToObject(obj, String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	/**
	 * Null model yields null without touching ConvertUtils.
	 */
	public static String urlFrom(RpcConvertInterface jsonObject){
		return jsonObject==null? null:getUrlObj(jsonObject._getRpcJSONObject());
	}
	/**
	 * Mirrors setTextContent: null clears the url key and its cache entry.
	 */
	public void setUrl(String value){
		this.mChanged = true;
		checkAndCreate();
		String fieldName=FIELD_URL;
		_setToCache(fieldName, value);
		setUrl(value,mObj);
		if (this.mObserver != null) {
			this.mObserver.onChanged(fieldName);
		}
	}
	public static void setUrl(String value,JSONObject jsonObject){
		if (jsonObject == null) {
			return;
		}
		try {
			if (value == null) {
				jsonObject.remove(FIELD_URL);
			}else {
				jsonObject.put(FIELD_URL, value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	//===========================create methods===========================================
	public static BXButton createFrom(JSONObject jsonObject,boolean isProguard){
		return createFrom(jsonObject,isProguard,false);
	}
	/**
	 * Returns null instead of an empty instance when convertFrom rejects the input, for example a
	 * null object.
	 */
	public static BXButton createFrom(JSONObject jsonObject,boolean isProguard,boolean needClone){
		BXButton result=null;
		BXButton obj = new BXButton();
		if (obj.convertFrom(jsonObject, isProguard,needClone)) {
			result=obj;
		}
		return result;
	}
	public static BXButton createFrom(BaseInterface convertableModel){
		return createFrom(convertableModel, false,false);
	}
	public static BXButton createFrom(BaseInterface convertableModel,boolean isProguard){
		return createFrom(convertableModel, isProguard, false);
	}
	public static BXButton createFrom(BaseInterface convertableModel,boolean isProguard,boolean needClone){
		BXButton result=null;
		BXButton obj = new BXButton();
		if (obj.convertFrom(convertableModel, isProguard,needClone)) {
			result=obj;
		}
		return result;
	}
	public static BXButton createFrom(Object value,boolean isProguard,boolean needClone){
		BXButton result=null;
		BXButton obj = new BXButton();
		if (obj.convertFrom(value, isProguard,needClone)) {
			result=obj;
		}
		return result;
	}
	public static BXButton createFrom(String json){
		return createFrom(json, false,false);
	}
	public static BXButton createFrom(String json,boolean isProguard){
		return createFrom(json, isProguard,false);
	}
	/**
	 * Routes through the string branch of convertFrom, so createFrom("[1]") returns null while
	 * createFrom("{}") returns an empty button.
	 */
	public static BXButton createFrom(String json,boolean isProguard,boolean needClone){
		BXButton result=null;
		BXButton obj = new BXButton();
		if (obj.convertFrom(json, isProguard,needClone)) {
			result=obj;
		}
		return result;
	}
	//===============================clone===============================================
	public BXButton cloneThis() {
		return (BXButton) clone();
	}
	/**
	 * Builds a new instance from a JSONObject.clone of the backing object; the observer, cache and
	 * changed flag are not carried over, and an empty source yields an empty clone.
	 */
	@Override
	public Object clone() {
		return new BXButton(mObj, false, true);
	}
	//===============================clone end===========================================
	@Override
	public Object _getField(String fieldName) {
		if (mObj == null) {
			return null;
		}
		return mObj.get(fieldName);
	}
	/**
	 * Generic writer for any key, including ones outside the three declared fields; it always
	 * marks the instance changed, even if the put then fails.
	 */
	@Override
	public boolean _setField(String name, Object field) {
		this.mChanged = true;
		checkAndCreate();
		// Drops only this name's cache entry so the typed getter re-reads the converted value.
		_setToCache(name, null);
		try {
			// Null is stored as a key with a null value, while other values pass through
			// ConvertUtils using their runtime class.
			this.mObj.put(name, field == null ? null : ConvertUtils.objectToJSONObject(field, field.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (this.mObserver != null) {
			this.mObserver.onChanged(name);
		}
		return true;
	}
	/**
	 * Installs the object as is, without copying, and clears the cache, but leaves the changed
	 * flag and observer untouched; null empties the instance.
	 */
	public BXButton _setJSONObject(JSONObject object){
		_clearCache();
		this.mObj = object;
		return this;
	}
	/**
	 * Replaces any previous observer; passing null stops notifications.
	 */
	public void _setObjectObserver(RpcObjectObserver observer){
		this.mObserver = observer;
	}
}
