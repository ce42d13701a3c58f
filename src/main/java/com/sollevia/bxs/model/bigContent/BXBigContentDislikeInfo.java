/*
 * Gives typed access to a fastjson JSONObject that holds five keys: categoryName, contentId,
 * contentType, id and name. Static getters and setters read or write those keys on any JSONObject.
 * The instance getters call the static getters on the wrapped mObj and cache the non-null results.
 * The instance setters update the cache, then mObj, then notify the observer. Static maps, built
 * lazily under the class lock, give each field's type and a name mapping in which every name maps
 * to itself. The convertFrom overloads load mObj from a JSONObject, another BaseInterface or JSON
 * text, either sharing the source object or copying it.
 */
package com.sollevia.bxs.model.bigContent;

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

/**
 * Each instance keeps all of its data in mObj, so two instances built without cloneData can share,
 * and both mutate, one JSONObject.
 */
public class BXBigContentDislikeInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	/**
	 * Each FIELD_X constant and its FIELD_X_CONFUSION twin hold the same key, so the key used is
	 * the same whichever one mHasConfusionField selects.
	 */
	public static final String FIELD_CATEGORYNAME = "categoryName";
	public static final String FIELD_CATEGORYNAME_CONFUSION = "categoryName";
	public static final String FIELD_CONTENTID = "contentId";
	public static final String FIELD_CONTENTID_CONFUSION = "contentId";
	public static final String FIELD_CONTENTTYPE = "contentType";
	public static final String FIELD_CONTENTTYPE_CONFUSION = "contentType";
	public static final String FIELD_ID = "id";
	public static final String FIELD_ID_CONFUSION = "id";
	public static final String FIELD_NAME = "name";
	public static final String FIELD_NAME_CONFUSION = "name";
	
	/**
	 * Because this is false, every accessor below uses the plain FIELD_X key.
	 */
	private static final boolean mHasConfusionField = false;
	/**
	 * Nothing is ever put into this map, so generic type lookups return null for every name.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	
	/**
	 * Takes the class lock on every call through checkAndInitial before reading, so concurrent
	 * readers never see half-filled maps.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String name) {
		if (name == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(name);
	}
	
	/**
	 * Lazy one-time setup. The lock is taken on every call, and a non-null mFieldTypeMap marks
	 * setup as done.
	 */
	private static void checkAndInitial() {
		synchronized (BXBigContentDislikeInfo.class) {
			// mFieldTypeMap is checked because it is filled last. Callers all take this lock, so
			// none can see the maps before they are complete.
			if (mFieldTypeMap != null) {
				return;
			}
			
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			
			mFieldToConfusionMap.put("categoryName", "categoryName");
			mFieldToConfusionMap.put("contentId", "contentId");
			mFieldToConfusionMap.put("contentType", "contentType");
			mFieldToConfusionMap.put("id", "id");
			mFieldToConfusionMap.put("name", "name");
			
			mConfusionToFieldMap.put("categoryName", "categoryName");
			mConfusionToFieldMap.put("contentId", "contentId");
			mConfusionToFieldMap.put("contentType", "contentType");
			mConfusionToFieldMap.put("id", "id");
			mConfusionToFieldMap.put("name", "name");
			
			mFieldTypeMap.put("categoryName", String.class);
			mFieldTypeMap.put("contentId", Long.class);
			mFieldTypeMap.put("contentType", Integer.class);
			mFieldTypeMap.put("id", Long.class);
			mFieldTypeMap.put("name", String.class);
		}
	}
	
	/**
	 * Returns null when o is null, when o has no JSON object, when the key is absent, or when
	 * conversion fails. The other xxxFrom helpers behave the same way.
	 */
	public static String categoryNameFrom(RpcConvertInterface o) {
		String ret;
		if (o == null) {
			ret = null;
		} else {
			ret = getCategoryNameObj(o._getRpcJSONObject());
		}
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	public static Long contentIdFrom(RpcConvertInterface o) {
		Long ret;
		if (o == null) {
			ret = null;
		} else {
			ret = getContentIdObj(o._getRpcJSONObject());
		}
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	public static Integer contentTypeFrom(RpcConvertInterface o) {
		Integer ret;
		if (o == null) {
			ret = null;
		} else {
			ret = getContentTypeObj(o._getRpcJSONObject());
		}
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	public static BXBigContentDislikeInfo createFrom(JSONObject o, boolean isConfusion) {
		return createFrom((Object)o, isConfusion, false);
	}
	
	public static BXBigContentDislikeInfo createFrom(JSONObject o, boolean isConfusion, boolean cloneData) {
		return createFrom((Object)o, isConfusion, cloneData);
	}
	
	public static BXBigContentDislikeInfo createFrom(BaseInterface m) {
		return createFrom((Object)m, false, false);
	}
	
	public static BXBigContentDislikeInfo createFrom(BaseInterface m, boolean isConfusion) {
		return createFrom((Object)m, isConfusion, false);
	}
	
	public static BXBigContentDislikeInfo createFrom(BaseInterface m, boolean isConfusion, boolean cloneData) {
		return createFrom((Object)m, isConfusion, cloneData);
	}
	
	/**
	 * Returns null rather than an empty instance when convertFrom rejects the input, for example a
	 * null input or a string not starting with "{".
	 */
	public static BXBigContentDislikeInfo createFrom(Object from, boolean isConfusion, boolean cloneData) {
		BXBigContentDislikeInfo ret = new BXBigContentDislikeInfo();
		if (ret.convertFrom(from, isConfusion, cloneData)) {
			return ret;
		}
		return null;
	}
	
	public static BXBigContentDislikeInfo createFrom(String from) {
		return createFrom((Object)from, false, false);
	}
	
	public static BXBigContentDislikeInfo createFrom(String from, boolean isConfusion) {
		return createFrom((Object)from, isConfusion, false);
	}
	
	public static BXBigContentDislikeInfo createFrom(String from, boolean isConfusion, boolean cloneData) {
		return createFrom((Object)from, isConfusion, cloneData);
	}
	
	public static String getCategoryName(JSONObject o) {
		String ret = getCategoryNameObj(o);
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	/**
	 * Any exception from the conversion or the cast, such as a value that cannot become a String,
	 * is printed and turned into a null result. The other getXxxObj helpers handle failures the
	 * same way.
	 */
	public static String getCategoryNameObj(JSONObject o) {
		String ret = null;
		try {
			ret = (String)ConvertUtils.jsonObjectToObject(o == null ? null : o.get(mHasConfusionField ? FIELD_CATEGORYNAME_CONFUSION : FIELD_CATEGORYNAME), String.class, null, 0, false);
		}catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static Long getContentId(JSONObject o) {
		Long ret = getContentIdObj(o);
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	public static Long getContentIdObj(JSONObject o) {
		Long ret = null;
		try {
			ret = (Long)ConvertUtils.jsonObjectToObject(o == null ? null : o.get(mHasConfusionField ? FIELD_CONTENTID_CONFUSION : FIELD_CONTENTID), Long.class, null, 0, false);
		}catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static Integer getContentType(JSONObject o) {
		Integer ret = getContentTypeObj(o);
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	public static Integer getContentTypeObj(JSONObject o) {
		Integer ret = null;
		try {
			ret = (Integer)ConvertUtils.jsonObjectToObject(o == null ? null : o.get(mHasConfusionField ? FIELD_CONTENTTYPE_CONFUSION : FIELD_CONTENTTYPE), Integer.class, null, 0, false);
		}catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static Long getId(JSONObject o) {
		Long ret = getIdObj(o);
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	public static Long getIdObj(JSONObject o) {
		Long ret = null;
		try {
			ret = (Long)ConvertUtils.jsonObjectToObject(o == null ? null : o.get(mHasConfusionField ? FIELD_ID_CONFUSION : FIELD_ID), Long.class, null, 0, false);
		}catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static String getName(JSONObject o) {
		String ret = getNameObj(o);
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	public static String getNameObj(JSONObject o) {
		String ret = null;
		try {
			ret = (String)ConvertUtils.jsonObjectToObject(o == null ? null : o.get(mHasConfusionField ? FIELD_NAME_CONFUSION : FIELD_NAME), String.class, null, 0, false);
		}catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static Long idFrom(RpcConvertInterface o) {
		Long ret;
		if (o == null) {
			ret = null;
		} else {
			ret = getIdObj(o._getRpcJSONObject());
		}
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	public static String nameFrom(RpcConvertInterface o) {
		String ret;
		if (o == null) {
			ret = null;
		} else {
			ret = getNameObj(o._getRpcJSONObject());
		}
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	/**
	 * A null value removes the key rather than storing JSON null, so a later read finds the key
	 * absent. A null target object is ignored.
	 */
	public static void setCategoryName(String value, JSONObject o) {
		if (o == null) {
			return;
		}
		try {
			if (value == null) {
				o.remove(mHasConfusionField ? FIELD_CATEGORYNAME_CONFUSION : FIELD_CATEGORYNAME);
			} else {
				o.put(mHasConfusionField ? FIELD_CATEGORYNAME_CONFUSION : FIELD_CATEGORYNAME, value);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Stores the unboxed long. For example, setContentId(7L, o) leaves o.get("contentId") equal to
	 * 7L, and setContentId(null, o) removes the key.
	 */
	public static void setContentId(Long value, JSONObject o) {
		if (o == null) {
			return;
		}
		try {
			if (value == null) {
				o.remove(mHasConfusionField ? FIELD_CONTENTID_CONFUSION : FIELD_CONTENTID);
			} else {
				o.put(mHasConfusionField ? FIELD_CONTENTID_CONFUSION : FIELD_CONTENTID, value == null ? null : value.longValue());
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setContentType(Integer value, JSONObject o) {
		if (o == null) {
			return;
		}
		try {
			if (value == null) {
				o.remove(mHasConfusionField ? FIELD_CONTENTTYPE_CONFUSION : FIELD_CONTENTTYPE);
			} else {
				o.put(mHasConfusionField ? FIELD_CONTENTTYPE_CONFUSION : FIELD_CONTENTTYPE, value == null ? null : value.intValue());
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setId(Long value, JSONObject o) {
		if (o == null) {
			return;
		}
		try {
			if (value == null) {
				o.remove(mHasConfusionField ? FIELD_ID_CONFUSION : FIELD_ID);
			} else {
				o.put(mHasConfusionField ? FIELD_ID_CONFUSION : FIELD_ID, value == null ? null : value.longValue());
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setName(String value, JSONObject o) {
		if (o == null) {
			return;
		}
		try {
			if (value == null) {
				o.remove(mHasConfusionField ? FIELD_NAME_CONFUSION : FIELD_NAME);
			} else {
				o.put(mHasConfusionField ? FIELD_NAME_CONFUSION : FIELD_NAME, value);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Notified after each setter, after _setField and after merge. It is not notified on
	 * convertFrom or _setJSONObject.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Backing JSON object. It stays null until a setter, _setField, merge, _getAsObject or a
	 * conversion supplies or creates it.
	 */
	protected JSONObject mObj;
	/**
	 * Set to true by the setters, _setField and merge, and reset to false at the start of each
	 * convertFrom with non-null input.
	 */
	protected boolean mChanged;
	
	public BXBigContentDislikeInfo() {
		
	}
	
	public BXBigContentDislikeInfo(JSONObject o, boolean isConfusion) {
		this(o, isConfusion, false);
	}
	
	/**
	 * The boolean result of convertFrom is ignored here, so an unusable input leaves an instance
	 * whose mObj is null.
	 */
	public BXBigContentDislikeInfo(JSONObject o, boolean isConfusion, boolean cloneData) {
		this();
		convertFrom(o, isConfusion, cloneData);
	}
	
	public BXBigContentDislikeInfo(BaseInterface o) {
		this(o, false, false);
	}
	
	public BXBigContentDislikeInfo(BaseInterface o, boolean isConfusion) {
		this(o, isConfusion, false);
	}
	
	public BXBigContentDislikeInfo(BaseInterface o, boolean isConfusion, boolean cloneData) {
		this();
		convertFrom(o, isConfusion, cloneData);
	}
	
	/**
	 * Must run whenever mObj is replaced, or the getters would keep returning values cached from
	 * the old object.
	 */
	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}
	
	/**
	 * Returns the live key set of the shared static map, so callers must not modify it.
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
	public JSONObject _getAsJsonObject(boolean isConfusion) {
		return (JSONObject)_getAsObject(false, isConfusion);
	}
	
	/**
	 * _getDefalutField always returns null here, so this method and _getAsString always return
	 * null.
	 */
	@Override
	public Number _getAsNumber() {
		String field = _getDefalutField();
		if (field == null) {
			return null;
		}
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
		}catch (Exception e) {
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
	 * With no backing object, one is created as a side effect, so even a read leaves mObj
	 * non-null.
	 */
	@Override
	public Object _getAsObject(boolean isConfusion, boolean doCloneIfNeed) {
		Object ret = mObj;
		if (ret == null) {
			checkAndCreate();
			ret = mObj;
			return doCloneIfNeed ? mObj.clone() : ret;
		}
		// toConfusionObject only copies or returns its input, so both branches yield the same
		// content.
		if (!isConfusion) {
			return doCloneIfNeed ? mObj.clone() : ret;
		}
		return toConfusionObject(mObj, doCloneIfNeed);
	}
	
	@Override
	public String _getAsString() {
		String field = _getDefalutField();
		if (field == null) {
			return null;
		}
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
		}catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Every name maps to itself, so this returns its argument for the five known fields and null
	 * for any other name.
	 */
	public String _getConfusionName(String from) {
		checkAndInitial();
		String name = mFieldToConfusionMap.get(from);
		if (name != null) {
			return name;
		}
		return null;
	}
	
	@Override
	public String _getDefalutField() {
		return null;
	}
	
	@Override
	public Object _getField(String field) {
		if (mObj == null) {
			return null;
		}
		return mObj.get(field);
	}
	
	@Override
	public Class<?> _getFieldType(String name) {
		if (name == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}
	
	/**
	 * A ConcurrentHashMap cannot hold null values, which is why _setToCache removes the key
	 * instead of storing null. The map is created only when the first non-null value arrives.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	
	protected Object _getFromCache(String key) {
		if (mValueCache == null) {
			return null;
		}
		return mValueCache.get(key);
	}
	
	@Override
	public Class<?>[] _getGenricFieldType(String name) {
		return _getGenricFieldTypeStatic(name);
	}
	
	public JSONObject _getRawJSONObject() {
		return mObj;
	}
	
	public String _getRawName(String confusionName) {
		checkAndInitial();
		String name = mConfusionToFieldMap.get(confusionName);
		if (name != null) {
			return name;
		}
		return null;
	}
	
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}
	
	/**
	 * Writes by raw key and bypasses the typed static setters. The value is passed through
	 * ConvertUtils.objectToJSONObject first, and a null value is stored as a JSON null rather than
	 * removing the key.
	 */
	@Override
	public boolean _setField(String name, Object value) {
		mChanged = true;
		checkAndCreate();
		// Drops the cached entry so the next typed getter parses the new value from mObj.
		_setToCache(name, null);
		try {
			// On JSONException the method returns false without notifying the observer. By then
			// mChanged is already true and the cache entry is gone.
			mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		}catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(name);
		}
		return true;
	}
	
	/**
	 * Adopts o by reference with no copy, and leaves mChanged and the observer untouched.
	 */
	public BXBigContentDislikeInfo _setJSONObject(JSONObject o) {
		_clearCache();
		mObj = o;
		return this;
	}
	
	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}
	
	/**
	 * A null value deletes the key, and a null value before the map exists does nothing at all.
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
	
	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}
	
	/**
	 * Passes cloneData true, so the copy gets its own JSONObject. When mObj is null, convertFrom
	 * rejects the input and the copy also has a null mObj.
	 */
	@Override
	public Object clone() {
		return new BXBigContentDislikeInfo(mObj, false, true);
	}
	
	public BXBigContentDislikeInfo cloneThis() {
		return (BXBigContentDislikeInfo)clone();
	}
	
	/**
	 * No name translation is needed because raw and mapped names are identical, so this only
	 * returns o or a clone of it.
	 */
	public JSONObject confusionToRawObject(JSONObject o, boolean doCloneIfNeed) {
		if (o == null) {
			return o;
		}
		return doCloneIfNeed ? (JSONObject)o.clone() : o;
	}
	
	@Override
	public boolean convertFrom(Object from) {
		return convertFrom(from, false, false);
	}
	
	@Override
	public boolean convertFrom(Object from, boolean isConfusion) {
		return convertFrom(from, isConfusion, false);
	}
	
	/**
	 * Accepts a JSONObject, a BaseInterface, or a String starting with "{". Any other input
	 * returns false, leaving mObj and the cache as they were.
	 */
	@Override
	public boolean convertFrom(Object from, boolean isConfusion, boolean cloneData) {
		if (from == null) {
			return false;
		}
		// Cleared before the type checks, so an input of an unsupported type still resets the flag
		// even though it returns false.
		mChanged = false;
		if (from instanceof JSONObject) {
			_clearCache();
			JSONObject o = (JSONObject)from;
			// When isConfusion is true, cloneData is handled inside confusionToRawObject. When it
			// is false, cloneData is honoured here. Without cloneData, mObj is the caller's own
			// object.
			if (isConfusion) {
				o = confusionToRawObject(o, cloneData);
			} else if (cloneData) {
				o = (JSONObject)o.clone();
			}
			mObj = o;
			return true;
		}
		// Takes the other model's backing object through _getAsObject, which creates one there if
		// it had none. Without cloneData, both models then share it.
		if (from instanceof BaseInterface) {
			_clearCache();
			mObj = (JSONObject)((BaseInterface)from)._getAsObject(false, cloneData);
			return true;
		}
		if (from instanceof String) {
			String value = (String)from;
			// A string such as "[1]" or " {…}" with leading space fails this test and yields
			// false. Malformed JSON that does start with "{" makes parseObject throw, and the
			// exception is not caught here.
			if (value.startsWith("{")) {
				_clearCache();
				JSONObject o = JSONObject.parseObject(value);
				if (isConfusion) {
					o = confusionToRawObject(o, cloneData);
				} else if (cloneData) {
					o = (JSONObject)o.clone();
				}
				mObj = o;
				return true;
			}
		}
		return false;
	}
	
	/**
	 * A null param means this, so the call re-reads this instance's own object. Otherwise this
	 * ends up sharing param's JSONObject, because no cloning is requested.
	 */
	@Override
	public boolean convertFromSuper(BaseInterface param) {
		if (param == null) {
			param = this;
		}
		return convertFrom(param._getAsObject(true), true);
	}
	
	@Override
	public boolean convertTo(BaseInterface to) {
		return convertTo(to, false);
	}
	
	/**
	 * Hands mObj to the target's three-argument convertFrom, passing isConfusion in the cloneData
	 * position.
	 */
	@Override
	public boolean convertTo(BaseInterface to, boolean isConfusion) {
		if (to == null) {
			return false;
		}
		return to.convertFrom(mObj, false, isConfusion);
	}
	
	/**
	 * Only non-null results are cached, so an absent key is re-read from mObj on every call. The
	 * other four typed getters follow the same pattern.
	 */
	public String getCategoryName() {
		if (mObj == null) {
			return null;
		}
		String ret = (String)_getFromCache(FIELD_CATEGORYNAME);
		if (ret != null) {
			return ret;
		}
		ret = getCategoryNameObj(mObj);
		_setToCache(FIELD_CATEGORYNAME, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	public Long getContentId() {
		if (mObj == null) {
			return null;
		}
		Long ret = (Long)_getFromCache(FIELD_CONTENTID);
		if (ret != null) {
			return ret;
		}
		ret = getContentIdObj(mObj);
		_setToCache(FIELD_CONTENTID, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	public Integer getContentType() {
		if (mObj == null) {
			return null;
		}
		Integer ret = (Integer)_getFromCache(FIELD_CONTENTTYPE);
		if (ret != null) {
			return ret;
		}
		ret = getContentTypeObj(mObj);
		_setToCache(FIELD_CONTENTTYPE, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	public Long getId() {
		if (mObj == null) {
			return null;
		}
		Long ret = (Long)_getFromCache(FIELD_ID);
		if (ret != null) {
			return ret;
		}
		ret = getIdObj(mObj);
		_setToCache(FIELD_ID, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	public String getName() {
		if (mObj == null) {
			return null;
		}
		String ret = (String)_getFromCache(FIELD_NAME);
		if (ret != null) {
			return ret;
		}
		ret = getNameObj(mObj);
		_setToCache(FIELD_NAME, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}
	
	public boolean hasChanged() {
		return mChanged;
	}
	
	/**
	 * Copies top-level entries by reference, so keys in o overwrite existing ones and nested
	 * objects end up shared with o.
	 */
	public boolean merge(JSONObject o, boolean hasRawData) {
		if (o == null) {
			return false;
		}
		mChanged = true;
		try {
			_clearCache();
			if (hasRawData) {
				// Without cloning, this returns o itself, so the loop reads the caller's object
				// directly.
				o = confusionToRawObject(o, false);
			}
			checkAndCreate();
			for (String name : o.keySet()) {
				mObj.put(name, o.get(name));
			}
			if (mObserver != null) {
				// Passes null instead of a field name because any number of fields may have
				// changed.
				mObserver.onChanged(null);
			}
			return true;
		}catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Reads the other model through _getAsObject, which creates an empty object in o if it had
	 * none. Merging that empty object still marks this one changed and notifies the observer.
	 */
	@Override
	public boolean merge(BaseInterface o) {
		if (o == null) {
			return false;
		}
		return merge((JSONObject)o._getAsObject(false), false);
	}
	
	/**
	 * Caches first and then writes to mObj, so a null value clears both. The observer is then told
	 * the key name. The other four setters follow the same order.
	 */
	public void setCategoryName(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CATEGORYNAME, value);
		setCategoryName(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(mHasConfusionField ? FIELD_CATEGORYNAME_CONFUSION : FIELD_CATEGORYNAME);
		}
	}
	
	public void setContentId(Long value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CONTENTID, value);
		setContentId(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(mHasConfusionField ? FIELD_CONTENTID_CONFUSION : FIELD_CONTENTID);
		}
	}
	
	public void setContentType(Integer value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CONTENTTYPE, value);
		setContentType(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(mHasConfusionField ? FIELD_CONTENTTYPE_CONFUSION : FIELD_CONTENTTYPE);
		}
	}
	
	public void setId(Long value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ID, value);
		setId(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(mHasConfusionField ? FIELD_ID_CONFUSION : FIELD_ID);
		}
	}
	
	public void setName(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_NAME, value);
		setName(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(mHasConfusionField ? FIELD_NAME_CONFUSION : FIELD_NAME);
		}
	}
	
	/**
	 * Names need no mapping, so this either returns o unchanged or returns a clone of it.
	 */
	public JSONObject toConfusionObject(JSONObject o, boolean doCloneIfNeed) {
		if (o == null) {
			return o;
		}
		return doCloneIfNeed ? (JSONObject)o.clone() : o;
	}
	
	public String toJSONString() {
		return toString();
	}
	
	/**
	 * Prints "{}" when there is no backing object, without creating one the way _getAsObject
	 * would.
	 */
	@Override
	public String toString() {
		JSONObject o = mObj;
		if (o == null) {
			return "{}";
		}
		return o.toString();
	}
}
