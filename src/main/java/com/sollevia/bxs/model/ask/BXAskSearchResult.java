/*
 * Wraps a fastjson JSONObject that holds one ask search result (question and answer text, links,
 * identifiers and two counts) and offers typed getters and setters over it. Data comes in through
 * the constructors, createFrom or convertFrom, from a JSONObject, a JSON string or another
 * BaseInterface. It is kept in mObj, which the typed getters read and the instance setters write.
 * Getters store converted values in a per-instance cache that is created on demand; setters update
 * that cache, while conversions, merges and _setJSONObject clear it. Instance setters raise
 * mChanged and pass the field name to the optional observer, and they delegate the key access to
 * static helpers that work on any JSONObject.
 */
package com.sollevia.bxs.model.ask;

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

/**
 * The static tables below are shared by all instances and filled once. They describe nine keys:
 * two typed int and seven String.
 */
public class BXAskSearchResult implements BaseInterface, RpcConvertInterface ,Serializable, Cloneable {

	/**
	 * Backing JSON. It stays null until a conversion, a setter, checkAndCreate or _getAsObject
	 * supplies one, and while it is null the typed getters return null or 0.
	 */
	protected JSONObject mObj;
	
	protected RpcObjectObserver mObserver;		//设置变动观察者
	protected boolean mChanged;		//是否变化
	/**
	 * Created on the first non-null _setToCache, so an instance that is only ever written with
	 * nulls never allocates it.
	 */
	private ConcurrentHashMap<String,Object> mValueCache = null; //缓存
	
	private static final boolean mHasConfusionField = false; 
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Each *_CONFUSION constant equals its field constant, so both maps pair every key with
	 * itself.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * checkAndInitial creates this map empty, so lookups in it return null for every field name.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	
	public static final String FIELD_ANSWERCONTENT = "answerContent";
	public static final String FIELD_ANSWERDETAILURL = "answerDetailUrl";
	public static final String FIELD_ANSWERTIMES = "answerTimes";
	public static final String FIELD_ANSWERUUID = "answerUUID";
	public static final String FIELD_FOLLOWTIMES = "followTimes";
	public static final String FIELD_JUMPURL = "jumpUrl";
	public static final String FIELD_QUESTIONDETAILURL = "questionDetailUrl";
	public static final String FIELD_QUESTIONTITLE = "questionTitle";
	public static final String FIELD_QUESTIONUUID = "questionUUID";
	public static final String FIELD_ANSWERCONTENT_CONFUSION = "answerContent";
	public static final String FIELD_ANSWERDETAILURL_CONFUSION = "answerDetailUrl";
	public static final String FIELD_ANSWERTIMES_CONFUSION = "answerTimes";
	public static final String FIELD_ANSWERUUID_CONFUSION = "answerUUID";
	public static final String FIELD_FOLLOWTIMES_CONFUSION = "followTimes";
	public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
	public static final String FIELD_QUESTIONDETAILURL_CONFUSION = "questionDetailUrl";
	public static final String FIELD_QUESTIONTITLE_CONFUSION = "questionTitle";
	public static final String FIELD_QUESTIONUUID_CONFUSION = "questionUUID";
	
	/**
	 * Builds the static tables once under the class lock; every accessor calls it first because
	 * the tables start out null.
	 */
	private static void checkAndInitial(){
		synchronized (BXAskSearchResult.class) {
			if(mFieldTypeMap != null)
				return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put(FIELD_ANSWERCONTENT ,FIELD_ANSWERCONTENT_CONFUSION);		//答案内容
			mFieldToConfusionMap.put(FIELD_ANSWERDETAILURL ,FIELD_ANSWERDETAILURL_CONFUSION);		//答案详情链接
			mFieldToConfusionMap.put(FIELD_ANSWERTIMES ,FIELD_ANSWERTIMES_CONFUSION);		//回答次数
			mFieldToConfusionMap.put(FIELD_ANSWERUUID ,FIELD_ANSWERUUID_CONFUSION);		//回答编号
			mFieldToConfusionMap.put(FIELD_FOLLOWTIMES ,FIELD_FOLLOWTIMES_CONFUSION);		//关注次数
			mFieldToConfusionMap.put(FIELD_JUMPURL ,FIELD_JUMPURL_CONFUSION);		//跳转链接
			mFieldToConfusionMap.put(FIELD_QUESTIONDETAILURL ,FIELD_QUESTIONDETAILURL_CONFUSION);		//问题详情链接
			mFieldToConfusionMap.put(FIELD_QUESTIONTITLE ,FIELD_QUESTIONTITLE_CONFUSION);		//问题标题
			mFieldToConfusionMap.put(FIELD_QUESTIONUUID ,FIELD_QUESTIONUUID_CONFUSION);		//问题编号
			mConfusionToFieldMap.put(FIELD_ANSWERCONTENT_CONFUSION, FIELD_ANSWERCONTENT);		//答案内容
			mConfusionToFieldMap.put(FIELD_ANSWERDETAILURL_CONFUSION, FIELD_ANSWERDETAILURL);		//答案详情链接
			mConfusionToFieldMap.put(FIELD_ANSWERTIMES_CONFUSION, FIELD_ANSWERTIMES);		//回答次数
			mConfusionToFieldMap.put(FIELD_ANSWERUUID_CONFUSION, FIELD_ANSWERUUID);		//回答编号
			mConfusionToFieldMap.put(FIELD_FOLLOWTIMES_CONFUSION, FIELD_FOLLOWTIMES);		//关注次数
			mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);		//跳转链接
			mConfusionToFieldMap.put(FIELD_QUESTIONDETAILURL_CONFUSION, FIELD_QUESTIONDETAILURL);		//问题详情链接
			mConfusionToFieldMap.put(FIELD_QUESTIONTITLE_CONFUSION, FIELD_QUESTIONTITLE);		//问题标题
			mConfusionToFieldMap.put(FIELD_QUESTIONUUID_CONFUSION, FIELD_QUESTIONUUID);		//问题编号
			mFieldTypeMap.put(FIELD_ANSWERCONTENT, String.class);		//答案内容
			mFieldTypeMap.put(FIELD_ANSWERDETAILURL, String.class);		//答案详情链接
			// The table gives the primitive int, while the getters convert to Integer so that an
			// absent value can come back as null.
			mFieldTypeMap.put(FIELD_ANSWERTIMES, int.class);		//回答次数
			mFieldTypeMap.put(FIELD_ANSWERUUID, String.class);		//回答编号
			mFieldTypeMap.put(FIELD_FOLLOWTIMES, int.class);		//关注次数
			mFieldTypeMap.put(FIELD_JUMPURL, String.class);		//跳转链接
			mFieldTypeMap.put(FIELD_QUESTIONDETAILURL, String.class);		//问题详情链接
			mFieldTypeMap.put(FIELD_QUESTIONTITLE, String.class);		//问题标题
			mFieldTypeMap.put(FIELD_QUESTIONUUID, String.class);		//问题编号
		}
	}
	

		/**
		 * 构造函数(无参)
		 */
		public BXAskSearchResult(){}
	
		/**
		 * 构造函数
		 * @param obj 对象
		 * @param confusionName 字段是否混淆
		 */
		public BXAskSearchResult(JSONObject obj , boolean confusionName){
			this(obj, confusionName, false);
		}

		/**
		 * 构造函数
		 * @param obj 对象
		 * @param confusionName 字段是否混淆
		 * @param copy 是否复制
		 */
		public BXAskSearchResult(JSONObject obj , boolean confusionName , boolean copy){
			this();
			// The boolean result of the conversion is ignored, so an unsupported input leaves mObj
			// null instead of failing; createFrom is the form that reports failure.
			convertFrom(obj, confusionName, copy);
		}
		
		/**
		 * 构造函数
		 * @param fromObj 对象
		 */
		public BXAskSearchResult(BaseInterface fromObj){
			this(fromObj , false , false);
		}
		/**
		 * 构造函数
		 * @param fromObj 对象
		 * @param confusionName 字段是否混淆
		 */
		public BXAskSearchResult(BaseInterface fromObj , boolean confusionName){
			this(fromObj , confusionName , false);
		}

		/**
		 * 构造函数
		 * @param fromObj 对象
		 * @param confusionName 字段是否混淆
		 * @param copy 是否复制
		 */
		public BXAskSearchResult(BaseInterface fromObj , boolean confusionName , boolean copy){
			this();
			// For a BaseInterface source, confusionName has no effect inside convertFrom; only
			// copy is passed on.
			convertFrom(fromObj, confusionName, copy);
		}
		
		public static BXAskSearchResult createFrom(BaseInterface fromObj){
			return createFrom(fromObj , false , false);
		}
		public static BXAskSearchResult createFrom(BaseInterface fromObj , boolean confusionName){
			return createFrom(fromObj , confusionName , false);
		}
		public static BXAskSearchResult createFrom(BaseInterface fromObj , boolean confusionName , boolean copy){
			// The cast to Object selects the general overload below, which dispatches on the
			// runtime type.
			return createFrom((Object)fromObj , confusionName , copy);
		}
		public static BXAskSearchResult createFrom(JSONObject obj , boolean confusionName){
			return createFrom(obj , confusionName , false);
		}
		public static BXAskSearchResult createFrom(JSONObject obj , boolean confusionName , boolean copy){
			return createFrom((Object)obj , confusionName , copy);
		}
		public static BXAskSearchResult createFrom(String objStr){
			return createFrom(objStr , false , false);
		}
		public static BXAskSearchResult createFrom(String objStr , boolean confusionName){
			return createFrom(objStr , confusionName , false);
		}
		public static BXAskSearchResult createFrom(String objStr , boolean confusionName , boolean copy){
			return createFrom((Object)objStr , confusionName , copy);
		}
		
		public static BXAskSearchResult createFrom(Object obj , boolean confusionName , boolean copy){
			// A fresh instance is used so that a failed conversion never reaches the caller
			// half-filled.
			BXAskSearchResult newObj = new BXAskSearchResult();
			if(newObj.convertFrom(obj, confusionName, copy))
				return newObj;
			// null means conversion failed: a null input, a string not starting with "{", or a
			// type that is neither JSONObject, BaseInterface nor String.
			return null;
		}
	
	
		@Override
		public String _getDefalutField() {
			// No default field is defined, so _getAsString and _getAsNumber return null without
			// reading mObj.
			return null;
		}
		
		@Override
		public Set<String> _getAllFields() {
			checkAndInitial();
			// Returns the key view of the shared static map, not a copy, so removing from it would
			// change the table for every instance.
			return mFieldToConfusionMap.keySet();
		}
		
		@Override
		public Class<?> _getFieldType(String fieldName) {
			if(fieldName == null)
				return null;
			checkAndInitial();
			// Gives int.class for answerTimes and followTimes, String.class for the other seven
			// keys and null for unknown names.
			return mFieldTypeMap.get(fieldName);
		}
	
		@Override
		public Class<?>[] _getGenricFieldType(String fieldName) {
			return _getGenricFieldTypeStatic(fieldName);
		}
		public  static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
			if(fieldName == null)
				return null;
			checkAndInitial();
			return mGenricFieldTypeMap.get(fieldName);
		}
		
		@Override
		public Object clone() {
			// Goes through the JSONObject constructor with copy set. The new instance gets a
			// cloned backing object, an empty cache, no observer and a false change flag; if mObj
			// is null, the clone's mObj is null too.
			BXAskSearchResult newObj = new BXAskSearchResult(mObj, false, true);
			return newObj;
		}
		public BXAskSearchResult cloneThis() {
			return (BXAskSearchResult)clone();
		}
		
		public String _getConfusionName(String fieldName) {
			checkAndInitial();
			// Unknown names give null. A known name maps to itself; for example, "jumpUrl" gives
			// "jumpUrl".
			String name = mFieldToConfusionMap.get(fieldName);
			if(name != null)
				return name;
			return null;
		}
		
		public String _getRawName(String confusionName) {
			checkAndInitial();
			String name = mConfusionToFieldMap.get(confusionName);
			if(name != null)
				return name;
			return null;
		}
	
		@Override
		public String _getAsString() {
			// _getDefalutField returns null, so this method returns at the next line; a conversion
			// error further down would be printed and turned into null.
			String fieldName = _getDefalutField();
			if(fieldName == null)
				return null;
			try {
				return (String)ConvertUtils.jsonObjectToObject(_getField(fieldName), String.class , null , 0 , false);
			} catch (Exception e) {e.printStackTrace();}
			return null;
		}
		
		@Override
		public Number _getAsNumber() {
			String fieldName = _getDefalutField();
			if(fieldName == null)
				return null;
			try {
				return (Number)ConvertUtils.jsonObjectToObject(_getField(fieldName), Number.class , null , 0 , false);
			} catch (Exception e) {e.printStackTrace();}
			return null;
		}
		
		@Override
		public Object _getField(String fieldName) {
			if(mObj == null)
				return null;
			// Returns the stored value with no conversion and no caching, so a number comes back
			// as whatever type the parser produced.
			return mObj.get(fieldName);
		}
	
		@Override
		public boolean _setField(String fieldName, Object obj) {
			// The change flag is set and the cache entry dropped before the conversion. If
			// conversion fails, both stay that way and no observer is told. A null value clears
			// the field.
			mChanged = true;
			checkAndCreate();
			_setToCache(fieldName , null);
			try {
				// The value is converted with ConvertUtils using its runtime class. A null value
				// is put as a null entry, while the typed setters remove the key instead.
				mObj.put(fieldName, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass() , false));
			} catch (JSONException e) {
				e.printStackTrace();
				return false;
			}
	
			if(mObserver != null){
				// The observer receives the field name exactly as the caller passed it.
				mObserver.onChanged(fieldName);
			}
	
			return true;
		}
	
		@Override
		public JSONObject _getRpcJSONObject() {
			// Returns the live backing object, which may be null; the static *From helpers read
			// fields through this method.
			return mObj;
		}
		
		public void _setObjectObserver(RpcObjectObserver observer) {
			// Only one observer is kept, and passing null stops notifications.
			mObserver = observer;
		}
		
		/**
		 * Replaces the backing object only. The change flag is left as it is, and no observer
		 * is called. The value cache is cleared, so the getters read the new object.
		 */
		public BXAskSearchResult _setJSONObject(JSONObject obj){
			_clearCache();
			mObj = obj;
			return this;
		}
		
		@Override
		public boolean convertFrom(Object fromObj){
			return convertFrom(fromObj , false);
		}
		
		@Override
		public boolean convertFrom(Object fromObj , boolean confusionName){
			return convertFrom(fromObj , confusionName , false);
		}
		
		@Override
		public boolean convertFrom(Object fromObj , boolean confusionName , boolean copy){
			if(fromObj == null)
				return false;
			// Loading new content does not count as a change, so hasChanged reports false
			// afterwards.
			mChanged = false;
			if(fromObj instanceof JSONObject){
				_clearCache();
				JSONObject fromJSON = (JSONObject)fromObj;
				if(confusionName){
					// Since confusion names equal raw names, this branch only clones when copy is
					// set, which gives the same result as the else branch.
					fromJSON = confusionToRawObject(fromJSON, copy);
				}else if(copy){
						fromJSON = (JSONObject)fromJSON.clone();
				}
				mObj = fromJSON;
				return true;
			}else if(fromObj instanceof BaseInterface){
				_clearCache();
				// The source is asked for its non-confusion object, and the copy flag decides
				// whether mObj ends up shared with that source.
				mObj = (JSONObject)((BaseInterface)fromObj)._getAsObject(false , copy);
				return true;
			}else if(fromObj instanceof String){
				String fromStr = (String)fromObj;
				// Only a leading "{" is checked, so " {}" or "[1]" returns false; malformed text
				// after a "{" lets fastjson's parse exception reach the caller.
				if(fromStr.startsWith("{")){
					_clearCache();
					JSONObject fromJSON = JSONObject.parseObject(fromStr);
					if(confusionName){
						fromJSON = confusionToRawObject(fromJSON, copy);
					}else if(copy){
						fromJSON = (JSONObject)fromJSON.clone();
					}
					mObj = fromJSON;
					return true;
				}
			}

			return false;
		}
		
		/**
		 * Returns the input itself or its clone with the keys unchanged; toConfusionObject below
		 * does the same in the other direction.
		 */
		public JSONObject confusionToRawObject(JSONObject fromJSON , boolean copy ) {
			if(fromJSON == null)
				return fromJSON;
			return copy ? (JSONObject)fromJSON.clone() : fromJSON;
		}
		
		public JSONObject toConfusionObject(JSONObject fromJSON , boolean copy ) {
			if(fromJSON == null)
				return fromJSON;
			return copy ? (JSONObject)fromJSON.clone() : fromJSON;
		}

		@Override
		public boolean convertFromSuper(BaseInterface fromSuper) {
			// With null, the instance reloads from its own confusion-form object. That re-runs
			// convertFrom on mObj, which clears the cache and the change flag.
			if(fromSuper == null)
				fromSuper = this;
			return convertFrom(fromSuper._getAsObject(true) , true);
		}
	
		@Override
		public boolean convertTo(BaseInterface toObj) {
			return convertTo(toObj , false);
		}
	
		@Override
		public boolean convertTo(BaseInterface toObj , boolean confusionName) {
			if(toObj == null)
				return false;
			return toObj.convertFrom(mObj , false , confusionName);
		}
		
		@Override
		public JSONObject _getAsJsonObject() {
			return _getAsJsonObject(false);
		}
		@Override
		public JSONObject _getAsJsonObject(boolean copy) {
			return (JSONObject)_getAsObject(false , copy);
		}
		
		@Override
		public Object _getAsObject() {
			return _getAsObject(false);
		}
		@Override
		public Object _getAsObject(boolean confusion) {
			return _getAsObject(confusion , false);
		}	
		@Override
		public Object _getAsObject(boolean confusion , boolean copy) {
			// A null mObj is first replaced by an empty JSONObject, so even this read creates
			// state, and later getters see an empty object instead of null. With copy false, the
			// caller gets the live object; writes to it skip the change flag, the observer and the
			// cache.
			JSONObject o = mObj;
			if(o == null){
				checkAndCreate();
				o = mObj;
				return copy ? o.clone() : o;
			}
			return confusion ? toConfusionObject(mObj, copy) : (copy ? o.clone() : o);
		}
		
		@Override
		public boolean merge(BaseInterface merge) {
			if(merge == null)
				return false;
			// Reads the other instance's live object; its keys are only read, so the source is
			// left as it was.
			return merge((JSONObject)merge._getAsObject(false), false);
		}

		public boolean merge(JSONObject mergeObj, boolean confusionName) {
			if(mergeObj == null)
				return false;
			// The flag is set before the try block, so it stays set even if a put throws.
			mChanged = true;
			try {
				_clearCache();
				if(confusionName){
					mergeObj = confusionToRawObject(mergeObj , false);
				}
				checkAndCreate();
				// Copies top-level entries one at a time. A key present in both objects takes the
				// merged value, and keys missing from mergeObj stay; for example, {a:1,b:2} merged
				// with {b:3} gives {a:1,b:3}.
				for (String key : mergeObj.keySet()) {
					mObj.put(key, mergeObj.get(key));
				}

				if(mObserver != null){
					// A null field name tells the observer that any number of fields may have
					// changed.
					mObserver.onChanged(null);
				}

				return true;
			} catch (JSONException e) {
				e.printStackTrace();
				return false;
			}
		}
	
		@Override
		public String toString(){
			// Gives "{}" for an empty instance without creating a backing object, unlike
			// _getAsObject.
			if(mObj == null)
				return "{}";
			return mObj.toString();
		}
		
		public String toJSONString( ){
			return toString();
		}
		
		public boolean hasChanged() {
			return mChanged;
		}
		
		protected void checkAndCreate() {
			// Lazily creates the backing object; every write path calls this before touching mObj.
			if(mObj == null)
				mObj = new JSONObject();
		}
		
		public JSONObject _getRawJSONObject() {
			return mObj;
		}
	
		/**
		 * 从缓存中取值
		 * @param key
		 * @return
		 */
		protected Object _getFromCache(String key){
			// Returns null both when no cache exists and when the key was never cached, since null
			// values are never stored.
			if(mValueCache == null)
				return null;
			return mValueCache.get(key);
		}
		
		/**
		 * 存入缓存中
		 * @param key
		 * @param value
		 */
		protected void _setToCache(String key , Object value){
			// A null value means remove, so with no cache yet there is nothing to do and no map is
			// made. ConcurrentHashMap rejects null values, which is why null goes to remove.
			if(mValueCache == null){
				if(value == null)
					return;
				mValueCache = new ConcurrentHashMap<String , Object>();
			}
			if(value != null)
				mValueCache.put(key, value);
			else 
				mValueCache.remove(key);
		}
		/**
		 * 清除缓存中的内容
		 */
		protected void _clearCache(){
			// Empties the map but keeps it allocated for later puts.
			if(mValueCache != null)
				mValueCache.clear();
		}
			/**
			 * The *From helpers read a field from any RpcConvertInterface's JSON and skip the
			 * value cache. A null obj or a missing value gives null for text fields.
			 */
			public static String answerContentFrom(RpcConvertInterface obj){
				String value = obj == null ? null : BXAskSearchResult.getAnswerContentObj(obj._getRpcJSONObject()); 
				if(value != null)
					return value;
				return null;
		}
	public static String answerDetailUrlFrom(RpcConvertInterface obj){
				String value = obj == null ? null : BXAskSearchResult.getAnswerDetailUrlObj(obj._getRpcJSONObject()); 
				if(value != null)
					return value;
				return null;
		}
	/**
	 * A null obj or an absent or unconvertible value gives 0; for example, answerTimesFrom(null)
	 * returns 0, the same as a stored zero.
	 */
	public static int answerTimesFrom(RpcConvertInterface obj){
			Integer value = obj == null ? null : BXAskSearchResult.getAnswerTimesObj(obj._getRpcJSONObject()); 
			if(value != null)
				return value.intValue();
			return 0;
	}
	public static String answerUUIDFrom(RpcConvertInterface obj){
				String value = obj == null ? null : BXAskSearchResult.getAnswerUUIDObj(obj._getRpcJSONObject()); 
				if(value != null)
					return value;
				return null;
		}
	/**
	 * Same pattern as answerTimesFrom, so 0 here also stands for both a stored zero and no value.
	 */
	public static int followTimesFrom(RpcConvertInterface obj){
			Integer value = obj == null ? null : BXAskSearchResult.getFollowTimesObj(obj._getRpcJSONObject()); 
			if(value != null)
				return value.intValue();
			return 0;
	}
	public static String jumpUrlFrom(RpcConvertInterface obj){
				String value = obj == null ? null : BXAskSearchResult.getJumpUrlObj(obj._getRpcJSONObject()); 
				if(value != null)
					return value;
				return null;
		}
	public static String questionDetailUrlFrom(RpcConvertInterface obj){
				String value = obj == null ? null : BXAskSearchResult.getQuestionDetailUrlObj(obj._getRpcJSONObject()); 
				if(value != null)
					return value;
				return null;
		}
	public static String questionTitleFrom(RpcConvertInterface obj){
				String value = obj == null ? null : BXAskSearchResult.getQuestionTitleObj(obj._getRpcJSONObject()); 
				if(value != null)
					return value;
				return null;
		}
	public static String questionUUIDFrom(RpcConvertInterface obj){
				String value = obj == null ? null : BXAskSearchResult.getQuestionUUIDObj(obj._getRpcJSONObject()); 
				if(value != null)
					return value;
				return null;
		}
	
		/**
		 * Checks the cache first, then converts from mObj and caches the result. A null result is
		 * not cached, so a missing field is looked up again on every call. A cached value is
		 * returned even if the backing JSON was edited directly since it was cached.
		 */
		public String getAnswerContent() {
			if(mObj == null)
				return null;
	   		String value = (String)_getFromCache(FIELD_ANSWERCONTENT);
	   		if(value != null)
	   			return value;
	   		value = getAnswerContentObj(mObj);
	   		_setToCache(FIELD_ANSWERCONTENT , value);
			if(value != null)
				return value;
			return null;
		}
	public String getAnswerDetailUrl() {
			if(mObj == null)
				return null;
	   		String value = (String)_getFromCache(FIELD_ANSWERDETAILURL);
	   		if(value != null)
	   			return value;
	   		value = getAnswerDetailUrlObj(mObj);
	   		_setToCache(FIELD_ANSWERDETAILURL , value);
			if(value != null)
				return value;
			return null;
		}
	/**
	 * Returns 0 when there is no backing object, and also when the field is absent or
	 * unconvertible; getAnswerTimesObj keeps that difference visible.
	 */
	public int getAnswerTimes() {
			if(mObj == null)
				return 0;
	   		// The cast holds because setAnswerTimes caches the boxed Integer and this getter
	   		// caches the Integer from getAnswerTimesObj.
	   		Integer value = (Integer)_getFromCache(FIELD_ANSWERTIMES);
	   		if(value != null)
	   			return value;
	   		value = getAnswerTimesObj(mObj);
	   		_setToCache(FIELD_ANSWERTIMES , value);
			if(value != null)
				return value;
			return 0;
		}
	public String getAnswerUUID() {
			if(mObj == null)
				return null;
	   		String value = (String)_getFromCache(FIELD_ANSWERUUID);
	   		if(value != null)
	   			return value;
	   		value = getAnswerUUIDObj(mObj);
	   		_setToCache(FIELD_ANSWERUUID , value);
			if(value != null)
				return value;
			return null;
		}
	/**
	 * Same steps as getAnswerTimes: cache, then conversion, with 0 for a missing backing object or
	 * value.
	 */
	public int getFollowTimes() {
			if(mObj == null)
				return 0;
	   		Integer value = (Integer)_getFromCache(FIELD_FOLLOWTIMES);
	   		if(value != null)
	   			return value;
	   		value = getFollowTimesObj(mObj);
	   		_setToCache(FIELD_FOLLOWTIMES , value);
			if(value != null)
				return value;
			return 0;
		}
	public String getJumpUrl() {
			if(mObj == null)
				return null;
	   		String value = (String)_getFromCache(FIELD_JUMPURL);
	   		if(value != null)
	   			return value;
	   		value = getJumpUrlObj(mObj);
	   		_setToCache(FIELD_JUMPURL , value);
			if(value != null)
				return value;
			return null;
		}
	/**
	 * Same cache-then-convert steps as getAnswerContent, for the question detail link key.
	 */
	public String getQuestionDetailUrl() {
			if(mObj == null)
				return null;
	   		String value = (String)_getFromCache(FIELD_QUESTIONDETAILURL);
	   		if(value != null)
	   			return value;
	   		value = getQuestionDetailUrlObj(mObj);
	   		_setToCache(FIELD_QUESTIONDETAILURL , value);
			if(value != null)
				return value;
			return null;
		}
	public String getQuestionTitle() {
			if(mObj == null)
				return null;
	   		String value = (String)_getFromCache(FIELD_QUESTIONTITLE);
	   		if(value != null)
	   			return value;
	   		value = getQuestionTitleObj(mObj);
	   		_setToCache(FIELD_QUESTIONTITLE , value);
			if(value != null)
				return value;
			return null;
		}
	/**
	 * Same cache-then-convert steps as getAnswerContent, for the question identifier key.
	 */
	public String getQuestionUUID() {
			if(mObj == null)
				return null;
	   		String value = (String)_getFromCache(FIELD_QUESTIONUUID);
	   		if(value != null)
	   			return value;
	   		value = getQuestionUUIDObj(mObj);
	   		_setToCache(FIELD_QUESTIONUUID , value);
			if(value != null)
				return value;
			return null;
		}
			/**
			 * The static getters come in pairs; this plain form returns the same value as its *Obj
			 * form for text fields.
			 */
			public static String getAnswerContent(JSONObject  mJSONObject) {
			String value = getAnswerContentObj(mJSONObject);
			if(value != null)
				return value;
			return null;
		}
		
		/**
		 * Any exception from ConvertUtils is printed and gives null, so a value that cannot become
		 * a String reads as absent, the same as a null object or missing key.
		 */
		public static String getAnswerContentObj(JSONObject  mJSONObject) {
		String value = null;
		try {
			value = (String)ConvertUtils.jsonObjectToObject(mJSONObject == null ? null : mJSONObject.get(FIELD_ANSWERCONTENT), String.class , null , 0 , false);
		} catch (Exception e) {e.printStackTrace();}
			return value;
	}
	public static String getAnswerDetailUrl(JSONObject  mJSONObject) {
			String value = getAnswerDetailUrlObj(mJSONObject);
			if(value != null)
				return value;
			return null;
		}
		
		public static String getAnswerDetailUrlObj(JSONObject  mJSONObject) {
		String value = null;
		try {
			value = (String)ConvertUtils.jsonObjectToObject(mJSONObject == null ? null : mJSONObject.get(FIELD_ANSWERDETAILURL), String.class , null , 0 , false);
		} catch (Exception e) {e.printStackTrace();}
			return value;
	}
	/**
	 * Maps a null from getAnswerTimesObj to 0, so an absent count and a count of zero look the
	 * same here.
	 */
	public static int getAnswerTimes(JSONObject  mJSONObject) {
			Integer value = getAnswerTimesObj(mJSONObject);
			if(value != null)
				return value.intValue();
			return 0;
		}
		
		/**
		 * Converts to Integer. A failure prints the stack trace and yields null, which the
		 * int-returning forms turn into 0.
		 */
		public static Integer getAnswerTimesObj(JSONObject  mJSONObject) {
		Integer value = null;
		try {
			value = (Integer)ConvertUtils.jsonObjectToObject(mJSONObject == null ? null : mJSONObject.get(FIELD_ANSWERTIMES), Integer.class , null , 0 , false);
		} catch (Exception e) {e.printStackTrace();}
			return value;
	}
	public static String getAnswerUUID(JSONObject  mJSONObject) {
			String value = getAnswerUUIDObj(mJSONObject);
			if(value != null)
				return value;
			return null;
		}
		
		public static String getAnswerUUIDObj(JSONObject  mJSONObject) {
		String value = null;
		try {
			value = (String)ConvertUtils.jsonObjectToObject(mJSONObject == null ? null : mJSONObject.get(FIELD_ANSWERUUID), String.class , null , 0 , false);
		} catch (Exception e) {e.printStackTrace();}
			return value;
	}
	public static int getFollowTimes(JSONObject  mJSONObject) {
			Integer value = getFollowTimesObj(mJSONObject);
			if(value != null)
				return value.intValue();
			return 0;
		}
		
		/**
		 * Same as getAnswerTimesObj but for the follow count key.
		 */
		public static Integer getFollowTimesObj(JSONObject  mJSONObject) {
		Integer value = null;
		try {
			value = (Integer)ConvertUtils.jsonObjectToObject(mJSONObject == null ? null : mJSONObject.get(FIELD_FOLLOWTIMES), Integer.class , null , 0 , false);
		} catch (Exception e) {e.printStackTrace();}
			return value;
	}
	public static String getJumpUrl(JSONObject  mJSONObject) {
			String value = getJumpUrlObj(mJSONObject);
			if(value != null)
				return value;
			return null;
		}
		
		public static String getJumpUrlObj(JSONObject  mJSONObject) {
		String value = null;
		try {
			value = (String)ConvertUtils.jsonObjectToObject(mJSONObject == null ? null : mJSONObject.get(FIELD_JUMPURL), String.class , null , 0 , false);
		} catch (Exception e) {e.printStackTrace();}
			return value;
	}
	public static String getQuestionDetailUrl(JSONObject  mJSONObject) {
			String value = getQuestionDetailUrlObj(mJSONObject);
			if(value != null)
				return value;
			return null;
		}
		
		public static String getQuestionDetailUrlObj(JSONObject  mJSONObject) {
		String value = null;
		try {
			value = (String)ConvertUtils.jsonObjectToObject(mJSONObject == null ? null : mJSONObject.get(FIELD_QUESTIONDETAILURL), String.class , null , 0 , false);
		} catch (Exception e) {e.printStackTrace();}
			return value;
	}
	public static String getQuestionTitle(JSONObject  mJSONObject) {
			String value = getQuestionTitleObj(mJSONObject);
			if(value != null)
				return value;
			return null;
		}
		
		public static String getQuestionTitleObj(JSONObject  mJSONObject) {
		String value = null;
		try {
			value = (String)ConvertUtils.jsonObjectToObject(mJSONObject == null ? null : mJSONObject.get(FIELD_QUESTIONTITLE), String.class , null , 0 , false);
		} catch (Exception e) {e.printStackTrace();}
			return value;
	}
	public static String getQuestionUUID(JSONObject  mJSONObject) {
			String value = getQuestionUUIDObj(mJSONObject);
			if(value != null)
				return value;
			return null;
		}
		
		/**
		 * Same conversion and error handling as the other text readers, for the question
		 * identifier key.
		 */
		public static String getQuestionUUIDObj(JSONObject  mJSONObject) {
		String value = null;
		try {
			value = (String)ConvertUtils.jsonObjectToObject(mJSONObject == null ? null : mJSONObject.get(FIELD_QUESTIONUUID), String.class , null , 0 , false);
		} catch (Exception e) {e.printStackTrace();}
			return value;
	}
	
	/**
	 * A null text removes the key instead of storing null, and a null target object is ignored
	 * without any sign.
	 */
	public static void setAnswerContent(String answerContent , JSONObject  mJSONObject){
		if(mJSONObject == null)
			return;
		try {
			if(answerContent == null)
				mJSONObject.remove(FIELD_ANSWERCONTENT);
			else
				mJSONObject.put(FIELD_ANSWERCONTENT, answerContent);
		} catch (Exception e) {e.printStackTrace();}
	}
	public static void setAnswerDetailUrl(String answerDetailUrl , JSONObject  mJSONObject){
		if(mJSONObject == null)
			return;
		try {
			if(answerDetailUrl == null)
				mJSONObject.remove(FIELD_ANSWERDETAILURL);
			else
				mJSONObject.put(FIELD_ANSWERDETAILURL, answerDetailUrl);
		} catch (Exception e) {e.printStackTrace();}
	}
	/**
	 * An int cannot be null, so this always puts the value; this setter has no way to remove the
	 * key.
	 */
	public static void setAnswerTimes(int answerTimes , JSONObject  mJSONObject){
		if(mJSONObject == null)
			return;
		try {
			mJSONObject.put(FIELD_ANSWERTIMES, answerTimes);
		} catch (Exception e) {e.printStackTrace();}
	}
	public static void setAnswerUUID(String answerUUID , JSONObject  mJSONObject){
		if(mJSONObject == null)
			return;
		try {
			if(answerUUID == null)
				mJSONObject.remove(FIELD_ANSWERUUID);
			else
				mJSONObject.put(FIELD_ANSWERUUID, answerUUID);
		} catch (Exception e) {e.printStackTrace();}
	}
	/**
	 * Always puts, like setAnswerTimes, so writing 0 stores an explicit zero.
	 */
	public static void setFollowTimes(int followTimes , JSONObject  mJSONObject){
		if(mJSONObject == null)
			return;
		try {
			mJSONObject.put(FIELD_FOLLOWTIMES, followTimes);
		} catch (Exception e) {e.printStackTrace();}
	}
	public static void setJumpUrl(String jumpUrl , JSONObject  mJSONObject){
		if(mJSONObject == null)
			return;
		try {
			if(jumpUrl == null)
				mJSONObject.remove(FIELD_JUMPURL);
			else
				mJSONObject.put(FIELD_JUMPURL, jumpUrl);
		} catch (Exception e) {e.printStackTrace();}
	}
	public static void setQuestionDetailUrl(String questionDetailUrl , JSONObject  mJSONObject){
		if(mJSONObject == null)
			return;
		try {
			if(questionDetailUrl == null)
				mJSONObject.remove(FIELD_QUESTIONDETAILURL);
			else
				mJSONObject.put(FIELD_QUESTIONDETAILURL, questionDetailUrl);
		} catch (Exception e) {e.printStackTrace();}
	}
	public static void setQuestionTitle(String questionTitle , JSONObject  mJSONObject){
		if(mJSONObject == null)
			return;
		try {
			if(questionTitle == null)
				mJSONObject.remove(FIELD_QUESTIONTITLE);
			else
				mJSONObject.put(FIELD_QUESTIONTITLE, questionTitle);
		} catch (Exception e) {e.printStackTrace();}
	}
	/**
	 * Removes the key for null and stores the text otherwise, like the other text setters.
	 */
	public static void setQuestionUUID(String questionUUID , JSONObject  mJSONObject){
		if(mJSONObject == null)
			return;
		try {
			if(questionUUID == null)
				mJSONObject.remove(FIELD_QUESTIONUUID);
			else
				mJSONObject.put(FIELD_QUESTIONUUID, questionUUID);
		} catch (Exception e) {e.printStackTrace();}
	}

	/**
	 * The order matters. The cache is updated before the JSON so the next getter returns this
	 * value directly, and the observer is told last, once both hold it. A null argument removes
	 * both the cache entry and the JSON key.
	 */
	public void setAnswerContent(String answerContent) {
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_ANSWERCONTENT , answerContent);
		setAnswerContent(answerContent , mObj);

		if(mObserver != null){
			mObserver.onChanged(FIELD_ANSWERCONTENT);
		}

	}
	public void setAnswerDetailUrl(String answerDetailUrl) {
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_ANSWERDETAILURL , answerDetailUrl);
		setAnswerDetailUrl(answerDetailUrl , mObj);

		if(mObserver != null){
			mObserver.onChanged(FIELD_ANSWERDETAILURL);
		}

	}
	public void setAnswerTimes(int answerTimes) {
		mChanged = true;
		checkAndCreate();

		// Caches the boxed Integer that getAnswerTimes casts back; for example, setAnswerTimes(5)
		// makes getAnswerTimes return 5 without reading mObj.
		_setToCache(FIELD_ANSWERTIMES , answerTimes);
		setAnswerTimes(answerTimes , mObj);

		if(mObserver != null){
			mObserver.onChanged(FIELD_ANSWERTIMES);
		}

	}
	public void setAnswerUUID(String answerUUID) {
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_ANSWERUUID , answerUUID);
		setAnswerUUID(answerUUID , mObj);

		if(mObserver != null){
			mObserver.onChanged(FIELD_ANSWERUUID);
		}

	}
	/**
	 * Same order as setAnswerTimes: flag, backing object, cache, JSON, then the observer with the
	 * follow count key.
	 */
	public void setFollowTimes(int followTimes) {
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_FOLLOWTIMES , followTimes);
		setFollowTimes(followTimes , mObj);

		if(mObserver != null){
			mObserver.onChanged(FIELD_FOLLOWTIMES);
		}

	}
	/**
	 * Same steps as setAnswerContent, and the observer receives FIELD_JUMPURL.
	 */
	public void setJumpUrl(String jumpUrl) {
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_JUMPURL , jumpUrl);
		setJumpUrl(jumpUrl , mObj);

		if(mObserver != null){
			mObserver.onChanged(FIELD_JUMPURL);
		}

	}
	public void setQuestionDetailUrl(String questionDetailUrl) {
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_QUESTIONDETAILURL , questionDetailUrl);
		setQuestionDetailUrl(questionDetailUrl , mObj);

		if(mObserver != null){
			mObserver.onChanged(FIELD_QUESTIONDETAILURL);
		}

	}
	/**
	 * Same steps as setAnswerContent, and the observer receives FIELD_QUESTIONTITLE.
	 */
	public void setQuestionTitle(String questionTitle) {
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_QUESTIONTITLE , questionTitle);
		setQuestionTitle(questionTitle , mObj);

		if(mObserver != null){
			mObserver.onChanged(FIELD_QUESTIONTITLE);
		}

	}
	/**
	 * Same steps as setAnswerContent, and the observer receives FIELD_QUESTIONUUID.
	 */
	public void setQuestionUUID(String questionUUID) {
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_QUESTIONUUID , questionUUID);
		setQuestionUUID(questionUUID , mObj);

		if(mObserver != null){
			mObserver.onChanged(FIELD_QUESTIONUUID);
		}

	}
}
