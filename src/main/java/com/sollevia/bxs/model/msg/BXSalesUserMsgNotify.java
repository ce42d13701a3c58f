/*
 * Holds a notification record of six Integer counters and a Long user id in a fastjson JSONObject
 * (mObj), with typed getters and setters over it. Static helpers read and write the same keys on
 * any JSONObject, and the instance methods delegate to them. Each instance adds a per-field cache
 * of converted values, a changed flag and one optional observer that is told after each write. The
 * name tables are static, built once on first need by checkAndInitial, and map every field name to
 * itself. Instances are filled through convertFrom (JSONObject, BaseInterface or a JSON string),
 * which every constructor and createFrom funnels into.
 */
package com.sollevia.bxs.model.msg;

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

public class BXSalesUserMsgNotify implements BaseInterface, RpcConvertInterface, Serializable, Cloneable{
	/**
	 * Key names of the backing JSON object; the methods below use the same string literals
	 * directly rather than these constants.
	 */
	public static final String FIELD_JHSREADACK = "jhsReadAck";
	public static final String FIELD_NEWANSWER = "newAnswer";
	public static final String FIELD_NEWCONTENT = "newContent";
	public static final String FIELD_RECEIVEAGREE = "receiveAgree";
	public static final String FIELD_RECEIVECOMMENT = "receiveComment";
	public static final String FIELD_RECEIVEFOLLOW = "receiveFollow";
	public static final String FIELD_USERID = "userId";
	/**
	 * Each _CONFUSION constant holds the same string as its plain counterpart, matching the
	 * identity tables built in checkAndInitial.
	 */
	public static final String FIELD_JHSREADACK_CONFUSION = "jhsReadAck";
	public static final String FIELD_NEWANSWER_CONFUSION = "newAnswer";
	public static final String FIELD_NEWCONTENT_CONFUSION = "newContent";
	public static final String FIELD_RECEIVEAGREE_CONFUSION = "receiveAgree";
	public static final String FIELD_RECEIVECOMMENT_CONFUSION = "receiveComment";
	public static final String FIELD_RECEIVEFOLLOW_CONFUSION = "receiveFollow";
	public static final String FIELD_USERID_CONFUSION = "userId";
	/**
	 * Default for isConfusionObj in _getAsJsonObject(), _getAsObject() and merge(BaseInterface);
	 * being false, those calls hand out mObj rather than going through toConfusionObject.
	 */
	private static final boolean mHasConfusionField = false;
	/**
	 * These four tables are static and shared by all instances, and stay null until
	 * checkAndInitial runs. No entries are ever added to mGenricFieldTypeMap, so its lookups
	 * return null for every name.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * Null after the default constructor; checkAndCreate gives it an empty object on the first
	 * setter, _setField, merge or _getAsObject call. Every typed getter returns null while it is
	 * null.
	 */
	protected JSONObject mObj;
	protected RpcObjectObserver mObserver;
	/**
	 * Set true by every setter, _setField and merge; only convertFrom resets it to false, and
	 * _setJSONObject leaves it as it is.
	 */
	protected boolean mChanged;
	/**
	 * Typed getter results keyed by field name, holding only non-null values; the map is created
	 * on the first non-null write.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * A null name returns before initialisation; any other name also yields null, because the
	 * generic type table is empty.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if (fieldName == null) {
			return null;
		} else {
			checkAndInitial();
			return (Class<?>[]) mGenricFieldTypeMap.get(fieldName);
		}
	}

	// Lazily builds the field name and field type tables once.
	private static void checkAndInitial() {
		// The check and the build both run under the class lock, so concurrent first callers build
		// the tables once; mFieldTypeMap being null is the guard.
		synchronized(BXSalesUserMsgNotify.class) {
			if (mFieldTypeMap == null) {
				mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
				mFieldTypeMap = new HashMap<String, Class<?>>();
				mFieldToConfusionMap = new HashMap<String, String>();
				mConfusionToFieldMap = new HashMap<String, String>();
				mFieldToConfusionMap.put("jhsReadAck", "jhsReadAck");
				mFieldToConfusionMap.put("newAnswer", "newAnswer");
				mFieldToConfusionMap.put("newContent", "newContent");
				mFieldToConfusionMap.put("receiveAgree", "receiveAgree");
				mFieldToConfusionMap.put("receiveComment", "receiveComment");
				mFieldToConfusionMap.put("receiveFollow", "receiveFollow");
				mFieldToConfusionMap.put("userId", "userId");
				mConfusionToFieldMap.put("jhsReadAck", "jhsReadAck");
				mConfusionToFieldMap.put("newAnswer", "newAnswer");
				mConfusionToFieldMap.put("newContent", "newContent");
				mConfusionToFieldMap.put("receiveAgree", "receiveAgree");
				mConfusionToFieldMap.put("receiveComment", "receiveComment");
				mConfusionToFieldMap.put("receiveFollow", "receiveFollow");
				mConfusionToFieldMap.put("userId", "userId");
				// userId is registered as Long and the other six as Integer, the same types the
				// typed getters convert to.
				mFieldTypeMap.put("jhsReadAck", Integer.class);
				mFieldTypeMap.put("newAnswer", Integer.class);
				mFieldTypeMap.put("newContent", Integer.class);
				mFieldTypeMap.put("receiveAgree", Integer.class);
				mFieldTypeMap.put("receiveComment", Integer.class);
				mFieldTypeMap.put("receiveFollow", Integer.class);
				mFieldTypeMap.put("userId", Long.class);
			}

		}
	}

	public static BXSalesUserMsgNotify createFrom(JSONObject obj, boolean isConfusionObj) {
		return createFrom((java.lang.Object) obj, isConfusionObj, false);
	}

	public static BXSalesUserMsgNotify createFrom(JSONObject obj, boolean isConfusionObj, boolean deepCopy) {
		return createFrom((java.lang.Object) obj, isConfusionObj, deepCopy);
	}

	public static BXSalesUserMsgNotify createFrom(BaseInterface obj) {
		return createFrom((java.lang.Object) obj, false, false);
	}

	public static BXSalesUserMsgNotify createFrom(BaseInterface obj, boolean isConfusionObj) {
		return createFrom((java.lang.Object) obj, isConfusionObj, false);
	}

	public static BXSalesUserMsgNotify createFrom(BaseInterface obj, boolean isConfusionObj, boolean deepCopy) {
		return createFrom((java.lang.Object) obj, isConfusionObj, deepCopy);
	}

	/**
	 * Every createFrom overload ends here. Null input, or a type convertFrom does not accept,
	 * gives null: createFrom("[1]") fails the "{" test and returns null. A malformed string that
	 * starts with "{" makes parseObject throw instead of returning null.
	 */
	public static BXSalesUserMsgNotify createFrom(java.lang.Object obj, boolean isConfusionObj, boolean deepCopy) {
		BXSalesUserMsgNotify convertible = new BXSalesUserMsgNotify();
		return convertible.convertFrom(obj, isConfusionObj, deepCopy)? convertible : null;
	}

	/**
	 * Parses the string as a raw object with no copy; a JSON string that does not begin with "{"
	 * gives null.
	 */
	public static BXSalesUserMsgNotify createFrom(String jsonStr) {
		return createFrom((java.lang.Object) jsonStr, false, false);
	}

	public static BXSalesUserMsgNotify createFrom(String jsonStr, boolean isConfusionObj) {
		return createFrom((java.lang.Object) jsonStr, isConfusionObj, false);
	}

	public static BXSalesUserMsgNotify createFrom(String jsonStr, boolean isConfusionObj, boolean deepCopy) {
		return createFrom((java.lang.Object) jsonStr, isConfusionObj, deepCopy);
	}

	/**
	 * Returns the same value as getJhsReadAckObj; each non-Obj static getter is this same thin
	 * wrapper.
	 */
	public static Integer getJhsReadAck(JSONObject obj) {
		Integer val = getJhsReadAckObj(obj);
		return val != null? val : null;
	}

	/**
	 * Reads the raw value (null when obj is null) and converts it to Integer with ConvertUtils.
	 * Any exception is printed and turned into null, so a bad value and a missing one look alike
	 * to the caller.
	 */
	public static Integer getJhsReadAckObj(JSONObject obj) {
		try {
			Object e = obj == null? null : obj.get("jhsReadAck");
			return (Integer)ConvertUtils.jsonObjectToObject(e, Integer.class, (Class<?>[])null, 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	public static Integer getNewAnswer(JSONObject obj) {
		Integer val = getNewAnswerObj(obj);
		return val != null? val : null;
	}

	public static Integer getNewAnswerObj(JSONObject obj) {
		try {
			Object e = obj == null? null : obj.get("newAnswer");
			return (Integer)ConvertUtils.jsonObjectToObject(e, Integer.class, (Class<?>[])null, 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	public static Integer getNewContent(JSONObject obj) {
		Integer val = getNewContentObj(obj);
		return val != null? val : null;
	}

	public static Integer getNewContentObj(JSONObject obj) {
		try {
			Object e = obj == null? null : obj.get("newContent");
			return (Integer)ConvertUtils.jsonObjectToObject(e, Integer.class, (Class<?>[])null, 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	public static Integer getReceiveAgree(JSONObject obj) {
		Integer val = getReceiveAgreeObj(obj);
		return val != null? val : null;
	}

	public static Integer getReceiveAgreeObj(JSONObject obj) {
		try {
			Object e = obj == null? null : obj.get("receiveAgree");
			return (Integer)ConvertUtils.jsonObjectToObject(e, Integer.class, (Class<?>[])null, 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	public static Integer getReceiveComment(JSONObject obj) {
		Integer val = getReceiveCommentObj(obj);
		return val != null? val : null;
	}

	public static Integer getReceiveCommentObj(JSONObject obj) {
		try {
			Object e = obj == null? null : obj.get("receiveComment");
			return (Integer)ConvertUtils.jsonObjectToObject(e, Integer.class, (Class<?>[])null, 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	public static Integer getReceiveFollow(JSONObject obj) {
		Integer val = getReceiveFollowObj(obj);
		return val != null? val : null;
	}

	public static Integer getReceiveFollowObj(JSONObject obj) {
		try {
			Object e = obj == null? null : obj.get("receiveFollow");
			return (Integer)ConvertUtils.jsonObjectToObject(e, Integer.class, (Class<?>[])null, 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	public static Long getUserId(JSONObject obj) {
		Long val = getUserIdObj(obj);
		return val != null? val : null;
	}

	/**
	 * Same pattern as the Integer readers, but converts to Long.
	 */
	public static Long getUserIdObj(JSONObject obj) {
		try {
			Object e = obj == null? null : obj.get("userId");
			return (Long)ConvertUtils.jsonObjectToObject(e, Long.class, (Class<?>[])null, 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * Reads from another object's RPC JSON form without touching any cache; a null source gives
	 * null.
	 */
	public static Integer jhsReadAckFrom(RpcConvertInterface obj) {
		Integer jobj = obj == null? null : getJhsReadAckObj(obj._getRpcJSONObject());
		return jobj != null? jobj : null;
	}

	public static Integer newAnswerFrom(RpcConvertInterface obj) {
		Integer jobj = obj == null? null : getNewAnswerObj(obj._getRpcJSONObject());
		return jobj != null? jobj : null;
	}

	public static Integer newContentFrom(RpcConvertInterface obj) {
		Integer jobj = obj == null? null : getNewContentObj(obj._getRpcJSONObject());
		return jobj != null? jobj : null;
	}

	public static Integer receiveAgreeFrom(RpcConvertInterface obj) {
		Integer jobj = obj == null? null : getReceiveAgreeObj(obj._getRpcJSONObject());
		return jobj != null? jobj : null;
	}

	public static Integer receiveCommentFrom(RpcConvertInterface obj) {
		Integer jobj = obj == null? null : getReceiveCommentObj(obj._getRpcJSONObject());
		return jobj != null? jobj : null;
	}

	public static Integer receiveFollowFrom(RpcConvertInterface obj) {
		Integer jobj = obj == null? null : getReceiveFollowObj(obj._getRpcJSONObject());
		return jobj != null? jobj : null;
	}

	/**
	 * A null target does nothing. A null value removes the key rather than storing a JSON null, so
	 * the field is absent on output. Exceptions are printed and swallowed, leaving the caller no
	 * sign of failure.
	 */
	public static void setJhsReadAck(Integer val, JSONObject obj) {
		if (obj == null) {
			;
		} else {
			try {
				if (val == null) {
					obj.remove("jhsReadAck");
				} else {
					obj.put("jhsReadAck", val == null? null : Integer.valueOf(val.intValue()));
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}

		}
	}

	public static void setNewAnswer(Integer val, JSONObject obj) {
		if (obj == null) {
			;
		} else {
			try {
				if (val == null) {
					obj.remove("newAnswer");
				} else {
					obj.put("newAnswer", val == null? null : Integer.valueOf(val.intValue()));
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}

		}
	}

	public static void setNewContent(Integer val, JSONObject obj) {
		if (obj == null) {
			;
		} else {
			try {
				if (val == null) {
					obj.remove("newContent");
				} else {
					obj.put("newContent", val == null? null : Integer.valueOf(val.intValue()));
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}

		}
	}

	public static void setReceiveAgree(Integer val, JSONObject obj) {
		if (obj == null) {
			;
		} else {
			try {
				if (val == null) {
					obj.remove("receiveAgree");
				} else {
					obj.put("receiveAgree", val == null? null : Integer.valueOf(val.intValue()));
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}

		}
	}

	public static void setReceiveComment(Integer val, JSONObject obj) {
		if (obj == null) {
			;
		} else {
			try {
				if (val == null) {
					obj.remove("receiveComment");
				} else {
					obj.put("receiveComment", val == null? null : Integer.valueOf(val.intValue()));
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}

		}
	}

	public static void setReceiveFollow(Integer val, JSONObject obj) {
		if (obj == null) {
			;
		} else {
			try {
				if (val == null) {
					obj.remove("receiveFollow");
				} else {
					obj.put("receiveFollow", val == null? null : Integer.valueOf(val.intValue()));
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}

		}
	}

	/**
	 * Same rules as the Integer setters, storing a Long.
	 */
	public static void setUserId(Long val, JSONObject obj) {
		if (obj == null) {
			;
		} else {
			try {
				if (val == null) {
					obj.remove("userId");
				} else {
					obj.put("userId", val == null? null : Long.valueOf(val.longValue()));
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}

		}
	}

	/**
	 * Same as the Integer readers, but yields a Long from the source's RPC JSON form.
	 */
	public static Long userIdFrom(RpcConvertInterface obj) {
		Long jobj = obj == null? null : getUserIdObj(obj._getRpcJSONObject());
		return jobj != null? jobj : null;
	}

	public BXSalesUserMsgNotify() {}

	/**
	 * The constructors ignore convertFrom's result, so input it does not accept leaves mObj null,
	 * the same state as the default constructor.
	 */
	public BXSalesUserMsgNotify(JSONObject json, boolean isConfusionObj) {
		this(json, isConfusionObj, false);
	}

	public BXSalesUserMsgNotify(JSONObject json, boolean isConfusionObj, boolean deepCopy) {
		this();
		this.convertFrom(json, isConfusionObj, deepCopy);
	}

	public BXSalesUserMsgNotify(BaseInterface that) {
		this(that, false, false);
	}

	public BXSalesUserMsgNotify(BaseInterface that, boolean isConfusionObj) {
		this(that, isConfusionObj, false);
	}

	public BXSalesUserMsgNotify(BaseInterface that, boolean isConfusionObj, boolean deepCopy) {
		this();
		this.convertFrom(that, isConfusionObj, deepCopy);
	}

	/**
	 * Builds a new instance from mObj with deepCopy true, so it gets JSONObject.clone of the
	 * backing object. Observer, cache and changed flag are not carried over. If mObj is null,
	 * convertFrom returns false and the clone is empty.
	 */
	@Override
	public Object clone() {
		return new BXSalesUserMsgNotify(this.mObj, false, true);
	}

	public BXSalesUserMsgNotify cloneThis() {
		return (BXSalesUserMsgNotify)this.clone();
	}

	/**
	 * Empties the map but keeps it, so later cache writes reuse it.
	 */
	protected void _clearCache() {
		if (this.mValueCache != null) {
			this.mValueCache.clear();
		}

	}

	/**
	 * The tables are identity maps, so a known name comes back unchanged and an unknown one gives
	 * null.
	 */
	public String _getConfusionName(String rawName) {
		checkAndInitial();
		String name = (String)mFieldToConfusionMap.get(rawName);
		return name != null? name : null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String fieldName) {
		// Returns the value as stored, with no type conversion and no caching, unlike the typed
		// getters.
		return this.mObj == null? null : this.mObj.get(fieldName);
	}

	@Override
	public Class<?> _getFieldType(String rawName) {
		if (rawName == null) {
			return null;
		} else {
			checkAndInitial();
			return (Class<?>)mFieldTypeMap.get(rawName);
		}
	}

	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}

	/**
	 * Returns the live backing object; edits made through it skip the cache, the changed flag and
	 * the observer.
	 */
	public JSONObject _getRawJSONObject() {
		return this.mObj;
	}

	public String _getRawName(String confusionName) {
		checkAndInitial();
		String name = (String)mConfusionToFieldMap.get(confusionName);
		return name != null? name : null;
	}

	protected Object _getFromCache(String key) {
		return this.mValueCache == null? null : this.mValueCache.get(key);
	}

	/**
	 * A null value removes the key, and when no map exists yet it returns without creating one.
	 */
	protected void _setToCache(String key, Object v) {
		if (this.mValueCache == null) {
			if (v == null) {
				return;
			}

			this.mValueCache = new ConcurrentHashMap<String, Object>();
		}

		if (v != null) {
			this.mValueCache.put(key, v);
		} else {
			this.mValueCache.remove(key);
		}

	}

	@Override
	public JSONObject _getAsJsonObject() {
		// Uses the non-confusion form because mHasConfusionField is false, which here is mObj
		// itself with no copy.
		return this._getAsJsonObject(mHasConfusionField);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean isConfusionObj) {
		return (JSONObject)this._getAsObject(false, isConfusionObj);
	}

	@Override
	public Number _getAsNumber() {
		String defaultField = this._getDefalutField();
		if (defaultField == null) {
			return null;
		} else {
			try {
				// Only reached if a subclass defines a default field; conversion errors are
				// printed and give null.
				return (Number)ConvertUtils.jsonObjectToObject(this._getField(defaultField), Number.class, (Class<?>[])null, 0, false);
			} catch (Exception ex) {
				ex.printStackTrace();
				return null;
			}
		}
	}

	@Override
	public Object _getAsObject() {
		return this._getAsObject(mHasConfusionField, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusionObj) {
		return this._getAsObject(isConfusionObj, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusionObj, boolean deepCopy) {
		if (this.mObj == null) {
			// Reading an empty instance allocates mObj as an empty object without setting
			// mChanged, so a later setter writes into that same object.
			this.checkAndCreate();
			return deepCopy?(JSONObject)this.mObj.clone() : this.mObj;
		} else if (!isConfusionObj) {
			return deepCopy?(JSONObject)this.mObj.clone() : this.mObj;
		} else {
			// toConfusionObject only optionally clones, so the confusion form has the same keys as
			// the raw one.
			return this.toConfusionObject(this.mObj, deepCopy);
		}
	}

	@Override
	public String _getAsString() {
		String defaultField = this._getDefalutField();
		if (defaultField == null) {
			return null;
		} else {
			try {
				return (String)ConvertUtils.jsonObjectToObject(this._getField(defaultField), String.class, (Class<?>[])null, 0, false);
			} catch (Exception ex) {
				ex.printStackTrace();
				return null;
			}
		}
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return this.mObj;
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the key view of the shared static table, the seven field names, not a copy.
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public boolean _setField(String fieldName, Object value) {
		// Marks the change and ensures mObj exists before the put, so a failed conversion still
		// leaves mChanged true.
		this.mChanged = true;
		this.checkAndCreate();
		// Drops any cached typed value so the next typed getter converts what was just stored.
		this._setToCache(fieldName, null);

		try {
			// A null value clears the field. Only JSONException is caught; any other exception
			// from the conversion propagates after mChanged is already true.
			this.mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException ex) {
			ex.printStackTrace();
			return false;
		}

		// The observer hears of the field only after the put has succeeded.
		if (this.mObserver != null) {
			this.mObserver.onChanged(fieldName);
		}

		return true;
	}

	/**
	 * Swaps the backing object without touching mChanged. The value cache is cleared, so the
	 * getters read the new object.
	 */
	public BXSalesUserMsgNotify _setJSONObject(JSONObject jsonObj) {
		_clearCache();
		this.mObj = jsonObj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver obs) {
		// Holds one observer only; a new call replaces the previous one, and null stops
		// notifications.
		this.mObserver = obs;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return this.convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean isConfusionObj) {
		return this.convertFrom(obj, isConfusionObj, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean isConfusionObj, boolean deepCopy) {
		// Null input returns false and leaves mChanged and mObj as they were.
		if (obj == null) {
			return false;
		} else {
			// Reset before the type checks, so even an unsupported type that returns false clears
			// the flag while keeping the old mObj.
			this.mChanged = false;
			if (obj instanceof JSONObject) {
				this._clearCache();
				if (isConfusionObj) {
					// confusionToRawObject only optionally clones, so this branch behaves like the
					// raw branch below.
					obj = this.confusionToRawObject((JSONObject)obj, deepCopy);
				} else {
					// Without deepCopy the instance shares the caller's JSONObject; edits from
					// either side show in both, and values already cached here are not refreshed.
					obj = deepCopy?(JSONObject)((JSONObject)obj).clone() : (JSONObject)obj;
				}

				this.mObj = (JSONObject)obj;
				return true;
			} else if (obj instanceof BaseInterface) {
				this._clearCache();
				// isConfusionObj is not used for a BaseInterface source; its raw object is
				// taken as it is.
				this.mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false, deepCopy);
				return true;
			} else if (obj instanceof String && ((String)obj).startsWith("{")) {
				this._clearCache();
				JSONObject jObj = JSONObject.parseObject((String)obj);
				if (isConfusionObj) {
					jObj = this.confusionToRawObject(jObj, deepCopy);
				} else {
					jObj = deepCopy?(JSONObject)jObj.clone() : jObj;
				}

				this.mObj = (JSONObject)jObj;
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public boolean convertFromSuper(BaseInterface superObj) {
		// A null argument means this object. It is read in confusion form and read back as
		// confusion form; with the identity tables this puts the same content back into mObj,
		// clears the cache and resets mChanged.
		BaseInterface obj = superObj == null?this : superObj;
		return this.convertFrom((Object)obj._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface obj) {
		return this.convertTo(obj, false);
	}

	@Override
	public boolean convertTo(BaseInterface obj, boolean deepCopy) {
		// Hands over mObj as raw JSON; without deepCopy the target shares it. A null target, or a
		// null mObj that the target's convertFrom rejects, gives false.
		return obj == null? false : obj.convertFrom(this.mObj, false, deepCopy);
	}

	public Integer getJhsReadAck() {
		if (this.mObj == null) {
			return null;
		} else {
			// Cache first, then convert and cache. With mObj {"jhsReadAck":3} the first call
			// converts 3 and stores it, and the second returns the cached 3. A missing field gives
			// null, which is not cached, so it is converted again on each call.
			Integer obj = (Integer)this._getFromCache("jhsReadAck");
			if (obj != null) {
				return (Integer)obj;
			} else {
				Integer ret = getJhsReadAckObj(this.mObj);
				this._setToCache("jhsReadAck", ret);
				return ret != null? (Integer)ret : null;
			}
		}
	}

	public Integer getNewAnswer() {
		if (this.mObj == null) {
			return null;
		} else {
			Integer obj = (Integer)this._getFromCache("newAnswer");
			if (obj != null) {
				return (Integer)obj;
			} else {
				Integer ret = getNewAnswerObj(this.mObj);
				this._setToCache("newAnswer", ret);
				return ret != null? (Integer)ret : null;
			}
		}
	}

	public Integer getNewContent() {
		if (this.mObj == null) {
			return null;
		} else {
			Integer obj = (Integer)this._getFromCache("newContent");
			if (obj != null) {
				return (Integer)obj;
			} else {
				Integer ret = getNewContentObj(this.mObj);
				this._setToCache("newContent", ret);
				return ret != null? (Integer)ret : null;
			}
		}
	}

	public Integer getReceiveAgree() {
		if (this.mObj == null) {
			return null;
		} else {
			Integer obj = (Integer)this._getFromCache("receiveAgree");
			if (obj != null) {
				return (Integer)obj;
			} else {
				Integer ret = getReceiveAgreeObj(this.mObj);
				this._setToCache("receiveAgree", ret);
				return ret != null? (Integer)ret : null;
			}
		}
	}

	public Integer getReceiveComment() {
		if (this.mObj == null) {
			return null;
		} else {
			Integer obj = (Integer)this._getFromCache("receiveComment");
			if (obj != null) {
				return (Integer)obj;
			} else {
				Integer ret = getReceiveCommentObj(this.mObj);
				this._setToCache("receiveComment", ret);
				return ret != null? (Integer)ret : null;
			}
		}
	}

	public Integer getReceiveFollow() {
		if (this.mObj == null) {
			return null;
		} else {
			Integer obj = (Integer)this._getFromCache("receiveFollow");
			if (obj != null) {
				return (Integer)obj;
			} else {
				Integer ret = getReceiveFollowObj(this.mObj);
				this._setToCache("receiveFollow", ret);
				return ret != null? (Integer)ret : null;
			}
		}
	}

	/**
	 * Same cache-then-convert flow as the Integer getters, using Long.
	 */
	public Long getUserId() {
		if (this.mObj == null) {
			return null;
		} else {
			Long obj = (Long)this._getFromCache("userId");
			if (obj != null) {
				return (Long)obj;
			} else {
				Long ret = getUserIdObj(this.mObj);
				this._setToCache("userId", ret);
				return ret != null? (Long)ret : null;
			}
		}
	}

	/**
	 * True after any setter, _setField or merge since the last convertFrom.
	 */
	public boolean hasChanged() {
		return this.mChanged;
	}

	public boolean merge(JSONObject json, boolean isConfusionObj) {
		if (json == null) {
			return false;
		} else {
			// Set before the work, so it stays true even when the merge fails or json is empty.
			this.mChanged = true;

			try {
				// The cache is cleared before the puts so every typed getter reconverts merged
				// values.
				this._clearCache();
				if (isConfusionObj) {
					json = this.confusionToRawObject(json, false);
				}

				this.checkAndCreate();
				// Shallow: keys in json overwrite, others stay. mObj {"userId":1,"newAnswer":2}
				// merged with {"newAnswer":5} becomes {"userId":1,"newAnswer":5}. Values are
				// shared, not copied.
				for (String fieldName : json.keySet()) {
					this.mObj.put(fieldName, json.get(fieldName));
				}

				if (this.mObserver != null) {
					// A null field name reports the merge as one change not tied to a single
					// field.
					this.mObserver.onChanged((String)null);
				}

				return true;
			} catch (JSONException ex) {
				ex.printStackTrace();
				return false;
			}
		}
	}

	@Override
	public boolean merge(BaseInterface obj) {
		// Uses the other object's raw JSONObject without copying; if its mObj is null,
		// _getAsObject creates an empty one on that object first.
		return obj == null? false : this.merge((JSONObject)obj._getAsObject(mHasConfusionField), false);
	}

	public void setJhsReadAck(Integer val) {
		// Order: mark changed, ensure mObj exists, cache the given value, write JSON, then notify.
		// The cache gets val itself, and a null val evicts the entry as the static setter removes
		// the key.
		this.mChanged = true;
		this.checkAndCreate();
		this._setToCache("jhsReadAck", val);
		setJhsReadAck(val, this.mObj);
		if (this.mObserver != null) {
			this.mObserver.onChanged("jhsReadAck");
		}

	}

	public void setNewAnswer(Integer val) {
		this.mChanged = true;
		this.checkAndCreate();
		this._setToCache("newAnswer", val);
		setNewAnswer(val, this.mObj);
		if (this.mObserver != null) {
			this.mObserver.onChanged("newAnswer");
		}

	}

	public void setNewContent(Integer val) {
		this.mChanged = true;
		this.checkAndCreate();
		this._setToCache("newContent", val);
		setNewContent(val, this.mObj);
		if (this.mObserver != null) {
			this.mObserver.onChanged("newContent");
		}

	}

	public void setReceiveAgree(Integer val) {
		this.mChanged = true;
		this.checkAndCreate();
		this._setToCache("receiveAgree", val);
		setReceiveAgree(val, this.mObj);
		if (this.mObserver != null) {
			this.mObserver.onChanged("receiveAgree");
		}

	}

	public void setReceiveComment(Integer val) {
		this.mChanged = true;
		this.checkAndCreate();
		this._setToCache("receiveComment", val);
		setReceiveComment(val, this.mObj);
		if (this.mObserver != null) {
			this.mObserver.onChanged("receiveComment");
		}

	}

	public void setReceiveFollow(Integer val) {
		this.mChanged = true;
		this.checkAndCreate();
		this._setToCache("receiveFollow", val);
		setReceiveFollow(val, this.mObj);
		if (this.mObserver != null) {
			this.mObserver.onChanged("receiveFollow");
		}

	}

	/**
	 * Same order as the Integer setters, caching and writing a Long.
	 */
	public void setUserId(Long val) {
		this.mChanged = true;
		this.checkAndCreate();
		this._setToCache("userId", val);
		setUserId(val, this.mObj);
		if (this.mObserver != null) {
			this.mObserver.onChanged("userId");
		}

	}

	/**
	 * The tables are identity maps, so no key is renamed; deepCopy only decides whether a clone is
	 * returned, and null comes back as null.
	 */
	public JSONObject confusionToRawObject(JSONObject confusionObj, boolean deepCopy) {
		if (confusionObj == null) {
			return confusionObj;
		} else {
			confusionObj = deepCopy?(JSONObject)confusionObj.clone() : confusionObj;
			return confusionObj;
		}
	}

	/**
	 * Creates the backing object only when absent, so existing content is never replaced.
	 */
	protected void checkAndCreate() {
		if (this.mObj == null) {
			this.mObj = new JSONObject();
		}

	}

	/**
	 * Mirror of confusionToRawObject: no renaming, optional clone, null passes through.
	 */
	public JSONObject toConfusionObject(JSONObject rawObj, boolean deepCopy) {
		if (rawObj == null) {
			return rawObj;
		} else {
			rawObj = deepCopy?(JSONObject)rawObj.clone() : rawObj;
			return rawObj;
		}
	}

	public String toJSONString() {
		return this.toString();
	}

	@Override
	public String toString() {
		// An empty instance prints "{}" without allocating mObj, unlike _getAsObject.
		return this.mObj == null? "{}" : this.mObj.toString();
	}
}
