/*
 * A data model that wraps a fastjson JSONObject holding a list of BXAskQuestion entries under
 * "focusQuestionList" and a boolean under "isFinal". The constructors and createFrom factories all
 * funnel into convertFrom, which binds the backing object from a JSONObject, another BaseInterface
 * model or a JSON string. Typed getters convert the raw JSON value through ConvertUtils and
 * memoize the result in a per-instance cache. Setters write both the cache and the JSON, mark the
 * instance changed and notify an optional observer. Static field maps are built lazily, once,
 * under a class lock, and map each field name to itself and to its type.
 */
package com.sollevia.bxs.model.community;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.ask.BXAskQuestion;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXCommunityFocusQuestionList implements BaseInterface, RpcConvertInterface,
		Serializable, Cloneable {
	public static final String FIELD_FOCUSQUESTIONLIST = "focusQuestionList";
	/**
	 * Each confusion name equals its raw name, so lookups in either direction return the same
	 * string.
	 */
	public static final String FIELD_FOCUSQUESTIONLIST_CONFUSION = "focusQuestionList";
	public static final String FIELD_ISFINAL = "isFinal";
	public static final String FIELD_ISFINAL_CONFUSION = "isFinal";
	private static final boolean mHasConfusionField = false;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * A null mFieldTypeMap is the test checkAndInitial uses to decide whether the static maps
	 * still need building.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Only focusQuestionList has an entry here, so lookups for isFinal or unknown names return
	 * null.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	/**
	 * The backing JSON may stay null until convertFrom, checkAndCreate or a setter runs, and it is
	 * shared with the source rather than copied unless needCloned is passed.
	 */
	protected JSONObject mObj;
	/**
	 * Setters, merge and _setField set this flag to true, and convertFrom clears it.
	 */
	protected boolean mChanged;
	protected RpcObjectObserver mObserver;
	/**
	 * _setToCache creates this map only when it first stores a non-null value.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	public BXCommunityFocusQuestionList() {
		super();
	}

	public BXCommunityFocusQuestionList(final JSONObject obj,
			final boolean isConfusion) {
		this(obj, isConfusion, false);
	}

	/**
	 * The convertFrom result is ignored, so a null or unsupported input leaves mObj null instead
	 * of failing.
	 */
	public BXCommunityFocusQuestionList(final JSONObject obj,
			final boolean isConfusion, final boolean needCloned) {
		this();

		convertFrom(obj, isConfusion, needCloned);
	}

	public BXCommunityFocusQuestionList(final BaseInterface model) {
		this(model, false, false);
	}

	public BXCommunityFocusQuestionList(final BaseInterface model,
			final boolean isConfusion) {
		this(model, isConfusion, false);
	}

	public BXCommunityFocusQuestionList(final BaseInterface model,
			final boolean isConfusion, final boolean needCloned) {
		this();

		convertFrom(model, isConfusion, needCloned);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(final String fieldName) {
		if (fieldName == null) {
			return null;
		}
		checkAndInitial();

		return mGenricFieldTypeMap.get(fieldName);
	}

	private static void checkAndInitial() {
		// The check and the whole build run under the class lock, so a concurrent first caller
		// waits until all four maps are filled.
		synchronized (BXCommunityFocusQuestionList.class) {
			if (mFieldTypeMap != null) {
				return;
			}

			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			mFieldToConfusionMap
					.put(FIELD_FOCUSQUESTIONLIST, FIELD_FOCUSQUESTIONLIST);
			mFieldToConfusionMap.put(FIELD_ISFINAL, FIELD_ISFINAL);

			mConfusionToFieldMap
					.put(FIELD_FOCUSQUESTIONLIST, FIELD_FOCUSQUESTIONLIST);
			mConfusionToFieldMap.put(FIELD_ISFINAL, FIELD_ISFINAL);

			mFieldTypeMap.put(FIELD_FOCUSQUESTIONLIST, java.util.List.class);
			mFieldTypeMap.put(FIELD_ISFINAL, boolean.class);

			mGenricFieldTypeMap.put(FIELD_FOCUSQUESTIONLIST,
					new Class<?>[] { BXAskQuestion.class });
		}
	}

	public static BXCommunityFocusQuestionList createFrom(final JSONObject obj,
			final boolean isConfusion) {
		return createFrom((Object) obj, isConfusion, false);
	}

	public static BXCommunityFocusQuestionList createFrom(final JSONObject obj,
			final boolean isConfusion, final boolean needCloned) {
		return createFrom((Object) obj, isConfusion, needCloned);
	}

	public static BXCommunityFocusQuestionList createFrom(
			final BaseInterface model) {
		return createFrom((Object) model, false, false);
	}

	public static BXCommunityFocusQuestionList createFrom(
			final BaseInterface model, final boolean isConfusion) {
		return createFrom((Object) model, isConfusion, false);
	}

	public static BXCommunityFocusQuestionList createFrom(
			final BaseInterface model, final boolean isConfusion,
			final boolean needCloned) {
		return createFrom((Object) model, isConfusion, needCloned);
    }

	/**
	 * Returns null whenever convertFrom rejects the input, for example null, an unsupported type,
	 * or a string such as "[1,2]" that does not start with "{".
	 */
	public static BXCommunityFocusQuestionList createFrom(final Object obj,
			final boolean isConfusion, final boolean needCloned) {
		BXCommunityFocusQuestionList object = new BXCommunityFocusQuestionList();

		if (object.convertFrom(obj, isConfusion, needCloned)) {
			return object;
		}

		return null;
	}

	/**
	 * convertFrom does not catch anything thrown by JSONObject.parseObject, so malformed text
	 * starting with "{" propagates out of this call.
	 */
	public static BXCommunityFocusQuestionList createFrom(final String jsonStr) {
		return createFrom((Object) jsonStr, false, false);
	}

	public static BXCommunityFocusQuestionList createFrom(
			final String jsonStr, final boolean isConfusion) {
		return createFrom((Object) jsonStr, isConfusion, false);
	}

	public static BXCommunityFocusQuestionList createFrom(
			final String jsonStr, final boolean isConfusion,
			final boolean needCloned) {
		return createFrom((Object) jsonStr, isConfusion, needCloned);
    }

	/**
	 * Yields null both for a null rpcObject and when the field is absent or cannot be converted.
	 */
	public static java.util.List<BXAskQuestion> focusQuestionListFrom(
			final RpcConvertInterface rpcObject) {
		java.util.List<BXAskQuestion> value = rpcObject == null ? null : getFocusQuestionListObj(rpcObject
				._getRpcJSONObject());
		if (value != null) {
			return value;
		}

		return null;
	}

	public static java.util.List<BXAskQuestion> getFocusQuestionList(final JSONObject obj) {
		java.util.List<BXAskQuestion> o = getFocusQuestionListObj(obj);
		if (o != null) {
			return o;
		}
		return null;
	}

	/**
	 * Converts the raw value with List.class and element type BXAskQuestion; any exception is
	 * printed and turned into null, so a malformed list reads the same as a missing one.
	 */
	public static java.util.List<BXAskQuestion> getFocusQuestionListObj(final JSONObject obj) {
		try {
			return (java.util.List<BXAskQuestion>) ConvertUtils
					.jsonObjectToObject(obj == null ? null : obj.get("focusQuestionList"),
							java.util.List.class,
							_getGenricFieldTypeStatic("focusQuestionList"), 0,
							false);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * A missing or unconvertible isFinal reads as false, so absent and false look alike here;
	 * getIsFinalObj tells them apart by returning null.
	 */
	public static boolean getIsFinal(final JSONObject obj) {
		Boolean o = getIsFinalObj(obj);
		if (o != null) {
			return o;
		}
		return false;
	}

	public static Boolean getIsFinalObj(final JSONObject obj) {
		try {
			return (Boolean) ConvertUtils
					.jsonObjectToObject(obj == null ? null : obj.get("isFinal"),
							Boolean.class, null, 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	public static boolean isFinalFrom(final RpcConvertInterface rpcObject) {
		Boolean value = rpcObject == null ? null : getIsFinalObj(rpcObject
				._getRpcJSONObject());
		if (value != null) {
			return value;
		}

		return false;
	}

	/**
	 * A null list removes the key rather than storing null. Each element is serialized with
	 * _getAsObject(false), and null elements stay as null entries so positions are preserved.
	 * Exceptions are printed and swallowed.
	 */
	public static void setFocusQuestionList(final java.util.List<BXAskQuestion> v,
			final JSONObject obj) {
		if (obj == null) {
			return;
		}

		try {
			if (v == null) {
				obj.remove("focusQuestionList");
				return;
			}

            // v is already known to be non-null at this point, so the array is always created.
            com.alibaba.fastjson.JSONArray jsonArray = v == null ? null
                    : new com.alibaba.fastjson.JSONArray();
            for (BXAskQuestion t_v : v) {
                jsonArray.add(t_v == null ? null : t_v._getAsObject(false));
            }
            obj.put("focusQuestionList", jsonArray);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setIsFinal(final boolean v, final JSONObject obj) {
		if (obj == null) {
			return;
		}

		try {
			obj.put("isFinal", v);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only the entries are dropped; the cache map itself is kept for reuse.
	 */
	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the key set of the shared static map, which holds the two field names.
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(final boolean isConfusion) {
		return (JSONObject) _getAsObject(false, isConfusion);
	}

	@Override
	public Number _getAsNumber() {
		// Since _getDefalutField always returns null here, this returns null without reading any
		// field; _getAsString behaves the same way.
		String field = _getDefalutField();
		if (field == null) {
			return null;
		}
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(field),
					Number.class, null, 0, false);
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
	public Object _getAsObject(final boolean isConfusion) {
		return _getAsObject(isConfusion, false);
	}

	@Override
	public Object _getAsObject(final boolean isConfusion, boolean needCloned) {
		Object ret = null;
		// Without a backing object, an empty one is created and kept, so callers get a non-null
		// JSONObject but the instance is changed as a side effect.
		if (mObj == null) {
			checkAndCreate();
			return needCloned ? mObj.clone() : mObj;
		}

		// toConfusionObject renames nothing, so this gives either the same object or a clone of
		// it.
		if (isConfusion) {
			ret = toConfusionObject(mObj, needCloned);
		} else {
			ret = needCloned ? mObj.clone() : mObj;
		}

		return ret;
	}

	@Override
	public String _getAsString() {
		String field = _getDefalutField();
		if (field == null) {
			return null;
		}
		try {
			return (String) ConvertUtils.jsonObjectToObject(
					_getField(field), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Unknown names such as "foo" give null.
	 */
	public String _getConfusionName(final String fieldName) {
		checkAndInitial();

		String real = mFieldToConfusionMap.get(fieldName);
		if (real != null) {
			return real;
		}

		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(final String fieldName) {
		// Returns the raw stored value, not the converted or cached form.
		if (mObj == null) {
			return null;
		}

		return mObj.get(fieldName);
	}

	@Override
	public Class<?> _getFieldType(final String fieldName) {
		if (fieldName == null) {
			return null;
		}
		checkAndInitial();

		return mFieldTypeMap.get(fieldName);
	}

	protected Object _getFromCache(String field) {
		if (mValueCache == null) {
			return null;
		}

		return mValueCache.get(field);
	}

	@Override
	public Class<?>[] _getGenricFieldType(final String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(final String confusionName) {
		checkAndInitial();

		String real = mConfusionToFieldMap.get(confusionName);
		if (real != null) {
			return real;
		}

		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * Clears only this field's cache entry, then stores the value converted by
	 * ConvertUtils.objectToJSONObject, or an explicit null. Only JSONException is caught; in that
	 * case mChanged stays true and the observer is not notified.
	 */
	@Override
	public boolean _setField(final String fieldName, final Object value) {
		mChanged = true;

		checkAndCreate();
		_setToCache(fieldName, null);

		try {
			mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value
					.getClass(), false));
		} catch (JSONException ex) {
			ex.printStackTrace();
			return false;
		}

		if (mObserver != null) {
			mObserver.onChanged(fieldName);
		}

		return true;
	}

	/**
	 * Replaces the backing object without copying it and leaves mChanged as it was; the cache is
	 * cleared so the getters read the new data again.
	 */
	public BXCommunityFocusQuestionList _setJSONObject(final JSONObject v) {
		_clearCache();
		this.mObj = v;
		return this;
	}

	public void _setObjectObserver(final RpcObjectObserver observer) {
		this.mObserver = observer;
	}

	/**
	 * A null value removes the entry, and no map is created just to perform a removal.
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
	 * Lets writers work on a fresh instance that was never converted from anything.
	 */
	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	@Override
	public Object clone() {
		// Passes needCloned so that convertFrom copies mObj through JSONObject.clone. The cache
		// and observer are not carried over, and a null mObj leaves the clone unbound as well.
		return new BXCommunityFocusQuestionList(mObj, false, true);
	}

	public BXCommunityFocusQuestionList cloneThis() {
		return (BXCommunityFocusQuestionList) clone();
	}

	/**
	 * Because the names are identical, this only returns the same object or a clone of it.
	 */
	public JSONObject confusionToRawObject(final JSONObject obj,
			final boolean needCloned) {
		if (obj == null) {
			return obj;
		}

		return needCloned ? (JSONObject) obj.clone() : obj;
	}

	@Override
	public boolean convertFrom(final Object object) {
		return convertFrom(object, false, false);
	}

	@Override
	public boolean convertFrom(final Object object, final boolean isConfusion) {
		return convertFrom(object, isConfusion, false);
	}

	/**
	 * Input types are tried in this order: JSONObject, then BaseInterface, then String. A null
	 * input returns false without touching any state.
	 */
	@Override
	public boolean convertFrom(final Object object, final boolean isConfusion,
			final boolean needCloned) {
		if (object == null) {
			return false;
		}

		// The flag is cleared before the type checks, so even a rejected non-null input resets it
		// to false.
		mChanged = false;

		if (object instanceof JSONObject) {
			_clearCache();
			JSONObject tmp = (JSONObject) object;

			if (isConfusion) {
				tmp = confusionToRawObject(tmp, needCloned);
			} else {
				if (needCloned) {
					tmp = (JSONObject) tmp.clone();
				}
			}
			mObj = tmp;

			return true;
		}

		if (object instanceof BaseInterface) {
			_clearCache();
			// isConfusion is ignored here; the other model's raw object is taken as is and is
			// shared unless needCloned is set.
			mObj = (JSONObject) ((BaseInterface) object)._getAsObject(false,
					needCloned);

			return true;
		}

		if (object instanceof String) {
			String tmp = (String) object;
			// Only text beginning with "{" is parsed, so " {}" or a JSON array returns false and
			// leaves the cache untouched.
			if (tmp.startsWith("{")) {
				_clearCache();
				JSONObject jsonObject = JSONObject.parseObject(tmp);

				if (isConfusion) {
					jsonObject = confusionToRawObject(jsonObject, needCloned);
				} else {
					if (needCloned) {
						jsonObject = (JSONObject) jsonObject.clone();
					}
				}
				mObj = jsonObject;

				return true;
			}
		}

		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface parentObj) {
		// A null parent means this object. It reads the confused form and converts it back;
		// because the names are identical, this rebinds mObj to its current object, clears the
		// cache and resets mChanged.
		parentObj = parentObj == null ? this : parentObj;
		Object obj = parentObj._getAsObject(true);

		return convertFrom(obj, true);
	}

	@Override
	public boolean convertTo(final BaseInterface model) {
		return convertTo(model, false);
	}

	@Override
	public boolean convertTo(final BaseInterface model,
			final boolean needCloned) {
		if (model == null) {
			return false;
		}

		// The backing object is handed over without renaming and is shared unless needCloned is
		// set; a null mObj makes this class's convertFrom return false.
		return model.convertFrom(mObj, false, needCloned);
	}

	/**
	 * A cache hit returns the same List instance that was stored before. A null result is not
	 * cached, so a missing field is converted again on every call.
	 */
	public java.util.List<BXAskQuestion> getFocusQuestionList() {
		if (mObj == null) {
			return null;
		}
		java.util.List<BXAskQuestion> value = null;
		value = (java.util.List<BXAskQuestion>) _getFromCache("focusQuestionList");
		if (value != null) {
			return value;
		}

		value = getFocusQuestionListObj(mObj);

		_setToCache("focusQuestionList", value);
		if (value != null) {
			return value;
        }

        return null;
	}

	/**
	 * Works like the list getter, but returns false when there is no backing object or no value.
	 */
	public boolean getIsFinal() {
		if (mObj == null) {
			return false;
		}
		Boolean value = null;
		value = (Boolean) _getFromCache("isFinal");
		if (value != null) {
			return value;
		}

		value = getIsFinalObj(mObj);

		_setToCache("isFinal", value);
		if (value != null) {
			return value;
        }

        return false;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Performs a shallow overwrite: keys in obj replace existing ones, other keys are kept, and
	 * values are put by reference. mChanged becomes true even when obj is empty.
	 */
	public boolean merge(final JSONObject obj, final boolean isConfusion) {
		if (obj == null) {
			return false;
		}
		mChanged = true;

		try {
			_clearCache();

			JSONObject tObj = isConfusion ? confusionToRawObject(obj, false)
					: obj;
			checkAndCreate();
			for (String key : tObj.keySet()) {
				mObj.put(key, tObj.get(key));
			}
			if (mObserver != null) {
				// A null field name is passed to the observer because several fields may have
				// changed at once.
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException ex) {
			ex.printStackTrace();
		}

		return false;
	}

	@Override
	public boolean merge(final BaseInterface model) {
		if (model == null) {
			return false;
		}

		// The other model's raw object is merged as plain keys, without any renaming.
		JSONObject obj = (JSONObject) model._getAsObject(false);

		return merge(obj, false);
	}

	public void setFocusQuestionList(final java.util.List<BXAskQuestion> v) {
		mChanged = true;

		checkAndCreate();
		// The caller's list itself goes into the cache, while the JSON gets a snapshot of its
		// elements. If the list is modified after this call, the getter and the stored JSON will
		// disagree.
		_setToCache("focusQuestionList", v);
		setFocusQuestionList(v, mObj);
		if (mObserver != null) {
			mObserver.onChanged("focusQuestionList");
		}
	}

	public void setIsFinal(final boolean v) {
		mChanged = true;

		checkAndCreate();
		// The value is boxed to a Boolean for the cache; the getter reads it back from there
		// before it looks at the JSON.
		_setToCache("isFinal", v);
		setIsFinal(v, mObj);
		if (mObserver != null) {
			mObserver.onChanged("isFinal");
		}
	}

	public JSONObject toConfusionObject(final JSONObject obj,
			final boolean needCloned) {
		if (obj == null) {
			return obj;
		}

		return needCloned ? (JSONObject) obj.clone() : obj;
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		// Returns "{}" without creating a backing object.
		if (mObj == null) {
			return "{}";
		}

		return mObj.toString();
	}

}
