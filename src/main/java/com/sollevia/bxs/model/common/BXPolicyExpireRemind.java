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
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	protected RpcObjectObserver mObserver;
	protected JSONObject mObj;
	protected boolean mChanged;
	private HashMap<String, Object> mValueCache;

	private static void checkAndInitial() {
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
			mFieldTypeMap.put(FIELD_POLICYTYPE, String.class);
			mFieldTypeMap.put(FIELD_POLICYURL, String.class);
			mFieldTypeMap.put(FIELD_POLICYUUID, String.class);
			mFieldTypeMap.put(FIELD_PRODUCTIMAGE, String.class);
			mFieldTypeMap.put(FIELD_PRODUCTRECOMMENDURL, String.class);
			mFieldTypeMap.put(FIELD_PRODUCTRENEWALWITHHOLDFLAG, boolean.class);
			mFieldTypeMap.put(FIELD_PUSHBONUSMESSAGE, String.class);
			mFieldTypeMap.put(FIELD_REDCOLORTEXTLIST, List.class);
			mFieldTypeMap.put(FIELD_REMINDEXPIRE, String.class);
			mFieldTypeMap.put(FIELD_REMINDREINSTATEMESSAGE, String.class);
			mFieldTypeMap.put(FIELD_REMINDRENEWALMESSAGE, String.class);
			mFieldTypeMap.put(FIELD_RENEWALMESSAGE, String.class);
			mFieldTypeMap.put(FIELD_RENEWALREMINDSTATUS, String.class);
			mFieldTypeMap.put(FIELD_RENEWALTOAST, String.class);
			mFieldTypeMap.put(FIELD_RENEWALURL, String.class);
			mFieldTypeMap.put(FIELD_RENEWALWITHHOLDENABLE, boolean.class);
			mFieldTypeMap.put(FIELD_SHORTTERMMESSAGE, String.class);
			mFieldTypeMap.put(FIELD_TRUERENEWAL, String.class);
			mFieldTypeMap.put(FIELD_WECHATWITHHOLDURL, String.class);
			mFieldTypeMap.put(FIELD_WITHHOLDBANKACCTMOBILE, String.class);
			mFieldTypeMap.put(FIELD_WITHHOLDBANKREMINDSTATUS, Integer.class);
			mFieldTypeMap.put(FIELD_WITHHOLDBANKURL, String.class);
			mGenricFieldTypeMap.put(FIELD_BLACKCOLORTEXTLIST, new Class<?>[] {String.class});
			mGenricFieldTypeMap.put(FIELD_POLICYDETAILLIST, new Class<?>[] {String.class});
			mGenricFieldTypeMap.put(FIELD_REDCOLORTEXTLIST, new Class<?>[] {String.class});
		}
	}

	private static Object read(JSONObject obj, String key) {
		try {
			return obj == null ? null : ConvertUtils.jsonObjectToObject(obj.get(key), _getFieldTypeStatic(key), _getGenricFieldTypeStatic(key), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static Class<?> _getFieldTypeStatic(String key) {
		checkAndInitial();
		return key == null ? null : mFieldTypeMap.get(key);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String key) {
		checkAndInitial();
		return key == null ? null : mGenricFieldTypeMap.get(key);
	}

	public BXPolicyExpireRemind() {
	}

	public BXPolicyExpireRemind(Object in, boolean isConfusion, boolean shouldClone) {
		convertFrom(in, isConfusion, shouldClone);
	}

	public String getBankCardWithholdUrl() {
		Object value = _getFromCache(FIELD_BANKCARDWITHHOLDURL);
		if (value == null) {
			value = read(mObj, FIELD_BANKCARDWITHHOLDURL);
			_setToCache(FIELD_BANKCARDWITHHOLDURL, value);
		}
		return (String) value;
	}

	public List<String> getBlackColorTextList() {
		Object value = _getFromCache(FIELD_BLACKCOLORTEXTLIST);
		if (value == null) {
			value = read(mObj, FIELD_BLACKCOLORTEXTLIST);
			_setToCache(FIELD_BLACKCOLORTEXTLIST, value);
		}
		return (List<String>) value;
	}

	public String getExpireRecommendToast() {
		Object value = _getFromCache(FIELD_EXPIRERECOMMENDTOAST);
		if (value == null) {
			value = read(mObj, FIELD_EXPIRERECOMMENDTOAST);
			_setToCache(FIELD_EXPIRERECOMMENDTOAST, value);
		}
		return (String) value;
	}

	public String getExpireRecommendUrl() {
		Object value = _getFromCache(FIELD_EXPIRERECOMMENDURL);
		if (value == null) {
			value = read(mObj, FIELD_EXPIRERECOMMENDURL);
			_setToCache(FIELD_EXPIRERECOMMENDURL, value);
		}
		return (String) value;
	}

	public String getGroupName() {
		Object value = _getFromCache(FIELD_GROUPNAME);
		if (value == null) {
			value = read(mObj, FIELD_GROUPNAME);
			_setToCache(FIELD_GROUPNAME, value);
		}
		return (String) value;
	}

	public String getLicenseNo() {
		Object value = _getFromCache(FIELD_LICENSENO);
		if (value == null) {
			value = read(mObj, FIELD_LICENSENO);
			_setToCache(FIELD_LICENSENO, value);
		}
		return (String) value;
	}

	public String getNewPolicyUrl() {
		Object value = _getFromCache(FIELD_NEWPOLICYURL);
		if (value == null) {
			value = read(mObj, FIELD_NEWPOLICYURL);
			_setToCache(FIELD_NEWPOLICYURL, value);
		}
		return (String) value;
	}

	public String getOrderAmount() {
		Object value = _getFromCache(FIELD_ORDERAMOUNT);
		if (value == null) {
			value = read(mObj, FIELD_ORDERAMOUNT);
			_setToCache(FIELD_ORDERAMOUNT, value);
		}
		return (String) value;
	}

	public List<String> getPolicyDetailList() {
		Object value = _getFromCache(FIELD_POLICYDETAILLIST);
		if (value == null) {
			value = read(mObj, FIELD_POLICYDETAILLIST);
			_setToCache(FIELD_POLICYDETAILLIST, value);
		}
		return (List<String>) value;
	}

	public String getPolicyName() {
		Object value = _getFromCache(FIELD_POLICYNAME);
		if (value == null) {
			value = read(mObj, FIELD_POLICYNAME);
			_setToCache(FIELD_POLICYNAME, value);
		}
		return (String) value;
	}

	public void setPolicyName(String value) {
		_setField(FIELD_POLICYNAME, value);
	}

	public String getPolicyType() {
		Object value = _getFromCache(FIELD_POLICYTYPE);
		if (value == null) {
			value = read(mObj, FIELD_POLICYTYPE);
			_setToCache(FIELD_POLICYTYPE, value);
		}
		return (String) value;
	}

	public void setPolicyType(String value) {
		_setField(FIELD_POLICYTYPE, value);
	}

	public String getPolicyUrl() {
		Object value = _getFromCache(FIELD_POLICYURL);
		if (value == null) {
			value = read(mObj, FIELD_POLICYURL);
			_setToCache(FIELD_POLICYURL, value);
		}
		return (String) value;
	}

	public String getPolicyUuid() {
		Object value = _getFromCache(FIELD_POLICYUUID);
		if (value == null) {
			value = read(mObj, FIELD_POLICYUUID);
			_setToCache(FIELD_POLICYUUID, value);
		}
		return (String) value;
	}

	public String getProductImage() {
		Object value = _getFromCache(FIELD_PRODUCTIMAGE);
		if (value == null) {
			value = read(mObj, FIELD_PRODUCTIMAGE);
			_setToCache(FIELD_PRODUCTIMAGE, value);
		}
		return (String) value;
	}

	public String getProductRecommendUrl() {
		Object value = _getFromCache(FIELD_PRODUCTRECOMMENDURL);
		if (value == null) {
			value = read(mObj, FIELD_PRODUCTRECOMMENDURL);
			_setToCache(FIELD_PRODUCTRECOMMENDURL, value);
		}
		return (String) value;
	}

	public boolean getProductRenewalWithholdFlag() {
		Object value = _getFromCache(FIELD_PRODUCTRENEWALWITHHOLDFLAG);
		if (value == null) {
			value = read(mObj, FIELD_PRODUCTRENEWALWITHHOLDFLAG);
			_setToCache(FIELD_PRODUCTRENEWALWITHHOLDFLAG, value);
		}
		return Boolean.TRUE.equals((Boolean) value);
	}

	public String getPushBonusMessage() {
		Object value = _getFromCache(FIELD_PUSHBONUSMESSAGE);
		if (value == null) {
			value = read(mObj, FIELD_PUSHBONUSMESSAGE);
			_setToCache(FIELD_PUSHBONUSMESSAGE, value);
		}
		return (String) value;
	}

	public List<String> getRedColorTextList() {
		Object value = _getFromCache(FIELD_REDCOLORTEXTLIST);
		if (value == null) {
			value = read(mObj, FIELD_REDCOLORTEXTLIST);
			_setToCache(FIELD_REDCOLORTEXTLIST, value);
		}
		return (List<String>) value;
	}

	public String getRemindExpire() {
		Object value = _getFromCache(FIELD_REMINDEXPIRE);
		if (value == null) {
			value = read(mObj, FIELD_REMINDEXPIRE);
			_setToCache(FIELD_REMINDEXPIRE, value);
		}
		return (String) value;
	}

	public String getRemindReinstateMessage() {
		Object value = _getFromCache(FIELD_REMINDREINSTATEMESSAGE);
		if (value == null) {
			value = read(mObj, FIELD_REMINDREINSTATEMESSAGE);
			_setToCache(FIELD_REMINDREINSTATEMESSAGE, value);
		}
		return (String) value;
	}

	public String getRemindRenewalMessage() {
		Object value = _getFromCache(FIELD_REMINDRENEWALMESSAGE);
		if (value == null) {
			value = read(mObj, FIELD_REMINDRENEWALMESSAGE);
			_setToCache(FIELD_REMINDRENEWALMESSAGE, value);
		}
		return (String) value;
	}

	public String getRenewalMessage() {
		Object value = _getFromCache(FIELD_RENEWALMESSAGE);
		if (value == null) {
			value = read(mObj, FIELD_RENEWALMESSAGE);
			_setToCache(FIELD_RENEWALMESSAGE, value);
		}
		return (String) value;
	}

	public String getRenewalRemindStatus() {
		Object value = _getFromCache(FIELD_RENEWALREMINDSTATUS);
		if (value == null) {
			value = read(mObj, FIELD_RENEWALREMINDSTATUS);
			_setToCache(FIELD_RENEWALREMINDSTATUS, value);
		}
		return (String) value;
	}

	public void setRenewalRemindStatus(String value) {
		_setField(FIELD_RENEWALREMINDSTATUS, value);
	}

	public String getRenewalToast() {
		Object value = _getFromCache(FIELD_RENEWALTOAST);
		if (value == null) {
			value = read(mObj, FIELD_RENEWALTOAST);
			_setToCache(FIELD_RENEWALTOAST, value);
		}
		return (String) value;
	}

	public String getRenewalUrl() {
		Object value = _getFromCache(FIELD_RENEWALURL);
		if (value == null) {
			value = read(mObj, FIELD_RENEWALURL);
			_setToCache(FIELD_RENEWALURL, value);
		}
		return (String) value;
	}

	public boolean getRenewalWithholdEnable() {
		Object value = _getFromCache(FIELD_RENEWALWITHHOLDENABLE);
		if (value == null) {
			value = read(mObj, FIELD_RENEWALWITHHOLDENABLE);
			_setToCache(FIELD_RENEWALWITHHOLDENABLE, value);
		}
		return Boolean.TRUE.equals((Boolean) value);
	}

	public void setRenewalWithholdEnable(boolean value) {
		_setField(FIELD_RENEWALWITHHOLDENABLE, value);
	}

	public String getShortTermMessage() {
		Object value = _getFromCache(FIELD_SHORTTERMMESSAGE);
		if (value == null) {
			value = read(mObj, FIELD_SHORTTERMMESSAGE);
			_setToCache(FIELD_SHORTTERMMESSAGE, value);
		}
		return (String) value;
	}

	public String getTrueRenewal() {
		Object value = _getFromCache(FIELD_TRUERENEWAL);
		if (value == null) {
			value = read(mObj, FIELD_TRUERENEWAL);
			_setToCache(FIELD_TRUERENEWAL, value);
		}
		return (String) value;
	}

	public String getWechatWithholdUrl() {
		Object value = _getFromCache(FIELD_WECHATWITHHOLDURL);
		if (value == null) {
			value = read(mObj, FIELD_WECHATWITHHOLDURL);
			_setToCache(FIELD_WECHATWITHHOLDURL, value);
		}
		return (String) value;
	}

	public String getWithholdBankAcctMobile() {
		Object value = _getFromCache(FIELD_WITHHOLDBANKACCTMOBILE);
		if (value == null) {
			value = read(mObj, FIELD_WITHHOLDBANKACCTMOBILE);
			_setToCache(FIELD_WITHHOLDBANKACCTMOBILE, value);
		}
		return (String) value;
	}

	public Integer getWithholdBankRemindStatus() {
		Object value = _getFromCache(FIELD_WITHHOLDBANKREMINDSTATUS);
		if (value == null) {
			value = read(mObj, FIELD_WITHHOLDBANKREMINDSTATUS);
			_setToCache(FIELD_WITHHOLDBANKREMINDSTATUS, value);
		}
		return (Integer) value;
	}

	public void setWithholdBankRemindStatus(Integer value) {
		_setField(FIELD_WITHHOLDBANKREMINDSTATUS, value);
	}

	public String getWithholdBankUrl() {
		Object value = _getFromCache(FIELD_WITHHOLDBANKURL);
		if (value == null) {
			value = read(mObj, FIELD_WITHHOLDBANKURL);
			_setToCache(FIELD_WITHHOLDBANKURL, value);
		}
		return (String) value;
	}

	protected Object _getFromCache(String key) {
		return mValueCache == null ? null : mValueCache.get(key);
	}

	protected void _setToCache(String key, Object value) {
		if (mValueCache == null) {
			if (value == null)
				return;
			mValueCache = new HashMap<String, Object>();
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

	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion, false);
	}

	public Object _getAsObject(boolean isConfusion, boolean shouldClone) {
		checkAndCreate();
		return shouldClone ? mObj.clone() : mObj;
	}

	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	public JSONObject _getAsJsonObject(boolean isConfusion) {
		return (JSONObject) _getAsObject(isConfusion, false);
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
		return mFieldTypeMap.keySet();
	}

	public Object _getField(String key) {
		return mObj == null ? null : mObj.get(key);
	}

	public Class<?> _getFieldType(String key) {
		return _getFieldTypeStatic(key);
	}

	public Class<?>[] _getGenricFieldType(String key) {
		return _getGenricFieldTypeStatic(key);
	}

	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	public boolean _setField(String key, Object value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(key, null);
		if (value == null) {
			mObj.remove(key);
		} else {
			Class<?>[] gType = _getGenricFieldType(key);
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
		mObj = shouldClone && in instanceof JSONObject ? (JSONObject) obj.clone() : obj;
		return true;
	}

	public boolean convertFromSuper(BaseInterface obj) {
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
		mObj.putAll((JSONObject) obj._getAsObject(false));
		if (mObserver != null)
			mObserver.onChanged(null);
		return true;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	@Override
	public Object clone() {
		return new BXPolicyExpireRemind(mObj, false, true);
	}

	public BXPolicyExpireRemind cloneThis() {
		return (BXPolicyExpireRemind) clone();
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		return mObj == null ? "{}" : mObj.toString();
	}
}
