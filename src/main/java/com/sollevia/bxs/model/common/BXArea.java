/*
 * Wraps a fastjson JSONObject holding six area fields, three Long ids (province, city, county) and
 * three String names, and gives typed getters and setters over it. Static get/set methods read and
 * write one field on any JSONObject. The instance getters and setters call them on the held
 * object, keep a per-instance value cache in step, and notify an optional observer after each
 * write. Static maps, built on first need, answer field-type and name-mapping lookups. Instances
 * are filled by convertFrom from a JSONObject, another BaseInterface or a JSON string; the
 * argument-taking constructors and every createFrom factory call it.
 */
package com.sollevia.bxs.model.common;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXArea implements BaseInterface,RpcConvertInterface,Serializable,Cloneable  {
	/**
	 * Maps each field name to its declared Java type. Like the other three static maps, it stays
	 * null until checkAndInitial runs, so reach these maps only after that call.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Each of the six field names maps to its _CONFUSION constant, which is the same string, so
	 * _getConfusionName and _getRawName return the key itself for a known field.
	 */
	private static HashMap<String,String> mFieldToConfusionMap;
	private static HashMap<String,String> mConfusionToFieldMap;
	/**
	 * Holds generic type arrays per field. checkAndInitial creates it empty, so every lookup in it
	 * gives null.
	 */
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
	private static final boolean mHasConfusionField=false;
	///<inner field>
	public final static String FIELD_PROVINCENAME="provinceName";
	public final static String FIELD_PROVINCENAME_CONFUSION="provinceName";
	public final static String FIELD_COUNTY="county";
	public final static String FIELD_COUNTY_CONFUSION="county";
	public final static String FIELD_CITYNAME="cityName";
	public final static String FIELD_CITYNAME_CONFUSION="cityName";
	public final static String FIELD_CITY="city";
	public final static String FIELD_CITY_CONFUSION="city";
	public final static String FIELD_COUNTYNAME="countyName";
	public final static String FIELD_COUNTYNAME_CONFUSION="countyName";
	public final static String FIELD_PROVINCE="province";
	public final static String FIELD_PROVINCE_CONFUSION="province";
	///</inner field>
	
	protected RpcObjectObserver mObserver;
	/**
	 * Set true by every setter, by _setField and by merge, and reset to false only by convertFrom.
	 * That reset is reached by clone and the constructors, so hasChanged reports writes since the
	 * last load.
	 */
	protected boolean mChanged;
	/**
	 * The backing JSON; null until a load or a first write. It is handed out without copying by
	 * _getRawJSONObject, by _getRpcJSONObject, and by _getAsObject when no copy is asked for.
	 */
	protected JSONObject mObj;
	/**
	 * Holds decoded values keyed by field name and is created on the first non-null value. It only
	 * mirrors mObj, so anything that replaces or bulk-changes mObj must clear it.
	 */
	private ConcurrentHashMap<String,Object> mValueCache=null;
	
	public static Class<?>[] _getGenricFieldTypeStatic(String name) {
		if (name == null) return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(name);
	}
	
	/**
	 * Runs its whole body under the class lock, so concurrent first callers build the maps only
	 * once. A non-null mFieldTypeMap is the only done flag, so any new map must be created inside
	 * this block.
	 */
	private static void checkAndInitial() {
		synchronized (BXArea.class) {
			if (mFieldTypeMap != null) return;
			
			mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
			mFieldTypeMap = new HashMap<String,Class<?>>();
			mFieldToConfusionMap=new HashMap<String,String>();
			mConfusionToFieldMap=new HashMap<String,String>();
			///<inner field map>
							mFieldToConfusionMap.put(FIELD_CITY,FIELD_CITY_CONFUSION);			mFieldToConfusionMap.put(FIELD_CITYNAME,FIELD_CITYNAME_CONFUSION);			mFieldToConfusionMap.put(FIELD_COUNTY,FIELD_COUNTY_CONFUSION);			mFieldToConfusionMap.put(FIELD_COUNTYNAME,FIELD_COUNTYNAME_CONFUSION);			mFieldToConfusionMap.put(FIELD_PROVINCE,FIELD_PROVINCE_CONFUSION);			mFieldToConfusionMap.put(FIELD_PROVINCENAME,FIELD_PROVINCENAME_CONFUSION);			
							mConfusionToFieldMap.put(FIELD_CITY,FIELD_CITY);			mConfusionToFieldMap.put(FIELD_CITYNAME,FIELD_CITYNAME);			mConfusionToFieldMap.put(FIELD_COUNTY,FIELD_COUNTY);			mConfusionToFieldMap.put(FIELD_COUNTYNAME,FIELD_COUNTYNAME);			mConfusionToFieldMap.put(FIELD_PROVINCE,FIELD_PROVINCE);			mConfusionToFieldMap.put(FIELD_PROVINCENAME,FIELD_PROVINCENAME);			
			///</inner field map>
			
			///<inner field type>
							mFieldTypeMap.put(FIELD_CITY,Long.class);
							mFieldTypeMap.put(FIELD_CITYNAME,String.class);
							mFieldTypeMap.put(FIELD_COUNTY,Long.class);
							mFieldTypeMap.put(FIELD_COUNTYNAME,String.class);
							mFieldTypeMap.put(FIELD_PROVINCE,Long.class);
							mFieldTypeMap.put(FIELD_PROVINCENAME,String.class);
							
			///</inner field type>
		}
	}
	
	/**
	 * A null rpcobj gives null; otherwise the result is whatever getCityObj reads from that
	 * object's JSON. The other *From methods follow the same pattern for their field.
	 */
	public static Long cityFrom(RpcConvertInterface rpcobj)
	{
		Long obj=null;
		if(rpcobj!=null)
			obj = getCityObj(rpcobj._getRpcJSONObject());
		if(obj!=null) return obj;
		return null;
	}
	
	public static String cityNameFrom(RpcConvertInterface rpcobj)
	{
		String obj=null;
		if(rpcobj!=null)
			obj = getCityNameObj(rpcobj._getRpcJSONObject());
		if(obj!=null) return obj;
		return null;
	}
	
	public static Long countyFrom(RpcConvertInterface rpcobj)
	{
		Long obj=null;
		if(rpcobj!=null)
			obj = getCountyObj(rpcobj._getRpcJSONObject());
		if(obj!=null) return obj;
		return null;
	}
	
	public static String countyNameFrom(RpcConvertInterface rpcobj)
	{
		String obj=null;
		if(rpcobj!=null)
			obj = getCountyNameObj(rpcobj._getRpcJSONObject());
		if(obj!=null) return obj;
		return null;
	}
	
	public static BXArea createFrom(BaseInterface cm) {
		return (BXArea)createFrom(cm, false, false);
	}
	
	public static BXArea createFrom(BaseInterface cm, boolean confusion) {
		return (BXArea)createFrom(cm, confusion, false);
	}
	
	public static BXArea createFrom(BaseInterface cm, boolean confusion, boolean copy) {
		return (BXArea)createFrom((Object)cm, confusion, copy);
	}
	
	public static BXArea createFrom(JSONObject obj, boolean confusion) {
		return (BXArea)createFrom((Object)obj, confusion, false);
	}
	
	public static BXArea createFrom(JSONObject obj, boolean confusion, boolean copy) {
		return (BXArea)createFrom((Object)obj, confusion, copy);
	}
	
	/**
	 * Returns null instead of a half-filled object when convertFrom rejects the input, for example
	 * an Integer or a string not starting with '{'. All other createFrom overloads end here.
	 */
	public static BXArea createFrom(Object obj, boolean confusion, boolean copy) {
		BXArea dst = new BXArea();
		if (dst.convertFrom(obj, confusion, copy)) return dst;
		return null;
	}
	
	public static BXArea createFrom(String json) {
		return (BXArea)createFrom(json, false, false);
	}
	
	public static BXArea createFrom(String json, boolean confusion) {
		return (BXArea)createFrom(json, confusion, false);
	}
	
	public static BXArea createFrom(String json, boolean confusion, boolean copy) {
		return (BXArea)createFrom((Object)json, confusion, copy);
	}
	
	/**
	 * Wraps getCityObj, and the null check changes nothing, so both return the same value.
	 * getCounty, getProvince and the name variants are alike.
	 */
	public static Long getCity(JSONObject src) {
		Long obj = getCityObj(src);
		if(obj!=null) return obj;
		return null;
	}
	
	public static String getCityName(JSONObject src) {
		String obj = getCityNameObj(src);
		if(obj!=null) return obj;
		return null;
	}
	
	public static String getCityNameObj(JSONObject src) {
		String _val_=null;
		try{
			// A null src passes null into ConvertUtils. Any exception from the conversion,
			// including a ClassCastException from the String cast, is printed and null is
			// returned, so callers cannot tell a missing key from a bad value.
			_val_ = (String)ConvertUtils.jsonObjectToObject(src == null ? null : src.get(FIELD_CITYNAME), String.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return _val_;
	}
	
	public static Long getCityObj(JSONObject src) {
		Long _val_=null;
		try{
			// Same shape as getCityNameObj with Long as the target type; the other *Obj readers
			// differ only in key and type.
			_val_ = (Long)ConvertUtils.jsonObjectToObject(src == null ? null : src.get(FIELD_CITY), Long.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return _val_;
	}
	
	public static Long getCounty(JSONObject src) {
		Long obj = getCountyObj(src);
		if(obj!=null) return obj;
		return null;
	}
	
	public static String getCountyName(JSONObject src) {
		String obj = getCountyNameObj(src);
		if(obj!=null) return obj;
		return null;
	}
	
	public static String getCountyNameObj(JSONObject src) {
		String _val_=null;
		try{
			_val_ = (String)ConvertUtils.jsonObjectToObject(src == null ? null : src.get(FIELD_COUNTYNAME), String.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return _val_;
	}
	
	public static Long getCountyObj(JSONObject src) {
		Long _val_=null;
		try{
			_val_ = (Long)ConvertUtils.jsonObjectToObject(src == null ? null : src.get(FIELD_COUNTY), Long.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return _val_;
	}
	
	public static Long getProvince(JSONObject src) {
		Long obj = getProvinceObj(src);
		if(obj!=null) return obj;
		return null;
	}
	
	public static String getProvinceName(JSONObject src) {
		String obj = getProvinceNameObj(src);
		if(obj!=null) return obj;
		return null;
	}
	
	public static String getProvinceNameObj(JSONObject src) {
		String _val_=null;
		try{
			_val_ = (String)ConvertUtils.jsonObjectToObject(src == null ? null : src.get(FIELD_PROVINCENAME), String.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return _val_;
	}
	
	public static Long getProvinceObj(JSONObject src) {
		Long _val_=null;
		try{
			_val_ = (Long)ConvertUtils.jsonObjectToObject(src == null ? null : src.get(FIELD_PROVINCE), Long.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return _val_;
	}
	
	public static Long provinceFrom(RpcConvertInterface rpcobj)
	{
		Long obj=null;
		if(rpcobj!=null)
			obj = getProvinceObj(rpcobj._getRpcJSONObject());
		if(obj!=null) return obj;
		return null;
	}
	
	public static String provinceNameFrom(RpcConvertInterface rpcobj)
	{
		String obj=null;
		if(rpcobj!=null)
			obj = getProvinceNameObj(rpcobj._getRpcJSONObject());
		if(obj!=null) return obj;
		return null;
	}
	
	/**
	 * Writing null removes the key rather than storing a JSON null, so after setCity(null, o),
	 * o.containsKey("city") is false. A null dst is ignored, and the other static setters behave
	 * the same way.
	 */
	public static void setCity(Long src, JSONObject dst) {
		if (dst == null) return;
		try {
			if (src == null) {
				dst.remove(FIELD_CITY);
				return;
			}
			dst.put(FIELD_CITY, src == null ? null : src);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	public static void setCityName(String src, JSONObject dst) {
		if (dst == null) return;
		try {
			if (src == null) {
				dst.remove(FIELD_CITYNAME);
				return;
			}
			dst.put(FIELD_CITYNAME, src);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	public static void setCounty(Long src, JSONObject dst) {
		if (dst == null) return;
		try {
			if (src == null) {
				dst.remove(FIELD_COUNTY);
				return;
			}
			dst.put(FIELD_COUNTY, src == null ? null : src);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	public static void setCountyName(String src, JSONObject dst) {
		if (dst == null) return;
		try {
			if (src == null) {
				dst.remove(FIELD_COUNTYNAME);
				return;
			}
			dst.put(FIELD_COUNTYNAME, src);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	public static void setProvince(Long src, JSONObject dst) {
		if (dst == null) return;
		try {
			if (src == null) {
				dst.remove(FIELD_PROVINCE);
				return;
			}
			dst.put(FIELD_PROVINCE, src == null ? null : src);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	public static void setProvinceName(String src, JSONObject dst) {
		if (dst == null) return;
		try {
			if (src == null) {
				dst.remove(FIELD_PROVINCENAME);
				return;
			}
			dst.put(FIELD_PROVINCENAME, src);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	///<structure function>
	public BXArea() {}
	
	public BXArea(BaseInterface cm) {
		this(cm, false, false);
	}
	
	public BXArea(BaseInterface cm, boolean confusion) {
		this(cm, confusion, false);
	}
	
	/**
	 * The result of convertFrom is ignored, so an unusable cm such as null leaves mObj null
	 * instead of failing. createFrom reports that case by returning null.
	 */
	public BXArea(BaseInterface cm, boolean confusion, boolean copy) {
		this();
		convertFrom(cm, confusion, copy);
	}
	
	public BXArea(JSONObject obj, boolean confusion) {
		this(obj, confusion, false);
	}
	
	public BXArea(JSONObject obj, boolean confusion, boolean copy) {
		this();
		convertFrom(obj, confusion, copy);
	}
	///</structure function>
	
	///<inner function>
	protected void _clearCache() {
		// Only empties the map; it stays allocated for later caching.
		if (mValueCache != null) mValueCache.clear();
	}
	
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the shared static key set as a live view, so removing from it would change field
		// lookups for every instance.
		return mFieldToConfusionMap.keySet();
	}
	
	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}
	
	@Override
	public JSONObject _getAsJsonObject(boolean copy) {
		return (JSONObject)_getAsObject(false, copy);
	}
	
	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this method and _getAsString return null
		// without reading any field.
		String name = _getDefalutField();
		if (name == null) return null;
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(name), Number.class, null, 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}
	
	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}
	
	@Override
	public Object _getAsObject(boolean confusion) {
		return _getAsObject(confusion, false);
	}
	
	@Override
	public Object _getAsObject(boolean confusion, boolean copy) {
		// Even a read with no backing object creates an empty JSONObject and stores it in mObj, so
		// this call has a side effect. confusion has no effect on that path.
		if (mObj == null) {
			checkAndCreate();
			return copy?mObj.clone():mObj;
		}
		if (!confusion) return copy?mObj.clone():mObj;
		// toConfusionObject returns the object or its clone unchanged, so confusion true and false
		// give the same content.
		return toConfusionObject(mObj, copy);
	}
	
	@Override
	public String _getAsString() {
		String name = _getDefalutField();
		if (name == null) return null;
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(name), String.class, null, 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}
	
	public String _getConfusionName(String key) {
		checkAndInitial();
		String dst = mFieldToConfusionMap.get(key);
		if (dst != null) return dst;
		return null;
	}
	
	@Override
	public String _getDefalutField() {
		return null;
	}
	
	@Override
	public Class<?> _getFieldType(String name) {
		if (name == null) return null;
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}
	
	@Override
	public Class<?>[] _getGenricFieldType(String name) {
		return _getGenricFieldTypeStatic(name);
	}
	
	@Override
	public Object _getField(String field_name) {
		if (mObj == null) return null;
		Object _ret_ = mObj.get(field_name);
		return _ret_;
	}
	
	protected Object _getFromCache(String key) {
		if (mValueCache == null) return null;
		return mValueCache.get(key);
	}
	
	public JSONObject _getRawJSONObject() {
		return mObj;
	}
	
	public String _getRawName(String key) {
		checkAndInitial();
		String dst = mConfusionToFieldMap.get(key);
		if (dst != null) return dst;
		return null;
	}
	
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public boolean _setField(String field_name, Object object) {
		mChanged = true;
		checkAndCreate();
		// Drops any cached value first, so the next getter decodes what was stored. mChanged is
		// already true and stays true even if the put fails.
		_setToCache(field_name, null);
		try{
			// The value goes through ConvertUtils.objectToJSONObject using its runtime class. A
			// null object is stored as a key with a null value, unlike the typed setters, which
			// remove the key.
			mObj.put(field_name, object == null ? null : ConvertUtils.objectToJSONObject(object, object.getClass(), false));
		}catch(JSONException e){
			e.printStackTrace();
			return false;
		}

		// Observers hear of the change only when the put succeeded.
		if(mObserver!=null) mObserver.onChanged(field_name);
		return true;
	}
	
	public BXArea _setJSONObject(JSONObject obj) {
		// The value cache is cleared, so the getters read the new object.
		_clearCache();
		// Stores obj without copying and may store null; mChanged and the observer are left
		// untouched.
		mObj = obj;
		return this;
	}
	
	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}
	
	protected void _setToCache(String key, Object val) {
		// ConcurrentHashMap rejects null values, so a null val means remove, and the map is not
		// allocated just to remove from it.
		if (mValueCache == null) {
			if (val == null) return;
			mValueCache = new ConcurrentHashMap<String,Object>();
		}
		if (val != null) mValueCache.put(key, val);
		else mValueCache.remove(key);
	}
	
	protected void checkAndCreate() {
		if (mObj == null) mObj = new JSONObject();
	}
	
	@Override
	public Object clone() {
		// The new instance loads a clone of mObj through convertFrom, so it starts with mChanged
		// false, an empty cache and no observer. When mObj is null, the clone also has no object.
		return new BXArea(mObj, false, true);
	}
	
	public BXArea cloneThis() {
		return (BXArea)clone();
	}

	/**
	 * With no renaming to do, returns obj itself or, when copy is set, its clone.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean copy) {
		if (obj == null) return obj;

		JSONObject dst=copy?(JSONObject)obj.clone():obj;
		return dst;
	}
	
	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}
	
	@Override
	public boolean convertFrom(Object obj, boolean confusion) {
		return convertFrom(obj, confusion, false);
	}
	
	@Override
	public boolean convertFrom(Object obj, boolean confusion, boolean copy) {
		if (obj == null) return false;
		// Reset before the type checks, so even a rejected input clears the changed flag.
		mChanged=false;
		if (obj instanceof JSONObject) {
			_clearCache();
			JSONObject json = (JSONObject)obj;
			// confusionToRawObject handles copy itself, so each branch copies at most once.
			if (confusion) json = confusionToRawObject(json, copy);
			else json = copy?(JSONObject)json.clone():json;
			mObj = json;
			return true;
		}
		if (obj instanceof BaseInterface) {
			_clearCache();
			// Takes the source's own JSON, or its clone when copy is set, and does not use
			// confusion. The cast throws ClassCastException if the source's object is not a
			// JSONObject.
			mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false, copy);
			return true;
		}
		if (obj instanceof String) {
			String json = (String)obj;
			// Only text whose first character is '{' is parsed, so " {}" with a leading space, or
			// a JSON array, returns false. Malformed text that starts with '{' reaches
			// parseObject, whose exception is not caught here.
			if (json.startsWith("{")) {
				_clearCache();
				JSONObject _jobj_ = JSONObject.parseObject(json);
				if (confusion) _jobj_ = confusionToRawObject(_jobj_, copy);
				else _jobj_ = copy?(JSONObject)_jobj_.clone():_jobj_;
				mObj = _jobj_;
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean convertFromSuper(BaseInterface src) {
		// A null src means reloading from this object's own JSON in its confusion form.
		if (src == null) src = this;
		return convertFrom(src._getAsObject(true), true);
	}
	
	@Override
	public boolean convertTo(BaseInterface dst) {
		return convertTo(dst, false);
	}
	
	@Override
	public boolean convertTo(BaseInterface dst, boolean copy) {
		if (dst == null) return false;
		// When dst is a BXArea and copy is false, dst ends up holding this same JSONObject. Later
		// writes through either object are then seen by both, though each keeps its own cache.
		return dst.convertFrom(mObj, false, copy);
	}
	
	
	public Long getCity() {
		if (mObj == null) return null;
		// A cached null counts as a miss and null is never cached, so an absent city is decoded
		// again on each call. The other five getters work the same way.
		Long _obj_ = (Long)_getFromCache(FIELD_CITY);
		if(_obj_!=null) return (Long)_obj_;
		_obj_ = getCityObj(mObj);
		_setToCache(FIELD_CITY, _obj_);
		if(_obj_ != null) return (Long)_obj_;
		return null;
	}

	
	public String getCityName() {
		if (mObj == null) return null;
		String _obj_ = (String)_getFromCache(FIELD_CITYNAME);
		if(_obj_!=null) return (String)_obj_;
		_obj_ = getCityNameObj(mObj);
		_setToCache(FIELD_CITYNAME, _obj_);
		if(_obj_ != null) return (String)_obj_;
		return null;
	}

	
	public Long getCounty() {
		if (mObj == null) return null;
		Long _obj_ = (Long)_getFromCache(FIELD_COUNTY);
		if(_obj_!=null) return (Long)_obj_;
		_obj_ = getCountyObj(mObj);
		_setToCache(FIELD_COUNTY, _obj_);
		if(_obj_ != null) return (Long)_obj_;
		return null;
	}

	
	public String getCountyName() {
		if (mObj == null) return null;
		String _obj_ = (String)_getFromCache(FIELD_COUNTYNAME);
		if(_obj_!=null) return (String)_obj_;
		_obj_ = getCountyNameObj(mObj);
		_setToCache(FIELD_COUNTYNAME, _obj_);
		if(_obj_ != null) return (String)_obj_;
		return null;
	}

	
	public Long getProvince() {
		if (mObj == null) return null;
		Long _obj_ = (Long)_getFromCache(FIELD_PROVINCE);
		if(_obj_!=null) return (Long)_obj_;
		_obj_ = getProvinceObj(mObj);
		_setToCache(FIELD_PROVINCE, _obj_);
		if(_obj_ != null) return (Long)_obj_;
		return null;
	}

	
	public String getProvinceName() {
		if (mObj == null) return null;
		String _obj_ = (String)_getFromCache(FIELD_PROVINCENAME);
		if(_obj_!=null) return (String)_obj_;
		_obj_ = getProvinceNameObj(mObj);
		_setToCache(FIELD_PROVINCENAME, _obj_);
		if(_obj_ != null) return (String)_obj_;
		return null;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Copies every top-level key of src into mObj, overwriting existing values: merging {city:2}
	 * into {city:1,province:3} gives {city:2,province:3}. Values are copied as they are, with no
	 * conversion and no check against the six fields.
	 */
	public boolean merge(JSONObject src, boolean confusion) {
		if (src == null) return false;
		mChanged=true;
		try {
			// The whole cache is dropped because any field may be overwritten.
			_clearCache();
			if (confusion) src = confusionToRawObject(src, false);
			checkAndCreate();
			for (String k : src.keySet()) mObj.put(k, src.get(k));

			// A null field name tells the observer that more than one field may have changed.
			if(mObserver!=null) mObserver.onChanged(null);
			return true;
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		return false;
	}
	
	@Override
	public boolean merge(BaseInterface src) {
		if (src == null) return false;
		// Takes src's JSON without copying. If src is a BXArea with no object, _getAsObject gives
		// it an empty one first.
		return merge((JSONObject)src._getAsObject(false),false);
	}
	
	/**
	 * Updates the cache before the JSON, so the getter returns src at once, and setCity(null)
	 * clears both the cache entry and the key. mChanged is set even when the value does not
	 * differ; the other five setters follow this order.
	 */
	public void setCity(Long src) {
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_CITY, src);
		setCity(src, mObj);
		if(mObserver!=null) mObserver.onChanged(FIELD_CITY);
	}
	
	public void setCityName(String src) {
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_CITYNAME, src);
		setCityName(src, mObj);
		if(mObserver!=null) mObserver.onChanged(FIELD_CITYNAME);
	}
	
	public void setCounty(Long src) {
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_COUNTY, src);
		setCounty(src, mObj);
		if(mObserver!=null) mObserver.onChanged(FIELD_COUNTY);
	}
	
	public void setCountyName(String src) {
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_COUNTYNAME, src);
		setCountyName(src, mObj);
		if(mObserver!=null) mObserver.onChanged(FIELD_COUNTYNAME);
	}
	
	public void setProvince(Long src) {
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_PROVINCE, src);
		setProvince(src, mObj);
		if(mObserver!=null) mObserver.onChanged(FIELD_PROVINCE);
	}
	
	public void setProvinceName(String src) {
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_PROVINCENAME, src);
		setProvinceName(src, mObj);
		if(mObserver!=null) mObserver.onChanged(FIELD_PROVINCENAME);
	}
	
	/**
	 * Returns obj or its clone; no key is renamed.
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean copy) {
		if (obj == null) return obj;
		JSONObject dst=copy?(JSONObject)obj.clone():obj;
		return dst;
	}
	
	public String toJSONString() {
		return toString();
	}
	
	@Override
	public String toString() {
		// Gives "{}" without creating mObj, unlike _getAsObject.
		if (mObj == null) return "{}";
		return mObj.toString();
	}
	///</inner function>
}
