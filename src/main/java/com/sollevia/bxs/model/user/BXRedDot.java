/*
 * A data model keeps two boolean flags, one under "hasEarnRedDot" and one under "hasStudyRedDot",
 * in a fastjson JSONObject held in mObj. Data enters through convertFrom, which accepts a
 * JSONObject, another BaseInterface, or a String starting with "{". Typed getters check a
 * per-instance value cache first, then parse from mObj through ConvertUtils and cache the result.
 * Setters update the cache and mObj, then notify the observer. Static field-metadata maps are
 * built once, lazily, under a class lock. Each confusion name equals its raw name, so the
 * confusion conversions only clone or pass the object through.
 */
package com.sollevia.bxs.model.user;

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

public class BXRedDot implements BaseInterface, Serializable, Cloneable, RpcConvertInterface {

	/**
	 * Stays null until a conversion, _setJSONObject or a write creates it through checkAndCreate.
	 * Without cloneObject the caller's JSONObject is kept as is, so outside edits to it are seen,
	 * though cached getter values are not refreshed.
	 */
	protected JSONObject mObj;

	/**
	 * Optional. Gets the field name after a setter or _setField, and null after a merge.
	 */
	protected RpcObjectObserver mObserver;

	/**
	 * Set true by setters, _setField and merge. Reset to false by any convertFrom call with a
	 * non-null argument, even one that then fails.
	 */
	protected boolean mChanged;

	public BXRedDot() {

	}

	public BXRedDot(JSONObject obj, boolean isConfusionName) {
		this(obj, isConfusionName, false);
	}

	public BXRedDot(BaseInterface cmObject) {
		this(cmObject, false, false);
	}

	public BXRedDot(BaseInterface cmObject, boolean isConfusionName) {
		this(cmObject, isConfusionName, false);
	}

	/**
	 * The result of convertFrom is dropped, so a failed conversion leaves mObj null and both
	 * getters return false.
	 */
	public BXRedDot(BaseInterface cmObject, boolean isConfusionName, boolean cloneObject) {
		this();
		convertFrom(cmObject, isConfusionName, cloneObject);
	}


	public BXRedDot(JSONObject obj, boolean isConfusionName, boolean cloneObject) {
		this();
		convertFrom(obj, isConfusionName, cloneObject);
	}


	public static final String FIELD_HASEARNREDDOT = "hasEarnRedDot";

	public static final String FIELD_HASSTUDYREDDOT = "hasStudyRedDot";

	private static HashMap<String, Class<?>> mFieldTypeMap;

	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	private static HashMap<String, String> mFieldToConfusionMap;

	private static HashMap<String, String> mConfusionToFieldMap;

	public final static String FIELD_HASEARNREDDOT_CONFUSION = "hasEarnRedDot";

	public final static String FIELD_HASSTUDYREDDOT_CONFUSION = "hasStudyRedDot";

	/**
	 * Passed to ConvertUtils by both field readers.
	 */
	private static final boolean mHasConfusionField = false;

	/**
	 * Returns false with no backing object, or else the cached value when there is one. Otherwise
	 * it parses and caches the value. Example: with mObj {"hasEarnRedDot":true}, the first call
	 * parses and caches true, and the second returns it from the cache. A missing value caches
	 * nothing, so it is parsed again on every call.
	 */
	public boolean getHasEarnRedDot() {
		if (mObj == null)
			return false;

		Boolean hasEarnRedDot = (Boolean) _getFromCache(FIELD_HASEARNREDDOT);
		if (hasEarnRedDot != null)
			return hasEarnRedDot;

		hasEarnRedDot = getHasEarnRedDotObj(mObj);
		_setToCache(FIELD_HASEARNREDDOT, hasEarnRedDot);
		if (hasEarnRedDot != null)
			return hasEarnRedDot;
		return false;
	}


	public static boolean getHasEarnRedDot(JSONObject obj) {
		Boolean tmp = getHasEarnRedDotObj(obj);
		if (tmp != null)
			return tmp;
		return false;
	}

	public static Boolean getHasEarnRedDotObj(JSONObject obj) {
		Boolean tmpObj = null;
		try {
			// The Boolean cast sits inside the try, so a conversion failure and a value of another
			// type both end up printed and return null.
			tmpObj = (Boolean) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_HASEARNREDDOT), Boolean.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tmpObj;
	}

	/**
	 * mObj is created before the write, and the cache is filled so the next getter skips parsing.
	 * The observer is told last, so it sees the cache and the JSON already updated.
	 */
	public void setHasEarnRedDot(boolean hasEarnRedDot) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_HASEARNREDDOT, hasEarnRedDot);
		setHasEarnRedDot(hasEarnRedDot, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_HASEARNREDDOT);
	}


	/**
	 * A null target is ignored without error.
	 */
	public static void setHasEarnRedDot(boolean hasEarnRedDot, JSONObject jsonObj) {
		if (jsonObj == null)
			return;

		try {
			jsonObj.put(FIELD_HASEARNREDDOT, hasEarnRedDot);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A null rpcObject or an unreadable value gives false.
	 */
	public static boolean hasEarnRedDotFrom(RpcConvertInterface rpcObject) {
		Boolean tmp = null;
		if (rpcObject == null)
			tmp = null;
		else
			tmp = getHasEarnRedDotObj(rpcObject._getRpcJSONObject());
		if (tmp != null)
			return tmp;
		return false;
	}

	/**
	 * Uses the same cache-then-parse sequence as getHasEarnRedDot. An absent key is re-read on
	 * each call.
	 */
	public boolean getHasStudyRedDot() {
		if (mObj == null)
			return false;

		Boolean hasStudyRedDot = (Boolean) _getFromCache(FIELD_HASSTUDYREDDOT);
		if (hasStudyRedDot != null)
			return hasStudyRedDot;

		hasStudyRedDot = getHasStudyRedDotObj(mObj);
		_setToCache(FIELD_HASSTUDYREDDOT, hasStudyRedDot);
		if (hasStudyRedDot != null)
			return hasStudyRedDot;
		return false;
	}


	public static boolean getHasStudyRedDot(JSONObject obj) {
		Boolean tmp = getHasStudyRedDotObj(obj);
		if (tmp != null)
			return tmp;
		return false;
	}

	public static Boolean getHasStudyRedDotObj(JSONObject obj) {
		Boolean tmpObj = null;
		try {
			tmpObj = (Boolean) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_HASSTUDYREDDOT), Boolean.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tmpObj;
	}

	/**
	 * Follows the same order as setHasEarnRedDot: mark changed, create, cache, write, notify.
	 */
	public void setHasStudyRedDot(boolean hasStudyRedDot) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_HASSTUDYREDDOT, hasStudyRedDot);
		setHasStudyRedDot(hasStudyRedDot, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_HASSTUDYREDDOT);
	}


	public static void setHasStudyRedDot(boolean hasStudyRedDot, JSONObject jsonObj) {
		if (jsonObj == null)
			return;

		try {
			jsonObj.put(FIELD_HASSTUDYREDDOT, hasStudyRedDot);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static boolean hasStudyRedDotFrom(RpcConvertInterface rpcObject) {
		Boolean tmp = null;
		if (rpcObject == null)
			tmp = null;
		else
			tmp = getHasStudyRedDotObj(rpcObject._getRpcJSONObject());
		if (tmp != null)
			return tmp;
		return false;
	}

	protected Object _getFromCache(String key) {
		if (mValueCache == null)
			return null;
		return mValueCache.get(key);
	}

	/**
	 * Created on the first non-null store and cleared whenever mObj is replaced.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * ConcurrentHashMap rejects null values, so a null removes the key instead of being stored. No
	 * map is created just to record a null.
	 */
	protected void _setToCache(String key, Object obj) {
		if (mValueCache == null) {
			if (obj == null)
				return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (obj != null)
			mValueCache.put(key, obj);
		else
			mValueCache.remove(key);
	}

	/**
	 * Used whenever mObj is swapped, so getters do not return values cached from the previous
	 * object.
	 */
	protected void _clearCache() {
		if (mValueCache != null)
			mValueCache.clear();
	}

	public static BXRedDot createFrom(JSONObject json, boolean isConfusionField) {
		return createFrom((Object) json, isConfusionField, false);
	}

	public static BXRedDot createFrom(JSONObject json, boolean isConfusionField, boolean cloneObject) {
		return createFrom((Object) json, isConfusionField, cloneObject);
	}

	public static BXRedDot createFrom(BaseInterface cmObject) {
		return createFrom((Object) cmObject, false, false);
	}

	public static BXRedDot createFrom(BaseInterface cmObject, boolean isConfusionField) {
		return createFrom((Object) cmObject, isConfusionField, false);
	}

	public static BXRedDot createFrom(BaseInterface cmObject, boolean isConfusionField, boolean cloneObject) {
		return createFrom((Object) cmObject, isConfusionField, cloneObject);
	}

	/**
	 * Returns null instead of an empty bean when conversion fails, for example a String not
	 * starting with "{" or an argument of an unsupported type.
	 */
	public static BXRedDot createFrom(Object json, boolean isConfusionField, boolean cloneObject) {
		BXRedDot bean = new BXRedDot();
		if (bean.convertFrom(json, isConfusionField, cloneObject))
			return bean;
		return null;
	}

	public static BXRedDot createFrom(String json) {
		return createFrom((Object) json, false, false);
	}

	public static BXRedDot createFrom(String json, boolean isConfusionField) {
		return createFrom((Object) json, isConfusionField, false);
	}

	public static BXRedDot createFrom(String json, boolean isConfusionField, boolean cloneObject) {
		return createFrom((Object) json, isConfusionField, cloneObject);
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null)
			return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	/**
	 * mFieldTypeMap acts as the initialised marker. Readers all enter through this synchronized
	 * block, so none sees the maps half filled.
	 */
	private static void checkAndInitial() {
		synchronized (BXRedDot.class) {
			if (mFieldTypeMap != null)
				return;
			// Nothing is ever added to this map, so _getGenricFieldTypeStatic returns null for
			// both fields.
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			mFieldToConfusionMap.put(FIELD_HASEARNREDDOT, FIELD_HASEARNREDDOT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_HASSTUDYREDDOT, FIELD_HASSTUDYREDDOT_CONFUSION);

			mConfusionToFieldMap.put(FIELD_HASEARNREDDOT_CONFUSION, FIELD_HASEARNREDDOT);
			mConfusionToFieldMap.put(FIELD_HASSTUDYREDDOT_CONFUSION, FIELD_HASSTUDYREDDOT);

			// Types are recorded as primitive boolean, while the field readers convert to the
			// Boolean wrapper.
			mFieldTypeMap.put(FIELD_HASEARNREDDOT, boolean.class);
			mFieldTypeMap.put(FIELD_HASSTUDYREDDOT, boolean.class);

		}
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the key-set view of the shared static map, so removals through it would affect
		// every instance.
		return mFieldToConfusionMap.keySet();
	}

	/**
	 * Returns null for names that are not known fields.
	 */
	public String _getConfusionName(String rawName) {
		checkAndInitial();
		String tmp = mFieldToConfusionMap.get(rawName);
		if (tmp != null)
			return tmp;
		return null;
	}

	public String _getRawName(String confusionName) {
		checkAndInitial();
		String tmp = mConfusionToFieldMap.get(confusionName);
		if (tmp != null)
			return tmp;
		return null;
	}

	@Override
	public String _getDefalutField() {
		// With no default field here, _getAsNumber and _getAsString return null before any
		// conversion.
		return null;
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean cloneObject) {
		return (JSONObject) _getAsObject(false, cloneObject);
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusionField) {
		return _getAsObject(isConfusionField, false);
	}

	/**
	 * When mObj is null, even this read creates an empty object and stores it in mObj. The
	 * confusion path only clones or passes mObj through toConfusionObject.
	 */
	@Override
	public Object _getAsObject(boolean isConfusionField, boolean cloneObject) {
		if (mObj == null) {
			checkAndCreate();
			if (cloneObject)
				return mObj.clone();
			return mObj;
		}
		if (!isConfusionField)
			return cloneObject ? mObj.clone() : mObj;

		return toConfusionObject(mObj, cloneObject);
	}

	/**
	 * Reads the JSON directly, skipping the value cache.
	 */
	@Override
	public Object _getField(String key) {
		if (mObj == null)
			return null;
		return mObj.get(key);
	}

	/**
	 * The cache entry is dropped first so the typed getter re-parses the new value. On a
	 * JSONException it returns false, but mChanged is already true and mObj already created. The
	 * observer is notified only on success.
	 */
	@Override
	public boolean _setField(String key, Object object) {
		mChanged = true;
		checkAndCreate();
		_setToCache(key, null);
		try {
			mObj.put(key, object == null ? null : ConvertUtils.objectToJSONObject(object, object.getClass(), false));
		} catch (JSONException exception) {
			exception.printStackTrace();
			return false;
		}
		if (mObserver != null)
			mObserver.onChanged(key);
		return true;
	}

	@Override
	public Class<?> _getFieldType(String key) {
		if (key == null)
			return null;
		checkAndInitial();
		// Returns null for unknown keys.
		return mFieldTypeMap.get(key);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String key) {
		return _getGenricFieldTypeStatic(key);
	}

	@Override
	public Number _getAsNumber() {
		String df = _getDefalutField();
		if (df == null)
			return null;
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(df), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String _getAsString() {
		String df = _getDefalutField();
		if (df == null)
			return null;
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(df), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * No keys are renamed, since confusion names match raw names. The only effect is an optional
	 * clone.
	 */
	public JSONObject confusionToRawObject(JSONObject mObj, boolean cloneObject) {
		if (mObj == null)
			return mObj;
		JSONObject json = null;
		if (cloneObject)
			json = (JSONObject) mObj.clone();
		else
			json = mObj;
		return json;
	}

	public JSONObject toConfusionObject(JSONObject mObj, boolean cloneObject) {
		if (mObj == null)
			return mObj;
		JSONObject json = null;
		if (cloneObject)
			json = (JSONObject) mObj.clone();
		else
			json = mObj;
		return json;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean isConfusionField) {
		return convertFrom(obj, isConfusionField, false);
	}

	/**
	 * Each accepting branch clears the cache before replacing mObj.
	 */
	@Override
	public boolean convertFrom(Object obj, boolean isConfusionField, boolean cloneObject) {
		if (obj == null)
			return false;
		mChanged = false;
		if (obj instanceof JSONObject) {
			_clearCache();
			JSONObject json = (JSONObject) obj;
			if (isConfusionField)
				json = confusionToRawObject(json, cloneObject);
			else if (cloneObject)
				json = (JSONObject) json.clone();
			mObj = json;
			return true;
		}
		if (obj instanceof BaseInterface) {
			_clearCache();
			// Reading the source with _getAsObject(false, ...) gives that source an empty backing
			// object if it had none.
			mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, cloneObject);
			return true;
		}
		if (obj instanceof String) {
			String str = (String) obj;
			// Only a String whose first character is "{" is parsed, so leading whitespace makes
			// conversion return false. A malformed body makes parseObject throw after the cache is
			// already cleared, with mObj unchanged.
			if (str.startsWith("{")) {
				_clearCache();
				JSONObject json = JSONObject.parseObject(str);
				if (isConfusionField)
					json = confusionToRawObject(json, cloneObject);
				else if (cloneObject)
					json = (JSONObject) json.clone();
				mObj = json;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface cloneObject){
		// With a null argument this converts the bean from its own object: mObj stays the same,
		// the cache is cleared and mChanged is reset.
		return convertFrom((cloneObject == null ? this : cloneObject)._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface toCopy) {
		return convertTo(toCopy, false);
	}

	@Override
	public boolean convertTo(BaseInterface toCopy, boolean isConfusionField) {
		// A null target returns false. Otherwise the target converts from this bean's mObj.
		if (toCopy == null)
			return false;
		return toCopy.convertFrom(mObj, false, isConfusionField);
	}

	@Override
	public Object clone() {
		// Observer and mChanged are not carried over. A null mObj makes convertFrom return false,
		// giving a clone with a null mObj.
		return new BXRedDot(mObj, false, true);
	}

	public BXRedDot cloneThis() {
		return (BXRedDot) clone();
	}

	@Override
	public String toString() {
		// Returns "{}" without creating mObj, unlike _getAsObject.
		if (mObj == null)
			return "{}";
		return mObj.toString();
	}

	public String toJSONString() {
		return toString();
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	/**
	 * Replaces the backing object without touching mChanged or notifying the observer.
	 */
	public BXRedDot _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	protected void checkAndCreate() {
		if (mObj == null)
			mObj = new JSONObject();
	}

	@Override
	public boolean merge(BaseInterface model) {
		if (model == null)
			return false;
		// Reads the model without cloning, so a model with no backing object gets an empty one.
		return merge((JSONObject) model._getAsObject(false), false);
	}

	/**
	 * Copies each top-level key, overwriting keys already present. mChanged becomes true even for
	 * an empty json, and the observer receives null since several fields may change.
	 */
	public boolean merge(JSONObject json, boolean confusion) {
		if (json == null)
			return false;
		mChanged = true;
		try {
			_clearCache();
			if (confusion)
				json = confusionToRawObject(json, false);
			checkAndCreate();
			for (String field : json.keySet()) {
				mObj.put(field, json.get(field));
			}
			if (mObserver != null)
				mObserver.onChanged(null);
			return true;
		} catch (JSONException exception) {
			exception.printStackTrace();
		}
		return false;
	}
}
