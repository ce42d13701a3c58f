/*
 * Wraps one comment record held as a fastjson JSONObject (mObj) and exposes typed getters and
 * setters for its ten fields, plus conversion to and from JSON objects, JSON strings and other
 * BaseInterface models. Reads go through a per-instance value cache filled lazily from mObj.
 * Writes update the cache and mObj together, set the mChanged flag and notify an optional
 * RpcObjectObserver. Static lookup tables for field names and types are built once, on first use,
 * under the class lock. The conversion and merge paths that replace or bulk-edit mObj clear the
 * cache first, so getters do not keep values from the JSON that was replaced.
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

public class BXAskComment implements BaseInterface,RpcConvertInterface,Serializable,Cloneable{
	//**********************************常量************************************


	//评论人是否匿名
	public static final String FIELD_ANONYMOUS = "anonymous";


	/**
	 * Each *_CONFUSION constant holds the same key as its plain counterpart, so JSON in the
	 * confusion space uses exactly the same keys as the raw space.
	 */
	public static final String FIELD_ANONYMOUS_CONFUSION = "anonymous";
	//评论内容
	public static final String FIELD_CONTENT = "content";


	public static final String FIELD_CONTENT_CONFUSION = "content";
	//是否点赞
	public static final String FIELD_LIKE = "like";


	public static final String FIELD_LIKE_CONFUSION = "like";
	//被点赞数
	public static final String FIELD_LIKETIMES = "likeTimes";


	public static final String FIELD_LIKETIMESSTR = "likeTimesStr";


	public static final String FIELD_LIKETIMESSTR_CONFUSION = "likeTimesStr";
	public static final String FIELD_LIKETIMES_CONFUSION = "likeTimes";
	//上一级评论
	public static final String FIELD_PRECOMMENT = "preComment";


	public static final String FIELD_PRECOMMENT_CONFUSION = "preComment";
	//评论发表时间
	public static final String FIELD_PUBLISHTIME = "publishTime";


	public static final String FIELD_PUBLISHTIMESTR = "publishTimeStr";


	public static final String FIELD_PUBLISHTIMESTR_CONFUSION = "publishTimeStr";
	public static final String FIELD_PUBLISHTIME_CONFUSION = "publishTime";
	//评论用户信息
	public static final String FIELD_USER = "user";


	public static final String FIELD_USER_CONFUSION = "user";
	//uuid
	public static final String FIELD_UUID = "uuid";


	public static final String FIELD_UUID_CONFUSION = "uuid";

	//************************************内部变量********************************

	private static HashMap<String,String> mConfusionToFieldMap; //混淆到本地的映射
	private static HashMap<String,String> mFieldToConfusionMap; //本地到混淆的映射
	/**
	 * Set to false, matching the name tables built in checkAndInitial, where each field maps to
	 * itself.
	 */
	private static final boolean mHasConfusionField = false; //是否有字段混淆
	/**
	 * Null until checkAndInitial runs, and tested there to decide whether the tables exist. It is
	 * assigned inside the synchronized block, and every table reader goes through checkAndInitial,
	 * so no caller sees the tables half-filled.
	 */
	private static HashMap<String,Class<?>> mFieldTypeMap; //字段类型表
	/**
	 * Created in checkAndInitial but never given entries, so _getGenricFieldTypeStatic returns
	 * null for every field name.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap; //泛型字段类型表

	//********************************构造函数************************************
	//构造函数
	public BXAskComment(){
		super();
	}
	//通过JSON构造
	public BXAskComment(JSONObject obj,boolean confusion){
		this(obj,confusion,false);
	}
	//通过JSON构造
	public BXAskComment(JSONObject obj,boolean confusion,boolean copy){
		this();
		// The constructors ignore convertFrom's result. Given a null JSONObject, the instance
		// keeps no backing JSON and every getter returns its default.
		convertFrom(obj,confusion, copy);
	}
	//通过其他对象构造
	public BXAskComment(BaseInterface obj){
		this(obj,false,false);
	}
	//通过其他对象构造
	public BXAskComment(BaseInterface obj,boolean confusion){
		this(obj,confusion,false);
	}
	//通过其他对象构造
	public BXAskComment(BaseInterface obj,boolean confusion,boolean copy){
		this();
		// For a BaseInterface source, the source's plain-space JSONObject becomes this object's
		// backing JSON, cloned only when copy is true. The confusion flag is not used on this
		// path.
		convertFrom(obj, confusion, copy);
	}

	//**********************************创建函数**********************************

	//创建对象，使用JSONObject作为生成参数，如果object不合法返回null,confusion指明是否在混淆空间
	public static BXAskComment createFrom(JSONObject object,boolean confusion){
		// The casts to Object send every overload to the single worker createFrom(Object, boolean,
		// boolean). Without them, calls such as this one would resolve to a typed overload and the
		// three-argument typed versions would call themselves.
		return createFrom((Object)object, confusion, false);
	}
	//创建对象，使用JSONObject作为生成参数，如果object不合法返回null,confusion指明是否在混淆空间
	public static BXAskComment createFrom(JSONObject object,boolean confusion,boolean copy){
		return createFrom((Object)object, confusion, copy);
	}
	//创建对象，使用其他类型的对象作为参数，该object应该对应本类型的JSON表示
	public static BXAskComment createFrom(BaseInterface object){
		return createFrom((Object)object, false, false);
	}
	//创建对象，使用其他类型的对象作为参数，该object应该对应本类型的JSON表示
	public static BXAskComment createFrom(BaseInterface object,boolean confusion){
		return createFrom((Object)object, confusion, false);
	}
	//创建对象，使用其他类型的对象作为参数，该object应该对应本类型的JSON表示
	public static BXAskComment createFrom(BaseInterface object,boolean confusion,boolean copy){
		return createFrom((Object)object, confusion, copy);
	}
	//创建对象，使用JSON字符串作为参数生成对象，如果字符串不合法返回null,confusion指明是否在混淆空间
	public static BXAskComment createFrom(String str){
		return createFrom((Object)str, false, false);
	}
	//创建对象，使用JSON字符串作为参数生成对象，如果字符串不合法返回null,confusion指明是否在混淆空间
	public static BXAskComment createFrom(String str,boolean confusion){
		return createFrom((Object)str, confusion, false);
	}
	//创建对象，使用JSON字符串作为参数生成对象，如果字符串不合法返回null,confusion指明是否在混淆空间
	public static BXAskComment createFrom(String str,boolean confusion,boolean copy){
		return createFrom((Object)str, confusion, copy);
	}
	//创建对象，使用任意可转换的对象作为参数，转换失败返回null,confusion指明是否在混淆空间
	public static BXAskComment createFrom(Object obj,boolean confusion,boolean copy){
		// Null is returned whenever convertFrom reports false: a null input, a string not starting
		// with "{", or a type that is neither JSONObject, BaseInterface nor String.
		BXAskComment ret = null;
		// For example, createFrom("{}") returns an instance wrapping an empty JSONObject, while
		// createFrom(" {}") returns null because of the leading space.
		ret = new BXAskComment();
		if (!ret.convertFrom(obj, confusion, copy))
			ret = null;
		return ret;
	}
	//***********************************解析器与构造器**********************************
	//返回本对象的混淆字段名,返回null表示无此字段
	public String _getConfusionName(String name){
		checkAndInitial();
		// With the identity tables, a known name such as "content" comes back unchanged and an
		// unknown name gives null.
		String ret = mFieldToConfusionMap.get(name);
		if (ret != null)
			return ret;
		return null;
	}
	//返回本对象的原始字段名,返回null表示无此字段
	public String _getRawName(String name){
		checkAndInitial();
		String ret = mConfusionToFieldMap.get(name);
		if (ret != null)
			return ret;
		return null;
	}
	/**
	 * Every static table reader calls this first. It takes the class lock on each call, builds all
	 * four tables on the first call and returns at once afterwards.
	 */
	private static void checkAndInitial(){
		//用于延迟初始化
		synchronized(BXAskComment.class){
			if (mFieldTypeMap != null)
				return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String,String>();
			mConfusionToFieldMap = new HashMap<String,String>();
			// init names
			// local -> confused
			mFieldToConfusionMap.put("anonymous", "anonymous");
			mFieldToConfusionMap.put("content", "content");
			mFieldToConfusionMap.put("like", "like");
			mFieldToConfusionMap.put("likeTimes", "likeTimes");
			mFieldToConfusionMap.put("likeTimesStr", "likeTimesStr");
			mFieldToConfusionMap.put("preComment", "preComment");
			mFieldToConfusionMap.put("publishTime", "publishTime");
			mFieldToConfusionMap.put("publishTimeStr", "publishTimeStr");
			mFieldToConfusionMap.put("user", "user");
			mFieldToConfusionMap.put("uuid", "uuid");
			// confused ->local
			mConfusionToFieldMap.put("anonymous", "anonymous");
			mConfusionToFieldMap.put("content", "content");
			mConfusionToFieldMap.put("like", "like");
			mConfusionToFieldMap.put("likeTimes", "likeTimes");
			mConfusionToFieldMap.put("likeTimesStr", "likeTimesStr");
			mConfusionToFieldMap.put("preComment", "preComment");
			mConfusionToFieldMap.put("publishTime", "publishTime");
			mConfusionToFieldMap.put("publishTimeStr", "publishTimeStr");
			mConfusionToFieldMap.put("user", "user");
			mConfusionToFieldMap.put("uuid", "uuid");
			//init types
			mFieldTypeMap.put("anonymous", boolean.class);
			mFieldTypeMap.put("content", String.class);
			mFieldTypeMap.put("like", boolean.class);
			mFieldTypeMap.put("likeTimes", Integer.class);
			mFieldTypeMap.put("likeTimesStr", String.class);
			mFieldTypeMap.put("preComment", BXAskComment.class);
			mFieldTypeMap.put("publishTime", Long.class);
			mFieldTypeMap.put("publishTimeStr", String.class);
			mFieldTypeMap.put("user", BXAskUser.class);
			mFieldTypeMap.put("uuid", String.class);

		}
	}

	//********************************ConvertibleModel接口******************************
	//查询字段类型
	@Override
	public Class<?> _getFieldType(String fieldName){
		// A null name returns before the tables are built. An unknown name gets null from the map.
		if (fieldName == null)
			return null;
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}

	//查询字段泛型类型
	@Override
	public Class<?>[] _getGenricFieldType(String fieldName){
		return _getGenricFieldTypeStatic(fieldName);
	}

	/**
	 * Static, so the generic type table can be queried without an instance.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
		if (fieldName == null)
			return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}

	// 返回JSONObject的表示
	@Override
	public JSONObject _getAsJsonObject(){
		return _getAsJsonObject(false);
	}
	// 返回对象的表示，confusion指明可以返回JSON，或者其他ConvertibleModel的对象，但是必须和原始对象有相同的字段
	@Override
	public Object _getAsObject(){
		return _getAsObject(false,false);
	}

	// 返回JSONObject的表示，copy指明是否返回副本
	@Override
	public JSONObject _getAsJsonObject(boolean copy){
		return (JSONObject)_getAsObject(false, copy);
	}
	// 返回对象的表示，confusion指明可以返回JSON，或者其他ConvertibleModel的对象，但是必须和原始对象有相同的字段
	@Override
	public Object _getAsObject(boolean confusion){
		return _getAsObject(confusion,false);
	}

	// 返回对象的表示，confusion指明可以返回JSON，或者其他ConvertibleModel的对象，但是必须和原始对象有相同的字段
	@Override
	public Object _getAsObject(boolean confusion,boolean copy) {
		// With no backing JSON yet, an empty JSONObject is created and kept. Even this read leaves
		// mObj non-null, and later calls share that object.
		if (mObj == null){
			checkAndCreate();
			return copy ? mObj.clone() : mObj;
		}

		// toConfusionObject only clones when copy is set, so both branches return equivalent
		// objects here.
		if (confusion)
			return toConfusionObject(mObj, copy);
		else
			return copy ? mObj.clone() : mObj;
	}

	// 返回obj的默认字段的String表示，如果obj没有默认字段，返回null
	@Override
	public String _getAsString(){
		// _getDefalutField returns null in this class, so this method and _getAsNumber return null
		// without reading any field.
		String defaultField = _getDefalutField();
		if (defaultField == null)
			return null;
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	// 返回obj的默认字段的Number表示，如果obj没有默认字段，返回null
	@Override
	public Number _getAsNumber(){
		String defaultField = _getDefalutField();
		if (defaultField == null)
			return null;
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	// 返回对象是否已经被修改过
	public boolean hasChanged() {
		return mChanged;
	}
	// 将from转换为ConvertibleModel，from的转换由ConvertibleModel约定，例如可以是JSONObject，或者其自身，或者其他ConvertibleModel
	// 返回转换是否成功，confusion表明from是否在混淆空间
	@Override
	public boolean convertFrom(Object from,boolean confusion,boolean copy) {
		if (from == null)
			return false;
		// mChanged is reset before the type checks. Even a rejected input, such as a number or a
		// string not starting with "{", clears the flag while mObj stays as it was.
		mChanged = false;
		//JSON
		if (from instanceof JSONObject){
			_clearCache();
			JSONObject obj = (JSONObject)from;
			if (confusion)
				obj = confusionToRawObject(obj, copy);
			else if (copy)
				obj = (JSONObject)obj.clone();
			mObj = obj;
			return true;
		}
		//Convertible
		if (from instanceof BaseInterface){
			_clearCache();
			// The confusion flag is ignored here. The source must return a JSONObject from
			// _getAsObject(false, copy), or the cast throws ClassCastException.
			mObj = (JSONObject)((BaseInterface)from)._getAsObject(false,copy);
			return true;
		}
		//JSON Str
		if (from instanceof String){
			String from_str = (String)from;
			// Only text whose first character is '{' is parsed. Leading whitespace or a JSON array
			// makes the method return false.
			if (from_str.startsWith("{")){
				JSONObject jobj;
				try {
					jobj = JSONObject.parseObject(from_str);
				} catch (JSONException e) {
					// A parse error returns before the cache is cleared, leaving mObj and the
					// cached values untouched.
					return false;
				}
				_clearCache();

				if (confusion)
					jobj = confusionToRawObject(jobj, copy);
				else if (copy)
					jobj = (JSONObject)jobj.clone();
				mObj = jobj;
				return true;
			}
		}
		return false;
	}

	// 将本对象转换到目标to，to的转化由ConvertibleModel约定
	//返回转化是否成功
	@Override
	public boolean convertTo(BaseInterface to) {
		return convertTo(to, false);
	}
	// 将本对象转换到目标to，to的转化由ConvertibleModel约定
	//返回转化是否成功，confusion作为copy参数传给to
	@Override
	public boolean convertTo(BaseInterface to,boolean confusion) {
		if (to == null)
			return false;

		// mObj is passed as is. When it is null, a BXAskComment target rejects it and false is
		// returned.
		return to.convertFrom(mObj, false,confusion);
	}

	// 将from转换为ConvertibleModel，from的转换由ConvertibleModel约定，例如可以是JSONObject，或者其自身，或者其他ConvertibleModel
	// 对应convertFrom(XX, false)
	@Override
	public boolean convertFrom(Object from) {
		return convertFrom(from, false, false);
	}
	//将from转换为ConvertibleModel，confusion表明from是否在混淆空间
	@Override
	public boolean convertFrom(Object from,boolean confusion) {
		return convertFrom(from, confusion, false);
	}
	// 基于父类字段信息将from转换为ConvertibleModel，from的转换由ConvertibleModel约定，例如可以是JSONObject，或者其自身，或者其他ConvertibleModel
	// 返回转换是否成功
	// 这个函数转换from的时候使用从model获取的父类字段，或者自身字段作为字段转换标准。
	// 所以，这个函数总是按照confusion=true处理来转换from
	@Override
	public boolean convertFromSuper(BaseInterface from){
		if (from == null)
			from = this;
		// With a null argument this object converts from itself. _getAsObject(true) returns mObj
		// (created empty if needed), and convertFrom then reinstalls that same JSONObject. The net
		// effect is a cleared cache and mChanged reset to false.
		return convertFrom(from._getAsObject(true), true);
	}
	//*******************************本地对象系统接口**************************************
	//获取字段fieldName
	@Override
	public Object _getField(String fieldName){
		if (mObj == null)
			return null;
		return mObj.get(fieldName);
	}
	//设置字段内容
	@Override
	public boolean _setField(String fieldName,Object value){
		// The flag is raised and the field's cache entry dropped before the conversion. A
		// JSONException therefore still leaves mChanged set, and the field is re-read from mObj on
		// the next get. A null value stores an explicit JSON null under the key, unlike the typed
		// setters, which remove the key.
		mChanged = true;
		checkAndCreate();
		_setToCache(fieldName, null);
		try {
			mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}

		// The observer is told only after the write succeeded.
		if (mObserver != null)
			mObserver.onChanged(fieldName);

		return true;
	}

	//设置内置对象
	public BXAskComment _setJSONObject(JSONObject obj){
		// Swaps the backing JSON without setting the change flag or notifying the observer. The
		// value cache is cleared, so the getters read the new object.
		_clearCache();
		mObj = obj;
		return this;
	}
	//获取内置对象，该函数获得的对象用于存储数据，不作为返回结果使用
	public JSONObject _getRawJSONObject(){
		// This and _getRpcJSONObject return the live backing object. Writing into it directly
		// skips mChanged, the observer and the cache, so a getter that has already cached that
		// field keeps returning the old value.
		return mObj;
	}
	//cache
	protected void _setToCache(String fieldName,Object cachedBObject){
		// ConcurrentHashMap rejects null values, so a null value here means remove. The map is
		// allocated only once a non-null value is stored, and a remove before then does nothing.
		if (mValueCache == null){
			if (cachedBObject == null){ //remove
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (cachedBObject != null)
			mValueCache.put(fieldName, cachedBObject);
		else{ //cache删除引用，但是并不一定删除object,object内部可能依然持有
			mValueCache.remove(fieldName);
		}
	}


	protected void _clearCache(){
		if (mValueCache != null)
			mValueCache.clear();
	}

	protected Object _getFromCache(String fieldName){
		if (mValueCache == null)
			return null;
		return mValueCache.get(fieldName);
	}
	//监听相关
	public void _setObjectObserver(RpcObjectObserver observer){
		mObserver = observer;
	}
	// RPC call related
	@Override
	public JSONObject _getRpcJSONObject(){
		return mObj;
	}
	// RPC call related.
	@Override
	public String _getDefalutField(){
		return null;
	}
	// RPC call related
	@Override
	public Set<String> _getAllFields(){
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	//************************************私有属性************************************
	private ConcurrentHashMap<String,Object> mValueCache = null;
	/**
	 * Backing JSON in the plain field space. It stays null until a setter, a conversion or
	 * checkAndCreate supplies one.
	 */
	protected JSONObject mObj;
	/**
	 * Raised by every setter, _setField and merge. Only convertFrom (and convertFromSuper through
	 * it) clears it.
	 */
	protected boolean mChanged;
	/**
	 * Receives the field name after each single-field write, or null after merge.
	 */
	protected RpcObjectObserver mObserver;

	//************************************Object override******************************
	@Override
	public Object clone(){
		// Goes through convertFrom with copy true, so the clone wraps mObj.clone(). The cache and
		// observer are not carried over, and the clone's mChanged is false. When mObj is null,
		// convertFrom rejects it and the clone has no backing JSON either.
		return new BXAskComment(mObj, false, true);
	}

	public BXAskComment cloneThis(){
		return (BXAskComment)clone();
	}

	@Override
	public String toString(){
		// An instance with no backing JSON prints as an empty object rather than "null".
		if (mObj == null)
			return "{}";
		return mObj.toString();
	}

	public String toJSONString(){
		return toString();
	}
	//*********************************私有辅助函数************************************
	// 转换到混淆定义空间
	public JSONObject toConfusionObject(JSONObject obj,boolean copy){
		// Field names are identical in both spaces, so this and confusionToRawObject only
		// optionally clone. A null input comes back null.
		if (obj == null)
			return obj;
		return copy ? (JSONObject)obj.clone() : obj;
	}
	//将混淆定义空间的JSONObject转换为原始字段空间
	public JSONObject confusionToRawObject(JSONObject obj,boolean copy){
		if (obj == null)
			return obj;
		return copy ? (JSONObject)obj.clone() : obj;
	}

	protected void checkAndCreate(){
		// Setters call this first because their static counterparts silently skip a null
		// JSONObject.
		if (mObj == null){
			mObj = new JSONObject();
		}
	}

	//***************************常用字段访问接口***************************************
	//get
	public boolean getAnonymous(){
		// Checks the cache first, and on a miss converts the JSON value with ConvertUtils. A
		// Boolean result is cached. A missing or unconvertible value gives null, which _setToCache
		// treats as remove, so that case is recomputed on every call and reported as false.
		if (mObj == null)
			return false;
		Object value = _getFromCache(FIELD_ANONYMOUS);
		if (value != null)
			return (Boolean)value;
		Boolean ret = getAnonymousObj(mObj);
		_setToCache(FIELD_ANONYMOUS,ret);
		if (ret != null)
			return ret;
		return false;
	}
	public static boolean getAnonymous(JSONObject mObj){
		Boolean ret = getAnonymousObj(mObj);
		if (ret != null)
			return ret;
		return false;
	}
	public static Boolean getAnonymousObj(JSONObject mObj){
		Boolean ret = null;
		try {
			// Conversion errors are printed and swallowed, leaving null.
			ret = (Boolean)ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_ANONYMOUS), Boolean.class, null,0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	/**
	 * Reads another model's RPC JSON without building a BXAskComment. A null model or a missing
	 * field gives false.
	 */
	public static boolean anonymousFrom(RpcConvertInterface object){
		Boolean ret = object == null ? null : getAnonymousObj(object._getRpcJSONObject());
		if (ret != null)
			return ret;
		return false;
	}
	//set
	public void setAnonymous(boolean e){
		// Order matters. The flag is raised and mObj is created if absent. Cache and JSON are then
		// written together, so the next getAnonymous returns e without reconversion, and only then
		// is the observer told.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ANONYMOUS,e);
		setAnonymous(e, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_ANONYMOUS);
	}
	public static void setAnonymous(boolean e,JSONObject mObj){
		if (mObj == null)
			return;
		try {
			// Primitive flags are always stored; there is no remove-on-null path as in the object
			// setters.
			mObj.put(FIELD_ANONYMOUS,e);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	//get
	public String getContent(){
		// Same cache-then-convert path as getAnonymous, with null as the default for a missing
		// key.
		if (mObj == null)
			return null;
		Object value = _getFromCache(FIELD_CONTENT);
		if (value != null)
			return (String)value;
		String ret = getContentObj(mObj);
		_setToCache(FIELD_CONTENT,ret);
		if (ret != null)
			return ret;
		return null;
	}
	public static String getContent(JSONObject mObj){
		String ret = getContentObj(mObj);
		if (ret != null)
			return ret;
		return null;
	}
	public static String getContentObj(JSONObject mObj){
		String ret = null;
		try {
			ret = (String)ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_CONTENT), String.class, null,0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	public static String contentFrom(RpcConvertInterface object){
		String ret = object == null ? null : getContentObj(object._getRpcJSONObject());
		if (ret != null)
			return ret;
		return null;
	}
	//set
	public void setContent(String e){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CONTENT,e);
		setContent(e, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_CONTENT);
	}
	/**
	 * A null content removes the key rather than storing JSON null, so the JSON afterwards has no
	 * content entry at all.
	 */
	public static void setContent(String e,JSONObject mObj){
		if (mObj == null)
			return;
		try {
			if (e == null)
				mObj.remove(FIELD_CONTENT);
			else
				mObj.put(FIELD_CONTENT,e);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	//get
	public boolean getLike(){
		if (mObj == null)
			return false;
		Object value = _getFromCache(FIELD_LIKE);
		if (value != null)
			return (Boolean)value;
		Boolean ret = getLikeObj(mObj);
		_setToCache(FIELD_LIKE,ret);
		if (ret != null)
			return ret;
		return false;
	}
	public static boolean getLike(JSONObject mObj){
		Boolean ret = getLikeObj(mObj);
		if (ret != null)
			return ret;
		return false;
	}
	public static Boolean getLikeObj(JSONObject mObj){
		Boolean ret = null;
		try {
			ret = (Boolean)ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_LIKE), Boolean.class, null,0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	public static boolean likeFrom(RpcConvertInterface object){
		Boolean ret = object == null ? null : getLikeObj(object._getRpcJSONObject());
		if (ret != null)
			return ret;
		return false;
	}
	//set
	public void setLike(boolean e){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_LIKE,e);
		setLike(e, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_LIKE);
	}
	public static void setLike(boolean e,JSONObject mObj){
		if (mObj == null)
			return;
		try {
			mObj.put(FIELD_LIKE,e);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	//get
	public Integer getLikeTimes(){
		if (mObj == null)
			return null;
		Object value = _getFromCache(FIELD_LIKETIMES);
		if (value != null)
			return (Integer)value;
		Integer ret = getLikeTimesObj(mObj);
		_setToCache(FIELD_LIKETIMES,ret);
		if (ret != null)
			return ret;
		return null;
	}
	public static Integer getLikeTimes(JSONObject mObj){
		Integer ret = getLikeTimesObj(mObj);
		if (ret != null)
			return ret;
		return null;
	}
	public static Integer getLikeTimesObj(JSONObject mObj){
		Integer ret = null;
		try {
			ret = (Integer)ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_LIKETIMES), Integer.class, null,0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	public static Integer likeTimesFrom(RpcConvertInterface object){
		Integer ret = object == null ? null : getLikeTimesObj(object._getRpcJSONObject());
		if (ret != null)
			return ret;
		return null;
	}
	//set
	public void setLikeTimes(Integer e){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_LIKETIMES,e);
		setLikeTimes(e, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_LIKETIMES);
	}
	/**
	 * The Integer is unboxed before storing, so setLikeTimes(12) puts the plain int 12 under
	 * likeTimes. A null removes the key.
	 */
	public static void setLikeTimes(Integer e,JSONObject mObj){
		if (mObj == null)
			return;
		try {
			if (e == null)
				mObj.remove(FIELD_LIKETIMES);
			else
				mObj.put(FIELD_LIKETIMES,e == null ? null : (int)e);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	//get
	public String getLikeTimesStr(){
		if (mObj == null)
			return null;
		Object value = _getFromCache(FIELD_LIKETIMESSTR);
		if (value != null)
			return (String)value;
		String ret = getLikeTimesStrObj(mObj);
		_setToCache(FIELD_LIKETIMESSTR,ret);
		if (ret != null)
			return ret;
		return null;
	}
	public static String getLikeTimesStr(JSONObject mObj){
		String ret = getLikeTimesStrObj(mObj);
		if (ret != null)
			return ret;
		return null;
	}
	public static String getLikeTimesStrObj(JSONObject mObj){
		String ret = null;
		try {
			ret = (String)ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_LIKETIMESSTR), String.class, null,0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	public static String likeTimesStrFrom(RpcConvertInterface object){
		String ret = object == null ? null : getLikeTimesStrObj(object._getRpcJSONObject());
		if (ret != null)
			return ret;
		return null;
	}
	//set
	public void setLikeTimesStr(String e){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_LIKETIMESSTR,e);
		setLikeTimesStr(e, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_LIKETIMESSTR);
	}
	public static void setLikeTimesStr(String e,JSONObject mObj){
		if (mObj == null)
			return;
		try {
			if (e == null)
				mObj.remove(FIELD_LIKETIMESSTR);
			else
				mObj.put(FIELD_LIKETIMESSTR,e);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	//get
	public BXAskComment getPreComment(){
		// The nested JSON is converted to a BXAskComment by ConvertUtils and that instance is
		// cached. Repeated calls return the same object until the cache is cleared or
		// setPreComment runs.
		if (mObj == null)
			return null;
		Object value = _getFromCache(FIELD_PRECOMMENT);
		if (value != null)
			return (BXAskComment)value;
		BXAskComment ret = getPreCommentObj(mObj);
		_setToCache(FIELD_PRECOMMENT,ret);
		if (ret != null)
			return ret;
		return null;
	}
	public static BXAskComment getPreComment(JSONObject mObj){
		BXAskComment ret = getPreCommentObj(mObj);
		if (ret != null)
			return ret;
		return null;
	}
	public static BXAskComment getPreCommentObj(JSONObject mObj){
		BXAskComment ret = null;
		try {
			ret = (BXAskComment)ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_PRECOMMENT), BXAskComment.class, null,0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	public static BXAskComment preCommentFrom(RpcConvertInterface object){
		BXAskComment ret = object == null ? null : getPreCommentObj(object._getRpcJSONObject());
		if (ret != null)
			return ret;
		return null;
	}
	//set
	public void setPreComment(BXAskComment e){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PRECOMMENT,e);
		setPreComment(e, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_PRECOMMENT);
	}
	public static void setPreComment(BXAskComment e,JSONObject mObj){
		if (mObj == null)
			return;
		try {
			if (e == null)
				mObj.remove(FIELD_PRECOMMENT);
			else
				mObj.put(FIELD_PRECOMMENT,e == null ? null : e._getAsObject(false));
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	//get
	public Long getPublishTime(){
		if (mObj == null)
			return null;
		Object value = _getFromCache(FIELD_PUBLISHTIME);
		if (value != null)
			return (Long)value;
		Long ret = getPublishTimeObj(mObj);
		_setToCache(FIELD_PUBLISHTIME,ret);
		if (ret != null)
			return ret;
		return null;
	}
	public static Long getPublishTime(JSONObject mObj){
		Long ret = getPublishTimeObj(mObj);
		if (ret != null)
			return ret;
		return null;
	}
	public static Long getPublishTimeObj(JSONObject mObj){
		Long ret = null;
		try {
			ret = (Long)ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_PUBLISHTIME), Long.class, null,0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	public static Long publishTimeFrom(RpcConvertInterface object){
		Long ret = object == null ? null : getPublishTimeObj(object._getRpcJSONObject());
		if (ret != null)
			return ret;
		return null;
	}
	//set
	public void setPublishTime(Long e){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PUBLISHTIME,e);
		setPublishTime(e, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_PUBLISHTIME);
	}
	/**
	 * Stored as a primitive long. A null removes the key.
	 */
	public static void setPublishTime(Long e,JSONObject mObj){
		if (mObj == null)
			return;
		try {
			if (e == null)
				mObj.remove(FIELD_PUBLISHTIME);
			else
				mObj.put(FIELD_PUBLISHTIME,e == null ? null : (long)e);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	//get
	public String getPublishTimeStr(){
		if (mObj == null)
			return null;
		Object value = _getFromCache(FIELD_PUBLISHTIMESTR);
		if (value != null)
			return (String)value;
		String ret = getPublishTimeStrObj(mObj);
		_setToCache(FIELD_PUBLISHTIMESTR,ret);
		if (ret != null)
			return ret;
		return null;
	}
	public static String getPublishTimeStr(JSONObject mObj){
		String ret = getPublishTimeStrObj(mObj);
		if (ret != null)
			return ret;
		return null;
	}
	public static String getPublishTimeStrObj(JSONObject mObj){
		String ret = null;
		try {
			ret = (String)ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_PUBLISHTIMESTR), String.class, null,0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	public static String publishTimeStrFrom(RpcConvertInterface object){
		String ret = object == null ? null : getPublishTimeStrObj(object._getRpcJSONObject());
		if (ret != null)
			return ret;
		return null;
	}
	//set
	public void setPublishTimeStr(String e){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PUBLISHTIMESTR,e);
		setPublishTimeStr(e, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_PUBLISHTIMESTR);
	}
	public static void setPublishTimeStr(String e,JSONObject mObj){
		if (mObj == null)
			return;
		try {
			if (e == null)
				mObj.remove(FIELD_PUBLISHTIMESTR);
			else
				mObj.put(FIELD_PUBLISHTIMESTR,e);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	//get
	public BXAskUser getUser(){
		// Converted to BXAskUser through ConvertUtils, with the same caching rules as
		// getPreComment.
		if (mObj == null)
			return null;
		Object value = _getFromCache(FIELD_USER);
		if (value != null)
			return (BXAskUser)value;
		BXAskUser ret = getUserObj(mObj);
		_setToCache(FIELD_USER,ret);
		if (ret != null)
			return ret;
		return null;
	}
	public static BXAskUser getUser(JSONObject mObj){
		BXAskUser ret = getUserObj(mObj);
		if (ret != null)
			return ret;
		return null;
	}
	public static BXAskUser getUserObj(JSONObject mObj){
		BXAskUser ret = null;
		try {
			ret = (BXAskUser)ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_USER), BXAskUser.class, null,0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	public static BXAskUser userFrom(RpcConvertInterface object){
		BXAskUser ret = object == null ? null : getUserObj(object._getRpcJSONObject());
		if (ret != null)
			return ret;
		return null;
	}
	//set
	public void setUser(BXAskUser e){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_USER,e);
		setUser(e, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_USER);
	}
	public static void setUser(BXAskUser e,JSONObject mObj){
		if (mObj == null)
			return;
		try {
			// Stores whatever e._getAsObject(false) yields for the user; a null user removes the
			// key.
			if (e == null)
				mObj.remove(FIELD_USER);
			else
				mObj.put(FIELD_USER,e == null ? null : e._getAsObject(false));
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	//get
	public String getUuid(){
		if (mObj == null)
			return null;
		Object value = _getFromCache(FIELD_UUID);
		if (value != null)
			return (String)value;
		String ret = getUuidObj(mObj);
		_setToCache(FIELD_UUID,ret);
		if (ret != null)
			return ret;
		return null;
	}
	public static String getUuid(JSONObject mObj){
		String ret = getUuidObj(mObj);
		if (ret != null)
			return ret;
		return null;
	}
	public static String getUuidObj(JSONObject mObj){
		String ret = null;
		try {
			ret = (String)ConvertUtils.jsonObjectToObject(mObj == null ? null : mObj.get(FIELD_UUID), String.class, null,0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	public static String uuidFrom(RpcConvertInterface object){
		String ret = object == null ? null : getUuidObj(object._getRpcJSONObject());
		if (ret != null)
			return ret;
		return null;
	}
	//set
	public void setUuid(String e){
		// setUuid(null) drops both the cache entry and the JSON key, so getUuid then returns null.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_UUID,e);
		setUuid(e, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_UUID);
	}
	public static void setUuid(String e,JSONObject mObj){
		if (mObj == null)
			return;
		try {
			if (e == null)
				mObj.remove(FIELD_UUID);
			else
				mObj.put(FIELD_UUID,e);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	//***************************合并接口**********************************
	//合并接口，将from中的变化更新到本地
	public boolean merge(JSONObject obj,boolean confusion){
		// Shallow, key-by-key overwrite: keys in obj replace those in mObj and other keys stay.
		// For example, mObj {"content":"a","like":true} merged with {"content":"b"} becomes
		// {"content":"b","like":true}. Nested objects are replaced whole, not merged.
		if (obj == null)
			return false;
		mChanged = true;
		try {
			// The whole cache is cleared before the loop, so no getter returns a pre-merge value.
			// mChanged is already set, even if an exception ends the merge early.
			_clearCache();
			if (confusion)
				obj = confusionToRawObject(obj, false);
			checkAndCreate();
			Set<String> keys = obj.keySet();
			for (String key : keys){
				mObj.put(key, obj.get(key));
			}

			// The observer gets null because several fields may have changed at once.
			if (mObserver != null)
				mObserver.onChanged(null);

			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}
	@Override
	public boolean merge(BaseInterface from){
		if (from == null)
			return false;
		// Takes the source's plain-space JSON without asking for a copy. The source must yield a
		// JSONObject, or the cast throws.
		return merge((JSONObject)from._getAsObject(false),false);
	}
}
