/*
 * Wraps a fastjson JSONObject holding a tag's "name" and "tagId" strings, with typed getters and
 * setters plus the generic field, conversion and merge operations of the RPC interfaces. The
 * wrapped object mObj is created lazily. Getters read it through a per-instance cache of non-null
 * values, and every write path updates or clears that cache before touching mObj, so later reads
 * stay consistent. Static tables mapping each field to its confusion name and its type are built
 * once on first use. Each confusion name here equals the plain name, so the confusion conversions
 * return the same object or a clone of it. Setters and merges mark the instance changed and then
 * notify an optional observer.
 */
package com.sollevia.bxs.model.ask;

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

/**
 * 标签
 */
@SuppressWarnings({"unused", "unchecked", "RedundantCast", "deprecation", "CaughtExceptionImmediatelyRethrown"})
public class BXAskTagNode implements Serializable, Cloneable, BaseInterface, RpcConvertInterface{

	// Created only when the first non-null value is stored. It holds values read from or written
	// to mObj so getName and getTagId can skip conversion. A field's entry is dropped whenever
	// that field or the whole object is replaced.
	private ConcurrentHashMap<String, Object> mValueCache = null;
	/**********************
	 * 属性字段定义区域
	 **********************/
	// 标签名称
	public static final String FIELD_NAME = "name";
	public static final String FIELD_NAME_CONFUSION = "name";

	// 标签id
	public static final String FIELD_TAGID = "tagId";
	public static final String FIELD_TAGID_CONFUSION = "tagId";

	/**********************
	 * 内部保护变量区域
	 **********************/
	protected JSONObject mObj;
	// Set true by the setters, _setField and merge. Only convertFrom with non-null data resets it
	// to false, even when that call then returns false.
	protected boolean mChanged;
	protected RpcObjectObserver mObserver;
	// checkAndInitial never fills this map, so generic type lookups return null for any name.
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap; // 从普通属性名->混淆属性名的映射表
	private static HashMap<String, String> mConfusionToFieldMap; // 从混淆属性名->普通属性名的映射表
	private static final boolean mHasConfusionField = false;

	/**********************
	 * 构造函数区域
	 **********************/
	public BXAskTagNode() {
		mObj = null;
		mChanged = false;
	}

	public BXAskTagNode(JSONObject obj, boolean hasConfusionParam) {
		this(obj, hasConfusionParam, false);
	}

	public BXAskTagNode(JSONObject obj, boolean hasConfusionParam, boolean clone) {
		this();
		// For null data convertFrom returns false and mObj stays null; this constructor ignores
		// that result.
		convertFrom(obj, hasConfusionParam, clone);
	}

	public BXAskTagNode(BaseInterface obj) {
		this(obj, false, false);
	}

	public BXAskTagNode(BaseInterface obj, boolean hasConfusionParam) {
		this(obj, hasConfusionParam, false);
	}

	public BXAskTagNode(BaseInterface obj, boolean hasConfusionParam, boolean clone) {
		this();
		convertFrom(obj, hasConfusionParam, clone);
	}

	/**********************
	 * 方法定义区域
	 **********************/	
	public static Class<?>[] _getGenricFieldTypeStatic(String name) {
		if (name == null) {
			return null;
		}

		checkAndInitial();
		return mGenricFieldTypeMap.get(name);
	}
	
	private static void checkAndInitial() {
		// Locking on the class makes concurrent first calls build the tables only once. The null
		// check inside the lock skips rebuilding on later calls.
		synchronized (com.sollevia.bxs.model.ask.BXAskTagNode.class) {
			if (mFieldTypeMap != null) {
				return;
			}

			mGenricFieldTypeMap = new HashMap();
			mFieldTypeMap = new HashMap();
			mFieldToConfusionMap = new HashMap();
			mConfusionToFieldMap = new HashMap();
			mFieldToConfusionMap.put(FIELD_NAME, FIELD_NAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TAGID, FIELD_TAGID_CONFUSION);
			mConfusionToFieldMap.put(FIELD_NAME_CONFUSION, FIELD_NAME);
			mConfusionToFieldMap.put(FIELD_TAGID_CONFUSION, FIELD_TAGID);
			// Types are keyed by confusion name, which equals the plain name, so
			// _getFieldType("name") gives String.class.
			mFieldTypeMap.put(FIELD_NAME_CONFUSION, String.class);
			mFieldTypeMap.put(FIELD_TAGID_CONFUSION, String.class);
		}
	}

	public static BXAskTagNode createFrom(JSONObject obj, boolean hasConfusionParam) {
		return createFrom((Object)obj, hasConfusionParam, false);
	}

	public static BXAskTagNode createFrom(JSONObject obj, boolean hasConfusionParam, boolean clone) {
		return createFrom((Object)obj, hasConfusionParam, clone);
	}

	public static BXAskTagNode createFrom(BaseInterface obj) {
		return createFrom((Object)obj, false, false);
	}

	public static BXAskTagNode createFrom(BaseInterface obj, boolean hasConfusionParam) {
		return createFrom((Object)obj, hasConfusionParam, false);
	}

	public static BXAskTagNode createFrom(BaseInterface obj, boolean hasConfusionParam, boolean clone) {
		return createFrom((Object)obj, hasConfusionParam, clone);
	}
	
	// Every createFrom overload ends here. A null result means convertFrom rejected the input, for
	// example null, a string not starting with "{", or a type that is neither JSONObject nor
	// BaseInterface.
	public static BXAskTagNode createFrom(Object obj, boolean hasConfusionParam, boolean clone) {
		BXAskTagNode ret = new BXAskTagNode();
		if (ret.convertFrom(obj, hasConfusionParam, clone)) {
			return ret;
		} else {
			return null;
		}
	}

	public static BXAskTagNode createFrom(String json) {
		return createFrom((Object)json, false, false);
	}

	public static BXAskTagNode createFrom(String json, boolean hasConfusionParam) {
		return createFrom((Object)json, hasConfusionParam, false);
	}

	public static BXAskTagNode createFrom(String json, boolean hasConfusionParam, boolean clone) {
		return createFrom((Object)json, hasConfusionParam, clone);
	}

	public static String getName(JSONObject obj) {
		return getNameObj(obj);
	}

	public static String getNameObj(JSONObject obj) {
		try {
			String ret1 = null;
			// A null obj passes null to the String conversion. Any exception from ConvertUtils is
			// printed, and the method returns null.
			Object obj_ = (obj == null) ? null : obj.get("name");
			ret1 = (String)ConvertUtils.jsonObjectToObject(obj_, String.class, null, 0, false);
			
			if (ret1 != null) {
				return ret1;
			} else {
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getTagId(JSONObject obj) {
		return getTagIdObj(obj);
	}

	public static String getTagIdObj(JSONObject obj) {
		try {
			String ret1 = null;
			// Same lookup and error handling as getNameObj, for the "tagId" key.
			Object obj_ = (obj == null) ? null : obj.get("tagId");
			ret1 = (String)ConvertUtils.jsonObjectToObject(obj_, String.class, null, 0, false);
			
			if (ret1 != null) {
				return ret1;
			} else {
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String nameFrom(RpcConvertInterface obj) {
		// Reads the other object's RPC JSONObject directly, bypassing any value cache that object
		// keeps.
		return (obj == null) ? null : getNameObj(obj._getRpcJSONObject());
	}

	public static void setName(String value, JSONObject obj) {
		if (obj == null) {
			return;
		}
		
		try {
			// A null value removes the key instead of storing null, so a later read of "name"
			// gives null.
			if (value == null) {
				obj.remove("name");
			} else {
				obj.put("name", value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setTagId(String value, JSONObject obj) {
		if (obj == null) {
			return;
		}
		
		try {
			if (value == null) {
				obj.remove("tagId");
			} else {
				obj.put("tagId", value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String tagIdFrom(RpcConvertInterface obj) {
		return (obj == null) ? null : getTagIdObj(obj._getRpcJSONObject());
	}

	/**********************
	 * 工具方法区域
	 **********************/
	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the key set of the shared static map, that is "name" and "tagId"; callers all
		// see the same set.
		return mFieldToConfusionMap.keySet();
	}
	
	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean hasConfusionParam) {
		return (JSONObject)_getAsObject(false, hasConfusionParam);
	}

	@Override
	public Number _getAsNumber() {
		String field = _getDefalutField();
		if (field != null) {
			try {
				Object value = _getField(field);
				return (Number)ConvertUtils.jsonObjectToObject(value, Number.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return null;
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean hasConfusionParam) {
		return _getAsObject(hasConfusionParam, false);
	}

	@Override
	public Object _getAsObject(boolean hasConfusionParam, boolean clone) {
		// With no wrapped object yet, an empty one is created and kept, so this read leaves mObj
		// non-null; the confusion conversion is skipped on that path. Without clone the caller
		// gets mObj itself, and edits to it bypass the cache and the observer.
		Object ret = mObj;
		if (ret == null) {
			checkAndCreate();
			ret = mObj;
			if (clone) {
				ret = ((JSONObject)ret).clone();
			}
		} else {
			if (! hasConfusionParam) {
				if (clone) {
					ret = ((JSONObject)ret).clone();
				}
			} else {
				ret = toConfusionObject((JSONObject)ret, clone);
			}
		}
		
		return ret;
	}

	@Override
	public String _getAsString() {
		String ret = null;
		// _getDefalutField returns null in this class, so _getAsString and _getAsNumber return
		// null here.
		String field = _getDefalutField();
		if (field != null) {
			try {
				Object value = _getField(field);
				ret = (String)ConvertUtils.jsonObjectToObject(value, String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return ret;
	}

	public String _getConfusionName(String name) {
		checkAndInitial();
		
		if (name == null) {
			return null;
		}
		// An unknown name gives null.
		String ret = mFieldToConfusionMap.get(name);
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String name) {
		// Reads mObj directly, bypassing the value cache and without creating mObj.
		return (mObj == null) ? null : mObj.get(name);
	}
	
	@Override
	public Class<?> _getFieldType(String name) {
		if (name == null) {
			return null;
		}

		checkAndInitial();
		
		return mFieldTypeMap.get(name);
	}

	protected Object _getFromCache(String field) {
		return (mValueCache == null) ? null : mValueCache.get(field);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String name) {
		return _getGenricFieldTypeStatic(name);
	}
	
	/**********************
	 * 特殊方法区域
	 **********************/
	public JSONObject _getRawJSONObject() {
		// Returns the live object, not a copy. Edits made through it do not touch the value cache,
		// so getName and getTagId can keep returning a value cached before the edit.
		return mObj;
	}

	public String _getRawName(String name) {
		checkAndInitial();

		if (name == null) {
			return null;
		} else {
			String ret = mConfusionToFieldMap.get(name);
			if (ret != null) {
				return ret;
			} else {
				return null;
			}
		}
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public boolean _setField(String name, Object value) {
		// mChanged is set before the write, so it stays true even when conversion fails and false
		// is returned.
		mChanged = true;
		checkAndCreate();
		// Dropping the cached entry first makes the next typed getter re-read and reconvert the
		// stored value.
		_setToCache(name, null);
		try {
			// A null value clears the field.
			mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		// The observer is told only after a successful put.
		if (mObserver != null) {
			mObserver.onChanged(name);
		}
		return true;
	}

	public BXAskTagNode _setJSONObject(JSONObject obj) {
		// Adopts obj as it is, without copying; mChanged and the observer are left unchanged.
		_clearCache();
		mObj = obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		this.mObserver = observer;
	}

	protected void _setToCache(String field, Object value) {
		// With no cache yet, a null value has nothing to remove, so the map is not created.
		if (mValueCache == null) {
			if (value == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}

		if (value != null) {
			mValueCache.put(field, value);
		} else {
			mValueCache.remove(field);
		}
	}

	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	@Override
	public Object clone() {
		// The copy gets its own JSONObject from JSONObject.clone, but no observer, cache entries
		// or changed flag. With mObj null, convertFrom rejects the input and the copy also wraps
		// null.
		BXAskTagNode ret = new BXAskTagNode(mObj, false, true);
		return ret;
	}

	public BXAskTagNode cloneThis() {
		return (BXAskTagNode)clone();
	}

	public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {
		if (obj == null) {
			return obj;
		}

		// Each confusion name equals its plain name, so no keys are renamed; clone only decides
		// whether a copy is returned.
		return clone ? (JSONObject)obj.clone() : obj;
	}

	@Override
	public boolean convertFrom(Object data) {
		return convertFrom(data, false, false);
	}

	@Override
	public boolean convertFrom(Object data, boolean hasConfusionParam) {
		return convertFrom(data, hasConfusionParam, false);
	}

	@Override
	public boolean convertFrom(Object data, boolean hasConfusionParam, boolean clone) {
		if (data == null) {
			return false;
		}
		
		mChanged = false;
		// Each accepted branch clears the cache before replacing mObj, because the cached values
		// belong to the previous object.
		if (data instanceof JSONObject) {
			_clearCache();
			JSONObject newObj = (JSONObject)data;
			if (hasConfusionParam) {
				newObj = confusionToRawObject(newObj, clone);
			} else if (clone) {
				newObj = (JSONObject)newObj.clone();
			}
			mObj = newObj;
			return true;
		} else if (data instanceof BaseInterface) {
			_clearCache();
			JSONObject newObj;
			// Takes the source's plain-form object. With clone false both instances share one
			// JSONObject, so a write through either shows up in the other's _getField.
			newObj = (JSONObject)((BaseInterface)data)._getAsObject(false, clone);

			mObj = newObj;
			return true;
		} else if (data instanceof String) {
			String value = (String)data;
			// Only text starting with "{" is parsed, so leading whitespace or a JSON array returns
			// false and leaves mObj unchanged. Malformed text makes parseObject throw, and that
			// exception is not caught here.
			if (value.startsWith("{")) {
				_clearCache();
				JSONObject newObj = JSONObject.parseObject(value);
				if (hasConfusionParam) {
					newObj = confusionToRawObject(newObj, clone);
				} else if (clone) {
					newObj = (JSONObject)newObj.clone();
				}

				mObj = newObj;

				return true;
			}
		}
		
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface data) {
		if (data == null) {
			// With null data the instance converts itself. It takes its own object in confusion
			// form and reads it back; because the names are identical, this keeps mObj, clears the
			// cache and resets mChanged. A null mObj becomes an empty object first.
			data = this;
		}
		Object value = data._getAsObject(true);
		return convertFrom(value, true);
	}

	@Override
	public boolean convertTo(BaseInterface target) {
		return convertTo(target, false);
	}

	@Override
	public boolean convertTo(BaseInterface target, boolean clone) {
		if (target == null) {
			return false;
		}
		
		// Passes mObj itself, so with clone false the target shares it. A null mObj makes
		// target.convertFrom return false.
		Object value = mObj;
		return target.convertFrom(value, false, clone);
	}

	public String getName() {
		if (mObj == null) {
			return null;
		}
		String ret1 = null;
		// Checks the cache first. Only a non-null converted value is cached, so a missing name is
		// looked up in mObj again on every call.
		ret1 = (String)_getFromCache("name");
		if (ret1 != null) {
			return ret1;
		} else {
			ret1 = getNameObj(mObj);
			if (ret1 != null) {
				_setToCache("name", ret1);
				return ret1;
			}
		}
		return null;
	}

	public String getTagId() {
		if (mObj == null) {
			return null;
		}
		String ret1 = null;
		// Same cache-then-JSON path as getName, for "tagId".
		ret1 = (String)_getFromCache("tagId");
		if (ret1 != null) {
			return ret1;
		} else {
			ret1 = getTagIdObj(mObj);
			if (ret1 != null) {
				_setToCache("tagId", ret1);
				return ret1;
			}
		}
		return null;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	public boolean merge(JSONObject obj, boolean hasConfusionParam) {
		if (obj == null) {
			return false;
		}
		mChanged = true;
		try {
			_clearCache();
			if (hasConfusionParam) {
				obj = confusionToRawObject(obj, false);
			}
			checkAndCreate();
			// Top-level keys of obj overwrite those in mObj, and values are put as they are, so
			// nested objects are shared with obj. Example: mObj {name:a, tagId:1} merged with
			// {name:b} becomes {name:b, tagId:1}.
			for (String name : obj.keySet()) {
				mObj.put(name, obj.get(name));
			}
			if (mObserver != null) {
				// A null field name tells the observer that any field may have changed.
				mObserver.onChanged(null);
			}

			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return false;
	}

	@Override
	public boolean merge(BaseInterface obj) {
		if (obj == null) {
			return false;
		}

		// Merges the other instance's live plain-form object without cloning it first.
		return merge((JSONObject)obj._getAsObject(false), false);
	}

	public void setName(String value) {
		mChanged = true;
		checkAndCreate();
		// The cache and the JSON are both updated before the observer is notified, so an observer
		// that calls getName sees the new value. A null value drops the cache entry and removes
		// the key.
		_setToCache("name", value);
		setName(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged("name");
		}
	}

	public void setTagId(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("tagId", value);
		setTagId(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged("tagId");
		}
	}

	public JSONObject toConfusionObject(JSONObject obj, boolean clone) {
		if (obj == null) {
			return obj;
		}

		// Mirror of confusionToRawObject: the names are identical, so only the clone flag matters.
		return clone ? (JSONObject)obj.clone() : obj;
	}

	/**********************
	 * 类型转换和输出区域
	 **********************/
	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		// A missing object prints as "{}" rather than "null", so it reads as an empty tag.
		return (mObj == null) ? "{}" : mObj.toString();
	}
}
