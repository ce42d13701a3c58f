/*
 * Wraps a fastjson JSONObject holding two fields, imageUrl as a String and templateId as a Long,
 * as a model the generic RPC layer can convert, merge and clone. Static helpers read and write
 * those keys on any JSONObject through ConvertUtils. Instance getters put a per-object value cache
 * in front of those helpers, and setters update the cache, then the JSON, then an optional
 * observer. Static name and type tables are built lazily once under the class lock and shared by
 * every instance. Conversion from a JSONObject and _getAsObject share the backing object by
 * reference unless forceClone is true.
 */
package com.sollevia.bxs.model.common;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXImageTemplate implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{

	public static final String FIELD_IMAGEURL_CONFUSION = "imageUrl"; 
	public static final String FIELD_IMAGEURL = "imageUrl"; 
	public static final String FIELD_TEMPLATEID_CONFUSION = "templateId"; 
	public static final String FIELD_TEMPLATEID = "templateId"; 
	private static final boolean mHasConfusionField = false;
	/**
	 * Both name tables map each field to itself, so raw and confusion names are identical for this
	 * class.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * No entries are ever added here, so _getGenricFieldTypeStatic returns null for every field of
	 * this class.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap; // for generic type(Map/List) only

	/**
	 * Every reader of the static tables calls this first. The null test on mFieldTypeMap inside
	 * the class lock makes the build run only once.
	 */
	private static void checkAndInitial()
	{
		synchronized (BXImageTemplate.class)
		{
			if (mFieldTypeMap != null) return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();;
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put("imageUrl", "imageUrl");
			mFieldToConfusionMap.put("templateId", "templateId");
			mConfusionToFieldMap.put("imageUrl", "imageUrl");
			mConfusionToFieldMap.put("templateId", "templateId");
			mFieldTypeMap.put("imageUrl", String.class);
			mFieldTypeMap.put("templateId", Long.class);
		}
	}

	/**
	 * Backing store for all field values. It stays null until a setter, merge, conversion or
	 * checkAndCreate supplies one.
	 */
	protected JSONObject mObj;
	/**
	 * Set true by setters, _setField and merge, and reset to false by convertFrom.
	 */
	protected boolean mChanged;
	/**
	 * Allocated only when a non-null value is first cached. A missing or null field is never
	 * cached.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * Notified after setters, _setField and merge, but not after convertFrom or _setJSONObject.
	 */
	protected RpcObjectObserver mObserver;

	public BXImageTemplate ()
	{
	}

	public BXImageTemplate (JSONObject obj, boolean confused)
	{
		this(obj, confused, false);
	}

	/**
	 * The boolean result of convertFrom is ignored, so unsupported input leaves mObj null instead
	 * of failing.
	 */
	public BXImageTemplate (JSONObject obj, boolean confused, boolean forceClone)
	{
		this();
		convertFrom(obj, confused, forceClone);
	}

	public BXImageTemplate (BaseInterface model)
	{
		this(model, false, false);
	}

	public BXImageTemplate (BaseInterface model, boolean confused)
	{
		this(model, confused, false);
	}

	public BXImageTemplate (BaseInterface model, boolean confused, boolean forceClone)
	{
		this();
		convertFrom(model, confused, forceClone);
	}

	public static String getImageUrl(JSONObject obj)
	{
		String r = getImageUrlObj(obj);
		if (r != null) return r;
		return null;
	}

	/**
	 * A null obj passes null to the converter. Any conversion exception is printed and yields
	 * null, so null covers a missing key, a null value and an unconvertible value alike.
	 */
	public static String getImageUrlObj(JSONObject obj)
	{
		try
		{
			return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("imageUrl"), String.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	public static Long getTemplateId(JSONObject obj)
	{
		Long r = getTemplateIdObj(obj);
		if (r != null) return r;
		return null;
	}

	public static Long getTemplateIdObj(JSONObject obj)
	{
		try
		{
			return (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("templateId"), Long.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

    public static BXImageTemplate createFrom(JSONObject value, boolean confused)
    {
    	return createFrom((Object) value, confused, false);
    }

    public static BXImageTemplate createFrom(JSONObject value, boolean confused, boolean forceClone)
    {
    	return createFrom((Object) value, confused, forceClone);
    }

    public static BXImageTemplate createFrom(BaseInterface value)
    {
    	return createFrom((Object) value, false, false);
    }

    public static BXImageTemplate createFrom(BaseInterface value, boolean confused)
    {
    	return createFrom((Object) value, confused, false);
    }

    public static BXImageTemplate createFrom(BaseInterface value, boolean confused, boolean forceClone)
    {
    	return createFrom((Object) value, confused, forceClone);
    }

	/**
	 * Returns null when convertFrom rejects the value, for example a null argument or a String
	 * that does not start with "{".
	 */
	public static BXImageTemplate createFrom(Object value, boolean confused, boolean forceClone)
	{
		BXImageTemplate obj = new BXImageTemplate();
		if (obj.convertFrom(value, confused, forceClone)) return obj;
		return null;
	}

    public static BXImageTemplate createFrom(String value)
    {
    	return createFrom((Object) value, false, false);
    }

    public static BXImageTemplate createFrom(String value, boolean confused)
    {
    	return createFrom((Object) value, confused, false);
    }

    public static BXImageTemplate createFrom(String value, boolean confused, boolean forceClone)
    {
    	return createFrom((Object) value, confused, forceClone);
    }

	public static String imageUrlFrom(RpcConvertInterface rpc)
	{
		String r = (rpc == null ? null : getImageUrlObj(rpc._getRpcJSONObject()));
		if (r != null) return r;
		return null;
	}

	/**
	 * A null value removes the key instead of storing a JSON null. A null target object is
	 * ignored.
	 */
	public static void setImageUrl(String value, JSONObject obj)
	{
		if (obj == null) return;
		try
		{
			if (value == null)
			{
				obj.remove("imageUrl");
			}
			else
			{
				obj.put("imageUrl", value);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Same contract as setImageUrl: null removes "templateId", and otherwise the value is stored
	 * as a long.
	 */
	public static void setTemplateId(Long value, JSONObject obj)
	{
		if (obj == null) return;
		try
		{
			if (value == null)
			{
				obj.remove("templateId");
			}
			else
			{
				obj.put("templateId", (value == null ? null : value.longValue()));
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static Long templateIdFrom(RpcConvertInterface rpc)
	{
		Long r = (rpc == null ? null : getTemplateIdObj(rpc._getRpcJSONObject()));
		if (r != null) return r;
		return null;
	}

	protected void _clearCache()
	{
		if (mValueCache != null) mValueCache.clear();
	}


	@Override
	public Set<String> _getAllFields()
	{
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}	

	@Override
	public JSONObject _getAsJsonObject()
	{
		return _getAsJsonObject(false);
	}	

	@Override
	public JSONObject _getAsJsonObject(boolean confused)
	{
		return (JSONObject) _getAsObject(false, confused);
	}	

	/**
	 * _getDefalutField returns null in this class, so _getAsNumber, and _getAsString below, always
	 * return null here.
	 */
	@Override
	public Number _getAsNumber()
	{
		String value = _getDefalutField();
		if (value == null) return null;
		try
		{
			return (Number) ConvertUtils.jsonObjectToObject(_getField(value), Number.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public Object _getAsObject()
	{
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean confused)
	{
		return _getAsObject(confused, false);
	}

	/**
	 * When mObj is null, a read allocates an empty JSONObject and keeps it as the backing store.
	 * The confused path goes through toConfusionObject, which only clones on request.
	 */
	@Override
	public Object _getAsObject(boolean confused, boolean forceClone)
	{
		JSONObject obj = mObj;
		if (obj == null) 
		{
			checkAndCreate();
			return (forceClone ? mObj.clone() : mObj);
		}
		if (confused == false) return (forceClone ? obj.clone() : obj);
		return toConfusionObject(obj, forceClone);
	}

	@Override
	public String _getAsString()
	{
		String value = _getDefalutField();
		if (value == null) return null;
		try
		{
			return (String) ConvertUtils.jsonObjectToObject(_getField(value), String.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	public String _getConfusionName(String rawName)
	{
		checkAndInitial();
		String ret = mFieldToConfusionMap.get(rawName);
		if (ret != null) return ret;
		return null;
	}

	@Override
	public String _getDefalutField()
	{
		return null;
	}

	/**
	 * Reads the raw JSON value directly, bypassing both the cache and type conversion.
	 */
	@Override
	public Object _getField(String fieldName)
	{
		JSONObject obj = mObj;
		if (obj == null) return null;
		return obj.get(fieldName);
	}

	@Override
	public Class<?> _getFieldType(String field)
	{
		if (field == null) return null;
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

	protected Object _getFromCache(String key)
	{
		ConcurrentHashMap<String, Object> cache = mValueCache;
		if (cache == null) return null;
		return cache.get(key);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field)	{
		return _getGenricFieldTypeStatic(field);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String field)
	{
		if (field == null) return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	public JSONObject _getRawJSONObject()
	{
		return mObj;
	}

	public String _getRawName(String confusionName)
	{
		checkAndInitial();
		String ret = mConfusionToFieldMap.get(confusionName);
		if (ret != null) return ret;
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject()
	{
		return mObj;
	}

	/**
	 * The cached entry is dropped before writing so the typed getters re-read the new value. If
	 * the JSONException path is taken, mChanged is already true and mObj already exists, but the
	 * observer is not called.
	 */
	@Override
	public boolean _setField(String fieldName, Object value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(fieldName, null);
		try
		{
			// The value is converted using its runtime class before storing. A null value is
			// stored as a JSON null rather than removing the key.
			mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) mObserver.onChanged(fieldName);
		return true;
	}

	/**
	 * Replaces the backing store without touching mChanged or the observer. The cache is cleared
	 * so getters do not return values from the previous object.
	 */
	public BXImageTemplate _setJSONObject(JSONObject obj)
	{
		_clearCache();
		this.mObj = obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer)
	{
		mObserver = observer;
	}

	/**
	 * A null value removes the key. Example: setImageUrl(null) on a fresh instance returns at the
	 * first check without allocating a cache.
	 */
	protected void _setToCache(String key, Object value)
	{
		ConcurrentHashMap<String, Object> cache = mValueCache;
		if (cache == null)
		{
			if (value == null) return;
			cache = new ConcurrentHashMap<String, Object>();
			mValueCache = cache;
		}
		if (value != null) cache.put(key, value);
		else cache.remove(key);
	}

	protected void checkAndCreate()
	{
		if (mObj != null) return;
		mObj = new JSONObject();	
	}

	/**
	 * Builds a new instance from mObj with forceClone, so the copy starts with no cache, no
	 * observer and mChanged false. A null mObj yields a copy whose mObj is also null.
	 */
	@Override
	public Object clone()
	{
		return new BXImageTemplate(mObj, false, true);
	}

	public BXImageTemplate cloneThis()
	{
		return (BXImageTemplate) clone();
	}

	/**
	 * Names are not translated here. It returns the same object, or its clone when forceClone is
	 * true. toConfusionObject below behaves the same way.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean forceClone)
	{
		if (obj == null) return obj;
		JSONObject ret = obj;
		if (forceClone) ret = (JSONObject)obj.clone();
		return ret;
	}

	@Override
	public boolean convertFrom(Object value)
	{
		return convertFrom(value, false, false);
	}

	@Override
	public boolean convertFrom(Object value, boolean confused)
	{
		return convertFrom(value, confused, false);
	}

	/**
	 * mChanged is reset before the type checks, so any non-null input clears the flag, even input
	 * that is then rejected.
	 */
	@Override
	public boolean convertFrom(Object value, boolean confused, boolean forceClone)
	{
		if (value == null) return false;
		mChanged = false;

		if (value instanceof JSONObject)
		{
			_clearCache();
			JSONObject obj = (JSONObject) value;
			if (confused) obj = confusionToRawObject(obj, forceClone);
			else if (forceClone) obj = (JSONObject)obj.clone();
			mObj = obj;
			return true;
		}
		else if (value instanceof BaseInterface)
		{
			_clearCache();
			// Adopts the other model's object. With forceClone false, both models share and mutate
			// one JSONObject.
			mObj = (JSONObject)((BaseInterface) value)._getAsObject(false, forceClone);
			return true;
		}
		else if (value instanceof String)
		{
			String str = (String)value;
			// Only text starting with "{" is parsed. For example, " {}" with a leading space is
			// rejected, and mObj keeps its previous value.
			if (str.startsWith("{"))
			{
				_clearCache();
				JSONObject obj = JSONObject.parseObject(str);
				if (confused) obj = confusionToRawObject(obj, forceClone);
				else if (forceClone) obj = (JSONObject)obj.clone();
				mObj = obj;
				return true;		
			}
		}
		return false;
	}

	/**
	 * A null model means the instance reloads from itself. The other model's confused form is read
	 * and passed back with confused set to true.
	 */
	@Override
	public boolean convertFromSuper(BaseInterface model)
	{
		if (model == null) model = this;
		return convertFrom(model._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface model)
	{
		return convertTo(model, false);
	}

	@Override
	public boolean convertTo(BaseInterface model, boolean confused)
	{
		if (model == null) return false;
		return model.convertFrom(mObj, false, confused);
	}

	/**
	 * Checks the cache first. On a miss, it reads through the static helper and caches the result.
	 * Null results are not cached, so a missing field is re-read on every call.
	 */
	public String getImageUrl()
	{
		JSONObject obj = mObj;
		if (obj == null) return null;
		Object ret = (String) _getFromCache(FIELD_IMAGEURL_CONFUSION);
		if (ret != null) return (String)ret;
		ret = getImageUrlObj(obj);
		_setToCache(FIELD_IMAGEURL_CONFUSION, ret);
		if (ret != null) return (String) ret;
		return null;
	}

	public Long getTemplateId()
	{
		JSONObject obj = mObj;
		if (obj == null) return null;
		Object ret = (Long) _getFromCache(FIELD_TEMPLATEID_CONFUSION);
		if (ret != null) return (Long)ret;
		ret = getTemplateIdObj(obj);
		_setToCache(FIELD_TEMPLATEID_CONFUSION, ret);
		if (ret != null) return (Long) ret;
		return null;
	}

	public boolean hasChanged()
	{
		return mChanged;
	}

	/**
	 * Copies every top-level key from obj, overwriting existing keys and storing values by
	 * reference. The observer receives a null field name to signal a bulk change, and mChanged
	 * stays true even if an exception follows.
	 */
	public boolean merge(JSONObject obj, boolean confused)
	{
		if (obj == null) return false;
		mChanged = true;
		try
		{
			_clearCache();
			if (confused) obj = confusionToRawObject(obj, false);
			checkAndCreate();
			Iterator<String> iter = obj.keySet().iterator();
			while (iter.hasNext())
			{
				String field = iter.next();
				mObj.put(field, obj.get(field));
			}
			if (mObserver != null) mObserver.onChanged(null);
			return true;
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean merge(BaseInterface model)
	{
		if (model == null) return false;
		// The model's own object is passed without cloning. Its keys are copied into mObj, so
		// nested values end up shared by both models.
		return merge((JSONObject) model._getAsObject(false), false);
	}

	/**
	 * The cache is updated before the JSON, so getImageUrl returns the new value immediately. A
	 * null value removes both the cache entry and the JSON key.
	 */
	public void setImageUrl (String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_IMAGEURL_CONFUSION, value);
		setImageUrl(value, mObj);
		if (mObserver!=null) mObserver.onChanged(FIELD_IMAGEURL_CONFUSION);
	}

	/**
	 * Follows the same order as setImageUrl: cache, then JSON, then observer, keyed by
	 * "templateId".
	 */
	public void setTemplateId (Long value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TEMPLATEID_CONFUSION, value);
		setTemplateId(value, mObj);
		if (mObserver!=null) mObserver.onChanged(FIELD_TEMPLATEID_CONFUSION);
	}

	public JSONObject toConfusionObject(JSONObject obj, boolean forceClone)
	{
		if (obj == null) return obj;
		JSONObject ret = obj;
		if (forceClone) ret = (JSONObject)obj.clone();
		return ret;
	}

	public String toJSONString()
	{
		return toString();
	}

	@Override
	public String toString()
	{
		// Returns "{}" when no backing object exists yet. Unlike _getAsObject, it does not
		// allocate one.
		return mObj==null ? "{}" : mObj.toString();
	}

}
