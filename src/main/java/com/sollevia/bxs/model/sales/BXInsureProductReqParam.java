/*
 * Wraps a fastjson JSONObject of request fields (paging offsets, a search key, company and
 * classification ids, two id-list filters) behind typed getters and setters. Getters go through
 * _get, which converts raw JSON values with ConvertUtils against the static type tables and caches
 * non-null results. Setters go through _setField, which writes JSON back, drops the cached entry
 * and notifies any observer. convertFrom, merge and clone adopt or extend the backing object as a
 * whole and reset the cache.
 */
package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class BXInsureProductReqParam implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	public static final String FIELD_ADDITIONALPRODUCTNUM = "additionalProductNum";
	public static final String FIELD_AGE = "age";
	public static final String FIELD_CHANNELTYPE = "channelType";
	public static final String FIELD_CLASSIFICATIONID = "classificationId";
	public static final String FIELD_CLASSIFICATIONTYPE = "classificationType";
	public static final String FIELD_COMPANYID = "companyId";
	public static final String FIELD_INSURANCECATEGORY = "insuranceCategory";
	public static final String FIELD_PAGENUM = "pageNum";
	public static final String FIELD_PRODUCTAGEID = "productAgeId";
	public static final String FIELD_SEARCHKEY = "searchKey";
	public static final String FIELD_SELECTCOMPANYID = "selectCompanyId";
	public static final String FIELD_SELECTCOMPANYIDLIST = "selectCompanyIdList";
	public static final String FIELD_SHOWLONGTERMPODUCT = "showLongTermPoduct";
	public static final String FIELD_SORTTYPE = "sortType";
	public static final String FIELD_STARTINDEX = "startIndex";
	public static final String FIELD_SUBCLASSIFICATIONIDLIST = "subClassificationIdList";
	public static final String FIELD_TYPE = "type";
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Element classes for the two list-valued keys, so those fields convert to and from lists of
	 * Long rather than raw JSON entries.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	protected RpcObjectObserver mObserver;
	/**
	 * Backing object and the only stored copy of the values; it stays null until a setter, merge,
	 * _getAsObject or a successful convertFrom creates or adopts one.
	 */
	protected JSONObject mObj;
	protected boolean mChanged;
	/**
	 * Converted values keyed by field name; only non-null results are kept, _setField drops single
	 * entries, and convertFrom and merge discard the whole map.
	 */
	private HashMap<String, Object> mValueCache;

	/**
	 * Builds the type tables lazily under the class lock; the early return keys on mFieldTypeMap
	 * alone, so both tables are filled in the same block and a caller never sees one without the
	 * other.
	 */
	private static void checkAndInitial() {
		synchronized (BXInsureProductReqParam.class) {
			if (mFieldTypeMap != null)
				return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldTypeMap.put(FIELD_ADDITIONALPRODUCTNUM, Integer.class);
			mFieldTypeMap.put(FIELD_AGE, Integer.class);
			mFieldTypeMap.put(FIELD_CHANNELTYPE, Integer.class);
			mFieldTypeMap.put(FIELD_CLASSIFICATIONID, Long.class);
			mFieldTypeMap.put(FIELD_CLASSIFICATIONTYPE, Integer.class);
			mFieldTypeMap.put(FIELD_COMPANYID, Long.class);
			mFieldTypeMap.put(FIELD_INSURANCECATEGORY, String.class);
			mFieldTypeMap.put(FIELD_PAGENUM, int.class);
			mFieldTypeMap.put(FIELD_PRODUCTAGEID, Long.class);
			mFieldTypeMap.put(FIELD_SEARCHKEY, String.class);
			mFieldTypeMap.put(FIELD_SELECTCOMPANYID, Long.class);
			mFieldTypeMap.put(FIELD_SELECTCOMPANYIDLIST, List.class);
			mFieldTypeMap.put(FIELD_SHOWLONGTERMPODUCT, boolean.class);
			mFieldTypeMap.put(FIELD_SORTTYPE, Integer.class);
			mFieldTypeMap.put(FIELD_STARTINDEX, int.class);
			mFieldTypeMap.put(FIELD_SUBCLASSIFICATIONIDLIST, List.class);
			mFieldTypeMap.put(FIELD_TYPE, Integer.class);
			mGenricFieldTypeMap.put(FIELD_SELECTCOMPANYIDLIST, new Class<?>[] {Long.class});
			mGenricFieldTypeMap.put(FIELD_SUBCLASSIFICATIONIDLIST, new Class<?>[] {Long.class});
		}
	}

	/**
	 * Returns null both when the backing object is null and when ConvertUtils throws, so apart
	 * from the printed stack trace a malformed value looks to getters the same as a missing one.
	 */
	private static Object read(JSONObject obj, String key) {
		checkAndInitial();
		try {
			return obj == null ? null : ConvertUtils.jsonObjectToObject(obj.get(key), mFieldTypeMap.get(key), mGenricFieldTypeMap.get(key), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public BXInsureProductReqParam() {
	}

	public BXInsureProductReqParam(Object in, boolean isConfusion, boolean shouldClone) {
		convertFrom(in, isConfusion, shouldClone);
	}

	public Integer getAdditionalProductNum() {
		return (Integer) _get(FIELD_ADDITIONALPRODUCTNUM);
	}

	public void setAdditionalProductNum(Integer value) {
		_setField(FIELD_ADDITIONALPRODUCTNUM, value);
	}

	public Integer getAge() {
		return (Integer) _get(FIELD_AGE);
	}

	public void setAge(Integer value) {
		_setField(FIELD_AGE, value);
	}

	public Integer getChannelType() {
		return (Integer) _get(FIELD_CHANNELTYPE);
	}

	public void setChannelType(Integer value) {
		_setField(FIELD_CHANNELTYPE, value);
	}

	public Long getClassificationId() {
		return (Long) _get(FIELD_CLASSIFICATIONID);
	}

	public void setClassificationId(Long value) {
		_setField(FIELD_CLASSIFICATIONID, value);
	}

	public Integer getClassificationType() {
		return (Integer) _get(FIELD_CLASSIFICATIONTYPE);
	}

	public void setClassificationType(Integer value) {
		_setField(FIELD_CLASSIFICATIONTYPE, value);
	}

	public Long getCompanyId() {
		return (Long) _get(FIELD_COMPANYID);
	}

	public void setCompanyId(Long value) {
		_setField(FIELD_COMPANYID, value);
	}

	public String getInsuranceCategory() {
		return (String) _get(FIELD_INSURANCECATEGORY);
	}

	public void setInsuranceCategory(String value) {
		_setField(FIELD_INSURANCECATEGORY, value);
	}

	/**
	 * An absent or unconvertible value reads as 0 rather than null; the cast expects ConvertUtils
	 * to return an Integer for the int.class entry.
	 */
	public int getPageNum() {
		Object value = _get(FIELD_PAGENUM);
		return value != null ? (Integer) value : 0;
	}

	public void setPageNum(int value) {
		_setField(FIELD_PAGENUM, value);
	}

	public Long getProductAgeId() {
		return (Long) _get(FIELD_PRODUCTAGEID);
	}

	public void setProductAgeId(Long value) {
		_setField(FIELD_PRODUCTAGEID, value);
	}

	public String getSearchKey() {
		return (String) _get(FIELD_SEARCHKEY);
	}

	public void setSearchKey(String value) {
		_setField(FIELD_SEARCHKEY, value);
	}

	public Long getSelectCompanyId() {
		return (Long) _get(FIELD_SELECTCOMPANYID);
	}

	public void setSelectCompanyId(Long value) {
		_setField(FIELD_SELECTCOMPANYID, value);
	}

	public List<Long> getSelectCompanyIdList() {
		return (List<Long>) _get(FIELD_SELECTCOMPANYIDLIST);
	}

	public void setSelectCompanyIdList(List<Long> value) {
		_setField(FIELD_SELECTCOMPANYIDLIST, value);
	}

	/**
	 * Boolean.TRUE.equals yields false both for a stored false and for a missing key, so this
	 * getter never returns null.
	 */
	public boolean getShowLongTermPoduct() {
		return Boolean.TRUE.equals((Boolean) _get(FIELD_SHOWLONGTERMPODUCT));
	}

	public void setShowLongTermPoduct(boolean value) {
		_setField(FIELD_SHOWLONGTERMPODUCT, value);
	}

	public Integer getSortType() {
		return (Integer) _get(FIELD_SORTTYPE);
	}

	public void setSortType(Integer value) {
		_setField(FIELD_SORTTYPE, value);
	}

	public int getStartIndex() {
		Object value = _get(FIELD_STARTINDEX);
		return value != null ? (Integer) value : 0;
	}

	public void setStartIndex(int value) {
		_setField(FIELD_STARTINDEX, value);
	}

	public List<Long> getSubClassificationIdList() {
		return (List<Long>) _get(FIELD_SUBCLASSIFICATIONIDLIST);
	}

	public void setSubClassificationIdList(List<Long> value) {
		_setField(FIELD_SUBCLASSIFICATIONIDLIST, value);
	}

	public Integer getType() {
		return (Integer) _get(FIELD_TYPE);
	}

	public void setType(Integer value) {
		_setField(FIELD_TYPE, value);
	}

	/**
	 * Checks the cache first and falls back to read; null results are never cached, so a missing
	 * key is converted again on every call. Cached values are not refreshed if the JSONObject
	 * handed out by _getAsObject is edited directly.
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
	 * Removes the cache entry before writing so the next getter reconverts. A null value deletes
	 * the key instead of storing JSON null. Lists are encoded with the element class from
	 * mGenricFieldTypeMap: setSelectCompanyIdList with three Longs calls convertListToJSON with
	 * Long.class, while a list under a key with no entry falls back to the list's own runtime
	 * class. The observer hears the key name, and the result is true in every branch.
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
	 * Accepts a JSONObject, another BaseInterface or a String starting with '{'; any other input,
	 * including null, returns false and leaves data, cache and mChanged untouched. A JSONObject is
	 * cloned here when shouldClone is set, a BaseInterface is asked for the clone itself, and a
	 * parsed String is already a new object. Without cloning, mObj is the caller's own object, so
	 * later edits on either side are shared.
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

	/**
	 * Copies every key of the other object's JSON over this one, so keys on both sides take the
	 * other's values; the whole cache is discarded and the observer gets null to signal that any
	 * key may have changed.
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
		return new BXInsureProductReqParam(mObj, false, true);
	}

	@Override
	public String toString() {
		return mObj == null ? "{}" : mObj.toString();
	}
}
