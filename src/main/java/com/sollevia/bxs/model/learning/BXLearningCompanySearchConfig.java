/*
 * Wraps a JSONObject that holds a company id, a company name and a list of BXPlanbookInfo, and
 * reads and writes those three keys directly in that object. Typed getters convert the raw JSON
 * value through ConvertUtils and keep the result in a per-instance cache. Setters update both the
 * cache and the JSON, mark the instance changed and notify an optional observer. Static maps of
 * field names and types are built lazily under a class lock on first use. Instances are filled
 * from a JSONObject, another BaseInterface or a JSON string through convertFrom, which shares the
 * given object unless strict asks for a clone.
 */
package com.sollevia.bxs.model.learning;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.planbook.BXPlanbookInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXLearningCompanySearchConfig implements BaseInterface, RpcConvertInterface, Serializable, Cloneable{
	/**
	 * The three *_CONFUSION constants hold the same strings as the plain field names, so both name
	 * maps built in checkAndInitial map each name to itself.
	 */
	public static final String FIELD_COMPANYID = "companyId";
	public static final String FIELD_COMPANYNAME = "companyName";
	public static final String FIELD_PLANBOOKINFOLIST = "planbookInfoList";
	public static final String FIELD_COMPANYID_CONFUSION = "companyId";
	public static final String FIELD_COMPANYNAME_CONFUSION = "companyName";
	public static final String FIELD_PLANBOOKINFOLIST_CONFUSION = "planbookInfoList";
	/**
	 * A null value here means the static maps are not built yet; checkAndInitial tests this field
	 * and fills all four maps together.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static final boolean mHasConfusionField = false;
	
	/**
	 * Backing store for all field values. It stays null until convertFrom, _setJSONObject or
	 * checkAndCreate supplies one. With non-strict conversion it is the caller's own object, so
	 * edits made elsewhere show through here.
	 */
	protected JSONObject mObj;
	protected RpcObjectObserver mObserver;
	protected boolean mChanged;
	/**
	 * Created only when the first non-null value is cached, so an instance whose getters are never
	 * called keeps no map.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	
	public BXLearningCompanySearchConfig(){

	}
	
	public BXLearningCompanySearchConfig(JSONObject jsonObj, boolean confusion){
		this(jsonObj, confusion, false);
	}
	
	/**
	 * The boolean from convertFrom is ignored, so a null or unsupported input leaves an instance
	 * whose mObj is still null.
	 */
	public BXLearningCompanySearchConfig(JSONObject jsonObj, boolean confusion, boolean strict){
		this();
		convertFrom(jsonObj, confusion, strict);
	}
	
	public BXLearningCompanySearchConfig(BaseInterface obj){
		this(obj, false, false);
	}
	
	public BXLearningCompanySearchConfig(BaseInterface obj, boolean confusion){
		this(obj, confusion, false);
	}
	
	public BXLearningCompanySearchConfig(BaseInterface obj, boolean confusion, boolean strict){
		this();
		
		convertFrom(obj, confusion, strict);
	}
	
	/**
	 * 返回该类中属性的原类型,如果找不到返回null
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
		// Only planbookInfoList has an entry in the generic map, so any other name also yields
		// null.
		if(fieldName == null) return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
		
	}
	
	private static void checkAndInitial(){
		// The whole body runs under the class lock, so every call takes the lock, even after the
		// maps exist.
		synchronized (BXLearningCompanySearchConfig.class) {
		if(mFieldTypeMap!=null){
			return ;
		}
		mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
		mFieldTypeMap = new HashMap<String, Class<?>>();
		mFieldToConfusionMap = new HashMap<String, String>();
		mConfusionToFieldMap = new HashMap<String, String>();
		mFieldToConfusionMap.put(FIELD_COMPANYID, FIELD_COMPANYID_CONFUSION);
		mFieldToConfusionMap.put(FIELD_COMPANYNAME, FIELD_COMPANYNAME_CONFUSION);
		mFieldToConfusionMap.put(FIELD_PLANBOOKINFOLIST, FIELD_PLANBOOKINFOLIST_CONFUSION);
		mConfusionToFieldMap.put(FIELD_COMPANYID_CONFUSION, FIELD_COMPANYID);
		mConfusionToFieldMap.put(FIELD_COMPANYNAME_CONFUSION, FIELD_COMPANYNAME);
		mConfusionToFieldMap.put(FIELD_PLANBOOKINFOLIST_CONFUSION, FIELD_PLANBOOKINFOLIST);
		mFieldTypeMap.put(FIELD_COMPANYID_CONFUSION, Long.class);
		mFieldTypeMap.put(FIELD_COMPANYNAME_CONFUSION, String.class);
		mFieldTypeMap.put(FIELD_PLANBOOKINFOLIST_CONFUSION, List.class);
		mGenricFieldTypeMap.put(FIELD_PLANBOOKINFOLIST_CONFUSION, new Class[]{BXPlanbookInfo.class});
		
		}
	}
	
	public static Long companyIdFrom(RpcConvertInterface rpci){
		// Reads straight from the other object's RPC JSON; it does not go through that object's
		// cache.
		Long companyId = (rpci==null)?null: getCompanyIdObj(rpci._getRpcJSONObject());
		if(companyId != null){
			return companyId;
		}
		return null;
	}
	public static String companyNameFrom(RpcConvertInterface rpci){
		String companyName = (rpci==null)?null: getCompanyNameObj(rpci._getRpcJSONObject());
		if(companyName != null){
			return companyName;
		}
		return null;
	}
	public static List<BXPlanbookInfo> planbookInfoListFrom(RpcConvertInterface rpci){
		List<BXPlanbookInfo> planbookInfoList = (rpci==null)?null: getPlanbookInfoListObj(rpci._getRpcJSONObject());
		if(planbookInfoList != null){
			return planbookInfoList;
		}
		return null;
	}
	
	/**
	 * 从jsonobject 中
	 *  获取属性值, 以[对象]的形式返回
	 * */
	public static Long getCompanyId(JSONObject jsonObj){
		Long companyId =getCompanyIdObj(jsonObj);
		if(companyId != null){
			return companyId;
		}
		return null;
	}
	
	/**
	 * 从jsonobject 中
	 *  获取属性值, 以[对象]的形式返回
	 * */
	public static Long getCompanyIdObj(JSONObject jsonObj){

		try{
			// A null jsonObj passes null into the converter. Any exception from the conversion is
			// printed and turned into null, so callers cannot tell a missing key from a value that
			// failed to convert.
			Long companyId = (Long)ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_COMPANYID), Long.class, null, 0, false);
			return companyId;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * 从jsonobject 中
	 *  获取属性值, 以[对象]的形式返回
	 * */
	public static String getCompanyName(JSONObject jsonObj){
		String companyName =getCompanyNameObj(jsonObj);
		if(companyName != null){
			return companyName;
		}
		return null;
	}
	
	/**
	 * 从jsonobject 中
	 *  获取属性值, 以[对象]的形式返回
	 * */
	public static String getCompanyNameObj(JSONObject jsonObj){

		try{
			String companyName = (String)ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_COMPANYNAME), String.class, null, 0, false);
			return companyName;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * 从jsonobject 中
	 *  获取属性值, 以[对象]的形式返回
	 * */
	public static List<BXPlanbookInfo> getPlanbookInfoList(JSONObject jsonObj){
		List<BXPlanbookInfo> planbookInfoList =getPlanbookInfoListObj(jsonObj);
		if(planbookInfoList != null){
			return planbookInfoList;
		}
		return null;
	}
	
	/**
	 * 从jsonobject 中
	 *  获取属性值, 以[对象]的形式返回
	 * */
	public static List<BXPlanbookInfo> getPlanbookInfoListObj(JSONObject jsonObj){

		try{
			// The BXPlanbookInfo element type from the generic map is passed so the converter can
			// build the list items as that class; the cast to a typed list is unchecked.
			List<BXPlanbookInfo> planbookInfoList = (List<BXPlanbookInfo>)ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_PLANBOOKINFOLIST), List.class, _getGenricFieldTypeStatic(FIELD_PLANBOOKINFOLIST), 0, false);
			return planbookInfoList;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	public static BXLearningCompanySearchConfig createFrom(JSONObject jsonObj, boolean confusion){
		return createFrom((Object)jsonObj, confusion, false);
	}
	
	public static BXLearningCompanySearchConfig createFrom(JSONObject jsonObj, boolean confusion, boolean strict){
		return createFrom((Object)jsonObj, confusion, strict);
	}
	
	public static BXLearningCompanySearchConfig createFrom(BaseInterface obj){
		return createFrom((Object)obj, false, false);
	}
	
	public static BXLearningCompanySearchConfig createFrom(BaseInterface obj, boolean confusion){
		return createFrom((Object)obj, confusion, false);
	}
	
	public static BXLearningCompanySearchConfig createFrom(BaseInterface obj, boolean confusion, boolean strict){
		return createFrom((Object)obj, confusion, strict);
	}
	
	public static BXLearningCompanySearchConfig createFrom(String jsonStr){
		return createFrom((Object)jsonStr, false, false);
	}
		
	public static BXLearningCompanySearchConfig createFrom(String jsonStr, boolean confusion){
		return createFrom((Object)jsonStr, confusion, false);
	}
	
	public static BXLearningCompanySearchConfig createFrom(String jsonStr, boolean confusion, boolean strict){
		return createFrom((Object)jsonStr, confusion, strict);
	}
	
	/**
	 * Returns null when convertFrom rejects the input: a null input, a type other than JSONObject,
	 * BaseInterface or String, or a string that does not start with "{".
	 */
	public static BXLearningCompanySearchConfig createFrom(Object obj, boolean confusion, boolean strict){

		BXLearningCompanySearchConfig pmodel=new BXLearningCompanySearchConfig();
		if(pmodel.convertFrom(obj, confusion, strict)){
			return pmodel;
		}
		return null;
	}
	
	public static void setCompanyId(Long companyId, JSONObject jsonObj){
		// A null target makes this a no-op. A null value removes the key rather than storing a
		// JSON null.
		if(jsonObj==null){
			return;
		}	
		try{
			if(companyId==null){
				jsonObj.remove(FIELD_COMPANYID);
				return;
			}	
			jsonObj.put(FIELD_COMPANYID,(companyId==null)?null:(Long)companyId);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public static void setCompanyName(String companyName, JSONObject jsonObj){
		if(jsonObj==null){
			return;
		}	
		try{
			if(companyName==null){
				jsonObj.remove(FIELD_COMPANYNAME);
				return;
			}	
			jsonObj.put(FIELD_COMPANYNAME,(companyName==null)?null:(String)companyName);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public static void setPlanbookInfoList(List<BXPlanbookInfo> planbookInfoList, JSONObject jsonObj){
		if(jsonObj==null){
			return;
		}	
		try{
			if(planbookInfoList==null){
				jsonObj.remove(FIELD_PLANBOOKINFOLIST);
				return;
			}	
			// Each item is turned into JSON with _getAsObject(false), and null items stay as null
			// entries, so the array has the same length as the list.
			JSONArray array = (planbookInfoList==null)?null: new JSONArray();
			if(planbookInfoList!=null){
				for(BXPlanbookInfo item: planbookInfoList){
			        array.add((item==null)?null:item._getAsObject(false));
			    }
			}
			jsonObj.put(FIELD_PLANBOOKINFOLIST,array);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	protected void _clearCache(){
		// The map itself is kept and only emptied, so a later _setToCache reuses it.
		if(mValueCache != null){
			mValueCache.clear();
		}
	}
	
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the key set of the shared static map, which holds the three plain field names.
		return (Set<String>) mFieldToConfusionMap.keySet();
	}
	
	@Override
	public JSONObject _getAsJsonObject(){
		return (JSONObject)_getAsObject(false,false);
	}
	
	@Override
	public JSONObject _getAsJsonObject(boolean confusion){
		return (JSONObject)_getAsObject(false,confusion);
	}
	
	@Override
	/**
	 * 获取当前类的默认属性,以数字对象的形式返回,转换失败时返回null。
	 */
	public Number _getAsNumber(){
		// As declared here, _getDefalutField returns null, so this method returns null before any
		// conversion is tried.
		String filed = _getDefalutField();
		if(filed==null){
			return null;
		}
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(filed), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	@Override
	public Object _getAsObject(){
		return _getAsObject(false, false);
	}
	
	@Override
	public Object _getAsObject(boolean confusion){
		return _getAsObject(confusion, false);
	}
	
	@Override
	public Object _getAsObject(boolean confusion, boolean strict){
		// Even a read creates and keeps an empty JSONObject when none exists, so after this call
		// the instance always has a backing object.
		if(mObj==null){
			checkAndCreate();
			return strict?this.mObj.clone():this.mObj;
		}
		if(!confusion){
			return strict?mObj.clone():mObj;
		}else{
			// toConfusionObject returns the same object or a clone of it, so this branch gives the
			// same result as the non-confusion branch.
			return toConfusionObject(mObj, strict);
		}
	}
	
	@Override
	/**
	 * 获取当前类的默认属性，以字符串对象形式返回。
	 */
	public String _getAsString(){
		String field = _getDefalutField();
		if(field == null){
			return null;
		}
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * 返回某个属性的混淆名称，如果为空表示不存在该属性
	 */
	public String _getConfusionName(String name){
		checkAndInitial();
		String s = mFieldToConfusionMap.get(name);
		if(s != null){
			return s;
		}
		return null;
	}
	
	/**
	 * 返回该类的默认属性,返回类型为字符串。
	 */
	@Override
	public String _getDefalutField() {
		return null;
	}
	
	/**
	 * 获取某属性的原始类型,不对该属性进行转换。
	 * 如果不存在该属性，则返回null。
	 */
	@Override
	public Object _getField(String field){
		// Returns the stored value as is, with no conversion and no cache lookup.
		return mObj==null?null:mObj.get(field);
	}
	
	@Override
	public Class<?> _getFieldType(String name) {
		if(name == null){
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}
	/**
	 * 获取属性缓存
	 *  * 1. get_...()获取属性值后cache会保存转换后的属性值，使用相应的set_...()方法后会重新设置相应属性的缓存
	 *  * 2. cache[fieldName] = null 表示缓存中没有保存该属性
	 */
	protected Object _getFromCache(String fieldName){
		return mValueCache==null?null:mValueCache.get(fieldName);
	}
	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}
	
	public JSONObject _getRawJSONObject(){
		return mObj;
	}
	/**
	 * 返回某个属性名称原始名称，如果该属性没有被混淆(_getRawName(a)=a)。
	 * 如果根本不存在该属性，返回null。
	 */
	public String _getRawName(String confusionName){
		checkAndInitial();
		String s = mConfusionToFieldMap.get(confusionName);
		if(s != null){
			return s;
		}
		return null;
	}
	
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}
	
	@Override
	/**
	 * 通用的设置属性方法。注意该方法不检查属性是否存在,也不检查输入值是否合法。
	 */
	public boolean _setField(String field,Object obj){
		// Order matters: the instance is marked changed, a backing object is ensured, and the
		// cached entry is dropped so the next typed getter converts again. A null value is stored
		// as an explicit null key, unlike the typed setters, which remove the key. The observer is
		// told only when the put succeeds.
		mChanged=true;
		checkAndCreate();
		_setToCache(field, null);
		try{
			mObj.put(field,obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
		}catch(JSONException e){
			e.printStackTrace();
			return false;
		}
		if(mObserver!=null){
			mObserver.onChanged(field);
		}
		return true;
	}
	
	/**
	 * 设置内部保存的JSONObject
	 */
	public BXLearningCompanySearchConfig _setJSONObject(JSONObject obj){
		// The cache is cleared first so values converted from the old object are not returned;
		// mChanged and the observer are left untouched.
		_clearCache();
		this.mObj=obj;
		return this;
	}
	
	public void _setObjectObserver(RpcObjectObserver schemeInfoImpl) {
		this.mObserver=schemeInfoImpl;	
	}
	
	/**
	 * use by getter
	 */
	protected void _setToCache(String fieldName, Object obj){
		// ConcurrentHashMap rejects null values, so null is treated as "remove" and never creates
		// the map.
		if(mValueCache==null){
			if(obj==null){
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(obj!=null){
			mValueCache.put(fieldName, obj);
		}else{
			mValueCache.remove(fieldName);
		}
	}
	
	protected void checkAndCreate(){
		if(mObj==null){
			mObj=new JSONObject();
		}		
	}
	
	@Override
	public Object clone(){
		// strict true gives the copy its own clone of mObj; the observer, cache and changed flag
		// are not carried over. If mObj is null, convertFrom rejects it and the copy's mObj is
		// null too.
		return new BXLearningCompanySearchConfig(mObj, false,  true);
	}
	
	public BXLearningCompanySearchConfig cloneThis(){
		return (BXLearningCompanySearchConfig)clone();
	}
	
	public JSONObject confusionToRawObject(JSONObject obj, boolean strict){
		// Because every field name equals its _CONFUSION name, no key is renamed; strict only
		// decides between a clone and the same object.
		if(obj==null) return obj;
		if(strict){
			return (JSONObject)obj.clone();
		}else{
			return obj;
		}
	}
	
	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}
	
	@Override
	public boolean convertFrom(Object obj, boolean confusion){
		return convertFrom(obj, confusion, false);
	}
	/**
	 * 代码中转换为非深度copy模式
	 *confusion 转换对象是否为混淆后的,如果为false则忽略该参数
	 */
	@Override
	public boolean convertFrom(Object obj, boolean confusion, boolean strict) {
		if(obj == null){
			return false;
		}
		// The flag is reset before the type checks, so it is false even when the method goes on to
		// return false, for example for a string not starting with "{".
		mChanged=false;
		if(obj instanceof JSONObject){
			_clearCache();
			JSONObject jsonObj = (JSONObject)obj;
			if(confusion){
				jsonObj = confusionToRawObject(jsonObj, strict);
			}else if(strict){
				jsonObj = (JSONObject)jsonObj.clone();
			}
			this.mObj = jsonObj;
			return true;
		}else if(obj instanceof BaseInterface){
			_clearCache();
			//向mObj引用该对象
			BaseInterface cobj = (BaseInterface) obj;
			// For a source like this class, strict false returns its own backing object, so the
			// two instances then share one JSONObject and see each other's writes.
			JSONObject jsonObj = (JSONObject)cobj._getAsObject(false, strict);
			this.mObj = jsonObj;
			return true;
		}else if(obj instanceof String){
			String jsonStr = (String)obj;
			// The string must start with "{" exactly; leading whitespace makes it fall through to
			// false. Any exception from parseObject on a malformed string is not caught here and
			// reaches the caller.
			if(jsonStr.startsWith("{")){
				_clearCache();
				JSONObject jsonObj = JSONObject.parseObject(jsonStr);
				if(confusion){
					jsonObj = confusionToRawObject(jsonObj, strict);
				}else if(strict){
					jsonObj = (JSONObject)jsonObj.clone();
				}
				this.mObj = jsonObj;
				return true;
			}
		}
	
		return false;
	}
	
	@Override
	public boolean convertFromSuper(BaseInterface obj){
		// A null argument makes the instance convert from its own JSON. The source is read with
		// confusion true and loaded with confusion true, and strict stays false, so the object is
		// shared, not copied.
		if(obj==null) obj=this;
			return convertFrom(obj._getAsObject(true), true);
	}
	
	@Override
	public boolean convertTo(BaseInterface obj) {
		return convertTo(obj, false);
	}
	@Override
	public boolean convertTo(BaseInterface obj, boolean confusionConvert) {
		if(obj==null){
			return false;
		}
		// The target receives confusion false, and confusionConvert goes into its strict position,
		// so passing true makes a target like this class clone mObj instead of sharing it.
		return obj.convertFrom(mObj, false, confusionConvert);
	}
	
	public Long getCompanyId(){
		if(mObj==null){
			return null;
		}
		// A cached value wins. A null conversion result is not cached, so a missing or
		// unconvertible key is converted again on every call.
		Long companyId =(Long) _getFromCache(FIELD_COMPANYID);
		if(companyId != null){
			return companyId;
		}
		companyId =getCompanyIdObj(mObj);
		_setToCache(FIELD_COMPANYID, companyId);
		if(companyId != null){
			return companyId;
		}
		return null;
	}
	
	public String getCompanyName(){
		if(mObj==null){
			return null;
		}
		String companyName =(String) _getFromCache(FIELD_COMPANYNAME);
		if(companyName != null){
			return companyName;
		}
		companyName =getCompanyNameObj(mObj);
		_setToCache(FIELD_COMPANYNAME, companyName);
		if(companyName != null){
			return companyName;
		}
		return null;
	}
	
	public List<BXPlanbookInfo> getPlanbookInfoList(){
		if(mObj==null){
			return null;
		}
		// The cached list instance is returned on later calls, so changing it does not update mObj
		// until setPlanbookInfoList is called.
		List<BXPlanbookInfo> planbookInfoList =(List<BXPlanbookInfo>) _getFromCache(FIELD_PLANBOOKINFOLIST);
		if(planbookInfoList != null){
			return planbookInfoList;
		}
		planbookInfoList =getPlanbookInfoListObj(mObj);
		_setToCache(FIELD_PLANBOOKINFOLIST, planbookInfoList);
		if(planbookInfoList != null){
			return planbookInfoList;
		}
		return null;
	}
	
	public boolean hasChanged(){
		return mChanged;
	}
	public boolean merge(JSONObject srcObj, boolean confusionConvert){
		if(srcObj==null){
			return false;
		}
		// The changed flag is set before the copy and stays set even if a JSONException stops the
		// merge.
		mChanged=true;
		try{
			_clearCache();
			if(confusionConvert){
				srcObj = confusionToRawObject(srcObj, false);
			}
			checkAndCreate();
			// Only top-level keys are copied; existing keys are overwritten and the values are put
			// in as the same objects. For example, merging {"companyName":"B"} into
			// {"companyId":1,"companyName":"A"} gives {"companyId":1,"companyName":"B"}.
			for(String key : srcObj.keySet()){
				mObj.put(key, srcObj.get(key));
			}
			if(mObserver!=null){
				// A null field name tells the observer that several fields may have changed at
				// once.
				mObserver.onChanged(null);
			}
			return true;
		}catch(JSONException e){
			e.printStackTrace();
			return false;
		}
		
	}
	
	@Override
	public boolean merge(BaseInterface obj){
		if(obj == null){
			return false;
		}
		// The source's plain JSON is merged with confusionConvert false, and for a source like
		// this class that is its own backing object.
		JSONObject srcObj = (JSONObject)obj._getAsObject(false);
		return merge(srcObj, false);
	}
	public void setCompanyId(Long companyId){
		mChanged = true;
		checkAndCreate();
		// The cache is written before the JSON, and a null value removes both the cache entry and
		// the key.
		_setToCache(FIELD_COMPANYID, companyId);
		setCompanyId(companyId, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_COMPANYID);
	}
	public void setCompanyName(String companyName){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COMPANYNAME, companyName);
		setCompanyName(companyName, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_COMPANYNAME);
	}
	public void setPlanbookInfoList(List<BXPlanbookInfo> planbookInfoList){
		mChanged = true;
		checkAndCreate();
		// The caller's list object itself is cached while mObj gets a converted array, so later
		// edits to that list show through getPlanbookInfoList but not in the JSON.
		_setToCache(FIELD_PLANBOOKINFOLIST, planbookInfoList);
		setPlanbookInfoList(planbookInfoList, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_PLANBOOKINFOLIST);
	}
	public JSONObject toConfusionObject(JSONObject obj, boolean strict){
		if(obj==null) return obj;
		if(strict){
			return (JSONObject)obj.clone();
		}else{
			return obj;
		}
	}
	
	public String toJSONString(){
		return toString(); 
	}
	
	@Override
	public String toString(){
		// Unlike _getAsObject, this does not create a backing object when none exists.
		if(this.mObj==null){
			return "{}";
		}
		return this.mObj.toString();
	}
}
