/*
 * Keeps an audio detail record (album, image, audio and detail links, duration, listen count text,
 * title and a nested community user) in one fastjson JSONObject and exposes it through typed
 * getters and setters. Setters write straight into that JSON, keep the value in a per-instance
 * cache and tell an optional observer which field changed. Getters read the cache first and
 * otherwise decode the JSON through ConvertUtils. Static versions of each accessor work on any
 * JSONObject or RpcConvertInterface without an instance. Instances are filled by the constructors,
 * createFrom or convertFrom from a JSON object, another BaseInterface or JSON text, and the static
 * tables of field names and types are built lazily on first use.
 */
package com.sollevia.bxs.model.bigContent;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXBigContentAudioDetail implements BaseInterface,RpcConvertInterface,Serializable,Cloneable{

	/**
	 * Every field's confusion name equals its plain name in the constants and tables below, so
	 * moving between the two forms only passes the JSON through or copies it.
	 */
	private static final boolean mHasConfusionField = false;

	/**
	 * These four tables are shared by all instances and stay null until checkAndInitial fills
	 * them; mFieldTypeMap being non-null is the sign that this has happened.
	 */
	private static HashMap<String,Class<?>> mFieldTypeMap; //字段类型
	private static HashMap<String,String> mFieldToConfusionMap; //字段名映射
	private static HashMap<String,String> mConfusionToFieldMap; //字段名映射
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap; //字段泛型类型

	public static final String FIELD_ALBUMID_CONFUSION = "albumId";
	public static final String FIELD_ALBUMID = "albumId";
	public static final String FIELD_ALBUMIMGURL_CONFUSION = "albumImgUrl";
	public static final String FIELD_ALBUMIMGURL = "albumImgUrl";
	public static final String FIELD_AUDIOURL_CONFUSION = "audioUrl";
	public static final String FIELD_AUDIOURL = "audioUrl";
	public static final String FIELD_DETAILURL_CONFUSION = "detailUrl";
	public static final String FIELD_DETAILURL = "detailUrl";
	public static final String FIELD_DURATION_CONFUSION = "duration";
	public static final String FIELD_DURATION = "duration";
	public static final String FIELD_LISTENNUMSTR_CONFUSION = "listenNumStr";
	public static final String FIELD_LISTENNUMSTR = "listenNumStr";
	public static final String FIELD_TITLE_CONFUSION = "title";
	public static final String FIELD_TITLE = "title";
	public static final String FIELD_USERINFO_CONFUSION = "userInfo";
	public static final String FIELD_USERINFO = "userInfo";

	/**
	 * The backing JSON, null until a setter, checkAndCreate, convertFrom or merge supplies one.
	 * Without cloning it may be the very object handed in, so edits through either reference show
	 * up in both.
	 */
	protected JSONObject mObj;
	/**
	 * Decoded field values keyed by JSON name, created on the first non-null store; absent or null
	 * fields are simply missing keys.
	 */
	private ConcurrentHashMap<String,Object> mValueCache = null;
	protected RpcObjectObserver mObserver;
	/**
	 * Set true by every setter, _setField and merge, and reset to false by convertFrom; read
	 * through hasChanged.
	 */
	protected boolean mChanged;

	/**
	 * Leaves mObj null, so every getter returns null until data is set or converted in.
	 */
	public BXBigContentAudioDetail(){		
	}

	public BXBigContentAudioDetail(BaseInterface d,boolean confusionField){
		this(d,confusionField,false);
	}
	
	/**
	 * The boolean from convertFrom is dropped, so a null or unsupported source yields an instance
	 * with no JSON instead of an error.
	 */
	public BXBigContentAudioDetail(BaseInterface d,boolean confusionField,boolean clone){
		this();	
		convertFrom(d, confusionField,clone);
	}
	
	public BXBigContentAudioDetail(BaseInterface d){
		this(d,false,false);
	}

	public BXBigContentAudioDetail(JSONObject d,boolean confusionField){
		this(d,confusionField,false);
	}
	
	/**
	 * With clone false the instance wraps the caller's JSONObject itself; pass clone true to work
	 * on a copy from JSONObject.clone instead.
	 */
	public BXBigContentAudioDetail(JSONObject d,boolean confusionField,boolean clone){
		this();		
		convertFrom(d, confusionField,clone);
	}
	
	/**
	 * The cache is written before the JSON so that a following getAlbumId returns this exact Long
	 * without decoding, and the observer is called only after both are updated.
	 */
	public void setAlbumId(Long albumId){
		mChanged = true;
		checkAndCreate();
		_setToCache("albumId",albumId);		
		setAlbumId(albumId,mObj);
		if (mObserver != null) mObserver.onChanged("albumId");
	}
	
	/**
	 * Null removes the key instead of storing a JSON null, so a cleared field disappears from the
	 * serialized text; a null target is ignored and any exception is printed, not thrown.
	 */
	public static void setAlbumId(Long albumId,JSONObject obj){
		if (obj == null) return ;
		try{
			if(albumId == null){ 
				obj.remove("albumId");
			}
			else 			
				obj.put("albumId", albumId == null?null:(Long)albumId);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Non-null decoded values are cached, but a missing or undecodable field leaves no entry, so
	 * each call for an absent field decodes again. A cached value is not refreshed if the JSON is
	 * edited through _getRawJSONObject or a shared reference.
	 */
	public Long getAlbumId(){
		if (mObj == null) return null;
		Long albumId = (Long)_getFromCache("albumId");
		if (albumId != null) return albumId;
		albumId = getAlbumIdObj(mObj);
		_setToCache("albumId",albumId);
		if (albumId != null) return albumId;
		return null;
	}

	public void setAlbumImgUrl(String albumImgUrl){
		mChanged = true;
		checkAndCreate();
		_setToCache("albumImgUrl",albumImgUrl);		
		setAlbumImgUrl(albumImgUrl,mObj);
		if (mObserver != null) mObserver.onChanged("albumImgUrl");
	}
	
	public static void setAlbumImgUrl(String albumImgUrl,JSONObject obj){
		if (obj == null) return ;
		try{
			if(albumImgUrl == null){ 
				obj.remove("albumImgUrl");
			}
			else 			
				obj.put("albumImgUrl", albumImgUrl == null?null:(String)albumImgUrl);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public String getAlbumImgUrl(){
		if (mObj == null) return null;
		String albumImgUrl = (String)_getFromCache("albumImgUrl");
		if (albumImgUrl != null) return albumImgUrl;
		albumImgUrl = getAlbumImgUrlObj(mObj);
		_setToCache("albumImgUrl",albumImgUrl);
		if (albumImgUrl != null) return albumImgUrl;
		return null;
	}

	public void setAudioUrl(String audioUrl){
		mChanged = true;
		checkAndCreate();
		_setToCache("audioUrl",audioUrl);		
		setAudioUrl(audioUrl,mObj);
		if (mObserver != null) mObserver.onChanged("audioUrl");
	}
	
	public static void setAudioUrl(String audioUrl,JSONObject obj){
		if (obj == null) return ;
		try{
			if(audioUrl == null){ 
				obj.remove("audioUrl");
			}
			else 			
				obj.put("audioUrl", audioUrl == null?null:(String)audioUrl);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Example: after convertFrom of {"audioUrl":"a.mp3"} the first call decodes and caches
	 * "a.mp3", and a second call returns the cached string without reading the JSON.
	 */
	public String getAudioUrl(){
		if (mObj == null) return null;
		String audioUrl = (String)_getFromCache("audioUrl");
		if (audioUrl != null) return audioUrl;
		audioUrl = getAudioUrlObj(mObj);
		_setToCache("audioUrl",audioUrl);
		if (audioUrl != null) return audioUrl;
		return null;
	}

	public void setDetailUrl(String detailUrl){
		mChanged = true;
		checkAndCreate();
		_setToCache("detailUrl",detailUrl);		
		setDetailUrl(detailUrl,mObj);
		if (mObserver != null) mObserver.onChanged("detailUrl");
	}
	
	public static void setDetailUrl(String detailUrl,JSONObject obj){
		if (obj == null) return ;
		try{
			if(detailUrl == null){ 
				obj.remove("detailUrl");
			}
			else 			
				obj.put("detailUrl", detailUrl == null?null:(String)detailUrl);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public String getDetailUrl(){
		if (mObj == null) return null;
		String detailUrl = (String)_getFromCache("detailUrl");
		if (detailUrl != null) return detailUrl;
		detailUrl = getDetailUrlObj(mObj);
		_setToCache("detailUrl",detailUrl);
		if (detailUrl != null) return detailUrl;
		return null;
	}

	public void setDuration(Long duration){
		mChanged = true;
		checkAndCreate();
		_setToCache("duration",duration);		
		setDuration(duration,mObj);
		if (mObserver != null) mObserver.onChanged("duration");
	}
	
	public static void setDuration(Long duration,JSONObject obj){
		if (obj == null) return ;
		try{
			if(duration == null){ 
				obj.remove("duration");
			}
			else 			
				obj.put("duration", duration == null?null:(Long)duration);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public Long getDuration(){
		if (mObj == null) return null;
		Long duration = (Long)_getFromCache("duration");
		if (duration != null) return duration;
		duration = getDurationObj(mObj);
		_setToCache("duration",duration);
		if (duration != null) return duration;
		return null;
	}

	/**
	 * The listen count is kept as the text given; nothing here parses it as a number.
	 */
	public void setListenNumStr(String listenNumStr){
		mChanged = true;
		checkAndCreate();
		_setToCache("listenNumStr",listenNumStr);		
		setListenNumStr(listenNumStr,mObj);
		if (mObserver != null) mObserver.onChanged("listenNumStr");
	}
	
	public static void setListenNumStr(String listenNumStr,JSONObject obj){
		if (obj == null) return ;
		try{
			if(listenNumStr == null){ 
				obj.remove("listenNumStr");
			}
			else 			
				obj.put("listenNumStr", listenNumStr == null?null:(String)listenNumStr);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public String getListenNumStr(){
		if (mObj == null) return null;
		String listenNumStr = (String)_getFromCache("listenNumStr");
		if (listenNumStr != null) return listenNumStr;
		listenNumStr = getListenNumStrObj(mObj);
		_setToCache("listenNumStr",listenNumStr);
		if (listenNumStr != null) return listenNumStr;
		return null;
	}

	public void setTitle(String title){
		mChanged = true;
		checkAndCreate();
		_setToCache("title",title);		
		setTitle(title,mObj);
		if (mObserver != null) mObserver.onChanged("title");
	}
	
	public static void setTitle(String title,JSONObject obj){
		if (obj == null) return ;
		try{
			if(title == null){ 
				obj.remove("title");
			}
			else 			
				obj.put("title", title == null?null:(String)title);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public String getTitle(){
		if (mObj == null) return null;
		String title = (String)_getFromCache("title");
		if (title != null) return title;
		title = getTitleObj(mObj);
		_setToCache("title",title);
		if (title != null) return title;
		return null;
	}

	public void setUserInfo(BXCommunityUserInfo userInfo){
		mChanged = true;
		checkAndCreate();
		_setToCache("userInfo",userInfo);		
		setUserInfo(userInfo,mObj);
		if (mObserver != null) mObserver.onChanged("userInfo");
	}
	
	/**
	 * The nested user goes into the JSON as whatever its _getAsObject(false) returns, not as the
	 * Java object, so serializing this record writes plain nested JSON.
	 */
	public static void setUserInfo(BXCommunityUserInfo userInfo,JSONObject obj){
		if (obj == null) return ;
		try{
			if(userInfo == null){ 
				obj.remove("userInfo");
			}
			else 			
				obj.put("userInfo", userInfo == null?null:userInfo._getAsObject(false));
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * A cache miss builds the value through ConvertUtils from the nested JSON, so callers may
	 * get a different instance than the one passed to the setter.
	 */
	public BXCommunityUserInfo getUserInfo(){
		if (mObj == null) return null;
		BXCommunityUserInfo userInfo = (BXCommunityUserInfo)_getFromCache("userInfo");
		if (userInfo != null) return userInfo;
		userInfo = getUserInfoObj(mObj);
		_setToCache("userInfo",userInfo);
		if (userInfo != null) return userInfo;
		return null;
	}

	/**
	 * Reads the field from the RPC JSON of any RpcConvertInterface; a null source gives null
	 * without calling it.
	 */
	public static Long albumIdFrom(RpcConvertInterface d){		
		Long albumId = (d == null)?null:getAlbumIdObj(d._getRpcJSONObject());
		if (albumId != null) return albumId;		
		return null;
	}
	
	public static Long getAlbumId(JSONObject obj){		
		Long albumId = getAlbumIdObj(obj);
		if (albumId != null) return albumId;
		return null;
	}
	
	/**
	 * The raw value, null when the key is absent, goes to ConvertUtils with Long as the target;
	 * any exception is printed and null returned, so callers cannot tell a bad value from a
	 * missing one.
	 */
	public static Long getAlbumIdObj(JSONObject obj){
		Object re = null;
		Long ret = null;
		try{
			re = obj == null?null:obj.get("albumId");
			ret = (Long)ConvertUtils.jsonObjectToObject(re, Long.class,null,0,false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}

	public static String albumImgUrlFrom(RpcConvertInterface d){		
		String albumImgUrl = (d == null)?null:getAlbumImgUrlObj(d._getRpcJSONObject());
		if (albumImgUrl != null) return albumImgUrl;		
		return null;
	}
	
	public static String getAlbumImgUrl(JSONObject obj){		
		String albumImgUrl = getAlbumImgUrlObj(obj);
		if (albumImgUrl != null) return albumImgUrl;
		return null;
	}
	
	public static String getAlbumImgUrlObj(JSONObject obj){
		Object re = null;
		String ret = null;
		try{
			re = obj == null?null:obj.get("albumImgUrl");
			ret = (String)ConvertUtils.jsonObjectToObject(re, String.class,null,0,false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}

	public static String audioUrlFrom(RpcConvertInterface d){		
		String audioUrl = (d == null)?null:getAudioUrlObj(d._getRpcJSONObject());
		if (audioUrl != null) return audioUrl;		
		return null;
	}
	
	public static String getAudioUrl(JSONObject obj){		
		String audioUrl = getAudioUrlObj(obj);
		if (audioUrl != null) return audioUrl;
		return null;
	}
	
	public static String getAudioUrlObj(JSONObject obj){
		Object re = null;
		String ret = null;
		try{
			re = obj == null?null:obj.get("audioUrl");
			ret = (String)ConvertUtils.jsonObjectToObject(re, String.class,null,0,false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}

	public static String detailUrlFrom(RpcConvertInterface d){		
		String detailUrl = (d == null)?null:getDetailUrlObj(d._getRpcJSONObject());
		if (detailUrl != null) return detailUrl;		
		return null;
	}
	
	public static String getDetailUrl(JSONObject obj){		
		String detailUrl = getDetailUrlObj(obj);
		if (detailUrl != null) return detailUrl;
		return null;
	}
	
	public static String getDetailUrlObj(JSONObject obj){
		Object re = null;
		String ret = null;
		try{
			re = obj == null?null:obj.get("detailUrl");
			ret = (String)ConvertUtils.jsonObjectToObject(re, String.class,null,0,false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}

	public static Long durationFrom(RpcConvertInterface d){		
		Long duration = (d == null)?null:getDurationObj(d._getRpcJSONObject());
		if (duration != null) return duration;		
		return null;
	}
	
	public static Long getDuration(JSONObject obj){		
		Long duration = getDurationObj(obj);
		if (duration != null) return duration;
		return null;
	}
	
	public static Long getDurationObj(JSONObject obj){
		Object re = null;
		Long ret = null;
		try{
			re = obj == null?null:obj.get("duration");
			ret = (Long)ConvertUtils.jsonObjectToObject(re, Long.class,null,0,false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}

	public static String listenNumStrFrom(RpcConvertInterface d){		
		String listenNumStr = (d == null)?null:getListenNumStrObj(d._getRpcJSONObject());
		if (listenNumStr != null) return listenNumStr;		
		return null;
	}
	
	public static String getListenNumStr(JSONObject obj){		
		String listenNumStr = getListenNumStrObj(obj);
		if (listenNumStr != null) return listenNumStr;
		return null;
	}
	
	public static String getListenNumStrObj(JSONObject obj){
		Object re = null;
		String ret = null;
		try{
			re = obj == null?null:obj.get("listenNumStr");
			ret = (String)ConvertUtils.jsonObjectToObject(re, String.class,null,0,false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}

	public static String titleFrom(RpcConvertInterface d){		
		String title = (d == null)?null:getTitleObj(d._getRpcJSONObject());
		if (title != null) return title;		
		return null;
	}
	
	public static String getTitle(JSONObject obj){		
		String title = getTitleObj(obj);
		if (title != null) return title;
		return null;
	}
	
	public static String getTitleObj(JSONObject obj){
		Object re = null;
		String ret = null;
		try{
			re = obj == null?null:obj.get("title");
			ret = (String)ConvertUtils.jsonObjectToObject(re, String.class,null,0,false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}

	public static BXCommunityUserInfo userInfoFrom(RpcConvertInterface d){		
		BXCommunityUserInfo userInfo = (d == null)?null:getUserInfoObj(d._getRpcJSONObject());
		if (userInfo != null) return userInfo;		
		return null;
	}
	
	public static BXCommunityUserInfo getUserInfo(JSONObject obj){		
		BXCommunityUserInfo userInfo = getUserInfoObj(obj);
		if (userInfo != null) return userInfo;
		return null;
	}
	
	/**
	 * Each call builds a new BXCommunityUserInfo from the nested value through ConvertUtils; the
	 * instance getter caches the result so this conversion is not repeated on every read.
	 */
	public static BXCommunityUserInfo getUserInfoObj(JSONObject obj){
		Object re = null;
		BXCommunityUserInfo ret = null;
		try{
			re = obj == null?null:obj.get("userInfo");
			ret = (BXCommunityUserInfo)ConvertUtils.jsonObjectToObject(re, BXCommunityUserInfo.class,null,0,false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Every method that reads the tables calls this first. The null test and the filling both run
	 * under the class lock, so a second thread arriving during setup waits and then finds the
	 * tables complete.
	 */
	private static void checkAndInitial(){
		synchronized(BXBigContentAudioDetail.class){
			if(mFieldTypeMap != null ) return ;
				
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();			
			// A new field must be entered in all three tables; _getAllFields lists only the keys
			// of mFieldToConfusionMap and _getFieldType only what mFieldTypeMap holds.
			mFieldToConfusionMap.put("albumId","albumId");
			mFieldToConfusionMap.put("albumImgUrl","albumImgUrl");
			mFieldToConfusionMap.put("audioUrl","audioUrl");
			mFieldToConfusionMap.put("detailUrl","detailUrl");
			mFieldToConfusionMap.put("duration","duration");
			mFieldToConfusionMap.put("listenNumStr","listenNumStr");
			mFieldToConfusionMap.put("title","title");
			mFieldToConfusionMap.put("userInfo","userInfo");
			mConfusionToFieldMap.put("albumId","albumId");
			mConfusionToFieldMap.put("albumImgUrl","albumImgUrl");
			mConfusionToFieldMap.put("audioUrl","audioUrl");
			mConfusionToFieldMap.put("detailUrl","detailUrl");
			mConfusionToFieldMap.put("duration","duration");
			mConfusionToFieldMap.put("listenNumStr","listenNumStr");
			mConfusionToFieldMap.put("title","title");
			mConfusionToFieldMap.put("userInfo","userInfo");			
			mFieldTypeMap.put("albumId", Long.class);
			mFieldTypeMap.put("albumImgUrl", String.class);
			mFieldTypeMap.put("audioUrl", String.class);
			mFieldTypeMap.put("detailUrl", String.class);
			mFieldTypeMap.put("duration", Long.class);
			mFieldTypeMap.put("listenNumStr", String.class);
			mFieldTypeMap.put("title", String.class);
			mFieldTypeMap.put("userInfo", BXCommunityUserInfo.class);

			
		}
	}

	 public static BXBigContentAudioDetail createFrom(BaseInterface d){
		 return createFrom(d,false,false);   		
	 }

	 public static BXBigContentAudioDetail createFrom(BaseInterface d, boolean confusionField){
		 return createFrom(d,confusionField,false);
	 }

	 public static BXBigContentAudioDetail createFrom(BaseInterface d, boolean confusionField, boolean clone){
		 return createFrom((Object)d,confusionField,clone);
	 }

	 public static BXBigContentAudioDetail createFrom(JSONObject d, boolean confusionField){
		 return createFrom(d,confusionField,false);
	 }

	 public static BXBigContentAudioDetail createFrom(JSONObject d, boolean confusionField, boolean clone){
		 return createFrom((Object)d,confusionField,clone);
	 }

	 public static BXBigContentAudioDetail createFrom(String d){
		 return createFrom(d,false,false);   		
	 }

	 public static BXBigContentAudioDetail createFrom(String d, boolean confusionField){
		 return createFrom(d,confusionField,false);
	 }

	 public static BXBigContentAudioDetail createFrom(String d, boolean confusionField, boolean clone){
		 return createFrom((Object)d,confusionField,clone);
	 }

	 /**
	  * All createFrom overloads end here. When conversion fails, for a null source, a string not
	  * starting with '{' or any other unsupported type, the result is null rather than an empty
	  * instance.
	  */
	 public static BXBigContentAudioDetail createFrom(Object d, boolean confusionField, boolean clone){
		 BXBigContentAudioDetail obj = new BXBigContentAudioDetail();
		 boolean ret = obj.convertFrom(d, confusionField,clone);
		 return ret?obj:null;
	 }

	/**
	 * Decodes the field named by _getDefalutField as text; as that method returns null in this
	 * class, the result here is null.
	 */
	public String _getAsString() {
		String field = _getDefalutField();
		if (field == null) return null;
		try{
			return (String)ConvertUtils.jsonObjectToObject(_getField(field),String.class,null,0,false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}

	public Number _getAsNumber() {
		String field = _getDefalutField();
		if (field == null) return null;
		try{
			return (Number)ConvertUtils.jsonObjectToObject(_getField(field),Number.class,null,0,false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}

	public JSONObject _getAsJsonObject(){
		return _getAsJsonObject(false);
	}

	public JSONObject _getAsJsonObject(boolean rawField){
        return (JSONObject)_getAsObject(false,rawField);
    }

    public Object _getAsObject(){
        return _getAsObject(false,false);
    }

    public Object _getAsObject(boolean rawField){
        return _getAsObject(rawField,false);
    }

    /**
     * With no JSON yet an empty JSONObject is created and kept, so even a read gives this instance
     * a backing object. With rawField false the JSON is returned as held or cloned; with rawField
     * true it passes through toConfusionObject, which here only clones on request.
     */
    public Object _getAsObject(boolean rawField, boolean clone){
		JSONObject jobj = mObj;
		if (jobj == null){
			checkAndCreate();
			jobj = mObj;
			return clone?jobj.clone():jobj;
		}

		if(!rawField) return clone?jobj.clone():jobj;
        return toConfusionObject(jobj,clone);
	}

	public boolean convertFrom(Object d){
		return convertFrom(d,false,false);
	}

	public boolean convertFrom(Object d, boolean rawField){
		return convertFrom(d,rawField,false);
	}

	/**
	 * mChanged is reset before the type check, so even a call that returns false leaves the
	 * instance marked unchanged. The cache is cleared only in branches that replace mObj. A string
	 * counts only if its first character is '{', so one with a leading space returns false, and
	 * parseObject is not wrapped, so its exceptions reach the caller.
	 */
	public boolean convertFrom(Object d, boolean rawField, boolean clone){
		if (d == null) return false;
		mChanged = false;
		if (d instanceof JSONObject ){
			_clearCache();
			JSONObject jobj = (JSONObject) d;
			mObj = (rawField)?confusionToRawObject(jobj,clone):(clone?(JSONObject)jobj.clone():jobj);
			return true;
		}
		else if (d instanceof BaseInterface ){
			_clearCache();
			// Takes the other object's JSON as its _getAsObject(false, clone) returns it; for
			// another BXBigContentAudioDetail without clone, both then hold the same JSONObject.
			mObj = (JSONObject)((BaseInterface)d)._getAsObject(false,clone);			
			return true;
		}
		else if (d instanceof String){
			String str = (String) d;
			if(str.startsWith("{")){
				_clearCache();
				JSONObject jobj = JSONObject.parseObject(str);
				mObj = (rawField)?confusionToRawObject(jobj,clone):(clone?(JSONObject)jobj.clone():jobj);
				return true;
			}
			
		}	
		return false;
	}

	/**
	 * Field names need no mapping in this class, so the result is the input itself or, with clone,
	 * a copy made by JSONObject.clone.
	 */
	public JSONObject confusionToRawObject(JSONObject jsonObj, boolean clone){
		if (jsonObj == null) return jsonObj;
					
		JSONObject jobj = clone?(JSONObject) jsonObj.clone():jsonObj;
		
		return jobj;	
	}

	public JSONObject toConfusionObject(JSONObject jsonObj, boolean clone){
		if (jsonObj == null) return jsonObj;		
		
		JSONObject jobj = clone?(JSONObject) jsonObj.clone():jsonObj;
		
		return jobj;	
	}

	/**
	 * Adopts the object as given, null included, and drops cached values; unlike convertFrom it
	 * leaves mChanged unchanged.
	 */
	public BXBigContentAudioDetail _setJSONObject(JSONObject obj){
		_clearCache();
		mObj = obj;	
		return this;
	}

	public JSONObject _getRawJSONObject(){
		return mObj;
	}

	/**
	 * Returns null for any name outside the eight known fields.
	 */
	public String _getConfusionName(String name){
		checkAndInitial();
		String fn = mFieldToConfusionMap.get(name);
		if (fn != null) return fn;
		return null;	
	}

	public String _getRawName(String name){
		checkAndInitial();
		String rfn = mConfusionToFieldMap.get(name);
		if (rfn != null) return rfn;
		return null;		
	}

	public Object _getField(String name){
		JSONObject obj = mObj;
		return (obj == null)?null:obj.get(name);		
	}

	protected void checkAndCreate(){
		if (mObj == null) mObj = new JSONObject();		
	}

	/**
	 * A null value clears the field. The cached entry is dropped first so the next getter
	 * decodes the newly stored JSON.
	 */
	public boolean _setField(String name, Object value){
		mChanged = true;
		checkAndCreate();
		_setToCache(name,null);       
		
		// The value is converted by ConvertUtils.objectToJSONObject using its runtime class. Only
		// JSONException is caught; it makes the method return false without notifying the
		// observer.
		try{
			mObj.put(name,value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),false));		
		}catch(JSONException e){
			e.printStackTrace();
			return false;
		}
		if(mObserver != null) mObserver.onChanged(name);
		return true;
	}

	public Class<?> _getFieldType(String name){
		if(name == null) return null;
		checkAndInitial();
		return mFieldTypeMap.get(name);		
	}

	/**
	 * This is the live key set of the shared static map, not a copy, so removing from it would
	 * change the table every instance sees.
	 */
	public Set<String> _getAllFields(){
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	protected void _clearCache(){
		if (mValueCache != null) mValueCache.clear();        	
	}

	/**
	 * ConcurrentHashMap rejects null values, so null means remove, and the map is never allocated
	 * just to remove a key.
	 */
	protected void _setToCache(String name, Object value){
		if (mValueCache == null){
			if (value == null) return ;
			mValueCache = new ConcurrentHashMap<String,Object>();   		
		}   	       
		if (value != null) mValueCache.put(name, value);
		else mValueCache.remove(name);
	}

	protected Object _getFromCache(String name){
		return (mValueCache == null)?null:mValueCache.get(name);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String name) {
		return _getGenricFieldTypeStatic(name);
	}

	/**
	 * mGenricFieldTypeMap is created empty and nothing is ever put into it, so this returns null
	 * for every name.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String name) {
		if(name == null) return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(name);		
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	public boolean convertTo(BaseInterface d){
		return convertTo(d,false);		
	}

	/**
	 * Passes this JSON to the target's convertFrom with rawField false; for a
	 * BXBigContentAudioDetail target without clone, both instances then share one JSONObject.
	 */
	public boolean convertTo(BaseInterface d,boolean clone){
		if(d == null) return false;		
		return d.convertFrom(mObj,false,clone);		
	}

	/**
	 * Reads the JSON of d, or of this instance when d is null, with rawField true and converts it
	 * back with rawField true. Since names map to themselves, with d null the result is the same
	 * JSONObject with the cache cleared and mChanged reset.
	 */
	public boolean convertFromSuper(BaseInterface d){
		if (d == null) d = this;
		return convertFrom(d._getAsObject(true),true);
	}

	 public void _setObjectObserver(RpcObjectObserver observer) {
		 mObserver = observer;
	 }

	/**
	 * Gives "{}" when no JSON has been set, without creating one.
	 */
	public String toString(){
		JSONObject obj = mObj;
		if (obj == null) return "{}";		
		return obj.toString();
	}

	public String toJSONString(){
		return toString();
	}

	@Override
	public String _getDefalutField(){
		return null;
	}

	/**
	 * Merges the source's JSON as its _getAsObject(false) returns it, with keys taken as plain
	 * field names.
	 */
	public boolean merge(BaseInterface source){		
		if(source == null) return false;
		return merge((JSONObject)source._getAsObject(false),false);
	}

	/**
	 * Copies top-level keys only: a key in both replaces this value whole, nested objects
	 * included, and keys absent from the source stay. Example: {title:a, duration:5} merged with
	 * {title:b} becomes {title:b, duration:5}. The whole cache is cleared first, and the observer
	 * receives null instead of a single field name.
	 */
	public boolean merge(JSONObject source, boolean rawField){
		if(source == null) return false;
		mChanged = true;
		try{
			_clearCache();
			if (rawField) source = confusionToRawObject(source,false);
			checkAndCreate();			
			Set<String> keys = source.keySet();
			for(String key:keys){
				this.mObj.put(key, source.get(key));
			}	
			if(mObserver != null) mObserver.onChanged(null);
			return true;
		}catch(JSONException e){
			e.printStackTrace();
			return false;
		}
		
	}

	public BXBigContentAudioDetail cloneThis(){
		return (BXBigContentAudioDetail) clone();
	}

	/**
	 * The copy gets this JSON through the constructor with clone true. With no JSON yet,
	 * convertFrom receives null and the copy keeps mObj null; neither the observer nor the changed
	 * flag carries over.
	 */
	public Object clone(){
		return new BXBigContentAudioDetail(this.mObj,false,true);
	}

	public boolean hasChanged(){
		return mChanged; 
	}

}
