/*
 * Wraps a fastjson JSONObject that holds two fields, isLatest (boolean) and notificationUrl
 * (String), and exposes it as an RPC model object. The constructors and createFrom all go through
 * convertFrom, which adopts a JSONObject, another BaseInterface or a JSON string as the backing
 * object. Getters read through a per-instance value cache in front of that object. Setters write
 * both the cache and the object, mark the instance changed and notify an optional observer. Static
 * helpers read and write the same keys on any JSONObject, and lazily built static maps describe
 * the field names and types.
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
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXSystemNotification implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	public static final String FIELD_ISLATEST = "isLatest";
	/**
	 * Each confusion name equals its raw name, so the two name maps built in checkAndInitial map
	 * every name to itself, and the confusion conversions differ only in whether they clone.
	 */
	public static final String FIELD_ISLATEST_CONFUSION = "isLatest";
	public static final String FIELD_NOTIFICATIONURL = "notificationUrl";
	public static final String FIELD_NOTIFICATIONURL_CONFUSION = "notificationUrl";

	protected RpcObjectObserver mObserver;
	/**
	 * Backing object, null until a conversion or a write creates it; the instance getters treat
	 * null as an absent value and return false or null.
	 */
	protected JSONObject mObj;
	/**
	 * Set true by every setter, _setField and merge; reset to false at the start of each
	 * convertFrom call, even one that then returns false.
	 */
	protected boolean mChanged;

	private static final boolean mHasConfusionField = false;
	/**
	 * Created on the first non-null store and holds only non-null values, so an absent key and a
	 * cached null read the same.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	public BXSystemNotification() {
	}

	public BXSystemNotification(JSONObject obj, boolean fromConfusion) {
		this(obj, fromConfusion, false);
	}

	public BXSystemNotification(JSONObject obj, boolean fromConfusion, boolean sameMemory) {
		this();
		// If the conversion fails, for example on null input, the instance is still built and
		// keeps a null mObj.
		convertFrom(obj, fromConfusion, sameMemory);
	}

	public BXSystemNotification(BaseInterface obj) {
		this(obj, false, false);
	}

	public BXSystemNotification(BaseInterface obj, boolean fromConfusion) {
		this(obj, fromConfusion, false);
	}

	public BXSystemNotification(BaseInterface obj, boolean fromConfusion, boolean sameMemory) {
		this();
		convertFrom(obj, fromConfusion, sameMemory);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	/**
	 * Every static map reader calls this first; the class lock and the null check on mFieldTypeMap
	 * make the maps get built once, on first use.
	 */
	private static void checkAndInitial() {
		synchronized (BXSystemNotification.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			// Left empty, so _getGenricFieldTypeStatic returns null for both fields.
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();

			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			mFieldToConfusionMap.put(FIELD_ISLATEST, FIELD_ISLATEST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_NOTIFICATIONURL, FIELD_NOTIFICATIONURL_CONFUSION);

			mConfusionToFieldMap.put(FIELD_ISLATEST, FIELD_ISLATEST);
			mConfusionToFieldMap.put(FIELD_NOTIFICATIONURL, FIELD_NOTIFICATIONURL);

			mFieldTypeMap.put(FIELD_ISLATEST, boolean.class);
			mFieldTypeMap.put(FIELD_NOTIFICATIONURL, String.class);

		}
	}

	public static BXSystemNotification createFrom(JSONObject obj, boolean fromConfusion) {
		return createFrom((Object) obj, fromConfusion, false);
	}

	public static BXSystemNotification createFrom(JSONObject obj, boolean fromConfusion, boolean sameMemory) {
		return createFrom((Object) obj, fromConfusion, sameMemory);
	}

	public static BXSystemNotification createFrom(BaseInterface obj) {
		return createFrom((Object) obj, false, false);
	}

	public static BXSystemNotification createFrom(BaseInterface obj, boolean fromConfusion) {
		return createFrom((Object) obj, fromConfusion, false);
	}

	public static BXSystemNotification createFrom(BaseInterface obj, boolean fromConfusion, boolean sameMemory) {
		return createFrom((Object) obj, fromConfusion, sameMemory);
	}

	/**
	 * Returns null rather than an empty instance when convertFrom rejects the input, for example
	 * the string "[]" or a null object.
	 */
	public static BXSystemNotification createFrom(Object str, boolean fromConfusion, boolean sameMemory) {
		BXSystemNotification obj = new BXSystemNotification();
		if (obj.convertFrom(str, fromConfusion, sameMemory)) {
			return obj;
		}
		return null;
	}

	public static BXSystemNotification createFrom(String str) {
		return createFrom((Object) str, false, false);
	}

	public static BXSystemNotification createFrom(String str, boolean fromConfusion) {
		return createFrom((Object) str, fromConfusion, false);
	}

	public static BXSystemNotification createFrom(String str, boolean fromConfusion, boolean sameMemory) {
		return createFrom((Object) str, fromConfusion, sameMemory);
	}

	public static boolean getIsLatest(JSONObject obj) {
		Boolean isLatest = getIsLatestObj(obj);
		if (isLatest != null) {
			return isLatest.booleanValue();
		}
		return false;
	}

	public static Boolean getIsLatestObj(JSONObject obj) {
		Boolean isLatest = null;
		try {
			// A null obj gives a null lookup value; any exception is printed and null is returned,
			// so a failed conversion looks like an absent field.
			Object joValue = obj == null ? null : obj.get(FIELD_ISLATEST);
			isLatest = (Boolean) ConvertUtils.jsonObjectToObject(joValue, Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isLatest;
	}

	public static String getNotificationUrl(JSONObject obj) {
		String notificationUrl = getNotificationUrlObj(obj);
		if (notificationUrl != null) {
			return notificationUrl;
		}
		return null;
	}

	public static String getNotificationUrlObj(JSONObject obj) {
		String notificationUrl = null;
		try {
			Object joValue = obj == null ? null : obj.get(FIELD_NOTIFICATIONURL);
			notificationUrl = (String) ConvertUtils.jsonObjectToObject(joValue, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return notificationUrl;
	}

	public static boolean isLatestFrom(RpcConvertInterface obj) {
		Boolean isLatest = obj == null ? null : getIsLatestObj(obj._getRpcJSONObject());
		if (isLatest != null) {
			return isLatest.booleanValue();
		}
		return false;
	}

	public static String notificationUrlFrom(RpcConvertInterface obj) {
		String notificationUrl = obj == null ? null : getNotificationUrlObj(obj._getRpcJSONObject());
		if (notificationUrl != null) {
			return notificationUrl;
		}
		return null;
	}

	public static void setIsLatest(boolean isLatest, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			// The key is always written, including false, unlike the URL setter below.
			obj.put(FIELD_ISLATEST, isLatest);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setNotificationUrl(String notificationUrl, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			// A null URL removes the key instead of storing a JSON null, so later reads find it
			// absent.
			if (notificationUrl == null) {
				obj.remove(FIELD_NOTIFICATIONURL);
				return;
			}
			obj.put(FIELD_NOTIFICATIONURL, notificationUrl);
		} catch (Exception e) {
			e.printStackTrace();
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
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean sameMemory) {
		return (JSONObject) _getAsObject(false, sameMemory);
	}

	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this method and _getAsString return null
		// without reading any field.
		String defalutField = _getDefalutField();
		if (defalutField == null) {
			return null;
		}
		try {
			Object obj = _getField(defalutField);
			return (Number) ConvertUtils.jsonObjectToObject(obj, Number.class, null, 0, false);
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
	public Object _getAsObject(boolean useConfusion) {
		return _getAsObject(useConfusion, false);
	}

	@Override
	public Object _getAsObject(boolean useConfusion, boolean sameMemory) {
		// With no backing object, an empty one is created and kept, so this call allocates mObj;
		// useConfusion is ignored here, which gives the same result because the names map to
		// themselves.
		if (mObj == null) {
			checkAndCreate();
			return sameMemory ? mObj.clone() : mObj;
		}
		// With sameMemory true the caller gets a clone; with false it gets mObj itself, and edits
		// to it change this instance without touching the cache or the observer.
		return !useConfusion ? sameMemory ? mObj.clone() : mObj : toConfusionObject(mObj, sameMemory);
	}

	@Override
	public String _getAsString() {
		String defalutField = _getDefalutField();
		if (defalutField == null) {
			return null;
		}
		try {
			Object obj = _getField(defalutField);
			return (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public String _getConfusionName(String field) {
		checkAndInitial();
		String raw = mFieldToConfusionMap.get(field);
		if (raw != null) {
			return raw;
		}
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String field) {
		// Reads the backing object directly and bypasses the value cache.
		return mObj == null ? null : mObj.get(field);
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
		return mValueCache == null ? null : mValueCache.get(key);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	/**
	 * Returns the backing object itself, possibly null; a write through it, such as a static
	 * setter, leaves any value the getters already cached in place.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String confusionName) {
		checkAndInitial();
		String raw = mConfusionToFieldMap.get(confusionName);
		if (raw != null) {
			return raw;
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
		// The cached value is dropped before the write, so the next getter re-reads the converted
		// value; mChanged stays true even when the put fails.
		_setToCache(field, null);
		try {
			// A null value clears the field.
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(field);
		}
		return true;
	}

	/**
	 * The value cache is cleared, so the getters read the new object.
	 */
	public BXSystemNotification _setJSONObject(JSONObject obj) {
		// A null obj is accepted; the getters then return false or null until a setter recreates
		// the object.
		_clearCache();
		mObj = obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	protected void _setToCache(String key, Object value) {
		if (mValueCache == null) {
			// A null store into a cache that does not exist yet is a no-op, so removals never
			// allocate the map.
			if (value == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (value != null) {
			mValueCache.put(key, value);
		} else {
			mValueCache.remove(key);
		}
	}

	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	@Override
	public Object clone() {
		// Built with sameMemory true, so the new instance holds a clone of mObj; observer and
		// cache are not carried over, and a null mObj makes convertFrom return false and leaves
		// the copy empty.
		return new BXSystemNotification(mObj, false, true);
	}

	public BXSystemNotification cloneThis() {
		return (BXSystemNotification) clone();
	}

	public JSONObject confusionToRawObject(JSONObject obj, boolean sameMemory) {
		return obj == null ? obj : sameMemory ? (JSONObject) obj.clone() : obj;
	}

	@Override
	public boolean convertFrom(Object objecte) {
		return convertFrom(objecte, false, false);
	}

	@Override
	public boolean convertFrom(Object objecte, boolean fromConfusion) {
		return convertFrom(objecte, fromConfusion, false);
	}

	@Override
	public boolean convertFrom(Object objecte, boolean fromConfusion, boolean sameMemory) {
		if (objecte == null) {
			return false;
		}
		mChanged = false;
		if (objecte instanceof JSONObject) {
			_clearCache();
			JSONObject obj = (JSONObject) objecte;
			if (fromConfusion) {
				mObj = confusionToRawObject(obj, sameMemory);
			} else {
				mObj = sameMemory ? (JSONObject) obj.clone() : obj;
			}
			return true;
		}
		if (objecte instanceof BaseInterface) {
			_clearCache();
			// The source's plain form is used, with cloning passed on as sameMemory; the cast
			// assumes that form is a JSONObject.
			mObj = (JSONObject) ((BaseInterface) objecte)._getAsObject(false, sameMemory);
			return true;
		}
		if (objecte instanceof String) {
			String str = (String) objecte;
			// Only a string whose first character is '{' is parsed; " {}" with a leading space
			// returns false and leaves mObj unchanged.
			if (str.startsWith("{")) {
				_clearCache();
				JSONObject obj = JSONObject.parseObject(str);
				if (fromConfusion) {
					mObj = confusionToRawObject(obj, sameMemory);
				} else {
					mObj = sameMemory ? (JSONObject) obj.clone() : obj;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface superObj) {
		// With a null superObj the instance reloads from itself: _getAsObject(true) returns mObj
		// unchanged, and convertFrom keeps it, so the only effects are a cleared cache and
		// mChanged reset to false.
		BaseInterface obj = superObj == null ? this : superObj;
		return convertFrom(obj._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface obj) {
		return convertTo(obj, false);
	}

	@Override
	public boolean convertTo(BaseInterface obj, boolean sameMemory) {
		if (obj == null) {
			return false;
		}
		// The target reads this object's plain form; a null mObj is passed on as null.
		return obj.convertFrom(mObj, false, sameMemory);
	}

	public boolean getIsLatest() {
		if (mObj == null) {
			return false;
		}
		Boolean isLatest = (Boolean) _getFromCache(FIELD_ISLATEST);
		if (isLatest != null) {
			return isLatest.booleanValue();
		}
		isLatest = getIsLatestObj(mObj);
		// Only non-null results are stored, so a missing key is looked up in mObj again on each
		// call.
		_setToCache(FIELD_ISLATEST, isLatest);
		if (isLatest != null) {
			return isLatest.booleanValue();
		}
		return false;
	}

	public String getNotificationUrl() {
		if (mObj == null) {
			return null;
		}
		String notificationUrl = (String) _getFromCache(FIELD_NOTIFICATIONURL);
		if (notificationUrl != null) {
			return notificationUrl;
		}
		notificationUrl = getNotificationUrlObj(mObj);
		_setToCache(FIELD_NOTIFICATIONURL, notificationUrl);
		if (notificationUrl != null) {
			return notificationUrl;
		}
		return null;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	public boolean merge(JSONObject obj, boolean fromConfusion) {
		if (obj == null) {
			return false;
		}
		mChanged = true;
		try {
			_clearCache();
			if (fromConfusion) {
				// The copy is called with sameMemory false, so entries are read from the given
				// object itself.
				obj = confusionToRawObject(obj, false);
			}
			checkAndCreate();
			// copy every entry of the given object into this one
			Set<String> keys = obj.keySet();
			String k;
			// The update clause runs after the body, so k is assigned before each put; keys in obj
			// overwrite existing ones and other keys remain, e.g. {"isLatest":true,"x":1} merged
			// with {"isLatest":false} gives {"isLatest":false,"x":1}.
			for (Iterator<String> iter = keys.iterator(); iter.hasNext(); mObj.put(k, obj.get(k))) {
				k = (String) iter.next();
			}

			if (mObserver != null) {
				// A null field name tells the observer that any field may have changed.
				mObserver.onChanged(null);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	public boolean merge(BaseInterface obj) {
		if (obj == null) {
			return false;
		}
		// The other object's plain form is merged entry by entry; a null form from obj makes merge
		// return false.
		JSONObject jo = (JSONObject) obj._getAsObject(false);
		return merge(jo, false);
	}

	public void setIsLatest(boolean isLatest) {
		mChanged = true;
		checkAndCreate();
		// The cache gets the boxed value before the JSON write, so the getter returns it without
		// reading mObj.
		_setToCache(FIELD_ISLATEST, Boolean.valueOf(isLatest));
		setIsLatest(isLatest, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_ISLATEST);
		}
	}

	public void setNotificationUrl(String notificationUrl) {
		mChanged = true;
		checkAndCreate();
		// A null URL removes both the cache entry and the key, so getNotificationUrl then returns
		// null.
		_setToCache(FIELD_NOTIFICATIONURL, notificationUrl);
		setNotificationUrl(notificationUrl, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_NOTIFICATIONURL);
		}
	}

	public JSONObject toConfusionObject(JSONObject obj, boolean sameMemory) {
		return obj == null ? obj : sameMemory ? (JSONObject) obj.clone() : obj;
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		// A null backing object prints as "{}" without being created.
		return mObj == null ? "{}" : mObj.toString();
	}
}
