package com.sollevia.bxs.model.community;

import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;

// Static getters that read single user-info fields from a JSONObject; each "Obj" variant converts the raw value
// and yields null when the value is missing or cannot be converted.
public class BXCommunityUserInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	public static Boolean getIsCurrentUserObj(com.alibaba.fastjson.JSONObject object) {
		Boolean value;
		try {
			// A null JSONObject is passed to the converter as a null value, so it yields null
			// rather than throwing. Any exception from the conversion or from the cast, including
			// a ClassCastException, is printed and replaced by null. A caller therefore cannot
			// tell a malformed value from an absent key.
			value = (Boolean) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("isCurrentUser"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	public static boolean getIsExistsUnreadShareInfo(com.alibaba.fastjson.JSONObject object) {
		Boolean value = BXCommunityUserInfo.getIsExistsUnreadShareInfoObj(object);
		if (value != null) return value;
		// A missing, null or unconvertible "isExistsUnreadShareInfo" all read as false here. Use
		// the Obj variant to tell those cases apart from an explicit false.
		return false;
	}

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

	public static boolean getIsLiveHost(com.alibaba.fastjson.JSONObject object) {
		Boolean value = BXCommunityUserInfo.getIsLiveHostObj(object);
		if (value != null) return value;
		// An absent "isLiveHost" reads as false, the same as an explicit false, so callers gating
		// on it see a non-host.
		return false;
	}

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

	public static BXLearningCategoryPointsStats getLearningCategoryPointsStats(com.alibaba.fastjson.JSONObject object) {
		BXLearningCategoryPointsStats value = BXCommunityUserInfo.getLearningCategoryPointsStatsObj(object);
		if (value != null) return value;
		// The null fallback makes this identical to the Obj variant. A missing nested object is
		// never replaced by an empty instance, so callers must null-check before reading its
		// fields.
		return null;
	}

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

	public static int getLearningNewsCount(com.alibaba.fastjson.JSONObject object) {
		Integer value = BXCommunityUserInfo.getLearningNewsCountObj(object);
		if (value != null) return value;
		// A missing or unconvertible "learningNewsCount" becomes 0, which cannot be told apart
		// from a real zero count.
		return 0;
	}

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

	public static String getLearningNewsCountStr(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getLearningNewsCountStrObj(object);
		// This reads its own "learningNewsCountStr" key and does not format learningNewsCount. The
		// two values can disagree, and this one is null when its key is absent even if the number
		// is present.
		if (value != null) return value;
		return null;
	}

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

	public static BXLearningTimeStats getLearningTimeStats(com.alibaba.fastjson.JSONObject object) {
		// As with the points stats, an absent "learningTimeStats" returns null rather than an
		// empty object.
		BXLearningTimeStats value = BXCommunityUserInfo.getLearningTimeStatsObj(object);
		if (value != null) return value;
		return null;
	}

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

	public static Integer getLevel(com.alibaba.fastjson.JSONObject object) {
		Integer value = BXCommunityUserInfo.getLevelObj(object);
		if (value != null) return value;
		// Level has no default, unlike the count getters, so an absent or bad value stays null.
		// The null fallback makes this return the same as getLevelObj.
		return null;
	}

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

	public static int getLiveCount(com.alibaba.fastjson.JSONObject object) {
		Integer value = BXCommunityUserInfo.getLiveCountObj(object);
		if (value != null) return value;
		return 0;
	}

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
	 * "liveCountStr" is a separate key from "liveCount". An absent string gives null here while
	 * getLiveCount still returns the number or 0.
	 */
	public static String getLiveCountStr(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getLiveCountStrObj(object);
		if (value != null) return value;
		return null;
	}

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

	public static String getLiveHostUrl(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getLiveHostUrlObj(object);
		if (value != null) return value;
		return null;
	}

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

	public static String getLogoImg(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getLogoImgObj(object);
		if (value != null) return value;
		return null;
	}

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

	public static String getMemberIconUrl(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getMemberIconUrlObj(object);
		if (value != null) return value;
		return null;
	}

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

	public static String getMemberJumpUrl(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getMemberJumpUrlObj(object);
		if (value != null) return value;
		return null;
	}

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

	public static String getMemberName(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getMemberNameObj(object);
		if (value != null) return value;
		return null;
	}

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

	public static int getMyAskCount(com.alibaba.fastjson.JSONObject object) {
		Integer value = BXCommunityUserInfo.getMyAskCountObj(object);
		if (value != null) return value;
		return 0;
	}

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

	public static int getMyPhotoCount(com.alibaba.fastjson.JSONObject object) {
		Integer value = BXCommunityUserInfo.getMyPhotoCountObj(object);
		if (value != null) return value;
		// A missing photo count reads as 0. "myPhotoCountStr" is an independent key and is not
		// derived from this number.
		return 0;
	}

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

	public static String getMyPhotoCountStr(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getMyPhotoCountStrObj(object);
		if (value != null) return value;
		return null;
	}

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

	public static int getMyShortVideoCount(com.alibaba.fastjson.JSONObject object) {
		Integer value = BXCommunityUserInfo.getMyShortVideoCountObj(object);
		if (value != null) return value;
		return 0;
	}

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

	public static String getName(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getNameObj(object);
		if (value != null) return value;
		return null;
	}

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

	public static int getPersonalDynamicCount(com.alibaba.fastjson.JSONObject object) {
		// A missing or unconvertible "personalDynamicCount" reads as 0, which cannot be told apart
		// from a user with no posts.
		Integer value = BXCommunityUserInfo.getPersonalDynamicCountObj(object);
		if (value != null) return value;
		return 0;
	}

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

	public static String getPersonalDynamicCountStr(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getPersonalDynamicCountStrObj(object);
		if (value != null) return value;
		return null;
	}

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

	public static long getPrestigeCount(com.alibaba.fastjson.JSONObject object) {
		Long value = BXCommunityUserInfo.getPrestigeCountObj(object);
		if (value != null) return value;
		// A missing or unconvertible prestige count falls back to 0L, the same as a real zero. The
		// value is read as a Long, so counts above the int range are kept whole.
		return 0L;
	}

	public static Long getPrestigeCountObj(com.alibaba.fastjson.JSONObject object) {
		Long value;
		try {
			// The converter is asked for Long.class, so the cast holds for a well-formed value. A
			// non-numeric value lands in the catch block and reaches getPrestigeCount as null,
			// which then becomes 0L.
			value = (Long) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("prestigeCount"), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			value = null;
		}
		return value;
	}

	public static String getPrestigeCountStr(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getPrestigeCountStrObj(object);
		if (value != null) return value;
		return null;
	}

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

	public static int getQuestionCount(com.alibaba.fastjson.JSONObject object) {
		// A missing or unconvertible "questionCount" becomes 0. The matching string lives under
		// "questionCountStr" and is read separately.
		Integer value = BXCommunityUserInfo.getQuestionCountObj(object);
		if (value != null) return value;
		return 0;
	}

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

	public static String getQuestionCountStr(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getQuestionCountStrObj(object);
		if (value != null) return value;
		return null;
	}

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

	public static String getResume(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getResumeObj(object);
		if (value != null) return value;
		return null;
	}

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

	public static Integer getSex(com.alibaba.fastjson.JSONObject object) {
		// As with getLevel, null passes straight through, so callers must check before unboxing
		// the sex code.
		Integer value = BXCommunityUserInfo.getSexObj(object);
		if (value != null) return value;
		return null;
	}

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

	public static BXShareReadDetail getShareReadDetail(com.alibaba.fastjson.JSONObject object) {
		// An absent "shareReadDetail" returns null. The "shareReadDetailUrl" string is read from
		// its own key and can be present when this object is not.
		BXShareReadDetail value = BXCommunityUserInfo.getShareReadDetailObj(object);
		if (value != null) return value;
		return null;
	}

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

	public static String getShareReadDetailUrl(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getShareReadDetailUrlObj(object);
		if (value != null) return value;
		return null;
	}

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
	 * substituteType is nullable: an absent key returns null rather than 0.
	 */
	public static Integer getSubstituteType(com.alibaba.fastjson.JSONObject object) {
		Integer value = BXCommunityUserInfo.getSubstituteTypeObj(object);
		if (value != null) return value;
		return null;
	}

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
	 * supportCount is read as a String, not as an Integer like the other counts. The numeric form
	 * is stored under its own "supportCount390" key.
	 */
	public static String getSupportCount(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getSupportCountObj(object);
		if (value != null) return value;
		return null;
	}

	/**
	 * This returns a nullable Integer with no 0 default, unlike getTopicCount and the other int
	 * count getters. An absent key gives null.
	 */
	public static Integer getSupportCount390(com.alibaba.fastjson.JSONObject object) {
		Integer value = BXCommunityUserInfo.getSupportCount390Obj(object);
		if (value != null) return value;
		return null;
	}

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

	public static String getSupportCount390Str(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getSupportCount390StrObj(object);
		if (value != null) return value;
		return null;
	}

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

	public static int getTopicCount(com.alibaba.fastjson.JSONObject object) {
		// topicCount defaults to 0 when absent, unlike supportCount390, which stays null.
		Integer value = BXCommunityUserInfo.getTopicCountObj(object);
		if (value != null) return value;
		return 0;
	}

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

	public static String getTopicCountStr(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getTopicCountStrObj(object);
		if (value != null) return value;
		return null;
	}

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
	 * Unlike getPrestigeCount, this has no 0L fallback. An absent or unconvertible
	 * "userFavouriteCount" comes back as null, and unboxing it into a long throws
	 * NullPointerException.
	 */
	public static Long getUserFavouriteCount(com.alibaba.fastjson.JSONObject object) {
		Long value = BXCommunityUserInfo.getUserFavouriteCountObj(object);
		if (value != null) return value;
		return null;
	}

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

	public static String getUserFavouriteCountStr(com.alibaba.fastjson.JSONObject object) {
		String value = BXCommunityUserInfo.getUserFavouriteCountStrObj(object);
		if (value != null) return value;
		return null;
	}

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
	 * This reads the separate "userFavouriteCountV53" key, and nothing here ties its value to
	 * "userFavouriteCount". Either may be present without the other, so the two can disagree.
	 */
	public static Long getUserFavouriteCountV53(com.alibaba.fastjson.JSONObject object) {
		Long value = BXCommunityUserInfo.getUserFavouriteCountV53Obj(object);
		if (value != null) return value;
		return null;
	}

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
	 * There is no 0 fallback for the id: an absent or unconvertible "userId" returns null.
	 * Unboxing it into a long throws NullPointerException.
	 */
	public static Long getUserId(com.alibaba.fastjson.JSONObject object) {
		Long value = BXCommunityUserInfo.getUserIdObj(object);
		if (value != null) return value;
		return null;
	}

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

}
