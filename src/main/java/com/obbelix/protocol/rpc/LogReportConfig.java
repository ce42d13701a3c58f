/*
 * Wraps a JSONObject holding three log-report settings: checkKey, a string, and interval and
 * level, both ints. Each setting may also appear under a one-letter short key. Static get/set
 * helpers work on a bare JSONObject, and a read that finds only the short key renames it to the
 * long name in place. The instance getters call those helpers on the held jsonObject and cache
 * results in extras, while setters, _setField and merge write through, update or clear that cache,
 * set changed and notify the optional RpcObjectObserver. The createFrom factories and constructors
 * all funnel into convertFrom, and toConfusionObject and confusionToRawObject translate whole
 * objects between long and short keys using maps built lazily by initMaps.
 */
package com.obbelix.protocol.rpc;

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

public class LogReportConfig implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	/**
	 * Each long key has a one-letter short twin below; reads accept either spelling, while writes
	 * store only the long key and delete the short one.
	 */
	public static final String FIELD_CHECKKEY = "checkKey";
	public static final String FIELD_CHECKKEY_CONFUSION = "k";
	public static final String FIELD_INTERVAL = "interval";
	public static final String FIELD_INTERVAL_CONFUSION = "i";
	public static final String FIELD_LEVEL = "level";
	public static final String FIELD_LEVEL_CONFUSION = "l";

	/**
	 * 获得一个类型的Field对应的泛行类型数组
	 * @param fieldName
	 * @return
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		// initMaps never puts an entry in fieldGenericTypes, so past the null check this yields
		// null for every name.
		if(fieldName==null)
			return null;
		initMaps();
		return fieldGenericTypes.get(fieldName);
	}

	/**
	 * 从某个对象获取 checkKey
	 * @param obj
	 * @return
	 */
	public static String checkKeyFrom(RpcConvertInterface obj) {
		// Reads through the object's RPC JSON, so a short "k" key there is renamed to "checkKey"
		// as a side effect; a null object gives null.
		String f = obj==null ? null : LogReportConfig.getCheckKeyObj(obj._getRpcJSONObject());
		if(f!=null)
			return f;
		return null;
	}

	/**
	 * 从json对象创建一个LogReportConfig
	 * @param json
	 * @param isConfusion json中字段名是否已混淆过，如果是，结果中的字段名会转为非混淆名
	 * @return
	 */
	public static LogReportConfig createFrom(JSONObject json, boolean isConfusion) {
		return createFrom((Object)json, isConfusion, false);
	}
	
	/**
	 * 从json对象创建一个LogReportConfig
	 * @param json
	 * @param isConfusion json中字段名是否已混淆过，如果是，结果中的字段名会转为非混淆名
	 * @param isCopy 是否复制json对象，如果否则该json对象与结构最好跟本身的监视行为无关，否则结果行为不可预料
	 * @return
	 */
	public static LogReportConfig createFrom(JSONObject json, boolean isConfusion, boolean isCopy) {
		return createFrom((Object)json, isConfusion, isCopy);
	}
	
	/**
	 * 从可转化对象创建一个LogReportConfig
	 * @param m
	 * @return
	 */
	public static LogReportConfig createFrom(BaseInterface m) {
		return createFrom((Object)m, false, false);
	}
	
	/**
	 * 从可转化对象创建一个LogReportConfig
	 * @param m
	 * @param isConfusion m内部已混淆，但输出结果是非混淆的
	 * @return
	 */
	public static LogReportConfig createFrom(BaseInterface m, boolean isConfusion) {
		return createFrom((Object)m, isConfusion, false);
	}
	
	/**
	 * 从可转化对象创建一个LogReportConfig
	 * @param m
	 * @param isConfusion m内部已混淆，但输出结果是非混淆的
	 * @param isCopy 是否复制原对象，如果否则原对象与结构最好跟本身的监视行为无关，否则结果行为不可预料
	 * @return
	 */
	public static LogReportConfig createFrom(BaseInterface m, boolean isConfusion, boolean isCopy) {
		return createFrom((Object)m, isConfusion, isCopy);
	}
	
	/**
	 * 从可转化对象创建一个LogReportConfig
	 * @param o BaseInterface、JSONObject或字符串
	 * @param isConfusion o内部已混淆，但输出结果是非混淆的
	 * @param isCopy 是否复制原对象，如果否则原对象与结构最好跟本身的监视行为无关，否则结果行为不可预料
	 * @return
	 */
	public static LogReportConfig createFrom(Object o, boolean isConfusion, boolean isCopy) {
		// A new instance is returned only when convertFrom accepts o, so null, a type other than
		// JSONObject, BaseInterface or String, or a string not starting with "{" yields null.
		LogReportConfig v = new LogReportConfig();
		return v.convertFrom(o, isConfusion, isCopy) ? v : null;
	}

	/**
	 * 从字符串创建一个LogReportConfig
	 * @param str
	 * @return
	 */
	public static LogReportConfig createFrom(String str) {
		return createFrom((Object)str, false, false);
	}
	
	/**
	 * 从字符串创建一个LogReportConfig
	 * @param str
	 * @param isConfusion str内部已混淆，但输出结果是非混淆的
	 * @return
	 */
	public static LogReportConfig createFrom(String str, boolean isConfusion) {
		return createFrom((Object)str, isConfusion, false);
	}
	
	/**
	 * 从字符串创建一个LogReportConfig
	 * @param str
	 * @param isConfusion str内部已混淆，但输出结果是非混淆的
	 * @param isCopy 是否复制原对象，如果否则原对象与结构最好跟本身的监视行为无关，否则结果行为不可预料
	 * @return
	 */
	public static LogReportConfig createFrom(String str, boolean isConfusion, boolean isCopy) {
		return createFrom((Object)str, isConfusion, isCopy);
	}

	/**
	 * 从json中获取 checkKey
	 * @param json
	 * @return
	 */
	public static String getCheckKey(JSONObject json) {
		String f = getCheckKeyObj(json);
		if(f!=null)
			return f;
		return null;
	}

	/**
	 * 从json中获取 checkKey
	 * @param json
	 * @return
	 */
	public static String getCheckKeyObj(JSONObject json) {
		try {
			Object obj = null;
			if(json==null) {
				obj = null;
			} else {
				// The long key wins, and the short key is read only when the long one is missing
				// or null; it is then moved to the long key in the caller's JSON, e.g. {"k":"a"}
				// becomes {"checkKey":"a"} and "a" is returned.
				obj = json.get(FIELD_CHECKKEY);
				if(obj==null) {
					obj = json.get(FIELD_CHECKKEY_CONFUSION);
					if(obj!=null) {
						json.put(FIELD_CHECKKEY, obj);
						json.remove(FIELD_CHECKKEY_CONFUSION);
					}
				}
			}
			// Converts the raw value via ConvertUtils; any exception during lookup or conversion
			// is printed and null is returned.
			String f = (String)ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, false);
			if(f!=null)
				return f;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 从json中获取 interval
	 * @param json
	 * @return
	 */
	public static int getInterval(JSONObject json) {
		// A missing, null or unconvertible value collapses to 0, so callers cannot tell it from a
		// stored 0; getIntervalObj keeps that distinction.
		Integer f = getIntervalObj(json);
		if(f!=null)
			return f;
		return 0;
	}

	/**
	 * 从json中获取 interval
	 * @param json
	 * @return
	 */
	public static Integer getIntervalObj(JSONObject json) {
		try {
			Object obj = null;
			if(json==null) {
				obj = null;
			} else {
				// Same renaming as for checkKey: {"i":5} becomes {"interval":5} and 5 is returned.
				obj = json.get(FIELD_INTERVAL);
				if(obj==null) {
					obj = json.get(FIELD_INTERVAL_CONFUSION);
					if(obj!=null) {
						json.put(FIELD_INTERVAL, obj);
						json.remove(FIELD_INTERVAL_CONFUSION);
					}
				}
			}
			Integer f = (Integer)ConvertUtils.jsonObjectToObject(obj, Integer.class, null, 0, false);
			if(f!=null)
				return f;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 从json中获取 level
	 * @param json
	 * @return
	 */
	public static int getLevel(JSONObject json) {
		Integer f = getLevelObj(json);
		if(f!=null)
			return f;
		return 0;
	}

	/**
	 * 从json中获取 level
	 * @param json
	 * @return
	 */
	public static Integer getLevelObj(JSONObject json) {
		try {
			Object obj = null;
			if(json==null) {
				obj = null;
			} else {
				// Same renaming as for checkKey, with "l" moved to "level".
				obj = json.get(FIELD_LEVEL);
				if(obj==null) {
					obj = json.get(FIELD_LEVEL_CONFUSION);
					if(obj!=null) {
						json.put(FIELD_LEVEL, obj);
						json.remove(FIELD_LEVEL_CONFUSION);
					}
				}
			}
			Integer f = (Integer)ConvertUtils.jsonObjectToObject(obj, Integer.class, null, 0, false);
			if(f!=null)
				return f;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 从某个对象获取 interval
	 * @param obj
	 * @return
	 */
	public static int intervalFrom(RpcConvertInterface obj) {
		// Gives 0 for a null object and for a missing or unconvertible value.
		Integer f = obj==null ? null : LogReportConfig.getIntervalObj(obj._getRpcJSONObject());
		if(f!=null)
			return f;
		return 0;
	}

	/**
	 * 从某个对象获取 level
	 * @param obj
	 * @return
	 */
	public static int levelFrom(RpcConvertInterface obj) {
		Integer f = obj==null ? null : LogReportConfig.getLevelObj(obj._getRpcJSONObject());
		if(f!=null)
			return f;
		return 0;
	}

	/**
	 * 设置json中 checkKey
	 * @param v
	 * @param json
	 */
	public static void setCheckKey(String v, JSONObject json) {
		if(json==null)
			return;
		try {
			// The short key is removed first so only the long spelling remains; a null value then
			// deletes the long key too, leaving the field absent rather than stored as null.
			json.remove(FIELD_CHECKKEY_CONFUSION);
			if(v==null) {
				json.remove(FIELD_CHECKKEY);
				return;
			}
			json.put(FIELD_CHECKKEY, v);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置json中 interval
	 * @param v
	 * @param json
	 */
	public static void setInterval(int v, JSONObject json) {
		if(json==null)
			return;
		try {
			// Dropping "i" keeps a single spelling, and the boxed int is stored even when it is 0.
			json.remove(FIELD_INTERVAL_CONFUSION);
			json.put(FIELD_INTERVAL, v);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置json中 level
	 * @param v
	 * @param json
	 */
	public static void setLevel(int v, JSONObject json) {
		if(json==null)
			return;
		try {
			json.remove(FIELD_LEVEL_CONFUSION);
			json.put(FIELD_LEVEL, v);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * These maps are built once by initMaps and shared by all instances; fieldTypes maps each long
	 * name to String.class or int.class.
	 */
	private static HashMap<String, Class<?>[]> fieldGenericTypes;
	private static HashMap<String, Class<?>> fieldTypes;
	private static HashMap<String, String> confusionNames;
	
	/**
	 * 混淆后名称到实际名称的映射
	 */
	private static HashMap<String, String> rawNames;
	/**
	 * 初始化这个类型的默认访问方式默认映射
	 */
	private static void initMaps() {
		// fieldTypes doubles as the done flag, so once it is non-null later calls return at once;
		// every reader of these maps calls initMaps first and so passes through the class lock.
		synchronized (LogReportConfig.class) {
			if(fieldTypes!=null)
				return;
			fieldGenericTypes = new HashMap<String, Class<?>[]>();
			fieldTypes = new HashMap<String, Class<?>>();
			confusionNames = new HashMap<String, String>();
			rawNames = new HashMap<>();
			
			confusionNames.put("checkKey", "k");
			confusionNames.put("interval", "i");
			confusionNames.put("level", "l");
			
			rawNames.put("i", "interval");
			rawNames.put("k", "checkKey");
			rawNames.put("l", "level");
			
			fieldTypes.put("checkKey", String.class);
			fieldTypes.put("interval", int.class);
			fieldTypes.put("level", int.class);
		}
	}
	
	/**
	 * Backing store for all fields; stays null until convertFrom succeeds, or until a setter,
	 * _setField, merge or _getAsObject creates an empty one.
	 */
	protected JSONObject jsonObject;

	/**
	 * Set true by every setter, by _setField and by merge; reset to false by convertFrom for any
	 * non-null input, even one it then rejects.
	 */
	protected boolean changed;
	protected RpcObjectObserver objectObserver;
	/**
	 * Per-instance cache of values already read or written through the getters and setters;
	 * created by putExtra on the first non-null value.
	 */
	private ConcurrentHashMap<String, Object> extras = null;

	public LogReportConfig() {
		super();
	}

	/**
	 * @param json
	 * @param isConfusion 如果字段已混淆，会被转为非混淆的字段名
	 */
	public LogReportConfig(JSONObject json, boolean isConfusion) {
		this(json, isConfusion, false);
	}

	/**
	 * @param json
	 * @param isConfusion 如果字段已混淆，会被转为非混淆的字段名
	 * @param isCopy 是否复制原对象，如果否则原对象与结构最好跟本身的监视行为无关，否则结果行为不可预料
	 */
	public LogReportConfig(JSONObject json, boolean isConfusion, boolean isCopy) {
		this();
		// Unlike createFrom, a rejected input still yields an instance, with jsonObject left null.
		convertFrom(json, isConfusion, isCopy);
	}

	public LogReportConfig(BaseInterface convertible) {
		this(convertible, false, false);
	}

	/**
	 * @param convertible
	 * @param isConfusion convertible内部已混淆，但输出结果是非混淆的
	 */
	public LogReportConfig(BaseInterface convertible, boolean isConfusion) {
		this(convertible, isConfusion, false);
	}

	/**
	 * @param convertible
	 * @param isConfusion convertible内部已混淆，但输出结果是非混淆的
	 * @param isCopy 是否复制原对象，如果否则原对象与结构最好跟本身的监视行为无关，否则结果行为不可预料
	 */
	public LogReportConfig(BaseInterface convertible, boolean isConfusion, boolean isCopy) {
		this();
		convertFrom(convertible, isConfusion, isCopy);
	}

	@Override
	public Set<String> _getAllFields() {
		initMaps();
		// Returns the three long field names, taken from the key set of confusionNames.
		return confusionNames.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean isConfusion) {
		JSONObject json = (JSONObject) _getAsObject(false, isConfusion);
		return json;
	}

	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this method and _getAsString return null
		// without reading any field.
		String f = _getDefalutField();
		if(f==null)
			return null;
		try {
			Number n = (Number)ConvertUtils.jsonObjectToObject(_getField(f), Number.class, null, 0, false);
			if(n!=null)
				return n;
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
	public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion, boolean isCopy) {
		Object ret = jsonObject;
		if(ret==null) {
			// With no JSON yet, an empty JSONObject is created and stored, so writes to the
			// returned object land in this instance unless isCopy is set.
			ensureJsonObject();
			JSONObject result = jsonObject;
			return isCopy ? result.clone() : result;
		}
		if(!isConfusion)
			return isCopy ? jsonObject.clone() : ret;
		// Builds a short-keyed object, e.g. {"interval":5,"x":1} becomes {"i":5,"x":1}; keys
		// without a short name pass through unchanged.
		ret = toConfusionObject(jsonObject, isCopy);
		return ret;
	}

	@Override
	public String _getAsString() {
		String f = _getDefalutField();
		if(f==null)
			return null;
		try {
			String s = (String)ConvertUtils.jsonObjectToObject(_getField(f), String.class, null, 0, false);
			if(s!=null)
				return s;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public String _getConfusionName(String name) {
		initMaps();
		String s = confusionNames.get(name);
		if(s!=null)
			return s;
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String name) {
		// Reads the JSON directly by the given key, bypassing both the extras cache and the
		// short-key fallback.
		if(jsonObject==null)
			return null;
		return jsonObject.get(name);
	}

	@Override
	public Class<?> _getFieldType(String name) {
		if(name==null)
			return null;
		initMaps();
		return fieldTypes.get(name);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String name) {
		return _getGenricFieldTypeStatic(name);
	}

	public JSONObject _getRawJSONObject() {
		return jsonObject;
	}

	public String _getRawName(String confusionName) {
		initMaps();
		String s = rawNames.get(confusionName);
		if(s!=null)
			return s;
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return jsonObject;
	}

	@Override
	public boolean _setField(String name, Object value) {
		changed = true;
		ensureJsonObject();
		// The cached value for this name is dropped rather than updated, so the next getter
		// rereads the converted value from the JSON.
		putExtra(name, null);
		try {
			// The value is converted by ConvertUtils according to its runtime class; on
			// JSONException the observer is not told and false is returned, though changed is
			// already true.
			jsonObject.put(name, value==null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(objectObserver!=null)
			objectObserver.onChanged(name);
		return true;
	}

	public LogReportConfig _setJSONObject(JSONObject json) {
		// Stores the given object by reference; clearing the cache makes getters reread from it,
		// while changed and the observer are left as they were.
		clearExtras();
		jsonObject = json;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		objectObserver = observer;
	}

	@Override
	public Object clone() {
		// The new instance gets a cloned JSON but not the observer, the cache or the changed flag;
		// with a null jsonObject its JSON stays null.
		return new LogReportConfig(jsonObject, false, true);
	}

	public LogReportConfig cloneThis() {
		return (LogReportConfig)clone();
	}

	/**
	 * @param json
	 * @param isInplace 未使用，总是返回新的副本
	 * @return
	 */
	public JSONObject confusionToRawObject(JSONObject json, boolean isInplace) {
		if(json==null)
			return json;
		// E.g. {"k":"a","l":2} becomes {"checkKey":"a","level":2}, and unknown keys keep their
		// names.
		JSONObject ret = new JSONObject();
		try {
			for(String key : json.keySet()) {
				String k = _getRawName(key);
				if(k==null) {
					k = key;
				}
				ret.put(k, json.get(key));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * @see com.obbelix.generic.rpc.core.ConvertibleModel#convertFrom(java.lang.Object)
	 */
	@Override
	public boolean convertFrom(Object o) {
		return convertFrom(o, false, false);
	}

	/**
	 * @see com.obbelix.generic.rpc.core.ConvertibleModel#convertFrom(java.lang.Object, boolean)
	 */
	@Override
	public boolean convertFrom(Object o, boolean isConfusion) {
		return convertFrom(o, isConfusion, false);
	}

	/**
	 * @see com.obbelix.generic.rpc.core.ConvertibleModel#convertFrom(java.lang.Object, boolean, boolean)
	 */
	@Override
	public boolean convertFrom(Object o, boolean isConfusion, boolean isCopy) {
		if(o==null)
			return false;
		// changed is reset before the type checks, so even a rejected string clears it; the cache
		// is cleared only for accepted input.
		changed = false;
		if(o instanceof JSONObject) {
			clearExtras();
			JSONObject json = (JSONObject)o;
			if(isConfusion) {
				// Renaming builds a new object, so the caller's JSON is not shared here whatever
				// isCopy says; without renaming and without isCopy the instance holds the caller's
				// object itself.
				json = confusionToRawObject(json, isCopy);
			} else if(isCopy) {
				json = json.clone();
			}
			jsonObject = json;
			return true;
		}
		if(o instanceof BaseInterface) {
			clearExtras();
			// For another model isConfusion is ignored: its long-keyed object is taken, copied
			// only when isCopy is true.
			JSONObject json = (JSONObject) ((BaseInterface)o)._getAsObject(false, isCopy);
			jsonObject = json;
			return true;
		}
		if(o instanceof String) {
			String s = (String)o;
			// Only text starting with "{" is parsed; anything else, including text with leading
			// whitespace, returns false.
			if(s.startsWith("{")) {
				clearExtras();
				JSONObject json = JSONObject.parseObject(s);
				if(isConfusion) {
					json = confusionToRawObject(json, isCopy);
				} else if(isCopy) {
					json = json.clone();
				}
				jsonObject = json;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface convertible) {
		// Round trip through short keys: for a LogReportConfig source, or this instance when null,
		// the export has short names and is converted back to long names, leaving a fresh
		// long-keyed copy.
		Object json = (convertible==null ? this : convertible)._getAsObject(true);
		return convertFrom(json, true);
	}

	@Override
	public boolean convertTo(BaseInterface convertible) {
		return convertTo(convertible, false);
	}

	@Override
	public boolean convertTo(BaseInterface convertible, boolean isInplace) {
		if(convertible==null)
			return false;
		else
			return convertible.convertFrom(jsonObject, false, isInplace);
	}

	/**
	 * 获取 checkKey
	 * @return
	 */
	public String getCheckKey() {
		if(jsonObject==null)
			return null;
		// A cached value wins over the JSON. convertFrom, merge and _setJSONObject clear the cache,
		// setters and _setField update it.
		String f = (String)getExtra(FIELD_CHECKKEY);
		if(f!=null)
			return f;
		f = LogReportConfig.getCheckKeyObj(jsonObject);
		// A null result removes the cache entry instead of storing it, so a missing field is
		// looked up again on every call.
		putExtra(FIELD_CHECKKEY, f);
		if(f!=null)
			return f;
		return null;
	}

	/**
	 * 获取 interval
	 * @return
	 */
	public int getInterval() {
		if(jsonObject==null)
			return 0;
		// A cached 0 is a non-null Integer, so a stored zero is served from the cache like any
		// other value.
		Integer f = (Integer)getExtra(FIELD_INTERVAL);
		if(f!=null)
			return f;
		f = LogReportConfig.getIntervalObj(jsonObject);
		putExtra(FIELD_INTERVAL, f);
		if(f!=null)
			return f;
		return 0;
	}

	/**
	 * 获取 level
	 * @return
	 */
	public int getLevel() {
		if(jsonObject==null)
			return 0;
		Integer f = (Integer)getExtra(FIELD_LEVEL);
		if(f!=null)
			return f;
		f = LogReportConfig.getLevelObj(jsonObject);
		putExtra(FIELD_LEVEL, f);
		if(f!=null)
			return f;
		return 0;
	}

	/**
	 * @return the changed
	 */
	public boolean hasChanged() {
		return changed;
	}
	
	/**
	 * 把json合并入，对于已经存在的键，json中优先
	 * @param json
	 * @param isConfusion
	 * @return
	 */
	public boolean merge(JSONObject json, boolean isConfusion) {
		if(json==null)
			return false;
		// Keys from json overwrite existing ones, e.g. merging {"i":7} with isConfusion true into
		// {"interval":5,"level":1} gives {"interval":7,"level":1}.
		changed = true;
		try {
			clearExtras();
			if(isConfusion)
				json = confusionToRawObject(json, false);
			ensureJsonObject();
			for(String key : json.keySet()) {
				jsonObject.put(key, json.get(key));
			}
			if(objectObserver!=null) {
				// The observer receives null rather than a single field name.
				objectObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * @see com.obbelix.generic.rpc.core.ConvertibleModel#merge(com.obbelix.generic.rpc.core.ConvertibleModel)
	 */
	@Override
	public boolean merge(BaseInterface convertible) {
		if(convertible==null)
			return false;
		else
			return merge((JSONObject)convertible._getAsObject(false), false);
	}

	/**
	 * 设置 checkKey
	 * @param checkKey
	 */
	public void setCheckKey(String checkKey) {
		changed = true;
		ensureJsonObject();
		// With null, both the cache entry and both JSON keys are removed, so getCheckKey then
		// returns null.
		putExtra(FIELD_CHECKKEY, checkKey);
		LogReportConfig.setCheckKey(checkKey, jsonObject);
		if(objectObserver!=null) {
			objectObserver.onChanged(FIELD_CHECKKEY);
		}
	}

	/**
	 * 设置 interval
	 * @param interval
	 */
	public void setInterval(int interval) {
		changed = true;
		ensureJsonObject();
		putExtra(FIELD_INTERVAL, interval);
		LogReportConfig.setInterval(interval, jsonObject);
		// The observer is told only after both the cache and the JSON hold the new value, so it
		// can read it back through getInterval.
		if(objectObserver!=null) {
			objectObserver.onChanged(FIELD_INTERVAL);
		}
	}

	/**
	 * 设置 level
	 * @param level
	 */
	public void setLevel(int level) {
		changed = true;
		ensureJsonObject();
		putExtra(FIELD_LEVEL, level);
		LogReportConfig.setLevel(level, jsonObject);
		if(objectObserver!=null) {
			objectObserver.onChanged(FIELD_LEVEL);
		}
	}

	/**
	 * 获取混淆对象
	 * @param json
	 * @param isInplace 未使用，总是返回新的副本
	 * @return
	 */
	public JSONObject toConfusionObject(JSONObject json, boolean isInplace) {
		if(json==null)
			return json;
		JSONObject ret = new JSONObject();
		try {
			for(String key : json.keySet()) {
				String k = _getConfusionName(key);
				if(k==null) {
					k = key;
				}
				ret.put(k, json.get(key));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return ret;
	}

	public String toJSONString() {
		// Same text as toString, "{}" when no JSON is held.
		return toString();
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		if(jsonObject==null)
			return "{}";
		else
			return jsonObject.toString();
	}

	protected Object getExtra(String key) {
		if(extras==null)
			return null;
		return extras.get(key);
	}

	/**
	 * Setters, _setField and merge call this before writing, so they never write to a null store.
	 */
	protected void ensureJsonObject() {
		if(jsonObject==null) {
			jsonObject = new JSONObject();
		}
	}

	/**
	 * ConcurrentHashMap rejects null values, so null is turned into a removal, and the map is
	 * created only when there is a non-null value to store.
	 */
	protected void putExtra(String key, Object value) {
		if(extras==null) {
			if(value==null)
				return;
			extras = new ConcurrentHashMap<String, Object>();
		}
		if(value!=null) {
			extras.put(key, value);
		} else {
			extras.remove(key);
		}
	}

	/**
	 * Empties the cache but keeps the map, so getters fall back to the JSON on their next call.
	 */
	protected void clearExtras() {
		if(extras!=null) {
			extras.clear();
		}
	}

}
