/*
 * Wraps a fastjson JSONObject that holds one video card's fields (author name, duration, id, image
 * and jump URLs, pay time, read and share counts with their text forms, title, video URL) and
 * gives typed access to it. Data comes in through the constructors, createFrom, convertFrom or
 * merge, which install a JSONObject as mObj or fold one into it. Typed getters convert a key's
 * value through ConvertUtils and keep non-null results in a per-instance cache. Setters update
 * that cache and mObj, set the changed flag and notify an optional observer. Static readers and
 * writers do the same key access on any JSONObject or RpcConvertInterface without needing a card.
 * Field names, their types and a renaming map live in static maps that are filled once, lazily,
 * under the class lock.
 */
package com.sollevia.bxs.model.bigContent;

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

/**
 * The card keeps no field values of its own apart from mObj, and every typed property is a key in
 * that object. Two cards built over one JSONObject without needClone therefore see each other's
 * writes, but each keeps its own cache.
 */
public class BXLargeVideoCard implements BaseInterface, RpcConvertInterface,Serializable, Cloneable {

	/**
	 * Backing JSON, null until something installs or creates it. Getters return null while it is
	 * null. Setters, merge, _setField and _getAsObject create an empty object first through
	 * checkAndCreate.
	 */
	protected JSONObject mObj;
	/**
	 * Set to true by every setter, by merge and by _setField. convertFrom sets it to false as soon
	 * as its argument is non-null, even when the conversion then fails, so a clone starts with
	 * false.
	 */
	protected boolean mChanged;
	/**
	 * Optional listener. Setters pass their field key, _setField passes its fieldName, and merge
	 * passes null because many keys may change at once. clone does not copy it.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Holds converted getter results keyed by field name and is created on the first non-null
	 * value. A ConcurrentHashMap cannot hold null values, so _setToCache removes entries instead
	 * of storing null.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;


	
	/**
	 * This flag is a constant false, so confusionToRawObject and toConfusionObject take their
	 * early return and never run the renaming loop.
	 */
	private static final boolean mHasConfusionField = false;
	public static final String FIELD_AUTHORNAME = "authorName";
	/**
	 * Each _CONFUSION constant equals its plain key, so both name maps built in checkAndInitial
	 * map every field name to itself.
	 */
	public static final String FIELD_AUTHORNAME_CONFUSION = FIELD_AUTHORNAME;	
	public static final String FIELD_DURATION = "duration";
	public static final String FIELD_DURATION_CONFUSION = FIELD_DURATION;	
	public static final String FIELD_ID = "id";
	public static final String FIELD_ID_CONFUSION = FIELD_ID;	
	public static final String FIELD_IMGURL = "imgUrl";
	public static final String FIELD_IMGURL_CONFUSION = FIELD_IMGURL;	
	public static final String FIELD_JUMPURL = "jumpUrl";
	public static final String FIELD_JUMPURL_CONFUSION = FIELD_JUMPURL;	
	public static final String FIELD_PAYTIME = "payTime";
	public static final String FIELD_PAYTIME_CONFUSION = FIELD_PAYTIME;	
	public static final String FIELD_PAYTIMESTR = "payTimeStr";
	public static final String FIELD_PAYTIMESTR_CONFUSION = FIELD_PAYTIMESTR;	
	public static final String FIELD_READCOUNT = "readCount";
	public static final String FIELD_READCOUNT_CONFUSION = FIELD_READCOUNT;	
	public static final String FIELD_READCOUNTSTR = "readCountStr";
	public static final String FIELD_READCOUNTSTR_CONFUSION = FIELD_READCOUNTSTR;	
	public static final String FIELD_SHARECOUNT = "shareCount";
	public static final String FIELD_SHARECOUNT_CONFUSION = FIELD_SHARECOUNT;	
	public static final String FIELD_SHARECOUNTSTR = "shareCountStr";
	public static final String FIELD_SHARECOUNTSTR_CONFUSION = FIELD_SHARECOUNTSTR;	
	public static final String FIELD_TITLE = "title";
	public static final String FIELD_TITLE_CONFUSION = FIELD_TITLE;	
	public static final String FIELD_VIDEOURL = "videoUrl";
	public static final String FIELD_VIDEOURL_CONFUSION = FIELD_VIDEOURL;	

	/**
	 * Static lookup tables shared by all instances. Each reader calls checkAndInitial before using
	 * one, and that call is what makes sure the tables are non-null and filled.
	 */
	private static HashMap<String,String> mConfusionToFieldMap;
	private static HashMap<String,String> mFieldToConfusionMap;
	private static HashMap<String,Class<?>> mFieldTypeMap;
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
	
	
	
	/**
	 * Returns null for a null name. checkAndInitial puts nothing into mGenricFieldTypeMap, so
	 * every field of this card also yields null here.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
		if(fieldName == null){
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}		
	



	/**
	 * All other createFrom overloads funnel into this factory. It returns null instead of a
	 * half-built card when convertFrom rejects the input: a null value, a type other than
	 * JSONObject, BaseInterface or String, or a String that does not start with an opening brace.
	 * For example, createFrom("[1]", false, false) returns null.
	 */
	public static BXLargeVideoCard createFrom(Object value, boolean isConfusionObject, boolean needClone){
		BXLargeVideoCard result = new BXLargeVideoCard();
		if(result.convertFrom(value, isConfusionObject, needClone)){
			return result;
		}
		return null;
	}

	//如果JsonObject是用的混淆字段。需要转成非混淆字段存储到mObj中
	public JSONObject confusionToRawObject(JSONObject obj, boolean needClone){
		// A null input passes straight through as null.
		if(obj == null){
			return obj;
		}
		// With mHasConfusionField false, this return is the whole method. It gives back the input
		// itself, or a copy made by JSONObject.clone when needClone is true, so callers get a new
		// object only when they ask for one.
		if(!mHasConfusionField){
			return needClone ? (JSONObject)obj.clone():obj;
		}
		// In the renaming path, every key found in mConfusionToFieldMap is replaced by its plain
		// name and any other key is copied unchanged. Values are reused, and needClone is not
		// consulted because a new object is built anyway.
		JSONObject result = new JSONObject();
		for(String key : obj.keySet()){
			String confusionName = _getRawName(key);
			result.put(confusionName!=null? confusionName:key, obj.get(key));
		}
		return result;
	}
	
	//如果要输出混淆字段的JsonObject，需要转化mObj中的非混淆字段
	public JSONObject toConfusionObject(JSONObject obj, boolean needClone){
		if(obj == null){
			return obj;
		}
		// This is the same early return as in confusionToRawObject, so for this card the output
		// keys match mObj exactly.
		if(!mHasConfusionField){
			return needClone ? (JSONObject)obj.clone():obj;
		}
		// Reverse renaming through mFieldToConfusionMap; keys missing from the map are kept
		// unchanged.
		JSONObject result = new JSONObject();
		for(String key : obj.keySet()){
			String confusionName = _getConfusionName(key);
			result.put(confusionName!=null? confusionName:key, obj.get(key));
		}
		return result;
	}
	
	

	/**
	 * Fills the four static maps once. The null check and the filling both run inside the class
	 * lock, so a second thread waits until every map is complete instead of seeing a half-built
	 * one. A non-null mFieldTypeMap marks that initialization has happened.
	 */
	private static void checkAndInitial(){ 
		synchronized (BXLargeVideoCard.class) {
			if(mFieldTypeMap != null){
				return;
			}
			// No entries are ever added to mGenricFieldTypeMap.
			mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
			mFieldTypeMap = new HashMap<String,Class<?>>();
			mFieldToConfusionMap = new HashMap<String,String>();
			mConfusionToFieldMap = new HashMap<String,String>();
			
			
			mFieldToConfusionMap.put(FIELD_AUTHORNAME, FIELD_AUTHORNAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_DURATION, FIELD_DURATION_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_IMGURL, FIELD_IMGURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PAYTIME, FIELD_PAYTIME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PAYTIMESTR, FIELD_PAYTIMESTR_CONFUSION);
			mFieldToConfusionMap.put(FIELD_READCOUNT, FIELD_READCOUNT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_READCOUNTSTR, FIELD_READCOUNTSTR_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SHARECOUNT, FIELD_SHARECOUNT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SHARECOUNTSTR, FIELD_SHARECOUNTSTR_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_VIDEOURL, FIELD_VIDEOURL_CONFUSION);
			mConfusionToFieldMap.put(FIELD_AUTHORNAME_CONFUSION,FIELD_AUTHORNAME);
			mConfusionToFieldMap.put(FIELD_DURATION_CONFUSION,FIELD_DURATION);
			mConfusionToFieldMap.put(FIELD_ID_CONFUSION,FIELD_ID);
			mConfusionToFieldMap.put(FIELD_IMGURL_CONFUSION,FIELD_IMGURL);
			mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION,FIELD_JUMPURL);
			mConfusionToFieldMap.put(FIELD_PAYTIME_CONFUSION,FIELD_PAYTIME);
			mConfusionToFieldMap.put(FIELD_PAYTIMESTR_CONFUSION,FIELD_PAYTIMESTR);
			mConfusionToFieldMap.put(FIELD_READCOUNT_CONFUSION,FIELD_READCOUNT);
			mConfusionToFieldMap.put(FIELD_READCOUNTSTR_CONFUSION,FIELD_READCOUNTSTR);
			mConfusionToFieldMap.put(FIELD_SHARECOUNT_CONFUSION,FIELD_SHARECOUNT);
			mConfusionToFieldMap.put(FIELD_SHARECOUNTSTR_CONFUSION,FIELD_SHARECOUNTSTR);
			mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION,FIELD_TITLE);
			mConfusionToFieldMap.put(FIELD_VIDEOURL_CONFUSION,FIELD_VIDEOURL);

			// Declared value types: text fields map to String and numeric ones to Long.
			// _getFieldType reports these, and the typed getters ask ConvertUtils for the same
			// classes.
			mFieldTypeMap.put(FIELD_AUTHORNAME, String.class);
			mFieldTypeMap.put(FIELD_DURATION, Long.class);
			mFieldTypeMap.put(FIELD_ID, Long.class);
			mFieldTypeMap.put(FIELD_IMGURL, String.class);
			mFieldTypeMap.put(FIELD_JUMPURL, String.class);
			mFieldTypeMap.put(FIELD_PAYTIME, Long.class);
			mFieldTypeMap.put(FIELD_PAYTIMESTR, String.class);
			mFieldTypeMap.put(FIELD_READCOUNT, Long.class);
			mFieldTypeMap.put(FIELD_READCOUNTSTR, String.class);
			mFieldTypeMap.put(FIELD_SHARECOUNT, Long.class);
			mFieldTypeMap.put(FIELD_SHARECOUNTSTR, String.class);
			mFieldTypeMap.put(FIELD_TITLE, String.class);
			mFieldTypeMap.put(FIELD_VIDEOURL, String.class);

			return;
		} 
	}
		
	
	/**
	 * Leaves mObj null, so getters return null until a setter or a conversion supplies data.
	 */
	public BXLargeVideoCard(){}
	
	public BXLargeVideoCard(JSONObject obj, boolean isConfusionObject){
		this(obj, isConfusionObject, false);
	}
	
	/**
	 * The result of convertFrom is ignored, so unusable input leaves a card whose mObj is null
	 * instead of failing. Use createFrom to detect that case.
	 */
	public BXLargeVideoCard(JSONObject obj, boolean isConfusionObject, boolean needClone){
		this();
		convertFrom(obj, isConfusionObject, needClone);
	}
	
	public BXLargeVideoCard(BaseInterface obj){
		this(obj, false, false);
	}
	
	public BXLargeVideoCard(BaseInterface obj, boolean isConfusionObject){
		this(obj, isConfusionObject, false);
	}
	
	public BXLargeVideoCard(BaseInterface obj, boolean isConfusionObject, boolean needClone){
		this();
		// Takes whatever obj._getAsObject(false, needClone) returns, so with needClone false this
		// card may share its JSONObject with obj.
		convertFrom(obj, isConfusionObject, needClone);
	}  
	/**
	 * These overloads only cast to Object and supply default false flags, so they all share the
	 * main factory's rule of returning null on failure.
	 */
	public static BXLargeVideoCard createFrom(BaseInterface obj){
		return BXLargeVideoCard.createFrom((Object)obj, false, false);
	}
	
	public static BXLargeVideoCard createFrom(BaseInterface obj,  boolean isConfusionObject){ 
		return BXLargeVideoCard.createFrom((Object)obj, isConfusionObject, false);
	} 
	
	public static BXLargeVideoCard createFrom(BaseInterface obj,  boolean isConfusionObject, boolean needClone){
		return BXLargeVideoCard.createFrom((Object)obj, isConfusionObject, needClone);
	}
	public static BXLargeVideoCard createFrom(String jsobString){
		return BXLargeVideoCard.createFrom((Object)jsobString, false, false);
	}
	
	public static BXLargeVideoCard createFrom(String jsobString, boolean isConfusionObject){
		return BXLargeVideoCard.createFrom((Object)jsobString ,isConfusionObject, false);
	}
	
	public static BXLargeVideoCard createFrom(JSONObject jobject, boolean isConfusionObject){
		return (BXLargeVideoCard)BXLargeVideoCard.createFrom((Object)jobject ,isConfusionObject, false);
	}
	
	public static BXLargeVideoCard createFrom(JSONObject jobject, boolean isConfusionObject, boolean needClone){
		return (BXLargeVideoCard)BXLargeVideoCard.createFrom((Object)jobject ,isConfusionObject, needClone);
	}

	/**
	 * Folds another object's JSON, read without renaming, into this card through the JSONObject
	 * overload. A null argument changes nothing and returns false.
	 */
	@Override
	public boolean merge(BaseInterface obj){
		if(obj == null){
			return false;
		}
		return merge((JSONObject) obj._getAsObject(false), false);
	}
	
	/**
	 * Shallow merge: each top-level key of jobject overwrites the same key in mObj, and keys found
	 * only in mObj are kept. A key mapped to null in jobject is copied as null, not removed. For
	 * example, mObj {title:A, id:1} merged with {title:B} becomes {title:B, id:1}.
	 */
	public boolean merge(JSONObject jobject, boolean isConfusionObject){
		if(jobject == null){
			return false;
		}
		// The flag is set before the work starts, so it stays true even when a JSONException ends
		// the merge and false is returned.
		mChanged = true;
		try {
			// The whole cache is dropped because any field may be overwritten. Without this,
			// getters could keep returning old values.
			_clearCache();
			if(isConfusionObject){
				jobject = confusionToRawObject(jobject,false);
			}
			checkAndCreate();
			for(String key : jobject.keySet()){
				mObj.put(key, jobject.get(key));
			}
			if(mObserver != null){
				// Passing null tells the observer that an unspecified set of fields changed.
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	@Override
	public boolean convertFrom(Object obj){
		return convertFrom(obj, false, false);
	}
	
	@Override
	public boolean convertFrom(Object obj, boolean isConfusionObject){
		return convertFrom(obj, isConfusionObject, false);
	}
	
	/**
	 * Replaces mObj according to obj's runtime type. A JSONObject is adopted as it is, renamed, or
	 * cloned. A BaseInterface contributes its raw JSON, and isConfusionObject is ignored for it. A
	 * String is parsed only when it starts with an opening brace, so leading whitespace or a JSON
	 * array is rejected. On rejection the method returns false and leaves mObj and the cache as
	 * they were.
	 */
	@Override
	public boolean convertFrom(Object obj, boolean isConfusionObject,
			boolean needClone) {
		if(obj == null){
			return false;
		}
		// Reset before the type checks, so even rejected non-null input clears the changed flag. A
		// null input returns before this line and leaves the flag alone.
		mChanged = false;
		if( obj instanceof JSONObject){
			_clearCache();
			JSONObject result = (JSONObject)obj;
			if(isConfusionObject){
				result = confusionToRawObject(result, needClone);
			}else if(needClone){
				result = (JSONObject)result.clone();
			}
			mObj = result;
			return true;
		}else if( obj instanceof BaseInterface){
			_clearCache();
			// The cast requires the other object's _getAsObject to return a JSONObject; any other
			// type raises ClassCastException.
			JSONObject result = (JSONObject)((BaseInterface)obj)._getAsObject(false,needClone);
			mObj = result;
			return true;
		}else if(obj instanceof String){
			String jsonstring = (String)obj;
			if(jsonstring.startsWith("{")){
				_clearCache();
				// fastjson throws on malformed text. Nothing here catches that exception, so it
				// reaches the caller after the cache has already been cleared.
				JSONObject result = JSONObject.parseObject((String)obj);
				if(isConfusionObject){
					result = confusionToRawObject(result, needClone);
				}else if(needClone){
					result = (JSONObject)result.clone();
				}
				mObj = result;
				return true;
			}
		}
	
		return false;
	}
	
	@Override
	public boolean convertTo(BaseInterface obj){
		return convertTo(obj, false);
	}
	
	@Override
	public boolean convertTo(BaseInterface obj, boolean isConfusionObject){
		if(obj == null){
			return false;
		}else{
			return obj.convertFrom(this.mObj, false ,isConfusionObject);
		}
	}
	
	/**
	 * Reloads this card from superobj's renamed JSON and treats it as renamed input, so keys are
	 * mapped back to plain names. A null argument means this card itself: it re-adopts its own
	 * mObj (created empty if it was null), clears the cache and resets the changed flag.
	 */
	@Override
	public boolean convertFromSuper(BaseInterface superobj){
		if(superobj == null){
			superobj = this;
		}
		return this.convertFrom(superobj._getAsObject(true), true);
	}
	
	protected void _clearCache(){
		if(mValueCache != null){
			mValueCache.clear();
		}
	};
	
	/**
	 * Returns null both for a missing entry and before the cache exists. Getters treat both cases
	 * the same way, as a reason to read mObj.
	 */
	protected Object _getFromCache(String fieldName){
		if(mValueCache == null){
			return null;
		}
		return mValueCache.get(fieldName);
	};
	
	/**
	 * A null value means "forget this field". It removes the entry, or returns early if no cache
	 * exists yet, so a cache is only allocated once a real value is stored.
	 */
	protected void _setToCache(String fieldName,Object value){
		if(mValueCache == null){
			if(value == null){
				return ;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(value != null){
			mValueCache.put(fieldName, value);
		}else{
			mValueCache.remove(fieldName);
		}
	}
	
	//输出为Json格式的String
	public String toJSONString(){
		return toString();
	}
	
	@Override
	public String toString(){
		// A card with no backing object prints as an empty JSON object, not as the word null.
		if(mObj == null){
			return "{}";
		}
		return mObj.toString();
	}

	@Override
	public Object _getAsObject(){
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusionMode){
		return _getAsObject(isConfusionMode, false);
	}
	
	/**
	 * Returns the live mObj unless cloning or renaming produces a new object. A caller that edits
	 * the uncloned result changes this card without going through its cache, changed flag or
	 * observer.
	 */
	@Override
	public Object _getAsObject(boolean isConfusionMode, boolean needClone){
		// Reading the object of an empty card creates an empty mObj and keeps it, so afterwards
		// getters no longer see mObj as null.
		if(mObj == null){
			checkAndCreate();
			JSONObject currentresult = mObj;
			return needClone ? currentresult.clone():currentresult;
		}
		if(!isConfusionMode){
			return needClone ? mObj.clone() : mObj;
		}
		// For this card, toConfusionObject returns mObj itself or a clone of it, because
		// mHasConfusionField is false.
		return toConfusionObject(mObj, needClone);
	}

	@Override
	public JSONObject _getAsJsonObject()
	{
		return _getAsJsonObject(false);
	}



	@Override
	public JSONObject _getAsJsonObject(boolean isConfusionMode)
	{

		return (JSONObject)_getAsObject(false, isConfusionMode);
	}

	@Override
	public Object _getField(String fieldName)
	{
		// Raw read with no conversion and no cache. It returns whatever mObj holds for the key,
		// which may differ in type from what the typed getter returns.
		if(mObj == null){
			return null;
		}
		return mObj.get(fieldName);
	}

	/**
	 * Generic write for any key, whether or not it is in the field list. The value goes through
	 * ConvertUtils.objectToJSONObject using its runtime class. A null value is stored as a null
	 * entry, not removed as the typed setters do.
	 */
	@Override
	public boolean _setField(String fieldName, Object value)
	{

		mChanged = true;
		checkAndCreate();
		// Only this key's cache entry is dropped, so other cached values survive and the typed
		// getter reconverts the new value.
		_setToCache(fieldName, null);
		try {
			mObj.put(fieldName, value == null ? null : ConvertUtils
					.objectToJSONObject(value,
							value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			// On a conversion failure the key keeps its old value, mChanged is still true, and the
			// observer is not called.
			return false;
		}
		if(mObserver != null){
			mObserver.onChanged(fieldName);
		}
		return true;
	}
	
	/**
	 * Replaces any previous observer; null detaches it.
	 */
	public void _setObjectObserver(RpcObjectObserver observer){
		mObserver = observer;
	}
	
	/**
	 * Replaces the backing object without touching mChanged. The value cache is cleared, so the
	 * getters read the new object.
	 */
	public BXLargeVideoCard _setJSONObject(JSONObject obj){
		_clearCache();
		mObj = obj;
		return this;
	}

	/**
	 * Live backing object, possibly null. Edits made through it bypass the cache, so a getter may
	 * keep returning a value it stored earlier.
	 */
	public JSONObject _getRawJSONObject()
	{
		return mObj;
	}

	@Override
	public JSONObject _getRpcJSONObject()
	{
		// Same live object as _getRawJSONObject. It is also what the static xxxFrom(RpcConvertInterface)
		// readers use on other cards.
		return mObj;
	}
	
	public BXLargeVideoCard cloneThis(){
		return (BXLargeVideoCard)clone();
	}
	
	/**
	 * Builds a new card over a clone of mObj using convertFrom's needClone path. The copy has an
	 * empty cache, no observer and a false changed flag. If mObj is null, the copy's mObj is null
	 * too.
	 */
	@Override
	public Object clone(){
		return new BXLargeVideoCard(mObj, false, true);
	}



	/**
	 * Returns the declared type of a listed field, for example Long.class for duration, and null
	 * for a null or unknown name.
	 */
	@Override
	public Class<?> _getFieldType(String fieldName) {
		if(fieldName == null){
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}



	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}



	/**
	 * Returns the key set of a static map, so every instance hands out the same view of the 13
	 * field names, not a copy.
	 */
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}



	/**
	 * No default field is declared, so _getAsNumber and _getAsString below return null without
	 * reading mObj.
	 */
	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Number _getAsNumber() {
		String fieldName = _getDefalutField();
		if(fieldName == null){
			return null;
		}
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(fieldName), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String _getAsString() {
		String fieldName = _getDefalutField();
		if(fieldName == null){
			return null;
		}
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(fieldName), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * Maps a renamed key back to its plain name, or returns null for keys outside the 13 listed.
	 * With the current constants, _getRawName("title") gives title and _getRawName("foo") gives
	 * null.
	 */
	public String _getRawName(String confusionName){
		checkAndInitial();
		String result = mConfusionToFieldMap.get(confusionName);
		if(result != null){
			return result;
		}
		return null;
	}
	
	//如果有混淆字段，将原始的字段名转成混淆字段的String
	public String _getConfusionName(String fieldName){
		checkAndInitial();
		// Returns null for names outside the field list, which makes toConfusionObject fall back
		// to the key itself.
		String result = mFieldToConfusionMap.get(fieldName);
		if(result != null){
			return result;
		}
		return null;
	}





	/**
	 * Every write path calls this, so a fresh card gets its backing object on its first set, merge
	 * or _setField.
	 */
	protected void checkAndCreate(){
		if(mObj == null){
			mObj = new JSONObject();
		}
	}
		
		
		
		
	
		
	public static BXLargeVideoCard createFrom(String jsobString, boolean isConfusionObject, boolean needClone){
		return (BXLargeVideoCard)BXLargeVideoCard.createFrom((Object)jsobString ,isConfusionObject, needClone);
	}
	   
	/**
	 * Reports writes since the last convertFrom. It does not compare values, so setting a field to
	 * its current value still counts as a change.
	 */
	public boolean hasChanged(){
		return mChanged;
	}
	



	/**
	 * All typed getters follow one pattern. They return null while mObj is null, return a cached
	 * value on a hit, and otherwise convert mObj's value through the static Obj reader and cache
	 * it. Only non-null results are cached, so a missing key is looked up again on every call. For
	 * example, with mObj {authorName: X}, the first call converts and caches X, and later calls
	 * return it without reading mObj.
	 */
	public String getAuthorName()
	{
		if(mObj == null){
			return null;
		}
		String result = (String)_getFromCache(FIELD_AUTHORNAME);
		if(result != null){
			return result;
		} 
		result = BXLargeVideoCard.getAuthorNameObj(mObj);
		_setToCache(FIELD_AUTHORNAME, result);
		if(result != null){
			return result;
		}
		return null;
	}

	/**
	 * Static reader for any JSONObject; a null object or a missing key gives null.
	 */
	public static String getAuthorName(JSONObject obj) {
		String result = BXLargeVideoCard.getAuthorNameObj(obj);
		if (result != null) {
			return result;
		}
		return null;
	}
	
	/**
	 * Accepts any RpcConvertInterface and reads its RPC JSON. A null object yields null.
	 */
	public static String authorNameFrom(RpcConvertInterface obj) {
		String result = null;
		if(obj == null){
			result = null;
		}else{
			result = BXLargeVideoCard.getAuthorNameObj(obj._getRpcJSONObject());
		}
		if (result != null) {
			return result;
		}
		return null;
	}
	/**
	 * The single conversion point for authorName: it asks ConvertUtils for a String. Any exception
	 * is printed and swallowed, giving null.
	 */
	public static String getAuthorNameObj(JSONObject obj) {
		
		String result = null;
		try {
			result = (String)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get(FIELD_AUTHORNAME), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * Static writer: a null target is ignored, and a null value removes the key instead of storing
	 * null.
	 */
	public static void setAuthorName(String value, JSONObject obj){
		if(obj == null){
			return;
		}
		try {
			if(value == null){
				obj.remove(FIELD_AUTHORNAME);
				return ;
			}
			obj.put(FIELD_AUTHORNAME, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Setter order: mark changed, make sure mObj exists, update the cache, write mObj, then
	 * notify. Both the cache and mObj already hold the new value when the observer runs.
	 */
	public void setAuthorName(String value){
		mChanged = true ;
		checkAndCreate();
		_setToCache(FIELD_AUTHORNAME, value);
		BXLargeVideoCard.setAuthorName(value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_AUTHORNAME);
		}
	}

	/**
	 * Uses the same caching as getAuthorName. The cast to Long relies on the Long.class request
	 * passed to ConvertUtils in getDurationObj.
	 */
	public Long getDuration()
	{
		if(mObj == null){
			return null;
		}
		Long result = (Long)_getFromCache(FIELD_DURATION);
		if(result != null){
			return result;
		} 
		result = BXLargeVideoCard.getDurationObj(mObj);
		_setToCache(FIELD_DURATION, result);
		if(result != null){
			return result;
		}
		return null;
	}

	public static Long getDuration(JSONObject obj) {
		Long result = BXLargeVideoCard.getDurationObj(obj);
		if (result != null) {
			return result;
		}
		return null;
	}
	
	public static Long durationFrom(RpcConvertInterface obj) {
		Long result = null;
		if(obj == null){
			result = null;
		}else{
			result = BXLargeVideoCard.getDurationObj(obj._getRpcJSONObject());
		}
		if (result != null) {
			return result;
		}
		return null;
	}
	/**
	 * Numeric reads ask ConvertUtils for Long.class; conversion errors are printed and give null.
	 */
	public static Long getDurationObj(JSONObject obj) {
		
		Long result = null;
		try {
			result = (Long)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get(FIELD_DURATION), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}


	public static void setDuration(Long value, JSONObject obj){
		if(obj == null){
			return;
		}
		try {
			if(value == null){
				obj.remove(FIELD_DURATION);
				return ;
			}
			// Long.valueOf(value.longValue()) stores a Long equal to value.
			obj.put(FIELD_DURATION, value == null ? null : Long.valueOf(value.longValue()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Setting null removes duration from both mObj and the cache, then notifies the observer with
	 * the field key.
	 */
	public void setDuration(Long value){
		mChanged = true ;
		checkAndCreate();
		_setToCache(FIELD_DURATION, value);
		BXLargeVideoCard.setDuration(value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_DURATION);
		}
	}

	/**
	 * Returns null when id is absent, so unboxing the result directly can throw
	 * NullPointerException.
	 */
	public Long getId()
	{
		if(mObj == null){
			return null;
		}
		Long result = (Long)_getFromCache(FIELD_ID);
		if(result != null){
			return result;
		} 
		result = BXLargeVideoCard.getIdObj(mObj);
		_setToCache(FIELD_ID, result);
		if(result != null){
			return result;
		}
		return null;
	}

	public static Long getId(JSONObject obj) {
		Long result = BXLargeVideoCard.getIdObj(obj);
		if (result != null) {
			return result;
		}
		return null;
	}
	
	/**
	 * Reads through _getRpcJSONObject, which for a BXLargeVideoCard is the live mObj, so the other
	 * card's cache is neither consulted nor filled.
	 */
	public static Long idFrom(RpcConvertInterface obj) {
		Long result = null;
		if(obj == null){
			result = null;
		}else{
			result = BXLargeVideoCard.getIdObj(obj._getRpcJSONObject());
		}
		if (result != null) {
			return result;
		}
		return null;
	}
	public static Long getIdObj(JSONObject obj) {
		
		Long result = null;
		try {
			result = (Long)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get(FIELD_ID), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}


	public static void setId(Long value, JSONObject obj){
		if(obj == null){
			return;
		}
		try {
			if(value == null){
				obj.remove(FIELD_ID);
				return ;
			}
			obj.put(FIELD_ID, value == null ? null : Long.valueOf(value.longValue()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setId(Long value){
		mChanged = true ;
		checkAndCreate();
		_setToCache(FIELD_ID, value);
		BXLargeVideoCard.setId(value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_ID);
		}
	}

	/**
	 * A cached URL is returned as it is. Only setImgUrl, _setField, merge, convertFrom and
	 * _setJSONObject update or clear it, so direct edits to mObj go unnoticed until one of those
	 * runs.
	 */
	public String getImgUrl()
	{
		if(mObj == null){
			return null;
		}
		String result = (String)_getFromCache(FIELD_IMGURL);
		if(result != null){
			return result;
		} 
		result = BXLargeVideoCard.getImgUrlObj(mObj);
		_setToCache(FIELD_IMGURL, result);
		if(result != null){
			return result;
		}
		return null;
	}

	public static String getImgUrl(JSONObject obj) {
		String result = BXLargeVideoCard.getImgUrlObj(obj);
		if (result != null) {
			return result;
		}
		return null;
	}
	
	public static String imgUrlFrom(RpcConvertInterface obj) {
		String result = null;
		if(obj == null){
			result = null;
		}else{
			result = BXLargeVideoCard.getImgUrlObj(obj._getRpcJSONObject());
		}
		if (result != null) {
			return result;
		}
		return null;
	}
	public static String getImgUrlObj(JSONObject obj) {
		
		String result = null;
		try {
			result = (String)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get(FIELD_IMGURL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * Stores the String as given, with no trimming or validation. An empty string is kept; only
	 * null removes the key.
	 */
	public static void setImgUrl(String value, JSONObject obj){
		if(obj == null){
			return;
		}
		try {
			if(value == null){
				obj.remove(FIELD_IMGURL);
				return ;
			}
			obj.put(FIELD_IMGURL, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setImgUrl(String value){
		mChanged = true ;
		checkAndCreate();
		_setToCache(FIELD_IMGURL, value);
		BXLargeVideoCard.setImgUrl(value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_IMGURL);
		}
	}

	public String getJumpUrl()
	{
		if(mObj == null){
			return null;
		}
		String result = (String)_getFromCache(FIELD_JUMPURL);
		if(result != null){
			return result;
		} 
		result = BXLargeVideoCard.getJumpUrlObj(mObj);
		_setToCache(FIELD_JUMPURL, result);
		if(result != null){
			return result;
		}
		return null;
	}

	public static String getJumpUrl(JSONObject obj) {
		String result = BXLargeVideoCard.getJumpUrlObj(obj);
		if (result != null) {
			return result;
		}
		return null;
	}
	
	/**
	 * Safe for a null object. The JSONObject that object returns may itself be null, and
	 * getJumpUrlObj turns that into null as well.
	 */
	public static String jumpUrlFrom(RpcConvertInterface obj) {
		String result = null;
		if(obj == null){
			result = null;
		}else{
			result = BXLargeVideoCard.getJumpUrlObj(obj._getRpcJSONObject());
		}
		if (result != null) {
			return result;
		}
		return null;
	}
	public static String getJumpUrlObj(JSONObject obj) {
		
		String result = null;
		try {
			result = (String)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get(FIELD_JUMPURL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}


	public static void setJumpUrl(String value, JSONObject obj){
		if(obj == null){
			return;
		}
		try {
			if(value == null){
				obj.remove(FIELD_JUMPURL);
				return ;
			}
			obj.put(FIELD_JUMPURL, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * mObj is created before the write, so this works on an empty card and the static setter
	 * always receives a non-null target.
	 */
	public void setJumpUrl(String value){
		mChanged = true ;
		checkAndCreate();
		_setToCache(FIELD_JUMPURL, value);
		BXLargeVideoCard.setJumpUrl(value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_JUMPURL);
		}
	}

	/**
	 * Numeric counterpart of getPayTimeStr. The two keys are stored independently, and neither
	 * setter updates the other.
	 */
	public Long getPayTime()
	{
		if(mObj == null){
			return null;
		}
		Long result = (Long)_getFromCache(FIELD_PAYTIME);
		if(result != null){
			return result;
		} 
		result = BXLargeVideoCard.getPayTimeObj(mObj);
		_setToCache(FIELD_PAYTIME, result);
		if(result != null){
			return result;
		}
		return null;
	}

	public static Long getPayTime(JSONObject obj) {
		Long result = BXLargeVideoCard.getPayTimeObj(obj);
		if (result != null) {
			return result;
		}
		return null;
	}
	
	public static Long payTimeFrom(RpcConvertInterface obj) {
		Long result = null;
		if(obj == null){
			result = null;
		}else{
			result = BXLargeVideoCard.getPayTimeObj(obj._getRpcJSONObject());
		}
		if (result != null) {
			return result;
		}
		return null;
	}
	public static Long getPayTimeObj(JSONObject obj) {
		
		Long result = null;
		try {
			result = (Long)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get(FIELD_PAYTIME), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}


	public static void setPayTime(Long value, JSONObject obj){
		if(obj == null){
			return;
		}
		try {
			if(value == null){
				obj.remove(FIELD_PAYTIME);
				return ;
			}
			obj.put(FIELD_PAYTIME, value == null ? null : Long.valueOf(value.longValue()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setPayTime(Long value){
		mChanged = true ;
		checkAndCreate();
		_setToCache(FIELD_PAYTIME, value);
		BXLargeVideoCard.setPayTime(value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_PAYTIME);
		}
	}

	public String getPayTimeStr()
	{
		if(mObj == null){
			return null;
		}
		String result = (String)_getFromCache(FIELD_PAYTIMESTR);
		if(result != null){
			return result;
		} 
		result = BXLargeVideoCard.getPayTimeStrObj(mObj);
		_setToCache(FIELD_PAYTIMESTR, result);
		if(result != null){
			return result;
		}
		return null;
	}

	public static String getPayTimeStr(JSONObject obj) {
		String result = BXLargeVideoCard.getPayTimeStrObj(obj);
		if (result != null) {
			return result;
		}
		return null;
	}
	
	public static String payTimeStrFrom(RpcConvertInterface obj) {
		String result = null;
		if(obj == null){
			result = null;
		}else{
			result = BXLargeVideoCard.getPayTimeStrObj(obj._getRpcJSONObject());
		}
		if (result != null) {
			return result;
		}
		return null;
	}
	public static String getPayTimeStrObj(JSONObject obj) {
		
		String result = null;
		try {
			result = (String)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get(FIELD_PAYTIMESTR), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}


	public static void setPayTimeStr(String value, JSONObject obj){
		if(obj == null){
			return;
		}
		try {
			if(value == null){
				obj.remove(FIELD_PAYTIMESTR);
				return ;
			}
			obj.put(FIELD_PAYTIMESTR, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only the text form changes; payTime keeps its own value and cache entry.
	 */
	public void setPayTimeStr(String value){
		mChanged = true ;
		checkAndCreate();
		_setToCache(FIELD_PAYTIMESTR, value);
		BXLargeVideoCard.setPayTimeStr(value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_PAYTIMESTR);
		}
	}

	/**
	 * For example, with no readCount key the reader gives null, _setToCache drops any entry
	 * without storing anything, and the next call reads mObj again.
	 */
	public Long getReadCount()
	{
		if(mObj == null){
			return null;
		}
		Long result = (Long)_getFromCache(FIELD_READCOUNT);
		if(result != null){
			return result;
		} 
		result = BXLargeVideoCard.getReadCountObj(mObj);
		_setToCache(FIELD_READCOUNT, result);
		if(result != null){
			return result;
		}
		return null;
	}

	public static Long getReadCount(JSONObject obj) {
		Long result = BXLargeVideoCard.getReadCountObj(obj);
		if (result != null) {
			return result;
		}
		return null;
	}
	
	public static Long readCountFrom(RpcConvertInterface obj) {
		Long result = null;
		if(obj == null){
			result = null;
		}else{
			result = BXLargeVideoCard.getReadCountObj(obj._getRpcJSONObject());
		}
		if (result != null) {
			return result;
		}
		return null;
	}
	public static Long getReadCountObj(JSONObject obj) {
		
		Long result = null;
		try {
			result = (Long)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get(FIELD_READCOUNT), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * A null target returns at once, and any exception from the put is printed instead of thrown.
	 */
	public static void setReadCount(Long value, JSONObject obj){
		if(obj == null){
			return;
		}
		try {
			if(value == null){
				obj.remove(FIELD_READCOUNT);
				return ;
			}
			obj.put(FIELD_READCOUNT, value == null ? null : Long.valueOf(value.longValue()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setReadCount(Long value){
		mChanged = true ;
		checkAndCreate();
		_setToCache(FIELD_READCOUNT, value);
		BXLargeVideoCard.setReadCount(value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_READCOUNT);
		}
	}

	public String getReadCountStr()
	{
		if(mObj == null){
			return null;
		}
		String result = (String)_getFromCache(FIELD_READCOUNTSTR);
		if(result != null){
			return result;
		} 
		result = BXLargeVideoCard.getReadCountStrObj(mObj);
		_setToCache(FIELD_READCOUNTSTR, result);
		if(result != null){
			return result;
		}
		return null;
	}

	public static String getReadCountStr(JSONObject obj) {
		String result = BXLargeVideoCard.getReadCountStrObj(obj);
		if (result != null) {
			return result;
		}
		return null;
	}
	
	public static String readCountStrFrom(RpcConvertInterface obj) {
		String result = null;
		if(obj == null){
			result = null;
		}else{
			result = BXLargeVideoCard.getReadCountStrObj(obj._getRpcJSONObject());
		}
		if (result != null) {
			return result;
		}
		return null;
	}
	public static String getReadCountStrObj(JSONObject obj) {
		
		String result = null;
		try {
			result = (String)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get(FIELD_READCOUNTSTR), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}


	public static void setReadCountStr(String value, JSONObject obj){
		if(obj == null){
			return;
		}
		try {
			if(value == null){
				obj.remove(FIELD_READCOUNTSTR);
				return ;
			}
			obj.put(FIELD_READCOUNTSTR, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setReadCountStr(String value){
		mChanged = true ;
		checkAndCreate();
		_setToCache(FIELD_READCOUNTSTR, value);
		BXLargeVideoCard.setReadCountStr(value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_READCOUNTSTR);
		}
	}

	/**
	 * Returns the same cached Long object on repeated calls until a write or a conversion clears
	 * the entry.
	 */
	public Long getShareCount()
	{
		if(mObj == null){
			return null;
		}
		Long result = (Long)_getFromCache(FIELD_SHARECOUNT);
		if(result != null){
			return result;
		} 
		result = BXLargeVideoCard.getShareCountObj(mObj);
		_setToCache(FIELD_SHARECOUNT, result);
		if(result != null){
			return result;
		}
		return null;
	}

	public static Long getShareCount(JSONObject obj) {
		Long result = BXLargeVideoCard.getShareCountObj(obj);
		if (result != null) {
			return result;
		}
		return null;
	}
	
	public static Long shareCountFrom(RpcConvertInterface obj) {
		Long result = null;
		if(obj == null){
			result = null;
		}else{
			result = BXLargeVideoCard.getShareCountObj(obj._getRpcJSONObject());
		}
		if (result != null) {
			return result;
		}
		return null;
	}
	public static Long getShareCountObj(JSONObject obj) {
		
		Long result = null;
		try {
			result = (Long)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get(FIELD_SHARECOUNT), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}


	public static void setShareCount(Long value, JSONObject obj){
		if(obj == null){
			return;
		}
		try {
			if(value == null){
				obj.remove(FIELD_SHARECOUNT);
				return ;
			}
			obj.put(FIELD_SHARECOUNT, value == null ? null : Long.valueOf(value.longValue()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The observer receives the shareCount key, the same constant used for the cache and for mObj.
	 */
	public void setShareCount(Long value){
		mChanged = true ;
		checkAndCreate();
		_setToCache(FIELD_SHARECOUNT, value);
		BXLargeVideoCard.setShareCount(value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_SHARECOUNT);
		}
	}

	public String getShareCountStr()
	{
		if(mObj == null){
			return null;
		}
		String result = (String)_getFromCache(FIELD_SHARECOUNTSTR);
		if(result != null){
			return result;
		} 
		result = BXLargeVideoCard.getShareCountStrObj(mObj);
		_setToCache(FIELD_SHARECOUNTSTR, result);
		if(result != null){
			return result;
		}
		return null;
	}

	public static String getShareCountStr(JSONObject obj) {
		String result = BXLargeVideoCard.getShareCountStrObj(obj);
		if (result != null) {
			return result;
		}
		return null;
	}
	
	public static String shareCountStrFrom(RpcConvertInterface obj) {
		String result = null;
		if(obj == null){
			result = null;
		}else{
			result = BXLargeVideoCard.getShareCountStrObj(obj._getRpcJSONObject());
		}
		if (result != null) {
			return result;
		}
		return null;
	}
	public static String getShareCountStrObj(JSONObject obj) {
		
		String result = null;
		try {
			result = (String)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get(FIELD_SHARECOUNTSTR), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}


	public static void setShareCountStr(String value, JSONObject obj){
		if(obj == null){
			return;
		}
		try {
			if(value == null){
				obj.remove(FIELD_SHARECOUNTSTR);
				return ;
			}
			obj.put(FIELD_SHARECOUNTSTR, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setShareCountStr(String value){
		mChanged = true ;
		checkAndCreate();
		_setToCache(FIELD_SHARECOUNTSTR, value);
		BXLargeVideoCard.setShareCountStr(value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_SHARECOUNTSTR);
		}
	}

	/**
	 * A title stored under a key other than FIELD_TITLE is not found here; _getField reads
	 * arbitrary keys.
	 */
	public String getTitle()
	{
		if(mObj == null){
			return null;
		}
		String result = (String)_getFromCache(FIELD_TITLE);
		if(result != null){
			return result;
		} 
		result = BXLargeVideoCard.getTitleObj(mObj);
		_setToCache(FIELD_TITLE, result);
		if(result != null){
			return result;
		}
		return null;
	}

	public static String getTitle(JSONObject obj) {
		String result = BXLargeVideoCard.getTitleObj(obj);
		if (result != null) {
			return result;
		}
		return null;
	}
	
	public static String titleFrom(RpcConvertInterface obj) {
		String result = null;
		if(obj == null){
			result = null;
		}else{
			result = BXLargeVideoCard.getTitleObj(obj._getRpcJSONObject());
		}
		if (result != null) {
			return result;
		}
		return null;
	}
	public static String getTitleObj(JSONObject obj) {
		
		String result = null;
		try {
			result = (String)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get(FIELD_TITLE), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}


	public static void setTitle(String value, JSONObject obj){
		if(obj == null){
			return;
		}
		try {
			if(value == null){
				obj.remove(FIELD_TITLE);
				return ;
			}
			obj.put(FIELD_TITLE, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setTitle(String value){
		mChanged = true ;
		checkAndCreate();
		_setToCache(FIELD_TITLE, value);
		BXLargeVideoCard.setTitle(value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_TITLE);
		}
	}

	/**
	 * Like the other text getters, this returns null for a card whose mObj is null, without
	 * creating one.
	 */
	public String getVideoUrl()
	{
		if(mObj == null){
			return null;
		}
		String result = (String)_getFromCache(FIELD_VIDEOURL);
		if(result != null){
			return result;
		} 
		result = BXLargeVideoCard.getVideoUrlObj(mObj);
		_setToCache(FIELD_VIDEOURL, result);
		if(result != null){
			return result;
		}
		return null;
	}

	public static String getVideoUrl(JSONObject obj) {
		String result = BXLargeVideoCard.getVideoUrlObj(obj);
		if (result != null) {
			return result;
		}
		return null;
	}
	
	public static String videoUrlFrom(RpcConvertInterface obj) {
		String result = null;
		if(obj == null){
			result = null;
		}else{
			result = BXLargeVideoCard.getVideoUrlObj(obj._getRpcJSONObject());
		}
		if (result != null) {
			return result;
		}
		return null;
	}
	public static String getVideoUrlObj(JSONObject obj) {
		
		String result = null;
		try {
			result = (String)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get(FIELD_VIDEOURL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}


	public static void setVideoUrl(String value, JSONObject obj){
		if(obj == null){
			return;
		}
		try {
			if(value == null){
				obj.remove(FIELD_VIDEOURL);
				return ;
			}
			obj.put(FIELD_VIDEOURL, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The last typed setter, following the same mark, create, cache, write and notify order as the
	 * others.
	 */
	public void setVideoUrl(String value){
		mChanged = true ;
		checkAndCreate();
		_setToCache(FIELD_VIDEOURL, value);
		BXLargeVideoCard.setVideoUrl(value, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_VIDEOURL);
		}
	}
}
