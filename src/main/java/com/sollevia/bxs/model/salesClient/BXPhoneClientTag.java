/*
 * Wraps a fastjson JSONObject that holds three fields: buyIndex and buyWill as strings, and
 * tagInfoList as a list of strings. Static helpers read and write these keys on any JSONObject.
 * The instance getters call those helpers and keep the results in a per-instance cache. The
 * instance setters update the cache, then the JSON, then the mChanged flag's consumers through the
 * observer. Lookup tables for names and types are built once, on first use, under the class lock.
 * Each wire name equals its field name, so the "confusion" conversions only return the object
 * itself or a clone. Converting from a JSONObject, another model or a "{"-prefixed string replaces
 * the backing object.
 */
package com.sollevia.bxs.model.salesClient;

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

public class BXPhoneClientTag implements BaseInterface, RpcConvertInterface, Cloneable, Serializable {
	private static 	final boolean mHasConfusionField = false;
	/**
	 * These four tables stay null until checkAndInitial runs, so every reader calls it first.
	 */
	private static 	HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static 	HashMap<String, Class<?>> 	mFieldTypeMap;
	private static 	HashMap<String, String>     mFieldToConfusionMap;
	private static 	HashMap<String, String>     mConfusionToFieldMap;
	/**
	 * Every setter and merge sets this to true. convertFrom resets it to false for any non-null
	 * input, and _setJSONObject leaves it as it is.
	 */
	protected boolean mChanged;
	/**
	 * May be null until a setter, merge or _getAsObject creates it. Without deepCopy it is the
	 * caller's own JSONObject, shared rather than copied.
	 */
	protected JSONObject     mObj;
	protected RpcObjectObserver mObserver;
	/**
	 * Allocated only when the first non-null value is cached. It maps field names to
	 * already-converted getter results.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	/**
	 * Each field name is paired with an identical wire name, so both name tables map every key to
	 * itself.
	 */
	public static final String FIELD_BUYINDEX = "buyIndex";
	public static final String FIELD_BUYINDEX_CONFUSION = "buyIndex";
	public static final String FIELD_BUYWILL = "buyWill";
	public static final String FIELD_BUYWILL_CONFUSION = "buyWill";
	public static final String FIELD_TAGINFOLIST = "tagInfoList";
	public static final String FIELD_TAGINFOLIST_CONFUSION = "tagInfoList";

	public BXPhoneClientTag() {
	}

	/**
	 * With deepCopy false, the given JSONObject becomes the backing object, so later edits through
	 * either side are seen by both.
	 */
	public BXPhoneClientTag(JSONObject jsonObject, boolean isSimple) {
		this(jsonObject, isSimple, false);
	}

	public BXPhoneClientTag(JSONObject jsonObject, boolean isSimple, boolean deepCopy) {
		this();
		convertFrom(jsonObject, isSimple, deepCopy);
	}

	/**
	 * A null model makes convertFrom return false, which leaves mObj null.
	 */
	public BXPhoneClientTag(BaseInterface convertibleModel) {
		this(convertibleModel, false, false);
	}

	public BXPhoneClientTag(BaseInterface convertibleModel, boolean isSimple) {
		this(convertibleModel, isSimple, false);
	}

	public BXPhoneClientTag(BaseInterface convertibleModel, boolean isSimple, boolean deepCopy) {
		this();
		convertFrom(convertibleModel, isSimple, deepCopy);
	}

	/**
	 * A null key returns null without building the tables. Only tagInfoList has element types
	 * registered, namely {String.class}.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String key) {
		if (key == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(key);
	}

	// Lazily builds the field name, wire name and field type lookup tables.
	private static void checkAndInitial() {
		// The whole build runs inside the class lock and is skipped once mFieldTypeMap exists, so
		// the tables are filled only once.
		synchronized (BXPhoneClientTag.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<>();
			mFieldTypeMap = new HashMap<>();
			mFieldToConfusionMap = new HashMap<>();
			mConfusionToFieldMap = new HashMap<>();
			mFieldToConfusionMap.put(FIELD_BUYINDEX, FIELD_BUYINDEX_CONFUSION);
			mFieldToConfusionMap.put(FIELD_BUYWILL, FIELD_BUYWILL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TAGINFOLIST, FIELD_TAGINFOLIST_CONFUSION);
			mConfusionToFieldMap.put(FIELD_BUYINDEX_CONFUSION, FIELD_BUYINDEX);
			mConfusionToFieldMap.put(FIELD_BUYWILL_CONFUSION, FIELD_BUYWILL);
			mConfusionToFieldMap.put(FIELD_TAGINFOLIST_CONFUSION, FIELD_TAGINFOLIST);
			mFieldTypeMap.put(FIELD_BUYINDEX, String.class);
			mFieldTypeMap.put(FIELD_BUYWILL, String.class);
			mFieldTypeMap.put(FIELD_TAGINFOLIST, List.class);
			mGenricFieldTypeMap.put(FIELD_TAGINFOLIST, new Class[]{String.class});
		}
	}

	public static BXPhoneClientTag createFrom(JSONObject jsonObject, boolean isSimple) {
		return createFrom((Object) jsonObject, isSimple, false);
	}

	public static BXPhoneClientTag createFrom(JSONObject jsonObject, boolean isSimple, boolean deepcopy) {
		return createFrom((Object) jsonObject, isSimple, deepcopy);
	}

	public static BXPhoneClientTag createFrom(BaseInterface convertibleModel) {
		return createFrom((Object) convertibleModel, false, false);
	}

	public static BXPhoneClientTag createFrom(BaseInterface convertibleModel, boolean isSimple) {
		return createFrom((Object) convertibleModel, isSimple, false);
	}

	public static BXPhoneClientTag createFrom(BaseInterface convertibleModel, boolean isSimple, boolean deepcopy) {
		return createFrom((Object) convertibleModel, isSimple, deepcopy);
	}

	/**
	 * Returns null whenever convertFrom rejects the input. For example, createFrom("[1]") yields
	 * null because the text does not start with "{".
	 */
	public static BXPhoneClientTag createFrom(Object object, boolean isSimple, boolean deepcopy) {
		BXPhoneClientTag BXPhoneClientTag = new BXPhoneClientTag();
		if (BXPhoneClientTag.convertFrom(object, isSimple, deepcopy)) {
			return BXPhoneClientTag;
		}
		return null;
	}

	/**
	 * A string that starts with "{" but is malformed makes the fastjson parser throw, because
	 * convertFrom has no catch around the parse.
	 */
	public static BXPhoneClientTag createFrom(String string) {
		return createFrom((Object) string, false, false);
	}

	public static BXPhoneClientTag createFrom(String string, boolean isSimple) {
		return createFrom((Object) string, isSimple, false);
	}

	public static BXPhoneClientTag createFrom(String string, boolean isSimple, boolean deepcopy) {
		return createFrom((Object) string, isSimple, deepcopy);
	}

	/**
	 * Both branches return the same value, so the result always equals getBuyIndexObj's.
	 */
	public static String getBuyIndex(JSONObject jsonObject) {
		String buyIndex = getBuyIndexObj(jsonObject);
		if (buyIndex != null) {
			return buyIndex;
		}
		return null;
	}

	/**
	 * A null jsonObject passes null into the conversion. Any conversion exception is printed and
	 * reported as a null return.
	 */
	public static String getBuyIndexObj(JSONObject jsonObject) {
		String value = null;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_BUYINDEX), String.class, null, 0, false);
		} catch (Exception exp) {
			exp.printStackTrace();
		}
		return value;
	}

	public static String getBuyWill(JSONObject jsonObject) {
		String buyWill = getBuyWillObj(jsonObject);
		if (buyWill != null) {
			return buyWill;
		}
		return null;
	}

	public static String getBuyWillObj(JSONObject jsonObject) {
		String value = null;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_BUYWILL), String.class, null, 0, false);
		} catch (Exception exp) {
			exp.printStackTrace();
		}
		return value;
	}

	public static List<String> getTagInfoList(JSONObject jsonObject) {
		List<String> tagInfoList = getTagInfoListObj(jsonObject);
		if (tagInfoList != null) {
			return tagInfoList;
		}
		return null;
	}

	/**
	 * The String element type from the generic table is handed to ConvertUtils for the list
	 * conversion.
	 */
	public static List<String> getTagInfoListObj(JSONObject jsonObject) {
		List value = null;
		try {
			value = (List) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_TAGINFOLIST), List.class, _getGenricFieldTypeStatic(FIELD_TAGINFOLIST), 0, false);
		} catch (Exception exp) {
			exp.printStackTrace();
		}
		return value;
	}

	/**
	 * A null jsonObject makes this a no-op. A null value removes the key instead of storing a JSON
	 * null, so the field disappears from toString output.
	 */
	public static void setBuyIndex(String buyIndex, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		try {
			if (buyIndex == null) {
				jsonObject.remove(FIELD_BUYINDEX);
				return;
			}
			jsonObject.put(FIELD_BUYINDEX, buyIndex);
		} catch (Exception exp) {
			exp.printStackTrace();
		}
	}

	public static void setBuyWill(String buyWill, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		try {
			if (buyWill == null) {
				jsonObject.remove(FIELD_BUYWILL);
				return;
			}
			jsonObject.put(FIELD_BUYWILL, buyWill);
		} catch (Exception exp) {
			exp.printStackTrace();
		}
	}

	public static void setTagInfoList(List<String> tagInfoList, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		try {
			JSONArray jsonArray;
			if (tagInfoList == null) {
				jsonObject.remove(FIELD_TAGINFOLIST);
				return;
			}
			if (tagInfoList == null) {
				jsonArray = null;
			} else {
				jsonArray = new JSONArray();
			}
			if (tagInfoList != null) {
				// Each element is copied into a fresh JSONArray, so later edits to the caller's
				// list do not reach the JSON.
				for (String tagInfoList_elements : tagInfoList) {
					jsonArray.add(tagInfoList_elements);
				}
			}
			jsonObject.put(FIELD_TAGINFOLIST, jsonArray);
		} catch (Exception exp) {
			exp.printStackTrace();
		}
	}

	/**
	 * A null rpcObject gives null. Any model that exposes _getRpcJSONObject can be read this way.
	 */
	public static String buyIndexFrom(RpcConvertInterface rpcObject) {
		String rpcReturn = null;
		if (rpcObject == null) {
			rpcReturn = null;
		} else {
			rpcReturn = getBuyIndexObj(rpcObject._getRpcJSONObject());
		}
		if (rpcReturn != null) {
			return rpcReturn;
		}
		return null;
	}

	public static String buyWillFrom(RpcConvertInterface rpcObject) {
		String rpcReturn = null;
		if (rpcObject == null) {
			rpcReturn = null;
		} else {
			rpcReturn = getBuyWillObj(rpcObject._getRpcJSONObject());
		}
		if (rpcReturn != null) {
			return rpcReturn;
		}
		return null;
	}

	public static List<String> tagInfoListFrom(RpcConvertInterface rpcObject) {
		List<String> rpcReturn = null;
		if (rpcObject == null) {
			rpcReturn = null;
		} else {
			rpcReturn = getTagInfoListObj(rpcObject._getRpcJSONObject());
		}
		if (rpcReturn != null) {
			return rpcReturn;
		}
		return null;
	}

	/**
	 * Only empties the map; the map stays allocated.
	 */
	protected void _clearCache() {
		if (this.mValueCache != null) {
			this.mValueCache.clear();
		}
	}

	/**
	 * Returns a view backed by the static table, so its three names are shared by every instance.
	 */
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	public JSONObject _getAsJsonObject(boolean deepCopy) {
		return (JSONObject) _getAsObject(false, deepCopy);
	}

	/**
	 * Because _getDefalutField returns null here, this method and _getAsString return null unless
	 * a subclass overrides that method.
	 */
	public Number _getAsNumber() {
		String key = _getDefalutField();
		if (key == null) {
			return null;
		}
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(key), Number.class, null, 0, false);
		} catch (Exception exp) {
			exp.printStackTrace();
			return null;
		}
	}

	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	public Object _getAsObject(boolean mappingConfusion) {
		return _getAsObject(mappingConfusion, false);
	}

	/**
	 * When mObj is null, an empty object is created first, so the result is never null and the
	 * mapping flag is ignored. That creation also means later getters no longer stop at their null
	 * check.
	 */
	public Object _getAsObject(boolean mappingConfusion, boolean deepCopy) {
		if (this.mObj == null) {
			checkAndCreate();
			if (deepCopy) {
				return this.mObj.clone();
			}
			return this.mObj;
		}
		if (!mappingConfusion) {
			if (deepCopy) {
				return this.mObj.clone();
			}
			return this.mObj;
		}
		return toConfusionObject(this.mObj, deepCopy);
	}

	public String _getAsString() {
		String key = _getDefalutField();
		if (key == null) {
			return null;
		}
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(key), String.class, null, 0, false);
		} catch (Exception exp) {
			exp.printStackTrace();
			return null;
		}
	}

	/**
	 * Unknown names, including null, return null.
	 */
	public String _getConfusionName(String fieldName) {
		checkAndInitial();
		String confusionName = mFieldToConfusionMap.get(fieldName);
		if (confusionName != null) {
			return confusionName;
		}
		return null;
	}

	public String _getDefalutField() {
		return null;
	}

	/**
	 * Returns the raw stored JSON value without conversion and without the cache. It does not
	 * create mObj.
	 */
	public Object _getField(String field) {
		if (this.mObj == null) {
			return null;
		}
		return this.mObj.get(field);
	}

	public Class<?> _getFieldType(String fieldName) {
		if (fieldName == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}

	/**
	 * Returns null both for a key that was never cached and for a cache that was never allocated.
	 */
	protected Object _getFromCache(String key) {
		if (this.mValueCache == null) {
			return null;
		}
		return this.mValueCache.get(key);
	}

	public Class<?>[] _getGenricFieldType(String key) {
		return _getGenricFieldTypeStatic(key);
	}

	/**
	 * Returns the live backing object. Edits made through it bypass the cache, so call
	 * _setJSONObject or convertFrom afterwards to make the getters reread.
	 */
	public JSONObject _getRawJSONObject() {
		return this.mObj;
	}

	public String _getRawName(String confusionName) {
		checkAndInitial();
		String humanName = mConfusionToFieldMap.get(confusionName);
		if (humanName != null) {
			return humanName;
		}
		return null;
	}

	public JSONObject _getRpcJSONObject() {
		return this.mObj;
	}

	/**
	 * A null value clears the field. mChanged is set before the conversion, so it stays true
	 * when false is returned. The cache entry is dropped first, so the next getter re-reads the
	 * stored value.
	 */
	public boolean _setField(String key, Object obj) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(key, null);
		try {
			// The value is converted by its runtime class before storing. Only a JSONException is
			// caught, after mChanged and the cache have already changed.
			this.mObj.put(key, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		// The observer is told only when the store succeeds, and it receives the key that changed.
		if (this.mObserver != null) {
			this.mObserver.onChanged(key);
		}
		return true;
	}

	/**
	 * Installs the object without copying it and clears the cache so the getters reread. mChanged
	 * and the observer are left untouched.
	 */
	public BXPhoneClientTag _setJSONObject(JSONObject jsonObject) {
		_clearCache();
		this.mObj = jsonObject;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		this.mObserver = observer;
	}

	/**
	 * ConcurrentHashMap rejects null values, so a null value is represented by removing the key.
	 * Removing from a cache that was never created allocates nothing.
	 */
	protected void _setToCache(String key, Object value) {
		if (this.mValueCache == null) {
			if (value == null) {
				return;
			}
			this.mValueCache = new ConcurrentHashMap<>();
		}
		if (value != null) {
			this.mValueCache.put(key, value);
		} else {
			this.mValueCache.remove(key);
		}
	}

	protected void checkAndCreate() {
		if (this.mObj == null) {
			this.mObj = new JSONObject();
		}
	}

	/**
	 * The clone holds a JSONObject.clone of mObj and gets neither the cache nor the observer, and
	 * its mChanged is false. If mObj is null, convertFrom rejects the input and the clone's mObj
	 * is also null.
	 */
	public Object clone() {
		return new BXPhoneClientTag(this.mObj, false, true);
	}

	public BXPhoneClientTag cloneThis() {
		return (BXPhoneClientTag) clone();
	}

	/**
	 * Names are identical on both sides, so no key is renamed; the only effect is an optional
	 * clone.
	 */
	public JSONObject confusionToRawObject(JSONObject jsonObject, boolean deepCopy) {
		if (jsonObject == null) {
			return jsonObject;
		}
		return deepCopy ? (JSONObject) jsonObject.clone() : jsonObject;
	}

	public boolean convertFrom(Object object) {
		return convertFrom(object, false, false);
	}

	public boolean convertFrom(Object object, boolean isSimple) {
		return convertFrom(object, isSimple, false);
	}

	public boolean convertFrom(Object object, boolean isSimple, boolean deepCopy) {
		if (object == null) {
			return false;
		}
		// The flag is reset before the type checks, so even a rejected non-null input such as an
		// Integer clears mChanged while mObj and the cache stay as they were.
		this.mChanged = false;
		if (object instanceof JSONObject) {
			_clearCache();
			JSONObject humanJSONObject;
			if (isSimple) {
				humanJSONObject = confusionToRawObject((JSONObject) object, deepCopy);
			} else if (deepCopy) {
				humanJSONObject = (JSONObject) ((JSONObject) object).clone();
			} else {
				humanJSONObject = (JSONObject) object;
			}
			this.mObj = humanJSONObject;
			return true;
		} else if (object instanceof BaseInterface) {
			_clearCache();
			// Without deepCopy, both models end up sharing the same JSONObject.
			this.mObj = (JSONObject) ((BaseInterface) object)._getAsObject(false, deepCopy);
			return true;
		} else if (object instanceof String) {
			String str = (String) object;
			// Only object text is accepted. Leading whitespace fails this check, so " {}" returns
			// false.
			if (str.startsWith("{")) {
				_clearCache();
				JSONObject jsonObject = JSONObject.parseObject(str);
				if (isSimple) {
					jsonObject = confusionToRawObject(jsonObject, deepCopy);
				} else if (deepCopy) {
					jsonObject = (JSONObject) jsonObject.clone();
				}
				this.mObj = jsonObject;
				return true;
			}
		}
		return false;
	}

	/**
	 * A null argument converts from this model itself. That reloads the same mObj, clears the
	 * cache and resets mChanged.
	 */
	public boolean convertFromSuper(BaseInterface convertibleModel) {
		BaseInterface sourceModel = this;
		if (convertibleModel != null) {
			sourceModel = convertibleModel;
		}
		return convertFrom(sourceModel._getAsObject(true), true);
	}

	public boolean convertTo(BaseInterface convertibleModel) {
		return convertTo(convertibleModel, false);
	}

	public boolean convertTo(BaseInterface convertibleModel, boolean simpleFormat) {
		if (convertibleModel == null) {
			return false;
		}
		// simpleFormat is passed in the target's deepCopy position, with isSimple false. When it
		// is false, the target shares this model's JSONObject, and a null mObj passes null to the
		// target.
		return convertibleModel.convertFrom(this.mObj, false, simpleFormat);
	}

	/**
	 * The cache is checked before the JSON. Null values are never cached, so an absent field is
	 * reread from the JSON on every call. After setBuyIndex("3"), for example, "3" comes straight
	 * from the cache.
	 */
	public String getBuyIndex() {
		if (this.mObj == null) {
			return null;
		}
		String value = (String) _getFromCache(FIELD_BUYINDEX);
		if (value != null) {
			return value;
		}
		value = getBuyIndexObj(this.mObj);
		_setToCache(FIELD_BUYINDEX, value);
		if (value != null) {
			return value;
		}
		return null;
	}

	public String getBuyWill() {
		if (this.mObj == null) {
			return null;
		}
		String value = (String) _getFromCache(FIELD_BUYWILL);
		if (value != null) {
			return value;
		}
		value = getBuyWillObj(this.mObj);
		_setToCache(FIELD_BUYWILL, value);
		if (value != null) {
			return value;
		}
		return null;
	}

	public List<String> getTagInfoList() {
		List<String> value;
		if (this.mObj == null) {
			return null;
		}
		// Repeated calls return the same cached list instance until the cache is cleared or the
		// field is set.
		value = (List) _getFromCache(FIELD_TAGINFOLIST);
		if (value != null) {
			return value;
		}
		value = getTagInfoListObj(this.mObj);
		_setToCache(FIELD_TAGINFOLIST, value);
		if (value != null) {
			return value;
		}
		return null;
	}

	public boolean hasChanged() {
		return this.mChanged;
	}

	/**
	 * Each key of the input overwrites the matching key, and other keys are kept. For example,
	 * {buyIndex:"1",buyWill:"a"} merged with {buyWill:"b"} becomes {buyIndex:"1",buyWill:"b"}.
	 * Values are stored as given, not copied.
	 */
	public boolean merge(JSONObject jsonObject, boolean isSimple) {
		if (jsonObject == null) {
			return false;
		}
		this.mChanged = true;
		try {
			// The cache is cleared before the keys are copied so that the getters reread the
			// merged values.
			_clearCache();
			JSONObject jsonObject2;
			if (isSimple) {
				jsonObject2 = confusionToRawObject(jsonObject, false);
			} else {
				jsonObject2 = jsonObject;
			}
			checkAndCreate();
			for (String key : jsonObject2.keySet()) {
				this.mObj.put(key, jsonObject2.get(key));
			}
			if (this.mObserver != null) {
				// A null key tells the observer that several fields may have changed at once.
				this.mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	public boolean merge(BaseInterface convertibleModel) {
		if (convertibleModel == null) {
			return false;
		}
		// For a model of this class, reading its object creates an empty one when it has none.
		// Merging that empty object still sets mChanged and notifies the observer.
		return merge((JSONObject) convertibleModel._getAsObject(false), false);
	}

	public void setBuyIndex(String buyIndex) {
		this.mChanged = true;
		checkAndCreate();
		// The cache is updated before the JSON, and the observer is notified last. A null value
		// clears both the cache entry and the JSON key.
		_setToCache(FIELD_BUYINDEX, buyIndex);
		setBuyIndex(buyIndex, this.mObj);
		if (this.mObserver != null) {
			this.mObserver.onChanged(FIELD_BUYINDEX);
		}
	}

	public void setBuyWill(String buyWill) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_BUYWILL, buyWill);
		setBuyWill(buyWill, this.mObj);
		if (this.mObserver != null) {
			this.mObserver.onChanged(FIELD_BUYWILL);
		}
	}

	public void setTagInfoList(List<String> tagInfoList) {
		this.mChanged = true;
		checkAndCreate();
		// The cache keeps the caller's own list while the JSON holds a copied array.
		// getTagInfoList therefore returns that same list instance until the cache is cleared.
		_setToCache(FIELD_TAGINFOLIST, tagInfoList);
		setTagInfoList(tagInfoList, this.mObj);
		if (this.mObserver != null) {
			this.mObserver.onChanged(FIELD_TAGINFOLIST);
		}
	}

	/**
	 * With identical names there is no renaming; the method returns the input or its clone.
	 */
	public JSONObject toConfusionObject(JSONObject humanObject, boolean deepCopy) {
		if (humanObject == null) {
			return humanObject;
		}
		return deepCopy ? (JSONObject) humanObject.clone() : humanObject;
	}

	public String toJSONString() {
		return toString();
	}

	/**
	 * Returns "{}" for a null mObj without creating it, unlike _getAsObject.
	 */
	public String toString() {
		if (this.mObj == null) {
			return "{}";
		}
		return this.mObj.toString();
	}
}
