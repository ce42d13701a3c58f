/*
 * Wraps a JSONObject that holds four fields (jumpUrl, sectionId, sectionName, sectionPic) and
 * gives typed access to them, both on an instance and through static helpers that work on any
 * JSONObject. An instance is filled by the constructors, createFrom or convertFrom from a
 * JSONObject, another BaseInterface model or a JSON string. It is written through the typed
 * setters, _setField and merge. Instance getters read through a per-object value cache, which the
 * write paths and convertFrom update or clear so it matches mObj. Writes set mChanged and notify
 * an optional RpcObjectObserver, while a successful or unsupported convertFrom resets mChanged to
 * false.
 */
package com.sollevia.bxs.model.excellentCourse;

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

public class BXExcellentCourseSectionTab
        implements BaseInterface, RpcConvertInterface,
            Serializable ,Cloneable{
	
	public static final String FIELD_JUMPURL = "jumpUrl";
	/**
	 * Each _CONFUSION constant holds the same string as its raw name, so the two name maps built
	 * in checkAndInitial map every field to itself.
	 */
	public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
	public static final String FIELD_SECTIONID = "sectionId";
	public static final String FIELD_SECTIONID_CONFUSION = "sectionId";
	public static final String FIELD_SECTIONNAME = "sectionName";
	public static final String FIELD_SECTIONNAME_CONFUSION = "sectionName";
	public static final String FIELD_SECTIONPIC = "sectionPic";
	public static final String FIELD_SECTIONPIC_CONFUSION = "sectionPic";
	/**
	 * These static lookup tables are shared by all instances and stay null until the first call to
	 * checkAndInitial.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Nothing in this class ever puts an entry here, so every lookup in this map yields null.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static final boolean mHasConfusionField = false;
	/**
	 * This may stay null until a write or conversion creates it. While it is null, the instance
	 * getters return null and toString gives "{}".
	 */
	protected JSONObject mObj;
	/**
	 * Created only on the first non-null store. ConcurrentHashMap rejects null values, so a
	 * missing entry stands for both "not cached" and "cached null".
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	/**
	 * Set by every setter, _setField and merge. Cleared again only by convertFrom.
	 */
	protected boolean mChanged;
	protected RpcObjectObserver mObserver;

	public BXExcellentCourseSectionTab(){
	}
	public BXExcellentCourseSectionTab(BaseInterface model){
		this(model,false,false);
	}
	public BXExcellentCourseSectionTab(BaseInterface model,boolean confusion){
		this(model,confusion,false);
	}
	/**
	 * The boolean result of convertFrom is dropped here. A null or unsupported source therefore
	 * leaves an instance with a null mObj rather than failing.
	 */
	public BXExcellentCourseSectionTab(BaseInterface model,boolean confusion,boolean deepCopy){
		this();
		convertFrom(model,confusion,deepCopy);
	}

	public BXExcellentCourseSectionTab(JSONObject json, boolean confusion){
		this(json,confusion,false);
	}
	public BXExcellentCourseSectionTab(JSONObject json, boolean confusion,
		boolean deepCopy){
		this();
		convertFrom(json, confusion, deepCopy);
	}
	
	/**
	 * Every write path calls this first, so setters on a fresh instance start from an empty object
	 * instead of hitting a null mObj.
	 */
	protected void checkAndCreate(){
		if (mObj == null){
			mObj = new JSONObject();
		}
	}
	
	/**
	 * The given object is stored by reference, possibly null. Neither mChanged nor the observer is
	 * touched here.
	 */
	public BXExcellentCourseSectionTab _setJSONObject(JSONObject json){
		// The value cache is cleared, so the getters read the new object.
		_clearCache();
		mObj = json;
		return this;
	}
	
	@Override
	public JSONObject _getRpcJSONObject(){
		return mObj;
	}
	
	protected void _clearCache(){
		if (mValueCache != null){
			mValueCache.clear();
		}
	}
	
	protected Object _getFromCache(String fieldName){
		if (mValueCache == null){
			return null;
		}
		return mValueCache.get(fieldName);
	}
	
	/**
	 * Storing null removes the key instead, because ConcurrentHashMap cannot hold null values.
	 * Storing null before the map exists does nothing.
	 */
	protected void _setToCache(String fieldName, Object value){
		if (mValueCache == null){
			if (value == null){
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (value != null){
			mValueCache.put(fieldName, value);
		}else{
			mValueCache.remove(fieldName);
		}
	}

	// Lazily builds the shared field-name and field-type lookup tables.
	private static void checkAndInitial(){
		synchronized (BXExcellentCourseSectionTab.class) {
			// mFieldTypeMap serves as the "already built" flag. Other threads wait on the class
			// lock, so they never see the maps half filled.
			if (mFieldTypeMap != null){
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();

			mFieldTypeMap = new HashMap<String, Class<?>>();
			
			mFieldToConfusionMap = new HashMap<String, String>();
			
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SECTIONID, FIELD_SECTIONID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SECTIONNAME, FIELD_SECTIONNAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SECTIONPIC, FIELD_SECTIONPIC_CONFUSION);
			mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);
			mConfusionToFieldMap.put(FIELD_SECTIONID_CONFUSION, FIELD_SECTIONID);
			mConfusionToFieldMap.put(FIELD_SECTIONNAME_CONFUSION, FIELD_SECTIONNAME);
			mConfusionToFieldMap.put(FIELD_SECTIONPIC_CONFUSION, FIELD_SECTIONPIC);
			mFieldTypeMap.put(FIELD_JUMPURL, String.class);
			mFieldTypeMap.put(FIELD_SECTIONID, Long.class);
			mFieldTypeMap.put(FIELD_SECTIONNAME, String.class);
			mFieldTypeMap.put(FIELD_SECTIONPIC, String.class);
		}
	}
	/**
	 * Because mGenricFieldTypeMap is left empty, this returns null for every field name, known or
	 * not.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field){
		if (field == null){
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}


	public static BXExcellentCourseSectionTab createFrom(BaseInterface model){
		return createFrom((Object)model, false, false);
	}
	public static BXExcellentCourseSectionTab createFrom(BaseInterface model,boolean confusion){
		return createFrom((Object)model, confusion, false);
	}
	public static BXExcellentCourseSectionTab createFrom(BaseInterface model,boolean confusion, boolean deepCopy){
		return createFrom((Object)model, confusion, deepCopy);
	}
	/**
	 * Returns null whenever convertFrom rejects the source. For example, createFrom("[1]") and
	 * createFrom((Object)null, false, false) both give null instead of an empty model.
	 */
	public static BXExcellentCourseSectionTab createFrom(Object obj, boolean confusion, boolean deepCopy){
		BXExcellentCourseSectionTab model = new BXExcellentCourseSectionTab();
		if (model.convertFrom(obj, confusion, deepCopy)){
			return model;
		}
		return null;
	}
	
	public static BXExcellentCourseSectionTab createFrom(JSONObject json, boolean confusion) {
		return createFrom((Object)json, confusion, false);
	}
	
	public static BXExcellentCourseSectionTab createFrom(JSONObject json, boolean confusion, boolean deepCopy){
		return createFrom((Object)json, confusion, deepCopy);
	}
	
	public static BXExcellentCourseSectionTab createFrom(String jsonString){
		return createFrom((Object)jsonString, false, false);
	}

	public static BXExcellentCourseSectionTab createFrom(String jsonString, boolean confusion){
		return createFrom((Object)jsonString, confusion, false);
	}

	public static BXExcellentCourseSectionTab createFrom(String jsonString, boolean confusion, boolean deepCopy){
		return createFrom((Object)jsonString, confusion, deepCopy);
	}

	@Override
	public String _getDefalutField(){
	    return null;
	}
	
	public void _setObjectObserver(RpcObjectObserver observer){
		mObserver = observer;
	}
	@Override
	public Class<?> _getFieldType(String fieldName) {
		if (fieldName == null){
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}

	@Override
	public Set<String> _getAllFields(){
		checkAndInitial();
		// This is the key set of the shared static map, so it always holds the same four names for
		// every instance.
		return mFieldToConfusionMap.keySet();
	}
	@Override
	public Class<?>[] _getGenricFieldType(String field){
		return _getGenricFieldTypeStatic(field);
	}

	@Override
	public Object _getField(String field){
		if (mObj == null){
			return null;
		}
		return mObj.get(field);
	}
	
	@Override
	public boolean _setField(String field, Object value){
		mChanged = true;
		checkAndCreate();
		_setToCache(field, null);
		try {
			// A null value clears the field. The cache entry was dropped first so the next
			// getter re-reads the stored JSON. The observer hears only about writes that
			// succeeded.
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(),false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null){
			mObserver.onChanged(field);
		}
		return true;
	}
	/**
	 * Since the two name maps are identity mappings, this returns the same string for the four
	 * known fields and null for any other name.
	 */
	public String _getConfusionName(String fieldName){
		checkAndInitial();
		String confusionName = mFieldToConfusionMap.get(fieldName);
		if (confusionName != null){
			return confusionName;
		}
		return null;
	}
	public String _getRawName(String confusionName){
		checkAndInitial();
		String rawName = mConfusionToFieldMap.get(confusionName);
		if (rawName != null){
			return rawName;
		}
		return null;
	}
	@Override
	public JSONObject _getAsJsonObject(){
		return _getAsJsonObject(false);
	}
	public JSONObject _getRawJSONObject(){
		return mObj;
	}
	@Override
	public JSONObject _getAsJsonObject(boolean deepCopy){
		// Because confusion is false, this returns mObj itself unless deepCopy is set. If mObj was
		// null, the call also creates an empty one.
		return (JSONObject)_getAsObject(false, deepCopy);
	}
	
	@Override
	public Number _getAsNumber(){
		// _getDefalutField returns null in this class, so this method and _getAsString return null
		// unless a subclass names a default field.
		String defaultField = this._getDefalutField();
		if (defaultField == null){
			return null;
		}
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField),
					Number.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	@Override
	public String _getAsString(){
		String defaultField = this._getDefalutField();
		if (defaultField == null){
			return null;
		}
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(defaultField),
					String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	@Override
	public Object _getAsObject(){
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean confusion){
		return _getAsObject(confusion, false);
	}
	@Override
	public Object _getAsObject(boolean confusion, boolean deepCopy){
		// When mObj is null, an empty object is created and kept as a side effect. Without
		// deepCopy, the caller then holds the live object, and its edits change this model
		// directly. The confusion flag is only applied when mObj already existed.
		Object obj = mObj;
		if (obj == null){
			checkAndCreate();
			if (deepCopy){
				obj = (JSONObject)mObj.clone();
			}else{
				obj = mObj;
			}
		}else{
			if (confusion){
				obj = toConfusionObject(mObj,deepCopy);
			}else{
				if (deepCopy){
					obj = mObj.clone();
				}else{
					obj = mObj;
				}
			}
		}
		return obj;
	}

	
	public boolean hasChanged(){
		return mChanged;
	}
	/**
	 * Keys from the incoming object overwrite same-named keys, and existing keys absent from the
	 * input are kept. The whole cache is cleared first, and onChanged(null) tells the observer
	 * that an unspecified set of fields changed.
	 */
	public boolean merge(JSONObject jsonObject, boolean confusion){
		if (jsonObject == null){
			return false;
		}
		mChanged = true;
		try {
			_clearCache();
			if (confusion){
				jsonObject = confusionToRawObject(jsonObject,false);
			}
			checkAndCreate();
			for(String key : jsonObject.keySet()){
				mObj.put(key, jsonObject.get(key));
			}
			if (mObserver != null){
				mObserver.onChanged(null);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	@Override
	public boolean merge(BaseInterface model) {
		if (model == null){
			return false;
		}
		// The other model's object is read without a copy, so any nested values it holds become
		// shared with this model's JSON.
		return merge((JSONObject)model._getAsObject(false),false);
	}
	
	public String toJSONString(){
		return toString();
	}
	
	@Override
	public String toString() {
		if (mObj == null){
			return "{}";
		}
		return mObj.toString();
	}

	@Override
	public boolean convertFrom(Object objSource){
		return convertFrom(objSource, false, false);
	}
	@Override
	public boolean convertFrom(Object objSource,boolean confusion){
		return convertFrom(objSource, confusion, false);
	}
	@Override
	public boolean convertFrom(Object objSource,boolean confusion, boolean deepCopy){
		if (objSource == null){
			return false;
		}
		// The flag is reset before the type checks. An unsupported source, such as an Integer or a
		// non-object string, therefore still clears mChanged while returning false.
		mChanged = false;
		if (objSource instanceof JSONObject){
			_clearCache();
			JSONObject jsonObject = (JSONObject)objSource;
			if (confusion){
				jsonObject = confusionToRawObject(jsonObject,deepCopy);
			}else if (deepCopy){
				jsonObject = (JSONObject)jsonObject.clone();
			}
			mObj = jsonObject;
			return true;
		}else if (objSource instanceof BaseInterface){
			_clearCache();
			// Without deepCopy, both models share one JSONObject, so a later write through either
			// is seen by the other. The confusion flag is not applied on this branch.
			mObj = (JSONObject)((BaseInterface)objSource)._getAsObject(false, deepCopy);
			return true;
		}else if (objSource instanceof String){
			String str = (String)objSource;
			// Only text starting with "{" is parsed. Leading whitespace or a JSON array returns
			// false and leaves mObj as it was. Parse errors are not caught here and propagate to
			// the caller.
			if (str.startsWith("{")){
				_clearCache();
				JSONObject jsonObject = JSONObject.parseObject(str);
				if (confusion){
					jsonObject = confusionToRawObject(jsonObject,deepCopy);
				}else if (deepCopy){
					jsonObject = (JSONObject)jsonObject.clone();
				}
				mObj = jsonObject;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface model){
		// With a null argument, the model reconverts its own object. Both the read and the
		// conversion pass confusion as true, so the two name mappings are applied in turn.
		return convertFrom((model == null ? this : model)._getAsObject(true), true);
	}
	
	@Override
	public boolean convertTo(BaseInterface convertible) {
		return convertTo(convertible, false);
	}
	
	@Override
	public boolean convertTo(BaseInterface convertible, boolean deepCopy) {
		if (convertible == null){
			return false;
		}
		// Without deepCopy, the target ends up sharing this model's mObj. If mObj is null, the
		// target's convertFrom returns false.
		return convertible.convertFrom(mObj, false, deepCopy);
	}
	
	/**
	 * Gives the same result as getJumpUrlObj: null for a null object, a missing key or a failed
	 * conversion.
	 */
	public static String getJumpUrl(JSONObject obj){
		String result = null;
		String jumpUrl = getJumpUrlObj(obj);
		if (jumpUrl != null){
			return jumpUrl;
		}
		return result;
	}

	public static String getJumpUrlObj(JSONObject obj){
		String result = null;
		try{
			Object objectJumpUrl = obj == null?null:obj.get(FIELD_JUMPURL);
			// Any exception from the conversion is printed and swallowed, so a value that cannot
			// become a String yields null rather than an error.
			result = (String)ConvertUtils.jsonObjectToObject(objectJumpUrl, String.class, null, 0,false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}
	public static Long getSectionId(JSONObject obj){
		Long result = null;
		Long sectionId = getSectionIdObj(obj);
		if (sectionId != null){
			return sectionId;
		}
		return result;
	}

	public static Long getSectionIdObj(JSONObject obj){
		Long result = null;
		try{
			Object objectSectionId = obj == null?null:obj.get(FIELD_SECTIONID);
			// Same handling as the other static readers, with Long as the target type. A stored
			// value that ConvertUtils cannot turn into a Long gives null.
			result = (Long)ConvertUtils.jsonObjectToObject(objectSectionId, Long.class, null, 0,false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}
	public static String getSectionName(JSONObject obj){
		String result = null;
		String sectionName = getSectionNameObj(obj);
		if (sectionName != null){
			return sectionName;
		}
		return result;
	}

	public static String getSectionNameObj(JSONObject obj){
		String result = null;
		try{
			Object objectSectionName = obj == null?null:obj.get(FIELD_SECTIONNAME);
			result = (String)ConvertUtils.jsonObjectToObject(objectSectionName, String.class, null, 0,false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}
	public static String getSectionPic(JSONObject obj){
		String result = null;
		String sectionPic = getSectionPicObj(obj);
		if (sectionPic != null){
			return sectionPic;
		}
		return result;
	}

	public static String getSectionPicObj(JSONObject obj){
		String result = null;
		try{
			Object objectSectionPic = obj == null?null:obj.get(FIELD_SECTIONPIC);
			result = (String)ConvertUtils.jsonObjectToObject(objectSectionPic, String.class, null, 0,false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Only non-null values are cached. When the key is absent, each call repeats the JSON read and
	 * conversion, and a cached hit skips the conversion entirely.
	 */
	public String getJumpUrl() {
		if (mObj == null){
			return null;
		}
		String result = null;
		result = (String)_getFromCache(FIELD_JUMPURL);
		if (result != null){
			return result;
		}
		result = getJumpUrlObj(mObj);
		_setToCache(FIELD_JUMPURL, result);
		if (result != null){
			return result;
		}
		return result;
	}
	
	/**
	 * The order is cache, then JSON, then observer, so an observer that reads the field back
	 * already sees the new value. A null argument drops the cache entry and removes the key.
	 */
	public void setJumpUrl(String jumpUrl) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_JUMPURL, jumpUrl);
		setJumpUrl(jumpUrl,mObj);
		if (mObserver != null){
			mObserver.onChanged(FIELD_JUMPURL);
		}
	}

	public static void setJumpUrl(String jumpUrl,JSONObject obj) {
		if (obj == null){
			return;
		}
		try {
			// Null removes the key instead of storing a JSON null, so toString then omits the
			// field altogether.
			if (jumpUrl == null){
				obj.remove(FIELD_JUMPURL);
				return;
			}
			obj.put(FIELD_JUMPURL, jumpUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Reads the field from any RpcConvertInterface's JSON without building a model or touching a
	 * value cache.
	 */
	public static String jumpUrlFrom(RpcConvertInterface obj){
		String result = null;
		// A null RpcConvertInterface gives null instead of throwing.
		String jumpUrl = getJumpUrlObj(obj == null?null:obj._getRpcJSONObject());
		if (jumpUrl != null){
			return jumpUrl;
		}
		return result;
	}
	

	
	/**
	 * Follows the same cache-first path as getJumpUrl. The cast holds because only Long values,
	 * from setSectionId or getSectionIdObj, are ever cached under this key.
	 */
	public Long getSectionId() {
		if (mObj == null){
			return null;
		}
		Long result = null;
		result = (Long)_getFromCache(FIELD_SECTIONID);
		if (result != null){
			return result;
		}
		result = getSectionIdObj(mObj);
		_setToCache(FIELD_SECTIONID, result);
		if (result != null){
			return result;
		}
		return result;
	}
	
	/**
	 * A null id removes both the cache entry and the JSON key before the observer is told.
	 */
	public void setSectionId(Long sectionId) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SECTIONID, sectionId);
		setSectionId(sectionId,mObj);
		if (mObserver != null){
			mObserver.onChanged(FIELD_SECTIONID);
		}
	}

	public static void setSectionId(Long sectionId,JSONObject obj) {
		if (obj == null){
			return;
		}
		try {
			if (sectionId == null){
				obj.remove(FIELD_SECTIONID);
				return;
			}
			obj.put(FIELD_SECTIONID, sectionId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Returns null when the argument is null, its JSON object is null, or the stored id cannot be
	 * converted to a Long.
	 */
	public static Long sectionIdFrom(RpcConvertInterface obj){
		Long result = null;
		Long sectionId = getSectionIdObj(obj == null?null:obj._getRpcJSONObject());
		if (sectionId != null){
			return sectionId;
		}
		return result;
	}
	

	
	/**
	 * A cached name is returned unchanged. An absent name is not cached and is re-read from mObj
	 * on every call.
	 */
	public String getSectionName() {
		if (mObj == null){
			return null;
		}
		String result = null;
		result = (String)_getFromCache(FIELD_SECTIONNAME);
		if (result != null){
			return result;
		}
		result = getSectionNameObj(mObj);
		_setToCache(FIELD_SECTIONNAME, result);
		if (result != null){
			return result;
		}
		return result;
	}
	
	/**
	 * The new name is written to the cache before the JSON, so a following getSectionName returns
	 * it without conversion.
	 */
	public void setSectionName(String sectionName) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SECTIONNAME, sectionName);
		setSectionName(sectionName,mObj);
		if (mObserver != null){
			mObserver.onChanged(FIELD_SECTIONNAME);
		}
	}

	public static void setSectionName(String sectionName,JSONObject obj) {
		if (obj == null){
			return;
		}
		try {
			if (sectionName == null){
				obj.remove(FIELD_SECTIONNAME);
				return;
			}
			obj.put(FIELD_SECTIONNAME, sectionName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static String sectionNameFrom(RpcConvertInterface obj){
		String result = null;
		String sectionName = getSectionNameObj(obj == null?null:obj._getRpcJSONObject());
		if (sectionName != null){
			return sectionName;
		}
		return result;
	}
	

	
	/**
	 * Follows the same cache-first read as the other getters, with getSectionPicObj converting the
	 * stored value to a String.
	 */
	public String getSectionPic() {
		if (mObj == null){
			return null;
		}
		String result = null;
		result = (String)_getFromCache(FIELD_SECTIONPIC);
		if (result != null){
			return result;
		}
		result = getSectionPicObj(mObj);
		_setToCache(FIELD_SECTIONPIC, result);
		if (result != null){
			return result;
		}
		return result;
	}
	
	/**
	 * A null picture removes the key from mObj and the entry from the cache. The observer still
	 * receives FIELD_SECTIONPIC.
	 */
	public void setSectionPic(String sectionPic) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SECTIONPIC, sectionPic);
		setSectionPic(sectionPic,mObj);
		if (mObserver != null){
			mObserver.onChanged(FIELD_SECTIONPIC);
		}
	}

	public static void setSectionPic(String sectionPic,JSONObject obj) {
		if (obj == null){
			return;
		}
		try {
			if (sectionPic == null){
				obj.remove(FIELD_SECTIONPIC);
				return;
			}
			obj.put(FIELD_SECTIONPIC, sectionPic);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Same pattern as jumpUrlFrom, applied to the sectionPic key.
	 */
	public static String sectionPicFrom(RpcConvertInterface obj){
		String result = null;
		String sectionPic = getSectionPicObj(obj == null?null:obj._getRpcJSONObject());
		if (sectionPic != null){
			return sectionPic;
		}
		return result;
	}
	
	@Override
	public Object clone(){
		// The copy is built through convertFrom with deepCopy set, so the clone gets its own
		// top-level JSONObject. Neither the observer nor the value cache is carried over, and a
		// null mObj gives a clone whose mObj is null.
		return new BXExcellentCourseSectionTab(mObj, false, true);
	}
	public BXExcellentCourseSectionTab cloneThis(){
		return (BXExcellentCourseSectionTab)this.clone();
	}
	// This model has no confused field names, so conversion only copies when asked to.
	public JSONObject toConfusionObject(JSONObject jsonObject, boolean deepCopy){
		if (jsonObject == null){
			return jsonObject;
		}
		return deepCopy ? (JSONObject)jsonObject.clone():jsonObject;
	}
	/**
	 * As in toConfusionObject, the field names are returned unchanged, and a clone is made only
	 * when deepCopy is true.
	 */
	public JSONObject confusionToRawObject(JSONObject jsonConfuction, boolean deepCopy){
		if (jsonConfuction == null){
			return jsonConfuction;
		}
		return deepCopy ? (JSONObject)jsonConfuction.clone() : jsonConfuction;
	}
}
