package com.sollevia.bxs.model.videoLive;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.common.BXShareInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Static helpers that read and write this model's fields directly on a fastjson JSONObject. Each
 * setter uses a fixed key that matches its own name, so renaming a key changes the data format
 * that readers expect.
 */
public class BXVideoLiveInfoInteractionInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * A null object gives null without reading anything. Otherwise this returns what
     * getRealAudienceAmountObj finds in the object's RPC JSON, and null passes through.
     */
    public static Long realAudienceAmountFrom(RpcConvertInterface object) {
        Long result = object == null ? null : getRealAudienceAmountObj(object._getRpcJSONObject());
        return result != null ? result : null;
    }

    

    /**
     * Same contract as realAudienceAmountFrom: a null object or a missing value both give null.
     */
    public static Long reputationValueFrom(RpcConvertInterface object) {
        Long result = object == null ? null : getReputationValueObj(object._getRpcJSONObject());
        return result != null ? result : null;
    }

    

    /**
     * A null object gives null. Otherwise this returns whatever getRoomIdObj reads from the RPC
     * JSON.
     */
    public static Long roomIdFrom(RpcConvertInterface object) {
        Long result = object == null ? null : getRoomIdObj(object._getRpcJSONObject());
        return result != null ? result : null;
    }

    

    /**
     * A null object gives null, and otherwise the value comes from getRtmpPullObj on the RPC JSON.
     */
    public static String rtmpPullFrom(RpcConvertInterface object) {
        String result = object == null ? null : getRtmpPullObj(object._getRpcJSONObject());
        return result != null ? result : null;
    }

    

    /**
     * A null object gives null, and otherwise the value comes from getRtmpPushObj on the RPC JSON.
     */
    public static String rtmpPushFrom(RpcConvertInterface object) {
        String result = object == null ? null : getRtmpPushObj(object._getRpcJSONObject());
        return result != null ? result : null;
    }

    

    /**
     * Every setter follows this pattern: a null target object is a silent no-op, and a null value
     * removes the key instead of storing JSON null. After the call, readers see either the value
     * or no key at all.
     */
    public static void setActualCountStrForOldVersionLookBack(String actualCountStrForOldVersionLookBack, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            // Removing the key here means a null string leaves no trace in the JSON. An empty
            // string is still stored as given.
            if (actualCountStrForOldVersionLookBack == null) {
                object.remove("actualCountStrForOldVersionLookBack");
            } else {
                object.put("actualCountStrForOldVersionLookBack", actualCountStrForOldVersionLookBack);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setBulletinBoardContent(String bulletinBoardContent, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (bulletinBoardContent == null) {
                object.remove("bulletinBoardContent");
            } else {
                object.put("bulletinBoardContent", bulletinBoardContent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setCourseware(String courseware, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (courseware == null) {
                object.remove("courseware");
            } else {
                object.put("courseware", courseware);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    /**
     * Writes the image list as a new JSONArray built item by item, so later changes to the
     * caller's list do not reach the stored value. Null strings are kept as null entries. For
     * example, ["a", null] becomes a two-entry array whose second entry is null. An empty list
     * stores an empty array, which is not the same as the key being absent.
     */
    public static void setCoursewareImgList(List<String> coursewareImgList, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (coursewareImgList == null) {
                object.remove("coursewareImgList");
            } else {
                JSONArray value = (coursewareImgList == null) ? null : new JSONArray();
                if (coursewareImgList != null) {
                    for (String item : coursewareImgList) {
                        value.add(item);
                    }
                }
                object.put("coursewareImgList", value);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setCoverImgUrl(String coverImgUrl, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (coverImgUrl == null) {
                object.remove("coverImgUrl");
            } else {
                object.put("coverImgUrl", coverImgUrl);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    /**
     * Long setters store the boxed Long under the key. A null value removes the key, so an absent
     * key, not a zero, means "not set".
     */
    public static void setCreateTime(Long createTime, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (createTime == null) {
                object.remove("createTime");
            } else {
                object.put("createTime", (createTime == null) ? null : Long.valueOf(createTime));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setCreateTimeStr(String createTimeStr, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (createTimeStr == null) {
                object.remove("createTimeStr");
            } else {
                object.put("createTimeStr", createTimeStr);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    /**
     * Boolean setters take a primitive, so the key is always written when the object is non-null.
     * False is stored as false and is never removed, which means no boolean setter can take a key
     * out of the JSON.
     */
    public static void setCurrentUserIsMember(boolean currentUserIsMember, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("currentUserIsMember", currentUserIsMember);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    /**
     * Integer setters store the value as given, with no range check. A null value removes
     * "goodsType".
     */
    public static void setGoodsType(Integer goodsType, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (goodsType == null) {
                object.remove("goodsType");
            } else {
                object.put("goodsType", (goodsType == null) ? null : goodsType);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setGroupId(String groupId, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (groupId == null) {
                object.remove("groupId");
            } else {
                object.put("groupId", groupId);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    /**
     * Always writes "hasCoupon", including false.
     */
    public static void setHasCoupon(boolean hasCoupon, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("hasCoupon", hasCoupon);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setHasExcellentCourse(boolean hasExcellentCourse, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("hasExcellentCourse", hasExcellentCourse);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setHasExcellentCourseCoupon(boolean hasExcellentCourseCoupon, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("hasExcellentCourseCoupon", hasExcellentCourseCoupon);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setHasGift(boolean hasGift, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("hasGift", hasGift);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setHasProduct(boolean hasProduct, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("hasProduct", hasProduct);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setHasTreasureBox(boolean hasTreasureBox, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("hasTreasureBox", hasTreasureBox);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setHlsPull(String hlsPull, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (hlsPull == null) {
                object.remove("hlsPull");
            } else {
                object.put("hlsPull", hlsPull);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setHostJumpUrl(String hostJumpUrl, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (hostJumpUrl == null) {
                object.remove("hostJumpUrl");
            } else {
                object.put("hostJumpUrl", hostJumpUrl);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setHostLogoImg(String hostLogoImg, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (hostLogoImg == null) {
                object.remove("hostLogoImg");
            } else {
                object.put("hostLogoImg", hostLogoImg);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setHostName(String hostName, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (hostName == null) {
                object.remove("hostName");
            } else {
                object.put("hostName", hostName);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setHostUserUuid(String hostUserUuid, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (hostUserUuid == null) {
                object.remove("hostUserUuid");
            } else {
                object.put("hostUserUuid", hostUserUuid);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setHostUuid(String hostUuid, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (hostUuid == null) {
                object.remove("hostUuid");
            } else {
                object.put("hostUuid", hostUuid);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    /**
     * A null id removes "id" rather than storing zero, so a missing id stays distinguishable from
     * id 0.
     */
    public static void setId(Long id, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (id == null) {
                object.remove("id");
            } else {
                object.put("id", (id == null) ? null : Long.valueOf(id));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setIntroduceImg(String introduceImg, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (introduceImg == null) {
                object.remove("introduceImg");
            } else {
                object.put("introduceImg", introduceImg);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    /**
     * Always writes the flag, so after this call the key is present even when the value is false.
     */
    public static void setIsAlreadySetRemind(boolean isAlreadySetRemind, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("isAlreadySetRemind", isAlreadySetRemind);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setIsCommunityUser(boolean isCommunityUser, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("isCommunityUser", isCommunityUser);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setIsFocus(boolean isFocus, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("isFocus", isFocus);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setIsHost(boolean isHost, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("isHost", isHost);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setIsMember(boolean isMember, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("isMember", isMember);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    /**
     * Writes only the flag. The related string is set separately by
     * setActualCountStrForOldVersionLookBack, and one does not touch the other.
     */
    public static void setIsOldVersionLookBack(boolean isOldVersionLookBack, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("isOldVersionLookBack", isOldVersionLookBack);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setIsPushStream(boolean isPushStream, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("isPushStream", isPushStream);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setIsTeacher(boolean isTeacher, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("isTeacher", isTeacher);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setJumpUrl(String jumpUrl, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (jumpUrl == null) {
                object.remove("jumpUrl");
            } else {
                object.put("jumpUrl", jumpUrl);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    /**
     * End and start times are separate keys with no check that the end comes after the start.
     */
    public static void setLiveEndTime(Long liveEndTime, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (liveEndTime == null) {
                object.remove("liveEndTime");
            } else {
                object.put("liveEndTime", (liveEndTime == null) ? null : Long.valueOf(liveEndTime));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setLiveIntroduce(String liveIntroduce, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (liveIntroduce == null) {
                object.remove("liveIntroduce");
            } else {
                object.put("liveIntroduce", liveIntroduce);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    /**
     * A null value removes "liveStartTime", and "liveEndTime" is left untouched.
     */
    public static void setLiveStartTime(Long liveStartTime, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (liveStartTime == null) {
                object.remove("liveStartTime");
            } else {
                object.put("liveStartTime", (liveStartTime == null) ? null : Long.valueOf(liveStartTime));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setPoster(String poster, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (poster == null) {
                object.remove("poster");
            } else {
                object.put("poster", poster);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    /**
     * No bounds check, so a negative count is stored as given.
     */
    public static void setRealAudienceAmount(Long realAudienceAmount, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (realAudienceAmount == null) {
                object.remove("realAudienceAmount");
            } else {
                object.put("realAudienceAmount", (realAudienceAmount == null) ? null : Long.valueOf(realAudienceAmount));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setReputationValue(Long reputationValue, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (reputationValue == null) {
                object.remove("reputationValue");
            } else {
                object.put("reputationValue", (reputationValue == null) ? null : Long.valueOf(reputationValue));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    /**
     * This writes the key that roomIdFrom reads through getRoomIdObj. Setting null removes it, so
     * roomIdFrom then finds no value.
     */
    public static void setRoomId(Long roomId, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (roomId == null) {
                object.remove("roomId");
            } else {
                object.put("roomId", (roomId == null) ? null : Long.valueOf(roomId));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    /**
     * The key written here is the one rtmpPullFrom reads back. A null value removes it.
     */
    public static void setRtmpPull(String rtmpPull, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (rtmpPull == null) {
                object.remove("rtmpPull");
            } else {
                object.put("rtmpPull", rtmpPull);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    /**
     * The key written here is the one rtmpPushFrom reads back. A null value removes it.
     */
    public static void setRtmpPush(String rtmpPush, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (rtmpPush == null) {
                object.remove("rtmpPush");
            } else {
                object.put("rtmpPush", rtmpPush);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    /**
     * The share info goes in as its _getAsObject(false) form, so the JSON holds that converted
     * form rather than the BXShareInfo instance.
     */
    public static void setShareInfo(BXShareInfo shareInfo, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (shareInfo == null) {
                object.remove("shareInfo");
            } else {
                object.put("shareInfo", (shareInfo == null) ? null : shareInfo._getAsObject(false));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    /**
     * Always writes the flag, independent of whether "bulletinBoardContent" is present.
     */
    public static void setShowBulletinBoardContent(boolean showBulletinBoardContent, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("showBulletinBoardContent", showBulletinBoardContent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setShowTime(String showTime, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (showTime == null) {
                object.remove("showTime");
            } else {
                object.put("showTime", showTime);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setSignUp(boolean signUp, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("signUp", signUp);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    /**
     * The count and its string form ("signUpNumStr") are separate keys. Setting one never updates
     * the other.
     */
    public static void setSignUpNum(Integer signUpNum, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (signUpNum == null) {
                object.remove("signUpNum");
            } else {
                object.put("signUpNum", (signUpNum == null) ? null : signUpNum);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setSignUpNumStr(String signUpNumStr, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (signUpNumStr == null) {
                object.remove("signUpNumStr");
            } else {
                object.put("signUpNumStr", signUpNumStr);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    /**
     * No check links this countdown to "startTime". Each key is written on its own.
     */
    public static void setStartCountdown(Long startCountdown, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (startCountdown == null) {
                object.remove("startCountdown");
            } else {
                object.put("startCountdown", (startCountdown == null) ? null : Long.valueOf(startCountdown));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    /**
     * Stores the Long value, while "startTimeStr" is kept by its own setter and is not derived
     * here.
     */
    public static void setStartTime(Long startTime, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (startTime == null) {
                object.remove("startTime");
            } else {
                object.put("startTime", (startTime == null) ? null : Long.valueOf(startTime));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setStartTimeStr(String startTimeStr, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (startTimeStr == null) {
                object.remove("startTimeStr");
            } else {
                object.put("startTimeStr", startTimeStr);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    /**
     * Status is stored as a raw Integer, and no set of allowed values is enforced by this setter.
     */
    public static void setStatus(Integer status, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (status == null) {
                object.remove("status");
            } else {
                object.put("status", (status == null) ? null : status);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setSubTitle(String subTitle, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (subTitle == null) {
                object.remove("subTitle");
            } else {
                object.put("subTitle", subTitle);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setTeacherIntroduce(String teacherIntroduce, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (teacherIntroduce == null) {
                object.remove("teacherIntroduce");
            } else {
                object.put("teacherIntroduce", teacherIntroduce);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setTitle(String title, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (title == null) {
                object.remove("title");
            } else {
                object.put("title", title);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setType(Integer type, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (type == null) {
                object.remove("type");
            } else {
                object.put("type", (type == null) ? null : type);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setUuid(String uuid, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (uuid == null) {
                object.remove("uuid");
            } else {
                object.put("uuid", uuid);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    /**
     * Stored as given, separate from "status". A null value removes only "verifyStatus".
     */
    public static void setVerifyStatus(Integer verifyStatus, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (verifyStatus == null) {
                object.remove("verifyStatus");
            } else {
                object.put("verifyStatus", (verifyStatus == null) ? null : verifyStatus);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    /**
     * The numeric duration and "videoDurationTimeStr" are independent keys. Updating one leaves
     * the other unchanged.
     */
    public static void setVideoDurationTime(Long videoDurationTime, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (videoDurationTime == null) {
                object.remove("videoDurationTime");
            } else {
                object.put("videoDurationTime", (videoDurationTime == null) ? null : Long.valueOf(videoDurationTime));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    public static void setVideoDurationTimeStr(String videoDurationTimeStr, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (videoDurationTimeStr == null) {
                object.remove("videoDurationTimeStr");
            } else {
                object.put("videoDurationTimeStr", videoDurationTimeStr);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    /**
     * A null list removes "videoPointList", and an empty list stores an empty array. Null elements
     * are kept as null entries, so positions stay the same as in the list. Each non-null point is
     * stored as its _getAsObject(false) form, not as the BXVIdeoLiveVideoPoint itself.
     */
    public static void setVideoPointList(List<BXVIdeoLiveVideoPoint> videoPointList, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (videoPointList == null) {
                object.remove("videoPointList");
            } else {
                JSONArray value = (videoPointList == null) ? null : new JSONArray();
                if (videoPointList != null) {
                    for (BXVIdeoLiveVideoPoint item : videoPointList) {
                        // A null point must be checked before the call, because calling
                        // _getAsObject on it would throw. That exception would be printed and
                        // swallowed, and no list would be stored.
                        value.add((item == null) ? null : item._getAsObject(false));
                    }
                }
                object.put("videoPointList", value);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    /**
     * A null URL removes "videoUrl". The stream URLs ("rtmpPull", "hlsPull") are not affected.
     */
    public static void setVideoUrl(String videoUrl, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (videoUrl == null) {
                object.remove("videoUrl");
            } else {
                object.put("videoUrl", videoUrl);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    
}
