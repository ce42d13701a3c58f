/*
 * Wraps one JSON object holding a banner title and three lists: pay courses, plan cards and
 * subject cards. Typed getters decode values from that object through ConvertUtils and keep the
 * decoded result in a per-instance cache. Typed setters write both the cache and the JSON, then
 * notify an optional observer. The conversion paths (constructors, convertFrom, merge, createFrom)
 * replace or extend the JSON object and clear the cache so getters decode again. Static tables,
 * built once on first use, give each field its confusion name, declared type and list element
 * class; every confusion name here equals its raw name.
 */
package com.sollevia.bxs.model.friendCircleAssist;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Other models can read this model's JSON through the BaseInterface methods and load their own
 * into it; clone() builds a new instance around a JSONObject.clone copy of the backing object.
 */
public class BXFriendCircleAssistManagementDigest implements BaseInterface, RpcConvertInterface, Serializable,Cloneable {

	/**
	 * Backing JSON for every field; it may stay null until a setter, checkAndCreate or convertFrom
	 * sets it, and the instance getters return null while it is null.
	 */
	protected JSONObject mObj;
	/**
	 * Receives the field name after each typed setter or _setField call, and null after a merge.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Setters, _setField and merge set this to true, convertFrom resets it to false, and
	 * _setJSONObject leaves it as it is.
	 */
	protected boolean mChanged;
	//确定当前类是否存在字段混淆问题。true 为存在字段混淆
	private static final boolean mHasConfusionField = false ;
	/**
	 * Created lazily on the first non-null put and keyed by field name; because ConcurrentHashMap
	 * rejects null values, _setToCache removes the entry instead of storing null.
	 */
	private ConcurrentHashMap<String,Object> mValueCache = null;

	public BXFriendCircleAssistManagementDigest(){}
	/**
	 * Without needClone the given JSONObject itself becomes the backing object, so later edits
	 * made through this instance also show in the caller's object.
	 */
	public BXFriendCircleAssistManagementDigest(JSONObject _obj , boolean isConfusion){
		this(_obj,isConfusion , false);
	}
	public BXFriendCircleAssistManagementDigest(JSONObject _obj , boolean isConfusion, boolean needClone){
		// The boolean from convertFrom is dropped, so a null or rejected argument silently leaves
		// mObj null.
		this();
		convertFrom(_obj, isConfusion, needClone);
	}
	public BXFriendCircleAssistManagementDigest(BaseInterface _obj){
		this(_obj,false);
	}
	public BXFriendCircleAssistManagementDigest(BaseInterface _obj , boolean isConfusion){
		this( _obj , isConfusion , false);
	}
	public BXFriendCircleAssistManagementDigest(BaseInterface _obj , boolean isConfusion, boolean needClone){
		this();
		convertFrom(_obj, isConfusion, needClone);
	}

	/**
	 * Must run whenever mObj is replaced or bulk-changed; otherwise getters would keep returning
	 * values decoded from the previous object.
	 */
	protected void _clearCache(){
		if (mValueCache != null){
			mValueCache.clear();
		}
	}

	/**
	 * A null value removes the entry, and on a fresh instance it returns without allocating the
	 * map, e.g. _setToCache("planList", null) leaves mValueCache null.
	 */
	protected void _setToCache(String field , Object value){
		if (mValueCache == null){
			if (value == null){
				return;
			}
			mValueCache = new ConcurrentHashMap<>();
		}
		if (value != null){
			mValueCache.put(field , value);
		}else{
			mValueCache.remove(field);
		}
	}

	/**
	 * Null means either no map or no entry, and callers treat both as a miss, so a field whose
	 * decoded value is null is decoded again on every call.
	 */
	protected Object _getFromCache(String field){
		if (mValueCache == null){
			return null;
		}
		return mValueCache.get(field);
	}

	/**
	 * Because every confusion name matches its raw name, no keys are renamed; the result is obj
	 * itself or its JSONObject.clone copy.
	 */
	public JSONObject toConfusionObject(JSONObject obj ,boolean needClone ){
		if (obj == null){
			return obj;
		}
		return needClone ? (JSONObject) obj.clone() : obj;
	}

	public JSONObject confusionToRawObject(JSONObject obj ,boolean needClone ){
		if (obj == null){
			return obj;
		}
		return needClone ? (JSONObject)obj.clone() : obj;
	}

	/**
	 * Each field has a raw key and a confusion key; here both strings are identical, so a lookup
	 * by either reaches the same JSON entry.
	 */
	public static final String FIELD_BANNERTITLE = "bannerTitle";
	public static final String FIELD_BANNERTITLE_CONFUSION = "bannerTitle";

	public static final String FIELD_PAYCOURSELIST = "payCourseList";
	public static final String FIELD_PAYCOURSELIST_CONFUSION = "payCourseList";

	public static final String FIELD_PLANLIST = "planList";
	public static final String FIELD_PLANLIST_CONFUSION = "planList";

	public static final String FIELD_SUBJECTLIST = "subjectList";
	public static final String FIELD_SUBJECTLIST_CONFUSION = "subjectList";

	/**
	 * Shared by all instances and null until checkAndInitial fills them.
	 */
	private static HashMap<String,Class<?>> mFieldTypeMap ;
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap ;
	private static HashMap<String,String> mFieldToConfusionMap ;
	private static HashMap<String,String> mConfusionToFieldMap ;
	/**
	 * Every caller takes the class lock, so a second thread waits until the first has filled all
	 * four maps and never sees a partly built table.
	 */
	private static void checkAndInitial(){
		synchronized (BXFriendCircleAssistManagementDigest.class) {
			if (mFieldTypeMap != null){
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put(FIELD_BANNERTITLE , FIELD_BANNERTITLE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PAYCOURSELIST , FIELD_PAYCOURSELIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PLANLIST , FIELD_PLANLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SUBJECTLIST , FIELD_SUBJECTLIST_CONFUSION);
			mConfusionToFieldMap.put(FIELD_BANNERTITLE_CONFUSION , FIELD_BANNERTITLE);
			mConfusionToFieldMap.put(FIELD_PAYCOURSELIST_CONFUSION , FIELD_PAYCOURSELIST);
			mConfusionToFieldMap.put(FIELD_PLANLIST_CONFUSION , FIELD_PLANLIST);
			mConfusionToFieldMap.put(FIELD_SUBJECTLIST_CONFUSION , FIELD_SUBJECTLIST);
			mFieldTypeMap.put(FIELD_BANNERTITLE , String.class);
			mFieldTypeMap.put(FIELD_PAYCOURSELIST , List.class);
			mFieldTypeMap.put(FIELD_PLANLIST , List.class);
			mFieldTypeMap.put(FIELD_SUBJECTLIST , List.class);
			// These element classes are passed to ConvertUtils to decode list items. bannerTitle
			// has no entry, so its lookup yields null.
			mGenricFieldTypeMap.put(FIELD_PAYCOURSELIST , new Class[]{BXExcellentCoursePayCourse.class});
			mGenricFieldTypeMap.put(FIELD_PLANLIST , new Class[]{BXFriendCircleAssistSubjectCard.class});
			mGenricFieldTypeMap.put(FIELD_SUBJECTLIST , new Class[]{BXFriendCircleAssistSubjectCard.class});
		}
	}

	@Override
	public Set<String> _getAllFields() {
		// Returns the key set of the shared static map, which holds the four field names.
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	public String _getConfusionName(String field) {
		checkAndInitial();
		// Unknown names give null; e.g. "planList" maps to "planList".
		String ret = mFieldToConfusionMap.get(field);
		return ret == null ? null : ret;
	}

	public String _getRawName(String field) {
		checkAndInitial();
		// Unknown names give null, the same as in _getConfusionName.
		String ret = mConfusionToFieldMap.get(field);
		return ret == null ? null : ret;
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	@Override
	public boolean _setField(String field, Object value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(field,null);
		try {
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass() , false ));
		} catch (JSONException e) {
			e.printStackTrace();
			return false ;
		}
		if (mObserver != null){
			mObserver.onChanged(field);
		}
		return true ;
	}

	@Override
	public Object _getField(String field) {
		if (mObj == null){
			return null;
		}
		return mObj.get(field);
	}

	@Override
	public boolean merge(BaseInterface _obj) {
		if (_obj == null){
			return false;
		}
		JSONObject obj = (JSONObject)_obj._getAsObject(false);
		return merge(obj,false);
	}

	/**
	 * Shallow, top-level merge: keys in obj overwrite the same keys in mObj, and other keys stay.
	 * For example, {bannerTitle:"A", planList:[..]} merged with {bannerTitle:"B"} becomes
	 * {bannerTitle:"B", planList:[..]}. Values are put by reference, and the whole cache is
	 * cleared first.
	 */
	public boolean merge(JSONObject obj, boolean isConfusion) {
		if (obj == null){
			return false;
		}
		mChanged = true;
		try{
			_clearCache();
			if (isConfusion){
				obj = confusionToRawObject(obj, false);
			}
			checkAndCreate();
			for( String key : obj.keySet()){
				mObj.put(key, obj.get(key));
			}
			if (mObserver != null){
				mObserver.onChanged(null);
			}
		}catch(JSONException e ){
			e.printStackTrace();
			return false ;
		}
		return true;
	}

	@Override
	public boolean convertTo(BaseInterface target) {
		return convertTo( target , false);
	}

	@Override
	public boolean convertTo(BaseInterface target, boolean isConfusion) {
		if(target == null){ return false ;}
		return target.convertFrom(mObj, false ,isConfusion );
	}

	@Override
	public boolean convertFrom(Object _obj) {
		return convertFrom(_obj, false);
	}

	@Override
	public boolean convertFrom(Object _obj, boolean isConfusion) {
		return convertFrom(_obj, isConfusion, false);
	}

	@Override
	public boolean convertFrom(Object _obj, boolean isConfusion, boolean needClone) {
		if (_obj == null){
			return false ;
		}
		mChanged = false;
		if (_obj instanceof JSONObject){
			_clearCache();
			JSONObject jsonObj = (JSONObject)_obj;
			if (isConfusion){
				jsonObj = confusionToRawObject(jsonObj, needClone);
			}else{
				if (needClone){
					jsonObj = (JSONObject)jsonObj.clone();
				}
			}
			mObj = jsonObj;
			return true;
		}else if (_obj instanceof BaseInterface){
			_clearCache();
			BaseInterface model = (BaseInterface)_obj;
			// In this branch isConfusion is ignored; only needClone is forwarded to the source
			// model.
			mObj = (JSONObject)model._getAsObject(false, needClone);
			return true;
		}else if (_obj instanceof String){
			String jsonString = (String)_obj;
			if(jsonString.startsWith("{")){
				_clearCache();
				// Malformed text makes fastjson throw, and nothing here catches it; the cache has
				// already been cleared, but mObj keeps its old value.
				JSONObject jsonObj = JSONObject.parseObject(jsonString);
				if (isConfusion){
					jsonObj = confusionToRawObject(jsonObj, needClone);
				}else{
					if (needClone){
						jsonObj = (JSONObject)jsonObj.clone();
					}
				}
				mObj = jsonObj;
				return true;
			}
		}
		return false ;
	}

	@Override
	public boolean convertFromSuper(BaseInterface obj){
		// Reads the given model's object, or this instance's own object when obj is null, in
		// confusion form without cloning, then loads it with isConfusion true and no clone.
		return convertFrom((obj == null? this : obj)._getAsObject(true) , true );
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean isConfusion) {
		return (JSONObject)_getAsObject(false, isConfusion);
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion, boolean needClone) {
		Object ret = mObj;
		if (ret == null){
			checkAndCreate();
			return needClone ? mObj.clone() : mObj;
		}
		if ( ! isConfusion){
			return needClone ? ((JSONObject)ret).clone() : ret;
		}else{
			return toConfusionObject(mObj, needClone);
		}
	}

	@Override
	public String _getAsString() {
		// _getDefalutField returns null in this class, so this method returns at the first check;
		// _getAsNumber below does the same.
		String field = _getDefalutField();
		if(field == null){
			return null;
		}
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(field),String.class, null, 0 , false );
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public Number _getAsNumber() {
		String field = _getDefalutField();
		if(field == null){
			return null;
		}
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(field),Number.class, null, 0 , false );
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Class<?> _getFieldType(String field) {
		if(field == null){return null ;}
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	/**
	 * Static so the static list decoders can pass element classes to ConvertUtils without an
	 * instance; bannerTitle has no entry and gives null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field){
		if(field == null){return null ;}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * The instance setters need this because the static setters return early on a null object and
	 * would otherwise drop the value.
	 */
	protected void checkAndCreate(){
		if (mObj == null){
			mObj = new JSONObject();
		}
	}

	public BXFriendCircleAssistManagementDigest cloneThis(){
		return (BXFriendCircleAssistManagementDigest) clone();
	}

	@Override
	public Object clone() {
		return new BXFriendCircleAssistManagementDigest( mObj , false , true);
	}

	public String toJSONString(){
		return toString();
	}

	@Override
	public String toString(){
		if (mObj == null){
			return "{}";
		}
		return mObj.toString();
	}

	public boolean hasChanged(){return mChanged;}
	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	/**
	 * mObj is replaced without touching mChanged. The value cache is cleared, so the getters
	 * read the new object.
	 */
	public BXFriendCircleAssistManagementDigest _setJSONObject(JSONObject obj){
		_clearCache();
		mObj = obj;
		return this;
	}

	public static BXFriendCircleAssistManagementDigest createFrom(JSONObject obj , boolean isConfusion){
		return createFrom(obj, isConfusion, false);
	}

	public static BXFriendCircleAssistManagementDigest createFrom(JSONObject obj , boolean isConfusion , boolean needClone){
		return createFrom(((Object)obj ), isConfusion, needClone);
	}

	public static BXFriendCircleAssistManagementDigest createFrom(BaseInterface obj){
		return createFrom(obj, false);
	}

	public static BXFriendCircleAssistManagementDigest createFrom(BaseInterface obj , boolean isConfusion){
		return createFrom((Object)obj, isConfusion , false);
	}

	public static BXFriendCircleAssistManagementDigest createFrom(BaseInterface obj , boolean isConfusion,boolean needClone){
		return createFrom((Object)obj,isConfusion,needClone);
	}

	/**
	 * Returns null instead of an instance when convertFrom rejects the input, e.g. null or a
	 * string that does not start with "{".
	 */
	public static BXFriendCircleAssistManagementDigest createFrom(Object obj , boolean isConfusion, boolean needClone){
		BXFriendCircleAssistManagementDigest _t = new BXFriendCircleAssistManagementDigest();
		boolean ret = _t.convertFrom(obj, isConfusion, needClone);
		if ( !ret ){
			_t = null;
		}
		return _t;
	}

	public static BXFriendCircleAssistManagementDigest createFrom(String jsonString){
		return createFrom(jsonString,false,false);
	}

	public static BXFriendCircleAssistManagementDigest createFrom(String jsonString , boolean isConfusion ){
		return  createFrom(jsonString, isConfusion, false);
	}

	public static BXFriendCircleAssistManagementDigest createFrom(String jsonString , boolean isConfusion ,boolean needClone){
		return  createFrom((Object)jsonString, isConfusion, needClone);
	}

	/**
	 * Decodes straight from another model's RPC JSON without touching any cache.
	 */
	public static String bannerTitleFrom(RpcConvertInterface rpc) {
		String ret = (rpc == null ? null : getBannerTitleObj(rpc._getRpcJSONObject()) );
		if (ret == null){ ret = null; }
		return ret;
	}
	/**
	 * A cache hit is returned as is; a miss decodes from mObj. A null result is not cached, so an
	 * absent title is decoded again on each call. A cached value outlives direct edits to mObj
	 * until the cache is cleared.
	 */
	public String getBannerTitle() {
		if (mObj == null){ return null; }
		String value = (String)_getFromCache(FIELD_BANNERTITLE);
		if (value != null){ return value; }
		value = getBannerTitleObj(mObj);
		_setToCache(FIELD_BANNERTITLE , value);
		String ret = value;
		if (ret == null){ ret = null; }
		return ret;
	}
	public static String getBannerTitle(JSONObject rpc) {
		String ret = getBannerTitleObj(rpc);
		if (ret == null){ ret = null; }
		return ret;
	}
	/**
	 * Decode errors are printed and null is returned, so a bad value looks the same as a missing
	 * one.
	 */
	public static String getBannerTitleObj(JSONObject rpc) {
		String value = null;
		Object tmp = null;
		try {
			tmp = (rpc == null ? null : rpc.get("bannerTitle"));
			value = (String)ConvertUtils.jsonObjectToObject(tmp,String.class, null, 0 , false );
		} catch (Exception e) {
			e.printStackTrace();
			return value;
		}
		return value;
	}
	/**
	 * A null value removes the key instead of storing JSON null.
	 */
	public static void setBannerTitle(String newValue, JSONObject rpc) {
		if (rpc == null){ return ; }
		try {
			if (newValue == null){ rpc.remove("bannerTitle"); return; }
			rpc.put("bannerTitle", newValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * The cache and mObj are both updated before the observer runs, so a listener that calls the
	 * getter sees the new value.
	 */
	public void setBannerTitle(String newValue) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_BANNERTITLE,newValue);
		setBannerTitle(newValue, mObj);
		if (mObserver != null){ mObserver.onChanged(FIELD_BANNERTITLE); }
	}

	public static List<BXExcellentCoursePayCourse> payCourseListFrom(RpcConvertInterface rpc) {
		List<BXExcellentCoursePayCourse> ret = (rpc == null ? null : getPayCourseListObj(rpc._getRpcJSONObject()) );
		if (ret == null){ ret = null; }
		return ret;
	}
	/**
	 * Each call after the first returns the same cached list instance until the cache is cleared
	 * or the field is set again.
	 */
	public List<BXExcellentCoursePayCourse> getPayCourseList() {
		if (mObj == null){ return null; }
		List<BXExcellentCoursePayCourse> value = (List<BXExcellentCoursePayCourse>)_getFromCache(FIELD_PAYCOURSELIST);
		if (value != null){ return value; }
		value = getPayCourseListObj(mObj);
		_setToCache(FIELD_PAYCOURSELIST , value);
		List<BXExcellentCoursePayCourse> ret = value;
		if (ret == null){ ret = null; }
		return ret;
	}
	public static List<BXExcellentCoursePayCourse> getPayCourseList(JSONObject rpc) {
		List<BXExcellentCoursePayCourse> ret = getPayCourseListObj(rpc);
		if (ret == null){ ret = null; }
		return ret;
	}
	/**
	 * List elements are decoded as BXExcellentCoursePayCourse, using the class from the static
	 * generic table.
	 */
	public static List<BXExcellentCoursePayCourse> getPayCourseListObj(JSONObject rpc) {
		List<BXExcellentCoursePayCourse> value = null;
		Object tmp = null;
		try {
			tmp = (rpc == null ? null : rpc.get("payCourseList"));
			value = (List<BXExcellentCoursePayCourse>)ConvertUtils.jsonObjectToObject(tmp,List.class, _getGenricFieldTypeStatic("payCourseList"), 0 , false );
		} catch (Exception e) {
			e.printStackTrace();
			return value;
		}
		return value;
	}
	/**
	 * A null list removes the key, and an empty list stores []. Each element is written through
	 * _getAsObject(false), and null elements stay as JSON null, so [a, null] becomes a two-entry
	 * array.
	 */
	public static void setPayCourseList(List<BXExcellentCoursePayCourse> newValue, JSONObject rpc) {
		if (rpc == null){ return ; }
		try {
			if (newValue == null){ rpc.remove("payCourseList"); return; }
			JSONArray tmpArray = null;
			List<BXExcellentCoursePayCourse> tmp = (List<BXExcellentCoursePayCourse>) newValue;
			tmpArray = tmp == null ? null : new JSONArray();
			if (tmp != null){
				for (BXExcellentCoursePayCourse i : tmp) {
					tmpArray.add(i == null ? null : i._getAsObject(false));
				}
			}
			rpc.put("payCourseList", tmpArray);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * The cache keeps the caller's own list object, while mObj gets an array built at this moment;
	 * items added to that list later show through getPayCourseList but not in mObj.
	 */
	public void setPayCourseList(List<BXExcellentCoursePayCourse> newValue) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PAYCOURSELIST,newValue);
		setPayCourseList(newValue, mObj);
		if (mObserver != null){ mObserver.onChanged(FIELD_PAYCOURSELIST); }
	}

	public static List<BXFriendCircleAssistSubjectCard> planListFrom(RpcConvertInterface rpc) {
		List<BXFriendCircleAssistSubjectCard> ret = (rpc == null ? null : getPlanListObj(rpc._getRpcJSONObject()) );
		if (ret == null){ ret = null; }
		return ret;
	}
	/**
	 * Caches like getPayCourseList, with elements decoded as BXFriendCircleAssistSubjectCard.
	 */
	public List<BXFriendCircleAssistSubjectCard> getPlanList() {
		if (mObj == null){ return null; }
		List<BXFriendCircleAssistSubjectCard> value = (List<BXFriendCircleAssistSubjectCard>)_getFromCache(FIELD_PLANLIST);
		if (value != null){ return value; }
		value = getPlanListObj(mObj);
		_setToCache(FIELD_PLANLIST , value);
		List<BXFriendCircleAssistSubjectCard> ret = value;
		if (ret == null){ ret = null; }
		return ret;
	}
	public static List<BXFriendCircleAssistSubjectCard> getPlanList(JSONObject rpc) {
		List<BXFriendCircleAssistSubjectCard> ret = getPlanListObj(rpc);
		if (ret == null){ ret = null; }
		return ret;
	}
	/**
	 * A decode failure is printed and returns null, like the other field decoders.
	 */
	public static List<BXFriendCircleAssistSubjectCard> getPlanListObj(JSONObject rpc) {
		List<BXFriendCircleAssistSubjectCard> value = null;
		Object tmp = null;
		try {
			tmp = (rpc == null ? null : rpc.get("planList"));
			value = (List<BXFriendCircleAssistSubjectCard>)ConvertUtils.jsonObjectToObject(tmp,List.class, _getGenricFieldTypeStatic("planList"), 0 , false );
		} catch (Exception e) {
			e.printStackTrace();
			return value;
		}
		return value;
	}
	/**
	 * Serializes in the same way as setPayCourseList, under the "planList" key.
	 */
	public static void setPlanList(List<BXFriendCircleAssistSubjectCard> newValue, JSONObject rpc) {
		if (rpc == null){ return ; }
		try {
			if (newValue == null){ rpc.remove("planList"); return; }
			JSONArray tmpArray = null;
			List<BXFriendCircleAssistSubjectCard> tmp = (List<BXFriendCircleAssistSubjectCard>) newValue;
			tmpArray = tmp == null ? null : new JSONArray();
			if (tmp != null){
				for (BXFriendCircleAssistSubjectCard i : tmp) {
					tmpArray.add(i == null ? null : i._getAsObject(false));
				}
			}
			rpc.put("planList", tmpArray);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * As in setPayCourseList, the cache holds the caller's list, and mObj holds the array built at
	 * this moment.
	 */
	public void setPlanList(List<BXFriendCircleAssistSubjectCard> newValue) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PLANLIST,newValue);
		setPlanList(newValue, mObj);
		if (mObserver != null){ mObserver.onChanged(FIELD_PLANLIST); }
	}

	public static List<BXFriendCircleAssistSubjectCard> subjectListFrom(RpcConvertInterface rpc) {
		List<BXFriendCircleAssistSubjectCard> ret = (rpc == null ? null : getSubjectListObj(rpc._getRpcJSONObject()) );
		if (ret == null){ ret = null; }
		return ret;
	}
	/**
	 * Same caching as getPlanList; subject and plan lists share the same element class but are
	 * stored under separate keys.
	 */
	public List<BXFriendCircleAssistSubjectCard> getSubjectList() {
		if (mObj == null){ return null; }
		List<BXFriendCircleAssistSubjectCard> value = (List<BXFriendCircleAssistSubjectCard>)_getFromCache(FIELD_SUBJECTLIST);
		if (value != null){ return value; }
		value = getSubjectListObj(mObj);
		_setToCache(FIELD_SUBJECTLIST , value);
		List<BXFriendCircleAssistSubjectCard> ret = value;
		if (ret == null){ ret = null; }
		return ret;
	}
	public static List<BXFriendCircleAssistSubjectCard> getSubjectList(JSONObject rpc) {
		List<BXFriendCircleAssistSubjectCard> ret = getSubjectListObj(rpc);
		if (ret == null){ ret = null; }
		return ret;
	}
	/**
	 * The element class comes from the "subjectList" entry of the static generic table.
	 */
	public static List<BXFriendCircleAssistSubjectCard> getSubjectListObj(JSONObject rpc) {
		List<BXFriendCircleAssistSubjectCard> value = null;
		Object tmp = null;
		try {
			tmp = (rpc == null ? null : rpc.get("subjectList"));
			value = (List<BXFriendCircleAssistSubjectCard>)ConvertUtils.jsonObjectToObject(tmp,List.class, _getGenricFieldTypeStatic("subjectList"), 0 , false );
		} catch (Exception e) {
			e.printStackTrace();
			return value;
		}
		return value;
	}
	/**
	 * A null list removes "subjectList", while null elements are kept as JSON null entries.
	 */
	public static void setSubjectList(List<BXFriendCircleAssistSubjectCard> newValue, JSONObject rpc) {
		if (rpc == null){ return ; }
		try {
			if (newValue == null){ rpc.remove("subjectList"); return; }
			JSONArray tmpArray = null;
			List<BXFriendCircleAssistSubjectCard> tmp = (List<BXFriendCircleAssistSubjectCard>) newValue;
			tmpArray = tmp == null ? null : new JSONArray();
			if (tmp != null){
				for (BXFriendCircleAssistSubjectCard i : tmp) {
					tmpArray.add(i == null ? null : i._getAsObject(false));
				}
			}
			rpc.put("subjectList", tmpArray);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Cache first, then JSON, then observer, with the same ordering reason as setBannerTitle.
	 */
	public void setSubjectList(List<BXFriendCircleAssistSubjectCard> newValue) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SUBJECTLIST,newValue);
		setSubjectList(newValue, mObj);
		if (mObserver != null){ mObserver.onChanged(FIELD_SUBJECTLIST); }
	}


}
