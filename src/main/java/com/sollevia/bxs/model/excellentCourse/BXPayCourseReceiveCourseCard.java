/*
 * Wraps a JSONObject as a model with four fields (firstLine, receiveNumber and secondLine as
 * strings, receiveStatus as an integer) and lets RPC code build, read, change and copy it. Every
 * constructor and createFrom overload funnels into convertFrom, which accepts a JSONObject,
 * another BaseInterface or JSON object text and stores the result in mObj, the single source of
 * truth. Instance getters read through the static get*Obj helpers and remember non-null results in
 * a per-instance cache, which every bulk replacement clears. Setters update that cache, write into
 * mObj, set mChanged and notify the observer. Field metadata lives in static maps built once,
 * lazily, under a class lock.
 */
package com.sollevia.bxs.model.excellentCourse;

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

public class BXPayCourseReceiveCourseCard
	implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
	/**
	 * Backing JSON; it may stay null until a setter, _setField, merge or _getAsObject creates it
	 * through checkAndCreate, so every reader checks for null first.
	 */
	protected JSONObject mObj;
	/**
	 * Allocated on first use and keyed by raw field name; only non-null values are stored, so a
	 * missing field is re-read from mObj on each getter call.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	/**
	 * Set by every setter, _setField and merge, and reset to false at the start of convertFrom.
	 */
	protected boolean mChanged;
	protected RpcObjectObserver mObserver;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
	private static HashMap<String, Class<?>> mFieldTypeMap = null;
	/**
	 * Each FIELD_*_CONFUSION constant equals its raw name, so this map and the next pair every
	 * field with itself in both directions.
	 */
	private static HashMap<String, String> mFieldToConfusionMap = null;
	private static HashMap<String, String> mConfusionToFieldMap = null;

	public static final String FIELD_FIRSTLINE = "firstLine";
	public static final String FIELD_FIRSTLINE_CONFUSION = "firstLine";
	public static final String FIELD_RECEIVENUMBER = "receiveNumber";
	public static final String FIELD_RECEIVENUMBER_CONFUSION = "receiveNumber";
	public static final String FIELD_RECEIVESTATUS = "receiveStatus";
	public static final String FIELD_RECEIVESTATUS_CONFUSION = "receiveStatus";
	public static final String FIELD_SECONDLINE = "secondLine";
	public static final String FIELD_SECONDLINE_CONFUSION = "secondLine";
	private static final boolean mHasConfusionField = false;

	 /**
	  * Boxed Integer values matching the Integer type registered for receiveStatus; compare them
	  * with equals.
	  */
	 public static final Integer RECEIVE_STATUS_UN_RECEIVE = 0;

	 public static final Integer RECEIVE_STATUS_RECEIVED = 1;

	 public static final Integer RECEIVE_STATUS_RECEIVED_ALL = 2;

	public BXPayCourseReceiveCourseCard()
	{
	}

	/**
	 * Delegates with copy false, so mObj shares obj rather than holding a clone.
	 */
	public BXPayCourseReceiveCourseCard(JSONObject obj, boolean confusion)
	{
		this(obj, confusion, false);
	}
	/**
	 * copy is passed as convertFrom's needClone; a null obj leaves mObj null because convertFrom
	 * rejects it.
	 */
	public BXPayCourseReceiveCourseCard(JSONObject obj, boolean confusion, boolean copy)
	{
		this();
		convertFrom(obj, confusion, copy);
	}
	public BXPayCourseReceiveCourseCard(BaseInterface obj)
	{
		this(obj, false);
	}
	public BXPayCourseReceiveCourseCard(BaseInterface obj, boolean copy)
	{
		this(obj, copy, false);
	}
	/**
	 * copy lands in convertFrom's confusion slot, which the BaseInterface branch does not read;
	 * needClone decides whether the other object's JSON is cloned.
	 */
	public BXPayCourseReceiveCourseCard(BaseInterface obj, boolean copy, boolean needClone)
	{
		this();
		convertFrom(obj, copy, needClone);
	}
	/**
	 * Returns null for a null name and, since mGenricFieldTypeMap is never filled in this class,
	 * for every other name too.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName)
	{
		if (fieldName == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}
	/**
	 * Every call takes the class lock; the first caller builds all four maps inside it, so readers
	 * never see a partly filled set once mFieldTypeMap is non-null.
	 */
	private static void checkAndInitial()
	{
		synchronized (BXPayCourseReceiveCourseCard.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap .put("firstLine", FIELD_FIRSTLINE_CONFUSION);
			mFieldToConfusionMap .put("receiveNumber", FIELD_RECEIVENUMBER_CONFUSION);
			mFieldToConfusionMap .put("receiveStatus", FIELD_RECEIVESTATUS_CONFUSION);
			mFieldToConfusionMap .put("secondLine", FIELD_SECONDLINE_CONFUSION);
			mConfusionToFieldMap .put(FIELD_FIRSTLINE_CONFUSION, "firstLine");
			mConfusionToFieldMap .put(FIELD_RECEIVENUMBER_CONFUSION, "receiveNumber");
			mConfusionToFieldMap .put(FIELD_RECEIVESTATUS_CONFUSION, "receiveStatus");
			mConfusionToFieldMap .put(FIELD_SECONDLINE_CONFUSION, "secondLine");
			mFieldTypeMap.put("firstLine", String.class);
			mFieldTypeMap.put("receiveNumber", String.class);
			mFieldTypeMap.put("receiveStatus", Integer.class);
			mFieldTypeMap.put("secondLine", String.class);
		}
	}
	public static BXPayCourseReceiveCourseCard createFrom(JSONObject obj, boolean confusion)
	{
		return createFrom(obj, confusion, false);
	}
	public static BXPayCourseReceiveCourseCard createFrom(JSONObject obj, boolean confusion, boolean needClone)
	{
		return createFrom((Object) obj, confusion, needClone);
	}
	public static BXPayCourseReceiveCourseCard createFrom(BaseInterface obj)
	{
		return createFrom(obj, false);
	}
	public static BXPayCourseReceiveCourseCard createFrom(BaseInterface obj, boolean copy)
	{
		return createFrom(obj, copy, false);
	}
	public static BXPayCourseReceiveCourseCard createFrom(BaseInterface obj, boolean copy, boolean needClone)
	{
		return createFrom((Object) obj, copy, needClone);
	}
	/**
	 * Unlike the constructors, this returns null when convertFrom rejects the input: null, a
	 * string not starting with '{', or a type that is none of JSONObject, BaseInterface or String.
	 */
	public static BXPayCourseReceiveCourseCard createFrom(Object obj, boolean copy, boolean needClone)
	{
		BXPayCourseReceiveCourseCard model = new BXPayCourseReceiveCourseCard();
		if (!model.convertFrom(obj, copy, needClone)) {
			return null;
		}

		return model;
	}
	public static BXPayCourseReceiveCourseCard createFrom(String jsonString)
	{
		return createFrom(jsonString, false);
	}
	public static BXPayCourseReceiveCourseCard createFrom(String jsonString, boolean confusion)
	{
		return createFrom(jsonString, confusion, false);
	}
	public static BXPayCourseReceiveCourseCard createFrom(String jsonString, boolean confusion, boolean needClone)
	{
		return createFrom((Object) jsonString, confusion, needClone);
	}
	/**
	 * Works on any RpcConvertInterface whose RPC JSON has a firstLine key; a null obj gives null.
	 * The other *From helpers follow the same shape for their fields.
	 */
	public static String firstLineFrom(RpcConvertInterface obj)
	{
		String aValue = null;
		if (obj == null) {
			aValue = null;
		} else {
			aValue = getFirstLineObj(obj._getRpcJSONObject());
		}
		if (aValue != null) {
			return (aValue);
		}

		return null;
	}
	public static String getFirstLine(JSONObject obj)
	{
		String aValue = getFirstLineObj(obj);
		if (aValue != null) {
			return (aValue );
		}

		return null;
	}
	/**
	 * A null obj passes null to ConvertUtils; any exception from the conversion is printed and
	 * turned into null, so callers cannot tell an unconvertible value from a missing key.
	 */
	public static String getFirstLineObj(JSONObject obj)
	{
		String aValue = null;
		String aRet = null;
		try {
			aValue = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : (obj.get("firstLine")), String.class, null, 0, false);
			aRet = aValue;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return aRet;
	}
	public static String getReceiveNumber(JSONObject obj)
	{
		String aValue = getReceiveNumberObj(obj);
		if (aValue != null) {
			return (aValue );
		}

		return null;
	}
	public static String getReceiveNumberObj(JSONObject obj)
	{
		String aValue = null;
		String aRet = null;
		try {
			aValue = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : (obj.get("receiveNumber")), String.class, null, 0, false);
			aRet = aValue;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return aRet;
	}
	public static Integer getReceiveStatus(JSONObject obj)
	{
		Integer aValue = getReceiveStatusObj(obj);
		if (aValue != null) {
			return (aValue );
		}

		return null;
	}
	public static Integer getReceiveStatusObj(JSONObject obj)
	{
		Integer aValue = null;
		Integer aRet = null;
		try {
			aValue = (Integer)ConvertUtils.jsonObjectToObject(obj == null ? null : (obj.get("receiveStatus")), Integer.class, null, 0, false);
			aRet = aValue;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return aRet;
	}
	public static String getSecondLine(JSONObject obj)
	{
		String aValue = getSecondLineObj(obj);
		if (aValue != null) {
			return (aValue );
		}

		return null;
	}
	public static String getSecondLineObj(JSONObject obj)
	{
		String aValue = null;
		String aRet = null;
		try {
			aValue = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : (obj.get("secondLine")), String.class, null, 0, false);
			aRet = aValue;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return aRet;
	}
	public static String receiveNumberFrom(RpcConvertInterface obj)
	{
		String aValue = null;
		if (obj == null) {
			aValue = null;
		} else {
			aValue = getReceiveNumberObj(obj._getRpcJSONObject());
		}
		if (aValue != null) {
			return (aValue);
		}

		return null;
	}
	public static Integer receiveStatusFrom(RpcConvertInterface obj)
	{
		Integer aValue = null;
		if (obj == null) {
			aValue = null;
		} else {
			aValue = getReceiveStatusObj(obj._getRpcJSONObject());
		}
		if (aValue != null) {
			return (aValue);
		}

		return null;
	}
	public static String secondLineFrom(RpcConvertInterface obj)
	{
		String aValue = null;
		if (obj == null) {
			aValue = null;
		} else {
			aValue = getSecondLineObj(obj._getRpcJSONObject());
		}
		if (aValue != null) {
			return (aValue);
		}

		return null;
	}
	/**
	 * Null removes the key instead of storing a JSON null, so it drops out of keySet and toString
	 * output; a null obj makes the call do nothing.
	 */
	public static void setFirstLine(String newValue, JSONObject obj)
	{
		if (obj == null) {
			return;
		}

		try {
			if (newValue == null) {
				obj.remove("firstLine");
			} else {
				obj.put("firstLine", newValue);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static void setReceiveNumber(String newValue, JSONObject obj)
	{
		if (obj == null) {
			return;
		}

		try {
			if (newValue == null) {
				obj.remove("receiveNumber");
			} else {
				obj.put("receiveNumber", newValue);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static void setReceiveStatus(Integer newValue, JSONObject obj)
	{
		if (obj == null) {
			return;
		}

		try {
			if (newValue == null) {
				obj.remove("receiveStatus");
			} else {
				obj.put("receiveStatus", newValue == null ? null : newValue);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static void setSecondLine(String newValue, JSONObject obj)
	{
		if (obj == null) {
			return;
		}

		try {
			if (newValue == null) {
				obj.remove("secondLine");
			} else {
				obj.put("secondLine", newValue);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Called before mObj is replaced or merged into, so no getter returns a value read from an
	 * earlier JSON.
	 */
	protected void _clearCache()
	{
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}
	/**
	 * Returns the key set of the shared static map, which is a live view; removing from it would
	 * change the field list for every instance.
	 */
	@Override
	public Set<String> _getAllFields()
	{
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}
	@Override
	public JSONObject _getAsJsonObject()
	{
		return _getAsJsonObject(false);
	}
	@Override
	public JSONObject _getAsJsonObject(boolean confusion)
	{
		return (JSONObject) _getAsObject(false, confusion);
	}
	/**
	 * As long as _getDefalutField returns null, as it does in this class, this and _getAsString
	 * return null without reading any field.
	 */
	@Override
	public Number _getAsNumber()
	{
		String defaultName = _getDefalutField();
		if (defaultName == null) {
			return null;
		}
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultName), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
	@Override
	public Object _getAsObject()
	{
		return _getAsObject(false, false);
	}
	@Override
	public Object _getAsObject(boolean confusion)
	{
		return _getAsObject(confusion, false);
	}
	/**
	 * A null mObj is replaced by an empty JSONObject before returning, so even a read creates
	 * state. With confusion true, toConfusionObject returns mObj or its clone, matching the plain
	 * branch.
	 */
	@Override
	public Object _getAsObject(boolean confusion, boolean needClone)
	{
		if (mObj == null) {
			checkAndCreate();
			return needClone ? mObj.clone() : mObj;
		} else if (!confusion) {
			return needClone ? mObj.clone() : mObj;
		} else {
			return toConfusionObject(mObj, needClone);
		}
	}
	@Override
	public String _getAsString()
	{
		String defaultName = _getDefalutField();
		if (defaultName == null) {
			return null;
		}
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(defaultName), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
	/**
	 * Unknown names give null rather than the name itself.
	 */
	public String _getConfusionName(String rawName)
	{
		checkAndInitial();
		String confusionName = mFieldToConfusionMap.get(rawName);
		if (confusionName != null) {
			return confusionName;
		} else {
			return null;
		}
	}
	@Override
	public String _getDefalutField()
	{
		return null;
	}
	@Override
	public Object _getField(String fieldName)
	{
		if (mObj == null) {
			return null;
		} else {
			return mObj.get(fieldName);
		}
	}
	@Override
	public Class<?> _getFieldType(String fieldName)
	{
		if (fieldName == null) {
			return null;
		} else {
			checkAndInitial();
			return mFieldTypeMap.get(fieldName);
		}
	}
	protected Object _getFromCache(String key)
	{
		if (mValueCache == null) {
			return null;
		} else {
			return mValueCache.get(key);
		}
	}
	@Override
	public Class<?>[] _getGenricFieldType(String fieldName)
	{
		return BXPayCourseReceiveCourseCard._getGenricFieldTypeStatic(fieldName);
	}
	/**
	 * Returns the live object, not a copy; edits made through it are not seen by getters whose
	 * value is already cached.
	 */
	public JSONObject _getRawJSONObject()
	{
		return mObj;
	}
	public String _getRawName(String confusionName)
	{
		checkAndInitial();
		String rawName = mConfusionToFieldMap.get(confusionName);
		if (rawName != null) {
			return rawName;
		} else {
			return null;
		}
	}
	@Override
	public JSONObject _getRpcJSONObject()
	{
		return mObj;
	}
	/**
	 * Unlike the typed setters, a null value is stored as an explicit JSON null rather than
	 * removing the key, and a non-null value is converted by ConvertUtils using its runtime class.
	 * A JSONException returns false with mChanged already true and no observer call.
	 */
	@Override
	public boolean _setField(String fieldName, Object fieldValue)
	{
		mChanged = true;
		checkAndCreate();
		// The entry is dropped rather than filled so that the next getter re-reads the converted
		// value from mObj.
		_setToCache(fieldName, null);
		try {
			mObj.put(fieldName, fieldValue == null ? null : ConvertUtils.objectToJSONObject(fieldValue, fieldValue.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(fieldName);
		}

		return true;
	}
	/**
	 * Adopts obj as given, without cloning; mChanged is left alone and the observer is not told.
	 */
	public BXPayCourseReceiveCourseCard _setJSONObject(JSONObject obj)
	{
		_clearCache();
		mObj = obj;
		return this;
	}
	public void _setObjectObserver(RpcObjectObserver observer)
	{
		mObserver = observer;
	}
	/**
	 * With no map yet, a null value returns early so no map is allocated; otherwise null removes
	 * the key, since ConcurrentHashMap does not accept null values.
	 */
	protected void _setToCache(String key, Object value)
	{
		if (mValueCache == null) {
			if (value == null) {
				return;
			}
			mValueCache=new ConcurrentHashMap<String, Object>();
		}
		if (value != null) {
			mValueCache.put(key, value);
		} else {
			mValueCache.remove(key);
		}
	}
	protected void checkAndCreate()
	{
		if (mObj == null) {
			mObj=new JSONObject();
		}
	}
	/**
	 * The new instance gets a clone of mObj, with an empty cache, no observer and mChanged false;
	 * a null mObj yields a clone whose mObj is also null.
	 */
	@Override
	public Object clone()
	{
		return new BXPayCourseReceiveCourseCard(mObj, false, true);
	}
	public BXPayCourseReceiveCourseCard cloneThis()
	{
		return ((BXPayCourseReceiveCourseCard) clone());
	}
	/**
	 * Raw and confusion names are identical, so no key is renamed; the result is obj itself or its
	 * clone.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean needClone)
	{
		if (obj == null) {
			return obj;
		}
		return needClone ? ((JSONObject)obj.clone()) : obj;
	}
	@Override
	public boolean convertFrom(Object obj)
	{
		return convertFrom(obj, false, false);
	}
	@Override
	public boolean convertFrom(Object obj, boolean confusion)
	{
		return convertFrom(obj, confusion, false);
	}
	@Override
	public boolean convertFrom(Object obj, boolean confusion, boolean needClone)
	{
		if (obj == null) {
			return false;
		}
		// Reset before the type checks, so even rejected input clears the flag.
		mChanged = false;
		if (obj instanceof JSONObject) {
			_clearCache();
			obj = (JSONObject) obj;
			if (confusion) {
				obj = confusionToRawObject((JSONObject) obj, needClone);
			} else {
				if (needClone) {
					obj = (JSONObject)((JSONObject)obj).clone();
				}
			}

			mObj = ((JSONObject) obj);
			return true;
		} else if (obj instanceof BaseInterface) {
			_clearCache();
			// The other object's JSON is taken without confusion; if it had none, _getAsObject
			// gives it an empty JSONObject, which this object then wraps.
			obj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, needClone);

			mObj = ((JSONObject) obj);
			return true;

		} else if (obj instanceof String) {
			// Text with leading whitespace, such as " {}", fails the '{' test below and the method
			// returns false.
			String jsonString = (String) obj;
			// only JSON object text is accepted
			if (jsonString.startsWith("{")) {
				_clearCache();
				// parseObject is not inside a try, so malformed text that starts with '{' throws
				// out of convertFrom rather than returning false.
				JSONObject jsonObj = JSONObject.parseObject(jsonString);
				if (confusion) {
					jsonObj = confusionToRawObject(jsonObj, needClone);
				} else {
					if (needClone) {
						jsonObj = (JSONObject) jsonObj.clone();
					}
				}

				mObj = jsonObj;
				return true;
			}
		}

		return false;
	}
	/**
	 * With obj null it reloads from this instance: _getAsObject(true) returns mObj, which
	 * convertFrom adopts again after clearing the cache and resetting mChanged.
	 */
	@Override
	public boolean convertFromSuper(BaseInterface obj)
	{
		if (obj == null) {
			obj = this;
		}
		Object rawJson = obj._getAsObject(true);
		return convertFrom(rawJson, true);
	}
	@Override
	public boolean convertTo(BaseInterface obj)
	{
		return convertTo(obj, false);
	}
	/**
	 * Hands mObj to obj.convertFrom without confusion; with needClone false both objects then
	 * share one JSONObject, so edits through either show in the other.
	 */
	@Override
	public boolean convertTo(BaseInterface obj, boolean needClone)
	{
		if (obj == null) {
			return false;
		}

		return obj.convertFrom(mObj, false, needClone);
	}
	/**
	 * Cache first, then mObj; a cached value stays until a setter, _setField, _setJSONObject,
	 * convertFrom or merge replaces or clears it.
	 */
	public String getFirstLine()
	{
		if (mObj == null) {
			return null;
		}
		Object valueObj = _getFromCache("firstLine");
		if (valueObj != null) {
			return (String)valueObj;
		}
		String aValue = getFirstLineObj(mObj);
		_setToCache("firstLine", aValue);
		if (aValue != null) {
			return (aValue );
		}

		return null;
	}
	public String getReceiveNumber()
	{
		if (mObj == null) {
			return null;
		}
		Object valueObj = _getFromCache("receiveNumber");
		if (valueObj != null) {
			return (String)valueObj;
		}
		String aValue = getReceiveNumberObj(mObj);
		_setToCache("receiveNumber", aValue);
		if (aValue != null) {
			return (aValue );
		}

		return null;
	}
	/**
	 * Null when mObj is null, the key is absent or the value cannot be converted to Integer;
	 * compare results with the RECEIVE_STATUS_* constants using equals.
	 */
	public Integer getReceiveStatus()
	{
		if (mObj == null) {
			return null;
		}
		Object valueObj = _getFromCache("receiveStatus");
		if (valueObj != null) {
			return (Integer)valueObj;
		}
		Integer aValue = getReceiveStatusObj(mObj);
		_setToCache("receiveStatus", aValue);
		if (aValue != null) {
			return (aValue );
		}

		return null;
	}
	public String getSecondLine()
	{
		if (mObj == null) {
			return null;
		}
		Object valueObj = _getFromCache("secondLine");
		if (valueObj != null) {
			return (String)valueObj;
		}
		String aValue = getSecondLineObj(mObj);
		_setToCache("secondLine", aValue);
		if (aValue != null) {
			return (aValue );
		}

		return null;
	}
	public boolean hasChanged()
	{
		return mChanged;
	}
	/**
	 * Each top-level key of obj overwrites the same key in mObj, and keys only in mObj stay. The
	 * observer gets null instead of a field name because several fields may have changed. mChanged
	 * is set first, so it stays true even when a JSONException ends the merge with false.
	 */
	public boolean merge(JSONObject obj, boolean confusion)
	{
		if (obj == null) {
			return false;
		}
		mChanged = true;
		try {
			_clearCache();
			if (confusion) {
				obj = (JSONObject)confusionToRawObject(obj, false);
			}
			checkAndCreate();
			for (String key : obj.keySet()) {
				mObj.put(key,obj.get(key));
			}
			if (mObserver != null) {
				mObserver.onChanged(null);
			}

			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return false;
	}
	/**
	 * Reading obj with _getAsObject(false) gives obj an empty JSONObject if it had none; merging
	 * that adds no keys but still marks this object changed.
	 */
	@Override
	public boolean merge(BaseInterface obj)
	{
		if (obj == null) {
			return false;
		}
		JSONObject jsonObj = (JSONObject) obj._getAsObject(false);

		return merge(jsonObj, false);
	}
	/**
	 * Order: mObj is created if needed, the cache takes the new value, mObj is written through the
	 * static setter, then the observer hears the field name. A null value clears both the cache
	 * entry and the JSON key.
	 */
	public void setFirstLine(String obj)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("firstLine", obj);
		setFirstLine(obj, mObj);
		if (mObserver != null) {
			mObserver.onChanged("firstLine");
		}
	}
	public void setReceiveNumber(String obj)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("receiveNumber", obj);
		setReceiveNumber(obj, mObj);
		if (mObserver != null) {
			mObserver.onChanged("receiveNumber");
		}
	}
	public void setReceiveStatus(Integer obj)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("receiveStatus", obj);
		setReceiveStatus(obj, mObj);
		if (mObserver != null) {
			mObserver.onChanged("receiveStatus");
		}
	}
	public void setSecondLine(String obj)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("secondLine", obj);
		setSecondLine(obj, mObj);
		if (mObserver != null) {
			mObserver.onChanged("secondLine");
		}
	}
	/**
	 * Mirrors confusionToRawObject; with identical names the result is src or its clone.
	 */
	public JSONObject toConfusionObject(JSONObject src, boolean needClone)
	{
		if (src == null) {
			return src;
		}
		return needClone ? ((JSONObject)src.clone()) : src;
	}
	public String toJSONString()
	{
		return toString();
	}
	@Override
	public String toString()
	{
		if (mObj == null) {
			return "{}";
		} else {
			return mObj.toString();
		}
	}

}
