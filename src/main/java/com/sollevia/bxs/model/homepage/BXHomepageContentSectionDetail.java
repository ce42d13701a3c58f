/*
 * Wraps a fastjson JSONObject as a typed record with six fields (id as Long, and imgUrl,
 * joinNumStr, jumpUrl, tag and title as Strings). Every instance variable lives in the backing
 * object mObj. Each typed getter checks a per-instance value cache first, then converts the raw
 * JSON value and caches it. Each setter writes the cache and mObj, sets mChanged and notifies an
 * optional observer. Construction, createFrom, clone and convertFromSuper all pass through
 * convertFrom, which adopts a JSONObject, another BaseInterface's object or a JSON string. Static
 * name and type maps are built lazily under a class lock by checkAndInitial, which every lookup
 * calls first.
 */
package com.sollevia.bxs.model.homepage;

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

public class BXHomepageContentSectionDetail implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	/**
	 * Each *_CONFUSION constant holds the same text as its plain counterpart, so the two name maps
	 * built in checkAndInitial map every field to itself.
	 */
	public static final String FIELD_ID_CONFUSION = "id" ;
	public static final String FIELD_ID = "id";
	public static final String FIELD_IMGURL_CONFUSION = "imgUrl" ;
	public static final String FIELD_IMGURL = "imgUrl";
	public static final String FIELD_JOINNUMSTR_CONFUSION = "joinNumStr" ;
	public static final String FIELD_JOINNUMSTR = "joinNumStr";
	public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl" ;
	public static final String FIELD_JUMPURL = "jumpUrl";
	public static final String FIELD_TAG_CONFUSION = "tag" ;
	public static final String FIELD_TAG = "tag";
	public static final String FIELD_TITLE_CONFUSION = "title" ;
	public static final String FIELD_TITLE = "title";

	/**
	 * Supplies the default confusion/isConvert flag for the overloads that take no flag.
	 */
	private static final boolean mHasConfusionField = false;

	/**
	 * These four static maps stay null until checkAndInitial runs, and all instances share them.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Created empty and never filled in this class, so generic type lookups return null for every
	 * field.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	/**
	 * May stay null until a setter, merge or _getAsObject calls checkAndCreate; while it is null,
	 * every typed instance getter returns null.
	 */
	protected JSONObject mObj;
	
	protected RpcObjectObserver mObserver;
	/**
	 * Set true by the setters, _setField and merge, and reset to false by convertFrom for any
	 * non-null input.
	 */
	protected boolean mChanged;

	public BXHomepageContentSectionDetail(){ 
	}
	
	/**
	 * With mHasConfusionField false this copies without name conversion, which the
	 * BaseInterface path ignores anyway.
	 */
	public BXHomepageContentSectionDetail(BaseInterface obj){
	this(obj, mHasConfusionField);
	}
	
	/**
	 * clone is passed as false, so this adopts whatever the source's _getAsObject(false, false)
	 * returns; for another instance of this class that is its own mObj, so both objects share one
	 * JSONObject.
	 */
	public BXHomepageContentSectionDetail(BaseInterface obj, boolean isConvert) {
		this();
		this.convertFrom(obj, isConvert, false);
	}
	
	public BXHomepageContentSectionDetail(BaseInterface obj, boolean isConvert, boolean clone) {
		this();
		this.convertFrom(obj, isConvert, clone);
	}
	
	/**
	 * Without cloning, mObj is the caller's JSONObject itself, so later setter calls also change
	 * the caller's object.
	 */
	public BXHomepageContentSectionDetail(JSONObject obj, boolean isConvert) {
		this(obj, isConvert,  false);
	}
	
	public BXHomepageContentSectionDetail(JSONObject obj, boolean isConvert, boolean clone) {
		this();
		this.convertFrom(obj, isConvert,  clone);
	}
	
	/**
	 * mFieldTypeMap acts as the guard and is tested inside the same lock that fills it, so a
	 * second thread waits until all maps are complete rather than seeing a half-built map.
	 */
	private static void checkAndInitial(){
		synchronized(BXHomepageContentSectionDetail.class){
			if(mFieldTypeMap != null)
				return;

		mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
		mFieldTypeMap = new HashMap<String,Class<?>>();
		mFieldToConfusionMap = new HashMap<String,String>();
		mConfusionToFieldMap = new HashMap<String,String>();

		mFieldToConfusionMap.put("id", FIELD_ID_CONFUSION);
		mFieldToConfusionMap.put("imgUrl", FIELD_IMGURL_CONFUSION);
		mFieldToConfusionMap.put("joinNumStr", FIELD_JOINNUMSTR_CONFUSION);
		mFieldToConfusionMap.put("jumpUrl", FIELD_JUMPURL_CONFUSION);
		mFieldToConfusionMap.put("tag", FIELD_TAG_CONFUSION);
		mFieldToConfusionMap.put("title", FIELD_TITLE_CONFUSION);

		mConfusionToFieldMap.put(FIELD_ID_CONFUSION,"id");
		mConfusionToFieldMap.put(FIELD_IMGURL_CONFUSION,"imgUrl");
		mConfusionToFieldMap.put(FIELD_JOINNUMSTR_CONFUSION,"joinNumStr");
		mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION,"jumpUrl");
		mConfusionToFieldMap.put(FIELD_TAG_CONFUSION,"tag");
		mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION,"title");

		// These types are what _getFieldType reports; id is the only non-String field.
		mFieldTypeMap.put("id", Long.class);
		mFieldTypeMap.put("imgUrl", String.class);
		mFieldTypeMap.put("joinNumStr", String.class);
		mFieldTypeMap.put("jumpUrl", String.class);
		mFieldTypeMap.put("tag", String.class);
		mFieldTypeMap.put("title", String.class);
		}
	}
	
	/**
	 * Every createFrom overload ends in createFrom(Object, boolean, boolean), which returns null
	 * when the input is rejected.
	 */
	public static BXHomepageContentSectionDetail createFrom(JSONObject obj, boolean isConvert) {
		return (BXHomepageContentSectionDetail) createFrom(obj, isConvert, false);
	}
	
	public static BXHomepageContentSectionDetail createFrom(JSONObject obj, boolean isConvert, boolean clone) {
		return (BXHomepageContentSectionDetail) createFrom((Object) obj, isConvert, clone);
	}
	
	/**
	 * Uses mHasConfusionField (false) as the convert flag, with no clone.
	 */
	public static BXHomepageContentSectionDetail createFrom(BaseInterface obj) {
		return createFrom(obj, mHasConfusionField, false);
	}
	
	public static BXHomepageContentSectionDetail createFrom(BaseInterface obj, boolean isConvert) {
		return createFrom(obj, isConvert, false);
	}
	
	public static BXHomepageContentSectionDetail createFrom(BaseInterface obj, boolean isConvert, boolean clone) {
		return (BXHomepageContentSectionDetail) createFrom((Object) obj, isConvert, clone);
	}
	
	public static BXHomepageContentSectionDetail createFrom(String obj) {
		return createFrom(obj,  mHasConfusionField, false);
	}
	
	public static BXHomepageContentSectionDetail createFrom(String obj, boolean isConvert) {
		return createFrom(obj, isConvert, false);
	}
	
	public static BXHomepageContentSectionDetail createFrom(String obj, boolean isConvert, boolean clone) {
		return (BXHomepageContentSectionDetail) createFrom((Object) obj, isConvert, clone);
	}
	
	/**
	 * Returns null when convertFrom rejects the input: null, a type other than JSONObject,
	 * BaseInterface or String, or a string not starting with "{".
	 */
	public static BXHomepageContentSectionDetail createFrom(Object obj, boolean isConvert, boolean clone) {
		// A fresh instance is built first and simply dropped if convertFrom returns false.
		BXHomepageContentSectionDetail ret = new BXHomepageContentSectionDetail();
		if(ret.convertFrom(obj, isConvert, clone))
			return ret;
		return null;
	}
	
	/**
	 * Returns null for a null name and, because the generic map is empty, for every other name
	 * too.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if(field == null) return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}
	
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Yields the six raw field names, since the keys of the field-to-confusion map are the
		// plain names.
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
	}
	
	/**
	 * Reads mObj directly by the given key, skipping the value cache and any type conversion.
	 */
	@Override
	public Object _getField(String field) {
		if(mObj == null) return null;
		return mObj.get(field);
	}
	
	@Override
	public String _getDefalutField(){
		// Because the default field is null, _getAsNumber and _getAsString in this class return
		// null without reading mObj.
		return null;
	}
	
	@Override
	public Number _getAsNumber() {
		String field = _getDefalutField();
		if(field == null) return null;
		try {
		return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String _getAsString() {
		String field = _getDefalutField();
		if(field == null) return null;
		try {
		return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	@Override
	public JSONObject _getAsJsonObject(){
		return _getAsJsonObject(false);
	}
	
	@Override
	public JSONObject _getAsJsonObject(boolean rawObj){
		return (JSONObject) _getAsObject(false, rawObj);
	}
	
	
	@Override
	public Object _getAsObject(){
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean needRaw){
		return _getAsObject(needRaw, false);
	}
	
	@Override
	public Object _getAsObject(boolean needRaw, boolean cloneIt){
		// A null mObj is replaced by a new empty JSONObject as a side effect, so this call never
		// returns null.
		if(mObj == null){
		checkAndCreate();
			return cloneIt ? mObj.clone() : mObj;
		}
		
		if(!needRaw) {
			return cloneIt ? mObj.clone() : mObj;
		} else {
		    // toConfusionObject only clones when asked, so the raw and non-raw paths return the
		    // same object here.
		    return toConfusionObject(mObj, cloneIt);
		}
	}
	
	@Override
	public boolean _setField(String field, Object value) {
		// mChanged is set before the conversion, so it stays true even when this method returns
		// false.
		mChanged = true;
		
		checkAndCreate();

		// The cached value is dropped first, so the next typed getter rereads and converts what
		// was stored in mObj.
		_setToCache(field, null);
		try {
			// A null value is stored as an explicit JSON null under the key, whereas the typed
			// setters remove the key instead.
			Object obj = value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false);
			mObj.put(field,obj);
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		// The observer hears about the field only after a successful put.
		if(mObserver != null) mObserver.onChanged(field);
		return true;
	}


	/**
	 * Replaces the backing object without touching mChanged. The value cache is cleared, so the
	 * getters read the new object.
	 */
	public BXHomepageContentSectionDetail _setJSONObject(JSONObject obj){
		// mChanged is left untouched, unlike convertFrom, which resets it.
		_clearCache();
		mObj = obj;
		return this;
	}


	protected void checkAndCreate(){
		if(mObj == null) {
			mObj = new JSONObject();
		}
	}

	public String _getRawName(String confusion){
		checkAndInitial();
		// With identity maps this returns the input for the six field names and null for anything
		// else.
		String ret = mConfusionToFieldMap.get(confusion);
		if(ret != null)
			return ret;
		return null;
	}
	
	public String _getConfusionName(String name){
		checkAndInitial();
		// Same identity lookup in the other direction; an unknown name gives null.
		String ret = mFieldToConfusionMap.get(name);
		if(ret != null)
			return ret;
		return null;
	}
	
	// Field names are not obfuscated here, so converting only needs an optional clone.
	public JSONObject confusionToRawObject(JSONObject sourceObj, boolean needClone){
		if(sourceObj == null) return sourceObj;
		if(!needClone) return sourceObj;
		return (JSONObject) sourceObj.clone();
	}

	/**
	 * With needClone false the caller and this object share one JSONObject instance.
	 */
	public JSONObject toConfusionObject(JSONObject sourceObj, boolean needClone){
		if(sourceObj == null) return sourceObj;
		if(!needClone) return sourceObj;
		return (JSONObject) sourceObj.clone();
	}
		
	
	@Override
	public boolean convertFrom(Object obj){
		return convertFrom(obj, mHasConfusionField, false);
	}
	
	@Override
	public boolean convertFrom(Object obj, boolean confusion){
		return convertFrom(obj, confusion, false);
	}

	
	@Override
	public boolean convertFrom(Object obj, boolean confusion, boolean clone){
		// A null input returns false before any state changes, including mChanged.
		if(obj == null) return false;
		// mChanged is reset even when the input is then rejected as an unsupported type or a
		// non-"{" string.
		mChanged = false;

	if(obj instanceof JSONObject) {
		_clearCache();
		JSONObject jsobj = ((JSONObject)obj);
		// Both branches produce the same result here, because confusionToRawObject only clones
		// when clone is true.
		if(confusion) jsobj = confusionToRawObject(jsobj, clone);
		else if(clone) jsobj = (JSONObject) jsobj.clone();
		mObj = jsobj;
		return true;
		
	} else {
            if(obj instanceof BaseInterface) {
                _clearCache();
                // The confusion flag is not used on this path; the source's object, cloned if
                // requested, is cast to JSONObject and adopted.
                mObj = (JSONObject) ((BaseInterface)obj)._getAsObject(false, clone);
                return true;
            } else if(obj instanceof String){
                String jsonStr = (String) obj;
                    // Only text whose first character is "{" is parsed; for example " {\"id\":5}",
                    // with a leading space, falls through and returns false.
                    if(jsonStr.startsWith("{")){
	            	_clearCache();
                    // A parse error thrown by fastjson is not caught here and reaches the caller.
                    JSONObject jsobj = JSONObject.parseObject(jsonStr);   
                    if(confusion) jsobj = confusionToRawObject(jsobj, clone);
                    else if(clone) jsobj = (JSONObject) jsobj.clone();
		                    mObj = jsobj;
                        return true;
	            }
	        }
	    }
			
		return false;
	}
	
	@Override
	public boolean convertFromSuper(BaseInterface obj){
		// With a null argument, the object converts from itself: mObj is created if missing, then
		// re-adopted, which clears the cache and resets mChanged.
		if(obj == null)
			obj = this;
		return convertFrom(obj._getAsObject(true), true);
	}
	
	@Override
	public boolean convertTo(BaseInterface cm){
		return convertTo(cm, false);
	}
	
	@Override
	public boolean convertTo(BaseInterface cm, boolean needRawObj){
		if(cm == null) return false;
		// Passes mObj as it is, possibly null; needRawObj becomes the target's clone flag, so
		// false shares this object's JSONObject with the target.
		return cm.convertFrom(mObj, false, needRawObj);
	}

	public void _setObjectObserver(RpcObjectObserver observer){
		mObserver = observer;
	}

	/**
	 * Created only when the first non-null value is cached; because ConcurrentHashMap rejects null
	 * values, a null value removes the key instead of storing it.
	 */
	private ConcurrentHashMap<String,Object> mValueCache = null;


	protected void _clearCache(){
		if(mValueCache != null)
			mValueCache.clear();
	}


	protected void _setToCache(String name, Object value){
		if(mValueCache == null){
			// Caching a null before the map exists is a no-op, so no map is allocated just to
			// record a missing value.
			if(value == null) return;
			mValueCache = new ConcurrentHashMap<String,Object>();
		}
		if(value != null)
			mValueCache.put(name, value);
		else
			mValueCache.remove(name);
	}


	protected Object _getFromCache(String name){
		if(mValueCache == null) return null;
		return mValueCache.get(name); 
	}
	
	@Override
	public JSONObject _getRpcJSONObject(){
		// Returns the live backing object with no clone, possibly null; _getRawJSONObject below
		// does the same.
		return mObj;
	}
	
	public JSONObject _getRawJSONObject(){
		return mObj;
	}
	
	@Override
	public Object clone(){
		// The copy holds a cloned JSONObject and starts with mChanged false, no observer and an
		// empty cache; if mObj is null, its convertFrom rejects the input and the copy's mObj
		// stays null.
		return new BXHomepageContentSectionDetail(mObj, false, true);
	}
	
	public BXHomepageContentSectionDetail cloneThis(){
		return (BXHomepageContentSectionDetail) this.clone();
	}

	public String toJSONString(){
		return this.toString();
	}

	@Override
	public String toString(){
		// A missing backing object prints as "{}" instead of "null".
		if(mObj == null) return "{}";
		return mObj.toString();
	}
	
	@Override
	public Class<?> _getFieldType(String field) {
		if(field == null) return null;
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

	public boolean hasChanged() {
		return mChanged;
	}

	@Override
	public boolean merge(BaseInterface cm) {
		if(cm == null) return false;
		// Takes cm's non-raw object without cloning it, then copies its entries into this one.
		return merge((JSONObject) cm._getAsObject(false), false);
	}
	
	/**
	 * Incoming keys overwrite existing ones and absent keys are kept; for example,
	 * {"id":1,"tag":"a"} merged with {"tag":"b","title":"t"} becomes
	 * {"id":1,"tag":"b","title":"t"}; mChanged is set even for an empty input.
	 */
	public boolean merge(JSONObject obj, boolean hasConfusion) {
		if(obj == null) return false;
		mChanged = true;
		try {
			_clearCache();

			if(hasConfusion)
				obj = confusionToRawObject(obj, false);
			
			checkAndCreate();
			for(String k : obj.keySet()) {
				mObj.put(k, obj.get(k));
			}
			// A null field name tells the observer that any field may have changed.
			if(mObserver != null) mObserver.onChanged(null);
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	/**
	 * Null results are never cached, so a missing id is reread on every call. Edits made straight
	 * to the backing JSONObject are not seen until _setField, _setJSONObject, convertFrom or merge
	 * clears the cache.
	 */
	public Long getId() {
	  if(mObj == null) return null;	
	  
	  Object tmpValue = _getFromCache("id");
	  if(tmpValue != null) return (Long)tmpValue;
	  Long tmpRet = getIdObj(mObj);
	  _setToCache("id", tmpRet);
	  if(tmpRet != null) return tmpRet;
	  return null;
	}
		
	public static Long getId(JSONObject srcObj) {
		Long ret = getIdObj(srcObj);
		if(ret != null)
		  return ret;
		return null;
	}
	
	/**
	 * Conversion errors are printed and swallowed, so a value that cannot be converted reads the
	 * same as a missing one: null.
	 */
	public static Long getIdObj(JSONObject srcObj) {
		Long ret = null;
		try {
			Object val = (srcObj == null) ? null : srcObj.get("id");
			ret = (Long) ConvertUtils.jsonObjectToObject(val, Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
		
	/**
	 * The cache is written before mObj, so getId returns the exact Long passed in without
	 * converting it.
	 */
	public void setId(Long id) {
		mChanged = true;
		checkAndCreate();

		_setToCache("id", id);
		setId(id, mObj);
		if(mObserver != null) mObserver.onChanged("id");
	}
	
	public static void setId(Long value, JSONObject srcObj) {
		if(srcObj == null) return;
		try {
			// A null value removes the key rather than storing a JSON null, so the key disappears
			// from toString output.
			if(value == null) {
				srcObj.remove("id");
				return;
			}
		    srcObj.put("id", value == null ? null : value );
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
		
	/**
	 * Reads another object's RPC JSON directly, bypassing that object's value cache.
	 */
	public static Long idFrom(RpcConvertInterface obj) {
		Long ret = (obj == null ? null : getIdObj(obj._getRpcJSONObject()));
		if(ret != null) return ret;
		return null;
	}
	
		
	/**
	 * Same cache-first read as getId; a cached value is returned as it is and is never converted
	 * again.
	 */
	public String getImgUrl() {
	  if(mObj == null) return null;	
	  
	  Object tmpValue = _getFromCache("imgUrl");
	  if(tmpValue != null) return (String)tmpValue;
	  String tmpRet = getImgUrlObj(mObj);
	  _setToCache("imgUrl", tmpRet);
	  if(tmpRet != null) return tmpRet;
	  return null;
	}
		
	public static String getImgUrl(JSONObject srcObj) {
		String ret = getImgUrlObj(srcObj);
		if(ret != null)
		  return ret;
		return null;
	}
	
	/**
	 * The raw value goes through ConvertUtils with String as the target, and any exception yields
	 * null.
	 */
	public static String getImgUrlObj(JSONObject srcObj) {
		String ret = null;
		try {
			Object val = (srcObj == null) ? null : srcObj.get("imgUrl");
			ret = (String) ConvertUtils.jsonObjectToObject(val, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
		
	/**
	 * Caching before the write lets an immediate getImgUrl return the given instance.
	 */
	public void setImgUrl(String imgUrl) {
		mChanged = true;
		checkAndCreate();

		_setToCache("imgUrl", imgUrl);
		setImgUrl(imgUrl, mObj);
		if(mObserver != null) mObserver.onChanged("imgUrl");
	}
	
	/**
	 * Passing null deletes imgUrl from srcObj instead of storing null.
	 */
	public static void setImgUrl(String value, JSONObject srcObj) {
		if(srcObj == null) return;
		try {
			if(value == null) {
				srcObj.remove("imgUrl");
				return;
			}
		    srcObj.put("imgUrl", value == null ? null : value );
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
		
	public static String imgUrlFrom(RpcConvertInterface obj) {
		String ret = (obj == null ? null : getImgUrlObj(obj._getRpcJSONObject()));
		if(ret != null) return ret;
		return null;
	}
	
		
	/**
	 * Reads the String-typed joinNumStr through the cache; a missing key leaves nothing cached.
	 */
	public String getJoinNumStr() {
	  if(mObj == null) return null;	
	  
	  Object tmpValue = _getFromCache("joinNumStr");
	  if(tmpValue != null) return (String)tmpValue;
	  String tmpRet = getJoinNumStrObj(mObj);
	  _setToCache("joinNumStr", tmpRet);
	  if(tmpRet != null) return tmpRet;
	  return null;
	}
		
	public static String getJoinNumStr(JSONObject srcObj) {
		String ret = getJoinNumStrObj(srcObj);
		if(ret != null)
		  return ret;
		return null;
	}
	
	public static String getJoinNumStrObj(JSONObject srcObj) {
		String ret = null;
		try {
			Object val = (srcObj == null) ? null : srcObj.get("joinNumStr");
			ret = (String) ConvertUtils.jsonObjectToObject(val, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
		
	/**
	 * Sets mChanged and notifies the observer with the name "joinNumStr" after writing.
	 */
	public void setJoinNumStr(String joinNumStr) {
		mChanged = true;
		checkAndCreate();

		_setToCache("joinNumStr", joinNumStr);
		setJoinNumStr(joinNumStr, mObj);
		if(mObserver != null) mObserver.onChanged("joinNumStr");
	}
	
	public static void setJoinNumStr(String value, JSONObject srcObj) {
		if(srcObj == null) return;
		try {
			if(value == null) {
				srcObj.remove("joinNumStr");
				return;
			}
		    srcObj.put("joinNumStr", value == null ? null : value );
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
		
	public static String joinNumStrFrom(RpcConvertInterface obj) {
		String ret = (obj == null ? null : getJoinNumStrObj(obj._getRpcJSONObject()));
		if(ret != null) return ret;
		return null;
	}
	
		
	/**
	 * A cached jumpUrl hides any later direct edit of mObj until the cache is cleared.
	 */
	public String getJumpUrl() {
	  if(mObj == null) return null;	
	  
	  Object tmpValue = _getFromCache("jumpUrl");
	  if(tmpValue != null) return (String)tmpValue;
	  String tmpRet = getJumpUrlObj(mObj);
	  _setToCache("jumpUrl", tmpRet);
	  if(tmpRet != null) return tmpRet;
	  return null;
	}
		
	public static String getJumpUrl(JSONObject srcObj) {
		String ret = getJumpUrlObj(srcObj);
		if(ret != null)
		  return ret;
		return null;
	}
	
	public static String getJumpUrlObj(JSONObject srcObj) {
		String ret = null;
		try {
			Object val = (srcObj == null) ? null : srcObj.get("jumpUrl");
			ret = (String) ConvertUtils.jsonObjectToObject(val, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
		
	/**
	 * checkAndCreate runs first, so the value is kept even on an instance that had no backing
	 * object.
	 */
	public void setJumpUrl(String jumpUrl) {
		mChanged = true;
		checkAndCreate();

		_setToCache("jumpUrl", jumpUrl);
		setJumpUrl(jumpUrl, mObj);
		if(mObserver != null) mObserver.onChanged("jumpUrl");
	}
	
	public static void setJumpUrl(String value, JSONObject srcObj) {
		if(srcObj == null) return;
		try {
			if(value == null) {
				srcObj.remove("jumpUrl");
				return;
			}
		    srcObj.put("jumpUrl", value == null ? null : value );
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
		
	public static String jumpUrlFrom(RpcConvertInterface obj) {
		String ret = (obj == null ? null : getJumpUrlObj(obj._getRpcJSONObject()));
		if(ret != null) return ret;
		return null;
	}
	
		
	/**
	 * Same pattern as the other getters; the key read is the plain name "tag", with no name
	 * conversion.
	 */
	public String getTag() {
	  if(mObj == null) return null;	
	  
	  Object tmpValue = _getFromCache("tag");
	  if(tmpValue != null) return (String)tmpValue;
	  String tmpRet = getTagObj(mObj);
	  _setToCache("tag", tmpRet);
	  if(tmpRet != null) return tmpRet;
	  return null;
	}
		
	public static String getTag(JSONObject srcObj) {
		String ret = getTagObj(srcObj);
		if(ret != null)
		  return ret;
		return null;
	}
	
	public static String getTagObj(JSONObject srcObj) {
		String ret = null;
		try {
			Object val = (srcObj == null) ? null : srcObj.get("tag");
			ret = (String) ConvertUtils.jsonObjectToObject(val, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
		
	/**
	 * The observer is told "tag" only after both the cache and mObj are updated.
	 */
	public void setTag(String tag) {
		mChanged = true;
		checkAndCreate();

		_setToCache("tag", tag);
		setTag(tag, mObj);
		if(mObserver != null) mObserver.onChanged("tag");
	}
	
	public static void setTag(String value, JSONObject srcObj) {
		if(srcObj == null) return;
		try {
			if(value == null) {
				srcObj.remove("tag");
				return;
			}
		    srcObj.put("tag", value == null ? null : value );
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
		
	public static String tagFrom(RpcConvertInterface obj) {
		String ret = (obj == null ? null : getTagObj(obj._getRpcJSONObject()));
		if(ret != null) return ret;
		return null;
	}
	
		
	/**
	 * Returns null while mObj is null, even if a value was cached earlier by another path.
	 */
	public String getTitle() {
	  if(mObj == null) return null;	
	  
	  Object tmpValue = _getFromCache("title");
	  if(tmpValue != null) return (String)tmpValue;
	  String tmpRet = getTitleObj(mObj);
	  _setToCache("title", tmpRet);
	  if(tmpRet != null) return tmpRet;
	  return null;
	}
		
	public static String getTitle(JSONObject srcObj) {
		String ret = getTitleObj(srcObj);
		if(ret != null)
		  return ret;
		return null;
	}
	
	public static String getTitleObj(JSONObject srcObj) {
		String ret = null;
		try {
			Object val = (srcObj == null) ? null : srcObj.get("title");
			ret = (String) ConvertUtils.jsonObjectToObject(val, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
		
	/**
	 * Writes the cache, mObj, mChanged and the observer in the same order as every other typed
	 * setter.
	 */
	public void setTitle(String title) {
		mChanged = true;
		checkAndCreate();

		_setToCache("title", title);
		setTitle(title, mObj);
		if(mObserver != null) mObserver.onChanged("title");
	}
	
	public static void setTitle(String value, JSONObject srcObj) {
		if(srcObj == null) return;
		try {
			if(value == null) {
				srcObj.remove("title");
				return;
			}
		    srcObj.put("title", value == null ? null : value );
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
		
	/**
	 * Gives null for a null source object or a title that is missing or cannot be converted.
	 */
	public static String titleFrom(RpcConvertInterface obj) {
		String ret = (obj == null ? null : getTitleObj(obj._getRpcJSONObject()));
		if(ret != null) return ret;
		return null;
	}
	
}
