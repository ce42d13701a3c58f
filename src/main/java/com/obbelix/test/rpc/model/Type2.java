/*
 * Wraps a fastjson JSONObject that holds one field, "m4", whose value decodes lazily into nested
 * Integer-keyed maps of Type1. Instances are filled by the constructors, the createFrom factories
 * or convertFrom, which accept a JSONObject, another BaseInterface, or a JSON string starting with
 * "{". Writes go through setM4, _setField or merge, which set the changed flag, update the raw
 * object, drop stale decoded values from the per-instance extras cache and notify an optional
 * observer. Static name and type tables are built once, under the class lock, on first use. The
 * confusion conversions return the input object or its clone without renaming any key.
 */
package com.obbelix.test.rpc.model;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Type2 implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	public static final String FIELD_M4 = "m4";
	/**
	 * Holds the same string as FIELD_M4, so the confusion and raw name tables both map "m4" to
	 * itself.
	 */
	public static final String FIELD_M4_CONFUSION = "m4";

	/**
	 * These four tables stay null until initStaticMaps runs, and every reader calls it first.
	 */
	private static HashMap<String, Class<?>[]> genericFieldTypes;
	private static HashMap<String, Class<?>> fieldTypes;
	private static HashMap<String, String> confusionNames;
	private static HashMap<String, String> rawNames;

	public Type2() {
		super();
	}

	public Type2(JSONObject object, boolean confusion) {
		this(object, confusion, false);
	}
	
	public Type2(JSONObject object, boolean confusion, boolean needCopy) {
		this();
		convertFrom(object, confusion, needCopy);
	}

	public Type2(BaseInterface object) {
		this(object, false, false);
	}
	
	public Type2(BaseInterface object, boolean confusion) {
		this(object, confusion, false);
	}

	public Type2(BaseInterface object, boolean confusion, boolean needCopy) {
		this();
		convertFrom(object, confusion, needCopy);
	}

	/**
	 * For "m4" this returns {Integer, Map, Integer, Type1}, the types of Map<Integer, Map<Integer,
	 * Type1>> listed from the outside in; it returns null for a null or unknown name.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if(fieldName == null) {
			return null;
		}
		initStaticMaps();
		return genericFieldTypes.get(fieldName);
	}

	public static Type2 createFrom(JSONObject object, boolean confusion) {
		return createFrom(object, confusion, false);
	}

	public static Type2 createFrom(JSONObject object, boolean confusion, boolean needCopy) {
		return createFrom((Object) object, confusion, needCopy);
	}


	public static Type2 createFrom(BaseInterface object) {
		return createFrom(object, false, false);
	}

	public static Type2 createFrom(BaseInterface object, boolean confusion) {
		return createFrom(object, confusion, false);
	}

	public static Type2 createFrom(BaseInterface object, boolean confusion, boolean needCopy) {
		return createFrom((Object) object, confusion, needCopy);
	}
	
	/**
	 * Returns null when convertFrom rejects the input: null, a String not starting with "{", or an
	 * object of any other type.
	 */
	public static Type2 createFrom(Object object, boolean confusion, boolean needCopy) {
		Type2 t = new Type2();
		if (t.convertFrom(object, confusion, needCopy))
			return t;
		return null;
	}
	
	public static Type2 createFrom(String object) {
		return createFrom(object, false, false);
	}
	
	public static Type2 createFrom(String object, boolean confusion) {
		return createFrom(object, confusion, false);
	}
	
	public static Type2 createFrom(String object, boolean confusion, boolean needCopy) {
		return createFrom((Object) object, confusion, needCopy);
	}

	public static Map<Integer, Map<Integer, Type1>> getM4(JSONObject obj) {
		Map<Integer, Map<Integer, Type1>> v = getM4Obj(obj);
		if (v != null) return v;
		return null;
	}


	public static Map<Integer, Map<Integer, Type1>> getM4Obj(JSONObject obj) {
		Map tmp = null;
		try {
			// A null obj sends null to the converter; any exception is printed and the method
			// returns null.
			tmp = (Map) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_M4), Map.class, _getGenricFieldTypeStatic(FIELD_M4), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tmp;
	}

	public static Map<Integer, Map<Integer, Type1>> m4From(RpcConvertInterface obj) {
		Map<Integer, Map<Integer, Type1>> v = (obj == null ? null : getM4Obj(obj._getRpcJSONObject()));
		if (v != null) return v;
		return null;
	}

	/**
	 * With a null setter the key is removed. Otherwise keys are stringified, so {1: {2: t}} is
	 * written as {"1": {"2": t._getAsObject(false)}}, and a null inner map or item is stored as
	 * null.
	 */
	public static void setM4(Map<Integer, Map<Integer, Type1>> setter, JSONObject jsonObject) {
		try {
			if (jsonObject == null) return;

			if (setter == null) {
				jsonObject.remove(FIELD_M4);
				return;
			}
			
			JSONObject outerJson = (setter == null ? null : new JSONObject());
			if (setter != null)
				for (Map.Entry<Integer, Map<Integer, Type1>> outerEntry : setter.entrySet()) {
					Map<Integer, Type1> innerMap = outerEntry.getValue();
					JSONObject innerJson = (innerMap == null ? null : new JSONObject());
					if (innerMap != null)
						for (Map.Entry<Integer, Type1> innerEntry : innerMap.entrySet()) {
							Type1 item = innerEntry.getValue();
							innerJson.put(innerEntry.getKey().toString(), (item == null ? null : item._getAsObject(false)));
						}
					outerJson.put(outerEntry.getKey().toString(), innerJson);
				}

			// The new value is put only after the whole map is built, so an exception in the loop,
			// such as a null key, leaves the old "m4" value in place.
			jsonObject.put(FIELD_M4, outerJson);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * The check runs inside the lock and fieldTypes is filled in the same block, so a thread that
	 * sees it non-null also sees all four tables filled.
	 */
	private static void initStaticMaps() {
		synchronized (Type2.class) {
			if (fieldTypes != null)
				return;

			genericFieldTypes = new HashMap<String, Class<?>[]>();
			fieldTypes = new HashMap<String, Class<?>>();
			confusionNames = new HashMap<String, String>();
			rawNames = new HashMap<String, String>();
			
			confusionNames.put(FIELD_M4, FIELD_M4);
			rawNames.put(FIELD_M4, FIELD_M4);

			fieldTypes.put(FIELD_M4, Map.class);

			genericFieldTypes.put(FIELD_M4, new Class<?>[] { Integer.class, Map.class, Integer.class, Type1.class });
		}
	}

	/**
	 * Holds all field data; when needCopy is false it is the same JSONObject the caller passed in,
	 * so changes on either side are visible to both.
	 */
	protected JSONObject rawObject;
	/**
	 * Set true by _setField, merge and setM4; convertFrom resets it to false only for non-null
	 * input.
	 */
	protected boolean changed;
	protected RpcObjectObserver observer;

	@Override
	public Set<String> _getAllFields() {
		initStaticMaps();
		return confusionNames.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean confusion) {
		JSONObject v = (JSONObject) _getAsObject(false, confusion);
		return v;
	}

	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this method and _getAsString return
		// null.
		String f = _getDefalutField();
		if (f == null) {
			return null;
		}
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(f), Number.class, null, 0, false);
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
	public Object _getAsObject(boolean confusion, boolean needCopy) {
		// Reading a fresh instance creates and keeps an empty JSONObject, so later reads return
		// that same object.
		if (rawObject == null) {
			ensureRawObject();
			return (needCopy ? rawObject.clone() : rawObject);
		}
		
		Object o = rawObject;
		if (!confusion) return (needCopy ? ((JSONObject)o).clone() : o);
		
		JSONObject tmp = toConfusionObject((JSONObject) o, needCopy);
		return tmp;
	}

	@Override
	public String _getAsString() {
		String f = _getDefalutField();
		if (f == null) {
			return null;
		}
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(f), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public String _getConfusionName(String fieldName) {
		initStaticMaps();
		String tmp = confusionNames.get(fieldName);
		if (tmp != null)
			return tmp;
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String fieldName) {
		// Reads straight from the raw object and skips the decoded cache.
		return rawObject == null ? null : rawObject.get(fieldName);
	}

	@Override
	public Class<?> _getFieldType(String fieldName) {
		if (fieldName == null)
			return null;
		initStaticMaps();
		return fieldTypes.get(fieldName);
	}

	
	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}

	public JSONObject _getRawJSONObject() {
		return rawObject;
	}


	public String _getRawName(String fieldName) {
		initStaticMaps();
		String tmp = rawNames.get(fieldName);
		if (tmp != null)
			return tmp;
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return rawObject;
	}

	@Override
	public boolean _setField(String key, Object value) {
		// The flag is set before the put, so it stays true even when conversion fails and false is
		// returned.
		changed = true;
		ensureRawObject();
		//旧值清理
		putExtra(key, null);
		
		try {
			rawObject.put(key, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		
		if(observer != null) {
			observer.onChanged(key);
		}
		return true;
	}
	
	
	/**
	 * Adopts the object without copying it; the changed flag and the observer are left untouched.
	 */
	public Type2 _setJSONObject(JSONObject object) {
		clearExtras();
		rawObject = object;
		return this;
	}
	
	public void _setObjectObserver(RpcObjectObserver observer) {
		this.observer = observer;
	}
	
	

	@Override
	public Object clone() {
		// Only the raw JSON is cloned; the observer, changed flag and cache start empty, and a
		// null raw object yields a clone whose raw object is still null.
		return new Type2(rawObject, false, true);
	}
	
	/**
	 * 和clone基本一样, 只是为了写的方便好看
	 */
	public Type2 cloneThis() {
		return (Type2) clone();
	}

	public JSONObject confusionToRawObject(JSONObject jsonObject, boolean needCopy) {
		if (jsonObject == null) {
			return jsonObject;
		}
		return (needCopy ? jsonObject.clone() : jsonObject);
	}

	

	@Override
	public boolean convertFrom(Object object) {
		return convertFrom(object, false, false);
	}
	

	@Override
	public boolean convertFrom(Object object, boolean confusion) {
		return convertFrom(object, confusion, false);
	}
	

	@Override
	public boolean convertFrom(Object object, boolean confusion, boolean needCopy) {
		// Null input returns false before anything changes, including the changed flag and the
		// cache.
		if(object == null) return false;
		changed = false;
		if(object instanceof JSONObject) {
			clearExtras();
			JSONObject tmp = (JSONObject) object;
			if (confusion) {
				tmp = confusionToRawObject(tmp, needCopy);
			}
			else if(needCopy) {
				tmp = tmp.clone();
			}
			rawObject = tmp;
			return true;
		}
		else if(object instanceof BaseInterface) {
			clearExtras();
			rawObject = (JSONObject) ((BaseInterface) object)._getAsObject(false, needCopy);
			return true;
		}
		else if(object instanceof String) {
			String t = (String) object;
			// A string with leading whitespace or a JSON array fails this test and returns false
			// with the current state kept; a parse error in parseObject is not caught here.
			if(t.startsWith("{")) {
				clearExtras();
				JSONObject tmp = JSONObject.parseObject(t);
				if (confusion) {
					tmp = confusionToRawObject(tmp, needCopy);
				}
				else if(needCopy) {
					tmp = tmp.clone();
				}
				rawObject = tmp;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface ins) {
		// With null, this instance re-reads its own confusion form, which here is the same object
		// it already holds.
		BaseInterface m = ins == null? this : ins;
		return convertFrom(m._getAsObject(true), true);
	}
	
	

	@Override
	public boolean convertTo(BaseInterface m) {
		return convertTo(m, false);
	}

	@Override
	public boolean convertTo(BaseInterface m, boolean confusion) {
		if(m == null) return false;
		return m.convertFrom(rawObject, false, confusion);
	}

	public Map<Integer, Map<Integer, Type1>> getM4() {
		if (rawObject == null)
			return null;
		// Returns the cached decoded map when present. The cache is emptied by convertFrom, merge
		// and _setJSONObject and by _setField for the same key, so it never outlives a replaced raw
		// object.
		Map<Integer, Map<Integer, Type1>> v = (Map<Integer, Map<Integer, Type1>>) getExtra(FIELD_M4);
		if (v != null)
			return v;
		// A null decode result is not cached, because putExtra with null removes the entry, so a
		// missing field is decoded again on each call. The returned map is the cached instance, so
		// changing it does not reach the raw JSON until setM4 is called.
		v = getM4Obj(rawObject);
		putExtra(FIELD_M4, v);
		if (v != null)
			return v;
		return null;
	}
	
	public boolean hasChanged() {
		return changed;
	}
	
	/**
	 * Keys are copied one by one into the existing raw object, so unlisted keys survive: raw
	 * {"m4":{...},"x":1} merged with {"x":2} becomes {"m4":{...},"x":2}. Values are shared, not
	 * copied. The observer gets null as the key.
	 */
	public boolean merge(JSONObject object, boolean confusion) {
		if (object == null) {
			return false;
		}
		changed = true;
		try {
			JSONObject tmp;

			clearExtras();
			if (confusion) {
				tmp = confusionToRawObject(object, false);
			} else {
				tmp = object;
			}

			ensureRawObject();
			JSONObject finalObj = rawObject;

			for (String k : tmp.keySet()) {
				finalObj.put(k, tmp.get(k));
			}
			if(observer != null)
				observer.onChanged(null);
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	public boolean merge(BaseInterface ins) {
		if(ins == null)
			return false;
		// Uses the other instance's object without a copy, so its nested values end up shared with
		// this raw object.
		return merge((JSONObject) ins._getAsObject(false), false);
	}


	/**
	 * The given map is cached as is, so a later getM4 returns this same instance without decoding
	 * the JSON written by the static setM4.
	 */
	public void setM4(Map<Integer, Map<Integer, Type1>> m) {
		changed = true;

		ensureRawObject();
		putExtra(FIELD_M4, m);
		setM4(m, rawObject);
		if (observer != null)
			observer.onChanged(FIELD_M4);
	}

	

	public JSONObject toConfusionObject(JSONObject jsonObject, boolean needCopy) {
		if (jsonObject == null) {
			return jsonObject;
		}
		return (needCopy ? jsonObject.clone() : jsonObject);
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		// Unlike _getAsObject, a null raw object is not created here; "{}" is returned instead.
		return (rawObject == null ? "{}" : rawObject.toString());
	}

	protected Object getExtra(String field) {
		ConcurrentHashMap<String, Object> tmp = extras;
		if(tmp == null) return null;
		return tmp.get(field);
	}

	/**
	 * Per-instance cache of decoded field values, created on the first non-null put.
	 */
	private ConcurrentHashMap<String, Object> extras = null;
	
	protected void ensureRawObject() {
		if(rawObject == null) {
			rawObject = new JSONObject();
		}
	}
	
	/**
	 * ConcurrentHashMap rejects null values, so a null obj removes the entry instead, and does
	 * nothing if the map does not exist yet.
	 */
	protected void putExtra(String field, Object obj) {
		if(extras == null) {
			if(obj == null) return;
			extras = new ConcurrentHashMap<String, Object>();
		}
		if(obj != null)
			extras.put(field, obj);
		else
			extras.remove(field);
	}

	/**
	 * Clears the map in place rather than dropping it, and does nothing if no value was ever
	 * cached.
	 */
	protected void clearExtras() {
		ConcurrentHashMap<String, Object> tmp = extras;
		if(tmp != null)
			tmp.clear();
	}
}
