/*
 * Wraps a fastjson JSONObject holding an assistant entrance's bubble text, image URL, jump URL and
 * show flag, and gives typed access to those keys. The static getX and setX methods read and write
 * any JSONObject passed in. The instance getters call them on mObj and keep non-null results in a
 * lazily created per-instance cache. The instance setters update the cache and mObj together, set
 * mChanged and notify the observer. convertFrom, merge and _setJSONObject replace or extend mObj
 * and clear the cache first, so later getters read the new values.
 */
package com.sollevia.bxs.model.IntelligentAssistant;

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

public class BXIntelligentAssistantEntrance implements BaseInterface,RpcConvertInterface,Serializable,Cloneable{
	
     

	public static final String FIELD_BUBBLECONTENT = "bubbleContent";
	public static final String FIELD_BUBBLECONTENT_CONFUSION = "bubbleContent";
	public static final String FIELD_ENTRYIMGURL = "entryImgUrl";
	public static final String FIELD_ENTRYIMGURL_CONFUSION = "entryImgUrl";
	public static final String FIELD_ENTRYJUMPURL = "entryJumpUrl";
	public static final String FIELD_ENTRYJUMPURL_CONFUSION = "entryJumpUrl";
	public static final String FIELD_SHOWENTRANCE = "showEntrance";
	public static final String FIELD_SHOWENTRANCE_CONFUSION = "showEntrance";
	
	private static final boolean mHasConfusionField = false;
	
	/**
	 * Set to true by every instance setter, by _setField and by merge. convertFrom resets it to
	 * false for any non-null input, even input it then rejects.
	 */
	protected boolean mChanged = false;
	/**
	 * Stays null until a conversion succeeds or the first write, when checkAndCreate puts an empty
	 * object here. Unless cloneObj is requested, the caller's object is held by reference. Edits
	 * made through another reference bypass mValueCache, so a getter can keep returning an earlier
	 * cached value.
	 */
	protected JSONObject mObj = null;
	protected RpcObjectObserver mObserver = null;
	/**
	 * Created only when a non-null value is first stored. Null values are removed rather than
	 * stored, since ConcurrentHashMap rejects null values.
	 */
	private ConcurrentHashMap<String,Object> mValueCache = null;	
	
	/**
	 * These static maps are filled once by checkAndInitial. mGenricFieldTypeMap is never given
	 * entries, so generic-type lookups return null for every field.
	 */
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap = null;
	private static HashMap<String,Class<?>> mFieldTypeMap = null;
	private static HashMap<String,String> mFieldToConfusionMap = null;	
	private static HashMap<String,String> mConfusionToFieldMap = null;
	
	public BXIntelligentAssistantEntrance(){
	}	
	
	public BXIntelligentAssistantEntrance(JSONObject obj,boolean confusion){
		this(obj,confusion,false);
	}	
	
	/**
	 * The boolean result of convertFrom is ignored, so null or unparseable input leaves mObj null
	 * rather than failing construction.
	 */
	public BXIntelligentAssistantEntrance(JSONObject obj,boolean confusion,boolean cloneObj){
		this();
		convertFrom(obj,confusion,cloneObj);
	}

	public BXIntelligentAssistantEntrance(BaseInterface jsonObj){
		this(jsonObj,false,false);
	}	
	
	public BXIntelligentAssistantEntrance(BaseInterface jsonObj,boolean confusion){
		this(jsonObj,confusion,false);
	}
	
	public BXIntelligentAssistantEntrance(BaseInterface jsonObj,boolean confusion,boolean cloneObj){
		this();				
		convertFrom(jsonObj,confusion,cloneObj);
	}
	
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
		if(fieldName == null){
			return null;
		}
		
		checkAndInitial();

		return mGenricFieldTypeMap.get(fieldName);
	}
	
	/**
	 * Reads from the object's RPC JSON. A null object, a missing key or a value that fails
	 * conversion all yield null.
	 */
	public static String bubbleContentFrom(RpcConvertInterface object){
		String ret = null;
		if(object == null){			
			ret = null;
		}
		else{
			ret = getBubbleContentObj(object._getRpcJSONObject());
		}
		
		if(ret != null){
			return ret;
		}
		else{
			return null;
		}
	}
	
	/**
	 * Performs a one-time lazy setup under the class lock. Every reader calls this before touching
	 * the maps, so no reader sees them while they are still being filled.
	 */
	private static void checkAndInitial(){
		synchronized(BXIntelligentAssistantEntrance.class){
			if(mFieldTypeMap != null){
				return;
			}
			mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
			mFieldTypeMap = new HashMap<String,Class<?>>();		
			mFieldToConfusionMap = new HashMap<String,String>();
			mConfusionToFieldMap = new HashMap<String,String>();
			
			mFieldToConfusionMap.put(FIELD_BUBBLECONTENT, FIELD_BUBBLECONTENT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ENTRYIMGURL, FIELD_ENTRYIMGURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ENTRYJUMPURL, FIELD_ENTRYJUMPURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SHOWENTRANCE, FIELD_SHOWENTRANCE_CONFUSION);
			
			// Each _CONFUSION constant equals its plain name, so both maps are identity mappings
			// over the four keys.
			mConfusionToFieldMap.put(FIELD_BUBBLECONTENT, FIELD_BUBBLECONTENT);
			mConfusionToFieldMap.put(FIELD_ENTRYIMGURL, FIELD_ENTRYIMGURL);
			mConfusionToFieldMap.put(FIELD_ENTRYJUMPURL, FIELD_ENTRYJUMPURL);
			mConfusionToFieldMap.put(FIELD_SHOWENTRANCE, FIELD_SHOWENTRANCE);	
			
			mFieldTypeMap.put(FIELD_BUBBLECONTENT, String.class);
			mFieldTypeMap.put(FIELD_ENTRYIMGURL, String.class);
			mFieldTypeMap.put(FIELD_ENTRYJUMPURL, String.class);
			// showEntrance is registered as the primitive boolean type, while the getters convert
			// with Boolean.class and unbox.
			mFieldTypeMap.put(FIELD_SHOWENTRANCE, Boolean.TYPE);			
		}
	}
	
	public static BXIntelligentAssistantEntrance createFrom(JSONObject jsonObj,boolean confusion){
		return (BXIntelligentAssistantEntrance)createFrom((Object)jsonObj,confusion,false);
	}
	
	public static BXIntelligentAssistantEntrance createFrom(JSONObject jsonObj,boolean confusion,boolean cloneObj){
		return (BXIntelligentAssistantEntrance)createFrom((Object)jsonObj,confusion,cloneObj);
	}
	
	public static BXIntelligentAssistantEntrance createFrom(BaseInterface jsonObj){
		return (BXIntelligentAssistantEntrance)createFrom((Object)jsonObj,false,false);
	}
	
	public static BXIntelligentAssistantEntrance createFrom(BaseInterface jsonObj,boolean confusion){
		return (BXIntelligentAssistantEntrance)createFrom((Object)jsonObj,confusion,false);
	}
	
	public static BXIntelligentAssistantEntrance createFrom(BaseInterface jsonObj,boolean confusion,boolean cloneObj){
		return (BXIntelligentAssistantEntrance)createFrom((Object)jsonObj,confusion,cloneObj);
	}	
	
	/**
	 * Returns null whenever convertFrom rejects the input: null, a type other than JSONObject,
	 * BaseInterface or String, or a string not starting with "{". For example, createFrom("[1]")
	 * gives null. A string that starts with "{" but is malformed is not caught, so the parse error
	 * propagates.
	 */
	public static BXIntelligentAssistantEntrance createFrom(Object jsonObj,boolean confusion,boolean cloneObj){
		BXIntelligentAssistantEntrance ret = new BXIntelligentAssistantEntrance();
		
		if(ret.convertFrom(jsonObj,confusion,cloneObj)){
			return ret;
		}
		else{
			return null;
		}
	}
	
	public static BXIntelligentAssistantEntrance createFrom(String jsonObj){
		return (BXIntelligentAssistantEntrance)createFrom((Object)jsonObj,false,false);
	}
	
	public static BXIntelligentAssistantEntrance createFrom(String jsonObj,boolean confusion){
		return (BXIntelligentAssistantEntrance)createFrom((Object)jsonObj,confusion,false);
	}
	
	public static BXIntelligentAssistantEntrance createFrom(String jsonObj,boolean confusion,boolean cloneObj){
		return (BXIntelligentAssistantEntrance)createFrom((Object)jsonObj,confusion,cloneObj);
	}	
	
	public static String entryImgUrlFrom(RpcConvertInterface object){
		String ret = null;
		if(object == null){			
			ret = null;
		}
		else{
			ret = getEntryImgUrlObj(object._getRpcJSONObject());
		}
		
		if(ret != null){
			return ret;
		}
		else{
			return null;
		}
	}
	
	public static String entryJumpUrlFrom(RpcConvertInterface object){
		String ret = null;
		if(object == null){			
			ret = null;
		}
		else{
			ret = getEntryJumpUrlObj(object._getRpcJSONObject());
		}
		
		if(ret != null){
			return ret;
		}
		else{
			return null;
		}
	}
	
	public static String getBubbleContent(JSONObject jsonObj){
		String ret = getBubbleContentObj(jsonObj);
		if(ret != null){
			return ret;
		}
		else{
			return null;
		}
	}	
	
	/**
	 * A null jsonObj passes null on to ConvertUtils. Any conversion exception is printed and
	 * mapped to null, so callers cannot tell an absent key from a malformed one.
	 */
	public static String getBubbleContentObj(JSONObject jsonObj){
		String ret = null;
		try{
			ret = (String)ConvertUtils.jsonObjectToObject(jsonObj == null?null:jsonObj.get(FIELD_BUBBLECONTENT),String.class,null,0,false);   	 
		}
		catch(Exception ex){
			ex.printStackTrace();
			ret = null;
		}
		
		return ret;
	}
	
	public static String getEntryImgUrl(JSONObject jsonObj){
		String ret = getEntryImgUrlObj(jsonObj);
		if(ret != null){
			return ret;
		}
		else{
			return null;
		}
	}	
	
	public static String getEntryImgUrlObj(JSONObject jsonObj){
		String ret = null;
		try{
			ret = (String)ConvertUtils.jsonObjectToObject(jsonObj == null?null:jsonObj.get(FIELD_ENTRYIMGURL),String.class,null,0,false);   	 
		}
		catch(Exception ex){
			ex.printStackTrace();
			ret = null;
		}
		
		return ret;
	}
	
	public static String getEntryJumpUrl(JSONObject jsonObj){
		String ret = getEntryJumpUrlObj(jsonObj);
		if(ret != null){
			return ret;
		}
		else{
			return null;
		}
	}	
	
	public static String getEntryJumpUrlObj(JSONObject jsonObj){
		String ret = null;
		try{
			ret = (String)ConvertUtils.jsonObjectToObject(jsonObj == null?null:jsonObj.get(FIELD_ENTRYJUMPURL),String.class,null,0,false);   	 
		}
		catch(Exception ex){
			ex.printStackTrace();
			ret = null;
		}
		
		return ret;
	}
	
	/**
	 * An absent or unconvertible value reads as false.
	 */
	public static boolean getShowEntrance(JSONObject jsonObj){
		Boolean ret = getShowEntranceObj(jsonObj);
		if(ret != null){
			return ret.booleanValue();
		}
		else{
			return false;
		}
	}	
	
	public static Boolean getShowEntranceObj(JSONObject jsonObj){
		Boolean ret = null;
		try{
			ret = (Boolean)ConvertUtils.jsonObjectToObject(jsonObj == null?null:jsonObj.get(FIELD_SHOWENTRANCE),Boolean.class,null,0,false);   	 
		}
		catch(Exception ex){
			ex.printStackTrace();
			ret = null;
		}
		
		return ret;
	}
	
	/**
	 * A null value removes the key instead of storing JSON null. A null target object is silently
	 * ignored.
	 */
	public static void setBubbleContent(String bubbleContent,JSONObject jsonObj){	
		if(jsonObj == null){
			return;
		}
		
		try{
			if(bubbleContent == null){
				jsonObj.remove(FIELD_BUBBLECONTENT);
			}
			else{	
				jsonObj.put(FIELD_BUBBLECONTENT, bubbleContent);
			}
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	public static void setEntryImgUrl(String entryImgUrl,JSONObject jsonObj){	
		if(jsonObj == null){
			return;
		}
		
		try{
			if(entryImgUrl == null){
				jsonObj.remove(FIELD_ENTRYIMGURL);
			}
			else{	
				jsonObj.put(FIELD_ENTRYIMGURL, entryImgUrl);
			}
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	public static void setEntryJumpUrl(String entryJumpUrl,JSONObject jsonObj){	
		if(jsonObj == null){
			return;
		}
		
		try{
			if(entryJumpUrl == null){
				jsonObj.remove(FIELD_ENTRYJUMPURL);
			}
			else{	
				jsonObj.put(FIELD_ENTRYJUMPURL, entryJumpUrl);
			}
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
	}	
	
	/**
	 * A primitive cannot be null, so the key is always written when the target is non-null.
	 */
	public static void setShowEntrance(boolean showEntrance,JSONObject jsonObj){	
		if(jsonObj == null){
			return;
		}
		
		try{
			jsonObj.put(FIELD_SHOWENTRANCE, showEntrance);
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * A null object, a missing key or a conversion failure all give false.
	 */
	public static boolean showEntranceFrom(RpcConvertInterface object){
		Boolean ret = null;
		if(object == null){			
			ret = null;
		}
		else{
			ret = getShowEntranceObj(object._getRpcJSONObject());
		}
		
		if(ret != null){
			return ret.booleanValue();
		}
		else{
			return false;
		}
	}
	
	
	protected void _clearCache(){
		if(mValueCache != null){
			mValueCache.clear();
		}
	}
	
	@Override
	public Set<String> _getAllFields(){
		checkAndInitial();
		// This returns the key view of the shared static map, so any change made through it would
		// affect every instance.
		return mFieldToConfusionMap.keySet();
	}
	
	@Override
	public JSONObject _getAsJsonObject(){
		return _getAsJsonObject(false);
	}
	
	@Override
	public JSONObject _getAsJsonObject(boolean confusion){
		return (JSONObject)_getAsObject(false,confusion);
	}
	
	@Override
	public Number _getAsNumber(){
		// _getDefalutField returns null in this class, so both _getAsNumber and _getAsString
		// return null.
		String defName = _getDefalutField();
		if(defName == null){
			return null;
		}
		else{
			try{
				return (Number)ConvertUtils.jsonObjectToObject(_getField(defName),Number.class,null,0,false);					
			}
			catch(Exception e){
				e.printStackTrace();
			}
			
			return null;
		}
	}
	
	@Override
	public Object _getAsObject(){
		return _getAsObject(false,false);
	}
	
	@Override
	public Object _getAsObject(boolean confusion){
		return _getAsObject(confusion,false);
	}
	
	/**
	 * When mObj is null, this read call stores a new empty object in it, so mObj is non-null
	 * afterwards. The confusion path returns the same object or a clone, because toConfusionObject
	 * does not rename keys.
	 */
	@Override
	public Object _getAsObject(boolean confusion,boolean cloneObj){		
		Object ret = mObj;
		
		if(mObj == null){
			checkAndCreate();
			return cloneObj?mObj.clone():mObj;
		}
		
		if(confusion == false){
			return cloneObj?mObj.clone():ret; 
		}		
		else{
			return toConfusionObject((JSONObject)ret,cloneObj);
		}
	}
	
	@Override
	public String _getAsString(){
		String defName = _getDefalutField();
		if(defName == null){
			return null;
		}
		else{
			try{
				return (String)ConvertUtils.jsonObjectToObject(_getField(defName),String.class,null,0,false);					
			}
			catch(Exception e){
				e.printStackTrace();
			}
			
			return null;
		}
	}
	
	/**
	 * A name outside the four known fields returns null.
	 */
	public String _getConfusionName(String rowName){
		checkAndInitial();
		
		String ret = mFieldToConfusionMap.get(rowName);
		if(ret != null){
			return ret;
		}
		else{
			return null;
		}
	}
	
	@Override
	public String _getDefalutField(){
		return null;
	}
	
	@Override
	public Object _getField(String fieldName){
		if(mObj == null){
			return null;
		}
		else{
			return mObj.get(fieldName);
		}
	}
	
	@Override
	public Class<?> _getFieldType(String fieldName){
		if(fieldName == null){
			return null;
		}
	
		checkAndInitial();
		
		return mFieldTypeMap.get(fieldName);
	}
	
	protected Object _getFromCache(String key){
		return mValueCache == null?null:mValueCache.get(key);
	}
	
	@Override
	public Class<?>[] _getGenricFieldType(String fieldName){
		return _getGenricFieldTypeStatic(fieldName);
	}
	
	public JSONObject _getRawJSONObject(){
		return mObj;
	}
	
	public String _getRawName(String confusionName){	
		checkAndInitial();
	
		String ret = mConfusionToFieldMap.get(confusionName);
		if(ret != null){
			return ret;
		}
		else{
			return null;
		}		
	}
	
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}
	
	/**
	 * Drops the cached entry before writing, so the next typed getter re-reads mObj. It returns
	 * false only on JSONException; by then mChanged is already true and the cache entry is gone,
	 * but the observer is not told.
	 */
	@Override
	public boolean _setField(String fieldName,Object obj){
		mChanged = true;
		checkAndCreate();
		_setToCache(fieldName,null);
		try{
			if(obj == null){
				mObj.remove(fieldName);
			}
			else{
				mObj.put(fieldName, ConvertUtils.objectToJSONObject(obj,obj.getClass(),false));
			}
		}
		catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		
		if(mObserver != null){
			mObserver.onChanged(fieldName);
		}
		
		return true;
	}
	
	/**
	 * Swaps the backing object but leaves mChanged as it is. The value cache is cleared, so the
	 * getters read the new object.
	 */
	public BXIntelligentAssistantEntrance _setJSONObject(JSONObject obj){
		_clearCache();
		mObj = obj;
		return this;
	}
	
	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}
	
	/**
	 * Storing null removes the key and never allocates the map. For example, clearing a field on a
	 * fresh instance leaves mValueCache null.
	 */
	protected void _setToCache(String key,Object value){
		if(mValueCache == null){
			if(value == null){
				return;
			}
			
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		
		if(value != null){
			mValueCache.put(key, value);
		}
		else{
			mValueCache.remove(key);
		}
	}
	
	protected void checkAndCreate(){
		if(mObj == null){
			mObj = new JSONObject();
		}
	}
	
	@Override
	public Object clone(){
		return new BXIntelligentAssistantEntrance(mObj,false,true);
	}
	
	public BXIntelligentAssistantEntrance cloneThis(){	
		return (BXIntelligentAssistantEntrance)clone();
	}
	
	/**
	 * Keys are left unchanged, because raw and confusion names coincide; only the optional clone
	 * happens.
	 */
	public JSONObject confusionToRawObject(JSONObject confusionObject,boolean cloneObj){
		if(confusionObject == null){
			return confusionObject;
		}
		else{
			return cloneObj?(JSONObject)confusionObject.clone():confusionObject;
		}
	}
	
	@Override
	public boolean convertFrom(Object obj){
		return convertFrom(obj,false,false);
	}
	
	@Override
	public boolean convertFrom(Object jsonObj,boolean confusion){
		return convertFrom(jsonObj,confusion,false);
	}
	
	@Override
	public boolean convertFrom(Object jsonObj,boolean confusion,boolean cloneObj){
		if(jsonObj == null){
			return false;
		}
		
		mChanged = false;
		if(jsonObj instanceof JSONObject){
			_clearCache();
			
			JSONObject obj = (JSONObject)jsonObj;
			
			if(confusion){
				obj = confusionToRawObject(obj,cloneObj);
			}
			else if(cloneObj){
				obj = (JSONObject)obj.clone();
			}
			
			mObj = obj;
			return true;
		}
		
		if(jsonObj instanceof BaseInterface){
			_clearCache();
			mObj = (JSONObject)((BaseInterface)jsonObj)._getAsObject(false,cloneObj);
			return true;
		}
		
		if(jsonObj instanceof String){
			String jsonObjString = (String)jsonObj; 
			// A string with leading whitespace before "{" does not match, falls through and
			// returns false without clearing the cache.
			if(jsonObjString.startsWith("{")){
				_clearCache();
				JSONObject obj = JSONObject.parseObject(jsonObjString);
				if(confusion){
					obj = confusionToRawObject(obj,cloneObj);
				}
				else if(cloneObj){
					obj = (JSONObject)obj.clone();
				}
				
				mObj = obj;
				return true;
			}
		}
		
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface convertible) {		
		// With null, the instance re-reads its own object through the confusion path. No cloning
		// happens, so mObj stays the same instance while the cache and mChanged are reset.
		return convertFrom((convertible == null?this:convertible)._getAsObject(true),true);
	}

	@Override
	public boolean convertTo(BaseInterface convertible) {
		return convertTo(convertible,false);
	}
	
	@Override
	public boolean convertTo(BaseInterface convertible, boolean cloneObj) {
		if(convertible == null){
			return false;
		}
		else{
			// mObj is passed even when null, so the target's convertFrom decides. For this class,
			// that case returns false.
			return convertible.convertFrom(mObj,false,cloneObj);
		}
	}

	/**
	 * Only non-null results are cached, so a missing key is looked up in mObj again on every call.
	 */
	public String getBubbleContent(){
		if(mObj == null){
			return null;
		}
		else{
			String ret = (String)_getFromCache(FIELD_BUBBLECONTENT);
			if(ret != null){
				return ret;
			}
			
			ret = getBubbleContentObj(mObj);
			_setToCache(FIELD_BUBBLECONTENT,ret);
			if(ret != null){
				return ret;
			}
			else{
				return null;
			}
		}
	}
	
	public String getEntryImgUrl(){
		if(mObj == null){
			return null;
		}
		else{
			String ret = (String)_getFromCache(FIELD_ENTRYIMGURL);
			if(ret != null){
				return ret;
			}
			
			ret = getEntryImgUrlObj(mObj);
			_setToCache(FIELD_ENTRYIMGURL,ret);
			if(ret != null){
				return ret;
			}
			else{
				return null;
			}
		}
	}
	
	public String getEntryJumpUrl(){
		if(mObj == null){
			return null;
		}
		else{
			String ret = (String)_getFromCache(FIELD_ENTRYJUMPURL);
			if(ret != null){
				return ret;
			}
			
			ret = getEntryJumpUrlObj(mObj);
			_setToCache(FIELD_ENTRYJUMPURL,ret);
			if(ret != null){
				return ret;
			}
			else{
				return null;
			}
		}
	}
	
	/**
	 * The cache holds a boxed Boolean, and absence reads as false, like the static getter.
	 */
	public boolean getShowEntrance(){
		if(mObj == null){
			return false;
		}
		else{
			Boolean ret = (Boolean)_getFromCache(FIELD_SHOWENTRANCE);
			if(ret != null){
				return ret;
			}
			
			ret = getShowEntranceObj(mObj);
			_setToCache(FIELD_SHOWENTRANCE,ret);
			if(ret != null){
				return ret;
			}
			else{
				return false;
			}
		}
	}
	
	public boolean hasChanged() {
		return mChanged;
	}
	
	/**
	 * Copies keys shallowly: existing keys are overwritten, others are kept, and values are shared
	 * by reference. For example, {a:1,b:2} merged with {b:3,c:4} becomes {a:1,b:3,c:4}. mChanged
	 * is set even for an empty input. The observer receives null because several fields may
	 * change.
	 */
	public boolean merge(JSONObject obj,boolean confusion) {
		if(obj == null){
			return false;
		}
		
		mChanged = true;
		try{
			_clearCache();
			
			if(confusion){
				obj = confusionToRawObject(obj,false);
			}			
			
			checkAndCreate();

			Set<String> mergeKeys = obj.keySet();
			for(String mergeKey:mergeKeys){
				mObj.put(mergeKey, obj.get(mergeKey));
			}
				
			if(mObserver != null){
				mObserver.onChanged(null);
			}
			
			return true;
		}
		catch(JSONException e){
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean merge(BaseInterface object) {
		if(object == null){
			return false;
		}
		
		// Passes the other object's backing JSON. If its mObj is null, _getAsObject gives it an
		// empty object as a side effect.
		return merge((JSONObject)object._getAsObject(false),false);
	}

	/**
	 * The cache is updated before mObj. For a null value, both the cache entry and the JSON key
	 * are removed.
	 */
	public void setBubbleContent(String bubbleContent){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_BUBBLECONTENT,bubbleContent);
		
		setBubbleContent(bubbleContent,mObj);
		
		if(mObserver != null){
			mObserver.onChanged(FIELD_BUBBLECONTENT);
		}
	}
	
	public void setEntryImgUrl(String entryImgUrl){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ENTRYIMGURL,entryImgUrl);
		
		setEntryImgUrl(entryImgUrl,mObj);
		
		if(mObserver != null){
			mObserver.onChanged(FIELD_ENTRYIMGURL);
		}
	}
	
	public void setEntryJumpUrl(String entryJumpUrl){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ENTRYJUMPURL,entryJumpUrl);
		
		setEntryJumpUrl(entryJumpUrl,mObj);
		
		if(mObserver != null){
			mObserver.onChanged(FIELD_ENTRYJUMPURL);
		}
	}
	
	public void setShowEntrance(boolean showEntrance){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SHOWENTRANCE,Boolean.valueOf(showEntrance));
		
		setShowEntrance(showEntrance,mObj);
		
		if(mObserver != null){
			mObserver.onChanged(FIELD_SHOWENTRANCE);
		}
	}
	
	
	/**
	 * Returns the same object or a shallow clone; no key renaming is needed.
	 */
	public JSONObject toConfusionObject(JSONObject rawObject,boolean cloneObj){
		if(rawObject == null){
			return rawObject;
		}
		else{
			return cloneObj?(JSONObject)rawObject.clone():rawObject;
		}
	}
	
	public String toJSONString(){
		return toString();
	}
	
	@Override
	public String toString() {
		if(mObj == null){
			return "{}";
		}
		else{
			return mObj.toString();
		}
	}	
}
