/*
 * Wraps one record of eight fields (cid, clientName, createTime, description, event, jumpUrl,
 * plateNumber, policyType) around a fastjson JSONObject held in mObj, which is the only copy of
 * the data. Instance getters convert a field from mObj on first read and keep the result in a
 * per-instance cache. Setters write the cache and mObj together, set mChanged and notify the
 * observer. Static getX/setX/xFrom helpers apply the same conversions to any JSONObject or
 * RpcConvertInterface without an instance. Any call that replaces mObj (convertFrom, merge,
 * _setJSONObject) clears the cache first, so stale values are not returned.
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
 * 销售服务 订单提醒
 */
public class BXSalesUserClientExpiredPolicy implements BaseInterface, RpcConvertInterface, Serializable, Cloneable{

	/**
	 * 客户id
	 */
	public static final String FIELD_CID = "cid";
	/**
	 * Each *_CONFUSION constant equals its raw name, so the raw and confused forms of a record use
	 * identical keys.
	 */
	public static final String FIELD_CID_CONFUSION = "cid";
	/**
	 * 客户姓名
	 */
	public static final String FIELD_CLIENTNAME = "clientName";
	public static final String FIELD_CLIENTNAME_CONFUSION = "clientName";
	/**
	 * 提醒时间
	 */
	public static final String FIELD_CREATETIME = "createTime";
	public static final String FIELD_CREATETIME_CONFUSION = "createTime";
	/**
	 * 描述
	 */
	public static final String FIELD_DESCRIPTION = "description";
	public static final String FIELD_DESCRIPTION_CONFUSION = "description";
	/**
	 * 事件说明
	 */
	public static final String FIELD_EVENT = "event";
	public static final String FIELD_EVENT_CONFUSION = "event";
	/**
	 * 跳转地址
	 */
	public static final String FIELD_JUMPURL = "jumpUrl";
	public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
	/**
	 * 车牌号
	 */
	public static final String FIELD_PLATENUMBER = "plateNumber";
	public static final String FIELD_PLATENUMBER_CONFUSION = "plateNumber";
	/**
	 * 险种类型
	 */
	public static final String FIELD_POLICYTYPE = "policyType";
	public static final String FIELD_POLICYTYPE_CONFUSION = "policyType";



	/**
	 * Always false here, so confusionToRawObject and toConfusionObject return their input, or a
	 * clone of it, instead of renaming keys.
	 */
	private static final boolean mHasConfusionField = false;
	/**
	 * Returns null for a null object. Otherwise it reads the object's RPC JSONObject through
	 * getCidObj. The other xFrom helpers in this class follow the same pattern.
	 */
	public static String cidFrom(RpcConvertInterface object){
		String rst = object == null ? null : getCidObj(object._getRpcJSONObject());
		return rst == null ? null : rst;
	}

	/**
	 * 通过JSONObject来获取 客户id
	 * @param json JSONObject json格式
	 * @return String 转换后的数据
	 */
	public static String getCid(  JSONObject json){
		// Delegates to getCidObj, so a missing key, a null json or a failed conversion all give
		// null.
		String rst = getCidObj(  json);
		return rst == null ? null : (String)rst;
	}

	public static String clientNameFrom(RpcConvertInterface object){
		String rst = object == null ? null : getClientNameObj(object._getRpcJSONObject());
		return rst == null ? null : rst;
	}

	/**
	 * 通过JSONObject来获取 客户姓名
	 * @param json JSONObject json格式
	 * @return String 转换后的数据
	 */
	public static String getClientName(  JSONObject json){
		String rst = getClientNameObj(  json);
		return rst == null ? null : (String)rst;
	}

	/**
	 * Backing JSON for every field. It stays null after the no-arg constructor until
	 * checkAndCreate, a successful convertFrom or _setJSONObject assigns it.
	 */
	protected JSONObject mObj;
	/**
	 * Set to true by every setter, _setField and merge. Reset to false by convertFrom, except when
	 * the input is null.
	 */
	protected boolean mChanged;
	/**
	 * Optional listener. Setters pass it the field name they changed; merge passes null.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Created lazily by _setToCache on the first non-null value. It is a ConcurrentHashMap, which
	 * cannot hold null values, so nulls are never cached.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	/**
	 * The four static maps are shared by all instances and are filled once by checkAndInitial.
	 * Every reader calls that method before using them.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap ;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap ;
	private static HashMap<String,String> mFieldToConfusionMap ;
	private static HashMap<String,String> mConfusionToFieldMap ;

	public static Long createTimeFrom(RpcConvertInterface object){
		Long rst = object == null ? null : getCreateTimeObj(object._getRpcJSONObject());
		return rst == null ? null : rst;
	}

	/**
	 * 通过JSONObject来获取 提醒时间
	 * @param json JSONObject json格式
	 * @return Long 转换后的数据
	 */
	public static Long getCreateTime(  JSONObject json){
		Long rst = getCreateTimeObj(  json);
		return rst == null ? null : (Long)rst;
	}

	/**
	 * 默认的不带参数的构造函数.
	 */
	public BXSalesUserClientExpiredPolicy() {
		super();
	}


	public BXSalesUserClientExpiredPolicy(BaseInterface model) {
		this(model,false, false);
	}

	public BXSalesUserClientExpiredPolicy(BaseInterface model, boolean isConfusion) {
		this(model,isConfusion,false);
	}

	public BXSalesUserClientExpiredPolicy(BaseInterface model, boolean isConfusion,boolean isClone) {
		this();
		// The boolean result of convertFrom is dropped. A null model therefore yields an instance
		// whose mObj is still null, whereas createFrom would return null.
		convertFrom(model,isConfusion,isClone);
	}

	/**
	 * 扩展构造方法 JSONObject
	 * @param object
	 * @param isConfusion
	 */
	public BXSalesUserClientExpiredPolicy(JSONObject object, boolean isConfusion) {
		this(object,isConfusion,false);
	}

	/**
	 * @param object
	 * @param isConfusion
	 * @param isClone
	 */
	public BXSalesUserClientExpiredPolicy(JSONObject object, boolean isConfusion, boolean isClone) {
		this();
		convertFrom(object,isConfusion,isClone);
	}

	public static BXSalesUserClientExpiredPolicy createFrom(JSONObject object, boolean isConfusion) {
		return createFrom((Object) object, isConfusion, false);
	}

	public static BXSalesUserClientExpiredPolicy createFrom(JSONObject object, boolean isConfusion, boolean isClone) {
		return createFrom((Object) object, isConfusion, isClone);
	}

	public static BXSalesUserClientExpiredPolicy createFrom(BaseInterface model) {
		return createFrom((Object) model, false, false);
	}

	public static BXSalesUserClientExpiredPolicy createFrom(BaseInterface model, boolean isConfusion) {
		return createFrom((Object) model, isConfusion, false);
	}

	public static BXSalesUserClientExpiredPolicy createFrom(BaseInterface model, boolean isConfusion, boolean isClone) {
		return createFrom((Object) model, isConfusion, isClone);
	}

	/**
	 * 创建实例并转换传入的数据, 转换失败时返回null
	 */
	public static BXSalesUserClientExpiredPolicy createFrom(Object object, boolean isConfusion, boolean isClone) {
		// Returns null when convertFrom rejects the input. For example, createFrom("
		// {\"cid\":\"a\"}") returns null because the leading space fails the startsWith("{") test,
		// and createFrom("[1]") also returns null.
		BXSalesUserClientExpiredPolicy policy = new BXSalesUserClientExpiredPolicy();
		if(policy.convertFrom(object, isConfusion, isClone))
			return policy;
		return null;
	}

	public static BXSalesUserClientExpiredPolicy createFrom(String str) {
		return createFrom((Object) str, false, false);
	}

	public static BXSalesUserClientExpiredPolicy createFrom(String str, boolean isConfusion) {
		return createFrom((Object) str, isConfusion, false);
	}

	public static BXSalesUserClientExpiredPolicy createFrom(String str, boolean isConfusion, boolean isClone) {
		return createFrom((Object) str, isConfusion, isClone);
	}

	@Override
	public boolean convertFrom(Object object, boolean isConfusion) {
		return convertFrom(object,isConfusion,false);
	}

	@Override
	public boolean convertFrom(Object object) {
		return convertFrom(object,false,false);
	}

	/**
	 * Returns false only for null or for a String that does not begin with "{"; any JSONObject or
	 * BaseInterface is accepted. mChanged is reset first, even when the call then returns
	 * false.
	 */
	@Override
	public boolean convertFrom(Object object,boolean isConfusion, boolean isClone) {
		// A null input returns before mChanged is reset, so the earlier flag value survives.
		if(object == null)
			return false;
		mChanged = false;
		boolean rst = false;
		if(object instanceof JSONObject){
			// The cache is cleared before mObj is replaced. Otherwise getters could keep returning
			// values from the previous object.
			_clearCache();
			mObj = (JSONObject)object;
			if(isConfusion)
				mObj = confusionToRawObject(mObj,isClone);
			else if(isClone)
				mObj = (JSONObject) mObj.clone();
			rst = true;

		}else if(object instanceof BaseInterface){
			_clearCache();
			// In this branch isConfusion is not used. The source model is always asked for its raw
			// form, and only isClone is passed through.
			mObj = (JSONObject) ((BaseInterface)object)._getAsObject(false,isClone);
			rst = true;

		}else if(object instanceof String ){
			String jsonStr =(String) object;

			// Only the first character is checked. A string such as "{bad" passes the test and is
			// handed to the parser.
			if(jsonStr.startsWith("{")){
				_clearCache();
				// Parse errors from fastjson are not caught here and reach the caller. The cache
				// has already been cleared by then, but mObj is unchanged.
				mObj = JSONObject.parseObject(jsonStr);
				if(isConfusion)
					mObj = confusionToRawObject(mObj,isClone);
				else if(isClone)
					mObj = (JSONObject) mObj.clone();
				rst = true;
			}

		}
		return rst;
	}

	/**
	 * Synchronizing on the class lets only one thread build the maps. The later null check makes
	 * every later call a no-op.
	 */
	private static void checkAndInitial(){
		synchronized (BXSalesUserClientExpiredPolicy.class) {
			// mFieldTypeMap serves as the initialized marker. All four maps are created and filled
			// inside this block before the lock is released.
			if(mFieldTypeMap==null){

				mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
				mFieldTypeMap = new HashMap<String, Class<?>>();
				mFieldToConfusionMap = new HashMap<String,String >();
				mConfusionToFieldMap = new HashMap<String,String >();
				// Both name maps are identity mappings for the eight fields. Their key sets are
				// the list of known fields returned by _getAllFields.
				mFieldToConfusionMap.put("cid" , "cid" );
				mFieldToConfusionMap.put("clientName" , "clientName" );
				mFieldToConfusionMap.put("createTime" , "createTime" );
				mFieldToConfusionMap.put("description" , "description" );
				mFieldToConfusionMap.put("event" , "event" );
				mFieldToConfusionMap.put("jumpUrl" , "jumpUrl" );
				mFieldToConfusionMap.put("plateNumber" , "plateNumber" );
				mFieldToConfusionMap.put("policyType" , "policyType" );
					mConfusionToFieldMap.put("cid" , "cid" );
					mConfusionToFieldMap.put("clientName" , "clientName" );
					mConfusionToFieldMap.put("createTime" , "createTime" );
					mConfusionToFieldMap.put("description" , "description" );
					mConfusionToFieldMap.put("event" , "event" );
					mConfusionToFieldMap.put("jumpUrl" , "jumpUrl" );
					mConfusionToFieldMap.put("plateNumber" , "plateNumber" );
					mConfusionToFieldMap.put("policyType" , "policyType" );
				// Declared Java types used by _getFieldType. description is the only collection;
				// its element type is listed separately in mGenricFieldTypeMap.
				mFieldTypeMap.put("cid",String.class);
				mFieldTypeMap.put("clientName",String.class);
				mFieldTypeMap.put("createTime",Long.class);
				mFieldTypeMap.put("description",List.class);
				mFieldTypeMap.put("event",String.class);
				mFieldTypeMap.put("jumpUrl",String.class);
				mFieldTypeMap.put("plateNumber",String.class);
				mFieldTypeMap.put("policyType",Integer.class);
				// getDescriptionObj passes this element type to ConvertUtils, so each JSON array
				// entry is converted to a String.
				mGenricFieldTypeMap.put("description",new Class<?>[]{String.class});
			}
		}
	}

	/**
	 * 将混淆的json转为原始json
	 * @param object
	 * @param isClone
	 * @return
	 */
	public JSONObject confusionToRawObject(JSONObject object,boolean isClone){
		// With mHasConfusionField false, a non-null object comes back as is, or as a clone when
		// isClone is set. A null object falls through and null is returned.
		if(!mHasConfusionField&&object!=null)
			return isClone ? (JSONObject)object.clone() : object;
		JSONObject rstObj = null;
		return rstObj;
	}
	/**
	 * 将原始json转为混淆
	 * @param object
	 * @param isClone
	 * @return
	 */
	public JSONObject toConfusionObject(JSONObject object,boolean isClone){
		// Same behaviour as confusionToRawObject: the input or its clone for non-null objects, and
		// null for null.
		if(!mHasConfusionField&&object!=null)
			return isClone ? (JSONObject)object.clone() : object;
		JSONObject rstObj = null;
		return rstObj;
	}

	public String _getRawName(String confusionName){
		checkAndInitial();
		// An unknown name gives null. Any of the eight field names maps to itself.
		String rst = mConfusionToFieldMap.get(confusionName);
		return rst==null? null : rst;
	}


	public String _getConfusionName(String rawName){
		checkAndInitial();
		String rst = mFieldToConfusionMap.get(rawName);
		return rst==null? null : rst;
	}

	@Override
	public boolean convertFromSuper(BaseInterface object) {
		// A null argument means this instance. It round-trips its own JSON through the confused
		// form and convertFrom, which clears the cache and resets mChanged. _getAsObject also
		// creates mObj if it was null.
		if(object == null)
			object = this;
		Object so = object._getAsObject(true);
		return convertFrom(so,true);
	}

	@Override
	public boolean convertTo(BaseInterface object) {
		return convertTo(object,false);
	}

	@Override
	public boolean convertTo(BaseInterface object, boolean isConfusion) {
		// A null target returns false. Otherwise the target's convertFrom receives this instance's
		// current mObj, which may be null, and its result becomes the return value.
		if(object == null)
			return false;
		return object.convertFrom(mObj,false,isConfusion);
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean isClone) {
		JSONObject rstObj = null;
		// Never null, because _getAsObject creates an empty mObj when none exists.
		rstObj = (JSONObject) _getAsObject(false,isClone);

		return rstObj;
	}

	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null here, so this method returns null before any conversion is
		// attempted. _getAsString behaves the same way.
		String defaultField = _getDefalutField();
		if(defaultField==null)
			return null;
		Number num = null;
		try {
			num = (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField),Number.class , null,0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return num;
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false,false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion,false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion, boolean isClone) {
		// When mObj is null, an empty JSONObject is created and stored, so even a read leaves the
		// instance with a non-null mObj. That path ignores isConfusion.
		JSONObject rstObj = mObj;
		if(rstObj==null){
			checkAndCreate();
			return isClone ? mObj.clone() : mObj;
		}
		if(!isConfusion)
			return isClone ? rstObj.clone() : rstObj;
		return toConfusionObject(rstObj,isClone);
	}

	@Override
	public String _getAsString() {
		String defaultField = _getDefalutField();
		if(defaultField==null)
			return null;
		String str = null;
		try {
			str = (String)ConvertUtils.jsonObjectToObject(_getField(defaultField),String.class , null,0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}

	@Override
	public String _getDefalutField() {
		// Null means the record has no single default field for _getAsNumber and _getAsString to
		// use.
		return null;
	}

	@Override
	public Object _getField(String field) {
		// Returns the raw stored value, unconverted and uncached. The result is null both when
		// mObj is null and when the key is absent.
		return mObj==null ? null : mObj.get(field);
	}

	@Override
	public Class<?> _getFieldType(String field) {
		// Looks up the declared class; for example "createTime" gives Long.class, and an unknown
		// name gives null.
		if(field==null)
		return null;
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if(field==null)
		return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the eight raw field names as the key view of the shared static map, not as a
		// separate set.
		return mFieldToConfusionMap.keySet();
	}


	public boolean merge(JSONObject object,boolean isConfusion) {
		if(object==null)
			return false;
		// mChanged is set before the copy, so it stays true even when the merge then fails with a
		// JSONException.
		mChanged = true;
		boolean rst = true;
		try{
			_clearCache();
			if(isConfusion){
				object = confusionToRawObject(object,false);
			}
			checkAndCreate();
			// Shallow copy, one key at a time. Existing keys are overwritten and keys that are
			// absent from the input are kept. Keys are not checked against the eight known fields.
			for(String key:object.keySet()){
				mObj.put(key, object.get(key));
			}
		// null tells the observer that several fields may have changed at once.
		if(mObserver!=null) mObserver.onChanged(null);
		}catch(JSONException e){
			e.printStackTrace();
			rst = false;
		}
		return rst;
	}
	@Override
	public boolean merge(BaseInterface object) {
		if(object==null)
			return false;
		// The source's raw JSON is merged. A null source returns false without touching mChanged.
		return merge((JSONObject)object._getAsObject(false),false);
	}

	protected void checkAndCreate(){
		// Lazily creates an empty backing object, so setters and merge can always write into mObj.
		if(mObj==null)
			mObj = new JSONObject();
	}

	protected void _clearCache(){
		// A cache that was never created needs no clearing; it is allocated only by _setToCache.
		if(mValueCache!=null)
			mValueCache.clear();
	}

	protected void _setToCache(String key,Object value){
		// No map is allocated just to store nothing. A null value on an empty cache returns at
		// once.
		if(mValueCache==null){
			if(value==null)
				return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(value!=null)
			mValueCache.put(key, value);
		else
			mValueCache.remove(key);
	}

	protected Object _getFromCache(String key){
		// A null result here means either that nothing is cached or that the map was never
		// created. Getters treat both cases as a cache miss.
		if(mValueCache==null)
			return null;
		return mValueCache.get(key);
	}

	@Override
	public boolean _setField(String field, Object value) {
		// A null value clears the field.
		mChanged = true;
		checkAndCreate();
		// Drops any cached value for the field, so the matching getter re-reads and re-converts
		// the value from mObj.
		_setToCache(field, null);
		try {
			// Unlike the static setters, a null value keeps the key with a null value instead of
			// removing it. Non-null values go through ConvertUtils according to their runtime
			// class.
			mObj.put(field,  value == null ? null : ConvertUtils.objectToJSONObject(value ,value.getClass() , false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver!=null) mObserver.onChanged(field);
		return true;
	}

	@Override
	public Object clone(){
		// isClone true makes convertFrom store a clone of mObj, so the two instances do not share
		// one JSONObject. When mObj is null, the copy also has a null mObj.
		return new BXSalesUserClientExpiredPolicy(mObj,false,true);
	}

	public BXSalesUserClientExpiredPolicy cloneThis(){
		return (BXSalesUserClientExpiredPolicy) clone();
	}

	@Override
	public String  toString() {
		// An instance without a backing object prints as an empty JSON object instead of "null".
		if(mObj==null)
			return "{}";
		return mObj.toString();
	}

	public String  toJSONString() {
		return toString();
	}

	public boolean hasChanged() {
		// True after any setter, _setField or merge since the last convertFrom. _setJSONObject
		// does not change it.
		return mChanged;
	}

	public static Long getCreateTimeObj(  JSONObject json){
		Long rst = null;
		try {
			// A null json reads as a null value. Conversion errors are printed and also give null,
			// so callers cannot tell a missing key from a bad value.
			rst = (Long)ConvertUtils.jsonObjectToObject(json==null ? null : json.get(FIELD_CREATETIME) , Long.class,null,0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rst == null ? null : rst;
	}

	public static List<String> descriptionFrom(RpcConvertInterface object){
		List<String> rst = object == null ? null : getDescriptionObj(object._getRpcJSONObject());
		return rst == null ? null : rst;
	}

	/**
	 * 通过JSONObject来获取 描述
	 * @param json JSONObject json格式
	 * @return List<String> 转换后的数据
	 */
	public static List<String> getDescription(  JSONObject json){
		List<String> rst = getDescriptionObj(  json);
		return rst == null ? null : (List<String>)rst;
	}

	public static String eventFrom(RpcConvertInterface object){
		String rst = object == null ? null : getEventObj(object._getRpcJSONObject());
		return rst == null ? null : rst;
	}

	/**
	 * 通过JSONObject来获取 事件说明
	 * @param json JSONObject json格式
	 * @return String 转换后的数据
	 */
	public static String getEvent(  JSONObject json){
		String rst = getEventObj(  json);
		return rst == null ? null : (String)rst;
	}

	public static String jumpUrlFrom(RpcConvertInterface object){
		String rst = object == null ? null : getJumpUrlObj(object._getRpcJSONObject());
		return rst == null ? null : rst;
	}

	/**
	 * 通过JSONObject来获取 跳转地址
	 * @param json JSONObject json格式
	 * @return String 转换后的数据
	 */
	public static String getJumpUrl(  JSONObject json){
		String rst = getJumpUrlObj(  json);
		return rst == null ? null : (String)rst;
	}

	public static String plateNumberFrom(RpcConvertInterface object){
		String rst = object == null ? null : getPlateNumberObj(object._getRpcJSONObject());
		return rst == null ? null : rst;
	}

	/**
	 * 通过JSONObject来获取 车牌号
	 * @param json JSONObject json格式
	 * @return String 转换后的数据
	 */
	public static String getPlateNumber(  JSONObject json){
		String rst = getPlateNumberObj(  json);
		return rst == null ? null : (String)rst;
	}

	public static Integer policyTypeFrom(RpcConvertInterface object){
		Integer rst = object == null ? null : getPolicyTypeObj(object._getRpcJSONObject());
		return rst == null ? null : rst;
	}

	public static String getClientNameObj(  JSONObject json){
		String rst = null;
		try {
			rst = (String)ConvertUtils.jsonObjectToObject(json==null ? null : json.get(FIELD_CLIENTNAME) , String.class,null,0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rst == null ? null : rst;
	}

	/**
	 * 通过JSONObject来获取 险种类型
	 * @param json JSONObject json格式
	 * @return Integer 转换后的数据
	 */
	public static Integer getPolicyType(  JSONObject json){
		Integer rst = getPolicyTypeObj(  json);
		return rst == null ? null : (Integer)rst;
	}

	public static String getCidObj(  JSONObject json){
		String rst = null;
		try {
			rst = (String)ConvertUtils.jsonObjectToObject(json==null ? null : json.get(FIELD_CID) , String.class,null,0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rst == null ? null : rst;
	}

	/**
	 * 通过BXSalesUserClientExpiredPolicy来获取 提醒时间
	 * @return Long 转换后的数据
	 */
	 public Long getCreateTime(){

		if(mObj == null){
			return null;
		}

		Long rst = null;

		// A cache hit returns at once. Because nulls are never cached, an absent createTime is
		// re-read from mObj on every call.
		rst = (Long) _getFromCache(FIELD_CREATETIME);
		if(rst!=null)
			return rst;
		rst = getCreateTimeObj(  mObj);
		// Caches the converted value, so the next call skips ConvertUtils until a setter,
		// _setField or a cache clear replaces it.
		_setToCache(FIELD_CREATETIME,rst);
		return rst == null ? null : rst;

	}



	public static List<String> getDescriptionObj(  JSONObject json){
		List<String> rst = null;
		try {
			// Passes the String element type from mGenricFieldTypeMap, so the JSON array is
			// converted to a List of Strings.
			rst = (List<String>)ConvertUtils.jsonObjectToObject(json==null ? null : json.get(FIELD_DESCRIPTION) , List.class,_getGenricFieldTypeStatic(FIELD_DESCRIPTION),0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rst == null ? null : rst;
	}

	/**
	 * 通过BXSalesUserClientExpiredPolicy来获取 描述
	 * @return List<String> 转换后的数据
	 */
	 public List<String> getDescription(){

		if(mObj == null){
			return null;
		}

		List<String> rst = null;

		rst = (List<String>) _getFromCache(FIELD_DESCRIPTION);
		if(rst!=null)
			return rst;
		// The list cached here is the converted object itself, so every later call returns that
		// same instance until the cache is cleared.
		rst = getDescriptionObj(  mObj);
		_setToCache(FIELD_DESCRIPTION,rst);
		return rst == null ? null : rst;

	}

	/**
	 * 通过BXSalesUserClientExpiredPolicy来获取 事件说明
	 * @return String 转换后的数据
	 */
	 public String getEvent(){

		if(mObj == null){
			return null;
		}

		String rst = null;

		rst = (String) _getFromCache(FIELD_EVENT);
		if(rst!=null)
			return rst;
		rst = getEventObj(  mObj);
		_setToCache(FIELD_EVENT,rst);
		return rst == null ? null : rst;

	}

	public static String getEventObj(  JSONObject json){
		String rst = null;
		try {
			rst = (String)ConvertUtils.jsonObjectToObject(json==null ? null : json.get(FIELD_EVENT) , String.class,null,0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rst == null ? null : rst;
	}

	/**
	 * 通过BXSalesUserClientExpiredPolicy来获取 跳转地址
	 * @return String 转换后的数据
	 */
	 public String getJumpUrl(){

		if(mObj == null){
			return null;
		}

		String rst = null;

		rst = (String) _getFromCache(FIELD_JUMPURL);
		if(rst!=null)
			return rst;
		rst = getJumpUrlObj(  mObj);
		_setToCache(FIELD_JUMPURL,rst);
		return rst == null ? null : rst;

	}

	public static String getJumpUrlObj(  JSONObject json){
		String rst = null;
		try {
			rst = (String)ConvertUtils.jsonObjectToObject(json==null ? null : json.get(FIELD_JUMPURL) , String.class,null,0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rst == null ? null : rst;
	}

	/**
	 * 通过BXSalesUserClientExpiredPolicy来获取 车牌号
	 * @return String 转换后的数据
	 */
	 public String getPlateNumber(){

		if(mObj == null){
			return null;
		}

		String rst = null;

		rst = (String) _getFromCache(FIELD_PLATENUMBER);
		if(rst!=null)
			return rst;
		rst = getPlateNumberObj(  mObj);
		_setToCache(FIELD_PLATENUMBER,rst);
		return rst == null ? null : rst;

	}

	public static String getPlateNumberObj(  JSONObject json){
		String rst = null;
		try {
			rst = (String)ConvertUtils.jsonObjectToObject(json==null ? null : json.get(FIELD_PLATENUMBER) , String.class,null,0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rst == null ? null : rst;
	}

	/**
	 * 通过BXSalesUserClientExpiredPolicy来获取 险种类型
	 * @return Integer 转换后的数据
	 */
	 public Integer getPolicyType(){

		if(mObj == null){
			return null;
		}

		Integer rst = null;

		rst = (Integer) _getFromCache(FIELD_POLICYTYPE);
		if(rst!=null)
			return rst;
		rst = getPolicyTypeObj(  mObj);
		_setToCache(FIELD_POLICYTYPE,rst);
		return rst == null ? null : rst;

	}

	public static Integer getPolicyTypeObj(  JSONObject json){
		Integer rst = null;
		try {
			rst = (Integer)ConvertUtils.jsonObjectToObject(json==null ? null : json.get(FIELD_POLICYTYPE) , Integer.class,null,0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rst == null ? null : rst;
	}

	/**
	 * 通过BXSalesUserClientExpiredPolicy来获取 客户id
	 * @return String 转换后的数据
	 */
	 public String getCid(){

		if(mObj == null){
			return null;
		}

		String rst = null;

		rst = (String) _getFromCache(FIELD_CID);
		if(rst!=null)
			return rst;
		rst = getCidObj(  mObj);
		_setToCache(FIELD_CID,rst);
		return rst == null ? null : rst;

	}

	/**
	 * 通过BXSalesUserClientExpiredPolicy来获取 客户姓名
	 * @return String 转换后的数据
	 */
	 public String getClientName(){

		if(mObj == null){
			return null;
		}

		String rst = null;

		rst = (String) _getFromCache(FIELD_CLIENTNAME);
		if(rst!=null)
			return rst;
		rst = getClientNameObj(  mObj);
		_setToCache(FIELD_CLIENTNAME,rst);
		return rst == null ? null : rst;

	}

	/**
	 * 通过JSONObject来设置 客户id
	 * @param cid String 客户id
	 * @param json JSONObject json格式
	 */
	public static void setCid(String cid,  JSONObject json){
		if(json==null)
			return;
		try {
			// A null argument removes the key entirely rather than storing a JSON null.
			if(cid==null)
				json.remove(FIELD_CID);
			else
				json.put(FIELD_CID,  cid);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 通过JSONObject来设置 提醒时间
	 * @param createTime Long 提醒时间
	 * @param json JSONObject json格式
	 */
	public static void setCreateTime(Long createTime,  JSONObject json){
		if(json==null)
			return;
		try {
			if(createTime==null)
				json.remove(FIELD_CREATETIME);
			else
				json.put(FIELD_CREATETIME,  createTime==null ? null :  ((Long)createTime).longValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 通过JSONObject来设置 客户姓名
	 * @param clientName String 客户姓名
	 * @param json JSONObject json格式
	 */
	public static void setClientName(String clientName,  JSONObject json){
		if(json==null)
			return;
		try {
			if(clientName==null)
				json.remove(FIELD_CLIENTNAME);
			else
				json.put(FIELD_CLIENTNAME,  clientName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 通过JSONObject来设置 描述
	 * @param description List<String> 描述
	 * @param json JSONObject json格式
	 */
	public static void setDescription(List<String> description,  JSONObject json){
		if(json==null)
			return;
		try {
			if(description==null)
				json.remove(FIELD_DESCRIPTION);
			else {
				// The list is copied item by item into a new JSONArray, so the JSON does not keep
				// a reference to the caller's list.
				JSONArray array = new JSONArray();
				for(String item : description)
					array.add(item);
				json.put(FIELD_DESCRIPTION,  array);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 通过JSONObject来设置 事件说明
	 * @param event String 事件说明
	 * @param json JSONObject json格式
	 */
	public static void setEvent(String event,  JSONObject json){
		if(json==null)
			return;
		try {
			if(event==null)
				json.remove(FIELD_EVENT);
			else
				json.put(FIELD_EVENT,  event);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 通过JSONObject来设置 跳转地址
	 * @param jumpUrl String 跳转地址
	 * @param json JSONObject json格式
	 */
	public static void setJumpUrl(String jumpUrl,  JSONObject json){
		if(json==null)
			return;
		try {
			if(jumpUrl==null)
				json.remove(FIELD_JUMPURL);
			else
				json.put(FIELD_JUMPURL,  jumpUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 通过JSONObject来设置 车牌号
	 * @param plateNumber String 车牌号
	 * @param json JSONObject json格式
	 */
	public static void setPlateNumber(String plateNumber,  JSONObject json){
		if(json==null)
			return;
		try {
			if(plateNumber==null)
				json.remove(FIELD_PLATENUMBER);
			else
				json.put(FIELD_PLATENUMBER,  plateNumber);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 通过JSONObject来设置 险种类型
	 * @param policyType Integer 险种类型
	 * @param json JSONObject json格式
	 */
	public static void setPolicyType(Integer policyType,  JSONObject json){
		if(json==null)
			return;
		try {
			if(policyType==null)
				json.remove(FIELD_POLICYTYPE);
			else
				json.put(FIELD_POLICYTYPE,  policyType==null ? null :  ((Integer)policyType).intValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 通过BXSalesUserClientExpiredPolicy来设置 客户id
	 * @param cid String 客户id
	 */
	public void setCid(String cid){
		mChanged = true;
		checkAndCreate();
		// The cache is written before mObj. A null value removes the cached entry, and the static
		// setter then removes the key from mObj.
		_setToCache(FIELD_CID,cid);
		setCid(cid , mObj);
		if(mObserver!=null) mObserver.onChanged(FIELD_CID);
	}

	/**
	 * 通过BXSalesUserClientExpiredPolicy来设置 提醒时间
	 * @param createTime Long 提醒时间
	 */
	public void setCreateTime(Long createTime){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CREATETIME,createTime);
		setCreateTime(createTime , mObj);
		if(mObserver!=null) mObserver.onChanged(FIELD_CREATETIME);
	}

	/**
	 * 通过BXSalesUserClientExpiredPolicy来设置 客户姓名
	 * @param clientName String 客户姓名
	 */
	public void setClientName(String clientName){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CLIENTNAME,clientName);
		setClientName(clientName , mObj);
		if(mObserver!=null) mObserver.onChanged(FIELD_CLIENTNAME);
	}

	/**
	 * 通过BXSalesUserClientExpiredPolicy来设置 描述
	 * @param description List<String> 描述
	 */
	public void setDescription(List<String> description){
		mChanged = true;
		checkAndCreate();
		// The cache keeps the caller's own list while mObj gets a copy. Later changes to that list
		// appear in getDescription until the cache is cleared, but not in the JSON.
		_setToCache(FIELD_DESCRIPTION,description);
		setDescription(description , mObj);
		if(mObserver!=null) mObserver.onChanged(FIELD_DESCRIPTION);
	}

	/**
	 * 通过BXSalesUserClientExpiredPolicy来设置 事件说明
	 * @param event String 事件说明
	 */
	public void setEvent(String event){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_EVENT,event);
		setEvent(event , mObj);
		if(mObserver!=null) mObserver.onChanged(FIELD_EVENT);
	}

	/**
	 * 通过BXSalesUserClientExpiredPolicy来设置 跳转地址
	 * @param jumpUrl String 跳转地址
	 */
	public void setJumpUrl(String jumpUrl){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_JUMPURL,jumpUrl);
		setJumpUrl(jumpUrl , mObj);
		if(mObserver!=null) mObserver.onChanged(FIELD_JUMPURL);
	}

	/**
	 * 通过BXSalesUserClientExpiredPolicy来设置 车牌号
	 * @param plateNumber String 车牌号
	 */
	public void setPlateNumber(String plateNumber){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PLATENUMBER,plateNumber);
		setPlateNumber(plateNumber , mObj);
		if(mObserver!=null) mObserver.onChanged(FIELD_PLATENUMBER);
	}

	/**
	 * 通过BXSalesUserClientExpiredPolicy来设置 险种类型
	 * @param policyType Integer 险种类型
	 */
	public void setPolicyType(Integer policyType){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_POLICYTYPE,policyType);
		setPolicyType(policyType , mObj);
		if(mObserver!=null) mObserver.onChanged(FIELD_POLICYTYPE);
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		// Returns the live backing object, not a copy, and may return null. The static xFrom
		// helpers read through this method.
		return mObj;
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	/**
	 * The value cache is cleared, so the getters read the new object. mChanged is not touched.
	 */
	public BXSalesUserClientExpiredPolicy _setJSONObject(JSONObject json) {
		// The new object is used as given, without cloning, so later changes made through the
		// passed reference are visible to this instance.
		_clearCache();
		mObj = json;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		// Replaces any earlier observer. Passing null stops notifications.
		mObserver = observer;
	}

}
