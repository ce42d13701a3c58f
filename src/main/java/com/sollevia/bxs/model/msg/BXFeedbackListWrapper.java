/*
 * Wraps a fastjson JSONObject that carries a list of BXFeedbackMsg under "feedbackList" and a
 * boolean under "isEnd", and gives typed getters and setters over it. Static helpers read and
 * write those two fields on any JSONObject. The instance accessors call them on the held object
 * mObj and keep decoded values in a per-instance cache that is created lazily and cleared whenever
 * the object is replaced or merged. Instances are filled by convertFrom from a JSONObject, another
 * BaseInterface model or a JSON string that starts with "{", and the createFrom factories return
 * null when that conversion fails. Field metadata sits in static maps that are built once, under a
 * class lock, on first use.
 */
package com.sollevia.bxs.model.msg;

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

public class BXFeedbackListWrapper implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	public static final String FIELD_FEEDBACKLIST = "feedbackList";
	public static final String FIELD_ISEND = "isEnd";

	// Constructors
	public BXFeedbackListWrapper() {
	}

	/**
	 * Nothing is copied here (clone is false), so the wrapper holds the caller's JSONObject and
	 * later setters write straight into it.
	 */
	public BXFeedbackListWrapper(JSONObject _JSONObject, boolean isConfusion) {
		this(_JSONObject, isConfusion, false);
	}

	public BXFeedbackListWrapper(JSONObject _JSONObject, boolean isConfusion, boolean clone) {
		this();
		convertFrom(_JSONObject, isConfusion, clone);
	}

	/**
	 * No copy is requested, so mObj becomes whatever the model's _getAsObject(false, false)
	 * returns.
	 */
	public BXFeedbackListWrapper(BaseInterface model) {
		this(model, false, false);
	}

	public BXFeedbackListWrapper(BaseInterface model, boolean isConfusion) {
		this(model, isConfusion, false);
	}

	public BXFeedbackListWrapper(BaseInterface model, boolean isConfusion, boolean clone) {
		this();
		convertFrom(model, isConfusion, clone);
	}

	// Static Factory Methods
	public static BXFeedbackListWrapper createFrom(JSONObject _JSONObject, boolean isConfusion) {
		return createFrom(_JSONObject, isConfusion, false);
	}

	public static BXFeedbackListWrapper createFrom(JSONObject _JSONObject, boolean isConfusion, boolean clone) {
		// The cast to Object selects the general overload below; without it this call would
		// resolve to itself.
		return createFrom((Object) _JSONObject, isConfusion, clone);
	}

	public static BXFeedbackListWrapper createFrom(BaseInterface model) {
		return createFrom(model, false, false);
	}

	public static BXFeedbackListWrapper createFrom(BaseInterface model, boolean isConfusion) {
		return createFrom(model, isConfusion, false);
	}

	public static BXFeedbackListWrapper createFrom(BaseInterface model, boolean isConfusion, boolean clone) {
		return createFrom((Object) model, isConfusion, clone);
	}

	/**
	 * Returns null when convertFrom rejects the source: a null source, an unsupported type, or a
	 * string not starting with "{". For example, createFrom("[1]") gives null. A malformed string
	 * that does start with "{" makes parseObject throw, and nothing here catches it.
	 */
	public static BXFeedbackListWrapper createFrom(Object src, boolean isConfusion, boolean clone) {
		BXFeedbackListWrapper wrapper = new BXFeedbackListWrapper();
		if (wrapper.convertFrom(src, isConfusion, clone)) {
			return wrapper;
		} else {
			return null;
		}
	}

	public static BXFeedbackListWrapper createFrom(String json) {
		return createFrom(json, false, false);
	}

	public static BXFeedbackListWrapper createFrom(String json, boolean isConfusion) {
		return createFrom(json, isConfusion, false);
	}

	public static BXFeedbackListWrapper createFrom(String json, boolean isConfusion, boolean clone) {
		return createFrom((Object) json, isConfusion, clone);
	}

	// static field information
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static final boolean mHasConfusionField = false;

	// static ColumnName information
	public static final String FIELD_FEEDBACKLIST_CONFUSION = "feedbackList";
	/**
	 * The confusion names are the same strings as the raw names, so every confusion lookup and
	 * conversion in this class maps a name to itself.
	 */
	public static final String FIELD_ISEND_CONFUSION = "isEnd";

	// static field type information
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldname) {
		if (fieldname == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldname);
	}

	/**
	 * Every call takes the class lock, even after setup. A non-null mFieldTypeMap marks the four
	 * maps as built.
	 */
	private static void checkAndInitial() {
		synchronized (BXFeedbackListWrapper.class) {
			if (mFieldTypeMap != null) {
				return;
			}


			mGenricFieldTypeMap = new HashMap<>();
			mFieldTypeMap = new HashMap<>();
			mFieldToConfusionMap = new HashMap<>();
			mConfusionToFieldMap = new HashMap<>();

			mFieldToConfusionMap.put(FIELD_FEEDBACKLIST, FIELD_FEEDBACKLIST);
			mFieldToConfusionMap.put(FIELD_ISEND, FIELD_ISEND);

			mConfusionToFieldMap.put(FIELD_FEEDBACKLIST, FIELD_FEEDBACKLIST);
			mConfusionToFieldMap.put(FIELD_ISEND, FIELD_ISEND);

			mFieldTypeMap.put(FIELD_FEEDBACKLIST, java.util.List.class);
			mFieldTypeMap.put(FIELD_ISEND, boolean.class);

			// Only feedbackList has a generic element type, so _getGenricFieldTypeStatic("isEnd")
			// returns null.
			mGenricFieldTypeMap.put(FIELD_FEEDBACKLIST, new Class[]{com.sollevia.bxs.model.msg.BXFeedbackMsg.class});
		}
	}

	/**
	 * A null rpcObj becomes a null JSONObject, and getFeedbackListObj then passes a null field
	 * value to ConvertUtils. Both branches return retValue unchanged.
	 */
	public static List<BXFeedbackMsg> feedbackListFrom(RpcConvertInterface rpcObj) {
		JSONObject jsObj = rpcObj == null ? null : rpcObj._getRpcJSONObject();
		List<BXFeedbackMsg> retValue = getFeedbackListObj(jsObj);
		if (retValue != null) {
			return retValue;
		} else {
			return null;
		}
	}

	public static List<BXFeedbackMsg> getFeedbackList(JSONObject jsObj) {
		List<BXFeedbackMsg> retValue = getFeedbackListObj(jsObj);
		if (retValue != null) {
			return retValue;
		} else {
			return null;
		}
	}

	/**
	 * Any exception, including a failed cast, is printed and swallowed, so a failed conversion
	 * returns null, just as an absent value would. Element types come from the generic-type map,
	 * which names BXFeedbackMsg.
	 */
	public static List<BXFeedbackMsg> getFeedbackListObj(JSONObject jsObj) {
		List<BXFeedbackMsg> retValue = null;
		try {
			Object jsFieldValue = jsObj == null ? null : jsObj.get(FIELD_FEEDBACKLIST);

			@SuppressWarnings("unchecked")
			java.util.List<BXFeedbackMsg> retValue1 = (java.util.List<BXFeedbackMsg>) ConvertUtils.jsonObjectToObject(jsFieldValue, java.util.List.class, _getGenricFieldTypeStatic(FIELD_FEEDBACKLIST), 0, false);
			retValue = retValue1;
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return retValue;
	}

	/**
	 * A missing, unreadable or null value all come out as false, so callers can't tell them apart
	 * from a stored false. Use getIsEndObj when that difference matters.
	 */
	public static boolean getIsEnd(JSONObject jsObj) {
		Boolean retValue = getIsEndObj(jsObj);
		if (retValue != null) {
			return retValue;
		} else {
			return false;
		}
	}

	public static Boolean getIsEndObj(JSONObject jsObj) {
		Boolean retValue = null;
		try {
			Object jsFieldValue = jsObj == null ? null : jsObj.get(FIELD_ISEND);

			// If ConvertUtils returns something that isn't a Boolean, the cast throws. The catch
			// below then turns that into a null result.
			retValue = (Boolean) ConvertUtils.jsonObjectToObject(jsFieldValue, Boolean.class, null, 0, false);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return retValue;
	}

	public static boolean isEndFrom(RpcConvertInterface rpcObj) {
		JSONObject jsObj = rpcObj == null ? null : rpcObj._getRpcJSONObject();
		Boolean retValue = getIsEndObj(jsObj);
		if (retValue != null) {
			return retValue;
		} else {
			return false;
		}
	}

	/**
	 * A null list removes the key rather than storing a JSON null. Each item is stored as its
	 * _getAsObject(false) form, and null items are kept as nulls in the array.
	 */
	public static void setFeedbackList(java.util.List<BXFeedbackMsg> value, JSONObject jsobj) {
		if (jsobj == null) {
			return;
		}
		try {
			if (value == null) {
				jsobj.remove(FIELD_FEEDBACKLIST);
			} else {
				Object jsValue;
				// value is known to be non-null in this branch, so an array is always created.
				JSONArray array = value == null ? null : new JSONArray();
				if (value != null) {
					for (BXFeedbackMsg item : value) {
						array.add(item == null ? null : item._getAsObject(false));
					}
				}
				jsValue = array;

				jsobj.put(FIELD_FEEDBACKLIST, jsValue);
			}

		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * The primitive is autoboxed, so the JSON field holds a Boolean.
	 */
	public static void setIsEnd(boolean value, JSONObject jsobj) {
		if (jsobj == null) {
			return;
		}
		try {
			Object jsValue;
			jsValue = value;

			jsobj.put(FIELD_ISEND, jsValue);

		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	//cache 缓冲
	private ConcurrentHashMap<String, Object> mValueCache = null;
	/**
	 * Called before mObj is replaced or merged, so values decoded from the old object are not
	 * returned afterwards.
	 */
	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	protected Object _getFromCache(String cacheKey) {
		if (mValueCache == null) {
			return null;
		}
		return mValueCache.get(cacheKey);
	}

	/**
	 * The map is only created when the first non-null value arrives. A null value removes the key
	 * instead, because ConcurrentHashMap does not accept null values.
	 */
	protected void _setToCache(String cacheKey, Object value) {
		if (mValueCache == null) {
			if (value == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<>();
		}
		if (value != null) {
			mValueCache.put(cacheKey, value);
		} else {
			mValueCache.remove(cacheKey);
		}
	}


	/**
	 * Set to true by setters, merge and _setField. Only convertFrom resets it to false.
	 */
	protected boolean mChanged = false;
	public boolean hasChanged() {
		return mChanged;
	}
	/**
	 * Setters report their field name to it, while merge reports null because many keys may have
	 * changed.
	 */
	protected RpcObjectObserver mObserver = null;

	/**
	 * May stay null until a setter, merge or _getAsObject creates an empty object through
	 * checkAndCreate.
	 */
	protected JSONObject mObj;

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	/**
	 * Does not reset mChanged or notify the observer. Changes made later directly on the raw
	 * object from _getRawJSONObject do not clear the cache either, so cached values can outlive
	 * them.
	 */
	public BXFeedbackListWrapper _setJSONObject(JSONObject _JSONObject) {
		_clearCache();
		mObj = _JSONObject;
		return this;
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean isConfusion) {
		return (JSONObject) _getAsObject(false, isConfusion);
	}

	/**
	 * _getDefalutField returns null for this class, so this method and _getAsString return null
	 * before reading any field.
	 */
	@Override
	public Number _getAsNumber() {
		String name = _getDefalutField();
		if (name == null) {
			return null;
		}

		try {
			Object jsValue = _getField(name);
			Object retObject = ConvertUtils.jsonObjectToObject(jsValue, Number.class, null, 0, false);
			return (Number) retObject;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String _getAsString() {

		String name = _getDefalutField();
		if (name == null) {
			return null;
		}

		try {
			Object jsValue = _getField(name);
			Object retObject = ConvertUtils.jsonObjectToObject(jsValue, String.class, null, 0, false);
			return (String) retObject;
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

	/**
	 * When mObj is null, an empty object is created first, so a read can fill in mObj as a side
	 * effect. The confusion path only clones or returns mObj, because the names match.
	 */
	@Override
	public Object _getAsObject(boolean isConfusion, boolean clone) {
		Object retObj = mObj;
		if (retObj == null) {
			checkAndCreate();

			if (clone) {
				return mObj.clone();
			}
			return mObj;
		}
		if (!isConfusion) {
			if (clone) {
				return mObj.clone();
			} else {
				return retObj;
			}
		}
		retObj = toConfusionObject(mObj, clone);
		return retObj;
	}

	/**
	 * Returns null for a name that is neither "feedbackList" nor "isEnd".
	 */
	public String _getConfusionName(String name) {
		checkAndInitial();

		String confusionName = mFieldToConfusionMap.get(name);
		if (confusionName != null) {
			return confusionName;
		}
		return null;
	}

	public String _getRawName(String confusionName) {
		checkAndInitial();

		String rawName = mConfusionToFieldMap.get(confusionName);
		if (rawName != null) {
			return rawName;
		}
		return null;
	}

	/**
	 * Because the names match, this returns the same object, or a fastjson clone when clone is
	 * true. confusionToRawObject below behaves the same way.
	 */
	public JSONObject toConfusionObject(JSONObject rawJsonObj, boolean clone) {
		if (rawJsonObj == null) {
			return rawJsonObj;
		}
		return clone ? (JSONObject) rawJsonObj.clone() : rawJsonObj;
	}

	public JSONObject confusionToRawObject(JSONObject rawJsonObj, boolean clone) {
		if (rawJsonObj == null) {
			return rawJsonObj;
		}
		return clone ? (JSONObject) rawJsonObj.clone() : rawJsonObj;
	}

	@Override
	public boolean convertFrom(Object srcObj) {
		return convertFrom(srcObj, false, false);
	}

	@Override
	public boolean convertFrom(Object srcObj, boolean isConfusion) {
		return convertFrom(srcObj, isConfusion, false);
	}

	/**
	 * mChanged is cleared before the type checks. So convertFrom(42) returns false and leaves mObj
	 * as it was, but still resets mChanged.
	 */
	@Override
	public boolean convertFrom(Object srcObj, boolean isConfusion, boolean clone) {
		if (srcObj == null) {
			return false;
		}
		mChanged = false;
		if (srcObj instanceof JSONObject) {
			_clearCache();

			JSONObject srcObj1 = (JSONObject) srcObj;
			if (isConfusion) {
				mObj = confusionToRawObject(srcObj1, clone);
			} else {
				mObj = clone ? (JSONObject) srcObj1.clone() : srcObj1;
			}
			return true;
		} else if (srcObj instanceof BaseInterface) {
			_clearCache();

			BaseInterface srcObj1 = (BaseInterface) srcObj;
			mObj = (JSONObject) srcObj1._getAsObject(false, clone);
			return true;
		} else if (srcObj instanceof String) {
			String srcObj2 = (String) srcObj;
			// Leading whitespace is not skipped, so " {}" is rejected and false is returned.
			if (srcObj2.startsWith("{")) {
				_clearCache();

				JSONObject srcObj1 = JSONObject.parseObject(srcObj2);
				if (isConfusion) {
					mObj = confusionToRawObject(srcObj1, clone);
				} else {
					mObj = clone ? (JSONObject) srcObj1.clone() : srcObj1;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface superModel) {
		BaseInterface model = superModel;
		if (model == null) {
			model = this;
		}
		Object srcObj = model._getAsObject(true);
		return convertFrom(srcObj, true);
	}

	public BXFeedbackListWrapper cloneThis() {
		BXFeedbackListWrapper cloneobj = (BXFeedbackListWrapper) clone();
		return cloneobj;
	}

	/**
	 * Builds a new wrapper around a fastjson clone of mObj. The cache, observer and mChanged are
	 * not carried over. If mObj is null, the clone's convertFrom returns false and the copy also
	 * holds null.
	 */
	@Override
	public Object clone() {
		BXFeedbackListWrapper cloneobj = new BXFeedbackListWrapper(mObj, false, true);
		return cloneobj;
	}

	@Override
	public boolean convertTo(BaseInterface desObj) {
		return convertTo(desObj, false);
	}

	@Override
	public boolean convertTo(BaseInterface desObj, boolean isConfusion) {
		if (desObj == null) {
			return false;
		}
		boolean ret = desObj.convertFrom(mObj, false, isConfusion);
		return ret;
	}

	/**
	 * Takes the source's object without a clone and merges its keys in, overwriting any that
	 * already exist here.
	 */
	@Override
	public boolean merge(BaseInterface srcObj) {
		if (srcObj == null) {
			return false;
		}
		JSONObject jsObject = (JSONObject) srcObj._getAsObject(false);
		return merge(jsObject, false);
	}

	/**
	 * Copies each top-level key over, so a nested value replaces the old one whole. For example,
	 * {"isEnd":false} merged with {"isEnd":true,"x":1} becomes {"isEnd":true,"x":1}. An empty
	 * source still sets mChanged, notifies the observer and returns true.
	 */
	public boolean merge(JSONObject srcObj, boolean isConfusion) {
		if (srcObj == null) {
			return false;
		}
		mChanged = true;
		try {
			_clearCache();

			JSONObject jsObj = srcObj;
			if (isConfusion) {
				jsObj = confusionToRawObject(srcObj, false);
			}

			checkAndCreate();
			Set<String> set = jsObj.keySet();
			for (String key : set) {
				mObj.put(key, jsObj.get(key));
			}
			if (mObserver != null) {
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		return false;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		this.mObserver = observer;
	}

	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	/**
	 * Returns the key set of the shared static map, so it holds exactly "feedbackList" and "isEnd"
	 * for every instance.
	 */
	@Override
	public Set<String> _getAllFields() {

		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public Object _getField(String fieldname) {
		@SuppressWarnings("resource")
		JSONObject jsObject = mObj;
		if (jsObject == null) {
			return null;
		}

		return jsObject.get(fieldname);
	}

	@Override
	public Class<?> _getFieldType(String fieldname) {
		if (fieldname == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(fieldname);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String fieldname) {
		return _getGenricFieldTypeStatic(fieldname);
	}

	/**
	 * A cache hit returns the same list instance on each call. A null result is not cached,
	 * because _setToCache removes the key for null, so a missing field is decoded again on every
	 * call.
	 */
	public java.util.List<BXFeedbackMsg> getFeedbackList() {
		Object jsObject = mObj;
		if (jsObject == null) {
			return null;
		}

		@SuppressWarnings("unchecked")
		List<BXFeedbackMsg> retObject = (List<BXFeedbackMsg>)_getFromCache(FIELD_FEEDBACKLIST);
		if (retObject != null) {
			return retObject;
		}
		retObject = getFeedbackListObj((JSONObject) jsObject);
		_setToCache(FIELD_FEEDBACKLIST, retObject);
		if (retObject != null) {
            //noinspection UnnecessaryLocalVariable
            List<BXFeedbackMsg> retObject1 = retObject;
            return retObject1;
		}
		return null;

	}

	@SuppressWarnings("unused")
	public boolean getIsEnd() {
		Object jsObject = mObj;
		if (jsObject == null) {
			return false;
		}

		Boolean retObject = (Boolean)_getFromCache(FIELD_ISEND);
		if (retObject != null) {
			return retObject;
		}
		retObject = getIsEndObj((JSONObject) jsObject);
		_setToCache(FIELD_ISEND, retObject);
		if (retObject != null) {
			boolean retObject1 = retObject;
			return retObject1;
		}
		return false;

	}

	/**
	 * The cache keeps the caller's own list, while the JSON gets an array built from its items at
	 * this moment. Items added to that list later appear through getFeedbackList but not in the
	 * JSON.
	 */
	public void setFeedbackList(java.util.List<BXFeedbackMsg> value) {
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_FEEDBACKLIST, value);
		setFeedbackList(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_FEEDBACKLIST);
		}
	}

	/**
	 * Order is cache, then JSON, then observer, so an observer that reads back sees the new value.
	 */
	public void setIsEnd(boolean value) {
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_ISEND, value);
		setIsEnd(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_ISEND);
		}
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	/**
	 * Accepts any field name, not only the two known ones. A null value is stored as a JSON null,
	 * whereas setFeedbackList removes the key. If conversion throws, false is returned with
	 * mChanged already true and no notification sent.
	 */
	@Override
	public boolean _setField(String fieldname, Object fieldvalue) {
		mChanged = true;
		checkAndCreate();

		_setToCache(fieldname, null);
		try {
			mObj.put(fieldname, fieldvalue == null ? null : ConvertUtils.objectToJSONObject(fieldvalue, fieldvalue.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(fieldname);
		}
		return true;
	}

	@Override
	public String toString() {
		// A null mObj prints as "{}" without creating an object, unlike _getAsObject.
		if (mObj == null) {
			return "{}";
		}
		return mObj.toString();
	}

	public String toJSONString() {
		return toString();
	}
}
