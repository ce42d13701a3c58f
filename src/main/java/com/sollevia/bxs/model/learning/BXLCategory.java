/*
 * Wraps a fastjson JSONObject as a category record with the three keys "cid", "cname" and "ctype",
 * and exposes them as typed getters and setters. Data enters through the constructors, the
 * createFrom factories, convertFrom or merge, and each of these ends by placing or filling the
 * backing object mObj. The instance getters read mObj through a per-instance value cache, and the
 * setters write both the cache and mObj, then set mChanged and notify an optional observer. Static
 * lookup tables for field names and types are built lazily, once per class, under a class lock.
 */
package com.sollevia.bxs.model.learning;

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

public class BXLCategory implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	/**
	 * Created lazily on the first non-null put; it holds only non-null typed values, because
	 * storing null removes the key instead.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	// 分类id
	public static final String FIELD_CID = "cid";
	public static final String FIELD_CID_CONFUSION = "cid";

	// 分类名称
	public static final String FIELD_CNAME = "cname";
	public static final String FIELD_CNAME_CONFUSION = "cname";

	// 分类类型
	public static final String FIELD_CTYPE = "ctype";
	public static final String FIELD_CTYPE_CONFUSION = "ctype";

	private static final boolean mHasConfusionField = false;
	private static HashMap<String, Class<?>> mFieldTypeMap = null;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
	private static HashMap<String, String> mFieldToConfusionMap = null;
	private static HashMap<String, String> mConfusionToFieldMap = null;

	/**
	 * Receives the changed key from the setters and _setField, and null from merge, where several
	 * keys may change at once.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Backing JSON shared with callers of _getRawJSONObject and _getRpcJSONObject; it may be null
	 * until checkAndCreate or a conversion runs.
	 */
	protected JSONObject mObj;
	/**
	 * Set by every setter, _setField and merge; cleared by convertFrom.
	 */
	protected boolean mChanged;

	public BXLCategory() {
		super();
	}

	public BXLCategory(JSONObject json, boolean isConfusion) {
		this(json, isConfusion, false);
	}

	public BXLCategory(JSONObject json, boolean isConfusion, boolean needCopy) {
		this();
		convertFrom(json, isConfusion, needCopy);
	}

	public BXLCategory(BaseInterface model) {
		this(model, false, false);
	}

	public BXLCategory(BaseInterface model, boolean isConfusion) {
		this(model, isConfusion, false);
	}

	public BXLCategory(BaseInterface model, boolean isConfusion, boolean needCopy) {
		this();
		convertFrom(model, isConfusion, needCopy);
	}

	/**
	 * No entries are ever added to the generic-type table, so this returns null for every name,
	 * including the three known fields.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if (fieldName == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}

	/**
	 * mFieldTypeMap doubles as the "already built" flag. Every reader of the tables calls this
	 * method first and takes the class lock, so no reader can see tables that are only half
	 * filled.
	 */
	private static void checkAndInitial() {
		synchronized (BXLCategory.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			mFieldToConfusionMap.put(FIELD_CID, FIELD_CID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CNAME, FIELD_CNAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CTYPE, FIELD_CTYPE_CONFUSION);

			mConfusionToFieldMap.put(FIELD_CID_CONFUSION, FIELD_CID);
			mConfusionToFieldMap.put(FIELD_CNAME_CONFUSION, FIELD_CNAME);
			mConfusionToFieldMap.put(FIELD_CTYPE_CONFUSION, FIELD_CTYPE);

			mFieldTypeMap.put(FIELD_CID, Integer.class);
			mFieldTypeMap.put(FIELD_CNAME, String.class);
			mFieldTypeMap.put(FIELD_CTYPE, Integer.class);
		}
	}

	/**
	 * Reads from the other object's RPC JSON directly, bypassing that object's cache. A null
	 * object or a missing key gives null.
	 */
	public static Integer cidFrom(RpcConvertInterface obj) {
		Integer ret = obj == null ? null : getCidObj(obj._getRpcJSONObject());
		return ret != null ? ret : null;
	}

	public static String cnameFrom(RpcConvertInterface obj) {
		String ret = obj == null ? null : getCnameObj(obj._getRpcJSONObject());
		return ret != null ? ret : null;
	}

	public static BXLCategory createFrom(JSONObject json, boolean isConfusion) {
		return createFrom((Object) json, isConfusion, false);
	}

	public static BXLCategory createFrom(JSONObject json, boolean isConfusion, boolean needCopy) {
		return createFrom((Object) json, isConfusion, needCopy);
	}

	public static BXLCategory createFrom(BaseInterface model) {
		return createFrom((Object) model, false, false);
	}

	public static BXLCategory createFrom(BaseInterface model, boolean isConfusion) {
		return createFrom((Object) model, isConfusion, false);
	}

	public static BXLCategory createFrom(BaseInterface model, boolean isConfusion, boolean needCopy) {
		return createFrom((Object) model, isConfusion, needCopy);
	}

	/**
	 * Returns null rather than a half-built instance when conversion fails. For example, the
	 * string " {\"cid\":1}" has a leading space, fails the startsWith("{") test and yields null.
	 */
	public static BXLCategory createFrom(Object json, boolean isConfusion, boolean needCopy) {
		BXLCategory model = new BXLCategory();
		return model.convertFrom(json, isConfusion, needCopy) ? model : null;
	}

	public static BXLCategory createFrom(String jsonString) {
		return createFrom((Object) jsonString, false, false);
	}

	public static BXLCategory createFrom(String jsonString, boolean isConfusion) {
		return createFrom((Object) jsonString, isConfusion, false);
	}

	public static BXLCategory createFrom(String jsonString, boolean isConfusion, boolean needCopy) {
		return createFrom((Object) jsonString, isConfusion, needCopy);
	}

	public static Integer ctypeFrom(RpcConvertInterface obj) {
		Integer ret = obj == null ? null : getCtypeObj(obj._getRpcJSONObject());
		return ret != null ? ret : null;
	}

	public static Integer getCid(JSONObject json) {
		Integer ret = getCidObj(json);
		return ret != null ? ret : null;
	}

	/**
	 * Any failure inside the conversion is printed and turned into null, so callers cannot tell a
	 * missing key from a value that failed to convert.
	 */
	public static Integer getCidObj(JSONObject json) {
		try {
			Object o = json == null ? null : json.get(FIELD_CID);
			return (Integer) ConvertUtils.jsonObjectToObject(o, Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static String getCname(JSONObject json) {
		String ret = getCnameObj(json);
		return ret != null ? ret : null;
	}

	public static String getCnameObj(JSONObject json) {
		try {
			Object o = json == null ? null : json.get(FIELD_CNAME);
			return (String) ConvertUtils.jsonObjectToObject(o, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static Integer getCtype(JSONObject json) {
		Integer ret = getCtypeObj(json);
		return ret != null ? ret : null;
	}

	public static Integer getCtypeObj(JSONObject json) {
		try {
			Object o = json == null ? null : json.get(FIELD_CTYPE);
			return (Integer) ConvertUtils.jsonObjectToObject(o, Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * A null value removes the key instead of storing a JSON null, so a later read sees the key as
	 * absent. A null json is silently ignored.
	 */
	public static void setCid(Integer cid, JSONObject json) {
		if (json == null)
			return;
		try {
			if (cid == null) {
				json.remove(FIELD_CID);
				return;
			}

			json.put(FIELD_CID, cid == null ? null : cid.intValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setCname(String cname, JSONObject json) {
		if (json == null)
			return;
		try {
			if (cname == null) {
				json.remove(FIELD_CNAME);
				return;
			}

			json.put(FIELD_CNAME, cname);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setCtype(Integer ctype, JSONObject json) {
		if (json == null)
			return;
		try {
			if (ctype == null) {
				json.remove(FIELD_CTYPE);
				return;
			}

			json.put(FIELD_CTYPE, ctype == null ? null : ctype.intValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	@Override
	public Set<String> _getAllFields() {
		// Returns the key set of the shared static name map, which holds the three field names.
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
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
	 * As written here, _getDefalutField returns null, so this method and _getAsString return null
	 * unless a subclass overrides the default field.
	 */
	@Override
	public Number _getAsNumber() {
		String field = _getDefalutField();
		if (field == null) {
			return null;
		}
		try {
			Object fieldValue = _getField(field);
			return (Number) ConvertUtils.jsonObjectToObject(fieldValue,
					Number.class, null, 0, false);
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
	public Object _getAsObject(boolean isCopy) {
		return _getAsObject(isCopy, false);
	}

	@Override
	public Object _getAsObject(boolean isCopy, boolean needCopy) {
		// When there is no backing object yet, this creates an empty one and keeps it, so the
		// result is never null and later getters see that same object.
		Object object = mObj;
		if (null == object) {
			checkAndCreate();
			return needCopy ? mObj.clone() : mObj;
		}
		if (!isCopy) {
			return needCopy ? mObj.clone() : object;
		}
		return toConfusionObject(mObj, needCopy);

	}

	@Override
	public String _getAsString() {
		String field = _getDefalutField();
		if (field == null) {
			return null;
		}
		try {
			Object fieldValue = _getField(field);
			return (String) ConvertUtils.jsonObjectToObject(fieldValue,
					String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}

	public String _getConfusionName(String rawKey) {
		checkAndInitial();
		String ret = mFieldToConfusionMap.get(rawKey);
		return ret != null ? ret : null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	/**
	 * Reads mObj directly without the value cache, so it returns the raw stored JSON value rather
	 * than a converted type.
	 */
	@Override
	public Object _getField(String key) {
		if (mObj == null)
			return null;
		return mObj.get(key);

	}

	@Override
	public Class<?> _getFieldType(String fieldName) {
		if (fieldName == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}

	protected Object _getFromCache(String key) {
		if (mValueCache == null) {
			return null;
		}
		return mValueCache.get(key);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}

	/**
	 * Returns the live object, not a copy. Editing it directly skips mChanged, the observer and
	 * the cache, so a getter may keep returning an old cached value.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String confusionName) {
		checkAndInitial();
		String ret = mConfusionToFieldMap.get(confusionName);
		return ret != null ? ret : null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public boolean _setField(String field, Object fieldValue) {
		// The flag is set before conversion, so a failed conversion still marks the instance
		// changed. A null value clears the field.
		this.mChanged = true;
		checkAndCreate();
		// Drops the cached typed value first so the getters re-read the newly written JSON instead
		// of returning a stale entry.
		_setToCache(field, null);
		try {
			mObj.put(field, fieldValue == null ? null : ConvertUtils.objectToJSONObject(fieldValue,
					fieldValue.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();

			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(field);
		}
		return true;
	}

	/**
	 * Replaces only the backing object; mChanged is left as it is. The value cache is cleared,
	 * so the getters read the new object.
	 */
	public BXLCategory _setJSONObject(JSONObject json) {
		_clearCache();
		this.mObj = json;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		this.mObserver = observer;
	}

	/**
	 * A null value never allocates the map; when the map exists, a null value removes the key, so
	 * null means "no cached value".
	 */
	protected void _setToCache(String key, Object value) {
		if (mValueCache == null) {
			if (value == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (value != null) {
			mValueCache.put(key, value);
		} else {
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
		// Goes through the copying constructor, so the clone gets its own JSONObject, with
		// mChanged false, no observer and an empty cache. If mObj is null the conversion fails and
		// the clone also has a null backing object.
		return new BXLCategory(mObj, false, true);
	}

	public BXLCategory cloneThis() {
		return (BXLCategory) clone();
	}

	public JSONObject confusionToRawObject(JSONObject object, boolean needCopy) {
		if (object == null)
			return object;
		return needCopy ? (JSONObject) object.clone() : object;
	}

	@Override
	public boolean convertFrom(Object object) {
		return convertFrom(object, false, false);
	}

	@Override
	public boolean convertFrom(Object object, boolean isConfusion) {
		return convertFrom(object, isConfusion, false);
	}

	@Override
	public boolean convertFrom(Object object, boolean isConfusion, boolean needCopy) {
		boolean ret = false;
		if (object == null)
			return false;
		JSONObject finalJson = null;
		// The reset happens before the type checks, so even an unsupported input clears mChanged;
		// only a null input returns before it.
		mChanged = false;
		if (object instanceof JSONObject) {
			_clearCache();
			finalJson = (JSONObject) object;
			if (isConfusion) {
				finalJson = confusionToRawObject(finalJson, needCopy);
			} else if (needCopy) {
				finalJson = (JSONObject) finalJson.clone();
			}
			this.mObj = finalJson;
			ret = true;
		} else if (object instanceof BaseInterface) {
			_clearCache();
			// Takes the other model's object as it is when needCopy is false, so both instances
			// then share one JSONObject and see each other's edits. The isConfusion flag is not
			// applied in this branch.
			this.mObj = (JSONObject) ((BaseInterface) object)._getAsObject(false, needCopy);
			ret = true;
		} else if (object instanceof String) {
			String str = (String) object;
			if (str.startsWith("{")) {
				_clearCache();
				// A malformed string makes the parser throw. The exception is not caught here, so
				// it reaches the caller after the cache has already been cleared but with mObj
				// unchanged.
				finalJson = JSONObject.parseObject(str);
				if (isConfusion) {
					finalJson = confusionToRawObject(finalJson, needCopy);
				} else if (needCopy) {
					finalJson = (JSONObject) finalJson.clone();
				}
				this.mObj = finalJson;
				ret = true;
			} else {
				ret = false;
			}
		} else {
			ret = false;
		}

		return ret;
	}

	@Override
	public boolean convertFromSuper(BaseInterface model) {
		// With a null argument the instance re-reads its own object, passing true for isConfusion.
		if (model == null) {
			model = this;
		}
		return convertFrom(model._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface model) {
		return convertTo(model, false);
	}

	@Override
	public boolean convertTo(BaseInterface model, boolean isConfusion) {
		if (model == null) {
			return false;
		}
		return model.convertFrom(mObj, false, isConfusion);
	}

	// 分类id
	public Integer getCid() {
		if (mObj == null) {
			return null;
		}
		Integer ret = (Integer) _getFromCache(FIELD_CID);
		if (ret != null) {
			return ret;
		}
		Integer obj = getCidObj(mObj);
		_setToCache(FIELD_CID, obj);
		return obj != null ? obj : null;
	}

	// 分类名称
	public String getCname() {
		if (mObj == null) {
			return null;
		}
		String ret = (String) _getFromCache(FIELD_CNAME);
		if (ret != null) {
			return ret;
		}
		String obj = getCnameObj(mObj);
		_setToCache(FIELD_CNAME, obj);
		return obj != null ? obj : null;
	}

	// 分类类型
	public Integer getCtype() {
		if (mObj == null) {
			return null;
		}
		Integer ret = (Integer) _getFromCache(FIELD_CTYPE);
		if (ret != null) {
			return ret;
		}
		Integer obj = getCtypeObj(mObj);
		_setToCache(FIELD_CTYPE, obj);
		return obj != null ? obj : null;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Shallow merge: each incoming key overwrites the key of the same name, and keys present only
	 * in mObj stay. For example, {cid:1,cname:"a"} merged with {cname:"b",ctype:2} becomes
	 * {cid:1,cname:"b",ctype:2}. mChanged is set before the copy, so it stays set even if the
	 * merge fails.
	 */
	public boolean merge(JSONObject object, boolean isConfusion) {
		if (object == null) {
			return false;
		}
		this.mChanged = true;
		try {
			_clearCache();
			if (isConfusion) {
				object = confusionToRawObject(object, false);
			}
			checkAndCreate();
			for (String key : object.keySet()) {
				this.mObj.put(key, object.get(key));
			}
			if (mObserver != null) {
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean merge(BaseInterface model) {
		if (model == null) {
			return false;
		}
		// When the model is a BXLCategory with no backing object, this call gives it an empty one,
		// so the merge adds nothing but still marks this instance changed.
		return merge((JSONObject) model._getAsObject(false), false);
	}

	// 分类id
	public void setCid(Integer cid) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CID, cid);
		setCid(cid, this.mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_CID);
		}
	}

	// 分类名称
	public void setCname(String cname) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CNAME, cname);
		setCname(cname, this.mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_CNAME);
		}
	}

	// 分类类型
	public void setCtype(Integer ctype) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CTYPE, ctype);
		setCtype(ctype, this.mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_CTYPE);
		}
	}

	/**
	 * With needCopy false this returns the same object; with true it returns a clone made by
	 * fastjson.
	 */
	public JSONObject toConfusionObject(JSONObject object, boolean needCopy) {
		if (object == null) {
			return object;
		}
		return needCopy ? (JSONObject) object.clone() : object;
	}

	public String toJSONString() {
		return this.toString();
	}

	@Override
	public String toString() {
		// Returns "{}" for an empty instance without creating a backing object, unlike
		// _getAsObject.
		return mObj == null ? "{}" : mObj.toString();
	}
}
