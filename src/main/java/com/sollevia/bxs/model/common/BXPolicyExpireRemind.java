/*
 * Holds one policy reminder record as a fastjson JSONObject, with typed getters for string,
 * integer, boolean and string-list fields and setters for five of them. Each getter goes through
 * _get, which checks a per-instance cache, converts the raw JSON value on a miss using the type
 * registered for its key, and caches non-null results. Each setter goes through _setField, which
 * drops the cached value, stores the converted value in the JSON, and tells an optional observer
 * which key changed. The static type maps are built once, lazily, under the class lock, and every
 * method that reads them calls checkAndInitial first. convertFrom swaps in a new JSON object and
 * clears the cache, while merge copies keys in from another model.
 */
package com.sollevia.bxs.model.common;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class BXPolicyExpireRemind implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	/**
	 * These are keys of the wrapped JSON object; each one is registered in checkAndInitial with
	 * the type that read converts its value to.
	 */
	public static final String FIELD_BANKCARDWITHHOLDURL = "bankCardWithholdUrl";
	public static final String FIELD_BLACKCOLORTEXTLIST = "blackColorTextList";
	public static final String FIELD_EXPIRERECOMMENDTOAST = "expireRecommendToast";
	public static final String FIELD_EXPIRERECOMMENDURL = "expireRecommendUrl";
	public static final String FIELD_GROUPNAME = "groupName";
	public static final String FIELD_LICENSENO = "licenseNo";
	public static final String FIELD_NEWPOLICYURL = "newPolicyUrl";
	public static final String FIELD_ORDERAMOUNT = "orderAmount";
	public static final String FIELD_POLICYDETAILLIST = "policyDetailList";
	public static final String FIELD_POLICYNAME = "policyName";
	public static final String FIELD_POLICYTYPE = "policyType";
	public static final String FIELD_POLICYURL = "policyUrl";
	public static final String FIELD_POLICYUUID = "policyUuid";
	public static final String FIELD_PRODUCTIMAGE = "productImage";
	public static final String FIELD_PRODUCTRECOMMENDURL = "productRecommendUrl";
	public static final String FIELD_PRODUCTRENEWALWITHHOLDFLAG = "productRenewalWithholdFlag";
	public static final String FIELD_PUSHBONUSMESSAGE = "pushBonusMessage";
	public static final String FIELD_REDCOLORTEXTLIST = "redColorTextList";
	public static final String FIELD_REMINDEXPIRE = "remindExpire";
	public static final String FIELD_REMINDREINSTATEMESSAGE = "remindReinstateMessage";
	public static final String FIELD_REMINDRENEWALMESSAGE = "remindRenewalMessage";
	public static final String FIELD_RENEWALMESSAGE = "renewalMessage";
	public static final String FIELD_RENEWALREMINDSTATUS = "renewalRemindStatus";
	public static final String FIELD_RENEWALTOAST = "renewalToast";
	public static final String FIELD_RENEWALURL = "renewalUrl";
	public static final String FIELD_RENEWALWITHHOLDENABLE = "renewalWithholdEnable";
	public static final String FIELD_SHORTTERMMESSAGE = "shortTermMessage";
	public static final String FIELD_TRUERENEWAL = "trueRenewal";
	public static final String FIELD_WECHATWITHHOLDURL = "wechatWithholdUrl";
	public static final String FIELD_WITHHOLDBANKACCTMOBILE = "withholdBankAcctMobile";
	public static final String FIELD_WITHHOLDBANKREMINDSTATUS = "withholdBankRemindStatus";
	public static final String FIELD_WITHHOLDBANKURL = "withholdBankUrl";
	/**
	 * Maps each field key to its value type; null until checkAndInitial runs.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Element types for the list-valued keys only; any other key maps to null.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	protected RpcObjectObserver mObserver;
	protected JSONObject mObj;
	protected boolean mChanged;
	private HashMap<String, Object> mValueCache;

	private static void checkAndInitial() {
		// Both maps are filled while the lock is held, and every reader enters through this
		// method. So a caller that finds mFieldTypeMap set has waited for the lock and sees both
		// maps complete.
		synchronized (BXPolicyExpireRemind.class) {
			if (mFieldTypeMap != null)
				return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldTypeMap.put(FIELD_BANKCARDWITHHOLDURL, String.class);
			mFieldTypeMap.put(FIELD_BLACKCOLORTEXTLIST, List.class);
			mFieldTypeMap.put(FIELD_EXPIRERECOMMENDTOAST, String.class);
			mFieldTypeMap.put(FIELD_EXPIRERECOMMENDURL, String.class);
			mFieldTypeMap.put(FIELD_GROUPNAME, String.class);
			mFieldTypeMap.put(FIELD_LICENSENO, String.class);
			mFieldTypeMap.put(FIELD_NEWPOLICYURL, String.class);
			mFieldTypeMap.put(FIELD_ORDERAMOUNT, String.class);
			mFieldTypeMap.put(FIELD_POLICYDETAILLIST, List.class);
			mFieldTypeMap.put(FIELD_POLICYNAME, String.class);
			mFieldTypeMap.put(FIELD_POLICYTYPE, Integer.class);
			mFieldTypeMap.put(FIELD_POLICYURL, String.class);
			mFieldTypeMap.put(FIELD_POLICYUUID, String.class);
			mFieldTypeMap.put(FIELD_PRODUCTIMAGE, String.class);
			mFieldTypeMap.put(FIELD_PRODUCTRECOMMENDURL, String.class);
			// Flag fields use the primitive class, but their getters receive a boxed Boolean from
			// _get.
			mFieldTypeMap.put(FIELD_PRODUCTRENEWALWITHHOLDFLAG, boolean.class);
			mFieldTypeMap.put(FIELD_PUSHBONUSMESSAGE, String.class);
			mFieldTypeMap.put(FIELD_REDCOLORTEXTLIST, List.class);
			mFieldTypeMap.put(FIELD_REMINDEXPIRE, String.class);
			mFieldTypeMap.put(FIELD_REMINDREINSTATEMESSAGE, String.class);
			mFieldTypeMap.put(FIELD_REMINDRENEWALMESSAGE, String.class);
			mFieldTypeMap.put(FIELD_RENEWALMESSAGE, String.class);
			mFieldTypeMap.put(FIELD_RENEWALREMINDSTATUS, Integer.class);
			mFieldTypeMap.put(FIELD_RENEWALTOAST, String.class);
			mFieldTypeMap.put(FIELD_RENEWALURL, String.class);
			mFieldTypeMap.put(FIELD_RENEWALWITHHOLDENABLE, boolean.class);
			mFieldTypeMap.put(FIELD_SHORTTERMMESSAGE, String.class);
			mFieldTypeMap.put(FIELD_TRUERENEWAL, Integer.class);
			mFieldTypeMap.put(FIELD_WECHATWITHHOLDURL, String.class);
			mFieldTypeMap.put(FIELD_WITHHOLDBANKACCTMOBILE, String.class);
			mFieldTypeMap.put(FIELD_WITHHOLDBANKREMINDSTATUS, Integer.class);
			mFieldTypeMap.put(FIELD_WITHHOLDBANKURL, String.class);
			// All three list fields hold String elements. On read this array goes to ConvertUtils;
			// on write its first entry sets the element type.
			mGenricFieldTypeMap.put(FIELD_BLACKCOLORTEXTLIST, new Class<?>[] {String.class});
			mGenricFieldTypeMap.put(FIELD_POLICYDETAILLIST, new Class<?>[] {String.class});
			mGenricFieldTypeMap.put(FIELD_REDCOLORTEXTLIST, new Class<?>[] {String.class});
		}
	}

	private static Object read(JSONObject obj, String key) {
		checkAndInitial();
		try {
			// Passes both the value type and the element types for the key, so list fields come
			// back as typed lists; any conversion exception is printed and yields null.
			return obj == null ? null : ConvertUtils.jsonObjectToObject(obj.get(key), mFieldTypeMap.get(key), mGenricFieldTypeMap.get(key), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public BXPolicyExpireRemind() {
	}

	public BXPolicyExpireRemind(Object in, boolean isConfusion, boolean shouldClone) {
		convertFrom(in, isConfusion, shouldClone);
	}

	public String getBankCardWithholdUrl() {
		return (String) _get(FIELD_BANKCARDWITHHOLDURL);
	}

	/**
	 * Unchecked cast of the list that read converted with String elements; it returns null when
	 * the key is absent.
	 */
	public List<String> getBlackColorTextList() {
		return (List<String>) _get(FIELD_BLACKCOLORTEXTLIST);
	}

	public String getExpireRecommendToast() {
		return (String) _get(FIELD_EXPIRERECOMMENDTOAST);
	}

	public String getExpireRecommendUrl() {
		return (String) _get(FIELD_EXPIRERECOMMENDURL);
	}

	public String getGroupName() {
		return (String) _get(FIELD_GROUPNAME);
	}

	public String getLicenseNo() {
		return (String) _get(FIELD_LICENSENO);
	}

	public String getNewPolicyUrl() {
		return (String) _get(FIELD_NEWPOLICYURL);
	}

	public String getOrderAmount() {
		return (String) _get(FIELD_ORDERAMOUNT);
	}

	public List<String> getPolicyDetailList() {
		return (List<String>) _get(FIELD_POLICYDETAILLIST);
	}

	public String getPolicyName() {
		return (String) _get(FIELD_POLICYNAME);
	}

	/**
	 * Setters exist only for policyName, policyType, renewalRemindStatus, renewalWithholdEnable
	 * and withholdBankRemindStatus; passing null removes the key.
	 */
	public void setPolicyName(String value) {
		_setField(FIELD_POLICYNAME, value);
	}

	public Integer getPolicyType() {
		return (Integer) _get(FIELD_POLICYTYPE);
	}

	public void setPolicyType(Integer value) {
		_setField(FIELD_POLICYTYPE, value);
	}

	public String getPolicyUrl() {
		return (String) _get(FIELD_POLICYURL);
	}

	public String getPolicyUuid() {
		return (String) _get(FIELD_POLICYUUID);
	}

	public String getProductImage() {
		return (String) _get(FIELD_PRODUCTIMAGE);
	}

	public String getProductRecommendUrl() {
		return (String) _get(FIELD_PRODUCTRECOMMENDURL);
	}

	public boolean getProductRenewalWithholdFlag() {
		// Boolean.TRUE.equals returns false for a missing key or a failed conversion, so an absent
		// flag reads the same as false.
		return Boolean.TRUE.equals((Boolean) _get(FIELD_PRODUCTRENEWALWITHHOLDFLAG));
	}

	public String getPushBonusMessage() {
		return (String) _get(FIELD_PUSHBONUSMESSAGE);
	}

	public List<String> getRedColorTextList() {
		return (List<String>) _get(FIELD_REDCOLORTEXTLIST);
	}

	public String getRemindExpire() {
		return (String) _get(FIELD_REMINDEXPIRE);
	}

	public String getRemindReinstateMessage() {
		return (String) _get(FIELD_REMINDREINSTATEMESSAGE);
	}

	public String getRemindRenewalMessage() {
		return (String) _get(FIELD_REMINDRENEWALMESSAGE);
	}

	public String getRenewalMessage() {
		return (String) _get(FIELD_RENEWALMESSAGE);
	}

	public Integer getRenewalRemindStatus() {
		return (Integer) _get(FIELD_RENEWALREMINDSTATUS);
	}

	public void setRenewalRemindStatus(Integer value) {
		_setField(FIELD_RENEWALREMINDSTATUS, value);
	}

	public String getRenewalToast() {
		return (String) _get(FIELD_RENEWALTOAST);
	}

	public String getRenewalUrl() {
		return (String) _get(FIELD_RENEWALURL);
	}

	public boolean getRenewalWithholdEnable() {
		return Boolean.TRUE.equals((Boolean) _get(FIELD_RENEWALWITHHOLDENABLE));
	}

	/**
	 * The primitive argument is boxed, so this setter always stores true or false and cannot
	 * remove the key.
	 */
	public void setRenewalWithholdEnable(boolean value) {
		_setField(FIELD_RENEWALWITHHOLDENABLE, value);
	}

	public String getShortTermMessage() {
		return (String) _get(FIELD_SHORTTERMMESSAGE);
	}

	public Integer getTrueRenewal() {
		return (Integer) _get(FIELD_TRUERENEWAL);
	}

	public String getWechatWithholdUrl() {
		return (String) _get(FIELD_WECHATWITHHOLDURL);
	}

	public String getWithholdBankAcctMobile() {
		return (String) _get(FIELD_WITHHOLDBANKACCTMOBILE);
	}

	public Integer getWithholdBankRemindStatus() {
		return (Integer) _get(FIELD_WITHHOLDBANKREMINDSTATUS);
	}

	public void setWithholdBankRemindStatus(Integer value) {
		_setField(FIELD_WITHHOLDBANKREMINDSTATUS, value);
	}

	public String getWithholdBankUrl() {
		return (String) _get(FIELD_WITHHOLDBANKURL);
	}

	/**
	 * A cache hit skips conversion. A miss calls read, and only a non-null result is cached, so
	 * absent keys are converted again on each call.
	 */
	protected Object _get(String key) {
		Object value = mValueCache == null ? null : mValueCache.get(key);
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

	/**
	 * Creates an empty JSON object if none exists yet, so callers never get null back.
	 */
	public Object _getAsObject(boolean isConfusion, boolean shouldClone) {
		checkAndCreate();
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

	/**
	 * Returns the live key set of the shared static map, which holds every key registered in
	 * checkAndInitial.
	 */
	public Set<String> _getAllFields() {
		checkAndInitial();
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

	/**
	 * Example: setPolicyType(3) removes "policyType" from the cache. It stores
	 * ConvertUtils.objectToJSONObject(3, Integer.class, false) under that key, then calls
	 * onChanged("policyType"), and the next getPolicyType converts and caches the stored value.
	 */
	public boolean _setField(String key, Object value) {
		mChanged = true;
		checkAndCreate();
		if (mValueCache != null)
			mValueCache.remove(key);
		if (value == null) {
			mObj.remove(key);
		} else {
			Class<?>[] gType = _getGenricFieldType(key);
			// A list for one of the three registered list keys is converted with String elements;
			// a list under any other key uses the list's own class.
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

	/**
	 * The input can be a JSONObject, another BaseInterface, or a String that starts with "{". Any
	 * other input, null included, returns false and leaves the state as it was; a parse error from
	 * the String path is not caught here.
	 */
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
		// Loading new data resets the change flag and drops every cached value, since they
		// described the previous JSON.
		mChanged = false;
		mValueCache = null;
		// Only a JSONObject input is cloned here; a BaseInterface input was already cloned by its
		// own _getAsObject when shouldClone was set.
		mObj = shouldClone && in instanceof JSONObject ? (JSONObject) obj.clone() : obj;
		return true;
	}

	public boolean convertFromSuper(BaseInterface obj) {
		// With a null argument this object reloads from its own JSON.
		return convertFrom((obj == null ? this : obj)._getAsObject(true), true);
	}

	public boolean convertTo(BaseInterface obj) {
		return convertTo(obj, false);
	}

	public boolean convertTo(BaseInterface obj, boolean isConfusion) {
		// Hands this object's live JSON object to obj.convertFrom and returns that call's result;
		// it returns false for a null obj.
		return obj != null && obj.convertFrom(mObj, false, isConfusion);
	}

	/**
	 * Keys from obj overwrite same-named keys here, and keys present only here are kept. The whole
	 * cache is dropped and the observer is notified with a null key.
	 */
	public boolean merge(BaseInterface obj) {
		if (obj == null)
			return false;
		mChanged = true;
		mValueCache = null;
		checkAndCreate();
		mObj.putAll((JSONObject) obj._getAsObject(false));
		if (mObserver != null)
			mObserver.onChanged(null);
		return true;
	}

	@Override
	public Object clone() {
		// The copy receives a clone of the JSON object; when mObj is null, convertFrom rejects it
		// and the copy starts empty.
		return new BXPolicyExpireRemind(mObj, false, true);
	}

	@Override
	public String toString() {
		// Prints "{}" until some data has been loaded or set.
		return mObj == null ? "{}" : mObj.toString();
	}
}
