/*
 * Wraps a fastjson JSONObject held in mObj and exposes its two list fields as typed lists of
 * BXBigContentSecondTabV59, converting JSON arrays through ConvertUtils on first read and caching
 * the result per field. Setters write a fresh JSONArray back into mObj, update the cache, set the
 * changed flag and notify an optional observer with the field name. Field names, types and element
 * types live in static maps built lazily under the class lock by checkAndInitial, which the static
 * getters rely on. The convertFrom overloads, merge and _setJSONObject replace or extend mObj and
 * clear the cache so later reads convert from the new data.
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

public class BXBigContentSecondTabWrapper implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	/**
	 * Backing JSON for every accessor; may stay null until a setter, merge, _setField or
	 * _getAsObject creates an empty object through checkAndCreate.
	 */
	protected JSONObject mObj;
	/**
	 * Set by setters, merge and _setField, and reset to false at the start of convertFrom for any
	 * non-null input, even one that is then rejected.
	 */
	protected boolean mChanged;
	private static HashMap<String, String> mFieldToConfusionMap = null;
	private static HashMap<String, String> mConfusionToFieldMap = null;
	private static HashMap<String, Class<?>> mFieldTypeMap = null;
	protected RpcObjectObserver mObserver;
	/**
	 * Created only when the first non-null value is cached, so a wrapper that is only read while
	 * its fields are absent never allocates it.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	/**
	 * Element class per list field, passed to ConvertUtils so array entries become
	 * BXBigContentSecondTabV59 rather than raw JSON.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
	/**MoreSecondTabList*/
	public static final String FIELD_MORESECONDTABV59LIST = "moreSecondTabV59List";
	/**
	 * The wire name equals the raw name, so the two name maps map each field to itself.
	 */
	public static final String FIELD_MORESECONDTABV59LIST_CONFUSION = "moreSecondTabV59List";
	/**SecondTabList*/
	public static final String FIELD_SECONDTABV59LIST = "secondTabV59List";
	public static final String FIELD_SECONDTABV59LIST_CONFUSION = "secondTabV59List";

	/**
	 * Both confusion conversions below only return the object or a clone of it, consistent with
	 * every wire name equalling its raw name.
	 */
	private static final boolean mHasConfusionField = false;
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static void checkAndInitial() {
		synchronized (BXBigContentSecondTabWrapper.class) {
			// All four maps are created together inside the lock, so a non-null mFieldTypeMap
			// means the others are filled too.
			if (mFieldTypeMap == null) {
				mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
				mFieldTypeMap = new HashMap<String, Class<?>>();
				mFieldToConfusionMap = new HashMap<String, String>();
				mConfusionToFieldMap = new HashMap<String, String>();
				mFieldToConfusionMap.put(FIELD_MORESECONDTABV59LIST, FIELD_MORESECONDTABV59LIST_CONFUSION);
				mFieldToConfusionMap.put(FIELD_SECONDTABV59LIST, FIELD_SECONDTABV59LIST_CONFUSION);

				mConfusionToFieldMap.put(FIELD_MORESECONDTABV59LIST, FIELD_MORESECONDTABV59LIST);
				mConfusionToFieldMap.put(FIELD_SECONDTABV59LIST, FIELD_SECONDTABV59LIST);

				mFieldTypeMap.put(FIELD_MORESECONDTABV59LIST, List.class);
				mFieldTypeMap.put(FIELD_SECONDTABV59LIST, List.class);

				mGenricFieldTypeMap.put(FIELD_MORESECONDTABV59LIST, new Class[]{BXBigContentSecondTabV59.class});
				mGenricFieldTypeMap.put(FIELD_SECONDTABV59LIST, new Class[]{BXBigContentSecondTabV59.class});
			}
		}
	}

	public BXBigContentSecondTabWrapper(JSONObject obj, boolean convertToRaw) {
		this(obj, convertToRaw, false);
	}

	public BXBigContentSecondTabWrapper(JSONObject obj,
			boolean convertToRaw, boolean clone) {
		// The no-arg constructor runs first; convertFrom then sets mObj, and with a null obj it
		// returns false and leaves mObj null.
		this();
		convertFrom(obj, convertToRaw, clone);
	}

	public BXBigContentSecondTabWrapper(BaseInterface obj) {
		this(obj, false, false);
	}

	public BXBigContentSecondTabWrapper(BaseInterface obj, boolean convertToRaw) {
		this(obj, convertToRaw, false);
	}

	public BXBigContentSecondTabWrapper(BaseInterface obj,
			boolean convertToRaw, boolean clone) {
		this();
		convertFrom(obj, convertToRaw, clone);
	}

	public BXBigContentSecondTabWrapper() {
	}

	public BXBigContentSecondTabWrapper _setJSONObject(JSONObject obj) {
		// The value cache is cleared, so the getters read the new object.
		_clearCache();
		mObj = obj;
		return this;
	}

	@Override
	public boolean merge(BaseInterface m) {
		if(m==null) {
			return false;
		}
		// The other object's JSON is fetched without cloning, so values put into mObj are the same
		// instances it holds.
		return merge((JSONObject)m._getAsObject(false), false);
	}

	public boolean merge(JSONObject jsonObj, boolean fromConfusionField){
		if(jsonObj==null){
			return false;
		}

		// Flagged as changed before the merge runs, so it stays set even if a JSONException makes
		// this return false.
		mChanged = true;

		try {
			_clearCache();

			if(fromConfusionField){
				jsonObj = confusionToRawObject(jsonObj, false);
			}

			checkAndCreate();

			Set<String> keys = jsonObj.keySet();
			// Shallow, key-by-key overwrite: for {"a":1} merged with {"a":2,"b":3}, mObj becomes
			// {"a":2,"b":3}, and nested values are not merged.
			for (String key : keys) {
				mObj.put(key, jsonObj.get(key));
			}

			if(mObserver!=null){
				// A null field name tells the observer that any field may have changed.
				mObserver.onChanged(null);
			}

			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	public String toJSONString() {
		return toString();
	}

	public String toString() {
		if(mObj == null) {
			return "{}";
		}
		return mObj.toString();
	}

	// 将混淆后的字段还原 用于获取结果
	public JSONObject confusionToRawObject(JSONObject obj, boolean clone){
		if(obj==null){
			return obj;
		}
		return clone?(JSONObject)obj.clone():obj;
	}

	public JSONObject toConfusionObject(JSONObject obj, boolean clone){
		if(obj==null){
			return obj;
		}
		return clone?(JSONObject)obj.clone():obj;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	public static List<BXBigContentSecondTabV59> getMoreSecondTabV59List(JSONObject obj) {
		// The null check adds nothing; the result of the Obj variant is returned as is.
		List<BXBigContentSecondTabV59> list =getMoreSecondTabV59ListObj(obj);
		if(list!=null)return list;
		return null;
	}

	public static List<BXBigContentSecondTabV59> getMoreSecondTabV59ListObj(JSONObject obj) {
		try {
			// A missing key passes null to ConvertUtils; any exception during conversion is
			// printed and turns into a null result.
			return (List<BXBigContentSecondTabV59>) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_MORESECONDTABV59LIST), List.class,_getGenricFieldTypeStatic(FIELD_MORESECONDTABV59LIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public List<BXBigContentSecondTabV59> getMoreSecondTabV59List() {
		if(mObj==null)return null;
		// A cache hit returns the same list instance as the last read or set.
		List<BXBigContentSecondTabV59> list = (List<BXBigContentSecondTabV59>) _getFromCache(FIELD_MORESECONDTABV59LIST);
		if(list!=null) return list;
		list = getMoreSecondTabV59ListObj(mObj);
		// A null result removes the cache entry instead of storing it, so an absent field is
		// converted again on every call.
		_setToCache(FIELD_MORESECONDTABV59LIST, list);
		if(list!=null)return list;

		return null;
	}
	public void setMoreSecondTabV59List(List<BXBigContentSecondTabV59> value) {
		mChanged = true;
		checkAndCreate();
		// The caller's list is cached directly while mObj gets a JSONArray built once from it, so
		// later edits to that list reach the getter but not mObj until the setter is called again.
		_setToCache(FIELD_MORESECONDTABV59LIST, value);
		setMoreSecondTabV59List(value, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_MORESECONDTABV59LIST);
	}
	public static void setMoreSecondTabV59List(List<BXBigContentSecondTabV59> value, JSONObject inObj) {
		if(inObj == null){
			return;
		}
		try {
			if(value == null){
				// A null list removes the key rather than storing a JSON null.
				inObj.remove(FIELD_MORESECONDTABV59LIST);
			}else{
				JSONArray array = value==null?null:new JSONArray (); 
				// Each item becomes its own JSON object and null items stay null, so [a, null] is
				// written as [a's JSON, null].
				if(value!=null) for (BXBigContentSecondTabV59 item : value) {array.add(item==null?null:item._getAsObject(false));};
				inObj.put(FIELD_MORESECONDTABV59LIST, array);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static List<BXBigContentSecondTabV59> getSecondTabV59List(JSONObject obj) {
		List<BXBigContentSecondTabV59> list =getSecondTabV59ListObj(obj);
		if(list!=null)return list;
		return null;
	}

	public static List<BXBigContentSecondTabV59> getSecondTabV59ListObj(JSONObject obj) {
		try {
			// Same conversion as the other list field, keyed by FIELD_SECONDTABV59LIST.
			return (List<BXBigContentSecondTabV59>) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_SECONDTABV59LIST), List.class,_getGenricFieldTypeStatic(FIELD_SECONDTABV59LIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public List<BXBigContentSecondTabV59> getSecondTabV59List() {
		if(mObj==null)return null;
		List<BXBigContentSecondTabV59> list = (List<BXBigContentSecondTabV59>) _getFromCache(FIELD_SECONDTABV59LIST);
		if(list!=null) return list;
		list = getSecondTabV59ListObj(mObj);
		// As with the other getter, only non-null results are cached.
		_setToCache(FIELD_SECONDTABV59LIST, list);
		if(list!=null)return list;

		return null;
	}
	public void setSecondTabV59List(List<BXBigContentSecondTabV59> value) {
		mChanged = true;
		checkAndCreate();
		// The cache is updated before mObj so the getter returns this instance right away.
		_setToCache(FIELD_SECONDTABV59LIST, value);
		setSecondTabV59List(value, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_SECONDTABV59LIST);
	}
	public static void setSecondTabV59List(List<BXBigContentSecondTabV59> value, JSONObject inObj) {
		if(inObj == null){
			return;
		}
		try {
			if(value == null){
				inObj.remove(FIELD_SECONDTABV59LIST);
			}else{
				JSONArray array = value==null?null:new JSONArray (); 
				if(value!=null) for (BXBigContentSecondTabV59 item : value) {array.add(item==null?null:item._getAsObject(false));};
				inObj.put(FIELD_SECONDTABV59LIST, array);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public Object clone() {
		// Goes through the cloning constructor, which calls JSONObject.clone on mObj; with a null
		// mObj the copy also has a null mObj.
		return new BXBigContentSecondTabWrapper(this.mObj,false,true);
	}

	public BXBigContentSecondTabWrapper cloneThis() {
		return (BXBigContentSecondTabWrapper) clone();
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false,false);
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean isConfusionField) {
		return (JSONObject)_getAsObject(false,isConfusionField);
	}

	/**
	 * 可以返回混淆名的Object
	 * @param isConfusionField 是否转换回混淆名，返回的Object才对(适合发送给服务端数据)。
	 */
	@Override
	public Object _getAsObject(boolean isConfusionField, boolean clone) {
		if(mObj == null){
			checkAndCreate();
			JSONObject jsonObj = mObj;
			// Reading from an empty wrapper creates and keeps an empty JSONObject, so this getter
			// can change mObj from null to {}.
			return clone?jsonObj.clone():jsonObj;
		}

		// With isConfusionField true, toConfusionObject returns mObj or its clone, the same as the
		// other branch.
		return isConfusionField?toConfusionObject(mObj, clone):(clone?mObj.clone():mObj);

	}

	@Override
	public Object _getAsObject(boolean isConfusionField) {
		return _getAsObject(isConfusionField, false);
	}

	@Override
	public String _getAsString() {
		// _getDefalutField returns null here, so this and _getAsNumber return null before any
		// conversion.
		String df = _getDefalutField();
		if(df==null){
			return null;
		}
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(df), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	public Number _getAsNumber() {
		String df = _getDefalutField();
		if(df==null){
			return null;
		}
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(df), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the key set of the shared static map, not a copy.
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public boolean convertFrom(Object param){
		return convertFrom(param, false, false);
	}

	@Override
	public boolean convertFrom(Object param, boolean convertToRaw){
		return convertFrom(param, convertToRaw, false);
	}

	@Override
	public boolean convertFrom(Object param, boolean convertToRaw, boolean clone){
		if(param==null){
			return false;
		}		
		mChanged = false;
		if(param instanceof JSONObject){
			_clearCache();
			JSONObject obj = (JSONObject) param;
			// Without clone, mObj becomes the caller's object, so later edits on either side are
			// visible to both.
			mObj = convertToRaw?confusionToRawObject(obj, clone):(clone?(JSONObject)obj.clone():obj);
			return true;
		}else if (param instanceof BaseInterface){
			_clearCache();
			BaseInterface cm = (BaseInterface) param;
			// The source wrapper creates its own empty JSON when it has none, so mObj is never
			// left null on this path.
			JSONObject obj = (JSONObject) cm._getAsObject(false, clone);
			mObj = obj;
			return true;
		}else if(param instanceof String){
			String jsonStr = (String) param;
			// Only text starting with "{" is parsed; any other string returns false without
			// clearing the cache or touching mObj.
			if(jsonStr.startsWith("{")){
				_clearCache();
				JSONObject obj = JSONObject.parseObject(jsonStr);
				mObj = convertToRaw?confusionToRawObject(obj, clone):(clone?(JSONObject)obj.clone():obj);
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface param) {
		if(param==null)
			param = this;
		return convertFrom(param._getAsObject(true),true);
	}

	@Override
	public boolean convertTo(BaseInterface target) {
		return convertTo(target, false);
	}

	@Override
	public boolean convertTo(BaseInterface target, boolean clone) {
		if(target==null)
			return false;
		// Without clone the target receives this wrapper's mObj instance, so both share one
		// JSONObject.
		return target.convertFrom(mObj, false, clone);
	}

	@Override
	public Class<?> _getFieldType(String name) {
		if(name==null){
			return null;
		}
		checkAndInitial();
		// Unknown names give null; both known fields map to List.class.
		return mFieldTypeMap.get(name);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String name){
		if(name==null){
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(name);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String name) {
		return _getGenricFieldTypeStatic(name);
	}

	@Override
	public Object _getField(String name) {
		if(mObj==null){
			return null;
		}
		return mObj.get(name);
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean _setField(String name, Object param) {
		mChanged = true;
		checkAndCreate();
		// Drops any cached typed value for this name so the next getter converts from the new
		// JSON.
		_setToCache(name, null);
		try {
			// A null value clears the field. Only JSONException is caught.
			mObj.put(name, param == null ? null : ConvertUtils.objectToJSONObject(param, param.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver!=null){
			mObserver.onChanged(name);
		}
		return true;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject(){
		return mObj;
	}

	protected void checkAndCreate() {
		if(mObj==null){
			mObj = new JSONObject();
		}
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	public String _getConfusionName(String name){
		checkAndInitial();
		// Unknown names map to null; known names map to themselves.
		name = mFieldToConfusionMap.get(name);

		if(name != null){
			return name;
		}

		return null;
	}

	public String _getRawName(String confusionName){
		checkAndInitial();
		// Reverse lookup; as with _getConfusionName, unknown names give null.
		confusionName = mConfusionToFieldMap.get(confusionName);

		if(confusionName != null){
			return confusionName;
		}

		return null;
	}

	public JSONObject _getRawJSONObject(){
		return mObj;
	}

	protected  Object _getFromCache(String key){
		if(mValueCache==null)return null;
		return mValueCache.get(key);
	}

	protected void _setToCache(String key,Object obj){
		if(mValueCache==null){
			// A null value with no cache yet needs no map, since there is nothing to remove.
			if(obj==null)return ;
			mValueCache = new ConcurrentHashMap<String,Object>();
		}
		// A null value removes the entry, because ConcurrentHashMap rejects null values.
		if(obj!=null)mValueCache.put(key, obj);
		else mValueCache.remove(key);

	}
	protected void _clearCache(){
		// Only clears the entries; the map is kept for reuse.
		if(mValueCache==null)return ;
		mValueCache.clear();
	}
}
