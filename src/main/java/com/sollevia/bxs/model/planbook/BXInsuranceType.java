/*
 * Gives typed read access to a JSON record of 25 keys: strings, Long ids, boolean flags and
 * Integer codes. Every getter goes through _get, which converts the raw JSON with ConvertUtils
 * using the type registered for that key in the static field map and caches the converted value.
 * Only itemType, name and typeId have setters; they route through _setField, so the cache entry is
 * dropped and the observer is told the key. The backing JSONObject is adopted from JSON, a JSON
 * string or another BaseInterface by convertFrom, overlaid by merge, and copied by clone.
 */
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
	/**
	 * Integer constants of the same type that itemType is registered as, so they can be passed to
	 * setItemType or compared with equals against the boxed value from getItemType.
	 */
	public static final Integer ITEM_TYPE_PLANBOOK = 1;
	public static final Integer ITEM_TYPE_SALES_PRODUCT = 2;
	/**
	 * Key-to-type table used by read and exposed through _getAllFields and _getFieldType; it is
	 * null until the first checkAndInitial.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	protected RpcObjectObserver mObserver;
	protected JSONObject mObj;
	protected boolean mChanged;
	private HashMap<String, Object> mValueCache;

	private static void checkAndInitial() {
		synchronized (BXInsuranceType.class) {
			if (mFieldTypeMap != null)
				return;
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldTypeMap.put(FIELD_BRANDCORNERICON, String.class);
			mFieldTypeMap.put(FIELD_BRANDTAGICON, String.class);
			// Ids are registered as Long, so getCompanyId, getSalesProductId and getTypeId return
			// boxed values that are null when the key is absent.
			mFieldTypeMap.put(FIELD_COMPANYID, Long.class);
			mFieldTypeMap.put(FIELD_COMPANYNAME, String.class);
			mFieldTypeMap.put(FIELD_CUSTOMTAG, String.class);
			mFieldTypeMap.put(FIELD_DESCRIPTION, String.class);
			mFieldTypeMap.put(FIELD_HITTYPE, String.class);
			mFieldTypeMap.put(FIELD_INTERACTIONTAG, String.class);
			// Flags use the primitive boolean class for conversion, while their getters cast the
			// result to Boolean.
			mFieldTypeMap.put(FIELD_ISFREEPRODUCT, boolean.class);
			mFieldTypeMap.put(FIELD_ISHOT, boolean.class);
			mFieldTypeMap.put(FIELD_ISNEW, boolean.class);
			mFieldTypeMap.put(FIELD_ISONLINESALES, boolean.class);
			mFieldTypeMap.put(FIELD_ITEMTYPE, Integer.class);
			mFieldTypeMap.put(FIELD_JUMPTYPE, Integer.class);
			mFieldTypeMap.put(FIELD_LOGOURL, String.class);
			mFieldTypeMap.put(FIELD_LONGINSUREAUTHINFO, String.class);
			mFieldTypeMap.put(FIELD_LONGINSUREAUTHURL, String.class);
			mFieldTypeMap.put(FIELD_NAME, String.class);
			mFieldTypeMap.put(FIELD_PLANBOOKURL, String.class);
			mFieldTypeMap.put(FIELD_PRODUCTPRICE, String.class);
			mFieldTypeMap.put(FIELD_PUSHMONEYSHOW, String.class);
			mFieldTypeMap.put(FIELD_PUSHMONEYTAG, String.class);
			mFieldTypeMap.put(FIELD_RECOMMENDREASON, String.class);
			mFieldTypeMap.put(FIELD_SALESPRODUCTID, Long.class);
			mFieldTypeMap.put(FIELD_TYPEID, Long.class);
		}
	}

	private static Object read(JSONObject obj, String key) {
		checkAndInitial();
		try {
			// Any conversion exception is printed and turned into null, which callers cannot tell
			// apart from a missing key.
			return obj == null ? null : ConvertUtils.jsonObjectToObject(obj.get(key), mFieldTypeMap.get(key), null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public BXInsuranceType() {
	}

	public BXInsuranceType(Object in, boolean isConfusion, boolean shouldClone) {
		convertFrom(in, isConfusion, shouldClone);
	}

	public String getBrandCornerIcon() {
		return (String) _get(FIELD_BRANDCORNERICON);
	}

	public String getBrandTagIcon() {
		return (String) _get(FIELD_BRANDTAGICON);
	}

	public Long getCompanyId() {
		return (Long) _get(FIELD_COMPANYID);
	}

	public String getCompanyName() {
		return (String) _get(FIELD_COMPANYNAME);
	}

	public String getCustomTag() {
		return (String) _get(FIELD_CUSTOMTAG);
	}

	public String getDescription() {
		return (String) _get(FIELD_DESCRIPTION);
	}

	public String getHitType() {
		return (String) _get(FIELD_HITTYPE);
	}

	public String getInteractionTag() {
		return (String) _get(FIELD_INTERACTIONTAG);
	}

	public boolean getIsFreeProduct() {
		// Boolean.TRUE.equals makes an absent, null or unconvertible flag read as false.
		return Boolean.TRUE.equals((Boolean) _get(FIELD_ISFREEPRODUCT));
	}

	public boolean getIsHot() {
		return Boolean.TRUE.equals((Boolean) _get(FIELD_ISHOT));
	}

	public boolean getIsNew() {
		return Boolean.TRUE.equals((Boolean) _get(FIELD_ISNEW));
	}

	public boolean getIsOnlineSales() {
		return Boolean.TRUE.equals((Boolean) _get(FIELD_ISONLINESALES));
	}

	public Integer getItemType() {
		return (Integer) _get(FIELD_ITEMTYPE);
	}

	public void setItemType(Integer value) {
		// Goes through _setField, so a null value deletes the key and a non-null one is converted
		// back to JSON before being stored.
		_setField(FIELD_ITEMTYPE, value);
	}

	public Integer getJumpType() {
		return (Integer) _get(FIELD_JUMPTYPE);
	}

	public String getLogoUrl() {
		return (String) _get(FIELD_LOGOURL);
	}

	public String getLongInsureAuthInfo() {
		return (String) _get(FIELD_LONGINSUREAUTHINFO);
	}

	public String getLongInsureAuthUrl() {
		return (String) _get(FIELD_LONGINSUREAUTHURL);
	}

	public String getName() {
		return (String) _get(FIELD_NAME);
	}

	public void setName(String value) {
		_setField(FIELD_NAME, value);
	}

	public String getPlanbookUrl() {
		return (String) _get(FIELD_PLANBOOKURL);
	}

	public String getProductPrice() {
		return (String) _get(FIELD_PRODUCTPRICE);
	}

	public String getPushMoneyShow() {
		return (String) _get(FIELD_PUSHMONEYSHOW);
	}

	public String getPushMoneyTag() {
		return (String) _get(FIELD_PUSHMONEYTAG);
	}

	public String getRecommendReason() {
		return (String) _get(FIELD_RECOMMENDREASON);
	}

	public Long getSalesProductId() {
		return (Long) _get(FIELD_SALESPRODUCTID);
	}

	public Long getTypeId() {
		return (Long) _get(FIELD_TYPEID);
	}

	public void setTypeId(Long value) {
		_setField(FIELD_TYPEID, value);
	}

	protected Object _get(String key) {
		Object value = mValueCache == null ? null : mValueCache.get(key);
		// Null results are not cached, so a key absent from mObj is read again on every call. With
		// mObj {"typeId":7}, the first getTypeId passes 7 to the converter with Long.class and
		// caches what it returns, and later calls get that cached value.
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
		// checkAndCreate runs first, so the result is never null. Without shouldClone the caller
		// gets the live backing object, and edits made through it are not seen by the cache or the
		// observer.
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
		return mFieldTypeMap.keySet();
	}

	public Object _getField(String key) {
		// Returns the raw JSON value with no type conversion or caching, and null before any
		// backing object exists.
		return mObj == null ? null : mObj.get(key);
	}

	public Class<?> _getFieldType(String key) {
		checkAndInitial();
		return mFieldTypeMap.get(key);
	}

	public Class<?>[] _getGenricFieldType(String key) {
		return null;
	}

	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * Always returns true. mChanged is set before the write, so the object counts as modified even
	 * when value is null.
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
			// _getGenricFieldType returns null in this class, so a List value is converted with
			// its own runtime class as the type argument.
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
		// Only a JSONObject, another BaseInterface, or a String beginning with '{' is accepted.
		// Anything else, including null, returns false and leaves mObj, the cache and mChanged as
		// they were.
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
		// A JSONObject input is cloned here only when shouldClone is set. A BaseInterface input
		// was already cloned by its own _getAsObject, and a parsed String is a new object anyway.
		mObj = shouldClone && in instanceof JSONObject ? (JSONObject) obj.clone() : obj;
		return true;
	}

	public boolean convertFromSuper(BaseInterface obj) {
		// A null argument makes this object re-adopt its own backing JSON, which still resets
		// mChanged and the cache.
		return convertFrom((obj == null ? this : obj)._getAsObject(true), true);
	}

	public boolean convertTo(BaseInterface obj) {
		return convertTo(obj, false);
	}

	public boolean convertTo(BaseInterface obj, boolean isConfusion) {
		// The flag is passed in the target's shouldClone position, so with false the target shares
		// this object's JSONObject. A null mObj makes targets like this class return false.
		return obj != null && obj.convertFrom(mObj, false, isConfusion);
	}

	public boolean merge(BaseInterface obj) {
		if (obj == null)
			return false;
		mChanged = true;
		mValueCache = null;
		checkAndCreate();
		// putAll lets obj's keys overwrite matching ones here, and the observer receives null
		// since several keys may have changed at once.
		mObj.putAll((JSONObject) obj._getAsObject(false));
		if (mObserver != null)
			mObserver.onChanged(null);
		return true;
	}

	@Override
	public Object clone() {
		return new BXInsuranceType(mObj, false, true);
	}

	@Override
	public String toString() {
		return mObj == null ? "{}" : mObj.toString();
	}
}
