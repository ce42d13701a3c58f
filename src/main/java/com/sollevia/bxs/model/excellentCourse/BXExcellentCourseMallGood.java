/*
 * Wraps a mall product record held as a fastjson JSONObject, with six fields: goodImgs, goodName,
 * goodUrl, id, thumbnails and uuid. Static helpers read or write one field of any JSONObject.
 * Instance getters decode from mObj and keep non-null results in a lazily created per-instance
 * cache, and setters update that cache and mObj, set mChanged and notify the optional observer.
 * Field metadata lives in static maps that checkAndInitial builds once under the class lock.
 * Instances are filled by convertFrom from a JSONObject, another BaseInterface or a JSON string,
 * and every confusion name here equals its raw name, so the confusion conversions only decide
 * whether to clone.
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

/**优品课堂商城商品**/
public class BXExcellentCourseMallGood implements BaseInterface,RpcConvertInterface,Serializable,Cloneable{

	/**商品图**/
	public static final String FIELD_GOODIMGS = "goodImgs";
	/**
	 * Each _CONFUSION constant holds the same text as its raw name, so lookups in both directions
	 * of the name maps return the input unchanged.
	 */
	public static final String FIELD_GOODIMGS_CONFUSION = "goodImgs";

	/**商品名称**/
	public static final String FIELD_GOODNAME = "goodName";
	public static final String FIELD_GOODNAME_CONFUSION = "goodName";

	/**商品url**/
	public static final String FIELD_GOODURL = "goodUrl";
	public static final String FIELD_GOODURL_CONFUSION = "goodUrl";

	/**编号**/
	public static final String FIELD_ID = "id";
	public static final String FIELD_ID_CONFUSION = "id";

	/**缩略图**/
	public static final String FIELD_THUMBNAILS = "thumbnails";
	public static final String FIELD_THUMBNAILS_CONFUSION = "thumbnails";

	/**商品唯一标识**/
	public static final String FIELD_UUID = "uuid";
	public static final String FIELD_UUID_CONFUSION = "uuid";

	/**
	 * Every static getter passes this ANDed with false, so ConvertUtils always receives false for
	 * that argument.
	 */
	private static final boolean mHasConfusionField = false;

	/**
	 * Backing store for all field values; stays null until a setter, _setField, merge,
	 * _getAsObject or a successful convertFrom supplies or creates one.
	 */
	protected JSONObject mObj;
	protected RpcObjectObserver mObserver;
	/**
	 * Set to true by every setter, _setField and merge, and reset to false by convertFrom once the
	 * input is non-null, even when the input type then turns out to be unsupported.
	 */
	protected boolean mChanged;

	/**
	 * Shared by all instances and filled once by checkAndInitial; every reader calls that method
	 * first, because the maps are null until then.
	 */
	private static HashMap<String,String> mFieldToConfusionMap, mConfusionToFieldMap;
	private static HashMap<String,Class<?>> mFieldTypeMap;
	/**
	 * Never filled by checkAndInitial, so generic type lookups return null for every field name.
	 */
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;


	public BXExcellentCourseMallGood(){
	}

	/**
	 * Uses the underlying JSONObject directly, without copying it.
	 */
	public BXExcellentCourseMallGood(JSONObject obj,boolean isConfusion){
		this(obj,isConfusion,false);
	}

	/**
	 * A null or failed source leaves mObj null; the constructor does not report the failure,
	 * unlike createFrom.
	 */
	public BXExcellentCourseMallGood(JSONObject obj,boolean isConfusion,boolean clone){
		this();
		convertFrom(obj,isConfusion,clone);
	}

	public BXExcellentCourseMallGood(BaseInterface object){
		this(object,false,false);
	}
	public BXExcellentCourseMallGood(BaseInterface object,boolean clone){
		this(object,clone,false);
	}
	public BXExcellentCourseMallGood(BaseInterface object,boolean isConfusion,boolean clone){
		this();
		convertFrom(object,isConfusion,clone);
	}

	//可能用到到缓存实例变量
 		private ConcurrentHashMap<String, Object> mValueCache = null; //懒初始化

	 		//需要的时候初始化
	 		protected void _clearCache(){
	 			if(mValueCache != null)
	 				mValueCache.clear();
	 		}
	 		/**
	 		 * A null value removes the entry instead of storing it, because ConcurrentHashMap
	 		 * rejects null values; the getters therefore re-decode absent fields on every call.
	 		 */
	 		protected void _setToCache(String fieldName,Object value){
	 			if(mValueCache != null){
	 				if(value == null)
	 					mValueCache.remove(fieldName);
	 				else
	 					mValueCache.put(fieldName, value);
	 			}else if(value != null){
	 				mValueCache = new ConcurrentHashMap<String, Object>();
	 				mValueCache.put(fieldName, value);
	 			}
	 		}
	 		protected Object _getFromCache(String fieldName){
	 			return mValueCache == null ? null : mValueCache.get(fieldName);
	 		}
		/*** 根据转换设置读取模型内容，用于JsonConvertor中转换使用；*/
		@Override
		public JSONObject _getAsJsonObject() {
			return _getAsJsonObject(false);
		}
		@Override
		public JSONObject _getAsJsonObject(boolean isConfusion) {
			return (JSONObject) _getAsObject(false, isConfusion);
		}
		/*** 根据转换设置读取模型内容，用于JsonConvertor中转换使用；*/
		@Override
		public Object _getAsObject() {
			return _getAsObject(false, false);
		}
		/*** 根据转换设置读取模型内容，用于JsonConvertor中转换使用；*/
		@Override
		public Object _getAsObject(boolean isConfusion) {
			return _getAsObject(isConfusion, false);
		}
		/*** 根据转换设置读取模型内容，用于JsonConvertor中转换使用；*/
		@Override
		public Object _getAsObject(boolean isConfusion, boolean isClone) {
			// With mObj null, checkAndCreate first installs an empty JSONObject, so the result is
			// never null and the source instance gains an empty map as a side effect.
			Object obj;

			if(mObj == null){
				checkAndCreate();
				obj = isClone ? mObj.clone() : mObj;
			}else{
				if(!isConfusion){
					obj = isClone ? mObj.clone() : mObj;
				}else{
					// toConfusionObject only clones or returns the same object, so both branches
					// yield equivalent content.
					obj = toConfusionObject(mObj, isClone);
				}
			}

			return	obj;
		}
		/*** 根据转换设置读取模型内容，用于JsonConvertor中转换使用；*/
		@Override
		public Number _getAsNumber() {
			// _getDefalutField always returns null here, so this and _getAsString return null
			// without calling ConvertUtils.
			final String defaultField = _getDefalutField();
			if(defaultField == null) return null;
			try {
				return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class,null,0,false);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}
		/*** 根据转换设置读取模型内容，用于JsonConvertor中转换使用；*/
		@Override
		public String _getAsString() {
			final String defaultField = _getDefalutField();
			if(defaultField == null) return null;
			try {
				return (String)ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class,null,0,false);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}
		public String _getConfusionName(String rawName){
			checkAndInitial();
			// Returns null for names outside the six known fields; for known fields the result
			// equals the input, for example "goodName" maps to "goodName".
			String confusionName = mFieldToConfusionMap.get(rawName);
			return confusionName != null ? confusionName : null;
		}
		/*** 根据转换设置读取模型内容，用于JsonConvertor中转换使用；*/
		@Override
		public String _getDefalutField() {
			return null;
		}
		@Override
		public Object _getField(String fieldName) {
			// Reads mObj as stored, without the type conversion or cache the typed getters use.
			if(mObj == null) return null;
			return mObj.get(fieldName);
		}
		@Override
		public Class<?> _getFieldType(String fieldName) {
			if(fieldName == null)
				return null;
			checkAndInitial();
			return (Class<?>)mFieldTypeMap.get(fieldName);
		}
		@Override
		public Class<?>[] _getGenricFieldType(String fieldName) {
			return _getGenricFieldTypeStatic(fieldName);
		}
		public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
			if(fieldName == null)
				return null;
			checkAndInitial();
			return (Class<?>[])mGenricFieldTypeMap.get(fieldName);
		}
		public String _getRawName(String confusionName){
			checkAndInitial();
			String rawName = mConfusionToFieldMap.get(confusionName);

			return rawName != null ? rawName : null;
		}
		@Override
		public JSONObject _getRpcJSONObject() {
			return mObj;
		}
		@Override
		public boolean _setField(String fieldName, Object value) {
			// mChanged and the cache removal happen before the conversion, so a JSONException
			// still leaves the object marked changed and the field evicted, yet returns false.
			mChanged = true;
			checkAndCreate();
					// The cache entry is dropped rather than updated because the stored value is
					// the converted form, not the caller's object; the next typed getter decodes
					// it afresh.
					_setToCache(fieldName, null);
			try {
				// Unlike the typed setters, a null value here stores an explicit null under the
				// key instead of removing it.
				mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(),false));
			} catch (JSONException e) {
				e.printStackTrace();
				return false;
			}
			if(mObserver != null)
				mObserver.onChanged(fieldName);
			return true;
		}
		@Override
		public Set<String> _getAllFields() {
			checkAndInitial();
			// A HashMap key set is a view of the shared static map, not a copy, so every instance
			// returns the same set.
			return mFieldToConfusionMap.keySet();
		}
	private static void checkAndInitial(){
		synchronized (BXExcellentCourseMallGood.class) {
			// mFieldTypeMap doubles as the done flag; every caller enters this block, so no thread
			// sees the maps half built.
			if(mFieldTypeMap != null) return;

			mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
			mFieldTypeMap = new HashMap<String,Class<?>>();
			mFieldToConfusionMap = new HashMap<String,String>();
			mConfusionToFieldMap = new HashMap<String,String>();

			mFieldToConfusionMap.put(FIELD_GOODIMGS, FIELD_GOODIMGS_CONFUSION);
			mFieldToConfusionMap.put(FIELD_GOODNAME, FIELD_GOODNAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_GOODURL, FIELD_GOODURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_THUMBNAILS, FIELD_THUMBNAILS_CONFUSION);
			mFieldToConfusionMap.put(FIELD_UUID, FIELD_UUID_CONFUSION);

			mConfusionToFieldMap.put(FIELD_GOODIMGS_CONFUSION, FIELD_GOODIMGS);
			mConfusionToFieldMap.put(FIELD_GOODNAME_CONFUSION, FIELD_GOODNAME);
			mConfusionToFieldMap.put(FIELD_GOODURL_CONFUSION, FIELD_GOODURL);
			mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
			mConfusionToFieldMap.put(FIELD_THUMBNAILS_CONFUSION, FIELD_THUMBNAILS);
			mConfusionToFieldMap.put(FIELD_UUID_CONFUSION, FIELD_UUID);

			mFieldTypeMap.put(FIELD_GOODIMGS,String.class);
			mFieldTypeMap.put(FIELD_GOODNAME,String.class);
			mFieldTypeMap.put(FIELD_GOODURL,String.class);
			mFieldTypeMap.put(FIELD_ID,Long.class);
			mFieldTypeMap.put(FIELD_THUMBNAILS,String.class);
			mFieldTypeMap.put(FIELD_UUID,String.class);

		}
	}
	public static BXExcellentCourseMallGood createFrom(JSONObject obj,boolean isConfusion){
		return createFrom(obj,isConfusion,false);
	}

	public static BXExcellentCourseMallGood createFrom(BaseInterface object){
		return createFrom(object,false,false);
	}
	public static BXExcellentCourseMallGood createFrom(BaseInterface object,boolean clone){
		return createFrom(object,clone,false);
	}
	public static BXExcellentCourseMallGood createFrom(BaseInterface object,boolean isConfusion,boolean clone){
		return createFrom((Object) object,isConfusion,clone);
	}
	public static BXExcellentCourseMallGood createFrom(JSONObject obj,boolean isConfusion,boolean clone){
		return createFrom((Object) obj,isConfusion,clone);
	}

	public static BXExcellentCourseMallGood createFrom(String jsonString){
		return createFrom(jsonString,false,false);
	}
	public static BXExcellentCourseMallGood createFrom(String jsonString,boolean isConfusion){
		return createFrom(jsonString,isConfusion,false);
	}
	public static BXExcellentCourseMallGood createFrom(String jsonString,boolean isConfusion,boolean clone){
		return createFrom((Object) jsonString,isConfusion,clone);
	}
	public static BXExcellentCourseMallGood createFrom(Object obj,boolean isConfusion,boolean clone){
		// The variable is a fresh instance; convertFrom returns false for null, for types other
		// than JSONObject, BaseInterface or String, and for strings not starting with "{", so
		// those inputs yield null.
		BXExcellentCourseMallGood event = new BXExcellentCourseMallGood();
		boolean sccs = event.convertFrom(obj, isConfusion, clone);

		if(sccs)
			return event;
		else
			return null;
	}

	/** 商品图 **/
	public static String getGoodImgsObj(JSONObject obj){
		String goodImgs;
		try {
			// A null obj passes null to ConvertUtils; any conversion exception is printed and
			// turned into a null result, so callers cannot tell a missing field from a bad one.
			goodImgs = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_GOODIMGS), String.class, null, 0, mHasConfusionField&&false);
		} catch (Exception e) {
			e.printStackTrace();
			goodImgs = null;
		}
		return goodImgs;
	}
	public static String getGoodImgs(JSONObject obj){
		String goodImgs = getGoodImgsObj(obj);
		if(goodImgs != null) return goodImgs;
		else return null;
	}
	public static String goodImgsFrom(RpcConvertInterface rpcObject){
		// A null rpcObject short-circuits to null before _getRpcJSONObject is called; the same
		// pattern holds for each *From helper below.
		String goodImgs = rpcObject == null ? null : getGoodImgsObj(rpcObject._getRpcJSONObject());
		if(goodImgs != null)
			return goodImgs;
		else
			return null;
	}

	/** 商品名称 **/
	public static String getGoodNameObj(JSONObject obj){
		String goodName;
		try {
			goodName = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_GOODNAME), String.class, null, 0, mHasConfusionField&&false);
		} catch (Exception e) {
			e.printStackTrace();
			goodName = null;
		}
		return goodName;
	}
	public static String getGoodName(JSONObject obj){
		String goodName = getGoodNameObj(obj);
		if(goodName != null) return goodName;
		else return null;
	}
	public static String goodNameFrom(RpcConvertInterface rpcObject){
		String goodName = rpcObject == null ? null : getGoodNameObj(rpcObject._getRpcJSONObject());
		if(goodName != null)
			return goodName;
		else
			return null;
	}

	/** 商品url **/
	public static String getGoodUrlObj(JSONObject obj){
		String goodUrl;
		try {
			goodUrl = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_GOODURL), String.class, null, 0, mHasConfusionField&&false);
		} catch (Exception e) {
			e.printStackTrace();
			goodUrl = null;
		}
		return goodUrl;
	}
	public static String getGoodUrl(JSONObject obj){
		String goodUrl = getGoodUrlObj(obj);
		if(goodUrl != null) return goodUrl;
		else return null;
	}
	public static String goodUrlFrom(RpcConvertInterface rpcObject){
		String goodUrl = rpcObject == null ? null : getGoodUrlObj(rpcObject._getRpcJSONObject());
		if(goodUrl != null)
			return goodUrl;
		else
			return null;
	}

	/** 编号 **/
	public static Long getIdObj(JSONObject obj){
		Long id;
		try {
			// The raw value goes through ConvertUtils with Long.class as the target type, unlike
			// the String fields, so a numeric JSON value is converted before the Long cast.
			id = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ID), Long.class, null, 0, mHasConfusionField&&false);
		} catch (Exception e) {
			e.printStackTrace();
			id = null;
		}
		return id;
	}
	public static Long getId(JSONObject obj){
		Long id = getIdObj(obj);
		if(id != null) return id;
		else return null;
	}
	public static Long idFrom(RpcConvertInterface rpcObject){
		Long id = rpcObject == null ? null : getIdObj(rpcObject._getRpcJSONObject());
		if(id != null)
			return id;
		else
			return null;
	}

	/** 缩略图 **/
	public static String getThumbnailsObj(JSONObject obj){
		String thumbnails;
		try {
			thumbnails = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_THUMBNAILS), String.class, null, 0, mHasConfusionField&&false);
		} catch (Exception e) {
			e.printStackTrace();
			thumbnails = null;
		}
		return thumbnails;
	}
	public static String getThumbnails(JSONObject obj){
		String thumbnails = getThumbnailsObj(obj);
		if(thumbnails != null) return thumbnails;
		else return null;
	}
	public static String thumbnailsFrom(RpcConvertInterface rpcObject){
		String thumbnails = rpcObject == null ? null : getThumbnailsObj(rpcObject._getRpcJSONObject());
		if(thumbnails != null)
			return thumbnails;
		else
			return null;
	}

	/** 商品唯一标识 **/
	public static String getUuidObj(JSONObject obj){
		String uuid;
		try {
			uuid = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_UUID), String.class, null, 0, mHasConfusionField&&false);
		} catch (Exception e) {
			e.printStackTrace();
			uuid = null;
		}
		return uuid;
	}
	public static String getUuid(JSONObject obj){
		String uuid = getUuidObj(obj);
		if(uuid != null) return uuid;
		else return null;
	}
	public static String uuidFrom(RpcConvertInterface rpcObject){
		String uuid = rpcObject == null ? null : getUuidObj(rpcObject._getRpcJSONObject());
		if(uuid != null)
			return uuid;
		else
			return null;
	}
		@Override
		public boolean convertFrom(Object object) {
			return convertFrom(object,false,false);
		}
		@Override
		public boolean convertFrom(Object object,boolean isConfusion) {
			return convertFrom(object,isConfusion,false);
		}
		@Override
		public boolean convertFrom(Object object,boolean isConfusion,boolean clone) {
			if(object == null) return false;

			mChanged = false;
			// A JSONObject source is adopted by reference unless clone is true;
			// confusionToRawObject only clones, so isConfusion with clone false also keeps the
			// caller's object.
			if(object instanceof JSONObject){	//可从JSONObject转换

				_clearCache();
				JSONObject jsonObject = (JSONObject)object;
				if(isConfusion)
					jsonObject = confusionToRawObject(jsonObject, clone);
				else if(clone)
					jsonObject = (JSONObject)jsonObject.clone();

				mObj = jsonObject;
				return true;
			}else if(object instanceof BaseInterface){

				_clearCache();
				// The isConfusion argument is not used here: the source is always read in raw
				// form, and the cast assumes the source exposes a JSONObject.
				mObj = (JSONObject)((BaseInterface)object)._getAsObject(false,clone);
				return true;
			}else if(object instanceof String){	//try to convert from json string
				String jsonString = (String)object;

				// Only text whose first character is "{" is parsed, so leading whitespace or a
				// JSON array makes this return false; a parse exception from parseObject is not
				// caught and reaches the caller.
				if(jsonString.startsWith("{")){
					_clearCache();
					JSONObject jsonObject = JSONObject.parseObject(jsonString);
					if(isConfusion)
						jsonObject = confusionToRawObject(jsonObject, clone);
					else if(clone)
						jsonObject = (JSONObject)jsonObject.clone();
					mObj = jsonObject;
					return true;
				}
			}

			return false;
		}
		@Override
		public boolean convertFromSuper(BaseInterface parent) {
			// A null parent makes the object read itself; it reads the confusion form and converts
			// back with isConfusion true, which with identical names keeps the same content.
			Object source = (parent == null ? this : parent)._getAsObject(true);
			return convertFrom(source,true);

		}
		@Override
		public boolean convertTo(BaseInterface object) {
			return convertTo(object,false);
		}
		@Override
		public boolean convertTo(BaseInterface object,boolean clone) {

			if(object == null) return false;

			// Hands over this object's own mObj, which may be null; whether the target shares or
			// copies it depends on the clone flag and the target's convertFrom.
			return object.convertFrom(mObj,false,clone);
		}

		/** 商品图 **/
	public String getGoodImgs(){
			// Writes made directly to the map returned by _getRawJSONObject or _getRpcJSONObject
			// bypass the cache, so a value cached earlier keeps being returned until the cache is
			// cleared or the setter runs.
			if(mObj == null) return null;

			String uuid = (String)_getFromCache(FIELD_GOODIMGS);
			if(uuid != null) return uuid;

			uuid = getGoodImgsObj(mObj);
			_setToCache(FIELD_GOODIMGS, uuid);

			if(uuid != null) return uuid;
			else return null;
	}
	public void setGoodImgs(String value){
		mChanged = true;
		checkAndCreate();
		// The cache is updated before mObj so an immediate getter returns the new value; a null
		// value evicts the entry and the static setter removes the key.
		_setToCache(FIELD_GOODIMGS, value);
		setGoodImgs(value,mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_GOODIMGS);
	}
		public static void setGoodImgs(String value,JSONObject obj){

			// Silently ignores a null target; the instance setter never passes null because
			// checkAndCreate runs first.
			if(obj == null) return;
			try {
				if(value == null){
					obj.remove(FIELD_GOODIMGS);
				}else{
					obj.put(FIELD_GOODIMGS, value);
				}
		}catch(Exception e){
			e.printStackTrace();}
	}
	/** 商品名称 **/
	public String getGoodName(){
			if(mObj == null) return null;

			String uuid = (String)_getFromCache(FIELD_GOODNAME);
			if(uuid != null) return uuid;

			uuid = getGoodNameObj(mObj);
			_setToCache(FIELD_GOODNAME, uuid);

			if(uuid != null) return uuid;
			else return null;
	}
	public void setGoodName(String value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_GOODNAME, value);
		setGoodName(value,mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_GOODNAME);
	}
		public static void setGoodName(String value,JSONObject obj){

			if(obj == null) return;
			try {
				if(value == null){
					obj.remove(FIELD_GOODNAME);
				}else{
					obj.put(FIELD_GOODNAME, value);
				}
		}catch(Exception e){
			e.printStackTrace();}
	}
	/** 商品url **/
	public String getGoodUrl(){
			if(mObj == null) return null;

			String uuid = (String)_getFromCache(FIELD_GOODURL);
			if(uuid != null) return uuid;

			uuid = getGoodUrlObj(mObj);
			_setToCache(FIELD_GOODURL, uuid);

			if(uuid != null) return uuid;
			else return null;
	}
	public void setGoodUrl(String value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_GOODURL, value);
		setGoodUrl(value,mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_GOODURL);
	}
		public static void setGoodUrl(String value,JSONObject obj){

			if(obj == null) return;
			try {
				if(value == null){
					obj.remove(FIELD_GOODURL);
				}else{
					obj.put(FIELD_GOODURL, value);
				}
		}catch(Exception e){
			e.printStackTrace();}
	}
	/** 编号 **/
	public Long getId(){
			if(mObj == null) return null;

			Long uuid = (Long)_getFromCache(FIELD_ID);
			if(uuid != null) return uuid;

			uuid = getIdObj(mObj);
			// A missing or unconvertible id gives null, which _setToCache does not store, so later
			// calls decode again.
			_setToCache(FIELD_ID, uuid);

			if(uuid != null) return uuid;
			else return null;
	}
	public void setId(Long value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ID, value);
		setId(value,mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_ID);
	}
		public static void setId(Long value,JSONObject obj){

			if(obj == null) return;
			try {
				if(value == null){
					obj.remove(FIELD_ID);
				}else{
					// Stores the primitive long, which autoboxes back to a Long in the map; the
					// null check inside is never true on this branch.
					obj.put(FIELD_ID, value == null ? null : value.longValue());
				}
		}catch(Exception e){
			e.printStackTrace();}
	}
	/** 缩略图 **/
	public String getThumbnails(){
			if(mObj == null) return null;

			String uuid = (String)_getFromCache(FIELD_THUMBNAILS);
			if(uuid != null) return uuid;

			uuid = getThumbnailsObj(mObj);
			_setToCache(FIELD_THUMBNAILS, uuid);

			if(uuid != null) return uuid;
			else return null;
	}
	public void setThumbnails(String value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_THUMBNAILS, value);
		setThumbnails(value,mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_THUMBNAILS);
	}
		public static void setThumbnails(String value,JSONObject obj){

			if(obj == null) return;
			try {
				if(value == null){
					obj.remove(FIELD_THUMBNAILS);
				}else{
					obj.put(FIELD_THUMBNAILS, value);
				}
		}catch(Exception e){
			e.printStackTrace();}
	}
	/** 商品唯一标识 **/
	public String getUuid(){
			if(mObj == null) return null;

			String uuid = (String)_getFromCache(FIELD_UUID);
			if(uuid != null) return uuid;

			uuid = getUuidObj(mObj);
			_setToCache(FIELD_UUID, uuid);

			if(uuid != null) return uuid;
			else return null;
	}
	public void setUuid(String value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_UUID, value);
		setUuid(value,mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_UUID);
	}
		public static void setUuid(String value,JSONObject obj){

			if(obj == null) return;
			try {
				if(value == null){
					obj.remove(FIELD_UUID);
				}else{
					obj.put(FIELD_UUID, value);
				}
		}catch(Exception e){
			e.printStackTrace();}
	}
		public JSONObject _getRawJSONObject() {
			return mObj;
		}

		public boolean hasChanged(){
			return mChanged;
		}

		protected void checkAndCreate()
		{
			// Lazy creation lets getters on an empty instance return null without allocating,
			// while any write first guarantees a map.
			if(mObj == null)
				mObj = new JSONObject();
		}

		@Override
		public Object clone()
		{
			// Routes through the clone-enabled constructor, so the copy gets its own JSONObject
			// via JSONObject.clone, a fresh empty cache, no observer and mChanged false; a null
			// mObj gives a copy whose mObj is also null.
			return new BXExcellentCourseMallGood(mObj,false,true);
		}
		public BXExcellentCourseMallGood cloneThis()
		{
			return (BXExcellentCourseMallGood)clone();
		}
		public void _setObjectObserver(RpcObjectObserver observer){
			mObserver = observer;
		}
		public BXExcellentCourseMallGood _setJSONObject(JSONObject object){
			// Clears the cache so values decoded from the old map are not served, but leaves
			// mChanged unchanged and does not notify the observer.
			_clearCache();
			mObj = object;
			return this;
		}

		public JSONObject confusionToRawObject(JSONObject object, boolean clone){
			if(object == null) return object;
			// With identical raw and confusion names no key renaming is needed; the method only
			// optionally clones, and toConfusionObject below does the same.
			object = (clone ? (JSONObject)object.clone(): object);
			return object;
		}
		public JSONObject toConfusionObject(JSONObject object, boolean clone){
			if(object == null) return object;
			object = (clone ? (JSONObject)object.clone(): object);
			return object;
		}
		@Override
		public String toString(){
			// A missing map prints as an empty JSON object, so the text always parses back through
			// createFrom(String).
			if(mObj == null) return "{}";

			return mObj.toString();
		}
		public String toJSONString(){
			return toString();
		}

		public boolean merge(JSONObject obj,boolean isConfusion) {
			if(obj == null) return false;
			// Incoming keys overwrite existing ones one by one; keys absent from obj are kept, for
			// example merging {"id":5} into {"id":1,"goodName":"a"} gives {"id":5,"goodName":"a"}.
			mChanged = true;
			try{
				_clearCache();
				if(isConfusion)
					obj = confusionToRawObject(obj,false);

				checkAndCreate();
				for (String key : obj.keySet()) {
					mObj.put(key, obj.get(key));
				}
				if(mObserver != null)
					mObserver.onChanged(null);	//合并为修改全部属性
			return true;
			}catch(JSONException e){
				e.printStackTrace();
				return false;
			}
		}
	@Override
	public boolean merge(BaseInterface object) {
		if(object == null) return false;
		// Reads the source in raw form; a source with no map gets an empty one created by
		// _getAsObject, and merging it then changes no fields but still marks this object changed
		// and notifies the observer.
		JSONObject jsonObject = (JSONObject) object._getAsObject(false);
		return merge(jsonObject,false);
	}
}
