/*
 * Models an insurance product category with a Long categoryId and a String name, keeping both in a
 * fastjson JSONObject (mObj) instead of in typed fields. Constructors and the static createFrom
 * overloads all fill an instance through convertFrom, which accepts a JSONObject, another
 * BaseInterface, or a string beginning with "{". Getters read mObj through a per-instance value
 * cache, while setters update the cache and mObj, set mChanged and notify an optional observer.
 * Static name and type tables are built lazily by checkAndInitial, and each confusion name equals
 * its raw name, so the confusion conversions only return the JSON as it is or cloned.
 */
package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXInsuranceProductCategory implements BaseInterface ,RpcConvertInterface ,Serializable,Cloneable 
{
	public static final String FIELD_CATEGORYID = "categoryId";
	public static final String FIELD_CATEGORYID_CONFUSION = "categoryId";
	public static final String FIELD_NAME = "name";
	public static final String FIELD_NAME_CONFUSION = "name";

	/**
	 * Filled once by checkAndInitial and shared by all instances; mGenricFieldTypeMap is created
	 * but never filled, so generic type lookups return null for every field.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	private static final boolean mHasConfusionField = false;

	/**
	 * With copyNew false, convertFrom and _setJSONObject store the caller's JSONObject itself, so
	 * later setter calls also change that caller's object.
	 */
	protected JSONObject mObj;
	protected RpcObjectObserver mObserver;
	protected boolean mChanged;
	/**
	 * Created only when the first non-null value is cached; ConcurrentHashMap rejects null values,
	 * which is why _setToCache removes entries instead of storing null.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	protected void _clearCache()
	{
		if(mValueCache != null)
		{
			mValueCache.clear();
		}
	}
	/**
	 * The null check on mFieldTypeMap runs inside the class lock, so concurrent first callers
	 * build the tables only once and later calls return at once.
	 */
	private static void checkAndInitial()
	{
		synchronized(BXInsuranceProductCategory.class)
		{
	 		if(mFieldTypeMap != null)
	 		{
	 			return;
	 		}
	 		
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			
			mFieldToConfusionMap.put(FIELD_CATEGORYID, FIELD_CATEGORYID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_NAME, FIELD_NAME_CONFUSION);
			mConfusionToFieldMap.put(FIELD_CATEGORYID_CONFUSION, FIELD_CATEGORYID);
			mConfusionToFieldMap.put(FIELD_NAME_CONFUSION, FIELD_NAME);
			mFieldTypeMap.put(FIELD_CATEGORYID, Long.class);
			mFieldTypeMap.put(FIELD_NAME, String.class);
		}		
 		
	}
	public BXInsuranceProductCategory()
	{
	}
	public BXInsuranceProductCategory(JSONObject json, boolean convertFromConfusion)
	{
	    this(json, convertFromConfusion, false);
 	}
 	
	/**
	 * A null or unsupported input makes convertFrom return false, which is ignored here and leaves
	 * mObj null; use createFrom to get null back instead.
	 */
	public BXInsuranceProductCategory(JSONObject json, boolean convertFromConfusion, boolean copyNewObject)
	{
		this();
		convertFrom(json, convertFromConfusion, copyNewObject);
	}
	public BXInsuranceProductCategory(BaseInterface obj)
	{
		this(obj, false, false);
	}
	public BXInsuranceProductCategory(BaseInterface obj, boolean convertFromConfusion)
	{
		this(obj, convertFromConfusion, false);
	}
	public BXInsuranceProductCategory(BaseInterface obj, boolean convertFromConfusion, boolean copyNewObject)
	{
		this();
		convertFrom(obj, convertFromConfusion, copyNewObject);
	}
 	 /**
 	  * Gives setters and merge a target to write into when the model was built empty or from
 	  * rejected input.
 	  */
 	 protected void checkAndCreate()
 	{
 		if(mObj == null)
 		{
 			mObj =  new JSONObject();
 		}
 	}
	/**
	 * Returns the static map's key view, so the set is shared by every instance and holds
	 * categoryId and name.
	 */
	public Set<String> _getAllFields()
	{
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}
	public JSONObject _getAsJsonObject(boolean copyNew)
	{
	    return ( JSONObject) _getAsObject(false, copyNew);
	}
	public JSONObject _getAsJsonObject()
	{
	    return _getAsJsonObject(false);
	}
 	 /**
 	  * _getDefalutField always returns null in this class, so this method and _getAsString return
 	  * null without reading any field.
 	  */
 	 public Number _getAsNumber()
 	{
 		String field = _getDefalutField();
 		if(field == null)
 		{
 			return null;
 		}
 		try{
            return  (Number)  ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
 		}
 		catch(Exception ex)
 		{
 			ex.printStackTrace();
 		}

 		return null;
 	}
	public Object _getAsObject(boolean isForServer)
	{
	    return _getAsObject(isForServer, false);
	}
	public Object _getAsObject()
	{
	    return _getAsObject(false);
	}
		/**
		 * When mObj is null, an empty JSONObject is created first and kept, so even an empty model
		 * returns a non-null object. For server output toConfusionObject also returns the same
		 * object or a clone, so both paths give equal content.
		 */
		public Object _getAsObject(boolean isForServer, boolean copyNew)
	{
		JSONObject ret = mObj;
		if(ret == null)
		{
			checkAndCreate();
			ret = mObj;
			if(copyNew){
				return ret.clone();
			}
			else{
				return ret;
			}
		}
		
		if(!isForServer)
		{
			return copyNew ? ret.clone() : ret;
		}
		
		return toConfusionObject(mObj, copyNew);
	}
	public String _getAsString()
	{
 		String field = _getDefalutField();
 		if(field == null)
 		{
 			return null;
 		}
 		try{
            return  (String)  ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
 		}
 		catch(Exception ex)
 		{
 			ex.printStackTrace();
 		}

 		return null;
	}
	/**
	 * Returns null for unknown names; for categoryId or name it returns the same string, since
	 * each confusion constant equals its raw name.
	 */
	public String _getConfusionName(String rawName)
	{
 		checkAndInitial();
		String confusionName = mFieldToConfusionMap.get(rawName);
 		return confusionName == null ? null: confusionName;
	}
	public String _getDefalutField()
	{
		return null;

	}
	/**
	 * Reads mObj directly, skipping the value cache and any type conversion.
	 */
	public Object _getField(String fieldName)
	{
 		if(mObj == null)
 		{
 			return null;
 		}

 			return mObj.get(fieldName);

	}
	public Class<?> _getFieldType(String segment)
	{
 		if(segment == null)
 		{
 			return null;
 		}
 		
 		
 		checkAndInitial();
 		return mFieldTypeMap.get(segment);
	}
	protected Object _getFromCache(String rawName)
{
	if(mValueCache == null)
	{
		return null;
	}
		
	return mValueCache.get(rawName);
}
	public Class<?>[] _getGenricFieldType(String segment)
	{
 		return _getGenricFieldTypeStatic(segment);
	}
	public JSONObject _getRawJSONObject()
	{
		return mObj;
	}
	public String _getRawName(String confusionName)
	{
 		checkAndInitial();
		String rawName = mConfusionToFieldMap.get(confusionName);
 		return rawName == null ? null: rawName;
	}
	public JSONObject _getRpcJSONObject()
	{
		return mObj;
	}
	public boolean _setField(String fieldName, Object value)
	{
		mChanged = true;
		checkAndCreate();
		
		// The cache entry is dropped first so the next getter re-reads the converted value from
		// mObj. A null value clears the field.
		_setToCache(fieldName, null);
		try {
			mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(), false));
		} catch (JSONException jsonException) {
			jsonException.printStackTrace();
			return false;
		}
		
		if(mObserver != null)
		{
			mObserver.onChanged(fieldName);
		}
		
		return true;

	}
	/**
	 * Swaps in the given JSON without copying it, leaving mChanged and the observer untouched; the
	 * cache is cleared so getters do not return values from the previous JSON.
	 */
	public BXInsuranceProductCategory _setJSONObject(JSONObject json)
	{
 		_clearCache();
 		mObj = json;
 		return this;
	}
	public void _setObjectObserver(RpcObjectObserver observer)
	{
 		mObserver = observer;
	}
	/**
	 * A null value removes the entry, so setName(null) after setName("a") leaves no cached name
	 * and the next getName re-reads mObj.
	 */
	protected void _setToCache(String rawName, Object val)
{
	if(mValueCache == null)
	{
		if(val == null)
		{
			return;
		}
		
		mValueCache = new ConcurrentHashMap<String, Object>();
	}
	
	if(val != null)
	{
		mValueCache.put(rawName, val);
	}
	else
	{
		mValueCache.remove(rawName);
	}
}
	/**
	 * Reads the other object's RPC JSON with the static converter, so no cache is involved; both
	 * branches return the same value.
	 */
	public  static Long categoryIdFrom(RpcConvertInterface obj)
	{
		if(obj == null)
 		{
 			return null;
 		}
 		else{
 			 Long categoryId =  getCategoryIdObj(obj._getRpcJSONObject());
 			if(categoryId != null)
 			{
 				return categoryId;
 			}
 			else
			{
				return null;
			}
 		}
	}
	public  static String nameFrom(RpcConvertInterface obj)
	{
		if(obj == null)
 		{
 			return null;
 		}
 		else{
 			 String name =  getNameObj(obj._getRpcJSONObject());
 			if(name != null)
 			{
 				return name;
 			}
 			else
			{
				return null;
			}
 		}
	}
	public static BXInsuranceProductCategory createFrom(BaseInterface jsonObj)
	{
		return createFrom(jsonObj, false, false);
	}
	public static BXInsuranceProductCategory createFrom(BaseInterface jsonObj, boolean convertFromConfusion)
	{
		return createFrom(jsonObj, convertFromConfusion,false);
	}
	public static BXInsuranceProductCategory createFrom(BaseInterface jsonObj, boolean convertFromConfusion, boolean copyNewObject)
	{
          return createFrom((Object)jsonObj, convertFromConfusion, copyNewObject);
	}
	/**
	 * Returns null whenever convertFrom rejects the input, for example null, a number, or a string
	 * that does not begin with "{".
	 */
	public static BXInsuranceProductCategory createFrom(Object jsonObj, boolean convertFromConfusion, boolean copyNewObject)
	{


		BXInsuranceProductCategory valueModel = new BXInsuranceProductCategory();
		if(valueModel.convertFrom(jsonObj, convertFromConfusion, copyNewObject))
		{
			return valueModel;
		}
		
		return null;
	}

	public static BXInsuranceProductCategory createFrom(String jsonString)
	{
		return createFrom(jsonString, false);
	}
	public static BXInsuranceProductCategory createFrom(String jsonString, boolean convertFromConfusion)
	{
		return createFrom(jsonString, convertFromConfusion,false);
	}
	public static BXInsuranceProductCategory createFrom(String jsonString, boolean convertFromConfusion, boolean copyNewObject)
	{
          return createFrom((Object)jsonString, convertFromConfusion, copyNewObject);
	}
	public static BXInsuranceProductCategory createFrom(JSONObject jsonObj, boolean convertFromConfusion)
	{
		return createFrom(jsonObj, convertFromConfusion,false);
	}
	public static BXInsuranceProductCategory createFrom(JSONObject jsonObj, boolean convertFromConfusion, boolean copyNewObject)
	{
          return createFrom((Object)jsonObj, convertFromConfusion, copyNewObject);
	}
	public static  Long getCategoryId(JSONObject root)
	{
		Long  categoryId = getCategoryIdObj(root);
		if(categoryId != null)
		{
			return categoryId;
		}
		else
		{
			return null;
		}
	}
	/**
	 * Conversion failures are printed and turned into null, so a value that cannot become a Long
	 * looks the same to callers as a missing key.
	 */
	public static  Long getCategoryIdObj(JSONObject root)
	{

		try
			{
				 return (Long)ConvertUtils.jsonObjectToObject(root==null? null : root.get("categoryId"), Long.class,  null, 0, false);
			}
		catch(Exception ex)
			{
				ex.printStackTrace();
			}
		return null;
	}
	public static  String getName(JSONObject root)
	{
		String  name = getNameObj(root);
		if(name != null)
		{
			return name;
		}
		else
		{
			return null;
		}
	}
	public static  String getNameObj(JSONObject root)
	{

		try
			{
				 return (String)ConvertUtils.jsonObjectToObject(root==null? null : root.get("name"), String.class,  null, 0, false);
			}
		catch(Exception ex)
			{
				ex.printStackTrace();
			}
		return null;
	}
	public static Class<?>[] _getGenricFieldTypeStatic(String segment)
	{

		if(segment == null)
 		{
 			return null;
 		}


 		checkAndInitial();
 		return mGenricFieldTypeMap.get(segment);
		
	}
	/**
	 * Passes copyNew true, so the copy gets a cloned JSONObject and no observer, cache or changed
	 * flag; when mObj is null convertFrom rejects it and the clone is empty.
	 */
	public Object clone()
	{
		return new BXInsuranceProductCategory(mObj, false, true);
	}
	public BXInsuranceProductCategory cloneThis()
	{
		return (BXInsuranceProductCategory) clone();
	}
	public JSONObject confusionToRawObject(JSONObject json, boolean copyNew)
	{
		if(json == null)
		{
			return json;
		}

		return copyNew ? (JSONObject) json.clone() : json;
		
	}
	public boolean convertFrom(Object json)
	{
		return convertFrom(json, false);
	}
	public boolean convertFrom(Object json, boolean convertFromConfusion)
	{
		return convertFrom(json, convertFromConfusion, false);
	}
	/**
	 * mChanged is reset before the type checks, so even a rejected input clears it, while the
	 * cache is cleared only on accepted paths. The BaseInterface path ignores convertFromConfusion
	 * and takes the other object's non-server form.
	 */
	public boolean convertFrom(Object json, boolean convertFromConfusion,  boolean copyNew)
	{
		if(json == null)
		{
			return false;
		}

		 mChanged = false;
		if(json instanceof JSONObject)
		{
			_clearCache();
			JSONObject jsonObj =  (JSONObject) json;
			if(convertFromConfusion)
			{
				jsonObj = confusionToRawObject(jsonObj, copyNew);
			}
			else
			{
				jsonObj = copyNew ? (JSONObject) jsonObj.clone() : jsonObj;
			}
			mObj = jsonObj;
			return true;
		}
		else{
			 if(json instanceof BaseInterface)
			{
				_clearCache();
				BaseInterface obj = (BaseInterface)json;
				mObj = (JSONObject) obj._getAsObject(false, copyNew);
				 return true;
			}
		 else{
			if(json instanceof String)
			{
				String jsonString = (String) json;
				// Only text whose first character is "{" is parsed, so " {...}" with a leading
				// space or a JSON array returns false.
				if(jsonString.startsWith("{"))
				{
					_clearCache();
					// A parse error from malformed text is not caught here and reaches the caller
					// after the cache has already been cleared.
					JSONObject jsonObj = JSONObject.parseObject(jsonString);
					if(convertFromConfusion)
					{
						jsonObj = confusionToRawObject(jsonObj, copyNew);
					}
					else
					{
						jsonObj = copyNew ? (JSONObject) jsonObj.clone() : jsonObj;
					}
					mObj = jsonObj;
					return true;
				}
			}
		}			}

		return false;

	}
	/**
	 * A null argument reloads this model from its own server form. Since no copy is requested, the
	 * model ends up sharing that same JSONObject.
	 */
	public boolean convertFromSuper(BaseInterface modelObj)
	{
 		modelObj = modelObj== null? this: modelObj;
 		return convertFrom(modelObj._getAsObject(true), true);
	}
	public boolean convertTo(BaseInterface modelObj)
	{
		return convertTo(modelObj, false);
	}
	/**
	 * selfUsingConfusion is passed in the copyNew position, so true gives the target a clone and
	 * false makes it share this model's JSON.
	 */
	public boolean convertTo(BaseInterface modelObj, boolean selfUsingConfusion)
	{
		if(modelObj == null)
		{
			return false;
		}
		
		return modelObj.convertFrom(mObj, false, selfUsingConfusion);
	}
	/**
	 * Cache first, then mObj. A missing categoryId yields null, which _setToCache does not store,
	 * so each later call parses mObj again.
	 */
	public Long getCategoryId()
	{
 		if(mObj == null)
 		{
 			return null;
 		}
 		
 
		Long rawObj = (Long) _getFromCache(FIELD_CATEGORYID);
		if(rawObj != null)
 		{
 			 return rawObj;
 		}
		Long  categoryId = getCategoryIdObj(mObj);
		_setToCache(FIELD_CATEGORYID, categoryId);
		if(categoryId != null)
		{
			return categoryId;
		}
		else
		{
			return null;
		}
	}
	public String getName()
	{
 		if(mObj == null)
 		{
 			return null;
 		}
 		
 
		String rawObj = (String) _getFromCache(FIELD_NAME);
		if(rawObj != null)
 		{
 			 return rawObj;
 		}
		String  name = getNameObj(mObj);
		_setToCache(FIELD_NAME, name);
		if(name != null)
		{
			return name;
		}
		else
		{
			return null;
		}
	}
	public boolean hasChanged()
	{
		return mChanged;
	}
	/**
	 * Copies each top-level key of otherJson into mObj, overwriting keys that are already there.
	 * Values are not copied, so nested objects stay shared with otherJson. The observer receives
	 * null instead of a single field name.
	 */
	public boolean merge(JSONObject otherJson, boolean isConfusion)
	{
		if(otherJson == null)
		{
			return false;
		}
		
		 mChanged = true;
		try
		{
			_clearCache();
			if(isConfusion)
			{
				otherJson = confusionToRawObject(otherJson, false);
			}
			checkAndCreate();
			
			JSONObject obj = otherJson;
			for (Iterator iterator = obj.keySet().iterator(); iterator.hasNext();) 
			{
				String name = (String) iterator.next();
				mObj.put(name, obj.get(name));
			} 

			if(mObserver != null)
			{
				mObserver.onChanged(null);
			}

			return true;
		}
		catch(JSONException ex)
		{
			ex.printStackTrace();
		}
		return false;
		
	}
	/**
	 * Calling _getAsObject(false) on the other model creates an empty JSONObject inside it when it
	 * had none.
	 */
	public boolean merge(BaseInterface otherObj)
	{
		if(otherObj == null)
		{
			return false;
		}
		
		return merge((JSONObject)otherObj._getAsObject(false), false);
	}
	/**
	 * The cache is updated before mObj, and a null id removes both the cached value and the JSON
	 * key rather than storing null.
	 */
	public void setCategoryId( Long categoryId)
	{
 		 mChanged = true;
 		checkAndCreate();
 		
 		_setToCache(FIELD_CATEGORYID, categoryId);
 		setCategoryId(categoryId, mObj);

 		if(mObserver != null)
 		 {
 		   mObserver.onChanged(FIELD_CATEGORYID);
 		 }
	}
	/**
	 * A null root is ignored without notice; the key literal must stay equal to FIELD_CATEGORYID
	 * for getCategoryIdObj to find the value.
	 */
	public static  void setCategoryId( Long categoryId, JSONObject root)
	{

		 if(root == null)
		 {
		 	return;
		  }
		try
			{
			    if(categoryId == null)
			     {
					root.remove("categoryId");
			     }
			    else
			    { 
					root.put("categoryId", categoryId == null? null: categoryId);
			    }
			    
				 return ;
			}
		catch(Exception ex)
			{
				ex.printStackTrace();
			}
			
		return ;
	}
	/**
	 * Works like setCategoryId: a null name removes the key from mObj and from the cache, then the
	 * observer receives FIELD_NAME.
	 */
	public void setName( String name)
	{
 		 mChanged = true;
 		checkAndCreate();
 		
 		_setToCache(FIELD_NAME, name);
 		setName(name, mObj);

 		if(mObserver != null)
 		 {
 		   mObserver.onChanged(FIELD_NAME);
 		 }
	}
	public static  void setName( String name, JSONObject root)
	{

		 if(root == null)
		 {
		 	return;
		  }
		try
			{
			    if(name == null)
			     {
					root.remove("name");
			     }
			    else
			    { 
					root.put("name", name == null? null: name);
			    }
			    
				 return ;
			}
		catch(Exception ex)
			{
				ex.printStackTrace();
			}
			
		return ;
	}
	/**
	 * Field names need no mapping here, so the result is the input itself or, with copyNew, its
	 * clone.
	 */
	public JSONObject toConfusionObject(JSONObject json, boolean copyNew)
	{
		if(json == null)
		{
			return json;
		}
		
		return copyNew ? (JSONObject)json.clone() : json;
		
	}
	public String toJSONString()
	{
		return toString();
	}
	/**
	 * An empty model prints as "{}"; otherwise this is fastjson's serialization of mObj, which
	 * toJSONString also returns.
	 */
	public String toString()
	{
		if(mObj == null)
		{
			return "{}";
		}
		
		return  mObj.toString();

	}
}
