/*
 * Wraps a fastjson JSONObject as a typed record of nine numeric and string card fields, and
 * exposes it through the BaseInterface and RpcConvertInterface contracts. Instance getters read
 * the backing object through a per-instance value cache, while instance setters update the cache
 * and the JSON object together, raise the changed flag and notify an optional observer. Static
 * getXObj and setX helpers do the converting and writing on any JSONObject, so callers can read or
 * edit card data without an instance. The backing object is replaced by convertFrom, createFrom or
 * _setJSONObject and extended by merge, each of which clears the cache. Static field-name and
 * field-type maps are built lazily on the first lookup.
 */
package com.sollevia.bxs.model.bigContent;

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
 * 热点话题卡片bean
 */
public class BXBigContentHotTopicCard implements BaseInterface, RpcConvertInterface, Serializable, Cloneable{
	/**
	 * Each FIELD_X string is the JSON key for one property, and its _CONFUSION twin holds the
	 * identical string, so the name maps built in checkAndInitial map every key to itself.
	 */
	public static final String FIELD_CARDID = "cardId";
	public static final String FIELD_CARDID_CONFUSION = "cardId";

	public static final String FIELD_CONTENTID = "contentId";
	public static final String FIELD_CONTENTID_CONFUSION = "contentId";

	public static final String FIELD_CONTENTTYPE = "contentType";
	public static final String FIELD_CONTENTTYPE_CONFUSION = "contentType";

	public static final String FIELD_ID = "id";
	public static final String FIELD_ID_CONFUSION = "id";

	public static final String FIELD_IMGURL = "imgUrl";
	public static final String FIELD_IMGURL_CONFUSION = "imgUrl";

	public static final String FIELD_IMGURLV50 = "imgUrlV50";
	public static final String FIELD_IMGURLV50_CONFUSION = "imgUrlV50";

	public static final String FIELD_JUMPURL = "jumpUrl";
	public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";

	public static final String FIELD_NAME = "name";
	public static final String FIELD_NAME_CONFUSION = "name";

	public static final String FIELD_TYPE = "type";
	public static final String FIELD_TYPE_CONFUSION = "type";

	/**
	 * Static maps between raw and _CONFUSION names, created and filled only inside
	 * checkAndInitial; they stay null until the first name, type or field-set lookup.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * Passed as the last argument to every ConvertUtils.jsonObjectToObject call in the typed
	 * getters.
	 */
	private static final boolean mHasConfusionField = false;

	/**
	 * mFieldTypeMap records the Java type of each of the nine keys, and its null check guards
	 * initialisation; mGenricFieldTypeMap is created empty and never filled here.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	/**
	 * Backing JSON object holding all field values; it can be null until a setter, merge,
	 * _setField or _getAsObject calls checkAndCreate, and it may be shared with the caller when
	 * built without copy.
	 */
	protected JSONObject mObj;
	/**
	 * Set by setters, merge and _setField, and reset to false by convertFrom whenever it gets a
	 * non-null argument.
	 */
	protected boolean mChanged;
	protected RpcObjectObserver mObserver;
	/**
	 * Lazily created on the first non-null store; it only ever holds non-null values, so a field
	 * that is absent from mObj is re-read on every get.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * Typed wrapper over clone(), which builds a new instance around a clone of mObj.
	 */
	public BXBigContentHotTopicCard cloneThis() {
		return (BXBigContentHotTopicCard)this.clone();
	}

	/**
	 * Order matters: checkAndCreate must run before the static setter, because that setter does
	 * nothing when given a null JSONObject. On a fresh instance, setCardId(null) creates an empty
	 * mObj, leaves the cache untouched, removes no key and still notifies the observer with
	 * "cardId".
	 */
	public void setCardId(Long cardId){
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_CARDID, cardId);

		setCardId(cardId, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_CARDID);
	}
	/**
	 * Returns the cached value if present; otherwise converts the raw "cardId" entry and caches
	 * it. For mObj {"cardId":5}, the first call converts to 5L and stores it, and later calls
	 * return the cached 5L. A null mObj yields null before the cache is consulted.
	 */
	public Long getCardId(){
		if(this.mObj == null) return null;
		Long result = (Long)_getFromCache(FIELD_CARDID);
		if(result != null) return result;
		// Edits made directly to the JSONObject returned by _getRpcJSONObject are not seen here
		// once a value is cached, because only the calls that clear or overwrite the cache refresh
		// it.
		result = getCardIdObj(this.mObj);
		_setToCache(FIELD_CARDID, result);
		if(result != null) return result;
		else return null;
	}
	/**
	 * Reads the field from another object's RPC JSON view without building a card; a null object
	 * yields null.
	 */
	public static Long cardIdFrom(RpcConvertInterface object){
		Long result = object == null ? null : getCardIdObj(object._getRpcJSONObject());
			if(result != null) return result;
				else return null;
	}
	/**
	 * Any exception from the conversion is printed and turned into null, so a null result can mean
	 * either that the key is absent or that its value is not convertible to Long.
	 */
	public static Long getCardIdObj(JSONObject jsonObject){
		try{
			return (Long)ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get(FIELD_CARDID)), Long.class, null, 0, mHasConfusionField);
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * Same result as getCardIdObj; it only offers the plain getter name for static use.
	 */
	public static Long getCardId(JSONObject jsonObject){
		Long result = getCardIdObj(jsonObject);
			if(result != null) return result;
				else return null;
	}
	/**
	 * A null JSONObject is ignored silently. A null value removes the key rather than storing a
	 * JSON null, so later reads see the field as absent.
	 */
	public static void setCardId(Long cardId, JSONObject jsonObject){
		if(jsonObject == null) return;
		try{
			if(cardId == null) {
				jsonObject.remove(FIELD_CARDID);
				return;
			}
			// The value is non-null at this point, so the expression always re-boxes it through
			// Long.valueOf.
			jsonObject.put(FIELD_CARDID, (cardId == null ? null : Long.valueOf(cardId.longValue())));
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Same step order as setCardId: mark changed, ensure mObj, update cache, write JSON, notify
	 * with "contentId".
	 */
	public void setContentId(Integer contentId){
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_CONTENTID, contentId);

		setContentId(contentId, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_CONTENTID);
	}
	/**
	 * The cache holds the Integer that setContentId or an earlier read stored, so the cast matches
	 * the type mFieldTypeMap lists for this key.
	 */
	public Integer getContentId(){
		if(this.mObj == null) return null;
		Integer result = (Integer)_getFromCache(FIELD_CONTENTID);
		if(result != null) return result;
		result = getContentIdObj(this.mObj);
		_setToCache(FIELD_CONTENTID, result);
		if(result != null) return result;
		else return null;
	}
	public static Integer contentIdFrom(RpcConvertInterface object){
		Integer result = object == null ? null : getContentIdObj(object._getRpcJSONObject());
			if(result != null) return result;
				else return null;
	}
	/**
	 * Converts with Integer.class; a failed conversion is printed and reported as null, the same
	 * as a missing key.
	 */
	public static Integer getContentIdObj(JSONObject jsonObject){
		try{
			return (Integer)ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get(FIELD_CONTENTID)), Integer.class, null, 0, mHasConfusionField);
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	public static Integer getContentId(JSONObject jsonObject){
		Integer result = getContentIdObj(jsonObject);
			if(result != null) return result;
				else return null;
	}
	/**
	 * A null contentId removes the key, so it does not survive as an explicit JSON null.
	 */
	public static void setContentId(Integer contentId, JSONObject jsonObject){
		if(jsonObject == null) return;
		try{
			if(contentId == null) {
				jsonObject.remove(FIELD_CONTENTID);
				return;
			}
			jsonObject.put(FIELD_CONTENTID, (contentId == null ? null : Integer.valueOf(contentId.intValue())));
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Marks the card changed and notifies with "contentType" even when the new value equals the
	 * old one; no comparison is made.
	 */
	public void setContentType(Integer contentType){
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_CONTENTTYPE, contentType);

		setContentType(contentType, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_CONTENTTYPE);
	}
	/**
	 * A null result is not cached, so a missing "contentType" is converted again on each call.
	 */
	public Integer getContentType(){
		if(this.mObj == null) return null;
		Integer result = (Integer)_getFromCache(FIELD_CONTENTTYPE);
		if(result != null) return result;
		result = getContentTypeObj(this.mObj);
		_setToCache(FIELD_CONTENTTYPE, result);
		if(result != null) return result;
		else return null;
	}
	public static Integer contentTypeFrom(RpcConvertInterface object){
		Integer result = object == null ? null : getContentTypeObj(object._getRpcJSONObject());
			if(result != null) return result;
				else return null;
	}
	public static Integer getContentTypeObj(JSONObject jsonObject){
		try{
			return (Integer)ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get(FIELD_CONTENTTYPE)), Integer.class, null, 0, mHasConfusionField);
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	public static Integer getContentType(JSONObject jsonObject){
		Integer result = getContentTypeObj(jsonObject);
			if(result != null) return result;
				else return null;
	}
	/**
	 * Same null handling as the other static setters: no-op on a null object, key removal on a
	 * null value.
	 */
	public static void setContentType(Integer contentType, JSONObject jsonObject){
		if(jsonObject == null) return;
		try{
			if(contentType == null) {
				jsonObject.remove(FIELD_CONTENTTYPE);
				return;
			}
			jsonObject.put(FIELD_CONTENTTYPE, (contentType == null ? null : Integer.valueOf(contentType.intValue())));
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * The id and cardId keys are separate entries with separate cache slots; setting one never
	 * touches the other.
	 */
	public void setId(Long id){
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_ID, id);

		setId(id, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_ID);
	}
	/**
	 * Returns null whenever mObj is null, even though the instance may have been built
	 * successfully from an empty source.
	 */
	public Long getId(){
		if(this.mObj == null) return null;
		Long result = (Long)_getFromCache(FIELD_ID);
		if(result != null) return result;
		result = getIdObj(this.mObj);
		_setToCache(FIELD_ID, result);
		if(result != null) return result;
		else return null;
	}
	public static Long idFrom(RpcConvertInterface object){
		Long result = object == null ? null : getIdObj(object._getRpcJSONObject());
			if(result != null) return result;
				else return null;
	}
	public static Long getIdObj(JSONObject jsonObject){
		try{
			return (Long)ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get(FIELD_ID)), Long.class, null, 0, mHasConfusionField);
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	public static Long getId(JSONObject jsonObject){
		Long result = getIdObj(jsonObject);
			if(result != null) return result;
				else return null;
	}
	/**
	 * Stores a re-boxed Long under "id"; the catch only prints, so the caller cannot tell whether
	 * the put succeeded.
	 */
	public static void setId(Long id, JSONObject jsonObject){
		if(jsonObject == null) return;
		try{
			if(id == null) {
				jsonObject.remove(FIELD_ID);
				return;
			}
			jsonObject.put(FIELD_ID, (id == null ? null : Long.valueOf(id.longValue())));
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * String setters follow the same order as the numeric ones, but hand the value to the static
	 * setter without re-boxing.
	 */
	public void setImgUrl(String imgUrl){
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_IMGURL, imgUrl);

		setImgUrl(imgUrl, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_IMGURL);
	}
	/**
	 * Cached strings are returned as stored; an empty string is non-null and therefore cached like
	 * any other value.
	 */
	public String getImgUrl(){
		if(this.mObj == null) return null;
		String result = (String)_getFromCache(FIELD_IMGURL);
		if(result != null) return result;
		result = getImgUrlObj(this.mObj);
		_setToCache(FIELD_IMGURL, result);
		if(result != null) return result;
		else return null;
	}
	public static String imgUrlFrom(RpcConvertInterface object){
		String result = object == null ? null : getImgUrlObj(object._getRpcJSONObject());
			if(result != null) return result;
				else return null;
	}
	public static String getImgUrlObj(JSONObject jsonObject){
		try{
			return (String)ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get(FIELD_IMGURL)), String.class, null, 0, mHasConfusionField);
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	public static String getImgUrl(JSONObject jsonObject){
		String result = getImgUrlObj(jsonObject);
			if(result != null) return result;
				else return null;
	}
	/**
	 * The string is put into the JSON object as given; only null is treated specially, by removing
	 * the key.
	 */
	public static void setImgUrl(String imgUrl, JSONObject jsonObject){
		if(jsonObject == null) return;
		try{
			if(imgUrl == null) {
				jsonObject.remove(FIELD_IMGURL);
				return;
			}
			jsonObject.put(FIELD_IMGURL, imgUrl);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Writes the "imgUrlV50" key, kept separate from "imgUrl"; each has its own cache slot and
	 * observer notification.
	 */
	public void setImgUrlV50(String imgUrlV50){
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_IMGURLV50, imgUrlV50);

		setImgUrlV50(imgUrlV50, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_IMGURLV50);
	}
	public String getImgUrlV50(){
		if(this.mObj == null) return null;
		String result = (String)_getFromCache(FIELD_IMGURLV50);
		if(result != null) return result;
		result = getImgUrlV50Obj(this.mObj);
		_setToCache(FIELD_IMGURLV50, result);
		if(result != null) return result;
		else return null;
	}
	public static String imgUrlV50From(RpcConvertInterface object){
		String result = object == null ? null : getImgUrlV50Obj(object._getRpcJSONObject());
			if(result != null) return result;
				else return null;
	}
	/**
	 * Any non-String raw value is handed to ConvertUtils for conversion to String; an exception
	 * there is printed and gives null.
	 */
	public static String getImgUrlV50Obj(JSONObject jsonObject){
		try{
			return (String)ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get(FIELD_IMGURLV50)), String.class, null, 0, mHasConfusionField);
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	public static String getImgUrlV50(JSONObject jsonObject){
		String result = getImgUrlV50Obj(jsonObject);
			if(result != null) return result;
				else return null;
	}
	public static void setImgUrlV50(String imgUrlV50, JSONObject jsonObject){
		if(jsonObject == null) return;
		try{
			if(imgUrlV50 == null) {
				jsonObject.remove(FIELD_IMGURLV50);
				return;
			}
			jsonObject.put(FIELD_IMGURLV50, imgUrlV50);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Stores the jump link string under "jumpUrl" after creating mObj if needed.
	 */
	public void setJumpUrl(String jumpUrl){
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_JUMPURL, jumpUrl);

		setJumpUrl(jumpUrl, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_JUMPURL);
	}
	public String getJumpUrl(){
		if(this.mObj == null) return null;
		String result = (String)_getFromCache(FIELD_JUMPURL);
		if(result != null) return result;
		result = getJumpUrlObj(this.mObj);
		_setToCache(FIELD_JUMPURL, result);
		if(result != null) return result;
		else return null;
	}
	/**
	 * Reads straight from the other object's JSON without touching this class's cache.
	 */
	public static String jumpUrlFrom(RpcConvertInterface object){
		String result = object == null ? null : getJumpUrlObj(object._getRpcJSONObject());
			if(result != null) return result;
				else return null;
	}
	public static String getJumpUrlObj(JSONObject jsonObject){
		try{
			return (String)ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get(FIELD_JUMPURL)), String.class, null, 0, mHasConfusionField);
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	public static String getJumpUrl(JSONObject jsonObject){
		String result = getJumpUrlObj(jsonObject);
			if(result != null) return result;
				else return null;
	}
	public static void setJumpUrl(String jumpUrl, JSONObject jsonObject){
		if(jsonObject == null) return;
		try{
			if(jumpUrl == null) {
				jsonObject.remove(FIELD_JUMPURL);
				return;
			}
			jsonObject.put(FIELD_JUMPURL, jumpUrl);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Notifies the observer with "name" after the JSON object has been updated, so an observer
	 * reading the card sees the new value.
	 */
	public void setName(String name){
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_NAME, name);

		setName(name, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_NAME);
	}
	public String getName(){
		if(this.mObj == null) return null;
		String result = (String)_getFromCache(FIELD_NAME);
		if(result != null) return result;
		result = getNameObj(this.mObj);
		_setToCache(FIELD_NAME, result);
		if(result != null) return result;
		else return null;
	}
	public static String nameFrom(RpcConvertInterface object){
		String result = object == null ? null : getNameObj(object._getRpcJSONObject());
			if(result != null) return result;
				else return null;
	}
	public static String getNameObj(JSONObject jsonObject){
		try{
			return (String)ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get(FIELD_NAME)), String.class, null, 0, mHasConfusionField);
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	public static String getName(JSONObject jsonObject){
		String result = getNameObj(jsonObject);
			if(result != null) return result;
				else return null;
	}
	/**
	 * A null name removes the key; any exception from put is printed and swallowed.
	 */
	public static void setName(String name, JSONObject jsonObject){
		if(jsonObject == null) return;
		try{
			if(name == null) {
				jsonObject.remove(FIELD_NAME);
				return;
			}
			jsonObject.put(FIELD_NAME, name);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Last of the nine typed setters; the same mark, create, cache, write and notify sequence
	 * applies.
	 */
	public void setType(Integer type){
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_TYPE, type);

		setType(type, mObj);
		if(mObserver != null) mObserver.onChanged(FIELD_TYPE);
	}
	public Integer getType(){
		if(this.mObj == null) return null;
		Integer result = (Integer)_getFromCache(FIELD_TYPE);
		if(result != null) return result;
		result = getTypeObj(this.mObj);
		_setToCache(FIELD_TYPE, result);
		if(result != null) return result;
		else return null;
	}
	public static Integer typeFrom(RpcConvertInterface object){
		Integer result = object == null ? null : getTypeObj(object._getRpcJSONObject());
			if(result != null) return result;
				else return null;
	}
	/**
	 * Converts with Integer.class and mHasConfusionField, returning null on failure or absence.
	 */
	public static Integer getTypeObj(JSONObject jsonObject){
		try{
			return (Integer)ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get(FIELD_TYPE)), Integer.class, null, 0, mHasConfusionField);
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	public static Integer getType(JSONObject jsonObject){
		Integer result = getTypeObj(jsonObject);
			if(result != null) return result;
				else return null;
	}
	public static void setType(Integer type, JSONObject jsonObject){
		if(jsonObject == null) return;
		try{
			if(type == null) {
				jsonObject.remove(FIELD_TYPE);
				return;
			}
			jsonObject.put(FIELD_TYPE, (type == null ? null : Integer.valueOf(type.intValue())));
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Lazy initialisation of the four static maps under the class lock. The mFieldTypeMap null
	 * check runs inside the lock, so concurrent first callers build the maps only once, and every
	 * later caller still takes the lock before reading. mGenricFieldTypeMap is left empty, so
	 * generic-type lookups return null for all fields.
	 */
	private static void checkAndInitial(){
		synchronized(BXBigContentHotTopicCard.class){
			if(mFieldTypeMap == null){
				mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
				mFieldTypeMap = new HashMap<String, Class<?>>();
				mFieldToConfusionMap = new HashMap<String, String>();
				mConfusionToFieldMap = new HashMap<String, String>();
				mFieldToConfusionMap.put(FIELD_CARDID, FIELD_CARDID_CONFUSION);
				mFieldToConfusionMap.put(FIELD_CONTENTID, FIELD_CONTENTID_CONFUSION);
				mFieldToConfusionMap.put(FIELD_CONTENTTYPE, FIELD_CONTENTTYPE_CONFUSION);
				mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
				mFieldToConfusionMap.put(FIELD_IMGURL, FIELD_IMGURL_CONFUSION);
				mFieldToConfusionMap.put(FIELD_IMGURLV50, FIELD_IMGURLV50_CONFUSION);
				mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
				mFieldToConfusionMap.put(FIELD_NAME, FIELD_NAME_CONFUSION);
				mFieldToConfusionMap.put(FIELD_TYPE, FIELD_TYPE_CONFUSION);
				mConfusionToFieldMap.put(FIELD_CARDID_CONFUSION, FIELD_CARDID);
				mConfusionToFieldMap.put(FIELD_CONTENTID_CONFUSION, FIELD_CONTENTID);
				mConfusionToFieldMap.put(FIELD_CONTENTTYPE_CONFUSION, FIELD_CONTENTTYPE);
				mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
				mConfusionToFieldMap.put(FIELD_IMGURL_CONFUSION, FIELD_IMGURL);
				mConfusionToFieldMap.put(FIELD_IMGURLV50_CONFUSION, FIELD_IMGURLV50);
				mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);
				mConfusionToFieldMap.put(FIELD_NAME_CONFUSION, FIELD_NAME);
				mConfusionToFieldMap.put(FIELD_TYPE_CONFUSION, FIELD_TYPE);
				// Types used by callers of _getFieldType: two Long keys, three Integer keys and
				// four String keys.
				mFieldTypeMap.put(FIELD_CARDID, Long.class);
				mFieldTypeMap.put(FIELD_CONTENTID, Integer.class);
				mFieldTypeMap.put(FIELD_CONTENTTYPE, Integer.class);
				mFieldTypeMap.put(FIELD_ID, Long.class);
				mFieldTypeMap.put(FIELD_IMGURL, String.class);
				mFieldTypeMap.put(FIELD_IMGURLV50, String.class);
				mFieldTypeMap.put(FIELD_JUMPURL, String.class);
				mFieldTypeMap.put(FIELD_NAME, String.class);
				mFieldTypeMap.put(FIELD_TYPE, Integer.class);
				return;
			}
		}
	}
	/**
	 * Wraps the given JSONObject without copying, so changes through this card also change the
	 * caller's object.
	 */
	public BXBigContentHotTopicCard(JSONObject obj, boolean confusion){
		this(obj, confusion, false);
	}
	/**
	 * A null obj leaves mObj null, because convertFrom returns false without assigning anything.
	 */
	public BXBigContentHotTopicCard(JSONObject obj, boolean confusion, boolean copy){
		this();
		convertFrom(obj, confusion, copy);
	}
	/**
	 * For a BaseInterface source, convertFrom ignores the confusion flag and takes the other
	 * object's raw JSON, cloned only when copy is true.
	 */
	public BXBigContentHotTopicCard(BaseInterface obj){
		this(obj, false, false);
	}
	public BXBigContentHotTopicCard(BaseInterface obj, boolean confusion){
		this(obj, confusion, false);
	}
	public BXBigContentHotTopicCard(BaseInterface obj, boolean confusion, boolean copy){
		this();
		convertFrom(obj, confusion, copy);
	}
	/**
	 * The createFrom overloads all funnel into createFrom(Object, boolean, boolean) with the
	 * missing flags set to false.
	 */
	public static BXBigContentHotTopicCard createFrom(JSONObject obj, boolean confusion){
		return createFrom((Object)obj, confusion, false) ;
	}
	public static BXBigContentHotTopicCard createFrom(JSONObject obj, boolean confusion, boolean copy){
		return createFrom((Object)obj, confusion, copy) ;
	}
	public static BXBigContentHotTopicCard createFrom(BaseInterface obj){
		return createFrom((Object)obj, false, false) ;
	}
	public static BXBigContentHotTopicCard createFrom(BaseInterface obj, boolean confusion){
		return createFrom((Object)obj, confusion, false) ;
	}
	public static BXBigContentHotTopicCard createFrom(BaseInterface obj, boolean confusion, boolean copy){
		return createFrom((Object)obj, confusion, copy) ;
	}
	public static BXBigContentHotTopicCard createFrom(String str){
		return createFrom((Object)str, false, false) ;
	}
	public static BXBigContentHotTopicCard createFrom(String str, boolean confusion){
		return createFrom((Object)str, confusion, false) ;
	}
	public static BXBigContentHotTopicCard createFrom(String str, boolean confusion, boolean copy){
		return createFrom((Object)str, confusion, copy);
	}
	/**
	 * Returns null instead of an empty card whenever convertFrom rejects the input, for example a
	 * null argument, a String such as "[1]" that does not start with "{", or an object that is
	 * neither JSONObject, BaseInterface nor String.
	 */
	public static BXBigContentHotTopicCard createFrom(Object obj, boolean confusion, boolean copy){
		BXBigContentHotTopicCard info = new BXBigContentHotTopicCard();
		if(info.convertFrom(obj, confusion, copy))
			return info;
		return null;
	}
	public BXBigContentHotTopicCard(){
	}
	/**
	 * No default field is defined, so _getAsNumber and _getAsString below return null without any
	 * conversion.
	 */
	public String _getDefalutField(){
		return null;
	}
	/**
	 * Would convert the default field's raw value to Number; with _getDefalutField returning null,
	 * it stops at the null check.
	 */
	public Number _getAsNumber(){
		String field = _getDefalutField();
		if(field == null) return null;
		try{
			return (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	public String _getAsString(){
		String field = _getDefalutField();
		if(field == null) return null;
		try{
			return (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	public JSONObject _getAsJsonObject(){
		return _getAsJsonObject(false);
	}
	/**
	 * Through _getAsObject(false, flag), a true flag returns a clone of the backing object and
	 * false returns the shared object itself; a null mObj is created first.
	 */
	public JSONObject _getAsJsonObject(boolean confusion){
		return (JSONObject)_getAsObject(false, confusion);
	}
	/**
	 * True after any setter, merge or _setField since the last convertFrom with a non-null
	 * argument.
	 */
	public boolean hasChanged() {
		return mChanged;
	}
	/**
	 * Returns "{}" for a card with no backing object without creating one; otherwise delegates to
	 * the JSONObject's own serialisation.
	 */
	public String toString(){
		if(mObj == null) return "{}";
		return mObj.toString();
	}
	public String toJSONString(){
		return toString();
	}
	public boolean convertFrom(Object obj){
		return convertFrom(obj, false, false);
	}
	public boolean convertFrom(Object obj, boolean confusion){
		return convertFrom(obj, confusion, false);
	}
	@SuppressWarnings("unchecked")
	public boolean convertFrom(Object obj, boolean confusion, boolean copy){
		if(obj == null) return false;
		mChanged = false;
		if(obj instanceof JSONObject){
			_clearCache();
			// With confusion set, confusionToRawObject returns the same object or a clone, so both
			// branches differ only in whether the input is copied.
			mObj = confusion ? confusionToRawObject((JSONObject)obj, copy) : (copy ? (JSONObject)((JSONObject)obj).clone() : (JSONObject)obj);
			return true;
		}else if(obj instanceof BaseInterface){
			_clearCache();
			mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false, copy); //! no confusion
			return true;
		}else if(obj instanceof String){
			String str = (String)obj;
			// The check is a plain prefix test: leading whitespace, as in " {}", makes the
			// conversion return false.
			if(str.startsWith("{")){
				//convert from json string
				_clearCache();
				JSONObject jbj =  JSONObject.parseObject(str);
				mObj = confusion ? confusionToRawObject(jbj, copy) : (copy ? (JSONObject)jbj.clone() : jbj);
				return true;
			}else
				return false;
		}
		return false;
	}
	/**
	 * A null argument makes the card re-read its own object; _getAsObject(true) creates an empty
	 * mObj if none exists, so the call then returns true.
	 */
	public boolean convertFromSuper(BaseInterface obj){
		return convertFrom((obj == null ? this : obj)._getAsObject(true), true); //confusion
	}
	public boolean convertTo(BaseInterface obj){
		return convertTo(obj, false);
	}
	/**
	 * Hands the backing object to the target with false in the second slot and this method's flag
	 * in the third; for this class's convertFrom that third slot is the copy flag. A null mObj is
	 * passed as is, which this class's convertFrom rejects with false.
	 */
	public boolean convertTo(BaseInterface obj, boolean confusion){
		if(obj == null) return false;
		return obj.convertFrom(mObj, false, confusion);
	}
	public Object _getAsObject(){
		return _getAsObject(false, false);
	}
	public Object _getAsObject(boolean confusion){
		return _getAsObject(confusion, false);
	}
	/**
	 * Calling this on an empty card creates mObj as a side effect, so callers always receive a
	 * non-null JSONObject; the confusion flag only matters when mObj already exists.
	 */
	public Object _getAsObject(boolean confusion, boolean copy){
		if(mObj == null){
			checkAndCreate();
			return copy ? mObj.clone() : mObj;
		}else{
			if(confusion)
				return toConfusionObject(mObj, copy);
			else
				return copy ? mObj.clone() : mObj;
		}
	}
		/**
		 * Called whenever mObj is replaced or merged into, so cached values from the old object
		 * are not returned for the new one.
		 */
		protected void _clearCache(){
		if(mValueCache != null)
			mValueCache.clear();
	}
	protected Object _getFromCache(String key){
		if(mValueCache == null) return null;
		return mValueCache.get(key);
	}
	/**
	 * Storing null removes the entry, and a null store on a card with no cache returns without
	 * allocating one.
	 */
	protected void _setToCache(String key, Object value){
		if(mValueCache == null){
			if(value == null) return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(value != null)
			mValueCache.put(key, value);
		else
			mValueCache.remove(key);
	}
	/**
	 * Performs no key renaming, since every raw name equals its _CONFUSION name; it returns the
	 * object or a clone according to copy.
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean copy){
		if(obj == null) return obj;
		return copy ? (JSONObject)obj.clone() : obj;
	}
	/**
	 * The reverse direction, with the same identity-or-clone behaviour as toConfusionObject.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean copy){
		if(obj == null) return obj;
		return copy ? (JSONObject)obj.clone() : obj;
	}
	@Override
	public boolean merge(BaseInterface obj) {
		if(obj == null) return false;
		return merge((JSONObject)obj._getAsObject(false), false); // no confusion
	}
	/**
	 * Copies every top-level key from the source into mObj, overwriting existing keys, so
	 * {"name":"a"} merged into {"name":"b","id":1} gives {"name":"a","id":1}. Values are placed by
	 * reference, the observer is told with a null field name, and only JSONException is caught.
	 */
	public boolean merge(JSONObject object, boolean confusion){
		if(object == null) return false;
		mChanged = true;
		try{
			_clearCache();
			JSONObject jobj = confusion ? confusionToRawObject(object, false) : object; //always no copy
			checkAndCreate();
			for(String key : jobj.keySet())
				mObj.put(key, jobj.get(key));
			if(mObserver != null) mObserver.onChanged(null);
			return true;
		}catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}
	/**
	 * Returns the live backing object, which is null on a card that has not been filled or written
	 * yet.
	 */
	public JSONObject _getRpcJSONObject(){
		return mObj;
	}
	public JSONObject _getRawJSONObject(){
		return mObj;
	}
	/**
	 * Shared by setters, merge, _setField and _getAsObject so that writes never hit a null mObj.
	 */
	protected void checkAndCreate(){
		if(mObj == null)
			mObj = new JSONObject();
	}
	@Override
	public Object clone(){
		return new BXBigContentHotTopicCard(mObj,  false, true);
	}
	/**
	 * Returns the mapped name for any of the nine known keys and null for any other string.
	 */
	public String _getConfusionName(String originalName){
		checkAndInitial();
		String ret = mFieldToConfusionMap.get(originalName);
		if(ret != null) return ret;
		return null;
	}
	@Override
	public Class<?> _getFieldType(String field) {
		if(field == null) return null;
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}
	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if(field == null) return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}
	/**
	 * Reverse lookup from a _CONFUSION name to the raw key; null when the name is not one of the
	 * nine.
	 */
	public String _getRawName(String confusionName){
		checkAndInitial();
		String ret = mConfusionToFieldMap.get(confusionName);
		if(ret != null) return ret;
		return null;
	}
	/**
	 * Returns the raw, unconverted JSON value and bypasses the value cache.
	 */
	public Object _getField(String field) {
		return mObj == null ? null : mObj.get(field);
	}
	@Override
	public boolean _setField(String field, Object value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(field, null);
		try{
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		}catch(JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver != null) mObserver.onChanged(field);
		return true;
	}
	/**
	 * Holds a single observer; setting a new one replaces the previous one, and null disables
	 * notifications.
	 */
	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;

	}
	/**
	 * Swaps in the given object without copying and without touching mChanged or the observer, so
	 * the card and caller share one JSON object from then on.
	 */
	public BXBigContentHotTopicCard _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}

}
