/*
 * Wraps a fastjson JSONObject holding six fields (iconUrl, id, jumpUrl, recommendDate, title,
 * type) and exposes typed getters and setters over it. Data enters mObj through the constructors,
 * createFrom, convertFrom or merge, and a write creates an empty mObj when none exists. Instance
 * getters convert raw values with ConvertUtils and keep non-null results in mValueCache, which
 * each write method of this class updates or clears so later reads see new data. Writes set
 * mChanged and notify mObserver, while the static getters and setters work on any JSONObject with
 * no cache or flags.
 */
package com.sollevia.bxs.model.excellentCourse;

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

public class BXExcellentCourseDailyRecommend implements BaseInterface, RpcConvertInterface, Serializable, Cloneable  {

	/**
	 * Static tables shared by all instances and filled together by checkAndInitial; each field
	 * name maps to the same string in both directions.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * Declared value type per field: Long for id and recommendDate, Integer for type, String for
	 * the other three.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Stays empty after initialisation, so _getGenricFieldType returns null for every name.
	 */
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
	/**
	 * Set true by the setters, _setField and merge; reset to false by convertFrom for any non-null
	 * input, including one it then refuses.
	 */
	protected boolean mChanged;

	/**
	 * Created only when a non-null value is first cached. ConcurrentHashMap rejects null values,
	 * which is why _setToCache removes an entry instead of storing null.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	private static final boolean mHasConfusionField = false;
	/**
	 * Each raw name and its _CONFUSION counterpart are the same string, so converting between the
	 * two forms changes nothing.
	 */
	public static final String FIELD_ICONURL="iconUrl";
	public static final String FIELD_ICONURL_CONFUSION="iconUrl";

	public static final String FIELD_ID="id";
	public static final String FIELD_ID_CONFUSION="id";

	public static final String FIELD_JUMPURL="jumpUrl";
	public static final String FIELD_JUMPURL_CONFUSION="jumpUrl";

	public static final String FIELD_RECOMMENDDATE="recommendDate";
	public static final String FIELD_RECOMMENDDATE_CONFUSION="recommendDate";

	public static final String FIELD_TITLE="title";
	public static final String FIELD_TITLE_CONFUSION="title";

	public static final String FIELD_TYPE="type";
	public static final String FIELD_TYPE_CONFUSION="type";


	/**
	 * Backing data; null until a conversion succeeds or a write calls checkAndCreate, and the
	 * instance getters return null while it is null.
	 */
	protected JSONObject mObj;

	/**
	 * Receives the field name after a single-field write, or null after merge; clone does not
	 * carry it over.
	 */
	protected RpcObjectObserver mObserver;

	// Lazily builds the field name and field type tables once per class.
	private static void checkAndInitial() {
		synchronized (BXExcellentCourseDailyRecommend.class) {
			// The maps are only read after a call to this method, and all of it runs under the
			// class lock, so no thread can read the tables half built.
			if(mFieldTypeMap == null){
				mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
				mFieldTypeMap = new HashMap<String, Class<?>>();
				mFieldToConfusionMap = new HashMap<String, String>();
				mConfusionToFieldMap = new HashMap<String, String>();
				mFieldToConfusionMap.put("iconUrl", "iconUrl");
				mFieldToConfusionMap.put("id", "id");
				mFieldToConfusionMap.put("jumpUrl", "jumpUrl");
				mFieldToConfusionMap.put("recommendDate", "recommendDate");
				mFieldToConfusionMap.put("title", "title");
				mFieldToConfusionMap.put("type", "type");
				mConfusionToFieldMap.put("iconUrl", "iconUrl");
				mConfusionToFieldMap.put("id", "id");
				mConfusionToFieldMap.put("jumpUrl", "jumpUrl");
				mConfusionToFieldMap.put("recommendDate", "recommendDate");
				mConfusionToFieldMap.put("title", "title");
				mConfusionToFieldMap.put("type", "type");
				mFieldTypeMap.put("iconUrl", String.class);
				mFieldTypeMap.put("id", Long.class);
				mFieldTypeMap.put("jumpUrl", String.class);
				mFieldTypeMap.put("recommendDate", Long.class);
				mFieldTypeMap.put("title", String.class);
				mFieldTypeMap.put("type", Integer.class);



			}
		}
	}

	/**
	 * Leaves mObj null; the first setter or _setField creates it.
	 */
	public BXExcellentCourseDailyRecommend() {
	}

	public BXExcellentCourseDailyRecommend(JSONObject obj,
			boolean hasConfusionField) {
		this(obj,hasConfusionField,false);
	}

	/**
	 * The boolean from convertFrom is dropped, so an unsupported input gives an instance whose
	 * mObj stays null rather than an error.
	 */
	public BXExcellentCourseDailyRecommend(JSONObject obj,
			boolean hasConfusionField,boolean needClone) {
		this();
		convertFrom(obj, hasConfusionField,needClone);
	}

	public BXExcellentCourseDailyRecommend(BaseInterface obj) {
		this(obj,false,false);
	}

	public BXExcellentCourseDailyRecommend(BaseInterface obj,
			boolean hasConfusionField) {
		this(obj, hasConfusionField,false);
	}
	public BXExcellentCourseDailyRecommend(BaseInterface obj,boolean hasConfusionField,boolean needClone){
		this();
		convertFrom(obj, hasConfusionField,needClone);
	}
	public static BXExcellentCourseDailyRecommend createFrom(JSONObject obj,
			boolean hasConfusionField) {
		// The cast to Object selects the general overload; without it the call would resolve back
		// to this method and recurse.
		return createFrom((Object) obj, hasConfusionField, false);
	}
	public static BXExcellentCourseDailyRecommend createFrom(JSONObject obj,
			boolean hasConfusionField, boolean needClone) {
		return (BXExcellentCourseDailyRecommend) createFrom((Object) obj, hasConfusionField, needClone);
	}

	public static BXExcellentCourseDailyRecommend createFrom(BaseInterface obj) {
		return createFrom((Object) obj, false, false);
	}

	public static BXExcellentCourseDailyRecommend createFrom(BaseInterface obj,
			boolean hasConfusionField) {
		return createFrom((Object) obj, hasConfusionField, false);
	}

	public static BXExcellentCourseDailyRecommend createFrom(BaseInterface obj,
			boolean hasConfusionField, boolean needClone) {
		return (BXExcellentCourseDailyRecommend) createFrom((Object) obj, hasConfusionField, needClone);
	}

	/**
	 * Returns null when convertFrom refuses the input: null, a type other than JSONObject,
	 * BaseInterface or String, or a string not starting with '{'.
	 */
	public static BXExcellentCourseDailyRecommend createFrom(Object obj,
			boolean hasConfusionField, boolean needClone) {
		BXExcellentCourseDailyRecommend m = new BXExcellentCourseDailyRecommend();
		if(m.convertFrom(obj, hasConfusionField,needClone)){
			return m;
		}
		return null;
	}
	/**
	 * A string with leading whitespace, or a JSON array such as "[1]", fails the '{' check and
	 * yields null.
	 */
	public static BXExcellentCourseDailyRecommend createFrom(String jsonStr) {
		return createFrom((Object) jsonStr, false, false);
	}

	public static BXExcellentCourseDailyRecommend createFrom(String jsonStr,
			boolean hasConfusionField) {
		return createFrom((Object) jsonStr, hasConfusionField, false);
	}

	public static BXExcellentCourseDailyRecommend createFrom(String jsonStr,
			boolean hasConfusionField, boolean needClone) {
		return (BXExcellentCourseDailyRecommend) createFrom((Object) jsonStr, hasConfusionField, needClone);
	}


	protected void _clearCache(){
		if(mValueCache!=null){
			mValueCache.clear();
		}
	}

	@Override
	public Set<String> _getAllFields() {

		// The returned set is the live key view of the static map, shared by every instance.
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {

		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean isWithConfusion) {

		return (JSONObject) _getAsObject(false,isWithConfusion);
	}

	@Override
	public Number _getAsNumber(){

		// _getDefalutField returns null in this class, so this returns null at the first check
		// unless a subclass names a default field.
		String defakutKey = _getDefalutField();
		if(defakutKey==null){
			return null;
		}
		try {
			return (Number) ConvertUtils.jsonObjectToObject (_getField (defakutKey), Number.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace ();
		}

		return null;
	}
	@Override
	public Object _getAsObject() {

		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean isWithConfusion) {

		return  _getAsObject(isWithConfusion, false);
	}

	@Override
	public Object _getAsObject(boolean isWithConfusion, boolean needClone) {
		Object result = null;
		// With no data yet, an empty backing object is created and handed out, and the confusion
		// flag is not looked at on this path.
		if(mObj == null){
			checkAndCreate();
			result = mObj;
			return needClone?mObj.clone():result;
		}

		if(!isWithConfusion){
			result = mObj;
			// Without needClone callers get mObj itself, so their edits change this instance
			// without touching mChanged, the cache or the observer.
			return needClone?mObj.clone():result;
		}

		// toConfusionObject only clones or returns the object, because no field name is renamed.
		return toConfusionObject(mObj, needClone);
	}

	@Override
	public String _getAsString() {

		// Same null default-field path as _getAsNumber.
		String defakutKey = _getDefalutField();
		if(defakutKey==null){
			return null;
		}
		try {
			return (String) ConvertUtils.jsonObjectToObject (_getField (defakutKey), String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace ();
		}

		return null;	}

	public String _getConfusionName(String name) {

		checkAndInitial();
		// Only the six field names are keys, so any other name gives null.
		String result =  mFieldToConfusionMap.get(name);
		if(result != null){
			return result;
		}
		return null;
	}

	@Override
	public String _getDefalutField() {

		return null;
	}

	@Override
	public Object _getField(String name) {

		Object result = null;
		if (mObj == null) {
			return result;
		}
		// Reads the raw stored value with no conversion and no cache, so its type can differ from
		// what the typed getter returns.
		result = mObj.get(name);
		return result;
	}

	@Override
	public Class<?> _getFieldType(String name) {

		if(name ==null){
			return null;
		}
		checkAndInitial();
		// Names outside the six fields give null.
		return mFieldTypeMap.get(name);
	}

	protected Object _getFromCache(String name) {
		if(mValueCache == null){
			return null;
		}
		return mValueCache.get(name);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String name) {
		return  _getGenricFieldTypeStatic(name);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String name) {
		if(name == null){
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(name);
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}


	public String _getRawName(String name) {

		checkAndInitial();
		// Reverse lookup: each of the six names maps to itself and anything else gives null.
		String result =  mConfusionToFieldMap.get(name);
		if(result != null){
			return result;
		}
		return null;
	}
	@Override
	public JSONObject _getRpcJSONObject() {
		// Same object as _getRawJSONObject, not a copy; the static xFrom helpers read through it.
		return mObj;
	}

	/**
	 * A null value clears the field. mChanged is set and the cached entry dropped before
	 * converting, so a JSONException still leaves mChanged true.
	 */
	@Override
	public boolean _setField(String name, Object value) {
		mChanged = true;
		boolean result = false;
		checkAndCreate();
		// Dropping the cached entry before the put keeps the typed getter from returning the old
		// value once the JSON has changed.
		_setToCache(name, null);
		try {
			// Non-null values pass through ConvertUtils with their runtime class before being
			// stored; the typed getters convert them back on read.
			mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject (value, value.getClass(), false));
		} catch (JSONException e) {

			e.printStackTrace();
			return false;
		}
		// The observer hears of the change only after a successful put.
		if (mObserver != null) {
			mObserver.onChanged(name);
		}
		result = true;
		return result;
	}

	/**
	 * Replaces the backing object without touching mChanged. The value cache is cleared, so the
	 * getters read the new object.
	 */
	public BXExcellentCourseDailyRecommend _setJSONObject(JSONObject jsonObject){ 
		_clearCache();
		// The caller's object is stored as is, so its later edits show through this instance; null
		// is accepted and makes the getters return null.
		mObj = jsonObject;
		return this;
	};

	public void _setObjectObserver(RpcObjectObserver observer) {

		mObserver = observer;
	}

	/**
	 * Example: caching title "A" on a fresh instance creates the map and stores it, caching null
	 * then removes the entry, and caching null while the map is absent does nothing.
	 */
	protected void _setToCache(String name, Object value){
		if(mValueCache==null){
			if(value==null){
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(value!=null){
			mValueCache.put(name, value);
		}else {
			mValueCache.remove(name);
		}
	}

	protected void checkAndCreate(){
		// Called by every write method so a write never meets a null mObj.
		if(mObj==null){
			mObj= new JSONObject();
		}
	}


	@Override
	public Object clone() {
		// The copy starts with mChanged false, an empty cache and no observer. If mObj is null,
		// convertFrom refuses it and the copy's mObj is null too.
		return new BXExcellentCourseDailyRecommend(mObj, false, true);
	}
	public BXExcellentCourseDailyRecommend cloneThis(){
		return (BXExcellentCourseDailyRecommend) this.clone();
	}
	public JSONObject confusionToRawObject(JSONObject confusionObj,
			boolean isNeedClone) {
		// Field names need no mapping, so this returns the input or, when asked, a clone of it;
		// null passes straight through.
		if (confusionObj == null) {
			return confusionObj;
		}
		return isNeedClone ? (JSONObject)confusionObj.clone() : confusionObj;

	}

	@Override
	public boolean convertFrom(Object dataObj) {

		return convertFrom(dataObj, false,false);
	}

	@Override
	public boolean convertFrom(Object dataObj,
			boolean isWithConfusion) {

		return convertFrom(dataObj, isWithConfusion, false);

	}

	@Override
	public boolean convertFrom(Object dataObj,
			boolean isWithConfusion, boolean needClone) {

		// Null is refused before mChanged is touched, so a null input keeps the changed flag as it
		// was.
		if(dataObj == null){
			return false;
		}
		// Reset before the type checks, so even an input that ends in false clears the flag.
		mChanged = false;
		if(dataObj instanceof JSONObject){
			// The cache is cleared only on accepting branches, so a refused input leaves both mObj
			// and the cached values unchanged.
			_clearCache();
			JSONObject jObj = (JSONObject) dataObj;
			if(isWithConfusion){
				jObj = confusionToRawObject(jObj, needClone);
			}else if(needClone){
				// Without needClone the caller's JSONObject becomes mObj itself and is shared with
				// the caller.
				jObj = (JSONObject)jObj.clone();
			}
			mObj = jObj;
			return true;
		}
		if(dataObj instanceof BaseInterface){
			_clearCache();
			// This branch returns true whatever the other object hands back. Without needClone
			// both instances then hold the same JSONObject, so a write through one shows in the
			// other.
			mObj =  (JSONObject) ((BaseInterface)dataObj)._getAsObject(false, needClone);
			return true;
		}
		if(dataObj instanceof String){
			String str = (String) dataObj;
			// Only strings starting with '{' are parsed; any other string falls through to false.
			// Exceptions from parseObject on malformed text are not caught here.
			if(str.startsWith("{")){
				_clearCache();
				JSONObject jObj = JSONObject.parseObject(str);
				if(isWithConfusion){
					jObj = confusionToRawObject(jObj, needClone);
				}else if(needClone){
					jObj = (JSONObject)jObj.clone();
				}
				mObj = jObj;
				return true;
			}
		}

		return false;
	}


	@Override
	public boolean convertFromSuper(BaseInterface dataObj) {

		// A null argument means this instance, which re-takes its own mObj: the data stays the
		// same while the cache is cleared and mChanged reset.
		dataObj = dataObj==null?this:dataObj;
		return convertFrom(dataObj._getAsObject(true),true);
	}

	@Override
	public boolean convertTo(BaseInterface dataObj) {

		return convertTo(dataObj, false);
	}

	@Override
	public boolean convertTo(BaseInterface dataObj,
			boolean withConfusionField) {

		// A null target returns false; otherwise the target's convertFrom decides how this
		// instance's mObj is taken over.
		if(dataObj==null){
			return false;
		}
		return dataObj.convertFrom(mObj, false,withConfusionField);
	}

	/**
	 * Static form for any JSONObject: no cache and no flags, and a null jObj passes null on to
	 * ConvertUtils.
	 */
	public static String getIconUrl(JSONObject jObj)
			  {
		String result = null;
		result = getIconUrlObj(jObj);
		if(result != null){
			return result;
		}

		return null;
	}
	public static String getIconUrlObj(JSONObject jObj)  {
		String result = null;
		try {
			// Conversion errors are printed and give null, so a null result may mean a missing key
			// or a value that could not be converted.
			result = (String) ConvertUtils.jsonObjectToObject (jObj==null?null:jObj.get("iconUrl"), String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace ();
		}
		return result;
	}
	/**
	 * A cached value wins. Null results are not cached, so a missing field is converted again on
	 * every call.
	 */
	public String getIconUrl(){
		if(mObj  == null){
			return null;
		}
		String result = null;
		result = (String) _getFromCache(FIELD_ICONURL);
		if(result != null){
			return result;
		}
		try {
			result = (String) ConvertUtils.jsonObjectToObject (mObj.get("iconUrl"), String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace ();
		}
		_setToCache(FIELD_ICONURL, result);
		if(result != null){
			return result;
		}

		return null;
	}
	public static Long getId(JSONObject jObj)
			  {
		Long result = null;
		result = getIdObj(jObj);
		if(result != null){
			return result;
		}

		return null;
	}
	/**
	 * Same pattern as getIconUrlObj, converting to Long.
	 */
	public static Long getIdObj(JSONObject jObj)  {
		Long result = null;
		try {
			result = (Long) ConvertUtils.jsonObjectToObject (jObj==null?null:jObj.get("id"), Long.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace ();
		}
		return result;
	}
	/**
	 * Same cache-first pattern as getIconUrl, typed as Long.
	 */
	public Long getId(){
		if(mObj  == null){
			return null;
		}
		Long result = null;
		result = (Long) _getFromCache(FIELD_ID);
		if(result != null){
			return result;
		}
		try {
			result = (Long) ConvertUtils.jsonObjectToObject (mObj.get("id"), Long.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace ();
		}
		_setToCache(FIELD_ID, result);
		if(result != null){
			return result;
		}

		return null;
	}
	public static String getJumpUrl(JSONObject jObj)
			  {
		String result = null;
		result = getJumpUrlObj(jObj);
		if(result != null){
			return result;
		}

		return null;
	}
	public static String getJumpUrlObj(JSONObject jObj)  {
		String result = null;
		try {
			result = (String) ConvertUtils.jsonObjectToObject (jObj==null?null:jObj.get("jumpUrl"), String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace ();
		}
		return result;
	}
	public String getJumpUrl(){
		if(mObj  == null){
			return null;
		}
		String result = null;
		result = (String) _getFromCache(FIELD_JUMPURL);
		if(result != null){
			return result;
		}
		try {
			result = (String) ConvertUtils.jsonObjectToObject (mObj.get("jumpUrl"), String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace ();
		}
		_setToCache(FIELD_JUMPURL, result);
		if(result != null){
			return result;
		}

		return null;
	}
	public static Long getRecommendDate(JSONObject jObj)
			  {
		Long result = null;
		result = getRecommendDateObj(jObj);
		if(result != null){
			return result;
		}

		return null;
	}
	/**
	 * Converted to Long, the same type as id.
	 */
	public static Long getRecommendDateObj(JSONObject jObj)  {
		Long result = null;
		try {
			result = (Long) ConvertUtils.jsonObjectToObject (jObj==null?null:jObj.get("recommendDate"), Long.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace ();
		}
		return result;
	}
	public Long getRecommendDate(){
		if(mObj  == null){
			return null;
		}
		Long result = null;
		result = (Long) _getFromCache(FIELD_RECOMMENDDATE);
		if(result != null){
			return result;
		}
		try {
			result = (Long) ConvertUtils.jsonObjectToObject (mObj.get("recommendDate"), Long.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace ();
		}
		_setToCache(FIELD_RECOMMENDDATE, result);
		if(result != null){
			return result;
		}

		return null;
	}
	public static String getTitle(JSONObject jObj)
			  {
		String result = null;
		result = getTitleObj(jObj);
		if(result != null){
			return result;
		}

		return null;
	}
	public static String getTitleObj(JSONObject jObj)  {
		String result = null;
		try {
			result = (String) ConvertUtils.jsonObjectToObject (jObj==null?null:jObj.get("title"), String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace ();
		}
		return result;
	}
	public String getTitle(){
		if(mObj  == null){
			return null;
		}
		String result = null;
		result = (String) _getFromCache(FIELD_TITLE);
		if(result != null){
			return result;
		}
		try {
			result = (String) ConvertUtils.jsonObjectToObject (mObj.get("title"), String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace ();
		}
		_setToCache(FIELD_TITLE, result);
		if(result != null){
			return result;
		}

		return null;
	}
	public static Integer getType(JSONObject jObj)
			  {
		Integer result = null;
		result = getTypeObj(jObj);
		if(result != null){
			return result;
		}

		return null;
	}
	public static Integer getTypeObj(JSONObject jObj)  {
		Integer result = null;
		try {
			result = (Integer) ConvertUtils.jsonObjectToObject (jObj==null?null:jObj.get("type"), Integer.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace ();
		}
		return result;
	}
	/**
	 * The only field converted to Integer; cached like the others.
	 */
	public Integer getType(){
		if(mObj  == null){
			return null;
		}
		Integer result = null;
		result = (Integer) _getFromCache(FIELD_TYPE);
		if(result != null){
			return result;
		}
		try {
			result = (Integer) ConvertUtils.jsonObjectToObject (mObj.get("type"), Integer.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace ();
		}
		_setToCache(FIELD_TYPE, result);
		if(result != null){
			return result;
		}

		return null;
	}

	/**
	 * Reads the target's backing object directly, bypassing this class's cache; a null target
	 * gives null.
	 */
	public static String iconUrlFrom(RpcConvertInterface target) {

		String result = null;
		result = (target==null)?null:getIconUrlObj(target._getRpcJSONObject());
		if(result != null){
			return result;
		}

		return null;
	}

	public static Long idFrom(RpcConvertInterface target) {

		Long result = null;
		result = (target==null)?null:getIdObj(target._getRpcJSONObject());
		if(result != null){
			return result;
		}

		return null;
	}

	public static String jumpUrlFrom(RpcConvertInterface target) {

		String result = null;
		result = (target==null)?null:getJumpUrlObj(target._getRpcJSONObject());
		if(result != null){
			return result;
		}

		return null;
	}

	public static Long recommendDateFrom(RpcConvertInterface target) {

		Long result = null;
		result = (target==null)?null:getRecommendDateObj(target._getRpcJSONObject());
		if(result != null){
			return result;
		}

		return null;
	}


	/**
	 * Reports writes since the last non-null convertFrom; _setJSONObject does not change it.
	 */
	public boolean hasChanged() {

		return mChanged;
	}

	public static void setIconUrl(String value,
			JSONObject jObj)  {
		// A null jObj is a no-op, and a null value removes the key instead of storing null.
		if (jObj == null) {
			return ;
		}
		try {
			if (value == null) {
				jObj.remove("iconUrl");
				return ;
			}
			jObj.put("iconUrl", value);
		} catch (Exception e) {
			e.printStackTrace ();
		}
	}


	/**
	 * Same null handling as setIconUrl(String, JSONObject).
	 */
	public static void setId(Long value,
			JSONObject jObj)  {
		if (jObj == null) {
			return ;
		}
		try {
			if (value == null) {
				jObj.remove("id");
				return ;
			}
			jObj.put("id", value);
		} catch (Exception e) {
			e.printStackTrace ();
		}
	}


	public static void setJumpUrl(String value,
			JSONObject jObj)  {
		if (jObj == null) {
			return ;
		}
		try {
			if (value == null) {
				jObj.remove("jumpUrl");
				return ;
			}
			jObj.put("jumpUrl", value);
		} catch (Exception e) {
			e.printStackTrace ();
		}
	}


	public static void setRecommendDate(Long value,
			JSONObject jObj)  {
		if (jObj == null) {
			return ;
		}
		try {
			if (value == null) {
				jObj.remove("recommendDate");
				return ;
			}
			jObj.put("recommendDate", value);
		} catch (Exception e) {
			e.printStackTrace ();
		}
	}


	public static void setTitle(String value,
			JSONObject jObj)  {
		if (jObj == null) {
			return ;
		}
		try {
			if (value == null) {
				jObj.remove("title");
				return ;
			}
			jObj.put("title", value);
		} catch (Exception e) {
			e.printStackTrace ();
		}
	}


	public static void setType(Integer value,
			JSONObject jObj)  {
		if (jObj == null) {
			return ;
		}
		try {
			if (value == null) {
				jObj.remove("type");
				return ;
			}
			jObj.put("type", value);
		} catch (Exception e) {
			e.printStackTrace ();
		}
	}


	public static String titleFrom(RpcConvertInterface target) {

		String result = null;
		result = (target==null)?null:getTitleObj(target._getRpcJSONObject());
		if(result != null){
			return result;
		}

		return null;
	}

	public static Integer typeFrom(RpcConvertInterface target) {

		Integer result = null;
		result = (target==null)?null:getTypeObj(target._getRpcJSONObject());
		if(result != null){
			return result;
		}

		return null;
	}


	/**
	 * Shallow merge: keys in otherObj overwrite the same keys in mObj, other keys are kept, and
	 * nested values are shared. Example: {id:1,title:"A"} merged with {title:"B",type:2} gives
	 * {id:1,title:"B",type:2}.
	 */
	public boolean merge(JSONObject otherObj, boolean isWithConfusion) {

		if(otherObj == null){
			return false;
		}
		// Set before the copy, so it stays true even if the copy throws.
		mChanged = true;
		boolean result = false;
		try{
			_clearCache();
			if(isWithConfusion){
				otherObj = confusionToRawObject(otherObj, false);
			}
			checkAndCreate();
			for(String key : otherObj.keySet()){
				mObj.put(key, otherObj.get(key));
			}
			result = true;
			if(mObserver!=null){
				// Passes null rather than one field name, since the merge may touch any key.
				mObserver.onChanged(null);
			}

		}catch (JSONException e) {

			e.printStackTrace();
		}
		return result;
	}

	@Override
	public boolean merge(BaseInterface other) {
		if(other==null){
			return false;
		}
		// Takes the other's backing object without cloning and copies it key by key, so later
		// top-level changes in the other do not reach this instance, but nested objects stay
		// shared.
		return merge((JSONObject)other._getAsObject(false),false);
	}


	/**
	 * Order: mChanged, then mObj creation, then cache and JSON, then the observer, so the observer
	 * reads the new value. A null value drops the cache entry and removes the key.
	 */
	public void setIconUrl(String value)  {
		mChanged = true;
		checkAndCreate();
		_setToCache("iconUrl", value);
		setIconUrl(value,mObj);
		if(mObserver!=null){
			mObserver.onChanged("iconUrl");
		}

	}


	/**
	 * Same order and null handling as setIconUrl(String).
	 */
	public void setId(Long value)  {
		mChanged = true;
		checkAndCreate();
		_setToCache("id", value);
		setId(value,mObj);
		if(mObserver!=null){
			mObserver.onChanged("id");
		}

	}


	public void setJumpUrl(String value)  {
		mChanged = true;
		checkAndCreate();
		_setToCache("jumpUrl", value);
		setJumpUrl(value,mObj);
		if(mObserver!=null){
			mObserver.onChanged("jumpUrl");
		}

	}


	public void setRecommendDate(Long value)  {
		mChanged = true;
		checkAndCreate();
		_setToCache("recommendDate", value);
		setRecommendDate(value,mObj);
		if(mObserver!=null){
			mObserver.onChanged("recommendDate");
		}

	}


	public void setTitle(String value)  {
		mChanged = true;
		checkAndCreate();
		_setToCache("title", value);
		setTitle(value,mObj);
		if(mObserver!=null){
			mObserver.onChanged("title");
		}

	}


	/**
	 * type is written as Integer, matching getType.
	 */
	public void setType(Integer value)  {
		mChanged = true;
		checkAndCreate();
		_setToCache("type", value);
		setType(value,mObj);
		if(mObserver!=null){
			mObserver.onChanged("type");
		}

	}

	public JSONObject toConfusionObject(JSONObject rawObj,
			boolean isNeedClone) {
		if (rawObj == null) {
			return rawObj;
		}
		// Mirror of confusionToRawObject: returns the input or a clone, since names are unchanged.
		return isNeedClone ? (JSONObject)rawObj.clone() : rawObj;

	}

	public String toJSONString(){
		return this.toString();
	}

	@Override
	public String toString(){
		// An instance with no data prints as an empty object without creating mObj.
		if(mObj==null){
			return "{}";
		}
		return mObj.toString();
	}

}
