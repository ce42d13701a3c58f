/*
 * Wraps a JSONObject holding a list of course entries under "courseInfoList" and a final-page flag
 * under "isFinal", and exposes typed getters and setters over it. Static helpers read and write
 * those two keys on any JSONObject, and the instance accessors route through them while keeping
 * decoded values in a lazily created per-instance cache. Replacing the backing object or merging
 * into it clears that cache. Setters mark the instance changed, create the backing object if it is
 * absent, and notify an optional observer with the field name. The field-type and name tables are
 * static and are filled once, under a class lock, on first use.
 */
package com.sollevia.bxs.model.community;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXCommunityLiveHistoryList implements BaseInterface,RpcConvertInterface, Cloneable , Serializable {
	/**
	 * Because this is false, writes use the raw key names and the getters' second lookup branches
	 * fall through to null or false.
	 */
	private static final boolean mHasConfusionField = false;
	public static final String FIELD_COURSEINFOLIST = "courseInfoList";       //课程列表
	/**
	 * The confusion name equals the raw name, so both name maps send each key to itself.
	 */
	public static final String FIELD_COURSEINFOLIST_CONFUSION = "courseInfoList";
	public static final String FIELD_ISFINAL = "isFinal";       //课程页面是否为最后一页
	public static final String FIELD_ISFINAL_CONFUSION = "isFinal";
	/**
	 * These four maps stay null until checkAndInitial runs, and a null mFieldTypeMap is the signal
	 * that they still need filling.
	 */
	private static HashMap<String , Class<?>> mFieldTypeMap;
		private static HashMap<String , Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String,String> mFieldToConfusionMap;
	private static HashMap<String,String> mConfusionToFieldMap;
	protected JSONObject mObj;
	protected boolean mChanged;
	protected RpcObjectObserver mObserver;
	/**
	 * Returns the element types for a generic field, which here is only the list field, and
	 * returns null for null or unknown names.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field){
		if(field == null)
			return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}
	/**
	 * Holds decoded field values keyed by raw field name, and is allocated only when the first
	 * non-null value is stored.
	 */
	private ConcurrentHashMap<String , Object> mValueCache = null;
	/**
	 * The null check sits inside the class lock, so two threads calling this for the first time
	 * cannot both fill the maps.
	 */
	private static void checkAndInitial(){
		synchronized (BXCommunityLiveHistoryList.class) {
			if(mFieldTypeMap != null)
				return;
			mGenricFieldTypeMap = new HashMap<String , Class<?>[]>();
			mFieldTypeMap = new HashMap<String , Class<?>>();
			mFieldToConfusionMap = new HashMap<String,String>();
			mConfusionToFieldMap = new HashMap<String,String>();
			mFieldToConfusionMap.put(FIELD_COURSEINFOLIST, FIELD_COURSEINFOLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ISFINAL, FIELD_ISFINAL_CONFUSION);
			mConfusionToFieldMap.put(FIELD_COURSEINFOLIST_CONFUSION,FIELD_COURSEINFOLIST );
			mConfusionToFieldMap.put(FIELD_ISFINAL_CONFUSION,FIELD_ISFINAL );
			mFieldTypeMap.put(FIELD_COURSEINFOLIST, java.util.List.class);
			mFieldTypeMap.put(FIELD_ISFINAL, Boolean.TYPE);
			// Only the list field gets an element type; getIsFinalObj passes null instead.
			mGenricFieldTypeMap.put(FIELD_COURSEINFOLIST, new Class[]{BXVideoLiveCourseInfo.class});
		}
	}
	public static List<BXVideoLiveCourseInfo> courseInfoListFrom(RpcConvertInterface obj){
		{
			// Returns null when obj is null, when the key is missing, or when conversion fails.
			List<BXVideoLiveCourseInfo> ret = obj == null ? null : getCourseInfoListObj(obj._getRpcJSONObject());
			if(ret != null)
				return ret;
		};
		return null;
	}
	public static List<BXVideoLiveCourseInfo> getCourseInfoList(JSONObject obj){
		List<BXVideoLiveCourseInfo>  ret = getCourseInfoListObj(obj);
		if(ret!=null)
			return ret;
		// With mHasConfusionField false, this returns null whenever the first lookup failed.
		return mHasConfusionField ? getCourseInfoListObj(obj) : null;
	}
	public static List<BXVideoLiveCourseInfo> getCourseInfoListObj(JSONObject obj) {
		List<BXVideoLiveCourseInfo> ret = null;
		try{
			Object temp = obj == null ? null : obj.get(FIELD_COURSEINFOLIST);
			// Any exception is printed and swallowed, which leaves ret null.
			ret = (java.util.List)ConvertUtils.jsonObjectToObject(temp, java.util.List.class,_getGenricFieldTypeStatic(FIELD_COURSEINFOLIST), 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}
	public static boolean isFinalFrom(RpcConvertInterface obj){
		{
			// The null check keeps a missing value from being unboxed; a missing or unconvertible
			// flag reads as false.
			Boolean ret = obj == null ? null : getIsFinalObj(obj._getRpcJSONObject());
			if(ret != null)
				return ret;
		};
		return false;
	}
	public static boolean getIsFinal(JSONObject obj){
		Boolean  ret = getIsFinalObj(obj);
		if(ret!=null)
			return ret;
		return mHasConfusionField ? getIsFinalObj(obj) : false;
	}
	public static Boolean getIsFinalObj(JSONObject obj) {
		Boolean ret = null;
		try{
			Object temp = obj == null ? null : obj.get(FIELD_ISFINAL);
			ret = (Boolean)ConvertUtils.jsonObjectToObject(temp, Boolean.class,null, 0, mHasConfusionField);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}
	/**
	 * The cache gets the caller's list before the JSON is rewritten, so getCourseInfoList later
	 * returns that same list instance instead of decoding again. A null list removes both the
	 * cache entry and the key.
	 */
	public void setCourseInfoList(java.util.List<BXVideoLiveCourseInfo> object){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COURSEINFOLIST,object);
		setCourseInfoList(object,mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_COURSEINFOLIST);
	}
	public static void setCourseInfoList(java.util.List<BXVideoLiveCourseInfo> object,JSONObject obj){
		if(obj == null)
			return;
		try{
			// A null list removes the key rather than storing an empty array, so the getters
			// report null afterwards.
			if(object == null){
				obj.remove(FIELD_COURSEINFOLIST);
			}else{
				Object temp = null;
				{
					temp = null;
					temp = object == null ? null : new JSONArray();
					{
						// Each element becomes its own object form, and null elements stay as JSON
						// nulls; for example, a list of two courses and a null becomes a
						// three-entry array.
						if(object != null)
							for (BXVideoLiveCourseInfo bxvideolivecourseinfo : object) {
								((JSONArray)temp).add(bxvideolivecourseinfo == null ? null : bxvideolivecourseinfo._getAsObject(false));
							}
					}
				}
				String confuse = mHasConfusionField ? FIELD_COURSEINFOLIST_CONFUSION : FIELD_COURSEINFOLIST ;
				obj.put(confuse, temp);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void setIsFinal(boolean object){
		mChanged = true;
		checkAndCreate();
		// The autoboxed value is never null, so the cache always keeps an entry for this field
		// after the call.
		_setToCache(FIELD_ISFINAL,object);
		setIsFinal(object,mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_ISFINAL);
	}
	public static void setIsFinal(boolean object,JSONObject obj){
		if(obj == null)
			return;
		try{
			Object temp = null;
			{
				temp = object;
			}
			String confuse = mHasConfusionField ? FIELD_ISFINAL_CONFUSION : FIELD_ISFINAL;
			obj.put(confuse, temp);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Clears decoded values before swapping the backing object so stale ones are not served; it
	 * neither sets mChanged nor notifies the observer.
	 */
	public BXCommunityLiveHistoryList _setJSONObject(JSONObject json){
		_clearCache();
		mObj = json;
		return this;
	}
	public BXCommunityLiveHistoryList(){
	}
	public BXCommunityLiveHistoryList(JSONObject json , boolean convertConfusion){
		this(json,convertConfusion,false);
	}
	public BXCommunityLiveHistoryList(JSONObject json , boolean convertConfusion ,boolean clone){
		this();
		convertFrom(json , convertConfusion,clone);
	}
	public BXCommunityLiveHistoryList(BaseInterface model){
		this(model,false);
	}
	public BXCommunityLiveHistoryList(BaseInterface model,boolean convertConfusion){
		this(model,convertConfusion,false);
	}
	public BXCommunityLiveHistoryList(BaseInterface model, boolean convertConfusion ,boolean clone){
		this();
		convertFrom(model , convertConfusion,clone);
	}
	@Override
	public boolean merge(BaseInterface object){
		if(object == null)
			return false;
		// Copies the other model's top-level keys over this one's, with no name conversion.
		return merge((JSONObject)object._getAsObject(false) , false);
	}
	public static BXCommunityLiveHistoryList createFrom(JSONObject json , boolean convertConfusion){
		return createFrom(json,convertConfusion,false);
	}
	public static BXCommunityLiveHistoryList createFrom(JSONObject json , boolean convertConfusion , boolean clone){
		return createFrom((Object)json,convertConfusion,clone);
	}
	public static BXCommunityLiveHistoryList createFrom(BaseInterface model){
		return createFrom(model,false);
	}
	public static BXCommunityLiveHistoryList createFrom(BaseInterface model,boolean convertConfusion){
		return createFrom(model,convertConfusion,false);
	}
	public static BXCommunityLiveHistoryList createFrom(BaseInterface model, boolean convertConfusion ,boolean clone){
		return createFrom((Object)model,convertConfusion,clone);
	}
	/**
	 * Returns null when convertFrom rejects the input: null, an unsupported type, or a string not
	 * starting with "{".
	 */
	public static BXCommunityLiveHistoryList createFrom(Object object , boolean convertConfusion , boolean clone){
		BXCommunityLiveHistoryList ret = new BXCommunityLiveHistoryList();
		if(ret.convertFrom(object , convertConfusion , clone))
			return ret;
		return null;
	}
	public static BXCommunityLiveHistoryList createFrom(String string){
		return createFrom(string,false);
	}
	public static BXCommunityLiveHistoryList createFrom(String string , boolean convertConfusion){
		return createFrom(string,convertConfusion,false);
	}
	public static BXCommunityLiveHistoryList createFrom(String string , boolean convertConfusion , boolean clone){
		return createFrom((Object)string,convertConfusion,clone);
	}
	/**
	 * Renames no keys; it returns the same object, or a clone when cloneIt is set.
	 */
	public JSONObject toConfusionObject(JSONObject obj,boolean cloneIt){
		if(obj == null)
			return obj;
		return cloneIt ? (JSONObject)obj.clone() : obj;
	}
	public JSONObject confusionToRawObject(JSONObject obj ,boolean cloneIt){
		if(obj == null)
			return obj;
		return cloneIt ? (JSONObject)obj.clone() : obj;
	}
	@Override
	public boolean convertFrom(Object object){
		return convertFrom(object , false, false);
	}
	@Override
	public boolean convertFrom(Object object , boolean convertConfusion){
		return convertFrom(object , convertConfusion , false);
	}
	@Override
	public boolean convertFrom(Object object , boolean convertConfusion ,boolean clone){
		if(object == null)
			return false;
		// mChanged is reset even for non-null inputs that are then rejected.
		mChanged = false;
		if(object instanceof JSONObject){
			_clearCache();
			JSONObject json = (JSONObject)object;
			// convertConfusion takes priority, and confusionToRawObject applies the clone flag
			// itself.
			json = convertConfusion ? confusionToRawObject(json,clone) : clone ? (JSONObject)json.clone() : json;
			mObj = json;
		}else if(object instanceof BaseInterface){
			_clearCache();
			mObj = (JSONObject)((BaseInterface)object)._getAsObject(false,clone);
		}else if(object instanceof String){
			String str = (String)object;
			// There is no trimming, so leading whitespace or a JSON array yields false; parse
			// errors from parseObject are not caught here.
			if(str.startsWith("{")){
				_clearCache();
				JSONObject json = JSONObject.parseObject(str);
				json = convertConfusion ? confusionToRawObject(json,clone) : clone ? (JSONObject)json.clone() : json;
				mObj = json;
			}else{
				return false;
			}
		}else
			return false;
		return true;
	}
	@Override
	public boolean convertFromSuper(BaseInterface fromModel){
		// Passing null reloads from this instance itself: _getAsObject(true) returns the same
		// backing object, so the net effect is a cleared cache and a reset mChanged.
		fromModel = fromModel == null ? this : fromModel;
		Object json = fromModel._getAsObject(true);
		return convertFrom(json,true);
	}
	@Override
	public boolean convertTo(BaseInterface toModel){
		return convertTo(toModel, false);
	}
	@Override
	public boolean convertTo(BaseInterface toModel , boolean convertToConfusion){
		if(toModel == null)
			return false;
		// The flag is passed as toModel's clone argument with convertConfusion false, so true
		// gives the target a copy instead of sharing this backing object.
		return toModel.convertFrom(mObj, false ,convertToConfusion);
	}
	public String toJSONString(){
		return toString();
	}
	@Override
	public String toString(){
		// Returns "{}" without creating a backing object, unlike _getAsObject.
		if(mObj==null)
			return "{}";
		return mObj.toString();
	}
	@Override
	public JSONObject _getAsJsonObject(){
		return _getAsJsonObject(false);
	}
	@Override
	public JSONObject _getAsJsonObject(boolean quotation){
		return (JSONObject)_getAsObject(false , quotation);
	}
	@Override
	public Object _getAsObject(){
		return _getAsObject( false  , false);
	}
	@Override
	public Object _getAsObject(boolean quotation){
		return _getAsObject( quotation  , false);
	}
	@Override
	public Object _getAsObject(boolean quotation,boolean clone){
		// When no backing object exists, one is created and kept, so later calls and the caller
		// share the same empty object unless clone is set.
		Object retObj = mObj;
		if(retObj == null){
			checkAndCreate();
			retObj = clone ?  mObj.clone() : mObj;
		}else if(quotation){
			retObj = toConfusionObject(mObj,clone);
		}else{
			retObj = clone ? mObj.clone() : retObj;
		}
		return retObj;
	}
	@Override
	public String _getAsString(){
		// _getDefalutField returns null here, so this and _getAsNumber always return null.
		String defaultField = _getDefalutField();
		if(defaultField == null)
			return null;
		try {
			Object object = _getField(defaultField);
			return (String)ConvertUtils.jsonObjectToObject(object, java.lang.String.class, null, 0, mHasConfusionField);
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
	@Override
	public Number _getAsNumber(){
		String defaultField = _getDefalutField();
		if(defaultField == null)
			return null;
		try {
			Object object = _getField(defaultField);
			return (Number)ConvertUtils.jsonObjectToObject(object, java.lang.Number.class, null, 0, mHasConfusionField);
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
	@Override
	public String _getDefalutField(){
		return null;
	}
	public boolean hasChanged(){
		return mChanged;
	}
	@Override
	public Class<?> _getFieldType(String fieldName){
		if(fieldName == null)
			return null;
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}
	@Override
	public Class<?>[] _getGenricFieldType(String fieldName){
		return _getGenricFieldTypeStatic(fieldName);
	}
	@Override
	public Set<String> _getAllFields(){
		checkAndInitial();
		// Returns a view of the static map's keys, which here are the two field names.
		return mFieldToConfusionMap.keySet();
	}
	/**
	 * A shallow merge: each top-level key overwrites the existing one, and the observer receives
	 * null instead of a single field name.
	 */
	public boolean merge(JSONObject object , boolean convertConfusion) {
		if(object == null)
			return false;
		mChanged = true;
		try{
			_clearCache();
			object = convertConfusion ? confusionToRawObject(object,false) : object;
			checkAndCreate();
			for(String key : object.keySet()){
				mObj.put(key, object.get(key));
			}
			if(mObserver != null)
				mObserver.onChanged(null);
		}
		catch(JSONException e){
			e.printStackTrace();
			return false;
		}
		return true;
	}
	@Override
	public boolean _setField(String fieldName, Object value) {
		mChanged = true;
		checkAndCreate();
		// Drops any cached value so the next typed getter decodes the new JSON value.
		_setToCache(fieldName,null);
		try {
			// The value is converted using its runtime class before storage; a null value is
			// stored as a JSON null.
			mObj.put(fieldName,value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), mHasConfusionField));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver != null)
			mObserver.onChanged(fieldName);
		return true;
	}
	@Override
	public Object _getField(String fieldName) {
		if(mObj == null)
			return null;
		return mObj.get(fieldName);
	}
	public java.util.List<BXVideoLiveCourseInfo> getCourseInfoList(){
		if(mObj == null)
			return null;
		java.util.List<BXVideoLiveCourseInfo> ret = null;
		// A cached null is never stored, because _setToCache removes the entry instead, so a
		// missing key is decoded again on every call.
		ret = (java.util.List<BXVideoLiveCourseInfo>)_getFromCache(FIELD_COURSEINFOLIST);
		if(ret != null)
			return ret;
		ret = getCourseInfoListObj(mObj);
		_setToCache(FIELD_COURSEINFOLIST,ret);
		{
			if(ret != null){
				return ret;
			}
		};

		// Returns null when the key is missing, since mHasConfusionField is false.
		return mHasConfusionField ?ret : null;
	}
	public boolean getIsFinal(){
		if(mObj == null)
			return false;
		Boolean ret = null;
		ret = (Boolean)_getFromCache(FIELD_ISFINAL);
		if(ret != null)
			return ret;
		ret = getIsFinalObj(mObj);
		_setToCache(FIELD_ISFINAL,ret);
		{
			if(ret != null){
				return ret;
			}
		};

		// Returns false when the flag is missing or unconvertible.
		return mHasConfusionField ?ret : false;
	}
	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}
	protected Object _getFromCache(String field){
		if(mValueCache == null)
			return null;
		return mValueCache.get(field);
	}
	/**
	 * A null value removes the entry, and no map is allocated merely to remove something.
	 */
	protected void _setToCache(String field,Object value){
		if(mValueCache == null){
			if(value == null)
				return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(value != null)
			mValueCache.put(field, value);
		else
			mValueCache.remove(field);
	}
	/**
	 * Returns null for names outside the two known fields.
	 */
	public String _getConfusionName(String rawName){
		checkAndInitial();
		String ret = mFieldToConfusionMap.get(rawName);
		if(ret != null)
			return ret;
		return null;
	}
	public String _getRawName(String confusionName){
		checkAndInitial();
		String ret = mConfusionToFieldMap.get(confusionName);
		if(ret != null)
			return ret;
		return null;
	}
	public JSONObject _getRawJSONObject(){
		return mObj;
	}
	@Override
	public JSONObject _getRpcJSONObject(){
		return mObj;
	}
	/**
	 * Lazily gives setters and merges a backing object to write into.
	 */
	protected void checkAndCreate(){
		if(mObj == null){
			mObj = new JSONObject();
		}
	}
	public BXCommunityLiveHistoryList cloneThis(){
		return (BXCommunityLiveHistoryList)clone();
	}
	protected void _clearCache(){
		if(mValueCache != null)
			mValueCache.clear();
	}
	/**
	 * Builds a new instance over a copy of mObj; the cache and observer are not carried over, and
	 * mChanged starts false. With no backing object, the copy is left without one too.
	 */
	@Override
	public Object clone(){
		return new BXCommunityLiveHistoryList(mObj,false,true);
	}
}
