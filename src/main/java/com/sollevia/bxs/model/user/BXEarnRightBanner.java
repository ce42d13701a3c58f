/*
 * Wraps a fastjson JSONObject holding two string fields, bannerImgUrl and bannerJumpUrl, as an RPC
 * data model. Static helpers read and write those keys on any JSONObject, and the instance getters
 * and setters go through them, adding a per-instance value cache, a changed flag and an observer
 * callback. Construction, createFrom, clone and convertFromSuper all end in convertFrom, which
 * accepts a JSONObject, another BaseInterface, or a JSON string starting with "{". Static tables
 * of field types and name mappings are built lazily under the class lock the first time any field
 * metadata is queried.
 */
package com.sollevia.bxs.model.user;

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

public class BXEarnRightBanner implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    private static final boolean mHasConfusionField = false;

    /**
     * Backing JSON object; null until a conversion, setter, merge or checkAndCreate assigns it,
     * and shared with the caller whenever a conversion is made without cloning.
     */
    protected JSONObject mObj;

    /**
     * Set to true by _setField, the typed setters and merge, and reset to false by convertFrom for
     * any non-null input, even input it then rejects.
     */
    protected boolean mChanged;

    /**
     * Called after each write with the written field name, or with null after a merge that may
     * touch many keys.
     */
    protected RpcObjectObserver mObserver;

    /**
     * Also serves as the initialization marker for checkAndInitial: while it is null, all four
     * static maps are (re)built together.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;

    private static HashMap<String, String> mFieldToConfusionMap, mConfusionToFieldMap;

    /**
     * Nothing is ever put into this map, so generic type lookups return null for every field.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    public static final String FIELD_BANNERIMGURL = "bannerImgUrl";

	/**
	 * Each mapped name equals its raw name, so the two name maps below translate every field to
	 * itself.
	 */
	public static final String FIELD_BANNERIMGURL_CONFUSION = "bannerImgUrl";

    public static final String FIELD_BANNERJUMPURL = "bannerJumpUrl";

	public static final String FIELD_BANNERJUMPURL_CONFUSION = "bannerJumpUrl";

    /**
     * The null test sits inside the class lock, so concurrent first callers fill the maps only
     * once; every static metadata accessor calls this before reading them.
     */
    private static void checkAndInitial() {
        synchronized (BXEarnRightBanner.class) {
            if (mFieldTypeMap == null) {
                mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();

                mFieldTypeMap = new HashMap<String, Class<?>>();
                mFieldToConfusionMap = new HashMap<String, String>();
                mConfusionToFieldMap = new HashMap<String, String>();

					mFieldToConfusionMap.put(FIELD_BANNERIMGURL, FIELD_BANNERIMGURL_CONFUSION);
					mFieldToConfusionMap.put(FIELD_BANNERJUMPURL, FIELD_BANNERJUMPURL_CONFUSION);
					mConfusionToFieldMap.put(FIELD_BANNERIMGURL, FIELD_BANNERIMGURL);
					mConfusionToFieldMap.put(FIELD_BANNERJUMPURL, FIELD_BANNERJUMPURL);

				mFieldTypeMap.put(FIELD_BANNERIMGURL, String.class);
				mFieldTypeMap.put(FIELD_BANNERJUMPURL, String.class);
            }
        }
    }

	/**
	 * Reads the field from any model's RPC JSON object; a null model yields null without touching
	 * the converter.
	 */
	public static String bannerImgUrlFrom(RpcConvertInterface model) {
		return model==null? null:getBannerImgUrlObj(model._getRpcJSONObject());
	}

	public static String getBannerImgUrl(JSONObject obj) {
		String value = getBannerImgUrlObj(obj);
		if (value!=null)
			return value;
		return null;
	}

	/**
	 * The raw value, null when obj is null or the key is absent, is converted to String by
	 * ConvertUtils; any exception, including a failed cast, is printed and turned into null.
	 */
	public static String getBannerImgUrlObj(JSONObject obj) {
		try {
				Object value = ConvertUtils.jsonObjectToObject((obj==null)? null:obj.get( FIELD_BANNERIMGURL),
													String.class, null, 0, false);
				return (String) value;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * A null value removes the key instead of storing an explicit null, and a null target object
	 * is silently ignored.
	 */
	public static void setBannerImgUrl(String value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (value == null)
				obj.remove(FIELD_BANNERIMGURL);
			else
				obj.put(FIELD_BANNERIMGURL, value);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static String bannerJumpUrlFrom(RpcConvertInterface model) {
		return model==null? null:getBannerJumpUrlObj(model._getRpcJSONObject());
	}

	public static String getBannerJumpUrl(JSONObject obj) {
		String value = getBannerJumpUrlObj(obj);
		if (value!=null)
			return value;
		return null;
	}

	/**
	 * Same conversion path as getBannerImgUrlObj, applied to the bannerJumpUrl key.
	 */
	public static String getBannerJumpUrlObj(JSONObject obj) {
		try {
				Object value = ConvertUtils.jsonObjectToObject((obj==null)? null:obj.get( FIELD_BANNERJUMPURL),
													String.class, null, 0, false);
				return (String) value;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Null value removes the key; null target object is ignored.
	 */
	public static void setBannerJumpUrl(String value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (value == null)
				obj.remove(FIELD_BANNERJUMPURL);
			else
				obj.put(FIELD_BANNERJUMPURL, value);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

    public BXEarnRightBanner() {
    }

    public BXEarnRightBanner(JSONObject obj, boolean isConfusionJSONObject) {
        this(obj, isConfusionJSONObject, false);
    }

    /**
     * If convertFrom rejects the input, for example a null object or a string not starting with
     * "{", the instance is still created and keeps a null mObj.
     */
    public BXEarnRightBanner(JSONObject obj, boolean isConfusionJSONObject, boolean needClone) {
        this();
        convertFrom(obj, isConfusionJSONObject, needClone);
    }


    public BXEarnRightBanner(BaseInterface obj) {
        this(obj, false, false);
    }

    public BXEarnRightBanner(BaseInterface obj, boolean hasConusionFields) {
        this(obj, hasConusionFields, false);
    }

    public BXEarnRightBanner(BaseInterface obj, boolean hasConusionFields, boolean needClone) {
        this();
        convertFrom(obj, hasConusionFields, needClone);
    }

    public static BXEarnRightBanner createFrom(JSONObject obj, boolean isConfusionJSONObject) {
        return (BXEarnRightBanner) createFrom((Object) obj, isConfusionJSONObject, false);
    }

    public static BXEarnRightBanner createFrom(JSONObject obj, boolean isConfusionJSONObject, boolean needClone) {
        return (BXEarnRightBanner) createFrom((Object) obj, isConfusionJSONObject, needClone);
    }

    public static BXEarnRightBanner createFrom(BaseInterface obj) {
        return createFrom(obj, false, false);
    }

    public static BXEarnRightBanner createFrom(BaseInterface obj, boolean hasConusionFields) {
        return createFrom(obj, hasConusionFields, false);
    }

    public static BXEarnRightBanner createFrom(BaseInterface obj, boolean hasConusionFields, boolean needClone) {
        return (BXEarnRightBanner) createFrom((Object) obj, hasConusionFields, needClone);
    }

    public static BXEarnRightBanner createFrom(String jsonString) {
        return createFrom(jsonString, false, false);
    }

    public static BXEarnRightBanner createFrom(String jsonString, boolean hasConusionFields) {
        return createFrom(jsonString, hasConusionFields, false);
    }

    public static BXEarnRightBanner createFrom(String jsonString, boolean hasConusionFields, boolean needClone) {
        return (BXEarnRightBanner) createFrom((Object) jsonString, hasConusionFields, needClone);
    }

    /**
     * Unlike the constructors, returns null when convertFrom rejects the input; createFrom("[1]")
     * fails the "{" check and yields null.
     */
    public static BXEarnRightBanner createFrom(Object obj, boolean hasConusionFields, boolean needClone) {
        BXEarnRightBanner newObj = new BXEarnRightBanner();
        if (newObj.convertFrom(obj, hasConusionFields, needClone))
            return newObj;
        return null;
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) {
            return null;
        }

        checkAndInitial();

        return mGenricFieldTypeMap.get(field);
    }

    protected Object _getFromCache(String name) {
        if (mValueCache == null)
            return null;
        return mValueCache.get(name);
    }

    /**
     * The map is created only on the first non-null store; storing null removes the entry so the
     * next getter falls back to reading mObj.
     */
    protected void _setToCache(String name, Object value) {
        if (mValueCache == null) {
            if (value == null)
                return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }

        if (value != null)
            mValueCache.put(name, value);
        else
            mValueCache.remove(name);
    }

    protected void _clearCache() {
        if (mValueCache != null)
            mValueCache.clear();
    }

    /**
     * A ConcurrentHashMap cannot hold null values, which is why _setToCache removes entries
     * instead of storing null.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * The value cache is cleared, so the getters read the new object.
     */
    public BXEarnRightBanner _setJSONObject(JSONObject obj) {
        // Neither the changed flag nor the observer is touched here.
        _clearCache();
        mObj = obj;
        return this;
    }

    @Override
    public boolean _setField(String field, Object value) {
        // The flag is set before the write is attempted, so it stays true even when the method
        // returns false on a JSONException.
        mChanged = true;
        checkAndCreate();
        // Dropping only this field's cache entry forces the next typed getter to re-read the
        // converted value from mObj.
        _setToCache(field, null);
        try {
            // The value is converted by its runtime class; a null value is stored as an explicit
            // null entry, unlike the typed setters, which remove the key.
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null)
            mObserver.onChanged(field);
        return true;
    }

    @Override
    public Object _getField(String field) {
        if (mObj == null)
            return null;
        return mObj.get(field);
    }

    @Override
    public Class<?> _getFieldType(String field) {
        if (field == null) {
            return null;
        }

        checkAndInitial();
        // Gives String.class for the two known fields and null for any other name.
        return mFieldTypeMap.get(field);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    @Override
    public String _getDefalutField() {
        // With no default field, _getAsNumber and _getAsString in this class return null at their
        // first check.
        return null;
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean hasConfusionFields) {
        return (JSONObject) _getAsObject(false, hasConfusionFields);
    }

    @Override
    public Object _getAsObject(boolean isConfusionJSONObject, boolean needClone) {
        // An empty object is created and kept by the instance, so callers never receive null here.
        if (mObj == null) {
            checkAndCreate();
            return (needClone) ? (mObj.clone()) : mObj;
        }

        if (!isConfusionJSONObject) {
            return (needClone) ? (mObj.clone()) : mObj;
        }

        // Because mapped names equal raw names, this returns either mObj itself or its clone.
        return toConfusionObject(mObj, needClone);
    }

    @Override
    public Object _getAsObject(boolean isConfusionJSONObject) {
        return _getAsObject(isConfusionJSONObject, false);
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if (field == null)
            return null;
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(field),
                    Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null)
            return null;
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(field),
                    String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // Returns the key set of the shared static map, holding the two raw field names.
        return mFieldToConfusionMap.keySet();
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    public String _getConfusionName(String field) {
        checkAndInitial();
        // An unknown field name gives null.
        String name = mFieldToConfusionMap.get(field);
        return (name != null) ? name : null;
    }

    public String _getRawName(String confusionField) {
        checkAndInitial();
        String name = mConfusionToFieldMap.get(confusionField);
        return (name != null) ? name : null;
    }

    public BXEarnRightBanner cloneThis() {
        return (BXEarnRightBanner) clone();
    }

    @Override
    public Object clone() {
        // The copy gets its own clone of mObj but not the cache, observer or changed flag; when
        // mObj is null the conversion fails and the copy also has a null mObj.
        return new BXEarnRightBanner(mObj, false, true);
    }

    protected void checkAndCreate() {
        if (mObj == null)
            mObj = new JSONObject();
    }


    public JSONObject confusionToRawObject(JSONObject obj, boolean needClone) {
        if (obj == null) {
            return obj;
        }

        // No key renaming is needed since both name maps are identities, so this only optionally
        // clones.
        return (needClone == true) ? (JSONObject) obj.clone() : obj;
    }


    public JSONObject toConfusionObject(JSONObject obj, boolean needClone) {
        if (obj == null) {
            return obj;
        }

        return (needClone == true) ? (JSONObject) obj.clone() : obj;
    }


    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isConfusionJSONObject) {
        return convertFrom(obj, isConfusionJSONObject, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean hasConusionFields, boolean needClone) {
        if (obj == null)
            return false;

        mChanged = false;
        if (obj instanceof JSONObject) {
            // The cache is cleared before mObj is replaced so values cached from the old object
            // cannot shadow the new one.
            _clearCache();
            JSONObject tmpObj;
            if (hasConusionFields)
                tmpObj = confusionToRawObject((JSONObject) obj, needClone);
            else
                tmpObj = (needClone == true) ? ((JSONObject) ((JSONObject) obj).clone()) : ((JSONObject) obj);

            mObj = tmpObj;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            BaseInterface m = (BaseInterface) obj;
            // The other model's raw form is taken, so hasConusionFields is not consulted for this
            // branch.
            mObj = (JSONObject) m._getAsObject(false, needClone);
            return true;
        } else if (obj instanceof String) {
            String str = (String) obj;
            // Only strings starting with "{" are parsed; for any other string the current mObj and
            // cache are left untouched and false is returned. For example,
            // "{\"bannerImgUrl\":\"a\"}" parses to a one-key object and returns true.
            if (str.startsWith("{")) {
                _clearCache();
                JSONObject tmpObj = JSONObject.parseObject(str);
                if (hasConusionFields)
                    tmpObj = confusionToRawObject(tmpObj, needClone);
                else if (needClone)
                    tmpObj = (JSONObject) tmpObj.clone();

                mObj = tmpObj;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface model) {
        // A null model means re-reading this instance's own data, which also clears the cache.
        if (model == null)
            model = this;

        // The model's mapped form is requested and then declared as such, so convertFrom maps the
        // names back to raw ones.
        return convertFrom(model._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface model) {
        return convertTo(model, false);
    }

    @Override
    public boolean convertTo(BaseInterface model, boolean returnConfusionObject) {
        if (model == null) {
            return false;
        }

        // The second argument is forwarded as the target's needClone flag: true gives the target a
        // copy of mObj, false makes it share this instance's object.
        return model.convertFrom(mObj, false, returnConfusionObject);
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies top-level keys only, overwriting existing ones and keeping keys absent from obj; for
     * example {bannerImgUrl:"a"} merged with {bannerJumpUrl:"b"} holds both.
     */
    public boolean merge(JSONObject obj, boolean hasConusionFields) {
        if (obj == null)
            return false;

        mChanged = true;

        try {
            // The whole cache is cleared because any key may be replaced.
            _clearCache();
            JSONObject newObj = obj;
            if (hasConusionFields)
                newObj = confusionToRawObject(newObj, false);

            checkAndCreate();

            for (String key : newObj.keySet()) {
                mObj.put(key, newObj.get(key));
            }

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

        // The other model's object is passed without cloning, so merged values are shared
        // references.
        return merge((JSONObject) obj._getAsObject(false), false);
    }

	/**
	 * Returns null without creating mObj; on a cache miss the value read from mObj is cached, but
	 * a null result is not kept, so a missing key is re-read on every call.
	 */
	public String getBannerImgUrl() {
		    if (mObj == null)
			    return null;

			String value = (String) _getFromCache(FIELD_BANNERIMGURL);
			if (value != null)
				return value;

		value = getBannerImgUrlObj(mObj);
		_setToCache(FIELD_BANNERIMGURL, value);

		if (value!=null)
			return value;

		return null;
	}

	public void setBannerImgUrl(String value) {
			mChanged = true;
			checkAndCreate();
			// Cache and JSON are both updated so the getter and direct JSON readers agree; a null
			// value clears both.
			_setToCache(FIELD_BANNERIMGURL, value);
			setBannerImgUrl(value, mObj);

			if (mObserver != null)
				mObserver.onChanged(FIELD_BANNERIMGURL);
	}

	/**
	 * Same cached read path as getBannerImgUrl, for the bannerJumpUrl key.
	 */
	public String getBannerJumpUrl() {
		    if (mObj == null)
			    return null;

			String value = (String) _getFromCache(FIELD_BANNERJUMPURL);
			if (value != null)
				return value;

		value = getBannerJumpUrlObj(mObj);
		_setToCache(FIELD_BANNERJUMPURL, value);

		if (value!=null)
			return value;

		return null;
	}

	/**
	 * Writes cache and JSON together, marks the instance changed and notifies the observer with
	 * FIELD_BANNERJUMPURL.
	 */
	public void setBannerJumpUrl(String value) {
			mChanged = true;
			checkAndCreate();
			_setToCache(FIELD_BANNERJUMPURL, value);
			setBannerJumpUrl(value, mObj);

			if (mObserver != null)
				mObserver.onChanged(FIELD_BANNERJUMPURL);
	}

    public String toJSONString() {
        return this.toString();
    }

    @Override
    public String toString() {
        // Returns "{}" when there is no backing object, without creating one.
        return (mObj == null) ? "{}" : mObj.toString();
    }

}
