/*
 * Wraps one JSONObject, mObj, as a typed record of nine fields: four strings, one boolean
 * (hasMoreClient) and four lists whose elements are BXBanner, BXCustomerClientVO or BXIconInfo.
 * Data comes in through the createFrom factories, the constructors, convertFrom, merge or
 * _setJSONObject, which install or fill mObj. The typed getters convert stored JSON values through
 * ConvertUtils and keep the results in a per-instance cache. The setters write JSON back, refresh
 * the cache, set mChanged and notify the observer. Static get and set pairs apply the same
 * conversions to any JSONObject, and four lazily built static maps describe field names and types
 * for generic RPC code.
 */
package com.sollevia.bxs.model.salesClient;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.user.BXBanner;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every field value lives only in mObj; the instance fields hold that object, a change flag, an
 * observer and a conversion cache, so copying a model's state means copying mObj.
 */
public class BXExhibitionIndex implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	/**
	 * Each _CONFUSION constant holds the same string as its plain counterpart below, so the two
	 * name maps built in checkAndInitial pair every name with itself.
	 */
	public static final String FIELD_ADVERTLIST_CONFUSION = "advertList";
	public static final String FIELD_ALLICONURL_CONFUSION = "allIconUrl";
	public static final String FIELD_CLIENTLIST_CONFUSION = "clientList";
	public static final String FIELD_FEEDBACKURL_CONFUSION = "feedBackUrl";
	public static final String FIELD_HASMORECLIENT_CONFUSION = "hasMoreClient";
	public static final String FIELD_ICONINFOLIST_CONFUSION = "iconInfoList";
	public static final String FIELD_INTELLIGENTLIST_CONFUSION = "intelligentList";
	public static final String FIELD_WEEKLYIMG_CONFUSION = "weeklyImg";
	public static final String FIELD_WEEKLYURL_CONFUSION = "weeklyUrl";
	/**
	 * These are the keys used in mObj; changing one changes the JSON key for the instance getters
	 * and setters, the static helpers and the static maps at once.
	 */
	public static final String FIELD_ADVERTLIST = "advertList";
	public static final String FIELD_ALLICONURL = "allIconUrl";
	public static final String FIELD_CLIENTLIST = "clientList";
	public static final String FIELD_FEEDBACKURL = "feedBackUrl";
	public static final String FIELD_HASMORECLIENT = "hasMoreClient";
	public static final String FIELD_ICONINFOLIST = "iconInfoList";
	public static final String FIELD_INTELLIGENTLIST = "intelligentList";
	public static final String FIELD_WEEKLYIMG = "weeklyImg";
	public static final String FIELD_WEEKLYURL = "weeklyUrl";
	/**
	 * Passed to every ConvertUtils call and to each element's _getAsObject, so values are read
	 * and written under raw names.
	 */
	private static final boolean mHasConfusionField = false;
	/**
	 * Holds element classes for the four list fields only; a lookup for any other field yields
	 * null.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	/**
	 * Holds the declared type of each of the nine fields; hasMoreClient is registered as primitive
	 * boolean.class, while its readers convert to Boolean.class.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Both name maps are filled from the constants above, so each maps a name to an equal string;
	 * _getAllFields exposes the key set of this one.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;

	/**
	 * Backing store for every field; it stays null until a conversion, merge, setter, _setField or
	 * _getAsObject installs one, and the getters treat a null mObj as all fields absent.
	 */
	protected JSONObject mObj;
	/**
	 * Set to true by the instance setters, _setField and merge; reset to false by convertFrom;
	 * left alone by _setJSONObject.
	 */
	protected boolean mChanged;

	/**
	 * Receives onChanged with the field name after a setter or _setField, and with null after
	 * merge; clone does not carry it over.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Created on the first non-null store, because ConcurrentHashMap rejects null values; a
	 * missing entry means the getter must convert again.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * Called whenever mObj is replaced or merged, so the getters never serve values converted from
	 * an earlier object.
	 */
	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	/**
	 * A null result is a miss, both when the cache was never created and when the key has no
	 * entry.
	 */
	protected Object _getFromCache(String key) {
		if (mValueCache == null) {
			return null;
		} else {
			return mValueCache.get(key);
		}
	}

	/**
	 * Storing null removes the key instead of putting it, since ConcurrentHashMap forbids null
	 * values; with no cache yet, a null store does nothing and creates nothing.
	 */
	protected void _setToCache(String key, Object value) {
		if (mValueCache == null && value == null) {
			return;
		} else if (mValueCache == null) {
			mValueCache = new ConcurrentHashMap<>();
		}

		if (value != null) {
			mValueCache.put(key, value);
		} else {
			mValueCache.remove(key);
		}
	}

	/**
	 * Uses mFieldTypeMap as the built flag under the class lock, so the maps are filled once; all
	 * four are assigned in the same block, so callers that run after this returns see non-null
	 * maps.
	 */
	private static void checkAndInitial() {
		synchronized (BXExhibitionIndex.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<>();

			mFieldTypeMap = new HashMap<>();
			mFieldToConfusionMap = new HashMap<>();
			mConfusionToFieldMap = new HashMap<>();
			mFieldToConfusionMap.put(FIELD_ADVERTLIST, FIELD_ADVERTLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ALLICONURL, FIELD_ALLICONURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CLIENTLIST, FIELD_CLIENTLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_FEEDBACKURL, FIELD_FEEDBACKURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_HASMORECLIENT, FIELD_HASMORECLIENT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ICONINFOLIST, FIELD_ICONINFOLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_INTELLIGENTLIST, FIELD_INTELLIGENTLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_WEEKLYIMG, FIELD_WEEKLYIMG_CONFUSION);
			mFieldToConfusionMap.put(FIELD_WEEKLYURL, FIELD_WEEKLYURL_CONFUSION);

			mConfusionToFieldMap.put(FIELD_ADVERTLIST_CONFUSION, FIELD_ADVERTLIST);
			mConfusionToFieldMap.put(FIELD_ALLICONURL_CONFUSION, FIELD_ALLICONURL);
			mConfusionToFieldMap.put(FIELD_CLIENTLIST_CONFUSION, FIELD_CLIENTLIST);
			mConfusionToFieldMap.put(FIELD_FEEDBACKURL_CONFUSION, FIELD_FEEDBACKURL);
			mConfusionToFieldMap.put(FIELD_HASMORECLIENT_CONFUSION, FIELD_HASMORECLIENT);
			mConfusionToFieldMap.put(FIELD_ICONINFOLIST_CONFUSION, FIELD_ICONINFOLIST);
			mConfusionToFieldMap.put(FIELD_INTELLIGENTLIST_CONFUSION, FIELD_INTELLIGENTLIST);
			mConfusionToFieldMap.put(FIELD_WEEKLYIMG_CONFUSION, FIELD_WEEKLYIMG);
			mConfusionToFieldMap.put(FIELD_WEEKLYURL_CONFUSION, FIELD_WEEKLYURL);

			mFieldTypeMap.put(FIELD_ADVERTLIST, List.class);
			mFieldTypeMap.put(FIELD_ALLICONURL, String.class);
			mFieldTypeMap.put(FIELD_CLIENTLIST, List.class);
			mFieldTypeMap.put(FIELD_FEEDBACKURL, String.class);
			mFieldTypeMap.put(FIELD_HASMORECLIENT, boolean.class);
			mFieldTypeMap.put(FIELD_ICONINFOLIST, List.class);
			mFieldTypeMap.put(FIELD_INTELLIGENTLIST, List.class);
			mFieldTypeMap.put(FIELD_WEEKLYIMG, String.class);
			mFieldTypeMap.put(FIELD_WEEKLYURL, String.class);

			mGenricFieldTypeMap.put(FIELD_ADVERTLIST, new Class<?>[]{BXBanner.class});
			mGenricFieldTypeMap.put(FIELD_CLIENTLIST, new Class<?>[]{BXCustomerClientVO.class});
			mGenricFieldTypeMap.put(FIELD_ICONINFOLIST, new Class<?>[]{BXIconInfo.class});
			mGenricFieldTypeMap.put(FIELD_INTELLIGENTLIST, new Class<?>[]{BXBanner.class});
		}
	}

	/**
	 * A null field returns before the maps are built; for example clientList gives
	 * {BXCustomerClientVO.class} and weeklyUrl gives null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return BXExhibitionIndex._getGenricFieldTypeStatic(field);
	}

	/**
	 * Leaves mObj null, so getters report absent fields until data is installed.
	 */
	public BXExhibitionIndex() {
	}

	/**
	 * These overloads supply false for isConfusion and clone where it is not given, and all end in
	 * createFrom(Object, ...), which branches on the runtime type of source.
	 */
	public static BXExhibitionIndex createFrom(BaseInterface source) {
		return createFrom(source, false, false);
	}

	public static BXExhibitionIndex createFrom(BaseInterface source, boolean isConfusion) {
		return createFrom(source, isConfusion, false);
	}

	public static BXExhibitionIndex createFrom(BaseInterface source, boolean isConfusion, boolean clone) {
		// The cast to Object selects the general overload; without it this call would resolve to
		// the method itself.
		return createFrom((Object) source, isConfusion, clone);
	}

	public static BXExhibitionIndex createFrom(JSONObject source, boolean isConfusion) {
		return createFrom((Object) source, isConfusion, false);
	}

	public static BXExhibitionIndex createFrom(JSONObject source, boolean isConfusion, boolean clone) {
		return createFrom((Object) source, isConfusion, clone);
	}

	public static BXExhibitionIndex createFrom(String source) {
		return createFrom(source, false, false);
	}

	public static BXExhibitionIndex createFrom(String source, boolean isConfusion) {
		return createFrom(source, isConfusion, false);
	}

	public static BXExhibitionIndex createFrom(String source, boolean isConfusion, boolean clone) {
		return createFrom((Object) source, isConfusion, clone);
	}

	/**
	 * A failed conversion makes this factory return null, while the constructors keep an instance
	 * with a null mObj.
	 */
	public static BXExhibitionIndex createFrom(Object source, boolean isConfusion, boolean clone) {
		BXExhibitionIndex model = new BXExhibitionIndex();
		// Returns null when source is null, a String not starting with "{", or any type other than
		// JSONObject, BaseInterface or String.
		if (model.convertFrom(source, isConfusion, clone)) {
			return model;
		} else {
			return null;
		}
	}

	public BXExhibitionIndex(JSONObject source, boolean isConfusion) {
		this(source, isConfusion, false);
	}

	/**
	 * The result of convertFrom is ignored, so an instance built from null keeps a null mObj and
	 * reads as empty.
	 */
	public BXExhibitionIndex(JSONObject source, boolean isConfusion, boolean clone) {
		this();
		convertFrom(source, isConfusion, clone);
	}

	public BXExhibitionIndex(BaseInterface source) {
		this(source, false, false);
	}

	public BXExhibitionIndex(BaseInterface source, boolean isConfusion) {
		this(source, isConfusion, false);
	}

	public BXExhibitionIndex(BaseInterface source, boolean isConfusion, boolean clone) {
		this();
		convertFrom(source, isConfusion, clone);
	}

	/**
	 * 获取前台的JSONObject对象
	 */
	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean clone) {
		// Delegates with asConfusion false; when mObj is null this creates and keeps an empty
		// object rather than returning null.
		return (JSONObject) _getAsObject(false, clone);
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		// Returns mObj itself, which may be null and is never created here; the static xxxFrom
		// readers go through this and so bypass the instance cache.
		return mObj;
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	/**
	 * Performs no key renaming: the result is source itself or its clone, and null stays null, so
	 * the isConfusion paths in convertFrom and merge behave like the plain ones.
	 */
	public JSONObject confusionToRawObject(JSONObject source, boolean clone) {
		if (source == null) {
			return source;
		}
		return clone ? (JSONObject) source.clone() : source;
	}

	/**
	 * Likewise returns source or its clone unchanged, so _getAsObject with asConfusion true yields
	 * the same keys as with false.
	 */
	public JSONObject toConfusionObject(JSONObject source, boolean clone) {
		if (source == null) {
			return source;
		}
		return clone ? (JSONObject) source.clone() : source;
	}

	@Override
	public boolean convertFrom(Object source) {
		return convertFrom(source, false, false);
	}

	@Override
	public boolean convertFrom(Object source, boolean isConfusion) {
		return convertFrom(source, isConfusion, false);
	}

	@Override
	public boolean convertFrom(Object source, boolean isConfusion, boolean clone) {
		if (source == null) {
			return false;
		}
		// The flag is reset before the type is checked, so a non-null source of an unsupported
		// type still clears mChanged while leaving mObj as it was.
		mChanged = false;
		if (source instanceof JSONObject) {
			_clearCache();
			if (isConfusion) {
				source = confusionToRawObject((JSONObject) source, clone);
			} else {
				source = clone ? (JSONObject) ((JSONObject) source).clone() : (JSONObject) source;
			}
			mObj = (JSONObject) source;
			return true;
		} else if (source instanceof BaseInterface) {
			_clearCache();
			// Takes the other model's object as stored; with clone false both models share one
			// JSONObject, and a source whose object was null gets an empty one that both then
			// share.
			mObj = (JSONObject) ((BaseInterface) source)._getAsObject(false, clone);
			return true;
		} else if (source instanceof String) {
			String strSource = (String) source;
			// Only text whose first character is '{' is parsed; leading whitespace or a JSON array
			// fails the test and returns false without touching mObj or the cache, and a malformed
			// object string makes parseObject throw, uncaught here.
			if (strSource.startsWith("{")) {// Json字符串
				_clearCache();
				JSONObject obj = JSONObject.parseObject(strSource);
				if (isConfusion) {
					obj = confusionToRawObject(obj, clone);
				} else {
					obj = clone ? (JSONObject) obj.clone() : obj;
				}
				mObj = obj;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertTo(BaseInterface target) {
		return convertTo(target, false);
	}

	@Override
	public boolean convertTo(BaseInterface target, boolean clone) {
		if (target == null) {
			return false;
		}
		return target.convertFrom(mObj, false, clone);
	}

	@Override
	public boolean convertFromSuper(BaseInterface source) {
		if (source == null) {
			source = this;
		}
		return convertFrom(source._getAsObject(true), true);
	}

	public boolean hasChanged() {
		return mChanged;
	}

	@Override
	public String toString() {
		// Does not create mObj, so a model with no data prints as {}.
		return mObj == null ? "{}" : mObj.toString();
	}

	public String toJSONString() {
		return toString();
	}

	/**
	 * Lazily creates an empty backing object; every write path calls this first, so writes never
	 * reach a null mObj.
	 */
	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	/**
	 * Replaces the backing object without setting mChanged or notifying the observer. The value
	 * cache is cleared, so the getters read the new object.
	 */
	public BXExhibitionIndex _setJSONObject(JSONObject jObj) {
		_clearCache();
		this.mObj = jObj;
		return this;
	}

	@Override
	public boolean merge(BaseInterface jModel) {
		if (jModel == null) {
			return false;
		}
		return merge((JSONObject) jModel._getAsObject(false), false);
	}

	/**
	 * Shallow overwrite: keys in jObj replace the same keys in mObj and other keys stay, so mObj
	 * {weeklyUrl:"a", hasMoreClient:true} merged with {weeklyUrl:"b"} becomes {weeklyUrl:"b",
	 * hasMoreClient:true}.
	 */
	public boolean merge(JSONObject jObj, boolean isConfusion) {
		if (jObj == null) {
			return false;
		}
		// mChanged is set before the copy, so it stays true even if a JSONException makes the
		// method return false.
		mChanged = true;
		try {
			_clearCache();

			if (isConfusion) {
				jObj = confusionToRawObject(jObj, false);
			}
			checkAndCreate();
			Set<String> keys = jObj.keySet();
			for (String key: keys) {
				mObj.put(key, jObj.get(key));
			}

			if (mObserver != null) {
				// A null field name tells the observer that any field may have changed.
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Reads straight from the model's RPC object without caching; a null model, a missing key or a
	 * failed conversion each give null.
	 */
	public static List<BXBanner> advertListFrom(RpcConvertInterface model) {
		List<BXBanner> ret = model == null ? null : getAdvertListObj(model._getRpcJSONObject());
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public static String allIconUrlFrom(RpcConvertInterface model) {
		String ret = model == null ? null : getAllIconUrlObj(model._getRpcJSONObject());
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public static List<BXCustomerClientVO> clientListFrom(RpcConvertInterface model) {
		List<BXCustomerClientVO> ret = model == null ? null : getClientListObj(model._getRpcJSONObject());
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public static String feedBackUrlFrom(RpcConvertInterface model) {
		String ret = model == null ? null : getFeedBackUrlObj(model._getRpcJSONObject());
		if (ret != null) {
			return ret;
		}
		return null;
	}

	/**
	 * This reader cannot return null: an absent model, key or convertible value becomes false.
	 */
	public static boolean hasMoreClientFrom(RpcConvertInterface model) {
		Boolean ret = model == null ? null : getHasMoreClientObj(model._getRpcJSONObject());
		if (ret != null) {
			return ret;
		}
		return false;
	}

	public static List<BXIconInfo> iconInfoListFrom(RpcConvertInterface model) {
		List<BXIconInfo> ret = model == null ? null : getIconInfoListObj(model._getRpcJSONObject());
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public static List<BXBanner> intelligentListFrom(RpcConvertInterface model) {
		List<BXBanner> ret = model == null ? null : getIntelligentListObj(model._getRpcJSONObject());
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public static String weeklyImgFrom(RpcConvertInterface model) {
		String ret = model == null ? null : getWeeklyImgObj(model._getRpcJSONObject());
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public static String weeklyUrlFrom(RpcConvertInterface model) {
		String ret = model == null ? null : getWeeklyUrlObj(model._getRpcJSONObject());
		if (ret != null) {
			return ret;
		}
		return null;
	}

	/**
	 * Each call returns a new, independent model, cast from clone().
	 */
	public BXExhibitionIndex cloneThis() {
		return (BXExhibitionIndex) clone();
	}

	@Override
	public Object clone() {
		return new BXExhibitionIndex(mObj, false, true);
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		this.mObserver = observer;
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public String _getDefalutField() {
		// There is no default field, so _getAsNumber and _getAsString below always return null.
		return null;
	}

	@Override
	public Number _getAsNumber() {
		String field = _getDefalutField();
		if (field == null) {
			return null;
		}
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public String _getAsString() {
		String field = _getDefalutField();
		if (field == null) {
			return null;
		}
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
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
	public Object _getAsObject(boolean asConfusion) {
		return _getAsObject(asConfusion, false);
	}

	@Override
	public Object _getAsObject(boolean asConfusion, boolean clone) {
		if (mObj == null) {
			checkAndCreate();
			return clone ? mObj.clone() : mObj;
		}
		if (!asConfusion) {
			return clone ? mObj.clone() : mObj;
		}
		return toConfusionObject(mObj, clone);
	}

	/**
	 * For the nine known names the result equals the input; any other name, or null, gives null.
	 */
	public String _getConfusionName(String rawName) {
		checkAndInitial();
		String confusion = mFieldToConfusionMap.get(rawName);
		if (confusion != null) {
			return confusion;
		}
		return null;
	}

	public String _getRawName(String confusionName) {
		checkAndInitial();
		String rawName = mConfusionToFieldMap.get(confusionName);
		if (rawName != null) {
			return rawName;
		}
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
	public Class<?> _getFieldType(String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

	@Override
	public boolean _setField(String field, Object value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(field, null);
		try {
			// A null value clears the field.
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(field);
		}
		return true;
	}

	/**
	 * Each xxxObj reader converts the raw value under its key; the list readers also pass the
	 * element class from mGenricFieldTypeMap, BXBanner here. Any exception is printed and turned
	 * into null.
	 */
	public static List<BXBanner> getAdvertListObj(JSONObject obj) {
		try {
			return (List<BXBanner>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ADVERTLIST), List.class, _getGenricFieldTypeStatic(FIELD_ADVERTLIST), 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getAllIconUrlObj(JSONObject obj) {
		try {
			return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ALLICONURL), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static List<BXCustomerClientVO> getClientListObj(JSONObject obj) {
		try {
			return (List<BXCustomerClientVO>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CLIENTLIST), List.class, _getGenricFieldTypeStatic(FIELD_CLIENTLIST), 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getFeedBackUrlObj(JSONObject obj) {
		try {
			return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_FEEDBACKURL), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Converts to the boxed Boolean so an absent or failed value can come back as null;
	 * getHasMoreClient and hasMoreClientFrom map that null to false.
	 */
	public static Boolean getHasMoreClientObj(JSONObject obj) {
		try {
			return (Boolean) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_HASMORECLIENT), Boolean.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static List<BXIconInfo> getIconInfoListObj(JSONObject obj) {
		try {
			return (List<BXIconInfo>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ICONINFOLIST), List.class, _getGenricFieldTypeStatic(FIELD_ICONINFOLIST), 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static List<BXBanner> getIntelligentListObj(JSONObject obj) {
		try {
			return (List<BXBanner>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_INTELLIGENTLIST), List.class, _getGenricFieldTypeStatic(FIELD_INTELLIGENTLIST), 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getWeeklyImgObj(JSONObject obj) {
		try {
			return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_WEEKLYIMG), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getWeeklyUrlObj(JSONObject obj) {
		try {
			return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_WEEKLYURL), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * The plain static getters return exactly what the xxxObj readers return; only
	 * getHasMoreClient differs, by unboxing with a false default.
	 */
	public static List<BXBanner> getAdvertList(JSONObject obj) {
		List<BXBanner> ret = getAdvertListObj(obj);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public static String getAllIconUrl(JSONObject obj) {
		String ret = getAllIconUrlObj(obj);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public static List<BXCustomerClientVO> getClientList(JSONObject obj) {
		List<BXCustomerClientVO> ret = getClientListObj(obj);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public static String getFeedBackUrl(JSONObject obj) {
		String ret = getFeedBackUrlObj(obj);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public static boolean getHasMoreClient(JSONObject obj) {
		Boolean ret = getHasMoreClientObj(obj);
		if (ret != null) {
			return ret;
		}
		return false;
	}

	public static List<BXIconInfo> getIconInfoList(JSONObject obj) {
		List<BXIconInfo> ret = getIconInfoListObj(obj);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public static List<BXBanner> getIntelligentList(JSONObject obj) {
		List<BXBanner> ret = getIntelligentListObj(obj);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public static String getWeeklyImg(JSONObject obj) {
		String ret = getWeeklyImgObj(obj);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public static String getWeeklyUrl(JSONObject obj) {
		String ret = getWeeklyUrlObj(obj);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	/**
	 * Serves the cached conversion when one exists; otherwise it converts from mObj and caches the
	 * result. A null result is not cached, so a missing key is converted again on every call. The
	 * same list instance is returned until a setter, _setField, merge or a new mObj clears it.
	 */
	public List<BXBanner> getAdvertList() {
		if (mObj == null) {
			return null;
		}
		List<BXBanner> ret = (List<BXBanner>) _getFromCache(FIELD_ADVERTLIST);
		if (ret != null) {
			return ret;
		}
		ret = getAdvertListObj(mObj);
		_setToCache(FIELD_ADVERTLIST, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public String getAllIconUrl() {
		if (mObj == null) {
			return null;
		}
		String ret = (String) _getFromCache(FIELD_ALLICONURL);
		if (ret != null) {
			return ret;
		}
		ret = getAllIconUrlObj(mObj);
		_setToCache(FIELD_ALLICONURL, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public List<BXCustomerClientVO> getClientList() {
		if (mObj == null) {
			return null;
		}
		List<BXCustomerClientVO> ret = (List<BXCustomerClientVO>) _getFromCache(FIELD_CLIENTLIST);
		if (ret != null) {
			return ret;
		}
		ret = getClientListObj(mObj);
		_setToCache(FIELD_CLIENTLIST, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public String getFeedBackUrl() {
		if (mObj == null) {
			return null;
		}
		String ret = (String) _getFromCache(FIELD_FEEDBACKURL);
		if (ret != null) {
			return ret;
		}
		ret = getFeedBackUrlObj(mObj);
		_setToCache(FIELD_FEEDBACKURL, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	/**
	 * The cache holds a boxed Boolean; false is returned for a null mObj and for a missing or
	 * unconvertible value.
	 */
	public boolean getHasMoreClient() {
		if (mObj == null) {
			return false;
		}
		Boolean ret = (Boolean) _getFromCache(FIELD_HASMORECLIENT);
		if (ret != null) {
			return ret;
		}
		ret = getHasMoreClientObj(mObj);
		_setToCache(FIELD_HASMORECLIENT, ret);
		if (ret != null) {
			return ret;
		}
		return false;
	}

	public List<BXIconInfo> getIconInfoList() {
		if (mObj == null) {
			return null;
		}
		List<BXIconInfo> ret = (List<BXIconInfo>) _getFromCache(FIELD_ICONINFOLIST);
		if (ret != null) {
			return ret;
		}
		ret = getIconInfoListObj(mObj);
		_setToCache(FIELD_ICONINFOLIST, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public List<BXBanner> getIntelligentList() {
		if (mObj == null) {
			return null;
		}
		List<BXBanner> ret = (List<BXBanner>) _getFromCache(FIELD_INTELLIGENTLIST);
		if (ret != null) {
			return ret;
		}
		ret = getIntelligentListObj(mObj);
		_setToCache(FIELD_INTELLIGENTLIST, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public String getWeeklyImg() {
		if (mObj == null) {
			return null;
		}
		String ret = (String) _getFromCache(FIELD_WEEKLYIMG);
		if (ret != null) {
			return ret;
		}
		ret = getWeeklyImgObj(mObj);
		_setToCache(FIELD_WEEKLYIMG, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public String getWeeklyUrl() {
		if (mObj == null) {
			return null;
		}
		String ret = (String) _getFromCache(FIELD_WEEKLYURL);
		if (ret != null) {
			return ret;
		}
		ret = getWeeklyUrlObj(mObj);
		_setToCache(FIELD_WEEKLYURL, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	/**
	 * In the static list setters a null list removes the key; otherwise each element becomes its
	 * own JSON via _getAsObject(false), and null elements stay as null entries. The array is put
	 * only after the loop, so an element that throws leaves the previous value in target;
	 * exceptions are printed, not thrown.
	 */
	public static void setAdvertList(List<BXBanner> model, JSONObject target) {
		if (target == null) {
			return;
		}
		try {
			if (model == null) {
				target.remove(FIELD_ADVERTLIST);
			} else {
				JSONArray toSave = model == null ? null : new JSONArray();
				if (model != null) {
					for (BXBanner value: model) {
						toSave.add(value == null ? null : value._getAsObject(mHasConfusionField));
					}
				}
				target.put(FIELD_ADVERTLIST, toSave);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The string setters remove the key for null and otherwise store the string as given.
	 */
	public static void setAllIconUrl(String model, JSONObject target) {
		if (target == null) {
			return;
		}
		try {
			if (model == null) {
				target.remove(FIELD_ALLICONURL);
			} else {
				target.put(FIELD_ALLICONURL, model);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setClientList(List<BXCustomerClientVO> model, JSONObject target) {
		if (target == null) {
			return;
		}
		try {
			if (model == null) {
				target.remove(FIELD_CLIENTLIST);
			} else {
				JSONArray toSave = model == null ? null : new JSONArray();
				if (model != null) {
					for (BXCustomerClientVO value: model) {
						toSave.add(value == null ? null : value._getAsObject(mHasConfusionField));
					}
				}
				target.put(FIELD_CLIENTLIST, toSave);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setFeedBackUrl(String model, JSONObject target) {
		if (target == null) {
			return;
		}
		try {
			if (model == null) {
				target.remove(FIELD_FEEDBACKURL);
			} else {
				target.put(FIELD_FEEDBACKURL, model);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A primitive cannot be null, so this always writes the key, storing false explicitly instead
	 * of removing it.
	 */
	public static void setHasMoreClient(boolean model, JSONObject target) {
		if (target == null) {
			return;
		}
		try {
			target.put(FIELD_HASMORECLIENT, model);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setIconInfoList(List<BXIconInfo> model, JSONObject target) {
		if (target == null) {
			return;
		}
		try {
			if (model == null) {
				target.remove(FIELD_ICONINFOLIST);
			} else {
				JSONArray toSave = model == null ? null : new JSONArray();
				if (model != null) {
					for (BXIconInfo value: model) {
						toSave.add(value == null ? null : value._getAsObject(mHasConfusionField));
					}
				}
				target.put(FIELD_ICONINFOLIST, toSave);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setIntelligentList(List<BXBanner> model, JSONObject target) {
		if (target == null) {
			return;
		}
		try {
			if (model == null) {
				target.remove(FIELD_INTELLIGENTLIST);
			} else {
				JSONArray toSave = model == null ? null : new JSONArray();
				if (model != null) {
					for (BXBanner value: model) {
						toSave.add(value == null ? null : value._getAsObject(mHasConfusionField));
					}
				}
				target.put(FIELD_INTELLIGENTLIST, toSave);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setWeeklyImg(String model, JSONObject target) {
		if (target == null) {
			return;
		}
		try {
			if (model == null) {
				target.remove(FIELD_WEEKLYIMG);
			} else {
				target.put(FIELD_WEEKLYIMG, model);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setWeeklyUrl(String model, JSONObject target) {
		if (target == null) {
			return;
		}
		try {
			if (model == null) {
				target.remove(FIELD_WEEKLYURL);
			} else {
				target.put(FIELD_WEEKLYURL, model);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The cache receives source itself, so the next getAdvertList returns the caller's list
	 * instance rather than a conversion of the JSON array; a null source drops both the cache
	 * entry and the key. The observer is notified last, when mObj already holds the new value.
	 */
	public void setAdvertList(List<BXBanner> source) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ADVERTLIST, source);
		setAdvertList(source, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_ADVERTLIST);
		}
	}

	public void setAllIconUrl(String source) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ALLICONURL, source);
		setAllIconUrl(source, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_ALLICONURL);
		}
	}

	/**
	 * The JSON array is built from the list at call time, so adding to the caller's list
	 * afterwards changes what getClientList returns from the cache but not the array stored in
	 * mObj.
	 */
	public void setClientList(List<BXCustomerClientVO> source) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CLIENTLIST, source);
		setClientList(source, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_CLIENTLIST);
		}
	}

	public void setFeedBackUrl(String source) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_FEEDBACKURL, source);
		setFeedBackUrl(source, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_FEEDBACKURL);
		}
	}

	/**
	 * The boolean is boxed into the cache, and the key is written even for false.
	 */
	public void setHasMoreClient(boolean source) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_HASMORECLIENT, source);
		setHasMoreClient(source, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_HASMORECLIENT);
		}
	}

	public void setIconInfoList(List<BXIconInfo> source) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ICONINFOLIST, source);
		setIconInfoList(source, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_ICONINFOLIST);
		}
	}

	public void setIntelligentList(List<BXBanner> source) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_INTELLIGENTLIST, source);
		setIntelligentList(source, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_INTELLIGENTLIST);
		}
	}

	public void setWeeklyImg(String source) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_WEEKLYIMG, source);
		setWeeklyImg(source, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_WEEKLYIMG);
		}
	}

	/**
	 * Like the other setters, this marks the model changed and notifies the observer on every
	 * call, even when the value equals the stored one.
	 */
	public void setWeeklyUrl(String source) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_WEEKLYURL, source);
		setWeeklyUrl(source, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_WEEKLYURL);
		}
	}

}
