/*
 * Holds a request with six fields, the Long fields cityId, companyId, districtId and provinceId
 * and the int fields pageNo and rankType, in a fastjson JSONObject that is the single store of
 * values. Input arrives through the constructors, createFrom or convertFrom, from a JSONObject, a
 * JSON string or another BaseInterface. It leaves through _getAsObject, convertTo, toString or
 * direct access to the JSONObject. Typed getters memoize parsed values in a per-instance cache,
 * which setters, _setField, merge and the conversions keep in step. Instance setters also raise
 * mChanged and report the field name to an optional observer, and static maps of field names and
 * types are built lazily on first lookup.
 */
package com.sollevia.bxs.model.sign;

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

public class BXSignReqParam implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	/**
	 * Each _CONFUSION name equals its raw name, so mapping between the two leaves keys unchanged
	 * and the confusion flags here only decide whether a clone is made.
	 */
	public static final String FIELD_CITYID = "cityId";	
	public static final String FIELD_CITYID_CONFUSION = "cityId";	
	public static final String FIELD_COMPANYID = "companyId";	
	public static final String FIELD_COMPANYID_CONFUSION = "companyId";	
	public static final String FIELD_DISTRICTID = "districtId";	
	public static final String FIELD_DISTRICTID_CONFUSION = "districtId";	
	public static final String FIELD_PAGENO = "pageNo";	
	public static final String FIELD_PAGENO_CONFUSION = "pageNo";	
	public static final String FIELD_PROVINCEID = "provinceId";	
	public static final String FIELD_PROVINCEID_CONFUSION = "provinceId";	
	public static final String FIELD_RANKTYPE = "rankType";	
	public static final String FIELD_RANKTYPE_CONFUSION = "rankType";	

	/**
	 * Backing JSON that holds all field values; it stays null until a conversion or a write
	 * creates it, and getters treat null as every field missing.
	 */
	protected JSONObject mObj;
    /**
     * Memo of typed values read by the getters; it is created on the first non-null store and
     * holds no nulls, since ConcurrentHashMap rejects null values.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
	/**
	 * Optional listener given the field name after each instance write, or null after a merge.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Set by writes and merge, reset to false by convertFrom, and reported by hasChanged.
	 */
	protected boolean mChanged;

	/**
	 * Filled lazily by checkAndInitial under the class lock; these maps are only read through
	 * methods that call it first.
	 */
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static final boolean mHasConfusionField=false;

	/**
	 * Create the bxSignReqParam with null JSONObject, managed by own
	 */
	public BXSignReqParam() { }

	/**
	 * Create the bxSignReqParam with JSONObject. Use @link(confusion) to indicate whether obj is a confusion object
	 * @param obj
	 * @param confusion
	 */
	 public  BXSignReqParam(JSONObject obj, boolean confusion) {
		this(obj,confusion,false);
	}

	/**
	 * Create the bxSignReqParam with a confusion/raw JSONObject, use @link(confusion) to indicate whether obj is a confusion object<br/>
	 * @param obj
	 * @param confusion, indicate if obj is a confusion object
	 * @param clone, indicate obj should be clone
	 */
	 public  BXSignReqParam(JSONObject obj,boolean confusion,
			boolean clone) {
		// A rejected input leaves mObj null instead of throwing, whereas createFrom returns null
		// for the same input.
		this();
		convertFrom(obj, confusion, clone);
	}

	 /**
	  * BaseInterface sources are always read in raw form; convertFrom ignores the confusion flag
	  * in that branch.
	  */
	 public  BXSignReqParam(BaseInterface obj) {
		this(obj,false,false);
	}

	 public  BXSignReqParam(BaseInterface obj, boolean confusion) {
		this(obj,confusion,false);
	}

	 public  BXSignReqParam(BaseInterface obj, boolean confusion,
													boolean clone) {
		this();
		convertFrom(obj, confusion, clone);
	}

	 /**
	  * Each overload casts to Object so the call resolves to the general createFrom; flags left
	  * out default to false.
	  */
	 public static BXSignReqParam createFrom(JSONObject model, boolean confusion) {
	 	return createFrom((Object)model, confusion, false);
	 }
	 public static BXSignReqParam createFrom(JSONObject model, boolean confusion, boolean clone) {
	 	return createFrom((Object)model, confusion, clone);
	 }

	 public static BXSignReqParam createFrom(BaseInterface model) {
	 	return createFrom((Object)model, false, false);
	}

	public static BXSignReqParam createFrom(BaseInterface model, boolean confusion) {
		return createFrom((Object)model, confusion, false);
	}

	public static BXSignReqParam createFrom(BaseInterface model, boolean confusion, boolean clone) {
		return createFrom((Object)model, confusion, clone);
	}

	public static BXSignReqParam createFrom(String model) {
		return createFrom((Object)model, false, false);
	}

	public static BXSignReqParam createFrom(String model, boolean confusion) {
		return createFrom((Object)model, confusion, false);
	}

	public static BXSignReqParam createFrom(String model, boolean confusion, boolean clone) {
		return createFrom((Object)model, confusion, clone);
	}

	/**
	 * Returns null when convertFrom rejects the input: a null model, a type other than JSONObject,
	 * BaseInterface or String, or a string not starting with "{". A string like " {...}" with a
	 * leading space therefore also gives null.
	 */
	public static BXSignReqParam createFrom(Object jsonobj, boolean confusion, boolean needClone) {
		BXSignReqParam obj = new BXSignReqParam();
		boolean flag = obj.convertFrom(jsonobj, confusion, needClone);
		return flag ? obj : null;
	}

	/**
	 * Converting from model as a raw object.
	 * @param model
	 * @return
	 */
	@Override
	public boolean convertFrom(Object model) {
		return convertFrom(model,false,false);
	}
	/**
	 * Use the @link(confusion) to decide whether model is a confusion object.
	 * @param model
	 * @param confusion
	 */
	@Override
	public boolean convertFrom(Object model, boolean confusion) {
		return convertFrom(model,confusion,false);
	}

	/**
	 * Convert from a confusion/raw object, use @link(confusion) to indicate whether model is a confusion object.
	 * if @link(needClone) is true, clone a new json from model
	 * @param model
	 * @param confusion
	 * @param needClone
	 */
	@Override
	public boolean convertFrom(Object model, boolean confusion, boolean needClone) {
		// A null model returns false before mChanged is touched; any other input resets mChanged,
		// even when it is then rejected.
		if(model ==null) return false;
		mChanged = false;
		if(model instanceof JSONObject)
		{
			// Cached values belong to the previous JSON, so they are dropped before mObj is
			// replaced.
			_clearCache();
			JSONObject obj = (JSONObject)model;
			// Without a clone, mObj is the caller's own instance, so later writes through either
			// reference show in both.
			if(confusion) {
				obj = confusionToRawObject(obj, needClone);
			} else if(needClone) {
				obj = (JSONObject)obj.clone();
			}
			mObj = obj;
			return true;
		}
		else if(model instanceof BaseInterface)
		{
			BaseInterface r = (BaseInterface)model;
			_clearCache();
  			// The source is asked for its raw form, and needClone is passed on so the source
  			// decides whether to copy.
  			mObj = (JSONObject)r._getAsObject(false, needClone);
			return true;
		}
		else if(model instanceof String)
		{
			String rawModel = (String)model;
			// Only a string beginning with "{" is parsed, so a JSON array or padded text is
			// rejected; parse errors from parseObject are not caught here.
			if(rawModel.startsWith("{"))
			{
				_clearCache();
				JSONObject obj = JSONObject.parseObject(rawModel);
				if(confusion) {
					obj = confusionToRawObject(obj, needClone);
				} else if(needClone) {
					obj = (JSONObject)obj.clone();
				}
	  			mObj = obj;
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}

	/**
	 * Converts from the confusion object of the given model, or of this one when it is null
	 * @param _model
	 * @return
	 */
	@Override
	public boolean convertFromSuper(BaseInterface _model)
	{
		// With null, this object converts from its own JSON. Because toConfusionObject without a
		// clone returns the same instance, mObj stays as it was while the cache is cleared and
		// mChanged reset.
		BaseInterface model = _model == null ? this : _model;
		return convertFrom(model._getAsObject(true),true);
	}

	/**
	 * Converting the inner raw json object as a raw object. Raw object means it only contains raw field names
	 * @param model
	 * @return
	 */
	@Override
	public boolean convertTo(BaseInterface model)
	{
		return convertTo(model, false);
	}

	@Override
	public boolean convertTo(BaseInterface model, boolean needClone)
	{
		if(model ==null) return false;
		// The target receives this object's JSON as a raw object; with needClone false both
		// objects share one instance.
		return model.convertFrom(mObj, false, needClone);
	}

	@Override
	public Object clone() {
		// The copy gets a cloned JSON but no observer, no cache and mChanged false; if mObj is
		// null, the constructor's convertFrom rejects it and the copy stays empty.
		return new  BXSignReqParam(mObj, false, true);
	}

	/**
	 * Shortcut for clone and cast to its class
	 * @return
	 */
	public BXSignReqParam cloneThis() {
		return (BXSignReqParam)this.clone();
	}

	public void setCityId(Long cityId) {
		// Order matters here. checkAndCreate makes mObj non-null so the static setter, which skips
		// a null target, does the write; the cache is updated before the JSON; the observer is
		// notified last, once both agree.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CITYID, cityId);
		setCityId(cityId, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_CITYID);
		}
	}

	public static void setCityId(Long cityId, JSONObject obj){
		if(obj==null) return;
		try{
			// For the Long fields null removes the key instead of storing a JSON null, so a later
			// get sees the field as missing.
			if(cityId == null){
				obj.remove(FIELD_CITYID);
				return;
			}
			obj.put(FIELD_CITYID, cityId == null ? null : cityId);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	public static Long cityIdFrom(RpcConvertInterface obj){
		// Reads the source's RPC JSON directly, without this class's cache; a null source or an
		// absent key gives null.
		Long cityId = obj == null ? null : BXSignReqParam.getCityIdObj(obj._getRpcJSONObject());
		if(cityId != null) return cityId;
		return null;
	}
	public Long getCityId(){
		if (mObj == null) return null;
		// A cache hit returns at once. On a miss the value is parsed from mObj and memoized, but a
		// null result leaves no cache entry, so each later call parses again.
		Long cityId = (Long)_getFromCache(FIELD_CITYID);
		if(cityId != null) return cityId;
		cityId = getCityIdObj(mObj);
		_setToCache(FIELD_CITYID, cityId);
		if(cityId != null) return cityId;
		return null;
	}
	public static Long getCityId(JSONObject jsonobj){
		Long cityId = getCityIdObj(jsonobj);
		if(cityId != null) return cityId;
		return null;
	}
	public static Long getCityIdObj(JSONObject jsonobj){
		Long cityId = null;
		try{
			// Any conversion exception is printed and swallowed, so an unparsable value reads the
			// same as a missing one: null.
			cityId = (Long)ConvertUtils.jsonObjectToObject(jsonobj == null ? null : jsonobj.get(FIELD_CITYID_CONFUSION), Long.class, null, 0,false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return cityId;
	}

	public void setCompanyId(Long companyId) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COMPANYID, companyId);
		setCompanyId(companyId, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_COMPANYID);
		}
	}

	public static void setCompanyId(Long companyId, JSONObject obj){
		if(obj==null) return;
		try{
			if(companyId == null){
				obj.remove(FIELD_COMPANYID);
				return;
			}
			obj.put(FIELD_COMPANYID, companyId == null ? null : companyId);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	public static Long companyIdFrom(RpcConvertInterface obj){
		Long companyId = obj == null ? null : BXSignReqParam.getCompanyIdObj(obj._getRpcJSONObject());
		if(companyId != null) return companyId;
		return null;
	}
	public Long getCompanyId(){
		if (mObj == null) return null;
		Long companyId = (Long)_getFromCache(FIELD_COMPANYID);
		if(companyId != null) return companyId;
		companyId = getCompanyIdObj(mObj);
		_setToCache(FIELD_COMPANYID, companyId);
		if(companyId != null) return companyId;
		return null;
	}
	public static Long getCompanyId(JSONObject jsonobj){
		Long companyId = getCompanyIdObj(jsonobj);
		if(companyId != null) return companyId;
		return null;
	}
	public static Long getCompanyIdObj(JSONObject jsonobj){
		Long companyId = null;
		try{
			companyId = (Long)ConvertUtils.jsonObjectToObject(jsonobj == null ? null : jsonobj.get(FIELD_COMPANYID_CONFUSION), Long.class, null, 0,false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return companyId;
	}

	public void setDistrictId(Long districtId) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_DISTRICTID, districtId);
		setDistrictId(districtId, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_DISTRICTID);
		}
	}

	public static void setDistrictId(Long districtId, JSONObject obj){
		if(obj==null) return;
		try{
			if(districtId == null){
				obj.remove(FIELD_DISTRICTID);
				return;
			}
			obj.put(FIELD_DISTRICTID, districtId == null ? null : districtId);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	public static Long districtIdFrom(RpcConvertInterface obj){
		Long districtId = obj == null ? null : BXSignReqParam.getDistrictIdObj(obj._getRpcJSONObject());
		if(districtId != null) return districtId;
		return null;
	}
	public Long getDistrictId(){
		if (mObj == null) return null;
		Long districtId = (Long)_getFromCache(FIELD_DISTRICTID);
		if(districtId != null) return districtId;
		districtId = getDistrictIdObj(mObj);
		_setToCache(FIELD_DISTRICTID, districtId);
		if(districtId != null) return districtId;
		return null;
	}
	public static Long getDistrictId(JSONObject jsonobj){
		Long districtId = getDistrictIdObj(jsonobj);
		if(districtId != null) return districtId;
		return null;
	}
	public static Long getDistrictIdObj(JSONObject jsonobj){
		Long districtId = null;
		try{
			districtId = (Long)ConvertUtils.jsonObjectToObject(jsonobj == null ? null : jsonobj.get(FIELD_DISTRICTID_CONFUSION), Long.class, null, 0,false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return districtId;
	}

	public void setPageNo(int pageNo) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PAGENO, pageNo);
		setPageNo(pageNo, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_PAGENO);
		}
	}

	/**
	 * The int fields always write a value; these setters have no way to remove them.
	 */
	public static void setPageNo(int pageNo, JSONObject obj){
		if(obj==null) return;
		try{
			obj.put(FIELD_PAGENO, pageNo);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	/**
	 * A missing or unparsable pageNo gives 0; use getPageNoObj to tell an absent field from an
	 * explicit 0.
	 */
	public static int pageNoFrom(RpcConvertInterface obj){
		Integer pageNo = obj == null ? null : BXSignReqParam.getPageNoObj(obj._getRpcJSONObject());
		if(pageNo != null) return pageNo;
		return 0;
	}
	public int getPageNo(){
		if (mObj == null) return 0;
		// The cache holds the boxed Integer stored by setPageNo or by the parse below. _setField
		// drops the entry, so values of other types written through it are re-parsed rather than
		// cast.
		Integer pageNo = (Integer)_getFromCache(FIELD_PAGENO);
		if(pageNo != null) return pageNo;
		pageNo = getPageNoObj(mObj);
		_setToCache(FIELD_PAGENO, pageNo);
		if(pageNo != null) return pageNo;
		return 0;
	}
	public static int getPageNo(JSONObject jsonobj){
		Integer pageNo = getPageNoObj(jsonobj);
		if(pageNo != null) return pageNo;
		return 0;
	}
	public static Integer getPageNoObj(JSONObject jsonobj){
		Integer pageNo = null;
		try{
			pageNo = (Integer)ConvertUtils.jsonObjectToObject(jsonobj == null ? null : jsonobj.get(FIELD_PAGENO_CONFUSION), Integer.class, null, 0,false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return pageNo;
	}

	public void setProvinceId(Long provinceId) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PROVINCEID, provinceId);
		setProvinceId(provinceId, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_PROVINCEID);
		}
	}

	public static void setProvinceId(Long provinceId, JSONObject obj){
		if(obj==null) return;
		try{
			if(provinceId == null){
				obj.remove(FIELD_PROVINCEID);
				return;
			}
			obj.put(FIELD_PROVINCEID, provinceId == null ? null : provinceId);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	public static Long provinceIdFrom(RpcConvertInterface obj){
		Long provinceId = obj == null ? null : BXSignReqParam.getProvinceIdObj(obj._getRpcJSONObject());
		if(provinceId != null) return provinceId;
		return null;
	}
	public Long getProvinceId(){
		if (mObj == null) return null;
		Long provinceId = (Long)_getFromCache(FIELD_PROVINCEID);
		if(provinceId != null) return provinceId;
		provinceId = getProvinceIdObj(mObj);
		_setToCache(FIELD_PROVINCEID, provinceId);
		if(provinceId != null) return provinceId;
		return null;
	}
	public static Long getProvinceId(JSONObject jsonobj){
		Long provinceId = getProvinceIdObj(jsonobj);
		if(provinceId != null) return provinceId;
		return null;
	}
	public static Long getProvinceIdObj(JSONObject jsonobj){
		Long provinceId = null;
		try{
			provinceId = (Long)ConvertUtils.jsonObjectToObject(jsonobj == null ? null : jsonobj.get(FIELD_PROVINCEID_CONFUSION), Long.class, null, 0,false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return provinceId;
	}

	public void setRankType(int rankType) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_RANKTYPE, rankType);
		setRankType(rankType, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_RANKTYPE);
		}
	}

	public static void setRankType(int rankType, JSONObject obj){
		if(obj==null) return;
		try{
			obj.put(FIELD_RANKTYPE, rankType);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	/**
	 * As with pageNo, an absent or unparsable rankType reads as 0.
	 */
	public static int rankTypeFrom(RpcConvertInterface obj){
		Integer rankType = obj == null ? null : BXSignReqParam.getRankTypeObj(obj._getRpcJSONObject());
		if(rankType != null) return rankType;
		return 0;
	}
	public int getRankType(){
		if (mObj == null) return 0;
		Integer rankType = (Integer)_getFromCache(FIELD_RANKTYPE);
		if(rankType != null) return rankType;
		rankType = getRankTypeObj(mObj);
		_setToCache(FIELD_RANKTYPE, rankType);
		if(rankType != null) return rankType;
		return 0;
	}
	public static int getRankType(JSONObject jsonobj){
		Integer rankType = getRankTypeObj(jsonobj);
		if(rankType != null) return rankType;
		return 0;
	}
	public static Integer getRankTypeObj(JSONObject jsonobj){
		Integer rankType = null;
		try{
			rankType = (Integer)ConvertUtils.jsonObjectToObject(jsonobj == null ? null : jsonobj.get(FIELD_RANKTYPE_CONFUSION), Integer.class, null, 0,false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return rankType;
	}

	/**
	 * The whole fill runs under the class lock and every reader calls this first, so no caller
	 * sees a partly filled map; a non-null mFieldTypeMap marks the fill as done.
	 */
	private static void checkAndInitial(){
		synchronized(BXSignReqParam.class){
			if(mFieldTypeMap != null) return;
			// No entries are ever added to mGenricFieldTypeMap, so generic-type lookups return
			// null for every field name.
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put(FIELD_CITYID,  FIELD_CITYID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_COMPANYID,  FIELD_COMPANYID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_DISTRICTID,  FIELD_DISTRICTID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PAGENO,  FIELD_PAGENO_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PROVINCEID,  FIELD_PROVINCEID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_RANKTYPE,  FIELD_RANKTYPE_CONFUSION);
			mConfusionToFieldMap.put(FIELD_CITYID_CONFUSION, FIELD_CITYID);
			mConfusionToFieldMap.put(FIELD_COMPANYID_CONFUSION, FIELD_COMPANYID);
			mConfusionToFieldMap.put(FIELD_DISTRICTID_CONFUSION, FIELD_DISTRICTID);
			mConfusionToFieldMap.put(FIELD_PAGENO_CONFUSION, FIELD_PAGENO);
			mConfusionToFieldMap.put(FIELD_PROVINCEID_CONFUSION, FIELD_PROVINCEID);
			mConfusionToFieldMap.put(FIELD_RANKTYPE_CONFUSION, FIELD_RANKTYPE);
			mFieldTypeMap.put(FIELD_CITYID,  Long.class);
			mFieldTypeMap.put(FIELD_COMPANYID,  Long.class);
			mFieldTypeMap.put(FIELD_DISTRICTID,  Long.class);
			// pageNo and rankType are reported as primitive int, although their getters parse
			// Integer.
			mFieldTypeMap.put(FIELD_PAGENO,  int.class);
			mFieldTypeMap.put(FIELD_PROVINCEID,  Long.class);
			mFieldTypeMap.put(FIELD_RANKTYPE,  int.class);
		}
	}

	@Override
	public boolean merge(BaseInterface obj) {
		if(obj == null) return false;
		// The other object's raw JSON is merged without cloning, so nested values end up shared.
		return merge((JSONObject)obj._getAsObject(false), false);
	}

	public boolean merge(JSONObject obj, boolean confusion) {
		if(obj == null) return false;
		mChanged = true;
		try{
			// The whole cache is cleared because any key, including unknown ones, may be
			// overwritten.
			_clearCache();
			JSONObject oo = confusion ? confusionToRawObject(obj, false) : obj;
			checkAndCreate();
			// A shallow key-by-key copy: keys in obj overwrite same-named keys, and keys only in
			// mObj remain. Example: mObj {pageNo:1, cityId:5} merged with {pageNo:2} gives
			// {pageNo:2, cityId:5}. An empty obj still creates mObj, sets mChanged and calls the
			// observer.
			for(String k : oo.keySet())
			{
				mObj.put(k, oo.get(k));
			}
			if (mObserver != null) {
				// null tells the observer that several fields may have changed at once.
				mObserver.onChanged(null);
			}
			return true;
		}catch(JSONException ex){
			ex.printStackTrace();
			return false;
		}
	}

	/**
	 * Field names are not confused here, so only cloning is applied
	 * @param json
	 * @param needClone
	 * @return
	 */
	public JSONObject confusionToRawObject(JSONObject json, boolean needClone){
		if(json != null)
		{
			return needClone ? (JSONObject)json.clone() : json;
		}
		return json;
	}

	@Override
	public JSONObject _getAsJsonObject(boolean confusion) {
		return (JSONObject)(_getAsObject(false,confusion));
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return (JSONObject)(_getAsObject(false,false));
	}

	/**
	 * Get the raw or confusion object(string name) from the model
	 * if confusion is true, returns a confusion object
	 * @return
	 */
	@Override
	public Object _getAsObject(boolean confusion) {
		return _getAsObject(confusion, false);
	}

	/**
	 * Get the raw object from the model.
	 * @return
	 */
	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	/**
	 * Get the raw or confusion object(string name) from the model
	 * if confusion is true, returns a confusion object
	 * @return
	 */
	@Override
	public Object _getAsObject(boolean confusion, boolean needClone) {
		// Reading has a side effect when mObj is null: an empty JSONObject is created and kept, so
		// with needClone false later writes land in the instance returned here.
		Object obj = mObj;
		if(obj == null) {
			checkAndCreate();
			return needClone ? mObj.clone() : mObj;
		}
		if(!confusion) return needClone ? ((JSONObject)obj).clone() : obj;
		return toConfusionObject((JSONObject)obj, needClone);
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		// With no backing JSON the text is "{}" and, unlike _getAsObject, no object is created.
		if (mObj == null) return "{}";
		return mObj.toString();
	}

	@Override
	public String _getAsString() {
		// _getDefalutField returns null in this class, so this method and _getAsNumber always
		// return null.
		String defaultField = _getDefalutField();
		if(defaultField == null) return null;
		try{
			return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
			return null;
		}
	}

	@Override
	public Number _getAsNumber() {
		String defaultField = _getDefalutField();
		if(defaultField == null) return null;
		try{
			return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
			return null;
		}
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	/**
	 * A null name returns null before initialisation is triggered.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if(fieldName == null) return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// The result is the key set of the shared static map: the six raw field names.
		return mFieldToConfusionMap.keySet();
	}

	public String _getConfusionName(String rawField) {
		checkAndInitial();
		// Returns the same name for the six known fields and null for any other name.
		String confused = mFieldToConfusionMap.get(rawField);
		return confused != null ? confused : null;
	}

	@Override
	public Object _getField(String field) {
		// Returns the stored JSON value as is, without type conversion or caching.
		JSONObject obj = mObj;
		if(obj == null) return null;
		return obj.get(field);
	}

	@Override
	public Class<?> _getFieldType(String field) {
		if(field == null) return null;
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

	public String _getRawName(String name) {
		checkAndInitial();
		String raw = mConfusionToFieldMap.get(name);
		return raw != null ? raw : null;
	}

	/**
	 * return a raw json object
	 * @return
	 */
	public JSONObject _getRawJSONObject() {
		// Returns the live backing object. Writes made through it bypass the cache, mChanged and
		// the observer, so a cached getter can keep returning the old value.
		return mObj;
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public boolean _setField(String field, Object value) {
		// The cache entry is dropped rather than set because the stored value is the converted
		// JSON form, whose type may differ from what the getters cast to.
		mChanged = true;
		checkAndCreate();
		_setToCache(field, null);
		try {
			// A null value clears the field. Only JSONException is caught.
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(field);
		}
		return true;
	}

	/**
	 * Replaces the backing JSON without cloning, leaves mChanged as it is and does not notify the
	 * observer; a null argument makes the getters report every field as missing.
	 */
	public BXSignReqParam _setJSONObject(JSONObject obj)
	{
		_clearCache();
		mObj = obj;
		return this;
	}

	/**
	 * Field names are identical in both forms, so only an optional clone is applied, and null
	 * passes through.
	 */
	public JSONObject toConfusionObject(JSONObject rawObj, boolean needClone){
		if(rawObj == null) return rawObj;
		return needClone ? (JSONObject) rawObj.clone() : rawObj;
	}
	protected void _clearCache(){
		if(mValueCache != null) mValueCache.clear();
	}

	protected Object _getFromCache(String field){
		if(mValueCache == null) return null;
		return mValueCache.get(field);
	}

	protected void _setToCache(String field, Object valueObj){
		// The map is created only when there is something to store, so removing values on an
		// instance that never cached anything allocates nothing.
		if(mValueCache == null){
			if(valueObj == null) return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(valueObj!=null) {
			mValueCache.put(field, valueObj);
		}else {
			// A null value removes the entry, because ConcurrentHashMap cannot hold null.
			mValueCache.remove(field);
		}
	}

	protected void checkAndCreate()
	{
		// Called before every write so that the static setters, which skip a null target, always
		// have an object to write into.
		if(mObj ==null) {
			mObj = new JSONObject();
		}
	}

}
