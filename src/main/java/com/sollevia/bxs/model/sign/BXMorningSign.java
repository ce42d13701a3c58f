package com.sollevia.bxs.model.sign;

import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Declares no typed value fields: every value lives in mObj under the FIELD_ key strings, and the
 * typed objects sit only in the per-instance cache.
 */
public class BXMorningSign implements BaseInterface, RpcConvertInterface, java.io.Serializable, Cloneable {
	public static final String FIELD_BACKGROUNDPICLIST = "backgroundPicList";
	public static final String FIELD_HONORINFO = "honorInfo";
	public static final String FIELD_RANKURL = "rankUrl";
	public static final String FIELD_SIGNCOUNTDOWNTIME = "signCountDownTime";
	public static final String FIELD_SIGNEXPIRETOAST = "signExpireToast";
	public static final String FIELD_SIGNRANKLIST = "signRankList";
	/**
	 * Each _CONFUSION constant holds the same string as its plain twin, so raw and confusion key
	 * names coincide throughout this class.
	 */
	public static final String FIELD_BACKGROUNDPICLIST_CONFUSION = "backgroundPicList";
	public static final String FIELD_HONORINFO_CONFUSION = "honorInfo";
	public static final String FIELD_RANKURL_CONFUSION = "rankUrl";
	public static final String FIELD_SIGNCOUNTDOWNTIME_CONFUSION = "signCountDownTime";
	public static final String FIELD_SIGNEXPIRETOAST_CONFUSION = "signExpireToast";
	public static final String FIELD_SIGNRANKLIST_CONFUSION = "signRankList";
	/**
	 * Gets onChanged with the field name after each typed setter or successful _setField, and with
	 * null after a merge.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Set by every setter, _setField and merge; reset to false by convertFrom as soon as it
	 * receives a non-null object, even if that object is then rejected.
	 */
	protected boolean mChanged;
	/**
	 * Created on the first non-null cache write. ConcurrentHashMap refuses null values, so
	 * _setToCache removes a key instead of storing null.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Filled only for the two list keys, with their element classes; any other key looks up to
	 * null.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	/**
	 * This map and the next are identity maps here: each of the six keys maps to itself.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static final boolean mHasConfusionField = false;

	/**
	 * raw JSONObject
	 */
	protected com.alibaba.fastjson.JSONObject mObj;

	public BXMorningSign() {
		
	}

	/**
	 * If convertFrom returns false (a null jsonObject), mObj stays null and no exception is
	 * thrown.
	 */
	public BXMorningSign(com.alibaba.fastjson.JSONObject jsonObject, boolean confusion) {
		this(jsonObject, confusion, false);
	}

	public BXMorningSign(com.alibaba.fastjson.JSONObject jsonObject, boolean confusion, boolean clone) {
		this();
		convertFrom(jsonObject, confusion, clone);
	}

	public BXMorningSign(BaseInterface model) {
		this(model, false, false);
	}

	public BXMorningSign(BaseInterface model, boolean confusion) {
		this(model, confusion, false);
	}

	/**
	 * Unless clone is true, this object takes the model's JSONObject itself, so both instances
	 * write to the same JSON.
	 */
	public BXMorningSign(BaseInterface model, boolean confusion, boolean clone) {
		this();
		convertFrom(model, confusion, clone);
	}

	/**
	 * Gives the element classes for list keys, e.g. {String.class} for "backgroundPicList" and
	 * {BXMorningSignRank.class} for "signRankList". Scalar, object, unknown or null keys give
	 * null.
	 */
	static public Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null) return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	public static List<String> backgroundPicListFrom(final RpcConvertInterface robj) {
		// A null robj or an RpcConvertInterface without a JSON object gives null.
		List<String> rt = robj == null ? null : BXMorningSign.getBackgroundPicListObj(robj._getRpcJSONObject());
		return rt != null ? rt : null;
	}

	/**
	 * Lazily builds the field name and field type tables.
	 */
	static private void checkAndInitial() {
		// Every reader passes through this lock first. A second caller therefore waits for the
		// maps to be filled before it can see mFieldTypeMap as non-null.
		synchronized(BXMorningSign.class) {
			if (mFieldTypeMap != null) return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put("backgroundPicList", "backgroundPicList");
			mFieldToConfusionMap.put("honorInfo", "honorInfo");
			mFieldToConfusionMap.put("rankUrl", "rankUrl");
			mFieldToConfusionMap.put("signCountDownTime", "signCountDownTime");
			mFieldToConfusionMap.put("signExpireToast", "signExpireToast");
			mFieldToConfusionMap.put("signRankList", "signRankList");
			mConfusionToFieldMap.put("backgroundPicList", "backgroundPicList");
			mConfusionToFieldMap.put("honorInfo", "honorInfo");
			mConfusionToFieldMap.put("rankUrl", "rankUrl");
			mConfusionToFieldMap.put("signCountDownTime", "signCountDownTime");
			mConfusionToFieldMap.put("signExpireToast", "signExpireToast");
			mConfusionToFieldMap.put("signRankList", "signRankList");
			mFieldTypeMap.put("backgroundPicList", java.util.List.class);
			mFieldTypeMap.put("honorInfo", BXSignHonorInfo.class);
			mFieldTypeMap.put("rankUrl", java.lang.String.class);
			// Registered as the primitive long, although getSignCountDownTimeObj asks ConvertUtils
			// for Long.class.
			mFieldTypeMap.put("signCountDownTime", long.class);
			mFieldTypeMap.put("signExpireToast", java.lang.String.class);
			mFieldTypeMap.put("signRankList", java.util.List.class);
			mGenricFieldTypeMap.put("backgroundPicList", new Class<?>[]{java.lang.String.class});
			mGenricFieldTypeMap.put("signRankList", new Class<?>[]{BXMorningSignRank.class});
		}
	}

	public static BXMorningSign createFrom(com.alibaba.fastjson.JSONObject jsonObject, boolean confusion) {
		return createFrom((Object)jsonObject, confusion, false);
	}

	public static BXMorningSign createFrom(com.alibaba.fastjson.JSONObject jsonObject, boolean confusion, boolean clone) {
		return createFrom((Object)jsonObject, confusion, clone);
	}

	public static BXMorningSign createFrom(BaseInterface model) {
		return createFrom((Object)model, false, false);
	}

	public static BXMorningSign createFrom(BaseInterface model, boolean confusion) {
		return createFrom((Object)model, confusion, false);
	}

	public static BXMorningSign createFrom(BaseInterface model, boolean confusion, boolean clone) {
		return createFrom((Object)model, confusion, clone);
	}

	/**
	 * Returns null when convertFrom rejects src: a null, a String not starting with "{", or an
	 * object that is not a JSONObject, BaseInterface or String. Exceptions from parsing a string
	 * are not caught here.
	 */
	public static BXMorningSign createFrom(Object src, boolean confusion, boolean clone) {
		BXMorningSign obj = new BXMorningSign();
		if (obj.convertFrom(src, confusion, clone)) {
			return obj;
		}
		return null;
	}

	public static BXMorningSign createFrom(String json) {
		return createFrom((Object)json, false, false);
	}

	public static BXMorningSign createFrom(String json, boolean confusion) {
		return createFrom((Object)json, confusion, false);
	}

	public static BXMorningSign createFrom(String json, boolean confusion, boolean clone) {
		return createFrom((Object)json, confusion, clone);
	}

	public static List<String> getBackgroundPicList(final com.alibaba.fastjson.JSONObject jsonObject) {
		List<String> rt = getBackgroundPicListObj(jsonObject);
		return rt != null ? rt : null;
	}

	public static List<String> getBackgroundPicListObj(final com.alibaba.fastjson.JSONObject jsonObject){
		List<String> obj = null;
		try{
			// A null jsonObject or a missing key hands null to ConvertUtils. A conversion error is
			// printed and gives null, so callers cannot tell a bad value from an absent one.
			obj = (java.util.List<String>)ConvertUtils.jsonObjectToObject(jsonObject == null ? null : (jsonObject.get("backgroundPicList")), java.util.List.class, _getGenricFieldTypeStatic("backgroundPicList"), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	public static BXSignHonorInfo getHonorInfo(final com.alibaba.fastjson.JSONObject jsonObject) {
		BXSignHonorInfo rt = getHonorInfoObj(jsonObject);
		return rt != null ? rt : null;
	}

	public static BXSignHonorInfo getHonorInfoObj(final com.alibaba.fastjson.JSONObject jsonObject){
		BXSignHonorInfo obj = null;
		try{
			obj = (BXSignHonorInfo)ConvertUtils.jsonObjectToObject(jsonObject == null ? null : (jsonObject.get("honorInfo")), BXSignHonorInfo.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	public static String getRankUrl(final com.alibaba.fastjson.JSONObject jsonObject) {
		String rt = getRankUrlObj(jsonObject);
		return rt != null ? rt : null;
	}

	public static String getRankUrlObj(final com.alibaba.fastjson.JSONObject jsonObject){
		String obj = null;
		try{
			obj = (java.lang.String)ConvertUtils.jsonObjectToObject(jsonObject == null ? null : (jsonObject.get("rankUrl")), java.lang.String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	/**
	 * An absent or unconvertible value reads as 0L, e.g. an empty {} gives 0.
	 */
	public static long getSignCountDownTime(final com.alibaba.fastjson.JSONObject jsonObject) {
		Long rt = getSignCountDownTimeObj(jsonObject);
		return rt != null ? rt.longValue() : 0L;
	}

	public static Long getSignCountDownTimeObj(final com.alibaba.fastjson.JSONObject jsonObject){
		Long obj = null;
		try{
			obj = (java.lang.Long)ConvertUtils.jsonObjectToObject(jsonObject == null ? null : (jsonObject.get("signCountDownTime")), java.lang.Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	public static String getSignExpireToast(final com.alibaba.fastjson.JSONObject jsonObject) {
		String rt = getSignExpireToastObj(jsonObject);
		return rt != null ? rt : null;
	}

	public static String getSignExpireToastObj(final com.alibaba.fastjson.JSONObject jsonObject){
		String obj = null;
		try{
			obj = (java.lang.String)ConvertUtils.jsonObjectToObject(jsonObject == null ? null : (jsonObject.get("signExpireToast")), java.lang.String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	public static List<BXMorningSignRank> getSignRankList(final com.alibaba.fastjson.JSONObject jsonObject) {
		List<BXMorningSignRank> rt = getSignRankListObj(jsonObject);
		return rt != null ? rt : null;
	}

	public static List<BXMorningSignRank> getSignRankListObj(final com.alibaba.fastjson.JSONObject jsonObject){
		List<BXMorningSignRank> obj = null;
		try{
			obj = (java.util.List<BXMorningSignRank>)ConvertUtils.jsonObjectToObject(jsonObject == null ? null : (jsonObject.get("signRankList")), java.util.List.class, _getGenricFieldTypeStatic("signRankList"), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	/**
	 * A null robj gives null without calling _getRpcJSONObject.
	 */
	public static BXSignHonorInfo honorInfoFrom(final RpcConvertInterface robj) {
		BXSignHonorInfo rt = robj == null ? null : BXMorningSign.getHonorInfoObj(robj._getRpcJSONObject());
		return rt != null ? rt : null;
	}

	public static String rankUrlFrom(final RpcConvertInterface robj) {
		String rt = robj == null ? null : BXMorningSign.getRankUrlObj(robj._getRpcJSONObject());
		return rt != null ? rt : null;
	}

	/**
	 * Does nothing on a null target. A null list removes the key rather than writing JSON null.
	 */
	public static void setBackgroundPicList(final List<String> backgroundPicList, final com.alibaba.fastjson.JSONObject jsonObject){
		if (jsonObject == null) return;
		try{
			if (backgroundPicList == null) {jsonObject.remove("backgroundPicList"); return;}
			// The strings are copied into a new JSONArray, so later changes to the passed list do
			// not reach the stored JSON.
			com.alibaba.fastjson.JSONArray arr = backgroundPicList == null ? null : new com.alibaba.fastjson.JSONArray();
			if (backgroundPicList != null) for (String sub : backgroundPicList) {
				arr.add(sub);
			}
			jsonObject.put("backgroundPicList", arr);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setHonorInfo(final BXSignHonorInfo honorInfo, final com.alibaba.fastjson.JSONObject jsonObject){
		if (jsonObject == null) return;
		try{
			if (honorInfo == null) {jsonObject.remove("honorInfo"); return;}
			// Stores whatever honorInfo._getAsObject(false) returns, not the BXSignHonorInfo
			// instance itself.
			jsonObject.put("honorInfo", honorInfo == null ? null : honorInfo._getAsObject(false));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setRankUrl(final String rankUrl, final com.alibaba.fastjson.JSONObject jsonObject){
		if (jsonObject == null) return;
		try{
			if (rankUrl == null) {jsonObject.remove("rankUrl"); return;}
			jsonObject.put("rankUrl", rankUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * No removal path exists for this key: the primitive is always written, so 0 is stored as 0.
	 */
	public static void setSignCountDownTime(final long signCountDownTime, final com.alibaba.fastjson.JSONObject jsonObject){
		if (jsonObject == null) return;
		try{
			jsonObject.put("signCountDownTime", signCountDownTime);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setSignExpireToast(final String signExpireToast, final com.alibaba.fastjson.JSONObject jsonObject){
		if (jsonObject == null) return;
		try{
			if (signExpireToast == null) {jsonObject.remove("signExpireToast"); return;}
			jsonObject.put("signExpireToast", signExpireToast);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setSignRankList(final List<BXMorningSignRank> signRankList, final com.alibaba.fastjson.JSONObject jsonObject){
		if (jsonObject == null) return;
		try{
			if (signRankList == null) {jsonObject.remove("signRankList"); return;}
			com.alibaba.fastjson.JSONArray arr = signRankList == null ? null : new com.alibaba.fastjson.JSONArray();
			if (signRankList != null) for (BXMorningSignRank sub : signRankList) {
				// Null elements are kept as JSON nulls, so positions are preserved, e.g. [r1,
				// null] becomes [r1's object, null].
				arr.add(sub == null ? null : sub._getAsObject(false));
			}
			jsonObject.put("signRankList", arr);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A null robj, a robj without JSON or an absent key all give 0L.
	 */
	public static long signCountDownTimeFrom(final RpcConvertInterface robj) {
		Long rt = robj == null ? null : BXMorningSign.getSignCountDownTimeObj(robj._getRpcJSONObject());
		return rt != null ? rt.longValue() : 0L;
	}

	public static String signExpireToastFrom(final RpcConvertInterface robj) {
		String rt = robj == null ? null : BXMorningSign.getSignExpireToastObj(robj._getRpcJSONObject());
		return rt != null ? rt : null;
	}

	public static List<BXMorningSignRank> signRankListFrom(final RpcConvertInterface robj) {
		List<BXMorningSignRank> rt = robj == null ? null : BXMorningSign.getSignRankListObj(robj._getRpcJSONObject());
		return rt != null ? rt : null;
	}

	/**
	 * Empties the map but keeps it, so later cache writes reuse the same instance.
	 */
	protected void _clearCache() {
		if (mValueCache != null) mValueCache.clear();
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the key set of the shared static map, which holds the six field names.
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public com.alibaba.fastjson.JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public com.alibaba.fastjson.JSONObject _getAsJsonObject(boolean confusioned) {
		return (com.alibaba.fastjson.JSONObject)_getAsObject(false, confusioned);
	}

	@Override
	public Number _getAsNumber() {
		// Because _getDefalutField returns null here, this returns null without reading mObj.
		String key = _getDefalutField();
		if (key == null) return null;
		try{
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
	public Object _getAsObject(boolean confusioned) {
		return _getAsObject(confusioned, false);
	}

	@Override
	public Object _getAsObject(boolean confusioned, boolean deepClone) {
		// A missing store is created empty first, so callers never get null. In this branch the
		// confusioned flag is ignored, which changes nothing here because confusion names equal
		// raw names.
		if (mObj == null) {
			checkAndCreate();
			return deepClone ? mObj.clone() : mObj;
		}
		if (!confusioned) return deepClone ? mObj.clone() : mObj;
		// toConfusionObject returns mObj itself or its clone, since no keys need renaming.
		return toConfusionObject(mObj, deepClone);
	}

	@Override
	public String _getAsString() {
		// As with _getAsNumber, the null default field makes this return null.
		String key = _getDefalutField();
		if (key == null) return null;
		try{
			return (String)ConvertUtils.jsonObjectToObject(_getField(key), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public String _getConfusionName(String name) {
		checkAndInitial();
		String ret = mFieldToConfusionMap.get(name);
		return ret != null ? ret : null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String name) {
		// Returns the raw JSON value, not the converted or cached typed value.
		return mObj == null ? null : mObj.get(name);
	}

	@Override
	public Class<?> _getFieldType(String name) {
		if (name == null) return null;
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}

	protected Object _getFromCache(String key) {
		return mValueCache == null ? null : mValueCache.get(key);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	public com.alibaba.fastjson.JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String name) {
		checkAndInitial();
		String ret = mConfusionToFieldMap.get(name);
		return ret != null ? ret : null;
	}

	@Override
	public com.alibaba.fastjson.JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * A null value clears the field. mChanged is set and the cached value dropped even when
	 * conversion fails. The observer is told only on success.
	 */
	@Override
	public boolean _setField(String fieldName, Object value) {
		mChanged = true;
		checkAndCreate();
		// Dropping the cached entry first makes the next getter convert the new JSON value rather
		// than return a stale typed copy.
		_setToCache(fieldName, null);
		try{
			// The value is converted using its runtime class. Only JSONException is caught, so
			// other exceptions from the conversion propagate after mChanged and the cache have
			// been touched.
			mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (com.alibaba.fastjson.JSONException je) {
			je.printStackTrace();
			return false;
		}
		if (mObserver != null) mObserver.onChanged(fieldName);
		return true;
	}

	/**
	 * Replaces the store without copying. It leaves mChanged unchanged and does not notify the
	 * observer.
	 */
	public BXMorningSign _setJSONObject(com.alibaba.fastjson.JSONObject jo) {
		_clearCache();
		mObj = jo;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	protected void _setToCache(String key, Object value) {
		// A null write with no cache yet does nothing, e.g. _setToCache("rankUrl", null) on a
		// fresh object allocates no map.
		if (mValueCache == null) {
			if (value == null) return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (value != null ) mValueCache.put(key, value);
		else mValueCache.remove(key);
	}

	protected void checkAndCreate() {
		if (mObj == null) mObj = new com.alibaba.fastjson.JSONObject();
	}

	@Override
	public Object clone() {
		// Goes through the constructor with clone true, so the copy gets mObj.clone(). Neither the
		// observer nor the cache is carried over, and a null mObj gives a copy whose mObj is also
		// null.
		return new BXMorningSign(mObj, false, true);
	}

	public BXMorningSign cloneThis() {
		return (BXMorningSign) clone();
	}

	public com.alibaba.fastjson.JSONObject confusionToRawObject(com.alibaba.fastjson.JSONObject confusionJsonObject, boolean cloneFields) {
		if (confusionJsonObject == null) return null;
		// Because the key names are identical, this either hands back the same object or its
		// clone, with no renaming.
		return cloneFields ? (com.alibaba.fastjson.JSONObject)confusionJsonObject.clone() : confusionJsonObject;
	}

	@Override
	public boolean convertFrom(Object object) {
		return convertFrom(object, false, false);
	}

	@Override
	public boolean convertFrom(Object object, boolean confusioned) {
		return convertFrom(object, confusioned, false);
	}

	@Override
	public boolean convertFrom(Object object, boolean confusioned, boolean cloneFields) {
		// This return happens before mChanged is reset. Any non-null input clears mChanged, even
		// one later rejected.
		if (object == null) return false;
		mChanged = false;
		if (object instanceof com.alibaba.fastjson.JSONObject) {
			_clearCache();
			com.alibaba.fastjson.JSONObject jo = (com.alibaba.fastjson.JSONObject)object;
			// The confusioned branch ends with the same object as the plain branch, because
			// confusionToRawObject only clones when asked.
			mObj = confusioned ? confusionToRawObject(jo, cloneFields) : cloneFields ? (com.alibaba.fastjson.JSONObject)jo.clone() : jo;
			return true;
		} else if(object instanceof BaseInterface) {
			_clearCache();
			// Casts the model's JSON result to JSONObject and passes cloneFields as its deepClone
			// flag.
			mObj = (com.alibaba.fastjson.JSONObject)((BaseInterface)object)._getAsObject(false, cloneFields);
			return true;
		} else if (object instanceof String) {
			String s = (String)object;
			// Only text that starts with "{" is parsed. Leading whitespace or a "[" array returns
			// false and leaves mObj as it was.
			if (s.startsWith("{")) {
				_clearCache();
				com.alibaba.fastjson.JSONObject jo = com.alibaba.fastjson.JSONObject.parseObject(s);
				mObj = confusioned ? confusionToRawObject(jo, cloneFields) : cloneFields ? (com.alibaba.fastjson.JSONObject)jo.clone() : jo;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface model) {
		// A null model makes this reload its own JSON. For this class that keeps the same mObj
		// object but clears the cache and resets mChanged.
		return convertFrom((model == null ? this : model)._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface target) {
		return convertTo(target, false);
	}

	@Override
	public boolean convertTo(BaseInterface target, boolean cloneFields) {
		if (target == null) return false;
		// Unless cloneFields is set, the target gets this object's JSONObject itself. A null mObj
		// makes the target's convertFrom return false.
		return target.convertFrom(mObj, false, cloneFields);
	}

	public List<String> getBackgroundPicList() {
		List<String> rt = null;
		// Order: a missing store gives null; a cache hit is returned as is; a miss converts and
		// caches. A null conversion result is not cached, so an absent key is converted again on
		// every call.
		if (mObj == null) return null;
		rt = (java.util.List<String>)_getFromCache("backgroundPicList");
		// The cached list instance is returned directly, so changes a caller makes to it are seen
		// by later calls to this getter.
		if (rt != null) return rt;
		rt = getBackgroundPicListObj(mObj);
		_setToCache("backgroundPicList", rt);
		return rt != null ? rt : null;
	}

	public BXSignHonorInfo getHonorInfo() {
		BXSignHonorInfo rt = null;
		if (mObj == null) return null;
		rt = (BXSignHonorInfo)_getFromCache("honorInfo");
		if (rt != null) return rt;
		rt = getHonorInfoObj(mObj);
		_setToCache("honorInfo", rt);
		return rt != null ? rt : null;
	}

	public String getRankUrl() {
		String rt = null;
		if (mObj == null) return null;
		rt = (java.lang.String)_getFromCache("rankUrl");
		if (rt != null) return rt;
		rt = getRankUrlObj(mObj);
		_setToCache("rankUrl", rt);
		return rt != null ? rt : null;
	}

	public long getSignCountDownTime() {
		Long rt = null;
		if (mObj == null) return 0L;
		rt = (java.lang.Long)_getFromCache("signCountDownTime");
		// The cached Long is unboxed. It was stored either by setSignCountDownTime or by an
		// earlier conversion.
		if (rt != null) return rt;
		rt = getSignCountDownTimeObj(mObj);
		_setToCache("signCountDownTime", rt);
		// Absent or unconvertible values are not cached and read as 0L each time.
		return rt != null ? rt : 0L;
	}

	public String getSignExpireToast() {
		String rt = null;
		if (mObj == null) return null;
		rt = (java.lang.String)_getFromCache("signExpireToast");
		if (rt != null) return rt;
		rt = getSignExpireToastObj(mObj);
		_setToCache("signExpireToast", rt);
		return rt != null ? rt : null;
	}

	public List<BXMorningSignRank> getSignRankList() {
		List<BXMorningSignRank> rt = null;
		if (mObj == null) return null;
		rt = (java.util.List<BXMorningSignRank>)_getFromCache("signRankList");
		if (rt != null) return rt;
		rt = getSignRankListObj(mObj);
		_setToCache("signRankList", rt);
		return rt != null ? rt : null;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	public boolean merge(com.alibaba.fastjson.JSONObject subObject, boolean confusioned) {
		if (subObject == null) return false;
		// Set before the copy is tried, so it stays true even if a JSONException aborts the merge.
		mChanged = true;
		try{
			_clearCache();
			subObject = confusioned ? confusionToRawObject(subObject, false) : subObject;
			checkAndCreate();
			// This is a shallow, key-by-key overwrite, and keys missing from subObject are kept.
			// E.g. {rankUrl:a, signCountDownTime:5} merged with {rankUrl:b} gives {rankUrl:b,
			// signCountDownTime:5}. The copied values are the same objects as in subObject.
			Iterator<String> it = subObject.keySet().iterator();
			while (it.hasNext()) {
				String key = it.next();
				mObj.put(key, subObject.get(key));
			}
			// A null field name tells the observer that any number of fields may have changed.
			if (mObserver != null) mObserver.onChanged(null);
			return true;
		} catch (com.alibaba.fastjson.JSONException je) {
			je.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean merge(BaseInterface model) {
		if (model == null) return false;
		// Reads the model's JSON without cloning, so merged values stay shared with that model.
		com.alibaba.fastjson.JSONObject jo = (com.alibaba.fastjson.JSONObject)model._getAsObject(false);
		return merge(jo, false);
	}

	public void setBackgroundPicList(List<String> backgroundPicList) {
		mChanged = true;
		checkAndCreate();
		// The passed list itself is cached, so getBackgroundPicList returns that same instance. A
		// null removes both the cache entry and the JSON key.
		_setToCache("backgroundPicList", backgroundPicList);
		setBackgroundPicList(backgroundPicList, mObj);
		if (mObserver != null) mObserver.onChanged("backgroundPicList");
	}

	public void setHonorInfo(BXSignHonorInfo honorInfo) {
		mChanged = true;
		checkAndCreate();
		_setToCache("honorInfo", honorInfo);
		setHonorInfo(honorInfo, mObj);
		if (mObserver != null) mObserver.onChanged("honorInfo");
	}

	public void setRankUrl(String rankUrl) {
		mChanged = true;
		checkAndCreate();
		_setToCache("rankUrl", rankUrl);
		setRankUrl(rankUrl, mObj);
		if (mObserver != null) mObserver.onChanged("rankUrl");
	}

	public void setSignCountDownTime(long signCountDownTime) {
		mChanged = true;
		checkAndCreate();
		// The long is boxed to Long here, which matches the cast in getSignCountDownTime.
		_setToCache("signCountDownTime", signCountDownTime);
		setSignCountDownTime(signCountDownTime, mObj);
		if (mObserver != null) mObserver.onChanged("signCountDownTime");
	}

	public void setSignExpireToast(String signExpireToast) {
		mChanged = true;
		checkAndCreate();
		_setToCache("signExpireToast", signExpireToast);
		setSignExpireToast(signExpireToast, mObj);
		if (mObserver != null) mObserver.onChanged("signExpireToast");
	}

	public void setSignRankList(List<BXMorningSignRank> signRankList) {
		mChanged = true;
		checkAndCreate();
		_setToCache("signRankList", signRankList);
		setSignRankList(signRankList, mObj);
		if (mObserver != null) mObserver.onChanged("signRankList");
	}

	public com.alibaba.fastjson.JSONObject toConfusionObject(com.alibaba.fastjson.JSONObject rawJsonObject, boolean cloneFields) {
		if (rawJsonObject == null) return null;
		// Like confusionToRawObject, this renames nothing because every confusion name equals its
		// raw name.
		return cloneFields ? (com.alibaba.fastjson.JSONObject)rawJsonObject.clone() : rawJsonObject;
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		// A null store prints "{}" without creating a JSONObject.
		return mObj == null ? "{}" : mObj.toString();
	}

}
