/*
 * Keeps a course page as a fastjson JSONObject (mObj) with two keys, "courseList" and "hasMore",
 * and turns that JSON into typed values when they are read. The static helpers read and write
 * those keys on any JSONObject. The instance getters and setters go through them, keeping decoded
 * values in mValueCache, raising mChanged and telling the optional observer about each write. The
 * convertFrom overloads, the createFrom factories and the constructors take input from a
 * JSONObject, another BaseInterface or a JSON string. Field names and their "confusion" names are
 * identical here, so converting between the raw and the confusion form only returns the object or
 * a clone of it.
 */
package com.sollevia.bxs.model.excellentCourse;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXMeetingTrainingMaterialCoursePage implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	private static final boolean mHasConfusionField = false;
	/**
	 * The four static maps are filled together on first use by checkAndInitial; until then they
	 * are null, so they should only be reached through that method.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;

	protected JSONObject mObj;
	protected boolean mChanged;
	protected RpcObjectObserver mObserver;
	/**
	 * Holds decoded field values by raw field name. It is created only when the first non-null
	 * value is stored.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	public static final String FIELD_COURSELIST = "courseList";
	public static final String FIELD_COURSELIST_CONFUSION = "courseList";
	public static final String FIELD_HASMORE = "hasMore";
	public static final String FIELD_HASMORE_CONFUSION = "hasMore";
	public BXMeetingTrainingMaterialCoursePage() {
	}

	public BXMeetingTrainingMaterialCoursePage(JSONObject obj, boolean confusion) {
		this(obj, confusion, false);
	}

	@SuppressWarnings("WeakerAccess")
	public BXMeetingTrainingMaterialCoursePage(JSONObject obj, boolean confusion, boolean copy) {
		this();
		convertFrom(obj, confusion, copy);
	}

	public BXMeetingTrainingMaterialCoursePage(BaseInterface obj) {
		this(obj, false, false);
	}

	public BXMeetingTrainingMaterialCoursePage(BaseInterface obj, boolean confusion) {
		this(obj, confusion, false);
	}

	@SuppressWarnings("WeakerAccess")
	public BXMeetingTrainingMaterialCoursePage(BaseInterface obj, boolean confusion, boolean copy) {
		this();
		convertFrom(obj, confusion, copy);
	}


	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null)
			return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	/**
	 * Sets up the maps once under the class lock; mFieldTypeMap being non-null marks that setup is
	 * done. Types are keyed by the confusion name, and since each confusion name equals its raw
	 * name, lookups by either name find them.
	 */
	private static void checkAndInitial() {
		synchronized (BXMeetingTrainingMaterialCoursePage.class) {
			if (mFieldTypeMap == null) {
				mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
				mFieldTypeMap = new HashMap<String, Class<?>>();
				mFieldToConfusionMap = new HashMap<String, String>();
				mConfusionToFieldMap = new HashMap<String, String>();

				mFieldToConfusionMap.put(FIELD_COURSELIST, FIELD_COURSELIST_CONFUSION);
				mFieldToConfusionMap.put(FIELD_HASMORE, FIELD_HASMORE_CONFUSION);

				mConfusionToFieldMap.put(FIELD_COURSELIST_CONFUSION, FIELD_COURSELIST);
				mConfusionToFieldMap.put(FIELD_HASMORE_CONFUSION, FIELD_HASMORE);
				mFieldTypeMap.put(FIELD_COURSELIST_CONFUSION, List.class);
				mFieldTypeMap.put(FIELD_HASMORE_CONFUSION, boolean.class);

				// Records the element class so ConvertUtils can build each list entry as a
				// BXMeetingTrainingMaterialCourse rather than a raw JSON value.
				mGenricFieldTypeMap.put(FIELD_COURSELIST_CONFUSION, new Class[]{BXMeetingTrainingMaterialCourse.class});
			}
		}
	}

	public static List<BXMeetingTrainingMaterialCourse> courseListFrom(RpcConvertInterface data) {
		List<BXMeetingTrainingMaterialCourse> r = data == null ? null : getCourseListObj(data._getRpcJSONObject());
		if (r != null) {
			return r;
		} else {
			return null;
		}
	}

	public static BXMeetingTrainingMaterialCoursePage createFrom(JSONObject obj, boolean confusion) {
		return createFrom((Object) obj, confusion, false);
	}

	public static BXMeetingTrainingMaterialCoursePage createFrom(JSONObject obj, boolean confusion, boolean copy) {
		return createFrom((Object) obj, confusion, copy);
	}

	public static BXMeetingTrainingMaterialCoursePage createFrom(BaseInterface obj) {
		return createFrom((Object) obj, false, false);
	}

	public static BXMeetingTrainingMaterialCoursePage createFrom(BaseInterface obj, boolean confusion) {
		return createFrom((Object) obj, confusion, false);
	}

	public static BXMeetingTrainingMaterialCoursePage createFrom(BaseInterface obj, boolean confusion, boolean copy) {
		return createFrom((Object) obj, confusion, copy);
	}

	/**
	 * All createFrom overloads end here. A null is returned whenever convertFrom rejects the
	 * input, for example null, a type it doesn't handle, or a string that doesn't start with "{".
	 */
	public static BXMeetingTrainingMaterialCoursePage createFrom(Object obj, boolean confusion, boolean copy) {
		BXMeetingTrainingMaterialCoursePage r = new BXMeetingTrainingMaterialCoursePage();
		if (r.convertFrom(obj, confusion, copy))
			return r;
		else
			return null;
	}

	public static BXMeetingTrainingMaterialCoursePage createFrom(String obj) {
		return createFrom((Object) obj, false, false);
	}

	public static BXMeetingTrainingMaterialCoursePage createFrom(String obj, boolean confusion) {
		return createFrom((Object) obj, confusion, false);
	}

	public static BXMeetingTrainingMaterialCoursePage createFrom(String obj, boolean confusion, boolean copy) {
		return createFrom((Object) obj, confusion, copy);
	}



	@SuppressWarnings("unused")
	public static List<BXMeetingTrainingMaterialCourse> getCourseList(JSONObject obj) {
		List<BXMeetingTrainingMaterialCourse> r = getCourseListObj(obj);
		if (r != null)
			return r;
		else
			return null;
	}

	public static List<BXMeetingTrainingMaterialCourse> getCourseListObj(JSONObject obj) {
		try {
			// Any exception during conversion is printed and turned into null, so callers can't
			// tell a missing list from one that failed to convert.
			return (List<BXMeetingTrainingMaterialCourse>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_COURSELIST_CONFUSION), List.class, _getGenricFieldTypeStatic(FIELD_COURSELIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Returns false both when "hasMore" is absent and when it fails to convert; use getHasMoreObj
	 * to tell these apart from a stored false.
	 */
	public static boolean getHasMore(JSONObject obj) {
		Boolean r = getHasMoreObj(obj);
		if (r != null)
			return r;
		else
			return false;
	}

	public static Boolean getHasMoreObj(JSONObject obj) {
		try {
			return (Boolean) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_HASMORE_CONFUSION), Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static boolean hasMoreFrom(RpcConvertInterface data) {
		Boolean r = data == null ? null : getHasMoreObj(data._getRpcJSONObject());
		if (r != null) {
			return r;
		} else {
			return false;
		}
	}

	@SuppressWarnings("boxing")
	public static void setCourseList(List<BXMeetingTrainingMaterialCourse> value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			// A null list deletes the key instead of storing a JSON null.
			if (value == null) {
				obj.remove(FIELD_COURSELIST_CONFUSION);
				return;
			} else {
				JSONArray o = value == null ? null : new JSONArray();
				if (value != null)
					for (BXMeetingTrainingMaterialCourse i : value) {
						// Each course is stored in its plain JSON form; null entries stay as null
						// array slots, so the list length is kept.
						o.add(i == null ? null : i._getAsObject(false));
					}
				obj.put(FIELD_COURSELIST_CONFUSION, o);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@SuppressWarnings("boxing")
	public static void setHasMore(boolean value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			obj.put(FIELD_HASMORE_CONFUSION, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void _clearCache() {
		if (mValueCache != null)
			mValueCache.clear();
	}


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
	public JSONObject _getAsJsonObject(boolean confusion) {
		return (JSONObject) _getAsObject(false, confusion);
	}

	@Override
	public Number _getAsNumber() {
		// _getDefalutField always returns null here, so this method and _getAsString always return
		// null.
		if (_getDefalutField() == null) {
			return null;
		} else {
			try {
				return (Number) ConvertUtils.jsonObjectToObject(_getField(_getDefalutField()), Number.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean confusion) {
		return _getAsObject(confusion, false);
	}

	@SuppressWarnings("unused")
	@Override
	public Object _getAsObject(boolean confusion, boolean copy) {
		// When there is no backing object, an empty one is created and kept, so this method never
		// returns null.
		JSONObject r = mObj;
		if (r == null) {
			checkAndCreate();
			return copy ? mObj.clone() : mObj;
		}
		if (!confusion)
			return copy ? mObj.clone() : r;
		// toConfusionObject only clones when copy is set, because the two name sets are the same.
		return toConfusionObject(r, copy);
	}

	@Override
	public String _getAsString() {
		if (_getDefalutField() == null) {
			return null;
		} else {
			try {
				return (String) ConvertUtils.jsonObjectToObject(_getField(_getDefalutField()), String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
	}

	public String _getConfusionName(String name) {
		checkAndInitial();
		String r = mFieldToConfusionMap.get(name);
		if (r != null)
			return r;
		else
			return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String name) {
		// Reads the stored JSON value directly by key, with no type conversion and no use of the
		// cache.
		if (mObj == null)
			return null;
		return mObj.get(name);
	}

	@Override
	public Class<?> _getFieldType(String fieldName) {
		if (fieldName == null)
			return null;
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}

	protected Object _getFromCache(String field) {
		return mValueCache == null ? null : mValueCache.get(field);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String name) {
		checkAndInitial();
		String r = mConfusionToFieldMap.get(name);
		if (r != null)
			return r;
		else
			return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public boolean _setField(String name, Object value) {
		mChanged = true;
		checkAndCreate();
		// A null value clears the field.
		_setToCache(name, null);
		try {
			mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null)
			mObserver.onChanged(name);
		return true;
	}

	@SuppressWarnings("WeakerAccess")
	public BXMeetingTrainingMaterialCoursePage _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	protected void _setToCache(String field, Object value) {
		// ConcurrentHashMap rejects null values, so storing null removes the entry instead, and a
		// null never creates the map.
		if (mValueCache == null)
			if (value == null)
				return;
			else
				mValueCache = new ConcurrentHashMap<String, Object>();
		if (value == null)
			mValueCache.remove(field);
		else
			mValueCache.put(field, value);
	}

	@SuppressWarnings("WeakerAccess")
	protected void checkAndCreate() {
		if (mObj == null)
			mObj = new JSONObject();
	}

	@SuppressWarnings("CloneDoesntCallSuperClone")
	@Override
	public Object clone() {
		// Builds the clone from a clone of mObj, so the two instances don't share their top-level
		// map. If mObj is null, the conversion fails and the clone starts out empty as well.
		return new BXMeetingTrainingMaterialCoursePage(mObj, false, true);
	}

	public BXMeetingTrainingMaterialCoursePage cloneThis() {
		return (BXMeetingTrainingMaterialCoursePage) clone();
	}

	@SuppressWarnings("WeakerAccess")
	public JSONObject confusionToRawObject(JSONObject obj, boolean copy) {
		if (obj == null)
			return obj;
		return copy ? (JSONObject) obj.clone() : obj;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean confusion) {
		return convertFrom(obj, confusion, false);
	}

	@SuppressWarnings("unused")
	@Override
	public boolean convertFrom(Object obj, boolean confusion, boolean copy) {
		if (obj == null)
			return false;
		// The change flag is reset before the input type is checked, so it is false after any call
		// with non-null input, even one that returns false.
		mChanged = false;
		if (obj instanceof JSONObject) {
			_clearCache();
			JSONObject r = (JSONObject) obj;
			if (confusion)
				r = confusionToRawObject(r, copy);
			else if (copy)
				r = (JSONObject) r.clone();
			mObj = r;
			return true;
		}
		if (obj instanceof BaseInterface) {
			_clearCache();
			// The confusion flag plays no part for this input; the source gives its plain form,
			// cloned when copy is set.
			JSONObject r = (JSONObject) ((BaseInterface) obj)._getAsObject(false, copy);
			mObj = r;
			return true;
		}
		if (obj instanceof String) {
			String s = (String) obj;
			// Only text that starts with "{" is parsed, so leading whitespace or a JSON array is
			// rejected. Parse errors from JSONObject.parseObject are not caught here.
			if (s.startsWith("{")) {
				_clearCache();
				JSONObject r = JSONObject.parseObject(s);
				if (confusion)
					r = confusionToRawObject(r, copy);
				else if (copy)
					r = (JSONObject) r.clone();
				mObj = r;
				return true;
			}
		}
		return false;
	}


	@Override
	public boolean convertFromSuper(BaseInterface obj) {
		// A null argument means this instance, so its own confusion form is read back in.
		obj = obj == null ? this : obj;
		return convertFrom(obj._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface obj) {
		return convertTo(obj, false);
	}

	@Override
	public boolean convertTo(BaseInterface obj, boolean confusion) {
		// Returns false for a null target; otherwise the result is whatever the target's
		// convertFrom reports for this object's backing JSON.
		if (obj == null)
			return false;
		return obj.convertFrom(mObj, false, confusion);
	}

	public List<BXMeetingTrainingMaterialCourse> getCourseList() {
		if (mObj == null)
			return null;
		// A cached list is returned as the same instance on every call until the cache is cleared
		// or the field is set. An absent list is never cached, because _setToCache ignores null,
		// so each call decodes it again.
		List<BXMeetingTrainingMaterialCourse> r = (List<BXMeetingTrainingMaterialCourse>) _getFromCache(FIELD_COURSELIST);
		if (r != null)
			return r;

		r = getCourseListObj(mObj);
		_setToCache(FIELD_COURSELIST, r);
		if (r != null)
			return r;
		else
			return null;
	}

	public boolean getHasMore() {
		if (mObj == null)
			return false;
		// A stored false is cached as Boolean.FALSE and returned from the cache later; only an
		// absent or unconvertible value is looked up again on each call.
		Boolean r = (Boolean) _getFromCache(FIELD_HASMORE);
		if (r != null)
			return r;

		r = getHasMoreObj(mObj);
		_setToCache(FIELD_HASMORE, r);
		if (r != null)
			return r;
		else
			return false;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	@SuppressWarnings("WeakerAccess")
	public boolean merge(JSONObject obj, boolean confusion) {
		if (obj == null)
			return false;
		mChanged = true;
		try {
			_clearCache();
			JSONObject r = obj;
			if (confusion)
				r = confusionToRawObject(r, false);
			checkAndCreate();
			for (String key : r.keySet())
				mObj.put(key, r.get(key));
			if (mObserver != null)
				mObserver.onChanged(null);
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean merge(BaseInterface obj) {
		if (obj == null)
			return false;
		// Merges the source's plain form, so merge(JSONObject, boolean) is called with confusion
		// set to false.
		return merge((JSONObject) obj._getAsObject(false), false);
	}

	public void setCourseList(List<BXMeetingTrainingMaterialCourse> value) {
		mChanged = true;
		checkAndCreate();
		// The given list instance is cached as it is, so getCourseList returns that same object. A
		// null list clears both the cache entry and the JSON key.
		_setToCache(FIELD_COURSELIST, value);
		setCourseList(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_COURSELIST);
	}

	public void setHasMore(boolean value) {
		mChanged = true;
		checkAndCreate();
		// The primitive is boxed before it goes into the cache, so getHasMore can return it
		// without decoding the JSON.
		_setToCache(FIELD_HASMORE, value);
		setHasMore(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_HASMORE);
	}

	public JSONObject toConfusionObject(JSONObject obj, boolean copy) {
		if (obj == null)
			return obj;
		return copy ? (JSONObject) obj.clone() : obj;
	}

	@SuppressWarnings("unused")
	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		// With no backing object this prints an empty JSON object instead of "null".
		return mObj == null ? "{}" : mObj.toString();
	}
}
