/*
 * Wraps a fastjson JSONObject that holds one schedule count record and gives typed access to its
 * fields: a day as Long, name and uuid as strings, and four int counters. Getters look first in a
 * per-instance value cache, which is created only when needed, and otherwise convert the raw JSON
 * value through ConvertUtils. Setters write the cache and the JSON together, set the changed flag
 * and notify an optional observer. Objects are loaded through convertFrom, which accepts a
 * JSONObject, another BaseInterface or a JSON string starting with '{'; every constructor and
 * createFrom factory goes through it. Static name and type tables are built once, on first use,
 * under a class lock and back the field-name lookups.
 */
package com.sollevia.bxs.model.workSchedule;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;

/**
 * 日程统计项
**/
public class BXScheduleCountItem implements com.obbelix.generic.rpc.common.BaseInterface,com.obbelix.generic.rpc.common.RpcConvertInterface,java.io.Serializable,Cloneable {

	/**
	 * Keys of the seven fields inside the wrapped JSON object; every typed accessor reads and
	 * writes under these keys.
	 */
	public static final String FIELD_DAY = "day";
	public static final String FIELD_NAME = "name";
	public static final String FIELD_UUID = "uuid";
	public static final String FIELD_CRMNUMBER = "crmNumber";
	public static final String FIELD_CREATEPLANBOOKNUMBER = "createPlanBookNumber";
	public static final String FIELD_SHAREPLANBOOKNUMBER = "sharePlanBookNumber";
	public static final String FIELD_COMPLETEVISITNUMBER = "completeVisitNumber";

	private final static boolean mHasConfusionField = false;
	/**
	 * Each alternate key equals its plain key, so the alternate and plain forms of a record use
	 * the same JSON keys.
	 */
	public static final String FIELD_DAY_CONFUSION = "day";
	public static final String FIELD_NAME_CONFUSION = "name";
	public static final String FIELD_UUID_CONFUSION = "uuid";
	public static final String FIELD_CRMNUMBER_CONFUSION = "crmNumber";
	public static final String FIELD_CREATEPLANBOOKNUMBER_CONFUSION = "createPlanBookNumber";
	public static final String FIELD_SHAREPLANBOOKNUMBER_CONFUSION = "sharePlanBookNumber";
	public static final String FIELD_COMPLETEVISITNUMBER_CONFUSION = "completeVisitNumber";

	/**
	 * The backing JSON object. It is null until convertFrom, _setJSONObject, _getAsObject or a
	 * setter sets it, and getters treat null as an empty record: int getters give 0 and object
	 * getters give null.
	 */
	protected com.alibaba.fastjson.JSONObject mObj;
	/**
	 * Optional listener called after each typed setter, a successful _setField and a successful
	 * merge; null means nobody is notified.
	 */
	protected com.obbelix.generic.rpc.common.RpcObjectObserver mObserver;
	/**
	 * Set to true by every setter, _setField and merge, and reset to false by convertFrom for any
	 * non-null input; read through hasChanged.
	 */
	protected boolean mChanged;
	public BXScheduleCountItem() {
		super();
	}
	/**
	 * Delegates with deepClone false, so obj becomes the backing object itself unless isConfusion
	 * triggers a copy.
	 */
	public BXScheduleCountItem(com.alibaba.fastjson.JSONObject obj,boolean isConfusion) {
		this(obj,isConfusion,false);
	}
	/**
	 * A null obj leaves mObj null, because convertFrom returns false without touching it.
	 */
	public BXScheduleCountItem(com.alibaba.fastjson.JSONObject obj,boolean isConfusion,boolean deepClone) {
		this();
		convertFrom(obj,isConfusion,deepClone);
	}
	/**
	 * Delegates with no alternate names and no deep copy.
	 */
	public BXScheduleCountItem(com.obbelix.generic.rpc.common.BaseInterface other) {
		this(other,false);
	}
	public BXScheduleCountItem(com.obbelix.generic.rpc.common.BaseInterface other,boolean isConfusion,boolean deepClone) {
		this();
		convertFrom(other,isConfusion,deepClone);
	}
	/*
	 * 字段值的缓存
	 */
	private java.util.concurrent.ConcurrentHashMap<String,Object> mValueCache = null;
	/**
	 * Needed whenever mObj is replaced; otherwise getters would return values cached from the
	 * previous object.
	 */
	protected void _clearCache() {
		if(mValueCache != null) {
			mValueCache.clear();
		}
	}
	protected Object _getFromCache(String key) {
		if(mValueCache == null) return null;
		return mValueCache.get(key);
	}
	/**
	 * Creates the map only when there is a non-null value to store. Storing null removes the key,
	 * which is how _setField forces the next getter to re-read the JSON. ConcurrentHashMap rejects
	 * null values, hence the branch.
	 */
	protected void _setToCache(String key,Object obj) {
		if(mValueCache == null) {
			if(obj == null) return;
			mValueCache = new java.util.concurrent.ConcurrentHashMap<String,Object>();
		}
 		if(obj != null)
			mValueCache.put(key,obj);
	else
 			mValueCache.remove(key);
	}
	/**
	 * Returns the live backing object, or null if none is set; the static xxxFrom helpers read
	 * other objects through this method.
	 */
	@Override
	public com.alibaba.fastjson.JSONObject _getRpcJSONObject() {
		return mObj;
	}
	/**
	* 设置对象的改变通知
	*/
	public void _setObjectObserver(com.obbelix.generic.rpc.common.RpcObjectObserver observer) {
		mObserver = observer;
	}
	/**
	 * Replaces the backing object by reference after dropping cached values; it does not touch
	 * mChanged or call the observer.
	 */
	public BXScheduleCountItem _setJSONObject(com.alibaba.fastjson.JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}
	/**
	 * Copies through clone, which builds a new instance from a cloned JSON object.
	 */
	public BXScheduleCountItem cloneThis(){
		 return (BXScheduleCountItem)clone();
	}
	private static java.util.HashMap<String, Class<?>> mFieldTypeMap;
	private static java.util.HashMap<String, String> mFieldToConfusionMap;
	private static java.util.HashMap<String, String> mConfusionToFieldMap;

	private static java.util.HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	/**
	 * The null check on mFieldTypeMap runs inside the class lock, so concurrent first calls build
	 * the tables only once. The generic-type table stays empty because no field has a type
	 * parameter, so _getGenricFieldTypeStatic returns null for every key.
	 */
	private static void checkAndInitial() {
		synchronized (BXScheduleCountItem.class) {
			if(mFieldTypeMap != null)
				return;
			mGenricFieldTypeMap =  new java.util.HashMap<String,Class<?>[]>();
			mFieldTypeMap = new java.util.HashMap<String, Class<?>>();
			mFieldToConfusionMap = new java.util.HashMap();
			mConfusionToFieldMap = new java.util.HashMap();
			// 混淆的映射表
			mFieldToConfusionMap.put("day", "day");
			mFieldToConfusionMap.put("name", "name");
			mFieldToConfusionMap.put("uuid", "uuid");
			mFieldToConfusionMap.put("crmNumber", "crmNumber");
			mFieldToConfusionMap.put("createPlanBookNumber", "createPlanBookNumber");
			mFieldToConfusionMap.put("sharePlanBookNumber", "sharePlanBookNumber");
			mFieldToConfusionMap.put("completeVisitNumber", "completeVisitNumber");
			mConfusionToFieldMap.put("day", "day");
			mConfusionToFieldMap.put("name", "name");
			mConfusionToFieldMap.put("uuid", "uuid");
			mConfusionToFieldMap.put("crmNumber", "crmNumber");
			mConfusionToFieldMap.put("createPlanBookNumber", "createPlanBookNumber");
			mConfusionToFieldMap.put("sharePlanBookNumber", "sharePlanBookNumber");
			mConfusionToFieldMap.put("completeVisitNumber", "completeVisitNumber");
			// day is a boxed Long and can be absent, while the four counters are primitive int and
			// read as 0 when missing.
			mFieldTypeMap.put("day", java.lang.Long.class);
			mFieldTypeMap.put("name", java.lang.String.class);
			mFieldTypeMap.put("uuid", java.lang.String.class);
			mFieldTypeMap.put("crmNumber", int.class);
			mFieldTypeMap.put("createPlanBookNumber", int.class);
			mFieldTypeMap.put("sharePlanBookNumber", int.class);
			mFieldTypeMap.put("completeVisitNumber", int.class);
		}
	}
	/**
	* 获取混淆字段对应的原始字段名
	**/
	public String _getRawName(String fromConfusion) {
		// Returns null for any name that is not one of the seven keys.
		checkAndInitial();
		Object val =  mConfusionToFieldMap.get(fromConfusion);
		return val == null?null:(String)val; 
	}
	/**
	* 获取原始字段对应的混淆字段名
	**/
	public String _getConfusionName(String originName) {
		checkAndInitial();
		Object val =  mFieldToConfusionMap.get(originName);
		return val == null?null:(String)val; 
	}
	@Override
	public java.util.Set<String> _getAllFields() {
		checkAndInitial();
		// This is the key set of the shared static map, so callers must not modify it; it holds
		// the seven field names.
		return mFieldToConfusionMap.keySet();
	}
	/**
	* 获取此对象类里默认字段名,此字段是指代表此对象的某个字段
	* 如果返回NULL,则默认代表此对象.
	**/
	@Override
	public String _getDefalutField() {
		// With no default field, _getAsNumber and _getAsString always return null.
		return null;
	}
	@Override
	public Object _getField(String name) {
		// Reads the raw stored value with no conversion and bypasses the value cache.
		if(mObj == null) return null;
		return mObj.get(name);
	}
	/**
	* 返回对象字段类型
	**/
	@Override
	public Class<?> _getFieldType(String field) {
		// Example: "crmNumber" gives int.class, "day" gives Long.class, and an unknown name gives
		// null.
		if(field == null)
			return null;
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

	/**
	* 返回对象字段通用类型,如果不是通用类型,则返回NULL
	*  比如： private List<String> aaa, 此函数返回的是List<String>的String类型。
	**/
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if(field == null)
			return null;
		checkAndInitial();	
		return mGenricFieldTypeMap.get(field);
	}
	
	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}
	/**
	* 以Number返回,默认字段必须为数字类型
	**/
	@Override
	public Number _getAsNumber() {
		String defaultField = _getDefalutField(); 
		if(defaultField == null) return null;
		Object obj = _getField(defaultField);
		try {
			// A conversion failure is printed and turned into a null result.
			return (Number)com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(obj, Number.class,null,0,false);
		}catch(Exception ex) {ex.printStackTrace();}
		return null;
	}
	/**
	* String返回
	**/
	@Override
	public String _getAsString() {
		 String defaultField = _getDefalutField(); 
		if(defaultField == null) return null;
		Object obj = _getField(defaultField);
		try {
			return (String)com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(obj,String.class,null,0,false);
		}catch(Exception ex) {ex.printStackTrace();}
		return null;
	}
	/**
	* 获取对应对象(一般返回com.alibaba.fastjson.JSONObject)
	**/
	@Override
	public Object _getAsObject() {
		return _getAsObject(false,false);
	}
	/**
	* 获取混淆的JsonObject
	**/
	@Override
	public Object _getAsObject(boolean toConfusion) {
		return _getAsObject(toConfusion,false);
	}
	/**
	* 获取JsonObject
	**/
	@Override
	public Object _getAsObject(final boolean confusion,final boolean copy) {
		// When nothing is stored yet, an empty JSONObject is created and kept. The returned object
		// is then live, and later setters write into it unless copy is set.
		if(mObj == null) {
			checkAndCreate();
			return copy?mObj.clone():mObj;
		}
		if(!confusion)
			return copy?mObj.clone():mObj; 
		// Because the name maps are identity maps, this only clones, and only when copy is true.
		return toConfusionObject(mObj,copy);
	}
	
	public JSONObject _getRawJSONObject(){
		return mObj;
	}
	@Override
	public JSONObject _getAsJsonObject(){
		return _getAsJsonObject(false);
	}
	@Override
	public JSONObject _getAsJsonObject(boolean toConfusion){
		return (JSONObject) _getAsObject(false,toConfusion);
	}
	
	public boolean hasChanged() {
		return mChanged;
	}
	@Override
	public boolean _setField(String name,Object value) {
		mChanged = true;
		checkAndCreate();
		// Dropping the cache entry, instead of caching value, makes the next typed getter convert
		// whatever ConvertUtils stored in the JSON.
		_setToCache(name,null);
		try {
			mObj.put(name,value == null ? null : com.obbelix.generic.rpc.common.ConvertUtils.objectToJSONObject(value,value.getClass(),false));
		}catch(com.alibaba.fastjson.JSONException ex) {
			ex.printStackTrace();
			return false;
		}
		if(mObserver != null)
			mObserver.onChanged(name);
		return true;
	}

	/**
	 * Creates the backing object on demand so that setters and merge never write into null.
	 */
	protected void checkAndCreate() {
		if(mObj == null){
			mObj = new com.alibaba.fastjson.JSONObject();
		}
	}
	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj,false,false);
	}
	@Override
	public boolean convertFrom(Object obj,boolean confusion) {
		return convertFrom(obj,confusion,false);
	}
	/**
	 * Returns false for null, for unsupported types and for strings not starting with '{' (leading
	 * whitespace fails too); on false, mObj is kept. mChanged is reset before the type checks, so
	 * even a rejected non-null input clears it.
	 */
	@Override
	public boolean convertFrom(Object obj,boolean isConfusion,boolean deepClone) {
		if(obj == null) 
			return false;
		mChanged = false;
		JSONObject temp;
		if(obj instanceof com.alibaba.fastjson.JSONObject) {
		
			_clearCache();
			temp = (JSONObject)obj;
			if(isConfusion) {
				// With identity name maps, this branch differs from the plain one only in cloning
				// when deepClone is set.
				temp = confusionToRawObject(temp,deepClone);
			}else if(deepClone){
				temp = (JSONObject) temp.clone();
			}
			this.mObj = temp;
			return true;
		}
		if(obj instanceof com.obbelix.generic.rpc.common.BaseInterface) {
			_clearCache();
			// isConfusion is not applied here; the other object's plain JSON is taken, and it is
			// copied only if deepClone is set.
			this.mObj = (JSONObject)((com.obbelix.generic.rpc.common.BaseInterface)obj)._getAsObject(false,deepClone);
			return true;
		}
		if(obj instanceof String) {
			String str = (String)obj;
			if(!str.startsWith("{")) return false;
			_clearCache();
			// parseObject can throw on malformed text that passes the '{' check; that exception is
			// not caught here, and the cache has already been cleared.
			temp = com.alibaba.fastjson.JSONObject.parseObject(str);
			if(isConfusion) {
				temp = this.confusionToRawObject(temp,deepClone);
			}else if(deepClone){
				temp = (JSONObject) temp.clone();
			}
			this.mObj = temp;
			return true;
		}
		return false;
	}
	@Override
	public boolean convertTo(com.obbelix.generic.rpc.common.BaseInterface target) {
		return convertTo(target,false);
	}
	@Override
	public boolean convertTo(com.obbelix.generic.rpc.common.BaseInterface target,boolean toConfusion) {
		if(target == null) return false;
		return ((com.obbelix.generic.rpc.common.BaseInterface)target).convertFrom(mObj,false,toConfusion);
	}
	/**
	* 把混淆的对象转换为原始对象。如果没用混淆则返回对本身象的引用.
	*
	* @param confusionObject
	* @param deepClone 如果不存在混淆字段的情况下，把此值设置 true ,则会clone一个完全拷贝一个新实例对象
	* @return JSONObject
	*/
	public JSONObject confusionToRawObject(JSONObject confusionObject,boolean deepClone) {
		// Since every name maps to itself, no key is renamed; the result is the input itself, or a
		// clone of it when deepClone is set.
		if(confusionObject == null) return confusionObject;
		return deepClone?((JSONObject)confusionObject.clone()):confusionObject;
	}
	/**
	* 把原始对象转换为混淆对象。如果没用混淆则返回对本身象的引用.
	*
	* @param rawObject
	* @param deepClone 如果不存在混淆字段的情况下，把此值设置 true ,则会clone一个完全拷贝一个新实例对象
	* @return JSONObject
	*/
	public JSONObject toConfusionObject(JSONObject rawObject,boolean deepClone) {
		// Mirror of confusionToRawObject: with identity maps the input comes back unchanged, or
		// cloned when deepClone is set.
		if(rawObject == null) return rawObject;
		return deepClone?((JSONObject)rawObject.clone()):rawObject;
	}
	
	@Override
	public boolean merge(com.obbelix.generic.rpc.common.BaseInterface model) {
		if(model == null) return false;
		return merge((JSONObject)model._getAsObject(false),false);
	}
	/**
	 * Copies each top-level key of obj into the backing object, overwriting keys with the same
	 * name and keeping all others; values are stored as given, without conversion. Example: stored
	 * {day:1, crmNumber:2} merged with {crmNumber:5, name:"a"} gives {day:1, crmNumber:5,
	 * name:"a"}. The whole cache is cleared first so getters re-read merged values, and mChanged
	 * becomes true even when obj is empty.
	 */
	public boolean merge(JSONObject obj,boolean isConfiusion) {
		if(obj == null) return false;
		mChanged = true;
		try {
			_clearCache();
			if(isConfiusion){
				obj = confusionToRawObject(obj,false);
			}
			checkAndCreate();
			for(String key:obj.keySet()){
				mObj.put(key,obj.get(key));
			}
			// The observer receives null as the field name to signal a change to several fields at
			// once.
			if(mObserver != null) mObserver.onChanged(null);
			return true;
		}catch(com.alibaba.fastjson.JSONException ex) {
			ex.printStackTrace();
		}
		return false;
	}
	@Override
	public String toString() {
		// A missing backing object prints as an empty JSON object instead of null.
		if(mObj==null)
			return "{}";
		return mObj.toString();
	}
	//导出json格式字符串
	public String toJSONString(){
		return this.toString();
	}
	@Override
	public Object clone() {
		// Builds a new instance with deepClone true so the copy gets its own JSON object; the
		// observer, changed flag and cache are not carried over. If mObj is null, the copy also
		// has no backing object.
		return new BXScheduleCountItem(mObj,false,true);
	}
	/**
	 * 创建一个对像
	 */
	public static BXScheduleCountItem createFrom(BaseInterface weex) {
		return createFrom((Object)weex,false,false);
	}
	public static BXScheduleCountItem createFrom(BaseInterface weex,boolean confusion) {
		return createFrom((Object)weex,confusion,false);
	}
	public static BXScheduleCountItem createFrom(BaseInterface weex,boolean confusion,boolean deepClone) {
		return createFrom((Object)weex,confusion,deepClone);
	}
	/**
	 * 创建一个对像
	 */
	public static BXScheduleCountItem createFrom(com.alibaba.fastjson.JSONObject json,boolean confusion) {
		return createFrom((Object)json,confusion,false);
	}
	public static BXScheduleCountItem createFrom(com.alibaba.fastjson.JSONObject json,boolean confusion,boolean deepClone) {
		return createFrom((Object)json,confusion,deepClone);
	}
	/**
	 * 创建一个对像
	 */
	public static BXScheduleCountItem createFrom(String json) {
		return createFrom((Object)json,false,false);
	}
	public static BXScheduleCountItem createFrom(String json,boolean confusion) {
		return createFrom((Object)json,confusion,false);
	}
	public static BXScheduleCountItem createFrom(String json,boolean confusion,boolean deepClone) {
		return createFrom((Object)json,confusion,deepClone);
	}
	/**
	 * Returns null instead of an empty instance when convertFrom rejects the input, for example
	 * null or the string "[1]", which does not start with '{'.
	 */
	public static BXScheduleCountItem createFrom(Object obj,boolean isConfusion,boolean deepClone) {
		BXScheduleCountItem ret = new BXScheduleCountItem();
		boolean c = ret.convertFrom(obj,isConfusion,deepClone);
		if(c)
			return ret;
		return null;
	}

	public BXScheduleCountItem(com.obbelix.generic.rpc.common.BaseInterface other,boolean isConfusion) {
		this(other,isConfusion,false);
	}
	@Override
	public boolean convertFromSuper(com.obbelix.generic.rpc.common.BaseInterface source) {
		// A null source means the object reloads from its own JSON as returned by
		// _getAsObject(true).
		source = source == null ? this : source;
		return convertFrom(source._getAsObject(true),true);
	}

	/**
	 * Looks in the cache first, then converts the JSON value. A null conversion result is not
	 * cached and comes back as 0, so callers cannot tell an absent counter from a stored 0.
	 */
	public int getCompleteVisitNumber() {
		if(mObj == null) return 0;
		Integer ret = (Integer)_getFromCache(FIELD_COMPLETEVISITNUMBER);
		if(ret != null) return ret;
		ret = getCompleteVisitNumberObj(mObj);
		_setToCache(FIELD_COMPLETEVISITNUMBER,ret);
		if(ret != null) return ret;
		return 0;
	}
	/**
	 * Writes the cache before the JSON, so the next getter returns the value without converting
	 * it; a backing object is created if none exists.
	 */
	public void setCompleteVisitNumber(int completeVisitNumber) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COMPLETEVISITNUMBER,completeVisitNumber);
		setCompleteVisitNumber(completeVisitNumber,mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_COMPLETEVISITNUMBER);
	}
	/**
	 * Stores the value boxed under its key; a null json is ignored.
	 */
	public static void setCompleteVisitNumber(int completeVisitNumber,com.alibaba.fastjson.JSONObject json) {
		if(json == null) return;
		try {
			json.put(FIELD_COMPLETEVISITNUMBER,Integer.valueOf(completeVisitNumber));
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	/**
	 * Returns null when json is null or when conversion throws; the error is only printed.
	 */
	public static Integer getCompleteVisitNumberObj(com.alibaba.fastjson.JSONObject json) {
		try {
			return (Integer)com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(json == null?null:json.get(FIELD_COMPLETEVISITNUMBER),Integer.class,null,0,false);
		}catch(Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
	public static int getCompleteVisitNumber(com.alibaba.fastjson.JSONObject json) {
		Integer ret = getCompleteVisitNumberObj(json); 
		if(ret != null) return ret;
		return 0;
	}

	/**
	 * Reads from any RpcConvertInterface's raw JSON; a null source or a missing value gives 0.
	 */
	public static int completeVisitNumberFrom(com.obbelix.generic.rpc.common.RpcConvertInterface source) {
		Integer ret = source == null ? null : getCompleteVisitNumberObj(source._getRpcJSONObject());
		if(ret != null) return ret;
		return 0;
	}
	/**
	 * Same cache-then-JSON lookup as the other counters; returns 0 when the JSON is absent or
	 * holds no convertible value.
	 */
	public int getSharePlanBookNumber() {
		if(mObj == null) return 0;
		Integer ret = (Integer)_getFromCache(FIELD_SHAREPLANBOOKNUMBER);
		if(ret != null) return ret;
		ret = getSharePlanBookNumberObj(mObj);
		_setToCache(FIELD_SHAREPLANBOOKNUMBER,ret);
		if(ret != null) return ret;
		return 0;
	}
	/**
	 * The cached value is written before the JSON, and the observer is told the field key after
	 * both are updated.
	 */
	public void setSharePlanBookNumber(int sharePlanBookNumber) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SHAREPLANBOOKNUMBER,sharePlanBookNumber);
		setSharePlanBookNumber(sharePlanBookNumber,mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_SHAREPLANBOOKNUMBER);
	}
	public static void setSharePlanBookNumber(int sharePlanBookNumber,com.alibaba.fastjson.JSONObject json) {
		if(json == null) return;
		try {
			json.put(FIELD_SHAREPLANBOOKNUMBER,Integer.valueOf(sharePlanBookNumber));
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	public static Integer getSharePlanBookNumberObj(com.alibaba.fastjson.JSONObject json) {
		try {
			return (Integer)com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(json == null?null:json.get(FIELD_SHAREPLANBOOKNUMBER),Integer.class,null,0,false);
		}catch(Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
	public static int getSharePlanBookNumber(com.alibaba.fastjson.JSONObject json) {
		Integer ret = getSharePlanBookNumberObj(json); 
		if(ret != null) return ret;
		return 0;
	}

	/**
	 * A null source or a missing value gives 0.
	 */
	public static int sharePlanBookNumberFrom(com.obbelix.generic.rpc.common.RpcConvertInterface source) {
		Integer ret = source == null ? null : getSharePlanBookNumberObj(source._getRpcJSONObject());
		if(ret != null) return ret;
		return 0;
	}
	/**
	 * Returns 0 both for a missing backing object and for a missing or unconvertible value.
	 */
	public int getCreatePlanBookNumber() {
		if(mObj == null) return 0;
		Integer ret = (Integer)_getFromCache(FIELD_CREATEPLANBOOKNUMBER);
		if(ret != null) return ret;
		ret = getCreatePlanBookNumberObj(mObj);
		_setToCache(FIELD_CREATEPLANBOOKNUMBER,ret);
		if(ret != null) return ret;
		return 0;
	}
	/**
	 * Creates the backing object on demand, so calling a setter on an empty instance starts a new
	 * record.
	 */
	public void setCreatePlanBookNumber(int createPlanBookNumber) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CREATEPLANBOOKNUMBER,createPlanBookNumber);
		setCreatePlanBookNumber(createPlanBookNumber,mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_CREATEPLANBOOKNUMBER);
	}
	public static void setCreatePlanBookNumber(int createPlanBookNumber,com.alibaba.fastjson.JSONObject json) {
		if(json == null) return;
		try {
			json.put(FIELD_CREATEPLANBOOKNUMBER,Integer.valueOf(createPlanBookNumber));
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	public static Integer getCreatePlanBookNumberObj(com.alibaba.fastjson.JSONObject json) {
		try {
			return (Integer)com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(json == null?null:json.get(FIELD_CREATEPLANBOOKNUMBER),Integer.class,null,0,false);
		}catch(Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
	public static int getCreatePlanBookNumber(com.alibaba.fastjson.JSONObject json) {
		Integer ret = getCreatePlanBookNumberObj(json); 
		if(ret != null) return ret;
		return 0;
	}

	public static int createPlanBookNumberFrom(com.obbelix.generic.rpc.common.RpcConvertInterface source) {
		Integer ret = source == null ? null : getCreatePlanBookNumberObj(source._getRpcJSONObject());
		if(ret != null) return ret;
		return 0;
	}
	/**
	 * Returns null, not 0, when no day is stored, since day is a boxed Long.
	 */
	public Long getDay() {
		if(mObj == null) return null;
		Long ret = (Long)_getFromCache(FIELD_DAY);
		if(ret != null) return ret;
		ret = getDayObj(mObj);
		_setToCache(FIELD_DAY,ret);
		if(ret != null) return ret;
		return null;
	}
	/**
	 * Passing null drops the cached day and, through the static setter, removes the key from the
	 * JSON.
	 */
	public void setDay(Long day) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_DAY,day);
		setDay(day,mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_DAY);
	}
	/**
	 * A null day removes the key rather than storing a JSON null, so the key is then absent from
	 * _getAsObject output.
	 */
	public static void setDay(Long day,com.alibaba.fastjson.JSONObject json) {
		if(json == null) return;
		try {
			if(day==null){
				json.remove(FIELD_DAY);
				return;
			}
			json.put(FIELD_DAY,Long.valueOf(day.longValue()));
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	/**
	 * Conversion goes to Long.class, so the stored value is returned as a Long or not at all.
	 */
	public static Long getDayObj(com.alibaba.fastjson.JSONObject json) {
		try {
			return (Long)com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(json == null?null:json.get(FIELD_DAY),Long.class,null,0,false);
		}catch(Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
	public static Long getDay(com.alibaba.fastjson.JSONObject json) {
		Long ret = getDayObj(json); 
		if(ret != null) return ret;
		return null;
	}

	/**
	 * Returns null for a null source, a missing day or a failed conversion.
	 */
	public static Long dayFrom(com.obbelix.generic.rpc.common.RpcConvertInterface source) {
		Long ret = source == null ? null : getDayObj(source._getRpcJSONObject());
		if(ret != null) return ret;
		return null;
	}
	/**
	 * Same cache-then-JSON lookup as the other counters, with 0 as the fallback.
	 */
	public int getCrmNumber() {
		if(mObj == null) return 0;
		Integer ret = (Integer)_getFromCache(FIELD_CRMNUMBER);
		if(ret != null) return ret;
		ret = getCrmNumberObj(mObj);
		_setToCache(FIELD_CRMNUMBER,ret);
		if(ret != null) return ret;
		return 0;
	}
	/**
	 * Sets mChanged and notifies the observer with the crmNumber key after writing.
	 */
	public void setCrmNumber(int crmNumber) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CRMNUMBER,crmNumber);
		setCrmNumber(crmNumber,mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_CRMNUMBER);
	}
	public static void setCrmNumber(int crmNumber,com.alibaba.fastjson.JSONObject json) {
		if(json == null) return;
		try {
			json.put(FIELD_CRMNUMBER,Integer.valueOf(crmNumber));
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	public static Integer getCrmNumberObj(com.alibaba.fastjson.JSONObject json) {
		try {
			return (Integer)com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(json == null?null:json.get(FIELD_CRMNUMBER),Integer.class,null,0,false);
		}catch(Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
	public static int getCrmNumber(com.alibaba.fastjson.JSONObject json) {
		Integer ret = getCrmNumberObj(json); 
		if(ret != null) return ret;
		return 0;
	}

	public static int crmNumberFrom(com.obbelix.generic.rpc.common.RpcConvertInterface source) {
		Integer ret = source == null ? null : getCrmNumberObj(source._getRpcJSONObject());
		if(ret != null) return ret;
		return 0;
	}
	/**
	 * Returns null when no backing object exists or no uuid is stored; a cached uuid skips
	 * conversion.
	 */
	public String getUuid() {
		if(mObj == null) return null;
		String ret = (String)_getFromCache(FIELD_UUID);
		if(ret != null) return ret;
		ret = getUuidObj(mObj);
		_setToCache(FIELD_UUID,ret);
		if(ret != null) return ret;
		return null;
	}
	/**
	 * Passing null drops the cached uuid and removes the key from the JSON.
	 */
	public void setUuid(String uuid) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_UUID,uuid);
		setUuid(uuid,mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_UUID);
	}
	/**
	 * Stores the string as given; null removes the key instead of storing null.
	 */
	public static void setUuid(String uuid,com.alibaba.fastjson.JSONObject json) {
		if(json == null) return;
		try {
			if(uuid==null){
				json.remove(FIELD_UUID);
				return;
			}
			json.put(FIELD_UUID,uuid);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	public static String getUuidObj(com.alibaba.fastjson.JSONObject json) {
		try {
			return (String)com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(json == null?null:json.get(FIELD_UUID),String.class,null,0,false);
		}catch(Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
	public static String getUuid(com.alibaba.fastjson.JSONObject json) {
		String ret = getUuidObj(json); 
		if(ret != null) return ret;
		return null;
	}

	public static String uuidFrom(com.obbelix.generic.rpc.common.RpcConvertInterface source) {
		String ret = source == null ? null : getUuidObj(source._getRpcJSONObject());
		if(ret != null) return ret;
		return null;
	}
	/**
	 * Returns null when no backing object exists or no name is stored; a cached name skips
	 * conversion.
	 */
	public String getName() {
		if(mObj == null) return null;
		String ret = (String)_getFromCache(FIELD_NAME);
		if(ret != null) return ret;
		ret = getNameObj(mObj);
		_setToCache(FIELD_NAME,ret);
		if(ret != null) return ret;
		return null;
	}
	/**
	 * Passing null drops the cached name and removes the key from the JSON.
	 */
	public void setName(String name) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_NAME,name);
		setName(name,mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_NAME);
	}
	/**
	 * Stores the string as given; null removes the key instead of storing null.
	 */
	public static void setName(String name,com.alibaba.fastjson.JSONObject json) {
		if(json == null) return;
		try {
			if(name==null){
				json.remove(FIELD_NAME);
				return;
			}
			json.put(FIELD_NAME,name);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	public static String getNameObj(com.alibaba.fastjson.JSONObject json) {
		try {
			return (String)com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(json == null?null:json.get(FIELD_NAME),String.class,null,0,false);
		}catch(Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
	public static String getName(com.alibaba.fastjson.JSONObject json) {
		String ret = getNameObj(json); 
		if(ret != null) return ret;
		return null;
	}

	/**
	 * Returns null for a null source, a missing name or a failed conversion.
	 */
	public static String nameFrom(com.obbelix.generic.rpc.common.RpcConvertInterface source) {
		String ret = source == null ? null : getNameObj(source._getRpcJSONObject());
		if(ret != null) return ret;
		return null;
	}
	
}
