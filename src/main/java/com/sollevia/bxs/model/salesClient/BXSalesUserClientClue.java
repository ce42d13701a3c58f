/*
 * Wraps one JSONObject record holding eight named fields (cid, clientName, createTime,
 * createTimeStr, description, event, icon, jumpUrl) and exposes typed getters and setters over it.
 * Constructors, createFrom and convertFrom all end in the three-argument convertFrom. It accepts a
 * JSONObject, a BaseInterface or a String starting with "{", and stores the result in mObj.
 * Getters convert a field through ConvertUtils and keep non-null results in a per-instance cache.
 * Setters write the cache and mObj, set mChanged and notify an optional observer. Static maps of
 * field types and field-name pairs are built once, on first use, by checkAndInitial, and static
 * overloads run the same logic on any JSONObject.
 */
package com.sollevia.bxs.model.salesClient;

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

public class BXSalesUserClientClue implements Serializable, Cloneable, BaseInterface, RpcConvertInterface
{

	/**
	 * Maps each field name to its Java type: Long for createTime and String for the other seven.
	 * checkAndInitial fills it and _getFieldType reads it.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * checkAndInitial creates this map but never adds to it, so every lookup through
	 * _getGenricFieldTypeStatic returns null.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	/**
	 * Each of the eight names maps to itself here. Its key set is what _getAllFields reports.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	/**
	 * Reverse of mFieldToConfusionMap, read by _getRawName. It is also an identity mapping in this
	 * class.
	 */
	private static HashMap<String, String> mConfusionToFieldMap;
	private static final boolean mHasConfusionField = false;
	/**
	 * Backing record. It stays null until convertFrom, _setJSONObject or a write that calls
	 * checkAndCreate. Without needClone it is the caller's own object, so outside edits show up
	 * here but bypass the value cache.
	 */
	protected JSONObject mObj;
	/**
	 * Memo of converted getter results keyed by field name. It is created only when a non-null
	 * value is first stored, and it never holds null, because _setToCache removes the key instead.
	 */
	private ConcurrentHashMap<String,Object> mValueCache = null;
	/**
	 * Optional listener. Typed setters and _setField pass it the field name; merge passes null.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Set to true by every setter, _setField and merge. It is reset to false only at the start of
	 * convertFrom with a non-null argument.
	 */
	protected boolean mChanged;

	/** 客户CID*/
	public static final String FIELD_CID = "cid";
	/** 客户CID*/
	public static final String FIELD_CID_CONFUSION = "cid";
	/** 客户姓名*/
	public static final String FIELD_CLIENTNAME = "clientName";
	/** 客户姓名*/
	public static final String FIELD_CLIENTNAME_CONFUSION = "clientName";
	/** 推荐时间*/
	public static final String FIELD_CREATETIME = "createTime";
	/** 推荐时间*/
	public static final String FIELD_CREATETIME_CONFUSION = "createTime";
	/** 字符串形式显示时间*/
	public static final String FIELD_CREATETIMESTR = "createTimeStr";
	/** 字符串形式显示时间*/
	public static final String FIELD_CREATETIMESTR_CONFUSION = "createTimeStr";
	/** 推荐描述*/
	public static final String FIELD_DESCRIPTION = "description";
	/** 推荐描述*/
	public static final String FIELD_DESCRIPTION_CONFUSION = "description";
	/** 客事事件*/
	public static final String FIELD_EVENT = "event";
	/** 客事事件*/
	public static final String FIELD_EVENT_CONFUSION = "event";
	/** 图标*/
	public static final String FIELD_ICON = "icon";
	/** 图标*/
	public static final String FIELD_ICON_CONFUSION = "icon";
	/** 跳转链接*/
	public static final String FIELD_JUMPURL = "jumpUrl";
	/** 跳转链接*/
	public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
	/**
	 * Every reader of the static maps calls this first. The work runs under the class lock, and
	 * once the maps exist a later call returns at the null check.
	 */
	private static void checkAndInitial()
	{
		synchronized(BXSalesUserClientClue.class)
		{
			// Only mFieldTypeMap is tested, so its presence stands for all four maps being built.
			if(mFieldTypeMap!=null)
				return;
			mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
			mFieldTypeMap = new HashMap<String,Class<?>>();
			mFieldToConfusionMap = new HashMap<String,String>();
			mConfusionToFieldMap = new HashMap<String,String>();
			// Every name is paired with itself, so translating between the two name forms leaves
			// keys unchanged.
			mFieldToConfusionMap.put(FIELD_CID,FIELD_CID);
			mFieldToConfusionMap.put(FIELD_CLIENTNAME,FIELD_CLIENTNAME);
			mFieldToConfusionMap.put(FIELD_CREATETIME,FIELD_CREATETIME);
			mFieldToConfusionMap.put(FIELD_CREATETIMESTR,FIELD_CREATETIMESTR);
			mFieldToConfusionMap.put(FIELD_DESCRIPTION,FIELD_DESCRIPTION);
			mFieldToConfusionMap.put(FIELD_EVENT,FIELD_EVENT);
			mFieldToConfusionMap.put(FIELD_ICON,FIELD_ICON);
			mFieldToConfusionMap.put(FIELD_JUMPURL,FIELD_JUMPURL);
			mConfusionToFieldMap.put(FIELD_CID,FIELD_CID);
			mConfusionToFieldMap.put(FIELD_CLIENTNAME,FIELD_CLIENTNAME);
			mConfusionToFieldMap.put(FIELD_CREATETIME,FIELD_CREATETIME);
			mConfusionToFieldMap.put(FIELD_CREATETIMESTR,FIELD_CREATETIMESTR);
			mConfusionToFieldMap.put(FIELD_DESCRIPTION,FIELD_DESCRIPTION);
			mConfusionToFieldMap.put(FIELD_EVENT,FIELD_EVENT);
			mConfusionToFieldMap.put(FIELD_ICON,FIELD_ICON);
			mConfusionToFieldMap.put(FIELD_JUMPURL,FIELD_JUMPURL);
			mFieldTypeMap.put(FIELD_CID,String.class);
			mFieldTypeMap.put(FIELD_CLIENTNAME,String.class);
			mFieldTypeMap.put(FIELD_CREATETIME,Long.class);
			mFieldTypeMap.put(FIELD_CREATETIMESTR,String.class);
			mFieldTypeMap.put(FIELD_DESCRIPTION,String.class);
			mFieldTypeMap.put(FIELD_EVENT,String.class);
			mFieldTypeMap.put(FIELD_ICON,String.class);
			mFieldTypeMap.put(FIELD_JUMPURL,String.class);
		}
	}
	/**
	 * Stores the given object itself, since needClone is false here.
	 */
	public BXSalesUserClientClue(JSONObject obj,boolean needConvertConfusionField)
	{
	    convertFrom(obj,needConvertConfusionField);
	}
	public BXSalesUserClientClue(JSONObject obj,boolean needConvertConfusionField,boolean needClone)
	{
	    super();
	    convertFrom(obj,needConvertConfusionField,needClone);
	}
	/**
	 * Takes whatever the source's _getAsObject(false, false) returns, so the two instances may end
	 * up holding one JSONObject.
	 */
	public BXSalesUserClientClue(BaseInterface obj)
	{
	    convertFrom(obj);
	}
	public BXSalesUserClientClue(BaseInterface obj,boolean needConvertConfusionField)
	{
	    convertFrom(obj,needConvertConfusionField);
	}
	public BXSalesUserClientClue(BaseInterface obj,boolean needConvertConfusionField,boolean needClone)
	{
	    convertFrom(obj,needConvertConfusionField,needClone);
	}
	/**
	 * Leaves mObj null: getters return null until data is set, and the first write creates an
	 * empty JSONObject.
	 */
	public BXSalesUserClientClue()
	{
		super();
	}
	@Override
	public boolean convertFrom(Object obj)
	{
	    return convertFrom(obj,false,false);
    }
	@Override
	public boolean convertFrom(Object obj,boolean needConvertConfusionField)
	{
	    return convertFrom(obj,needConvertConfusionField,false);
    }
	/**
	 * Picks a branch by runtime type and returns false for null, for a String not starting with
	 * "{", or for any other type. A non-null argument resets mChanged to false before the type
	 * check, even one that is then rejected.
	 */
	@Override
	public boolean convertFrom(Object obj,boolean needConvertConfusionField,boolean needClone)
	{
	    if(obj == null)
			return false;
		mChanged = false;
		if(obj instanceof JSONObject)
		{
			// The cache is emptied before mObj is replaced, so getters cannot hand back values
			// read from the previous object.
			_clearCache();
			JSONObject mTmpObj = (JSONObject)obj;
			// confusionToRawObject only clones or returns its input, so the renaming flag changes
			// nothing about the content. needClone alone decides whether mObj shares the caller's
			// object.
			if(needConvertConfusionField)
				mTmpObj = confusionToRawObject(mTmpObj,needClone);
			else if(needClone)
				mTmpObj = (JSONObject)mTmpObj.clone();
			mObj = mTmpObj;
			return true;
		}
		else if(obj instanceof BaseInterface)
		{
			_clearCache();
			// The cast throws ClassCastException if the source returns something other than a
			// JSONObject. The renaming flag is not forwarded; the source is always asked for its
			// raw form.
			mObj = (JSONObject) ((BaseInterface)obj)._getAsObject(false, needClone);
			return true;
		}
		else if(obj instanceof String)
		{
			String str = (String)obj;
			// Only a string whose first character is "{" is parsed, so " {...}" with a leading
			// space or "[...]" returns false. Errors from parseObject on malformed text are not
			// caught here.
			if(str.startsWith("{"))
			{
				_clearCache();
				JSONObject mTmpObj = JSONObject.parseObject(str);
				if(needConvertConfusionField)
					mTmpObj = confusionToRawObject(mTmpObj,needClone);
				else if(needClone)
					mTmpObj = (JSONObject)mTmpObj.clone();
				mObj = mTmpObj;
				return true;
			}
			return false;
		}
		return false;
    }
	@Override
	public boolean convertFromSuper(BaseInterface obj)
	{
		// With null, the object re-reads itself: _getAsObject(true) returns mObj (creating an
		// empty one if null), and convertFrom(mObj, true) stores that same object again, clearing
		// the cache and mChanged.
		return convertFrom((obj == null ? this : obj)._getAsObject(true), true);
	}
	/**
	 * Returns null for a null name and, since the generic map stays empty, for every other name
	 * too.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String rawFieldName)
	{
		if(rawFieldName == null)
			return null;
		checkAndInitial();
		Class<?>[] mType = mGenricFieldTypeMap.get(rawFieldName);
		return mType;
	}
	@Override
	public JSONObject _getAsJsonObject()
	{
		return _getAsJsonObject(false);
	}
	@Override
	public JSONObject _getAsJsonObject(boolean needClone)
	{
		return (JSONObject)_getAsObject(false,needClone);
	}
	@Override
	public Object _getAsObject()
	{
	    return _getAsObject(false,false);
    }
	@Override
	public Object _getAsObject(boolean needConvertConfusionField)
	{
	    return _getAsObject(needConvertConfusionField,false);
    }
	/**
	 * A null mObj is first replaced by an empty JSONObject, so the caller never receives null.
	 * That branch skips toConfusionObject.
	 */
	@Override
	public Object _getAsObject(boolean needConvertConfusionField,boolean needClone)
	{
	    if(mObj == null)
		{
			checkAndCreate();
			return needClone?mObj.clone():mObj;
		}
		Object result = mObj;
		// toConfusionObject returns mObj itself or its clone, so both branches give the same
		// content.
		if(needConvertConfusionField)
			result = toConfusionObject(mObj,needClone);
		else if(needClone) {
			if(mObj instanceof JSONObject) {
				result = ((JSONObject)mObj).clone();
			}
		}
		return result;
    }
    /**
     * Example: "createTime" gives Long.class, "icon" gives String.class, and an unknown or null
     * name gives null.
     */
    @Override
    public Class<?> _getFieldType(String rawFieldName)
    {
		if(rawFieldName == null)
			return null;
		checkAndInitial();
		Class<?> mType = mFieldTypeMap.get(rawFieldName);
		return mType;
    }
	@Override
	public Class<?>[] _getGenricFieldType(String rawFieldName)
	{
	    return _getGenricFieldTypeStatic(rawFieldName);
    }
	/**
	 * Returns the same name for the eight known fields and null for anything else.
	 */
	public String _getConfusionName(String rawName)
	{
		checkAndInitial();
		return mFieldToConfusionMap.get(rawName);
    }
    /**
     * The returned set is the key view of the shared static map and lists the eight field names.
     */
    @Override
    public Set<String> _getAllFields()
    {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
    }
    public String _getRawName(String confusionName)
    {
		checkAndInitial();
		return mConfusionToFieldMap.get(confusionName);
    }
    /**
     * Returns mObj without copying, possibly null. Edits made through it are not seen by the
     * cache, mChanged or the observer.
     */
    public JSONObject _getRawJSONObject()
    {
        return mObj;
    }
    @Override
    public JSONObject _getRpcJSONObject()
    {
        return mObj;
    }
    /**
     * Stores the given object as is, null included. mChanged is left unchanged and the observer is
     * not notified.
     */
    public BXSalesUserClientClue _setJSONObject(JSONObject obj)
    {
		// The value cache is cleared, so the getters read the new object.
		_clearCache();
		mObj = obj;
		return this;
    }
	public void _setObjectObserver(RpcObjectObserver observer)
	{
		mObserver = observer;
	}
    /**
     * Only empties an existing cache; it never allocates one.
     */
    protected void _clearCache()
    {
    	if(mValueCache != null)
    		mValueCache.clear();
    }
    /**
     * Returns the stored value unconverted and bypasses the cache.
     */
    @Override
    public Object _getField(String rawName)
    {
    	if(mObj == null)
    		return null;
    	return mObj.get(rawName);
    }
	/**
	 * Drops the cached entry instead of caching the new value, so the next typed getter reconverts
	 * from mObj. A null value is stored as an explicit null key, unlike the typed setters, which
	 * remove the key. On JSONException it returns false without notifying, but mChanged has
	 * already been set.
	 */
	@Override
	public boolean _setField(String rawName,Object field)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(rawName,null);
		try {
			mObj.put(rawName, field == null ? null : ConvertUtils.objectToJSONObject(field, field.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver != null)
			mObserver.onChanged(rawName);
		return true;
	}
    /**
     * Because this returns null, _getAsString and _getAsNumber return null for this class.
     */
    @Override
    public String _getDefalutField() {
	   return null;
	}
    @Override
    public String _getAsString() {
    	String mFieldName = _getDefalutField();
    	if(mFieldName == null)
    		return null;
		try
		{
			return (String)ConvertUtils.jsonObjectToObject(_getField(mFieldName),String.class, null,0,false);
		}catch (Exception e1)
		{
			e1.printStackTrace();
		}
		return null;
	}
    @Override
    public Number _getAsNumber() {
    	String mFieldName = _getDefalutField();
    	if(mFieldName == null)
    		return null;
		try
		{
			return (Number)ConvertUtils.jsonObjectToObject(_getField(mFieldName),Number.class, null,0,false);
		}catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
	@Override
	public boolean convertTo(BaseInterface obj)
    {
    	return convertTo(obj,false);
    }
	/**
	 * Hands mObj to the target's convertFrom without copying. When mObj is null, convertFrom of
	 * this class returns false.
	 */
	@Override
	public boolean convertTo(BaseInterface obj,boolean needConvertConfusionField)
    {
    	if(obj == null)
    		return false;
    	return obj.convertFrom(mObj,false,needConvertConfusionField);
    }
	/**
	 * Goes through the constructor with needClone true, so the copy gets its own JSONObject via
	 * JSONObject.clone. The observer, cache and mChanged are not carried over, and a null mObj
	 * gives a copy whose mObj is null.
	 */
	@Override
    public Object clone()
	{
		BXSalesUserClientClue clone = new BXSalesUserClientClue(mObj,false,true);
		return clone;
    }
	public BXSalesUserClientClue cloneThis()
    {
		BXSalesUserClientClue clone = (BXSalesUserClientClue)clone();
		return clone;
    }
    /**
     * No keys are renamed, since every name maps to itself. A null input comes back as null, and
     * needClone decides between the input and its clone.
     */
    public JSONObject confusionToRawObject(JSONObject obj,boolean needClone)
    {
    	if(obj == null)
    		return obj;
    	return needClone? (JSONObject)obj.clone():obj;
    }
	/**
	 * Yields "{}" when mObj is null and the JSONObject's own text otherwise.
	 */
	public String toJSONString()
    {
		return toString();
    }
	@Override
    public String toString()
    {
		if(mObj == null)
			return "{}";
		return mObj.toString();
    }
	/**
	 * Setters, _setField, merge and _getAsObject call this so they never write into a null mObj.
	 */
	protected void checkAndCreate()
	{
		if(mObj == null)
			mObj = new JSONObject();
	}
	/**
	 * Mirror of confusionToRawObject: it returns the same object or its clone, unchanged in
	 * content.
	 */
	public JSONObject toConfusionObject(JSONObject obj,boolean needClone)
    {
    	if(obj == null)
    		return obj;
    	return needClone? (JSONObject)obj.clone():obj;
    }
	/**
	 * A null value removes the key, and with no cache yet it returns without allocating. Example:
	 * setCid(null) on a new instance allocates nothing, while setCid("a") creates the map and
	 * stores "a".
	 */
	protected void _setToCache(String rawName,Object obj)
	{
		if(mValueCache == null)
		{
			if(obj == null)
				return;
			mValueCache = new ConcurrentHashMap<String,Object>();
		}
		if(obj != null)
			mValueCache.put(rawName,obj);
		else
			mValueCache.remove(rawName);
	}
	/**
	 * Returns null both when there is no cache and when the key is absent. Getters treat either as
	 * a miss.
	 */
	protected Object _getFromCache(String rawName)
	{
		if(mValueCache == null)
			return null;
		return mValueCache.get(rawName);
	}
    /**
     * Reports true after any local write since the last successful convertFrom.
     */
    public boolean hasChanged()
    {
        return mChanged;
    }
    @Override
    public boolean merge(BaseInterface obj)
    {
    	if(obj == null)
    		return false;
    	// The cast requires the source's _getAsObject(false) to return a JSONObject.
    	return merge((JSONObject)obj._getAsObject(false), false);
    }
    /**
     * Top-level keys of obj overwrite the same keys in mObj, and other keys are kept. Example:
     * {cid:a, icon:x} merged with {cid:b} gives {cid:b, icon:x}. Null values in obj are copied as
     * explicit nulls, and the whole cache is cleared.
     */
    @SuppressWarnings("unchecked")
	public boolean merge(JSONObject obj, boolean isConfusionObject)
    {
    	if(obj == null)
    		return false;
    	// mChanged is set before the loop, so it stays true even when a JSONException makes the
    	// method return false.
    	mChanged = true;
    	try {
    		_clearCache();
    		if(isConfusionObject)
    			obj = confusionToRawObject(obj,false);
    		checkAndCreate();
			Set<String> keys = obj.keySet();
			Iterator<String> i = keys.iterator();
			while(i.hasNext()) {
				String key = i.next();
				this.mObj.put(key, obj.get(key));
			}
			if(mObserver != null)
				mObserver.onChanged(null);
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
    	return true;
    }
	/**
	 * @return 客户CID
	 */
	public String getCid()
	{
		// A cache hit returns at once. On a miss the value is converted from mObj and cached. A
		// null result is not cached, so a missing field is reconverted on every call.
		if(mObj == null)
			return null;
		String cached = (String)_getFromCache(FIELD_CID);
		if(cached != null)
			return cached;
		String result = getCidObj(mObj);
		_setToCache(FIELD_CID, result);
		return result;
	}
    public static String getCid(JSONObject info)
	{
	    return getCidObj(info);
	}
	/**
	 * A null info or a missing key passes null to ConvertUtils. Any exception is printed and
	 * turned into null, so a failed conversion looks the same as an absent field.
	 */
	public static String getCidObj(JSONObject info)
	{
		try {
			return (String)ConvertUtils.jsonObjectToObject(info == null ? null : info.get(FIELD_CID),String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * Reads through _getRpcJSONObject, so it works on any RpcConvertInterface, including another
	 * instance of this class.
	 */
	public static String cidFrom(RpcConvertInterface info)
	{
	    return info==null?null:getCidObj(info._getRpcJSONObject());
	}
	/**
	 * @param obj 客户CID
	 */
	public void setCid(String obj)
	{
		// The order is: mark the change, make sure mObj exists, update the cache, write the JSON,
		// then notify. By the time the observer runs, both the getter and mObj show the new value.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CID, obj);
	    setCid(obj,mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_CID);
	}
	/**
	 * Null removes the key rather than storing null, so afterwards both getCid and
	 * _getField("cid") return null.
	 */
	public static void setCid(String obj, JSONObject info)
	{
		if(info == null)
			return;
		try
		{
        	if(obj == null)
        		info.remove(FIELD_CID);
        	else
	            info.put(FIELD_CID,obj);
	    }catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * @return 客户姓名
	 */
	public String getClientName()
	{
		// Same read path as getCid: only non-null results are cached.
		if(mObj == null)
			return null;
		String cached = (String)_getFromCache(FIELD_CLIENTNAME);
		if(cached != null)
			return cached;
		String result = getClientNameObj(mObj);
		_setToCache(FIELD_CLIENTNAME, result);
		return result;
	}
    public static String getClientName(JSONObject info)
	{
	    return getClientNameObj(info);
	}
	public static String getClientNameObj(JSONObject info)
	{
		try {
			return (String)ConvertUtils.jsonObjectToObject(info == null ? null : info.get(FIELD_CLIENTNAME),String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	public static String clientNameFrom(RpcConvertInterface info)
	{
	    return info==null?null:getClientNameObj(info._getRpcJSONObject());
	}
	/**
	 * @param obj 客户姓名
	 */
	public void setClientName(String obj)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CLIENTNAME, obj);
	    setClientName(obj,mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_CLIENTNAME);
	}
	public static void setClientName(String obj, JSONObject info)
	{
		if(info == null)
			return;
		try
		{
        	// Removing instead of putting null keeps "clientName" out of the key set that toString
        	// and merge see.
        	if(obj == null)
        		info.remove(FIELD_CLIENTNAME);
        	else
	            info.put(FIELD_CLIENTNAME,obj);
	    }catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * @return 推荐时间
	 */
	public Long getCreateTime()
	{
		if(mObj == null)
			return null;
		// Only setCreateTime and this getter put values under this key, and both store Long, so
		// the cast matches.
		Long cached = (Long)_getFromCache(FIELD_CREATETIME);
		if(cached != null)
			return cached;
		Long result = getCreateTimeObj(mObj);
		_setToCache(FIELD_CREATETIME, result);
		return result;
	}
    public static Long getCreateTime(JSONObject info)
	{
	    return getCreateTimeObj(info);
	}
	public static Long getCreateTimeObj(JSONObject info)
	{
		try {
			// The cast to Long is inside the try, so a non-Long result becomes a
			// ClassCastException that is caught and turned into null.
			return (Long)ConvertUtils.jsonObjectToObject(info == null ? null : info.get(FIELD_CREATETIME),Long.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	public static Long createTimeFrom(RpcConvertInterface info)
	{
	    return info==null?null:getCreateTimeObj(info._getRpcJSONObject());
	}
	/**
	 * @param obj 推荐时间
	 */
	public void setCreateTime(Long obj)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CREATETIME, obj);
	    setCreateTime(obj,mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_CREATETIME);
	}
	public static void setCreateTime(Long obj, JSONObject info)
	{
		if(info == null)
			return;
		try
		{
        	// The Long is stored as is. No conversion happens on write; only the getter converts.
        	if(obj == null)
        		info.remove(FIELD_CREATETIME);
        	else
	            info.put(FIELD_CREATETIME,obj);
	    }catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * @return 字符串形式显示时间
	 */
	public String getCreateTimeStr()
	{
		if(mObj == null)
			return null;
		// Cached independently of createTime. Setting one does not update or clear the other.
		String cached = (String)_getFromCache(FIELD_CREATETIMESTR);
		if(cached != null)
			return cached;
		String result = getCreateTimeStrObj(mObj);
		_setToCache(FIELD_CREATETIMESTR, result);
		return result;
	}
    public static String getCreateTimeStr(JSONObject info)
	{
	    return getCreateTimeStrObj(info);
	}
	public static String getCreateTimeStrObj(JSONObject info)
	{
		try {
			return (String)ConvertUtils.jsonObjectToObject(info == null ? null : info.get(FIELD_CREATETIMESTR),String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	public static String createTimeStrFrom(RpcConvertInterface info)
	{
	    return info==null?null:getCreateTimeStrObj(info._getRpcJSONObject());
	}
	/**
	 * @param obj 字符串形式显示时间
	 */
	public void setCreateTimeStr(String obj)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CREATETIMESTR, obj);
	    // The static overload does the write, so setCreateTimeStr(value, someJson) updates any
	    // JSONObject the same way, just without cache or observer.
	    setCreateTimeStr(obj,mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_CREATETIMESTR);
	}
	public static void setCreateTimeStr(String obj, JSONObject info)
	{
		if(info == null)
			return;
		try
		{
        	if(obj == null)
        		info.remove(FIELD_CREATETIMESTR);
        	else
	            info.put(FIELD_CREATETIMESTR,obj);
	    }catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * @return 推荐描述
	 */
	public String getDescription()
	{
		if(mObj == null)
			return null;
		// The same cache-then-convert path as the other getters. A description held in mObj as
		// another type is converted to String by ConvertUtils.
		String cached = (String)_getFromCache(FIELD_DESCRIPTION);
		if(cached != null)
			return cached;
		String result = getDescriptionObj(mObj);
		_setToCache(FIELD_DESCRIPTION, result);
		return result;
	}
    public static String getDescription(JSONObject info)
	{
	    return getDescriptionObj(info);
	}
	public static String getDescriptionObj(JSONObject info)
	{
		try {
			return (String)ConvertUtils.jsonObjectToObject(info == null ? null : info.get(FIELD_DESCRIPTION),String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	public static String descriptionFrom(RpcConvertInterface info)
	{
	    return info==null?null:getDescriptionObj(info._getRpcJSONObject());
	}
	/**
	 * @param obj 推荐描述
	 */
	public void setDescription(String obj)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_DESCRIPTION, obj);
	    setDescription(obj,mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_DESCRIPTION);
	}
	public static void setDescription(String obj, JSONObject info)
	{
		if(info == null)
			return;
		try
		{
        	if(obj == null)
        		info.remove(FIELD_DESCRIPTION);
        	else
	            info.put(FIELD_DESCRIPTION,obj);
	    }catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * @return 客事事件
	 */
	public String getEvent()
	{
		if(mObj == null)
			return null;
		// Changes made to mObj outside this class are not seen here while a cached value exists
		// for this key.
		String cached = (String)_getFromCache(FIELD_EVENT);
		if(cached != null)
			return cached;
		String result = getEventObj(mObj);
		_setToCache(FIELD_EVENT, result);
		return result;
	}
    public static String getEvent(JSONObject info)
	{
	    return getEventObj(info);
	}
	public static String getEventObj(JSONObject info)
	{
		try {
			return (String)ConvertUtils.jsonObjectToObject(info == null ? null : info.get(FIELD_EVENT),String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	public static String eventFrom(RpcConvertInterface info)
	{
	    return info==null?null:getEventObj(info._getRpcJSONObject());
	}
	/**
	 * @param obj 客事事件
	 */
	public void setEvent(String obj)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_EVENT, obj);
	    // With a null argument, the earlier _setToCache removes the cached entry, and this call
	    // removes the key from mObj.
	    setEvent(obj,mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_EVENT);
	}
	public static void setEvent(String obj, JSONObject info)
	{
		if(info == null)
			return;
		try
		{
        	if(obj == null)
        		info.remove(FIELD_EVENT);
        	else
	            info.put(FIELD_EVENT,obj);
	    }catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * @return 图标
	 */
	public String getIcon()
	{
		if(mObj == null)
			return null;
		// The first non-null read allocates mValueCache if no earlier write has.
		String cached = (String)_getFromCache(FIELD_ICON);
		if(cached != null)
			return cached;
		String result = getIconObj(mObj);
		_setToCache(FIELD_ICON, result);
		return result;
	}
    public static String getIcon(JSONObject info)
	{
	    return getIconObj(info);
	}
	public static String getIconObj(JSONObject info)
	{
		try {
			return (String)ConvertUtils.jsonObjectToObject(info == null ? null : info.get(FIELD_ICON),String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	public static String iconFrom(RpcConvertInterface info)
	{
	    return info==null?null:getIconObj(info._getRpcJSONObject());
	}
	/**
	 * @param obj 图标
	 */
	public void setIcon(String obj)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ICON, obj);
	    // The observer receives "icon", the FIELD_ICON name, not a value.
	    setIcon(obj,mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_ICON);
	}
	public static void setIcon(String obj, JSONObject info)
	{
		if(info == null)
			return;
		try
		{
        	if(obj == null)
        		info.remove(FIELD_ICON);
        	else
	            info.put(FIELD_ICON,obj);
	    }catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * @return 跳转链接
	 */
	public String getJumpUrl()
	{
		if(mObj == null)
			return null;
		// Returns null without touching the cache when mObj is null.
		String cached = (String)_getFromCache(FIELD_JUMPURL);
		if(cached != null)
			return cached;
		String result = getJumpUrlObj(mObj);
		_setToCache(FIELD_JUMPURL, result);
		return result;
	}
    public static String getJumpUrl(JSONObject info)
	{
	    return getJumpUrlObj(info);
	}
	public static String getJumpUrlObj(JSONObject info)
	{
		try {
			return (String)ConvertUtils.jsonObjectToObject(info == null ? null : info.get(FIELD_JUMPURL),String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	public static String jumpUrlFrom(RpcConvertInterface info)
	{
	    return info==null?null:getJumpUrlObj(info._getRpcJSONObject());
	}
	/**
	 * @param obj 跳转链接
	 */
	public void setJumpUrl(String obj)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_JUMPURL, obj);
	    setJumpUrl(obj,mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_JUMPURL);
	}
	/**
	 * A null info is ignored silently, so nothing is written and no error is raised.
	 */
	public static void setJumpUrl(String obj, JSONObject info)
	{
		if(info == null)
			return;
		try
		{
        	if(obj == null)
        		info.remove(FIELD_JUMPURL);
        	else
	            info.put(FIELD_JUMPURL,obj);
	    }catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * Uses no renaming and no cloning, so the result parses its own copy from the text.
	 */
	public static BXSalesUserClientClue createFrom(String data)
	{
		return createFrom(data,false);
	}
	/**
	 * The flag named noConfusionField is passed on in the needConvertConfusionField position.
	 */
	public static BXSalesUserClientClue createFrom(String data,boolean noConfusionField)
	{
		return createFrom(data,noConfusionField,false);
	}
	/**
	 * The cast to Object selects the general createFrom overload instead of calling this String
	 * overload again.
	 */
	public static BXSalesUserClientClue createFrom(String data,boolean needConvertConfusionField,boolean needClone)
	{
		return createFrom((Object)data,needConvertConfusionField,needClone);
	}
	public static BXSalesUserClientClue createFrom(JSONObject data,boolean needConvertConfusionField)
	{
		return createFrom(data,needConvertConfusionField,false);
	}
	/**
	 * Without needClone the new instance holds the caller's JSONObject itself.
	 */
	public static BXSalesUserClientClue createFrom(JSONObject data,boolean needConvertConfusionField,boolean needClone)
	{
		return createFrom((Object)data,needConvertConfusionField,needClone);
	}
	public static BXSalesUserClientClue createFrom(BaseInterface data)
	{
		return createFrom(data,false);
	}
	public static BXSalesUserClientClue createFrom(BaseInterface data,boolean needConvertConfusionField)
	{
		return createFrom(data,needConvertConfusionField,false);
	}
	public static BXSalesUserClientClue createFrom(BaseInterface data,boolean needConvertConfusionField,boolean needClone)
	{
		return createFrom((Object)data,needConvertConfusionField,needClone);
	}
	public static BXSalesUserClientClue createFrom(Object objData,boolean needConvertConfusionField,boolean needClone)
	{
		// A fresh instance is used, so a rejected input leaves no half-set object behind. On
		// success mChanged is false and the cache is empty.
		BXSalesUserClientClue result = new BXSalesUserClientClue();
		// Returns null when convertFrom rejects the input: null, a string not starting with "{",
		// or a type that is neither JSONObject nor BaseInterface.
		if(result.convertFrom(objData,needConvertConfusionField,needClone))
			return result;
		return null;
	}
}
