package com.sollevia.bxs.model.sign;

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
 * 签到排行
 */
public class BXMorningSignRank implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	/**
	 * Each confusion name is the same string as its raw field name below.
	 */
	public static final String FIELD_NAME_CONFUSION = "name";
	public static final String FIELD_LOGOIMG_CONFUSION = "logoImg";
	public static final String FIELD_TITLE_CONFUSION = "title";

	public static final String FIELD_NAME = "name";
	public static final String FIELD_LOGOIMG = "logoImg";
	public static final String FIELD_TITLE = "title";

	/**
	 * Created on the first non-null cache write. It only holds non-null values, so a field that
	 * reads as null is converted again from mObj on every call.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, String> mFieldToConfusionMap;

	/**
	 * The confusion names above equal the raw names, so raw and confusion JSON use the same keys,
	 * and the conversion methods at most clone the object.
	 */
	private static final boolean mHasConfusionField = false;
	protected boolean                                    mChanged;

	protected JSONObject                                 mObj;
	protected RpcObjectObserver                             mObserver;
	public BXMorningSignRank() {
		super();
	}

	public BXMorningSignRank(JSONObject source, boolean isRawObject) {
		this(source, isRawObject, false);
	}

	public BXMorningSignRank(JSONObject source, boolean isRawObject, boolean forceClone) {
		this();
		convertFrom(source, isRawObject, forceClone);
	}

	public BXMorningSignRank(BaseInterface source) {
		this(source, false, false);
	}

	public BXMorningSignRank(BaseInterface source, boolean isRawObject) {
		this(source, isRawObject, false);
	}

	public BXMorningSignRank(BaseInterface source, boolean isRawObject, boolean forceClone) {
		this();
		convertFrom(source, isRawObject, forceClone);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String name) {
		if (name == null)
			return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(name);
	}

	/**
	 * checkAndInitial.
	 */
	private static void checkAndInitial() {
		// The null check on mFieldTypeMap runs inside the class lock, so every caller takes the
		// lock, and no thread sees the maps before all of them are filled.
		synchronized (BXMorningSignRank.class) {
			if (mFieldTypeMap != null)
				return;
			// No generic field types are registered, so _getGenricFieldTypeStatic returns null for
			// every name.
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put(FIELD_LOGOIMG, FIELD_LOGOIMG_CONFUSION);
			mFieldToConfusionMap.put(FIELD_NAME, FIELD_NAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
			mConfusionToFieldMap.put(FIELD_LOGOIMG_CONFUSION, FIELD_LOGOIMG);
			mConfusionToFieldMap.put(FIELD_NAME_CONFUSION, FIELD_NAME);
			mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);
			mFieldTypeMap.put(FIELD_LOGOIMG, String.class);
			mFieldTypeMap.put(FIELD_NAME, String.class);
			mFieldTypeMap.put(FIELD_TITLE, String.class);
		}
	}

	/**
	 * createFrom.
	 *
	 * @param source this is a JSONObject instance.
	 * @param isRawObject this is a boolean value.
	 * @return BXMorningSignRank instance
	 */
	public static BXMorningSignRank createFrom(JSONObject source, boolean isRawObject) {
		return createFrom((Object)source, isRawObject, false);
	}

	/**
	 * createFrom.
	 *
	 * @param source this is a JSONObject instance.
	 * @param isRawObject this is a boolean value.
	 * @param forceClone this is a boolean value.
	 * @return BXMorningSignRank instance
	 */
	public static BXMorningSignRank createFrom(JSONObject source, boolean isRawObject, boolean forceClone) {
		return createFrom((Object)source, isRawObject, forceClone);
	}

	/**
	 * createFrom.
	 *
	 * @param source
	 *            this is a BaseInterface instance.
	 * @return BXMorningSignRank instance
	 */
	public static BXMorningSignRank createFrom(BaseInterface source) {
		return createFrom((Object)source, false, false);
	}

	/**
	 * createFrom.
	 *
	 * @param source
	 *            this is a BaseInterface instance.
	 * @param isRawObject  this is a boolean value
	 * @return BXMorningSignRank instance
	 */
	public static BXMorningSignRank createFrom(BaseInterface source, boolean isRawObject) {
		return createFrom((Object)source, isRawObject, false);
	}

	/**
	 * createFrom.
	 *
	 * @param source
	 *            this is a BaseInterface instance.
	 * @param isRawObject
	 *            this is boolean value.
	 * @param forceClone
	 *            this is a boolean value.
	 * @return BXMorningSignRank instance
	 */
	public static BXMorningSignRank createFrom(BaseInterface source, boolean isRawObject, boolean forceClone) {
		return createFrom((Object)source, isRawObject, forceClone);
	}

	/**
	 * createFrom.
	 * 
	 * @param source
	 *            this is a Object instance.
	 * @param isRawObject
	 *            this is a boolean value.
	 * @param forceClone
	 *            this is a boolean value.
	 * @return BXMorningSignRank instance
	 */
	public static BXMorningSignRank createFrom(Object source, boolean isRawObject, boolean forceClone) {
		// Returns null instead of an empty model when the source is null, a String not starting
		// with "{", or of any other type.
		BXMorningSignRank ret = new BXMorningSignRank();
		if (ret.convertFrom(source, isRawObject, forceClone))
			return ret;
		return null;
	}

	/**
	 * createFrom.
	 *
	 * @param jsonString this is a String instance.
	 * @return BXMorningSignRank instance
	 */
	public static BXMorningSignRank createFrom(String jsonString) {
		return createFrom((Object)jsonString, false, false);
	}

	/**
	 * createFrom.
	 *
	 * @param jsonString this is a String instance.
	 * @param isRawObject this is a boolean value.
	 * @return BXMorningSignRank instance
	 */
	public static BXMorningSignRank createFrom(String jsonString, boolean isRawObject) {
		return createFrom((Object)jsonString, isRawObject, false);
	}

	/**
	 * createFrom.
	 *
	 * @param jsonString this is a String instance.
	 * @param isRawObject this is a boolean value.
	 * @param forceClone this is a boolean value.
	 * @return BXMorningSignRank instance
	 */
	public static BXMorningSignRank createFrom(String jsonString, boolean isRawObject, boolean forceClone) {
		return createFrom((Object)jsonString, isRawObject, forceClone);
	}

	/**
	 * getLogoImg.
	 *
	 * @param obj
	 *            this is a JSONObject instance.
	 * @return String instance.
	 */
	public static String getLogoImg(JSONObject obj) {
		String ret = getLogoImgObj(obj);
		return ret != null ? ret :  null;
	}

	/**
	 *
	 * @param source
	 *            this is a JSONObject instance.
	 * @return String instance.
	 */
	public static String getLogoImgObj(JSONObject source) {
		String ret = null;
		try {
			// Conversion failures are printed and swallowed, so null means either an absent key or
			// a value that could not be converted to String.
			ret = (String)ConvertUtils
					.jsonObjectToObject(source == null ? null : source.get(FIELD_LOGOIMG),
							 String.class, null, 0, false);
		} catch (Exception ce) {
			ce.printStackTrace();
		}
		return ret;
	}

	/**
	 * getName.
	 *
	 * @param obj
	 *            this is a JSONObject instance.
	 * @return String instance.
	 */
	public static String getName(JSONObject obj) {
		String ret = getNameObj(obj);
		return ret != null ? ret :  null;
	}

	/**
	 *
	 * @param source
	 *            this is a JSONObject instance.
	 * @return String instance.
	 */
	public static String getNameObj(JSONObject source) {
		String ret = null;
		try {
			ret = (String)ConvertUtils
					.jsonObjectToObject(source == null ? null : source.get(FIELD_NAME),
							 String.class, null, 0, false);
		} catch (Exception ce) {
			ce.printStackTrace();
		}
		return ret;
	}

	/**
	 * getTitle.
	 *
	 * @param obj
	 *            this is a JSONObject instance.
	 * @return String instance.
	 */
	public static String getTitle(JSONObject obj) {
		String ret = getTitleObj(obj);
		return ret != null ? ret :  null;
	}

	/**
	 *
	 * @param source
	 *            this is a JSONObject instance.
	 * @return String instance.
	 */
	public static String getTitleObj(JSONObject source) {
		String ret = null;
		try {
			ret = (String)ConvertUtils
					.jsonObjectToObject(source == null ? null : source.get(FIELD_TITLE),
							 String.class, null, 0, false);
		} catch (Exception ce) {
			ce.printStackTrace();
		}
		return ret;
	}

	/**
	 * logoImgFrom.
	 *
	 * @param source this is a RpcConvertInterface instance.
	 * @return String instance.
	 */
	public static String logoImgFrom(RpcConvertInterface source) {
		String ret = source == null ? null : BXMorningSignRank.getLogoImgObj(source._getRpcJSONObject());
		return ret != null ? ret :  null;
	}

	/**
	 * nameFrom.
	 *
	 * @param source this is a RpcConvertInterface instance.
	 * @return String instance.
	 */
	public static String nameFrom(RpcConvertInterface source) {
		String ret = source == null ? null : BXMorningSignRank.getNameObj(source._getRpcJSONObject());
		return ret != null ? ret :  null;
	}

	/**
	 *
	 * @param source this is a String instance.
	 * @param confusionObject this is a JSONObject instance.
	 */
	public static void setLogoImg(String source, JSONObject confusionObject) {
		// A null value removes the key instead of storing JSON null, so the field disappears from
		// toString output.
		if (confusionObject == null)
			return;
		try {
			if (source == null)
				confusionObject.remove(FIELD_LOGOIMG);
			else
				confusionObject.put(FIELD_LOGOIMG, source);
		} catch (Exception ce) {
			ce.printStackTrace();
		}
	}

	/**
	 *
	 * @param source this is a String instance.
	 * @param confusionObject this is a JSONObject instance.
	 */
	public static void setName(String source, JSONObject confusionObject) {
		if (confusionObject == null)
			return;
		try {
			if (source == null)
				confusionObject.remove(FIELD_NAME);
			else
				confusionObject.put(FIELD_NAME, source);
		} catch (Exception ce) {
			ce.printStackTrace();
		}
	}

	/**
	 *
	 * @param source this is a String instance.
	 * @param confusionObject this is a JSONObject instance.
	 */
	public static void setTitle(String source, JSONObject confusionObject) {
		if (confusionObject == null)
			return;
		try {
			if (source == null)
				confusionObject.remove(FIELD_TITLE);
			else
				confusionObject.put(FIELD_TITLE, source);
		} catch (Exception ce) {
			ce.printStackTrace();
		}
	}

	/**
	 * titleFrom.
	 *
	 * @param source this is a RpcConvertInterface instance.
	 * @return String instance.
	 */
	public static String titleFrom(RpcConvertInterface source) {
		String ret = source == null ? null : BXMorningSignRank.getTitleObj(source._getRpcJSONObject());
		return ret != null ? ret :  null;
	}

	/**
	 * clear cached value
	 */
	protected void _clearCache() {
		if(mValueCache != null)
			mValueCache.clear();		
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// This is a key-set view of the shared static map; callers must not modify it, as that
		// would change the field list for every instance.
		return this.mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean isRawObject) {
		return (JSONObject)_getAsObject(false, isRawObject);
	}

	@Override
	public Number _getAsNumber() {
		String defaultField = _getDefalutField();
		if (defaultField == null)
			return null;
		try {
			return (java.lang.Number)ConvertUtils
					.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
		} catch (Exception ce) {
			ce.printStackTrace();
			return null;
		}
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean isRawObject) {
		return _getAsObject(isRawObject, false);
	}

	@Override
	public Object _getAsObject(boolean isRawObject, boolean forceClone) {
		// When no JSON object is held yet, an empty one is created and kept, so the result is
		// never null and mObj stays non-null afterwards.
		final JSONObject originalObject = mObj;
		Object oObject = originalObject;
		if (oObject == null) {
			checkAndCreate();
			return forceClone ? mObj.clone() : mObj;
		}
		// Without forceClone the live mObj is returned, so edits made through it change this model
		// without setting mChanged or clearing the value cache.
		if (!isRawObject)
			return forceClone ? originalObject.clone() : oObject;
		return toConfusionObject(originalObject, forceClone);
	}

	@Override
	public String _getAsString() {
		String defaultField = _getDefalutField();
		if (defaultField == null)
			return null;
		try {
			return (String)ConvertUtils
					.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
		} catch (Exception ce) {
			ce.printStackTrace();
			return null;
		}
	}

	public String _getConfusionName(String rawName) {
		checkAndInitial();
		String ret = mFieldToConfusionMap.get(rawName);
		return ret != null ? ret :  null;
	}

	@Override
	public String _getDefalutField() {
		// No default field is defined, so _getAsNumber and _getAsString always return null.
		return null;
	}

	@Override
	public Object _getField(String name) {
		JSONObject proxyObject = mObj;
		return (proxyObject == null) ? null : proxyObject.get(name);
	}

	@Override
	public Class<?> _getFieldType(String name) {
		if (name == null)
			return null;
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}

	protected Object _getFromCache(String key){
		return mValueCache == null ? null : mValueCache.get(key);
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
		String ret = mConfusionToFieldMap.get(confusionName);
		return ret != null ? ret :  null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public boolean _setField(String name, Object value) {
		// The flag is set before the put is tried, so it stays true even when conversion fails and
		// false is returned.
		mChanged = true;
		checkAndCreate();
		// The cached entry is dropped so the next typed getter reads the converted value back from
		// mObj.
		_setToCache(name, null);
		try {
			mObj.put(name,
					value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException ce) {
			ce.printStackTrace();
			return false;
		}
		if (mObserver != null)
			mObserver.onChanged(name);
		return true;
	}

	public BXMorningSignRank _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	protected void _setToCache(String key, Object value){
		// No map is allocated just to remove a key; an absent cache already means nothing is
		// cached.
		if(mValueCache == null){
			if(value == null)
				return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(value != null)
			mValueCache.put(key, value);
		else
			mValueCache.remove(key);
	}

	protected void checkAndCreate() {
		if (mObj == null)
			mObj = new JSONObject();
	}

	@Override
	public Object clone() {
		// The copy gets its own JSONObject through forceClone, with an empty cache, mChanged false
		// and no observer. If mObj is null, the copy also holds no object.
		return new BXMorningSignRank(mObj, false, true);
	}

	/**
	 * cloneThis.
	 *
	 * @return BXMorningSignRank instance
	 */
	public BXMorningSignRank cloneThis() {
		return (BXMorningSignRank)clone();
	}

	/**
	 * confusionToRawObject.
	 *
	 * @param source
	 *            this is a JSONObject instance.
	 * @param forceClone
	 *            this is a boolean value.
	 * @return source is a JSONObject instance
	 */
	public JSONObject confusionToRawObject(JSONObject source, boolean forceClone) {
		if (source == null)
			return source;
		return mHasConfusionField ? source : (forceClone ? (JSONObject)source.clone() : source);
	}

	@Override
	public boolean convertFrom(Object source) {
		return convertFrom(source, false, false);
	}


	@Override
	public boolean convertFrom(Object source, boolean isRawObject) {
		return convertFrom(source, isRawObject, false);
	}

	@Override
	public boolean convertFrom(Object source, boolean isRawObject, boolean forceClone) {
		if (source == null)
			return false;
		// The changed flag is reset before the source type is checked, so a non-null source that
		// is not accepted, such as a String not starting with "{", still clears mChanged while
		// keeping the old mObj.
		mChanged = false;
		if (source instanceof JSONObject) {
			_clearCache();
			JSONObject target = (JSONObject)source;
			if (isRawObject)
				target = confusionToRawObject(target, forceClone);
			else
				target = forceClone ? (JSONObject)target.clone() : target;
			mObj = target;
			return true;
		} else if (source instanceof BaseInterface) {
			_clearCache();
			// A BaseInterface source is always taken in its non-raw form; isRawObject is not
			// used on this path.
			mObj = (JSONObject)((BaseInterface)source)._getAsObject(false, forceClone);
			return true;
		} else if (source instanceof String) {
			String target = (String)source;
			// Only text whose first character is "{" is parsed, so leading whitespace makes
			// conversion return false. Parse errors from parseObject are not caught here.
			if (target.startsWith("{")) {
				_clearCache();
				JSONObject proxy = JSONObject.parseObject(target);
				if (isRawObject)
					proxy = confusionToRawObject(proxy, forceClone);
				else
					proxy = forceClone ? (JSONObject)proxy.clone() : proxy;
				mObj = proxy;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface source) {
		// A null source converts from this model's own raw object.
		return convertFrom((source == null ? this : source)._getAsObject(true), true);
	}


	@Override
	public boolean convertTo(BaseInterface target) {
		return convertTo(target, false);
	}

	@Override
	public boolean convertTo(BaseInterface target, boolean isRawObject) {
		return target == null ? false : target.convertFrom(mObj, false, isRawObject);
	}

	/**
	 * getLogoImg.
	 *
	 * @return String instance.
	 */
	public String getLogoImg() {
		if (mObj == null)
			return null;
		// A cache hit happens only for non-null values; a field that is absent is parsed from mObj
		// each time.
		String cacheValue = (String) _getFromCache(FIELD_LOGOIMG);
		if(cacheValue != null)
			return cacheValue;
		String ret = BXMorningSignRank.getLogoImgObj(mObj);
		_setToCache(FIELD_LOGOIMG, ret);
		return ret != null ? ret :  null;
	}


	/**
	 * getName.
	 *
	 * @return String instance.
	 */
	public String getName() {
		if (mObj == null)
			return null;
		String cacheValue = (String) _getFromCache(FIELD_NAME);
		if(cacheValue != null)
			return cacheValue;
		String ret = BXMorningSignRank.getNameObj(mObj);
		_setToCache(FIELD_NAME, ret);
		return ret != null ? ret :  null;
	}


	/**
	 * getTitle.
	 *
	 * @return String instance.
	 */
	public String getTitle() {
		if (mObj == null)
			return null;
		String cacheValue = (String) _getFromCache(FIELD_TITLE);
		if(cacheValue != null)
			return cacheValue;
		String ret = BXMorningSignRank.getTitleObj(mObj);
		_setToCache(FIELD_TITLE, ret);
		return ret != null ? ret :  null;
	}


	/**
	 * hasChanged.
	 *
	 * @return boolean instance
	 */
	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * merge.
	 *
	 * @param source
	 *            this is a JSONObject instance.
	 * @param isRawObject
	 *            this is a boolean value.
	 * @return boolean instance
	 */
	public boolean merge(JSONObject source, boolean isRawObject) {
		if (source == null)
			return false;
		mChanged = true;
		try {
			// Merging overwrites key by key. Keys present only in mObj are kept, and values from
			// source are put as they are, without conversion.
			_clearCache();
			if (isRawObject)
				source = confusionToRawObject(source, false);
			checkAndCreate();
			Set<String> keySet = source.keySet();
			for (String key : keySet)
				mObj.put(key, source.get(key));
			// The observer is told once with a null name rather than once per merged key.
			if (mObserver != null)
				mObserver.onChanged(null);
		} catch (JSONException ce) {
			ce.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	public boolean merge(BaseInterface source) {
		if (source == null)
			return false;
		return merge((JSONObject)source._getAsObject(false), false);
	}

	/**
	 * setLogoImg.
	 *
	 * @param logoImg this is a String instance.
	 */
	public void setLogoImg(String logoImg) {
		mChanged = true;
		checkAndCreate();
		// The cache is updated before mObj. A null value removes both the cache entry and the JSON
		// key.
		_setToCache(FIELD_LOGOIMG, logoImg);
		BXMorningSignRank.setLogoImg(logoImg, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_LOGOIMG);
	}


	/**
	 * setName.
	 *
	 * @param name this is a String instance.
	 */
	public void setName(String name) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_NAME, name);
		BXMorningSignRank.setName(name, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_NAME);
	}


	/**
	 * setTitle.
	 *
	 * @param title this is a String instance.
	 */
	public void setTitle(String title) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TITLE, title);
		BXMorningSignRank.setTitle(title, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_TITLE);
	}


	/**
	 * to confusion object.
	 *
	 * @param source
	 *            this is a JSONObject instance.
	 * @param forceClone
	 *            this is a boolean value.
	 * @return JSONObject instance
	 */
	public JSONObject toConfusionObject(JSONObject source, boolean forceClone) {
		if (source == null)
			return source;
		return mHasConfusionField ? source : (forceClone ? (JSONObject)source.clone() : source);
	}


	/**
	 * to json string.
	 *
	 * @return String instance
	 */
	public String toJSONString() {
		return toString();
	}


	@Override
	public String toString() {
		// A model without an object prints "{}" without creating mObj.
		return mObj == null ? "{}" : mObj.toString();
	}
}
