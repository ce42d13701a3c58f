/*
 * Wraps one fastjson JSONObject, mObj, as a typed record of twenty named fields, with instance
 * getters and setters that read and write that object by key. Instance getters convert the stored
 * value through ConvertUtils and keep the result in a per-instance cache. Each typed setter writes
 * the cache and mObj together, sets mChanged and notifies the observer if one is attached. Static
 * helpers do the same reads and writes on any JSONObject or RpcConvertInterface without an
 * instance. The convertFrom family loads mObj from a JSONObject, another BaseInterface or a JSON
 * string, and the static name and type maps are built lazily and shared by all instances.
 */
package com.sollevia.bxs.model.bigContent;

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

/**
 * Implements BaseInterface and RpcConvertInterface by exposing mObj directly. Cloning builds a new
 * instance over a clone of mObj.
 */
public class BXBigContentFocusTabDetail implements BaseInterface, RpcConvertInterface, Serializable, Cloneable{
	private static final boolean mHasConfusionField = false;
	/**
	 * The FIELD_ constants are the JSON keys that the getters and setters use. Each _CONFUSION
	 * constant holds the same string as its plain counterpart, so the two name maps built from
	 * them pair each key with itself.
	 */
	public static final String FIELD_ANSWERTIMESSTR = "answerTimesStr";
	public static final String FIELD_BANNERIMGURL = "bannerImgUrl";
	public static final String FIELD_COMMENTTIMESSTR = "commentTimesStr";
	public static final String FIELD_CONTENT = "content";
	public static final String FIELD_FOLLOWTIMESSTR = "followTimesStr";
	public static final String FIELD_ID = "id";
	public static final String FIELD_IMGURL = "imgUrl";
	public static final String FIELD_JUMPURL = "jumpUrl";
	public static final String FIELD_LOGOIMGURL = "logoImgUrl";
	public static final String FIELD_ORDERNUM = "orderNum";
	public static final String FIELD_PUBLISHTIMESTR = "publishTimeStr";
	public static final String FIELD_QUESTIONIMGURL = "questionImgUrl";
	public static final String FIELD_READTIMESSTR = "readTimesStr";
	public static final String FIELD_TAGNAME = "tagName";
	public static final String FIELD_TITLE = "title";
	public static final String FIELD_TITLEIMGURL = "titleImgUrl";
	public static final String FIELD_TYPE = "type";
	public static final String FIELD_USERNAME = "userName";
	public static final String FIELD_USERUUID = "userUuid";
	public static final String FIELD_VOICEURL = "voiceUrl";
	public static final String FIELD_ANSWERTIMESSTR_CONFUSION = "answerTimesStr";
	public static final String FIELD_BANNERIMGURL_CONFUSION = "bannerImgUrl";
	public static final String FIELD_COMMENTTIMESSTR_CONFUSION = "commentTimesStr";
	public static final String FIELD_CONTENT_CONFUSION = "content";
	public static final String FIELD_FOLLOWTIMESSTR_CONFUSION = "followTimesStr";
	public static final String FIELD_ID_CONFUSION = "id";
	public static final String FIELD_IMGURL_CONFUSION = "imgUrl";
	public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
	public static final String FIELD_LOGOIMGURL_CONFUSION = "logoImgUrl";
	public static final String FIELD_ORDERNUM_CONFUSION = "orderNum";
	public static final String FIELD_PUBLISHTIMESTR_CONFUSION = "publishTimeStr";
	public static final String FIELD_QUESTIONIMGURL_CONFUSION = "questionImgUrl";
	public static final String FIELD_READTIMESSTR_CONFUSION = "readTimesStr";
	public static final String FIELD_TAGNAME_CONFUSION = "tagName";
	public static final String FIELD_TITLE_CONFUSION = "title";
	public static final String FIELD_TITLEIMGURL_CONFUSION = "titleImgUrl";
	public static final String FIELD_TYPE_CONFUSION = "type";
	public static final String FIELD_USERNAME_CONFUSION = "userName";
	public static final String FIELD_USERUUID_CONFUSION = "userUuid";
	public static final String FIELD_VOICEURL_CONFUSION = "voiceUrl";
	/**
	 * Maps each field key to its Java class (String, Long or Integer). It is static and shared,
	 * and checkAndInitial fills it once.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * No entries are ever added to this map, so lookups through _getGenricFieldTypeStatic return
	 * null for every field.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	/**
	 * Keyed by the twenty field names. Its key set is what _getAllFields returns.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * Backing store for every field. It is null until a setter, _setField, merge, _getAsObject,
	 * _setJSONObject or a successful convertFrom gives it a value. Callers of _getRawJSONObject
	 * and _getRpcJSONObject get this same instance, so their edits bypass the cache and mChanged.
	 */
	protected JSONObject mObj;
	/**
	 * Told about changes after each typed setter, _setField and merge. There is at most one
	 * observer, and _setObjectObserver replaces it.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Typed setters, _setField and merge set this to true. convertFrom resets it to false for any
	 * non-null target, even when the conversion then fails.
	 */
	protected boolean mChanged;

	/**
	 * Created lazily when the first non-null value is cached. It holds converted getter results,
	 * so repeated reads skip ConvertUtils. ConcurrentHashMap rejects null values, which is why
	 * _setToCache removes an entry instead of storing null.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * Leaves mObj null. Until a value is set, getters return null and toString returns "{}".
	 */
	public BXBigContentFocusTabDetail(){

	}
	public BXBigContentFocusTabDetail(JSONObject object, boolean confusion){
		this(object, confusion, false);
	}
	/**
	 * A failed conversion is not reported: the instance simply keeps mObj null. Use createFrom to
	 * get null on failure instead.
	 */
	public BXBigContentFocusTabDetail(JSONObject object, boolean confusion, boolean cloneIfNeed){
		this();
		convertFrom(object, confusion, cloneIfNeed);
	}

	public BXBigContentFocusTabDetail(BaseInterface model){
		this(model, false, false);
	}
	public BXBigContentFocusTabDetail(BaseInterface model, boolean confusion){
		this(model, confusion, false);
	}
	/**
	 * For another BaseInterface, mObj becomes whatever that model's _getAsObject(false,
	 * cloneIfNeed) returns. Without cloneIfNeed, both objects may share one JSONObject. The
	 * confusion flag is passed on, but the BaseInterface branch of convertFrom does not read it.
	 */
	public BXBigContentFocusTabDetail(BaseInterface model, boolean confusion, boolean cloneIfNeed){
		this();
		convertFrom(model, confusion, cloneIfNeed);
	}

		@Override
	public Set<String> _getAllFields(){
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}
	@Override
	public String _getDefalutField(){
		return null;
	}

	@Override
	public JSONObject _getAsJsonObject(){
		return _getAsJsonObject(false);
	}
	@Override
	public JSONObject _getAsJsonObject(boolean confusion){
		return (JSONObject)_getAsObject(false, confusion);
	}

	@Override
	public Number _getAsNumber(){
		String defFieldName = _getDefalutField();
		if(defFieldName == null){
			return null;
		}
		try{
			return (Number) ConvertUtils.jsonObjectToObject(_getField(defFieldName), Number.class, null, 0, false);
		}catch(Exception e){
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
	@Override
	public Object _getAsObject(boolean confusion, boolean cloneIfNeed){
		if(mObj == null){
			checkAndCreate();
		}else{
			return confusion?toConfusionObject(mObj, cloneIfNeed):(cloneIfNeed?(JSONObject)mObj.clone():mObj);
		}
		return cloneIfNeed?(JSONObject)mObj.clone():mObj;
	}
	@Override
	public String _getAsString(){
		String defFieldName = _getDefalutField();
		if(defFieldName == null){
			return null;
		}
		try{
			return (String) ConvertUtils.jsonObjectToObject(_getField(defFieldName), String.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * The two name maps pair each name with itself, so this returns its argument for any of the
	 * twenty field names and null for anything else. For example, "title" gives "title" and "foo"
	 * gives null.
	 */
	public String _getConfusionName(String field){
		checkAndInitial();
		String ret = mFieldToConfusionMap.get(field);
		if(ret != null){
			return ret;
		}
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
	
	/**
	 * Hands out mObj itself. Edits through it are not seen by the value cache, so a getter can
	 * keep returning a value it cached earlier until _setJSONObject or convertFrom clears the
	 * cache.
	 */
	public JSONObject _getRawJSONObject(){
		return mObj;
	}
	/**
	 * Inverse lookup of _getConfusionName, with the same outcome: known names come back unchanged,
	 * and anything else gives null.
	 */
	public String _getRawName(String confusionName){
		checkAndInitial();
		String ret = mConfusionToFieldMap.get(confusionName);
		if(ret != null){
			return ret;
		}
		return null;
	}
	@Override
	public JSONObject _getRpcJSONObject(){
		return mObj;
	}
	/**
	 * A null value clears the field. The cache entry is dropped first so the next getter re-reads
	 * the converted value from mObj, not a stale one.
	 */
	@Override
	public boolean _setField(String field, Object value){
		mChanged = true;
		// mObj is created first so the put below always has a target.
		checkAndCreate();
		_setToCache(field, null);
		try{
			// Non-null values are converted by ConvertUtils from their runtime class before
			// storing. A null value is put under the key rather than removed, unlike the typed
			// setters, which remove the key. On JSONException the method returns false, mChanged
			// stays true and the observer is not told.
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		}catch(JSONException e){
			e.printStackTrace();
			return false;
		}
		if(mObserver != null){
			mObserver.onChanged(field);
		}
		return true;
	}
	/**
	 * Swaps the backing object without touching mChanged or the observer. Clearing the cache first
	 * keeps getters from returning values read from the previous object. Returns this for
	 * chaining.
	 */
	public BXBigContentFocusTabDetail _setJSONObject(JSONObject object){
		_clearCache();
		mObj = object;
		return this;
	}
	/**
	 * Passing null detaches the current observer, and later changes notify no one.
	 */
	public void _setObjectObserver(RpcObjectObserver observer){
		mObserver = observer;
	}

	/**
	 * A null value removes the entry. If no cache exists yet, a null value returns early, so no
	 * map is created just to remove from it. For example, setTitle(null) on a fresh instance
	 * leaves mValueCache null.
	 */
	protected void _setToCache(String field, Object value){
		if(mValueCache == null){
			if(value == null){
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(value != null){
			mValueCache.put(field, value);
		}else{
			mValueCache.remove(field);
		}
	}

	/**
	 * Empties the map but keeps it, so later cache writes reuse it.
	 */
	protected void _clearCache(){
		if(mValueCache != null){
			mValueCache.clear();
		}
	}
	/**
	 * Called by each typed setter, _setField and merge, so their writes never reach a null mObj.
	 */
	protected void checkAndCreate(){
		if(mObj == null){
			mObj = new JSONObject();
		}
	}

	@Override
	public Object clone(){
		return new BXBigContentFocusTabDetail(mObj, false, true);
	}

	/**
	 * Typed form of clone, with the same copying rules.
	 */
	public BXBigContentFocusTabDetail cloneThis(){
		return (BXBigContentFocusTabDetail) clone();
	}
	/**
	 * Returns its argument, or a clone of it when clone is true. Key names are not changed, and
	 * null comes back as null.
	 */
	public JSONObject confusionToRawObject(JSONObject object, boolean clone){
		if(object == null){
			return object;
		}
		return clone?(JSONObject)object.clone():object;
	}
	@Override
	public boolean convertFrom(Object target){
		return convertFrom(target, false, false);
	}
	@Override
	public boolean convertFrom(Object target, boolean confusion){
		return convertFrom(target, confusion, false);
	}
	@Override
	public boolean convertFrom(Object target, boolean confusion, boolean cloneIfNeed){
		if(target == null){
			return false;
		}
		// Reset before the type checks, so a rejected target still clears the changed flag while
		// mObj stays as it was.
		mChanged = false;
		JSONObject obj = null;
		if(target instanceof JSONObject){
			_clearCache();
			obj = (JSONObject)target;
			if(confusion){
				obj = confusionToRawObject(obj, cloneIfNeed);
			}else{
				if(cloneIfNeed){
					obj = (JSONObject)obj.clone();
				}
			}
			mObj = obj;
			return true;
		}else if(target instanceof BaseInterface){
			_clearCache();
			obj = (JSONObject)((BaseInterface)target)._getAsObject(false, cloneIfNeed);
			mObj = obj;
			return true;
		}else if (target instanceof String) {
			String jsonString = (String) target;
			// Only text whose first character is '{' is parsed. Text such as " {...}" with a
			// leading space, or "[...]", falls through and returns false with mObj unchanged. A
			// malformed string that does start with '{' makes parseObject throw, and that
			// exception reaches the caller because nothing here catches it.
			if (jsonString.startsWith("{")) {
				_clearCache();
				obj = JSONObject.parseObject(jsonString);
				if(confusion){
					obj = confusionToRawObject(obj, cloneIfNeed);
				}else{
					if(cloneIfNeed){
						obj = (JSONObject)obj.clone();
					}
				}
				mObj = obj;
				return true;
			}
		}
		return false;
	}
	@Override
	public boolean convertFromSuper(BaseInterface model){
		// A null model means this instance reloads from its own object. For a model of this class,
		// both the fetch with confusion true and the read-back with confusion true return the same
		// instance, so mObj ends up being the model's own JSONObject.
		model = (model != null)?model: this;
		return convertFrom(model._getAsObject(true), true);
	}
	@Override
	public boolean convertTo(BaseInterface model){
		return convertTo(model, false);
	}
	@Override
	public boolean convertTo(BaseInterface model, boolean cloneIfNeed){
		if(model == null){
			return false;
		}
		return model.convertFrom(mObj, false, cloneIfNeed);
	}
	/**
	 * Returns null when mObj is null. Otherwise a cached value wins; failing that, the field is
	 * converted from mObj and the result cached. A null result is not cached, so a missing field
	 * is re-read on every call. For example, after setAnswerTimesStr("5"), this returns "5" from
	 * the cache without touching mObj.
	 */
	public String getAnswerTimesStr(){
		if(mObj == null){
			return null;
		}
		String value =(String)_getFromCache("answerTimesStr");
		if(value != null){
			return value;
		}
		value = getAnswerTimesStrObj(mObj);
		_setToCache("answerTimesStr", value);
		return (value!=null)?value:null;
	}
	public String getBannerImgUrl(){
		if(mObj == null){
			return null;
		}
		String value =(String)_getFromCache("bannerImgUrl");
		if(value != null){
			return value;
		}
		value = getBannerImgUrlObj(mObj);
		_setToCache("bannerImgUrl", value);
		return (value!=null)?value:null;
	}
	public String getCommentTimesStr(){
		if(mObj == null){
			return null;
		}
		String value =(String)_getFromCache("commentTimesStr");
		if(value != null){
			return value;
		}
		value = getCommentTimesStrObj(mObj);
		_setToCache("commentTimesStr", value);
		return (value!=null)?value:null;
	}
	public String getContent(){
		if(mObj == null){
			return null;
		}
		String value =(String)_getFromCache("content");
		if(value != null){
			return value;
		}
		value = getContentObj(mObj);
		_setToCache("content", value);
		return (value!=null)?value:null;
	}
	public String getFollowTimesStr(){
		if(mObj == null){
			return null;
		}
		String value =(String)_getFromCache("followTimesStr");
		if(value != null){
			return value;
		}
		value = getFollowTimesStrObj(mObj);
		_setToCache("followTimesStr", value);
		return (value!=null)?value:null;
	}
	public Long getId(){
		if(mObj == null){
			return null;
		}
		// The cache entry for "id" is written only by getId and setId, both with a Long, so this
		// cast reads back what they stored. _setField only removes the entry.
		Long value =(Long)_getFromCache("id");
		if(value != null){
			return value;
		}
		value = getIdObj(mObj);
		_setToCache("id", value);
		return (value!=null)?value:null;
	}
	public String getImgUrl(){
		if(mObj == null){
			return null;
		}
		String value =(String)_getFromCache("imgUrl");
		if(value != null){
			return value;
		}
		value = getImgUrlObj(mObj);
		_setToCache("imgUrl", value);
		return (value!=null)?value:null;
	}
	public String getJumpUrl(){
		if(mObj == null){
			return null;
		}
		String value =(String)_getFromCache("jumpUrl");
		if(value != null){
			return value;
		}
		value = getJumpUrlObj(mObj);
		_setToCache("jumpUrl", value);
		return (value!=null)?value:null;
	}
	public String getLogoImgUrl(){
		if(mObj == null){
			return null;
		}
		String value =(String)_getFromCache("logoImgUrl");
		if(value != null){
			return value;
		}
		value = getLogoImgUrlObj(mObj);
		_setToCache("logoImgUrl", value);
		return (value!=null)?value:null;
	}
	public Long getOrderNum(){
		if(mObj == null){
			return null;
		}
		Long value =(Long)_getFromCache("orderNum");
		if(value != null){
			return value;
		}
		value = getOrderNumObj(mObj);
		_setToCache("orderNum", value);
		return (value!=null)?value:null;
	}
	public String getPublishTimeStr(){
		if(mObj == null){
			return null;
		}
		String value =(String)_getFromCache("publishTimeStr");
		if(value != null){
			return value;
		}
		value = getPublishTimeStrObj(mObj);
		_setToCache("publishTimeStr", value);
		return (value!=null)?value:null;
	}
	public String getQuestionImgUrl(){
		if(mObj == null){
			return null;
		}
		String value =(String)_getFromCache("questionImgUrl");
		if(value != null){
			return value;
		}
		value = getQuestionImgUrlObj(mObj);
		_setToCache("questionImgUrl", value);
		return (value!=null)?value:null;
	}
	public String getReadTimesStr(){
		if(mObj == null){
			return null;
		}
		String value =(String)_getFromCache("readTimesStr");
		if(value != null){
			return value;
		}
		value = getReadTimesStrObj(mObj);
		_setToCache("readTimesStr", value);
		return (value!=null)?value:null;
	}
	public String getTagName(){
		if(mObj == null){
			return null;
		}
		String value =(String)_getFromCache("tagName");
		if(value != null){
			return value;
		}
		value = getTagNameObj(mObj);
		_setToCache("tagName", value);
		return (value!=null)?value:null;
	}
	public String getTitle(){
		if(mObj == null){
			return null;
		}
		String value =(String)_getFromCache("title");
		if(value != null){
			return value;
		}
		value = getTitleObj(mObj);
		_setToCache("title", value);
		return (value!=null)?value:null;
	}
	public String getTitleImgUrl(){
		if(mObj == null){
			return null;
		}
		String value =(String)_getFromCache("titleImgUrl");
		if(value != null){
			return value;
		}
		value = getTitleImgUrlObj(mObj);
		_setToCache("titleImgUrl", value);
		return (value!=null)?value:null;
	}
	public Integer getType(){
		if(mObj == null){
			return null;
		}
		// As with id, only getType and setType store under "type", each with an Integer.
		Integer value =(Integer)_getFromCache("type");
		if(value != null){
			return value;
		}
		value = getTypeObj(mObj);
		_setToCache("type", value);
		return (value!=null)?value:null;
	}
	public String getUserName(){
		if(mObj == null){
			return null;
		}
		String value =(String)_getFromCache("userName");
		if(value != null){
			return value;
		}
		value = getUserNameObj(mObj);
		_setToCache("userName", value);
		return (value!=null)?value:null;
	}
	public String getUserUuid(){
		if(mObj == null){
			return null;
		}
		String value =(String)_getFromCache("userUuid");
		if(value != null){
			return value;
		}
		value = getUserUuidObj(mObj);
		_setToCache("userUuid", value);
		return (value!=null)?value:null;
	}
	public String getVoiceUrl(){
		if(mObj == null){
			return null;
		}
		String value =(String)_getFromCache("voiceUrl");
		if(value != null){
			return value;
		}
		value = getVoiceUrlObj(mObj);
		_setToCache("voiceUrl", value);
		return (value!=null)?value:null;
	}
	/**
	 * Reports writes since the last convertFrom with a non-null target. Building from a JSONObject
	 * leaves this false.
	 */
	public boolean hasChanged(){
		return mChanged;
	}
	/**
	 * Copies every key of object into mObj, overwriting matching keys and keeping the rest. Values
	 * are stored as given, without ConvertUtils. For example, mObj {"title":"A","id":1} merged
	 * with {"title":"B"} becomes {"title":"B","id":1}. A null object returns false and leaves
	 * mChanged untouched.
	 */
	public boolean merge(JSONObject object, boolean confusion){
		if(object == null){
			return false;
		}
		mChanged = true;
		try{
			// The cache is cleared before copying because any merged key may replace a value that
			// a getter has cached.
			_clearCache();
			if(confusion){
				object = confusionToRawObject(object, false);
			}
			checkAndCreate();
			for(String field:object.keySet()){
				mObj.put(field, object.get(field));
			}
			if(mObserver != null){
				// A single notification with a null field name stands for the whole merge, not one
				// per key.
				mObserver.onChanged(null);
			}
			return true;
		}catch(JSONException e){
			e.printStackTrace();
		}
		return false;
	}
	@Override
	public boolean merge(BaseInterface model){
		if(model == null){
			return false;
		}
		// For a model of this class, _getAsObject(false) creates an empty object on the model if
		// it had none. Merging that empty object changes no keys but still sets mChanged and
		// notifies the observer.
		return merge((JSONObject)model._getAsObject(false),false);
	}
	/**
	 * The cache gets the new value before mObj is written, so the next get returns it without
	 * conversion. A null value removes both the cache entry and the key. The observer is told the
	 * field name after both writes.
	 */
	public void setAnswerTimesStr(String answerTimesStr){
		mChanged = true;
		checkAndCreate();
		_setToCache("answerTimesStr", answerTimesStr);
		setAnswerTimesStr(answerTimesStr, mObj);
		if(mObserver != null){
			mObserver.onChanged("answerTimesStr");
		}
	}
	public void setBannerImgUrl(String bannerImgUrl){
		mChanged = true;
		checkAndCreate();
		_setToCache("bannerImgUrl", bannerImgUrl);
		setBannerImgUrl(bannerImgUrl, mObj);
		if(mObserver != null){
			mObserver.onChanged("bannerImgUrl");
		}
	}
	public void setCommentTimesStr(String commentTimesStr){
		mChanged = true;
		checkAndCreate();
		_setToCache("commentTimesStr", commentTimesStr);
		setCommentTimesStr(commentTimesStr, mObj);
		if(mObserver != null){
			mObserver.onChanged("commentTimesStr");
		}
	}
	public void setContent(String content){
		mChanged = true;
		checkAndCreate();
		_setToCache("content", content);
		setContent(content, mObj);
		if(mObserver != null){
			mObserver.onChanged("content");
		}
	}
	public void setFollowTimesStr(String followTimesStr){
		mChanged = true;
		checkAndCreate();
		_setToCache("followTimesStr", followTimesStr);
		setFollowTimesStr(followTimesStr, mObj);
		if(mObserver != null){
			mObserver.onChanged("followTimesStr");
		}
	}
	/**
	 * The Long goes into the cache unchanged, and the static setId stores it into mObj.
	 */
	public void setId(Long id){
		mChanged = true;
		checkAndCreate();
		_setToCache("id", id);
		setId(id, mObj);
		if(mObserver != null){
			mObserver.onChanged("id");
		}
	}
	public void setImgUrl(String imgUrl){
		mChanged = true;
		checkAndCreate();
		_setToCache("imgUrl", imgUrl);
		setImgUrl(imgUrl, mObj);
		if(mObserver != null){
			mObserver.onChanged("imgUrl");
		}
	}
	public void setJumpUrl(String jumpUrl){
		mChanged = true;
		checkAndCreate();
		_setToCache("jumpUrl", jumpUrl);
		setJumpUrl(jumpUrl, mObj);
		if(mObserver != null){
			mObserver.onChanged("jumpUrl");
		}
	}
	public void setLogoImgUrl(String logoImgUrl){
		mChanged = true;
		checkAndCreate();
		_setToCache("logoImgUrl", logoImgUrl);
		setLogoImgUrl(logoImgUrl, mObj);
		if(mObserver != null){
			mObserver.onChanged("logoImgUrl");
		}
	}
	public void setOrderNum(Long orderNum){
		mChanged = true;
		checkAndCreate();
		_setToCache("orderNum", orderNum);
		setOrderNum(orderNum, mObj);
		if(mObserver != null){
			mObserver.onChanged("orderNum");
		}
	}
	public void setPublishTimeStr(String publishTimeStr){
		mChanged = true;
		checkAndCreate();
		_setToCache("publishTimeStr", publishTimeStr);
		setPublishTimeStr(publishTimeStr, mObj);
		if(mObserver != null){
			mObserver.onChanged("publishTimeStr");
		}
	}
	public void setQuestionImgUrl(String questionImgUrl){
		mChanged = true;
		checkAndCreate();
		_setToCache("questionImgUrl", questionImgUrl);
		setQuestionImgUrl(questionImgUrl, mObj);
		if(mObserver != null){
			mObserver.onChanged("questionImgUrl");
		}
	}
	public void setReadTimesStr(String readTimesStr){
		mChanged = true;
		checkAndCreate();
		_setToCache("readTimesStr", readTimesStr);
		setReadTimesStr(readTimesStr, mObj);
		if(mObserver != null){
			mObserver.onChanged("readTimesStr");
		}
	}
	public void setTagName(String tagName){
		mChanged = true;
		checkAndCreate();
		_setToCache("tagName", tagName);
		setTagName(tagName, mObj);
		if(mObserver != null){
			mObserver.onChanged("tagName");
		}
	}
	public void setTitle(String title){
		mChanged = true;
		checkAndCreate();
		_setToCache("title", title);
		setTitle(title, mObj);
		if(mObserver != null){
			mObserver.onChanged("title");
		}
	}
	public void setTitleImgUrl(String titleImgUrl){
		mChanged = true;
		checkAndCreate();
		_setToCache("titleImgUrl", titleImgUrl);
		setTitleImgUrl(titleImgUrl, mObj);
		if(mObserver != null){
			mObserver.onChanged("titleImgUrl");
		}
	}
	public void setType(Integer type){
		mChanged = true;
		checkAndCreate();
		_setToCache("type", type);
		setType(type, mObj);
		if(mObserver != null){
			mObserver.onChanged("type");
		}
	}
	public void setUserName(String userName){
		mChanged = true;
		checkAndCreate();
		_setToCache("userName", userName);
		setUserName(userName, mObj);
		if(mObserver != null){
			mObserver.onChanged("userName");
		}
	}
	public void setUserUuid(String userUuid){
		mChanged = true;
		checkAndCreate();
		_setToCache("userUuid", userUuid);
		setUserUuid(userUuid, mObj);
		if(mObserver != null){
			mObserver.onChanged("userUuid");
		}
	}
	public void setVoiceUrl(String voiceUrl){
		mChanged = true;
		checkAndCreate();
		_setToCache("voiceUrl", voiceUrl);
		setVoiceUrl(voiceUrl, mObj);
		if(mObserver != null){
			mObserver.onChanged("voiceUrl");
		}
	}
	/**
	 * Returns the argument or its clone, with key names unchanged. _getAsObject uses this when
	 * confusion is requested.
	 */
	public JSONObject toConfusionObject(JSONObject object, boolean clone){
		if(object == null){
			return object;
		}
		return clone?(JSONObject)object.clone():object;
	}

	/**
	 * Same output as toString, including "{}" when mObj is null.
	 */
	public String toJSONString(){
		return toString();
	}
	@Override
	public String toString(){
		// An empty mObj serializes as "{}" too, so this text alone does not show whether mObj
		// exists.
		if(mObj == null){
			return "{}";
		}
		return mObj.toString();
	}

	/**
	 * Sets up the four static maps lazily and only once, under the class lock. Every caller enters
	 * the lock, so the null check on mFieldTypeMap and the filling happen together. A new field
	 * needs its key added to both name maps and its class added to mFieldTypeMap here; otherwise
	 * _getAllFields and _getFieldType will not know it.
	 */
	private static void checkAndInitial(){
		synchronized(BXBigContentFocusTabDetail.class){
			if(mFieldTypeMap != null){
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put(FIELD_ANSWERTIMESSTR, FIELD_ANSWERTIMESSTR_CONFUSION);
			mFieldToConfusionMap.put(FIELD_BANNERIMGURL, FIELD_BANNERIMGURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_COMMENTTIMESSTR, FIELD_COMMENTTIMESSTR_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CONTENT, FIELD_CONTENT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_FOLLOWTIMESSTR, FIELD_FOLLOWTIMESSTR_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_IMGURL, FIELD_IMGURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_LOGOIMGURL, FIELD_LOGOIMGURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ORDERNUM, FIELD_ORDERNUM_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PUBLISHTIMESTR, FIELD_PUBLISHTIMESTR_CONFUSION);
			mFieldToConfusionMap.put(FIELD_QUESTIONIMGURL, FIELD_QUESTIONIMGURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_READTIMESSTR, FIELD_READTIMESSTR_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TAGNAME, FIELD_TAGNAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TITLEIMGURL, FIELD_TITLEIMGURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TYPE, FIELD_TYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_USERNAME, FIELD_USERNAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_USERUUID, FIELD_USERUUID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_VOICEURL, FIELD_VOICEURL_CONFUSION);
			mConfusionToFieldMap.put(FIELD_ANSWERTIMESSTR_CONFUSION, FIELD_ANSWERTIMESSTR);
			mConfusionToFieldMap.put(FIELD_BANNERIMGURL_CONFUSION, FIELD_BANNERIMGURL);
			mConfusionToFieldMap.put(FIELD_COMMENTTIMESSTR_CONFUSION, FIELD_COMMENTTIMESSTR);
			mConfusionToFieldMap.put(FIELD_CONTENT_CONFUSION, FIELD_CONTENT);
			mConfusionToFieldMap.put(FIELD_FOLLOWTIMESSTR_CONFUSION, FIELD_FOLLOWTIMESSTR);
			mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
			mConfusionToFieldMap.put(FIELD_IMGURL_CONFUSION, FIELD_IMGURL);
			mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);
			mConfusionToFieldMap.put(FIELD_LOGOIMGURL_CONFUSION, FIELD_LOGOIMGURL);
			mConfusionToFieldMap.put(FIELD_ORDERNUM_CONFUSION, FIELD_ORDERNUM);
			mConfusionToFieldMap.put(FIELD_PUBLISHTIMESTR_CONFUSION, FIELD_PUBLISHTIMESTR);
			mConfusionToFieldMap.put(FIELD_QUESTIONIMGURL_CONFUSION, FIELD_QUESTIONIMGURL);
			mConfusionToFieldMap.put(FIELD_READTIMESSTR_CONFUSION, FIELD_READTIMESSTR);
			mConfusionToFieldMap.put(FIELD_TAGNAME_CONFUSION, FIELD_TAGNAME);
			mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);
			mConfusionToFieldMap.put(FIELD_TITLEIMGURL_CONFUSION, FIELD_TITLEIMGURL);
			mConfusionToFieldMap.put(FIELD_TYPE_CONFUSION, FIELD_TYPE);
			mConfusionToFieldMap.put(FIELD_USERNAME_CONFUSION, FIELD_USERNAME);
			mConfusionToFieldMap.put(FIELD_USERUUID_CONFUSION, FIELD_USERUUID);
			mConfusionToFieldMap.put(FIELD_VOICEURL_CONFUSION, FIELD_VOICEURL);
			// Only id and orderNum (Long) and type (Integer) are not String. These classes match
			// the casts in the static readers below.
			mFieldTypeMap.put(FIELD_ANSWERTIMESSTR, String.class);
			mFieldTypeMap.put(FIELD_BANNERIMGURL, String.class);
			mFieldTypeMap.put(FIELD_COMMENTTIMESSTR, String.class);
			mFieldTypeMap.put(FIELD_CONTENT, String.class);
			mFieldTypeMap.put(FIELD_FOLLOWTIMESSTR, String.class);
			mFieldTypeMap.put(FIELD_ID, Long .class);
			mFieldTypeMap.put(FIELD_IMGURL, String.class);
			mFieldTypeMap.put(FIELD_JUMPURL, String.class);
			mFieldTypeMap.put(FIELD_LOGOIMGURL, String.class);
			mFieldTypeMap.put(FIELD_ORDERNUM, Long .class);
			mFieldTypeMap.put(FIELD_PUBLISHTIMESTR, String.class);
			mFieldTypeMap.put(FIELD_QUESTIONIMGURL, String.class);
			mFieldTypeMap.put(FIELD_READTIMESSTR, String.class);
			mFieldTypeMap.put(FIELD_TAGNAME, String.class);
			mFieldTypeMap.put(FIELD_TITLE, String.class);
			mFieldTypeMap.put(FIELD_TITLEIMGURL, String.class);
			mFieldTypeMap.put(FIELD_TYPE, Integer .class);
			mFieldTypeMap.put(FIELD_USERNAME, String.class);
			mFieldTypeMap.put(FIELD_USERUUID, String.class);
			mFieldTypeMap.put(FIELD_VOICEURL, String.class);
		}
	}

	/**
	 * Returns null for a null field and, because the map never receives entries, for every other
	 * field too.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field){
		if(field == null){
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}
	/**
	 * Reads through src._getRpcJSONObject, so it works on any RpcConvertInterface whose object
	 * holds the key, not only on this class. A null src gives null without any call.
	 */
	public static String answerTimesStrFrom(RpcConvertInterface src){
		String ret = (src == null)?null:getAnswerTimesStrObj(src._getRpcJSONObject());
		return (ret != null)?ret:null;
	}
	public static String bannerImgUrlFrom(RpcConvertInterface src){
		String ret = (src == null)?null:getBannerImgUrlObj(src._getRpcJSONObject());
		return (ret != null)?ret:null;
	}
	public static String commentTimesStrFrom(RpcConvertInterface src){
		String ret = (src == null)?null:getCommentTimesStrObj(src._getRpcJSONObject());
		return (ret != null)?ret:null;
	}
	public static String contentFrom(RpcConvertInterface src){
		String ret = (src == null)?null:getContentObj(src._getRpcJSONObject());
		return (ret != null)?ret:null;
	}
	public static BXBigContentFocusTabDetail createFrom(JSONObject target, boolean confusion){
		return createFrom((Object)target, confusion, false);
	}
	public static BXBigContentFocusTabDetail createFrom(JSONObject target, boolean confusion, boolean cloneIfNeed){
		return createFrom((Object)target, confusion, cloneIfNeed);
	}
	public static BXBigContentFocusTabDetail createFrom(BaseInterface target){
		return createFrom((Object)target, false, false);
	}
	public static BXBigContentFocusTabDetail createFrom(BaseInterface target, boolean confusion){
		return createFrom((Object)target, confusion, false);
	}
	public static BXBigContentFocusTabDetail createFrom(BaseInterface target, boolean confusion, boolean cloneIfNeed){
		return createFrom((Object)target, confusion, cloneIfNeed);
	}
	/**
	 * Returns null whenever convertFrom rejects the target: a null target, a type it does not
	 * handle, or a string not starting with '{'.
	 */
	public static BXBigContentFocusTabDetail createFrom(Object target, boolean confusion, boolean cloneIfNeed){
		BXBigContentFocusTabDetail ret = new BXBigContentFocusTabDetail();
		return ret.convertFrom(target, confusion, cloneIfNeed)?ret:null;
	}
	public static BXBigContentFocusTabDetail createFrom(String jsonString){
		return createFrom((Object)jsonString, false, false);
	}
	public static BXBigContentFocusTabDetail createFrom(String jsonString, boolean confusion){
		return createFrom((Object)jsonString, confusion, false);
	}
	public static BXBigContentFocusTabDetail createFrom(String jsonString, boolean confusion, boolean cloneIfNeed){
		return createFrom((Object)jsonString, confusion, cloneIfNeed);
	}
	public static String followTimesStrFrom(RpcConvertInterface src){
		String ret = (src == null)?null:getFollowTimesStrObj(src._getRpcJSONObject());
		return (ret != null)?ret:null;
	}
	/**
	 * Same result as getAnswerTimesStrObj. The instance method getAnswerTimesStr() is the cached
	 * variant.
	 */
	public static String getAnswerTimesStr(JSONObject object){
		String ret = getAnswerTimesStrObj(object);
		return (ret != null)?ret:null;
	}
	/**
	 * A null object or a missing key passes null to ConvertUtils. Any exception during conversion
	 * is printed and null is returned, so a bad value reads the same as an absent one.
	 */
	public static String getAnswerTimesStrObj(JSONObject object){
		String ret = null;
		try{
			ret = (String) ConvertUtils.jsonObjectToObject(object == null?null:object.get(FIELD_ANSWERTIMESSTR), String.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}
	public static String getBannerImgUrl(JSONObject object){
		String ret = getBannerImgUrlObj(object);
		return (ret != null)?ret:null;
	}
	public static String getBannerImgUrlObj(JSONObject object){
		String ret = null;
		try{
			ret = (String) ConvertUtils.jsonObjectToObject(object == null?null:object.get(FIELD_BANNERIMGURL), String.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}
	public static String getCommentTimesStr(JSONObject object){
		String ret = getCommentTimesStrObj(object);
		return (ret != null)?ret:null;
	}
	public static String getCommentTimesStrObj(JSONObject object){
		String ret = null;
		try{
			ret = (String) ConvertUtils.jsonObjectToObject(object == null?null:object.get(FIELD_COMMENTTIMESSTR), String.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}
	public static String getContent(JSONObject object){
		String ret = getContentObj(object);
		return (ret != null)?ret:null;
	}
	public static String getContentObj(JSONObject object){
		String ret = null;
		try{
			ret = (String) ConvertUtils.jsonObjectToObject(object == null?null:object.get(FIELD_CONTENT), String.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}
	public static String getFollowTimesStr(JSONObject object){
		String ret = getFollowTimesStrObj(object);
		return (ret != null)?ret:null;
	}
	public static String getFollowTimesStrObj(JSONObject object){
		String ret = null;
		try{
			ret = (String) ConvertUtils.jsonObjectToObject(object == null?null:object.get(FIELD_FOLLOWTIMESSTR), String.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}
	public static Long getId(JSONObject object){
		Long ret = getIdObj(object);
		return (ret != null)?ret:null;
	}
	/**
	 * Conversion to Long goes through ConvertUtils. If it throws, the id reads as null rather
	 * than failing.
	 */
	public static Long getIdObj(JSONObject object){
		Long ret = null;
		try{
			ret = (Long) ConvertUtils.jsonObjectToObject(object == null?null:object.get(FIELD_ID), Long.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}
	public static String getImgUrl(JSONObject object){
		String ret = getImgUrlObj(object);
		return (ret != null)?ret:null;
	}
	public static String getImgUrlObj(JSONObject object){
		String ret = null;
		try{
			ret = (String) ConvertUtils.jsonObjectToObject(object == null?null:object.get(FIELD_IMGURL), String.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}
	public static String getJumpUrl(JSONObject object){
		String ret = getJumpUrlObj(object);
		return (ret != null)?ret:null;
	}
	public static String getJumpUrlObj(JSONObject object){
		String ret = null;
		try{
			ret = (String) ConvertUtils.jsonObjectToObject(object == null?null:object.get(FIELD_JUMPURL), String.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}
	public static String getLogoImgUrl(JSONObject object){
		String ret = getLogoImgUrlObj(object);
		return (ret != null)?ret:null;
	}
	public static String getLogoImgUrlObj(JSONObject object){
		String ret = null;
		try{
			ret = (String) ConvertUtils.jsonObjectToObject(object == null?null:object.get(FIELD_LOGOIMGURL), String.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}
	public static Long getOrderNum(JSONObject object){
		Long ret = getOrderNumObj(object);
		return (ret != null)?ret:null;
	}
	/**
	 * Same conversion as getIdObj, but on the "orderNum" key; an exception yields null.
	 */
	public static Long getOrderNumObj(JSONObject object){
		Long ret = null;
		try{
			ret = (Long) ConvertUtils.jsonObjectToObject(object == null?null:object.get(FIELD_ORDERNUM), Long.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}
	public static String getPublishTimeStr(JSONObject object){
		String ret = getPublishTimeStrObj(object);
		return (ret != null)?ret:null;
	}
	public static String getPublishTimeStrObj(JSONObject object){
		String ret = null;
		try{
			ret = (String) ConvertUtils.jsonObjectToObject(object == null?null:object.get(FIELD_PUBLISHTIMESTR), String.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}
	public static String getQuestionImgUrl(JSONObject object){
		String ret = getQuestionImgUrlObj(object);
		return (ret != null)?ret:null;
	}
	public static String getQuestionImgUrlObj(JSONObject object){
		String ret = null;
		try{
			ret = (String) ConvertUtils.jsonObjectToObject(object == null?null:object.get(FIELD_QUESTIONIMGURL), String.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}
	public static String getReadTimesStr(JSONObject object){
		String ret = getReadTimesStrObj(object);
		return (ret != null)?ret:null;
	}
	public static String getReadTimesStrObj(JSONObject object){
		String ret = null;
		try{
			ret = (String) ConvertUtils.jsonObjectToObject(object == null?null:object.get(FIELD_READTIMESSTR), String.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}
	public static String getTagName(JSONObject object){
		String ret = getTagNameObj(object);
		return (ret != null)?ret:null;
	}
	public static String getTagNameObj(JSONObject object){
		String ret = null;
		try{
			ret = (String) ConvertUtils.jsonObjectToObject(object == null?null:object.get(FIELD_TAGNAME), String.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}
	public static String getTitle(JSONObject object){
		String ret = getTitleObj(object);
		return (ret != null)?ret:null;
	}
	public static String getTitleImgUrl(JSONObject object){
		String ret = getTitleImgUrlObj(object);
		return (ret != null)?ret:null;
	}
	public static String getTitleImgUrlObj(JSONObject object){
		String ret = null;
		try{
			ret = (String) ConvertUtils.jsonObjectToObject(object == null?null:object.get(FIELD_TITLEIMGURL), String.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}
	/**
	 * Shared by the instance getTitle, the static getTitle and titleFrom, so all three convert the
	 * title the same way.
	 */
	public static String getTitleObj(JSONObject object){
		String ret = null;
		try{
			ret = (String) ConvertUtils.jsonObjectToObject(object == null?null:object.get(FIELD_TITLE), String.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}
	public static Integer getType(JSONObject object){
		Integer ret = getTypeObj(object);
		return (ret != null)?ret:null;
	}
	/**
	 * Conversion to Integer goes through ConvertUtils. If it throws, the type reads as null.
	 */
	public static Integer getTypeObj(JSONObject object){
		Integer ret = null;
		try{
			ret = (Integer) ConvertUtils.jsonObjectToObject(object == null?null:object.get(FIELD_TYPE), Integer.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}
	public static String getUserName(JSONObject object){
		String ret = getUserNameObj(object);
		return (ret != null)?ret:null;
	}
	public static String getUserNameObj(JSONObject object){
		String ret = null;
		try{
			ret = (String) ConvertUtils.jsonObjectToObject(object == null?null:object.get(FIELD_USERNAME), String.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}
	public static String getUserUuid(JSONObject object){
		String ret = getUserUuidObj(object);
		return (ret != null)?ret:null;
	}
	public static String getUserUuidObj(JSONObject object){
		String ret = null;
		try{
			ret = (String) ConvertUtils.jsonObjectToObject(object == null?null:object.get(FIELD_USERUUID), String.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}
	public static String getVoiceUrl(JSONObject object){
		String ret = getVoiceUrlObj(object);
		return (ret != null)?ret:null;
	}
	public static String getVoiceUrlObj(JSONObject object){
		String ret = null;
		try{
			ret = (String) ConvertUtils.jsonObjectToObject(object == null?null:object.get(FIELD_VOICEURL), String.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}
	/**
	 * Applies the same Long conversion as getId(JSONObject), but to src's RPC object.
	 */
	public static Long idFrom(RpcConvertInterface src){
		Long ret = (src == null)?null:getIdObj(src._getRpcJSONObject());
		return (ret != null)?ret:null;
	}
	public static String imgUrlFrom(RpcConvertInterface src){
		String ret = (src == null)?null:getImgUrlObj(src._getRpcJSONObject());
		return (ret != null)?ret:null;
	}
	public static String jumpUrlFrom(RpcConvertInterface src){
		String ret = (src == null)?null:getJumpUrlObj(src._getRpcJSONObject());
		return (ret != null)?ret:null;
	}
	public static String logoImgUrlFrom(RpcConvertInterface src){
		String ret = (src == null)?null:getLogoImgUrlObj(src._getRpcJSONObject());
		return (ret != null)?ret:null;
	}
	public static Long orderNumFrom(RpcConvertInterface src){
		Long ret = (src == null)?null:getOrderNumObj(src._getRpcJSONObject());
		return (ret != null)?ret:null;
	}
	public static String publishTimeStrFrom(RpcConvertInterface src){
		String ret = (src == null)?null:getPublishTimeStrObj(src._getRpcJSONObject());
		return (ret != null)?ret:null;
	}
	public static String questionImgUrlFrom(RpcConvertInterface src){
		String ret = (src == null)?null:getQuestionImgUrlObj(src._getRpcJSONObject());
		return (ret != null)?ret:null;
	}
	public static String readTimesStrFrom(RpcConvertInterface src){
		String ret = (src == null)?null:getReadTimesStrObj(src._getRpcJSONObject());
		return (ret != null)?ret:null;
	}
	/**
	 * A null object is ignored. A null value removes the key rather than storing null, so a later
	 * read sees the key as absent. Exceptions from the put are printed and swallowed.
	 */
	public static void setAnswerTimesStr(String answerTimesStr, JSONObject object){
		if(object == null){
			return;
		}
		try{
			if(answerTimesStr == null){
				object.remove(FIELD_ANSWERTIMESSTR);
				return;
			}
			object.put(FIELD_ANSWERTIMESSTR, answerTimesStr);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void setBannerImgUrl(String bannerImgUrl, JSONObject object){
		if(object == null){
			return;
		}
		try{
			if(bannerImgUrl == null){
				object.remove(FIELD_BANNERIMGURL);
				return;
			}
			object.put(FIELD_BANNERIMGURL, bannerImgUrl);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void setCommentTimesStr(String commentTimesStr, JSONObject object){
		if(object == null){
			return;
		}
		try{
			if(commentTimesStr == null){
				object.remove(FIELD_COMMENTTIMESSTR);
				return;
			}
			object.put(FIELD_COMMENTTIMESSTR, commentTimesStr);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void setContent(String content, JSONObject object){
		if(object == null){
			return;
		}
		try{
			if(content == null){
				object.remove(FIELD_CONTENT);
				return;
			}
			object.put(FIELD_CONTENT, content);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void setFollowTimesStr(String followTimesStr, JSONObject object){
		if(object == null){
			return;
		}
		try{
			if(followTimesStr == null){
				object.remove(FIELD_FOLLOWTIMESSTR);
				return;
			}
			object.put(FIELD_FOLLOWTIMESSTR, followTimesStr);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void setId(Long id, JSONObject object){
		if(object == null){
			return;
		}
		try{
			if(id == null){
				object.remove(FIELD_ID);
				return;
			}
			// The conditional expression yields a Long, so mObj holds a Long under "id" after this
			// call.
			object.put(FIELD_ID, (id == null)?null:id.longValue());
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void setImgUrl(String imgUrl, JSONObject object){
		if(object == null){
			return;
		}
		try{
			if(imgUrl == null){
				object.remove(FIELD_IMGURL);
				return;
			}
			object.put(FIELD_IMGURL, imgUrl);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void setJumpUrl(String jumpUrl, JSONObject object){
		if(object == null){
			return;
		}
		try{
			if(jumpUrl == null){
				object.remove(FIELD_JUMPURL);
				return;
			}
			object.put(FIELD_JUMPURL, jumpUrl);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void setLogoImgUrl(String logoImgUrl, JSONObject object){
		if(object == null){
			return;
		}
		try{
			if(logoImgUrl == null){
				object.remove(FIELD_LOGOIMGURL);
				return;
			}
			object.put(FIELD_LOGOIMGURL, logoImgUrl);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void setOrderNum(Long orderNum, JSONObject object){
		if(object == null){
			return;
		}
		try{
			if(orderNum == null){
				object.remove(FIELD_ORDERNUM);
				return;
			}
			// As with id, a Long is stored under "orderNum".
			object.put(FIELD_ORDERNUM, (orderNum == null)?null:orderNum.longValue());
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void setPublishTimeStr(String publishTimeStr, JSONObject object){
		if(object == null){
			return;
		}
		try{
			if(publishTimeStr == null){
				object.remove(FIELD_PUBLISHTIMESTR);
				return;
			}
			object.put(FIELD_PUBLISHTIMESTR, publishTimeStr);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void setQuestionImgUrl(String questionImgUrl, JSONObject object){
		if(object == null){
			return;
		}
		try{
			if(questionImgUrl == null){
				object.remove(FIELD_QUESTIONIMGURL);
				return;
			}
			object.put(FIELD_QUESTIONIMGURL, questionImgUrl);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void setReadTimesStr(String readTimesStr, JSONObject object){
		if(object == null){
			return;
		}
		try{
			if(readTimesStr == null){
				object.remove(FIELD_READTIMESSTR);
				return;
			}
			object.put(FIELD_READTIMESSTR, readTimesStr);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void setTagName(String tagName, JSONObject object){
		if(object == null){
			return;
		}
		try{
			if(tagName == null){
				object.remove(FIELD_TAGNAME);
				return;
			}
			object.put(FIELD_TAGNAME, tagName);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void setTitle(String title, JSONObject object){
		if(object == null){
			return;
		}
		try{
			if(title == null){
				object.remove(FIELD_TITLE);
				return;
			}
			object.put(FIELD_TITLE, title);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void setTitleImgUrl(String titleImgUrl, JSONObject object){
		if(object == null){
			return;
		}
		try{
			if(titleImgUrl == null){
				object.remove(FIELD_TITLEIMGURL);
				return;
			}
			object.put(FIELD_TITLEIMGURL, titleImgUrl);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void setType(Integer type, JSONObject object){
		if(object == null){
			return;
		}
		try{
			if(type == null){
				object.remove(FIELD_TYPE);
				return;
			}
			// The conditional expression yields an Integer, so "type" is stored as an Integer.
			object.put(FIELD_TYPE, (type == null)?null:type.intValue());
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void setUserName(String userName, JSONObject object){
		if(object == null){
			return;
		}
		try{
			if(userName == null){
				object.remove(FIELD_USERNAME);
				return;
			}
			object.put(FIELD_USERNAME, userName);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void setUserUuid(String userUuid, JSONObject object){
		if(object == null){
			return;
		}
		try{
			if(userUuid == null){
				object.remove(FIELD_USERUUID);
				return;
			}
			object.put(FIELD_USERUUID, userUuid);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void setVoiceUrl(String voiceUrl, JSONObject object){
		if(object == null){
			return;
		}
		try{
			if(voiceUrl == null){
				object.remove(FIELD_VOICEURL);
				return;
			}
			object.put(FIELD_VOICEURL, voiceUrl);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * A null src, a missing key or a failed conversion all give null.
	 */
	public static String tagNameFrom(RpcConvertInterface src){
		String ret = (src == null)?null:getTagNameObj(src._getRpcJSONObject());
		return (ret != null)?ret:null;
	}
	public static String titleFrom(RpcConvertInterface src){
		String ret = (src == null)?null:getTitleObj(src._getRpcJSONObject());
		return (ret != null)?ret:null;
	}
	public static String titleImgUrlFrom(RpcConvertInterface src){
		String ret = (src == null)?null:getTitleImgUrlObj(src._getRpcJSONObject());
		return (ret != null)?ret:null;
	}
	/**
	 * Uses the Integer conversion in getTypeObj; a null src or a failed conversion gives null.
	 */
	public static Integer typeFrom(RpcConvertInterface src){
		Integer ret = (src == null)?null:getTypeObj(src._getRpcJSONObject());
		return (ret != null)?ret:null;
	}
	public static String userNameFrom(RpcConvertInterface src){
		String ret = (src == null)?null:getUserNameObj(src._getRpcJSONObject());
		return (ret != null)?ret:null;
	}
	public static String userUuidFrom(RpcConvertInterface src){
		String ret = (src == null)?null:getUserUuidObj(src._getRpcJSONObject());
		return (ret != null)?ret:null;
	}
	/**
	 * Reads the key from src's live RPC object, not from any cache, so it reflects direct edits
	 * made through _getRawJSONObject.
	 */
	public static String voiceUrlFrom(RpcConvertInterface src){
		String ret = (src == null)?null:getVoiceUrlObj(src._getRpcJSONObject());
		return (ret != null)?ret:null;
	}
}
