/*
 * Wraps a fastjson JSONObject, mObj, that holds an earn-activity banner payload under three keys:
 * activity center info, a list of lower banners and one upper banner. Instances are filled by
 * convertFrom from a JSONObject, another BaseInterface or JSON text, either directly or through
 * the constructors and createFrom factories. Typed getters decode a key through ConvertUtils and
 * keep the result in a per-instance cache. Setters write the cache and the JSON together, set
 * mChanged and notify an optional observer. Static tables of field types and raw/confusion names
 * are built once per class by checkAndInitial.
 */
package com.sollevia.bxs.model.user;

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

/**
 * A JSONObject passed in is kept by reference unless a deep-copy flag asks for a clone, so callers
 * and this instance can see each other's edits.
 */
public class BXEarnActivityBanner implements BaseInterface ,RpcConvertInterface,Serializable,Cloneable
{
	/**
	 * Leaves mObj null, so typed getters return null until data is converted or set.
	 */
	public BXEarnActivityBanner()
	{
	}
	
	/**
	 * @brief 浅拷贝
	 * 
	 * @param value 要解析的数据
	 * @param fromConfusion 是否来源于混淆字段
	 */
	public BXEarnActivityBanner(JSONObject value, boolean fromConfusion)
	{
		this(value, fromConfusion, false);
	}
	/**
	 * @brief 
	 * 
	 * @param value 要解析的数据
	 * @param fromConfusion 是否来源于混淆字段 
	 * @param isDeepCopy 是否深拷贝 
	 */
	public BXEarnActivityBanner(JSONObject value, boolean fromConfusion, boolean isDeepCopy)
	{
		this();
		// The result of convertFrom is dropped here; a null or rejected value leaves an instance
		// whose mObj stays null.
		convertFrom(value, fromConfusion, isDeepCopy);
	}
	
	/**
	 * @brief 默认浅拷贝
	 * 
	 * @param value 要解析的数据
	 */
	public BXEarnActivityBanner(BaseInterface value)
	{
		this(value, false, false);
	}
	
	/**
	 * @brief 浅拷贝
	 * 
	 * @param value 要解析的数据
	 * @param fromConfusion 是否来源于混淆字段
	 */
	public BXEarnActivityBanner(BaseInterface value, boolean fromConfusion)
	{
		this(value, fromConfusion, false);
	}
	
	
	public BXEarnActivityBanner(BaseInterface value, boolean fromConfusion, boolean isDeepCopy)
	{
		this();
		convertFrom(value, fromConfusion, isDeepCopy);
	}
	/**
	 * 获得子属性泛型返回值
	 * @param field
	 * @return 子属性泛型返回值
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field)
	{
		if(field==null) return null;
		// Called on every lookup because the static tables are created lazily.
		checkAndInitial();
		// Only lowerBanners has an entry, {BXEarnRightBanner.class}; the other names give null.
		return mGenricFieldTypeMap.get(field);
	}


	public static BXEarnActivityCenterInfo activityCenterInfoFrom(RpcConvertInterface value) {
		// Decodes from the other object's RPC JSON each time, without using that object's value
		// cache.
		BXEarnActivityCenterInfo activityCenterInfo = value==null?null:getActivityCenterInfoObj(value._getRpcJSONObject());
		if(activityCenterInfo!=null) return activityCenterInfo;
		return null;
	}
	private static void checkAndInitial()
	{
		// Locks on the class so that concurrent first callers build the tables only once.
		synchronized(BXEarnActivityBanner.class)
		{
			// Every reader calls this method before touching a table, so once mFieldTypeMap exists
			// the call returns at once.
			if(mFieldTypeMap!=null) return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			// Each raw name maps to an identical confusion name, so both lookups return their
			// input for the three known keys, e.g. "upperBanner" gives "upperBanner".
			mFieldToConfusionMap.put(FIELD_ACTIVITYCENTERINFO,FIELD_ACTIVITYCENTERINFO_CONFUSION);
			mFieldToConfusionMap.put(FIELD_LOWERBANNERS,FIELD_LOWERBANNERS_CONFUSION);
			mFieldToConfusionMap.put(FIELD_UPPERBANNER,FIELD_UPPERBANNER_CONFUSION);
			mConfusionToFieldMap.put(FIELD_ACTIVITYCENTERINFO_CONFUSION,FIELD_ACTIVITYCENTERINFO);
			mConfusionToFieldMap.put(FIELD_LOWERBANNERS_CONFUSION,FIELD_LOWERBANNERS);
			mConfusionToFieldMap.put(FIELD_UPPERBANNER_CONFUSION,FIELD_UPPERBANNER);
			mFieldTypeMap.put(FIELD_ACTIVITYCENTERINFO,BXEarnActivityCenterInfo.class);
			// The element type of the list is kept separately in mGenricFieldTypeMap below.
			mFieldTypeMap.put(FIELD_LOWERBANNERS,List.class);
			mFieldTypeMap.put(FIELD_UPPERBANNER,BXEarnRightBanner.class);
			mGenricFieldTypeMap.put(FIELD_LOWERBANNERS,new Class<?>[]{BXEarnRightBanner.class});
		}
	}


	/**
	 * 创建一个新的对象
	 * @param value 要解析的数据
	 * @param fromConfusion 是否来源于混淆字段
	 */
	public static BXEarnActivityBanner createFrom(JSONObject value, boolean fromConfusion) {
		return createFrom(value, fromConfusion, false);
	}
	/**
	 * 创建一个新的对象
	 * @param value 要解析的数据
	 * @param fromConfusion 是否来源于混淆字段
	 * @param isDeeCopy 是否深拷贝 
	 */
	public static BXEarnActivityBanner createFrom(JSONObject value, boolean fromConfusion, boolean isDeeCopy) {
		return createFrom((Object)value, fromConfusion, isDeeCopy);
	}
	public static BXEarnActivityBanner createFrom(BaseInterface value) {
		return createFrom(value, false);
	}
	public static BXEarnActivityBanner createFrom(BaseInterface value, boolean fromConfusion) {
		return createFrom(value, fromConfusion, false);
	}
	public static BXEarnActivityBanner createFrom(BaseInterface value, boolean fromConfusion, boolean isDeeCopy) {
		return createFrom((Object)value, fromConfusion, isDeeCopy);
	}
	/**
	 * Every factory overload ends here, and it returns null when convertFrom rejects the input,
	 * e.g. null, an unsupported type or a string not starting with "{".
	 */
	public static BXEarnActivityBanner createFrom(Object value, boolean fromConfusion, boolean isDeeCopy) {
		BXEarnActivityBanner ret = new BXEarnActivityBanner();
		return ret.convertFrom(value, fromConfusion, isDeeCopy) ? ret : null;
	}
	public static BXEarnActivityBanner createFrom(String value) {
		return createFrom(value, false);
	}
	public static BXEarnActivityBanner createFrom(String value, boolean fromConfusion) {
		return createFrom(value, fromConfusion, false);
	}
	public static BXEarnActivityBanner createFrom(String value, boolean fromConfusion, boolean isDeeCopy) {
		return createFrom((Object)value, fromConfusion, isDeeCopy);
	}



	public static BXEarnActivityCenterInfo getActivityCenterInfo(JSONObject object){
		BXEarnActivityCenterInfo activityCenterInfo = getActivityCenterInfoObj(object);
		if(activityCenterInfo!=null) return activityCenterInfo;
		return null;
	}
	public static BXEarnActivityCenterInfo getActivityCenterInfoObj(JSONObject object) {
		BXEarnActivityCenterInfo ret = null;
		try {
			// A null object passes null to ConvertUtils; any exception is printed and turned into
			// null, so a missing key and an undecodable one look the same to callers.
			ret = (BXEarnActivityCenterInfo)ConvertUtils.jsonObjectToObject((object == null?null:object.get(FIELD_ACTIVITYCENTERINFO)), BXEarnActivityCenterInfo.class, null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return ret;
	}



	public static List<BXEarnRightBanner> getLowerBanners(JSONObject object){
		List<BXEarnRightBanner> lowerBanners = getLowerBannersObj(object);
		if(lowerBanners!=null) return lowerBanners;
		return null;
	}
	public static List<BXEarnRightBanner> getLowerBannersObj(JSONObject object) {
		List<BXEarnRightBanner> ret = null;
		try {
			// Passes the generic element types so that ConvertUtils can decode each array element
			// as a BXEarnRightBanner.
			ret = (List<BXEarnRightBanner>)ConvertUtils.jsonObjectToObject((object == null?null:object.get(FIELD_LOWERBANNERS)), List.class, _getGenricFieldTypeStatic(FIELD_LOWERBANNERS), 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return ret;
	}


	public static BXEarnRightBanner getUpperBanner(JSONObject object){
		BXEarnRightBanner upperBanner = getUpperBannerObj(object);
		if(upperBanner!=null) return upperBanner;
		return null;
	}
	public static BXEarnRightBanner getUpperBannerObj(JSONObject object) {
		BXEarnRightBanner ret = null;
		try {
			ret = (BXEarnRightBanner)ConvertUtils.jsonObjectToObject((object == null?null:object.get(FIELD_UPPERBANNER)), BXEarnRightBanner.class, null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return ret;
	}

	public static List<BXEarnRightBanner> lowerBannersFrom(RpcConvertInterface value) {
		List<BXEarnRightBanner> lowerBanners = value==null?null:getLowerBannersObj(value._getRpcJSONObject());
		if(lowerBanners!=null) return lowerBanners;
		return null;
	}


	public static void setActivityCenterInfo(BXEarnActivityCenterInfo data, JSONObject object) {
		if(object==null) return;
		try {
			// Null data removes the key rather than storing a JSON null.
			if(data==null){
				if(object!=null) object.remove(FIELD_ACTIVITYCENTERINFO);
				return;
			}
			// Stores the nested model's non-confusion JSON form.
			Object actualValue = (data == null?null:data._getAsObject(false));
			if(object!=null) object.put(FIELD_ACTIVITYCENTERINFO, actualValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	public static void setLowerBanners(List<BXEarnRightBanner> data, JSONObject object) {
		if(object==null) return;
		try {
			if(data==null){
				if(object!=null) object.remove(FIELD_LOWERBANNERS);
				return;
			}
			Object actualValue = null;
			if(data==null) actualValue = null;
			else{
				// Each element is converted in order; a null element becomes a null array entry,
				// so a three-item list with one null gives a three-entry array.
				JSONArray array = new JSONArray();
				if(data!=null){
					for (BXEarnRightBanner subValue : data) {
						Object subActualValue =  (subValue == null?null:subValue._getAsObject(false));
						array.add(subActualValue);
					}
				}
				actualValue = array;
			}
			if(object!=null) object.put(FIELD_LOWERBANNERS, actualValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	public static void setUpperBanner(BXEarnRightBanner data, JSONObject object) {
		if(object==null) return;
		try {
			if(data==null){
				if(object!=null) object.remove(FIELD_UPPERBANNER);
				return;
			}
			Object actualValue = (data == null?null:data._getAsObject(false));
			if(object!=null) object.put(FIELD_UPPERBANNER, actualValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static BXEarnRightBanner upperBannerFrom(RpcConvertInterface value) {
		BXEarnRightBanner upperBanner = value==null?null:getUpperBannerObj(value._getRpcJSONObject());
		if(upperBanner!=null) return upperBanner;
		return null;
	}
	/**
	 * 清缓存
	 */
	protected void _clearCache()
	{
		// The cache stays null until the first non-null value is stored, so there may be nothing
		// to clear.
		if(mValueCache!=null) 
			mValueCache.clear();
	}


	public Set<String> _getAllFields()
	{
		checkAndInitial();
		// Returns the key set of the shared static map, i.e. the three raw field names.
		return mFieldToConfusionMap.keySet();
	}

	public JSONObject _getAsJsonObject()
	{
		return _getAsJsonObject(false);
	}

	public JSONObject _getAsJsonObject(boolean toConfusion)
	{
		Object ret = _getAsObject(false, toConfusion);
		return ret==null?null:(JSONObject)ret;
	}
	public Number _getAsNumber()
	{
		// _getDefalutField returns null in this class, so this returns null at once.
		String defaultField = _getDefalutField();
		if(defaultField==null) return null;
		try
		{
			Object defaultValue = _getField(defaultField);
			return (Number)ConvertUtils.jsonObjectToObject(defaultValue, Number.class,null, 0,false);
		}catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}


	public Object _getAsObject()
	{
		return _getAsObject(false, false);
	}
	public Object _getAsObject(boolean toConfusion)
	{
		return _getAsObject(toConfusion, false);
	}
	public Object _getAsObject(boolean toConfusion, boolean isDeepCopy)
	{
		Object ret = mObj;
		// An empty instance creates mObj as a side effect, so even this read leaves an empty
		// JSONObject behind; toConfusion is not consulted on this path.
		if(ret == null)
		{
			checkAndCreate();
			ret = isDeepCopy ? mObj.clone() : mObj;
		}else
		{
			// Since confusion names equal raw names, toConfusionObject only returns the object or
			// a clone of it.
			if(!toConfusion) ret = isDeepCopy?((JSONObject)ret).clone():ret;
			else ret = toConfusionObject((JSONObject)ret,isDeepCopy);
		}
		return ret;
	}
	public String _getAsString()
	{
		String defaultField = _getDefalutField();
		if(defaultField==null) return null;
		try
		{
			Object defaultValue = _getField(defaultField);
			return (String)ConvertUtils.jsonObjectToObject(defaultValue, String.class,null, 0,false);
		}catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}
	public String _getConfusionName(String rawName)
	{
		checkAndInitial();
		String ret = mFieldToConfusionMap.get(rawName);
		return ret == null ? null : ret;
	}
	public String _getDefalutField()
	{
		return null;
	}
	public Object _getField(String field)
	{
		// Reads the raw JSON value and bypasses both the cache and type conversion.
		return mObj==null?null:mObj.get(field);
	}
	public Class<?> _getFieldType(String rawName)
	{
		if(rawName==null) return null;
		checkAndInitial();
		return mFieldTypeMap.get(rawName);
	}

	/**
	 * 获得从缓存中获取
	 * @param key
	 */
	protected Object _getFromCache(String key)
	{
		return mValueCache==null?null:mValueCache.get(key);
	}
	/**
	 * 获得子属性泛型返回值
	 * @param field
	 * @return 子属性泛型返回值
	 */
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
		return ret == null ? null : ret;
	}

	public JSONObject _getRpcJSONObject()
	{
		return mObj;
	}
	public boolean _setField(String field, Object value)
	{
		// mChanged is set before conversion, so a failed put still marks the object as changed.
		mChanged = true;
		checkAndCreate();
		// Drops the cached typed value so that the next typed getter decodes again from the new
		// JSON.
		_setToCache(field, null);
		try {
			// Converts using the value's runtime class; a null value is stored as an explicit null
			// entry instead of removing the key.
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver!=null) mObserver.onChanged(field);
		return true;
	}
	/**
	 * 直接设置JSONobjet(包括它的所有内容)
	 * 
	 * 注意：直接对引用改变，同时清空缓存
	 */
	public BXEarnActivityBanner _setJSONObject(JSONObject jsonObj)
	{
		// mChanged and the observer are left untouched, unlike the setters.
		_clearCache();
		mObj = jsonObj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer)
	{
		mObserver = observer;
	}

	/**
	 * 放置到缓存
	 * 
	 * @param name
	 * @param value
	 */
	protected void _setToCache(String name, Object value)
	{
		if(mValueCache==null)
		{
			// Skips creating a map when the only request is to remove an entry.
			if(value==null) return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(value!=null) mValueCache.put(name, value);
		else mValueCache.remove(name);
	}

	/**
	 * 创建json字段，如果需要的话
	 */
	protected void checkAndCreate()
	{
		// Lazily provides the backing object for writers such as the setters, _setField and merge.
		if(mObj==null) mObj = new JSONObject();
	}

	public Object clone()
	{
		// Copies through convertFrom with isDeepCopy true; the observer, cache and mChanged are
		// not carried over, and a null mObj gives a clone with null mObj.
		BXEarnActivityBanner ret = new BXEarnActivityBanner(mObj, false,true);
		return ret;
	}

	public BXEarnActivityBanner cloneThis() {
		return (BXEarnActivityBanner)this.clone();
	}
	public JSONObject confusionToRawObject(JSONObject value,boolean isDeepCopy)
	{
		if(value==null) return value;
		return isDeepCopy?(JSONObject)value.clone():value;
	}

	public boolean convertFrom(Object value)
	{
		return convertFrom(value, false,false);
	}
	public boolean convertFrom(Object value, boolean fromConfusion)
	{
		return convertFrom(value, fromConfusion,false);
	}
	public boolean convertFrom(Object value, boolean fromConfusion,boolean isDeepCopy)
	{
		if(value==null) return false;
		// Reset for any non-null input, including types or strings that are then rejected.
		mChanged = false;
		if(value instanceof JSONObject)
		{
			_clearCache();
			JSONObject tmp = (JSONObject)value;
			tmp = fromConfusion?confusionToRawObject(tmp,isDeepCopy):(isDeepCopy?(JSONObject)tmp.clone():tmp);
			mObj = tmp;
			return true;
		}else if(value instanceof BaseInterface)
		{
			_clearCache();
			// The other model supplies its non-confusion JSON, deep-copied on request, which
			// becomes mObj.
			mObj = (JSONObject)((BaseInterface)value)._getAsObject(false,isDeepCopy);//isDeepCopy即可
			return true;
		}else if(value instanceof String)
		{
			String sValue = (String)value;
			// Only object text is accepted, so "[1]" or text with a leading space returns false;
			// malformed object text makes parseObject throw, and that is not caught here.
			if(!sValue.startsWith("{")) return false;
			_clearCache();
			JSONObject deepCopyValue = JSONObject.parseObject(sValue);
			deepCopyValue = fromConfusion?confusionToRawObject(deepCopyValue,isDeepCopy):(isDeepCopy?(JSONObject)deepCopyValue.clone():deepCopyValue);
			mObj = deepCopyValue;
			return true;
		}else
		{
			return false;
		}
	}
	public boolean convertFromSuper(BaseInterface value) {
		BaseInterface tmp = value;
		// A null argument round-trips this instance's own JSON through confusion form and back.
		Object json = (tmp==null?this:tmp)._getAsObject(true);
		return convertFrom(json, true);
	}
	public boolean convertTo(BaseInterface value)
	{
		return convertTo(value, false);
	}
	public boolean convertTo(BaseInterface value, boolean toConfusion)
	{
		if(value==null) return false;
		// Returns the target's own convertFrom result.
		return value.convertFrom(mObj, false,toConfusion);
	}


	public BXEarnActivityCenterInfo getActivityCenterInfo() {
		if(mObj==null) return null;
		// A cached object is returned as the same instance on each call until the entry is cleared
		// by a setter, _setField or a conversion.
		Object cacheObj = _getFromCache(FIELD_ACTIVITYCENTERINFO);
		if(cacheObj!=null) return (BXEarnActivityCenterInfo)cacheObj;
		BXEarnActivityCenterInfo activityCenterInfo = getActivityCenterInfoObj(mObj);
		// A null result is not cached, because _setToCache removes on null, so a missing key is
		// decoded again on every call.
		_setToCache(FIELD_ACTIVITYCENTERINFO, activityCenterInfo);
		if(activityCenterInfo!=null) return activityCenterInfo;
		return null;
	}


	public List<BXEarnRightBanner> getLowerBanners() {
		if(mObj==null) return null;
		Object cacheObj = _getFromCache(FIELD_LOWERBANNERS);
		// The same cached list instance is returned on every call until the entry is cleared.
		if(cacheObj!=null) return (List<BXEarnRightBanner>)cacheObj;
		List<BXEarnRightBanner> lowerBanners = getLowerBannersObj(mObj);
		_setToCache(FIELD_LOWERBANNERS, lowerBanners);
		if(lowerBanners!=null) return lowerBanners;
		return null;
	}


	public BXEarnRightBanner getUpperBanner() {
		if(mObj==null) return null;
		Object cacheObj = _getFromCache(FIELD_UPPERBANNER);
		if(cacheObj!=null) return (BXEarnRightBanner)cacheObj;
		BXEarnRightBanner upperBanner = getUpperBannerObj(mObj);
		_setToCache(FIELD_UPPERBANNER, upperBanner);
		if(upperBanner!=null) return upperBanner;
		return null;
	}

	/**
	 * 是否发生变更
	 */
	public boolean hasChanged()
	{
		return mChanged;
	}

	public boolean merge(JSONObject value, boolean fromConfusion)
	{
		if(value==null) return false;
		// Marked changed even when value has no keys.
		mChanged = true;
		try
		{
			_clearCache();
			value = fromConfusion?confusionToRawObject(value,false):value;
			checkAndCreate();
			// Merge is top-level only: a key in value replaces the whole existing value, e.g.
			// merging {"upperBanner":{...}} swaps the entire upper banner, while keys absent from
			// value are kept.
			for(String key:value.keySet())
			{
				mObj.put(key,value.get(key));
			}
			// Passes null as the field name, since any number of keys may have changed.
			if(mObserver!=null) mObserver.onChanged(null);
		}catch(JSONException e)
		{
			e.printStackTrace();
			return false;
		}
		return true;
	}
	public boolean merge(BaseInterface model)
	{
		if(model==null) return false;
		return merge((JSONObject)model._getAsObject(false), false);
	}
	
	
	public void setActivityCenterInfo(BXEarnActivityCenterInfo data) {
		mChanged = true;
		checkAndCreate();
		// Caching the passed object first makes the getter return this same instance; null removes
		// the cache entry.
		_setToCache(FIELD_ACTIVITYCENTERINFO, data);
		// The static setter removes the key when data is null.
		setActivityCenterInfo(data, mObj);
		if(mObserver!=null) mObserver.onChanged(FIELD_ACTIVITYCENTERINFO);
	}


	public void setLowerBanners(List<BXEarnRightBanner> data) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_LOWERBANNERS, data);
		// The cache keeps the list as passed, while mObj gets a newly built JSONArray of converted
		// elements.
		setLowerBanners(data, mObj);
		if(mObserver!=null) mObserver.onChanged(FIELD_LOWERBANNERS);
	}


	public void setUpperBanner(BXEarnRightBanner data) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_UPPERBANNER, data);
		setUpperBanner(data, mObj);
		if(mObserver!=null) mObserver.onChanged(FIELD_UPPERBANNER);
	}

	public JSONObject toConfusionObject(JSONObject value,boolean isDeepCopy)
	{
		if(value==null) return value;
		// With identical raw and confusion names no keys are renamed; a clone is made only on
		// request.
		return isDeepCopy?(JSONObject)value.clone():value;
	}
	public String toJSONString()
	{
		return toString();
	}
	public String toString()
	{
		// An empty instance prints "{}" without creating mObj.
		return mObj==null?"{}":mObj.toString();
	}




	public static final String FIELD_ACTIVITYCENTERINFO = "activityCenterInfo";
	public static final String FIELD_ACTIVITYCENTERINFO_CONFUSION = "activityCenterInfo";

	public static final String FIELD_LOWERBANNERS = "lowerBanners";
	public static final String FIELD_LOWERBANNERS_CONFUSION = "lowerBanners";

	public static final String FIELD_UPPERBANNER = "upperBanner";
	public static final String FIELD_UPPERBANNER_CONFUSION = "upperBanner";

	private static final boolean mHasConfusionField = false;

	/**
	 * Built by checkAndInitial and shared by all instances.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	/**
	 * Set by the setters, _setField and merge; reset by convertFrom.
	 */
	protected boolean mChanged;
	/**
	 * Created on first non-null store; ConcurrentHashMap cannot hold null values, which is why
	 * _setToCache removes entries for null.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * Backing JSON for every getter and setter; null until data is converted, set or first
	 * written.
	 */
	protected JSONObject mObj;
	protected RpcObjectObserver mObserver;
}
