/*
 * Holds one claim record as a fastjson JSONObject and exposes its keys through typed getters that
 * convert values only when first asked for. Each getter calls _get, which checks a per-instance
 * cache and otherwise calls read. read looks up the key's class and list element class in two
 * static tables, which checkAndInitial fills once, and passes the raw JSON value to ConvertUtils.
 * _setField and merge change the JSONObject, drop the affected cached values, set the changed flag
 * and notify an observer if one is set. convertFrom swaps in a whole new backing object and
 * discards every value cached from the old one.
 */
package com.sollevia.bxs.model.claim;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.sollevia.bxs.model.sales.BXPolicyButton;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Keeps no Java field per JSON key: every value lives in mObj and is converted on demand.
 */
public class BXClaimInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	public static final String FIELD_ADDRESS = "address";
	public static final String FIELD_BUTTONLIST = "buttonList";
	public static final String FIELD_CREATETIMESTR = "createTimeStr";
	public static final String FIELD_DETAILLIST = "detailList";
	public static final String FIELD_DETAILURL = "detailUrl";
	public static final String FIELD_INSURANCECOMPANYLOGOURL = "insuranceCompanyLogoUrl";
	public static final String FIELD_POLICYUUID = "policyUuid";
	public static final String FIELD_PRODUCTID = "productId";
	public static final String FIELD_PRODUCTNAME = "productName";
	public static final String FIELD_REJECTREASON = "rejectReason";
	public static final String FIELD_STATUSCOLOR = "statusColor";
	public static final String FIELD_STATUSSTR = "statusStr";
	public static final String FIELD_TAG = "tag";
	public static final String FIELD_UUID = "uuid";
	/**
	 * Maps each JSON key to the class read asks ConvertUtils to produce. It stays null until
	 * checkAndInitial runs and is shared by every instance.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Holds element classes for the two list keys only, so read passes BXPolicyButton for
	 * buttonList and String for detailList. A key such as uuid has no entry and passes null.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	protected RpcObjectObserver mObserver;
	protected JSONObject mObj;
	/**
	 * _setField and merge set this to true, and a successful convertFrom resets it to false.
	 */
	protected boolean mChanged;
	/**
	 * Holds converted values by key. It is created on the first successful read and dropped as a
	 * whole by convertFrom and merge.
	 */
	private HashMap<String, Object> mValueCache;

	private static void checkAndInitial() {
		// Every caller takes the class lock, so the null check and the filling happen as one step,
		// and a second thread waits instead of seeing a half-filled map.
		synchronized (BXClaimInfo.class) {
			if (mFieldTypeMap != null)
				return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldTypeMap.put(FIELD_ADDRESS, String.class);
			mFieldTypeMap.put(FIELD_BUTTONLIST, List.class);
			mFieldTypeMap.put(FIELD_CREATETIMESTR, String.class);
			mFieldTypeMap.put(FIELD_DETAILLIST, List.class);
			mFieldTypeMap.put(FIELD_DETAILURL, String.class);
			mFieldTypeMap.put(FIELD_INSURANCECOMPANYLOGOURL, String.class);
			mFieldTypeMap.put(FIELD_POLICYUUID, String.class);
			mFieldTypeMap.put(FIELD_PRODUCTID, Long.class);
			mFieldTypeMap.put(FIELD_PRODUCTNAME, String.class);
			mFieldTypeMap.put(FIELD_REJECTREASON, String.class);
			mFieldTypeMap.put(FIELD_STATUSCOLOR, String.class);
			mFieldTypeMap.put(FIELD_STATUSSTR, String.class);
			mFieldTypeMap.put(FIELD_TAG, String.class);
			mFieldTypeMap.put(FIELD_UUID, String.class);
			mGenricFieldTypeMap.put(FIELD_BUTTONLIST, new Class<?>[] {BXPolicyButton.class});
			mGenricFieldTypeMap.put(FIELD_DETAILLIST, new Class<?>[] {String.class});
		}
	}

	private static Object read(JSONObject obj, String key) {
		checkAndInitial();
		try {
			// With no backing object the result is null without calling ConvertUtils. A conversion
			// exception is printed and also becomes null, so callers cannot tell a bad value from
			// a missing one.
			return obj == null ? null : ConvertUtils.jsonObjectToObject(obj.get(key), mFieldTypeMap.get(key), mGenricFieldTypeMap.get(key), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public BXClaimInfo() {
	}

	public BXClaimInfo(Object in, boolean isConfusion, boolean shouldClone) {
		convertFrom(in, isConfusion, shouldClone);
	}

	public String getAddress() {
		return (String) _get(FIELD_ADDRESS);
	}

	public List<BXPolicyButton> getButtonList() {
		return (List<BXPolicyButton>) _get(FIELD_BUTTONLIST);
	}

	public String getCreateTimeStr() {
		return (String) _get(FIELD_CREATETIMESTR);
	}

	public List<String> getDetailList() {
		return (List<String>) _get(FIELD_DETAILLIST);
	}

	public String getDetailUrl() {
		return (String) _get(FIELD_DETAILURL);
	}

	public String getInsuranceCompanyLogoUrl() {
		return (String) _get(FIELD_INSURANCECOMPANYLOGOURL);
	}

	public String getPolicyUuid() {
		return (String) _get(FIELD_POLICYUUID);
	}

	public Long getProductId() {
		return (Long) _get(FIELD_PRODUCTID);
	}

	public String getProductName() {
		return (String) _get(FIELD_PRODUCTNAME);
	}

	public String getRejectReason() {
		return (String) _get(FIELD_REJECTREASON);
	}

	public String getStatusColor() {
		return (String) _get(FIELD_STATUSCOLOR);
	}

	public String getStatusStr() {
		return (String) _get(FIELD_STATUSSTR);
	}

	public String getTag() {
		return (String) _get(FIELD_TAG);
	}

	public String getUuid() {
		return (String) _get(FIELD_UUID);
	}

	protected Object _get(String key) {
		// Only non-null results are cached, so a key missing from the JSON goes through read again
		// on every call.
		Object value = mValueCache == null ? null : mValueCache.get(key);
		if (value == null && (value = read(mObj, key)) != null) {
			if (mValueCache == null)
				mValueCache = new HashMap<String, Object>();
			mValueCache.put(key, value);
		}
		return value;
	}

	protected void checkAndCreate() {
		// Creates an empty backing object on first need, so writes and _getAsObject never work on
		// null.
		if (mObj == null)
			mObj = new JSONObject();
	}

	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion, false);
	}

	public Object _getAsObject(boolean isConfusion, boolean shouldClone) {
		checkAndCreate();
		// Without shouldClone the caller gets the live backing object. Edits made through it
		// bypass mValueCache, so a getter can keep returning a value cached before the edit.
		return shouldClone ? mObj.clone() : mObj;
	}

	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	public JSONObject _getAsJsonObject(boolean clone) {
		return (JSONObject) _getAsObject(false, clone);
	}

	public String _getAsString() {
		return null;
	}

	public Number _getAsNumber() {
		return null;
	}

	public String _getDefalutField() {
		return null;
	}

	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the key set of the shared static map itself, so removing a key from it would
		// affect every instance.
		return mFieldTypeMap.keySet();
	}

	public Object _getField(String key) {
		// Unlike the getters, returns the raw JSON value with no conversion and no caching.
		return mObj == null ? null : mObj.get(key);
	}

	public Class<?> _getFieldType(String key) {
		checkAndInitial();
		return mFieldTypeMap.get(key);
	}

	public Class<?>[] _getGenricFieldType(String key) {
		checkAndInitial();
		return mGenricFieldTypeMap.get(key);
	}

	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	public boolean _setField(String key, Object value) {
		mChanged = true;
		checkAndCreate();
		// Drops only this key's cached value, so the next getter converts the newly stored JSON.
		if (mValueCache != null)
			mValueCache.remove(key);
		if (value == null) {
			// A null value deletes the key instead of storing a JSON null.
			mObj.remove(key);
		} else {
			Class<?>[] gType = _getGenricFieldType(key);
			// A list takes its element class from the generic table, so detailList converts with
			// String.class. A list stored under a key with no entry uses the list's own runtime
			// class instead.
			if (value instanceof java.util.List)
				mObj.put(key, ConvertUtils.convertListToJSON((java.util.List<?>) value, gType == null ? value.getClass() : gType[0], false));
			else
				mObj.put(key, ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		}
		if (mObserver != null)
			mObserver.onChanged(key);
		return true;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	public boolean convertFrom(Object in) {
		return convertFrom(in, false, false);
	}

	public boolean convertFrom(Object in, boolean isConfusion) {
		return convertFrom(in, isConfusion, false);
	}

	public boolean convertFrom(Object in, boolean isConfusion, boolean shouldClone) {
		JSONObject obj = null;
		// Input is chosen by runtime type. A JSONObject is used directly, another BaseInterface
		// hands over its backing object, and a string is parsed only if its first character is
		// "{", so " {...}" with a leading space is rejected.
		if (in instanceof JSONObject)
			obj = (JSONObject) in;
		else if (in instanceof BaseInterface)
			obj = (JSONObject) ((BaseInterface) in)._getAsObject(false, shouldClone);
		else if (in instanceof String && ((String) in).startsWith("{"))
			obj = JSONObject.parseObject((String) in);
		// For rejected input the method returns false and leaves the backing object, cache and
		// changed flag as they were.
		if (obj == null)
			return false;
		mChanged = false;
		mValueCache = null;
		// The clone here only covers JSONObject input. Without shouldClone, two wrappers built
		// from the same JSONObject share it and see each other's writes.
		mObj = shouldClone && in instanceof JSONObject ? (JSONObject) obj.clone() : obj;
		return true;
	}

	public boolean convertFromSuper(BaseInterface obj) {
		// With a null argument it reloads from its own backing object, which keeps the data but
		// empties the cache and clears mChanged.
		return convertFrom((obj == null ? this : obj)._getAsObject(true), true);
	}

	public boolean convertTo(BaseInterface obj) {
		return convertTo(obj, false);
	}

	public boolean convertTo(BaseInterface obj, boolean isConfusion) {
		return obj != null && obj.convertFrom(mObj, false, isConfusion);
	}

	public boolean merge(BaseInterface obj) {
		if (obj == null)
			return false;
		mChanged = true;
		mValueCache = null;
		checkAndCreate();
		// putAll overwrites keys present in both. If obj had no backing object, its _getAsObject
		// creates an empty one, so nothing is merged but the call still returns true.
		mObj.putAll((JSONObject) obj._getAsObject(false));
		// The observer gets null because any number of keys may have changed.
		if (mObserver != null)
			mObserver.onChanged(null);
		return true;
	}

	@Override
	public Object clone() {
		// The copy gets a clone of the JSONObject, not the same reference. If mObj is null,
		// convertFrom rejects it and the copy starts with no backing object too.
		return new BXClaimInfo(mObj, false, true);
	}

	@Override
	public String toString() {
		// Prints {} for an empty wrapper without creating a backing object, unlike _getAsObject.
		return mObj == null ? "{}" : mObj.toString();
	}
}
