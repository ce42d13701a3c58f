/*
 * Wraps one fastjson JSONObject holding six course share values and exposes them through typed
 * getters and setters, and through the generic field access and conversion calls of BaseInterface
 * and RpcConvertInterface. Every instance method reads from or writes to mObj, so that object is
 * the only source of truth. Typed values read back are kept in a per-instance value cache, which
 * setters, merge and convertFrom update or clear so that it matches the current JSON. Static
 * helpers do the same conversions on any JSONObject without an instance. Static maps, built
 * lazily, give each field's type and its confusion name; here the confusion name equals the field
 * name, so the confusion conversions at most clone.
 */
package com.sollevia.bxs.model.videoLive;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.sollevia.bxs.model.common.BXShareInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @description 视频课分享信息
 **/
public class BXVideoLiveShareInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	/**
	 * Backing JSON object. It stays null until convertFrom supplies one or a setter, merge,
	 * _setField or _getAsObject creates one; getters return null or false while it is null.
	 */
	protected JSONObject mObj;
	/**
	 * Set to true by every setter, merge and _setField, and reset to false by convertFrom. merge
	 * sets it before trying, so it stays true even when merge fails.
	 */
	protected boolean mChanged;
	/**
	 * Optional listener. After a setter or a successful _setField it is told the field's name;
	 * after a successful merge it is told null.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Static lookup tables shared by all instances and filled once by checkAndInitial. They start
	 * null, so every reader calls that method first.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * checkAndInitial creates this map but never fills it, so _getGenricFieldTypeStatic returns
	 * null for every name.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static final boolean mHasConfusionField = false;

	/**
	 * Each field name and its confusion name are the same string, so the JSON keys are identical
	 * in both naming modes.
	 */
	public static final String FIELD_BXSHAREINFO = "bxShareInfo";
	public static final String FIELD_BXSHAREINFO_CONFUSION = "bxShareInfo";
	public static final String FIELD_COURSENAME = "courseName";
	public static final String FIELD_COURSENAME_CONFUSION = "courseName";
	public static final String FIELD_COURSESIZE = "courseSize";
	public static final String FIELD_COURSESIZE_CONFUSION = "courseSize";
	public static final String FIELD_HASGETCOUNT = "hasGetCount";
	public static final String FIELD_HASGETCOUNT_CONFUSION = "hasGetCount";
	public static final String FIELD_ISOUT = "isOut";
	public static final String FIELD_ISOUT_CONFUSION = "isOut";
	public static final String FIELD_LEFTCOUNT = "leftCount";
	public static final String FIELD_LEFTCOUNT_CONFUSION = "leftCount";

	public BXVideoLiveShareInfo() {
		super();
	}

	/**
	 * @param obj 原始JSON对象
	 * @param isConfusionField 字段名是否已经被混淆
	 */
	public BXVideoLiveShareInfo(JSONObject obj, boolean isConfusionField) {
		this(obj, isConfusionField, false);
	}

	/**
	 * @param obj 原始JSON对象
	 * @param isConfusionField 字段名是否已经被混淆
	 * @param isClone 是否需要clone
	 */
	public BXVideoLiveShareInfo(JSONObject obj, boolean isConfusionField, boolean isClone) {
		this();
		// convertFrom adopts obj by reference when isClone is false, so later edits through this
		// instance change the caller's JSONObject too.
		convertFrom(obj, isConfusionField, isClone);
	}

	/**
	 * 从ConvertibleModel初始化，不需要isConfusionField参数
	 * @param model BaseInterface
	 */
	public BXVideoLiveShareInfo(BaseInterface model) {
		this(model, false, false);
	}

	/**
	 * @param model BaseInterface
	 * @param isConfusionField 字段名是否已经被混淆
	 */
	public BXVideoLiveShareInfo(BaseInterface model, boolean isConfusionField) {
		this(model, isConfusionField, false);
	}

	/**
	 * @param model BaseInterface
	 * @param isConfusionField 字段名是否已经被混淆
	 * @param isClone 是否需要clone
	 */
	public BXVideoLiveShareInfo(BaseInterface model, boolean isConfusionField, boolean isClone) {
		this();
		// convertFrom adopts whatever JSONObject model._getAsObject(false, isClone) returns and
		// does not copy it again.
		convertFrom(model, isConfusionField, isClone);
	}

	/********** 由ConvertiableModel和RpcObject实现的方法 **********/
	@Override
	public boolean convertFromSuper(BaseInterface superModel) {
		// A null superModel falls back to this, so the instance reloads its own JSON: the cache is
		// cleared and mChanged is reset to false.
		if (superModel == null) superModel = this;
		return convertFrom(superModel._getAsObject(true), true);
	}

	@Override
	public boolean merge(BaseInterface model) {
		if (model == null) return false;
		// The model's JSON is taken without cloning. Only its top-level entries are copied in, so
		// nested values stay shared with the model.
		return merge((JSONObject) model._getAsObject(false), false);
	}

	public boolean merge(JSONObject obj, boolean isConfusionField) {
		if (obj == null) return false;
		mChanged = true;
		try {
			// All cached typed values are dropped first because any key may be overwritten.
			_clearCache();
			if (isConfusionField) obj = confusionToRawObject(obj, false);
			checkAndCreate();
			// Shallow key-by-key overwrite; keys absent from obj are kept. Example:
			// {courseName:"A", leftCount:3} merged with {leftCount:2, isOut:true} becomes
			// {courseName:"A", leftCount:2, isOut:true}.
			for(String key: obj.keySet()) {
				mObj.put(key, obj.get(key));
			}
			// Null is passed instead of one field name because any set of keys may have changed.
			if (mObserver != null) mObserver.onChanged(null);
			return true;
		} catch(JSONException ex) {
			ex.printStackTrace();
		}

		return false;
	}

	public boolean convertTo(BaseInterface converntModel) {
		return this.convertTo(converntModel, false);
	}

	public boolean convertTo(BaseInterface converntModel, boolean useConfusionField) {
		if (converntModel == null) return false;
		// Hands over mObj itself, not a copy. If the target is this class, a null mObj makes its
		// convertFrom return false and leaves the target unchanged.
		return converntModel.convertFrom(mObj, false, useConfusionField);
	}

	public Object clone() {
		// The copy is built from a clone of mObj, so replacing its top-level keys does not affect
		// this instance. When mObj is null, convertFrom returns false and the copy keeps a null
		// mObj.
		return new BXVideoLiveShareInfo(mObj, false, true);
	}

	public BXVideoLiveShareInfo cloneThis() {
		return (BXVideoLiveShareInfo)clone();
	}

	public String toJSONString() {
		return toString();
	}

	public String toString() {
		// Gives "{}" for an unloaded instance without creating mObj.
		return mObj == null? "{}" : mObj.toString();
	}

	/**
	 * @return 所有字段名（非confusion名称）的列表
	 */
	@Override
	public Set<String> _getAllFields() {
		// Returns the live key set of a static map shared by all instances; changing it would
		// change field lookups everywhere.
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	/**
	 * 返回null
	 */
	@Override
	public String _getDefalutField() {
		// With no default field, _getAsString and _getAsNumber always return null for this class.
		return null;
	}

	/**
	 * @param fieldName 字段名（是否是confusion名称与构造方法的isConfusionField参数同义）
	 * @return 该字段的泛型参数类型，没有则返回null
	 */
	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}

	/**
	 * @param fieldName 字段名（是否是confusion名称与构造方法的isConfusionField参数同义）
	 * @return 该字段的值；mObj为空时返回null
	 */
	@Override
	public Object _getField(String fieldName) {
		// Returns the raw JSON value, with no typing or caching. Confusion names equal field
		// names, so either form finds the same entry.
		if (mObj == null) return null;
		return mObj.get(fieldName);
	}

	/**
	 * @param fieldName 字段名（是否是confusion名称与构造方法的isConfusionField参数同义）
	 * @return 该字段的Java类型
	 */
	@Override
	public Class<?> _getFieldType(String fieldName) {
		if (fieldName == null) return null;
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}

	/**
	 * 设置字段值，并立即生效。
	 * @param fieldName 字段名（是否是confusion名称与构造方法的isConfusionField参数同义）
	 * @param fieldValue 字段值
	 * @return true表示设置成功；false表示JSON转换失败
	 */
	@Override
	public boolean _setField(String fieldName, Object fieldValue) {
		// The flag is set and mObj is created before conversion, so a failed conversion still
		// leaves mChanged true and an empty mObj in place.
		mChanged = true;
		checkAndCreate();
		// 清除该字段的缓存
		_setToCache(fieldName, null);
		try {
			// A null value stores an explicit JSON null under the key; the typed setters remove
			// the key instead.
			mObj.put(fieldName, fieldValue == null ? null : ConvertUtils.objectToJSONObject(fieldValue, fieldValue.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) mObserver.onChanged(fieldName);
		return true;
	}

	/**
	 * @return 对应的JSON Object内容
	 */
	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	/**
	 * @param forceConversion 是否转换为混淆名称
	 * @return 对应的JSON Object内容
	 */
	@Override
	public Object _getAsObject(boolean forceConversion) {
		return _getAsObject(forceConversion, false);
	}

	/**
	 * @param forceConversion 是否转换为混淆名称
	 * @param isClone 是否返回的是mObj的clone
	 * @return 对应的JSON Object内容
	 */
	@Override
	public Object _getAsObject(boolean forceConversion, boolean isClone) {
		// Never returns null: a missing mObj is created first, so even this read leaves an empty
		// JSONObject behind. forceConversion is only consulted when mObj already existed.
		Object obj = mObj;
		if (obj == null) {
			checkAndCreate();
			obj = isClone? mObj.clone() : mObj;
		} else {
			// toConfusionObject renames nothing here, so forceConversion only makes a difference
			// through its isClone argument.
			if (forceConversion) obj = toConfusionObject(mObj, isClone);
			else if (isClone) obj = ((JSONObject)obj).clone();
		}
		return obj;
	}

	/**
	 * 如果重载了_getDefalutField(), 这里会返回对应的String值，否则返回null
	 * @return 作为String value的值
	 */
	@Override
	public String _getAsString() {
		String defaultFieldName = _getDefalutField();
		if (defaultFieldName ==  null) return null;
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(defaultFieldName), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 如果重载了_getDefalutField(), 这里会返回对应的Number值，否则返回null
	 * @return 作为Number value的值
	 */
	@Override
	public Number _getAsNumber() {
		String defaultFieldName = _getDefalutField();
		if (defaultFieldName ==  null) return null;
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultFieldName), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean isConfusionField) {
		return (JSONObject) _getAsObject(false, isConfusionField);
	}

	/********** 静态方法和字段/方法 **********/

	static private void checkAndInitial() {
		// Every caller takes the class lock, so a thread that arrives while another is filling the
		// maps waits until the fill is complete.
		synchronized (BXVideoLiveShareInfo.class) {

			// mFieldTypeMap serves as the done marker; once it is set, all four maps have already
			// been filled under the lock.
			if(mFieldTypeMap != null) return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			// Identity mappings: each of the six names maps to itself in both directions.
			mFieldToConfusionMap.put("bxShareInfo", "bxShareInfo");
			mFieldToConfusionMap.put("courseName", "courseName");
			mFieldToConfusionMap.put("courseSize", "courseSize");
			mFieldToConfusionMap.put("hasGetCount", "hasGetCount");
			mFieldToConfusionMap.put("isOut", "isOut");
			mFieldToConfusionMap.put("leftCount", "leftCount");
			mConfusionToFieldMap.put("bxShareInfo", "bxShareInfo");
			mConfusionToFieldMap.put("courseName", "courseName");
			mConfusionToFieldMap.put("courseSize", "courseSize");
			mConfusionToFieldMap.put("hasGetCount", "hasGetCount");
			mConfusionToFieldMap.put("isOut", "isOut");
			mConfusionToFieldMap.put("leftCount", "leftCount");
			// isOut is recorded as primitive boolean while the other numbers use Integer, matching
			// the getter's boolean return type.
			mFieldTypeMap.put("bxShareInfo", BXShareInfo.class);
			mFieldTypeMap.put("courseName", String.class);
			mFieldTypeMap.put("courseSize", Integer.class);
			mFieldTypeMap.put("hasGetCount", Integer.class);
			mFieldTypeMap.put("isOut", boolean.class);
			mFieldTypeMap.put("leftCount", Integer.class);
		}
	}

	/**
	 * @param obj 原始json对象
	 * @param isClone clone标志
	 * @return 转换后的json对象：原始名称->混淆名称
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean isClone) {
		// 空对象直接返回
		if (obj == null) return obj;
		// No renaming is needed, so the only work is the optional shallow clone; without isClone
		// the caller gets obj itself back.
		if (isClone) {
			obj = (JSONObject)obj.clone();
		}
		return obj;
	}

	/**
	 * @param obj 混淆名称json对象
	 * @param isClone clone标志
	 * @return 转换后的json对象：混淆名称->原始名称
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean isClone) {
		// 空对象直接返回
		if (obj == null) return obj;
		if (isClone) {
			obj = (JSONObject)obj.clone();
		}
		return obj;
	}

	protected void _clearCache() {
		// The field is read into a local so the null check and the clear act on the same map.
		ConcurrentHashMap<String, Object> cache = mValueCache;
		if (cache != null) cache.clear();
	}

	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}

	public boolean convertFrom(Object obj, boolean converntStructMemberUseConfusionField) {
		return convertFrom(obj, converntStructMemberUseConfusionField, false);
	}

	public boolean convertFrom(Object obj, boolean converntStructMemberUseConfusionField, boolean isClone) {
		if (obj == null) return false;
		// Reset before the input is examined, so even input rejected below clears the changed
		// flag.
		mChanged = false;
		// clear all cached data
		if (obj instanceof JSONObject) {
			_clearCache();
			// _setJSONObject always returns this, so each accepting branch returns true.
			if (converntStructMemberUseConfusionField) return _setJSONObject(confusionToRawObject((JSONObject) obj, isClone)) != null;
			else return _setJSONObject(isClone? (JSONObject)((JSONObject) obj).clone() : (JSONObject) obj) != null;
		} else if (obj instanceof BaseInterface) {
			_clearCache();
			// The model decides whether its JSON is cloned; this instance adopts the result
			// directly.
			return _setJSONObject((JSONObject) ((BaseInterface) obj)._getAsObject(false, isClone)) != null;
		} else if (obj instanceof String) {
			String jsonStr = ((String) obj);
			// Only text starting with '{' is parsed. A JSON array, a leading space or any other
			// text falls through to false, keeping the old mObj and cache.
			if (jsonStr.startsWith("{")) {
				_clearCache();
				// fastjson throws JSONException for malformed text, and nothing catches it here,
				// so it reaches the caller.
				JSONObject _obj = JSONObject.parseObject(jsonStr);
				if (converntStructMemberUseConfusionField) return _setJSONObject(confusionToRawObject(_obj, isClone)) != null;
				else return _setJSONObject(isClone? (JSONObject)_obj.clone() : _obj) != null;
			}
		}
		// Reached for any other input type, such as a Map that is not a JSONObject, and for
		// rejected strings.
		return false;
	}

	public BXVideoLiveShareInfo _setJSONObject (JSONObject jsonObj) {
		_clearCache();
		// Adopts the reference without copying; a null argument unloads the instance.
		mObj = jsonObj;
		return this;
	}

	public String _getRawName(String confusionFieldName) {
		checkAndInitial();
		// Names outside the six known fields give null.
		String confusionStr = mConfusionToFieldMap.get(confusionFieldName);
		if (confusionStr != null) return confusionStr;
		return null;
	}

	public String _getConfusionName(String fieldName) {
		checkAndInitial();
		String confusionStr = mFieldToConfusionMap.get(fieldName);
		if (confusionStr != null) return confusionStr;
		return null;
	}

	/**
	 * Static so callers can ask for generic types without an instance; the map is never filled, so
	 * the answer is always null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if (fieldName == null) return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}

	/**
	 * Lazy creation point shared by the write paths, so writers never see a null mObj.
	 */
	protected void checkAndCreate() {
		if (mObj != null) return;
		mObj = new JSONObject();
	}

	/********** getter/setter方法或属性 **********/ 
	public BXShareInfo getBxShareInfo() {
		if (mObj == null) return null;
		// A cache hit skips the JSON. A cached value is never null because _setToCache removes the
		// key for null.
		BXShareInfo value = (BXShareInfo)_getFromCache(FIELD_BXSHAREINFO);
		if (value != null) return value;
		// On a miss the value is rebuilt from mObj and cached. A missing or unconvertible field
		// caches nothing and yields null, so it is read from JSON again on every call.
		value = getBxShareInfoObj(mObj);
		_setToCache(FIELD_BXSHAREINFO, value);
		if (value != null) return value;
		return null;
	}

	public static BXShareInfo getBxShareInfo(JSONObject _jsonObject) {
		BXShareInfo _bxShareInfo = getBxShareInfoObj(_jsonObject);
		return _bxShareInfo != null? _bxShareInfo: null;
	}

	public static BXShareInfo getBxShareInfoObj(JSONObject _jsonObject) {
		BXShareInfo value = null;
		try {
			// Conversion errors are printed and turned into null, so callers cannot tell a bad
			// value from a missing one.
			value = (BXShareInfo) ConvertUtils.jsonObjectToObject(_jsonObject == null? null: _jsonObject.get(FIELD_BXSHAREINFO), BXShareInfo.class, null, 0, false);
		} catch (Exception e) { e.printStackTrace(); }
		return value;
	}

	public static BXShareInfo bxShareInfoFrom(RpcConvertInterface rpcObject) {
		// A null RpcConvertInterface or one with no JSON content yields null.
		BXShareInfo protoModel = rpcObject == null? null: getBxShareInfoObj(rpcObject._getRpcJSONObject());
		if (protoModel != null) return protoModel;
		return null;
	}

	public void setBxShareInfo(BXShareInfo bxShareInfo) {
		mChanged = true;
		checkAndCreate();
		// The cache keeps the caller's object itself, so later getters return that instance, while
		// mObj stores its _getAsObject(false) form.
		_setToCache(FIELD_BXSHAREINFO, bxShareInfo);
		setBxShareInfo(bxShareInfo, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_BXSHAREINFO);
	}

	public static void setBxShareInfo(BXShareInfo bxShareInfo, JSONObject _jsonObject) {
		if (_jsonObject == null) return;
		try {
			// Null removes the key rather than storing a JSON null, so toString no longer shows
			// the field.
			if (bxShareInfo == null) _jsonObject.remove(FIELD_BXSHAREINFO);
			else _jsonObject.put(FIELD_BXSHAREINFO, bxShareInfo == null? null : bxShareInfo._getAsObject(false));
		} catch (Exception e) { e.printStackTrace(); }
	}

	public String getCourseName() {
		if (mObj == null) return null;
		String value = (String)_getFromCache(FIELD_COURSENAME);
		if (value != null) return value;
		value = getCourseNameObj(mObj);
		_setToCache(FIELD_COURSENAME, value);
		if (value != null) return value;
		return null;
	}

	public static String getCourseName(JSONObject _jsonObject) {
		String _courseName = getCourseNameObj(_jsonObject);
		return _courseName != null? _courseName: null;
	}

	public static String getCourseNameObj(JSONObject _jsonObject) {
		String value = null;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(_jsonObject == null? null: _jsonObject.get(FIELD_COURSENAME), String.class, null, 0, false);
		} catch (Exception e) { e.printStackTrace(); }
		return value;
	}

	public static String courseNameFrom(RpcConvertInterface rpcObject) {
		String protoModel = rpcObject == null? null: getCourseNameObj(rpcObject._getRpcJSONObject());
		if (protoModel != null) return protoModel;
		return null;
	}

	public void setCourseName(String courseName) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COURSENAME, courseName);
		setCourseName(courseName, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_COURSENAME);
	}

	public static void setCourseName(String courseName, JSONObject _jsonObject) {
		if (_jsonObject == null) return;
		try {
			if (courseName == null) _jsonObject.remove(FIELD_COURSENAME);
			else _jsonObject.put(FIELD_COURSENAME, courseName);
		} catch (Exception e) { e.printStackTrace(); }
	}

	public Integer getCourseSize() {
		if (mObj == null) return null;
		Integer value = (Integer)_getFromCache(FIELD_COURSESIZE);
		if (value != null) return value;
		value = getCourseSizeObj(mObj);
		_setToCache(FIELD_COURSESIZE, value);
		if (value != null) return value;
		return null;
	}

	public static Integer getCourseSize(JSONObject _jsonObject) {
		Integer _courseSize = getCourseSizeObj(_jsonObject);
		return _courseSize != null? _courseSize: null;
	}

	public static Integer getCourseSizeObj(JSONObject _jsonObject) {
		Integer value = null;
		try {
			// Any exception from ConvertUtils, for example on a value that cannot become an
			// Integer, is printed and gives null.
			value = (Integer) ConvertUtils.jsonObjectToObject(_jsonObject == null? null: _jsonObject.get(FIELD_COURSESIZE), Integer.class, null, 0, false);
		} catch (Exception e) { e.printStackTrace(); }
		return value;
	}

	public static Integer courseSizeFrom(RpcConvertInterface rpcObject) {
		Integer protoModel = rpcObject == null? null: getCourseSizeObj(rpcObject._getRpcJSONObject());
		if (protoModel != null) return protoModel;
		return null;
	}

	public void setCourseSize(Integer courseSize) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COURSESIZE, courseSize);
		setCourseSize(courseSize, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_COURSESIZE);
	}

	public static void setCourseSize(Integer courseSize, JSONObject _jsonObject) {
		if (_jsonObject == null) return;
		try {
			if (courseSize == null) _jsonObject.remove(FIELD_COURSESIZE);
			else _jsonObject.put(FIELD_COURSESIZE, courseSize == null? null : courseSize);
		} catch (Exception e) { e.printStackTrace(); }
	}

	public Integer getHasGetCount() {
		if (mObj == null) return null;
		Integer value = (Integer)_getFromCache(FIELD_HASGETCOUNT);
		if (value != null) return value;
		value = getHasGetCountObj(mObj);
		_setToCache(FIELD_HASGETCOUNT, value);
		if (value != null) return value;
		return null;
	}

	public static Integer getHasGetCount(JSONObject _jsonObject) {
		Integer _hasGetCount = getHasGetCountObj(_jsonObject);
		return _hasGetCount != null? _hasGetCount: null;
	}

	public static Integer getHasGetCountObj(JSONObject _jsonObject) {
		Integer value = null;
		try {
			value = (Integer) ConvertUtils.jsonObjectToObject(_jsonObject == null? null: _jsonObject.get(FIELD_HASGETCOUNT), Integer.class, null, 0, false);
		} catch (Exception e) { e.printStackTrace(); }
		return value;
	}

	public static Integer hasGetCountFrom(RpcConvertInterface rpcObject) {
		Integer protoModel = rpcObject == null? null: getHasGetCountObj(rpcObject._getRpcJSONObject());
		if (protoModel != null) return protoModel;
		return null;
	}

	public void setHasGetCount(Integer hasGetCount) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_HASGETCOUNT, hasGetCount);
		setHasGetCount(hasGetCount, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_HASGETCOUNT);
	}

	public static void setHasGetCount(Integer hasGetCount, JSONObject _jsonObject) {
		if (_jsonObject == null) return;
		try {
			if (hasGetCount == null) _jsonObject.remove(FIELD_HASGETCOUNT);
			else _jsonObject.put(FIELD_HASGETCOUNT, hasGetCount == null? null : hasGetCount);
		} catch (Exception e) { e.printStackTrace(); }
	}

	/**
	 * Returns false for an explicit false, a missing field and a null mObj alike, so this getter
	 * cannot tell them apart.
	 */
	public boolean getIsOut() {
		if (mObj == null) return false;
		// Unlike the null results of the other getters, a false read from JSON is non-null and is
		// cached, so it also skips the JSON lookup next time.
		Boolean value = (Boolean)_getFromCache(FIELD_ISOUT);
		if (value != null) return value;
		value = getIsOutObj(mObj);
		_setToCache(FIELD_ISOUT, value);
		if (value != null) return value;
		return false;
	}

	public static boolean getIsOut(JSONObject _jsonObject) {
		Boolean _isOut = getIsOutObj(_jsonObject);
		return _isOut != null? _isOut: false;
	}

	public static Boolean getIsOutObj(JSONObject _jsonObject) {
		Boolean value = null;
		try {
			value = (Boolean) ConvertUtils.jsonObjectToObject(_jsonObject == null? null: _jsonObject.get(FIELD_ISOUT), Boolean.class, null, 0, false);
		} catch (Exception e) { e.printStackTrace(); }
		return value;
	}

	/**
	 * A null RpcConvertInterface or a missing field yields false.
	 */
	public static boolean isOutFrom(RpcConvertInterface rpcObject) {
		Boolean protoModel = rpcObject == null? null: getIsOutObj(rpcObject._getRpcJSONObject());
		if (protoModel != null) return protoModel;
		return false;
	}

	public void setIsOut(boolean isOut) {
		mChanged = true;
		checkAndCreate();
		// Autoboxed, so after any set the cache holds a Boolean for this key.
		_setToCache(FIELD_ISOUT, isOut);
		setIsOut(isOut, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_ISOUT);
	}

	public static void setIsOut(boolean isOut, JSONObject _jsonObject) {
		if (_jsonObject == null) return;
		try {
			// The parameter is primitive, so the key is always written; unlike the other fields,
			// isOut cannot be removed through its setter.
			_jsonObject.put(FIELD_ISOUT, isOut);
		} catch (Exception e) { e.printStackTrace(); }
	}

	public Integer getLeftCount() {
		if (mObj == null) return null;
		Integer value = (Integer)_getFromCache(FIELD_LEFTCOUNT);
		if (value != null) return value;
		value = getLeftCountObj(mObj);
		_setToCache(FIELD_LEFTCOUNT, value);
		if (value != null) return value;
		return null;
	}

	public static Integer getLeftCount(JSONObject _jsonObject) {
		Integer _leftCount = getLeftCountObj(_jsonObject);
		return _leftCount != null? _leftCount: null;
	}

	public static Integer getLeftCountObj(JSONObject _jsonObject) {
		Integer value = null;
		try {
			value = (Integer) ConvertUtils.jsonObjectToObject(_jsonObject == null? null: _jsonObject.get(FIELD_LEFTCOUNT), Integer.class, null, 0, false);
		} catch (Exception e) { e.printStackTrace(); }
		return value;
	}

	public static Integer leftCountFrom(RpcConvertInterface rpcObject) {
		Integer protoModel = rpcObject == null? null: getLeftCountObj(rpcObject._getRpcJSONObject());
		if (protoModel != null) return protoModel;
		return null;
	}

	public void setLeftCount(Integer leftCount) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_LEFTCOUNT, leftCount);
		setLeftCount(leftCount, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_LEFTCOUNT);
	}

	public static void setLeftCount(Integer leftCount, JSONObject _jsonObject) {
		if (_jsonObject == null) return;
		try {
			if (leftCount == null) _jsonObject.remove(FIELD_LEFTCOUNT);
			else _jsonObject.put(FIELD_LEFTCOUNT, leftCount == null? null : leftCount);
		} catch (Exception e) { e.printStackTrace(); }
	}

	/**
	 * True after any edit since the last convertFrom; a fresh instance reports false.
	 */
	public boolean hasChanged() {
		return mChanged;
	}

	/********** caching if needed **********/
	private ConcurrentHashMap<String, Object> mValueCache = null;
	/**
	 * Returns null when no cache exists yet or the key holds nothing.
	 */
	protected Object _getFromCache(String key) {
		if (mValueCache == null) return null;
		return mValueCache.get(key);
	}

	protected void _setToCache(String key, Object value) {
		// The map is created only when a non-null value must be stored, so removing entries on an
		// uncached instance allocates nothing.
		if (mValueCache == null){
			if (value == null) return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		// Null means remove, so the cache never holds null and a getter miss always falls back to
		// mObj.
		if (value != null) mValueCache.put(key, value);
		else mValueCache.remove(key);
	}
}
