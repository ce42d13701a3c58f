/*
 * Wraps a fastjson JSONObject that holds a popup's "items" list and "title" string, and exposes
 * typed reads and writes over that backing object. Static helpers read and write the same two keys
 * on any JSONObject. Instance getters keep converted values in a lazily created cache, while
 * setters write through to the JSONObject, mark the instance changed and notify an optional
 * observer. The constructors, createFrom and convertFrom adopt a JSONObject, another
 * BaseInterface's object, or a JSON string starting with "{", cloning it on request. Field maps
 * are built once under a class lock, and raw and confusion names are identical, so the confusion
 * conversions only clone or pass the object through.
 */
package com.sollevia.bxs.model.sign;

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
 * 领取签到卡弹窗信息
 */
public class BXGainSignCardContent implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	public BXGainSignCardContent() {
		
	}

	/**
	 * Each field's raw and confusion constants hold the same string, so name lookups in either
	 * direction map a key to itself.
	 */
	public static final String FIELD_ITEMS = "items";
	public static final String FIELD_ITEMS_CONFUSION = "items";
	public static final String FIELD_TITLE = "title";
	public static final String FIELD_TITLE_CONFUSION = "title";
	private static final boolean mHasConfusionField = false;

	/**
	 * Stays null until checkAndInitial runs; that method treats a non-null value here as the sign
	 * that all four maps are built.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;

	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	private static HashMap<String, String> mFieldToConfusionMap;

	private static HashMap<String, String> mConfusionToFieldMap;

	public static BXGainSignCardContent createFrom(JSONObject obj, boolean confusion) {
		return createFrom(obj, confusion, false);
	}

	public static BXGainSignCardContent createFrom(JSONObject obj, boolean confusion, boolean needClone) {
		return createFrom((Object) obj, confusion, needClone);
	}

	public static BXGainSignCardContent createFrom(BaseInterface other) {
		return createFrom(other, false);
	}

	public static BXGainSignCardContent createFrom(BaseInterface other, boolean confusion) {
		return createFrom(other, confusion, false);
	}

	public static BXGainSignCardContent createFrom(BaseInterface other, boolean confusion, boolean needClone) {
		return createFrom((Object) other, confusion, needClone);
	}

	/**
	 * Returns null whenever convertFrom rejects the data: null, a string not starting with "{", or
	 * an unsupported type. Callers of every createFrom overload must therefore handle null.
	 */
	public static BXGainSignCardContent createFrom(Object data, boolean confusion, boolean needClone) {
		BXGainSignCardContent target = new BXGainSignCardContent();
		if (target.convertFrom(data, confusion, needClone)) {
			return target;
		}
		return null;
	}

	public static BXGainSignCardContent createFrom(String jsonStr) {
		return createFrom(jsonStr, false);
	}

	public static BXGainSignCardContent createFrom(String jsonStr, boolean confusion) {
		return createFrom(jsonStr, confusion, false);
	}

	public static BXGainSignCardContent createFrom(String jsonStr, boolean confusion, boolean needClone) {
		return createFrom((Object) jsonStr, confusion, needClone);
	}

	/**
	 * For "items" this yields {BXGainSignCardContentItem.class}, which ConvertUtils uses as the
	 * list's element type. For "title" and for unknown keys it yields null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	/**
	 * 弹窗标题
	 * @param rpcObject RPC对象
	 * @return 弹窗标题
	 */
	public static String titleFrom(RpcConvertInterface rpcObject) {
		if (rpcObject == null) {
			return null;
		}
		// Reads the RPC object's backing JSON directly, so any value cached inside that object is
		// bypassed.
		String ret = getTitleObj(rpcObject._getRpcJSONObject());
		if (ret != null) {
			return ret;
		}
		return null;
	}

	/**
	 * 领取签到卡弹窗信息
	 * @param rpcObject RPC对象
	 * @return 领取签到卡弹窗信息
	 */
	public static List<BXGainSignCardContentItem> itemsFrom(RpcConvertInterface rpcObject) {
		if (rpcObject == null) {
			return null;
		}
		List<BXGainSignCardContentItem> ret = getItemsObj(rpcObject._getRpcJSONObject());
		if (ret != null) {
			return ret;
		}
		return null;
	}

	// get value from jsonobject
	/**
	 * 弹窗标题
	 * @param obj JSONObject对象
	 * @return 弹窗标题
	 */
	public static String getTitle(JSONObject obj) {
		String ret = getTitleObj(obj);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	/**
	 * 弹窗标题
	 * @param obj JSONObject对象
	 * @return 弹窗标题
	 */
	public static String getTitleObj(JSONObject obj) {
		String ret = null;
		try {
			// A conversion exception is printed and swallowed, so a value that cannot be converted
			// yields null, exactly like a missing key or a null obj.
			ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("title"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * 领取签到卡弹窗信息
	 * @param obj JSONObject对象
	 * @return 领取签到卡弹窗信息
	 */
	public static List<BXGainSignCardContentItem> getItems(JSONObject obj) {
		List<BXGainSignCardContentItem> ret = getItemsObj(obj);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	/**
	 * 领取签到卡弹窗信息
	 * @param obj JSONObject对象
	 * @return 领取签到卡弹窗信息
	 */
	public static List<BXGainSignCardContentItem> getItemsObj(JSONObject obj) {
		List<BXGainSignCardContentItem> ret = null;
		try {
			// Resolving the generic type here also triggers the one-time map initialization.
			ret = (List<BXGainSignCardContentItem>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("items"), List.class, _getGenricFieldTypeStatic("items"), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * 弹窗标题
	 * @param title 弹窗标题
	 * @param obj JSONObject对象
	 */
	public static void setTitle(String title, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			// A null title removes the key instead of storing a JSON null, so readers see absent
			// and null the same way.
			if (title == null) {
				obj.remove("title");
			} else {
				obj.put("title", title);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 领取签到卡弹窗信息
	 * @param items 领取签到卡弹窗信息
	 * @param obj JSONObject对象
	 */
	public static void setItems(List<BXGainSignCardContentItem> items, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (items == null) {
				obj.remove("items");
			} else {
				// Each element is stored in its object form, and null elements stay as null
				// entries, so the array keeps the list's length and order.
				JSONArray itemsJSONArray = (items == null ? null : new JSONArray());
				if (items != null) {
					for (BXGainSignCardContentItem fl : items) {
						itemsJSONArray.add(fl == null ? null : fl._getAsObject(false));
					}
				}

				obj.put("items", itemsJSONArray);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Every caller takes the class lock, and the maps are filled inside it, so no reader can see a
	 * partly filled map.
	 */
	private static void checkAndInitial() {
		synchronized(BXGainSignCardContent.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put("items", "items");
			mFieldToConfusionMap.put("title", "title");
			mConfusionToFieldMap.put("items", "items");
			mConfusionToFieldMap.put("title", "title");
			mFieldTypeMap.put("items", List.class);
			mFieldTypeMap.put("title", String.class);
			mGenricFieldTypeMap.put("items", new Class[]{BXGainSignCardContentItem.class});
		}
	}

	/**
	 * Set by the setters, _setField and merge. Reset to false by convertFrom for any non-null
	 * data, even data it then rejects.
	 */
	protected boolean mChanged;

	/**
	 * Created only when a non-null value is first cached. It maps field names to converted getter
	 * results and is cleared whenever mObj is replaced or merged into.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * The single source of truth for field values. Unless a clone was requested, it may be the
	 * same instance the caller passed in.
	 */
	protected JSONObject mObj;

	protected RpcObjectObserver mObserver;

	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	public BXGainSignCardContent(JSONObject obj, boolean confusion) {
		this(obj, confusion, false);
	}

	/**
	 * The result of convertFrom is ignored; on rejected data mObj stays null and the getters
	 * return null.
	 */
	public BXGainSignCardContent(JSONObject obj, boolean confusion, boolean needClone) {
		this();
		convertFrom(obj, confusion, needClone);
	}

	public BXGainSignCardContent(BaseInterface other) {
		this(other, false);
	}

	public BXGainSignCardContent(BaseInterface other, boolean confusion) {
		this(other, confusion, false);
	}

	public BXGainSignCardContent(BaseInterface other, boolean confusion, boolean needClone) {
		this();
		convertFrom(other, confusion, needClone);
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean confusion) {
		return (JSONObject) _getAsObject(false, confusion);
	}

	@Override
	public Number _getAsNumber() {
		// _getDefalutField always returns null here, so this method and _getAsString always return
		// null.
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
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean confusion) {
		return _getAsObject(confusion, false);
	}

	@Override
	public Object _getAsObject(boolean confusion, boolean needClone) {
		Object result = mObj;
		if (result == null) {
			checkAndCreate();
			// Creates an empty backing object, so this method never returns null. Without a clone,
			// the caller receives the live object, and edits to it bypass the cache and the
			// observer.
			return needClone ? mObj.clone() : mObj;
		}
		if (!confusion) {
			return needClone ? mObj.clone() : result;
		}
		return toConfusionObject(mObj, needClone);
	}

	@Override
	public String _getAsString() {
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
	 * Returns null for names other than "items" and "title".
	 */
	public String _getConfusionName(String name) {
		checkAndInitial();
		String result = mFieldToConfusionMap.get(name);
		if (result != null) {
			return result;
		}
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String field) {
		if (mObj == null) {
			return null;
		}
		return mObj.get(field);
	}

	@Override
	public Class<?> _getFieldType(String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

	protected Object _getFromCache(String key) {
		if (mValueCache == null) {
			return null;
		}
		return mValueCache.get(key);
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
		String result = mConfusionToFieldMap.get(confusionName);
		if (result != null) {
			return result;
		}
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public boolean _setField(String field, Object value) {
		mChanged = true;
		checkAndCreate();
		// The cached entry is dropped first so the next getter re-reads the new value. Unlike the
		// typed setters, a null value is put into the object rather than removed.
		_setToCache(field, null);
		try {
			Object jsonObj = value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false);
			mObj.put(field, jsonObj);
		} catch (JSONException e) {
			e.printStackTrace();
			// On failure mChanged is already true and the cache entry is already gone.
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(field);
		}
		return true;
	}

	/**
	 * Adopts obj without cloning, leaves mChanged unchanged and does not notify the observer.
	 */
	public BXGainSignCardContent _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	/**
	 * A null cacheObj removes the key, and the map is not created just to remove something.
	 */
	protected void _setToCache(String key, Object cacheObj) {
		if (mValueCache == null) {
			if (cacheObj == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (cacheObj != null) {
			mValueCache.put(key, cacheObj);
		} else {
			mValueCache.remove(key);
		}
	}

	@Override
	public Object clone() {
		// The copy is built with needClone true, so it gets its own backing object. It does not
		// carry over the cache, the observer or mChanged. If mObj is null, the copy's mObj is null
		// too.
		return new BXGainSignCardContent(mObj, false, true);
	}

	/**
	 * clone this object
	 */
	public BXGainSignCardContent cloneThis() {
		return (BXGainSignCardContent) clone();
	}

	public JSONObject confusionToRawObject(JSONObject obj, boolean needClone) {
		if (obj == null) {
			return obj;
		}
		return needClone ? (JSONObject) obj.clone() : obj;
	}

	@Override
	public boolean convertFrom(Object data) {
		return convertFrom(data, false, false);
	}

	@Override
	public boolean convertFrom(Object data, boolean confusion) {
		return convertFrom(data, confusion, false);
	}

	@Override
	public boolean convertFrom(Object data, boolean confusion, boolean needClone) {
		// Null is rejected before anything changes, so mChanged and the cache are left as they
		// were.
		if (data == null) {
			return false;
		}
		mChanged = false;
		if (data instanceof JSONObject) {
			_clearCache();
			JSONObject tmp = (JSONObject) data;
			if (confusion) {
				tmp = confusionToRawObject(tmp, needClone);
			} else if (needClone) {
				tmp = (JSONObject) tmp.clone();
			}
			mObj = tmp;
			return true;
		} else if (data instanceof BaseInterface) {
			_clearCache();
			// The other object is always asked for its non-confusion form, and only needClone is
			// passed on.
			mObj = (JSONObject) (JSONObject) (((BaseInterface) data)._getAsObject(false, needClone));
			return true;
		} else if (data instanceof String) {
			String jsonStr = (String) data;
			// Only text that starts exactly with "{" is accepted. Leading whitespace or an array
			// string returns false without clearing the cache. Malformed text makes parseObject
			// throw, and that exception is not caught here.
			if (jsonStr.startsWith("{")) {
				_clearCache();
				JSONObject tmp = JSONObject.parseObject(jsonStr);
				if (confusion) {
					tmp = confusionToRawObject(tmp, needClone);
				} else if (needClone) {
					tmp = (JSONObject) tmp.clone();
				}
				mObj = tmp;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface cm) {
		if (cm == null) {
			// With null, the instance re-adopts itself: _getAsObject(true) returns mObj unchanged,
			// and convertFrom(mObj, true) keeps the same instance. The net effect is a cleared
			// cache and mChanged set back to false.
			cm = this;
		}
		Object jsonObj = cm._getAsObject(true);
		return convertFrom(jsonObj, true);
	}

	@Override
	public boolean convertTo(BaseInterface other) {
		return convertTo(other, false);
	}

	@Override
	public boolean convertTo(BaseInterface other, boolean converToSuper) {
		if (other == null) {
			return false;
		}
		// converToSuper becomes needClone on the receiver, so true gives it a private copy, while
		// false makes both objects share mObj.
		return other.convertFrom(mObj, false, converToSuper);
	}

	//get/set function
	/**
	 * 领取签到卡弹窗信息
	 * @return 领取签到卡弹窗信息
	 */
	public List<BXGainSignCardContentItem> getItems() {
		if (mObj == null) {
			return null;
		}
		// A cache hit returns the stored list instance. A null result is not cached, so a missing
		// key is converted again on every call.
		List<BXGainSignCardContentItem> result = (List<BXGainSignCardContentItem>)_getFromCache(FIELD_ITEMS);
		if (result != null) {
			return result;
		}
		result = getItemsObj(mObj);
		_setToCache(FIELD_ITEMS, result);
		if (result != null) {
			return result;
		}
		return null;
	}

	/**
	 * 弹窗标题
	 * @return 弹窗标题
	 */
	public String getTitle() {
		if (mObj == null) {
			return null;
		}
		// Same cache-then-convert path as getItems.
		String result = (String)_getFromCache(FIELD_TITLE);
		if (result != null) {
			return result;
		}
		result = getTitleObj(mObj);
		_setToCache(FIELD_TITLE, result);
		if (result != null) {
			return result;
		}
		return null;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	public boolean merge(JSONObject obj, boolean isRawJson) {
		if (obj == null) {
			return false;
		}
		// Top-level keys from obj overwrite the matching keys, and other keys are kept. Example:
		// {"title":"A","items":[...]} merged with {"title":"B"} becomes
		// {"title":"B","items":[...]}. The observer receives null because several fields may have
		// changed.
		mChanged = true;
		try {
			_clearCache();
			JSONObject tmpObj = isRawJson ? confusionToRawObject(obj, false) : obj;
			checkAndCreate();
			for (String key : tmpObj.keySet()) {
				mObj.put(key, tmpObj.get(key));
			}
			if (mObserver != null) {
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean merge(BaseInterface other) {
		if (other == null) {
			return false;
		}
		// The other object's live JSON is merged, so its values are inserted by reference.
		return merge((JSONObject) other._getAsObject(false), false);
	}

	/**
	 * 领取签到卡弹窗信息
	 * @param items 领取签到卡弹窗信息
	 */
	public void setItems(List<BXGainSignCardContentItem> items) {
		mChanged = true;
		checkAndCreate();
		// The caller's own list is cached, so getItems returns that same instance until the cache
		// is cleared. Later edits to the list show there but are not written into mObj.
		_setToCache(FIELD_ITEMS, items);
		setItems(items, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_ITEMS);
		}
	}

	/**
	 * 弹窗标题
	 * @param title 弹窗标题
	 */
	public void setTitle(String title) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TITLE, title);
		setTitle(title, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_TITLE);
		}
	}

	/**
	 * Names are identical in both forms, so the object is only cloned or passed through.
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean needClone) {
		if (obj == null) {
			return obj;
		}
		return needClone ? (JSONObject) obj.clone() : obj;
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		// Returns "{}" for an empty instance without creating mObj, unlike _getAsObject.
		if (mObj == null) {
			return "{}";
		}
		return mObj.toString();
	}

}
