/*
 * Wraps a fastjson JSONObject (mObj) that carries two keys, "bgList" and "birthUrl", and exposes
 * them as a typed list and a string. Instance getters read the cache first, then convert the raw
 * JSON value through ConvertUtils and cache the result per field. Instance setters update the
 * cache, then write the JSON through the static setters, then notify the observer. The static
 * helpers do the same conversions on any JSONObject without caching. Field-name and type tables
 * are built lazily, once, under a class lock; the "confusion" name tables map each name to itself,
 * so the confusion conversions here only optionally clone.
 */
package com.sollevia.bxs.model.salesClient;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXSalesClientBirthdayReminderBgInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	public static final String FIELD_BGLIST = "bgList";
	/**
	 * Equal to the raw name, so confused and raw JSON share the same key.
	 */
	public static final String FIELD_BGLIST_CONFUSION = "bgList";
	public static final String FIELD_BIRTHURL = "birthUrl";
	public static final String FIELD_BIRTHURL_CONFUSION = "birthUrl";
	private static final boolean mHasConfusionField = false;
	/**
	 * Set by every setter, _setField and merge; reset to false only by convertFrom when it gets a
	 * non-null value.
	 */
	protected boolean mChanged;
	/**
	 * Backing JSON; stays null until checkAndCreate or a successful convertFrom, and is shared
	 * with the caller unless a clone flag is passed.
	 */
	protected JSONObject mObj;
	protected RpcObjectObserver mObserver;
	/**
	 * Lazily filled by checkAndInitial; only "bgList" has an entry, giving the element class of
	 * the list.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	/**
	 * Its null state is the guard checkAndInitial uses to know whether the static tables exist.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * Created only when the first non-null value is cached; holds typed values already converted
	 * from mObj.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	/**
	 * Yields null for "birthUrl" and unknown names, since only the list field has generic types.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		return (Class<?>[]) mGenricFieldTypeMap.get(field);
	}

	/**
	 * Reads through the other object's RPC JSON, so nothing is cached on either object.
	 */
	public static List<BXSalesClientBirthdayReminderBg> bgListFrom(RpcConvertInterface obj) {
		List<BXSalesClientBirthdayReminderBg> bgList = null;
		if (obj != null) {
			bgList = getBgListObj(obj._getRpcJSONObject());
		}
		if (bgList != null) {
			return (List<BXSalesClientBirthdayReminderBg>)bgList;
		}
		return null;
	}

	public static String birthUrlFrom(RpcConvertInterface obj) {
		String birthUrl = null;
		if (obj != null) {
			birthUrl = getBirthUrlObj(obj._getRpcJSONObject());
		}
		if (birthUrl != null) {
			return (String)birthUrl;
		}
		return null;
	}

	/**
	 * The lock makes concurrent first calls build the tables once; every reader calls this before
	 * using the maps.
	 */
	private static void checkAndInitial() {
		synchronized(BXSalesClientBirthdayReminderBgInfo.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap();
			mFieldTypeMap = new HashMap();
			mFieldToConfusionMap = new HashMap();
			mConfusionToFieldMap = new HashMap();
			mFieldToConfusionMap.put("bgList", "bgList");
			mFieldToConfusionMap.put("birthUrl", "birthUrl");
			mConfusionToFieldMap.put("bgList", "bgList");
			mConfusionToFieldMap.put("birthUrl", "birthUrl");
			mFieldTypeMap.put("bgList", List.class);
			mFieldTypeMap.put("birthUrl", String.class);
			mGenricFieldTypeMap.put("bgList", new Class[]{BXSalesClientBirthdayReminderBg.class});
		}
	}

	public static BXSalesClientBirthdayReminderBgInfo createFrom(JSONObject obj, boolean useConfusion) {
		return createFrom((Object) obj, useConfusion, false);
	}

	public static BXSalesClientBirthdayReminderBgInfo createFrom(JSONObject obj, boolean useConfusion, boolean clone) {
		return createFrom((Object) obj, useConfusion, clone);
	}

	public static BXSalesClientBirthdayReminderBgInfo createFrom(BaseInterface value) {
		return createFrom((Object) value, false, false);
	}

	public static BXSalesClientBirthdayReminderBgInfo createFrom(BaseInterface value, boolean useConfusion) {
		return createFrom((Object) value, useConfusion, false);
	}

	public static BXSalesClientBirthdayReminderBgInfo createFrom(BaseInterface value, boolean useConfusion, boolean clone) {
		return createFrom((Object) value, useConfusion, clone);
	}

	/**
	 * Returns null when convertFrom rejects the input, e.g. null, or a String such as "abc" that
	 * does not start with "{".
	 */
	public static BXSalesClientBirthdayReminderBgInfo createFrom(Object value, boolean useConfusion, boolean clone) {
		BXSalesClientBirthdayReminderBgInfo model = new BXSalesClientBirthdayReminderBgInfo();
		if (model.convertFrom(value, useConfusion, clone)) {
			return model;
		}
		return null;
	}

	public static BXSalesClientBirthdayReminderBgInfo createFrom(String value) {
		return createFrom((Object) value, false, false);
	}

	public static BXSalesClientBirthdayReminderBgInfo createFrom(String value, boolean useConfusion) {
		return createFrom((Object) value, useConfusion, false);
	}

	public static BXSalesClientBirthdayReminderBgInfo createFrom(String value, boolean useConfusion, boolean clone) {
		return createFrom((Object) value, useConfusion, clone);
	}

	public static List<BXSalesClientBirthdayReminderBg> getBgList(JSONObject obj) {
		List<BXSalesClientBirthdayReminderBg> bgList = getBgListObj(obj);
		if (bgList != null) {
			return (List<BXSalesClientBirthdayReminderBg>)bgList;
		}
		return null;
	}

	public static List<BXSalesClientBirthdayReminderBg> getBgListObj(JSONObject obj) {
		List<BXSalesClientBirthdayReminderBg> bgList = null;
		try {
			// Conversion failures are printed and swallowed, so callers see null both for a
			// missing key and for a bad value.
			bgList = (List<BXSalesClientBirthdayReminderBg>)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_BGLIST), List.class, _getGenricFieldTypeStatic(FIELD_BGLIST), 0, false);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		return bgList;
	}

	public static String getBirthUrl(JSONObject obj) {
		String birthUrl = getBirthUrlObj(obj);
		if (birthUrl != null) {
			return (String)birthUrl;
		}
		return null;
	}

	public static String getBirthUrlObj(JSONObject obj) {
		String birthUrl = null;
		try {
			birthUrl = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_BIRTHURL), String.class, null, 0, false);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		return birthUrl;
	}

	/**
	 * A null list removes the key instead of storing a JSON null; each element is stored as its
	 * own JSON form and null elements stay as nulls, so [a, null] becomes a two-entry array.
	 */
	public static void setBgList(List<BXSalesClientBirthdayReminderBg> bgList, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (bgList == null) {
				obj.remove(FIELD_BGLIST);
				return;
			}
			JSONArray ab = null;
			if (bgList == null) {
				ab = null;
			}
			else {
				ab = new JSONArray();
			}
			if (bgList != null) {
				Iterator iter = bgList.iterator();
				while (iter.hasNext()) {
					BXSalesClientBirthdayReminderBg value = (BXSalesClientBirthdayReminderBg)iter.next();
					Object jv = null;
					if (value == null) {
						jv = null;
					}
					else {
						jv = value._getAsObject(false);
					}
					ab.add(jv);
				}
			}
			obj.put(FIELD_BGLIST, ab);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Removing the key on null keeps the getter returning null rather than a stored JSON null.
	 */
	public static void setBirthUrl(String birthUrl, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (birthUrl == null) {
				obj.remove(FIELD_BIRTHURL);
				return;
			}
			obj.put(FIELD_BIRTHURL, birthUrl);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	public JSONObject _getAsJsonObject(boolean useConfusion) {
		return (JSONObject)_getAsObject(false, useConfusion);
	}

	/**
	 * _getDefalutField always returns null here, so this and _getAsString always return null.
	 */
	public Number _getAsNumber() {
		String field = _getDefalutField();
		if (field == null) {
			return null;
		}
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	public Object _getAsObject(boolean useConfusion) {
		return _getAsObject(useConfusion, false);
	}

	/**
	 * When mObj is null it first creates and keeps an empty object, so the returned object (unless
	 * cloned) becomes this model's live backing store and edits to it show up in the getters after
	 * the cache is cleared.
	 */
	public Object _getAsObject(boolean useConfusion, boolean clone) {
		JSONObject rawObj = mObj;
		if (rawObj == null) {
			checkAndCreate();
			if (clone) {
				return mObj.clone();
			}
			return mObj;
		}
		if (useConfusion) {
			return toConfusionObject(rawObj, clone);
		}
		else if (clone) {
			return rawObj.clone();
		}
		return rawObj;
	}

	public String _getAsString() {
		String field = _getDefalutField();
		if (field == null) {
			return null;
		}
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public String _getConfusionName(String fieldName) {
		checkAndInitial();
		String name = (String)mFieldToConfusionMap.get(fieldName);
		if (name != null) {
			return name;
		}
		return null;
	}

	public String _getDefalutField() {
		return null;
	}

	/**
	 * Returns the raw JSON value with no conversion and no cache lookup.
	 */
	public Object _getField(String field) {
		if (mObj == null) {
			return null;
		}
		return (Object)mObj.get(field);
	}

	public Class<?> _getFieldType(String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		return (Class<?>)mFieldTypeMap.get(field);
	}

	protected Object _getFromCache(String field) {
		if (mValueCache == null) {
			return null;
		}
		Object val = (Object)mValueCache.get(field);
		return val;
	}

	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String fieldName) {
		checkAndInitial();
		String name = (String)mConfusionToFieldMap.get(fieldName);
		if (name != null) {
			return name;
		}
		return null;
	}

	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * The cache entry is dropped before writing so the next getter re-converts from JSON; on
	 * JSONException it returns false with mChanged already set to true.
	 */
	public boolean _setField(String field, Object value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(field, null);
		try {
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		}
		catch(JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver!=null) {
			mObserver.onChanged(field);
		}
		return true;
	}

	/**
	 * Clears the cache so typed values from the old object are not returned, but leaves mChanged
	 * as it was.
	 */
	public BXSalesClientBirthdayReminderBgInfo _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	/**
	 * A null value removes the entry, and a map is never allocated just to remove from it.
	 */
	protected void _setToCache(String field, Object value) {
		if (mValueCache == null) {
			if (value == null) return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(value != null) {
			mValueCache.put(field, value);
		}
		else {
			mValueCache.remove(field);
		}
	}

	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	/**
	 * Passes clone=true so the copy gets a cloned JSONObject; if mObj is null, convertFrom rejects
	 * it and the copy also has a null mObj.
	 */
	public Object clone() {
		return new BXSalesClientBirthdayReminderBgInfo(mObj, false, true);
	}

	public BXSalesClientBirthdayReminderBgInfo cloneThis() {
		return (BXSalesClientBirthdayReminderBgInfo)clone();
	}

	public JSONObject confusionToRawObject(JSONObject confusionObj, boolean clone) {
		if (confusionObj == null) {
			return confusionObj;
		}
		if (clone) {
			return (JSONObject)confusionObj.clone();
		}
		else {
			return confusionObj;
		}
	}

	public boolean convertFrom(Object value) {
		return convertFrom(value, false, false);
	}

	public boolean convertFrom(Object value, boolean useConfusion) {
		return convertFrom(value, useConfusion, false);
	}

	/**
	 * The null check comes before mChanged is reset, so a rejected null leaves the change flag
	 * intact. The BaseInterface branch takes the other model's object and ignores useConfusion. A
	 * String is parsed only if its first character is "{", so " {}" with a leading space returns
	 * false and leaves mObj unchanged.
	 */
	public boolean convertFrom(Object value, boolean useConfusion, boolean clone) {
		if (value == null) {
			return false;
		}
		mChanged = false;
		if (value instanceof JSONObject) {
			_clearCache();
			JSONObject jv = (JSONObject)value;
			if (useConfusion) {
				jv = confusionToRawObject(jv, clone);
			}
			else if (clone) {
				jv = (JSONObject)jv.clone();
			}
			mObj = jv;
			return true;
		}
		if (value instanceof BaseInterface) {
			_clearCache();
			mObj = (JSONObject)((BaseInterface)value)._getAsObject(false, clone);
			return true;
		}
		if (value instanceof String) {
			String sv = (String)value;
			if (sv.startsWith("{")) {
				_clearCache();
				JSONObject jv = JSONObject.parseObject(sv);
				if (useConfusion) {
					jv = confusionToRawObject(jv, clone);
				}
				else if (clone) {
					jv = (JSONObject)jv.clone();
				}
				mObj = jv;
				return true;
			}
		}
		return false;
	}

	/**
	 * With a null argument it re-reads this model's own object.
	 */
	public boolean convertFromSuper(BaseInterface value) {
		return convertFrom((value == null ? this : value)._getAsObject(true), true);
	}

	public boolean convertTo(BaseInterface result) {
		return convertTo(result, false);
	}

	/**
	 * Returns false for a null target; otherwise returns whatever the target's convertFrom
	 * reports.
	 */
	public boolean convertTo(BaseInterface result, boolean useConfusion) {
		if (result == null) {
			return false;
		}
		return result.convertFrom(mObj, false, useConfusion);
	}

	/**
	 * A missing key converts to null, and caching null removes the entry, so absent fields are
	 * re-read from JSON on every call.
	 */
	public List<BXSalesClientBirthdayReminderBg> getBgList() {
		if (mObj == null) {
			return null;
		}
		// After setBgList this is the caller's own list instance, while mObj holds a separately
		// built array, so later edits to that list change this getter's result but not the JSON.
		List<BXSalesClientBirthdayReminderBg> bgList = (List<BXSalesClientBirthdayReminderBg>)_getFromCache(FIELD_BGLIST);
		if (bgList != null) {
			return (List<BXSalesClientBirthdayReminderBg>)bgList;
		}
		bgList = getBgListObj(mObj);
		_setToCache(FIELD_BGLIST, bgList);
		if (bgList != null) {
			return (List<BXSalesClientBirthdayReminderBg>)bgList;
		}
		return null;
	}

	public String getBirthUrl() {
		if (mObj == null) {
			return null;
		}
		String birthUrl = (String)_getFromCache(FIELD_BIRTHURL);
		if (birthUrl != null) {
			return (String)birthUrl;
		}
		birthUrl = getBirthUrlObj(mObj);
		_setToCache(FIELD_BIRTHURL, birthUrl);
		if (birthUrl != null) {
			return (String)birthUrl;
		}
		return null;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Copies top-level keys over mObj one by one, so keys in mergeObj replace existing values
	 * (including with nulls) and other keys stay; the observer gets null because several fields
	 * may have changed.
	 */
	public boolean merge(JSONObject mergeObj, boolean useConfusion) {
		if (mergeObj == null) {
			return false;
		}
		mChanged = true;
		try {
			_clearCache();
			if (useConfusion) {
				mergeObj = confusionToRawObject(mergeObj, false);
			}
			checkAndCreate();
			for(String k : mergeObj.keySet()) {
				mObj.put(k, mergeObj.get(k));
			}
			if(mObserver!=null){
				mObserver.onChanged(null);
			}
			return true;
		}
		catch(JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	public boolean merge(BaseInterface mergeModel) {
		if (mergeModel == null) {
			return false;
		}
		// Uses the other model's live object without cloning; its values are copied by reference
		// into mObj.
		return merge((JSONObject)mergeModel._getAsObject(false), false);
	}

	/**
	 * Cache is written before the JSON and the observer is told last, so an observer calling
	 * getBgList sees the new list.
	 */
	public void setBgList(List<BXSalesClientBirthdayReminderBg> bgList) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_BGLIST, bgList);
		setBgList(bgList, mObj);
		if(mObserver!=null) {
			mObserver.onChanged(FIELD_BGLIST);
		}
	}

	public void setBirthUrl(String birthUrl) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_BIRTHURL, birthUrl);
		setBirthUrl(birthUrl, mObj);
		if(mObserver!=null) {
			mObserver.onChanged(FIELD_BIRTHURL);
		}
	}

	/**
	 * With identical raw and confused names this only clones on request; null passes through
	 * unchanged.
	 */
	public JSONObject toConfusionObject(JSONObject rawObj, boolean clone) {
		if (rawObj == null) {
			return rawObj;
		}
		if (clone) {
			return (JSONObject)rawObj.clone();
		}
		else {
			return rawObj;
		}
	}

	public String toJSONString() {
		return toString();
	}

	/**
	 * Prints "{}" for a model that never had a backing object, without creating one.
	 */
	public String toString() {
		if (mObj == null) {
			return "{}";
		}
		return mObj.toString();
	}

	public BXSalesClientBirthdayReminderBgInfo() {}

	public BXSalesClientBirthdayReminderBgInfo(JSONObject obj, boolean useConfusion) {
		this(obj, useConfusion, false);
	}

	/**
	 * The result of convertFrom is ignored, so bad input yields a model with a null backing object
	 * rather than an error.
	 */
	public BXSalesClientBirthdayReminderBgInfo(JSONObject obj, boolean useConfusion, boolean clone) {
		this();
		convertFrom(obj, useConfusion, clone);
	}

	public BXSalesClientBirthdayReminderBgInfo(BaseInterface value) {
		this(value, false, false);
	}

	public BXSalesClientBirthdayReminderBgInfo(BaseInterface value, boolean useConfusion) {
		this(value, useConfusion, false);
	}

	public BXSalesClientBirthdayReminderBgInfo(BaseInterface value, boolean useConfusion, boolean clone) {
		this();
		convertFrom(value, useConfusion, clone);
	}
}
