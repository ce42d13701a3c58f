/*
 * Wraps a fastjson JSONObject, mObj, as a typed schedule record with thirteen fields. Each field
 * can be read or written through static helpers that work on any JSONObject, and through instance
 * getters and setters that apply those helpers to mObj. Instance getters check a per-instance
 * value cache first and fill it from mObj on a miss. Instance setters update the cache, write
 * mObj, set mChanged and notify the optional observer. Conversion methods load mObj from a
 * JSONObject, another BaseInterface or a string starting with "{", sharing the source or cloning
 * it, while the static name and type maps are built once, lazily, under the class lock.
 */
package com.sollevia.bxs.model.workSchedule;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXSchedule
	implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	/**
	 * Each *_CONFUSION constant holds the same string as the matching plain FIELD_ constant, so
	 * both maps built in checkAndInitial map every name to itself.
	 */
	public static final String FIELD_ADDRESS_CONFUSION = "address";
	public static final String FIELD_ADDRESSDETAIL_CONFUSION = "addressDetail";
	public static final String FIELD_CID_CONFUSION = "cid";
	public static final String FIELD_CUSTOMTYPETAG_CONFUSION = "customTypeTag";
	public static final String FIELD_CUSTOMERMOBILE_CONFUSION = "customerMobile";
	public static final String FIELD_CUSTOMERNAME_CONFUSION = "customerName";
	public static final String FIELD_PICS_CONFUSION = "pics";
	public static final String FIELD_REMARKS_CONFUSION = "remarks";
	public static final String FIELD_REMARKSTAG_CONFUSION = "remarksTag";
	public static final String FIELD_SCHEDULEID_CONFUSION = "scheduleId";
	public static final String FIELD_SCHEDULETIME_CONFUSION = "scheduleTime";
	public static final String FIELD_TIMES_CONFUSION = "times";
	public static final String FIELD_TYPETAG_CONFUSION = "typeTag";

	/**
	 * Keys under which each field is stored in mObj; the same strings key the value cache and are
	 * the names passed to the observer.
	 */
	public static final String FIELD_ADDRESS = "address";
	public static final String FIELD_ADDRESSDETAIL = "addressDetail";
	public static final String FIELD_CID = "cid";
	public static final String FIELD_CUSTOMTYPETAG = "customTypeTag";
	public static final String FIELD_CUSTOMERMOBILE = "customerMobile";
	public static final String FIELD_CUSTOMERNAME = "customerName";
	public static final String FIELD_PICS = "pics";
	public static final String FIELD_REMARKS = "remarks";
	public static final String FIELD_REMARKSTAG = "remarksTag";
	public static final String FIELD_SCHEDULEID = "scheduleId";
	public static final String FIELD_SCHEDULETIME = "scheduleTime";
	public static final String FIELD_TIMES = "times";
	public static final String FIELD_TYPETAG = "typeTag";
	/**
	 * Set to true by every instance setter, _setField and merge. convertFrom resets it to false
	 * for any non-null input, even when it then returns false, and _setJSONObject leaves it
	 * untouched.
	 */
	protected boolean mChanged;

	/**
	 * Backing JSON object; it may stay null until a setter, _setField, merge or _getAsObject
	 * creates an empty one. Several methods hand it out or take it in by reference, so other
	 * holders can see each change made to it.
	 */
	protected com.alibaba.fastjson.JSONObject mObj;

	protected RpcObjectObserver mObserver;

	/**
	 * Static maps shared by all instances; they stay null until checkAndInitial fills them, so
	 * read them only after calling it.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * Per-instance cache of converted getter results, created on the first non-null put; a null
	 * value removes the key instead, since ConcurrentHashMap rejects null values.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;


	private static final boolean mHasConfusionField = false;


	/**
	 * Drops every cached value so the next getter reconverts from mObj; needed whenever mObj is
	 * replaced or bulk-modified, or getters would return stale values.
	 */
	protected void _clearCache() {
		if(mValueCache != null)
			mValueCache.clear();
	}

	/**
	 * Returns the element types for a list field: String.class for each of the four list fields,
	 * and null for scalar fields, unknown names or a null name.
	 */
	@SuppressWarnings("rawtypes")
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if(fieldName == null)
			return null;

		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}

	/**
	 * Builds the static maps once. The null check runs inside the lock, so a second thread waits
	 * until the first has filled every map instead of reading a partly built one; the cost is one
	 * lock acquisition per call.
	 */
	private static void checkAndInitial() {
		synchronized (BXSchedule.class) {
			if(mFieldTypeMap != null)
				return;

			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();

			mFieldTypeMap = new HashMap<String, Class<?>>();

			mFieldToConfusionMap = new HashMap<String, String>();

			mConfusionToFieldMap = new HashMap<String, String>();

			mFieldToConfusionMap.put(FIELD_ADDRESS, FIELD_ADDRESS_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ADDRESSDETAIL, FIELD_ADDRESSDETAIL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CID, FIELD_CID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CUSTOMTYPETAG, FIELD_CUSTOMTYPETAG_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CUSTOMERMOBILE, FIELD_CUSTOMERMOBILE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CUSTOMERNAME, FIELD_CUSTOMERNAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PICS, FIELD_PICS_CONFUSION);
			mFieldToConfusionMap.put(FIELD_REMARKS, FIELD_REMARKS_CONFUSION);
			mFieldToConfusionMap.put(FIELD_REMARKSTAG, FIELD_REMARKSTAG_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SCHEDULEID, FIELD_SCHEDULEID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SCHEDULETIME, FIELD_SCHEDULETIME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TIMES, FIELD_TIMES_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TYPETAG, FIELD_TYPETAG_CONFUSION);

			mConfusionToFieldMap.put(FIELD_ADDRESS_CONFUSION, FIELD_ADDRESS);
			mConfusionToFieldMap.put(FIELD_ADDRESSDETAIL_CONFUSION, FIELD_ADDRESSDETAIL);
			mConfusionToFieldMap.put(FIELD_CID_CONFUSION, FIELD_CID);
			mConfusionToFieldMap.put(FIELD_CUSTOMTYPETAG_CONFUSION, FIELD_CUSTOMTYPETAG);
			mConfusionToFieldMap.put(FIELD_CUSTOMERMOBILE_CONFUSION, FIELD_CUSTOMERMOBILE);
			mConfusionToFieldMap.put(FIELD_CUSTOMERNAME_CONFUSION, FIELD_CUSTOMERNAME);
			mConfusionToFieldMap.put(FIELD_PICS_CONFUSION, FIELD_PICS);
			mConfusionToFieldMap.put(FIELD_REMARKS_CONFUSION, FIELD_REMARKS);
			mConfusionToFieldMap.put(FIELD_REMARKSTAG_CONFUSION, FIELD_REMARKSTAG);
			mConfusionToFieldMap.put(FIELD_SCHEDULEID_CONFUSION, FIELD_SCHEDULEID);
			mConfusionToFieldMap.put(FIELD_SCHEDULETIME_CONFUSION, FIELD_SCHEDULETIME);
			mConfusionToFieldMap.put(FIELD_TIMES_CONFUSION, FIELD_TIMES);
			mConfusionToFieldMap.put(FIELD_TYPETAG_CONFUSION, FIELD_TYPETAG);

			// times is registered as primitive int while its reader converts to Integer.class;
			// scheduleId and scheduleTime are registered as Long.
			mFieldTypeMap.put(FIELD_ADDRESS, String.class);
			mFieldTypeMap.put(FIELD_ADDRESSDETAIL, String.class);
			mFieldTypeMap.put(FIELD_CID, String.class);
			mFieldTypeMap.put(FIELD_CUSTOMTYPETAG, List.class);
			mFieldTypeMap.put(FIELD_CUSTOMERMOBILE, String.class);
			mFieldTypeMap.put(FIELD_CUSTOMERNAME, String.class);
			mFieldTypeMap.put(FIELD_PICS, List.class);
			mFieldTypeMap.put(FIELD_REMARKS, String.class);
			mFieldTypeMap.put(FIELD_REMARKSTAG, List.class);
			mFieldTypeMap.put(FIELD_SCHEDULEID, Long.class);
			mFieldTypeMap.put(FIELD_SCHEDULETIME, Long.class);
			mFieldTypeMap.put(FIELD_TIMES, int.class);
			mFieldTypeMap.put(FIELD_TYPETAG, List.class);

			// Only the List fields get generic element types, which their readers pass on to
			// ConvertUtils.
			mGenricFieldTypeMap.put(FIELD_CUSTOMTYPETAG, new Class[] { String.class });
			mGenricFieldTypeMap.put(FIELD_PICS, new Class[] { String.class });
			mGenricFieldTypeMap.put(FIELD_REMARKSTAG, new Class[] { String.class });
			mGenricFieldTypeMap.put(FIELD_TYPETAG, new Class[] { String.class });
		}
	}

	/**
	 * Reads addressDetail straight from the source's RPC JSON object, bypassing that source's
	 * value cache; a null source yields null. The other xxxFrom helpers follow the same pattern,
	 * with timesFrom returning 0 instead of null.
	 */
	public static String addressDetailFrom(RpcConvertInterface src)
	{
		String ret = null;
		if(src == null)
			ret = null;
		else
			ret = BXSchedule.getAddressDetailObj(src._getRpcJSONObject());
		if(ret != null)
			return ret;

		return null;
	}

	public static String addressFrom(RpcConvertInterface src)
	{
		String ret = null;
		if(src == null)
			ret = null;
		else
			ret = BXSchedule.getAddressObj(src._getRpcJSONObject());
		if(ret != null)
			return ret;

		return null;
	}

	public static String cidFrom(RpcConvertInterface src)
	{
		String ret = null;
		if(src == null)
			ret = null;
		else
			ret = BXSchedule.getCidObj(src._getRpcJSONObject());
		if(ret != null)
			return ret;

		return null;
	}

	/**
	 * Every createFrom overload funnels into the Object version. clone defaults to false, so the
	 * new instance shares the caller's JSONObject unless a copy is requested.
	 */
	public static BXSchedule createFrom(JSONObject json, boolean isConfusion) {
		return createFrom(json, isConfusion, false);
	}

	public static BXSchedule createFrom(JSONObject json, boolean isConfusion, boolean clone) {
		return createFrom((Object)json, isConfusion, clone);
	}

	public static BXSchedule createFrom(BaseInterface model) {
		return createFrom(model, false, false );
	}

	public static BXSchedule createFrom(BaseInterface model, boolean isConfusion) {
		return createFrom(model, isConfusion, false);
	}

	public static BXSchedule createFrom(BaseInterface model, boolean isConfusion, boolean clone) {
		return createFrom((Object)model, isConfusion, clone);
	}

	/**
	 * Returns null rather than an empty instance when convertFrom rejects the value, for example
	 * null, a number, or a string not starting with "{".
	 */
	public static BXSchedule createFrom(Object value, boolean isConfusion, boolean clone) {
		BXSchedule ret = new BXSchedule();

		if(ret.convertFrom(value, isConfusion, clone))
			return ret;
		return null;
	}

	/**
	 * A leading space before the brace makes convertFrom return false, so this returns null.
	 */
	public static BXSchedule createFrom(String json) {
		return createFrom(json, false);
	}

	public static BXSchedule createFrom(String json, boolean isConfusion) {
		return createFrom(json, isConfusion, false);
	}

	public static BXSchedule createFrom(String json, boolean isConfusion, boolean clone) {
		return createFrom((Object)json, isConfusion, clone);
	}

	public static List<String> customTypeTagFrom(RpcConvertInterface src)
	{
		List<String> ret = null;
		if(src == null)
			ret = null;
		else
			ret = BXSchedule.getCustomTypeTagObj(src._getRpcJSONObject());
		if(ret != null)
			return ret;

		return null;
	}

	public static String customerMobileFrom(RpcConvertInterface src)
	{
		String ret = null;
		if(src == null)
			ret = null;
		else
			ret = BXSchedule.getCustomerMobileObj(src._getRpcJSONObject());
		if(ret != null)
			return ret;

		return null;
	}

	public static String customerNameFrom(RpcConvertInterface src)
	{
		String ret = null;
		if(src == null)
			ret = null;
		else
			ret = BXSchedule.getCustomerNameObj(src._getRpcJSONObject());
		if(ret != null)
			return ret;

		return null;
	}

	/**
	 * Null-passing wrapper over getAddressObj; the other getX(JSONObject) helpers match it, except
	 * getTimes, which maps a missing value to 0.
	 */
	public static String getAddress(com.alibaba.fastjson.JSONObject src) {
		String value = BXSchedule.getAddressObj(src);
		if(value != null)
			return value;
		return null;
	}

	public static String getAddressDetail(com.alibaba.fastjson.JSONObject src) {
		String value = BXSchedule.getAddressDetailObj(src);
		if(value != null)
			return value;
		return null;
	}

	/**
	 * Looks up the raw value under the key, reading a null obj as null, and asks ConvertUtils to
	 * convert it to String. Any exception is printed and turned into null, so callers cannot tell
	 * a failed conversion from a missing field.
	 */
	public static String getAddressDetailObj(com.alibaba.fastjson.JSONObject obj) {
		String ret = null;
		try {
			ret = (String)ConvertUtils.jsonObjectToObject((obj==null)?null: obj.get(FIELD_ADDRESSDETAIL), String.class, null, 0, false);
		} catch(Exception e) {
			ret = null;
			e.printStackTrace();
		}

		return ret;
	}

	public static String getAddressObj(com.alibaba.fastjson.JSONObject obj) {
		String ret = null;
		try {
			ret = (String)ConvertUtils.jsonObjectToObject((obj==null)?null: obj.get(FIELD_ADDRESS), String.class, null, 0, false);
		} catch(Exception e) {
			ret = null;
			e.printStackTrace();
		}

		return ret;
	}

	public static String getCid(com.alibaba.fastjson.JSONObject src) {
		String value = BXSchedule.getCidObj(src);
		if(value != null)
			return value;
		return null;
	}

	public static String getCidObj(com.alibaba.fastjson.JSONObject obj) {
		String ret = null;
		try {
			ret = (String)ConvertUtils.jsonObjectToObject((obj==null)?null: obj.get(FIELD_CID), String.class, null, 0, false);
		} catch(Exception e) {
			ret = null;
			e.printStackTrace();
		}

		return ret;
	}

	public static List<String> getCustomTypeTag(com.alibaba.fastjson.JSONObject src) {
		List<String> value = BXSchedule.getCustomTypeTagObj(src);
		if(value != null)
			return value;
		return null;
	}

	/**
	 * List readers pass the element types from _getGenricFieldTypeStatic to ConvertUtils. The cast
	 * to List<String> is unchecked, so element types are not verified at this point.
	 */
	public static List<String> getCustomTypeTagObj(com.alibaba.fastjson.JSONObject obj) {
		List<String> ret = null;
		try {
			ret = (List<String>)ConvertUtils.jsonObjectToObject((obj==null)?null: obj.get(FIELD_CUSTOMTYPETAG), List.class, _getGenricFieldTypeStatic(FIELD_CUSTOMTYPETAG), 0, false);
		} catch(Exception e) {
			ret = null;
			e.printStackTrace();
		}

		return ret;
	}

	public static String getCustomerMobile(com.alibaba.fastjson.JSONObject src) {
		String value = BXSchedule.getCustomerMobileObj(src);
		if(value != null)
			return value;
		return null;
	}

	public static String getCustomerMobileObj(com.alibaba.fastjson.JSONObject obj) {
		String ret = null;
		try {
			ret = (String)ConvertUtils.jsonObjectToObject((obj==null)?null: obj.get(FIELD_CUSTOMERMOBILE), String.class, null, 0, false);
		} catch(Exception e) {
			ret = null;
			e.printStackTrace();
		}

		return ret;
	}

	public static String getCustomerName(com.alibaba.fastjson.JSONObject src) {
		String value = BXSchedule.getCustomerNameObj(src);
		if(value != null)
			return value;
		return null;
	}

	public static String getCustomerNameObj(com.alibaba.fastjson.JSONObject obj) {
		String ret = null;
		try {
			ret = (String)ConvertUtils.jsonObjectToObject((obj==null)?null: obj.get(FIELD_CUSTOMERNAME), String.class, null, 0, false);
		} catch(Exception e) {
			ret = null;
			e.printStackTrace();
		}

		return ret;
	}

	public static List<String> getPics(com.alibaba.fastjson.JSONObject src) {
		List<String> value = BXSchedule.getPicsObj(src);
		if(value != null)
			return value;
		return null;
	}

	public static List<String> getPicsObj(com.alibaba.fastjson.JSONObject obj) {
		List<String> ret = null;
		try {
			ret = (List<String>)ConvertUtils.jsonObjectToObject((obj==null)?null: obj.get(FIELD_PICS), List.class, _getGenricFieldTypeStatic(FIELD_PICS), 0, false);
		} catch(Exception e) {
			ret = null;
			e.printStackTrace();
		}

		return ret;
	}

	public static String getRemarks(com.alibaba.fastjson.JSONObject src) {
		String value = BXSchedule.getRemarksObj(src);
		if(value != null)
			return value;
		return null;
	}

	public static String getRemarksObj(com.alibaba.fastjson.JSONObject obj) {
		String ret = null;
		try {
			ret = (String)ConvertUtils.jsonObjectToObject((obj==null)?null: obj.get(FIELD_REMARKS), String.class, null, 0, false);
		} catch(Exception e) {
			ret = null;
			e.printStackTrace();
		}

		return ret;
	}

	public static List<String> getRemarksTag(com.alibaba.fastjson.JSONObject src) {
		List<String> value = BXSchedule.getRemarksTagObj(src);
		if(value != null)
			return value;
		return null;
	}

	public static List<String> getRemarksTagObj(com.alibaba.fastjson.JSONObject obj) {
		List<String> ret = null;
		try {
			ret = (List<String>)ConvertUtils.jsonObjectToObject((obj==null)?null: obj.get(FIELD_REMARKSTAG), List.class, _getGenricFieldTypeStatic(FIELD_REMARKSTAG), 0, false);
		} catch(Exception e) {
			ret = null;
			e.printStackTrace();
		}

		return ret;
	}

	public static Long getScheduleId(com.alibaba.fastjson.JSONObject src) {
		Long value = BXSchedule.getScheduleIdObj(src);
		if(value != null)
			return value;
		return null;
	}

	/**
	 * Converts the stored value to Long through ConvertUtils; on an exception the trace is printed
	 * and null returned.
	 */
	public static Long getScheduleIdObj(com.alibaba.fastjson.JSONObject obj) {
		Long ret = null;
		try {
			ret = (Long)ConvertUtils.jsonObjectToObject((obj==null)?null: obj.get(FIELD_SCHEDULEID), Long.class, null, 0, false);
		} catch(Exception e) {
			ret = null;
			e.printStackTrace();
		}

		return ret;
	}

	public static Long getScheduleTime(com.alibaba.fastjson.JSONObject src) {
		Long value = BXSchedule.getScheduleTimeObj(src);
		if(value != null)
			return value;
		return null;
	}

	public static Long getScheduleTimeObj(com.alibaba.fastjson.JSONObject obj) {
		Long ret = null;
		try {
			ret = (Long)ConvertUtils.jsonObjectToObject((obj==null)?null: obj.get(FIELD_SCHEDULETIME), Long.class, null, 0, false);
		} catch(Exception e) {
			ret = null;
			e.printStackTrace();
		}

		return ret;
	}

	/**
	 * Primitive view of times: an absent, null or unconvertible value comes back as 0, the same as
	 * a stored 0.
	 */
	public static int getTimes(com.alibaba.fastjson.JSONObject src) {
		Integer value = BXSchedule.getTimesObj(src);
		if(value != null)
			return value;
		return 0;
	}

	public static Integer getTimesObj(com.alibaba.fastjson.JSONObject obj) {
		Integer ret = null;
		try {
			ret = (Integer)ConvertUtils.jsonObjectToObject((obj==null)?null: obj.get(FIELD_TIMES), Integer.class, null, 0, false);
		} catch(Exception e) {
			ret = null;
			e.printStackTrace();
		}

		return ret;
	}

	public static List<String> getTypeTag(com.alibaba.fastjson.JSONObject src) {
		List<String> value = BXSchedule.getTypeTagObj(src);
		if(value != null)
			return value;
		return null;
	}

	public static List<String> getTypeTagObj(com.alibaba.fastjson.JSONObject obj) {
		List<String> ret = null;
		try {
			ret = (List<String>)ConvertUtils.jsonObjectToObject((obj==null)?null: obj.get(FIELD_TYPETAG), List.class, _getGenricFieldTypeStatic(FIELD_TYPETAG), 0, false);
		} catch(Exception e) {
			ret = null;
			e.printStackTrace();
		}

		return ret;
	}

	public static List<String> picsFrom(RpcConvertInterface src)
	{
		List<String> ret = null;
		if(src == null)
			ret = null;
		else
			ret = BXSchedule.getPicsObj(src._getRpcJSONObject());
		if(ret != null)
			return ret;

		return null;
	}

	public static String remarksFrom(RpcConvertInterface src)
	{
		String ret = null;
		if(src == null)
			ret = null;
		else
			ret = BXSchedule.getRemarksObj(src._getRpcJSONObject());
		if(ret != null)
			return ret;

		return null;
	}

	public static List<String> remarksTagFrom(RpcConvertInterface src)
	{
		List<String> ret = null;
		if(src == null)
			ret = null;
		else
			ret = BXSchedule.getRemarksTagObj(src._getRpcJSONObject());
		if(ret != null)
			return ret;

		return null;
	}

	public static Long scheduleIdFrom(RpcConvertInterface src)
	{
		Long ret = null;
		if(src == null)
			ret = null;
		else
			ret = BXSchedule.getScheduleIdObj(src._getRpcJSONObject());
		if(ret != null)
			return ret;

		return null;
	}

	public static Long scheduleTimeFrom(RpcConvertInterface src)
	{
		Long ret = null;
		if(src == null)
			ret = null;
		else
			ret = BXSchedule.getScheduleTimeObj(src._getRpcJSONObject());
		if(ret != null)
			return ret;

		return null;
	}

	/**
	 * Writes address into obj, or removes the key when address is null, so a typed setter never
	 * leaves an explicit JSON null; a null obj is ignored. The other scalar setters below work the
	 * same way, except setTimes, which always writes.
	 */
	public static void setAddress(String address, com.alibaba.fastjson.JSONObject obj) {
		if(obj == null)
			return;

		try {
			if(address == null) {
				obj.remove(FIELD_ADDRESS);
				return;
			}

			obj.put(FIELD_ADDRESS, address);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public static void setAddressDetail(String addressDetail, com.alibaba.fastjson.JSONObject obj) {
		if(obj == null)
			return;

		try {
			if(addressDetail == null) {
				obj.remove(FIELD_ADDRESSDETAIL);
				return;
			}

			obj.put(FIELD_ADDRESSDETAIL, addressDetail);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public static void setCid(String cid, com.alibaba.fastjson.JSONObject obj) {
		if(obj == null)
			return;

		try {
			if(cid == null) {
				obj.remove(FIELD_CID);
				return;
			}

			obj.put(FIELD_CID, cid);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * List setters copy each element, nulls included, into a new JSONArray, so later changes to
	 * the caller's list do not reach obj. A null list removes the key.
	 */
	public static void setCustomTypeTag(List<String> customTypeTag, com.alibaba.fastjson.JSONObject obj) {
		if(obj == null)
			return;

		try {
			if(customTypeTag == null) {
				obj.remove(FIELD_CUSTOMTYPETAG);
				return;
			}

			JSONArray jsonArray = null;
			if(customTypeTag == null)
				jsonArray = null;
			else
				jsonArray = new JSONArray();

			if(customTypeTag != null) {
				for(String e : customTypeTag) {
					jsonArray.add(e);
				}
			}
			obj.put(FIELD_CUSTOMTYPETAG, jsonArray);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public static void setCustomerMobile(String customerMobile, com.alibaba.fastjson.JSONObject obj) {
		if(obj == null)
			return;

		try {
			if(customerMobile == null) {
				obj.remove(FIELD_CUSTOMERMOBILE);
				return;
			}

			obj.put(FIELD_CUSTOMERMOBILE, customerMobile);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public static void setCustomerName(String customerName, com.alibaba.fastjson.JSONObject obj) {
		if(obj == null)
			return;

		try {
			if(customerName == null) {
				obj.remove(FIELD_CUSTOMERNAME);
				return;
			}

			obj.put(FIELD_CUSTOMERNAME, customerName);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public static void setPics(List<String> pics, com.alibaba.fastjson.JSONObject obj) {
		if(obj == null)
			return;

		try {
			if(pics == null) {
				obj.remove(FIELD_PICS);
				return;
			}

			JSONArray jsonArray = null;
			if(pics == null)
				jsonArray = null;
			else
				jsonArray = new JSONArray();

			if(pics != null) {
				for(String e : pics) {
					jsonArray.add(e);
				}
			}
			obj.put(FIELD_PICS, jsonArray);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public static void setRemarks(String remarks, com.alibaba.fastjson.JSONObject obj) {
		if(obj == null)
			return;

		try {
			if(remarks == null) {
				obj.remove(FIELD_REMARKS);
				return;
			}

			obj.put(FIELD_REMARKS, remarks);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public static void setRemarksTag(List<String> remarksTag, com.alibaba.fastjson.JSONObject obj) {
		if(obj == null)
			return;

		try {
			if(remarksTag == null) {
				obj.remove(FIELD_REMARKSTAG);
				return;
			}

			JSONArray jsonArray = null;
			if(remarksTag == null)
				jsonArray = null;
			else
				jsonArray = new JSONArray();

			if(remarksTag != null) {
				for(String e : remarksTag) {
					jsonArray.add(e);
				}
			}
			obj.put(FIELD_REMARKSTAG, jsonArray);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The Long is unboxed to long and reboxed by put, so obj holds a Long.
	 */
	public static void setScheduleId(Long scheduleId, com.alibaba.fastjson.JSONObject obj) {
		if(obj == null)
			return;

		try {
			if(scheduleId == null) {
				obj.remove(FIELD_SCHEDULEID);
				return;
			}

			obj.put(FIELD_SCHEDULEID, (scheduleId==null)?null:(long)scheduleId);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public static void setScheduleTime(Long scheduleTime, com.alibaba.fastjson.JSONObject obj) {
		if(obj == null)
			return;

		try {
			if(scheduleTime == null) {
				obj.remove(FIELD_SCHEDULETIME);
				return;
			}

			obj.put(FIELD_SCHEDULETIME, (scheduleTime==null)?null:(long)scheduleTime);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * times is primitive, so there is no removal path; 0 is written as an explicit 0.
	 */
	public static void setTimes(int times, com.alibaba.fastjson.JSONObject obj) {
		if(obj == null)
			return;

		try {
			obj.put(FIELD_TIMES, times);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public static void setTypeTag(List<String> typeTag, com.alibaba.fastjson.JSONObject obj) {
		if(obj == null)
			return;

		try {
			if(typeTag == null) {
				obj.remove(FIELD_TYPETAG);
				return;
			}

			JSONArray jsonArray = null;
			if(typeTag == null)
				jsonArray = null;
			else
				jsonArray = new JSONArray();

			if(typeTag != null) {
				for(String e : typeTag) {
					jsonArray.add(e);
				}
			}
			obj.put(FIELD_TYPETAG, jsonArray);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public static int timesFrom(RpcConvertInterface src)
	{
		Integer ret = null;
		if(src == null)
			ret = null;
		else
			ret = BXSchedule.getTimesObj(src._getRpcJSONObject());
		if(ret != null)
			return ret;

		return 0;
	}

	public static List<String> typeTagFrom(RpcConvertInterface src)
	{
		List<String> ret = null;
		if(src == null)
			ret = null;
		else
			ret = BXSchedule.getTypeTagObj(src._getRpcJSONObject());
		if(ret != null)
			return ret;

		return null;
	}

	/**
	 * Returns the live key set of the shared static map, holding the thirteen raw field names.
	 * Removing from it would change the map for every instance.
	 */
	@Override
	public Set<String>  _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public  com.alibaba.fastjson.JSONObject  _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	/**
	 * The flag is forwarded into the clone position of _getAsObject, with isConfusion fixed to
	 * false. true returns a copy of mObj, and false returns the shared mObj itself.
	 */
	@Override
	public  com.alibaba.fastjson.JSONObject  _getAsJsonObject(boolean isConfusion) {
		return (com.alibaba.fastjson.JSONObject)_getAsObject(false, isConfusion);
	}

	/**
	 * Depends on _getDefalutField, which returns null here, so this method returns null for every
	 * instance; the same holds for _getAsString.
	 */
	@Override
	public Number _getAsNumber() {
		String key = _getDefalutField();
		if(key == null)
			return null;

		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(key), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion, false);
	}

	/**
	 * When mObj is null an empty one is created and kept, so even a read leaves the instance with
	 * a non-null mObj. Without clone the caller gets mObj itself, and edits made through it bypass
	 * mChanged, the cache and the observer.
	 */
	@Override
	public Object _getAsObject(boolean isConfusion, boolean clone) {
		if(mObj == null) {
			checkAndCreate();
			return clone ?  mObj.clone() : mObj;
		}

		if(isConfusion == false)
			return clone ? mObj.clone() : mObj;

		return toConfusionObject(mObj, clone);
	}

	@Override
	public String _getAsString() {
		String key = _getDefalutField();
		if(key == null)
			return null;

		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(key), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Because each name maps to itself, this returns fieldName for the thirteen known fields and
	 * null for any other name; _getRawName behaves the same on the reverse map.
	 */
	public String _getConfusionName(String fieldName) {
		checkAndInitial();
		String ret = mFieldToConfusionMap.get(fieldName);
		if(ret != null)
			return ret;
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	/**
	 * Reads the raw stored value with no conversion and no cache; returns null when mObj is absent
	 * or the key is missing.
	 */
	@Override
	public Object _getField(String name) {
		if(mObj == null)
			return null;

		return mObj.get(name);
	}

	@Override
	public Class<?> _getFieldType(String fieldName) {
		if(fieldName == null)
			return null;

		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}

	protected Object _getFromCache(String name) {
		if(mValueCache == null)
			return null;
		return mValueCache.get(name);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}

	/**
	 * Same reference as _getRpcJSONObject, possibly null; edits made through it bypass the cache,
	 * mChanged and the observer.
	 */
	public  com.alibaba.fastjson.JSONObject  _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String fieldName) {
		checkAndInitial();
		String ret = mConfusionToFieldMap.get(fieldName);
		if(ret != null)
			return ret;
		return null;
	}

	/**
	 * Returns mObj by reference, possibly null; the static xxxFrom helpers read other instances
	 * through this.
	 */
	@Override
	public  com.alibaba.fastjson.JSONObject  _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * Clears the cached entry first, so the next getter reconverts from the stored JSON form. The
	 * value is converted by ConvertUtils using its runtime class. A null value is stored as an
	 * explicit JSON null instead of being removed, unlike the typed setters. On JSONException
	 * mChanged stays true but the observer is not notified.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public boolean _setField(String name, Object value) {
		mChanged = true;
		checkAndCreate();

		_setToCache(name, null);
		try {
			mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver != null)
			mObserver.onChanged(name);
		return true;
	}

	/**
	 * Takes json by reference without touching mChanged. The value cache is cleared, so the
	 * getters read the new object.
	 */
	public BXSchedule _setJSONObject( com.alibaba.fastjson.JSONObject json) {
		_clearCache();
		mObj = json;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	/**
	 * A null object removes the key, and no map is created just to record an absence; for example,
	 * _setToCache("cid", null) on a fresh instance does nothing.
	 */
	protected void _setToCache(String name, Object object) {
		if(mValueCache == null) {
			if(object == null)
				return;

			mValueCache = new ConcurrentHashMap<String, Object>();
		}

		if(object != null)
			mValueCache.put(name, object);
		else
			mValueCache.remove(name);
	}

	/**
	 * Lazily creates mObj; every write path calls this first, so a write never meets a null
	 * object.
	 */
	protected void checkAndCreate() {
		if(mObj == null)
			mObj = new  com.alibaba.fastjson.JSONObject ();
	}

	/**
	 * Builds a new instance through the clone constructor, which copies mObj's top-level map, so
	 * nested arrays and objects stay shared. If mObj is null, convertFrom rejects it and the copy
	 * starts with no mObj. The copy has no cache and no observer, and mChanged is false.
	 */
	@Override
	public Object clone () {
		return new BXSchedule(mObj, false, true);
	}

	public BXSchedule cloneThis() {
		return (BXSchedule)clone();
	}

	/**
	 * Returns the same object, or its fastjson clone when isClone is true; no key is renamed,
	 * matching the identity name maps.
	 */
	public  com.alibaba.fastjson.JSONObject confusionToRawObject( com.alibaba.fastjson.JSONObject object, boolean isClone) {
		if(object == null)
			return object;

		return (com.alibaba.fastjson.JSONObject) ((isClone) ? object.clone() : object);
	}

	@Override
	public boolean convertFrom (Object object) {
		return convertFrom(object, false, false);
	}

	@Override
	public boolean convertFrom (Object object, boolean isConfusion) {
		return convertFrom(object, isConfusion, false);
	}

	/**
	 * Branch order matters: JSONObject is tested before BaseInterface and String. The
	 * BaseInterface branch ignores isConfusion and takes the source's object via
	 * _getAsObject(false, clone), so without clone both instances share one JSONObject. A string
	 * must begin with "{" exactly. Otherwise mObj and the cache stay as they were and false is
	 * returned, though mChanged has already been cleared.
	 */
	@Override
	public boolean convertFrom (Object object, boolean isConfusion, boolean clone) {
		if(object == null)
			return false;

		mChanged = false;
		if(object instanceof com.alibaba.fastjson.JSONObject) {
			_clearCache();
			com.alibaba.fastjson.JSONObject obj = (com.alibaba.fastjson.JSONObject)object;
			if(isConfusion)
				obj = confusionToRawObject(obj, clone);
			else if(clone)
				obj = (com.alibaba.fastjson.JSONObject)obj.clone();
			mObj = obj;
			return true;
		}

		if(object instanceof BaseInterface) {
			_clearCache();
			mObj = (com.alibaba.fastjson.JSONObject)((BaseInterface)object)._getAsObject(false, clone);
			return true;
		}

		if(object instanceof String) {
			String str = (String)object;
			if(str.startsWith("{")) {
				_clearCache();
				com.alibaba.fastjson.JSONObject obj = (com.alibaba.fastjson.JSONObject)com.alibaba.fastjson.JSONObject.parseObject(str);

				if(isConfusion)
					obj = confusionToRawObject(obj, clone);
				else if(clone)
					obj = (com.alibaba.fastjson.JSONObject)obj.clone();
				mObj = obj;
				return true;
			}
		}

		return false;
	}

	/**
	 * With a null argument the instance reloads from itself. _getAsObject(true) returns the
	 * source's own JSONObject, creating an empty one if needed, and convertFrom takes it without
	 * cloning, so both end up sharing it. The cache is cleared and mChanged reset.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public boolean convertFromSuper (BaseInterface object) {
		if(object == null)
			object = this;
		return convertFrom(object._getAsObject(true), true);
	}

	@Override
	@SuppressWarnings("rawtypes")
	public boolean convertTo (BaseInterface dst) {
		return convertTo(dst, false);
	}

	/**
	 * Passes mObj with no key renaming. When dst is a BXSchedule and isClone is false, both share
	 * one JSONObject, and a null mObj makes its convertFrom return false.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public boolean convertTo (BaseInterface dst, boolean isClone) {
		if (dst == null)
			return false;

		return dst.convertFrom(mObj, false, isClone);
	}

	/**
	 * Returns the cached value if present; otherwise converts from mObj and caches the result.
	 * Only non-null results are cached, so a missing field is reconverted on each call. Once a
	 * value is cached, edits to mObj made through a shared reference are not seen. The other
	 * instance getters follow this pattern, with getTimes returning 0 where they return null.
	 */
	public String getAddress() {
		if (mObj == null)
			return null;

		String value = (String) _getFromCache(FIELD_ADDRESS);
		if(value != null)
			return value;

		value = BXSchedule.getAddressObj(mObj);
		_setToCache(FIELD_ADDRESS, value);
		if(value != null)
			return value;

		return null;
	}

	public String getAddressDetail() {
		if (mObj == null)
			return null;

		String value = (String) _getFromCache(FIELD_ADDRESSDETAIL);
		if(value != null)
			return value;

		value = BXSchedule.getAddressDetailObj(mObj);
		_setToCache(FIELD_ADDRESSDETAIL, value);
		if(value != null)
			return value;

		return null;
	}

	public String getCid() {
		if (mObj == null)
			return null;

		String value = (String) _getFromCache(FIELD_CID);
		if(value != null)
			return value;

		value = BXSchedule.getCidObj(mObj);
		_setToCache(FIELD_CID, value);
		if(value != null)
			return value;

		return null;
	}

	public List<String> getCustomTypeTag() {
		if (mObj == null)
			return null;

		// The cached list is the very object a setter received or the converter returned, so a
		// caller that mutates it also changes what later getters return.
		List<String> value = (List<String>) _getFromCache(FIELD_CUSTOMTYPETAG);
		if(value != null)
			return value;

		value = BXSchedule.getCustomTypeTagObj(mObj);
		_setToCache(FIELD_CUSTOMTYPETAG, value);
		if(value != null)
			return value;

		return null;
	}

	public String getCustomerMobile() {
		if (mObj == null)
			return null;

		String value = (String) _getFromCache(FIELD_CUSTOMERMOBILE);
		if(value != null)
			return value;

		value = BXSchedule.getCustomerMobileObj(mObj);
		_setToCache(FIELD_CUSTOMERMOBILE, value);
		if(value != null)
			return value;

		return null;
	}

	public String getCustomerName() {
		if (mObj == null)
			return null;

		String value = (String) _getFromCache(FIELD_CUSTOMERNAME);
		if(value != null)
			return value;

		value = BXSchedule.getCustomerNameObj(mObj);
		_setToCache(FIELD_CUSTOMERNAME, value);
		if(value != null)
			return value;

		return null;
	}

	public List<String> getPics() {
		if (mObj == null)
			return null;

		List<String> value = (List<String>) _getFromCache(FIELD_PICS);
		if(value != null)
			return value;

		value = BXSchedule.getPicsObj(mObj);
		_setToCache(FIELD_PICS, value);
		if(value != null)
			return value;

		return null;
	}

	public String getRemarks() {
		if (mObj == null)
			return null;

		String value = (String) _getFromCache(FIELD_REMARKS);
		if(value != null)
			return value;

		value = BXSchedule.getRemarksObj(mObj);
		_setToCache(FIELD_REMARKS, value);
		if(value != null)
			return value;

		return null;
	}

	public List<String> getRemarksTag() {
		if (mObj == null)
			return null;

		List<String> value = (List<String>) _getFromCache(FIELD_REMARKSTAG);
		if(value != null)
			return value;

		value = BXSchedule.getRemarksTagObj(mObj);
		_setToCache(FIELD_REMARKSTAG, value);
		if(value != null)
			return value;

		return null;
	}

	public Long getScheduleId() {
		if (mObj == null)
			return null;

		Long value = (Long) _getFromCache(FIELD_SCHEDULEID);
		if(value != null)
			return value;

		value = BXSchedule.getScheduleIdObj(mObj);
		_setToCache(FIELD_SCHEDULEID, value);
		if(value != null)
			return value;

		return null;
	}

	public Long getScheduleTime() {
		if (mObj == null)
			return null;

		Long value = (Long) _getFromCache(FIELD_SCHEDULETIME);
		if(value != null)
			return value;

		value = BXSchedule.getScheduleTimeObj(mObj);
		_setToCache(FIELD_SCHEDULETIME, value);
		if(value != null)
			return value;

		return null;
	}

	/**
	 * For example, after setTimes(3) the cache holds Integer 3 and this returns 3 without reading
	 * mObj; on an instance with no mObj it returns 0.
	 */
	public int getTimes() {
		if (mObj == null)
			return 0;

		Integer value = (Integer) _getFromCache(FIELD_TIMES);
		if(value != null)
			return value;

		value = BXSchedule.getTimesObj(mObj);
		_setToCache(FIELD_TIMES, value);
		if(value != null)
			return value;

		return 0;
	}

	public List<String> getTypeTag() {
		if (mObj == null)
			return null;

		List<String> value = (List<String>) _getFromCache(FIELD_TYPETAG);
		if(value != null)
			return value;

		value = BXSchedule.getTypeTagObj(mObj);
		_setToCache(FIELD_TYPETAG, value);
		if(value != null)
			return value;

		return null;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Shallow merge: each top-level key of json overwrites the same key in mObj, and keys found
	 * only in mObj are kept. For example, {cid:"a",times:2} merged with {times:5} gives
	 * {cid:"a",times:5}. The whole cache is cleared because any field may change, and the observer
	 * receives null instead of a field name. Values are put by reference, not copied.
	 */
	public boolean merge(JSONObject json, boolean isConfusion) {
		if(json == null)
			return false;

		mChanged = true;
		try {
			_clearCache();
			com.alibaba.fastjson.JSONObject obj = json;
			if(isConfusion)
				obj = confusionToRawObject(obj, false);
			checkAndCreate();

			for (String crtKey : obj.keySet()) {
				mObj.put(crtKey, obj.get(crtKey));
			}
			if(mObserver != null) {
				mObserver.onChanged(null);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Merges the other model's current JSON object. Passing this instance merges mObj into itself,
	 * which leaves the content as it was but still sets mChanged and notifies the observer.
	 */
	@Override
	public boolean merge(BaseInterface model) {
		if(model == null)
			return false;

		return merge((JSONObject)model._getAsObject(false), false);
	}

	/**
	 * Order matters: mObj is created before the write, and the cache is set first, so a null
	 * address removes both the cached entry and the JSON key. The observer fires even when the
	 * value did not change. Each instance setter below follows these same steps.
	 */
	public void setAddress(String address) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ADDRESS, address);
		BXSchedule.setAddress(address, mObj);

		if(mObserver != null)
			mObserver.onChanged(FIELD_ADDRESS);
	}

	public void setAddressDetail(String addressDetail) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ADDRESSDETAIL, addressDetail);
		BXSchedule.setAddressDetail(addressDetail, mObj);

		if(mObserver != null)
			mObserver.onChanged(FIELD_ADDRESSDETAIL);
	}

	public void setCid(String cid) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CID, cid);
		BXSchedule.setCid(cid, mObj);

		if(mObserver != null)
			mObserver.onChanged(FIELD_CID);
	}

	public void setCustomTypeTag(List<String> customTypeTag) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CUSTOMTYPETAG, customTypeTag);
		BXSchedule.setCustomTypeTag(customTypeTag, mObj);

		if(mObserver != null)
			mObserver.onChanged(FIELD_CUSTOMTYPETAG);
	}

	public void setCustomerMobile(String customerMobile) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CUSTOMERMOBILE, customerMobile);
		BXSchedule.setCustomerMobile(customerMobile, mObj);

		if(mObserver != null)
			mObserver.onChanged(FIELD_CUSTOMERMOBILE);
	}

	public void setCustomerName(String customerName) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CUSTOMERNAME, customerName);
		BXSchedule.setCustomerName(customerName, mObj);

		if(mObserver != null)
			mObserver.onChanged(FIELD_CUSTOMERNAME);
	}

	/**
	 * The cache keeps the caller's list object, while mObj receives a new JSONArray built from its
	 * elements. Later edits to that list therefore show in getPics but not in the JSON.
	 */
	public void setPics(List<String> pics) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PICS, pics);
		BXSchedule.setPics(pics, mObj);

		if(mObserver != null)
			mObserver.onChanged(FIELD_PICS);
	}

	public void setRemarks(String remarks) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_REMARKS, remarks);
		BXSchedule.setRemarks(remarks, mObj);

		if(mObserver != null)
			mObserver.onChanged(FIELD_REMARKS);
	}

	public void setRemarksTag(List<String> remarksTag) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_REMARKSTAG, remarksTag);
		BXSchedule.setRemarksTag(remarksTag, mObj);

		if(mObserver != null)
			mObserver.onChanged(FIELD_REMARKSTAG);
	}

	public void setScheduleId(Long scheduleId) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SCHEDULEID, scheduleId);
		BXSchedule.setScheduleId(scheduleId, mObj);

		if(mObserver != null)
			mObserver.onChanged(FIELD_SCHEDULEID);
	}

	public void setScheduleTime(Long scheduleTime) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SCHEDULETIME, scheduleTime);
		BXSchedule.setScheduleTime(scheduleTime, mObj);

		if(mObserver != null)
			mObserver.onChanged(FIELD_SCHEDULETIME);
	}

	/**
	 * times is boxed into an Integer for the cache. It is never removed from mObj, since the
	 * static setter always writes.
	 */
	public void setTimes(int times) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TIMES, times);
		BXSchedule.setTimes(times, mObj);

		if(mObserver != null)
			mObserver.onChanged(FIELD_TIMES);
	}

	public void setTypeTag(List<String> typeTag) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TYPETAG, typeTag);
		BXSchedule.setTypeTag(typeTag, mObj);

		if(mObserver != null)
			mObserver.onChanged(FIELD_TYPETAG);
	}

	/**
	 * Called by _getAsObject on the isConfusion path. Since no key is renamed, the result is the
	 * same object or its clone, as on the plain path.
	 */
	public JSONObject toConfusionObject(JSONObject object, boolean isClone) {
		if(object == null)
			return object;

		return (com.alibaba.fastjson.JSONObject) ((isClone) ? object.clone() : object);
	}

	public String toJSONString() {
		return toString();
	}

	/**
	 * Returns "{}" when no object exists yet, without creating one, unlike _getAsObject.
	 */
	@Override
	public String toString() {
		if(mObj == null)
			return "{}";
		return mObj.toString();
	}

	/**
	 * Starts with no mObj; the first setter, merge or _getAsObject call creates it.
	 */
	public BXSchedule() {}

	public BXSchedule(JSONObject json, boolean isConfusion) {
		this(json, isConfusion, false);
	}

	/**
	 * A null json leaves mObj null because convertFrom returns false. The result is not checked,
	 * so rejected input gives an empty instance rather than an error.
	 */
	public BXSchedule(JSONObject json, boolean isConfusion, boolean clone) {
		this();
		convertFrom(json, isConfusion, clone);
	}

	public BXSchedule(BaseInterface model) {
		this(model, false, false);
	}

	public BXSchedule(BaseInterface model, boolean isConfusion) {
		this(model, isConfusion, false);
	}

	/**
	 * Without clone the new instance shares model's JSONObject; pass clone as true to get
	 * independent top-level keys.
	 */
	public BXSchedule(BaseInterface model, boolean isConfusion, boolean clone) {
		this();
		convertFrom(model, isConfusion, clone);
	}

}
