package com.sollevia.bxs.model.customer;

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
 * Wraps one fastjson JSONObject, mObj, as the single store for the five fields. Typed getters
 * convert on read and keep the result in mValueCache, and setters write through to mObj. Raw and
 * confusion names are identical, so the raw/confusion conversions here never rename keys.
 */
public class BXPrivateAssistantInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {


	private static final boolean mHasConfusionField = false;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	public static final String FIELD_ALLCUSTOMERACCOUNTIDLIST = "allCustomerAccountIdList";
	public static final String FIELD_ALLCUSTOMERACCOUNTIDLIST_CONFUSION = "allCustomerAccountIdList";
	public static final String FIELD_ASSISTANTID = "assistantId";
	public static final String FIELD_ASSISTANTID_CONFUSION = "assistantId";
	public static final String FIELD_OFFLINEHINT = "offlineHint";
	public static final String FIELD_OFFLINEHINT_CONFUSION = "offlineHint";
	public static final String FIELD_ONLINE = "online";
	public static final String FIELD_ONLINE_CONFUSION = "online";
	public static final String FIELD_UNREADNUM = "unreadNum";
	public static final String FIELD_UNREADNUM_CONFUSION = "unreadNum";
	protected JSONObject mObj;
	private ConcurrentHashMap<String, Object> mValueCache = null;
	protected boolean mChanged;
	protected RpcObjectObserver mObserver;

	public BXPrivateAssistantInfo(){

	}

	public BXPrivateAssistantInfo(JSONObject src, boolean isConfusion){
		this(src, isConfusion, false);
	}

	public BXPrivateAssistantInfo(JSONObject src, boolean isConfusion, boolean shallowCopy) {
		this();
		convertFrom(src, isConfusion, shallowCopy);
	}
	public BXPrivateAssistantInfo(BaseInterface src) {
		this(src, false, false);
	}

	public BXPrivateAssistantInfo(BaseInterface src, boolean shallowCopy){
		this(src, shallowCopy, false);
	}

	public BXPrivateAssistantInfo(BaseInterface src, boolean isRaw, boolean shallowCopy){
		this();
		convertFrom(src, isRaw, shallowCopy);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null)
			return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}
	/**
	 * A null obj, a missing key and a conversion failure all give null. onlineFrom and
	 * unreadNumFrom give false and 0 instead.
	 */
	public static List<String> allCustomerAccountIdListFrom(RpcConvertInterface obj){
		List<String> ret = null;
		ret = obj == null ? null : getAllCustomerAccountIdListObj(obj._getRpcJSONObject());
		if(ret != null){
			return ret;
		}else{
			return (ret);
		}
	}
	public static String assistantIdFrom(RpcConvertInterface obj){
		String ret = null;
		ret = obj == null ? null : getAssistantIdObj(obj._getRpcJSONObject());
		if(ret != null){
			return ret;
		}else{
			return (ret);
		}
	}


	/**
	 * Lazily builds the shared name and type tables. The null test sits inside the class lock and
	 * every reader calls this first, so no caller works on half-filled maps. mFieldTypeMap is the
	 * marker, so it must stay assigned here along with the others.
	 */
	private static void checkAndInitial() {
		synchronized (BXPrivateAssistantInfo.class) {
			if (mFieldTypeMap != null)
				return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put(FIELD_ALLCUSTOMERACCOUNTIDLIST, FIELD_ALLCUSTOMERACCOUNTIDLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ASSISTANTID, FIELD_ASSISTANTID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_OFFLINEHINT, FIELD_OFFLINEHINT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ONLINE, FIELD_ONLINE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_UNREADNUM, FIELD_UNREADNUM_CONFUSION);
			mConfusionToFieldMap.put(FIELD_ALLCUSTOMERACCOUNTIDLIST_CONFUSION, FIELD_ALLCUSTOMERACCOUNTIDLIST);
			mConfusionToFieldMap.put(FIELD_ASSISTANTID_CONFUSION, FIELD_ASSISTANTID);
			mConfusionToFieldMap.put(FIELD_OFFLINEHINT_CONFUSION, FIELD_OFFLINEHINT);
			mConfusionToFieldMap.put(FIELD_ONLINE_CONFUSION, FIELD_ONLINE);
			mConfusionToFieldMap.put(FIELD_UNREADNUM_CONFUSION, FIELD_UNREADNUM);
			mFieldTypeMap.put(FIELD_ALLCUSTOMERACCOUNTIDLIST, List.class);
			mFieldTypeMap.put(FIELD_ASSISTANTID, String.class);
			mFieldTypeMap.put(FIELD_OFFLINEHINT, String.class);
			mFieldTypeMap.put(FIELD_ONLINE, boolean.class);
			mFieldTypeMap.put(FIELD_UNREADNUM, int.class);
			// Only the list field carries an element type, which the converter uses to turn each
			// array entry into a String.
			mGenricFieldTypeMap.put(FIELD_ALLCUSTOMERACCOUNTIDLIST, new Class<?>[] {String.class});
		}
	}

	public static BXPrivateAssistantInfo createFrom(JSONObject src, boolean isConfusion) {
		return createFrom(src, isConfusion, false);
	}

	public static BXPrivateAssistantInfo createFrom(JSONObject src, boolean isConfusion, boolean shallowCopy){
		return createFrom((Object)src, isConfusion, shallowCopy);
	}

	public static BXPrivateAssistantInfo createFrom(BaseInterface src) {
		return createFrom(src, false, false);
	}

	public static BXPrivateAssistantInfo createFrom(BaseInterface src, boolean isConfusion){
		return createFrom(src, isConfusion, false);
	}

	public static BXPrivateAssistantInfo createFrom(BaseInterface src, boolean isConfusion, boolean shallowCopy){
		return createFrom((Object)src, isConfusion, shallowCopy);
	}

	/**
	 * Returns null when src is null, of an unsupported type, or a String not starting with "{".
	 */
	public static BXPrivateAssistantInfo createFrom(Object src, boolean isRaw, boolean shallowCopy) {
		BXPrivateAssistantInfo m = new BXPrivateAssistantInfo();
		if(m.convertFrom(src,isRaw, shallowCopy)) {
			return m;
		}
		return null;
	}

	public static BXPrivateAssistantInfo createFrom(String jsonString) {
		return createFrom(jsonString, false, false);
	}

	public static BXPrivateAssistantInfo createFrom(String jsonString, boolean isConfusion){
		return createFrom(jsonString, isConfusion, false);
	}

	public static BXPrivateAssistantInfo createFrom(String jsonString, boolean isConfusion, boolean shallowCopy){
		return createFrom((Object)jsonString, isConfusion, shallowCopy);
	}
	public static List<String> getAllCustomerAccountIdList(JSONObject obj) {
		List<String> ret = getAllCustomerAccountIdListObj(obj);
		if(ret != null)
			return ret;
		return null;
	}
	/**
	 * Conversion errors are printed and swallowed. A missing key, a null obj and a wrongly typed
	 * value all yield null.
	 */
	public static List<String> getAllCustomerAccountIdListObj(JSONObject obj) {
		List<String> ret = null;
		try {
			ret = (List<String>)(ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("allCustomerAccountIdList"), List.class, _getGenricFieldTypeStatic("allCustomerAccountIdList"), 0, mHasConfusionField));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	public static String getAssistantId(JSONObject obj) {
		String ret = getAssistantIdObj(obj);
		if(ret != null)
			return ret;
		return null;
	}
	public static String getAssistantIdObj(JSONObject obj) {
		String ret = null;
		try {
			ret = (String)(ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("assistantId"), String.class, null, 0, mHasConfusionField));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	public static String getOfflineHint(JSONObject obj) {
		String ret = getOfflineHintObj(obj);
		if(ret != null)
			return ret;
		return null;
	}
	public static String getOfflineHintObj(JSONObject obj) {
		String ret = null;
		try {
			ret = (String)(ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("offlineHint"), String.class, null, 0, mHasConfusionField));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	/**
	 * A missing or unconvertible value falls back to false, just as getUnreadNum falls back to 0.
	 */
	public static boolean getOnline(JSONObject obj) {
		Boolean ret = getOnlineObj(obj);
		if(ret != null)
			return ret;
		return false;
	}
	public static Boolean getOnlineObj(JSONObject obj) {
		Boolean ret = null;
		try {
			ret = (Boolean)(ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("online"), Boolean.class, null, 0, mHasConfusionField));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	public static int getUnreadNum(JSONObject obj) {
		Integer ret = getUnreadNumObj(obj);
		if(ret != null)
			return ret;
		return 0;
	}
	public static Integer getUnreadNumObj(JSONObject obj) {
		Integer ret = null;
		try {
			ret = (Integer)(ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("unreadNum"), Integer.class, null, 0, mHasConfusionField));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	public static String offlineHintFrom(RpcConvertInterface obj){
		String ret = null;
		ret = obj == null ? null : getOfflineHintObj(obj._getRpcJSONObject());
		if(ret != null){
			return ret;
		}else{
			return (ret);
		}
	}
	public static boolean onlineFrom(RpcConvertInterface obj){
		Boolean ret = null;
		ret = obj == null ? null : getOnlineObj(obj._getRpcJSONObject());
		if(ret != null){
			return ret;
		}else{
			return false;
		}
	}
	/**
	 * A null list removes the key rather than storing JSON null. A non-null list is copied element
	 * by element into a new JSONArray, so later edits to arr do not reach obj.
	 */
	public static void setAllCustomerAccountIdList(List<String> arr, JSONObject obj) {
		if(obj == null) {
			return;
		}
		try {
			if(arr == null) {
				obj.remove("allCustomerAccountIdList");
			} else {
				JSONArray retArr = arr == null ? null : new JSONArray();
				if(arr != null) {
					for(String a : arr)
						retArr.add(a);
				}
			    obj.put("allCustomerAccountIdList", retArr);
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	public static void setAssistantId(String value, JSONObject obj) {
		if(obj == null) {
			return;
		}
		try {
			if(value == null) {
				obj.remove("assistantId");
			} else {
			    obj.put("assistantId", value);
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	public static void setOfflineHint(String value, JSONObject obj) {
		if(obj == null) {
			return;
		}
		try {
			if(value == null) {
				obj.remove("offlineHint");
			} else {
			    obj.put("offlineHint", value);
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Primitive values are always written, so false and 0 are stored explicitly and never remove
	 * the key.
	 */
	public static void setOnline(boolean value, JSONObject obj) {
		if(obj == null) {
			return;
		}
		try {
		    obj.put("online", value);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	public static void setUnreadNum(int value, JSONObject obj) {
		if(obj == null) {
			return;
		}
		try {
		    obj.put("unreadNum", value);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	public static int unreadNumFrom(RpcConvertInterface obj){
		Integer ret = null;
		ret = obj == null ? null : getUnreadNumObj(obj._getRpcJSONObject());
		if(ret != null){
			return ret;
		}else{
			return 0;
		}
	}

	protected void _clearCache(){
		if(mValueCache != null) {
			mValueCache.clear();
		}
	}

	@Override
	public Set<String> _getAllFields(){
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject(){
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean copy){
		return (JSONObject)_getAsObject(false, copy);
	}

	@Override
	public Number _getAsNumber(){
		String defaultField = _getDefalutField();
		if(defaultField == null)
			return null;
		try{

			return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, mHasConfusionField);
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public Object _getAsObject(){
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean copy){
		return _getAsObject(copy, false);
	}

	/**
	 * With mObj null an empty object is created first, so even a read leaves mObj non-null.
	 * Without shallowCopy the live mObj is returned in every branch, including copy=true, because
	 * toConfusionObject hands back its argument. Callers writing into the result change this
	 * model.
	 */
	@Override
	public Object _getAsObject(boolean copy, boolean shallowCopy){
		Object ret = mObj;
		if(ret == null){
			checkAndCreate();
			ret = mObj;
			if(shallowCopy){
				ret = mObj.clone();
			}
			return ret;
		}
		if(!copy)
			return shallowCopy ? mObj.clone() : ret;
		return toConfusionObject(mObj, shallowCopy);
	}

	@Override
	public String _getAsString(){
		String defaultField = _getDefalutField();
		if(defaultField == null)
			return null;
		try{

			return (String)ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, mHasConfusionField);
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}

	public String _getConfusionName(String name){
		checkAndInitial();
		String ret = mFieldToConfusionMap.get(name);
		return ret != null ? ret : null;
	}

	/**
	 * Always null, so _getAsNumber and _getAsString always return null.
	 */
	@Override
	public String _getDefalutField(){
		return null;
	}

	@Override
	public Object _getField(String field){
		return mObj == null ? null : mObj.get(field);
	}

	@Override
	public Class<?> _getFieldType(String name){
		if(name == null)
			return null;
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}

	protected Object _getFromCache(String field){
		if(mValueCache == null)
			return null;
		return mValueCache.get(field);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	public JSONObject _getRawJSONObject(){
		return mObj;
	}
	public String _getRawName(String fieldName){
		checkAndInitial();
		String ret = mConfusionToFieldMap.get(fieldName);
		return ret != null ? ret : null;
	}

	@Override
	public JSONObject _getRpcJSONObject(){
		return mObj;
	}
	/**
	 * A null value clears the field. The cache entry is dropped before the write so the next
	 * getter re-reads the converted JSON value.
	 */
	@Override
	public boolean _setField(String field, Object value){
		mChanged = true;
		checkAndCreate();
		_setToCache(field, null);
		try{
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), mHasConfusionField));

		}catch(JSONException e){
			e.printStackTrace();
			return false;
		}
		if(mObserver != null)
			mObserver.onChanged(field);
		return true;
	}

	/**
	 * Swaps in obj as is, leaving mChanged untouched. The value cache is cleared, so the
	 * getters read the new object.
	 */
	public BXPrivateAssistantInfo _setJSONObject(JSONObject obj){
		_clearCache();
		this.mObj = obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer){
		this.mObserver = observer;
	}

	/**
	 * The cache never holds null. A null value removes the entry and does not allocate the map, so
	 * a field absent from mObj is re-read from JSON on every get.
	 */
	protected void _setToCache(String field, Object value){
		if(mValueCache == null){
			if(value == null){
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(value != null){
			mValueCache.put(field,value);
		}else{
			mValueCache.remove(field);
		}
	}

	protected void checkAndCreate() {
		if(mObj == null) {
			mObj = new JSONObject();
		}
	}

	/**
	 * Copies the top level only, so nested arrays stay shared with this model. If mObj is null,
	 * convertFrom rejects it and the clone starts with no object.
	 */
	@Override
	public Object clone() {
		return new BXPrivateAssistantInfo(mObj, mHasConfusionField, true);
	}

	public BXPrivateAssistantInfo cloneThis(){
		return (BXPrivateAssistantInfo)clone();
	}

	public JSONObject confusionToRawObject(JSONObject jsonObj, boolean shallowCopy){
		if(jsonObj == null)
			return jsonObj;
		return shallowCopy ? (JSONObject)jsonObj.clone() : jsonObj;
	}
	@Override
	public boolean convertFrom(Object obj){
		return convertFrom(obj, false, false);
	}
	@Override
	public boolean convertFrom(Object src, boolean isRaw){
		return convertFrom(src, isRaw, false);
	}

	/**
	 * mChanged is reset before the type checks, so even a rejected src clears it. Without
	 * shallowCopy a JSONObject src is adopted rather than copied, and this model and the caller
	 * share it afterward.
	 */
	@Override
	public boolean convertFrom(Object src, boolean isRaw, boolean shallowCopy){
		if(src == null)
			return false;
		mChanged = false;
		if(src instanceof JSONObject){
			_clearCache();
			JSONObject jsonObj = (JSONObject)src;
			if(isRaw){
				jsonObj = confusionToRawObject(jsonObj, shallowCopy);
			}else{
				jsonObj = shallowCopy ? (JSONObject)jsonObj.clone() : jsonObj;
			}
			mObj = jsonObj;
			return true;
		}else if(src instanceof BaseInterface){
			_clearCache();
			JSONObject jsonObj = (JSONObject)((BaseInterface)src)._getAsObject(false, shallowCopy);
			mObj = jsonObj;
			return true;
		}else if(src instanceof String){
			// Only text starting with "{" is parsed. Leading whitespace or a JSON array returns
			// false, and malformed text lets the parser's exception escape.
			String jsonStr = (String)src;
			if(jsonStr.startsWith("{")){
				_clearCache();
				JSONObject jsonObj = JSONObject.parseObject(jsonStr);
				if(isRaw){
					jsonObj = confusionToRawObject(jsonObj, shallowCopy);
				}else{
					jsonObj = shallowCopy ? (JSONObject)jsonObj.clone() : jsonObj;
				}
				mObj = jsonObj;
				return true;
			}
		}
		return false;
	}

	/**
	 * A null src means this model itself. _getAsObject(true) then hands back mObj, so the model
	 * re-adopts its own object.
	 */
	@Override
	public boolean convertFromSuper(BaseInterface src){
		if(src == null)
			src = this;
		return convertFrom(src._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface dst){
		return convertTo(dst, false);
	}

	/**
	 * asConfusionEntity is passed to dst as its shallowCopy flag. With false, dst ends up sharing
	 * this model's mObj.
	 */
	@Override
	public boolean convertTo(BaseInterface dst, boolean asConfusionEntity){
		if(dst == null)
			return false;
		return dst.convertFrom(mObj, false, asConfusionEntity);
	}

	/**
	 * A cached list is the same instance returned earlier or passed to the setter. Editing it
	 * changes what later gets return but not mObj.
	 */
	public List<String> getAllCustomerAccountIdList() {
		if(mObj == null){
			return null;
		}
		List<String>ret = (List<String>)_getFromCache(FIELD_ALLCUSTOMERACCOUNTIDLIST);
		if(ret != null)
			return ret;
		ret = getAllCustomerAccountIdListObj(mObj);
		_setToCache(FIELD_ALLCUSTOMERACCOUNTIDLIST, ret);
		if(ret != null) {
			return ret;
		}else {
			return null;
		}
	}
	public String getAssistantId() {
		if(mObj == null){
			return null;
		}
		String ret = (String)_getFromCache(FIELD_ASSISTANTID);
		if(ret != null)
			return ret;
		ret = getAssistantIdObj(mObj);
		_setToCache(FIELD_ASSISTANTID, ret);
		if(ret != null) {
			return ret;
		}else {
			return null;
		}
	}
	public String getOfflineHint() {
		if(mObj == null){
			return null;
		}
		String ret = (String)_getFromCache(FIELD_OFFLINEHINT);
		if(ret != null)
			return ret;
		ret = getOfflineHintObj(mObj);
		_setToCache(FIELD_OFFLINEHINT, ret);
		if(ret != null) {
			return ret;
		}else {
			return null;
		}
	}
	public boolean getOnline() {
		if(mObj == null){
			return false;
		}
		Boolean ret = (Boolean)_getFromCache(FIELD_ONLINE);
		if(ret != null)
			return ret;
		ret = getOnlineObj(mObj);
		_setToCache(FIELD_ONLINE, ret);
		if(ret != null) {
			return ret;
		}else {
			return false;
		}
	}
	public int getUnreadNum() {
		if(mObj == null){
			return 0;
		}
		Integer ret = (Integer)_getFromCache(FIELD_UNREADNUM);
		if(ret != null)
			return ret;
		ret = getUnreadNumObj(mObj);
		_setToCache(FIELD_UNREADNUM, ret);
		if(ret != null) {
			return ret;
		}else {
			return 0;
		}
	}

	public boolean hasChanged(){
		return mChanged;
	}
	/**
	 * Copies top-level keys only, overwriting existing values; nested objects are not merged. The
	 * whole cache is cleared because any field may change, and the observer is called with null
	 * rather than a field name.
	 */
	public boolean merge(JSONObject obj, boolean isRaw) {
		if(obj == null)
			return false;
		mChanged = true;
		try{
			_clearCache();
			if(isRaw) {
				obj = confusionToRawObject(obj, false);
			}
			checkAndCreate();
			for(String key : obj.keySet()) {
				mObj.put(key, obj.get(key));
			}
			if(mObserver != null)
				mObserver.onChanged(null);
			return true;
		}catch(JSONException e){
			e.printStackTrace();
			return false;
		}
	}
	@Override
	public boolean merge(BaseInterface src){
		if(src == null)
			return false;
		return merge((JSONObject)src._getAsObject(false), false);
	}

	public void setAllCustomerAccountIdList(List<String> value) {
		mChanged = true;
		checkAndCreate();
		// The caller's list itself is cached while mObj gets a copy. Later edits to value show up
		// in getAllCustomerAccountIdList but not in the JSON.
		_setToCache("allCustomerAccountIdList", value);
		setAllCustomerAccountIdList(value, mObj);
		if(mObserver != null)
			mObserver.onChanged("allCustomerAccountIdList");
	}
	public void setAssistantId(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("assistantId", value);
		setAssistantId(value, mObj);
		if(mObserver != null)
			mObserver.onChanged("assistantId");
	}
	public void setOfflineHint(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("offlineHint", value);
		setOfflineHint(value, mObj);
		if(mObserver != null)
			mObserver.onChanged("offlineHint");
	}
	public void setOnline(boolean value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("online", value);
		setOnline(value, mObj);
		if(mObserver != null)
			mObserver.onChanged("online");
	}
	public void setUnreadNum(int value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("unreadNum", value);
		setUnreadNum(value, mObj);
		if(mObserver != null)
			mObserver.onChanged("unreadNum");
	}

	public JSONObject toConfusionObject(JSONObject jsonObj, boolean shallowCopy){
		if(jsonObj == null)
			return jsonObj;
		return shallowCopy ? (JSONObject)jsonObj.clone() : jsonObj;
	}
	public String toJSONString(){
		return toString();
	}
	/**
	 * A model with no object prints "{}" without creating one.
	 */
	@Override
	public String toString(){
		if(mObj == null)
			return "{}";
		return mObj.toString();
	}

}
