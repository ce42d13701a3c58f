package com.sollevia.bxs.model.videoLive;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Live video interaction info model backed by a JSON object.
 */
public class BXVideoLiveInfoInteractionInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
    * fields
    */
    public static final String FIELD_ID = "id";
    /**
     * The FIELD_ constants are the JSON keys used in mObj. Changing a value changes the key read
     * and written for that field.
     */
    public static final String FIELD_UUID = "uuid";
    public static final String FIELD_HOSTUUID = "hostUuid";
    public static final String FIELD_ROOMID = "roomId";
    public static final String FIELD_TITLE = "title";
    public static final String FIELD_SUBTITLE = "subTitle";
    public static final String FIELD_COVERIMGURL = "coverImgUrl";
    public static final String FIELD_HLSPULL = "hlsPull";
    public static final String FIELD_RTMPPUSH = "rtmpPush";
    public static final String FIELD_RTMPPULL = "rtmpPull";
    public static final String FIELD_TYPE = "type";
    public static final String FIELD_STATUS = "status";
    public static final String FIELD_REALAUDIENCEAMOUNT = "realAudienceAmount";
    public static final String FIELD_ACTUALCOUNTSTRFOROLDVERSIONLOOKBACK = "actualCountStrForOldVersionLookBack";
    public static final String FIELD_ISOLDVERSIONLOOKBACK = "isOldVersionLookBack";
    public static final String FIELD_BULLETINBOARDCONTENT = "bulletinBoardContent";
    public static final String FIELD_LIVESTARTTIME = "liveStartTime";
    public static final String FIELD_LIVEENDTIME = "liveEndTime";
    public static final String FIELD_JUMPURL = "jumpUrl";
    public static final String FIELD_SIGNUP = "signUp";
    public static final String FIELD_ISMEMBER = "isMember";
    public static final String FIELD_VIDEOPOINTLIST = "videoPointList";
    public static final String FIELD_VIDEOURL = "videoUrl";
    public static final String FIELD_VIDEODURATIONTIME = "videoDurationTime";
    public static final String FIELD_VIDEODURATIONTIMESTR = "videoDurationTimeStr";
    public static final String FIELD_LIVEINTRODUCE = "liveIntroduce";
    public static final String FIELD_TEACHERINTRODUCE = "teacherIntroduce";
    public static final String FIELD_INTRODUCEIMG = "introduceImg";
    public static final String FIELD_CREATETIME = "createTime";
    public static final String FIELD_HOSTNAME = "hostName";
    public static final String FIELD_HOSTLOGOIMG = "hostLogoImg";
    public static final String FIELD_SHOWTIME = "showTime";
    public static final String FIELD_SIGNUPNUM = "signUpNum";
    public static final String FIELD_STARTTIME = "startTime";
    public static final String FIELD_POSTER = "poster";
    public static final String FIELD_STARTTIMESTR = "startTimeStr";
    public static final String FIELD_SIGNUPNUMSTR = "signUpNumStr";
    public static final String FIELD_CREATETIMESTR = "createTimeStr";
    public static final String FIELD_HASTREASUREBOX = "hasTreasureBox";
    public static final String FIELD_HASCOUPON = "hasCoupon";
    public static final String FIELD_ISHOST = "isHost";
    public static final String FIELD_ISTEACHER = "isTeacher";
    public static final String FIELD_VERIFYSTATUS = "verifyStatus";
    public static final String FIELD_ISCOMMUNITYUSER = "isCommunityUser";
    public static final String FIELD_REPUTATIONVALUE = "reputationValue";
    public static final String FIELD_ISFOCUS = "isFocus";
    public static final String FIELD_ISPUSHSTREAM = "isPushStream";
    public static final String FIELD_HOSTUSERUUID = "hostUserUuid";
    public static final String FIELD_COURSEWARE = "courseware";
    public static final String FIELD_COURSEWAREIMGLIST = "coursewareImgList";
    public static final String FIELD_HOSTJUMPURL = "hostJumpUrl";
    public static final String FIELD_CURRENTUSERISMEMBER = "currentUserIsMember";
    public static final String FIELD_VIDEOURLCOMPLETE = "videoUrlComplete";
    public static final String FIELD_HASEXCELLENTCOURSE = "hasExcellentCourse";
    public static final String FIELD_HASEXCELLENTCOURSECOUPON = "hasExcellentCourseCoupon";
    public static final String FIELD_HASGIFT = "hasGift";
    public static final String FIELD_HASPRODUCT = "hasProduct";
    public static final String FIELD_SHAREINFO = "shareInfo";
    public static final String FIELD_ISALREADYSETREMIND = "isAlreadySetRemind";
    public static final String FIELD_GOODSTYPE = "goodsType";
    public static final String FIELD_SHOWBULLETINBOARDCONTENT = "showBulletinBoardContent";
    public static final String FIELD_STARTCOUNTDOWN = "startCountdown";
    public static final String FIELD_GROUPID = "groupId";
    /**
    * confusion fields
    */
    public static final String FIELD_ID_CONFUSION = "id";
    /**
     * Each confusion key holds exactly the same string as its plain FIELD_ counterpart, so picking
     * either key set yields identical JSON keys. A new field needs both constants, kept equal.
     */
    public static final String FIELD_UUID_CONFUSION = "uuid";
    public static final String FIELD_HOSTUUID_CONFUSION = "hostUuid";
    public static final String FIELD_ROOMID_CONFUSION = "roomId";
    public static final String FIELD_TITLE_CONFUSION = "title";
    public static final String FIELD_SUBTITLE_CONFUSION = "subTitle";
    public static final String FIELD_COVERIMGURL_CONFUSION = "coverImgUrl";
    public static final String FIELD_HLSPULL_CONFUSION = "hlsPull";
    public static final String FIELD_RTMPPUSH_CONFUSION = "rtmpPush";
    public static final String FIELD_RTMPPULL_CONFUSION = "rtmpPull";
    public static final String FIELD_TYPE_CONFUSION = "type";
    public static final String FIELD_STATUS_CONFUSION = "status";
    public static final String FIELD_REALAUDIENCEAMOUNT_CONFUSION = "realAudienceAmount";
    public static final String FIELD_ACTUALCOUNTSTRFOROLDVERSIONLOOKBACK_CONFUSION = "actualCountStrForOldVersionLookBack";
    public static final String FIELD_ISOLDVERSIONLOOKBACK_CONFUSION = "isOldVersionLookBack";
    public static final String FIELD_BULLETINBOARDCONTENT_CONFUSION = "bulletinBoardContent";
    public static final String FIELD_LIVESTARTTIME_CONFUSION = "liveStartTime";
    public static final String FIELD_LIVEENDTIME_CONFUSION = "liveEndTime";
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
    public static final String FIELD_SIGNUP_CONFUSION = "signUp";
    public static final String FIELD_ISMEMBER_CONFUSION = "isMember";
    public static final String FIELD_VIDEOPOINTLIST_CONFUSION = "videoPointList";
    public static final String FIELD_VIDEOURL_CONFUSION = "videoUrl";
    public static final String FIELD_VIDEODURATIONTIME_CONFUSION = "videoDurationTime";
    public static final String FIELD_VIDEODURATIONTIMESTR_CONFUSION = "videoDurationTimeStr";
    public static final String FIELD_LIVEINTRODUCE_CONFUSION = "liveIntroduce";
    public static final String FIELD_TEACHERINTRODUCE_CONFUSION = "teacherIntroduce";
    public static final String FIELD_INTRODUCEIMG_CONFUSION = "introduceImg";
    public static final String FIELD_CREATETIME_CONFUSION = "createTime";
    public static final String FIELD_HOSTNAME_CONFUSION = "hostName";
    public static final String FIELD_HOSTLOGOIMG_CONFUSION = "hostLogoImg";
    public static final String FIELD_SHOWTIME_CONFUSION = "showTime";
    public static final String FIELD_SIGNUPNUM_CONFUSION = "signUpNum";
    public static final String FIELD_STARTTIME_CONFUSION = "startTime";
    public static final String FIELD_POSTER_CONFUSION = "poster";
    public static final String FIELD_STARTTIMESTR_CONFUSION = "startTimeStr";
    public static final String FIELD_SIGNUPNUMSTR_CONFUSION = "signUpNumStr";
    public static final String FIELD_CREATETIMESTR_CONFUSION = "createTimeStr";
    public static final String FIELD_HASTREASUREBOX_CONFUSION = "hasTreasureBox";
    public static final String FIELD_HASCOUPON_CONFUSION = "hasCoupon";
    public static final String FIELD_ISHOST_CONFUSION = "isHost";
    public static final String FIELD_ISTEACHER_CONFUSION = "isTeacher";
    public static final String FIELD_VERIFYSTATUS_CONFUSION = "verifyStatus";
    public static final String FIELD_ISCOMMUNITYUSER_CONFUSION = "isCommunityUser";
    public static final String FIELD_REPUTATIONVALUE_CONFUSION = "reputationValue";
    public static final String FIELD_ISFOCUS_CONFUSION = "isFocus";
    public static final String FIELD_ISPUSHSTREAM_CONFUSION = "isPushStream";
    public static final String FIELD_HOSTUSERUUID_CONFUSION = "hostUserUuid";
    public static final String FIELD_COURSEWARE_CONFUSION = "courseware";
    public static final String FIELD_COURSEWAREIMGLIST_CONFUSION = "coursewareImgList";
    public static final String FIELD_HOSTJUMPURL_CONFUSION = "hostJumpUrl";
    public static final String FIELD_CURRENTUSERISMEMBER_CONFUSION = "currentUserIsMember";
    public static final String FIELD_VIDEOURLCOMPLETE_CONFUSION = "videoUrlComplete";
    public static final String FIELD_HASEXCELLENTCOURSE_CONFUSION = "hasExcellentCourse";
    public static final String FIELD_HASEXCELLENTCOURSECOUPON_CONFUSION = "hasExcellentCourseCoupon";
    public static final String FIELD_HASGIFT_CONFUSION = "hasGift";
    public static final String FIELD_HASPRODUCT_CONFUSION = "hasProduct";
    public static final String FIELD_SHAREINFO_CONFUSION = "shareInfo";
    public static final String FIELD_ISALREADYSETREMIND_CONFUSION = "isAlreadySetRemind";
    public static final String FIELD_GOODSTYPE_CONFUSION = "goodsType";
    public static final String FIELD_SHOWBULLETINBOARDCONTENT_CONFUSION = "showBulletinBoardContent";
    public static final String FIELD_STARTCOUNTDOWN_CONFUSION = "startCountdown";
    public static final String FIELD_GROUPID_CONFUSION = "groupId";

    /**
     * These maps are static and shared by every instance. The shown static reader calls
     * checkAndInitial() before reading mGenricFieldTypeMap, so other readers should do the same.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Keyed by field name. It holds the generic argument types for fields whose declared type
     * needs them, which _getGenricFieldTypeStatic returns.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * Always false here, so callers can rely on the plain and confusion key names never differing
     * for this model.
     */
    private static final boolean mHasConfusionField = false;
    protected JSONObject mObj;
    protected boolean mChanged;
    protected RpcObjectObserver mObserver;
    /**
     * Starts null and stays null until something creates it. A ConcurrentHashMap rejects null keys
     * and values, so a null result can never be cached there.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Leaves mObj null, mChanged false and mValueCache null. Code reading mObj on such an instance
     * must expect null until a convertFrom call or another setter fills it.
     */
    public BXVideoLiveInfoInteractionInfo() {
    }

    /**
     * Defaults clone to false and passes jo with the caller's useAltKey to the three-argument
     * form.
     */
    public BXVideoLiveInfoInteractionInfo(JSONObject jo, boolean useAltKey) {
        this(jo, useAltKey, false);
    }

    /**
     * The useAltKey and clone flags pass unchanged to convertFrom(JSONObject, boolean, boolean).
     * The no-arg constructor runs first, so convertFrom always sees freshly initialised instance
     * fields.
     */
    public BXVideoLiveInfoInteractionInfo(JSONObject jo, boolean useAltKey, boolean clone) {
        this();
        convertFrom(jo, useAltKey, clone);
    }

    /**
     * Defaults both flags to false, the same as this(other, false, false).
     */
    public BXVideoLiveInfoInteractionInfo(BaseInterface other) {
        this(other, false, false);
    }

    /**
     * Only clone is defaulted to false here; useAltKey is taken from the caller.
     */
    public BXVideoLiveInfoInteractionInfo(BaseInterface other, boolean useAltKey) {
        this(other, useAltKey, false);
    }

    public BXVideoLiveInfoInteractionInfo(BaseInterface other, boolean useAltKey, boolean clone) {
        this();
        convertFrom(other, useAltKey, clone);
    }

    /**
     * A null name returns null before checkAndInitial() runs. A field absent from
     * mGenricFieldTypeMap also returns null, so null covers both no name and no generic types.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    /**
     * Returns null when obj is null or when its JSON object yields no value. A non-null result
     * comes straight from getActualCountStrForOldVersionLookBackObj.
     */
    public static String actualCountStrForOldVersionLookBackFrom(RpcConvertInterface obj) {
        String ret = (obj == null ? null : getActualCountStrForOldVersionLookBackObj(obj._getRpcJSONObject()));

        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Same contract as actualCountStrForOldVersionLookBackFrom: null obj or no value gives null,
     * otherwise the value read from obj's JSON object.
     */
    public static String bulletinBoardContentFrom(RpcConvertInterface obj) {
        String ret = (obj == null ? null : getBulletinBoardContentObj(obj._getRpcJSONObject()));

        if (ret != null) {
            return ret;
        }
        return null;
    }

}
