/*
 * Wraps a fastjson JSONObject that holds a short video's four fields: vid as a Long, and title,
 * poster and videoUrl as Strings. Typed getters and setters work on top of it. Every factory and
 * constructor passes its input to convertFrom, which stores the JSON object as mObj; it shares the
 * caller's object unless clone is set. Getters read first from a per-instance cache keyed by field
 * name and fall back to mObj. Setters update both the cache and mObj, set mChanged and notify an
 * optional RpcObjectObserver. Static maps of field names and types are filled once under the class
 * lock, and static get/set/From helpers do the same reads and writes on a bare JSONObject.
 */
package com.sollevia.bxs.model.learning;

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
* 短视频  
*/
public class BXLVideo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable{
	/**
	 * These are the JSON keys under which each field is stored in mObj. The instance getters and
	 * setters key the cache with literal strings that hold the same values.
	 */
	public static final String FIELD_VID = "vid"; //视频id 
	public static final String FIELD_TITLE = "title"; //视频标题 
	public static final String FIELD_POSTER = "poster"; //视频封面 
	public static final String FIELD_VIDEOURL = "videoUrl"; //视频url 

	private static final boolean mHasConfusionField = false;

	/**
	 * Each _CONFUSION key holds the same string as its plain key, so both lookup maps built in
	 * checkAndInitial map every one of the four names to itself.
	 */
	public static final String FIELD_VID_CONFUSION = "vid"; 
	public static final String FIELD_TITLE_CONFUSION = "title"; 
	public static final String FIELD_POSTER_CONFUSION = "poster"; 
	public static final String FIELD_VIDEOURL_CONFUSION = "videoUrl"; 

	/**
	 * Field metadata is shared by all instances and stays null until checkAndInitial runs. Every
	 * reader in this class calls checkAndInitial before touching these maps.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap = null;
	/**
	 * No entries are ever added to mGenricFieldTypeMap, so the generic-type lookup yields null for
	 * each of the four fields.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
	private static HashMap<String, String> mFieldToConfusionMap = null;
	private static HashMap<String, String> mConfusionToFieldMap = null;
	/**
	 * mObj may be null until a setter, _setField, merge or _getAsObject creates it. mChanged is
	 * set true by writes and reset by convertFrom.
	 */
	protected JSONObject mObj; 
	protected RpcObjectObserver mObserver;
	protected boolean mChanged;
	/**
	 * The cache is created only when a non-null value is first cached. ConcurrentHashMap rejects
	 * null values, which is why _setToCache removes the entry instead of storing null.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	/**
	 * Each overload casts its argument to Object so the call resolves to the general
	 * createFrom(Object, boolean, boolean) instead of recursing into itself.
	 */
	public static BXLVideo createFrom(JSONObject jsonObj, boolean isConfusion){
		return createFrom(jsonObj, isConfusion, false);
	}

	public static BXLVideo createFrom(JSONObject jsonObj, boolean isConfusion, boolean clone){
		return createFrom((Object)jsonObj, isConfusion, clone);
	}

	public static BXLVideo createFrom(String jsonString){
		return createFrom((Object)jsonString, false, false);
	}

	public static BXLVideo createFrom(String jsonString, boolean isConfusion){
		return createFrom((Object)jsonString, isConfusion, false);
	}

	public static BXLVideo createFrom(String jsonString, boolean isConfusion, boolean clone){
		return createFrom((Object)jsonString, isConfusion, clone);
	}

	public static BXLVideo createFrom(BaseInterface obj){
		return createFrom((Object)obj, false, false);
	}

	public static BXLVideo createFrom(BaseInterface obj, boolean isConfusion){
		return createFrom((Object)obj, isConfusion, false);
	}

	public static BXLVideo createFrom(BaseInterface obj, boolean isConfusion, boolean clone){
		return createFrom((Object)obj, isConfusion, clone);
	}

	/**
	 * Returns null rather than an empty instance when convertFrom rejects the argument: a null, an
	 * unsupported type, or a string not starting with "{". For example, createFrom("[1]") gives
	 * null.
	 */
	public static BXLVideo createFrom(Object arg, boolean isConfusion, boolean clone){
		BXLVideo v = new BXLVideo();
		if(!v.convertFrom(arg, isConfusion, clone)){
			v = null;
		}
		return v;
	}

	/**
	 * The null check sits inside the class lock, so two threads racing on first use cannot both
	 * build the maps. The lock is released only after all four maps are filled.
	 */
	private static void checkAndInitial(){
		synchronized(BXLVideo.class){
			if(mFieldTypeMap != null){
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			HashMap<String, Class<?>> curFieldTypeMap = mFieldTypeMap;
			HashMap<String, String> curFieldToConfusionMap = mFieldToConfusionMap;
			HashMap<String, String> curConfusionToFieldMap = mConfusionToFieldMap;
			curFieldToConfusionMap.put(FIELD_VID, FIELD_VID_CONFUSION);
			curFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
			curFieldToConfusionMap.put(FIELD_POSTER, FIELD_POSTER_CONFUSION);
			curFieldToConfusionMap.put(FIELD_VIDEOURL, FIELD_VIDEOURL_CONFUSION);
			curConfusionToFieldMap.put(FIELD_VID_CONFUSION, FIELD_VID);
			curConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);
			curConfusionToFieldMap.put(FIELD_POSTER_CONFUSION, FIELD_POSTER);
			curConfusionToFieldMap.put(FIELD_VIDEOURL_CONFUSION, FIELD_VIDEOURL);
			// vid is the only non-String field. A name outside the four keys, such as "x", yields
			// null from _getFieldType.
			curFieldTypeMap.put(FIELD_VID, Long.class);
			curFieldTypeMap.put(FIELD_TITLE, String.class);
			curFieldTypeMap.put(FIELD_POSTER, String.class);
			curFieldTypeMap.put(FIELD_VIDEOURL, String.class);
		}
	}

	/**
	 * A null field returns before initialisation. Otherwise the lookup goes to the empty generic
	 * map.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field){
		if(field == null){
			return null;
		}
		checkAndInitial();
		HashMap<String, Class<?>[]> curGenricFieldTypeMap = mGenricFieldTypeMap;
		return curGenricFieldTypeMap.get(field);
	}

	public BXLVideo(){
	}

	public BXLVideo(JSONObject jsonObj, boolean isConfusion){
		this(jsonObj, isConfusion, false);
	}

	/**
	 * Unlike createFrom, the constructors ignore convertFrom's result, so a null argument yields
	 * an instance whose mObj is still null.
	 */
	public BXLVideo(JSONObject jsonObj, boolean isConfusion, boolean clone){
		this();
		convertFrom(jsonObj, isConfusion, clone);
	}

	public BXLVideo(BaseInterface obj){
		this(obj, false, false);
	}

	public BXLVideo(BaseInterface obj, boolean isConfusion){
		this(obj, isConfusion, false);
	}

	public BXLVideo(BaseInterface obj, boolean isConfusion, boolean clone){
		this();
		convertFrom(obj, isConfusion, clone);
	}

	/**
	 * Empties the map but keeps it allocated for later cache writes.
	 */
	protected void _clearCache(){
		if(mValueCache != null){
			mValueCache.clear();
		}
	}

	/**
	 * Returns the key set of the shared static map, which is a view backed by it, so a removal
	 * through it would change the field list for every instance.
	 */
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
	public JSONObject _getAsJsonObject(boolean isConfusion){
		return (JSONObject)_getAsObject(false, isConfusion);
	}

	/**
	 * As long as _getDefalutField returns null, as it does here, this method and _getAsString
	 * return null without reading any field.
	 */
	@Override
	public Number _getAsNumber() {
		String defaultField = _getDefalutField();
		if(defaultField == null){
			return null;
		}
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion, false);
	}

	/**
	 * The result is never null, because a missing mObj is first created empty and stored, so later
	 * setters fill that same object. With clone set, the caller gets a copy made by
	 * JSONObject.clone instead of the backing object.
	 */
	@Override
	public Object _getAsObject(boolean isConfusion, boolean clone){
		if(mObj == null){
			checkAndCreate();
			return clone ? mObj.clone() : mObj;
		}else{
			if(!isConfusion){
				return clone ? mObj.clone() : mObj;
			}else{
				return toConfusionObject(mObj, clone);
			}
		}
	}

	/**
	* 将对象转换为字符串。
	* @return String
	*/
	@Override
	public String _getAsString() {
		String defaultField = _getDefalutField();
		if(defaultField == null){
			return null;
		}
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	* 从非混淆名或混淆名获取混淆名。
	* @param name: name属性名
	* @return String: 返回混淆名
	*/
	public String _getConfusionName(String name){
		// Any name outside the four keys yields null.
		checkAndInitial();
		String confusionName = mFieldToConfusionMap.get(name);
		return confusionName != null ? confusionName : null;
	}

	/**
	* 获取默认属性（也叫显示属性、首要属性）。
	* @return String: 默认属性
	*/
	@Override
	public String _getDefalutField(){
		return null;
	}

	/**
	* 从非混淆名或混淆名获取属性值。
	* @param name: name属性名
	* @return Object: 返回属性的对应值
	*/
	@Override
	public Object _getField(String name) {
		// Reads mObj directly, without the cache or ConvertUtils, so the value comes back in
		// whatever form mObj stores it rather than as the declared field type.
		if(mObj == null){
			return null;
		}else{
			return mObj.get(name);
		}
	}

	/**
	* 从非混淆名或混淆名获取属性类型。
	* @param field: 属性名
	* @return Class
	*/
	@Override
	public Class<?> _getFieldType(String field) {
		if(field == null){
			return null;
		}
		checkAndInitial();
		HashMap<String, Class<?>> curFieldTypeMap = mFieldTypeMap;
		return curFieldTypeMap.get(field);
	}

	/**
	 * Returns null both on a miss and when no cache exists yet, and the getters treat null as a
	 * miss.
	 */
	protected Object _getFromCache(String name){
		if(mValueCache == null){
			return null;
		}
		return mValueCache.get(name);
	}

	/**
	* 从非混淆名或混淆名获取泛型属性类型。
	* @param field: 属性名
	* @return Class[]
	*/
	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return BXLVideo._getGenricFieldTypeStatic(field);
	}

	/**
	 * Returns the backing object itself. Edits made through it bypass mChanged and the observer,
	 * and values already cached by the getters can go stale until _clearCache or _setJSONObject
	 * runs.
	 */
	public JSONObject _getRawJSONObject(){
		return mObj;
	}

	/**
	* 从混淆名获取真实名。
	* @param confusionName: 混淆名
	* @return String: 返回真实名
	*/
	public String _getRawName(String confusionName){
		checkAndInitial();
		String rawName = mConfusionToFieldMap.get(confusionName);
		return rawName != null ? rawName : null;
	}

	@Override
	public JSONObject _getRpcJSONObject(){
		return this.mObj;
	}

	/**
	* 从非混淆名或混淆名设置属性值。
	* @param name: name属性名
	* @param fieldObj: fieldObj属性值
	* @return boolean: 是否设置成功
	*/
	@Override
	public boolean _setField(String name, Object fieldObj) {
		// A null value clears the field. The cache entry is dropped first so the next getter
		// re-reads the converted value, and mChanged stays true even when conversion fails.
		mChanged = true;
		checkAndCreate();
		_setToCache(name, null);
		try {
			// A non-null value is converted by ConvertUtils using its runtime class before
			// storage. The observer is notified only after the put succeeds.
			mObj.put(name, fieldObj == null ? null : ConvertUtils.objectToJSONObject(fieldObj, fieldObj.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver != null){
			mObserver.onChanged(name);
		}
		return true;
	}

	/**
	 * The value cache is cleared, so the getters read the new object.
	 */
	public BXLVideo _setJSONObject(JSONObject jsonObject){
		_clearCache();
		mObj = jsonObject;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer){
		mObserver = observer;
	}

	/**
	 * A non-null value is stored and a null removes the entry. The map is allocated only when the
	 * first non-null value arrives.
	 */
	protected void _setToCache(String name, Object obj){
		if(mValueCache == null){
			if(obj == null){
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}

		if(obj != null){
			mValueCache.put(name, obj);
		}else{
			mValueCache.remove(name);
		}
	}

	/**
	 * Every write path calls this first, so a setter on an empty instance starts from a fresh
	 * JSONObject.
	 */
	protected void checkAndCreate(){
		if(mObj == null){
			mObj = new JSONObject();
		}
	}

	/**
	 * The new instance wraps a JSONObject.clone copy of mObj and does not share it. The observer
	 * and cache are not carried over, and mChanged starts false. If mObj is null, convertFrom
	 * rejects it and the copy's mObj stays null.
	 */
	@Override
	public Object clone(){
		return new BXLVideo(mObj, false, true);
	}

	/**
	* 克隆新对象
	* @return Object
	*/
	public BXLVideo cloneThis(){
		return (com.sollevia.bxs.model.learning.BXLVideo)clone();
	}

	/**
	 * Keys are returned unchanged, so only the close flag matters: true returns a clone and false
	 * returns the same object.
	 */
	public JSONObject confusionToRawObject(JSONObject mObj, boolean close){
		if(mObj == null){
			return mObj;
		}
		return close ? (JSONObject)mObj.clone() : mObj;
	}

	@Override
	public boolean convertFrom(Object obj){
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean isConfusion){
		return convertFrom(obj, isConfusion, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean isConfusion, boolean clone){
		if(obj == null){
			return false;
		}
		mChanged = false;
		if(obj instanceof JSONObject){
			this._clearCache();
			JSONObject jsonObj = (JSONObject)obj;
			if(isConfusion){
				jsonObj = confusionToRawObject(jsonObj, clone);
			}else{
				if(clone){
					jsonObj = (JSONObject)jsonObj.clone();
				}
			}
			mObj = jsonObj;
			return true;
		}else if(obj instanceof BaseInterface){
			// The other model's _getAsObject creates its backing object if missing, so with clone
			// false both instances end up sharing and mutating one JSONObject. isConfusion is not
			// used on this path.
			this._clearCache();
			BaseInterface cObj = (BaseInterface)obj;
			JSONObject jsonObj = (JSONObject)cObj._getAsObject(false, clone);
			mObj = jsonObj;
			return true;
		}else if(obj instanceof String){
			String str = (String)obj;
			// The string must begin exactly with "{". For example, " {}" with a leading space
			// falls through and returns false. Malformed JSON after the brace makes parseObject
			// throw, and nothing here catches it.
			if(str.startsWith("{")){
			this._clearCache();
				JSONObject jsonObj = JSONObject.parseObject(str);
				if(isConfusion){
					jsonObj = confusionToRawObject(jsonObj, clone);
				}else{
					if(clone){
						jsonObj = (JSONObject)jsonObj.clone();
					}
				}
				mObj = jsonObj;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface model){
		if(model == null){
			model = this;
		}
		BaseInterface model2 = (BaseInterface)model;
		return convertFrom(model2._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface model){
		return convertTo(model, false);
	}

	@Override
	public boolean convertTo(BaseInterface model, boolean isConfusion){
		if(model == null){
			return false;
		}
		return model.convertFrom(mObj, false, isConfusion);
	}

	/**
	* 海报
	* @return String
	*/
	public String getPoster() {
		if(mObj == null){
			return null;
		}

		Object cObj = _getFromCache("poster");
		if(cObj != null){
			return (String)cObj;
		}

		String poster = BXLVideo.getPosterObj(mObj);
		_setToCache("poster", poster);
		if(poster != null){
			return poster;
		}else{
			return null;
		}
	}

	/**
	* 视频标题
	* @return String
	*/
	public String getTitle() {
		if(mObj == null){
			return null;
		}

		Object cObj = _getFromCache("title");
		if(cObj != null){
			return (String)cObj;
		}

		String title = BXLVideo.getTitleObj(mObj);
		_setToCache("title", title);
		if(title != null){
			return title;
		}else{
			return null;
		}
	}

	/**
	* 视频id
	* @return Long
	*/
	public Long getVid() {
		if(mObj == null){
			return null;
		}

		Object cObj = _getFromCache("vid");
		if(cObj != null){
			return (Long)cObj;
		}

		Long vid = BXLVideo.getVidObj(mObj);
		_setToCache("vid", vid);
		if(vid != null){
			return vid;
		}else{
			return null;
		}
	}

	/**
	* 视频url
	* @return String
	*/
	public String getVideoUrl() {
		if(mObj == null){
			return null;
		}

		Object cObj = _getFromCache("videoUrl");
		if(cObj != null){
			return (String)cObj;
		}

		String videoUrl = BXLVideo.getVideoUrlObj(mObj);
		_setToCache("videoUrl", videoUrl);
		if(videoUrl != null){
			return videoUrl;
		}else{
			return null;
		}
	}

	/**
	 * Returns true after any setter, _setField or merge until the next convertFrom with a non-null
	 * argument.
	 */
	public boolean hasChanged(){
		return mChanged;
	}

	/**
	 * Copies each top-level key into mObj, overwriting matching keys and keeping the others. For
	 * example, {"vid":1,"title":"a"} merged with {"title":"b"} becomes {"vid":1,"title":"b"}.
	 * Values are put as-is without conversion. The cache is cleared first, and onChanged(null)
	 * signals that several fields may have changed.
	 */
	public boolean merge(JSONObject jsonObj, boolean isConfusion){
		if(jsonObj == null){
			return false;
		}

		mChanged = true;
		try {
			this._clearCache();
			JSONObject rawJsonObject = jsonObj;
			if(isConfusion){
				rawJsonObject = confusionToRawObject(jsonObj, false);
			}
			checkAndCreate();
			JSONObject thisJson = mObj;
			for(String k : rawJsonObject.keySet()){
				thisJson.put(k, rawJsonObject.get(k));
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
	public boolean merge(BaseInterface model){
		if(model == null){
			return false;
		}
		return merge((JSONObject)model._getAsObject(false), false);
	}

	/**
	 * Reads the poster from any RpcConvertInterface's RPC JSON object, and a null object gives
	 * null.
	 */
	public static String posterFrom(RpcConvertInterface obj){
		String poster = null;
		if(obj == null){
			poster = null;
		}else{
			poster = BXLVideo.getPosterObj(obj._getRpcJSONObject());
		}
		if(poster != null){
			return poster;
		}else{
			return null;
		}
	}

	public static String getPoster(JSONObject jobj){
		String poster = BXLVideo.getPosterObj(jobj);
		if(poster != null){
			return poster;
		}else{
			return null;
		}
	}

	/**
	 * A null jobj passes null to ConvertUtils. Conversion exceptions are printed and swallowed, so
	 * the caller sees null.
	 */
	public static String getPosterObj(JSONObject jobj){
		String poster = null;
		try {
			poster = (String)ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_POSTER), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return poster;
	}

	/**
	 * A null value removes the key instead of storing null, so absent and null look the same to
	 * readers. A null jobj makes the call a no-op.
	 */
	public static void setPoster(String poster, JSONObject jobj){
		if(jobj == null){
			return;
		}
		try {
			if(poster == null){
				jobj.remove(FIELD_POSTER);
			}else{
				jobj.put(FIELD_POSTER, poster);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Works like posterFrom, reading the title key.
	 */
	public static String titleFrom(RpcConvertInterface obj){
		String title = null;
		if(obj == null){
			title = null;
		}else{
			title = BXLVideo.getTitleObj(obj._getRpcJSONObject());
		}
		if(title != null){
			return title;
		}else{
			return null;
		}
	}

	public static String getTitle(JSONObject jobj){
		String title = BXLVideo.getTitleObj(jobj);
		if(title != null){
			return title;
		}else{
			return null;
		}
	}

	/**
	 * Converts to String the same way getPosterObj does, and a failure gives null.
	 */
	public static String getTitleObj(JSONObject jobj){
		String title = null;
		try {
			title = (String)ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_TITLE), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return title;
	}

	/**
	 * A null title removes the key, and a null jobj is ignored.
	 */
	public static void setTitle(String title, JSONObject jobj){
		if(jobj == null){
			return;
		}
		try {
			if(title == null){
				jobj.remove(FIELD_TITLE);
			}else{
				jobj.put(FIELD_TITLE, title);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Works like posterFrom but converts the vid key to Long.
	 */
	public static Long vidFrom(RpcConvertInterface obj){
		Long vid = null;
		if(obj == null){
			vid = null;
		}else{
			vid = BXLVideo.getVidObj(obj._getRpcJSONObject());
		}
		if(vid != null){
			return vid;
		}else{
			return null;
		}
	}

	public static Long getVid(JSONObject jobj){
		Long vid = BXLVideo.getVidObj(jobj);
		if(vid != null){
			return vid;
		}else{
			return null;
		}
	}

	/**
	 * The stored value goes through ConvertUtils to Long. If it cannot be converted, null is
	 * returned and the exception is printed.
	 */
	public static Long getVidObj(JSONObject jobj){
		Long vid = null;
		try {
			vid = (Long)ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_VID), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return vid;
	}

	/**
	 * A null vid removes the key, and a non-null vid is stored as the boxed Long.
	 */
	public static void setVid(Long vid, JSONObject jobj){
		if(jobj == null){
			return;
		}
		try {
			if(vid == null){
				jobj.remove(FIELD_VID);
			}else{
				jobj.put(FIELD_VID, vid == null ? null : (vid));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Works like posterFrom, reading the videoUrl key.
	 */
	public static String videoUrlFrom(RpcConvertInterface obj){
		String videoUrl = null;
		if(obj == null){
			videoUrl = null;
		}else{
			videoUrl = BXLVideo.getVideoUrlObj(obj._getRpcJSONObject());
		}
		if(videoUrl != null){
			return videoUrl;
		}else{
			return null;
		}
	}

	public static String getVideoUrl(JSONObject jobj){
		String videoUrl = BXLVideo.getVideoUrlObj(jobj);
		if(videoUrl != null){
			return videoUrl;
		}else{
			return null;
		}
	}

	public static String getVideoUrlObj(JSONObject jobj){
		String videoUrl = null;
		try {
			videoUrl = (String)ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(FIELD_VIDEOURL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return videoUrl;
	}

	/**
	 * A null videoUrl removes the key, and a null jobj is ignored.
	 */
	public static void setVideoUrl(String videoUrl, JSONObject jobj){
		if(jobj == null){
			return;
		}
		try {
			if(videoUrl == null){
				jobj.remove(FIELD_VIDEOURL);
			}else{
				jobj.put(FIELD_VIDEOURL, videoUrl);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The cache is updated before the JSON write, so the next getPoster returns this value without
	 * conversion. A null clears both the cache entry and the key. The observer receives the
	 * field's JSON key.
	 */
	public void setPoster(String poster){
		mChanged = true;
		checkAndCreate();
		_setToCache("poster", poster);
		BXLVideo.setPoster(poster, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_POSTER);
		}
	}

	/**
	 * Follows the same order as setPoster: flag, create, cache, write, notify.
	 */
	public void setTitle(String title){
		mChanged = true;
		checkAndCreate();
		_setToCache("title", title);
		BXLVideo.setTitle(title, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_TITLE);
		}
	}

	/**
	 * Follows the same order as setPoster. The Long goes into the cache unconverted.
	 */
	public void setVid(Long vid){
		mChanged = true;
		checkAndCreate();
		_setToCache("vid", vid);
		BXLVideo.setVid(vid, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_VID);
		}
	}

	/**
	 * Follows the same order as setPoster for the videoUrl key.
	 */
	public void setVideoUrl(String videoUrl){
		mChanged = true;
		checkAndCreate();
		_setToCache("videoUrl", videoUrl);
		BXLVideo.setVideoUrl(videoUrl, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_VIDEOURL);
		}
	}

	/**
	 * Keys are not renamed. The result is mObj itself or, with close set, its clone.
	 */
	public JSONObject toConfusionObject(JSONObject mObj, boolean close){
		if(mObj == null){
			return mObj;
		}
		JSONObject cMobj = close ? (JSONObject)mObj.clone() : mObj;
		return cMobj;
	}

	public String toJSONString(){
		return this.toString();
	}

	@Override
	public String toString(){
		return mObj == null ? "{}" : mObj.toString();
	}
}
