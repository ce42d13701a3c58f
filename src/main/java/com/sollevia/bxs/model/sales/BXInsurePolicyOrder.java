/*
 * Holds one policy order as a fastjson JSONObject, with typed, cached getters, two setters and a
 * hook through which fastjson pushes fields during deserialisation. Reads go through _get, which
 * converts a key's raw value by the static type maps and caches non-null results. Every write goes
 * through _setField, which updates the JSON, drops that key's cached value and notifies the
 * observer. setInstalmentInfoList then reseeds the cache, so for that field the getter and the
 * JSON can hold different objects.
 */
package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.deserializer.ExtraProcessable;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.sollevia.bxs.model.common.BXShareInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class BXInsurePolicyOrder implements BaseInterface, RpcConvertInterface, Serializable, Cloneable, ExtraProcessable {
	public static final String FIELD_AMOUNT = "amount";
	public static final String FIELD_APPLYINVOICEURL = "applyInvoiceUrl";
	public static final String FIELD_APPLYPOLICYURL = "applyPolicyUrl";
	public static final String FIELD_BXSHAREINFO = "bxShareInfo";
	public static final String FIELD_CHANGEBUTTONINFO = "changeButtonInfo";
	public static final String FIELD_CHANGEBUTTONURL = "changeButtonUrl";
	public static final String FIELD_CHANGEHISTORYURL = "changeHistoryUrl";
	public static final String FIELD_FIRSTLINE = "firstLine";
	public static final String FIELD_FORMALPOLICYLABEL = "formalPolicyLabel";
	public static final String FIELD_INSTALMENTINFOLIST = "instalmentInfoList";
	public static final String FIELD_INVOICEDETAILURL = "invoiceDetailUrl";
	public static final String FIELD_ISMEMBERCOUNT = "isMemberCount";
	public static final String FIELD_PAYMODE = "payMode";
	public static final String FIELD_PIC = "pic";
	public static final String FIELD_PLATFORMPRINTLABEL = "platformPrintLabel";
	public static final String FIELD_POLICYDETAILURL = "policyDetailUrl";
	public static final String FIELD_REFUNDMONEY = "refundMoney";
	public static final String FIELD_SECONDLINE = "secondLine";
	public static final String FIELD_SENDEMAILURL = "sendEmailUrl";
	public static final String FIELD_STATUS = "status";
	public static final String FIELD_STATUSCOLOR = "statusColor";
	public static final String FIELD_TIME = "time";
	public static final String FIELD_UUID = "uuid";
	/**
	 * Filled once by checkAndInitial. It has 23 keys, each mapped to the type read converts its
	 * JSON value to.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Only instalmentInfoList and secondLine have an element type.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	protected RpcObjectObserver mObserver;
	protected JSONObject mObj;
	protected boolean mChanged;
	/**
	 * Per-instance converted values. Nulls are never cached, and setInstalmentInfoList may store
	 * the caller's own list here.
	 */
	private HashMap<String, Object> mValueCache;

	private static void checkAndInitial() {
		synchronized (BXInsurePolicyOrder.class) {
			if (mFieldTypeMap != null)
				return;
			// The generic map is created before mFieldTypeMap, so once the guard sees
			// mFieldTypeMap both maps exist. The guard is inside the lock, so concurrent callers
			// wait for the fill to finish.
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldTypeMap.put(FIELD_AMOUNT, String.class);
			mFieldTypeMap.put(FIELD_APPLYINVOICEURL, String.class);
			mFieldTypeMap.put(FIELD_APPLYPOLICYURL, String.class);
			mFieldTypeMap.put(FIELD_BXSHAREINFO, BXShareInfo.class);
			mFieldTypeMap.put(FIELD_CHANGEBUTTONINFO, String.class);
			mFieldTypeMap.put(FIELD_CHANGEBUTTONURL, String.class);
			mFieldTypeMap.put(FIELD_CHANGEHISTORYURL, String.class);
			mFieldTypeMap.put(FIELD_FIRSTLINE, String.class);
			mFieldTypeMap.put(FIELD_FORMALPOLICYLABEL, String.class);
			mFieldTypeMap.put(FIELD_INSTALMENTINFOLIST, List.class);
			mFieldTypeMap.put(FIELD_INVOICEDETAILURL, String.class);
			mFieldTypeMap.put(FIELD_ISMEMBERCOUNT, boolean.class);
			mFieldTypeMap.put(FIELD_PAYMODE, Integer.class);
			mFieldTypeMap.put(FIELD_PIC, String.class);
			mFieldTypeMap.put(FIELD_PLATFORMPRINTLABEL, String.class);
			mFieldTypeMap.put(FIELD_POLICYDETAILURL, String.class);
			mFieldTypeMap.put(FIELD_REFUNDMONEY, String.class);
			mFieldTypeMap.put(FIELD_SECONDLINE, List.class);
			mFieldTypeMap.put(FIELD_SENDEMAILURL, String.class);
			mFieldTypeMap.put(FIELD_STATUS, String.class);
			mFieldTypeMap.put(FIELD_STATUSCOLOR, String.class);
			mFieldTypeMap.put(FIELD_TIME, String.class);
			mFieldTypeMap.put(FIELD_UUID, String.class);
			mGenricFieldTypeMap.put(FIELD_INSTALMENTINFOLIST, new Class<?>[] {BXInstalmentInfo.class});
			mGenricFieldTypeMap.put(FIELD_SECONDLINE, new Class<?>[] {String.class});
		}
	}

	private static Object read(JSONObject obj, String key) {
		checkAndInitial();
		try {
			// Conversion errors are printed and read as null, the same as a missing key.
			return obj == null ? null : ConvertUtils.jsonObjectToObject(obj.get(key), mFieldTypeMap.get(key), mGenricFieldTypeMap.get(key), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public BXInsurePolicyOrder() {
	}

	/**
	 * A rejected input leaves the order without backing JSON, and getters then return null or
	 * false.
	 */
	public BXInsurePolicyOrder(Object in, boolean isConfusion, boolean shouldClone) {
		convertFrom(in, isConfusion, shouldClone);
	}

	public String getAmount() {
		return (String) _get(FIELD_AMOUNT);
	}

	public String getApplyInvoiceUrl() {
		return (String) _get(FIELD_APPLYINVOICEURL);
	}

	public String getApplyPolicyUrl() {
		return (String) _get(FIELD_APPLYPOLICYURL);
	}

	public BXShareInfo getBxShareInfo() {
		return (BXShareInfo) _get(FIELD_BXSHAREINFO);
	}

	public String getChangeButtonInfo() {
		return (String) _get(FIELD_CHANGEBUTTONINFO);
	}

	public String getChangeButtonUrl() {
		return (String) _get(FIELD_CHANGEBUTTONURL);
	}

	public String getChangeHistoryUrl() {
		return (String) _get(FIELD_CHANGEHISTORYURL);
	}

	public String getFirstLine() {
		return (String) _get(FIELD_FIRSTLINE);
	}

	public String getFormalPolicyLabel() {
		return (String) _get(FIELD_FORMALPOLICYLABEL);
	}

	/**
	 * Until the cache is cleared, this returns the cached list instance; after
	 * setInstalmentInfoList, that is the very list passed in.
	 */
	public List<BXInstalmentInfo> getInstalmentInfoList() {
		return (List<BXInstalmentInfo>) _get(FIELD_INSTALMENTINFOLIST);
	}

	public void setInstalmentInfoList(List<BXInstalmentInfo> value) {
		// This call must come before the cache write below, because _setField removes the key's
		// cache entry. For a null list that removal stands, and the getter returns null.
		_setField(FIELD_INSTALMENTINFOLIST, value);
		// As the served models' list setters do, the cache keeps the caller's list, so its entries (PersonInvoiceFragment's checkable stages) show through the getter.
		if (value != null) {
			if (mValueCache == null)
				mValueCache = new HashMap<String, Object>();
			mValueCache.put(FIELD_INSTALMENTINFOLIST, value);
		}
	}

	public String getInvoiceDetailUrl() {
		return (String) _get(FIELD_INVOICEDETAILURL);
	}

	/**
	 * An absent or unconvertible flag reads as false.
	 */
	public boolean getIsMemberCount() {
		return Boolean.TRUE.equals((Boolean) _get(FIELD_ISMEMBERCOUNT));
	}

	/**
	 * The boolean is boxed before _setField, so it is stored as an explicit true or false and
	 * never removed.
	 */
	public void setIsMemberCount(boolean value) {
		_setField(FIELD_ISMEMBERCOUNT, value);
	}

	public Integer getPayMode() {
		return (Integer) _get(FIELD_PAYMODE);
	}

	public String getPic() {
		return (String) _get(FIELD_PIC);
	}

	public String getPlatformPrintLabel() {
		return (String) _get(FIELD_PLATFORMPRINTLABEL);
	}

	public String getPolicyDetailUrl() {
		return (String) _get(FIELD_POLICYDETAILURL);
	}

	public String getRefundMoney() {
		return (String) _get(FIELD_REFUNDMONEY);
	}

	/**
	 * secondLine is a list registered with String as its element type, unlike firstLine, which is
	 * a single string.
	 */
	public List<String> getSecondLine() {
		return (List<String>) _get(FIELD_SECONDLINE);
	}

	public String getSendEmailUrl() {
		return (String) _get(FIELD_SENDEMAILURL);
	}

	public String getStatus() {
		return (String) _get(FIELD_STATUS);
	}

	public String getStatusColor() {
		return (String) _get(FIELD_STATUSCOLOR);
	}

	public String getTime() {
		return (String) _get(FIELD_TIME);
	}

	public String getUuid() {
		return (String) _get(FIELD_UUID);
	}

	// Lets fastjson fill the fields when an order is copied through JSON (PersonInvoiceFragment's BXInsurePolicyOrderEx).
	public void processExtra(String key, Object value) { _setField(key, value); }

	protected Object _get(String key) {
		Object value = mValueCache == null ? null : mValueCache.get(key);
		// A cache hit returns directly. A miss reads and converts, keeping only non-null results.
		// That is why an instalment list set through its setter comes back as the caller's object
		// rather than a converted copy.
		if (value == null && (value = read(mObj, key)) != null) {
			if (mValueCache == null)
				mValueCache = new HashMap<String, Object>();
			mValueCache.put(key, value);
		}
		return value;
	}

	protected void checkAndCreate() {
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
		// The uncloned result is the live backing object; edits made through it skip the cache and
		// the observer.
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
		// Returns the key set of the static map, shared by all instances, not the keys this
		// order's JSON holds.
		return mFieldTypeMap.keySet();
	}

	public Object _getField(String key) {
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
		if (mValueCache != null)
			mValueCache.remove(key);
		// A null value deletes the key rather than storing a JSON null.
		if (value == null) {
			mObj.remove(key);
		} else {
			Class<?>[] gType = _getGenricFieldType(key);
			// A list without a registered element type is converted using the list's own class.
			// Non-list values, boxed booleans included, go through objectToJSONObject with their
			// runtime class.
			if (value instanceof java.util.List)
				mObj.put(key, ConvertUtils.convertListToJSON((java.util.List<?>) value, gType == null ? value.getClass() : gType[0], false));
			else
				mObj.put(key, ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		}
		// The observer is notified after the JSON update, once per key, so processExtra produces
		// one notification per field it receives.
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
		if (in instanceof JSONObject)
			obj = (JSONObject) in;
		else if (in instanceof BaseInterface)
			obj = (JSONObject) ((BaseInterface) in)._getAsObject(false, shouldClone);
		else if (in instanceof String && ((String) in).startsWith("{"))
			obj = JSONObject.parseObject((String) in);
		if (obj == null)
			return false;
		mChanged = false;
		mValueCache = null;
		// Only a raw JSONObject input is cloned here, because a BaseInterface source clones
		// through its own _getAsObject and a parsed string is already new. The changed flag and
		// cache are reset above because they described the old JSON.
		mObj = shouldClone && in instanceof JSONObject ? (JSONObject) obj.clone() : obj;
		return true;
	}

	public boolean convertFromSuper(BaseInterface obj) {
		// A null argument reloads this order's own JSON, clearing mChanged and the cache,
		// including any list cached by setInstalmentInfoList.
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
		// Keys present in both objects take the source's value. Clearing the cache above also
		// drops a caller-supplied instalment list, so the next read converts from JSON.
		mObj.putAll((JSONObject) obj._getAsObject(false));
		if (mObserver != null)
			mObserver.onChanged(null);
		return true;
	}

	@Override
	public Object clone() {
		// With no backing JSON the copy is empty; otherwise it is loaded from mObj.clone(). Cached
		// values, including any caller-supplied list, are not carried over.
		return new BXInsurePolicyOrder(mObj, false, true);
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		// Returns "{}" for an order that was never loaded.
		return mObj == null ? "{}" : mObj.toString();
	}
}
