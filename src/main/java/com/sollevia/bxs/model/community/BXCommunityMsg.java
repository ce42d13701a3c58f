/*
 * Holds one record of 27 named fields in a fastjson JSONObject and gives typed read and write
 * access to it, plus static helpers that do the same on any JSONObject or RpcConvertInterface.
 * Instance getters first check a per-instance ConcurrentHashMap cache, and on a miss they convert
 * the raw value through the static *Obj readers and cache any non-null result. Instance setters
 * update the cache, then write the JSONObject through the static setters, then mark the model
 * changed and tell the observer. The backing object comes in through the constructors, createFrom,
 * convertFrom or merge, either shared with the caller or cloned. The name and type tables are
 * static and are built once by checkAndInitial.
 */
package com.sollevia.bxs.model.community;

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
 * Model for one community message. All state lives in a fastjson JSONObject keyed by the FIELD_*
 * names. The typed accessors convert values through ConvertUtils and keep converted values in a
 * per-instance cache.
 */
@SuppressWarnings("serial")
public class BXCommunityMsg implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	private static final boolean mHasConfusionField = false;
	/**
	 * Backing store for every field. It stays null until a setter, _setField, merge,
	 * checkAndCreate or a successful convertFrom supplies one. It may be the very object a caller
	 * passed in, so edits that caller makes show through _getField at once, but through a typed
	 * getter only after that field's cache entry is gone.
	 */
	protected JSONObject mObj;
	/**
	 * Set to true by every setter, by _setField and by merge. Reset to false by convertFrom, which
	 * every non-empty constructor and clone go through. Edits made straight to the raw JSONObject,
	 * and _setJSONObject, leave it as it was.
	 */
	protected boolean mChanged;
	/**
	 * Single listener. Setters and _setField pass the name of the changed field, and merge passes
	 * null because any number of fields may have changed. It is not copied by clone.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Created lazily by _setToCache on the first non-null value, so a model whose reads all find
	 * absent fields never allocates it. Keys are field names and values are the typed objects the
	 * getters return.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	/**
	 * Leaves mObj null. Typed getters then return null, toString gives "{}", and the first write
	 * creates an empty JSONObject through checkAndCreate.
	 */
	public BXCommunityMsg() {}

	/**
	 * The clone flag defaults to false, so the model adopts jobj itself and any later setter
	 * writes into the caller's object.
	 */
	public BXCommunityMsg(JSONObject jobj, boolean isConfusion) {
		this(jobj, isConfusion, false);
	}

	/**
	 * If convertFrom refuses jobj, which for a JSONObject argument happens only when it is null,
	 * the model is left empty and no error is raised.
	 */
	public BXCommunityMsg(JSONObject jobj, boolean isConfusion, boolean clone) {
		this();
		convertFrom(jobj, isConfusion, clone);
	}

	public BXCommunityMsg(BaseInterface model) {
		this(model, false, false);
	}

	/**
	 * Delegates with clone false, so after construction both models hold the same backing object.
	 */
	public BXCommunityMsg(BaseInterface model, boolean isConfusion) {
		this(model, isConfusion, false);
	}

	/**
	 * Takes the model's backing object through convertFrom. With clone false both models then
	 * share one JSONObject, so a setter on either one writes into the other's data, while the
	 * other's cache may still hold the earlier value. isConfusion has no effect on this path, and
	 * a null model leaves this one empty.
	 */
	public BXCommunityMsg(BaseInterface model, boolean isConfusion, boolean clone) {
		this();
		convertFrom(model, isConfusion, clone);
	}
	/**
	 * Parameter-type table read by _getGenricFieldTypeStatic. checkAndInitial creates it empty and
	 * this class adds no entry to it, so every lookup returns null here.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	/**
	 * Maps each of the 27 field names to its value class: 16 String, 6 Long and 5 Integer fields.
	 * _getFieldType reads it, and it is also the table checkAndInitial tests to decide whether the
	 * tables are already built.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Reverse name table read by _getRawName. Every *_CONFUSION constant holds the same text as
	 * its plain partner, so each key maps to itself.
	 */
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * Forward name table. Its key set is what _getAllFields hands out, and _getConfusionName looks
	 * names up in it.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;

	/**
	 * Returns null for a null field without touching the tables. Otherwise it makes sure the
	 * tables exist before reading, because they are built lazily.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null)
			return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	/**
	 * Builds all four static tables once. The check and the filling both run under the class
	 * monitor, so two first callers cannot both build the tables, and a caller that sees
	 * mFieldTypeMap as non-null has passed through this same block and so sees filled maps.
	 * mFieldTypeMap is the guard, so it must remain the field tested here.
	 */
	private static void checkAndInitial() {
		synchronized (BXCommunityMsg.class) {
			if (mFieldTypeMap == null) {
				mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
				mFieldTypeMap = new HashMap<String, Class<?>>();
				mFieldToConfusionMap = new HashMap<String, String>();
				mConfusionToFieldMap = new HashMap<String, String>();
				// Forward name entries, one per field. A field added to the class needs a line
				// here, one in the reverse block and one in the type block, or _getAllFields,
				// _getRawName and _getFieldType will not know about it.
				mFieldToConfusionMap.put(FIELD_COMMENTCONTENT, FIELD_COMMENTCONTENT_CONFUSION);
				mFieldToConfusionMap.put(FIELD_COMMENTID, FIELD_COMMENTID_CONFUSION);
				mFieldToConfusionMap.put(FIELD_COMMENTISDELETED, FIELD_COMMENTISDELETED_CONFUSION);
				mFieldToConfusionMap.put(FIELD_COMMUNITYNECWSTITLE, FIELD_COMMUNITYNECWSTITLE_CONFUSION);
				mFieldToConfusionMap.put(FIELD_COMMUNITYNEWSDETAILURL, FIELD_COMMUNITYNEWSDETAILURL_CONFUSION);
				mFieldToConfusionMap.put(FIELD_COMMUNITYNEWSID, FIELD_COMMUNITYNEWSID_CONFUSION);
				mFieldToConfusionMap.put(FIELD_COMMUNITYNEWSUUID, FIELD_COMMUNITYNEWSUUID_CONFUSION);
				mFieldToConfusionMap.put(FIELD_CREATETIME, FIELD_CREATETIME_CONFUSION);
				mFieldToConfusionMap.put(FIELD_IMGURL, FIELD_IMGURL_CONFUSION);
				mFieldToConfusionMap.put(FIELD_MSGCONTENT, FIELD_MSGCONTENT_CONFUSION);
				mFieldToConfusionMap.put(FIELD_MSGID, FIELD_MSGID_CONFUSION);
				mFieldToConfusionMap.put(FIELD_MSGIMG, FIELD_MSGIMG_CONFUSION);
				mFieldToConfusionMap.put(FIELD_NEWSISDELETED, FIELD_NEWSISDELETED_CONFUSION);
				mFieldToConfusionMap.put(FIELD_RESPONDERCOMMENTID, FIELD_RESPONDERCOMMENTID_CONFUSION);
				mFieldToConfusionMap.put(FIELD_RESPONDERCOMMENTISDELETED, FIELD_RESPONDERCOMMENTISDELETED_CONFUSION);
				mFieldToConfusionMap.put(FIELD_RESPONDERCONTENT, FIELD_RESPONDERCONTENT_CONFUSION);
				mFieldToConfusionMap.put(FIELD_RESPONDERIMGURL, FIELD_RESPONDERIMGURL_CONFUSION);
				mFieldToConfusionMap.put(FIELD_RESPONDERLOGOIMG, FIELD_RESPONDERLOGOIMG_CONFUSION);
				mFieldToConfusionMap.put(FIELD_RESPONDERTHUMBNAILSIMGURL, FIELD_RESPONDERTHUMBNAILSIMGURL_CONFUSION);
				mFieldToConfusionMap.put(FIELD_RESPONDERUSERID, FIELD_RESPONDERUSERID_CONFUSION);
				mFieldToConfusionMap.put(FIELD_SHOWTIME, FIELD_SHOWTIME_CONFUSION);
				mFieldToConfusionMap.put(FIELD_SOURCE, FIELD_SOURCE_CONFUSION);
				mFieldToConfusionMap.put(FIELD_STATUS, FIELD_STATUS_CONFUSION);
				mFieldToConfusionMap.put(FIELD_THUMBNAILSIMGURL, FIELD_THUMBNAILSIMGURL_CONFUSION);
				mFieldToConfusionMap.put(FIELD_TIMESTAMP, FIELD_TIMESTAMP_CONFUSION);
				mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
				mFieldToConfusionMap.put(FIELD_TYPE, FIELD_TYPE_CONFUSION);
				// Mirror of the block above, built from the same constant pairs. Because each pair
				// holds equal strings, these entries are identical to the forward ones.
				mConfusionToFieldMap.put(FIELD_COMMENTCONTENT_CONFUSION, FIELD_COMMENTCONTENT);
				mConfusionToFieldMap.put(FIELD_COMMENTID_CONFUSION, FIELD_COMMENTID);
				mConfusionToFieldMap.put(FIELD_COMMENTISDELETED_CONFUSION, FIELD_COMMENTISDELETED);
				mConfusionToFieldMap.put(FIELD_COMMUNITYNECWSTITLE_CONFUSION, FIELD_COMMUNITYNECWSTITLE);
				mConfusionToFieldMap.put(FIELD_COMMUNITYNEWSDETAILURL_CONFUSION, FIELD_COMMUNITYNEWSDETAILURL);
				mConfusionToFieldMap.put(FIELD_COMMUNITYNEWSID_CONFUSION, FIELD_COMMUNITYNEWSID);
				mConfusionToFieldMap.put(FIELD_COMMUNITYNEWSUUID_CONFUSION, FIELD_COMMUNITYNEWSUUID);
				mConfusionToFieldMap.put(FIELD_CREATETIME_CONFUSION, FIELD_CREATETIME);
				mConfusionToFieldMap.put(FIELD_IMGURL_CONFUSION, FIELD_IMGURL);
				mConfusionToFieldMap.put(FIELD_MSGCONTENT_CONFUSION, FIELD_MSGCONTENT);
				mConfusionToFieldMap.put(FIELD_MSGID_CONFUSION, FIELD_MSGID);
				mConfusionToFieldMap.put(FIELD_MSGIMG_CONFUSION, FIELD_MSGIMG);
				mConfusionToFieldMap.put(FIELD_NEWSISDELETED_CONFUSION, FIELD_NEWSISDELETED);
				mConfusionToFieldMap.put(FIELD_RESPONDERCOMMENTID_CONFUSION, FIELD_RESPONDERCOMMENTID);
				mConfusionToFieldMap.put(FIELD_RESPONDERCOMMENTISDELETED_CONFUSION, FIELD_RESPONDERCOMMENTISDELETED);
				mConfusionToFieldMap.put(FIELD_RESPONDERCONTENT_CONFUSION, FIELD_RESPONDERCONTENT);
				mConfusionToFieldMap.put(FIELD_RESPONDERIMGURL_CONFUSION, FIELD_RESPONDERIMGURL);
				mConfusionToFieldMap.put(FIELD_RESPONDERLOGOIMG_CONFUSION, FIELD_RESPONDERLOGOIMG);
				mConfusionToFieldMap.put(FIELD_RESPONDERTHUMBNAILSIMGURL_CONFUSION, FIELD_RESPONDERTHUMBNAILSIMGURL);
				mConfusionToFieldMap.put(FIELD_RESPONDERUSERID_CONFUSION, FIELD_RESPONDERUSERID);
				mConfusionToFieldMap.put(FIELD_SHOWTIME_CONFUSION, FIELD_SHOWTIME);
				mConfusionToFieldMap.put(FIELD_SOURCE_CONFUSION, FIELD_SOURCE);
				mConfusionToFieldMap.put(FIELD_STATUS_CONFUSION, FIELD_STATUS);
				mConfusionToFieldMap.put(FIELD_THUMBNAILSIMGURL_CONFUSION, FIELD_THUMBNAILSIMGURL);
				mConfusionToFieldMap.put(FIELD_TIMESTAMP_CONFUSION, FIELD_TIMESTAMP);
				mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);
				mConfusionToFieldMap.put(FIELD_TYPE_CONFUSION, FIELD_TYPE);
				// Declared value class per field. The static *Obj readers ask ConvertUtils for
				// these same classes, so a type changed here has to be changed in the matching
				// reader, setter and getter too.
				mFieldTypeMap.put(FIELD_COMMENTCONTENT, String.class);
				mFieldTypeMap.put(FIELD_COMMENTID, Long.class);
				mFieldTypeMap.put(FIELD_COMMENTISDELETED, Integer.class);
				mFieldTypeMap.put(FIELD_COMMUNITYNECWSTITLE, String.class);
				mFieldTypeMap.put(FIELD_COMMUNITYNEWSDETAILURL, String.class);
				mFieldTypeMap.put(FIELD_COMMUNITYNEWSID, Long.class);
				mFieldTypeMap.put(FIELD_COMMUNITYNEWSUUID, String.class);
				mFieldTypeMap.put(FIELD_CREATETIME, String.class);
				mFieldTypeMap.put(FIELD_IMGURL, String.class);
				mFieldTypeMap.put(FIELD_MSGCONTENT, String.class);
				mFieldTypeMap.put(FIELD_MSGID, Long.class);
				mFieldTypeMap.put(FIELD_MSGIMG, String.class);
				mFieldTypeMap.put(FIELD_NEWSISDELETED, Integer.class);
				mFieldTypeMap.put(FIELD_RESPONDERCOMMENTID, Long.class);
				mFieldTypeMap.put(FIELD_RESPONDERCOMMENTISDELETED, Integer.class);
				mFieldTypeMap.put(FIELD_RESPONDERCONTENT, String.class);
				mFieldTypeMap.put(FIELD_RESPONDERIMGURL, String.class);
				mFieldTypeMap.put(FIELD_RESPONDERLOGOIMG, String.class);
				mFieldTypeMap.put(FIELD_RESPONDERTHUMBNAILSIMGURL, String.class);
				mFieldTypeMap.put(FIELD_RESPONDERUSERID, Long.class);
				mFieldTypeMap.put(FIELD_SHOWTIME, String.class);
				mFieldTypeMap.put(FIELD_SOURCE, String.class);
				mFieldTypeMap.put(FIELD_STATUS, Integer.class);
				mFieldTypeMap.put(FIELD_THUMBNAILSIMGURL, String.class);
				mFieldTypeMap.put(FIELD_TIMESTAMP, Long.class);
				mFieldTypeMap.put(FIELD_TITLE, String.class);
				mFieldTypeMap.put(FIELD_TYPE, Integer.class);
			}
		}
	}

	public static String commentContentFrom(RpcConvertInterface obj) {
		// All *From(RpcConvertInterface) helpers follow this pattern. They read the object's RPC JSON
		// directly, so a value held only in that object's own cache is not seen. A null obj, or
		// one with no JSON, gives null.
		String t = (obj == null ? null : getCommentContentObj(obj._getRpcJSONObject()));
		if (t != null) {
			return t;
		}
		return null;
	}

	/**
	 * Same pattern as commentContentFrom, with a Long result. A stored value that ConvertUtils
	 * turns into something other than a Long fails the cast inside getCommentIdObj, where the
	 * error is printed and null comes back.
	 */
	public static Long commentIdFrom(RpcConvertInterface obj) {
		Long t = (obj == null ? null : getCommentIdObj(obj._getRpcJSONObject()));
		if (t != null) {
			return t;
		}
		return null;
	}

	/**
	 * Integer counterpart of the pattern. A null obj short-circuits before _getRpcJSONObject is
	 * called, so no NullPointerException can come from the dereference.
	 */
	public static Integer commentIsdeletedFrom(RpcConvertInterface obj) {
		Integer t = (obj == null ? null : getCommentIsdeletedObj(obj._getRpcJSONObject()));
		if (t != null) {
			return t;
		}
		return null;
	}

	public static String communityNecwsTitleFrom(RpcConvertInterface obj) {
		String t = (obj == null ? null : getCommunityNecwsTitleObj(obj._getRpcJSONObject()));
		if (t != null) {
			return t;
		}
		return null;
	}

	public static String communityNewsDetailUrlFrom(RpcConvertInterface obj) {
		String t = (obj == null ? null : getCommunityNewsDetailUrlObj(obj._getRpcJSONObject()));
		if (t != null) {
			return t;
		}
		return null;
	}

	/**
	 * For a BXCommunityMsg source that has never been written to, _getRpcJSONObject returns null,
	 * and the reader then passes null on to ConvertUtils and returns its result.
	 */
	public static Long communityNewsIdFrom(RpcConvertInterface obj) {
		Long t = (obj == null ? null : getCommunityNewsIdObj(obj._getRpcJSONObject()));
		if (t != null) {
			return t;
		}
		return null;
	}

	public static String communityNewsUuidFrom(RpcConvertInterface obj) {
		String t = (obj == null ? null : getCommunityNewsUuidObj(obj._getRpcJSONObject()));
		if (t != null) {
			return t;
		}
		return null;
	}

	/**
	 * Forwards with clone false, so the returned model shares value with the caller, and later
	 * writes through the model change value itself.
	 */
	public static BXCommunityMsg createFrom(JSONObject value, boolean isConfusion) {
		return createFrom(value, isConfusion, false);
	}

	/**
	 * The cast to Object selects the general three-argument overload. Without it this call would
	 * resolve to this same method and recurse without end.
	 */
	public static BXCommunityMsg createFrom(JSONObject value, boolean isConfusion, boolean clone) {
		return createFrom((Object) value, isConfusion, clone);
	}

	/**
	 * Both flags default to false, so the new model shares value's backing object, and if value
	 * had none, value gets an empty one created as a side effect.
	 */
	public static BXCommunityMsg createFrom(BaseInterface value) {
		return createFrom(value, false, false);
	}

	public static BXCommunityMsg createFrom(BaseInterface value, boolean isConfusion) {
		return createFrom(value, isConfusion, false);
	}

	/**
	 * The same Object cast trick as the JSONObject overload, so that the call routes to the shared
	 * implementation.
	 */
	public static BXCommunityMsg createFrom(BaseInterface value, boolean isConfusion, boolean clone) {
		return createFrom((Object) value, isConfusion, clone);
	}

	/**
	 * Returns null rather than an empty model when convertFrom refuses the input: a null value, a
	 * String that does not start with "{", or an object that is not a JSONObject, a BaseInterface
	 * or a String. For example createFrom("[1,2]") and createFrom(" {}"), which has a leading
	 * space, both give null, while createFrom("{}") gives a model holding an empty JSONObject.
	 */
	public static BXCommunityMsg createFrom(Object value, boolean isConfusion, boolean clone) {
		BXCommunityMsg obj = new BXCommunityMsg();
		if(obj.convertFrom(value, isConfusion, clone))
			return obj;
		return null;
	}

	/**
	 * Parses the text into a fresh JSONObject, so even with clone false the new model's data is
	 * not shared with anyone.
	 */
	public static BXCommunityMsg createFrom(String value) {
		return createFrom(value, false, false);
	}

	public static BXCommunityMsg createFrom(String value, boolean isConfusion) {
		return createFrom(value, isConfusion, false);
	}

	/**
	 * The cast routes the call to the Object overload, which handles the String case in
	 * convertFrom.
	 */
	public static BXCommunityMsg createFrom(String value, boolean isConfusion, boolean clone) {
		return createFrom((Object) value, isConfusion, clone);
	}

	public static String createTimeFrom(RpcConvertInterface obj) {
		String t = (obj == null ? null : getCreateTimeObj(obj._getRpcJSONObject()));
		if (t != null) {
			return t;
		}
		return null;
	}

	/**
	 * Each plain static getter returns exactly what its *Obj partner returns, null included. The
	 * null test adds no alternate value.
	 */
	public static String getCommentContent(JSONObject jsonObject) {
		String t = getCommentContentObj(jsonObject);
		if (t != null) {
			return t;
		}
		return null;
	}

	/**
	 * All the *Obj readers share this shape. A null jsonObject or an absent key hands null to
	 * ConvertUtils. Any exception, including a ClassCastException when ConvertUtils returns some
	 * other type, is printed and turned into a null result. They never cache and never touch
	 * instance state, so they work on any JSONObject.
	 */
	public static String getCommentContentObj(JSONObject jsonObject) {
		String obj = null;
		try{
			obj = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_COMMENTCONTENT), String.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return obj;
	}

	public static Long getCommentId(JSONObject jsonObject) {
		Long t = getCommentIdObj(jsonObject);
		if (t != null) {
			return t;
		}
		return null;
	}

	/**
	 * Long reader. The cast sits inside the try, so a stored value that ConvertUtils cannot
	 * deliver as a Long gives null plus a printed stack trace instead of an exception.
	 */
	public static Long getCommentIdObj(JSONObject jsonObject) {
		Long obj = null;
		try{
			obj = (Long) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_COMMENTID), Long.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return obj;
	}

	public static Integer getCommentIsdeleted(JSONObject jsonObject) {
		Integer t = getCommentIsdeletedObj(jsonObject);
		if (t != null) {
			return t;
		}
		return null;
	}

	/**
	 * Integer reader used by getCommentIsdeleted and commentIsdeletedFrom. The Integer class
	 * requested here must match the Integer.class entry for this field in mFieldTypeMap.
	 */
	public static Integer getCommentIsdeletedObj(JSONObject jsonObject) {
		Integer obj = null;
		try{
			obj = (Integer) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_COMMENTISDELETED), Integer.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return obj;
	}

	public static String getCommunityNecwsTitle(JSONObject jsonObject) {
		String t = getCommunityNecwsTitleObj(jsonObject);
		if (t != null) {
			return t;
		}
		return null;
	}

	public static String getCommunityNecwsTitleObj(JSONObject jsonObject) {
		String obj = null;
		try{
			obj = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_COMMUNITYNECWSTITLE), String.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return obj;
	}

	public static String getCommunityNewsDetailUrl(JSONObject jsonObject) {
		String t = getCommunityNewsDetailUrlObj(jsonObject);
		if (t != null) {
			return t;
		}
		return null;
	}

	public static String getCommunityNewsDetailUrlObj(JSONObject jsonObject) {
		String obj = null;
		try{
			obj = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_COMMUNITYNEWSDETAILURL), String.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return obj;
	}

	public static Long getCommunityNewsId(JSONObject jsonObject) {
		Long t = getCommunityNewsIdObj(jsonObject);
		if (t != null) {
			return t;
		}
		return null;
	}

	/**
	 * Reads the news id as a Long. The instance getter getCommunityNewsId calls this on mObj and
	 * caches the result only when it is non-null.
	 */
	public static Long getCommunityNewsIdObj(JSONObject jsonObject) {
		Long obj = null;
		try{
			obj = (Long) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_COMMUNITYNEWSID), Long.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return obj;
	}

	public static String getCommunityNewsUuid(JSONObject jsonObject) {
		String t = getCommunityNewsUuidObj(jsonObject);
		if (t != null) {
			return t;
		}
		return null;
	}

	public static String getCommunityNewsUuidObj(JSONObject jsonObject) {
		String obj = null;
		try{
			obj = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_COMMUNITYNEWSUUID), String.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return obj;
	}

	public static String getCreateTime(JSONObject jsonObject) {
		String t = getCreateTimeObj(jsonObject);
		if (t != null) {
			return t;
		}
		return null;
	}

	public static String getCreateTimeObj(JSONObject jsonObject) {
		String obj = null;
		try{
			obj = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_CREATETIME), String.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return obj;
	}

	public static String getImgUrl(JSONObject jsonObject) {
		String t = getImgUrlObj(jsonObject);
		if (t != null) {
			return t;
		}
		return null;
	}

	public static String getImgUrlObj(JSONObject jsonObject) {
		String obj = null;
		try{
			obj = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_IMGURL), String.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return obj;
	}

	public static String getMsgContent(JSONObject jsonObject) {
		String t = getMsgContentObj(jsonObject);
		if (t != null) {
			return t;
		}
		return null;
	}

	public static String getMsgContentObj(JSONObject jsonObject) {
		String obj = null;
		try{
			obj = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_MSGCONTENT), String.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return obj;
	}

	public static Long getMsgId(JSONObject jsonObject) {
		Long t = getMsgIdObj(jsonObject);
		if (t != null) {
			return t;
		}
		return null;
	}

	/**
	 * Reader behind getMsgId and msgIdFrom. A missing "msgId" key and a value that cannot be
	 * converted both end up as null, so a caller cannot tell the two apart.
	 */
	public static Long getMsgIdObj(JSONObject jsonObject) {
		Long obj = null;
		try{
			obj = (Long) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_MSGID), Long.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return obj;
	}

	public static String getMsgImg(JSONObject jsonObject) {
		String t = getMsgImgObj(jsonObject);
		if (t != null) {
			return t;
		}
		return null;
	}

	public static String getMsgImgObj(JSONObject jsonObject) {
		String obj = null;
		try{
			obj = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_MSGIMG), String.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return obj;
	}

	public static Integer getNewsIsdeleted(JSONObject jsonObject) {
		Integer t = getNewsIsdeletedObj(jsonObject);
		if (t != null) {
			return t;
		}
		return null;
	}

	/**
	 * Integer reader. As with the other Integer fields, the setter stores an Integer, so a value
	 * written through setNewsIsdeleted reads back directly.
	 */
	public static Integer getNewsIsdeletedObj(JSONObject jsonObject) {
		Integer obj = null;
		try{
			obj = (Integer) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_NEWSISDELETED), Integer.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return obj;
	}

	public static Long getResponderCommentId(JSONObject jsonObject) {
		Long t = getResponderCommentIdObj(jsonObject);
		if (t != null) {
			return t;
		}
		return null;
	}

	public static Long getResponderCommentIdObj(JSONObject jsonObject) {
		Long obj = null;
		try{
			obj = (Long) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_RESPONDERCOMMENTID), Long.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return obj;
	}

	public static Integer getResponderCommentIsdeleted(JSONObject jsonObject) {
		Integer t = getResponderCommentIsdeletedObj(jsonObject);
		if (t != null) {
			return t;
		}
		return null;
	}

	public static Integer getResponderCommentIsdeletedObj(JSONObject jsonObject) {
		Integer obj = null;
		try{
			obj = (Integer) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_RESPONDERCOMMENTISDELETED), Integer.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return obj;
	}

	public static String getResponderContent(JSONObject jsonObject) {
		String t = getResponderContentObj(jsonObject);
		if (t != null) {
			return t;
		}
		return null;
	}

	public static String getResponderContentObj(JSONObject jsonObject) {
		String obj = null;
		try{
			obj = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_RESPONDERCONTENT), String.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return obj;
	}

	public static String getResponderImgUrl(JSONObject jsonObject) {
		String t = getResponderImgUrlObj(jsonObject);
		if (t != null) {
			return t;
		}
		return null;
	}

	public static String getResponderImgUrlObj(JSONObject jsonObject) {
		String obj = null;
		try{
			obj = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_RESPONDERIMGURL), String.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return obj;
	}

	public static String getResponderLogoImg(JSONObject jsonObject) {
		String t = getResponderLogoImgObj(jsonObject);
		if (t != null) {
			return t;
		}
		return null;
	}

	public static String getResponderLogoImgObj(JSONObject jsonObject) {
		String obj = null;
		try{
			obj = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_RESPONDERLOGOIMG), String.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return obj;
	}

	public static String getResponderThumbnailsImgUrl(JSONObject jsonObject) {
		String t = getResponderThumbnailsImgUrlObj(jsonObject);
		if (t != null) {
			return t;
		}
		return null;
	}

	public static String getResponderThumbnailsImgUrlObj(JSONObject jsonObject) {
		String obj = null;
		try{
			obj = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_RESPONDERTHUMBNAILSIMGURL), String.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return obj;
	}

	public static Long getResponderUserId(JSONObject jsonObject) {
		Long t = getResponderUserIdObj(jsonObject);
		if (t != null) {
			return t;
		}
		return null;
	}

	/**
	 * Long reader for the responder's user id. A failure prints a stack trace each time, and
	 * because the instance getter never caches null, it fails again on every call.
	 */
	public static Long getResponderUserIdObj(JSONObject jsonObject) {
		Long obj = null;
		try{
			obj = (Long) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_RESPONDERUSERID), Long.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return obj;
	}

	public static String getShowTime(JSONObject jsonObject) {
		String t = getShowTimeObj(jsonObject);
		if (t != null) {
			return t;
		}
		return null;
	}

	public static String getShowTimeObj(JSONObject jsonObject) {
		String obj = null;
		try{
			obj = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_SHOWTIME), String.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return obj;
	}

	public static String getSource(JSONObject jsonObject) {
		String t = getSourceObj(jsonObject);
		if (t != null) {
			return t;
		}
		return null;
	}

	public static String getSourceObj(JSONObject jsonObject) {
		String obj = null;
		try{
			obj = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_SOURCE), String.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return obj;
	}

	public static Integer getStatus(JSONObject jsonObject) {
		Integer t = getStatusObj(jsonObject);
		if (t != null) {
			return t;
		}
		return null;
	}

	/**
	 * Reader for "status" as an Integer. The failure path prints and returns null, so callers that
	 * unbox the result must handle null.
	 */
	public static Integer getStatusObj(JSONObject jsonObject) {
		Integer obj = null;
		try{
			obj = (Integer) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_STATUS), Integer.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return obj;
	}

	public static String getThumbnailsImgUrl(JSONObject jsonObject) {
		String t = getThumbnailsImgUrlObj(jsonObject);
		if (t != null) {
			return t;
		}
		return null;
	}

	public static String getThumbnailsImgUrlObj(JSONObject jsonObject) {
		String obj = null;
		try{
			obj = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_THUMBNAILSIMGURL), String.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return obj;
	}

	public static Long getTimestamp(JSONObject jsonObject) {
		Long t = getTimestampObj(jsonObject);
		if (t != null) {
			return t;
		}
		return null;
	}

	/**
	 * Long reader for "timestamp". Its Long class matches the entry in mFieldTypeMap and the
	 * longValue stored by setTimestamp.
	 */
	public static Long getTimestampObj(JSONObject jsonObject) {
		Long obj = null;
		try{
			obj = (Long) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_TIMESTAMP), Long.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return obj;
	}

	public static String getTitle(JSONObject jsonObject) {
		String t = getTitleObj(jsonObject);
		if (t != null) {
			return t;
		}
		return null;
	}

	public static String getTitleObj(JSONObject jsonObject) {
		String obj = null;
		try{
			obj = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_TITLE), String.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return obj;
	}

	public static Integer getType(JSONObject jsonObject) {
		Integer t = getTypeObj(jsonObject);
		if (t != null) {
			return t;
		}
		return null;
	}

	/**
	 * Last of the static readers. It follows the same catch-all and null-on-failure rule as the
	 * others.
	 */
	public static Integer getTypeObj(JSONObject jsonObject) {
		Integer obj = null;
		try{
			obj = (Integer) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_TYPE), Integer.class, null, 0, false);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return obj;
	}

	public static String imgUrlFrom(RpcConvertInterface obj) {
		String t = (obj == null ? null : getImgUrlObj(obj._getRpcJSONObject()));
		if (t != null) {
			return t;
		}
		return null;
	}

	public static String msgContentFrom(RpcConvertInterface obj) {
		String t = (obj == null ? null : getMsgContentObj(obj._getRpcJSONObject()));
		if (t != null) {
			return t;
		}
		return null;
	}

	/**
	 * The result comes only from obj's JSONObject, because getMsgIdObj is handed
	 * _getRpcJSONObject() and nothing else.
	 */
	public static Long msgIdFrom(RpcConvertInterface obj) {
		Long t = (obj == null ? null : getMsgIdObj(obj._getRpcJSONObject()));
		if (t != null) {
			return t;
		}
		return null;
	}

	public static String msgImgFrom(RpcConvertInterface obj) {
		String t = (obj == null ? null : getMsgImgObj(obj._getRpcJSONObject()));
		if (t != null) {
			return t;
		}
		return null;
	}

	/**
	 * A null obj, an obj with no JSON and an obj whose JSON lacks "newsIsdeleted" all yield null.
	 */
	public static Integer newsIsdeletedFrom(RpcConvertInterface obj) {
		Integer t = (obj == null ? null : getNewsIsdeletedObj(obj._getRpcJSONObject()));
		if (t != null) {
			return t;
		}
		return null;
	}

	public static Long responderCommentIdFrom(RpcConvertInterface obj) {
		Long t = (obj == null ? null : getResponderCommentIdObj(obj._getRpcJSONObject()));
		if (t != null) {
			return t;
		}
		return null;
	}

	public static Integer responderCommentIsdeletedFrom(RpcConvertInterface obj) {
		Integer t = (obj == null ? null : getResponderCommentIsdeletedObj(obj._getRpcJSONObject()));
		if (t != null) {
			return t;
		}
		return null;
	}

	public static String responderContentFrom(RpcConvertInterface obj) {
		String t = (obj == null ? null : getResponderContentObj(obj._getRpcJSONObject()));
		if (t != null) {
			return t;
		}
		return null;
	}

	public static String responderImgUrlFrom(RpcConvertInterface obj) {
		String t = (obj == null ? null : getResponderImgUrlObj(obj._getRpcJSONObject()));
		if (t != null) {
			return t;
		}
		return null;
	}

	public static String responderLogoImgFrom(RpcConvertInterface obj) {
		String t = (obj == null ? null : getResponderLogoImgObj(obj._getRpcJSONObject()));
		if (t != null) {
			return t;
		}
		return null;
	}

	public static String responderThumbnailsImgUrlFrom(RpcConvertInterface obj) {
		String t = (obj == null ? null : getResponderThumbnailsImgUrlObj(obj._getRpcJSONObject()));
		if (t != null) {
			return t;
		}
		return null;
	}

	/**
	 * For a BXCommunityMsg source, _getRpcJSONObject is that model's mObj, so this sees values
	 * written by its setters as soon as they are made.
	 */
	public static Long responderUserIdFrom(RpcConvertInterface obj) {
		Long t = (obj == null ? null : getResponderUserIdObj(obj._getRpcJSONObject()));
		if (t != null) {
			return t;
		}
		return null;
	}

	/**
	 * The static setters share this shape. A null jsonObject makes the call a no-op. A null value
	 * removes the key rather than storing JSON null, so later reads see the field as absent. Any
	 * exception from put is printed and swallowed, so the caller cannot tell a failed write from a
	 * good one.
	 */
	public static void setCommentContent(String value, JSONObject jsonObject){
		if(jsonObject == null) return ;
		try {
			if(value == null){
				jsonObject.remove(FIELD_COMMENTCONTENT);
				return;
			}
			jsonObject.put(FIELD_COMMENTCONTENT, value);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void setCommentId(Long value, JSONObject jsonObject){
		if(jsonObject == null) return ;
		try {
			if(value == null){
				jsonObject.remove(FIELD_COMMENTID);
				return;
			}
			// value is non-null at this point, so the ternary always takes value.longValue(),
			// which put boxes back into a Long. The key therefore always holds a Long.
			jsonObject.put(FIELD_COMMENTID, value == null ? null : value.longValue());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void setCommentIsdeleted(Integer value, JSONObject jsonObject){
		if(jsonObject == null) return ;
		try {
			if(value == null){
				jsonObject.remove(FIELD_COMMENTISDELETED);
				return;
			}
			// The Integer setters unbox with intValue and let put box the value again, so the key
			// ends up holding an Integer.
			jsonObject.put(FIELD_COMMENTISDELETED, value == null ? null : value.intValue());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void setCommunityNecwsTitle(String value, JSONObject jsonObject){
		if(jsonObject == null) return ;
		try {
			if(value == null){
				jsonObject.remove(FIELD_COMMUNITYNECWSTITLE);
				return;
			}
			jsonObject.put(FIELD_COMMUNITYNECWSTITLE, value);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void setCommunityNewsDetailUrl(String value, JSONObject jsonObject){
		if(jsonObject == null) return ;
		try {
			if(value == null){
				jsonObject.remove(FIELD_COMMUNITYNEWSDETAILURL);
				return;
			}
			jsonObject.put(FIELD_COMMUNITYNEWSDETAILURL, value);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Example: setCommunityNewsId(12L, json) stores the Long 12 under "communityNewsId", and
	 * setCommunityNewsId(null, json) deletes that key.
	 */
	public static void setCommunityNewsId(Long value, JSONObject jsonObject){
		if(jsonObject == null) return ;
		try {
			if(value == null){
				jsonObject.remove(FIELD_COMMUNITYNEWSID);
				return;
			}
			jsonObject.put(FIELD_COMMUNITYNEWSID, value == null ? null : value.longValue());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void setCommunityNewsUuid(String value, JSONObject jsonObject){
		if(jsonObject == null) return ;
		try {
			if(value == null){
				jsonObject.remove(FIELD_COMMUNITYNEWSUUID);
				return;
			}
			jsonObject.put(FIELD_COMMUNITYNEWSUUID, value);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void setCreateTime(String value, JSONObject jsonObject){
		if(jsonObject == null) return ;
		try {
			if(value == null){
				jsonObject.remove(FIELD_CREATETIME);
				return;
			}
			jsonObject.put(FIELD_CREATETIME, value);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void setImgUrl(String value, JSONObject jsonObject){
		if(jsonObject == null) return ;
		try {
			if(value == null){
				jsonObject.remove(FIELD_IMGURL);
				return;
			}
			jsonObject.put(FIELD_IMGURL, value);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void setMsgContent(String value, JSONObject jsonObject){
		if(jsonObject == null) return ;
		try {
			if(value == null){
				jsonObject.remove(FIELD_MSGCONTENT);
				return;
			}
			jsonObject.put(FIELD_MSGCONTENT, value);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Writes only the JSONObject. The instance setMsgId wraps this call with the cache update, the
	 * changed flag and the observer notice.
	 */
	public static void setMsgId(Long value, JSONObject jsonObject){
		if(jsonObject == null) return ;
		try {
			if(value == null){
				jsonObject.remove(FIELD_MSGID);
				return;
			}
			jsonObject.put(FIELD_MSGID, value == null ? null : value.longValue());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void setMsgImg(String value, JSONObject jsonObject){
		if(jsonObject == null) return ;
		try {
			if(value == null){
				jsonObject.remove(FIELD_MSGIMG);
				return;
			}
			jsonObject.put(FIELD_MSGIMG, value);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * A null jsonObject returns before the try, so nothing is printed in that case.
	 */
	public static void setNewsIsdeleted(Integer value, JSONObject jsonObject){
		if(jsonObject == null) return ;
		try {
			if(value == null){
				jsonObject.remove(FIELD_NEWSISDELETED);
				return;
			}
			jsonObject.put(FIELD_NEWSISDELETED, value == null ? null : value.intValue());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void setResponderCommentId(Long value, JSONObject jsonObject){
		if(jsonObject == null) return ;
		try {
			if(value == null){
				jsonObject.remove(FIELD_RESPONDERCOMMENTID);
				return;
			}
			jsonObject.put(FIELD_RESPONDERCOMMENTID, value == null ? null : value.longValue());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void setResponderCommentIsdeleted(Integer value, JSONObject jsonObject){
		if(jsonObject == null) return ;
		try {
			if(value == null){
				jsonObject.remove(FIELD_RESPONDERCOMMENTISDELETED);
				return;
			}
			jsonObject.put(FIELD_RESPONDERCOMMENTISDELETED, value == null ? null : value.intValue());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void setResponderContent(String value, JSONObject jsonObject){
		if(jsonObject == null) return ;
		try {
			if(value == null){
				jsonObject.remove(FIELD_RESPONDERCONTENT);
				return;
			}
			jsonObject.put(FIELD_RESPONDERCONTENT, value);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void setResponderImgUrl(String value, JSONObject jsonObject){
		if(jsonObject == null) return ;
		try {
			if(value == null){
				jsonObject.remove(FIELD_RESPONDERIMGURL);
				return;
			}
			jsonObject.put(FIELD_RESPONDERIMGURL, value);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void setResponderLogoImg(String value, JSONObject jsonObject){
		if(jsonObject == null) return ;
		try {
			if(value == null){
				jsonObject.remove(FIELD_RESPONDERLOGOIMG);
				return;
			}
			jsonObject.put(FIELD_RESPONDERLOGOIMG, value);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void setResponderThumbnailsImgUrl(String value, JSONObject jsonObject){
		if(jsonObject == null) return ;
		try {
			if(value == null){
				jsonObject.remove(FIELD_RESPONDERTHUMBNAILSIMGURL);
				return;
			}
			jsonObject.put(FIELD_RESPONDERTHUMBNAILSIMGURL, value);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Same remove-on-null rule as the other setters, so a cleared responder user id is absent from
	 * the JSON text, not present as null.
	 */
	public static void setResponderUserId(Long value, JSONObject jsonObject){
		if(jsonObject == null) return ;
		try {
			if(value == null){
				jsonObject.remove(FIELD_RESPONDERUSERID);
				return;
			}
			jsonObject.put(FIELD_RESPONDERUSERID, value == null ? null : value.longValue());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void setShowTime(String value, JSONObject jsonObject){
		if(jsonObject == null) return ;
		try {
			if(value == null){
				jsonObject.remove(FIELD_SHOWTIME);
				return;
			}
			jsonObject.put(FIELD_SHOWTIME, value);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void setSource(String value, JSONObject jsonObject){
		if(jsonObject == null) return ;
		try {
			if(value == null){
				jsonObject.remove(FIELD_SOURCE);
				return;
			}
			jsonObject.put(FIELD_SOURCE, value);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void setStatus(Integer value, JSONObject jsonObject){
		if(jsonObject == null) return ;
		try {
			if(value == null){
				jsonObject.remove(FIELD_STATUS);
				return;
			}
			// Example: setStatus(3, json) puts the Integer 3 under "status". getStatusObj(json)
			// then asks ConvertUtils for an Integer from that stored value.
			jsonObject.put(FIELD_STATUS, value == null ? null : value.intValue());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void setThumbnailsImgUrl(String value, JSONObject jsonObject){
		if(jsonObject == null) return ;
		try {
			if(value == null){
				jsonObject.remove(FIELD_THUMBNAILSIMGURL);
				return;
			}
			jsonObject.put(FIELD_THUMBNAILSIMGURL, value);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void setTimestamp(Long value, JSONObject jsonObject){
		if(jsonObject == null) return ;
		try {
			if(value == null){
				jsonObject.remove(FIELD_TIMESTAMP);
				return;
			}
			// Stores the unboxed long, which put boxes again, so getTimestampObj reads back a Long
			// value.
			jsonObject.put(FIELD_TIMESTAMP, value == null ? null : value.longValue());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void setTitle(String value, JSONObject jsonObject){
		if(jsonObject == null) return ;
		try {
			if(value == null){
				jsonObject.remove(FIELD_TITLE);
				return;
			}
			jsonObject.put(FIELD_TITLE, value);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void setType(Integer value, JSONObject jsonObject){
		if(jsonObject == null) return ;
		try {
			if(value == null){
				jsonObject.remove(FIELD_TYPE);
				return;
			}
			// Last static setter. Like every other static setter, it never touches a model's
			// cache, so calling it on a model's raw object leaves that model's cached "type"
			// stale.
			jsonObject.put(FIELD_TYPE, value == null ? null : value.intValue());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static String showTimeFrom(RpcConvertInterface obj) {
		String t = (obj == null ? null : getShowTimeObj(obj._getRpcJSONObject()));
		if (t != null) {
			return t;
		}
		return null;
	}

	public static String sourceFrom(RpcConvertInterface obj) {
		String t = (obj == null ? null : getSourceObj(obj._getRpcJSONObject()));
		if (t != null) {
			return t;
		}
		return null;
	}

	/**
	 * Reads the "status" key from obj's JSON and returns the Integer produced by getStatusObj, or
	 * null.
	 */
	public static Integer statusFrom(RpcConvertInterface obj) {
		Integer t = (obj == null ? null : getStatusObj(obj._getRpcJSONObject()));
		if (t != null) {
			return t;
		}
		return null;
	}

	public static String thumbnailsImgUrlFrom(RpcConvertInterface obj) {
		String t = (obj == null ? null : getThumbnailsImgUrlObj(obj._getRpcJSONObject()));
		if (t != null) {
			return t;
		}
		return null;
	}

	/**
	 * No default value is ever substituted, so an absent timestamp stays null rather than zero.
	 */
	public static Long timestampFrom(RpcConvertInterface obj) {
		Long t = (obj == null ? null : getTimestampObj(obj._getRpcJSONObject()));
		if (t != null) {
			return t;
		}
		return null;
	}

	public static String titleFrom(RpcConvertInterface obj) {
		String t = (obj == null ? null : getTitleObj(obj._getRpcJSONObject()));
		if (t != null) {
			return t;
		}
		return null;
	}

	/**
	 * Last of the *From helpers. When obj has no backing object, _getRpcJSONObject returns null
	 * and the result is null.
	 */
	public static Integer typeFrom(RpcConvertInterface obj) {
		Integer t = (obj == null ? null : getTypeObj(obj._getRpcJSONObject()));
		if (t != null) {
			return t;
		}
		return null;
	}

	/**
	 * Empties the map but keeps it allocated. It is called whenever the backing object is replaced
	 * or bulk-edited, so that every getter re-reads the data.
	 */
	protected void _clearCache(){
		if(mValueCache != null)
			mValueCache.clear();
	}

	@Override
	public Set<String> _getAllFields() {
		// Returns the key set of the static forward map: one shared live view for all instances,
		// holding 27 names. Removing from it would remove the field from the shared table.
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean isConfusion) {
		// The cast holds because every branch of _getAsObject yields a JSONObject.
		return (JSONObject) this._getAsObject(false, isConfusion);
	}

	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so _getAsNumber returns null before any
		// conversion. A field is read only in a subclass that overrides _getDefalutField, and a
		// conversion failure then also gives null.
		String defaultField = _getDefalutField();
		if (defaultField == null)
			return null;
		try {
			return (Number) ConvertUtils.jsonObjectToObject(this._getField(defaultField), Number.class, null, 0, false);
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

	@Override
	public Object _getAsObject(boolean isConfusion, boolean isClone) {
		Object ret = null;
		// With no backing object, one is created first, so even this read leaves the model holding
		// an empty JSONObject, and isConfusion is ignored in that case. Otherwise the plain form
		// is mObj or its clone, and the other form goes through toConfusionObject, which in this
		// class also yields mObj or its clone. Without isClone the caller receives the live map,
		// and writes to it bypass mChanged, the cache and the observer.
		if(mObj == null){
			checkAndCreate();
			ret = isClone ? ((JSONObject)mObj.clone()) : mObj;
		}else if (!isConfusion) {
			ret = isClone ? mObj.clone() : mObj;
		} else{
			ret = toConfusionObject(mObj, isClone);
		}
		return ret;
	}

	@Override
	public String _getAsString() {
		// Follows the same path as _getAsNumber, asking ConvertUtils for a String. With the null
		// default field of this class, it always returns null.
		String defaultField = _getDefalutField();
		if (defaultField == null)
			return null;
		try {
			return (String) ConvertUtils.jsonObjectToObject(this._getField(defaultField), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public String _getConfusionName(String rawName) {
		checkAndInitial();
		// Returns null for any name outside the 27 fields. For a known field the result equals the
		// argument, since both constants of each pair hold the same text.
		String ret = mFieldToConfusionMap.get(rawName);
		if (ret != null)
			return ret;
		return null;
	}

	@Override
	public String _getDefalutField() {
		// Returns null, and that null is what makes _getAsNumber and _getAsString return null.
		return null;
	}

	@Override
	public Object _getField(String field) {
		// Returns the stored value unconverted and without consulting the cache. Right after
		// setMsgId(7L) it returns the Long 7 that the static setter wrote. It returns null both
		// when mObj is null and when the key is absent.
		if (mObj == null)
			return null;
		Object ret = mObj.get(field);
		return ret;
	}

	@Override
	public Class<?> _getFieldType(String field) {
		// Example: "status" gives Integer.class, "msgId" gives Long.class, and an unknown name or
		// null gives null.
		if (field == null)
			return null;
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

	protected Object _getFromCache(String key){
		// Returns null both when the cache has never been created and when it has no entry.
		// Getters treat null as a miss, which is why null is never stored.
		if(mValueCache == null)
			return null;
		return mValueCache.get(key);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	/**
	 * Returns the live map, not a copy, or null when there is none. Unlike _getAsObject, it never
	 * creates a backing object.
	 */
	public JSONObject _getRawJSONObject() {
		return this.mObj;
	}

	/**
	 * Reverse lookup. It returns null for an unknown name and the same string for a known one.
	 */
	public String _getRawName(String confusionName) {
		checkAndInitial();
		String ret = mConfusionToFieldMap.get(confusionName);
		if (ret != null)
			return ret;
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}


	@Override
	public boolean _setField(String field, Object value) {
		// mChanged is set and the cache entry is dropped before the conversion is tried. If
		// ConvertUtils throws JSONException, the model stays marked as changed while the old
		// JSON value is kept, and the observer is not told.
		this.mChanged = true;
		// The backing object is created first, so a field can be set on a model that has never
		// held data.
		checkAndCreate();
		// Only this field's cache entry is dropped, and other cached fields remain valid. The key
		// is left to be re-read and converted by the next getter.
		_setToCache(field, null);
		try {
			// A null value clears the field. The converted form is stored raw, and the next typed
			// getter converts it again, since the cache entry was removed above.
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		// Reached only after a successful put, so the observer hears about a change only when the
		// JSON was written. A null value is stored as an explicit null under the key, whereas the
		// typed setters remove the key; _getField returns null in both cases.
		if (mObserver != null)
			mObserver.onChanged(field);
		return true;
	}

	public BXCommunityMsg _setJSONObject(JSONObject _jb) {
		// Replaces the backing object only. The value cache is cleared, so the getters read the
		// new object.
		_clearCache();
		// Neither mChanged nor the observer is touched, and a null argument is accepted, which
		// leaves the model as if it were empty. The method returns this so calls can be chained.
		this.mObj = _jb;
		return this;
	}

	/**
	 * Replaces any earlier observer; passing null stops notifications.
	 */
	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	protected void _setToCache(String key, Object value){
		// The map is created only for a non-null value. A null value on a cache that does not
		// exist yet returns at once, since there is nothing to remove.
		if(mValueCache == null){
			if(value == null)
				return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		// Null means remove, because ConcurrentHashMap rejects null values and the getters read
		// null as a miss.
		if(value != null)
			mValueCache.put(key, value);
		else
			mValueCache.remove(key);
	}

	protected void checkAndCreate() {
		// Lazily creates the backing object. Every write path calls this first, so writes never
		// hit a null mObj.
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	@Override
	public Object clone() {
		// Builds a fresh model from a clone of mObj through convertFrom, so the copy starts with
		// mChanged false, an empty cache and no observer. When mObj is null, convertFrom rejects
		// it and the copy is empty too.
		return new BXCommunityMsg(mObj, false, true);
	}

	public BXCommunityMsg cloneThis(){
		// The cast holds because clone always constructs a BXCommunityMsg.
		BXCommunityMsg ret = (BXCommunityMsg) this.clone();
		return ret;
	}

	public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {
		// Because the names in both forms are identical, no key is renamed. The result is obj
		// itself or a clone of it, and null stays null.
		if(obj == null)
			return obj;
		return clone ? (JSONObject) obj.clone() : obj;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean isConfusion) {
		return convertFrom(obj, isConfusion, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean isConfusion, boolean clone) {
		if (obj == null)
			return false;
		// mChanged is cleared before the type check. An unsupported input, such as an Integer or
		// the text "abc", therefore returns false yet still resets mChanged, while mObj and the
		// cache are left as they were.
		this.mChanged = false;
		if (obj instanceof JSONObject) {
			// The cache is cleared before mObj is replaced, so no value read from the old object
			// survives.
			_clearCache();
			JSONObject jobj = (JSONObject) obj;
			if(isConfusion){
				jobj = confusionToRawObject(jobj, clone);
			}else{
				// Without clone the model adopts the caller's object, and the caller's later edits
				// show through _getField.
				jobj = clone ? (JSONObject) jobj.clone() : jobj;
			}
			this.mObj = jobj;
			return true;
		} else if (obj instanceof BaseInterface) {
			_clearCache();
			// The source is asked for its plain map, or a clone of it when clone is set. A source
			// with no backing object gets an empty one created as a side effect, which this model
			// then shares. The cast requires the source's _getAsObject to return a JSONObject.
			this.mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, clone);
			return true;
		} else if (obj instanceof String) {
			String json = ((String)obj);
			// Only text whose first character is "{" is parsed. Leading whitespace, arrays and
			// other text fall through to return false. Text that starts with "{" but does not
			// parse makes JSONObject.parseObject throw, and nothing here catches it.
			if(json.startsWith("{")){
				_clearCache();
				JSONObject jobj = JSONObject.parseObject(json);
				if(isConfusion){
					jobj = confusionToRawObject(jobj, clone);
				}else{
					// parseObject has already produced a new object, so clone only makes a second
					// copy of it.
					jobj = clone ? (JSONObject) jobj.clone() : jobj;
				}
				this.mObj = jobj;
				return true;
			}
		}
		// Reached for every input type other than a JSONObject, a BaseInterface or a "{"-prefixed
		// String. By this point mChanged has already been reset.
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface superObj) {
		// A null superObj makes the model reload from itself: _getAsObject(true) returns its own
		// mObj, creating one if absent, and convertFrom re-adopts it. This clears the cache and
		// resets mChanged without changing the data.
		BaseInterface c = superObj == null ? this : superObj;
		Object obj = c._getAsObject(true);
		return convertFrom(obj, true);
	}

	@Override
	public boolean convertTo(BaseInterface model) {
		return convertTo(model, false);
	}

	@Override
	public boolean convertTo(BaseInterface model, boolean isConfusion) {
		// The result is whatever the target's convertFrom returns. A null mObj makes a
		// BXCommunityMsg target return false and leaves it untouched.
		if (model == null)
			return false;
		return model.convertFrom(mObj, false, isConfusion);
	}

	public String getCommentContent() {
		// Typed getter pattern, shared by every instance getter below. The cache is checked first,
		// but only non-null values are ever stored in it, so a field that is absent or
		// unconvertible is read from mObj again on every call. Once a value is cached, this getter
		// stops looking at mObj, so edits made straight to the JSONObject (via _getRawJSONObject or
		// merge on a shared object) show up only after the cache entry is dropped or cleared.
		if (mObj == null)
			return null;
		{
			String ret = (String) _getFromCache(FIELD_COMMENTCONTENT);
			if (ret != null)
				return ret;
		}
		String ret = getCommentContentObj(mObj);
		// Storing null here only removes an entry that was already missing. A null result is
		// therefore never cached, and the field is re-read on the next call.
		_setToCache(FIELD_COMMENTCONTENT,  ret);
		if (ret != null)
			return ret;
		return null;
	}

	/**
	 * Example: if "commentId" holds a value that ConvertUtils cannot give back as a Long, each
	 * call prints a stack trace and returns null, and nothing is cached.
	 */
	public Long getCommentId() {
		if (mObj == null)
			return null;
		{
			Long ret = (Long) _getFromCache(FIELD_COMMENTID);
			if (ret != null)
				return ret;
		}
		Long ret = getCommentIdObj(mObj);
		_setToCache(FIELD_COMMENTID,  ret);
		if (ret != null)
			return ret;
		return null;
	}

	/**
	 * Integer getter. A cached Integer from an earlier setCommentIsdeleted is returned without
	 * reading mObj at all.
	 */
	public Integer getCommentIsdeleted() {
		if (mObj == null)
			return null;
		{
			Integer ret = (Integer) _getFromCache(FIELD_COMMENTISDELETED);
			if (ret != null)
				return ret;
		}
		Integer ret = getCommentIsdeletedObj(mObj);
		_setToCache(FIELD_COMMENTISDELETED,  ret);
		if (ret != null)
			return ret;
		return null;
	}

	public String getCommunityNecwsTitle() {
		if (mObj == null)
			return null;
		{
			String ret = (String) _getFromCache(FIELD_COMMUNITYNECWSTITLE);
			if (ret != null)
				return ret;
		}
		String ret = getCommunityNecwsTitleObj(mObj);
		_setToCache(FIELD_COMMUNITYNECWSTITLE,  ret);
		if (ret != null)
			return ret;
		return null;
	}

	public String getCommunityNewsDetailUrl() {
		if (mObj == null)
			return null;
		{
			String ret = (String) _getFromCache(FIELD_COMMUNITYNEWSDETAILURL);
			if (ret != null)
				return ret;
		}
		String ret = getCommunityNewsDetailUrlObj(mObj);
		_setToCache(FIELD_COMMUNITYNEWSDETAILURL,  ret);
		if (ret != null)
			return ret;
		return null;
	}

	/**
	 * Returns the cached Long if there is one. Otherwise it converts "communityNewsId" from mObj
	 * and keeps any non-null result for later calls.
	 */
	public Long getCommunityNewsId() {
		if (mObj == null)
			return null;
		{
			Long ret = (Long) _getFromCache(FIELD_COMMUNITYNEWSID);
			if (ret != null)
				return ret;
		}
		Long ret = getCommunityNewsIdObj(mObj);
		_setToCache(FIELD_COMMUNITYNEWSID,  ret);
		if (ret != null)
			return ret;
		return null;
	}

	public String getCommunityNewsUuid() {
		if (mObj == null)
			return null;
		{
			String ret = (String) _getFromCache(FIELD_COMMUNITYNEWSUUID);
			if (ret != null)
				return ret;
		}
		String ret = getCommunityNewsUuidObj(mObj);
		_setToCache(FIELD_COMMUNITYNEWSUUID,  ret);
		if (ret != null)
			return ret;
		return null;
	}

	public String getCreateTime() {
		if (mObj == null)
			return null;
		{
			String ret = (String) _getFromCache(FIELD_CREATETIME);
			if (ret != null)
				return ret;
		}
		String ret = getCreateTimeObj(mObj);
		_setToCache(FIELD_CREATETIME,  ret);
		if (ret != null)
			return ret;
		return null;
	}

	public String getImgUrl() {
		if (mObj == null)
			return null;
		{
			String ret = (String) _getFromCache(FIELD_IMGURL);
			if (ret != null)
				return ret;
		}
		String ret = getImgUrlObj(mObj);
		_setToCache(FIELD_IMGURL,  ret);
		if (ret != null)
			return ret;
		return null;
	}

	public String getMsgContent() {
		if (mObj == null)
			return null;
		{
			String ret = (String) _getFromCache(FIELD_MSGCONTENT);
			if (ret != null)
				return ret;
		}
		String ret = getMsgContentObj(mObj);
		_setToCache(FIELD_MSGCONTENT,  ret);
		if (ret != null)
			return ret;
		return null;
	}

	/**
	 * Example: after setMsgId(5L) this returns that same Long from the cache. After _clearCache it
	 * converts the stored value again.
	 */
	public Long getMsgId() {
		if (mObj == null)
			return null;
		{
			Long ret = (Long) _getFromCache(FIELD_MSGID);
			if (ret != null)
				return ret;
		}
		Long ret = getMsgIdObj(mObj);
		_setToCache(FIELD_MSGID,  ret);
		if (ret != null)
			return ret;
		return null;
	}

	public String getMsgImg() {
		if (mObj == null)
			return null;
		{
			String ret = (String) _getFromCache(FIELD_MSGIMG);
			if (ret != null)
				return ret;
		}
		String ret = getMsgImgObj(mObj);
		_setToCache(FIELD_MSGIMG,  ret);
		if (ret != null)
			return ret;
		return null;
	}

	/**
	 * A model with no backing object returns null before the cache is consulted, even if a cache
	 * entry somehow remains.
	 */
	public Integer getNewsIsdeleted() {
		if (mObj == null)
			return null;
		{
			Integer ret = (Integer) _getFromCache(FIELD_NEWSISDELETED);
			if (ret != null)
				return ret;
		}
		Integer ret = getNewsIsdeletedObj(mObj);
		_setToCache(FIELD_NEWSISDELETED,  ret);
		if (ret != null)
			return ret;
		return null;
	}

	public Long getResponderCommentId() {
		if (mObj == null)
			return null;
		{
			Long ret = (Long) _getFromCache(FIELD_RESPONDERCOMMENTID);
			if (ret != null)
				return ret;
		}
		Long ret = getResponderCommentIdObj(mObj);
		_setToCache(FIELD_RESPONDERCOMMENTID,  ret);
		if (ret != null)
			return ret;
		return null;
	}

	public Integer getResponderCommentIsdeleted() {
		if (mObj == null)
			return null;
		{
			Integer ret = (Integer) _getFromCache(FIELD_RESPONDERCOMMENTISDELETED);
			if (ret != null)
				return ret;
		}
		Integer ret = getResponderCommentIsdeletedObj(mObj);
		_setToCache(FIELD_RESPONDERCOMMENTISDELETED,  ret);
		if (ret != null)
			return ret;
		return null;
	}

	public String getResponderContent() {
		if (mObj == null)
			return null;
		{
			String ret = (String) _getFromCache(FIELD_RESPONDERCONTENT);
			if (ret != null)
				return ret;
		}
		String ret = getResponderContentObj(mObj);
		_setToCache(FIELD_RESPONDERCONTENT,  ret);
		if (ret != null)
			return ret;
		return null;
	}

	public String getResponderImgUrl() {
		if (mObj == null)
			return null;
		{
			String ret = (String) _getFromCache(FIELD_RESPONDERIMGURL);
			if (ret != null)
				return ret;
		}
		String ret = getResponderImgUrlObj(mObj);
		_setToCache(FIELD_RESPONDERIMGURL,  ret);
		if (ret != null)
			return ret;
		return null;
	}

	public String getResponderLogoImg() {
		if (mObj == null)
			return null;
		{
			String ret = (String) _getFromCache(FIELD_RESPONDERLOGOIMG);
			if (ret != null)
				return ret;
		}
		String ret = getResponderLogoImgObj(mObj);
		_setToCache(FIELD_RESPONDERLOGOIMG,  ret);
		if (ret != null)
			return ret;
		return null;
	}

	public String getResponderThumbnailsImgUrl() {
		if (mObj == null)
			return null;
		{
			String ret = (String) _getFromCache(FIELD_RESPONDERTHUMBNAILSIMGURL);
			if (ret != null)
				return ret;
		}
		String ret = getResponderThumbnailsImgUrlObj(mObj);
		_setToCache(FIELD_RESPONDERTHUMBNAILSIMGURL,  ret);
		if (ret != null)
			return ret;
		return null;
	}

	/**
	 * Same cache-first order. A stale cached value can outlive a direct edit to "responderUserId"
	 * in the raw JSON.
	 */
	public Long getResponderUserId() {
		if (mObj == null)
			return null;
		{
			Long ret = (Long) _getFromCache(FIELD_RESPONDERUSERID);
			if (ret != null)
				return ret;
		}
		Long ret = getResponderUserIdObj(mObj);
		_setToCache(FIELD_RESPONDERUSERID,  ret);
		if (ret != null)
			return ret;
		return null;
	}

	public String getShowTime() {
		if (mObj == null)
			return null;
		{
			String ret = (String) _getFromCache(FIELD_SHOWTIME);
			if (ret != null)
				return ret;
		}
		String ret = getShowTimeObj(mObj);
		_setToCache(FIELD_SHOWTIME,  ret);
		if (ret != null)
			return ret;
		return null;
	}

	public String getSource() {
		if (mObj == null)
			return null;
		{
			String ret = (String) _getFromCache(FIELD_SOURCE);
			if (ret != null)
				return ret;
		}
		String ret = getSourceObj(mObj);
		_setToCache(FIELD_SOURCE,  ret);
		if (ret != null)
			return ret;
		return null;
	}

	/**
	 * Example: after setStatus(3) this returns 3 from the cache. After setStatus(null) both the
	 * cache entry and the "status" key are gone, so it returns null.
	 */
	public Integer getStatus() {
		if (mObj == null)
			return null;
		{
			Integer ret = (Integer) _getFromCache(FIELD_STATUS);
			if (ret != null)
				return ret;
		}
		Integer ret = getStatusObj(mObj);
		_setToCache(FIELD_STATUS,  ret);
		if (ret != null)
			return ret;
		return null;
	}

	public String getThumbnailsImgUrl() {
		if (mObj == null)
			return null;
		{
			String ret = (String) _getFromCache(FIELD_THUMBNAILSIMGURL);
			if (ret != null)
				return ret;
		}
		String ret = getThumbnailsImgUrlObj(mObj);
		_setToCache(FIELD_THUMBNAILSIMGURL,  ret);
		if (ret != null)
			return ret;
		return null;
	}

	/**
	 * Cached Long timestamp. merge and any convertFrom clear it, so the next call re-reads the
	 * merged or new data.
	 */
	public Long getTimestamp() {
		if (mObj == null)
			return null;
		{
			Long ret = (Long) _getFromCache(FIELD_TIMESTAMP);
			if (ret != null)
				return ret;
		}
		Long ret = getTimestampObj(mObj);
		_setToCache(FIELD_TIMESTAMP,  ret);
		if (ret != null)
			return ret;
		return null;
	}

	public String getTitle() {
		if (mObj == null)
			return null;
		{
			String ret = (String) _getFromCache(FIELD_TITLE);
			if (ret != null)
				return ret;
		}
		String ret = getTitleObj(mObj);
		_setToCache(FIELD_TITLE,  ret);
		if (ret != null)
			return ret;
		return null;
	}

	/**
	 * Last instance getter. It follows the same pattern, and a non-null "type" value is converted
	 * once and then served from the cache.
	 */
	public Integer getType() {
		if (mObj == null)
			return null;
		{
			Integer ret = (Integer) _getFromCache(FIELD_TYPE);
			if (ret != null)
				return ret;
		}
		Integer ret = getTypeObj(mObj);
		_setToCache(FIELD_TYPE,  ret);
		if (ret != null)
			return ret;
		return null;
	}

	/**
	 * True after any setter, _setField or merge since the last convertFrom. Direct edits to the
	 * raw JSONObject and _setJSONObject do not set it.
	 */
	public boolean hasChanged() {
		return mChanged;
	}

	public boolean merge(JSONObject obj, boolean isConfusion) {
		if (obj == null)
			return false;
		// Set before any work is done, so it stays true even when the merge fails and returns
		// false.
		mChanged = true;
		try {
			// The cache is cleared up front because any field may be overwritten.
			_clearCache();
			JSONObject jobj = isConfusion ? confusionToRawObject(obj, false) : obj;
			checkAndCreate();
			// Top-level copy: keys in obj overwrite existing ones and all other keys remain. For
			// example, {"title":"a","type":1} merged with {"type":2,"source":"s"} gives
			// {"title":"a","type":2,"source":"s"}. Values are put by reference, so nested objects
			// end up shared, and nulls are copied as explicit nulls.
			for (String key : jobj.keySet()) {
				mObj.put(key, jobj.get(key));
			}
			// Passes null because many fields may have changed at once.
			if (mObserver != null)
				mObserver.onChanged(null);
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean merge(BaseInterface model) {
		if (model == null)
			return false;
		// Reads the model's live plain map without cloning it. For a model with no backing object,
		// this creates an empty one on that model, and the merge then adds nothing but still marks
		// this model changed and notifies the observer.
		return merge((JSONObject) model._getAsObject(false), false);
	}

	/**
	 * The instance setters share this order. The cache is written before the JSON, so the getter
	 * returns the value even if the static setter's put fails and is swallowed. The observer is
	 * told in every case.
	 */
	public void setCommentContent(String value) {
		this.mChanged = true;
		checkAndCreate();
		// Storing the value itself, rather than dropping the entry, means the getter returns the
		// exact object passed in and not a ConvertUtils conversion of it.
		_setToCache(FIELD_COMMENTCONTENT,  value);
		setCommentContent(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_COMMENTCONTENT);
	}

	public void setCommentId(Long value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COMMENTID,  value);
		setCommentId(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_COMMENTID);
	}

	public void setCommentIsdeleted(Integer value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COMMENTISDELETED,  value);
		setCommentIsdeleted(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_COMMENTISDELETED);
	}

	public void setCommunityNecwsTitle(String value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COMMUNITYNECWSTITLE,  value);
		setCommunityNecwsTitle(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_COMMUNITYNECWSTITLE);
	}

	public void setCommunityNewsDetailUrl(String value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COMMUNITYNEWSDETAILURL,  value);
		setCommunityNewsDetailUrl(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_COMMUNITYNEWSDETAILURL);
	}

	/**
	 * Example: setCommunityNewsId(12L) caches 12, writes "communityNewsId":12 and notifies the
	 * observer with FIELD_COMMUNITYNEWSID.
	 */
	public void setCommunityNewsId(Long value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COMMUNITYNEWSID,  value);
		setCommunityNewsId(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_COMMUNITYNEWSID);
	}

	public void setCommunityNewsUuid(String value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COMMUNITYNEWSUUID,  value);
		setCommunityNewsUuid(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_COMMUNITYNEWSUUID);
	}

	public void setCreateTime(String value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CREATETIME,  value);
		setCreateTime(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_CREATETIME);
	}

	public void setImgUrl(String value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_IMGURL,  value);
		setImgUrl(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_IMGURL);
	}

	public void setMsgContent(String value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_MSGCONTENT,  value);
		setMsgContent(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_MSGCONTENT);
	}

	/**
	 * A null value clears both the cache entry and the "msgId" key, but still marks the model
	 * changed and notifies the observer.
	 */
	public void setMsgId(Long value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_MSGID,  value);
		setMsgId(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_MSGID);
	}

	public void setMsgImg(String value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_MSGIMG,  value);
		setMsgImg(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_MSGIMG);
	}

	public void setNewsIsdeleted(Integer value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_NEWSISDELETED,  value);
		setNewsIsdeleted(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_NEWSISDELETED);
	}

	public void setResponderCommentId(Long value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_RESPONDERCOMMENTID,  value);
		setResponderCommentId(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_RESPONDERCOMMENTID);
	}

	public void setResponderCommentIsdeleted(Integer value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_RESPONDERCOMMENTISDELETED,  value);
		setResponderCommentIsdeleted(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_RESPONDERCOMMENTISDELETED);
	}

	public void setResponderContent(String value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_RESPONDERCONTENT,  value);
		setResponderContent(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_RESPONDERCONTENT);
	}

	public void setResponderImgUrl(String value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_RESPONDERIMGURL,  value);
		setResponderImgUrl(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_RESPONDERIMGURL);
	}

	public void setResponderLogoImg(String value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_RESPONDERLOGOIMG,  value);
		setResponderLogoImg(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_RESPONDERLOGOIMG);
	}

	public void setResponderThumbnailsImgUrl(String value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_RESPONDERTHUMBNAILSIMGURL,  value);
		setResponderThumbnailsImgUrl(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_RESPONDERTHUMBNAILSIMGURL);
	}

	/**
	 * Same four steps as the other setters. checkAndCreate must run before the static setter,
	 * which does nothing when given a null object.
	 */
	public void setResponderUserId(Long value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_RESPONDERUSERID,  value);
		setResponderUserId(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_RESPONDERUSERID);
	}

	public void setShowTime(String value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SHOWTIME,  value);
		setShowTime(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_SHOWTIME);
	}

	public void setSource(String value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SOURCE,  value);
		setSource(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_SOURCE);
	}

	/**
	 * The cached Integer and the stored JSON value come from the same argument, so the cache and
	 * mObj agree until something edits mObj directly.
	 */
	public void setStatus(Integer value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_STATUS,  value);
		setStatus(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_STATUS);
	}

	public void setThumbnailsImgUrl(String value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_THUMBNAILSIMGURL,  value);
		setThumbnailsImgUrl(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_THUMBNAILSIMGURL);
	}

	/**
	 * Writes the Long to the cache and the unboxed long to the JSON. getTimestamp returns the
	 * cached object until the cache is cleared.
	 */
	public void setTimestamp(Long value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TIMESTAMP,  value);
		setTimestamp(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_TIMESTAMP);
	}

	public void setTitle(String value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TITLE,  value);
		setTitle(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_TITLE);
	}

	/**
	 * Last instance setter. The observer receives FIELD_TYPE after both the cache and the JSON
	 * have been updated.
	 */
	public void setType(Integer value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TYPE,  value);
		setType(value, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_TYPE);
	}

	public JSONObject toConfusionObject(JSONObject obj, boolean clone) {
		// Mirror of confusionToRawObject. With identical names there is nothing to rename, so the
		// result is obj or its clone, and null for null.
		if(obj == null)
			return obj;
		return clone ? (JSONObject) obj.clone() : obj;
	}

	public String toJSONString() {
		// Gives the same text as toString, including "{}" for a model with no backing object.
		return toString();
	}

	@Override
	public String toString() {
		// Returns "{}" for a model with no backing object, so an empty model and one holding an
		// empty JSONObject print alike. Otherwise it is the text of fastjson's
		// JSONObject.toString.
		if (mObj == null)
			return "{}";
		return mObj.toString();
	}
	/**
	 * These are the key strings used in the JSONObject. Each *_CONFUSION constant has the same
	 * text as its partner, so both name tables are identity maps; changing one constant without
	 * the other makes _getConfusionName and _getRawName start translating that field.
	 */
	public static final String FIELD_COMMENTCONTENT = "commentContent";
	public static final String FIELD_COMMENTCONTENT_CONFUSION = "commentContent";
	public static final String FIELD_COMMENTID = "commentId";
	public static final String FIELD_COMMENTID_CONFUSION = "commentId";
	public static final String FIELD_COMMENTISDELETED = "commentIsdeleted";
	public static final String FIELD_COMMENTISDELETED_CONFUSION = "commentIsdeleted";
	public static final String FIELD_COMMUNITYNECWSTITLE = "communityNecwsTitle";
	public static final String FIELD_COMMUNITYNECWSTITLE_CONFUSION = "communityNecwsTitle";
	public static final String FIELD_COMMUNITYNEWSDETAILURL = "communityNewsDetailUrl";
	public static final String FIELD_COMMUNITYNEWSDETAILURL_CONFUSION = "communityNewsDetailUrl";
	public static final String FIELD_COMMUNITYNEWSID = "communityNewsId";
	public static final String FIELD_COMMUNITYNEWSID_CONFUSION = "communityNewsId";
	public static final String FIELD_COMMUNITYNEWSUUID = "communityNewsUuid";
	public static final String FIELD_COMMUNITYNEWSUUID_CONFUSION = "communityNewsUuid";
	public static final String FIELD_CREATETIME = "createTime";
	public static final String FIELD_CREATETIME_CONFUSION = "createTime";
	public static final String FIELD_IMGURL = "imgUrl";
	public static final String FIELD_IMGURL_CONFUSION = "imgUrl";
	public static final String FIELD_MSGCONTENT = "msgContent";
	public static final String FIELD_MSGCONTENT_CONFUSION = "msgContent";
	public static final String FIELD_MSGID = "msgId";
	public static final String FIELD_MSGID_CONFUSION = "msgId";
	public static final String FIELD_MSGIMG = "msgImg";
	public static final String FIELD_MSGIMG_CONFUSION = "msgImg";
	public static final String FIELD_NEWSISDELETED = "newsIsdeleted";
	public static final String FIELD_NEWSISDELETED_CONFUSION = "newsIsdeleted";
	public static final String FIELD_RESPONDERCOMMENTID = "responderCommentId";
	public static final String FIELD_RESPONDERCOMMENTID_CONFUSION = "responderCommentId";
	public static final String FIELD_RESPONDERCOMMENTISDELETED = "responderCommentIsdeleted";
	public static final String FIELD_RESPONDERCOMMENTISDELETED_CONFUSION = "responderCommentIsdeleted";
	public static final String FIELD_RESPONDERCONTENT = "responderContent";
	public static final String FIELD_RESPONDERCONTENT_CONFUSION = "responderContent";
	public static final String FIELD_RESPONDERIMGURL = "responderImgUrl";
	public static final String FIELD_RESPONDERIMGURL_CONFUSION = "responderImgUrl";
	public static final String FIELD_RESPONDERLOGOIMG = "responderLogoImg";
	public static final String FIELD_RESPONDERLOGOIMG_CONFUSION = "responderLogoImg";
	public static final String FIELD_RESPONDERTHUMBNAILSIMGURL = "responderThumbnailsImgUrl";
	public static final String FIELD_RESPONDERTHUMBNAILSIMGURL_CONFUSION = "responderThumbnailsImgUrl";
	public static final String FIELD_RESPONDERUSERID = "responderUserId";
	public static final String FIELD_RESPONDERUSERID_CONFUSION = "responderUserId";
	public static final String FIELD_SHOWTIME = "showTime";
	public static final String FIELD_SHOWTIME_CONFUSION = "showTime";
	public static final String FIELD_SOURCE = "source";
	public static final String FIELD_SOURCE_CONFUSION = "source";
	public static final String FIELD_STATUS = "status";
	public static final String FIELD_STATUS_CONFUSION = "status";
	public static final String FIELD_THUMBNAILSIMGURL = "thumbnailsImgUrl";
	public static final String FIELD_THUMBNAILSIMGURL_CONFUSION = "thumbnailsImgUrl";
	public static final String FIELD_TIMESTAMP = "timestamp";
	public static final String FIELD_TIMESTAMP_CONFUSION = "timestamp";
	public static final String FIELD_TITLE = "title";
	public static final String FIELD_TITLE_CONFUSION = "title";
	/**
	 * Last key pair. Every pair above has its own entries in the three blocks of checkAndInitial,
	 * and a new pair needs the same.
	 */
	public static final String FIELD_TYPE = "type";
	public static final String FIELD_TYPE_CONFUSION = "type";
}
