/*
 * Wraps a fastjson JSONObject that holds five policy fields (clientList, createTime,
 * createTimeStr, policyDescr, policyUrl) and reads and writes them through typed accessors. Static
 * getXObj and setX helpers work on any JSONObject, and the instance getters and setters call them
 * on the backing mObj, with a per-instance value cache in front of reads. Shared tables of field
 * types, generic element types and name mappings are built lazily, once, under a class lock by
 * checkAndInitial, and each method that reads those tables calls it first. The named instance
 * setters mark the object changed, create the backing object if it is absent, update the cache and
 * then the JSON, and finally notify an optional observer. convertFrom and the createFrom factories
 * load the backing object from a JSONObject, another BaseInterface or a JSON string.
 */
package com.sollevia.bxs.model.salesClient;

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
 * All state lives in mObj. While it is null, the instance getters return null, and the setters
 * first create an empty object.
 */
public class BXSalesClientPolicyInfo implements
		BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	/**
	 * A JSONObject passed to convertFrom without needClone is stored as the same object, so later
	 * changes made by the caller show through here.
	 */
	protected JSONObject mObj;

	/**
	 * Receives the field name after each named setter and after _setField, and receives null after
	 * merge.
	 */
	protected RpcObjectObserver mObserver;

	/**
	 * Set to true by the setters, _setField and merge. convertFrom resets it to false for any
	 * non-null input, even an input it then rejects.
	 */
	protected boolean mChanged;

	/**
	 * Created on the first non-null store. ConcurrentHashMap cannot hold null values, so a null
	 * result is never cached and the getter converts again on the next call.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	private final static boolean mHasConfusionField = false;
	/**
	 * Also acts as the marker that checkAndInitial tests: it stays null until the tables are
	 * built.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap = null;
	/**
	 * Each field name maps to itself here, as does the reverse table below, so the confusion name
	 * and the raw name are the same string.
	 */
	private static HashMap<String, String> mFieldToConfusionMap = null;
	private static HashMap<String, String> mConfusionToFieldMap = null;
	/**
	 * Only clientList has an entry, giving BXSalesClientPolicyUserInfo as the list's element type.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;

	public BXSalesClientPolicyInfo() {
	}

	/**
	 * Loads through convertFrom. A rejected input, such as a null object, leaves mObj null instead
	 * of throwing.
	 */
	public BXSalesClientPolicyInfo(JSONObject mObj, boolean isConfusion) {
		this(mObj, isConfusion, false);
	}

	public BXSalesClientPolicyInfo(JSONObject mObj, boolean isConfusion,
			boolean needClone) {
		this();
		this.convertFrom(mObj, isConfusion, needClone);
	}

	/**
	 * isConfusion has no effect on the BaseInterface branch of convertFrom. Only needClone matters
	 * there.
	 */
	public BXSalesClientPolicyInfo(BaseInterface conv) {
		this(conv, false, false);
	}

	public BXSalesClientPolicyInfo(BaseInterface conv, boolean isConfusion) {
		this(conv, isConfusion, false);
	}

	public BXSalesClientPolicyInfo(BaseInterface conv, boolean isConfusion,
			boolean needClone) {
		this();
		this.convertFrom(conv, isConfusion, needClone);
	}

	/**
	 * Returns null for a null name and for any field without generic types, for example
	 * "createTime".
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String name) {
		if (name == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(name);
	}

	/**
	 * The check and the filling both run inside the lock on the class object, so concurrent first
	 * callers build the tables only once.
	 */
	private static void checkAndInitial() {
		synchronized (BXSalesClientPolicyInfo.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put("clientList", "clientList");
			mFieldToConfusionMap.put("createTime", "createTime");
			mFieldToConfusionMap.put("createTimeStr", "createTimeStr");
			mFieldToConfusionMap.put("policyDescr", "policyDescr");
			mFieldToConfusionMap.put("policyUrl", "policyUrl");
			mConfusionToFieldMap.put("clientList", "clientList");
			mConfusionToFieldMap.put("createTime", "createTime");
			mConfusionToFieldMap.put("createTimeStr", "createTimeStr");
			mConfusionToFieldMap.put("policyDescr", "policyDescr");
			mConfusionToFieldMap.put("policyUrl", "policyUrl");
			mFieldTypeMap.put("clientList", List.class);
			mFieldTypeMap.put("createTime", Long.class);
			mFieldTypeMap.put("createTimeStr", String.class);
			mFieldTypeMap.put("policyDescr", String.class);
			mFieldTypeMap.put("policyUrl", String.class);
			mGenricFieldTypeMap.put("clientList",
					new Class<?>[] { BXSalesClientPolicyUserInfo.class });
		}
	}

	/**
	 * A null obj gives null. Otherwise the field is read from obj's RPC JSON object, which may
	 * itself be null.
	 */
	public static List<BXSalesClientPolicyUserInfo> clientListFrom(
			RpcConvertInterface obj) {
		List<BXSalesClientPolicyUserInfo> ret = null;
		if (obj == null) {
			ret = null;
		} else {
			ret = BXSalesClientPolicyInfo.getClientListObj(obj._getRpcJSONObject());
		}
		if (ret != null) {
			return ret;
		}
		return null;
	}

	/**
	 * Every overload casts its argument to Object so that the call resolves to the single
	 * three-argument factory below.
	 */
	public static BXSalesClientPolicyInfo createFrom(JSONObject jo,
			boolean isConfusion) {
		return (BXSalesClientPolicyInfo) createFrom((Object) jo, isConfusion,
				false);
	}

	public static BXSalesClientPolicyInfo createFrom(JSONObject jo,
			boolean isConfusion, boolean needClone) {
		return (BXSalesClientPolicyInfo) createFrom((Object) jo, isConfusion,
				needClone);
	}

	public static BXSalesClientPolicyInfo createFrom(BaseInterface cm) {
		return (BXSalesClientPolicyInfo) createFrom((Object) cm, false, false);
	}

	public static BXSalesClientPolicyInfo createFrom(BaseInterface cm,
			boolean isConfusion) {
		return (BXSalesClientPolicyInfo) createFrom((Object) cm, isConfusion,
				false);
	}

	public static BXSalesClientPolicyInfo createFrom(BaseInterface cm,
			boolean isConfusion, boolean needClone) {
		return (BXSalesClientPolicyInfo) createFrom((Object) cm, isConfusion,
				needClone);
	}

	/**
	 * Returns null whenever convertFrom rejects the input, for example null, or a string such as
	 * "[1]" that does not start with "{".
	 */
	public static BXSalesClientPolicyInfo createFrom(Object obj,
			boolean isConfusion, boolean needClone) {
		BXSalesClientPolicyInfo ret = new BXSalesClientPolicyInfo();
		if (ret.convertFrom(obj, isConfusion, needClone)) {
			return ret;
		} else {
			return null;
		}
	}

	/**
	 * The string must start exactly with "{". With leading whitespace, as in " {}", the factory
	 * returns null.
	 */
	public static BXSalesClientPolicyInfo createFrom(String json) {
		return (BXSalesClientPolicyInfo) createFrom((Object) json, false, false);
	}

	public static BXSalesClientPolicyInfo createFrom(String json,
			boolean isConfusion) {
		return (BXSalesClientPolicyInfo) createFrom((Object) json, isConfusion,
				false);
	}

	public static BXSalesClientPolicyInfo createFrom(String json,
			boolean isConfusion, boolean needClone) {
		return (BXSalesClientPolicyInfo) createFrom((Object) json, isConfusion,
				needClone);
	}

	public static Long createTimeFrom(RpcConvertInterface obj) {
		Long ret = null;
		if (obj == null) {
			ret = null;
		} else {
			ret = BXSalesClientPolicyInfo.getCreateTimeObj(obj._getRpcJSONObject());
		}
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public static String createTimeStrFrom(RpcConvertInterface obj) {
		String ret = null;
		if (obj == null) {
			ret = null;
		} else {
			ret = BXSalesClientPolicyInfo.getCreateTimeStrObj(obj._getRpcJSONObject());
		}
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public static List<BXSalesClientPolicyUserInfo> getClientList(JSONObject jo) {
		List<BXSalesClientPolicyUserInfo> temp = BXSalesClientPolicyInfo
				.getClientListObj(jo);
		if (temp != null) {
			return temp;
		}
		return null;
	}

	/**
	 * A null jo still goes through ConvertUtils with a null value. The element type comes from the
	 * generic table, and any exception is printed and yields null.
	 */
	public static List<BXSalesClientPolicyUserInfo> getClientListObj(
			JSONObject jo) {
		List<BXSalesClientPolicyUserInfo> ret = null;
		try {
			if (jo == null) {
				ret = (List<BXSalesClientPolicyUserInfo>) ConvertUtils
						.jsonObjectToObject(
								null,
								List.class,
								_getGenricFieldTypeStatic("clientList"), 0,
								false);
			} else {
				ret = (List<BXSalesClientPolicyUserInfo>) ConvertUtils
						.jsonObjectToObject(jo.get("clientList"), List.class,
								_getGenricFieldTypeStatic("clientList"), 0,
								false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static Long getCreateTime(JSONObject jo) {
		Long temp = BXSalesClientPolicyInfo.getCreateTimeObj(jo);
		if (temp != null) {
			return temp;
		}
		return null;
	}

	/**
	 * Any conversion exception is caught and printed, and the method returns null. Callers
	 * therefore cannot tell a bad value from a missing key.
	 */
	public static Long getCreateTimeObj(JSONObject jo) {
		Long ret = null;
		try {
			if (jo == null) {
				ret = (Long) ConvertUtils.jsonObjectToObject(null,
						Long.class, null, 0, false);
			} else {
				ret = (Long) ConvertUtils.jsonObjectToObject(
						jo.get("createTime"), Long.class, null, 0, false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static String getCreateTimeStr(JSONObject jo) {
		String temp = BXSalesClientPolicyInfo.getCreateTimeStrObj(jo);
		if (temp != null) {
			return temp;
		}
		return null;
	}

	public static String getCreateTimeStrObj(JSONObject jo) {
		String ret = null;
		try {
			if (jo == null) {
				ret = (String) ConvertUtils.jsonObjectToObject(null,
						String.class, null, 0, false);
			} else {
				ret = (String) ConvertUtils.jsonObjectToObject(
						jo.get("createTimeStr"), String.class, null, 0, false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static String getPolicyDescr(JSONObject jo) {
		String temp = BXSalesClientPolicyInfo.getPolicyDescrObj(jo);
		if (temp != null) {
			return temp;
		}
		return null;
	}

	public static String getPolicyDescrObj(JSONObject jo) {
		String ret = null;
		try {
			if (jo == null) {
				ret = (String) ConvertUtils.jsonObjectToObject(null,
						String.class, null, 0, false);
			} else {
				ret = (String) ConvertUtils.jsonObjectToObject(
						jo.get("policyDescr"), String.class, null, 0, false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static String getPolicyUrl(JSONObject jo) {
		String temp = BXSalesClientPolicyInfo.getPolicyUrlObj(jo);
		if (temp != null) {
			return temp;
		}
		return null;
	}

	public static String getPolicyUrlObj(JSONObject jo) {
		String ret = null;
		try {
			if (jo == null) {
				ret = (String) ConvertUtils.jsonObjectToObject(null,
						String.class, null, 0, false);
			} else {
				ret = (String) ConvertUtils.jsonObjectToObject(
						jo.get("policyUrl"), String.class, null, 0, false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static String policyDescrFrom(RpcConvertInterface obj) {
		String ret = null;
		if (obj == null) {
			ret = null;
		} else {
			ret = BXSalesClientPolicyInfo.getPolicyDescrObj(obj._getRpcJSONObject());
		}
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public static String policyUrlFrom(RpcConvertInterface obj) {
		String ret = null;
		if (obj == null) {
			ret = null;
		} else {
			ret = BXSalesClientPolicyInfo.getPolicyUrlObj(obj._getRpcJSONObject());
		}
		if (ret != null) {
			return ret;
		}
		return null;
	}

	/**
	 * A null jo makes this a no-op. A null list removes the key instead of storing JSON null. Each
	 * item is written as its _getAsObject(false), and null items stay as null entries, so [a,
	 * null] becomes a two-element array.
	 */
	public static void setClientList(List<BXSalesClientPolicyUserInfo> value,
			JSONObject jo) {
		if (jo == null) {
			return;
		}
		try {
			if (value == null) {
				jo.remove("clientList");
				return;
			}
			JSONArray jarray = (value == null ? null : new JSONArray());
			if (value != null) {
				for (BXSalesClientPolicyUserInfo item : value) {
					jarray.add(item == null ? null : item._getAsObject(false));
				}
			}
			jo.put("clientList", jarray);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A null value removes "createTime". Otherwise the value is stored as a long.
	 */
	public static void setCreateTime(Long value, JSONObject jo) {
		if (jo == null) {
			return;
		}
		try {
			if (value == null) {
				jo.remove("createTime");
				return;
			}
			jo.put("createTime", (value == null ? null : value.longValue()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A null value removes the key. A non-null string is stored as is. The other string setters
	 * behave the same way.
	 */
	public static void setCreateTimeStr(String value, JSONObject jo) {
		if (jo == null) {
			return;
		}
		try {
			if (value == null) {
				jo.remove("createTimeStr");
				return;
			}
			jo.put("createTimeStr", value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setPolicyDescr(String value, JSONObject jo) {
		if (jo == null) {
			return;
		}
		try {
			if (value == null) {
				jo.remove("policyDescr");
				return;
			}
			jo.put("policyDescr", value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setPolicyUrl(String value, JSONObject jo) {
		if (jo == null) {
			return;
		}
		try {
			if (value == null) {
				jo.remove("policyUrl");
				return;
			}
			jo.put("policyUrl", value);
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
		checkAndInitial();
		Set<String> keys = mFieldToConfusionMap.keySet();
		return keys;
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return this._getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean isConfusion) {
		return (JSONObject) this._getAsObject(false, isConfusion);
	}

	@Override
	public Number _getAsNumber() {
		String defaultField = _getDefalutField();
		if (defaultField == null) {
			return null;
		} else {
			try {
				return (Number) ConvertUtils
						.jsonObjectToObject(this._getField(defaultField),
								Number.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	public Object _getAsObject() {
		return this._getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion) {
		return this._getAsObject(isConfusion, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion, boolean needClone) {
		Object ret = mObj;
		if (mObj == null) {
			this.checkAndCreate();
			ret = this.mObj;
			if (needClone) {
				ret = ((JSONObject) ret).clone();
			}
		} else {
			if (isConfusion) {
				return this.toConfusionObject(mObj, needClone);
			} else if (needClone) {
				ret = ((JSONObject) ret).clone();
			}
		}
		return ret;
	}

	@Override
	public String _getAsString() {
		String defaultField = _getDefalutField();
		if (defaultField == null) {
			return null;
		} else {
			try {
				return (String) ConvertUtils.jsonObjectToObject(
						this._getField(defaultField), String.class, null, 0,
						false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Returns null for unknown names. A known name comes back unchanged, because the mapping is
	 * the identity.
	 */
	public String _getConfusionName(String name) {
		checkAndInitial();
		String ret = mFieldToConfusionMap.get(name);
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String fieldName) {
		if (mObj == null) {
			return null;
		}
		return mObj.get(fieldName);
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

	/**
	 * Returns the live object. Writes made through it skip the cache, so the cached getters can
	 * keep returning old values until the cache is cleared.
	 */
	public JSONObject _getRawJSONObject() {
		return this.mObj;
	}

	public String _getRawName(String confusionName) {
		checkAndInitial();
		String ret = mConfusionToFieldMap.get(confusionName);
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return this.mObj;
	}

	@Override
	public boolean _setField(String name, Object value) {
		mChanged = true;
		this.checkAndCreate();
		_setToCache(name, null);
		try {
			mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value,
					value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (this.mObserver != null) {
			this.mObserver.onChanged(name);
		}
		return true;
	}

	/**
	 * The backing object is swapped without touching the changed flag. The value cache is cleared,
	 * so the getters read the new object.
	 */
	public BXSalesClientPolicyInfo _setJSONObject(JSONObject paramJSONObject) {
		_clearCache();
		this.mObj = paramJSONObject;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		this.mObserver = observer;
	}

	/**
	 * A null value removes the key, and no map is created just to perform a removal.
	 */
	protected void _setToCache(String key, Object value) {
		if (mValueCache == null) {
			if (value == null) {
				return;
			} else {
				mValueCache = new ConcurrentHashMap<String, Object>();
			}
		}
		if (value != null) {
			mValueCache.put(key, value);
		} else {
			mValueCache.remove(key);
		}
	}

	protected void checkAndCreate() {
		if (this.mObj == null) {
			this.mObj = new JSONObject();
		}
	}

	@Override
	public Object clone() {
		return new BXSalesClientPolicyInfo(this.mObj, false, true);
	}

	public BXSalesClientPolicyInfo cloneThis() {
		return (BXSalesClientPolicyInfo) this.clone();
	}

	/**
	 * Returns jo itself or its clone. No keys are renamed, which is consistent with the identity
	 * name tables.
	 */
	public JSONObject confusionToRawObject(JSONObject jo, boolean needClone) {
		if (jo == null) {
			return jo;
		} else if (needClone) {
			return (JSONObject) jo.clone();
		}
		return jo;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return this.convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean isConfusion) {
		return this.convertFrom(obj, isConfusion, false);
	}

	/**
	 * A null input returns false before mChanged is touched. In the BaseInterface branch the
	 * source's _getAsObject(false, needClone) is used; for this class that call creates an empty
	 * object in the source if it had none. In the string branch the cache is cleared before
	 * parsing, and a parse exception from JSONObject.parseObject is not caught here.
	 */
	@Override
	public boolean convertFrom(Object obj, boolean isConfusion,
			boolean needClone) {
		if (obj == null)
			return false;
		mChanged = false;
		if (obj instanceof JSONObject) {
			this._clearCache();
			JSONObject temp = (JSONObject) obj;
			if (isConfusion) {
				temp = this.confusionToRawObject(temp, needClone);
			} else if (needClone) {
				temp = (JSONObject) temp.clone();
			}
			this.mObj = temp;
			return true;
		} else if (obj instanceof BaseInterface) {
			this._clearCache();
			this.mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(
					false, needClone);
			return true;
		} else if (obj instanceof String) {
			String temp = (String) obj;
			if (temp.startsWith("{")) {
				this._clearCache();
				JSONObject jo = JSONObject.parseObject(temp);
				if (isConfusion) {
					jo = this.confusionToRawObject(jo, needClone);
				} else if (needClone) {
					jo = (JSONObject) jo.clone();
				}
				this.mObj = jo;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface cm) {
		if (cm == null) {
			cm = this;
		}
		return this.convertFrom(cm._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface cm) {
		return this.convertTo(cm, false);
	}

	@Override
	public boolean convertTo(BaseInterface cm, boolean isConfusion) {
		// A null target gives false.
		if (cm == null) {
			return false;
		}
		return cm.convertFrom(mObj, false, isConfusion);
	}

	/**
	 * Checks the cache first. A found list is returned as the same object on every call. A null
	 * result is not cached, so a missing field is converted again each time.
	 */
	public List<BXSalesClientPolicyUserInfo> getClientList() {
		if (mObj == null) {
			return null;
		}
		List<BXSalesClientPolicyUserInfo> temp = (List<BXSalesClientPolicyUserInfo>) this
				._getFromCache("clientList");
		if (temp != null) {
			return temp;
		}
		List<BXSalesClientPolicyUserInfo> ret = BXSalesClientPolicyInfo
				.getClientListObj(mObj);
		this._setToCache("clientList", ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	/**
	 * Follows the same cache-then-convert steps as getClientList, and the string getters below do
	 * as well.
	 */
	public Long getCreateTime() {
		if (mObj == null) {
			return null;
		}
		Long temp = (Long) this._getFromCache("createTime");
		if (temp != null) {
			return temp;
		}
		Long ret = BXSalesClientPolicyInfo.getCreateTimeObj(mObj);
		this._setToCache("createTime", ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public String getCreateTimeStr() {
		if (mObj == null) {
			return null;
		}
		String temp = (String) this._getFromCache("createTimeStr");
		if (temp != null) {
			return temp;
		}
		String ret = BXSalesClientPolicyInfo.getCreateTimeStrObj(mObj);
		this._setToCache("createTimeStr", ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public String getPolicyDescr() {
		if (mObj == null) {
			return null;
		}
		String temp = (String) this._getFromCache("policyDescr");
		if (temp != null) {
			return temp;
		}
		String ret = BXSalesClientPolicyInfo.getPolicyDescrObj(mObj);
		this._setToCache("policyDescr", ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public String getPolicyUrl() {
		if (mObj == null) {
			return null;
		}
		String temp = (String) this._getFromCache("policyUrl");
		if (temp != null) {
			return temp;
		}
		String ret = BXSalesClientPolicyInfo.getPolicyUrlObj(mObj);
		this._setToCache("policyUrl", ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	/**
	 * Reports only the flag. It does not compare the stored values.
	 */
	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Copies top-level keys into mObj, overwriting existing ones. Values are placed as is, not
	 * cloned. For example, {policyUrl:"a"} merged with {policyUrl:"b", createTime:5} gives
	 * {policyUrl:"b", createTime:5}. The cache is cleared first so that the getters read the
	 * merged values.
	 */
	public boolean merge(JSONObject jo, boolean isConfusion) {
		if (jo == null) {
			return false;
		}
		mChanged = true;
		try {
			this._clearCache();
			if (isConfusion) {
				jo = this.confusionToRawObject(jo, false);
			}
			this.checkAndCreate();
			for (String key : jo.keySet()) {
				mObj.put(key, jo.get(key));
			}
			if (this.mObserver != null) {
				this.mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean merge(BaseInterface cm) {
		if (cm == null) {
			return false;
		}
		return this.merge((JSONObject) cm._getAsObject(false), false);
	}

	/**
	 * Caches the caller's own list while the JSON gets a converted snapshot. Changing the list
	 * afterwards changes what getClientList returns, but not the JSON.
	 */
	public void setClientList(List<BXSalesClientPolicyUserInfo> clientList) {
		mChanged = true;
		this.checkAndCreate();
		_setToCache("clientList", clientList);
		BXSalesClientPolicyInfo.setClientList(clientList, this.mObj);
		if (this.mObserver != null) {
			this.mObserver.onChanged("clientList");
		}
	}

	/**
	 * A null argument removes both the cache entry and the JSON key. The observer is still
	 * notified.
	 */
	public void setCreateTime(Long createTime) {
		mChanged = true;
		this.checkAndCreate();
		_setToCache("createTime", createTime);
		BXSalesClientPolicyInfo.setCreateTime(createTime, this.mObj);
		if (this.mObserver != null) {
			this.mObserver.onChanged("createTime");
		}
	}

	public void setCreateTimeStr(String createTimeStr) {
		mChanged = true;
		this.checkAndCreate();
		_setToCache("createTimeStr", createTimeStr);
		BXSalesClientPolicyInfo.setCreateTimeStr(createTimeStr, this.mObj);
		if (this.mObserver != null) {
			this.mObserver.onChanged("createTimeStr");
		}
	}

	public void setPolicyDescr(String policyDescr) {
		mChanged = true;
		this.checkAndCreate();
		_setToCache("policyDescr", policyDescr);
		BXSalesClientPolicyInfo.setPolicyDescr(policyDescr, this.mObj);
		if (this.mObserver != null) {
			this.mObserver.onChanged("policyDescr");
		}
	}

	public void setPolicyUrl(String policyUrl) {
		mChanged = true;
		this.checkAndCreate();
		_setToCache("policyUrl", policyUrl);
		BXSalesClientPolicyInfo.setPolicyUrl(policyUrl, this.mObj);
		if (this.mObserver != null) {
			this.mObserver.onChanged("policyUrl");
		}
	}

	/**
	 * No keys are renamed: the method returns jo or its clone.
	 */
	public JSONObject toConfusionObject(JSONObject jo, boolean needClone) {
		if (jo == null) {
			return jo;
		} else if (needClone) {
			return (JSONObject) jo.clone();
		}
		return jo;
	}

	public String toJSONString() {
		return this.toString();
	}

	/**
	 * Returns "{}" for a null mObj without creating a backing object, unlike _getAsObject.
	 */
	@Override
	public String toString() {
		if (this.mObj == null) {
			return "{}";
		}
		return this.mObj.toString();
	}

	/**
	 * Each _CONFUSION constant below holds the same string as its plain counterpart.
	 */
	public static final String FIELD_CLIENTLIST = "clientList";
	public static final String FIELD_CREATETIME = "createTime";
	public static final String FIELD_CREATETIMESTR = "createTimeStr";
	public static final String FIELD_POLICYDESCR = "policyDescr";
	public static final String FIELD_POLICYURL = "policyUrl";
	public static final String FIELD_CLIENTLIST_CONFUSION = "clientList";
	public static final String FIELD_CREATETIME_CONFUSION = "createTime";
	public static final String FIELD_CREATETIMESTR_CONFUSION = "createTimeStr";
	public static final String FIELD_POLICYDESCR_CONFUSION = "policyDescr";
	public static final String FIELD_POLICYURL_CONFUSION = "policyUrl";
}
