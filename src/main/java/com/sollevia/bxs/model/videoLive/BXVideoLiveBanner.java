/*
 * Wraps a fastjson JSONObject as a banner record with seven typed fields, keeping every value in
 * that object rather than in Java fields. Static accessors work on any JSONObject directly.
 * Instance setters mark the object changed, create the backing object on demand, update a
 * per-instance value cache, write the JSON and notify an optional observer. Instance getters read
 * the cache first and fall back to converting the JSON value through ConvertUtils. The
 * convertFrom, createFrom and constructor overloads load the backing object from a JSONObject,
 * another model or a JSON string, and merge copies keys into it, while static name and type maps
 * are built lazily once under the class lock.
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

/**
 * Only the value cache is a concurrent map; mObj, mChanged and mObserver are plain fields with no
 * locking around them.
 */
public class BXVideoLiveBanner implements BaseInterface, RpcConvertInterface, Serializable, Cloneable{

	/**
	* 轮播图Id
	*/
	public static final String FIELD_BANNERID = "bannerId";
	/**
	*  轮播图Id
	*/
	public static final String FIELD_BANNERID_CONFUSION = "bannerId";
	/**
	* banner图url
	*/
	public static final String FIELD_BANNERIMG = "bannerImg";
	/**
	*  banner图url
	*/
	public static final String FIELD_BANNERIMG_CONFUSION = "bannerImg";
	/**
	* 内容Id
	*/
	public static final String FIELD_CONTENTID = "contentId";
	/**
	*  内容Id
	*/
	public static final String FIELD_CONTENTID_CONFUSION = "contentId";
	/**
	* 内容类型
	*/
	public static final String FIELD_CONTENTTYPE = "contentType";
	/**
	*  内容类型
	*/
	public static final String FIELD_CONTENTTYPE_CONFUSION = "contentType";
	/**
	 * As with the documented fields above, each _CONFUSION constant holds the same string as its
	 * raw name, so the two name maps built in checkAndInitial map every key to itself.
	 */
	public static final String FIELD_DETAILURL = "detailUrl";
	public static final String FIELD_DETAILURL_CONFUSION = "detailUrl";
	public static final String FIELD_NEWSTYPE = "newsType";
	public static final String FIELD_NEWSTYPE_CONFUSION = "newsType";
	public static final String FIELD_TYPE = "type";
	public static final String FIELD_TYPE_CONFUSION = "type";

	/**
	 * Default isConfusion flag for the overloads that take none; with it false, input is read by
	 * its raw key names.
	 */
	private static final boolean mHasConfusionField = false;

	/**
	 * The four static maps stay null until the first call to checkAndInitial fills them; a
	 * non-null mFieldTypeMap marks that all of them are built.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	/**
	 * Never given any entries, so generic type lookups return null for every field name.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, String> mConfusionToFieldMap;

	/**
	 * Set to true by the typed setters, _setField and merge, and reset to false only by
	 * convertFrom; _setJSONObject leaves it as it is.
	 */
	protected boolean mChanged;
	/**
	 * Backing store for all fields; it can stay null until a setter, merge or _getAsObject creates
	 * it, and while it is null the instance getters return null.
	 */
	protected JSONObject mObj;

	/**
	 * Single listener, replaced by each _setObjectObserver call; it receives the changed field
	 * name, or null after a merge.
	 */
	protected RpcObjectObserver mObserver;
	@Override
	public JSONObject _getRpcJSONObject(){
		// Returns the live backing object, so writes made through it neither set mChanged nor
		// notify the observer, and a getter that already cached the field keeps returning the
		// cached value.
		return mObj;
	}

	/**
	 * Static writer usable on any JSONObject: a null target is ignored, a null value removes the
	 * key instead of storing a JSON null, and exceptions are printed and swallowed.
	 */
	public static void setBannerId(Long value, JSONObject _obj){
		if (_obj == null) {
			return;
		}
		try {
			if (value == null) {
				_obj.remove(FIELD_BANNERID);
				return;
			}
			_obj.put(FIELD_BANNERID, value == null ? null : value.longValue());
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Order matters: checkAndCreate must run before the static writer, which otherwise returns
	 * early on a null mObj. For example setBannerId(null) removes the cache entry, removes the
	 * bannerId key from the JSON and then notifies the observer with "bannerId".
	 */
	public void setBannerId(Long value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_BANNERID, value);
		setBannerId(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_BANNERID);
		}
	}

	/**
	 * Converts whatever the JSON holds under bannerId to a Long through ConvertUtils; a null
	 * object, a missing key or a conversion exception all give null, the last after printing the
	 * stack trace.
	 */
	public static Long getBannerIdObj(JSONObject _obj){
		Long _ret = null;
		try {
			_ret = (Long) ConvertUtils.jsonObjectToObject(_obj == null ? null : _obj.get(FIELD_BANNERID), Long.class, null, 0, false);
		}catch (Exception e){
			e.printStackTrace();
		}
		return _ret;
	}

	/**
	 * Null-tolerant read from any model exposing its JSON; for a null rpc it returns null without
	 * calling the converter.
	 */
	public static Long bannerIdFrom(RpcConvertInterface rpc){
		Long value = rpc == null ? null : getBannerIdObj(rpc._getRpcJSONObject());
		if (value != null) {
			return value;
		}
		return null;
	}

	public static Long getBannerId(JSONObject _obj){
		Long _value = getBannerIdObj(_obj);
		if (_value != null) {
			return _value;
		}
		return null;
	}

	/**
	 * With mObj {"bannerId":42}, the first call misses the cache, converts 42 to Long 42 and
	 * caches it; later calls return the cached Long until a setter, merge, convertFrom or
	 * _setJSONObject changes or clears it. A null result is not cached, so a missing key is read
	 * from the JSON again on each call.
	 */
	public Long getBannerId(){
		if (mObj == null) {
			return null;
		}
		Long _value = (Long) _getFromCache(FIELD_BANNERID);
		if (_value != null) {
			return _value;
		}
		_value = getBannerIdObj(mObj);
		_setToCache(FIELD_BANNERID, _value);
		if (_value != null) {
			return _value;
		}
		return null;
	}


	/**
	 * A String is stored as given; null removes the bannerImg key rather than storing an empty
	 * value.
	 */
	public static void setBannerImg(String value, JSONObject _obj){
		if (_obj == null) {
			return;
		}
		try {
			if (value == null) {
				_obj.remove(FIELD_BANNERIMG);
				return;
			}
			_obj.put(FIELD_BANNERIMG, value);
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	public void setBannerImg(String value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_BANNERIMG, value);
		setBannerImg(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_BANNERIMG);
		}
	}

	/**
	 * No format check is made on the text; any JSON value under bannerImg is handed to
	 * ConvertUtils for conversion to String.
	 */
	public static String getBannerImgObj(JSONObject _obj){
		String _ret = null;
		try {
			_ret = (String) ConvertUtils.jsonObjectToObject(_obj == null ? null : _obj.get(FIELD_BANNERIMG), String.class, null, 0, false);
		}catch (Exception e){
			e.printStackTrace();
		}
		return _ret;
	}

	public static String bannerImgFrom(RpcConvertInterface rpc){
		String value = rpc == null ? null : getBannerImgObj(rpc._getRpcJSONObject());
		if (value != null) {
			return value;
		}
		return null;
	}

	public static String getBannerImg(JSONObject _obj){
		String _value = getBannerImgObj(_obj);
		if (_value != null) {
			return _value;
		}
		return null;
	}

	public String getBannerImg(){
		if (mObj == null) {
			return null;
		}
		String _value = (String) _getFromCache(FIELD_BANNERIMG);
		if (_value != null) {
			return _value;
		}
		_value = getBannerImgObj(mObj);
		_setToCache(FIELD_BANNERIMG, _value);
		if (_value != null) {
			return _value;
		}
		return null;
	}


	/**
	 * Stores the value unboxed to an int; as in the other static writers, null removes the
	 * contentId key.
	 */
	public static void setContentId(Integer value, JSONObject _obj){
		if (_obj == null) {
			return;
		}
		try {
			if (value == null) {
				_obj.remove(FIELD_CONTENTID);
				return;
			}
			_obj.put(FIELD_CONTENTID, value == null ? null : value.intValue());
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	public void setContentId(Integer value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CONTENTID, value);
		setContentId(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_CONTENTID);
		}
	}

	public static Integer getContentIdObj(JSONObject _obj){
		Integer _ret = null;
		try {
			// Any exception ConvertUtils throws while turning the stored value into an Integer is
			// printed and yields null.
			_ret = (Integer) ConvertUtils.jsonObjectToObject(_obj == null ? null : _obj.get(FIELD_CONTENTID), Integer.class, null, 0, false);
		}catch (Exception e){
			e.printStackTrace();
		}
		return _ret;
	}

	public static Integer contentIdFrom(RpcConvertInterface rpc){
		Integer value = rpc == null ? null : getContentIdObj(rpc._getRpcJSONObject());
		if (value != null) {
			return value;
		}
		return null;
	}

	public static Integer getContentId(JSONObject _obj){
		Integer _value = getContentIdObj(_obj);
		if (_value != null) {
			return _value;
		}
		return null;
	}

	public Integer getContentId(){
		if (mObj == null) {
			return null;
		}
		// The cast relies on the cache holding an Integer under contentId; only setContentId and
		// this getter store under that key, and both store Integer.
		Integer _value = (Integer) _getFromCache(FIELD_CONTENTID);
		if (_value != null) {
			return _value;
		}
		_value = getContentIdObj(mObj);
		_setToCache(FIELD_CONTENTID, _value);
		if (_value != null) {
			return _value;
		}
		return null;
	}


	public static void setContentType(Integer value, JSONObject _obj){
		if (_obj == null) {
			return;
		}
		try {
			if (value == null) {
				_obj.remove(FIELD_CONTENTTYPE);
				return;
			}
			_obj.put(FIELD_CONTENTTYPE, value == null ? null : value.intValue());
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	public void setContentType(Integer value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CONTENTTYPE, value);
		setContentType(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_CONTENTTYPE);
		}
	}

	public static Integer getContentTypeObj(JSONObject _obj){
		Integer _ret = null;
		try {
			_ret = (Integer) ConvertUtils.jsonObjectToObject(_obj == null ? null : _obj.get(FIELD_CONTENTTYPE), Integer.class, null, 0, false);
		}catch (Exception e){
			e.printStackTrace();
		}
		return _ret;
	}

	public static Integer contentTypeFrom(RpcConvertInterface rpc){
		Integer value = rpc == null ? null : getContentTypeObj(rpc._getRpcJSONObject());
		if (value != null) {
			return value;
		}
		return null;
	}

	public static Integer getContentType(JSONObject _obj){
		Integer _value = getContentTypeObj(_obj);
		if (_value != null) {
			return _value;
		}
		return null;
	}

	public Integer getContentType(){
		if (mObj == null) {
			return null;
		}
		Integer _value = (Integer) _getFromCache(FIELD_CONTENTTYPE);
		if (_value != null) {
			return _value;
		}
		_value = getContentTypeObj(mObj);
		_setToCache(FIELD_CONTENTTYPE, _value);
		if (_value != null) {
			return _value;
		}
		return null;
	}


	public static void setDetailUrl(String value, JSONObject _obj){
		if (_obj == null) {
			return;
		}
		try {
			if (value == null) {
				_obj.remove(FIELD_DETAILURL);
				return;
			}
			// The URL text is stored as given, with no checks on its format.
			_obj.put(FIELD_DETAILURL, value);
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	public void setDetailUrl(String value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_DETAILURL, value);
		setDetailUrl(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_DETAILURL);
		}
	}

	public static String getDetailUrlObj(JSONObject _obj){
		String _ret = null;
		try {
			_ret = (String) ConvertUtils.jsonObjectToObject(_obj == null ? null : _obj.get(FIELD_DETAILURL), String.class, null, 0, false);
		}catch (Exception e){
			e.printStackTrace();
		}
		return _ret;
	}

	public static String detailUrlFrom(RpcConvertInterface rpc){
		String value = rpc == null ? null : getDetailUrlObj(rpc._getRpcJSONObject());
		if (value != null) {
			return value;
		}
		return null;
	}

	public static String getDetailUrl(JSONObject _obj){
		String _value = getDetailUrlObj(_obj);
		if (_value != null) {
			return _value;
		}
		return null;
	}

	public String getDetailUrl(){
		if (mObj == null) {
			return null;
		}
		String _value = (String) _getFromCache(FIELD_DETAILURL);
		if (_value != null) {
			return _value;
		}
		_value = getDetailUrlObj(mObj);
		_setToCache(FIELD_DETAILURL, _value);
		if (_value != null) {
			return _value;
		}
		return null;
	}


	public static void setNewsType(Integer value, JSONObject _obj){
		if (_obj == null) {
			return;
		}
		try {
			if (value == null) {
				_obj.remove(FIELD_NEWSTYPE);
				return;
			}
			_obj.put(FIELD_NEWSTYPE, value == null ? null : value.intValue());
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	public void setNewsType(Integer value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_NEWSTYPE, value);
		setNewsType(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_NEWSTYPE);
		}
	}

	public static Integer getNewsTypeObj(JSONObject _obj){
		Integer _ret = null;
		try {
			_ret = (Integer) ConvertUtils.jsonObjectToObject(_obj == null ? null : _obj.get(FIELD_NEWSTYPE), Integer.class, null, 0, false);
		}catch (Exception e){
			e.printStackTrace();
		}
		return _ret;
	}

	public static Integer newsTypeFrom(RpcConvertInterface rpc){
		Integer value = rpc == null ? null : getNewsTypeObj(rpc._getRpcJSONObject());
		if (value != null) {
			return value;
		}
		return null;
	}

	public static Integer getNewsType(JSONObject _obj){
		Integer _value = getNewsTypeObj(_obj);
		if (_value != null) {
			return _value;
		}
		return null;
	}

	public Integer getNewsType(){
		if (mObj == null) {
			return null;
		}
		Integer _value = (Integer) _getFromCache(FIELD_NEWSTYPE);
		if (_value != null) {
			return _value;
		}
		_value = getNewsTypeObj(mObj);
		_setToCache(FIELD_NEWSTYPE, _value);
		if (_value != null) {
			return _value;
		}
		return null;
	}


	public static void setType(Integer value, JSONObject _obj){
		if (_obj == null) {
			return;
		}
		try {
			if (value == null) {
				_obj.remove(FIELD_TYPE);
				return;
			}
			_obj.put(FIELD_TYPE, value == null ? null : value.intValue());
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	public void setType(Integer value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TYPE, value);
		setType(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_TYPE);
		}
	}

	public static Integer getTypeObj(JSONObject _obj){
		Integer _ret = null;
		try {
			_ret = (Integer) ConvertUtils.jsonObjectToObject(_obj == null ? null : _obj.get(FIELD_TYPE), Integer.class, null, 0, false);
		}catch (Exception e){
			e.printStackTrace();
		}
		return _ret;
	}

	public static Integer typeFrom(RpcConvertInterface rpc){
		Integer value = rpc == null ? null : getTypeObj(rpc._getRpcJSONObject());
		if (value != null) {
			return value;
		}
		return null;
	}

	public static Integer getType(JSONObject _obj){
		Integer _value = getTypeObj(_obj);
		if (_value != null) {
			return _value;
		}
		return null;
	}

	public Integer getType(){
		if (mObj == null) {
			return null;
		}
		Integer _value = (Integer) _getFromCache(FIELD_TYPE);
		if (_value != null) {
			return _value;
		}
		// A key holding a value that getTypeObj cannot turn into an Integer yields null, which is
		// not cached, so such values are converted again on every call.
		_value = getTypeObj(mObj);
		_setToCache(FIELD_TYPE, _value);
		if (_value != null) {
			return _value;
		}
		return null;
	}


	/**
	 * Builds the maps once. The null check sits inside the class lock, so a second caller waits
	 * for the first to finish filling the maps instead of reading them half built.
	 */
	private static void checkAndInitial(){
		synchronized (BXVideoLiveBanner.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<>();
			mFieldTypeMap = new HashMap<>();
			mFieldToConfusionMap = new HashMap<>();
			mConfusionToFieldMap = new HashMap<>();

			mFieldToConfusionMap.put(FIELD_BANNERID, FIELD_BANNERID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_BANNERIMG, FIELD_BANNERIMG_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CONTENTID, FIELD_CONTENTID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CONTENTTYPE, FIELD_CONTENTTYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_DETAILURL, FIELD_DETAILURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_NEWSTYPE, FIELD_NEWSTYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TYPE, FIELD_TYPE_CONFUSION);

			mConfusionToFieldMap.put(FIELD_BANNERID_CONFUSION, FIELD_BANNERID);
			mConfusionToFieldMap.put(FIELD_BANNERIMG_CONFUSION, FIELD_BANNERIMG);
			mConfusionToFieldMap.put(FIELD_CONTENTID_CONFUSION, FIELD_CONTENTID);
			mConfusionToFieldMap.put(FIELD_CONTENTTYPE_CONFUSION, FIELD_CONTENTTYPE);
			mConfusionToFieldMap.put(FIELD_DETAILURL_CONFUSION, FIELD_DETAILURL);
			mConfusionToFieldMap.put(FIELD_NEWSTYPE_CONFUSION, FIELD_NEWSTYPE);
			mConfusionToFieldMap.put(FIELD_TYPE_CONFUSION, FIELD_TYPE);
			// Each Java type here matches the type that field's typed accessors convert to, and is
			// what _getFieldType reports.
			mFieldTypeMap.put(FIELD_BANNERID, Long.class);
			mFieldTypeMap.put(FIELD_BANNERIMG, String.class);
			mFieldTypeMap.put(FIELD_CONTENTID, Integer.class);
			mFieldTypeMap.put(FIELD_CONTENTTYPE, Integer.class);
			mFieldTypeMap.put(FIELD_DETAILURL, String.class);
			mFieldTypeMap.put(FIELD_NEWSTYPE, Integer.class);
			mFieldTypeMap.put(FIELD_TYPE, Integer.class);
		}
	}

	@Override
	public Set<String> _getAllFields(){
		checkAndInitial();
		// Returns the map's live key set of the seven raw field names, not a copy.
		return mFieldToConfusionMap.keySet();
	}

	public String _getConfusionName(String fieldName){
		checkAndInitial();
		// Each confusion name equals its raw name, so this returns fieldName unchanged for the
		// seven known fields and null for any other name.
		String confusionName = mFieldToConfusionMap.get(fieldName);
		if (confusionName != null) {
			return confusionName;
		}
		return null;
	}

	@Override
	public String _getDefalutField(){
		// There is no default field, so _getAsNumber and _getAsString always return null.
		return null;
	}

	@Override
	public Object _getField(String fieldName){
		if (mObj == null) {
			return null;
		}
		// Returns the raw JSON value with no conversion and no use of the cache, so its type can
		// differ from what the typed getter returns.
		return mObj.get(fieldName);
	}

	@Override
	public Class<?> _getFieldType(String fieldName){
		// A null name returns before the lock is taken; names outside the seven fields also give
		// null.
		if (fieldName == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
		if (fieldName == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String fieldName){
		return _getGenricFieldTypeStatic(fieldName);
	}

	public JSONObject _getRawJSONObject(){
		return mObj;
	}

	public String _getRawName(String _confusionName){
		checkAndInitial();
		// Same identity mapping as _getConfusionName in reverse: known names come back unchanged,
		// others give null.
		String rawName = mConfusionToFieldMap.get(_confusionName);
		if (rawName != null) {
			return rawName;
		}
		return null;
	}

	@Override
	public boolean _setField(String fieldName, Object object){
		// Any field name is accepted, including ones outside the seven typed fields. mChanged is
		// set and the cache entry dropped before the conversion, so both stay that way even when
		// the JSONException path returns false without notifying the observer.
		mChanged = true;
		checkAndCreate();
		// The cache entry is dropped, so the next typed getter re-reads the converted JSON value.
		// A null value clears the field.
		_setToCache(fieldName, null);
		try {
			this.mObj.put(fieldName, object == null ? null : ConvertUtils.objectToJSONObject(object, object.getClass(), false));
		} catch (com.alibaba.fastjson.JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(fieldName);
		}
		return true;
	}

	/**
	 * Replaces the backing object without setting mChanged. The value cache is cleared, so the
	 * getters read the new object.
	 */
	public BXVideoLiveBanner _setJSONObject(JSONObject jsonObj){
		_clearCache();
		// The new object is adopted by reference; a null argument leaves the getters returning
		// null.
		this.mObj = jsonObj;
		return this;
	}

	@Override
	public JSONObject _getAsJsonObject(){
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean isConfusion){
		// Passes false as isConfusion and this method's flag as deepClone, so
		// _getAsJsonObject(true) returns a copy of the raw object rather than a renamed one.
		return (JSONObject) _getAsObject(false, isConfusion);
	}

	@Override
	public Number _getAsNumber(){
		String defaultField = _getDefalutField();
		if (defaultField == null) {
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
	public Object _getAsObject(){
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion){
		return _getAsObject(isConfusion, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion, boolean deepClone){
		// With no backing object, an empty one is created and stored before returning, so this
		// read makes mObj non-null. Without deepClone the caller gets the live object; with it,
		// the copy made by JSONObject.clone.
		Object _obj = mObj;
		if (_obj == null) {
			checkAndCreate();
			_obj = mObj;
			if (deepClone) {
				return ((JSONObject)_obj).clone();
			}
			return _obj;
			
		}
		if (!isConfusion) {
			if (deepClone) {
				return ((JSONObject)_obj).clone();
			}
			return _obj;
			
		}
		// toConfusionObject renames nothing here; it returns the same object, or its clone when
		// deepClone is set.
		_obj = toConfusionObject((JSONObject) _obj, deepClone);
		return _obj;
	}

	@Override
	public String _getAsString(){
		String defaultField = _getDefalutField();
		if (defaultField == null) {
			return null;
		}
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Copies each top-level key of the input into the backing object, overwriting keys already
	 * present and keeping the rest; merging {"type":2} into {"type":1,"bannerId":5} gives
	 * {"type":2,"bannerId":5}. The cache is cleared first so getters read merged values. A null
	 * input returns false without touching mChanged.
	 */
	public boolean merge(JSONObject jsonObject, boolean isConfusion){
		if (jsonObject == null) {
			return false;
		}
		mChanged = true;
		try {
			_clearCache();
			if (isConfusion) {
				jsonObject = confusionToRawObject(jsonObject, false);
			}
			checkAndCreate();
			for (String key : jsonObject.keySet()) {
				mObj.put(key, jsonObject.get(key));
			}
			if (mObserver != null) {
				// Null tells the observer that any field may have changed, not a single named one.
				mObserver.onChanged(null);
			}
			return true;
		}catch (JSONException e){
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean merge(BaseInterface model){
		if (model == null) {
			return false;
		}
		// Reads the other model's raw object with deepClone false and merges its top-level keys by
		// raw name.
		return merge((JSONObject) model._getAsObject(false), false);
	}

	public void _setObjectObserver(RpcObjectObserver observer){
		mObserver = observer;
	}

	public boolean hasChanged(){
		return mChanged;
	}

	private ConcurrentHashMap<String, Object> mValueCache = null;
	protected Object _getFromCache(String key){
		// Returns null both when nothing is cached and when the cache map was never created.
		if (mValueCache == null) {
			return null;
		}
		return mValueCache.get(key);
	}

	protected void _setToCache(String key, Object value){
		// The map is created only when a non-null value is first stored; storing null removes the
		// key, and before the map exists it does nothing.
		if (mValueCache == null) {
			if (value == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (value != null) {
			mValueCache.put(key, value);
		}else {
			mValueCache.remove(key);
		}
	}

	protected void _clearCache(){
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	public String toJSONString(){
		return toString();
	}

	/**
	 * Raw and confusion names are the same in this class, so the conversion is only an optional
	 * clone; a null input is returned as null.
	 */
	public JSONObject confusionToRawObject(JSONObject confusionObject, boolean deepClone){
		if (confusionObject == null) {
			return confusionObject;
		}
		if (deepClone) {
			return ((JSONObject)confusionObject.clone());
		}
		return confusionObject;
	}

	/**
	 * Mirror of confusionToRawObject, with the same pass-through or clone behaviour.
	 */
	public JSONObject toConfusionObject(JSONObject rawObject, boolean deepClone){
		if (rawObject == null) {
			return rawObject;
		}
		if (deepClone) {
			return ((JSONObject)rawObject.clone());
		}
		return rawObject;
	}

	/**
	 * Goes through clone, which builds a new instance from a JSONObject.clone copy of the backing
	 * object; with a null mObj the copy's mObj is also null.
	 */
	public BXVideoLiveBanner cloneThis(){
		return (BXVideoLiveBanner) clone();
	}

	public BXVideoLiveBanner(){}
	public BXVideoLiveBanner(BaseInterface body){
		this(body, mHasConfusionField, false);
	}

	public BXVideoLiveBanner(BaseInterface body, boolean isConfusion){
		this(body, isConfusion, false);
	}

	/**
	 * A constructor cannot report failure: when convertFrom returns false, the instance keeps a
	 * null mObj.
	 */
	public BXVideoLiveBanner(BaseInterface body, boolean isConfusion, boolean deepClone){
		this();
		convertFrom(body, isConfusion, deepClone);
	}

	public BXVideoLiveBanner(JSONObject body, boolean isConfusion){
		this(body, isConfusion, false);
	}

	public BXVideoLiveBanner(JSONObject body, boolean isConfusion, boolean deepClone){
		this();
		convertFrom(body, isConfusion, deepClone);
	}

	@Override
	public Object clone(){
		// The new instance starts with mChanged false, no observer and an empty cache, whatever
		// this object's state.
		return new BXVideoLiveBanner(this.mObj, false, true);
	}

	public static BXVideoLiveBanner createFrom(BaseInterface body){
		return createFrom(body, mHasConfusionField, false);
	}

	public static BXVideoLiveBanner createFrom(BaseInterface body, boolean isConfusion){
		return createFrom(body, isConfusion, false);
	}

	public static BXVideoLiveBanner createFrom(BaseInterface body, boolean isConfusion, boolean deepClone){
		return createFrom((Object) body, isConfusion, deepClone);
	}

	public static BXVideoLiveBanner createFrom(JSONObject body, boolean isConfusion){
		return createFrom(body, isConfusion, false);
	}

	public static BXVideoLiveBanner createFrom(JSONObject body, boolean isConfusion, boolean deepClone){
		return createFrom((Object) body, isConfusion, deepClone);
	}

	public static BXVideoLiveBanner createFrom(String body){
		return createFrom(body, mHasConfusionField, false);
	}

	public static BXVideoLiveBanner createFrom(String body, boolean isConfusion){
		return createFrom(body, isConfusion, false);
	}

	public static BXVideoLiveBanner createFrom(String body, boolean isConfusion, boolean deepClone){
		return createFrom((Object) body, isConfusion, deepClone);
	}

	/**
	 * Unlike the constructors, this returns null when the body cannot be converted, for example
	 * null, a number, or a string not starting with '{'.
	 */
	public static BXVideoLiveBanner createFrom(Object body, boolean isConfusion, boolean deepClone){
		BXVideoLiveBanner _obj = new BXVideoLiveBanner();
		boolean _ret = _obj.convertFrom(body, isConfusion, deepClone);
		if (!_ret) {
			return null;
		}
		return _obj;
	}

	@Override
	public boolean convertFrom(Object body){
		return convertFrom(body, mHasConfusionField, false);
	}

	@Override
	public boolean convertFrom(Object body, boolean isConfusion){
		return convertFrom(body, isConfusion, false);
	}

	@Override
	public boolean convertFrom(Object body, boolean isConfusion, boolean deepClone){
		if (body == null) {
			return false;
		}
		// mChanged is reset before the type checks, so it is false after every non-null call,
		// including ones that return false.
		mChanged = false;
		JSONObject _conObj;
		// A JSONObject body is adopted by reference unless deepClone asks for a copy; with
		// isConfusion the rename step returns the same object or its clone.
		if (body instanceof JSONObject) {
			_clearCache();
			_conObj = (JSONObject) body;
			if (isConfusion) {
				_conObj = confusionToRawObject(_conObj, deepClone);
			}else if (deepClone) {
				_conObj = (JSONObject) _conObj.clone();
			}
			mObj = _conObj;
			return true;
		}
		
		if (body instanceof BaseInterface) {
			_clearCache();
			// Another model is read through its raw object, with deepClone deciding whether the
			// result is copied.
			mObj = (JSONObject) ((BaseInterface)body)._getAsObject(false, deepClone);
			return true;
		}
		if (body instanceof String) {
			String str = (String) body;
			// Only a string whose first character is '{' is parsed, so leading whitespace or a
			// JSON array such as "[1]" returns false and keeps the old mObj and cache.
			if (str.startsWith("{")) {
				_clearCache();
				_conObj = JSONObject.parseObject(str);
				if (isConfusion) {
					_conObj = confusionToRawObject(_conObj, deepClone);
				}else if (deepClone) {
					_conObj = (JSONObject) _conObj.clone();
				}
				mObj = _conObj;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface superModel){
		BaseInterface model = superModel;
		// With no argument the model converts from itself, reloading its own backing object in
		// place; as confusion names equal raw names, the isConfusion steps change no keys.
		if (model == null) {
			model = this;
		}
		return convertFrom(model._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface target){
		return convertTo(target, false);
	}

	@Override
	public boolean convertTo(BaseInterface target, boolean isConverConfusion){
		if (target == null) {
			return false;
		}
		// Hands over the live backing object with isConfusion false and this method's flag as the
		// target's deepClone argument, so a target of this class holds a copy for true and shares
		// one JSONObject for false; a null mObj makes such a target return false.
		return target.convertFrom(mObj, false, isConverConfusion);
	}

	protected void checkAndCreate(){
		// Lazily creates an empty backing object; every writing path calls it before touching
		// mObj.
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	@Override
	public String toString(){
		// A null backing object is reported as "{}" instead of throwing; toJSONString returns the
		// same text.
		if (mObj == null) {
			return "{}";
		}
		return mObj.toString();
	}
}
