/*
 * Wraps a fastjson JSONObject that holds two fields, "dateStr" (a String) and "personTime" (an
 * int), and gives typed access to them. Every constructor and createFrom factory ends in
 * convertFrom, which accepts a JSONObject, another BaseInterface, or a JSON string that starts
 * with "{". Getters check a per-instance value cache first and read the JSON only on a miss;
 * setters update the cache and the JSON, set the changed flag and notify the observer. Static maps
 * of field names and types are built lazily under a class lock, and they map each "confusion" name
 * to the same raw name.
 */
package com.sollevia.bxs.model.salesClient;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXCustomerInteractionPersonTime implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    public static final String FIELD_DATESTR = "dateStr";
	public static final String FIELD_PERSONTIME = "personTime";
	/**
	 * The confusion names equal the raw names, so converting between the two forms only ever
	 * clones the object or passes it through.
	 */
	public static final String FIELD_DATESTR_CONFUSION = "dateStr";
	public static final String FIELD_PERSONTIME_CONFUSION = "personTime";
	private static final boolean mHasConfusionField = false;
	/**
	 * This map is created in checkAndInitial but never filled, so generic type lookups return null
	 * for every name.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;

	/**
	 * The backing object stays null until a setter, merge, _setField or _getAsObject creates it.
	 * When convertFrom runs without needClone, this is the caller's own object, so changes made on
	 * either side show on both.
	 */
	protected JSONObject mObj;
	/**
	 * Setters, merge and _setField set this to true; convertFrom resets it to false for any
	 * non-null source, even one it then rejects.
	 */
	protected boolean mChanged;
	protected RpcObjectObserver mObserver;
	/**
	 * The cache is allocated only when the first non-null value is stored.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	public static Class<?>[] _getGenricFieldTypeStatic(String name) {
		if (name == null) {
		    return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(name);
	}

	// Lazily fills the static field name and type maps once.
	private static void checkAndInitial() {
		synchronized (BXCustomerInteractionPersonTime.class) {
			// mFieldTypeMap is the "already initialised" flag, and all four maps are filled within
			// the same lock.
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap();
			mFieldTypeMap = new HashMap();
			mFieldToConfusionMap = new HashMap();
			mConfusionToFieldMap = new HashMap();
			mFieldToConfusionMap.put("dateStr", "dateStr");
			mFieldToConfusionMap.put("personTime", "personTime");
			mConfusionToFieldMap.put("dateStr", "dateStr");
			mConfusionToFieldMap.put("personTime", "personTime");
			mFieldTypeMap.put("dateStr", String.class);
			// personTime is registered as the primitive int, which matches the getter's return
			// type and not the Integer used inside the JSON.
			mFieldTypeMap.put("personTime", int.class);
			return;
		}
	}

	public static BXCustomerInteractionPersonTime createFrom(JSONObject json, boolean fromConfusion) {
		return createFrom(json, fromConfusion, false);
	}

	public static BXCustomerInteractionPersonTime createFrom(JSONObject json, boolean fromConfusion, boolean needClone) {
		return createFrom((Object) json, fromConfusion, needClone);
	}

	public static BXCustomerInteractionPersonTime createFrom(BaseInterface rpcObject) {
		return createFrom(rpcObject, false, false);
	}

	public static BXCustomerInteractionPersonTime createFrom(BaseInterface rpcObject, boolean fromConfusion) {
		return createFrom(rpcObject, fromConfusion, false);
	}

	public static BXCustomerInteractionPersonTime createFrom(BaseInterface rpcObject, boolean fromConfusion, boolean needClone) {
		return createFrom((Object) rpcObject, fromConfusion, needClone);
	}

	// Returns null when the source cannot be converted.
	public static BXCustomerInteractionPersonTime createFrom(Object source, boolean fromConfusion, boolean needClone) {
		// The new instance is dropped when convertFrom rejects the source, for example a Number or
		// a string such as " {..}" that does not start with "{". In that case the caller gets
		// null.
		BXCustomerInteractionPersonTime result = new BXCustomerInteractionPersonTime();
		if (result.convertFrom(source, fromConfusion, needClone)) {
			return result;
		}
		return null;
	}

	public static BXCustomerInteractionPersonTime createFrom(String value) {
		return createFrom(value, false, false);
	}

	public static BXCustomerInteractionPersonTime createFrom(String value, boolean fromConfusion) {
		return createFrom(value, fromConfusion, false);
	}

	public static BXCustomerInteractionPersonTime createFrom(String value, boolean fromConfusion, boolean needClone) {
		return createFrom((Object) value, fromConfusion, needClone);
	}

	public static String dateStrFrom(RpcConvertInterface source) {
		String str = null;
		if (source == null) {
		} else {
			// A null source or a source with no backing object both lead to null, because
			// getDateStrObj treats a null json as a missing value.
			str = getDateStrObj(source._getRpcJSONObject());
		}
		if (str != null) {
			return str;
		}
		return null;
	}

	public static String getDateStr(JSONObject json) {
		String str = getDateStrObj(json);
		if (str != null) {
			return str;
		}
		return null;
	}

	public static String getDateStrObj(JSONObject json) {
		try {
			// A failed conversion is printed and reported as null, the same result as an absent
			// key.
			String str = (String) ConvertUtils.jsonObjectToObject(json == null ? null : json.get("dateStr"), String.class, null, 0, false);
			return str;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * An absent or unconvertible value gives 0, so a stored 0 cannot be told apart from a missing
	 * one here; getPersonTimeObj returns null in that case.
	 */
	public static int getPersonTime(JSONObject json) {
		Integer personTime = getPersonTimeObj(json);
		if (personTime != null) {
			return personTime.intValue();
		}
		return 0;
	}

	public static Integer getPersonTimeObj(JSONObject json) {
		try {
			Integer personTime = (Integer) ConvertUtils.jsonObjectToObject(json == null ? null : json.get("personTime"), Integer.class, null, 0, false);
			return personTime;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static int personTimeFrom(RpcConvertInterface source) {
		Integer personTime = null;
		if (source == null) {
		} else {
			personTime = getPersonTimeObj(source._getRpcJSONObject());
		}
		if (personTime != null) {
			return personTime.intValue();
		}
		return 0;
	}

	/**
	 * A null value removes the key rather than storing a JSON null, and a null item makes the call
	 * do nothing.
	 */
	public static void setDateStr(String value, JSONObject item) {
		if (item == null){
			return;
		}
		try {
			if (value == null) {
				item.remove("dateStr");
				return;
			}
			item.put("dateStr", value);
			return;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setPersonTime(int value, JSONObject item) {
		if (item == null) {
            return;
        }
		try {
			// The value is boxed because the JSON stores objects; an int cannot be null, so this
			// always writes the key.
			item.put("personTime", Integer.valueOf(value));
			return;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public BXCustomerInteractionPersonTime() {
	}

	public BXCustomerInteractionPersonTime(JSONObject json, boolean fromConfusion) {
		this(json, fromConfusion, false);
	}

	/**
	 * The result of convertFrom is ignored here, so a rejected source leaves mObj null and the
	 * getters return null or 0.
	 */
	public BXCustomerInteractionPersonTime(JSONObject json, boolean fromConfusion, boolean needClone) {
		this();
		convertFrom(json, fromConfusion, needClone);
	}

	public BXCustomerInteractionPersonTime(BaseInterface rpcObject) {
		this(rpcObject, false, false);
	}

	public BXCustomerInteractionPersonTime(BaseInterface rpcObject, boolean fromConfusion) {
		this(rpcObject, fromConfusion, false);
	}

	public BXCustomerInteractionPersonTime(BaseInterface rpcObject, boolean fromConfusion, boolean needClone) {
		this();
		convertFrom(rpcObject, fromConfusion, needClone);
	}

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
	public JSONObject _getAsJsonObject(boolean needClone) {
		return (JSONObject) _getAsObject(false, needClone);
	}

	@Override
	public Number _getAsNumber() {
		// This class's _getDefalutField returns null, so as written both _getAsNumber and
		// _getAsString return null.
		String str = _getDefalutField();
		if (str == null) {
			return null;
		}
		try {
			Number number = (Number) ConvertUtils.jsonObjectToObject(_getField(str), Number.class, null, 0, false);
			return number;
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
	public Object _getAsObject(boolean toConfusion) {
		return _getAsObject(toConfusion, false);
	}

	@Override
	public Object _getAsObject(boolean toConfusion, boolean needClone) {
		if (mObj == null) {
			// An empty object is created so the caller always gets a non-null result, and later
			// writes through that result land in this instance. toConfusion is not applied in this
			// branch, but the object is empty anyway.
			checkAndCreate();
			if (needClone) {
				return mObj.clone();
			}
			return mObj;
		}
		if (toConfusion) {
			return toConfusionObject(mObj, needClone);
		}
		if (needClone) {
			return mObj.clone();
		}
		return mObj;
	}

	@Override
	public String _getAsString() {
		String str = _getDefalutField();
		if (str == null) {
            return null;
        }
		try {
			String str2 = (String) ConvertUtils.jsonObjectToObject(_getField(str), String.class, null, 0, false);
			return str2;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public String _getConfusionName(String name) {
		checkAndInitial();
		String str = mFieldToConfusionMap.get(name);
		if (str != null) {
			return str;
		}
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String name) {
		if (mObj == null) {
			return null;
		}
		return mObj.get(name);
	}

	@Override
	public Class<?> _getFieldType(String name) {
		if (name == null) {
            return null;
        }
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}

	protected Object _getFromCache(String name) {
		if (mValueCache == null) {
			return null;
		}
		return mValueCache.get(name);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String name) {
		return _getGenricFieldTypeStatic(name);
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String name) {
		checkAndInitial();
		String str = mConfusionToFieldMap.get(name);
		if (str != null) {
			return str;
		}
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public boolean _setField(String name, Object value) {
		// mChanged is set before the conversion, so it stays true even when the put fails and
		// false is returned.
		mChanged = true;
		checkAndCreate();
		// The cache entry is dropped rather than filled, so the next getter reads and converts the
		// stored value again.
		_setToCache(name, null);
		try {
			// ConvertUtils converts the value according to its runtime class before the put.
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

	public BXCustomerInteractionPersonTime _setJSONObject(JSONObject json) {
		// The value cache is cleared, so the getters read the new object.
		_clearCache();
		// The given object is referenced directly, not copied, and mChanged is left unchanged.
		mObj = json;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver item) {
		mObserver = item;
	}

	protected void _setToCache(String name, Object value) {
		if (mValueCache == null) {
			// When the cache does not exist, storing null has nothing to remove, so no map is
			// created.
			if (value == null) {
                return;
            }
			mValueCache = new ConcurrentHashMap();
		}
		if (value != null) {
			mValueCache.put(name, value);
			return;
		}
		// A null value removes the entry, so a missing field is never cached and the JSON is read
		// again on each get.
		mValueCache.remove(name);
	}

	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	@Override
	public Object clone() {
		// needClone is true, so the copy gets its own cloned JSONObject. The observer and the
		// cache are not carried over. If mObj is null, convertFrom rejects it and the copy also
		// has a null mObj.
		return new BXCustomerInteractionPersonTime(mObj, false, true);
	}

	public BXCustomerInteractionPersonTime cloneThis() {
		return (BXCustomerInteractionPersonTime) clone();
	}

	public JSONObject confusionToRawObject(JSONObject json, boolean needClone) {
		if (json == null) {
            return json;
        }
		if (needClone) {
			return (JSONObject) json.clone();
		}
		return json;
	}

	@Override
	public boolean convertFrom(Object source) {
		return convertFrom(source, false, false);
	}

	@Override
	public boolean convertFrom(Object source, boolean fromConfusion) {
		return convertFrom(source, fromConfusion, false);
	}

	@Override
	public boolean convertFrom(Object source, boolean fromConfusion, boolean needClone) {
		if (source == null) {
			return false;
		}
		// This reset happens before the type checks, so a non-null source that is rejected still
		// clears the flag.
		mChanged = false;
		if ((source instanceof JSONObject)) {
			_clearCache();
			JSONObject json = (JSONObject) source;
			if (fromConfusion) {
				json = confusionToRawObject(json, needClone);
			} else if (needClone) {
				json = (JSONObject) json.clone();
			}
			mObj = json;
			return true;
		}
		if ((source instanceof BaseInterface)) {
			_clearCache();
			// With a BaseInterface source, fromConfusion is ignored and the source's raw object is
			// taken; the cast assumes that object is a JSONObject. If the source has no backing
			// object yet, _getAsObject creates an empty one inside the source.
			mObj = (JSONObject) ((BaseInterface) source)._getAsObject(false, needClone);
			return true;
		}
		if ((source instanceof String)) {
			String value = (String) source;
			// Strings that do not begin with "{", including ones with leading whitespace, are
			// rejected without touching the cache or mObj.
			if (value.startsWith("{")) {
				_clearCache();
				// A malformed string is not caught here, so fastjson's parse exception reaches the
				// caller.
				JSONObject json = JSONObject.parseObject(value);
				if (fromConfusion) {
					json = confusionToRawObject(json, needClone);
				} else if (needClone) {
					json = (JSONObject) json.clone();
				}
				mObj = json;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface rpcObject) {
		if (rpcObject == null) {
            // A null argument makes the object convert from its own confusion form. Because that
            // mapping is the identity, mObj stays the same object and only the cache is cleared; a
            // null mObj becomes an empty object.
            rpcObject = this;
        }
		Object json = rpcObject._getAsObject(true);
		return convertFrom(json, true);
	}

	@Override
	public boolean convertTo(BaseInterface rpcObject) {
		return convertTo(rpcObject, false);
	}

	@Override
	public boolean convertTo(BaseInterface rpcObject, boolean needClone) {
		if (rpcObject == null) {
			return false;
		}
		// The target shares this mObj unless needClone is set; a null mObj makes the target's
		// convertFrom return false.
		return rpcObject.convertFrom(mObj, false, needClone);
	}

	public String getDateStr() {
		if (mObj == null) {
			return null;
		}
		// A cached String is returned straight away; setDateStr keeps this entry in step with the
		// JSON.
		String str = (String) _getFromCache("dateStr");
		if (str != null) {
			return str;
		}
		String dateStr = getDateStrObj(mObj);
		_setToCache("dateStr", dateStr);
		if (dateStr != null) {
			return dateStr;
		}
		return null;
	}

	public int getPersonTime() {
		if (mObj == null) {
			return 0;
		}
		// The cast relies on this entry being filled only by setPersonTime and by this getter,
		// both of which store Integer values.
		Integer personTime = (Integer) _getFromCache("personTime");
		if (personTime != null) {
			return personTime.intValue();
		}
		personTime = getPersonTimeObj(mObj);
		_setToCache("personTime", personTime);
		if (personTime != null) {
			return personTime.intValue();
		}
		return 0;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	public boolean merge(JSONObject json, boolean fromConfusion) {
		if (json == null) {
			return false;
		}
		// mChanged is set even when the merge later fails with a JSONException.
		mChanged = true;
		try {
			_clearCache();
			if (fromConfusion) {
				json = confusionToRawObject(json, false);
			}
			checkAndCreate();
			// The merge is shallow and goes key by key: keys in json overwrite existing values,
			// and other keys are kept. For example, merging {"personTime":3} into
			// {"dateStr":"a","personTime":1} gives {"dateStr":"a","personTime":3}.
			Iterator<String> iterator = json.keySet().iterator();
			while (iterator.hasNext()) {
				String str = iterator.next();
				mObj.put(str, json.get(str));
			}
			if (mObserver != null) {
				// The observer gets null instead of a field name because any number of keys may
				// have changed.
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean merge(BaseInterface rpcObject) {
		if (rpcObject == null) {
			return false;
		}
		// The source's backing object is read without cloning, and the values it holds are put
		// into this object without being copied.
		JSONObject json = (JSONObject) rpcObject._getAsObject(false);
		return merge(json, false);
	}

	public void setDateStr(String value) {
		mChanged = true;
		checkAndCreate();
		// For a null value, this step removes the cache entry and the static setter removes the
		// JSON key, so the getter then returns null.
		_setToCache("dateStr", value);
		setDateStr(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged("dateStr");
		}
	}

	public void setPersonTime(int value) {
		mChanged = true;
		checkAndCreate();
		// The cache holds the same boxed value that the static setter writes, so the next
		// getPersonTime call does not read the JSON.
		_setToCache("personTime", Integer.valueOf(value));
		setPersonTime(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged("personTime");
		}
	}

	public JSONObject toConfusionObject(JSONObject json, boolean needClone) {
		if (json == null) {
            return json;
        }
		if (needClone) {
			return (JSONObject) json.clone();
		}
		return json;
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		// A null backing object prints as "{}" without creating one, so mObj stays null.
		if (mObj == null) {
            return "{}";
        }
		return mObj.toString();
	}
}
