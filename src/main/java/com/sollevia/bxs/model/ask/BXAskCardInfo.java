/*
 * Wraps a fastjson JSONObject (mObj) holding the keys askQuestion, type and userInfoList, and
 * exposes typed getters and setters over it. Getters convert the raw JSON value through
 * ConvertUtils.jsonObjectToObject and memoize non-null results in a lazily created
 * ConcurrentHashMap. Setters write to both that cache and mObj, set mChanged and then notify the
 * observer. Class-wide metadata maps (field types, list element types, name maps) are built once
 * under the class lock by checkAndInitial. Instances are filled through convertFrom, which
 * createFrom wraps, and any path that replaces mObj wholesale clears the cache first.
 */
package com.sollevia.bxs.model.ask;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Besides the typed accessors, implements the generic key-based API (_getField, _setField,
 * _getFieldType), so callers can work by key string; both routes read and write the same mObj.
 */
public class BXAskCardInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {


	/**
	 * Each FIELD_* constant is the JSON key used in mObj; every *_CONFUSION constant here holds
	 * the same string as its partner, so the two name maps built in checkAndInitial map each key
	 * to itself.
	 */
	public static final String FIELD_ASKQUESTION = "askQuestion";
	public static final String FIELD_ASKQUESTION_CONFUSION = "askQuestion";

	public static final String FIELD_TYPE = "type";
	public static final String FIELD_TYPE_CONFUSION = "type";

	public static final String FIELD_USERINFOLIST = "userInfoList";
	public static final String FIELD_USERINFOLIST_CONFUSION = "userInfoList";


	/**
	 * The four static maps stay null until checkAndInitial fills them; every method that reads
	 * them calls checkAndInitial first.
	 */
	private static HashMap<String, String> mFieldToConfusionMap; 
	private static HashMap<String, String> mConfusionToFieldMap; 
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static final boolean mHasConfusionField = false;
	/**
	 * mObj is the single backing store; it stays null until a setter, merge, _getAsObject or a
	 * successful convertFrom supplies or creates it.
	 */
	protected JSONObject mObj;
	/**
	 * Set true by each typed setter, _setField and merge; reset to false by convertFrom, even when
	 * the conversion then fails.
	 */
	protected boolean mChanged;
	protected RpcObjectObserver mObserver;
	/**
	 * Holds converted getter results keyed by FIELD_* name; it is created on the first non-null
	 * store, so an instance that is never read holds no map.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	public BXAskCardInfo(){

	}

	public BXAskCardInfo(JSONObject obj, boolean isConfusion){
		this(obj, isConfusion, false);
	}

	public BXAskCardInfo(JSONObject obj, boolean isConfusion, boolean clone){
		this();
		convertFrom(obj, isConfusion, clone);
	}

	public BXAskCardInfo(BaseInterface obj){
		this(obj, false, false);
	}

	public BXAskCardInfo(BaseInterface obj, boolean isConfusion){
		this(obj, isConfusion, false);
	}

	public BXAskCardInfo(BaseInterface obj, boolean isConfusion, boolean clone){
		this();
		convertFrom(obj, isConfusion, clone);
	}


	/**
	 * Must run whenever mObj is replaced wholesale; otherwise getters would keep returning values
	 * converted from the previous object.
	 */
	protected void _clearCache(){
		if(mValueCache != null)
			mValueCache.clear();
	}

	protected Object _getFromCache(String key){
		if(mValueCache == null)
			return null;
		return mValueCache.get(key);
	}

	/**
	 * Storing null removes the key instead, since ConcurrentHashMap rejects null values; a null
	 * store when no map exists yet skips creating one.
	 */
	protected void _setToCache(String keyName, Object obj){
		if(mValueCache == null){
			if(obj == null){
				return;
			}
			mValueCache = new ConcurrentHashMap<>();
		}
		if(obj != null){
			mValueCache.put(keyName, obj);
		}else{
			mValueCache.remove(keyName);
		}
	}

	@Override
	public JSONObject _getAsJsonObject(){
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean confusion){
		return (JSONObject)_getAsObject(false, confusion);
	}

	/**
	 * Because _getDefalutField returns null in this class, this method and _getAsString return
	 * null without reading mObj unless a subclass supplies a default field.
	 */
	@Override
	public Number _getAsNumber(){
		String f = _getDefalutField();
		if(f == null)
			return null;
		try {
			return (java.lang.Number)ConvertUtils.jsonObjectToObject(_getField(f), Number.class, null , 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public Object _getAsObject(){
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean confusion){
		return _getAsObject(confusion, false);
	}

	/**
	 * A null mObj is first replaced by an empty JSONObject, so this call never returns null and
	 * creates state as a side effect; the confusion flag is not consulted in that branch.
	 */
	@Override
	public Object _getAsObject(boolean confusion, boolean clone){
		if(mObj == null){
			checkAndCreate();
			return clone ? mObj.clone() : mObj;
		}
		if(!confusion){
			return clone ? mObj.clone() : mObj;
		}
		return toConfusionObject(mObj, clone);
	}

	@Override
	public String _getAsString(){
		String f = _getDefalutField();
		if(f == null)
			return null;
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(f), String.class, null , 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns null for keys outside the three FIELD_* names; for a known key the result equals the
	 * input, given the identical constants.
	 */
	public String _getConfusionName(String field){
		checkAndInitial();
		String val = mFieldToConfusionMap.get(field);
		if(val != null)
			return val;
		return null;
	}

	@Override
	public String _getDefalutField(){
		return null;
	}

	/**
	 * Reads mObj directly and bypasses the value cache, so it returns the raw JSON value, e.g. a
	 * JSONObject for askQuestion rather than a BXAskQuestion.
	 */
	@Override
	public Object _getField(String field){
		if(mObj == null)
			return null;
		return mObj.get(field);
	}

	@Override
	public Class<?> _getFieldType(String field) {
		if(field == null)
			return null;
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	public JSONObject _getRawJSONObject(){
		return mObj;
	}

	public String _getRawName(String field){
		checkAndInitial();
		String val = mConfusionToFieldMap.get(field);
		if(val != null)
			return val;
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String field){
		if(field == null)
			return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	/**
	 * Returns the key set of the class-wide map itself, not a copy, so removing from it changes
	 * the metadata seen by every instance.
	 */
	@Override
	public Set<String> _getAllFields(){
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	/**
	 * Clears the cached value before writing so the typed getter converts it again. Unlike the
	 * typed setters, a null value is stored as a JSON null entry rather than removing the key.
	 * mChanged is already true when this returns false on a JSONException.
	 */
	@Override
	public boolean _setField(String field, Object value){
		mChanged = true;
		checkAndCreate();
		_setToCache(field, null);
		try {
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver != null){
			mObserver.onChanged(field);
		}
		return true;
	}

	/**
	 * Adopts obj as given, without cloning, and leaves mChanged untouched.
	 */
	public BXAskCardInfo _setJSONObject(JSONObject obj){
		_clearCache();
		mObj = obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer){
		mObserver = observer;
	}

	protected void checkAndCreate(){
		if(mObj == null){
			mObj = new JSONObject();
		}
	}

	/**
	 * Builds a new instance from a clone of mObj; the observer, cache and mChanged are not carried
	 * over, and a null mObj makes the constructor's convertFrom fail, so the clone also has a null
	 * mObj.
	 */
	@Override
	public Object clone(){
		return new BXAskCardInfo(mObj, false, true);
	}

	public BXAskCardInfo cloneThis(){
		return (BXAskCardInfo)clone();
	}

	public JSONObject confusionToRawObject(JSONObject src, boolean clone){
		if(src == null)
			return src;
		return clone ? (JSONObject)src.clone() : src;
	}

	@Override
	public boolean convertFrom(Object obj){
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean isConfusion){
		return convertFrom(obj, isConfusion, false);
	}

	/**
	 * Checks run in the order JSONObject, BaseInterface, String. A string counts only if its first
	 * character is '{', so " {}" with a leading space or "[1]" yields false. In the BaseInterface
	 * branch isConfusion is ignored and clone is passed to the source's _getAsObject.
	 */
	@Override
	public boolean convertFrom(Object jsonObj, boolean isConfusion, boolean clone){
		if(jsonObj == null)
			return false;
		// The reset comes before the type checks, so even an unsupported input clears the changed
		// flag.
		mChanged = false;
		if(jsonObj instanceof JSONObject){
			_clearCache();
			JSONObject tmpObj = (JSONObject)jsonObj;
			if(isConfusion){
				tmpObj = confusionToRawObject(tmpObj, clone);
			}else{
				tmpObj = clone ? (JSONObject)tmpObj.clone() : tmpObj;
			}
			mObj = tmpObj;
			return true;
		}else if(jsonObj instanceof BaseInterface){
			_clearCache();
			mObj = (JSONObject)((BaseInterface)jsonObj)._getAsObject(false, clone);
			return true;
		}else if(jsonObj instanceof String){
			String jsonStr = (String)jsonObj;
			if(jsonStr.startsWith("{")){
				_clearCache();
				JSONObject tmpObj = com.alibaba.fastjson.JSONObject.parseObject(jsonStr);
				if(isConfusion){
					tmpObj = confusionToRawObject(tmpObj, clone);
				}else{
					tmpObj = clone ? (JSONObject)tmpObj.clone() : tmpObj;
				}
				mObj = tmpObj;
				return true;
			}
		}
		return false;
	}

	/**
	 * With a null argument it re-reads this instance: _getAsObject(true) yields mObj itself, which
	 * convertFrom assigns back, keeping the data but clearing the cache and mChanged.
	 */
	@Override
	public boolean convertFromSuper(BaseInterface superModel){
		BaseInterface obj = superModel;
		if(obj == null)
			obj = this;
		Object jOBj = obj._getAsObject(true);
		return convertFrom(jOBj, true);
	}

	@Override
	public boolean convertTo(BaseInterface obj){
		return convertTo(obj, false);
	}

	/**
	 * Hands mObj straight to the target's convertFrom; whether the target keeps its own copy
	 * depends on the clone flag and on the target's implementation.
	 */
	@Override
	public boolean convertTo(BaseInterface obj, boolean clone){
		if(obj == null)
			return false;
		return obj.convertFrom(mObj, false, clone);
	}

	/**
	 * ask_question
	 */
	public BXAskQuestion getAskQuestion() {
		// Null results are never cached, so an absent key is converted again on every call. A
		// cache hit returns the same BXAskQuestion instance each time, so mutating it does not
		// update mObj until setAskQuestion is called.
		if(mObj == null) return null;
		BXAskQuestion result = (BXAskQuestion)_getFromCache(FIELD_ASKQUESTION);
		if(result != null)
			return result;
		result = getAskQuestionObj(mObj);
		_setToCache(FIELD_ASKQUESTION, result);
		if(result != null)
			return result;
		return null;
	}

	/**
	 * Conversion errors are printed and turned into null, so callers cannot tell a malformed value
	 * from a missing key.
	 */
	public static BXAskQuestion getAskQuestionObj(JSONObject obj) {
		BXAskQuestion result = null;
		try {
			result = (BXAskQuestion)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ASKQUESTION), BXAskQuestion.class , null , 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return result;
	}

	public static BXAskQuestion askQuestionFrom(RpcConvertInterface rpcObj) {
		if(rpcObj == null) return null;
		BXAskQuestion result = getAskQuestionObj(rpcObj._getRpcJSONObject());
		if(result != null)
			return result;
		return null;
	}

	public static BXAskQuestion getAskQuestion(JSONObject obj) {
		BXAskQuestion result = getAskQuestionObj(obj);
		if(result != null)
			return result;
		return null;
	}

	/**
	 * Same caching pattern as getAskQuestion: a stored 3 is converted once to Integer 3 and then
	 * served from the cache.
	 */
	public Integer getType() {
		if(mObj == null) return null;
		Integer result = (Integer)_getFromCache(FIELD_TYPE);
		if(result != null)
			return result;
		result = getTypeObj(mObj);
		_setToCache(FIELD_TYPE, result);
		if(result != null)
			return result;
		return null;
	}

	public static Integer getTypeObj(JSONObject obj) {
		Integer result = null;
		try {
			result = (Integer)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TYPE), Integer.class , null , 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return result;
	}

	public static Integer typeFrom(RpcConvertInterface rpcObj) {
		if(rpcObj == null) return null;
		Integer result = getTypeObj(rpcObj._getRpcJSONObject());
		if(result != null)
			return result;
		return null;
	}

	public static Integer getType(JSONObject obj) {
		Integer result = getTypeObj(obj);
		if(result != null)
			return result;
		return null;
	}

	/**
	 * 用户信息
	 */
	public List<BXCommunityUserInfo> getUserInfoList() {
		// Every caller gets the same cached list object; after setUserInfoList the cache holds the
		// caller's own list, so later edits to that list show up here but not in mObj.
		if(mObj == null) return null;
		List<BXCommunityUserInfo> result = (List)_getFromCache(FIELD_USERINFOLIST);
		if(result != null)
			return result;
		result = getUserInfoListObj(mObj);
		_setToCache(FIELD_USERINFOLIST, result);
		if(result != null)
			return result;
		return null;
	}

	public static List<BXCommunityUserInfo> getUserInfoListObj(JSONObject obj) {
		List<BXCommunityUserInfo> result = null;
		try {
			// The element class BXCommunityUserInfo comes from mGenricFieldTypeMap and tells
			// ConvertUtils how to build each list entry.
			result = (List)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_USERINFOLIST), List.class , BXAskCardInfo._getGenricFieldTypeStatic(FIELD_USERINFOLIST) , 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return result;
	}

	public static List<BXCommunityUserInfo> userInfoListFrom(RpcConvertInterface rpcObj) {
		if(rpcObj == null) return null;
		List<BXCommunityUserInfo> result = getUserInfoListObj(rpcObj._getRpcJSONObject());
		if(result != null)
			return result;
		return null;
	}

	public static List<BXCommunityUserInfo> getUserInfoList(JSONObject obj) {
		List<BXCommunityUserInfo> result = getUserInfoListObj(obj);
		if(result != null)
			return result;
		return null;
	}

	/**
	 * ask_question
	 */
	public void setAskQuestion(BXAskQuestion askQuestion) {
		// checkAndCreate must run before the static setter, which returns silently when given a
		// null JSONObject. The observer is notified only after both the cache and mObj hold the
		// new value.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ASKQUESTION, askQuestion);
		setAskQuestion(askQuestion, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_ASKQUESTION);
		}
	}

	/**
	 * A null value removes the key instead of storing JSON null, so getAskQuestion then returns
	 * null and the key drops out of toString output.
	 */
	public static void setAskQuestion(BXAskQuestion askQuestion, JSONObject obj) {
		try {
			if(obj == null){return;}
			if(askQuestion == null){
				obj.remove(FIELD_ASKQUESTION);
			}else{
				obj.put(FIELD_ASKQUESTION, (askQuestion == null ? null : askQuestion._getAsObject(false)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setType(Integer type) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TYPE, type);
		setType(type, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_TYPE);
		}
	}

	/**
	 * Stores the unboxed int, so mObj holds a plain number: setType(3) puts 3 under "type".
	 */
	public static void setType(Integer type, JSONObject obj) {
		try {
			if(obj == null){return;}
			if(type == null){
				obj.remove(FIELD_TYPE);
			}else{
				obj.put(FIELD_TYPE, (type == null ? null : (int)type));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 用户信息
	 */
	public void setUserInfoList(List<BXCommunityUserInfo> userInfoList) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_USERINFOLIST, userInfoList);
		setUserInfoList(userInfoList, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_USERINFOLIST);
		}
	}

	/**
	 * Each element is stored as its own _getAsObject(false) result; null elements stay as null
	 * entries, so a list [a, null] becomes a two-item JSONArray.
	 */
	public static void setUserInfoList(List<BXCommunityUserInfo> userInfoList, JSONObject obj) {
		try {
			if(obj == null){return;}
			if(userInfoList == null){
				obj.remove(FIELD_USERINFOLIST);
			}else{
				JSONArray array = (userInfoList == null ? null : new JSONArray());
				if(userInfoList != null){
					for(BXCommunityUserInfo info : userInfoList){
						array.add(info == null ? null : info._getAsObject(false));
					}
				}
				obj.put(FIELD_USERINFOLIST, array);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public boolean hasChanged(){
		return mChanged;
	}

	/**
	 * A shallow, top-level merge: each key in obj overwrites the same key in mObj, and nested
	 * objects are not combined. The whole cache is cleared because any key may change, and the
	 * observer receives null rather than a field name.
	 */
	public boolean merge(JSONObject obj, boolean isConfusion){
		if(obj == null)
			return false;
		// Set before the try, so the flag stays true even when the merge ends in a JSONException.
		mChanged = true;
		try {
			_clearCache();
			if(isConfusion)
				obj = confusionToRawObject(obj, false);
			checkAndCreate();
			Set<String> keys = obj.keySet();
			for(String key : keys){
				mObj.put(key, obj.get(key));
			}
			if(mObserver != null){
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean merge(BaseInterface src){
		if(src == null)
			return false;
		return merge((JSONObject)src._getAsObject(false), false);
	}


	/**
	 * Returns src or its clone with the keys unchanged; confusionToRawObject does the same in the
	 * other direction, so a round trip keeps every key name.
	 */
	public JSONObject toConfusionObject(JSONObject src, boolean clone){
		if(src == null)
			return src;
		return clone ? (JSONObject)src.clone() : src;
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString(){
		// An unfilled instance prints as "{}" without creating mObj, unlike _getAsObject.
		if(mObj == null)
			return "{}";
		return mObj.toString();
	}

	/**
	 * The class lock serializes first use, and mFieldTypeMap doubles as the done flag. Because the
	 * check happens inside the same lock, a caller either fills all four maps or finds them
	 * already complete.
	 */
	private static void checkAndInitial(){
		synchronized (BXAskCardInfo.class) {
			if(mFieldTypeMap != null)
				return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			mFieldToConfusionMap.put(FIELD_ASKQUESTION, FIELD_ASKQUESTION_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TYPE, FIELD_TYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_USERINFOLIST, FIELD_USERINFOLIST_CONFUSION);
			mConfusionToFieldMap.put(FIELD_ASKQUESTION_CONFUSION, FIELD_ASKQUESTION);
			mConfusionToFieldMap.put(FIELD_TYPE_CONFUSION, FIELD_TYPE);
			mConfusionToFieldMap.put(FIELD_USERINFOLIST_CONFUSION, FIELD_USERINFOLIST);
			mFieldTypeMap.put(FIELD_ASKQUESTION, BXAskQuestion.class);
			mFieldTypeMap.put(FIELD_TYPE, Integer.class);
			mFieldTypeMap.put(FIELD_USERINFOLIST, List.class);
			mGenricFieldTypeMap.put(FIELD_USERINFOLIST, new Class[]{BXCommunityUserInfo.class});
		}
	}

	public static BXAskCardInfo createFrom(String json){
		return createFrom(json, false, false);
	}

	public static BXAskCardInfo createFrom(String json, boolean isConfusion){
		return createFrom(json, isConfusion, false);
	}

	public static BXAskCardInfo createFrom(String json, boolean isConfusion, boolean clone){
		return createFrom((Object)json, isConfusion, clone);
	}

	public static BXAskCardInfo createFrom(JSONObject json, boolean isConfusion){
		return createFrom(json, isConfusion, false);
	}

	public static BXAskCardInfo createFrom(JSONObject json, boolean isConfusion, boolean clone){
		return createFrom((Object)json, isConfusion, clone);
	}

	public static BXAskCardInfo createFrom(BaseInterface json){
		return createFrom(json, false, false);
	}

	public static BXAskCardInfo createFrom(BaseInterface json, boolean isConfusion){
		return createFrom(json, isConfusion, false);
	}

	public static BXAskCardInfo createFrom(BaseInterface json, boolean isConfusion, boolean clone){
		return createFrom((Object)json, isConfusion, clone);
	}

	/**
	 * Returns null rather than an empty instance when convertFrom rejects the input, e.g. null, an
	 * unsupported type, or a string not starting with '{'.
	 */
	public static BXAskCardInfo createFrom(Object json, boolean isConfusion, boolean clone){
		BXAskCardInfo result = new BXAskCardInfo();
		if(!result.convertFrom(json, isConfusion, clone))
			return null;
		return result;
	}

}
