/*
 * Wraps a fastjson JSONObject that holds six keys (three lists of nested models, two flags and a
 * publish time) and gives typed getters and setters over it. The static getXxxObj(JSONObject)
 * methods parse a value through ConvertUtils, using the element classes that checkAndInitial
 * records. The static setXxx(value, JSONObject) methods write a value back, turning each list
 * element into JSON through its _getAsObject(false). Instance getters run the static parsers on
 * mObj and keep each parsed result in mValueCache, while instance setters update that cache, write
 * mObj, set mChanged and notify mObserver. convertFrom, merge, _setJSONObject and _setField clear
 * or drop cached values, so later reads follow the new JSON.
 */
package com.sollevia.bxs.model.bigContent;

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

/**
 * Serializable and Cloneable are declared, but clone() builds a new instance over a clone of the
 * backing JSON instead of calling Object.clone.
 */
public class BXBigContentFocusInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	/**
	 * Maps each field name to its wire name. checkAndInitial fills it together with the other
	 * three tables, and it stays null until that first call. Its key set is what _getAllFields
	 * returns.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;

	/**
	 * Reverse of the field-to-wire table, read by _getRawName.
	 */
	private static HashMap<String, String> mConfusionToFieldMap;

	/**
	 * Declared type per field. Its null test inside the class lock is the marker that
	 * checkAndInitial has run, so any caller that goes through checkAndInitial sees all four
	 * tables filled.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;

	/**
	 * Element class for each list field. hasFocus, isFinal and publishTime have no entry, so
	 * lookups for them return null.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	/**
	 * Passed as the last argument of ConvertUtils.objectToJSONObject in _setField.
	 */
	private static final boolean mHasConfusionField = false;

	/**
	 * Backing JSON. It is null until a conversion, _setJSONObject or a write through
	 * checkAndCreate sets it, and while it is null the getters return null or false.
	 */
	protected JSONObject mObj;

	/**
	 * Created lazily by _setToCache on the first non-null value. ConcurrentHashMap rejects null
	 * values, which is why null values are removed from it instead of stored.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * Set true by every instance setter, by _setField and by merge. Reset to false by convertFrom
	 * for non-null input; _setJSONObject leaves it untouched.
	 */
	protected boolean mChanged;

	/**
	 * Receives the raw field name after a single-field write, and null after merge.
	 */
	protected RpcObjectObserver mObserver;

	public BXBigContentFocusInfo() {

	}

	public BXBigContentFocusInfo(JSONObject obj, boolean isConfusion) {
		this(obj, isConfusion, false);
	}

	/**
	 * isConfusion becomes convertFrom's isConvert flag. The boolean result is ignored, so null or
	 * unsupported input leaves mObj null.
	 */
	public BXBigContentFocusInfo(JSONObject obj, boolean isConfusion, boolean needClone) {
		this();
		convertFrom(obj, isConfusion, needClone);
	}

	public BXBigContentFocusInfo(BaseInterface obj) {
		this(obj, false, false);
	}

	public BXBigContentFocusInfo(BaseInterface obj, boolean isConfusion) {
		this(obj, isConfusion, false);
	}

	public BXBigContentFocusInfo(BaseInterface obj, boolean isConfusion, boolean needClone) {
		this();
		convertFrom(obj, isConfusion, needClone);
	}

	/**
	 * A null field returns before the tables are built. Non-list fields give null because they
	 * have no element-class entry.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null)
			return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	/**
	 * Each call takes the class lock even after the tables exist, because the null test sits
	 * inside the synchronized block.
	 */
	private static void checkAndInitial() {
		synchronized (BXBigContentFocusInfo.class) {
			if (mFieldTypeMap != null)
				return;
			// Init the genric field
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();

			// Init the field type map
			mFieldTypeMap = new HashMap<String, Class<?>>();

			// Init both map

			mFieldToConfusionMap = new HashMap<String, String>();

			mConfusionToFieldMap = new HashMap<String, String>();

			// Set the fieldToConfusion

			mFieldToConfusionMap.put("focusNewsInfo35List", FIELD_FOCUSNEWSINFO35LIST_CONFUSION);

			mFieldToConfusionMap.put("focusNewsInfoList", FIELD_FOCUSNEWSINFOLIST_CONFUSION);

			mFieldToConfusionMap.put("hasFocus", FIELD_HASFOCUS_CONFUSION);

			mFieldToConfusionMap.put("hostCardList", FIELD_HOSTCARDLIST_CONFUSION);

			mFieldToConfusionMap.put("isFinal", FIELD_ISFINAL_CONFUSION);

			mFieldToConfusionMap.put("publishTime", FIELD_PUBLISHTIME_CONFUSION);

			// Set the confusionToField

			mConfusionToFieldMap.put(FIELD_FOCUSNEWSINFO35LIST_CONFUSION, "focusNewsInfo35List");

			mConfusionToFieldMap.put(FIELD_FOCUSNEWSINFOLIST_CONFUSION, "focusNewsInfoList");

			mConfusionToFieldMap.put(FIELD_HASFOCUS_CONFUSION, "hasFocus");

			mConfusionToFieldMap.put(FIELD_HOSTCARDLIST_CONFUSION, "hostCardList");

			mConfusionToFieldMap.put(FIELD_ISFINAL_CONFUSION, "isFinal");

			mConfusionToFieldMap.put(FIELD_PUBLISHTIME_CONFUSION, "publishTime");

			// Init the field type

			mFieldTypeMap.put("focusNewsInfo35List", List.class);

			mFieldTypeMap.put("focusNewsInfoList", List.class);

			mFieldTypeMap.put("hasFocus", boolean.class);

			mFieldTypeMap.put("hostCardList", List.class);

			mFieldTypeMap.put("isFinal", boolean.class);

			mFieldTypeMap.put("publishTime", Long.class);

			// Init the field genric

			mGenricFieldTypeMap.put("focusNewsInfo35List", new Class<?>[] { BXBigContentFocusNewsInfo35.class });

			mGenricFieldTypeMap.put("focusNewsInfoList", new Class<?>[] { BXBigContentFocusNewsInfo.class });

			mGenricFieldTypeMap.put("hostCardList", new Class<?>[] { BXBigContentHostCard.class });
		}
	}

	public static BXBigContentFocusInfo createFrom(JSONObject jsonObject, boolean isConvert) {
		return createFrom((Object) jsonObject, isConvert, false);
	}

	public static BXBigContentFocusInfo createFrom(JSONObject jsonObject, boolean isConvert, boolean needClone) {
		return createFrom((Object) jsonObject, isConvert, needClone);
	}

	public static BXBigContentFocusInfo createFrom(BaseInterface convertibleModel) {
		return createFrom((Object) convertibleModel, false, false);
	}

	public static BXBigContentFocusInfo createFrom(BaseInterface convertibleModel, boolean isConvert) {
		return createFrom((Object) convertibleModel, isConvert, false);
	}

	public static BXBigContentFocusInfo createFrom(BaseInterface convertibleModel, boolean isConvert, boolean needClone) {
		return createFrom((Object) convertibleModel, isConvert, needClone);
	}

	/**
	 * Every other createFrom overload ends here. When convertFrom rejects the input it returns
	 * null rather than an empty model: for example null, an Integer, or " {}" with a leading
	 * space.
	 */
	public static BXBigContentFocusInfo createFrom(Object object, boolean isConvert, boolean needClone) {
		BXBigContentFocusInfo model = new BXBigContentFocusInfo();
		if (model.convertFrom(object, isConvert, needClone)) {
			return model;
		} else {
			return null;
		}
	}

	public static BXBigContentFocusInfo createFrom(String obj) {
		return createFrom((Object) obj, false, false);
	}

	public static BXBigContentFocusInfo createFrom(String obj, boolean isConfusion) {
		return createFrom((Object) obj, isConfusion, false);
	}

	public static BXBigContentFocusInfo createFrom(String obj, boolean isConfusion, boolean needClone) {
		return createFrom((Object) obj, isConfusion, needClone);
	}

	/**
	 * A null rpcObj gives null without calling ConvertUtils. Otherwise the list is parsed from the
	 * wrapped object's _getRpcJSONObject.
	 */
	public static List<BXBigContentFocusNewsInfo35> focusNewsInfo35ListFrom(RpcConvertInterface rpcObj) {
		List<BXBigContentFocusNewsInfo35> val = rpcObj == null ? null : getFocusNewsInfo35ListObj(rpcObj._getRpcJSONObject());
		if (val != null) {
			return val;
		} else {
			return null;
		}
	}

	public static List<BXBigContentFocusNewsInfo> focusNewsInfoListFrom(RpcConvertInterface rpcObj) {
		List<BXBigContentFocusNewsInfo> val = rpcObj == null ? null : getFocusNewsInfoListObj(rpcObj._getRpcJSONObject());
		if (val != null) {
			return val;
		} else {
			return null;
		}
	}

	public static List<BXBigContentFocusNewsInfo35> getFocusNewsInfo35List(JSONObject rpcObj) {
		List<BXBigContentFocusNewsInfo35> val = getFocusNewsInfo35ListObj(rpcObj);
		if (val != null) {
			return val;
		} else {
			return null;
		}
	}

	/**
	 * Reads the raw value under the key (null when rpcObj is null) and lets ConvertUtils build a
	 * List of the element class taken from the table. Any exception is printed and turned into
	 * null, so the caller cannot tell a missing key from a failed conversion.
	 */
	public static List<BXBigContentFocusNewsInfo35> getFocusNewsInfo35ListObj(JSONObject rpcObj) {
		try {
			return (List<BXBigContentFocusNewsInfo35>) ConvertUtils.jsonObjectToObject(rpcObj == null ? null : rpcObj.get(FIELD_FOCUSNEWSINFO35LIST), List.class, _getGenricFieldTypeStatic("focusNewsInfo35List"), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static List<BXBigContentFocusNewsInfo> getFocusNewsInfoList(JSONObject rpcObj) {
		List<BXBigContentFocusNewsInfo> val = getFocusNewsInfoListObj(rpcObj);
		if (val != null) {
			return val;
		} else {
			return null;
		}
	}

	public static List<BXBigContentFocusNewsInfo> getFocusNewsInfoListObj(JSONObject rpcObj) {
		try {
			return (List<BXBigContentFocusNewsInfo>) ConvertUtils.jsonObjectToObject(rpcObj == null ? null : rpcObj.get(FIELD_FOCUSNEWSINFOLIST), List.class, _getGenricFieldTypeStatic("focusNewsInfoList"), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Primitive form: a missing key, a null rpcObj and a failed conversion all read as false.
	 */
	public static boolean getHasFocus(JSONObject rpcObj) {
		Boolean val = getHasFocusObj(rpcObj);
		if (val != null) {
			return val;
		} else {
			return false;
		}
	}

	/**
	 * The boxed form keeps a missing or unconvertible value as null, distinct from an explicit
	 * false.
	 */
	public static Boolean getHasFocusObj(JSONObject rpcObj) {
		try {
			return (Boolean) ConvertUtils.jsonObjectToObject(rpcObj == null ? null : rpcObj.get(FIELD_HASFOCUS), Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static List<BXBigContentHostCard> getHostCardList(JSONObject rpcObj) {
		List<BXBigContentHostCard> val = getHostCardListObj(rpcObj);
		if (val != null) {
			return val;
		} else {
			return null;
		}
	}

	public static List<BXBigContentHostCard> getHostCardListObj(JSONObject rpcObj) {
		try {
			return (List<BXBigContentHostCard>) ConvertUtils.jsonObjectToObject(rpcObj == null ? null : rpcObj.get(FIELD_HOSTCARDLIST), List.class, _getGenricFieldTypeStatic("hostCardList"), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static boolean getIsFinal(JSONObject rpcObj) {
		Boolean val = getIsFinalObj(rpcObj);
		if (val != null) {
			return val;
		} else {
			return false;
		}
	}

	public static Boolean getIsFinalObj(JSONObject rpcObj) {
		try {
			return (Boolean) ConvertUtils.jsonObjectToObject(rpcObj == null ? null : rpcObj.get(FIELD_ISFINAL), Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Unlike the flags there is no primitive default, so a missing key gives null.
	 */
	public static Long getPublishTime(JSONObject rpcObj) {
		Long val = getPublishTimeObj(rpcObj);
		if (val != null) {
			return val;
		} else {
			return null;
		}
	}

	public static Long getPublishTimeObj(JSONObject rpcObj) {
		try {
			return (Long) ConvertUtils.jsonObjectToObject(rpcObj == null ? null : rpcObj.get(FIELD_PUBLISHTIME), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * A null rpcObj reads as false, the same as a missing key.
	 */
	public static boolean hasFocusFrom(RpcConvertInterface rpcObj) {
		Boolean val = rpcObj == null ? null : getHasFocusObj(rpcObj._getRpcJSONObject());
		if (val != null) {
			return val;
		} else {
			return false;
		}
	}

	public static List<BXBigContentHostCard> hostCardListFrom(RpcConvertInterface rpcObj) {
		List<BXBigContentHostCard> val = rpcObj == null ? null : getHostCardListObj(rpcObj._getRpcJSONObject());
		if (val != null) {
			return val;
		} else {
			return null;
		}
	}

	public static boolean isFinalFrom(RpcConvertInterface rpcObj) {
		Boolean val = rpcObj == null ? null : getIsFinalObj(rpcObj._getRpcJSONObject());
		if (val != null) {
			return val;
		} else {
			return false;
		}
	}

	public static Long publishTimeFrom(RpcConvertInterface rpcObj) {
		Long val = rpcObj == null ? null : getPublishTimeObj(rpcObj._getRpcJSONObject());
		if (val != null) {
			return val;
		} else {
			return null;
		}
	}

	/**
	 * A null list removes the key, so a later read gives null rather than an empty list, while an
	 * empty list writes []. A null element stays a null slot in the array. The put comes after the
	 * loop, so an exception during the loop is printed and leaves rpcObj unchanged.
	 */
	public static void setFocusNewsInfo35List(List<BXBigContentFocusNewsInfo35> focusNewsInfo35List, JSONObject rpcObj) {
		if (rpcObj == null)
			return;
		try {
			if (focusNewsInfo35List == null) {
				rpcObj.remove(FIELD_FOCUSNEWSINFO35LIST);
			} else {
				JSONArray jsonArray = null;
				if (focusNewsInfo35List != null) {
					jsonArray = new JSONArray();
				}
				if (focusNewsInfo35List != null)
					for (BXBigContentFocusNewsInfo35 tmp : focusNewsInfo35List) {
						jsonArray.add(tmp == null ? null : tmp._getAsObject(false));
					}
				rpcObj.put(FIELD_FOCUSNEWSINFO35LIST, jsonArray);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setFocusNewsInfoList(List<BXBigContentFocusNewsInfo> focusNewsInfoList, JSONObject rpcObj) {
		if (rpcObj == null)
			return;
		try {
			if (focusNewsInfoList == null) {
				rpcObj.remove(FIELD_FOCUSNEWSINFOLIST);
			} else {
				JSONArray jsonArray = null;
				if (focusNewsInfoList != null) {
					jsonArray = new JSONArray();
				}
				if (focusNewsInfoList != null)
					for (BXBigContentFocusNewsInfo tmp : focusNewsInfoList) {
						jsonArray.add(tmp == null ? null : tmp._getAsObject(false));
					}
				rpcObj.put(FIELD_FOCUSNEWSINFOLIST, jsonArray);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The flag is always written with no remove path, so false is stored as an explicit false
	 * value.
	 */
	public static void setHasFocus(boolean hasFocus, JSONObject rpcObj) {
		if (rpcObj == null)
			return;
		try {
			rpcObj.put(FIELD_HASFOCUS, hasFocus);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setHostCardList(List<BXBigContentHostCard> hostCardList, JSONObject rpcObj) {
		if (rpcObj == null)
			return;
		try {
			if (hostCardList == null) {
				rpcObj.remove(FIELD_HOSTCARDLIST);
			} else {
				JSONArray jsonArray = null;
				if (hostCardList != null) {
					jsonArray = new JSONArray();
				}
				if (hostCardList != null)
					for (BXBigContentHostCard tmp : hostCardList) {
						jsonArray.add(tmp == null ? null : tmp._getAsObject(false));
					}
				rpcObj.put(FIELD_HOSTCARDLIST, jsonArray);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setIsFinal(boolean isFinal, JSONObject rpcObj) {
		if (rpcObj == null)
			return;
		try {
			rpcObj.put(FIELD_ISFINAL, isFinal);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A null publishTime removes the key; any other value is stored as its long value.
	 */
	public static void setPublishTime(Long publishTime, JSONObject rpcObj) {
		if (rpcObj == null)
			return;
		try {
			if (publishTime == null) {
				rpcObj.remove(FIELD_PUBLISHTIME);
			} else {
				rpcObj.put(FIELD_PUBLISHTIME, publishTime == null ? null : publishTime.longValue());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Drops every cached value but keeps the map itself for reuse.
	 */
	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	/**
	 * Returns the key set of the shared static table: the six raw names. It is a view of that
	 * table, so removals through it change the table for every instance.
	 */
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
	public JSONObject _getAsJsonObject(boolean needConfustion) {
		return (JSONObject) _getAsObject(false, needConfustion);
	}

	/**
	 * Uses the default field, so with _getDefalutField returning null as it does here, the result
	 * is null.
	 */
	@Override
	public Number _getAsNumber() {
		String field = _getDefalutField();
		if (field == null)
			return null;
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean toConfusion) {
		return _getAsObject(toConfusion, false);
	}

	/**
	 * When mObj is null, an empty JSONObject is created and kept first, so callers always get an
	 * object. With needClone false the backing object itself is handed out, and edits by the
	 * caller reach this model without touching mChanged, the cache or the observer.
	 */
	@Override
	public Object _getAsObject(boolean toConfusion, boolean needClone) {
		Object ret = mObj;
		if (ret == null) {
			checkAndCreate();
			return needClone ? mObj.clone() : mObj;
		}
		if (!toConfusion) {
			return needClone ? (JSONObject) ((JSONObject) ret).clone() : ret;
		}
		return toConfusionObject((JSONObject) ret, needClone);
	}

	@Override
	public String _getAsString() {
		String field = _getDefalutField();
		if (field == null)
			return null;
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Gives null for names outside the six; each known name maps to itself.
	 */
	public String _getConfusionName(String rawName) {
		checkAndInitial();
		String conusion = mFieldToConfusionMap.get(rawName);
		if (conusion != null) {
			return conusion;
		}
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	/**
	 * Reads the key straight from mObj, bypassing both the cache and any conversion.
	 */
	@Override
	public Object _getField(String rawName) {
		if (mObj == null)
			return null;
		return mObj.get(rawName);
	}

	@Override
	public Class<?> _getFieldType(String rawName) {
		if (rawName == null)
			return null;
		checkAndInitial();
		return mFieldTypeMap.get(rawName);
	}

	/**
	 * Gives null both when the cache was never created and when the field is absent.
	 */
	protected Object _getFromCache(String field) {
		return mValueCache == null ? null : mValueCache.get(field);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String rawName) {
		return _getGenricFieldTypeStatic(rawName);
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String confusedName) {
		checkAndInitial();
		String raw = mConfusionToFieldMap.get(confusedName);
		if (raw != null) {
			return raw;
		} else {
			return null;
		}
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * The order is fixed: set the flag, ensure mObj exists, drop the cached value so the next
	 * getter re-parses, then write. A null obj removes the key. On a JSONException it returns
	 * false with mChanged already true and no observer call.
	 */
	@Override
	public boolean _setField(String rawName, Object obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache(rawName, null);
		try {
			if (obj == null)
				mObj.remove(rawName);
			else
				mObj.put(rawName, ConvertUtils.objectToJSONObject(obj, obj.getClass(), mHasConfusionField));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null)
			mObserver.onChanged(rawName);
		return true;
	}

	/**
	 * Replaces the backing object without touching mChanged. The value cache is cleared, so the
	 * getters read the new object.
	 */
	public BXBigContentFocusInfo _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	/**
	 * A null value removes the entry. A null that arrives before the map exists creates nothing.
	 */
	protected void _setToCache(String field, Object obj) {
		if (mValueCache == null) {
			if (obj == null)
				return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (obj != null) {
			mValueCache.put(field, obj);
		} else {
			mValueCache.remove(field);
		}
	}

	/**
	 * Called by every writer and by _getAsObject, so mObj is non-null after any of them.
	 */
	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	/**
	 * The new instance converts from a clone of mObj. When mObj is null, convertFrom returns false
	 * and the copy's mObj also stays null.
	 */
	@Override
	public Object clone() {
		return new BXBigContentFocusInfo(mObj, false, true);
	}

	public BXBigContentFocusInfo cloneThis() {
		return (BXBigContentFocusInfo) clone();
	}

	/**
	 * Because every wire name equals its raw name, no keys are rewritten; it returns the same
	 * object or a clone of it.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean needClone) {
		if (obj == null)
			return obj;
		return needClone ? (JSONObject) obj.clone() : obj;
	}

	@Override
	public boolean convertFrom(Object object) {
		return convertFrom(object, false, false);
	}

	@Override
	public boolean convertFrom(Object object, boolean isConvert) {
		return convertFrom(object, isConvert, false);
	}

	/**
	 * Accepts a JSONObject, another BaseInterface, or a String starting with "{". Null, any
	 * other type, and strings with leading whitespace return false.
	 */
	@Override
	public boolean convertFrom(Object object, boolean isConvert, boolean needClone) {
		// Null returns before the reset below, so mChanged keeps its value.
		if (object == null)
			return false;
		// The reset happens before the type checks, so an unsupported type that returns false
		// still clears mChanged.
		mChanged = false;
		if (object instanceof JSONObject) {
			_clearCache();
			JSONObject tmp = (JSONObject) object;
			if (isConvert) {
				tmp = confusionToRawObject(tmp, needClone);
			} else if (needClone) {
				tmp = (JSONObject) tmp.clone();
			}
			mObj = tmp;
			return true;
		}
		// isConvert is not applied on this path. Without needClone, the source's backing object is
		// adopted directly, so both models write to one JSONObject.
		if (object instanceof BaseInterface) {
			_clearCache();
			mObj = (JSONObject) ((BaseInterface) object)._getAsObject(false, needClone);
			return true;
		}
		if (object instanceof String) {
			String tmp = (String) object;
			// Only strings whose first character is '{' are parsed. If such a string is not valid
			// JSON, parseObject throws out of this method after the cache was cleared and mChanged
			// was reset.
			if (tmp.startsWith("{")) {
				_clearCache();
				JSONObject t1 = JSONObject.parseObject(tmp);
				if (isConvert) {
					t1 = confusionToRawObject(t1, needClone);
				} else if (needClone) {
					t1 = (JSONObject) t1.clone();
				}
				mObj = t1;
				return true;
			}
		}
		return false;
	}

	/**
	 * Converts from super_'s wire-form object with isConvert true. A null super_ makes this
	 * instance re-adopt its own backing object, since toConfusionObject and confusionToRawObject
	 * both return it uncloned; the net effect is a cleared cache and mChanged reset to false.
	 */
	@Override
	public boolean convertFromSuper(BaseInterface super_) {
		return convertFrom((super_ == null ? this : super_)._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface target) {
		return convertTo(target, false);
	}

	/**
	 * A null target returns false. Otherwise the target converts from this model's backing JSON,
	 * with false as its second argument and isConvert as its third.
	 */
	@Override
	public boolean convertTo(BaseInterface target, boolean isConvert) {
		if (target == null)
			return false;
		return target.convertFrom((JSONObject) mObj, false, isConvert);
	}

	/**
	 * The cache is checked first. A null parse result is not cached, so a missing key is re-parsed
	 * on every call, while a present one returns the same list instance until the cache is
	 * cleared.
	 */
	public List<BXBigContentFocusNewsInfo35> getFocusNewsInfo35List() {
		if (mObj == null)
			return null;
		List<BXBigContentFocusNewsInfo35> tmp = (List<BXBigContentFocusNewsInfo35>) _getFromCache("focusNewsInfo35List");
		if (tmp != null)
			return tmp;
		List<BXBigContentFocusNewsInfo35> val = getFocusNewsInfo35ListObj(mObj);
		_setToCache("focusNewsInfo35List", val);
		if (val != null) {
			return val;
		} else {
			return null;
		}
	}

	public List<BXBigContentFocusNewsInfo> getFocusNewsInfoList() {
		if (mObj == null)
			return null;
		List<BXBigContentFocusNewsInfo> tmp = (List<BXBigContentFocusNewsInfo>) _getFromCache("focusNewsInfoList");
		if (tmp != null)
			return tmp;
		List<BXBigContentFocusNewsInfo> val = getFocusNewsInfoListObj(mObj);
		_setToCache("focusNewsInfoList", val);
		if (val != null) {
			return val;
		} else {
			return null;
		}
	}

	/**
	 * The cache holds a Boolean. A missing key reads as false and leaves nothing cached.
	 */
	public boolean getHasFocus() {
		if (mObj == null)
			return false;
		Boolean tmp = (Boolean) _getFromCache("hasFocus");
		if (tmp != null)
			return tmp.booleanValue();
		Boolean val = getHasFocusObj(mObj);
		_setToCache("hasFocus", val);
		if (val != null) {
			return val;
		} else {
			return false;
		}
	}

	public List<BXBigContentHostCard> getHostCardList() {
		if (mObj == null)
			return null;
		List<BXBigContentHostCard> tmp = (List<BXBigContentHostCard>) _getFromCache("hostCardList");
		if (tmp != null)
			return tmp;
		List<BXBigContentHostCard> val = getHostCardListObj(mObj);
		_setToCache("hostCardList", val);
		if (val != null) {
			return val;
		} else {
			return null;
		}
	}

	public boolean getIsFinal() {
		if (mObj == null)
			return false;
		Boolean tmp = (Boolean) _getFromCache("isFinal");
		if (tmp != null)
			return tmp.booleanValue();
		Boolean val = getIsFinalObj(mObj);
		_setToCache("isFinal", val);
		if (val != null) {
			return val;
		} else {
			return false;
		}
	}

	/**
	 * Same caching pattern; a null result is not cached and is returned as null.
	 */
	public Long getPublishTime() {
		if (mObj == null)
			return null;
		Long tmp = (Long) _getFromCache("publishTime");
		if (tmp != null)
			return tmp.longValue();
		Long val = getPublishTimeObj(mObj);
		_setToCache("publishTime", val);
		if (val != null) {
			return val;
		} else {
			return null;
		}
	}

	/**
	 * True after any write since the last non-null convertFrom.
	 */
	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Copies attr's top-level keys into mObj, overwriting existing keys and inserting attr's
	 * values by reference. For example, {"hasFocus":true,"isFinal":false} merged with
	 * {"isFinal":true} gives {"hasFocus":true,"isFinal":true}. mChanged is set before the try
	 * block, and the observer gets null because many fields may have changed.
	 */
	public boolean merge(JSONObject attr, boolean isConvert) {
		if (attr == null)
			return false;
		mChanged = true;
		try {
			_clearCache();
			if (isConvert) {
				attr = confusionToRawObject(attr, false);
			}
			checkAndCreate();
			Set<String> keys = attr.keySet();
			for (String key : keys) {
				mObj.put(key, attr.get(key));
			}
			if (mObserver != null)
				mObserver.onChanged(null);
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Merges the source's backing object without cloning it.
	 */
	@Override
	public boolean merge(BaseInterface attr) {
		if (attr == null)
			return false;
		return merge((JSONObject) attr._getAsObject(false), false);
	}

	/**
	 * The cache keeps the caller's list itself, so the getter returns that instance while the JSON
	 * holds the array built at this moment. Later edits to the list show in the getter but not in
	 * toString or _getAsObject.
	 */
	public void setFocusNewsInfo35List(List<BXBigContentFocusNewsInfo35> focusNewsInfo35List) {
		mChanged = true;
		checkAndCreate();
		_setToCache("focusNewsInfo35List", focusNewsInfo35List);
		setFocusNewsInfo35List(focusNewsInfo35List, mObj);
		if (mObserver != null)
			mObserver.onChanged("focusNewsInfo35List");
	}

	public void setFocusNewsInfoList(List<BXBigContentFocusNewsInfo> focusNewsInfoList) {
		mChanged = true;
		checkAndCreate();
		_setToCache("focusNewsInfoList", focusNewsInfoList);
		setFocusNewsInfoList(focusNewsInfoList, mObj);
		if (mObserver != null)
			mObserver.onChanged("focusNewsInfoList");
	}

	/**
	 * The autoboxed value is cached first, then written as an explicit flag.
	 */
	public void setHasFocus(boolean hasFocus) {
		mChanged = true;
		checkAndCreate();
		_setToCache("hasFocus", hasFocus);
		setHasFocus(hasFocus, mObj);
		if (mObserver != null)
			mObserver.onChanged("hasFocus");
	}

	public void setHostCardList(List<BXBigContentHostCard> hostCardList) {
		mChanged = true;
		checkAndCreate();
		_setToCache("hostCardList", hostCardList);
		setHostCardList(hostCardList, mObj);
		if (mObserver != null)
			mObserver.onChanged("hostCardList");
	}

	public void setIsFinal(boolean isFinal) {
		mChanged = true;
		checkAndCreate();
		_setToCache("isFinal", isFinal);
		setIsFinal(isFinal, mObj);
		if (mObserver != null)
			mObserver.onChanged("isFinal");
	}

	/**
	 * A null value removes both the cache entry and the JSON key.
	 */
	public void setPublishTime(Long publishTime) {
		mChanged = true;
		checkAndCreate();
		_setToCache("publishTime", publishTime);
		setPublishTime(publishTime, mObj);
		if (mObserver != null)
			mObserver.onChanged("publishTime");
	}

	/**
	 * Counterpart of confusionToRawObject: wire names equal raw names, so it returns the same
	 * object or a clone.
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean needClone) {
		if (obj == null)
			return obj;
		return needClone ? (JSONObject) obj.clone() : obj;
	}

	public String toJSONString() {
		return toString();
	}

	/**
	 * Gives "{}" for a null mObj without creating it, unlike _getAsObject.
	 */
	@Override
	public String toString() {
		if (mObj == null)
			return "{}";
		return mObj.toString();
	}

	/**
	 * Raw keys read and written by the static accessors.
	 */
	public static final String FIELD_FOCUSNEWSINFO35LIST = "focusNewsInfo35List";

	public static final String FIELD_FOCUSNEWSINFOLIST = "focusNewsInfoList";

	public static final String FIELD_HASFOCUS = "hasFocus";

	public static final String FIELD_HOSTCARDLIST = "hostCardList";

	public static final String FIELD_ISFINAL = "isFinal";

	public static final String FIELD_PUBLISHTIME = "publishTime";

	/**
	 * Wire names, each identical to the raw key of the same field.
	 */
	public static final String FIELD_FOCUSNEWSINFO35LIST_CONFUSION = "focusNewsInfo35List";

	public static final String FIELD_FOCUSNEWSINFOLIST_CONFUSION = "focusNewsInfoList";

	public static final String FIELD_HASFOCUS_CONFUSION = "hasFocus";

	public static final String FIELD_HOSTCARDLIST_CONFUSION = "hostCardList";

	public static final String FIELD_ISFINAL_CONFUSION = "isFinal";

	public static final String FIELD_PUBLISHTIME_CONFUSION = "publishTime";
}
