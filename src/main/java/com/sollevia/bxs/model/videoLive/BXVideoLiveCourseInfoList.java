/*
 * Wraps a fastjson JSONObject that holds a course-info list and an isFinal flag, and reads and
 * writes those two keys directly on that backing object. Typed getters parse values through
 * ConvertUtils and keep the results in a per-key cache that is created lazily. Setters, _setField
 * and merge write through to the JSON, drop or replace cache entries, set the changed flag and
 * notify an optional observer. Static tables of field names, types and element types are built
 * once, under a class lock, on first use. The static getters and setters work on any JSONObject,
 * and the instance accessors pass them mObj.
 */
package com.sollevia.bxs.model.videoLive;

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

/**
 * <p>
 * 课堂列表
 * </p>
 *
 */
public class BXVideoLiveCourseInfoList implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	/**
	 * Set to true by the setters, _setField and merge. convertFrom resets it to false whenever it
	 * receives a non-null object, even if the conversion then fails.
	 */
	protected boolean mChanged;
	
	/**
	 * Null until convertFrom or _setJSONObject assigns it, or until checkAndCreate makes an empty
	 * one. It is held by reference, so it is shared with the caller unless a clone was requested.
	 */
	protected JSONObject mObj;
	
	protected RpcObjectObserver mObserver;
	
	/**
	 * Keyed by JSON key. It is created only when the first non-null value is stored.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	
	private static HashMap<String, String> mFieldToConfusionMap;
	
	private static HashMap<String, String> mConfusionToFieldMap;
	
	/**
	 * checkAndInitial uses a non-null value here as its marker that all four static tables are
	 * built.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	private final static boolean mHasConfusionField = false;

	
	/**
	 * Each field constant and its _CONFUSION twin hold the same key, so both name tables map every
	 * field to itself.
	 */
	public static final String FIELD_COURSEINFOLIST = "courseInfoList";
	
	public static final String FIELD_COURSEINFOLIST_CONFUSION = "courseInfoList";
	
	public static final String FIELD_ISFINAL = "isFinal";
	
	public static final String FIELD_ISFINAL_CONFUSION = "isFinal";
	

	public BXVideoLiveCourseInfoList() {
	}
	
	/**
	 * 构造器
	 * @param obj JSON 对象
	 * @param isConfusion 是否是混淆字段
	 */
	public BXVideoLiveCourseInfoList(JSONObject obj, boolean isConfusion) {
		// Passes isClone false, so the given object itself becomes the backing object.
		this(obj, isConfusion, false);
	}
	
	/**
	 * 构造器
	 * @param obj JSON 对象
	 * @param isConfusion 是否是混淆字段
	 * @param isClone 是否复制结果.
	 */
	public BXVideoLiveCourseInfoList(JSONObject obj, boolean isConfusion, boolean isClone) {
		this();
		// The result of convertFrom is ignored here; a null obj leaves mObj null.
		convertFrom(obj, isConfusion, isClone);
	}

	/**
	 * 构造器
	 * @param convertibleModel 含有 JSONObject 的对象
	 */
	public BXVideoLiveCourseInfoList(BaseInterface convertibleModel) {
		this(convertibleModel, false, false);
	}

	/**
	 * 构造器
	 * @param rpcObject 含有 JSONObject 的对象
	 * @param isConfusion 是否是混淆字段
	 */
	public BXVideoLiveCourseInfoList(BaseInterface rpcObject, boolean isConfusion) {
		this(rpcObject, isConfusion, false);
	}

	/**
	 * 构造器
	 * @param convertibleModel 含有 JSONObject 的对象
	 * @param isConfusion 是否是混淆字段
	 * @param isCone 是否复制
	 */
	public BXVideoLiveCourseInfoList(BaseInterface convertibleModel, boolean isConfusion, boolean isCone) {
		this();
		// convertFrom's BaseInterface branch does not read isConfusion. It takes the source's
		// plain object, copied only when isCone is true.
		convertFrom(convertibleModel, isConfusion, isCone);
	}

	/**
	 * 静态Getter
	 */
	public static List<BXVideoLiveCourseInfo> getCourseInfoList(JSONObject obj) {
		List<BXVideoLiveCourseInfo> result = getCourseInfoListObj(obj);
		if (result != null) return result;
		return null;
	}
	
	/**
	 * 静态Getter
	 */
	public static List<BXVideoLiveCourseInfo> getCourseInfoListObj(JSONObject obj) {
		List<BXVideoLiveCourseInfo> result = null;
		
		try {
			Object o = obj == null ? null : obj.get("courseInfoList");
			// The element class comes from the generic type table, so ConvertUtils is asked for a
			// list of BXVideoLiveCourseInfo. Any exception is printed and null is returned.
			result = (List<BXVideoLiveCourseInfo>)ConvertUtils.jsonObjectToObject(o, List.class, _getGenricFieldTypeStatic("courseInfoList"), 0 , false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 静态Getter
	 */
	public static List<BXVideoLiveCourseInfo> courseInfoListFrom(RpcConvertInterface rpcObject) {
		// A null rpcObject yields null without reading anything.
		List<BXVideoLiveCourseInfo> result = rpcObject == null ? null : getCourseInfoListObj(rpcObject._getRpcJSONObject());
		if(result != null) return result;
		return null;
	}
	
	/**
	 * 静态Getter
	 */
	public static boolean getIsFinal(JSONObject obj) {
		Boolean result = getIsFinalObj(obj);
		if (result != null) return result;
		// A missing or unconvertible flag reads as false; use getIsFinalObj to tell absent from
		// false.
		return false;
	}
	
	/**
	 * 静态Getter
	 */
	public static Boolean getIsFinalObj(JSONObject obj) {
		Boolean result = null;
		
		try {
			Object o = obj == null ? null : obj.get("isFinal");
			result = (Boolean)ConvertUtils.jsonObjectToObject(o, Boolean.class, null, 0 , false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 静态Getter
	 */
	public static boolean isFinalFrom(RpcConvertInterface rpcObject) {
		Boolean result = rpcObject == null ? null : getIsFinalObj(rpcObject._getRpcJSONObject());
		if(result != null) return result;
		return false;
	}
	
	/**
	 * Returns the object as is, or a copy of it if requested.
	 * @param rawObject JSON 对象
	 * @param isClone 是否复制
	 */
	public JSONObject confusionToRawObject(JSONObject rawObject, boolean isClone) {
		// Only cloning happens here. With isClone false the caller gets back the same mutable
		// instance.
		if (rawObject == null) return rawObject;
		if (isClone) {
			rawObject = (JSONObject) rawObject.clone();
		}
		return rawObject;
	}

	/**
	 * Returns the object as is, or a copy of it if requested.
	 * @param confusionObject JSON 对象
	 * @param isClone 是否复制
	 */
	public JSONObject toConfusionObject(JSONObject confusionObject, boolean isClone) {
		if (confusionObject == null) return confusionObject;
		if (isClone) {
			confusionObject = (JSONObject) confusionObject.clone();
		}
		return confusionObject;
	}
	
	private static void checkAndInitial() {
		// The class lock makes the build run once. All tables are filled in locals first and
		// assigned at the end.
		synchronized (BXVideoLiveCourseInfoList.class) {
			if (mFieldTypeMap != null) return;
				
			Class<?>[] _tps;
			HashMap<String, String> _f2Cs = new HashMap<String, String>();
			HashMap<String, String> _c2Fs = new HashMap<String, String>();
			HashMap<String, Class<?>> _tpMps = new HashMap<String, Class<?>>();
			HashMap<String, Class<?>[]> _gtpMps = new HashMap<String, Class<?>[]>();
			
			_f2Cs.put("courseInfoList", "courseInfoList");
			_f2Cs.put("isFinal", "isFinal");
			
			
			
			_c2Fs.put("courseInfoList", "courseInfoList");
			_c2Fs.put("isFinal", "isFinal");
			
			
			
			_tpMps.put("courseInfoList", List.class);
			_tpMps.put("isFinal", boolean.class);
			
			
			// Only courseInfoList gets an element-type entry, so lookups for isFinal return null.
			_tps = new Class[1];
			_tps[0] = BXVideoLiveCourseInfo.class;
			_gtpMps.put("courseInfoList", _tps);
			
			
			mFieldToConfusionMap = _f2Cs;
			mConfusionToFieldMap = _c2Fs;
			mFieldTypeMap = _tpMps;
			mGenricFieldTypeMap = _gtpMps;
		}
	}
	
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// The returned key set is a view of the shared static table and holds courseInfoList and
		// isFinal.
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return this._getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean isConfusionField) {
		return (JSONObject) this._getAsObject(false, isConfusionField);
	}

	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this method and _getAsString return
		// null.
		String defField = this._getDefalutField();
		if (defField == null) return null;
		Object o = this._getField(defField);

		try {
			return (Number) ConvertUtils.jsonObjectToObject(o, Number.class, null, 0, false);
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
	public Object _getAsObject(boolean isConfusion, boolean isClone) {
		JSONObject result = null;
		if (this.mObj == null) {
			// Reading the object when none exists attaches a new empty JSONObject as mObj, and it
			// stays after the call.
			checkAndCreate();
			result = this.mObj;
			return isClone ? result.clone() : result;
		} else {
			if(!isConfusion) {
				return isClone ? mObj.clone() : mObj;
			} else {
				// toConfusionObject only clones on request, so this returns the same content as
				// the plain branch.
				return toConfusionObject(mObj, isClone);
			}
		}
	}

	@Override
	public String _getAsString() {
		String defField = this._getDefalutField();
		if (defField == null) return null;
		Object o = this._getField(defField);

		try {
			return (String) ConvertUtils.jsonObjectToObject(o, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public String _getConfusionName(String name) {
		checkAndInitial();
		String result = mFieldToConfusionMap.get(name);
		if (result != null) return result;
		return null;
	}

	@Override
	public String _getDefalutField() {


		return null;
	}
	
	@Override
	public Object _getField(String key) {
		// Returns the raw stored value and bypasses both the cache and type conversion.
		if (mObj == null) return null;

		return (Object) mObj.get(key);
	}
	
	@Override
	public Class<?> _getFieldType(String key) {
		if (key == null) return null;
		checkAndInitial();
		return mFieldTypeMap.get(key);
	}

	protected Object _getFromCache(String key) {
		if(mValueCache == null) {
			return null;
		}
		return mValueCache.get(key);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String key) {
		return _getGenricFieldTypeStatic(key);
	}
	
	public static Class<?>[] _getGenricFieldTypeStatic(String key) {
		if (key == null) return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(key);
	}
	
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String confusionName) {
		checkAndInitial();
		String result = mConfusionToFieldMap.get(confusionName);
		if (result != null) return result;
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public boolean _setField(String key, Object value) {
		mChanged = true;
		// The cache entry is dropped before writing, so the next typed getter parses the new JSON
		// value again.
		checkAndCreate();
		// 移除缓存
		_setToCache(key, null);
		
		try {
			// A null value clears the field.
			mObj.put(key, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		
		// On JSONException this returns false without notifying, but mChanged is already true and
		// the cache entry is already gone.
		if (mObserver != null) mObserver.onChanged(key);
		
		return true;
	}
	
	public BXVideoLiveCourseInfoList _setJSONObject(JSONObject jsonObject) {
		_clearCache();
		// Stores the reference as given and leaves mChanged unchanged.
		this.mObj = jsonObject;
		return this;
	}
	
	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}
	
	protected void _setToCache(String key, Object value) {
		if(mValueCache == null) {
			// A removal never creates the map; storing null means the key is removed.
			if(value == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(value != null) {
			mValueCache.put(key, value);
		} else {
			mValueCache.remove(key);
		}
	}

	protected void checkAndCreate() {
		if (mObj == null) mObj = new JSONObject();
	}

	@Override
	public Object clone() {
	 	// The copy comes from JSONObject.clone through convertFrom. The observer, cache and
	 	// changed flag are not carried over, and a null mObj gives a copy with a null mObj.
	 	BXVideoLiveCourseInfoList r = new BXVideoLiveCourseInfoList(mObj, false, true);
		
		return r;
	}
	
	public BXVideoLiveCourseInfoList cloneThis() {
		return (BXVideoLiveCourseInfoList) this.clone();
	}
	
	@Override
	public boolean convertFrom(Object object) {
		boolean result = convertFrom(object, false, false);
		return result;
	}

	@Override
	public boolean convertFrom(Object object, boolean isConfusion) {
		boolean result = convertFrom(object, isConfusion, false);
		return result;
	}

	@Override
	public boolean convertFrom(Object object, boolean isConfusion, boolean isClone) {
		// A null input returns false and leaves mChanged and mObj unchanged.
		if (object == null) return false;
		mChanged = false;

		if (object instanceof JSONObject) {
			JSONObject jsonObj = (JSONObject) object;
			_clearCache();
			// confusionToRawObject only clones on request, so both arms of this choice give the
			// same result.
			this.mObj = isConfusion ? confusionToRawObject(jsonObj, isClone) : (isClone ? (JSONObject) jsonObj.clone() : jsonObj);
			return true;
		} else if (object instanceof BaseInterface) {
			_clearCache();
			// The source's plain object is taken, optionally cloned; isConfusion plays no part
			// here.
			JSONObject jsonObj = (JSONObject) ((BaseInterface) object)._getAsObject(false, isClone);
			this.mObj = jsonObj;
			return true;
		} else if (object instanceof String) {
			String str = (String) object;
			// Only text that starts with "{" is parsed. For example, " {}" with a leading space is
			// rejected, returning false and leaving mObj and the cache unchanged.
			if (str.startsWith("{")) {
				_clearCache();
				JSONObject jsonObj = JSONObject.parseObject(str);
				this.mObj = isConfusion ? confusionToRawObject(jsonObj, isClone) : (isClone ? (JSONObject) jsonObj.clone() : jsonObj);
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean convertFromSuper(BaseInterface object) {
		// With a null argument this instance is its own source. mObj is reassigned to itself, the
		// cache is cleared and mChanged becomes false.
		BaseInterface source = object == null ? this : object;
		return convertFrom(source._getAsObject(true), true);
	}
	
	@Override
	public boolean convertTo(BaseInterface object) {
		return convertTo(object, false);
	}
	
	@Override
	public boolean convertTo(BaseInterface object, boolean isClone) {
		if (object == null) return false;
		
		// Hands over mObj by reference, so the target shares it unless isClone is true.
		return object.convertFrom(mObj, false, isClone);
	}
	
	public List<BXVideoLiveCourseInfo> getCourseInfoList() {
		if (mObj == null) return null;

		// A null result is not stored by _setToCache, so a missing list is parsed again on every
		// call.
		List<BXVideoLiveCourseInfo> result = (List<BXVideoLiveCourseInfo>) _getFromCache("courseInfoList");
			if (result != null) return result;
		
		result = getCourseInfoListObj(mObj);
		_setToCache("courseInfoList", result);
		
		if (result == null) return null;
		return result;
	}
	
	public boolean getIsFinal() {
		if (mObj == null) return false;

		// As with the list, an absent flag is never cached and is read again from mObj each time.
		Boolean result = (Boolean) _getFromCache("isFinal");
			if (result != null) return result;
		
		result = getIsFinalObj(mObj);
		_setToCache("isFinal", result);
		
		if (result == null) return false;
		return result;
	}
	
	public boolean hasChanged() {
		return mChanged;
	}
	
	public boolean merge(JSONObject obj, boolean isConfusion) {
		if (obj == null) return false;
		mChanged = true;
		try {
			_clearCache();
			JSONObject _obj = isConfusion ? confusionToRawObject(obj, false) : obj;
			this.checkAndCreate();
			// The merge is shallow: top-level keys from obj overwrite existing ones, and nested
			// values become shared between both objects.
			for (String key : _obj.keySet()) {
				mObj.put(key, _obj.get(key));
			}

			// A null key tells the observer that more than one field may have changed.
			if (mObserver != null) mObserver.onChanged(null);
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	public boolean merge(BaseInterface object) {
		if (object == null) return false;

		// Reading the other object's backing JSON creates an empty one there if it had none. Its
		// values are merged without copying.
		JSONObject obj = (JSONObject) object._getAsObject(false);
		return merge(obj, false);
	}

	public void setCourseInfoList(List<BXVideoLiveCourseInfo> courseInfoList) {
		mChanged = true;
		checkAndCreate();
				
		// The caller's list itself is cached. Later edits to that list show through
		// getCourseInfoList but not in the JSON until this setter is called again.
		_setToCache("courseInfoList", courseInfoList);
		setCourseInfoList(courseInfoList, mObj);
		if (mObserver != null) mObserver.onChanged("courseInfoList");
	}
	
	/**
	 * 静态Setter
	 * @param courseInfoList 新数据
	 * @param obj JSON 对象
	 */
	public static void setCourseInfoList(List<BXVideoLiveCourseInfo> courseInfoList, JSONObject obj) {
		if (obj == null) return;
		
		try {
			
			if(courseInfoList == null) {
				// A null list removes the key instead of storing a null value.
				obj.remove("courseInfoList");
				return;
			}
			
			com.alibaba.fastjson.JSONArray _array;
			
			_array = courseInfoList == null ? null : new com.alibaba.fastjson.JSONArray();
			if (courseInfoList != null) {
				for (BXVideoLiveCourseInfo oo : courseInfoList) {
					// Each element contributes its own backing object, so the array shares JSON
					// with the elements. Null elements stay null in the array.
					_array.add(oo == null ? null : oo._getAsObject(false));
				}
			}
			
			obj.put("courseInfoList", _array);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void setIsFinal(boolean isFinal) {
		mChanged = true;
		checkAndCreate();
				
		// Autoboxed, so a later getIsFinal is answered from the cache without touching the JSON.
		_setToCache("isFinal", isFinal);
		setIsFinal(isFinal, mObj);
		if (mObserver != null) mObserver.onChanged("isFinal");
	}
	
	/**
	 * 静态Setter
	 * @param isFinal 新数据
	 * @param obj JSON 对象
	 */
	public static void setIsFinal(boolean isFinal, JSONObject obj) {
		if (obj == null) return;
		
		try {
			
			// The key is always written, with either true or false; this setter never removes it.
			obj.put("isFinal", Boolean.valueOf(isFinal));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The map is kept once created and only emptied.
	 */
	protected void _clearCache() {
		if(mValueCache != null) {
			mValueCache.clear();
		}
	}
	
	public String toJSONString() {
		return this.toString();
	}
	
	@Override
	public String toString() {
		// A null backing object prints as "{}" without creating mObj.
		if (mObj == null) return "{}";
		return mObj.toString();
	}
	
}
