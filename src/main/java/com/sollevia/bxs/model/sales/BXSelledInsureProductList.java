/*
 * Wraps a fastjson JSONObject that holds two lists of BXInsureProduct under the keys
 * recommendInsureProductList and selledInsureProductList, and exposes them as typed lists. Static
 * getters and setters convert between a raw JSONObject and List values through ConvertUtils and
 * JSONArray. The instance accessors reuse those static methods on mObj and keep a per-instance
 * cache of converted lists. Field metadata lives in static maps that are built once on demand, and
 * the confusion-name maps pair each key with itself. Every mutation sets mChanged and notifies an
 * optional observer, while convertFrom replaces the backing object and resets mChanged.
 */
package com.sollevia.bxs.model.sales;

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
 * Cloneable is honoured by clone(), which builds a new wrapper over a copy of mObj rather than
 * calling Object.clone.
 */
public class BXSelledInsureProductList implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
	public static final String FIELD_RECOMMENDINSUREPRODUCTLIST = "recommendInsureProductList";
	public static final String FIELD_SELLEDINSUREPRODUCTLIST = "selledInsureProductList";
	/**
	 * Confusion names equal the raw names, so the confusion lookups in checkAndInitial map each
	 * key to itself.
	 */
	public static final String FIELD_RECOMMENDINSUREPRODUCTLIST_CONFUSION = "recommendInsureProductList";
	public static final String FIELD_SELLEDINSUREPRODUCTLIST_CONFUSION = "selledInsureProductList";
	/**
	 * These static maps stay null until checkAndInitial fills them, and every reader calls it
	 * first. A non-null mFieldTypeMap is the signal that all four maps are ready.
	 */
	private static HashMap<String, String> mFieldToConfusionMap = null;
	private static HashMap<String, String> mConfusionToFieldMap = null;
	private static HashMap<String, Class<?>> mFieldTypeMap = null;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
	
	private final static boolean mHasConfusionField = false;
	
	/**
	 * The backing JSON is null until a setter, merge, _getAsObject or convertFrom supplies one,
	 * and the typed getters return null while it is null.
	 */
	protected JSONObject mObj;
	protected boolean mChanged;
	protected RpcObjectObserver mObserver;
	/**
	 * Holds converted lists by field key so that repeated getter calls skip ConvertUtils. It is
	 * created only when a non-null value is first stored, and it is emptied whenever mObj is
	 * replaced or merged into.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	
	/**
	 * Leaves mObj null, and checkAndCreate creates it later when it is needed.
	 */
	public BXSelledInsureProductList()
	{
		
	}
	
	public BXSelledInsureProductList(BaseInterface modelObj)
	{
		this(modelObj, false, false);
	}
	
	public BXSelledInsureProductList(BaseInterface modelObj, boolean confusionField)
	{
		this(modelObj, confusionField, false);
	}
	
	public BXSelledInsureProductList(BaseInterface modelObj, boolean confusionField, boolean clone)
	{
		this();
		convertFrom(modelObj, confusionField, clone);
	}
	
	public BXSelledInsureProductList(JSONObject obj, boolean confusionField)
	{
		this(obj, confusionField, false);
	}
	
	/**
	 * With clone false the wrapper uses the caller's JSONObject itself, so edits made on either
	 * side are visible to the other.
	 */
	public BXSelledInsureProductList(JSONObject obj, boolean confusionField, boolean clone)
	{
		this();
		convertFrom(obj, confusionField, clone);
	}
	
	public static Class<?>[] _getGenricFieldTypeStatic(String field)
	{
		Class<?>[] clses = null;
		if(field == null)
			return null;
		checkAndInitial();
		clses = mGenricFieldTypeMap.get(field);
		return clses;
	}
	
	/**
	 * The null check sits inside the class lock, so concurrent first callers build the maps only
	 * once, and later calls still take the lock before returning.
	 */
	private static void checkAndInitial()
	{
		synchronized (BXSelledInsureProductList.class)
		{
			if(mFieldTypeMap != null)
				return;
			
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put("recommendInsureProductList", "recommendInsureProductList");	//1
			mFieldToConfusionMap.put("selledInsureProductList", "selledInsureProductList");	//2
			mConfusionToFieldMap.put("recommendInsureProductList", "recommendInsureProductList");	//1
			mConfusionToFieldMap.put("selledInsureProductList", "selledInsureProductList");	//2
			mFieldTypeMap.put("recommendInsureProductList", java.util.List.class);	//1
			mFieldTypeMap.put("selledInsureProductList", java.util.List.class);	//2
			// Element types for the List fields, which ConvertUtils uses to turn each JSON entry
			// into a BXInsureProduct.
			mGenricFieldTypeMap.put("recommendInsureProductList", new Class<?>[]{BXInsureProduct.class});	//1
			mGenricFieldTypeMap.put("selledInsureProductList", new Class<?>[]{BXInsureProduct.class});	//2
			
		}
	}
	
	public static BXSelledInsureProductList createFrom(BaseInterface modelObj)
	{
		return createFrom(modelObj, false, false);
	}
	
	public static BXSelledInsureProductList createFrom(BaseInterface modelObj, boolean confusionField)
	{
		return createFrom(modelObj, confusionField, false);
	}
	
	public static BXSelledInsureProductList createFrom(BaseInterface modelObj, boolean confusionField, boolean clone)
	{
		return createFrom((Object)modelObj, confusionField, clone);
	}
	
	public static BXSelledInsureProductList createFrom(JSONObject obj, boolean confusionField)
	{
		return createFrom((Object)obj, confusionField, false);
	}
	
	public static BXSelledInsureProductList createFrom(JSONObject obj, boolean confusionField, boolean clone)
	{
		return createFrom((Object)obj, confusionField, clone);
	}
	
	public static BXSelledInsureProductList createFrom(String jsonString)
	{
		return createFrom(jsonString, false, false);
	}
	
	public static BXSelledInsureProductList createFrom(String jsonString, boolean confusionField)
	{
		return createFrom(jsonString, confusionField, false);
	}
	
	public static BXSelledInsureProductList createFrom(String jsonString, boolean confusionField, boolean clone)
	{
		return createFrom((Object)jsonString, confusionField, clone);
	}
	
	/**
	 * Returns null rather than an empty wrapper when convertFrom rejects the input. For example,
	 * the strings "[1,2]" and " {}" (with a leading space) both give null, because only strings
	 * that start with "{" are parsed.
	 */
	public static BXSelledInsureProductList createFrom(Object obj, boolean confusionField, boolean clone)
	{
		BXSelledInsureProductList m = new BXSelledInsureProductList();
		if(m.convertFrom(obj, confusionField, clone))
			return m;
		else
			return null;
	}
	
	public static List<BXInsureProduct> getRecommendInsureProductList(JSONObject obj)
	{
		List<BXInsureProduct> ret = getRecommendInsureProductListObj(obj);
		if(ret == null)
			ret = null;
		return ret;
	}
	
	public static List<BXInsureProduct> getRecommendInsureProductListObj(JSONObject obj)
	{
		List<BXInsureProduct> ret = null;
		try
		{
			// Conversion exceptions are printed and swallowed, so callers see null rather than an
			// error.
			Object v = obj == null?null:obj.get(FIELD_RECOMMENDINSUREPRODUCTLIST);
			ret = (List<BXInsureProduct>)ConvertUtils.jsonObjectToObject(v, List.class, _getGenricFieldTypeStatic(FIELD_RECOMMENDINSUREPRODUCTLIST), 0, false);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return ret;
	}
	
	public static List<BXInsureProduct> getSelledInsureProductList(JSONObject obj)
	{
		List<BXInsureProduct> ret = getSelledInsureProductListObj(obj);
		if(ret == null)
			ret = null;
		return ret;
	}
	
	public static List<BXInsureProduct> getSelledInsureProductListObj(JSONObject obj)
	{
		List<BXInsureProduct> ret = null;
		try
		{
			Object v = obj == null?null:obj.get(FIELD_SELLEDINSUREPRODUCTLIST);
			ret = (List<BXInsureProduct>)ConvertUtils.jsonObjectToObject(v, List.class, _getGenricFieldTypeStatic(FIELD_SELLEDINSUREPRODUCTLIST), 0, false);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return ret;
	}
	
	public static List<BXInsureProduct> recommendInsureProductListFrom(RpcConvertInterface obj)
	{
		List<BXInsureProduct> ret = null;
		if(obj == null)
			ret = null;
		else
			ret = getRecommendInsureProductListObj(obj._getRpcJSONObject());
		if(ret == null)
			ret = null;
		return ret;
	}
	
	public static List<BXInsureProduct> selledInsureProductListFrom(RpcConvertInterface obj)
	{
		List<BXInsureProduct> ret = null;
		if(obj == null)
			ret = null;
		else
			ret = getSelledInsureProductListObj(obj._getRpcJSONObject());
		if(ret == null)
			ret = null;
		return ret;
	}
	
	/**
	 * A null list removes the key instead of storing JSON null. Null items become null array
	 * entries, and other items are written in their _getAsObject(false) form. The array is put
	 * only after the loop, so an exception while converting items leaves obj unchanged.
	 */
	public static void setRecommendInsureProductList(List<BXInsureProduct> val, JSONObject obj)
	{
		if(obj == null)
			return;
		try
		{
			if(val == null)
			{
				obj.remove(FIELD_RECOMMENDINSUREPRODUCTLIST);
				return;
			}
			JSONArray array = new JSONArray();
			for(BXInsureProduct item : val)
			{
				array.add(item == null?null:item._getAsObject(false));
			}
			obj.put(FIELD_RECOMMENDINSUREPRODUCTLIST, array);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return;
	}
	
	public static void setSelledInsureProductList(List<BXInsureProduct> val, JSONObject obj)
	{
		if(obj == null)
			return;
		try
		{
			if(val == null)
			{
				obj.remove(FIELD_SELLEDINSUREPRODUCTLIST);
				return;
			}
			JSONArray array = new JSONArray();
			for(BXInsureProduct item : val)
			{
				array.add(item == null?null:item._getAsObject(false));
			}
			obj.put(FIELD_SELLEDINSUREPRODUCTLIST, array);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return;
	}
	
	protected void _clearCache()
	{
		if(mValueCache != null)
			mValueCache.clear();
	}
	
	/**
	 * Returns the key set of the shared static map itself, so changing it would alter the field
	 * list for every instance.
	 */
	public Set<String> _getAllFields()
	{
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}
	
	public JSONObject _getAsJsonObject()
	{
		return _getAsJsonObject(false);
	}
	
	public JSONObject _getAsJsonObject(boolean confusionField)
	{
		return (JSONObject)_getAsObject(false, confusionField);
	}
	
	/**
	 * _getDefalutField always returns null here, so both this method and _getAsString return null
	 * without reading mObj.
	 */
	public Number _getAsNumber()
	{
		String field = _getDefalutField();
		if(field == null)
			return null;
		try
		{
			return (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
	
	public Object _getAsObject()
	{
		return _getAsObject(false, false);
	}
	
	public Object _getAsObject(boolean confusionField)
	{
		return _getAsObject(confusionField, false);
	}
	
	/**
	 * A null mObj is replaced by a new empty JSONObject, so even this read attaches backing state.
	 * With clone false the live mObj is returned, and edits to it bypass mChanged, the cache and
	 * the observer.
	 */
	public Object _getAsObject(boolean confusionField, boolean clone)
	{
		Object obj = mObj;
		if(obj == null)
		{
			checkAndCreate();
			obj = mObj;
			if(clone)
				obj = ((JSONObject)obj).clone();
			return obj;
		}
		if(!confusionField)
		{
			if(clone)
				obj = ((JSONObject)obj).clone();
		}
		else
			obj = toConfusionObject((JSONObject)obj, clone);
		return obj;
	}
	
	public String _getAsString()
	{
		String field = _getDefalutField();
		if(field == null)
			return null;
		try
		{
			return (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
	
	public String _getConfusionName(String name)
	{
		checkAndInitial();
		String ret = mFieldToConfusionMap.get(name);
		if(ret != null)
			return ret;
		else
			return null;
	}
	
	public String _getDefalutField()
	{
		return null;
	}
	
	/**
	 * Reads the raw JSON value directly and bypasses the typed cache.
	 */
	public Object _getField(String field)
	{
		JSONObject obj = mObj;
		if(obj == null)
			return null;
		return obj.get(field);
	}
	
	public Class<?> _getFieldType(String field)
	{
		Class<?> ret = null;
		if(field == null)
			return null;
		checkAndInitial();
		ret = mFieldTypeMap.get(field);
		return ret;
	}
	
	protected Object _getFromCache(String field)
	{
		if(mValueCache == null)
			return null;
		return mValueCache.get(field);
	}
	
	public Class<?>[] _getGenricFieldType(String field)
	{
		return _getGenricFieldTypeStatic(field);
	}
	
	public JSONObject _getRawJSONObject()
	{
		return mObj;
	}
	
	public String _getRawName(String confusionName)
	{
		checkAndInitial();
		String ret = mConfusionToFieldMap.get(confusionName);
		if(ret != null)
			return ret;
		else
			return null;
	}
	
	public JSONObject _getRpcJSONObject()
	{
		return mObj;
	}
	
	/**
	 * mChanged is set and the cache entry dropped before conversion, so both remain so even when
	 * conversion fails and false is returned. The observer is told only on success.
	 */
	public boolean _setField(String field, Object val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(field, null);
		try
		{
			// A null value clears the field. The cache entry is cleared first, so the typed
			// getter reads the new JSON value back.
			mObj.put(field, val == null ? null : ConvertUtils.objectToJSONObject(val, val.getClass(), false));
		}
		catch(JSONException e)
		{
			e.printStackTrace();
			return false;
		}
		if(mObserver != null)
			mObserver.onChanged(field);
		return true;
	}
	
	/**
	 * Adopts obj as it is, without cloning it, marking mChanged or notifying the observer.
	 */
	public BXSelledInsureProductList _setJSONObject(JSONObject obj)
	{
		_clearCache();
		mObj = obj;
		return this;
	}
	
	public void _setObjectObserver(RpcObjectObserver observer)
	{
		mObserver = observer;
	}
	
	/**
	 * ConcurrentHashMap rejects null values, so a null val becomes a removal, and the map is not
	 * created only to remove from it.
	 */
	protected void _setToCache(String field, Object val)
	{
		if(mValueCache == null)
		{
			if(val == null)
				return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(val != null)
			mValueCache.put(field, val);
		else
			mValueCache.remove(field);
	}
	
	protected void checkAndCreate()
	{
		if(mObj == null)
			mObj = new JSONObject();
	}
	
	/**
	 * A null mObj yields a wrapper whose mObj is also null, because convertFrom rejects null.
	 */
	public Object clone()
	{
		return new BXSelledInsureProductList(mObj, false, true);
	}
	
	public BXSelledInsureProductList cloneThis()
	{
		return (BXSelledInsureProductList)clone();
	}
	
	/**
	 * Because the confusion names are the same as the raw names there is nothing to rename, and
	 * the object is copied only when clone is true.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean clone)
	{
		if(obj == null)
			return obj;
		if(clone)
			obj = (JSONObject)obj.clone();
		return obj;
	}
	
	public boolean convertFrom(Object obj)
	{
		return convertFrom(obj, false, false);
	}
	
	public boolean convertFrom(Object obj, boolean confusionField)
	{
		return convertFrom(obj, confusionField, false);
	}
	
	/**
	 * mChanged is reset for any non-null input before the type is checked, so even a rejected
	 * string clears it. For a string, the cache is cleared before parsing, and an exception from
	 * JSONObject.parseObject propagates and leaves the old mObj in place.
	 */
	public boolean convertFrom(Object obj, boolean confusionField, boolean clone)
	{
		if(obj == null)
			return false;
		mChanged = false;
		if(obj instanceof JSONObject)
		{
			_clearCache();
			if(confusionField)
				obj = confusionToRawObject((JSONObject)obj, clone);
			else
			{
				if(clone)
					obj = ((JSONObject)obj).clone();
			}
			mObj = (JSONObject)obj;
			return true;
		}
		else if(obj instanceof BaseInterface)
		{
			_clearCache();
			// confusionField is not consulted here, and the source is asked for its raw form
			// instead. For a source of this class with clone false, both wrappers then share one
			// JSONObject.
			JSONObject newObj = (JSONObject)((BaseInterface)obj)._getAsObject(false, clone);
			mObj = newObj;
			return true;
		}
		else if(obj instanceof String)
		{
			String s = (String)obj;
			if(s.startsWith("{"))
			{
				_clearCache();
				JSONObject json = JSONObject.parseObject(s);
				if(confusionField)
					json = confusionToRawObject(json, clone);
				else
				{
					if(clone)
						json = (JSONObject)json.clone();
				}
				mObj = json;
				return true;
			}
		}
		return false;
	}
	
	/**
	 * A null argument makes the object re-read its own confusion form, which is its own mObj, so
	 * the net effect is a cleared cache and a reset mChanged.
	 */
	public boolean convertFromSuper(BaseInterface modelObj)
	{
		if(modelObj == null)
			modelObj = this;
		return convertFrom(modelObj._getAsObject(true), true);
	}
	
	public boolean convertTo(BaseInterface modelObj)
	{
		return convertTo(modelObj, false);
	}
	
	/**
	 * Passes mObj to the target's convertFrom. With clone false the target may share this
	 * JSONObject, and a null mObj is passed on as null, which this class's convertFrom rejects.
	 */
	public boolean convertTo(BaseInterface modelObj, boolean clone)
	{
		boolean ret = false;
		if(modelObj == null)
			return false;
		ret = modelObj.convertFrom(mObj, false, clone);
		return ret;
	}
	
	/**
	 * A cache hit returns the same list instance each time. A null result is not cached, so a
	 * missing field is converted again on every call. Editing the returned list does not update
	 * mObj until the setter is called.
	 */
	public List<BXInsureProduct> getRecommendInsureProductList()
	{
		if(mObj == null)
			return null;
		List<BXInsureProduct> ret = (List<BXInsureProduct>)_getFromCache(FIELD_RECOMMENDINSUREPRODUCTLIST);
		if(ret != null)
			return ret;
		ret = getRecommendInsureProductListObj(mObj);
		_setToCache(FIELD_RECOMMENDINSUREPRODUCTLIST, ret);
		if(ret == null)
			ret = null;
		return ret;
	}
	
	public List<BXInsureProduct> getSelledInsureProductList()
	{
		if(mObj == null)
			return null;
		List<BXInsureProduct> ret = (List<BXInsureProduct>)_getFromCache(FIELD_SELLEDINSUREPRODUCTLIST);
		if(ret != null)
			return ret;
		ret = getSelledInsureProductListObj(mObj);
		_setToCache(FIELD_SELLEDINSUREPRODUCTLIST, ret);
		if(ret == null)
			ret = null;
		return ret;
	}
	
	/**
	 * Set by the setters, _setField and merge, and cleared only by convertFrom.
	 */
	public boolean hasChanged()
	{
		return mChanged;
	}
	
	/**
	 * Copies each top-level key of obj into mObj, overwriting existing values and also accepting
	 * keys outside the two known fields. Values are stored by reference. The observer gets null as
	 * the field name because several fields may have changed.
	 */
	public boolean merge(JSONObject obj, boolean confusionField)
	{
		if(obj == null)
			return false;
		mChanged = true;
		try
		{
			_clearCache();
			if(confusionField)
				obj = confusionToRawObject(obj, false);
			checkAndCreate();
			for(String key : obj.keySet())
			{
				this.mObj.put(key, obj.get(key));
			}
			if(mObserver != null)
				mObserver.onChanged(null);
			return true;
		}
		catch(JSONException e)
		{
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Merge only reads from the source, so its raw object is requested without a clone.
	 */
	public boolean merge(BaseInterface modelObj)
	{
		if(modelObj == null)
			return false;
		return merge((JSONObject)modelObj._getAsObject(false), false);
	}
	
	/**
	 * The cache is given val itself, so later changes to that list show through the getter but are
	 * not written to mObj. If the static setter fails and swallows the error, the cache still
	 * holds val.
	 */
	public void setRecommendInsureProductList(List<BXInsureProduct> val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_RECOMMENDINSUREPRODUCTLIST, val);
		setRecommendInsureProductList(val, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_RECOMMENDINSUREPRODUCTLIST);
	}
	
	public void setSelledInsureProductList(List<BXInsureProduct> val)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SELLEDINSUREPRODUCTLIST, val);
		setSelledInsureProductList(val, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_SELLEDINSUREPRODUCTLIST);
	}
	
	/**
	 * Mirrors confusionToRawObject: the names are identical, so this only copies when clone is
	 * true.
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean clone)
	{
		if(obj == null)
			return obj;
		if(clone)
			obj = (JSONObject)obj.clone();
		return obj;
	}
	
	public String toJSONString()
	{
		return toString();
	}
	
	/**
	 * A null mObj prints as "{}" without creating a backing object, unlike _getAsObject.
	 */
	public String toString()
	{
		if(mObj == null)
			return "{}";
		return mObj.toString();
	}
	
}
