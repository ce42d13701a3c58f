/*
 * Wraps a fastjson JSONObject that holds one list and two single values of
 * BXBigContentAudioHigherDetail under three fixed keys. Data enters through the constructors,
 * createFrom, convertFrom, merge or _setJSONObject; each of these replaces or extends mObj and
 * clears the per-instance value cache. Typed getters decode a key through ConvertUtils and cache
 * non-null results. Setters write the encoded value into mObj, store the given object in the
 * cache, set mChanged and notify the observer with the key. Static maps of field types and names
 * are built once on first use, and the confusion name mapping is an identity for all three keys.
 */
package com.sollevia.bxs.model.bigContent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXBigContentAudioHigherIndex implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	private static final boolean mHasConfusionField = false;
	/**
	 * The four static maps stay null until checkAndInitial fills them under the class lock, and
	 * every reader calls that method first. They are shared by all instances and keyed by JSON
	 * field name.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;            //变量类型
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;    //泛型类型
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * The only store of field values: getters decode from it and setters write into it. It stays
	 * null until checkAndCreate or a successful conversion assigns it.
	 */
	protected JSONObject mObj;
	protected RpcObjectObserver mObserver;
	/**
	 * Set by the setters, _setField and merge, and reset to false by convertFrom; _setJSONObject
	 * leaves it as it is.
	 */
	protected boolean mChanged;
	public static final String FIELD_BIGCONTENTAUDIOHIGHERDETAILLIST = "bigContentAudioHigherDetailList";
	public static final String FIELD_FIRSTBIGCONTENTAUDIOHIGHER = "firstBigContentAudioHigher";
	public static final String FIELD_SECONDBIGCONTENTAUDIOHIGHER = "secondBigContentAudioHigher";

	/**
	 * Each confusion name equals its raw name, so the name lookups and confusion conversions never
	 * rename a key.
	 */
	public static final String FIELD_BIGCONTENTAUDIOHIGHERDETAILLIST_CONFUSION = "bigContentAudioHigherDetailList";
	public static final String FIELD_FIRSTBIGCONTENTAUDIOHIGHER_CONFUSION = "firstBigContentAudioHigher";
	public static final String FIELD_SECONDBIGCONTENTAUDIOHIGHER_CONFUSION = "secondBigContentAudioHigher";

	/**
	 * Holds decoded getter results keyed by field name. It is created on the first non-null put,
	 * and null results are never stored in it.
	 */
	private ConcurrentHashMap<String, Object> mValueCache=null;    //值缓存

	public BXBigContentAudioHigherIndex()
	{
	}

	public BXBigContentAudioHigherIndex(BaseInterface model)
	{
		this();
		convertFrom(model, false, false);
	}

	public BXBigContentAudioHigherIndex(BaseInterface model, boolean noConfusion)
	{
		this();
		convertFrom(model, noConfusion, false);
	}

	public BXBigContentAudioHigherIndex(BaseInterface model, boolean noConfusion,boolean noClone)
	{
		this();
		convertFrom(model, noConfusion, noClone);
	}

	public BXBigContentAudioHigherIndex(JSONObject jsonObject, boolean noConfusion)
	{
		this();
		convertFrom(jsonObject, noConfusion, false);
	}

	public BXBigContentAudioHigherIndex(JSONObject jsonObject, boolean noConfusion, boolean noClone)
	{
		this();
		convertFrom(jsonObject, noConfusion, noClone);
	}

	public static BXBigContentAudioHigherIndex createFrom(String json)
	{
		return createFrom(json, false, false);
	}

	public static BXBigContentAudioHigherIndex createFrom(String json, boolean noConfusion)
	{
		return createFrom(json, noConfusion, false);
	}

	public static BXBigContentAudioHigherIndex createFrom(String json, boolean noConfusion, boolean noClone)
	{
		return (BXBigContentAudioHigherIndex) createFrom((Object)json, noConfusion, noClone);
	}

	public static BXBigContentAudioHigherIndex createFrom(BaseInterface model)
	{
		return createFrom(model, false, false);
	}

	public static BXBigContentAudioHigherIndex createFrom(BaseInterface model, boolean noConfusion)
	{
		return (BXBigContentAudioHigherIndex) createFrom(model, noConfusion, false);
	}

	public static BXBigContentAudioHigherIndex createFrom(BaseInterface model, boolean noConfusion,boolean noClone)
	{
		return (BXBigContentAudioHigherIndex) createFrom((Object)model, noConfusion, noClone);
	}

	public static BXBigContentAudioHigherIndex createFrom(JSONObject jsonObject, boolean noConfusion)
	{
		return (BXBigContentAudioHigherIndex) createFrom(jsonObject, noConfusion, false);
	}

	public static BXBigContentAudioHigherIndex createFrom(JSONObject jsonObject, boolean noConfusion, boolean noClone)
	{
		return (BXBigContentAudioHigherIndex) createFrom((Object)jsonObject, noConfusion, noClone);
	}

	/**
	 * Returns null when convertFrom rejects the input, for example null, an unsupported type, or a
	 * string such as "[1]" or " {}" whose first character is not '{'.
	 */
	public static BXBigContentAudioHigherIndex createFrom(Object object, boolean noConfusion, boolean noClone)
	{
		BXBigContentAudioHigherIndex inst = new BXBigContentAudioHigherIndex();
		if(inst.convertFrom(object, noConfusion, noClone)){
			return inst;
		}
		return null;
	}

	protected void checkAndCreate()
	{
		// Lazy creation; every writer calls this before touching mObj, so writes never see a null
		// object.
		if(mObj == null){
			mObj = new JSONObject();
		}
	}

	public boolean convertFrom(Object object)
	{
		return convertFrom(object, false, false);
	}

	public boolean convertFrom(Object object, boolean noConfusion)
	{
		return convertFrom(object, noConfusion, false);
	}

	public boolean convertFrom(Object value, boolean noConfusion,boolean noClone)
	{
		if (value == null) {
			return false;
		}
		// The reset happens before the type checks, so even a rejected non-null input clears the
		// flag.
		mChanged = false;
		if (value instanceof JSONObject) {
			// The cache is cleared before mObj is replaced, so no value decoded from the previous
			// object survives.
			_clearCache();
			if (noConfusion) {
				mObj = confusionToRawObject(((JSONObject) value), noClone);
			}else {
				// With noClone true the input is cloned; with false this instance shares the
				// caller's JSONObject, and later edits on either side show in both.
				mObj = noClone ? (JSONObject) ((JSONObject) value).clone() : (JSONObject) value;
			}
			return true;
		}else if (value instanceof BaseInterface) {
			_clearCache();
			// Only noClone is forwarded to the model's _getAsObject; the noConfusion flag is not
			// passed on.
			mObj = (JSONObject) ((BaseInterface) value)._getAsObject(false, noClone);
			return true;
		}else if(value instanceof String){
			String sJson = (String)value;
			// Only strings starting with "{" are parsed. Any other string falls through to return
			// false, and the cache is left untouched.
			if (sJson.startsWith("{")) {
				_clearCache();
				JSONObject obj = JSONObject.parseObject((String)value);
				if (noConfusion) {
					mObj = confusionToRawObject(obj, noClone);
				}else {
					mObj = noClone ? (JSONObject) obj.clone() : obj;
				}
				return true;
			}
		}
		return false;
	}

	public boolean convertFromSuper(BaseInterface model)
	{
		if(model == null){
			// With null, the instance reloads from its own JSON. Both confusion conversions pass
			// the object through uncloned here, so mObj stays the same object and only the cache
			// is cleared.
			model = this;
		}
		return convertFrom(model._getAsObject(true), true);
	}

	public boolean convertTo(BaseInterface model)
	{
		return convertTo(model, false);
	}

	public boolean convertTo(BaseInterface model, boolean noConfusion)
	{
		if (model == null) {
			return false;
		}
		return model.convertFrom(mObj, false, noConfusion);
	}

	@Override
	public Object clone()
	{
		// The copy gets a clone of mObj because noClone is true. When mObj is null, convertFrom
		// returns false and the copy starts with a null mObj. In every case the copy's cache
		// starts empty.
		return new BXBigContentAudioHigherIndex(mObj, false, true);
	}

	public JSONObject toConfusionObject(JSONObject obj, boolean noClone) {
		if (obj == null){
			return obj;
		}
		// Both conversion helpers keep every key, because each raw name maps to itself; only
		// noClone true produces a clone.
		return noClone ? (JSONObject) obj.clone() : obj;
	}

	public JSONObject confusionToRawObject(JSONObject obj, boolean noClone) {
		if (obj == null){
			return obj;
		}
		return noClone ? (JSONObject) obj.clone() : obj;
	}

	public Set<String> _getAllFields()
	{
		checkAndInitial();
		// Returns the three raw field names from the shared static map.
		return mFieldToConfusionMap.keySet();
	}

	public JSONObject _getAsJsonObject()
	{
		return _getAsJsonObject(false);
	}

	public JSONObject _getAsJsonObject(boolean noConfusion)
	{
		return (JSONObject) _getAsObject(false, noConfusion);
	}

	public String _getAsString()
	{
		// _getDefalutField returns null in this class, so this method and _getAsNumber return null
		// without reading mObj.
		String key = _getDefalutField();
		if (key == null) {
			return null;
		}
		try {
			Object obj = _getField(key);
			return (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public Number _getAsNumber() {
		String key = _getDefalutField();
		if (key == null) {
			return null;
		}
		try {
			Object obj = _getField(key);
			return (Number) ConvertUtils.jsonObjectToObject(obj, Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public String _getConfusionName(String name) {
		checkAndInitial();
		// Gives the same name back for the three known fields and null for any other name.
		String confusionName = mFieldToConfusionMap.get(name);
		if (confusionName != null) {
			return confusionName;
		}
		return null;
	}

	public String _getDefalutField()
	{
		return null;
	}

	public Object _getField(String fieldName)
	{
		if(mObj == null){
			return null;
		}
		// Returns the raw JSON value, which is neither decoded nor cached.
		return mObj.get(fieldName);
	}

	public Class<?> _getFieldType(String field)
	{
		if (field == null) {
			return null;
		}
		checkAndInitial();
		// Gives List for the detail list, BXBigContentAudioHigherDetail for the two single fields,
		// and null for unknown names.
		return mFieldTypeMap.get(field);
	}

	public Class<?>[] _getGenricFieldType(String field)
	{
		return _getGenricFieldTypeStatic(field);
	}

	public Object _getAsObject(){
		return _getAsObject(false, false);
	}

	public Object _getAsObject(boolean noConfusion) {
		return _getAsObject(noConfusion, false);
	}

	/**
	 * @param noClone  --是否要深copy
	 */
	public Object _getAsObject(boolean noConfusion, boolean noClone){
		// When mObj is null, an empty object is created and stored first. As a result, later
		// getters find a non-null mObj and return null per field instead of stopping at their null
		// check.
		JSONObject curObj = mObj;
		if (curObj == null) {
			checkAndCreate();
			curObj = mObj;
			return noClone ? curObj.clone() : curObj;
		}
		// Both branches give the same result here, because toConfusionObject only clones or passes
		// the object through.
		if (!noConfusion) {
			return noClone ? curObj.clone() : curObj;
		}else {
			return toConfusionObject(curObj, noClone); 
		}
	}

	public JSONObject _getRawJSONObject()
	{
		// A direct reference. Edits made through it do not touch the value cache, so a getter that
		// already cached a field keeps returning its earlier decoded value.
		return mObj;
	}

	public String _getRawName(String name){
		checkAndInitial();
		String rawName = mConfusionToFieldMap.get(name);
		if (rawName != null) {
			return rawName;
		}
		return null;
	}

	public JSONObject _getRpcJSONObject()
	{
		// The same object as _getRawJSONObject; the static ...From helpers read through this
		// method.
		return mObj;
	}

	/**
	 * A null value clears the field. The cache entry is dropped first so typed getters re-read
	 * the new JSON value.
	 */
	public boolean _setField(String name, Object val)
	{
		// The flag and lazy creation come before the put, so a failed conversion still leaves
		// mChanged true and may leave a new empty mObj, with no observer call.
		mChanged = true;
		checkAndCreate();
		_setToCache(name, null);
		try {
			mObj.put(name, val == null ? null : ConvertUtils.objectToJSONObject(val,val.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver != null){
			mObserver.onChanged(name);
		}
		return true;
	}

	/**
	 * Replaces the backing object without setting mChanged or notifying the observer. The value
	 * cache is cleared, so the getters read the new object.
	 */
	public BXBigContentAudioHigherIndex _setJSONObject(JSONObject jsonObject)
	{
		// A null argument is accepted: getters then return null, and the next setter creates a
		// fresh object.
		_clearCache();
		mObj = jsonObject;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer)
	{
		mObserver = observer;
	}

	public boolean hasChanged()
	{
		return mChanged;
	}

	public boolean merge(BaseInterface m) {
		if(m == null){
			return false;
		}
		// The other model's object is taken with noConfusion false and merged key by key.
		return merge((JSONObject)m._getAsObject(false), false);
	}

	public boolean merge(JSONObject newObj, boolean noConfusion) {
		if (newObj == null) {
			return false;
		}
		mChanged = true;
		try {
			_clearCache();
			if (noConfusion) {
				newObj = confusionToRawObject(newObj, false);
			}
			checkAndCreate();
			// The merge is shallow: each top-level key in newObj overwrites the current value, and
			// absent keys stay. For example, merging only secondBigContentAudioHigher keeps the
			// existing list and first value.
			Set<String> set = newObj.keySet();
			for (String key : set) {
				mObj.put(key, newObj.get(key));
			}
			if (mObserver != null) {
				// Passes null instead of a field name because any number of keys may have changed.
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	public BXBigContentAudioHigherIndex cloneThis()
	{
		return (BXBigContentAudioHigherIndex)clone();
	}

	/**
	 * The static readers decode from another object's JSON on every call, with no caching; a null
	 * rpcObj gives null.
	 */
	public static List<BXBigContentAudioHigherDetail> bigContentAudioHigherDetailListFrom(RpcConvertInterface rpcObj)
	{
		List<BXBigContentAudioHigherDetail> result = null;
		if (rpcObj == null ) {
			result = null;
		} else {
			result = getBigContentAudioHigherDetailListObj(rpcObj._getRpcJSONObject());
		}
		if (result != null) {
			return (List<BXBigContentAudioHigherDetail>)result;
		}
		return null;
	}

	public static BXBigContentAudioHigherDetail firstBigContentAudioHigherFrom(RpcConvertInterface rpcObj)
	{
		BXBigContentAudioHigherDetail result = null;
		if (rpcObj == null ) {
			result = null;
		} else {
			result = getFirstBigContentAudioHigherObj(rpcObj._getRpcJSONObject());
		}
		if (result != null) {
			return (BXBigContentAudioHigherDetail)result;
		}
		return null;
	}

	public static BXBigContentAudioHigherDetail secondBigContentAudioHigherFrom(RpcConvertInterface rpcObj)
	{
		BXBigContentAudioHigherDetail result = null;
		if (rpcObj == null ) {
			result = null;
		} else {
			result = getSecondBigContentAudioHigherObj(rpcObj._getRpcJSONObject());
		}
		if (result != null) {
			return (BXBigContentAudioHigherDetail)result;
		}
		return null;
	}

	public List<BXBigContentAudioHigherDetail> getBigContentAudioHigherDetailList() 
	{
		if (mObj == null) {
			return null;
		}
		List<BXBigContentAudioHigherDetail> result = null;
		// The cached value is returned first. Only non-null decoded values are cached, so a
		// missing field is decoded again on every call.
		result = (List<BXBigContentAudioHigherDetail>) _getFromCache(FIELD_BIGCONTENTAUDIOHIGHERDETAILLIST);
		if(result != null){
			return result;
		}
		result = getBigContentAudioHigherDetailListObj(mObj);
		// Stores the decoded list; a null result removes any entry instead.
		_setToCache(FIELD_BIGCONTENTAUDIOHIGHERDETAILLIST, result);
		if (result != null) {
			return (List<BXBigContentAudioHigherDetail>)result;
		}
		return null;
	}

	public void setBigContentAudioHigherDetailList(List<BXBigContentAudioHigherDetail> val) 
	{
		mChanged = true;
		checkAndCreate();
		// Caches the caller's list itself. Until the cache is cleared, the getter returns that
		// same list, while mObj holds a separate JSONArray built from it.
		_setToCache(FIELD_BIGCONTENTAUDIOHIGHERDETAILLIST, val);
		// The JSON is updated before the observer is told about the key.
		setBigContentAudioHigherDetailList(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_BIGCONTENTAUDIOHIGHERDETAILLIST);
		}
	}

	public static List<BXBigContentAudioHigherDetail> getBigContentAudioHigherDetailList(JSONObject obj)
	{
		Object result = null;
		result = getBigContentAudioHigherDetailListObj(obj);
		if (result != null) {
			return (List<BXBigContentAudioHigherDetail>)result;
		}
		return null;
	}

	public static void setBigContentAudioHigherDetailList(List<BXBigContentAudioHigherDetail> val, JSONObject obj)
	{
		if(obj == null){
			return;
		}
		try {
			if(val == null) {
				// A null value removes the key instead of storing JSON null, unlike _setField.
				obj.remove(FIELD_BIGCONTENTAUDIOHIGHERDETAILLIST);
			} else {
				JSONArray arr = (val != null ? new JSONArray() : null);
				if(val != null) {
					for(BXBigContentAudioHigherDetail child : val){
						// Each child is stored as its _getAsObject(false) result, and null
						// children stay as null entries, so [d1, null] becomes a two-element array
						// of d1's object and null.
						arr.add((child != null ? child._getAsObject(false) : null));
					}
				}
				obj.put(FIELD_BIGCONTENTAUDIOHIGHERDETAILLIST, arr);
			}
		} catch (Exception e) {
			// Errors are printed and swallowed, and the setter returns normally.
			e.printStackTrace();
		}
	}

	public static List<BXBigContentAudioHigherDetail> getBigContentAudioHigherDetailListObj(JSONObject obj) 
	{
		List<BXBigContentAudioHigherDetail> result = null;
		try {
			Object real = (obj == null ? null : obj.get(FIELD_BIGCONTENTAUDIOHIGHERDETAILLIST));
			// The generic type map supplies BXBigContentAudioHigherDetail as the element class for
			// ConvertUtils. Any exception is printed and yields null.
			result = (List<BXBigContentAudioHigherDetail>) ConvertUtils.jsonObjectToObject(real, List.class, _getGenricFieldTypeStatic(FIELD_BIGCONTENTAUDIOHIGHERDETAILLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public BXBigContentAudioHigherDetail getFirstBigContentAudioHigher() 
	{
		if (mObj == null) {
			return null;
		}
		BXBigContentAudioHigherDetail result = null;
		// The same cache-first lookup as the list getter; a null decode is not cached.
		result = (BXBigContentAudioHigherDetail) _getFromCache(FIELD_FIRSTBIGCONTENTAUDIOHIGHER);
		if(result != null){
			return result;
		}
		result = getFirstBigContentAudioHigherObj(mObj);
		_setToCache(FIELD_FIRSTBIGCONTENTAUDIOHIGHER, result);
		if (result != null) {
			return (BXBigContentAudioHigherDetail)result;
		}
		return null;
	}

	public void setFirstBigContentAudioHigher(BXBigContentAudioHigherDetail val) 
	{
		mChanged = true;
		checkAndCreate();
		// Caches val itself, so the getter returns this same instance until the cache is cleared.
		_setToCache(FIELD_FIRSTBIGCONTENTAUDIOHIGHER, val);
		setFirstBigContentAudioHigher(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_FIRSTBIGCONTENTAUDIOHIGHER);
		}
	}

	public static BXBigContentAudioHigherDetail getFirstBigContentAudioHigher(JSONObject obj)
	{
		Object result = null;
		result = getFirstBigContentAudioHigherObj(obj);
		if (result != null) {
			return (BXBigContentAudioHigherDetail)result;
		}
		return null;
	}

	public static void setFirstBigContentAudioHigher(BXBigContentAudioHigherDetail val, JSONObject obj)
	{
		if(obj == null){
			return;
		}
		try {
			if(val == null) {
				// A null value removes the key.
				obj.remove(FIELD_FIRSTBIGCONTENTAUDIOHIGHER);
			} else {
				// Stores val's own JSON form from _getAsObject(false).
				obj.put(FIELD_FIRSTBIGCONTENTAUDIOHIGHER, (val != null ? val._getAsObject(false) : null));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static BXBigContentAudioHigherDetail getFirstBigContentAudioHigherObj(JSONObject obj) 
	{
		BXBigContentAudioHigherDetail result = null;
		try {
			Object real = (obj == null ? null : obj.get(FIELD_FIRSTBIGCONTENTAUDIOHIGHER));
			// Decoding errors are printed, and null is returned.
			result = (BXBigContentAudioHigherDetail) ConvertUtils.jsonObjectToObject(real, BXBigContentAudioHigherDetail.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public BXBigContentAudioHigherDetail getSecondBigContentAudioHigher() 
	{
		if (mObj == null) {
			return null;
		}
		BXBigContentAudioHigherDetail result = null;
		// Mirrors the first-field getter: cache first, then decode and cache a non-null result.
		result = (BXBigContentAudioHigherDetail) _getFromCache(FIELD_SECONDBIGCONTENTAUDIOHIGHER);
		if(result != null){
			return result;
		}
		result = getSecondBigContentAudioHigherObj(mObj);
		_setToCache(FIELD_SECONDBIGCONTENTAUDIOHIGHER, result);
		if (result != null) {
			return (BXBigContentAudioHigherDetail)result;
		}
		return null;
	}

	public void setSecondBigContentAudioHigher(BXBigContentAudioHigherDetail val) 
	{
		mChanged = true;
		checkAndCreate();
		// Caches val itself, as the first-field setter does.
		_setToCache(FIELD_SECONDBIGCONTENTAUDIOHIGHER, val);
		setSecondBigContentAudioHigher(val, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_SECONDBIGCONTENTAUDIOHIGHER);
		}
	}

	public static BXBigContentAudioHigherDetail getSecondBigContentAudioHigher(JSONObject obj)
	{
		Object result = null;
		result = getSecondBigContentAudioHigherObj(obj);
		if (result != null) {
			return (BXBigContentAudioHigherDetail)result;
		}
		return null;
	}

	public static void setSecondBigContentAudioHigher(BXBigContentAudioHigherDetail val, JSONObject obj)
	{
		if(obj == null){
			return;
		}
		try {
			if(val == null) {
				// A null value removes the key.
				obj.remove(FIELD_SECONDBIGCONTENTAUDIOHIGHER);
			} else {
				obj.put(FIELD_SECONDBIGCONTENTAUDIOHIGHER, (val != null ? val._getAsObject(false) : null));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static BXBigContentAudioHigherDetail getSecondBigContentAudioHigherObj(JSONObject obj) 
	{
		BXBigContentAudioHigherDetail result = null;
		try {
			Object real = (obj == null ? null : obj.get(FIELD_SECONDBIGCONTENTAUDIOHIGHER));
			// Decoding errors are printed, and null is returned.
			result = (BXBigContentAudioHigherDetail) ConvertUtils.jsonObjectToObject(real, BXBigContentAudioHigherDetail.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString()
	{
		if(mObj == null){
			// Returns "{}" without creating mObj, unlike _getAsObject.
			return "{}";
		}
		return mObj.toString();
	}

	protected void _clearCache(){
		if(mValueCache != null){
			// Keeps the map allocated and removes only its entries.
			mValueCache.clear();
		}
	}

	protected void _setToCache(String key,Object value){
		if(mValueCache == null){
			// Avoids allocating the map only to remove an entry.
			if(value == null){
				return ;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(value != null){
			// ConcurrentHashMap rejects null values, so null is handled as a removal.
			mValueCache.put(key, value);
		}else{
			mValueCache.remove(key);
		}
	}

	protected Object _getFromCache(String key) {
		if(mValueCache == null){
			return null;
		}
		return mValueCache.get(key);
	}

	private static  void checkAndInitial() {
		synchronized(BXBigContentAudioHigherIndex.class) {
			// The lock is taken on every call. The first call fills all four maps, and later calls
			// return at this check.
			if( mFieldTypeMap != null) {
				return;
			}
			
			mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
			mFieldTypeMap = new HashMap<String,Class<?>>();
			mFieldToConfusionMap = new HashMap<String,String>();
			mConfusionToFieldMap = new HashMap<String,String>();

			mFieldToConfusionMap.put("bigContentAudioHigherDetailList", "bigContentAudioHigherDetailList");
			mFieldToConfusionMap.put("firstBigContentAudioHigher", "firstBigContentAudioHigher");
			mFieldToConfusionMap.put("secondBigContentAudioHigher", "secondBigContentAudioHigher");

			mConfusionToFieldMap.put("bigContentAudioHigherDetailList", "bigContentAudioHigherDetailList");
			mConfusionToFieldMap.put("firstBigContentAudioHigher", "firstBigContentAudioHigher");
			mConfusionToFieldMap.put("secondBigContentAudioHigher", "secondBigContentAudioHigher");

			mFieldTypeMap.put("bigContentAudioHigherDetailList", List.class);
			mFieldTypeMap.put("firstBigContentAudioHigher", BXBigContentAudioHigherDetail.class);
			mFieldTypeMap.put("secondBigContentAudioHigher", BXBigContentAudioHigherDetail.class);

			// Only the list field has an element-type entry.
			mGenricFieldTypeMap.put("bigContentAudioHigherDetailList", new Class<?>[]{ BXBigContentAudioHigherDetail.class});
		}
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if(field == null) {
			return null;
		}
		checkAndInitial();
		// Returns null for the single-value fields and for unknown names.
		return mGenricFieldTypeMap.get(field);
	}
}
