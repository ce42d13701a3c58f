/*
 * Holds one course-series record as a fastjson JSONObject and gives typed access to its 37 known
 * keys. Each field has a cached instance getter and setter, static helpers that read or write any
 * JSONObject, and an *From reader that takes the object behind any RpcConvertInterface. Instance
 * setters mark the model changed, create the backing object if needed, update a per-instance value
 * cache, write the JSON and then notify an optional observer. Whole-object operations
 * (convertFrom, _setJSONObject, merge) replace or extend the backing object and empty the cache.
 * Lazily built static maps report each field's name and declared type.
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

public class BXVideoLiveCourseSeries implements BaseInterface,RpcConvertInterface,Serializable,Cloneable{
	/**
	 * Decoded values keyed by field name, one map per instance. _setToCache creates it on the
	 * first non-null value, and it only ever holds non-null values because storing null removes
	 * the key. It is emptied whenever mObj is replaced or merged into, so getters decode again
	 * from the new object.
	 */
	private ConcurrentHashMap<String,Object> mValueCache = null;
	/**
	 * Set to true by every typed setter, by _setField and by merge. convertFrom resets it to false
	 * for any non-null argument, and hasChanged reads it. _setJSONObject leaves it as it is.
	 */
	protected boolean mChanged = false;
	/**
	 * JSON keys used by the static accessors. The typed instance setters and getters repeat the
	 * same text as string literals for the cache key and the observer call, so changing a constant
	 * without its literals would store the JSON under one key and cache it under another.
	 */
	public static final String FIELD_ACTUALPEOPLECOUNT = "actualPeopleCount";
	public static final String FIELD_AUDICOUNT = "audiCount";
	public static final String FIELD_COMPLETEQUANTITY = "completeQuantity";
	public static final String FIELD_CONTENTTAG = "contentTag";
	public static final String FIELD_COURSEQUANTITY = "courseQuantity";
	public static final String FIELD_CURRENCYVAL = "currencyVal";
	public static final String FIELD_DEADLINE = "deadline";
	public static final String FIELD_HOSTNAMES = "hostNames";
	public static final String FIELD_ID = "id";
	public static final String FIELD_INTENDEDFOR = "intendedFor";
	public static final String FIELD_ISDELETED = "isDeleted";
	public static final String FIELD_ISOVER = "isOver";
	public static final String FIELD_ISPOSTSHOW = "isPostShow";
	public static final String FIELD_ISSETTLEMENT = "isSettlement";
	public static final String FIELD_ISSHOW = "isShow";
	public static final String FIELD_LESSONNEEDPOINTS = "lessonNeedPoints";
	public static final String FIELD_NEEDPEOPLECOUNT = "needPeopleCount";
	public static final String FIELD_NEEDPOINTS = "needPoints";
	public static final String FIELD_ORDERNUM = "orderNum";
	public static final String FIELD_ORIGINALPOINTS = "originalPoints";
	public static final String FIELD_POSTICON = "postIcon";
	public static final String FIELD_POSTSUBTITLE = "postSubTitle";
	public static final String FIELD_POSTTITLE = "postTitle";
	public static final String FIELD_POSTURL = "postUrl";
	public static final String FIELD_SECTIONID = "sectionId";
	public static final String FIELD_SERIESBIGIMG = "seriesBigImg";
	public static final String FIELD_SERIESDESC = "seriesDesc";
	public static final String FIELD_SERIESNAME = "seriesName";
	public static final String FIELD_SERIESSHAREIMG = "seriesShareImg";
	public static final String FIELD_SERIESSMALLIMG = "seriesSmallImg";
	public static final String FIELD_SERIESSTARTTIME = "seriesStartTime";
	public static final String FIELD_STATUS = "status";
	public static final String FIELD_SUBHEAD = "subHead";
	public static final String FIELD_TAGTYPE = "tagType";
	public static final String FIELD_TOTALCURRENCY = "totalCurrency";
	public static final String FIELD_TYPE = "type";
	public static final String FIELD_VIDEOURLS = "videoUrls";
	/**
	 * Each of these holds the same text as its plain FIELD_ constant, which matches the identity
	 * pairs put into both name maps in checkAndInitial. Raw and mapped names are therefore the
	 * same for every field of this model.
	 */
	public static final String FIELD_ACTUALPEOPLECOUNT_CONFUSION = "actualPeopleCount";
	public static final String FIELD_AUDICOUNT_CONFUSION = "audiCount";
	public static final String FIELD_COMPLETEQUANTITY_CONFUSION = "completeQuantity";
	public static final String FIELD_CONTENTTAG_CONFUSION = "contentTag";
	public static final String FIELD_COURSEQUANTITY_CONFUSION = "courseQuantity";
	public static final String FIELD_CURRENCYVAL_CONFUSION = "currencyVal";
	public static final String FIELD_DEADLINE_CONFUSION = "deadline";
	public static final String FIELD_HOSTNAMES_CONFUSION = "hostNames";
	public static final String FIELD_ID_CONFUSION = "id";
	public static final String FIELD_INTENDEDFOR_CONFUSION = "intendedFor";
	public static final String FIELD_ISDELETED_CONFUSION = "isDeleted";
	public static final String FIELD_ISOVER_CONFUSION = "isOver";
	public static final String FIELD_ISPOSTSHOW_CONFUSION = "isPostShow";
	public static final String FIELD_ISSETTLEMENT_CONFUSION = "isSettlement";
	public static final String FIELD_ISSHOW_CONFUSION = "isShow";
	public static final String FIELD_LESSONNEEDPOINTS_CONFUSION = "lessonNeedPoints";
	public static final String FIELD_NEEDPEOPLECOUNT_CONFUSION = "needPeopleCount";
	public static final String FIELD_NEEDPOINTS_CONFUSION = "needPoints";
	public static final String FIELD_ORDERNUM_CONFUSION = "orderNum";
	public static final String FIELD_ORIGINALPOINTS_CONFUSION = "originalPoints";
	public static final String FIELD_POSTICON_CONFUSION = "postIcon";
	public static final String FIELD_POSTSUBTITLE_CONFUSION = "postSubTitle";
	public static final String FIELD_POSTTITLE_CONFUSION = "postTitle";
	public static final String FIELD_POSTURL_CONFUSION = "postUrl";
	public static final String FIELD_SECTIONID_CONFUSION = "sectionId";
	public static final String FIELD_SERIESBIGIMG_CONFUSION = "seriesBigImg";
	public static final String FIELD_SERIESDESC_CONFUSION = "seriesDesc";
	public static final String FIELD_SERIESNAME_CONFUSION = "seriesName";
	public static final String FIELD_SERIESSHAREIMG_CONFUSION = "seriesShareImg";
	public static final String FIELD_SERIESSMALLIMG_CONFUSION = "seriesSmallImg";
	public static final String FIELD_SERIESSTARTTIME_CONFUSION = "seriesStartTime";
	public static final String FIELD_STATUS_CONFUSION = "status";
	public static final String FIELD_SUBHEAD_CONFUSION = "subHead";
	public static final String FIELD_TAGTYPE_CONFUSION = "tagType";
	public static final String FIELD_TOTALCURRENCY_CONFUSION = "totalCurrency";
	public static final String FIELD_TYPE_CONFUSION = "type";
	public static final String FIELD_VIDEOURLS_CONFUSION = "videoUrls";
	private final static boolean mHasConfusionField = false;
	/**
	 * Name-to-class map for the 37 fields, shared by all instances. checkAndInitial builds all
	 * four static maps together under the class lock and treats a non-null value here as the sign
	 * that the work is done, so the maps are built only once.
	 */
	private static HashMap<String,Class<?>> mFieldTypeMap = null;
	/**
	 * Mapped-name-to-name lookup, and below it the reverse lookup. Both hold the same 37 identity
	 * pairs, so every lookup returns its own argument or null.
	 */
	private static HashMap<String,String> mConfusionToFieldMap = null;
	private static HashMap<String,String> mFieldToConfusionMap = null;
	/**
	 * Created empty by checkAndInitial and never filled, so every lookup through
	 * _getGenricFieldType returns null.
	 */
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap = null;

	/**
	 * Backing JSON for all fields. It stays null until a setter, _setField, merge, convertFrom or
	 * _getAsObject creates or adopts one. A JSONObject adopted without cloning stays shared with
	 * whoever passed it in, and writes through either reference are seen by both.
	 */
	protected JSONObject mObj;
	/**
	 * Optional single listener. Setters and _setField pass it the field name after the JSON is
	 * written, and merge passes null. clone does not copy it.
	 */
	protected RpcObjectObserver mObserver;
/**
 * Values for the tagType field. For example, setTagType(TAG_TYPE_NEW) stores the number 2 under
 * the key "tagType".
 */
public static final Integer TAG_TYPE_NONE = 0;
public static final Integer TAG_TYPE_HOT = 1;
public static final Integer TAG_TYPE_NEW = 2;

	/**
	 * A null name returns before the maps are built. Any other name triggers checkAndInitial and
	 * is then looked up in a map that stays empty, so even "id" gives null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String p){
		if(p == null)
			return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(p);
	}


	/**
	 * Empties the existing map rather than dropping it. This is a no-op when no value has been
	 * cached yet.
	 */
	protected void _clearCache() {
		if(mValueCache != null){
			mValueCache.clear();
		}
	}


	/**
	 * Returns the 37 names from the shared static map as a live keySet view, not a copy, so
	 * removing from the returned set would change the answer for every instance. Extra keys in
	 * mObj, such as ones written by _setField or merge, are not listed.
	 */
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet(); 
	}


	/**
	 * Passes false for both flags, so it returns mObj itself (created empty if it was null) with
	 * no copy. Changes to the result therefore change this model without touching the cache or
	 * mChanged.
	 */
	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}


	@Override
	public JSONObject _getAsJsonObject(boolean isConfusion) {
		return  (JSONObject) _getAsObject(false, isConfusion);
	}
	
	/**
	 * to get default Number value
	 * @return if there is default value(only 1) and its value is a Number, return it, or else return null;
	 */
	@Override
	public Number _getAsNumber() {
		// _getDefalutField always returns null here, so the method returns at the next check and
		// the conversion below is never reached.
		String defaultField = _getDefalutField();
		Number tmp = null;
		if(defaultField == null)
			return null;
		try {
			tmp = (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField),Number.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}


	/**
	 * Returns the live backing object, created empty when missing, without cloning.
	 */
	@Override
	public Object _getAsObject() {
		return _getAsObject(false,false);
	}


	/**
	 * Keeps the requested name mapping but never clones, so the caller still shares mObj.
	 */
	@Override
	public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion, false);
	}


	/**
	 * Never returns null. A null mObj is first replaced with an empty JSONObject that the model
	 * keeps, so even a read through this method creates state. For example, on a fresh model
	 * _getAsObject(false, true) sets mObj to {} and returns a separate clone of it.
	 */
	@Override
	public Object _getAsObject(boolean isConfusion, boolean needClone) {
		if(mObj == null){
			this.checkAndCreate();
			return needClone ? mObj.clone() : mObj; 
		}
		// toConfusionObject only clones on request and renames nothing, so isConfusion true gives
		// the same content as false here.
		JSONObject target = null;
		if(!isConfusion)
			target = needClone ? (JSONObject) mObj.clone() : mObj;
		else 
			target = toConfusionObject(mObj, needClone);
		return target;
	}

	
	/**
	 * to get default string value;
	 * @return if there is default value(only 1) and its value is a String, return it, or else return null;
	 */
	@Override
	public String _getAsString() {
		String defaultField = _getDefalutField();
		String tmp = null;
		if(defaultField == null)
			return null;
		try {
			tmp = (String) ConvertUtils.jsonObjectToObject(_getField(defaultField),String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}
	
	/**
	 * For any of the 37 names the same text comes back, for example "deadline" gives "deadline".
	 * Unknown names and null give null.
	 */
	public  String _getConfusionName(String fieldName) {
		checkAndInitial();
		String tmp = mFieldToConfusionMap.get(fieldName);
		if(tmp != null)
			return tmp;
		else
			return null;
	}
	/**
	 * No field is marked as default, so both _getAsNumber and _getAsString return null for every
	 * model.
	 */
	@Override
	public  String _getDefalutField() {
		String defaultField = null;
		return defaultField;
	}
	
	/**
	 * Reads any key, known or not, as fastjson stored it, with no type conversion and no cache.
	 * The result is null when mObj is null or the key is absent.
	 */
	@Override
	public Object _getField(String name) {
		if(mObj == null)
			return null;
		return mObj.get(name);
	}


	/**
	 * Reports the class fixed in checkAndInitial, for example Long.class for "deadline" and
	 * String.class for "status". Unknown names give null.
	 */
	@Override
	public Class<?> _getFieldType(String p) {
		if(p == null)
			return null;
		checkAndInitial();
		return mFieldTypeMap.get(p);
	}
	
	/**
	 * Returns null both when no cache map exists yet and when the key is not cached. Every typed
	 * getter treats either case as a miss and decodes from mObj.
	 */
	protected Object _getFromCache(String key){
		if(mValueCache == null)
			return null;
		return mValueCache.get(key);
	}


	/**
	 * Instance entry point for the same static lookup, so it returns null for every name.
	 */
	@Override
	public Class<?>[] _getGenricFieldType(String p) {
		return _getGenricFieldTypeStatic(p);
	}

	/**
	 * Unlike _getAsObject, this can return null and never creates an object. Writes made through
	 * the returned reference skip mChanged, the observer and the cache, so a getter that already
	 * cached a value keeps returning the old value.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}




	/**
	 * Reverse of _getConfusionName. It returns identity for the 37 names and null for anything
	 * else.
	 */
	public String _getRawName(String confusionName) {
		checkAndInitial();
		String tmp = mConfusionToFieldMap.get(confusionName);
		if(tmp != null)
			return tmp;
		else
			return null;
	}


	/**
	 * The same live object as _getRawJSONObject. The static *From(RpcConvertInterface) readers go through
	 * this method.
	 */
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	
	/**
	 * Generic write by key, accepting any name, not only the 37 fields. A null value clears the
	 * field. Only JSONException is caught and turned into false. The observer is told only when
	 * the write succeeds.
	 */
	@Override
	public boolean _setField(String field, Object value) {
		// mChanged is set and the cached value dropped before the put. A put that throws
		// JSONException therefore still leaves the model marked changed. Dropping the cache entry,
		// rather than storing the new value as the typed setters do, makes the next typed getter
		// decode from mObj.
		mChanged = true;
		this.checkAndCreate();
		_setToCache(field,null);
		try {
			// The value is converted with ConvertUtils using its runtime class before it is
			// stored. A null value skips the conversion entirely.
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver != null)
			mObserver.onChanged(field);
		return true;
	}
	


	/**
	 * Adopts the given object as is. The value cache is cleared, so the getters read the new
	 * object.
	 */
	public BXVideoLiveCourseSeries _setJSONObject(JSONObject jsonObject) {
		_clearCache();
		// Neither mChanged nor the observer is touched. Passing null makes mObj null, so getters
		// return null until a write creates a new object.
		mObj = jsonObject;
		return this;
	}
	
	/**
	 * Holds one observer at a time. A later call replaces the earlier one, and null stops
	 * notifications.
	 */
	public void _setObjectObserver(RpcObjectObserver paramObserver) {
		mObserver = paramObserver;
	}


	/**
	 * A null value removes the key. When no map exists yet, a null value returns without
	 * allocating one. For example, _setToCache("id", null) on a fresh model leaves mValueCache
	 * null.
	 */
	protected void _setToCache(String key,Object value){ 
		if(mValueCache == null){
			if(value == null)
				return ;
			mValueCache = new ConcurrentHashMap<String,Object>();
		}
		if(value != null)
			mValueCache.put(key, value);
		else
			mValueCache.remove(key);
	}



	/**
	 * Gives writers somewhere to put values. Readers instead treat a null mObj as "no data" and
	 * return null.
	 */
	protected  void checkAndCreate(){
		if(mObj == null){
			mObj = new JSONObject();
		}
	}

	/**
	 * Passes isNeedClone true, so the copy works on its own cloned JSONObject. The copy starts
	 * with an empty cache, no observer and mChanged false. When mObj is null, convertFrom rejects
	 * the null and the copy also has no backing object.
	 */
	@Override
	public Object clone() {
		return new BXVideoLiveCourseSeries(mObj, false, true);
	}



	/**
	 * Typed form of clone, with the same copying rules.
	 */
	public BXVideoLiveCourseSeries cloneThis() {
		return (BXVideoLiveCourseSeries) clone();
	}
	
	/**
	 * Renames nothing, because raw and mapped names are identical. It only clones when asked, and
	 * returns a null input unchanged.
	 */
	public JSONObject confusionToRawObject(JSONObject object,boolean needClone){
		if(object == null)
			return object;
		if(needClone)
			object = (JSONObject) object.clone();
		
		return object;
	}



	/**
	 * Starts with no backing object. The first write, or any _getAsObject call, creates one.
	 */
	public BXVideoLiveCourseSeries() {
		super();
	}
	/**
	 * Adopts jsonObject itself without copying, so the caller and the model share one object.
	 */
	public BXVideoLiveCourseSeries(JSONObject jsonObject,boolean isConfusion){
		this(jsonObject, isConfusion, false);
	}
	
	/**
	 * The boolean returned by convertFrom is discarded. A null or unsupported argument therefore
	 * yields an empty model instead of an error.
	 */
	public BXVideoLiveCourseSeries(JSONObject jsonObject,boolean isConfusion,boolean isNeedClone){
		this();
		convertFrom(jsonObject,isConfusion,isNeedClone);
	}
	
	/**
	 * Takes the source model's object without cloning, so both models then read and write the same
	 * JSONObject.
	 */
	public BXVideoLiveCourseSeries(BaseInterface model){
		this(model,false,false);
	}
	
	/**
	 * Same sharing as the one-argument form, since no clone is requested.
	 */
	public BXVideoLiveCourseSeries(BaseInterface model,boolean isConfusion){
		this(model,isConfusion,false);
	}
	
	/**
	 * isConfusion is accepted here, but the BaseInterface branch of convertFrom never reads it.
	 */
	public BXVideoLiveCourseSeries(BaseInterface model,boolean isConfusion,boolean isNeedClone){
		this();
		convertFrom(model,isConfusion,isNeedClone);
	}


	/**
	 * Neither name mapping nor cloning is used: a JSONObject argument is adopted by reference.
	 */
	@Override
	public boolean convertFrom(Object value){
		return convertFrom(value, false, false);
	}
	/**
	 * Adopts by reference, because cloning is not requested.
	 */
	@Override
	public boolean convertFrom(Object value, boolean isConfusion) {
		return convertFrom(value, isConfusion,false);
	}
	/**
	 * On success this replaces the whole state: mObj is swapped, the cache is emptied and mChanged
	 * becomes false. It returns false and keeps mObj and the cache for null, for types other than
	 * JSONObject, BaseInterface and String, and for a String that does not start with '{'.
	 */
	@Override
	public boolean convertFrom(Object value, boolean isConfusion,boolean needClone) {
		if (value == null) {
			return false;
		}
		// mChanged is reset before the type test. A non-null value that is then rejected, such as
		// Integer 5 or the text "[1]", returns false but still clears mChanged.
		mChanged = false;
		if (value instanceof JSONObject) {
			_clearCache();
			JSONObject obj = (JSONObject) value;
			if(!isConfusion){
				obj = needClone ? (JSONObject) obj.clone() : obj;
			}else {
				obj = confusionToRawObject(obj,needClone);
			}
			mObj = obj;
			return true;
		} else if (value instanceof BaseInterface) {
			_clearCache();
			// Uses the source's _getAsObject(false, needClone). For another instance of this class
			// that result is never null. Without needClone, both models share one object.
			mObj = (JSONObject) ((BaseInterface) value)._getAsObject(false,needClone);
			return true;
		} else if (value instanceof String) {
			String str = (String) value;
			// The first character is the only gate: " {}" with a leading space is rejected. A
			// string starting with "{" that is not valid JSON reaches parseObject after the cache
			// has been cleared. Its exception is not caught here, so it leaves the cache empty and
			// mObj as it was.
			if (str.startsWith("{")) {
				_clearCache();
				JSONObject obj = JSONObject.parseObject(str);
				if(!isConfusion){
					// The parsed object is already held by nothing else, so needClone only adds a
					// second copy here.
					obj = needClone ? (JSONObject) obj.clone() : obj;
				}else {
					obj = confusionToRawObject(obj,needClone);
				}
				mObj = obj;
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean convertFromSuper(BaseInterface base) {
		// A null base means this model. Re-adopting its own object through the mapping path, which
		// does not clone, keeps the same mObj but empties the cache and resets mChanged.
		base = (base == null)? (BaseInterface)this : base;
		// Asks for the mapped form, which for this class is the object itself. An empty object is
		// created first if the base had none.
		Object data = base._getAsObject(true);
		return convertFrom(data, true);
	}
	

	@Override
	public boolean convertTo(BaseInterface target) {
		return convertTo(target, false);
	}
	
	@Override
	public boolean convertTo(BaseInterface target, boolean isConfusion) {
		// A null target returns false before mObj is read.
		if(target == null)
			return false;
		return target.convertFrom(mObj, false,isConfusion);
	}

	

	/**
	 * Mirror of confusionToRawObject. It renames nothing and clones only when needClone is true.
	 */
	public JSONObject toConfusionObject(JSONObject value,boolean needClone){
		if(value == null)
			return value;
		if(needClone)
			value = (JSONObject) value.clone();
		return value;
	}
	

	
	/**
	 * Gives exactly the text of toString, including "{}" when there is no backing object.
	 */
	public String toJSONString() {
		return  toString();
	}
	/**
	 * A fresh model and one holding an empty object both print "{}". Otherwise the text is
	 * fastjson's JSON rendering of mObj, where removed keys are absent.
	 */
	@Override
	public String toString() {
		if(mObj == null)
			return "{}";
		return mObj.toString();
	}

	/**
	 * Each typed createFrom overload casts its argument to Object so that the general createFrom
	 * below is chosen, rather than calling itself again.
	 */
	public static BXVideoLiveCourseSeries createFrom(JSONObject obj,boolean isConfusion) {
		return createFrom((Object)obj, isConfusion,false);
	}
	
	public static BXVideoLiveCourseSeries createFrom(JSONObject obj,boolean isConfusion,boolean needClone) {
		return createFrom((Object)obj, isConfusion,needClone);
	}
	
	public static BXVideoLiveCourseSeries createFrom(BaseInterface model) {
		return createFrom((Object)model, false,false);
	}
	
	public static BXVideoLiveCourseSeries createFrom(BaseInterface model,boolean isConfusion) {
		return createFrom((Object)model, isConfusion,false);
	}
	
	public static BXVideoLiveCourseSeries createFrom(BaseInterface model,boolean isConfusion,boolean needClone) {
		return createFrom((Object)model, isConfusion,needClone);
	}
	
	public static BXVideoLiveCourseSeries createFrom(String jsonString) {
		return createFrom((Object)jsonString, false,false);
	}
	
	public static BXVideoLiveCourseSeries createFrom(String jsonString,boolean isConfusion) {
		return createFrom((Object)jsonString, isConfusion,false);
	}
	
	public static BXVideoLiveCourseSeries createFrom(String jsonString,boolean isConfusion,boolean needClone) {
		return createFrom((Object)jsonString, isConfusion,needClone);
	}

	/**
	 * Returns null whenever convertFrom rejects the input. For example, createFrom("[1,2]") and
	 * createFrom((JSONObject) null, false) both give null. A string starting with "{" that fails
	 * to parse throws instead.
	 */
	public static BXVideoLiveCourseSeries createFrom(Object objectModel,boolean isConfusion,boolean needClone) {
		BXVideoLiveCourseSeries value = new BXVideoLiveCourseSeries();
		boolean suc = value.convertFrom(objectModel,isConfusion,needClone);
		if(suc)
			return value;
		else
			return null;
	}
	/**
	 * Every reader of the static maps calls this first, so the maps are always built before a
	 * lookup. The class lock keeps a second thread from seeing half-filled maps while the first is
	 * building them.
	 */
	private static void checkAndInitial() {
		synchronized(BXVideoLiveCourseSeries.class){
			if(mFieldTypeMap != null)
				return;
			mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
			mFieldTypeMap = new HashMap<String,Class<?>>();
			mFieldToConfusionMap = new HashMap<String,String>();
			mConfusionToFieldMap = new HashMap<String,String>();
			// 37 identity pairs, one per field. The same 37 names are then listed in the reverse
			// map and the type map.
			mFieldToConfusionMap.put("actualPeopleCount", "actualPeopleCount");
			mFieldToConfusionMap.put("audiCount", "audiCount");
			mFieldToConfusionMap.put("completeQuantity", "completeQuantity");
			mFieldToConfusionMap.put("contentTag", "contentTag");
			mFieldToConfusionMap.put("courseQuantity", "courseQuantity");
			mFieldToConfusionMap.put("currencyVal", "currencyVal");
			mFieldToConfusionMap.put("deadline", "deadline");
			mFieldToConfusionMap.put("hostNames", "hostNames");
			mFieldToConfusionMap.put("id", "id");
			mFieldToConfusionMap.put("intendedFor", "intendedFor");
			mFieldToConfusionMap.put("isDeleted", "isDeleted");
			mFieldToConfusionMap.put("isOver", "isOver");
			mFieldToConfusionMap.put("isPostShow", "isPostShow");
			mFieldToConfusionMap.put("isSettlement", "isSettlement");
			mFieldToConfusionMap.put("isShow", "isShow");
			mFieldToConfusionMap.put("lessonNeedPoints", "lessonNeedPoints");
			mFieldToConfusionMap.put("needPeopleCount", "needPeopleCount");
			mFieldToConfusionMap.put("needPoints", "needPoints");
			mFieldToConfusionMap.put("orderNum", "orderNum");
			mFieldToConfusionMap.put("originalPoints", "originalPoints");
			mFieldToConfusionMap.put("postIcon", "postIcon");
			mFieldToConfusionMap.put("postSubTitle", "postSubTitle");
			mFieldToConfusionMap.put("postTitle", "postTitle");
			mFieldToConfusionMap.put("postUrl", "postUrl");
			mFieldToConfusionMap.put("sectionId", "sectionId");
			mFieldToConfusionMap.put("seriesBigImg", "seriesBigImg");
			mFieldToConfusionMap.put("seriesDesc", "seriesDesc");
			mFieldToConfusionMap.put("seriesName", "seriesName");
			mFieldToConfusionMap.put("seriesShareImg", "seriesShareImg");
			mFieldToConfusionMap.put("seriesSmallImg", "seriesSmallImg");
			mFieldToConfusionMap.put("seriesStartTime", "seriesStartTime");
			mFieldToConfusionMap.put("status", "status");
			mFieldToConfusionMap.put("subHead", "subHead");
			mFieldToConfusionMap.put("tagType", "tagType");
			mFieldToConfusionMap.put("totalCurrency", "totalCurrency");
			mFieldToConfusionMap.put("type", "type");
			mFieldToConfusionMap.put("videoUrls", "videoUrls");
			mConfusionToFieldMap.put("actualPeopleCount", "actualPeopleCount");
			mConfusionToFieldMap.put("audiCount", "audiCount");
			mConfusionToFieldMap.put("completeQuantity", "completeQuantity");
			mConfusionToFieldMap.put("contentTag", "contentTag");
			mConfusionToFieldMap.put("courseQuantity", "courseQuantity");
			mConfusionToFieldMap.put("currencyVal", "currencyVal");
			mConfusionToFieldMap.put("deadline", "deadline");
			mConfusionToFieldMap.put("hostNames", "hostNames");
			mConfusionToFieldMap.put("id", "id");
			mConfusionToFieldMap.put("intendedFor", "intendedFor");
			mConfusionToFieldMap.put("isDeleted", "isDeleted");
			mConfusionToFieldMap.put("isOver", "isOver");
			mConfusionToFieldMap.put("isPostShow", "isPostShow");
			mConfusionToFieldMap.put("isSettlement", "isSettlement");
			mConfusionToFieldMap.put("isShow", "isShow");
			mConfusionToFieldMap.put("lessonNeedPoints", "lessonNeedPoints");
			mConfusionToFieldMap.put("needPeopleCount", "needPeopleCount");
			mConfusionToFieldMap.put("needPoints", "needPoints");
			mConfusionToFieldMap.put("orderNum", "orderNum");
			mConfusionToFieldMap.put("originalPoints", "originalPoints");
			mConfusionToFieldMap.put("postIcon", "postIcon");
			mConfusionToFieldMap.put("postSubTitle", "postSubTitle");
			mConfusionToFieldMap.put("postTitle", "postTitle");
			mConfusionToFieldMap.put("postUrl", "postUrl");
			mConfusionToFieldMap.put("sectionId", "sectionId");
			mConfusionToFieldMap.put("seriesBigImg", "seriesBigImg");
			mConfusionToFieldMap.put("seriesDesc", "seriesDesc");
			mConfusionToFieldMap.put("seriesName", "seriesName");
			mConfusionToFieldMap.put("seriesShareImg", "seriesShareImg");
			mConfusionToFieldMap.put("seriesSmallImg", "seriesSmallImg");
			mConfusionToFieldMap.put("seriesStartTime", "seriesStartTime");
			mConfusionToFieldMap.put("status", "status");
			mConfusionToFieldMap.put("subHead", "subHead");
			mConfusionToFieldMap.put("tagType", "tagType");
			mConfusionToFieldMap.put("totalCurrency", "totalCurrency");
			mConfusionToFieldMap.put("type", "type");
			mConfusionToFieldMap.put("videoUrls", "videoUrls");
			// Each class matches the Java type used by that field's accessors: 12 Integer, 10 Long
			// and 15 String fields. _getFieldType reports exactly these classes.
			mFieldTypeMap.put("actualPeopleCount", Integer.class);
			mFieldTypeMap.put("audiCount", Integer.class);
			mFieldTypeMap.put("completeQuantity", Integer.class);
			mFieldTypeMap.put("contentTag", String.class);
			mFieldTypeMap.put("courseQuantity", Integer.class);
			mFieldTypeMap.put("currencyVal", Long.class);
			mFieldTypeMap.put("deadline", Long.class);
			mFieldTypeMap.put("hostNames", String.class);
			mFieldTypeMap.put("id", Long.class);
			mFieldTypeMap.put("intendedFor", String.class);
			mFieldTypeMap.put("isDeleted", Integer.class);
			mFieldTypeMap.put("isOver", Integer.class);
			mFieldTypeMap.put("isPostShow", Integer.class);
			mFieldTypeMap.put("isSettlement", Integer.class);
			mFieldTypeMap.put("isShow", Integer.class);
			mFieldTypeMap.put("lessonNeedPoints", Long.class);
			mFieldTypeMap.put("needPeopleCount", Integer.class);
			mFieldTypeMap.put("needPoints", Long.class);
			mFieldTypeMap.put("orderNum", Long.class);
			mFieldTypeMap.put("originalPoints", Long.class);
			mFieldTypeMap.put("postIcon", String.class);
			mFieldTypeMap.put("postSubTitle", String.class);
			mFieldTypeMap.put("postTitle", String.class);
			mFieldTypeMap.put("postUrl", String.class);
			mFieldTypeMap.put("sectionId", Long.class);
			mFieldTypeMap.put("seriesBigImg", String.class);
			mFieldTypeMap.put("seriesDesc", String.class);
			mFieldTypeMap.put("seriesName", String.class);
			mFieldTypeMap.put("seriesShareImg", String.class);
			mFieldTypeMap.put("seriesSmallImg", String.class);
			mFieldTypeMap.put("seriesStartTime", Long.class);
			mFieldTypeMap.put("status", String.class);
			mFieldTypeMap.put("subHead", String.class);
			mFieldTypeMap.put("tagType", Integer.class);
			mFieldTypeMap.put("totalCurrency", Long.class);
			mFieldTypeMap.put("type", Integer.class);
			mFieldTypeMap.put("videoUrls", String.class);
		}
	}			
	/**
	 * 实际参加人数
	 */
	public static Integer getActualPeopleCount(JSONObject obj){
		// Adds nothing to getActualPeopleCountObj. Both read any JSONObject with no model, cache
		// or observer involved.
		Integer tmp = getActualPeopleCountObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	/**
	 * The order of steps matters. The model is marked changed first, checkAndCreate makes sure
	 * there is an object to write into, the cache is updated, then the JSON, and the observer is
	 * told last so a listener reads the new value.
	 */
	public void setActualPeopleCount(Integer actualPeopleCount){
			mChanged = true;
			checkAndCreate();
			// Caching the argument means the next getter returns this very object without
			// decoding. A null argument removes the cache entry instead.
			_setToCache("actualPeopleCount",actualPeopleCount);			
			setActualPeopleCount(actualPeopleCount,mObj);
			if(mObserver != null)
				mObserver.onChanged("actualPeopleCount");
	}
	
	/**
	 * The cache is tried first, then the JSON is decoded and the result cached. With no backing
	 * object it returns null and creates nothing.
	 */
	public  Integer getActualPeopleCount(){
		if(mObj != null){
			Integer tmp = null;
			tmp = (Integer) _getFromCache("actualPeopleCount");
			if(tmp != null)
				return tmp;				
			 tmp = getActualPeopleCountObj(mObj);
			// Caching null removes the key, so an absent or unconvertible value is decoded again
			// on every call.
			_setToCache("actualPeopleCount",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	/**
	 * Decodes through ConvertUtils into Integer. Exceptions are printed and mapped to null, so a
	 * value that cannot be converted reads the same as a missing one.
	 */
	public static Integer getActualPeopleCountObj(JSONObject obj){
		Integer tmp = null;
		try {
			tmp = (Integer) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_ACTUALPEOPLECOUNT),Integer.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	/**
	 * Reads the object behind any RpcConvertInterface without building a model. A null rpcObject gives null.
	 */
	public static Integer actualPeopleCountFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		Integer tmp = getActualPeopleCountObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	/**
	 * A null obj is ignored. A null value removes the key instead of storing JSON null, so the key
	 * disappears from toString output.
	 */
	public static void setActualPeopleCount(Integer actualPeopleCount,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(actualPeopleCount == null){
				obj.remove(FIELD_ACTUALPEOPLECOUNT);
				return ;
			}
			// For a non-null argument, Integer.valueOf gives back the same number. Any exception
			// is printed to standard error and swallowed, so the caller gets no signal.
			obj.put(FIELD_ACTUALPEOPLECOUNT, (actualPeopleCount == null)? null:Integer.valueOf(actualPeopleCount));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 听众数
	 */
	public static Integer getAudiCount(JSONObject obj){
		Integer tmp = getAudiCountObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	/**
	 * Example: setAudiCount(40) on a fresh model gives mObj {"audiCount":40}, caches 40 and passes
	 * "audiCount" to the observer.
	 */
	public void setAudiCount(Integer audiCount){
			mChanged = true;
			checkAndCreate();
			_setToCache("audiCount",audiCount);			
			setAudiCount(audiCount,mObj);
			if(mObserver != null)
				mObserver.onChanged("audiCount");
	}
	
	/**
	 * After setAudiCount(40), this returns the cached 40 without decoding. After _setJSONObject
	 * the cache is empty, so it decodes the new object's value instead.
	 */
	public  Integer getAudiCount(){
		if(mObj != null){
			Integer tmp = null;
			tmp = (Integer) _getFromCache("audiCount");
			if(tmp != null)
				return tmp;				
			 tmp = getAudiCountObj(mObj);
			_setToCache("audiCount",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	/**
	 * Each field has its own decoder with its own key and target class. Only the key and the class
	 * differ from the actualPeopleCount one.
	 */
	public static Integer getAudiCountObj(JSONObject obj){
		Integer tmp = null;
		try {
			tmp = (Integer) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_AUDICOUNT),Integer.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	/**
	 * audiCountFrom(null) gives null, as does a source whose object lacks "audiCount".
	 */
	public static Integer audiCountFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		Integer tmp = getAudiCountObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	/**
	 * With a null value, the key is removed if present and nothing changes otherwise.
	 */
	public static void setAudiCount(Integer audiCount,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(audiCount == null){
				obj.remove(FIELD_AUDICOUNT);
				return ;
			}
			obj.put(FIELD_AUDICOUNT, (audiCount == null)? null:Integer.valueOf(audiCount));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 系列课的课程完课数
	 */
	public static Integer getCompleteQuantity(JSONObject obj){
		Integer tmp = getCompleteQuantityObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	/**
	 * No comparison with the stored value is made. Calling setCompleteQuantity(3) twice marks the
	 * model changed and notifies the observer both times.
	 */
	public void setCompleteQuantity(Integer completeQuantity){
			mChanged = true;
			checkAndCreate();
			_setToCache("completeQuantity",completeQuantity);			
			setCompleteQuantity(completeQuantity,mObj);
			if(mObserver != null)
				mObserver.onChanged("completeQuantity");
	}
	
	/**
	 * Unlike the setter, this leaves a null mObj as it is and just returns null.
	 */
	public  Integer getCompleteQuantity(){
		if(mObj != null){
			Integer tmp = null;
			tmp = (Integer) _getFromCache("completeQuantity");
			if(tmp != null)
				return tmp;				
			 tmp = getCompleteQuantityObj(mObj);
			_setToCache("completeQuantity",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	public static Integer getCompleteQuantityObj(JSONObject obj){
		Integer tmp = null;
		try {
			tmp = (Integer) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_COMPLETEQUANTITY),Integer.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	public static Integer completeQuantityFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		Integer tmp = getCompleteQuantityObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	public static void setCompleteQuantity(Integer completeQuantity,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(completeQuantity == null){
				obj.remove(FIELD_COMPLETEQUANTITY);
				return ;
			}
			obj.put(FIELD_COMPLETEQUANTITY, (completeQuantity == null)? null:Integer.valueOf(completeQuantity));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 多个标签，以逗号分割
	 */
	public static String getContentTag(JSONObject obj){
		String tmp = getContentTagObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	/**
	 * An empty string is cached and stored as given. Only null removes the key. String.valueOf on
	 * a non-null String returns that same String.
	 */
	public void setContentTag(String contentTag){
			mChanged = true;
			checkAndCreate();
			_setToCache("contentTag",contentTag);			
			setContentTag(contentTag,mObj);
			if(mObserver != null)
				mObserver.onChanged("contentTag");
	}
	
	public  String getContentTag(){
		if(mObj != null){
			String tmp = null;
			tmp = (String) _getFromCache("contentTag");
			if(tmp != null)
				return tmp;				
			 tmp = getContentTagObj(mObj);
			_setToCache("contentTag",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	public static String getContentTagObj(JSONObject obj){
		String tmp = null;
		try {
			tmp = (String) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_CONTENTTAG),String.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	/**
	 * Reads the source's live object, so it sees changes made straight to that object that a
	 * cached getter on the source model might not show yet.
	 */
	public static String contentTagFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		String tmp = getContentTagObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	public static void setContentTag(String contentTag,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(contentTag == null){
				obj.remove(FIELD_CONTENTTAG);
				return ;
			}
			obj.put(FIELD_CONTENTTAG, (contentTag == null)? null:String.valueOf(contentTag));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 课时数量
	 */
	public static Integer getCourseQuantity(JSONObject obj){
		// Model-free read: any JSONObject that has a "courseQuantity" key can be passed in.
		Integer tmp = getCourseQuantityObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	public void setCourseQuantity(Integer courseQuantity){
			mChanged = true;
			checkAndCreate();
			_setToCache("courseQuantity",courseQuantity);			
			setCourseQuantity(courseQuantity,mObj);
			if(mObserver != null)
				mObserver.onChanged("courseQuantity");
	}
	
	public  Integer getCourseQuantity(){
		if(mObj != null){
			Integer tmp = null;
			tmp = (Integer) _getFromCache("courseQuantity");
			if(tmp != null)
				return tmp;				
			 tmp = getCourseQuantityObj(mObj);
			_setToCache("courseQuantity",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	public static Integer getCourseQuantityObj(JSONObject obj){
		Integer tmp = null;
		try {
			tmp = (Integer) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_COURSEQUANTITY),Integer.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	public static Integer courseQuantityFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		Integer tmp = getCourseQuantityObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	/**
	 * Works on any JSONObject. Writing through it into a model's _getRawJSONObject skips that
	 * model's cache, mChanged and observer.
	 */
	public static void setCourseQuantity(Integer courseQuantity,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(courseQuantity == null){
				obj.remove(FIELD_COURSEQUANTITY);
				return ;
			}
			obj.put(FIELD_COURSEQUANTITY, (courseQuantity == null)? null:Integer.valueOf(courseQuantity));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 系列课对应的货币价值
	 */
	public static Long getCurrencyVal(JSONObject obj){
		Long tmp = getCurrencyValObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	/**
	 * The Long object passed in is cached as is. getCurrencyVal returns that same instance until
	 * the entry is replaced or cleared.
	 */
	public void setCurrencyVal(Long currencyVal){
			mChanged = true;
			checkAndCreate();
			_setToCache("currencyVal",currencyVal);			
			setCurrencyVal(currencyVal,mObj);
			if(mObserver != null)
				mObserver.onChanged("currencyVal");
	}
	
	public  Long getCurrencyVal(){
		if(mObj != null){
			Long tmp = null;
			tmp = (Long) _getFromCache("currencyVal");
			if(tmp != null)
				return tmp;				
			 tmp = getCurrencyValObj(mObj);
			_setToCache("currencyVal",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	public static Long getCurrencyValObj(JSONObject obj){
		Long tmp = null;
		try {
			// A ClassCastException from the Long cast is caught as well, so any result that is not
			// a Long reads as null.
			tmp = (Long) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_CURRENCYVAL),Long.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	public static Long currencyValFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		Long tmp = getCurrencyValObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	public static void setCurrencyVal(Long currencyVal,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(currencyVal == null){
				obj.remove(FIELD_CURRENCYVAL);
				return ;
			}
			obj.put(FIELD_CURRENCYVAL, (currencyVal == null)? null:Long.valueOf(currencyVal));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 报名截止时间
	 */
	public static Long getDeadline(JSONObject obj){
		Long tmp = getDeadlineObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	/**
	 * Example: after setDeadline(5L), getDeadline() returns the cached 5L. After convertFrom with
	 * another object, it decodes that object's deadline instead.
	 */
	public void setDeadline(Long deadline){
			mChanged = true;
			checkAndCreate();
			_setToCache("deadline",deadline);			
			setDeadline(deadline,mObj);
			if(mObserver != null)
				mObserver.onChanged("deadline");
	}
	
	public  Long getDeadline(){
		if(mObj != null){
			Long tmp = null;
			tmp = (Long) _getFromCache("deadline");
			if(tmp != null)
				return tmp;				
			 tmp = getDeadlineObj(mObj);
			_setToCache("deadline",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	public static Long getDeadlineObj(JSONObject obj){
		Long tmp = null;
		try {
			tmp = (Long) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_DEADLINE),Long.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	public static Long deadlineFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		Long tmp = getDeadlineObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	public static void setDeadline(Long deadline,JSONObject obj){
		// A null obj would otherwise fail on remove or put. The instance setter avoids this by
		// calling checkAndCreate first.
		if(obj == null)
			return;
		try {
			if(deadline == null){
				obj.remove(FIELD_DEADLINE);
				return ;
			}
			obj.put(FIELD_DEADLINE, (deadline == null)? null:Long.valueOf(deadline));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 主播名字，多个人名以逗号分割
	 */
	public static String getHostNames(JSONObject obj){
		String tmp = getHostNamesObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	public void setHostNames(String hostNames){
			mChanged = true;
			checkAndCreate();
			_setToCache("hostNames",hostNames);			
			setHostNames(hostNames,mObj);
			if(mObserver != null)
				mObserver.onChanged("hostNames");
	}
	
	/**
	 * A cached value hides direct edits. If this returned "a", then
	 * _getRawJSONObject().put("hostNames", "b") leaves it returning "a" until a setter, _setField,
	 * merge or an object swap refreshes the entry.
	 */
	public  String getHostNames(){
		if(mObj != null){
			String tmp = null;
			tmp = (String) _getFromCache("hostNames");
			if(tmp != null)
				return tmp;				
			 tmp = getHostNamesObj(mObj);
			_setToCache("hostNames",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	public static String getHostNamesObj(JSONObject obj){
		String tmp = null;
		try {
			tmp = (String) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_HOSTNAMES),String.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	public static String hostNamesFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		String tmp = getHostNamesObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	public static void setHostNames(String hostNames,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(hostNames == null){
				obj.remove(FIELD_HOSTNAMES);
				return ;
			}
			obj.put(FIELD_HOSTNAMES, (hostNames == null)? null:String.valueOf(hostNames));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static Long getId(JSONObject obj){
		Long tmp = getIdObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	/**
	 * The observer hears "id", the same text as FIELD_ID, only after the JSON holds the new value.
	 * A listener calling getId() gets the new value from the cache.
	 */
	public void setId(Long id){
			mChanged = true;
			checkAndCreate();
			_setToCache("id",id);			
			setId(id,mObj);
			if(mObserver != null)
				mObserver.onChanged("id");
	}
	
	public  Long getId(){
		if(mObj != null){
			Long tmp = null;
			tmp = (Long) _getFromCache("id");
			if(tmp != null)
				return tmp;				
			 tmp = getIdObj(mObj);
			_setToCache("id",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	/**
	 * Decoded as Long, matching the Long.class that _getFieldType reports for "id".
	 */
	public static Long getIdObj(JSONObject obj){
		Long tmp = null;
		try {
			tmp = (Long) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_ID),Long.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	public static Long idFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		Long tmp = getIdObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	public static void setId(Long id,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(id == null){
				obj.remove(FIELD_ID);
				return ;
			}
			obj.put(FIELD_ID, (id == null)? null:Long.valueOf(id));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 多选 适合初级、中级、高级
	 */
	public static String getIntendedFor(JSONObject obj){
		String tmp = getIntendedForObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	/**
	 * The choices are held in one String. The setter stores the text as given and does no
	 * splitting or checking.
	 */
	public void setIntendedFor(String intendedFor){
			mChanged = true;
			checkAndCreate();
			_setToCache("intendedFor",intendedFor);			
			setIntendedFor(intendedFor,mObj);
			if(mObserver != null)
				mObserver.onChanged("intendedFor");
	}
	
	public  String getIntendedFor(){
		if(mObj != null){
			String tmp = null;
			tmp = (String) _getFromCache("intendedFor");
			if(tmp != null)
				return tmp;				
			 tmp = getIntendedForObj(mObj);
			_setToCache("intendedFor",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	public static String getIntendedForObj(JSONObject obj){
		String tmp = null;
		try {
			tmp = (String) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_INTENDEDFOR),String.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	/**
	 * Passing this model gives the same value as getIntendedForObj(mObj), but it bypasses the
	 * cache, so it reflects direct edits to mObj.
	 */
	public static String intendedForFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		String tmp = getIntendedForObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	public static void setIntendedFor(String intendedFor,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(intendedFor == null){
				obj.remove(FIELD_INTENDEDFOR);
				return ;
			}
			obj.put(FIELD_INTENDEDFOR, (intendedFor == null)? null:String.valueOf(intendedFor));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 是否删除：0 未删除，1 已删除
	 */
	public static Integer getIsDeleted(JSONObject obj){
		Integer tmp = getIsDeletedObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	/**
	 * Any Integer is accepted and stored. No range check is made here.
	 */
	public void setIsDeleted(Integer isDeleted){
			mChanged = true;
			checkAndCreate();
			_setToCache("isDeleted",isDeleted);			
			setIsDeleted(isDeleted,mObj);
			if(mObserver != null)
				mObserver.onChanged("isDeleted");
	}
	
	public  Integer getIsDeleted(){
		if(mObj != null){
			Integer tmp = null;
			tmp = (Integer) _getFromCache("isDeleted");
			if(tmp != null)
				return tmp;				
			 tmp = getIsDeletedObj(mObj);
			_setToCache("isDeleted",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	public static Integer getIsDeletedObj(JSONObject obj){
		Integer tmp = null;
		try {
			tmp = (Integer) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_ISDELETED),Integer.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	public static Integer isDeletedFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		Integer tmp = getIsDeletedObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	public static void setIsDeleted(Integer isDeleted,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(isDeleted == null){
				obj.remove(FIELD_ISDELETED);
				return ;
			}
			obj.put(FIELD_ISDELETED, (isDeleted == null)? null:Integer.valueOf(isDeleted));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 该课程是否已经全部结课：0 未全部结课，1 已经全部结课
	 */
	public static Integer getIsOver(JSONObject obj){
		Integer tmp = getIsOverObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	/**
	 * On a model with no backing object, setIsOver(1) first creates an empty one, so toString()
	 * then gives {"isOver":1}.
	 */
	public void setIsOver(Integer isOver){
			mChanged = true;
			checkAndCreate();
			_setToCache("isOver",isOver);			
			setIsOver(isOver,mObj);
			if(mObserver != null)
				mObserver.onChanged("isOver");
	}
	
	public  Integer getIsOver(){
		if(mObj != null){
			Integer tmp = null;
			tmp = (Integer) _getFromCache("isOver");
			if(tmp != null)
				return tmp;				
			 tmp = getIsOverObj(mObj);
			_setToCache("isOver",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	public static Integer getIsOverObj(JSONObject obj){
		Integer tmp = null;
		try {
			tmp = (Integer) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_ISOVER),Integer.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	public static Integer isOverFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		Integer tmp = getIsOverObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	public static void setIsOver(Integer isOver,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(isOver == null){
				obj.remove(FIELD_ISOVER);
				return ;
			}
			obj.put(FIELD_ISOVER, (isOver == null)? null:Integer.valueOf(isOver));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 列表项是否展示：0 不显示，1 显示
	 */
	public static Integer getIsPostShow(JSONObject obj){
		Integer tmp = getIsPostShowObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	/**
	 * Setting null still marks the model changed and passes "isPostShow" to the observer, even
	 * though the key is removed.
	 */
	public void setIsPostShow(Integer isPostShow){
			mChanged = true;
			checkAndCreate();
			_setToCache("isPostShow",isPostShow);			
			setIsPostShow(isPostShow,mObj);
			if(mObserver != null)
				mObserver.onChanged("isPostShow");
	}
	
	public  Integer getIsPostShow(){
		if(mObj != null){
			Integer tmp = null;
			tmp = (Integer) _getFromCache("isPostShow");
			if(tmp != null)
				return tmp;				
			 tmp = getIsPostShowObj(mObj);
			_setToCache("isPostShow",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	public static Integer getIsPostShowObj(JSONObject obj){
		Integer tmp = null;
		try {
			tmp = (Integer) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_ISPOSTSHOW),Integer.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	public static Integer isPostShowFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		Integer tmp = getIsPostShowObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	public static void setIsPostShow(Integer isPostShow,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(isPostShow == null){
				obj.remove(FIELD_ISPOSTSHOW);
				return ;
			}
			obj.put(FIELD_ISPOSTSHOW, (isPostShow == null)? null:Integer.valueOf(isPostShow));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 是否结算：0 未结算，1 已结算
	 */
	public static Integer getIsSettlement(JSONObject obj){
		Integer tmp = getIsSettlementObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	public void setIsSettlement(Integer isSettlement){
			mChanged = true;
			checkAndCreate();
			_setToCache("isSettlement",isSettlement);			
			setIsSettlement(isSettlement,mObj);
			if(mObserver != null)
				mObserver.onChanged("isSettlement");
	}
	
	/**
	 * After the first decode the cached Integer is returned, until a setter replaces it or a
	 * whole-object operation clears the cache.
	 */
	public  Integer getIsSettlement(){
		if(mObj != null){
			Integer tmp = null;
			tmp = (Integer) _getFromCache("isSettlement");
			if(tmp != null)
				return tmp;				
			 tmp = getIsSettlementObj(mObj);
			_setToCache("isSettlement",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	public static Integer getIsSettlementObj(JSONObject obj){
		Integer tmp = null;
		try {
			tmp = (Integer) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_ISSETTLEMENT),Integer.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	public static Integer isSettlementFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		Integer tmp = getIsSettlementObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	public static void setIsSettlement(Integer isSettlement,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(isSettlement == null){
				obj.remove(FIELD_ISSETTLEMENT);
				return ;
			}
			obj.put(FIELD_ISSETTLEMENT, (isSettlement == null)? null:Integer.valueOf(isSettlement));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 是否在列表页展示：0 不显示，1 显示
	 */
	public static Integer getIsShow(JSONObject obj){
		Integer tmp = getIsShowObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	public void setIsShow(Integer isShow){
			mChanged = true;
			checkAndCreate();
			_setToCache("isShow",isShow);			
			setIsShow(isShow,mObj);
			if(mObserver != null)
				mObserver.onChanged("isShow");
	}
	
	public  Integer getIsShow(){
		if(mObj != null){
			Integer tmp = null;
			tmp = (Integer) _getFromCache("isShow");
			if(tmp != null)
				return tmp;				
			 tmp = getIsShowObj(mObj);
			_setToCache("isShow",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	public static Integer getIsShowObj(JSONObject obj){
		Integer tmp = null;
		try {
			tmp = (Integer) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_ISSHOW),Integer.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	public static Integer isShowFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		Integer tmp = getIsShowObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	public static void setIsShow(Integer isShow,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(isShow == null){
				obj.remove(FIELD_ISSHOW);
				return ;
			}
			// A non-null Integer is stored as a JSON number, so toString shows it unquoted, as in
			// {"isShow":1}.
			obj.put(FIELD_ISSHOW, (isShow == null)? null:Integer.valueOf(isShow));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 课时价格
	 */
	public static Long getLessonNeedPoints(JSONObject obj){
		Long tmp = getLessonNeedPointsObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	public void setLessonNeedPoints(Long lessonNeedPoints){
			mChanged = true;
			checkAndCreate();
			_setToCache("lessonNeedPoints",lessonNeedPoints);			
			setLessonNeedPoints(lessonNeedPoints,mObj);
			if(mObserver != null)
				mObserver.onChanged("lessonNeedPoints");
	}
	
	public  Long getLessonNeedPoints(){
		if(mObj != null){
			Long tmp = null;
			tmp = (Long) _getFromCache("lessonNeedPoints");
			if(tmp != null)
				return tmp;				
			 tmp = getLessonNeedPointsObj(mObj);
			_setToCache("lessonNeedPoints",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	public static Long getLessonNeedPointsObj(JSONObject obj){
		Long tmp = null;
		try {
			// fastjson parses small JSON integers as Integer. Whether such a value comes back as
			// Long depends on ConvertUtils; if it does not, the cast fails and null is returned.
			tmp = (Long) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_LESSONNEEDPOINTS),Long.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	public static Long lessonNeedPointsFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		Long tmp = getLessonNeedPointsObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	public static void setLessonNeedPoints(Long lessonNeedPoints,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(lessonNeedPoints == null){
				obj.remove(FIELD_LESSONNEEDPOINTS);
				return ;
			}
			obj.put(FIELD_LESSONNEEDPOINTS, (lessonNeedPoints == null)? null:Long.valueOf(lessonNeedPoints));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 预约人数
	 */
	public static Integer getNeedPeopleCount(JSONObject obj){
		Integer tmp = getNeedPeopleCountObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	/**
	 * Same write order as the other setters: flag, create, cache, JSON, notify.
	 */
	public void setNeedPeopleCount(Integer needPeopleCount){
			mChanged = true;
			checkAndCreate();
			_setToCache("needPeopleCount",needPeopleCount);			
			setNeedPeopleCount(needPeopleCount,mObj);
			if(mObserver != null)
				mObserver.onChanged("needPeopleCount");
	}
	
	public  Integer getNeedPeopleCount(){
		if(mObj != null){
			Integer tmp = null;
			tmp = (Integer) _getFromCache("needPeopleCount");
			if(tmp != null)
				return tmp;				
			 tmp = getNeedPeopleCountObj(mObj);
			_setToCache("needPeopleCount",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	public static Integer getNeedPeopleCountObj(JSONObject obj){
		Integer tmp = null;
		try {
			tmp = (Integer) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_NEEDPEOPLECOUNT),Integer.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	/**
	 * Accepts any RpcConvertInterface, not only this class. A source whose _getRpcJSONObject
	 * returns null gives null.
	 */
	public static Integer needPeopleCountFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		Integer tmp = getNeedPeopleCountObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	public static void setNeedPeopleCount(Integer needPeopleCount,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(needPeopleCount == null){
				obj.remove(FIELD_NEEDPEOPLECOUNT);
				return ;
			}
			obj.put(FIELD_NEEDPEOPLECOUNT, (needPeopleCount == null)? null:Integer.valueOf(needPeopleCount));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static Long getNeedPoints(JSONObject obj){
		Long tmp = getNeedPointsObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	/**
	 * Accepts any Long, including negative values, and stores it unchanged.
	 */
	public void setNeedPoints(Long needPoints){
			mChanged = true;
			checkAndCreate();
			_setToCache("needPoints",needPoints);			
			setNeedPoints(needPoints,mObj);
			if(mObserver != null)
				mObserver.onChanged("needPoints");
	}
	
	public  Long getNeedPoints(){
		if(mObj != null){
			Long tmp = null;
			tmp = (Long) _getFromCache("needPoints");
			if(tmp != null)
				return tmp;				
			 tmp = getNeedPointsObj(mObj);
			_setToCache("needPoints",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	public static Long getNeedPointsObj(JSONObject obj){
		Long tmp = null;
		try {
			tmp = (Long) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_NEEDPOINTS),Long.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	public static Long needPointsFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		Long tmp = getNeedPointsObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	/**
	 * obj.put with a boxed Long stores it as a JSON number under "needPoints".
	 */
	public static void setNeedPoints(Long needPoints,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(needPoints == null){
				obj.remove(FIELD_NEEDPOINTS);
				return ;
			}
			obj.put(FIELD_NEEDPOINTS, (needPoints == null)? null:Long.valueOf(needPoints));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 排序展示
	 */
	public static Long getOrderNum(JSONObject obj){
		Long tmp = getOrderNumObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	public void setOrderNum(Long orderNum){
			mChanged = true;
			checkAndCreate();
			_setToCache("orderNum",orderNum);			
			setOrderNum(orderNum,mObj);
			if(mObserver != null)
				mObserver.onChanged("orderNum");
	}
	
	/**
	 * A model with a null mObj returns null here. A model holding {} also returns null, but first
	 * tries the cache and decodes.
	 */
	public  Long getOrderNum(){
		if(mObj != null){
			Long tmp = null;
			tmp = (Long) _getFromCache("orderNum");
			if(tmp != null)
				return tmp;				
			 tmp = getOrderNumObj(mObj);
			_setToCache("orderNum",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	public static Long getOrderNumObj(JSONObject obj){
		Long tmp = null;
		try {
			tmp = (Long) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_ORDERNUM),Long.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	public static Long orderNumFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		Long tmp = getOrderNumObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	public static void setOrderNum(Long orderNum,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(orderNum == null){
				obj.remove(FIELD_ORDERNUM);
				return ;
			}
			// Long.valueOf on a non-null Long gives the same value, so the stored number equals
			// the argument.
			obj.put(FIELD_ORDERNUM, (orderNum == null)? null:Long.valueOf(orderNum));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static Long getOriginalPoints(JSONObject obj){
		Long tmp = getOriginalPointsObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	/**
	 * The cache key and observer name are the literal "originalPoints", which must stay equal to
	 * FIELD_ORIGINALPOINTS for reads and writes to meet.
	 */
	public void setOriginalPoints(Long originalPoints){
			mChanged = true;
			checkAndCreate();
			_setToCache("originalPoints",originalPoints);			
			setOriginalPoints(originalPoints,mObj);
			if(mObserver != null)
				mObserver.onChanged("originalPoints");
	}
	
	public  Long getOriginalPoints(){
		if(mObj != null){
			Long tmp = null;
			tmp = (Long) _getFromCache("originalPoints");
			if(tmp != null)
				return tmp;				
			 tmp = getOriginalPointsObj(mObj);
			_setToCache("originalPoints",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	public static Long getOriginalPointsObj(JSONObject obj){
		Long tmp = null;
		try {
			tmp = (Long) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_ORIGINALPOINTS),Long.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	/**
	 * originalPointsFrom never creates a model or a cache, so repeated calls decode each time.
	 */
	public static Long originalPointsFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		Long tmp = getOriginalPointsObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	public static void setOriginalPoints(Long originalPoints,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(originalPoints == null){
				obj.remove(FIELD_ORIGINALPOINTS);
				return ;
			}
			obj.put(FIELD_ORIGINALPOINTS, (originalPoints == null)? null:Long.valueOf(originalPoints));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 列表项头图
	 */
	public static String getPostIcon(JSONObject obj){
		String tmp = getPostIconObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	/**
	 * Cached and written as the exact text given. No URL or format checking is done.
	 */
	public void setPostIcon(String postIcon){
			mChanged = true;
			checkAndCreate();
			_setToCache("postIcon",postIcon);			
			setPostIcon(postIcon,mObj);
			if(mObserver != null)
				mObserver.onChanged("postIcon");
	}
	
	public  String getPostIcon(){
		if(mObj != null){
			String tmp = null;
			tmp = (String) _getFromCache("postIcon");
			if(tmp != null)
				return tmp;				
			 tmp = getPostIconObj(mObj);
			_setToCache("postIcon",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	public static String getPostIconObj(JSONObject obj){
		String tmp = null;
		try {
			tmp = (String) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_POSTICON),String.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	public static String postIconFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		String tmp = getPostIconObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	public static void setPostIcon(String postIcon,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(postIcon == null){
				obj.remove(FIELD_POSTICON);
				return ;
			}
			obj.put(FIELD_POSTICON, (postIcon == null)? null:String.valueOf(postIcon));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 列表项副标题
	 */
	public static String getPostSubTitle(JSONObject obj){
		// Identical in result to getPostSubTitleObj on the same object.
		String tmp = getPostSubTitleObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	public void setPostSubTitle(String postSubTitle){
			mChanged = true;
			checkAndCreate();
			_setToCache("postSubTitle",postSubTitle);			
			setPostSubTitle(postSubTitle,mObj);
			if(mObserver != null)
				mObserver.onChanged("postSubTitle");
	}
	
	public  String getPostSubTitle(){
		if(mObj != null){
			String tmp = null;
			tmp = (String) _getFromCache("postSubTitle");
			if(tmp != null)
				return tmp;				
			 tmp = getPostSubTitleObj(mObj);
			_setToCache("postSubTitle",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	public static String getPostSubTitleObj(JSONObject obj){
		String tmp = null;
		try {
			tmp = (String) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_POSTSUBTITLE),String.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	public static String postSubTitleFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		String tmp = getPostSubTitleObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	public static void setPostSubTitle(String postSubTitle,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(postSubTitle == null){
				obj.remove(FIELD_POSTSUBTITLE);
				return ;
			}
			obj.put(FIELD_POSTSUBTITLE, (postSubTitle == null)? null:String.valueOf(postSubTitle));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 列表项标题
	 */
	public static String getPostTitle(JSONObject obj){
		String tmp = getPostTitleObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	/**
	 * After _setField("postTitle", x), the cache entry is gone, so the next getPostTitle() decodes
	 * whatever _setField stored.
	 */
	public void setPostTitle(String postTitle){
			mChanged = true;
			checkAndCreate();
			_setToCache("postTitle",postTitle);			
			setPostTitle(postTitle,mObj);
			if(mObserver != null)
				mObserver.onChanged("postTitle");
	}
	
	public  String getPostTitle(){
		if(mObj != null){
			String tmp = null;
			tmp = (String) _getFromCache("postTitle");
			if(tmp != null)
				return tmp;				
			 tmp = getPostTitleObj(mObj);
			_setToCache("postTitle",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	public static String getPostTitleObj(JSONObject obj){
		String tmp = null;
		try {
			tmp = (String) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_POSTTITLE),String.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	public static String postTitleFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		String tmp = getPostTitleObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	/**
	 * Example: setPostTitle(null, obj) on {"postTitle":"a"} leaves {}.
	 */
	public static void setPostTitle(String postTitle,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(postTitle == null){
				obj.remove(FIELD_POSTTITLE);
				return ;
			}
			obj.put(FIELD_POSTTITLE, (postTitle == null)? null:String.valueOf(postTitle));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 跳转链接
	 */
	public static String getPostUrl(JSONObject obj){
		String tmp = getPostUrlObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	public void setPostUrl(String postUrl){
			mChanged = true;
			checkAndCreate();
			_setToCache("postUrl",postUrl);			
			setPostUrl(postUrl,mObj);
			if(mObserver != null)
				mObserver.onChanged("postUrl");
	}
	
	/**
	 * Returns null both when the key is absent and when its value cannot be decoded as a String,
	 * so the two cases cannot be told apart here.
	 */
	public  String getPostUrl(){
		if(mObj != null){
			String tmp = null;
			tmp = (String) _getFromCache("postUrl");
			if(tmp != null)
				return tmp;				
			 tmp = getPostUrlObj(mObj);
			_setToCache("postUrl",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	public static String getPostUrlObj(JSONObject obj){
		String tmp = null;
		try {
			tmp = (String) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_POSTURL),String.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	public static String postUrlFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		String tmp = getPostUrlObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	public static void setPostUrl(String postUrl,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(postUrl == null){
				obj.remove(FIELD_POSTURL);
				return ;
			}
			obj.put(FIELD_POSTURL, (postUrl == null)? null:String.valueOf(postUrl));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 课时id
	 */
	public static Long getSectionId(JSONObject obj){
		Long tmp = getSectionIdObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	/**
	 * Setting a section id does not touch any other field. Each setter writes only its own key.
	 */
	public void setSectionId(Long sectionId){
			mChanged = true;
			checkAndCreate();
			_setToCache("sectionId",sectionId);			
			setSectionId(sectionId,mObj);
			if(mObserver != null)
				mObserver.onChanged("sectionId");
	}
	
	public  Long getSectionId(){
		if(mObj != null){
			Long tmp = null;
			tmp = (Long) _getFromCache("sectionId");
			if(tmp != null)
				return tmp;				
			 tmp = getSectionIdObj(mObj);
			_setToCache("sectionId",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	public static Long getSectionIdObj(JSONObject obj){
		Long tmp = null;
		try {
			// Decoded as Long. Exceptions from ConvertUtils or the cast are printed and turned
			// into null.
			tmp = (Long) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_SECTIONID),Long.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	public static Long sectionIdFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		Long tmp = getSectionIdObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	public static void setSectionId(Long sectionId,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(sectionId == null){
				obj.remove(FIELD_SECTIONID);
				return ;
			}
			obj.put(FIELD_SECTIONID, (sectionId == null)? null:Long.valueOf(sectionId));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 系列课大图
	 */
	public static String getSeriesBigImg(JSONObject obj){
		String tmp = getSeriesBigImgObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	/**
	 * An empty mValueCache is allocated here on the first non-null value stored, not at
	 * construction.
	 */
	public void setSeriesBigImg(String seriesBigImg){
			mChanged = true;
			checkAndCreate();
			_setToCache("seriesBigImg",seriesBigImg);			
			setSeriesBigImg(seriesBigImg,mObj);
			if(mObserver != null)
				mObserver.onChanged("seriesBigImg");
	}
	
	public  String getSeriesBigImg(){
		if(mObj != null){
			String tmp = null;
			tmp = (String) _getFromCache("seriesBigImg");
			if(tmp != null)
				return tmp;				
			 tmp = getSeriesBigImgObj(mObj);
			_setToCache("seriesBigImg",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	public static String getSeriesBigImgObj(JSONObject obj){
		String tmp = null;
		try {
			tmp = (String) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_SERIESBIGIMG),String.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	public static String seriesBigImgFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		String tmp = getSeriesBigImgObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	public static void setSeriesBigImg(String seriesBigImg,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(seriesBigImg == null){
				obj.remove(FIELD_SERIESBIGIMG);
				return ;
			}
			obj.put(FIELD_SERIESBIGIMG, (seriesBigImg == null)? null:String.valueOf(seriesBigImg));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 系列课描述
	 */
	public static String getSeriesDesc(JSONObject obj){
		String tmp = getSeriesDescObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	/**
	 * Any length of text is stored as given. Null removes "seriesDesc" from the JSON and from the
	 * cache.
	 */
	public void setSeriesDesc(String seriesDesc){
			mChanged = true;
			checkAndCreate();
			_setToCache("seriesDesc",seriesDesc);			
			setSeriesDesc(seriesDesc,mObj);
			if(mObserver != null)
				mObserver.onChanged("seriesDesc");
	}
	
	public  String getSeriesDesc(){
		if(mObj != null){
			String tmp = null;
			tmp = (String) _getFromCache("seriesDesc");
			if(tmp != null)
				return tmp;				
			 tmp = getSeriesDescObj(mObj);
			_setToCache("seriesDesc",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	public static String getSeriesDescObj(JSONObject obj){
		String tmp = null;
		try {
			tmp = (String) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_SERIESDESC),String.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	public static String seriesDescFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		String tmp = getSeriesDescObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	public static void setSeriesDesc(String seriesDesc,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(seriesDesc == null){
				obj.remove(FIELD_SERIESDESC);
				return ;
			}
			obj.put(FIELD_SERIESDESC, (seriesDesc == null)? null:String.valueOf(seriesDesc));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 系列课名称
	 */
	public static String getSeriesName(JSONObject obj){
		String tmp = getSeriesNameObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	public void setSeriesName(String seriesName){
			mChanged = true;
			checkAndCreate();
			_setToCache("seriesName",seriesName);			
			setSeriesName(seriesName,mObj);
			if(mObserver != null)
				mObserver.onChanged("seriesName");
	}
	
	/**
	 * After merge, the cache has been emptied, so this decodes the merged seriesName rather than
	 * an older cached one.
	 */
	public  String getSeriesName(){
		if(mObj != null){
			String tmp = null;
			tmp = (String) _getFromCache("seriesName");
			if(tmp != null)
				return tmp;				
			 tmp = getSeriesNameObj(mObj);
			_setToCache("seriesName",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	public static String getSeriesNameObj(JSONObject obj){
		String tmp = null;
		try {
			tmp = (String) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_SERIESNAME),String.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	/**
	 * A null rpcObject short-circuits to a null object, and getSeriesNameObj then returns null for
	 * it.
	 */
	public static String seriesNameFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		String tmp = getSeriesNameObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	public static void setSeriesName(String seriesName,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(seriesName == null){
				obj.remove(FIELD_SERIESNAME);
				return ;
			}
			obj.put(FIELD_SERIESNAME, (seriesName == null)? null:String.valueOf(seriesName));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 系列课分享图
	 */
	public static String getSeriesShareImg(JSONObject obj){
		String tmp = getSeriesShareImgObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	/**
	 * The observer is not called when it is null. The JSON and the cache are updated either way.
	 */
	public void setSeriesShareImg(String seriesShareImg){
			mChanged = true;
			checkAndCreate();
			_setToCache("seriesShareImg",seriesShareImg);			
			setSeriesShareImg(seriesShareImg,mObj);
			if(mObserver != null)
				mObserver.onChanged("seriesShareImg");
	}
	
	public  String getSeriesShareImg(){
		if(mObj != null){
			String tmp = null;
			tmp = (String) _getFromCache("seriesShareImg");
			if(tmp != null)
				return tmp;				
			 tmp = getSeriesShareImgObj(mObj);
			_setToCache("seriesShareImg",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	public static String getSeriesShareImgObj(JSONObject obj){
		String tmp = null;
		try {
			tmp = (String) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_SERIESSHAREIMG),String.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	public static String seriesShareImgFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		String tmp = getSeriesShareImgObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	public static void setSeriesShareImg(String seriesShareImg,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(seriesShareImg == null){
				obj.remove(FIELD_SERIESSHAREIMG);
				return ;
			}
			obj.put(FIELD_SERIESSHAREIMG, (seriesShareImg == null)? null:String.valueOf(seriesShareImg));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 系列课小图
	 */
	public static String getSeriesSmallImg(JSONObject obj){
		String tmp = getSeriesSmallImgObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	public void setSeriesSmallImg(String seriesSmallImg){
			mChanged = true;
			checkAndCreate();
			_setToCache("seriesSmallImg",seriesSmallImg);			
			setSeriesSmallImg(seriesSmallImg,mObj);
			if(mObserver != null)
				mObserver.onChanged("seriesSmallImg");
	}
	
	/**
	 * Once this has cached a value, concurrent readers see it through the ConcurrentHashMap.
	 */
	public  String getSeriesSmallImg(){
		if(mObj != null){
			String tmp = null;
			tmp = (String) _getFromCache("seriesSmallImg");
			if(tmp != null)
				return tmp;				
			 tmp = getSeriesSmallImgObj(mObj);
			_setToCache("seriesSmallImg",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	public static String getSeriesSmallImgObj(JSONObject obj){
		String tmp = null;
		try {
			tmp = (String) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_SERIESSMALLIMG),String.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	public static String seriesSmallImgFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		String tmp = getSeriesSmallImgObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	public static void setSeriesSmallImg(String seriesSmallImg,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(seriesSmallImg == null){
				obj.remove(FIELD_SERIESSMALLIMG);
				return ;
			}
			obj.put(FIELD_SERIESSMALLIMG, (seriesSmallImg == null)? null:String.valueOf(seriesSmallImg));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static Long getSeriesStartTime(JSONObject obj){
		Long tmp = getSeriesStartTimeObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	/**
	 * Stored as a Long number. No unit or range is checked here.
	 */
	public void setSeriesStartTime(Long seriesStartTime){
			mChanged = true;
			checkAndCreate();
			_setToCache("seriesStartTime",seriesStartTime);			
			setSeriesStartTime(seriesStartTime,mObj);
			if(mObserver != null)
				mObserver.onChanged("seriesStartTime");
	}
	
	public  Long getSeriesStartTime(){
		if(mObj != null){
			Long tmp = null;
			tmp = (Long) _getFromCache("seriesStartTime");
			if(tmp != null)
				return tmp;				
			 tmp = getSeriesStartTimeObj(mObj);
			_setToCache("seriesStartTime",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	public static Long getSeriesStartTimeObj(JSONObject obj){
		Long tmp = null;
		try {
			tmp = (Long) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_SERIESSTARTTIME),Long.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	public static Long seriesStartTimeFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		Long tmp = getSeriesStartTimeObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	/**
	 * Any exception from remove or put is printed and swallowed, so the method always returns
	 * normally.
	 */
	public static void setSeriesStartTime(Long seriesStartTime,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(seriesStartTime == null){
				obj.remove(FIELD_SERIESSTARTTIME);
				return ;
			}
			obj.put(FIELD_SERIESSTARTTIME, (seriesStartTime == null)? null:Long.valueOf(seriesStartTime));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 系列课状态
	 */
	public static String getStatus(JSONObject obj){
		String tmp = getStatusObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	/**
	 * Kept as a String, unlike the 0/1 flag fields, which are Integer.
	 */
	public void setStatus(String status){
			mChanged = true;
			checkAndCreate();
			_setToCache("status",status);			
			setStatus(status,mObj);
			if(mObserver != null)
				mObserver.onChanged("status");
	}
	
	public  String getStatus(){
		if(mObj != null){
			String tmp = null;
			tmp = (String) _getFromCache("status");
			if(tmp != null)
				return tmp;				
			 tmp = getStatusObj(mObj);
			_setToCache("status",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	public static String getStatusObj(JSONObject obj){
		String tmp = null;
		try {
			tmp = (String) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_STATUS),String.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	public static String statusFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		String tmp = getStatusObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	public static void setStatus(String status,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(status == null){
				obj.remove(FIELD_STATUS);
				return ;
			}
			obj.put(FIELD_STATUS, (status == null)? null:String.valueOf(status));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 系列课副标题
	 */
	public static String getSubHead(JSONObject obj){
		String tmp = getSubHeadObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	/**
	 * The cache is set before the JSON write, so the value is cached even if the write then fails
	 * and prints its exception.
	 */
	public void setSubHead(String subHead){
			mChanged = true;
			checkAndCreate();
			_setToCache("subHead",subHead);			
			setSubHead(subHead,mObj);
			if(mObserver != null)
				mObserver.onChanged("subHead");
	}
	
	public  String getSubHead(){
		if(mObj != null){
			String tmp = null;
			tmp = (String) _getFromCache("subHead");
			if(tmp != null)
				return tmp;				
			 tmp = getSubHeadObj(mObj);
			_setToCache("subHead",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	public static String getSubHeadObj(JSONObject obj){
		String tmp = null;
		try {
			tmp = (String) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_SUBHEAD),String.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	public static String subHeadFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		String tmp = getSubHeadObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	public static void setSubHead(String subHead,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(subHead == null){
				obj.remove(FIELD_SUBHEAD);
				return ;
			}
			obj.put(FIELD_SUBHEAD, (subHead == null)? null:String.valueOf(subHead));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 标签类型，取值见 TAG_TYPE_* 常量
	 */
	public static Integer getTagType(JSONObject obj){
		Integer tmp = getTagTypeObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	/**
	 * The TAG_TYPE_* constants can be passed here, but any Integer is accepted and stored.
	 */
	public void setTagType(Integer tagType){
			mChanged = true;
			checkAndCreate();
			_setToCache("tagType",tagType);			
			setTagType(tagType,mObj);
			if(mObserver != null)
				mObserver.onChanged("tagType");
	}
	
	public  Integer getTagType(){
		if(mObj != null){
			Integer tmp = null;
			tmp = (Integer) _getFromCache("tagType");
			if(tmp != null)
				return tmp;				
			 tmp = getTagTypeObj(mObj);
			_setToCache("tagType",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	/**
	 * Decoded as Integer, which matches the TAG_TYPE_* constants, so
	 * getTagType().equals(TAG_TYPE_HOT) compares like with like.
	 */
	public static Integer getTagTypeObj(JSONObject obj){
		Integer tmp = null;
		try {
			tmp = (Integer) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_TAGTYPE),Integer.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	public static Integer tagTypeFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		Integer tmp = getTagTypeObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	public static void setTagType(Integer tagType,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(tagType == null){
				obj.remove(FIELD_TAGTYPE);
				return ;
			}
			obj.put(FIELD_TAGTYPE, (tagType == null)? null:Integer.valueOf(tagType));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 系列课对应的总货币价值
	 */
	public static Long getTotalCurrency(JSONObject obj){
		Long tmp = getTotalCurrencyObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	/**
	 * Independent of currencyVal. Setting one never changes the other.
	 */
	public void setTotalCurrency(Long totalCurrency){
			mChanged = true;
			checkAndCreate();
			_setToCache("totalCurrency",totalCurrency);			
			setTotalCurrency(totalCurrency,mObj);
			if(mObserver != null)
				mObserver.onChanged("totalCurrency");
	}
	
	public  Long getTotalCurrency(){
		if(mObj != null){
			Long tmp = null;
			tmp = (Long) _getFromCache("totalCurrency");
			if(tmp != null)
				return tmp;				
			 tmp = getTotalCurrencyObj(mObj);
			_setToCache("totalCurrency",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	public static Long getTotalCurrencyObj(JSONObject obj){
		Long tmp = null;
		try {
			tmp = (Long) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_TOTALCURRENCY),Long.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	public static Long totalCurrencyFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		Long tmp = getTotalCurrencyObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	public static void setTotalCurrency(Long totalCurrency,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(totalCurrency == null){
				obj.remove(FIELD_TOTALCURRENCY);
				return ;
			}
			obj.put(FIELD_TOTALCURRENCY, (totalCurrency == null)? null:Long.valueOf(totalCurrency));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 课程类型
	 */
	public static Integer getType(JSONObject obj){
		Integer tmp = getTypeObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	/**
	 * Stored under the key "type", which is FIELD_TYPE. getType() reads it back through the same
	 * key.
	 */
	public void setType(Integer type){
			mChanged = true;
			checkAndCreate();
			_setToCache("type",type);			
			setType(type,mObj);
			if(mObserver != null)
				mObserver.onChanged("type");
	}
	
	public  Integer getType(){
		if(mObj != null){
			Integer tmp = null;
			tmp = (Integer) _getFromCache("type");
			if(tmp != null)
				return tmp;				
			 tmp = getTypeObj(mObj);
			_setToCache("type",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	public static Integer getTypeObj(JSONObject obj){
		Integer tmp = null;
		try {
			tmp = (Integer) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_TYPE),Integer.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	/**
	 * typeFrom works on any RpcConvertInterface, reading its live object without copying.
	 */
	public static Integer typeFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		Integer tmp = getTypeObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	public static void setType(Integer type,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(type == null){
				obj.remove(FIELD_TYPE);
				return ;
			}
			obj.put(FIELD_TYPE, (type == null)? null:Integer.valueOf(type));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static String getVideoUrls(JSONObject obj){
		String tmp = getVideoUrlsObj(obj);
		if(tmp != null)
			return tmp;
		return null;
	}
	/**
	 * The whole list is kept as one String. Nothing is split or parsed here.
	 */
	public void setVideoUrls(String videoUrls){
			mChanged = true;
			checkAndCreate();
			_setToCache("videoUrls",videoUrls);			
			setVideoUrls(videoUrls,mObj);
			if(mObserver != null)
				mObserver.onChanged("videoUrls");
	}
	
	public  String getVideoUrls(){
		if(mObj != null){
			String tmp = null;
			tmp = (String) _getFromCache("videoUrls");
			if(tmp != null)
				return tmp;				
			 tmp = getVideoUrlsObj(mObj);
			_setToCache("videoUrls",tmp);			
			if(tmp != null)
				return tmp;
			return null;
			
		}else{
			return null;
		}
	}
	public static String getVideoUrlsObj(JSONObject obj){
		String tmp = null;
		try {
			tmp = (String) ConvertUtils.jsonObjectToObject((obj == null)?null : obj.get(FIELD_VIDEOURLS),String.class,null, 0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return tmp;
	}

	
	public static String videoUrlsFrom(RpcConvertInterface rpcObject){
		JSONObject rpcJSONObject = (rpcObject == null)?null: rpcObject._getRpcJSONObject();
		String tmp = getVideoUrlsObj(rpcJSONObject);
		if(tmp != null)
			return tmp;
		return null;
	}
	
	/**
	 * A null videoUrls removes the key, so afterwards getVideoUrls() returns null rather than an
	 * empty string.
	 */
	public static void setVideoUrls(String videoUrls,JSONObject obj){
		if(obj == null)
			return;
		try {
			if(videoUrls == null){
				obj.remove(FIELD_VIDEOURLS);
				return ;
			}
			obj.put(FIELD_VIDEOURLS, (videoUrls == null)? null:String.valueOf(videoUrls));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Stays true after any write until convertFrom is called with a non-null value. _setJSONObject
	 * does not reset it.
	 */
	public boolean hasChanged(){
		return mChanged;
	}
	
	

	/**
	 * Top-level keys from the argument overwrite keys of the same name, and keys it lacks are
	 * kept. Nested objects are replaced whole, not merged. For example, {"id":1,"status":"a"}
	 * merged with {"status":"b"} gives {"id":1,"status":"b"}.
	 */
	public boolean merge(JSONObject jSONObject,boolean isConfusion) {
		if(jSONObject == null)
			return false;
		// Set before anything is copied, so even an empty argument marks the model changed and
		// notifies the observer.
		mChanged = true;
		try {
			// The cache is cleared first, so getters decode the merged values rather than return
			// older cached ones.
			_clearCache();
			jSONObject = isConfusion ? confusionToRawObject(jSONObject,false) : jSONObject;
			checkAndCreate();
			for(String key : jSONObject.keySet()) {
				// Values are put by reference, so nested objects in the argument become shared
				// with this model.
				mObj.put(key,  jSONObject.get(key));
			}
			if(mObserver != null)
				mObserver.onChanged(null);
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean merge(BaseInterface base) {
		if(base == null)
			return false;
		// Uses the base's own object without cloning. For this class that object is never null,
		// because _getAsObject creates an empty one when needed.
		return merge((JSONObject) base._getAsObject(false), false);
	}



	
}
