/*
 * Wraps a single fastjson JSONObject as a record with nine named fields: eight strings and one
 * Double. Data gets into the record through the constructors, createFrom or convertFrom, from a
 * JSONObject, another BaseInterface or a JSON string. It leaves through the typed getters,
 * _getAsObject, convertTo or toString. Static get/set helpers do the per-key reads and writes on a
 * bare JSONObject, and the instance getters and setters add a per-instance value cache, a changed
 * flag and an observer callback on top of them. Shared static lookup tables map each field to its
 * alternate name and declared type, and they are built once on first use.
 */
package com.sollevia.bxs.model.user;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each instance keeps its state in mObj, which stays null until a conversion, a write or
 * _getAsObject creates or assigns it. All reads go through mObj or through mValueCache, a cache of
 * values already converted from it.
 */
public class BXArmInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	public BXArmInfo()	{
	}
	
	/**
	 * Failure in convertFrom is silent here: a null or unsupported argument leaves mObj null
	 * instead of throwing, so callers that must know should use createFrom, which returns null.
	 */
	public BXArmInfo(JSONObject obj, boolean isConfusionObj)	{
		this(obj, isConfusionObj, false);
	}
	
	/**
	 * With toCopy false, the new instance keeps the caller's JSONObject itself, so later edits on
	 * either side are visible to both.
	 */
	public BXArmInfo(JSONObject obj, boolean isConfusionObj, boolean toCopy)	{
		this();
		convertFrom(obj, isConfusionObj, toCopy);
	}
	
	public BXArmInfo(BaseInterface model)	{
		this(model, false, false);
	}
	
	public BXArmInfo(BaseInterface model, boolean isConfusionObj)	{
		this(model, isConfusionObj, false);
	}
	
	public BXArmInfo(BaseInterface model, boolean isConfusionObj, boolean toCopy)	{
		this();
		convertFrom(model, isConfusionObj, toCopy);
	}
	
	/**
	 * Each overload widens its argument to Object, so the type dispatch happens in convertFrom's
	 * instanceof chain. The cast cannot fail because the Object overload returns only a BXArmInfo
	 * or null.
	 */
	public static BXArmInfo createFrom(JSONObject obj, boolean isConfusionObj)	{
		return (BXArmInfo) BXArmInfo.createFrom((Object) obj, isConfusionObj, false);
	}
	
	public static BXArmInfo createFrom(JSONObject obj, boolean isConfusionObj, boolean toCopy)	{
		return (BXArmInfo) BXArmInfo.createFrom((Object) obj, isConfusionObj, toCopy);
	}
	
	public static BXArmInfo createFrom(BaseInterface model)	{
		return (BXArmInfo) BXArmInfo.createFrom((Object) model, false, false);
	}
	
	public static BXArmInfo createFrom(BaseInterface model, boolean isConfusionObj)	{
		return (BXArmInfo) BXArmInfo.createFrom((Object) model, isConfusionObj, false);
	}
	
	public static BXArmInfo createFrom(BaseInterface model, boolean isConfusionObj, boolean toCopy)	{
		return (BXArmInfo) BXArmInfo.createFrom((Object) model, isConfusionObj, toCopy);
	}
	
	public static BXArmInfo createFrom(String jsonString)	{
		return (BXArmInfo) BXArmInfo.createFrom((Object) jsonString, false, false);
	}
	
	public static BXArmInfo createFrom(String jsonString, boolean isConfusionObj)	{
		return (BXArmInfo) BXArmInfo.createFrom((Object) jsonString, isConfusionObj, false);
	}
	
	public static BXArmInfo createFrom(String jsonString, boolean isConfusionObj, boolean toCopy)	{
		return (BXArmInfo) BXArmInfo.createFrom((Object) jsonString, isConfusionObj, toCopy);
	}
	
	/**
	 * Returns null when conversion fails: null input, a String not starting with "{", or a type
	 * that is neither JSONObject, BaseInterface nor String.
	 */
	public static BXArmInfo createFrom(Object obj, boolean isConfusionObj, boolean toCopy)	{
		BXArmInfo object = new BXArmInfo();
		if (object.convertFrom(obj, isConfusionObj, toCopy)) {
			return object;
		} else {
			return null;
		}
	}

	/**
	 * mGenricFieldTypeMap is created empty and nothing is put into it, so this returns null for
	 * every field name, as it does for a null name.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}
	
	/**
	 * Reads straight from the other object's RPC JSON, bypassing any value cache that object
	 * holds; a null object or a missing key yields null.
	 */
	public static String amountTypeNameFrom(final RpcConvertInterface rpcObject) {
		final String ret = rpcObject == null ? null : BXArmInfo.getAmountTypeNameObj(rpcObject._getRpcJSONObject());
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}
	
	/**
	 * The sentinel check sits inside the lock, so every call takes the class monitor. A second
	 * thread therefore waits until all four maps are filled instead of seeing a half-built table.
	 */
	private static void checkAndInitial() {
		synchronized(BXArmInfo.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			// Each _CONFUSION constant equals its raw name, so both maps hold identical pairs;
			// _getConfusionName and _getRawName return the name given for the nine fields and null
			// for any other.
			mFieldToConfusionMap.put(FIELD_AMOUNTTYPENAME_CONFUSION, FIELD_AMOUNTTYPENAME);
			mFieldToConfusionMap.put(FIELD_IMGURL_CONFUSION, FIELD_IMGURL);
			mFieldToConfusionMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);
			mFieldToConfusionMap.put(FIELD_MONTHAMOUNT_CONFUSION, FIELD_MONTHAMOUNT);
			mFieldToConfusionMap.put(FIELD_MONTHAMOUNTNOUNIT_CONFUSION, FIELD_MONTHAMOUNTNOUNIT);
			mFieldToConfusionMap.put(FIELD_SERVICESUBTITLE_CONFUSION, FIELD_SERVICESUBTITLE);
			mFieldToConfusionMap.put(FIELD_SERVICETITLE_CONFUSION, FIELD_SERVICETITLE);
			mFieldToConfusionMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);
			mFieldToConfusionMap.put(FIELD_XYJJIMGURL_CONFUSION, FIELD_XYJJIMGURL);
			
			mConfusionToFieldMap.put(FIELD_AMOUNTTYPENAME, FIELD_AMOUNTTYPENAME_CONFUSION);
			mConfusionToFieldMap.put(FIELD_IMGURL, FIELD_IMGURL_CONFUSION);
			mConfusionToFieldMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
			mConfusionToFieldMap.put(FIELD_MONTHAMOUNT, FIELD_MONTHAMOUNT_CONFUSION);
			mConfusionToFieldMap.put(FIELD_MONTHAMOUNTNOUNIT, FIELD_MONTHAMOUNTNOUNIT_CONFUSION);
			mConfusionToFieldMap.put(FIELD_SERVICESUBTITLE, FIELD_SERVICESUBTITLE_CONFUSION);
			mConfusionToFieldMap.put(FIELD_SERVICETITLE, FIELD_SERVICETITLE_CONFUSION);
			mConfusionToFieldMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
			mConfusionToFieldMap.put(FIELD_XYJJIMGURL, FIELD_XYJJIMGURL_CONFUSION);
			
			// monthAmountNoUnit is the only non-String field, so a change to its type must also be
			// made in its getter and setter casts and in the static setter's doubleValue call.
			mFieldTypeMap.put(FIELD_AMOUNTTYPENAME, String.class);
			mFieldTypeMap.put(FIELD_IMGURL, String.class);
			mFieldTypeMap.put(FIELD_JUMPURL, String.class);
			mFieldTypeMap.put(FIELD_MONTHAMOUNT, String.class);
			mFieldTypeMap.put(FIELD_MONTHAMOUNTNOUNIT, Double.class);
			mFieldTypeMap.put(FIELD_SERVICESUBTITLE, String.class);
			mFieldTypeMap.put(FIELD_SERVICETITLE, String.class);
			mFieldTypeMap.put(FIELD_TITLE, String.class);
			mFieldTypeMap.put(FIELD_XYJJIMGURL, String.class);
		}
		
	}
	
	/**
	 * Each plain static getter returns the same value as its Obj variant, which does the actual
	 * lookup and conversion.
	 */
	public static String getAmountTypeName(JSONObject jobj) {
		final String ret = getAmountTypeNameObj(jobj);
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}
	
	/**
	 * Any exception during conversion is printed and turned into null, so a value that cannot
	 * become a String looks the same to callers as a missing key or a null jobj.
	 */
	public static String getAmountTypeNameObj(JSONObject jobj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject((jobj == null) ? null : jobj.get(FIELD_AMOUNTTYPENAME), String.class, null, 0, false);
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static String getImgUrl(JSONObject jobj) {
		final String ret = getImgUrlObj(jobj);
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}
	
	public static String getImgUrlObj(JSONObject jobj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject((jobj == null) ? null : jobj.get(FIELD_IMGURL), String.class, null, 0, false);
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static String getJumpUrl(JSONObject jobj) {
		final String ret = getJumpUrlObj(jobj);
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}
	
	public static String getJumpUrlObj(JSONObject jobj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject((jobj == null) ? null : jobj.get(FIELD_JUMPURL), String.class, null, 0, false);
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static String getMonthAmount(JSONObject jobj) {
		final String ret = getMonthAmountObj(jobj);
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}
	
	public static Double getMonthAmountNoUnit(JSONObject jobj) {
		final Double ret = getMonthAmountNoUnitObj(jobj);
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}
	
	/**
	 * The value is converted to Double, not a primitive, so an absent key yields null instead of
	 * 0.0.
	 */
	public static Double getMonthAmountNoUnitObj(JSONObject jobj) {
		Double ret = null;
		try {
			ret = (Double) ConvertUtils.jsonObjectToObject((jobj == null) ? null : jobj.get(FIELD_MONTHAMOUNTNOUNIT), Double.class, null, 0, false);
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static String getMonthAmountObj(JSONObject jobj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject((jobj == null) ? null : jobj.get(FIELD_MONTHAMOUNT), String.class, null, 0, false);
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static String getServiceSubTitle(JSONObject jobj) {
		final String ret = getServiceSubTitleObj(jobj);
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}
	
	public static String getServiceSubTitleObj(JSONObject jobj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject((jobj == null) ? null : jobj.get(FIELD_SERVICESUBTITLE), String.class, null, 0, false);
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static String getServiceTitle(JSONObject jobj) {
		final String ret = getServiceTitleObj(jobj);
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}
	
	public static String getServiceTitleObj(JSONObject jobj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject((jobj == null) ? null : jobj.get(FIELD_SERVICETITLE), String.class, null, 0, false);
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static String getTitle(JSONObject jobj) {
		final String ret = getTitleObj(jobj);
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}
	
	public static String getTitleObj(JSONObject jobj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject((jobj == null) ? null : jobj.get(FIELD_TITLE), String.class, null, 0, false);
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static String getXyjjImgUrl(JSONObject jobj) {
		final String ret = getXyjjImgUrlObj(jobj);
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}
	
	public static String getXyjjImgUrlObj(JSONObject jobj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject((jobj == null) ? null : jobj.get(FIELD_XYJJIMGURL), String.class, null, 0, false);
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static String imgUrlFrom(final RpcConvertInterface rpcObject) {
		final String ret = rpcObject == null ? null : BXArmInfo.getImgUrlObj(rpcObject._getRpcJSONObject());
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}
	
	public static String jumpUrlFrom(final RpcConvertInterface rpcObject) {
		final String ret = rpcObject == null ? null : BXArmInfo.getJumpUrlObj(rpcObject._getRpcJSONObject());
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}
	
	public static String monthAmountFrom(final RpcConvertInterface rpcObject) {
		final String ret = rpcObject == null ? null : BXArmInfo.getMonthAmountObj(rpcObject._getRpcJSONObject());
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}
	
	public static Double monthAmountNoUnitFrom(final RpcConvertInterface rpcObject) {
		final Double ret = rpcObject == null ? null : BXArmInfo.getMonthAmountNoUnitObj(rpcObject._getRpcJSONObject());
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}
	
	public static String serviceSubTitleFrom(final RpcConvertInterface rpcObject) {
		final String ret = rpcObject == null ? null : BXArmInfo.getServiceSubTitleObj(rpcObject._getRpcJSONObject());
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}
	
	public static String serviceTitleFrom(final RpcConvertInterface rpcObject) {
		final String ret = rpcObject == null ? null : BXArmInfo.getServiceTitleObj(rpcObject._getRpcJSONObject());
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}
	
	/**
	 * A null value removes the key instead of storing a JSON null, so toString then omits the
	 * field altogether. A null jobj makes the call a no-op.
	 */
	public static void setAmountTypeName(String obj, JSONObject jobj) {
		if (jobj == null) {
			return;
		}
		try {
			if (obj == null) {
				jobj.remove(FIELD_AMOUNTTYPENAME);
			} else {
				jobj.put(FIELD_AMOUNTTYPENAME, obj);
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setImgUrl(String obj, JSONObject jobj) {
		if (jobj == null) {
			return;
		}
		try {
			if (obj == null) {
				jobj.remove(FIELD_IMGURL);
			} else {
				jobj.put(FIELD_IMGURL, obj);
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setJumpUrl(String obj, JSONObject jobj) {
		if (jobj == null) {
			return;
		}
		try {
			if (obj == null) {
				jobj.remove(FIELD_JUMPURL);
			} else {
				jobj.put(FIELD_JUMPURL, obj);
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setMonthAmount(String obj, JSONObject jobj) {
		if (jobj == null) {
			return;
		}
		try {
			if (obj == null) {
				jobj.remove(FIELD_MONTHAMOUNT);
			} else {
				jobj.put(FIELD_MONTHAMOUNT, obj);
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setMonthAmountNoUnit(Double obj, JSONObject jobj) {
		if (jobj == null) {
			return;
		}
		try {
			if (obj == null) {
				jobj.remove(FIELD_MONTHAMOUNTNOUNIT);
			} else {
				// Stores the unboxed double, which the put call boxes again as a Double.
				jobj.put(FIELD_MONTHAMOUNTNOUNIT, (obj == null) ? null : obj.doubleValue());
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setServiceSubTitle(String obj, JSONObject jobj) {
		if (jobj == null) {
			return;
		}
		try {
			if (obj == null) {
				jobj.remove(FIELD_SERVICESUBTITLE);
			} else {
				jobj.put(FIELD_SERVICESUBTITLE, obj);
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setServiceTitle(String obj, JSONObject jobj) {
		if (jobj == null) {
			return;
		}
		try {
			if (obj == null) {
				jobj.remove(FIELD_SERVICETITLE);
			} else {
				jobj.put(FIELD_SERVICETITLE, obj);
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setTitle(String obj, JSONObject jobj) {
		if (jobj == null) {
			return;
		}
		try {
			if (obj == null) {
				jobj.remove(FIELD_TITLE);
			} else {
				jobj.put(FIELD_TITLE, obj);
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setXyjjImgUrl(String obj, JSONObject jobj) {
		if (jobj == null) {
			return;
		}
		try {
			if (obj == null) {
				jobj.remove(FIELD_XYJJIMGURL);
			} else {
				jobj.put(FIELD_XYJJIMGURL, obj);
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}
	
	public static String titleFrom(final RpcConvertInterface rpcObject) {
		final String ret = rpcObject == null ? null : BXArmInfo.getTitleObj(rpcObject._getRpcJSONObject());
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}
	
	public static String xyjjImgUrlFrom(final RpcConvertInterface rpcObject) {
		final String ret = rpcObject == null ? null : BXArmInfo.getXyjjImgUrlObj(rpcObject._getRpcJSONObject());
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}
	
	/**
	 * mValueCache is created lazily, so an instance that never cached a value has nothing to
	 * clear.
	 */
	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}
	
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the key set of the shared static map itself, not a copy, so a caller that
		// removes from it changes the field list for every instance.
		return mFieldToConfusionMap.keySet();
	}
	
	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}
	
	@Override
	public JSONObject _getAsJsonObject(boolean isConfusionObj) {
		return (JSONObject) _getAsObject(false, isConfusionObj);
	}
	
	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this and _getAsString return null unless
		// a subclass names a default field.
		String key = _getDefalutField();
		if (key == null) {
			return null;
		}
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(key), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}
	
	@Override
	public Object _getAsObject(boolean isConfusionObj) {
		return _getAsObject(isConfusionObj, false);
	}
	
	@Override
	public Object _getAsObject(boolean isConfusionObj, boolean toCopy) {
		// When mObj is null an empty JSONObject is created and kept, so even a read through this
		// method leaves the instance with a non-null backing object.
		Object obj = mObj;
		if (obj == null) {
			checkAndCreate();
			return toCopy ? mObj.clone() : mObj;
		}
		if (isConfusionObj == false) {
			return toCopy ? mObj.clone() : mObj;
		} else {
			// With identical alternate names, toConfusionObject only decides between returning
			// mObj and returning a clone of it.
			return toConfusionObject(mObj, toCopy);
		}
	}
	
	@Override
	public String _getAsString() {
		String key = _getDefalutField();
		if (key == null) {
			return null;
		}
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(key), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Example: _getConfusionName("title") returns "title", and _getConfusionName("foo") returns
	 * null because "foo" is not one of the nine fields.
	 */
	public String _getConfusionName(String rawName) {
		checkAndInitial();
		final String ret = mFieldToConfusionMap.get(rawName);
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}
	
	@Override
	public String _getDefalutField() {
		return null;
	}
	
	@Override
	public Object _getField(String fieldName) {
		// Returns the stored JSON value as is, without the type conversion or cache the named
		// getters use.
		if (mObj == null) {
			return null;
		}
		return mObj.get(fieldName);
	}
	
	@Override
	public Class<?> _getFieldType(String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		// Returns String.class or Double.class for the nine fields and null for any other name,
		// including a null one.
		return mFieldTypeMap.get(field);
	}
	
	/**
	 * Only non-null values are ever stored, so a null result means either a miss or a field that
	 * is absent.
	 */
	protected Object _getFromCache(String key) {
		if (mValueCache == null) {
			return null;
		}
		return mValueCache.get(key);
	}
	
	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}
	
	/**
	 * Returns the live backing object, possibly null; edits made through it skip the cache, the
	 * changed flag and the observer.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}
	
	public String _getRawName(String confusionName) {
		checkAndInitial();
		final String ret = mConfusionToFieldMap.get(confusionName);
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}
	
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public boolean _setField(String fieldName, Object value) {
		// The flag is set and the cached entry dropped before the write is attempted, so a
		// JSONException still leaves mChanged true. The observer is told only on success.
		mChanged = true;
		checkAndCreate();
		_setToCache(fieldName, null);
		try {
			// Unlike the named setters, a null value here is put under the key rather than
			// removing it.
			mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(fieldName);
		}
		return true;
	}

	/**
	 * The value cache is cleared, so the getters read the new object.
	 */
	public BXArmInfo _setJSONObject(JSONObject obj) {
		// Neither mChanged nor the observer is touched, and obj may be null, which returns the
		// instance to its empty state.
		_clearCache();
		mObj = obj;
		return this;
	}
	
	/**
	 * Only one observer is held; a second call replaces the first, and passing null stops
	 * notifications.
	 */
	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}
	
	/**
	 * ConcurrentHashMap rejects null values, so a null value becomes a remove. The map is only
	 * created when there is a non-null value to store, so reads of absent fields never allocate
	 * it.
	 */
	protected void _setToCache(String key, Object value) {
		if (mValueCache == null) {
			if (value == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (value != null) {
			mValueCache.put(key, value);
		} else {
			mValueCache.remove(key);
		}
	}
	
	/**
	 * Writers call this first so they always have a target, and getters do not, so reading a
	 * missing field never creates the backing object.
	 */
	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}
	
	@Override
	public Object clone() {
		// Builds a new instance from a clone of mObj. The observer, the changed flag and the cache
		// are not carried over, and a null mObj gives a clone whose mObj is also null.
		return new BXArmInfo(mObj, false, true);
	}
	
	public BXArmInfo cloneThis() {
		return (BXArmInfo) clone();
	}
	
	/**
	 * Since alternate names equal raw names, no keys are renamed; toCopy only chooses between the
	 * given object and a clone of it.
	 */
	public JSONObject confusionToRawObject(JSONObject jobj, boolean toCopy) {
		if (jobj == null) {
			return jobj;
		}

		return toCopy ? (JSONObject) jobj.clone() : jobj;
	}
	
	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}
	
	@Override
	public boolean convertFrom(Object obj, boolean isConfusionObj) {
		return convertFrom(obj, isConfusionObj, false);
	}
	
	@Override
	public boolean convertFrom(Object obj, boolean isConfusionObj, boolean toCopy) {
		// A null argument leaves every field, including mChanged and the cache, as it was.
		if (obj == null) {
			return false;
		}
		// The flag is reset for any non-null argument, even a String that is then rejected, so a
		// failed conversion still clears a pending change mark.
		mChanged = false;
		if (obj instanceof JSONObject) {
			// The cache is cleared before mObj is replaced, so the getters cannot return values
			// read from the previous object.
			_clearCache();
			JSONObject jobj = (JSONObject) obj;
			if (isConfusionObj) {
				jobj = confusionToRawObject(jobj, toCopy);
			} else {
				jobj = toCopy ? (JSONObject) jobj.clone() : jobj;
			}
			mObj = jobj;
			return true;
		}
		if (obj instanceof BaseInterface) {
			_clearCache();
			// For a BXArmInfo source with toCopy false, this takes that instance's own mObj, so
			// both instances share one JSONObject afterwards.
			mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, toCopy);
			return true;
		}
		if (obj instanceof String) {
			String jobjStr = (String) obj;
			// Only text beginning with "{" is parsed; an empty string, an array or text with
			// leading whitespace falls through and returns false without touching mObj or the
			// cache.
			if (jobjStr.startsWith("{")) {
				_clearCache();
				// JSONObject.parseObject throws on malformed JSON, and this method does not catch
				// it, so the exception reaches the caller after the cache has been cleared.
				JSONObject jobj = JSONObject.parseObject(jobjStr);
				if (isConfusionObj) {
					jobj = confusionToRawObject(jobj, toCopy);
				} else {
					// The object was just parsed and nothing else refers to it, so the clone only
					// matters if toCopy is requested.
					jobj = toCopy ? (JSONObject) jobj.clone() : jobj;
				}
				mObj = jobj;
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean convertFromSuper(BaseInterface superObj) {
		// A null superObj makes this re-read its own mObj. In that case mObj stays the same
		// object, while the cache is cleared and mChanged reset.
		return convertFrom(((superObj == null) ? this : superObj)._getAsObject(true), true);
	}
	
	@Override
	public boolean convertTo(BaseInterface impl) {
		return convertTo(impl, false);
	}
	
	@Override
	public boolean convertTo(BaseInterface impl, boolean toCopy) {
		if (impl == null) {
			return false;
		}
		// Hands over the live mObj with no renaming. With toCopy false a BXArmInfo target ends up
		// sharing this JSONObject, and a null mObj makes such a target return false.
		return impl.convertFrom(this.mObj, false, toCopy);
	}
	
	/**
	 * A cache hit returns at once. On a miss the value is read from mObj and cached if non-null,
	 * so an absent field is looked up again on every call. Example: with mObj {"title":"A"}, the
	 * first getTitle call reads "A" and caches it, and the second call returns it from the cache.
	 */
	public String getAmountTypeName() {
		if (mObj == null) {
			return null;
		}
		String ret = (String) _getFromCache(FIELD_AMOUNTTYPENAME);
		if (ret != null) {
			return ret;
		}
		ret = BXArmInfo.getAmountTypeNameObj(mObj);
		_setToCache(FIELD_AMOUNTTYPENAME, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	public String getImgUrl() {
		if (mObj == null) {
			return null;
		}
		String ret = (String) _getFromCache(FIELD_IMGURL);
		if (ret != null) {
			return ret;
		}
		ret = BXArmInfo.getImgUrlObj(mObj);
		_setToCache(FIELD_IMGURL, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	public String getJumpUrl() {
		if (mObj == null) {
			return null;
		}
		String ret = (String) _getFromCache(FIELD_JUMPURL);
		if (ret != null) {
			return ret;
		}
		ret = BXArmInfo.getJumpUrlObj(mObj);
		_setToCache(FIELD_JUMPURL, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	public String getMonthAmount() {
		if (mObj == null) {
			return null;
		}
		String ret = (String) _getFromCache(FIELD_MONTHAMOUNT);
		if (ret != null) {
			return ret;
		}
		ret = BXArmInfo.getMonthAmountObj(mObj);
		_setToCache(FIELD_MONTHAMOUNT, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	public Double getMonthAmountNoUnit() {
		if (mObj == null) {
			return null;
		}
		Double ret = (Double) _getFromCache(FIELD_MONTHAMOUNTNOUNIT);
		if (ret != null) {
			return ret;
		}
		ret = BXArmInfo.getMonthAmountNoUnitObj(mObj);
		_setToCache(FIELD_MONTHAMOUNTNOUNIT, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	public String getServiceSubTitle() {
		if (mObj == null) {
			return null;
		}
		String ret = (String) _getFromCache(FIELD_SERVICESUBTITLE);
		if (ret != null) {
			return ret;
		}
		ret = BXArmInfo.getServiceSubTitleObj(mObj);
		_setToCache(FIELD_SERVICESUBTITLE, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	public String getServiceTitle() {
		if (mObj == null) {
			return null;
		}
		String ret = (String) _getFromCache(FIELD_SERVICETITLE);
		if (ret != null) {
			return ret;
		}
		ret = BXArmInfo.getServiceTitleObj(mObj);
		_setToCache(FIELD_SERVICETITLE, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	public String getTitle() {
		if (mObj == null) {
			return null;
		}
		String ret = (String) _getFromCache(FIELD_TITLE);
		if (ret != null) {
			return ret;
		}
		ret = BXArmInfo.getTitleObj(mObj);
		_setToCache(FIELD_TITLE, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	public String getXyjjImgUrl() {
		if (mObj == null) {
			return null;
		}
		String ret = (String) _getFromCache(FIELD_XYJJIMGURL);
		if (ret != null) {
			return ret;
		}
		ret = BXArmInfo.getXyjjImgUrlObj(mObj);
		_setToCache(FIELD_XYJJIMGURL, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	/**
	 * True after any setter, _setField or merge call, and reset only by convertFrom;
	 * _setJSONObject leaves it unchanged.
	 */
	public boolean hasChanged() {
		return mChanged;
	}
	
	/**
	 * Copies each key of jobj into mObj, overwriting equal keys and keeping the others. Example:
	 * merging {"title":"B"} into {"title":"A","imgUrl":"x"} gives {"title":"B","imgUrl":"x"}. The
	 * whole cache is cleared first, because any field may change.
	 */
	public boolean merge(JSONObject jobj, boolean isConfusionObj) {
		if (jobj == null) {
			return false;
		}
		mChanged = true;
		try {
			_clearCache();
			if (isConfusionObj) {
				jobj = confusionToRawObject(jobj, false);
			}
			checkAndCreate();
			for (String key : jobj.keySet()) {
				mObj.put(key, jobj.get(key));
			}
			if (mObserver != null) {
				// The observer receives null, not a field name, to signal that any field may have
				// changed.
				mObserver.onChanged(null);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	@Override
	public boolean merge(BaseInterface val) {
		if (val == null) {
			return false;
		}
		// A BXArmInfo source passes its own mObj here, so its entries are copied key by key and
		// the source itself is not modified.
		final JSONObject jobj = (JSONObject) val._getAsObject(false);
		return merge(jobj, false);
	}
	
	/**
	 * The cache is updated to the new value before the JSON write, and a null value removes both
	 * the cache entry and the key. Example: setTitle(null) deletes "title" from mObj and sends
	 * "title" to the observer.
	 */
	public void setAmountTypeName(String amountTypeName) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_AMOUNTTYPENAME, amountTypeName);
		BXArmInfo.setAmountTypeName(amountTypeName, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_AMOUNTTYPENAME);
		}
	}
	
	public void setImgUrl(String imgUrl) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_IMGURL, imgUrl);
		BXArmInfo.setImgUrl(imgUrl, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_IMGURL);
		}
	}
	
	public void setJumpUrl(String jumpUrl) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_JUMPURL, jumpUrl);
		BXArmInfo.setJumpUrl(jumpUrl, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_JUMPURL);
		}
	}
	
	public void setMonthAmount(String monthAmount) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_MONTHAMOUNT, monthAmount);
		BXArmInfo.setMonthAmount(monthAmount, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_MONTHAMOUNT);
		}
	}
	
	public void setMonthAmountNoUnit(Double monthAmountNoUnit) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_MONTHAMOUNTNOUNIT, monthAmountNoUnit);
		BXArmInfo.setMonthAmountNoUnit(monthAmountNoUnit, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_MONTHAMOUNTNOUNIT);
		}
	}
	
	public void setServiceSubTitle(String serviceSubTitle) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SERVICESUBTITLE, serviceSubTitle);
		BXArmInfo.setServiceSubTitle(serviceSubTitle, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_SERVICESUBTITLE);
		}
	}
	
	public void setServiceTitle(String serviceTitle) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SERVICETITLE, serviceTitle);
		BXArmInfo.setServiceTitle(serviceTitle, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_SERVICETITLE);
		}
	}
	
	public void setTitle(String title) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TITLE, title);
		BXArmInfo.setTitle(title, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_TITLE);
		}
	}
	
	public void setXyjjImgUrl(String xyjjImgUrl) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_XYJJIMGURL, xyjjImgUrl);
		BXArmInfo.setXyjjImgUrl(xyjjImgUrl, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_XYJJIMGURL);
		}
	}
	
	/**
	 * Like confusionToRawObject, it renames nothing, because every alternate name equals its raw
	 * name.
	 */
	public JSONObject toConfusionObject(JSONObject jobj, boolean toCopy) {
		if (jobj == null) {
			return jobj;
		}

		return toCopy ? (JSONObject) jobj.clone() : jobj;
	}
	
	public String toJSONString() {
		return this.toString();
	}
	
	@Override
	public String toString() {
		// An instance with no backing object prints as an empty JSON object rather than "null", so
		// toJSONString always returns parseable text.
		if (mObj == null) {
			return "{}";
		}
		return mObj.toString();
	}

	/**
	 * These four static maps are shared by all instances, are null until checkAndInitial first
	 * runs and are only read after that.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	/**
	 * Set by every write path and cleared by convertFrom, so it records edits made since the last
	 * full load.
	 */
	protected boolean mChanged;
	protected RpcObjectObserver mObserver;

	/**
	 * Holds already converted field values keyed by field name. Every write path that changes mObj
	 * updates or clears the matching entry to keep the two consistent.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * Each _CONFUSION constant has the same text as its raw name, so the JSON keys are the same in
	 * either form.
	 */
	public static final String FIELD_AMOUNTTYPENAME = "amountTypeName";
	public static final String FIELD_AMOUNTTYPENAME_CONFUSION = "amountTypeName";
	public static final String FIELD_IMGURL = "imgUrl";
	public static final String FIELD_IMGURL_CONFUSION = "imgUrl";
	public static final String FIELD_JUMPURL = "jumpUrl";
	public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
	public static final String FIELD_MONTHAMOUNT = "monthAmount";
	public static final String FIELD_MONTHAMOUNT_CONFUSION = "monthAmount";
	public static final String FIELD_MONTHAMOUNTNOUNIT = "monthAmountNoUnit";
	public static final String FIELD_MONTHAMOUNTNOUNIT_CONFUSION = "monthAmountNoUnit";
	public static final String FIELD_SERVICESUBTITLE = "serviceSubTitle";
	public static final String FIELD_SERVICESUBTITLE_CONFUSION = "serviceSubTitle";
	public static final String FIELD_SERVICETITLE = "serviceTitle";
	public static final String FIELD_SERVICETITLE_CONFUSION = "serviceTitle";
	public static final String FIELD_TITLE = "title";
	public static final String FIELD_TITLE_CONFUSION = "title";
	public static final String FIELD_XYJJIMGURL = "xyjjImgUrl";
	public static final String FIELD_XYJJIMGURL_CONFUSION = "xyjjImgUrl";
	private static final boolean mHasConfusionField = false;
	
	/**
	 * The backing JSON object. Every getter and setter of the nine fields reads or writes it, and
	 * all instance state other than the cache, the flag and the observer lives here.
	 */
	protected JSONObject mObj;

}
