/*
 * Wraps a fastjson JSONObject as a model with two fields: isFinal, a boolean, and newsList, a list
 * of BXLNews. Getters first check a per-instance value cache and otherwise convert the stored JSON
 * value, then cache the result. Setters write both the cache and the JSON, set mChanged and notify
 * the observer with the field name. The backing object is loaded through convertFrom from a
 * JSONObject, another BaseInterface, or a String starting with "{", and is either shared or cloned
 * depending on wantNewObject. The static name and type maps are filled lazily, and each confusion
 * name equals its raw name.
 */
package com.sollevia.bxs.model.learning;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings({ "unused", "unchecked", "rawtypes", "serial" })
public class BXLFavouriteList implements BaseInterface,RpcConvertInterface,Serializable,Cloneable
{
	public static final String FIELD_ISFINAL_CONFUSION = "isFinal";
	public static final String FIELD_ISFINAL = "isFinal";
	public static final String FIELD_NEWSLIST_CONFUSION = "newsList";
	public static final String FIELD_NEWSLIST = "newsList";
	private static final boolean mHasConfusionField = FIELD_ISFINAL_CONFUSION!=FIELD_ISFINAL || FIELD_NEWSLIST_CONFUSION!=FIELD_NEWSLIST;


	// The backing JSON object. It stays null until something loads or writes data, and every
	// accessor checks for that.
	protected JSONObject mObj;
	protected boolean mChanged;
	// Holds converted getter results by field name. The map is created only when the first
	// non-null value is stored.
	private ConcurrentHashMap<String,Object> mValueCache = null;
	protected RpcObjectObserver mObserver;

	public BXLFavouriteList(){}

	public BXLFavouriteList(JSONObject data,boolean confusionField)
	{
		this(data,confusionField,false);
	}

	public BXLFavouriteList(JSONObject data,boolean confusionField,boolean wantNewObject)
	{
		this();
		convertFrom(data,confusionField,wantNewObject);
	}
	
	public BXLFavouriteList(BaseInterface data)
	{
		this(data,false,false);
	}

	public BXLFavouriteList(BaseInterface data,boolean confusionField)
	{
		this(data,confusionField,false);
	}

	public BXLFavouriteList(BaseInterface data,boolean confusionField,boolean wantNewObject)
	{
		this();
		convertFrom(data,confusionField,wantNewObject);
	}

	public static BXLFavouriteList createFrom(JSONObject data,boolean confusionField)
	{
		return createFrom((Object)data,confusionField,false);
	}

	public static BXLFavouriteList createFrom(JSONObject data,boolean confusionField,boolean wantNewObject)
	{
		return createFrom((Object)data,confusionField,wantNewObject);
	}

	public static BXLFavouriteList createFrom(BaseInterface data)
	{
		return createFrom((Object)data,false,false);
	}

	public static BXLFavouriteList createFrom(BaseInterface data,boolean confusionField)
	{
		return createFrom((Object)data,confusionField,false);
	}

	public static BXLFavouriteList createFrom(BaseInterface data,boolean confusionField,boolean wantNewObject)
	{
		return createFrom((Object)data,confusionField,wantNewObject);
	}

	// Every createFrom overload ends here. It returns null when convertFrom rejects the input, for
	// example null data or a string such as "[1]" that does not start with "{".
	public static BXLFavouriteList createFrom(Object data,boolean confusionField,boolean wantNewObject)
	{
		BXLFavouriteList ret = new BXLFavouriteList();
		if (ret.convertFrom(data,confusionField,wantNewObject))return ret;
		return null;
	}

	public static BXLFavouriteList createFrom(String data)
	{
		return createFrom((Object)data,false,false);
	}

	public static BXLFavouriteList createFrom(String data,boolean confusionField)
	{
		return createFrom((Object)data,confusionField,false);
	}

	public static BXLFavouriteList createFrom(String data,boolean confusionField,boolean wantNewObject)
	{
		return createFrom((Object)data,confusionField,wantNewObject);
	}

	private static HashMap<String,String> mConfusionToFieldMap;
	private static HashMap<String,String> mFieldToConfusionMap;
	private static HashMap<String,Class<?>> mFieldTypeMap;
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
	// Builds all four static maps once under the class lock. mFieldTypeMap is assigned inside the
	// same lock and serves as the "already built" flag, so every reader calls this before touching
	// any of the maps.
	private static void checkAndInitial()
	{
		synchronized (BXLFavouriteList.class)
		{
			if (mFieldTypeMap!=null)return;
			mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put("isFinal","isFinal");
			mFieldToConfusionMap.put("newsList","newsList");
			mConfusionToFieldMap.put("isFinal","isFinal");
			mConfusionToFieldMap.put("newsList","newsList");
			mFieldTypeMap.put("isFinal",boolean.class);
			mFieldTypeMap.put("newsList",List.class);
			// Records the element type that getNewsListObj passes to ConvertUtils when it turns
			// the stored array back into BXLNews objects.
			mGenricFieldTypeMap.put("newsList",new Class[]{BXLNews.class});
		}
	}
	




	
	@Override
	public Number _getAsNumber()
	{
		// _getDefalutField returns null in this class, so this method and _getAsString both return
		// null here.
		String defField = _getDefalutField();
		if (defField==null)return null;
		try
		{
			return (Number)ConvertUtils.jsonObjectToObject(_getField(defField),Number.class,null,0,false);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}
	@Override
	public String _getAsString()
	{
		String defField = _getDefalutField();
		if (defField==null)return null;
		try
		{
			return (String)ConvertUtils.jsonObjectToObject(_getField(defField),String.class,null,0,false);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}
	@Override
	public JSONObject _getAsJsonObject()
	{
		return _getAsJsonObject(false);
	}
	@Override
	public JSONObject _getAsJsonObject(boolean wantNewObject)
	{
		return (JSONObject)_getAsObject(false,wantNewObject);
	}
	@Override
	public Object _getAsObject()
	{
		return _getAsObject(false,false);
	}
	@Override
	public Object _getAsObject(boolean useConfusion)
	{
		return _getAsObject(useConfusion,false);
	}
	// The first flag selects confused field names, the second returns a copy.
	@Override
	public Object _getAsObject(boolean useConfusion,boolean wantNewObject)
	{
		JSONObject obj = mObj;
		if (obj==null)
		{
			// A model with no data gets an empty object, which becomes its own backing object, so
			// callers never receive null.
			checkAndCreate();
			obj = mObj;
			return wantNewObject?obj.clone():obj;
		}
		if (!useConfusion)
		{
			return wantNewObject?obj.clone():obj;
		}
		// The confusion names equal the raw names, so this path only optionally clones the object.
		return toConfusionObject(obj,wantNewObject);
	}
	public String _getConfusionName(String name)
	{
		checkAndInitial();
		String newName = mFieldToConfusionMap.get(name);
		if (newName!=null)return newName;
		return null;
	}
	@Override
	public String _getDefalutField()
	{
		return null;
	}
	@Override
	public Object _getField(String fieldName)
	{
		if (mObj==null)return null;
		return mObj.get(fieldName);
	}
	@Override
	public Class<?> _getFieldType(String fieldName)
	{
		if (fieldName==null)return null;
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}
	@Override
	public Class<?>[] _getGenricFieldType(String fieldName)
	{
		return _getGenricFieldTypeStatic(fieldName);
	}
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName)
	{
		if (fieldName==null)return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}
	// Returns the live backing object, not a copy, and it may be null. Edits made through it skip
	// mChanged, the cache and the observer.
	public JSONObject _getRawJSONObject()
	{
		return mObj;
	}
	public String _getRawName(String confusionName)
	{
		checkAndInitial();
		String newName = mConfusionToFieldMap.get(confusionName);
		if (newName!=null)return newName;
		return null;
	}
	@Override
	public JSONObject _getRpcJSONObject()
	{
		return mObj;
	}
	@Override
	public boolean _setField(String fieldName, Object value)
	{
		mChanged = true;
		checkAndCreate();
		// Drops the cached value for this field so the next getter converts the new JSON value
		// instead of returning a stale one.
		_setToCache(fieldName,null);
		try
		{
			// A null value clears the field. mChanged stays true even if the put fails.
			mObj.put(fieldName,value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),false));
		}
		catch(JSONException e)
		{
			e.printStackTrace();
			return false;
		}
		RpcObjectObserver o=mObserver;
		if (o!=null)
		{
			o.onChanged(fieldName);
		}
		return true;
	}
	public BXLFavouriteList _setJSONObject(JSONObject data)
	{
		// mChanged is left as it is. The value cache is cleared, so the getters read the new
		// object.
		_clearCache();
		// The object is adopted by reference, and null is accepted.
		mObj = data;
		return this;
	}
	public void _setObjectObserver(RpcObjectObserver observer)
	{
		mObserver = observer;
	}
	protected void _clearCache()
	{
		if (mValueCache!=null)mValueCache.clear();
	}
	protected Object _getFromCache(String fieldName)
	{
		if (mValueCache==null)return null;
		return mValueCache.get(fieldName);
	}
	// Passing null removes the entry, which is how _setField invalidates a field. A null on a
	// cache that does not exist yet does nothing.
	protected void _setToCache(String fieldName,Object value)
	{
		if (mValueCache==null)
		{
			if (value==null)return;
			mValueCache=new ConcurrentHashMap<String,Object>();
		}
		if (value==null)
		{
			mValueCache.remove(fieldName);
			return;
		}
		mValueCache.put(fieldName,value);
	}
	
	@Override
	public Set<String> _getAllFields()
	{
		checkAndInitial();
		// The returned set is a view of the static map that all instances share.
		return mFieldToConfusionMap.keySet();
	}
	
	
	
	protected void checkAndCreate()
	{
		if (mObj==null)mObj = new JSONObject();
	}
	@Override
	public Object clone()
	{
		// Copies the backing object through wantNewObject. The copy starts with mChanged false, an
		// empty cache and no observer. If mObj is null, convertFrom rejects it and the clone also
		// has no data.
		return new BXLFavouriteList(mObj,false,true);
	}
	
	public BXLFavouriteList cloneThis()
	{
		return (BXLFavouriteList)clone();
	}
	
	public JSONObject confusionToRawObject(JSONObject tmp,boolean wantNewObject)
	{
		{
			if (tmp==null)return tmp;
			return (JSONObject)(wantNewObject?tmp.clone():tmp);
		}
	}
	@Override
	public boolean convertFrom(Object data)
	{
		return convertFrom(data,false,false);
	}
	@Override
	public boolean convertFrom(Object data, boolean isConfusion)
	{
		return convertFrom(data,isConfusion,false);
	}
	@Override
	public boolean convertFrom(Object data, boolean isConfusion,boolean wantNewObject)
	{
		if (data==null)return false;
		// The flag is reset for any non-null input, including a non-JSON string that is then
		// rejected with false.
		mChanged = false;
		if (data instanceof JSONObject)
		{
			_clearCache();
			JSONObject tmp = (JSONObject)data;
			if (isConfusion)
			{
				tmp = confusionToRawObject(tmp,wantNewObject);
			}
			else
			{
				tmp = wantNewObject?(JSONObject)tmp.clone():tmp;
			}
			mObj = tmp;
			return true;
		}
		if (data instanceof BaseInterface)
		{
			_clearCache();
			// Takes the other model's raw-named object. Without wantNewObject, both models share
			// one JSONObject, so a setter on one changes what the other reads.
			JSONObject tmp = (JSONObject)((BaseInterface)data)._getAsObject(false,wantNewObject);
			mObj = tmp;
			return true;
		}
		if (data instanceof String)
		{
			String t = (String)data;
			// Only an object literal is accepted, so text with leading whitespace or a JSON array
			// falls through to false.
			if (t.startsWith("{"))
			{
	            _clearCache();
				JSONObject tmp = JSONObject.parseObject(t);
				if (isConfusion)
				{
					tmp = confusionToRawObject(tmp,wantNewObject);
				}
				else
				{
					tmp = wantNewObject?(JSONObject)tmp.clone():tmp;
				}
				mObj = tmp;
				return true;
			}
		}
		return false;
	}
	@Override
	public boolean convertFromSuper(BaseInterface superModel)
	{
		// With a null argument, this model's own object is read with confusion names and loaded
		// back as confused data.
		superModel = superModel!=null?superModel:this;
		Object obj = superModel._getAsObject(true);
		return convertFrom(obj,true);
	}
	@Override
	public boolean convertTo(BaseInterface data)
	{
		return convertTo(data,false);
	}
	@Override
	public boolean convertTo(BaseInterface data, boolean useConfusion)
	{
		if (data==null)return false;
		// The useConfusion argument is passed in the third position, which the target treats as
		// wantNewObject, and isConfusion is false.
		return data.convertFrom(mObj,false,useConfusion);
	}
	
	public boolean getIsFinal()
	{
		if (mObj==null)return false;
		// The cache holds a Boolean after the first read or any setIsFinal, so later calls skip
		// the JSON conversion.
		Boolean ret = (Boolean)_getFromCache(FIELD_ISFINAL);
		if (ret!=null)return ret;
		ret = getIsFinalObj(mObj);
		_setToCache(FIELD_ISFINAL,ret);
		// If the conversion yields null, nothing is cached and false is returned, so the JSON is
		// converted again on every call.
		if (ret!=null)return ret;
		return false;
	}
	
	public List<BXLNews> getNewsList()
	{
		if (mObj==null)return null;
		// When the list was set through setNewsList, this returns that same list instance from the
		// cache, not one rebuilt from the JSON.
		List<BXLNews> ret = (List<BXLNews>)_getFromCache(FIELD_NEWSLIST);
		if (ret!=null)return ret;
		ret = getNewsListObj(mObj);
		_setToCache(FIELD_NEWSLIST,ret);
		if (ret!=null)return ret;
		return null;
	}
	
	public boolean hasChanged()
	{
		return mChanged;
	}
	
	public boolean merge(JSONObject json,boolean isConfusion)
	{
		if (json==null)return false;
		// The flag is set before the loop, so an empty json still marks the model as changed.
		mChanged = true;
		try
		{
			_clearCache();
			if (isConfusion)
			{
				json = confusionToRawObject(json,false);
			}
			checkAndCreate();
			Set<String> set = json.keySet();
			// This is a shallow top-level merge. Each key of json replaces the same key here by
			// reference, and keys absent from json are kept. For example, merging {"isFinal":true}
			// into {"isFinal":false,"newsList":[]} gives {"isFinal":true,"newsList":[]}.
			for (String name : set)
			{
				mObj.put(name,  json.get(name));
			}
			// A null field name tells the observer that several fields may have changed at once.
			if (mObserver!=null)mObserver.onChanged(null);
			return true;
		}
		catch(JSONException e)
		{
			e.printStackTrace();
			return false;
		}
	}
	@Override
	public boolean merge(BaseInterface model)
	{
		if (model==null)return false;
		// The other model's object is read without a copy, so its top-level values become shared
		// with this model.
		JSONObject json = (JSONObject)model._getAsObject(false);
		return merge(json,false);
	}
	
	public void setIsFinal(boolean isFinal)
	{
		mChanged = true;
		checkAndCreate();
		// Caches the boxed value, so getIsFinal returns it without reading the JSON.
		_setToCache(FIELD_ISFINAL,isFinal);
		setIsFinal(isFinal,mObj);
		RpcObjectObserver o=mObserver;
		if (o!=null)
		{
			o.onChanged("isFinal");
		}
	}
	
	public void setNewsList(List<BXLNews> newsList)
	{
		mChanged = true;
		checkAndCreate();
		// The cache keeps the caller's list, while the JSON gets an array built now. Adding or
		// removing list items afterwards shows through getNewsList but not in the JSON or
		// toString.
		_setToCache(FIELD_NEWSLIST,newsList);
		setNewsList(newsList,mObj);
		RpcObjectObserver o=mObserver;
		if (o!=null)
		{
			o.onChanged("newsList");
		}
	}
	
	public JSONObject toConfusionObject(JSONObject tmp,boolean wantNewObject)
	{
		{
			if (tmp==null)return tmp;
			return (JSONObject)(wantNewObject?tmp.clone():tmp);
		}
	}


	/**
	 * @link #isFinalFrom
	 * @link #getIsFinal
	 * @link #setIsFinal
	 */
	public static boolean getIsFinal(JSONObject json)
	{
		Boolean value = getIsFinalObj(json);
		if (value!=null)return value;
		return false;
	}
	
	/**
	 * @link #isFinalFrom
	 * @link #getIsFinal
	 * @link #setIsFinal
	 */
	public static Boolean getIsFinalObj(JSONObject json)
	{
		try
	    {
			JSONObject tmp = json==null?null:(JSONObject)json;
			// A null json or a missing key passes null to ConvertUtils, and any conversion
			// exception leads to a null result.
			Object obj = (tmp==null?null:tmp.get(FIELD_ISFINAL));
			Boolean ret = (Boolean)ConvertUtils.jsonObjectToObject(obj,Boolean.class,null,0,false);
			return ret;
	    }
	    catch (Exception e)
	    {
	    	e.printStackTrace();
	    }
		return null;
	}
	
	/**
	 * @link #newsListFrom
	 * @link #getNewsList
	 * @link #setNewsList
	 */
	public static List<BXLNews> getNewsList(JSONObject json)
	{
		List<BXLNews> value = getNewsListObj(json);
		if (value!=null)return value;
		return null;
	}
	
	/**
	 * @link #newsListFrom
	 * @link #getNewsList
	 * @link #setNewsList
	 */
	public static List<BXLNews> getNewsListObj(JSONObject json)
	{
		try
	    {
			JSONObject tmp = json==null?null:(JSONObject)json;
			Object obj = (tmp==null?null:tmp.get(FIELD_NEWSLIST));
			// Any conversion failure is printed and swallowed, so the caller sees null just as for
			// a missing field.
			List<BXLNews> ret = (List<BXLNews>)ConvertUtils.jsonObjectToObject(obj,List.class,_getGenricFieldTypeStatic(FIELD_NEWSLIST),0,false);
			return ret;
	    }
	    catch (Exception e)
	    {
	    	e.printStackTrace();
	    }
		return null;
	}
	
	/**
	 * @link #isFinalFrom
	 * @link #getIsFinal
	 * @link #setIsFinal
	 */
	public static boolean isFinalFrom(RpcConvertInterface data)
	{
		// Reads the other object's RPC JSON directly, without using its value cache. A null data
		// gives false.
		Boolean value = data==null?null:getIsFinalObj(data._getRpcJSONObject());
		if (value!=null)return value;
		return false;
	}
	
	/**
	 * @link #newsListFrom
	 * @link #getNewsList
	 * @link #setNewsList
	 */
	public static List<BXLNews> newsListFrom(RpcConvertInterface data)
	{
		List<BXLNews> value = data==null?null:getNewsListObj(data._getRpcJSONObject());
		if (value!=null)return value;
		return null;
	}
	
	/**
	 * @link #isFinalFrom
	 * @link #getIsFinal
	 * @link #setIsFinal
	 */
	public static void setIsFinal(boolean value,JSONObject json)
	{
		if (json==null)return;
	    try
	    {
	    	JSONObject tmp = (JSONObject)json;
			tmp.put(FIELD_ISFINAL,value);
	    }
	    catch (Exception e)
	    {
	    	e.printStackTrace();
	    }
	}
	
	/**
	 * @link #newsListFrom
	 * @link #getNewsList
	 * @link #setNewsList
	 */
	public static void setNewsList(List<BXLNews> value,JSONObject json)
	{
		if (json==null)return;
	    try
	    {
	    	// A null list removes the key entirely rather than storing a JSON null.
	    	if (value==null)
	    	{
	    		json.remove(FIELD_NEWSLIST);
	    		return;
	    	}
	    	// The array is built completely before the put, so an exception part-way through
	    	// leaves the stored field unchanged.
	    	Object obj1 = value==null?null:new JSONArray();
	    	if (value!=null)
	    	{
	    		for(Object obj0 : value)
	    		{
	    			Object obj = obj0;
	    			// Every non-null element must be a BaseInterface, otherwise the cast
	    			// throws. Null elements stay as nulls in the array.
	    			obj = obj==null?null:((BaseInterface)obj)._getAsObject(false);
	    			((JSONArray)obj1).add(obj);
	    		}
	    	}
	    	JSONObject tmp = (JSONObject)json;
			tmp.put(FIELD_NEWSLIST,obj1);
	    }
	    catch (Exception e)
	    {
	    	e.printStackTrace();
	    }
	}

	public String toJSONString()
	{
		return this.toString();
	}
	@Override
	public String toString()
	{
		// Returns "{}" for a model with no data without creating a backing object, unlike
		// _getAsObject.
		if (mObj==null)return "{}";
		return mObj.toString();
	}
}
