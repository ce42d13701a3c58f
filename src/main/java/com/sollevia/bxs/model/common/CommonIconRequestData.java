/*
 * Wraps a fastjson JSONObject held in mObj that carries one integer field, "type", and converts it
 * to and from other RPC objects. Constructors and every createFrom overload go through
 * convertFrom, which accepts a JSONObject, another BaseInterface or a string starting with "{".
 * getType reads through a per-instance cache, and the setters evict or refresh that cache, set
 * mChanged and notify the observer. The static field-name and field-type maps are built once,
 * lazily, by checkAndInitial. Raw and confusion names are identical here, so the confusion
 * conversions only pass the object through or clone it.
 */
package com.sollevia.bxs.model.common;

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

public class CommonIconRequestData implements BaseInterface,RpcConvertInterface,Serializable,Cloneable {
	/**
	 * Both names are "type", so the two name maps built in checkAndInitial map the field to
	 * itself.
	 */
	public static final String FIELD_TYPE_CONFUSION = "type";
	public static final String FIELD_TYPE = "type";
	/**
	 * Default for _getAsJsonObject() and convertFrom(Object); false means incoming objects are
	 * taken as raw names.
	 */
	private static final boolean mHasConfusionField = false;
	/**
	 * These static maps stay null until checkAndInitial runs; read them only after calling it.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Never filled, so _getGenricFieldTypeStatic returns null for every field.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	protected JSONObject mObj;
	protected RpcObjectObserver mObserver;
	/**
	 * Created on the first non-null cache write; holds converted field values keyed by raw name.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * Set by setType, _setField and merge, and reset by convertFrom for any non-null input, even
     * input it then rejects.
     */
    protected boolean mChanged;



	protected void _clearCache(){
		if(mValueCache!=null){
			mValueCache.clear();
		}
	}
	
	public CommonIconRequestData() {
	}
	
	
	public CommonIconRequestData(JSONObject obj, boolean isConfusion) {
		this(obj, isConfusion, false);
	}
	
	public CommonIconRequestData(BaseInterface convertible, boolean isConfusion, boolean isClone) {
		this();
		convertFrom(convertible, isConfusion, isClone);
	}
	
	public CommonIconRequestData(JSONObject obj, boolean isConfusion, boolean isClone) {
		this();
		convertFrom(obj, isConfusion, isClone);
	}
	
	public CommonIconRequestData(BaseInterface convertible, boolean isConfusion) {
		this(convertible, isConfusion, false);
	}
	
	public CommonIconRequestData(BaseInterface convertible) {
		this(convertible, false, false);
	}
	
	public static Class<?>[] _getGenricFieldTypeStatic(String field){
		if(field==null){
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}
	
	private static void checkAndInitial(){
		// Every call takes the class lock; a non-null mFieldTypeMap marks that all four maps were
		// built inside one locked block.
		synchronized (CommonIconRequestData.class) {
			if(mFieldTypeMap != null){
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			
			mFieldToConfusionMap.put(FIELD_TYPE, FIELD_TYPE_CONFUSION);
			mConfusionToFieldMap.put(FIELD_TYPE_CONFUSION, FIELD_TYPE);
			
			mFieldTypeMap.put(FIELD_TYPE, Integer.class);
		}
	}
	
	public static CommonIconRequestData createFrom(JSONObject obj, boolean isConfusion) {
		return createFrom(obj, isConfusion, false);
	}
	
	public static CommonIconRequestData createFrom(BaseInterface convertible, boolean isConfusion, boolean isClone) {
		return createFrom((Object)convertible, isConfusion, isClone);
	}
	
	public static CommonIconRequestData createFrom(JSONObject obj, boolean isConfusion, boolean isClone) {
		return createFrom((Object)obj, isConfusion, isClone);
	}
	
	public static CommonIconRequestData createFrom(BaseInterface convertible, boolean isConfusion) {
		return createFrom(convertible, isConfusion, false);
	}
	
	public static CommonIconRequestData createFrom(BaseInterface convertible) {
		return createFrom(convertible, false, false);
	}
	
	/**
	 * Returns null when convertFrom rejects the input: null, an unsupported type, or a string not
	 * starting with "{". For example " {}" with a leading space yields null.
	 */
	public static CommonIconRequestData createFrom(Object obj, boolean isConfusion, boolean isClone) {
		CommonIconRequestData _obj = new CommonIconRequestData();
		boolean result = _obj.convertFrom(obj,isConfusion,isClone);
		if(result){
			return _obj;
		} else {
			return null;
		}
	}

	
	public static CommonIconRequestData createFrom(String value) {
		return createFrom(value, false, false);
	}

	public static CommonIconRequestData createFrom(String value, boolean isConfusion) {
		return createFrom(value, isConfusion, false);
	}

	public static CommonIconRequestData createFrom(String value, boolean isConfusion,
			boolean isClone) {
		return createFrom((Object)value,isConfusion,isClone);
	}

	/**
	 * A null RpcConvertInterface yields null without touching JSON.
	 */
	public static Integer typeFrom(RpcConvertInterface value) {
		Integer result = (value == null) ? null : getTypeObj(value._getRpcJSONObject());
		if(result!=null){
			return result;
		}
		return null;
	}

	
	public static Integer getType(JSONObject obj) {
		Integer type = getTypeObj(obj);
		if(type != null){
			return type;
		}
		return null;
	}
	
	/**
	 * Absent, null and unconvertible values all come back as null; conversion errors are printed,
	 * not thrown.
	 */
	public static Integer getTypeObj(JSONObject obj) {
		Integer value;
		try{
			Object _tempValue = (obj == null) ? null : obj.get(FIELD_TYPE);
			value = (Integer) ConvertUtils.jsonObjectToObject(_tempValue, Integer.class, null,0, false);
		}catch(Exception e){
			e.printStackTrace();
			value = null;
		}
		return value;
	}
	
	/**
	 * A null value removes the key instead of storing a JSON null.
	 */
	public static void setType(Integer value, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (value == null) {
				obj.remove(FIELD_TYPE);
				return;
			}
			
			Object _setTempValue = (value == null) ? null : value;
			obj.put(FIELD_TYPE, _setTempValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public Set<String> _getAllFields(){
		checkAndInitial();
		// Returns the key view of the shared static map, so callers must not modify it.
		return mFieldToConfusionMap.keySet();
	}
	
	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(mHasConfusionField);
	}

	/**
	 * The flag reaches _getAsObject in the isClone position: true returns a copy of the backing
	 * object, false the object itself.
	 */
	@Override
	public JSONObject _getAsJsonObject(boolean useConfusion) {
		return (JSONObject) _getAsObject(false, useConfusion);
	}

	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this method and _getAsString return
		// null.
		String key = _getDefalutField();
		if(key == null){
			return null;
		}
		try{
			return (Number) ConvertUtils.jsonObjectToObject(_getField(key), Number.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean containsDefaultField) {
		return _getAsObject(containsDefaultField, false);
	}

	@Override
	public Object _getAsObject(boolean containsDefaultField,
			boolean isClone) {
		// A null backing object is replaced by a new empty one and kept, so even a read creates
		// state.
		if (this.mObj == null) {
			checkAndCreate();
			JSONObject obj = this.mObj;
			if (isClone) {
				return obj.clone();
			}
			return obj;
		} else if(!containsDefaultField){
			Object obj = this.mObj;
			if (isClone) {
				return ((JSONObject) obj).clone();
			}
			return obj;
		} else {
			// toConfusionObject only clones or passes through here, so this branch yields the same
			// content as the one above.
			return toConfusionObject(this.mObj,isClone);
		}
	}

	@Override
	public String _getAsString() {
		String key = _getDefalutField();
		if(key == null){
			return null;
		}
		try{
			return (String) ConvertUtils.jsonObjectToObject(_getField(key), String.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}

	public String _getConfusionName(String rawName) {
		checkAndInitial();
		String result = mFieldToConfusionMap.get(rawName);
		if(result==null){
			return null;
		}else{
			return result;
		}
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String filedName) {
		String rawName = filedName;
		if(this.mObj==null){
			return null;
		}
		return this.mObj.get(rawName);
	}

	@Override
	public Class<?> _getFieldType(String rawName) {
		if(rawName==null){
			return null;
		}
		
		checkAndInitial();
		return mFieldTypeMap.get(rawName);
	}

	protected Object _getFromCache(String key) {
		if(mValueCache == null){
			return null;
		}
		return mValueCache.get(key);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field){
		return _getGenricFieldTypeStatic(field);
	}


	/**
	 * Returns the live backing object; edits made through it skip mChanged, the observer and the
	 * cache, so getType may keep returning a cached value.
	 */
	public JSONObject _getRawJSONObject() {
		return this.mObj;
	}


	public String _getRawName(String confusionName) {
		checkAndInitial();
		String result = mConfusionToFieldMap.get(confusionName);
		if(result==null){
			return null;
		}else{
			return result;
		}
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return this.mObj;
	}

	@Override
	public boolean _setField(String filedName, Object value) {
        // mChanged is set and mObj created before the conversion, so both stay in effect even when
        // the method returns false.
        this.mChanged = true;
		checkAndCreate();
		String rawName;
		rawName = filedName;
		// The cache entry is evicted before the put, so a later getType rereads the new value.
		_setToCache(rawName,null);
		try {
			// A null value is passed to put rather than removing the key, unlike setType.
			this.mObj.put(rawName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(this.mObserver!=null){
			// The observer is called only after a successful put, with the raw field name.
			this.mObserver.onChanged(rawName);
		}
		return true;
	}

	/**
	 * Replaces the backing object without touching mChanged. The value cache is cleared, so the
	 * getters read the new object.
	 */
	public CommonIconRequestData _setJSONObject(JSONObject obj) {
		_clearCache();
		this.mObj = obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		this.mObserver = observer;
	}

	/**
	 * A null value removes the key, and the map is not created just to remove something.
	 */
	protected void _setToCache(String key,Object value) {
		if(mValueCache==null){
			if(value==null){
				return;
			}else{
				mValueCache = new ConcurrentHashMap<String, Object>();
			}
		}
		if(value!=null){
			mValueCache.put(key, value);
		}else{
			mValueCache.remove(key);
		}
	}
	
	protected void checkAndCreate() {
		if(this.mObj == null){
			this.mObj = new JSONObject();
		}
	}

	@Override
	public Object clone(){
		return new CommonIconRequestData(this.mObj,false,true);
	}
	
	public CommonIconRequestData cloneThis(){
		return (CommonIconRequestData)(this.clone());
	}
	
	public JSONObject confusionToRawObject(JSONObject confusionObj, boolean isClone){
		if(confusionObj==null){
			return confusionObj;
		}
		return isClone? (JSONObject) confusionObj.clone() : confusionObj;
	}
	
	@Override
	public boolean convertFrom(Object rawJsonObject) {
		return convertFrom(rawJsonObject, mHasConfusionField, false);
	}

	@Override
	public boolean convertFrom(Object rawJsonObject, boolean hasConfusion) {
		return convertFrom(rawJsonObject, hasConfusion, false);
	}

	@Override
	public boolean convertFrom(Object rawJsonObject,boolean hasConfusion,
			boolean isClone) {
		// Null input returns false before mChanged is touched.
		if(rawJsonObject == null){
			return false;
        }
        this.mChanged = false;
		if(rawJsonObject instanceof JSONObject) {
			// The cache is cleared before mObj is replaced so getType does not return a value read
			// from the previous object.
			_clearCache();
			JSONObject jsonObject = (JSONObject)rawJsonObject;
			if(hasConfusion) {
				jsonObject = confusionToRawObject(jsonObject, isClone);
			} else if(isClone) {
				jsonObject = (JSONObject) jsonObject.clone();
			}
			this.mObj = jsonObject;
			return true;
		} else if(rawJsonObject instanceof BaseInterface) {
			_clearCache();
			// The BaseInterface branch ignores hasConfusion and takes the source's object, shared
			// unless isClone is true.
			this.mObj = (JSONObject) ((BaseInterface) rawJsonObject)._getAsObject(false, isClone);
			return true;
		} else if(rawJsonObject instanceof String) {
			String str = (String)rawJsonObject;
			// Only text starting with "{" is parsed; any other string falls through to false,
			// leaving mObj unchanged.
			if (str.startsWith("{")) {
				_clearCache();
				JSONObject jsonObject = JSONObject.parseObject(str);
				if(hasConfusion) {
					jsonObject = confusionToRawObject(jsonObject, isClone);
				} else if(isClone) {
					jsonObject = (JSONObject) jsonObject.clone();
				}
				this.mObj = jsonObject;
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean convertFromSuper(BaseInterface convertible) {
		// A null argument converts from this instance, which rebinds the same backing object and
		// clears the cache and mChanged.
		if(convertible==null){
			convertible = this;
		}
		return convertFrom(convertible._getAsObject(true),true);
	}

	@Override
	public boolean convertTo(BaseInterface convertible){
		return convertTo(convertible,false);
	}
	
	@Override
	public boolean convertTo(BaseInterface convertible, boolean isClone) {
		if (convertible == null) {
			return false;
		}
		// Without isClone the target shares this instance's backing object, so later edits show in
		// both.
		return convertible.convertFrom(this.mObj, false,isClone);
	}

	
	/**
	 * For {"type":5} the first call converts 5 and caches it and later calls return the cached 5.
	 * A missing value is not cached, so each call reads the JSON again.
	 */
	public Integer getType() {
		if (this.mObj == null) {
			return null;
		}
		
		String rawName;
		rawName = FIELD_TYPE;
		
		Integer value = (Integer) _getFromCache(rawName);
		
		if (value != null) {
			return value;
		}

		value = getTypeObj(this.mObj);
		_setToCache(rawName,value);
		
		if(value != null){
			return value;
		}
	
		return null;
	}
	
	public boolean hasChanged() {
        return this.mChanged;
	}
	
	public boolean merge(JSONObject jsonObject,boolean hasConfusion) {
		if (jsonObject==null) {
			return false;
		}
		// Marked as changed before the copy, so the flag stays set even when the copy fails.
		this.mChanged = true;
		try {
			_clearCache();
			if(hasConfusion){
				jsonObject = confusionToRawObject(jsonObject, false);
			}
			checkAndCreate();
			Set<String> keys = jsonObject.keySet();
			// Shallow copy: incoming keys overwrite existing ones, and other keys are kept.
			for(String key : keys){
				this.mObj.put(key, jsonObject.get(key));
			}
			if(this.mObserver!=null){
				// Null tells the observer that more than one field may have changed.
				this.mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}
	
	@Override
	public boolean merge(BaseInterface convertible) {
		if(convertible == null){
			return false;
		}
		// Reading the source with _getAsObject(false) gives it an empty backing object if it had
		// none.
		return merge((JSONObject)convertible._getAsObject(false), false);
	}


	public void setType(Integer value) {
        this.mChanged = true;
		checkAndCreate();
		
		String rawName;
		rawName = FIELD_TYPE;
		
		// The cache is written before the JSON, and a null value clears both.
		_setToCache(rawName,value);
	
		setType(value, this.mObj);
		
		if(this.mObserver!=null){
			this.mObserver.onChanged(rawName);
		}
	}
	
	public JSONObject toConfusionObject(JSONObject rawObject, boolean isClone){
		if(rawObject==null){
			return rawObject;
		}
		return isClone? (JSONObject) rawObject.clone() : rawObject;
	}


	public String toJSONString() {
		return toString();
	}
	
	@Override
	public String toString() {
		// A null backing object prints as "{}" without being created.
		if(this.mObj==null){
			return "{}";
		} 
		return this.mObj.toString();
	}
	
}
