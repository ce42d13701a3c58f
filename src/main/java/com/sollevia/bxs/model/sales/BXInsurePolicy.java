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
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	protected RpcObjectObserver mObserver;
	protected JSONObject mObj;
	protected boolean mChanged;
	private HashMap<String, Object> mValueCache;

	private static void checkAndInitial() {
		synchronized (BXInsurePolicy.class) {
			if (mFieldTypeMap != null)
				return;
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
			mFieldTypeMap.put(FIELD_POLICYTYPE, String.class);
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
			mFieldTypeMap.put(FIELD_SHOWDELETEBUTTON, String.class);
			mFieldTypeMap.put(FIELD_STATUSCODE, Integer.class);
			mFieldTypeMap.put(FIELD_TAG, String.class);
			mFieldTypeMap.put(FIELD_UPLOADFILE, String.class);
			mFieldTypeMap.put(FIELD_UUID, String.class);
			mFieldTypeMap.put(FIELD_VALIDENDTIME, Long.class);
			mFieldTypeMap.put(FIELD_VIEWAPPOINTMENTURL, String.class);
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
		return obj.convertFrom(rpcObj, isConfusion, shouldClone) ? obj : null;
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

	public BXInsurePolicy() {
	}

	public BXInsurePolicy(Object in, boolean isConfusion, boolean shouldClone) {
		convertFrom(in, isConfusion, shouldClone);
	}

	public String getApplyInvoiceUrl() {
		Object value = _getFromCache(FIELD_APPLYINVOICEURL);
		if (value == null) {
			value = read(mObj, FIELD_APPLYINVOICEURL);
			_setToCache(FIELD_APPLYINVOICEURL, value);
		}
		return (String) value;
	}

	public String getApplyPolicyUrl() {
		Object value = _getFromCache(FIELD_APPLYPOLICYURL);
		if (value == null) {
			value = read(mObj, FIELD_APPLYPOLICYURL);
			_setToCache(FIELD_APPLYPOLICYURL, value);
		}
		return (String) value;
	}

	public String getAppointmentUrl() {
		Object value = _getFromCache(FIELD_APPOINTMENTURL);
		if (value == null) {
			value = read(mObj, FIELD_APPOINTMENTURL);
			_setToCache(FIELD_APPOINTMENTURL, value);
		}
		return (String) value;
	}

	public String getBlackColorText() {
		Object value = _getFromCache(FIELD_BLACKCOLORTEXT);
		if (value == null) {
			value = read(mObj, FIELD_BLACKCOLORTEXT);
			_setToCache(FIELD_BLACKCOLORTEXT, value);
		}
		return (String) value;
	}

	public String getBrandTagIcon() {
		Object value = _getFromCache(FIELD_BRANDTAGICON);
		if (value == null) {
			value = read(mObj, FIELD_BRANDTAGICON);
			_setToCache(FIELD_BRANDTAGICON, value);
		}
		return (String) value;
	}

	public String getClaimsUrl() {
		Object value = _getFromCache(FIELD_CLAIMSURL);
		if (value == null) {
			value = read(mObj, FIELD_CLAIMSURL);
			_setToCache(FIELD_CLAIMSURL, value);
		}
		return (String) value;
	}

	public String getCompanyLogo() {
		Object value = _getFromCache(FIELD_COMPANYLOGO);
		if (value == null) {
			value = read(mObj, FIELD_COMPANYLOGO);
			_setToCache(FIELD_COMPANYLOGO, value);
		}
		return (String) value;
	}

	public String getCompanyName() {
		Object value = _getFromCache(FIELD_COMPANYNAME);
		if (value == null) {
			value = read(mObj, FIELD_COMPANYNAME);
			_setToCache(FIELD_COMPANYNAME, value);
		}
		return (String) value;
	}

	public Long getCreateDatetime() {
		Object value = _getFromCache(FIELD_CREATEDATETIME);
		if (value == null) {
			value = read(mObj, FIELD_CREATEDATETIME);
			_setToCache(FIELD_CREATEDATETIME, value);
		}
		return (Long) value;
	}

	public String getCustomerTel() {
		Object value = _getFromCache(FIELD_CUSTOMERTEL);
		if (value == null) {
			value = read(mObj, FIELD_CUSTOMERTEL);
			_setToCache(FIELD_CUSTOMERTEL, value);
		}
		return (String) value;
	}

	public String getDetailUrl() {
		Object value = _getFromCache(FIELD_DETAILURL);
		if (value == null) {
			value = read(mObj, FIELD_DETAILURL);
			_setToCache(FIELD_DETAILURL, value);
		}
		return (String) value;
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

	public String getFailMsg() {
		Object value = _getFromCache(FIELD_FAILMSG);
		if (value == null) {
			value = read(mObj, FIELD_FAILMSG);
			_setToCache(FIELD_FAILMSG, value);
		}
		return (String) value;
	}

	public String getFirstLine() {
		Object value = _getFromCache(FIELD_FIRSTLINE);
		if (value == null) {
			value = read(mObj, FIELD_FIRSTLINE);
			_setToCache(FIELD_FIRSTLINE, value);
		}
		return (String) value;
	}

	public String getHolderId() {
		Object value = _getFromCache(FIELD_HOLDERID);
		if (value == null) {
			value = read(mObj, FIELD_HOLDERID);
			_setToCache(FIELD_HOLDERID, value);
		}
		return (String) value;
	}

	public String getHolderName() {
		Object value = _getFromCache(FIELD_HOLDERNAME);
		if (value == null) {
			value = read(mObj, FIELD_HOLDERNAME);
			_setToCache(FIELD_HOLDERNAME, value);
		}
		return (String) value;
	}

	public void setHolderName(String value) {
		_setField(FIELD_HOLDERNAME, value);
	}

	public String getInsureUrl() {
		Object value = _getFromCache(FIELD_INSUREURL);
		if (value == null) {
			value = read(mObj, FIELD_INSUREURL);
			_setToCache(FIELD_INSUREURL, value);
		}
		return (String) value;
	}

	public String getInsuredId() {
		Object value = _getFromCache(FIELD_INSUREDID);
		if (value == null) {
			value = read(mObj, FIELD_INSUREDID);
			_setToCache(FIELD_INSUREDID, value);
		}
		return (String) value;
	}

	public String getInsuredName() {
		Object value = _getFromCache(FIELD_INSUREDNAME);
		if (value == null) {
			value = read(mObj, FIELD_INSUREDNAME);
			_setToCache(FIELD_INSUREDNAME, value);
		}
		return (String) value;
	}

	public void setInsuredName(String value) {
		_setField(FIELD_INSUREDNAME, value);
	}

	public boolean getIsValid() {
		Object value = _getFromCache(FIELD_ISVALID);
		if (value == null) {
			value = read(mObj, FIELD_ISVALID);
			_setToCache(FIELD_ISVALID, value);
		}
		return Boolean.TRUE.equals((Boolean) value);
	}

	public boolean getIsVerify() {
		Object value = _getFromCache(FIELD_ISVERIFY);
		if (value == null) {
			value = read(mObj, FIELD_ISVERIFY);
			_setToCache(FIELD_ISVERIFY, value);
		}
		return Boolean.TRUE.equals((Boolean) value);
	}

	public String getLastLine() {
		Object value = _getFromCache(FIELD_LASTLINE);
		if (value == null) {
			value = read(mObj, FIELD_LASTLINE);
			_setToCache(FIELD_LASTLINE, value);
		}
		return (String) value;
	}

	public String getPayMoney14() {
		Object value = _getFromCache(FIELD_PAYMONEY14);
		if (value == null) {
			value = read(mObj, FIELD_PAYMONEY14);
			_setToCache(FIELD_PAYMONEY14, value);
		}
		return (String) value;
	}

	public String getPayUrl() {
		Object value = _getFromCache(FIELD_PAYURL);
		if (value == null) {
			value = read(mObj, FIELD_PAYURL);
			_setToCache(FIELD_PAYURL, value);
		}
		return (String) value;
	}

	public String getPolicyBaoF() {
		Object value = _getFromCache(FIELD_POLICYBAOF);
		if (value == null) {
			value = read(mObj, FIELD_POLICYBAOF);
			_setToCache(FIELD_POLICYBAOF, value);
		}
		return (String) value;
	}

	public List<BXPolicyButton> getPolicyButtonList() {
		Object value = _getFromCache(FIELD_POLICYBUTTONLIST);
		if (value == null) {
			value = read(mObj, FIELD_POLICYBUTTONLIST);
			_setToCache(FIELD_POLICYBUTTONLIST, value);
		}
		return (List<BXPolicyButton>) value;
	}

	public List<String> getPolicyInfoList() {
		Object value = _getFromCache(FIELD_POLICYINFOLIST);
		if (value == null) {
			value = read(mObj, FIELD_POLICYINFOLIST);
			_setToCache(FIELD_POLICYINFOLIST, value);
		}
		return (List<String>) value;
	}

	public String getPolicyStatus() {
		Object value = _getFromCache(FIELD_POLICYSTATUS);
		if (value == null) {
			value = read(mObj, FIELD_POLICYSTATUS);
			_setToCache(FIELD_POLICYSTATUS, value);
		}
		return (String) value;
	}

	public String getPolicyTime() {
		Object value = _getFromCache(FIELD_POLICYTIME);
		if (value == null) {
			value = read(mObj, FIELD_POLICYTIME);
			_setToCache(FIELD_POLICYTIME, value);
		}
		return (String) value;
	}

	public String getPolicyType() {
		Object value = _getFromCache(FIELD_POLICYTYPE);
		if (value == null) {
			value = read(mObj, FIELD_POLICYTYPE);
			_setToCache(FIELD_POLICYTYPE, value);
		}
		return (String) value;
	}

	public String getPreservationUrl() {
		Object value = _getFromCache(FIELD_PRESERVATIONURL);
		if (value == null) {
			value = read(mObj, FIELD_PRESERVATIONURL);
			_setToCache(FIELD_PRESERVATIONURL, value);
		}
		return (String) value;
	}

	public String getProName() {
		Object value = _getFromCache(FIELD_PRONAME);
		if (value == null) {
			value = read(mObj, FIELD_PRONAME);
			_setToCache(FIELD_PRONAME, value);
		}
		return (String) value;
	}

	public Long getProductId() {
		Object value = _getFromCache(FIELD_PRODUCTID);
		if (value == null) {
			value = read(mObj, FIELD_PRODUCTID);
			_setToCache(FIELD_PRODUCTID, value);
		}
		return (Long) value;
	}

	public String getProductLogo() {
		Object value = _getFromCache(FIELD_PRODUCTLOGO);
		if (value == null) {
			value = read(mObj, FIELD_PRODUCTLOGO);
			_setToCache(FIELD_PRODUCTLOGO, value);
		}
		return (String) value;
	}

	public String getPushMoney() {
		Object value = _getFromCache(FIELD_PUSHMONEY);
		if (value == null) {
			value = read(mObj, FIELD_PUSHMONEY);
			_setToCache(FIELD_PUSHMONEY, value);
		}
		return (String) value;
	}

	public String getPushMoney14() {
		Object value = _getFromCache(FIELD_PUSHMONEY14);
		if (value == null) {
			value = read(mObj, FIELD_PUSHMONEY14);
			_setToCache(FIELD_PUSHMONEY14, value);
		}
		return (String) value;
	}

	public String getReInsureUrl() {
		Object value = _getFromCache(FIELD_REINSUREURL);
		if (value == null) {
			value = read(mObj, FIELD_REINSUREURL);
			_setToCache(FIELD_REINSUREURL, value);
		}
		return (String) value;
	}

	public String getRedColorText() {
		Object value = _getFromCache(FIELD_REDCOLORTEXT);
		if (value == null) {
			value = read(mObj, FIELD_REDCOLORTEXT);
			_setToCache(FIELD_REDCOLORTEXT, value);
		}
		return (String) value;
	}

	public String getRenewedInsureToast() {
		Object value = _getFromCache(FIELD_RENEWEDINSURETOAST);
		if (value == null) {
			value = read(mObj, FIELD_RENEWEDINSURETOAST);
			_setToCache(FIELD_RENEWEDINSURETOAST, value);
		}
		return (String) value;
	}

	public String getRenewedInsureUrl() {
		Object value = _getFromCache(FIELD_RENEWEDINSUREURL);
		if (value == null) {
			value = read(mObj, FIELD_RENEWEDINSUREURL);
			_setToCache(FIELD_RENEWEDINSUREURL, value);
		}
		return (String) value;
	}

	public Integer getSealStatus() {
		Object value = _getFromCache(FIELD_SEALSTATUS);
		if (value == null) {
			value = read(mObj, FIELD_SEALSTATUS);
			_setToCache(FIELD_SEALSTATUS, value);
		}
		return (Integer) value;
	}

	public List<String> getSecLineList() {
		Object value = _getFromCache(FIELD_SECLINELIST);
		if (value == null) {
			value = read(mObj, FIELD_SECLINELIST);
			_setToCache(FIELD_SECLINELIST, value);
		}
		return (List<String>) value;
	}

	public boolean getSelected() {
		Object value = _getFromCache(FIELD_SELECTED);
		if (value == null) {
			value = read(mObj, FIELD_SELECTED);
			_setToCache(FIELD_SELECTED, value);
		}
		return Boolean.TRUE.equals((Boolean) value);
	}

	public void setSelected(boolean value) {
		_setField(FIELD_SELECTED, value);
	}

	public BXShareInfo getShareInfo() {
		Object value = _getFromCache(FIELD_SHAREINFO);
		if (value == null) {
			value = read(mObj, FIELD_SHAREINFO);
			_setToCache(FIELD_SHAREINFO, value);
		}
		return (BXShareInfo) value;
	}

	public String getShowDeleteButton() {
		Object value = _getFromCache(FIELD_SHOWDELETEBUTTON);
		if (value == null) {
			value = read(mObj, FIELD_SHOWDELETEBUTTON);
			_setToCache(FIELD_SHOWDELETEBUTTON, value);
		}
		return (String) value;
	}

	public Integer getStatusCode() {
		Object value = _getFromCache(FIELD_STATUSCODE);
		if (value == null) {
			value = read(mObj, FIELD_STATUSCODE);
			_setToCache(FIELD_STATUSCODE, value);
		}
		return (Integer) value;
	}

	public String getTag() {
		Object value = _getFromCache(FIELD_TAG);
		if (value == null) {
			value = read(mObj, FIELD_TAG);
			_setToCache(FIELD_TAG, value);
		}
		return (String) value;
	}

	public String getUploadFile() {
		Object value = _getFromCache(FIELD_UPLOADFILE);
		if (value == null) {
			value = read(mObj, FIELD_UPLOADFILE);
			_setToCache(FIELD_UPLOADFILE, value);
		}
		return (String) value;
	}

	public String getUuid() {
		Object value = _getFromCache(FIELD_UUID);
		if (value == null) {
			value = read(mObj, FIELD_UUID);
			_setToCache(FIELD_UUID, value);
		}
		return (String) value;
	}

	public Long getValidEndTime() {
		Object value = _getFromCache(FIELD_VALIDENDTIME);
		if (value == null) {
			value = read(mObj, FIELD_VALIDENDTIME);
			_setToCache(FIELD_VALIDENDTIME, value);
		}
		return (Long) value;
	}

	public String getViewAppointmentUrl() {
		Object value = _getFromCache(FIELD_VIEWAPPOINTMENTURL);
		if (value == null) {
			value = read(mObj, FIELD_VIEWAPPOINTMENTURL);
			_setToCache(FIELD_VIEWAPPOINTMENTURL, value);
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
		return new BXInsurePolicy(mObj, false, true);
	}

	public BXInsurePolicy cloneThis() {
		return (BXInsurePolicy) clone();
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		return mObj == null ? "{}" : mObj.toString();
	}
}
