/*
 * Wraps a fastjson JSONObject as a typed record of six fields: name, detail URL, customer id,
 * update time, family number and family insure count. Static helpers read or write one field
 * directly on any JSONObject. The instance getters and setters call those helpers on the held
 * object mObj and keep decoded values in a lazily created cache. Typed setters, _setField and
 * merge set mChanged and notify the observer, if one is set. convertFrom loads data and resets the
 * flag, and the confusion names equal the raw names, so confusion conversions only pass the object
 * through or clone it.
 */
package com.sollevia.bxs.model.salesClient;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.BaseInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXPlanBookInsurePlanCrm implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	/**
	 * Stays null after the no-argument constructor until checkAndCreate makes an empty object, on
	 * the first write or on _getAsObject.
	 */
	protected JSONObject mObj;
	/**
	 * Decoded field values keyed by raw field name, created only on the first non-null store. A
	 * getter whose value is cached does not see changes made directly to the JSONObject from
	 * _getRawJSONObject or _getRpcJSONObject.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	/**
	 * Receives the field name from setters and _setField, and null from merge when any number of
	 * fields may have changed.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Set by setters, _setField and merge, and cleared by convertFrom, so it reports edits made
	 * since the last load.
	 */
	protected boolean mChanged;

	public BXPlanBookInsurePlanCrm() {

	}

	public BXPlanBookInsurePlanCrm(JSONObject obj, boolean confusion){
		// The boolean result of convertFrom is dropped, so a null or unsupported obj leaves an
		// instance whose mObj is null.
		this(obj, confusion, false);
	}

	public BXPlanBookInsurePlanCrm(JSONObject obj, boolean confusion, boolean cloned){
		this();
		convertFrom(obj, confusion, cloned);
	}

	public BXPlanBookInsurePlanCrm(BaseInterface model){
		this(model, false);
	}

	public BXPlanBookInsurePlanCrm(BaseInterface model, boolean confusion){
		this(model, confusion, false);
	}

	public BXPlanBookInsurePlanCrm(BaseInterface model, boolean confusion, boolean cloned){
		this();
		convertFrom(model, confusion, cloned);
	}

	/**
	 * 名称
	 */
	public static final String FIELD_NAME = "name";
	/**
	 * Since each _CONFUSION constant equals its raw name, both maps built in checkAndInitial map
	 * each of the six names to itself.
	 */
	public static final String FIELD_NAME_CONFUSION = "name";
	/**
	 * 详情URL
	 */
	public static final String FIELD_DETAILURL = "detailUrl";
	public static final String FIELD_DETAILURL_CONFUSION = "detailUrl";
	/**
	 * 客户id
	 */
	public static final String FIELD_CID = "cid";
	public static final String FIELD_CID_CONFUSION = "cid";
	/**
	 * 更新时间
	 */
	public static final String FIELD_UPDATETIME = "updateTime";
	public static final String FIELD_UPDATETIME_CONFUSION = "updateTime";
	/**
	 * 家庭人数
	 */
	public static final String FIELD_FAMILYNUMBER = "familyNumber";
	public static final String FIELD_FAMILYNUMBER_CONFUSION = "familyNumber";
	/**
	 * 家庭投保数
	 */
	public static final String FIELD_FAMILYINSURECOUNT = "familyInsureCount";
	public static final String FIELD_FAMILYINSURECOUNT_CONFUSION = "familyInsureCount";
	/**
	 * The four static maps are filled once by checkAndInitial and only read afterwards.
	 */
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Nothing is ever put here, so _getGenricFieldType returns null for every name.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private final static boolean mHasConfusionField = false;

	/**
	 * Every caller takes the class lock and mFieldTypeMap acts as the done flag, so the maps are
	 * built once and later calls return at once. Update time and both family counts are typed as
	 * primitive long, the other three as String.
	 */
	private static void checkAndInitial() {
		synchronized (BXPlanBookInsurePlanCrm.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<>();
			mFieldTypeMap = new HashMap<>();
			mFieldToConfusionMap = new HashMap<>();
			mConfusionToFieldMap = new HashMap<>();
			mFieldToConfusionMap.put(FIELD_NAME, FIELD_NAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_DETAILURL, FIELD_DETAILURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CID, FIELD_CID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_UPDATETIME, FIELD_UPDATETIME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_FAMILYNUMBER, FIELD_FAMILYNUMBER_CONFUSION);
			mFieldToConfusionMap.put(FIELD_FAMILYINSURECOUNT, FIELD_FAMILYINSURECOUNT_CONFUSION);
			mConfusionToFieldMap.put(FIELD_NAME, FIELD_NAME);
			mConfusionToFieldMap.put(FIELD_DETAILURL, FIELD_DETAILURL);
			mConfusionToFieldMap.put(FIELD_CID, FIELD_CID);
			mConfusionToFieldMap.put(FIELD_UPDATETIME, FIELD_UPDATETIME);
			mConfusionToFieldMap.put(FIELD_FAMILYNUMBER, FIELD_FAMILYNUMBER);
			mConfusionToFieldMap.put(FIELD_FAMILYINSURECOUNT, FIELD_FAMILYINSURECOUNT);
			mFieldTypeMap.put(FIELD_NAME, String.class);
			mFieldTypeMap.put(FIELD_DETAILURL, String.class);
			mFieldTypeMap.put(FIELD_CID, String.class);
			mFieldTypeMap.put(FIELD_UPDATETIME, long.class);
			mFieldTypeMap.put(FIELD_FAMILYNUMBER, long.class);
			mFieldTypeMap.put(FIELD_FAMILYINSURECOUNT, long.class);
		}
	}

	public static String cidFrom(RpcConvertInterface model) {
		// Reads straight from the model's RPC JSON object, bypassing the model's value cache; a
		// null model gives null.
		String obj = (model == null ? null : getCidObj(model._getRpcJSONObject()));
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * 从JSON对象创建
	 */
	public static BXPlanBookInsurePlanCrm createFrom(JSONObject obj, boolean confusion) {
		return (BXPlanBookInsurePlanCrm)BXPlanBookInsurePlanCrm.createFrom(obj, confusion, false);
	}

	/**
	 * 从JSON对象创建
	 */
	public static BXPlanBookInsurePlanCrm createFrom(JSONObject obj, boolean confusion, boolean cloned) {
		// The cast to Object selects the general overload below instead of calling this one again.
		return (BXPlanBookInsurePlanCrm) createFrom((Object) obj, confusion, cloned);
	}

	public static BXPlanBookInsurePlanCrm createFrom(BaseInterface model) {
		return (BXPlanBookInsurePlanCrm)BXPlanBookInsurePlanCrm.createFrom(model, false);
	}

	public static BXPlanBookInsurePlanCrm createFrom(BaseInterface model, boolean confusion) {
		return (BXPlanBookInsurePlanCrm) createFrom((Object) model, confusion, false);
	}

	public static BXPlanBookInsurePlanCrm createFrom(BaseInterface model, boolean confusion, boolean cloned) {
		return (BXPlanBookInsurePlanCrm) createFrom((Object) model, confusion, cloned);
	}

	/**
	 * 从候选对象创建
	 */
	public static BXPlanBookInsurePlanCrm createFrom(Object obj, boolean confusion, boolean cloned) {
		// Every createFrom overload ends here: the new instance is returned only when convertFrom
		// accepts the input, so null, a string not starting with '{', or an unsupported type
		// yields null, not an empty object.
		BXPlanBookInsurePlanCrm obj1 = new BXPlanBookInsurePlanCrm();
		if (obj1.convertFrom(obj, confusion, cloned)) {
			return obj1;
		}
		return null;
	}

	/**
	 * 从JSON字符串创建
	 */
	public static BXPlanBookInsurePlanCrm createFrom(String jsonStr) {
		return (BXPlanBookInsurePlanCrm) createFrom((Object) jsonStr, false, false);
	}

	/**
	 * 从JSON字符串创建
	 */
	public static BXPlanBookInsurePlanCrm createFrom(String jsonStr, boolean confusion) {
		return (BXPlanBookInsurePlanCrm) createFrom((Object) jsonStr, confusion, false);
	}

	/**
	 * 从JSON字符串创建
	 */
	public static BXPlanBookInsurePlanCrm createFrom(String jsonStr, boolean confusion, boolean cloned) {
		return (BXPlanBookInsurePlanCrm) createFrom((Object) jsonStr, confusion, cloned);
	}

	/**
	 * 详情URL
	 */
	public static String detailUrlFrom(RpcConvertInterface model) {
		String obj = (model == null ? null : getDetailUrlObj(model._getRpcJSONObject()));
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public static long familyInsureCountFrom(RpcConvertInterface model) {
		// Yields 0 when the model is null and when the field is absent or fails to convert, so 0
		// can't be told apart from a stored 0.
		Long obj = (model == null ? null : getFamilyInsureCountObj(model._getRpcJSONObject()));
		if (obj != null) {
			return obj;
		}
		return 0;
	}

	public static long familyNumberFrom(RpcConvertInterface model) {
		Long obj = (model == null ? null : getFamilyNumberObj(model._getRpcJSONObject()));
		if (obj != null) {
			return obj;
		}
		return 0;
	}

	/**
	 * 获取客户id
	 */
	public static String getCid(JSONObject obj) {
		// Returns exactly what getCidObj returns, null included.
		String obj1 = getCidObj(obj);
		if (obj1 != null) {
			return obj1;
		}
		return null;
	}

	/**
	 * 获取客户id
	 */
	public static String getCidObj(JSONObject obj) {
		String obj1 = null;
		// Any exception from the lookup or from ConvertUtils is printed and swallowed, so callers
		// get null instead of an exception; a null obj also gives null.
		try {
			Object obj2 = (obj == null ? null : obj.get(FIELD_CID));
			obj1 = (String) ConvertUtils.jsonObjectToObject(obj2, String.class, null, 0, false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return obj1;
	}

	/**
	 * 获取详情URL
	 */
	public static String getDetailUrl(JSONObject obj) {
		String obj1 = getDetailUrlObj(obj);
		if (obj1 != null) {
			return obj1;
		}
		return null;
	}

	/**
	 * 获取详情URL
	 */
	public static String getDetailUrlObj(JSONObject obj) {
		String obj1 = null;
		try {
			Object obj2 = (obj == null ? null : obj.get(FIELD_DETAILURL));
			obj1 = (String) ConvertUtils.jsonObjectToObject(obj2, String.class, null, 0, false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return obj1;
	}

	/**
	 * 获取家庭投保数
	 */
	public static long getFamilyInsureCount(JSONObject obj) {
		// Unboxes the Long from getFamilyInsureCountObj and turns null into 0; use the Obj variant
		// to tell a missing value from zero.
		Long obj1 = getFamilyInsureCountObj(obj);
		if (obj1 != null) {
			return obj1;
		}
		return 0;
	}

	/**
	 * 获取家庭投保数
	 */
	public static Long getFamilyInsureCountObj(JSONObject obj) {
		Long obj1 = null;
		try {
			Object obj2 = (obj == null ? null : obj.get(FIELD_FAMILYINSURECOUNT));
			obj1 = (Long) ConvertUtils.jsonObjectToObject(obj2, Long.class, null, 0, false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return obj1;
	}

	/**
	 * 获取家庭人数
	 */
	public static long getFamilyNumber(JSONObject obj) {
		Long obj1 = getFamilyNumberObj(obj);
		if (obj1 != null) {
			return obj1;
		}
		return 0;
	}

	/**
	 * 获取家庭人数
	 */
	public static Long getFamilyNumberObj(JSONObject obj) {
		Long obj1 = null;
		try {
			Object obj2 = (obj == null ? null : obj.get(FIELD_FAMILYNUMBER));
			obj1 = (Long) ConvertUtils.jsonObjectToObject(obj2, Long.class, null, 0, false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return obj1;
	}

	/**
	 * 获取名称
	 */
	public static String getName(JSONObject obj) {
		String obj1 = getNameObj(obj);
		if (obj1 != null) {
			return obj1;
		}
		return null;
	}

	/**
	 * 获取名称
	 */
	public static String getNameObj(JSONObject obj) {
		String obj1 = null;
		try {
			Object obj2 = (obj == null ? null : obj.get(FIELD_NAME));
			obj1 = (String) ConvertUtils.jsonObjectToObject(obj2, String.class, null, 0, false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return obj1;
	}

	/**
	 * 获取更新时间
	 */
	public static long getUpdateTime(JSONObject obj) {
		// A missing or unconvertible update time reads as 0.
		Long obj1 = getUpdateTimeObj(obj);
		if (obj1 != null) {
			return obj1;
		}
		return 0;
	}

	/**
	 * 获取更新时间
	 */
	public static Long getUpdateTimeObj(JSONObject obj) {
		Long obj1 = null;
		try {
			Object obj2 = (obj == null ? null : obj.get(FIELD_UPDATETIME));
			obj1 = (Long) ConvertUtils.jsonObjectToObject(obj2, Long.class, null, 0, false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return obj1;
	}

	/**
	 * 名称
	 */
	public static String nameFrom(RpcConvertInterface model) {
		String obj = (model == null ? null : getNameObj(model._getRpcJSONObject()));
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * 设置客户id
	 */
	public static void setCid(String cid, JSONObject obj) {
		// A null obj is ignored.
		if (obj == null) {
			return;
		}
		try {
			// A null cid removes the key rather than storing a JSON null, so getCidObj later finds
			// no value there.
			if (cid == null) {
				obj.remove(FIELD_CID);
			} else {
				obj.put(FIELD_CID, cid);
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置详情URL
	 */
	public static void setDetailUrl(String detailUrl, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (detailUrl == null) {
				obj.remove(FIELD_DETAILURL);
			} else {
				obj.put(FIELD_DETAILURL, detailUrl);
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置家庭投保数
	 */
	public static void setFamilyInsureCount(long familyInsureCount, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			// The long is stored boxed as a Long; since a primitive can't be null, this setter can
			// never remove the key.
			obj.put(FIELD_FAMILYINSURECOUNT, familyInsureCount);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置家庭人数
	 */
	public static void setFamilyNumber(long familyNumber, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			obj.put(FIELD_FAMILYNUMBER, familyNumber);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置名称
	 */
	public static void setName(String name, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (name == null) {
				obj.remove(FIELD_NAME);
			} else {
				obj.put(FIELD_NAME, name);
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置更新时间
	 */
	public static void setUpdateTime(long updateTime, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			obj.put(FIELD_UPDATETIME, updateTime);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 更新时间
	 */
	public static long updateTimeFrom(RpcConvertInterface model) {
		Long obj = (model == null ? null : getUpdateTimeObj(model._getRpcJSONObject()));
		if (obj != null) {
			return obj;
		}
		return 0;
	}

	/**
	 * Drops every cached value but keeps the map for reuse.
	 */
	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the key set of the shared static map, the six raw names, as a live view rather
		// than a copy.
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean cloned) {
		// Always asks for the raw-name form.
		return (JSONObject) _getAsObject(false, cloned);
	}

	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this always returns null, and so does
		// _getAsString.
		String field = _getDefalutField();
		if (field == null) {
			return null;
		}
		Number object = null;
		try {
			object = (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return object;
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
	public Object _getAsObject(boolean confusion, boolean cloned) {
		// With no backing object one is created first, so this call changes mObj; with identical
		// confusion names the result is the same either way.
		if (mObj == null) {
			checkAndCreate();
			return (cloned ? mObj.clone() : mObj);
		}
		if (! confusion) {
			return (cloned ? mObj.clone() : mObj);
		}
		return toConfusionObject(mObj, cloned);
	}

	@Override
	public String _getAsString() {
		String field = _getDefalutField();
		if (field == null) {
			return null;
		}
		String object = null;
		try {
			object = (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return object;
	}

	public String _getConfusionName(String name) {
		checkAndInitial();
		String name1 = mFieldToConfusionMap.get(name);
		if (name1 != null) {
			return name1;
		}
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String name) {
		// Gives the stored JSON value with no conversion and no cache, and does not create mObj
		// when it is missing.
		Object object = (mObj == null ? null : mObj.get(name));
		return object;
	}

	@Override
	public Class<?> _getFieldType(String name) {
		if (name == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}

	protected Object _getFromCache(String name) {
		return (mValueCache == null ? null : mValueCache.get(name));
	}

	@Override
	public Class<?>[] _getGenricFieldType(String name) {
		return _getGenricFieldTypeStatic(name);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String name) {
		if (name == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(name);
	}

	/**
	 * Hands out the backing object itself; writes to it bypass mChanged, the observer and the
	 * cache.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String confusionName) {
		checkAndInitial();
		// Null for any name outside the six; a known name maps to itself.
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
		// The object is marked changed even when the put below fails and false is returned.
		mChanged = true;
		checkAndCreate();
		// Evicts only this name's cached value, so the next typed getter decodes the newly stored
		// JSON value instead of returning the old one.
		_setToCache(name, null);
		try {
			// A null value is stored as a JSON null, whereas the typed setters remove the key.
			mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(name);
		}
		return true;
	}

	/**
	 * Takes obj without cloning and leaves mChanged and the observer untouched; the whole cache is
	 * dropped so getters read the new object.
	 */
	public BXPlanBookInsurePlanCrm _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	protected void _setToCache(String name, Object obj) {
		// A null with no cache yet returns without creating the map; a null with a cache removes
		// that name's entry.
		if (mValueCache == null) {
			if (obj == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<>();
		}
		if (obj != null) {
			mValueCache.put(name, obj);
		} else {
			mValueCache.remove(name);
		}
	}

	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	@Override
	public Object clone() {
		// Builds the copy through convertFrom with cloned set, so the new instance holds
		// JSONObject.clone of mObj. Observer, cache and mChanged are not carried over, and a null
		// mObj yields a clone whose mObj is null.
		BXPlanBookInsurePlanCrm obj = new BXPlanBookInsurePlanCrm(mObj, false, true);
		return obj;
	}

	public BXPlanBookInsurePlanCrm cloneThis() {
		return (BXPlanBookInsurePlanCrm) clone();
	}

	/**
	 * 将混淆的JSON对象转为对应的原名JSON对象
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean cloned) {
		if (obj == null) {
			return obj;
		}
		// No names are renamed; only the clone flag has an effect.
		JSONObject obj1 = (cloned ? (JSONObject) obj.clone() : obj);
		return obj1;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean confusion) {
		return convertFrom(obj, confusion, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean confusion, boolean cloned) {
		if (obj == null) {
			return false;
		}
		// Cleared before the type checks, so it is false afterwards even when the input is then
		// rejected and false returned.
		mChanged = false;
		if (obj instanceof JSONObject) {
			_clearCache();
			JSONObject obj1 = (JSONObject) obj;
			if (confusion) {
				obj1 = confusionToRawObject(obj1, cloned);
				// confusionToRawObject has already cloned if asked, so the flag is cleared to
				// avoid making a second copy.
				cloned = false;
			}
			if (cloned) {
				obj1 = (JSONObject) obj1.clone();
			}
			mObj = obj1;
			return true;
		}
		if (obj instanceof BaseInterface) {
			_clearCache();
			// Takes the model's raw-name object, cloned if asked, and expects it to be a
			// JSONObject; the confusion flag plays no part in this branch.
			JSONObject obj1 = (JSONObject) ((BaseInterface) obj)._getAsObject(false, cloned);
			mObj = obj1;
			return true;
		}
		if (obj instanceof String) {
			String str = (String) obj;
			// Only text starting with '{' is parsed: {"cid":"c1"} is loaded, while " {}" with a
			// leading space or an array returns false with mObj and the cache unchanged.
			if (str.startsWith("{")) {
				_clearCache();
				// A malformed string makes parseObject throw out of this method; the cache is
				// already cleared by then, but mObj keeps its old value.
				JSONObject obj1 = JSONObject.parseObject(str);
				if (confusion) {
					obj1 = confusionToRawObject(obj1, cloned);
					cloned = false;
				}
				if (cloned) {
					obj1 = (JSONObject) obj1.clone();
				}
				mObj = obj1;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface model) {
		if (model == null) {
			// With a null model the object reloads itself: mObj passes through toConfusionObject
			// and back as the same JSONObject, the cache is dropped and mChanged is cleared.
			model = this;
		}
		Object obj1 = model._getAsObject(true);
		return convertFrom(obj1, true);
	}

	@Override
	public boolean convertTo(BaseInterface model) {
		return convertTo(model, false);
	}

	@Override
	public boolean convertTo(BaseInterface model, boolean confusion) {
		// A null target returns false without any conversion.
		if (model == null) {
			return false;
		}
		return model.convertFrom(mObj, false, confusion);
	}

	/**
	 * 获取客户id
	 */
	public String getCid() {
		// Returns null without creating mObj when nothing has been loaded.
		if (mObj == null) {
			return null;
		}
		// A cached value wins; otherwise the field is decoded and cached, and a null result
		// removes any entry, so an absent field is decoded again on every call.
		String obj = (String) _getFromCache(FIELD_CID);
		if (obj != null) {
			return obj;
		}
		String obj1 = getCidObj(mObj);
		_setToCache(FIELD_CID, obj1);
		if (obj1 != null) {
			return obj1;
		}
		return null;
	}

	/**
	 * 获取详情URL
	 */
	public String getDetailUrl() {
		if (mObj == null) {
			return null;
		}
		String obj = (String) _getFromCache(FIELD_DETAILURL);
		if (obj != null) {
			return obj;
		}
		String obj1 = getDetailUrlObj(mObj);
		_setToCache(FIELD_DETAILURL, obj1);
		if (obj1 != null) {
			return obj1;
		}
		return null;
	}

	/**
	 * 获取家庭投保数
	 */
	public long getFamilyInsureCount() {
		// Same cache scheme as getCid, with 0 for absence; after setFamilyInsureCount(2), the
		// cached Long 2 is returned without decoding the JSON.
		if (mObj == null) {
			return 0;
		}
		Long obj = (Long) _getFromCache(FIELD_FAMILYINSURECOUNT);
		if (obj != null) {
			return obj;
		}
		Long obj1 = getFamilyInsureCountObj(mObj);
		_setToCache(FIELD_FAMILYINSURECOUNT, obj1);
		if (obj1 != null) {
			return obj1;
		}
		return 0;
	}

	/**
	 * 获取家庭人数
	 */
	public long getFamilyNumber() {
		if (mObj == null) {
			return 0;
		}
		Long obj = (Long) _getFromCache(FIELD_FAMILYNUMBER);
		if (obj != null) {
			return obj;
		}
		Long obj1 = getFamilyNumberObj(mObj);
		_setToCache(FIELD_FAMILYNUMBER, obj1);
		if (obj1 != null) {
			return obj1;
		}
		return 0;
	}

	/**
	 * 获取名称
	 */
	public String getName() {
		if (mObj == null) {
			return null;
		}
		String obj = (String) _getFromCache(FIELD_NAME);
		if (obj != null) {
			return obj;
		}
		String obj1 = getNameObj(mObj);
		_setToCache(FIELD_NAME, obj1);
		if (obj1 != null) {
			return obj1;
		}
		return null;
	}

	/**
	 * 获取更新时间
	 */
	public long getUpdateTime() {
		// Absent data or a missing field reads as 0 here, like the family counts.
		if (mObj == null) {
			return 0;
		}
		Long obj = (Long) _getFromCache(FIELD_UPDATETIME);
		if (obj != null) {
			return obj;
		}
		Long obj1 = getUpdateTimeObj(mObj);
		_setToCache(FIELD_UPDATETIME, obj1);
		if (obj1 != null) {
			return obj1;
		}
		return 0;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	public boolean merge(JSONObject obj, boolean confusion) {
		if (obj == null) {
			return false;
		}
		// Set before the try, so it stays true even if the merge throws partway through.
		mChanged = true;
		try {
			_clearCache();
			if (confusion) {
				obj = confusionToRawObject(obj, false);
			}
			checkAndCreate();
			// Copies top-level keys one by one, overwriting matches and keeping keys obj lacks:
			// merging {"cid":"b"} into {"cid":"a","name":"n"} gives {"cid":"b","name":"n"}. Values
			// are put as they are, not copied.
			for (String key : obj.keySet()) {
				mObj.put(key, obj.get(key));
			}
			if (mObserver != null) {
				mObserver.onChanged(null);
			}
			return true;
		} catch(JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean merge(BaseInterface model) {
		if (model == null) {
			return false;
		}
		// Reads the model's raw-name object without cloning; merge only copies its keys into mObj
		// and does not take the map over.
		JSONObject obj = (JSONObject) model._getAsObject(false);
		return merge(obj, false);
	}

	/**
	 * 设置客户id
	 */
	public void setCid(String cid) {
		mChanged = true;
		checkAndCreate();
		// Cache and JSON are written together, so writing null drops both the cached entry and the
		// JSON key.
		_setToCache(FIELD_CID, cid);
		setCid(cid, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_CID);
		}
	}

	/**
	 * 设置详情URL
	 */
	public void setDetailUrl(String detailUrl) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_DETAILURL, detailUrl);
		setDetailUrl(detailUrl, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_DETAILURL);
		}
	}

	/**
	 * 设置家庭投保数
	 */
	public void setFamilyInsureCount(long familyInsureCount) {
		mChanged = true;
		checkAndCreate();
		// Boxed into the cache as a Long, matching the Long cast in getFamilyInsureCount.
		_setToCache(FIELD_FAMILYINSURECOUNT, familyInsureCount);
		setFamilyInsureCount(familyInsureCount, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_FAMILYINSURECOUNT);
		}
	}

	/**
	 * 设置家庭人数
	 */
	public void setFamilyNumber(long familyNumber) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_FAMILYNUMBER, familyNumber);
		setFamilyNumber(familyNumber, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_FAMILYNUMBER);
		}
	}

	/**
	 * 设置名称
	 */
	public void setName(String name) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_NAME, name);
		setName(name, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_NAME);
		}
	}

	/**
	 * 设置更新时间
	 */
	public void setUpdateTime(long updateTime) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_UPDATETIME, updateTime);
		setUpdateTime(updateTime, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_UPDATETIME);
		}
	}

	/**
	 * 将原名JSON对象转为混淆的JSON对象
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean cloned) {
		if (obj == null) {
			return obj;
		}
		// Returns obj itself or its clone; with identical names nothing else happens.
		JSONObject obj1 = (cloned ? (JSONObject) obj.clone() : obj);
		return obj1;
	}

	public String toJSONString() {
		// Gives the same text as toString.
		return toString();
	}

	@Override
	public String toString() {
		// A missing backing object prints as "{}" without creating one, unlike _getAsObject.
		return (mObj == null ? "{}" : mObj.toString());
	}
}
