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
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	protected RpcObjectObserver mObserver;
	protected JSONObject mObj;
	protected boolean mChanged;
	private HashMap<String, Object> mValueCache;

	private static void checkAndInitial() {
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

	public BXClaimInfo() {
	}

	public BXClaimInfo(Object in, boolean isConfusion, boolean shouldClone) {
		convertFrom(in, isConfusion, shouldClone);
	}

	public String getAddress() {
		Object value = _getFromCache(FIELD_ADDRESS);
		if (value == null) {
			value = read(mObj, FIELD_ADDRESS);
			_setToCache(FIELD_ADDRESS, value);
		}
		return (String) value;
	}

	public List<BXPolicyButton> getButtonList() {
		Object value = _getFromCache(FIELD_BUTTONLIST);
		if (value == null) {
			value = read(mObj, FIELD_BUTTONLIST);
			_setToCache(FIELD_BUTTONLIST, value);
		}
		return (List<BXPolicyButton>) value;
	}

	public String getCreateTimeStr() {
		Object value = _getFromCache(FIELD_CREATETIMESTR);
		if (value == null) {
			value = read(mObj, FIELD_CREATETIMESTR);
			_setToCache(FIELD_CREATETIMESTR, value);
		}
		return (String) value;
	}

	public List<String> getDetailList() {
		Object value = _getFromCache(FIELD_DETAILLIST);
		if (value == null) {
			value = read(mObj, FIELD_DETAILLIST);
			_setToCache(FIELD_DETAILLIST, value);
		}
		return (List<String>) value;
	}

	public String getDetailUrl() {
		Object value = _getFromCache(FIELD_DETAILURL);
		if (value == null) {
			value = read(mObj, FIELD_DETAILURL);
			_setToCache(FIELD_DETAILURL, value);
		}
		return (String) value;
	}

	public String getInsuranceCompanyLogoUrl() {
		Object value = _getFromCache(FIELD_INSURANCECOMPANYLOGOURL);
		if (value == null) {
			value = read(mObj, FIELD_INSURANCECOMPANYLOGOURL);
			_setToCache(FIELD_INSURANCECOMPANYLOGOURL, value);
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

	public Long getProductId() {
		Object value = _getFromCache(FIELD_PRODUCTID);
		if (value == null) {
			value = read(mObj, FIELD_PRODUCTID);
			_setToCache(FIELD_PRODUCTID, value);
		}
		return (Long) value;
	}

	public String getProductName() {
		Object value = _getFromCache(FIELD_PRODUCTNAME);
		if (value == null) {
			value = read(mObj, FIELD_PRODUCTNAME);
			_setToCache(FIELD_PRODUCTNAME, value);
		}
		return (String) value;
	}

	public String getRejectReason() {
		Object value = _getFromCache(FIELD_REJECTREASON);
		if (value == null) {
			value = read(mObj, FIELD_REJECTREASON);
			_setToCache(FIELD_REJECTREASON, value);
		}
		return (String) value;
	}

	public String getStatusColor() {
		Object value = _getFromCache(FIELD_STATUSCOLOR);
		if (value == null) {
			value = read(mObj, FIELD_STATUSCOLOR);
			_setToCache(FIELD_STATUSCOLOR, value);
		}
		return (String) value;
	}

	public String getStatusStr() {
		Object value = _getFromCache(FIELD_STATUSSTR);
		if (value == null) {
			value = read(mObj, FIELD_STATUSSTR);
			_setToCache(FIELD_STATUSSTR, value);
		}
		return (String) value;
	}

	public String getTag() {
		Object value = _getFromCache(FIELD_TAG);
		if (value == null) {
			value = read(mObj, FIELD_TAG);
			_setToCache(FIELD_TAG, value);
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
		return new BXClaimInfo(mObj, false, true);
	}

	public BXClaimInfo cloneThis() {
		return (BXClaimInfo) clone();
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		return mObj == null ? "{}" : mObj.toString();
	}
}
