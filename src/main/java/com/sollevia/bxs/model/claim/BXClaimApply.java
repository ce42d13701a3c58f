/*
 * Wraps a fastjson JSONObject as a typed claim-application record: getters decode fields on
 * demand, and setters encode values back into the same object. Static maps built once by
 * checkAndInitial give each key's declared type and, for the three list keys, the element type,
 * and read passes both to ConvertUtils. _get serves decoded values from a per-instance cache and
 * fills it from read on a miss. _setField, convertFrom and merge keep that cache in step with the
 * backing object, which may be shared with whatever convertFrom was given.
 */
package com.sollevia.bxs.model.claim;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class BXClaimApply implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	public static final String FIELD_BENEFICIARYLIST = "beneficiaryList";
	public static final String FIELD_CLAIMORDER = "claimOrder";
	public static final String FIELD_CLAIMTYPELIST = "claimTypeList";
	public static final String FIELD_EMAIL = "email";
	public static final String FIELD_INJUREDREASON = "injuredReason";
	public static final String FIELD_INJUREDTIME = "injuredTime";
	public static final String FIELD_INSURANCETYPE = "insuranceType";
	public static final String FIELD_POLICYUUID = "policyUuid";
	public static final String FIELD_SOURCETYPE = "sourceType";
	public static final String FIELD_TYPEDOCLIST = "typeDocList";
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Element types for the list keys only; any other key maps to null, which read and _setField
	 * pass on as is.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	protected RpcObjectObserver mObserver;
	protected JSONObject mObj;
	protected boolean mChanged;
	/**
	 * Decoded values by key. Only non-null results are kept, and writes made straight to a shared
	 * mObj by another holder are not seen for keys already cached.
	 */
	private HashMap<String, Object> mValueCache;

	private static void checkAndInitial() {
		synchronized (BXClaimApply.class) {
			if (mFieldTypeMap != null)
				return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldTypeMap.put(FIELD_BENEFICIARYLIST, List.class);
			mFieldTypeMap.put(FIELD_CLAIMORDER, String.class);
			mFieldTypeMap.put(FIELD_CLAIMTYPELIST, List.class);
			mFieldTypeMap.put(FIELD_EMAIL, String.class);
			mFieldTypeMap.put(FIELD_INJUREDREASON, String.class);
			mFieldTypeMap.put(FIELD_INJUREDTIME, Long.class);
			mFieldTypeMap.put(FIELD_INSURANCETYPE, int.class);
			mFieldTypeMap.put(FIELD_POLICYUUID, String.class);
			mFieldTypeMap.put(FIELD_SOURCETYPE, Integer.class);
			mFieldTypeMap.put(FIELD_TYPEDOCLIST, List.class);
			mGenricFieldTypeMap.put(FIELD_BENEFICIARYLIST, new Class<?>[] {BXClaimBeneficiary.class});
			mGenricFieldTypeMap.put(FIELD_CLAIMTYPELIST, new Class<?>[] {Long.class});
			mGenricFieldTypeMap.put(FIELD_TYPEDOCLIST, new Class<?>[] {BXClaimEnsureTypeDoc.class});
		}
	}

	/**
	 * A null obj gives null without conversion; any exception from ConvertUtils is printed and
	 * turned into null, so a malformed field reads the same as an absent one.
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

	public BXClaimApply() {
	}

	public BXClaimApply(Object in, boolean isConfusion, boolean shouldClone) {
		convertFrom(in, isConfusion, shouldClone);
	}

	public List<BXClaimBeneficiary> getBeneficiaryList() {
		return (List<BXClaimBeneficiary>) _get(FIELD_BENEFICIARYLIST);
	}

	public void setBeneficiaryList(List<BXClaimBeneficiary> value) {
		_setField(FIELD_BENEFICIARYLIST, value);
	}

	public String getClaimOrder() {
		return (String) _get(FIELD_CLAIMORDER);
	}

	public void setClaimOrder(String value) {
		_setField(FIELD_CLAIMORDER, value);
	}

	public List<Long> getClaimTypeList() {
		return (List<Long>) _get(FIELD_CLAIMTYPELIST);
	}

	public void setClaimTypeList(List<Long> value) {
		_setField(FIELD_CLAIMTYPELIST, value);
	}

	public String getEmail() {
		return (String) _get(FIELD_EMAIL);
	}

	public void setEmail(String value) {
		_setField(FIELD_EMAIL, value);
	}

	public String getInjuredReason() {
		return (String) _get(FIELD_INJUREDREASON);
	}

	public void setInjuredReason(String value) {
		_setField(FIELD_INJUREDREASON, value);
	}

	public Long getInjuredTime() {
		return (Long) _get(FIELD_INJUREDTIME);
	}

	public void setInjuredTime(Long value) {
		_setField(FIELD_INJUREDTIME, value);
	}

	/**
	 * The key is declared as int.class, but the decoded value is unboxed through Integer; when
	 * nothing decodes the getter returns 0, so an absent field and a stored 0 look alike.
	 */
	public int getInsuranceType() {
		Object value = _get(FIELD_INSURANCETYPE);
		return value != null ? (Integer) value : 0;
	}

	public void setInsuranceType(int value) {
		_setField(FIELD_INSURANCETYPE, value);
	}

	public String getPolicyUuid() {
		return (String) _get(FIELD_POLICYUUID);
	}

	public void setPolicyUuid(String value) {
		_setField(FIELD_POLICYUUID, value);
	}

	public Integer getSourceType() {
		return (Integer) _get(FIELD_SOURCETYPE);
	}

	public void setSourceType(Integer value) {
		_setField(FIELD_SOURCETYPE, value);
	}

	public List<BXClaimEnsureTypeDoc> getTypeDocList() {
		return (List<BXClaimEnsureTypeDoc>) _get(FIELD_TYPEDOCLIST);
	}

	public void setTypeDocList(List<BXClaimEnsureTypeDoc> value) {
		_setField(FIELD_TYPEDOCLIST, value);
	}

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
	 * The cache entry is dropped before the write so the next get decodes the new value; a null
	 * value removes the key from mObj rather than storing a JSON null.
	 */
	public boolean _setField(String key, Object value) {
		mChanged = true;
		checkAndCreate();
		if (mValueCache != null)
			mValueCache.remove(key);
		if (value == null) {
			mObj.remove(key);
		} else {
			// Lists are encoded with the element type from the generic map, so setTypeDocList
			// encodes entries as BXClaimEnsureTypeDoc; with no entry the list's own class is
			// passed instead.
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
	 * Any other input, null included, returns false and leaves the current store, cache and flag
	 * untouched. On success the change flag is cleared and the whole cache dropped, since every
	 * cached value may belong to the previous store.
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
		// A BaseInterface source has already applied shouldClone in its _getAsObject, so only a
		// direct JSONObject is cloned here; without cloning, this instance and the caller share
		// one object.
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
	 * putAll overwrites keys present in obj and keeps the rest; since any key may change, the
	 * whole cache is dropped. The other side's store is cast to JSONObject, so a different type
	 * throws ClassCastException.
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
		return new BXClaimApply(mObj, false, true);
	}

	@Override
	public String toString() {
		return mObj == null ? "{}" : mObj.toString();
	}
}
