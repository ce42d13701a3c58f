/*
 * Wraps a fastjson JSONObject holding one deal record and exposes its nine named keys through
 * typed getters and setters, alongside the generic RPC conversion methods of BaseInterface and
 * RpcConvertInterface. All reads and writes go to the backing mObj. Instance getters first consult
 * a per-instance value cache, which setters, _setField, merge, _setJSONObject and each successful
 * convertFrom invalidate. Writes set mChanged and, when an observer is registered, notify it,
 * while convertFrom resets mChanged to false. Static maps of field names, renamed names and field
 * types are built lazily on first lookup. Each renamed name equals its real name, so the confusion
 * paths pass objects through unchanged or as clones.
 */
package com.sollevia.bxs.model.msg;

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
 * Default construction leaves mObj null. Most getters then answer 0 or null, while setters, merge
 * and _getAsObject create an empty JSONObject on demand through checkAndCreate.
 */
public class DealMsg implements BaseInterface, RpcConvertInterface,Serializable,Cloneable{
	/**
	 * 数据混淆
	 */
	private static final boolean mHasConfusionField = false;

	/**
	 * May be null until a load or a write, and may be the very instance a caller passed in when no
	 * copy was requested.
	 */
	protected JSONObject mObj;
	/**
	 * Set true by every setter, by _setField and by merge; reset to false at the start of
	 * convertFrom, even when that call then rejects its input.
	 */
	protected boolean mChanged;
	/**
	 * Called only after the JSON write has succeeded.
	 */
	protected  RpcObjectObserver mObserver;
    /**
     * Created on the first non-null cache write. ConcurrentHashMap rejects null values, so a null
     * result is recorded by removing the key instead.
     */
    private ConcurrentHashMap<String,Object> mValueCache = null;//缓存耗资源操作的结果
	public DealMsg(){
	}
	public DealMsg(JSONObject obj, boolean confusion){
		this(obj,confusion,false);
	}
	/**
	 * With copyStr2Json true the instance holds a clone instead of the caller's JSONObject.
	 */
	public DealMsg(JSONObject obj, boolean confusion, boolean copyStr2Json){
		this();
		convertFrom(obj,confusion,copyStr2Json);
	}
	/**
	 * For a DealMsg source the JSON object ends up shared between both instances, because no copy
	 * is requested here.
	 */
	public DealMsg(BaseInterface obj){
		this(obj,false,false);
	}
	public DealMsg(BaseInterface obj, boolean confusion){
		this(obj,confusion,false);
	}
	public DealMsg(BaseInterface obj, boolean confusion, boolean copyStr2Json){
		this();
		convertFrom(obj,confusion,copyStr2Json);
	}
	/**
	 * Replaces the backing JSON without copying it and without touching mChanged or the observer.
	 * The cache is cleared first so no value read from the old object is returned.
	 */
	public DealMsg _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}
	/**
	 * Keeps a single listener: a new call replaces the previous one, and null turns notifications
	 * off.
	 */
	public void _setObjectObserver(RpcObjectObserver listener) {
		mObserver = listener;
	}

	/**
	 * A cache that was never created stays null rather than being allocated.
	 */
	protected void _clearCache() {
		if(mValueCache!=null){
			mValueCache.clear();
		}
	}
	/**
	 * Returning null here makes _getAsNumber and _getAsString return null; overriding it to return
	 * a key makes those two methods read and convert that key.
	 */
	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean clone) {
		return (JSONObject) _getAsObject(false,clone);
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false,false);
	}
	@Override
	public Object _getAsObject(boolean confusion) {
		return _getAsObject(confusion,false);
	}
	/**
	 * With no backing JSON, an empty JSONObject is created and kept, so even a read leaves mObj
	 * non-null. With clone false the caller receives the live object, and its edits bypass the
	 * cache and mChanged.
	 */
	@Override
	public Object _getAsObject(boolean confusion,boolean clone) {
		Object retobj = mObj;
		if(retobj == null) {
			checkAndCreate();
			retobj = (clone)?mObj.clone():mObj;
		} else if(confusion) {
			retobj = toConfusionObject(mObj,clone);
		} else{
			retobj = (clone)?mObj.clone():mObj;
		}
		return retobj;
	}

	/**
	 * Conversion failures are printed and also yield null.
	 */
	@Override
	public Number _getAsNumber() {
		String mDefalutField = _getDefalutField();
		if(mDefalutField == null){
			return null;
		}
		Number rett = null;
		try {
			Object dd = _getField(mDefalutField);
			rett = (Number) ConvertUtils.jsonObjectToObject(dd, Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rett;
	}

	@Override
	public String _getAsString() {
		String mDefalutField = _getDefalutField();
		if(mDefalutField == null){
			return null;
		}
		String rett = null;
		try {
			Object dd = _getField(mDefalutField);
			rett = (String) ConvertUtils.jsonObjectToObject(dd, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rett;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Goes through convertFrom with copyStr2Json true, so the copy holds a clone of mObj, an empty
	 * cache, no observer and mChanged false. When mObj is null the copy is empty too.
	 */
	@Override
	public Object clone() {
		return new DealMsg(mObj,false,true);
	}

	public DealMsg cloneThis(){
		return (DealMsg) clone();
	}

	@Override
	public boolean merge(BaseInterface mdl) {
		if (null == mdl) {
			return false;
		}
		return merge((JSONObject) mdl._getAsObject(false), false);
	}

	/**
	 * No key is rewritten in either direction, because every renamed name equals its real name.
	 * The clone flag only chooses between the same object and a copy.
	 */
	public JSONObject toConfusionObject(JSONObject obj,boolean clone) {
		if(obj == null) {
			return obj;
		}
		return (clone)?(JSONObject) obj.clone():obj;
	}

	public JSONObject confusionToRawObject(JSONObject obj,boolean clone) {
		if(obj == null) {
			return obj;
		}
		return (clone)?(JSONObject) obj.clone():obj;
	}

	/**
	 * Builds all four static maps once, under the class lock. Every reader calls this first, so a
	 * second thread blocks on the lock until the maps are filled. The presence check tests only
	 * mFieldTypeMap, so all maps must be created inside this one block. mGenricFieldTypeMap is
	 * left empty.
	 */
	private static void checkAndInitial() {
		synchronized (com.sollevia.bxs.model.msg.DealMsg.class) {
			if(mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<>();
			mFieldTypeMap = new HashMap<>();
			mFieldToConfusionMap = new HashMap<>();
			mConfusionToFieldMap = new HashMap<>();
			mFieldToConfusionMap.put(FIELD_CLIENTAGE, FIELD_CLIENTAGE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CLIENTNAME, FIELD_CLIENTNAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_DEALSTATUS, FIELD_DEALSTATUS_CONFUSION);
			mFieldToConfusionMap.put(FIELD_DEALSTATUSSTR, FIELD_DEALSTATUSSTR_CONFUSION);
			mFieldToConfusionMap.put(FIELD_DEALTIME, FIELD_DEALTIME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_DEALTYPE, FIELD_DEALTYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_INSUREDAMOUNT, FIELD_INSUREDAMOUNT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_INSUREDAMOUTSTR, FIELD_INSUREDAMOUTSTR_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ORDERURL, FIELD_ORDERURL_CONFUSION);
			mConfusionToFieldMap.put(FIELD_CLIENTAGE, FIELD_CLIENTAGE);
			mConfusionToFieldMap.put(FIELD_CLIENTNAME, FIELD_CLIENTNAME);
			mConfusionToFieldMap.put(FIELD_DEALSTATUS, FIELD_DEALSTATUS);
			mConfusionToFieldMap.put(FIELD_DEALSTATUSSTR, FIELD_DEALSTATUSSTR);
			mConfusionToFieldMap.put(FIELD_DEALTIME, FIELD_DEALTIME);
			mConfusionToFieldMap.put(FIELD_DEALTYPE, FIELD_DEALTYPE);
			mConfusionToFieldMap.put(FIELD_INSUREDAMOUNT, FIELD_INSUREDAMOUNT);
			mConfusionToFieldMap.put(FIELD_INSUREDAMOUTSTR, FIELD_INSUREDAMOUTSTR);
			mConfusionToFieldMap.put(FIELD_ORDERURL, FIELD_ORDERURL);
			mFieldTypeMap.put(FIELD_CLIENTAGE, int.class);
			mFieldTypeMap.put(FIELD_CLIENTNAME, String.class);
			mFieldTypeMap.put(FIELD_DEALSTATUS, int.class);
			mFieldTypeMap.put(FIELD_DEALSTATUSSTR, String.class);
			mFieldTypeMap.put(FIELD_DEALTIME, Long.class);
			mFieldTypeMap.put(FIELD_DEALTYPE, int.class);
			mFieldTypeMap.put(FIELD_INSUREDAMOUNT, Double.class);
			mFieldTypeMap.put(FIELD_INSUREDAMOUTSTR, String.class);
			mFieldTypeMap.put(FIELD_ORDERURL, String.class);
		}
	}

	/**
	 * Keys are the nine real field names, and both directions map each name to itself.
	 */
	private static HashMap<String,String> mFieldToConfusionMap = null;
	private static HashMap<String,String> mConfusionToFieldMap = null;
	/**
	 * 接口-变量名映射关系，key为变量名，值为接口定义字段名
	 */
	public String _getConfusionName(String realName) {
		checkAndInitial();
		// Any name outside the nine keys gives null.
		String ret = mFieldToConfusionMap.get(realName);
		if(ret != null) {
			return ret;
		}
		return null;
	}

	/**
	 * 接口-变量名映射关系，key为接口定义字段名，值为变量名
	 */
	public String _getRawName(String renameName) {
		checkAndInitial();
		String ret = mConfusionToFieldMap.get(renameName);
		if(ret != null) {
			return ret;
		}
		return null;
	}

	/**
	 * 获取接口字段类型map
	 */
	private static HashMap<String,Class<?>> mFieldTypeMap = null;
	@Override
	public Class<?> _getFieldType(String name) {
		if(name == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}

	/**
	 * 获取接口字段类型泛型map,类型应该为Class<?>[]，表示字段对应类型的泛型
	 */
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap = null;

	/**
	 * The generic-type map gets no entries, so this returns null for every name.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String name) {
		if(name == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(name);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String name) {
		return _getGenricFieldTypeStatic(name);
	}
	/**
	 * 接口字段名列表
	 */
	@Override
	public Set<String> _getAllFields(){
		checkAndInitial();
		// Returns the live key set of the static map, so removing from it would remove fields for
		// every instance; it holds the nine field names.
		Set<String> ret = mFieldToConfusionMap.keySet();
		return ret;
	}


	/**
	 * Returns the live backing object, possibly null. Edits made through it are seen neither by
	 * the cache nor by mChanged.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}
	@Override
	public boolean convertTo(BaseInterface obj) {
		return convertTo(obj,false);
	}
	@Override
	public boolean convertTo(BaseInterface obj, boolean copyStr2Json) {
		if(obj == null) {
			return false;
		}
		return obj.convertFrom(mObj, false, copyStr2Json);
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj,false,false);
	}
	@Override
	public boolean convertFrom(Object obj, boolean confusion) {
		return convertFrom(obj,confusion,false);
	}
	@Override
	public boolean convertFrom(Object obj, boolean confusion, boolean copyStr2Json) {
		if(obj == null) {
			return false;
		}
		mChanged = false;
		// JSONObject is tested before BaseInterface, so raw JSON input gets the confusion and copy
		// options.
		if(obj instanceof JSONObject) {
			_clearCache();
			JSONObject tmp = (JSONObject) obj;
			if(confusion) {
				// confusionToRawObject receives copyStr2Json as its clone flag, so this branch
				// copies exactly when the plain branch would.
				tmp = confusionToRawObject(tmp,copyStr2Json);
			}
			else if(copyStr2Json) {
				tmp = (JSONObject) tmp.clone();
			}
			mObj = tmp;
			return true;
		}
		if(obj instanceof BaseInterface) {
			_clearCache();
			// The source's own _getAsObject supplies the object, and the confusion flag is not
			// applied in this branch.
			mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false,copyStr2Json);
			return true;
		}
		if(obj instanceof String) {
			String tmp = (String)obj;
			if(tmp.startsWith("{")) {
				_clearCache();
				// A malformed body makes parseObject throw. The exception leaves this method after
				// the cache was cleared but before mObj changes.
				JSONObject ret = JSONObject.parseObject(tmp);
				if(confusion) {
					ret = confusionToRawObject(ret, copyStr2Json);
				} else if(copyStr2Json) {
					ret = (JSONObject)ret.clone();
				}
				mObj = ret;
				return true;
			}
		}
		return false;
	}
	@Override
	public boolean convertFromSuper(BaseInterface obj){
		if (obj == null) {
			obj = this;
		}
		return convertFrom(obj._getAsObject(true), true);
	}


	public String toJSONString() {
		return toString();
	}
	@Override
	public String toString() {
		if(mObj == null) {
			return "{}";
		}
		return mObj.toString();
	}

	/**
	 * The cache key is the field name, which is also the JSON key, so setters and _setField
	 * invalidate the same entry the getters read.
	 */
	protected void _setToCache(String full,Object val) {
		if(mValueCache==null){
			if(null == val){
				return;//非法值,不能生成mValueCache
			}
			mValueCache = new ConcurrentHashMap<>();
		}
		if(null != val){
			mValueCache.put(full, val);
		}else{
			mValueCache.remove(full);
		}
	}
	protected Object _getFromCache(String full) {
        if(mValueCache==null){
            return null;
        }
		return mValueCache.get(full);
	}

	/**
	 * Performs a shallow, key-by-key overwrite. Keys present in obj replace those in mObj, keys
	 * absent from obj remain, and a nested JSON value is stored as the same reference. mChanged is
	 * set before the copy, so it stays true even when a JSONException makes this return false.
	 */
	public boolean merge(JSONObject obj, boolean confusion) {
		if(obj == null) {
			return false;
		}
		mChanged = true;
		try {
			// The whole cache is cleared, because any of the nine keys may be overwritten.
			_clearCache();
			if(confusion) {
				obj = confusionToRawObject(obj,false);
			}
			checkAndCreate();
			Set<String> keys = obj.keySet();
			for(String key:keys) {
				Object val = obj.get(key);
				mObj.put(key, val);
			}
			if(mObserver != null) {
				// Passes null instead of a key name, unlike the setters and _setField.
				mObserver.onChanged(null);
			}
			return true;
		}
		catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}
	@Override
	public Object _getField(String name) {
		if(mObj == null) {
			return null;
		}
		return mObj.get(name);
	}
	@Override
	public boolean _setField(String objName,Object safeValue) {
		mChanged = true;
		checkAndCreate();
		_setToCache(objName,null);
		try {
			// A non-null value goes through ConvertUtils.objectToJSONObject using its runtime
			// class. Null is put as null rather than removing the key, unlike the typed String
			// setters.
			Object val =safeValue == null ? null : ConvertUtils.objectToJSONObject(safeValue,safeValue.getClass(),false);
			mObj.put(objName,val);
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		//数据变动观察者
		if(mObserver!=null){
			mObserver.onChanged(objName);
		}
		return true;
	}



	/**
	 * Every write path calls this first, so mObj is non-null by the time put is reached.
	 */
	protected void checkAndCreate() {
		if(mObj == null) {
			mObj = new JSONObject();
		}
	}

	public static DealMsg createFrom(BaseInterface obj) {
		return (DealMsg)createFrom(obj,false,false);
	}
	public static DealMsg createFrom(BaseInterface obj, boolean confusion) {
		return (DealMsg)createFrom((Object)obj,confusion,false);
	}
	public static DealMsg createFrom(BaseInterface obj, boolean confusion, boolean changeStr2Json) {
		return (DealMsg)createFrom((Object)obj,confusion,changeStr2Json);
	}
	public static DealMsg createFrom(JSONObject obj, boolean confusion) {
		return (DealMsg)createFrom((Object)obj,confusion,false);
	}

	public static DealMsg createFrom(JSONObject obj,boolean confusion, boolean changeStr2Json) {
		return (DealMsg)createFrom((Object)obj,confusion,changeStr2Json);
	}

	public static DealMsg createFrom(String out) {
		return (DealMsg)createFrom((Object)out,false,false);
	}
	public static DealMsg createFrom(String out, boolean confusion) {
		return (DealMsg)createFrom((Object)out,confusion,false);
	}
	public static DealMsg createFrom(String out, boolean confusion, boolean changeStr2Json) {
		return (DealMsg)createFrom((Object)out,confusion,changeStr2Json);
	}
    /**
     * Returns null instead of an empty instance when the input is null, of an unsupported type, or
     * a string not starting with '{'.
     */
    public static DealMsg createFrom(Object out, boolean confusion, boolean changeStr2Json) {
		DealMsg ret = new DealMsg();
        if(ret.convertFrom(out,confusion,changeStr2Json)) {
            return ret;
        }
        return null;
    }


	/**
	 * Stored as an int. An absent or unconvertible value reads as 0, so the int getters cannot
	 * tell 0 from a missing age; getClientAgeObj returns null in that case.
	 */
	public static final String FIELD_CLIENTAGE = "clientAge";
	public static final String FIELD_CLIENTAGE_CONFUSION = "clientAge";
	/**
	 * Reads the JSON of any RpcConvertInterface without a cache. A null argument or a missing key
	 * gives 0.
	 */
	public static int clientAgeFrom(RpcConvertInterface arg) {
		Integer ret = null;
		if(arg==null){
			ret = null;
		}else{
			ret = getClientAgeObj(arg._getRpcJSONObject());
		}
		if(ret!=null){
			return ret;
		}
		return 0;
	}
	/**
	 * Example: after setClientAge(30) the cache holds 30 and this returns it without reading mObj.
	 * After convertFrom of {"clientAge":30} the cache is empty, so the first call converts the
	 * JSON value and caches it, and later calls hit the cache. A missing key caches nothing, so
	 * each call converts again.
	 */
	public int getClientAge() {
		if(mObj == null) {
			return 0;
		}
		// A cached value is returned as is. Writes made directly into the JSON, through
		// _getRawJSONObject or a shared object, stay unseen until the cache is cleared.
		Integer val = (Integer)_getFromCache(FIELD_CLIENTAGE);
		if(val != null) {
			return val;
		}
		val = getClientAgeObj(mObj);
		_setToCache(FIELD_CLIENTAGE,val);
		if(val != null) {
			return val;
		}
		return 0;
	}
	/**
	 * The cache is updated before the JSON write and the observer is called last, so an observer
	 * that calls the getter sees the new value.
	 */
	public void setClientAge(int val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CLIENTAGE,val);
		setClientAge(val,mObj);
		//数据变动观察者
		if(mObserver!=null){
			mObserver.onChanged(FIELD_CLIENTAGE);
		}
	}
	public static int getClientAge(JSONObject obj) {
		Integer val = getClientAgeObj(obj);
		if(val != null) {
			return val;
		}
		return 0;
	}

	/**
	 * Conversion is left to ConvertUtils.jsonObjectToObject. An exception it throws is printed and
	 * turned into null, the same result as a null JSON or a missing key.
	 */
	public static Integer getClientAgeObj(JSONObject obj) {
		Integer ret = null;
		try {
			Object dd = obj == null ? null : obj.get(FIELD_CLIENTAGE);
			ret = (Integer) ConvertUtils.jsonObjectToObject(dd, Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	/**
	 * A null target is ignored with no error.
	 */
	public static void setClientAge(int val,JSONObject js) {
		if(js == null) {
			return;
		}
		try {
			js.put(FIELD_CLIENTAGE, val);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	/**
	 * String fields use null as their empty value. The getters return null for a missing key, and
	 * the setter removes the key when given null.
	 */
	public static final String FIELD_CLIENTNAME = "clientName";
	public static final String FIELD_CLIENTNAME_CONFUSION = "clientName";
	public static String clientNameFrom(RpcConvertInterface arg) {
		String ret = null;
		if(arg==null){
			ret = null;
		}else{
			ret = getClientNameObj(arg._getRpcJSONObject());
		}
		if(ret!=null){
			return ret;
		}
		return null;
	}
	/**
	 * An empty string is non-null and is cached like any other value; only null results skip the
	 * cache.
	 */
	public String getClientName() {
		if(mObj == null) {
			return null;
		}
		String val = (String)_getFromCache(FIELD_CLIENTNAME);
		if(val != null) {
			return val;
		}
		val = getClientNameObj(mObj);
		_setToCache(FIELD_CLIENTNAME,val);
		if(val != null) {
			return val;
		}
		return null;
	}
	/**
	 * A null value removes both the cache entry and the JSON key, so the next getClientName
	 * returns null.
	 */
	public void setClientName(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CLIENTNAME,val);
		setClientName(val,mObj);
		//数据变动观察者
		if(mObserver!=null){
			mObserver.onChanged(FIELD_CLIENTNAME);
		}
	}
	public static String getClientName(JSONObject obj) {
		String val = getClientNameObj(obj);
		if(val != null) {
			return val;
		}
		return null;
	}

	public static String getClientNameObj(JSONObject obj) {
		String ret = null;
		try {
			Object dd = obj == null ? null : obj.get(FIELD_CLIENTNAME);
			ret = (String) ConvertUtils.jsonObjectToObject(dd, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	public static void setClientName(String val,JSONObject js) {
		if(js == null) {
			return;
		}
		try {
			if(val == null) {
				js.remove(FIELD_CLIENTNAME);
			} else {
				js.put(FIELD_CLIENTNAME, val);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	/**
	 * Follows the same int pattern as clientAge: stored as an int, and read as 0 when missing or
	 * unconvertible.
	 */
	public static final String FIELD_DEALSTATUS = "dealStatus";
	public static final String FIELD_DEALSTATUS_CONFUSION = "dealStatus";
	public static int dealStatusFrom(RpcConvertInterface arg) {
		Integer ret = null;
		if(arg==null){
			ret = null;
		}else{
			ret = getDealStatusObj(arg._getRpcJSONObject());
		}
		if(ret!=null){
			return ret;
		}
		return 0;
	}
	public int getDealStatus() {
		if(mObj == null) {
			return 0;
		}
		Integer val = (Integer)_getFromCache(FIELD_DEALSTATUS);
		if(val != null) {
			return val;
		}
		val = getDealStatusObj(mObj);
		_setToCache(FIELD_DEALSTATUS,val);
		if(val != null) {
			return val;
		}
		return 0;
	}
	public void setDealStatus(int val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_DEALSTATUS,val);
		setDealStatus(val,mObj);
		//数据变动观察者
		if(mObserver!=null){
			mObserver.onChanged(FIELD_DEALSTATUS);
		}
	}
	public static int getDealStatus(JSONObject obj) {
		Integer val = getDealStatusObj(obj);
		if(val != null) {
			return val;
		}
		return 0;
	}

	public static Integer getDealStatusObj(JSONObject obj) {
		Integer ret = null;
		try {
			Object dd = obj == null ? null : obj.get(FIELD_DEALSTATUS);
			ret = (Integer) ConvertUtils.jsonObjectToObject(dd, Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	public static void setDealStatus(int val,JSONObject js) {
		if(js == null) {
			return;
		}
		try {
			js.put(FIELD_DEALSTATUS, val);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	/**
	 * Stored apart from dealStatus, and nothing here keeps the two in step, so each must be set on
	 * its own.
	 */
	public static final String FIELD_DEALSTATUSSTR = "dealStatusStr";
	public static final String FIELD_DEALSTATUSSTR_CONFUSION = "dealStatusStr";
	public static String dealStatusStrFrom(RpcConvertInterface arg) {
		String ret = null;
		if(arg==null){
			ret = null;
		}else{
			ret = getDealStatusStrObj(arg._getRpcJSONObject());
		}
		if(ret!=null){
			return ret;
		}
		return null;
	}
	public String getDealStatusStr() {
		if(mObj == null) {
			return null;
		}
		String val = (String)_getFromCache(FIELD_DEALSTATUSSTR);
		if(val != null) {
			return val;
		}
		val = getDealStatusStrObj(mObj);
		_setToCache(FIELD_DEALSTATUSSTR,val);
		if(val != null) {
			return val;
		}
		return null;
	}
	public void setDealStatusStr(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_DEALSTATUSSTR,val);
		setDealStatusStr(val,mObj);
		//数据变动观察者
		if(mObserver!=null){
			mObserver.onChanged(FIELD_DEALSTATUSSTR);
		}
	}
	public static String getDealStatusStr(JSONObject obj) {
		String val = getDealStatusStrObj(obj);
		if(val != null) {
			return val;
		}
		return null;
	}

	public static String getDealStatusStrObj(JSONObject obj) {
		String ret = null;
		try {
			Object dd = obj == null ? null : obj.get(FIELD_DEALSTATUSSTR);
			ret = (String) ConvertUtils.jsonObjectToObject(dd, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	public static void setDealStatusStr(String val,JSONObject js) {
		if(js == null) {
			return;
		}
		try {
			if(val == null) {
				js.remove(FIELD_DEALSTATUSSTR);
			} else {
				js.put(FIELD_DEALSTATUSSTR, val);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	/**
	 * Held as a nullable Long, so unlike the int fields a missing value reads as null rather than
	 * 0.
	 */
	public static final String FIELD_DEALTIME = "dealTime";
	public static final String FIELD_DEALTIME_CONFUSION = "dealTime";
	public static Long dealTimeFrom(RpcConvertInterface arg) {
		Long ret = null;
		if(arg==null){
			ret = null;
		}else{
			ret = getDealTimeObj(arg._getRpcJSONObject());
		}
		if(ret!=null){
			return ret;
		}
		return null;
	}
	public Long getDealTime() {
		if(mObj == null) {
			return null;
		}
		Long val = (Long)_getFromCache(FIELD_DEALTIME);
		if(val != null) {
			return val;
		}
		val = getDealTimeObj(mObj);
		_setToCache(FIELD_DEALTIME,val);
		if(val != null) {
			return val;
		}
		return null;
	}
	/**
	 * Passing null removes both the key and the cache entry.
	 */
	public void setDealTime(Long val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_DEALTIME,val);
		setDealTime(val,mObj);
		//数据变动观察者
		if(mObserver!=null){
			mObserver.onChanged(FIELD_DEALTIME);
		}
	}
	public static Long getDealTime(JSONObject obj) {
		Long val = getDealTimeObj(obj);
		if(val != null) {
			return val;
		}
		return null;
	}

	public static Long getDealTimeObj(JSONObject obj) {
		Long ret = null;
		try {
			Object dd = obj == null ? null : obj.get(FIELD_DEALTIME);
			ret = (Long) ConvertUtils.jsonObjectToObject(dd, Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	/**
	 * A non-null Long is unboxed to a primitive long before it is stored.
	 */
	public static void setDealTime(Long val,JSONObject js) {
		if(js == null) {
			return;
		}
		try {
			if(val == null) {
				js.remove(FIELD_DEALTIME);
			} else {
				js.put(FIELD_DEALTIME, val==null?null:(long)val);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	/**
	 * Follows the same int pattern as clientAge and dealStatus, with 0 as the default.
	 */
	public static final String FIELD_DEALTYPE = "dealType";
	public static final String FIELD_DEALTYPE_CONFUSION = "dealType";
	public static int dealTypeFrom(RpcConvertInterface arg) {
		Integer ret = null;
		if(arg==null){
			ret = null;
		}else{
			ret = getDealTypeObj(arg._getRpcJSONObject());
		}
		if(ret!=null){
			return ret;
		}
		return 0;
	}
	public int getDealType() {
		if(mObj == null) {
			return 0;
		}
		Integer val = (Integer)_getFromCache(FIELD_DEALTYPE);
		if(val != null) {
			return val;
		}
		val = getDealTypeObj(mObj);
		_setToCache(FIELD_DEALTYPE,val);
		if(val != null) {
			return val;
		}
		return 0;
	}
	/**
	 * Example: setDealType(2) caches Integer 2, writes dealType:2 into the JSON, then notifies the
	 * observer with "dealType".
	 */
	public void setDealType(int val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_DEALTYPE,val);
		setDealType(val,mObj);
		//数据变动观察者
		if(mObserver!=null){
			mObserver.onChanged(FIELD_DEALTYPE);
		}
	}
	public static int getDealType(JSONObject obj) {
		Integer val = getDealTypeObj(obj);
		if(val != null) {
			return val;
		}
		return 0;
	}

	public static Integer getDealTypeObj(JSONObject obj) {
		Integer ret = null;
		try {
			Object dd = obj == null ? null : obj.get(FIELD_DEALTYPE);
			ret = (Integer) ConvertUtils.jsonObjectToObject(dd, Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	public static void setDealType(int val,JSONObject js) {
		if(js == null) {
			return;
		}
		try {
			js.put(FIELD_DEALTYPE, val);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	/**
	 * Stored as a nullable Double, so a missing amount reads as null.
	 */
	public static final String FIELD_INSUREDAMOUNT = "insuredAmount";
	public static final String FIELD_INSUREDAMOUNT_CONFUSION = "insuredAmount";
	public static Double insuredAmountFrom(RpcConvertInterface arg) {
		Double ret = null;
		if(arg==null){
			ret = null;
		}else{
			ret = getInsuredAmountObj(arg._getRpcJSONObject());
		}
		if(ret!=null){
			return ret;
		}
		return null;
	}
	public Double getInsuredAmount() {
		if(mObj == null) {
			return null;
		}
		Double val = (Double)_getFromCache(FIELD_INSUREDAMOUNT);
		if(val != null) {
			return val;
		}
		val = getInsuredAmountObj(mObj);
		_setToCache(FIELD_INSUREDAMOUNT,val);
		if(val != null) {
			return val;
		}
		return null;
	}
	/**
	 * Example: setInsuredAmount(1500.0) caches 1500.0 under insuredAmount, puts the unboxed double
	 * into the JSON, then notifies the observer. setInsuredAmount(null) removes both the key and
	 * the cache entry.
	 */
	public void setInsuredAmount(Double val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_INSUREDAMOUNT,val);
		setInsuredAmount(val,mObj);
		//数据变动观察者
		if(mObserver!=null){
			mObserver.onChanged(FIELD_INSUREDAMOUNT);
		}
	}
	public static Double getInsuredAmount(JSONObject obj) {
		Double val = getInsuredAmountObj(obj);
		if(val != null) {
			return val;
		}
		return null;
	}

	/**
	 * Within this class, the Double cast in the instance getter holds because the cache for this
	 * key receives values only from this method and from setInsuredAmount, both of them Double.
	 */
	public static Double getInsuredAmountObj(JSONObject obj) {
		Double ret = null;
		try {
			Object dd = obj == null ? null : obj.get(FIELD_INSUREDAMOUNT);
			ret = (Double) ConvertUtils.jsonObjectToObject(dd, Double.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	public static void setInsuredAmount(Double val,JSONObject js) {
		if(js == null) {
			return;
		}
		try {
			if(val == null) {
				js.remove(FIELD_INSUREDAMOUNT);
			} else {
				js.put(FIELD_INSUREDAMOUNT, val==null?null:(double)val);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	/**
	 * The key is spelled insuredAmoutStr in the JSON as well as in the constant, so a payload
	 * using any other spelling is not read by these accessors.
	 */
	public static final String FIELD_INSUREDAMOUTSTR = "insuredAmoutStr";
	public static final String FIELD_INSUREDAMOUTSTR_CONFUSION = "insuredAmoutStr";
	public static String insuredAmoutStrFrom(RpcConvertInterface arg) {
		String ret = null;
		if(arg==null){
			ret = null;
		}else{
			ret = getInsuredAmoutStrObj(arg._getRpcJSONObject());
		}
		if(ret!=null){
			return ret;
		}
		return null;
	}
	public String getInsuredAmoutStr() {
		if(mObj == null) {
			return null;
		}
		String val = (String)_getFromCache(FIELD_INSUREDAMOUTSTR);
		if(val != null) {
			return val;
		}
		val = getInsuredAmoutStrObj(mObj);
		_setToCache(FIELD_INSUREDAMOUTSTR,val);
		if(val != null) {
			return val;
		}
		return null;
	}
	public void setInsuredAmoutStr(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_INSUREDAMOUTSTR,val);
		setInsuredAmoutStr(val,mObj);
		//数据变动观察者
		if(mObserver!=null){
			mObserver.onChanged(FIELD_INSUREDAMOUTSTR);
		}
	}
	public static String getInsuredAmoutStr(JSONObject obj) {
		String val = getInsuredAmoutStrObj(obj);
		if(val != null) {
			return val;
		}
		return null;
	}

	public static String getInsuredAmoutStrObj(JSONObject obj) {
		String ret = null;
		try {
			Object dd = obj == null ? null : obj.get(FIELD_INSUREDAMOUTSTR);
			ret = (String) ConvertUtils.jsonObjectToObject(dd, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	public static void setInsuredAmoutStr(String val,JSONObject js) {
		if(js == null) {
			return;
		}
		try {
			if(val == null) {
				js.remove(FIELD_INSUREDAMOUTSTR);
			} else {
				js.put(FIELD_INSUREDAMOUTSTR, val);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	/**
	 * A plain string field, stored and returned as given with no check of its form.
	 */
	public static final String FIELD_ORDERURL = "orderUrl";
	public static final String FIELD_ORDERURL_CONFUSION = "orderUrl";
	public static String orderUrlFrom(RpcConvertInterface arg) {
		String ret = null;
		if(arg==null){
			ret = null;
		}else{
			ret = getOrderUrlObj(arg._getRpcJSONObject());
		}
		if(ret!=null){
			return ret;
		}
		return null;
	}
	public String getOrderUrl() {
		if(mObj == null) {
			return null;
		}
		String val = (String)_getFromCache(FIELD_ORDERURL);
		if(val != null) {
			return val;
		}
		val = getOrderUrlObj(mObj);
		_setToCache(FIELD_ORDERURL,val);
		if(val != null) {
			return val;
		}
		return null;
	}
	/**
	 * Like every setter here, this marks the message changed and notifies the observer even when
	 * the new value equals the old one.
	 */
	public void setOrderUrl(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ORDERURL,val);
		setOrderUrl(val,mObj);
		//数据变动观察者
		if(mObserver!=null){
			mObserver.onChanged(FIELD_ORDERURL);
		}
	}
	public static String getOrderUrl(JSONObject obj) {
		String val = getOrderUrlObj(obj);
		if(val != null) {
			return val;
		}
		return null;
	}

	public static String getOrderUrlObj(JSONObject obj) {
		String ret = null;
		try {
			Object dd = obj == null ? null : obj.get(FIELD_ORDERURL);
			ret = (String) ConvertUtils.jsonObjectToObject(dd, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	/**
	 * Null removes the key, so toString output then leaves out orderUrl altogether.
	 */
	public static void setOrderUrl(String val,JSONObject js) {
		if(js == null) {
			return;
		}
		try {
			if(val == null) {
				js.remove(FIELD_ORDERURL);
			} else {
				js.put(FIELD_ORDERURL, val);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
