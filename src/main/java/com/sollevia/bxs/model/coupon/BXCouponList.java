/*
 * Wraps a fastjson JSONObject that holds a coupon list page (a couponList array, a hasMore flag,
 * an instructions link and a sysTime value) and gives typed access to it. Static get and set
 * helpers read and write those keys on any JSONObject, converting values through ConvertUtils. The
 * instance getters call these helpers on the wrapped mObj and keep non-null results in a
 * per-instance value cache. The instance setters update the cache and the JSON together, then
 * notify an optional observer. Lookup maps for field names, types and element types are built
 * lazily, once for the class, and factories and constructors adopt their input through
 * convertFrom.
 */
package com.sollevia.bxs.model.coupon;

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

public class BXCouponList implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	/**
	 * Element types for generic fields, keyed by field name and filled by checkAndInitial. Only
	 * couponList has an entry (BXCoupon), so any other name gives null.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	/**
	 * 优惠券列表
	 */
	public static final String FIELD_COUPONLIST = "couponList";
	public static final String FIELD_COUPONLIST_CONFUSION = "couponList";

	public static final String FIELD_HASMORE = "hasMore";
	public static final String FIELD_HASMORE_CONFUSION = "hasMore";

	/**
	 * 使用说明链接地址
	 */
	public static final String FIELD_INSTRUCTIONSLINK = "instructionsLink";
	public static final String FIELD_INSTRUCTIONSLINK_CONFUSION = "instructionsLink";

	/**
	 * 系统时间
	 */
	public static final String FIELD_SYSTIME = "sysTime";
	public static final String FIELD_SYSTIME_CONFUSION = "sysTime";

	private static final boolean mHasConfusionField = false;
	/**
	 * Maps between raw field names and their confusion names. Because of the constants above, both
	 * directions map each of the four names to itself.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * Declared class of each field, returned by _getFieldType. hasMore is recorded as primitive
	 * boolean, not Boolean.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;


	public static BXCouponList createFrom(JSONObject obj, boolean confusion) {
		return (BXCouponList)createFrom((Object)obj, confusion, false);
	}

	public static BXCouponList createFrom(JSONObject obj, boolean confusion, boolean clone) {
		return (BXCouponList)createFrom((Object)obj, confusion, clone);
	}

	public static BXCouponList createFrom(BaseInterface obj) {
		return (BXCouponList)createFrom((Object)obj, false, false);
	}

	public static BXCouponList createFrom(BaseInterface obj, boolean confusion) {
		return (BXCouponList)createFrom((Object)obj, confusion, false);
	}

	public static BXCouponList createFrom(BaseInterface obj, boolean confusion, boolean clone) {
		return (BXCouponList)createFrom((Object)obj, confusion, clone);
	}

	/**
	 * All other factories end up here. It returns null rather than a half-filled object when
	 * convertFrom rejects the input, for example null, a string not starting with '{', or an
	 * object of any other type.
	 */
	public static BXCouponList createFrom(Object obj, boolean confusion, boolean clone) {
		BXCouponList ret = new BXCouponList();
		boolean result = ret.convertFrom(obj, confusion, clone);
		if (!result)	return null;
		return ret;
	}

	public static BXCouponList createFrom(String jsonStr) {
		return (BXCouponList)createFrom((Object)jsonStr, false, false);
	}

	public static BXCouponList createFrom(String jsonStr, boolean confusion) {
		return (BXCouponList)createFrom((Object)jsonStr, confusion, false);
	}

	public static BXCouponList createFrom(String jsonStr, boolean confusion, boolean clone) {
		return (BXCouponList)createFrom((Object)jsonStr, confusion, clone);
	}

	/**
	 * Reads the key from the other object's RPC JSONObject through getCouponListObj, so any value
	 * cache that object keeps is bypassed. A null object gives null.
	 */
	public static List<BXCoupon> couponListFrom(RpcConvertInterface rpcObj) {
		if (rpcObj == null)	return null;
		List<BXCoupon> ret = getCouponListObj(rpcObj._getRpcJSONObject());
		if (ret == null)	return null;
		return ret;
	}

	/**
	 * A missing, null or unconvertible hasMore, or a null object, all become false here, so absent
	 * cannot be told from false. getHasMoreObj keeps that difference.
	 */
	public static boolean hasMoreFrom(RpcConvertInterface rpcObj) {
		if (rpcObj == null)	return false;
		Boolean ret = getHasMoreObj(rpcObj._getRpcJSONObject());
		if (ret == null)	return false;
		return ret;
	}

	public static String instructionsLinkFrom(RpcConvertInterface rpcObj) {
		if (rpcObj == null)	return null;
		String ret = getInstructionsLinkObj(rpcObj._getRpcJSONObject());
		if (ret == null)	return null;
		return ret;
	}

	public static Long sysTimeFrom(RpcConvertInterface rpcObj) {
		if (rpcObj == null)	return null;
		Long ret = getSysTimeObj(rpcObj._getRpcJSONObject());
		if (ret == null)	return null;
		return ret;
	}

	public static List<BXCoupon> getCouponList(JSONObject obj) {
		List<BXCoupon> ret = getCouponListObj(obj);
		if (ret == null)	return null;
		return ret;
	}

	/**
	 * Passes BXCoupon from the generic type map to ConvertUtils as the element type. Any
	 * conversion exception is printed and swallowed, which gives null, the same result as a
	 * missing key or a null object.
	 */
	public static List<BXCoupon> getCouponListObj(JSONObject obj) {
		List<BXCoupon> ret = null;
		try {
			Object retObj = obj == null ? null : obj.get(FIELD_COUPONLIST);
			ret = (List<BXCoupon>)ConvertUtils.jsonObjectToObject(retObj, List.class, _getGenricFieldTypeStatic(FIELD_COUPONLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static boolean getHasMore(JSONObject obj) {
		Boolean ret = getHasMoreObj(obj);
		if (ret == null)	return false;
		return ret;
	}

	/**
	 * Returns the boxed value so that null can mark a missing key or a failed conversion. Neither
	 * case throws.
	 */
	public static Boolean getHasMoreObj(JSONObject obj) {
		Boolean ret = null;
		try {
			Object retObj = obj == null ? null : obj.get(FIELD_HASMORE);
			ret = (Boolean)ConvertUtils.jsonObjectToObject(retObj, Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static String getInstructionsLink(JSONObject obj) {
		String ret = getInstructionsLinkObj(obj);
		if (ret == null)	return null;
		return ret;
	}

	public static String getInstructionsLinkObj(JSONObject obj) {
		String ret = null;
		try {
			Object retObj = obj == null ? null : obj.get(FIELD_INSTRUCTIONSLINK);
			ret = (String)ConvertUtils.jsonObjectToObject(retObj, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * 系统时间
	 */
	public static Long getSysTime(JSONObject obj) {
		Long ret = getSysTimeObj(obj);
		if (ret == null)	return null;
		return ret;
	}

	/**
	 * 系统时间
	 */
	public static Long getSysTimeObj(JSONObject obj) {
		Long ret = null;
		try {
			Object retObj = obj == null ? null : obj.get(FIELD_SYSTIME);
			ret = (Long)ConvertUtils.jsonObjectToObject(retObj, Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * A null list removes the key instead of storing JSON null. Otherwise each coupon is stored in
	 * its _getAsObject(false) form in a new JSONArray, and null items stay as null entries.
	 */
	public static void setCouponList(List<BXCoupon> fieldObj, JSONObject obj) {
		if (obj == null)	return;
		try {
			if (fieldObj == null) {
				obj.remove(FIELD_COUPONLIST);
			}else {
				JSONArray objList = fieldObj == null ? null : new JSONArray();
				if (fieldObj != null) {
					for (BXCoupon item : fieldObj) {
						objList.add(item == null ? null : item._getAsObject(false));
					}
				}
				obj.put(FIELD_COUPONLIST, objList);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Always writes the key, because a primitive cannot be null, so false is stored explicitly
	 * rather than removed.
	 */
	public static void setHasMore(boolean fieldObj, JSONObject obj) {
		if (obj == null)	return;
		try {
			obj.put(FIELD_HASMORE, fieldObj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A null link removes the key, so getInstructionsLinkObj then returns null.
	 */
	public static void setInstructionsLink(String fieldObj, JSONObject obj) {
		if (obj == null)	return;
		try {
			if (fieldObj == null) {
				obj.remove(FIELD_INSTRUCTIONSLINK);
			}else {
				obj.put(FIELD_INSTRUCTIONSLINK, fieldObj == null ? null : fieldObj);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setSysTime(Long fieldObj, JSONObject obj) {
		if (obj == null)	return;
		try {
			if (fieldObj == null) {
				obj.remove(FIELD_SYSTIME);
			}else {
				obj.put(FIELD_SYSTIME, fieldObj == null ? null : fieldObj);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public BXCouponList() {
	}

	public BXCouponList(JSONObject obj, boolean confusion) {
		this(obj, confusion, false);
	}

	/**
	 * Unlike createFrom, this ignores the convertFrom result. Unusable input leaves mObj null, and
	 * the getters then return null or false.
	 */
	public BXCouponList(JSONObject obj, boolean confusion, boolean clone) {
		this();
		convertFrom(obj, confusion, clone);
	}

	public BXCouponList(BaseInterface obj) {
	    this(obj, false, false);
	}

	public BXCouponList(BaseInterface obj, boolean confusion) {
	    this(obj, confusion, false);
	}

	public BXCouponList(BaseInterface obj, boolean confusion, boolean clone) {
		this();
		convertFrom(obj, confusion, clone);
	}

	/**
	 * Adopts the given object as it is, without copying, and drops cached values so the getters
	 * re-read from it. mChanged is not changed.
	 */
	public BXCouponList _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	/**
	 * Does no renaming: it returns the same object, or a clone when clone is set.
	 * confusionToRawObject below behaves the same way.
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean clone) {
		if (obj == null)	return obj;
		return clone ? ((JSONObject)obj.clone()) : obj;
	}

	public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {
		if (obj == null)	return obj;
		return clone ? ((JSONObject)obj.clone()) : obj;
	}

	/**
	 * Checks the cache first and parses mObj only on a miss. Null results are never stored, so a
	 * missing key is parsed again on every call, while a non-null list comes back as the same
	 * instance each time.
	 */
	public List<BXCoupon> getCouponList() {
		if(mObj == null)return null;
		List<BXCoupon> couponList = (List<BXCoupon>)_getFromCache(FIELD_COUPONLIST);
		if (couponList != null)	return couponList;
		couponList = getCouponListObj(mObj);
		_setToCache(FIELD_COUPONLIST, couponList);
		if (couponList == null)	return null;
		return couponList;
	}

	/**
	 * Caches the same way as getCouponList. A missing or unconvertible flag reads as false.
	 */
	public boolean getHasMore() {
		if(mObj == null)return false;
		Boolean hasMore = (Boolean)_getFromCache(FIELD_HASMORE);
		if (hasMore != null)	return hasMore;
		hasMore = getHasMoreObj(mObj);
		_setToCache(FIELD_HASMORE, hasMore);
		if (hasMore == null)	return false;
		return hasMore;
	}

	public String getInstructionsLink() {
		if(mObj == null)return null;
		String instructionsLink = (String)_getFromCache(FIELD_INSTRUCTIONSLINK);
		if (instructionsLink != null)	return instructionsLink;
		instructionsLink = getInstructionsLinkObj(mObj);
		_setToCache(FIELD_INSTRUCTIONSLINK, instructionsLink);
		if (instructionsLink == null)	return null;
		return instructionsLink;
	}

	/**
	 * 系统时间
	 */
	public Long getSysTime() {
		if(mObj == null)return null;
		Long sysTime = (Long)_getFromCache(FIELD_SYSTIME);
		if (sysTime != null)	return sysTime;
		sysTime = getSysTimeObj(mObj);
		_setToCache(FIELD_SYSTIME, sysTime);
		if (sysTime == null)	return null;
		return sysTime;
	}

	/**
	 * mObj must exist before the static setter runs, or that setter would skip the write. The
	 * cache keeps the caller's list instance, while the JSON gets a separate array. Adding or
	 * removing elements later therefore changes what getCouponList returns but not the JSON.
	 */
	public void setCouponList(List<BXCoupon> fieldObj) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COUPONLIST, fieldObj);
		setCouponList(fieldObj, mObj);
		if (mObserver != null)	mObserver.onChanged(FIELD_COUPONLIST);
	}

	/**
	 * The primitive is boxed into the cache, so a later getHasMore returns it without reading
	 * mObj.
	 */
	public void setHasMore(boolean fieldObj) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_HASMORE, fieldObj);
		setHasMore(fieldObj, mObj);
		if (mObserver != null)	mObserver.onChanged(FIELD_HASMORE);
	}

	/**
	 * Passing null clears both the cache entry and the JSON key, and the observer is still told
	 * the field name.
	 */
	public void setInstructionsLink(String fieldObj) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_INSTRUCTIONSLINK, fieldObj);
		setInstructionsLink(fieldObj, mObj);
		if (mObserver != null)	mObserver.onChanged(FIELD_INSTRUCTIONSLINK);
	}

	/**
	 * 系统时间
	 */
	public void setSysTime(Long fieldObj) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SYSTIME, fieldObj);
		setSysTime(fieldObj, mObj);
		if (mObserver != null)	mObserver.onChanged(FIELD_SYSTIME);
	}

	/**
	 * Runs the one-time static initialisation before reading, so callers need no set-up call.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if (fieldName == null)	return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}

	/**
	 * Builds all four static maps once, under the class lock. mFieldTypeMap marks completion, so
	 * later calls return at once. Every method that reads these maps calls this first.
	 */
	private static void checkAndInitial() {
		synchronized (BXCouponList.class) {
			if (mFieldTypeMap != null)	return;
			mGenricFieldTypeMap = new HashMap<>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put(FIELD_COUPONLIST, FIELD_COUPONLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_HASMORE, FIELD_HASMORE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_INSTRUCTIONSLINK, FIELD_INSTRUCTIONSLINK_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SYSTIME, FIELD_SYSTIME_CONFUSION);
			mConfusionToFieldMap.put(FIELD_COUPONLIST, FIELD_COUPONLIST);
			mConfusionToFieldMap.put(FIELD_HASMORE, FIELD_HASMORE);
			mConfusionToFieldMap.put(FIELD_INSTRUCTIONSLINK, FIELD_INSTRUCTIONSLINK);
			mConfusionToFieldMap.put(FIELD_SYSTIME, FIELD_SYSTIME);
			mFieldTypeMap.put(FIELD_COUPONLIST, List.class);
			mFieldTypeMap.put(FIELD_HASMORE, boolean.class);
			mFieldTypeMap.put(FIELD_INSTRUCTIONSLINK, String.class);
			mFieldTypeMap.put(FIELD_SYSTIME, Long.class);
			mGenricFieldTypeMap.put(FIELD_COUPONLIST, new Class<?>[] {BXCoupon.class});
		}
	}

	/**
	 * Only empties the map and keeps the instance for reuse. If the cache was never created,
	 * nothing needs doing.
	 */
	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	/*
	 * RPC implementation
	 */
	protected JSONObject mObj;

	/**
	 * Created by _setToCache on the first non-null value. ConcurrentHashMap refuses null values,
	 * so nulls are removed rather than stored.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * Optional listener. Each setter and _setField passes it the field name; merge passes null.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Set to true by every write path and by merge. Only convertFrom resets it to false.
     */
    protected boolean mChanged;

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean confusion) {
		return (JSONObject)_getAsObject(false, confusion);
	}

	/**
	 * Reads the field named by _getDefalutField. That returns null here, so this method and
	 * _getAsString return null without touching mObj.
	 */
	@Override
	public Number _getAsNumber() {
		String defaultField = _getDefalutField();
		if (defaultField == null)	return null;
		try {
			Object obj = _getField(defaultField);
			return (Number)ConvertUtils.jsonObjectToObject(obj, Number.class, null, 0, false);
		}catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String _getAsString() {
		String defaultField = _getDefalutField();
		if (defaultField == null)	return null;
		try {
			Object obj = _getField(defaultField);
			return (String)ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, false);
		}catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean confuse) {
		return _getAsObject(confuse, false);
    }

	@Override
	public Object _getAsObject(boolean confusion, boolean clone) {
		if (mObj == null) {
			checkAndCreate();
			return clone ? mObj.clone() : mObj;
		}
		if(!confusion)return (clone ? mObj.clone() : mObj);
		else {
			return toConfusionObject(mObj, clone);
		}
	}

	protected Object _getFromCache(String field) {
		if (mValueCache == null)	return null;
		return mValueCache.get(field);
	}

	/**
	 * Example: caching Boolean.TRUE on a fresh instance creates the map and stores the value.
	 * Caching null afterwards removes the key. Caching null before any map exists does nothing.
	 */
	protected void _setToCache(String field, Object obj) {
		if (mValueCache == null) {
			if (obj == null)	return;
			else	mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (obj != null)	mValueCache.put(field, obj);
		else				mValueCache.remove(field);
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	@Override
	public boolean _setField(String fieldName, Object value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(fieldName, null);
		try {
			mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null)	mObserver.onChanged(fieldName);
		return true;
	}

	@Override
	public Object _getField(String fieldName) {
		if (mObj == null)	return null;
		return mObj.get(fieldName);
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	/**
	 * Returns null for names outside the four known fields. With the current constants, every
	 * known name maps to itself.
	 */
	public String _getRawName(String confusionName) {
		checkAndInitial();
		String ret = mConfusionToFieldMap.get(confusionName);
		if (ret == null)	return null;
		return ret;
	}

	public String _getConfusionName(String rawName) {
		checkAndInitial();
		String ret = mFieldToConfusionMap.get(rawName);
		if (ret == null)	return null;
		return ret;
	}

	@Override
	public Class<?> _getFieldType(String fieldName) {
		if (fieldName == null) return null;
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}

	@Override
	public Object clone() {
		// Goes through the constructor with clone set, so the new instance holds a cloned
		// JSONObject. When mObj is null, convertFrom rejects it and the copy is empty too.
		return new BXCouponList(mObj, false, true);
	}

	public BXCouponList cloneThis() {
		return (BXCouponList)clone();
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		// An instance with no backing object prints as an empty JSON object, not as null.
		if (mObj == null)	return "{}";
		else				return mObj.toString();
	}

	public boolean hasChanged() {
		return mChanged;
	}

	@Override
	public boolean merge(BaseInterface toMerge) {
		if (toMerge == null)	return false;
		return merge((JSONObject)toMerge._getAsObject(false), false);
	}

	/**
	 * Copies each top-level key across, overwriting any existing one, and puts values by reference
	 * rather than copying them. The whole cache is dropped first because any field may change, and
	 * the observer gets null to signal more than one field.
	 */
	public boolean merge(JSONObject jsonObj, boolean confusion) {
		if (jsonObj == null)	return false;
		mChanged = true;
		try {
			_clearCache();
			if(confusion)jsonObj = confusionToRawObject(jsonObj, false);
			checkAndCreate();
			Set<String> keys = jsonObj.keySet();
			for (String key : keys) {
				mObj.put(key, jsonObj.get(key));
			}
			if (mObserver != null)	mObserver.onChanged(null);
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean confusion) {
		return convertFrom(obj, confusion, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean confusion, boolean clone) {
		if (obj == null)	return false;
		mChanged = false;
		if (obj instanceof JSONObject) {
			_clearCache();
			JSONObject tmpObj = ((JSONObject)obj);
			tmpObj = confusion ? confusionToRawObject(tmpObj, clone) : (clone ? (JSONObject)tmpObj.clone() : tmpObj);
			mObj = tmpObj;
			return true;
		}else if (obj instanceof BaseInterface) {
			_clearCache();
			mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false, clone);
			return true;
		}else if (obj instanceof String) {
			String objStr = (String)obj;
			if (objStr.startsWith("{")) {
				_clearCache();
				JSONObject tmpObj = JSONObject.parseObject(objStr);
				tmpObj = confusion ? confusionToRawObject(tmpObj, clone) : (clone ? (JSONObject)tmpObj.clone() : tmpObj);
				mObj = tmpObj;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface obj) {
		// With null, this object re-reads its own confusion form. toConfusionObject returns the
		// same object, so mObj stays as it is apart from the cleared cache and change flag.
		return convertFrom((obj == null ? this : obj)._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface dest) {
		return convertTo(dest, false);
	}

	@Override
	public boolean convertTo(BaseInterface dest, boolean clone) {
		if (dest == null)	return false;
		// Hands mObj to the destination's convertFrom. Without clone, both objects then share the
		// same JSONObject.
		return dest.convertFrom(mObj, false, clone);
	}

	/**
	 * Creates the backing object on demand, so the setters and _getAsObject always have one to
	 * write into.
	 */
	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}
}
