/*
 * Wraps a fastjson JSONObject holding four keys: continueDays (int), gainSignCardContent (nested
 * BXGainSignCardContent), interrupt (boolean) and interruptDate (String). convertFrom, the
 * constructors and the createFrom factories fill it from a JSONObject, another BaseInterface or a
 * string beginning with "{". Typed getters read through ConvertUtils and keep results in a lazily
 * created per-instance cache. Setters update that cache and the JSON, then notify an optional
 * observer. Class-wide name and type tables are built once, under the class lock, on first use;
 * every name maps to itself, so the confusion conversions only decide whether the JSON is cloned.
 */
package com.sollevia.bxs.model.sign;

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

public class BXInterruptSignInfo implements BaseInterface , RpcConvertInterface , Serializable,Cloneable {

	/**
	 * Backing JSON; may stay null until checkAndCreate or a successful convertFrom. When
	 * convertFrom is called without the copy flag, this is the caller's own object, so the
	 * caller's later edits show through here but bypass the value cache.
	 */
	protected JSONObject mObj;
	/**
	 * Set true by merge, _setField and each instance setter; reset to false by convertFrom for any
	 * non-null input, including a string it then rejects.
	 */
	protected boolean mChanged;
	/**
	 * Setters pass their field name to onChanged; merge passes null because it may touch many
	 * keys.
	 */
	protected RpcObjectObserver mObserver;

	/**
	 * Leaves mObj null; createFrom builds through this and then calls convertFrom.
	 */
	public BXInterruptSignInfo()
	{
		
	}
	
	public BXInterruptSignInfo(JSONObject jsonObject,boolean isConfusion){
		this(jsonObject,isConfusion,false);
	}
	
	/**
	 * The boolean returned by convertFrom is dropped, so a null jsonObject yields an instance
	 * whose mObj is still null.
	 */
	public BXInterruptSignInfo(JSONObject jsonObject,boolean isConfusion, boolean newJsonObject){
		this();
		convertFrom(jsonObject, isConfusion,newJsonObject);
	}

	public BXInterruptSignInfo(BaseInterface model)
	{
		this(model, false,false);
	}
	
	public BXInterruptSignInfo(BaseInterface model , boolean newModel)
	{
		this(model, newModel,false);
	}
	
	public BXInterruptSignInfo(BaseInterface model , boolean newModel, boolean newJsonObject)
	{
		this();
		// newModel lands in convertFrom's isconfusion slot, which the BaseInterface branch does
		// not read; only newJsonObject decides whether the source JSON is copied.
		convertFrom(model, newModel,newJsonObject);
	}
	
	private static final boolean mHasConfusionField = false;
	/**
	 * The four static maps stay null until checkAndInitial runs; mFieldTypeMap doubles as the
	 * "already built" marker.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	/**
	 * Created but never filled, so every lookup in it returns null.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	
	public static Class<?>[] _getGenricFieldTypeStatic(String field)
	{
		// A null field returns null without building the tables.
		if(field == null)return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}
	
	private static void checkAndInitial()
	{
		// The whole check-and-build runs under the class lock, so a second thread waits until all
		// four maps are filled rather than seeing half-built ones.
		synchronized (BXInterruptSignInfo.class) {
			if(mFieldTypeMap != null)return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			
			// Each name maps to itself in both directions, so _getConfusionName("interrupt") and
			// _getRawName("interrupt") both return "interrupt", and unknown names return null.
			mFieldToConfusionMap.put("continueDays", "continueDays");
			mFieldToConfusionMap.put("gainSignCardContent", "gainSignCardContent");
			mFieldToConfusionMap.put("interrupt", "interrupt");
			mFieldToConfusionMap.put("interruptDate", "interruptDate");
			mConfusionToFieldMap.put("continueDays", "continueDays");
			mConfusionToFieldMap.put("gainSignCardContent", "gainSignCardContent");
			mConfusionToFieldMap.put("interrupt", "interrupt");
			mConfusionToFieldMap.put("interruptDate", "interruptDate");

			// The two scalar fields are recorded as primitive classes (int.class, boolean.class),
			// not as their wrapper types.
			mFieldTypeMap.put("continueDays",int.class);
			mFieldTypeMap.put("gainSignCardContent",BXGainSignCardContent.class);
			mFieldTypeMap.put("interrupt",boolean.class);
			mFieldTypeMap.put("interruptDate",String.class);

		}
	}
	
	public Set<String> _getAllFields()
	{
		checkAndInitial();
		// Hands out the live key set of the shared static map, holding the four field names.
		return mFieldToConfusionMap.keySet();
	}
	
	/**
	 * Created by the first non-null _setToCache and kept afterwards; ConcurrentHashMap refuses
	 * null values, which is why _setToCache turns a null into a remove.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	protected void _clearCache()
	{
		
		if(mValueCache != null)mValueCache.clear();
	}
	
	protected Object _getFromCache(String key)
	{
		if(mValueCache == null)return null;
		return mValueCache.get(key);
	}
	
	protected void _setToCache(String key,Object value)
	{
		if(mValueCache == null)
		{
			// Nothing is cached yet and a null means "forget", so no map needs to be created.
			if(value == null)return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(value != null)mValueCache.put(key, value);
		else mValueCache.remove(key);
	}
	
	public Class<?>[] _getGenricFieldType(String field)
	{
		return _getGenricFieldTypeStatic(field);
	}

	public String _getConfusionName(String field)
	{
		checkAndInitial();
		String ret = mFieldToConfusionMap.get(field);
		if(ret == null)return null;
		
		return ret;
	}
	
	public String _getRawName(String confusionName)
	{
		checkAndInitial();
		String ret = mConfusionToFieldMap.get(confusionName);
		if(ret == null)return null;
		
		return ret;
	}
	
	public BXInterruptSignInfo cloneThis()
	{
	  return (BXInterruptSignInfo) this.clone();
	}
	
	public Object clone()
	{
		// Builds a fresh instance from mObj with the copy flag set, so the clone gets its own
		// JSONObject and starts with an empty cache. If mObj is null, convertFrom returns false
		// and the clone's mObj stays null.
		return new BXInterruptSignInfo(mObj, false, true);
	}
	
	public boolean merge(JSONObject jo,boolean isconfusion)
	{
		// A null argument returns false without touching mChanged or the cache.
		if(jo == null)return false;
		// Set before the try block, so mChanged stays true even when the merge then fails.
		mChanged = true;
		try{
			// Cleared first so the getters reread merged values instead of returning stale cached
			// ones.
			_clearCache();
			if(isconfusion)
			{
				// With the copy flag false this returns jo itself; names are identical, so no keys
				// are renamed.
				jo = confusionToRawObject(jo, false);
			}
			checkAndCreate();
			// Keys are copied one at a time: existing keys are overwritten, absent ones are kept.
			// For example, {continueDays:3, interrupt:true} merged with {continueDays:5} gives
			// {continueDays:5, interrupt:true}.
			for(String key : jo.keySet())
			{
				mObj.put(key, jo.get(key));
			}
			
			if(mObserver != null)
			{
				mObserver.onChanged(null);
			}
		}catch(JSONException e)
		{
			e.printStackTrace();
			return false;
		}
		
		return true;
	}
	
	public boolean merge(BaseInterface thiM)
	{
		if(thiM == null)return false;
		// Reads the other model's JSON without copying it and casts it to JSONObject.
		return merge((JSONObject)thiM._getAsObject(false), false);
	}
	
	public boolean convertTo(BaseInterface thiM)
	{
		return convertTo(thiM, false);
	}
	
	public boolean convertTo(BaseInterface thiM , boolean newjson)
	{
		if(thiM == null)return false;
		// Hands over this instance's own mObj, with newjson forwarded as the copy flag.
		return thiM.convertFrom(mObj, false,newjson);
	}
	
	public boolean convertFromSuper(BaseInterface someM)
	{
		if(someM == null)
		{
			// With a null argument the instance converts from itself. Both name mappings are
			// identity, so mObj is reassigned to the same object; the net effect is a cleared
			// cache and mChanged reset to false. A null mObj is first replaced by an empty object
			// inside _getAsObject.
			someM = this;
		}
		return convertFrom(someM._getAsObject(true) , true);
	}
	
	public boolean convertFrom(Object thiM)
	{
		return convertFrom(thiM, false,false);
	}
	
	public boolean convertFrom(Object thiM, boolean isconfusion)
	{
		return convertFrom(thiM, isconfusion,false);
	}
	
	public boolean convertFrom(Object thiM, boolean isconfusion, boolean copyJsonObject)
	{
		// Null input returns false and leaves every field untouched.
		if(thiM == null)return false;
		
		mChanged = false;
		if(thiM instanceof JSONObject)
		{
			_clearCache();
			JSONObject jsonObj = (JSONObject)thiM;
			// Order of choice: with isconfusion, confusionToRawObject clones only if copying is
			// asked for; otherwise a copy is cloned; otherwise the caller's object is stored as is
			// and shared.
			jsonObj = isconfusion?(confusionToRawObject(jsonObj,copyJsonObject)):copyJsonObject?(JSONObject)jsonObj.clone():jsonObj;
			mObj = jsonObj;
			return true;
			
		}
		
		if(thiM instanceof BaseInterface)
		{
			_clearCache();
			BaseInterface im = (BaseInterface)thiM;
			// This branch ignores isconfusion and expects the other model's object to be a
			// JSONObject.
			mObj = (JSONObject)im._getAsObject(false,copyJsonObject);
			return true;
		}
		
		if(thiM instanceof String)
		{
			String thiss = (String) thiM;
			// Only text starting exactly with "{" is parsed. Leading whitespace or "[" returns
			// false, leaving mObj and the cache unchanged. Parse errors from fastjson are not
			// caught here and reach the caller.
			if(thiss.startsWith("{"))
			{
				_clearCache();
				JSONObject jsonObj = JSONObject.parseObject(thiss);
				jsonObj = isconfusion?(confusionToRawObject(jsonObj,copyJsonObject)):copyJsonObject?(JSONObject)jsonObj.clone():jsonObj;
				mObj = jsonObj;
				return true;
			}
			return false;
		}
		
		return false;
		
	}

	public JSONObject confusionToRawObject(JSONObject src , boolean returnNewObj)
	{
		// Names are identical in both forms, so the only effect is the optional clone; null passes
		// through.
		if(src == null)return src;
		
		return returnNewObj?(JSONObject)src.clone():src;
	}
	public JSONObject toConfusionObject(JSONObject src , boolean returnNewObj)
	{
		if(src == null)return src;
		
		return returnNewObj?(JSONObject)src.clone():src;
	}
	
	public String _getDefalutField()
	{
		
		// There is no default field, so _getAsNumber and _getAsString return null before
		// converting anything.
		return null;
	}
	
	public static int continueDaysFrom(RpcConvertInterface obj)
	{
		Integer ret;
		// A null obj or a missing or unconvertible key yields 0, not null.
		ret = (obj == null)?null:getContinueDaysObj(obj._getRpcJSONObject());
		return (ret != null)? ret:0;
	}

	public static BXGainSignCardContent gainSignCardContentFrom(RpcConvertInterface obj)
	{
		BXGainSignCardContent ret;
		ret = (obj == null)?null:getGainSignCardContentObj(obj._getRpcJSONObject());
		// Returns null both when obj is null and when the key is absent.
		return (ret != null)? ret:null;
	}

	public static boolean interruptFrom(RpcConvertInterface obj)
	{
		Boolean ret;
		ret = (obj == null)?null:getInterruptObj(obj._getRpcJSONObject());
		return (ret != null)? ret:false;
	}

	public static String interruptDateFrom(RpcConvertInterface obj)
	{
		String ret;
		ret = (obj == null)?null:getInterruptDateObj(obj._getRpcJSONObject());
		return (ret != null)? ret:null;
	}

	/**
	 * JSON 转换成 BXInterruptSignInfo
	 * @param jo JSON对象
	 * @param isConfusionObj 是否需要对JSON进行混淆处理
	 * @return 转换后的对象
	 */
	public static BXInterruptSignInfo createFrom(JSONObject jo,boolean isConfusionObj) {
        return createFrom(jo,isConfusionObj,false);
    }

	/**
	 * JSON 转换成 BXInterruptSignInfo
	 * @param jo JSON对象
	 * @param isConfusionObj 是否需要对JSON进行混淆处理
	 * @param newJSONObj 是否生成一个新的JSON对象
	 * @return 转换后的对象
	 */
	public static BXInterruptSignInfo createFrom(JSONObject jo,boolean isConfusionObj, boolean newJSONObj) {
        return createFrom((Object)jo,isConfusionObj,newJSONObj);
        
    }

	/**
	 * 模型对象 转换成 BXInterruptSignInfo
	 * @param model 模型对象
	 * @return 转换后的对象
	 */
	public static BXInterruptSignInfo createFrom(BaseInterface model) {
        return createFrom((Object)model,false,false);
    }

	/**
	 * 模型对象 转换成 BXInterruptSignInfo
	 * @param model 模型对象
	 * @param isConfusionObj 是否需要进行混淆处理
	 * @return 转换后的对象
	 */
	public static BXInterruptSignInfo createFrom(BaseInterface model,boolean isConfusionObj) {
        return createFrom((Object)model,isConfusionObj,false);
    }

	/**
	 * 模型对象 转换成 BXInterruptSignInfo
	 * @param model 模型对象
	 * @param isConfusionObj 是否需要进行混淆处理
	 * @param newJSONObj 是否生成一个新的JSON对象
	 * @return 转换后的对象
	 */
	public static BXInterruptSignInfo createFrom(BaseInterface model,boolean isConfusionObj, boolean newJSONObj) {
        return createFrom((Object)model,isConfusionObj,newJSONObj);
    }
	
   	/**
   	 * 任意类型 转换成 BXInterruptSignInfo
   	 * @param thiM 任意对象(包括JSON)
   	 * @param isConfusionObj 是否需要对任意对象进行混淆处理
	 * @param newJSONObj 是否生成一个新的JSON对象
   	 * @return 转换后的对象
   	 */
   	public static BXInterruptSignInfo createFrom(Object thiM,boolean isConfusionObj,boolean newJSONObj) {
           // Returns null whenever convertFrom rejects the input, that is for null, a string not
           // starting with "{", or any other type. Without newJSONObj the new instance shares the
           // caller's JSON.
           BXInterruptSignInfo obj = new BXInterruptSignInfo();
           if(obj.convertFrom(thiM,isConfusionObj,newJSONObj))
           {
           	return obj;
           }
           return null;
    }

	/**
	 * String(JSON)转换成 BXInterruptSignInfo
	 * @param jo JSON对象
	 * @return 转换后的对象
	 */
	public static BXInterruptSignInfo createFrom(String jo) {
       return createFrom(jo,false);
    }

	/**
	 * String(JSON)转换成 BXInterruptSignInfo
	 * @param jo JSON对象
	 * @param isConfusionObj 是否需要对JSON进行混淆处理
	 * @return 转换后的对象
	 */
	public static BXInterruptSignInfo createFrom(String jo,boolean isConfusionObj) {
        return createFrom(jo,isConfusionObj,false);
    }

	/**
	 * String(JSON)转换成 BXInterruptSignInfo
	 * @param jo JSON对象
	 * @param isConfusionObj 是否需要对JSON进行混淆处理
	 * @param newJSONObj 是否生成一个新的JSON对象
	 * @return 转换后的对象
	 */
	public static BXInterruptSignInfo createFrom(String jo,boolean isConfusionObj, boolean newJSONObj) {
        return createFrom((Object)jo,isConfusionObj,newJSONObj);
    }
	
	public JSONObject _getRawJSONObject()
	{
	  // Returns the live object, possibly null; unlike _getAsObject, it never creates one.
	  return mObj;
	}

	public JSONObject _getRpcJSONObject()
	{
	  return mObj;
	}
	
	public JSONObject _getAsJsonObject() 
	{
		return _getAsJsonObject(false);
	}
	
	public JSONObject _getAsJsonObject(boolean newJsonObject)
	{
		return (JSONObject)_getAsObject(false,newJsonObject);
	}
	
	public Object _getAsObject() 
	{
		return _getAsObject(false,false);
	}
	
	public Object _getAsObject(boolean confusionNames)
	{
		return _getAsObject(confusionNames,false);
	}
	
	public Object _getAsObject(boolean confusionNames,boolean newJsonObject)
	{
		if(mObj == null)
		{
			// Creates and keeps an empty object, so this path never returns null. As a side
			// effect, the instance afterwards holds that empty object.
			checkAndCreate();
			return newJsonObject?mObj.clone():mObj;
		}
		if(!confusionNames)
		{
			return newJsonObject?mObj.clone():mObj;
		}
		
		// Same result as the branch above, since toConfusionObject renames nothing.
		return toConfusionObject(mObj , newJsonObject);
	}
	
	protected void checkAndCreate()
	{
		if(mObj == null)mObj = new JSONObject();
	}
	
	
	/**
	 * A null value clears the field. The cache entry for the key is dropped before writing. The
	 * observer is only told if the write succeeded.
	 */
	public boolean _setField(String confusionName, Object value) 
	{
		mChanged = true;
		// The key is stored as given, with no check against the four known fields; because names
		// are identity-mapped, this is the key the getters read. mChanged is already true if the
		// conversion then fails.
		checkAndCreate();
		_setToCache(confusionName, null);
		try {
			mObj.put(confusionName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
			
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver != null)
		{
			mObserver.onChanged(confusionName);
		}
		return true;
	}
	
	public Object _getField(String rawName) 
	{
		if(mObj == null)return null;
		// Returns the raw stored value, without type conversion and without consulting the cache.
		return mObj.get(rawName);
	}
	
	public Class<?> _getFieldType(String key) 
	{
		if(key == null)return null;
		checkAndInitial();
		return mFieldTypeMap.get(key);
	}
	
	
	public void _setObjectObserver(RpcObjectObserver observer) 
	{
		mObserver = observer;
	}
	
	public Number _getAsNumber() 
	{
		String defaultField = _getDefalutField();
		if(defaultField == null)return null;
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField),Number.class,null,0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public String _getAsString() 
	{
		String defaultField = _getDefalutField();
		if(defaultField == null)return null;
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField),String.class,null,0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 设置继续天数
	 * @param o JSON对象
	 * @param continueDays 天数
	 */
	public static void setContinueDays(int continueDays,JSONObject o)
	{
		// A null object is ignored; any exception from the put is printed and swallowed.
		if(o == null)return;
		try{
			o.put("continueDays", continueDays);

		}catch(Exception error)
		{
			error.printStackTrace();
		}
	}
	
	/**
	 * 从JSON中取继续天数
	 * @param o JSON对象
	 * @return int
	 */
	public static int getContinueDays(JSONObject o)
	{
		Integer ret = getContinueDaysObj(o);
		if(ret != null) return ret;
		return 0;
	}

	public static Integer getContinueDaysObj(JSONObject o)
	{
		Integer ret = null;
		try {
			String mcKey = "continueDays";
			// A null object passes null into ConvertUtils. Conversion failures are printed and
			// give null, which getContinueDays turns into 0.
			ret = (Integer) ConvertUtils.jsonObjectToObject(o == null ? null : (Object)o.get(mcKey),Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	public int getContinueDays() {
		if(mObj == null)return 0;
		
		// A cache hit skips the JSON, so direct edits to mObj are not seen until convertFrom,
		// merge or _setField clears the entry.
		Integer ret = (Integer) _getFromCache("continueDays");
		if(ret != null)return ret;
		
		ret = getContinueDaysObj(mObj);
		// A null result removes the cache entry instead of storing it, so a missing key is reread
		// on every call.
		_setToCache("continueDays", ret);
		
		if(ret != null) return ret;
		return 0;
	}
	public void setContinueDays(int continueDays) {
		mChanged = true;
		checkAndCreate();
		// The cache is filled before the JSON write; the boxed int is never null, so it is always
		// cached.
		_setToCache("continueDays",continueDays);
		setContinueDays(continueDays,mObj);   
		if(mObserver != null)
		{
			mObserver.onChanged("continueDays");
		}
	}

	/**
	 * 设置 补签卡内容
	 * @param o JSON对象
	 * @param gainSignCardContent 补签卡内容
	 */
	public static void setGainSignCardContent(BXGainSignCardContent gainSignCardContent,JSONObject o)
	{
		if(o == null)return;
		try{
			// A null value removes the key, whereas _setField with null stores a null mapping.
			if(gainSignCardContent == null)
			{
				o.remove("gainSignCardContent");
				return;
			}
			// Stores the nested model's plain JSON form, not the model object itself.
			o.put("gainSignCardContent", gainSignCardContent == null ? null : gainSignCardContent._getAsObject(false));

		}catch(Exception error)
		{
			error.printStackTrace();
		}
	}
	
	/**
	 * 从JSON中取 补签卡内容
	 * @param o JSON对象
	 * @return BXGainSignCardContent
	 */
	public static BXGainSignCardContent getGainSignCardContent(JSONObject o)
	{
		BXGainSignCardContent ret = getGainSignCardContentObj(o);
		if(ret != null) return ret;
		return null;
	}

	public static BXGainSignCardContent getGainSignCardContentObj(JSONObject o)
	{
		BXGainSignCardContent ret = null;
		try {
			String mcKey = "gainSignCardContent";
			// Converts the nested JSON back into a BXGainSignCardContent; a missing key or failed
			// conversion gives null.
			ret = (BXGainSignCardContent) ConvertUtils.jsonObjectToObject(o == null ? null : (Object)o.get(mcKey),BXGainSignCardContent.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	public BXGainSignCardContent getGainSignCardContent() {
		if(mObj == null)return null;
		
		BXGainSignCardContent ret = (BXGainSignCardContent) _getFromCache("gainSignCardContent");
		if(ret != null)return ret;
		
		ret = getGainSignCardContentObj(mObj);
		_setToCache("gainSignCardContent", ret);
		
		if(ret != null) return ret;
		return null;
	}
	public void setGainSignCardContent(BXGainSignCardContent gainSignCardContent) {
		mChanged = true;
		checkAndCreate();
		// Caches the passed instance itself, so the getter returns this same object until the
		// cache entry is cleared.
		_setToCache("gainSignCardContent",gainSignCardContent);
		setGainSignCardContent(gainSignCardContent,mObj);   
		if(mObserver != null)
		{
			mObserver.onChanged("gainSignCardContent");
		}
	}

	/**
	 * 设置 是否断签
	 * @param o JSON对象
	 * @param interrupt 是否断签
	 */
	public static void setInterrupt(boolean interrupt,JSONObject o)
	{
		if(o == null)return;
		try{
			o.put("interrupt", interrupt);

		}catch(Exception error)
		{
			error.printStackTrace();
		}
	}
	
	/**
	 * 从JSON中取 是否断签
	 * @param o JSON对象
	 * @return boolean
	 */
	public static boolean getInterrupt(JSONObject o)
	{
		Boolean ret = getInterruptObj(o);
		if(ret != null) return ret;
		return false;
	}

	public static Boolean getInterruptObj(JSONObject o)
	{
		Boolean ret = null;
		try {
			String mcKey = "interrupt";
			// A missing key or a value that cannot convert to Boolean gives null; getInterrupt
			// maps that to false.
			ret = (Boolean) ConvertUtils.jsonObjectToObject(o == null ? null : (Object)o.get(mcKey),Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	public boolean getInterrupt() {
		if(mObj == null)return false;
		
		Boolean ret = (Boolean) _getFromCache("interrupt");
		if(ret != null)return ret;
		
		ret = getInterruptObj(mObj);
		// Only a non-null Boolean is cached; a missing key is looked up again on each call.
		_setToCache("interrupt", ret);
		
		if(ret != null) return ret;
		return false;
	}
	public void setInterrupt(boolean interrupt) {
		mChanged = true;
		checkAndCreate();
		_setToCache("interrupt",interrupt);
		setInterrupt(interrupt,mObj);   
		if(mObserver != null)
		{
			mObserver.onChanged("interrupt");
		}
	}

	/**
	 * 设置 断签日期
	 * @param o JSON对象
	 * @param interruptDate 断签日期
	 */
	public static void setInterruptDate(String interruptDate,JSONObject o)
	{
		if(o == null)return;
		try{
			if(interruptDate == null)
			{
				// A null date removes the key rather than storing a null.
				o.remove("interruptDate");
				return;
			}
			o.put("interruptDate", interruptDate);

		}catch(Exception error)
		{
			error.printStackTrace();
		}
	}
	
	/**
	 * 从JSON中取 断签日期
	 * @param o JSON对象
	 * @return String
	 */
	public static String getInterruptDate(JSONObject o)
	{
		String ret = getInterruptDateObj(o);
		if(ret != null) return ret;
		return null;
	}

	public static String getInterruptDateObj(JSONObject o)
	{
		String ret = null;
		try {
			String mcKey = "interruptDate";
			ret = (String) ConvertUtils.jsonObjectToObject(o == null ? null : (Object)o.get(mcKey),String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	public String getInterruptDate() {
		if(mObj == null)return null;
		
		String ret = (String) _getFromCache("interruptDate");
		if(ret != null)return ret;
		
		ret = getInterruptDateObj(mObj);
		// A null result removes the cache entry, so a missing date is reread on each call.
		_setToCache("interruptDate", ret);
		
		if(ret != null) return ret;
		return null;
	}
	public void setInterruptDate(String interruptDate) {
		mChanged = true;
		checkAndCreate();
		// A null date also removes the cache entry, so the next getter call rereads the JSON and
		// returns null.
		_setToCache("interruptDate",interruptDate);
		setInterruptDate(interruptDate,mObj);   
		if(mObserver != null)
		{
			mObserver.onChanged("interruptDate");
		}
	}
	public boolean hasChanged() 
	{
		return mChanged;
	}
	
	public String toJSONString()
	{
		return toString();
	}
	
	public String toString()
	{
		// A null mObj prints as "{}" without creating an object.
		return mObj == null?"{}":mObj.toString();
	}

	/**
	 * Each raw name equals its _CONFUSION counterpart, matching the identity maps built in
	 * checkAndInitial.
	 */
	public static final String FIELD_CONTINUEDAYS = "continueDays";
	public static final String FIELD_CONTINUEDAYS_CONFUSION = "continueDays";
	public static final String FIELD_GAINSIGNCARDCONTENT = "gainSignCardContent";
	public static final String FIELD_GAINSIGNCARDCONTENT_CONFUSION = "gainSignCardContent";
	public static final String FIELD_INTERRUPT = "interrupt";
	public static final String FIELD_INTERRUPT_CONFUSION = "interrupt";
	public static final String FIELD_INTERRUPTDATE = "interruptDate";
	public static final String FIELD_INTERRUPTDATE_CONFUSION = "interruptDate";

}
