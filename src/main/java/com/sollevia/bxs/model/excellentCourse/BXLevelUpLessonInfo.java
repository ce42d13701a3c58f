/*
 * Wraps a fastjson JSONObject holding one upgrade-guide lesson (id, cover image, finished flag,
 * VIP flag, jump target, title) and gives typed access to its keys. Static helpers read or write
 * one key on any JSONObject through ConvertUtils, printing and swallowing conversion errors. The
 * instance getters and setters call those helpers on mObj. Instance reads are memoised in a
 * per-object cache, which setters, loads, merges and _setJSONObject keep in step with mObj. Writes
 * mark the object changed and notify an optional observer, and convertFrom resets the changed
 * flag.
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

/**
 * 升级指导
 * 
 */ 
public class BXLevelUpLessonInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable{ 

	/**
	 * Set by setters, _setField and merge, and reset only by convertFrom, which resets it for any
	 * non-null input even when nothing is loaded.
	 */
	protected boolean mChanged;
	/**
	 * Optional listener that gets the key after a single-field write, or null after merge because
	 * several keys may have changed.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Null until something loads or writes. Without clone it is the caller's own object, so edits
	 * made outside this wrapper bypass the cache.
	 */
	protected JSONObject mObj;
	/**
	 * Created on the first non-null write. ConcurrentHashMap rejects null values, so a null result
	 * is represented by the key being absent.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	/**
	 * Leaves mObj null. The other constructors chain here and then call convertFrom, ignoring its
	 * result, so a null or unsupported input gives an empty wrapper instead of an error.
	 */
	public BXLevelUpLessonInfo(){
	}
	
	public BXLevelUpLessonInfo(JSONObject json, boolean confusion){
		this(json, confusion, false);
	}
	
	/**
	 * With clone true the wrapper holds a copy of json instead of sharing the caller's object.
	 */
	public BXLevelUpLessonInfo(JSONObject json, boolean confusion, boolean clone){
		this();
		convertFrom(json, confusion, clone);
	}
	
	public BXLevelUpLessonInfo(BaseInterface json){
		this(json, false, false);
	}
	
	public BXLevelUpLessonInfo(BaseInterface json, boolean confusion){
		this(json, confusion, false);
	}
	
	/**
	 * For a BaseInterface source convertFrom does not use the confusion flag; only clone has an
	 * effect.
	 */
	public BXLevelUpLessonInfo(BaseInterface json, boolean confusion, boolean clone){
		this();
		convertFrom(json, confusion, clone);
	}
	
	/**
	 * 课程id
	 */
	public static final String FIELD_ID = "id";
	
	/**
	 * 课程封面图
	 */
	public static final String FIELD_IMGURL = "imgUrl";
	
	/**
	 * 是否学完这节课
	 */
	public static final String FIELD_ISFINISH = "isFinish";
	
	/**
	 * 是否VIP课程
	 */
	public static final String FIELD_ISVIPLESSON = "isVipLesson";
	
	/**
	 * 课程跳转地址
	 */
	public static final String FIELD_JUMPURL = "jumpUrl";
	
	/**
	 * 课程标题
	 */
	public static final String FIELD_TITLE = "title";
	
	/**
	 * Each confusion name equals its raw name, so both lookup maps built in checkAndInitial map
	 * every key to itself.
	 */
	public static final String FIELD_ID_CONFUSION = "id";
	
	public static final String FIELD_IMGURL_CONFUSION = "imgUrl";
	
	public static final String FIELD_ISFINISH_CONFUSION = "isFinish";
	
	public static final String FIELD_ISVIPLESSON_CONFUSION = "isVipLesson";
	
	public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
	
	public static final String FIELD_TITLE_CONFUSION = "title";
	
	/**
	 * Static tables shared by all instances and built once by checkAndInitial. mGenricFieldTypeMap
	 * is never filled.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
	private static HashMap<String, String> mFieldToConfusionMap = null;
	private static HashMap<String, String> mConfusionToFieldMap = null;
	private static HashMap<String, Class<?>> mFieldTypeMap = null;

	/**
	 * Builds the tables lazily under the class lock, with mFieldTypeMap as the guard. All four
	 * maps are filled inside that same lock, and every accessor calls this first.
	 */
	private static void checkAndInitial(){
		synchronized (BXLevelUpLessonInfo.class) {
			if(mFieldTypeMap != null){
				return;
			}
			mGenricFieldTypeMap = new HashMap<>();
			mFieldTypeMap = new HashMap<>();
			mFieldToConfusionMap = new HashMap<>();
			mConfusionToFieldMap = new HashMap<>();
			mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_IMGURL, FIELD_IMGURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ISFINISH, FIELD_ISFINISH_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ISVIPLESSON, FIELD_ISVIPLESSON_CONFUSION);
			mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
			mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
			mConfusionToFieldMap.put(FIELD_IMGURL_CONFUSION, FIELD_IMGURL);
			mConfusionToFieldMap.put(FIELD_ISFINISH_CONFUSION, FIELD_ISFINISH);
			mConfusionToFieldMap.put(FIELD_ISVIPLESSON_CONFUSION, FIELD_ISVIPLESSON);
			mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);
			mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);
			
			mFieldTypeMap.put(FIELD_ID, Long.class);
			mFieldTypeMap.put(FIELD_IMGURL, String.class);
			// The flags are recorded as primitive boolean.class, while the helpers convert them to
			// the Boolean wrapper.
			mFieldTypeMap.put(FIELD_ISFINISH, boolean.class);
			mFieldTypeMap.put(FIELD_ISVIPLESSON, boolean.class);
			mFieldTypeMap.put(FIELD_JUMPURL, String.class);
			mFieldTypeMap.put(FIELD_TITLE, String.class);
		}
	}
	
	/**
	 * Passed to ConvertUtils.objectToJSONObject by _setField.
	 */
	private static final boolean mHasConfusionField = false;
	
	public static Long getId(JSONObject json){	
		Long obj = getIdObj(json);
		if(obj != null){
			return obj;
		}
		return null;
					
	}
	public static Long getIdObj(JSONObject json){
		Long obj = null;
		try {
			// A null json is passed on as a null value, so ConvertUtils decides the result. A
			// conversion exception is printed and null is returned, so callers cannot tell a bad
			// value from a missing key.
			obj = (Long) ConvertUtils.jsonObjectToObject(json == null? null : json.get(FIELD_ID), Long.class, null, 0, false);
			
		} catch (Exception e) {
			e.printStackTrace();
		}	
		return obj;
	}
	public static Long idFrom(RpcConvertInterface obj){
		// Reads straight from the other object's JSON, bypassing any instance cache.
		Long value = obj == null ? null : getIdObj(obj._getRpcJSONObject());
		if(value != null){
			return value;
		}
		return null;
	}
	
	public static void setId(Long value, JSONObject obj){
		if(obj == null){
			return;
		}
		try{
			// A null value removes the key instead of storing JSON null, so a later getIdObj sees
			// the key as absent.
			if(value == null){
				obj.remove(FIELD_ID);
				return;
			}
			obj.put(FIELD_ID, value == null? null : Long.valueOf(value.longValue()));
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public static String getImgUrl(JSONObject json){	
		String obj = getImgUrlObj(json);
		if(obj != null){
			return obj;
		}
		return null;
					
	}
	public static String getImgUrlObj(JSONObject json){
		String obj = null;
		try {
			obj = (String) ConvertUtils.jsonObjectToObject(json == null? null : json.get(FIELD_IMGURL), String.class, null, 0, false);
			
		} catch (Exception e) {
			e.printStackTrace();
		}	
		return obj;
	}
	public static String imgUrlFrom(RpcConvertInterface obj){
		String value = obj == null ? null : getImgUrlObj(obj._getRpcJSONObject());
		if(value != null){
			return value;
		}
		return null;
	}
	
	public static void setImgUrl(String value, JSONObject obj){
		if(obj == null){
			return;
		}
		try{
			if(value == null){
				obj.remove(FIELD_IMGURL);
				return;
			}
			obj.put(FIELD_IMGURL, value);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public static boolean getIsFinish(JSONObject json){	
		Boolean obj = getIsFinishObj(json);
		if(obj != null){
			return obj;
		}
		// An absent or unconvertible flag reads as false, so false and missing look the same here;
		// getIsFinishObj tells them apart.
		return false;
					
	}
	public static Boolean getIsFinishObj(JSONObject json){
		Boolean obj = null;
		try {
			obj = (Boolean) ConvertUtils.jsonObjectToObject(json == null? null : json.get(FIELD_ISFINISH), Boolean.class, null, 0, false);
			
		} catch (Exception e) {
			e.printStackTrace();
		}	
		return obj;
	}
	public static boolean isFinishFrom(RpcConvertInterface obj){
		Boolean value = obj == null ? null : getIsFinishObj(obj._getRpcJSONObject());
		if(value != null){
			return value;
		}
		return false;
	}
	
	public static void setIsFinish(boolean value, JSONObject obj){
		if(obj == null){
			return;
		}
		try{
			
			// A primitive cannot be null, so unlike the object setters this always writes the key
			// and never removes it.
			obj.put(FIELD_ISFINISH, value? true : false);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public static boolean getIsVipLesson(JSONObject json){	
		Boolean obj = getIsVipLessonObj(json);
		if(obj != null){
			return obj;
		}
		return false;
					
	}
	public static Boolean getIsVipLessonObj(JSONObject json){
		Boolean obj = null;
		try {
			obj = (Boolean) ConvertUtils.jsonObjectToObject(json == null? null : json.get(FIELD_ISVIPLESSON), Boolean.class, null, 0, false);
			
		} catch (Exception e) {
			e.printStackTrace();
		}	
		return obj;
	}
	public static boolean isVipLessonFrom(RpcConvertInterface obj){
		Boolean value = obj == null ? null : getIsVipLessonObj(obj._getRpcJSONObject());
		if(value != null){
			return value;
		}
		return false;
	}
	
	public static void setIsVipLesson(boolean value, JSONObject obj){
		if(obj == null){
			return;
		}
		try{
			
			obj.put(FIELD_ISVIPLESSON, value? true : false);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public static String getJumpUrl(JSONObject json){	
		String obj = getJumpUrlObj(json);
		if(obj != null){
			return obj;
		}
		return null;
					
	}
	public static String getJumpUrlObj(JSONObject json){
		String obj = null;
		try {
			obj = (String) ConvertUtils.jsonObjectToObject(json == null? null : json.get(FIELD_JUMPURL), String.class, null, 0, false);
			
		} catch (Exception e) {
			e.printStackTrace();
		}	
		return obj;
	}
	public static String jumpUrlFrom(RpcConvertInterface obj){
		String value = obj == null ? null : getJumpUrlObj(obj._getRpcJSONObject());
		if(value != null){
			return value;
		}
		return null;
	}
	
	public static void setJumpUrl(String value, JSONObject obj){
		if(obj == null){
			return;
		}
		try{
			if(value == null){
				obj.remove(FIELD_JUMPURL);
				return;
			}
			obj.put(FIELD_JUMPURL, value);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public static String getTitle(JSONObject json){	
		String obj = getTitleObj(json);
		if(obj != null){
			return obj;
		}
		return null;
					
	}
	public static String getTitleObj(JSONObject json){
		String obj = null;
		try {
			obj = (String) ConvertUtils.jsonObjectToObject(json == null? null : json.get(FIELD_TITLE), String.class, null, 0, false);
			
		} catch (Exception e) {
			e.printStackTrace();
		}	
		return obj;
	}
	public static String titleFrom(RpcConvertInterface obj){
		String value = obj == null ? null : getTitleObj(obj._getRpcJSONObject());
		if(value != null){
			return value;
		}
		return null;
	}
	
	public static void setTitle(String value, JSONObject obj){
		if(obj == null){
			return;
		}
		try{
			if(value == null){
				obj.remove(FIELD_TITLE);
				return;
			}
			obj.put(FIELD_TITLE, value);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * 课程id
	 */
	public Long getId(){
		// With no backing object this returns null without creating one, so reads never allocate
		// mObj.
		if(mObj == null){
			return null;
		}
		// For {"id":5}, the first call misses the cache, converts 5 through getIdObj, caches it
		// and returns 5. Later calls hit the cache until a setter, load or merge replaces it. A
		// null result is not cached, so a missing id is converted again on every call.
		Long obj = (Long) _getFromCache(FIELD_ID);
		if(obj != null){
			return obj;
		}
		obj = getIdObj(mObj);
		_setToCache(FIELD_ID, obj);
		if(obj != null)
			return obj;
		return null;

	}
	/**
	 * 设置 课程id
	 * @param id 课程id
	 */
	public void setId(Long id  ){
		// mObj must exist before the static helper writes into it. The cache and the JSON are both
		// updated before the observer fires, so it reads the new value. A null id removes both the
		// cache entry and the "id" key.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ID, id);
		setId(id, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_ID);
		}
	}
	/**
	 * 课程封面图
	 */
	public String getImgUrl(){
		if(mObj == null){
			return null;
		}
		// The same cache-then-convert path as getId applies here.
		String obj = (String) _getFromCache(FIELD_IMGURL);
		if(obj != null){
			return obj;
		}
		obj = getImgUrlObj(mObj);
		_setToCache(FIELD_IMGURL, obj);
		if(obj != null)
			return obj;
		return null;

	}
	/**
	 * 设置 课程封面图
	 * @param imgUrl 课程封面图
	 */
	public void setImgUrl(String imgUrl  ){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_IMGURL, imgUrl);
		setImgUrl(imgUrl, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_IMGURL);
		}
	}
	/**
	 * 是否学完这节课
	 */
	public boolean getIsFinish(){
		if(mObj == null){
			return false;
		}
		// Boolean.FALSE is non-null, so a false flag is cached too; only an absent or
		// unconvertible flag is converted again each call.
		Boolean obj = (Boolean) _getFromCache(FIELD_ISFINISH);
		if(obj != null){
			return obj;
		}
		obj = getIsFinishObj(mObj);
		_setToCache(FIELD_ISFINISH, obj);
		if(obj != null)
			return obj;
		return false;

	}
	/**
	 * 设置 是否学完这节课
	 * @param isFinish 是否学完这节课
	 */
	public void setIsFinish(boolean isFinish  ){
		mChanged = true;
		checkAndCreate();
		// The value is autoboxed into the cache. Setting false stores false in both places rather
		// than removing the key.
		_setToCache(FIELD_ISFINISH, isFinish);
		setIsFinish(isFinish, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_ISFINISH);
		}
	}
	/**
	 * 是否VIP课程
	 */
	public boolean getIsVipLesson(){
		if(mObj == null){
			return false;
		}
		Boolean obj = (Boolean) _getFromCache(FIELD_ISVIPLESSON);
		if(obj != null){
			return obj;
		}
		obj = getIsVipLessonObj(mObj);
		_setToCache(FIELD_ISVIPLESSON, obj);
		if(obj != null)
			return obj;
		return false;

	}
	/**
	 * 设置 是否VIP课程
	 * @param isVipLesson 是否VIP课程
	 */
	public void setIsVipLesson(boolean isVipLesson  ){
		mChanged = true;
		checkAndCreate();
		// As with setIsFinish, the key is always written, never removed.
		_setToCache(FIELD_ISVIPLESSON, isVipLesson);
		setIsVipLesson(isVipLesson, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_ISVIPLESSON);
		}
	}
	/**
	 * 课程跳转地址
	 */
	public String getJumpUrl(){
		if(mObj == null){
			return null;
		}
		String obj = (String) _getFromCache(FIELD_JUMPURL);
		if(obj != null){
			return obj;
		}
		obj = getJumpUrlObj(mObj);
		_setToCache(FIELD_JUMPURL, obj);
		if(obj != null)
			return obj;
		return null;

	}
	/**
	 * 设置 课程跳转地址
	 * @param jumpUrl 课程跳转地址
	 */
	public void setJumpUrl(String jumpUrl  ){
		mChanged = true;
		checkAndCreate();
		// A null jumpUrl removes both the cache entry and the JSON key.
		_setToCache(FIELD_JUMPURL, jumpUrl);
		setJumpUrl(jumpUrl, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_JUMPURL);
		}
	}
	/**
	 * 课程标题
	 */
	public String getTitle(){
		if(mObj == null){
			return null;
		}
		String obj = (String) _getFromCache(FIELD_TITLE);
		if(obj != null){
			return obj;
		}
		obj = getTitleObj(mObj);
		_setToCache(FIELD_TITLE, obj);
		if(obj != null)
			return obj;
		return null;

	}
	/**
	 * 设置 课程标题
	 * @param title 课程标题
	 */
	public void setTitle(String title  ){
		mChanged = true;
		checkAndCreate();
		// The write order is the same as in setId.
		_setToCache(FIELD_TITLE, title);
		setTitle(title, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_TITLE);
		}
	}
	@Override
	public String toString(){
		// Does not create mObj; an empty wrapper prints "{}".
		return mObj == null ? "{}" : mObj.toString();
	}
	/**
	 * 将对象转回JSON串
	 * 
	 * @return json字符串
	 */ 
	public String toJSONString(){
		return toString();
	}

	@Override
	public Object _getField(String field) {
		if(mObj == null){
			return null;
		}
		// A raw lookup in mObj with no cache and no type conversion.
		return mObj.get(field);
	}
	@Override
	public boolean _setField(String field, Object value){
		mChanged = true;
		checkAndCreate();
		// The cached value is dropped first so the next typed getter converts the newly stored
		// value instead of returning a stale one. mChanged stays set even if conversion fails and
		// false is returned.
		_setToCache(field, null);

		try {
			// The value is converted by its runtime class. A null is stored as an explicit JSON
			// null, unlike the typed setters, which remove the key. Only JSONException is caught.
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), mHasConfusionField));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver != null)
			mObserver.onChanged(field);
		return true;

	}
	@Override
	public Class<?> _getFieldType(String field){
		if(field == null){
			return null;
		}
		checkAndInitial();
		// Returns null for unknown names.
		return mFieldTypeMap.get(field);
	}
	public String _getConfusionName(String rawName) {
		checkAndInitial();

		// An unknown name gives null, and a known name maps to itself.
		String ret = mFieldToConfusionMap.get(rawName);
		if(ret != null){
			return ret;
		}
		return null;
	}
	public String _getRawName(String fieldName) {
		checkAndInitial();
		String ret = mConfusionToFieldMap.get(fieldName);
		if(ret != null){
			return ret;
		}
		return null;
	}
	@Override
	public boolean convertFrom(Object json) {
		return convertFrom(json, false, false);
	}
	@Override
	public boolean convertFrom(Object json, boolean confusion) {
		return convertFrom(json, confusion, false);
	}
	@Override
	public boolean convertFrom(Object json, boolean confusion, boolean clone) {
		if(json == null)
			return false;
		mChanged = false;
		if(json instanceof JSONObject){
			_clearCache();
			JSONObject jsonObject = (JSONObject)json;
			// Without clone the caller's JSONObject becomes mObj, so later setters write into it.
			if(confusion){
				jsonObject = confusionToRawObject(jsonObject, clone);
			}else{
				jsonObject = clone ? (JSONObject) jsonObject.clone() : jsonObject;
			}
			mObj = jsonObject;
			return true;
		}
		if(json instanceof BaseInterface){
			_clearCache();
			// Takes the source's plain form and shares it unless clone is set.
			mObj = (JSONObject)((BaseInterface)json)._getAsObject(false, clone);
			return true;
		}
		if(json instanceof String){
			JSONObject jsonObj = null;
			String str = (String)json;
			// Only strings starting with "{" are parsed. For example, " {}" with a leading space,
			// or "[]", returns false and leaves mObj and the cache unchanged. A fastjson parse
			// error is thrown after the cache has been cleared, leaving mObj as it was.
			if(str.startsWith("{")){
				_clearCache();
				jsonObj = JSONObject.parseObject((String)json);
				if(confusion){
					jsonObj = confusionToRawObject(jsonObj, clone);
				}else{
					jsonObj = clone ? (JSONObject) jsonObj.clone() : jsonObj;
				}
				mObj = jsonObj;
				return true;
			}
		}
		return false;
	}
	@Override
	public boolean merge(BaseInterface source) {
		if(source == null) return false;
		// The source's plain object is merged as raw keys.
		return merge((JSONObject)source._getAsObject(false), false);
	}

	/**
	 * The merge is shallow: each top-level key in json overwrites the same key in mObj, and nested
	 * objects are replaced, not combined. For example, {"id":1,"title":"a"} merged with
	 * {"title":"b"} gives {"id":1,"title":"b"}.
	 */
	public boolean merge(JSONObject json, boolean confusion){ 
		if(json == null){
			return false;
		}
		mChanged = true;
		try {
			_clearCache();
			if(confusion){
				json = confusionToRawObject(json, false);
			}
			checkAndCreate();
			for (String key : json.keySet()) {
				mObj.put(key, json.get(key));
			}
			if(mObserver != null)
				mObserver.onChanged(null);
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	/**
	 * Returns the live object; edits made through it skip mChanged, the observer and the cache.
	 */
	public JSONObject _getRawJSONObject(){
		return mObj;
	}
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * Swaps the backing object without setting mChanged or notifying the observer. A null json is
	 * accepted and makes the getters return their empty defaults.
	 */
	public BXLevelUpLessonInfo _setJSONObject(JSONObject json) {
		_clearCache();
		this.mObj = json;
		return this;
	}
	@Override
	public JSONObject _getAsJsonObject(){
		return (JSONObject)_getAsObject();
	}
	@Override
	public JSONObject _getAsJsonObject(boolean confusion){
		return (JSONObject)_getAsObject(false, confusion);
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
	public Object _getAsObject(boolean confusion, boolean clone){
		// Unlike the getters, this creates an empty mObj when none exists, and the result is the
		// live object unless clone is set.
		if(mObj == null){
			checkAndCreate();
			return clone ? mObj.clone() : mObj;
		}
		if(!confusion){
			return clone ? mObj.clone() : mObj;
		}
		// toConfusionObject keeps the keys, so this returns mObj or a copy with the same keys.
		return toConfusionObject(mObj, clone);
	}

	@Override
	public Number _getAsNumber(){
		// _getDefalutField returns null in this class, so this method and _getAsString return
		// null.
		String defaultField = _getDefalutField();
		if(defaultField == null){
			return null;
		}
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	@Override
	public String _getAsString(){
		String defaultField = _getDefalutField();
		if(defaultField == null){
			return null;
		}
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	@Override
	public String _getDefalutField() {
		return null;
	}
	public void _setObjectObserver(RpcObjectObserver callback) {
		mObserver = callback;
	}
	@Override
	public Set<String> _getAllFields(){
		checkAndInitial();
		// Returns a live key view of the shared static map; removing from it changes the field
		// list for every instance.
		return mFieldToConfusionMap.keySet();
	}
	public BXLevelUpLessonInfo cloneThis() {
		return (BXLevelUpLessonInfo) this.clone();
	}
	@Override
	public Object clone() {
		// The copy is built from a clone of mObj. The observer is not carried over, and if mObj is
		// null the copy also has no backing object.
		BXLevelUpLessonInfo ret = new BXLevelUpLessonInfo(mObj, false, true); 
		return ret;
	}

	@Override
	public boolean convertFromSuper(BaseInterface unionValue) {
		if(unionValue == null){
			// A null argument makes this reload from its own content.
			unionValue = this;
		}
		return convertFrom(unionValue._getAsObject(true), true);		
	}
	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String field){
		if(field == null){
			return null;
		}
		checkAndInitial();
		// mGenricFieldTypeMap is never filled, so this returns null for every field.
		return mGenricFieldTypeMap.get(field);
	}

	public boolean hasChanged(){
		return mChanged;
	}
	public JSONObject toConfusionObject(JSONObject jsonObj, boolean clone){
		if(jsonObj == null){
			return jsonObj;
		}
		// Keys pass through unchanged; clone only decides whether the caller gets mObj itself or a
		// copy.
		return clone ? (JSONObject) jsonObj.clone() : jsonObj;
	}

	public JSONObject confusionToRawObject(JSONObject confusionJsonObj, boolean clone){
		if(confusionJsonObj == null){
			return confusionJsonObj;
		}
		return clone ? (JSONObject) confusionJsonObj.clone() : confusionJsonObj;
	}

	@Override
	public boolean convertTo(BaseInterface dest) {
		return convertTo(dest, false);
	}
	@Override
	public boolean convertTo(BaseInterface dest, boolean confusion) {
		if(dest == null){
			return false;
		}
		return dest.convertFrom(this.mObj, false, confusion);
	}

	protected void _clearCache(){
		if(mValueCache != null)
			mValueCache.clear();
	}
	protected Object _getFromCache(String field){
		if(mValueCache == null)
			return null;
		// Returns null both for a missing entry and before the cache exists, and the getters treat
		// both as a miss.
		return mValueCache.get(field);
	}
	protected void _setToCache(String field, Object value){
		if(mValueCache == null){
			// Avoids creating the map just to record a null.
			if(value == null){
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}

		if(value != null){
			mValueCache.put(field, value);
		}else{
			mValueCache.remove(field);
		}
	}
	protected void checkAndCreate(){
		// Called before every write so the static setters, which return early on a null object,
		// always receive a target.
		if(mObj == null){
			mObj = new JSONObject(); 
		}
	}
}
