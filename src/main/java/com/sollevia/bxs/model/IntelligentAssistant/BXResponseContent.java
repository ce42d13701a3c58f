/*
 * Wraps a fastjson JSONObject that carries a text "responseContent" field and an integer "type"
 * field. Instance getters convert the stored JSON value and memoise it in a per-instance cache;
 * setters write the cache and the JSON together, set the changed flag and notify an optional
 * observer. Static overloads do the same reads and writes directly on a caller's JSONObject.
 * Construction, the createFrom factories and clone all funnel into convertFrom, which accepts a
 * JSONObject, another BaseInterface or a JSON text. Field-name and field-type metadata sit in
 * static maps built once, under the class lock, on first use.
 */
package com.sollevia.bxs.model.IntelligentAssistant;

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

public class BXResponseContent implements BaseInterface, RpcConvertInterface ,Serializable,Cloneable{
	
	/**
	 * Backing JSON; stays null until a conversion, setter, merge or _getAsObject call creates or
	 * assigns it.
	 */
	protected JSONObject mObj;
	/**
	 * Set to true by setters, _setField and merge; reset to false by convertFrom.
	 */
	protected boolean mChanged;
	/**
	 * Receives onChanged with the field name after single-field writes, or with null after merge.
	 */
	protected RpcObjectObserver mObserver;


	/**
	 * Each raw name equals its confusion name, so mapping a known name in either direction returns
	 * the same string.
	 */
	public static final String FIELD_RESPONSECONTENT = "responseContent";
	 public static final String FIELD_RESPONSECONTENT_CONFUSION = "responseContent";
	public static final String FIELD_TYPE = "type";
	 public static final String FIELD_TYPE_CONFUSION = "type";

	/**
	 * Default for every overload that takes no isConfusionObject flag.
	 */
	private static final boolean mHasConfusionField = false;

	/**
	 * Built lazily by checkAndInitial; every static accessor calls it first.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	/**
	 * Holds converted getter results keyed by field name; created only when a non-null value is
	 * first stored.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * checkAndInitial never adds entries to the generic-type map, so this returns null for every
	 * name.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String f){
		if(f==null) return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(f);
	}

	/**
	 * Class-level lock, so concurrent first callers build the maps once; mFieldTypeMap being
	 * non-null marks completion.
	 */
	private static void checkAndInitial(){
		synchronized(BXResponseContent.class){
			if(mFieldTypeMap != null) return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			mFieldToConfusionMap.put(FIELD_RESPONSECONTENT,FIELD_RESPONSECONTENT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TYPE,FIELD_TYPE_CONFUSION);
			mConfusionToFieldMap.put(FIELD_RESPONSECONTENT,FIELD_RESPONSECONTENT_CONFUSION);
			mConfusionToFieldMap.put(FIELD_TYPE,FIELD_TYPE_CONFUSION);
			mFieldTypeMap.put(FIELD_RESPONSECONTENT,String.class);
			mFieldTypeMap.put(FIELD_TYPE,Integer.class);

		}
	}


	public BXResponseContent(){

	}

	public BXResponseContent(JSONObject obj, boolean isConfusionObject) {
		this(obj, isConfusionObject, false);
	}
	
	public BXResponseContent(JSONObject obj, boolean isConfusionObject, boolean doCloneIfNeed){
		this();
		convertFrom(obj, isConfusionObject, doCloneIfNeed);
	}

	public BXResponseContent(BaseInterface obj){
		this(obj, mHasConfusionField);
	}

	public BXResponseContent(BaseInterface obj, boolean isConfusionObject){
		this(obj, isConfusionObject, false);
	}

    public BXResponseContent(BaseInterface obj, boolean isConfusionObject, boolean doCloneIfNeed){
		this();
        convertFrom(obj, isConfusionObject, doCloneIfNeed);
	}

	public static BXResponseContent createFrom(JSONObject attr, boolean isConfusionObject){
		return createFrom(attr, isConfusionObject, false);
	}
	
	public static BXResponseContent createFrom(JSONObject attr, boolean isConfusionObject, boolean doCloneIfNeed){
		return createFrom((Object)attr, isConfusionObject, doCloneIfNeed);
	}
	
	public static BXResponseContent createFrom(BaseInterface attr){
		return createFrom(attr, mHasConfusionField);
	}
	
	public static BXResponseContent createFrom(BaseInterface attr, boolean isConfusionObject){
		return createFrom(attr, isConfusionObject, false);
	}
	
	public static BXResponseContent createFrom(BaseInterface attr, boolean isConfusionObject, boolean doCloneIfNeed){
		return createFrom((Object)attr, isConfusionObject, doCloneIfNeed);
	}
	
	@SuppressWarnings("unused")
	public static BXResponseContent createFrom(Object attr, boolean isConfusionObject, boolean doCloneIfNeed){
		BXResponseContent tmp = new BXResponseContent();
		// A rejected input yields null rather than an empty instance.
		if(!tmp.convertFrom(attr, isConfusionObject, doCloneIfNeed)) return null;
		return tmp;
	}

	public static BXResponseContent createFrom(String jsonString) {
		return createFrom(jsonString, mHasConfusionField, false);
	}

	public static BXResponseContent createFrom(String jsonString, boolean isConfusionObject) {
		return createFrom(jsonString, isConfusionObject, false);
	}
	
	public static BXResponseContent createFrom(String jsonString, boolean isConfusionObject, boolean doCloneIfNeed){
		return createFrom((Object)jsonString, isConfusionObject, doCloneIfNeed);
	}

	@Override
	public boolean convertFrom(Object attr) {
		return convertFrom(attr, mHasConfusionField, false);
	}

	@Override
	public boolean convertFrom(Object attr, boolean isConfusionObject) {
		return convertFrom(attr, isConfusionObject, false);
	}

	@Override
	public boolean convertFrom(Object attr, boolean isConfusionObject, boolean doCloneIfNeed) {
		// A null input returns false and leaves all state, including mChanged, untouched.
		if (attr == null) return false;
		// Reset before the type checks, so an input that is later rejected still clears the flag.
		mChanged = false;
		if (attr instanceof JSONObject) {
			 _clearCache();
			JSONObject t_obj = (JSONObject)attr;
			if (isConfusionObject) {
				t_obj = confusionToRawObject(t_obj, doCloneIfNeed);
			}
			else if(doCloneIfNeed) {
				t_obj = (JSONObject)t_obj.clone();
			}
			mObj = t_obj;
			return true;
		}
		if (attr instanceof BaseInterface) {
			 _clearCache();
			// The source is read in raw form, so the isConfusionObject argument has no effect on
			// this branch.
			mObj = (JSONObject)((BaseInterface)attr)._getAsObject(false, doCloneIfNeed);
			return true;
		}
		if (attr instanceof String) {
			 String str = (String)attr;
			// Only text whose first character is "{" is parsed; leading whitespace or a JSON array
			// falls through to false. A parse failure from fastjson is not caught here.
			if (str.startsWith("{")) {
				 _clearCache();
				JSONObject t_obj = JSONObject.parseObject(str);
				if (isConfusionObject) {
					t_obj = confusionToRawObject(t_obj, doCloneIfNeed);
				}
				else if(doCloneIfNeed) {
					t_obj = (JSONObject)t_obj.clone();
				}
				mObj = t_obj;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertTo(BaseInterface attr) {
		return convertTo(attr, mHasConfusionField);
	}

	@Override
	public boolean convertTo(BaseInterface attr, boolean isConfusionObject) {
		if (attr == null) return false;
		return attr.convertFrom(mObj, false, isConfusionObject);
	}

	@Override
	public boolean convertFromSuper(BaseInterface obj) {
		// A null argument converts from this instance itself, reading it in confusion form and
		// treating that as confusion input.
		if(obj == null)
			obj = this;
		return convertFrom(obj._getAsObject(true), true);
	}
	
	protected void _clearCache() {
		if(mValueCache != null) mValueCache.clear();
	}

	protected void _setToCache(String key,Object obj) {
		// ConcurrentHashMap rejects null values, so a null removes the key instead; a null before
		// the map exists needs no action.
		if(   mValueCache==null) {
			if(obj==null) return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(obj!=null)
			mValueCache.put(key, obj);
		else
			mValueCache.remove(key);
	}
	
	protected Object _getFromCache(String key) {
		if(mValueCache==null)return null;
		return mValueCache.get(key);
	}

	/**
	 * Called before every write so setters work on a fresh instance.
	 */
	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	public String getResponseContent() {
		if(mObj == null) return null;
		Object tmpValue = _getFromCache(FIELD_RESPONSECONTENT);
		// Any non-null cached value wins over the JSON until a conversion, merge or _setJSONObject
		// clears the cache.
		if(tmpValue != null) return (String)tmpValue;
		tmpValue = getResponseContentObj(mObj);
		// A null result (missing key or failed conversion) removes the entry, so an absent field
		// is re-read from the JSON on each call.
		_setToCache(FIELD_RESPONSECONTENT,tmpValue);
		if(tmpValue!=null)return (String)tmpValue;
		return null;
	}
	
	public static String getResponseContent(JSONObject obj) {
		Object tmpValue = getResponseContentObj(obj);
		if(tmpValue!=null)return (String)tmpValue;
		return null;
	}
	
	public static String getResponseContentObj(JSONObject obj) {
		String tmpValue;
		try {
			// Conversion failures are printed and turned into null rather than thrown.
			tmpValue = ((String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_RESPONSECONTENT), String.class, null, 0, false));
		}
		catch (Exception e) {
			e.printStackTrace();
			tmpValue = null;
		}
		return tmpValue;
	}

	public void setResponseContent(String attr) {
		// The cache is written before the JSON so that the next getter returns exactly the value
		// passed in, and the observer fires only after both are updated.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_RESPONSECONTENT,attr);
		setResponseContent(attr, mObj);
		if(mObserver!=null) mObserver.onChanged(FIELD_RESPONSECONTENT);
	}
	
	public static void setResponseContent(String attr, JSONObject obj) {
		if(obj == null)return;
		try{
			// Null deletes the key instead of storing a JSON null, so the serialized text omits
			// the field.
			if(attr==null){
				obj.remove(FIELD_RESPONSECONTENT);
				return;
			}
			obj.put(FIELD_RESPONSECONTENT, attr);
		}
		catch (Exception e) {
		e.printStackTrace();
		}
	}

	public static String responseContentFrom(RpcConvertInterface rpcObject) {
		return rpcObject == null ? null : getResponseContent(rpcObject._getRpcJSONObject());
	}

	public Integer getType() {
		if(mObj == null) return null;
		Object tmpValue = _getFromCache(FIELD_TYPE);
		if(tmpValue != null) return (Integer)tmpValue;
		// Same caching rules as getResponseContent: e.g. a stored "3" converts to 3, which is then
		// cached.
		tmpValue = getTypeObj(mObj);
		_setToCache(FIELD_TYPE,tmpValue);
		if(tmpValue!=null)return (Integer)tmpValue;
		return null;
	}
	
	public static Integer getType(JSONObject obj) {
		Object tmpValue = getTypeObj(obj);
		if(tmpValue!=null)return (Integer)tmpValue;
		return null;
	}
	
	public static Integer getTypeObj(JSONObject obj) {
		Integer tmpValue;
		try {
			tmpValue = ((Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TYPE), Integer.class, null, 0, false));
		}
		catch (Exception e) {
			e.printStackTrace();
			tmpValue = null;
		}
		return tmpValue;
	}

	public void setType(Integer attr) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TYPE,attr);
		setType(attr, mObj);
		if(mObserver!=null) mObserver.onChanged(FIELD_TYPE);
	}
	
	public static void setType(Integer attr, JSONObject obj) {
		if(obj == null)return;
		try{
			if(attr==null){
				obj.remove(FIELD_TYPE);
				return;
			}
			// The null branch has already returned, so this always stores the unboxed int.
			obj.put(FIELD_TYPE, attr == null ? null : attr.intValue());
		}
		catch (Exception e) {
		e.printStackTrace();
		}
	}

	public static Integer typeFrom(RpcConvertInterface rpcObject) {
		// Reads the other object's JSON directly; no cache is consulted.
		return rpcObject == null ? null : getTypeObj(rpcObject._getRpcJSONObject());
	}

	@Override
	public Object clone() {
		// The copy gets a cloned JSONObject through the three-argument constructor, and starts
		// with an empty cache, mChanged false and no observer.
		return new BXResponseContent (mObj, false, true);
	}
	
	public BXResponseContent cloneThis() {
		return (BXResponseContent)clone();
	}
	
	public String toJSONString(){
		return toString();
	}

	/**
	 * With identical raw and confusion names, conversion reduces to an optional clone; null passes
	 * through.
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean doCloneIfNeed){
		if(obj == null)return obj;
		return doCloneIfNeed ? (JSONObject)(obj.clone()) : obj;
	}

	public JSONObject confusionToRawObject(JSONObject obj, boolean doCloneIfNeed){
		if(obj == null)return obj;
		return doCloneIfNeed ? (JSONObject)(obj.clone()) : obj;
	}
	
	public boolean hasChanged() {
		return mChanged;
	}

	@Override
	public boolean merge(BaseInterface attr) {
		if(attr == null) return false;
		// Merges the other object's uncloned raw JSON.
		return merge((JSONObject)attr._getAsObject(false), false);
	}

	public boolean merge(JSONObject attr, boolean isConfusionObject) {
		if(attr == null) return false;
		mChanged = true;
		try {
			_clearCache();
			JSONObject tmp = attr;
			if (isConfusionObject) {
				tmp = confusionToRawObject(tmp, false);
			}
			checkAndCreate();
			// Top-level keys overwrite existing ones and others are kept: {type:1,
			// responseContent:"a"} merged with {type:2} gives {type:2, responseContent:"a"}.
			for(String key : tmp.keySet()) {
				mObj.put(key, tmp.get(key));
			}
			// Null tells the observer that any field may have changed.
			if(mObserver!=null) mObserver.onChanged(null);
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the live key set of the static map: responseContent and type.
		return mFieldToConfusionMap.keySet();
	}
	
	@Override
	public String _getDefalutField() {
		// Because this returns null, _getAsNumber and _getAsString always return null.
		return null;
	}

	public String _getConfusionName(String f) {
		checkAndInitial();
		// Unknown names map to null.
		String tmpValue = mFieldToConfusionMap.get(f);
		if(tmpValue!=null) return tmpValue;
		return null;
	}
	
	public String _getRawName(String f) {
		checkAndInitial();
		String tmpValue = mConfusionToFieldMap.get(f);
		if(tmpValue!=null) return tmpValue;
		return null;
	}

	@Override
	public Number _getAsNumber() {
		String t_str = _getDefalutField();
		if(t_str==null) return null;
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(t_str), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(mHasConfusionField);
	}
	
	@Override
	public JSONObject _getAsJsonObject(boolean isConfusionObject) {
		return (JSONObject)_getAsObject(false, isConfusionObject);
	}
	
	@Override
	public String _getAsString() {
		String t_str = _getDefalutField();
		if(t_str==null) return null;
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(t_str), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(mHasConfusionField, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusionObject) {
	    return _getAsObject(isConfusionObject, false);
    }

	@Override
	public Object _getAsObject(boolean isConfusionObject, boolean doCloneIfNeed) {
		// Even a read creates an empty backing object, so afterwards _getRawJSONObject no longer
		// returns null.
		if(mObj==null){
			checkAndCreate();
			return doCloneIfNeed ? mObj.clone() : mObj;
		}
		Object tmp = mObj;
		if(isConfusionObject) {
			tmp = toConfusionObject(mObj, doCloneIfNeed);
		}
		else if(doCloneIfNeed) {
			tmp = mObj.clone();
		}
		return tmp;
	}
		
	/**
	 * A null value clears the field. The cache entry is dropped, and the next getter reconverts
	 * from the JSON.
	 */
	@Override
	public boolean _setField(String field, Object obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache(field,null);
		try {
			// The value is converted by its runtime class, and the field name is used verbatim as
			// the key, whether or not it is a known field.
			mObj.put(field, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver!=null) mObserver.onChanged(field);
		return true;
	}
	
	@Override
	public Object _getField(String field) {
		if(mObj==null) return null;
		// Returns the stored JSON value unconverted, bypassing the cache.
		return mObj.get(field);
	}
	
	@Override
	public Class<?> _getFieldType(String f) {
		if(f==null) return null;
		checkAndInitial();
		// Null for names outside responseContent and type.
		return mFieldTypeMap.get(f);
	}
	
	@Override
	public Class<?>[] _getGenricFieldType(String f){
		return _getGenricFieldTypeStatic(f);
	}

	public void _setObjectObserver(RpcObjectObserver observer) {		
		mObserver = observer;
	}
	
	/**
	 * 用于获取底层的JSONObject,方便获得额外属性,请不要用来改变此 JSONObject的值
	 */
	public JSONObject _getRawJSONObject(){
		return mObj;
	}
	
	/**
	 * Swaps the backing object and clears the cache without touching mChanged. The getters then
	 * read from the new object.
	 */
	public BXResponseContent _setJSONObject(JSONObject obj){
		_clearCache();
		mObj = obj;
		// Returned for call chaining.
		return this;
	}

	@Override
	public String toString(){
		// An instance with no backing object renders as "{}" without creating one.
		return mObj == null ? "{}" : mObj.toString();
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}
}
