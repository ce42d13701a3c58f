/*
 * Wraps a fastjson JSONObject as a typed record with three keys, a certificate name (String), an
 * exam user id (Long) and a nested BXSalesUserCommonlyUsedAddress, for the RPC conversion
 * interfaces. All state lives in mObj. Getters convert a key's raw value on demand through
 * ConvertUtils and keep non-null results in a lazily built per-instance cache. Setters write both
 * the cache and the JSON, then notify an optional observer. convertFrom and the constructors adopt
 * or copy a JSON source, and merge overlays keys onto it. Static tables, built once under a class
 * lock, give field types and a field-to-confusion-name mapping that here maps each name to itself.
 */
package com.sollevia.bxs.model.excellentCourse;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.sales.BXSalesUserCommonlyUsedAddress;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXPayCourseExamAddress implements BaseInterface ,RpcConvertInterface,Serializable,Cloneable{

	/**
	 * Backing store for every field; it stays null until a setter, merge, _setField or
	 * _getAsObject creates it, or a conversion assigns one, and it may be an object shared with
	 * the caller.
	 */
	protected JSONObject mObj;
	/**
	 * Set to true by setters, merge and _setField, and reset to false at the start of every
	 * convertFrom, even one that then rejects its input.
	 */
	protected boolean mChanged;
	/**
	 * Holds converted getter results by field key; it is only allocated on the first non-null
	 * value, and a missing entry means the getter reconverts from mObj.
	 */
	private ConcurrentHashMap <String, Object> mValueCache = null;

	protected RpcObjectObserver mObserver;

	/**
	 * The static tables are shared by all instances and are filled only by checkAndInitial;
	 * mGenricFieldTypeMap is never given entries, so generic type lookups return null for every
	 * field.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap <String, String> mFieldToConfusionMap;
	private static HashMap <String, String> mConfusionToFieldMap;

	/**
	 * Passed to each ConvertUtils.jsonObjectToObject call in the getters.
	 */
	private static final boolean mHasConfusionField = false;

	/**实名认证*/
	public static final String FIELD_CERTIFICATENAME_CONFUSION = "certificateName";
	/**实名认证*/
	public static final String FIELD_CERTIFICATENAME = "certificateName";
	/**考试用户id*/
	public static final String FIELD_EXAMUSERID_CONFUSION = "examUserId";
	/**考试用户id*/
	public static final String FIELD_EXAMUSERID = "examUserId";
	/**地址信息*/
	public static final String FIELD_USERCOMMONLYUSEDADDRESS_CONFUSION = "userCommonlyUsedAddress";
	/**地址信息*/
	public static final String FIELD_USERCOMMONLYUSEDADDRESS = "userCommonlyUsedAddress";

 

	/**
	 * Each call takes the class lock, and the null test on mFieldTypeMap makes all later calls
	 * return at once; every reader of the tables calls this first.
	 */
	private static void checkAndInitial() {

		synchronized(BXPayCourseExamAddress.class) {
			if (mFieldTypeMap != null) {
				return ;
			}
		 

			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();

			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap <String, String> ();
			mConfusionToFieldMap = new HashMap <String, String> ();
			mFieldToConfusionMap.put(FIELD_CERTIFICATENAME, FIELD_CERTIFICATENAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_EXAMUSERID, FIELD_EXAMUSERID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_USERCOMMONLYUSEDADDRESS, FIELD_USERCOMMONLYUSEDADDRESS_CONFUSION);
			mConfusionToFieldMap.put(FIELD_CERTIFICATENAME_CONFUSION, FIELD_CERTIFICATENAME);
			mConfusionToFieldMap.put(FIELD_EXAMUSERID_CONFUSION, FIELD_EXAMUSERID);
			mConfusionToFieldMap.put(FIELD_USERCOMMONLYUSEDADDRESS_CONFUSION, FIELD_USERCOMMONLYUSEDADDRESS);

			mFieldTypeMap.put(FIELD_CERTIFICATENAME, String.class);
			mFieldTypeMap.put(FIELD_EXAMUSERID, Long.class);
			mFieldTypeMap.put(FIELD_USERCOMMONLYUSEDADDRESS, BXSalesUserCommonlyUsedAddress.class);

		}
	}

	/**
	 * Keys from obj overwrite same-named keys in mObj one level deep, keys only in mObj are kept,
	 * and the cache is emptied first so no getter returns a value from before the merge.
	 */
	public boolean merge(JSONObject obj, boolean isConfusion) {
		if (obj == null) {
			return false;
		}
		mChanged = true;
		try {
			_clearCache();
			if (isConfusion) {
				obj = confusionToRawObject(obj, false);
			}
			checkAndCreate();
			for (Object key : obj.keySet()) {
				mObj.put((String)key, obj.get(key));
			}
			// The observer gets a null field name, which stands for a change that is not tied to
			// one field.
			if (mObserver != null) mObserver.onChanged(null);
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	public BXPayCourseExamAddress() {

	}
	public BXPayCourseExamAddress(JSONObject obj,boolean isConfusion) {
		this(obj,isConfusion,false);
	}
	public BXPayCourseExamAddress(JSONObject obj,boolean isConfusion,boolean isCopy) {
		this();
		convertFrom(obj,isConfusion, isCopy);
	}
	public BXPayCourseExamAddress(BaseInterface model) {
		this(model,false, false);
	}
	public BXPayCourseExamAddress(BaseInterface model,boolean isCopy) {
		this(model,isCopy, false);
	}
	public BXPayCourseExamAddress(BaseInterface model,boolean isCopy, boolean copyObj) {
		this();
		convertFrom(model,isCopy, copyObj);		
	}

	/**
	 * Goes through clone, which builds a fresh instance; it does not copy the observer, the cache
	 * or the changed flag.
	 */
	public BXPayCourseExamAddress cloneThis() {
		return (BXPayCourseExamAddress) this.clone();
	}

	@Override
	public Object clone() {
		// isCopy true makes convertFrom clone mObj rather than share it; when mObj is null,
		// convertFrom returns false and the copy also has a null mObj.
		BXPayCourseExamAddress mt = new BXPayCourseExamAddress(mObj,false,true);
		return mt;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj,boolean isConfusion) {
		return convertFrom(obj,isConfusion, false);
	}

	@Override
	public boolean convertFrom(Object obj,boolean isConfusion, boolean isCopy) {
		if (obj == null) {
			return false;
		}
		mChanged = false;
		if (obj instanceof JSONObject) {
			_clearCache();
			JSONObject jObj = (JSONObject) obj;
			if (isConfusion) {
				// With isConfusion true, isCopy is handed to confusionToRawObject, which does the
				// cloning itself, so the else branch must not clone again.
				jObj = confusionToRawObject(jObj, isCopy);
			}
			else if (isCopy) {
				jObj = (JSONObject) jObj.clone();
			}
			mObj = jObj;
			return true;
		}

		if (obj instanceof BaseInterface) {
			_clearCache();
			// The other model returns its plain form, so with isCopy false both models share one
			// JSONObject and a write through either is seen by the other.
			mObj = (JSONObject) ((BaseInterface)obj)._getAsObject(false, isCopy);
			return true; 
		}

		if (obj instanceof String) {
			String jsonString = (String)obj;
			if (jsonString.startsWith("{")) {
				_clearCache();
				JSONObject jObj = JSONObject.parseObject(jsonString);
				if (isConfusion) {
					jObj = confusionToRawObject(jObj, isCopy);
				}
				else if (isCopy) {
					jObj = (JSONObject) jObj.clone();
				}
				mObj = jObj;
				return true;
			}
		}

		return false;
	}

	@Override
	public boolean convertTo(BaseInterface obj) {
		return convertTo(obj, false);
	}

	@Override
	public boolean convertTo(BaseInterface obj,boolean isCopy) {
		if (obj == null) {
			return false;
		}

		// Hands this object's mObj to the target's convertFrom, so with isCopy false the target
		// shares this model's storage.
		return obj.convertFrom(mObj, false, isCopy);
	}

	@Override
	public boolean convertFromSuper(BaseInterface obj) {
		if (obj == null) {
			obj = this;
		}
		return convertFrom(obj._getAsObject(true), true);
	}

	@Override
	public boolean merge(BaseInterface obj) {
		if (obj == null) {
			return false;
		}
		// The other model's plain JSON is merged without copying, so only its top-level values are
		// shared.
		return merge((JSONObject)obj._getAsObject(false), false);
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion,boolean isCopy) {
		if (mObj == null) {
			checkAndCreate();
			if (isCopy) {
				return mObj.clone();
			} else {
				return mObj;
			}
		}
		if (!isConfusion) {
			return isCopy ? mObj.clone() : mObj;
		}
		return toConfusionObject(mObj, isCopy);
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean isConfusion) {
		return (JSONObject) _getAsObject(false, isConfusion);
	}

	/**
	 * The value cache is cleared, so the getters read the new object.
	 */
	public BXPayCourseExamAddress _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}

	/**
	 * Returns null for a null field as well as for any field, since the generic table is always
	 * empty.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	@Override
	public Class<?> _getFieldType(String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}


	protected void checkAndCreate(){
		if(mObj == null){
			mObj = new  JSONObject();
		}
	}

	/**
	 * Maps a raw key to its confusion name, which is the same string for all three fields, and
	 * gives null for a key outside the table.
	 */
	public String _getConfusionName(String key) {
		checkAndInitial();
		if (mFieldToConfusionMap.containsKey(key)) {
			return mFieldToConfusionMap.get(key);
		}
		else {
			return null;
		}
	}

	public String _getRawName(String key) {
		checkAndInitial();
		if (mConfusionToFieldMap.containsKey(key)) {
			return mConfusionToFieldMap.get(key);
		}
		else {
			return null;
		}
	}

	/**实名认证*/
	public String getCertificateName() {	
		// A null mObj gives null without creating storage, unlike _getAsObject.
		if(mObj == null){
			return null;
		}
		String k = (String) _getFromCache(FIELD_CERTIFICATENAME);
		// A cached null cannot be told from a missing entry, so an absent key is reconverted on
		// every call.
		if (k!=null) {
			return k;
		}
		 
		k = getCertificateNameObj(mObj);
		// Passing a null result to _setToCache removes any entry rather than storing one.
		_setToCache(FIELD_CERTIFICATENAME, k);
		if(k != null){
			return (String)k;
		}
		return null;
	}

	public static String certificateNameFrom(RpcConvertInterface obj) {
		String k = obj == null ? null : getCertificateNameObj(obj._getRpcJSONObject());
		if (k!=null) {
			return k;
		}
		return null;
	}

	public static String getCertificateName(JSONObject obj) {
		String k = getCertificateNameObj(obj);
		if (k!=null) {
			return k;
		}
		return null;
	}

	public static String getCertificateNameObj(JSONObject obj) {
		Object k = null;
		String toRet = null;
		try {
			k =  obj == null ? null : obj.get(FIELD_CERTIFICATENAME);

			// ConvertUtils turns the raw JSON value into a String; if the conversion throws, the
			// trace is printed and null is returned instead.
			toRet = (String) ConvertUtils.jsonObjectToObject(k, String.class, null,0,mHasConfusionField);

		} catch (Exception e) {
			e.printStackTrace();	
		}
		return toRet;
	}
	public static void setCertificateName(String k,JSONObject obj) {
		Object toPut = null;
		if (obj == null) {
			return ;
		}
		try {
			// A null value deletes the key instead of storing a JSON null, so the key disappears
			// from the serialized form.
			if (k == null) {
				obj.remove(FIELD_CERTIFICATENAME);
				return;
			}
			toPut = k == null ? null : k;	
			obj.put(FIELD_CERTIFICATENAME, toPut); 
		} catch (Exception e) {
			e.printStackTrace();	
		}
	}
	public void setCertificateName(String k) {
		mChanged = true;
		checkAndCreate();
		// The cache is updated before the JSON write, so it holds k even if that write fails and
		// prints a trace.
		_setToCache(FIELD_CERTIFICATENAME, k);
		setCertificateName(k ,mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_CERTIFICATENAME);
	}
	/**考试用户id*/
	public Long getExamUserId() {	
		if(mObj == null){
			return null;
		}
		Long k = (Long) _getFromCache(FIELD_EXAMUSERID);
		if (k!=null) {
			return k;
		}
		 
		k = getExamUserIdObj(mObj);
		_setToCache(FIELD_EXAMUSERID, k);
		if(k != null){
			return (Long)k;
		}
		return null;
	}

	public static Long examUserIdFrom(RpcConvertInterface obj) {
		Long k = obj == null ? null : getExamUserIdObj(obj._getRpcJSONObject());
		if (k!=null) {
			return k;
		}
		return null;
	}

	public static Long getExamUserId(JSONObject obj) {
		Long k = getExamUserIdObj(obj);
		if (k!=null) {
			return k;
		}
		return null;
	}

	public static Long getExamUserIdObj(JSONObject obj) {
		Object k = null;
		Long toRet = null;
		try {
			k =  obj == null ? null : obj.get(FIELD_EXAMUSERID);

			// Converts the stored value to Long; if ConvertUtils throws, the failure is printed
			// and null returned, so a caller cannot tell a bad value from an absent one.
			toRet = (Long) ConvertUtils.jsonObjectToObject(k, Long.class, null,0,mHasConfusionField);

		} catch (Exception e) {
			e.printStackTrace();	
		}
		return toRet;
	}
	public static void setExamUserId(Long k,JSONObject obj) {
		Object toPut = null;
		if (obj == null) {
			return ;
		}
		try {
			if (k == null) {
				obj.remove(FIELD_EXAMUSERID);
				return;
			}
			toPut = k == null ? null : k;	
			obj.put(FIELD_EXAMUSERID, toPut); 
		} catch (Exception e) {
			e.printStackTrace();	
		}
	}
	public void setExamUserId(Long k) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_EXAMUSERID, k);
		setExamUserId(k ,mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_EXAMUSERID);
	}
	/**地址信息*/
	public BXSalesUserCommonlyUsedAddress getUserCommonlyUsedAddress() {	
		if(mObj == null){
			return null;
		}
		// The cached object is handed back as is, so repeated calls return the same address
		// instance until the cache is cleared or the field is set again.
		BXSalesUserCommonlyUsedAddress k = (BXSalesUserCommonlyUsedAddress) _getFromCache(FIELD_USERCOMMONLYUSEDADDRESS);
		if (k!=null) {
			return k;
		}
		 
		k = getUserCommonlyUsedAddressObj(mObj);
		_setToCache(FIELD_USERCOMMONLYUSEDADDRESS, k);
		if(k != null){
			return (BXSalesUserCommonlyUsedAddress)k;
		}
		return null;
	}

	public static BXSalesUserCommonlyUsedAddress userCommonlyUsedAddressFrom(RpcConvertInterface obj) {
		BXSalesUserCommonlyUsedAddress k = obj == null ? null : getUserCommonlyUsedAddressObj(obj._getRpcJSONObject());
		if (k!=null) {
			return k;
		}
		return null;
	}

	public static BXSalesUserCommonlyUsedAddress getUserCommonlyUsedAddress(JSONObject obj) {
		BXSalesUserCommonlyUsedAddress k = getUserCommonlyUsedAddressObj(obj);
		if (k!=null) {
			return k;
		}
		return null;
	}

	public static BXSalesUserCommonlyUsedAddress getUserCommonlyUsedAddressObj(JSONObject obj) {
		Object k = null;
		BXSalesUserCommonlyUsedAddress toRet = null;
		try {
			k =  obj == null ? null : obj.get(FIELD_USERCOMMONLYUSEDADDRESS);

			toRet = (BXSalesUserCommonlyUsedAddress) ConvertUtils.jsonObjectToObject(k, BXSalesUserCommonlyUsedAddress.class, null,0,mHasConfusionField);

		} catch (Exception e) {
			e.printStackTrace();	
		}
		return toRet;
	}
	public static void setUserCommonlyUsedAddress(BXSalesUserCommonlyUsedAddress k,JSONObject obj) {
		Object toPut = null;
		if (obj == null) {
			return ;
		}
		try {
			if (k == null) {
				obj.remove(FIELD_USERCOMMONLYUSEDADDRESS);
				return;
			}
			// The address is stored as its plain JSON form rather than as the model object, so
			// mObj stays a tree of JSON values.
			toPut = k == null ? null : k._getAsObject(false);	
			obj.put(FIELD_USERCOMMONLYUSEDADDRESS, toPut); 
		} catch (Exception e) {
			e.printStackTrace();	
		}
	}
	public void setUserCommonlyUsedAddress(BXSalesUserCommonlyUsedAddress k) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_USERCOMMONLYUSEDADDRESS, k);
		setUserCommonlyUsedAddress(k ,mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_USERCOMMONLYUSEDADDRESS);
	}
	@Override
	public String _getAsString() {
		// _getDefalutField always returns null here, so this method and _getAsNumber return null
		// without reading any field.
		String defaultField = _getDefalutField();
		if (defaultField == null) {
			return null;
		}
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public Number _getAsNumber() {
		String defaultField = _getDefalutField();
		if (defaultField == null) {
			return null;
		}
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public String _getDefalutField() {
		return null;
	}




	@Override
	public Object _getField(String field) {
		if (mObj == null) {
			return null;
		}
		return mObj.get(field);
	}

	@Override
	public Set <String > _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	/**
	 * No keys are renamed; the result is either raw itself or a JSONObject.clone of it when isCopy
	 * is true.
	 */
	public JSONObject toConfusionObject(JSONObject raw, boolean isCopy) {
		if (raw == null) {
			return null;
		}

		return isCopy ? (JSONObject) raw.clone() : raw;
	}

	public JSONObject confusionToRawObject(JSONObject confusion, boolean isCopy) {
		if (confusion == null) {
			return null;
		}
		return isCopy ? (JSONObject) confusion.clone() : confusion;

	}

	@Override
	public boolean _setField(String field, Object value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(field, null);

		try {
			// A null value clears the field.
			mObj.put(field,value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(),false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		// The observer is told only after a successful write; on a JSONException the method
		// returns false without notifying it.
		if (mObserver != null) mObserver.onChanged(field);
		return true;
	}

	public boolean hasChanged() {
		return mChanged;
	}
	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	/**
	 * A null value removes the field's entry, and when no cache exists yet a null value returns
	 * without allocating one.
	 */
	protected void _setToCache(String field, Object value) {
		if (mValueCache == null){
			if (value == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap <String, Object>();
		}

		if (value != null) {
			mValueCache.put(field, value);
		}
		else {
			mValueCache.remove(field);
		}
	}

	protected void _clearCache() {
		if (mValueCache == null){
			return;
		}
		mValueCache.clear();
	}


	protected Object _getFromCache(String field) {
		if (mValueCache == null){
			return null;
		}
		return mValueCache.get(field);
	}

	public String toJSONString(){
		return toString();
	}

	@Override
	public String toString(){
		// An absent backing object prints as "{}" without creating one.
		if (mObj == null) {
			return "{}";
		}
		return mObj.toString();

	}
	
}
