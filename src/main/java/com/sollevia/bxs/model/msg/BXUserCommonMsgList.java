/*
 * Wraps a fastjson JSONObject that holds an isFinal flag and a msgList of BXUserCommonMsg items.
 * It gives typed access and converts to and from JSON objects, JSON text and other BaseInterface
 * models. Typed getters read the backing object through ConvertUtils and keep their results in a
 * per-instance cache. Setters write the backing object, refresh the cache, mark the instance
 * changed and notify an optional observer. Static maps of field names and types are built lazily,
 * once per class, and are shared by all instances. Confusion names equal raw names here, so the
 * confusion conversions only decide whether to copy.
 */
package com.sollevia.bxs.model.msg;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXUserCommonMsgList implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	public static final String FIELD_ISFINAL = "isFinal";
	public static final String FIELD_ISFINAL_CONFUSION = "isFinal";
	public static final String FIELD_MSGLIST = "msgList";
	public static final String FIELD_MSGLIST_CONFUSION = "msgList";

	/**
	 * These four maps are filled only inside checkAndInitial, so every reader calls that method
	 * before touching them.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * Backing JSON. It stays null until a setter, merge or _getAsObject creates an empty one. It
	 * is shared with the caller when data was passed in without clone.
	 */
	protected JSONObject mObj;
	/**
	 * Setters, _setField and merge set this to true. Every non-null convertFrom resets it to
	 * false.
	 */
	protected boolean mChanged;
	/**
	 * Keyed by field name. The map is created only when a non-null value is first cached.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	private final static boolean mHasConfusionField = false;
	
	/**
	 * Gets onChanged with the field name after a setter or _setField, and with null after merge.
	 */
	protected RpcObjectObserver mObserver;

	public BXUserCommonMsgList() {}

	public BXUserCommonMsgList(JSONObject obj, boolean isConfusion) {
		this(obj, isConfusion, false);
	}

	public BXUserCommonMsgList(JSONObject obj, boolean isConfusion, boolean clone) {
		this();
		convertFrom(obj, isConfusion, clone);
	}

	public BXUserCommonMsgList(BaseInterface convertibleModel) {
		this(convertibleModel, false, false);
	}

	public BXUserCommonMsgList(BaseInterface convertibleModel, boolean isConfusion) {
		this(convertibleModel, isConfusion, false);
	}

	public BXUserCommonMsgList(BaseInterface convertibleModel, boolean isConfusion, boolean clone) {
		this();
		convertFrom(convertibleModel, isConfusion, clone);
	}

	@Override
	public Object clone() {
		// The copy is built from a cloned mObj, so it starts unchanged, with an empty cache and no
		// observer. If mObj is null, convertFrom rejects the null and the copy's mObj stays null.
		return new BXUserCommonMsgList(mObj, false, true);
	}

	public BXUserCommonMsgList cloneThis() {
		return (BXUserCommonMsgList) this.clone();
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if (fieldName == null)
			return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}

	private static void checkAndInitial() {
		synchronized (BXUserCommonMsgList.class) {
			// mFieldTypeMap is tested under the class lock, so concurrent first callers build the
			// maps only once.
			if (mFieldTypeMap != null)
				return;
			mGenricFieldTypeMap = new HashMap<>();
			mFieldTypeMap = new HashMap<>();
			mFieldToConfusionMap = new HashMap<>();
			mConfusionToFieldMap = new HashMap<>();

			mFieldToConfusionMap.put(FIELD_ISFINAL, FIELD_ISFINAL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_MSGLIST, FIELD_MSGLIST_CONFUSION);
			mConfusionToFieldMap.put(FIELD_ISFINAL, FIELD_ISFINAL);
			mConfusionToFieldMap.put(FIELD_MSGLIST, FIELD_MSGLIST);

			mFieldTypeMap.put(FIELD_ISFINAL, boolean.class);
			mFieldTypeMap.put(FIELD_MSGLIST, java.util.List.class);
			// Element type that getMsgListObj hands to ConvertUtils so that each array entry
			// becomes a BXUserCommonMsg.
			mGenricFieldTypeMap.put(FIELD_MSGLIST, new Class[]{BXUserCommonMsg.class});
		}
	}

	public static BXUserCommonMsgList createFrom(JSONObject obj, boolean isConfusion) {
		return createFrom(obj, isConfusion, false);
	}

	public static BXUserCommonMsgList createFrom(JSONObject obj, boolean isConfusion, boolean clone) {
		return createFrom((Object) obj, isConfusion, clone);
	}

	public static BXUserCommonMsgList createFrom(BaseInterface convertibleModel) {
		return createFrom(convertibleModel, false, false);
	}

	public static BXUserCommonMsgList createFrom(BaseInterface convertibleModel, boolean isConfusion) {
		return createFrom(convertibleModel, isConfusion, false);
	}

	public static BXUserCommonMsgList createFrom(BaseInterface convertibleModel, boolean isConfusion, boolean clone) {
		return createFrom((Object) convertibleModel, isConfusion, clone);
	}

	/**
	 * Returns null whenever convertFrom rejects the data, for example null input or a string that
	 * does not start with '{'.
	 */
	public static BXUserCommonMsgList createFrom(Object data, boolean isConfusion, boolean clone) {
		BXUserCommonMsgList ret = new BXUserCommonMsgList();
		if (ret.convertFrom(data, isConfusion, clone))
			return ret;
		return null;
	}

	public static BXUserCommonMsgList createFrom(String data) {
		return createFrom(data, false, false);
	}

	public static BXUserCommonMsgList createFrom(String data, boolean isConfusion) {
		return createFrom(data, isConfusion, false);
	}

	public static BXUserCommonMsgList createFrom(String data, boolean isConfusion, boolean clone) {
		return createFrom((Object) data, isConfusion, clone);
	}

	public static boolean getIsFinal(JSONObject obj) {
		Boolean ret = getIsFinalObj(obj);
		if (ret != null)
			return ret;
		return false;
	}

	public static Boolean getIsFinalObj(JSONObject obj) {
		try {
			Object value = null;
			if (obj != null)
				value = obj.get(FIELD_ISFINAL);
			// Conversion errors are printed and give null, which getIsFinal turns into false.
			return (Boolean) ConvertUtils.jsonObjectToObject(value, Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static java.util.List<BXUserCommonMsg> getMsgList(JSONObject obj) {
		java.util.List<BXUserCommonMsg> ret = getMsgListObj(obj);
		if (ret != null)
			return ret;
		return null;
	}

	public static java.util.List<BXUserCommonMsg> getMsgListObj(JSONObject obj) {
		try {
			Object value = null;
			if (obj != null)
				value = obj.get(FIELD_MSGLIST);
			// Errors are printed and give null, so null means either that the key is absent or
			// that conversion failed.
			return (java.util.List) ConvertUtils.jsonObjectToObject(value, java.util.List.class,
					_getGenricFieldTypeStatic(FIELD_MSGLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * A null rpcObj reads as false, the same as an absent flag.
	 */
	public static boolean isFinalFrom(RpcConvertInterface rpcObj) {
		Boolean ret = rpcObj==null ? null:getIsFinalObj(rpcObj._getRpcJSONObject());
		if (ret != null)
			return ret;
		return false;
	}

	public static java.util.List<BXUserCommonMsg> msgListFrom(RpcConvertInterface rpcObj) {
		java.util.List<BXUserCommonMsg> ret = rpcObj==null ? null:getMsgListObj(rpcObj._getRpcJSONObject());
		if (ret != null)
			return ret;
		return null;
	}

	public static void setIsFinal(boolean value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			obj.put(FIELD_ISFINAL, value);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void setMsgList(java.util.List<BXUserCommonMsg> value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			// A null list removes the key instead of storing JSON null.
			if (value == null) {
				obj.remove(FIELD_MSGLIST);
			} else {
				JSONArray array = value == null ? null:new JSONArray();
				if (value != null)
					for (BXUserCommonMsg item : value) {
						// Null items stay as JSON nulls, so positions match the input. Each other
						// item is stored as its own _getAsObject(false) result.
						if (item == null)
							array.add(null);
						else
							array.add(item._getAsObject(false));
					}
				obj.put(FIELD_MSGLIST, array);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	protected void _clearCache() {
		if (mValueCache != null)
			mValueCache.clear();
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// The returned key set is backed by the shared static map, so removing from it would alter
		// that map for every instance.
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean isConfusion) {
		// The flag goes into the clone argument while isConfusion is false. True yields a copy of
		// the backing object and false yields the object itself; field names are the same either
		// way.
		return (JSONObject) _getAsObject(false, isConfusion);
	}

	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this method and _getAsString always
		// return null.
		String fields = _getDefalutField();
		if (fields == null)
			return null;
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(fields), Number.class, null, 0, false);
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
	public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion, boolean clone) {
		// A missing backing object is created empty first, so this method never returns null.
		if (mObj == null) {
			checkAndCreate();
			return clone ? mObj.clone() : mObj;
		}

		if (!isConfusion)
			return clone ? mObj.clone() : mObj;
		return toConfusionObject(mObj, clone);
	}

	@Override
	public String _getAsString() {
		String fields = _getDefalutField();
		if (fields == null)
			return null;
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(fields), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public String _getConfusionName(String raw) {
		checkAndInitial();
		String ret = mFieldToConfusionMap.get(raw);
		if (ret != null)
			return ret;
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String field) {
		return mObj == null ? null:mObj.get(field);
	}

	@Override
	public Class<?> _getFieldType(String fieldName) {
		if (fieldName == null)
			return null;
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}

	protected Object _getFromCache(String key) {
		return mValueCache == null ? null:mValueCache.get(key);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return BXUserCommonMsgList._getGenricFieldTypeStatic(fieldName);
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String confusion) {
		checkAndInitial();
		String ret = mConfusionToFieldMap.get(confusion);
		if (ret != null)
			return ret;
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public boolean _setField(String field, Object newValue) {
		mChanged = true;
		checkAndCreate();
		// Drops any cached typed value, so the next getter reparses the newly written JSON.
		_setToCache(field, null);
		try {
			// The value is converted with ConvertUtils by its runtime class. Null is stored as an
			// explicit JSON null rather than removing the key.
			mObj.put(field, newValue == null ? null : ConvertUtils.objectToJSONObject(newValue, newValue.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			// On failure mChanged is already true and mObj may have been created, but the observer
			// is not told.
			return false;
		}
		if (mObserver != null)
			mObserver.onChanged(field);
		return true;
	}

	public BXUserCommonMsgList _setJSONObject(JSONObject jsonObject) {
		_clearCache();
		// Replaces the backing object without touching mChanged or notifying the observer. The
		// cache is cleared so that stale typed values are not served.
		mObj = jsonObject;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	protected void _setToCache(String key, Object value) {
		// A null value with no map yet is a no-op, which avoids allocating a map only to remove
		// from it.
		if (mValueCache == null) {
			if (value != null) {
				mValueCache = new ConcurrentHashMap<>();
			} else {
				return;
			}
		}
		if (value != null)
			mValueCache.put(key, value);
		else
			mValueCache.remove(key);
	}

	protected void checkAndCreate() {
		if (mObj == null)
			mObj = new JSONObject();
	}

	/**
	 * 将confusion对象转成正常的对象
	 */
	public JSONObject confusionToRawObject(JSONObject confusionObj, boolean clone) {
		// No renaming is needed because confusion and raw names match. clone only chooses between
		// a copy and the same object.
		if (confusionObj == null)
			return confusionObj;
		return clone ? (JSONObject) confusionObj.clone() : confusionObj;
	}

	@Override
	public boolean convertFrom(Object data) {
		return convertFrom(data, false, false);
	}

	@Override
	public boolean convertFrom(Object data, boolean isConfusion) {
		return convertFrom(data, isConfusion, false);
	}

	@Override
	public boolean convertFrom(Object data, boolean isConfusion, boolean clone) {
		if (data == null)
			return false;
		// This reset runs before the type checks, so non-null input that is then rejected, such as
		// a number, still leaves mChanged false.
		mChanged = false;
		JSONObject jo;
		if (data instanceof JSONObject) {
			_clearCache();
			jo = (JSONObject) data;
			if (isConfusion)
				jo = confusionToRawObject(jo, clone);
			else if (clone)
				jo = (JSONObject) jo.clone();
			mObj = jo;
			return true;
		}
		if (data instanceof BaseInterface) {
			_clearCache();
			// isConfusion is ignored here. The source's raw JSON is taken, copied only when clone
			// is set.
			mObj = (JSONObject) ((BaseInterface) data)._getAsObject(false, clone);
			return true;
		}
		if (data instanceof String) {
			String s = (String) data;
			// Only text whose first character is '{' is parsed. Leading whitespace, arrays and
			// other text return false and leave mObj untouched.
			if (s.startsWith("{")) {
				_clearCache();
				jo = JSONObject.parseObject(s);
				if (isConfusion)
					jo = confusionToRawObject(jo, clone);
				else if (clone)
					jo = (JSONObject) jo.clone();
				mObj = jo;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface data) {
		if (data == null)
			data = this;
		// A null argument makes this instance convert from itself. The source is read with
		// confusion names and converted back; for this class that shares its backing object.
		return convertFrom(data._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface obj) {
		return convertTo(obj, false);
	}

	@Override
	public boolean convertTo(BaseInterface obj, boolean forceClone) {
		if (obj == null)
			return false;
		// The target receives this object's backing JSON, with forceClone as its clone flag.
		return obj.convertFrom(mObj, false, forceClone);
	}

	public boolean getIsFinal() {
		if (mObj == null)
			return false;
		// A cached Boolean, including false, is returned as is. When parsing yields null,
		// _setToCache removes the entry, so later calls reparse and return false.
		Boolean ret = (Boolean) _getFromCache(FIELD_ISFINAL);
		if (ret != null)
			return ret;
		Boolean obj = getIsFinalObj(mObj);
		_setToCache(FIELD_ISFINAL, obj);
		if (obj != null)
			return obj;
		return false;
	}

	public java.util.List<BXUserCommonMsg> getMsgList() {
		if (mObj == null)
			return null;
		// Returns the cached list object itself, so repeated calls give the same instance until
		// the cache is cleared or replaced.
		java.util.List<BXUserCommonMsg> ret = (java.util.List<BXUserCommonMsg>) _getFromCache(FIELD_MSGLIST);
		if (ret != null)
			return ret;
		java.util.List<BXUserCommonMsg> obj = getMsgListObj(mObj);
		_setToCache(FIELD_MSGLIST, obj);
		if (obj != null)
			return obj;
		return null;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	public boolean merge(JSONObject jo, boolean isConfusion) {
		if (jo == null)
			return false;
		// Clearing the cache first ensures that getters reparse any keys overwritten below.
		mChanged = true;
		try {
			_clearCache();
			if (isConfusion)
				jo = confusionToRawObject(jo, false);
			checkAndCreate();
			// Each top-level key of jo overwrites the one in mObj, and nested values are put by
			// reference rather than merged. Example: mObj {isFinal:false} merged with
			// {isFinal:true, msgList:[…]} ends with isFinal true and msgList taken from jo.
			Iterator<String> it = jo.keySet().iterator();
			String key;
			while (it.hasNext()) {
				key = it.next();
				mObj.put(key, jo.get(key));
			}
			// Null tells the observer that any field may have changed.
			if (mObserver != null)
				mObserver.onChanged(null);
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean merge(BaseInterface src) {
		if (src == null)
			return false;
		// Only src's keys are copied into mObj; src's JSON object is not adopted as this
		// instance's backing object.
		JSONObject jo = (JSONObject) src._getAsObject(false);
		return merge(jo, false);
	}

	public void setIsFinal(boolean value) {
		mChanged = true;
		checkAndCreate();
		// The boxed value is cached before the JSON write, so getIsFinal returns it without
		// reparsing.
		_setToCache(FIELD_ISFINAL, value);
		setIsFinal(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_ISFINAL);
	}

	public void setMsgList(java.util.List<BXUserCommonMsg> value) {
		mChanged = true;
		checkAndCreate();
		// Caches the caller's list itself, so getMsgList returns that same list. A null value
		// drops both the cache entry and the JSON key.
		_setToCache(FIELD_MSGLIST, value);
		setMsgList(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_MSGLIST);
	}

	/**
	 * 将正常的对象转成confusion对象
	 */
	public JSONObject toConfusionObject(JSONObject rawObj, boolean clone) {
		if (rawObj == null)
			return rawObj;
		// Mirrors confusionToRawObject: names match, so the only effect is an optional copy.
		return clone ? (JSONObject) rawObj.clone() : rawObj;
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		// An absent backing object prints as "{}" without creating one.
		return mObj==null ? "{}" : mObj.toString();
	}
}
