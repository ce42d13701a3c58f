/*
 * Wraps a fastjson JSONObject that holds a page of BXPayBookIndex entries under
 * "bxPayBookIndexList" and a "moreUrl" string, and gives typed access to both keys. The JSONObject
 * in mObj is the only store. Instance getters decode from it through the static getXxxObj helpers
 * and memoize the results in mValueCache. Setters update the cache, write mObj through the static
 * setXxx(value, JSONObject) helpers, then notify the observer. Every constructor and createFrom
 * factory fills the instance through convertFrom, and its JSON can be exported, merged or cloned.
 * Static maps, built once under a class lock, record each field's type, its list element type and
 * its paired name, which here equals the raw name.
 */
package com.sollevia.bxs.model.excellentCourse;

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

public class BXPayBookPage implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	/**
	 * Each _CONFUSION constant holds the same string as its raw counterpart, so the name maps
	 * below translate each key to itself.
	 */
	public static final String FIELD_BXPAYBOOKINDEXLIST_CONFUSION = "bxPayBookIndexList";
	public static final String FIELD_BXPAYBOOKINDEXLIST = "bxPayBookIndexList";
	public static final String FIELD_MOREURL_CONFUSION = "moreUrl";
	public static final String FIELD_MOREURL = "moreUrl";
	/**
	 * Per-instance memo of decoded field values, created lazily on the first non-null put. A
	 * missing entry means "decode again from mObj".
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	private static final boolean mHasConfusionField = false;
	/**
	 * These four static maps start null and are filled together by checkAndInitial. Every reader
	 * calls checkAndInitial first.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap = null;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
	private static HashMap<String, String> mFieldToConfusionMap = null;
	private static HashMap<String, String> mConfusionToFieldMap = null;
	/**
	 * Backing JSON shared by reference unless a copy is requested. Null until something loads or
	 * creates it.
	 */
	protected JSONObject mObj;
	protected RpcObjectObserver mObserver;
	/**
	 * Set true by setters, _setField and merge. Reset to false only by convertFrom when it accepts
	 * an input.
	 */
	protected boolean mChanged;

	public BXPayBookPage() {
	}

	public BXPayBookPage(JSONObject object, boolean usePropertyRealName) {
		this(object, usePropertyRealName, false);
	}

	public BXPayBookPage(JSONObject object, boolean usePropertyRealName, boolean copyJSONObject) {
		this();
		convertFrom(object, usePropertyRealName, copyJSONObject);
	}

	public BXPayBookPage(BaseInterface rpcObject) {
		this(rpcObject, false, false);
	}

	public BXPayBookPage(BaseInterface model, boolean usePropertyRealName) {
		this(model, usePropertyRealName, false);
	}

	public BXPayBookPage(BaseInterface rpcObject, boolean usePropertyRealName, boolean copyJSONObject) {
		this();
		convertFrom(rpcObject, usePropertyRealName, copyJSONObject);
	}

	/**
	 * Only "bxPayBookIndexList" has an entry, so other names, and null, give null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(final String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	/**
	 * Reads straight from the other object's JSON through the static decoder. Nothing is cached,
	 * so each call converts again.
	 */
	public static List<BXPayBookIndex> bxPayBookIndexListFrom(RpcConvertInterface object) {
		List<BXPayBookIndex> obj;
		if (object == null) {
			obj = null;
		} else {
			obj = getBxPayBookIndexListObj(object._getRpcJSONObject());
		}
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * mFieldTypeMap doubles as the "already built" flag. All four maps are filled inside the same
	 * lock, and every accessor enters this lock before reading, so readers never see partial maps.
	 */
	private static void checkAndInitial() {
		synchronized (BXPayBookPage.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put(FIELD_BXPAYBOOKINDEXLIST, FIELD_BXPAYBOOKINDEXLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_MOREURL, FIELD_MOREURL_CONFUSION);
			mConfusionToFieldMap.put(FIELD_BXPAYBOOKINDEXLIST_CONFUSION, FIELD_BXPAYBOOKINDEXLIST);
			mConfusionToFieldMap.put(FIELD_MOREURL_CONFUSION, FIELD_MOREURL);
			mFieldTypeMap.put(FIELD_BXPAYBOOKINDEXLIST, List.class);
			mFieldTypeMap.put(FIELD_MOREURL, String.class);
			// Element type for the list, so ConvertUtils builds BXPayBookIndex elements instead
			// of raw JSON values.
			mGenricFieldTypeMap.put(FIELD_BXPAYBOOKINDEXLIST, new Class[]{BXPayBookIndex.class});
			return;
		}
	}

	public static BXPayBookPage createFrom(JSONObject object, boolean usePropertyRealName) {
		return createFrom((Object) object, usePropertyRealName, false);
	}

	public static BXPayBookPage createFrom(JSONObject object, boolean usePropertyRealName, boolean copyJSONObject) {
		return createFrom((Object) object, usePropertyRealName, copyJSONObject);
	}

	public static BXPayBookPage createFrom(BaseInterface rpcObject) {
		return createFrom((Object) rpcObject, false, false);
	}

	public static BXPayBookPage createFrom(BaseInterface rpcObject, boolean usePropertyRealName) {
		return createFrom((Object) rpcObject, usePropertyRealName, false);
	}

	public static BXPayBookPage createFrom(BaseInterface rpcObject, boolean usePropertyRealName, boolean copyJSONObject) {
		return createFrom((Object) rpcObject, usePropertyRealName, copyJSONObject);
	}

	/**
	 * All factories end here. The result is null whenever convertFrom rejects the input: null, an
	 * unsupported type, or a String not starting with "{".
	 */
	public static BXPayBookPage createFrom(Object obj, boolean usePropertyRealName, boolean copyJSONObject) {
		BXPayBookPage result = new BXPayBookPage();
		boolean r = result.convertFrom(obj, usePropertyRealName, copyJSONObject);
		if (r) {
			return result;
		}
		return null;
	}

	public static BXPayBookPage createFrom(String obj) {
		return createFrom((Object) obj, false, false);
	}

	public static BXPayBookPage createFrom(String obj, boolean usePropertyRealName) {
		return createFrom((Object) obj, usePropertyRealName, false);
	}

	public static BXPayBookPage createFrom(String obj, boolean usePropertyRealName, boolean copyJSONObject) {
		return createFrom((Object) obj, usePropertyRealName, copyJSONObject);
	}

	public static List<BXPayBookIndex> getBxPayBookIndexList(JSONObject object) {
		List<BXPayBookIndex> obj = getBxPayBookIndexListObj(object);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public static List<BXPayBookIndex> getBxPayBookIndexListObj(JSONObject object) {
		List<BXPayBookIndex> result;
		try {
			// A null object or an absent key passes null to ConvertUtils. The element type comes
			// from the static generic map. Any exception is printed and turned into a null result.
			result = (List<BXPayBookIndex>)ConvertUtils.jsonObjectToObject(((object == null) ? null : ((Object)object.get("bxPayBookIndexList"))), List.class, _getGenricFieldTypeStatic("bxPayBookIndexList"), 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
			result = null;
		}
		return result;
	}

	public static String getMoreUrl(JSONObject object) {
		String obj = getMoreUrlObj(object);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public static String getMoreUrlObj(JSONObject object) {
		String result;
		try {
			// Follows the same path as the list decoder, with String as the target type and no
			// element types.
			result = (String)ConvertUtils.jsonObjectToObject(((object == null) ? null : ((Object)object.get("moreUrl"))), String.class, null, 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
			result = null;
		}
		return result;
	}

	public static String moreUrlFrom(RpcConvertInterface object) {
		String obj;
		if (object == null) {
			obj = null;
		} else {
			obj = getMoreUrlObj(object._getRpcJSONObject());
		}
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public static void setBxPayBookIndexList(List<BXPayBookIndex> bxPayBookIndexList, JSONObject object) {
		if (object == null) {
			return;
		}
		try {
			// A null list deletes the key rather than storing a JSON null.
			if (bxPayBookIndexList == null) {
				object.remove("bxPayBookIndexList");
				return;
			}
			JSONArray obj;
			// The list is non-null past the early return, so obj is always a fresh JSONArray here.
			if (bxPayBookIndexList == null) {
				obj = null;
			} else {
				obj = new JSONArray();
			}
			if (bxPayBookIndexList != null) {
				// Each element is stored as its own JSON through _getAsObject(false), and null
				// elements stay null. For example, [a, null] becomes [a's JSONObject, null].
				for (BXPayBookIndex subObj: bxPayBookIndexList) {
					Object convObj;
					if (subObj == null) {
						convObj = null;
					} else {
						convObj = subObj._getAsObject(false);
					}
					obj.add(convObj);
				}
			}
			object.put("bxPayBookIndexList", (Object)obj);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void setMoreUrl(String moreUrl, JSONObject object) {
		if (object == null) {
			return;
		}
		try {
			// As with the list setter, null removes "moreUrl" instead of writing a null value.
			if (moreUrl == null) {
				object.remove("moreUrl");
				return;
			}
			object.put("moreUrl", moreUrl);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the key set of the shared static map, that is the two raw field names.
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean copyJSONObject) {
		JSONObject result = (JSONObject)_getAsObject(false, copyJSONObject);
		return result;
	}

	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this returns null unless a subclass
		// names a default field. The same holds for _getAsString.
		String defaultField = _getDefalutField();
		if (defaultField == null) {
			return null;
		}
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean usePropertyRealName) {
		return _getAsObject(usePropertyRealName, false);
	}

	@Override
	public Object _getAsObject(boolean usePropertyRealName, boolean copyJSONObject) {
		Object obj;
		obj = mObj;
		// When nothing is loaded, an empty JSONObject is created first, so the result is never
		// null and later writes land in the same object. For example, calling this on a fresh
		// instance leaves mObj as {}.
		if (obj == null) {
			checkAndCreate();
			return (copyJSONObject) ? mObj.clone() : mObj;
		}
		if (!usePropertyRealName) {
			return ((copyJSONObject) ? mObj.clone() : obj);
		}
		// With real names requested, toConfusionObject returns mObj itself, or a clone when
		// copyJSONObject is true, because the names map to themselves.
		return toConfusionObject(mObj, copyJSONObject);
	}

	@Override
	public String _getAsString() {
		String defaultField = _getDefalutField();
		if (defaultField == null) {
			return null;
		}
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * Yields null for names outside the two known fields.
	 */
	public String _getConfusionName(String rawName) {
		checkAndInitial();
		String obj;
		obj = mFieldToConfusionMap.get(rawName);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String fieldName) {
		// Reads the raw JSON value and bypasses mValueCache, so the result is undecoded. For a
		// list it is the stored JSONArray, not a List of BXPayBookIndex.
		if (mObj == null) {
			return null;
		}
		return mObj.get(fieldName);
	}

	@Override
	public Class<?> _getFieldType(String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

	protected Object _getFromCache(String propertyName) {
		if (mValueCache == null) {
			return null;
		}
		return mValueCache.get(propertyName);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String confusionName) {
		checkAndInitial();
		String obj;
		obj = mConfusionToFieldMap.get(confusionName);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public boolean _setField(String fieldName, Object fieldValue) {
		mChanged = true;
		checkAndCreate();
		// The cached decoded value is dropped before the write, so the next getter decodes the new
		// JSON.
		_setToCache(fieldName, null);
		try {
			Class<?> classType = fieldValue == null ? null : fieldValue.getClass();
			// The runtime class of the value picks the conversion, and null is passed through with
			// a null type. mChanged is already true even if the put fails and false is returned.
			mObj.put(fieldName, (Object)ConvertUtils.objectToJSONObject(fieldValue, classType, false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(fieldName);
		}
		return true;
	}

	public BXPayBookPage _setJSONObject(JSONObject object) {
		// The cache describes the previous JSON, so it must be emptied before the object is
		// swapped in.
		_clearCache();
		mObj = object;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	protected void _setToCache(String propertyName, Object obj) {
		if (mValueCache == null) {
			// Removing from a cache that does not exist is a no-op, so no map is created for a
			// null put.
			if (obj == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (obj != null) {
			mValueCache.put(propertyName, obj);
		} else {
			mValueCache.remove(propertyName);
		}
	}

	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	@Override
	public Object clone() {
		// The copy is made with copyJSONObject true, so the clone gets its own cloned JSONObject.
		// If mObj is null, convertFrom rejects it and the clone starts empty.
		BXPayBookPage hb = new BXPayBookPage(mObj, false, true);
		return hb;
	}

	public BXPayBookPage cloneThis() {
		return (BXPayBookPage)clone();
	}

	/**
	 * Since raw and paired names are identical, this only optionally clones. Null passes through
	 * unchanged.
	 */
	public JSONObject confusionToRawObject(JSONObject result, boolean copyJSONObject) {
		if (result == null) {
			return result;
		}
		return (copyJSONObject) ? (JSONObject)result.clone() : result;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean usePropertyRealName) {
		return convertFrom(obj, usePropertyRealName, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean usePropertyRealName, boolean copyJSONObject) {
		if (obj == null) {
			return false;
		}
		// mChanged is reset only once the input is non-null. A rejected non-null input still
		// clears the flag without replacing mObj.
		mChanged = false;
		if (obj instanceof JSONObject) {
			_clearCache();
			JSONObject result = (JSONObject)obj;
			if (usePropertyRealName) {
				result = confusionToRawObject(result, copyJSONObject);
			} else if (copyJSONObject) {
				result = (JSONObject)result.clone();
			}
			mObj = result;
			return true;
		} else if (obj instanceof BaseInterface) {
			_clearCache();
			// Takes the other object's JSON, or a copy of it, so without copyJSONObject both
			// instances share and mutate one JSONObject.
			mObj = (JSONObject)(JSONObject)((BaseInterface)obj)._getAsObject(false, copyJSONObject);
			return true;
		} else if (obj instanceof String) {
			String str = (String)obj;
			// Only text beginning with "{" is parsed, so leading whitespace or a JSON array is
			// rejected with false. Parse errors from parseObject are not caught here.
			if (str.startsWith("{")) {
				_clearCache();
				JSONObject result = JSONObject.parseObject(str);
				if (usePropertyRealName) {
					result = confusionToRawObject(result, copyJSONObject);
				} else if (copyJSONObject) {
					result = (JSONObject)result.clone();
				}
				mObj = result;
				return true;
			}
			return false;
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface model) {
		// A null model means "this", which reloads mObj from itself by reference and clears the
		// cache.
		if (model == null) {
			model = this;
		}
		return convertFrom(model._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface rpcObject) {
		return convertTo(rpcObject, false);
	}

	@Override
	public boolean convertTo(BaseInterface rpcObject, boolean copyJSONObject) {
		if (rpcObject == null) {
			return false;
		}
		// Hands over mObj without copying unless copyJSONObject is true. If mObj is null, the
		// target rejects it and false is returned.
		return rpcObject.convertFrom(mObj, false, copyJSONObject);
	}

	public List<BXPayBookIndex> getBxPayBookIndexList() {
		List<BXPayBookIndex> obj;
		if (mObj == null) {
			return null;
		}
		// Only non-null results are cached, so an absent key is looked up and converted again on
		// every call.
		obj = (List<BXPayBookIndex>)_getFromCache("bxPayBookIndexList");
		if (obj != null) {
			return (List<BXPayBookIndex>)obj;
		}
		obj = getBxPayBookIndexListObj(mObj);
		_setToCache("bxPayBookIndexList", obj);
		if (obj != null) {
			return (List<BXPayBookIndex>)obj;
		}
		return null;
	}

	public String getMoreUrl() {
		String obj;
		if (mObj == null) {
			return null;
		}
		// Uses the same cache-then-decode order as the list getter, keyed by the field name.
		obj = (String)_getFromCache("moreUrl");
		if (obj != null) {
			return (String)obj;
		}
		obj = getMoreUrlObj(mObj);
		_setToCache("moreUrl", obj);
		if (obj != null) {
			return (String)obj;
		}
		return null;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	public boolean merge(JSONObject json, boolean usePropertyRealName) {
		if (json == null) {
			return false;
		}
		mChanged = true;
		try {
			_clearCache();
			// With the paired names equal to the raw ones, this step leaves json unchanged.
			if (usePropertyRealName) {
				json = confusionToRawObject(json, false);
			}
			checkAndCreate();
			// This is a shallow top-level merge. Incoming keys overwrite existing ones, keys
			// absent from json are kept, and values are shared with json, not copied.
			for (String key: json.keySet()) {
				mObj.put(key, json.get(key));
			}
			if (mObserver != null) {
				// A null field name is passed to tell the observer that several fields may have
				// changed.
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException jse) {
			jse.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean merge(BaseInterface rpcObject) {
		if (rpcObject == null) {
			return false;
		}
		// The other object's JSON is read without copying, and its values are then shared by
		// reference through merge.
		JSONObject json = (JSONObject)rpcObject._getAsObject(false);
		return merge(json, false);
	}

	public void setBxPayBookIndexList(List<BXPayBookIndex> bxPayBookIndexList) {
		mChanged = true;
		checkAndCreate();
		// The caller's list instance itself is cached, so later getters return that same instance.
		// Changes made to it afterwards do not reach mObj unless it is set again.
		_setToCache("bxPayBookIndexList", bxPayBookIndexList);
		setBxPayBookIndexList(bxPayBookIndexList, mObj);
		if (mObserver != null) {
			mObserver.onChanged("bxPayBookIndexList");
		}
	}

	public void setMoreUrl(String moreUrl) {
		mChanged = true;
		// Creating mObj first ensures the static setter never receives null and silently skips the
		// write.
		checkAndCreate();
		_setToCache("moreUrl", moreUrl);
		setMoreUrl(moreUrl, mObj);
		if (mObserver != null) {
			mObserver.onChanged("moreUrl");
		}
	}

	public JSONObject toConfusionObject(JSONObject result, boolean copyJSONObject) {
		if (result == null) {
			return result;
		}
		return (copyJSONObject) ? (JSONObject)result.clone() : result;
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		if (mObj == null) {
			// An unloaded instance prints as an empty object instead of "null".
			return "{}";
		}
		return mObj.toString();
	}
}
