/*
 * Wraps a fastjson JSONObject (mObj) that holds four list fields: three lists of
 * BXSalesUserCommonTools and one list of BXBanner under operateBannerList. Typed getters decode a
 * field on demand through ConvertUtils and memoize the result in mValueCache. Typed setters encode
 * each item with _getAsObject(false) into a JSONArray, update the cache, set mChanged and notify
 * mObserver. Field-name and type metadata sit in static maps that checkAndInitial fills once.
 * Instances are populated by convertFrom from a JSONObject, another BaseInterface, or a string
 * beginning with "{"; the confusion name maps send every name to itself, so confusion paths only
 * decide whether data is cloned.
 */
package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.user.BXBanner;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXSalesUserMyPageJump implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	/**
	 * Decoded lists keyed by field name, created only when the first non-null value is stored;
	 * ConcurrentHashMap rejects null values, which is why _setToCache removes the key instead of
	 * storing null.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	@Override
	public Number _getAsNumber() {
		// _getDefalutField always returns null in this class, so both _getAsNumber and
		// _getAsString return null here without converting anything.
		String field = _getDefalutField();
		if (field == null) return null;
		try {
			// Any conversion error is printed and swallowed, and the method falls through to
			// return null.
			return (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	@Override
	public String _getAsString() {
		String field = _getDefalutField();
		if (field == null) return null;
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	/**
	 * Fills all four static maps exactly once under the class lock; every reader of those maps
	 * calls this first, so none sees them half-built.
	 */
	private static void checkAndInitial() {
		synchronized (BXSalesUserMyPageJump.class) {
			// mFieldTypeMap doubles as the initialised flag, so every call after the first returns
			// here at once.
			if (mFieldTypeMap != null) return;

			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();

			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			// Each name maps to itself in both directions, so raw and confusion names are the same
			// for all four fields.
			mFieldToConfusionMap.put("businessBannerList", "businessBannerList");
			mFieldToConfusionMap.put("moreIcoList", "moreIcoList");
			mFieldToConfusionMap.put("operateBannerList", "operateBannerList");
			mFieldToConfusionMap.put("orderServiceIcoList", "orderServiceIcoList");

			mConfusionToFieldMap.put("businessBannerList", "businessBannerList");
			mConfusionToFieldMap.put("moreIcoList", "moreIcoList");
			mConfusionToFieldMap.put("operateBannerList", "operateBannerList");
			mConfusionToFieldMap.put("orderServiceIcoList", "orderServiceIcoList");

		// All four fields are declared as plain List; the element class is kept separately in
		// mGenricFieldTypeMap and handed to ConvertUtils when a list is decoded.
		mFieldTypeMap.put("businessBannerList", List.class);
		mFieldTypeMap.put("moreIcoList", List.class);
		mFieldTypeMap.put("operateBannerList", List.class);
		mFieldTypeMap.put("orderServiceIcoList", List.class);

		mGenricFieldTypeMap.put("businessBannerList", new Class[]{BXSalesUserCommonTools.class});
		mGenricFieldTypeMap.put("moreIcoList", new Class[]{BXSalesUserCommonTools.class});
		mGenricFieldTypeMap.put("operateBannerList", new Class[]{BXBanner.class});
		mGenricFieldTypeMap.put("orderServiceIcoList", new Class[]{BXSalesUserCommonTools.class});

		}
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	/**
	 * 获取指定字段名字原始名字
	 * @param fName 原始名字或者混淆过的字段名
	 * @return 如果是混淆过的字段名，返回原始名字，否则返回null
	 */
	public String _getRawName(String fName) {
		// Yields the name itself for the four known fields and null for any other string,
		// including null.
		checkAndInitial();
		String raw = mConfusionToFieldMap.get(fName);
		return raw != null ? raw : null;
	}

	/**
	 * 获取指定字段名字混淆过的名字
	 * @param fName 原始名字或者混淆过的字段名
	 * @return 如果是原始字段名，返回混淆以后的字段名，否则返回null
	 */
	public String _getConfusionName(String fName) {
		checkAndInitial();
		String con = mFieldToConfusionMap.get(fName);
		return con != null ? con : null;
	}

	private static final boolean mHasConfusionField = false;

	/**
	 * Static so the static decoders below can fetch element types without an instance.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null) return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	@Override
	public Class<?> _getFieldType(String field) {
		if (field == null) return null;
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

	@Override
	public Object _getField(String field) {
		// Returns the stored JSON value undecoded and bypasses mValueCache; null when no backing
		// object exists yet.
		if (mObj == null) return null;
		return mObj.get(field);
	}

	@Override
	public boolean _setField(String field, Object obj) {
		// Marks the object changed and drops any cached decoded value before writing, so the next
		// typed getter decodes again from the new JSON.
		mChanged = true;
		checkAndCreate();
		_setToCache(field, null);
		try {
			// The value is encoded with its runtime class; a null value is stored as an explicit
			// null entry rather than removing the key. The observer is told only if this put
			// succeeds.
			mObj.put(field, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) mObserver.onChanged(field);
		return true;
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// The key set of the shared static map, so all instances return the same four names and
		// removing a name through it affects every instance.
		return mFieldToConfusionMap.keySet();
	}

	protected void _clearCache() {
		if (mValueCache != null) mValueCache.clear();
	}
	protected Object _getFromCache(String fieldName) {
		return mValueCache == null ? null : mValueCache.get(fieldName);
	}

	/**
	 * A null value removes the entry; the map is only created when there is a non-null value to
	 * store.
	 */
	protected void _setToCache(String fieldName, Object value) {
		if (mValueCache == null) {
			if (value == null) return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}

		if (value != null) 
			mValueCache.put(fieldName, value);
		else
			mValueCache.remove(fieldName);
	}

	@Override
public JSONObject _getRpcJSONObject() {
		// Hands out the live backing object, not a copy; edits made through it skip the cache and
		// mChanged.
		return mObj;
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean clone) {
		// Always the raw form; with clone true the caller gets mObj.clone() instead of the live
		// object.
		return (JSONObject)_getAsObject(false, clone);
	}

/**
 * Backing JSON; null until convertFrom, _setJSONObject or a writer calling checkAndCreate sets it.
 */
protected JSONObject mObj;
/**
 * Set true by every setter, _setField and merge; convertFrom resets it to false.
 */
protected boolean mChanged;
/**
 * Receives the changed field name after each write, or null after a merge.
 */
protected RpcObjectObserver mObserver;

	/**
	 * Each FIELD_ constant and its _CONFUSION twin hold the same string.
	 */
	public static final String FIELD_BUSINESSBANNERLIST = "businessBannerList";

	public static final String FIELD_BUSINESSBANNERLIST_CONFUSION = "businessBannerList";

	public static final String FIELD_MOREICOLIST = "moreIcoList";

	public static final String FIELD_MOREICOLIST_CONFUSION = "moreIcoList";

	public static final String FIELD_OPERATEBANNERLIST = "operateBannerList";

	public static final String FIELD_OPERATEBANNERLIST_CONFUSION = "operateBannerList";

	public static final String FIELD_ORDERSERVICEICOLIST = "orderServiceIcoList";

	public static final String FIELD_ORDERSERVICEICOLIST_CONFUSION = "orderServiceIcoList";

	/**
	 * Reads the raw value under the key and converts it to a List whose elements are
	 * BXSalesUserCommonTools; a null obj or missing key passes null to ConvertUtils, and any
	 * exception is printed and yields null.
	 */
	public static List<BXSalesUserCommonTools> getBusinessBannerListObj(JSONObject obj) {

		List<BXSalesUserCommonTools> realObj;
		try {
			Object field = obj == null ? null : obj.get("businessBannerList");
			realObj = (List<BXSalesUserCommonTools>)ConvertUtils.jsonObjectToObject(field, List.class, _getGenricFieldTypeStatic("businessBannerList"), 0, false);
		} catch (Exception e) {
			realObj = null;
			e.printStackTrace();
		}
		return realObj;
	}

	public static List<BXSalesUserCommonTools> getBusinessBannerList(JSONObject rawObj) {
		List<BXSalesUserCommonTools> ret = getBusinessBannerListObj(rawObj);
		return ret != null ? ret : null;
	}

	/**
	 * Checks the cache first; a null decode result is not cached (_setToCache removes it), so an
	 * absent field is decoded again on every call. The returned list is the cached instance, so
	 * changing it does not update mObj.
	 */
	public List<BXSalesUserCommonTools> getBusinessBannerList() {
		if (mObj == null) return null;
		List<BXSalesUserCommonTools> ret = (List<BXSalesUserCommonTools>)_getFromCache("businessBannerList");
		if (ret != null) return ret;
		ret = getBusinessBannerListObj(mObj);
		_setToCache("businessBannerList", ret);
		return ret != null ? ret : null;
	}

	@SuppressWarnings("unchecked")
	public static List<BXSalesUserCommonTools> businessBannerListFrom(RpcConvertInterface rpcObj) {
		if (rpcObj == null) return null;
		List<BXSalesUserCommonTools> ret = (List<BXSalesUserCommonTools>)getBusinessBannerListObj(rpcObj._getRpcJSONObject());
		return ret != null ? ret : null;
	}

	/**
	 * A null list removes the key; otherwise each element becomes its raw JSON via
	 * _getAsObject(false) and null elements stay as JSON nulls, e.g. [a, null] gives a two-entry
	 * array of a's object and null. The put happens after the loop, so an exception while encoding
	 * leaves obj unchanged.
	 */
	public static void setBusinessBannerList(List<BXSalesUserCommonTools> realObj, JSONObject obj) {
		if (obj == null) return;
		try {
			if (realObj == null) {
				obj.remove("businessBannerList");
			} else {
				JSONArray arr = realObj == null ? null : new JSONArray();
				if (realObj != null) for(BXSalesUserCommonTools o : realObj) {
						arr.add(o == null ? null : o._getAsObject(false));
				}
				obj.put("businessBannerList", arr);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The cache is set before the JSON is written, so getBusinessBannerList then returns the very
	 * list passed in rather than a fresh decode; null clears both cache entry and key.
	 */
	public void setBusinessBannerList(List<BXSalesUserCommonTools> realObj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("businessBannerList", realObj);

		setBusinessBannerList(realObj, mObj);
		if (mObserver != null) mObserver.onChanged("businessBannerList");
	}

	/**
	 * Same decoding pattern as getBusinessBannerListObj, under the moreIcoList key.
	 */
	public static List<BXSalesUserCommonTools> getMoreIcoListObj(JSONObject obj) {

		List<BXSalesUserCommonTools> realObj;
		try {
			Object field = obj == null ? null : obj.get("moreIcoList");
			realObj = (List<BXSalesUserCommonTools>)ConvertUtils.jsonObjectToObject(field, List.class, _getGenricFieldTypeStatic("moreIcoList"), 0, false);
		} catch (Exception e) {
			realObj = null;
			e.printStackTrace();
		}
		return realObj;
	}

	public static List<BXSalesUserCommonTools> getMoreIcoList(JSONObject rawObj) {
		List<BXSalesUserCommonTools> ret = getMoreIcoListObj(rawObj);
		return ret != null ? ret : null;
	}

	/**
	 * Cached lazily like getBusinessBannerList; a missing moreIcoList is decoded afresh on each
	 * call.
	 */
	public List<BXSalesUserCommonTools> getMoreIcoList() {
		if (mObj == null) return null;
		List<BXSalesUserCommonTools> ret = (List<BXSalesUserCommonTools>)_getFromCache("moreIcoList");
		if (ret != null) return ret;
		ret = getMoreIcoListObj(mObj);
		_setToCache("moreIcoList", ret);
		return ret != null ? ret : null;
	}

	@SuppressWarnings("unchecked")
	public static List<BXSalesUserCommonTools> moreIcoListFrom(RpcConvertInterface rpcObj) {
		if (rpcObj == null) return null;
		List<BXSalesUserCommonTools> ret = (List<BXSalesUserCommonTools>)getMoreIcoListObj(rpcObj._getRpcJSONObject());
		return ret != null ? ret : null;
	}

	/**
	 * Null removes moreIcoList; otherwise the array is built in full before a single put.
	 */
	public static void setMoreIcoList(List<BXSalesUserCommonTools> realObj, JSONObject obj) {
		if (obj == null) return;
		try {
			if (realObj == null) {
				obj.remove("moreIcoList");
			} else {
				JSONArray arr = realObj == null ? null : new JSONArray();
				if (realObj != null) for(BXSalesUserCommonTools o : realObj) {
						arr.add(o == null ? null : o._getAsObject(false));
				}
				obj.put("moreIcoList", arr);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Cache first, then JSON, then observer, keeping the getter and mObj in step.
	 */
	public void setMoreIcoList(List<BXSalesUserCommonTools> realObj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("moreIcoList", realObj);

		setMoreIcoList(realObj, mObj);
		if (mObserver != null) mObserver.onChanged("moreIcoList");
	}

	/**
	 * Element class here is BXBanner, taken from mGenricFieldTypeMap, unlike the other three
	 * lists.
	 */
	public static List<BXBanner> getOperateBannerListObj(JSONObject obj) {

		List<BXBanner> realObj;
		try {
			Object field = obj == null ? null : obj.get("operateBannerList");
			realObj = (List<BXBanner>)ConvertUtils.jsonObjectToObject(field, List.class, _getGenricFieldTypeStatic("operateBannerList"), 0, false);
		} catch (Exception e) {
			realObj = null;
			e.printStackTrace();
		}
		return realObj;
	}

	public static List<BXBanner> getOperateBannerList(JSONObject rawObj) {
		List<BXBanner> ret = getOperateBannerListObj(rawObj);
		return ret != null ? ret : null;
	}

	/**
	 * Returns the cached List<BXBanner> when present, else decodes and caches a non-null result.
	 */
	public List<BXBanner> getOperateBannerList() {
		if (mObj == null) return null;
		List<BXBanner> ret = (List<BXBanner>)_getFromCache("operateBannerList");
		if (ret != null) return ret;
		ret = getOperateBannerListObj(mObj);
		_setToCache("operateBannerList", ret);
		return ret != null ? ret : null;
	}

	@SuppressWarnings("unchecked")
	public static List<BXBanner> operateBannerListFrom(RpcConvertInterface rpcObj) {
		if (rpcObj == null) return null;
		List<BXBanner> ret = (List<BXBanner>)getOperateBannerListObj(rpcObj._getRpcJSONObject());
		return ret != null ? ret : null;
	}

	/**
	 * Each BXBanner is encoded through its own _getAsObject(false); a null list deletes the key.
	 */
	public static void setOperateBannerList(List<BXBanner> realObj, JSONObject obj) {
		if (obj == null) return;
		try {
			if (realObj == null) {
				obj.remove("operateBannerList");
			} else {
				JSONArray arr = realObj == null ? null : new JSONArray();
				if (realObj != null) for(BXBanner o : realObj) {
						arr.add(o == null ? null : o._getAsObject(false));
				}
				obj.put("operateBannerList", arr);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same order as the other setters: mark changed, ensure mObj exists, cache, encode, notify.
	 */
	public void setOperateBannerList(List<BXBanner> realObj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("operateBannerList", realObj);

		setOperateBannerList(realObj, mObj);
		if (mObserver != null) mObserver.onChanged("operateBannerList");
	}

	/**
	 * Decodes orderServiceIcoList with BXSalesUserCommonTools elements; failures print and return
	 * null.
	 */
	public static List<BXSalesUserCommonTools> getOrderServiceIcoListObj(JSONObject obj) {

		List<BXSalesUserCommonTools> realObj;
		try {
			Object field = obj == null ? null : obj.get("orderServiceIcoList");
			realObj = (List<BXSalesUserCommonTools>)ConvertUtils.jsonObjectToObject(field, List.class, _getGenricFieldTypeStatic("orderServiceIcoList"), 0, false);
		} catch (Exception e) {
			realObj = null;
			e.printStackTrace();
		}
		return realObj;
	}

	public static List<BXSalesUserCommonTools> getOrderServiceIcoList(JSONObject rawObj) {
		List<BXSalesUserCommonTools> ret = getOrderServiceIcoListObj(rawObj);
		return ret != null ? ret : null;
	}

	/**
	 * A cache hit skips decoding entirely, so it can differ from mObj if the JSON was edited
	 * through the live object from _getRpcJSONObject.
	 */
	public List<BXSalesUserCommonTools> getOrderServiceIcoList() {
		if (mObj == null) return null;
		List<BXSalesUserCommonTools> ret = (List<BXSalesUserCommonTools>)_getFromCache("orderServiceIcoList");
		if (ret != null) return ret;
		ret = getOrderServiceIcoListObj(mObj);
		_setToCache("orderServiceIcoList", ret);
		return ret != null ? ret : null;
	}

	@SuppressWarnings("unchecked")
	public static List<BXSalesUserCommonTools> orderServiceIcoListFrom(RpcConvertInterface rpcObj) {
		if (rpcObj == null) return null;
		List<BXSalesUserCommonTools> ret = (List<BXSalesUserCommonTools>)getOrderServiceIcoListObj(rpcObj._getRpcJSONObject());
		return ret != null ? ret : null;
	}

	/**
	 * Encodes orderServiceIcoList the same way; a null obj makes this a no-op.
	 */
	public static void setOrderServiceIcoList(List<BXSalesUserCommonTools> realObj, JSONObject obj) {
		if (obj == null) return;
		try {
			if (realObj == null) {
				obj.remove("orderServiceIcoList");
			} else {
				JSONArray arr = realObj == null ? null : new JSONArray();
				if (realObj != null) for(BXSalesUserCommonTools o : realObj) {
						arr.add(o == null ? null : o._getAsObject(false));
				}
				obj.put("orderServiceIcoList", arr);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Notifies the observer with "orderServiceIcoList" after both cache and JSON are updated.
	 */
	public void setOrderServiceIcoList(List<BXSalesUserCommonTools> realObj) {
		mChanged = true;
		checkAndCreate();
		_setToCache("orderServiceIcoList", realObj);

		setOrderServiceIcoList(realObj, mObj);
		if (mObserver != null) mObserver.onChanged("orderServiceIcoList");
	}

	

	//外部可调用的初始化函数 json_object为构建这个对象时使用的json对象
	//isConfusion为判断是否使用混淆名字来获取值，对没有定制混淆函数的来说，此参数无影响
	//当isClone为true时，需要克隆底层存储数据，保持当前对象和参数内容不影响
	@Override
	public boolean convertFrom(Object objObj) {
		// Neither flag set, so a JSONObject argument becomes the backing object itself and is
		// shared with the caller.
		return convertFrom(objObj, false, false);
	}

	//构造函数
	public BXSalesUserMyPageJump() {
	}

	//构造函数，参数同convertFrom
	public BXSalesUserMyPageJump(JSONObject json_object, boolean isConfusion) {
		this(json_object, isConfusion, false);
	}

	//构造函数，参数同convertFrom
	public BXSalesUserMyPageJump(JSONObject json_object, boolean isConfusion, boolean isClone) {
		this();
		// The result of convertFrom is ignored; unsupported or null input leaves mObj null.
		convertFrom(json_object, isConfusion, isClone);
	}

	//构造函数，参数同convertFrom
	public BXSalesUserMyPageJump(BaseInterface obj) {
		this(obj, false, false);
	}

	//构造函数，参数同convertFrom
	public BXSalesUserMyPageJump(BaseInterface obj, boolean isConfusion) {
		this(obj, isConfusion, false);
	}

	//构造函数，参数同convertFrom
	public BXSalesUserMyPageJump(BaseInterface obj, boolean isConfusion, boolean isClone) {
		this();
		convertFrom(obj, isConfusion, isClone);
	}


	public static BXSalesUserMyPageJump createFrom(Object objObj, boolean isConfusion, boolean isClone) {
		BXSalesUserMyPageJump ret = new BXSalesUserMyPageJump();
		// Returns null whenever convertFrom refuses the input, e.g. null, a string not starting
		// with "{", or a type that is neither JSONObject, BaseInterface nor String.
		return ret.convertFrom(objObj, isConfusion, isClone) ? ret : null;
	}

	//构造一个对象，参数同构造函数
	public static BXSalesUserMyPageJump createFrom(JSONObject json_object, boolean isConfusion) {
		return createFrom((Object)json_object, isConfusion, false);
	}

	//构造一个对象，参数同构造函数
	public static BXSalesUserMyPageJump createFrom(JSONObject json_object, boolean isConfusion, boolean isClone) {
		return createFrom((Object)json_object, isConfusion, isClone);
	}

	//构造一个对象，参数同构造函数
	public static BXSalesUserMyPageJump createFrom(BaseInterface json_object) {
		return createFrom((Object)json_object, false, false);
	}

	//构造一个对象，参数同构造函数
	public static BXSalesUserMyPageJump createFrom(BaseInterface json_object, boolean isConfusion) {
		return createFrom((Object)json_object, isConfusion, false);
	}

	//构造一个对象，参数同构造函数
	public static BXSalesUserMyPageJump createFrom(BaseInterface json_object, boolean isConfusion, boolean isClone) {
		return createFrom((Object)json_object, isConfusion, isClone);
	}

	public static BXSalesUserMyPageJump createFrom(String json_object) {
		return createFrom((Object)json_object, false, false);
	}

	public static BXSalesUserMyPageJump createFrom(String json_object, boolean isConfusion) {
		return createFrom((Object)json_object, isConfusion, false);
	}

	public static BXSalesUserMyPageJump createFrom(String json_object, boolean isConfusion, boolean isClone) {
		return createFrom((Object)json_object, isConfusion, isClone);
	}

	protected void checkAndCreate() {
		// Lazily creates an empty backing object; writers call it so a fresh instance can be
		// filled without convertFrom.
		if (mObj == null) mObj = new JSONObject();
	}
////////////////////json相关函数

	//拷贝混淆数据，内部使用
	public JSONObject confusionToRawObject(JSONObject rawObj, boolean isClone) {
		if (rawObj == null) return rawObj;

		// Both directions return the same object or a clone, because no field is renamed.
		return isClone ? (JSONObject)rawObj.clone() : rawObj;
	}

	//获取混淆后的json对象 
	//isClone为true时，需要克隆底层数据
	public JSONObject toConfusionObject(JSONObject rawObj, boolean isClone) {
		if (rawObj == null) return rawObj;

		return isClone ? (JSONObject)rawObj.clone() : rawObj;
	}

	//获取原始的json对象
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	//获取json对象的字符串
	public String toJSONString() {
		// Returns "{}" when unset without creating mObj, unlike _getAsObject.
		return mObj == null ? "{}" : mObj.toString();
	}

	@Override
	public String toString() {
		return mObj == null ? "{}" : mObj.toString();
	}

	@Override
	public Object clone() {
		// Builds the copy through convertFrom with isClone true; mObserver and mChanged are not
		// carried over and the copy starts with an empty cache. With mObj null convertFrom
		// refuses, so the copy also has mObj null.
		return new BXSalesUserMyPageJump(mObj, false, true);
	}

	public BXSalesUserMyPageJump cloneThis() {
		return (BXSalesUserMyPageJump)clone();
	}

	public boolean hasChanged() {
		return mChanged;
	}

	//判断传入的对象是否改变，调用这个函数
	//后hasChanged函数会返回true，表示这个对象有改变
	@Override
	public boolean merge(BaseInterface model) {
		if (model == null) return false;
		// For another instance of this class, _getAsObject(false) returns its live backing object,
		// whose entries are then put into this one.
		return merge((JSONObject)model._getAsObject(false), false);
	}

	/**
	 * Overwrites key by key: keys in json_object replace those in mObj and other keys stay. E.g.
	 * mObj {moreIcoList:[x], operateBannerList:[y]} merged with {moreIcoList:[]} keeps
	 * operateBannerList and moreIcoList becomes []. Any non-null input, even an empty one, returns
	 * true.
	 */
	public boolean merge(JSONObject json_object, boolean isConfusion) {
		if (json_object == null) return false;

		mChanged = true;
		try {
			// The whole cache is cleared, since any key may be replaced; the observer then gets
			// null as the field name.
			_clearCache();
			if (isConfusion) json_object = confusionToRawObject(json_object, false);
			checkAndCreate();
			for(String key : json_object.keySet()) {
				mObj.put(key, json_object.get(key));
			}
			if (mObserver != null) mObserver.onChanged(null);
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	//获取当前对象json对象
	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	//获取当前对象json对象
	//isConfusion为true时，返回混淆对象, 否则获取原始对象
	@Override
	public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion, false);
	}

	//获取当前对象json对象
	//isConfusion意义同上
	//isClone为true时，返回克隆对象
	@Override
	public Object _getAsObject(boolean isConfusion, boolean isClone) {
		Object ret = mObj;
		// With no backing object yet, one is created as a side effect, so this never returns null.
		if (ret == null) {
			checkAndCreate();
			ret = mObj;
			return isClone ? mObj.clone() : ret;
		}

		if (!isConfusion) return isClone ? mObj.clone() : ret; 
		return toConfusionObject(mObj, isClone);
	}

	public void _setObjectObserver(RpcObjectObserver v) {
		mObserver = v;
	}

	/**
	 * Swaps the backing object without touching mChanged or the observer; null is accepted and
	 * makes the getters return null.
	 */
	public BXSalesUserMyPageJump _setJSONObject(JSONObject obj) {
		// The value cache is cleared, so the getters read the new object.
		_clearCache();
		mObj = obj;
		return this;
	}

	@Override
	public boolean convertTo(BaseInterface model) {
		return convertTo(model, false);
	}

	@Override
	public boolean convertTo(BaseInterface model, boolean isClone) {
		if (model == null) return false;
		// Passes the live mObj; with isClone false the target and this object share one
		// JSONObject.
		return model.convertFrom(mObj, false, isClone);
	}

	//	   使用父类对象， 转换父类对象
	//	   仅使用isClone == false的convertTo
	@Override
	public boolean convertFromSuper(BaseInterface obj) {
		// A null argument means this object itself; isConfusion true has no renaming effect here.
		if (obj == null) obj = this;
		return convertFrom(obj._getAsObject(true), true);
	}

	//外部可调用的初始化函数，
	//obj_object为构建这个对象时使用的对象，目前支持jsonObject、json字符串和ConvertibleModel实例化出的对象
	//isConfusion为判断是否使用混淆名字来获取值，同上
	@Override
	public boolean convertFrom(Object obj_object, boolean isConfusion) {
		return convertFrom(obj_object, isConfusion, false);
	}

	//同上
	@Override
	public boolean convertFrom(Object obj_object, boolean isConfusion, boolean isClone) {
		if (obj_object == null) return false;
		// mChanged is cleared before the type checks, so even input that ends up refused resets
		// it.
		mChanged = false;

		if (obj_object instanceof JSONObject) {
			_clearCache();
			JSONObject obj = (JSONObject)obj_object;
			if (isConfusion) obj = confusionToRawObject(obj, isClone);
			else obj = isClone ? (JSONObject)obj.clone() : obj;

			mObj = obj;
			return true;
		}

		if (obj_object instanceof BaseInterface) {
			_clearCache();
			// Takes the other model's raw object; with isClone false both models share one
			// JSONObject.
			mObj = (JSONObject) ((BaseInterface)obj_object)._getAsObject(false, isClone);
			return true;
		}

		if (obj_object instanceof String) {
			String str = (String) obj_object;
			// Only strings starting with "{" are parsed; leading whitespace or a JSON array falls
			// through to false, and a malformed string makes parseObject throw, which is not
			// caught here.
			if (str.startsWith("{")) {
				//是json对象
				_clearCache();
				JSONObject obj = JSONObject.parseObject(str);
				// The parsed object is already new, so isClone only adds a second copy.
				if (isConfusion) obj = confusionToRawObject(obj, isClone);
				else obj = isClone ? (JSONObject)obj.clone() : obj;

				mObj = obj;
				return true;
			}
		}
		return false;
	}
}
