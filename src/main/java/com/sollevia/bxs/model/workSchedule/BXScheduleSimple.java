/*
 * Wraps one fastjson JSONObject holding a schedule record with eight fields: five strings, the
 * string list remarksTag and the two Long fields scheduleId and scheduleTime. The object can be
 * loaded from a JSONObject, from JSON text or from another BaseInterface, and each load clears the
 * per-instance value cache. Typed getters read through that cache and fill it from the JSON; typed
 * setters write the cache and the JSON, set the changed flag and notify an optional observer.
 * Static helpers read or write the same keys on any JSONObject. Every confusion name equals its
 * raw name, so mapping between the two changes no keys.
 */
package com.sollevia.bxs.model.workSchedule;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.BaseInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXScheduleSimple implements BaseInterface, RpcConvertInterface, Serializable, Cloneable 
{
	/**
	 * Each *_CONFUSION constant holds the same text as its raw counterpart, so the name maps below
	 * pair every name with itself.
	 */
	public static final java.lang.String FIELD_ADDRESS = "address";
	public static final java.lang.String FIELD_ADDRESS_CONFUSION = "address";
	public static final java.lang.String FIELD_CUSTOMERNAME = "customerName";
	public static final java.lang.String FIELD_CUSTOMERNAME_CONFUSION = "customerName";
	public static final java.lang.String FIELD_DETAILADDRESS = "detailAddress";
	public static final java.lang.String FIELD_DETAILADDRESS_CONFUSION = "detailAddress";
	public static final java.lang.String FIELD_REMARKS = "remarks";
	public static final java.lang.String FIELD_REMARKSTAG = "remarksTag";
	public static final java.lang.String FIELD_REMARKSTAG_CONFUSION = "remarksTag";
	public static final java.lang.String FIELD_REMARKS_CONFUSION = "remarks";
	/**
	 * 排班ID
	 */
	public static final java.lang.String FIELD_SCHEDULEID = "scheduleId";
	/**
	 * 排班ID
	 */
	public static final java.lang.String FIELD_SCHEDULEID_CONFUSION = "scheduleId";
	/**
	 * 时间戳
	 */
	public static final java.lang.String FIELD_SCHEDULETIME = "scheduleTime";
	/**
	 * 时间戳
	 */
	public static final java.lang.String FIELD_SCHEDULETIME_CONFUSION = "scheduleTime";
	public static final java.lang.String FIELD_TYPE = "type";
	public static final java.lang.String FIELD_TYPE_CONFUSION = "type";

	private static final boolean mHasConfusionField = false;
	/**
	 * These four static maps start null and are filled once, together, by checkAndInitial; every
	 * reader of them calls checkAndInitial first.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	
	/**
	 * Stays null until a load, a setter, merge, _setField or _getAsObject assigns or creates it;
	 * the getters return null while it is null.
	 */
	protected JSONObject mObj;
	/**
	 * Set to true by the setters, merge and _setField, and reset to false by every convertFrom
	 * call with a non-null argument.
	 */
	protected boolean mChanged;
	protected RpcObjectObserver mObserver;
	/**
	 * Created on the first non-null write and never holds null values. It must be cleared whenever
	 * mObj is replaced, or the getters would return values from the old object.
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
	 * A null value removes the entry, since ConcurrentHashMap rejects null values. When there is
	 * no map yet, a null has nothing to remove, so no map is allocated for it.
	 */
	protected void _setToCache(String fieldName, Object value)
	{
		if(mValueCache == null)
		{
			if(value == null)
			{
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(value == null)
		{
			mValueCache.remove(fieldName);
		}
		else
		{
			mValueCache.put(fieldName, value);
		}
	}
	protected Object _getFromCache(String fieldName)
	{
		if(mValueCache == null)
		{
			return null;
		}
		return mValueCache.get(fieldName);
	}
	public static Class<?>[] _getGenricFieldTypeStatic(String filedName)
	{
		if(filedName == null)
		{
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(filedName);
	}
	/**
	 * Takes the class lock on every call, and mFieldTypeMap doubles as the "already filled"
	 * marker. All four maps are assigned inside the same lock, so no caller sees them half filled.
	 */
	private static void checkAndInitial()
	{
		synchronized (BXScheduleSimple.class)
		{
			if(mFieldTypeMap != null)
			{
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			
			mFieldToConfusionMap.put(FIELD_ADDRESS, FIELD_ADDRESS_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CUSTOMERNAME, FIELD_CUSTOMERNAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_DETAILADDRESS, FIELD_DETAILADDRESS_CONFUSION);
			mFieldToConfusionMap.put(FIELD_REMARKS, FIELD_REMARKS_CONFUSION);
			mFieldToConfusionMap.put(FIELD_REMARKSTAG, FIELD_REMARKSTAG_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SCHEDULEID, FIELD_SCHEDULEID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SCHEDULETIME, FIELD_SCHEDULETIME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TYPE, FIELD_TYPE_CONFUSION);
			
			mConfusionToFieldMap.put(FIELD_ADDRESS_CONFUSION, FIELD_ADDRESS);
			mConfusionToFieldMap.put(FIELD_CUSTOMERNAME_CONFUSION, FIELD_CUSTOMERNAME);
			mConfusionToFieldMap.put(FIELD_DETAILADDRESS_CONFUSION, FIELD_DETAILADDRESS);
			mConfusionToFieldMap.put(FIELD_REMARKS_CONFUSION, FIELD_REMARKS);
			mConfusionToFieldMap.put(FIELD_REMARKSTAG_CONFUSION, FIELD_REMARKSTAG);
			mConfusionToFieldMap.put(FIELD_SCHEDULEID_CONFUSION, FIELD_SCHEDULEID);
			mConfusionToFieldMap.put(FIELD_SCHEDULETIME_CONFUSION, FIELD_SCHEDULETIME);
			mConfusionToFieldMap.put(FIELD_TYPE_CONFUSION, FIELD_TYPE);
			
			mFieldTypeMap.put(FIELD_ADDRESS, String.class);
			mFieldTypeMap.put(FIELD_CUSTOMERNAME, String.class);
			mFieldTypeMap.put(FIELD_DETAILADDRESS, String.class);
			mFieldTypeMap.put(FIELD_REMARKS, String.class);
			mFieldTypeMap.put(FIELD_REMARKSTAG, List.class);
			mFieldTypeMap.put(FIELD_SCHEDULEID, Long.class);
			mFieldTypeMap.put(FIELD_SCHEDULETIME, Long.class);
			mFieldTypeMap.put(FIELD_TYPE, String.class);
			
			// Only remarksTag has a generic element type, so _getGenricFieldTypeStatic returns
			// null for the other seven fields and for unknown names.
			mGenricFieldTypeMap.put(FIELD_REMARKSTAG, new Class<?>[]{String.class});
		}
	}
	public BXScheduleSimple()
	{
		
	}
	
	public BXScheduleSimple(JSONObject jsonObj, boolean isConfusion)
	{
		this(jsonObj, isConfusion, false);
	}
	
	/**
	 * The boolean from convertFrom is dropped, so a null or unsupported argument leaves an empty
	 * instance whose mObj is null instead of failing.
	 */
	public BXScheduleSimple(JSONObject jsonObj, boolean isConfusion, boolean copy)
	{
		this();
		convertFrom(jsonObj, isConfusion, copy);
	}
	
	public BXScheduleSimple(BaseInterface objectModel)
	{
		this(objectModel, false, false);
	}
	
	public BXScheduleSimple(BaseInterface objectModel, boolean isConfusion)
	{
		this(objectModel, isConfusion, false);
	}
	
	public BXScheduleSimple(BaseInterface obj, boolean isConfusion, boolean copy)
	{
		this();
		convertFrom(obj, isConfusion, copy);
	}
	
	@Override
	public Set<String> _getAllFields()
	{
		checkAndInitial();
		// Returns the key set of the shared static map, which holds the eight raw names, and not a
		// per-instance copy.
		return mFieldToConfusionMap.keySet();
	}

	public static BXScheduleSimple createFrom(JSONObject jsonObj, boolean isConfusionField)
	{
		return createFrom(jsonObj, isConfusionField, false);
	}
	
	public static BXScheduleSimple createFrom(JSONObject jsonObj, boolean isConfusionField, boolean copy)
	{
		return createFrom((Object)jsonObj, isConfusionField, copy);
	}
	
	public static BXScheduleSimple createFrom(String jsonStr)
	{
		return createFrom(jsonStr, false, false);
	}
	
	public static BXScheduleSimple createFrom(String jsonStr, boolean isConfusionField)
	{
		return createFrom(jsonStr, isConfusionField, false);
	}
	
	public static BXScheduleSimple createFrom(String jsonStr, boolean isConfusionField, boolean copy)
	{
		return createFrom((Object)jsonStr, isConfusionField, copy);
	}
	
	public static BXScheduleSimple createFrom(BaseInterface object)
	{
		return createFrom(object, false);
	}
	
	public static BXScheduleSimple createFrom(BaseInterface object, boolean isConfusionField)
	{
		return createFrom(object, isConfusionField, false);
	}
	
	public static BXScheduleSimple createFrom(BaseInterface object, boolean isConfusionField, boolean copy)
	{
		return createFrom((Object)object, isConfusionField, copy);
	}
	
	/**
	 * Unlike the constructors, this returns null when loading fails, for example for a null
	 * argument or for text that does not start with "{".
	 */
	public static BXScheduleSimple createFrom(Object object, boolean isConfusionField, boolean copy)
	{
		BXScheduleSimple _object = new BXScheduleSimple();
		boolean _ok = _object.convertFrom(object, isConfusionField, copy);
		return _ok?_object:null;
	}
	
	@Override
	public boolean convertFrom(Object object)
	{
		return convertFrom(object, false, false);
	}
	
	@Override
	public boolean convertFrom(Object object, boolean isConfusionField)
	{
		return convertFrom(object, isConfusionField, false);
	}
	
	@Override
	public boolean convertFrom(Object object, boolean isConfusionField, boolean copy)
	{
		if(object == null)
		{
			return false;
		}
		// The flag is cleared before the type checks, so an unsupported non-null argument that
		// ends in false still resets it.
		mChanged = false;
		if(object instanceof JSONObject)
		{
			_clearCache();
			JSONObject _jsonObj = (JSONObject)object;
			if(isConfusionField)
			{
				// Because the names match, confusionToRawObject only clones when copy is set;
				// otherwise the caller's object itself becomes mObj.
				_jsonObj = confusionToRawObject(_jsonObj, copy);
			}
			else
			{
				if(copy)
				{
					// Without copy, this instance and the caller share one JSONObject, so later
					// changes made on either side show up on the other.
					_jsonObj = (JSONObject)_jsonObj.clone();
				}
			}
			mObj = _jsonObj;
			return true;
		}
		else if(object instanceof BaseInterface)
		{
			_clearCache();
			// The source is asked for its raw-named form, and the cast requires that its
			// _getAsObject returns a JSONObject.
			mObj = (JSONObject)((BaseInterface)object)._getAsObject(false, copy);
			return true;
		}
		else if(object instanceof String)
		{
			String jsonStr = (String)object;
			// Only text whose first character is "{" is parsed. Leading whitespace or a JSON array
			// falls through to false, and the cache is left as it was.
			if(jsonStr.startsWith("{"))
			{
				_clearCache();
				// A parse failure is not caught here and propagates to the caller after the cache
				// has already been cleared.
				JSONObject _jsonObj = JSONObject.parseObject(jsonStr);
				if(isConfusionField)
				{
					_jsonObj = confusionToRawObject(_jsonObj, copy);
				}
				else
				{
					if(copy)
					{
						_jsonObj = (JSONObject)_jsonObj.clone();
					}
				}
				mObj = _jsonObj;
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean convertTo(BaseInterface objectModel)
	{
		return convertTo(objectModel, false);
	}
	
	@Override
	public boolean convertTo(BaseInterface objectModel, boolean copy)
	{
		if(objectModel == null)
		{
			return false;
		}
		// Hands over mObj as it is, so without copy the target shares this instance's JSONObject;
		// a null mObj leaves the result to the target's convertFrom.
		return objectModel.convertFrom(mObj, false, copy);
	}
	
	@Override
	public boolean merge(BaseInterface objectModel)
	{
		if(objectModel == null)
		{
			return false;
		}
		// The other object's raw JSONObject is passed uncopied, and its values are then put into
		// mObj by reference.
		return merge((JSONObject)objectModel._getAsObject(false), false);
	}
	
	public boolean merge(JSONObject jsonObj, boolean isConfusionField)
	{
		if(jsonObj == null)
		{
			return false;
		}
		// Set before the try block, so the flag stays true even when the merge fails with a
		// JSONException.
		mChanged = true;
		try 
		{
			_clearCache();
			if(isConfusionField)
			{
				jsonObj = confusionToRawObject(jsonObj, false);
			}
			checkAndCreate();
			// Shallow overwrite: keys missing from jsonObj keep their values. For example,
			// {type:"a", remarks:"x"} merged with {type:"b"} gives {type:"b", remarks:"x"}.
			for(String key : jsonObj.keySet())
			{
				mObj.put(key, jsonObj.get(key));
			}
			if(mObserver != null)
			{
				// A null field name is passed because a merge can change any number of fields at
				// once.
				mObserver.onChanged(null);
			}
			return true;
		} 
		catch (JSONException e) 
		{
			e.printStackTrace();
		}
		return false;
	}
	
	public BXScheduleSimple cloneThis()
	{
		return (BXScheduleSimple)clone();
	}
	
	@Override
	public JSONObject _getAsJsonObject()
	{
		return _getAsJsonObject(false);
	}
	
	@Override
	public JSONObject _getAsJsonObject(boolean toConfusionField)
	{
		return (JSONObject)_getAsObject(false, toConfusionField);
	}
	
	/**
	 * _getDefalutField always returns null in this class, so this method always returns null
	 * without reading any field; _getAsString behaves the same.
	 */
	@Override
	public Number _getAsNumber()
	{
		String defalutField = _getDefalutField();
		if(defalutField == null)
		{
			return null;
		}
		try 
		{
			return (Number)ConvertUtils.jsonObjectToObject(_getField(defalutField), Number.class, null, 0, false);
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
	public Object _getAsObject(boolean toConfusionField)
	{
		return _getAsObject(toConfusionField, false);
	}
	
	@Override
	public Object _getAsObject(boolean toConfusionField, boolean copy)
	{
		// Reading a null object creates an empty mObj as a side effect. Without copy, later
		// setters then write into the same instance the caller received.
		if(mObj == null)
		{
			checkAndCreate();
			return copy?mObj.clone():mObj;
		}
		
		if(!toConfusionField)
		{
			return copy?mObj.clone():mObj;
		}
		else
		{
			// toConfusionObject renames nothing, so this branch returns either mObj or its clone,
			// exactly as the raw branch does.
			return toConfusionObject(mObj, copy);
		}
	}
	
	@Override
	public String _getAsString()
	{
		String defalutField = _getDefalutField();
		if(defalutField == null)
		{
			return null;
		}
		try 
		{
			return (String)ConvertUtils.jsonObjectToObject(_getField(defalutField), String.class, null, 0, false);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return null;
	}

	public String _getConfusionName(String rawName)
	{
		String ret;
		checkAndInitial();
		ret = mFieldToConfusionMap.get(rawName);
		// Unknown names return null; known names return themselves, since every mapping is an
		// identity.
		return ret==null?null:ret;
	}
	
	@Override
	public String _getDefalutField()
	{
		return null;
	}

	@Override
	public Object _getField(String fieldName)
	{
		// Returns the stored JSON value directly, bypassing both the value cache and type
		// conversion.
		return mObj==null?null:mObj.get(fieldName);
	}
	
	@Override
	public Class<?> _getFieldType(String filedName)
	{
		if(filedName == null)
		{
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(filedName);
	}
	
	@Override
	public Class<?>[] _getGenricFieldType(String filedName)
	{
		return _getGenricFieldTypeStatic(filedName);
	}
	
	public java.lang.String getAddress() 
	{
		if(mObj == null)
		{
			return null;
		}
		// A cache hit returns at once. On a miss, the value is converted from mObj and cached only
		// if it is non-null, so a missing field is re-read on every call. The cast holds because
		// the typed setters cache a String and _setField drops the entry.
		String ret = (String)_getFromCache(FIELD_ADDRESS);
		if(ret != null)
		{
			return ret;
		}
		ret = getAddressObj(mObj);
		_setToCache(FIELD_ADDRESS, ret);
		return ret==null?null:ret;
	}
	
	public java.lang.String getCustomerName() 
	{
		if(mObj == null)
		{
			return null;
		}
		String ret = (String)_getFromCache(FIELD_CUSTOMERNAME);
		if(ret != null)
		{
			return ret;
		}
		ret = getCustomerNameObj(mObj);
		_setToCache(FIELD_CUSTOMERNAME, ret);
		return ret==null?null:ret;
	}
	
	public java.lang.String getDetailAddress() 
	{
		if(mObj == null)
		{
			return null;
		}
		String ret = (String)_getFromCache(FIELD_DETAILADDRESS);
		if(ret != null)
		{
			return ret;
		}
		ret = getDetailAddressObj(mObj);
		_setToCache(FIELD_DETAILADDRESS, ret);
		return ret==null?null:ret;
	}
	
	public java.lang.String getRemarks() 
	{
		if(mObj == null)
		{
			return null;
		}
		String ret = (String)_getFromCache(FIELD_REMARKS);
		if(ret != null)
		{
			return ret;
		}
		ret = getRemarksObj(mObj);
		_setToCache(FIELD_REMARKS, ret);
		return ret==null?null:ret;
	}
	
	public List<java.lang.String> getRemarksTag() 
	{
		if(mObj == null)
		{
			return null;
		}
		// After setRemarksTag(list), this returns that same list instance from the cache, not a
		// list rebuilt from the stored JSONArray.
		List<java.lang.String> ret = (List<java.lang.String>)_getFromCache(FIELD_REMARKSTAG);
		if(ret != null)
		{
			return ret;
		}
		ret = getRemarksTagObj(mObj);
		_setToCache(FIELD_REMARKSTAG, ret);
		return ret==null?null:ret;
	}
	
	public java.lang.Long getScheduleId() 
	{
		if(mObj == null)
		{
			return null;
		}
		// setScheduleId(5L) caches 5L, so this returns it without converting the stored value
		// again.
		java.lang.Long ret = (java.lang.Long)_getFromCache(FIELD_SCHEDULEID);
		if(ret != null)
		{
			return ret;
		}
		ret = getScheduleIdObj(mObj);
		_setToCache(FIELD_SCHEDULEID, ret);
		return ret==null?null:ret;
	}
	
	public java.lang.Long getScheduleTime() 
	{
		if(mObj == null)
		{
			return null;
		}
		java.lang.Long ret = (java.lang.Long)_getFromCache(FIELD_SCHEDULETIME);
		if(ret != null)
		{
			return ret;
		}
		ret = getScheduleTimeObj(mObj);
		_setToCache(FIELD_SCHEDULETIME, ret);
		return ret==null?null:ret;
	}
	
	public java.lang.String getType() 
	{
		if(mObj == null)
		{
			return null;
		}
		String ret = (String)_getFromCache(FIELD_TYPE);
		if(ret != null)
		{
			return ret;
		}
		ret = getTypeObj(mObj);
		_setToCache(FIELD_TYPE, ret);
		return ret==null?null:ret;
	}

	public boolean hasChanged()
	{
		return mChanged;
	}
	
	/**
	 * The static readers accept any RpcConvertInterface and return null for a null one.
	 */
	public static java.lang.String addressFrom(RpcConvertInterface rpcData)
	{
		// Reads the JSONObject returned by rpcData._getRpcJSONObject(), so the value cache of a
		// BXScheduleSimple argument is never used.
		String ret = rpcData==null?null:getAddressObj(rpcData._getRpcJSONObject());
		return ret==null?null:ret;
	}

    public static java.lang.String getAddress(JSONObject object)
	{
		String ret;
		ret = getAddressObj(object);
		return ret==null?null:ret;
	}

	public static java.lang.String getAddressObj(JSONObject object)
	{
		String ret;
		try 
		{
			// A null object passes a null value to the converter. Any exception is printed and
			// turned into null, so an unconvertible value reads the same as a missing one.
			ret = (String) ConvertUtils.jsonObjectToObject(object==null?null:object.get(FIELD_ADDRESS), String.class, null, 0, false);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			ret = null;
		}
		return ret;
	}
	
	public static java.lang.String customerNameFrom(RpcConvertInterface rpcData)
	{
		String ret = rpcData==null?null:getCustomerNameObj(rpcData._getRpcJSONObject());
		return ret==null?null:ret;
	}

    public static java.lang.String getCustomerName(JSONObject object)
	{
		String ret;
		ret = getCustomerNameObj(object);
		return ret==null?null:ret;
	}

	public static java.lang.String getCustomerNameObj(JSONObject object)
	{
		String ret;
		try 
		{
			ret = (String) ConvertUtils.jsonObjectToObject(object==null?null:object.get(FIELD_CUSTOMERNAME), String.class, null, 0, false);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			ret = null;
		}
		return ret;
	}
	
	public static java.lang.String detailAddressFrom(RpcConvertInterface rpcData)
	{
		String ret = rpcData==null?null:getDetailAddressObj(rpcData._getRpcJSONObject());
		return ret==null?null:ret;
	}

    public static java.lang.String getDetailAddress(JSONObject object)
	{
		String ret;
		ret = getDetailAddressObj(object);
		return ret==null?null:ret;
	}

	public static java.lang.String getDetailAddressObj(JSONObject object)
	{
		String ret;
		try 
		{
			ret = (String) ConvertUtils.jsonObjectToObject(object==null?null:object.get(FIELD_DETAILADDRESS), String.class, null, 0, false);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			ret = null;
		}
		return ret;
	}
	
	public static java.lang.String remarksFrom(RpcConvertInterface rpcData)
	{
		String ret = rpcData==null?null:getRemarksObj(rpcData._getRpcJSONObject());
		return ret==null?null:ret;
	}

    public static java.lang.String getRemarks(JSONObject object)
	{
		String ret;
		ret = getRemarksObj(object);
		return ret==null?null:ret;
	}

	public static java.lang.String getRemarksObj(JSONObject object)
	{
		String ret;
		try 
		{
			ret = (String) ConvertUtils.jsonObjectToObject(object==null?null:object.get(FIELD_REMARKS), String.class, null, 0, false);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			ret = null;
		}
		return ret;
	}
	
	public static java.util.List<java.lang.String> remarksTagFrom(RpcConvertInterface rpcData)
	{
		List<java.lang.String> ret = rpcData==null?null:getRemarksTagObj(rpcData._getRpcJSONObject());
		return ret==null?null:ret;
	}

    public static java.util.List<java.lang.String> getRemarksTag(JSONObject object)
	{
		List<java.lang.String> ret;
		ret = getRemarksTagObj(object);
		return ret==null?null:ret;
	}

	public static java.util.List<java.lang.String> getRemarksTagObj(JSONObject object)
	{
		List<java.lang.String> ret;
		try 
		{
			// The String element type from the generic map is passed so the converter can type the
			// list elements.
			ret = (List<java.lang.String>) ConvertUtils.jsonObjectToObject(object==null?null:object.get(FIELD_REMARKSTAG), List.class, _getGenricFieldTypeStatic(FIELD_REMARKSTAG), 0,false);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			ret = null;
		}
		return ret;
	}
	
	public static java.lang.Long scheduleIdFrom(RpcConvertInterface rpcData)
	{
		Long ret = rpcData==null?null:getScheduleIdObj(rpcData._getRpcJSONObject());
		return ret==null?null:ret;
	}

    public static java.lang.Long getScheduleId(JSONObject object)
	{
		Long ret;
		ret = getScheduleIdObj(object);
		return ret==null?null:ret;
	}

	public static java.lang.Long getScheduleIdObj(JSONObject object)
	{
		Long ret;
		try 
		{
			// Each failure is caught below, so a value that cannot become a Long yields null
			// instead of an exception; scheduleTime is read the same way.
			ret = (Long) ConvertUtils.jsonObjectToObject(object==null?null:object.get(FIELD_SCHEDULEID), Long.class, null, 0, false);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			ret = null;
		}
		return ret;
	}
	
	public static java.lang.Long scheduleTimeFrom(RpcConvertInterface rpcData)
	{
		Long ret = rpcData==null?null:getScheduleTimeObj(rpcData._getRpcJSONObject());
		return ret==null?null:ret;
	}

    public static java.lang.Long getScheduleTime(JSONObject object)
	{
		Long ret;
		ret = getScheduleTimeObj(object);
		return ret==null?null:ret;
	}

	public static java.lang.Long getScheduleTimeObj(JSONObject object)
	{
		Long ret;
		try 
		{
			ret = (Long) ConvertUtils.jsonObjectToObject(object==null?null:object.get(FIELD_SCHEDULETIME), Long.class, null, 0, false);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			ret = null;
		}
		return ret;
	}
	
	public static java.lang.String typeFrom(RpcConvertInterface rpcData)
	{
		String ret = rpcData==null?null:getTypeObj(rpcData._getRpcJSONObject());
		return ret==null?null:ret;
	}

    public static java.lang.String getType(JSONObject object)
	{
		String ret;
		ret = getTypeObj(object);
		return ret==null?null:ret;
	}

	public static java.lang.String getTypeObj(JSONObject object)
	{
		String ret;
		try 
		{
			ret = (String) ConvertUtils.jsonObjectToObject(object==null?null:object.get(FIELD_TYPE), String.class, null, 0, false);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			ret = null;
		}
		return ret;
	}
	

	public void setAddress(java.lang.String address) 
	{
		mChanged = true;
		// mObj must exist before the static setter runs, because that setter silently does nothing
		// for a null object. The cache and the JSON are both updated before the observer is told
		// the field name.
		checkAndCreate();
		_setToCache(FIELD_ADDRESS, address);
		setAddress(address, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_ADDRESS);
		}
	}
	
	public static void setAddress(java.lang.String address, JSONObject object) 
	{
		if(object==null)
		{
			return;
		}
		try 
		{
            // A null value removes the key instead of storing a JSON null, so a field set to null
            // and an absent field look the same to the getters.
            if(address == null)
            {
                object.remove(FIELD_ADDRESS);
			}
			else
			{
				object.put(FIELD_ADDRESS, address);
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	
	public void setCustomerName(java.lang.String customerName) 
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CUSTOMERNAME, customerName);
		setCustomerName(customerName, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_CUSTOMERNAME);
		}
	}
	
	public static void setCustomerName(java.lang.String customerName, JSONObject object) 
	{
		if(object==null)
		{
			return;
		}
		try 
		{
            if(customerName == null)
            {
                object.remove(FIELD_CUSTOMERNAME);
			}
			else
			{
				object.put(FIELD_CUSTOMERNAME, customerName);
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	
	public void setDetailAddress(java.lang.String detailAddress) 
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_DETAILADDRESS, detailAddress);
		setDetailAddress(detailAddress, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_DETAILADDRESS);
		}
	}
	
	public static void setDetailAddress(java.lang.String detailAddress, JSONObject object) 
	{
		if(object==null)
		{
			return;
		}
		try 
		{
            if(detailAddress == null)
            {
                object.remove(FIELD_DETAILADDRESS);
			}
			else
			{
				object.put(FIELD_DETAILADDRESS, detailAddress);
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	
	public void setRemarks(java.lang.String remarks) 
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_REMARKS, remarks);
		setRemarks(remarks, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_REMARKS);
		}
	}
	
	public static void setRemarks(java.lang.String remarks, JSONObject object) 
	{
		if(object==null)
		{
			return;
		}
		try 
		{
            if(remarks == null)
            {
                object.remove(FIELD_REMARKS);
			}
			else
			{
				object.put(FIELD_REMARKS, remarks);
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	
	public void setRemarksTag(java.util.List<java.lang.String> remarksTag) 
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_REMARKSTAG, remarksTag);
		setRemarksTag(remarksTag, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_REMARKSTAG);
		}
	}
	
	public static void setRemarksTag(java.util.List<java.lang.String> remarksTag, JSONObject object) 
	{
		if(object==null)
		{
			return;
		}
		try 
		{
            if(remarksTag == null)
            {
                object.remove(FIELD_REMARKSTAG);
			}
			else
			{
				// The elements are copied into a new JSONArray, so adding to the caller's list
				// afterwards does not change mObj, while the getter, reading from the cache, still
				// shows the caller's list.
				JSONArray _aa = remarksTag==null?null:new JSONArray();
				if(remarksTag != null)
				{
					for (java.lang.String _a : remarksTag) 
					{
						_aa.add(_a);
					}
				}
				object.put(FIELD_REMARKSTAG, _aa);
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	
	public void setScheduleId(java.lang.Long scheduleId) 
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SCHEDULEID, scheduleId);
		setScheduleId(scheduleId, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_SCHEDULEID);
		}
	}
	
	public static void setScheduleId(java.lang.Long scheduleId, JSONObject object) 
	{
		if(object==null)
		{
			return;
		}
		try 
		{
            if(scheduleId == null)
            {
                object.remove(FIELD_SCHEDULEID);
			}
			else
			{
				// Stored as a boxed long value; null never reaches this branch because it was
				// handled above.
				object.put(FIELD_SCHEDULEID, scheduleId==null?null:scheduleId.longValue());
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	
	public void setScheduleTime(java.lang.Long scheduleTime) 
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SCHEDULETIME, scheduleTime);
		setScheduleTime(scheduleTime, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_SCHEDULETIME);
		}
	}
	
	public static void setScheduleTime(java.lang.Long scheduleTime, JSONObject object) 
	{
		if(object==null)
		{
			return;
		}
		try 
		{
            if(scheduleTime == null)
            {
                object.remove(FIELD_SCHEDULETIME);
			}
			else
			{
				object.put(FIELD_SCHEDULETIME, scheduleTime==null?null:scheduleTime.longValue());
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	
	public void setType(java.lang.String type) 
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TYPE, type);
		setType(type, mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_TYPE);
		}
	}
	
	public static void setType(java.lang.String type, JSONObject object) 
	{
		if(object==null)
		{
			return;
		}
		try 
		{
            if(type == null)
            {
                object.remove(FIELD_TYPE);
			}
			else
			{
				object.put(FIELD_TYPE, type);
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	
	protected void checkAndCreate()
	{
		if(mObj == null)
		{
			mObj = new JSONObject();
		}
	}
	
	/**
	 * The names are identical, so the only effect is an optional clone; without copy the same
	 * object is returned.
	 */
	public JSONObject confusionToRawObject(JSONObject jsonObj, boolean copy)
	{
		if(jsonObj == null)
		{
			return jsonObj;
		}
		if(copy)
		{
			jsonObj = (JSONObject)jsonObj.clone();
		}
		return jsonObj;
	}
	
	public JSONObject toConfusionObject(JSONObject jsonObj, boolean copy)
	{
		if(jsonObj == null)
		{
			return jsonObj;
		}
		if(copy)
		{
			jsonObj = (JSONObject)jsonObj.clone();
		}
		return jsonObj;
	}

	/**
	 * Changes made through this reference skip the value cache, the changed flag and the observer,
	 * so a getter may keep returning a value cached earlier.
	 */
	public JSONObject _getRawJSONObject()
	{
		return mObj;
	}
	
	@Override
	public boolean _setField(String fieldName, Object value)
	{
		mChanged = true;
		checkAndCreate();
		// The field's cache entry is dropped, not updated, so the next typed getter re-reads the
		// converted value from mObj.
		_setToCache(fieldName, null);
		try 
		{
			// Unlike the typed setters, a null value is stored as an explicit null entry and the
			// key is not removed; a non-null value is converted by ConvertUtils before it is
			// stored.
			mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} 
		catch (JSONException e) 
		{
			e.printStackTrace();
			return false;
		}
		if(mObserver != null)
		{
			mObserver.onChanged(fieldName);
		}
		return true;
	}
	
	public void _setObjectObserver(RpcObjectObserver observer)
	{
		mObserver = observer;
	}
	
	@Override
	public Object clone()
	{
		// The copy gets a clone of mObj, no observer and a false changed flag. A null mObj makes
		// convertFrom fail, so the copy's mObj stays null.
		return new BXScheduleSimple(mObj, false, true);
	}
	
	@Override
	public JSONObject _getRpcJSONObject()
	{
		return mObj;
	}
	
	public String toJSONString()
	{
		return toString();
	}
	
	@Override
	public String toString()
	{
		if(mObj == null)
		{
			// A never-loaded instance prints as an empty JSON object and does not create mObj,
			// unlike _getAsObject.
			return "{}";
		}
		return mObj.toString();
	}

    public String _getRawName(String confusionName)
    {
        String ret;
        checkAndInitial();
        ret = mConfusionToFieldMap.get(confusionName);
        return ret==null?null:ret;
    }

    /**
     * Shares the given object directly, without copying. hasChanged is left as it is. The
     * value cache is cleared, so the getters read the new object.
     */
    public BXScheduleSimple _setJSONObject(JSONObject jsonObj)
    {
        _clearCache();
        mObj = jsonObj;
        return this;
    }

    @Override
    public boolean convertFromSuper(BaseInterface obj)
	{
		if(obj == null)
		{
			// With a null argument, the instance reloads from itself. _getAsObject(true) returns
			// mObj uncopied, or a new empty one, and convertFrom takes that same object back, so
			// the net effect is a cleared cache and a reset changed flag.
			obj = this;
		}
		return convertFrom(obj._getAsObject(true), true, false);
	}
}
