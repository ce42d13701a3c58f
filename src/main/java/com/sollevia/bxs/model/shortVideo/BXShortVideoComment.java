/*
 * Wraps a fastjson JSONObject as a short-video comment model with six keys: commentId and videoId
 * as Long, commentTimeStr, content and reply as String, and communityUserInfo as a nested
 * BXCommunityUserInfo. Static get/set helpers read or write one key on any JSONObject. The
 * instance getters and setters delegate to those helpers against mObj and keep decoded values in a
 * per-instance cache. Instances are filled through createFrom, the constructors, convertFrom,
 * merge or _setJSONObject, each of which clears that cache. Setters, _setField and merge mark the
 * instance changed and notify an attached RpcObjectObserver, while the static name and type tables
 * are built lazily on first use.
 */
package com.sollevia.bxs.model.shortVideo;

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

/**短视频评论*/
public class BXShortVideoComment implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	/**
	 * JSON keys used by every static and instance accessor and by the lookup tables, so renaming a
	 * key here changes what is read from and written to the JSON.
	 */
	public static final String FIELD_COMMENTID = "commentId";
	public static final String FIELD_COMMENTTIMESTR = "commentTimeStr";
	public static final String FIELD_COMMUNITYUSERINFO = "communityUserInfo";
	public static final String FIELD_CONTENT = "content";
	public static final String FIELD_REPLY = "reply";
	public static final String FIELD_VIDEOID = "videoId";

	/**
	 * Each _CONFUSION constant holds the same string as its FIELD_ counterpart, so the two name
	 * maps built in checkAndInitial map every key to itself.
	 */
	public static final String FIELD_COMMENTID_CONFUSION = "commentId";
	public static final String FIELD_COMMENTTIMESTR_CONFUSION = "commentTimeStr";
	public static final String FIELD_COMMUNITYUSERINFO_CONFUSION = "communityUserInfo";
	public static final String FIELD_CONTENT_CONFUSION = "content";
	public static final String FIELD_REPLY_CONFUSION = "reply";
	public static final String FIELD_VIDEOID_CONFUSION = "videoId";
	/**
	 * These maps are filled together in checkAndInitial and stay null until the first call that
	 * needs them.
	 */
	private static HashMap<String, String> mFieldToConfusionMap = null;
	private static HashMap<String, String> mConfusionToFieldMap = null;
	private static HashMap<String, Class<?>> mFieldTypeMap = null;
	/**
	 * Set true by every setter, _setField and merge. It is reset to false at the start of
	 * convertFrom for any non-null input and is read through hasChanged.
	 */
	protected boolean mChanged;
	/**
	 * Backing store for all field values; it may be null until a setter, merge or _getAsObject
	 * creates an empty one. It is held by reference, so unless a copy is requested the caller's
	 * object and this model share state.
	 */
	protected JSONObject mObj;
	protected RpcObjectObserver mObserver;
	/**
	 * Decoded values keyed by field name, allocated on the first non-null insert.
	 * ConcurrentHashMap rejects null values, which is why _setToCache removes the key instead of
	 * storing null.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * Always false, so convertFrom for a BaseInterface, convertTo and merge(BaseInterface)
	 * exchange plain objects with no confusion step.
	 */
	private static final boolean mHasConfusionField = false;

	/**
	 * No entries are ever added to this map in this class, so generic-type lookups return null for
	 * every field.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;

	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null)
			return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	private static void checkAndInitial() {
		// The whole check-and-build runs under the class lock, so concurrent first callers wait
		// until every map is filled. A non-null mFieldTypeMap marks initialization as done.
		synchronized (BXShortVideoComment.class) {
			if (mFieldTypeMap != null)
				return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put(FIELD_COMMENTID, FIELD_COMMENTID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_COMMENTTIMESTR, FIELD_COMMENTTIMESTR_CONFUSION);
			mFieldToConfusionMap.put(FIELD_COMMUNITYUSERINFO, FIELD_COMMUNITYUSERINFO_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CONTENT, FIELD_CONTENT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_REPLY, FIELD_REPLY_CONFUSION);
			mFieldToConfusionMap.put(FIELD_VIDEOID, FIELD_VIDEOID_CONFUSION);
			mConfusionToFieldMap.put(FIELD_COMMENTID_CONFUSION, FIELD_COMMENTID);
			mConfusionToFieldMap.put(FIELD_COMMENTTIMESTR_CONFUSION, FIELD_COMMENTTIMESTR);
			mConfusionToFieldMap.put(FIELD_COMMUNITYUSERINFO_CONFUSION, FIELD_COMMUNITYUSERINFO);
			mConfusionToFieldMap.put(FIELD_CONTENT_CONFUSION, FIELD_CONTENT);
			mConfusionToFieldMap.put(FIELD_REPLY_CONFUSION, FIELD_REPLY);
			mConfusionToFieldMap.put(FIELD_VIDEOID_CONFUSION, FIELD_VIDEOID);
			mFieldTypeMap.put(FIELD_COMMENTID, Long.class);
			mFieldTypeMap.put(FIELD_COMMENTTIMESTR, String.class);
			mFieldTypeMap.put(FIELD_COMMUNITYUSERINFO, BXCommunityUserInfo.class);
			mFieldTypeMap.put(FIELD_CONTENT, String.class);
			mFieldTypeMap.put(FIELD_REPLY, String.class);
			mFieldTypeMap.put(FIELD_VIDEOID, Long.class);
		}
	}

	/**
	 * Reads the key from the model's RPC JSON object. A null model, a missing key or an
	 * unconvertible value all give null; the other *From helpers follow the same pattern.
	 */
	public static Long commentIdFrom(RpcConvertInterface model) {
		Long d = (model == null ? null : getCommentIdObj(model._getRpcJSONObject()));
		if (d != null)
			return d;
		return null;
	}

	public static String commentTimeStrFrom(RpcConvertInterface model) {
		String d = (model == null ? null : getCommentTimeStrObj(model._getRpcJSONObject()));
		if (d != null)
			return d;
		return null;
	}

	public static BXCommunityUserInfo communityUserInfoFrom(RpcConvertInterface model) {
		BXCommunityUserInfo d = (model == null ? null : getCommunityUserInfoObj(model._getRpcJSONObject()));
		if (d != null)
			return d;
		return null;
	}

	public static String contentFrom(RpcConvertInterface model) {
		String d = (model == null ? null : getContentObj(model._getRpcJSONObject()));
		if (d != null)
			return d;
		return null;
	}

	/**
	 * Every createFrom overload funnels into createFrom(Object, boolean, boolean). Where a flag is
	 * omitted it defaults to false, meaning no confusion step and no copy, so the new model shares
	 * the passed JSON object.
	 */
	public static BXShortVideoComment createFrom(JSONObject obj,
			boolean hasConfusion) {
		return createFrom(obj, hasConfusion, false);
	}

	public static BXShortVideoComment createFrom(JSONObject obj,
			boolean hasConfusion, boolean copyObject) {
		return createFrom((Object) obj, hasConfusion, copyObject);
	}

	public static BXShortVideoComment createFrom(BaseInterface model) {
		return createFrom(model, false, false);
	}

	public static BXShortVideoComment createFrom(BaseInterface model,
			boolean hasConfusion) {
		return createFrom(model, hasConfusion, false);
	}

	public static BXShortVideoComment createFrom(BaseInterface model,
			boolean hasConfusion, boolean copyObject) {
		return createFrom((Object) model, hasConfusion, copyObject);
	}

	/**
	 * Returns null for null input, for types other than JSONObject, BaseInterface or String,
	 * and for strings not starting with "{", so callers must check the result.
	 */
	public static BXShortVideoComment createFrom(Object obj,
			boolean hasConfusion, boolean copyObject) {
		// A fresh instance is filled by convertFrom. For example, text with a leading space before
		// '{' fails the startsWith check and yields null, while any exception from parseObject is
		// not caught and propagates out of this method.
		BXShortVideoComment t = new BXShortVideoComment();
		if (t.convertFrom(obj, hasConfusion, copyObject))
			return t;
		return null;
	}

	public static BXShortVideoComment createFrom(String json) {
		return createFrom(json, false, false);
	}

	public static BXShortVideoComment createFrom(String json,
			boolean hasConfusion) {
		return createFrom(json, hasConfusion, false);
	}

	public static BXShortVideoComment createFrom(String json,
			boolean hasConfusion, boolean copyObject) {
		return createFrom((Object) json, hasConfusion, copyObject);
	}

	public static Long getCommentId(JSONObject obj) {
		Long d = getCommentIdObj(obj);
		if (d != null)
			return d;
		return null;
	}

	/**
	 * The raw value under the key is passed to ConvertUtils with the target class. Any exception
	 * during conversion is printed and null is returned, so a bad value looks the same as a
	 * missing one; the other *Obj readers work the same way.
	 */
	public static Long getCommentIdObj(JSONObject obj) {
		Long d = null;
		try {
			d = (Long) ConvertUtils.jsonObjectToObject((obj == null ? null
					: obj.get(FIELD_COMMENTID)), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return d;
	}

	public static String getCommentTimeStr(JSONObject obj) {
		String d = getCommentTimeStrObj(obj);
		if (d != null)
			return d;
		return null;
	}

	public static String getCommentTimeStrObj(JSONObject obj) {
		String d = null;
		try {
			d = (String) ConvertUtils.jsonObjectToObject((obj == null ? null
					: obj.get(FIELD_COMMENTTIMESTR)), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return d;
	}

	public static BXCommunityUserInfo getCommunityUserInfo(JSONObject obj) {
		BXCommunityUserInfo d = getCommunityUserInfoObj(obj);
		if (d != null)
			return d;
		return null;
	}

	public static BXCommunityUserInfo getCommunityUserInfoObj(JSONObject obj) {
		BXCommunityUserInfo d = null;
		try {
			d = (BXCommunityUserInfo) ConvertUtils.jsonObjectToObject((obj == null ? null
					: obj.get(FIELD_COMMUNITYUSERINFO)), BXCommunityUserInfo.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return d;
	}

	public static String getContent(JSONObject obj) {
		String d = getContentObj(obj);
		if (d != null)
			return d;
		return null;
	}

	public static String getContentObj(JSONObject obj) {
		String d = null;
		try {
			d = (String) ConvertUtils.jsonObjectToObject((obj == null ? null
					: obj.get(FIELD_CONTENT)), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return d;
	}

	public static String getReply(JSONObject obj) {
		String d = getReplyObj(obj);
		if (d != null)
			return d;
		return null;
	}

	public static String getReplyObj(JSONObject obj) {
		String d = null;
		try {
			d = (String) ConvertUtils.jsonObjectToObject((obj == null ? null
					: obj.get(FIELD_REPLY)), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return d;
	}

	public static Long getVideoId(JSONObject obj) {
		Long d = getVideoIdObj(obj);
		if (d != null)
			return d;
		return null;
	}

	public static Long getVideoIdObj(JSONObject obj) {
		Long d = null;
		try {
			d = (Long) ConvertUtils.jsonObjectToObject((obj == null ? null
					: obj.get(FIELD_VIDEOID)), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return d;
	}

	public static String replyFrom(RpcConvertInterface model) {
		String d = (model == null ? null : getReplyObj(model._getRpcJSONObject()));
		if (d != null)
			return d;
		return null;
	}

	/**
	 * A null value removes the key rather than storing JSON null, so after setCommentId(null, obj)
	 * the object no longer contains "commentId". The other static setters follow the same rule.
	 */
	public static void setCommentId(Long d, JSONObject obj) {
		if(obj == null)
			return;
		try {
			if (d == null) {
				obj.remove(FIELD_COMMENTID);
				return;
			}
			obj.put(FIELD_COMMENTID, d == null ? null: d.longValue());
		} catch (Exception ep) {
			ep.printStackTrace();
		}
	}

	public static void setCommentTimeStr(String d, JSONObject obj) {
		if(obj == null)
			return;
		try {
			if (d == null) {
				obj.remove(FIELD_COMMENTTIMESTR);
				return;
			}
			obj.put(FIELD_COMMENTTIMESTR, d);
		} catch (Exception ep) {
			ep.printStackTrace();
		}
	}

	public static void setCommunityUserInfo(BXCommunityUserInfo d, JSONObject obj) {
		if(obj == null)
			return;
		try {
			if (d == null) {
				obj.remove(FIELD_COMMUNITYUSERINFO);
				return;
			}
			// The nested model is stored as whatever d._getAsObject(false) returns, rather than as
			// the BXCommunityUserInfo wrapper itself.
			obj.put(FIELD_COMMUNITYUSERINFO, d == null ? null : d._getAsObject(false));
		} catch (Exception ep) {
			ep.printStackTrace();
		}
	}

	public static void setContent(String d, JSONObject obj) {
		if(obj == null)
			return;
		try {
			if (d == null) {
				obj.remove(FIELD_CONTENT);
				return;
			}
			obj.put(FIELD_CONTENT, d);
		} catch (Exception ep) {
			ep.printStackTrace();
		}
	}

	public static void setReply(String d, JSONObject obj) {
		if(obj == null)
			return;
		try {
			if (d == null) {
				obj.remove(FIELD_REPLY);
				return;
			}
			obj.put(FIELD_REPLY, d);
		} catch (Exception ep) {
			ep.printStackTrace();
		}
	}

	public static void setVideoId(Long d, JSONObject obj) {
		if(obj == null)
			return;
		try {
			if (d == null) {
				obj.remove(FIELD_VIDEOID);
				return;
			}
			obj.put(FIELD_VIDEOID, d == null ? null: d.longValue());
		} catch (Exception ep) {
			ep.printStackTrace();
		}
	}

	public static Long videoIdFrom(RpcConvertInterface model) {
		Long d = (model == null ? null : getVideoIdObj(model._getRpcJSONObject()));
		if (d != null)
			return d;
		return null;
	}

	/**
	 * Leaves mObj null; getters then return null, and the first setter creates an empty JSON
	 * object.
	 */
	public BXShortVideoComment() {
	}

	public BXShortVideoComment(JSONObject obj, boolean hasConfusion) {
		this(obj, hasConfusion, false);
	}

	/**
	 * Unlike createFrom, the constructors ignore convertFrom's result, so a null or unsupported
	 * input leaves an empty instance instead of failing.
	 */
	public BXShortVideoComment(JSONObject obj, boolean hasConfusion,
			boolean copyObject) {
		this();
		convertFrom(obj, hasConfusion, copyObject);
	}

	public BXShortVideoComment(BaseInterface model) {
		this(model, false, false);
	}

	public BXShortVideoComment(BaseInterface model, boolean hasConfusion) {
		this(model, hasConfusion, false);
	}

	public BXShortVideoComment(BaseInterface model, boolean hasConfusion,
			boolean copyObject) {
		this();
		convertFrom(model, hasConfusion, copyObject);
	}

	protected void _clearCache() {
		if (mValueCache != null)
			mValueCache.clear();
	}

	@Override
	public Set<String> _getAllFields() {
		// Returns the key set of a static map shared by all instances, holding the six raw field
		// names. Changes made to it would affect every instance.
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean hasConfusion) {
		return (JSONObject) _getAsObject(false, hasConfusion);
	}

	@Override
	public Number _getAsNumber() {
		// This class's _getDefalutField returns null, so this method returns null before any
		// conversion; _getAsString behaves the same way.
		String name = _getDefalutField();
		if (name == null)
			return null;
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(name), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean hasConfusion) {
		return _getAsObject(hasConfusion, false);
	}

	@Override
	public Object _getAsObject(boolean hasConfusion, boolean copyObject) {
		Object retObj = mObj;
		// With no backing object, an empty one is created and kept, so even a read leaves the
		// instance holding {} afterward. The confusion flag is not applied on this path.
		if (mObj == null) {
			checkAndCreate();
			retObj = mObj;
			if (copyObject && retObj != null)
				retObj = ((JSONObject) retObj).clone();
			return retObj;
		}
		// A copy is made only on request. Otherwise callers receive mObj itself, and their edits
		// reach this model directly without clearing the value cache.
		if (!hasConfusion) {
			if (copyObject && retObj != null)
				retObj = ((JSONObject) retObj).clone();
		} else {
			retObj = toConfusionObject((JSONObject) retObj, copyObject);
		}
		return retObj;
	}

	@Override
	public String _getAsString() {
		String name = _getDefalutField();
		if (name == null)
			return null;
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(name), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Because both name maps map each key to itself, a known field name comes back unchanged and
	 * an unknown one gives null.
	 */
	public String _getConfusionName(String fieldName) {
		checkAndInitial();
		String ret = mFieldToConfusionMap.get(fieldName);
		if (ret != null)
			return ret;
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String fieldName) {
		// Returns the raw value stored in mObj, without ConvertUtils decoding and without
		// consulting the cache.
		if (mObj == null)
			return null;
		return mObj.get(fieldName);
	}

	@Override
	public Class<?> _getFieldType(String fieldName) {
		if (fieldName == null)
			return null;
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}

	protected Object _getFromCache(String key) {
		if (mValueCache == null)
			return null;
		return mValueCache.get(key);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	/**
	 * Returns the same reference as _getRpcJSONObject; the static *From helpers read another
	 * model's data through that method.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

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
	public boolean _setField(String fieldName, Object value) {
		// mChanged is set before the conversion, so it stays true even when conversion fails and
		// false is returned. The cache entry is dropped first, so the next typed getter decodes
		// the new value from mObj.
		mChanged = true;
		checkAndCreate();
		_setToCache(fieldName, null);
		try {
			// The value is converted according to its runtime class. A null value is stored as a
			// JSON null entry, unlike the typed setters, which remove the key.
			mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value
					.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null)
			mObserver.onChanged(fieldName);
		return true;
	}

	public BXShortVideoComment _setJSONObject(JSONObject obj) {
		// Adopts obj by reference, without copying, touching mChanged or notifying the observer.
		// The cache is cleared first so no value decoded from the old object survives.
		_clearCache();
		mObj = obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	protected void _setToCache(String key, Object value) {
		// Storing null when no map exists yet does nothing; for example, _setToCache("content",
		// null) on a fresh instance allocates nothing.
		if (mValueCache == null) {
			if (value == null)
				return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (value != null)
			mValueCache.put(key, value);
		else
			mValueCache.remove(key);
	}

	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	@Override
	public Object clone() {
		// Builds a new model over a copy of mObj made with JSONObject.clone. The cache and
		// observer are not carried over, and a null mObj gives a clone whose mObj is also null,
		// because convertFrom rejects null input.
		return new BXShortVideoComment(mObj, false, true);
	}

	public BXShortVideoComment cloneThis() {
		return (BXShortVideoComment) clone();
	}

	/**
	 * Since field names equal their confusion names, conversion is only returning obj itself or a
	 * clone of it.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean copyObject) {
		if (obj == null)
			return obj;
		return copyObject ? (JSONObject) obj.clone() : obj;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean hasConfusion) {
		return convertFrom(obj, hasConfusion, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean hasConfusion,
			boolean copyObject) {
		// On null input the model is left untouched, including mChanged. Any other input resets
		// mChanged, even when it turns out to be an unsupported type and false is returned.
		if (obj == null)
			return false;
		mChanged = false;
		if (obj instanceof JSONObject) {
			_clearCache();
			JSONObject tmp = (JSONObject) obj;
			if (hasConfusion)
				tmp = confusionToRawObject(tmp, copyObject);
			else if (copyObject)
				tmp = (JSONObject) tmp.clone();
			mObj = tmp;
			return true;
		} else if (obj instanceof BaseInterface) {
			_clearCache();
			// The hasConfusion argument is not used on this branch; mHasConfusionField, which is
			// false, is passed instead, and the result is cast to JSONObject.
			mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(mHasConfusionField, copyObject);
			return true;
		} else if (obj instanceof String && ((String) obj).startsWith("{")) {
			_clearCache();
			JSONObject tmp = JSONObject.parseObject((String) obj);
			if (hasConfusion)
				tmp = confusionToRawObject(tmp, copyObject);
			else if (copyObject)
				tmp = (JSONObject) tmp.clone();
			mObj = tmp;
			return true;
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface superModel) {
		// With null, the model reloads itself: _getAsObject(true) returns mObj without a copy, and
		// convertFrom stores that same object back. The data stays the same, but the cache is
		// cleared and mChanged becomes false.
		if (superModel == null)
			superModel = this;
		return convertFrom(superModel._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface model) {
		return convertTo(model, false);
	}

	@Override
	public boolean convertTo(BaseInterface model, boolean copyObject) {
		if (model == null)
			return false;
		// The target adopts mObj by reference unless copyObject is true, in which case both models
		// end up sharing one JSON object only if no copy was made.
		return model.convertFrom(mObj, mHasConfusionField, copyObject);
	}

	public Long getCommentId() {
		if (mObj == null)
			return null;
		// A cached value is returned first; otherwise the value is decoded from mObj and cached.
		// Null results are not cached, so a missing key is decoded again on each call; the getters
		// below follow the same pattern.
		Object ret = _getFromCache(FIELD_COMMENTID);
		if (ret != null)
			return (Long) ret;
		Long d = getCommentIdObj(mObj);
		_setToCache(FIELD_COMMENTID, d);
		if (d != null)
			return d;
		return null;
	}

	public String getCommentTimeStr() {
		if (mObj == null)
			return null;
		Object ret = _getFromCache(FIELD_COMMENTTIMESTR);
		if (ret != null)
			return (String) ret;
		String d = getCommentTimeStrObj(mObj);
		_setToCache(FIELD_COMMENTTIMESTR, d);
		if (d != null)
			return d;
		return null;
	}

	public BXCommunityUserInfo getCommunityUserInfo() {
		if (mObj == null)
			return null;
		Object ret = _getFromCache(FIELD_COMMUNITYUSERINFO);
		if (ret != null)
			return (BXCommunityUserInfo) ret;
		// A new BXCommunityUserInfo is decoded only on a cache miss. Later calls return that same
		// cached instance until a setter, _setField, convertFrom, merge or _setJSONObject clears
		// it.
		BXCommunityUserInfo d = getCommunityUserInfoObj(mObj);
		_setToCache(FIELD_COMMUNITYUSERINFO, d);
		if (d != null)
			return d;
		return null;
	}

	public String getContent() {
		if (mObj == null)
			return null;
		Object ret = _getFromCache(FIELD_CONTENT);
		if (ret != null)
			return (String) ret;
		String d = getContentObj(mObj);
		_setToCache(FIELD_CONTENT, d);
		if (d != null)
			return d;
		return null;
	}

	public String getReply() {
		if (mObj == null)
			return null;
		Object ret = _getFromCache(FIELD_REPLY);
		if (ret != null)
			return (String) ret;
		String d = getReplyObj(mObj);
		_setToCache(FIELD_REPLY, d);
		if (d != null)
			return d;
		return null;
	}

	public Long getVideoId() {
		if (mObj == null)
			return null;
		Object ret = _getFromCache(FIELD_VIDEOID);
		if (ret != null)
			return (Long) ret;
		Long d = getVideoIdObj(mObj);
		_setToCache(FIELD_VIDEOID, d);
		if (d != null)
			return d;
		return null;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	public boolean merge(JSONObject obj, boolean hasConfusion) {
		if (obj == null)
			return false;
		// mChanged is set even when obj is empty or the merge later fails.
		mChanged = true;
		JSONObject tmp = (JSONObject) obj;
		try {
			_clearCache();
			if (hasConfusion)
				tmp = confusionToRawObject(tmp, false);
			checkAndCreate();
			// Copies each top-level key into mObj, overwriting same-named keys and keeping the
			// others. Values are put as they are, so nested objects become shared with obj; for
			// example, merging {"content":"hi"} into {"videoId":7} gives both keys.
			Set<String> fields = tmp.keySet();
			for (String field : fields) {
				mObj.put(field, tmp.get(field));
			}
			// The observer receives a null field name rather than one call for each merged key.
			if (mObserver != null)
				mObserver.onChanged((String) null);
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	public boolean merge(BaseInterface model) {
		if (model == null)
			return false;
		// The model's object is fetched without a copy, so its nested values end up shared with
		// this model.
		return merge((JSONObject) model._getAsObject(mHasConfusionField), mHasConfusionField);
	}

	public void setCommentId(Long d) {
		// The cache is updated before the JSON write, so the getter returns d itself; null removes
		// both the cache entry and the key. The observer is notified after both writes, and the
		// other setters follow the same order.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COMMENTID, d);
		setCommentId(d, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_COMMENTID);
	}

	public void setCommentTimeStr(String d) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COMMENTTIMESTR, d);
		setCommentTimeStr(d, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_COMMENTTIMESTR);
	}

	public void setCommunityUserInfo(BXCommunityUserInfo d) {
		mChanged = true;
		checkAndCreate();
		// The wrapper d itself is cached, so getCommunityUserInfo then returns the very instance
		// passed in, while mObj holds d's object form.
		_setToCache(FIELD_COMMUNITYUSERINFO, d);
		setCommunityUserInfo(d, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_COMMUNITYUSERINFO);
	}

	public void setContent(String d) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CONTENT, d);
		setContent(d, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_CONTENT);
	}

	public void setReply(String d) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_REPLY, d);
		setReply(d, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_REPLY);
	}

	public void setVideoId(Long d) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_VIDEOID, d);
		setVideoId(d, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_VIDEOID);
	}

	/**
	 * Returns obj itself or a clone of it, because raw names and confusion names are the same
	 * strings.
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean copyObject) {
		if (obj == null)
			return obj;
		return copyObject ? (JSONObject) obj.clone() : obj;
	}

	public String toJSONString() {
		return this.toString();
	}

	@Override
	public String toString() {
		// An empty model prints "{}" without creating mObj, unlike _getAsObject; toJSONString
		// returns the same text.
		if (mObj == null)
			return "{}";
		return mObj.toString();
	}
}
