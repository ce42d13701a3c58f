package com.sollevia.bxs.model.videoLive;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;

/**
 * Static readers that pull one named field at a time out of a JSONObject, without building an
 * instance. Each field has a pair of methods: the ...Obj form returns the converted boxed value or
 * null, and the plain form wraps it. The quoted key strings must match the JSON field names
 * exactly, because renaming a method does not change the key it reads.
 */
public class BXVideoLiveInfoInteractionInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	/**
	 * Returns exactly what getCoverImgUrlObj returns, null included. String, Long and Integer
	 * fields in this class get no default value.
	 */
	public static String getCoverImgUrl(JSONObject jsonObject) {
		String result = getCoverImgUrlObj(jsonObject);
		return result != null ? result : null;
	}

	/**
	 * Returns null in three cases: jsonObject is null, the coverImgUrl key is absent, or
	 * conversion throws. Callers cannot tell these cases apart.
	 */
	public static String getCoverImgUrlObj(JSONObject jsonObject) {
		String result = null;
		try {
			// The null check keeps jsonObject.get from throwing on a null object; the converter is
			// handed null instead.
			result = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("coverImgUrl"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static Long getCreateTime(JSONObject jsonObject) {
		Long result = getCreateTimeObj(jsonObject);
		return result != null ? result : null;
	}

	public static Long getCreateTimeObj(JSONObject jsonObject) {
		Long result = null;
		try {
			// The Long cast runs inside the try, so a converter result of another type ends as a
			// caught ClassCastException and the method returns null.
			result = (Long) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("createTime"), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static String getCreateTimeStr(JSONObject jsonObject) {
		String result = getCreateTimeStrObj(jsonObject);
		return result != null ? result : null;
	}

	public static String getCreateTimeStrObj(JSONObject jsonObject) {
		String result = null;
		try {
			result = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("createTimeStr"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Primitive form: a missing, null or unconvertible currentUserIsMember reads as false. Use
	 * getCurrentUserIsMemberObj when absent must be told apart from false.
	 */
	public static boolean getCurrentUserIsMember(JSONObject jsonObject) {
		Boolean result = getCurrentUserIsMemberObj(jsonObject);
		// This null check is what keeps unboxing from throwing NullPointerException. Without it, a
		// missing key would throw here, outside the try block in the Obj method.
		return result != null ? result : false;
	}

	public static Boolean getCurrentUserIsMemberObj(JSONObject jsonObject) {
		Boolean result = null;
		try {
			result = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("currentUserIsMember"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Integer goodsType is passed through with no default. An absent value is null, and unboxing
	 * it to int at the call site would throw.
	 */
	public static Integer getGoodsType(JSONObject jsonObject) {
		Integer result = getGoodsTypeObj(jsonObject);
		return result != null ? result : null;
	}

	public static Integer getGoodsTypeObj(JSONObject jsonObject) {
		Integer result = null;
		try {
			result = (Integer) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("goodsType"), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static String getGroupId(JSONObject jsonObject) {
		String result = getGroupIdObj(jsonObject);
		return result != null ? result : null;
	}

	public static String getGroupIdObj(JSONObject jsonObject) {
		String result = null;
		try {
			result = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("groupId"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Same defaulting as the other boolean readers: {"hasCoupon": true} gives true, while {} or a
	 * null jsonObject gives false.
	 */
	public static boolean getHasCoupon(JSONObject jsonObject) {
		Boolean result = getHasCouponObj(jsonObject);
		return result != null ? result : false;
	}

	public static Boolean getHasCouponObj(JSONObject jsonObject) {
		Boolean result = null;
		try {
			result = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("hasCoupon"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Reads only hasExcellentCourse. It is independent of hasExcellentCourseCoupon, so one being
	 * true says nothing about the other.
	 */
	public static boolean getHasExcellentCourse(JSONObject jsonObject) {
		Boolean result = getHasExcellentCourseObj(jsonObject);
		return result != null ? result : false;
	}

	/**
	 * Reads only hasExcellentCourseCoupon. It defaults to false on its own, even when
	 * hasExcellentCourse is true.
	 */
	public static boolean getHasExcellentCourseCoupon(JSONObject jsonObject) {
		Boolean result = getHasExcellentCourseCouponObj(jsonObject);
		return result != null ? result : false;
	}

	public static Boolean getHasExcellentCourseCouponObj(JSONObject jsonObject) {
		Boolean result = null;
		try {
			result = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("hasExcellentCourseCoupon"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static Boolean getHasExcellentCourseObj(JSONObject jsonObject) {
		Boolean result = null;
		try {
			result = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("hasExcellentCourse"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static boolean getHasGift(JSONObject jsonObject) {
		Boolean result = getHasGiftObj(jsonObject);
		return result != null ? result : false;
	}

	public static Boolean getHasGiftObj(JSONObject jsonObject) {
		Boolean result = null;
		try {
			result = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("hasGift"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static boolean getHasProduct(JSONObject jsonObject) {
		Boolean result = getHasProductObj(jsonObject);
		return result != null ? result : false;
	}

	public static Boolean getHasProductObj(JSONObject jsonObject) {
		Boolean result = null;
		try {
			result = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("hasProduct"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static boolean getHasTreasureBox(JSONObject jsonObject) {
		Boolean result = getHasTreasureBoxObj(jsonObject);
		return result != null ? result : false;
	}

	public static Boolean getHasTreasureBoxObj(JSONObject jsonObject) {
		Boolean result = null;
		try {
			result = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("hasTreasureBox"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static String getHlsPull(JSONObject jsonObject) {
		String result = getHlsPullObj(jsonObject);
		return result != null ? result : null;
	}

	public static String getHlsPullObj(JSONObject jsonObject) {
		String result = null;
		try {
			result = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("hlsPull"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static String getHostJumpUrl(JSONObject jsonObject) {
		String result = getHostJumpUrlObj(jsonObject);
		return result != null ? result : null;
	}

	public static String getHostJumpUrlObj(JSONObject jsonObject) {
		String result = null;
		try {
			result = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("hostJumpUrl"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static String getHostLogoImg(JSONObject jsonObject) {
		String result = getHostLogoImgObj(jsonObject);
		return result != null ? result : null;
	}

	public static String getHostLogoImgObj(JSONObject jsonObject) {
		String result = null;
		try {
			result = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("hostLogoImg"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static String getHostName(JSONObject jsonObject) {
		String result = getHostNameObj(jsonObject);
		return result != null ? result : null;
	}

	public static String getHostNameObj(JSONObject jsonObject) {
		String result = null;
		try {
			result = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("hostName"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * hostUserUuid and hostUuid are different keys read separately. Neither falls back to the
	 * other when absent.
	 */
	public static String getHostUserUuid(JSONObject jsonObject) {
		String result = getHostUserUuidObj(jsonObject);
		return result != null ? result : null;
	}

	public static String getHostUserUuidObj(JSONObject jsonObject) {
		String result = null;
		try {
			result = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("hostUserUuid"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static String getHostUuid(JSONObject jsonObject) {
		String result = getHostUuidObj(jsonObject);
		return result != null ? result : null;
	}

	public static String getHostUuidObj(JSONObject jsonObject) {
		String result = null;
		try {
			result = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("hostUuid"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * id comes back as Long or null. Assigning the result to a primitive long throws
	 * NullPointerException when the key is missing.
	 */
	public static Long getId(JSONObject jsonObject) {
		Long result = getIdObj(jsonObject);
		return result != null ? result : null;
	}

	public static Long getIdObj(JSONObject jsonObject) {
		Long result = null;
		try {
			result = (Long) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("id"), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static String getIntroduceImg(JSONObject jsonObject) {
		String result = getIntroduceImgObj(jsonObject);
		return result != null ? result : null;
	}

	public static String getIntroduceImgObj(JSONObject jsonObject) {
		String result = null;
		try {
			result = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("introduceImg"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * A missing isAlreadySetRemind reads as false, the same as an explicit false.
	 */
	public static boolean getIsAlreadySetRemind(JSONObject jsonObject) {
		Boolean result = getIsAlreadySetRemindObj(jsonObject);
		return result != null ? result : false;
	}

	public static Boolean getIsAlreadySetRemindObj(JSONObject jsonObject) {
		Boolean result = null;
		try {
			result = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("isAlreadySetRemind"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static boolean getIsCommunityUser(JSONObject jsonObject) {
		Boolean result = getIsCommunityUserObj(jsonObject);
		return result != null ? result : false;
	}

	public static Boolean getIsCommunityUserObj(JSONObject jsonObject) {
		Boolean result = null;
		try {
			result = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("isCommunityUser"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static boolean getIsFocus(JSONObject jsonObject) {
		Boolean result = getIsFocusObj(jsonObject);
		return result != null ? result : false;
	}

	public static Boolean getIsFocusObj(JSONObject jsonObject) {
		Boolean result = null;
		try {
			result = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("isFocus"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * isHost and isTeacher are separate keys, each defaulting to false on its own. No combination
	 * of them is enforced here.
	 */
	public static boolean getIsHost(JSONObject jsonObject) {
		Boolean result = getIsHostObj(jsonObject);
		return result != null ? result : false;
	}

	public static Boolean getIsHostObj(JSONObject jsonObject) {
		Boolean result = null;
		try {
			result = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("isHost"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static boolean getIsMember(JSONObject jsonObject) {
		Boolean result = getIsMemberObj(jsonObject);
		return result != null ? result : false;
	}

	public static Boolean getIsMemberObj(JSONObject jsonObject) {
		Boolean result = null;
		try {
			result = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("isMember"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * A missing isOldVersionLookBack reads as false, the same as an explicit false.
	 */
	public static boolean getIsOldVersionLookBack(JSONObject jsonObject) {
		Boolean result = getIsOldVersionLookBackObj(jsonObject);
		return result != null ? result : false;
	}

	public static Boolean getIsOldVersionLookBackObj(JSONObject jsonObject) {
		Boolean result = null;
		try {
			result = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("isOldVersionLookBack"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static boolean getIsPushStream(JSONObject jsonObject) {
		Boolean result = getIsPushStreamObj(jsonObject);
		return result != null ? result : false;
	}

	public static Boolean getIsPushStreamObj(JSONObject jsonObject) {
		Boolean result = null;
		try {
			result = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("isPushStream"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static boolean getIsTeacher(JSONObject jsonObject) {
		Boolean result = getIsTeacherObj(jsonObject);
		return result != null ? result : false;
	}

	public static Boolean getIsTeacherObj(JSONObject jsonObject) {
		Boolean result = null;
		try {
			result = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("isTeacher"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static String getJumpUrl(JSONObject jsonObject) {
		String result = getJumpUrlObj(jsonObject);
		return result != null ? result : null;
	}

	public static String getJumpUrlObj(JSONObject jsonObject) {
		String result = null;
		try {
			result = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("jumpUrl"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * liveEndTime is read independently of liveStartTime. Nothing here checks that both are
	 * present or that the end is not before the start.
	 */
	public static Long getLiveEndTime(JSONObject jsonObject) {
		Long result = getLiveEndTimeObj(jsonObject);
		return result != null ? result : null;
	}

	public static Long getLiveEndTimeObj(JSONObject jsonObject) {
		Long result = null;
		try {
			result = (Long) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("liveEndTime"), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static String getLiveIntroduce(JSONObject jsonObject) {
		String result = getLiveIntroduceObj(jsonObject);
		return result != null ? result : null;
	}

	public static String getLiveIntroduceObj(JSONObject jsonObject) {
		String result = null;
		try {
			result = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("liveIntroduce"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * liveStartTime may be null while liveEndTime is set, or the reverse. Callers that subtract
	 * the two must check each for null first.
	 */
	public static Long getLiveStartTime(JSONObject jsonObject) {
		Long result = getLiveStartTimeObj(jsonObject);
		return result != null ? result : null;
	}

	public static Long getLiveStartTimeObj(JSONObject jsonObject) {
		Long result = null;
		try {
			result = (Long) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("liveStartTime"), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static String getPoster(JSONObject jsonObject) {
		String result = getPosterObj(jsonObject);
		return result != null ? result : null;
	}

	public static String getPosterObj(JSONObject jsonObject) {
		String result = null;
		try {
			result = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("poster"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * The audience count is not defaulted to zero. {} yields null, not 0L, so totals built from it
	 * must handle null.
	 */
	public static Long getRealAudienceAmount(JSONObject jsonObject) {
		Long result = getRealAudienceAmountObj(jsonObject);
		return result != null ? result : null;
	}

	public static Long getRealAudienceAmountObj(JSONObject jsonObject) {
		Long result = null;
		try {
			result = (Long) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("realAudienceAmount"), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * reputationValue is passed through unchanged, null included. A negative number in the JSON is
	 * returned as is, since no range check is made.
	 */
	public static Long getReputationValue(JSONObject jsonObject) {
		Long result = getReputationValueObj(jsonObject);
		return result != null ? result : null;
	}

	public static Long getReputationValueObj(JSONObject jsonObject) {
		Long result = null;
		try {
			result = (Long) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("reputationValue"), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * roomId is converted to Long. A JSON string that the converter cannot turn into a number ends
	 * in the catch below and yields null.
	 */
	public static Long getRoomId(JSONObject jsonObject) {
		Long result = getRoomIdObj(jsonObject);
		return result != null ? result : null;
	}

	public static Long getRoomIdObj(JSONObject jsonObject) {
		Long result = null;
		try {
			result = (Long) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("roomId"), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static String getRtmpPull(JSONObject jsonObject) {
		String result = getRtmpPullObj(jsonObject);
		return result != null ? result : null;
	}

	public static String getRtmpPullObj(JSONObject jsonObject) {
		String result = null;
		try {
			result = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("rtmpPull"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
