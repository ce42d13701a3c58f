/*
 * Wraps a fastjson JSONObject (mObj) that holds four keys: bxShareInfo, code, isSuccess and msg.
 * Static getters and setters read and write those keys on any JSONObject through ConvertUtils. The
 * instance getters call the static getters on mObj and keep their results in a lazily created
 * value cache. The instance setters update that cache, write the JSON, set mChanged and notify the
 * observer. convertFrom loads mObj from a JSONObject, another BaseInterface or a string starting
 * with "{", and the createFrom factories return null whenever that load fails. The confusion-name
 * maps send every key to itself, so raw and confusion forms share one JSON layout.
 */
package com.sollevia.bxs.model.common;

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

public class BXReturnMsg implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	/**
	 * Each key constant and its _CONFUSION twin hold the same string, so the JSON key is the same
	 * whichever one mHasConfusionField selects.
	 */
	public final static String FIELD_BXSHAREINFO = "bxShareInfo";
	public final static String FIELD_BXSHAREINFO_CONFUSION = "bxShareInfo";
	public final static String FIELD_CODE = "code";
	public final static String FIELD_CODE_CONFUSION = "code";
	public final static String FIELD_ISSUCCESS = "isSuccess";
	public final static String FIELD_ISSUCCESS_CONFUSION = "isSuccess";
	public final static String FIELD_MSG = "msg";
	public final static String FIELD_MSG_CONFUSION = "msg";
	/**
	 * Because this is false, every ternary on it picks the plain FIELD_ constant.
	 */
	private final static boolean mHasConfusionField = false;
	/**
	 * These static maps stay null until checkAndInitial runs; a null mFieldTypeMap is what marks
	 * them as not yet built.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * Holds converted field values keyed by field name. It is created only when the first non-null
	 * value is cached, and null results are never stored in it.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * Returns null for a null name; otherwise it builds the maps first. checkAndInitial never
     * fills mGenricFieldTypeMap, so every lookup here yields null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String name) {
        if (name == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(name);
    }
	/**
	 * Set to true by the setters, _setField and merge, and reset to false by convertFrom.
	 */
	protected boolean mChanged;
	/**
	 * May be null until a load, a setter or checkAndCreate runs; while it is null the instance
	 * getters return null or false.
	 */
	protected JSONObject mObj;
	protected RpcObjectObserver mObserver;

	public BXReturnMsg(JSONObject jsonObject, boolean isConfusion) {
		this(jsonObject, isConfusion, false);
	}

	/**
	 * The boolean returned by convertFrom is ignored, so null or unsupported input leaves mObj
	 * null.
	 */
	public BXReturnMsg(JSONObject jsonObject, boolean isConfusion, boolean clone) {
		this();
		convertFrom(jsonObject, isConfusion, clone);
	}

	public BXReturnMsg() {
	}

	public BXReturnMsg(BaseInterface model) {
		this(model, false, false);
	}

	public BXReturnMsg(BaseInterface model, boolean isConfusion) {
		this(model, isConfusion, false);
	}

	public BXReturnMsg(BaseInterface model, boolean isConfusion, boolean clone) {
		this();
		convertFrom(model, isConfusion, clone);
	}

	/**
	 * A null rpcObject gives null; otherwise the key is read from its RPC JSON object, and the
	 * result is null if the key is missing or cannot be converted.
	 */
	public static BXShareInfo bxShareInfoFrom(RpcConvertInterface rpcObject) {
		BXShareInfo result = rpcObject == null ? null : getBxShareInfoObj(rpcObject._getRpcJSONObject());
		if (result != null) {
			return result;
		}
		return null;
	}

	/**
	 * The check sits inside the class lock, so a concurrent caller waits until all four maps are
	 * filled and never sees them half built.
	 */
	private static void checkAndInitial() {
		synchronized (BXReturnMsg.class) {
			if (mFieldTypeMap != null) {
				return;
			}
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			// With the flag false each name maps to itself, for example "code" to "code".
			mFieldToConfusionMap.put(FIELD_BXSHAREINFO, mHasConfusionField ? FIELD_BXSHAREINFO_CONFUSION : FIELD_BXSHAREINFO);
			mFieldToConfusionMap.put(FIELD_CODE, mHasConfusionField ? FIELD_CODE_CONFUSION : FIELD_CODE);
			mFieldToConfusionMap.put(FIELD_ISSUCCESS, mHasConfusionField ? FIELD_ISSUCCESS_CONFUSION : FIELD_ISSUCCESS);
			mFieldToConfusionMap.put(FIELD_MSG, mHasConfusionField ? FIELD_MSG_CONFUSION : FIELD_MSG);
			mConfusionToFieldMap.put(FIELD_BXSHAREINFO, FIELD_BXSHAREINFO);
			mConfusionToFieldMap.put(FIELD_CODE, FIELD_CODE);
			mConfusionToFieldMap.put(FIELD_ISSUCCESS, FIELD_ISSUCCESS);
			mConfusionToFieldMap.put(FIELD_MSG, FIELD_MSG);
			mFieldTypeMap.put(FIELD_BXSHAREINFO, BXShareInfo.class);
			mFieldTypeMap.put(FIELD_CODE, String.class);
			// isSuccess is registered as primitive boolean here, while the getters convert it as
			// Boolean.class.
			mFieldTypeMap.put(FIELD_ISSUCCESS, boolean.class);
			mFieldTypeMap.put(FIELD_MSG, String.class);
		}
	}

	public static String codeFrom(RpcConvertInterface rpcObject) {
		String result = rpcObject == null ? null : getCodeObj(rpcObject._getRpcJSONObject());

		if (result != null) {
			return result;
		}

		return null;
	}

	public static BXReturnMsg createFrom(JSONObject jsonObject,
			boolean isConfusion) {
		return createFrom(jsonObject, isConfusion, false);
	}

	public static BXReturnMsg createFrom(JSONObject jsonObject,
			boolean isConfusion, boolean clone) {
		return createFrom((Object) jsonObject, isConfusion, clone);
	}

	public static BXReturnMsg createFrom(BaseInterface model) {
		return createFrom(model, false, false);
	}

	public static BXReturnMsg createFrom(BaseInterface model, boolean isConfusion) {
		return createFrom(model, isConfusion, false);
	}

	public static BXReturnMsg createFrom(BaseInterface model, boolean isConfusion, boolean clone) {
		return createFrom((Object) model, isConfusion, clone);
	}

	/**
	 * Every createFrom overload ends here. A null input, an unsupported type or a string not
	 * starting with "{" makes convertFrom return false, and null is returned.
	 */
	public static BXReturnMsg createFrom(Object jsonObject, boolean isConfusion, boolean clone) {
		BXReturnMsg result = new BXReturnMsg();
		if (result.convertFrom(jsonObject, isConfusion, clone)) {
			return result;
		}
		return null;
	}

	/**
	 * The string must begin exactly with "{": " {}" with a leading space returns null.
	 */
	public static BXReturnMsg createFrom(String jsonString) {
		return createFrom(jsonString, false, false);
	}

	public static BXReturnMsg createFrom(String jsonString, boolean isConfusion) {
		return createFrom(jsonString, isConfusion, false);
	}

	public static BXReturnMsg createFrom(String jsonString, boolean isConfusion, boolean clone) {
		return createFrom((Object) jsonString, isConfusion, clone);
	}

	public static BXShareInfo getBxShareInfo(JSONObject jsonObject) {
		BXShareInfo result = getBxShareInfoObj(jsonObject);
        if (result != null) {
            return result;
        }
        return null;
	}

	public static BXShareInfo getBxShareInfoObj(JSONObject jsonObject) {
		BXShareInfo result = null;
		try {
			// A null jsonObject passes null into ConvertUtils. Any conversion exception is printed
			// and swallowed, so the result stays null.
			result = (BXShareInfo) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject
							.get(mHasConfusionField ? FIELD_BXSHAREINFO_CONFUSION
									: FIELD_BXSHAREINFO), BXShareInfo.class, null, 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}

	public static String getCode(JSONObject jsonObject) {
		String result = getCodeObj(jsonObject);
		if (result != null) {
			return result;
		}
		return null;
	}

	public static String getCodeObj(JSONObject jsonObject) {
		String result = null;
		try {
			result = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject
							.get(mHasConfusionField ? FIELD_CODE_CONFUSION : FIELD_CODE),
					String.class, null, 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}

	/**
	 * Absent and unconvertible values both collapse to false here, so a stored false cannot be
	 * told apart from a missing key; getIsSuccessObj keeps the null.
	 */
	public static boolean getIsSuccess(JSONObject jsonObject) {
		Boolean result = getIsSuccessObj(jsonObject);
		if (result != null) {
			return result;
		}
		return false;
	}

	public static Boolean getIsSuccessObj(JSONObject jsonObject) {
		Boolean result = null;
		try {
			result = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject
							.get(mHasConfusionField ? FIELD_ISSUCCESS_CONFUSION
									: FIELD_ISSUCCESS), Boolean.class, null, 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}

	public static String getMsg(JSONObject jsonObject) {
		String result = getMsgObj(jsonObject);
		if (result != null) {
			return result;
		}
		return null;
	}

	public static String getMsgObj(JSONObject jsonObject) {
		String result = null;
		try {
			result = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject
							.get(mHasConfusionField ? FIELD_MSG_CONFUSION : FIELD_MSG),
					String.class, null, 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}

	public static boolean isSuccessFrom(RpcConvertInterface rpcObject) {
		Boolean result = rpcObject == null ? null : getIsSuccessObj(rpcObject._getRpcJSONObject());
		if (result != null) {
			return result;
		}
		return false;
	}

	public static String msgFrom(RpcConvertInterface rpcObject) {
		String result = rpcObject == null ? null : getMsgObj(rpcObject._getRpcJSONObject());
		if (result != null) {
			return result;
		}
		return null;
	}

	/**
	 * A null value removes the key instead of storing a JSON null. Otherwise the key is given
	 * whatever the value's _getAsObject(false) returns.
	 */
	public static void setBxShareInfo(BXShareInfo fieldValue,
			JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		try {
            if (fieldValue == null) {
                jsonObject.remove(mHasConfusionField ? FIELD_BXSHAREINFO_CONFUSION
                        : FIELD_BXSHAREINFO);
                return;
            }
            jsonObject.put(
                    mHasConfusionField ? FIELD_BXSHAREINFO_CONFUSION
                            : FIELD_BXSHAREINFO,
                    fieldValue == null ? null : fieldValue
                            ._getAsObject(false));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void setCode(String fieldValue, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		try {
            if (fieldValue == null) {
                jsonObject.remove(mHasConfusionField ? FIELD_CODE_CONFUSION
                        : FIELD_CODE);
                return;
            }
			jsonObject.put(mHasConfusionField ? FIELD_CODE_CONFUSION
                    : FIELD_CODE, fieldValue);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * The primitive is always written, so the key exists afterwards whenever jsonObject is
	 * non-null.
	 */
	public static void setIsSuccess(boolean isSuccess, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		try {
			jsonObject.put(mHasConfusionField ? FIELD_ISSUCCESS_CONFUSION
					: FIELD_ISSUCCESS, isSuccess);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void setMsg(String fieldValue, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		try {
            if (fieldValue == null) {
                jsonObject.remove(mHasConfusionField ? FIELD_MSG_CONFUSION
                        : FIELD_MSG);
                return;
            }
			jsonObject.put(mHasConfusionField ? FIELD_MSG_CONFUSION
					: FIELD_MSG, fieldValue);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * The map is emptied but kept, so later caching does not allocate it again.
	 */
	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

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
    public JSONObject _getAsJsonObject(boolean clone) {
		// _getAsObject creates mObj when it is null, so this cast never yields null.
		JSONObject result = (JSONObject) _getAsObject(false, clone);
        return result;
    }

    @Override
    public Number _getAsNumber() {
        Number result = null;
        // _getDefalutField always returns null in this class, so this method and _getAsString
        // return null before any conversion.
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        try {
            result = (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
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
	public Object _getAsObject(boolean isConfusion, boolean clone) {
		// A null mObj is replaced with an empty object that is kept. Calling this on an empty
		// instance therefore makes later getters see {} rather than a null mObj, and isConfusion
		// is not applied on this path.
		Object result = mObj;
		if (result == null) {
            checkAndCreate();
            result = mObj;
            return clone ? mObj.clone() : result;
		}
		if (isConfusion) {
			// toConfusionObject returns either the same object or a clone of it, because the name
			// mapping is the identity.
			result = toConfusionObject(mObj, clone);
		} else {
            result = clone ? mObj.clone() : result;
		}
		return result;
	}

    @Override
	public String _getAsString() {
		String result = null;
		String field = _getDefalutField();
		if (field == null) {
			return null;
		}
		try {
			result = (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}

	/**
	 * Gives null for names outside the four known fields.
	 */
	public String _getConfusionName(String rawName) {
		checkAndInitial();
		String name = mFieldToConfusionMap.get(rawName);
		if (name != null) {
			return name;
		}
		return null;
	}

    @Override
	public String _getDefalutField() {
		return null;
	}

    @Override
	public Object _getField(String name) {
		// Reads the JSON directly and bypasses the value cache, so it can differ from a getter if
		// the cache is stale.
		if (mObj == null) {
			return null;
		}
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
		if (mValueCache == null) {
			return null;
		}
		return mValueCache.get(key);
	}

    @Override
    public Class<?>[] _getGenricFieldType(String name) {
        return _getGenricFieldTypeStatic(name);
    }

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String confusionName) {
		checkAndInitial();
		String name = mConfusionToFieldMap.get(confusionName);
		if (name != null) {
			return name;
		}
		return null;
	}

    @Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

    @Override
	public boolean _setField(String name, Object value) {
		// mChanged is set and mObj is created before the write, so both stay changed even when the
		// put fails and false is returned.
		mChanged = true;
		checkAndCreate();
		// The cached entry is dropped before the write, so a later getter re-reads the converted
		// JSON value. A null value clears the field.
		_setToCache(name, null);
		try {
			mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}

		// The observer hears about the change only after the put has succeeded.
		if (mObserver != null) {
			mObserver.onChanged(name);
		}
		return true;
	}

	/**
	 * The object is taken without copying. mChanged is left as it was, unlike in convertFrom.
	 * The value cache is cleared, so the getters read the new object.
	 */
	public BXReturnMsg _setJSONObject(JSONObject jsonObject) {
		_clearCache();
		mObj = jsonObject;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	/**
	 * A null value removes the key from the cache. The map is created only for a non-null value,
	 * so a getter that finds no value caches nothing and reads the JSON again on every call.
	 */
	protected void _setToCache(String key, Object value) {
		if (mValueCache == null) {
			if (value == null) {
				return;
			}
			else {
				mValueCache = new ConcurrentHashMap<String, Object>();
			}
		}
		if (value != null) {
			mValueCache.put(key, value);
		}
		else {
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
		// Passing true as the clone flag gives the new instance a JSONObject.clone copy of mObj.
		// If mObj is null, convertFrom returns false and the copy has a null mObj. The observer
		// and mChanged are not carried over.
		BXReturnMsg obj = new BXReturnMsg(mObj, false, true);
		return obj;
	}

	public BXReturnMsg cloneThis() {
		return (BXReturnMsg) clone();
	}

	/**
	 * Names are identical in both forms, so this only returns the input or a clone of it.
	 */
	public JSONObject confusionToRawObject(JSONObject jsonObject, boolean clone) {
		if (jsonObject == null) {
			return jsonObject;
		}
        return clone ? (JSONObject) jsonObject.clone() : jsonObject;
	}

	@Override
	public boolean convertFrom(Object jsonObject) {
		return convertFrom(jsonObject, false, false);
	}

	@Override
	public boolean convertFrom(Object jsonObject, boolean isConfusion) {
		return convertFrom(jsonObject, isConfusion, false);
	}

    @Override
	public boolean convertFrom(Object jsonObject, boolean isConfusion, boolean clone) {
		if (jsonObject == null) {
			return false;
		}
		mChanged = false;
		if (jsonObject instanceof JSONObject) {
			_clearCache();
			JSONObject newObject = (JSONObject) jsonObject;
            // confusionToRawObject already performs the requested clone, so the else branch keeps
            // the copy from being made twice.
            if (isConfusion) {
				newObject = confusionToRawObject(newObject, clone);
			}
			else if (clone) {
                newObject = (JSONObject) newObject.clone();
            }
			mObj = newObject;
			return true;
		}
		else if (jsonObject instanceof BaseInterface) {
			_clearCache();
            // isConfusion is ignored in this branch. The source's raw object is taken, copied only
            // when clone is true, and cast on the assumption that it is a JSONObject.
            Object result = ((BaseInterface) jsonObject)._getAsObject(false, clone);
			mObj = (JSONObject) result;
			return true;
		}
		else if (jsonObject instanceof String) {
			String jsonString = (String) jsonObject;
			// The cache is cleared before parsing. A parse exception from fastjson is not caught
			// here and reaches the caller, with mObj unchanged.
			if (jsonString.startsWith("{")) {
				_clearCache();
				JSONObject newObject = JSONObject.parseObject(jsonString);
				if (isConfusion) {
					newObject = confusionToRawObject(newObject, clone);
				}
				else if (clone) {
                    newObject = (JSONObject) newObject.clone();
                }
				mObj = newObject;
				return true;
			}
		}

		return false;
	}

    @Override
	public boolean convertFromSuper(BaseInterface model) {
		// A null model makes the instance reload its own object: _getAsObject(true) returns mObj
		// itself, creating it if needed. The net effect is a cleared cache and mChanged reset to
		// false.
		return convertFrom((model == null ? this : model)._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface model) {
		return convertTo(model, false);
	}

    @Override
	public boolean convertTo(BaseInterface model, boolean isSuper) {
		if (model == null) {
			return false;
		}
		// mObj is handed over as is, and isSuper goes into the third argument, which convertFrom
		// in this class treats as the clone flag. A null mObj makes a BXReturnMsg target return
		// false.
		return model.convertFrom(mObj, false, isSuper);
	}

	/**
	 * A cache hit returns at once. On a miss the JSON is read and the result cached, but a missing
	 * share info is not cached and is read again on every call.
	 */
	public BXShareInfo getBxShareInfo() {
		if (mObj == null) {
			return null;
		}
		BXShareInfo result = (BXShareInfo) _getFromCache(FIELD_BXSHAREINFO);
		if (result != null) {
			return result;
		}

		result = getBxShareInfoObj(mObj);
		_setToCache(FIELD_BXSHAREINFO, result);
		if (result != null) {
			return result;
		}

		return null;
	}

	public String getCode() {
		if (mObj == null) {
			return null;
		}
		String result = (String) _getFromCache(FIELD_CODE);
		if (result != null) {
			return result;
		}

		result = getCodeObj(mObj);
		_setToCache(FIELD_CODE, result);
		if (result != null) {
			return result;
		}

		return null;
	}

	/**
	 * The autoboxed Boolean is cached after the first read; an absent key keeps returning false
	 * without being cached.
	 */
	public boolean getIsSuccess() {
		if (mObj == null) {
			return false;
		}
		Boolean result = (Boolean) _getFromCache(FIELD_ISSUCCESS);
		if (result != null) {
			return result;
		}

		result = getIsSuccessObj(mObj);
		_setToCache(FIELD_ISSUCCESS, result);
		if (result != null) {
			return result;
		}

		return false;
	}

	public String getMsg() {
		if (mObj == null) {
			return null;
		}
		String result = (String) _getFromCache(FIELD_MSG);
		if (result != null) {
			return result;
		}

		result = getMsgObj(mObj);
		_setToCache(FIELD_MSG, result);
		if (result != null) {
			return result;
		}

		return null;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Each input key overwrites or adds to mObj, and keys absent from the input stay. For example,
	 * {code:"1",msg:"a"} merged with {msg:"b"} becomes {code:"1",msg:"b"}. Values are put by
	 * reference, and the cache is cleared first so the getters re-read the merged values.
	 */
	public boolean merge(JSONObject jsonObject, boolean isConfusion) {
		if (jsonObject == null) {
			return false;
		}
		mChanged = true;
		try {
			_clearCache();
			if (isConfusion) {
				jsonObject = confusionToRawObject(jsonObject, false);
			}
			checkAndCreate();
			Set<String> keys = jsonObject.keySet();
			for (String key : keys) {
				mObj.put(key, jsonObject.get(key));
			}
			if (mObserver != null) {
				// The observer is notified with null instead of a single field name, because any
				// number of keys may have changed.
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean merge(BaseInterface model) {
		if (model == null) {
			return false;
		}
		// The model's own object is merged key by key without a copy; a null model returns false
		// without touching mChanged.
		return merge((JSONObject) model._getAsObject(false), false);
	}

	/**
	 * The cache is written before the JSON, so the getter returns fieldValue even if the static
	 * setter swallows an exception. A null value removes both the cache entry and the key.
	 */
	public void setBxShareInfo(BXShareInfo fieldValue) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_BXSHAREINFO, fieldValue);
		setBxShareInfo(fieldValue, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_BXSHAREINFO);
		}
	}

	public void setCode(String fieldValue) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CODE, fieldValue);
		setCode(fieldValue, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_CODE);
		}
	}

	public void setIsSuccess(boolean isSuccess) {
		mChanged = true;
		checkAndCreate();
		// Autoboxing caches a Boolean, which getIsSuccess returns without reading the JSON.
		_setToCache(FIELD_ISSUCCESS, isSuccess);
		setIsSuccess(isSuccess, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_ISSUCCESS);
		}
	}

	public void setMsg(String fieldValue) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_MSG, fieldValue);
		setMsg(fieldValue, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_MSG);
		}
	}

	/**
	 * With identical names this returns the input or, when clone is true, a JSONObject.clone copy.
	 */
	public JSONObject toConfusionObject(JSONObject jsonObject, boolean clone) {
		if (jsonObject == null) {
			return jsonObject;
		}
		return clone ? (JSONObject) jsonObject.clone() : jsonObject;
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		// A null mObj prints as "{}" without being created, unlike _getAsObject.
		if (mObj == null) {
			return "{}";
		}
		return mObj.toString();
	}
}
