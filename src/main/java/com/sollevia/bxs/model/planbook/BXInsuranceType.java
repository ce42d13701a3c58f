package com.sollevia.bxs.model.planbook;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;

public class BXInsuranceType implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	public static final String FIELD_BRANDCORNERICON = "brandCornerIcon";
	public static final String FIELD_BRANDTAGICON = "brandTagIcon";
	public static final String FIELD_COMPANYID = "companyId";
	public static final String FIELD_COMPANYNAME = "companyName";
	public static final String FIELD_CUSTOMTAG = "customTag";
	public static final String FIELD_DESCRIPTION = "description";
	public static final String FIELD_HITTYPE = "hitType";
	public static final String FIELD_INTERACTIONTAG = "interactionTag";
	public static final String FIELD_ISFREEPRODUCT = "isFreeProduct";
	public static final String FIELD_ISHOT = "isHot";
	public static final String FIELD_ISNEW = "isNew";
	public static final String FIELD_ISONLINESALES = "isOnlineSales";
	public static final String FIELD_ITEMTYPE = "itemType";
	public static final String FIELD_JUMPTYPE = "jumpType";
	public static final String FIELD_LOGOURL = "logoUrl";
	public static final String FIELD_LONGINSUREAUTHINFO = "longInsureAuthInfo";
	public static final String FIELD_LONGINSUREAUTHURL = "longInsureAuthUrl";
	public static final String FIELD_NAME = "name";
	public static final String FIELD_PLANBOOKURL = "planbookUrl";
	public static final String FIELD_PRODUCTPRICE = "productPrice";
	public static final String FIELD_PUSHMONEYSHOW = "pushMoneyShow";
	public static final String FIELD_PUSHMONEYTAG = "pushMoneyTag";
	public static final String FIELD_RECOMMENDREASON = "recommendReason";
	public static final String FIELD_SALESPRODUCTID = "salesProductId";
	public static final String FIELD_TYPEID = "typeId";
	public static final String ITEM_TYPE_PLANBOOK = "item_type_planbook";
	public static final String ITEM_TYPE_SALES_PRODUCT = "item_type_sales_product";
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	protected RpcObjectObserver mObserver;
	protected JSONObject mObj;
	protected boolean mChanged;
	private HashMap<String, Object> mValueCache;

	private static void checkAndInitial() {
		synchronized (BXInsuranceType.class) {
			if (mFieldTypeMap != null)
				return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldTypeMap.put(FIELD_BRANDCORNERICON, String.class);
			mFieldTypeMap.put(FIELD_BRANDTAGICON, String.class);
			mFieldTypeMap.put(FIELD_COMPANYID, Long.class);
			mFieldTypeMap.put(FIELD_COMPANYNAME, String.class);
			mFieldTypeMap.put(FIELD_CUSTOMTAG, String.class);
			mFieldTypeMap.put(FIELD_DESCRIPTION, String.class);
			mFieldTypeMap.put(FIELD_HITTYPE, String.class);
			mFieldTypeMap.put(FIELD_INTERACTIONTAG, String.class);
			mFieldTypeMap.put(FIELD_ISFREEPRODUCT, String.class);
			mFieldTypeMap.put(FIELD_ISHOT, boolean.class);
			mFieldTypeMap.put(FIELD_ISNEW, boolean.class);
			mFieldTypeMap.put(FIELD_ISONLINESALES, boolean.class);
			mFieldTypeMap.put(FIELD_ITEMTYPE, String.class);
			mFieldTypeMap.put(FIELD_JUMPTYPE, Integer.class);
			mFieldTypeMap.put(FIELD_LOGOURL, String.class);
			mFieldTypeMap.put(FIELD_LONGINSUREAUTHINFO, String.class);
			mFieldTypeMap.put(FIELD_LONGINSUREAUTHURL, String.class);
			mFieldTypeMap.put(FIELD_NAME, String.class);
			mFieldTypeMap.put(FIELD_PLANBOOKURL, String.class);
			mFieldTypeMap.put(FIELD_PRODUCTPRICE, Long.class);
			mFieldTypeMap.put(FIELD_PUSHMONEYSHOW, String.class);
			mFieldTypeMap.put(FIELD_PUSHMONEYTAG, String.class);
			mFieldTypeMap.put(FIELD_RECOMMENDREASON, String.class);
			mFieldTypeMap.put(FIELD_SALESPRODUCTID, Long.class);
			mFieldTypeMap.put(FIELD_TYPEID, Long.class);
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

	public BXInsuranceType() {
	}

	public BXInsuranceType(Object in, boolean isConfusion, boolean shouldClone) {
		convertFrom(in, isConfusion, shouldClone);
	}

	public String getBrandCornerIcon() {
		Object value = _getFromCache(FIELD_BRANDCORNERICON);
		if (value == null) {
			value = read(mObj, FIELD_BRANDCORNERICON);
			_setToCache(FIELD_BRANDCORNERICON, value);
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

	public Long getCompanyId() {
		Object value = _getFromCache(FIELD_COMPANYID);
		if (value == null) {
			value = read(mObj, FIELD_COMPANYID);
			_setToCache(FIELD_COMPANYID, value);
		}
		return (Long) value;
	}

	public String getCompanyName() {
		Object value = _getFromCache(FIELD_COMPANYNAME);
		if (value == null) {
			value = read(mObj, FIELD_COMPANYNAME);
			_setToCache(FIELD_COMPANYNAME, value);
		}
		return (String) value;
	}

	public String getCustomTag() {
		Object value = _getFromCache(FIELD_CUSTOMTAG);
		if (value == null) {
			value = read(mObj, FIELD_CUSTOMTAG);
			_setToCache(FIELD_CUSTOMTAG, value);
		}
		return (String) value;
	}

	public String getDescription() {
		Object value = _getFromCache(FIELD_DESCRIPTION);
		if (value == null) {
			value = read(mObj, FIELD_DESCRIPTION);
			_setToCache(FIELD_DESCRIPTION, value);
		}
		return (String) value;
	}

	public String getHitType() {
		Object value = _getFromCache(FIELD_HITTYPE);
		if (value == null) {
			value = read(mObj, FIELD_HITTYPE);
			_setToCache(FIELD_HITTYPE, value);
		}
		return (String) value;
	}

	public String getInteractionTag() {
		Object value = _getFromCache(FIELD_INTERACTIONTAG);
		if (value == null) {
			value = read(mObj, FIELD_INTERACTIONTAG);
			_setToCache(FIELD_INTERACTIONTAG, value);
		}
		return (String) value;
	}

	public String getIsFreeProduct() {
		Object value = _getFromCache(FIELD_ISFREEPRODUCT);
		if (value == null) {
			value = read(mObj, FIELD_ISFREEPRODUCT);
			_setToCache(FIELD_ISFREEPRODUCT, value);
		}
		return (String) value;
	}

	public boolean getIsHot() {
		Object value = _getFromCache(FIELD_ISHOT);
		if (value == null) {
			value = read(mObj, FIELD_ISHOT);
			_setToCache(FIELD_ISHOT, value);
		}
		return Boolean.TRUE.equals((Boolean) value);
	}

	public boolean getIsNew() {
		Object value = _getFromCache(FIELD_ISNEW);
		if (value == null) {
			value = read(mObj, FIELD_ISNEW);
			_setToCache(FIELD_ISNEW, value);
		}
		return Boolean.TRUE.equals((Boolean) value);
	}

	public boolean getIsOnlineSales() {
		Object value = _getFromCache(FIELD_ISONLINESALES);
		if (value == null) {
			value = read(mObj, FIELD_ISONLINESALES);
			_setToCache(FIELD_ISONLINESALES, value);
		}
		return Boolean.TRUE.equals((Boolean) value);
	}

	public String getItemType() {
		Object value = _getFromCache(FIELD_ITEMTYPE);
		if (value == null) {
			value = read(mObj, FIELD_ITEMTYPE);
			_setToCache(FIELD_ITEMTYPE, value);
		}
		return (String) value;
	}

	public void setItemType(String value) {
		_setField(FIELD_ITEMTYPE, value);
	}

	public Integer getJumpType() {
		Object value = _getFromCache(FIELD_JUMPTYPE);
		if (value == null) {
			value = read(mObj, FIELD_JUMPTYPE);
			_setToCache(FIELD_JUMPTYPE, value);
		}
		return (Integer) value;
	}

	public String getLogoUrl() {
		Object value = _getFromCache(FIELD_LOGOURL);
		if (value == null) {
			value = read(mObj, FIELD_LOGOURL);
			_setToCache(FIELD_LOGOURL, value);
		}
		return (String) value;
	}

	public String getLongInsureAuthInfo() {
		Object value = _getFromCache(FIELD_LONGINSUREAUTHINFO);
		if (value == null) {
			value = read(mObj, FIELD_LONGINSUREAUTHINFO);
			_setToCache(FIELD_LONGINSUREAUTHINFO, value);
		}
		return (String) value;
	}

	public String getLongInsureAuthUrl() {
		Object value = _getFromCache(FIELD_LONGINSUREAUTHURL);
		if (value == null) {
			value = read(mObj, FIELD_LONGINSUREAUTHURL);
			_setToCache(FIELD_LONGINSUREAUTHURL, value);
		}
		return (String) value;
	}

	public String getName() {
		Object value = _getFromCache(FIELD_NAME);
		if (value == null) {
			value = read(mObj, FIELD_NAME);
			_setToCache(FIELD_NAME, value);
		}
		return (String) value;
	}

	public void setName(String value) {
		_setField(FIELD_NAME, value);
	}

	public String getPlanbookUrl() {
		Object value = _getFromCache(FIELD_PLANBOOKURL);
		if (value == null) {
			value = read(mObj, FIELD_PLANBOOKURL);
			_setToCache(FIELD_PLANBOOKURL, value);
		}
		return (String) value;
	}

	public Long getProductPrice() {
		Object value = _getFromCache(FIELD_PRODUCTPRICE);
		if (value == null) {
			value = read(mObj, FIELD_PRODUCTPRICE);
			_setToCache(FIELD_PRODUCTPRICE, value);
		}
		return (Long) value;
	}

	public String getPushMoneyShow() {
		Object value = _getFromCache(FIELD_PUSHMONEYSHOW);
		if (value == null) {
			value = read(mObj, FIELD_PUSHMONEYSHOW);
			_setToCache(FIELD_PUSHMONEYSHOW, value);
		}
		return (String) value;
	}

	public String getPushMoneyTag() {
		Object value = _getFromCache(FIELD_PUSHMONEYTAG);
		if (value == null) {
			value = read(mObj, FIELD_PUSHMONEYTAG);
			_setToCache(FIELD_PUSHMONEYTAG, value);
		}
		return (String) value;
	}

	public String getRecommendReason() {
		Object value = _getFromCache(FIELD_RECOMMENDREASON);
		if (value == null) {
			value = read(mObj, FIELD_RECOMMENDREASON);
			_setToCache(FIELD_RECOMMENDREASON, value);
		}
		return (String) value;
	}

	public Long getSalesProductId() {
		Object value = _getFromCache(FIELD_SALESPRODUCTID);
		if (value == null) {
			value = read(mObj, FIELD_SALESPRODUCTID);
			_setToCache(FIELD_SALESPRODUCTID, value);
		}
		return (Long) value;
	}

	public Long getTypeId() {
		Object value = _getFromCache(FIELD_TYPEID);
		if (value == null) {
			value = read(mObj, FIELD_TYPEID);
			_setToCache(FIELD_TYPEID, value);
		}
		return (Long) value;
	}

	public void setTypeId(Long value) {
		_setField(FIELD_TYPEID, value);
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
		return new BXInsuranceType(mObj, false, true);
	}

	public BXInsuranceType cloneThis() {
		return (BXInsuranceType) clone();
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		return mObj == null ? "{}" : mObj.toString();
	}
}
