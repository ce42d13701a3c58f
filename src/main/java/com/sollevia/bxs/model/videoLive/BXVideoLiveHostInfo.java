/*
 * Wraps one JSON object that describes a live-video host record and exposes its 26 keys as typed
 * getters and setters. Static helpers read the same keys from any JSONObject or
 * RpcConvertInterface and write them into any JSONObject. An instance keeps its data in mObj,
 * which a constructor, createFrom, convertFrom, merge or _setJSONObject fills, or which the first
 * write creates empty. Typed getters decode a key through ConvertUtils and keep the result in a
 * per-instance cache until a new object is loaded or that field is set. Setters update the cache
 * and mObj together, set mChanged and tell the registered observer which key changed, while
 * class-wide maps of key names and types are built once under a class lock and shared by all
 * instances.
 */
package com.sollevia.bxs.model.videoLive;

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

/**
 * Instance fields carry no locking of their own; only the one-time setup of the static maps runs
 * under a lock, and the value cache is a ConcurrentHashMap.
 */
public class BXVideoLiveHostInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
	/**
	 * Each pair holds the same string, so a key and its alternate name are interchangeable, and
	 * the FIELD_ value is the exact JSON key that the matching accessors read and write.
	 */
	public static final String FIELD_COURSEIMG = "courseImg";
	public static final String FIELD_COURSEIMG_CONFUSION = "courseImg";
	public static final String FIELD_DETAILURL = "detailUrl";
	public static final String FIELD_DETAILURL_CONFUSION = "detailUrl";
	public static final String FIELD_FOCUSNUM = "focusNum";
	public static final String FIELD_FOCUSNUM_CONFUSION = "focusNum";
	public static final String FIELD_GRABURL = "grabUrl";
	public static final String FIELD_GRABURL_CONFUSION = "grabUrl";
	public static final String FIELD_HASPOINTAUTH = "hasPointAuth";
	public static final String FIELD_HASPOINTAUTH_CONFUSION = "hasPointAuth";
	public static final String FIELD_HASSECAUTH = "hasSecAuth";
	public static final String FIELD_HASSECAUTH_CONFUSION = "hasSecAuth";
	public static final String FIELD_HOSTNAME = "hostName";
	public static final String FIELD_HOSTNAME_CONFUSION = "hostName";
	public static final String FIELD_HOTLOGOIMG = "hotLogoImg";
	public static final String FIELD_HOTLOGOIMG_CONFUSION = "hotLogoImg";
	public static final String FIELD_HOTTITLE = "hotTitle";
	public static final String FIELD_HOTTITLE_CONFUSION = "hotTitle";
	public static final String FIELD_ISFOCUS = "isFocus";
	public static final String FIELD_ISFOCUS_CONFUSION = "isFocus";
	public static final String FIELD_ISONVIDEO = "isOnVideo";
	public static final String FIELD_ISONVIDEO_CONFUSION = "isOnVideo";
	public static final String FIELD_LOGOIMG = "logoImg";
	public static final String FIELD_LOGOIMG_CONFUSION = "logoImg";
	public static final String FIELD_LV = "lv";
	public static final String FIELD_LV_CONFUSION = "lv";
	public static final String FIELD_MEMBERICONIMG = "memberIconImg";
	public static final String FIELD_MEMBERICONIMG_CONFUSION = "memberIconImg";
	public static final String FIELD_MEMBERICONURL = "memberIconUrl";
	public static final String FIELD_MEMBERICONURL_CONFUSION = "memberIconUrl";
	public static final String FIELD_MEMBERNAME = "memberName";
	public static final String FIELD_MEMBERNAME_CONFUSION = "memberName";
	public static final String FIELD_POINTAUTHNUMS = "pointAuthNums";
	public static final String FIELD_POINTAUTHNUMS_CONFUSION = "pointAuthNums";
	public static final String FIELD_RESUME = "resume";
	public static final String FIELD_RESUME_CONFUSION = "resume";
	public static final String FIELD_ROOMIMG = "roomImg";
	public static final String FIELD_ROOMIMG_CONFUSION = "roomImg";
	public static final String FIELD_SEX = "sex";
	public static final String FIELD_SEX_CONFUSION = "sex";
	public static final String FIELD_SHAREIMG = "shareImg";
	public static final String FIELD_SHAREIMG_CONFUSION = "shareImg";
	public static final String FIELD_SUBRESUME = "subResume";
	public static final String FIELD_SUBRESUME_CONFUSION = "subResume";
	public static final String FIELD_USERID = "userId";
	public static final String FIELD_USERID_CONFUSION = "userId";
	public static final String FIELD_USERUUID = "userUuid";
	public static final String FIELD_USERUUID_CONFUSION = "userUuid";
	public static final String FIELD_UUID = "uuid";
	public static final String FIELD_UUID_CONFUSION = "uuid";
	public static final String FIELD_WEICURRENCY = "weiCurrency";
	public static final String FIELD_WEICURRENCY_CONFUSION = "weiCurrency";

	private static final boolean mHasConfusionField = false;
	/**
	 * Maps each key to the declared Java type reported by _getFieldType. checkAndInitial treats a
	 * non-null value here as the sign that setup already ran, and because the check and all the
	 * filling happen inside the same class lock, no caller sees the maps half built.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap; 
	/**
	 * Holds element types for generic keys. Only pointAuthNums has an entry, {Long.class}, so a
	 * lookup for any other key gives null.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap; 
	/**
	 * Key to alternate name; its key set is also what _getAllFields returns.
	 */
	private static HashMap<String, String> mFieldToConfusionMap; 
	/**
	 * Alternate name back to key; with identical names on both sides it maps every known key to
	 * itself.
	 */
	private static HashMap<String, String> mConfusionToFieldMap; 
	/**
	 * Every reader of the static maps calls this first, and it always takes the class lock. The
	 * first caller builds all four maps, and later callers wait briefly for the lock and then
	 * return at the null check.
	 */
	private static void checkAndInitial()
	{
		synchronized(BXVideoLiveHostInfo.class)
		{
			if(mFieldTypeMap != null)
				return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
	
			// Since each FIELD_ string equals its FIELD_..._CONFUSION string, each put here maps a
			// key to itself, e.g. "uuid" to "uuid".
			mFieldToConfusionMap.put(FIELD_COURSEIMG, FIELD_COURSEIMG_CONFUSION);	
			mFieldToConfusionMap.put(FIELD_DETAILURL, FIELD_DETAILURL_CONFUSION);	
			mFieldToConfusionMap.put(FIELD_FOCUSNUM, FIELD_FOCUSNUM_CONFUSION);	
			mFieldToConfusionMap.put(FIELD_GRABURL, FIELD_GRABURL_CONFUSION);	
			mFieldToConfusionMap.put(FIELD_HASPOINTAUTH, FIELD_HASPOINTAUTH_CONFUSION);	
			mFieldToConfusionMap.put(FIELD_HASSECAUTH, FIELD_HASSECAUTH_CONFUSION);	
			mFieldToConfusionMap.put(FIELD_HOSTNAME, FIELD_HOSTNAME_CONFUSION);	
			mFieldToConfusionMap.put(FIELD_HOTLOGOIMG, FIELD_HOTLOGOIMG_CONFUSION);	
			mFieldToConfusionMap.put(FIELD_HOTTITLE, FIELD_HOTTITLE_CONFUSION);	
			mFieldToConfusionMap.put(FIELD_ISFOCUS, FIELD_ISFOCUS_CONFUSION);	
			mFieldToConfusionMap.put(FIELD_ISONVIDEO, FIELD_ISONVIDEO_CONFUSION);	
			mFieldToConfusionMap.put(FIELD_LOGOIMG, FIELD_LOGOIMG_CONFUSION);	
			mFieldToConfusionMap.put(FIELD_LV, FIELD_LV_CONFUSION);	
			mFieldToConfusionMap.put(FIELD_MEMBERICONIMG, FIELD_MEMBERICONIMG_CONFUSION);	
			mFieldToConfusionMap.put(FIELD_MEMBERICONURL, FIELD_MEMBERICONURL_CONFUSION);	
			mFieldToConfusionMap.put(FIELD_MEMBERNAME, FIELD_MEMBERNAME_CONFUSION);	
			mFieldToConfusionMap.put(FIELD_POINTAUTHNUMS, FIELD_POINTAUTHNUMS_CONFUSION);	
			mFieldToConfusionMap.put(FIELD_RESUME, FIELD_RESUME_CONFUSION);	
			mFieldToConfusionMap.put(FIELD_ROOMIMG, FIELD_ROOMIMG_CONFUSION);	
			mFieldToConfusionMap.put(FIELD_SEX, FIELD_SEX_CONFUSION);	
			mFieldToConfusionMap.put(FIELD_SHAREIMG, FIELD_SHAREIMG_CONFUSION);	
			mFieldToConfusionMap.put(FIELD_SUBRESUME, FIELD_SUBRESUME_CONFUSION);	
			mFieldToConfusionMap.put(FIELD_USERID, FIELD_USERID_CONFUSION);	
			mFieldToConfusionMap.put(FIELD_USERUUID, FIELD_USERUUID_CONFUSION);	
			mFieldToConfusionMap.put(FIELD_UUID, FIELD_UUID_CONFUSION);	
			mFieldToConfusionMap.put(FIELD_WEICURRENCY, FIELD_WEICURRENCY_CONFUSION);	

			// The keys here are the plain constants; lookups by alternate name find them only
			// because each alternate name equals its plain key.
			mConfusionToFieldMap.put(FIELD_COURSEIMG, FIELD_COURSEIMG);	
			mConfusionToFieldMap.put(FIELD_DETAILURL, FIELD_DETAILURL);	
			mConfusionToFieldMap.put(FIELD_FOCUSNUM, FIELD_FOCUSNUM);	
			mConfusionToFieldMap.put(FIELD_GRABURL, FIELD_GRABURL);	
			mConfusionToFieldMap.put(FIELD_HASPOINTAUTH, FIELD_HASPOINTAUTH);	
			mConfusionToFieldMap.put(FIELD_HASSECAUTH, FIELD_HASSECAUTH);	
			mConfusionToFieldMap.put(FIELD_HOSTNAME, FIELD_HOSTNAME);	
			mConfusionToFieldMap.put(FIELD_HOTLOGOIMG, FIELD_HOTLOGOIMG);	
			mConfusionToFieldMap.put(FIELD_HOTTITLE, FIELD_HOTTITLE);	
			mConfusionToFieldMap.put(FIELD_ISFOCUS, FIELD_ISFOCUS);	
			mConfusionToFieldMap.put(FIELD_ISONVIDEO, FIELD_ISONVIDEO);	
			mConfusionToFieldMap.put(FIELD_LOGOIMG, FIELD_LOGOIMG);	
			mConfusionToFieldMap.put(FIELD_LV, FIELD_LV);	
			mConfusionToFieldMap.put(FIELD_MEMBERICONIMG, FIELD_MEMBERICONIMG);	
			mConfusionToFieldMap.put(FIELD_MEMBERICONURL, FIELD_MEMBERICONURL);	
			mConfusionToFieldMap.put(FIELD_MEMBERNAME, FIELD_MEMBERNAME);	
			mConfusionToFieldMap.put(FIELD_POINTAUTHNUMS, FIELD_POINTAUTHNUMS);	
			mConfusionToFieldMap.put(FIELD_RESUME, FIELD_RESUME);	
			mConfusionToFieldMap.put(FIELD_ROOMIMG, FIELD_ROOMIMG);	
			mConfusionToFieldMap.put(FIELD_SEX, FIELD_SEX);	
			mConfusionToFieldMap.put(FIELD_SHAREIMG, FIELD_SHAREIMG);	
			mConfusionToFieldMap.put(FIELD_SUBRESUME, FIELD_SUBRESUME);	
			mConfusionToFieldMap.put(FIELD_USERID, FIELD_USERID);	
			mConfusionToFieldMap.put(FIELD_USERUUID, FIELD_USERUUID);	
			mConfusionToFieldMap.put(FIELD_UUID, FIELD_UUID);	
			mConfusionToFieldMap.put(FIELD_WEICURRENCY, FIELD_WEICURRENCY);	

			// Types mirror the accessors: the four flags use primitive boolean.class like their
			// getters, lv and sex are Integer, focusNum, userId and weiCurrency are Long,
			// pointAuthNums is List, and the other sixteen are String.
			mFieldTypeMap.put(FIELD_COURSEIMG, String.class);
			mFieldTypeMap.put(FIELD_DETAILURL, String.class);
			mFieldTypeMap.put(FIELD_FOCUSNUM, Long.class);
			mFieldTypeMap.put(FIELD_GRABURL, String.class);
			mFieldTypeMap.put(FIELD_HASPOINTAUTH, boolean.class);
			mFieldTypeMap.put(FIELD_HASSECAUTH, boolean.class);
			mFieldTypeMap.put(FIELD_HOSTNAME, String.class);
			mFieldTypeMap.put(FIELD_HOTLOGOIMG, String.class);
			mFieldTypeMap.put(FIELD_HOTTITLE, String.class);
			mFieldTypeMap.put(FIELD_ISFOCUS, boolean.class);
			mFieldTypeMap.put(FIELD_ISONVIDEO, boolean.class);
			mFieldTypeMap.put(FIELD_LOGOIMG, String.class);
			mFieldTypeMap.put(FIELD_LV, Integer.class);
			mFieldTypeMap.put(FIELD_MEMBERICONIMG, String.class);
			mFieldTypeMap.put(FIELD_MEMBERICONURL, String.class);
			mFieldTypeMap.put(FIELD_MEMBERNAME, String.class);
			mFieldTypeMap.put(FIELD_POINTAUTHNUMS, List.class);
			mFieldTypeMap.put(FIELD_RESUME, String.class);
			mFieldTypeMap.put(FIELD_ROOMIMG, String.class);
			mFieldTypeMap.put(FIELD_SEX, Integer.class);
			mFieldTypeMap.put(FIELD_SHAREIMG, String.class);
			mFieldTypeMap.put(FIELD_SUBRESUME, String.class);
			mFieldTypeMap.put(FIELD_USERID, Long.class);
			mFieldTypeMap.put(FIELD_USERUUID, String.class);
			mFieldTypeMap.put(FIELD_UUID, String.class);
			mFieldTypeMap.put(FIELD_WEICURRENCY, Long.class);
			// getPointAuthNumsObj passes this array to ConvertUtils as the element type of the
			// list it builds.
			mGenricFieldTypeMap.put(FIELD_POINTAUTHNUMS, new Class<?>[] { Long.class });
		}
	}	

	/**
	 * Holds decoded values by key and is created on the first non-null store. A null value is
	 * never kept, so a missing key is decoded again on every read.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	/**
	 * Set by every setter, _setField and merge; convertFrom resets it for any non-null argument,
	 * and _setJSONObject leaves it alone.
	 */
	protected boolean mChanged;
	/**
	 * Holds one listener at a time; setters call onChanged with their key, and merge calls it with
	 * null.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Backing data. It stays null until loaded or until the first write creates an empty object.
	 * When it is loaded without cloning it is the caller's own object, so edits show on both
	 * sides.
	 */
	protected JSONObject mObj;

	/**
	 * Leaves mObj null, so instance getters return null or false and toString gives "{}" until
	 * data is loaded or a setter runs.
	 */
	public BXVideoLiveHostInfo()
	{
		super();
	}

	/**
	 * Delegates without cloning, so the instance keeps obj itself and writes into it.
	 */
	public BXVideoLiveHostInfo(JSONObject obj, boolean confusion)
	{
		this(obj, confusion, false);
	}

	/**
	 * The boolean from convertFrom is dropped, so a null obj yields an instance whose mObj is
	 * still null instead of raising an error.
	 */
	public BXVideoLiveHostInfo(JSONObject obj, boolean confusion, boolean clone)
	{
		this();
		convertFrom(obj, confusion, clone);
	}

	/**
	 * Delegates with confusion and clone both false.
	 */
	public BXVideoLiveHostInfo(BaseInterface model)
	{
		this(model, false, false);
	}

	public BXVideoLiveHostInfo(BaseInterface model, boolean confusion)
	{
		this(model, confusion, false);
	}

	/**
	 * Like the JSONObject form, a failed conversion is not reported, and a null model leaves mObj
	 * null.
	 */
	public BXVideoLiveHostInfo(BaseInterface model, boolean confusion, boolean clone)
	{
		this();
		convertFrom(model, confusion, clone);
	}

	/**
	 * Every createFrom overload casts its argument to Object and ends in the four-argument
	 * version, which picks the input branch at run time.
	 */
	public static BXVideoLiveHostInfo createFrom(JSONObject obj, boolean confusion)
	{
		return createFrom((Object)obj, confusion, false);
	}

	public static BXVideoLiveHostInfo createFrom(JSONObject obj, boolean confusion, boolean clone)
	{
		return createFrom((Object)obj, confusion, clone);
	}

	public static BXVideoLiveHostInfo createFrom(BaseInterface model)
	{
		return createFrom((Object)model, false, false);
	}

	public static BXVideoLiveHostInfo createFrom(BaseInterface model, boolean confusion)
	{
		return createFrom((Object)model, confusion, false);
	}

	public static BXVideoLiveHostInfo createFrom(BaseInterface model, boolean confusion, boolean clone)
	{
		return createFrom((Object)model, confusion, clone);
	}

	/**
	 * e.g. createFrom("{\"lv\":4}") parses the text into mObj, and getLv() then decodes the "lv"
	 * value; text that does not start with '{' gives null.
	 */
	public static BXVideoLiveHostInfo createFrom(String jstr)
	{
		return createFrom((Object)jstr, false, false);
	}

	public static BXVideoLiveHostInfo createFrom(String jstr, boolean confusion)
	{
		return createFrom((Object)jstr, confusion, false);
	}

	public static BXVideoLiveHostInfo createFrom(String jstr, boolean confusion, boolean clone)
	{
		return createFrom((Object)jstr, confusion, clone);
	}

	// returns null when the source cannot be converted
	public static BXVideoLiveHostInfo createFrom(Object obj, boolean confusion, boolean clone)
	{
		// A fresh instance is built first so that a failed conversion leaves nothing behind; an
		// Integer argument, null, or " {}" with a leading space all return null.
		BXVideoLiveHostInfo info = new BXVideoLiveHostInfo();
		if(info.convertFrom(obj, confusion, clone))
			return info;
		return null;
	}

	/**
	 * Builds a new instance over a JSONObject.clone copy of mObj. The copy starts with mChanged
	 * false, an empty cache and no observer, and if mObj is null the copy's mObj is null too.
	 */
	public Object clone()
	{
		return new BXVideoLiveHostInfo(mObj, false, true);
	}

	/**
	 * Same as clone, with the cast done here.
	 */
	public BXVideoLiveHostInfo cloneThis()
	{
		return ((BXVideoLiveHostInfo)clone());
	}

	/**
	 * Returns null for a null field without touching the maps. For pointAuthNums it returns the
	 * stored array itself, so writing into that array changes the shared entry.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field)
	{
		if(field == null)
			return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}
	
	@Override
	public Class<?>[] _getGenricFieldType(String field)
	{
		return _getGenricFieldTypeStatic(field);
	}
	
	/**
	 * Keys are not renamed here. The only effect is the choice between a JSONObject.clone copy
	 * when clone is true and the same object when it is false, and null comes back as null.
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean clone)
	{
		if(obj == null)
			return obj;
		//copy one
		return clone ? ((JSONObject)obj.clone()) : obj;
	}

	/**
	 * Mirror of toConfusionObject. convertFrom and merge route inputs marked as alternate-named
	 * through it, and it copies only when clone is true.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean clone)
	{
		if(obj == null)
			return obj;
		//copy one
		return clone ? ((JSONObject)obj.clone()) : obj;
	}

	/**
	 * Shares the argument without copying it.
	 */
	@Override
	public boolean convertFrom(Object obj)
	{
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean confusion)
	{
		return convertFrom(obj, confusion, false);
	}

	/**
	 * Accepts a JSONObject, another BaseInterface, or a String starting with "{". Anything
	 * else, including null, returns false and leaves mObj and the cache untouched.
	 */
	@Override
	public boolean convertFrom(Object obj, boolean confusion, boolean clone)
	{
		if(obj == null)
			return false;
		// The flag is cleared before the type checks, so even a rejected non-null argument, such
		// as an Integer, clears mChanged while mObj stays as it was.
		mChanged = false;
		if(obj instanceof JSONObject)
		{
			// Clearing first stops values cached from the previous object from being returned for
			// the new one.
			_clearCache();
			JSONObject rawObj = (JSONObject)obj;
			// Without confusion or clone, the caller's object becomes mObj and later setters write
			// into it; with confusion true, the clone flag decides whether a copy is made.
			if(confusion)
				rawObj = confusionToRawObject(rawObj, clone);
			else if(clone)
				rawObj = (JSONObject)rawObj.clone();
			this.mObj = rawObj;
			return true;
		}
		if(obj instanceof BaseInterface)
		{
			_clearCache();
			// The confusion flag is not used in this branch. The model's result is cast to
			// JSONObject, so a model that returns another type throws ClassCastException.
			this.mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false, clone);
			return true;
		}
		if(obj instanceof String)
		{
			String jstr = (String)obj;
			// Only text whose first character is '{' is parsed; leading spaces, a JSON array or an
			// empty string fall through to false.
			if(jstr.startsWith("{"))
			{
				_clearCache();
				// Nothing here catches a parse failure from JSONObject.parseObject, so it reaches
				// the caller after the cache has already been cleared, with mObj unchanged.
				JSONObject jobj = JSONObject.parseObject(jstr);
				if(confusion)
					jobj = confusionToRawObject(jobj, clone);
				else if(clone)
					jobj = (JSONObject)jobj.clone();
				this.mObj = jobj;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface model)
	{
		// A null model means this instance. When the model is of this class, its object passes
		// through both name conversions uncopied, so after the call both instances share one
		// JSONObject.
		if(model == null)
			model = this;
		return convertFrom(model._getAsObject(true), true);
	}

	
	@Override
	public boolean convertTo(BaseInterface model)
	{
		return convertTo(model, false);
	}

	@Override
	public boolean convertTo(BaseInterface model, boolean confusion)
	{
		// A null model returns false. Otherwise the result is the model's own convertFrom answer
		// for this instance's mObj, which is false for this class when mObj is null.
		if(model == null)
			return false;
		return model.convertFrom(mObj, false, confusion);
	}

	/**
	 * When mObj is null, an empty object is created first and the confusion flag is not applied.
	 * Otherwise confusion routes through toConfusionObject, and clone returns a JSONObject.clone
	 * copy instead of the live object.
	 */
	public Object _getAsObject(boolean confusion, boolean clone)
	{
		Object obj = mObj;
		if(obj == null)
		{
			// The instance keeps the new empty object, so a caller given it without clone writes
			// straight into this instance's data.
			checkAndCreate();
			return clone ? mObj.clone() : mObj; 
		}
		else
		{	
			if(confusion)
				return toConfusionObject(mObj, clone);
			else	
				return clone ? mObj.clone() : obj;
		}
	}

	@Override
	public Object _getAsObject()
	{
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean confusion)
	{
		return _getAsObject(confusion, false);
	}

	@Override
	public JSONObject _getAsJsonObject()
	{
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean confusion)
	{
		return (JSONObject)_getAsObject(false, confusion);
	}

	/**
	 * _getDefalutField returns null in this class, so this returns null at once; the try block
	 * runs only when _getDefalutField names a key.
	 */
	@Override
	public Number _getAsNumber()
	{
		String field = _getDefalutField();
		if(field == null)
			return null;
		try
		{
			Object obj = _getField(field);
			return (Number)ConvertUtils.jsonObjectToObject(obj, Number.class, null, 0, false);
		} catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * Same shape as _getAsNumber with String as the target. It is also null here, and any
	 * conversion error is printed and turned into null.
	 */
	@Override
	public String _getAsString()
	{
		String field = _getDefalutField();
		if(field == null)
			return null;
		try
		{
			Object obj = _getField(field);
			return (String)ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, false);
		} catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns the live object, possibly null, with no copy; the static xFrom helpers read through
	 * this method.
	 */
	@Override
	public JSONObject _getRpcJSONObject()
	{
		return mObj;
	}
	
	/**
	 * Returns the same live object as _getRpcJSONObject. Writing into it bypasses mChanged, the
	 * observer and the cache, so cached getters may keep returning older values.
	 */
	public JSONObject _getRawJSONObject()
	{
		return mObj;
	}
	
	/**
	 * Null means there is no default key, which makes _getAsNumber and _getAsString return null.
	 */
	@Override
	public String _getDefalutField()
	{
		return null;
	}

	/**
	 * Returns the raw stored value without the cache or type conversion, e.g. a JSONArray for
	 * pointAuthNums instead of a List<Long>.
	 */
	@Override
	public Object _getField(String field)
	{
		if(mObj == null)
			return null;
		
		return mObj.get(field);
	}

	/**
	 * Works for any key, known or not. mChanged is set and mObj created before the put, so both
	 * persist even when the put fails and false is returned.
	 */
	@Override
	public boolean _setField(String field, Object v)
	{
		mChanged = true;
		checkAndCreate();
		// Removing the cache entry makes the next typed getter decode the new stored value instead
		// of returning the old one.
		_setToCache(field, null);
		try
		{
			// ConvertUtils converts the value from its runtime class. A null v is stored as an
			// explicit null entry, whereas the typed setters remove the key.
			mObj.put(field, v == null ? null : ConvertUtils.objectToJSONObject(v, v.getClass(), false));
		} catch(JSONException e)
		{
			e.printStackTrace();
			return false;
		}
		// The observer hears only of successful writes.
		if(mObserver != null)
			mObserver.onChanged(field);
		return true;
	}
	
	/**
	 * Unlike convertFrom, this leaves mChanged as it is. The value cache is cleared, so the
	 * getters read the new object. Passing null makes later instance reads return null or false.
	 */
	public BXVideoLiveHostInfo _setJSONObject(JSONObject obj)
	{
		_clearCache();
		this.mObj = obj;
		return this;
	}

	/**
	 * Unknown keys give null, and the four flag keys give boolean.class, not Boolean.class.
	 */
	@Override
	public Class<?> _getFieldType(String field)
	{
		if(field == null)
			return null;
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

	/**
	 * Returns the key set of the shared static map itself, 26 names in no set order. Removing from
	 * it would change the map for every instance.
	 */
	@Override
	public Set<String> _getAllFields()
	{
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	/**
	 * Returns the same string for any of the 26 keys and null for anything else; the null check
	 * below changes nothing.
	 */
	public String _getConfusionName(String rawName)
	{
		checkAndInitial();
		String name = (String)mFieldToConfusionMap.get(rawName);
		if(name != null)
			return name;
		return null;
	}

	/**
	 * Looks the name up in the reverse map, e.g. "sex" gives "sex" and an unknown name gives null.
	 */
	public String _getRawName(String confusionName)
	{
		checkAndInitial();
		String name = (String)mConfusionToFieldMap.get(confusionName);
		if(name != null)
			return name;
		return null;
	}

	/**
	 * Empties the map instead of discarding it, and does nothing if no value was ever cached.
	 */
	protected void _clearCache()
	{
		if(mValueCache != null)
			mValueCache.clear();
	}

	/**
	 * A null obj removes the key. When no map exists yet, a null store returns early so no empty
	 * map is made; the map is created only for the first non-null value.
	 */
	protected void _setToCache(String key, Object obj)
	{
		if(mValueCache == null)
		{
			if(obj == null)
				return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(obj != null)
			mValueCache.put(key, obj);
		else
			mValueCache.remove(key);
	}

	/**
	 * Null means either no entry or no map, and callers then decode from mObj.
	 */
	protected Object _getFromCache(String key)
	{
		if(mValueCache == null)
			return null;
		return mValueCache.get(key);
	}

	/**
	 * Each static xObj reader follows this shape: read the key from obj, with a null obj giving
	 * null, convert through ConvertUtils to the target type, and print any exception and return
	 * null instead of throwing.
	 */
	public static String getCourseImgObj(JSONObject obj)
	{
		try
			{
				return (String)ConvertUtils.jsonObjectToObject((Object)(obj == null ? null : obj.get(FIELD_COURSEIMG)), String.class, null, 0, false);
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		return null;
	}

	/**
	 * Each instance getter checks in this order: a null mObj gives null (false for flags), then a
	 * cache hit, then decoding with the xObj reader and caching. A cached value stays until the
	 * cache is cleared or the key is set, so edits made straight into mObj are not seen meanwhile.
	 */
	public String getCourseImg()
	{
		if(mObj == null)
			return null;
		String obj = (String)_getFromCache(FIELD_COURSEIMG);
		if(obj != null)
			return obj;
		obj = getCourseImgObj(mObj);
		_setToCache(FIELD_COURSEIMG, obj);
		if(obj != null)
			return obj;
		return null;
	}

	/**
	 * Static form for any JSONObject; it uses no cache and gives the same result as
	 * getCourseImgObj.
	 */
	public static String getCourseImg(JSONObject obj)
	{
		String value = getCourseImgObj(obj);
		if(value != null)
			return value;
		return null;
	}

	/**
	 * Reads the key through any RpcConvertInterface's JSON object. A null rpcObj or null object
	 * gives null, and nothing is cached.
	 */
	public static String courseImgFrom(RpcConvertInterface rpcObj)
	{
		String value;
		if(rpcObj == null)
			value = null;
		else
			value = getCourseImgObj(rpcObj._getRpcJSONObject());
		if(value != null)
			return value;
		return null;
	}	

	/**
	 * Each instance setter runs in this order: mark changed, create mObj if needed, store v in the
	 * cache (null removes the entry), write mObj, then notify the observer with the key. e.g.
	 * setCourseImg(null) drops both the cache entry and the "courseImg" key.
	 */
	public void setCourseImg(String v)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COURSEIMG, v);
		setCourseImg(v, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_COURSEIMG);
	}

	/**
	 * Each static setter ignores a null obj, removes the key for a null value and otherwise puts
	 * the value; an exception from the put is printed, not thrown.
	 */
	public static void setCourseImg(String v, JSONObject obj)
	{
	if(obj == null)
			return;
		try
		{
			if(v == null)
			{
				obj.remove(FIELD_COURSEIMG);
				return;
			}
			obj.put(FIELD_COURSEIMG, (Object)v);
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return;
	}

	/**
	 * Decodes "detailUrl" as String; how a value of another JSON type is converted is left to
	 * ConvertUtils, and any failure gives null.
	 */
	public static String getDetailUrlObj(JSONObject obj)
	{
		try
			{
				return (String)ConvertUtils.jsonObjectToObject((Object)(obj == null ? null : obj.get(FIELD_DETAILURL)), String.class, null, 0, false);
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		return null;
	}

	/**
	 * An absent key or a null value returns null on every call and is never cached, so each such
	 * call decodes again.
	 */
	public String getDetailUrl()
	{
		if(mObj == null)
			return null;
		String obj = (String)_getFromCache(FIELD_DETAILURL);
		if(obj != null)
			return obj;
		obj = getDetailUrlObj(mObj);
		_setToCache(FIELD_DETAILURL, obj);
		if(obj != null)
			return obj;
		return null;
	}

	public static String getDetailUrl(JSONObject obj)
	{
		String value = getDetailUrlObj(obj);
		if(value != null)
			return value;
		return null;
	}

	public static String detailUrlFrom(RpcConvertInterface rpcObj)
	{
		String value;
		if(rpcObj == null)
			value = null;
		else
			value = getDetailUrlObj(rpcObj._getRpcJSONObject());
		if(value != null)
			return value;
		return null;
	}	

	/**
	 * Unlike _setField, passing null here removes "detailUrl" from mObj instead of storing an
	 * explicit null.
	 */
	public void setDetailUrl(String v)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_DETAILURL, v);
		setDetailUrl(v, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_DETAILURL);
	}

	public static void setDetailUrl(String v, JSONObject obj)
	{
	if(obj == null)
			return;
		try
		{
			if(v == null)
			{
				obj.remove(FIELD_DETAILURL);
				return;
			}
			obj.put(FIELD_DETAILURL, (Object)v);
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return;
	}

	/**
	 * The target type is Long, matching the Long recorded in mFieldTypeMap; how other JSON number
	 * forms are handled is left to ConvertUtils.
	 */
	public static Long getFocusNumObj(JSONObject obj)
	{
		try
			{
				return (Long)ConvertUtils.jsonObjectToObject((Object)(obj == null ? null : obj.get(FIELD_FOCUSNUM)), Long.class, null, 0, false);
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		return null;
	}

	public Long getFocusNum()
	{
		if(mObj == null)
			return null;
		Long obj = (Long)_getFromCache(FIELD_FOCUSNUM);
		if(obj != null)
			return obj;
		obj = getFocusNumObj(mObj);
		_setToCache(FIELD_FOCUSNUM, obj);
		if(obj != null)
			return obj;
		return null;
	}

	public static Long getFocusNum(JSONObject obj)
	{
		Long value = getFocusNumObj(obj);
		if(value != null)
			return value;
		return null;
	}

	public static Long focusNumFrom(RpcConvertInterface rpcObj)
	{
		Long value;
		if(rpcObj == null)
			value = null;
		else
			value = getFocusNumObj(rpcObj._getRpcJSONObject());
		if(value != null)
			return value;
		return null;
	}	

	/**
	 * e.g. setFocusNum(12L) caches 12L, puts 12 under "focusNum" and calls onChanged("focusNum").
	 */
	public void setFocusNum(Long v)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_FOCUSNUM, v);
		setFocusNum(v, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_FOCUSNUM);
	}

	public static void setFocusNum(Long v, JSONObject obj)
	{
	if(obj == null)
			return;
		try
		{
			if(v == null)
			{
				obj.remove(FIELD_FOCUSNUM);
				return;
			}
			// v is known to be non-null at this point, so the unboxing cannot throw; put then
			// boxes the primitive long again.
			obj.put(FIELD_FOCUSNUM, (Object)(v == null ? null : (long)v));
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return;
	}

	public static String getGrabUrlObj(JSONObject obj)
	{
		try
			{
				return (String)ConvertUtils.jsonObjectToObject((Object)(obj == null ? null : obj.get(FIELD_GRABURL)), String.class, null, 0, false);
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		return null;
	}

	/**
	 * A cache hit returns the earlier decoded string even if "grabUrl" was since changed through
	 * _getRawJSONObject or the static setGrabUrl on mObj.
	 */
	public String getGrabUrl()
	{
		if(mObj == null)
			return null;
		String obj = (String)_getFromCache(FIELD_GRABURL);
		if(obj != null)
			return obj;
		obj = getGrabUrlObj(mObj);
		_setToCache(FIELD_GRABURL, obj);
		if(obj != null)
			return obj;
		return null;
	}

	public static String getGrabUrl(JSONObject obj)
	{
		String value = getGrabUrlObj(obj);
		if(value != null)
			return value;
		return null;
	}

	/**
	 * With rpcObj null the value is null and the method returns null; otherwise it decodes from
	 * rpcObj's own JSON object.
	 */
	public static String grabUrlFrom(RpcConvertInterface rpcObj)
	{
		String value;
		if(rpcObj == null)
			value = null;
		else
			value = getGrabUrlObj(rpcObj._getRpcJSONObject());
		if(value != null)
			return value;
		return null;
	}	

	public void setGrabUrl(String v)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_GRABURL, v);
		setGrabUrl(v, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_GRABURL);
	}

	public static void setGrabUrl(String v, JSONObject obj)
	{
	if(obj == null)
			return;
		try
		{
			if(v == null)
			{
				obj.remove(FIELD_GRABURL);
				return;
			}
			obj.put(FIELD_GRABURL, (Object)v);
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return;
	}

	/**
	 * Returns Boolean so callers can tell an absent or null key, which gives null, from an
	 * explicit false; the primitive getters below fold both into false.
	 */
	public static Boolean getHasPointAuthObj(JSONObject obj)
	{
		try
			{
				return (Boolean)ConvertUtils.jsonObjectToObject((Object)(obj == null ? null : obj.get(FIELD_HASPOINTAUTH)), Boolean.class, null, 0, false);
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		return null;
	}

	/**
	 * Both true and false are cached, since each is a non-null Boolean; only an absent or
	 * undecodable value is read again on every call.
	 */
	public boolean getHasPointAuth()
	{
		if(mObj == null)
			return false;
		Boolean obj = (Boolean)_getFromCache(FIELD_HASPOINTAUTH);
		if(obj != null)
			return obj;
		obj = getHasPointAuthObj(mObj);
		_setToCache(FIELD_HASPOINTAUTH, obj);
		if(obj != null)
			return obj;
		return false;
	}

	/**
	 * Returns false for a null obj as well as for an absent key.
	 */
	public static boolean getHasPointAuth(JSONObject obj)
	{
		Boolean value = getHasPointAuthObj(obj);
		if(value != null)
			return value;
		return false;
	}

	public static boolean hasPointAuthFrom(RpcConvertInterface rpcObj)
	{
		Boolean value;
		if(rpcObj == null)
			value = null;
		else
			value = getHasPointAuthObj(rpcObj._getRpcJSONObject());
		if(value != null)
			return value;
		return false;
	}	

	/**
	 * Takes a primitive, so this setter always writes the key and never removes it; e.g.
	 * setHasPointAuth(false) stores false and caches Boolean.FALSE.
	 */
	public void setHasPointAuth(boolean v)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_HASPOINTAUTH, v);
		setHasPointAuth(v, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_HASPOINTAUTH);
	}

	public static void setHasPointAuth(boolean v, JSONObject obj)
	{
	if(obj == null)
			return;
		try
		{
			obj.put(FIELD_HASPOINTAUTH, (Object)v);
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return;
	}

	public static Boolean getHasSecAuthObj(JSONObject obj)
	{
		try
			{
				return (Boolean)ConvertUtils.jsonObjectToObject((Object)(obj == null ? null : obj.get(FIELD_HASSECAUTH)), Boolean.class, null, 0, false);
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		return null;
	}

	/**
	 * Returns false without decoding when mObj is null; otherwise it follows the same
	 * cache-then-decode path as getHasPointAuth with key "hasSecAuth".
	 */
	public boolean getHasSecAuth()
	{
		if(mObj == null)
			return false;
		Boolean obj = (Boolean)_getFromCache(FIELD_HASSECAUTH);
		if(obj != null)
			return obj;
		obj = getHasSecAuthObj(mObj);
		_setToCache(FIELD_HASSECAUTH, obj);
		if(obj != null)
			return obj;
		return false;
	}

	public static boolean getHasSecAuth(JSONObject obj)
	{
		Boolean value = getHasSecAuthObj(obj);
		if(value != null)
			return value;
		return false;
	}

	public static boolean hasSecAuthFrom(RpcConvertInterface rpcObj)
	{
		Boolean value;
		if(rpcObj == null)
			value = null;
		else
			value = getHasSecAuthObj(rpcObj._getRpcJSONObject());
		if(value != null)
			return value;
		return false;
	}	

	public void setHasSecAuth(boolean v)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_HASSECAUTH, v);
		setHasSecAuth(v, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_HASSECAUTH);
	}

	/**
	 * There is no null branch, so the primitive value is always put under "hasSecAuth".
	 */
	public static void setHasSecAuth(boolean v, JSONObject obj)
	{
	if(obj == null)
			return;
		try
		{
			obj.put(FIELD_HASSECAUTH, (Object)v);
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return;
	}

	public static String getHostNameObj(JSONObject obj)
	{
		try
			{
				return (String)ConvertUtils.jsonObjectToObject((Object)(obj == null ? null : obj.get(FIELD_HOSTNAME)), String.class, null, 0, false);
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		return null;
	}

	/**
	 * Returns null when mObj is null, when "hostName" is absent or when ConvertUtils fails, and
	 * each of those cases is tried again on the next call.
	 */
	public String getHostName()
	{
		if(mObj == null)
			return null;
		String obj = (String)_getFromCache(FIELD_HOSTNAME);
		if(obj != null)
			return obj;
		obj = getHostNameObj(mObj);
		_setToCache(FIELD_HOSTNAME, obj);
		if(obj != null)
			return obj;
		return null;
	}

	public static String getHostName(JSONObject obj)
	{
		String value = getHostNameObj(obj);
		if(value != null)
			return value;
		return null;
	}

	public static String hostNameFrom(RpcConvertInterface rpcObj)
	{
		String value;
		if(rpcObj == null)
			value = null;
		else
			value = getHostNameObj(rpcObj._getRpcJSONObject());
		if(value != null)
			return value;
		return null;
	}	

	public void setHostName(String v)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_HOSTNAME, v);
		setHostName(v, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_HOSTNAME);
	}

	/**
	 * The instance setter calls this with mObj, which it has already created, so the null obj
	 * check matters only for direct static calls.
	 */
	public static void setHostName(String v, JSONObject obj)
	{
	if(obj == null)
			return;
		try
		{
			if(v == null)
			{
				obj.remove(FIELD_HOSTNAME);
				return;
			}
			obj.put(FIELD_HOSTNAME, (Object)v);
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return;
	}

	public static String getHotLogoImgObj(JSONObject obj)
	{
		try
			{
				return (String)ConvertUtils.jsonObjectToObject((Object)(obj == null ? null : obj.get(FIELD_HOTLOGOIMG)), String.class, null, 0, false);
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		return null;
	}

	public String getHotLogoImg()
	{
		if(mObj == null)
			return null;
		String obj = (String)_getFromCache(FIELD_HOTLOGOIMG);
		if(obj != null)
			return obj;
		obj = getHotLogoImgObj(mObj);
		_setToCache(FIELD_HOTLOGOIMG, obj);
		if(obj != null)
			return obj;
		return null;
	}

	public static String getHotLogoImg(JSONObject obj)
	{
		String value = getHotLogoImgObj(obj);
		if(value != null)
			return value;
		return null;
	}

	/**
	 * Static and uncached, for any RPC object; the String result is null when rpcObj, its JSON
	 * object or the key is missing.
	 */
	public static String hotLogoImgFrom(RpcConvertInterface rpcObj)
	{
		String value;
		if(rpcObj == null)
			value = null;
		else
			value = getHotLogoImgObj(rpcObj._getRpcJSONObject());
		if(value != null)
			return value;
		return null;
	}	

	public void setHotLogoImg(String v)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_HOTLOGOIMG, v);
		setHotLogoImg(v, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_HOTLOGOIMG);
	}

	/**
	 * Removing on null means a later getHotLogoImg returns null and the key no longer appears in
	 * the toString output.
	 */
	public static void setHotLogoImg(String v, JSONObject obj)
	{
	if(obj == null)
			return;
		try
		{
			if(v == null)
			{
				obj.remove(FIELD_HOTLOGOIMG);
				return;
			}
			obj.put(FIELD_HOTLOGOIMG, (Object)v);
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return;
	}

	public static String getHotTitleObj(JSONObject obj)
	{
		try
			{
				return (String)ConvertUtils.jsonObjectToObject((Object)(obj == null ? null : obj.get(FIELD_HOTTITLE)), String.class, null, 0, false);
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		return null;
	}

	/**
	 * Reads key "hotTitle" as a String with a null default and caches it like the other string
	 * getters.
	 */
	public String getHotTitle()
	{
		if(mObj == null)
			return null;
		String obj = (String)_getFromCache(FIELD_HOTTITLE);
		if(obj != null)
			return obj;
		obj = getHotTitleObj(mObj);
		_setToCache(FIELD_HOTTITLE, obj);
		if(obj != null)
			return obj;
		return null;
	}

	public static String getHotTitle(JSONObject obj)
	{
		String value = getHotTitleObj(obj);
		if(value != null)
			return value;
		return null;
	}

	public static String hotTitleFrom(RpcConvertInterface rpcObj)
	{
		String value;
		if(rpcObj == null)
			value = null;
		else
			value = getHotTitleObj(rpcObj._getRpcJSONObject());
		if(value != null)
			return value;
		return null;
	}	

	/**
	 * The observer is called after the write, so a listener that reads getHotTitle sees the new
	 * value, served from the cache.
	 */
	public void setHotTitle(String v)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_HOTTITLE, v);
		setHotTitle(v, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_HOTTITLE);
	}

	public static void setHotTitle(String v, JSONObject obj)
	{
	if(obj == null)
			return;
		try
		{
			if(v == null)
			{
				obj.remove(FIELD_HOTTITLE);
				return;
			}
			obj.put(FIELD_HOTTITLE, (Object)v);
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return;
	}

	/**
	 * Gives a Boolean or null for "isFocus"; the print-and-null path also covers a value that
	 * ConvertUtils cannot turn into a Boolean.
	 */
	public static Boolean getIsFocusObj(JSONObject obj)
	{
		try
			{
				return (Boolean)ConvertUtils.jsonObjectToObject((Object)(obj == null ? null : obj.get(FIELD_ISFOCUS)), Boolean.class, null, 0, false);
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		return null;
	}

	public boolean getIsFocus()
	{
		if(mObj == null)
			return false;
		Boolean obj = (Boolean)_getFromCache(FIELD_ISFOCUS);
		if(obj != null)
			return obj;
		obj = getIsFocusObj(mObj);
		_setToCache(FIELD_ISFOCUS, obj);
		if(obj != null)
			return obj;
		return false;
	}

	public static boolean getIsFocus(JSONObject obj)
	{
		Boolean value = getIsFocusObj(obj);
		if(value != null)
			return value;
		return false;
	}

	/**
	 * A null rpcObj gives false, the same answer as a stored false.
	 */
	public static boolean isFocusFrom(RpcConvertInterface rpcObj)
	{
		Boolean value;
		if(rpcObj == null)
			value = null;
		else
			value = getIsFocusObj(rpcObj._getRpcJSONObject());
		if(value != null)
			return value;
		return false;
	}	

	/**
	 * e.g. setIsFocus(true) caches Boolean.TRUE, puts true under "isFocus" and calls
	 * onChanged("isFocus").
	 */
	public void setIsFocus(boolean v)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ISFOCUS, v);
		setIsFocus(v, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_ISFOCUS);
	}

	public static void setIsFocus(boolean v, JSONObject obj)
	{
	if(obj == null)
			return;
		try
		{
			obj.put(FIELD_ISFOCUS, (Object)v);
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return;
	}

	public static Boolean getIsOnVideoObj(JSONObject obj)
	{
		try
			{
				return (Boolean)ConvertUtils.jsonObjectToObject((Object)(obj == null ? null : obj.get(FIELD_ISONVIDEO)), Boolean.class, null, 0, false);
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		return null;
	}

	/**
	 * Defaults to false for a null mObj, an absent key or a failed decode; only decoded values are
	 * cached.
	 */
	public boolean getIsOnVideo()
	{
		if(mObj == null)
			return false;
		Boolean obj = (Boolean)_getFromCache(FIELD_ISONVIDEO);
		if(obj != null)
			return obj;
		obj = getIsOnVideoObj(mObj);
		_setToCache(FIELD_ISONVIDEO, obj);
		if(obj != null)
			return obj;
		return false;
	}

	public static boolean getIsOnVideo(JSONObject obj)
	{
		Boolean value = getIsOnVideoObj(obj);
		if(value != null)
			return value;
		return false;
	}

	public static boolean isOnVideoFrom(RpcConvertInterface rpcObj)
	{
		Boolean value;
		if(rpcObj == null)
			value = null;
		else
			value = getIsOnVideoObj(rpcObj._getRpcJSONObject());
		if(value != null)
			return value;
		return false;
	}	

	public void setIsOnVideo(boolean v)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ISONVIDEO, v);
		setIsOnVideo(v, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_ISONVIDEO);
	}

	/**
	 * Always writes, so the typed setter cannot remove "isOnVideo"; _setField can store an
	 * explicit null there instead.
	 */
	public static void setIsOnVideo(boolean v, JSONObject obj)
	{
	if(obj == null)
			return;
		try
		{
			obj.put(FIELD_ISONVIDEO, (Object)v);
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return;
	}

	public static String getLogoImgObj(JSONObject obj)
	{
		try
			{
				return (String)ConvertUtils.jsonObjectToObject((Object)(obj == null ? null : obj.get(FIELD_LOGOIMG)), String.class, null, 0, false);
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		return null;
	}

	public String getLogoImg()
	{
		if(mObj == null)
			return null;
		String obj = (String)_getFromCache(FIELD_LOGOIMG);
		if(obj != null)
			return obj;
		obj = getLogoImgObj(mObj);
		_setToCache(FIELD_LOGOIMG, obj);
		if(obj != null)
			return obj;
		return null;
	}

	public static String getLogoImg(JSONObject obj)
	{
		String value = getLogoImgObj(obj);
		if(value != null)
			return value;
		return null;
	}

	public static String logoImgFrom(RpcConvertInterface rpcObj)
	{
		String value;
		if(rpcObj == null)
			value = null;
		else
			value = getLogoImgObj(rpcObj._getRpcJSONObject());
		if(value != null)
			return value;
		return null;
	}	

	public void setLogoImg(String v)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_LOGOIMG, v);
		setLogoImg(v, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_LOGOIMG);
	}

	/**
	 * Follows the same string rules as the other image keys: null removes "logoImg", and any other
	 * value is stored as given.
	 */
	public static void setLogoImg(String v, JSONObject obj)
	{
	if(obj == null)
			return;
		try
		{
			if(v == null)
			{
				obj.remove(FIELD_LOGOIMG);
				return;
			}
			obj.put(FIELD_LOGOIMG, (Object)v);
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return;
	}

	/**
	 * Decodes "lv" to Integer, matching the type recorded in mFieldTypeMap; an absent key gives
	 * null, not zero.
	 */
	public static Integer getLvObj(JSONObject obj)
	{
		try
			{
				return (Integer)ConvertUtils.jsonObjectToObject((Object)(obj == null ? null : obj.get(FIELD_LV)), Integer.class, null, 0, false);
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		return null;
	}

	public Integer getLv()
	{
		if(mObj == null)
			return null;
		Integer obj = (Integer)_getFromCache(FIELD_LV);
		if(obj != null)
			return obj;
		obj = getLvObj(mObj);
		_setToCache(FIELD_LV, obj);
		if(obj != null)
			return obj;
		return null;
	}

	public static Integer getLv(JSONObject obj)
	{
		Integer value = getLvObj(obj);
		if(value != null)
			return value;
		return null;
	}

	public static Integer lvFrom(RpcConvertInterface rpcObj)
	{
		Integer value;
		if(rpcObj == null)
			value = null;
		else
			value = getLvObj(rpcObj._getRpcJSONObject());
		if(value != null)
			return value;
		return null;
	}	

	/**
	 * Takes a boxed Integer so that null can remove the key; e.g. setLv(3) caches 3 and stores the
	 * int 3.
	 */
	public void setLv(Integer v)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_LV, v);
		setLv(v, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_LV);
	}

	public static void setLv(Integer v, JSONObject obj)
	{
	if(obj == null)
			return;
		try
		{
			if(v == null)
			{
				obj.remove(FIELD_LV);
				return;
			}
			// v is already non-null here, so the unboxing to int cannot throw.
			obj.put(FIELD_LV, (Object)(v == null ? null : (int)v));
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return;
	}

	public static String getMemberIconImgObj(JSONObject obj)
	{
		try
			{
				return (String)ConvertUtils.jsonObjectToObject((Object)(obj == null ? null : obj.get(FIELD_MEMBERICONIMG)), String.class, null, 0, false);
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		return null;
	}

	/**
	 * Reads key "memberIconImg"; it is null when absent and has no default.
	 */
	public String getMemberIconImg()
	{
		if(mObj == null)
			return null;
		String obj = (String)_getFromCache(FIELD_MEMBERICONIMG);
		if(obj != null)
			return obj;
		obj = getMemberIconImgObj(mObj);
		_setToCache(FIELD_MEMBERICONIMG, obj);
		if(obj != null)
			return obj;
		return null;
	}

	public static String getMemberIconImg(JSONObject obj)
	{
		String value = getMemberIconImgObj(obj);
		if(value != null)
			return value;
		return null;
	}

	public static String memberIconImgFrom(RpcConvertInterface rpcObj)
	{
		String value;
		if(rpcObj == null)
			value = null;
		else
			value = getMemberIconImgObj(rpcObj._getRpcJSONObject());
		if(value != null)
			return value;
		return null;
	}	

	public void setMemberIconImg(String v)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_MEMBERICONIMG, v);
		setMemberIconImg(v, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_MEMBERICONIMG);
	}

	public static void setMemberIconImg(String v, JSONObject obj)
	{
	if(obj == null)
			return;
		try
		{
			if(v == null)
			{
				obj.remove(FIELD_MEMBERICONIMG);
				return;
			}
			obj.put(FIELD_MEMBERICONIMG, (Object)v);
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return;
	}

	public static String getMemberIconUrlObj(JSONObject obj)
	{
		try
			{
				return (String)ConvertUtils.jsonObjectToObject((Object)(obj == null ? null : obj.get(FIELD_MEMBERICONURL)), String.class, null, 0, false);
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		return null;
	}

	public String getMemberIconUrl()
	{
		if(mObj == null)
			return null;
		String obj = (String)_getFromCache(FIELD_MEMBERICONURL);
		if(obj != null)
			return obj;
		obj = getMemberIconUrlObj(mObj);
		_setToCache(FIELD_MEMBERICONURL, obj);
		if(obj != null)
			return obj;
		return null;
	}

	public static String getMemberIconUrl(JSONObject obj)
	{
		String value = getMemberIconUrlObj(obj);
		if(value != null)
			return value;
		return null;
	}

	public static String memberIconUrlFrom(RpcConvertInterface rpcObj)
	{
		String value;
		if(rpcObj == null)
			value = null;
		else
			value = getMemberIconUrlObj(rpcObj._getRpcJSONObject());
		if(value != null)
			return value;
		return null;
	}	

	/**
	 * Each call marks mChanged and notifies the observer even when v equals the stored value,
	 * since no comparison is made.
	 */
	public void setMemberIconUrl(String v)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_MEMBERICONURL, v);
		setMemberIconUrl(v, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_MEMBERICONURL);
	}

	public static void setMemberIconUrl(String v, JSONObject obj)
	{
	if(obj == null)
			return;
		try
		{
			if(v == null)
			{
				obj.remove(FIELD_MEMBERICONURL);
				return;
			}
			obj.put(FIELD_MEMBERICONURL, (Object)v);
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return;
	}

	public static String getMemberNameObj(JSONObject obj)
	{
		try
			{
				return (String)ConvertUtils.jsonObjectToObject((Object)(obj == null ? null : obj.get(FIELD_MEMBERNAME)), String.class, null, 0, false);
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		return null;
	}

	public String getMemberName()
	{
		if(mObj == null)
			return null;
		String obj = (String)_getFromCache(FIELD_MEMBERNAME);
		if(obj != null)
			return obj;
		obj = getMemberNameObj(mObj);
		_setToCache(FIELD_MEMBERNAME, obj);
		if(obj != null)
			return obj;
		return null;
	}

	public static String getMemberName(JSONObject obj)
	{
		String value = getMemberNameObj(obj);
		if(value != null)
			return value;
		return null;
	}

	public static String memberNameFrom(RpcConvertInterface rpcObj)
	{
		String value;
		if(rpcObj == null)
			value = null;
		else
			value = getMemberNameObj(rpcObj._getRpcJSONObject());
		if(value != null)
			return value;
		return null;
	}	

	/**
	 * A null v removes "memberName" from both the cache and mObj, and onChanged still fires.
	 */
	public void setMemberName(String v)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_MEMBERNAME, v);
		setMemberName(v, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_MEMBERNAME);
	}

	public static void setMemberName(String v, JSONObject obj)
	{
	if(obj == null)
			return;
		try
		{
			if(v == null)
			{
				obj.remove(FIELD_MEMBERNAME);
				return;
			}
			obj.put(FIELD_MEMBERNAME, (Object)v);
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return;
	}

	/**
	 * Passes the element types from mGenricFieldTypeMap ({Long.class}) so that ConvertUtils can
	 * build a list of Long; the cast to List<Long> is unchecked.
	 */
	@SuppressWarnings(value = { "unchecked" })
	public static List<Long> getPointAuthNumsObj(JSONObject obj)
	{
		try
			{
				return (List<Long>)ConvertUtils.jsonObjectToObject((Object)(obj == null ? null : obj.get(FIELD_POINTAUTHNUMS)), List.class, _getGenricFieldTypeStatic(FIELD_POINTAUTHNUMS), 0, false);
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		return null;
	}

	/**
	 * The cached list object is returned on every later call, so changes a caller makes to it show
	 * in later reads but are not written into mObj.
	 */
	@SuppressWarnings(value = { "unchecked" })
	public List<Long> getPointAuthNums()
	{
		if(mObj == null)
			return null;
		List<Long> obj = (List<Long>)_getFromCache(FIELD_POINTAUTHNUMS);
		if(obj != null)
			return obj;
		obj = getPointAuthNumsObj(mObj);
		_setToCache(FIELD_POINTAUTHNUMS, obj);
		if(obj != null)
			return obj;
		return null;
	}

	public static List<Long> getPointAuthNums(JSONObject obj)
	{
		List<Long> value = getPointAuthNumsObj(obj);
		if(value != null)
			return value;
		return null;
	}

	public static List<Long> pointAuthNumsFrom(RpcConvertInterface rpcObj)
	{
		List<Long> value;
		if(rpcObj == null)
			value = null;
		else
			value = getPointAuthNumsObj(rpcObj._getRpcJSONObject());
		if(value != null)
			return value;
		return null;
	}	

	/**
	 * Caches the caller's list itself while mObj gets a JSONArray built from it, so later changes
	 * to that list show through getPointAuthNums but not in the JSON.
	 */
	public void setPointAuthNums(List<Long> v)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_POINTAUTHNUMS, v);
		setPointAuthNums(v, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_POINTAUTHNUMS);
	}

	public static void setPointAuthNums(List<Long> v, JSONObject obj)
	{
	if(obj == null)
			return;
		try
		{
			if(v == null)
			{
				obj.remove(FIELD_POINTAUTHNUMS);
				return;
			}
			// A new JSONArray is filled item by item, and null items stay null; e.g. [1, null, 3]
			// becomes the array [1,null,3].
			JSONArray jary = v == null ? null : (new JSONArray());
			if(v != null)
			{
				for(Long item : v)
				{
					jary.add(item == null ? null : (long)item);
				}
			}
			obj.put(FIELD_POINTAUTHNUMS, (Object)jary);
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return;
	}

	public static String getResumeObj(JSONObject obj)
	{
		try
			{
				return (String)ConvertUtils.jsonObjectToObject((Object)(obj == null ? null : obj.get(FIELD_RESUME)), String.class, null, 0, false);
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		return null;
	}

	/**
	 * Reads key "resume" with a null default and caches it once decoded.
	 */
	public String getResume()
	{
		if(mObj == null)
			return null;
		String obj = (String)_getFromCache(FIELD_RESUME);
		if(obj != null)
			return obj;
		obj = getResumeObj(mObj);
		_setToCache(FIELD_RESUME, obj);
		if(obj != null)
			return obj;
		return null;
	}

	public static String getResume(JSONObject obj)
	{
		String value = getResumeObj(obj);
		if(value != null)
			return value;
		return null;
	}

	public static String resumeFrom(RpcConvertInterface rpcObj)
	{
		String value;
		if(rpcObj == null)
			value = null;
		else
			value = getResumeObj(rpcObj._getRpcJSONObject());
		if(value != null)
			return value;
		return null;
	}	

	public void setResume(String v)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_RESUME, v);
		setResume(v, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_RESUME);
	}

	public static void setResume(String v, JSONObject obj)
	{
	if(obj == null)
			return;
		try
		{
			if(v == null)
			{
				obj.remove(FIELD_RESUME);
				return;
			}
			obj.put(FIELD_RESUME, (Object)v);
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return;
	}

	public static String getRoomImgObj(JSONObject obj)
	{
		try
			{
				return (String)ConvertUtils.jsonObjectToObject((Object)(obj == null ? null : obj.get(FIELD_ROOMIMG)), String.class, null, 0, false);
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		return null;
	}

	/**
	 * Reads key "roomImg" with a null default; a missing key is decoded again on each call.
	 */
	public String getRoomImg()
	{
		if(mObj == null)
			return null;
		String obj = (String)_getFromCache(FIELD_ROOMIMG);
		if(obj != null)
			return obj;
		obj = getRoomImgObj(mObj);
		_setToCache(FIELD_ROOMIMG, obj);
		if(obj != null)
			return obj;
		return null;
	}

	public static String getRoomImg(JSONObject obj)
	{
		String value = getRoomImgObj(obj);
		if(value != null)
			return value;
		return null;
	}

	public static String roomImgFrom(RpcConvertInterface rpcObj)
	{
		String value;
		if(rpcObj == null)
			value = null;
		else
			value = getRoomImgObj(rpcObj._getRpcJSONObject());
		if(value != null)
			return value;
		return null;
	}	

	public void setRoomImg(String v)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ROOMIMG, v);
		setRoomImg(v, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_ROOMIMG);
	}

	public static void setRoomImg(String v, JSONObject obj)
	{
	if(obj == null)
			return;
		try
		{
			if(v == null)
			{
				obj.remove(FIELD_ROOMIMG);
				return;
			}
			obj.put(FIELD_ROOMIMG, (Object)v);
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return;
	}

	/**
	 * Decodes "sex" to Integer, giving null when it is absent; no range is checked here or in
	 * setSex.
	 */
	public static Integer getSexObj(JSONObject obj)
	{
		try
			{
				return (Integer)ConvertUtils.jsonObjectToObject((Object)(obj == null ? null : obj.get(FIELD_SEX)), Integer.class, null, 0, false);
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		return null;
	}

	public Integer getSex()
	{
		if(mObj == null)
			return null;
		Integer obj = (Integer)_getFromCache(FIELD_SEX);
		if(obj != null)
			return obj;
		obj = getSexObj(mObj);
		_setToCache(FIELD_SEX, obj);
		if(obj != null)
			return obj;
		return null;
	}

	public static Integer getSex(JSONObject obj)
	{
		Integer value = getSexObj(obj);
		if(value != null)
			return value;
		return null;
	}

	public static Integer sexFrom(RpcConvertInterface rpcObj)
	{
		Integer value;
		if(rpcObj == null)
			value = null;
		else
			value = getSexObj(rpcObj._getRpcJSONObject());
		if(value != null)
			return value;
		return null;
	}	

	public void setSex(Integer v)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SEX, v);
		setSex(v, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_SEX);
	}

	public static void setSex(Integer v, JSONObject obj)
	{
	if(obj == null)
			return;
		try
		{
			if(v == null)
			{
				obj.remove(FIELD_SEX);
				return;
			}
			// Stores the unboxed int, since v is non-null at this point.
			obj.put(FIELD_SEX, (Object)(v == null ? null : (int)v));
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return;
	}

	public static String getShareImgObj(JSONObject obj)
	{
		try
			{
				return (String)ConvertUtils.jsonObjectToObject((Object)(obj == null ? null : obj.get(FIELD_SHAREIMG)), String.class, null, 0, false);
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		return null;
	}

	/**
	 * Reads key "shareImg" with a null default, using the same cache rules as the other string
	 * getters.
	 */
	public String getShareImg()
	{
		if(mObj == null)
			return null;
		String obj = (String)_getFromCache(FIELD_SHAREIMG);
		if(obj != null)
			return obj;
		obj = getShareImgObj(mObj);
		_setToCache(FIELD_SHAREIMG, obj);
		if(obj != null)
			return obj;
		return null;
	}

	public static String getShareImg(JSONObject obj)
	{
		String value = getShareImgObj(obj);
		if(value != null)
			return value;
		return null;
	}

	public static String shareImgFrom(RpcConvertInterface rpcObj)
	{
		String value;
		if(rpcObj == null)
			value = null;
		else
			value = getShareImgObj(rpcObj._getRpcJSONObject());
		if(value != null)
			return value;
		return null;
	}	

	public void setShareImg(String v)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SHAREIMG, v);
		setShareImg(v, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_SHAREIMG);
	}

	public static void setShareImg(String v, JSONObject obj)
	{
	if(obj == null)
			return;
		try
		{
			if(v == null)
			{
				obj.remove(FIELD_SHAREIMG);
				return;
			}
			obj.put(FIELD_SHAREIMG, (Object)v);
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return;
	}

	public static String getSubResumeObj(JSONObject obj)
	{
		try
			{
				return (String)ConvertUtils.jsonObjectToObject((Object)(obj == null ? null : obj.get(FIELD_SUBRESUME)), String.class, null, 0, false);
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		return null;
	}

	/**
	 * Reads key "subResume", which is separate from "resume" and has its own cache entry.
	 */
	public String getSubResume()
	{
		if(mObj == null)
			return null;
		String obj = (String)_getFromCache(FIELD_SUBRESUME);
		if(obj != null)
			return obj;
		obj = getSubResumeObj(mObj);
		_setToCache(FIELD_SUBRESUME, obj);
		if(obj != null)
			return obj;
		return null;
	}

	public static String getSubResume(JSONObject obj)
	{
		String value = getSubResumeObj(obj);
		if(value != null)
			return value;
		return null;
	}

	public static String subResumeFrom(RpcConvertInterface rpcObj)
	{
		String value;
		if(rpcObj == null)
			value = null;
		else
			value = getSubResumeObj(rpcObj._getRpcJSONObject());
		if(value != null)
			return value;
		return null;
	}	

	public void setSubResume(String v)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SUBRESUME, v);
		setSubResume(v, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_SUBRESUME);
	}

	public static void setSubResume(String v, JSONObject obj)
	{
	if(obj == null)
			return;
		try
		{
			if(v == null)
			{
				obj.remove(FIELD_SUBRESUME);
				return;
			}
			obj.put(FIELD_SUBRESUME, (Object)v);
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return;
	}

	/**
	 * The target type is Long for "userId"; an absent key or a failed decode gives null.
	 */
	public static Long getUserIdObj(JSONObject obj)
	{
		try
			{
				return (Long)ConvertUtils.jsonObjectToObject((Object)(obj == null ? null : obj.get(FIELD_USERID)), Long.class, null, 0, false);
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		return null;
	}

	public Long getUserId()
	{
		if(mObj == null)
			return null;
		Long obj = (Long)_getFromCache(FIELD_USERID);
		if(obj != null)
			return obj;
		obj = getUserIdObj(mObj);
		_setToCache(FIELD_USERID, obj);
		if(obj != null)
			return obj;
		return null;
	}

	public static Long getUserId(JSONObject obj)
	{
		Long value = getUserIdObj(obj);
		if(value != null)
			return value;
		return null;
	}

	public static Long userIdFrom(RpcConvertInterface rpcObj)
	{
		Long value;
		if(rpcObj == null)
			value = null;
		else
			value = getUserIdObj(rpcObj._getRpcJSONObject());
		if(value != null)
			return value;
		return null;
	}	

	/**
	 * e.g. setUserId(7L) stores 7 under "userId", while setUserId(null) removes the key and its
	 * cache entry.
	 */
	public void setUserId(Long v)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_USERID, v);
		setUserId(v, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_USERID);
	}

	public static void setUserId(Long v, JSONObject obj)
	{
	if(obj == null)
			return;
		try
		{
			if(v == null)
			{
				obj.remove(FIELD_USERID);
				return;
			}
			obj.put(FIELD_USERID, (Object)(v == null ? null : (long)v));
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return;
	}

	public static String getUserUuidObj(JSONObject obj)
	{
		try
			{
				return (String)ConvertUtils.jsonObjectToObject((Object)(obj == null ? null : obj.get(FIELD_USERUUID)), String.class, null, 0, false);
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		return null;
	}

	/**
	 * Reads key "userUuid", which is separate from "uuid", and each has its own cache entry.
	 */
	public String getUserUuid()
	{
		if(mObj == null)
			return null;
		String obj = (String)_getFromCache(FIELD_USERUUID);
		if(obj != null)
			return obj;
		obj = getUserUuidObj(mObj);
		_setToCache(FIELD_USERUUID, obj);
		if(obj != null)
			return obj;
		return null;
	}

	public static String getUserUuid(JSONObject obj)
	{
		String value = getUserUuidObj(obj);
		if(value != null)
			return value;
		return null;
	}

	public static String userUuidFrom(RpcConvertInterface rpcObj)
	{
		String value;
		if(rpcObj == null)
			value = null;
		else
			value = getUserUuidObj(rpcObj._getRpcJSONObject());
		if(value != null)
			return value;
		return null;
	}	

	public void setUserUuid(String v)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_USERUUID, v);
		setUserUuid(v, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_USERUUID);
	}

	public static void setUserUuid(String v, JSONObject obj)
	{
	if(obj == null)
			return;
		try
		{
			if(v == null)
			{
				obj.remove(FIELD_USERUUID);
				return;
			}
			obj.put(FIELD_USERUUID, (Object)v);
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return;
	}

	public static String getUuidObj(JSONObject obj)
	{
		try
			{
				return (String)ConvertUtils.jsonObjectToObject((Object)(obj == null ? null : obj.get(FIELD_UUID)), String.class, null, 0, false);
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		return null;
	}

	/**
	 * Reads key "uuid" with a null default, cached like the other string getters.
	 */
	public String getUuid()
	{
		if(mObj == null)
			return null;
		String obj = (String)_getFromCache(FIELD_UUID);
		if(obj != null)
			return obj;
		obj = getUuidObj(mObj);
		_setToCache(FIELD_UUID, obj);
		if(obj != null)
			return obj;
		return null;
	}

	public static String getUuid(JSONObject obj)
	{
		String value = getUuidObj(obj);
		if(value != null)
			return value;
		return null;
	}

	public static String uuidFrom(RpcConvertInterface rpcObj)
	{
		String value;
		if(rpcObj == null)
			value = null;
		else
			value = getUuidObj(rpcObj._getRpcJSONObject());
		if(value != null)
			return value;
		return null;
	}	

	public void setUuid(String v)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_UUID, v);
		setUuid(v, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_UUID);
	}

	public static void setUuid(String v, JSONObject obj)
	{
	if(obj == null)
			return;
		try
		{
			if(v == null)
			{
				obj.remove(FIELD_UUID);
				return;
			}
			obj.put(FIELD_UUID, (Object)v);
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return;
	}

	/**
	 * Decodes "weiCurrency" to Long; an absent key gives null, not zero.
	 */
	public static Long getWeiCurrencyObj(JSONObject obj)
	{
		try
			{
				return (Long)ConvertUtils.jsonObjectToObject((Object)(obj == null ? null : obj.get(FIELD_WEICURRENCY)), Long.class, null, 0, false);
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		return null;
	}

	public Long getWeiCurrency()
	{
		if(mObj == null)
			return null;
		Long obj = (Long)_getFromCache(FIELD_WEICURRENCY);
		if(obj != null)
			return obj;
		obj = getWeiCurrencyObj(mObj);
		_setToCache(FIELD_WEICURRENCY, obj);
		if(obj != null)
			return obj;
		return null;
	}

	public static Long getWeiCurrency(JSONObject obj)
	{
		Long value = getWeiCurrencyObj(obj);
		if(value != null)
			return value;
		return null;
	}

	public static Long weiCurrencyFrom(RpcConvertInterface rpcObj)
	{
		Long value;
		if(rpcObj == null)
			value = null;
		else
			value = getWeiCurrencyObj(rpcObj._getRpcJSONObject());
		if(value != null)
			return value;
		return null;
	}	

	/**
	 * e.g. setWeiCurrency(250L) caches 250L, stores the long 250 and calls
	 * onChanged("weiCurrency").
	 */
	public void setWeiCurrency(Long v)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_WEICURRENCY, v);
		setWeiCurrency(v, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_WEICURRENCY);
	}

	public static void setWeiCurrency(Long v, JSONObject obj)
	{
	if(obj == null)
			return;
		try
		{
			if(v == null)
			{
				obj.remove(FIELD_WEICURRENCY);
				return;
			}
			// v is non-null here, so unboxing to long cannot throw.
			obj.put(FIELD_WEICURRENCY, (Object)(v == null ? null : (long)v));
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return;
	}

	/**
	 * Used by every setter, _setField, merge and _getAsObject. It never replaces an existing
	 * object, so a shared caller's object keeps receiving writes.
	 */
	protected void checkAndCreate()
	{
		if(mObj == null)
			mObj = new JSONObject();
	}

	/**
	 * Reports true after any setter, _setField or merge, until convertFrom is next called with a
	 * non-null argument.
	 */
	public boolean hasChanged()
	{
		return mChanged;
	}

	/**
	 * Top-level keys of obj overwrite those in mObj, and the other keys are kept: e.g.
	 * {"lv":1,"sex":2} merged with {"lv":5} becomes {"lv":5,"sex":2}. Returns false only for a
	 * null obj or a JSONException.
	 */
	public boolean merge(JSONObject obj, boolean confusion)
	{
		if(obj == null)
			return false;
		mChanged = true;
		try
		{
			_clearCache();
			// No clone is requested, and obj's keys are only read, so obj itself is left
			// unchanged.
			if(confusion)
				obj = confusionToRawObject(obj, false);
			checkAndCreate();
			for(Object key : obj.keySet())
			{
				// Values are copied as they are, without conversion, so nested objects or arrays
				// end up shared between obj and mObj.
				mObj.put((String)key, obj.get(key));
			}
			// Null tells the observer that several keys may have changed at once.
			if(mObserver != null)
				mObserver.onChanged(null);
		} catch(JSONException e)
		{
			// By this point mChanged is already true and the cache is cleared, and keys put before
			// the failure stay in mObj.
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Reads the model's object without a clone. For a model of this class whose mObj is null, an
	 * empty object is created on the model before merging.
	 */
	public boolean merge(BaseInterface model)
	{
		if(model == null)
			return false;
		return merge((JSONObject)model._getAsObject(false), false);
	}

	/**
	 * Replaces any previous observer; passing null stops notifications.
	 */
	public void _setObjectObserver(RpcObjectObserver observer)
	{
		this.mObserver = observer;
	}

	/**
	 * Returns "{}" without creating mObj when no data is loaded; otherwise it returns fastjson's
	 * serialization of the live object.
	 */
	public String toString()
	{
		if(mObj == null)
			return "{}";
		else
			return mObj.toString();
	}

	/**
	 * Gives the same text as toString.
	 */
	public String toJSONString()
	{
		return toString();
	}

	
}
