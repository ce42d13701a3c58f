/*
 * Wraps a fastjson JSONObject that holds one interaction-type record (a footmark list,
 * description, image, count, jump URL and type) and gives typed getters and setters over it.
 * Constructors, createFrom and convertFrom all lead into convertFrom(Object, boolean, boolean),
 * which adopts or clones a JSONObject, another BaseInterface's object, or a parsed JSON string.
 * Instance getters read through a per-object cache that the setters refresh and that successful
 * conversions and merges clear. Static getter and setter twins do the same reads and writes on any
 * JSONObject, without caching. The field-name and type tables are built once per class under a
 * class lock, and setters, _setField and merge set mChanged and notify an optional
 * RpcObjectObserver.
 */
package com.sollevia.bxs.model.salesClient;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 *互动类型详情
*/
public class BXCustomerInteractionDetail implements BaseInterface, RpcConvertInterface,Serializable,Cloneable{

	//互动UGC集合
	public static final String FIELD_CLIENTFOOTMARKPAGEDLIST="clientFootmarkPagedList";
	/**
	 * Each confusion name is the same string as its raw name, so the two name maps built in
	 * checkAndInitial are identity mappings and renaming between them changes nothing.
	 */
	public static final String FIELD_CLIENTFOOTMARKPAGEDLIST_CONFUSION="clientFootmarkPagedList";
	//互动描述(完成语、未完成语等)
	public static final String FIELD_DESCR="descr";
	public static final String FIELD_DESCR_CONFUSION="descr";
	//互动图标或缩略图
	public static final String FIELD_IMAGE="image";
	public static final String FIELD_IMAGE_CONFUSION="image";
	//互动次数(未完成任务 or 已完成任务 or 生日祝福)
	public static final String FIELD_INTERACTIONCOUNT="interactionCount";
	public static final String FIELD_INTERACTIONCOUNT_CONFUSION="interactionCount";
	//跳转链接地址
	public static final String FIELD_JUMPURL="jumpUrl";
	public static final String FIELD_JUMPURL_CONFUSION="jumpUrl";
	//互动类型(未完成任务 or 已完成任务 or 生日祝福)
	public static final String FIELD_TYPE="type";
	public static final String FIELD_TYPE_CONFUSION="type";

	//内部类型字段映射
	private static HashMap<String,String> mFieldToConfusionMap;
	/**
	 * Reverse of mFieldToConfusionMap; both are filled together in checkAndInitial from the same
	 * constants.
	 */
	private static HashMap<String,String> mConfusionToFieldMap;
	/**
	 * Declared type for each raw field name; checkAndInitial tests this map for null to decide
	 * whether the tables have already been built.
	 */
	private static HashMap<String,Class<?>> mFieldTypeMap ;
	/**
	 * Element types for generic fields. Only clientFootmarkPagedList has an entry, and it is
	 * passed to ConvertUtils as the generic argument when that list is read.
	 */
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap ;
	private static final boolean mHasConfusionField=false;
	//本地缓存，根据使用情况添加
	private ConcurrentHashMap<String, Object> mValueCache = null;

	//存储JSONObject对象
	protected JSONObject mObj;
	//数据变化观察者
	protected RpcObjectObserver mObserver;
	/**
	 * Set true by the setters, _setField and merge. It is reset to false at the start of
	 * convertFrom for any non-null input, even one that then fails to convert.
	 */
	protected boolean mChanged;

	//初始化构造函数
	public BXCustomerInteractionDetail(){
	}

	public BXCustomerInteractionDetail(BaseInterface model) {
		this(model,false,false);
	}

	public BXCustomerInteractionDetail(BaseInterface model,boolean fromConfusion) {
		this(model,fromConfusion,false);
	}

	/**
	 * The result of convertFrom is ignored here, so a null model still yields an instance with
	 * mObj left null, unlike createFrom, which returns null on failure.
	 */
	public BXCustomerInteractionDetail(BaseInterface model,boolean fromConfusion,boolean cloneObject) {
		this();
		convertFrom(model, fromConfusion,cloneObject);
	}

	public BXCustomerInteractionDetail(JSONObject model,boolean fromConfusion) {
		this(model,fromConfusion,false);
	}

	/**
	 * The JSONObject is taken as is unless cloneObject is true. When it is shared, later edits
	 * through either reference show in both, but values already in this object's cache are not
	 * refreshed.
	 */
	public BXCustomerInteractionDetail(JSONObject model,boolean fromConfusion,boolean cloneObject) {
		this();
		convertFrom(model, fromConfusion, cloneObject);
	}

	//直接使用json字符串来进行创建对象
	public static BXCustomerInteractionDetail createFrom(String json){
		return BXCustomerInteractionDetail.createFrom(json, false);
	}

	//直接使用json字符串来进行创建对象
	public static BXCustomerInteractionDetail createFrom(String json,boolean fromConfusion){
		return BXCustomerInteractionDetail.createFrom(json, fromConfusion,false);
	}

	//直接使用json字符串来进行创建对象
	public static BXCustomerInteractionDetail createFrom(String json,boolean fromConfusion,boolean cloneObject){
		// The (Object) cast selects the general overload below instead of recursing into this one.
		return (BXCustomerInteractionDetail)BXCustomerInteractionDetail.createFrom((Object)json, fromConfusion, cloneObject);
	}

	//直接使用json对象来进行创建对象
	public static BXCustomerInteractionDetail createFrom(JSONObject json, boolean fromConfusion) {
		return (BXCustomerInteractionDetail)BXCustomerInteractionDetail.createFrom((Object)json, fromConfusion,false);
	}

	//直接使用json对象来进行创建对象
	public static BXCustomerInteractionDetail createFrom(JSONObject json,boolean fromConfusion,boolean cloneObject){
		return (BXCustomerInteractionDetail)BXCustomerInteractionDetail.createFrom((Object)json, fromConfusion, cloneObject);
	}

	//直接使用可转换对象来进行创建对象
	public static BXCustomerInteractionDetail createFrom(BaseInterface json, boolean fromConfusion){
		return (BXCustomerInteractionDetail)BXCustomerInteractionDetail.createFrom((Object)json, fromConfusion,false);
	}

	//直接使用可转换对象来进行创建对象
	public static BXCustomerInteractionDetail createFrom(BaseInterface json) {
		return (BXCustomerInteractionDetail)BXCustomerInteractionDetail.createFrom((Object)json, false,false);
	}

	//直接使用可转换对象来进行创建对象
	public static BXCustomerInteractionDetail createFrom(BaseInterface json,boolean fromConfusion,boolean cloneObject){
		return (BXCustomerInteractionDetail)BXCustomerInteractionDetail.createFrom((Object)json, fromConfusion, cloneObject);
	}

	//使用任意支持的对象来进行创建对象，转换失败时返回null
	public static BXCustomerInteractionDetail createFrom(Object json,boolean fromConfusion,boolean cloneObject){
		BXCustomerInteractionDetail obj = new BXCustomerInteractionDetail();
		// An empty instance is built first so that convertFrom can choose by runtime type. Strings
		// not starting with { and unsupported types give false and therefore null.
		if(obj.convertFrom(json,fromConfusion,cloneObject)){
			return obj;
		}
		return null;
	}

	//检查和创建成员变量
	protected void checkAndCreate(){
		// Lazy creation of the backing object. Setters and merge call this so that writes work on
		// a model built with the no-arg constructor, while getters return null or 0 when mObj is
		// null.
		if(mObj==null){
			mObj = new JSONObject();
		}
	}

	//获取对外暴露的字段集合
	@Override
    public Set<String> _getAllFields() {
		// Returns the key-set view of the class-wide map itself, so removing from it would alter
		// the table shared by every instance.
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	//通过原名称获取混淆名称
	public String _getConfusionName(String fieldName){
		checkAndInitial();
		String confusionName = mFieldToConfusionMap.get(fieldName);
		return confusionName==null?null:confusionName;
	}

	//通过混淆名称获取原名称
	public String _getRawName(String confusionName){
		checkAndInitial();
		String rawName = mConfusionToFieldMap.get(confusionName);
		return rawName==null?null:rawName;
	}

	//获取字段类型
	@Override
	@SuppressWarnings({"rawtypes","unchecked"})
	public Class<?> _getFieldType(String fieldName) {
		// A null name returns null before initialisation is triggered.
		if(fieldName==null){
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}

	//获取泛型字段类型
	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return BXCustomerInteractionDetail._getGenricFieldTypeStatic(fieldName);
	}

	//初始化字段类型映射
	private static void checkAndInitial(){
        // Locking on the class makes the build happen once even when several threads call in
        // together. Every table reader enters through this method, so none of them sees
        // half-filled maps.
        synchronized (BXCustomerInteractionDetail.class) {
		// mFieldTypeMap is assigned before it is filled. The check is only sound because it runs
		// under the same lock as the fill.
		if(mFieldTypeMap!=null){
			return;
		}
		mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
		mFieldTypeMap = new HashMap<String,Class<?>>();
		mFieldToConfusionMap = new HashMap<String,String>();
		mConfusionToFieldMap = new HashMap<String,String>();
		mFieldToConfusionMap.put(FIELD_CLIENTFOOTMARKPAGEDLIST,FIELD_CLIENTFOOTMARKPAGEDLIST_CONFUSION);
		mFieldToConfusionMap.put(FIELD_DESCR,FIELD_DESCR_CONFUSION);
		mFieldToConfusionMap.put(FIELD_IMAGE,FIELD_IMAGE_CONFUSION);
		mFieldToConfusionMap.put(FIELD_INTERACTIONCOUNT,FIELD_INTERACTIONCOUNT_CONFUSION);
		mFieldToConfusionMap.put(FIELD_JUMPURL,FIELD_JUMPURL_CONFUSION);
		mFieldToConfusionMap.put(FIELD_TYPE,FIELD_TYPE_CONFUSION);
		mConfusionToFieldMap.put(FIELD_CLIENTFOOTMARKPAGEDLIST_CONFUSION,FIELD_CLIENTFOOTMARKPAGEDLIST);
		mConfusionToFieldMap.put(FIELD_DESCR_CONFUSION,FIELD_DESCR);
		mConfusionToFieldMap.put(FIELD_IMAGE_CONFUSION,FIELD_IMAGE);
		mConfusionToFieldMap.put(FIELD_INTERACTIONCOUNT_CONFUSION,FIELD_INTERACTIONCOUNT);
		mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION,FIELD_JUMPURL);
		mConfusionToFieldMap.put(FIELD_TYPE_CONFUSION,FIELD_TYPE);
		mFieldTypeMap.put(FIELD_CLIENTFOOTMARKPAGEDLIST,List.class);
		mFieldTypeMap.put(FIELD_DESCR,String.class);
		mFieldTypeMap.put(FIELD_IMAGE,String.class);
		// Registered as primitive int to match getInteractionCount's return type, while the
		// reading code asks ConvertUtils for Integer so that an absent value can come back as
		// null.
		mFieldTypeMap.put(FIELD_INTERACTIONCOUNT,int.class);
		mFieldTypeMap.put(FIELD_JUMPURL,String.class);
		mFieldTypeMap.put(FIELD_TYPE,String.class);
		// Only the list field has a generic entry, so _getGenricFieldTypeStatic returns null for
		// the other five.
		mGenricFieldTypeMap.put(FIELD_CLIENTFOOTMARKPAGEDLIST,new Class<?>[]{BXSalesUserClientFootmarkPaged.class});
    	}
	}

	//获取字段的泛型类型
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
		if(fieldName==null){
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}

	//缓存机制
	protected void _setToCache(String key,Object value){
		// The map is created only when a non-null value arrives, so clearing a key on an object
		// that never cached anything allocates nothing.
		if(mValueCache==null){
			if(value==null){
				return;
			}else{
				mValueCache = new ConcurrentHashMap<String,Object>();
			}
		}
		// Null means remove because ConcurrentHashMap rejects null values. As a result an absent
		// field is never cached, and each getter call re-reads it from mObj.
		if(value!=null){
			mValueCache.put(key, value);
		}else{
			mValueCache.remove(key);
		}
	}

	//从缓存读取数据
	protected Object _getFromCache(String key){
		if(mValueCache==null){
			return null;
		}else{
			return mValueCache.get(key);
		}
	}

	//清除缓存对象
	protected void _clearCache(){
		// Empties the existing map in place. It is called whenever mObj is replaced or merged, so
		// getters do not return values left over from the previous object.
		if(mValueCache!=null){
			mValueCache.clear();
		}
	}

	//转换回原来的对象状态
	@Override
	public Object _getAsObject(boolean isConfusion,boolean cloneObject){
		// With no data, an empty JSONObject is created as a side effect. A later setter then
		// writes into the same object the caller received, unless cloneObject was true.
		if(mObj==null){
			checkAndCreate();
			return cloneObject?mObj.clone():mObj;
		}
		// The confusion branch differs only by the optional clone, because confusion names equal
		// raw names.
		if(isConfusion){
			return toConfusionObject(mObj,cloneObject);
		}else{
			return cloneObject?mObj.clone():mObj;
		}
	}

	@Override
	public Object _getAsObject(boolean isConfusion) {
		return this._getAsObject(isConfusion, false);
	}

	@Override
	public Object _getAsObject() {
		return this._getAsObject(false,false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean cloneObject) {
		return (JSONObject)_getAsObject(false, cloneObject);
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public String _getAsString() {
		// _getDefalutField returns null in this class, so this method and _getAsNumber both return
		// null every time.
		String field = _getDefalutField();
		if(field==null){
			return null;
		}
		try{
			return (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public Number _getAsNumber() {
		String field = _getDefalutField();
		if(field==null){
			return null;
		}
		try{
			return (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class,null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	//将输入的json对象转换为混淆对象
	public JSONObject toConfusionObject(JSONObject obj,boolean willClone){
		// No keys are renamed. The method returns the same object or, with willClone, a clone, and
		// null input is returned unchanged.
		if(obj==null){
			return obj;
		}
		return willClone?((JSONObject)obj.clone()):obj;
	}

	//将混淆对象转换为原始对象
	public JSONObject confusionToRawObject(JSONObject obj,boolean willClone){
		if(obj==null){
			return obj;
		}
		return willClone?((JSONObject)obj.clone()):obj;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false,false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean isConfusion) {
		return convertFrom(obj, isConfusion,false);
	}

	//转换为当前模型
	@Override
	public boolean convertFrom(Object obj, boolean isConfusion,boolean cloneObject) {
		// Null is rejected before mChanged is touched, so the change flag and the cache stay as
		// they were.
		if(obj==null){
			return false;
		}
		// The reset happens before the type checks, so an unsupported input still clears the
		// change flag even though mObj and the cache are left unchanged.
		mChanged = false;
		// JSONObject is tested first. With isConfusion, the clone decision goes through
		// confusionToRawObject; otherwise it is made here, so cloneObject is honoured either way.
		if(obj instanceof JSONObject){
			_clearCache();
			JSONObject o = (JSONObject)obj;
			if(isConfusion){
				o = confusionToRawObject(o,cloneObject);
			}else{
				if(cloneObject){
					o = (JSONObject)o.clone();
				}
			}
			mObj = o;
			return true;
		}else if(obj instanceof BaseInterface){
			_clearCache();
			// Adopts the other model's raw-name object, cloned if requested. The cast requires
			// that model's _getAsObject to return a JSONObject.
			mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false, cloneObject);
			return true;
		}else if(obj instanceof String){
			String json = (String)obj;
			// Only text beginning with { is parsed, so leading whitespace, a JSON array or any
			// other string returns false. A malformed object string makes parseObject throw, and
			// that exception is not caught here.
			if(json.startsWith("{")){
				_clearCache();
				JSONObject o = JSONObject.parseObject(json);
				if(isConfusion){
					o = confusionToRawObject(o, cloneObject);
				}else{
					if(cloneObject){
						o = (JSONObject)o.clone();
					}
				}
				mObj = o;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertTo(BaseInterface model) {
		return convertTo(model, false);
	}

	//转换当前模型为指定模型
	@Override
	public boolean convertTo(BaseInterface model, boolean cloneObject) {
		if(model==null){
			return false;
		}
		// Passes the live mObj, which may be null, under raw names. Without cloneObject, both
		// models end up sharing one JSONObject.
		return model.convertFrom(mObj,false,cloneObject);
	}

	public boolean merge(JSONObject model, boolean isConfusion) {
		if(model==null){
			return false;
		}
		// mChanged is set before copying starts, so it stays true even if a JSONException stops
		// the copy part-way.
		mChanged = true;
		try{
			_clearCache();
			if(isConfusion){
				model = confusionToRawObject(model,false);
			}
			checkAndCreate();
			// Keys are copied one by one into the existing object, which is created if absent.
			// Same-named values are overwritten, keys missing from model are kept, and values are
			// put by reference.
			for(String key:model.keySet()){
				mObj.put(key, model.get(key));
			}
			//通知观察者对象已经更新数据了
			if(mObserver!=null){
				// Passes null rather than a field name, because any number of keys may have
				// changed.
				mObserver.onChanged(null);
			}
			return true;
		}catch(JSONException e){
			e.printStackTrace();
			return false;
		}
	}

	//将其它模型的数据合并到当前模型，浅拷贝
	@Override
	public boolean merge(BaseInterface model) {
		if(model==null){
			return false;
		}
		// Reads the other model's object without cloning. A null result from it makes merge return
		// false.
		return merge((JSONObject) model._getAsObject(false), false);
	}

	@Override
	public Object clone() {
		// The copy gets a cloned backing object but no observer, a false change flag and an empty
		// cache. When mObj is null, convertFrom fails and the copy's mObj also stays null.
		return new BXCustomerInteractionDetail(mObj,false,true);
	}

	//克隆当前对象
	public BXCustomerInteractionDetail cloneThis() {
		return (BXCustomerInteractionDetail)this.clone();
	}

	//通过字段名称获取字段值
	@Override
	public Object _getField(String fieldName) {
		if(mObj==null){
			return null;
		}
		return mObj.get(fieldName);
	}

	//通过字段名称设置字段值
	@Override
	public boolean _setField(String fieldName, Object value) {
		// Drops this field's cache entry instead of caching the new value, so the next typed
		// getter re-reads and converts it. A null value is stored as an explicit null key, whereas
		// the typed setters remove the key.
		mChanged = true;
		checkAndCreate();
		_setToCache(fieldName, null);
		try {
			// The value's own runtime class is handed to ConvertUtils, and the converted result is
			// what gets stored.
			mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver!=null)
			mObserver.onChanged(fieldName);
		return true;
	}

	//获取内部的json对象
	public JSONObject _getRawJSONObject() {
		// Returns the live backing object, not a copy. Edits made through it bypass the cache,
		// mChanged and the observer.
		return mObj;
	}

	//获取内部的json对象
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	//设置此模型内部对应的json对象
	public BXCustomerInteractionDetail _setJSONObject(JSONObject obj){
		// Replaces the backing object without resetting mChanged or notifying the observer. The
		// value cache is cleared, so the getters read the new object.
		_clearCache();
		mObj = obj;
		return this;
	}

	@Override
	@SuppressWarnings({"rawtypes"})
	public boolean convertFromSuper(BaseInterface model) {
		// A null argument means this model itself. Its object is re-read through the confusion
		// path, which for this class keeps the same JSONObject in place but clears the cache and
		// resets mChanged.
		if(model==null){
			model = this;
		}
		return convertFrom(model._getAsObject(true),true);
	}

	/**
	 * Only one observer is kept. A new call replaces the previous one, and null turns
	 * notifications off.
	 */
	public void _setObjectObserver(RpcObjectObserver observer) {
		this.mObserver = observer;
	}

	//判断当前模型是否有变化
	public boolean hasChanged(){
		return mChanged;
	}

	@Override
	public String toString(){
		// Prints {} when there is no backing object, so a never-filled model and an empty one
		// print the same.
		if(mObj==null){
			return "{}";
		}
		return mObj.toString();
	}

	public String toJSONString(){
		return toString();
	}


	//获取字段:互动UGC集合
	public List<BXSalesUserClientFootmarkPaged> getClientFootmarkPagedList(){
		// Order of steps: return null with no data, then try the cache, else convert from mObj and
		// cache the result. A cached list comes back as the same instance on every call.
		if(mObj==null){
			return null;
		}
		List<BXSalesUserClientFootmarkPaged> retValue = (List<BXSalesUserClientFootmarkPaged>)_getFromCache(FIELD_CLIENTFOOTMARKPAGEDLIST);
		if(retValue!=null){
			return retValue;
		}
		retValue = getClientFootmarkPagedListObj(mObj);
		_setToCache(FIELD_CLIENTFOOTMARKPAGEDLIST, (List<BXSalesUserClientFootmarkPaged>)retValue);
		if(retValue==null){
			return null;
		}else{
			return retValue;
		}
	}

	public static List<BXSalesUserClientFootmarkPaged> clientFootmarkPagedListFrom(RpcConvertInterface o){
		// Static variant that reads through any RpcConvertInterface's backing object without
		// caching; a null source gives null.
		List<BXSalesUserClientFootmarkPaged> retValue = o==null?null:getClientFootmarkPagedListObj(o._getRpcJSONObject());
		if(retValue==null){
			return null;
		}else{
			return retValue;
		}
	}

	@SuppressWarnings({"unchecked","rawtypes"})
	public static List<BXSalesUserClientFootmarkPaged> getClientFootmarkPagedListObj(JSONObject obj){
		List<BXSalesUserClientFootmarkPaged> retValue = null;
		try{
			// A null JSONObject or an absent key passes null to ConvertUtils. Conversion errors
			// are printed and turned into null, so callers cannot tell a bad value from a missing
			// one.
			Object objValue = obj==null?null:obj.get(FIELD_CLIENTFOOTMARKPAGEDLIST);
			retValue=(List)ConvertUtils.jsonObjectToObject(objValue, List.class, _getGenricFieldTypeStatic(FIELD_CLIENTFOOTMARKPAGEDLIST), 0, false);
		}catch(Exception e){
			e.printStackTrace();
			retValue = null;
		}
		return retValue;
	}

	@SuppressWarnings({"unchecked","rawtypes"})
	public static List<BXSalesUserClientFootmarkPaged> getClientFootmarkPagedList(JSONObject json){
		List<BXSalesUserClientFootmarkPaged> retValue = getClientFootmarkPagedListObj(json);
		if(retValue==null){
			return null;
		}else{
			return retValue;
		}
	}

	public void setClientFootmarkPagedList(List<BXSalesUserClientFootmarkPaged> obj){
		mChanged = true;
		checkAndCreate();
		// The caller's list is cached as is, so the getter returns that same instance. Adding or
		// removing items later changes the cached list but not the JSONArray already written to
		// mObj.
		_setToCache(FIELD_CLIENTFOOTMARKPAGEDLIST, obj);
		setClientFootmarkPagedList(obj,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_CLIENTFOOTMARKPAGEDLIST);
		}
	}

	public static void setClientFootmarkPagedList(List<BXSalesUserClientFootmarkPaged> obj,JSONObject json){
		if(json==null){
			return;
		}
		try{
			if(obj==null){
				// Null removes the key rather than storing a JSON null.
				json.remove(FIELD_CLIENTFOOTMARKPAGEDLIST);
				return;
			}
			JSONArray array = obj==null?null:new JSONArray();
			if(obj!=null){
				for(BXSalesUserClientFootmarkPaged clientFootmarkPaged : obj){
					// Each element is stored as its own backing object through
					// _getAsObject(false). Null entries stay as null slots, so list length and
					// order are kept.
					array.add(clientFootmarkPaged==null?null:clientFootmarkPaged._getAsObject(false));
				}
			}
			json.put(FIELD_CLIENTFOOTMARKPAGEDLIST, array);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	//获取字段:互动描述(完成语、未完成语等)
	public String getDescr(){
		if(mObj==null){
			return null;
		}
		// The cast relies on only String values being cached under this key. Only setDescr and
		// this getter write it, because _setField never caches.
		String retValue = (String)_getFromCache(FIELD_DESCR);
		if(retValue!=null){
			return retValue;
		}
		retValue = getDescrObj(mObj);
		_setToCache(FIELD_DESCR, (String)retValue);
		if(retValue==null){
			return null;
		}else{
			return retValue;
		}
	}

	public static String descrFrom(RpcConvertInterface o){
		String retValue = o==null?null:getDescrObj(o._getRpcJSONObject());
		if(retValue==null){
			return null;
		}else{
			return retValue;
		}
	}

	@SuppressWarnings({"unchecked","rawtypes"})
	public static String getDescrObj(JSONObject obj){
		String retValue = null;
		try{
			Object objValue = obj==null?null:obj.get(FIELD_DESCR);
			retValue=(String)ConvertUtils.jsonObjectToObject(objValue, String.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
			retValue = null;
		}
		return retValue;
	}

	@SuppressWarnings({"unchecked","rawtypes"})
	public static String getDescr(JSONObject json){
		String retValue = getDescrObj(json);
		if(retValue==null){
			return null;
		}else{
			return retValue;
		}
	}

	/**
	 * The cache is written before the JSON, and notification comes last, so an observer that reads
	 * getDescr inside onChanged already sees the new value.
	 */
	public void setDescr(String obj){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_DESCR, obj);
		setDescr(obj,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_DESCR);
		}
	}

	public static void setDescr(String obj,JSONObject json){
		if(json==null){
			return;
		}
		try{
			if(obj==null){
				json.remove(FIELD_DESCR);
				return;
			}
			json.put(FIELD_DESCR, obj);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	//获取字段:互动图标或缩略图
	public String getImage(){
		if(mObj==null){
			return null;
		}
		String retValue = (String)_getFromCache(FIELD_IMAGE);
		if(retValue!=null){
			return retValue;
		}
		retValue = getImageObj(mObj);
		_setToCache(FIELD_IMAGE, (String)retValue);
		if(retValue==null){
			return null;
		}else{
			return retValue;
		}
	}

	public static String imageFrom(RpcConvertInterface o){
		String retValue = o==null?null:getImageObj(o._getRpcJSONObject());
		if(retValue==null){
			return null;
		}else{
			return retValue;
		}
	}

	@SuppressWarnings({"unchecked","rawtypes"})
	public static String getImageObj(JSONObject obj){
		String retValue = null;
		try{
			Object objValue = obj==null?null:obj.get(FIELD_IMAGE);
			retValue=(String)ConvertUtils.jsonObjectToObject(objValue, String.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
			retValue = null;
		}
		return retValue;
	}

	@SuppressWarnings({"unchecked","rawtypes"})
	public static String getImage(JSONObject json){
		String retValue = getImageObj(json);
		if(retValue==null){
			return null;
		}else{
			return retValue;
		}
	}

	public void setImage(String obj){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_IMAGE, obj);
		setImage(obj,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_IMAGE);
		}
	}

	public static void setImage(String obj,JSONObject json){
		if(json==null){
			return;
		}
		try{
			if(obj==null){
				json.remove(FIELD_IMAGE);
				return;
			}
			json.put(FIELD_IMAGE, obj);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	//获取字段:互动次数(未完成任务 or 已完成任务 or 生日祝福)
	public int getInteractionCount(){
		if(mObj==null){
			// Returns 0 both when there is no backing object and when the key is absent or fails
			// to convert, so 0 cannot be told apart from a missing count.
			return 0;
		}
		Integer retValue = (Integer)_getFromCache(FIELD_INTERACTIONCOUNT);
		if(retValue!=null){
			return retValue;
		}
		retValue = getInteractionCountObj(mObj);
		// Keeping the Integer type lets null through, in which case _setToCache removes the key
		// instead of storing it.
		_setToCache(FIELD_INTERACTIONCOUNT, (Integer)retValue);
		if(retValue==null){
			return 0;
		}else{
			return retValue;
		}
	}

	public static int interactionCountFrom(RpcConvertInterface o){
		// The ternary is typed Integer, so a null source yields null here and then 0 below, with
		// no unboxing failure.
		Integer retValue = o==null?null:getInteractionCountObj(o._getRpcJSONObject());
		if(retValue==null){
			return 0;
		}else{
			return retValue;
		}
	}

	@SuppressWarnings({"unchecked","rawtypes"})
	public static Integer getInteractionCountObj(JSONObject obj){
		Integer retValue = null;
		try{
			Object objValue = obj==null?null:obj.get(FIELD_INTERACTIONCOUNT);
			// Integer rather than int is requested so that a missing value comes back as null
			// instead of failing on unboxing.
			retValue=(Integer)ConvertUtils.jsonObjectToObject(objValue, Integer.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
			retValue = null;
		}
		return retValue;
	}

	@SuppressWarnings({"unchecked","rawtypes"})
	public static int getInteractionCount(JSONObject json){
		Integer retValue = getInteractionCountObj(json);
		if(retValue==null){
			return 0;
		}else{
			return retValue;
		}
	}

	public void setInteractionCount(int obj){
		mChanged = true;
		checkAndCreate();
		// The int is autoboxed into the cache, so the next getInteractionCount call returns it
		// without touching mObj.
		_setToCache(FIELD_INTERACTIONCOUNT, obj);
		setInteractionCount(obj,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_INTERACTIONCOUNT);
		}
	}

	public static void setInteractionCount(int obj,JSONObject json){
		if(json==null){
			return;
		}
		try{
			// There is no remove branch because a primitive cannot be null, so the key is always
			// written, and 0 is stored as 0.
			json.put(FIELD_INTERACTIONCOUNT, obj);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	//获取字段:跳转链接地址
	public String getJumpUrl(){
		if(mObj==null){
			return null;
		}
		String retValue = (String)_getFromCache(FIELD_JUMPURL);
		if(retValue!=null){
			return retValue;
		}
		retValue = getJumpUrlObj(mObj);
		_setToCache(FIELD_JUMPURL, (String)retValue);
		if(retValue==null){
			return null;
		}else{
			return retValue;
		}
	}

	public static String jumpUrlFrom(RpcConvertInterface o){
		String retValue = o==null?null:getJumpUrlObj(o._getRpcJSONObject());
		if(retValue==null){
			return null;
		}else{
			return retValue;
		}
	}

	@SuppressWarnings({"unchecked","rawtypes"})
	public static String getJumpUrlObj(JSONObject obj){
		String retValue = null;
		try{
			Object objValue = obj==null?null:obj.get(FIELD_JUMPURL);
			retValue=(String)ConvertUtils.jsonObjectToObject(objValue, String.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
			retValue = null;
		}
		return retValue;
	}

	@SuppressWarnings({"unchecked","rawtypes"})
	public static String getJumpUrl(JSONObject json){
		String retValue = getJumpUrlObj(json);
		if(retValue==null){
			return null;
		}else{
			return retValue;
		}
	}

	/**
	 * Any non-null string, including an empty one, is stored unchanged; the URL form is not
	 * checked.
	 */
	public void setJumpUrl(String obj){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_JUMPURL, obj);
		setJumpUrl(obj,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_JUMPURL);
		}
	}

	public static void setJumpUrl(String obj,JSONObject json){
		if(json==null){
			return;
		}
		try{
			if(obj==null){
				json.remove(FIELD_JUMPURL);
				return;
			}
			json.put(FIELD_JUMPURL, obj);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	//获取字段:互动类型(未完成任务 or 已完成任务 or 生日祝福)
	public String getType(){
		if(mObj==null){
			return null;
		}
		String retValue = (String)_getFromCache(FIELD_TYPE);
		if(retValue!=null){
			return retValue;
		}
		retValue = getTypeObj(mObj);
		_setToCache(FIELD_TYPE, (String)retValue);
		if(retValue==null){
			return null;
		}else{
			return retValue;
		}
	}

	public static String typeFrom(RpcConvertInterface o){
		String retValue = o==null?null:getTypeObj(o._getRpcJSONObject());
		if(retValue==null){
			return null;
		}else{
			return retValue;
		}
	}

	@SuppressWarnings({"unchecked","rawtypes"})
	public static String getTypeObj(JSONObject obj){
		String retValue = null;
		try{
			Object objValue = obj==null?null:obj.get(FIELD_TYPE);
			retValue=(String)ConvertUtils.jsonObjectToObject(objValue, String.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
			retValue = null;
		}
		return retValue;
	}

	@SuppressWarnings({"unchecked","rawtypes"})
	public static String getType(JSONObject json){
		String retValue = getTypeObj(json);
		if(retValue==null){
			return null;
		}else{
			return retValue;
		}
	}

	/**
	 * Same order as the other setters: mark changed, ensure mObj exists, cache, write the JSON,
	 * then notify with this field's name.
	 */
	public void setType(String obj){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TYPE, obj);
		setType(obj,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_TYPE);
		}
	}

	public static void setType(String obj,JSONObject json){
		if(json==null){
			return;
		}
		try{
			// Removing on null means getType and typeFrom both return null afterwards, and the key
			// no longer appears in toString output.
			if(obj==null){
				json.remove(FIELD_TYPE);
				return;
			}
			json.put(FIELD_TYPE, obj);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

}
