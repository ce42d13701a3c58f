package com.sollevia.bxs.model.community;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * RPC model whose field values are held in a JSONObject under the keys named by the FIELD_
 * constants below. The static maps are shared by every instance.
 */
public class BXCommunityUserInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	/**
	 * Backing JSON for this instance. The no-argument constructor leaves it unset, and the other
	 * constructors pass their input to convertFrom.
	 */
	protected JSONObject mObj;
	protected boolean mChanged;
	protected RpcObjectObserver mObserver;
	/**
	 * Null until assigned, so any reader must allow for the cache being absent.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * Each FIELD_X_CONFUSION holds the same text as FIELD_X, so mapping between confused and real
	 * names leaves every key unchanged. This matches mHasConfusionField being false. A new field
	 * needs both constants.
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
	 * Both name maps are static and start as null. They must be filled before any lookup, and once
	 * filled they serve all instances.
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
	 * Input is treated as plain JSON because isProtoObj defaults to false.
	 */
	public BXCommunityUserInfo(JSONObject obj, boolean isConfusion) {
		this(obj, isConfusion, false);
	}

	public BXCommunityUserInfo(JSONObject obj, boolean isConfusion, boolean isProtoObj) {
		// The no-argument constructor runs first, so convertFrom works on an instance whose fields
		// are still at their defaults.
		this();
		convertFrom(obj, isConfusion, isProtoObj);
	}

	/**
	 * isConfusion and isProtoObj both default to false.
	 */
	public BXCommunityUserInfo(BaseInterface model) {
		this(model, false, false);
	}

	public BXCommunityUserInfo(BaseInterface model, boolean isConfusion) {
		this(model, isConfusion, false);
	}

	/**
	 * All the BaseInterface constructors end here, and the JSONObject ones follow the same
	 * order.
	 */
	public BXCommunityUserInfo(BaseInterface model, boolean isConfusion, boolean isProtoObj) {
		this();
		convertFrom(model, isConfusion, isProtoObj);
	}

	/**
	 * 返回该字段的范形类型，field 为空时返回 null
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		// A null field returns at once, before the static maps are initialised.
		if (field == null) {
			return null;
		}
		// mGenricFieldTypeMap is declared null, so this must run before the get below or that call
		// throws NullPointerException.
		checkAndInitial();
		// Returns null when the map holds no entry for the field.
		return mGenricFieldTypeMap.get(field);
	}

	// 以下方法从 RpcConvertInterface 的 JSON 中读取字段；对象为空或字段缺失时返回默认值

	public static int agreeCountFrom(RpcConvertInterface rpcObject) {
		// A null rpcObject short-circuits to null, so its JSON is never requested. The 0 below
		// then covers both an absent value and a real zero; for example, agreeCountFrom(null)
		// returns 0.
		Integer ret = rpcObject == null ? null : getAgreeCountObj(rpcObject._getRpcJSONObject());
		// This check guards the unboxing of Integer to int, which throws NullPointerException on
		// null.
		if (ret != null) {
			return ret;
		} else {
			return 0;
		}
	}

	public static String agreeCountStrFrom(RpcConvertInterface rpcObject) {
		// Unlike the int readers, the String readers give null rather than a default value. Both
		// branches yield ret unchanged.
		String ret = rpcObject == null ? null : getAgreeCountStrObj(rpcObject._getRpcJSONObject());
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}

	public static String agreeCountUrlFrom(RpcConvertInterface rpcObject) {
		String ret = rpcObject == null ? null : getAgreeCountUrlObj(rpcObject._getRpcJSONObject());
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}

	/**
	 * Same rule as agreeCountFrom: a null object or a missing value gives 0.
	 */
	public static int answerCountFrom(RpcConvertInterface rpcObject) {
		Integer ret = rpcObject == null ? null : getAnswerCountObj(rpcObject._getRpcJSONObject());
		if (ret != null) {
			return ret;
		} else {
			return 0;
		}
	}

	public static String answerCountStrFrom(RpcConvertInterface rpcObject) {
		String ret = rpcObject == null ? null : getAnswerCountStrObj(rpcObject._getRpcJSONObject());
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}

	/**
	 * As with the other String readers, a null object or a missing value gives null.
	 */
	public static String bannerImgUrlFrom(RpcConvertInterface rpcObject) {
		String ret = rpcObject == null ? null : getBannerImgUrlObj(rpcObject._getRpcJSONObject());
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}

	public static String bannerJumpUrlFrom(RpcConvertInterface rpcObject) {
		String ret = rpcObject == null ? null : getBannerJumpUrlObj(rpcObject._getRpcJSONObject());
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}

	public static String becomeCommunityUserUrlFrom(RpcConvertInterface rpcObject) {
		String ret = rpcObject == null ? null : getBecomeCommunityUserUrlObj(rpcObject._getRpcJSONObject());
		if (ret != null) {
			return ret;
		} else {
			return null;
		}
	}

}
