/*
 * Wraps a fastjson JSONObject holding a live-video Q&A notification record with seven keys (descr,
 * duration, endTime, jumpUrl, notifyTime, startTime, title) and exposes typed accessors over it.
 * Instance getters read through static per-key converters and memoize non-null results in a lazily
 * created ConcurrentHashMap. Setters write through the matching static helpers, update that memo,
 * mark the instance changed and notify an optional observer. Constructors and createFrom all route
 * through convertFrom, which accepts a JSONObject, another BaseInterface or a JSON string, and
 * clears the memo before replacing the backing object. Static field metadata maps are built once,
 * on first use, under a class lock.
 */
package com.sollevia.bxs.model.videoLive;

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

@SuppressWarnings("unused")
public class BXVideoLiveQANotifyInfo implements BaseInterface,RpcConvertInterface,Serializable,Cloneable {

	/**
	 * Backing JSON for all fields; it stays null until a conversion or write supplies one, and
	 * every instance getter returns null while it is null.
	 */
	protected JSONObject mObj;
	/**
	 * Set to true by each setter, _setField and merge, and reset to false by convertFrom;
	 * hasChanged only reports it.
	 */
	protected boolean mChanged;
	/**
	 * Each read copies this into a local before the null check, so a concurrent reset to null
	 * between the check and the call cannot cause a NullPointerException.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * These keys are used both as JSON property names and as memo keys in mValueCache.
	 */
	public final static String FIELD_DESCR = "descr";
	public final static String FIELD_DURATION = "duration";
	public final static String FIELD_ENDTIME = "endTime";
	public final static String FIELD_JUMPURL = "jumpUrl";
	public final static String FIELD_NOTIFYTIME = "notifyTime";
	public final static String FIELD_STARTTIME = "startTime";
	public final static String FIELD_TITLE = "title";

	/**
	 * Each of these holds the same string as its plain counterpart, so translating names between
	 * the two schemes is an identity mapping for this class.
	 */
	public final static String FIELD_DESCR_CONFUSION = "descr";
	public final static String FIELD_DURATION_CONFUSION = "duration";
	public final static String FIELD_ENDTIME_CONFUSION = "endTime";
	public final static String FIELD_JUMPURL_CONFUSION = "jumpUrl";
	public final static String FIELD_NOTIFYTIME_CONFUSION = "notifyTime";
	public final static String FIELD_STARTTIME_CONFUSION = "startTime";
	public final static String FIELD_TITLE_CONFUSION = "title";

	/**
	 * All four maps stay null until checkAndInitial runs, and mFieldTypeMap being null is what
	 * tells it to build them.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * checkAndInitial creates this map but adds no entries to it, so generic type lookups return
	 * null for every name.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	/**
	 * Per-instance memo of converted getter results, keyed by field name; it is only allocated
	 * when the first non-null value is stored.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	private final static boolean mHasConfusionField = false;

	/**
	 * A null name returns at once without forcing the static maps to be built.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String name){
		if(name==null)return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(name);
	}

	/**
	 * The null check sits inside the class lock, so concurrent first callers build the maps
	 * exactly once, and all four are fully filled before the lock is released.
	 */
	private static void checkAndInitial(){
		synchronized (BXVideoLiveQANotifyInfo.class) {
			if(mFieldTypeMap==null){
				mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
				mFieldTypeMap = new HashMap<String, Class<?>>();
				mFieldToConfusionMap = new HashMap<String,String>();
				mConfusionToFieldMap = new HashMap<String,String>();
				mFieldToConfusionMap.put("descr", "descr");
				mFieldToConfusionMap.put("duration", "duration");
				mFieldToConfusionMap.put("endTime", "endTime");
				mFieldToConfusionMap.put("jumpUrl", "jumpUrl");
				mFieldToConfusionMap.put("notifyTime", "notifyTime");
				mFieldToConfusionMap.put("startTime", "startTime");
				mFieldToConfusionMap.put("title", "title");
				mConfusionToFieldMap.put("descr", "descr");
				mConfusionToFieldMap.put("duration", "duration");
				mConfusionToFieldMap.put("endTime", "endTime");
				mConfusionToFieldMap.put("jumpUrl", "jumpUrl");
				mConfusionToFieldMap.put("notifyTime", "notifyTime");
				mConfusionToFieldMap.put("startTime", "startTime");
				mConfusionToFieldMap.put("title", "title");
				mFieldTypeMap.put("descr", String.class);
				mFieldTypeMap.put("duration", Integer.class);
				mFieldTypeMap.put("endTime", Long.class);
				mFieldTypeMap.put("jumpUrl", String.class);
				mFieldTypeMap.put("notifyTime", Integer.class);
				mFieldTypeMap.put("startTime", Long.class);
				mFieldTypeMap.put("title", String.class);
			}
		}
	}

	/**
	 * Returns the live backing object rather than a copy; edits made through it bypass the memo,
	 * so a getter that already cached a value keeps returning the old one.
	 */
	public JSONObject _getRawJSONObject(){
		return mObj;
	}

	/**
	 * The memo is cleared first so that getters cannot return values read from the previous
	 * object; mChanged and the observer are left untouched.
	 */
	public BXVideoLiveQANotifyInfo _setJSONObject(JSONObject obj){
		 _clearCache();
		 mObj=obj;
		 return this;
	}

	public BXVideoLiveQANotifyInfo(){
	}

	/**
	 * Delegates to convertFrom without copying, so the instance shares the caller's JSONObject.
	 */
	public BXVideoLiveQANotifyInfo(JSONObject json,boolean isConfusionField){
		this(json,isConfusionField,false);
	}

	public BXVideoLiveQANotifyInfo(JSONObject json,boolean isConfusionField,boolean isCopy){
		this();
		// If convertFrom rejects the input, no exception is thrown; the instance is left with a
		// null backing object instead.
		convertFrom(json,isConfusionField,isCopy);
	}

	public BXVideoLiveQANotifyInfo(BaseInterface model) {
		this(model,false,false);
	}

	public BXVideoLiveQANotifyInfo(BaseInterface model,boolean isConfusionField) {
		this(model,isConfusionField,false);
	}

	public BXVideoLiveQANotifyInfo(BaseInterface model,boolean isConfusionField,boolean isCopy) {
		this();
		// With isCopy false, this instance and the source model share one JSONObject.
		convertFrom(model, isConfusionField,isCopy);
	}

	/**
	 * Reads the field once into a local so a concurrent change of mValueCache cannot cause a
	 * NullPointerException between the check and the clear.
	 */
	protected void _clearCache(){
		ConcurrentHashMap<String, Object> map = mValueCache;
		if(map!=null)map.clear();
	}

	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns a live view of the shared static key set, which holds the seven field names.
		return mFieldToConfusionMap.keySet();
	}

	public JSONObject _getAsJsonObject(){
		return _getAsJsonObject(false);
	}

	public JSONObject _getAsJsonObject(boolean isConfusionField){
		return (JSONObject) _getAsObject(false,isConfusionField);
	}

	public Number _getAsNumber(){
		// _getDefalutField returns null here, so this method returns null before any conversion is
		// attempted.
		String defalutField = _getDefalutField();
		if(defalutField==null)return null;
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(defalutField), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public String _getAsString(){
		// Returns null right away for the same reason as _getAsNumber, because no default field is
		// defined.
		String defalutField = _getDefalutField();
		if(defalutField==null)return null;
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(defalutField), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public String _getConfusionName(String name){
		checkAndInitial();
		// Unknown names give null, and each of the seven known names maps to itself.
		String n = mFieldToConfusionMap.get(name);
		return n!=null?n:null;
	}

	public String _getDefalutField() {
		return null;
	}

	/**
	 * Returns the stored value as is, with no type conversion and no use of the memo.
	 */
	public Object _getField(String name) {
		if(mObj==null)return null;
		return mObj.get(name);
	}

	public Class<?> _getFieldType(String name) {
		if(name==null)return null;
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}

	protected Object _getFromCache(String field) {
		ConcurrentHashMap<String, Object> map = mValueCache;
		if(map==null)return null;
		return map.get(field);
	}

	public Class<?>[] _getGenricFieldType(String name) {
		return _getGenricFieldTypeStatic(name);
	}

	public String _getRawName(String name){
		checkAndInitial();
		String n = mConfusionToFieldMap.get(name);
		return n!=null?n:null;
	}

	public JSONObject _getRpcJSONObject(){
		return mObj;
	}

	public Object _getAsObject() {
		return _getAsObject(false,false);
	}

	public Object _getAsObject(boolean isConfusionField) {
		return _getAsObject(isConfusionField, false);
	}

	/**
	 * With no backing object, an empty JSONObject is created and kept, so callers never get null
	 * but the instance is no longer empty-handed afterward. The isConfusionField path goes through
	 * toConfusionObject, which here returns the same object or a clone of it.
	 */
	public Object _getAsObject(boolean isConfusionField,boolean isCopy) {
		if(mObj==null){
			checkAndCreate();
			return isCopy?(Object)mObj.clone():(Object)mObj;
		}
		if(!isConfusionField){
			return isCopy?(Object)mObj.clone():(Object)mObj;
		}
		return toConfusionObject(mObj, isCopy);
	}

	public boolean _setField(String name, Object value) {
		// The flag is set before conversion, so it stays true even when the put fails and false is
		// returned.
		mChanged = true;
		checkAndCreate();
		// Drops any memo entry instead of storing the value, so the next typed getter re-reads and
		// converts the freshly stored JSON.
		_setToCache(name, null);
		try {
			mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		// The observer is told the field name only after a successful put; a failed conversion
		// returns false without notifying it.
		RpcObjectObserver observer = mObserver;
		if(observer!=null)observer.onChanged(name);
		return true;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		this.mObserver = observer;
	}

	/**
	 * A null value removes the entry. For example, setTitle(null) on a fresh instance leaves
	 * mValueCache unallocated, because the early return skips creating the map.
	 */
	protected void _setToCache(String field,Object value) {
		if(mValueCache==null){
			if(value==null)return ;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(value!=null){
			mValueCache.put(field, value);
		}else{
			mValueCache.remove(field);
		}
	}

	protected void checkAndCreate(){
		if(mObj==null)mObj = new JSONObject();
	}

	/**
	 * Builds a new instance with isCopy true, so the backing JSONObject is cloned while the
	 * observer and the memo are not carried over. When mObj is null, convertFrom rejects it and
	 * the clone's backing object is null too.
	 */
	public Object clone() {
		return new BXVideoLiveQANotifyInfo(mObj,false,true);
	}

	public BXVideoLiveQANotifyInfo cloneThis() {
		return (BXVideoLiveQANotifyInfo)clone();
	}

	/**
	 * Names need no translation for this class, so the object is returned as is or as a clone.
	 */
	public JSONObject confusionToRawObject(JSONObject object,boolean isCopy){
		if(object==null)return object;
		return isCopy?(JSONObject)object.clone():object;
	}

	public boolean convertFrom(Object obj) {
		return convertFrom(obj,false,false);
	}

	public boolean convertFrom(Object obj, boolean isConfusionField) {
		return convertFrom(obj,isConfusionField,false);
	}

	public boolean convertFrom(Object obj, boolean isConfusionField,boolean isCopy) {
		// A null input returns false before mChanged is touched. Other unsupported types reset
		// mChanged but keep the current backing object and memo.
		if(obj==null)return false;
		mChanged = false;
		if(obj instanceof JSONObject){
			_clearCache();
			JSONObject reobj = (JSONObject) obj;
			if(isConfusionField){
				reobj = confusionToRawObject(reobj,isCopy);
			}else{
				// Without isCopy, the caller's JSONObject becomes the backing object, and later
				// writes through either reference are visible to both.
				if(isCopy)reobj = (JSONObject) reobj.clone();
			}
			mObj = reobj;
			return true;
		}else if(obj instanceof BaseInterface){
			_clearCache();
			// Takes the other model's plain-named object, cloned only when isCopy is set; the cast
			// assumes that model is backed by a JSONObject.
			Object ret = ((BaseInterface)obj)._getAsObject(false,isCopy);
			mObj = (JSONObject) ret;
			return true;
		}else if(obj instanceof String){
			String sobj = (String)obj;
			// Only text whose first character is "{" is parsed, so leading whitespace or a JSON
			// array makes this return false. Any exception from parseObject reaches the caller
			// after the memo has already been cleared.
			if(sobj.startsWith("{")){
				_clearCache();
				JSONObject reobj = JSONObject.parseObject(sobj);
				if(isConfusionField){
					reobj = confusionToRawObject(reobj,isCopy);
				}else{
					if(isCopy)reobj = (JSONObject) reobj.clone();
				}
				mObj = reobj;
				return true;
			}else{
				return false;
			}
		}
		return false;
	}

	public boolean convertFromSuper(BaseInterface superModel) {
		// A null argument makes the instance convert from itself. Both conversions are identities
		// here, so the backing reference is kept, the memo is cleared and mChanged becomes false.
		if(superModel==null)superModel=this;
		Object tmp = superModel._getAsObject(true);
		return convertFrom(tmp,true);
	}

	public boolean convertTo(BaseInterface obj) {
		return convertTo(obj,false);
	}

	public boolean convertTo(BaseInterface obj, boolean isConfusionField) {
		// A null target returns false; otherwise the result of the target's own convertFrom, fed
		// this instance's backing object, is returned.
		if(obj==null)return false;
		return obj.convertFrom(mObj,false,isConfusionField);
	}

	/**
	 * 提示语
	 * @return {@link String}
	 */
	public String getDescr(){
		// The memo is checked first, and a hit returns without touching mObj. A missing key or a
		// failed conversion yields null, which _setToCache does not store, so such a field is
		// re-read on every call.
		if(mObj==null)return null;
		String value = (String)_getFromCache(FIELD_DESCR);
		if(value!=null)return value;
		value = getDescrObj(mObj);
		_setToCache(FIELD_DESCR, value);
		return value!=null?value:null;
	}

	/**
	 * 持续时间
	 * @return {@link Integer}
	 */
	public Integer getDuration(){
		if(mObj==null)return null;
		// The cast relies on the memo holding only Integer values under this key, which holds
		// because only setDuration and getDuration store them.
		Integer value = (Integer)_getFromCache(FIELD_DURATION);
		if(value!=null)return value;
		value = getDurationObj(mObj);
		_setToCache(FIELD_DURATION, value);
		return value!=null?value:null;
	}

	/**
	 * 直播结束时间
	 * @return {@link Long}
	 */
	public Long getEndTime(){
		if(mObj==null)return null;
		// Same memo-then-convert path as getDescr, with Long conversion for the end time.
		Long value = (Long)_getFromCache(FIELD_ENDTIME);
		if(value!=null)return value;
		value = getEndTimeObj(mObj);
		_setToCache(FIELD_ENDTIME, value);
		return value!=null?value:null;
	}

	/**
	 * 跳转地址
	 * @return {@link String}
	 */
	public String getJumpUrl(){
		if(mObj==null)return null;
		// Same memo-then-convert path as getDescr.
		String value = (String)_getFromCache(FIELD_JUMPURL);
		if(value!=null)return value;
		value = getJumpUrlObj(mObj);
		_setToCache(FIELD_JUMPURL, value);
		return value!=null?value:null;
	}

	/**
	 * 接受提醒的时间
	 * @return {@link Integer}
	 */
	public Integer getNotifyTime(){
		if(mObj==null)return null;
		// The memo entry for this key is only ever filled with Integer values, by this getter and
		// setNotifyTime.
		Integer value = (Integer)_getFromCache(FIELD_NOTIFYTIME);
		if(value!=null)return value;
		value = getNotifyTimeObj(mObj);
		_setToCache(FIELD_NOTIFYTIME, value);
		return value!=null?value:null;
	}

	/**
	 * 直播开始时间
	 * @return {@link Long}
	 */
	public Long getStartTime(){
		if(mObj==null)return null;
		// Same memo-then-convert path as getEndTime.
		Long value = (Long)_getFromCache(FIELD_STARTTIME);
		if(value!=null)return value;
		value = getStartTimeObj(mObj);
		_setToCache(FIELD_STARTTIME, value);
		return value!=null?value:null;
	}

	/**
	 * 标题
	 * @return {@link String}
	 */
	public String getTitle(){
		if(mObj==null)return null;
		// Same memo-then-convert path as getDescr.
		String value = (String)_getFromCache(FIELD_TITLE);
		if(value!=null)return value;
		value = getTitleObj(mObj);
		_setToCache(FIELD_TITLE, value);
		return value!=null?value:null;
	}

	public boolean hasChanged(){
		return mChanged;
	}

	public boolean merge(JSONObject j, boolean isConfusionField){
		// A null object is rejected before mChanged is set.
		if(j==null)return false;
		mChanged = true;
		try {
			_clearCache();
			if(isConfusionField)j = confusionToRawObject(j,false);
			checkAndCreate();
			// A shallow top-level merge in which incoming keys overwrite existing ones and other
			// keys are kept. For example, {"title":"a","duration":5} merged with {"title":"b"}
			// gives {"title":"b","duration":5}. Values are put as they are, without ConvertUtils
			// conversion.
			for(String key:j.keySet()){
				Object value = j.get(key);
				mObj.put(key, value);
			}
			RpcObjectObserver observer = mObserver;
			// The observer gets null instead of a field name, because several fields may have
			// changed at once.
			if(observer!=null)observer.onChanged(null);
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	public boolean merge(BaseInterface model){
		if(model==null)return false;
		// The model's backing object is read without copying, so nested values end up shared
		// between the two models.
		JSONObject json = (JSONObject) model._getAsObject(false);
		return merge(json,false);
	}

	/**
	 * 提示语
	 * @param descr {@link String}
	 */
	public void setDescr(String descr){
		// The memo is updated before the JSON write, so a getter sees the new value at once; a
		// null value removes both the memo entry and the key.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_DESCR, descr);
		setDescr(descr,mObj);
		RpcObjectObserver observer = mObserver;
		if(observer!=null)observer.onChanged(FIELD_DESCR);
	}

	/**
	 * 持续时间
	 * @param duration {@link Integer}
	 */
	public void setDuration(Integer duration){
		// Same write-through order as setDescr: flag, ensure backing object, memo, JSON, observer.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_DURATION, duration);
		setDuration(duration,mObj);
		RpcObjectObserver observer = mObserver;
		if(observer!=null)observer.onChanged(FIELD_DURATION);
	}

	/**
	 * 直播结束时间
	 * @param endTime {@link Long}
	 */
	public void setEndTime(Long endTime){
		// Same write-through order as setDescr.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ENDTIME, endTime);
		setEndTime(endTime,mObj);
		RpcObjectObserver observer = mObserver;
		if(observer!=null)observer.onChanged(FIELD_ENDTIME);
	}

	/**
	 * 跳转地址
	 * @param jumpUrl {@link String}
	 */
	public void setJumpUrl(String jumpUrl){
		// Same write-through order as setDescr.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_JUMPURL, jumpUrl);
		setJumpUrl(jumpUrl,mObj);
		RpcObjectObserver observer = mObserver;
		if(observer!=null)observer.onChanged(FIELD_JUMPURL);
	}

	/**
	 * 接受提醒的时间
	 * @param notifyTime {@link Integer}
	 */
	public void setNotifyTime(Integer notifyTime){
		// Same write-through order as setDescr.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_NOTIFYTIME, notifyTime);
		setNotifyTime(notifyTime,mObj);
		RpcObjectObserver observer = mObserver;
		if(observer!=null)observer.onChanged(FIELD_NOTIFYTIME);
	}

	/**
	 * 直播开始时间
	 * @param startTime {@link Long}
	 */
	public void setStartTime(Long startTime){
		// Same write-through order as setDescr.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_STARTTIME, startTime);
		setStartTime(startTime,mObj);
		RpcObjectObserver observer = mObserver;
		if(observer!=null)observer.onChanged(FIELD_STARTTIME);
	}

	/**
	 * 标题
	 * @param title {@link String}
	 */
	public void setTitle(String title){
		// Same write-through order as setDescr.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TITLE, title);
		setTitle(title,mObj);
		RpcObjectObserver observer = mObserver;
		if(observer!=null)observer.onChanged(FIELD_TITLE);
	}

	/**
	 * No names are renamed for this class, so the result is the input itself or its clone.
	 */
	public JSONObject toConfusionObject(JSONObject object,boolean isCopy){
		if(object==null)return object;
		JSONObject re = isCopy?(JSONObject)object.clone():object;
		return re;
	}

	public String toJSONString(){
		return toString();
	}

	public String toString() {
		// An instance with no backing object prints as "{}" rather than null.
		if(mObj==null)return "{}";
		return mObj.toString();
	}

	public static BXVideoLiveQANotifyInfo createFrom(JSONObject json,boolean isConfusionField){
		return createFrom((Object)json,isConfusionField,false);
	}

	public static BXVideoLiveQANotifyInfo createFrom(JSONObject json,boolean isConfusionField,boolean isCopy){
		return createFrom((Object)json, isConfusionField,isCopy);
	}

	public static BXVideoLiveQANotifyInfo createFrom(BaseInterface model) {
		return createFrom((Object)model,false,false);
	}

	public static BXVideoLiveQANotifyInfo createFrom(BaseInterface model, boolean isConfusionField) {
		return createFrom((Object)model,isConfusionField,false);
	}

	public static BXVideoLiveQANotifyInfo createFrom(BaseInterface model, boolean isConfusionField,boolean isCopy) {
		return createFrom((Object)model, isConfusionField,isCopy);
	}


	public static BXVideoLiveQANotifyInfo createFrom(Object obj, boolean isConfusionField,boolean isCopy) {
		// A failed conversion makes this return null instead of an empty instance, so callers must
		// check for null.
		BXVideoLiveQANotifyInfo re = new BXVideoLiveQANotifyInfo();
		if(re.convertFrom(obj, isConfusionField,isCopy))return re;
		return null;
	}

	public static BXVideoLiveQANotifyInfo createFrom(String jsonString){
		return createFrom((Object)jsonString,false,false);
	}

	public static BXVideoLiveQANotifyInfo createFrom(String jsonString,boolean isConfusionField){
		return createFrom((Object)jsonString,isConfusionField,false);
	}

	public static BXVideoLiveQANotifyInfo createFrom(String jsonString,boolean isConfusionField,boolean isCopy){
		return createFrom((Object)jsonString, isConfusionField,isCopy);
	}

	/**
	 * 提示语
	 * @param json {@link RpcConvertInterface}
	 * @return {@link String}
	 */
	public static String descrFrom(RpcConvertInterface json) {
		// A null RpcConvertInterface gives null. Otherwise the value is read from the object's RPC JSON.
		String _value_tmp = json==null?null:BXVideoLiveQANotifyInfo.getDescrObj(json._getRpcJSONObject());
		if(_value_tmp!=null)return _value_tmp;
		return null;
	}

	/**
	 * 持续时间
	 * @param json {@link RpcConvertInterface}
	 * @return {@link Integer}
	 */
	public static Integer durationFrom(RpcConvertInterface json) {
		// A null wrapper gives null; otherwise the value is read from the wrapper's RPC JSON
		// object.
		Integer _value_tmp = json==null?null:BXVideoLiveQANotifyInfo.getDurationObj(json._getRpcJSONObject());
		if(_value_tmp!=null)return _value_tmp;
		return null;
	}

	/**
	 * 直播结束时间
	 * @param json {@link RpcConvertInterface}
	 * @return {@link Long}
	 */
	public static Long endTimeFrom(RpcConvertInterface json) {
		// Same null handling and lookup as durationFrom, with Long conversion.
		Long _value_tmp = json==null?null:BXVideoLiveQANotifyInfo.getEndTimeObj(json._getRpcJSONObject());
		if(_value_tmp!=null)return _value_tmp;
		return null;
	}

	/**
	 * 提示语
	 * @param json {@link JSONObject}
	 * @return {@link String}
	 */
	public static String getDescr(JSONObject json){
		// The static getters take no memo and work on any JSONObject, including a null one, which
		// gives null.
		String _value_tmp = getDescrObj(json);
		if(_value_tmp!=null)return _value_tmp;
		return null;
	}

	public static String getDescrObj(JSONObject json){
		try {
			// Any exception during conversion is printed and turned into null, so callers cannot
			// tell a missing key from a value that could not be converted.
			Object fieldObject = json==null?null:json.get(FIELD_DESCR);
			return (String)ConvertUtils.jsonObjectToObject(fieldObject, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 持续时间
	 * @param json {@link JSONObject}
	 * @return {@link Integer}
	 */
	public static Integer getDuration(JSONObject json){
		// Same null and failure handling as getDescr(JSONObject).
		Integer _value_tmp = getDurationObj(json);
		if(_value_tmp!=null)return _value_tmp;
		return null;
	}

	public static Integer getDurationObj(JSONObject json){
		try {
			// Converts the raw value to Integer through ConvertUtils, with the same catch-all null
			// result on failure.
			Object fieldObject = json==null?null:json.get(FIELD_DURATION);
			return (Integer)ConvertUtils.jsonObjectToObject(fieldObject, Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 直播结束时间
	 * @param json {@link JSONObject}
	 * @return {@link Long}
	 */
	public static Long getEndTime(JSONObject json){
		Long _value_tmp = getEndTimeObj(json);
		if(_value_tmp!=null)return _value_tmp;
		return null;
	}

	public static Long getEndTimeObj(JSONObject json){
		try {
			// Converts the raw value to Long, with the same catch-all null result on failure.
			Object fieldObject = json==null?null:json.get(FIELD_ENDTIME);
			return (Long)ConvertUtils.jsonObjectToObject(fieldObject, Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 跳转地址
	 * @param json {@link JSONObject}
	 * @return {@link String}
	 */
	public static String getJumpUrl(JSONObject json){
		String _value_tmp = getJumpUrlObj(json);
		if(_value_tmp!=null)return _value_tmp;
		return null;
	}

	public static String getJumpUrlObj(JSONObject json){
		try {
			// Same String conversion and failure handling as getDescrObj.
			Object fieldObject = json==null?null:json.get(FIELD_JUMPURL);
			return (String)ConvertUtils.jsonObjectToObject(fieldObject, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 接受提醒的时间
	 * @param json {@link JSONObject}
	 * @return {@link Integer}
	 */
	public static Integer getNotifyTime(JSONObject json){
		Integer _value_tmp = getNotifyTimeObj(json);
		if(_value_tmp!=null)return _value_tmp;
		return null;
	}

	public static Integer getNotifyTimeObj(JSONObject json){
		try {
			// Converts the raw value to Integer, with the same catch-all null result on failure.
			Object fieldObject = json==null?null:json.get(FIELD_NOTIFYTIME);
			return (Integer)ConvertUtils.jsonObjectToObject(fieldObject, Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 直播开始时间
	 * @param json {@link JSONObject}
	 * @return {@link Long}
	 */
	public static Long getStartTime(JSONObject json){
		Long _value_tmp = getStartTimeObj(json);
		if(_value_tmp!=null)return _value_tmp;
		return null;
	}

	public static Long getStartTimeObj(JSONObject json){
		try {
			// Converts the raw value to Long, with the same catch-all null result on failure.
			Object fieldObject = json==null?null:json.get(FIELD_STARTTIME);
			return (Long)ConvertUtils.jsonObjectToObject(fieldObject, Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 标题
	 * @param json {@link JSONObject}
	 * @return {@link String}
	 */
	public static String getTitle(JSONObject json){
		String _value_tmp = getTitleObj(json);
		if(_value_tmp!=null)return _value_tmp;
		return null;
	}

	public static String getTitleObj(JSONObject json){
		try {
			// Same String conversion and failure handling as getDescrObj.
			Object fieldObject = json==null?null:json.get(FIELD_TITLE);
			return (String)ConvertUtils.jsonObjectToObject(fieldObject, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 跳转地址
	 * @param json {@link RpcConvertInterface}
	 * @return {@link String}
	 */
	public static String jumpUrlFrom(RpcConvertInterface json) {
		// A null wrapper gives null; otherwise the wrapper's RPC JSON object is read.
		String _value_tmp = json==null?null:BXVideoLiveQANotifyInfo.getJumpUrlObj(json._getRpcJSONObject());
		if(_value_tmp!=null)return _value_tmp;
		return null;
	}

	/**
	 * 接受提醒的时间
	 * @param json {@link RpcConvertInterface}
	 * @return {@link Integer}
	 */
	public static Integer notifyTimeFrom(RpcConvertInterface json) {
		// Same wrapper handling as jumpUrlFrom, with Integer conversion.
		Integer _value_tmp = json==null?null:BXVideoLiveQANotifyInfo.getNotifyTimeObj(json._getRpcJSONObject());
		if(_value_tmp!=null)return _value_tmp;
		return null;
	}

	/**
	 * 提示语
	 * @param descr String
	 * @param json {@link JSONObject}
	 */
	public static void setDescr(String descr,JSONObject json) {
		// A null target object is ignored silently.
		if(json==null)return ;
		try {
			// A null value removes the key instead of storing JSON null, so a later read sees an
			// absent key.
			if(descr==null){
				json.remove(FIELD_DESCR);
				return ;
			}
			json.put(FIELD_DESCR, descr);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 持续时间
	 * @param duration Integer
	 * @param json {@link JSONObject}
	 */
	public static void setDuration(Integer duration,JSONObject json) {
		if(json==null)return ;
		try {
			// Clearing works as in setDescr, by removing the key.
			if(duration==null){
				json.remove(FIELD_DURATION);
				return ;
			}
			// Past the null check, the value is stored as a plain Integer.
			json.put(FIELD_DURATION, duration==null?null:Integer.valueOf(duration.intValue()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 直播结束时间
	 * @param endTime Long
	 * @param json {@link JSONObject}
	 */
	public static void setEndTime(Long endTime,JSONObject json) {
		if(json==null)return ;
		try {
			// Clearing removes the key, as in setDescr.
			if(endTime==null){
				json.remove(FIELD_ENDTIME);
				return ;
			}
			json.put(FIELD_ENDTIME, endTime==null?null:Long.valueOf(endTime.longValue()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 跳转地址
	 * @param jumpUrl String
	 * @param json {@link JSONObject}
	 */
	public static void setJumpUrl(String jumpUrl,JSONObject json) {
		if(json==null)return ;
		try {
			// Clearing removes the key, as in setDescr.
			if(jumpUrl==null){
				json.remove(FIELD_JUMPURL);
				return ;
			}
			json.put(FIELD_JUMPURL, jumpUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 接受提醒的时间
	 * @param notifyTime Integer
	 * @param json {@link JSONObject}
	 */
	public static void setNotifyTime(Integer notifyTime,JSONObject json) {
		if(json==null)return ;
		try {
			// Clearing removes the key, as in setDescr.
			if(notifyTime==null){
				json.remove(FIELD_NOTIFYTIME);
				return ;
			}
			json.put(FIELD_NOTIFYTIME, notifyTime==null?null:Integer.valueOf(notifyTime.intValue()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 直播开始时间
	 * @param startTime Long
	 * @param json {@link JSONObject}
	 */
	public static void setStartTime(Long startTime,JSONObject json) {
		if(json==null)return ;
		try {
			// Clearing removes the key, as in setDescr.
			if(startTime==null){
				json.remove(FIELD_STARTTIME);
				return ;
			}
			json.put(FIELD_STARTTIME, startTime==null?null:Long.valueOf(startTime.longValue()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 标题
	 * @param title String
	 * @param json {@link JSONObject}
	 */
	public static void setTitle(String title,JSONObject json) {
		if(json==null)return ;
		try {
			// Clearing removes the key, as in setDescr.
			if(title==null){
				json.remove(FIELD_TITLE);
				return ;
			}
			json.put(FIELD_TITLE, title);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 直播开始时间
	 * @param json {@link RpcConvertInterface}
	 * @return {@link Long}
	 */
	public static Long startTimeFrom(RpcConvertInterface json) {
		// A null wrapper gives null; otherwise the start time is read from the wrapper's RPC JSON
		// object.
		Long _value_tmp = json==null?null:BXVideoLiveQANotifyInfo.getStartTimeObj(json._getRpcJSONObject());
		if(_value_tmp!=null)return _value_tmp;
		return null;
	}

	/**
	 * 标题
	 * @param json {@link RpcConvertInterface}
	 * @return {@link String}
	 */
	public static String titleFrom(RpcConvertInterface json) {
		// A null wrapper gives null; otherwise the title is read from the wrapper's RPC JSON
		// object.
		String _value_tmp = json==null?null:BXVideoLiveQANotifyInfo.getTitleObj(json._getRpcJSONObject());
		if(_value_tmp!=null)return _value_tmp;
		return null;
	}

}
