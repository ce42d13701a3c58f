/*
 * Wraps a fastjson JSONObject, mObj, as a typed record of seven String fields and one List of
 * String field, keyed by the FIELD_ constants. Data comes in through the constructors, createFrom
 * or convertFrom from a JSONObject, a JSON string or another BaseInterface, and goes out through
 * _getAsObject, toString or convertTo. Each instance getter converts its key from mObj through
 * ConvertUtils and keeps the result in a per-instance value cache. Setters, _setField and merge
 * write mObj, set mChanged and notify an optional RpcObjectObserver. Static tables of field types
 * and name mappings are built once, lazily, under a class lock; every mapped name equals its raw
 * name, so the confusion conversions pass objects through unchanged or cloned.
 */
package com.sollevia.bxs.model.salesClient;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXClientToolCard implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
    /**
     * Field name to declared Java type, either String or List. Only checkAndInitial fills it, so
     * it is null until the first lookup, and a non-null value is the sign that all four static
     * maps are built.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    /**
     * Element types for generic fields, keyed by field name. Only contentList gets an entry, so
     * lookups for any other name return null.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    /**
     * Passed as the last argument to every ConvertUtils read in the field getters below.
     */
    private static final boolean mHasConfusionField = false;
    /**
     * Raw-to-mapped name table. Each field goes in under both spellings, so either spelling
     * resolves; the two spellings are the same string here, so every entry maps a name to itself.
     */
    private static HashMap<String, String> mFieldToConfusionMap = null;
    /**
     * Reverse of mFieldToConfusionMap, read by _getRawName.
     */
    private static HashMap<String, String> mConfusionToFieldMap = null;

    /**
     * Raw JSON keys; the static getters and setters read and write JSON under exactly these keys.
     */
    public static final String FIELD_NAME = "name";
    public static final String FIELD_ICON = "icon";
    public static final String FIELD_CONTENTLIST = "contentList";
    public static final String FIELD_BUTTONTEXT = "buttonText";
    public static final String FIELD_BGIMG = "bgImg";
    public static final String FIELD_JUMPURL = "jumpUrl";
    public static final String FIELD_BUTTONCOLOR = "buttonColor";
    public static final String FIELD_MAIDIANTAG = "maidianTag";

    /**
     * Mapped names for the same fields. Each equals its raw key above, which is why
     * confusionToRawObject and toConfusionObject need no renaming.
     */
    public static final String FIELD_NAME_CONFUSION = "name";
    public static final String FIELD_ICON_CONFUSION = "icon";
    public static final String FIELD_CONTENTLIST_CONFUSION = "contentList";
    public static final String FIELD_BUTTONTEXT_CONFUSION = "buttonText";
    public static final String FIELD_BGIMG_CONFUSION = "bgImg";
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
    public static final String FIELD_BUTTONCOLOR_CONFUSION = "buttonColor";
    public static final String FIELD_MAIDIANTAG_CONFUSION = "maidianTag";

    /**
     * Backing JSON for all fields. It stays null after the no-argument constructor or a rejected
     * convertFrom until checkAndCreate or an accepted convertFrom sets it, and getters return null
     * while it is null.
     */
    protected JSONObject mObj;
    /**
     * Set to true by each setter, _setField and merge; reset to false only at the start of
     * convertFrom, and reported by hasChanged.
     */
    protected boolean mChanged;

    /**
     * Static form of _getGenricFieldType, so static readers such as getContentListObj can ask for
     * element types without an instance. A null name returns before the maps are built.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) 
    {
    	if (fieldName == null) return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
    }

    /**
     * The null test runs inside the class lock, so each call takes the lock. A caller that waits
     * while another builds the maps then sees mFieldTypeMap set and returns without rebuilding.
     */
    private static void checkAndInitial() 
    {
    	synchronized(BXClientToolCard.class)
    	{
    		if (mFieldTypeMap != null) return;

    		mFieldTypeMap = new HashMap<String, Class<?>>();
    		mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
    		mFieldToConfusionMap = new HashMap<String, String>();
    		mConfusionToFieldMap = new HashMap<String, String>();
    		
    		String fieldUrl;
    		String fieldName; 
    		

    		//icon
    		fieldUrl = FIELD_ICON;
    		fieldName = FIELD_ICON_CONFUSION;
    		// Each field is registered in both directions under both spellings. For icon this
    		// yields icon to icon in each map, because the paired puts write the same key twice.
    		mFieldToConfusionMap.put(fieldUrl, fieldName);
    		mFieldToConfusionMap.put(fieldName, fieldName);
    		mConfusionToFieldMap.put(fieldUrl, fieldUrl);
    		mConfusionToFieldMap.put(fieldName, fieldUrl);
    		// This type is what _getFieldType returns; every field gets String except contentList.
    		mFieldTypeMap.put(fieldUrl, String.class);

    		//buttonText
    		fieldUrl = FIELD_BUTTONTEXT;
    		fieldName = FIELD_BUTTONTEXT_CONFUSION;
    		mFieldToConfusionMap.put(fieldUrl, fieldName);
    		mFieldToConfusionMap.put(fieldName, fieldName);
    		mConfusionToFieldMap.put(fieldUrl, fieldUrl);
    		mConfusionToFieldMap.put(fieldName, fieldUrl);
    		mFieldTypeMap.put(fieldUrl, String.class);

    		//bgImg
    		fieldUrl = FIELD_BGIMG;
    		fieldName = FIELD_BGIMG_CONFUSION;
    		mFieldToConfusionMap.put(fieldUrl, fieldName);
    		mFieldToConfusionMap.put(fieldName, fieldName);
    		mConfusionToFieldMap.put(fieldUrl, fieldUrl);
    		mConfusionToFieldMap.put(fieldName, fieldUrl);
    		mFieldTypeMap.put(fieldUrl, String.class);

    		//name
    		fieldUrl = FIELD_NAME;
    		fieldName = FIELD_NAME_CONFUSION;
    		mFieldToConfusionMap.put(fieldUrl, fieldName);
    		mFieldToConfusionMap.put(fieldName, fieldName);
    		mConfusionToFieldMap.put(fieldUrl, fieldUrl);
    		mConfusionToFieldMap.put(fieldName, fieldUrl);
    		mFieldTypeMap.put(fieldUrl, String.class);

    		//buttonColor
    		fieldUrl = FIELD_BUTTONCOLOR;
    		fieldName = FIELD_BUTTONCOLOR_CONFUSION;
    		mFieldToConfusionMap.put(fieldUrl, fieldName);
    		mFieldToConfusionMap.put(fieldName, fieldName);
    		mConfusionToFieldMap.put(fieldUrl, fieldUrl);
    		mConfusionToFieldMap.put(fieldName, fieldUrl);
    		mFieldTypeMap.put(fieldUrl, String.class);

    		//contentList
    		fieldUrl = FIELD_CONTENTLIST;
    		fieldName = FIELD_CONTENTLIST_CONFUSION;
    		mFieldToConfusionMap.put(fieldUrl, fieldName);
    		mFieldToConfusionMap.put(fieldName, fieldName);
    		mConfusionToFieldMap.put(fieldUrl, fieldUrl);
    		mConfusionToFieldMap.put(fieldName, fieldUrl);
    		// contentList is the only List field. Its element type (String) goes into
    		// mGenricFieldTypeMap, and getContentListObj hands that array to ConvertUtils to
    		// convert the elements.
    		mFieldTypeMap.put(fieldUrl, List.class);
    		mGenricFieldTypeMap.put(fieldUrl, new Class[]{String.class});


    		//jumpUrl
    		fieldUrl = FIELD_JUMPURL;
    		fieldName = FIELD_JUMPURL_CONFUSION;
    		mFieldToConfusionMap.put(fieldUrl, fieldName);
    		mFieldToConfusionMap.put(fieldName, fieldName);
    		mConfusionToFieldMap.put(fieldUrl, fieldUrl);
    		mConfusionToFieldMap.put(fieldName, fieldUrl);
    		mFieldTypeMap.put(fieldUrl, String.class);

    		//maidianTag
    		fieldUrl = FIELD_MAIDIANTAG;
    		fieldName = FIELD_MAIDIANTAG_CONFUSION;
    		mFieldToConfusionMap.put(fieldUrl, fieldName);
    		mFieldToConfusionMap.put(fieldName, fieldName);
    		mConfusionToFieldMap.put(fieldUrl, fieldUrl);
    		mConfusionToFieldMap.put(fieldName, fieldUrl);
    		mFieldTypeMap.put(fieldUrl, String.class);

    	}
	}

    /**
     * Per-instance cache of converted getter results, keyed by raw field name. It is created only
     * when a non-null value is first stored, so a card that is never read or set carries no map.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * Called whenever mObj is replaced or bulk-merged, because cached values would otherwise
     * describe the old JSON.
     */
    protected void _clearCache()
    {
        if(mValueCache != null)
        {
            mValueCache.clear();
        }
    }

    /**
     * Returns null both for an absent key and when no cache exists yet, so getters treat either
     * case as a miss and read mObj.
     */
    protected Object _getFromCache(String key)
    {
        if(mValueCache == null)
        {
            return null;
        }

        return mValueCache.get(key);
    }

    /**
     * A null value means forget the key. ConcurrentHashMap rejects null values, so null is removed
     * rather than stored, and no map is created just to hold nothing. After setName(null), the
     * name entry is dropped and the next getName reads mObj again.
     */
    protected void _setToCache(String key, Object obj)
    {
        if(mValueCache == null)
        {
            if(obj == null)
            {
                return;
            }
            mValueCache = new ConcurrentHashMap<>();
        }

        if(obj == null)
        {
            mValueCache.remove(key);
        }
        else
        {
            mValueCache.put(key, obj);
        }
    }

    /**
     * Told the field name after each single-field write, or null after merge. It stays null unless
     * _setObjectObserver is called, and clone does not carry it over.
     */
    protected RpcObjectObserver mObserver;
    public void _setObjectObserver(RpcObjectObserver observer)
    {
        mObserver = observer;
    }

    /**
     * Leaves mObj null; the first setter or _getAsObject call creates an empty JSONObject.
     */
    public BXClientToolCard()
    {

    }

    public BXClientToolCard(JSONObject json, boolean isConfusionObject)
    {
        this(json, isConfusionObject, false);
    }

    /**
     * The result of convertFrom is ignored, so a null or unsupported source produces a card whose
     * mObj is null. createFrom returns null in that case instead.
     */
    public BXClientToolCard(JSONObject json, boolean isConfusionObject, boolean clone)
    {
        this();
        convertFrom(json, isConfusionObject, clone);
    }

    public BXClientToolCard(BaseInterface rpcObject)
    {
        this(rpcObject, false);
    }

    public BXClientToolCard(BaseInterface rpcObject, boolean isConfusionObject)
    {
        this(rpcObject, isConfusionObject, false);
    }

    public BXClientToolCard(BaseInterface rpcObject, boolean isConfusionObject, boolean clone)
    {
        this();
    	convertFrom(rpcObject, isConfusionObject, clone);
    }

    /**
     * Defaults to raw names and no cloning of the parsed object.
     */
    public static BXClientToolCard createFrom(String json)
    {
        return createFrom(json, false);
    }

    public static BXClientToolCard createFrom(String json, boolean isConfusionString)
    {
        return createFrom(json, isConfusionString, false);
    }

    /**
     * The cast to Object selects the Object overload. Without it, the call would resolve back to
     * this String overload and recurse without end.
     */
    @SuppressWarnings("unchecked")
	public static BXClientToolCard createFrom(String json, boolean isConfusionString, boolean clone)
    {
        return createFrom((Object) json, isConfusionString, clone);
    }

    public static BXClientToolCard createFrom(JSONObject json, boolean isConfusionObject)
    {
        return createFrom(json, isConfusionObject, false);
    }

    @SuppressWarnings("unchecked")
	public static BXClientToolCard createFrom(JSONObject json, boolean isConfusionObject, boolean clone)
    {
        return createFrom((Object) json, isConfusionObject, clone);
    }

    public static BXClientToolCard createFrom(BaseInterface rpcObject)
    {
        return createFrom(rpcObject, false);
    }

    public static BXClientToolCard createFrom(BaseInterface rpcObject, boolean isConfusionObject)
    {
        return createFrom(rpcObject, isConfusionObject, false);
    }

    @SuppressWarnings("unchecked")
	public static BXClientToolCard createFrom(BaseInterface rpcObject, boolean isConfusionObject, boolean clone)
    {
        return createFrom((Object) rpcObject, isConfusionObject, clone);
    }

    /**
     * Returns null when convertFrom rejects the source: null, a string not starting with '{' (for
     * example " {}" with a leading space), or any other type.
     */
    @SuppressWarnings("unchecked")
	public static BXClientToolCard createFrom(Object rpcObject, boolean isConfusionObject, boolean clone)
    {
        BXClientToolCard obj = new BXClientToolCard();
        boolean bl = obj.convertFrom((Object) rpcObject, isConfusionObject, clone);
        if (!bl) return null;
        return obj;
    }

    /**
     * Builds a fresh card through convertFrom with clone true. The copy gets a cloned JSONObject,
     * an empty cache, no observer and mChanged false. If mObj is null, convertFrom rejects it and
     * the copy's mObj stays null too.
     */
    public Object clone()
    {
        return new BXClientToolCard(mObj, false, true);
    }

    public BXClientToolCard cloneThis()
    {
        return (BXClientToolCard) clone();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object _getAsObject()
    {
        return _getAsObject(false, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object _getAsObject(boolean useConfusion)
    {
        return _getAsObject(useConfusion, false);
    }

    /**
     * With no data yet, this first creates an empty JSONObject, so it never returns null and
     * leaves mObj set.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object _getAsObject(boolean useConfusion, boolean clone)
    {
    	Object obj = mObj;
    	if (obj == null) 
    	{
    	    checkAndCreate();
    	    return clone ? mObj.clone() : mObj;
    	}
        // Without cloning, the caller gets mObj itself. Changes the caller makes through it bypass
        // mChanged, the observer and the value cache.
        if (! useConfusion) {
            return clone ? mObj.clone() : obj;
        }
        return toConfusionObject(this.mObj, clone);
    }

    public JSONObject _getAsJsonObject()
    {
    	return _getAsJsonObject(false);
    }

    public JSONObject _getAsJsonObject(boolean useConfusion)
    {
    	return (JSONObject) _getAsObject(false, useConfusion);
    }

    /**
     * Reads the field that _getDefalutField names. This class returns null there, so this method
     * and _getAsNumber return null unless a subclass overrides it.
     */
    public String _getAsString()
    {
    	String defField = _getDefalutField();
    	if(defField == null) return null;
    	try
    	{
    		return (String)ConvertUtils.jsonObjectToObject(_getField(defField), String.class, null, 0, false);
    	}
    	catch (Exception e) 
    	{
    		e.printStackTrace();
    		return null;
    	}
    }

    public Number _getAsNumber()
    {
    	String defField = _getDefalutField();
    	if(defField == null) return null;
    	try
    	{
    		return (Number)ConvertUtils.jsonObjectToObject(_getField(defField), Number.class, null, 0, false);
    	}
    	catch (Exception e) 
    	{
    		e.printStackTrace();
    		return null;
    	}
    }

    /**
     * No default field is defined for this record.
     */
    @Override
    public String _getDefalutField()
    {
		return null;
    }

	/**
	 * Both tables map each known name to itself, so "icon" gives "icon", and an unknown key such
	 * as "title" gives null.
	 */
	public String _getConfusionName(String fieldName)
	{
		checkAndInitial();
		String _fieldName = mFieldToConfusionMap.get(fieldName);
		if (_fieldName != null) return _fieldName;
		return null;
	}

	/**
	 * Reverse lookup; returns null for any name that is not one of the eight.
	 */
	public String _getRawName(String confusionName)
	{
		checkAndInitial();
		String _confusionName = mConfusionToFieldMap.get(confusionName);
		if(_confusionName != null) return _confusionName;
		return null;
	}

	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) 
	{
		return _getGenricFieldTypeStatic(fieldName);
	}

	/**
	 * Reads mObj directly, without ConvertUtils or the value cache, so the value comes back in
	 * whatever form mObj holds it.
	 */
	@Override
	public Object _getField(String fieldName)
	{
		return mObj == null ? null : mObj.get(fieldName);
	}

	/**
	 * For contentList this returns List.class with no element type; pair it with
	 * _getGenricFieldType to learn that the elements are String.
	 */
	@Override
	public Class<?> _getFieldType(String fieldName) 
	{
		if (fieldName == null) return null;
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}

	/**
	 * Returns the key set view of the shared static map, not a copy; it holds the eight raw names.
	 */
	@Override
	public Set<String> _getAllFields()
	{
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	/**
	 * Hands out mObj itself, possibly null. The static xxxFrom readers reach the JSON through
	 * this.
	 */
	@Override
	public JSONObject _getRpcJSONObject()
	{
		return mObj;
	}

	/**
	 * Returns the same object as _getRpcJSONObject.
	 */
	public JSONObject _getRawJSONObject()
	{
    	return mObj;
    }

    public BXClientToolCard _setJSONObject(JSONObject object)
    {
        // Replaces mObj only; mChanged and the observer are left untouched. The value cache is
        // cleared, so the getters read the new object.
        _clearCache();
        mObj = object;
        return this;
    }

    /**
     * Generic write that converts obj by its runtime class through ConvertUtils. Unlike the typed
     * setters, a null obj stores the key with a null value instead of removing it. The cached
     * entry is dropped first so the next getter converts again. The observer hears only about
     * writes that did not throw JSONException, although mChanged is already true by then.
     */
    @Override
    public boolean _setField(String fieldName, Object obj)
    {
    	mChanged = true;
    	checkAndCreate();
    	_setToCache(fieldName, null);
		try {
			mObj.put(fieldName, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
    	if (mObserver != null) mObserver.onChanged(fieldName);
    	return true;
    }

	public boolean hasChanged() 
	{
		return mChanged;
	}

    /**
     * Each setter, _setField and merge call this first, so they can write to a card built empty.
     */
    protected void checkAndCreate()
    {
    	if (mObj == null) mObj = new JSONObject();
	}

    @Override
    public boolean convertFrom(Object src)
    {
    	return convertFrom(src, false, false);
    }

    public boolean convertFrom(Object src, boolean isConfusionObject)
    {
    	return convertFrom(src, isConfusionObject, false);
    }

	/**
	 * Accepts three kinds of source, and each accepted path clears the cache and replaces mObj
	 * wholesale. A rejected non-null source leaves mObj and the cache as they were but still
	 * resets mChanged to false.
	 */
	public boolean convertFrom(Object src, boolean isConfusionObject, boolean clone) 
    {
		if (src == null) 
			return false;
		mChanged = false;
		//Source Object(JSONObject)
		if(src instanceof JSONObject)
		{
            _clearCache();
			JSONObject tar = (JSONObject)src;
			if (isConfusionObject) 
			{
				tar = confusionToRawObject((JSONObject)src, clone);
			}
			else if (clone)
			{
				tar = (JSONObject) tar.clone();
			}
			mObj = tar;
			return true;
		}
		//Source Class(BaseInterface)
		else if (src instanceof BaseInterface) 
		{
            _clearCache();
			// With clone false, this shares the source's JSONObject. For a card of this class that
			// object is its mObj, so later edits through either card show in both.
			mObj = (JSONObject) ((BaseInterface)src)._getAsObject(false, clone);
			return true;
		}
		//Source String
		else if(src instanceof String)
		{
			String src_str = (String) src;
			// Only a string starting with '{' is parsed, so "[1]" or " {}" returns false. A
			// malformed object string makes parseObject throw, and this method does not catch it.
			if (src_str.startsWith("{")) 
			{
		    	_clearCache();
				JSONObject tar = JSONObject.parseObject(src_str);
				if (isConfusionObject) 
				{
					tar = confusionToRawObject((JSONObject)tar, clone);
				}
				else if (clone)
				{
					tar = (JSONObject) tar.clone();
				}
				mObj = tar;
		    	return true;
		    }
		}

		return false;
	}

	/**
	 * Raw and mapped names are identical, so no key needs renaming. The method returns the input
	 * or a clone of it, and null stays null.
	 */
	public JSONObject confusionToRawObject(JSONObject confusionJson, boolean clone)
    {
    	if(confusionJson == null) return confusionJson;
    	return clone ? (JSONObject)confusionJson.clone() : confusionJson;
    }

	/**
	 * The same pass-through in the other direction, used by _getAsObject when mapped names are
	 * requested.
	 */
	public JSONObject toConfusionObject(JSONObject rawJson, boolean clone)
    {
    	if(rawJson == null) return rawJson;
    	return clone ? (JSONObject)rawJson.clone() : rawJson;
    }

	/**
	 * A null argument means this card. It reads its own JSON in mapped form and adopts it again,
	 * which clears the cache and resets mChanged.
	 */
	@Override
	public boolean convertFromSuper(BaseInterface rpcObject)
	{
		rpcObject = rpcObject == null ? this : rpcObject;
	    return convertFrom(rpcObject._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface rpcObject) 
	{
		return convertTo(rpcObject, false);
	}

	/**
	 * Pushes this card's mObj into the target through the target's convertFrom. A null target
	 * returns false.
	 */
	public boolean convertTo(BaseInterface rpcObject, boolean isConfusionObject)
    {
		if (rpcObject == null) return false;
		return rpcObject.convertFrom(mObj, false, isConfusionObject);
    }

	/**
	 * Serializes mObj with fastjson. A card with no data prints "{}" rather than "null".
	 */
	@Override
    public String toString() 
    {
    	if (mObj == null) return "{}";
    	return mObj.toString();
    }

    public String toJSONString() 
    {
    	return toString();
    }

	/**
	 * Copies each top-level key of addData into mObj, overwriting matching keys and keeping the
	 * rest: mObj {name:A, icon:x} merged with {name:B} becomes {name:B, icon:x}. Values are put by
	 * reference, the whole cache is cleared, and the observer gets null because many fields may
	 * change. A null addData returns false without touching mChanged.
	 */
	public boolean merge(JSONObject addData, boolean isConfusionObject)
	{
		if (addData == null) return false;
		mChanged = true;
		try 
		{
		    _clearCache();
		    
			addData = isConfusionObject ? this.confusionToRawObject(addData, false) : addData;
	    	checkAndCreate();
	    	for (String key : addData.keySet()) 
	    	{
	    		mObj.put(key, addData.get(key));
			}
	    	if (mObserver != null) mObserver.onChanged(null);
	    	return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Merges the other object's raw JSON without cloning it, so nested values such as a
	 * contentList array end up shared by both objects.
	 */
	@Override
	public boolean merge(BaseInterface rpcObject)
	{
		if (rpcObject == null) return false;
		return merge((JSONObject) rpcObject._getAsObject(false), false);
	}

	/**
	*name
	*名称
	*/

	public static String nameFrom(RpcConvertInterface rpcObject)
	{
		// Works on any RpcConvertInterface whose JSON uses the same key, not only this class. A
		// null object returns null.
		String value = null;
		if(rpcObject != null)
		{
			JSONObject jsonObject = rpcObject._getRpcJSONObject();
			value = getNameObj(jsonObject);
		}
		if(value != null) return value;
		return null;
	}

	public static String getName(JSONObject json)
	{
		String value = getNameObj(json);
		if(value != null) return value;
		return null;
	}

	/**
	 * Shared by the static getter, the name reader and the cached instance getName, so the
	 * conversion rules for name live here alone.
	 */
	public static String getNameObj(JSONObject json)
	{
		try
    	{
    		// A missing key and a value ConvertUtils fails to convert both yield null. The
    		// exception is printed and swallowed.
    		Object obj = json == null ? null : json.get(FIELD_NAME);
    		return (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, mHasConfusionField);
    	}
    	catch (Exception e) 
    	{
    		e.printStackTrace();
    	}
		return null;
    }

	/**
	 * Returns the cached value when present; otherwise it converts from mObj and caches the
	 * result. A missing name is never cached, so each call on such a card converts again.
	 */
	public String getName()
    {
    	if(mObj == null) return null;
        String key = "name";
        Object value = _getFromCache(key);
        if(value != null) return (String)value;
	    String value1 =  getNameObj(mObj);
        _setToCache(key, value1);
        if(value1 != null) return value1;
        return null;
    }

	/**
	 * A null name removes the key rather than storing a JSON null, so after setName(null, json),
	 * json.containsKey("name") is false. A null json is ignored.
	 */
	public static void setName(String name, JSONObject json)
	{
		if(json == null) return;
	    try
	    {
	    	if(name == null)
	    	{
	        	json.remove(FIELD_NAME);
	        	return;
	    	}
	        json.put(FIELD_NAME, name);
	    }
	    catch (Exception e)
	    {
	    	e.printStackTrace();
	    }
	}

	/**
	 * Steps run in order: mark changed, ensure mObj exists, update the cache, write the JSON,
	 * notify. The cache takes the new value directly, so the next getName returns it without
	 * conversion.
	 */
	public void setName(String name)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("name", name);
		setName(name, mObj);
		if(mObserver != null) mObserver.onChanged("name");
	}
	/**
	*icon
	*图标
	*/

	public static String iconFrom(RpcConvertInterface rpcObject)
	{
		String value = null;
		if(rpcObject != null)
		{
			JSONObject jsonObject = rpcObject._getRpcJSONObject();
			value = getIconObj(jsonObject);
		}
		if(value != null) return value;
		return null;
	}

	public static String getIcon(JSONObject json)
	{
		String value = getIconObj(json);
		if(value != null) return value;
		return null;
	}

	/**
	 * Same read as getNameObj, under the icon key. A non-string JSON value is handed to
	 * ConvertUtils for conversion to String.
	 */
	public static String getIconObj(JSONObject json)
	{
		try
    	{
    		Object obj = json == null ? null : json.get(FIELD_ICON);
    		return (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, mHasConfusionField);
    	}
    	catch (Exception e) 
    	{
    		e.printStackTrace();
    	}
		return null;
    }

	/**
	 * On a card whose mObj is null, this returns null at once and does not create mObj, unlike
	 * setIcon.
	 */
	public String getIcon()
    {
    	if(mObj == null) return null;
        String key = "icon";
        Object value = _getFromCache(key);
        if(value != null) return (String)value;
	    String value1 =  getIconObj(mObj);
        _setToCache(key, value1);
        if(value1 != null) return value1;
        return null;
    }

	public static void setIcon(String icon, JSONObject json)
	{
		if(json == null) return;
	    try
	    {
	    	if(icon == null)
	    	{
	        	json.remove(FIELD_ICON);
	        	return;
	    	}
	        json.put(FIELD_ICON, icon);
	    }
	    catch (Exception e)
	    {
	    	e.printStackTrace();
	    }
	}

	/**
	 * Notifies the observer with "icon" even when the new value equals the current one; no
	 * comparison is made.
	 */
	public void setIcon(String icon)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("icon", icon);
		setIcon(icon, mObj);
		if(mObserver != null) mObserver.onChanged("icon");
	}
	/**
	*contentList
	*文本列表
	*/

	public static List<String> contentListFrom(RpcConvertInterface rpcObject)
	{
		List<String> value = null;
		if(rpcObject != null)
		{
			JSONObject jsonObject = rpcObject._getRpcJSONObject();
			value = getContentListObj(jsonObject);
		}
		if(value != null) return value;
		return null;
	}

	public static List<String> getContentList(JSONObject json)
	{
		List<String> value = getContentListObj(json);
		if(value != null) return value;
		return null;
	}

	/**
	 * Returns null for a missing key; a conversion failure is printed and swallowed, also giving
	 * null.
	 */
	public static List<String> getContentListObj(JSONObject json)
	{
		try
    	{
    		Object obj = json == null ? null : json.get(FIELD_CONTENTLIST);
    		// The String element type from mGenricFieldTypeMap makes ConvertUtils convert each
    		// array item to String.
    		return (List<String>) ConvertUtils.jsonObjectToObject(obj, List.class, BXClientToolCard._getGenricFieldTypeStatic(FIELD_CONTENTLIST), 0, mHasConfusionField);
    	}
    	catch (Exception e) 
    	{
    		e.printStackTrace();
    	}
		return null;
    }

	public List<String> getContentList()
    {
    	if(mObj == null) return null;
        String key = "contentList";
        Object value = _getFromCache(key);
        if(value != null) return (List<String>)value;
	    List<String> value1 =  getContentListObj(mObj);
        _setToCache(key, value1);
        if(value1 != null) return value1;
        return null;
    }

	/**
	 * Copies the items in order into a new JSONArray, keeping any null items. An empty list stores
	 * an empty array, so the key stays present, while a null list removes the key. For example,
	 * ["a","b"] is stored as the JSONArray ["a","b"].
	 */
	public static void setContentList(List<String> contentList, JSONObject json)
	{
		if(json == null) return;
	    try
	    {
	    	if(contentList == null)
	    	{
	        	json.remove(FIELD_CONTENTLIST);
	        	return;
	    	}
	    	JSONArray array = contentList == null ? null : new JSONArray();
	    	if(contentList != null)
	    	{
	    		for (String item : contentList)
	    		{
	    			array.add(item);
	    		}
	    	}
	        json.put(FIELD_CONTENTLIST, array);
	    }
	    catch (Exception e)
	    {
	    	e.printStackTrace();
	    }
	}

	public void setContentList(List<String> contentList)
	{
		mChanged = true;
		checkAndCreate();
		// The cache keeps the caller's own list, while mObj receives a separate JSONArray copy.
		// Later changes to that list show through getContentList but not in mObj or toString.
		_setToCache("contentList", contentList);
		setContentList(contentList, mObj);
		if(mObserver != null) mObserver.onChanged("contentList");
	}
	/**
	*buttonText
	*按钮文本
	*/

	public static String buttonTextFrom(RpcConvertInterface rpcObject)
	{
		String value = null;
		if(rpcObject != null)
		{
			JSONObject jsonObject = rpcObject._getRpcJSONObject();
			value = getButtonTextObj(jsonObject);
		}
		if(value != null) return value;
		return null;
	}

	public static String getButtonText(JSONObject json)
	{
		String value = getButtonTextObj(json);
		if(value != null) return value;
		return null;
	}

	public static String getButtonTextObj(JSONObject json)
	{
		try
    	{
    		Object obj = json == null ? null : json.get(FIELD_BUTTONTEXT);
    		return (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, mHasConfusionField);
    	}
    	catch (Exception e) 
    	{
    		e.printStackTrace();
    	}
		return null;
    }

	/**
	 * For example, mObj {"buttonText":"Go"} gives "Go" on the first call, which is cached; later
	 * calls return it from the cache without ConvertUtils.
	 */
	public String getButtonText()
    {
    	if(mObj == null) return null;
        String key = "buttonText";
        Object value = _getFromCache(key);
        if(value != null) return (String)value;
	    String value1 =  getButtonTextObj(mObj);
        _setToCache(key, value1);
        if(value1 != null) return value1;
        return null;
    }

	/**
	 * Works on any JSONObject, so callers can fill a raw object before wrapping it. Unlike the
	 * instance setter, it does not touch mChanged, the cache or the observer.
	 */
	public static void setButtonText(String buttonText, JSONObject json)
	{
		if(json == null) return;
	    try
	    {
	    	if(buttonText == null)
	    	{
	        	json.remove(FIELD_BUTTONTEXT);
	        	return;
	    	}
	        json.put(FIELD_BUTTONTEXT, buttonText);
	    }
	    catch (Exception e)
	    {
	    	e.printStackTrace();
	    }
	}

	public void setButtonText(String buttonText)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("buttonText", buttonText);
		setButtonText(buttonText, mObj);
		if(mObserver != null) mObserver.onChanged("buttonText");
	}
	/**
	*bgImg
	*背景图
	*/

	public static String bgImgFrom(RpcConvertInterface rpcObject)
	{
		// Passes rpcObject's live JSON to getBgImgObj, which only reads from it.
		String value = null;
		if(rpcObject != null)
		{
			JSONObject jsonObject = rpcObject._getRpcJSONObject();
			value = getBgImgObj(jsonObject);
		}
		if(value != null) return value;
		return null;
	}

	public static String getBgImg(JSONObject json)
	{
		String value = getBgImgObj(json);
		if(value != null) return value;
		return null;
	}

	public static String getBgImgObj(JSONObject json)
	{
		try
    	{
    		Object obj = json == null ? null : json.get(FIELD_BGIMG);
    		return (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, mHasConfusionField);
    	}
    	catch (Exception e) 
    	{
    		e.printStackTrace();
    	}
		return null;
    }

	public String getBgImg()
    {
    	if(mObj == null) return null;
        String key = "bgImg";
        Object value = _getFromCache(key);
        if(value != null) return (String)value;
	    String value1 =  getBgImgObj(mObj);
        _setToCache(key, value1);
        if(value1 != null) return value1;
        return null;
    }

	public static void setBgImg(String bgImg, JSONObject json)
	{
		if(json == null) return;
	    try
	    {
	    	if(bgImg == null)
	    	{
	        	json.remove(FIELD_BGIMG);
	        	return;
	    	}
	        json.put(FIELD_BGIMG, bgImg);
	    }
	    catch (Exception e)
	    {
	    	e.printStackTrace();
	    }
	}

	/**
	 * After setBgImg(null), the key is removed from mObj and dropped from the cache, and mChanged
	 * still becomes true.
	 */
	public void setBgImg(String bgImg)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("bgImg", bgImg);
		setBgImg(bgImg, mObj);
		if(mObserver != null) mObserver.onChanged("bgImg");
	}
	/**
	*jumpUrl
	*跳转地址
	*/

	public static String jumpUrlFrom(RpcConvertInterface rpcObject)
	{
		String value = null;
		if(rpcObject != null)
		{
			JSONObject jsonObject = rpcObject._getRpcJSONObject();
			value = getJumpUrlObj(jsonObject);
		}
		if(value != null) return value;
		return null;
	}

	public static String getJumpUrl(JSONObject json)
	{
		String value = getJumpUrlObj(json);
		if(value != null) return value;
		return null;
	}

	public static String getJumpUrlObj(JSONObject json)
	{
		try
    	{
    		Object obj = json == null ? null : json.get(FIELD_JUMPURL);
    		return (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, mHasConfusionField);
    	}
    	catch (Exception e) 
    	{
    		e.printStackTrace();
    	}
		return null;
    }

	public String getJumpUrl()
    {
    	if(mObj == null) return null;
        String key = "jumpUrl";
        Object value = _getFromCache(key);
        if(value != null) return (String)value;
	    String value1 =  getJumpUrlObj(mObj);
        _setToCache(key, value1);
        if(value1 != null) return value1;
        return null;
    }

	/**
	 * Stores the string as given; no format check is made on it.
	 */
	public static void setJumpUrl(String jumpUrl, JSONObject json)
	{
		if(json == null) return;
	    try
	    {
	    	if(jumpUrl == null)
	    	{
	        	json.remove(FIELD_JUMPURL);
	        	return;
	    	}
	        json.put(FIELD_JUMPURL, jumpUrl);
	    }
	    catch (Exception e)
	    {
	    	e.printStackTrace();
	    }
	}

	public void setJumpUrl(String jumpUrl)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("jumpUrl", jumpUrl);
		setJumpUrl(jumpUrl, mObj);
		if(mObserver != null) mObserver.onChanged("jumpUrl");
	}
	/**
	*buttonColor
	*按钮色值
	*/

	public static String buttonColorFrom(RpcConvertInterface rpcObject)
	{
		// A null rpcObject returns null before _getRpcJSONObject is called.
		String value = null;
		if(rpcObject != null)
		{
			JSONObject jsonObject = rpcObject._getRpcJSONObject();
			value = getButtonColorObj(jsonObject);
		}
		if(value != null) return value;
		return null;
	}

	public static String getButtonColor(JSONObject json)
	{
		String value = getButtonColorObj(json);
		if(value != null) return value;
		return null;
	}

	public static String getButtonColorObj(JSONObject json)
	{
		try
    	{
    		Object obj = json == null ? null : json.get(FIELD_BUTTONCOLOR);
    		return (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, mHasConfusionField);
    	}
    	catch (Exception e) 
    	{
    		e.printStackTrace();
    	}
		return null;
    }

	public String getButtonColor()
    {
    	if(mObj == null) return null;
        String key = "buttonColor";
        Object value = _getFromCache(key);
        if(value != null) return (String)value;
	    String value1 =  getButtonColorObj(mObj);
        _setToCache(key, value1);
        if(value1 != null) return value1;
        return null;
    }

	public static void setButtonColor(String buttonColor, JSONObject json)
	{
		if(json == null) return;
	    try
	    {
	    	if(buttonColor == null)
	    	{
	        	json.remove(FIELD_BUTTONCOLOR);
	        	return;
	    	}
	        json.put(FIELD_BUTTONCOLOR, buttonColor);
	    }
	    catch (Exception e)
	    {
	    	e.printStackTrace();
	    }
	}

	public void setButtonColor(String buttonColor)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("buttonColor", buttonColor);
		setButtonColor(buttonColor, mObj);
		if(mObserver != null) mObserver.onChanged("buttonColor");
	}
	/**
	*maidianTag
	*埋点配置参数
	*/

	public static String maidianTagFrom(RpcConvertInterface rpcObject)
	{
		String value = null;
		if(rpcObject != null)
		{
			JSONObject jsonObject = rpcObject._getRpcJSONObject();
			value = getMaidianTagObj(jsonObject);
		}
		if(value != null) return value;
		return null;
	}

	public static String getMaidianTag(JSONObject json)
	{
		String value = getMaidianTagObj(json);
		if(value != null) return value;
		return null;
	}

	public static String getMaidianTagObj(JSONObject json)
	{
		try
    	{
    		Object obj = json == null ? null : json.get(FIELD_MAIDIANTAG);
    		return (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, mHasConfusionField);
    	}
    	catch (Exception e) 
    	{
    		e.printStackTrace();
    	}
		return null;
    }

	/**
	 * A cached value wins over mObj. A write made to mObj directly after a read, bypassing the
	 * setters, is not seen until _clearCache or a call that replaces mObj runs.
	 */
	public String getMaidianTag()
    {
    	if(mObj == null) return null;
        String key = "maidianTag";
        Object value = _getFromCache(key);
        if(value != null) return (String)value;
	    String value1 =  getMaidianTagObj(mObj);
        _setToCache(key, value1);
        if(value1 != null) return value1;
        return null;
    }

	public static void setMaidianTag(String maidianTag, JSONObject json)
	{
		if(json == null) return;
	    try
	    {
	    	if(maidianTag == null)
	    	{
	        	json.remove(FIELD_MAIDIANTAG);
	        	return;
	    	}
	        json.put(FIELD_MAIDIANTAG, maidianTag);
	    }
	    catch (Exception e)
	    {
	    	e.printStackTrace();
	    }
	}

	/**
	 * Needs no prior data, because checkAndCreate runs before the JSON write.
	 */
	public void setMaidianTag(String maidianTag)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache("maidianTag", maidianTag);
		setMaidianTag(maidianTag, mObj);
		if(mObserver != null) mObserver.onChanged("maidianTag");
	}
}
