/*
 * Wraps a fastjson JSONObject that carries three string entries: shareContent, shareMessage and
 * shareUrl. Static getters and setters read and write those keys on any JSONObject they are given.
 * The instance getters check a per-instance value cache before reading the backing object. The
 * instance setters update the cache and the backing object, mark the instance as changed and then
 * notify an optional observer. The static field-name and type maps are built lazily under a
 * class-wide lock the first time a lookup needs them.
 */
package com.sollevia.bxs.model.excellentCourse;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXExcellentCoursePayCourseShare implements BaseInterface, RpcConvertInterface, java.io.Serializable,Cloneable{
	/**
	 * 分享内容
	 */
	public static final String  FIELD_SHARECONTENT ="shareContent";
	/**
	 * 分享内容
	 */
	public static final String  FIELD_SHARECONTENT_CONFUSION ="shareContent";
	/**
	 * Each _CONFUSION constant holds the same string as its raw counterpart, so the two name maps
	 * built in checkAndInitial map every key to itself.
	 */
	public static final String  FIELD_SHAREMESSAGE ="shareMessage";
	public static final String  FIELD_SHAREMESSAGE_CONFUSION ="shareMessage";
	public static final String  FIELD_SHAREURL ="shareUrl";
	public static final String  FIELD_SHAREURL_CONFUSION ="shareUrl";

	private static final boolean mHasConfusionField;
	/**
	 * These maps stay null until checkAndInitial fills them, and every method that reads them
	 * calls it first.
	 */
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap; 
	static{
		mHasConfusionField = false;
	}
	/**
	 * Stays null until checkAndCreate, convertFrom or _setJSONObject assigns it; unless a clone is
	 * requested, it is the caller's object itself, so edits on either side are visible to both.
	 */
	protected JSONObject mObj;
	/**
	 * Set to true by the setters, _setField and merge, and reset to false by convertFrom.
	 */
	protected boolean mChanged;
	protected RpcObjectObserver mObserver;
	/**
	 * Leaves mObj null, so getters return null and toString returns "{}" until data is assigned.
	 */
	public BXExcellentCoursePayCourseShare() {}
	public BXExcellentCoursePayCourseShare(JSONObject JSONObject, boolean shouldConfusion) {
		this(JSONObject, shouldConfusion, false);
	}
	public BXExcellentCoursePayCourseShare(JSONObject JSONObject, boolean shouldConfusion, boolean shouldClone) {
		this();
		convertFrom(JSONObject, shouldConfusion, shouldClone);
	}
	public BXExcellentCoursePayCourseShare(BaseInterface convertibleModel) {
		this(convertibleModel, false);
	}
	public BXExcellentCoursePayCourseShare(BaseInterface convertibleModel, boolean shouldConfusion) {
		this(convertibleModel, shouldConfusion, false);
	}
	public BXExcellentCoursePayCourseShare(BaseInterface convertibleModel, boolean shouldConfusion, boolean shouldClone) {
		this();
		convertFrom(convertibleModel,shouldConfusion,shouldClone);
	}
	/**
	 * The null check on mFieldTypeMap is done inside the lock, so concurrent first calls fill the
	 * maps only once. mGenricFieldTypeMap is never filled, so _getGenricFieldTypeStatic returns
	 * null for every key.
	 */
	private static void checkAndInitial() {
		synchronized(BXExcellentCoursePayCourseShare.class){
			if(mFieldTypeMap!=null)
				return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>(); mConfusionToFieldMap = new HashMap<String, String>(); 
			mFieldToConfusionMap.put(FIELD_SHARECONTENT, FIELD_SHARECONTENT_CONFUSION);mFieldToConfusionMap.put(FIELD_SHAREMESSAGE, FIELD_SHAREMESSAGE_CONFUSION);mFieldToConfusionMap.put(FIELD_SHAREURL, FIELD_SHAREURL_CONFUSION);mConfusionToFieldMap.put(FIELD_SHARECONTENT_CONFUSION, FIELD_SHARECONTENT);mConfusionToFieldMap.put(FIELD_SHAREMESSAGE_CONFUSION, FIELD_SHAREMESSAGE);mConfusionToFieldMap.put(FIELD_SHAREURL_CONFUSION, FIELD_SHAREURL);
			
		mFieldTypeMap.put(FIELD_SHARECONTENT, String.class);
		mFieldTypeMap.put(FIELD_SHAREMESSAGE, String.class);
		mFieldTypeMap.put(FIELD_SHAREURL, String.class);
		}
	}
	/**
	 * Returns exactly what getShareContentObj returns, null included.
	 */
	public static 
	String getShareContent(JSONObject JSONObject)
	{
		String obj = getShareContentObj(JSONObject);
		if(obj!=null)return obj;
			return null;
	}
	public static 
	String getShareContentObj(JSONObject JSONObject)
	{
		// A null JSONObject passes null to the converter. Any exception is printed and turned into
		// null, so a caller cannot tell a missing key from a failed conversion.
		try{
		return (String)ConvertUtils.jsonObjectToObject( JSONObject==null? null :(Object)JSONObject.get(FIELD_SHARECONTENT),String.class, null, 0,false);
		}catch(Exception e){
		e.printStackTrace();
	}
		return null;
	}
	public static 
	String getShareMessage(JSONObject JSONObject)
	{
		String obj = getShareMessageObj(JSONObject);
		if(obj!=null)return obj;
			return null;
	}
	public static 
	String getShareMessageObj(JSONObject JSONObject)
	{
		try{
		return (String)ConvertUtils.jsonObjectToObject( JSONObject==null? null :(Object)JSONObject.get(FIELD_SHAREMESSAGE),String.class, null, 0,false);
		}catch(Exception e){
		e.printStackTrace();
	}
		return null;
	}
	public static 
	String getShareUrl(JSONObject JSONObject)
	{
		String obj = getShareUrlObj(JSONObject);
		if(obj!=null)return obj;
			return null;
	}
	public static 
	String getShareUrlObj(JSONObject JSONObject)
	{
		try{
		return (String)ConvertUtils.jsonObjectToObject( JSONObject==null? null :(Object)JSONObject.get(FIELD_SHAREURL),String.class, null, 0,false);
		}catch(Exception e){
		e.printStackTrace();
	}
		return null;
	}
	/**
	 * A null target object is ignored. A null value removes the key instead of storing a null
	 * entry.
	 */
	public static void setShareContent(String shareContent, JSONObject JSONObject){
		if(JSONObject==null)return;
try{if(shareContent==null){JSONObject.remove(FIELD_SHARECONTENT);return;}
			JSONObject.put(FIELD_SHARECONTENT, shareContent);
		}catch(Exception e){e.printStackTrace();}
	}
	public static void setShareMessage(String shareMessage, JSONObject JSONObject){
		if(JSONObject==null)return;
try{if(shareMessage==null){JSONObject.remove(FIELD_SHAREMESSAGE);return;}
			JSONObject.put(FIELD_SHAREMESSAGE, shareMessage);
		}catch(Exception e){e.printStackTrace();}
	}
	public static void setShareUrl(String shareUrl, JSONObject JSONObject){
		if(JSONObject==null)return;
try{if(shareUrl==null){JSONObject.remove(FIELD_SHAREURL);return;}
			JSONObject.put(FIELD_SHAREURL, shareUrl);
		}catch(Exception e){e.printStackTrace();}
	}
	public static
	String shareContentFrom(RpcConvertInterface rpcObject)
	{
		// Reads through the object's _getRpcJSONObject; a null rpcObject yields null without any
		// lookup.
		String obj=rpcObject==null?null:getShareContentObj(rpcObject._getRpcJSONObject());
		if(obj!=null)return obj;
		return null;
	}
	public static
	String shareMessageFrom(RpcConvertInterface rpcObject)
	{
		String obj=rpcObject==null?null:getShareMessageObj(rpcObject._getRpcJSONObject());
		if(obj!=null)return obj;
		return null;
	}
	public static
	String shareUrlFrom(RpcConvertInterface rpcObject)
	{
		String obj=rpcObject==null?null:getShareUrlObj(rpcObject._getRpcJSONObject());
		if(obj!=null)return obj;
		return null;
	}
	/**
	 * Created by _setToCache only when the first non-null value is stored.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	protected void _clearCache() {
		if(mValueCache!=null)
			mValueCache.clear();
	}
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the key set of the static map, a view shared by every instance.
		return mFieldToConfusionMap.keySet();
	}
	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}
	@Override
	public JSONObject _getAsJsonObject(boolean copy) {
		return (JSONObject) _getAsObject(false,copy);
	}
	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this method always returns null;
		// _getAsString behaves the same way.
		String field = _getDefalutField();
		if(field==null)
			return null;
		try{
			return (Number)ConvertUtils.jsonObjectToObject(this._getField(field),Number.class, null, 0,false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
	@Override
	public Object _getAsObject() {
		return _getAsObject(false);
	}
	@Override
	public Object _getAsObject(boolean shouldConfusion) {
		return _getAsObject(shouldConfusion,false);
	}
	@Override
	public Object _getAsObject(boolean shouldConfusion, boolean shouldClone) {
		Object obj = mObj;
		// When there is no backing object, a read creates an empty one and keeps it, so calling
		// this has a side effect.
		if(obj==null){
			checkAndCreate();
			return shouldClone?mObj.clone():mObj;
		}
		// toConfusionObject does no renaming here, so this yields mObj or its clone.
		if(shouldConfusion)
			return toConfusionObject(mObj,shouldClone);
		return shouldClone?(JSONObject)mObj.clone():obj;
	}
	@Override
	public String _getAsString() {
		String field = _getDefalutField();
		if(field==null)
			return null;
		try{
			return (String)ConvertUtils.jsonObjectToObject(this._getField(field),String.class, null, 0,false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
	public String _getConfusionName(String key) {
		checkAndInitial();
		// For the three known keys this returns the same name; any other key gives null.
		String confusionStr = mFieldToConfusionMap.get(key);
		if(confusionStr!=null)
			return confusionStr;
		return null;
	}
	@Override
	public String _getDefalutField() {
		return null;
	}
	@Override
	public Object _getField(String field) {
		return mObj==null?null:mObj.get(field);
	}
	@Override
	public Class<?> _getFieldType(String key) {
		if(key==null) return null;
		checkAndInitial();
		return mFieldTypeMap.get(key);
	}
	protected Object _getFromCache(String key) {
		if(mValueCache==null) return null;
		return mValueCache.get(key);
	}
	@Override
	public Class<?>[] _getGenricFieldType(String key) {
		return _getGenricFieldTypeStatic(key);
	}
	public static Class<?>[] _getGenricFieldTypeStatic(String key) {
		if(key==null) return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(key);
	}
	public JSONObject _getRawJSONObject(){
		return mObj;
	}
	public String _getRawName(String confusionStr) {
		checkAndInitial();
		String key = mConfusionToFieldMap.get(confusionStr);
		if(key!=null)
			return key;
		return null;
	}
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}
	@Override
	public boolean _setField(String field, Object value) {
		// mChanged is set even if the put later fails. The cached value is dropped so the next
		// typed getter re-reads the converted value from mObj. The observer is notified only after
		// a successful put.
		mChanged = true;
		checkAndCreate();
		_setToCache(field, null);
		try{
			// A null value clears the field. Only JSONException is caught here.
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		}catch(JSONException e){
			e.printStackTrace();
			return false;
		}
		if(mObserver!=null)
			mObserver.onChanged(field);
		return true;
	}
	public BXExcellentCoursePayCourseShare _setJSONObject(JSONObject JSONObject){
		// Clears the cache so the getters do not return values from the previous object; mChanged
		// and the observer are left untouched.
		_clearCache();
		this.mObj = JSONObject;
		return this;
	}
	public void _setObjectObserver(RpcObjectObserver objectObserver) {
		this.mObserver = objectObserver;
	}
	protected void _setToCache(String field, Object value) {
		// A null value on an instance without a cache creates nothing. Otherwise null removes the
		// entry and a non-null value stores it.
		if(mValueCache==null){
			if(value==null)return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(value!=null)
			mValueCache.put(field, value);
		else
			mValueCache.remove(field);
	}
	protected void checkAndCreate() {
		if(mObj==null)
			mObj = new JSONObject();
	}
	@Override
	public Object clone(){
		// Passing shouldClone=true gives the copy its own clone of mObj. If mObj is null,
		// convertFrom returns false and the copy also has a null mObj. The cache and observer are
		// not carried over, and mChanged starts false.
		return new BXExcellentCoursePayCourseShare (mObj,false,true);
	}
	public BXExcellentCoursePayCourseShare cloneThis(){
		return (BXExcellentCoursePayCourseShare)clone();
	}
	public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {
		if(obj==null)
			return obj;
		// The field names equal their confusion names, so no keys are renamed; the object is only
		// cloned on request.
		return clone?(JSONObject) obj.clone():obj;
	}
	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false,false);
	}
	@Override
	public boolean convertFrom(Object obj, boolean shouldConfusion) {
		return convertFrom(obj, shouldConfusion,false);
	}
	@Override
	public boolean convertFrom(Object obj, boolean shouldConfusion, boolean shouldClone) {
		// A null input leaves all state unchanged. Any other input resets mChanged to false before
		// the type checks, even an unsupported one. For example, convertFrom(5) returns false,
		// keeps mObj, and sets mChanged to false.
		if(obj==null)return false;
		mChanged = false;
		if(obj instanceof JSONObject){
			_clearCache();
		JSONObject jsonObj = (JSONObject)obj;
			if(shouldConfusion)
				jsonObj = confusionToRawObject(jsonObj, shouldClone);
			else
				jsonObj  = shouldClone?(JSONObject)jsonObj.clone():jsonObj;
			mObj = jsonObj;
			return true;
		}else if(obj instanceof BaseInterface){
			_clearCache();
		// shouldConfusion is not used in this branch; the other model's object is cast to
		// JSONObject and cloned only if shouldClone is set.
		mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false,shouldClone);
			return true;
		}else if(obj instanceof String){
			String objStr = (String)obj;
			// Only text whose first character is "{" is parsed. Leading whitespace or any other
			// string falls through and returns false with the cache still intact.
			if(objStr.startsWith("{")){
			_clearCache();
			JSONObject jsonObj = JSONObject.parseObject(objStr);
				if(shouldConfusion)
					jsonObj = confusionToRawObject(jsonObj,shouldClone);
				else
					jsonObj  = shouldClone?(JSONObject)jsonObj.clone():jsonObj;
				mObj = jsonObj;
			return true;}
		}
		return false;
	}
	@Override
	public boolean convertFromSuper(BaseInterface model) {
		// A null model means this instance. Tracing convertFromSuper(null): _getAsObject(true)
		// returns mObj uncloned, and convertFrom reassigns that same object to mObj. The net
		// effect is a cleared cache and mChanged reset to false.
		if(model==null)
			model = this;
		return convertFrom(model._getAsObject(true),true);
	}
	@Override
	public boolean convertTo(BaseInterface model) {
		return convertTo(model, false);
	}
	@Override
	public boolean convertTo(BaseInterface model, boolean shouldClone) {
		if(model==null)
			return false;
		// The target receives this instance's own mObj, or null when none exists, and it is cloned
		// only when shouldClone is true.
		return model.convertFrom(mObj,false,shouldClone);
	}
	/**
	 * get the data's value of field ({@link #FIELD_SHARECONTENT})
	*/
	public  
	String getShareContent()
	{
		// Returns null without creating a backing object. A null result is not cached, because
		// _setToCache removes null entries, so a missing key is read again on every call; the
		// other two getters work the same way.
		if(mObj==null)return null;
		String obj = (String)_getFromCache(FIELD_SHARECONTENT);
		if(obj!=null)return obj;
		obj = getShareContentObj(mObj);
		_setToCache(FIELD_SHARECONTENT, obj);
		if(obj!=null)return obj;
			return null;
	}
	/**
	 * get the data's value of field ({@link #FIELD_SHAREMESSAGE})
	*/
	public  
	String getShareMessage()
	{
		if(mObj==null)return null;
		String obj = (String)_getFromCache(FIELD_SHAREMESSAGE);
		if(obj!=null)return obj;
		obj = getShareMessageObj(mObj);
		_setToCache(FIELD_SHAREMESSAGE, obj);
		if(obj!=null)return obj;
			return null;
	}
	/**
	 * get the data's value of field ({@link #FIELD_SHAREURL})
	*/
	public  
	String getShareUrl()
	{
		if(mObj==null)return null;
		String obj = (String)_getFromCache(FIELD_SHAREURL);
		if(obj!=null)return obj;
		obj = getShareUrlObj(mObj);
		_setToCache(FIELD_SHAREURL, obj);
		if(obj!=null)return obj;
			return null;
	}
	public boolean hasChanged() {
		// True after any setter, _setField or merge call since the last convertFrom.
		return mChanged;
	}
	public  boolean
	merge(JSONObject JSONObject, boolean shouldConfusion) {
		if(JSONObject==null)
			return false;
		// Even an empty input sets mChanged to true and notifies the observer.
		mChanged = true;
		try{
			_clearCache();
			if(shouldConfusion)
				JSONObject = confusionToRawObject(JSONObject, false);
			checkAndCreate();
			// This is a shallow, top-level copy: existing keys are overwritten and the nested
			// values are shared with the input. The observer receives null as the field name,
			// which stands for a whole-object change.
			for(String key:JSONObject.keySet()){
				mObj.put(key,JSONObject.get(key));
			}
			if(mObserver!=null)
				mObserver.onChanged(null);
		}catch(JSONException e){
			e.printStackTrace();
			return false;
		}
		return true;
	}
	@Override
	public boolean merge(BaseInterface model) {
		if(model==null)
			return false;
		// The model's object is passed uncloned, so merged values are shared with it.
		return merge((JSONObject)model._getAsObject(false),false);
	}
	/**
	 * set the data's value of field to parameter("shareContent") {@link #FIELD_SHARECONTENT}
	*/
	public  void
	setShareContent(String shareContent)
	{
		// checkAndCreate must run first because the static setter ignores a null target. The cache
		// is updated before mObj, and a null value removes both the cached entry and the key.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SHARECONTENT, shareContent);
		setShareContent(shareContent,mObj);
		if(mObserver!=null)
			mObserver.onChanged(FIELD_SHARECONTENT);
	}
	/**
	 * set the data's value of field to parameter("shareMessage") {@link #FIELD_SHAREMESSAGE}
	*/
	public  void
	setShareMessage(String shareMessage)
	{
		// Follows the same order as setShareContent, for the shareMessage key.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SHAREMESSAGE, shareMessage);
		setShareMessage(shareMessage,mObj);
		if(mObserver!=null)
			mObserver.onChanged(FIELD_SHAREMESSAGE);
	}
	/**
	 * set the data's value of field to parameter("shareUrl") {@link #FIELD_SHAREURL}
	*/
	public  void
	setShareUrl(String shareUrl)
	{
		// Follows the same order as setShareContent, for the shareUrl key.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SHAREURL, shareUrl);
		setShareUrl(shareUrl,mObj);
		if(mObserver!=null)
			mObserver.onChanged(FIELD_SHAREURL);
	}
	public JSONObject toConfusionObject(JSONObject obj, boolean toClone) {
		if(obj==null)
			return obj;
		// Names need no mapping here, so the object is returned as is or cloned.
		return toClone?(JSONObject) obj.clone():obj;
	}
	public String toJSONString(){
		return this.toString();
	}
	@Override
	public String toString(){
		// A null backing object prints as "{}" without creating one.
		if(mObj==null)
			return "{}";
		return mObj.toString();
	}
}
