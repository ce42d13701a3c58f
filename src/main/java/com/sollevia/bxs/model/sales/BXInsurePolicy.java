/*
 * Holds one policy record as a fastjson JSONObject and reads its fields lazily. Each getter passes
 * a key to _get, which converts the raw JSON value using the type listed for that key in a static
 * map, plus an element type from a second map for lists. The non-null result is cached on the
 * instance. Only holder name, insured name and selected have setters. Those setters, merge and
 * _setField write into the same JSON, drop stale cached values and notify an optional observer.
 * createFrom, the three-argument constructor and clone all load data through convertFrom, which
 * swaps in a new backing object and clears the cache and the changed flag.
 */
package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.sollevia.bxs.model.common.BXShareInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class BXInsurePolicy implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	public static final String FIELD_APPLYINVOICEURL = "applyInvoiceUrl";
	public static final String FIELD_APPLYPOLICYURL = "applyPolicyUrl";
	public static final String FIELD_APPOINTMENTURL = "appointmentUrl";
	public static final String FIELD_BLACKCOLORTEXT = "blackColorText";
	public static final String FIELD_BRANDTAGICON = "brandTagIcon";
	public static final String FIELD_CLAIMSURL = "claimsUrl";
	public static final String FIELD_COMPANYLOGO = "companyLogo";
	public static final String FIELD_COMPANYNAME = "companyName";
	public static final String FIELD_CREATEDATETIME = "createDatetime";
	public static final String FIELD_CUSTOMERTEL = "customerTel";
	public static final String FIELD_DETAILURL = "detailUrl";
	public static final String FIELD_EXPIRERECOMMENDTOAST = "expireRecommendToast";
	public static final String FIELD_EXPIRERECOMMENDURL = "expireRecommendUrl";
	public static final String FIELD_FAILMSG = "failMsg";
	public static final String FIELD_FIRSTLINE = "firstLine";
	public static final String FIELD_HOLDERID = "holderId";
	public static final String FIELD_HOLDERNAME = "holderName";
	public static final String FIELD_INSUREURL = "insureUrl";
	public static final String FIELD_INSUREDID = "insuredId";
	public static final String FIELD_INSUREDNAME = "insuredName";
	public static final String FIELD_ISVALID = "isValid";
	public static final String FIELD_ISVERIFY = "isVerify";
	public static final String FIELD_LASTLINE = "lastLine";
	public static final String FIELD_PAYMONEY14 = "payMoney14";
	public static final String FIELD_PAYURL = "payUrl";
	public static final String FIELD_POLICYBAOF = "policyBaoF";
	public static final String FIELD_POLICYBUTTONLIST = "policyButtonList";
	public static final String FIELD_POLICYINFOLIST = "policyInfoList";
	public static final String FIELD_POLICYSTATUS = "policyStatus";
	public static final String FIELD_POLICYTIME = "policyTime";
	public static final String FIELD_POLICYTYPE = "policyType";
	public static final String FIELD_PRESERVATIONURL = "preservationUrl";
	public static final String FIELD_PRONAME = "proName";
	public static final String FIELD_PRODUCTID = "productId";
	public static final String FIELD_PRODUCTLOGO = "productLogo";
	public static final String FIELD_PUSHMONEY = "pushMoney";
	public static final String FIELD_PUSHMONEY14 = "pushMoney14";
	public static final String FIELD_REINSUREURL = "reInsureUrl";
	public static final String FIELD_REDCOLORTEXT = "redColorText";
	public static final String FIELD_RENEWEDINSURETOAST = "renewedInsureToast";
	public static final String FIELD_RENEWEDINSUREURL = "renewedInsureUrl";
	public static final String FIELD_SEALSTATUS = "sealStatus";
	public static final String FIELD_SECLINELIST = "secLineList";
	public static final String FIELD_SELECTED = "selected";
	public static final String FIELD_SHAREINFO = "shareInfo";
	public static final String FIELD_SHOWDELETEBUTTON = "showDeleteButton";
	public static final String FIELD_STATUSCODE = "statusCode";
	public static final String FIELD_TAG = "tag";
	public static final String FIELD_UPLOADFILE = "uploadFile";
	public static final String FIELD_UUID = "uuid";
	public static final String FIELD_VALIDENDTIME = "validEndTime";
	public static final String FIELD_VIEWAPPOINTMENTURL = "viewAppointmentUrl";
	/**
	 * Shared by every instance and filled once by checkAndInitial. A key absent here has a null
	 * type passed to the converter.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Holds element types for the three list fields only. For a key missing here, _setField falls
	 * back to the list's own class.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	protected RpcObjectObserver mObserver;
	protected JSONObject mObj;
	protected boolean mChanged;
	/**
	 * Converted values keyed by field, created on the first non-null read. Nulls are never stored,
	 * so an absent field goes through read again on every call.
	 */
	private HashMap<String, Object> mValueCache;

	private static void checkAndInitial() {
		synchronized (BXInsurePolicy.class) {
			if (mFieldTypeMap != null)
				return;
			// The generic map is assigned before mFieldTypeMap, and the guard tests only
			// mFieldTypeMap, so passing the guard means both maps exist. The check runs inside the
			// lock, so a concurrent caller waits until both maps are filled.
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldTypeMap.put(FIELD_APPLYINVOICEURL, String.class);
			mFieldTypeMap.put(FIELD_APPLYPOLICYURL, String.class);
			mFieldTypeMap.put(FIELD_APPOINTMENTURL, String.class);
			mFieldTypeMap.put(FIELD_BLACKCOLORTEXT, String.class);
			mFieldTypeMap.put(FIELD_BRANDTAGICON, String.class);
			mFieldTypeMap.put(FIELD_CLAIMSURL, String.class);
			mFieldTypeMap.put(FIELD_COMPANYLOGO, String.class);
			mFieldTypeMap.put(FIELD_COMPANYNAME, String.class);
			mFieldTypeMap.put(FIELD_CREATEDATETIME, Long.class);
			mFieldTypeMap.put(FIELD_CUSTOMERTEL, String.class);
			mFieldTypeMap.put(FIELD_DETAILURL, String.class);
			mFieldTypeMap.put(FIELD_EXPIRERECOMMENDTOAST, String.class);
			mFieldTypeMap.put(FIELD_EXPIRERECOMMENDURL, String.class);
			mFieldTypeMap.put(FIELD_FAILMSG, String.class);
			mFieldTypeMap.put(FIELD_FIRSTLINE, String.class);
			mFieldTypeMap.put(FIELD_HOLDERID, String.class);
			mFieldTypeMap.put(FIELD_HOLDERNAME, String.class);
			mFieldTypeMap.put(FIELD_INSUREURL, String.class);
			mFieldTypeMap.put(FIELD_INSUREDID, String.class);
			mFieldTypeMap.put(FIELD_INSUREDNAME, String.class);
			mFieldTypeMap.put(FIELD_ISVALID, boolean.class);
			mFieldTypeMap.put(FIELD_ISVERIFY, boolean.class);
			mFieldTypeMap.put(FIELD_LASTLINE, String.class);
			mFieldTypeMap.put(FIELD_PAYMONEY14, String.class);
			mFieldTypeMap.put(FIELD_PAYURL, String.class);
			mFieldTypeMap.put(FIELD_POLICYBAOF, String.class);
			mFieldTypeMap.put(FIELD_POLICYBUTTONLIST, List.class);
			mFieldTypeMap.put(FIELD_POLICYINFOLIST, List.class);
			mFieldTypeMap.put(FIELD_POLICYSTATUS, String.class);
			mFieldTypeMap.put(FIELD_POLICYTIME, String.class);
			mFieldTypeMap.put(FIELD_POLICYTYPE, Integer.class);
			mFieldTypeMap.put(FIELD_PRESERVATIONURL, String.class);
			mFieldTypeMap.put(FIELD_PRONAME, String.class);
			mFieldTypeMap.put(FIELD_PRODUCTID, Long.class);
			mFieldTypeMap.put(FIELD_PRODUCTLOGO, String.class);
			mFieldTypeMap.put(FIELD_PUSHMONEY, String.class);
			mFieldTypeMap.put(FIELD_PUSHMONEY14, String.class);
			mFieldTypeMap.put(FIELD_REINSUREURL, String.class);
			mFieldTypeMap.put(FIELD_REDCOLORTEXT, String.class);
			mFieldTypeMap.put(FIELD_RENEWEDINSURETOAST, String.class);
			mFieldTypeMap.put(FIELD_RENEWEDINSUREURL, String.class);
			mFieldTypeMap.put(FIELD_SEALSTATUS, Integer.class);
			mFieldTypeMap.put(FIELD_SECLINELIST, List.class);
			mFieldTypeMap.put(FIELD_SELECTED, boolean.class);
			mFieldTypeMap.put(FIELD_SHAREINFO, BXShareInfo.class);
			mFieldTypeMap.put(FIELD_SHOWDELETEBUTTON, boolean.class);
			mFieldTypeMap.put(FIELD_STATUSCODE, Integer.class);
			mFieldTypeMap.put(FIELD_TAG, String.class);
			mFieldTypeMap.put(FIELD_UPLOADFILE, String.class);
			mFieldTypeMap.put(FIELD_UUID, String.class);
			mFieldTypeMap.put(FIELD_VALIDENDTIME, Long.class);
			mFieldTypeMap.put(FIELD_VIEWAPPOINTMENTURL, String.class);
			// These are the element types handed to the converter: BXPolicyButton for button
			// entries, and String for the two text lists below.
			mGenricFieldTypeMap.put(FIELD_POLICYBUTTONLIST, new Class<?>[] {BXPolicyButton.class});
			mGenricFieldTypeMap.put(FIELD_POLICYINFOLIST, new Class<?>[] {String.class});
			mGenricFieldTypeMap.put(FIELD_SECLINELIST, new Class<?>[] {String.class});
		}
	}

	public static BXInsurePolicy createFrom(Object rpcObj) {
		return createFrom(rpcObj, false, false);
	}

	public static BXInsurePolicy createFrom(Object rpcObj, boolean isConfusion, boolean shouldClone) {
		BXInsurePolicy obj = new BXInsurePolicy();
		// Returns null instead of an empty policy when the input is not a JSONObject, a
		// BaseInterface or a string starting with "{", so callers can detect a failed conversion.
		return obj.convertFrom(rpcObj, isConfusion, shouldClone) ? obj : null;
	}

	private static Object read(JSONObject obj, String key) {
		checkAndInitial();
		try {
			// For a null backing object nothing is converted. A conversion exception is printed
			// and becomes null, which a caller sees the same as a missing key.
			return obj == null ? null : ConvertUtils.jsonObjectToObject(obj.get(key), mFieldTypeMap.get(key), mGenricFieldTypeMap.get(key), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public BXInsurePolicy() {
	}

	/**
	 * Unlike createFrom, a rejected input leaves this object with no backing JSON and gives no
	 * sign of failure; getters then return null or false.
	 */
	public BXInsurePolicy(Object in, boolean isConfusion, boolean shouldClone) {
		convertFrom(in, isConfusion, shouldClone);
	}

	public String getApplyInvoiceUrl() {
		return (String) _get(FIELD_APPLYINVOICEURL);
	}

	public String getApplyPolicyUrl() {
		return (String) _get(FIELD_APPLYPOLICYURL);
	}

	public String getAppointmentUrl() {
		return (String) _get(FIELD_APPOINTMENTURL);
	}

	public String getBlackColorText() {
		return (String) _get(FIELD_BLACKCOLORTEXT);
	}

	public String getBrandTagIcon() {
		return (String) _get(FIELD_BRANDTAGICON);
	}

	public String getClaimsUrl() {
		return (String) _get(FIELD_CLAIMSURL);
	}

	public String getCompanyLogo() {
		return (String) _get(FIELD_COMPANYLOGO);
	}

	public String getCompanyName() {
		return (String) _get(FIELD_COMPANYNAME);
	}

	public Long getCreateDatetime() {
		return (Long) _get(FIELD_CREATEDATETIME);
	}

	public String getCustomerTel() {
		return (String) _get(FIELD_CUSTOMERTEL);
	}

	public String getDetailUrl() {
		return (String) _get(FIELD_DETAILURL);
	}

	public String getExpireRecommendToast() {
		return (String) _get(FIELD_EXPIRERECOMMENDTOAST);
	}

	public String getExpireRecommendUrl() {
		return (String) _get(FIELD_EXPIRERECOMMENDURL);
	}

	public String getFailMsg() {
		return (String) _get(FIELD_FAILMSG);
	}

	public String getFirstLine() {
		return (String) _get(FIELD_FIRSTLINE);
	}

	public String getHolderId() {
		return (String) _get(FIELD_HOLDERID);
	}

	public String getHolderName() {
		return (String) _get(FIELD_HOLDERNAME);
	}

	/**
	 * Passing null removes the key from the JSON instead of storing a JSON null.
	 */
	public void setHolderName(String value) {
		_setField(FIELD_HOLDERNAME, value);
	}

	public String getInsureUrl() {
		return (String) _get(FIELD_INSUREURL);
	}

	public String getInsuredId() {
		return (String) _get(FIELD_INSUREDID);
	}

	public String getInsuredName() {
		return (String) _get(FIELD_INSUREDNAME);
	}

	public void setInsuredName(String value) {
		_setField(FIELD_INSUREDNAME, value);
	}

	/**
	 * An absent or unconvertible flag reads as false, because Boolean.TRUE.equals(null) is false.
	 * Every boolean getter here behaves the same way.
	 */
	public boolean getIsValid() {
		return Boolean.TRUE.equals((Boolean) _get(FIELD_ISVALID));
	}

	public boolean getIsVerify() {
		return Boolean.TRUE.equals((Boolean) _get(FIELD_ISVERIFY));
	}

	public String getLastLine() {
		return (String) _get(FIELD_LASTLINE);
	}

	public String getPayMoney14() {
		return (String) _get(FIELD_PAYMONEY14);
	}

	public String getPayUrl() {
		return (String) _get(FIELD_PAYURL);
	}

	public String getPolicyBaoF() {
		return (String) _get(FIELD_POLICYBAOF);
	}

	/**
	 * The cast is unchecked. Once converted, the same list instance comes back from the cache
	 * until a set of this key, merge or convertFrom drops it, so changes made to that list show in
	 * later reads.
	 */
	public List<BXPolicyButton> getPolicyButtonList() {
		return (List<BXPolicyButton>) _get(FIELD_POLICYBUTTONLIST);
	}

	public List<String> getPolicyInfoList() {
		return (List<String>) _get(FIELD_POLICYINFOLIST);
	}

	public String getPolicyStatus() {
		return (String) _get(FIELD_POLICYSTATUS);
	}

	public String getPolicyTime() {
		return (String) _get(FIELD_POLICYTIME);
	}

	public Integer getPolicyType() {
		return (Integer) _get(FIELD_POLICYTYPE);
	}

	public String getPreservationUrl() {
		return (String) _get(FIELD_PRESERVATIONURL);
	}

	public String getProName() {
		return (String) _get(FIELD_PRONAME);
	}

	public Long getProductId() {
		return (Long) _get(FIELD_PRODUCTID);
	}

	public String getProductLogo() {
		return (String) _get(FIELD_PRODUCTLOGO);
	}

	public String getPushMoney() {
		return (String) _get(FIELD_PUSHMONEY);
	}

	public String getPushMoney14() {
		return (String) _get(FIELD_PUSHMONEY14);
	}

	public String getReInsureUrl() {
		return (String) _get(FIELD_REINSUREURL);
	}

	public String getRedColorText() {
		return (String) _get(FIELD_REDCOLORTEXT);
	}

	public String getRenewedInsureToast() {
		return (String) _get(FIELD_RENEWEDINSURETOAST);
	}

	public String getRenewedInsureUrl() {
		return (String) _get(FIELD_RENEWEDINSUREURL);
	}

	public Integer getSealStatus() {
		return (Integer) _get(FIELD_SEALSTATUS);
	}

	public List<String> getSecLineList() {
		return (List<String>) _get(FIELD_SECLINELIST);
	}

	public boolean getSelected() {
		return Boolean.TRUE.equals((Boolean) _get(FIELD_SELECTED));
	}

	/**
	 * The boolean is boxed, so false is stored as an explicit value rather than removing the key;
	 * getSelected reads false either way.
	 */
	public void setSelected(boolean value) {
		_setField(FIELD_SELECTED, value);
	}

	/**
	 * The nested object is built from the JSON value using the BXShareInfo entry in the type map,
	 * and is cached like any other value.
	 */
	public BXShareInfo getShareInfo() {
		return (BXShareInfo) _get(FIELD_SHAREINFO);
	}

	public boolean getShowDeleteButton() {
		return Boolean.TRUE.equals((Boolean) _get(FIELD_SHOWDELETEBUTTON));
	}

	public Integer getStatusCode() {
		return (Integer) _get(FIELD_STATUSCODE);
	}

	public String getTag() {
		return (String) _get(FIELD_TAG);
	}

	public String getUploadFile() {
		return (String) _get(FIELD_UPLOADFILE);
	}

	public String getUuid() {
		return (String) _get(FIELD_UUID);
	}

	public Long getValidEndTime() {
		return (Long) _get(FIELD_VALIDENDTIME);
	}

	public String getViewAppointmentUrl() {
		return (String) _get(FIELD_VIEWAPPOINTMENTURL);
	}

	protected Object _get(String key) {
		Object value = mValueCache == null ? null : mValueCache.get(key);
		// A cached value wins over the JSON. A miss converts through read and caches only a
		// non-null result. For example, reading proName twice converts it once, but reading an
		// absent uploadFile goes through read on each call.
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
		// Without a clone, the live backing object is returned, so a caller's edits bypass the
		// value cache and the observer. checkAndCreate means an empty object is installed and
		// returned when none existed.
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
		// Returns the key set of the shared static map, the same 52 names for every instance, not
		// the keys present in this policy's JSON.
		return mFieldTypeMap.keySet();
	}

	public Object _getField(String key) {
		// Gives the raw JSON value with no type conversion or caching.
		return mObj == null ? null : mObj.get(key);
	}

	public Class<?> _getFieldType(String key) {
		checkAndInitial();
		return mFieldTypeMap.get(key);
	}

	public Class<?>[] _getGenricFieldType(String key) {
		checkAndInitial();
		// Non-null only for the three list keys.
		return mGenricFieldTypeMap.get(key);
	}

	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	public boolean _setField(String key, Object value) {
		mChanged = true;
		checkAndCreate();
		// The cached value for this key is dropped first, so the next getter call reconverts from
		// the new JSON.
		if (mValueCache != null)
			mValueCache.remove(key);
		// A null value deletes the key, so a later read yields null, or false for boolean fields.
		if (value == null) {
			mObj.remove(key);
		} else {
			Class<?>[] gType = _getGenricFieldType(key);
			// Lists are serialised using the registered element type, or the list's own class for
			// a key with no entry. Every other value, boxed primitives included, goes through
			// objectToJSONObject with its runtime class.
			if (value instanceof java.util.List)
				mObj.put(key, ConvertUtils.convertListToJSON((java.util.List<?>) value, gType == null ? value.getClass() : gType[0], false));
			else
				mObj.put(key, ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		}
		// The observer hears about the key only after the JSON is updated, so it can read the new
		// value. The method reports true in every case.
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
		// Loading counts as a fresh state: the changed flag is cleared and every cached value is
		// discarded, since each one came from the old JSON.
		mChanged = false;
		mValueCache = null;
		// Cloning happens here only for a raw JSONObject input, because a BaseInterface source
		// clones through its own _getAsObject and a parsed string is already new.
		mObj = shouldClone && in instanceof JSONObject ? (JSONObject) obj.clone() : obj;
		return true;
	}

	public boolean convertFromSuper(BaseInterface obj) {
		// With a null argument this reloads its own JSON, which keeps the content but clears
		// mChanged and the cache. Otherwise it takes the other object's backing JSON uncloned.
		return convertFrom((obj == null ? this : obj)._getAsObject(true), true);
	}

	public boolean convertTo(BaseInterface obj) {
		return convertTo(obj, false);
	}

	public boolean convertTo(BaseInterface obj, boolean isConfusion) {
		return obj != null && obj.convertFrom(mObj, false, isConfusion);
	}

	public boolean merge(BaseInterface obj) {
		// A null source is rejected before anything is marked changed.
		if (obj == null)
			return false;
		mChanged = true;
		mValueCache = null;
		checkAndCreate();
		// Keys present in both take the source's value, and keys present only here are kept. The
		// cast needs the source's _getAsObject to return a JSONObject.
		mObj.putAll((JSONObject) obj._getAsObject(false));
		// The observer gets null as the key, because several fields may have changed at once.
		if (mObserver != null)
			mObserver.onChanged(null);
		return true;
	}

	@Override
	public Object clone() {
		// The copy is loaded from mObj.clone() rather than mObj itself. A policy with no JSON
		// yields an empty copy.
		return new BXInsurePolicy(mObj, false, true);
	}

	public String toJSONString() {
		// Gives the same text as toString, including "{}" for a policy that was never loaded.
		return toString();
	}

	@Override
	public String toString() {
		return mObj == null ? "{}" : mObj.toString();
	}
}
