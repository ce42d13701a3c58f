/*
 * Wraps a JSON object that describes a second-level tab of the big content library and gives typed
 * access to its seven fields. Data comes in through the constructors, createFrom or convertFrom,
 * which store a JSONObject in mObj; that object is given directly, parsed from a string that
 * starts with a brace, or taken from another BaseInterface. Instance getters read mObj through the
 * static per-field readers and keep non-null results in a per-instance cache. Instance setters
 * update that cache and mObj together, mark the object changed and notify the optional observer.
 * Static tables of field names and types are built once, on first use.
 */
package com.sollevia.bxs.model.bigContent;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 大内容库的二级分类标签
 */
@SuppressWarnings("all")
public class BXBigContentSecondTab implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
	/*************与服务器交互的字段名定义[开始]****************/
	public static final String FIELD_BACKGROUNDURL = "backgroundUrl";                    	// java.lang.String
	/**
	 * Each _CONFUSION constant holds the same string as its raw counterpart, so mapping a name in
	 * either direction returns the name it was given.
	 */
	public static final String FIELD_BACKGROUNDURL_CONFUSION = "backgroundUrl";          	// java.lang.String
	public static final String FIELD_FIRSTTABID = "firstTabId";                          	// java.lang.Long
	public static final String FIELD_FIRSTTABID_CONFUSION = "firstTabId";                	// java.lang.Long
	public static final String FIELD_FIRSTTABTYPE = "firstTabType";                      	// java.lang.Integer
	public static final String FIELD_FIRSTTABTYPE_CONFUSION = "firstTabType";            	// java.lang.Integer
	public static final String FIELD_ISSUPPORTCOMPANYFILTER = "isSupportCompanyFilter";  	// boolean
	public static final String FIELD_ISSUPPORTCOMPANYFILTER_CONFUSION = "isSupportCompanyFilter";	// boolean
	public static final String FIELD_NAME = "name";                                      	// java.lang.String
	public static final String FIELD_NAME_CONFUSION = "name";                            	// java.lang.String
	public static final String FIELD_SECONDTABID = "secondTabId";                        	// java.lang.Long
	public static final String FIELD_SECONDTABID_CONFUSION = "secondTabId";              	// java.lang.Long
	public static final String FIELD_TYPE = "type";                                      	// java.lang.Integer
	public static final String FIELD_TYPE_CONFUSION = "type";                            	// java.lang.Integer
	/*************与服务器交互的字段名定义[结束]****************/
	
	private static final boolean mHasConfusionField = false;
	// 数据内容对象
	protected JSONObject mObj;
	/**
	 * Notified with the field name after each instance setter or _setField call, and with null
	 * after merge.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Set to true by the setters, _setField and merge. convertFrom resets it to false before it
	 * checks the input type, so even a rejected non-null input clears it.
	 */
	protected boolean mChanged;
	/**
	 * Created only when the first non-null value is cached. ConcurrentHashMap does not accept null
	 * values, which is why _setToCache removes the key instead of storing null.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/*************类型辅助属性相关定义【开始】****************/
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * checkAndInitial allocates this map but never fills it, so every lookup through it returns
	 * null.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	/**
	 * Both name maps are filled once under the class lock in checkAndInitial and are shared by all
	 * instances.
	 */
	private static HashMap<String, String> mConfusionToFieldMap;
	/*************类型辅助属性相关定义【结束】****************/

	public BXBigContentSecondTab(){}

	/**
	 * Delegates with clone false, so the instance keeps a reference to the caller's JSONObject
	 * rather than a copy.
	 */
	public BXBigContentSecondTab(JSONObject data, boolean confusionFields)
	{
		this(data, confusionFields, false);
	}

	/**
	 * The boolean result of convertFrom is ignored here, so null input leaves mObj null instead of
	 * failing.
	 */
	public BXBigContentSecondTab(JSONObject data, boolean confusionFields, boolean clone){
		this();
		convertFrom(data, confusionFields, clone);
	}

	/**
	 * On the BaseInterface path, convertFrom does not look at confusionFields; only the clone flag
	 * has an effect.
	 */
	public BXBigContentSecondTab(BaseInterface data){
		this(data, false, false);
	}

	public BXBigContentSecondTab(BaseInterface data, boolean confusionFields){
		this(data, confusionFields, false);
	}

	public BXBigContentSecondTab(BaseInterface data, boolean confusionFields, boolean clone){
		this();
		convertFrom(data, confusionFields, clone);
	}

	/**
	 * Lazily allocates the backing object, so setters also work on an instance built with the
	 * no-argument constructor.
	 */
	protected void checkAndCreate(){
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	/**
	 * Skips allocating the map when there is nothing to store, because removing a key from a map
	 * that does not exist has no effect anyway.
	 */
	protected void _setToCache(String key, Object value) {
		if (mValueCache == null){
			if (value == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<>();
		}

		if (value != null) {
			mValueCache.put(key, value);
		} else {
			mValueCache.remove(key);
		}
	}

	/**
	 * A null result means either "not cached" or "no cache yet"; callers then fall back to
	 * converting from mObj.
	 */
	protected Object _getFromCache(String key) {
		if (mValueCache == null) {
			return null;
		}

		return mValueCache.get(key);
	}

	/**
	 * Returns the live backing object. Edits made through it skip the value cache, so a getter can
	 * keep returning an earlier cached value until the cache is cleared.
	 */
	public JSONObject _getRawJSONObject()
	{
		return mObj;
	}

	/**
	 * Swaps in the given object as is. The value cache is cleared, so the getters read the new
	 * object.
	 */
	public BXBigContentSecondTab _setJSONObject(JSONObject mJsonObject){
		_clearCache();
		this.mObj = mJsonObject;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer){
		this.mObserver = observer;
	}

	/**
	 * Because confusion names equal raw names, no keys are renamed. With clone true the caller
	 * gets a copy; otherwise it gets the same object back.
	 */
	public JSONObject confusionToRawObject(JSONObject raw, boolean clone){
		if (raw == null){
			return raw;
		}

		if (clone){
			raw = (JSONObject) raw.clone();
		}

		return raw;
	}

	public JSONObject toConfusionObject(JSONObject raw, boolean clone){
		if (raw == null){
			return raw;
		}

		if (clone){
			raw = (JSONObject) raw.clone();
		}

		return raw;
	}

	public static BXBigContentSecondTab createFrom(JSONObject data, boolean confusionFields)
	{
		return (BXBigContentSecondTab) BXBigContentSecondTab.createFrom(data, confusionFields, false);
	}

	public static BXBigContentSecondTab createFrom(JSONObject data, boolean confusionFields, boolean clone)
	{
		return (BXBigContentSecondTab) createFrom((Object)data, confusionFields, clone);
	}

	public static BXBigContentSecondTab createFrom(BaseInterface data)
	{
		return createFrom(data, false, false);
	}

	public static BXBigContentSecondTab createFrom(BaseInterface data, boolean confusionFields)
	{
		return (BXBigContentSecondTab) createFrom(data, confusionFields, false);
	}

	public static BXBigContentSecondTab createFrom(BaseInterface data, boolean confusionFields, boolean clone)
	{
		return (BXBigContentSecondTab) createFrom((Object)data, confusionFields, clone);
	}
	
	/**
	 * Every createFrom overload ends here. It returns null whenever convertFrom rejects the input,
	 * for example null or a string that does not start with "{".
	 */
	public static BXBigContentSecondTab createFrom(Object data, boolean confusionFields, boolean clone)
	{
		BXBigContentSecondTab result = new BXBigContentSecondTab();
		if (result.convertFrom(data, confusionFields, clone)){
			return result;
		}

		return null;
	}

	public static BXBigContentSecondTab createFrom(String data)
	{
		return (BXBigContentSecondTab) createFrom((Object) data, false, false);
	}

	public static BXBigContentSecondTab createFrom(String data, boolean confusion)
	{
		return (BXBigContentSecondTab) createFrom((Object) data, confusion, false);
	}

	public static BXBigContentSecondTab createFrom(String data, boolean confusion, boolean clone)
	{
		return (BXBigContentSecondTab) createFrom((Object) data, confusion, clone);
	}

	@Override
	public JSONObject _getRpcJSONObject()
	{
		return mObj;
	}
	
	public static String backgroundUrlFrom(RpcConvertInterface obj)
	{
		// Static readers that accept any RpcConvertInterface. A null argument yields null without
		// touching any JSON.
		String result = obj == null ? null : getBackgroundUrlObj(obj._getRpcJSONObject());
		return result != null ? result : null;
	}

	public static Long firstTabIdFrom(RpcConvertInterface obj)
	{
		Long result = obj == null ? null : getFirstTabIdObj(obj._getRpcJSONObject());
		return result != null ? result : null;
	}

	public static Integer firstTabTypeFrom(RpcConvertInterface obj)
	{
		Integer result = obj == null ? null : getFirstTabTypeObj(obj._getRpcJSONObject());
		return result != null ? result : null;
	}

	public static boolean isSupportCompanyFilterFrom(RpcConvertInterface obj)
	{
		// Unboxes the nullable Boolean, so both a null argument and a missing key give false.
		Boolean result = obj == null ? null : getIsSupportCompanyFilterObj(obj._getRpcJSONObject());
		return result != null ? result : false;
	}

	public static String nameFrom(RpcConvertInterface obj)
	{
		String result = obj == null ? null : getNameObj(obj._getRpcJSONObject());
		return result != null ? result : null;
	}

	public static Long secondTabIdFrom(RpcConvertInterface obj)
	{
		Long result = obj == null ? null : getSecondTabIdObj(obj._getRpcJSONObject());
		return result != null ? result : null;
	}

	public static Integer typeFrom(RpcConvertInterface obj)
	{
		Integer result = obj == null ? null : getTypeObj(obj._getRpcJSONObject());
		return result != null ? result : null;
	}

	/**** static方法提供外部（业务层）操作原生JSONObject的能力，用于某些场合比如列表中，不需要创建POJO对象 ******/
	public static String getBackgroundUrl(JSONObject _this)
	{
		String result = getBackgroundUrlObj(_this);
		return result != null ? result : null;
	}
	
	public static String getBackgroundUrlObj(JSONObject _this)
	{
		try {
			// ConvertUtils converts the raw value to the target class. Any exception is printed
			// and turned into null, so a value that cannot be converted reads the same as a
			// missing one.
			return (String) ConvertUtils.jsonObjectToObject(_this == null ? null : _this.get(FIELD_BACKGROUNDURL), String.class, null, 0, false);
		} catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	public static Long getFirstTabId(JSONObject _this)
	{
		Long result = getFirstTabIdObj(_this);
		return result != null ? result : null;
	}
	
	public static Long getFirstTabIdObj(JSONObject _this)
	{
		try {
			return (Long) ConvertUtils.jsonObjectToObject(_this == null ? null : _this.get(FIELD_FIRSTTABID), Long.class, null, 0, false);
		} catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	public static Integer getFirstTabType(JSONObject _this)
	{
		Integer result = getFirstTabTypeObj(_this);
		return result != null ? result : null;
	}
	
	public static Integer getFirstTabTypeObj(JSONObject _this)
	{
		try {
			return (Integer) ConvertUtils.jsonObjectToObject(_this == null ? null : _this.get(FIELD_FIRSTTABTYPE), Integer.class, null, 0, false);
		} catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Returns false both when the key is false and when it is missing or unconvertible. Use
	 * getIsSupportCompanyFilterObj to tell these cases apart.
	 */
	public static boolean getIsSupportCompanyFilter(JSONObject _this)
	{
		Boolean result = getIsSupportCompanyFilterObj(_this);
		return result != null ? result : false;
	}
	
	public static Boolean getIsSupportCompanyFilterObj(JSONObject _this)
	{
		try {
			return (Boolean) ConvertUtils.jsonObjectToObject(_this == null ? null : _this.get(FIELD_ISSUPPORTCOMPANYFILTER), Boolean.class, null, 0, false);
		} catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	public static String getName(JSONObject _this)
	{
		String result = getNameObj(_this);
		return result != null ? result : null;
	}
	
	public static String getNameObj(JSONObject _this)
	{
		try {
			return (String) ConvertUtils.jsonObjectToObject(_this == null ? null : _this.get(FIELD_NAME), String.class, null, 0, false);
		} catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	public static Long getSecondTabId(JSONObject _this)
	{
		Long result = getSecondTabIdObj(_this);
		return result != null ? result : null;
	}
	
	public static Long getSecondTabIdObj(JSONObject _this)
	{
		try {
			return (Long) ConvertUtils.jsonObjectToObject(_this == null ? null : _this.get(FIELD_SECONDTABID), Long.class, null, 0, false);
		} catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	public static Integer getType(JSONObject _this)
	{
		Integer result = getTypeObj(_this);
		return result != null ? result : null;
	}
	
	public static Integer getTypeObj(JSONObject _this)
	{
		try {
			return (Integer) ConvertUtils.jsonObjectToObject(_this == null ? null : _this.get(FIELD_TYPE), Integer.class, null, 0, false);
		} catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	public static void setBackgroundUrl(String val, JSONObject _this)
	{
		// A null target is ignored silently. A null value removes the key instead of storing a
		// JSON null, so afterwards the key is absent.
		if (_this == null) {
			return;
		}
		try {
			if (val == null){
				_this.remove(FIELD_BACKGROUNDURL);
			} else { 
				_this.put(FIELD_BACKGROUNDURL, (String)val);
			}
		} catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public static void setFirstTabId(Long val, JSONObject _this)
	{
		if (_this == null) {
			return;
		}
		try {
			if (val == null){
				_this.remove(FIELD_FIRSTTABID);
			} else { 
				_this.put(FIELD_FIRSTTABID, (Long)val);
			}
		} catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public static void setFirstTabType(Integer val, JSONObject _this)
	{
		if (_this == null) {
			return;
		}
		try {
			if (val == null){
				_this.remove(FIELD_FIRSTTABTYPE);
			} else { 
				_this.put(FIELD_FIRSTTABTYPE, (Integer)val);
			}
		} catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public static void setIsSupportCompanyFilter(boolean val, JSONObject _this)
	{
		if (_this == null) {
			return;
		}
		try {
			// The parameter is primitive, so a value is always written; this field is never
			// removed by its setter.
			_this.put(FIELD_ISSUPPORTCOMPANYFILTER, val);
		} catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public static void setName(String val, JSONObject _this)
	{
		if (_this == null) {
			return;
		}
		try {
			if (val == null){
				_this.remove(FIELD_NAME);
			} else { 
				_this.put(FIELD_NAME, (String)val);
			}
		} catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public static void setSecondTabId(Long val, JSONObject _this)
	{
		if (_this == null) {
			return;
		}
		try {
			if (val == null){
				_this.remove(FIELD_SECONDTABID);
			} else { 
				_this.put(FIELD_SECONDTABID, (Long)val);
			}
		} catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public static void setType(Integer val, JSONObject _this)
	{
		if (_this == null) {
			return;
		}
		try {
			if (val == null){
				_this.remove(FIELD_TYPE);
			} else { 
				_this.put(FIELD_TYPE, (Integer)val);
			}
		} catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public String getBackgroundUrl() {
		if (mObj == null) {
			return null;
		}

		// 先从缓存中取出来，免得每次都重新转换
		String result = (String)_getFromCache(FIELD_BACKGROUNDURL);
		// A cache hit returns without calling ConvertUtils again.
		if (result != null) {
			return result;
		}

		result = getBackgroundUrlObj(mObj);
		// Null results are not cached, so a missing field is converted again on every call.
		// Setting the field through setBackgroundUrl caches it directly.
		_setToCache(FIELD_BACKGROUNDURL, result);

		return result != null ? result : null;
	}

	public Long getFirstTabId() {
		if (mObj == null) {
			return null;
		}

		// 先从缓存中取出来，免得每次都重新转换
		Long result = (Long)_getFromCache(FIELD_FIRSTTABID);
		if (result != null) {
			return result;
		}

		result = getFirstTabIdObj(mObj);
		_setToCache(FIELD_FIRSTTABID, result);

		return result != null ? result : null;
	}

	public Integer getFirstTabType() {
		if (mObj == null) {
			return null;
		}

		// 先从缓存中取出来，免得每次都重新转换
		Integer result = (Integer)_getFromCache(FIELD_FIRSTTABTYPE);
		if (result != null) {
			return result;
		}

		result = getFirstTabTypeObj(mObj);
		_setToCache(FIELD_FIRSTTABTYPE, result);

		return result != null ? result : null;
	}

	public boolean getIsSupportCompanyFilter() {
		if (mObj == null) {
			return false;
		}

		// 先从缓存中取出来，免得每次都重新转换
		Boolean result = (Boolean)_getFromCache(FIELD_ISSUPPORTCOMPANYFILTER);
		if (result != null) {
			return result;
		}

		// Example: if mObj has no isSupportCompanyFilter key, the cache misses, the Obj reader
		// returns null, nothing is cached and the method returns false. After
		// setIsSupportCompanyFilter(true), the next call returns the cached true.
		result = getIsSupportCompanyFilterObj(mObj);
		_setToCache(FIELD_ISSUPPORTCOMPANYFILTER, result);

		return result != null ? result : false;
	}

	public String getName() {
		if (mObj == null) {
			return null;
		}

		// 先从缓存中取出来，免得每次都重新转换
		String result = (String)_getFromCache(FIELD_NAME);
		if (result != null) {
			return result;
		}

		result = getNameObj(mObj);
		_setToCache(FIELD_NAME, result);

		return result != null ? result : null;
	}

	public Long getSecondTabId() {
		if (mObj == null) {
			return null;
		}

		// 先从缓存中取出来，免得每次都重新转换
		Long result = (Long)_getFromCache(FIELD_SECONDTABID);
		if (result != null) {
			return result;
		}

		result = getSecondTabIdObj(mObj);
		_setToCache(FIELD_SECONDTABID, result);

		return result != null ? result : null;
	}

	public Integer getType() {
		if (mObj == null) {
			return null;
		}

		// 先从缓存中取出来，免得每次都重新转换
		Integer result = (Integer)_getFromCache(FIELD_TYPE);
		if (result != null) {
			return result;
		}

		result = getTypeObj(mObj);
		_setToCache(FIELD_TYPE, result);

		return result != null ? result : null;
	}

	public void setBackgroundUrl(String val) {
		// The steps run in this order: set the flag, make sure mObj exists, update the cache,
		// write the JSON, then notify. When the observer runs, both the cache and mObj already
		// hold the new value.
		mChanged = true;
		checkAndCreate();
		//放到缓存中
		_setToCache(FIELD_BACKGROUNDURL, val);
		// Calls the static overload against the instance's own object; a null val removes the key
		// there as well.
		setBackgroundUrl(val, mObj);
		if (mObserver != null) {mObserver.onChanged(FIELD_BACKGROUNDURL);}
	}

	public void setFirstTabId(Long val) {
		mChanged = true;
		checkAndCreate();
		//放到缓存中
		_setToCache(FIELD_FIRSTTABID, val);
		setFirstTabId(val, mObj);
		if (mObserver != null) {mObserver.onChanged(FIELD_FIRSTTABID);}
	}

	public void setFirstTabType(Integer val) {
		mChanged = true;
		checkAndCreate();
		//放到缓存中
		_setToCache(FIELD_FIRSTTABTYPE, val);
		setFirstTabType(val, mObj);
		if (mObserver != null) {mObserver.onChanged(FIELD_FIRSTTABTYPE);}
	}

	public void setIsSupportCompanyFilter(boolean val) {
		mChanged = true;
		checkAndCreate();
		//放到缓存中
		_setToCache(FIELD_ISSUPPORTCOMPANYFILTER, val);
		setIsSupportCompanyFilter(val, mObj);
		if (mObserver != null) {mObserver.onChanged(FIELD_ISSUPPORTCOMPANYFILTER);}
	}

	public void setName(String val) {
		mChanged = true;
		checkAndCreate();
		//放到缓存中
		_setToCache(FIELD_NAME, val);
		setName(val, mObj);
		if (mObserver != null) {mObserver.onChanged(FIELD_NAME);}
	}

	public void setSecondTabId(Long val) {
		mChanged = true;
		checkAndCreate();
		//放到缓存中
		_setToCache(FIELD_SECONDTABID, val);
		setSecondTabId(val, mObj);
		if (mObserver != null) {mObserver.onChanged(FIELD_SECONDTABID);}
	}

	public void setType(Integer val) {
		mChanged = true;
		checkAndCreate();
		//放到缓存中
		_setToCache(FIELD_TYPE, val);
		setType(val, mObj);
		if (mObserver != null) {mObserver.onChanged(FIELD_TYPE);}
	}


	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean confusionFields) {
		return (JSONObject)_getAsObject(false, confusionFields);
	}

	@Override
	public Object _getAsObject(boolean confusionFields) {
		return _getAsObject(confusionFields, false);
	}

	@Override
	public Object _getAsObject(boolean confusionFields, boolean clone) {
		// With no backing object, even this read call creates an empty one and keeps it. Callers
		// that ask for no clone receive that live object.
		Object object = mObj;
		if (object == null) {
			checkAndCreate();
			return clone ? mObj.clone() : mObj;
		}

		if (!confusionFields) {
			return clone ? mObj.clone() : object;
		}

		// The confusion form has the same keys, so this only differs from the raw branch in how
		// the clone flag is applied.
		return toConfusionObject(mObj, clone);
	}


	@Override
	public String _getAsString() {
		// _getDefalutField returns null for this type, so _getAsString and _getAsNumber always
		// return null here.
		String field = _getDefalutField();
		if (field == null) {
			return null;
		}

		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
		} catch (Exception e){
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public Number _getAsNumber() {
		String field = _getDefalutField();
		if (field == null) {
			return null;
		}

		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
		} catch (Exception e){
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public boolean _setField(String fieldName, Object value) {
		mChanged = true;
		checkAndCreate();
		// Drops the cached entry instead of caching value, because what ends up in mObj is the
		// output of objectToJSONObject and may differ from value. The next getter converts it
		// again.
		_setToCache(fieldName, null);
		try {
			// On a JSONException the method returns false without notifying the observer, but
			// mChanged is already true and the cache entry has already been removed.
			mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) {mObserver.onChanged(fieldName);}
		return true;
	}

	@Override
	public boolean convertFromSuper(BaseInterface obj) {
		if (obj == null) {
			// A null argument makes the object convert its own content again.
			obj = this;
		}

		// Asks for the confusion form and uses the two-argument convertFrom with clone false, so
		// this instance shares the object that obj returns.
		return this.convertFrom(obj._getAsObject(true), true);
	}

	@Override
	public Object _getField(String fieldName) {
		if (mObj == null) {
			return null;
		}

		return mObj.get(fieldName);
	}

	@Override
	public Class<?> _getFieldType(String fieldName) {
		if (fieldName == null) {
			return null;
		}
		checkAndInitial();
		// Unknown names give null. isSupportCompanyFilter is registered as the primitive
		// boolean.class, unlike the boxed types of the other fields.
		return mFieldTypeMap.get(fieldName);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if (fieldName == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}

	@Override
	public String _getDefalutField() {
		return null;
	}
	public boolean merge(JSONObject raw, boolean confusionFields) {
		if (raw == null) {
			return false;
		}

		// Raises the changed flag before the copy, so it stays true even if a JSONException ends
		// the merge early.
		mChanged = true;
		try {
			// Clears the whole cache because any key in raw can overwrite a cached field.
			_clearCache();
			raw = confusionFields ? confusionToRawObject(raw, false) : raw;
			checkAndCreate();
			// Performs a shallow overwrite: keys present in raw replace existing values and other
			// keys are kept. Example: mObj {name:"A", type:1} merged with {type:2} becomes
			// {name:"A", type:2}.
			for (String key : raw.keySet()) {
				// 如果含有则覆盖，如果没有则添加
				mObj.put(key, raw.get(key));
			}
			// A null field name tells the observer that several fields may have changed at once.
			if (mObserver != null) {mObserver.onChanged(null);}
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	@Override
	public boolean merge(BaseInterface obj) {
		if (obj == null) {
			return false;
		}

		// Reads the other object's raw form without cloning, so the merged values are shared with
		// obj.
		return merge((JSONObject)obj._getAsObject(false), false);
	}

	@Override
	public boolean convertTo(BaseInterface model) {
		return convertTo(model, false);
	}
	
	@Override
	public boolean convertTo(BaseInterface model, boolean confusionFields) {
		if (model == null) {
			return false;
		}

		return model.convertFrom(this.mObj, false, confusionFields);
	}
	
	public boolean hasChanged() {
		return mChanged;
	}
	
	public String toJSONString() {
		return toString();
	}

	/**
	 *(non-Javadoc)
	 * @see Object#toString()
	 */
	@Override
	public String toString()
	{
		// Prints "{}" when nothing has been loaded, without creating mObj.
		return mObj == null ? "{}" : mObj.toString();
	}

	public String _getConfusionName(String fieldName) {
		checkAndInitial();
		String result = mFieldToConfusionMap.get(fieldName);
		return result != null ? result : null;
	}

	public String _getRawName(String confusionName) {
		checkAndInitial();
		String result = mConfusionToFieldMap.get(confusionName);
		return result != null ? result : null;
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the key set of the shared static map, which holds the seven field names. It is
		// not a per-instance copy.
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public boolean convertFrom(Object obj, boolean confusionFields, boolean clone){
		if (obj == null){
			return false;
		}

		// The reset happens before the type checks, so a non-null input that is rejected still
		// clears the flag.
		this.mChanged = false;

		if (obj instanceof JSONObject){
			_clearCache();
			JSONObject data = (JSONObject)obj;
			// On the confusion path the clone is made inside confusionToRawObject; otherwise it is
			// made here.
			data = confusionFields ? confusionToRawObject(data, clone) : (clone ? (JSONObject)data.clone() : data);
			this.mObj = data;
			return true;
		}

		if (obj instanceof BaseInterface){
			_clearCache();
			// Relies on the source's _getAsObject returning a JSONObject. The clone flag is
			// forwarded so the source decides whether the object is shared or copied.
			this.mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false, clone);
			return true;
		}

		if (obj instanceof String){
			String temp = (String)obj;
			// Accepts only strings whose first character is "{". A leading space or a JSON array
			// makes the method return false and leaves mObj and the cache as they were.
			if (temp.startsWith("{")){
				_clearCache();
				JSONObject data = JSONObject.parseObject(temp);
				data = confusionFields ? confusionToRawObject(data, clone) : (clone ? (JSONObject)data.clone() : data);
				this.mObj = data;
				return true;
			}
		}

		return false;
	}

	@Override
	public boolean convertFrom(Object obj, boolean confusionFields){
		return convertFrom(obj, confusionFields, false);
	}

	@Override
	public boolean convertFrom(Object obj){
		return convertFrom(obj, false, false);
	}
	
	/**
	 * 对象克隆的实现
	 */
	@Override
	public Object clone()
	{
		// Builds a new instance with clone true so that convertFrom copies mObj. If mObj is null,
		// convertFrom returns false and the copy has null mObj. The changed flag, observer and
		// cache are not carried over.
		return new BXBigContentSecondTab(mObj, false, true);
	}
	
	public BXBigContentSecondTab cloneThis()
	{
		return (BXBigContentSecondTab)clone();
	}
	private static void checkAndInitial() {
		// Synchronising on the class means only one thread fills the maps. Because every reader
		// calls this method first, no reader sees the maps half filled.
		synchronized (BXBigContentSecondTab.class) {
			// 防止多线程同步中的重复初始化
			if (mFieldTypeMap != null) {
				return;
			}

			// mFieldTypeMap is the guard checked above, and all four maps are assigned and filled
			// inside the same lock.
			mGenricFieldTypeMap = new HashMap<>();
			mFieldTypeMap = new HashMap<>();
			mFieldToConfusionMap = new HashMap<>();
			mConfusionToFieldMap = new HashMap<>();

			mFieldToConfusionMap.put(FIELD_BACKGROUNDURL, FIELD_BACKGROUNDURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_FIRSTTABID, FIELD_FIRSTTABID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_FIRSTTABTYPE, FIELD_FIRSTTABTYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ISSUPPORTCOMPANYFILTER, FIELD_ISSUPPORTCOMPANYFILTER_CONFUSION);
			mFieldToConfusionMap.put(FIELD_NAME, FIELD_NAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SECONDTABID, FIELD_SECONDTABID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TYPE, FIELD_TYPE_CONFUSION);

			mConfusionToFieldMap.put(FIELD_BACKGROUNDURL_CONFUSION, FIELD_BACKGROUNDURL);
			mConfusionToFieldMap.put(FIELD_FIRSTTABID_CONFUSION, FIELD_FIRSTTABID);
			mConfusionToFieldMap.put(FIELD_FIRSTTABTYPE_CONFUSION, FIELD_FIRSTTABTYPE);
			mConfusionToFieldMap.put(FIELD_ISSUPPORTCOMPANYFILTER_CONFUSION, FIELD_ISSUPPORTCOMPANYFILTER);
			mConfusionToFieldMap.put(FIELD_NAME_CONFUSION, FIELD_NAME);
			mConfusionToFieldMap.put(FIELD_SECONDTABID_CONFUSION, FIELD_SECONDTABID);
			mConfusionToFieldMap.put(FIELD_TYPE_CONFUSION, FIELD_TYPE);

			mFieldTypeMap.put(FIELD_BACKGROUNDURL, String.class);
			mFieldTypeMap.put(FIELD_FIRSTTABID, Long.class);
			mFieldTypeMap.put(FIELD_FIRSTTABTYPE, Integer.class);
			mFieldTypeMap.put(FIELD_ISSUPPORTCOMPANYFILTER, boolean.class);
			mFieldTypeMap.put(FIELD_NAME, String.class);
			mFieldTypeMap.put(FIELD_SECONDTABID, Long.class);
			mFieldTypeMap.put(FIELD_TYPE, Integer.class);

		}
	}
}
