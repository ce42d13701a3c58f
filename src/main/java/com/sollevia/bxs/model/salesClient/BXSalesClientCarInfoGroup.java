/*
 * A data model for a sales client's car info, holding a client uuid string and a list of license
 * plate strings inside a fastjson JSONObject that it wraps. The convertFrom overloads,
 * _setJSONObject and merge load or replace that backing object. The typed getters decode fields
 * through ConvertUtils and keep the decoded values in a per-instance cache. The setters write both
 * the cache and the JSON, set the changed flag and notify an optional observer. Field names and
 * types live in static maps that checkAndInitial builds on first use, and every confusion name
 * equals its raw name.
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

public class BXSalesClientCarInfoGroup implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	public static final String FIELD_CLIENTUUID = "clientUuid";
	public static final String FIELD_CLIENTUUID_CONFUSION = "clientUuid";
	public static final String FIELD_LICENSEPLATELIST = "licensePlateList";
	public static final String FIELD_LICENSEPLATELIST_CONFUSION = "licensePlateList";
	private static final boolean mHasConfusionField = false;
	/**
	 * These four static tables stay null until the first checkAndInitial call, and all instances
	 * share them after that.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	//related JSONObject for appendable storage
	protected JSONObject mObj;
	/**
	 * Set by the setters, by merge and by _setField; convertFrom resets it, while _setJSONObject
	 * leaves it as it is.
	 */
	protected boolean mChanged;
	protected RpcObjectObserver mObserver;

	//using for Java Model cache
	private ConcurrentHashMap<String, Object> mValueCache = null;
	// <editor-fold defaultstate="collapsed" desc="public constructors">
	/**
	 * 空构造器，客户端不应该直接使用
	 */
	public BXSalesClientCarInfoGroup() {
	}
	/**
	 * 从JSONobj生成model
	 * @param jo
	 */
	public BXSalesClientCarInfoGroup(JSONObject jo, boolean isConverse) {
		this(jo, isConverse, false);
	}
	public BXSalesClientCarInfoGroup(JSONObject jo, boolean isConverse, boolean clone) {
		this();
		this.convertFrom(jo, isConverse, clone);
	}

	public BXSalesClientCarInfoGroup(BaseInterface jm) {
		this(jm, false, false);
	}
	public BXSalesClientCarInfoGroup(BaseInterface jm, boolean isConverse) {
		this(jm, isConverse, false);
	}
	public BXSalesClientCarInfoGroup(BaseInterface jm, boolean isConverse, boolean clone) {
		this();
		this.convertFrom(jm, isConverse, clone);
	}
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Interface BaseInterface implement block">
	@Override
	public boolean convertFrom(Object jo) {
		return this.convertFrom(jo, false, false);
	}
	@Override
	public boolean convertFrom(Object jo, boolean isConverse) {
		return this.convertFrom(jo, isConverse, false);
	}
	@Override
	public boolean convertFrom(Object jo, boolean isConverse, boolean clone) {
		if (jo == null) {
			return false;
		}
		// The flag is reset before the input type is checked, so an unsupported input such as
		// "[1]" still clears mChanged even though the call returns false.
		mChanged = false;
		if (jo instanceof JSONObject) {
			_clearCache();
			JSONObject jobj = (JSONObject) jo;
			if (isConverse) {
				// confusionToRawObject in this class is an identity map, so this only clones when
				// clone is true.
				jobj = confusionToRawObject(jobj, clone);
			} else if (clone) {
				jobj = (JSONObject) jobj.clone();
			}
			mObj = jobj;
			return true;
		} else if (jo instanceof BaseInterface) {
			_clearCache();
			// isConverse is ignored for model sources; without clone, both models share the same
			// JSONObject.
			mObj = (JSONObject) ((BaseInterface) jo)._getAsObject(false, clone);
			return true;
		} else if (jo instanceof String) {
			String json = (String) jo;
			// Only text whose first character is "{" is accepted; for example, " {}" with a
			// leading space or an array "[...]" returns false and leaves mObj and the cache
			// unchanged.
			if (json.startsWith("{")) {
				_clearCache();
				// Any exception from parsing malformed text propagates to the caller; it is not
				// caught here.
				JSONObject jobj = JSONObject.parseObject(json);
				if (isConverse) {
					jobj = confusionToRawObject(jobj, clone);
				} else if (clone) {
					jobj = (JSONObject) jobj.clone();
				}
				mObj = jobj;
				return true;
			}
		}
		return false;
	}
	@Override
	public boolean convertFromSuper(BaseInterface jm) {
		if (jm == null) {
			// A null argument makes the model reload its own confusion form.
			jm = this;
		}
		// The source's confusion form is converted back to raw names with isConverse true and no
		// clone, so the result may share the source's object.
		return this.convertFrom(jm._getAsObject(true), true);
	}
	@Override
	public boolean convertTo(BaseInterface jm) {
		return this.convertTo(jm, false);
	}
	@Override
	public boolean convertTo(BaseInterface cm, boolean clone) {
		if (cm == null) {
			return false;
		}
		// Hands over the live backing object unless clone is set; if mObj is null, the target's
		// convertFrom returns false.
		return cm.convertFrom(mObj, false, clone);
	}
	public BXSalesClientCarInfoGroup cloneThis() {
		return (BXSalesClientCarInfoGroup) this.clone();
	}
	@Override
	public boolean merge(BaseInterface jm) {
		if (jm == null) {
			return false;
		}
		// The other model's raw object is merged without conversion.
		return this.merge((JSONObject) jm._getAsObject(false), false);
	}
	public boolean merge(JSONObject jo, boolean isConverse) {
		if (jo == null) {
			return false;
		}
		// The flag is set before the try block, so a merge that fails still marks the model as
		// changed.
		mChanged = true;
		try {
			_clearCache();
			if (isConverse) {
				jo = confusionToRawObject(jo, false);
			}
			checkAndCreate();
			Set<String> fields = jo.keySet();
			for (String name : fields) {
				// Only the keys present in jo are overwritten, and values are stored by reference;
				// for example, {a:1,b:2} merged with {b:3} gives {a:1,b:3}.
				mObj.put(name, jo.get(name));
			}
			if(mObserver != null) {
				// A null key tells the observer that several fields may have changed.
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}
	@Override
	public Object _getAsObject() {
		return this._getAsObject(false, false);
	}
	@Override
	public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion, false);
	}
	@Override
	public Object _getAsObject(boolean isConfusion, boolean clone) {
		if (mObj == null) {
			// Reading a model with no data creates an empty backing object as a side effect, so
			// this never returns null.
			checkAndCreate();
			return clone? mObj.clone(): mObj;
		}
		if (!isConfusion) {
			return clone? mObj.clone(): mObj;
		} else {
			return toConfusionObject(mObj, clone);
		}
	}
	@Override
	public Number _getAsNumber() {
		// In this class _getDefalutField returns null, so this returns null unless a subclass
		// overrides it; the same holds for _getAsString.
		String k = this._getDefalutField();
		if (k == null) {
			return null;
		}
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(k), Number.class, null, 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}
	@Override
	public JSONObject _getAsJsonObject(boolean isConfusion) {
		return (JSONObject) _getAsObject(false, isConfusion);
	}
	@Override
	public String _getAsString() {
		String k = this._getDefalutField();
		if (k == null) {
			return null;
		}
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(k), String.class, null, 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Interface RpcConvertInterface implement block">
	/**
	 * 获取RPC对应的最原始的JSON对象<br />
	 *
	 * @return 返回内部对应的原始JSON对象
	 */
	@Override
	public JSONObject _getRpcJSONObject() {
		// Returns the live backing object, which is null if nothing has been loaded yet.
		return mObj;
	}
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="add for Json Model Define Language">
	@Override
	public Class<?> _getFieldType(String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		// Names not in the table, including confusion names that differ from raw ones, give null.
		return mFieldTypeMap.get(field);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		 return _getGenricFieldTypeStatic(field);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the live key set of the shared static map.
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String key) {
		if (mObj == null) {
			return null;
		}
		return mObj.get(key);
	}

	@Override
	public boolean _setField(String key, Object value) {
		// A null value clears the field. The cache entry is dropped so the next getter decodes
		// the stored value again.
		mChanged = true;
		checkAndCreate();
		// Passing null removes the stale cache entry.
		_setToCache(key, null);
		try {
			// Here a null value keeps the key with a null value, whereas the static typed setters
			// remove the key.
			mObj.put(key, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
			if(mObserver != null) {
				mObserver.onChanged(key);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="checkAndCreate when value field set">
	/**
	 * 检查mobj是不是为null，如果不为null，什么都不做<br />
	 * 如果mobj为null，创建mobj
	 */
	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="_clearCache method block">
	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="_getFromCache method block">
	protected Object _getFromCache(String key) {
		if (mValueCache == null) {
			return null;
		}
		return mValueCache.get(key);
	}
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="_setToCache method block">
	protected void _setToCache(String key, Object value) {
		if (mValueCache == null) {
			if (value == null) {
				// Removing from a cache that does not exist needs no allocation.
				return; //if value is null, no need to send to cache
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (value != null) {
			mValueCache.put(key, value);
		} else {
			mValueCache.remove(key);
		}
	}
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="initial inner static properties method block">
	private static void checkAndInitial() {
		// Each call takes the class lock. mFieldTypeMap marks completion, and the lock keeps other
		// callers waiting until every table is filled.
		synchronized (BXSalesClientCarInfoGroup.class) {
			//local inner static variable initial
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put(FIELD_CLIENTUUID, FIELD_CLIENTUUID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_LICENSEPLATELIST, FIELD_LICENSEPLATELIST_CONFUSION);
			mConfusionToFieldMap.put(FIELD_CLIENTUUID, FIELD_CLIENTUUID_CONFUSION);
			mConfusionToFieldMap.put(FIELD_LICENSEPLATELIST, FIELD_LICENSEPLATELIST_CONFUSION);
			mFieldTypeMap.put(FIELD_CLIENTUUID, java.lang.String.class);
			mFieldTypeMap.put(FIELD_LICENSEPLATELIST, java.util.List.class);
			// Gives ConvertUtils the element type used when the license plate list is decoded.
			mGenricFieldTypeMap.put(FIELD_LICENSEPLATELIST, new Class<?>[]{java.lang.String.class});
		}
	}
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="used for Model instance Create">
	// <editor-fold defaultstate="collapsed" desc="Create method block sample">
	public static BXSalesClientCarInfoGroup createFrom(JSONObject jo, boolean isConverse) {
		return (BXSalesClientCarInfoGroup) createFrom(jo, isConverse, false);
	}
	public static BXSalesClientCarInfoGroup createFrom(JSONObject jo, boolean isConverse, boolean clone) {
		return (BXSalesClientCarInfoGroup) createFrom((Object) jo, isConverse, clone);
	}
	public static BXSalesClientCarInfoGroup createFrom(BaseInterface jm) {
		return (BXSalesClientCarInfoGroup) createFrom((Object)jm, false, false);
	}
	public static BXSalesClientCarInfoGroup createFrom(BaseInterface jm, boolean isConverse) {
		return (BXSalesClientCarInfoGroup) createFrom((Object)jm, isConverse, false);
	}
	public static BXSalesClientCarInfoGroup createFrom(BaseInterface jm, boolean isConverse, boolean clone) {
		return (BXSalesClientCarInfoGroup) createFrom((Object)jm, isConverse, clone);
	}
	public static BXSalesClientCarInfoGroup createFrom(Object jo, boolean isConverse, boolean clone) {
		// A failed conversion returns null instead of an empty model; for example,
		// createFrom("[]") gives null.
		BXSalesClientCarInfoGroup tmpRlt = new BXSalesClientCarInfoGroup();
		if(tmpRlt.convertFrom(jo, isConverse, clone)) {
			return tmpRlt;
		} else {
			return null;
		}
	}
	public static BXSalesClientCarInfoGroup createFrom(String json) {
		return (BXSalesClientCarInfoGroup) createFrom(json, false, false);
	}
	public static BXSalesClientCarInfoGroup createFrom(String json, boolean isConverse) {
		return (BXSalesClientCarInfoGroup) createFrom(json, isConverse, false);
	}
	public static BXSalesClientCarInfoGroup createFrom(String json, boolean isConverse, boolean clone) {
		return (BXSalesClientCarInfoGroup) createFrom((Object)json, isConverse, clone);
	}
	// </editor-fold>

	public BXSalesClientCarInfoGroup _setJSONObject(JSONObject theJsonObject) {
		// Replaces the backing object without touching mChanged. The value cache is cleared, so
		// the getters read the new object.
		_clearCache();
		// A null argument is accepted, and the getters then return null until data is set.
		mObj = theJsonObject;
		return this;
	}
	/*if hasConfusionField is true, this method should be overrided*/
	public JSONObject confusionToRawObject(JSONObject js, boolean clone) {
		if (js == null) {
			return js;
		}
		// Because every confusion name equals its raw name, the only work is the optional clone.
		return clone ? (JSONObject) js.clone() : js;
	}
	/*if hasConfusionField is true, this method should be overrided*/
	public JSONObject toConfusionObject(JSONObject js, boolean clone) {
		if (js == null) {
			return js;
		}
		return clone ? (JSONObject) js.clone() : js;
	}
	public String _getConfusionName(String rawName) {
		checkAndInitial();

		String confusionName = mFieldToConfusionMap.get(rawName);
		// Unknown names give null.
		return confusionName != null? confusionName : null;
	}
	public String _getRawName(String confusionName) {
		checkAndInitial();

		String rawName = mConfusionToFieldMap.get(confusionName);
		return rawName != null? rawName : null;
	}
	@Override
	public Object clone() {
		// The copy gets a cloned backing object, an empty cache, no observer and mChanged false.
		// If mObj is null, convertFrom(null) fails and the copy stays empty.
		return new BXSalesClientCarInfoGroup(mObj, false, true);
	}
	@Override
	public String toString() {
		if (mObj == null) {
			// An empty model prints as "{}" rather than "null".
			return "{}";
		} else {
			return mObj.toString();
		}
	}
	public String toJSONString() {
		return this.toString();
	}

	public static String getClientUuidObj(JSONObject jo) {
		try {
			Object val = jo == null ? null : jo.get(FIELD_CLIENTUUID);
			// Non-string JSON values are converted to String by ConvertUtils; on any exception the
			// stack trace is printed and null is returned.
			val = ConvertUtils.jsonObjectToObject(val, java.lang.String.class, null, 0, false);
			if(val != null) {
				return (String) val;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
	public static String getClientUuid(JSONObject jo) {

		return getClientUuidObj(jo);

	}
	public String getClientUuid() {
		if(this.mObj == null) {
			return null;
		}
		// Only non-null values are cached, so an absent field is decoded again on every call.
		Object val = _getFromCache(FIELD_CLIENTUUID);
		if(val != null) {
			return (String)val;
		}
		String clientUuid = getClientUuidObj(this.mObj);
		_setToCache(FIELD_CLIENTUUID, clientUuid);
		return clientUuid;

	}
	public static void setClientUuid(String value, JSONObject jo) {
		if (jo == null) {
			return;
		}
		try {
			if (value == null) {
				// Null removes the key entirely instead of storing a JSON null.
				jo.remove(FIELD_CLIENTUUID);
			} else {
				jo.put(FIELD_CLIENTUUID, value);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	public void setClientUuid(String value) {
		mChanged = true;
		checkAndCreate();

		// The cache is filled before the JSON, so the getter returns the exact instance passed in.
		_setToCache(FIELD_CLIENTUUID, value);
		setClientUuid(value, this.mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_CLIENTUUID);
		}
	}
	public static String clientUuidFrom(RpcConvertInterface obj) {
		if (obj == null) {
			return null;
		}
		return getClientUuidObj(obj._getRpcJSONObject());
	}
	public static List<String> getLicensePlateListObj(JSONObject jo) {
		try {
			Object val = jo == null ? null : jo.get(FIELD_LICENSEPLATELIST);
			// Passing the String element type lets ConvertUtils convert each array element.
			val = ConvertUtils.jsonObjectToObject(val, java.util.List.class, _getGenricFieldTypeStatic(FIELD_LICENSEPLATELIST), 0, false);
			if(val != null) {
				return (List<String>) val;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
	public static List<String> getLicensePlateList(JSONObject jo) {

		return getLicensePlateListObj(jo);

	}
	public List<String> getLicensePlateList() {
		if(this.mObj == null) {
			return null;
		}
		Object val = _getFromCache(FIELD_LICENSEPLATELIST);
		if(val != null) {
			return (List<String>)val;
		}
		List<String> licensePlateList = getLicensePlateListObj(this.mObj);
		_setToCache(FIELD_LICENSEPLATELIST, licensePlateList);
		return licensePlateList;

	}
	public static void setLicensePlateList(java.util.List<String> value, JSONObject jo) {
		if (jo == null) {
			return;
		}
		try {
			if (value == null) {
				jo.remove(FIELD_LICENSEPLATELIST);
			} else {
				// Elements are copied into a new JSONArray, so later changes to the caller's list
				// do not reach the stored JSON.
				JSONArray arr = null;
				if (value != null) {
					arr = new JSONArray();
				}
				if (value != null) {
					for (Object obj : value) {
						arr.add(obj);
					}
				}
				jo.put(FIELD_LICENSEPLATELIST, arr);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	public void setLicensePlateList(java.util.List<String> value) {
		mChanged = true;
		checkAndCreate();

		// The caller's list instance itself is cached, so changing it after this call alters what
		// the getter returns but not the stored JSON array.
		_setToCache(FIELD_LICENSEPLATELIST, value);
		setLicensePlateList(value, this.mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_LICENSEPLATELIST);
		}
	}
	public static java.util.List<String> licensePlateListFrom(RpcConvertInterface obj) {
		if (obj == null) {
			return null;
		}
		return getLicensePlateListObj(obj._getRpcJSONObject());
	}

 	/**
 	 * Reports whether a setter or merge has run since the last convertFrom.
 	 */
 	public boolean hasChanged() {
 		return mChanged;
 	}
	public void _setObjectObserver(RpcObjectObserver changeObserver) {
		// Only one observer is kept; a new one replaces the old, and null stops notifications.
		mObserver = changeObserver;
	}
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	// </editor-fold>

}
