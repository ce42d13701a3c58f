/*
 * Wraps a fastjson JSONObject (mObj) that carries five homepage fields: imgUrl, rollWords (a list
 * of BXLHomepageRollWord), signStatus, signUrl and todayLearningUrl. Static get/set methods read
 * and write those keys on any JSONObject passed in, and the instance getters and setters delegate
 * to them on mObj. Instance getters keep decoded values in a per-instance cache, and setters and
 * merges invalidate that cache. Each write sets mChanged and notifies mObserver, while convertFrom
 * replaces or aliases mObj and resets mChanged. Lazily built static maps list the fields and give
 * their types and generic element types.
 */
package com.sollevia.bxs.model.learning;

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

public class BXLHomepageInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable{

	public static final String FIELD_IMGURL = "imgUrl";
	public static final String FIELD_ROLLWORDS = "rollWords";
	public static final String FIELD_SIGNSTATUS = "signStatus";
	public static final String FIELD_SIGNURL = "signUrl";
	public static final String FIELD_TODAYLEARNINGURL = "todayLearningUrl";
	/**
	 * Each confusion name is identical to its raw name, so the name maps built in checkAndInitial
	 * map every field to itself.
	 */
	public static final String FIELD_IMGURL_CONFUSION = "imgUrl";
	public static final String FIELD_ROLLWORDS_CONFUSION = "rollWords";
	public static final String FIELD_SIGNSTATUS_CONFUSION = "signStatus";
	public static final String FIELD_SIGNURL_CONFUSION = "signUrl";
	public static final String FIELD_TODAYLEARNINGURL_CONFUSION = "todayLearningUrl";
	private static final boolean mHasConfusionField = false;
	private static HashMap<String, String> mFieldToConfusionMap = null;
	private static HashMap<String, String> mConfusionToFieldMap = null;
	/**
	 * Filled only by checkAndInitial, and this map's null state is what tells it whether to build
	 * all four maps.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap = null;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
	/**
	 * Created only when a first non-null value is stored, because ConcurrentHashMap cannot hold
	 * null values; cached null results are therefore never kept.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	/**
	 * Set to true by every setter, _setField and merge, and reset to false only by convertFrom.
	 */
	protected boolean mChanged;
	protected JSONObject mObj;
	/**
	 * Called with the field name after a single-field write, or with null after a merge that may
	 * touch any key.
	 */
	protected RpcObjectObserver mObserver;


	/**
	 * Any exception thrown during the conversion is printed and turned into null, so a caller
	 * cannot tell a failed conversion from a missing key or a null obj.
	 */
	public static String getImgUrlObj(JSONObject obj) {
		try {
			return (String) ConvertUtils.jsonObjectToObject((obj==null)?null:obj.get("imgUrl"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getImgUrl(JSONObject obj) {
		String ret = getImgUrlObj(obj);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	/**
	 * A null value removes the key instead of storing a JSON null, so a later read returns null
	 * either way; a null obj is ignored without error.
	 */
	public static void setImgUrl(String value, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (value == null) {
				obj.remove("imgUrl");
			} else {
				obj.put("imgUrl", value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the JSON behind the RpcConvertInterface directly, bypassing any instance cache.
	 */
	public static String imgUrlFrom(RpcConvertInterface subElement) {
		Object value = (subElement == null)?null:getImgUrlObj(subElement._getRpcJSONObject());
		if (value != null) {
			return (String)value;
		}
		return null;
	}

	/**
	 * Passes List.class together with the element class registered for rollWords, so ConvertUtils
	 * receives the element type alongside the raw List type.
	 */
	public static List<BXLHomepageRollWord> getRollWordsObj(JSONObject obj) {
		try {
			return (List) ConvertUtils.jsonObjectToObject((obj==null)?null:obj.get("rollWords"), List.class, _getGenricFieldTypeStatic("rollWords"), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static List<BXLHomepageRollWord> getRollWords(JSONObject obj) {
		List<BXLHomepageRollWord> ret = getRollWordsObj(obj);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	/**
	 * Stores a newly built JSONArray rather than the list itself, so changes made to the list
	 * after this call do not reach obj.
	 */
	public static void setRollWords(List<BXLHomepageRollWord> value, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (value == null) {
				obj.remove("rollWords");
			} else {
				JSONArray json = (value == null) ? null : new JSONArray();
				if (value != null) {
					// Null items stay in place as null entries, so the array keeps the same length
					// and order as the list.
					for (BXLHomepageRollWord item:value) {
						json.add((item == null)?null:item._getAsObject(false));
					}
				}
				obj.put("rollWords", json);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads straight from the element's RPC JSON, so any value cached on the element is neither
	 * used nor updated.
	 */
	public static List<BXLHomepageRollWord> rollWordsFrom(RpcConvertInterface subElement) {
		Object value = (subElement == null)?null:getRollWordsObj(subElement._getRpcJSONObject());
		if (value != null) {
			return (List)value;
		}
		return null;
	}

	public static String getSignStatusObj(JSONObject obj) {
		try {
			return (String) ConvertUtils.jsonObjectToObject((obj==null)?null:obj.get("signStatus"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getSignStatus(JSONObject obj) {
		String ret = getSignStatusObj(obj);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public static void setSignStatus(String value, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (value == null) {
				obj.remove("signStatus");
			} else {
				obj.put("signStatus", value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String signStatusFrom(RpcConvertInterface subElement) {
		Object value = (subElement == null)?null:getSignStatusObj(subElement._getRpcJSONObject());
		if (value != null) {
			return (String)value;
		}
		return null;
	}

	public static String getSignUrlObj(JSONObject obj) {
		try {
			return (String) ConvertUtils.jsonObjectToObject((obj==null)?null:obj.get("signUrl"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getSignUrl(JSONObject obj) {
		String ret = getSignUrlObj(obj);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public static void setSignUrl(String value, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (value == null) {
				obj.remove("signUrl");
			} else {
				obj.put("signUrl", value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String signUrlFrom(RpcConvertInterface subElement) {
		Object value = (subElement == null)?null:getSignUrlObj(subElement._getRpcJSONObject());
		if (value != null) {
			return (String)value;
		}
		return null;
	}

	public static String getTodayLearningUrlObj(JSONObject obj) {
		try {
			return (String) ConvertUtils.jsonObjectToObject((obj==null)?null:obj.get("todayLearningUrl"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getTodayLearningUrl(JSONObject obj) {
		String ret = getTodayLearningUrlObj(obj);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public static void setTodayLearningUrl(String value, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (value == null) {
				obj.remove("todayLearningUrl");
			} else {
				obj.put("todayLearningUrl", value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String todayLearningUrlFrom(RpcConvertInterface subElement) {
		Object value = (subElement == null)?null:getTodayLearningUrlObj(subElement._getRpcJSONObject());
		if (value != null) {
			return (String)value;
		}
		return null;
	}

	/**
	 * The class-level lock makes concurrent first calls build the maps only once; every method
	 * that reads a static map calls this first.
	 */
	private static void checkAndInitial() {
		synchronized (BXLHomepageInfo.class) {
			// mFieldTypeMap acts as the "already built" flag, so any new field must be added to
			// all four maps inside this block.
			if (mFieldTypeMap == null) {
				mGenricFieldTypeMap = new HashMap<>();
				mFieldTypeMap = new HashMap<>();
				mFieldToConfusionMap = new HashMap<>();
				mConfusionToFieldMap = new HashMap<>();
				mFieldToConfusionMap.put("imgUrl", "imgUrl");
				mFieldToConfusionMap.put("rollWords", "rollWords");
				mFieldToConfusionMap.put("signStatus", "signStatus");
				mFieldToConfusionMap.put("signUrl", "signUrl");
				mFieldToConfusionMap.put("todayLearningUrl", "todayLearningUrl");
				mConfusionToFieldMap.put("imgUrl", "imgUrl");
				mConfusionToFieldMap.put("rollWords", "rollWords");
				mConfusionToFieldMap.put("signStatus", "signStatus");
				mConfusionToFieldMap.put("signUrl", "signUrl");
				mConfusionToFieldMap.put("todayLearningUrl", "todayLearningUrl");
				mFieldTypeMap.put("imgUrl", String.class);
				mFieldTypeMap.put("rollWords", List.class);
				mFieldTypeMap.put("signStatus", String.class);
				mFieldTypeMap.put("signUrl", String.class);
				mFieldTypeMap.put("todayLearningUrl", String.class);
				// Only rollWords has a generic entry; for the String fields
				// _getGenricFieldTypeStatic returns null.
				mGenricFieldTypeMap.put("rollWords", new Class[]{BXLHomepageRollWord.class});
			}
		}
	}

	public static BXLHomepageInfo createFrom(String jsonString) {
		return createFrom(jsonString, false, false);
	}

	public static BXLHomepageInfo createFrom(String jsonString, boolean confusion) {
		return createFrom(jsonString, confusion, false);
	}

	public static BXLHomepageInfo createFrom(String jsonString, boolean confusion, boolean copy) {
		return createFrom((Object)jsonString, confusion, copy);
	}

	public static BXLHomepageInfo createFrom(BaseInterface other) {
		return createFrom(other, false, false);
	}

	public static BXLHomepageInfo createFrom(BaseInterface other, boolean confusion) {
		return createFrom(other, confusion, false);
	}

	public static BXLHomepageInfo createFrom(BaseInterface other, boolean confusion, boolean copy) {
		return createFrom((Object)other, confusion, copy);
	}

	public static BXLHomepageInfo createFrom(JSONObject other, boolean confusion) {
		return createFrom(other, confusion, false);
	}

	public static BXLHomepageInfo createFrom(JSONObject other, boolean confusion, boolean copy) {
		return createFrom((Object)other, confusion, copy);
	}

	/**
	 * Returns null instead of an empty instance when convertFrom rejects the input, for example
	 * null, a String not starting with "{", or an unsupported type.
	 */
	public static BXLHomepageInfo createFrom(Object other, boolean confusion, boolean copy) {
		BXLHomepageInfo ret = new BXLHomepageInfo();
		if (ret.convertFrom(other, confusion, copy)) {
			return ret;
		} else {
			return null;
		}
	}

	public BXLHomepageInfo () {
		super();
	}

	public BXLHomepageInfo(JSONObject json, boolean confusion) {
		this(json, confusion, false);
	}

	/**
	 * The result of convertFrom is ignored, so a null json leaves mObj null; the first setter call
	 * then creates a fresh JSONObject.
	 */
	public BXLHomepageInfo(JSONObject json, boolean confusion, boolean copy) {
		this();
		this.convertFrom(json, confusion, copy);
	}

	public BXLHomepageInfo(BaseInterface other) {
		this(other, false, false);
	}

	public BXLHomepageInfo(BaseInterface other, boolean confusion) {
		this(other, confusion, false);
	}

	public BXLHomepageInfo(BaseInterface other, boolean confusion, boolean copy) {
		this();
		this.convertFrom(other, confusion, copy);
	}

	protected void _clearCache() {
		ConcurrentHashMap<String, Object> cache = mValueCache;
		if (cache != null) {
			cache.clear();
		}
	}

	/**
	 * Returns the live key set of the shared static map, not a copy, so callers must not modify
	 * it.
	 */
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	public String _getConfusionName(String fieldName) {
		checkAndInitial();
		String confusionResult = mFieldToConfusionMap.get(fieldName);
		if (confusionResult != null) {
			return confusionResult;
		} else {
			return null;
		}
	}

	public String _getRawName(String fieldName) {
		checkAndInitial();
		String rawResult = mConfusionToFieldMap.get(fieldName);
		if (rawResult != null) {
			return rawResult;
		} else {
			return null;
		}
	}

	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	public Object _getAsObject(boolean confusion) {
		return _getAsObject(confusion, false);
	}

	/**
	 * The result is never null: with no mObj an empty JSONObject is created and kept first, and
	 * with copy set that new object is cloned.
	 */
	public Object _getAsObject(boolean confusion, boolean copy) {
		if (mObj == null) {
			this.checkAndCreate();
			return (copy)?mObj.clone():mObj;
		}
		if (!confusion) {
			return (copy)?mObj.clone():mObj;
		}
		// toConfusionObject only clones or returns the object, so the confusion path yields the
		// same content as the raw path.
		return toConfusionObject(mObj, copy);
	}

	/**
	 * Because _getDefalutField returns null in this class, this and _getAsString return null here
	 * unless a subclass supplies a default field.
	 */
	public Number _getAsNumber() {
		String defaultField = _getDefalutField();
		if (defaultField == null) {
			return null;
		}
		Object ret = _getField(defaultField);
		try {
			return (Number) ConvertUtils.jsonObjectToObject(ret, Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public String _getAsString() {
		String defaultField = _getDefalutField();
		if (defaultField == null) {
			return null;
		}
		Object ret = _getField(defaultField);
		try {
			return (String) ConvertUtils.jsonObjectToObject(ret, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	public JSONObject _getAsJsonObject(boolean copy) {
		return (JSONObject) _getAsObject(false, copy);
	}

	public String _getDefalutField() {


		return null;

	}

	/**
	 * Returns the raw stored value without conversion or caching, unlike the typed getters.
	 */
	public Object _getField(String fieldName) {
		if (mObj == null) {
			return null;
		}
		return mObj.get(fieldName);
	}

	public Class<?> _getFieldType(String fieldName) {
		if (fieldName == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}

	protected Object _getFromCache(String fieldName) {
		if (mValueCache == null) {
			return null;
		}
		return  mValueCache.get(fieldName);
	}

	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if (fieldName == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * mChanged is set and the cached entry dropped before the conversion, so a failed conversion
	 * still leaves the object marked changed and the next getter reads from mObj again.
	 */
	public boolean _setField(String fieldName, Object fieldObject) {
		mChanged = true;
		this.checkAndCreate();
		_setToCache(fieldName, null);
		try {
			// Unlike the static setters, a null fieldObject stores an explicit null under the key
			// instead of removing it.
			mObj.put(fieldName, fieldObject == null ? null : ConvertUtils.objectToJSONObject(fieldObject, ((Object)fieldObject).getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			// The observer is not notified when the write fails.
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(fieldName);
		}
		return true;
	}


	/**
	 * A null value removes the key because the ConcurrentHashMap cannot hold null; this is also
	 * how setters and _setField invalidate a single entry.
	 */
	protected void _setToCache(String key, Object o) {
		if (mValueCache == null) {
			if (o == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<>();
		}
		if (o != null) {
			mValueCache.put(key, o);
		} else {
			mValueCache.remove(key);
		}
	}

	/**
	 * The cache is cleared first so that no values decoded from the previous object are served for
	 * the new one; obj is stored without a copy.
	 */
	public BXLHomepageInfo _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	@Override
	public Object clone() {
		// Builds the copy through the copying constructor; the new instance starts with mChanged
		// false and no observer, and if mObj is null the clone also has a null mObj.
		BXLHomepageInfo cloneObject = new BXLHomepageInfo(this.mObj, false, true);
		return cloneObject;
	}

	public BXLHomepageInfo cloneThis() {
		BXLHomepageInfo cloneObject = (BXLHomepageInfo) clone();
return cloneObject;}

	/**
	 * Since raw and confusion names are the same, this only returns the object as is or as a clone
	 * when copy is set.
	 */
	public JSONObject confusionToRawObject(JSONObject confusionObject, boolean copy) {
		if (confusionObject == null) {
			return confusionObject;
		}
		return (copy)?((JSONObject)confusionObject.clone()):confusionObject;
	}

	public boolean convertFrom(Object other) {
		return convertFrom(other, false, false);
	}

	public boolean convertFrom(Object other, boolean confusion) {
		return convertFrom(other, confusion, false);
	}

	/**
	 * Returns false for null and for any input that is not a JSONObject, a BaseInterface or a
	 * String starting with "{". mChanged is reset before the type checks, so even rejected
	 * non-null input clears it. Without copy, mObj aliases the caller's object and later setters
	 * write into it.
	 */
	public boolean convertFrom(Object other, boolean confusion, boolean copy) {
		if (other == null) {
			return false;
		}
		// Runs after the null check but before the type checks, so a rejected non-null argument
		// still clears mChanged.
		mChanged = false;
		if (other instanceof JSONObject) {
			_clearCache();
			JSONObject temp = (JSONObject) other;
			if (confusion) {
				temp = confusionToRawObject(temp, copy);
			} else {
				if (copy) {
					temp = (JSONObject) temp.clone();
				}
			}
			this.mObj = temp;
			return true;
		}
		if (other instanceof BaseInterface) {
			_clearCache();
			// The confusion flag is not passed on; only copy is, and the result is cast to
			// JSONObject, so the source's _getAsObject must return one.
			JSONObject temp = (JSONObject) ((BaseInterface) other)._getAsObject(false, copy);
			this.mObj = temp;
			return true;
		}
		// Only a string whose first character is "{" is parsed, so leading whitespace or a JSON
		// array string is rejected with false.
		if (other instanceof String && (((String)other).startsWith("{"))) {
			// The cache is cleared before parsing, so if parseObject throws, mObj is unchanged but
			// all cached values are gone.
			_clearCache();
			JSONObject temp = JSONObject.parseObject((String) other);
			if (confusion) {
				temp = confusionToRawObject(temp, copy);
			} else {
				if (copy) {
					temp = (JSONObject) temp.clone();
				}
			}
			this.mObj = temp;
			return true;
		}

		return false;
	}

	/**
	 * With null, this instance is used as the source: _getAsObject(true) returns mObj itself
	 * (creating it if absent), and convertFrom(json, true) puts the same object back, so the net
	 * effect is an emptied cache and mChanged reset to false.
	 */
	public boolean convertFromSuper(BaseInterface other) {
		
			if (other == null) {
				other = this;
			}
		Object json = null;
		if (other != null) {
			json = other._getAsObject(true);
		}
		return this.convertFrom(json, true);
	}

	public boolean convertTo(BaseInterface other) {
		return this.convertTo(other, false);
	}

	public boolean convertTo(BaseInterface other, boolean confusion) {
		if (other == null) {
			return false;
		}
		// Passes mObj without creating it first; if mObj is null and other is a BXLHomepageInfo,
		// its convertFrom returns false at once and nothing is changed.
		return other.convertFrom(this.mObj, false, confusion);
	}

	public String getImgUrl() {
		if (mObj == null) {
			return null;
		}
		// A hit returns the cached object directly; a miss decodes from mObj and stores the
		// result, and a null result is not stored, so an absent key is decoded again on every
		// call.
		Object v = _getFromCache("imgUrl");
		if (v != null) {
			return (String) v;
		}
		String value = getImgUrlObj(mObj);
		_setToCache("imgUrl", value);
		if (value != null) {
			return (String)value;
		}
		return null;
	}

	/**
	 * After setRollWords the cache holds the caller's own list, so this returns that same instance
	 * until the cache is cleared by convertFrom, merge or _setJSONObject.
	 */
	public List<BXLHomepageRollWord> getRollWords() {
		if (mObj == null) {
			return null;
		}
		Object v = _getFromCache("rollWords");
		if (v != null) {
			return (List) v;
		}
		List<BXLHomepageRollWord> value = getRollWordsObj(mObj);
		_setToCache("rollWords", value);
		if (value != null) {
			return (List)value;
		}
		return null;
	}

	public String getSignStatus() {
		if (mObj == null) {
			return null;
		}
		Object v = _getFromCache("signStatus");
		if (v != null) {
			return (String) v;
		}
		String value = getSignStatusObj(mObj);
		_setToCache("signStatus", value);
		if (value != null) {
			return (String)value;
		}
		return null;
	}

	public String getSignUrl() {
		if (mObj == null) {
			return null;
		}
		Object v = _getFromCache("signUrl");
		if (v != null) {
			return (String) v;
		}
		String value = getSignUrlObj(mObj);
		_setToCache("signUrl", value);
		if (value != null) {
			return (String)value;
		}
		return null;
	}

	public String getTodayLearningUrl() {
		if (mObj == null) {
			return null;
		}
		Object v = _getFromCache("todayLearningUrl");
		if (v != null) {
			return (String) v;
		}
		String value = getTodayLearningUrlObj(mObj);
		_setToCache("todayLearningUrl", value);
		if (value != null) {
			return (String)value;
		}
		return null;
	}

	/**
	 * True after any setter, _setField or merge call since the last convertFrom; it is never reset
	 * by reading or cloning.
	 */
	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Values from other are copied key by key without conversion, overwriting keys that already
	 * exist; keys present only in mObj are kept.
	 */
	public boolean merge(JSONObject other, boolean confusion) {
		if (other == null) {
			return false;
		}
		// mChanged is set before the try block, so a merge that fails with JSONException still
		// leaves the object marked changed.
		mChanged = true;
		try {
			// The whole cache is dropped because any of the five keys may be overwritten by the
			// merge.
			_clearCache();
			if (confusion) {
				other = confusionToRawObject(other, false);
			}
			this.checkAndCreate();
			for (String key : other.keySet()) {
				mObj.put(key, other.get(key));
			}

			if (mObserver != null) {
				// Null is passed as the field name because a merge can change any number of keys
				// at once.
				mObserver.onChanged(null);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	public boolean merge(BaseInterface other) {
		if (other == null) {
			return false;
		}
		return merge((JSONObject) other._getAsObject(false), false);
	}

	/**
	 * The cache receives the value before the JSON is written, so the next getter returns this
	 * value without decoding; a null value removes both the cache entry and the JSON key.
	 */
	public void setImgUrl(String value) {
		mChanged = true;
		this.checkAndCreate();
		_setToCache("imgUrl", value);
		setImgUrl(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged("imgUrl");
		}
	}

	/**
	 * The cache keeps the list itself while mObj gets a converted JSONArray, so the getter and
	 * _getField return different objects for this key.
	 */
	public void setRollWords(List<BXLHomepageRollWord> value) {
		mChanged = true;
		this.checkAndCreate();
		_setToCache("rollWords", value);
		setRollWords(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged("rollWords");
		}
	}

	public void setSignStatus(String value) {
		mChanged = true;
		this.checkAndCreate();
		_setToCache("signStatus", value);
		setSignStatus(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged("signStatus");
		}
	}

	public void setSignUrl(String value) {
		mChanged = true;
		this.checkAndCreate();
		_setToCache("signUrl", value);
		setSignUrl(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged("signUrl");
		}
	}

	public void setTodayLearningUrl(String value) {
		mChanged = true;
		this.checkAndCreate();
		_setToCache("todayLearningUrl", value);
		setTodayLearningUrl(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged("todayLearningUrl");
		}
	}

	/**
	 * Mirror of confusionToRawObject: since the names are identical, it only returns rawObject or
	 * a clone of it.
	 */
	public JSONObject toConfusionObject(JSONObject rawObject, boolean copy) {
		if (rawObject == null) {
			return rawObject;
		}
		return (copy)?((JSONObject)rawObject.clone()):rawObject;
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		// An instance with no mObj prints as an empty JSON object instead of "null", and toString
		// does not create mObj.
		if (mObj == null) {
			return "{}";
		}
		return mObj.toString();
	}


}
