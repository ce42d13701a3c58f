/*
 * Wraps a JSONObject as a typed record of six fields, with id read as Long and the other five as
 * String. Constructors and the createFrom family all funnel into convertFrom, which adopts a
 * JSONObject, another BaseInterface's object or a JSON string, optionally as a copy. Instance
 * getters read through the static get*Obj helpers and keep non-null results in a per-instance
 * cache. Instance setters update that cache, write the JSON, set the changed flag and notify the
 * observer. Static name and type tables are built lazily by checkAndInitial before any metadata
 * lookup.
 */
package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXHotSalesRecommendInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	/**
	 * Backing store for every field; stays null until convertFrom, _setJSONObject, checkAndCreate
	 * or a first write, and the getters return null while it is null.
	 */
	protected JSONObject			mObj;
	/**
	 * Set by any setter, _setField or merge; convertFrom resets it to false, even when it then
	 * rejects the input.
	 */
	protected boolean				mChanged;
	/**
	 * Optional listener told the field name after each single-field write, or null after a merge.
	 */
	protected RpcObjectObserver		mObserver;
	/**
	 * Created lazily on the first non-null value to store; because ConcurrentHashMap rejects null
	 * values, absent fields are never cached and are re-read on every call.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	private static final boolean mHasConfusionField = false;

	/**
	 * Each confusion name equals its raw name, so the two name maps built in checkAndInitial are
	 * mirror images and name translation never changes a key.
	 */
	public static final String FIELD_DESC_CONFUSION = "desc";
	public static final String FIELD_DETAILURL_CONFUSION = "detailUrl";
	public static final String FIELD_ID_CONFUSION = "id";
	public static final String FIELD_IMGURL_CONFUSION = "imgUrl";
	public static final String FIELD_PROMOTIONFEE_CONFUSION = "promotionFee";
	public static final String FIELD_TITLE_CONFUSION = "title";

	public static final String FIELD_DESC = "desc";
	public static final String FIELD_DETAILURL = "detailUrl";
	public static final String FIELD_ID = "id";
	public static final String FIELD_IMGURL = "imgUrl";
	public static final String FIELD_PROMOTIONFEE = "promotionFee";
	public static final String FIELD_TITLE = "title";

	/**
	 * Shared by all instances and filled once under the class lock in checkAndInitial; every
	 * accessor of these maps calls checkAndInitial first.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	
	public BXHotSalesRecommendInfo() {
		super();
	}

	public BXHotSalesRecommendInfo(BaseInterface m) {
		this(m, false);
	}

	public BXHotSalesRecommendInfo(JSONObject obj, boolean confusionField) {
		this(obj, confusionField, false);
	}

	/**
	 * The clone flag only matters for JSONObject or string input; with it false the instance
	 * shares the caller's JSONObject, so later edits on either side are visible to both.
	 */
	public BXHotSalesRecommendInfo(JSONObject obj, boolean confusionField, boolean clone) {
		this();
		convertFrom(obj, confusionField, clone);
	}

	public BXHotSalesRecommendInfo(BaseInterface m, boolean confusionField) {
		this(m, confusionField, false);
	}

	public BXHotSalesRecommendInfo(BaseInterface m, boolean confusionField, boolean clone) {
		this();
		convertFrom(m, confusionField, clone);
	}

	/**
	 * Nothing in checkAndInitial puts entries into the generic-type map, so this returns null for
	 * every field name, including the six known ones.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String confusionField) {
		if (confusionField == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(confusionField);
	}

	/**
	 * Locks on the class on every call, not just the first; mFieldTypeMap doubles as the "already
	 * built" flag, and all four maps are assigned inside the same lock.
	 */
	private static void checkAndInitial() {
		synchronized (BXHotSalesRecommendInfo.class)
		{
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put(FIELD_DESC, FIELD_DESC_CONFUSION);
			mFieldToConfusionMap.put(FIELD_DETAILURL, FIELD_DETAILURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_IMGURL, FIELD_IMGURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PROMOTIONFEE, FIELD_PROMOTIONFEE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
			mConfusionToFieldMap.put(FIELD_DESC_CONFUSION, FIELD_DESC);
			mConfusionToFieldMap.put(FIELD_DETAILURL_CONFUSION, FIELD_DETAILURL);
			mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
			mConfusionToFieldMap.put(FIELD_IMGURL_CONFUSION, FIELD_IMGURL);
			mConfusionToFieldMap.put(FIELD_PROMOTIONFEE_CONFUSION, FIELD_PROMOTIONFEE);
			mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);
			mFieldTypeMap.put(FIELD_DESC, String.class);
			mFieldTypeMap.put(FIELD_DETAILURL, String.class);
			mFieldTypeMap.put(FIELD_ID, Long.class);
			mFieldTypeMap.put(FIELD_IMGURL, String.class);
			mFieldTypeMap.put(FIELD_PROMOTIONFEE, String.class);
			mFieldTypeMap.put(FIELD_TITLE, String.class);
		}
	}

	public static BXHotSalesRecommendInfo createFrom(BaseInterface m) {
		return createFrom(m, false);
	}

	public static BXHotSalesRecommendInfo createFrom(BaseInterface m, boolean confusionField) {
		return createFrom(m, confusionField, false);
	}

	public static BXHotSalesRecommendInfo createFrom(JSONObject obj, boolean confusionField) {
		return createFrom(obj, confusionField, false);
	}

	public static BXHotSalesRecommendInfo createFrom(JSONObject obj, boolean confusionField, boolean clone) {
		return createFrom((Object) obj, confusionField, clone);
	}

	public static BXHotSalesRecommendInfo createFrom(BaseInterface m, boolean confusionField, boolean clone) {
		return createFrom((Object) m, confusionField, clone);
	}

	public static BXHotSalesRecommendInfo createFrom(String value) {
		return createFrom(value, false);
	}

	public static BXHotSalesRecommendInfo createFrom(String value, boolean confusionField) {
		return createFrom(value, confusionField, false);
	}

	public static BXHotSalesRecommendInfo createFrom(String value, boolean confusionField, boolean clone) {
		return createFrom((Object) value, confusionField, clone);
	}

	/**
	 * Returns null rather than an empty record when convertFrom rejects the input, for example a
	 * null value or a string not starting with '{'.
	 */
	public static BXHotSalesRecommendInfo createFrom(Object value, boolean confusionField, boolean clone) {
		BXHotSalesRecommendInfo mInfo = new BXHotSalesRecommendInfo();
		if (mInfo.convertFrom(value, confusionField, clone)) {
			return mInfo;
		}
		return null;
	}

	/**
	 * Reads from the source's RPC JSON object, so it yields null for a null source, a missing key,
	 * or a value that cannot be converted.
	 */
	public static String descFrom(RpcConvertInterface m) {
		String mObj = m == null ? null : getDescObj(m._getRpcJSONObject());
		if (mObj != null) {
			return mObj;
		}
		return null;
	}

	public static String detailUrlFrom(RpcConvertInterface m) {
		String mObj = m == null ? null : getDetailUrlObj(m._getRpcJSONObject());
		if (mObj != null) {
			return mObj;
		}
		return null;
	}

	public static String getDesc(JSONObject obj) {
		String mObj = getDescObj(obj);
		if (mObj != null) {
			return mObj;
		}
		return null;
	}

	/**
	 * Any exception from the conversion or the String cast is printed and swallowed, so a wrongly
	 * typed value comes back as null instead of failing the caller.
	 */
	public static String getDescObj(JSONObject obj) {
		String mObj = null;
		try {
			mObj = (String) ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get(FIELD_DESC), String.class, null, 0, false);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return mObj;
	}

	public static String getDetailUrl(JSONObject obj) {
		String mObj = getDetailUrlObj(obj);
		if (mObj != null) {
			return mObj;
		}
		return null;
	}

	public static String getDetailUrlObj(JSONObject obj) {
		String mObj = null;
		try {
			mObj = (String) ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get(FIELD_DETAILURL), String.class, null, 0, false);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return mObj;
	}

	public static Long getId(JSONObject obj) {
		Long mObj = getIdObj(obj);
		if (mObj != null) {
			return mObj;
		}
		return null;
	}

	public static Long getIdObj(JSONObject obj) {
		Long mObj = null;
		try {
			// If ConvertUtils returns something that is not a Long, the cast throws inside the try
			// and the method returns null.
			mObj = (Long) ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get(FIELD_ID), Long.class, null, 0, false);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return mObj;
	}
	
	public static String getImgUrl(JSONObject obj) {
		String mObj = getImgUrlObj(obj);
		if (mObj != null) {
			return mObj;
		}
		return null;
	}

	public static String getImgUrlObj(JSONObject obj) {
		String mObj = null;
		try {
			mObj = (String) ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get(FIELD_IMGURL), String.class, null, 0, false);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return mObj;
	}

	public static String getPromotionFee(JSONObject obj) {
		String mObj = getPromotionFeeObj(obj);
		if (mObj != null) {
			return mObj;
		}
		return null;
	}

	public static String getPromotionFeeObj(JSONObject obj) {
		String mObj = null;
		try {
			mObj = (String) ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get(FIELD_PROMOTIONFEE), String.class, null, 0, false);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return mObj;
	}

	public static String getTitle(JSONObject obj) {
		String mObj = getTitleObj(obj);
		if (mObj != null) {
			return mObj;
		}
		return null;
	}

	public static String getTitleObj(JSONObject obj) {
		String mObj = null;
		try {
			mObj = (String) ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get(FIELD_TITLE), String.class, null, 0, false);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return mObj;
	}

	public static Long idFrom(RpcConvertInterface m) {
		Long mObj = m == null ? null : getIdObj(m._getRpcJSONObject());
		if (mObj != null) {
			return mObj;
		}
		return null;
	}

	public static String imgUrlFrom(RpcConvertInterface m) {
		String mObj = m == null ? null : getImgUrlObj(m._getRpcJSONObject());
		if (mObj != null) {
			return mObj;
		}
		return null;
	}

	public static String promotionFeeFrom(RpcConvertInterface m) {
		String mObj = m == null ? null : getPromotionFeeObj(m._getRpcJSONObject());
		if (mObj != null) {
			return mObj;
		}
		return null;
	}

	/**
	 * A null value removes the key rather than storing an explicit null, so a later getDesc sees
	 * it as absent; a null target object makes the call a no-op.
	 */
	public static void setDesc(String value, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (value == null) {
				obj.remove(FIELD_DESC);
			}
			else {
				obj.put(FIELD_DESC, value);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	

	public static void setDetailUrl(String value, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (value == null) {
				obj.remove(FIELD_DETAILURL);
			}
			else {
				obj.put(FIELD_DETAILURL, value);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static void setId(Long value, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (value == null) {
				obj.remove(FIELD_ID);
			}
			else {
				obj.put(FIELD_ID, (value == null) ? null : Long.valueOf(value));
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static void setImgUrl(String value, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (value == null) {
				obj.remove(FIELD_IMGURL);
			}
			else {
				obj.put(FIELD_IMGURL, value);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setPromotionFee(String value, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (value == null) {
				obj.remove(FIELD_PROMOTIONFEE);
			}
			else {
				obj.put(FIELD_PROMOTIONFEE, value);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setTitle(String value, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (value == null) {
				obj.remove(FIELD_TITLE);
			}
			else {
				obj.put(FIELD_TITLE, value);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String titleFrom(RpcConvertInterface m) {
		String mObj = m == null ? null : getTitleObj(m._getRpcJSONObject());
		if (mObj != null) {
			return mObj;
		}
		return null;
	}

	/**
	 * Drops all memoized values; called whenever the backing JSONObject is replaced or bulk-merged
	 * so the getters re-read it.
	 */
	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	/**
	 * Returns the key view of the shared static map, so callers must not modify it.
	 */
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean confusionField) {
		return (JSONObject) _getAsObject(false, confusionField);
	}

	/**
	 * _getDefalutField always returns null here, so this and _getAsString always return null for
	 * this class.
	 */
	@Override
	public Number _getAsNumber() {
		String defaultField = _getDefalutField();
		if (defaultField != null)
		{
			try {
				return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean confusionField) {
		return _getAsObject(confusionField, false);
	}

	/**
	 * With no backing object yet, this creates an empty one as a side effect, so the instance is
	 * non-null afterwards even on a pure read.
	 */
	@Override
	public Object _getAsObject(boolean confusionField, boolean clone) {
		Object object = mObj;
		if (object == null) {
			checkAndCreate();
			return clone ? mObj.clone() : mObj;
		}
		// With confusion names equal to raw names, both branches yield the same JSON; the
		// confusion path goes through toConfusionObject, which only copies when clone is set.
		if (!confusionField) {
			return clone ? mObj.clone() : object;
		}
		return toConfusionObject(mObj, clone);
	}

	@Override
	public String _getAsString() {
		String defaultField = _getDefalutField();
		if (defaultField != null) {
			try {
				return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	public String _getConfusionName(String rawField) {
		checkAndInitial();
		return mFieldToConfusionMap.get(rawField);
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	/**
	 * Reads the raw stored value without type conversion or caching, unlike the typed getters.
	 */
	@Override
	public Object _getField(String confusionField) {
		if (mObj == null)
			return null;
		return mObj.get(confusionField);
	}

	@Override
	public Class<?> _getFieldType(String confusionField) {
		if (confusionField == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(confusionField);
	}

	protected Object _getFromCache(String field) {
		if (mValueCache == null) {
			return null;
		}
		return mValueCache.get(field);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String confusionField) {
		return _getGenricFieldTypeStatic(confusionField);
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String confusionField) {
		checkAndInitial();
		return mConfusionToFieldMap.get(confusionField);
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * Unlike the typed setters, a null value is stored as an explicit null entry instead of
	 * removing the key, and the value is first passed through ConvertUtils.objectToJSONObject.
	 */
	@Override
	public boolean _setField(String confusionField, Object value) {
		mChanged = true;
		checkAndCreate();
		// Drops the cached value for this field before writing, so the next typed getter re-reads
		// and converts the new JSON value.
		_setToCache(confusionField, null);
		try {
			mObj.put(confusionField, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
			if (mObserver != null) {
				mObserver.onChanged(confusionField);
			}
			return true;
		}
		catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Adopts the given object as-is with no copy and does not reset the changed flag; passing null
	 * returns the instance to its empty state.
	 */
	public BXHotSalesRecommendInfo _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	/**
	 * A null value removes the field's entry instead of storing it; an example is setTitle(null),
	 * which clears any cached title so getTitle re-reads the JSON.
	 */
	protected void _setToCache(String field, Object value) {
		if (mValueCache == null) {
			if (value == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (value != null) {
			mValueCache.put(field, value);
		} else {
			mValueCache.remove(field);
		}
	}

	/**
	 * Ensures writers always have a target object; called before every write path.
	 */
	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	/**
	 * Copies the backing JSONObject into a new instance; when mObj is null the new instance's
	 * convertFrom rejects it and the clone is simply empty.
	 */
	@Override
	public Object clone() {
		return new BXHotSalesRecommendInfo(mObj, false, true);
	}

	public BXHotSalesRecommendInfo cloneThis() {
		return (BXHotSalesRecommendInfo) clone();
	}

	/**
	 * Because raw and confusion names coincide, this only returns the input or, when clone is set,
	 * a JSONObject copy of it.
	 */
	public JSONObject confusionToRawObject(JSONObject v, boolean clone) {
		if (v == null) {
			return v;
		}
		if (clone) {
			return (JSONObject) v.clone();
		}
		return v;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean confusionField) {
		return convertFrom(obj, confusionField, false);
	}

	/**
	 * Returns true only when a backing object was installed; a rejected input leaves the old mObj
	 * and cache untouched.
	 */
	@Override
	public boolean convertFrom(Object obj, boolean confusionField, boolean clone) {
		if (obj == null)
			return false;
		mChanged = false;
		if (obj instanceof JSONObject) {
			_clearCache();
			JSONObject mObj = (JSONObject) obj;
			if (confusionField) {
				mObj = confusionToRawObject(mObj, clone);
			}
			else if (clone) {
				mObj = (JSONObject) mObj.clone();
			}
			this.mObj = mObj;
			return true;
		}
		
		// Takes the other object's raw-name JSON, copied when clone is set, and ignores
		// confusionField; the cast assumes that object exposes a JSONObject.
		if (obj instanceof BaseInterface) {
			_clearCache();
			mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, clone);
			return true;
		}

		// Only strings whose first character is '{' are parsed, so "[1]" or " {}" with a leading
		// space return false; a malformed body after '{' is not caught here, so the parser's
		// exception reaches the caller.
		if (obj instanceof String) {
			String value = (String) obj;
			if (value.startsWith("{")) {
				_clearCache();
				JSONObject mObj = JSONObject.parseObject(value);
				if (confusionField) {
					mObj = confusionToRawObject(mObj, clone);
				}
				else if (clone) {
					mObj = (JSONObject) mObj.clone();
				}
				this.mObj = mObj;
				return true;
			}
		}
		return false;
	}

	/**
	 * A null source means this instance, so the call re-reads its own confusion-form object back
	 * into itself.
	 */
	@Override
	public boolean convertFromSuper(BaseInterface src) {
		src = src == null ? this : src;
		Object obj = src._getAsObject(true);
		return convertFrom(obj, true);
	}

	/**
	 * Hands this record's backing JSONObject to the target's three-argument convertFrom and
	 * returns false for a null target.
	 */
	@Override
	public boolean convertTo(BaseInterface target) {
		return convertTo(target, false);
	}

	@Override
	public boolean convertTo(BaseInterface target, boolean confusionField) {
		if (target == null)
			return false;
		return target.convertFrom(mObj, false, confusionField);
	}

	/**
	 * Serves the cached value when present; otherwise it converts from the JSON and caches a
	 * non-null result. For example, after setDesc("x") this returns "x" from the cache without
	 * touching the JSON. Edits made directly on the object from _getRawJSONObject bypass the cache
	 * and are not seen until it is cleared.
	 */
	public String getDesc() {
		if (mObj == null) {
			return null;
		}
		String mObjValue = (String) _getFromCache(FIELD_DESC);
		if (mObjValue == null) {
			mObjValue = getDescObj(mObj);
			_setToCache(FIELD_DESC, mObjValue);
		}
		if (mObjValue != null) {
			return mObjValue;
		}
		return null;
	}
		public String getDetailUrl() {
		if (mObj == null) {
			return null;
		}
		String mObjValue = (String) _getFromCache(FIELD_DETAILURL);
		if (mObjValue == null) {
			mObjValue = getDetailUrlObj(mObj);
			_setToCache(FIELD_DETAILURL, mObjValue);
		}
		if (mObjValue != null) {
			return mObjValue;
		}
		return null;
	}
		public Long getId() {
		if (mObj == null) {
			return null;
		}
		Long mObjValue = (Long) _getFromCache(FIELD_ID);
		if (mObjValue == null) {
			mObjValue = getIdObj(mObj);
			_setToCache(FIELD_ID, mObjValue);
		}
		if (mObjValue != null) {
			return mObjValue;
		}
		return null;
	}
		public String getImgUrl() {
		if (mObj == null) {
			return null;
		}
		String mObjValue = (String) _getFromCache(FIELD_IMGURL);
		if (mObjValue == null) {
			mObjValue = getImgUrlObj(mObj);
			_setToCache(FIELD_IMGURL, mObjValue);
		}
		if (mObjValue != null) {
			return mObjValue;
		}
		return null;
	}

	public String getPromotionFee() {
		if (mObj == null) {
			return null;
		}
		String mObjValue = (String) _getFromCache(FIELD_PROMOTIONFEE);
		if (mObjValue == null) {
			mObjValue = getPromotionFeeObj(mObj);
			_setToCache(FIELD_PROMOTIONFEE, mObjValue);
		}
		if (mObjValue != null) {
			return mObjValue;
		}
		return null;
	}

	public String getTitle() {
		if (mObj == null) {
			return null;
		}
		String mObjValue = (String) _getFromCache(FIELD_TITLE);
		if (mObjValue == null) {
			mObjValue = getTitleObj(mObj);
			_setToCache(FIELD_TITLE, mObjValue);
		}
		if (mObjValue != null) {
			return mObjValue;
		}
		return null;
	}

	/**
	 * Reports writes since the last successful or rejected convertFrom; constructors that convert
	 * start at false.
	 */
	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Copies src's top-level keys over the current ones, overwriting collisions and keeping other
	 * keys. For example, {"id":1,"title":"a"} merged with {"title":"b"} becomes
	 * {"id":1,"title":"b"}. Values are shared with src, not converted.
	 */
	public boolean merge(JSONObject src, boolean confusionField) {
		if (src == null) {
			return false;
		}
		mChanged = true;
		try {
			_clearCache();
			if (confusionField) {
				src = confusionToRawObject(src, false);
			}
			checkAndCreate();
			for (String key : src.keySet()) {
				mObj.put(key, src.get(key));
			}
			if (mObserver != null) {
				// A null field name tells the observer that any number of fields may have changed.
				mObserver.onChanged(null);
			}
			return true;
		}
		catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Merges the other object's raw-name JSON; a null source returns false and leaves mChanged
	 * untouched.
	 */
	@Override
	public boolean merge(BaseInterface src) {
		if (src == null) {
			return false;
		}
		JSONObject mObj = (JSONObject) src._getAsObject(false);
		return merge(mObj, false);
	}

			public void setDesc(String value) {
		mChanged = true;
		checkAndCreate();
		// The cache is updated before the JSON write so the getter returns the new value at once;
		// a null clears both the cache entry and the JSON key.
		_setToCache(FIELD_DESC, value);
		setDesc(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_DESC);
		}
	}
			public void setDetailUrl(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_DETAILURL, value);
		setDetailUrl(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_DETAILURL);
		}
	}
			public void setId(Long value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ID, value);
		setId(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_ID);
		}
	}
			public void setImgUrl(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_IMGURL, value);
		setImgUrl(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_IMGURL);
		}
	}

	public void setPromotionFee(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PROMOTIONFEE, value);
		setPromotionFee(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_PROMOTIONFEE);
		}
	}

	public void setTitle(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TITLE, value);
		setTitle(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_TITLE);
		}
	}

	/**
	 * Mirror of confusionToRawObject: the input comes back unchanged, or as a JSONObject copy when
	 * clone is set.
	 */
	public JSONObject toConfusionObject(JSONObject v, boolean clone) {
		if (v == null)
			return v;
		if (clone) {
			return (JSONObject) v.clone();
		}
		return v;
	}

	public String toJSONString() {
		return toString();
	}

	/**
	 * An empty or never-filled record prints as "{}" instead of "null", matching what an empty
	 * JSONObject would print.
	 */
	@Override
	public String toString() {
		if (mObj == null) {
			return "{}";
		}
		return mObj.toString();
	}
}
