/*
 * Wraps a fastjson JSONObject holding four fields (content, id, imgUrl, requestText) and exposes
 * typed access to them. Typed getters read through ConvertUtils and memoize results in a lazily
 * created per-instance map. Setters update that map and the JSON together, set the changed flag,
 * then notify the observer. Static name and type tables are built once under the class lock, and
 * every name maps to itself, so the confusion conversions only clone or pass objects through.
 * Instances are filled by convertFrom from a JSONObject, another BaseInterface or JSON text, and
 * createFrom returns null when that fails.
 */
package com.sollevia.bxs.model.IntelligentAssistant;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXSalesThread
 implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	/**
	 * Field name to value class, filled by checkAndInitial: id maps to Integer, the other three
	 * fields to String.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * checkAndInitial creates this map but puts nothing in it, so lookups through
	 * _getGenricFieldTypeStatic yield null for every field.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	/**
	 * Raw name to confusion name. Every entry maps a name to itself, and its key set also serves
	 * as the field list returned by _getAllFields.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	public static final String FIELD_CONTENT = "content";
	public static final String FIELD_CONTENT_CONFUSION = "content";
	public static final String FIELD_ID = "id";
	public static final String FIELD_ID_CONFUSION = "id";
	public static final String FIELD_IMGURL = "imgUrl";
	public static final String FIELD_IMGURL_CONFUSION = "imgUrl";
	public static final String FIELD_REQUESTTEXT = "requestText";
	public static final String FIELD_REQUESTTEXT_CONFUSION = "requestText";

	/**
	 * Because this is false, _getAsObject returns mObj or its clone even when confusion names are
	 * requested.
	 */
	private static final boolean mHasConfusionField = false;

	/**
	 * Memo of typed getter results keyed by field name. It is created only when a non-null value
	 * is first stored, and it is cleared whenever mObj is replaced or merged into.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * Backing JSON, null until the first write or successful conversion. It is shared with the
	 * caller, not copied, when set through _setJSONObject or through convertFrom without
	 * needRawField.
	 */
	protected JSONObject mObj;
	/**
	 * Set true by the setters, _setField and merge; reset to false by convertFrom for any non-null
	 * input.
	 */
	protected boolean mChanged;
	protected RpcObjectObserver mObserver;

	public BXSalesThread() {
	}

	public BXSalesThread(BaseInterface from) {
		this(from, false);
	}

	public BXSalesThread(BaseInterface from, boolean containsConfusionField) {
		this(from, containsConfusionField, false);
	}

	public BXSalesThread(BaseInterface from, boolean containsConfusionField, boolean needRawField) {
		this();
		// The boolean result is ignored, so an unconvertible source leaves this instance with a
		// null mObj.
		convertFrom(from, containsConfusionField, needRawField);
	}

	public BXSalesThread(JSONObject from, boolean containsConfusionField) {
		this(from, containsConfusionField, false);
	}

	public BXSalesThread(JSONObject from, boolean containsConfusionField, boolean needRawField) {
		this();
		convertFrom(from, containsConfusionField, needRawField);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null) return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	/**
	 * The lock is taken on every call. The early return inside it means the four tables are built
	 * only once, and no caller can see them half filled.
	 */
	private static void checkAndInitial() {
		synchronized (BXSalesThread.class) {
			if (mFieldTypeMap != null) return;

			mGenricFieldTypeMap = new HashMap<>();
			mFieldTypeMap = new HashMap<>();
			mFieldToConfusionMap = new HashMap<>();
			mConfusionToFieldMap = new HashMap<>();



			mFieldToConfusionMap.put("content", "content");
			mFieldToConfusionMap.put("id", "id");
			mFieldToConfusionMap.put("imgUrl", "imgUrl");
			mFieldToConfusionMap.put("requestText", "requestText");



			mConfusionToFieldMap.put("content", "content");
			mConfusionToFieldMap.put("id", "id");
			mConfusionToFieldMap.put("imgUrl", "imgUrl");
			mConfusionToFieldMap.put("requestText", "requestText");



			mFieldTypeMap.put("content", java.lang.String.class);
			mFieldTypeMap.put("id", java.lang.Integer.class);
			mFieldTypeMap.put("imgUrl", java.lang.String.class);
			mFieldTypeMap.put("requestText", java.lang.String.class);



		}
	}

	/**
	 * Reads from the other object's RPC JSON directly, bypassing that object's value cache. A null
	 * object or a missing key gives null.
	 */
	public static String contentFrom(RpcConvertInterface obj) {
		Object field = null;
		if (obj == null) {
			field = null;
		} else {
			field = getContentObj(obj._getRpcJSONObject());
		}
		if (field != null) return (String) field;
		return null;
	}

	public static BXSalesThread createFrom(BaseInterface from) {
		return createFrom(from, false, false);
	}

	public static BXSalesThread createFrom(BaseInterface from, boolean containsConfusionField) {
		return createFrom(from, containsConfusionField, false);
	}

	/**
	 * Returns null when convertFrom rejects the input, for example a null source.
	 */
	public static BXSalesThread createFrom(BaseInterface from, boolean containsConfusionField, boolean needRawField) {
		BXSalesThread _instance = new BXSalesThread();
		if (_instance.convertFrom(from, containsConfusionField, needRawField))
			return _instance;
		return null;
	}

	/**
	 * Accepts whatever convertFrom handles: a JSONObject, a BaseInterface, or a String starting
	 * with "{".
	 */
	public static BXSalesThread createFrom(Object from, boolean containsConfusionField, boolean needRawField) {
		BXSalesThread _instance = new BXSalesThread();
		if (_instance.convertFrom(from, containsConfusionField, needRawField))
			return _instance;
		return null;
	}

	public static BXSalesThread createFrom(String from) {
		return createFrom(from, false, false);
	}

	public static BXSalesThread createFrom(String from, boolean containsConfusionField) {
		return createFrom(from, containsConfusionField, false);
	}

	/**
	 * A string such as "[1]" or " {..." with a leading space does not start with "{", so this
	 * returns null.
	 */
	public static BXSalesThread createFrom(String from, boolean containsConfusionField, boolean needRawField) {
		BXSalesThread _instance = new BXSalesThread();
		if (_instance.convertFrom(from, containsConfusionField, needRawField))
			return _instance;
		return null;
	}

	public static BXSalesThread createFrom(JSONObject from, boolean containsConfusionField) {
		return createFrom(from, containsConfusionField, false);
	}

	public static BXSalesThread createFrom(JSONObject from, boolean containsConfusionField, boolean needRawField) {
		BXSalesThread _instance = new BXSalesThread();
		if (_instance.convertFrom(from, containsConfusionField, needRawField))
			return _instance;
		return null;
	}

	public static String getContent(JSONObject obj) {
		String field = getContentObj(obj);
		if (field != null)
			return (String) field;
		return null;
	}

	public static String getContentObj(JSONObject obj) {
		try {
			// A null object or an absent key passes null to ConvertUtils. Any exception is printed
			// and turned into null, so callers cannot tell a missing key from a failed conversion.
			return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CONTENT), String.class, null, 0, false);
		} catch (Exception e) {
				e.printStackTrace();
		}
		return null;
	}

	public static Integer getId(JSONObject obj) {
		Integer field = getIdObj(obj);
		if (field != null)
			return (Integer) field;
		return null;
	}

	public static Integer getIdObj(JSONObject obj) {
		try {
			// Same lookup as getContentObj but converted to Integer, with the same null-on-failure
			// rule.
			return (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ID), java.lang.Integer.class, null, 0, false);
		} catch (Exception e) {
				e.printStackTrace();
		}
		return null;
	}

	public static String getImgUrl(JSONObject obj) {
		String field = getImgUrlObj(obj);
		if (field != null)
			return (String) field;
		return null;
	}

	public static String getImgUrlObj(JSONObject obj) {
		try {
			return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_IMGURL), String.class, null, 0, false);
		} catch (Exception e) {
				e.printStackTrace();
		}
		return null;
	}

	public static String getRequestText(JSONObject obj) {
		String field = getRequestTextObj(obj);
		if (field != null)
			return (String) field;
		return null;
	}

	public static String getRequestTextObj(JSONObject obj) {
		try {
			return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_REQUESTTEXT), String.class, null, 0, false);
		} catch (Exception e) {
				e.printStackTrace();
		}
		return null;
	}

	public static Integer idFrom(RpcConvertInterface obj) {
		Object field = null;
		if (obj == null) {
			field = null;
		} else {
			field = getIdObj(obj._getRpcJSONObject());
		}
		if (field != null) return (Integer) field;
		return null;
	}

	public static String imgUrlFrom(RpcConvertInterface obj) {
		Object field = null;
		if (obj == null) {
			field = null;
		} else {
			field = getImgUrlObj(obj._getRpcJSONObject());
		}
		if (field != null) return (String) field;
		return null;
	}

	public static String requestTextFrom(RpcConvertInterface obj) {
		Object field = null;
		if (obj == null) {
			field = null;
		} else {
			field = getRequestTextObj(obj._getRpcJSONObject());
		}
		if (field != null) return (String) field;
		return null;
	}

	/**
	 * This function merely set field into a JSONObject, does NOT change mObj object.
	 *
	 * @param obj The target JSONObject to accept the assignment
	 */
	public static void setContent(String field, JSONObject obj) {
		// A null value removes the key instead of storing JSON null, so a later read sees the
		// field as absent.
		if (obj == null) return;
		try {
			if (field == null) obj.remove(FIELD_CONTENT);
			else obj.put(FIELD_CONTENT, field);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * This function merely set field into a JSONObject, does NOT change mObj object.
	 *
	 * @param obj The target JSONObject to accept the assignment
	 */
	public static void setId(Integer field, JSONObject obj) {
		if (obj == null) return;
		try {
			if (field == null) obj.remove(FIELD_ID);
			else obj.put(FIELD_ID, field == null ? null : Integer.valueOf(field.intValue()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * This function merely set field into a JSONObject, does NOT change mObj object.
	 *
	 * @param obj The target JSONObject to accept the assignment
	 */
	public static void setImgUrl(String field, JSONObject obj) {
		if (obj == null) return;
		try {
			if (field == null) obj.remove(FIELD_IMGURL);
			else obj.put(FIELD_IMGURL, field);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * This function merely set field into a JSONObject, does NOT change mObj object.
	 *
	 * @param obj The target JSONObject to accept the assignment
	 */
	public static void setRequestText(String field, JSONObject obj) {
		if (obj == null) return;
		try {
			if (field == null) obj.remove(FIELD_REQUESTTEXT);
			else obj.put(FIELD_REQUESTTEXT, field);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Empties the existing map rather than dropping it, so later cache writes reuse it.
	 */
	protected void _clearCache() {
		if (mValueCache != null)
			mValueCache.clear();
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public com.alibaba.fastjson.JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public com.alibaba.fastjson.JSONObject _getAsJsonObject(boolean confusion) {
		return (com.alibaba.fastjson.JSONObject) _getAsObject(false, confusion);
	}

	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this method always returns null.
		String field = _getDefalutField();
		if (field == null) return null;

		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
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
	public Object _getAsObject(boolean confusion, boolean clone) {
		// Reading with no backing object creates an empty one, so this method never returns null,
		// and calling it has the side effect of allocating mObj.
		if (mObj == null) {
			checkAndCreate();
			return clone? mObj.clone() : mObj;
		}
		// mHasConfusionField is false, so every call with a non-null mObj returns here.
		if (!confusion || !mHasConfusionField) return clone? mObj.clone() : mObj;
		return toConfusionObject(mObj, clone);
	}

	@Override
	public String _getAsString() {
		// As with _getAsNumber, the null default field makes this always return null.
		String field = _getDefalutField();
		if (field == null) return null;

		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
		} catch (Exception e) {
				e.printStackTrace();
		}
		return null;
	}

	public String _getConfusionName(String forField) {
		checkAndInitial();
		String result = mFieldToConfusionMap.get(forField);
		if (result != null) return result;
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String field) {
		// Returns the raw stored JSON value without going through the cache or type conversion.
		if (mObj == null) return null;
		return mObj.get(field);
	}

	@Override
	public Class<?> _getFieldType(String field) {
		if (field == null)
			return null;
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

	protected Object _getFromCache(String key) {
		// A missing map and a missing entry both give null, so a field whose value is null is
		// re-read from mObj on every getter call.
		return mValueCache==null ? null : mValueCache.get(key);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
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
	public boolean _setField(String field, Object value) {
		// The flag is set and mObj created before the write, and the cached typed value is dropped
		// so the next getter re-reads the converted JSON value.
		mChanged = true;
		checkAndCreate();
		_setToCache(field, null);
		try {
			if (value == null) mObj.remove(field);
			else mObj.put(field, ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (com.alibaba.fastjson.JSONException e) {
			e.printStackTrace();
			// On failure the observer is not notified, but mChanged is already true and the cache
			// entry has already been removed.
			return false;
		}
		if (mObserver != null)
			mObserver.onChanged(field);
		return true;
	}

	/**
	 * This function just set the JSONObject for this instance and does NOT copy.
	 *
	 * @param obj The JSONObject instance, if you don't want to change instance later, just do obj.clone() before
	 * calling this method
	 */
	public BXSalesThread _setJSONObject(JSONObject obj) {
		// The cache is cleared because its entries came from the previous object. mChanged and the
		// observer are left as they were.
		_clearCache();
		mObj = obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	protected void _setToCache(String key, Object value) {
		// The map is created only for a non-null value: on a fresh instance, _setToCache("id",
		// null) does nothing.
		if (mValueCache == null) {
			if (value == null) return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}

		if (value != null)
			mValueCache.put(key, value);
		else
			mValueCache.remove(key);
	}

	protected void checkAndCreate() {
		// Lazy creation shared by the setters, merge, _setField and _getAsObject.
		if (mObj == null) mObj = new JSONObject();
	}

	@Override
public Object clone() {
		// Goes through convertFrom with needRawField true, so the new instance holds a clone of
		// mObj rather than sharing it. A null mObj makes that conversion fail, leaving the copy
		// empty. The cache, changed flag and observer are not carried over.
		return new BXSalesThread(mObj, false, true);
	}

	public BXSalesThread cloneThis() {
		return (BXSalesThread)clone();
	}

	public JSONObject confusionToRawObject(JSONObject from, boolean clone) {
		if (from == null) return from;
		// With no renamed fields, the only effect is an optional clone.
		return clone ? (JSONObject) from.clone() : from;
	}

	@Override
	public boolean convertFrom(Object from) {
		return convertFrom(from, false, false);
	}

	@Override
	public boolean convertFrom(Object from, boolean containsConfusionField) {
		return convertFrom(from, containsConfusionField, false);
	}

	@Override
	public boolean convertFrom(Object from, boolean containsConfusionField, boolean needRawField) {
		// A null source is rejected before mChanged or mObj are touched.
		if (from == null) return false;
		mChanged = false;
		// Types are tested in order: JSONObject, then BaseInterface, then String. Any other type
		// returns false after mChanged has been reset.
		if (from instanceof com.alibaba.fastjson.JSONObject) {
			_clearCache();
			Object tmpObj = from;
			// Without needRawField and with no confusion flag, the instance keeps the caller's
			// JSONObject itself, so later edits on either side are shared.
			if (containsConfusionField)
				tmpObj = confusionToRawObject((JSONObject) tmpObj, needRawField);
			else if (needRawField)
				tmpObj = ((JSONObject) tmpObj).clone();
			mObj = (JSONObject) tmpObj;
			return true;
		}
		if (from instanceof BaseInterface) {
			_clearCache();
			// Takes the source's raw-name object, cloned when needRawField is true.
			mObj = (JSONObject) ((BaseInterface) from)._getAsObject(false, needRawField);
			return true;
		}
		if (from instanceof String) {
			String str = (String) from;
			// Only text beginning with "{" is parsed. Parse exceptions from parseObject are not
			// caught here and reach the caller.
			if (str.startsWith("{")) {
				_clearCache();
				com.alibaba.fastjson.JSONObject obj = com.alibaba.fastjson.JSONObject.parseObject(str);
				if (containsConfusionField)
					obj = confusionToRawObject(obj, needRawField);
				else if (needRawField)
					obj = (com.alibaba.fastjson.JSONObject) obj.clone();
				mObj = obj;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface from) {
		// A null source means this instance re-reads its own object. containsConfusionField is
		// true, which here only passes the object through.
		return convertFrom((from == null ? this : from)._getAsObject(true), true);
	}

	// BaseInterface
	@Override
	public boolean convertTo(BaseInterface to) {
		return convertTo(to, false);
	}

	@Override
	public boolean convertTo(BaseInterface to, boolean needConfusionField) {
		if (to == null) return false;
		// The target receives mObj itself, and needConfusionField arrives in the target's
		// needRawField position. For this class, true makes the target store a clone.
		boolean result = to.convertFrom(mObj, false, needConfusionField);
		return result;
	}

	public String getContent() {
		// A null backing object gives null without touching the cache.
		if (mObj == null) return null;

		// On a cache hit the cached value is returned. On a miss the value is read through
		// getContentObj and cached when non-null; a null result removes any entry.
		Object field = _getFromCache(FIELD_CONTENT);
		if (field != null) return (String) field;
		field = getContentObj(mObj);
		_setToCache(FIELD_CONTENT, field);
		if (field != null) return (String) field;
		return null;
	}

	public Integer getId() {
		if (mObj == null) return null;

		Object field = _getFromCache(FIELD_ID);
		if (field != null) return (Integer) field;
		field = getIdObj(mObj);
		_setToCache(FIELD_ID, field);
		if (field != null) return (Integer) field;
		return null;
	}

	public String getImgUrl() {
		if (mObj == null) return null;

		Object field = _getFromCache(FIELD_IMGURL);
		if (field != null) return (String) field;
		field = getImgUrlObj(mObj);
		_setToCache(FIELD_IMGURL, field);
		if (field != null) return (String) field;
		return null;
	}

	public String getRequestText() {
		if (mObj == null) return null;

		Object field = _getFromCache(FIELD_REQUESTTEXT);
		if (field != null) return (String) field;
		field = getRequestTextObj(mObj);
		_setToCache(FIELD_REQUESTTEXT, field);
		if (field != null) return (String) field;
		return null;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Top-level keys from the source overwrite same-named keys in mObj, and their values are put
	 * as-is without copying. The observer receives null because several fields may have changed.
	 */
	public boolean merge(com.alibaba.fastjson.JSONObject from, boolean containsConfusionField) {
		if (from == null) return false;
		mChanged = true;
		try {
			_clearCache();
			com.alibaba.fastjson.JSONObject tmpObj = from;
			if (containsConfusionField)
				tmpObj = confusionToRawObject(from, false);
			checkAndCreate();
			// Keys absent from the source are kept: merging {"id":2} into {"id":1,"content":"a"}
			// gives {"id":2,"content":"a"}.
			for (String key:tmpObj.keySet()) {
				mObj.put(key, tmpObj.get(key));
			}
			if (mObserver != null)
				mObserver.onChanged(null);
			return true;
		} catch (com.alibaba.fastjson.JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean merge(BaseInterface from) {
		if (from == null) return false;
		// The source's own object is read without cloning, and its entries are copied into mObj.
		return merge((com.alibaba.fastjson.JSONObject) from._getAsObject(false), false);
	}

	public void setContent(String content) {
		mChanged = true;
		checkAndCreate();
		// The cache is updated before the JSON so both hold the same value. A null value removes
		// the entry from both.
		_setToCache(FIELD_CONTENT, content);
		setContent(content, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_CONTENT);
	}

	public void setId(Integer id) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ID, id);
		setId(id, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_ID);
	}

	public void setImgUrl(String imgUrl) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_IMGURL, imgUrl);
		setImgUrl(imgUrl, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_IMGURL);
	}

	public void setRequestText(String requestText) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_REQUESTTEXT, requestText);
		setRequestText(requestText, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_REQUESTTEXT);
	}

	/**
	 * Mirror of confusionToRawObject: names are identical, so only the clone flag has an effect.
	 */
	public JSONObject toConfusionObject(JSONObject from, boolean clone) {
		if (from == null) return from;
		return clone ? (JSONObject) from.clone() : from;
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		// An instance with no backing object prints as "{}", which is also what toJSONString
		// returns.
		if (mObj == null) return "{}";
		return mObj.toString();
	}
}
