/*
 * Wraps one day's schedule as a fastjson JSONObject holding a Long under "date" and a list of
 * BXScheduleSimple under "scheduleList", with typed getters and setters over it. Instances are
 * filled through the constructors, createFrom or convertFrom from a JSONObject, another
 * BaseInterface or a JSON string, and are read back through _getAsObject, toString or the typed
 * getters. Typed reads convert the raw JSON value with ConvertUtils and keep the result in a
 * per-instance cache. Setters write both the cache and the JSON, set the changed flag and notify
 * an optional observer. Static tables of field names and types are built lazily, once, and shared
 * by all instances.
 */
package com.sollevia.bxs.model.workSchedule;

import com.alibaba.fastjson.JSONArray;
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

public class BXScheduleDay implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	public final static String FIELD_DATE = "date";
	/**
	 * Each confusion name equals its real field name, so the confusion maps and confusion flags
	 * never rename a key.
	 */
	public final static String FIELD_DATE_CONFUSION = "date";
	public final static String FIELD_SCHEDULELIST = "scheduleList";
	public final static String FIELD_SCHEDULELIST_CONFUSION = "scheduleList";
	/**
	 * Holds converted field values keyed by field name. It is created only on the first non-null
	 * store, because ConcurrentHashMap accepts no null values, and it is emptied whenever the
	 * backing JSON is replaced or merged into.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	private static final boolean mHasConfusionField = false;
	/**
	 * The four static maps stay null until checkAndInitial fills them, so every reader must go
	 * through that method first.
	 */
	private static HashMap<String, String> mFieldToConfusionMap = null;
	private static HashMap<String, String> mConfusionToFieldMap = null;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
	private static HashMap<String, Class<?>> mFieldTypeMap = null;

	/**
	 * Backing store for every field; it stays null until a conversion succeeds or a write calls
	 * checkAndCreate.
	 */
	protected JSONObject mObj = null;
	protected boolean mChanged = false;// 对象内容是否发生过变化
	/**
	 * Receives onChanged with the field name after each single-field write, and with null after a
	 * merge.
	 */
	protected RpcObjectObserver mObserver;

	public BXScheduleDay() {

	}

	public BXScheduleDay(JSONObject object, boolean fromConfusion) {
		this(object, fromConfusion, false);
	}

	/*
	 * fromConfusion表示是否是忽略混淆，即这是表示如果json对象里的字段名是混淆过(不是真实名称)，要填true，
	 */
	public BXScheduleDay(JSONObject object, boolean fromConfusion,
			boolean clone) {
		this();
		// When convertFrom rejects the input, the instance is still built but keeps mObj null, so
		// getters return null and toString gives "{}".
		convertFrom(object, fromConfusion, clone);
	}

	public BXScheduleDay(BaseInterface object) {
		this(object, false);
	}

	public BXScheduleDay(BaseInterface object, boolean fromConfusion) {
		this(object, fromConfusion, false);
	}

	public BXScheduleDay(BaseInterface object, boolean fromConfusion,
            boolean clone) {
		this();
		convertFrom(object, fromConfusion, clone);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if(fieldName == null) return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}

	private static void checkAndInitial() {
		// The check sits inside the lock, so a second caller waits and then sees all four maps
		// filled; mFieldTypeMap doubles as the done flag.
		synchronized (BXScheduleDay.class) {
			if (mFieldTypeMap != null) return;

			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put(FIELD_DATE, FIELD_DATE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SCHEDULELIST,
					FIELD_SCHEDULELIST_CONFUSION);
			mConfusionToFieldMap.put(FIELD_DATE, FIELD_DATE);
			mConfusionToFieldMap.put(FIELD_SCHEDULELIST,
					FIELD_SCHEDULELIST);
			mFieldTypeMap.put(FIELD_DATE, Long.class);
			mFieldTypeMap.put(FIELD_SCHEDULELIST, List.class);
			// Records the element type ConvertUtils needs to build BXScheduleSimple items when
			// reading scheduleList.
			mGenricFieldTypeMap.put(FIELD_SCHEDULELIST,
					new Class<?>[] { BXScheduleSimple.class });
		}
	}

	public static BXScheduleDay createFrom(JSONObject object,
			boolean fromConfusion) {
		return createFrom(object, fromConfusion, false);
	}

	public static BXScheduleDay createFrom(JSONObject object,
			boolean fromConfusion, boolean clone) {
		return (BXScheduleDay) createFrom((Object) object, fromConfusion, clone);
	}

	public static BXScheduleDay createFrom(BaseInterface object) {
		return createFrom(object, false);
	}

	public static BXScheduleDay createFrom(BaseInterface object,
			boolean fromConfusion) {
		return createFrom(object, fromConfusion, false);
	}

	public static BXScheduleDay createFrom(BaseInterface object,
			boolean fromConfusion, boolean clone) {
		return (BXScheduleDay) createFrom((Object) object, fromConfusion, clone);
	}

	public static BXScheduleDay createFrom(String object) {
		return createFrom(object, false);
	}

	public static BXScheduleDay createFrom(String object, boolean fromConfusion) {
		return createFrom(object, fromConfusion, false);
	}

	public static BXScheduleDay createFrom(String object, boolean fromConfusion,
			boolean clone) {
		return (BXScheduleDay) createFrom((Object) object, fromConfusion, clone);
	}

	public static BXScheduleDay createFrom(Object object, boolean fromConfusion,
			boolean clone) {
		BXScheduleDay model = null;
		model = new BXScheduleDay();
		// Returns null rather than an empty model when the input is null, of an unsupported type,
		// or a string not starting with "{".
		if (model.convertFrom(object, fromConfusion, clone)) return model;
		return null;
	}

	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	public Object _getAsObject(boolean confusion) {
		return _getAsObject(confusion, false);
	}

	public Object _getAsObject(boolean confusion, boolean clone) {
		// Without data, an empty JSONObject is created and kept, so mObj is no longer null
		// afterwards; the confusion flag is not consulted on this path.
		if (mObj == null) {
			checkAndCreate();
			return clone ? (JSONObject) mObj.clone() : mObj;
		}
		return confusion ? toConfusionObject(mObj, clone)
				: clone ? (JSONObject) mObj.clone() : mObj;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	public String toJSONString() {
		return toString();
	}

	public String toString() {
		// Gives "{}" for an empty instance without creating the backing object.
		return mObj == null ? "{}" : mObj.toString();
	}

	protected void _clearCache() {
		if (mValueCache != null) mValueCache.clear();
	}

	protected Object _getFromCache(String key) {
		if (mValueCache == null) return null;
		return mValueCache.get(key);
	}

	protected void _setToCache(String key, Object value) {
		// Storing null into a missing cache does nothing, so reads that find no value never
		// allocate the map.
		if (mValueCache == null) {
			if (value == null) return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (value != null) mValueCache.put(key, value);
		else mValueCache.remove(key);
	}

	public Object _getField(String fieldName) {
		if (mObj == null) return null;
		return mObj.get(fieldName);
	}

	public boolean _setField(String fieldName, Object fieldValue) {
		mChanged = true;
		checkAndCreate();
		// Drops any cached typed value first, so the next typed getter re-reads the newly written
		// JSON.
		_setToCache(fieldName, null);
		try {
			// The value is turned into JSON by ConvertUtils using its runtime class; a null value
			// is put under the key rather than removing it.
			mObj.put(fieldName,
					fieldValue == null ? null : ConvertUtils.objectToJSONObject(fieldValue, fieldValue.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) mObserver.onChanged(fieldName);
		return true;
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	/**
	 * Adopts the given object as is, without copying, marking a change or notifying the observer;
	 * passing null empties the instance.
	 */
	public BXScheduleDay _setJSONObject(JSONObject object) {
		_clearCache();
		this.mObj = object;
		return this;
	}

	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the key set of the shared static map, which holds date and scheduleList.
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this method and _getAsString return null
		// without converting anything.
		String def = _getDefalutField();
		if (def == null) return null;
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(def),
					Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String _getAsString() {
		String def = _getDefalutField();
		if (def == null) return null;
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(def),
					String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public Class<?> _getFieldType(String fieldName) {
		if(fieldName==null) return null;
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}

	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}

	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	public JSONObject _getAsJsonObject(boolean clone) {
		return (JSONObject) _getAsObject(false, clone);
	}

	public boolean convertFrom(Object object) {
		return convertFrom(object, false, false);
	}

	public boolean convertFrom(Object object, boolean confusion) {
		return convertFrom(object, confusion, false);
	}

	public boolean convertFrom(Object object, boolean confusion,
							   boolean clone) {
		// A null input returns false before any state, including mChanged, is touched.
		if (object == null) return false;
		mChanged = false;
		if (object instanceof JSONObject) {
			_clearCache();
			JSONObject jsonObj = (JSONObject) object;
			// With clone false the instance shares the caller's JSONObject, so later edits on
			// either side show in both.
			mObj = confusion ? confusionToRawObject(jsonObj, clone) : (clone ? (JSONObject) jsonObj
					.clone() : jsonObj);
			return true;
		} else if (object instanceof BaseInterface) {
			_clearCache();
			// The other object's JSON is taken in its raw form; the confusion flag is not used in
			// this branch.
			mObj = (JSONObject) ((BaseInterface) object)._getAsObject(false,
					clone);
			return true;
		} else if ((object instanceof String)) {
			String jsonStr = (String) object;
			// Only text starting with "{" is parsed; an array, leading whitespace or other text
			// makes the method return false and keeps the current data.
			if (jsonStr.startsWith("{")) {
				_clearCache();
				JSONObject jsonObj = JSONObject.parseObject(jsonStr);
				mObj = confusion ? confusionToRawObject(jsonObj, clone) : (clone ? (JSONObject) jsonObj
						.clone() : jsonObj);
				return true;
			}
		}
		return false;
	}

	public boolean convertFromSuper(BaseInterface obj) {
		// A null argument reloads this instance from its own confusion form, which here is the
		// same JSONObject.
		if (obj == null) obj = this;
		return convertFrom(obj._getAsObject(true), true);
	}

	public boolean convertTo(BaseInterface obj) {
		return convertTo(obj, false);
	}

	public boolean convertTo(BaseInterface obj, boolean clone) {
		if (obj == null) return false;
		// Hands over mObj itself unless clone is set; with no data the target receives null, which
		// a BXScheduleDay target rejects with false.
		return obj.convertFrom(mObj, false, clone);
	}

	public boolean merge(BaseInterface object) {
		if (object == null) return false;
		// The other object's JSON is read without cloning, so merged values are the same
		// references it holds.
		return merge((JSONObject) object._getAsObject(false), false);
	}

	public boolean merge(JSONObject object, boolean fromConfusion) {
		if (object == null) return false;
		mChanged = true;
		try {
			_clearCache();
			// 如果fromConfusion为true，需要把混淆字段名的object转为原始字段名
			object = fromConfusion?confusionToRawObject(object,false):object;
			checkAndCreate();
			// Incoming keys overwrite existing ones and the others are kept; merging
			// {"scheduleList":[]} into {"date":5} gives an object with both keys.
			Set<String> keys = object.keySet();
			for (String s : keys) {
				mObj.put(s, object.get(s));
			}
			// Null tells the observer that any number of fields may have changed.
			if (mObserver != null) mObserver.onChanged(null);
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		this.mObserver = observer;
	}

	public String _getRawName(String confusionedName) {
		checkAndInitial();
		String name = mConfusionToFieldMap.get(confusionedName);
		if (name != null) return name;
		return null;
	}

	//根据实际名获取混淆后的名字
	public String _getConfusionName(String name) {
		checkAndInitial();
		String confusionName = mFieldToConfusionMap.get(name);
		if (confusionName != null) return confusionName;
		return null;

	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/*
	 * 得到一个克隆对象
	 */
	@Override
	public Object clone() {
		// Copies the JSON through the cloning constructor; the cache and observer are not carried
		// over, and an empty instance gives an empty clone.
		return new BXScheduleDay(mObj, false, true);
	}

	/*
	 * 类型安全的克隆,返回是对象自身的类型
	 */
	public BXScheduleDay cloneThis() {
		return (BXScheduleDay) clone();
	}

	/*
	 * 返回日期
	 */
	public Long getDate() {
		if (mObj == null) return null;
		Object obj;
		// A cached Long is returned at once; otherwise the JSON value is converted and cached, and
		// a missing value removes the cache entry, so it is converted again on the next call.
		obj = _getFromCache(FIELD_DATE);
		if (obj != null) return (Long) obj;
		obj = getDateObj(mObj);
		_setToCache(FIELD_DATE, obj);
		if (obj != null) return (Long) obj;
		return null;
	}

	/*
	 * 返回日期
	 */
	public static Long getDate(JSONObject object) {
		Object obj;
		obj = getDateObj(object);
		if (obj != null) return (Long) obj;
		return null;
	}

	/**
	 * 返回Long object
	 *
	 * @param object
	 *            an object in JSONObject format
	 * @return Long object
	 */
	public static Long getDateObj(JSONObject object) {
		try {
			// A null object or missing key passes null to ConvertUtils; any conversion failure is
			// printed and yields null.
			Object obj = ConvertUtils
					.jsonObjectToObject(
							(object == null) ? null
									: object
									.get(BXScheduleDay.FIELD_DATE),
							Long.class, null, 0, false);
			return (Long) obj;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/*
	 * 返回日期
	 */
	public static Long dateFrom(RpcConvertInterface object) {
		Object obj;
		obj = object == null ? null : getDateObj(object._getRpcJSONObject());
		if (obj != null) return (Long) obj;
		return null;
	}

	/*
	 * 设置日期
	 */
	public void setDate(Long date) {
		mChanged = true;
		checkAndCreate();
		// The cache is set before the JSON so the getter returns the exact Long passed in, and a
		// null date clears the entry.
		_setToCache(FIELD_DATE, date);
		setDate(date, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_DATE);
	}

	/**
	 * 设置Long object
	 *
	 * @param object
	 *            an object in JSONObject format
	 */
	public static void setDate(Long date, JSONObject object) {
		if (object == null) return;
		try {
			// A null date removes the key instead of storing null.
			if (date == null) {
				object.remove(BXScheduleDay.FIELD_DATE);
				return;
			}
			object.put(
					BXScheduleDay.FIELD_DATE,
					(date == null) ? null
							: ((long) date));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * 返回当天日程安排列表
	 */
	public List<BXScheduleSimple> getScheduleList() {
		if (mObj == null) return null;
		Object obj;
		obj = _getFromCache(FIELD_SCHEDULELIST);
		// The cached list itself is returned, so callers share one list until the cache is
		// cleared.
		if (obj != null) return (List<BXScheduleSimple>) obj;
		obj = getScheduleListObj(mObj);
		_setToCache(FIELD_SCHEDULELIST, obj);
		if (obj != null) return (List<BXScheduleSimple>) obj;
		return null;
	}

	/*
	 * 返回当天日程安排列表
	 */
	public static List<BXScheduleSimple> getScheduleList(JSONObject object) {
		Object obj;
		obj = getScheduleListObj(object);
		if (obj != null) return (List<BXScheduleSimple>) obj;
		return null;
	}

	/**
	 * 返回List object
	 *
	 * @param object
	 *            an object in JSONObject format
	 * @return List<BXScheduleSimple> object
	 */
	public static List<BXScheduleSimple> getScheduleListObj(JSONObject object) {
		try {
			Object obj = ConvertUtils
					.jsonObjectToObject(
							(object == null) ? null
									: object
									.get(BXScheduleDay.FIELD_SCHEDULELIST),
							List.class, _getGenricFieldTypeStatic(BXScheduleDay.FIELD_SCHEDULELIST), 0, false);
			return (List<BXScheduleSimple>) obj;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/*
	 * 返回当天日程安排列表
	 */
	public static List<BXScheduleSimple> scheduleListFrom(RpcConvertInterface object) {
		Object obj;
		obj = object == null ? null : getScheduleListObj(object
				._getRpcJSONObject());
		if (obj != null) return (List<BXScheduleSimple>) obj;
		return null;
	}

	/*
	 * 设置当天日程安排列表
	 */
	public void setScheduleList(List<BXScheduleSimple> scheduleList) {
		mChanged = true;
		checkAndCreate();
		// The caller's list is cached as given, while the JSON gets an array built now; adding or
		// removing items later shows in getScheduleList but not in the stored JSON or toString.
		_setToCache(FIELD_SCHEDULELIST, scheduleList);
		setScheduleList(scheduleList, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_SCHEDULELIST);
	}

	/**
	 * 设置List object
	 *
	 * @param object
	 *            an object in JSONObject format
	 */
	public static void setScheduleList(List<BXScheduleSimple> scheduleList,
									   JSONObject object) {
		if (object == null) return;
		try {
			if (scheduleList == null) {
				object.remove(BXScheduleDay.FIELD_SCHEDULELIST);
				return;
			}
			JSONArray arr = (scheduleList == null) ? null : new JSONArray();
			if (scheduleList != null) {
				for (BXScheduleSimple obj2 : scheduleList) {
					// Each element is stored as its _getAsObject(false) result and null elements
					// stay as null entries, keeping positions: a list [a, null] becomes a
					// two-entry array.
					arr.add((obj2 == null) ? null : obj2._getAsObject(false));
				}
			}
			object.put(BXScheduleDay.FIELD_SCHEDULELIST, arr);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Since confusion names equal real names, no keys are renamed here or in toConfusionObject;
	 * only the optional clone happens.
	 */
	public JSONObject confusionToRawObject(JSONObject confusionObj, boolean clone) {
		if (confusionObj == null) return confusionObj;
		return clone ? (JSONObject) confusionObj.clone() : confusionObj;
	}

	public JSONObject toConfusionObject(JSONObject confusionObj, boolean clone) {
		if (confusionObj == null) return confusionObj;
		return clone ? (JSONObject) confusionObj.clone() : confusionObj;
	}

	protected void checkAndCreate() {
		// Every write path calls this before touching mObj, so writes to an empty instance start
		// from a fresh object.
		if (mObj == null) mObj = new JSONObject();
	}
}
