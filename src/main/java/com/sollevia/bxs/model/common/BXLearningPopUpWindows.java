/*
 * Wraps a JSONObject holding five pop-up fields (imageUrl, imageWidth, imageHeight, title,
 * jumpUrl) and reads and writes them through typed accessors. Instance getters convert the raw
 * value with ConvertUtils and keep non-null results in a per-instance ConcurrentHashMap. Setters
 * update that cache, then the JSON, then flag the object as changed and notify the observer. The
 * argument-taking constructors and every createFrom factory end in convertFrom, which swaps in the
 * backing JSON and clears the cache. The static field maps are built lazily under a class lock,
 * and static get/set helpers work on any JSONObject directly.
 */
package com.sollevia.bxs.model.common;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXLearningPopUpWindows implements BaseInterface,RpcConvertInterface,Serializable,Cloneable{
	/**
	 * Raw field name to value class. It stays null until checkAndInitial runs, and its being
	 * non-null is what tells checkAndInitial the maps are already built.
	 */
	private static HashMap<String,Class<?>> mFieldTypeMap;
	/**
	 * checkAndInitial creates this map but adds no entries, so lookups through
	 * _getGenricFieldTypeStatic return null for every field.
	 */
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
	/**
	 * Each _CONFUSION constant equals its raw name, so this map and the reverse one below send
	 * every field name to itself.
	 */
	private static HashMap<String,String> mFieldToConfusionMap;
	private static HashMap<String,String> mConfusionToFieldMap;
	/**
	 * Created only when the first non-null value is cached. Null values are never stored, so a
	 * missing entry always means the getter must convert again.
	 */
	private ConcurrentHashMap<String,Object> mValueCache = null;
	/**
	 * Backing JSON. It may be null until checkAndCreate or convertFrom runs, and it is shared with
	 * whoever passed it in unless a copy was requested.
	 */
	protected JSONObject mObj;
	protected RpcObjectObserver mObserver;
	/**
	 * Set to true by setters, _setField and merge, and reset to false by convertFrom.
	 */
	protected boolean mChanged;
	public static final String FIELD_IMAGEURL = "imageUrl";
	public static final String FIELD_IMAGEURL_CONFUSION = "imageUrl";
	public static final String FIELD_IMAGEWIDTH = "imageWidth";
	public static final String FIELD_IMAGEWIDTH_CONFUSION = "imageWidth";
	public static final String FIELD_IMAGEHEIGHT = "imageHeight";
	public static final String FIELD_IMAGEHEIGHT_CONFUSION = "imageHeight";
	public static final String FIELD_TITLE = "title";
	public static final String FIELD_TITLE_CONFUSION = "title";
	public static final String FIELD_JUMPURL = "jumpUrl";
	public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
	private static final boolean mHasConfusionField = false;
	public BXLearningPopUpWindows(){
	}
	public BXLearningPopUpWindows(JSONObject obj,boolean confusion){
		this(obj,confusion,false);
	}
	/**
	 * Construction fills the instance through convertFrom. Input it rejects, such as a null
	 * object, leaves mObj null rather than throwing.
	 */
	public BXLearningPopUpWindows(JSONObject obj,boolean confusion,boolean deepCopy){
		this();
		convertFrom(obj,confusion,deepCopy);
	}
	public BXLearningPopUpWindows(BaseInterface obj){
		this(obj,false,false);
	}
	public BXLearningPopUpWindows(BaseInterface obj,boolean confusion){
		this(obj,confusion,false);
	}
	public BXLearningPopUpWindows(BaseInterface obj,boolean confusion,boolean deepCopy){
		this();
		convertFrom(obj,confusion,deepCopy);
	}
	/**
	 * Runs whenever mObj is replaced or bulk-edited, so cached typed values from the old JSON are
	 * not returned afterwards.
	 */
	protected void _clearCache(){
		if(mValueCache != null){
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
	public JSONObject _getAsJsonObject(boolean forceCopy){
		return (JSONObject)_getAsObject(false,forceCopy);
	}
	/**
	 * _getDefalutField always returns null here, so this method and _getAsString return null
	 * without reading any field.
	 */
	@Override
	public Number _getAsNumber(){	
		String defaultField = _getDefalutField();
		if(defaultField == null){
			return null;
		}
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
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
	@Override
	public Object _getAsObject(boolean confusion,boolean forceCopy){	
		// Reading an empty instance creates an empty JSONObject as a side effect, and the
		// confusion flag is ignored on this path.
		if(mObj == null){
			checkAndCreate();
			return forceCopy?mObj.clone():mObj;
		}
		if(confusion){
			return toConfusionObject(mObj,forceCopy);
		} 
		return forceCopy?mObj.clone():mObj;
	}
	@Override
	public String _getAsString(){
		String defaultField = _getDefalutField();
		if(defaultField == null){
			return null;
		}
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * Returns the mapped name, or null for an unknown field; for example "title" gives "title".
	 */
	public String _getConfusionName(String rawName){
		checkAndInitial();
		String ret = mFieldToConfusionMap.get(rawName);
		if(ret == null){
			return null;
		}
		return ret;
	}
	@Override
	public String _getDefalutField(){
		return null;
	}
	@Override
	public Object _getField(String field){
		if(mObj == null){
			return null;
		}
		return mObj.get(field);
	}
	@Override
	public Class<?> _getFieldType(String field){
		if(field == null){
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}
	protected Object _getFromCache(String field){
		if(mValueCache == null){
			return null;
		}
		return mValueCache.get(field);
	}
	@Override
	public Class<?>[] _getGenricFieldType(String field){
		return _getGenricFieldTypeStatic(field);
	}
	public static Class<?>[] _getGenricFieldTypeStatic(String field){
		if(field == null){
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}
	public JSONObject _getRawJSONObject(){
		return mObj;
	}
	public String _getRawName(String confusionName){
		checkAndInitial();
		String ret = mConfusionToFieldMap.get(confusionName);
		if(ret == null){
			return null;
		}
		return ret;
	}
	@Override
	public JSONObject _getRpcJSONObject(){
		return mObj;
	}
	@Override
	public boolean _setField(String field,Object value){
		mChanged = true;
		checkAndCreate();
		_setToCache(field, null);
		try {
			mObj.put(field,value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(), false));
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
	 * Adopts obj without copying. mChanged is not reset and the observer is not notified.
	 */
	public BXLearningPopUpWindows _setJSONObject(JSONObject obj){
		_clearCache();
		mObj = obj;
		return this;
	}
	public void _setObjectObserver(RpcObjectObserver obs){
		mObserver = obs;
	}
	/**
	 * A null value removes the entry, and the map is created only when a non-null value first
	 * arrives.
	 */
	protected void _setToCache(String field,Object value){
		if(mValueCache == null){
			if(value == null){
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(value != null){
			mValueCache.put(field,value);
		} else {
			mValueCache.remove(field);
		}
	}
	protected void checkAndCreate(){	
		if(mObj == null){
			mObj = new JSONObject();
		}
	}
	@Override
	public Object clone(){
		return new BXLearningPopUpWindows(mObj,false,true);
	}
	public BXLearningPopUpWindows cloneThis(){
		return (BXLearningPopUpWindows)clone();
	}
	public JSONObject confusionToRawObject(JSONObject obj,boolean deepCopy){
		if(obj == null ){
			return obj;
		}
		return deepCopy?(JSONObject)obj.clone():obj;
	}
	@Override
	public boolean convertFrom(Object from){
		return convertFrom(from,false,false);
	}
	@Override
	public boolean convertFrom(Object from,boolean confusion){
		return convertFrom(from, confusion, false);
	}
	@Override
	public boolean convertFrom(Object from,boolean confusion,boolean forceCopy){
		if(from == null){
			return false;
		}
		boolean ret =  false;
		mChanged = false;
		if(from instanceof JSONObject){
			_clearCache();
			JSONObject obj = (JSONObject)from;
			if(confusion){
				obj = confusionToRawObject(obj, forceCopy);
			} else {
				if(forceCopy){
					obj = (JSONObject)obj.clone();
				}
			}
			mObj = obj;
			ret = true;
		} else if(from instanceof BaseInterface) {
			_clearCache();
			// forceCopy is passed to the source, which decides whether to hand over its own JSON
			// or a clone.
			mObj =(JSONObject) ((BaseInterface)from)._getAsObject(false,forceCopy);
			ret = true;
		} else if(from instanceof String){
			String first = ((String)from);
			// Only the first character is checked, and errors from parseObject are not caught
			// here, so they reach the caller.
			if(first.startsWith("{")){
				_clearCache();
				JSONObject obj = JSONObject.parseObject(first);
				if(confusion){
					obj = confusionToRawObject(obj, forceCopy);
				} else {
					if(forceCopy){
						obj = (JSONObject)obj.clone();
					}
				}
				mObj = obj;
				ret = true;
			}
		}
		return ret;
	}
	@Override
	public boolean convertFromSuper(BaseInterface from){
		// With a null argument this object reads its own JSON and adopts it again.
		Object obj = (from == null?this:from)._getAsObject(true);
		return convertFrom(obj,true);
	}
	@Override
	public boolean convertTo(BaseInterface to){
		return convertTo(to,false);
	}
	@Override
	public boolean convertTo(BaseInterface to,boolean confusion){
		// A null target returns false. Otherwise the result is whatever the target's convertFrom
		// reports for the backing JSON.
		if(to == null){
			return false;
		}
		return to.convertFrom(mObj,false,confusion);
	}
	/**
	 * Static getters return null when obj is null, the key is absent, or conversion throws. The
	 * exception is printed, not rethrown.
	 */
	public static Double getImageHeight(JSONObject obj){
		Double dft = getImageHeightObj(obj);
		if(dft != null){
			return dft;
		}
		return null;
	}
	public static Double getImageHeightObj(JSONObject obj){
		try {
			// ConvertUtils turns the raw value into the Double target type, so a numeric JSON
			// value can be read as a Double.
			return (Double)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_IMAGEHEIGHT), Double.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	public static String getImageUrl(JSONObject obj){
		String dft = getImageUrlObj(obj);
		if(dft != null){
			return dft;
		}
		return null;
	}
	public static String getImageUrlObj(JSONObject obj){
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_IMAGEURL), String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	public static Double getImageWidth(JSONObject obj){
		Double dft = getImageWidthObj(obj);
		if(dft != null){
			return dft;
		}
		return null;
	}
	public static Double getImageWidthObj(JSONObject obj){
		try {
			return (Double)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_IMAGEWIDTH), Double.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	public static String getJumpUrl(JSONObject obj){
		String dft = getJumpUrlObj(obj);
		if(dft != null){
			return dft;
		}
		return null;
	}
	public static String getJumpUrlObj(JSONObject obj){
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_JUMPURL), String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	public static String getTitle(JSONObject obj){
		String dft = getTitleObj(obj);
		if(dft != null){
			return dft;
		}
		return null;
	}
	public static String getTitleObj(JSONObject obj){
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_TITLE), String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * On a cache hit the stored value is returned without touching mObj. For example, with
	 * {"imageHeight":320} the first call converts and caches the value, and the second returns the
	 * cached Double. An absent field yields null, which is never cached, so it is converted again
	 * on each call. Editing the JSON returned by _getRawJSONObject does not refresh the cache.
	 */
	public Double getImageHeight(){	
		if(mObj == null){
			return null;
		}
		Object obj = _getFromCache(FIELD_IMAGEHEIGHT);
		if(obj != null){
			return (Double)obj;
		}
		Double data = getImageHeightObj(mObj);
		// A null data value leaves no cache entry, which keeps the rule that the cache holds only
		// non-null values.
		_setToCache(FIELD_IMAGEHEIGHT, data);
		Double dft = null;
		if(data != null){
			return data;
		}
		return dft;
	}
	public String getImageUrl(){	
		if(mObj == null){
			return null;
		}
		Object obj = _getFromCache(FIELD_IMAGEURL);
		if(obj != null){
			return (String)obj;
		}
		String data = getImageUrlObj(mObj);
		_setToCache(FIELD_IMAGEURL, data);
		String dft = null;
		if(data != null){
			return data;
		}
		return dft;
	}
	public Double getImageWidth(){	
		if(mObj == null){
			return null;
		}
		Object obj = _getFromCache(FIELD_IMAGEWIDTH);
		if(obj != null){
			return (Double)obj;
		}
		Double data = getImageWidthObj(mObj);
		_setToCache(FIELD_IMAGEWIDTH, data);
		Double dft = null;
		if(data != null){
			return data;
		}
		return dft;
	}
	public String getJumpUrl(){	
		if(mObj == null){
			return null;
		}
		Object obj = _getFromCache(FIELD_JUMPURL);
		if(obj != null){
			return (String)obj;
		}
		String data = getJumpUrlObj(mObj);
		_setToCache(FIELD_JUMPURL, data);
		String dft = null;
		if(data != null){
			return data;
		}
		return dft;
	}
	public String getTitle(){	
		if(mObj == null){
			return null;
		}
		Object obj = _getFromCache(FIELD_TITLE);
		if(obj != null){
			return (String)obj;
		}
		String data = getTitleObj(mObj);
		_setToCache(FIELD_TITLE, data);
		String dft = null;
		if(data != null){
			return data;
		}
		return dft;
	}
	/**
	 * Every caller takes the class lock, so all lookups see fully built maps. The cost is one lock
	 * per lookup.
	 */
	private static void checkAndInitial(){
		synchronized(BXLearningPopUpWindows.class){
  			if(mFieldTypeMap != null){
	  			return;
	  		}
  			mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
  			mFieldTypeMap = new HashMap<String,Class<?>>();
  			mFieldToConfusionMap = new HashMap<String,String>();
  			mConfusionToFieldMap = new HashMap<String,String>();
  			mFieldToConfusionMap.put(FIELD_IMAGEHEIGHT,FIELD_IMAGEHEIGHT_CONFUSION);
  			mFieldToConfusionMap.put(FIELD_IMAGEURL,FIELD_IMAGEURL_CONFUSION);
  			mFieldToConfusionMap.put(FIELD_IMAGEWIDTH,FIELD_IMAGEWIDTH_CONFUSION);
  			mFieldToConfusionMap.put(FIELD_JUMPURL,FIELD_JUMPURL_CONFUSION);
  			mFieldToConfusionMap.put(FIELD_TITLE,FIELD_TITLE_CONFUSION);
  			mConfusionToFieldMap.put(FIELD_IMAGEHEIGHT_CONFUSION, FIELD_IMAGEHEIGHT);
  			mConfusionToFieldMap.put(FIELD_IMAGEURL_CONFUSION, FIELD_IMAGEURL);
  			mConfusionToFieldMap.put(FIELD_IMAGEWIDTH_CONFUSION, FIELD_IMAGEWIDTH);
  			mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);
  			mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);
  			mFieldTypeMap.put(FIELD_IMAGEHEIGHT, Double.class);
  			mFieldTypeMap.put(FIELD_IMAGEURL, String.class);
  			mFieldTypeMap.put(FIELD_IMAGEWIDTH, Double.class);
  			mFieldTypeMap.put(FIELD_JUMPURL, String.class);
  			mFieldTypeMap.put(FIELD_TITLE, String.class);
		}
	}
	public static BXLearningPopUpWindows createFrom(JSONObject obj, boolean confusion){
		return (BXLearningPopUpWindows)createFrom((Object)obj,confusion,false);
	}	
	public static BXLearningPopUpWindows createFrom(JSONObject obj, boolean confusion, boolean forceCopy){
		return (BXLearningPopUpWindows)createFrom((Object)obj,confusion,forceCopy);
	}
	public static BXLearningPopUpWindows createFrom(BaseInterface obj){
		return (BXLearningPopUpWindows)createFrom((Object)obj,false,false);
	}	
	public static BXLearningPopUpWindows createFrom(BaseInterface obj, boolean confusion){
		return (BXLearningPopUpWindows)createFrom((Object)obj,confusion,false);
	}	
	public static BXLearningPopUpWindows createFrom(BaseInterface obj, boolean confusion, boolean forceCopy){
		return (BXLearningPopUpWindows)createFrom((Object)obj,confusion,forceCopy);
	}	
	/**
	 * Returns null when convertFrom rejects the input: null, a string not starting with "{", or an
	 * unsupported type.
	 */
	public static BXLearningPopUpWindows createFrom(Object obj,boolean confusion,boolean forceCopy){
		BXLearningPopUpWindows dft = new BXLearningPopUpWindows();
		if(dft.convertFrom((Object)obj,confusion,forceCopy)){
			return dft;
		}
		return null;
	}
	public static BXLearningPopUpWindows createFrom(String str,boolean confusion,boolean forceCopy){
		return (BXLearningPopUpWindows)createFrom((Object)str,confusion,forceCopy);
	}
	public static BXLearningPopUpWindows createFrom(String obj){
		return createFrom(obj,false,false);
	}	
	public static BXLearningPopUpWindows createFrom(String obj, boolean confusion){
		return createFrom(obj,confusion,false);
	}
	/**
	 * The From helpers read the source's JSON through _getRpcJSONObject, and a null source gives
	 * null.
	 */
	public static Double imageHeightFrom(RpcConvertInterface from){
		Double dft = null;
		if(from != null){
			dft =  getImageHeightObj(from._getRpcJSONObject());
		}
		if(dft != null){	
			return dft;
		}
		return null;
	}
	public static String imageUrlFrom(RpcConvertInterface from){
		String dft = null;
		if(from != null){
			dft =  getImageUrlObj(from._getRpcJSONObject());
		}
		if(dft != null){	
			return dft;
		}
		return null;
	}
	public static Double imageWidthFrom(RpcConvertInterface from){
		Double dft = null;
		if(from != null){
			dft =  getImageWidthObj(from._getRpcJSONObject());
		}
		if(dft != null){	
			return dft;
		}
		return null;
	}
	public static String jumpUrlFrom(RpcConvertInterface from){
		String dft = null;
		if(from != null){
			dft =  getJumpUrlObj(from._getRpcJSONObject());
		}
		if(dft != null){	
			return dft;
		}
		return null;
	}
	public boolean hasChanged(){
		return mChanged;
	}
	/**
	 * Copies top-level keys into mObj and overwrites existing ones. Values are shared, not copied.
	 * The cache is cleared first so merged keys are not shadowed by stale cached values. The
	 * observer gets a null field name because several keys may change, and mChanged becomes true
	 * even for an empty obj.
	 */
	public boolean merge(JSONObject obj,boolean confusion){
		if(obj == null ){
			return false;
		}
		mChanged = true;
		try{
			_clearCache();
			if(confusion){
				obj = confusionToRawObject(obj, false);
			}
			checkAndCreate();
			for(String key:obj.keySet()){
				mObj.put(key,obj.get(key));
			}
			if(mObserver != null){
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
		// Uses the other object's JSON without copying, so nested values end up shared by both
		// objects.
		return merge((JSONObject)obj._getAsObject(false),false);
	}
	/**
	 * Static setters remove the key for a null value, so the matching getter then returns null. A
	 * null obj is ignored.
	 */
	public static void setImageHeight(Double imageHeight,JSONObject obj){
		if(obj == null){
			return ;
		}
		try{
			if(imageHeight == null){
				obj.remove(FIELD_IMAGEHEIGHT);
				return ;
			}
			obj.put(FIELD_IMAGEHEIGHT, imageHeight == null?null:imageHeight);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void setImageUrl(String imageUrl,JSONObject obj){
		if(obj == null){
			return ;
		}
		try{
			if(imageUrl == null){
				obj.remove(FIELD_IMAGEURL);
				return ;
			}
			obj.put(FIELD_IMAGEURL, imageUrl == null?null:imageUrl);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void setImageWidth(Double imageWidth,JSONObject obj){
		if(obj == null){
			return ;
		}
		try{
			if(imageWidth == null){
				obj.remove(FIELD_IMAGEWIDTH);
				return ;
			}
			obj.put(FIELD_IMAGEWIDTH, imageWidth == null?null:imageWidth);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void setJumpUrl(String jumpUrl,JSONObject obj){
		if(obj == null){
			return ;
		}
		try{
			if(jumpUrl == null){
				obj.remove(FIELD_JUMPURL);
				return ;
			}
			obj.put(FIELD_JUMPURL, jumpUrl == null?null:jumpUrl);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void setTitle(String title,JSONObject obj){
		if(obj == null){
			return ;
		}
		try{
			if(title == null){
				obj.remove(FIELD_TITLE);
				return ;
			}
			obj.put(FIELD_TITLE, title == null?null:title);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * The cache is updated before the JSON so the next getImageHeight returns this value directly.
	 * A null value removes both the cache entry and the JSON key. The observer is notified with
	 * the field name after both are updated.
	 */
	public void setImageHeight(Double imageHeight){	
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_IMAGEHEIGHT,imageHeight);
		setImageHeight(imageHeight,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_IMAGEHEIGHT);
		}
	}
	public void setImageUrl(String imageUrl){	
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_IMAGEURL,imageUrl);
		setImageUrl(imageUrl,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_IMAGEURL);
		}
	}
	public void setImageWidth(Double imageWidth){	
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_IMAGEWIDTH,imageWidth);
		setImageWidth(imageWidth,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_IMAGEWIDTH);
		}
	}
	public void setJumpUrl(String jumpUrl){	
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_JUMPURL,jumpUrl);
		setJumpUrl(jumpUrl,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_JUMPURL);
		}
	}
	public void setTitle(String title){	
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TITLE,title);
		setTitle(title,mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_TITLE);
		}
	}
	public static String titleFrom(RpcConvertInterface from){
		String dft = null;
		if(from != null){
			dft =  getTitleObj(from._getRpcJSONObject());
		}
		if(dft != null){	
			return dft;
		}
		return null;
	}
	/**
	 * Returns obj itself, or a clone when deepCopy is set. No keys are renamed.
	 */
	public JSONObject toConfusionObject(JSONObject obj,boolean deepCopy){
		if(obj == null ){
			return obj;
		}
		return deepCopy?(JSONObject)obj.clone():obj;
	}
	public String toJSONString(){
		return toString();
	}
	@Override
	public String toString(){
		if(mObj == null){
			return "{}";
		}
		return mObj.toString();
	}
}
