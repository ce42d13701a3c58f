/*
 * Wraps a fastjson JSONObject as a typed record with three fields: a nested
 * BXGroupHomePageActivityBanner, a nested BXInsureProduct and an Integer type. Data comes in
 * through the constructors, createFrom, convertFrom or merge, which set or fill the backing mObj.
 * Typed getters decode a field from mObj through ConvertUtils and keep the result in a
 * per-instance cache, while setters write both the cache and mObj. Static lookup tables for field
 * types and aliased names are built lazily under a class lock on first use. Every mutating path
 * sets the changed flag and tells an optional observer, and every reload of mObj clears the cache
 * so decoded values never outlive their JSON.
 */
package com.sollevia.bxs.model.common;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.sales.BXInsureProduct;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXInsureProductAndSkuBanner implements BaseInterface,RpcConvertInterface,Serializable,Cloneable{

	/**
	 * Maps each field name to its Java type and is shared by all instances. It is null until
	 * checkAndInitial fills it, and once it is non-null all four static maps are ready.
	 */
	private static HashMap<String,Class<?>> mFieldTypeMap = null;
	protected JSONObject mObj;
	/**
	 * Stays empty after initialisation, so generic type lookups return null for every field.
	 */
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap = null;
	/**
	 * Holds decoded field values keyed by field name. The map is created only when the first
	 * non-null value is cached, so an instance that is never read through a getter holds no map.
	 */
	private ConcurrentHashMap<String,Object> mValueCache = null;
	/**
	 * Alias-to-raw and raw-to-alias name maps; for the three fields here, both directions map each
	 * name to itself.
	 */
	private static HashMap<String,String> mConfusionToFieldMap = null;
	private static HashMap<String,String> mFieldToConfusionMap = null;

	/**
	 * 可观察
	 */

	protected boolean mChanged;
	/**
	 * Optional listener that hears about each successful change; a null field name, sent by merge,
	 * means the whole object may have changed.
	 */
	protected RpcObjectObserver mObserver;


	/**
	 * constructors
	 */
	public BXInsureProductAndSkuBanner(){

	}


	public BXInsureProductAndSkuBanner(JSONObject obj,boolean aliasedField){
		// The third flag reaches convertFrom as its copy argument, so by default the JSON is
		// shared rather than cloned.
		this(obj,aliasedField,false);
	}

	public BXInsureProductAndSkuBanner(JSONObject obj,boolean aliasedField,boolean rightNow){
		this();
		convertFrom(obj,aliasedField,rightNow);
	}
	
	public BXInsureProductAndSkuBanner(BaseInterface obj){
		this(obj,false);
	}

	public BXInsureProductAndSkuBanner(BaseInterface obj, boolean includeMetaField){
		this(obj, includeMetaField, false);
	}

	public BXInsureProductAndSkuBanner(BaseInterface obj, boolean includeMetaField, boolean copy){
		this();
		// includeMetaField lands in convertFrom's aliasedField slot, which a BaseInterface source
		// ignores; copy decides whether that source's JSON is cloned.
		convertFrom(obj,includeMetaField,copy);
	}

	public void _setObjectObserver(RpcObjectObserver observer){
		mObserver = observer;
	}

	public BXInsureProductAndSkuBanner cloneThis(){
		// The result has its own cloned JSONObject, no observer, an empty cache and a cleared
		// changed flag.
		return (BXInsureProductAndSkuBanner)clone();
	}

	public BXInsureProductAndSkuBanner _setJSONObject(JSONObject obj){
		// Cached values were decoded from the previous JSON, so they are dropped before the swap;
		// mChanged is left as it was.
		_clearCache();
		mObj = obj;
		return this;
	}

	@Override
	public JSONObject _getAsJsonObject(){
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean copy){
		return (JSONObject)_getAsObject(false,copy);
	}

	public JSONObject _getRawJSONObject(){
		return mObj;
	}

	public JSONObject toConfusionObject(JSONObject obj,boolean copy){
		// Alias and raw names are the same for every field here, so the conversion is only an
		// optional clone; a null input returns null.
		return copy && obj != null ?(JSONObject)obj.clone():obj;
	}

	public JSONObject confusionToRawObject(JSONObject obj,boolean copy){
		return copy && obj != null ?(JSONObject)obj.clone():obj;
	}

	@Override
	public Object _getAsObject(){
		return _getAsObject(false,false);
	}

	@Override
	public Object _getAsObject(boolean aliasedField){
		return _getAsObject(aliasedField,false);
	}

	@Override
	public Object _getAsObject(boolean aliasedField,boolean copy){
		Object ret = mObj;
		if (ret == null){
			// A missing object is created empty first, so this never returns null and the instance
			// now owns that new JSONObject; aliasedField plays no part in this branch.
			checkAndCreate();
			ret = copy ? mObj.clone() : mObj;
		}else{
			if (aliasedField){
				ret = toConfusionObject(mObj,copy);
			}else if (copy){
				ret = mObj.clone();
			}
		}
		return ret;
	}

	/**
	 * clear the cache
	 */
	protected void _clearCache(){
		if (mValueCache != null){
			mValueCache.clear();
		}
	}

	/**
	 * set cache of the field
	 */
	protected void _setToCache(String field,Object val){
		if (mValueCache == null){
			// Removing a null value needs no map, so the map is allocated only for the first real
			// value; ConcurrentHashMap also rejects null values, which is why null means remove.
			if (val == null) return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (val == null){
			mValueCache.remove(field);
		}else{
			mValueCache.put(field,val);
		}
	}

	/**
	 * get from cache
	 */
	protected Object _getFromCache(String field){
		if (mValueCache == null) return null;
		return mValueCache.get(field);
	}

	@Override
	public Number _getAsNumber() {
		// _getDefalutField always returns null here, so this method and _getAsString return null
		// without touching mObj.
		String field = _getDefalutField();
		if (field == null) return null;
		Number ret = null;
		try{
			ret = (Number)ConvertUtils.jsonObjectToObject(_getField(field),Number.class,null,0, false);
		}catch (Exception e){
			e.printStackTrace();
			ret = null;
		}
		return ret;
	}

	@Override
	public String _getAsString() {
		String field = _getDefalutField();
		if (field == null) return null;
		String ret = null;
		try{
			ret = (String)ConvertUtils.jsonObjectToObject(_getField(field),String.class,null,0, false);
		}catch (Exception e){
			e.printStackTrace();
			ret = null;
		}
		return ret;
	}

	@Override
	public Class<?> _getFieldType(String field){
		if (field == null) return null;
		checkAndInitial();
		// Example: _getFieldType("type") returns Integer.class, and a name outside the three
		// constants returns null.
		return mFieldTypeMap.get(field);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String field){
		if (field == null) return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field){
		return _getGenricFieldTypeStatic(field);
	}


	@Override
	public Object _getField(String field){
		if (mObj == null) return null;
		return mObj.get(field);
	}

	@Override
	public boolean _setField(String field, Object val) {
		// The flag is set before the write, so it stays true even when the conversion fails.
		mChanged = true;
		checkAndCreate();
		// The stale decoded value is dropped before the raw write, so the next getter decodes the
		// new JSON instead of returning the old object.
		_setToCache(field,null);
		boolean ret = true;
		try{
			mObj.put(field,val == null ? null : ConvertUtils.objectToJSONObject(val,val.getClass(),false));
		}catch (JSONException e){
			e.printStackTrace();
			ret = false;
		}
		// The observer hears only about writes that succeeded.
		if (ret && mObserver != null){
			mObserver.onChanged(field);
		}
		return ret;
	}


	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}


	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		// An instance that was never filled prints as an empty object rather than null.
		if (mObj == null) return "{}";

		return mObj.toString();
	}


	public String _getConfusionName(String rawName) {
		checkAndInitial();
		// Returns null for any name that is not one of the three fields.
		String ret = mFieldToConfusionMap.get(rawName);
		return ret != null ? ret:null;
	}

	public String _getRawName(String confusionName) {
		checkAndInitial();
		String ret = mConfusionToFieldMap.get(confusionName);
		return ret != null ? ret:null;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean metaField) {
		return convertFrom(obj,metaField,false);
	}

	/**
	 * Resets mChanged even though the content is replaced. A JSONObject is shared, not copied,
	 * unless copy is true. An BaseInterface source ignores aliasedField. A String is accepted only if
	 * its first character is '{', so leading whitespace returns false. A malformed string throws
	 * from fastjson rather than returning false.
	 */
	@Override
	public boolean convertFrom(Object obj,boolean aliasedField,boolean copy) {
		if (obj == null) return false;

		// The flag is reset before the type checks, so an input that is rejected with false also
		// clears it.
		mChanged = false;

		if (obj instanceof JSONObject){
			_clearCache();
			if (aliasedField){
				mObj = confusionToRawObject((JSONObject)obj,copy);
			}else if (copy){
				mObj = (JSONObject)((JSONObject)obj).clone();
			}else{
				mObj = (JSONObject)obj;
			}
			return true;
		}else if (obj instanceof BaseInterface){
			_clearCache();
			// The source is read without aliasing; with copy false, the two objects may end up
			// sharing one JSONObject.
			mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false, copy);
			return true;
		}else if (obj instanceof String && ((String)obj).startsWith("{")){
			_clearCache();
			JSONObject objJson;
			objJson = JSONObject.parseObject(((String)obj));

			if (aliasedField){
				objJson = confusionToRawObject(objJson,copy);
			}else if (copy){
				objJson = (JSONObject)objJson.clone();
			}

			mObj = objJson;

			return true;
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface obj) {
		// Takes the source's aliased form and loads it with aliasedField true. With a null
		// argument, the instance reloads its own JSON, which clears the cache and resets mChanged.
		return convertFrom((obj == null ? this : obj)._getAsObject(true), true);
	}

	@Override
	public boolean merge(BaseInterface obj) {
		if (obj == null) return false;

		// The top-level keys of the other object are copied in; the other object itself is not
		// kept.
		return merge((JSONObject)obj._getAsObject(false),false);
	}

	public boolean merge(JSONObject obj,boolean aliasedField){
		if (obj == null) return false;

		mChanged = true;
		boolean ret = true;
		try{
			_clearCache();
			if (aliasedField){
				obj = confusionToRawObject(obj,false);
			}
			checkAndCreate();
			// The copy is shallow, key by key: existing keys are overwritten, keys absent from obj
			// are kept, and nested values are put by reference. Example:
			// {type:1,bxInsureProduct:P} merged with {type:2} gives {type:2,bxInsureProduct:P}.
			for (String key:obj.keySet()){
				mObj.put(key,obj.get(key));
			}
			if (mObserver != null) mObserver.onChanged(null);
		}catch (JSONException e){
			e.printStackTrace();
			ret = false;
		}

		return ret;
	}

	@Override
	public boolean convertTo(BaseInterface obj) {
		return convertTo(obj,false);
	}

	@Override
	public boolean convertTo(BaseInterface obj, boolean aliasedField) {
		if (obj == null) return false;

		return obj.convertFrom(mObj, false, aliasedField);
	}

	@Override
	public Object clone(){
		// Reuses the copy path of convertFrom. With mObj null, the constructor's convertFrom
		// returns false and the clone stays empty.
		return new BXInsureProductAndSkuBanner(mObj,false,true);
	}
	/**
	 * Each raw name and its aliased twin hold the same string, which is why the alias maps are
	 * identities.
	 */
	public static final String FIELD_BXGROUPHOMEPAGEACTIVITYBANNER = "bxGroupHomePageActivityBanner";
	public static final String FIELD_BXGROUPHOMEPAGEACTIVITYBANNER_CONFUSION = "bxGroupHomePageActivityBanner";
	public static final String FIELD_BXINSUREPRODUCT = "bxInsureProduct";
	public static final String FIELD_BXINSUREPRODUCT_CONFUSION = "bxInsureProduct";
	public static final String FIELD_TYPE = "type";
	public static final String FIELD_TYPE_CONFUSION = "type";

	private static final boolean mHasConfusionField = false;

	private static void checkAndInitial(){
		// The whole build runs under the class lock, and every caller enters the same lock, so no
		// caller sees a half-filled map; the mFieldTypeMap check makes later calls return at once.
		synchronized (BXInsureProductAndSkuBanner.class) {
			if (mFieldTypeMap != null) return;

			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String,String>();
			mConfusionToFieldMap = new HashMap<String,String>();
		mFieldToConfusionMap.put(FIELD_BXGROUPHOMEPAGEACTIVITYBANNER,FIELD_BXGROUPHOMEPAGEACTIVITYBANNER);
		mFieldToConfusionMap.put(FIELD_BXINSUREPRODUCT,FIELD_BXINSUREPRODUCT);
		mFieldToConfusionMap.put(FIELD_TYPE,FIELD_TYPE);

		mConfusionToFieldMap.put(FIELD_BXGROUPHOMEPAGEACTIVITYBANNER,FIELD_BXGROUPHOMEPAGEACTIVITYBANNER);
		mConfusionToFieldMap.put(FIELD_BXINSUREPRODUCT,FIELD_BXINSUREPRODUCT);
		mConfusionToFieldMap.put(FIELD_TYPE,FIELD_TYPE);

		mFieldTypeMap.put(FIELD_BXGROUPHOMEPAGEACTIVITYBANNER,BXGroupHomePageActivityBanner.class);
		mFieldTypeMap.put(FIELD_BXINSUREPRODUCT,BXInsureProduct.class);
		mFieldTypeMap.put(FIELD_TYPE,Integer.class);
		}
	}

	public BXGroupHomePageActivityBanner getBxGroupHomePageActivityBanner(){
		// Returns null without creating mObj, unlike the setter, so reading an empty instance has
		// no side effect.
		if (mObj == null ) return null;
		BXGroupHomePageActivityBanner ret = (BXGroupHomePageActivityBanner)_getFromCache(FIELD_BXGROUPHOMEPAGEACTIVITYBANNER);
		// Only non-null results are cached, so a missing or undecodable field is decoded again on
		// each call.
		if (ret != null) return (BXGroupHomePageActivityBanner)ret;

		ret = getBxGroupHomePageActivityBannerObj(mObj);
		_setToCache(FIELD_BXGROUPHOMEPAGEACTIVITYBANNER,ret);

		return ret != null?(BXGroupHomePageActivityBanner)ret:null;
	}

	public static BXGroupHomePageActivityBanner getBxGroupHomePageActivityBanner(JSONObject obj){
		BXGroupHomePageActivityBanner ret = getBxGroupHomePageActivityBannerObj(obj);

		return ret != null?(BXGroupHomePageActivityBanner)ret:null;
	}

	public static BXGroupHomePageActivityBanner bxGroupHomePageActivityBannerFrom(RpcConvertInterface obj){
		if (obj == null) return null;
		BXGroupHomePageActivityBanner ret = getBxGroupHomePageActivityBannerObj(obj._getRpcJSONObject());

		return ret != null?(BXGroupHomePageActivityBanner)ret:null;
	}

	public static BXGroupHomePageActivityBanner getBxGroupHomePageActivityBannerObj(JSONObject obj){
		BXGroupHomePageActivityBanner ret = null;
		try{
			// A null obj or a missing key passes null to ConvertUtils; any exception from the
			// conversion is printed and turned into a null result rather than thrown.
			ret = (BXGroupHomePageActivityBanner)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_BXGROUPHOMEPAGEACTIVITYBANNER), BXGroupHomePageActivityBanner.class, null, 0, false);
		}catch (Exception e){
			ret = null;
			e.printStackTrace();
		}
		return ret;
	}

	public void setBxGroupHomePageActivityBanner(BXGroupHomePageActivityBanner value){
		mChanged = true;
		// checkAndCreate runs first so the static setter below, which does nothing on a null
		// object, always has a JSONObject to write into.
		checkAndCreate();
		// The given object itself is cached, so a later getter returns this same instance instead
		// of decoding the JSON.
		_setToCache(FIELD_BXGROUPHOMEPAGEACTIVITYBANNER,value);
		setBxGroupHomePageActivityBanner(value,mObj);

		if (mObserver != null && FIELD_BXGROUPHOMEPAGEACTIVITYBANNER != null){
			mObserver.onChanged(FIELD_BXGROUPHOMEPAGEACTIVITYBANNER);
		}
	}

	public static void setBxGroupHomePageActivityBanner(BXGroupHomePageActivityBanner value,JSONObject obj){
		if (obj == null) return;
		try{
			if (value == null){
				// Null removes the key instead of storing a JSON null.
				obj.remove(FIELD_BXGROUPHOMEPAGEACTIVITYBANNER);
			}else{
				// The nested value is stored in the JSON form returned by its _getAsObject(false),
				// not as the Java object.
				obj.put(FIELD_BXGROUPHOMEPAGEACTIVITYBANNER,value != null ? value._getAsObject(false) : null);
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	public BXInsureProduct getBxInsureProduct(){
		if (mObj == null ) return null;
		BXInsureProduct ret = (BXInsureProduct)_getFromCache(FIELD_BXINSUREPRODUCT);
		if (ret != null) return (BXInsureProduct)ret;

		// Decoding takes the same path as the static getBxInsureProductObj, so the instance getter
		// and the static getter agree on a given JSONObject.
		ret = getBxInsureProductObj(mObj);
		_setToCache(FIELD_BXINSUREPRODUCT,ret);

		return ret != null?(BXInsureProduct)ret:null;
	}

	public static BXInsureProduct getBxInsureProduct(JSONObject obj){
		BXInsureProduct ret = getBxInsureProductObj(obj);

		return ret != null?(BXInsureProduct)ret:null;
	}

	public static BXInsureProduct bxInsureProductFrom(RpcConvertInterface obj){
		if (obj == null) return null;
		BXInsureProduct ret = getBxInsureProductObj(obj._getRpcJSONObject());

		return ret != null?(BXInsureProduct)ret:null;
	}

	public static BXInsureProduct getBxInsureProductObj(JSONObject obj){
		BXInsureProduct ret = null;
		try{
			ret = (BXInsureProduct)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_BXINSUREPRODUCT), BXInsureProduct.class, null, 0, false);
		}catch (Exception e){
			ret = null;
			e.printStackTrace();
		}
		return ret;
	}

	public void setBxInsureProduct(BXInsureProduct value){
		mChanged = true;
		checkAndCreate();
		// Cache and JSON are written together; writing only mObj would leave an older decoded
		// product in the cache.
		_setToCache(FIELD_BXINSUREPRODUCT,value);
		setBxInsureProduct(value,mObj);

		if (mObserver != null && FIELD_BXINSUREPRODUCT != null){
			mObserver.onChanged(FIELD_BXINSUREPRODUCT);
		}
	}

	public static void setBxInsureProduct(BXInsureProduct value,JSONObject obj){
		if (obj == null) return;
		try{
			if (value == null){
				obj.remove(FIELD_BXINSUREPRODUCT);
			}else{
				obj.put(FIELD_BXINSUREPRODUCT,value != null ? value._getAsObject(false) : null);
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	public Integer getType(){
		if (mObj == null ) return null;
		Integer ret = (Integer)_getFromCache(FIELD_TYPE);
		// Example: with mObj {"type":3}, the first call decodes 3 and caches it, and the next call
		// returns the cached Integer without decoding.
		if (ret != null) return (Integer)ret;

		ret = getTypeObj(mObj);
		_setToCache(FIELD_TYPE,ret);

		return ret != null?(Integer)ret:null;
	}

	public static Integer getType(JSONObject obj){
		Integer ret = getTypeObj(obj);

		return ret != null?(Integer)ret:null;
	}

	public static Integer typeFrom(RpcConvertInterface obj){
		if (obj == null) return null;
		Integer ret = getTypeObj(obj._getRpcJSONObject());

		return ret != null?(Integer)ret:null;
	}

	public static Integer getTypeObj(JSONObject obj){
		Integer ret = null;
		try{
			// Integer conversion is left to ConvertUtils; whatever it throws is printed and yields
			// null.
			ret = (Integer)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TYPE), Integer.class, null, 0, false);
		}catch (Exception e){
			ret = null;
			e.printStackTrace();
		}
		return ret;
	}

	public void setType(Integer value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TYPE,value);
		setType(value,mObj);

		if (mObserver != null && FIELD_TYPE != null){
			mObserver.onChanged(FIELD_TYPE);
		}
	}

	public static void setType(Integer value,JSONObject obj){
		if (obj == null) return;
		try{
			if (value == null){
				obj.remove(FIELD_TYPE);
			}else{
				// Stored as the Integer itself, with no nested JSON conversion.
				obj.put(FIELD_TYPE,value != null ? (Integer)value : null);
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}


	/**
	 * the utility functions for creating object
	 */
	public static BXInsureProductAndSkuBanner createFrom(JSONObject obj,boolean metaField){
		return createFrom(obj,metaField,false);
	}

	public static BXInsureProductAndSkuBanner createFrom(JSONObject obj,boolean metaField,boolean copy){
		return createFrom((Object)obj,metaField,copy);
	}

	public static BXInsureProductAndSkuBanner createFrom(BaseInterface obj){
		return createFrom(obj,false);
	}

	public static BXInsureProductAndSkuBanner createFrom(BaseInterface obj,boolean metaField){
		return createFrom(obj,metaField,false);
	}

	public static BXInsureProductAndSkuBanner createFrom(BaseInterface obj,boolean metaField,boolean copy){
		return createFrom((Object)obj,metaField,copy);
	}

	public static BXInsureProductAndSkuBanner createFrom(String obj){
		return createFrom(obj,false);
	}

	public static BXInsureProductAndSkuBanner createFrom(String obj,boolean metaField){
		return createFrom(obj,metaField,false);
	}

	public static BXInsureProductAndSkuBanner createFrom(String obj,boolean metaField,boolean copy){
		return createFrom((Object)obj,metaField,copy);
	}


	public static BXInsureProductAndSkuBanner createFrom(Object obj,boolean metaField,boolean copy){
		BXInsureProductAndSkuBanner ret = new BXInsureProductAndSkuBanner();
		// Returns null instead of an empty instance whenever convertFrom rejects the input, such
		// as null, an unsupported type or a string that does not start with '{'.
		return ret.convertFrom(obj,metaField,copy) ? ret:null;
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the live key set of a shared static map holding the three field names; modifying
		// it would change the map for every instance.
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	public boolean hasChanged(){
		// True after any setter, _setField or merge; only convertFrom, including the constructors
		// and clone that call it, resets it.
		return mChanged;
	}

	protected void checkAndCreate(){
		// Lazily gives the instance an empty JSONObject. Callers that write run it first, while
		// getters and toString treat a null mObj as empty.
		if (mObj == null) mObj = new JSONObject();
	}
}
