/*
 * A JSON-backed message that keeps two lists of BXMsgDrawer under the keys "fixedList" and
 * "volatileList" inside one fastjson JSONObject, mObj. Static helpers read and write those lists
 * on any JSONObject, converting through ConvertUtils with element types taken from lazily built
 * static maps. Instance getters add a per-field ConcurrentHashMap cache on top of those helpers.
 * Setters mark mChanged, update the cache and mObj, then notify the observer. convertFrom, merge
 * and _setJSONObject replace or extend mObj and clear the cache, so cached lists do not outlive
 * the JSON they came from.
 */
package com.sollevia.bxs.model.msg;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXMsgDrawerV46 implements BaseInterface, RpcConvertInterface, Serializable, Cloneable{
	// 是否有混淆字段
	private static final boolean mHasConfusionField = false;

	/**
	 * The confusion name equals the JSON key, so name lookups in either direction return the input
	 * unchanged.
	 */
	public static final String FIELD_FIXEDLIST = "fixedList";
	public static final String FIELD_FIXEDLIST_CONFUSION = "fixedList";

	public static final String FIELD_VOLATILELIST = "volatileList";
	public static final String FIELD_VOLATILELIST_CONFUSION = "volatileList";

	/**
	 * Maps raw names to confusion names, and its key set doubles as the field list from
	 * _getAllFields; checkAndInitial fills it together with the three maps below.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Element types per generic field, passed to ConvertUtils so that JSON array items decode as
	 * BXMsgDrawer.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	/**
	 * Holds decoded field values and is created on the first non-null store, so reads must handle
	 * it being null.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	public BXMsgDrawerV46() {
	}

	public BXMsgDrawerV46(JSONObject rawObj, boolean confusion) {
		this(rawObj, confusion, false);
	}

	/**
	 * Delegates to convertFrom, so a null or unsupported source leaves mObj null instead of
	 * throwing.
	 */
	public BXMsgDrawerV46(JSONObject rawObj, boolean confusion, boolean clone) {
		this();
		convertFrom(rawObj, confusion, clone);
	}

	public BXMsgDrawerV46(BaseInterface rawObj) {
		this(rawObj, false, false);
	}

	public BXMsgDrawerV46(BaseInterface rawObj, boolean confusion) {
		this(rawObj, confusion, false);
	}

	public BXMsgDrawerV46(BaseInterface rawObj, boolean confusion, boolean clone) {
		this();
		convertFrom(rawObj, confusion, clone);
	}

	/**
	 * Returns null for a null name or an unknown field, and builds the static maps on first use.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if (fieldName == null) {
			return null;
		}

		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}

	/**
	 * Each accessor of the static maps enters this lock first, so a thread that sees mFieldTypeMap
	 * non-null also sees every map filled; afterwards the null check returns at once.
	 */
	private static void checkAndInitial() {
		synchronized (BXMsgDrawerV46.class) {
			if (mFieldTypeMap != null) {
				return;
			}

			mGenricFieldTypeMap = new HashMap<>();
			mFieldTypeMap = new HashMap<>();
			mFieldToConfusionMap = new HashMap<>();
			mConfusionToFieldMap = new HashMap<>();

			mFieldToConfusionMap.put("fixedList", "fixedList");
			mFieldToConfusionMap.put("volatileList", "volatileList");

			mConfusionToFieldMap.put("fixedList", "fixedList");
			mConfusionToFieldMap.put("volatileList", "volatileList");

			mFieldTypeMap.put("fixedList", List.class);
			mFieldTypeMap.put("volatileList", List.class);

			mGenricFieldTypeMap.put("fixedList", new Class[]{BXMsgDrawer.class});
			mGenricFieldTypeMap.put("volatileList", new Class[]{BXMsgDrawer.class});
		}
	}

	public static BXMsgDrawerV46 createFrom(JSONObject source, boolean isConfusion) {
		return createFrom((Object)source, isConfusion, false);
	}

	public static BXMsgDrawerV46 createFrom(JSONObject source, boolean isConfusion, boolean clone) {
		return createFrom((Object)source, isConfusion, clone);
	}

	public static BXMsgDrawerV46 createFrom(BaseInterface source) {
		return createFrom((Object)source, false, false);
	}

	public static BXMsgDrawerV46 createFrom(BaseInterface source, boolean isConfusion) {
		return createFrom((Object)source, isConfusion, false);
	}

	public static BXMsgDrawerV46 createFrom(BaseInterface source, boolean isConfusion, boolean clone) {
		return createFrom((Object)source, isConfusion, clone);
	}

	/**
	 * Returns null instead of an empty object when convertFrom rejects the source, e.g. a null
	 * source, a String not starting with "{", or an unsupported type.
	 */
	public static BXMsgDrawerV46 createFrom(Object source, boolean isConfusion, boolean clone) {
		BXMsgDrawerV46 obj = new BXMsgDrawerV46();
		if (obj.convertFrom(source, isConfusion, clone)) {
			return obj;
		}
		return null;
	}

	public static BXMsgDrawerV46 createFrom(String source) {
		return createFrom((Object)source, false, false);
	}

	public static BXMsgDrawerV46 createFrom(String source, boolean isConfusion) {
		return createFrom((Object)source, isConfusion, false);
	}

	public static BXMsgDrawerV46 createFrom(String source, boolean isConfusion, boolean clone) {
		return createFrom((Object)source, isConfusion, clone);
	}

	/**
	 * Reads straight from the source's RPC JSONObject with no caching; a null source or a missing
	 * key gives null.
	 */
	public static List<BXMsgDrawer> fixedListFrom(RpcConvertInterface source) {
		List<BXMsgDrawer> value;
		if (source == null) {
			value = null;
		} else {
			value = getFixedListObj(source._getRpcJSONObject());
		}
		if (value != null) {
			return value;
		} else {
			return null;
		}
	}

	public static List<BXMsgDrawer> getFixedList(JSONObject jsonObj) {
		List<BXMsgDrawer> value = getFixedListObj(jsonObj);
		if (value != null) {
			return value;
		} else {
			return null;
		}
	}

	/**
	 * Any exception is printed and becomes a null result, so callers cannot tell a missing field
	 * from one that failed to decode.
	 */
	public static List<BXMsgDrawer> getFixedListObj(JSONObject rpcObj) {
		List<BXMsgDrawer> value = null;

		try {
			Object objInJson = rpcObj == null ? null : rpcObj.get(FIELD_FIXEDLIST);
			value = (List<BXMsgDrawer>)ConvertUtils.jsonObjectToObject(objInJson, List.class, _getGenricFieldTypeStatic(FIELD_FIXEDLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return value;
	}

	public static List<BXMsgDrawer> getVolatileList(JSONObject jsonObj) {
		List<BXMsgDrawer> value = getVolatileListObj(jsonObj);
		if (value != null) {
			return value;
		} else {
			return null;
		}
	}

	public static List<BXMsgDrawer> getVolatileListObj(JSONObject rpcObj) {
		List<BXMsgDrawer> value = null;

		try {
			Object objInJson = rpcObj == null ? null : rpcObj.get(FIELD_VOLATILELIST);
			value = (List<BXMsgDrawer>)ConvertUtils.jsonObjectToObject(objInJson, List.class, _getGenricFieldTypeStatic(FIELD_VOLATILELIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return value;
	}

	/**
	 * A null jsonObj does nothing, and a null list removes the key instead of storing JSON null.
	 * Each element is serialized by _getAsObject(false), while null elements stay null entries, so
	 * [a, null] becomes a two-entry array.
	 */
	public static void setFixedList(List<BXMsgDrawer> arr, JSONObject jsonObj) {
		if (jsonObj == null) {
			return;
		}

		JSONArray value = null;

		try {
			if (arr == null) {
				jsonObj.remove(FIELD_FIXEDLIST);
				return;
			}

			if (arr != null) {
				value = new JSONArray();
			} else {
				value = null;
			}

			if (arr != null) {
				for (BXMsgDrawer item : arr) {
					Object objInJson = item == null ? null : item._getAsObject(false);
					value.add(objInJson);
				}
			}
			jsonObj.put(FIELD_FIXEDLIST, (Object)value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same rules as setFixedList, applied to the volatileList key.
	 */
	public static void setVolatileList(List<BXMsgDrawer> arr, JSONObject jsonObj) {
		if (jsonObj == null) {
			return;
		}

		JSONArray value = null;

		try {
			if (arr == null) {
				jsonObj.remove(FIELD_VOLATILELIST);
				return;
			}

			if (arr != null) {
				value = new JSONArray();
			} else {
				value = null;
			}

			if (arr != null) {
				for (BXMsgDrawer item : arr) {
					Object objInJson = item == null ? null : item._getAsObject(false);
					value.add(objInJson);
				}
			}
			jsonObj.put(FIELD_VOLATILELIST, (Object)value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static List<BXMsgDrawer> volatileListFrom(RpcConvertInterface source) {
		List<BXMsgDrawer> value;
		if (source == null) {
			value = null;
		} else {
			value = getVolatileListObj(source._getRpcJSONObject());
		}
		if (value != null) {
			return value;
		} else {
			return null;
		}
	}

	/**
	 * Runs before mObj is replaced or merged, so no cached list keeps referring to stale JSON.
	 */
	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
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
		return (JSONObject)_getAsObject(false, confusion);
	}

	/**
	 * With _getDefalutField returning null as written here, this returns null before any
	 * conversion; _getAsString behaves the same way.
	 */
	@Override
	public Number _getAsNumber() {
		String defField = _getDefalutField();
		if (defField == null) {
			return null;
		}

		Number value = null;

		try {
			Object objInJson = _getField(defField);
			value = (Number)ConvertUtils.jsonObjectToObject(objInJson, Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return value;
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion, false);
	}

	/**
	 * When mObj is null, an empty JSONObject is created and stored, so this getter has a side
	 * effect and ignores isConfusion in that branch. With confusion, the result is the same object
	 * or its clone, because the names are identical.
	 */
	@Override
	public Object _getAsObject(boolean isConfusion, boolean clone) {
		if (mObj == null) {
			checkAndCreate();
			return clone ? mObj.clone() : mObj;
		}

		if (isConfusion) {
			return toConfusionObject(mObj, clone);
		} else {
			return clone ? mObj.clone() : mObj;
		}
	}

	@Override
	public String _getAsString() {
		String defField = _getDefalutField();
		if (defField == null) {
			return null;
		}

		String value = null;

		try {
			Object objInJson = _getField(defField);
			value = (String)ConvertUtils.jsonObjectToObject(objInJson, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return value;
	}

	/**
	 * Returns null for unknown names; for the two known fields the result equals the input.
	 */
	public String _getConfusionName(String fieldName) {
		checkAndInitial();
		String value = mFieldToConfusionMap.get(fieldName);
		if (value != null) {
			return value;
		} else {
			return null;
		}
	}

	//获取默认字段名，未指定时为null
	@Override
	public String _getDefalutField() {
		return null;
	}

	/**
	 * Returns the raw JSON value, not a decoded list, and neither reads nor fills the cache.
	 */
	@Override
	public Object _getField(String name) {
		if (mObj == null) {
			return null;
		}

		return mObj.get(name);
	}

	@Override
	public Class<?> _getFieldType(String fieldName) {
		if (fieldName == null) {
			return null;
		}

		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}

	/**
	 * Returns null both when no cache exists and when the field is not cached, and the getters
	 * treat both as a miss.
	 */
	protected Object _getFromCache(String fieldName) {
		if (mValueCache == null) {
			return null;
		}

		return mValueCache.get(fieldName);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}

	/**
	 * Returns the live backing object, so edits through it bypass the cache, mChanged and the
	 * observer.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String confusionName) {
		checkAndInitial();
		String value = mConfusionToFieldMap.get(confusionName);
		if (value != null) {
			return value;
		} else {
			return null;
		}
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * Drops the cached value first so the next getter decodes again from JSON. On a JSONException
	 * it returns false after mChanged is already set and mObj may already have been created.
	 */
	@Override
	public boolean _setField(String name, Object value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(name, null);

		try {
			mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(name);
		}
		return true;
	}

	/**
	 * Swaps the backing object without resetting mChanged or notifying the observer; null is
	 * accepted.
	 */
	public BXMsgDrawerV46 _setJSONObject(JSONObject jsonObject) {
		_clearCache();
		mObj = jsonObject;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	/**
	 * Storing null removes the entry, and a null store with no cache yet returns early. For
	 * example, _setToCache("fixedList", null) on a fresh instance leaves mValueCache null.
	 */
	protected void _setToCache(String fieldName, Object value) {
		if (mValueCache == null) {
			if (value == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<>();
		}

		if (value == null) {
			mValueCache.remove(fieldName);
		} else {
			mValueCache.put(fieldName, value);
		}
	}

	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	/**
	 * Builds a new instance through convertFrom with clone=true, so it holds mObj.clone(); the
	 * cache, mChanged and observer are not carried over, and a null mObj yields an empty copy.
	 */
	@Override
	public Object clone() {
		return new BXMsgDrawerV46(mObj, false, true);
	}

	public BXMsgDrawerV46 cloneThis() {
		return (BXMsgDrawerV46)clone();
	}

	/**
	 * Because the name maps are identity, this copies only when clone is true.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {
		if (obj == null) {
			return obj;
		}

		return clone ? (JSONObject)obj.clone() : obj;
	}

	@Override
	public boolean convertFrom(Object source) {
		return convertFrom(source, false, false);
	}

	@Override
	public boolean convertFrom(Object source, boolean isConfusion) {
		return convertFrom(source, isConfusion, false);
	}

	/**
	 * mChanged is reset for any non-null source, even one later rejected, but the cache is cleared
	 * only once a source is accepted.
	 */
	@Override
	public boolean convertFrom(Object source, boolean isConfusion, boolean clone) {
		if (source == null) {
			return false;
		}
		mChanged = false;

		if (source instanceof JSONObject) {
			_clearCache();
			JSONObject obj = (JSONObject)source;
			if (isConfusion) {
				obj = confusionToRawObject(obj, clone);
			} else {
				obj = clone ? (JSONObject)obj.clone() : obj;
			}
			mObj = obj;
			return true;
		}
		else if (source instanceof BaseInterface) {
			_clearCache();
			// Ignores isConfusion and takes the other object's raw JSON, which is shared unless
			// clone is true.
			mObj = (JSONObject)((BaseInterface)source)._getAsObject(false, clone);
			return true;
		}
		else if (source instanceof String) {
			String sourceStr = (String)source;
			// Only JSON object text is accepted; "[1]" or text with leading whitespace returns
			// false and leaves mObj untouched.
			if (!sourceStr.startsWith("{")) {
				return false;
			}
			_clearCache();
			JSONObject obj = (JSONObject)JSONObject.parseObject((String)source);
			if (isConfusion) {
				obj = confusionToRawObject(obj, clone);
			} else {
				obj = clone ? (JSONObject)obj.clone() : obj;
			}
			mObj = obj;
			return true;
		}

		return false;
	}

	/**
	 * With a null source, this re-reads its own mObj (created if null), which keeps the same
	 * object but clears the cache.
	 */
	@Override
	public boolean convertFromSuper(BaseInterface source) {
		if (source == null) {
			source = this;
		}
		Object rawObj = source._getAsObject(true);
		return convertFrom(rawObj, true);
	}

	@Override
	public boolean convertTo(BaseInterface dst) {
		return convertTo(dst, false);
	}

	@Override
	public boolean convertTo(BaseInterface dst, boolean confusion) {
		// A null dst returns false; otherwise dst reads mObj directly, so a null mObj reaches
		// dst.convertFrom as null.
		if (dst == null) {
			return false;
		}

		return dst.convertFrom(mObj, false, confusion);
	}

	/**
	 * Read-through cache: a hit returns the same List instance, so edits to it show in later gets
	 * but reach mObj only through setFixedList. A null decode is not cached, so a missing key is
	 * read again on every call.
	 */
	public List<BXMsgDrawer> getFixedList() {
		if (mObj == null) {
			return null;
		}

		List<BXMsgDrawer> value = (List<BXMsgDrawer>)_getFromCache(FIELD_FIXEDLIST);
		if (value != null) {
			return value;
		}

		value = getFixedListObj(mObj);
		_setToCache(FIELD_FIXEDLIST, value);

		if (value != null) {
			return value;
		} else {
			return null;
		}
	}

	/**
	 * Same caching rules as getFixedList, applied to volatileList.
	 */
	public List<BXMsgDrawer> getVolatileList() {
		if (mObj == null) {
			return null;
		}

		List<BXMsgDrawer> value = (List<BXMsgDrawer>)_getFromCache(FIELD_VOLATILELIST);
		if (value != null) {
			return value;
		}

		value = getVolatileListObj(mObj);
		_setToCache(FIELD_VOLATILELIST, value);

		if (value != null) {
			return value;
		} else {
			return null;
		}
	}

	/**
	 * Set by setters, _setField and merge; reset by convertFrom with a non-null source.
	 */
	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Copies top-level keys only, overwriting matching keys and keeping the rest, so
	 * {fixedList:[a]} merged with {volatileList:[b]} holds both. The observer is called with null
	 * instead of a field name.
	 */
	public boolean merge(JSONObject obj, boolean isConfusion) {
		if (obj == null) {
			return false;
		}
		mChanged = true;

		try {
			_clearCache();
			if (isConfusion) {
				obj = confusionToRawObject(obj, false);
			}
			checkAndCreate();

			for (String key : obj.keySet()) {
				mObj.put(key, obj.get(key));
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

		// The other object's raw JSON is used without cloning, so merged values are shared between
		// both objects.
		return merge((JSONObject)other._getAsObject(false), false);
	}

	/**
	 * The cache keeps the caller's own list, while mObj gets a serialized snapshot taken now. A
	 * null list clears the cache entry and removes the key.
	 */
	public void setFixedList(List<BXMsgDrawer> list) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_FIXEDLIST, list);
		setFixedList(list, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_FIXEDLIST);
		}
	}

	public void setVolatileList(List<BXMsgDrawer> list) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_VOLATILELIST, list);
		setVolatileList(list, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_VOLATILELIST);
		}
	}

	/**
	 * Returns the same object or its clone, since confusion names equal raw names.
	 */
	public JSONObject toConfusionObject(JSONObject originObj, boolean clone) {
		if (originObj == null) {
			return originObj;
		}

		//获取一个混淆的JSON对象
		return clone ? (JSONObject)originObj.clone() : originObj;
	}

	public String toJSONString() {
		return toString();
	}

	/**
	 * Prints "{}" for a null mObj without creating one, unlike _getAsObject.
	 */
	@Override
	public String toString() {
		if (mObj == null) {
			return "{}";
		} else {
			return mObj.toString();
		}
	}

	/**
	 * Null until a setter, convertFrom, merge or _getAsObject assigns or creates it.
	 */
	protected JSONObject mObj;

	protected boolean mChanged;
	/**
	 * Called after setters, _setField and merge; it stays null unless _setObjectObserver sets it.
	 */
	protected RpcObjectObserver mObserver;
}
