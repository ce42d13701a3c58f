/*
 * Wraps a fastjson JSONObject holding a string "content" and a list of strings "keywordList", and
 * converts it to and from other BaseInterface objects, JSON objects and JSON text. Each instance
 * keeps its JSON in mObj, which is created empty when first needed. Typed getters read mObj
 * through a per-instance value cache, while setters write both the cache and the JSON, mark the
 * object changed and notify any observer with the field name. The static getters and setters do
 * the same reads and writes on whatever JSONObject the caller passes. Field names, types and
 * generic element types come from static maps built once on first use, and both name maps map each
 * name to itself, so the confusion paths only decide whether to clone.
 */
package com.sollevia.bxs.model.customer;

import com.alibaba.fastjson.JSONArray;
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
 * keyword 信息
 */
public class BXKeywordInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	private static final boolean mHasConfusionField = false;
	/**
	 * These four maps are built together by checkAndInitial, and a non-null mFieldTypeMap is the
	 * sign that all of them exist.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * Holds decoded field values keyed by JSON field name. _setToCache creates it on the first
	 * non-null value, and it never holds null values.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * Every setter, _setField and merge set this flag. convertFrom resets it to false for any
	 * non-null source, even when the conversion then fails.
	 */
	protected boolean mChanged;

	/**
	 * Stays null until a source is converted in, or until a write or _getAsObject creates an empty
	 * object. Without cloneIfSame it is the caller's own object, so changes made through either
	 * side show in both.
	 */
	protected JSONObject mObj;

	/**
	 * Gets the field name on each typed or _setField write, and null after a merge.
	 */
	protected RpcObjectObserver mObserver;

	// 输出 Json 字段名称定义

	public static final String FIELD_CONTENT = "content";
	public static final String FIELD_CONTENT_CONFUSION = "content";
	public static final String FIELD_KEYWORDLIST = "keywordList";
	public static final String FIELD_KEYWORDLIST_CONFUSION = "keywordList";

	public BXKeywordInfo() {

	}

	public BXKeywordInfo(BaseInterface source) {
		this(source, false, false);
	}

	public BXKeywordInfo(BaseInterface source, boolean confusion) {
		this(source, confusion, false);
	}

	/**
	 * Delegates to convertFrom, so a null source leaves the new object with no backing JSON
	 * instead of throwing.
	 */
	public BXKeywordInfo(BaseInterface source, boolean confusion,
			boolean cloneIfSame) {
		this();
		convertFrom(source, confusion, cloneIfSame);
	}

	public BXKeywordInfo(JSONObject source, boolean confusion) {
		this(source, confusion, false);
	}

	public BXKeywordInfo(JSONObject source, boolean confusion,
			boolean cloneIfSame) {
		this();
		convertFrom(source, confusion, cloneIfSame);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null) {
			return null;
		}
		// Builds the maps on the first call, so this works before any instance exists.
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	private static void checkAndInitial() {
		// The class lock lets only one thread build the maps, and the null check inside it makes
		// every later call return at once.
		synchronized (BXKeywordInfo.class) {
			if (mFieldTypeMap != null)
				return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put("content", "content");
			mFieldToConfusionMap.put("keywordList", "keywordList");
			mConfusionToFieldMap.put("content", "content");
			mConfusionToFieldMap.put("keywordList", "keywordList");
			mFieldTypeMap.put("content", String.class);
			mFieldTypeMap.put("keywordList", List.class);
			// Only keywordList has a generic element type, String, which is used when its JSON
			// array is decoded.
			mGenricFieldTypeMap.put("keywordList", new Class<?>[] { String.class });
		}
	}

	public static String contentFrom(
			com.obbelix.generic.rpc.common.RpcConvertInterface source) {
		// Returns null when the source is null. Otherwise it reads content from the source's RPC
		// JSON object, which may itself be null.
		String ret = source == null ? null : getContentObj(source
				._getRpcJSONObject());
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public static BXKeywordInfo createFrom(com.alibaba.fastjson.JSONObject source, boolean confusion) {
		return createFrom((Object) source, confusion, false);
	}

	public static BXKeywordInfo createFrom(com.alibaba.fastjson.JSONObject source, boolean confusion,
			boolean cloneIfSame) {
		return createFrom((Object) source, confusion, cloneIfSame);
	}

	public static BXKeywordInfo createFrom(
			BaseInterface source) {
		return createFrom((Object) source, false, false);
	}

	public static BXKeywordInfo createFrom(
			BaseInterface source, boolean confusion) {
		return createFrom((Object) source, confusion, false);
	}

	public static BXKeywordInfo createFrom(
			BaseInterface source, boolean confusion, boolean cloneIfSame) {
		return createFrom((Object) source, confusion, cloneIfSame);
	}

	public static BXKeywordInfo createFrom(Object source, boolean confusion,
			boolean cloneIfSame) {
		// Every createFrom overload ends here. It returns null rather than an empty object when
		// convertFrom rejects the source, for example a null source, a string such as " {}" with a
		// leading space, or an unsupported type.
		BXKeywordInfo obj = new BXKeywordInfo();
		if (obj.convertFrom(source, confusion, cloneIfSame)) {
			return obj;
		}
		return null;
	}

	public static BXKeywordInfo createFrom(String source_json) {
		return createFrom((Object) source_json, false, false);
	}

	public static BXKeywordInfo createFrom(String source_json, boolean confusion) {
		return createFrom((Object) source_json, confusion, false);
	}

	public static BXKeywordInfo createFrom(String source_json, boolean confusion,
			boolean cloneIfSame) {
		return createFrom((Object) source_json, confusion, cloneIfSame);
	}

	/**
	 * 获取成员变量的值。请不要用JSONObject接口修改JSON对象的内容，否则会导致返回的结果不可预期。
	 */
	public static String getContent(com.alibaba.fastjson.JSONObject source_json) {
		String ret = getContentObj(source_json);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public static String getContentObj(com.alibaba.fastjson.JSONObject source_json) {
		// Any exception from the conversion is printed and turned into null, so a null result may
		// mean either an absent field or a failed conversion.
		try {
			return (String) ConvertUtils.jsonObjectToObject(
					(source_json == null) ? null : source_json.get("content"),
					String.class, null, 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取成员变量的值。请不要用JSONObject接口修改JSON对象的内容，否则会导致返回的结果不可预期。
	 */
	public static List<String> getKeywordList(com.alibaba.fastjson.JSONObject source_json) {
		List<String> ret = getKeywordListObj(source_json);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public static List<String> getKeywordListObj(com.alibaba.fastjson.JSONObject source_json) {
		try {
			// Uses String as the element type from the generic type map. Like getContentObj, it
			// prints any exception and returns null.
			return (List<String>) ConvertUtils.jsonObjectToObject(
					(source_json == null) ? null : source_json.get("keywordList"),
					List.class, _getGenricFieldTypeStatic("keywordList"), 0,
					false);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	public static List<String> keywordListFrom(
			com.obbelix.generic.rpc.common.RpcConvertInterface source) {
		List<String> ret = source == null ? null : getKeywordListObj(source
				._getRpcJSONObject());
		if (ret != null) {
			return ret;
		}
		return null;
	}

	/**
	 * 设置成员变量的值。请不要用JSONObject接口修改JSON对象的内容，否则会导致返回的结果不可预期。
	 */
	public static void setContent(String value, com.alibaba.fastjson.JSONObject source) {
		if (source == null) {
			return;
		}
		try {
			// A null value removes the key instead of storing a JSON null, so a later read returns
			// null either way. A null target makes the whole call do nothing.
			if (value == null) {
				source.remove("content");
				return;
			}

			Object ret_obj = null;
			ret_obj = value;
			source.put("content", ret_obj);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 设置成员变量的值。请不要用JSONObject接口修改JSON对象的内容，否则会导致返回的结果不可预期。
	 */
	public static void setKeywordList(List<String> value, com.alibaba.fastjson.JSONObject source) {
		if (source == null) {
			return;
		}
		try {
			if (value == null) {
				source.remove("keywordList");
				return;
			}

			// The list is copied element by element into a new JSONArray, so the JSON does not
			// hold the caller's list. An empty list stores an empty array, which is not the same
			// as removing the key.
			Object ret_obj = null;
			ret_obj = (value == null) ? null : new JSONArray();
			if (value != null) {
				for (String o : value) {
					((JSONArray) ret_obj).add(o);
				}
			}
			source.put("keywordList", ret_obj);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	protected void _clearCache() {
		// Reads the field once into a local, so the null check and the clear act on the same map.
		ConcurrentHashMap<String, Object> cache = mValueCache;
		if (cache != null)
			cache.clear();
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the key set of the shared static map. It is a live view, so removing from it
		// would change the field names that every instance reports.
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
		// _getDefalutField returns null in this class, so this method always returns null without
		// converting anything.
		String field = _getDefalutField();
		if (field == null)
			return null;
		try {
			return (Number) ConvertUtils.jsonObjectToObject(
					_getField(field), Number.class, null, 0, false);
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
	public Object _getAsObject(boolean confusion) {
		return _getAsObject(confusion, false);
	}

	@Override
	public Object _getAsObject(boolean confusion, boolean cloneIfSame) {
		// With no backing JSON an empty one is created and kept, so even a read leaves mObj
		// non-null afterwards.
		if (mObj == null) {
			checkAndCreate();
			return cloneIfSame ? (JSONObject) mObj.clone() : mObj;
		}
		if (!confusion) {
			return cloneIfSame ? (JSONObject) mObj.clone() : mObj;
		}
		// toConfusionObject keeps the same keys and only applies cloneIfSame.
		return toConfusionObject((JSONObject) mObj, cloneIfSame);
	}

	@Override
	public String _getAsString() {
		// Always returns null here for the same reason as _getAsNumber.
		String field = _getDefalutField();
		if (field == null)
			return null;
		try {
			return (String) ConvertUtils.jsonObjectToObject(
					_getField(field), String.class, null, 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	public String _getConfusionName(String name) {
		checkAndInitial();
		// Both known names map to themselves, and any other name gives null. _getRawName works the
		// same way.
		String ret = mFieldToConfusionMap.get(name);
		return ret == null ? null : ret;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String name) {
		// Returns the stored value without type conversion and without touching the value cache.
		if (mObj == null)
			return null;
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

	protected Object _getFromCache(String key) {
		ConcurrentHashMap<String, Object> cache = mValueCache;
		return cache == null ? null : cache.get(key);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String confusion) {
		checkAndInitial();
		String ret = mConfusionToFieldMap.get(confusion);
		return ret == null ? null : ret;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public boolean _setField(String name, Object value) {
		// The flag is set and the cached entry dropped before the write. On a JSONException the
		// method returns false with the flag already set and with no observer call.
		mChanged = true;
		checkAndCreate();
		_setToCache(name, null);
		try {
			// Unlike the typed setters, a null value is stored as an explicit JSON null instead of
			// removing the key.
			mObj.put(name,
					value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(),
							false));
		} catch (com.alibaba.fastjson.JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(name);
		}
		return true;
	}

	/**
	 * The changed flag is left as it is when the backing object is replaced. The value cache is
	 * cleared, so the getters read the new object.
	 */
	public BXKeywordInfo _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	protected void _setToCache(String key, Object value) {
		// A cache is created only for a non-null value. A null value means "remove the entry",
		// which needs no cache when none exists. Because null is never cached, a field that reads
		// as null is decoded again on every call.
		if (mValueCache == null) {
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
		// Builds a new wrapper over a clone of mObj through the JSONObject constructor. The copy
		// starts unchanged, with no observer and an empty cache. If mObj is null, convertFrom
		// rejects it and the copy has no backing JSON.
		return new BXKeywordInfo(mObj, false, true);
	}

	public BXKeywordInfo cloneThis() {
		return (BXKeywordInfo) clone();
	}

	public JSONObject confusionToRawObject(JSONObject confusion_obj,
			boolean cloneIfSame) {
		// Field names are the same in both forms, so the only work here is the optional clone.
		if (confusion_obj == null) {
			return confusion_obj;
		}
		JSONObject ret = cloneIfSame ? (JSONObject) confusion_obj.clone()
				: confusion_obj;
		return ret;
	}

	@Override
	public boolean convertFrom(Object source) {
		return convertFrom(source, false, false);
	}

	@Override
	public boolean convertFrom(Object source, boolean confusion) {
		return convertFrom(source, confusion, false);
	}

	@Override
	public boolean convertFrom(Object source, boolean confusion,
			boolean cloneIfSame) {
		if (source == null) {
			return false;
		}
		// The flag is reset before the type checks, so even a rejected non-null source clears it.
		mChanged = false;
		if (source instanceof JSONObject) {
			_clearCache();
			JSONObject src = (JSONObject) source;
			if (confusion) {
				src = confusionToRawObject(src, cloneIfSame);
			} else {
				src = cloneIfSame ? (JSONObject) src.clone() : src;
			}
			mObj = src;
			return true;
		} else if (source instanceof BaseInterface) {
			_clearCache();
			mObj = (JSONObject) ((BaseInterface) source)._getAsObject(false,
					cloneIfSame);
			return true;
		} else if (source instanceof String) {
			String src = (String) source;
			// Only text whose first character is '{' is parsed, so a leading space or a JSON array
			// makes the method return false. Parse errors from fastjson reach the caller after the
			// cache has already been cleared.
			if (src.startsWith("{")) {
				_clearCache();
				JSONObject srcJsonObj = JSONObject.parseObject(src);
				if (confusion) {
					srcJsonObj = confusionToRawObject(srcJsonObj, cloneIfSame);
				} else {
					srcJsonObj = cloneIfSame ? (JSONObject) srcJsonObj.clone() : srcJsonObj;
				}
				mObj = srcJsonObj;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface source) {
		// A null source means this object itself. The object taken from the source is used as it
		// is, so afterwards this wrapper shares the source's JSON, and the changed flag is reset.
		return convertFrom((source == null ? this : source)._getAsObject(true),
				true);
	}

	@Override
	public boolean convertTo(BaseInterface destination) {
		return convertTo(destination, false);
	}

	@Override
	public boolean convertTo(BaseInterface destination, boolean confusion) {
		if (destination == null)
			return false;
		return destination.convertFrom(mObj, false, confusion);
	}

	public String getContent() {
		if (mObj == null) {
			return null;
		}
		// A cached value is returned without reading the JSON. Only a non-null result gets cached.
		Object cache_ret = _getFromCache("content");
		if (cache_ret != null)
			return (String) cache_ret;
		String ret = getContentObj(mObj);
		_setToCache("content", ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public List<String> getKeywordList() {
		if (mObj == null) {
			return null;
		}
		Object cache_ret = _getFromCache("keywordList");
		// The cached value is either the list last decoded or the list last passed to
		// setKeywordList, and it is returned as the same instance.
		if (cache_ret != null)
			return (List<String>) cache_ret;
		List<String> ret = getKeywordListObj(mObj);
		_setToCache("keywordList", ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	public boolean merge(JSONObject source, boolean confusion) {
		if (source == null) {
			return false;
		}
		// The flag is set even if the loop later fails. Each top-level key of the source
		// overwrites the same key here, nested objects are not merged, and keys absent from the
		// source are kept. For example, {content:a, keywordList:[x]} merged with {content:b} gives
		// {content:b, keywordList:[x]}.
		mChanged = true;
		JSONObject merge_obj;
		try {
			// The whole cache is cleared because any field may change.
			_clearCache();
			merge_obj = source;
			if (confusion) {
				merge_obj = confusionToRawObject(merge_obj, false);
			}
			checkAndCreate();
			for (String field : merge_obj.keySet()) {
				mObj.put(field, merge_obj.get(field));
			}
			if (mObserver != null) {
				// Passing null tells the observer that several fields may have changed.
				mObserver.onChanged(null);
			}
			return true;
		} catch (com.alibaba.fastjson.JSONException e) {
			e.printStackTrace();
		}

		return false;
	}

	@Override
	public boolean merge(BaseInterface source) {
		if (source == null) {
			return false;
		}
		// Reads the source's raw JSON, which creates an empty one on the source if it had none.
		// Its values are then put into this object as they are.
		return merge((JSONObject) source._getAsObject(false), false);
	}

	public void setContent(String content) {
		mChanged = true;
		checkAndCreate();
		// The cache gets the new value first. A null content removes both the cache entry and the
		// JSON key.
		_setToCache("content", content);
		setContent(content, mObj);
		if (mObserver != null) {
			mObserver.onChanged("content");
		}
	}

	public void setKeywordList(List<String> keywordList) {
		mChanged = true;
		checkAndCreate();
		// The cache keeps the caller's own list, while the JSON gets a new JSONArray of its
		// elements. So later changes to that list show in getKeywordList but not in the JSON or
		// toString.
		_setToCache("keywordList", keywordList);
		setKeywordList(keywordList, mObj);
		if (mObserver != null) {
			mObserver.onChanged("keywordList");
		}
	}

	public JSONObject toConfusionObject(JSONObject raw_obj, boolean cloneIfSame) {
		if (raw_obj == null) {
			return raw_obj;
		}
		com.alibaba.fastjson.JSONObject ret = cloneIfSame ? (com.alibaba.fastjson.JSONObject) raw_obj
				.clone() : raw_obj;
		return ret;
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		// With no backing JSON this returns "{}" without creating one, unlike _getAsObject.
		if (mObj == null) {
			return "{}";
		}
		return mObj.toString();
	}

}
