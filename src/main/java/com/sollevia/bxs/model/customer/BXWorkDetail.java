package com.sollevia.bxs.model.customer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.sollevia.bxs.model.common.BXCommonNameValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXWorkDetail implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
	/**
	 * Each FIELD_ name and its _CONFUSION partner hold the same JSON key, matching the identical
	 * pairs put into the two name maps.
	 */
	public final static String FIELD_ORDERURLS = "orderUrls";
	public final static String FIELD_ORDERURLS_CONFUSION = "orderUrls";
	public final static String FIELD_STATUS = "status";
	public final static String FIELD_STATUSDESC = "statusDesc";
	public final static String FIELD_STATUSDESC_CONFUSION = "statusDesc";
	public final static String FIELD_STATUSNAME = "statusName";
	public final static String FIELD_STATUSNAME_CONFUSION = "statusName";
	public final static String FIELD_STATUSURL = "statusUrl";
	public final static String FIELD_STATUSURL_CONFUSION = "statusUrl";
	public final static String FIELD_STATUS_CONFUSION = "status";
	public final static String FIELD_TITLE = "title";
	public final static String FIELD_TITLE_CONFUSION = "title";
	public final static String FIELD_WORKENTRIES = "workEntries";
	public final static String FIELD_WORKENTRIES_CONFUSION = "workEntries";
	public final static String FIELD_WORKFOLLOWS = "workFollows";
	public final static String FIELD_WORKFOLLOWS_CONFUSION = "workFollows";
	public final static String FIELD_WORKID = "workId";
	public final static String FIELD_WORKID_CONFUSION = "workId";
	/**
	 * Backing JSON object that every accessor reads and writes. It stays null until a conversion
	 * or a setter creates it, and it may be shared with the caller when keepRef was false.
	 */
	protected JSONObject mObj;
	protected RpcObjectObserver mObserver;
	/**
	 * Set true by every setter, by _setField and by merge. convertFrom resets it to false whenever
	 * its input is non-null, even when that input is then rejected.
	 */
	protected boolean mChanged;
	/**
	 * Converted field values keyed by raw JSON name. The map is created on the first non-null
	 * insert, so a fresh instance has no map at all.
	 */
	private ConcurrentHashMap<String, Object> mValueCache;
	/**
	 * These tables are filled by checkAndInitial, and every method that looks them up calls it
	 * first, so they are only read after being built.
	 */
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	
	private static final boolean mHasConfusionField = false;
	
	/**
	 * Returns the element class array for list fields: String for orderUrls, BXCommonNameValue for
	 * workEntries and BXWorkFollow for workFollows. Any other name, scalar fields included, yields
	 * null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName)
	{
		if (fieldName == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}
	
	/**
	 * Builds all four tables once under the class lock. mFieldTypeMap doubles as the built flag,
	 * and it is only tested inside the same lock, so a second thread waits until the tables are
	 * full instead of seeing them half filled.
	 */
	private static void checkAndInitial()
	{
		synchronized (BXWorkDetail.class)
		{
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap();
			mFieldTypeMap = new HashMap();
			mFieldToConfusionMap = new HashMap();
			mConfusionToFieldMap = new HashMap();
			mFieldToConfusionMap.put("orderUrls", "orderUrls");
			mFieldToConfusionMap.put("status", "status");
			mFieldToConfusionMap.put("statusDesc", "statusDesc");
			mFieldToConfusionMap.put("statusName", "statusName");
			mFieldToConfusionMap.put("statusUrl", "statusUrl");
			mFieldToConfusionMap.put("title", "title");
			mFieldToConfusionMap.put("workEntries", "workEntries");
			mFieldToConfusionMap.put("workFollows", "workFollows");
			mFieldToConfusionMap.put("workId", "workId");
			mConfusionToFieldMap.put("orderUrls", "orderUrls");
			mConfusionToFieldMap.put("status", "status");
			mConfusionToFieldMap.put("statusDesc", "statusDesc");
			mConfusionToFieldMap.put("statusName", "statusName");
			mConfusionToFieldMap.put("statusUrl", "statusUrl");
			mConfusionToFieldMap.put("title", "title");
			mConfusionToFieldMap.put("workEntries", "workEntries");
			mConfusionToFieldMap.put("workFollows", "workFollows");
			mConfusionToFieldMap.put("workId", "workId");
			mFieldTypeMap.put("orderUrls", List.class);
			// Integer.TYPE marks status as a primitive int, matching the int getter that returns 0
			// when the key is absent, while workId uses the boxed Long and can be null.
			mFieldTypeMap.put("status", Integer.TYPE);
			mFieldTypeMap.put("statusDesc", java.lang.String.class);
			mFieldTypeMap.put("statusName", java.lang.String.class);
			mFieldTypeMap.put("statusUrl", java.lang.String.class);
			mFieldTypeMap.put("title", java.lang.String.class);
			mFieldTypeMap.put("workEntries", List.class);
			mFieldTypeMap.put("workFollows", List.class);
			mFieldTypeMap.put("workId", java.lang.Long.class);
			mGenricFieldTypeMap.put("orderUrls", new Class[] { java.lang.String.class });
			mGenricFieldTypeMap.put("workEntries", new Class[] { com.sollevia.bxs.model.common.BXCommonNameValue.class });
			mGenricFieldTypeMap.put("workFollows", new Class[] { com.sollevia.bxs.model.customer.BXWorkFollow.class });
			return;
		}
	}
	
	public static BXWorkDetail createFrom(JSONObject jobject, boolean hasConfusionField)
	{
		return createFrom((Object)jobject, hasConfusionField, false);
	}
	
	public static BXWorkDetail createFrom(JSONObject jobject, boolean hasConfusionField, boolean keepRef)
	{
		return createFrom((Object)jobject, hasConfusionField, keepRef);
	}
	
	public static BXWorkDetail createFrom(BaseInterface cmodel)
	{
		return createFrom((Object)cmodel, false, false);
	}
	
	public static BXWorkDetail createFrom(BaseInterface cmodel, boolean hasConfusionField)
	{
		return createFrom((Object)cmodel, hasConfusionField, false);
	}
	
	public static BXWorkDetail createFrom(BaseInterface cmodel, boolean hasConfusionField, boolean keepRef)
	{
		return createFrom((Object)cmodel, hasConfusionField, keepRef);
	}
	
	/**
	 * Every createFrom overload ends here. It returns null instead of an empty model when
	 * convertFrom rejects the input, for example a null, a number, or a string that does not start
	 * with '{'.
	 */
	public static BXWorkDetail createFrom(Object json, boolean hasConfusionField, boolean keepRef)
	{
		BXWorkDetail model = new BXWorkDetail();
		if (model.convertFrom(json, hasConfusionField, keepRef)) {
			return model;
		}
		return null;
	}
	
	public static BXWorkDetail createFrom(String json)
	{
		return createFrom((Object)json, false, false);
	}
	
	public static BXWorkDetail createFrom(String json, boolean hasConfusionField)
	{
		return createFrom((Object)json, hasConfusionField, false);
	}
	
	public static BXWorkDetail createFrom(String json, boolean hasConfusionField, boolean keepRef)
	{
		return createFrom((Object)json, hasConfusionField, keepRef);
	}
	
	/**
	 * Static readers take any JSONObject. A null object, a missing key, or a value ConvertUtils
	 * cannot convert all give null; the last case also prints the stack trace.
	 */
	public static List<String> getOrderUrls(JSONObject jobject)
	{
		List<String> orderUrls = getOrderUrlsObj(jobject);
		if (orderUrls != null) {
			return orderUrls;
		}
		return null;
	}
	
	public static List<String> getOrderUrlsObj(JSONObject jobject)
	{
		List<String> orderUrls = null;
		try
		{
			orderUrls = (List)ConvertUtils.jsonObjectToObject(jobject == null ? null : jobject.get("orderUrls"), List.class, _getGenricFieldTypeStatic("orderUrls"), 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return orderUrls;
	}
	
	/**
	 * Returns 0 both when status is absent and when it is stored as 0; getStatusObj tells these
	 * apart. For {} the Obj call yields null, so this method returns 0.
	 */
	public static int getStatus(JSONObject jobject)
	{
		Integer status = getStatusObj(jobject);
		if (status != null) {
			return status.intValue();
		}
		return 0;
	}
	
	public static String getStatusDesc(JSONObject jobject)
	{
		String statusDesc = getStatusDescObj(jobject);
		if (statusDesc != null) {
			return statusDesc;
		}
		return null;
	}
	
	public static String getStatusDescObj(JSONObject jobject)
	{
		String statusDesc = null;
		try
		{
			statusDesc = (String)ConvertUtils.jsonObjectToObject(jobject == null ? null : jobject.get("statusDesc"), String.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return statusDesc;
	}
	
	public static String getStatusName(JSONObject jobject)
	{
		String statusName = getStatusNameObj(jobject);
		if (statusName != null) {
			return statusName;
		}
		return null;
	}
	
	public static String getStatusNameObj(JSONObject jobject)
	{
		String statusName = null;
		try
		{
			statusName = (String)ConvertUtils.jsonObjectToObject(jobject == null ? null : jobject.get("statusName"), String.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return statusName;
	}
	
	public static Integer getStatusObj(JSONObject jobject)
	{
		Integer status = null;
		try
		{
			status = (Integer)ConvertUtils.jsonObjectToObject(jobject == null ? null : jobject.get("status"), Integer.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return status;
	}
	
	public static String getStatusUrl(JSONObject jobject)
	{
		String statusUrl = getStatusUrlObj(jobject);
		if (statusUrl != null) {
			return statusUrl;
		}
		return null;
	}
	
	public static String getStatusUrlObj(JSONObject jobject)
	{
		String statusUrl = null;
		try
		{
			statusUrl = (String)ConvertUtils.jsonObjectToObject(jobject == null ? null : jobject.get("statusUrl"), String.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return statusUrl;
	}
	
	public static String getTitle(JSONObject jobject)
	{
		String title = getTitleObj(jobject);
		if (title != null) {
			return title;
		}
		return null;
	}
	
	public static String getTitleObj(JSONObject jobject)
	{
		String title = null;
		try
		{
			title = (String)ConvertUtils.jsonObjectToObject(jobject == null ? null : jobject.get("title"), String.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return title;
	}
	
	public static List<BXCommonNameValue> getWorkEntries(JSONObject jobject)
	{
		List<BXCommonNameValue> workEntries = getWorkEntriesObj(jobject);
		if (workEntries != null) {
			return workEntries;
		}
		return null;
	}
	
	public static List<BXCommonNameValue> getWorkEntriesObj(JSONObject jobject)
	{
		List<BXCommonNameValue> workEntries = null;
		try
		{
			workEntries = (List)ConvertUtils.jsonObjectToObject(jobject == null ? null : jobject.get("workEntries"), List.class, _getGenricFieldTypeStatic("workEntries"), 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return workEntries;
	}
	
	public static List<BXWorkFollow> getWorkFollows(JSONObject jobject)
	{
		List<BXWorkFollow> workFollows = getWorkFollowsObj(jobject);
		if (workFollows != null) {
			return workFollows;
		}
		return null;
	}
	
	public static List<BXWorkFollow> getWorkFollowsObj(JSONObject jobject)
	{
		List<BXWorkFollow> workFollows = null;
		try
		{
			workFollows = (List)ConvertUtils.jsonObjectToObject(jobject == null ? null : jobject.get("workFollows"), List.class, _getGenricFieldTypeStatic("workFollows"), 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return workFollows;
	}
	
	public static Long getWorkId(JSONObject jobject)
	{
		Long workId = getWorkIdObj(jobject);
		if (workId != null) {
			return workId;
		}
		return null;
	}
	
	public static Long getWorkIdObj(JSONObject jobject)
	{
		Long workId = null;
		try
		{
			workId = (Long)ConvertUtils.jsonObjectToObject(jobject == null ? null : jobject.get("workId"), Long.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return workId;
	}
	
	/**
	 * The *From helpers read the same keys from another model's RPC JSON object. A null model
	 * gives null, or 0 for statusFrom.
	 */
	public static List<String> orderUrlsFrom(RpcConvertInterface object)
	{
		List<String> orderUrls = object == null ? null : getOrderUrlsObj(object._getRpcJSONObject());
		if (orderUrls != null) {
			return orderUrls;
		}
		return null;
	}
	
	/**
	 * A null list removes the key rather than storing a JSON null. Otherwise the elements are
	 * copied into a new JSONArray, so later changes to the caller's list do not reach the JSON.
	 */
	public static void setOrderUrls(List<String> orderUrls, JSONObject jobject)
	{
		if (jobject == null) {
			return;
		}
		try
		{
			if (orderUrls == null)
			{
				jobject.remove("orderUrls");
				return;
			}
			JSONArray jarray = orderUrls == null ? null : new JSONArray();
			if (orderUrls != null)
			{
				for (String obj : orderUrls)
				{
					jarray.add(obj);
				}
			}
			jobject.put("orderUrls", jarray);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * The int is always written, so status can never be removed through this setter.
	 */
	public static void setStatus(int status, JSONObject jobject)
	{
		if (jobject == null) {
			return;
		}
		try
		{
			jobject.put("status", Integer.valueOf(status));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public static void setStatusDesc(String statusDesc, JSONObject jobject)
	{
		if (jobject == null) {
			return;
		}
		try
		{
			if (statusDesc == null)
			{
				jobject.remove("statusDesc");
				return;
			}
			jobject.put("statusDesc", statusDesc);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public static void setStatusName(String statusName, JSONObject jobject)
	{
		if (jobject == null) {
			return;
		}
		try
		{
			if (statusName == null)
			{
				jobject.remove("statusName");
				return;
			}
			jobject.put("statusName", statusName);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public static void setStatusUrl(String statusUrl, JSONObject jobject)
	{
		if (jobject == null) {
			return;
		}
		try
		{
			if (statusUrl == null)
			{
				jobject.remove("statusUrl");
				return;
			}
			jobject.put("statusUrl", statusUrl);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public static void setTitle(String title, JSONObject jobject)
	{
		if (jobject == null) {
			return;
		}
		try
		{
			if (title == null)
			{
				jobject.remove("title");
				return;
			}
			jobject.put("title", title);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Each element is stored as its _getAsObject(false) form. Null elements stay as null array
	 * entries, so the list keeps its length and order.
	 */
	public static void setWorkEntries(List<BXCommonNameValue> workEntries, JSONObject jobject)
	{
		if (jobject == null) {
			return;
		}
		try
		{
			if (workEntries == null)
			{
				jobject.remove("workEntries");
				return;
			}
			JSONArray jarray = workEntries == null ? null : new JSONArray();
			if (workEntries != null)
			{
				for (BXCommonNameValue obj : workEntries)
				{
					jarray.add(obj == null ? null : obj._getAsObject(false));
				}
			}
			jobject.put("workEntries", jarray);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public static void setWorkFollows(List<BXWorkFollow> workFollows, JSONObject jobject)
	{
		if (jobject == null) {
			return;
		}
		try
		{
			if (workFollows == null)
			{
				jobject.remove("workFollows");
				return;
			}
			JSONArray jarray = workFollows == null ? null : new JSONArray();
			if (workFollows != null)
			{
				for (BXWorkFollow obj : workFollows)
				{
					jarray.add(obj == null ? null : obj._getAsObject(false));
				}
			}
			jobject.put("workFollows", jarray);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public static void setWorkId(Long workId, JSONObject jobject)
	{
		if (jobject == null) {
			return;
		}
		try
		{
			if (workId == null)
			{
				jobject.remove("workId");
				return;
			}
			jobject.put("workId", workId == null ? null : Long.valueOf(workId.longValue()));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public static String statusDescFrom(RpcConvertInterface object)
	{
		String status = object == null ? null : getStatusDescObj(object._getRpcJSONObject());
		if (status != null) {
			return status;
		}
		return null;
	}
	
	public static int statusFrom(RpcConvertInterface object)
	{
		Integer status = object == null ? null : getStatusObj(object._getRpcJSONObject());
		if (status != null) {
			return status.intValue();
		}
		return 0;
	}
	
	public static String statusNameFrom(RpcConvertInterface object)
	{
		String status = object == null ? null : getStatusNameObj(object._getRpcJSONObject());
		if (status != null) {
			return status;
		}
		return null;
	}
	
	public static String statusUrlFrom(RpcConvertInterface object)
	{
		String status = object == null ? null : getStatusUrlObj(object._getRpcJSONObject());
		if (status != null) {
			return status;
		}
		return null;
	}
	
	public static String titleFrom(RpcConvertInterface object)
	{
		String title = object == null ? null : getTitleObj(object._getRpcJSONObject());
		if (title != null) {
			return title;
		}
		return null;
	}
	
	public static List<BXCommonNameValue> workEntriesFrom(RpcConvertInterface object)
	{
		List<BXCommonNameValue> workEntries = object == null ? null : getWorkEntriesObj(object._getRpcJSONObject());
		if (workEntries != null) {
			return workEntries;
		}
		return null;
	}
	
	public static List<BXWorkFollow> workFollowsFrom(RpcConvertInterface object)
	{
		List<BXWorkFollow> workFollows = object == null ? null : getWorkFollowsObj(object._getRpcJSONObject());
		if (workFollows != null) {
			return workFollows;
		}
		return null;
	}
	
	public static Long workIdFrom(RpcConvertInterface object)
	{
		Long workId = object == null ? null : getWorkIdObj(object._getRpcJSONObject());
		if (workId != null) {
			return workId;
		}
		return null;
	}
	
	/**
	 * Leaves mObj null; it is created by the first setter, _setField, merge or _getAsObject call.
	 */
	public BXWorkDetail()
	{
		mValueCache = null;
	}
	
	public BXWorkDetail(JSONObject json, boolean hasConfusionField)
	{
		this(json, hasConfusionField, false);
	}
	
	/**
	 * The result of convertFrom is ignored here. Rejected input therefore leaves an instance whose
	 * mObj stays null and whose getters return null or 0.
	 */
	public BXWorkDetail(JSONObject json, boolean hasConfusionField, boolean keepRef)
	{
		this();
		convertFrom(json, hasConfusionField, keepRef);
	}
	
	public BXWorkDetail(BaseInterface cmodel)
	{
		this(cmodel, false, false);
	}
	
	public BXWorkDetail(BaseInterface cmodel, boolean hasConfusionField)
	{
		this(cmodel, hasConfusionField, false);
	}
	
	public BXWorkDetail(BaseInterface cmodel, boolean hasConfusionField, boolean keepRef)
	{
		this();
		convertFrom(cmodel, hasConfusionField, keepRef);
	}
	
	protected void _clearCache()
	{
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}
	
	/**
	 * The returned set is a view of the static map shared by all instances. It lists the nine raw
	 * field names, and removing from it removes the name for every instance.
	 */
	@Override
	public Set<String> _getAllFields()
	{
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}
	
	@Override
	public JSONObject _getAsJsonObject()
	{
		return _getAsJsonObject(false);
	}
	
	/**
	 * The copy flag is passed as keepRef, so true returns a clone of mObj and false returns the
	 * live object.
	 */
	@Override
	public JSONObject _getAsJsonObject(boolean copy)
	{
		return (JSONObject)_getAsObject(false, copy);
	}
	
	/**
	 * _getDefalutField returns null in this class, so this method and _getAsString return null
	 * without touching the data.
	 */
	@Override
	public Number _getAsNumber()
	{
		String field = _getDefalutField();
		if (field == null) {
			return null;
		}
		try
		{
			return (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
	
	@Override
	public Object _getAsObject()
	{
		return _getAsObject(false, false);
	}
	
	/**
	 * Here the single flag is passed as ToConfusion while keepRef stays false. toConfusionObject
	 * then returns its argument unchanged, so for this class both values return the live mObj.
	 */
	@Override
	public Object _getAsObject(boolean copy)
	{
		return _getAsObject(copy, false);
	}
	
	/**
	 * When mObj is null an empty object is created first, so even a read through this method
	 * leaves the instance with a non-null backing object. With ToConfusion set, toConfusionObject
	 * returns mObj or its clone, the same as the plain path.
	 */
	@Override
	public Object _getAsObject(boolean ToConfusion, boolean keepRef)
	{
		if (mObj == null)
		{
			checkAndCreate();
			return keepRef ? (JSONObject)mObj.clone() : mObj;
		}
		if (!ToConfusion) {
			return keepRef ? (JSONObject)mObj.clone() : mObj;
		}
		return toConfusionObject(mObj, keepRef);
	}
	
	@Override
	public String _getAsString()
	{
		String field = _getDefalutField();
		if (field == null) {
			return null;
		}
		try
		{
			return (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
		}
		catch
		(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Both name maps send each of the nine names to itself. This method and _getRawName therefore
	 * return their argument for a known field and null for any other name.
	 */
	public String _getConfusionName(String fieldName)
	{
		checkAndInitial();
		String retString = (String)mFieldToConfusionMap.get(fieldName);
		if (retString != null) {
			return retString;
		}
		return null;
	}
	
	@Override
	public String _getDefalutField()
	{
		return null;
	}
	
	/**
	 * Reads the raw stored value directly, bypassing the value cache and any type conversion.
	 */
	@Override
	public Object _getField(String fieldRawName)
	{
		if (mObj == null) {
			return null;
		}
		return mObj.get(fieldRawName);
	}
	
	/**
	 * List fields report List.class; their element class comes from _getGenricFieldType.
	 */
	@Override
	public Class<?> _getFieldType(String fieldRawName)
	{
		if (fieldRawName == null) {
			return null;
		}
		checkAndInitial();
		return (Class)mFieldTypeMap.get(fieldRawName);
	}
	
	protected Object _getFromCache(String fieldRawName)
	{
		if (mValueCache == null) {
			return null;
		}
		return mValueCache.get(fieldRawName);
	}
	
	@Override
	public Class<?>[] _getGenricFieldType(String fieldRawName)
	{
		return _getGenricFieldTypeStatic(fieldRawName);
	}
	
	/**
	 * _getRawJSONObject and _getRpcJSONObject both return the live mObj rather than a copy, and
	 * they return null before any data is set.
	 */
	public JSONObject _getRawJSONObject()
	{
		return mObj;
	}
	
	public String _getRawName(String confusionName)
	{
		checkAndInitial();
		String rawName = (String)mConfusionToFieldMap.get(confusionName);
		if (rawName != null) {
			return rawName;
		}
		return null;
	}
	
	@Override
	public JSONObject _getRpcJSONObject()
	{
		return mObj;
	}
	
	@Override
	public boolean _setField(String fieldRawName, Object value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(fieldRawName, null);
		try
		{
			// A null value clears the field. The cache entry is dropped first so the next typed
			// getter re-parses the stored form. mChanged stays true even when the put fails.
			mObj.put(fieldRawName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(fieldRawName);
		}
		return true;
	}
	
	public BXWorkDetail _setJSONObject(JSONObject json)
	{
		// Replaces the backing object as is. mChanged and the observer are left untouched. The
		// value cache is cleared, so the getters read the new object.
		_clearCache();
		mObj = json;
		return this;
	}
	
	/**
	 * Only one observer is held: setting another replaces it, and null stops notifications.
	 */
	public void _setObjectObserver(RpcObjectObserver observer)
	{
		mObserver = observer;
	}
	
	/**
	 * A null value removes the entry instead of storing it, since ConcurrentHashMap rejects null
	 * values. This is also how setters clear a stale cached value.
	 */
	protected void _setToCache(String fieldRawName, Object value)
	{
		if (mValueCache == null)
		{
			if (value == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap();
		}
		if (value != null) {
			mValueCache.put(fieldRawName, value);
		} else {
			mValueCache.remove(fieldRawName);
		}
	}
	
	/**
	 * Every writer calls this before touching mObj, so a write on a fresh instance starts from an
	 * empty object.
	 */
	protected void checkAndCreate()
	{
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}
	
	/**
	 * The copy goes through the keepRef constructor, so it gets a clone of mObj with an empty
	 * cache, mChanged false and no observer. When mObj is null, convertFrom rejects it and the
	 * copy also has a null mObj.
	 */
	@Override
	public Object clone()
	{
		return new BXWorkDetail(mObj, false, true);
	}
	
	public BXWorkDetail cloneThis()
	{
		return (BXWorkDetail)clone();
	}
	
	/**
	 * With the identical name tables no key is renamed; keepRef only chooses between returning the
	 * argument and returning a clone of it.
	 */
	public JSONObject confusionToRawObject(JSONObject jobject, boolean keepRef)
	{
		if (jobject == null) {
			return jobject;
		}
		return keepRef ? (JSONObject)jobject.clone() : jobject;
	}
	
	@Override
	public boolean convertFrom(Object json)
	{
		return convertFrom(json, false, false);
	}
	
	@Override
	public boolean convertFrom(Object json, boolean hasConfusionField)
	{
		return convertFrom(json, hasConfusionField, false);
	}
	
	/**
	 * keepRef true stores a clone of the input. keepRef false stores the caller's object itself,
	 * so later edits made by either side show in both.
	 */
	@Override
	public boolean convertFrom(Object json, boolean hasConfusionField, boolean keepRef)
	{
		if (json == null) {
			return false;
		}
		mChanged = false;
		if ((json instanceof JSONObject))
		{
			_clearCache();
			JSONObject jobject = (JSONObject)json;
			if (hasConfusionField) {
				jobject = confusionToRawObject(jobject, keepRef);
			} else {
				jobject = keepRef ? (JSONObject)jobject.clone() : jobject;
			}
			mObj = ((JSONObject)jobject);
			return true;
		}
		if ((json instanceof BaseInterface))
		{
			_clearCache();
			// For a model input keepRef is forwarded, so the source returns either a clone or its
			// own live object for this model to hold.
			JSONObject j = (JSONObject)((BaseInterface)json)._getAsObject(false, keepRef);
			mObj = j;
			return true;
		}
		if ((json instanceof String))
		{
			String jsonString = (String)json;
			// The string is not trimmed, so leading whitespace or a JSON array falls through to
			// false. Malformed text after '{' is not caught here, so a parse exception from
			// JSONObject.parseObject reaches the caller.
			if (jsonString.startsWith("{"))
			{
				_clearCache();
				JSONObject jobject = JSONObject.parseObject(jsonString);
				if (hasConfusionField) {
					jobject = confusionToRawObject(jobject, keepRef);
				} else {
					jobject = keepRef ? (JSONObject)jobject.clone() : jobject;
				}
				mObj = ((JSONObject)jobject);
				return true;
			}
		}
		return false;
	}
	
	/**
	 * With a null argument this model reconverts itself: _getAsObject(true) returns mObj, and
	 * convertFrom adopts that same object again, which clears the cache and resets mChanged to
	 * false.
	 */
	@Override
	public boolean convertFromSuper(BaseInterface superObject)
	{
		if (superObject == null) {
			superObject = this;
		}
		return convertFrom(superObject._getAsObject(true), true);
	}
	
	@Override
	public boolean convertTo(BaseInterface convertee)
	{
		return convertTo(convertee, false);
	}
	
	/**
	 * The convertee is given this model's mObj. With keepRef false it ends up holding the same
	 * JSON object, so edits made through either model affect both.
	 */
	@Override
	public boolean convertTo(BaseInterface convertee, boolean keepRef)
	{
		if (convertee == null) {
			return false;
		}
		return convertee.convertFrom(mObj, false, keepRef);
	}
	
	/**
	 * Instance getters return null (0 for status) before any data exists. After that they serve
	 * the cached value if present, and otherwise convert from mObj and cache the result. An absent
	 * key converts to null, which is not cached, so that lookup repeats on every call.
	 */
	public List<String> getOrderUrls()
	{
		if (mObj == null) {
			return null;
		}
		List<String> orderUrls = (List)_getFromCache("orderUrls");
		if (orderUrls != null) {
			return orderUrls;
		}
		orderUrls = getOrderUrlsObj(mObj);
		_setToCache("orderUrls", orderUrls);
		if (orderUrls != null) {
			return orderUrls;
		}
		return null;
	}
	
	public int getStatus()
	{
		if (mObj == null) {
			return 0;
		}
		// For example, after setStatus(3) the cache holds 3 and this returns it without reading
		// mObj. After merge or _setJSONObject the cache is empty, so the value is reconverted from
		// the JSON.
		Integer status = (Integer)_getFromCache("status");
		if (status != null) {
			return status.intValue();
		}
		status = getStatusObj(mObj);
		_setToCache("status", status);
		if (status != null) {
			return status.intValue();
		}
		return 0;
	}
	
	public String getStatusDesc()
	{
		if (mObj == null) {
			return null;
		}
		String statusDesc = (String)_getFromCache("statusDesc");
		if (statusDesc != null) {
			return statusDesc;
		}
		statusDesc = getStatusDescObj(mObj);
		_setToCache("statusDesc", statusDesc);
		if (statusDesc != null) {
			return statusDesc;
		}
		return null;
	}
	
	public String getStatusName()
	{
		if (mObj == null) {
			return null;
		}
		String statusName = (String)_getFromCache("statusName");
		if (statusName != null) {
			return statusName;
		}
		statusName = getStatusNameObj(mObj);
		_setToCache("statusName", statusName);
		if (statusName != null) {
			return statusName;
		}
		return null;
	}
	
	public String getStatusUrl()
	{
		if (mObj == null) {
			return null;
		}
		String statusUrl = (String)_getFromCache("statusUrl");
		if (statusUrl != null) {
			return statusUrl;
		}
		statusUrl = getStatusUrlObj(mObj);
		_setToCache("statusUrl", statusUrl);
		if (statusUrl != null) {
			return statusUrl;
		}
		return null;
	}
	
	public String getTitle()
	{
		if (mObj == null) {
			return null;
		}
		String title = (String)_getFromCache("title");
		if (title != null) {
			return title;
		}
		title = getTitleObj(mObj);
		_setToCache("title", title);
		if (title != null) {
			return title;
		}
		return null;
	}
	
	public List<BXCommonNameValue> getWorkEntries()
	{
		if (mObj == null) {
			return null;
		}
		List<BXCommonNameValue> workEntries = (List)_getFromCache("workEntries");
		if (workEntries != null) {
			return workEntries;
		}
		workEntries = getWorkEntriesObj(mObj);
		_setToCache("workEntries", workEntries);
		if (workEntries != null) {
			return workEntries;
		}
		return null;
	}
	
	public List<BXWorkFollow> getWorkFollows()
	{
		if (mObj == null) {
			return null;
		}
		List<BXWorkFollow> workFollows = (List)_getFromCache("workFollows");
		if (workFollows != null) {
			return workFollows;
		}
		workFollows = getWorkFollowsObj(mObj);
		_setToCache("workFollows", workFollows);
		if (workFollows != null) {
			return workFollows;
		}
		return null;
	}
	
	public Long getWorkId()
	{
		if (mObj == null) {
			return null;
		}
		Long workId = (Long)_getFromCache("workId");
		if (workId != null) {
			return workId;
		}
		workId = getWorkIdObj(mObj);
		_setToCache("workId", workId);
		if (workId != null) {
			return workId;
		}
		return null;
	}
	
	public boolean hasChanged()
	{
		return mChanged;
	}
	
	/**
	 * Copies each top-level key onto mObj, overwriting existing keys and keeping the others.
	 * Values are put as they are, so nested objects stay shared with the argument. The whole cache
	 * is cleared, and the observer receives null to signal that several fields may have changed.
	 * mChanged becomes true before the copy, even if the copy then fails.
	 */
	public boolean merge(JSONObject jobject, boolean hasConfusionField)
	{
		if (jobject == null) {
			return false;
		}
		mChanged = true;
		try
		{
			_clearCache();
			if (hasConfusionField) {
				jobject = confusionToRawObject(jobject, false);
			}
			checkAndCreate();
			for (String key : jobject.keySet()) {
				mObj.put(key, jobject.get(key));
			}
			if (mObserver != null) {
				mObserver.onChanged(null);
			}
			return true;
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		return false;
	}
	
	@Override
	public boolean merge(BaseInterface cmodel)
	{
		if (cmodel == null) {
			return false;
		}
		// The argument's JSON is fetched with ToConfusion false, so its keys are merged under
		// their raw names.
		return merge((JSONObject)cmodel._getAsObject(false), false);
	}
	
	/**
	 * Instance setters cache the caller's list itself while the JSON gets a copy. getOrderUrls
	 * therefore returns that same list instance, and later edits to it show through the getter but
	 * not in mObj or toString.
	 */
	public void setOrderUrls(List<String> orderUrls)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("orderUrls", orderUrls);
		setOrderUrls(orderUrls, mObj);
		if (mObserver != null) {
			mObserver.onChanged("orderUrls");
		}
	}
	
	/**
	 * The cache is updated before the JSON write and the observer is told last, so a listener that
	 * calls the getter sees the new value.
	 */
	public void setStatus(int status)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("status", Integer.valueOf(status));
		setStatus(status, mObj);
		if (mObserver != null) {
			mObserver.onChanged("status");
		}
	}
	
	public void setStatusDesc(String statusDesc)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("statusDesc", statusDesc);
		setStatusDesc(statusDesc, mObj);
		if (mObserver != null) {
			mObserver.onChanged("statusDesc");
		}
	}
	
	public void setStatusName(String statusName)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("statusName", statusName);
		setStatusName(statusName, mObj);
		if (mObserver != null) {
			mObserver.onChanged("statusName");
		}
	}
	
	public void setStatusUrl(String statusUrl)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("statusUrl", statusUrl);
		setStatusUrl(statusUrl, mObj);
		if (mObserver != null) {
			mObserver.onChanged("statusUrl");
		}
	}
	
	public void setTitle(String title)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("title", title);
		setTitle(title, mObj);
		if (mObserver != null) {
			mObserver.onChanged("title");
		}
	}
	
	public void setWorkEntries(List<BXCommonNameValue> workEntries)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("workEntries", workEntries);
		setWorkEntries(workEntries, mObj);
		if (mObserver != null) {
			mObserver.onChanged("workEntries");
		}
	}
	
	public void setWorkFollows(List<BXWorkFollow> workFollows)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("workFollows", workFollows);
		setWorkFollows(workFollows, mObj);
		if (mObserver != null) {
			mObserver.onChanged("workFollows");
		}
	}
	
	/**
	 * A null workId removes both the cache entry and the JSON key, so getWorkId then returns null.
	 */
	public void setWorkId(Long workId)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("workId", workId);
		setWorkId(workId, mObj);
		if (mObserver != null) {
			mObserver.onChanged("workId");
		}
	}
	
	/**
	 * Mirrors confusionToRawObject: no key is renamed, and keepRef chooses between the argument
	 * and its clone.
	 */
	public JSONObject toConfusionObject(JSONObject jobject, boolean keepRef)
	{
		if (jobject == null) {
			return jobject;
		}
		return keepRef ? (JSONObject)jobject.clone() : jobject;
	}
	
	public String toJSONString()
	{
		return toString();
	}
	
	/**
	 * An instance with no backing object prints as "{}". Otherwise the text is fastjson's JSON
	 * serialization of mObj, which toJSONString also returns.
	 */
	@Override
	public String toString()
	{
		if (mObj == null) {
			return "{}";
		}
		return mObj.toString();
	}
}
