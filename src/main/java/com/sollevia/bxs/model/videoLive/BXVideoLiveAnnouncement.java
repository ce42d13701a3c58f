package com.sollevia.bxs.model.videoLive;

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

public class BXVideoLiveAnnouncement implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	protected JSONObject mObj;
	private ConcurrentHashMap<String, Object> mValueCache = null;
	protected boolean mChanged;
	protected RpcObjectObserver mObserver;

	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	public static final String FIELD_ANNOUNCEMENTTITLE	= "announcementTitle";
	public static final String FIELD_ANNOUNCEMENTTITLE_CONFUSION	= FIELD_ANNOUNCEMENTTITLE;

	public static final String FIELD_ANNOUNCEMENTURL	= "announcementUrl";
	public static final String FIELD_ANNOUNCEMENTURL_CONFUSION	= FIELD_ANNOUNCEMENTURL;

	/**
	 * Both confusion constants are the same literals as the raw names, so this flag is false and
	 * the name maps below map every field to itself.
	 */
	private final static boolean mHasConfusionField = FIELD_ANNOUNCEMENTTITLE != FIELD_ANNOUNCEMENTTITLE_CONFUSION
		|| FIELD_ANNOUNCEMENTURL != FIELD_ANNOUNCEMENTURL_CONFUSION
		;

	/**
	 * Lazy one-time setup under the class lock. mFieldTypeMap is the "already done" marker, so it
	 * must stay the map whose null check guards the rest.
	 */
	private static void checkAndInitial() {
		synchronized (BXVideoLiveAnnouncement.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			// Both fields are plain Strings, so the generic type map stays empty and lookups in it
			// always return null.
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put(FIELD_ANNOUNCEMENTTITLE, FIELD_ANNOUNCEMENTTITLE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ANNOUNCEMENTURL, FIELD_ANNOUNCEMENTURL_CONFUSION);

			mConfusionToFieldMap.put(FIELD_ANNOUNCEMENTTITLE_CONFUSION, FIELD_ANNOUNCEMENTTITLE);
			mConfusionToFieldMap.put(FIELD_ANNOUNCEMENTURL_CONFUSION, FIELD_ANNOUNCEMENTURL);

			mFieldTypeMap.put(FIELD_ANNOUNCEMENTTITLE, String.class);
			mFieldTypeMap.put(FIELD_ANNOUNCEMENTURL, String.class);

		}
	}

	/**
	 * Creates a new instance of BXVideoLiveAnnouncement
	 *<br/>The created instance is not immutable.
	 *
	 * @return the created object, null for fail
	 */
	public static BXVideoLiveAnnouncement createFrom(JSONObject obj,
		boolean hasConfusion) {
		return createFrom((Object) obj, hasConfusion, false);
	}

	/**
	 * Creates a new instance of BXVideoLiveAnnouncement
	 *<br/>The created instance is not immutable.
	 *
	 * @return the created object, null for fail
	 */
	public static BXVideoLiveAnnouncement createFrom(JSONObject obj,
		boolean hasConfusion, boolean clone) {
		return createFrom((Object) obj, hasConfusion, clone);
	}

	/**
	 * Gets the announcementTitle from an rpc object.
	 *
	 * @param   obj the rpc object
	 * @return  (String)
	 */
	public static String announcementTitleFrom(RpcConvertInterface obj) {
		String result = obj == null ? null : getAnnouncementTitleObj(obj._getRpcJSONObject());
		return result == null ? null : result;
	}

	/**
	 * Gets the announcementUrl from an rpc object.
	 *
	 * @param   obj the rpc object
	 * @return  (String)
	 */
	public static String announcementUrlFrom(RpcConvertInterface obj) {
		String result = obj == null ? null : getAnnouncementUrlObj(obj._getRpcJSONObject());
		return result == null ? null : result;
	}

	/**
	 * Gets the announcementTitle from a json object. It is a quickly or efficiently way to get
	 * a field from the json object.
	 *
	 * @param   obj the json object
	 * @return  (String)
	 * @see {@link BXVideoLiveAnnouncement #setAnnouncementTitle(String, JSONObject)}
	 * @see {@link BXVideoLiveAnnouncement #getAnnouncementTitleObj(JSONObject)}
	 */
	@SuppressWarnings(value = "all")
	public static String getAnnouncementTitle(JSONObject obj) {
		String result = getAnnouncementTitleObj(obj);
		return result == null ? null : result;
	}

	/**
	 * Gets the object from a json object. It is a quickly or efficiently way to get
	 * a field from the json object.
	 *
	 * @param   obj the json object
	 * @return  Object
	 * @see {@link BXVideoLiveAnnouncement #setAnnouncementTitle(String, JSONObject)}
	 * @see {@link #getAnnouncementTitle(JSONObject)}
	 */
	public static String getAnnouncementTitleObj(JSONObject obj) {
		try {
			// A value that cannot convert to String is printed and read as null, the same as an
			// absent field.
			return (String) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get(FIELD_ANNOUNCEMENTTITLE)), String.class, null,
				0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}
	/**
	 * Sets the announcementTitle to a json object. It is a quickly or efficiently way to set
	 * a field into the json object.
	 *
	 * @param   value the announcementTitle
	 * @param   obj   the json object
	 * @see {@link BXVideoLiveAnnouncement #getAnnouncementTitleObj(JSONObject)}
	 * @see {@link BXVideoLiveAnnouncement #getAnnouncementTitle(JSONObject)}
	 */
	@SuppressWarnings(value = "all")
	public static void setAnnouncementTitle(String value, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (value == null) {
				// Null removes the key rather than storing a JSON null, so the field becomes
				// absent.
				obj.remove(FIELD_ANNOUNCEMENTTITLE);
				return;
			}
			obj.put(FIELD_ANNOUNCEMENTTITLE,  value);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Gets the announcementUrl from a json object. It is a quickly or efficiently way to get
	 * a field from the json object.
	 *
	 * @param   obj the json object
	 * @return  (String)
	 * @see {@link BXVideoLiveAnnouncement #setAnnouncementUrl(String, JSONObject)}
	 * @see {@link BXVideoLiveAnnouncement #getAnnouncementUrlObj(JSONObject)}
	 */
	@SuppressWarnings(value = "all")
	public static String getAnnouncementUrl(JSONObject obj) {
		String result = getAnnouncementUrlObj(obj);
		return result == null ? null : result;
	}

	/**
	 * Gets the object from a json object. It is a quickly or efficiently way to get
	 * a field from the json object.
	 *
	 * @param   obj the json object
	 * @return  Object
	 * @see {@link BXVideoLiveAnnouncement #setAnnouncementUrl(String, JSONObject)}
	 * @see {@link #getAnnouncementUrl(JSONObject)}
	 */
	public static String getAnnouncementUrlObj(JSONObject obj) {
		try {
			return (String) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get(FIELD_ANNOUNCEMENTURL)), String.class, null,
				0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}
	/**
	 * Sets the announcementUrl to a json object. It is a quickly or efficiently way to set
	 * a field into the json object.
	 *
	 * @param   value the announcementUrl
	 * @param   obj   the json object
	 * @see {@link BXVideoLiveAnnouncement #getAnnouncementUrlObj(JSONObject)}
	 * @see {@link BXVideoLiveAnnouncement #getAnnouncementUrl(JSONObject)}
	 */
	@SuppressWarnings(value = "all")
	public static void setAnnouncementUrl(String value, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (value == null) {
				obj.remove(FIELD_ANNOUNCEMENTURL);
				return;
			}
			obj.put(FIELD_ANNOUNCEMENTURL,  value);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Creates a new instance of BXVideoLiveAnnouncement
	 *<br/>The created instance is not immutable.
	 *
	 * @return the created object, null for fail
	 */
	public static BXVideoLiveAnnouncement createFrom(BaseInterface obj) {
		return createFrom((Object) obj, false, false);
	}

	/**
	 * Creates a new instance of BXVideoLiveAnnouncement
	 *<br/>The created instance is not immutable.
	 *
	 * @return the created object, null for fail
	 */
	public static BXVideoLiveAnnouncement createFrom(BaseInterface obj,
		boolean hasConfusion) {
		return createFrom((Object) obj, hasConfusion, false);
	}

	/**
	 * Creates a new instance of BXVideoLiveAnnouncement
	 *<br/>The created instance is not immutable.
	 *
	 * @return the created object, null for fail
	 */
	public static BXVideoLiveAnnouncement createFrom(BaseInterface obj,
		boolean hasConfusion, boolean clone) {
		return createFrom((Object) obj, hasConfusion, clone);
	}

	/**
	 * Creates a new instance of BXVideoLiveAnnouncement
	 *<br/>The created instance is not immutable.
	 *
	 * @return the created object, null for fail
	 */
	public static BXVideoLiveAnnouncement createFrom(Object obj,
		boolean hasConfusion, boolean clone) {
		BXVideoLiveAnnouncement instance = new BXVideoLiveAnnouncement();
		if (instance.convertFrom(obj, hasConfusion, clone)) {
			return instance;
		}
		return null;
	}

	/**
	 * Creates a new instance of BXVideoLiveAnnouncement
	 *<br/>The created instance is not immutable.
	 *
	 * @return the created object, null for fail
	 */
	public static BXVideoLiveAnnouncement createFrom(String json) {
		return createFrom((Object) json, false, false);
	}

	/**
	 * Creates a new instance of BXVideoLiveAnnouncement
	 *<br/>The created instance is not immutable.
	 *
	 * @return the created object, null for fail
	 */
	public static BXVideoLiveAnnouncement createFrom(String json,
		boolean hasConfusion) {
		return createFrom((Object) json, hasConfusion, false);
	}

	/**
	 * Creates a new instance of BXVideoLiveAnnouncement
	 *<br/>The created instance is not immutable.
	 *
	 * @return the created object, null for fail
	 */
	public static BXVideoLiveAnnouncement createFrom(String json,
		boolean hasConfusion, boolean clone) {
		return createFrom((Object) json, hasConfusion, clone);
	}

	/**
	 * Gets the announcementTitle, using the value cache. To get the field from a
	 * json object directly, use the static function instead.
	 *
	 * @see #setAnnouncementTitle(String)
	 * @see #getAnnouncementTitleObj(JSONObject)
	 */
	public String getAnnouncementTitle() {
		// A null backing object short-circuits before the cache. The setter creates the object
		// instead, so getters return null until something is set.
		if (mObj == null) {
			return null;
		}

		// How to get this field : getAnnouncementTitleObj(mObj)
		final String _fieldName = FIELD_ANNOUNCEMENTTITLE;
		@SuppressWarnings("unchecked")
		String result = (String) _getFromCache(_fieldName);
		// A null result is never cached, since _setToCache removes the key on null. A missing
		// field is therefore re-read from mObj on every call.
		if (result != null) {
			return result;
		}
		result = getAnnouncementTitleObj(mObj);
		_setToCache(_fieldName, result);
		return result == null ? null : result;
	}
	/**
	 * Sets the announcementTitle and notifies the observer. To set the field into a
	 * json object directly, use the static function instead.
	 *
	 * @param   _fieldValue the value
	 * @see {@link #setAnnouncementTitle(String, JSONObject)}
	 */
	public void setAnnouncementTitle(String _fieldValue) {

		// How to set this field : setAnnouncementTitle(_fieldValue, mObj)
		mChanged = true;
		checkAndCreate();
		final String _fieldName = FIELD_ANNOUNCEMENTTITLE;
		// The cache is updated before the JSON write so a later get returns this value. A null
		// value clears both the cache entry and the JSON key.
		_setToCache(_fieldName, _fieldValue);
		setAnnouncementTitle(_fieldValue, mObj);
		// The observer is notified only after the JSON holds the new value, so it can read the
		// field back.
		if (mObserver != null) {
			mObserver.onChanged(_fieldName);
		}
	}

	/**
	 * Gets the announcementUrl, using the value cache. To get the field from a
	 * json object directly, use the static function instead.
	 *
	 * @see #setAnnouncementUrl(String)
	 * @see #getAnnouncementUrlObj(JSONObject)
	 */
	public String getAnnouncementUrl() {
		if (mObj == null) {
			return null;
		}

		// How to get this field : getAnnouncementUrlObj(mObj)
		final String _fieldName = FIELD_ANNOUNCEMENTURL;
		@SuppressWarnings("unchecked")
		String result = (String) _getFromCache(_fieldName);
		if (result != null) {
			return result;
		}
		result = getAnnouncementUrlObj(mObj);
		_setToCache(_fieldName, result);
		return result == null ? null : result;
	}
	/**
	 * Sets the announcementUrl and notifies the observer. To set the field into a
	 * json object directly, use the static function instead.
	 *
	 * @param   _fieldValue the value
	 * @see {@link #setAnnouncementUrl(String, JSONObject)}
	 */
	public void setAnnouncementUrl(String _fieldValue) {

		// How to set this field : setAnnouncementUrl(_fieldValue, mObj)
		mChanged = true;
		checkAndCreate();
		final String _fieldName = FIELD_ANNOUNCEMENTURL;
		_setToCache(_fieldName, _fieldValue);
		setAnnouncementUrl(_fieldValue, mObj);
		if (mObserver != null) {
			mObserver.onChanged(_fieldName);
		}
	}

	/**
	 * The default field
	 */
	public String _getDefalutField() {
 		return null;
	}

	public String _getConfusionName(String name) {
		checkAndInitial();
		String confusion = mFieldToConfusionMap.get(name);
		return confusion == null ? null : confusion;
	}

	public String _getRawName(String confusionName) {
		checkAndInitial();
		String rawName = mConfusionToFieldMap.get(confusionName);
		return rawName == null ? null : rawName;
	}

	/**
	 * Clone this object
	 */
	public Object clone() {
		// The copy is made through convertFrom with clone set, so it gets its own JSONObject; the
		// value cache, observer and changed flag are not carried over. With no backing object the
		// copy has none either.
		return new BXVideoLiveAnnouncement(mObj, false, true);
	}

	public BXVideoLiveAnnouncement cloneThis() {
		return (BXVideoLiveAnnouncement) clone();
	}

	/**
	 * Gets all field's name
	 */
	public Set<String> _getAllFields() {
		checkAndInitial();
		// The key set of the shared static map is returned, so every instance sees the same set.
		return mFieldToConfusionMap.keySet();
	}

	/**
	 * Gets the field with out confusion that set before with {@link #_setField}.
	 * @param   name the field's name.
	 * @return  the field's value, null for not exist
	 */
	public Object _getField(String name) {
		if (mObj == null) {
			return null;
		}
		// Raw access by the JSON key with no type conversion and no cache, so it reflects puts
		// made by merge and _setField directly.
		return mObj.get(name);
	}

	/**
	 * Gets the field type with out confusion
	 */
	public Class<?> _getFieldType(String name) {
		if (name == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}

	public static Class<?> [] _getGenricFieldTypeStatic(String name) {
		if (name == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(name);
	}

	/**
	 * Gets the field type with out confusion if the field type is generic.
	 * An generic type, such as List or Map, etc..
	 */
	public Class<?>[] _getGenricFieldType(String name) {
		return _getGenricFieldTypeStatic(name);
	}

	/**
	 * Gets the raw json object
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	/**
	 * Gets the json expression
	 */
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * Sets the value of a field and notifies the observer.
	 * @param   field   the field's name.
	 * @param   value   the new value.
	 * @return  true for success, false for fail
	 * @see {@link #_getField}
	 */
	public boolean _setField(String field, Object value) {
		mChanged = true;
		checkAndCreate();
		// The cache entry is dropped rather than updated, so the typed getter re-reads the
		// converted value from mObj.
		_setToCache(field, null);
		try {
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException ex) {
			ex.printStackTrace();
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(field);
		}
		return true;
	}

	@Override
	public Number _getAsNumber() {
		// This class has no default field, so _getAsNumber and _getAsString always return null.
		String defField = _getDefalutField();
		if (defField == null) {
			return null;
		}
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(defField), Number.class, null, 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	@Override
	public String _getAsString() {
		String defField = _getDefalutField();
		if (defField == null) {
			return null;
		}
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(defField), String.class, null, 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * Sets the backing json object.
	 */
	public BXVideoLiveAnnouncement _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}

	/**
	 * Gets the json object.
	 */
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	/**
	 * Gets the json object. You can override this function to do what u want.
	 */
	public Object _getAsObject(boolean confusion) {
		return _getAsObject(confusion, false);
	}

	/**
	 * Gets the json object. You can override this function to do what u want.
	 */
	public Object _getAsObject(boolean confusion, boolean clone) {
		Object result = mObj;
		if (result == null) {
			checkAndCreate();
			// Reading an instance with no backing object creates and keeps an empty JSONObject, so
			// this getter has a side effect. The confusion flag has no effect on this path.
			return clone ? mObj.clone() : mObj;
		}
		if (confusion) {
			return toConfusionObject(mObj, clone);
		}
		return clone ? ((JSONObject) result).clone() : result;
	}

	/**
	 * Gets the json object.
	 */
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	/**
	 * Gets the json object.
	 */
	public JSONObject _getAsJsonObject(boolean confusion) {
		return (JSONObject) _getAsObject(false, confusion);
	}

	/**
	 * Gets from cache with given key
	 */
	protected Object _getFromCache(String key) {
		if (mValueCache == null) {
			return null;
		}
		return mValueCache.get(key);
	}

	/**
	 * Sets the cache object with given key
	 */
	protected void _setToCache(String key, Object keyObj) {
		// The cache map is allocated only when a non-null value is first stored. Clearing an entry
		// on an empty cache does nothing.
		if (mValueCache == null) {
			if (keyObj == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (keyObj == null) {
			mValueCache.remove(key);
		} else {
			mValueCache.put(key, keyObj);
		}
	}

	public void _setObjectObserver(RpcObjectObserver objectObserver) {
		mObserver = objectObserver;
	}

	/**
	 * clears the cache
	 */
	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	/**
	 * Converts to confusion.
	 */
	public JSONObject toConfusionObject(JSONObject sorc, boolean clone) {
		// Names are identical in both directions here, so conversion only copies the object when
		// asked to clone.
		if (sorc == null) {
			return sorc;
		}
		return clone ? (JSONObject) sorc.clone() : sorc;
	}

	/**
	 * Converts from confusion to raw names.
	 */
	public JSONObject confusionToRawObject(JSONObject sorc, boolean clone) {
		if (sorc == null) {
			return sorc;
		}
		return clone ? (JSONObject) sorc.clone() : sorc;
	}

	/**
	 * Constructs this class with a json object
	 */
	public BXVideoLiveAnnouncement(JSONObject obj, boolean hasConfusion, boolean clone) {
		this();
		convertFrom(obj, hasConfusion, clone);
	}

	/**
	 * Constructs an empty object
	 */
	public BXVideoLiveAnnouncement() {

	}

	/**
	 * Constructs this class with a json object
	 */
	public BXVideoLiveAnnouncement(JSONObject obj, boolean hasConfusion) {
		this(obj, hasConfusion, false);
	}

	/**
	 * Constructs this class from another model
	 */
	public BXVideoLiveAnnouncement(BaseInterface obj) {
		this(obj, false, false);
	}

	/**
	 * Constructs this class from another model
	 */
	public BXVideoLiveAnnouncement(BaseInterface obj, boolean hasConfusion) {
		this(obj, hasConfusion, false);
	}

	/**
	 * Constructs this class from another model
	 */
	public BXVideoLiveAnnouncement(BaseInterface obj, boolean hasConfusion, boolean clone) {
		this();
		convertFrom(obj, hasConfusion, clone);
	}

	/**
	 * Check the object that is not null, if null, create it
	 */
	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}

	public boolean convertFrom(Object obj, boolean preConfusion) {
		return convertFrom(obj, preConfusion, false);
	}

	public boolean convertFrom(Object obj, boolean preConfusion, boolean cloneFields) {
		if (obj == null) {
			return false;
		}
		// The changed flag is reset whenever a non-null source is converted, even if the
		// conversion then returns false.
		mChanged = false;
		if (obj instanceof JSONObject) {
			// Cached values belong to the old backing object and must be dropped before mObj is
			// replaced.
			_clearCache();
			JSONObject target = (JSONObject) obj;
			if (preConfusion) {
				target = confusionToRawObject(target, cloneFields);
			} else {
				target = cloneFields ? (JSONObject) target.clone() : target;
			}
			mObj = target;
			return true;
		}
		if (obj instanceof BaseInterface) {
			_clearCache();
			BaseInterface model = (BaseInterface) obj;
			// Without cloneFields this instance shares the other model's JSONObject, so later puts
			// through either model are seen by both.
			mObj = (JSONObject) model._getAsObject(false, cloneFields);
			return true;
		}
		if (obj instanceof String) {
			String json = (String) obj;
			// Only text whose first character is '{' is parsed; leading whitespace, arrays and
			// other text make this return false. Malformed text that does start with '{' throws
			// from parseObject instead of returning false.
			if (json.startsWith("{")) {
				_clearCache();
				// This local named mObj shadows the field; the parsed object reaches the instance
				// only through the assignment to this.mObj below.
				JSONObject mObj = JSONObject.parseObject(json);
				if (preConfusion) {
					mObj = confusionToRawObject(mObj, cloneFields);
				} else {
					mObj = cloneFields ? (JSONObject) mObj.clone() : mObj;
				}
				JSONObject target = mObj;
				this.mObj = target;
				return true;
			}
		}
		return false;
	}

	public boolean convertTo(BaseInterface obj) {
		return convertTo(obj, false);
	}

	public boolean convertTo(BaseInterface obj, boolean withConfusion) {
		if (obj == null) {
			return false;
		}
		return obj.convertFrom(mObj, false, withConfusion);
	}

	public boolean convertFromSuper(BaseInterface model) {
		if (model == null) {
			model = this;
		}
		// A null model means this instance is reloaded from its own object, which goes through the
		// confusion mapping both ways.
		return convertFrom(model._getAsObject(true), true);
	}

	/**
	 * Tests if this object's fields have changed.
	 *
	 * @return true for changed, false for no changed
	 */
	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Gets a simple text to describe this object
	*/
	public String toString() {
		// An instance with no backing object prints as an empty JSON object.
		return mObj == null ? "{}" : mObj.toString();
	}

	/**
	 * Converts this object to json string
	 */
	public String toJSONString() {
		return toString();
	}

	public boolean merge(JSONObject src, boolean preConfusion) {
		if (src == null) {
			return false;
		}
		// The instance is marked changed before the copy starts, so it stays marked even if the
		// merge throws.
		mChanged = true;
		try {
			// Merged keys can overwrite cached fields, so the whole cache is cleared first.
			_clearCache();
			if (preConfusion) {
				src = confusionToRawObject(src, false);
			}
			checkAndCreate();
			// Top-level keys of src overwrite existing ones, and values are put as they are.
			// Nested objects are then shared with src.
			for (String key : src.keySet()) {
				mObj.put(key, src.get(key));
			}
			if (mObserver != null) {
				// A null field name tells the observer that several fields may have changed at
				// once.
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException ex) {
			ex.printStackTrace();
			return false;
		}
	}

	/**
	 * Merge all fields(even null) of other instance into this.
	 *
	 * @return true for success, false for fail
	 */
	public boolean merge(BaseInterface other) {
		if (other == null) {
			return false;
		}
		return merge((JSONObject) other._getAsObject(false), false);
	}

}
