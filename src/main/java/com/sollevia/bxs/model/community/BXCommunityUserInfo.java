/*
 * Holds one community user's profile as a fastjson JSONObject (mObj) and reads and writes its
 * eighty keys in three ways: static getX/getXObj readers and setX writers that work on any
 * JSONObject, static xFrom readers that take the JSON of any RpcConvertInterface, and instance
 * getters and setters that work on the held object. Instance getters look in a per-instance
 * ConcurrentHashMap of values already converted. On a miss they convert the raw JSON value with
 * ConvertUtils and keep any non-null result. Instance setters write the cache first, then the
 * JSON, and then tell an optional RpcObjectObserver which key changed. Every constructor and
 * createFrom overload ends in convertFrom, which replaces the held object from a JSONObject,
 * another BaseInterface, or a string starting with "{", clearing the cache when it does. A
 * class-wide table, built on first use, maps each key to itself in both directions and to its Java
 * type for the BaseInterface lookup methods.
 */
package com.sollevia.bxs.model.community;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import com.obbelix.generic.rpc.common.ConvertUtils;
import java.util.Set;
import com.alibaba.fastjson.JSONException;

/**
 * Implements BaseInterface and RpcConvertInterface by handing out the held JSONObject:
 * _getRpcJSONObject, _getRawJSONObject and _getAsObject(false, false) all return mObj itself. Code
 * that edits that returned object changes this instance's data without passing through the
 * setters, so mChanged, the value cache and the observer are not involved in such edits.
 */
public class BXCommunityUserInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	/**
	 * The backing data, null until a constructor, convertFrom, _setJSONObject or a first write
	 * supplies one. Instance getters treat null as "every field absent" and return their default
	 * without creating anything, while each instance setter, _setField and merge first create an
	 * empty object through checkAndCreate.
	 */
	protected JSONObject mObj;
	/**
	 * Set to true by each instance setter, by _setField and by merge, even when merge's input has
	 * no keys. Reset to false by every convertFrom call with a non-null argument, whether or not
	 * that call then adopts anything. hasChanged reports it.
	 */
	protected boolean mChanged;
	/**
	 * Single optional listener, told after each write: setters and _setField pass the key they
	 * changed, merge passes null. A later _setObjectObserver call replaces it, and clone does not
	 * carry it over to the copy.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Per-instance memo of converted values keyed by field name, allocated only when the first
	 * non-null value is stored. It holds non-null values only, because _setToCache turns a null
	 * into a removal. It is emptied whenever the backing object is replaced or merged into.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * Each FIELD_ constant and its _CONFUSION partner hold the same text, which is also the JSON
	 * key used by the accessors below. The accessors spell their keys as string literals, so
	 * editing a constant here does not change what they read or write.
	 */
	public static final String FIELD_SHAREREADDETAIL = "shareReadDetail";
	public static final String FIELD_SHAREREADDETAIL_CONFUSION = "shareReadDetail";

	public static final String FIELD_SHAREREADDETAILURL = "shareReadDetailUrl";
	public static final String FIELD_SHAREREADDETAILURL_CONFUSION = "shareReadDetailUrl";

	public static final String FIELD_ISEXISTSUNREADSHAREINFO = "isExistsUnreadShareInfo";
	public static final String FIELD_ISEXISTSUNREADSHAREINFO_CONFUSION = "isExistsUnreadShareInfo";

	public static final String FIELD_QUESTIONCOUNT = "questionCount";
	public static final String FIELD_QUESTIONCOUNT_CONFUSION = "questionCount";

	public static final String FIELD_QUESTIONCOUNTSTR = "questionCountStr";
	public static final String FIELD_QUESTIONCOUNTSTR_CONFUSION = "questionCountStr";

	public static final String FIELD_ANSWERCOUNT = "answerCount";
	public static final String FIELD_ANSWERCOUNT_CONFUSION = "answerCount";

	public static final String FIELD_ANSWERCOUNTSTR = "answerCountStr";
	public static final String FIELD_ANSWERCOUNTSTR_CONFUSION = "answerCountStr";

	public static final String FIELD_TOPICCOUNT = "topicCount";
	public static final String FIELD_TOPICCOUNT_CONFUSION = "topicCount";

	public static final String FIELD_TOPICCOUNTSTR = "topicCountStr";
	public static final String FIELD_TOPICCOUNTSTR_CONFUSION = "topicCountStr";

	public static final String FIELD_PERSONALDYNAMICCOUNT = "personalDynamicCount";
	public static final String FIELD_PERSONALDYNAMICCOUNT_CONFUSION = "personalDynamicCount";

	public static final String FIELD_PERSONALDYNAMICCOUNTSTR = "personalDynamicCountStr";
	public static final String FIELD_PERSONALDYNAMICCOUNTSTR_CONFUSION = "personalDynamicCountStr";

	public static final String FIELD_ISCURRENTUSER = "isCurrentUser";
	public static final String FIELD_ISCURRENTUSER_CONFUSION = "isCurrentUser";

	public static final String FIELD_AGREECOUNT = "agreeCount";
	public static final String FIELD_AGREECOUNT_CONFUSION = "agreeCount";

	public static final String FIELD_AGREECOUNTSTR = "agreeCountStr";
	public static final String FIELD_AGREECOUNTSTR_CONFUSION = "agreeCountStr";

	public static final String FIELD_FANSCOUNT = "fansCount";
	public static final String FIELD_FANSCOUNT_CONFUSION = "fansCount";

	public static final String FIELD_FANSCOUNTSTR = "fansCountStr";
	public static final String FIELD_FANSCOUNTSTR_CONFUSION = "fansCountStr";

	public static final String FIELD_FOCUSUSERCOUNT = "focusUserCount";
	public static final String FIELD_FOCUSUSERCOUNT_CONFUSION = "focusUserCount";

	public static final String FIELD_FOCUSUSERCOUNTSTR = "focusUserCountStr";
	public static final String FIELD_FOCUSUSERCOUNTSTR_CONFUSION = "focusUserCountStr";

	public static final String FIELD_FOCUSQUESTIONCOUNT = "focusQuestionCount";
	public static final String FIELD_FOCUSQUESTIONCOUNT_CONFUSION = "focusQuestionCount";

	public static final String FIELD_FOCUSQUESTIONCOUNTSTR = "focusQuestionCountStr";
	public static final String FIELD_FOCUSQUESTIONCOUNTSTR_CONFUSION = "focusQuestionCountStr";

	public static final String FIELD_FOCUSCOUNT = "focusCount";
	public static final String FIELD_FOCUSCOUNT_CONFUSION = "focusCount";

	public static final String FIELD_FOCUSCOUNTSTR = "focusCountStr";
	public static final String FIELD_FOCUSCOUNTSTR_CONFUSION = "focusCountStr";

	public static final String FIELD_FOCUSTIME = "focusTime";
	public static final String FIELD_FOCUSTIME_CONFUSION = "focusTime";

	public static final String FIELD_EXPERTDETAILURL = "expertDetailUrl";
	public static final String FIELD_EXPERTDETAILURL_CONFUSION = "expertDetailUrl";

	public static final String FIELD_EXPERTCONSULTURL = "expertConsultUrl";
	public static final String FIELD_EXPERTCONSULTURL_CONFUSION = "expertConsultUrl";

	public static final String FIELD_LIVEHOSTURL = "liveHostUrl";
	public static final String FIELD_LIVEHOSTURL_CONFUSION = "liveHostUrl";

	public static final String FIELD_MEMBERNAME = "memberName";
	public static final String FIELD_MEMBERNAME_CONFUSION = "memberName";

	public static final String FIELD_MEMBERICONURL = "memberIconUrl";
	public static final String FIELD_MEMBERICONURL_CONFUSION = "memberIconUrl";

	public static final String FIELD_MEMBERJUMPURL = "memberJumpUrl";
	public static final String FIELD_MEMBERJUMPURL_CONFUSION = "memberJumpUrl";

	public static final String FIELD_VIEWACHIEVEMENTJUMPURL = "viewAchievementJumpUrl";
	public static final String FIELD_VIEWACHIEVEMENTJUMPURL_CONFUSION = "viewAchievementJumpUrl";

	public static final String FIELD_VIPMEMBERJUMPURL = "vipMemberJumpUrl";
	public static final String FIELD_VIPMEMBERJUMPURL_CONFUSION = "vipMemberJumpUrl";

	public static final String FIELD_VIPMEMBERTYPE = "vipMemberType";
	public static final String FIELD_VIPMEMBERTYPE_CONFUSION = "vipMemberType";

	public static final String FIELD_VIPMEMBERREMAINDAYS = "vipMemberRemainDays";
	public static final String FIELD_VIPMEMBERREMAINDAYS_CONFUSION = "vipMemberRemainDays";

	public static final String FIELD_RESUME = "resume";
	public static final String FIELD_RESUME_CONFUSION = "resume";

	public static final String FIELD_PRESTIGECOUNT = "prestigeCount";
	public static final String FIELD_PRESTIGECOUNT_CONFUSION = "prestigeCount";

	public static final String FIELD_PRESTIGECOUNTSTR = "prestigeCountStr";
	public static final String FIELD_PRESTIGECOUNTSTR_CONFUSION = "prestigeCountStr";

	public static final String FIELD_COMMUNITYUSERTITLE = "communityUserTitle";
	public static final String FIELD_COMMUNITYUSERTITLE_CONFUSION = "communityUserTitle";

	public static final String FIELD_COMMUNITYUSERTITLEIMGURL = "communityUserTitleImgUrl";
	public static final String FIELD_COMMUNITYUSERTITLEIMGURL_CONFUSION = "communityUserTitleImgUrl";

	public static final String FIELD_BECOMECOMMUNITYUSERURL = "becomeCommunityUserUrl";
	public static final String FIELD_BECOMECOMMUNITYUSERURL_CONFUSION = "becomeCommunityUserUrl";

	public static final String FIELD_LOGOIMG = "logoImg";
	public static final String FIELD_LOGOIMG_CONFUSION = "logoImg";

	public static final String FIELD_NAME = "name";
	public static final String FIELD_NAME_CONFUSION = "name";

	public static final String FIELD_USERID = "userId";
	public static final String FIELD_USERID_CONFUSION = "userId";

	public static final String FIELD_USERUUID = "userUuid";
	public static final String FIELD_USERUUID_CONFUSION = "userUuid";

	public static final String FIELD_SEX = "sex";
	public static final String FIELD_SEX_CONFUSION = "sex";

	public static final String FIELD_USERTYPE = "userType";
	public static final String FIELD_USERTYPE_CONFUSION = "userType";

	public static final String FIELD_LEVEL = "level";
	public static final String FIELD_LEVEL_CONFUSION = "level";

	public static final String FIELD_HASFOCUS = "hasFocus";
	public static final String FIELD_HASFOCUS_CONFUSION = "hasFocus";

	public static final String FIELD_COMPANYNAME = "companyName";
	public static final String FIELD_COMPANYNAME_CONFUSION = "companyName";

	public static final String FIELD_COMPANYNAMEORTITLE = "companyNameOrTitle";
	public static final String FIELD_COMPANYNAMEORTITLE_CONFUSION = "companyNameOrTitle";

	public static final String FIELD_AGREECOUNTURL = "agreeCountUrl";
	public static final String FIELD_AGREECOUNTURL_CONFUSION = "agreeCountUrl";

	public static final String FIELD_EXCELLENTCOURSECOUNT = "excellentCourseCount";
	public static final String FIELD_EXCELLENTCOURSECOUNT_CONFUSION = "excellentCourseCount";

	public static final String FIELD_EXCELLENTCOURSECOUNTSTR = "excellentCourseCountStr";
	public static final String FIELD_EXCELLENTCOURSECOUNTSTR_CONFUSION = "excellentCourseCountStr";

	public static final String FIELD_COMMENTCOUNT = "commentCount";
	public static final String FIELD_COMMENTCOUNT_CONFUSION = "commentCount";

	/**
	 * supportCount is a separate key from supportCount390 below, and is stored and read as a
	 * String while supportCount390 is an Integer; each has its own accessors.
	 */
	public static final String FIELD_SUPPORTCOUNT = "supportCount";
	public static final String FIELD_SUPPORTCOUNT_CONFUSION = "supportCount";

	public static final String FIELD_SUPPORTCOUNT390 = "supportCount390";
	public static final String FIELD_SUPPORTCOUNT390_CONFUSION = "supportCount390";

	public static final String FIELD_SUPPORTCOUNT390STR = "supportCount390Str";
	public static final String FIELD_SUPPORTCOUNT390STR_CONFUSION = "supportCount390Str";

	public static final String FIELD_FAVOURITECOUNT = "favouriteCount";
	public static final String FIELD_FAVOURITECOUNT_CONFUSION = "favouriteCount";

	public static final String FIELD_WONDERFULCOMMENTCOUNT = "wonderfulCommentCount";
	public static final String FIELD_WONDERFULCOMMENTCOUNT_CONFUSION = "wonderfulCommentCount";

	public static final String FIELD_LEARNINGNEWSCOUNT = "learningNewsCount";
	public static final String FIELD_LEARNINGNEWSCOUNT_CONFUSION = "learningNewsCount";

	public static final String FIELD_LEARNINGNEWSCOUNTSTR = "learningNewsCountStr";
	public static final String FIELD_LEARNINGNEWSCOUNTSTR_CONFUSION = "learningNewsCountStr";

	public static final String FIELD_COMMUNITYNEWSCOUNT = "communityNewsCount";
	public static final String FIELD_COMMUNITYNEWSCOUNT_CONFUSION = "communityNewsCount";

	public static final String FIELD_USERFAVOURITECOUNT = "userFavouriteCount";
	public static final String FIELD_USERFAVOURITECOUNT_CONFUSION = "userFavouriteCount";

	public static final String FIELD_USERFAVOURITECOUNTSTR = "userFavouriteCountStr";
	public static final String FIELD_USERFAVOURITECOUNTSTR_CONFUSION = "userFavouriteCountStr";

	/**
	 * userFavouriteCountV53 is its own Long key, independent of userFavouriteCount; writing one
	 * does not touch the other.
	 */
	public static final String FIELD_USERFAVOURITECOUNTV53 = "userFavouriteCountV53";
	public static final String FIELD_USERFAVOURITECOUNTV53_CONFUSION = "userFavouriteCountV53";

	public static final String FIELD_ISLIVEHOST = "isLiveHost";
	public static final String FIELD_ISLIVEHOST_CONFUSION = "isLiveHost";

	public static final String FIELD_LIVECOUNT = "liveCount";
	public static final String FIELD_LIVECOUNT_CONFUSION = "liveCount";

	public static final String FIELD_LIVECOUNTSTR = "liveCountStr";
	public static final String FIELD_LIVECOUNTSTR_CONFUSION = "liveCountStr";

	public static final String FIELD_GAINCOMMUNITYTITLEURL = "gainCommunityTitleUrl";
	public static final String FIELD_GAINCOMMUNITYTITLEURL_CONFUSION = "gainCommunityTitleUrl";

	public static final String FIELD_MYASKCOUNT = "myAskCount";
	public static final String FIELD_MYASKCOUNT_CONFUSION = "myAskCount";

	public static final String FIELD_MYPHOTOCOUNT = "myPhotoCount";
	public static final String FIELD_MYPHOTOCOUNT_CONFUSION = "myPhotoCount";

	public static final String FIELD_MYPHOTOCOUNTSTR = "myPhotoCountStr";
	public static final String FIELD_MYPHOTOCOUNTSTR_CONFUSION = "myPhotoCountStr";

	public static final String FIELD_MYSHORTVIDEOCOUNT = "myShortVideoCount";
	public static final String FIELD_MYSHORTVIDEOCOUNT_CONFUSION = "myShortVideoCount";

	public static final String FIELD_INVITEANSWERCOUNT = "inviteAnswerCount";
	public static final String FIELD_INVITEANSWERCOUNT_CONFUSION = "inviteAnswerCount";

	public static final String FIELD_INVITEANSWERCOUNTSTR = "inviteAnswerCountStr";
	public static final String FIELD_INVITEANSWERCOUNTSTR_CONFUSION = "inviteAnswerCountStr";

	public static final String FIELD_SUBSTITUTETYPE = "substituteType";
	public static final String FIELD_SUBSTITUTETYPE_CONFUSION = "substituteType";

	public static final String FIELD_LEARNINGCATEGORYPOINTSSTATS = "learningCategoryPointsStats";
	public static final String FIELD_LEARNINGCATEGORYPOINTSSTATS_CONFUSION = "learningCategoryPointsStats";

	public static final String FIELD_BANNERJUMPURL = "bannerJumpUrl";
	public static final String FIELD_BANNERJUMPURL_CONFUSION = "bannerJumpUrl";

	public static final String FIELD_BANNERIMGURL = "bannerImgUrl";
	public static final String FIELD_BANNERIMGURL_CONFUSION = "bannerImgUrl";

	public static final String FIELD_LEARNINGTIMESTATS = "learningTimeStats";
	public static final String FIELD_LEARNINGTIMESTATS_CONFUSION = "learningTimeStats";

	/**
	 * 是否含有混淆属性
	 *
	 */
	private static final boolean mHasConfusionField = false;

	/**
	 * 以下两个map 用于混淆字段与真实字段之间的转换；
	 */
	private static HashMap<String, String> mFieldToConfusionMap = null;
	/**
	 * checkAndInitial fills both maps with every key mapped to itself, so converting a known name
	 * in either direction returns it unchanged and an unknown name gives null. Both stay null
	 * until that first call, so any code reading them must call checkAndInitial before the lookup.
	 */
	private static HashMap<String, String> mConfusionToFieldMap = null;

	/**
	 * 用于对应各个字段的数据类型；
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap = null;
	/**
	 * 用于对应各字段的范形类型；若其类型具有范形限制的话；
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;

	// ************************Construct Part****************************************

	public BXCommunityUserInfo() {
	}

	/**
	 * Adopts obj as the backing object without copying, because isProtoObj is false, so later
	 * setters on this instance write into the caller's JSONObject. With a null obj, convertFrom
	 * returns false and the instance stays empty; every constructor discards that boolean result.
	 */
	public BXCommunityUserInfo(JSONObject obj, boolean isConfusion) {
		this(obj, isConfusion, false);
	}

	/**
	 * this() runs before convertFrom so the instance exists in its empty state before mObj is
	 * replaced. isProtoObj becomes convertFrom's isNeedClone: true makes the instance work on a
	 * JSONObject.clone() copy, so its setters leave obj untouched.
	 */
	public BXCommunityUserInfo(JSONObject obj, boolean isConfusion, boolean isProtoObj) {
		this();
		convertFrom(obj, isConfusion, isProtoObj);
	}

	/**
	 * Takes the other model's JSON through its _getAsObject(false, false). When that call returns
	 * the model's own object, as this class's version does, both models share one backing
	 * JSONObject and writes through either are visible in the other.
	 */
	public BXCommunityUserInfo(BaseInterface model) {
		this(model, false, false);
	}

	/**
	 * convertFrom's BaseInterface branch never reads isConfusion, so this overload gives the same
	 * result as the one-argument constructor.
	 */
	public BXCommunityUserInfo(BaseInterface model, boolean isConfusion) {
		this(model, isConfusion, false);
	}

	/**
	 * All the BaseInterface constructors end here, and the JSONObject ones follow the same
	 * order.
	 */
	public BXCommunityUserInfo(BaseInterface model, boolean isConfusion, boolean isProtoObj) {
		// convertFrom tests for JSONObject before BaseInterface, so a model takes the
		// BaseInterface branch. Whatever its _getAsObject returns is cast to JSONObject there, so
		// any other result type makes this constructor throw ClassCastException.
		this();
		convertFrom(model, isConfusion, isProtoObj);
	}

	/**
	 * 返回该字段的范形类型，field 为空时返回 null
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		// The null test comes before checkAndInitial, so a null lookup returns at once and does
		// not build the class tables.
		if (field == null) {
			return null;
		}
		checkAndInitial();
		// checkAndInitial creates mGenricFieldTypeMap but adds no entries to it, so this lookup
		// returns null for every field name, known or unknown.
		return mGenricFieldTypeMap.get(field);
	}

	// 以下方法从 RpcConvertInterface 的 JSON 中读取字段；对象为空或字段缺失时返回默认值

	public static int agreeCountFrom(RpcConvertInterface rpcObject) {
		// When the reader fails, it has already caught the exception and printed it, and this
		// method then also falls back to 0. A caller therefore cannot tell a failed conversion
		// from an absent key or a genuine zero.
		Integer ret = rpcObject == null ? null : getAgreeCountObj(rpcObject._getRpcJSONObject());
		if (ret != null) {
			return ret;
		} else {
			return 0;
		}
	}

	/**
	 * The fallback branch also returns null, so the result is exactly what getAgreeCountStrObj
	 * produced; the string fields have no non-null default.
	 */
	public static String agreeCountStrFrom(RpcConvertInterface rpcObject) {
		String ret = rpcObject == null ? null : getAgreeCountStrObj(rpcObject._getRpcJSONObject());
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}

	/**
	 * Reads the argument's RPC JSON directly and never uses an instance cache. For a
	 * BXCommunityUserInfo argument it sees the current agreeCountUrl in mObj, even where
	 * getAgreeCountUrl() would answer from its cache.
	 */
	public static String agreeCountUrlFrom(RpcConvertInterface rpcObject) {
		String ret = rpcObject == null ? null : getAgreeCountUrlObj(rpcObject._getRpcJSONObject());
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}

	/**
	 * The Integer is checked before it is returned as int because auto-unboxing a null would throw
	 * NullPointerException; the test is what turns an absent answerCount into 0.
	 */
	public static int answerCountFrom(RpcConvertInterface rpcObject) {
		Integer ret = rpcObject == null ? null : getAnswerCountObj(rpcObject._getRpcJSONObject());
		if (ret != null) {
			return ret;
		} else {
			return 0;
		}
	}

	/**
	 * Same shape as agreeCountStrFrom: answerCountStr has no numeric default and no parsing from
	 * answerCount, so a missing string gives null even when answerCount is present.
	 */
	public static String answerCountStrFrom(RpcConvertInterface rpcObject) {
		String ret = rpcObject == null ? null : getAnswerCountStrObj(rpcObject._getRpcJSONObject());
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}

	/**
	 * bannerImgUrl is returned as stored; no URL checking happens on this path or in the setter.
	 */
	public static String bannerImgUrlFrom(RpcConvertInterface rpcObject) {
		String ret = rpcObject == null ? null : getBannerImgUrlObj(rpcObject._getRpcJSONObject());
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}

	/**
	 * bannerJumpUrl comes back null both for a null argument and when the reader catches an
	 * exception, so callers cannot tell the two apart.
	 */
	public static String bannerJumpUrlFrom(RpcConvertInterface rpcObject) {
		String ret = rpcObject == null ? null : getBannerJumpUrlObj(rpcObject._getRpcJSONObject());
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}

	/**
	 * _getRpcJSONObject is called only when rpcObject is non-null, so a null argument never
	 * reaches the interface call.
	 */
	public static String becomeCommunityUserUrlFrom(RpcConvertInterface rpcObject) {
		String ret = rpcObject == null ? null : getBecomeCommunityUserUrlObj(rpcObject._getRpcJSONObject());
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}
    /**
     * Builds the four class tables once. Both the null test and the filling run under the class
     * lock, so a thread that arrives during the build waits, then sees mFieldTypeMap set and
     * returns. Every reader of these tables calls this method first, and taking the lock here is
     * also what makes the filled maps visible to other threads.
     */
    private static void checkAndInitial() {
        synchronized(BXCommunityUserInfo.class) {
            // mFieldTypeMap acts as the "already built" marker. Assigning it anywhere outside this
            // block would let later callers skip building the other maps and then look them up
            // while they are still null.
            if(mFieldTypeMap != null) {
                return;
            }
            // The generic-type map is created here and stays empty, since no entries are added
            // below.
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            // Eighty keys in alphabetical order, each mapped to itself. A key must be added here,
            // to the reverse map and to mFieldTypeMap to appear in _getAllFields and to be
            // answered by _getRawName and _getFieldType.
            mFieldToConfusionMap.put("agreeCount", "agreeCount");
            mFieldToConfusionMap.put("agreeCountStr", "agreeCountStr");
            mFieldToConfusionMap.put("agreeCountUrl", "agreeCountUrl");
            mFieldToConfusionMap.put("answerCount", "answerCount");
            mFieldToConfusionMap.put("answerCountStr", "answerCountStr");
            mFieldToConfusionMap.put("bannerImgUrl", "bannerImgUrl");
            mFieldToConfusionMap.put("bannerJumpUrl", "bannerJumpUrl");
            mFieldToConfusionMap.put("becomeCommunityUserUrl", "becomeCommunityUserUrl");
            mFieldToConfusionMap.put("commentCount", "commentCount");
            mFieldToConfusionMap.put("communityNewsCount", "communityNewsCount");
            mFieldToConfusionMap.put("communityUserTitle", "communityUserTitle");
            mFieldToConfusionMap.put("communityUserTitleImgUrl", "communityUserTitleImgUrl");
            mFieldToConfusionMap.put("companyName", "companyName");
            mFieldToConfusionMap.put("companyNameOrTitle", "companyNameOrTitle");
            mFieldToConfusionMap.put("excellentCourseCount", "excellentCourseCount");
            mFieldToConfusionMap.put("excellentCourseCountStr", "excellentCourseCountStr");
            mFieldToConfusionMap.put("expertConsultUrl", "expertConsultUrl");
            mFieldToConfusionMap.put("expertDetailUrl", "expertDetailUrl");
            mFieldToConfusionMap.put("fansCount", "fansCount");
            mFieldToConfusionMap.put("fansCountStr", "fansCountStr");
            mFieldToConfusionMap.put("favouriteCount", "favouriteCount");
            mFieldToConfusionMap.put("focusCount", "focusCount");
            mFieldToConfusionMap.put("focusCountStr", "focusCountStr");
            mFieldToConfusionMap.put("focusQuestionCount", "focusQuestionCount");
            mFieldToConfusionMap.put("focusQuestionCountStr", "focusQuestionCountStr");
            mFieldToConfusionMap.put("focusTime", "focusTime");
            mFieldToConfusionMap.put("focusUserCount", "focusUserCount");
            mFieldToConfusionMap.put("focusUserCountStr", "focusUserCountStr");
            mFieldToConfusionMap.put("gainCommunityTitleUrl", "gainCommunityTitleUrl");
            mFieldToConfusionMap.put("hasFocus", "hasFocus");
            // hostUuid is in all three tables and has readers and setters further down, but it has
            // no FIELD_ constant among those at the top.
            mFieldToConfusionMap.put("hostUuid", "hostUuid");
            mFieldToConfusionMap.put("inviteAnswerCount", "inviteAnswerCount");
            mFieldToConfusionMap.put("inviteAnswerCountStr", "inviteAnswerCountStr");
            mFieldToConfusionMap.put("isCurrentUser", "isCurrentUser");
            mFieldToConfusionMap.put("isExistsUnreadShareInfo", "isExistsUnreadShareInfo");
            mFieldToConfusionMap.put("isLiveHost", "isLiveHost");
            mFieldToConfusionMap.put("learningCategoryPointsStats", "learningCategoryPointsStats");
            mFieldToConfusionMap.put("learningNewsCount", "learningNewsCount");
            mFieldToConfusionMap.put("learningNewsCountStr", "learningNewsCountStr");
            mFieldToConfusionMap.put("learningTimeStats", "learningTimeStats");
            mFieldToConfusionMap.put("level", "level");
            mFieldToConfusionMap.put("liveCount", "liveCount");
            mFieldToConfusionMap.put("liveCountStr", "liveCountStr");
            mFieldToConfusionMap.put("liveHostUrl", "liveHostUrl");
            mFieldToConfusionMap.put("logoImg", "logoImg");
            mFieldToConfusionMap.put("memberIconUrl", "memberIconUrl");
            mFieldToConfusionMap.put("memberJumpUrl", "memberJumpUrl");
            mFieldToConfusionMap.put("memberName", "memberName");
            mFieldToConfusionMap.put("myAskCount", "myAskCount");
            mFieldToConfusionMap.put("myPhotoCount", "myPhotoCount");
            mFieldToConfusionMap.put("myPhotoCountStr", "myPhotoCountStr");
            mFieldToConfusionMap.put("myShortVideoCount", "myShortVideoCount");
            mFieldToConfusionMap.put("name", "name");
            mFieldToConfusionMap.put("personalDynamicCount", "personalDynamicCount");
            mFieldToConfusionMap.put("personalDynamicCountStr", "personalDynamicCountStr");
            mFieldToConfusionMap.put("prestigeCount", "prestigeCount");
            mFieldToConfusionMap.put("prestigeCountStr", "prestigeCountStr");
            mFieldToConfusionMap.put("questionCount", "questionCount");
            mFieldToConfusionMap.put("questionCountStr", "questionCountStr");
            mFieldToConfusionMap.put("resume", "resume");
            mFieldToConfusionMap.put("sex", "sex");
            mFieldToConfusionMap.put("shareReadDetail", "shareReadDetail");
            mFieldToConfusionMap.put("shareReadDetailUrl", "shareReadDetailUrl");
            mFieldToConfusionMap.put("substituteType", "substituteType");
            mFieldToConfusionMap.put("supportCount", "supportCount");
            mFieldToConfusionMap.put("supportCount390", "supportCount390");
            mFieldToConfusionMap.put("supportCount390Str", "supportCount390Str");
            mFieldToConfusionMap.put("topicCount", "topicCount");
            mFieldToConfusionMap.put("topicCountStr", "topicCountStr");
            mFieldToConfusionMap.put("userFavouriteCount", "userFavouriteCount");
            mFieldToConfusionMap.put("userFavouriteCountStr", "userFavouriteCountStr");
            mFieldToConfusionMap.put("userFavouriteCountV53", "userFavouriteCountV53");
            mFieldToConfusionMap.put("userId", "userId");
            mFieldToConfusionMap.put("userType", "userType");
            mFieldToConfusionMap.put("userUuid", "userUuid");
            mFieldToConfusionMap.put("viewAchievementJumpUrl", "viewAchievementJumpUrl");
            mFieldToConfusionMap.put("vipMemberJumpUrl", "vipMemberJumpUrl");
            mFieldToConfusionMap.put("vipMemberRemainDays", "vipMemberRemainDays");
            mFieldToConfusionMap.put("vipMemberType", "vipMemberType");
            mFieldToConfusionMap.put("wonderfulCommentCount", "wonderfulCommentCount");
            // Reverse direction, again identity pairs: _getRawName("userId") returns "userId", and
            // a name not listed, such as "foo", gives null.
            mConfusionToFieldMap.put("agreeCount", "agreeCount");
            mConfusionToFieldMap.put("agreeCountStr", "agreeCountStr");
            mConfusionToFieldMap.put("agreeCountUrl", "agreeCountUrl");
            mConfusionToFieldMap.put("answerCount", "answerCount");
            mConfusionToFieldMap.put("answerCountStr", "answerCountStr");
            mConfusionToFieldMap.put("bannerImgUrl", "bannerImgUrl");
            mConfusionToFieldMap.put("bannerJumpUrl", "bannerJumpUrl");
            mConfusionToFieldMap.put("becomeCommunityUserUrl", "becomeCommunityUserUrl");
            mConfusionToFieldMap.put("commentCount", "commentCount");
            mConfusionToFieldMap.put("communityNewsCount", "communityNewsCount");
            mConfusionToFieldMap.put("communityUserTitle", "communityUserTitle");
            mConfusionToFieldMap.put("communityUserTitleImgUrl", "communityUserTitleImgUrl");
            mConfusionToFieldMap.put("companyName", "companyName");
            mConfusionToFieldMap.put("companyNameOrTitle", "companyNameOrTitle");
            mConfusionToFieldMap.put("excellentCourseCount", "excellentCourseCount");
            mConfusionToFieldMap.put("excellentCourseCountStr", "excellentCourseCountStr");
            mConfusionToFieldMap.put("expertConsultUrl", "expertConsultUrl");
            mConfusionToFieldMap.put("expertDetailUrl", "expertDetailUrl");
            mConfusionToFieldMap.put("fansCount", "fansCount");
            mConfusionToFieldMap.put("fansCountStr", "fansCountStr");
            mConfusionToFieldMap.put("favouriteCount", "favouriteCount");
            mConfusionToFieldMap.put("focusCount", "focusCount");
            mConfusionToFieldMap.put("focusCountStr", "focusCountStr");
            mConfusionToFieldMap.put("focusQuestionCount", "focusQuestionCount");
            mConfusionToFieldMap.put("focusQuestionCountStr", "focusQuestionCountStr");
            mConfusionToFieldMap.put("focusTime", "focusTime");
            mConfusionToFieldMap.put("focusUserCount", "focusUserCount");
            mConfusionToFieldMap.put("focusUserCountStr", "focusUserCountStr");
            mConfusionToFieldMap.put("gainCommunityTitleUrl", "gainCommunityTitleUrl");
            mConfusionToFieldMap.put("hasFocus", "hasFocus");
            mConfusionToFieldMap.put("hostUuid", "hostUuid");
            mConfusionToFieldMap.put("inviteAnswerCount", "inviteAnswerCount");
            mConfusionToFieldMap.put("inviteAnswerCountStr", "inviteAnswerCountStr");
            mConfusionToFieldMap.put("isCurrentUser", "isCurrentUser");
            mConfusionToFieldMap.put("isExistsUnreadShareInfo", "isExistsUnreadShareInfo");
            mConfusionToFieldMap.put("isLiveHost", "isLiveHost");
            mConfusionToFieldMap.put("learningCategoryPointsStats", "learningCategoryPointsStats");
            mConfusionToFieldMap.put("learningNewsCount", "learningNewsCount");
            mConfusionToFieldMap.put("learningNewsCountStr", "learningNewsCountStr");
            mConfusionToFieldMap.put("learningTimeStats", "learningTimeStats");
            mConfusionToFieldMap.put("level", "level");
            mConfusionToFieldMap.put("liveCount", "liveCount");
            mConfusionToFieldMap.put("liveCountStr", "liveCountStr");
            mConfusionToFieldMap.put("liveHostUrl", "liveHostUrl");
            mConfusionToFieldMap.put("logoImg", "logoImg");
            mConfusionToFieldMap.put("memberIconUrl", "memberIconUrl");
            mConfusionToFieldMap.put("memberJumpUrl", "memberJumpUrl");
            mConfusionToFieldMap.put("memberName", "memberName");
            mConfusionToFieldMap.put("myAskCount", "myAskCount");
            mConfusionToFieldMap.put("myPhotoCount", "myPhotoCount");
            mConfusionToFieldMap.put("myPhotoCountStr", "myPhotoCountStr");
            mConfusionToFieldMap.put("myShortVideoCount", "myShortVideoCount");
            mConfusionToFieldMap.put("name", "name");
            mConfusionToFieldMap.put("personalDynamicCount", "personalDynamicCount");
            mConfusionToFieldMap.put("personalDynamicCountStr", "personalDynamicCountStr");
            mConfusionToFieldMap.put("prestigeCount", "prestigeCount");
            mConfusionToFieldMap.put("prestigeCountStr", "prestigeCountStr");
            mConfusionToFieldMap.put("questionCount", "questionCount");
            mConfusionToFieldMap.put("questionCountStr", "questionCountStr");
            mConfusionToFieldMap.put("resume", "resume");
            mConfusionToFieldMap.put("sex", "sex");
            mConfusionToFieldMap.put("shareReadDetail", "shareReadDetail");
            mConfusionToFieldMap.put("shareReadDetailUrl", "shareReadDetailUrl");
            mConfusionToFieldMap.put("substituteType", "substituteType");
            mConfusionToFieldMap.put("supportCount", "supportCount");
            mConfusionToFieldMap.put("supportCount390", "supportCount390");
            mConfusionToFieldMap.put("supportCount390Str", "supportCount390Str");
            mConfusionToFieldMap.put("topicCount", "topicCount");
            mConfusionToFieldMap.put("topicCountStr", "topicCountStr");
            mConfusionToFieldMap.put("userFavouriteCount", "userFavouriteCount");
            mConfusionToFieldMap.put("userFavouriteCountStr", "userFavouriteCountStr");
            mConfusionToFieldMap.put("userFavouriteCountV53", "userFavouriteCountV53");
            mConfusionToFieldMap.put("userId", "userId");
            mConfusionToFieldMap.put("userType", "userType");
            mConfusionToFieldMap.put("userUuid", "userUuid");
            mConfusionToFieldMap.put("viewAchievementJumpUrl", "viewAchievementJumpUrl");
            mConfusionToFieldMap.put("vipMemberJumpUrl", "vipMemberJumpUrl");
            mConfusionToFieldMap.put("vipMemberRemainDays", "vipMemberRemainDays");
            mConfusionToFieldMap.put("vipMemberType", "vipMemberType");
            mConfusionToFieldMap.put("wonderfulCommentCount", "wonderfulCommentCount");
            // Types reported by _getFieldType. Primitive classes go with accessors that fall back
            // to 0, 0L or false, and boxed classes go with accessors that return null for a
            // missing key. For example, agreeCount maps to int.class and getAgreeCount() gives 0
            // when absent, while level maps to Integer.class and getLevel() gives null.
            mFieldTypeMap.put("agreeCount",int.class);
            mFieldTypeMap.put("agreeCountStr",String.class);
            mFieldTypeMap.put("agreeCountUrl",String.class);
            mFieldTypeMap.put("answerCount",int.class);
            mFieldTypeMap.put("answerCountStr",String.class);
            mFieldTypeMap.put("bannerImgUrl",String.class);
            mFieldTypeMap.put("bannerJumpUrl",String.class);
            mFieldTypeMap.put("becomeCommunityUserUrl",String.class);
            // The Long.class entries (commentCount, communityNewsCount, excellentCourseCount,
            // favouriteCount, focusTime, userFavouriteCount, userFavouriteCountV53, userId) are
            // the ones whose getters return a nullable Long.
            mFieldTypeMap.put("commentCount",Long.class);
            mFieldTypeMap.put("communityNewsCount",Long.class);
            mFieldTypeMap.put("communityUserTitle",String.class);
            mFieldTypeMap.put("communityUserTitleImgUrl",String.class);
            mFieldTypeMap.put("companyName",String.class);
            mFieldTypeMap.put("companyNameOrTitle",String.class);
            mFieldTypeMap.put("excellentCourseCount",Long.class);
            mFieldTypeMap.put("excellentCourseCountStr",String.class);
            mFieldTypeMap.put("expertConsultUrl",String.class);
            mFieldTypeMap.put("expertDetailUrl",String.class);
            mFieldTypeMap.put("fansCount",int.class);
            mFieldTypeMap.put("fansCountStr",String.class);
            mFieldTypeMap.put("favouriteCount",Long.class);
            mFieldTypeMap.put("focusCount",int.class);
            mFieldTypeMap.put("focusCountStr",String.class);
            mFieldTypeMap.put("focusQuestionCount",int.class);
            mFieldTypeMap.put("focusQuestionCountStr",String.class);
            mFieldTypeMap.put("focusTime",Long.class);
            mFieldTypeMap.put("focusUserCount",int.class);
            mFieldTypeMap.put("focusUserCountStr",String.class);
            mFieldTypeMap.put("gainCommunityTitleUrl",String.class);
            // The four boolean.class entries (hasFocus, isCurrentUser, isExistsUnreadShareInfo,
            // isLiveHost) go with getters that return false when the key is missing.
            mFieldTypeMap.put("hasFocus",boolean.class);
            mFieldTypeMap.put("hostUuid",String.class);
            mFieldTypeMap.put("inviteAnswerCount",int.class);
            mFieldTypeMap.put("inviteAnswerCountStr",String.class);
            mFieldTypeMap.put("isCurrentUser",boolean.class);
            mFieldTypeMap.put("isExistsUnreadShareInfo",boolean.class);
            mFieldTypeMap.put("isLiveHost",boolean.class);
            // learningCategoryPointsStats, learningTimeStats and shareReadDetail are the three
            // fields typed as nested model classes; their setters store the model's object form
            // and their getters convert it back.
            mFieldTypeMap.put("learningCategoryPointsStats", BXLearningCategoryPointsStats.class);
            mFieldTypeMap.put("learningNewsCount",int.class);
            mFieldTypeMap.put("learningNewsCountStr",String.class);
            mFieldTypeMap.put("learningTimeStats", BXLearningTimeStats.class);
            mFieldTypeMap.put("level",Integer.class);
            mFieldTypeMap.put("liveCount",int.class);
            mFieldTypeMap.put("liveCountStr",String.class);
            mFieldTypeMap.put("liveHostUrl",String.class);
            mFieldTypeMap.put("logoImg",String.class);
            mFieldTypeMap.put("memberIconUrl",String.class);
            mFieldTypeMap.put("memberJumpUrl",String.class);
            mFieldTypeMap.put("memberName",String.class);
            mFieldTypeMap.put("myAskCount",int.class);
            mFieldTypeMap.put("myPhotoCount",int.class);
            mFieldTypeMap.put("myPhotoCountStr",String.class);
            mFieldTypeMap.put("myShortVideoCount",int.class);
            mFieldTypeMap.put("name",String.class);
            mFieldTypeMap.put("personalDynamicCount",int.class);
            mFieldTypeMap.put("personalDynamicCountStr",String.class);
            // prestigeCount is the only long.class field, so its readers return long and fall back
            // to 0L rather than 0.
            mFieldTypeMap.put("prestigeCount",long.class);
            mFieldTypeMap.put("prestigeCountStr",String.class);
            mFieldTypeMap.put("questionCount",int.class);
            mFieldTypeMap.put("questionCountStr",String.class);
            mFieldTypeMap.put("resume",String.class);
            mFieldTypeMap.put("sex",Integer.class);
            mFieldTypeMap.put("shareReadDetail", BXShareReadDetail.class);
            mFieldTypeMap.put("shareReadDetailUrl",String.class);
            mFieldTypeMap.put("substituteType",Integer.class);
            // supportCount is typed String, unlike the Integer supportCount390 and most other
            // counts, and all of its accessors read and write a String.
            mFieldTypeMap.put("supportCount",String.class);
            mFieldTypeMap.put("supportCount390",Integer.class);
            mFieldTypeMap.put("supportCount390Str",String.class);
            mFieldTypeMap.put("topicCount",int.class);
            mFieldTypeMap.put("topicCountStr",String.class);
            mFieldTypeMap.put("userFavouriteCount",Long.class);
            mFieldTypeMap.put("userFavouriteCountStr",String.class);
            mFieldTypeMap.put("userFavouriteCountV53",Long.class);
            mFieldTypeMap.put("userId",Long.class);
            mFieldTypeMap.put("userType",int.class);
            mFieldTypeMap.put("userUuid",String.class);
            mFieldTypeMap.put("viewAchievementJumpUrl",String.class);
            mFieldTypeMap.put("vipMemberJumpUrl",String.class);
            mFieldTypeMap.put("vipMemberRemainDays",Integer.class);
            mFieldTypeMap.put("vipMemberType",int.class);
            // wonderfulCommentCount is also typed String, so despite being a count its getter
            // returns null, not 0, when absent.
            mFieldTypeMap.put("wonderfulCommentCount",String.class);
        }
    }

    /**
     * Long counts such as commentCount have no numeric default: the result is null both for a null
     * argument and for a missing or failed value, so callers must null-check before unboxing.
     */
    public static Long commentCountFrom(RpcConvertInterface object) {
        Long result = object == null ? null : getCommentCountObj(object._getRpcJSONObject());
        return result != null ? result : null;
    }

    /**
     * communityNewsCount follows the same rule: a nullable Long, null when the object or the key
     * is missing.
     */
    public static Long communityNewsCountFrom(RpcConvertInterface object) {
        Long result = object == null ? null : getCommunityNewsCountObj(object._getRpcJSONObject());
        return result != null ? result : null;
    }

    /**
     * communityUserTitle comes straight from the argument's JSON via getCommunityUserTitleObj,
     * skipping any instance cache.
     */
    public static String communityUserTitleFrom(RpcConvertInterface object) {
        String result = object == null ? null : getCommunityUserTitleObj(object._getRpcJSONObject());
        return result != null ? result : null;
    }

    /**
     * Null when communityUserTitleImgUrl is absent. There is no fallback to communityUserTitle or
     * any other key.
     */
    public static String communityUserTitleImgUrlFrom(RpcConvertInterface object) {
        String result = object == null ? null : getCommunityUserTitleImgUrlObj(object._getRpcJSONObject());
        return result != null ? result : null;
    }

    /**
     * companyName and companyNameOrTitle are separate keys, and this reader never looks at the
     * second one.
     */
    public static String companyNameFrom(RpcConvertInterface object) {
        String result = object == null ? null : getCompanyNameObj(object._getRpcJSONObject());
        return result != null ? result : null;
    }

    /**
     * Reads only companyNameOrTitle and does not combine companyName with communityUserTitle to
     * build a value.
     */
    public static String companyNameOrTitleFrom(RpcConvertInterface object) {
        String result = object == null ? null : getCompanyNameOrTitleObj(object._getRpcJSONObject());
        return result != null ? result : null;
    }

    /**
     * The second flag reaches convertFrom as its isConfusion parameter, and the third, here false,
     * as isNeedClone. With false, the new instance adopts json itself, so its setters write into
     * the caller's object.
     */
    public static BXCommunityUserInfo createFrom(JSONObject json, boolean shouldThrowErrorWhenFieldNotMatch) {
        return createFrom(json, shouldThrowErrorWhenFieldNotMatch, false);
    }

    /**
     * The cast to Object selects the general createFrom(Object, ...), where the type dispatch in
     * convertFrom decides the outcome.
     */
    public static BXCommunityUserInfo createFrom(JSONObject json, boolean shouldThrowErrorWhenFieldNotMatch, boolean shouldNotUseless) {
        return createFrom((Object)json, shouldThrowErrorWhenFieldNotMatch, shouldNotUseless);
    }

    /**
     * A null model gives null. A non-null model reaches convertFrom's BaseInterface branch, which
     * returns true, so the result is then never null.
     */
    public static BXCommunityUserInfo createFrom(BaseInterface json) {
        return createFrom(json, false, false);
    }

    /**
     * The flag is forwarded as isConfusion. The BaseInterface branch of convertFrom does not read
     * it, so true and false give the same result here.
     */
    public static BXCommunityUserInfo createFrom(BaseInterface json, boolean shouldThrowErrorWhenFieldNotMatch) {
        return createFrom(json, shouldThrowErrorWhenFieldNotMatch, false);
    }

    public static BXCommunityUserInfo createFrom(BaseInterface json, boolean shouldThrowErrorWhenFieldNotMatch, boolean shouldNotUseless) {
        // The cast to Object avoids choosing this BaseInterface overload again, which would
        // otherwise recurse without end.
        return createFrom((Object)json, shouldThrowErrorWhenFieldNotMatch, shouldNotUseless);
    }

    /**
     * Returns null for a string that does not start with "{", which includes text with leading
     * whitespace and JSON arrays. Malformed text that does start with "{" makes
     * JSONObject.parseObject throw, and nothing on this path catches it.
     */
    public static BXCommunityUserInfo createFrom(String jsonStr) {
        return createFrom(jsonStr, false, false);
    }

    /**
     * Same as the one-argument form. isConfusion only adds an optional copy step, which the false
     * third argument skips.
     */
    public static BXCommunityUserInfo createFrom(String jsonStr, boolean shouldThrowErrorWhenFieldNotMatch) {
        return createFrom(jsonStr, shouldThrowErrorWhenFieldNotMatch, false);
    }

    /**
     * With shouldNotUseless true the freshly parsed object is cloned once more before being
     * adopted.
     */
    public static BXCommunityUserInfo createFrom(String jsonStr, boolean shouldThrowErrorWhenFieldNotMatch, boolean shouldNotUseless) {
        return createFrom((Object)jsonStr, shouldThrowErrorWhenFieldNotMatch, shouldNotUseless);
    }

    /**
     * All typed createFrom overloads end here, so conversion behaviour for JSONObject,
     * BaseInterface and String input is decided in one place. The two flags pass to convertFrom
     * unchanged.
     */
    public static BXCommunityUserInfo createFrom(
            Object json, boolean shouldThrowErrorWhenFieldNotMatch, boolean shouldNotUseless) {
        // A fresh instance is built each time, so a failed conversion is thrown away and the
        // caller gets null rather than an empty model.
        BXCommunityUserInfo ret = new BXCommunityUserInfo();

        // Example: a JSON string beginning with "{" is parsed and adopted, so the instance is
        // returned. An Integer argument matches none of convertFrom's branches, so the result is
        // null.
        if(ret.convertFrom(json, shouldThrowErrorWhenFieldNotMatch, shouldNotUseless)) {
            return ret;
        }else {
            return null;
        }
    }

    /**
     * excellentCourseCount is a nullable Long; unlike the int counts, an absent key gives null
     * instead of 0.
     */
    public static Long excellentCourseCountFrom(RpcConvertInterface object) {
        Long result = object == null ? null : getExcellentCourseCountObj(object._getRpcJSONObject());
        return result != null ? result : null;
    }

    /**
     * Reads the display string independently of excellentCourseCount; the two keys are never kept
     * in step by this class.
     */
    public static String excellentCourseCountStrFrom(RpcConvertInterface object) {
        String result = object == null ? null : getExcellentCourseCountStrObj(object._getRpcJSONObject());
        return result != null ? result : null;
    }

    /**
     * expertConsultUrl is returned exactly as getExpertConsultUrlObj gives it, null included.
     */
    public static String expertConsultUrlFrom(RpcConvertInterface rpcObject) {
        String fetched = rpcObject == null ? null : getExpertConsultUrlObj(rpcObject._getRpcJSONObject());
        return fetched == null ? null : fetched;
    }

    /**
     * Null for a null argument, a missing expertDetailUrl, or a failed conversion.
     */
    public static String expertDetailUrlFrom(RpcConvertInterface rpcObject) {
        String fetched = rpcObject == null ? null : getExpertDetailUrlObj(rpcObject._getRpcJSONObject());
        return fetched == null ? null : fetched;
    }

    /**
     * fansCount falls back to 0, so an absent key and a real zero look the same to the caller.
     */
    public static int fansCountFrom(RpcConvertInterface rpcObject) {
        Integer fetched = rpcObject == null ? null : getFansCountObj(rpcObject._getRpcJSONObject());
        return fetched == null ? 0 : fetched;
    }

    /**
     * fansCountStr is null when missing; it is not derived from fansCount.
     */
    public static String fansCountStrFrom(RpcConvertInterface rpcObject) {
        String fetched = rpcObject == null ? null : getFansCountStrObj(rpcObject._getRpcJSONObject());
        return fetched == null ? null : fetched;
    }

    /**
     * favouriteCount is a nullable Long, so this returns null rather than 0 for a missing value.
     */
    public static Long favouriteCountFrom(RpcConvertInterface rpcObject) {
        Long fetched = rpcObject == null ? null : getFavouriteCountObj(rpcObject._getRpcJSONObject());
        return fetched == null ? null : fetched;
    }

    /**
     * focusCount falls back to 0. focusUserCount and focusQuestionCount are separate keys and are
     * not summed here.
     */
    public static int focusCountFrom(RpcConvertInterface rpcObject) {
        Integer fetched = rpcObject == null ? null : getFocusCountObj(rpcObject._getRpcJSONObject());
        return fetched == null ? 0 : fetched;
    }

    /**
     * Returns the focusCountStr text or null, with no formatting of focusCount.
     */
    public static String focusCountStrFrom(RpcConvertInterface rpcObject) {
        String fetched = rpcObject == null ? null : getFocusCountStrObj(rpcObject._getRpcJSONObject());
        return fetched == null ? null : fetched;
    }

    /**
     * focusQuestionCount is unboxed only after the null test, giving 0 when absent.
     */
    public static int focusQuestionCountFrom(RpcConvertInterface rpcObject) {
        Integer fetched = rpcObject == null ? null : getFocusQuestionCountObj(rpcObject._getRpcJSONObject());
        return fetched == null ? 0 : fetched;
    }

    /**
     * Null when focusQuestionCountStr is missing.
     */
    public static String focusQuestionCountStrFrom(RpcConvertInterface rpcObject) {
        String fetched = rpcObject == null ? null : getFocusQuestionCountStrObj(rpcObject._getRpcJSONObject());
        return fetched == null ? null : fetched;
    }

    /**
     * focusTime is a nullable Long returned without unit conversion; null when absent.
     */
    public static Long focusTimeFrom(RpcConvertInterface rpcObject) {
        Long fetched = rpcObject == null ? null : getFocusTimeObj(rpcObject._getRpcJSONObject());
        return fetched == null ? null : fetched;
    }

    /**
     * 0 when focusUserCount is missing or cannot be read.
     */
    public static int focusUserCountFrom(RpcConvertInterface rpcObject) {
        Integer fetched = rpcObject == null ? null : getFocusUserCountObj(rpcObject._getRpcJSONObject());
        return fetched == null ? 0 : fetched;
    }

    /**
     * Null when focusUserCountStr is missing.
     */
    public static String focusUserCountStrFrom(RpcConvertInterface rpcObject) {
        String fetched = rpcObject == null ? null : getFocusUserCountStrObj(rpcObject._getRpcJSONObject());
        return fetched == null ? null : fetched;
    }

    /**
     * gainCommunityTitleUrl is returned as stored, or null.
     */
    public static String gainCommunityTitleUrlFrom(RpcConvertInterface rpcObject) {
        String fetched = rpcObject == null ? null : getGainCommunityTitleUrlObj(rpcObject._getRpcJSONObject());
        return fetched == null ? null : fetched;
    }

    /**
     * Works on any JSONObject, not only this model's. A null jsonObject or an absent key gives 0
     * through getAgreeCountObj's null.
     */
    public static int getAgreeCount(JSONObject jsonObject) {
        Integer fetched = getAgreeCountObj(jsonObject);
        return fetched == null ? 0 : fetched;
    }

    /**
     * Pattern shared by every ...Obj reader: fetch the raw value by its literal key (null when the
     * object is null), let ConvertUtils.jsonObjectToObject produce the target class, and on any
     * exception print the stack trace and return null. The cast sits inside the try, so a result
     * of an unexpected class also ends as null rather than escaping as ClassCastException.
     */
    public static Integer getAgreeCountObj(JSONObject jsonObject) {
        Integer fetched;
        try {
            fetched = (Integer) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("agreeCount")), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * The ternary returns fetched in both branches, so this is the same as getAgreeCountStrObj.
     */
    public static String getAgreeCountStr(JSONObject jsonObject) {
        String fetched = getAgreeCountStrObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    /**
     * Target class String; conversion failures are swallowed after printing, so the caller only
     * sees null.
     */
    public static String getAgreeCountStrObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("agreeCountStr")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Plain pass-through of getAgreeCountUrlObj, kept so every field has a getX(JSONObject) form.
     */
    public static String getAgreeCountUrl(JSONObject jsonObject) {
        String fetched = getAgreeCountUrlObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    /**
     * Reads agreeCountUrl as a String through ConvertUtils; null on a null object, a missing key
     * or an exception.
     */
    public static String getAgreeCountUrlObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("agreeCountUrl")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Supplies 0 for an absent answerCount so the int return type can be satisfied.
     */
    public static int getAnswerCount(JSONObject jsonObject) {
        Integer fetched = getAnswerCountObj(jsonObject);
        return fetched == null ? 0 : fetched;
    }

    /**
     * Converts answerCount to Integer; any exception, including a cast failure, gives null.
     */
    public static Integer getAnswerCountObj(JSONObject jsonObject) {
        Integer fetched;
        try {
            fetched = (Integer) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("answerCount")), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Returns answerCountStr or null, with no default.
     */
    public static String getAnswerCountStr(JSONObject jsonObject) {
        String fetched = getAnswerCountStrObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    /**
     * String conversion of answerCountStr, null on any failure.
     */
    public static String getAnswerCountStrObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("answerCountStr")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Pass-through reader for bannerImgUrl.
     */
    public static String getBannerImgUrl(JSONObject jsonObject) {
        String fetched = getBannerImgUrlObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    /**
     * String conversion of bannerImgUrl with the shared catch-and-null handling.
     */
    public static String getBannerImgUrlObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("bannerImgUrl")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Pass-through reader for bannerJumpUrl.
     */
    public static String getBannerJumpUrl(JSONObject jsonObject) {
        String fetched = getBannerJumpUrlObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    /**
     * String conversion of bannerJumpUrl with the shared catch-and-null handling.
     */
    public static String getBannerJumpUrlObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("bannerJumpUrl")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Pass-through reader for becomeCommunityUserUrl.
     */
    public static String getBecomeCommunityUserUrl(JSONObject jsonObject) {
        String fetched = getBecomeCommunityUserUrlObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    /**
     * String conversion of becomeCommunityUserUrl, null on failure.
     */
    public static String getBecomeCommunityUserUrlObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("becomeCommunityUserUrl")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * commentCount is a Long whose fallback is null, not 0.
     */
    public static Long getCommentCount(JSONObject jsonObject) {
        Long fetched = getCommentCountObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    /**
     * Converts commentCount to Long. A value ConvertUtils returns as another class fails the cast
     * inside the try and becomes null.
     */
    public static Long getCommentCountObj(JSONObject jsonObject) {
        Long fetched;
        try {
            fetched = (Long) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("commentCount")), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Pass-through for communityNewsCount with a null fallback.
     */
    public static Long getCommunityNewsCount(JSONObject jsonObject) {
        Long fetched = getCommunityNewsCountObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    /**
     * Long conversion of communityNewsCount; exceptions are printed and turned into null.
     */
    public static Long getCommunityNewsCountObj(JSONObject jsonObject) {
        Long fetched;
        try {
            fetched = (Long) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("communityNewsCount")), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Pass-through reader for communityUserTitle.
     */
    public static String getCommunityUserTitle(JSONObject jsonObject) {
        String fetched = getCommunityUserTitleObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    /**
     * Pass-through reader for communityUserTitleImgUrl.
     */
    public static String getCommunityUserTitleImgUrl(JSONObject jsonObject) {
        String fetched = getCommunityUserTitleImgUrlObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    /**
     * String conversion of communityUserTitleImgUrl with catch-and-null.
     */
    public static String getCommunityUserTitleImgUrlObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("communityUserTitleImgUrl")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * String conversion of communityUserTitle with catch-and-null.
     */
    public static String getCommunityUserTitleObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("communityUserTitle")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Pass-through reader for companyName.
     */
    public static String getCompanyName(JSONObject jsonObject) {
        String fetched = getCompanyNameObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    /**
     * String conversion of companyName, null on failure.
     */
    public static String getCompanyNameObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("companyName")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Pass-through reader for companyNameOrTitle.
     */
    public static String getCompanyNameOrTitle(JSONObject jsonObject) {
        String fetched = getCompanyNameOrTitleObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    /**
     * String conversion of companyNameOrTitle, null on failure.
     */
    public static String getCompanyNameOrTitleObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("companyNameOrTitle")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * excellentCourseCount keeps null as its fallback, matching its Long.class entry in the type
     * map.
     */
    public static Long getExcellentCourseCount(JSONObject jsonObject) {
        Long fetched = getExcellentCourseCountObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    /**
     * Long conversion of excellentCourseCount with catch-and-null.
     */
    public static Long getExcellentCourseCountObj(JSONObject jsonObject) {
        Long fetched;
        try {
            fetched = (Long) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("excellentCourseCount")), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Pass-through reader for excellentCourseCountStr.
     */
    public static String getExcellentCourseCountStr(JSONObject jsonObject) {
        String fetched = getExcellentCourseCountStrObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    /**
     * String conversion of excellentCourseCountStr with catch-and-null.
     */
    public static String getExcellentCourseCountStrObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("excellentCourseCountStr")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Pass-through reader for expertConsultUrl.
     */
    public static String getExpertConsultUrl(JSONObject jsonObject) {
        String fetched = getExpertConsultUrlObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    /**
     * String conversion of expertConsultUrl, null on failure.
     */
    public static String getExpertConsultUrlObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("expertConsultUrl")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Pass-through reader for expertDetailUrl.
     */
    public static String getExpertDetailUrl(JSONObject jsonObject) {
        String fetched = getExpertDetailUrlObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    /**
     * String conversion of expertDetailUrl, null on failure.
     */
    public static String getExpertDetailUrlObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("expertDetailUrl")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Turns a missing fansCount into 0 for the int return.
     */
    public static int getFansCount(JSONObject jsonObject) {
        Integer fetched = getFansCountObj(jsonObject);
        return fetched == null ? 0 : fetched;
    }

    /**
     * Integer conversion of fansCount, null on a null object, a missing key or an exception.
     */
    public static Integer getFansCountObj(JSONObject jsonObject) {
        Integer fetched;
        try {
            fetched = (Integer) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("fansCount")), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Pass-through reader for fansCountStr.
     */
    public static String getFansCountStr(JSONObject jsonObject) {
        String fetched = getFansCountStrObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    /**
     * String conversion of fansCountStr with catch-and-null.
     */
    public static String getFansCountStrObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("fansCountStr")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * favouriteCount stays nullable: null is returned as is.
     */
    public static Long getFavouriteCount(JSONObject jsonObject) {
        Long fetched = getFavouriteCountObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    /**
     * Long conversion of favouriteCount with catch-and-null.
     */
    public static Long getFavouriteCountObj(JSONObject jsonObject) {
        Long fetched;
        try {
            fetched = (Long) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("favouriteCount")), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Turns a missing focusCount into 0.
     */
    public static int getFocusCount(JSONObject jsonObject) {
        Integer fetched = getFocusCountObj(jsonObject);
        return fetched == null ? 0 : fetched;
    }

    /**
     * Integer conversion of focusCount with catch-and-null.
     */
    public static Integer getFocusCountObj(JSONObject jsonObject) {
        Integer fetched;
        try {
            fetched = (Integer) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("focusCount")), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Pass-through reader for focusCountStr.
     */
    public static String getFocusCountStr(JSONObject jsonObject) {
        String fetched = getFocusCountStrObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    /**
     * String conversion of focusCountStr with catch-and-null.
     */
    public static String getFocusCountStrObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("focusCountStr")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Turns a missing focusQuestionCount into 0.
     */
    public static int getFocusQuestionCount(JSONObject jsonObject) {
        Integer fetched = getFocusQuestionCountObj(jsonObject);
        return fetched == null ? 0 : fetched;
    }

    /**
     * Integer conversion of focusQuestionCount with catch-and-null.
     */
    public static Integer getFocusQuestionCountObj(JSONObject jsonObject) {
        Integer fetched;
        try {
            fetched = (Integer) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("focusQuestionCount")), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Pass-through reader for focusQuestionCountStr.
     */
    public static String getFocusQuestionCountStr(JSONObject jsonObject) {
        String fetched = getFocusQuestionCountStrObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    /**
     * String conversion of focusQuestionCountStr with catch-and-null.
     */
    public static String getFocusQuestionCountStrObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("focusQuestionCountStr")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * focusTime stays a nullable Long; null is passed through.
     */
    public static Long getFocusTime(JSONObject jsonObject) {
        Long fetched = getFocusTimeObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    /**
     * Long conversion of focusTime with catch-and-null.
     */
    public static Long getFocusTimeObj(JSONObject jsonObject) {
        Long fetched;
        try {
            fetched = (Long) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("focusTime")), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Turns a missing focusUserCount into 0.
     */
    public static int getFocusUserCount(JSONObject jsonObject) {
        Integer fetched = getFocusUserCountObj(jsonObject);
        return fetched == null ? 0 : fetched;
    }

    /**
     * Integer conversion of focusUserCount with catch-and-null.
     */
    public static Integer getFocusUserCountObj(JSONObject jsonObject) {
        Integer fetched;
        try {
            fetched = (Integer) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("focusUserCount")), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Pass-through reader for focusUserCountStr.
     */
    public static String getFocusUserCountStr(JSONObject jsonObject) {
        String fetched = getFocusUserCountStrObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    /**
     * String conversion of focusUserCountStr with catch-and-null.
     */
    public static String getFocusUserCountStrObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("focusUserCountStr")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Pass-through reader for gainCommunityTitleUrl.
     */
    public static String getGainCommunityTitleUrl(JSONObject jsonObject) {
        String fetched = getGainCommunityTitleUrlObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    /**
     * String conversion of gainCommunityTitleUrl with catch-and-null.
     */
    public static String getGainCommunityTitleUrlObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("gainCommunityTitleUrl")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * A missing or failed hasFocus becomes false, so "not set" and "explicitly false" look the
     * same to the caller.
     */
    public static boolean getHasFocus(JSONObject jsonObject) {
        Boolean fetched = getHasFocusObj(jsonObject);
        return fetched == null ? false : fetched;
    }

    /**
     * Boolean conversion of hasFocus with catch-and-null.
     */
    public static Boolean getHasFocusObj(JSONObject jsonObject) {
        Boolean fetched;
        try {
            fetched = (Boolean) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("hasFocus")), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Pass-through reader for hostUuid.
     */
    public static String getHostUuid(JSONObject jsonObject) {
        String fetched = getHostUuidObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    /**
     * String conversion of hostUuid; the key is in the class tables even though it has no FIELD_
     * constant.
     */
    public static String getHostUuidObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("hostUuid")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Turns a missing inviteAnswerCount into 0.
     */
    public static int getInviteAnswerCount(JSONObject jsonObject) {
        Integer fetched = getInviteAnswerCountObj(jsonObject);
        return fetched == null ? 0 : fetched;
    }

    /**
     * Integer conversion of inviteAnswerCount with catch-and-null.
     */
    public static Integer getInviteAnswerCountObj(JSONObject jsonObject) {
        Integer fetched;
        try {
            fetched = (Integer) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("inviteAnswerCount")), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * Pass-through reader for inviteAnswerCountStr.
     */
    public static String getInviteAnswerCountStr(JSONObject jsonObject) {
        String fetched = getInviteAnswerCountStrObj(jsonObject);
        return fetched == null ? null : fetched;
    }

    /**
     * String conversion of inviteAnswerCountStr with catch-and-null.
     */
    public static String getInviteAnswerCountStrObj(JSONObject jsonObject) {
        String fetched;
        try {
            fetched = (String) ConvertUtils.jsonObjectToObject((jsonObject == null ? null : jsonObject.get("inviteAnswerCountStr")), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            fetched = null;
        }
        return fetched;
    }

    /**
     * A missing isCurrentUser becomes false.
     */
    public static boolean getIsCurrentUser(JSONObject jsonObject) {
        Boolean fetched = getIsCurrentUserObj(jsonObject);
        return fetched == null ? false : fetched;
    }

	/**
	 * Boolean conversion of isCurrentUser with catch-and-null.
	 */
	public static Boolean getIsCurrentUserObj(com.alibaba.fastjson.JSONObject object) {
		Boolean value;
		try {
			value = (Boolean) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("isCurrentUser"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * A missing isExistsUnreadShareInfo becomes false.
	 */
	public static boolean getIsExistsUnreadShareInfo(com.alibaba.fastjson.JSONObject object) {
		Boolean value = BXCommunityUserInfo.getIsExistsUnreadShareInfoObj(object);
		if (value != null) return value;
		return false;
	}

	/**
	 * Boolean conversion of isExistsUnreadShareInfo with catch-and-null.
	 */
	public static Boolean getIsExistsUnreadShareInfoObj(com.alibaba.fastjson.JSONObject object) {
		Boolean value;
		try {
			value = (Boolean) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("isExistsUnreadShareInfo"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * A missing isLiveHost becomes false.
	 */
	public static boolean getIsLiveHost(com.alibaba.fastjson.JSONObject object) {
		Boolean value = BXCommunityUserInfo.getIsLiveHostObj(object);
		if (value != null) return value;
		return false;
	}

	/**
	 * Boolean conversion of isLiveHost with catch-and-null.
	 */
	public static Boolean getIsLiveHostObj(com.alibaba.fastjson.JSONObject object) {
		Boolean value;
		try {
			value = (Boolean) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("isLiveHost"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * Nested model field: null when the key is absent or could not be converted into a
	 * BXLearningCategoryPointsStats.
	 */
	public static BXLearningCategoryPointsStats getLearningCategoryPointsStats(com.alibaba.fastjson.JSONObject object) {
		BXLearningCategoryPointsStats value = BXCommunityUserInfo.getLearningCategoryPointsStatsObj(object);
		if (value != null) return value;
		return null;
	}

	/**
	 * ConvertUtils is asked for BXLearningCategoryPointsStats.class, so the stored JSON form is
	 * turned back into the model type. Each call produces the result afresh, since this static
	 * path has no cache.
	 */
	public static BXLearningCategoryPointsStats getLearningCategoryPointsStatsObj(com.alibaba.fastjson.JSONObject object) {
		BXLearningCategoryPointsStats value;
		try {
			value = (BXLearningCategoryPointsStats) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("learningCategoryPointsStats"), BXLearningCategoryPointsStats.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * Turns a missing learningNewsCount into 0.
	 */
	public static int getLearningNewsCount(com.alibaba.fastjson.JSONObject object) {
		Integer value = BXCommunityUserInfo.getLearningNewsCountObj(object);
		if (value != null) return value;
		return 0;
	}

	/**
	 * Integer conversion of learningNewsCount with catch-and-null.
	 */
	public static Integer getLearningNewsCountObj(com.alibaba.fastjson.JSONObject object) {
		Integer value;
		try {
			value = (Integer) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("learningNewsCount"), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * Pass-through reader for learningNewsCountStr.
	 */
	public static String getLearningNewsCountStr(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getLearningNewsCountStrObj(object);
		if (value != null) return value;
		return null;
	}

	/**
	 * String conversion of learningNewsCountStr with catch-and-null.
	 */
	public static String getLearningNewsCountStrObj(com.alibaba.fastjson.JSONObject object) {
		String value;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("learningNewsCountStr"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * Nested model field: null when learningTimeStats is absent or not convertible.
	 */
	public static BXLearningTimeStats getLearningTimeStats(com.alibaba.fastjson.JSONObject object) {
		BXLearningTimeStats value = BXCommunityUserInfo.getLearningTimeStatsObj(object);
		if (value != null) return value;
		return null;
	}

	/**
	 * Asks ConvertUtils for BXLearningTimeStats.class from the stored value; exceptions are
	 * printed and give null.
	 */
	public static BXLearningTimeStats getLearningTimeStatsObj(com.alibaba.fastjson.JSONObject object) {
		BXLearningTimeStats value;
		try {
			value = (BXLearningTimeStats) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("learningTimeStats"), BXLearningTimeStats.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * level is a nullable Integer, so unlike the int counts there is no 0 fallback.
	 */
	public static Integer getLevel(com.alibaba.fastjson.JSONObject object) {
		Integer value = BXCommunityUserInfo.getLevelObj(object);
		if (value != null) return value;
		return null;
	}

	/**
	 * Integer conversion of level with catch-and-null.
	 */
	public static Integer getLevelObj(com.alibaba.fastjson.JSONObject object) {
		Integer value;
		try {
			value = (Integer) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("level"), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * Turns a missing liveCount into 0.
	 */
	public static int getLiveCount(com.alibaba.fastjson.JSONObject object) {
		Integer value = BXCommunityUserInfo.getLiveCountObj(object);
		if (value != null) return value;
		return 0;
	}

	/**
	 * Integer conversion of liveCount with catch-and-null.
	 */
	public static Integer getLiveCountObj(com.alibaba.fastjson.JSONObject object) {
		Integer value;
		try {
			value = (Integer) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("liveCount"), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * Pass-through reader for liveCountStr.
	 */
	public static String getLiveCountStr(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getLiveCountStrObj(object);
		if (value != null) return value;
		return null;
	}

	/**
	 * String conversion of liveCountStr with catch-and-null.
	 */
	public static String getLiveCountStrObj(com.alibaba.fastjson.JSONObject object) {
		String value;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("liveCountStr"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * Pass-through reader for liveHostUrl.
	 */
	public static String getLiveHostUrl(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getLiveHostUrlObj(object);
		if (value != null) return value;
		return null;
	}

	/**
	 * String conversion of liveHostUrl with catch-and-null.
	 */
	public static String getLiveHostUrlObj(com.alibaba.fastjson.JSONObject object) {
		String value;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("liveHostUrl"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * Pass-through reader for logoImg.
	 */
	public static String getLogoImg(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getLogoImgObj(object);
		if (value != null) return value;
		return null;
	}

	/**
	 * String conversion of logoImg with catch-and-null.
	 */
	public static String getLogoImgObj(com.alibaba.fastjson.JSONObject object) {
		String value;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("logoImg"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * Pass-through reader for memberIconUrl.
	 */
	public static String getMemberIconUrl(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getMemberIconUrlObj(object);
		if (value != null) return value;
		return null;
	}

	/**
	 * String conversion of memberIconUrl with catch-and-null.
	 */
	public static String getMemberIconUrlObj(com.alibaba.fastjson.JSONObject object) {
		String value;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("memberIconUrl"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * Pass-through reader for memberJumpUrl.
	 */
	public static String getMemberJumpUrl(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getMemberJumpUrlObj(object);
		if (value != null) return value;
		return null;
	}

	/**
	 * String conversion of memberJumpUrl with catch-and-null.
	 */
	public static String getMemberJumpUrlObj(com.alibaba.fastjson.JSONObject object) {
		String value;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("memberJumpUrl"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * Pass-through reader for memberName; it is a different key from name.
	 */
	public static String getMemberName(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getMemberNameObj(object);
		if (value != null) return value;
		return null;
	}

	/**
	 * String conversion of memberName with catch-and-null.
	 */
	public static String getMemberNameObj(com.alibaba.fastjson.JSONObject object) {
		String value;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("memberName"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * Turns a missing myAskCount into 0.
	 */
	public static int getMyAskCount(com.alibaba.fastjson.JSONObject object) {
		Integer value = BXCommunityUserInfo.getMyAskCountObj(object);
		if (value != null) return value;
		return 0;
	}

	/**
	 * Integer conversion of myAskCount with catch-and-null.
	 */
	public static Integer getMyAskCountObj(com.alibaba.fastjson.JSONObject object) {
		Integer value;
		try {
			value = (Integer) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("myAskCount"), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * Turns a missing myPhotoCount into 0.
	 */
	public static int getMyPhotoCount(com.alibaba.fastjson.JSONObject object) {
		Integer value = BXCommunityUserInfo.getMyPhotoCountObj(object);
		if (value != null) return value;
		return 0;
	}

	/**
	 * Integer conversion of myPhotoCount with catch-and-null.
	 */
	public static Integer getMyPhotoCountObj(com.alibaba.fastjson.JSONObject object) {
		Integer value;
		try {
			value = (Integer) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("myPhotoCount"), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * Pass-through reader for myPhotoCountStr.
	 */
	public static String getMyPhotoCountStr(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getMyPhotoCountStrObj(object);
		if (value != null) return value;
		return null;
	}

	/**
	 * String conversion of myPhotoCountStr with catch-and-null.
	 */
	public static String getMyPhotoCountStrObj(com.alibaba.fastjson.JSONObject object) {
		String value;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("myPhotoCountStr"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * Turns a missing myShortVideoCount into 0.
	 */
	public static int getMyShortVideoCount(com.alibaba.fastjson.JSONObject object) {
		Integer value = BXCommunityUserInfo.getMyShortVideoCountObj(object);
		if (value != null) return value;
		return 0;
	}

	/**
	 * Integer conversion of myShortVideoCount with catch-and-null.
	 */
	public static Integer getMyShortVideoCountObj(com.alibaba.fastjson.JSONObject object) {
		Integer value;
		try {
			value = (Integer) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("myShortVideoCount"), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * Pass-through reader for name.
	 */
	public static String getName(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getNameObj(object);
		if (value != null) return value;
		return null;
	}

	/**
	 * String conversion of name with catch-and-null.
	 */
	public static String getNameObj(com.alibaba.fastjson.JSONObject object) {
		String value;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("name"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * Turns a missing personalDynamicCount into 0.
	 */
	public static int getPersonalDynamicCount(com.alibaba.fastjson.JSONObject object) {
		Integer value = BXCommunityUserInfo.getPersonalDynamicCountObj(object);
		if (value != null) return value;
		return 0;
	}

	/**
	 * Integer conversion of personalDynamicCount with catch-and-null.
	 */
	public static Integer getPersonalDynamicCountObj(com.alibaba.fastjson.JSONObject object) {
		Integer value;
		try {
			value = (Integer) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("personalDynamicCount"), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * Pass-through reader for personalDynamicCountStr.
	 */
	public static String getPersonalDynamicCountStr(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getPersonalDynamicCountStrObj(object);
		if (value != null) return value;
		return null;
	}

	/**
	 * String conversion of personalDynamicCountStr with catch-and-null.
	 */
	public static String getPersonalDynamicCountStrObj(com.alibaba.fastjson.JSONObject object) {
		String value;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("personalDynamicCountStr"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * The only long reader: it falls back to 0L and returns long.
	 */
	public static long getPrestigeCount(com.alibaba.fastjson.JSONObject object) {
		Long value = BXCommunityUserInfo.getPrestigeCountObj(object);
		if (value != null) return value;
		return 0L;
	}

	/**
	 * Converts prestigeCount to Long, not Integer, so values beyond the int range can be read when
	 * ConvertUtils supports them.
	 */
	public static Long getPrestigeCountObj(com.alibaba.fastjson.JSONObject object) {
		Long value;
		try {
			value = (Long) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("prestigeCount"), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * Pass-through reader for prestigeCountStr.
	 */
	public static String getPrestigeCountStr(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getPrestigeCountStrObj(object);
		if (value != null) return value;
		return null;
	}

	/**
	 * String conversion of prestigeCountStr with catch-and-null.
	 */
	public static String getPrestigeCountStrObj(com.alibaba.fastjson.JSONObject object) {
		String value;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("prestigeCountStr"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * Turns a missing questionCount into 0.
	 */
	public static int getQuestionCount(com.alibaba.fastjson.JSONObject object) {
		Integer value = BXCommunityUserInfo.getQuestionCountObj(object);
		if (value != null) return value;
		return 0;
	}

	/**
	 * Integer conversion of questionCount with catch-and-null.
	 */
	public static Integer getQuestionCountObj(com.alibaba.fastjson.JSONObject object) {
		Integer value;
		try {
			value = (Integer) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("questionCount"), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * Pass-through reader for questionCountStr.
	 */
	public static String getQuestionCountStr(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getQuestionCountStrObj(object);
		if (value != null) return value;
		return null;
	}

	/**
	 * String conversion of questionCountStr with catch-and-null.
	 */
	public static String getQuestionCountStrObj(com.alibaba.fastjson.JSONObject object) {
		String value;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("questionCountStr"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * Pass-through reader for resume.
	 */
	public static String getResume(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getResumeObj(object);
		if (value != null) return value;
		return null;
	}

	/**
	 * String conversion of resume with catch-and-null.
	 */
	public static String getResumeObj(com.alibaba.fastjson.JSONObject object) {
		String value;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("resume"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * sex is a nullable Integer returned as is; no default code is supplied.
	 */
	public static Integer getSex(com.alibaba.fastjson.JSONObject object) {
		Integer value = BXCommunityUserInfo.getSexObj(object);
		if (value != null) return value;
		return null;
	}

	/**
	 * Integer conversion of sex with catch-and-null.
	 */
	public static Integer getSexObj(com.alibaba.fastjson.JSONObject object) {
		Integer value;
		try {
			value = (Integer) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("sex"), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * Nested model field: null when shareReadDetail is absent or not convertible.
	 */
	public static BXShareReadDetail getShareReadDetail(com.alibaba.fastjson.JSONObject object) {
		BXShareReadDetail value = BXCommunityUserInfo.getShareReadDetailObj(object);
		if (value != null) return value;
		return null;
	}

	/**
	 * Asks ConvertUtils for BXShareReadDetail.class from the stored value; exceptions are printed
	 * and give null.
	 */
	public static BXShareReadDetail getShareReadDetailObj(com.alibaba.fastjson.JSONObject object) {
		BXShareReadDetail value;
		try {
			value = (BXShareReadDetail) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("shareReadDetail"), BXShareReadDetail.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * Pass-through reader for shareReadDetailUrl.
	 */
	public static String getShareReadDetailUrl(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getShareReadDetailUrlObj(object);
		if (value != null) return value;
		return null;
	}

	/**
	 * String conversion of shareReadDetailUrl with catch-and-null.
	 */
	public static String getShareReadDetailUrlObj(com.alibaba.fastjson.JSONObject object) {
		String value;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("shareReadDetailUrl"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * substituteType is a nullable Integer with no default.
	 */
	public static Integer getSubstituteType(com.alibaba.fastjson.JSONObject object) {
		Integer value = BXCommunityUserInfo.getSubstituteTypeObj(object);
		if (value != null) return value;
		return null;
	}

	/**
	 * Integer conversion of substituteType with catch-and-null.
	 */
	public static Integer getSubstituteTypeObj(com.alibaba.fastjson.JSONObject object) {
		Integer value;
		try {
			value = (Integer) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("substituteType"), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * supportCount is read as a String, matching its String.class type entry.
	 */
	public static String getSupportCount(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getSupportCountObj(object);
		if (value != null) return value;
		return null;
	}

	/**
	 * supportCount390 is a nullable Integer, read from its own key.
	 */
	public static Integer getSupportCount390(com.alibaba.fastjson.JSONObject object) {
		Integer value = BXCommunityUserInfo.getSupportCount390Obj(object);
		if (value != null) return value;
		return null;
	}

	/**
	 * Integer conversion of supportCount390 with catch-and-null.
	 */
	public static Integer getSupportCount390Obj(com.alibaba.fastjson.JSONObject object) {
		Integer value;
		try {
			value = (Integer) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("supportCount390"), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * Pass-through reader for supportCount390Str.
	 */
	public static String getSupportCount390Str(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getSupportCount390StrObj(object);
		if (value != null) return value;
		return null;
	}

	/**
	 * String conversion of supportCount390Str with catch-and-null.
	 */
	public static String getSupportCount390StrObj(com.alibaba.fastjson.JSONObject object) {
		String value;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("supportCount390Str"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * String conversion of supportCount with catch-and-null; no numeric parsing happens here.
	 */
	public static String getSupportCountObj(com.alibaba.fastjson.JSONObject object) {
		String value;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("supportCount"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * Turns a missing topicCount into 0.
	 */
	public static int getTopicCount(com.alibaba.fastjson.JSONObject object) {
		Integer value = BXCommunityUserInfo.getTopicCountObj(object);
		if (value != null) return value;
		return 0;
	}

	/**
	 * Integer conversion of topicCount with catch-and-null.
	 */
	public static Integer getTopicCountObj(com.alibaba.fastjson.JSONObject object) {
		Integer value;
		try {
			value = (Integer) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("topicCount"), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * Pass-through reader for topicCountStr.
	 */
	public static String getTopicCountStr(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getTopicCountStrObj(object);
		if (value != null) return value;
		return null;
	}

	/**
	 * String conversion of topicCountStr with catch-and-null.
	 */
	public static String getTopicCountStrObj(com.alibaba.fastjson.JSONObject object) {
		String value;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("topicCountStr"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * userFavouriteCount stays a nullable Long.
	 */
	public static Long getUserFavouriteCount(com.alibaba.fastjson.JSONObject object) {
		Long value = BXCommunityUserInfo.getUserFavouriteCountObj(object);
		if (value != null) return value;
		return null;
	}

	/**
	 * Long conversion of userFavouriteCount with catch-and-null.
	 */
	public static Long getUserFavouriteCountObj(com.alibaba.fastjson.JSONObject object) {
		Long value;
		try {
			value = (Long) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("userFavouriteCount"), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * Pass-through reader for userFavouriteCountStr.
	 */
	public static String getUserFavouriteCountStr(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getUserFavouriteCountStrObj(object);
		if (value != null) return value;
		return null;
	}

	/**
	 * String conversion of userFavouriteCountStr with catch-and-null.
	 */
	public static String getUserFavouriteCountStrObj(com.alibaba.fastjson.JSONObject object) {
		String value;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("userFavouriteCountStr"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * userFavouriteCountV53 stays a nullable Long, read separately from userFavouriteCount.
	 */
	public static Long getUserFavouriteCountV53(com.alibaba.fastjson.JSONObject object) {
		Long value = BXCommunityUserInfo.getUserFavouriteCountV53Obj(object);
		if (value != null) return value;
		return null;
	}

	/**
	 * Long conversion of userFavouriteCountV53 with catch-and-null.
	 */
	public static Long getUserFavouriteCountV53Obj(com.alibaba.fastjson.JSONObject object) {
		Long value;
		try {
			value = (Long) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("userFavouriteCountV53"), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	/**
	 * userId is a nullable Long; callers must handle null before unboxing.
	 */
	public static Long getUserId(com.alibaba.fastjson.JSONObject object) {
		Long value = BXCommunityUserInfo.getUserIdObj(object);
		if (value != null) return value;
		return null;
	}

	/**
	 * Long conversion of userId with catch-and-null.
	 */
	public static Long getUserIdObj(com.alibaba.fastjson.JSONObject object) {
		Long value;
		try {
			value = (Long) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("userId"), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

    /**
     * Turns a missing userType into 0.
     */
    public static int getUserType(JSONObject jsonObject) {
        Integer userType = getUserTypeObj(jsonObject);
        return userType == null ? 0 : userType;
    }

    /**
     * Returns from inside the try, so both the conversion result and the cast are covered by the
     * catch.
     */
    public static Integer getUserTypeObj(JSONObject jsonObject) {
        try {
            return (Integer) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("userType"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Pass-through reader for userUuid.
     */
    public static String getUserUuid(JSONObject jsonObject) {
        String userUuid = getUserUuidObj(jsonObject);
        return userUuid == null ? null : userUuid;
    }

    /**
     * String conversion of userUuid; an exception is printed and gives null.
     */
    public static String getUserUuidObj(JSONObject jsonObject) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("userUuid"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Pass-through reader for viewAchievementJumpUrl.
     */
    public static String getViewAchievementJumpUrl(JSONObject jsonObject) {
        String viewAchievementJumpUrl = getViewAchievementJumpUrlObj(jsonObject);
        return viewAchievementJumpUrl == null ? null : viewAchievementJumpUrl;
    }

    /**
     * String conversion of viewAchievementJumpUrl with catch-and-null.
     */
    public static String getViewAchievementJumpUrlObj(JSONObject jsonObject) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("viewAchievementJumpUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Pass-through reader for vipMemberJumpUrl.
     */
    public static String getVipMemberJumpUrl(JSONObject jsonObject) {
        String vipMemberJumpUrl = getVipMemberJumpUrlObj(jsonObject);
        return vipMemberJumpUrl == null ? null : vipMemberJumpUrl;
    }

    /**
     * String conversion of vipMemberJumpUrl with catch-and-null.
     */
    public static String getVipMemberJumpUrlObj(JSONObject jsonObject) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("vipMemberJumpUrl"), String.class, null, 0, false);
        } catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * vipMemberRemainDays is a nullable Integer with no default.
     */
    public static Integer getVipMemberRemainDays(JSONObject jsonObject) {
        Integer vipMemberRemainDays = getVipMemberRemainDaysObj(jsonObject);
        return vipMemberRemainDays == null ? null : vipMemberRemainDays;
    }

    /**
     * Integer conversion of vipMemberRemainDays with catch-and-null.
     */
    public static Integer getVipMemberRemainDaysObj(JSONObject jsonObject) {
        try {
            return (Integer) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("vipMemberRemainDays"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Turns a missing vipMemberType into 0, unlike vipMemberRemainDays, which stays null.
     */
    public static int getVipMemberType(JSONObject jsonObject) {
        Integer vipMemberType = getVipMemberTypeObj(jsonObject);
        return vipMemberType == null ? 0 : vipMemberType;
    }

    /**
     * Integer conversion of vipMemberType with catch-and-null.
     */
    public static Integer getVipMemberTypeObj(JSONObject jsonObject) {
        try {
            return (Integer) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("vipMemberType"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * wonderfulCommentCount is a String field, so this returns null, not 0, when absent.
     */
    public static String getWonderfulCommentCount(JSONObject jsonObject) {
        String wonderfulCommentCount = getWonderfulCommentCountObj(jsonObject);
        return wonderfulCommentCount == null ? null : wonderfulCommentCount;
    }

    /**
     * String conversion of wonderfulCommentCount with catch-and-null.
     */
    public static String getWonderfulCommentCountObj(JSONObject jsonObject) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("wonderfulCommentCount"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * false for a null argument, a missing hasFocus, or a failed conversion.
     */
    public static boolean hasFocusFrom(RpcConvertInterface rpcObject) {
        Boolean hasFocus = rpcObject == null ? null : getHasFocusObj(rpcObject._getRpcJSONObject());
        return hasFocus == null ? false : hasFocus;
    }

    /**
     * hostUuid read from the argument's RPC JSON; null when absent.
     */
    public static String hostUuidFrom(RpcConvertInterface rpcObject) {
        String hostUuid = rpcObject == null ? null : getHostUuidObj(rpcObject._getRpcJSONObject());
        return hostUuid == null ? null : hostUuid;
    }

    /**
     * 0 for a null argument or a missing inviteAnswerCount.
     */
    public static int inviteAnswerCountFrom(RpcConvertInterface rpcObject) {
        Integer inviteAnswerCount = rpcObject == null ? null : getInviteAnswerCountObj(rpcObject._getRpcJSONObject());
        return inviteAnswerCount == null ? 0 : inviteAnswerCount;
    }

    /**
     * Null for a null argument or a missing inviteAnswerCountStr.
     */
    public static String inviteAnswerCountStrFrom(RpcConvertInterface rpcObject) {
        String inviteAnswerCountStr = rpcObject == null ? null : getInviteAnswerCountStrObj(rpcObject._getRpcJSONObject());
        return inviteAnswerCountStr == null ? null : inviteAnswerCountStr;
    }

    /**
     * false for a null argument or a missing isCurrentUser.
     */
    public static boolean isCurrentUserFrom(RpcConvertInterface rpcObject) {
        Boolean isCurrentUser = rpcObject == null ? null : getIsCurrentUserObj(rpcObject._getRpcJSONObject());
        return isCurrentUser == null ? false : isCurrentUser;
    }

    /**
     * false for a null argument or a missing isExistsUnreadShareInfo.
     */
    public static boolean isExistsUnreadShareInfoFrom(RpcConvertInterface rpcObject) {
        Boolean isExistsUnreadShareInfo = rpcObject == null ? null : getIsExistsUnreadShareInfoObj(rpcObject._getRpcJSONObject());
        return isExistsUnreadShareInfo == null ? false : isExistsUnreadShareInfo;
    }

    /**
     * false for a null argument or a missing isLiveHost.
     */
    public static boolean isLiveHostFrom(RpcConvertInterface rpcObject) {
        Boolean isLiveHost = rpcObject == null ? null : getIsLiveHostObj(rpcObject._getRpcJSONObject());
        return isLiveHost == null ? false : isLiveHost;
    }

    /**
     * Converts the nested value on each call; there is no caching on this static path.
     */
    public static BXLearningCategoryPointsStats learningCategoryPointsStatsFrom(RpcConvertInterface rpcObject) {
        BXLearningCategoryPointsStats learningCategoryPointsStats = rpcObject == null ? null : getLearningCategoryPointsStatsObj(rpcObject._getRpcJSONObject());
        return learningCategoryPointsStats == null ? null : learningCategoryPointsStats;
    }

    /**
     * 0 for a null argument or a missing learningNewsCount.
     */
    public static int learningNewsCountFrom(RpcConvertInterface rpcObject) {
        Integer learningNewsCount = rpcObject == null ? null : getLearningNewsCountObj(rpcObject._getRpcJSONObject());
        return learningNewsCount == null ? 0 : learningNewsCount;
    }

    /**
     * Null for a null argument or a missing learningNewsCountStr.
     */
    public static String learningNewsCountStrFrom(RpcConvertInterface rpcObject) {
        String learningNewsCountStr = rpcObject == null ? null : getLearningNewsCountStrObj(rpcObject._getRpcJSONObject());
        return learningNewsCountStr == null ? null : learningNewsCountStr;
    }

    /**
     * Converts the nested learningTimeStats on each call; null when absent.
     */
    public static BXLearningTimeStats learningTimeStatsFrom(RpcConvertInterface rpcObject) {
        BXLearningTimeStats learningTimeStats = rpcObject == null ? null : getLearningTimeStatsObj(rpcObject._getRpcJSONObject());
        return learningTimeStats == null ? null : learningTimeStats;
    }

    /**
     * Keeps level nullable instead of defaulting to 0.
     */
    public static Integer levelFrom(RpcConvertInterface rpcObject) {
        Integer level = rpcObject == null ? null : getLevelObj(rpcObject._getRpcJSONObject());
        return level == null ? null : level;
    }

    /**
     * 0 for a null argument or a missing liveCount.
     */
    public static int liveCountFrom(RpcConvertInterface rpcObject) {
        Integer liveCount = rpcObject == null ? null : getLiveCountObj(rpcObject._getRpcJSONObject());
        return liveCount == null ? 0 : liveCount;
    }

    /**
     * Null for a null argument or a missing liveCountStr.
     */
    public static String liveCountStrFrom(RpcConvertInterface rpcObject) {
        String liveCountStr = rpcObject == null ? null : getLiveCountStrObj(rpcObject._getRpcJSONObject());
        return liveCountStr == null ? null : liveCountStr;
    }

    /**
     * Null for a null argument or a missing liveHostUrl.
     */
    public static String liveHostUrlFrom(RpcConvertInterface rpcObject) {
        String liveHostUrl = rpcObject == null ? null : getLiveHostUrlObj(rpcObject._getRpcJSONObject());
        return liveHostUrl == null ? null : liveHostUrl;
    }

    /**
     * Null for a null argument or a missing logoImg.
     */
    public static String logoImgFrom(RpcConvertInterface rpcObject) {
        String logoImg = rpcObject == null ? null : getLogoImgObj(rpcObject._getRpcJSONObject());
        return logoImg == null ? null : logoImg;
    }

    /**
     * Null for a null argument or a missing memberIconUrl.
     */
    public static String memberIconUrlFrom(RpcConvertInterface rpcObject) {
        String memberIconUrl = rpcObject == null ? null : getMemberIconUrlObj(rpcObject._getRpcJSONObject());
        return memberIconUrl == null ? null : memberIconUrl;
    }

    /**
     * Null for a null argument or a missing memberJumpUrl.
     */
    public static String memberJumpUrlFrom(RpcConvertInterface rpcObject) {
        String memberJumpUrl = rpcObject == null ? null : getMemberJumpUrlObj(rpcObject._getRpcJSONObject());
        return memberJumpUrl == null ? null : memberJumpUrl;
    }

    /**
     * Null for a null argument or a missing memberName.
     */
    public static String memberNameFrom(RpcConvertInterface rpcObject) {
        String memberName = rpcObject == null ? null : getMemberNameObj(rpcObject._getRpcJSONObject());
        return memberName == null ? null : memberName;
    }

    /**
     * 0 for a null argument or a missing myAskCount.
     */
    public static int myAskCountFrom(RpcConvertInterface rpcObject) {
        Integer myAskCount = rpcObject == null ? null : getMyAskCountObj(rpcObject._getRpcJSONObject());
        return myAskCount == null ? 0 : myAskCount;
    }

    /**
     * 0 for a null argument or a missing myPhotoCount.
     */
    public static int myPhotoCountFrom(RpcConvertInterface rpcObject) {
        Integer myPhotoCount = rpcObject == null ? null : getMyPhotoCountObj(rpcObject._getRpcJSONObject());
        return myPhotoCount == null ? 0 : myPhotoCount;
    }

    /**
     * Null for a null argument or a missing myPhotoCountStr.
     */
    public static String myPhotoCountStrFrom(RpcConvertInterface rpcObject) {
        String myPhotoCountStr = rpcObject == null ? null : getMyPhotoCountStrObj(rpcObject._getRpcJSONObject());
        return myPhotoCountStr == null ? null : myPhotoCountStr;
    }

    /**
     * 0 for a null argument or a missing myShortVideoCount.
     */
    public static int myShortVideoCountFrom(RpcConvertInterface rpcObject) {
        Integer myShortVideoCount = rpcObject == null ? null : getMyShortVideoCountObj(rpcObject._getRpcJSONObject());
        return myShortVideoCount == null ? 0 : myShortVideoCount;
    }

    /**
     * Null for a null argument or a missing name.
     */
    public static String nameFrom(RpcConvertInterface rpcObject) {
        String name = rpcObject == null ? null : getNameObj(rpcObject._getRpcJSONObject());
        return name == null ? null : name;
    }

    /**
     * 0 for a null argument or a missing personalDynamicCount.
     */
    public static int personalDynamicCountFrom(RpcConvertInterface rpcObject) {
        Integer personalDynamicCount = rpcObject == null ? null : getPersonalDynamicCountObj(rpcObject._getRpcJSONObject());
        return personalDynamicCount == null ? 0 : personalDynamicCount;
    }

    /**
     * Null for a null argument or a missing personalDynamicCountStr.
     */
    public static String personalDynamicCountStrFrom(RpcConvertInterface rpcObject) {
        String personalDynamicCountStr = rpcObject == null ? null : getPersonalDynamicCountStrObj(rpcObject._getRpcJSONObject());
        return personalDynamicCountStr == null ? null : personalDynamicCountStr;
    }

    /**
     * 0L for a null argument or a missing prestigeCount; the result is long.
     */
    public static long prestigeCountFrom(RpcConvertInterface rpcObject) {
        Long prestigeCount = rpcObject == null ? null : getPrestigeCountObj(rpcObject._getRpcJSONObject());
        return prestigeCount == null ? 0L : prestigeCount;
    }

    /**
     * Null for a null argument or a missing prestigeCountStr.
     */
    public static String prestigeCountStrFrom(RpcConvertInterface rpcObject) {
        String prestigeCountStr = rpcObject == null ? null : getPrestigeCountStrObj(rpcObject._getRpcJSONObject());
        return prestigeCountStr == null ? null : prestigeCountStr;
    }

    /**
     * 0 for a null argument or a missing questionCount.
     */
    public static int questionCountFrom(RpcConvertInterface rpcObject) {
        Integer questionCount = rpcObject == null ? null : getQuestionCountObj(rpcObject._getRpcJSONObject());
        return questionCount == null ? 0 : questionCount;
    }

    /**
     * Null for a null argument or a missing questionCountStr.
     */
    public static String questionCountStrFrom(RpcConvertInterface rpcObject) {
        String questionCountStr = rpcObject == null ? null : getQuestionCountStrObj(rpcObject._getRpcJSONObject());
        return questionCountStr == null ? null : questionCountStr;
    }

    /**
     * Null for a null argument or a missing resume.
     */
    public static String resumeFrom(RpcConvertInterface rpcObject) {
        String resume = rpcObject == null ? null : getResumeObj(rpcObject._getRpcJSONObject());
        return resume == null ? null : resume;
    }

    /**
     * A primitive value is always written, so agreeCount cannot be removed through this method. A
     * null target is ignored without creating one, which is why the instance setter runs
     * checkAndCreate before calling it.
     */
    public static void setAgreeCount(int agreeCount, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            jsonObject.put("agreeCount", agreeCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null string removes the key rather than storing a JSON null, so getAgreeCountStrObj
     * afterwards sees an absent key. Exceptions from put or remove are only printed.
     */
    public static void setAgreeCountStr(String agreeCountStr, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (agreeCountStr == null) {
                jsonObject.remove("agreeCountStr");
            } else
                jsonObject.put("agreeCountStr", agreeCountStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes agreeCountUrl from the object; any other string replaces the old value.
     */
    public static void setAgreeCountUrl(String agreeCountUrl, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (agreeCountUrl == null) {
                jsonObject.remove("agreeCountUrl");
            } else
                jsonObject.put("agreeCountUrl", agreeCountUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes answerCount. For example, setAnswerCount(0, obj) stores 0 rather than removing
     * the key.
     */
    public static void setAnswerCount(int answerCount, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            jsonObject.put("answerCount", answerCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes answerCountStr; otherwise the string is stored as is.
     */
    public static void setAnswerCountStr(String answerCountStr, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (answerCountStr == null) {
                jsonObject.remove("answerCountStr");
            } else
                jsonObject.put("answerCountStr", answerCountStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes bannerImgUrl; otherwise the string is stored as is.
     */
    public static void setBannerImgUrl(String bannerImgUrl, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (bannerImgUrl == null) {
                jsonObject.remove("bannerImgUrl");
            } else
                jsonObject.put("bannerImgUrl", bannerImgUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes bannerJumpUrl; otherwise the string is stored as is.
     */
    public static void setBannerJumpUrl(String bannerJumpUrl, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (bannerJumpUrl == null) {
                jsonObject.remove("bannerJumpUrl");
            } else
                jsonObject.put("bannerJumpUrl", bannerJumpUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes becomeCommunityUserUrl; otherwise the string is stored as is.
     */
    public static void setBecomeCommunityUserUrl(String becomeCommunityUserUrl, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (becomeCommunityUserUrl == null) {
                jsonObject.remove("becomeCommunityUserUrl");
            } else
                jsonObject.put("becomeCommunityUserUrl", becomeCommunityUserUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null Long removes commentCount, so a later getCommentCount gives null rather than 0.
     */
    public static void setCommentCount(Long commentCount, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (commentCount == null) {
                jsonObject.remove("commentCount");
            } else
                jsonObject.put("commentCount", commentCount == null ? null : commentCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null Long removes communityNewsCount; a value is stored as a Long.
     */
    public static void setCommunityNewsCount(Long communityNewsCount, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (communityNewsCount == null) {
                jsonObject.remove("communityNewsCount");
            } else
                jsonObject.put("communityNewsCount", communityNewsCount == null ? null : communityNewsCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes communityUserTitle; otherwise the string is stored.
     */
    public static void setCommunityUserTitle(String communityUserTitle, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (communityUserTitle == null) {
                jsonObject.remove("communityUserTitle");
            } else
                jsonObject.put("communityUserTitle", communityUserTitle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes communityUserTitleImgUrl; otherwise the string is stored.
     */
    public static void setCommunityUserTitleImgUrl(String communityUserTitleImgUrl, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (communityUserTitleImgUrl == null) {
                jsonObject.remove("communityUserTitleImgUrl");
            } else
                jsonObject.put("communityUserTitleImgUrl", communityUserTitleImgUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes companyName; companyNameOrTitle is left unchanged.
     */
    public static void setCompanyName(String companyName, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (companyName == null) {
                jsonObject.remove("companyName");
            } else
                jsonObject.put("companyName", companyName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes companyNameOrTitle; companyName is left unchanged.
     */
    public static void setCompanyNameOrTitle(String companyNameOrTitle, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (companyNameOrTitle == null) {
                jsonObject.remove("companyNameOrTitle");
            } else
                jsonObject.put("companyNameOrTitle", companyNameOrTitle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null Long removes excellentCourseCount; a value is stored.
     */
    public static void setExcellentCourseCount(Long excellentCourseCount, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (excellentCourseCount == null) {
                jsonObject.remove("excellentCourseCount");
            } else
                jsonObject.put("excellentCourseCount", excellentCourseCount == null ? null : excellentCourseCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes excellentCourseCountStr; otherwise the string is stored.
     */
    public static void setExcellentCourseCountStr(String excellentCourseCountStr, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (excellentCourseCountStr == null) {
                jsonObject.remove("excellentCourseCountStr");
            } else
                jsonObject.put("excellentCourseCountStr", excellentCourseCountStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes expertConsultUrl; otherwise the string is stored.
     */
    public static void setExpertConsultUrl(String expertConsultUrl, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (expertConsultUrl == null) {
                jsonObject.remove("expertConsultUrl");
            } else
                jsonObject.put("expertConsultUrl", expertConsultUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes expertDetailUrl; otherwise the string is stored.
     */
    public static void setExpertDetailUrl(String expertDetailUrl, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (expertDetailUrl == null) {
                jsonObject.remove("expertDetailUrl");
            } else
                jsonObject.put("expertDetailUrl", expertDetailUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes fansCount; fansCountStr is not updated to match.
     */
    public static void setFansCount(int fansCount, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            jsonObject.put("fansCount", fansCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes fansCountStr; otherwise the string is stored.
     */
    public static void setFansCountStr(String fansCountStr, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (fansCountStr == null) {
                jsonObject.remove("fansCountStr");
            } else
                jsonObject.put("fansCountStr", fansCountStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null Long removes favouriteCount; a value is stored.
     */
    public static void setFavouriteCount(Long favouriteCount, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (favouriteCount == null) {
                jsonObject.remove("favouriteCount");
            } else
                jsonObject.put("favouriteCount", favouriteCount == null ? null : favouriteCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes focusCount; focusCountStr is not updated to match.
     */
    public static void setFocusCount(int focusCount, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            jsonObject.put("focusCount", focusCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes focusCountStr; otherwise the string is stored.
     */
    public static void setFocusCountStr(String focusCountStr, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (focusCountStr == null) {
                jsonObject.remove("focusCountStr");
            } else
                jsonObject.put("focusCountStr", focusCountStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes focusQuestionCount.
     */
    public static void setFocusQuestionCount(int focusQuestionCount, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            jsonObject.put("focusQuestionCount", focusQuestionCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes focusQuestionCountStr; otherwise the string is stored.
     */
    public static void setFocusQuestionCountStr(String focusQuestionCountStr, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (focusQuestionCountStr == null) {
                jsonObject.remove("focusQuestionCountStr");
            } else
                jsonObject.put("focusQuestionCountStr", focusQuestionCountStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null Long removes focusTime; a value is stored unchanged.
     */
    public static void setFocusTime(Long focusTime, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (focusTime == null) {
                jsonObject.remove("focusTime");
            } else
                jsonObject.put("focusTime", focusTime == null ? null : focusTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes focusUserCount.
     */
    public static void setFocusUserCount(int focusUserCount, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            jsonObject.put("focusUserCount", focusUserCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes focusUserCountStr; otherwise the string is stored.
     */
    public static void setFocusUserCountStr(String focusUserCountStr, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (focusUserCountStr == null) {
                jsonObject.remove("focusUserCountStr");
            } else
                jsonObject.put("focusUserCountStr", focusUserCountStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes gainCommunityTitleUrl; otherwise the string is stored.
     */
    public static void setGainCommunityTitleUrl(String gainCommunityTitleUrl, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (gainCommunityTitleUrl == null) {
                jsonObject.remove("gainCommunityTitleUrl");
            } else
                jsonObject.put("gainCommunityTitleUrl", gainCommunityTitleUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes hasFocus, so false is stored explicitly rather than removing the key.
     */
    public static void setHasFocus(boolean hasFocus, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            jsonObject.put("hasFocus", hasFocus);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes hostUuid; otherwise the string is stored.
     */
    public static void setHostUuid(String hostUuid, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (hostUuid == null) {
                jsonObject.remove("hostUuid");
            } else
                jsonObject.put("hostUuid", hostUuid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the map but keeps it allocated for later _setToCache calls; with no map yet there is
     * nothing to do.
     */
    protected void _clearCache() {
        if(mValueCache != null){
            mValueCache.clear();
        }
    }

    /**
     * Returns the key set of the shared static map itself, not a copy. Removing from it would
     * change the field list seen by every instance and break _getConfusionName for that key.
     */
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * Same as _getAsJsonObject(false): returns mObj itself, after creating an empty one if needed.
     */
    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    /**
     * Passes isConfusion as false. The result is mObj, or a JSONObject.clone() copy when clone is
     * true. The cast cannot fail here because every branch of _getAsObject returns a JSONObject.
     */
    @Override
    public JSONObject _getAsJsonObject(boolean clone) {
        JSONObject obj = (JSONObject) _getAsObject(false, clone);
        return obj;
    }

    @Override
    public Object _getAsObject() {
        // No copy and no key translation; callers get the live backing object.
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusion) {
        // In this class isConfusion only decides whether toConfusionObject is called, and that
        // method returns the same object, so the result matches _getAsObject().
        return _getAsObject(isConfusion, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusion, boolean clone) {
        // With mObj null, the instance creates and keeps an empty JSONObject. So even a read
        // through this method leaves the instance holding an object, which later setters and merge
        // write into.
        if (mObj == null) {
            checkAndCreate();
            return clone ? mObj.clone(): mObj;
        } else if (!isConfusion) {
            return clone ? mObj.clone(): mObj;
        } else {
            // toConfusionObject adds no key translation here, so all three branches give the same
            // result for the same clone flag.
            return toConfusionObject(mObj, clone);
        }
    }

    @Override
    public String _getAsString() {
        // _getDefalutField returns null in this class, so this method returns null at the first
        // check; the conversion below runs only when that method returns a field name.
        String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }
        try {
            String result = (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class,
                    null, 0, false);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Number _getAsNumber() {
        // As with _getAsString, the null default field ends the method before ConvertUtils is
        // called.
        String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }
        try {
            Number result = (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class,
                    null, 0, false);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Always writes inviteAnswerCount, even 0.
     */
    public static void setInviteAnswerCount(int inviteAnswerCount, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            outerObj.put("inviteAnswerCount", inviteAnswerCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes inviteAnswerCountStr and returns early; otherwise the string is stored.
     */
    public static void setInviteAnswerCountStr(String inviteAnswerCountStr, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (inviteAnswerCountStr == null) {
                outerObj.remove("inviteAnswerCountStr");
                return;
            }
            outerObj.put("inviteAnswerCountStr", inviteAnswerCountStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes isCurrentUser, so false is stored explicitly.
     */
    public static void setIsCurrentUser(boolean isCurrentUser, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            outerObj.put("isCurrentUser", isCurrentUser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes isExistsUnreadShareInfo.
     */
    public static void setIsExistsUnreadShareInfo(boolean isExistsUnreadShareInfo, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            outerObj.put("isExistsUnreadShareInfo", isExistsUnreadShareInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes isLiveHost.
     */
    public static void setIsLiveHost(boolean isLiveHost, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            outerObj.put("isLiveHost", isLiveHost);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the nested model's _getAsObject(false) result, not the model object. The instance
     * setter separately caches the model itself, so a getter right after a set returns that same
     * instance without conversion.
     */
    public static void setLearningCategoryPointsStats(BXLearningCategoryPointsStats learningCategoryPointsStats, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (learningCategoryPointsStats == null) {
                outerObj.remove("learningCategoryPointsStats");
                return;
            }
            outerObj.put("learningCategoryPointsStats", learningCategoryPointsStats == null ? null : (Object) learningCategoryPointsStats._getAsObject(false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes learningNewsCount.
     */
    public static void setLearningNewsCount(int learningNewsCount, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            outerObj.put("learningNewsCount", learningNewsCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes learningNewsCountStr; otherwise the string is stored.
     */
    public static void setLearningNewsCountStr(String learningNewsCountStr, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (learningNewsCountStr == null) {
                outerObj.remove("learningNewsCountStr");
                return;
            }
            outerObj.put("learningNewsCountStr", learningNewsCountStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes learningTimeStats. Otherwise the JSON receives whatever the model's
     * _getAsObject(false) returns.
     */
    public static void setLearningTimeStats(BXLearningTimeStats learningTimeStats, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (learningTimeStats == null) {
                outerObj.remove("learningTimeStats");
                return;
            }
            outerObj.put("learningTimeStats", learningTimeStats == null ? null : (Object) learningTimeStats._getAsObject(false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes level; otherwise the Integer is stored.
     */
    public static void setLevel(Integer level, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (level == null) {
                outerObj.remove("level");
                return;
            }
            outerObj.put("level", level == null ? null : (Object) level);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes liveCount.
     */
    public static void setLiveCount(int liveCount, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            outerObj.put("liveCount", liveCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes liveCountStr; otherwise the string is stored.
     */
    public static void setLiveCountStr(String liveCountStr, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (liveCountStr == null) {
                outerObj.remove("liveCountStr");
                return;
            }
            outerObj.put("liveCountStr", liveCountStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes liveHostUrl; otherwise the string is stored.
     */
    public static void setLiveHostUrl(String liveHostUrl, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (liveHostUrl == null) {
                outerObj.remove("liveHostUrl");
                return;
            }
            outerObj.put("liveHostUrl", liveHostUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes logoImg; otherwise the string is stored.
     */
    public static void setLogoImg(String logoImg, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (logoImg == null) {
                outerObj.remove("logoImg");
                return;
            }
            outerObj.put("logoImg", logoImg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes memberIconUrl; otherwise the string is stored.
     */
    public static void setMemberIconUrl(String memberIconUrl, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (memberIconUrl == null) {
                outerObj.remove("memberIconUrl");
                return;
            }
            outerObj.put("memberIconUrl", memberIconUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes memberJumpUrl; otherwise the string is stored.
     */
    public static void setMemberJumpUrl(String memberJumpUrl, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (memberJumpUrl == null) {
                outerObj.remove("memberJumpUrl");
                return;
            }
            outerObj.put("memberJumpUrl", memberJumpUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes memberName; otherwise the string is stored.
     */
    public static void setMemberName(String memberName, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (memberName == null) {
                outerObj.remove("memberName");
                return;
            }
            outerObj.put("memberName", memberName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes myAskCount.
     */
    public static void setMyAskCount(int myAskCount, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            outerObj.put("myAskCount", myAskCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes myPhotoCount.
     */
    public static void setMyPhotoCount(int myPhotoCount, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            outerObj.put("myPhotoCount", myPhotoCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes myPhotoCountStr; otherwise the string is stored.
     */
    public static void setMyPhotoCountStr(String myPhotoCountStr, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (myPhotoCountStr == null) {
                outerObj.remove("myPhotoCountStr");
                return;
            }
            outerObj.put("myPhotoCountStr", myPhotoCountStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes myShortVideoCount.
     */
    public static void setMyShortVideoCount(int myShortVideoCount, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            outerObj.put("myShortVideoCount", myShortVideoCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes name; memberName is not touched.
     */
    public static void setName(String name, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (name == null) {
                outerObj.remove("name");
                return;
            }
            outerObj.put("name", name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes personalDynamicCount.
     */
    public static void setPersonalDynamicCount(int personalDynamicCount, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            outerObj.put("personalDynamicCount", personalDynamicCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes personalDynamicCountStr; otherwise the string is stored.
     */
    public static void setPersonalDynamicCountStr(String personalDynamicCountStr, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (personalDynamicCountStr == null) {
                outerObj.remove("personalDynamicCountStr");
                return;
            }
            outerObj.put("personalDynamicCountStr", personalDynamicCountStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores prestigeCount as a long value; it cannot be removed through this method.
     */
    public static void setPrestigeCount(long prestigeCount, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            outerObj.put("prestigeCount", prestigeCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes prestigeCountStr; otherwise the string is stored.
     */
    public static void setPrestigeCountStr(String prestigeCountStr, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (prestigeCountStr == null) {
                outerObj.remove("prestigeCountStr");
                return;
            }
            outerObj.put("prestigeCountStr", prestigeCountStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes questionCount.
     */
    public static void setQuestionCount(int questionCount, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            outerObj.put("questionCount", questionCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes questionCountStr; otherwise the string is stored.
     */
    public static void setQuestionCountStr(String questionCountStr, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (questionCountStr == null) {
                outerObj.remove("questionCountStr");
                return;
            }
            outerObj.put("questionCountStr", questionCountStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes resume; otherwise the string is stored.
     */
    public static void setResume(String resume, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (resume == null) {
                outerObj.remove("resume");
                return;
            }
            outerObj.put("resume", resume);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes sex; otherwise the Integer is stored.
     */
    public static void setSex(Integer sex, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (sex == null) {
                outerObj.remove("sex");
                return;
            }
            outerObj.put("sex", sex == null ? null : (Object) sex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes shareReadDetail. Otherwise the JSON receives the nested model's
     * _getAsObject(false) result, so the parent holds that object rather than the model instance.
     */
    public static void setShareReadDetail(BXShareReadDetail shareReadDetail, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (shareReadDetail == null) {
                outerObj.remove("shareReadDetail");
                return;
            }
            outerObj.put("shareReadDetail", shareReadDetail == null ? null : (Object) shareReadDetail._getAsObject(false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes shareReadDetailUrl; otherwise the string is stored.
     */
    public static void setShareReadDetailUrl(String shareReadDetailUrl, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (shareReadDetailUrl == null) {
                outerObj.remove("shareReadDetailUrl");
                return;
            }
            outerObj.put("shareReadDetailUrl", shareReadDetailUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes substituteType; otherwise the Integer is stored.
     */
    public static void setSubstituteType(Integer substituteType, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (substituteType == null) {
                outerObj.remove("substituteType");
                return;
            }
            outerObj.put("substituteType", substituteType == null ? null : (Object) substituteType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes supportCount; otherwise the string is stored, never a number.
     */
    public static void setSupportCount(String supportCount, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (supportCount == null) {
                outerObj.remove("supportCount");
                return;
            }
            outerObj.put("supportCount", supportCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes supportCount390; otherwise the Integer is stored.
     */
    public static void setSupportCount390(Integer supportCount390, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (supportCount390 == null) {
                outerObj.remove("supportCount390");
                return;
            }
            outerObj.put("supportCount390", supportCount390 == null ? null : (Object) supportCount390);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes supportCount390Str; otherwise the string is stored.
     */
    public static void setSupportCount390Str(String supportCount390Str, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (supportCount390Str == null) {
                outerObj.remove("supportCount390Str");
                return;
            }
            outerObj.put("supportCount390Str", supportCount390Str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes topicCount.
     */
    public static void setTopicCount(int topicCount, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            outerObj.put("topicCount", topicCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes topicCountStr; otherwise the string is stored.
     */
    public static void setTopicCountStr(String topicCountStr, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (topicCountStr == null) {
                outerObj.remove("topicCountStr");
                return;
            }
            outerObj.put("topicCountStr", topicCountStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes userFavouriteCount; otherwise the Long is stored.
     */
    public static void setUserFavouriteCount(Long userFavouriteCount, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (userFavouriteCount == null) {
                outerObj.remove("userFavouriteCount");
                return;
            }
            outerObj.put("userFavouriteCount", userFavouriteCount == null ? null : (Object) userFavouriteCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes userFavouriteCountStr; otherwise the string is stored.
     */
    public static void setUserFavouriteCountStr(String userFavouriteCountStr, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (userFavouriteCountStr == null) {
                outerObj.remove("userFavouriteCountStr");
                return;
            }
            outerObj.put("userFavouriteCountStr", userFavouriteCountStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes userFavouriteCountV53; userFavouriteCount is left as it is.
     */
    public static void setUserFavouriteCountV53(Long userFavouriteCountV53, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (userFavouriteCountV53 == null) {
                outerObj.remove("userFavouriteCountV53");
                return;
            }
            outerObj.put("userFavouriteCountV53", userFavouriteCountV53 == null ? null : (Object) userFavouriteCountV53);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes userId; otherwise the Long is stored.
     */
    public static void setUserId(Long userId, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (userId == null) {
                outerObj.remove("userId");
                return;
            }
            outerObj.put("userId", userId == null ? null : (Object) userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes userType.
     */
    public static void setUserType(int userType, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            outerObj.put("userType", userType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes userUuid; otherwise the string is stored.
     */
    public static void setUserUuid(String userUuid, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (userUuid == null) {
                outerObj.remove("userUuid");
                return;
            }
            outerObj.put("userUuid", userUuid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes viewAchievementJumpUrl; otherwise the string is stored.
     */
    public static void setViewAchievementJumpUrl(String viewAchievementJumpUrl, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (viewAchievementJumpUrl == null) {
                outerObj.remove("viewAchievementJumpUrl");
                return;
            }
            outerObj.put("viewAchievementJumpUrl", viewAchievementJumpUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes vipMemberJumpUrl; otherwise the string is stored.
     */
    public static void setVipMemberJumpUrl(String vipMemberJumpUrl, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (vipMemberJumpUrl == null) {
                outerObj.remove("vipMemberJumpUrl");
                return;
            }
            outerObj.put("vipMemberJumpUrl", vipMemberJumpUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes vipMemberRemainDays; otherwise the Integer is stored.
     */
    public static void setVipMemberRemainDays(Integer vipMemberRemainDays, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (vipMemberRemainDays == null) {
                outerObj.remove("vipMemberRemainDays");
                return;
            }
            outerObj.put("vipMemberRemainDays", vipMemberRemainDays == null ? null : (Object) vipMemberRemainDays);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes vipMemberType.
     */
    public static void setVipMemberType(int vipMemberType, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            outerObj.put("vipMemberType", vipMemberType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes wonderfulCommentCount; otherwise the string is stored.
     */
    public static void setWonderfulCommentCount(String wonderfulCommentCount, JSONObject outerObj){
        if (outerObj == null) return;
        try {
            if (wonderfulCommentCount == null) {
                outerObj.remove("wonderfulCommentCount");
                return;
            }
            outerObj.put("wonderfulCommentCount", wonderfulCommentCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The *From readers take the RPC JSON object of any RpcConvertInterface and read the field from it. A
     * null outerObj short-circuits before _getRpcJSONObject is called.
     */
    public static Integer sexFrom(RpcConvertInterface outerObj){
        // sex keeps null as its fallback, so the if/return pair gives back whatever getSexObj
        // produced.
        Integer result = outerObj == null ? null : BXCommunityUserInfo.getSexObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static BXShareReadDetail shareReadDetailFrom(RpcConvertInterface outerObj){
        // Converts shareReadDetail from the argument's JSON on every call; repeated calls on an
        // unchanged object each return a new conversion result.
        BXShareReadDetail result = outerObj == null ? null : BXCommunityUserInfo.getShareReadDetailObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String shareReadDetailUrlFrom(RpcConvertInterface outerObj){
        // Null for a null argument or a missing shareReadDetailUrl.
        String result = outerObj == null ? null : BXCommunityUserInfo.getShareReadDetailUrlObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static Integer substituteTypeFrom(RpcConvertInterface outerObj){
        // substituteType stays nullable; null for a null argument or a missing key.
        Integer result = outerObj == null ? null : BXCommunityUserInfo.getSubstituteTypeObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static Integer supportCount390From(RpcConvertInterface outerObj){
        // supportCount390 stays nullable; null for a null argument or a missing key.
        Integer result = outerObj == null ? null : BXCommunityUserInfo.getSupportCount390Obj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String supportCount390StrFrom(RpcConvertInterface outerObj){
        // Null for a null argument or a missing supportCount390Str.
        String result = outerObj == null ? null : BXCommunityUserInfo.getSupportCount390StrObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String supportCountFrom(RpcConvertInterface outerObj){
        // Returns supportCount as a String; null for a null argument or a missing key.
        String result = outerObj == null ? null : BXCommunityUserInfo.getSupportCountObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static int topicCountFrom(RpcConvertInterface outerObj){
        // 0 for a null argument or a missing topicCount.
        Integer result = outerObj == null ? null : BXCommunityUserInfo.getTopicCountObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return 0;
    }

    public static String topicCountStrFrom(RpcConvertInterface outerObj){
        // Null for a null argument or a missing topicCountStr.
        String result = outerObj == null ? null : BXCommunityUserInfo.getTopicCountStrObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static Long userFavouriteCountFrom(RpcConvertInterface outerObj){
        // Null for a null argument or a missing userFavouriteCount.
        Long result = outerObj == null ? null : BXCommunityUserInfo.getUserFavouriteCountObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String userFavouriteCountStrFrom(RpcConvertInterface outerObj){
        // Null for a null argument or a missing userFavouriteCountStr.
        String result = outerObj == null ? null : BXCommunityUserInfo.getUserFavouriteCountStrObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static Long userFavouriteCountV53From(RpcConvertInterface outerObj){
        // Null for a null argument or a missing userFavouriteCountV53.
        Long result = outerObj == null ? null : BXCommunityUserInfo.getUserFavouriteCountV53Obj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static Long userIdFrom(RpcConvertInterface outerObj){
        // userId stays nullable; null for a null argument or a missing key.
        Long result = outerObj == null ? null : BXCommunityUserInfo.getUserIdObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static int userTypeFrom(RpcConvertInterface outerObj){
        // 0 for a null argument or a missing userType.
        Integer result = outerObj == null ? null : BXCommunityUserInfo.getUserTypeObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return 0;
    }

    public static String userUuidFrom(RpcConvertInterface outerObj){
        // Null for a null argument or a missing userUuid.
        String result = outerObj == null ? null : BXCommunityUserInfo.getUserUuidObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String viewAchievementJumpUrlFrom(RpcConvertInterface outerObj){
        // Null for a null argument or a missing viewAchievementJumpUrl.
        String result = outerObj == null ? null : BXCommunityUserInfo.getViewAchievementJumpUrlObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String vipMemberJumpUrlFrom(RpcConvertInterface outerObj){
        // Null for a null argument or a missing vipMemberJumpUrl.
        String result = outerObj == null ? null : BXCommunityUserInfo.getVipMemberJumpUrlObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static Integer vipMemberRemainDaysFrom(RpcConvertInterface outerObj){
        // vipMemberRemainDays stays nullable; null for a null argument or a missing key.
        Integer result = outerObj == null ? null : BXCommunityUserInfo.getVipMemberRemainDaysObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }

    public static int vipMemberTypeFrom(RpcConvertInterface outerObj){
        // 0 for a null argument or a missing vipMemberType.
        Integer result = outerObj == null ? null : BXCommunityUserInfo.getVipMemberTypeObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return 0;
    }

    public static String wonderfulCommentCountFrom(RpcConvertInterface outerObj){
        // Null for a null argument or a missing wonderfulCommentCount.
        String result = outerObj == null ? null : BXCommunityUserInfo.getWonderfulCommentCountObj(outerObj._getRpcJSONObject());
        if (result != null) {
            return result;
        }
        return null;
    }


    // get the confusion name by raw name
    public String _getConfusionName(String rawFieldName) {
        // The table is built on first use, so this lookup works even before any other static
        // member has run.
        checkAndInitial();

        // Identity map: a known key such as "resume" comes back unchanged, and an unknown key or
        // null gives null.
        String name = mFieldToConfusionMap.get(rawFieldName);
        return name == null? (null) : name;
    }

    // get the raw name by confusion name
    public String _getRawName(String confusionFieldName) {
        // Builds the table on first use before the lookup.
        checkAndInitial();

        // Identity map in this direction too, so _getRawName(_getConfusionName(x)) equals x for
        // each of the eighty keys.
        String name = mConfusionToFieldMap.get(confusionFieldName);
        return name == null? (null) : name;
    }

    // get the field type by raw name
    @Override
    public Class<?> _getFieldType(String rawFieldName) {
        // A null name returns before checkAndInitial runs, so it does not trigger table
        // construction.
        if (rawFieldName == null) return null;

        checkAndInitial();

        // Example: "prestigeCount" gives long.class, "commentCount" gives Long.class and
        // "supportCount" gives String.class; names not in the table give null.
        return mFieldTypeMap.get(rawFieldName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName)
    {
        // Delegates to the static lookup, which returns null for every field in this class.
        return _getGenricFieldTypeStatic(fieldName);
    }

    // return the raw name of the default field
    @Override
    public String _getDefalutField() {
        // No default field, so _getAsString and _getAsNumber return null for this model.
        return null;
    }

    // set the RpcObjectObserver of the object
    public void _setObjectObserver(RpcObjectObserver observer) {
        // Replaces any earlier observer. Passing null stops notifications, because every notifying
        // method checks for null first.
        mObserver = observer;
    }

    // return the json object inside the real data object
    public JSONObject _getRawJSONObject() {
        // Returns the live backing object, possibly null, without creating one. Unlike
        // _getAsObject, it never allocates.
        return mObj;
    }

    // return the json object used for rpc transfer
    @Override
    public JSONObject _getRpcJSONObject() {
        // Same object as _getRawJSONObject. The static xFrom readers call this, so they read mObj
        // directly and skip the instance cache.
        return mObj;
    }

    /**
     * set the json object holding the data
     *
     * @param JsonInstance the confusion json object
     * @return return the object itself
     */
    public BXCommunityUserInfo _setJSONObject(JSONObject JsonInstance) {
        // The cache is cleared before the swap so no value converted from the old object survives.
        // mChanged and the observer are left as they are, so this replacement is neither flagged
        // nor announced. The object is adopted, not copied, and later setters write into it;
        // passing null makes every getter return its default.
        _clearCache();
        mObj = JsonInstance;
        return this;
    }

    /**
     * Convert the confusion json object to normal json object
     *
     * @param confusionObj the confusion json object
     * @return the normal json object
     */
    public JSONObject confusionToRawObject(JSONObject confusionObj, boolean needClone) {
        // Key names need no translation in this class, so the only work is the optional clone, and
        // null comes back as null. For example, with needClone false the very object passed in is
        // returned.
        if (confusionObj == null) return confusionObj;
        return needClone? ((JSONObject)confusionObj.clone()) : confusionObj;
    }

    /**
     * create the json object for reading
     */
    protected void checkAndCreate() {
        // Creates the backing object only when it is missing, so existing data and any other
        // holders of mObj keep seeing one shared object.
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Get the object field according to the raw field name
     *
     * @param fieldName the raw name of the field
     * @return the field itself
     */
    @Override
    public Object _getField(String fieldName) {
        // Returns the stored JSON value as is, without ConvertUtils or the cache. For a nested
        // field this gives the stored JSON form, not a model instance.
        if (mObj == null) {
            return null;
        }
        return mObj.get(fieldName);
    }

    /**
     * Null both when no cache map exists yet and when the field has no entry, so callers always
     * fall back to converting from the JSON.
     */
    protected Object _getFromCache(String fieldName) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(fieldName);
    }

    /**
     * Set the field value by raw name
     *
     * @param fieldName the raw name of the field
     * @param value the value
     * @return true if succeeded
     */
    @Override
    public boolean _setField(String fieldName, Object value) {
        // Marks the change and ensures a backing object before writing, like the typed setters.
        mChanged = true;
        checkAndCreate();
        // Drops any cached value for the field before writing, so the next typed getter converts
        // the new JSON value instead of returning the old one.
        _setToCache(fieldName, null);
        try {
            // A null value clears the field.
            mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            // When the put fails, mChanged stays true, the cache entry is already gone and the
            // observer is not told; the method then reports false.
            e.printStackTrace();
            return false;
        }

        // The observer is told only after the JSON holds the new value, so a listener that reads
        // the field sees the update.
        if (mObserver != null) {
            mObserver.onChanged(fieldName);
        }

        return true;
    }

    /**
     * Null means "forget this field". The map is allocated only when a non-null value arrives, so
     * an instance that has only ever been read with all fields missing never allocates one.
     */
    protected void _setToCache(String fieldName, Object o) {
        if (mValueCache == null) {
            if (o == null) {
                return;
            }

            mValueCache = new ConcurrentHashMap<String, Object>();
        }

        if (o != null)
        {
            mValueCache.put(fieldName, o);
        }
        else
        {
            // Removing rather than storing null keeps the map free of null values, which
            // ConcurrentHashMap does not accept.
            mValueCache.remove(fieldName);
        }

    }

    /**
     * clone the model
     */
    @Override
    public Object clone() {
        // Builds a new instance through convertFrom(mObj, false, true), so the copy gets mObj's
        // JSONObject.clone() and its own empty cache, no observer, and mChanged false. When mObj
        // is null, convertFrom returns false and the copy is simply empty.
        return new BXCommunityUserInfo(mObj, false, true);
    }

    /**
     * Typed convenience over clone(); the cast always holds because clone builds a
     * BXCommunityUserInfo.
     */
    public BXCommunityUserInfo cloneThis() {
        return ((BXCommunityUserInfo) this.clone());
    }

    @Override
    public boolean convertFrom(Object obj) {
        // Adopts a JSONObject or a "{"-prefixed string without copying or translation; see the
        // three-argument form for the rules.
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isConfusion) {
        // Forwards with isNeedClone false, so a JSONObject argument is adopted rather than copied.
        return convertFrom(obj, isConfusion, false);
    }

    @Override
    public boolean convertFrom(Object obj , boolean isConfusion, boolean isNeedClone) {

        // A null argument changes nothing at all, not even mChanged, and reports false.
        if (obj == null) {
            return false;
        }
        // Cleared before the type checks, so even an argument that matches no branch, such as an
        // Integer, resets the flag while mObj and the cache stay as they were.
        mChanged = false;
        if (obj instanceof JSONObject) {
            // The cache is cleared only on branches that replace mObj, so values converted from
            // the old object cannot be returned for the new one.
            _clearCache();

            JSONObject json = ((JSONObject) obj);
            // The isConfusion branch and the else branch give the same object here, because
            // confusionToRawObject only clones when asked.
            if (isConfusion) {
                json = confusionToRawObject(json, isNeedClone);
            }
            else
            {
                if (isNeedClone)
                {
                    json = ((JSONObject)json.clone());
                }
            }
            // Without isNeedClone the caller's JSONObject becomes the backing object, and later
            // setters modify it in place.
            mObj = json;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            // The other model's _getAsObject(false, isNeedClone) result becomes the backing
            // object, cast to JSONObject; isConfusion is not used on this branch.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, isNeedClone);
            return true;
        } else if (obj instanceof String) {
            String objStr = (String) obj;
            // Only text whose first character is "{" is parsed, so "  {...}" with leading spaces
            // or "[...]" falls through to false.
            if (objStr.startsWith("{")) {
                // The cache is cleared before parsing, so if parseObject throws, the exception
                // leaves the old mObj with an empty cache.
                _clearCache();

                // JSONObject.parseObject throws on malformed input, and nothing in this method
                // catches it.
                JSONObject json = JSONObject.parseObject(objStr);
                if (isConfusion) {
                    json = confusionToRawObject(json, isNeedClone);
                }
                else
                {
                    if (isNeedClone)
                    {
                        // The parsed object is new and unshared, so this clone only adds a second
                        // copy.
                        json = ((JSONObject)json.clone());
                    }
                }
                mObj = json;
                return true;
            }
        }

        // Reached for any other type, and for strings not starting with "{", leaving mObj and the
        // cache unchanged.
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface convertibleModel) {
        // A null argument means "re-read myself".
        if (convertibleModel == null) {
            convertibleModel = this;
        }

        // For this class the net effect of re-reading itself is to empty the cache and reset
        // mChanged to false, because _getAsObject(true) returns mObj and convertFrom adopts it
        // again without copying. An empty instance first gains an empty JSONObject.
        return convertFrom(convertibleModel._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface convertibleModel) {
        return convertTo(convertibleModel, false);
    }

    @Override
    public boolean convertTo(BaseInterface convertibleModel, boolean isNeedClone) {
        // A null target reports false without touching this instance.
        if (convertibleModel == null) {
            return false;
        }

        // Hands mObj to the target's convertFrom, so with isNeedClone false both models may end up
        // sharing one JSONObject. For a BXCommunityUserInfo target, a null mObj makes the call
        // return false.
        return convertibleModel.convertFrom(mObj, false, isNeedClone);
    }

    /**返回用户获赞数**/
    public int getAgreeCount() {
        // Pattern shared by every instance getter: with no backing object, return the default
        // without creating one. Otherwise try the cache, and on a miss convert from mObj, store
        // the result (a null result stores nothing) and return it with the default applied.
        // Example: with {"agreeCount":12} and ConvertUtils giving Integer 12, the first call
        // caches 12 and the second returns it without converting; with the key absent, each call
        // converts again and returns 0.
        if (mObj == null) return 0;

        Integer val = (Integer) _getFromCache("agreeCount");
        if (val != null) return val;

        val = getAgreeCountObj(mObj);
        _setToCache("agreeCount", val);
        if (val == null) return 0;
        return val;
    }

    /**返回用户获赞数字符串**/
    public String getAgreeCountStr() {
        // A missing agreeCountStr is never cached, so every call reconverts until a value is set.
        if (mObj == null) return null;

        String val = (String) _getFromCache("agreeCountStr");
        if (val != null) return val;

        val = getAgreeCountStrObj(mObj);
        _setToCache("agreeCountStr", val);
        if (val == null) return null;
        return val;
    }

    /**返回点我查看跳转链接**/
    public String getAgreeCountUrl() {
        // The cached entry outlives later edits only as long as nothing clears it; the setter,
        // _setField, merge, convertFrom and _setJSONObject all refresh or clear it.
        if (mObj == null) return null;

        String val = (String) _getFromCache("agreeCountUrl");
        if (val != null) return val;

        val = getAgreeCountUrlObj(mObj);
        _setToCache("agreeCountUrl", val);
        if (val == null) return null;
        return val;
    }

    /**获取回答数量**/
    public int getAnswerCount() {
        // int field: an absent answerCount returns 0, which is not cached.
        if (mObj == null) return 0;

        Integer val = (Integer) _getFromCache("answerCount");
        if (val != null) return val;

        val = getAnswerCountObj(mObj);
        _setToCache("answerCount", val);
        if (val == null) return 0;
        return val;
    }

    /**获取回答数量字符串**/
    public String getAnswerCountStr() {
        // A non-null answerCountStr is cached after the first read.
        if (mObj == null) return null;

        String val = (String) _getFromCache("answerCountStr");
        if (val != null) return val;

        val = getAnswerCountStrObj(mObj);
        _setToCache("answerCountStr", val);
        if (val == null) return null;
        return val;
    }

    /**专家banner背景图片**/
    public String getBannerImgUrl() {
        // Reads bannerImgUrl from the cache when present, otherwise converts and caches it.
        if (mObj == null) return null;

        String val = (String) _getFromCache("bannerImgUrl");
        if (val != null) return val;

        val = getBannerImgUrlObj(mObj);
        _setToCache("bannerImgUrl", val);
        if (val == null) return null;
        return val;
    }

    /**专家banner跳转链接**/
    public String getBannerJumpUrl() {
        // Reads bannerJumpUrl from the cache when present, otherwise converts and caches it.
        if (mObj == null) return null;

        String val = (String) _getFromCache("bannerJumpUrl");
        if (val != null) return val;

        val = getBannerJumpUrlObj(mObj);
        _setToCache("bannerJumpUrl", val);
        if (val == null) return null;
        return val;
    }

    /**成为圈子用户跳转链接**/
    public String getBecomeCommunityUserUrl() {
        // Reads becomeCommunityUserUrl from the cache when present, otherwise converts and caches
        // it.
        if (mObj == null) return null;

        String val = (String) _getFromCache("becomeCommunityUserUrl");
        if (val != null) return val;

        val = getBecomeCommunityUserUrlObj(mObj);
        _setToCache("becomeCommunityUserUrl", val);
        if (val == null) return null;
        return val;
    }

    /**返回用户评论量**/
    public Long getCommentCount() {
        // A nullable Long: an absent commentCount gives null and leaves no cache entry.
        if (mObj == null) return null;

        Long val = (Long) _getFromCache("commentCount");
        if (val != null) return val;

        val = getCommentCountObj(mObj);
        _setToCache("commentCount", val);
        if (val == null) return null;
        return val;
    }

    /**圈子用户拥有的新闻数**/
    public Long getCommunityNewsCount() {
        // A nullable Long: an absent communityNewsCount gives null.
        if (mObj == null) return null;

        Long val = (Long) _getFromCache("communityNewsCount");
        if (val != null) return val;

        val = getCommunityNewsCountObj(mObj);
        _setToCache("communityNewsCount", val);
        if (val == null) return null;
        return val;
    }

    /**圈子用户title**/
    public String getCommunityUserTitle() {
        // A non-null communityUserTitle is cached after the first read.
        if (mObj == null) return null;

        String val = (String) _getFromCache("communityUserTitle");
        if (val != null) return val;

        val = getCommunityUserTitleObj(mObj);
        _setToCache("communityUserTitle", val);
        if (val == null) return null;
        return val;
    }

    /**圈子用户title图片**/
    public String getCommunityUserTitleImgUrl() {
        // A non-null communityUserTitleImgUrl is cached after the first read.
        if (mObj == null) return null;

        String val = (String) _getFromCache("communityUserTitleImgUrl");
        if (val != null) return val;

        val = getCommunityUserTitleImgUrlObj(mObj);
        _setToCache("communityUserTitleImgUrl", val);
        if (val == null) return null;
        return val;
    }

    /**返回用户公司名**/
    public String getCompanyName() {
        // A non-null companyName is cached after the first read.
        if (mObj == null) return null;

        String val = (String) _getFromCache("companyName");
        if (val != null) return val;

        val = getCompanyNameObj(mObj);
        _setToCache("companyName", val);
        if (val == null) return null;
        return val;
    }

    /**返回用户公司名或身份**/
    public String getCompanyNameOrTitle() {
        // A non-null companyNameOrTitle is cached after the first read.
        if (mObj == null) return null;

        String val = (String) _getFromCache("companyNameOrTitle");
        if (val != null) return val;

        val = getCompanyNameOrTitleObj(mObj);
        _setToCache("companyNameOrTitle", val);
        if (val == null) return null;
        return val;
    }

    /**达人课堂数量**/
    public Long getExcellentCourseCount() {
        // A nullable Long: an absent excellentCourseCount gives null.
        if (mObj == null) return null;

        Long val = (Long) _getFromCache("excellentCourseCount");
        if (val != null) return val;

        val = getExcellentCourseCountObj(mObj);
        _setToCache("excellentCourseCount", val);
        if (val == null) return null;
        return val;
    }

    /**达人课堂数量字符串**/
    public String getExcellentCourseCountStr() {
        // A non-null excellentCourseCountStr is cached after the first read.
        if (mObj == null) return null;

        String val = (String) _getFromCache("excellentCourseCountStr");
        if (val != null) return val;

        val = getExcellentCourseCountStrObj(mObj);
        _setToCache("excellentCourseCountStr", val);
        if (val == null) return null;
        return val;
    }

    /**
     * Same cached-read pattern for expertConsultUrl; null when no backing object exists.
     */
    public String getExpertConsultUrl() {
        if (mObj == null) return null;

        String val = (String) _getFromCache("expertConsultUrl");
        if (val != null) return val;

        val = getExpertConsultUrlObj(mObj);
        _setToCache("expertConsultUrl", val);
        if (val == null) return null;
        return val;
    }

    /**返回专家详情页**/
    public String getExpertDetailUrl() {
        // A non-null expertDetailUrl is cached after the first read.
        if (mObj == null) return null;

        String val = (String) _getFromCache("expertDetailUrl");
        if (val != null) return val;

        val = getExpertDetailUrlObj(mObj);
        _setToCache("expertDetailUrl", val);
        if (val == null) return null;
        return val;
    }

    /**返回用户粉丝数**/
    public int getFansCount() {
        // int field: an absent fansCount returns 0.
        if (mObj == null) return 0;

        Integer val = (Integer) _getFromCache("fansCount");
        if (val != null) return val;

        val = getFansCountObj(mObj);
        _setToCache("fansCount", val);
        if (val == null) return 0;
        return val;
    }

    /**返回用户粉丝数字符串**/
    public String getFansCountStr() {
        // A non-null fansCountStr is cached after the first read.
        if (mObj == null) return null;

        String val = (String) _getFromCache("fansCountStr");
        if (val != null) return val;

        val = getFansCountStrObj(mObj);
        _setToCache("fansCountStr", val);
        if (val == null) return null;
        return val;
    }

    /**返回用户收藏数**/
    public Long getFavouriteCount() {
        // A nullable Long: an absent favouriteCount gives null.
        if (mObj == null) return null;

        Long val = (Long) _getFromCache("favouriteCount");
        if (val != null) return val;

        val = getFavouriteCountObj(mObj);
        _setToCache("favouriteCount", val);
        if (val == null) return null;
        return val;
    }

    /**返回用户关注数**/
    public int getFocusCount() {
        // int field: an absent focusCount returns 0.
        if (mObj == null) return 0;

        Integer val = (Integer) _getFromCache("focusCount");
        if (val != null) return val;

        val = getFocusCountObj(mObj);
        _setToCache("focusCount", val);
        if (val == null) return 0;
        return val;
    }

    /**返回用户关注数字符串**/
    public String getFocusCountStr() {
        // A non-null focusCountStr is cached after the first read.
        if (mObj == null) return null;

        String val = (String) _getFromCache("focusCountStr");
        if (val != null) return val;

        val = getFocusCountStrObj(mObj);
        _setToCache("focusCountStr", val);
        if (val == null) return null;
        return val;
    }

    /**获取关注问题的数量**/
    public int getFocusQuestionCount() {
        // int field: an absent focusQuestionCount returns 0.
        if (mObj == null) return 0;

        Integer val = (Integer) _getFromCache("focusQuestionCount");
        if (val != null) return val;

        val = getFocusQuestionCountObj(mObj);
        _setToCache("focusQuestionCount", val);
        if (val == null) return 0;
        return val;
    }

    /**返回关注问题数量字符串**/
    public String getFocusQuestionCountStr() {
        // A non-null focusQuestionCountStr is cached after the first read.
        if (mObj == null) return null;

        String val = (String) _getFromCache("focusQuestionCountStr");
        if (val != null) return val;

        val = getFocusQuestionCountStrObj(mObj);
        _setToCache("focusQuestionCountStr", val);
        if (val == null) return null;
        return val;
    }

    /**返回用户关注时间**/
    public Long getFocusTime() {
        // A nullable Long: an absent focusTime gives null.
        if (mObj == null) return null;

        Long val = (Long) _getFromCache("focusTime");
        if (val != null) return val;

        val = getFocusTimeObj(mObj);
        _setToCache("focusTime", val);
        if (val == null) return null;
        return val;
    }

    /**返回用户关注数**/
    public int getFocusUserCount() {
        // int field: an absent focusUserCount returns 0.
        if (mObj == null) return 0;

        Integer val = (Integer) _getFromCache("focusUserCount");
        if (val != null) return val;

        val = getFocusUserCountObj(mObj);
        _setToCache("focusUserCount", val);
        if (val == null) return 0;
        return val;
    }

    /**返回用户关注数字符串**/
    public String getFocusUserCountStr() {
        // A non-null focusUserCountStr is cached after the first read.
        if (mObj == null) return null;

        String val = (String) _getFromCache("focusUserCountStr");
        if (val != null) return val;

        val = getFocusUserCountStrObj(mObj);
        _setToCache("focusUserCountStr", val);
        if (val == null) return null;
        return val;
    }

    /**用户名、职务展示的跳转链接**/
    public String getGainCommunityTitleUrl() {
        // A non-null gainCommunityTitleUrl is cached after the first read.
        if (mObj == null) return null;

        String val = (String) _getFromCache("gainCommunityTitleUrl");
        if (val != null) return val;

        val = getGainCommunityTitleUrlObj(mObj);
        _setToCache("gainCommunityTitleUrl", val);
        if (val == null) return null;
        return val;
    }

    /**查询用户是否已关注过**/
    public boolean getHasFocus() {
        // A cached Boolean.FALSE is non-null, so after setHasFocus(false) the value comes from the
        // cache without conversion. A missing key returns false uncached.
        if (mObj == null) return false;

        Boolean val = (Boolean) _getFromCache("hasFocus");
        if (val != null) return val;

        val = getHasFocusObj(mObj);
        _setToCache("hasFocus", val);
        if (val == null) return false;
        return val;
    }

    /**
     * Same cached-read pattern for hostUuid.
     */
    public String getHostUuid() {
        if (mObj == null) return null;

        String val = (String) _getFromCache("hostUuid");
        if (val != null) return val;

        val = getHostUuidObj(mObj);
        _setToCache("hostUuid", val);
        if (val == null) return null;
        return val;
    }

    /**获取邀请回答问题的数量**/
    public int getInviteAnswerCount() {
        // int field: an absent inviteAnswerCount returns 0.
        if (mObj == null) return 0;

        Integer val = (Integer) _getFromCache("inviteAnswerCount");
        if (val != null) return val;

        val = getInviteAnswerCountObj(mObj);
        _setToCache("inviteAnswerCount", val);
        if (val == null) return 0;
        return val;
    }

    /**获取邀请回答问题数量的描述**/
    public String getInviteAnswerCountStr() {
        // A non-null inviteAnswerCountStr is cached after the first read.
        if (mObj == null) return null;

        String val = (String) _getFromCache("inviteAnswerCountStr");
        if (val != null) return val;

        val = getInviteAnswerCountStrObj(mObj);
        _setToCache("inviteAnswerCountStr", val);
        if (val == null) return null;
        return val;
    }

    /**
     * 是否是当前登录用户
     */
    public boolean getIsCurrentUser() {
        // A missing isCurrentUser gives false; a stored false is cached like any non-null value.
        if (mObj == null) return false;

        Boolean val = (Boolean) _getFromCache("isCurrentUser");
        if (val != null) return val;

        val = getIsCurrentUserObj(mObj);
        _setToCache("isCurrentUser", val);
        if (val == null) return false;
        return val;
    }

    /**返回用户是否有未读的分享消息**/
    public boolean getIsExistsUnreadShareInfo() {
        // A missing isExistsUnreadShareInfo gives false.
        if (mObj == null) return false;

        Boolean val = (Boolean) _getFromCache("isExistsUnreadShareInfo");
        if (val != null) return val;

        val = getIsExistsUnreadShareInfoObj(mObj);
        _setToCache("isExistsUnreadShareInfo", val);
        if (val == null) return false;
        return val;
    }

    /**返回是否是直播主持人**/
    public boolean getIsLiveHost() {
        // A missing isLiveHost gives false.
        if (mObj == null) return false;

        Boolean val = (Boolean) _getFromCache("isLiveHost");
        if (val != null) return val;

        val = getIsLiveHostObj(mObj);
        _setToCache("isLiveHost", val);
        if (val == null) return false;
        return val;
    }

    /**技能类型统计**/
    public BXLearningCategoryPointsStats getLearningCategoryPointsStats() {
        // The cache holds the converted model, so repeated calls return the same instance until
        // the cache is cleared; after setLearningCategoryPointsStats it holds the instance that
        // was passed in.
        if (mObj == null) return null;

        BXLearningCategoryPointsStats val = (BXLearningCategoryPointsStats) _getFromCache("learningCategoryPointsStats");
        if (val != null) return val;

        val = getLearningCategoryPointsStatsObj(mObj);
        _setToCache("learningCategoryPointsStats", val);
        if (val == null) return null;
        return val;
    }

    /**获取学习资料的数量**/
    public int getLearningNewsCount() {
        // int field: an absent learningNewsCount returns 0.
        if (mObj == null) return 0;

        Integer val = (Integer) _getFromCache("learningNewsCount");
        if (val != null) return val;

        val = getLearningNewsCountObj(mObj);
        _setToCache("learningNewsCount", val);
        if (val == null) return 0;
        return val;
    }

    /**获取学习资料的数量的表述**/
    public String getLearningNewsCountStr() {
        // A non-null learningNewsCountStr is cached after the first read.
        if (mObj == null) return null;

        String val = (String) _getFromCache("learningNewsCountStr");
        if (val != null) return val;

        val = getLearningNewsCountStrObj(mObj);
        _setToCache("learningNewsCountStr", val);
        if (val == null) return null;
        return val;
    }

/**** SINGLE PROPERTY GETTER ****/

    public BXLearningTimeStats getLearningTimeStats() {
        // Nested model: the first successful conversion is cached, and later calls return that
        // same BXLearningTimeStats instance.
        if (mObj == null) return null;

        BXLearningTimeStats learningTimeStatsCache = (BXLearningTimeStats) _getFromCache("learningTimeStats");
        if (learningTimeStatsCache != null) return learningTimeStatsCache;

        BXLearningTimeStats learningTimeStatsTemp = getLearningTimeStatsObj(mObj);
        _setToCache("learningTimeStats",learningTimeStatsTemp);

        if (learningTimeStatsTemp != null) return learningTimeStatsTemp;
        return null;
    }

    /**
     * Nullable Integer: an absent level gives null and is not cached.
     */
    public Integer getLevel() {
        if (mObj == null) return null;

        Integer levelCache = (Integer) _getFromCache("level");
        if (levelCache != null) return levelCache;

        Integer levelTemp = getLevelObj(mObj);
        _setToCache("level",levelTemp);

        if (levelTemp != null) return levelTemp;
        return null;
    }

    /**
     * int field: an absent liveCount returns 0.
     */
    public int getLiveCount() {
        if (mObj == null) return 0;

        Integer liveCountCache = (Integer) _getFromCache("liveCount");
        if (liveCountCache != null) return liveCountCache;

        Integer liveCountTemp = getLiveCountObj(mObj);
        _setToCache("liveCount",liveCountTemp);

        if (liveCountTemp != null) return liveCountTemp;
        return 0;
    }

    /**
     * A non-null liveCountStr is cached after the first read.
     */
    public String getLiveCountStr() {
        if (mObj == null) return null;

        String liveCountStrCache = (String) _getFromCache("liveCountStr");
        if (liveCountStrCache != null) return liveCountStrCache;

        String liveCountStrTemp = getLiveCountStrObj(mObj);
        _setToCache("liveCountStr",liveCountStrTemp);

        if (liveCountStrTemp != null) return liveCountStrTemp;
        return null;
    }

    /**
     * A non-null liveHostUrl is cached after the first read.
     */
    public String getLiveHostUrl() {
        if (mObj == null) return null;

        String liveHostUrlCache = (String) _getFromCache("liveHostUrl");
        if (liveHostUrlCache != null) return liveHostUrlCache;

        String liveHostUrlTemp = getLiveHostUrlObj(mObj);
        _setToCache("liveHostUrl",liveHostUrlTemp);

        if (liveHostUrlTemp != null) return liveHostUrlTemp;
        return null;
    }

    /**
     * Reads and caches under the key "logoImg"; the local names do not affect which key is used.
     */
    public String getLogoImg() {
        if (mObj == null) return null;

        String liveHostUrlCache = (String) _getFromCache("logoImg");
        if (liveHostUrlCache != null) return liveHostUrlCache;

        String liveHostUrlTemp = getLogoImgObj(mObj);
        _setToCache("logoImg",liveHostUrlTemp);

        if (liveHostUrlTemp != null) return liveHostUrlTemp;
        return null;
    }

    /**
     * A non-null memberIconUrl is cached after the first read.
     */
    public String getMemberIconUrl() {
        if (mObj == null) return null;

        String memberIconUrlCache = (String) _getFromCache("memberIconUrl");
        if (memberIconUrlCache != null) return memberIconUrlCache;

        String memberIconUrlTemp = getMemberIconUrlObj(mObj);
        _setToCache("memberIconUrl",memberIconUrlTemp);

        if (memberIconUrlTemp != null) return memberIconUrlTemp;
        return null;
    }

    /**
     * A non-null memberJumpUrl is cached after the first read.
     */
    public String getMemberJumpUrl() {
        if (mObj == null) return null;

        String memberJumpUrlCache = (String) _getFromCache("memberJumpUrl");
        if (memberJumpUrlCache != null) return memberJumpUrlCache;

        String memberJumpUrlTemp = getMemberJumpUrlObj(mObj);
        _setToCache("memberJumpUrl",memberJumpUrlTemp);

        if (memberJumpUrlTemp != null) return memberJumpUrlTemp;
        return null;
    }

    /**
     * A non-null memberName is cached after the first read.
     */
    public String getMemberName() {
        if (mObj == null) return null;

        String memberNameCache = (String) _getFromCache("memberName");
        if (memberNameCache != null) return memberNameCache;

        String memberNameTemp = getMemberNameObj(mObj);
        _setToCache("memberName",memberNameTemp);

        if (memberNameTemp != null) return memberNameTemp;
        return null;
    }

    /**
     * int field: an absent myAskCount returns 0.
     */
    public int getMyAskCount() {
        if (mObj == null) return 0;

        Integer myAskCountCache = (Integer) _getFromCache("myAskCount");
        if (myAskCountCache != null) return myAskCountCache;

        Integer myAskCountTemp = getMyAskCountObj(mObj);
        _setToCache("myAskCount",myAskCountTemp);

        if (myAskCountTemp != null) return myAskCountTemp;
        return 0;
    }

    /**
     * int field: an absent myPhotoCount returns 0.
     */
    public int getMyPhotoCount() {
        if (mObj == null) return 0;

        Integer myPhotoCountCache = (Integer) _getFromCache("myPhotoCount");
        if (myPhotoCountCache != null) return myPhotoCountCache;

        Integer myPhotoCountTemp = getMyPhotoCountObj(mObj);
        _setToCache("myPhotoCount",myPhotoCountTemp);

        if (myPhotoCountTemp != null) return myPhotoCountTemp;
        return 0;
    }

    /**
     * A non-null myPhotoCountStr is cached after the first read.
     */
    public String getMyPhotoCountStr() {
        if (mObj == null) return null;

        String myPhotoCountStrCache = (String) _getFromCache("myPhotoCountStr");
        if (myPhotoCountStrCache != null) return myPhotoCountStrCache;

        String myPhotoCountStrTemp = getMyPhotoCountStrObj(mObj);
        _setToCache("myPhotoCountStr",myPhotoCountStrTemp);

        if (myPhotoCountStrTemp != null) return myPhotoCountStrTemp;
        return null;
    }

    /**
     * int field: an absent myShortVideoCount returns 0.
     */
    public int getMyShortVideoCount() {
        if (mObj == null) return 0;

        Integer myShortVideoCountCache = (Integer) _getFromCache("myShortVideoCount");
        if (myShortVideoCountCache != null) return myShortVideoCountCache;

        Integer myShortVideoCountTemp = getMyShortVideoCountObj(mObj);
        _setToCache("myShortVideoCount",myShortVideoCountTemp);

        if (myShortVideoCountTemp != null) return myShortVideoCountTemp;
        return 0;
    }

    /**
     * A non-null name is cached after the first read.
     */
    public String getName() {
        if (mObj == null) return null;

        String nameCache = (String) _getFromCache("name");
        if (nameCache != null) return nameCache;

        String nameTemp = getNameObj(mObj);
        _setToCache("name",nameTemp);

        if (nameTemp != null) return nameTemp;
        return null;
    }

    /**
     * int field: an absent personalDynamicCount returns 0.
     */
    public int getPersonalDynamicCount() {
        if (mObj == null) return 0;

        Integer personalDynamicCountCache = (Integer) _getFromCache("personalDynamicCount");
        if (personalDynamicCountCache != null) return personalDynamicCountCache;

        Integer personalDynamicCountTemp = getPersonalDynamicCountObj(mObj);
        _setToCache("personalDynamicCount",personalDynamicCountTemp);

        if (personalDynamicCountTemp != null) return personalDynamicCountTemp;
        return 0;
    }

    /**
     * A non-null personalDynamicCountStr is cached after the first read.
     */
    public String getPersonalDynamicCountStr() {
        if (mObj == null) return null;

        String personalDynamicCountStrCache = (String) _getFromCache("personalDynamicCountStr");
        if (personalDynamicCountStrCache != null) return personalDynamicCountStrCache;

        String personalDynamicCountStrTemp = getPersonalDynamicCountStrObj(mObj);
        _setToCache("personalDynamicCountStr",personalDynamicCountStrTemp);

        if (personalDynamicCountStrTemp != null) return personalDynamicCountStrTemp;
        return null;
    }

    /**
     * long field: an absent prestigeCount returns 0L. The cache stores a Long, which is also what
     * setPrestigeCount's autoboxing puts there, so the cast holds.
     */
    public long getPrestigeCount() {
        if (mObj == null) return 0L;

        Long prestigeCountCache = (Long) _getFromCache("prestigeCount");
        if (prestigeCountCache != null) return prestigeCountCache;

        Long prestigeCountTemp = getPrestigeCountObj(mObj);
        _setToCache("prestigeCount",prestigeCountTemp);

        if (prestigeCountTemp != null) return prestigeCountTemp;
        return 0L;
    }

    /**
     * A non-null prestigeCountStr is cached after the first read.
     */
    public String getPrestigeCountStr() {
        if (mObj == null) return null;

        String prestigeCountStrCache = (String) _getFromCache("prestigeCountStr");
        if (prestigeCountStrCache != null) return prestigeCountStrCache;

        String prestigeCountStrTemp = getPrestigeCountStrObj(mObj);
        _setToCache("prestigeCountStr",prestigeCountStrTemp);

        if (prestigeCountStrTemp != null) return prestigeCountStrTemp;
        return null;
    }

    /**
     * int field: an absent questionCount returns 0.
     */
    public int getQuestionCount() {
        if (mObj == null) return 0;

        Integer questionCountCache = (Integer) _getFromCache("questionCount");
        if (questionCountCache != null) return questionCountCache;

        Integer questionCountTemp = getQuestionCountObj(mObj);
        _setToCache("questionCount",questionCountTemp);

        if (questionCountTemp != null) return questionCountTemp;
        return 0;
    }

    /**
     * A non-null questionCountStr is cached after the first read.
     */
    public String getQuestionCountStr() {
        if (mObj == null) return null;

        String questionCountStrCache = (String) _getFromCache("questionCountStr");
        if (questionCountStrCache != null) return questionCountStrCache;

        String questionCountStrTemp = getQuestionCountStrObj(mObj);
        _setToCache("questionCountStr",questionCountStrTemp);

        if (questionCountStrTemp != null) return questionCountStrTemp;
        return null;
    }

    /**
     * A non-null resume is cached after the first read.
     */
    public String getResume() {
        if (mObj == null) return null;

        String resumeCache = (String) _getFromCache("resume");
        if (resumeCache != null) return resumeCache;

        String resumeTemp = getResumeObj(mObj);
        _setToCache("resume",resumeTemp);

        if (resumeTemp != null) return resumeTemp;
        return null;
    }

    /**
     * Nullable Integer: an absent sex gives null.
     */
    public Integer getSex() {
        if (mObj == null) return null;

        Integer sexCache = (Integer) _getFromCache("sex");
        if (sexCache != null) return sexCache;

        Integer sexTemp = getSexObj(mObj);
        _setToCache("sex",sexTemp);

        if (sexTemp != null) return sexTemp;
        return null;
    }

    /**
     * Nested model: the converted BXShareReadDetail is cached and returned as the same instance on
     * later calls.
     */
    public BXShareReadDetail getShareReadDetail() {
        if (mObj == null) return null;

        BXShareReadDetail shareReadDetailCache = (BXShareReadDetail) _getFromCache("shareReadDetail");
        if (shareReadDetailCache != null) return shareReadDetailCache;

        BXShareReadDetail shareReadDetailTemp = getShareReadDetailObj(mObj);
        _setToCache("shareReadDetail",shareReadDetailTemp);

        if (shareReadDetailTemp != null) return shareReadDetailTemp;
        return null;
    }

    /**
     * A non-null shareReadDetailUrl is cached after the first read.
     */
    public String getShareReadDetailUrl() {
        if (mObj == null) return null;

        String shareReadDetailUrlCache = (String) _getFromCache("shareReadDetailUrl");
        if (shareReadDetailUrlCache != null) return shareReadDetailUrlCache;

        String shareReadDetailUrlTemp = getShareReadDetailUrlObj(mObj);
        _setToCache("shareReadDetailUrl",shareReadDetailUrlTemp);

        if (shareReadDetailUrlTemp != null) return shareReadDetailUrlTemp;
        return null;
    }

    /**
     * Nullable Integer: an absent substituteType gives null.
     */
    public Integer getSubstituteType() {
        if (mObj == null) return null;

        Integer substituteTypeCache = (Integer) _getFromCache("substituteType");
        if (substituteTypeCache != null) return substituteTypeCache;

        Integer substituteTypeTemp = getSubstituteTypeObj(mObj);
        _setToCache("substituteType",substituteTypeTemp);

        if (substituteTypeTemp != null) return substituteTypeTemp;
        return null;
    }

    /**
     * String field: supportCount is returned as text, null when absent.
     */
    public String getSupportCount() {
        if (mObj == null) return null;

        String supportCountCache = (String) _getFromCache("supportCount");
        if (supportCountCache != null) return supportCountCache;

        String supportCountTemp = getSupportCountObj(mObj);
        _setToCache("supportCount",supportCountTemp);

        if (supportCountTemp != null) return supportCountTemp;
        return null;
    }

    /**
     * Nullable Integer: an absent supportCount390 gives null.
     */
    public Integer getSupportCount390() {
        if (mObj == null) return null;

        Integer supportCount390Cache = (Integer) _getFromCache("supportCount390");
        if (supportCount390Cache != null) return supportCount390Cache;

        Integer supportCount390Temp = getSupportCount390Obj(mObj);
        _setToCache("supportCount390",supportCount390Temp);

        if (supportCount390Temp != null) return supportCount390Temp;
        return null;
    }

    /**
     * A non-null supportCount390Str is cached after the first read.
     */
    public String getSupportCount390Str() {
        if (mObj == null) return null;

        String supportCount390StrCache = (String) _getFromCache("supportCount390Str");
        if (supportCount390StrCache != null) return supportCount390StrCache;

        String supportCount390StrTemp = getSupportCount390StrObj(mObj);
        _setToCache("supportCount390Str",supportCount390StrTemp);

        if (supportCount390StrTemp != null) return supportCount390StrTemp;
        return null;
    }

    /**
     * int field: an absent topicCount returns 0.
     */
    public int getTopicCount() {
        if (mObj == null) return 0;

        Integer topicCountCache = (Integer) _getFromCache("topicCount");
        if (topicCountCache != null) return topicCountCache;

        Integer topicCountTemp = getTopicCountObj(mObj);
        _setToCache("topicCount",topicCountTemp);

        if (topicCountTemp != null) return topicCountTemp;
        return 0;
    }

    /**
     * A non-null topicCountStr is cached after the first read.
     */
    public String getTopicCountStr() {
        if (mObj == null) return null;

        String topicCountStrCache = (String) _getFromCache("topicCountStr");
        if (topicCountStrCache != null) return topicCountStrCache;

        String topicCountStrTemp = getTopicCountStrObj(mObj);
        _setToCache("topicCountStr",topicCountStrTemp);

        if (topicCountStrTemp != null) return topicCountStrTemp;
        return null;
    }

    /**
     * Nullable Long: an absent userFavouriteCount gives null.
     */
    public Long getUserFavouriteCount() {
        if (mObj == null) return null;

        Long userFavouriteCountCache = (Long) _getFromCache("userFavouriteCount");
        if (userFavouriteCountCache != null) return userFavouriteCountCache;

        Long userFavouriteCountTemp = getUserFavouriteCountObj(mObj);
        _setToCache("userFavouriteCount",userFavouriteCountTemp);

        if (userFavouriteCountTemp != null) return userFavouriteCountTemp;
        return null;
    }

    /**
     * A non-null userFavouriteCountStr is cached after the first read.
     */
    public String getUserFavouriteCountStr() {
        if (mObj == null) return null;

        String userFavouriteCountStrCache = (String) _getFromCache("userFavouriteCountStr");
        if (userFavouriteCountStrCache != null) return userFavouriteCountStrCache;

        String userFavouriteCountStrTemp = getUserFavouriteCountStrObj(mObj);
        _setToCache("userFavouriteCountStr",userFavouriteCountStrTemp);

        if (userFavouriteCountStrTemp != null) return userFavouriteCountStrTemp;
        return null;
    }

    /**
     * Nullable Long: an absent userFavouriteCountV53 gives null.
     */
    public Long getUserFavouriteCountV53() {
        if (mObj == null) return null;

        Long userFavouriteCountV53Cache = (Long) _getFromCache("userFavouriteCountV53");
        if (userFavouriteCountV53Cache != null) return userFavouriteCountV53Cache;

        Long userFavouriteCountV53Temp = getUserFavouriteCountV53Obj(mObj);
        _setToCache("userFavouriteCountV53",userFavouriteCountV53Temp);

        if (userFavouriteCountV53Temp != null) return userFavouriteCountV53Temp;
        return null;
    }

    /**
     * Nullable Long: an absent userId gives null, so callers must check before unboxing.
     */
    public Long getUserId() {
        if (mObj == null) return null;

        Long userIdCache = (Long) _getFromCache("userId");
        if (userIdCache != null) return userIdCache;

        Long userIdTemp = getUserIdObj(mObj);
        _setToCache("userId",userIdTemp);

        if (userIdTemp != null) return userIdTemp;
        return null;
    }

    /**
     * int field: an absent userType returns 0.
     */
    public int getUserType() {
        if (mObj == null) return 0;

        Integer userTypeCache = (Integer) _getFromCache("userType");
        if (userTypeCache != null) return userTypeCache;

        Integer userTypeTemp = getUserTypeObj(mObj);
        _setToCache("userType",userTypeTemp);

        if (userTypeTemp != null) return userTypeTemp;
        return 0;
    }

    /**
     * A non-null userUuid is cached after the first read.
     */
    public String getUserUuid() {
        if (mObj == null) return null;

        String userUuidCache = (String) _getFromCache("userUuid");
        if (userUuidCache != null) return userUuidCache;

        String userUuidTemp = getUserUuidObj(mObj);
        _setToCache("userUuid",userUuidTemp);

        if (userUuidTemp != null) return userUuidTemp;
        return null;
    }

    /**
     * A non-null viewAchievementJumpUrl is cached after the first read.
     */
    public String getViewAchievementJumpUrl() {
        if (mObj == null) return null;

        String viewAchievementJumpUrlCache = (String) _getFromCache("viewAchievementJumpUrl");
        if (viewAchievementJumpUrlCache != null) return viewAchievementJumpUrlCache;

        String viewAchievementJumpUrlTemp = getViewAchievementJumpUrlObj(mObj);
        _setToCache("viewAchievementJumpUrl",viewAchievementJumpUrlTemp);

        if (viewAchievementJumpUrlTemp != null) return viewAchievementJumpUrlTemp;
        return null;
    }

    /**
     * A non-null vipMemberJumpUrl is cached after the first read.
     */
    public String getVipMemberJumpUrl() {
        if (mObj == null) return null;

        String vipMemberJumpUrlCache = (String) _getFromCache("vipMemberJumpUrl");
        if (vipMemberJumpUrlCache != null) return vipMemberJumpUrlCache;

        String vipMemberJumpUrlTemp = getVipMemberJumpUrlObj(mObj);
        _setToCache("vipMemberJumpUrl",vipMemberJumpUrlTemp);

        if (vipMemberJumpUrlTemp != null) return vipMemberJumpUrlTemp;
        return null;
    }

    /**
     * Nullable Integer: an absent vipMemberRemainDays gives null.
     */
    public Integer getVipMemberRemainDays() {
        if (mObj == null) return null;

        Integer vipMemberRemainDaysCache = (Integer) _getFromCache("vipMemberRemainDays");
        if (vipMemberRemainDaysCache != null) return vipMemberRemainDaysCache;

        Integer vipMemberRemainDaysTemp = getVipMemberRemainDaysObj(mObj);
        _setToCache("vipMemberRemainDays",vipMemberRemainDaysTemp);

        if (vipMemberRemainDaysTemp != null) return vipMemberRemainDaysTemp;
        return null;
    }

    /**
     * int field: an absent vipMemberType returns 0.
     */
    public int getVipMemberType() {
        if (mObj == null) return 0;

        Integer vipMemberTypeCache = (Integer) _getFromCache("vipMemberType");
        if (vipMemberTypeCache != null) return vipMemberTypeCache;

        Integer vipMemberTypeTemp = getVipMemberTypeObj(mObj);
        _setToCache("vipMemberType",vipMemberTypeTemp);

        if (vipMemberTypeTemp != null) return vipMemberTypeTemp;
        return 0;
    }

    /**
     * String field: an absent wonderfulCommentCount gives null rather than 0.
     */
    public String getWonderfulCommentCount() {
        if (mObj == null) return null;

        String wonderfulCommentCountCache = (String) _getFromCache("wonderfulCommentCount");
        if (wonderfulCommentCountCache != null) return wonderfulCommentCountCache;

        String wonderfulCommentCountTemp = getWonderfulCommentCountObj(mObj);
        _setToCache("wonderfulCommentCount",wonderfulCommentCountTemp);

        if (wonderfulCommentCountTemp != null) return wonderfulCommentCountTemp;
        return null;
    }

    /**
     * 是否经过改变
     */
    public boolean hasChanged() {
        // True after any write since the last non-null convertFrom call, including writes that
        // stored the value already present.
        return mChanged;
    }

    /**
     * Merge another object with current object
     * @param obj The object to merge
     * @param confuse Whether the object is confused and has to be converted to the raw form first
     * @return Operate result
     */
    public boolean merge(JSONObject obj, boolean confuse) {
        // A null argument returns false without marking a change.
        if (obj == null) return false;
        // Marked before the copy, so an empty input still sets mChanged and still notifies the
        // observer.
        mChanged = true;
        try {
            // The whole cache is cleared, not just the merged keys, because any of them may have
            // changed.
            _clearCache();
            JSONObject object;
            if (confuse) {
                object = confusionToRawObject(obj, false);
            } else {
                object = obj;
            }
            // A missing backing object is created so the merged keys have somewhere to go.
            checkAndCreate();
            // Top-level keys from the input overwrite same-named keys; nested objects are replaced
            // whole, not merged. Example: {a:1,b:2} merged with {b:3,c:4} gives {a:1,b:3,c:4}.
            for (String key : object.keySet()) {
                mObj.put(key, object.get(key));
            }
            if (mObserver != null) {
                // null tells the observer that possibly many fields changed, rather than naming
                // one.
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only JSONException is caught here; any other runtime exception from the copy propagates
        // to the caller.
        return false;
    }

    @Override
    public boolean merge(BaseInterface obj) {
        // A null model returns false; otherwise its JSON is taken through _getAsObject(false) and
        // merged without translation.
        if (obj == null) return false;
        // The cast requires the other model's _getAsObject(false) to return a JSONObject,
        // otherwise ClassCastException is thrown.
        JSONObject rawObj = (JSONObject) obj._getAsObject(false);
        return merge(rawObj, false);
    }

    /**
     * Pattern shared by every instance setter: mark the change, make sure mObj exists so the
     * static writer does not silently skip a null target, put the value in the cache, write it to
     * JSON, then notify. Example: setAgreeCount(7) caches Integer 7, stores 7 under "agreeCount",
     * and a later getAgreeCount() returns 7 from the cache.
     */
    public void setAgreeCount(int agreeCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("agreeCount",agreeCount);
        setAgreeCount(agreeCount,mObj);

        if (mObserver != null) {
            mObserver.onChanged("agreeCount");
        }
    }

    /**
     * A null string removes the cache entry and the JSON key, so getAgreeCountStr() then returns
     * null.
     */
    public void setAgreeCountStr(String agreeCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache("agreeCountStr",agreeCountStr);
        setAgreeCountStr(agreeCountStr,mObj);

        if (mObserver != null) {
            mObserver.onChanged("agreeCountStr");
        }
    }

    /**
     * Null clears agreeCountUrl from both the cache and the JSON.
     */
    public void setAgreeCountUrl(String agreeCountUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache("agreeCountUrl",agreeCountUrl);
        setAgreeCountUrl(agreeCountUrl,mObj);

        if (mObserver != null) {
            mObserver.onChanged("agreeCountUrl");
        }
    }

    /**
     * The int is autoboxed into the cache, so getAnswerCount's Integer cast holds.
     */
    public void setAnswerCount(int answerCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("answerCount",answerCount);
        setAnswerCount(answerCount,mObj);

        if (mObserver != null) {
            mObserver.onChanged("answerCount");
        }
    }

    /**
     * Cache and JSON are updated together; the observer is told "answerCountStr" even if the value
     * did not change.
     */
    public void setAnswerCountStr(String answerCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache("answerCountStr",answerCountStr);
        setAnswerCountStr(answerCountStr,mObj);

        if (mObserver != null) {
            mObserver.onChanged("answerCountStr");
        }
    }

    /**
     * Null clears bannerImgUrl from both the cache and the JSON.
     */
    public void setBannerImgUrl(String bannerImgUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache("bannerImgUrl",bannerImgUrl);
        setBannerImgUrl(bannerImgUrl,mObj);

        if (mObserver != null) {
            mObserver.onChanged("bannerImgUrl");
        }
    }

    /**
     * Null clears bannerJumpUrl from both the cache and the JSON.
     */
    public void setBannerJumpUrl(String bannerJumpUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache("bannerJumpUrl",bannerJumpUrl);
        setBannerJumpUrl(bannerJumpUrl,mObj);

        if (mObserver != null) {
            mObserver.onChanged("bannerJumpUrl");
        }
    }

    /**
     * Null clears becomeCommunityUserUrl from both the cache and the JSON.
     */
    public void setBecomeCommunityUserUrl(String becomeCommunityUserUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache("becomeCommunityUserUrl",becomeCommunityUserUrl);
        setBecomeCommunityUserUrl(becomeCommunityUserUrl,mObj);

        if (mObserver != null) {
            mObserver.onChanged("becomeCommunityUserUrl");
        }
    }

    /**
     * Null removes commentCount, after which getCommentCount() returns null.
     */
    public void setCommentCount(Long commentCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("commentCount",commentCount);
        setCommentCount(commentCount,mObj);

        if (mObserver != null) {
            mObserver.onChanged("commentCount");
        }
    }

    /**
     * Null removes communityNewsCount from the cache and the JSON.
     */
    public void setCommunityNewsCount(Long communityNewsCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("communityNewsCount",communityNewsCount);
        setCommunityNewsCount(communityNewsCount,mObj);

        if (mObserver != null) {
            mObserver.onChanged("communityNewsCount");
        }
    }

    /**
     * Null clears communityUserTitle from both the cache and the JSON.
     */
    public void setCommunityUserTitle(String communityUserTitle) {
        mChanged = true;
        checkAndCreate();
        _setToCache("communityUserTitle",communityUserTitle);
        setCommunityUserTitle(communityUserTitle,mObj);

        if (mObserver != null) {
            mObserver.onChanged("communityUserTitle");
        }
    }

    /**
     * Null clears communityUserTitleImgUrl from both the cache and the JSON.
     */
    public void setCommunityUserTitleImgUrl(String communityUserTitleImgUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache("communityUserTitleImgUrl",communityUserTitleImgUrl);
        setCommunityUserTitleImgUrl(communityUserTitleImgUrl,mObj);

        if (mObserver != null) {
            mObserver.onChanged("communityUserTitleImgUrl");
        }
    }

    /**
     * Null clears companyName from both the cache and the JSON.
     */
    public void setCompanyName(String companyName) {
        mChanged = true;
        checkAndCreate();
        _setToCache("companyName",companyName);
        setCompanyName(companyName,mObj);

        if (mObserver != null) {
            mObserver.onChanged("companyName");
        }
    }

    /**
     * Null clears companyNameOrTitle; companyName is not touched.
     */
    public void setCompanyNameOrTitle(String companyNameOrTitle) {
        mChanged = true;
        checkAndCreate();
        _setToCache("companyNameOrTitle", companyNameOrTitle);
        setCompanyNameOrTitle(companyNameOrTitle, mObj);
        if (mObserver != null) {
            mObserver.onChanged("companyNameOrTitle");
        }
    }
    /**
     * Null removes excellentCourseCount from the cache and the JSON.
     */
    public void setExcellentCourseCount(Long excellentCourseCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("excellentCourseCount", excellentCourseCount);
        setExcellentCourseCount(excellentCourseCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("excellentCourseCount");
        }
    }
    /**
     * Null clears excellentCourseCountStr from both the cache and the JSON.
     */
    public void setExcellentCourseCountStr(String excellentCourseCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache("excellentCourseCountStr", excellentCourseCountStr);
        setExcellentCourseCountStr(excellentCourseCountStr, mObj);
        if (mObserver != null) {
            mObserver.onChanged("excellentCourseCountStr");
        }
    }
    /**
     * Null clears expertConsultUrl from both the cache and the JSON.
     */
    public void setExpertConsultUrl(String expertConsultUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache("expertConsultUrl", expertConsultUrl);
        setExpertConsultUrl(expertConsultUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged("expertConsultUrl");
        }
    }
    /**
     * Null clears expertDetailUrl from both the cache and the JSON.
     */
    public void setExpertDetailUrl(String expertDetailUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache("expertDetailUrl", expertDetailUrl);
        setExpertDetailUrl(expertDetailUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged("expertDetailUrl");
        }
    }
    /**
     * Stores fansCount in both places; fansCountStr is not recomputed.
     */
    public void setFansCount(int fansCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("fansCount", fansCount);
        setFansCount(fansCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("fansCount");
        }
    }
    /**
     * Null clears fansCountStr from both the cache and the JSON.
     */
    public void setFansCountStr(String fansCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache("fansCountStr", fansCountStr);
        setFansCountStr(fansCountStr, mObj);
        if (mObserver != null) {
            mObserver.onChanged("fansCountStr");
        }
    }
    /**
     * Null removes favouriteCount from the cache and the JSON.
     */
    public void setFavouriteCount(Long favouriteCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("favouriteCount", favouriteCount);
        setFavouriteCount(favouriteCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("favouriteCount");
        }
    }
    /**
     * Stores focusCount in both places; the observer is told "focusCount".
     */
    public void setFocusCount(int focusCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("focusCount", focusCount);
        setFocusCount(focusCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("focusCount");
        }
    }
    /**
     * Null clears focusCountStr from both the cache and the JSON.
     */
    public void setFocusCountStr(String focusCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache("focusCountStr", focusCountStr);
        setFocusCountStr(focusCountStr, mObj);
        if (mObserver != null) {
            mObserver.onChanged("focusCountStr");
        }
    }
    /**
     * Stores focusQuestionCount in both places.
     */
    public void setFocusQuestionCount(int focusQuestionCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("focusQuestionCount", focusQuestionCount);
        setFocusQuestionCount(focusQuestionCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("focusQuestionCount");
        }
    }
    /**
     * Null clears focusQuestionCountStr from both the cache and the JSON.
     */
    public void setFocusQuestionCountStr(String focusQuestionCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache("focusQuestionCountStr", focusQuestionCountStr);
        setFocusQuestionCountStr(focusQuestionCountStr, mObj);
        if (mObserver != null) {
            mObserver.onChanged("focusQuestionCountStr");
        }
    }
    /**
     * Null removes focusTime from the cache and the JSON.
     */
    public void setFocusTime(Long focusTime) {
        mChanged = true;
        checkAndCreate();
        _setToCache("focusTime", focusTime);
        setFocusTime(focusTime, mObj);
        if (mObserver != null) {
            mObserver.onChanged("focusTime");
        }
    }
    /**
     * Stores focusUserCount in both places.
     */
    public void setFocusUserCount(int focusUserCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("focusUserCount", focusUserCount);
        setFocusUserCount(focusUserCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("focusUserCount");
        }
    }
    /**
     * Null clears focusUserCountStr from both the cache and the JSON.
     */
    public void setFocusUserCountStr(String focusUserCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache("focusUserCountStr", focusUserCountStr);
        setFocusUserCountStr(focusUserCountStr, mObj);
        if (mObserver != null) {
            mObserver.onChanged("focusUserCountStr");
        }
    }
    /**
     * Null clears gainCommunityTitleUrl from both the cache and the JSON.
     */
    public void setGainCommunityTitleUrl(String gainCommunityTitleUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache("gainCommunityTitleUrl", gainCommunityTitleUrl);
        setGainCommunityTitleUrl(gainCommunityTitleUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged("gainCommunityTitleUrl");
        }
    }
    /**
     * false is cached as Boolean.FALSE and written explicitly to the JSON, not removed.
     */
    public void setHasFocus(boolean hasFocus) {
        mChanged = true;
        checkAndCreate();
        _setToCache("hasFocus", hasFocus);
        setHasFocus(hasFocus, mObj);
        if (mObserver != null) {
            mObserver.onChanged("hasFocus");
        }
    }
    /**
     * Null clears hostUuid from both the cache and the JSON.
     */
    public void setHostUuid(String hostUuid) {
        mChanged = true;
        checkAndCreate();
        _setToCache("hostUuid", hostUuid);
        setHostUuid(hostUuid, mObj);
        if (mObserver != null) {
            mObserver.onChanged("hostUuid");
        }
    }
    /**
     * Stores inviteAnswerCount in both places.
     */
    public void setInviteAnswerCount(int inviteAnswerCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("inviteAnswerCount", inviteAnswerCount);
        setInviteAnswerCount(inviteAnswerCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("inviteAnswerCount");
        }
    }
    /**
     * Null clears inviteAnswerCountStr from both the cache and the JSON.
     */
    public void setInviteAnswerCountStr(String inviteAnswerCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache("inviteAnswerCountStr", inviteAnswerCountStr);
        setInviteAnswerCountStr(inviteAnswerCountStr, mObj);
        if (mObserver != null) {
            mObserver.onChanged("inviteAnswerCountStr");
        }
    }
    /**
     * The boolean is always written, so isCurrentUser cannot be removed through this setter.
     */
    public void setIsCurrentUser(boolean isCurrentUser) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isCurrentUser", isCurrentUser);
        setIsCurrentUser(isCurrentUser, mObj);
        if (mObserver != null) {
            mObserver.onChanged("isCurrentUser");
        }
    }
    /**
     * The boolean is always written, so isExistsUnreadShareInfo cannot be removed through this
     * setter.
     */
    public void setIsExistsUnreadShareInfo(boolean isExistsUnreadShareInfo) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isExistsUnreadShareInfo", isExistsUnreadShareInfo);
        setIsExistsUnreadShareInfo(isExistsUnreadShareInfo, mObj);
        if (mObserver != null) {
            mObserver.onChanged("isExistsUnreadShareInfo");
        }
    }
    /**
     * The boolean is always written, so isLiveHost cannot be removed through this setter.
     */
    public void setIsLiveHost(boolean isLiveHost) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isLiveHost", isLiveHost);
        setIsLiveHost(isLiveHost, mObj);
        if (mObserver != null) {
            mObserver.onChanged("isLiveHost");
        }
    }
    /**
     * The cache keeps the model instance passed in while the JSON gets its object form, so
     * getLearningCategoryPointsStats() returns this same instance until the cache is cleared.
     */
    public void setLearningCategoryPointsStats(BXLearningCategoryPointsStats learningCategoryPointsStats) {
        mChanged = true;
        checkAndCreate();
        _setToCache("learningCategoryPointsStats", learningCategoryPointsStats);
        setLearningCategoryPointsStats(learningCategoryPointsStats, mObj);
        if (mObserver != null) {
            mObserver.onChanged("learningCategoryPointsStats");
        }
    }
    /**
     * Stores learningNewsCount in both places.
     */
    public void setLearningNewsCount(int learningNewsCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("learningNewsCount", learningNewsCount);
        setLearningNewsCount(learningNewsCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("learningNewsCount");
        }
    }
    /**
     * Null clears learningNewsCountStr from both the cache and the JSON.
     */
    public void setLearningNewsCountStr(String learningNewsCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache("learningNewsCountStr", learningNewsCountStr);
        setLearningNewsCountStr(learningNewsCountStr, mObj);
        if (mObserver != null) {
            mObserver.onChanged("learningNewsCountStr");
        }
    }
    /**
     * The cache keeps the passed BXLearningTimeStats; the JSON receives its _getAsObject(false)
     * form.
     */
    public void setLearningTimeStats(BXLearningTimeStats learningTimeStats) {
        mChanged = true;
        checkAndCreate();
        _setToCache("learningTimeStats", learningTimeStats);
        setLearningTimeStats(learningTimeStats, mObj);
        if (mObserver != null) {
            mObserver.onChanged("learningTimeStats");
        }
    }
    /**
     * Null removes level, after which getLevel() returns null.
     */
    public void setLevel(Integer level) {
        mChanged = true;
        checkAndCreate();
        _setToCache("level", level);
        setLevel(level, mObj);
        if (mObserver != null) {
            mObserver.onChanged("level");
        }
    }
    /**
     * Stores liveCount in both places.
     */
    public void setLiveCount(int liveCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("liveCount", liveCount);
        setLiveCount(liveCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("liveCount");
        }
    }
    /**
     * Null clears liveCountStr from both the cache and the JSON.
     */
    public void setLiveCountStr(String liveCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache("liveCountStr", liveCountStr);
        setLiveCountStr(liveCountStr, mObj);
        if (mObserver != null) {
            mObserver.onChanged("liveCountStr");
        }
    }
    /**
     * Null clears liveHostUrl from both the cache and the JSON.
     */
    public void setLiveHostUrl(String liveHostUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache("liveHostUrl", liveHostUrl);
        setLiveHostUrl(liveHostUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged("liveHostUrl");
        }
    }
    /**
     * Null clears logoImg from both the cache and the JSON.
     */
    public void setLogoImg(String logoImg) {
        mChanged = true;
        checkAndCreate();
        _setToCache("logoImg", logoImg);
        setLogoImg(logoImg, mObj);
        if (mObserver != null) {
            mObserver.onChanged("logoImg");
        }
    }
    /**
     * Null clears memberIconUrl from both the cache and the JSON.
     */
    public void setMemberIconUrl(String memberIconUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache("memberIconUrl", memberIconUrl);
        setMemberIconUrl(memberIconUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged("memberIconUrl");
        }
    }
    /**
     * Null clears memberJumpUrl from both the cache and the JSON.
     */
    public void setMemberJumpUrl(String memberJumpUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache("memberJumpUrl", memberJumpUrl);
        setMemberJumpUrl(memberJumpUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged("memberJumpUrl");
        }
    }
    /**
     * Null clears memberName from both the cache and the JSON.
     */
    public void setMemberName(String memberName) {
        mChanged = true;
        checkAndCreate();
        _setToCache("memberName", memberName);
        setMemberName(memberName, mObj);
        if (mObserver != null) {
            mObserver.onChanged("memberName");
        }
    }
    /**
     * Stores myAskCount in both places.
     */
    public void setMyAskCount(int myAskCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("myAskCount", myAskCount);
        setMyAskCount(myAskCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("myAskCount");
        }
    }
    /**
     * Stores myPhotoCount in both places.
     */
    public void setMyPhotoCount(int myPhotoCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("myPhotoCount", myPhotoCount);
        setMyPhotoCount(myPhotoCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("myPhotoCount");
        }
    }
    /**
     * Null clears myPhotoCountStr from both the cache and the JSON.
     */
    public void setMyPhotoCountStr(String myPhotoCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache("myPhotoCountStr", myPhotoCountStr);
        setMyPhotoCountStr(myPhotoCountStr, mObj);
        if (mObserver != null) {
            mObserver.onChanged("myPhotoCountStr");
        }
    }
    /**
     * Stores myShortVideoCount in both places.
     */
    public void setMyShortVideoCount(int myShortVideoCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("myShortVideoCount", myShortVideoCount);
        setMyShortVideoCount(myShortVideoCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("myShortVideoCount");
        }
    }
    /**
     * Null clears name from both the cache and the JSON.
     */
    public void setName(String name) {
        mChanged = true;
        checkAndCreate();
        _setToCache("name", name);
        setName(name, mObj);
        if (mObserver != null) {
            mObserver.onChanged("name");
        }
    }
    /**
     * Stores personalDynamicCount in both places.
     */
    public void setPersonalDynamicCount(int personalDynamicCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("personalDynamicCount", personalDynamicCount);
        setPersonalDynamicCount(personalDynamicCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("personalDynamicCount");
        }
    }
    /**
     * Null clears personalDynamicCountStr from both the cache and the JSON.
     */
    public void setPersonalDynamicCountStr(String personalDynamicCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache("personalDynamicCountStr", personalDynamicCountStr);
        setPersonalDynamicCountStr(personalDynamicCountStr, mObj);
        if (mObserver != null) {
            mObserver.onChanged("personalDynamicCountStr");
        }
    }
    /**
     * The long is autoboxed to Long in the cache, matching the Long cast in getPrestigeCount.
     */
    public void setPrestigeCount(long prestigeCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("prestigeCount", prestigeCount);
        setPrestigeCount(prestigeCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("prestigeCount");
        }
    }
    /**
     * Null clears prestigeCountStr from both the cache and the JSON.
     */
    public void setPrestigeCountStr(String prestigeCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache("prestigeCountStr", prestigeCountStr);
        setPrestigeCountStr(prestigeCountStr, mObj);
        if (mObserver != null) {
            mObserver.onChanged("prestigeCountStr");
        }
    }
    /**
     * Stores questionCount in both places.
     */
    public void setQuestionCount(int questionCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("questionCount", questionCount);
        setQuestionCount(questionCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("questionCount");
        }
    }
    /**
     * Null clears questionCountStr from both the cache and the JSON.
     */
    public void setQuestionCountStr(String questionCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache("questionCountStr", questionCountStr);
        setQuestionCountStr(questionCountStr, mObj);
        if (mObserver != null) {
            mObserver.onChanged("questionCountStr");
        }
    }
    /**
     * Null clears resume from both the cache and the JSON.
     */
    public void setResume(String resume) {
        mChanged = true;
        checkAndCreate();
        _setToCache("resume", resume);
        setResume(resume, mObj);
        if (mObserver != null) {
            mObserver.onChanged("resume");
        }
    }
    /**
     * Null removes sex, after which getSex() returns null.
     */
    public void setSex(Integer sex) {
        mChanged = true;
        checkAndCreate();
        _setToCache("sex", sex);
        setSex(sex, mObj);
        if (mObserver != null) {
            mObserver.onChanged("sex");
        }
    }
    /**
     * The cache keeps the passed BXShareReadDetail and the JSON gets its object form; null removes
     * both.
     */
    public void setShareReadDetail(BXShareReadDetail shareReadDetail) {
        mChanged = true;
        checkAndCreate();
        _setToCache("shareReadDetail", shareReadDetail);
        setShareReadDetail(shareReadDetail, mObj);
        if (mObserver != null) {
            mObserver.onChanged("shareReadDetail");
        }
    }
    /**
     * Null clears shareReadDetailUrl from both the cache and the JSON.
     */
    public void setShareReadDetailUrl(String shareReadDetailUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache("shareReadDetailUrl", shareReadDetailUrl);
        setShareReadDetailUrl(shareReadDetailUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged("shareReadDetailUrl");
        }
    }
    /**
     * Null removes substituteType from the cache and the JSON.
     */
    public void setSubstituteType(Integer substituteType) {
        mChanged = true;
        checkAndCreate();
        _setToCache("substituteType", substituteType);
        setSubstituteType(substituteType, mObj);
        if (mObserver != null) {
            mObserver.onChanged("substituteType");
        }
    }
    /**
     * Stores supportCount as a String in both places; null removes it.
     */
    public void setSupportCount(String supportCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("supportCount", supportCount);
        setSupportCount(supportCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("supportCount");
        }
    }
    /**
     * Null removes supportCount390; supportCount is left as it is.
     */
    public void setSupportCount390(Integer supportCount390) {
        mChanged = true;
        checkAndCreate();
        _setToCache("supportCount390", supportCount390);
        setSupportCount390(supportCount390, mObj);
        if (mObserver != null) {
            mObserver.onChanged("supportCount390");
        }
    }
    /**
     * Null clears supportCount390Str from both the cache and the JSON.
     */
    public void setSupportCount390Str(String supportCount390Str) {
        mChanged = true;
        checkAndCreate();
        _setToCache("supportCount390Str", supportCount390Str);
        setSupportCount390Str(supportCount390Str, mObj);
        if (mObserver != null) {
            mObserver.onChanged("supportCount390Str");
        }
    }
    /**
     * Stores topicCount in both places.
     */
    public void setTopicCount(int topicCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("topicCount", topicCount);
        setTopicCount(topicCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("topicCount");
        }
    }
    /**
     * Null clears topicCountStr from both the cache and the JSON.
     */
    public void setTopicCountStr(String topicCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache("topicCountStr", topicCountStr);
        setTopicCountStr(topicCountStr, mObj);
        if (mObserver != null) {
            mObserver.onChanged("topicCountStr");
        }
    }
    /**
     * Null removes userFavouriteCount from the cache and the JSON.
     */
    public void setUserFavouriteCount(Long userFavouriteCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("userFavouriteCount", userFavouriteCount);
        setUserFavouriteCount(userFavouriteCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("userFavouriteCount");
        }
    }
    /**
     * Null clears userFavouriteCountStr from both the cache and the JSON.
     */
    public void setUserFavouriteCountStr(String userFavouriteCountStr) {
        mChanged = true;
        checkAndCreate();
        _setToCache("userFavouriteCountStr", userFavouriteCountStr);
        setUserFavouriteCountStr(userFavouriteCountStr, mObj);
        if (mObserver != null) {
            mObserver.onChanged("userFavouriteCountStr");
        }
    }
    /**
     * Null removes userFavouriteCountV53; userFavouriteCount is not touched.
     */
    public void setUserFavouriteCountV53(Long userFavouriteCountV53) {
        mChanged = true;
        checkAndCreate();
        _setToCache("userFavouriteCountV53", userFavouriteCountV53);
        setUserFavouriteCountV53(userFavouriteCountV53, mObj);
        if (mObserver != null) {
            mObserver.onChanged("userFavouriteCountV53");
        }
    }
    /**
     * Null removes userId, after which getUserId() returns null.
     */
    public void setUserId(Long userId) {
        mChanged = true;
        checkAndCreate();
        _setToCache("userId", userId);
        setUserId(userId, mObj);
        if (mObserver != null) {
            mObserver.onChanged("userId");
        }
    }
    /**
     * Stores userType in both places.
     */
    public void setUserType(int userType) {
        mChanged = true;
        checkAndCreate();
        _setToCache("userType", userType);
        setUserType(userType, mObj);
        if (mObserver != null) {
            mObserver.onChanged("userType");
        }
    }
    /**
     * Null clears userUuid from both the cache and the JSON.
     */
    public void setUserUuid(String userUuid) {
        mChanged = true;
        checkAndCreate();
        _setToCache("userUuid", userUuid);
        setUserUuid(userUuid, mObj);
        if (mObserver != null) {
            mObserver.onChanged("userUuid");
        }
    }
    /**
     * Null clears viewAchievementJumpUrl from both the cache and the JSON.
     */
    public void setViewAchievementJumpUrl(String viewAchievementJumpUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache("viewAchievementJumpUrl", viewAchievementJumpUrl);
        setViewAchievementJumpUrl(viewAchievementJumpUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged("viewAchievementJumpUrl");
        }
    }
    /**
     * Null clears vipMemberJumpUrl from both the cache and the JSON.
     */
    public void setVipMemberJumpUrl(String vipMemberJumpUrl) {
        mChanged = true;
        checkAndCreate();
        _setToCache("vipMemberJumpUrl", vipMemberJumpUrl);
        setVipMemberJumpUrl(vipMemberJumpUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged("vipMemberJumpUrl");
        }
    }
    /**
     * Null removes vipMemberRemainDays from the cache and the JSON.
     */
    public void setVipMemberRemainDays(Integer vipMemberRemainDays) {
        mChanged = true;
        checkAndCreate();
        _setToCache("vipMemberRemainDays", vipMemberRemainDays);
        setVipMemberRemainDays(vipMemberRemainDays, mObj);
        if (mObserver != null) {
            mObserver.onChanged("vipMemberRemainDays");
        }
    }
    /**
     * Stores vipMemberType in both places.
     */
    public void setVipMemberType(int vipMemberType) {
        mChanged = true;
        checkAndCreate();
        _setToCache("vipMemberType", vipMemberType);
        setVipMemberType(vipMemberType, mObj);
        if (mObserver != null) {
            mObserver.onChanged("vipMemberType");
        }
    }
    /**
     * Null clears wonderfulCommentCount from both the cache and the JSON.
     */
    public void setWonderfulCommentCount(String wonderfulCommentCount) {
        mChanged = true;
        checkAndCreate();
        _setToCache("wonderfulCommentCount", wonderfulCommentCount);
        setWonderfulCommentCount(wonderfulCommentCount, mObj);
        if (mObserver != null) {
            mObserver.onChanged("wonderfulCommentCount");
        }
    }

    /**
     * The mirror of confusionToRawObject: no key renaming is needed here, so it returns the same
     * object or its clone, and null for null.
     */
    public JSONObject toConfusionObject(JSONObject object, boolean needClone) {
        JSONObject extraObject = object;
        if (extraObject == null) return extraObject;
        return (JSONObject) (needClone ? extraObject.clone() : extraObject);
    }
    /**
     * Gives the same text as toString, so an instance with no backing object yields "{}".
     */
    public String toJSONString() {
        return this.toString();
    }
    @Override
    public String toString() {
        // Prints "{}" without creating a backing object; otherwise it delegates to the
        // JSONObject's own toString, which prints the stored keys in JSON form.
        if (mObj == null) return "{}";
        else return mObj.toString();
    }

}
