/*
 * Wraps a fastjson JSONObject holding one short-video record and exposes its nineteen keys as
 * typed getters and setters. Static per-key helpers read or write any JSONObject you pass in: they
 * convert raw values through ConvertUtils, and when a conversion throws they print the exception
 * and return null. The instance getters call those helpers on the backing object mObj and keep
 * non-null results in a per-instance cache. The instance setters write the cache first, then the
 * JSON, and then notify an optional observer. Constructors and createFrom go through convertFrom,
 * which accepts a JSONObject, another BaseInterface's object, or a string starting with "{".
 */
package com.sollevia.bxs.model.shortVideo;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each instance owns one backing JSONObject, a change flag, an observer slot and a lazily made
 * value cache. The four static maps are shared by every instance and are filled only inside
 * checkAndInitial.
 */
public class BXShortVideoInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	/**
	 * Maps each raw key to its declared Java type. checkAndInitial also treats a non-null value
	 * here as its "already built" marker, so this must stay the map it tests before building.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Created empty by checkAndInitial and never given entries, so every lookup through
	 * _getGenricFieldTypeStatic returns null.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	/**
	 * Together with mConfusionToFieldMap, holds one entry per FIELD_ constant. Because each pair
	 * of constants holds equal strings, both maps send a key to itself.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static final boolean mHasConfusionField = false;
	/**
	 * Stays null until convertFrom adopts an object, or until a setter, _setField, merge or
	 * _getAsObject creates an empty one. Every instance getter treats null as "all fields absent".
	 */
	protected JSONObject mObj;
	/**
	 * Optional listener. Instance setters and _setField pass it the changed key; merge passes
	 * null.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Set to true by every write path and reset to false by convertFrom for any non-null input;
	 * hasChanged reports it.
	 */
	protected boolean mChanged;
	/**
	 * Decoded values keyed by raw field name, created on the first non-null store.
	 * ConcurrentHashMap rejects null values, which is why _setToCache removes the entry instead of
	 * storing null.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * Raw JSON keys. Getters, setters, the cache and observer notifications all use these strings,
	 * so editing one changes the key read from and written to the JSON.
	 */
	public static final String FIELD_COMMENTCOUNT = "commentCount";

	public static final String FIELD_COMMENTCOUNTSTR = "commentCountStr";

	public static final String FIELD_COMMUNITYUSERID = "communityUserId";

	public static final String FIELD_CONFIGCONTENT = "configContent";

	public static final String FIELD_CONFIGIMGURL = "configImgUrl";

	public static final String FIELD_CONFIGJUMPURL = "configJumpUrl";

	public static final String FIELD_COVERIMGURL = "coverImgUrl";

	public static final String FIELD_DURATION = "duration";

	public static final String FIELD_FIRSTFRAMEIMGURL = "firstFrameImgUrl";

	public static final String FIELD_ISLIKE = "isLike";

	public static final String FIELD_LIKECOUNT = "likeCount";

	public static final String FIELD_LIKECOUNTSTR = "likeCountStr";

	public static final String FIELD_SHARECOUNT = "shareCount";

	public static final String FIELD_SHARECOUNTSTR = "shareCountStr";

	public static final String FIELD_SHAREINFO = "shareInfo";

	public static final String FIELD_USERINFO = "userInfo";

	public static final String FIELD_VIDEOID = "videoId";

	public static final String FIELD_VIDEOTITLE = "videoTitle";

	public static final String FIELD_VIDEOURL = "videoUrl";


	/**
	 * Each _CONFUSION constant holds the same string as its raw counterpart. As a result,
	 * _getConfusionName("videoId") and _getRawName("videoId") both return "videoId".
	 */
	public static final String FIELD_COMMENTCOUNT_CONFUSION = "commentCount";

	public static final String FIELD_COMMENTCOUNTSTR_CONFUSION = "commentCountStr";

	public static final String FIELD_COMMUNITYUSERID_CONFUSION = "communityUserId";

	public static final String FIELD_CONFIGCONTENT_CONFUSION = "configContent";

	public static final String FIELD_CONFIGIMGURL_CONFUSION = "configImgUrl";

	public static final String FIELD_CONFIGJUMPURL_CONFUSION = "configJumpUrl";

	public static final String FIELD_COVERIMGURL_CONFUSION = "coverImgUrl";

	public static final String FIELD_DURATION_CONFUSION = "duration";

	public static final String FIELD_FIRSTFRAMEIMGURL_CONFUSION = "firstFrameImgUrl";

	public static final String FIELD_ISLIKE_CONFUSION = "isLike";

	public static final String FIELD_LIKECOUNT_CONFUSION = "likeCount";

	public static final String FIELD_LIKECOUNTSTR_CONFUSION = "likeCountStr";

	public static final String FIELD_SHARECOUNT_CONFUSION = "shareCount";

	public static final String FIELD_SHARECOUNTSTR_CONFUSION = "shareCountStr";

	public static final String FIELD_SHAREINFO_CONFUSION = "shareInfo";

	public static final String FIELD_USERINFO_CONFUSION = "userInfo";

	public static final String FIELD_VIDEOID_CONFUSION = "videoId";

	public static final String FIELD_VIDEOTITLE_CONFUSION = "videoTitle";

	public static final String FIELD_VIDEOURL_CONFUSION = "videoUrl";
/**
 * Builds all four static maps once. Every static reader calls this first. The class lock makes a
 * concurrent first caller wait until the maps are filled; after that, the null test turns each
 * call into an early return.
 */
private static void checkAndInitial(){
		synchronized(BXShortVideoInfo.class){
		if (mFieldTypeMap != null) {
			return;
		}

		// The generic-type map gets no entries below.
		mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();

		mFieldTypeMap = new HashMap<String, Class<?>>();
		mFieldToConfusionMap = new HashMap<String, String>();
		mConfusionToFieldMap = new HashMap<String, String>();

		// Nineteen puts, one per FIELD_ constant. _getAllFields returns this map's key set, so
		// adding a field means adding a line here too.
		mFieldToConfusionMap.put(FIELD_COMMENTCOUNT, FIELD_COMMENTCOUNT_CONFUSION);

		mFieldToConfusionMap.put(FIELD_COMMENTCOUNTSTR, FIELD_COMMENTCOUNTSTR_CONFUSION);

		mFieldToConfusionMap.put(FIELD_COMMUNITYUSERID, FIELD_COMMUNITYUSERID_CONFUSION);

		mFieldToConfusionMap.put(FIELD_CONFIGCONTENT, FIELD_CONFIGCONTENT_CONFUSION);

		mFieldToConfusionMap.put(FIELD_CONFIGIMGURL, FIELD_CONFIGIMGURL_CONFUSION);

		mFieldToConfusionMap.put(FIELD_CONFIGJUMPURL, FIELD_CONFIGJUMPURL_CONFUSION);

		mFieldToConfusionMap.put(FIELD_COVERIMGURL, FIELD_COVERIMGURL_CONFUSION);

		mFieldToConfusionMap.put(FIELD_DURATION, FIELD_DURATION_CONFUSION);

		mFieldToConfusionMap.put(FIELD_FIRSTFRAMEIMGURL, FIELD_FIRSTFRAMEIMGURL_CONFUSION);

		mFieldToConfusionMap.put(FIELD_ISLIKE, FIELD_ISLIKE_CONFUSION);

		mFieldToConfusionMap.put(FIELD_LIKECOUNT, FIELD_LIKECOUNT_CONFUSION);

		mFieldToConfusionMap.put(FIELD_LIKECOUNTSTR, FIELD_LIKECOUNTSTR_CONFUSION);

		mFieldToConfusionMap.put(FIELD_SHARECOUNT, FIELD_SHARECOUNT_CONFUSION);

		mFieldToConfusionMap.put(FIELD_SHARECOUNTSTR, FIELD_SHARECOUNTSTR_CONFUSION);

		mFieldToConfusionMap.put(FIELD_SHAREINFO, FIELD_SHAREINFO_CONFUSION);

		mFieldToConfusionMap.put(FIELD_USERINFO, FIELD_USERINFO_CONFUSION);

		mFieldToConfusionMap.put(FIELD_VIDEOID, FIELD_VIDEOID_CONFUSION);

		mFieldToConfusionMap.put(FIELD_VIDEOTITLE, FIELD_VIDEOTITLE_CONFUSION);

		mFieldToConfusionMap.put(FIELD_VIDEOURL, FIELD_VIDEOURL_CONFUSION);


		// Reverse direction of the map above. With the current constants, each entry maps a name
		// to itself.
		mConfusionToFieldMap.put(FIELD_COMMENTCOUNT_CONFUSION, FIELD_COMMENTCOUNT);

		mConfusionToFieldMap.put(FIELD_COMMENTCOUNTSTR_CONFUSION, FIELD_COMMENTCOUNTSTR);

		mConfusionToFieldMap.put(FIELD_COMMUNITYUSERID_CONFUSION, FIELD_COMMUNITYUSERID);

		mConfusionToFieldMap.put(FIELD_CONFIGCONTENT_CONFUSION, FIELD_CONFIGCONTENT);

		mConfusionToFieldMap.put(FIELD_CONFIGIMGURL_CONFUSION, FIELD_CONFIGIMGURL);

		mConfusionToFieldMap.put(FIELD_CONFIGJUMPURL_CONFUSION, FIELD_CONFIGJUMPURL);

		mConfusionToFieldMap.put(FIELD_COVERIMGURL_CONFUSION, FIELD_COVERIMGURL);

		mConfusionToFieldMap.put(FIELD_DURATION_CONFUSION, FIELD_DURATION);

		mConfusionToFieldMap.put(FIELD_FIRSTFRAMEIMGURL_CONFUSION, FIELD_FIRSTFRAMEIMGURL);

		mConfusionToFieldMap.put(FIELD_ISLIKE_CONFUSION, FIELD_ISLIKE);

		mConfusionToFieldMap.put(FIELD_LIKECOUNT_CONFUSION, FIELD_LIKECOUNT);

		mConfusionToFieldMap.put(FIELD_LIKECOUNTSTR_CONFUSION, FIELD_LIKECOUNTSTR);

		mConfusionToFieldMap.put(FIELD_SHARECOUNT_CONFUSION, FIELD_SHARECOUNT);

		mConfusionToFieldMap.put(FIELD_SHARECOUNTSTR_CONFUSION, FIELD_SHARECOUNTSTR);

		mConfusionToFieldMap.put(FIELD_SHAREINFO_CONFUSION, FIELD_SHAREINFO);

		mConfusionToFieldMap.put(FIELD_USERINFO_CONFUSION, FIELD_USERINFO);

		mConfusionToFieldMap.put(FIELD_VIDEOID_CONFUSION, FIELD_VIDEOID);

		mConfusionToFieldMap.put(FIELD_VIDEOTITLE_CONFUSION, FIELD_VIDEOTITLE);

		mConfusionToFieldMap.put(FIELD_VIDEOURL_CONFUSION, FIELD_VIDEOURL);


		// Scalar fields are registered with boxed types, except isLike, which is registered as the
		// primitive boolean.class. For example, _getFieldType("likeCount") gives Long.class and
		// _getFieldType("isLike") gives boolean.class.
		mFieldTypeMap.put(FIELD_COMMENTCOUNT, Long.class);

		mFieldTypeMap.put(FIELD_COMMENTCOUNTSTR, String.class);

		mFieldTypeMap.put(FIELD_COMMUNITYUSERID, Long.class);

		mFieldTypeMap.put(FIELD_CONFIGCONTENT, String.class);

		mFieldTypeMap.put(FIELD_CONFIGIMGURL, String.class);

		mFieldTypeMap.put(FIELD_CONFIGJUMPURL, String.class);

		mFieldTypeMap.put(FIELD_COVERIMGURL, String.class);

		mFieldTypeMap.put(FIELD_DURATION, String.class);

		mFieldTypeMap.put(FIELD_FIRSTFRAMEIMGURL, String.class);

		mFieldTypeMap.put(FIELD_ISLIKE, boolean.class);

		mFieldTypeMap.put(FIELD_LIKECOUNT, Long.class);

		mFieldTypeMap.put(FIELD_LIKECOUNTSTR, String.class);

		mFieldTypeMap.put(FIELD_SHARECOUNT, Long.class);

		mFieldTypeMap.put(FIELD_SHARECOUNTSTR, String.class);

		// The two nested fields are registered as model classes, not as JSONObject.
		mFieldTypeMap.put(FIELD_SHAREINFO, BXShareInfo.class);

		mFieldTypeMap.put(FIELD_USERINFO, BXCommunityUserInfo.class);

		mFieldTypeMap.put(FIELD_VIDEOID, Long.class);

		mFieldTypeMap.put(FIELD_VIDEOTITLE, String.class);

		mFieldTypeMap.put(FIELD_VIDEOURL, String.class);

		}
	}




	/**
	 * Empties the map but keeps its instance. Does nothing when no value was ever cached.
	 */
	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	/**
	 * Leaves mObj null. Until data arrives, every getter returns null (false for isLike) and
	 * toString returns "{}".
	 */
	public BXShortVideoInfo() {
	}

	public BXShortVideoInfo(JSONObject object, boolean isConfusion) {
		// Delegates with clone false, so the instance adopts the given JSONObject itself rather
		// than a copy.
		this(object, isConfusion, false);
	}

	public BXShortVideoInfo(JSONObject object, boolean isConfusion,
			boolean clone) {
		this();
		// The result of convertFrom is ignored here. A null object leaves mObj null instead of
		// failing construction.
		this.convertFrom(object, isConfusion, clone);
	}

	/**
	 * Adopts model._getAsObject(false, false). When model is another BXShortVideoInfo, that is its
	 * own backing object, so writes through either instance are visible in both.
	 */
	public BXShortVideoInfo(BaseInterface model) {
		this(model, false, false);
	}

	public BXShortVideoInfo(BaseInterface model, boolean isConfusion) {
		this(model, isConfusion, false);
	}

	public BXShortVideoInfo(BaseInterface model, boolean isConfusion,
			boolean clone) {
		this();
		// The isConfusion flag plays no part on the BaseInterface path of convertFrom; only clone
		// affects the result.
		this.convertFrom(model, isConfusion, clone);
	}

	/**
	 * Looks up the raw value by key and converts it to Long. A null obj or a missing key passes
	 * null to the converter. Any exception is printed and null is returned, so callers cannot tell
	 * a bad value from an absent one.
	 */
	public static Long getCommentCountObj(JSONObject obj) {
		Long ret = null;
		try {
			Object data0 = obj == null ? null : obj.get(FIELD_COMMENTCOUNT);

			ret = (Long) ConvertUtils.jsonObjectToObject(data0, Long.class,
					null, 0, false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static Long getCommentCount(JSONObject obj) {
		// Returns the same value as the Obj variant, null included. Only the isLike helpers
		// substitute a default.
		Long ret = getCommentCountObj(obj);
		return ret != null ? ret : null;
	}

	/**
	 * Reads from the model's RPC JSON. A null model, or a model whose JSON is null, yields null.
	 */
	public static Long commentCountFrom(RpcConvertInterface model) {
		Long data = model == null ? null
				: getCommentCountObj(model._getRpcJSONObject());
		return data != null ? data : null;
	}

	/**
	 * Same read-and-convert pattern as getCommentCountObj, with String as the target type.
	 */
	public static String getCommentCountStrObj(JSONObject obj) {
		String ret = null;
		try {
			Object data0 = obj == null ? null : obj.get(FIELD_COMMENTCOUNTSTR);

			ret = (String) ConvertUtils.jsonObjectToObject(data0,
					String.class, null, 0, false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static String getCommentCountStr(JSONObject obj) {
		String ret = getCommentCountStrObj(obj);
		return ret != null ? ret : null;
	}

	public static String commentCountStrFrom(RpcConvertInterface model) {
		String data = model == null ? null
				: getCommentCountStrObj(model._getRpcJSONObject());
		return data != null ? data : null;
	}

	/**
	 * Same pattern with a Long target.
	 */
	public static Long getCommunityUserIdObj(JSONObject obj) {
		Long ret = null;
		try {
			Object data0 = obj == null ? null : obj.get(FIELD_COMMUNITYUSERID);

			ret = (Long) ConvertUtils.jsonObjectToObject(data0, Long.class,
					null, 0, false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static Long getCommunityUserId(JSONObject obj) {
		Long ret = getCommunityUserIdObj(obj);
		return ret != null ? ret : null;
	}

	public static Long communityUserIdFrom(RpcConvertInterface model) {
		Long data = model == null ? null
				: getCommunityUserIdObj(model._getRpcJSONObject());
		return data != null ? data : null;
	}

	public static String getConfigContentObj(JSONObject obj) {
		String ret = null;
		try {
			Object data0 = obj == null ? null : obj.get(FIELD_CONFIGCONTENT);

			ret = (String) ConvertUtils.jsonObjectToObject(data0,
					String.class, null, 0, false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static String getConfigContent(JSONObject obj) {
		String ret = getConfigContentObj(obj);
		return ret != null ? ret : null;
	}

	public static String configContentFrom(RpcConvertInterface model) {
		String data = model == null ? null
				: getConfigContentObj(model._getRpcJSONObject());
		return data != null ? data : null;
	}

	public static String getConfigImgUrlObj(JSONObject obj) {
		String ret = null;
		try {
			Object data0 = obj == null ? null : obj.get(FIELD_CONFIGIMGURL);

			ret = (String) ConvertUtils.jsonObjectToObject(data0,
					String.class, null, 0, false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static String getConfigImgUrl(JSONObject obj) {
		String ret = getConfigImgUrlObj(obj);
		return ret != null ? ret : null;
	}

	public static String configImgUrlFrom(RpcConvertInterface model) {
		String data = model == null ? null
				: getConfigImgUrlObj(model._getRpcJSONObject());
		return data != null ? data : null;
	}

	public static String getConfigJumpUrlObj(JSONObject obj) {
		String ret = null;
		try {
			Object data0 = obj == null ? null : obj.get(FIELD_CONFIGJUMPURL);

			ret = (String) ConvertUtils.jsonObjectToObject(data0,
					String.class, null, 0, false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static String getConfigJumpUrl(JSONObject obj) {
		String ret = getConfigJumpUrlObj(obj);
		return ret != null ? ret : null;
	}

	public static String configJumpUrlFrom(RpcConvertInterface model) {
		String data = model == null ? null
				: getConfigJumpUrlObj(model._getRpcJSONObject());
		return data != null ? data : null;
	}

	public static String getCoverImgUrlObj(JSONObject obj) {
		String ret = null;
		try {
			Object data0 = obj == null ? null : obj.get(FIELD_COVERIMGURL);

			ret = (String) ConvertUtils.jsonObjectToObject(data0,
					String.class, null, 0, false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static String getCoverImgUrl(JSONObject obj) {
		String ret = getCoverImgUrlObj(obj);
		return ret != null ? ret : null;
	}

	public static String coverImgUrlFrom(RpcConvertInterface model) {
		String data = model == null ? null
				: getCoverImgUrlObj(model._getRpcJSONObject());
		return data != null ? data : null;
	}

	/**
	 * The duration is typed as a String, not a number, so it is returned in whatever form the
	 * converter gives.
	 */
	public static String getDurationObj(JSONObject obj) {
		String ret = null;
		try {
			Object data0 = obj == null ? null : obj.get(FIELD_DURATION);

			ret = (String) ConvertUtils.jsonObjectToObject(data0,
					String.class, null, 0, false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static String getDuration(JSONObject obj) {
		String ret = getDurationObj(obj);
		return ret != null ? ret : null;
	}

	public static String durationFrom(RpcConvertInterface model) {
		String data = model == null ? null
				: getDurationObj(model._getRpcJSONObject());
		return data != null ? data : null;
	}

	public static String getFirstFrameImgUrlObj(JSONObject obj) {
		String ret = null;
		try {
			Object data0 = obj == null ? null : obj.get(FIELD_FIRSTFRAMEIMGURL);

			ret = (String) ConvertUtils.jsonObjectToObject(data0,
					String.class, null, 0, false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static String getFirstFrameImgUrl(JSONObject obj) {
		String ret = getFirstFrameImgUrlObj(obj);
		return ret != null ? ret : null;
	}

	public static String firstFrameImgUrlFrom(RpcConvertInterface model) {
		String data = model == null ? null
				: getFirstFrameImgUrlObj(model._getRpcJSONObject());
		return data != null ? data : null;
	}

	/**
	 * Returns a boxed Boolean so that "missing" stays distinguishable from false. The plain
	 * getIsLike helpers below drop that distinction.
	 */
	public static Boolean getIsLikeObj(JSONObject obj) {
		Boolean ret = null;
		try {
			Object data0 = obj == null ? null : obj.get(FIELD_ISLIKE);

			ret = (Boolean) ConvertUtils.jsonObjectToObject(data0,
					Boolean.class, null, 0, false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * A missing or unconvertible value becomes false here.
	 */
	public static boolean getIsLike(JSONObject obj) {
		Boolean ret = getIsLikeObj(obj);
		return ret != null ? ret : false;
	}

	/**
	 * A null model also yields false rather than null.
	 */
	public static boolean isLikeFrom(RpcConvertInterface model) {
		Boolean data = model == null ? null
				: getIsLikeObj(model._getRpcJSONObject());
		return data != null ? data : false;
	}

	public static Long getLikeCountObj(JSONObject obj) {
		Long ret = null;
		try {
			Object data0 = obj == null ? null : obj.get(FIELD_LIKECOUNT);

			ret = (Long) ConvertUtils.jsonObjectToObject(data0, Long.class,
					null, 0, false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static Long getLikeCount(JSONObject obj) {
		Long ret = getLikeCountObj(obj);
		return ret != null ? ret : null;
	}

	public static Long likeCountFrom(RpcConvertInterface model) {
		Long data = model == null ? null
				: getLikeCountObj(model._getRpcJSONObject());
		return data != null ? data : null;
	}

	public static String getLikeCountStrObj(JSONObject obj) {
		String ret = null;
		try {
			Object data0 = obj == null ? null : obj.get(FIELD_LIKECOUNTSTR);

			ret = (String) ConvertUtils.jsonObjectToObject(data0,
					String.class, null, 0, false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static String getLikeCountStr(JSONObject obj) {
		String ret = getLikeCountStrObj(obj);
		return ret != null ? ret : null;
	}

	public static String likeCountStrFrom(RpcConvertInterface model) {
		String data = model == null ? null
				: getLikeCountStrObj(model._getRpcJSONObject());
		return data != null ? data : null;
	}

	public static Long getShareCountObj(JSONObject obj) {
		Long ret = null;
		try {
			Object data0 = obj == null ? null : obj.get(FIELD_SHARECOUNT);

			ret = (Long) ConvertUtils.jsonObjectToObject(data0, Long.class,
					null, 0, false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static Long getShareCount(JSONObject obj) {
		Long ret = getShareCountObj(obj);
		return ret != null ? ret : null;
	}

	public static Long shareCountFrom(RpcConvertInterface model) {
		Long data = model == null ? null
				: getShareCountObj(model._getRpcJSONObject());
		return data != null ? data : null;
	}

	public static String getShareCountStrObj(JSONObject obj) {
		String ret = null;
		try {
			Object data0 = obj == null ? null : obj.get(FIELD_SHARECOUNTSTR);

			ret = (String) ConvertUtils.jsonObjectToObject(data0,
					String.class, null, 0, false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static String getShareCountStr(JSONObject obj) {
		String ret = getShareCountStrObj(obj);
		return ret != null ? ret : null;
	}

	public static String shareCountStrFrom(RpcConvertInterface model) {
		String data = model == null ? null
				: getShareCountStrObj(model._getRpcJSONObject());
		return data != null ? data : null;
	}

	/**
	 * Converts the nested JSON value into a new BXShareInfo via ConvertUtils. Each call decodes
	 * again; only the instance getter caches the result.
	 */
	public static BXShareInfo getShareInfoObj(JSONObject obj) {
		BXShareInfo ret = null;
		try {
			Object data0 = obj == null ? null : obj.get(FIELD_SHAREINFO);

			ret = (BXShareInfo) ConvertUtils.jsonObjectToObject(data0,
					BXShareInfo.class, null, 0, false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static BXShareInfo getShareInfo(JSONObject obj) {
		BXShareInfo ret = getShareInfoObj(obj);
		return ret != null ? ret : null;
	}

	public static BXShareInfo shareInfoFrom(RpcConvertInterface model) {
		BXShareInfo data = model == null ? null
				: getShareInfoObj(model._getRpcJSONObject());
		return data != null ? data : null;
	}

	/**
	 * Same nested-model pattern, producing a BXCommunityUserInfo.
	 */
	public static BXCommunityUserInfo getUserInfoObj(JSONObject obj) {
		BXCommunityUserInfo ret = null;
		try {
			Object data0 = obj == null ? null : obj.get(FIELD_USERINFO);

			ret = (BXCommunityUserInfo) ConvertUtils.jsonObjectToObject(data0,
					BXCommunityUserInfo.class, null, 0, false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static BXCommunityUserInfo getUserInfo(JSONObject obj) {
		BXCommunityUserInfo ret = getUserInfoObj(obj);
		return ret != null ? ret : null;
	}

	public static BXCommunityUserInfo userInfoFrom(RpcConvertInterface model) {
		BXCommunityUserInfo data = model == null ? null
				: getUserInfoObj(model._getRpcJSONObject());
		return data != null ? data : null;
	}

	/**
	 * Same pattern as getCommentCountObj, applied to the video id key.
	 */
	public static Long getVideoIdObj(JSONObject obj) {
		Long ret = null;
		try {
			Object data0 = obj == null ? null : obj.get(FIELD_VIDEOID);

			ret = (Long) ConvertUtils.jsonObjectToObject(data0, Long.class,
					null, 0, false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static Long getVideoId(JSONObject obj) {
		Long ret = getVideoIdObj(obj);
		return ret != null ? ret : null;
	}

	public static Long videoIdFrom(RpcConvertInterface model) {
		Long data = model == null ? null
				: getVideoIdObj(model._getRpcJSONObject());
		return data != null ? data : null;
	}

	public static String getVideoTitleObj(JSONObject obj) {
		String ret = null;
		try {
			Object data0 = obj == null ? null : obj.get(FIELD_VIDEOTITLE);

			ret = (String) ConvertUtils.jsonObjectToObject(data0, String.class,
					null, 0, false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static String getVideoTitle(JSONObject obj) {
		String ret = getVideoTitleObj(obj);
		return ret != null ? ret : null;
	}

	public static String videoTitleFrom(RpcConvertInterface model) {
		String data = model == null ? null
				: getVideoTitleObj(model._getRpcJSONObject());
		return data != null ? data : null;
	}

	public static String getVideoUrlObj(JSONObject obj) {
		String ret = null;
		try {
			Object data0 = obj == null ? null : obj.get(FIELD_VIDEOURL);

			ret = (String) ConvertUtils.jsonObjectToObject(data0, String.class,
					null, 0, false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static String getVideoUrl(JSONObject obj) {
		String ret = getVideoUrlObj(obj);
		return ret != null ? ret : null;
	}

	public static String videoUrlFrom(RpcConvertInterface model) {
		String data = model == null ? null
				: getVideoUrlObj(model._getRpcJSONObject());
		return data != null ? data : null;
	}

	/**
	 * Both flags default to false, so the parsed object is used directly as the backing object.
	 */
	public static BXShortVideoInfo createFrom(String jsonString) {
		return (BXShortVideoInfo)createFrom(jsonString, false, false);
	}

	public static BXShortVideoInfo createFrom(String jsonString,
			boolean isConfusion) {
		return (BXShortVideoInfo)createFrom(jsonString, isConfusion, false);
	}

	public static BXShortVideoInfo createFrom(String jsonString,
			boolean isConfusion, boolean clone) {
		// The cast to Object steers the call to the generic overload instead of back into this
		// one.
		return (BXShortVideoInfo)createFrom((Object) jsonString, isConfusion, clone);
	}


	public static BXShortVideoInfo createFrom(JSONObject obj, boolean isConfusion) {
		return (BXShortVideoInfo)createFrom(obj, isConfusion, false);
	}

	public static BXShortVideoInfo createFrom(JSONObject obj, boolean isConfusion,
			boolean clone) {
		return (BXShortVideoInfo)createFrom((Object) obj, isConfusion, clone);
	}

	

	public static BXShortVideoInfo createFrom(BaseInterface model) {
		return (BXShortVideoInfo)createFrom(model, false, false);
	}

	public static BXShortVideoInfo createFrom(BaseInterface model,
			boolean isConfusion) {
		return (BXShortVideoInfo)createFrom(model, isConfusion, false);
	}

	public static BXShortVideoInfo createFrom(BaseInterface model,
			boolean isConfusion, boolean clone) {
		return (BXShortVideoInfo)createFrom((Object) model, isConfusion, clone);
	}

	
	/**
	 * Returns null when convertFrom rejects the input. For example, createFrom("[1]") and
	 * createFrom(" {}") both give null because neither string starts with "{". A string that
	 * starts with "{" but does not parse makes JSONObject.parseObject throw, and that exception
	 * escapes from here.
	 */
	public static BXShortVideoInfo createFrom(Object obj,
			boolean isConfusion, boolean clone) {
		BXShortVideoInfo ret = new BXShortVideoInfo();
		boolean state = ret.convertFrom(obj, isConfusion, clone);
		if (!state) {
			return null;
		}
		return ret;
	}

	/**
	 * A null obj makes this a no-op. A null newData removes the key rather than storing a JSON
	 * null, so a later read finds the key absent.
	 */
	public static void setCommentCount(Long newData, JSONObject obj) {
		if(obj == null){
			return;
		}
		try {
			if (newData == null) {
				obj.remove(FIELD_COMMENTCOUNT);
				return;
			}
			// The value is stored as a boxed Long; how it reads back depends on ConvertUtils
			// converting the stored object to Long.
			obj.put(FIELD_COMMENTCOUNT, (Long) newData);


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setCommentCountStr(String newData, JSONObject obj) {
		if(obj == null){
			return;
		}
		try {
			if (newData == null) {
				obj.remove(FIELD_COMMENTCOUNTSTR);
				return;
			}
			obj.put(FIELD_COMMENTCOUNTSTR, (String) newData);


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setCommunityUserId(Long newData, JSONObject obj) {
		if(obj == null){
			return;
		}
		try {
			if (newData == null) {
				obj.remove(FIELD_COMMUNITYUSERID);
				return;
			}
			obj.put(FIELD_COMMUNITYUSERID, (Long) newData);


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setConfigContent(String newData, JSONObject obj) {
		if(obj == null){
			return;
		}
		try {
			if (newData == null) {
				obj.remove(FIELD_CONFIGCONTENT);
				return;
			}
			obj.put(FIELD_CONFIGCONTENT, (String) newData);


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setConfigImgUrl(String newData, JSONObject obj) {
		if(obj == null){
			return;
		}
		try {
			if (newData == null) {
				obj.remove(FIELD_CONFIGIMGURL);
				return;
			}
			obj.put(FIELD_CONFIGIMGURL, (String) newData);


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setConfigJumpUrl(String newData, JSONObject obj) {
		if(obj == null){
			return;
		}
		try {
			if (newData == null) {
				obj.remove(FIELD_CONFIGJUMPURL);
				return;
			}
			obj.put(FIELD_CONFIGJUMPURL, (String) newData);


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setCoverImgUrl(String newData, JSONObject obj) {
		if(obj == null){
			return;
		}
		try {
			if (newData == null) {
				obj.remove(FIELD_COVERIMGURL);
				return;
			}
			obj.put(FIELD_COVERIMGURL, (String) newData);


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setDuration(String newData, JSONObject obj) {
		if(obj == null){
			return;
		}
		try {
			if (newData == null) {
				obj.remove(FIELD_DURATION);
				return;
			}
			obj.put(FIELD_DURATION, (String) newData);


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setFirstFrameImgUrl(String newData, JSONObject obj) {
		if(obj == null){
			return;
		}
		try {
			if (newData == null) {
				obj.remove(FIELD_FIRSTFRAMEIMGURL);
				return;
			}
			obj.put(FIELD_FIRSTFRAMEIMGURL, (String) newData);


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * newData is primitive, so there is no removal branch, and the key is always written when obj
	 * is non-null.
	 */
	public static void setIsLike(boolean newData, JSONObject obj) {
		if(obj == null){
			return;
		}
		try {
			obj.put(FIELD_ISLIKE, newData);


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setLikeCount(Long newData, JSONObject obj) {
		if(obj == null){
			return;
		}
		try {
			if (newData == null) {
				obj.remove(FIELD_LIKECOUNT);
				return;
			}
			obj.put(FIELD_LIKECOUNT, (Long) newData);


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setLikeCountStr(String newData, JSONObject obj) {
		if(obj == null){
			return;
		}
		try {
			if (newData == null) {
				obj.remove(FIELD_LIKECOUNTSTR);
				return;
			}
			obj.put(FIELD_LIKECOUNTSTR, (String) newData);


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setShareCount(Long newData, JSONObject obj) {
		if(obj == null){
			return;
		}
		try {
			if (newData == null) {
				obj.remove(FIELD_SHARECOUNT);
				return;
			}
			obj.put(FIELD_SHARECOUNT, (Long) newData);


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setShareCountStr(String newData, JSONObject obj) {
		if(obj == null){
			return;
		}
		try {
			if (newData == null) {
				obj.remove(FIELD_SHARECOUNTSTR);
				return;
			}
			obj.put(FIELD_SHARECOUNTSTR, (String) newData);


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stores the nested model's JSON form from _getAsObject(false), not the model object itself.
	 */
	public static void setShareInfo(BXShareInfo newData, JSONObject obj) {
		if(obj == null){
			return;
		}
		try {
			if (newData == null) {
				obj.remove(FIELD_SHAREINFO);
				return;
			}
			obj.put(FIELD_SHAREINFO, newData == null ? null : newData._getAsObject(false));


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same pattern as setShareInfo, storing the user model's JSON form under the userInfo key.
	 */
	public static void setUserInfo(BXCommunityUserInfo newData, JSONObject obj) {
		if(obj == null){
			return;
		}
		try {
			if (newData == null) {
				obj.remove(FIELD_USERINFO);
				return;
			}
			obj.put(FIELD_USERINFO, newData == null ? null : newData._getAsObject(false));


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same null-removes pattern as setCommentCount.
	 */
	public static void setVideoId(Long newData, JSONObject obj) {
		if(obj == null){
			return;
		}
		try {
			if (newData == null) {
				obj.remove(FIELD_VIDEOID);
				return;
			}
			obj.put(FIELD_VIDEOID, (Long) newData);


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setVideoTitle(String newData, JSONObject obj) {
		if(obj == null){
			return;
		}
		try {
			if (newData == null) {
				obj.remove(FIELD_VIDEOTITLE);
				return;
			}
			obj.put(FIELD_VIDEOTITLE, (String) newData);


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setVideoUrl(String newData, JSONObject obj) {
		if(obj == null){
			return;
		}
		try {
			if (newData == null) {
				obj.remove(FIELD_VIDEOURL);
				return;
			}
			obj.put(FIELD_VIDEOURL, (String) newData);


		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	public JSONObject _getAsJsonObject() {
		// Delegates with isConfusion false, which returns mObj itself, creating an empty one first
		// if it was null.
		return _getAsJsonObject(false);
	}

	public JSONObject _getAsJsonObject(boolean isConfusion) {
		// The cast holds because each branch of _getAsObject returns a JSONObject.
		return (JSONObject) this._getAsObject(false, isConfusion);
	}

	/**
	 * Converts the field named by _getDefalutField. That method returns null here, so this returns
	 * null unless a subclass overrides it.
	 */
	public Number _getAsNumber() {
		String field = _getDefalutField();
		if (field == null) {
			return null;
		}
		Number ret = null;
		try {
			ret = (Number) ConvertUtils.jsonObjectToObject(
					this._getField(field), Number.class, null, 0,
					false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	public Object _getAsObject(boolean isConfusion) {
		return this._getAsObject(isConfusion, false);
	}

	/**
	 * With mObj null, an empty JSONObject is created and attached first. The caller then receives
	 * that live object (or a copy when clone is true), so later writes to it show up in this
	 * instance. The isConfusion branch goes through toConfusionObject, which renames nothing.
	 */
	public Object _getAsObject(boolean isConfusion, boolean clone) {
		if (mObj == null) {
			checkAndCreate();
			return clone ? mObj.clone() : mObj;
		}
		if (!isConfusion) {
			return clone ? mObj.clone() : mObj;
		}
		return toConfusionObject(mObj, clone);
	}

	/**
	 * Same mechanism as _getAsNumber with String as the target type. Unless _getDefalutField is
	 * overridden, this returns null.
	 */
	public String _getAsString() {
		String field = _getDefalutField();
		if (field == null) {
			return null;
		}
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject(
					this._getField(field), String.class, null, 0,
					false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Returns the mapped name for any of the nineteen keys and null for anything else, e.g. "foo"
	 * gives null.
	 */
	public String _getConfusionName(String name) {
		checkAndInitial();
		String confusion = mFieldToConfusionMap.get(name);
		if (confusion != null)
			return confusion;
		return null;
	}



	/**
	 * Returning null disables _getAsNumber and _getAsString for this class.
	 */
	public String _getDefalutField() {
		return null;
	}

	/**
	 * Returns the raw stored value with no conversion, and it neither reads nor fills the cache.
	 */
	public Object _getField(String name) {
		if (mObj == null) {
			return null;
		}
		return mObj.get(name);
	}

	/**
	 * Returns null for a null name or an unknown key; see the type registrations in
	 * checkAndInitial for what known keys map to.
	 */
	public Class<?> _getFieldType(String name) {
		if (name == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}


	/**
	 * Returns null both when no cache exists yet and when the key has no entry.
	 */
	protected Object _getFromCache(String name) {
		if (mValueCache == null) {
			return null;
		}
		return mValueCache.get(name);
	}


	public Class<?>[] _getGenricFieldType(String fieldName) {
		// Instance form of the static lookup below; both return null for every field name.
		return BXShortVideoInfo._getGenricFieldTypeStatic(fieldName);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if (fieldName == null) {
			return null;
		}
		checkAndInitial();
		Class<?>[] value = mGenricFieldTypeMap.get(fieldName);
		return value;
	}
	/**
	 * Returns the backing object itself, which may be null. Edits made through this reference
	 * bypass the cache and mChanged, so a getter can keep returning an older cached value.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	/**
	 * Inverse of _getConfusionName. Unknown names map to null.
	 */
	public String _getRawName(String confusionName) {
		checkAndInitial();
		String raw = mConfusionToFieldMap.get(confusionName);

		if (raw != null)
			return raw;

		return null;
	}

	/**
	 * Same object as _getRawJSONObject; the static xxxFrom helpers read fields through this
	 * method.
	 */
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * Returns the key set of the shared static map, so every instance sees the same nineteen
	 * names.
	 */
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	/**
	 * Sets one field from an arbitrary value. A null value clears the field. The cache entry is
	 * dropped before the write so the next getter decodes the stored form again. mChanged is
	 * already true even if the put then fails and false is returned.
	 */
	public boolean _setField(String name, Object value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(name, null);
		try {
			// The value is converted using its runtime class before storing, so the stored form
			// depends on what ConvertUtils produces for that class.
			mObj.put(name,
					value == null ? null : ConvertUtils.objectToJSONObject(value,
							value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		// The observer receives the name exactly as passed, even one outside the nineteen known
		// keys.
		if (mObserver != null) {
			mObserver.onChanged(name);
		}
		return true;

	}

	/**
	 * Swaps the backing object as is. It does not set mChanged. The value cache is cleared, so
	 * the getters read the new object.
	 */
	public BXShortVideoInfo _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}

	/**
	 * Replaces any earlier observer; passing null turns notifications off.
	 */
	public void _setObjectObserver(RpcObjectObserver ob) {
		mObserver = ob;
	}


	/**
	 * A null value removes the entry, and if no cache exists yet, a null value creates nothing. A
	 * non-null value creates the map on first use and stores the value.
	 */
	protected void _setToCache(String name, Object value) {
		if (mValueCache == null) {
			if (value == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (value != null) {
			mValueCache.put(name, value);
		} else {
			mValueCache.remove(name);
		}
	}

	/**
	 * Every write path calls this first, because the static setters return without writing when
	 * given a null object.
	 */
	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}


	/**
	 * Builds a new instance through convertFrom with clone true, so it gets JSONObject.clone() of
	 * mObj, mChanged false, no observer and an empty cache. If mObj is null, convertFrom rejects
	 * it and the clone's mObj stays null.
	 */
	public Object clone() {
		return new BXShortVideoInfo(mObj, false, true);

	}



	public BXShortVideoInfo cloneThis() {
		return (BXShortVideoInfo) clone();
	}

	/**
	 * Returns the input unchanged, or its JSONObject.clone() when clone is true; no keys are
	 * renamed.
	 */
	public JSONObject confusionToRawObject(JSONObject tagObj, boolean clone) {
		if (tagObj == null) {
			return tagObj;
		}
		return clone ? (JSONObject) tagObj.clone() : tagObj;
	}

	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}

	public boolean convertFrom(Object obj, boolean isConfusion) {
		return convertFrom(obj, isConfusion, false);
	}

	/**
	 * Replaces the backing object and returns whether the input was accepted. A JSONObject is
	 * checked first, then a BaseInterface, then a String. mChanged is reset to false for any
	 * non-null input, including inputs that are rejected later (for example an Integer). The cache
	 * is cleared only on accepted paths.
	 */
	public boolean convertFrom(Object obj, boolean isConfusion, boolean clone) {
		if(obj == null){
			return false;
		}
		// Reset before the type checks, so a rejected non-null input also leaves mChanged false.
		mChanged = false;

		if (obj instanceof JSONObject) {
			_clearCache();
			JSONObject tmpObj = (JSONObject) obj;
			if (isConfusion) {
				// The isConfusion path still honours clone, because confusionToRawObject clones
				// when asked.
				tmpObj = confusionToRawObject(tmpObj, clone);
			} else {
				if (clone) {
					tmpObj = (JSONObject) tmpObj.clone();
				}
			}
			mObj = tmpObj;
			return true;
		} else if (obj instanceof BaseInterface) {
			_clearCache();
			// The BaseInterface path ignores isConfusion and casts the other model's result; a
			// model whose _getAsObject returns something other than a JSONObject would raise
			// ClassCastException here.
			JSONObject tmpObj = (JSONObject) ((BaseInterface) obj)._getAsObject(
					false, clone);
			mObj = tmpObj;
			return true;
		} else if (obj instanceof String) {
			String jsonString = (String) obj;
			// Only a leading "{" is accepted, so " {}" or "[1]" return false. The cache is cleared
			// before parsing, so a parse exception leaves mObj unchanged but the cache already
			// emptied.
			if (jsonString.startsWith("{")) {
				_clearCache();
				// Parses into a fresh object. The clone branches below therefore add a second copy
				// rather than protect the caller's data.
				JSONObject tmpObj = JSONObject.parseObject(jsonString);
				if (isConfusion) {
					tmpObj = confusionToRawObject(tmpObj, clone);
				} else {
					if (clone) {
						tmpObj = (JSONObject) tmpObj.clone();
					}
				}
				mObj =  tmpObj;
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * With model null this uses this instance. _getAsObject(true) then returns mObj itself,
	 * convertFrom adopts that same object, and the net effect is an emptied cache and mChanged
	 * reset to false. If mObj was null, an empty object is created first.
	 */
	public boolean convertFromSuper(BaseInterface model) {
		if (model == null) {
			model = this;
		}
		return convertFrom(model._getAsObject(true), true);
	}

	public boolean convertTo(BaseInterface model) {
		return convertTo(model, false);
	}

	/**
	 * Hands this instance's backing object to model.convertFrom, with false as the second argument
	 * and isConfusion as the third. Returns false for a null model, or when that call rejects the
	 * input, for example when mObj is null.
	 */
	public boolean convertTo(BaseInterface model, boolean isConfusion) {
		if (model == null) {
			return false;
		}
		return model.convertFrom(mObj, false, isConfusion);
	}
	/**
	 * All instance getters follow this pattern. A null mObj gives null without touching the cache;
	 * otherwise a cached value is returned, or the JSON is decoded and the result cached.
	 */
	public Long getCommentCount() {
		if (mObj == null) {
			return null;
		}

		// A cached non-null value wins even if mObj was edited through _getRawJSONObject. Only
		// _clearCache, the setters, _setField, merge, _setJSONObject and convertFrom refresh it.
		Long retObj = (Long) _getFromCache(FIELD_COMMENTCOUNT);
		if (retObj != null) {
			return retObj;
		}

		Long ret = getCommentCountObj(mObj);
		// A null result removes rather than stores, so a missing key is decoded again on every
		// call.
		_setToCache(FIELD_COMMENTCOUNT, ret);

		return ret != null ? ret : null;
	}

	public String getCommentCountStr() {
		if (mObj == null) {
			return null;
		}

		String retObj = (String) _getFromCache(FIELD_COMMENTCOUNTSTR);
		if (retObj != null) {
			return retObj;
		}

		String ret = getCommentCountStrObj(mObj);
		_setToCache(FIELD_COMMENTCOUNTSTR, ret);

		return ret != null ? ret : null;
	}

	public Long getCommunityUserId() {
		if (mObj == null) {
			return null;
		}

		Long retObj = (Long) _getFromCache(FIELD_COMMUNITYUSERID);
		if (retObj != null) {
			return retObj;
		}

		Long ret = getCommunityUserIdObj(mObj);
		_setToCache(FIELD_COMMUNITYUSERID, ret);

		return ret != null ? ret : null;
	}

	public String getConfigContent() {
		if (mObj == null) {
			return null;
		}

		String retObj = (String) _getFromCache(FIELD_CONFIGCONTENT);
		if (retObj != null) {
			return retObj;
		}

		String ret = getConfigContentObj(mObj);
		_setToCache(FIELD_CONFIGCONTENT, ret);

		return ret != null ? ret : null;
	}

	public String getConfigImgUrl() {
		if (mObj == null) {
			return null;
		}

		String retObj = (String) _getFromCache(FIELD_CONFIGIMGURL);
		if (retObj != null) {
			return retObj;
		}

		String ret = getConfigImgUrlObj(mObj);
		_setToCache(FIELD_CONFIGIMGURL, ret);

		return ret != null ? ret : null;
	}

	public String getConfigJumpUrl() {
		if (mObj == null) {
			return null;
		}

		String retObj = (String) _getFromCache(FIELD_CONFIGJUMPURL);
		if (retObj != null) {
			return retObj;
		}

		String ret = getConfigJumpUrlObj(mObj);
		_setToCache(FIELD_CONFIGJUMPURL, ret);

		return ret != null ? ret : null;
	}

	public String getCoverImgUrl() {
		if (mObj == null) {
			return null;
		}

		String retObj = (String) _getFromCache(FIELD_COVERIMGURL);
		if (retObj != null) {
			return retObj;
		}

		String ret = getCoverImgUrlObj(mObj);
		_setToCache(FIELD_COVERIMGURL, ret);

		return ret != null ? ret : null;
	}

	public String getDuration() {
		if (mObj == null) {
			return null;
		}

		String retObj = (String) _getFromCache(FIELD_DURATION);
		if (retObj != null) {
			return retObj;
		}

		String ret = getDurationObj(mObj);
		_setToCache(FIELD_DURATION, ret);

		return ret != null ? ret : null;
	}

	public String getFirstFrameImgUrl() {
		if (mObj == null) {
			return null;
		}

		String retObj = (String) _getFromCache(FIELD_FIRSTFRAMEIMGURL);
		if (retObj != null) {
			return retObj;
		}

		String ret = getFirstFrameImgUrlObj(mObj);
		_setToCache(FIELD_FIRSTFRAMEIMGURL, ret);

		return ret != null ? ret : null;
	}

	/**
	 * Returns false, not null, for a null mObj, a missing key or a failed conversion.
	 */
	public boolean getIsLike() {
		if (mObj == null) {
			return false;
		}

		Boolean retObj = (Boolean) _getFromCache(FIELD_ISLIKE);
		if (retObj != null) {
			return retObj;
		}

		Boolean ret = getIsLikeObj(mObj);
		_setToCache(FIELD_ISLIKE, ret);

		// Auto-unboxes the decoded value; the null check keeps a missing key from throwing.
		return ret != null ? ret : false;
	}

	public Long getLikeCount() {
		if (mObj == null) {
			return null;
		}

		Long retObj = (Long) _getFromCache(FIELD_LIKECOUNT);
		if (retObj != null) {
			return retObj;
		}

		Long ret = getLikeCountObj(mObj);
		_setToCache(FIELD_LIKECOUNT, ret);

		return ret != null ? ret : null;
	}

	public String getLikeCountStr() {
		if (mObj == null) {
			return null;
		}

		String retObj = (String) _getFromCache(FIELD_LIKECOUNTSTR);
		if (retObj != null) {
			return retObj;
		}

		String ret = getLikeCountStrObj(mObj);
		_setToCache(FIELD_LIKECOUNTSTR, ret);

		return ret != null ? ret : null;
	}

	public Long getShareCount() {
		if (mObj == null) {
			return null;
		}

		Long retObj = (Long) _getFromCache(FIELD_SHARECOUNT);
		if (retObj != null) {
			return retObj;
		}

		Long ret = getShareCountObj(mObj);
		_setToCache(FIELD_SHARECOUNT, ret);

		return ret != null ? ret : null;
	}

	public String getShareCountStr() {
		if (mObj == null) {
			return null;
		}

		String retObj = (String) _getFromCache(FIELD_SHARECOUNTSTR);
		if (retObj != null) {
			return retObj;
		}

		String ret = getShareCountStrObj(mObj);
		_setToCache(FIELD_SHARECOUNTSTR, ret);

		return ret != null ? ret : null;
	}

	/**
	 * The first call decodes a new BXShareInfo from the nested JSON and caches it. Later calls
	 * return that same instance until the cache entry is replaced or cleared.
	 */
	public BXShareInfo getShareInfo() {
		if (mObj == null) {
			return null;
		}

		BXShareInfo retObj = (BXShareInfo) _getFromCache(FIELD_SHAREINFO);
		if (retObj != null) {
			return retObj;
		}

		Object ret = getShareInfoObj(mObj);
		_setToCache(FIELD_SHAREINFO, ret);

		return ret != null ? (BXShareInfo) ret : null;
	}

	/**
	 * Same caching behaviour as getShareInfo, for the user model.
	 */
	public BXCommunityUserInfo getUserInfo() {
		if (mObj == null) {
			return null;
		}

		BXCommunityUserInfo retObj = (BXCommunityUserInfo) _getFromCache(FIELD_USERINFO);
		if (retObj != null) {
			return retObj;
		}

		Object ret = getUserInfoObj(mObj);
		_setToCache(FIELD_USERINFO, ret);

		return ret != null ? (BXCommunityUserInfo) ret : null;
	}

	/**
	 * Same cached read as getCommentCount, applied to the video id key.
	 */
	public Long getVideoId() {
		if (mObj == null) {
			return null;
		}

		Long retObj = (Long) _getFromCache(FIELD_VIDEOID);
		if (retObj != null) {
			return retObj;
		}

		Long ret = getVideoIdObj(mObj);
		_setToCache(FIELD_VIDEOID, ret);

		return ret != null ? ret : null;
	}

	public String getVideoTitle() {
		if (mObj == null) {
			return null;
		}

		String retObj = (String) _getFromCache(FIELD_VIDEOTITLE);
		if (retObj != null) {
			return retObj;
		}

		String ret = getVideoTitleObj(mObj);
		_setToCache(FIELD_VIDEOTITLE, ret);

		return ret != null ? ret : null;
	}

	public String getVideoUrl() {
		if (mObj == null) {
			return null;
		}

		String retObj = (String) _getFromCache(FIELD_VIDEOURL);
		if (retObj != null) {
			return retObj;
		}

		String ret = getVideoUrlObj(mObj);
		_setToCache(FIELD_VIDEOURL, ret);

		return ret != null ? ret : null;
	}
	


	/**
	 * Reports the flag set by setters, _setField and merge; _setJSONObject leaves it as it was.
	 */
	public boolean hasChanged() {
		return mChanged;
	}
	
	/**
	 * Copies every top-level key of obj into mObj, overwriting matching keys and keeping keys obj
	 * lacks. Nested objects are replaced whole, not merged. A null obj returns false without
	 * setting mChanged.
	 */
	public boolean merge(JSONObject obj, boolean isConfusion) {
		if (obj == null) {
			return false;
		}
		mChanged = true;
		try {
			// Cleared up front because any of the nineteen keys may be overwritten below.
			_clearCache();
			if (isConfusion) {
				// confusionToRawObject with clone false returns obj itself, so this step renames
				// nothing.
				obj = confusionToRawObject(obj, false);
			}
			checkAndCreate();
			for (String key : obj.keySet()) {
				Object value = obj.get(key);
				mObj.put(key, value);
			}
			
			// Notifies once with a null name, since many fields may have changed at once.
			if (mObserver!= null)
				mObserver.onChanged(null);
			
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}


	public boolean merge(BaseInterface model) {
		if (model == null) {
			return false;
		}
		// Reads the model's backing object without cloning and merges its keys. When model is this
		// instance, each key is written back onto itself.
		return merge((JSONObject) model._getAsObject(false), false);
	}

	

	
	/**
	 * Every instance setter follows this order: mark the change, ensure mObj exists, update the
	 * cache, write the JSON through the static setter, then notify.
	 */
	public void setCommentCount(Long newData) {

        mChanged = true;

        // Without this, the static setter would see a null object and silently skip the write.
        checkAndCreate();
        // A null newData removes the cache entry, matching the key removal in the static setter,
        // so the next get reads absence.
        _setToCache("commentCount", newData);

		setCommentCount(newData, mObj);

		if (mObserver!= null)
			mObserver.onChanged(FIELD_COMMENTCOUNT);
	}

	public void setCommentCountStr(String newData) {

        mChanged = true;

        checkAndCreate();
        _setToCache("commentCountStr", newData);

		setCommentCountStr(newData, mObj);

		if (mObserver!= null)
			mObserver.onChanged(FIELD_COMMENTCOUNTSTR);
	}

	public void setCommunityUserId(Long newData) {

        mChanged = true;

        checkAndCreate();
        _setToCache("communityUserId", newData);

		setCommunityUserId(newData, mObj);

		if (mObserver!= null)
			mObserver.onChanged(FIELD_COMMUNITYUSERID);
	}

	public void setConfigContent(String newData) {

        mChanged = true;

        checkAndCreate();
        _setToCache("configContent", newData);

		setConfigContent(newData, mObj);

		if (mObserver!= null)
			mObserver.onChanged(FIELD_CONFIGCONTENT);
	}

	public void setConfigImgUrl(String newData) {

        mChanged = true;

        checkAndCreate();
        _setToCache("configImgUrl", newData);

		setConfigImgUrl(newData, mObj);

		if (mObserver!= null)
			mObserver.onChanged(FIELD_CONFIGIMGURL);
	}

	public void setConfigJumpUrl(String newData) {

        mChanged = true;

        checkAndCreate();
        _setToCache("configJumpUrl", newData);

		setConfigJumpUrl(newData, mObj);

		if (mObserver!= null)
			mObserver.onChanged(FIELD_CONFIGJUMPURL);
	}

	public void setCoverImgUrl(String newData) {

        mChanged = true;

        checkAndCreate();
        _setToCache("coverImgUrl", newData);

		setCoverImgUrl(newData, mObj);

		if (mObserver!= null)
			mObserver.onChanged(FIELD_COVERIMGURL);
	}

	public void setDuration(String newData) {

        mChanged = true;

        checkAndCreate();
        _setToCache("duration", newData);

		setDuration(newData, mObj);

		if (mObserver!= null)
			mObserver.onChanged(FIELD_DURATION);
	}

	public void setFirstFrameImgUrl(String newData) {

        mChanged = true;

        checkAndCreate();
        _setToCache("firstFrameImgUrl", newData);

		setFirstFrameImgUrl(newData, mObj);

		if (mObserver!= null)
			mObserver.onChanged(FIELD_FIRSTFRAMEIMGURL);
	}

	/**
	 * The primitive is autoboxed into the cache; false is cached too, since the cached Boolean is
	 * non-null.
	 */
	public void setIsLike(boolean newData) {

        mChanged = true;

        checkAndCreate();
        _setToCache("isLike", newData);

		setIsLike(newData, mObj);

		if (mObserver!= null)
			mObserver.onChanged(FIELD_ISLIKE);
	}

	public void setLikeCount(Long newData) {

        mChanged = true;

        checkAndCreate();
        _setToCache("likeCount", newData);

		setLikeCount(newData, mObj);

		if (mObserver!= null)
			mObserver.onChanged(FIELD_LIKECOUNT);
	}

	public void setLikeCountStr(String newData) {

        mChanged = true;

        checkAndCreate();
        _setToCache("likeCountStr", newData);

		setLikeCountStr(newData, mObj);

		if (mObserver!= null)
			mObserver.onChanged(FIELD_LIKECOUNTSTR);
	}

	public void setShareCount(Long newData) {

        mChanged = true;

        checkAndCreate();
        _setToCache("shareCount", newData);

		setShareCount(newData, mObj);

		if (mObserver!= null)
			mObserver.onChanged(FIELD_SHARECOUNT);
	}

	public void setShareCountStr(String newData) {

        mChanged = true;

        checkAndCreate();
        _setToCache("shareCountStr", newData);

		setShareCountStr(newData, mObj);

		if (mObserver!= null)
			mObserver.onChanged(FIELD_SHARECOUNTSTR);
	}

	/**
	 * The cache keeps the given model object while the JSON holds its _getAsObject(false) form.
	 * getShareInfo therefore returns the very object passed here until the cache is cleared.
	 */
	public void setShareInfo(BXShareInfo newData) {

        mChanged = true;

        checkAndCreate();
        _setToCache("shareInfo", newData);

		setShareInfo(newData, mObj);

		if (mObserver!= null)
			mObserver.onChanged(FIELD_SHAREINFO);
	}

	/**
	 * Same cache-versus-JSON split as setShareInfo, for the user model.
	 */
	public void setUserInfo(BXCommunityUserInfo newData) {

        mChanged = true;

        checkAndCreate();
        _setToCache("userInfo", newData);

		setUserInfo(newData, mObj);

		if (mObserver!= null)
			mObserver.onChanged(FIELD_USERINFO);
	}

	/**
	 * Same sequence as setCommentCount, applied to the video id key.
	 */
	public void setVideoId(Long newData) {

        mChanged = true;

        checkAndCreate();
        _setToCache("videoId", newData);

		setVideoId(newData, mObj);

		if (mObserver!= null)
			mObserver.onChanged(FIELD_VIDEOID);
	}

	public void setVideoTitle(String newData) {

        mChanged = true;

        checkAndCreate();
        _setToCache("videoTitle", newData);

		setVideoTitle(newData, mObj);

		if (mObserver!= null)
			mObserver.onChanged(FIELD_VIDEOTITLE);
	}

	public void setVideoUrl(String newData) {

        mChanged = true;

        checkAndCreate();
        _setToCache("videoUrl", newData);

		setVideoUrl(newData, mObj);

		if (mObserver!= null)
			mObserver.onChanged(FIELD_VIDEOURL);
	}



	/**
	 * Returns the input or its clone with no renaming, so the isConfusion branch of _getAsObject
	 * yields the same keys as the raw branch.
	 */
	public JSONObject toConfusionObject(JSONObject tagObj, boolean clone) {
		if (tagObj == null) {
			return tagObj;
		}
		return clone ? (JSONObject) tagObj.clone() : tagObj;
	}
	
	/**
	 * Same text as toString: "{}" when mObj is null.
	 */
	public String toJSONString() {
		return toString();
	}
	/**
	 * Unlike _getAsObject, this does not create mObj; a null backing object prints as "{}".
	 */
	public String toString() {
		if (mObj == null) {
			return "{}";
		}
		return mObj.toString();
	}

	

	
}
