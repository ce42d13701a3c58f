/*
 * Wraps a fastjson JSONObject holding three fields: expiredNum (Integer), expiredPolicyList (a
 * list of BXSalesUserClientExpiredPolicy) and jumpUrl (String). It gives typed reads and writes
 * over that object. Static get and set helpers work on any JSONObject and decode values through
 * ConvertUtils. The instance accessors call those helpers on the backing mObj, keep decoded values
 * in mValueCache and, on writes, set mChanged and notify an optional RpcObjectObserver. The
 * constructors and createFrom factories fill an instance through convertFrom, which accepts a
 * JSONObject, another BaseInterface or a JSON string. Static type and name maps are built once,
 * lazily, under the class lock, and each confusion name equals its raw name.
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

public class BXSalesUserClientExpiredPolicyInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	/**
	 * Backing JSON for the three fields. It stays null until convertFrom, _setJSONObject, a write
	 * or _getAsObject creates it, and the instance getters return null while it is null.
	 */
	protected JSONObject mObj;

	/**
	 * Decoded values keyed by raw field name, created on the first non-null store. It must be
	 * cleared whenever mObj is replaced or bulk-edited, or getters would return values decoded
	 * from the old JSON.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	
	/**
	 * 过期保单数
	 */
    public static final String FIELD_EXPIREDNUM = "expiredNum";
    /**
     * Each confusion constant equals its raw name, as do the entries of the two name maps built in
     * checkAndInitial.
     */
    public static final String FIELD_EXPIREDNUM_CONFUSION = "expiredNum";
    
	/**
	 * 过期保单列表
	 */
    public static final String FIELD_EXPIREDPOLICYLIST = "expiredPolicyList";
    public static final String FIELD_EXPIREDPOLICYLIST_CONFUSION = "expiredPolicyList";
    
	/**
	 * 过期保单跳转连接
	 */
    public static final String FIELD_JUMPURL = "jumpUrl";
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
    
	private static final boolean mHasConfusionField = false;

    /**
     * Serves as checkAndInitial's built flag: the four maps are filled together inside one
     * synchronized block.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap=null;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	
	protected RpcObjectObserver mObserver;
	/**
	 * Set by every setter, by _setField and by merge. Any convertFrom call with non-null input
	 * resets it to false, so it reports edits made since the last load.
	 */
	protected boolean mChanged;

	public BXSalesUserClientExpiredPolicyInfo() {
		
	}
	public BXSalesUserClientExpiredPolicyInfo(JSONObject mObj, boolean usingConfusionField){
		this(mObj, usingConfusionField, false);
	}
	/**
	 * Constructors only chain into convertFrom. Unlike createFrom, a rejected input still yields
	 * an instance, with mObj left null.
	 */
	public BXSalesUserClientExpiredPolicyInfo(JSONObject mObj, boolean usingConfusionField, boolean needClone){
		this();
		this.convertFrom(mObj, usingConfusionField, needClone);
	}
	public BXSalesUserClientExpiredPolicyInfo(BaseInterface obj){
		this(obj, false);
	}
	public BXSalesUserClientExpiredPolicyInfo(BaseInterface obj, boolean usingConfusionField){
		this(obj, usingConfusionField, false);
	}
	public BXSalesUserClientExpiredPolicyInfo(BaseInterface obj, boolean usingConfusionField, boolean needClone){
		this();
		this.convertFrom(obj, usingConfusionField, needClone);
	}

	/**
	 * Returns element types for a generic field, e.g. {BXSalesUserClientExpiredPolicy.class} for
	 * expiredPolicyList. A null name, or a field with no entry such as expiredNum, gives null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field){
		if(field==null) return null;
		checkAndInitial();
		return BXSalesUserClientExpiredPolicyInfo.mGenricFieldTypeMap.get(field);
	}

	private static void checkAndInitial(){
		synchronized(BXSalesUserClientExpiredPolicyInfo.class){
			// The null check sits inside the lock, so concurrent first callers build the maps only
			// once.
			if(BXSalesUserClientExpiredPolicyInfo.mFieldTypeMap!=null) return;
			BXSalesUserClientExpiredPolicyInfo.mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
			BXSalesUserClientExpiredPolicyInfo.mFieldTypeMap = new HashMap<String,Class<?>>();
			BXSalesUserClientExpiredPolicyInfo.mFieldToConfusionMap = new HashMap<String,String>();
			BXSalesUserClientExpiredPolicyInfo.mConfusionToFieldMap = new HashMap<String,String>();
			BXSalesUserClientExpiredPolicyInfo.mFieldToConfusionMap.put("expiredNum", "expiredNum");
			BXSalesUserClientExpiredPolicyInfo.mFieldToConfusionMap.put("expiredPolicyList", "expiredPolicyList");
			BXSalesUserClientExpiredPolicyInfo.mFieldToConfusionMap.put("jumpUrl", "jumpUrl");
			BXSalesUserClientExpiredPolicyInfo.mConfusionToFieldMap.put("expiredNum", "expiredNum");
			BXSalesUserClientExpiredPolicyInfo.mConfusionToFieldMap.put("expiredPolicyList", "expiredPolicyList");
			BXSalesUserClientExpiredPolicyInfo.mConfusionToFieldMap.put("jumpUrl", "jumpUrl");
			BXSalesUserClientExpiredPolicyInfo.mFieldTypeMap.put("expiredNum", Integer.class);
			BXSalesUserClientExpiredPolicyInfo.mFieldTypeMap.put("expiredPolicyList", List.class);
			BXSalesUserClientExpiredPolicyInfo.mFieldTypeMap.put("jumpUrl", String.class);
			// This element type lets ConvertUtils turn each entry of expiredPolicyList into a
			// BXSalesUserClientExpiredPolicy.
			BXSalesUserClientExpiredPolicyInfo.mGenricFieldTypeMap.put("expiredPolicyList", new Class[]{
				BXSalesUserClientExpiredPolicy.class
			});
		}
	}
	
	public static BXSalesUserClientExpiredPolicyInfo createFrom(JSONObject obj, boolean usingConfusionField){
		return createFrom(obj, usingConfusionField, false);
	}
	public static BXSalesUserClientExpiredPolicyInfo createFrom(JSONObject obj, boolean usingConfusionField, boolean needClone){
		return (BXSalesUserClientExpiredPolicyInfo)createFrom((Object)obj, usingConfusionField, needClone);
	}
	public static BXSalesUserClientExpiredPolicyInfo createFrom(BaseInterface obj){
		return createFrom(obj, false);
	}
	public static BXSalesUserClientExpiredPolicyInfo createFrom(BaseInterface obj, boolean usingConfusionField){
		return createFrom(obj, usingConfusionField, false);
	}
	public static BXSalesUserClientExpiredPolicyInfo createFrom(BaseInterface obj, boolean usingConfusionField, boolean needClone){
		return (BXSalesUserClientExpiredPolicyInfo)createFrom((Object)obj, usingConfusionField, needClone);
	}
	/**
	 * Common path for the createFrom overloads. It returns null, not an empty instance, when
	 * convertFrom rejects the input, e.g. null, a string such as "[1]" that does not start with
	 * '{', or an unsupported type.
	 */
	public static BXSalesUserClientExpiredPolicyInfo createFrom(Object obj, boolean usingConfusionField, boolean needClone){
		BXSalesUserClientExpiredPolicyInfo instance = new BXSalesUserClientExpiredPolicyInfo();
		if(instance.convertFrom(obj, usingConfusionField, needClone))
			return instance;
		return null;
	}
	public static BXSalesUserClientExpiredPolicyInfo createFrom(String obj){
		return createFrom(obj, false);
	}
	public static BXSalesUserClientExpiredPolicyInfo createFrom(String obj, boolean usingConfusionField){
		return createFrom(obj, usingConfusionField, false);
	}
	public static BXSalesUserClientExpiredPolicyInfo createFrom(String obj, boolean usingConfusionField, boolean needClone){
		return createFrom((Object)obj, usingConfusionField, needClone);
	}
	/**
	 * 过期保单数
	 */
	public static Integer expiredNumFrom(RpcConvertInterface rpcObj){
		// Decodes from whatever rpcObj._getRpcJSONObject() returns and bypasses any value cache; a
		// null rpcObj gives null.
		if(rpcObj == null)
			return null;
		Object field = getExpiredNumObj(rpcObj._getRpcJSONObject());
		if(field != null)
			return (Integer)field;
		return null;
	}
	/**
	 * 过期保单列表
	 */
	public static List<BXSalesUserClientExpiredPolicy> expiredPolicyListFrom(RpcConvertInterface rpcObj){
		if(rpcObj == null)
			return null;
		Object field = getExpiredPolicyListObj(rpcObj._getRpcJSONObject());
		if(field != null)
			return (List<BXSalesUserClientExpiredPolicy>)field;
		return null;
	}
	/**
	 * 过期保单数
	 */
	public static Integer getExpiredNum(JSONObject fromObj){
		Object field = getExpiredNumObj(fromObj);
		if(field != null)
			return (Integer)field;
		return null;
	}
	/**
	 * Any exception during conversion is printed and turned into null, so a caller cannot tell a
	 * malformed value from an absent one.
	 */
	public static Integer getExpiredNumObj(JSONObject fromObj){
		Integer returnObj = null;
		try{
			returnObj = (Integer)ConvertUtils.jsonObjectToObject(fromObj==null ? null : fromObj.get("expiredNum"), Integer.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
		return returnObj;
	}
	/**
	 * 过期保单列表
	 */
	public static List<BXSalesUserClientExpiredPolicy> getExpiredPolicyList(JSONObject fromObj){
		List<BXSalesUserClientExpiredPolicy> field = getExpiredPolicyListObj(fromObj);
		if(field != null)
			return (List<BXSalesUserClientExpiredPolicy>)field;
		return null;
	}
	/**
	 * Passing the element types lets ConvertUtils build typed list entries; the raw List it
	 * returns is handed back with an unchecked cast.
	 */
	public static List<BXSalesUserClientExpiredPolicy> getExpiredPolicyListObj(JSONObject fromObj){
		List returnObj = null;
		try{
			returnObj = (List)ConvertUtils.jsonObjectToObject(fromObj==null ? null : fromObj.get("expiredPolicyList"), List.class, 
					BXSalesUserClientExpiredPolicyInfo._getGenricFieldTypeStatic("expiredPolicyList"), 0, false);
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
		return returnObj;
	}
	/**
	 * 过期保单跳转连接
	 */
	public static String getJumpUrl(JSONObject fromObj){
		Object field = getJumpUrlObj(fromObj);
		if(field != null)
			return (String)field;
		return null;
	}
	public static String getJumpUrlObj(JSONObject fromObj){
		String returnObj = null;
		try{
			returnObj = (String)ConvertUtils.jsonObjectToObject(fromObj==null ? null : fromObj.get("jumpUrl"), String.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
		return returnObj;
	}
	/**
	 * 过期保单跳转连接
	 */
	public static String jumpUrlFrom(RpcConvertInterface rpcObj){
		if(rpcObj == null)
			return null;
		Object field = getJumpUrlObj(rpcObj._getRpcJSONObject());
		if(field != null)
			return (String)field;
		return null;
	}
	/**
	 * 过期保单数
	 */
	public static void setExpiredNum(Integer expiredNum, JSONObject toObj){
		// A null toObj is ignored. A null value removes the key instead of storing JSON null, so
		// the field then reads back as absent.
		if(toObj == null)
			return;
		try{
			if(expiredNum == null){
				toObj.remove("expiredNum");
				return;
			}
			toObj.put("expiredNum", expiredNum==null ? null : expiredNum.intValue());
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * 过期保单列表
	 */
	public static void setExpiredPolicyList(List<BXSalesUserClientExpiredPolicy> expiredPolicyList, JSONObject toObj){
		if(toObj == null)
			return;
		try{
			if(expiredPolicyList == null){
				toObj.remove("expiredPolicyList");
				return;
			}
			// Each element is stored as its _getAsObject(false) form and list order is kept, so
			// two policies give a JSONArray of two entries. A null element stays a null entry.
			List list0 = expiredPolicyList==null ? null : (List)new JSONArray();
			if(expiredPolicyList != null){
				for(BXSalesUserClientExpiredPolicy obj:expiredPolicyList){
					Object list1 = obj==null ? null : obj._getAsObject(false);
					list0.add(list1);
				}
			}
			toObj.put("expiredPolicyList", list0);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * 过期保单跳转连接
	 */
	public static void setJumpUrl(String jumpUrl, JSONObject toObj){
		if(toObj == null)
			return;
		try{
			if(jumpUrl == null){
				toObj.remove("jumpUrl");
				return;
			}
			toObj.put("jumpUrl", jumpUrl);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Empties the cache but keeps the map instance; it does nothing if no value was ever cached.
	 */
	protected void _clearCache() {
		if(mValueCache != null)
			mValueCache.clear();
	}
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// The key set is a view of the shared static map, so removing from it would change the map
		// for all instances.
		return BXSalesUserClientExpiredPolicyInfo.mFieldToConfusionMap.keySet();
	}
	
	@Override
	public JSONObject _getAsJsonObject(){
		return _getAsJsonObject(false);
	}
	@Override
	public JSONObject _getAsJsonObject(boolean needClone){
		Object obj = _getAsObject(false, needClone);
		return (JSONObject)obj;
	}
	@Override
	public Number _getAsNumber(){
		// _getDefalutField returns null in this class, so this method and _getAsString return null
		// without reading any field.
		String field = _getDefalutField();
		if(field==null) return null;
		try{
			return (Number)ConvertUtils.jsonObjectToObject(this._getField(field), Number.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
	@Override
	public Object _getAsObject(){
		return _getAsObject(false, false);
	}
	@Override
	public Object _getAsObject(boolean usingConfusionField){
		return _getAsObject(usingConfusionField, false);
	}
	@Override
	public Object _getAsObject(boolean usingConfusionField, boolean cloneInside){
		// Reading through here creates an empty mObj when none exists. The result is therefore
		// never null, and without cloning, later writes land in the returned object.
		if(mObj==null){
			checkAndCreate();
			return cloneInside ? mObj.clone() : mObj;
		}
		if(!usingConfusionField)
			return cloneInside ? mObj.clone() : mObj;
		// toConfusionObject only returns mObj or its clone, so this branch gives the same content
		// as the raw path.
		return toConfusionObject(mObj, cloneInside);
	}
	
	@Override
	public String _getAsString(){
		String field = _getDefalutField();
		if(field==null) return null;
		try{
			return (String)ConvertUtils.jsonObjectToObject(this._getField(field), String.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
	public String _getConfusionName(String rawName){
		checkAndInitial();
		// Maps a raw name to its confusion name, which is identical here; names outside the three
		// fields give null.
		String confusionName = BXSalesUserClientExpiredPolicyInfo.mFieldToConfusionMap.get(rawName);
		if(confusionName != null)
			return confusionName;
		return null;
	}
	
	@Override
	public String _getDefalutField(){
		return null;
	}
	@Override
	public Object _getField(String fieldName){
		if(mObj==null) return null;
		return mObj.get(fieldName);
	}
	
	@Override
	public Class<?> _getFieldType(String field) {
		if(field==null) return null;
		checkAndInitial();
		return BXSalesUserClientExpiredPolicyInfo.mFieldTypeMap.get(field);
	}
	protected Object _getFromCache(String fieldName){
		if(mValueCache == null)
			return null;
		return mValueCache.get(fieldName);
	}
	@Override
	public Class<?>[] _getGenricFieldType(String field){
		return _getGenricFieldTypeStatic(field);
	}
	public JSONObject _getRawJSONObject(){
		return mObj;
	}
	public String _getRawName(String confusionName){
		checkAndInitial();
		// Inverse of _getConfusionName; unknown names give null.
		String rawName = BXSalesUserClientExpiredPolicyInfo.mConfusionToFieldMap.get(confusionName);
		if(rawName != null)
			return rawName;
		return null;
	}
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}
	@Override
	public boolean _setField(String field, Object value){
		// mChanged is set before the write, so it stays true even when the conversion fails and
		// false is returned.
		mChanged = true;
		checkAndCreate();
		// Dropping the cached entry makes the next getter decode the newly stored JSON rather than
		// return the old value.
		_setToCache(field, null);
		try{
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		}catch(JSONException e){
			e.printStackTrace();
			return false;
		}
		// The observer is only told after a successful put.
		if(mObserver != null){
			mObserver.onChanged(field);
		}
		return true;
	}
	/**
	 * Replaces the backing object without cloning, without resetting mChanged and without
	 * notifying the observer. The cache is cleared first so getters decode from the new object.
	 */
	public BXSalesUserClientExpiredPolicyInfo _setJSONObject(JSONObject obj){
		_clearCache();
		mObj = obj;
		return this;
	}
	public void _setObjectObserver(RpcObjectObserver observer){
		mObserver = observer;
	}
	/**
	 * ConcurrentHashMap rejects null values, so a null field means removal, and the map is only
	 * created when there is a non-null value to store.
	 */
	protected void _setToCache(String fieldName, Object field){
		if(mValueCache == null){
			if(field==null)
				return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(field != null){
			mValueCache.put(fieldName, field);
		}else{
			mValueCache.remove(fieldName);
		}
	}
	protected void checkAndCreate(){
		if(mObj==null)
			mObj = new JSONObject();
	}
	
	@Override
	public Object clone(){
		// Copies through convertFrom with needClone true, so the new instance gets mObj.clone().
		// With a null mObj, convertFrom rejects the input and the copy also has a null mObj.
		return new BXSalesUserClientExpiredPolicyInfo(mObj, false, true);
	}
	public BXSalesUserClientExpiredPolicyInfo cloneThis(){
		return (BXSalesUserClientExpiredPolicyInfo)clone();
	}
	
	public JSONObject confusionToRawObject(JSONObject obj, boolean createNew){
		if(obj==null) return obj;
		// Returns obj itself or its clone; no keys are renamed, since each confusion name equals
		// its raw name.
		return createNew ? (JSONObject)obj.clone() : obj;
	}
	
	@Override
	public boolean convertFrom(Object obj){
		return convertFrom(obj, false, false);
	}
	
	@Override
	public boolean convertFrom(Object obj, boolean usingConfusionField){
		return convertFrom(obj, usingConfusionField, false);
	}
	
	@Override
	public boolean convertFrom(Object obj, boolean usingConfusionField, boolean needClone){
		if(obj==null) return false;
		// Reset for any non-null input, even one that is then rejected below.
		mChanged = false;
		if(obj instanceof JSONObject){
			_clearCache();
			JSONObject ret = (JSONObject)obj;
			if(usingConfusionField)
				ret = confusionToRawObject(ret, needClone);
			else if(needClone)
				ret = (JSONObject)ret.clone();
			mObj = ret;
			return true;
		}
		if(obj instanceof BaseInterface){
			_clearCache();
			// usingConfusionField is not applied here: the source's raw JSON, cloned if asked,
			// becomes mObj. A result that is not a JSONObject throws ClassCastException.
			mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false, needClone);
			return true;
		}
		if(obj instanceof String){
			String objStr = (String)obj;
			// Only text starting exactly with '{' is parsed. Leading whitespace or an array
			// returns false and leaves mObj and the cache as they were, while a parse error from
			// parseObject propagates.
			if(!objStr.startsWith("{"))
				return false;
			_clearCache();
			JSONObject ret = JSONObject.parseObject(objStr);
			if(usingConfusionField)
				ret = confusionToRawObject(ret, needClone);
			else if(needClone)
				ret = (JSONObject)ret.clone();
			mObj = ret;
			return true;
		}
		return false;
	}
	
	@Override
	public boolean convertFromSuper(BaseInterface superInstance){
		// A null argument makes the instance reload from its own confusion-form view. That view is
		// read back with usingConfusionField true, so names map back to raw ones.
		BaseInterface obj2Convert = (superInstance==null ? this : superInstance);
		return this.convertFrom(obj2Convert._getAsObject(true), true);
	}
	
	@Override
	public boolean convertTo(BaseInterface obj){
		return convertTo(obj, false);
	}
	
	@Override
	public boolean convertTo(BaseInterface obj, boolean needClone){
		if(obj == null)
			return false;
		// Hands over mObj directly and lets needClone decide whether the target gets its own copy.
		// When mObj is null, this class's convertFrom would return false.
		return obj.convertFrom(mObj, false, needClone);
	}
	/**
	 * 过期保单数
	 */
	public Integer getExpiredNum(){
		if(mObj==null) return null;
		// On a cache hit no decoding happens. On a miss the decoded value is cached, except null,
		// which _setToCache does not store, so an absent field is decoded again on every call.
		Integer returnObj = (Integer)_getFromCache("expiredNum");
		if(returnObj != null)
			return (Integer)returnObj;
		returnObj = getExpiredNumObj(mObj);
		_setToCache("expiredNum", returnObj);
		if(returnObj != null)
			return (Integer)returnObj;
		return null;
	}
	/**
	 * 过期保单列表
	 */
	public List<BXSalesUserClientExpiredPolicy> getExpiredPolicyList(){
		if(mObj==null) return null;
		// The cached list is either the last decoded one or the very list given to
		// setExpiredPolicyList, so that same instance is returned until the cache is cleared.
		List<BXSalesUserClientExpiredPolicy> returnObj = (List)_getFromCache("expiredPolicyList");
		if(returnObj != null)
			return (List<BXSalesUserClientExpiredPolicy>)returnObj;
		returnObj = getExpiredPolicyListObj(mObj);
		_setToCache("expiredPolicyList", returnObj);
		if(returnObj != null)
			return (List<BXSalesUserClientExpiredPolicy>)returnObj;
		return null;
	}
	/**
	 * 过期保单跳转连接
	 */
	public String getJumpUrl(){
		if(mObj==null) return null;
		String returnObj = (String)_getFromCache("jumpUrl");
		if(returnObj != null)
			return (String)returnObj;
		returnObj = getJumpUrlObj(mObj);
		_setToCache("jumpUrl", returnObj);
		if(returnObj != null)
			return (String)returnObj;
		return null;
	}
	
	public boolean hasChanged(){
		return mChanged;
	}
	public boolean merge(JSONObject obj, boolean usingConfusionField){
		if(obj==null) return false;
		// Set before the try, so it stays true even if the merge fails.
		mChanged = true;
		try{
			// The whole cache is cleared because any of the keys may be overwritten.
			_clearCache();
			if(usingConfusionField)
				obj = confusionToRawObject(obj, false);
			checkAndCreate();
			// Top-level keys overwrite or add, without nested merging. E.g. {"jumpUrl":"b"} merged
			// into {"expiredNum":2,"jumpUrl":"a"} gives {"expiredNum":2,"jumpUrl":"b"}; values are
			// the same objects as in obj.
			for(String key:obj.keySet()){
				this.mObj.put(key, obj.get(key));
			}
			// onChanged(null) reports a bulk change rather than a single field.
			if(mObserver != null)
				mObserver.onChanged(null);
		}catch(JSONException e){
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	@Override
	public boolean merge(BaseInterface obj){
		if(obj == null) return false;
		// The source's JSON is read without cloning, so merged values are shared with the source.
		return merge((JSONObject)obj._getAsObject(false), false);
	}
	/**
	 * 过期保单数
	 */
	public void setExpiredNum(Integer expiredNum){
		mChanged = true;
		checkAndCreate();
		// The cache is updated before the JSON, so a getter sees the new value at once. A null
		// value both drops the cache entry and removes the JSON key.
		_setToCache("expiredNum", expiredNum);
		setExpiredNum(expiredNum, mObj);
		if(mObserver != null)
			mObserver.onChanged("expiredNum");
	}
	/**
	 * 过期保单列表
	 */
	public void setExpiredPolicyList(List<BXSalesUserClientExpiredPolicy> expiredPolicyList){
		mChanged = true;
		checkAndCreate();
		// The caller's list object itself is cached, while the JSON receives a converted JSONArray
		// built from it.
		_setToCache("expiredPolicyList", expiredPolicyList);
		setExpiredPolicyList(expiredPolicyList, mObj);
		if(mObserver != null)
			mObserver.onChanged("expiredPolicyList");
	}
	/**
	 * 过期保单跳转连接
	 */
	public void setJumpUrl(String jumpUrl){
		mChanged = true;
		checkAndCreate();
		// Same order as the other setters: cache first, then JSON, then the observer with the
		// field's raw name.
		_setToCache("jumpUrl", jumpUrl);
		setJumpUrl(jumpUrl, mObj);
		if(mObserver != null)
			mObserver.onChanged("jumpUrl");
	}
	
	public JSONObject toConfusionObject(JSONObject obj, boolean createNew){
		if(obj==null) return obj;
		// Like confusionToRawObject, it returns obj or its clone unchanged in content, and null
		// passes through.
		return createNew ? (JSONObject)obj.clone() : obj;
	}
	public String toJSONString(){
		return toString();
	}
	@Override
	public String toString(){
		// An instance with no backing object prints as "{}" without creating one.
		return mObj==null ? "{}" : mObj.toString();
	}
}
