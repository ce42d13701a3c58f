/*
 * Wraps a fastjson JSONObject as a record of three fields, "channel" (int), "isOpenNotification"
 * (boolean) and "regId" (String), and converts it to and from JSON objects, JSON text and other
 * BaseInterface models. Each instance holds one JSONObject in mObj, which is created lazily on the
 * first write. Typed getters read from mObj through a per-instance value cache, and setters write
 * both the cache and mObj. Every write sets a changed flag and notifies an optional observer. A
 * shared set of static maps, built once under a class lock, supplies field types and name pairs
 * for all instances.
 */
package com.sollevia.bxs.model.user;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 营销员各渠道用户注册设备相关信息
*/
public class BXSalesUserRegInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
	private static final boolean mHasConfusionField = false;
	/**
	 * Backing JSON for all fields; null until a conversion or write supplies one, and held by
	 * reference unless a clone flag asks for a copy.
	 */
	protected JSONObject mObj;
	/**
	 * Optional listener; writes report the field name to it, and merge reports null.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Set true by setters, _setField and merge, and reset to false by convertFrom for any non-null
	 * input.
	 */
	protected boolean mChanged;
	public BXSalesUserRegInfo()
	{
		this.mObj = null;
	}

	public BXSalesUserRegInfo(JSONObject j, boolean isObfuscated)
	{
		this(j, isObfuscated, false);
	}

	public BXSalesUserRegInfo(JSONObject j, boolean isObfuscated, boolean clone)
	{
		this();
		this.convertFrom(j, isObfuscated, clone);
	}

	public BXSalesUserRegInfo(BaseInterface m)
	{
		this(m, false, false);
	}

	public BXSalesUserRegInfo(BaseInterface m, boolean isObfuscated)
	{
		this(m, isObfuscated, false);
	}

	public BXSalesUserRegInfo(BaseInterface m, boolean isObfuscated, boolean clone)
	{
		this();
		this.convertFrom(m, isObfuscated, clone);
	}

	public static BXSalesUserRegInfo createFrom(JSONObject j, boolean isObfuscated)
	{
		return createFrom(j, isObfuscated, false);
	}

	public static BXSalesUserRegInfo createFrom(JSONObject j, boolean isObfuscated, boolean clone)
	{
		return (BXSalesUserRegInfo) createFrom((Object) j, isObfuscated, clone);
	}

	public static BXSalesUserRegInfo createFrom(BaseInterface m)
	{
		return createFrom(m, false, false);
	}

	public static BXSalesUserRegInfo createFrom(BaseInterface m, boolean isObfuscated)
	{
		return createFrom(m, isObfuscated, false);
	}

	public static BXSalesUserRegInfo createFrom(BaseInterface m, boolean isObfuscated, boolean clone)
	{
		return (BXSalesUserRegInfo) createFrom((Object)m, isObfuscated, clone);
	}

	public static BXSalesUserRegInfo createFrom(String s)
	{
		return createFrom(s, false, false);
	}

	public static BXSalesUserRegInfo createFrom(String s, boolean isObfuscated)
	{
		return createFrom(s, isObfuscated, false);
	}

	public static BXSalesUserRegInfo createFrom(String s, boolean isObfuscated, boolean clone)
	{
		return (BXSalesUserRegInfo) createFrom((Object) s, isObfuscated, clone);
	}

	/**
	 * All the typed createFrom overloads funnel here; returns null when convertFrom rejects the
	 * input, for example a null, an Integer, or a String that does not begin with "{" (a leading
	 * space counts).
	 */
	public static BXSalesUserRegInfo createFrom(Object o, boolean isObfuscated, boolean clone)
	{
		BXSalesUserRegInfo m = new BXSalesUserRegInfo();

		if (m.convertFrom(o, isObfuscated, clone)) {
			return m;
		}

		return null;
	}


	/**********************************************************************************************************************
	 * 模型字段名称以及类型
	 **********************************************************************************************************************/
		public static final String FIELD_CHANNEL = "channel";
		public static final String FIELD_CHANNEL_CONFUSION = "channel";
		public static final String FIELD_ISOPENNOTIFICATION = "isOpenNotification";
		public static final String FIELD_ISOPENNOTIFICATION_CONFUSION = "isOpenNotification";
		public static final String FIELD_REGID = "regId";
		public static final String FIELD_REGID_CONFUSION = "regId";

	/**
	 * Built lazily by checkAndInitial and shared by every instance, mapping each field name to its
	 * Java type, such as "channel" to int.class.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName)
	{
		if (fieldName == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}

	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * The lock is taken on every call, while the maps are filled only once. The null test on
	 * mFieldTypeMap guards all four maps because they are assigned together inside the same lock.
	 */
	private static void checkAndInitial()
	{
		synchronized (BXSalesUserRegInfo.class)
		{
			if (mFieldTypeMap == null)
			{
					mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
					mFieldTypeMap = new HashMap<String, Class<?>>();
					mFieldToConfusionMap = new HashMap<String, String>();
					mConfusionToFieldMap = new HashMap<String, String>();

					mFieldToConfusionMap.put("channel", "channel");
					mFieldToConfusionMap.put("isOpenNotification", "isOpenNotification");
					mFieldToConfusionMap.put("regId", "regId");

					mConfusionToFieldMap.put("channel", "channel");
					mConfusionToFieldMap.put("isOpenNotification", "isOpenNotification");
					mConfusionToFieldMap.put("regId", "regId");

					mFieldTypeMap.put("channel", int.class);
					mFieldTypeMap.put("isOpenNotification", boolean.class);
					mFieldTypeMap.put("regId", String.class);
			}
		}
	}

	/**
	 * Field name to last value read or written; it stays null until the first non-null value is
	 * stored, so an instance that is never read allocates no map.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	protected void _clearCache()
	{
		if (mValueCache != null)
			mValueCache.clear();
	}

	protected Object _getFromCache(String fieldName)
	{
		if (mValueCache == null)
			return null;
		return mValueCache.get(fieldName);
	}

	/**
	 * A null value removes the entry instead of storing it, since ConcurrentHashMap rejects null
	 * values, and it never forces the map to be created.
	 */
	protected void _setToCache(String fieldName, Object value)
	{
		if (mValueCache == null)
		{
			if (value == null)
				return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (value != null)
			mValueCache.put(fieldName, value);
		else
			mValueCache.remove(fieldName);
	}

	public String toJSONString()
	{
		return toString();
	}

	@Override
	public String toString()
	{
		// Returns "{}" for an empty instance without creating mObj, unlike _getAsObject, which
		// does create it.
		if (mObj == null)
			return "{}";
		return mObj.toString();
	}

	@Override
	public JSONObject _getAsJsonObject()
	{
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean confusion)
	{
		return (JSONObject) _getAsObject(false, confusion);
	}

	@Override
	public Number _getAsNumber()
	{
		// _getDefalutField always returns null in this class, so this method and _getAsString both
		// return null.
		String defaultField = _getDefalutField();

		if (defaultField == null)
			return null;
		else
			try {
				return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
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
	public Object _getAsObject(boolean confusion, boolean clone)
	{
		// When mObj is null, an empty JSONObject is created and stored, so the caller receives a
		// live object that later setters will fill. The confusion flag is ignored in that branch.
		Object r = mObj;

		if (r == null)
		{
			checkAndCreate();

			return clone ? mObj.clone() : mObj;
		}

		if (confusion == false)
			return clone ? ((JSONObject)r).clone() : r;
		else
			return toConfusionObject((JSONObject)r, clone);
	}

	/**
	 * Each raw field name pairs with an identical name in the static maps, so this and
	 * toConfusionObject only optionally clone; no keys are renamed.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean clone)
	{
		if (obj == null)
			return	obj;

		return clone ? (JSONObject) obj.clone() : obj;
	}

	public JSONObject toConfusionObject(JSONObject obj, boolean clone)
	{
		if (obj == null)
			return	obj;

		return clone ? (JSONObject) obj.clone() : obj;
	}

	@Override
	public String _getAsString()
	{
		String defaultField = _getDefalutField();

		if (defaultField == null)
			return null;
		else
			try {
				return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
	}

	public String _getConfusionName(String rawName)
	{
		// Returns null for a name outside the three fields.
		checkAndInitial();

		String confName = mFieldToConfusionMap.get(rawName);

		if (confName != null)
			return confName;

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
		if (mObj == null)
			return null;

		return mObj.get(fieldName);
	}

	@Override
	public Class<?> _getFieldType(String fieldName)
	{
		if (fieldName == null)
			return null;
		checkAndInitial();
	
		return mFieldTypeMap.get(fieldName);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String fieldName)
	{
		return _getGenricFieldTypeStatic(fieldName);
	}

	public JSONObject _getRawJSONObject()
	{
		return	mObj;
	}

	public String _getRawName(String confName)
	{
		checkAndInitial();

		String fieldName = mConfusionToFieldMap.get(confName);

		if (fieldName != null)
			return fieldName;

		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject()
	{
		return mObj;
	}

	@Override
	public Set<String> _getAllFields()
	{
		// The returned key set is a live view of the static map shared by all instances, so
		// removing from it would change every instance's field list.
		checkAndInitial();
		return	mFieldToConfusionMap.keySet();
	}

	@Override
	public boolean _setField(String fieldName, Object value)
	{
		// mChanged is set before the write, so it stays true even when conversion fails and false
		// is returned.
		mChanged =true;
		checkAndCreate();

		// The stale cache entry is dropped rather than refilled, and the next getter call
		// reconverts from mObj.
		_setToCache(fieldName, null);

		try {
			mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return	false;
		}

		if (mObserver != null)
			mObserver.onChanged(fieldName);

		return	true;
	}

	/**
	 * The value cache is cleared, so the getters read the new object.
	 */
	public BXSalesUserRegInfo _setJSONObject(JSONObject obj)
	{
		_clearCache();
		// The object is adopted by reference, and mChanged and the observer are left as they were.
		this.mObj = obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer)
	{
		this.mObserver = observer;
	}

	@Override
	public Object clone()
	{
		// Copies mObj through convertFrom with clone true. If mObj is null, convertFrom returns
		// false and the copy is empty. The observer, the cache and the changed flag are not
		// carried over.
		return new BXSalesUserRegInfo(mObj, false, true);
	}

	public BXSalesUserRegInfo cloneThis()
	{
		return (BXSalesUserRegInfo) clone();
	}

	@Override
	public boolean convertFrom(Object o)
	{
		return convertFrom(o, false, false);
	}

	@Override
	public boolean convertFrom(Object o, boolean isObfuscated)
	{
		return convertFrom(o, isObfuscated, false);
	}

	@Override
	public boolean convertFrom(Object o, boolean isObfuscated, boolean clone)
	{
		if (o == null)
			return false;

		// The reset happens before the type checks, so a rejected non-null input such as "abc"
		// still clears mChanged while leaving mObj untouched.
		mChanged = false;

		if (o instanceof JSONObject)
		{
			_clearCache();
			if (isObfuscated)
				mObj = confusionToRawObject((JSONObject)o, clone);
			else
				mObj = clone ? (JSONObject) ((JSONObject)o).clone() : (JSONObject)o;
			return true;
		}
		else if (o instanceof BaseInterface)
		{
			_clearCache();
			mObj = (JSONObject) ((BaseInterface)o)._getAsObject(false, clone);
			return true;
		}
		else if (o instanceof String)
		{
			// Only text starting with "{" is parsed. The cache is cleared before parsing, so if
			// fastjson throws on malformed text, the cache is already empty but mObj keeps its old
			// value.
			if (((String)o).startsWith("{"))
			{
				_clearCache();
				JSONObject obj = JSONObject.parseObject((String)o);
				if (isObfuscated)
					mObj = confusionToRawObject(obj, clone);
				else
					mObj = clone ? (JSONObject) obj.clone() : obj;
				return true;
			}
		}

		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface src)
	{
		if (src == null)
			src = this;

		// With a null src, the instance reloads its own data. The flag is passed as true and clone
		// is left false, so the source's object is adopted without a copy.
		return convertFrom(src._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface dst)
	{
		return convertTo(dst, false);
	}

	@Override
	public boolean convertTo(BaseInterface dst, boolean confusion)
	{
		if (dst == null)
			return false;

		return dst.convertFrom(mObj, false, confusion);
	}

	@Override
	public boolean merge(BaseInterface m)
	{
		if (m == null)
			return false;

		return merge((JSONObject)m._getAsObject(false), false);
	}

	/**
	 * A shallow, top-level merge in which keys from j overwrite existing keys and all other keys
	 * are kept. For example, merging {"regId":"x"} into {"channel":2,"regId":"y"} gives
	 * {"channel":2,"regId":"x"}.
	 */
	public boolean merge(JSONObject j, boolean isObfuscated)
	{
		if (j == null)
			return false;

		mChanged = true;

		try
		{
			_clearCache();

			if (isObfuscated)
				j = confusionToRawObject(j, false);

			checkAndCreate();

			// Values are copied by reference, so nested objects remain shared with j.
			for (String key : j.keySet())
				mObj.put(key, j.get(key));

			if (mObserver != null)
				mObserver.onChanged(null);

			return true;
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		return false;
	}

	/**********************************************************************************************************************
	 * 字段获取方法
	 **********************************************************************************************************************/
			/**
		 * getter for 渠道
		 * 
		 * - 缺省值: 0
		 * - 说明: 渠道 
		 * 
		 * @return channel 渠道
		 */
	   public int getChannel()
		{
		   if (mObj == null)
		      return 0;

		      // A cache hit skips conversion. Because values are cached by field name, edits made
		      // directly to a shared mObj from outside are not seen until the cache is cleared.
		      Integer v0 = (Integer)_getFromCache(FIELD_CHANNEL);
		      if (v0 != null)
		         return v0;

		     Integer v = getChannelObj(mObj);

		     // Storing a null result removes any entry, so a missing key is looked up again on
		     // every call and returns the default 0.
		     _setToCache(FIELD_CHANNEL, v);	
		   if (v != null)
		      return v;
		   return 0;
		}

	/**
		 * getter for 渠道
		 * 
		 * @return channel 渠道
		 */
	   public static int getChannel(JSONObject j)
		{
		   Integer v = getChannelObj(j);
		   if (v != null)
		      return v;
		   return 0;
		}

	/**
		 * getter for 渠道
		 * 
		 * @return channel 渠道
		 */
	   public static Integer getChannelObj(JSONObject j)
		{
	   		Integer result = null;
	     	try
		  	{
					// A null j or a missing key passes null to ConvertUtils. Any exception is
					// printed and turns into a null result, which the int overloads map to 0.
					result = (Integer) ConvertUtils.jsonObjectToObject((j == null) ? null : j.get(FIELD_CHANNEL), Integer.class, null, 0, false);
		    }
		    catch (Exception e)
		    {
				e.printStackTrace();
		    }
		    return result;
		}

	public static int channelFrom(RpcConvertInterface j)
	{
		// Reads the RPC JSON of any RpcConvertInterface, and a null source gives the default 0,
		// the same as an absent key.
		Integer v = (j == null) ? null : getChannelObj(j._getRpcJSONObject());
		if (v != null)
			return v;
		return 0;
	}

	/**
		 * getter for 是否开启通知
		 * 
		 * - 缺省值: false
		 * - 说明: 是否开启通知 
		 * 
		 * @return isOpenNotification 是否开启通知
		 */
	   public boolean getIsOpenNotification()
		{
		   if (mObj == null)
		      return false;

		      Boolean v0 = (Boolean)_getFromCache(FIELD_ISOPENNOTIFICATION);
		      if (v0 != null)
		         return v0;

		     Boolean v = getIsOpenNotificationObj(mObj);

		     _setToCache(FIELD_ISOPENNOTIFICATION, v);	
		   if (v != null)
		      return v;
		   return false;
		}

	/**
		 * getter for 是否开启通知
		 * 
		 * @return isOpenNotification 是否开启通知
		 */
	   public static boolean getIsOpenNotification(JSONObject j)
		{
		   Boolean v = getIsOpenNotificationObj(j);
		   if (v != null)
		      return v;
		   return false;
		}

	/**
		 * getter for 是否开启通知
		 * 
		 * @return isOpenNotification 是否开启通知
		 */
	   public static Boolean getIsOpenNotificationObj(JSONObject j)
		{
	   		Boolean result = null;
	     	try
		  	{
					result = (Boolean) ConvertUtils.jsonObjectToObject((j == null) ? null : j.get(FIELD_ISOPENNOTIFICATION), Boolean.class, null, 0, false);
		    }
		    catch (Exception e)
		    {
				e.printStackTrace();
		    }
		    return result;
		}

	public static boolean isOpenNotificationFrom(RpcConvertInterface j)
	{
		Boolean v = (j == null) ? null : getIsOpenNotificationObj(j._getRpcJSONObject());
		if (v != null)
			return v;
		return false;
	}

	/**
		 * getter for 设备id
		 * 
		 * @Nullable
		 * - 说明: 设备id 
		 * 
		 * @return regId 设备id
		 */
	   public String getRegId()
		{
		   if (mObj == null)
		      return null;

		      String v0 = (String)_getFromCache(FIELD_REGID);
		      if (v0 != null)
		         return v0;

		     String v = getRegIdObj(mObj);

		     _setToCache(FIELD_REGID, v);	
		   if (v != null)
		      return v;
		   return null;
		}

	/**
		 * getter for 设备id
		 * 
		 * @return regId 设备id
		 */
	   public static String getRegId(JSONObject j)
		{
		   String v = getRegIdObj(j);
		   if (v != null)
		      return v;
		   return null;
		}

	/**
		 * getter for 设备id
		 * 
		 * @return regId 设备id
		 */
	   public static String getRegIdObj(JSONObject j)
		{
	   		String result = null;
	     	try
		  	{
					result = (String) ConvertUtils.jsonObjectToObject((j == null) ? null : j.get(FIELD_REGID), String.class, null, 0, false);
		    }
		    catch (Exception e)
		    {
				e.printStackTrace();
		    }
		    return result;
		}

	public static String regIdFrom(RpcConvertInterface j)
	{
		String v = (j == null) ? null : getRegIdObj(j._getRpcJSONObject());
		if (v != null)
			return v;
		return null;
	}

	/*****************************************************************************************************
     * 字段设置方法
    ******************************************************************************************************/

	/**
		 * setter for 渠道
		 * 
		 * @param channel 渠道
		 * @return void
		 */
	    public void setChannel(int channel)
		{
			mChanged = true;
			checkAndCreate();

			// The cache is written before mObj, so the getter returns this value at once without
			// reconverting it.
			_setToCache(FIELD_CHANNEL, channel);


			setChannel(channel, mObj);

			if (mObserver != null)
				mObserver.onChanged(FIELD_CHANNEL);
   	}

	/**
		 * setter for 渠道
		 * 
		 * @param channel 渠道
		 * @return void
		 */
	    public static void setChannel(int channel, JSONObject obj)
		{
			if (obj == null)
				return;
	      try
	      {
				obj.put(FIELD_CHANNEL, channel);
		   }
		   catch (Exception e)
		   {
				e.printStackTrace();
		   }
		}

	/**
		 * setter for 是否开启通知
		 * 
		 * @param isOpenNotification 是否开启通知
		 * @return void
		 */
	    public void setIsOpenNotification(boolean isOpenNotification)
		{
			mChanged = true;
			checkAndCreate();

			_setToCache(FIELD_ISOPENNOTIFICATION, isOpenNotification);


			setIsOpenNotification(isOpenNotification, mObj);

			if (mObserver != null)
				mObserver.onChanged(FIELD_ISOPENNOTIFICATION);
   	}

	/**
		 * setter for 是否开启通知
		 * 
		 * @param isOpenNotification 是否开启通知
		 * @return void
		 */
	    public static void setIsOpenNotification(boolean isOpenNotification, JSONObject obj)
		{
			if (obj == null)
				return;
	      try
	      {
				obj.put(FIELD_ISOPENNOTIFICATION, isOpenNotification);
		   }
		   catch (Exception e)
		   {
				e.printStackTrace();
		   }
		}

	/**
		 * setter for 设备id
		 * 
		 * @param regId 设备id
		 * @return void
		 */
	    public void setRegId(String regId)
		{
			mChanged = true;
			checkAndCreate();

			_setToCache(FIELD_REGID, regId);


			setRegId(regId, mObj);

			if (mObserver != null)
				mObserver.onChanged(FIELD_REGID);
   	}

	/**
		 * setter for 设备id
		 * 
		 * @param regId 设备id
		 * @return void
		 */
	    public static void setRegId(String regId, JSONObject obj)
		{
			if (obj == null)
				return;
	      try
	      {
				// A null regId deletes the key instead of storing a JSON null, so the getter then
				// returns null because the key is absent.
				if (regId == null)
					obj.remove(FIELD_REGID);
				else
					obj.put(FIELD_REGID, regId);
		   }
		   catch (Exception e)
		   {
				e.printStackTrace();
		   }
		}

	/**
	 * Every writer calls this first, so writes never hit a null mObj. Getters do not call it and
	 * return defaults instead.
	 */
	protected void checkAndCreate()
	{
		if (mObj == null)
			mObj = new JSONObject();
	}

	/**
	 * Reports whether the instance was written since the last successful or rejected non-null
	 * convertFrom. _setJSONObject leaves the flag unchanged.
	 */
	public boolean hasChanged()
	{
		return	mChanged;
	}
}
