/*
 * Wraps a fastjson JSONObject that holds one brand news item (id, image, big-image flag, jump URL,
 * publish time and title) and gives typed access to it. Each field has a static setter and getter
 * that work on any JSONObject, and an xFrom variant that reads through an RpcConvertInterface. It
 * also has instance accessors that write through to the backing object, keep a per-instance value
 * cache in step and notify an optional observer. Static tables, built on first use, map each field
 * to its type and to its confusion name, which here equals the raw name. The non-default
 * constructors, createFrom and clone all fill an instance through convertFrom, which shares the
 * given object unless cloneIt is set.
 */
package com.sollevia.bxs.model.community;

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

public class BXBrandNews implements BaseInterface, RpcConvertInterface, Cloneable, Serializable
{
	/**
	 * Static field tables built once by checkAndInitial and shared by every instance; they stay
	 * null until the first lookup.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Never filled in checkAndInitial, so lookups in it yield null for all six fields.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	/**
	 * Backing JSON object. It may be null until a setter, merge or _getAsObject creates it through
	 * checkAndCreate, and it may be the very instance a caller passed in.
	 */
	protected JSONObject mObj;
	/**
	 * Set true by the instance setters, _setField and merge; convertFrom resets it to false, so a
	 * freshly loaded model reports no changes.
	 */
	protected boolean mChanged;
    private final static boolean mHasConfusionField = false;
    
    public static final String FIELD_ID = "id";
	public static final String FIELD_ID_CONFUSION = "id";
	public static final String FIELD_IMAGE = "image";
	public static final String FIELD_IMAGE_CONFUSION = "image";
	public static final String FIELD_ISBIGIMAGE = "isBigImage";
	public static final String FIELD_ISBIGIMAGE_CONFUSION = "isBigImage";
	public static final String FIELD_JUMPURL = "jumpUrl";
	public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
	public static final String FIELD_PUBLISHTIME = "publishTime";
	public static final String FIELD_PUBLISHTIME_CONFUSION = "publishTime";
	public static final String FIELD_TITLE = "title";
	public static final String FIELD_TITLE_CONFUSION = "title";
	/**
	 * Optional listener told the field name after each instance write, or null after a merge;
	 * nothing is notified while this is null.
	 */
	protected RpcObjectObserver mObserver;
    
    /**
     * Typed values already read from or written to mObj, keyed by field name, and created on the
     * first non-null write. ConcurrentHashMap rejects null values, so a null is recorded by
     * removing the key.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    
    /**
     * Leaves mObj null; getters then return null or false until data is loaded or a setter creates
     * the object.
     */
    public BXBrandNews(){
    
    }
    
    public BXBrandNews(JSONObject object, boolean hasConfusion){
    	this(object, hasConfusion, false);
    }

    /**
     * Without cloneIt the instance wraps the caller's JSONObject directly, so later edits on
     * either side are visible to both. If convertFrom rejects the input, mObj stays null.
     */
    public BXBrandNews(JSONObject object, boolean hasConfusion, boolean cloneIt){
    	this();
    	this.convertFrom(object, hasConfusion, cloneIt);
    }

    public BXBrandNews(BaseInterface other) {
    	this(other, false, false);
    }

    public BXBrandNews(BaseInterface other, boolean hasConfusion) {
    	this(other, hasConfusion, false);
    }
    
    /**
     * For a BaseInterface source convertFrom does not use hasConfusion; it takes the other model's
     * raw object, cloned only when cloneIt is set.
     */
    public BXBrandNews(BaseInterface other, boolean hasConfusion,
    		boolean cloneIt) {
    	this();
    	this.convertFrom(other, hasConfusion, cloneIt);
    }

	/**
	 * A null value removes the key instead of storing JSON null; an exception from the put is
	 * printed and swallowed.
	 */
	public static void setId(Long value, JSONObject obj) {
		if (obj == null)
		    return;
		try {
		    if (value == null)
		        obj.remove(FIELD_ID);
		    else
                obj.put(FIELD_ID, value == null ? null : value.longValue());
        } catch (Exception e) {
			e.printStackTrace();
        }
	}

	/**
	 * Order matters here. checkAndCreate must run first because the static setter does nothing on
	 * a null object, and the observer hears of the change only after both the cache and the JSON
	 * hold the new value.
	 */
	public void setId(Long value) {
	    mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ID, value);
		BXBrandNews.setId(value, this.mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_ID);
    }

	public static Long getId(JSONObject obj) {
		Long value = BXBrandNews.getIdObj(obj);
		if (value != null)
			return value;
		return null;
	}

	/**
	 * Returns null when obj is null, when the key is missing or when the conversion throws; the
	 * exception is printed, not rethrown.
	 */
	public static Long getIdObj(JSONObject obj) {
		Long retValue = null;
		try {
			retValue = (Long) ConvertUtils.jsonObjectToObject(
					obj == null ? null : obj.get(FIELD_ID), Long.class, null, 0, false);
		} catch (Exception e) {
			retValue = null;
			e.printStackTrace();
		}
		return retValue;
    }

	/**
	 * A null RpcConvertInterface yields null without touching any JSON.
	 */
	public static Long idFrom(RpcConvertInterface obj) {
	    Long value = null;
        if (obj == null)
            value = null;
        else
            value = BXBrandNews.getIdObj(obj._getRpcJSONObject());
		if (value != null)
			return value;
		return null;
	}

	/**
	 * Reads the cache first and falls back to the JSON, caching what it finds. A missing id is
	 * never cached, because a null write removes the key, so each such call reads the JSON again.
	 */
	public Long getId() {
		if (mObj == null)
			return null;
		Long value = (Long) _getFromCache(FIELD_ID);
		if (value != null)
			return value;
		value = BXBrandNews.getIdObj(mObj);
        _setToCache(FIELD_ID, value);
		if (value != null)
			return value;
		return null;
	}

	public static void setImage(String value, JSONObject obj) {
		if (obj == null)
		    return;
		try {
		    if (value == null)
		        obj.remove(FIELD_IMAGE);
		    else
                obj.put(FIELD_IMAGE, value);
        } catch (Exception e) {
			e.printStackTrace();
        }
	}

	/**
	 * setImage(null) drops both the cache entry and the JSON key, so getImage then returns null.
	 */
	public void setImage(String value) {
	    mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_IMAGE, value);
		BXBrandNews.setImage(value, this.mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_IMAGE);
    }

	public static String getImage(JSONObject obj) {
		String value = BXBrandNews.getImageObj(obj);
		if (value != null)
			return value;
		return null;
	}

	public static String getImageObj(JSONObject obj) {
		String retValue = null;
		try {
			retValue = (String) ConvertUtils.jsonObjectToObject(
					obj == null ? null : obj.get(FIELD_IMAGE), String.class, null, 0, false);
		} catch (Exception e) {
			retValue = null;
			e.printStackTrace();
		}
		return retValue;
    }

	public static String imageFrom(RpcConvertInterface obj) {
	    String value = null;
        if (obj == null)
            value = null;
        else
            value = BXBrandNews.getImageObj(obj._getRpcJSONObject());
		if (value != null)
			return value;
		return null;
	}

	/**
	 * Cached values are refreshed only by the instance setters, _setField, merge, convertFrom and
	 * _setJSONObject, so once a value is cached it is returned without looking at mObj.
	 */
	public String getImage() {
		if (mObj == null)
			return null;
		String value = (String) _getFromCache(FIELD_IMAGE);
		if (value != null)
			return value;
		value = BXBrandNews.getImageObj(mObj);
        _setToCache(FIELD_IMAGE, value);
		if (value != null)
			return value;
		return null;
	}

	/**
	 * Unlike the boxed setters there is no null case: false is written as an explicit false rather
	 * than by removing the key.
	 */
	public static void setIsBigImage(boolean value, JSONObject obj) {
		if (obj == null)
		    return;
		try {
		    obj.put(FIELD_ISBIGIMAGE, value);
        } catch (Exception e) {
			e.printStackTrace();
        }
	}

	public void setIsBigImage(boolean value) {
	    mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ISBIGIMAGE, value);
		BXBrandNews.setIsBigImage(value, this.mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_ISBIGIMAGE);
    }

	/**
	 * Primitive form: a missing key, a null conversion or a failed conversion all read as false.
	 */
	public static boolean getIsBigImage(JSONObject obj) {
		Boolean value = BXBrandNews.getIsBigImageObj(obj);
		if (value != null)
			return value;
		return false;
	}

	public static Boolean getIsBigImageObj(JSONObject obj) {
		Boolean retValue = null;
		try {
			retValue = (Boolean) ConvertUtils.jsonObjectToObject(
					obj == null ? null : obj.get(FIELD_ISBIGIMAGE), Boolean.class, null, 0, false);
		} catch (Exception e) {
			retValue = null;
			e.printStackTrace();
		}
		return retValue;
    }

	/**
	 * A null source, or a source whose object lacks the flag, reads as false.
	 */
	public static boolean isBigImageFrom(RpcConvertInterface obj) {
	    Boolean value = null;
        if (obj == null)
            value = null;
        else
            value = BXBrandNews.getIsBigImageObj(obj._getRpcJSONObject());
		if (value != null)
			return value;
		return false;
	}

	/**
	 * Example: after setIsBigImage(true) the cache holds Boolean.TRUE, so this returns true
	 * without reading the JSON; on a model with no backing object it returns false at once.
	 */
	public boolean getIsBigImage() {
		if (mObj == null)
			return false;
		Boolean value = (Boolean) _getFromCache(FIELD_ISBIGIMAGE);
		if (value != null)
			return value;
		value = BXBrandNews.getIsBigImageObj(mObj);
        _setToCache(FIELD_ISBIGIMAGE, value);
		if (value != null)
			return value;
		return false;
	}

	public static void setJumpUrl(String value, JSONObject obj) {
		if (obj == null)
		    return;
		try {
		    if (value == null)
		        obj.remove(FIELD_JUMPURL);
		    else
                obj.put(FIELD_JUMPURL, value);
        } catch (Exception e) {
			e.printStackTrace();
        }
	}

	public void setJumpUrl(String value) {
	    mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_JUMPURL, value);
		BXBrandNews.setJumpUrl(value, this.mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_JUMPURL);
    }

	public static String getJumpUrl(JSONObject obj) {
		String value = BXBrandNews.getJumpUrlObj(obj);
		if (value != null)
			return value;
		return null;
	}

	public static String getJumpUrlObj(JSONObject obj) {
		String retValue = null;
		try {
			retValue = (String) ConvertUtils.jsonObjectToObject(
					obj == null ? null : obj.get(FIELD_JUMPURL), String.class, null, 0, false);
		} catch (Exception e) {
			retValue = null;
			e.printStackTrace();
		}
		return retValue;
    }

	public static String jumpUrlFrom(RpcConvertInterface obj) {
	    String value = null;
        if (obj == null)
            value = null;
        else
            value = BXBrandNews.getJumpUrlObj(obj._getRpcJSONObject());
		if (value != null)
			return value;
		return null;
	}

	public String getJumpUrl() {
		if (mObj == null)
			return null;
		String value = (String) _getFromCache(FIELD_JUMPURL);
		if (value != null)
			return value;
		value = BXBrandNews.getJumpUrlObj(mObj);
        _setToCache(FIELD_JUMPURL, value);
		if (value != null)
			return value;
		return null;
	}

	/**
	 * Stores the unboxed long; as with setId, a null removes the key.
	 */
	public static void setPublishTime(Long value, JSONObject obj) {
		if (obj == null)
		    return;
		try {
		    if (value == null)
		        obj.remove(FIELD_PUBLISHTIME);
		    else
                obj.put(FIELD_PUBLISHTIME, value == null ? null : value.longValue());
        } catch (Exception e) {
			e.printStackTrace();
        }
	}

	public void setPublishTime(Long value) {
	    mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PUBLISHTIME, value);
		BXBrandNews.setPublishTime(value, this.mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_PUBLISHTIME);
    }

	public static Long getPublishTime(JSONObject obj) {
		Long value = BXBrandNews.getPublishTimeObj(obj);
		if (value != null)
			return value;
		return null;
	}

	public static Long getPublishTimeObj(JSONObject obj) {
		Long retValue = null;
		try {
			retValue = (Long) ConvertUtils.jsonObjectToObject(
					obj == null ? null : obj.get(FIELD_PUBLISHTIME), Long.class, null, 0, false);
		} catch (Exception e) {
			retValue = null;
			e.printStackTrace();
		}
		return retValue;
    }

	public static Long publishTimeFrom(RpcConvertInterface obj) {
	    Long value = null;
        if (obj == null)
            value = null;
        else
            value = BXBrandNews.getPublishTimeObj(obj._getRpcJSONObject());
		if (value != null)
			return value;
		return null;
	}

	/**
	 * Unlike getIsBigImage, an absent time yields null rather than zero, so callers must check for
	 * null before unboxing.
	 */
	public Long getPublishTime() {
		if (mObj == null)
			return null;
		Long value = (Long) _getFromCache(FIELD_PUBLISHTIME);
		if (value != null)
			return value;
		value = BXBrandNews.getPublishTimeObj(mObj);
        _setToCache(FIELD_PUBLISHTIME, value);
		if (value != null)
			return value;
		return null;
	}

	public static void setTitle(String value, JSONObject obj) {
		if (obj == null)
		    return;
		try {
		    if (value == null)
		        obj.remove(FIELD_TITLE);
		    else
                obj.put(FIELD_TITLE, value);
        } catch (Exception e) {
			e.printStackTrace();
        }
	}

	public void setTitle(String value) {
	    mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TITLE, value);
		BXBrandNews.setTitle(value, this.mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_TITLE);
    }

	public static String getTitle(JSONObject obj) {
		String value = BXBrandNews.getTitleObj(obj);
		if (value != null)
			return value;
		return null;
	}

	public static String getTitleObj(JSONObject obj) {
		String retValue = null;
		try {
			retValue = (String) ConvertUtils.jsonObjectToObject(
					obj == null ? null : obj.get(FIELD_TITLE), String.class, null, 0, false);
		} catch (Exception e) {
			retValue = null;
			e.printStackTrace();
		}
		return retValue;
    }

	public static String titleFrom(RpcConvertInterface obj) {
	    String value = null;
        if (obj == null)
            value = null;
        else
            value = BXBrandNews.getTitleObj(obj._getRpcJSONObject());
		if (value != null)
			return value;
		return null;
	}

	public String getTitle() {
		if (mObj == null)
			return null;
		String value = (String) _getFromCache(FIELD_TITLE);
		if (value != null)
			return value;
		value = BXBrandNews.getTitleObj(mObj);
        _setToCache(FIELD_TITLE, value);
		if (value != null)
			return value;
		return null;
	}
    
    /**
     * The null check sits inside the class lock, so concurrent first callers build the tables once
     * and later callers return at once.
     */
    private static void checkAndInitial()
    {
        synchronized(BXBrandNews.class)
        {
            if (mFieldTypeMap != null)
                return;
            
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            
            // Each confusion name equals its raw name, so both maps are identity mappings over the
            // six fields.
            mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_IMAGE, FIELD_IMAGE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ISBIGIMAGE, FIELD_ISBIGIMAGE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PUBLISHTIME, FIELD_PUBLISHTIME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
            mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
            mConfusionToFieldMap.put(FIELD_IMAGE_CONFUSION, FIELD_IMAGE);
            mConfusionToFieldMap.put(FIELD_ISBIGIMAGE_CONFUSION, FIELD_ISBIGIMAGE);
            mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);
            mConfusionToFieldMap.put(FIELD_PUBLISHTIME_CONFUSION, FIELD_PUBLISHTIME);
            mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);
            
            mFieldTypeMap.put(FIELD_ID, Long.class);
            mFieldTypeMap.put(FIELD_IMAGE, String.class);
            // The flag is registered as primitive boolean.class while the other fields use boxed
            // types, matching its primitive setter and getter.
            mFieldTypeMap.put(FIELD_ISBIGIMAGE, boolean.class);
            mFieldTypeMap.put(FIELD_JUMPURL, String.class);
            mFieldTypeMap.put(FIELD_PUBLISHTIME, Long.class);
            mFieldTypeMap.put(FIELD_TITLE, String.class);
        }
    }
    
	/**
	 * Returns null for a null field and, since the generic table is left empty, for every field
	 * name.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
	    if (field == null)
	        return null;
	    
	    checkAndInitial();
	    return mGenricFieldTypeMap.get(field);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return BXBrandNews._getGenricFieldTypeStatic(field);
	}
	
	/**
	 * A null or unknown name yields null; the six known names yield the types registered in
	 * checkAndInitial.
	 */
	@Override
	public Class<?> _getFieldType(String field) {
	    if (field == null)
	        return null;
	    
	    checkAndInitial();
	    return mFieldTypeMap.get(field);
	}
    
    /**
     * Names outside the six fields return null; with the identity tables a known name comes back
     * unchanged, as it does in _getRawName.
     */
    public String _getConfusionName(String rawName)
	{
		checkAndInitial();
		String retName = mFieldToConfusionMap.get(rawName);
		if (retName != null)
			return retName;
		return null;
	}

	public String _getRawName(String confusionName)
	{
		checkAndInitial();
		String retName = mConfusionToFieldMap.get(confusionName);
		if (retName != null)
			return retName;
		return null;
	}
    
    /**
     * Returns the live key set of the static map, shared by all instances, not a copy, so changing
     * it changes the table for every caller.
     */
    @Override
    public Set<String> _getAllFields()
    {
        checkAndInitial();
		return mFieldToConfusionMap.keySet();
    }
    
    // Field names are not obfuscated, so only the optional clone applies.
    public JSONObject toConfusionObject(JSONObject object,boolean cloneIt)
    {
        if (object == null)
            return object;
        
        return cloneIt ? (JSONObject) object.clone() : object;
    }
    
    /**
     * Names match on both sides, so the object is returned as is, or as a JSONObject.clone copy
     * when cloneIt is set.
     */
    public JSONObject confusionToRawObject(JSONObject object,boolean cloneIt)
    {
        if (object == null)
            return object;
        
        return cloneIt ? (JSONObject) object.clone() : object;
    }
    
	/**
	 * Reads mObj directly, past the value cache and without type conversion, so the stored JSON
	 * value is returned as it is.
	 */
	@Override
	public Object _getField(String field) {
		if (mObj == null)
			return null;
		Object value = mObj.get(field);
		return value;
	}
    
	/**
	 * The cache entry is dropped before the write so the typed getter re-reads the converted JSON
	 * value. On a conversion failure this returns false with mChanged already set and the entry
	 * already removed, and the observer is not told.
	 */
	@Override
	public boolean _setField(String field, Object value) {
	    mChanged = true;
		checkAndCreate();
		_setToCache(field, null);
		try {
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value,
					value.getClass(),false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null)
			mObserver.onChanged(field);
		return true;
	}
    
	/**
	 * _getDefalutField returns null in this class, so this method and _getAsNumber return null
	 * unless a subclass names a default field.
	 */
	@Override
	public String _getAsString() {
		String fieldName = _getDefalutField();
		if (fieldName == null)
			return null;
		Object obj = _getField(fieldName);
		try {
			String value = (String) ConvertUtils.jsonObjectToObject(obj,
					String.class, null, 0, false);
			return value;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	@Override
	public Number _getAsNumber() {
		String fieldName = _getDefalutField();
		if (fieldName == null)
			return null;
		Object obj = _getField(fieldName);
		try {
			Number value = (Number) ConvertUtils.jsonObjectToObject(obj,
					Number.class, null, 0, false);
			return value;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
    
    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }
    
    @Override
    public JSONObject _getAsJsonObject(boolean cloneIt) {
        return (JSONObject) this._getAsObject(false,cloneIt);
    }
    
    @Override
    public Object _getAsObject()
    {
        return _getAsObject(false);
    }
    
    @Override
    public Object _getAsObject(boolean hasConfusion)
    {
        return _getAsObject(hasConfusion,false);
    }
    
    /**
     * When mObj is null an empty object is created and kept, so even this read leaves the model
     * with a non-null backing object. Without cloneIt the caller receives the live backing object.
     */
    @Override
    public Object _getAsObject(boolean hasConfusion,boolean cloneIt)
    {
        Object retObj = mObj;
        if (retObj == null)
        {
	        checkAndCreate();
	        return cloneIt ? mObj.clone() : mObj;
    	}
    	if (hasConfusion)
    	    return toConfusionObject(mObj, cloneIt);
    	return cloneIt ? mObj.clone() : retObj;
    }
    
	/**
	 * Copies each top-level key of the given object into mObj, overwriting keys that exist and
	 * keeping all others; values are shared, not copied. The whole cache is cleared first because
	 * any field may change, and the observer gets a null field name.
	 */
	public boolean merge(JSONObject object, boolean hasConfusion) {
		if (object == null)
			return false;
		
		mChanged = true;
		try {
			_clearCache();
		    JSONObject tmpObject = object;
		    if (hasConfusion)
		        tmpObject = confusionToRawObject(object, false);
		    checkAndCreate();
		    for (String key : tmpObject.keySet())
                mObj.put(key, tmpObject.get(key));
		    if (mObserver != null)
                mObserver.onChanged(null);
	    } catch (JSONException e) {
		    e.printStackTrace();
		    return false;
		}
		
		return true;
	}
    
    @Override
	public boolean merge(BaseInterface model) {
		if (model == null)
			return false;
		
		JSONObject object = (JSONObject) model._getAsObject(false);
		return merge(object, false);
	}
    
    @Override
    public boolean convertFromSuper(BaseInterface other) {
    	if (other == null)
    		other = this;
    	Object superObj = other._getAsObject(true);
        return this.convertFrom(superObj, true);
    }
    
    protected void _clearCache()
    {
    	if (mValueCache != null)
    		mValueCache.clear();
    }
    
    protected Object _getFromCache(String key)
    {
    	if (mValueCache == null)
    		return null;
    	
    	return mValueCache.get(key);
    }
    
    /**
     * Example: on a fresh instance a null value returns without allocating the map; a later
     * non-null value creates it and stores the entry, and a following null for that key removes
     * it.
     */
    protected void _setToCache(String key, Object value)
    {
    	if (mValueCache == null) {
    		if (value == null)
    			return;
    		mValueCache = new ConcurrentHashMap<String, Object>();
    	}
    	
    	if (value != null) {
    		mValueCache.put(key, value);
    	} else {
    		mValueCache.remove(key);
    	}
    }
    
    /**
     * Accepts a JSONObject, another BaseInterface, or a String whose first character is '{'.
     * Anything else, including text with leading whitespace, returns false and leaves mObj and the
     * cache as they were. mChanged is still cleared in that case, but not for null input.
     */
    @Override
	public boolean convertFrom(Object other, boolean hasConfusion, boolean cloneIt)
    {
		if (other == null)
    		return false;
    	mChanged = false;
    	if (other instanceof JSONObject)
    	{
    		_clearCache();
    		JSONObject tmpObj = (JSONObject) other;
    		if (hasConfusion)
    		    tmpObj = confusionToRawObject(tmpObj, cloneIt);
			else if (cloneIt)
			    tmpObj = (JSONObject) tmpObj.clone();
    		mObj = tmpObj;
    		return true;
    	}
    	if (other instanceof BaseInterface)
    	{
    		_clearCache();
    	    // The other model supplies its raw form, cloned or not per cloneIt.
    	    mObj = (JSONObject) ((BaseInterface)other)._getAsObject(false, cloneIt);
    	    return true;
    	}
    	if (other instanceof String)
    	{
    		String str = (String) other;
    		if (str.startsWith("{"))
    		{
    			_clearCache();
    			JSONObject tmpObj = null;
                // A malformed string makes the fastjson parser throw; nothing here catches it, so
                // it reaches the caller after the cache has already been cleared.
                tmpObj = JSONObject.parseObject(str);
    			if (hasConfusion)
    			    tmpObj = confusionToRawObject(tmpObj, cloneIt);
    			else if (cloneIt)
    			    tmpObj = (JSONObject) tmpObj.clone();
    			mObj = tmpObj;
    			return true;
    		}
    	}
    	return false;
	}
    
	@Override
	public String _getDefalutField() {
		return null;
	}
	
	public String toJSONString()
	{
	    return this.toString();
	}
	
	/**
	 * Gives "{}" for a model with no backing object, so the text is always a JSON object.
	 */
	@Override
	public String toString()
	{
		if (mObj == null)
			return "{}";
		return mObj.toString();
	}

	/**
	 * Returns the live backing object, possibly null. Edits made through it bypass the value cache
	 * and the observer, so a getter that already cached a field keeps returning the old value.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}
	
	protected void checkAndCreate()
	{
		if (mObj == null)
			mObj = new JSONObject();
	}
	
	public static BXBrandNews createFrom(JSONObject obj,boolean hasConfusion,boolean cloneIt)
	{
	    return BXBrandNews.createFrom((Object) obj, hasConfusion,cloneIt);
	}
	
	public static BXBrandNews createFrom(JSONObject obj,boolean hasConfusion)
	{
	    return BXBrandNews.createFrom((Object) obj, hasConfusion,false);
	}
	
	public static BXBrandNews createFrom(String objStr,boolean hasConfusion,boolean cloneIt)
	{
	    return BXBrandNews.createFrom((Object) objStr, hasConfusion,cloneIt);
	}
	
	public static BXBrandNews createFrom(String objStr,boolean hasConfusion)
	{
	    return BXBrandNews.createFrom((Object) objStr, hasConfusion,false);
	}
	
	public static BXBrandNews createFrom(String objStr)
	{
	    return BXBrandNews.createFrom((Object) objStr, false,false);
	}
	
	public static BXBrandNews createFrom(BaseInterface other,boolean hasConfusion,boolean cloneIt)
	{
	    return BXBrandNews.createFrom((Object) other, hasConfusion,cloneIt);
	}
	
	public static BXBrandNews createFrom(BaseInterface other,boolean hasConfusion)
	{
	    return BXBrandNews.createFrom((Object) other, hasConfusion,false);
	}
	
	public static BXBrandNews createFrom(BaseInterface other)
	{
	    return BXBrandNews.createFrom((Object) other, false,false);
	}
	
	/**
	 * Returns null whenever convertFrom rejects the input, for example null or a string such as
	 * "[1,2]" that does not start with '{'. The JSONObject overload without cloneIt wraps the
	 * caller's object.
	 */
	public static BXBrandNews createFrom(Object objStrConvertibleModel,boolean hasConfusion,boolean cloneIt)
	{
	    BXBrandNews retObj = new BXBrandNews();
	    boolean success = retObj.convertFrom(objStrConvertibleModel, hasConfusion,cloneIt);
		if (success)
			return retObj;
		else
			return null;
	}

	@Override
	public boolean convertFrom(Object other) {
		return this.convertFrom(other, false,false);
	}

	@Override
	public boolean convertFrom(Object other, boolean hasConfusion) {
		return this.convertFrom(other, hasConfusion,false);
	}

	@Override
	public boolean convertTo(BaseInterface other) {
	    return this.convertTo(other, false);
	}

	/**
	 * Hands over this model's backing object; without cloneIt both models then share one
	 * JSONObject.
	 */
	@Override
	public boolean convertTo(BaseInterface other,boolean cloneIt) {
		if (other == null)
			return false;
	    return other.convertFrom(this.mObj, false,cloneIt);
	}
	
	public BXBrandNews cloneThis()
	{
		return (BXBrandNews) this.clone();
	}

	public boolean hasChanged() {
		return mChanged;
	}
	
	/**
	 * The copy comes from JSONObject.clone through the constructor, so it carries no observer or
	 * cache and reports no change. If mObj is null, the new instance also has a null object.
	 */
	@Override
	public Object clone()
	{
		BXBrandNews newObj = new BXBrandNews(this.mObj,false,true);
		return newObj;
	}
	
	/**
	 * Replaces the backing object as is and returns this for chaining. The value cache is
	 * cleared, so the getters read the new object.
	 */
	public BXBrandNews _setJSONObject(JSONObject object) {
		_clearCache();
		this.mObj = object;
		return this;
	}
    
    /**
     * Replaces any previous observer; passing null turns notifications off.
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
    	this.mObserver = observer;
    }
}
