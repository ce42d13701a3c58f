/*
 * Keeps its data as a fastjson JSONObject and moves it between raw JSON, JSON text and other
 * BaseInterface models. Input arrives through the constructors, convertFrom, createFrom, merge or
 * _setJSONObject. When they succeed, these replace or extend mObj and empty the value cache, so no
 * decoded value outlives the object it came from. The instance getters and setters hand their key
 * work to static getXxxObj and setXxx helpers, which also serve any outside JSONObject with no
 * cache or observer. Name and type lookups use static maps that checkAndInitial builds once, on
 * first use.
 */
package com.sollevia.bxs.model.planbook;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Model over a JSONObject (mObj) holding twenty keyed fields. Typed getters decode values from
 * mObj and cache them per instance; setters write through to mObj, update the cache and notify an
 * optional RpcObjectObserver.
 */
public class BXPlanbookResult implements BaseInterface,RpcConvertInterface,Serializable,Cloneable{
	/**
	 * Each FIELD_ constant is the JSON key read and written for one value. Each _CONFUSION twin
	 * holds the identical string, so the maps built in checkAndInitial pair every name with
	 * itself.
	 */
	public static final String FIELD_BAOE = "baoe";
	public static final String FIELD_BAOE_CONFUSION = "baoe";
	public static final String FIELD_BAOFEI = "baofei";
	public static final String FIELD_BAOFEI_CONFUSION = "baofei";
	public static final String FIELD_CLIENTAGE = "clientAge";
	public static final String FIELD_CLIENTAGE_CONFUSION = "clientAge";
	public static final String FIELD_CLIENTID = "clientId";
	public static final String FIELD_CLIENTID_CONFUSION = "clientId";
	public static final String FIELD_CLIENTSEX = "clientSex";
	public static final String FIELD_CLIENTSEX_CONFUSION = "clientSex";
	public static final String FIELD_COMPNAME = "compName";
	public static final String FIELD_COMPNAME_CONFUSION = "compName";
	public static final String FIELD_CREATETIME = "createTime";
	public static final String FIELD_CREATETIME_CONFUSION = "createTime";
	public static final String FIELD_CUSTOMTAG = "customTag";
	public static final String FIELD_CUSTOMTAG_CONFUSION = "customTag";
	public static final String FIELD_DESCRIPTION = "description";
	public static final String FIELD_DESCRIPTION_CONFUSION = "description";
	/**
	 * The three flag keys are written as JSON booleans by primitive setters. Their getters return
	 * false rather than null when the key is absent or unreadable.
	 */
	public static final String FIELD_ISHOT = "isHot";
	public static final String FIELD_ISHOT_CONFUSION = "isHot";
	public static final String FIELD_ISNEW = "isNew";
	public static final String FIELD_ISNEW_CONFUSION = "isNew";
	public static final String FIELD_ISONLINESALES = "isOnlineSales";
	public static final String FIELD_ISONLINESALES_CONFUSION = "isOnlineSales";
	public static final String FIELD_LOGOURL = "logoUrl";
	public static final String FIELD_LOGOURL_CONFUSION = "logoUrl";
	public static final String FIELD_PARAMS = "params";
	public static final String FIELD_PARAMS_CONFUSION = "params";
	public static final String FIELD_PLNAME = "plName";
	public static final String FIELD_PLNAME_CONFUSION = "plName";
	public static final String FIELD_RESULTURL = "resultUrl";
	public static final String FIELD_RESULTURL_CONFUSION = "resultUrl";
	public static final String FIELD_USERID = "userId";
	public static final String FIELD_USERID_CONFUSION = "userId";
	public static final String FIELD_UUID = "uuid";
	public static final String FIELD_UUID_CONFUSION = "uuid";
	public static final String FIELD_VISITTIME = "visitTime";
	public static final String FIELD_VISITTIME_CONFUSION = "visitTime";
	public static final String FIELD_YEARS = "years";
	public static final String FIELD_YEARS_CONFUSION = "years";

	/**
	 * Set to true by every instance setter, by _setField and by a non-null merge. Each successful
	 * convertFrom resets it to false, so hasChanged reports edits made since the data was last
	 * loaded.
	 */
	protected boolean mChanged;
	/**
	 * Null until data is loaded or checkAndCreate runs. It is handed out by reference from
	 * _getRawJSONObject, _getRpcJSONObject and non-copy _getAsObject calls. Outside edits
	 * therefore land here directly, but they bypass the value cache.
	 */
	protected JSONObject mObj;
	/**
	 * Optional listener. Typed setters pass their FIELD_ key, _setField passes the name it was
	 * given, and merge passes null to stand for a bulk change.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Decoded values by key, created on the first non-null put. ConcurrentHashMap refuses null
	 * values, which is why _setToCache removes an entry instead of storing null.
	 */
	private ConcurrentHashMap<String,Object> mValueCache = null;

    private static final boolean mHasConfusionField=false;
    /**
     * Maps each key to its declared type. It also serves as the marker checkAndInitial tests to
     * know the static tables are already built.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String,String> mFieldToConfusionMap;
    /**
     * Together with mFieldToConfusionMap, this backs _getRawName and _getConfusionName. With the
     * current constants, both maps send each of the twenty keys to itself.
     */
    private static HashMap<String,String> mConfusionToFieldMap;
    /**
     * Created empty and never filled, so _getGenricFieldType returns null for every field.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    
	/**
	 * Leaves mObj null. The first setter, _setField, merge or _getAsObject call creates an empty
	 * JSONObject, while getters on the null state return null or false without creating one.
	 */
	public BXPlanbookResult() {
		//constructor
	}
	public BXPlanbookResult(JSONObject jsonobj,boolean isConfusion) {
		this(jsonobj,isConfusion,false);
	}
	/**
	 * If convertFrom rejects the input, for example a null jsonobj, the instance is still built
	 * and keeps a null mObj. The createFrom factories return null in that case instead.
	 */
	public BXPlanbookResult(JSONObject jsonobj,boolean isConfusion,boolean isCopy) {
		this();
		convertFrom(jsonobj,isConfusion,isCopy);
	}
	public BXPlanbookResult(BaseInterface model) {
		this(model,false,false);
	}
	public BXPlanbookResult(BaseInterface model,boolean isCopy) {
		this(model,isCopy,false);
	}
	public BXPlanbookResult(BaseInterface model,boolean isConfusion,boolean isCopy) {
		this();
		convertFrom(model,isConfusion,isCopy);
	}

	/**
	 * Called wherever mObj is replaced or bulk-edited, so typed getters decode from the new data
	 * instead of returning values cached from the old one.
	 */
	protected void _clearCache(){
		if(mValueCache!=null){
			mValueCache.clear();
		}
	}
	// 获取字段名集合
	@Override
	public Set<String> _getAllFields() {
		// Returns the live key view of the shared static map, holding the twenty field names. A
		// removal through this set would change the lookups for every instance.
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}
	@Override
	public JSONObject _getAsJsonObject(){
		// Returns mObj itself, not a copy, and creates an empty one first if it was null.
		return _getAsJsonObject(false);
	}
	@Override
	public JSONObject _getAsJsonObject(boolean isCopy){
		// Passes isConfusion as false, so isCopy alone decides between mObj and its clone.
		return (JSONObject)_getAsObject(false,isCopy);
	}
	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this method returns null straight away.
		// The ConvertUtils step below only runs when that method yields a field name.
		final String defField = _getDefalutField();
		if(defField == null){
			return null;
		}
		Object value = _getField(defField);
		try{
			// A value that cannot be read as a Number is printed and mapped to null rather than
			// thrown.
			value = (Number) ConvertUtils.jsonObjectToObject(value,Number.class,null,0,false);
		}catch(Exception e){
			e.printStackTrace();
			value = null;
		}
		if(value!=null){
			return (Number)value;
		}
		return null;
	}
	@Override
	public Object _getAsObject(){
		return _getAsObject(false,false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion){
		return _getAsObject(isConfusion,false);
	}
	@Override
	public Object _getAsObject(boolean isConfusion,boolean isCopy){
		// A read on an empty model creates and keeps an empty JSONObject. After this call mObj is
		// not null, and later getters see a present but empty object. isConfusion has no effect in
		// this branch.
		if(mObj == null){
			checkAndCreate();
			return isCopy?mObj.clone():mObj;
		}
		if(isConfusion){
			// toConfusionObject keeps every key as it is. Its result is the same as the plain path
			// below: mObj, or its clone when isCopy is set.
			return toConfusionObject(mObj,isCopy);
		}
		return isCopy?mObj.clone():mObj;
	}
	@Override
	public String _getAsString() {
		// Like _getAsNumber, this returns null at once while _getDefalutField returns null.
		final String defField = _getDefalutField();
		if(defField == null){
			return null;
		}
		Object value = _getField(defField);
		try{
			value = (String) ConvertUtils.jsonObjectToObject(value,String.class,null,0,false);
		}catch(Exception e){
			e.printStackTrace();
			value = null;
		}
		if(value!=null){
			return (String)value;
		}
		return null;
	}
	/**
	 * Looks up the static map, where each known key maps to itself. For example "uuid" gives
	 * "uuid", and a name not in the table such as "foo" gives null.
	 */
	public String _getConfusionName(String s) {
		checkAndInitial();
		final String name = mFieldToConfusionMap.get(s);
		if(name!=null){
			return name;
		}
		return null;
	}

	/**
	 * 获取默认字段名称
	 */
	@Override
	public String _getDefalutField() {
		return null;
	}
	/**
	 * 获取指定名称的字段值
	 */
	@Override
	public Object _getField(String name) {
		// Reads the stored value with no ConvertUtils step and no cache. A number stored under a
		// String key therefore comes back as that number.
		if(mObj==null){
			return null;
		}
		return mObj.get(name);
	}
	@Override
	public Class<?> _getFieldType(String field) {
		// A null field is rejected before the static maps are built. Unknown names give null. The
		// three flag fields report Boolean.TYPE, and the rest report wrapper classes such as
		// Long.class.
		if(field==null){
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

	/**
	 * Returns null both on a miss and when the cache has not been created yet. Getters treat
	 * either as a miss and decode from mObj.
	 */
	protected Object _getFromCache(String name){
		if(mValueCache==null){
			return null;
		}
		return mValueCache.get(name);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field){
		return _getGenricFieldTypeStatic(field);
	}
	/**
	 * Static so the types can be asked for without an instance. It reads a map that is never
	 * filled, so the answer is null for every field.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field){
		if(field==null){
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	/**
	 * The live backing object, possibly null. Editing it changes this model, but cached getter
	 * values stay in place until something clears the cache.
	 */
	public JSONObject _getRawJSONObject(){
		return mObj;
	}

	/**
	 * The reverse of _getConfusionName over mConfusionToFieldMap. Every known key maps to itself
	 * here, and an unknown key gives null.
	 */
	public String _getRawName(String s) {
		checkAndInitial();
		final String name = mConfusionToFieldMap.get(s);
		if(name!=null){
			return name;
		}
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		// The same live object as _getRawJSONObject. The static xxxFrom helpers read another
		// model's fields through this method.
		return mObj;
	}

    /**
     * The cache entry for name is dropped before the write, so the next typed getter decodes the
     * new value from mObj. A null value clears the field. mChanged is set even if the conversion
     * throws; the observer is notified only after a successful write.
     */
    @Override
    public boolean _setField(String name, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(name,null);
        try {
            // A null value is written as the key with a null value. The typed setters instead
            // remove the key.
            mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
        	mObserver.onChanged(name);
        }
        return true;
    }

    /**
     * 将[JSONObject]设置为解析模型的底层*JSONObject*
     */
	public BXPlanbookResult _setJSONObject(JSONObject jsonObject){
		// The cache is emptied before the swap. mChanged and the observer are left as they were,
		// and a null argument returns the model to its unloaded state.
		_clearCache();
		mObj = jsonObject;
		return this;
	}

	/**
	 * 设置对象的变化监听器
	 */
	public void _setObjectObserver(RpcObjectObserver observer) {
		this.mObserver = observer;
	}

	/**
	 * A null obj removes the entry. When no cache exists yet, a removal does nothing and does not
	 * allocate one.
	 */
	protected void _setToCache(String name,Object obj){
		if(mValueCache==null){
			if(obj==null){
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(obj!=null){
			mValueCache.put(name, obj);
		}else{
			mValueCache.remove(name);
		}
	}
	/**
	 * Runs before each instance setter, _setField and merge write, so those writes never hit a
	 * null mObj. Among reads, only _getAsObject calls it.
	 */
	protected void checkAndCreate(){
		 if(mObj == null)
             mObj = new JSONObject();
	}

	@Override
	public Object clone(){
		// Builds a new model over a clone of mObj, with no cache or observer carried over. If mObj
		// is null, convertFrom rejects it and the clone starts with a null mObj.
		return new BXPlanbookResult(mObj,false,true);
	}
	public BXPlanbookResult cloneThis(){
		return (BXPlanbookResult)clone();
	}
    /**
     * Renames no key, since each confusion name equals its raw name. It returns the same object,
     * or its clone when isCopy is set, and passes null through.
     */
    public JSONObject confusionToRawObject(JSONObject jsonObject,boolean isCopy){
		if(jsonObject==null){
			return jsonObject;
		}
		return isCopy?(JSONObject)jsonObject.clone():jsonObject;
	}
	@Override
	public boolean convertFrom(Object object) {
		return convertFrom(object,false,false);
	}

	@Override
	public boolean convertFrom(Object object, boolean isConfusion) {
		return convertFrom(object,isConfusion,false);
	}
	@Override
	public boolean convertFrom(Object object,boolean isConfusion,boolean isCopy) {
		if(object==null){
			return false;
		}
		if(object instanceof JSONObject){
			_clearCache();
			JSONObject jsonObj = (JSONObject)object;
			if(isConfusion){
				// With isConfusion set, isCopy is applied inside confusionToRawObject, so the
				// object is cloned at most once on this path.
				jsonObj = this.confusionToRawObject(jsonObj,isCopy);
			}else if(isCopy){
				jsonObj = (JSONObject)jsonObj.clone();
			}
			mObj = jsonObj;
			mChanged = false;
			return true;
		}else if(object instanceof BaseInterface){
			_clearCache();
			// isConfusion plays no part for a model source. The source returns its own backing
			// object, or a clone when isCopy is set. For a source of this class that has no data,
			// the call first creates an empty object inside it.
			mObj = (JSONObject) ((BaseInterface)object)._getAsObject(false, isCopy);
			mChanged = false;
			return true;
		}else if(object instanceof String){
			final String str = (String)object;
			// Only text whose first character is '{' is parsed. A string with leading whitespace,
			// or a JSON array, returns false without touching the current state.
			if(str.startsWith("{")){
				_clearCache();
				// parseObject builds a new object, so this model holds the only reference to it
				// even when isCopy is false.
				JSONObject jsonObj = JSONObject.parseObject(str);
				if(isConfusion){
					jsonObj = confusionToRawObject(jsonObj,isCopy);
				}else if(isCopy){
					jsonObj = (JSONObject)jsonObj.clone();
				}
				mObj = jsonObj;
				mChanged = false;
				return true;
			}
		}
		return false;
	}
	@Override
	public boolean convertFromSuper(BaseInterface fromObj) {
		// With null, the model re-reads its own data: _getAsObject(true) returns mObj, and
		// convertFrom(mObj, true) installs it again. The net effect is an emptied cache and
		// mChanged false over the same backing object.
		if(fromObj == null){
			fromObj = this;
		}
		return this.convertFrom(fromObj._getAsObject(true),true);
	}
	@Override
	public boolean convertTo(BaseInterface toObj) {
		return convertTo(toObj,false);
	}
	@Override
	public boolean convertTo(BaseInterface toObj,boolean isConfusion) {
		// A null target returns false. Otherwise the result is whatever the target's convertFrom
		// reports, and this model's live mObj is what the target receives.
		if(toObj==null){
			return false;
		}
		return toObj.convertFrom(mObj, false, isConfusion);
	}
	public static BXPlanbookResult createFrom(JSONObject jsonobj,boolean isConfusion) {
		return createFrom((Object)jsonobj, isConfusion, false);
	}
	public static BXPlanbookResult createFrom(JSONObject jsonobj,boolean isConfusion,boolean isCopy) {
		return createFrom((Object)jsonobj, isConfusion, isCopy);
	}
	public static BXPlanbookResult createFrom(BaseInterface model) {
		return createFrom((Object)model,false,false);
	}
	public static BXPlanbookResult createFrom(BaseInterface model,boolean isCopy) {
		return createFrom((Object)model,isCopy,false);
	}
	public static BXPlanbookResult createFrom(BaseInterface model,boolean isConfusion,boolean isCopy) {
		return createFrom((Object)model, isConfusion, isCopy);
	}
	/**
	 * Every createFrom overload ends here. It returns null rather than an empty model when
	 * convertFrom rejects the input; for example createFrom("[1]") and createFrom((Object) 42)
	 * both give null.
	 */
	public static BXPlanbookResult createFrom(Object obj,boolean isConfusion,boolean isCopy) {
		BXPlanbookResult ret = new BXPlanbookResult();
		if(ret.convertFrom(obj,isConfusion,isCopy)){
			return ret;
		}
		return null;
	}
	public static BXPlanbookResult createFrom(String jsonStr) {
		return createFrom((Object)jsonStr,false,false);
	}
	public static BXPlanbookResult createFrom(String jsonStr,boolean isConfusion) {
		return createFrom((Object)jsonStr, isConfusion, false);
	}
	public static BXPlanbookResult createFrom(String jsonStr,boolean isConfusion,boolean isCopy) {
		return createFrom((Object)jsonStr, isConfusion, isCopy);
	}
    public boolean getIsOnlineSales(){
    		// A null mObj short-circuits to false without creating the object. Otherwise a cached
    		// Boolean wins, and on a miss the value is decoded and cached.
    		if(mObj == null){
	        return false;
	    }
	    Boolean obj = (Boolean)_getFromCache("isOnlineSales");
	    if(obj!=null){
	        return (boolean)obj;
	    }
	    obj = getIsOnlineSalesObj(mObj);
	    _setToCache("isOnlineSales", obj);
	    // A missing or unconvertible key decodes to null, which is not cached. It is decoded again
	    // on each call and reported as false.
	    if(obj!=null){
	        return (boolean)obj;
	    }
	    return false;
	}

	/**
	 * The boxed getters return null, not a default, when the key is absent, so callers unboxing
	 * the result must check for null.
	 */
	public Long getUserId(){
	if(mObj == null){
	        return null;
	    }
	    // A value stored by setUserId is returned from here without decoding. Only this getter and
	    // setUserId put values under this cache key, and both put Long, so the cast holds.
	    Long obj = (Long)_getFromCache("userId");
	    if(obj!=null){
	        return obj;
	    }
	    obj = getUserIdObj(mObj);
	    _setToCache("userId", obj);
	    if(obj!=null){
	        return obj;
	    }
	    return null;
	}

	public String getUuid(){
	if(mObj == null){
	        return null;
	    }
	    String obj = (String)_getFromCache("uuid");
	    if(obj!=null){
	        return obj;
	    }
	    obj = getUuidObj(mObj);
	    _setToCache("uuid", obj);
	    if(obj!=null){
	        return obj;
	    }
	    return null;
	}

	/**
	 * Same cache-then-decode pattern with Integer. An unreadable stored value gives null, the same
	 * as a missing key.
	 */
	public Integer getVisitTime(){
	if(mObj == null){
	        return null;
	    }
	    Integer obj = (Integer)_getFromCache("visitTime");
	    if(obj!=null){
	        return obj;
	    }
	    obj = getVisitTimeObj(mObj);
	    _setToCache("visitTime", obj);
	    if(obj!=null){
	        return obj;
	    }
	    return null;
	}

	public String getYears(){
	if(mObj == null){
	        return null;
	    }
	    String obj = (String)_getFromCache("years");
	    if(obj!=null){
	        return obj;
	    }
	    obj = getYearsObj(mObj);
	    _setToCache("years", obj);
	    if(obj!=null){
	        return obj;
	    }
	    return null;
	}

	public String getBaoe(){
	if(mObj == null){
	        return null;
	    }
	    String obj = (String)_getFromCache("baoe");
	    if(obj!=null){
	        return obj;
	    }
	    obj = getBaoeObj(mObj);
	    _setToCache("baoe", obj);
	    if(obj!=null){
	        return obj;
	    }
	    return null;
	}

	public String getBaofei(){
	if(mObj == null){
	        return null;
	    }
	    String obj = (String)_getFromCache("baofei");
	    if(obj!=null){
	        return obj;
	    }
	    obj = getBaofeiObj(mObj);
	    _setToCache("baofei", obj);
	    if(obj!=null){
	        return obj;
	    }
	    return null;
	}

	public String getClientAge(){
	if(mObj == null){
	        return null;
	    }
	    String obj = (String)_getFromCache("clientAge");
	    if(obj!=null){
	        return obj;
	    }
	    obj = getClientAgeObj(mObj);
	    _setToCache("clientAge", obj);
	    if(obj!=null){
	        return obj;
	    }
	    return null;
	}

	public String getClientId(){
	if(mObj == null){
	        return null;
	    }
	    String obj = (String)_getFromCache("clientId");
	    if(obj!=null){
	        return obj;
	    }
	    obj = getClientIdObj(mObj);
	    _setToCache("clientId", obj);
	    if(obj!=null){
	        return obj;
	    }
	    return null;
	}

	/**
	 * Returns the cached or decoded Integer as it is. No range of values is checked here.
	 */
	public Integer getClientSex(){
	if(mObj == null){
	        return null;
	    }
	    Integer obj = (Integer)_getFromCache("clientSex");
	    if(obj!=null){
	        return obj;
	    }
	    obj = getClientSexObj(mObj);
	    _setToCache("clientSex", obj);
	    if(obj!=null){
	        return obj;
	    }
	    return null;
	}

	public String getCompName(){
	if(mObj == null){
	        return null;
	    }
	    String obj = (String)_getFromCache("compName");
	    if(obj!=null){
	        return obj;
	    }
	    obj = getCompNameObj(mObj);
	    _setToCache("compName", obj);
	    if(obj!=null){
	        return obj;
	    }
	    return null;
	}

	/**
	 * Decoded as Long. As with the other boxed getters, a null result is looked up again on the
	 * next call.
	 */
	public Long getCreateTime(){
	if(mObj == null){
	        return null;
	    }
	    Long obj = (Long)_getFromCache("createTime");
	    if(obj!=null){
	        return obj;
	    }
	    obj = getCreateTimeObj(mObj);
	    _setToCache("createTime", obj);
	    if(obj!=null){
	        return obj;
	    }
	    return null;
	}

	public String getCustomTag(){
	if(mObj == null){
	        return null;
	    }
	    String obj = (String)_getFromCache("customTag");
	    if(obj!=null){
	        return obj;
	    }
	    obj = getCustomTagObj(mObj);
	    _setToCache("customTag", obj);
	    if(obj!=null){
	        return obj;
	    }
	    return null;
	}

	public String getDescription(){
	if(mObj == null){
	        return null;
	    }
	    String obj = (String)_getFromCache("description");
	    if(obj!=null){
	        return obj;
	    }
	    obj = getDescriptionObj(mObj);
	    _setToCache("description", obj);
	    if(obj!=null){
	        return obj;
	    }
	    return null;
	}

	/**
	 * Same pattern as getIsOnlineSales: absent, unreadable and null-mObj cases all read as false.
	 */
	public boolean getIsHot(){
	if(mObj == null){
	        return false;
	    }
	    Boolean obj = (Boolean)_getFromCache("isHot");
	    if(obj!=null){
	        return (boolean)obj;
	    }
	    obj = getIsHotObj(mObj);
	    _setToCache("isHot", obj);
	    if(obj!=null){
	        return (boolean)obj;
	    }
	    return false;
	}

	public boolean getIsNew(){
	if(mObj == null){
	        return false;
	    }
	    Boolean obj = (Boolean)_getFromCache("isNew");
	    if(obj!=null){
	        return (boolean)obj;
	    }
	    obj = getIsNewObj(mObj);
	    _setToCache("isNew", obj);
	    if(obj!=null){
	        return (boolean)obj;
	    }
	    return false;
	}

	public String getLogoUrl(){
	if(mObj == null){
	        return null;
	    }
	    String obj = (String)_getFromCache("logoUrl");
	    if(obj!=null){
	        return obj;
	    }
	    obj = getLogoUrlObj(mObj);
	    _setToCache("logoUrl", obj);
	    if(obj!=null){
	        return obj;
	    }
	    return null;
	}

	/**
	 * The value is kept and returned as a plain String. This class does not parse any structure
	 * inside it.
	 */
	public String getParams(){
	if(mObj == null){
	        return null;
	    }
	    String obj = (String)_getFromCache("params");
	    if(obj!=null){
	        return obj;
	    }
	    obj = getParamsObj(mObj);
	    _setToCache("params", obj);
	    if(obj!=null){
	        return obj;
	    }
	    return null;
	}

	public String getPlName(){
	if(mObj == null){
	        return null;
	    }
	    String obj = (String)_getFromCache("plName");
	    if(obj!=null){
	        return obj;
	    }
	    obj = getPlNameObj(mObj);
	    _setToCache("plName", obj);
	    if(obj!=null){
	        return obj;
	    }
	    return null;
	}

	/**
	 * Reads through the cache first. If mObj was changed through _getRawJSONObject after an
	 * earlier read, the older cached value is what comes back.
	 */
	public String getResultUrl(){
	if(mObj == null){
	        return null;
	    }
	    String obj = (String)_getFromCache("resultUrl");
	    if(obj!=null){
	        return obj;
	    }
	    obj = getResultUrlObj(mObj);
	    _setToCache("resultUrl", obj);
	    if(obj!=null){
	        return obj;
	    }
	    return null;
	}

	/**
	 * Static counterpart to getBaoe(), reading the given object with no cache. A null jsonObj
	 * yields null.
	 */
	public static String getBaoe(JSONObject jsonObj){
		String obj = getBaoeObj(jsonObj);
		if(obj!=null){
		    return obj;
		}
		return null;
	}

	public void setBaoe(String val){
        // The cache is set to val before the write, so getBaoe() returns it at once without
        // decoding. A null val removes both the cache entry and the key. The observer hears
        // FIELD_BAOE only after mObj is updated.
        mChanged = true;
        checkAndCreate();
        _setToCache("baoe",val);
		setBaoe(val,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_BAOE);
		}
	}

	public static void setBaoe(String val,JSONObject jsonObj){
		// A null jsonObj makes this a no-op. A null val removes the key rather than storing a
		// null, and any exception from put is printed and swallowed.
		if(jsonObj == null){
			return;
		}
	    try{
			if(val==null){
				jsonObj.remove(FIELD_BAOE);
				return;
			}
			jsonObj.put(FIELD_BAOE, val);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public static String baoeFrom(RpcConvertInterface rpcObj) {
	    // Reads through _getRpcJSONObject, so it sees the other model's live data and skips that
	    // model's cache. A null rpcObj gives null.
	    Object obj = rpcObj == null?null:getBaoeObj(rpcObj._getRpcJSONObject());
		if(obj!=null){
			return (String)obj;
		}
		return null;
	}

	/**
	 * Converts the raw value with ConvertUtils. Any exception is printed and turned into null, so
	 * a missing key and an unconvertible value both return null.
	 */
	public static String getBaoeObj(JSONObject jsonObj){
	    String obj;
		try{
		    obj = (String) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_BAOE),String.class,null,0,false);
		}catch(Exception e){
		    e.printStackTrace();
		    obj = null;
		}
		if(obj!=null){
			return (String)obj;
		}
		return null;
	}
	public static Long getUserId(JSONObject jsonObj){
		Long obj = getUserIdObj(jsonObj);
		if(obj!=null){
		    return obj;
		}
		return null;
	}
	/**
	 * Same decode as getBaoeObj but targeting Long.class. ConvertUtils decides which stored forms
	 * it accepts, and a rejection comes back as null.
	 */
	public static Long getUserIdObj(JSONObject jsonObj){
	    Long obj;
		try{
		    obj = (Long) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_USERID),Long.class,null,0,false);
		}catch(Exception e){
		    e.printStackTrace();
		    obj = null;
		}
		return obj;
	}

	public void setUserId(Long val){
        // Same order as setBaoe: flag, create, cache, write, then notify with FIELD_USERID.
        mChanged = true;
        checkAndCreate();
        _setToCache("userId",val);
		setUserId(val,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_USERID);
		}
	}

	public static void setUserId(Long val,JSONObject jsonObj){
		if(jsonObj == null){
			return;
		}
	    try{
			if(val==null){
				jsonObj.remove(FIELD_USERID);
				return;
			}
			jsonObj.put(FIELD_USERID, val);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public static Long userIdFrom(RpcConvertInterface rpcObj) {
	    Object obj = rpcObj == null?null:getUserIdObj(rpcObj._getRpcJSONObject());
		if(obj!=null){
			return (Long)obj;
		}
		return null;
	}

	public static String getDescription(JSONObject jsonObj){
		String obj = getDescriptionObj(jsonObj);
		if(obj!=null){
		    return obj;
		}
		return null;
	}

	public void setDescription(String val){
        mChanged = true;
        checkAndCreate();
        _setToCache("description",val);
		setDescription(val,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_DESCRIPTION);
		}
	}

	public static void setDescription(String val,JSONObject jsonObj){
		if(jsonObj == null){
			return;
		}
	    try{
			if(val==null){
				jsonObj.remove(FIELD_DESCRIPTION);
				return;
			}
			jsonObj.put(FIELD_DESCRIPTION, val);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public static String descriptionFrom(RpcConvertInterface rpcObj) {
	    Object obj = rpcObj == null?null:getDescriptionObj(rpcObj._getRpcJSONObject());
		if(obj!=null){
			return (String)obj;
		}
		return null;
	}

	/**
	 * Returns null for a missing key, a null jsonObj or a value ConvertUtils cannot turn into a
	 * String. The stack trace is printed only in the last case, where an exception is thrown.
	 */
	public static String getDescriptionObj(JSONObject jsonObj){
	    String obj;
		try{
		    obj = (String) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_DESCRIPTION),String.class,null,0,false);
		}catch(Exception e){
		    e.printStackTrace();
		    obj = null;
		}
		if(obj!=null){
			return (String)obj;
		}
		return null;
	}

	public static String getPlName(JSONObject jsonObj){
		String obj = getPlNameObj(jsonObj);
		if(obj!=null){
		    return obj;
		}
		return null;
	}

	public void setPlName(String val){
        mChanged = true;
        checkAndCreate();
        _setToCache("plName",val);
		setPlName(val,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_PLNAME);
		}
	}

	public static void setPlName(String val,JSONObject jsonObj){
		if(jsonObj == null){
			return;
		}
	    try{
			if(val==null){
				jsonObj.remove(FIELD_PLNAME);
				return;
			}
			jsonObj.put(FIELD_PLNAME, val);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public static String plNameFrom(RpcConvertInterface rpcObj) {
	    Object obj = rpcObj == null?null:getPlNameObj(rpcObj._getRpcJSONObject());
		if(obj!=null){
			return (String)obj;
		}
		return null;
	}

	public static String getPlNameObj(JSONObject jsonObj){
	    String obj;
		try{
		    obj = (String) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_PLNAME),String.class,null,0,false);
		}catch(Exception e){
		    e.printStackTrace();
		    obj = null;
		}
		if(obj!=null){
			return (String)obj;
		}
		return null;
	}

	public static String getBaofei(JSONObject jsonObj){
		String obj = getBaofeiObj(jsonObj);
		if(obj!=null){
		    return obj;
		}
		return null;
	}

	public void setBaofei(String val){
        mChanged = true;
        checkAndCreate();
        _setToCache("baofei",val);
		setBaofei(val,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_BAOFEI);
		}
	}

	public static void setBaofei(String val,JSONObject jsonObj){
		if(jsonObj == null){
			return;
		}
	    try{
			if(val==null){
				jsonObj.remove(FIELD_BAOFEI);
				return;
			}
			jsonObj.put(FIELD_BAOFEI, val);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public static String baofeiFrom(RpcConvertInterface rpcObj) {
	    Object obj = rpcObj == null?null:getBaofeiObj(rpcObj._getRpcJSONObject());
		if(obj!=null){
			return (String)obj;
		}
		return null;
	}

	public static String getBaofeiObj(JSONObject jsonObj){
	    String obj;
		try{
		    obj = (String) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_BAOFEI),String.class,null,0,false);
		}catch(Exception e){
		    e.printStackTrace();
		    obj = null;
		}
		if(obj!=null){
			return (String)obj;
		}
		return null;
	}

	public static String getClientId(JSONObject jsonObj){
		String obj = getClientIdObj(jsonObj);
		if(obj!=null){
		    return obj;
		}
		return null;
	}

	public void setClientId(String val){
        mChanged = true;
        checkAndCreate();
        _setToCache("clientId",val);
		setClientId(val,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_CLIENTID);
		}
	}

	public static void setClientId(String val,JSONObject jsonObj){
		if(jsonObj == null){
			return;
		}
	    try{
			if(val==null){
				jsonObj.remove(FIELD_CLIENTID);
				return;
			}
			jsonObj.put(FIELD_CLIENTID, val);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public static String clientIdFrom(RpcConvertInterface rpcObj) {
	    Object obj = rpcObj == null?null:getClientIdObj(rpcObj._getRpcJSONObject());
		if(obj!=null){
			return (String)obj;
		}
		return null;
	}

	public static String getClientIdObj(JSONObject jsonObj){
	    String obj;
		try{
		    obj = (String) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_CLIENTID),String.class,null,0,false);
		}catch(Exception e){
		    e.printStackTrace();
		    obj = null;
		}
		if(obj!=null){
			return (String)obj;
		}
		return null;
	}

	public static String getResultUrl(JSONObject jsonObj){
		String obj = getResultUrlObj(jsonObj);
		if(obj!=null){
		    return obj;
		}
		return null;
	}

	public void setResultUrl(String val){
        mChanged = true;
        checkAndCreate();
        _setToCache("resultUrl",val);
		setResultUrl(val,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_RESULTURL);
		}
	}

	public static void setResultUrl(String val,JSONObject jsonObj){
		if(jsonObj == null){
			return;
		}
	    try{
			if(val==null){
				jsonObj.remove(FIELD_RESULTURL);
				return;
			}
			jsonObj.put(FIELD_RESULTURL, val);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public static String resultUrlFrom(RpcConvertInterface rpcObj) {
	    Object obj = rpcObj == null?null:getResultUrlObj(rpcObj._getRpcJSONObject());
		if(obj!=null){
			return (String)obj;
		}
		return null;
	}

	public static String getResultUrlObj(JSONObject jsonObj){
	    String obj;
		try{
		    obj = (String) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_RESULTURL),String.class,null,0,false);
		}catch(Exception e){
		    e.printStackTrace();
		    obj = null;
		}
		if(obj!=null){
			return (String)obj;
		}
		return null;
	}

	public static String getUuid(JSONObject jsonObj){
		String obj = getUuidObj(jsonObj);
		if(obj!=null){
		    return obj;
		}
		return null;
	}

	public void setUuid(String val){
        mChanged = true;
        checkAndCreate();
        _setToCache("uuid",val);
		setUuid(val,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_UUID);
		}
	}

	public static void setUuid(String val,JSONObject jsonObj){
		if(jsonObj == null){
			return;
		}
	    try{
			if(val==null){
				jsonObj.remove(FIELD_UUID);
				return;
			}
			jsonObj.put(FIELD_UUID, val);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public static String uuidFrom(RpcConvertInterface rpcObj) {
	    Object obj = rpcObj == null?null:getUuidObj(rpcObj._getRpcJSONObject());
		if(obj!=null){
			return (String)obj;
		}
		return null;
	}

	public static String getUuidObj(JSONObject jsonObj){
	    String obj;
		try{
		    obj = (String) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_UUID),String.class,null,0,false);
		}catch(Exception e){
		    e.printStackTrace();
		    obj = null;
		}
		if(obj!=null){
			return (String)obj;
		}
		return null;
	}

	public static String getCompName(JSONObject jsonObj){
		String obj = getCompNameObj(jsonObj);
		if(obj!=null){
		    return obj;
		}
		return null;
	}

	public void setCompName(String val){
        mChanged = true;
        checkAndCreate();
        _setToCache("compName",val);
		setCompName(val,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_COMPNAME);
		}
	}

	public static void setCompName(String val,JSONObject jsonObj){
		if(jsonObj == null){
			return;
		}
	    try{
			if(val==null){
				jsonObj.remove(FIELD_COMPNAME);
				return;
			}
			jsonObj.put(FIELD_COMPNAME, val);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public static String compNameFrom(RpcConvertInterface rpcObj) {
	    Object obj = rpcObj == null?null:getCompNameObj(rpcObj._getRpcJSONObject());
		if(obj!=null){
			return (String)obj;
		}
		return null;
	}

	public static String getCompNameObj(JSONObject jsonObj){
	    String obj;
		try{
		    obj = (String) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_COMPNAME),String.class,null,0,false);
		}catch(Exception e){
		    e.printStackTrace();
		    obj = null;
		}
		if(obj!=null){
			return (String)obj;
		}
		return null;
	}

	public static boolean getIsOnlineSales(JSONObject jsonObj){
		Boolean obj = getIsOnlineSalesObj(jsonObj);
		if(obj!=null){
		    return (boolean)obj;
		}
		return false;
	}

	/**
	 * Boolean setters take a primitive, so they never remove the key. Once set, the key stays
	 * present with true or false.
	 */
	public void setIsOnlineSales(boolean val){
        mChanged = true;
        checkAndCreate();
        _setToCache("isOnlineSales",val);
		setIsOnlineSales(val,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_ISONLINESALES);
		}
	}

	/**
	 * There is no null branch here. The boolean is always written under FIELD_ISONLINESALES.
	 */
	public static void setIsOnlineSales(boolean val,JSONObject jsonObj){
		if(jsonObj == null){
			return;
		}
	    try{
			jsonObj.put(FIELD_ISONLINESALES, val);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * A missing key, a null rpcObj and an unconvertible value all come back as false, so the
	 * result cannot tell false from absent. getIsOnlineSalesObj on the raw object returns null in
	 * that case.
	 */
	public static boolean isOnlineSalesFrom(RpcConvertInterface rpcObj) {
	    Object obj = rpcObj == null?null:getIsOnlineSalesObj(rpcObj._getRpcJSONObject());
		if(obj!=null){
			return (boolean)obj;
		}
		return false;
	}

	/**
	 * Returns a Boolean so callers can see absence as null. The primitive getters fold that null
	 * into false.
	 */
	public static Boolean getIsOnlineSalesObj(JSONObject jsonObj){
	    Boolean obj;
		try{
		    obj = (Boolean) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_ISONLINESALES),Boolean.class,null,0,false);
		}catch(Exception e){
		    e.printStackTrace();
		    obj = null;
		}
		if(obj!=null){
			return (Boolean)obj;
		}
		return null;
	}

	public static Integer getClientSex(JSONObject jsonObj){
		Integer obj = getClientSexObj(jsonObj);
		if(obj!=null){
		    return obj;
		}
		return null;
	}

	/**
	 * A null val removes the key and the cache entry, after which getClientSex() returns null.
	 */
	public void setClientSex(Integer val){
        mChanged = true;
        checkAndCreate();
        _setToCache("clientSex",val);
		setClientSex(val,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_CLIENTSEX);
		}
	}

	public static void setClientSex(Integer val,JSONObject jsonObj){
		if(jsonObj == null){
			return;
		}
	    try{
			if(val==null){
				jsonObj.remove(FIELD_CLIENTSEX);
				return;
			}
			jsonObj.put(FIELD_CLIENTSEX, val);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public static Integer clientSexFrom(RpcConvertInterface rpcObj) {
	    Object obj = rpcObj == null?null:getClientSexObj(rpcObj._getRpcJSONObject());
		if(obj!=null){
			return (Integer)obj;
		}
		return null;
	}

	/**
	 * Decoded with Integer.class. Any conversion exception is printed and becomes null.
	 */
	public static Integer getClientSexObj(JSONObject jsonObj){
	    Integer obj;
		try{
		    obj = (Integer) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_CLIENTSEX),Integer.class,null,0,false);
		}catch(Exception e){
		    e.printStackTrace();
		    obj = null;
		}
		if(obj!=null){
			return (Integer)obj;
		}
		return null;
	}

	public static boolean getIsNew(JSONObject jsonObj){
		Boolean obj = getIsNewObj(jsonObj);
		if(obj!=null){
		    return (boolean)obj;
		}
		return false;
	}

	public void setIsNew(boolean val){
        mChanged = true;
        checkAndCreate();
        _setToCache("isNew",val);
		setIsNew(val,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_ISNEW);
		}
	}

	public static void setIsNew(boolean val,JSONObject jsonObj){
		if(jsonObj == null){
			return;
		}
	    try{
			jsonObj.put(FIELD_ISNEW, val);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public static boolean isNewFrom(RpcConvertInterface rpcObj) {
	    Object obj = rpcObj == null?null:getIsNewObj(rpcObj._getRpcJSONObject());
		if(obj!=null){
			return (boolean)obj;
		}
		return false;
	}

	public static Boolean getIsNewObj(JSONObject jsonObj){
	    Boolean obj;
		try{
		    obj = (Boolean) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_ISNEW),Boolean.class,null,0,false);
		}catch(Exception e){
		    e.printStackTrace();
		    obj = null;
		}
		if(obj!=null){
			return (Boolean)obj;
		}
		return null;
	}

	public static Long getCreateTime(JSONObject jsonObj){
		Long obj = getCreateTimeObj(jsonObj);
		if(obj!=null){
		    return obj;
		}
		return null;
	}

	/**
	 * Stored as a Long. A null val removes the key, and getCreateTime() then returns null.
	 */
	public void setCreateTime(Long val){
        mChanged = true;
        checkAndCreate();
        _setToCache("createTime",val);
		setCreateTime(val,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_CREATETIME);
		}
	}

	public static void setCreateTime(Long val,JSONObject jsonObj){
		if(jsonObj == null){
			return;
		}
	    try{
			if(val==null){
				jsonObj.remove(FIELD_CREATETIME);
				return;
			}
			jsonObj.put(FIELD_CREATETIME, val);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public static Long createTimeFrom(RpcConvertInterface rpcObj) {
	    Object obj = rpcObj == null?null:getCreateTimeObj(rpcObj._getRpcJSONObject());
		if(obj!=null){
			return (Long)obj;
		}
		return null;
	}

	public static Long getCreateTimeObj(JSONObject jsonObj){
	    Long obj;
		try{
		    obj = (Long) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_CREATETIME),Long.class,null,0,false);
		}catch(Exception e){
		    e.printStackTrace();
		    obj = null;
		}
		if(obj!=null){
			return (Long)obj;
		}
		return null;
	}

	public static boolean getIsHot(JSONObject jsonObj){
		Boolean obj = getIsHotObj(jsonObj);
		if(obj!=null){
		    return (boolean)obj;
		}
		return false;
	}

	/**
	 * Like setIsOnlineSales, this always writes the key and cannot clear it.
	 */
	public void setIsHot(boolean val){
        mChanged = true;
        checkAndCreate();
        _setToCache("isHot",val);
		setIsHot(val,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_ISHOT);
		}
	}

	public static void setIsHot(boolean val,JSONObject jsonObj){
		if(jsonObj == null){
			return;
		}
	    try{
			jsonObj.put(FIELD_ISHOT, val);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public static boolean isHotFrom(RpcConvertInterface rpcObj) {
	    Object obj = rpcObj == null?null:getIsHotObj(rpcObj._getRpcJSONObject());
		if(obj!=null){
			return (boolean)obj;
		}
		return false;
	}

	public static Boolean getIsHotObj(JSONObject jsonObj){
	    Boolean obj;
		try{
		    obj = (Boolean) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_ISHOT),Boolean.class,null,0,false);
		}catch(Exception e){
		    e.printStackTrace();
		    obj = null;
		}
		if(obj!=null){
			return (Boolean)obj;
		}
		return null;
	}

	/**
	 * Static read of params from any JSONObject, bypassing every instance cache.
	 */
	public static String getParams(JSONObject jsonObj){
		String obj = getParamsObj(jsonObj);
		if(obj!=null){
		    return obj;
		}
		return null;
	}

	public void setParams(String val){
        mChanged = true;
        checkAndCreate();
        _setToCache("params",val);
		setParams(val,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_PARAMS);
		}
	}

	public static void setParams(String val,JSONObject jsonObj){
		if(jsonObj == null){
			return;
		}
	    try{
			if(val==null){
				jsonObj.remove(FIELD_PARAMS);
				return;
			}
			jsonObj.put(FIELD_PARAMS, val);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public static String paramsFrom(RpcConvertInterface rpcObj) {
	    Object obj = rpcObj == null?null:getParamsObj(rpcObj._getRpcJSONObject());
		if(obj!=null){
			return (String)obj;
		}
		return null;
	}

	public static String getParamsObj(JSONObject jsonObj){
	    String obj;
		try{
		    obj = (String) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_PARAMS),String.class,null,0,false);
		}catch(Exception e){
		    e.printStackTrace();
		    obj = null;
		}
		if(obj!=null){
			return (String)obj;
		}
		return null;
	}

	public static String getCustomTag(JSONObject jsonObj){
		String obj = getCustomTagObj(jsonObj);
		if(obj!=null){
		    return obj;
		}
		return null;
	}

	public void setCustomTag(String val){
        mChanged = true;
        checkAndCreate();
        _setToCache("customTag",val);
		setCustomTag(val,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_CUSTOMTAG);
		}
	}

	public static void setCustomTag(String val,JSONObject jsonObj){
		if(jsonObj == null){
			return;
		}
	    try{
			if(val==null){
				jsonObj.remove(FIELD_CUSTOMTAG);
				return;
			}
			jsonObj.put(FIELD_CUSTOMTAG, val);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public static String customTagFrom(RpcConvertInterface rpcObj) {
	    Object obj = rpcObj == null?null:getCustomTagObj(rpcObj._getRpcJSONObject());
		if(obj!=null){
			return (String)obj;
		}
		return null;
	}

	public static String getCustomTagObj(JSONObject jsonObj){
	    String obj;
		try{
		    obj = (String) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_CUSTOMTAG),String.class,null,0,false);
		}catch(Exception e){
		    e.printStackTrace();
		    obj = null;
		}
		if(obj!=null){
			return (String)obj;
		}
		return null;
	}

	public static String getYears(JSONObject jsonObj){
		String obj = getYearsObj(jsonObj);
		if(obj!=null){
		    return obj;
		}
		return null;
	}

	/**
	 * Same order as the other typed setters. The cache entry is written first so the next
	 * getYears() call skips decoding.
	 */
	public void setYears(String val){
        mChanged = true;
        checkAndCreate();
        _setToCache("years",val);
		setYears(val,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_YEARS);
		}
	}

	public static void setYears(String val,JSONObject jsonObj){
		if(jsonObj == null){
			return;
		}
	    try{
			if(val==null){
				jsonObj.remove(FIELD_YEARS);
				return;
			}
			jsonObj.put(FIELD_YEARS, val);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public static String yearsFrom(RpcConvertInterface rpcObj) {
	    Object obj = rpcObj == null?null:getYearsObj(rpcObj._getRpcJSONObject());
		if(obj!=null){
			return (String)obj;
		}
		return null;
	}

	public static String getYearsObj(JSONObject jsonObj){
	    String obj;
		try{
		    obj = (String) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_YEARS),String.class,null,0,false);
		}catch(Exception e){
		    e.printStackTrace();
		    obj = null;
		}
		if(obj!=null){
			return (String)obj;
		}
		return null;
	}

	public static String getClientAge(JSONObject jsonObj){
		String obj = getClientAgeObj(jsonObj);
		if(obj!=null){
		    return obj;
		}
		return null;
	}

	/**
	 * The value is kept as a String. Numeric text in it is not interpreted by this class.
	 */
	public void setClientAge(String val){
        mChanged = true;
        checkAndCreate();
        _setToCache("clientAge",val);
		setClientAge(val,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_CLIENTAGE);
		}
	}

	public static void setClientAge(String val,JSONObject jsonObj){
		if(jsonObj == null){
			return;
		}
	    try{
			if(val==null){
				jsonObj.remove(FIELD_CLIENTAGE);
				return;
			}
			jsonObj.put(FIELD_CLIENTAGE, val);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public static String clientAgeFrom(RpcConvertInterface rpcObj) {
	    Object obj = rpcObj == null?null:getClientAgeObj(rpcObj._getRpcJSONObject());
		if(obj!=null){
			return (String)obj;
		}
		return null;
	}

	public static String getClientAgeObj(JSONObject jsonObj){
	    String obj;
		try{
		    obj = (String) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_CLIENTAGE),String.class,null,0,false);
		}catch(Exception e){
		    e.printStackTrace();
		    obj = null;
		}
		if(obj!=null){
			return (String)obj;
		}
		return null;
	}

	/**
	 * Returns the decoded Integer, or null when absent or unreadable. Nothing is cached by this
	 * static form.
	 */
	public static Integer getVisitTime(JSONObject jsonObj){
		Integer obj = getVisitTimeObj(jsonObj);
		if(obj!=null){
		    return obj;
		}
		return null;
	}

	/**
	 * A null val removes the key. Any other value is stored as the given Integer.
	 */
	public void setVisitTime(Integer val){
        mChanged = true;
        checkAndCreate();
        _setToCache("visitTime",val);
		setVisitTime(val,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_VISITTIME);
		}
	}

	public static void setVisitTime(Integer val,JSONObject jsonObj){
		if(jsonObj == null){
			return;
		}
	    try{
			if(val==null){
				jsonObj.remove(FIELD_VISITTIME);
				return;
			}
			jsonObj.put(FIELD_VISITTIME, val);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public static Integer visitTimeFrom(RpcConvertInterface rpcObj) {
	    Object obj = rpcObj == null?null:getVisitTimeObj(rpcObj._getRpcJSONObject());
		if(obj!=null){
			return (Integer)obj;
		}
		return null;
	}

	public static Integer getVisitTimeObj(JSONObject jsonObj){
	    Integer obj;
		try{
		    obj = (Integer) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_VISITTIME),Integer.class,null,0,false);
		}catch(Exception e){
		    e.printStackTrace();
		    obj = null;
		}
		if(obj!=null){
			return (Integer)obj;
		}
		return null;
	}

	/**
	 * Static read of logoUrl with the same null handling as the other String helpers.
	 */
	public static String getLogoUrl(JSONObject jsonObj){
		String obj = getLogoUrlObj(jsonObj);
		if(obj!=null){
		    return obj;
		}
		return null;
	}

	/**
	 * The last typed setter shares the same order: flag, create, cache, write, then notify with
	 * FIELD_LOGOURL.
	 */
	public void setLogoUrl(String val){
        mChanged = true;
        checkAndCreate();
        _setToCache("logoUrl",val);
		setLogoUrl(val,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_LOGOURL);
		}
	}

	public static void setLogoUrl(String val,JSONObject jsonObj){
		if(jsonObj == null){
			return;
		}
	    try{
			if(val==null){
				jsonObj.remove(FIELD_LOGOURL);
				return;
			}
			jsonObj.put(FIELD_LOGOURL, val);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public static String logoUrlFrom(RpcConvertInterface rpcObj) {
	    Object obj = rpcObj == null?null:getLogoUrlObj(rpcObj._getRpcJSONObject());
		if(obj!=null){
			return (String)obj;
		}
		return null;
	}

	public static String getLogoUrlObj(JSONObject jsonObj){
	    String obj;
		try{
		    obj = (String) ConvertUtils.jsonObjectToObject(jsonObj==null?null:jsonObj.get(FIELD_LOGOURL),String.class,null,0,false);
		}catch(Exception e){
		    e.printStackTrace();
		    obj = null;
		}
		if(obj!=null){
			return (String)obj;
		}
		return null;
	}

	/**
	 * True after any instance setter, _setField or non-null merge since the last successful
	 * convertFrom. _setJSONObject and edits made through _getRawJSONObject leave it unchanged.
	 */
	public boolean hasChanged(){
		return mChanged;
	}

	/**
	 * Copies each top-level key of jsonObj into mObj, overwriting existing keys and keeping keys
	 * jsonObj lacks. For example, merging {"uuid":"b"} into {"uuid":"a","years":"5"} gives
	 * {"uuid":"b","years":"5"}. Values are put as the same objects, so nested objects end up
	 * shared.
	 */
	public boolean merge(JSONObject jsonObj,boolean isConfusion){
		if(jsonObj==null){
			return false;
		}
	    // Set before the copy, so it stays true even when the catch returns false after a partial
	    // merge.
	    mChanged = true;
		try{
			_clearCache();
			if(isConfusion){
				// With isCopy false, confusionToRawObject returns jsonObj itself, so its keys are
				// copied under the names they already have.
				jsonObj = confusionToRawObject(jsonObj,false);
			}
			checkAndCreate();
			for(String key : jsonObj.keySet()){
				mObj.put(key, jsonObj.get(key));
			}
			if(mObserver != null){
				// A single null notification stands for the whole batch. No per-key events are
				// sent.
				mObserver.onChanged(null);
			}
			return true;
		}catch(JSONException e){
			e.printStackTrace();
			return false;
		}
	}
	@Override
	public boolean merge(BaseInterface model) {
		if(model==null){
			return false;
		}
		// Takes the other model's live object without copying, then merges it key by key. A model
		// with no data gets an empty object created in it and adds nothing.
		return merge((JSONObject)model._getAsObject(false),false);
	}

	private static void checkAndInitial() {
		// Builds the shared name and type tables once. Every method that reads these maps calls
		// this first and synchronizes on the class, so no caller sees a half-filled map. Once
		// mFieldTypeMap is set, later calls return at once.
		synchronized(BXPlanbookResult.class){
			if(mFieldTypeMap!=null){
				return;
			}

			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			
			mFieldTypeMap = new HashMap<String, Class<?>>();

			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

	        mFieldToConfusionMap.put(FIELD_BAOE, FIELD_BAOE_CONFUSION);
	        mFieldToConfusionMap.put(FIELD_BAOFEI, FIELD_BAOFEI_CONFUSION);
	        mFieldToConfusionMap.put(FIELD_CLIENTAGE, FIELD_CLIENTAGE_CONFUSION);
	        mFieldToConfusionMap.put(FIELD_CLIENTID, FIELD_CLIENTID_CONFUSION);
	        mFieldToConfusionMap.put(FIELD_CLIENTSEX, FIELD_CLIENTSEX_CONFUSION);
	        mFieldToConfusionMap.put(FIELD_COMPNAME, FIELD_COMPNAME_CONFUSION);
	        mFieldToConfusionMap.put(FIELD_CREATETIME, FIELD_CREATETIME_CONFUSION);
	        mFieldToConfusionMap.put(FIELD_CUSTOMTAG, FIELD_CUSTOMTAG_CONFUSION);
	        mFieldToConfusionMap.put(FIELD_DESCRIPTION, FIELD_DESCRIPTION_CONFUSION);
	        mFieldToConfusionMap.put(FIELD_ISHOT, FIELD_ISHOT_CONFUSION);
	        mFieldToConfusionMap.put(FIELD_ISNEW, FIELD_ISNEW_CONFUSION);
	        mFieldToConfusionMap.put(FIELD_ISONLINESALES, FIELD_ISONLINESALES_CONFUSION);
	        mFieldToConfusionMap.put(FIELD_LOGOURL, FIELD_LOGOURL_CONFUSION);
	        mFieldToConfusionMap.put(FIELD_PARAMS, FIELD_PARAMS_CONFUSION);
	        mFieldToConfusionMap.put(FIELD_PLNAME, FIELD_PLNAME_CONFUSION);
	        mFieldToConfusionMap.put(FIELD_RESULTURL, FIELD_RESULTURL_CONFUSION);
	        mFieldToConfusionMap.put(FIELD_USERID, FIELD_USERID_CONFUSION);
	        mFieldToConfusionMap.put(FIELD_UUID, FIELD_UUID_CONFUSION);
	        mFieldToConfusionMap.put(FIELD_VISITTIME, FIELD_VISITTIME_CONFUSION);
	        mFieldToConfusionMap.put(FIELD_YEARS, FIELD_YEARS_CONFUSION);
			mConfusionToFieldMap.put(FIELD_BAOE, FIELD_BAOE);
			mConfusionToFieldMap.put(FIELD_BAOFEI, FIELD_BAOFEI);
			mConfusionToFieldMap.put(FIELD_CLIENTAGE, FIELD_CLIENTAGE);
			mConfusionToFieldMap.put(FIELD_CLIENTID, FIELD_CLIENTID);
			mConfusionToFieldMap.put(FIELD_CLIENTSEX, FIELD_CLIENTSEX);
			mConfusionToFieldMap.put(FIELD_COMPNAME, FIELD_COMPNAME);
			mConfusionToFieldMap.put(FIELD_CREATETIME, FIELD_CREATETIME);
			mConfusionToFieldMap.put(FIELD_CUSTOMTAG, FIELD_CUSTOMTAG);
			mConfusionToFieldMap.put(FIELD_DESCRIPTION, FIELD_DESCRIPTION);
			mConfusionToFieldMap.put(FIELD_ISHOT, FIELD_ISHOT);
			mConfusionToFieldMap.put(FIELD_ISNEW, FIELD_ISNEW);
			mConfusionToFieldMap.put(FIELD_ISONLINESALES, FIELD_ISONLINESALES);
			mConfusionToFieldMap.put(FIELD_LOGOURL, FIELD_LOGOURL);
			mConfusionToFieldMap.put(FIELD_PARAMS, FIELD_PARAMS);
			mConfusionToFieldMap.put(FIELD_PLNAME, FIELD_PLNAME);
			mConfusionToFieldMap.put(FIELD_RESULTURL, FIELD_RESULTURL);
			mConfusionToFieldMap.put(FIELD_USERID, FIELD_USERID);
			mConfusionToFieldMap.put(FIELD_UUID, FIELD_UUID);
			mConfusionToFieldMap.put(FIELD_VISITTIME, FIELD_VISITTIME);
			mConfusionToFieldMap.put(FIELD_YEARS, FIELD_YEARS);

			// The three flag fields use the primitive Boolean.TYPE, matching their boolean getters
			// and setters. The others use wrapper classes because their getters can return null.
			mFieldTypeMap.put(FIELD_BAOE,  String.class);
			mFieldTypeMap.put(FIELD_BAOFEI,  String.class);
			mFieldTypeMap.put(FIELD_CLIENTAGE,  String.class);
			mFieldTypeMap.put(FIELD_CLIENTID,  String.class);
			mFieldTypeMap.put(FIELD_CLIENTSEX,  Integer.class);
			mFieldTypeMap.put(FIELD_COMPNAME,  String.class);
			mFieldTypeMap.put(FIELD_CREATETIME,  Long.class);
			mFieldTypeMap.put(FIELD_CUSTOMTAG,  String.class);
			mFieldTypeMap.put(FIELD_DESCRIPTION,  String.class);
			mFieldTypeMap.put(FIELD_ISHOT,  Boolean.TYPE);
			mFieldTypeMap.put(FIELD_ISNEW,  Boolean.TYPE);
			mFieldTypeMap.put(FIELD_ISONLINESALES,  Boolean.TYPE);
			mFieldTypeMap.put(FIELD_LOGOURL,  String.class);
			mFieldTypeMap.put(FIELD_PARAMS,  String.class);
			mFieldTypeMap.put(FIELD_PLNAME,  String.class);
			mFieldTypeMap.put(FIELD_RESULTURL,  String.class);
			mFieldTypeMap.put(FIELD_USERID,  Long.class);
			mFieldTypeMap.put(FIELD_UUID,  String.class);
			mFieldTypeMap.put(FIELD_VISITTIME,  Integer.class);
			mFieldTypeMap.put(FIELD_YEARS,  String.class);
		}
	}

	/**
	 * Renames no key, like confusionToRawObject. It returns the same object or its clone and
	 * passes null through.
	 */
	public JSONObject toConfusionObject(JSONObject jsonObject,boolean isCopy){
		if(jsonObject==null){
			return jsonObject;
		}
		return isCopy?(JSONObject)jsonObject.clone():jsonObject;
	}
	/**
	 * 将自身转换为JSON字符串
	 */
	public String toJSONString(){
		// Produces the same text as toString.
		return this.toString();
	}

	/**
	 * 将自身转换为JSON字符串
	 */
	@Override
	public String toString() {
		// An empty model prints as {} instead of null and does not create mObj. Otherwise the
		// stored keys are rendered by the JSONObject's own toString.
		return mObj==null?"{}":mObj.toString();
	}
}
