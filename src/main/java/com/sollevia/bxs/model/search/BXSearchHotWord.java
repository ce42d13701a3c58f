/*
 * Holds one search hot word entry (its text, a jump URL, a product id and the isEarnMoneyHotWord
 * flag) as a backing JSONObject read through typed getters. No field is a list, so only a plain
 * type map is kept, _getGenricFieldType returns null, and _setField converts every value by its
 * runtime class. Reads are converted once and cached per key until a write, merge or reload clears
 * them.
 */
package com.sollevia.bxs.model.search;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;

public class BXSearchHotWord implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	public static final String FIELD_HOTWORD = "hotWord";
	public static final String FIELD_ISEARNMONEYHOTWORD = "isEarnMoneyHotWord";
	public static final String FIELD_JUMPURL = "jumpUrl";
	public static final String FIELD_PRODUCTID = "productId";
	private static HashMap<String, Class<?>> mFieldTypeMap;
	protected RpcObjectObserver mObserver;
	protected JSONObject mObj;
	protected boolean mChanged;
	/**
	 * Holds converted values by key and stays null until the first successful read.
	 */
	private HashMap<String, Object> mValueCache;

	private static void checkAndInitial() {
		synchronized (BXSearchHotWord.class) {
			if (mFieldTypeMap != null)
				return;
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldTypeMap.put(FIELD_HOTWORD, String.class);
			// Registered as the primitive boolean class, while getIsEarnMoneyHotWord casts the
			// result to Boolean.
			mFieldTypeMap.put(FIELD_ISEARNMONEYHOTWORD, boolean.class);
			mFieldTypeMap.put(FIELD_JUMPURL, String.class);
			mFieldTypeMap.put(FIELD_PRODUCTID, Long.class);
		}
	}

	private static Object read(JSONObject obj, String key) {
		checkAndInitial();
		try {
			// No generic type is passed because none of these fields is a list; errors are printed
			// and yield null.
			return obj == null ? null : ConvertUtils.jsonObjectToObject(obj.get(key), mFieldTypeMap.get(key), null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public BXSearchHotWord() {
	}

	public BXSearchHotWord(Object in, boolean isConfusion, boolean shouldClone) {
		convertFrom(in, isConfusion, shouldClone);
	}

	public String getHotWord() {
		return (String) _get(FIELD_HOTWORD);
	}

	public boolean getIsEarnMoneyHotWord() {
		// Boolean.TRUE.equals turns an absent or unreadable flag into false instead of failing on
		// unboxing.
		return Boolean.TRUE.equals((Boolean) _get(FIELD_ISEARNMONEYHOTWORD));
	}

	public String getJumpUrl() {
		return (String) _get(FIELD_JUMPURL);
	}

	public Long getProductId() {
		// Returns null when productId is absent or fails conversion.
		return (Long) _get(FIELD_PRODUCTID);
	}

	protected Object _get(String key) {
		Object value = mValueCache == null ? null : mValueCache.get(key);
		// A cached non-null value wins; otherwise the raw value is read and converted, and only a
		// non-null result is stored.
		if (value == null && (value = read(mObj, key)) != null) {
			if (mValueCache == null)
				mValueCache = new HashMap<String, Object>();
			mValueCache.put(key, value);
		}
		return value;
	}

	protected void checkAndCreate() {
		if (mObj == null)
			mObj = new JSONObject();
	}

	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion, false);
	}

	public Object _getAsObject(boolean isConfusion, boolean shouldClone) {
		checkAndCreate();
		return shouldClone ? mObj.clone() : mObj;
	}

	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	public JSONObject _getAsJsonObject(boolean clone) {
		return (JSONObject) _getAsObject(false, clone);
	}

	public String _getAsString() {
		return null;
	}

	public Number _getAsNumber() {
		return null;
	}

	public String _getDefalutField() {
		return null;
	}

	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldTypeMap.keySet();
	}

	public Object _getField(String key) {
		return mObj == null ? null : mObj.get(key);
	}

	public Class<?> _getFieldType(String key) {
		checkAndInitial();
		return mFieldTypeMap.get(key);
	}

	public Class<?>[] _getGenricFieldType(String key) {
		return null;
	}

	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	public boolean _setField(String key, Object value) {
		mChanged = true;
		checkAndCreate();
		// Only this key's cached value is dropped, so other fields keep their converted copies.
		if (mValueCache != null)
			mValueCache.remove(key);
		if (value == null) {
			mObj.remove(key);
		} else {
			Class<?>[] gType = _getGenricFieldType(key);
			// With no generic types, a List value would be converted using the list's own class; a
			// String such as a hot word goes through objectToJSONObject with String.class.
			if (value instanceof java.util.List)
				mObj.put(key, ConvertUtils.convertListToJSON((java.util.List<?>) value, gType == null ? value.getClass() : gType[0], false));
			else
				mObj.put(key, ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		}
		// The observer receives the written key after the backing object has already changed.
		if (mObserver != null)
			mObserver.onChanged(key);
		return true;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	public boolean convertFrom(Object in) {
		return convertFrom(in, false, false);
	}

	public boolean convertFrom(Object in, boolean isConfusion) {
		return convertFrom(in, isConfusion, false);
	}

	public boolean convertFrom(Object in, boolean isConfusion, boolean shouldClone) {
		JSONObject obj = null;
		if (in instanceof JSONObject)
			obj = (JSONObject) in;
		else if (in instanceof BaseInterface)
			obj = (JSONObject) ((BaseInterface) in)._getAsObject(false, shouldClone);
		else if (in instanceof String && ((String) in).startsWith("{"))
			obj = JSONObject.parseObject((String) in);
		if (obj == null)
			return false;
		mChanged = false;
		mValueCache = null;
		// These resets run only once input was accepted: mChanged becomes false and the cache is
		// cleared, so getters reflect the new object.
		mObj = shouldClone && in instanceof JSONObject ? (JSONObject) obj.clone() : obj;
		return true;
	}

	public boolean convertFromSuper(BaseInterface obj) {
		return convertFrom((obj == null ? this : obj)._getAsObject(true), true);
	}

	public boolean convertTo(BaseInterface obj) {
		return convertTo(obj, false);
	}

	public boolean convertTo(BaseInterface obj, boolean isConfusion) {
		return obj != null && obj.convertFrom(mObj, false, isConfusion);
	}

	public boolean merge(BaseInterface obj) {
		if (obj == null)
			return false;
		mChanged = true;
		// The whole cache is cleared because putAll may replace any key.
		mValueCache = null;
		checkAndCreate();
		mObj.putAll((JSONObject) obj._getAsObject(false));
		// A null key is passed because any number of keys may have changed.
		if (mObserver != null)
			mObserver.onChanged(null);
		return true;
	}

	@Override
	public Object clone() {
		// The copy gets its own clone of the backing object, so _setField on one does not touch
		// the other's top-level keys.
		return new BXSearchHotWord(mObj, false, true);
	}

	@Override
	public String toString() {
		return mObj == null ? "{}" : mObj.toString();
	}
}
