/*
 * Wraps a fastjson JSONObject that holds a list of BXExcellentCourseMallGood items under
 * "bxExcellentCourseMallGood" and a string under "moreUrl", and gives typed getters and setters
 * over it. Instance getters read through a per-instance value cache, which is filled on the first
 * read and cleared whenever the backing object is replaced or merged. Setters write both the cache
 * and the JSON, then notify an optional observer with the field name. Static get and set overloads
 * do the same conversion directly against any JSONObject. Field name and type tables are static
 * state built lazily under a class lock, and the raw and confusion names are identical, so the
 * confusion paths only pass the object through or copy it.
 */
package com.sollevia.bxs.model.excellentCourse;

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

/*包含：
bxExcellentCourseMallGood 
moreUrl 
*/
public class BXExcellentCourseMallGoodList
       implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
	/**
	 * Set to true by each setter and by merge, and reset to false by convertFrom for any non-null
	 * source; hasChanged reports it.
	 */
	protected boolean mChanged;
	public static final String FIELD_BXEXCELLENTCOURSEMALLGOOD = "bxExcellentCourseMallGood";
	/**
	 * The confusion names equal the raw names, so name lookups in either direction return their
	 * input for the two known fields.
	 */
	public static final String FIELD_BXEXCELLENTCOURSEMALLGOOD_CONFUSION = "bxExcellentCourseMallGood";
	public static final String FIELD_MOREURL = "moreUrl";
	public static final String FIELD_MOREURL_CONFUSION = "moreUrl";
	/**
	 * Passed as false to every ConvertUtils call, so values are converted using raw field names.
	 */
	private static final boolean mHasConfusionField = false;
	/**
	 * The four static tables stay null until checkAndInitial runs; mFieldTypeMap being non-null
	 * marks them as built.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * Created on the first non-null cache write; holds decoded getter results so repeated reads
	 * skip conversion.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	/**
	 * The JSON object that all getters decode from; it may be null until a setter, merge,
	 * convertFrom or _getAsObject supplies or creates one.
	 */
	protected JSONObject mObj;
	protected RpcObjectObserver mObserver;
	
	public BXExcellentCourseMallGoodList()
	{
	}
	
	public BXExcellentCourseMallGoodList(JSONObject obj, boolean confusion)
	{
		this(obj, confusion, false);
	}
	
	/**
	 * The boolean from convertFrom is dropped; for an unsupported source mObj stays null and the
	 * instance getters return null.
	 */
	public BXExcellentCourseMallGoodList(JSONObject obj, boolean confusion, boolean clone)
	{
		this();
		convertFrom(obj, confusion, clone);
	}
	
	public BXExcellentCourseMallGoodList(BaseInterface model)
	{
		this(model, false, false);
	}
	
	public BXExcellentCourseMallGoodList(BaseInterface model, boolean confusion)
	{
		this(model, confusion, false);
	}
	
	public BXExcellentCourseMallGoodList(BaseInterface model, boolean confusion, boolean clone)
	{
		this();
		convertFrom(model, confusion, clone);
	}
	
	/**
	 * The check and the filling both run under the class lock, so the tables are built once; every
	 * later call returns at the null check.
	 */
	private static void checkAndInitial()
	{
		synchronized (BXExcellentCourseMallGoodList.class)
		{
			if (mFieldTypeMap != null) return;
			
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			
			mFieldToConfusionMap.put("bxExcellentCourseMallGood", "bxExcellentCourseMallGood");
			mFieldToConfusionMap.put("moreUrl", "moreUrl");
			mConfusionToFieldMap.put("bxExcellentCourseMallGood", "bxExcellentCourseMallGood");
			mConfusionToFieldMap.put("moreUrl", "moreUrl");
			mFieldTypeMap.put("bxExcellentCourseMallGood", java.util.List.class);
			mFieldTypeMap.put("moreUrl", String.class);
			// Only the list field has an element type entry; getBxExcellentCourseMallGoodObj
			// passes it so the elements come back as BXExcellentCourseMallGood rather than raw
			// JSON.
			mGenricFieldTypeMap.put("bxExcellentCourseMallGood", new Class<?>[] {BXExcellentCourseMallGood.class});
		}
	}
	
	protected void _clearCache()
	{
		if (mValueCache != null)
			mValueCache.clear();
	}
	
	public String _getConfusionName(String field)
	{
		checkAndInitial();		
		String nickName = mFieldToConfusionMap.get(field);
		// Returns null for a field that is not one of the two known names.
		return nickName != null ? nickName : null;
	}
	
	public JSONObject _getRawJSONObject()
	{
		return mObj;
	}
	
	public String _getRawName(String field)
	{
		checkAndInitial();		
		String name = mConfusionToFieldMap.get(field);
		return name != null ? name : null;
	}
	
	@Override
	public String _getDefalutField()
	{
		// With no default field, _getAsString and _getAsNumber both return null without converting
		// anything.
		return null;
	}
	
	@Override
	public Object _getField(String field)
	{
		if (mObj == null) return null;
		// Returns the stored JSON value, not the cached decoded one; for the list field this is
		// the array form.
		return mObj.get(field);
	}
	
	@Override
	public JSONObject _getRpcJSONObject()
	{
		return mObj;
	}
	
	@Override
	public boolean _setField(String field, Object value)
	{
		// The flag is set before conversion, so it stays true even when this method returns false.
		mChanged = true;
		checkAndCreate();
		// Drops any cached decoded value so the next getter decodes the new JSON instead of
		// returning stale data.
		_setToCache(field, null);
		try {
			// Non-null values are converted to their JSON form by ConvertUtils using the runtime
			// class; null is passed to put unconverted.
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), mHasConfusionField));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		
		if (mObserver != null)
			mObserver.onChanged(field);
		
		return true;
	}
	
	/**
	 * Replaces the backing object directly. It does not touch mChanged or the observer. The value
	 * cache is cleared, so the getters read the new object.
	 */
	public com.sollevia.bxs.model.excellentCourse.BXExcellentCourseMallGoodList _setJSONObject(JSONObject jobj)
	{
		_clearCache();
		mObj = jobj;
		return this;
	}
	
	public void _setObjectObserver(RpcObjectObserver observer)
	{
		mObserver = observer;
	}
	
	protected Object _getFromCache(String field)
	{
		if (mValueCache == null)
			return null;
		
		return mValueCache.get(field);
	}
	
	/**
	 * ConcurrentHashMap rejects null values, so a null object means removal; no map is created
	 * just to remove an entry.
	 */
	protected void _setToCache(String field, Object object)
	{
		if (mValueCache == null)
		{
			if (object == null)
				return;
			
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		
		if (object != null)
			mValueCache.put(field, object);
		else
			mValueCache.remove(field);
	}
	
	protected void checkAndCreate()
	{
		if (mObj == null)
			mObj = new JSONObject();
	}
	
	@Override
	public Object clone()
	{
		// Builds the copy through convertFrom with clone set, so it gets its own JSONObject.clone
		// of mObj and an empty cache; when mObj is null, the copy's mObj is also null.
		return new com.sollevia.bxs.model.excellentCourse.BXExcellentCourseMallGoodList(mObj, false, true);
	}
	
	public com.sollevia.bxs.model.excellentCourse.BXExcellentCourseMallGoodList cloneThis()
	{
		return (com.sollevia.bxs.model.excellentCourse.BXExcellentCourseMallGoodList)clone();
	}
	
	public JSONObject confusionToRawObject(JSONObject obj, boolean clone)
	{
		if (obj == null) return obj;
		// Since raw and confusion names match, no keys are renamed; the object is only copied when
		// clone is true.
		return clone ? (JSONObject)obj.clone() : obj;
	}
	
	@Override
	public boolean convertFrom(Object srcObj)
	{
		return convertFrom(srcObj, false, false);
	}
	
	@Override
	public boolean convertFrom(Object srcObj, boolean confusion)
	{
		return convertFrom(srcObj, confusion, false);
	}
	
	@Override
	public boolean convertFrom(Object srcObj, boolean confusion, boolean clone)
	{
		// A null source returns false and leaves both the flag and the contents unchanged.
		if (srcObj == null) return false;
		
		// Reset before the type checks, so an unsupported source still clears the flag while
		// keeping the old mObj and cache.
		mChanged = false;
		
		if (srcObj instanceof JSONObject)
		{
			_clearCache();
			JSONObject src = (JSONObject)srcObj;
			if (confusion)
			{
				mObj = confusionToRawObject(src, clone);
			}
			else
			{
				mObj = clone ? (JSONObject)src.clone() : src;
			}
			
			return true;
		}
		else if (srcObj instanceof BaseInterface)
		{
			_clearCache();
			
			// Takes the source model's raw form, copied when clone is true; the cast expects that
			// form to be a JSONObject.
			mObj = (JSONObject)((BaseInterface)srcObj)._getAsObject(false, clone);
			return true;
		}
		else if (srcObj instanceof String)
		{
			String src = (String)srcObj;
			// Only text beginning with "{" is parsed; for example "[1]" or " {}" with a leading
			// space falls through to false and keeps the current contents.
			if (src.startsWith("{"))
			{
				_clearCache();
				
				// A malformed string makes parseObject throw, and that exception is not caught
				// here, after the cache has already been cleared.
				JSONObject obj = JSONObject.parseObject(src);
				if (confusion)
				{
					obj = confusionToRawObject(obj, clone);
				}
				else
				{
					obj = clone ? (JSONObject)obj.clone() : obj;
				}
				
				mObj = obj;
				return true;
			}
		}
		
		return false;
	}
	
	@Override
	public boolean convertFromSuper(BaseInterface model)
	{
		if (model == null)
			model = this;
		
		// Reads the model's confusion form and converts it back with confusion set; with identical
		// names this adopts that object without copying it.
		return convertFrom(model._getAsObject(true), true);
	}
	
	@Override
	public boolean convertTo(BaseInterface dest)
	{
		return convertTo(dest, false);
	}
	
	@Override
	public boolean convertTo(BaseInterface dest, boolean confusion)
	{
		if (dest == null) return false;
		return dest.convertFrom(mObj, false, confusion);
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
	public Object _getAsObject(boolean confusion, boolean clone)
	{
		Object object;
		if ((object = mObj) == null)
		{
			// An empty object is created and kept on this instance, so this read gives later
			// setters and merges an object to write into, without touching mChanged.
			checkAndCreate();
			return clone ? mObj.clone() : mObj;
		}
		
		if (!confusion)
			return clone ? ((JSONObject)object).clone() : object;
		
		// toConfusionObject renames nothing here; it returns the same object or a copy.
		return toConfusionObject((JSONObject)object, clone);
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
	
	@Override
	public String _getAsString()
	{
		String defaultField = _getDefalutField();
		if (defaultField == null) return null;
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	@Override
	public Number _getAsNumber()
	{
		String defaultField = _getDefalutField();
		if (defaultField == null) return null;
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	@Override
	public Set<String> _getAllFields()
	{
		checkAndInitial();
		// Returns the key set of the shared static table, so all instances see the same two names.
		return mFieldToConfusionMap.keySet();
	}
	
	public java.util.List<BXExcellentCourseMallGood> getBxExcellentCourseMallGood()
	{
		JSONObject selfObj;
		if ((selfObj = mObj) == null)
			return null;
		
		List<BXExcellentCourseMallGood> BxExcellentCourseMallGood;
		// A cache hit returns the same list instance each time, so changes to that list show up in
		// later reads but are not written to mObj.
		if ((BxExcellentCourseMallGood = (List<BXExcellentCourseMallGood>) _getFromCache(FIELD_BXEXCELLENTCOURSEMALLGOOD)) != null)
			return BxExcellentCourseMallGood;
		
		BxExcellentCourseMallGood = getBxExcellentCourseMallGoodObj(selfObj);
		// A null result is not cached, so a missing or unconvertible field is decoded again on
		// every call.
		_setToCache(FIELD_BXEXCELLENTCOURSEMALLGOOD, BxExcellentCourseMallGood);
		return BxExcellentCourseMallGood != null ? BxExcellentCourseMallGood : null;
	}
	public static java.util.List<BXExcellentCourseMallGood> getBxExcellentCourseMallGoodObj(JSONObject obj)
	{
		List<BXExcellentCourseMallGood> BxExcellentCourseMallGood = null;
		try {
			// Conversion or cast failures are printed and give null rather than an exception.
			BxExcellentCourseMallGood = (List<BXExcellentCourseMallGood>) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get(FIELD_BXEXCELLENTCOURSEMALLGOOD)), List.class, _getGenricFieldTypeStatic(FIELD_BXEXCELLENTCOURSEMALLGOOD), 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return BxExcellentCourseMallGood != null ? BxExcellentCourseMallGood : null;
	}
	public static java.util.List<BXExcellentCourseMallGood> getBxExcellentCourseMallGood(JSONObject obj)
	{
		List<BXExcellentCourseMallGood> BxExcellentCourseMallGood = getBxExcellentCourseMallGoodObj(obj);
		return BxExcellentCourseMallGood != null ? BxExcellentCourseMallGood : null;
	}
	public static java.util.List<BXExcellentCourseMallGood> bxExcellentCourseMallGoodFrom(RpcConvertInterface obj)
	{
		List<BXExcellentCourseMallGood> BxExcellentCourseMallGood = obj == null ? null : getBxExcellentCourseMallGoodObj(obj._getRpcJSONObject());
		return BxExcellentCourseMallGood != null ? BxExcellentCourseMallGood : null;
	}
	/**
	 * A null list removes the key. Otherwise each item is stored as its raw JSON form in a new
	 * JSONArray, and null items stay null: [a, null] becomes an array with a's object and null.
	 */
	public static void setBxExcellentCourseMallGood(java.util.List<BXExcellentCourseMallGood> BxExcellentCourseMallGood, JSONObject obj)
	{
		if (obj == null) return;
		
		try {
			if (BxExcellentCourseMallGood == null)
			{
				obj.remove(FIELD_BXEXCELLENTCOURSEMALLGOOD);
				return;
			}
			
			JSONArray array = BxExcellentCourseMallGood == null ? null : new JSONArray();
			if (BxExcellentCourseMallGood != null)
			{
				for (BXExcellentCourseMallGood item : BxExcellentCourseMallGood)
				{
					array.add((item == null ? null : item._getAsObject(false)));
				}
			}
			obj.put(FIELD_BXEXCELLENTCOURSEMALLGOOD, array);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The caller's list itself is cached, while mObj gets a converted array; later edits to that
	 * list change what the getter returns but not the JSON until this setter runs again.
	 */
	public void setBxExcellentCourseMallGood(java.util.List<BXExcellentCourseMallGood> bxExcellentCourseMallGood)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_BXEXCELLENTCOURSEMALLGOOD, bxExcellentCourseMallGood);
		setBxExcellentCourseMallGood(bxExcellentCourseMallGood, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_BXEXCELLENTCOURSEMALLGOOD);
	}
	
	public java.lang.String getMoreUrl()
	{
		JSONObject selfObj;
		if ((selfObj = mObj) == null)
			return null;
		
		String MoreUrl;
		// An empty string is non-null, so it is cached and returned like any other value.
		if ((MoreUrl = (String) _getFromCache(FIELD_MOREURL)) != null)
			return MoreUrl;
		
		MoreUrl = getMoreUrlObj(selfObj);
		_setToCache(FIELD_MOREURL, MoreUrl);
		return MoreUrl != null ? MoreUrl : null;
	}
	public static java.lang.String getMoreUrlObj(JSONObject obj)
	{
		String MoreUrl = null;
		try {
			// Whatever is stored under the key is handed to ConvertUtils for String conversion;
			// failures are printed and give null.
			MoreUrl = (String) ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get(FIELD_MOREURL)), String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return MoreUrl != null ? MoreUrl : null;
	}
	public static java.lang.String getMoreUrl(JSONObject obj)
	{
		String MoreUrl = getMoreUrlObj(obj);
		return MoreUrl != null ? MoreUrl : null;
	}
	public static java.lang.String moreUrlFrom(RpcConvertInterface obj)
	{
		String MoreUrl = obj == null ? null : getMoreUrlObj(obj._getRpcJSONObject());
		return MoreUrl != null ? MoreUrl : null;
	}
	public static void setMoreUrl(java.lang.String MoreUrl, JSONObject obj)
	{
		if (obj == null) return;
		
		try {
			// Removing the key instead of storing null makes getMoreUrl on the same object return
			// null afterwards.
			if (MoreUrl == null)
			{
				obj.remove(FIELD_MOREURL);
				return;
			}
			
			obj.put(FIELD_MOREURL, MoreUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Same order as the list setter: cache first, then the JSON, then the observer.
	 */
	public void setMoreUrl(java.lang.String moreUrl)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_MOREURL, moreUrl);
		setMoreUrl(moreUrl, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_MOREURL);
	}
	
	public static Class<?>[] _getGenricFieldTypeStatic(String field)
	{
		// Returns null for a null field and for every field except the list, which is the only one
		// with an element type entry.
		if (field == null) return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}
	
	@Override
	public Class<?>[] _getGenricFieldType(String field)
	{
		return _getGenricFieldTypeStatic(field);
	}
	
	@Override
	public Class<?> _getFieldType(String field)
	{
		if (field == null) return null;
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}
	
	public JSONObject toConfusionObject(JSONObject rawObj, boolean clone)
	{
		if (rawObj == null) return rawObj;
		return clone ? (JSONObject)rawObj.clone() : rawObj;
	}
	
	@Override
	public boolean merge(BaseInterface model)
	{
		if (model == null) return false;
		
		// Uses the model's raw object without copying, so nested values end up shared between the
		// two models.
		return merge((JSONObject)model._getAsObject(false), false);
	}
	
	public boolean merge(JSONObject obj, boolean confusion)
	{
		if (obj == null) return false;
		
		// Marked changed even when the source has no keys.
		mChanged = true;
		
		try {
			_clearCache();
			
			if (confusion)
			{
				obj = confusionToRawObject(obj, false);
			}
			
			checkAndCreate();
			
			// Shallow overwrite by key: merging {moreUrl:"b"} into {moreUrl:"a",
			// bxExcellentCourseMallGood:[...]} keeps the list and sets moreUrl to "b"; keys absent
			// from obj are kept.
			for (String key : obj.keySet())
			{
				mObj.put(key, obj.get(key));
			}
			
			if (mObserver != null)
				mObserver.onChanged(null);
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		
		return true;
	}
	
	public boolean hasChanged()
	{
		return mChanged;
	}
	
	@Override
	public String toString()
	{
		// Prints "{}" for a null object without creating one.
		if (mObj == null) return "{}";
		return mObj.toString();
	}
	
	public String toJSONString()
	{
		return toString();
	}
}
