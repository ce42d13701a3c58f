/*
 * Wraps one live-video record held in a fastjson JSONObject (mObj) and gives typed access to its
 * 63 keys. Each field has a static reader pair that pulls the key out of any JSONObject through
 * ConvertUtils. A *From variant reads the same key from another RpcConvertInterface's RPC JSON,
 * and a static writer puts or removes the key. Instance getters run the static reader on mObj and
 * keep non-null results in mValueCache, while instance setters mark mChanged, refresh the cache,
 * write mObj through the static writer and then notify mObserver. convertFrom, merge and
 * _setJSONObject replace or fill mObj and clear the cache, and lazily built static maps supply
 * field names and types.
 */
package com.sollevia.bxs.model.videoLive;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.sollevia.bxs.model.common.BXShareInfo;
import java.util.List;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import java.util.Set;

/**
 * Live video interaction info model backed by a JSON object.
 */
public class BXVideoLiveInfoInteractionInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
    * fields
    */
    public static final String FIELD_ID = "id";
    /**
     * Each FIELD_ constant names the JSON key of one field. The readers, writers and setters below
     * spell the same keys as inline literals rather than using these constants, so a key change
     * has to be made in both places.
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
     * The _CONFUSION constants carry exactly the same strings as the FIELD_ constants above, just
     * as checkAndInitial pairs each name with itself in both name maps. In this class a confused
     * and a plain JSON object therefore use identical keys.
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
     * Maps each of the 63 field names to its declared class. Flag fields are recorded as the
     * primitive boolean.class, while the static readers convert them with Boolean.class, so
     * callers of _getFieldType see the primitive.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Forward and reverse name maps. Every entry maps a name to itself, so _getConfusionName and
     * _getRawName return their argument for a known field and null for any other string.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Element classes for list fields, handed to ConvertUtils as its generic-type argument. Only
     * coursewareImgList and videoPointList have an entry.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static final boolean mHasConfusionField = false;
    /**
     * The backing JSON. It stays null until convertFrom, _setJSONObject or a write through
     * checkAndCreate supplies one. Without a clone request it is the caller's own object, shared
     * rather than copied.
     */
    protected JSONObject mObj;
    /**
     * Set true by each instance setter, _setField and merge. convertFrom with a non-null source
     * sets it back to false, and _setJSONObject leaves it alone.
     */
    protected boolean mChanged;
    /**
     * Told about writes after they happen: with the field name from setters and _setField, and
     * with null from merge. When this is null, no notification is sent.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Holds converted field values keyed by field name. It is created only when the first non-null
     * value is stored, and it never holds null, because _setToCache removes a key instead.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Leaves mObj null: getters return null or false until data arrives, and the first setter call
     * creates an empty JSONObject.
     */
    public BXVideoLiveInfoInteractionInfo() {
    }

    /**
     * useAltKey reaches convertFrom as its confused flag, and clone is false, so the new instance
     * keeps a reference to jo itself whichever way the flag is set.
     */
    public BXVideoLiveInfoInteractionInfo(JSONObject jo, boolean useAltKey) {
        this(jo, useAltKey, false);
    }

    /**
     * A constructor cannot report failure. For a null jo, convertFrom returns false and the
     * instance simply keeps a null mObj.
     */
    public BXVideoLiveInfoInteractionInfo(JSONObject jo, boolean useAltKey, boolean clone) {
        this();
        convertFrom(jo, useAltKey, clone);
    }

    /**
     * For a source of this class, _getAsObject(false, false) returns its mObj, creating one if
     * missing. Both instances then hold one JSONObject, and writes through either show in the
     * other.
     */
    public BXVideoLiveInfoInteractionInfo(BaseInterface other) {
        this(other, false, false);
    }

    /**
     * useAltKey has no effect for this source type, because the BaseInterface path of convertFrom
     * reads only the clone flag.
     */
    public BXVideoLiveInfoInteractionInfo(BaseInterface other, boolean useAltKey) {
        this(other, useAltKey, false);
    }

    /**
     * The result of other._getAsObject is cast to JSONObject outside any try, so a source whose
     * object form is not a JSONObject throws ClassCastException out of this constructor.
     */
    public BXVideoLiveInfoInteractionInfo(BaseInterface other, boolean useAltKey, boolean clone) {
        this();
        convertFrom(other, useAltKey, clone);
    }

    /**
     * Returns the element classes for a list field: a one-element array for coursewareImgList or
     * videoPointList, and null for a null name or any other field. Each call goes through
     * checkAndInitial and so takes the class lock.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    /**
     * A null obj gives null without calling _getRpcJSONObject. Otherwise the key is read from that
     * object's RPC JSON with no caching on either side, and the null test afterward returns ret
     * unchanged in both branches.
     */
    public static String actualCountStrForOldVersionLookBackFrom(RpcConvertInterface obj) {
        String ret = (obj == null ? null : getActualCountStrForOldVersionLookBackObj(obj._getRpcJSONObject()));

        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Same shape as actualCountStrForOldVersionLookBackFrom, but for bulletinBoardContent. The
     * source's RPC JSON may itself be null, as it is for an instance of this class without data,
     * and is then passed on to the reader as it is.
     */
    public static String bulletinBoardContentFrom(RpcConvertInterface obj) {
        String ret = (obj == null ? null : getBulletinBoardContentObj(obj._getRpcJSONObject()));

        if (ret != null) {
            return ret;
        }
        return null;
    }

    // Builds the field-name and field-type lookup maps once.
    private static void checkAndInitial()
    {
        // Every call takes the class monitor, even after the maps are built. Concurrent first
        // callers therefore wait until all four maps are filled instead of seeing a half-filled
        // map.
        synchronized (BXVideoLiveInfoInteractionInfo.class)
        {
            // mFieldTypeMap is the built-once marker, so once it is non-null the method returns at
            // once. It is assigned before it is filled, which other threads cannot observe,
            // because the check and the filling both happen inside this locked block.
            if (mFieldTypeMap != null) return;
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String,Class<?>>();
            mFieldToConfusionMap = new HashMap<String,String>();
            mConfusionToFieldMap = new HashMap<String,String>();
            // Every pair here maps a name to itself. That identity is what lets toConfusionObject
            // and confusionToRawObject return an object without renaming any key.
            mFieldToConfusionMap.put("actualCountStrForOldVersionLookBack", "actualCountStrForOldVersionLookBack");
            mFieldToConfusionMap.put("bulletinBoardContent", "bulletinBoardContent");
            mFieldToConfusionMap.put("courseware", "courseware");
            mFieldToConfusionMap.put("coursewareImgList", "coursewareImgList");
            mFieldToConfusionMap.put("coverImgUrl", "coverImgUrl");
            mFieldToConfusionMap.put("createTime", "createTime");
            mFieldToConfusionMap.put("createTimeStr", "createTimeStr");
            mFieldToConfusionMap.put("currentUserIsMember", "currentUserIsMember");
            mFieldToConfusionMap.put("goodsType", "goodsType");
            mFieldToConfusionMap.put("groupId", "groupId");
            mFieldToConfusionMap.put("hasCoupon", "hasCoupon");
            mFieldToConfusionMap.put("hasExcellentCourse", "hasExcellentCourse");
            mFieldToConfusionMap.put("hasExcellentCourseCoupon", "hasExcellentCourseCoupon");
            mFieldToConfusionMap.put("hasGift", "hasGift");
            mFieldToConfusionMap.put("hasProduct", "hasProduct");
            mFieldToConfusionMap.put("hasTreasureBox", "hasTreasureBox");
            mFieldToConfusionMap.put("hlsPull", "hlsPull");
            mFieldToConfusionMap.put("hostJumpUrl", "hostJumpUrl");
            mFieldToConfusionMap.put("hostLogoImg", "hostLogoImg");
            mFieldToConfusionMap.put("hostName", "hostName");
            mFieldToConfusionMap.put("hostUserUuid", "hostUserUuid");
            mFieldToConfusionMap.put("hostUuid", "hostUuid");
            mFieldToConfusionMap.put("id", "id");
            mFieldToConfusionMap.put("introduceImg", "introduceImg");
            mFieldToConfusionMap.put("isAlreadySetRemind", "isAlreadySetRemind");
            mFieldToConfusionMap.put("isCommunityUser", "isCommunityUser");
            mFieldToConfusionMap.put("isFocus", "isFocus");
            mFieldToConfusionMap.put("isHost", "isHost");
            mFieldToConfusionMap.put("isMember", "isMember");
            mFieldToConfusionMap.put("isOldVersionLookBack", "isOldVersionLookBack");
            mFieldToConfusionMap.put("isPushStream", "isPushStream");
            mFieldToConfusionMap.put("isTeacher", "isTeacher");
            mFieldToConfusionMap.put("jumpUrl", "jumpUrl");
            mFieldToConfusionMap.put("liveEndTime", "liveEndTime");
            mFieldToConfusionMap.put("liveIntroduce", "liveIntroduce");
            mFieldToConfusionMap.put("liveStartTime", "liveStartTime");
            mFieldToConfusionMap.put("poster", "poster");
            mFieldToConfusionMap.put("realAudienceAmount", "realAudienceAmount");
            mFieldToConfusionMap.put("reputationValue", "reputationValue");
            mFieldToConfusionMap.put("roomId", "roomId");
            mFieldToConfusionMap.put("rtmpPull", "rtmpPull");
            mFieldToConfusionMap.put("rtmpPush", "rtmpPush");
            mFieldToConfusionMap.put("shareInfo", "shareInfo");
            mFieldToConfusionMap.put("showBulletinBoardContent", "showBulletinBoardContent");
            mFieldToConfusionMap.put("showTime", "showTime");
            mFieldToConfusionMap.put("signUp", "signUp");
            mFieldToConfusionMap.put("signUpNum", "signUpNum");
            mFieldToConfusionMap.put("signUpNumStr", "signUpNumStr");
            mFieldToConfusionMap.put("startCountdown", "startCountdown");
            mFieldToConfusionMap.put("startTime", "startTime");
            mFieldToConfusionMap.put("startTimeStr", "startTimeStr");
            mFieldToConfusionMap.put("status", "status");
            mFieldToConfusionMap.put("subTitle", "subTitle");
            mFieldToConfusionMap.put("teacherIntroduce", "teacherIntroduce");
            mFieldToConfusionMap.put("title", "title");
            mFieldToConfusionMap.put("type", "type");
            mFieldToConfusionMap.put("uuid", "uuid");
            mFieldToConfusionMap.put("verifyStatus", "verifyStatus");
            mFieldToConfusionMap.put("videoDurationTime", "videoDurationTime");
            mFieldToConfusionMap.put("videoDurationTimeStr", "videoDurationTimeStr");
            mFieldToConfusionMap.put("videoPointList", "videoPointList");
            mFieldToConfusionMap.put("videoUrl", "videoUrl");
            mFieldToConfusionMap.put("videoUrlComplete", "videoUrlComplete");
            // The reverse map mirrors the forward map entry for entry, so a round trip through
            // _getConfusionName and _getRawName returns the name it started with for all 63
            // fields.
            mConfusionToFieldMap.put("actualCountStrForOldVersionLookBack", "actualCountStrForOldVersionLookBack");
            mConfusionToFieldMap.put("bulletinBoardContent", "bulletinBoardContent");
            mConfusionToFieldMap.put("courseware", "courseware");
            mConfusionToFieldMap.put("coursewareImgList", "coursewareImgList");
            mConfusionToFieldMap.put("coverImgUrl", "coverImgUrl");
            mConfusionToFieldMap.put("createTime", "createTime");
            mConfusionToFieldMap.put("createTimeStr", "createTimeStr");
            mConfusionToFieldMap.put("currentUserIsMember", "currentUserIsMember");
            mConfusionToFieldMap.put("goodsType", "goodsType");
            mConfusionToFieldMap.put("groupId", "groupId");
            mConfusionToFieldMap.put("hasCoupon", "hasCoupon");
            mConfusionToFieldMap.put("hasExcellentCourse", "hasExcellentCourse");
            mConfusionToFieldMap.put("hasExcellentCourseCoupon", "hasExcellentCourseCoupon");
            mConfusionToFieldMap.put("hasGift", "hasGift");
            mConfusionToFieldMap.put("hasProduct", "hasProduct");
            mConfusionToFieldMap.put("hasTreasureBox", "hasTreasureBox");
            mConfusionToFieldMap.put("hlsPull", "hlsPull");
            mConfusionToFieldMap.put("hostJumpUrl", "hostJumpUrl");
            mConfusionToFieldMap.put("hostLogoImg", "hostLogoImg");
            mConfusionToFieldMap.put("hostName", "hostName");
            mConfusionToFieldMap.put("hostUserUuid", "hostUserUuid");
            mConfusionToFieldMap.put("hostUuid", "hostUuid");
            mConfusionToFieldMap.put("id", "id");
            mConfusionToFieldMap.put("introduceImg", "introduceImg");
            mConfusionToFieldMap.put("isAlreadySetRemind", "isAlreadySetRemind");
            mConfusionToFieldMap.put("isCommunityUser", "isCommunityUser");
            mConfusionToFieldMap.put("isFocus", "isFocus");
            mConfusionToFieldMap.put("isHost", "isHost");
            mConfusionToFieldMap.put("isMember", "isMember");
            mConfusionToFieldMap.put("isOldVersionLookBack", "isOldVersionLookBack");
            mConfusionToFieldMap.put("isPushStream", "isPushStream");
            mConfusionToFieldMap.put("isTeacher", "isTeacher");
            mConfusionToFieldMap.put("jumpUrl", "jumpUrl");
            mConfusionToFieldMap.put("liveEndTime", "liveEndTime");
            mConfusionToFieldMap.put("liveIntroduce", "liveIntroduce");
            mConfusionToFieldMap.put("liveStartTime", "liveStartTime");
            mConfusionToFieldMap.put("poster", "poster");
            mConfusionToFieldMap.put("realAudienceAmount", "realAudienceAmount");
            mConfusionToFieldMap.put("reputationValue", "reputationValue");
            mConfusionToFieldMap.put("roomId", "roomId");
            mConfusionToFieldMap.put("rtmpPull", "rtmpPull");
            mConfusionToFieldMap.put("rtmpPush", "rtmpPush");
            mConfusionToFieldMap.put("shareInfo", "shareInfo");
            mConfusionToFieldMap.put("showBulletinBoardContent", "showBulletinBoardContent");
            mConfusionToFieldMap.put("showTime", "showTime");
            mConfusionToFieldMap.put("signUp", "signUp");
            mConfusionToFieldMap.put("signUpNum", "signUpNum");
            mConfusionToFieldMap.put("signUpNumStr", "signUpNumStr");
            mConfusionToFieldMap.put("startCountdown", "startCountdown");
            mConfusionToFieldMap.put("startTime", "startTime");
            mConfusionToFieldMap.put("startTimeStr", "startTimeStr");
            mConfusionToFieldMap.put("status", "status");
            mConfusionToFieldMap.put("subTitle", "subTitle");
            mConfusionToFieldMap.put("teacherIntroduce", "teacherIntroduce");
            mConfusionToFieldMap.put("title", "title");
            mConfusionToFieldMap.put("type", "type");
            mConfusionToFieldMap.put("uuid", "uuid");
            mConfusionToFieldMap.put("verifyStatus", "verifyStatus");
            mConfusionToFieldMap.put("videoDurationTime", "videoDurationTime");
            mConfusionToFieldMap.put("videoDurationTimeStr", "videoDurationTimeStr");
            mConfusionToFieldMap.put("videoPointList", "videoPointList");
            mConfusionToFieldMap.put("videoUrl", "videoUrl");
            mConfusionToFieldMap.put("videoUrlComplete", "videoUrlComplete");
            // Declared classes: text fields are String. The id, the times, the audience and
            // reputation values, the countdown and the duration are Long. goodsType, signUpNum,
            // status, type and verifyStatus are Integer, the flags are primitive boolean,
            // shareInfo is BXShareInfo and the two list fields are List.
            mFieldTypeMap.put("actualCountStrForOldVersionLookBack", String.class);
            mFieldTypeMap.put("bulletinBoardContent", String.class);
            mFieldTypeMap.put("courseware", String.class);
            mFieldTypeMap.put("coursewareImgList", List.class);
            mFieldTypeMap.put("coverImgUrl", String.class);
            mFieldTypeMap.put("createTime", Long.class);
            mFieldTypeMap.put("createTimeStr", String.class);
            mFieldTypeMap.put("currentUserIsMember", boolean.class);
            mFieldTypeMap.put("goodsType", Integer.class);
            mFieldTypeMap.put("groupId", String.class);
            mFieldTypeMap.put("hasCoupon", boolean.class);
            mFieldTypeMap.put("hasExcellentCourse", boolean.class);
            mFieldTypeMap.put("hasExcellentCourseCoupon", boolean.class);
            mFieldTypeMap.put("hasGift", boolean.class);
            mFieldTypeMap.put("hasProduct", boolean.class);
            mFieldTypeMap.put("hasTreasureBox", boolean.class);
            mFieldTypeMap.put("hlsPull", String.class);
            mFieldTypeMap.put("hostJumpUrl", String.class);
            mFieldTypeMap.put("hostLogoImg", String.class);
            mFieldTypeMap.put("hostName", String.class);
            mFieldTypeMap.put("hostUserUuid", String.class);
            mFieldTypeMap.put("hostUuid", String.class);
            mFieldTypeMap.put("id", Long.class);
            mFieldTypeMap.put("introduceImg", String.class);
            mFieldTypeMap.put("isAlreadySetRemind", boolean.class);
            mFieldTypeMap.put("isCommunityUser", boolean.class);
            mFieldTypeMap.put("isFocus", boolean.class);
            mFieldTypeMap.put("isHost", boolean.class);
            mFieldTypeMap.put("isMember", boolean.class);
            mFieldTypeMap.put("isOldVersionLookBack", boolean.class);
            mFieldTypeMap.put("isPushStream", boolean.class);
            mFieldTypeMap.put("isTeacher", boolean.class);
            mFieldTypeMap.put("jumpUrl", String.class);
            mFieldTypeMap.put("liveEndTime", Long.class);
            mFieldTypeMap.put("liveIntroduce", String.class);
            mFieldTypeMap.put("liveStartTime", Long.class);
            mFieldTypeMap.put("poster", String.class);
            mFieldTypeMap.put("realAudienceAmount", Long.class);
            mFieldTypeMap.put("reputationValue", Long.class);
            mFieldTypeMap.put("roomId", Long.class);
            mFieldTypeMap.put("rtmpPull", String.class);
            mFieldTypeMap.put("rtmpPush", String.class);
            mFieldTypeMap.put("shareInfo", BXShareInfo.class);
            mFieldTypeMap.put("showBulletinBoardContent", boolean.class);
            mFieldTypeMap.put("showTime", String.class);
            mFieldTypeMap.put("signUp", boolean.class);
            mFieldTypeMap.put("signUpNum", Integer.class);
            mFieldTypeMap.put("signUpNumStr", String.class);
            mFieldTypeMap.put("startCountdown", Long.class);
            mFieldTypeMap.put("startTime", Long.class);
            mFieldTypeMap.put("startTimeStr", String.class);
            mFieldTypeMap.put("status", Integer.class);
            mFieldTypeMap.put("subTitle", String.class);
            mFieldTypeMap.put("teacherIntroduce", String.class);
            mFieldTypeMap.put("title", String.class);
            mFieldTypeMap.put("type", Integer.class);
            mFieldTypeMap.put("uuid", String.class);
            mFieldTypeMap.put("verifyStatus", Integer.class);
            mFieldTypeMap.put("videoDurationTime", Long.class);
            mFieldTypeMap.put("videoDurationTimeStr", String.class);
            mFieldTypeMap.put("videoPointList", List.class);
            mFieldTypeMap.put("videoUrl", String.class);
            mFieldTypeMap.put("videoUrlComplete", String.class);
            // These two entries are the only generic types. The list readers fetch them through
            // _getGenricFieldTypeStatic, while the scalar readers pass a literal null as the
            // generic argument.
            mGenricFieldTypeMap.put("coursewareImgList", new Class[]{String.class});
            mGenricFieldTypeMap.put("videoPointList", new Class[]{BXVIdeoLiveVideoPoint.class});

        }
    }

    /**
     * For a String field the wrapper returns exactly what the Obj reader returned. There is no
     * default value, so null stands for a key that is absent, unreadable or of another type.
     */
    public static String getActualCountStrForOldVersionLookBack(JSONObject object)
    {
        String obj = BXVideoLiveInfoInteractionInfo.getActualCountStrForOldVersionLookBackObj(object);
        return obj != null ? obj : null;
    }

    /**
     * The cast sits inside the try, so a value that ConvertUtils turns into something other than a
     * String raises ClassCastException. That exception is printed and becomes null like any other
     * failure.
     */
    public static String getActualCountStrForOldVersionLookBackObj(JSONObject object)
    {
        try
        {
            return (String) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("actualCountStrForOldVersionLookBack"),String.class,null,0,false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Plain pass-through to getBulletinBoardContentObj; the conditional returns obj in both
     * branches.
     */
    public static String getBulletinBoardContent(JSONObject object)
    {
        String obj = BXVideoLiveInfoInteractionInfo.getBulletinBoardContentObj(object);
        return obj != null ? obj : null;
    }

    /**
     * A null object is not skipped: the reader still calls ConvertUtils with a null value. What
     * comes back then depends on ConvertUtils or, if it throws, on the catch returning null.
     */
    public static String getBulletinBoardContentObj(JSONObject object)
    {
        try
        {
            return (String) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("bulletinBoardContent"),String.class,null,0,false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Pass-through to getCoursewareObj. courseware is a String field, so null is a possible
     * answer.
     */
    public static String getCourseware(JSONObject object)
    {
        String obj = BXVideoLiveInfoInteractionInfo.getCoursewareObj(object);
        return obj != null ? obj : null;
    }

    /**
     * Returns the same list object the Obj reader produced. Each call converts again, since static
     * readers keep no cache.
     */
    public static List<String> getCoursewareImgList(JSONObject object)
    {
        List<String> obj = BXVideoLiveInfoInteractionInfo.getCoursewareImgListObj(object);
        return obj != null ? obj : null;
    }

    /**
     * Asks ConvertUtils for a List whose elements are String, taking that element class from
     * _getGenricFieldTypeStatic, which also builds the static maps on first use. The cast to
     * List<String> is unchecked, so element types are not verified at this point.
     */
    public static List<String> getCoursewareImgListObj(JSONObject object)
    {
        try
        {
            return (List<String>) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("coursewareImgList"),List.class,BXVideoLiveInfoInteractionInfo._getGenricFieldTypeStatic("coursewareImgList"),0,false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads courseware with the same String conversion and catch-all error handling as the other
     * text readers.
     */
    public static String getCoursewareObj(JSONObject object)
    {
        try
        {
            return (String) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("courseware"),String.class,null,0,false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null RpcConvertInterface gives null without touching it. Otherwise the value is read from the
     * object's RPC JSON form, using the same key and conversion as getCoursewareObj.
     */
    public static String coursewareFrom(RpcConvertInterface ro)
    {
        String obj = ro == null ? null : BXVideoLiveInfoInteractionInfo.getCoursewareObj(ro._getRpcJSONObject());
        return obj != null ? obj : null;
    }

    /**
     * A null source gives null. Otherwise the list is converted anew from the source's RPC JSON on
     * each call, with no caching on this side.
     */
    public static List<String> coursewareImgListFrom(RpcConvertInterface ro)
    {
        List<String> obj = ro == null ? null : BXVideoLiveInfoInteractionInfo.getCoursewareImgListObj(ro._getRpcJSONObject());
        return obj != null ? obj : null;
    }

    /**
     * Reads coverImgUrl from the source's RPC JSON through getCoverImgUrlObj. A null source comes
     * back as null, and so does any failure inside the reader.
     */
    public static String coverImgUrlFrom(RpcConvertInterface ro)
    {
        String obj = ro == null ? null : BXVideoLiveInfoInteractionInfo.getCoverImgUrlObj(ro._getRpcJSONObject());
        return obj != null ? obj : null;
    }

    /**
     * Two-flag overload that passes ignoreRequireCheck as false. See createFrom(Object, boolean,
     * boolean) for how the flags are really consumed.
     */
    public static BXVideoLiveInfoInteractionInfo createFrom(JSONObject jo , boolean ignoreException)
    {
        return BXVideoLiveInfoInteractionInfo.createFrom((Object)jo,ignoreException,false);
    }

    public static BXVideoLiveInfoInteractionInfo createFrom(JSONObject jo , boolean ignoreException, boolean ignoreRequireCheck)
    {
        // The (Object) cast selects the Object overload. Without it, this call would resolve to
        // this same method and recurse without end.
        return BXVideoLiveInfoInteractionInfo.createFrom((Object)jo,ignoreException,ignoreRequireCheck);
    }

    /**
     * Both flags are false, so for a source of this class the returned instance shares the
     * source's JSONObject.
     */
    public static BXVideoLiveInfoInteractionInfo createFrom(BaseInterface cm)
    {
        return BXVideoLiveInfoInteractionInfo.createFrom((Object)cm,false,false);
    }

    public static BXVideoLiveInfoInteractionInfo createFrom(BaseInterface cm , boolean ignoreException)
    {
        return BXVideoLiveInfoInteractionInfo.createFrom((Object)cm,ignoreException,false);
    }

    public static BXVideoLiveInfoInteractionInfo createFrom(BaseInterface cm , boolean ignoreException, boolean ignoreRequireCheck)
    {
        // As with the JSONObject overload, the (Object) cast is what keeps this call from
        // resolving back to itself.
        return BXVideoLiveInfoInteractionInfo.createFrom((Object)cm,ignoreException,ignoreRequireCheck);
    }

    /**
     * Builds an empty instance and fills it through convertFrom. Returns null when that call
     * returns false, for example for null, a number, or text not starting with '{'.
     */
    public static BXVideoLiveInfoInteractionInfo createFrom(Object o, boolean ignoreException, boolean ignoreRequireCheck)
    {
        BXVideoLiveInfoInteractionInfo vo = new BXVideoLiveInfoInteractionInfo();
        // ignoreException and ignoreRequireCheck are passed by position as convertFrom's confused
        // and clone arguments. No exception is caught here and no required-field check is made.
        if(vo.convertFrom(o,ignoreException,ignoreRequireCheck)) return vo;
        return null;
    }

    /**
     * Example: the text {"roomId":7} starts with '{', is parsed, and yields an instance whose JSON
     * holds roomId 7. The text " {}" with a leading space, or "[7]", yields null.
     */
    public static BXVideoLiveInfoInteractionInfo createFrom(String jsonStr)
    {
        return BXVideoLiveInfoInteractionInfo.createFrom((Object)jsonStr,false,false);
    }

    public static BXVideoLiveInfoInteractionInfo createFrom(String jsonStr, boolean ignoreException)
    {
        return BXVideoLiveInfoInteractionInfo.createFrom((Object)jsonStr,ignoreException,false);
    }

    public static BXVideoLiveInfoInteractionInfo createFrom(String jsonStr, boolean ignoreException, boolean ignoreRequireCheck)
    {
        // The (Object) cast routes to the Object overload rather than back into this String
        // overload.
        return BXVideoLiveInfoInteractionInfo.createFrom((Object)jsonStr,ignoreException,ignoreRequireCheck);
    }

    /**
     * Reads createTime as a Long from the source's RPC JSON. The source is not checked to be this
     * model, so any RpcConvertInterface whose JSON has the key works.
     */
    public static Long createTimeFrom(RpcConvertInterface ro)
    {
        Long obj = ro == null ? null : BXVideoLiveInfoInteractionInfo.getCreateTimeObj(ro._getRpcJSONObject());
        return obj != null ? obj : null;
    }

    /**
     * Text twin of createTimeFrom. No formatting happens here, and the stored createTimeStr is
     * returned as read.
     */
    public static String createTimeStrFrom(RpcConvertInterface ro)
    {
        String obj = ro == null ? null : BXVideoLiveInfoInteractionInfo.getCreateTimeStrObj(ro._getRpcJSONObject());
        return obj != null ? obj : null;
    }

    /**
     * The Boolean from the reader is unboxed only after the null test, so a null never reaches
     * unboxing and cannot raise NullPointerException.
     */
    public static boolean currentUserIsMemberFrom(RpcConvertInterface ro)
    {
        Boolean obj = ro == null ? null : BXVideoLiveInfoInteractionInfo.getCurrentUserIsMemberObj(ro._getRpcJSONObject());
        // A missing RpcConvertInterface, a missing key, or a failed conversion all come out as false here.
        // The caller cannot tell them apart from a stored false.
        return obj != null ? obj : false;
    }

	/**
	 * Pass-through that returns the reader's String, null included.
	 */
	public static String getCoverImgUrl(JSONObject jsonObject) {
		String result = getCoverImgUrlObj(jsonObject);
		return result != null ? result : null;
	}

	/**
	 * result starts as null and is replaced only when both the conversion and the cast succeed, so
	 * a failure anywhere leaves null.
	 */
	public static String getCoverImgUrlObj(JSONObject jsonObject) {
		String result = null;
		try {
			result = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("coverImgUrl"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * createTime is a Long field with no default, so callers get null rather than 0 when it cannot
	 * be read.
	 */
	public static Long getCreateTime(JSONObject jsonObject) {
		Long result = getCreateTimeObj(jsonObject);
		return result != null ? result : null;
	}

	/**
	 * Requests Long.class from ConvertUtils. A result of any other class fails the cast inside the
	 * try and comes back as null.
	 */
	public static Long getCreateTimeObj(JSONObject jsonObject) {
		Long result = null;
		try {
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
	 * Flag wrappers fold null into false. getCurrentUserIsMemberObj keeps the three-way answer
	 * (true, false or null) for callers that need to know whether a value was readable.
	 */
	public static boolean getCurrentUserIsMember(JSONObject jsonObject) {
		Boolean result = getCurrentUserIsMemberObj(jsonObject);
		return result != null ? result : false;
	}

	/**
	 * Boolean readers request the wrapper Boolean.class rather than boolean.class, so a null
	 * result is possible and is left for the callers to map to false.
	 */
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
	 * Integer fields keep null as the answer for an unreadable value; nothing substitutes 0.
	 */
	public static Integer getGoodsType(JSONObject jsonObject) {
		Integer result = getGoodsTypeObj(jsonObject);
		return result != null ? result : null;
	}

	/**
	 * goodsType is read with Integer.class. The stored value's own type is whatever the JSON
	 * holds, and converting it is left to ConvertUtils.
	 */
	public static Integer getGoodsTypeObj(JSONObject jsonObject) {
		Integer result = null;
		try {
			result = (Integer) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("goodsType"), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Pass-through for the String groupId.
	 */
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
	 * Same false-for-null rule as every boolean wrapper; unboxing happens only in the non-null
	 * branch.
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
	 * hasExcellentCourse and hasExcellentCourseCoupon are separate keys read by separate readers,
	 * and neither affects the other.
	 */
	public static boolean getHasExcellentCourse(JSONObject jsonObject) {
		Boolean result = getHasExcellentCourseObj(jsonObject);
		return result != null ? result : false;
	}

	public static boolean getHasExcellentCourseCoupon(JSONObject jsonObject) {
		Boolean result = getHasExcellentCourseCouponObj(jsonObject);
		return result != null ? result : false;
	}

	/**
	 * Reads the hasExcellentCourseCoupon key only. The similarly named hasExcellentCourse is
	 * handled by getHasExcellentCourseObj.
	 */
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

	/**
	 * Returns the primitive: true only when the reader produced a non-null true.
	 */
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

	/**
	 * hasTreasureBox follows the same path: the reader's result, with null mapped to false.
	 */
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

	/**
	 * Returns the hlsPull String unchanged. There is no fallback to rtmpPull or to any other
	 * address field.
	 */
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

	/**
	 * Reads hostJumpUrl. Like the other readers, it does no trimming or validation of the text.
	 */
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

	public static String getHostUserUuid(JSONObject jsonObject) {
		String result = getHostUserUuidObj(jsonObject);
		return result != null ? result : null;
	}

	/**
	 * hostUserUuid and hostUuid are separate keys with separate readers, and nothing here links
	 * the two values.
	 */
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
	 * id is a Long field, and a null result is returned as null, not as 0.
	 */
	public static Long getId(JSONObject jsonObject) {
		Long result = getIdObj(jsonObject);
		return result != null ? result : null;
	}

	/**
	 * Converts to Long.class. A stored value that ConvertUtils cannot convert produces a printed
	 * stack trace and is read as null.
	 */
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
	 * isAlreadySetRemind is a flag, so the answer is primitive: false stands for both a stored
	 * false and no usable value.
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
	 * isHost read from any JSONObject. The instance method getIsHost adds caching on top of this
	 * same reader.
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
	 * isOldVersionLookBack is read on its own. actualCountStrForOldVersionLookBack is a separate
	 * String key that this reader never consults.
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

	/**
	 * Teacher flag: null from the reader becomes false.
	 */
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

	/**
	 * jumpUrl and hostJumpUrl are distinct keys, and this reads only jumpUrl.
	 */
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
	 * liveEndTime as a Long, with null for no value. This class does not relate it to
	 * liveStartTime.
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
	 * liveStartTime is its own key, separate from startTime, and each has its own reader and
	 * setter.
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

	/**
	 * poster and coverImgUrl are separate keys, and this reads poster only.
	 */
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
	 * realAudienceAmount is a Long field, null when unreadable.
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
	 * reputationValue is declared Long in mFieldTypeMap and read with Long.class.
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
	 * roomId as a Long; null, not 0, when it cannot be read.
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

	/**
	 * rtmpPull address string, returned as read.
	 */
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

    /**
     * Written with an if/else instead of a conditional, but it behaves the same way: it returns
     * the reader's String or null.
     */
    public static String getRtmpPush(JSONObject object){
        String rtmpPushObj = BXVideoLiveInfoInteractionInfo.getRtmpPushObj(object);
        if (rtmpPushObj != null){
            return rtmpPushObj;
        } else {
            return null;
        }
    }

    /**
     * The raw value is fetched first and then converted. A null object gives a null raw value,
     * which is still passed to ConvertUtils.
     */
    public static String getRtmpPushObj(JSONObject object){
        String rtmpPush = null;
        try{
            Object rtmpPushObject = object == null ? null : object.get("rtmpPush");
            rtmpPush = (String) ConvertUtils.jsonObjectToObject(rtmpPushObject, String.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return rtmpPush;
    }

    /**
     * Returns the BXShareInfo built by getShareInfoObj. Each call builds it from the JSON again,
     * since static readers keep no cache.
     */
    public static BXShareInfo getShareInfo(JSONObject object){
        BXShareInfo shareInfoObj = BXVideoLiveInfoInteractionInfo.getShareInfoObj(object);
        if (shareInfoObj != null){
            return shareInfoObj;
        } else {
            return null;
        }
    }

    public static BXShareInfo getShareInfoObj(JSONObject object){
        BXShareInfo shareInfo = null;
        try{
            Object shareInfoObject = object == null ? null : object.get("shareInfo");
            // The target class is BXShareInfo, so the nested value under "shareInfo" goes through
            // ConvertUtils. The result is either a BXShareInfo or null, because any other type
            // fails the cast.
            shareInfo = (BXShareInfo) ConvertUtils.jsonObjectToObject(shareInfoObject, BXShareInfo.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return shareInfo;
    }

    /**
     * The if/else maps null to false, as in every flag wrapper.
     */
    public static boolean getShowBulletinBoardContent(JSONObject object){
        Boolean showBulletinBoardContentObj = BXVideoLiveInfoInteractionInfo.getShowBulletinBoardContentObj(object);
        if (showBulletinBoardContentObj != null){
            return showBulletinBoardContentObj;
        } else {
            return false;
        }
    }

    public static Boolean getShowBulletinBoardContentObj(JSONObject object){
        Boolean showBulletinBoardContent = null;
        try{
            Object showBulletinBoardContentObject = object == null ? null : object.get("showBulletinBoardContent");
            showBulletinBoardContent = (Boolean) ConvertUtils.jsonObjectToObject(showBulletinBoardContentObject, Boolean.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return showBulletinBoardContent;
    }

    /**
     * showTime is declared as a String, so no time parsing happens on read.
     */
    public static String getShowTime(JSONObject object){
        String showTimeObj = BXVideoLiveInfoInteractionInfo.getShowTimeObj(object);
        if (showTimeObj != null){
            return showTimeObj;
        } else {
            return null;
        }
    }

    public static String getShowTimeObj(JSONObject object){
        String showTime = null;
        try{
            Object showTimeObject = object == null ? null : object.get("showTime");
            showTime = (String) ConvertUtils.jsonObjectToObject(showTimeObject, String.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return showTime;
    }

    /**
     * signUp flag; null becomes false.
     */
    public static boolean getSignUp(JSONObject object){
        Boolean signUpObj = BXVideoLiveInfoInteractionInfo.getSignUpObj(object);
        if (signUpObj != null){
            return signUpObj;
        } else {
            return false;
        }
    }

    /**
     * signUpNum is an Integer field, distinct from the signUpNumStr text field.
     */
    public static Integer getSignUpNum(JSONObject object){
        Integer signUpNumObj = BXVideoLiveInfoInteractionInfo.getSignUpNumObj(object);
        if (signUpNumObj != null){
            return signUpNumObj;
        } else {
            return null;
        }
    }

    /**
     * Converts with Integer.class. Exceptions from the conversion or the cast are printed and give
     * null.
     */
    public static Integer getSignUpNumObj(JSONObject object){
        Integer signUpNum = null;
        try{
            Object signUpNumObject = object == null ? null : object.get("signUpNum");
            signUpNum = (Integer) ConvertUtils.jsonObjectToObject(signUpNumObject, Integer.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return signUpNum;
    }

    public static String getSignUpNumStr(JSONObject object){
        String signUpNumStrObj = BXVideoLiveInfoInteractionInfo.getSignUpNumStrObj(object);
        if (signUpNumStrObj != null){
            return signUpNumStrObj;
        } else {
            return null;
        }
    }

    public static String getSignUpNumStrObj(JSONObject object){
        String signUpNumStr = null;
        try{
            Object signUpNumStrObject = object == null ? null : object.get("signUpNumStr");
            signUpNumStr = (String) ConvertUtils.jsonObjectToObject(signUpNumStrObject, String.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return signUpNumStr;
    }

    /**
     * The Obj reader for signUp sits after signUpNum and signUpNumStr in this file, but it reads
     * only the signUp key.
     */
    public static Boolean getSignUpObj(JSONObject object){
        Boolean signUp = null;
        try{
            Object signUpObject = object == null ? null : object.get("signUp");
            signUp = (Boolean) ConvertUtils.jsonObjectToObject(signUpObject, Boolean.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return signUp;
    }

    /**
     * startCountdown as a Long, null when unreadable.
     */
    public static Long getStartCountdown(JSONObject object){
        Long startCountdownObj = BXVideoLiveInfoInteractionInfo.getStartCountdownObj(object);
        if (startCountdownObj != null){
            return startCountdownObj;
        } else {
            return null;
        }
    }

    public static Long getStartCountdownObj(JSONObject object){
        Long startCountdown = null;
        try{
            Object startCountdownObject = object == null ? null : object.get("startCountdown");
            // The JSON parser may hold a small number as an Integer. Widening it to Long is left
            // to ConvertUtils, and any result that is not a Long fails the cast and yields null.
            startCountdown = (Long) ConvertUtils.jsonObjectToObject(startCountdownObject, Long.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return startCountdown;
    }

    /**
     * startTime is a Long key, distinct from liveStartTime and from the startTimeStr text.
     */
    public static Long getStartTime(JSONObject object){
        Long startTimeObj = BXVideoLiveInfoInteractionInfo.getStartTimeObj(object);
        if (startTimeObj != null){
            return startTimeObj;
        } else {
            return null;
        }
    }

    public static Long getStartTimeObj(JSONObject object){
        Long startTime = null;
        try{
            Object startTimeObject = object == null ? null : object.get("startTime");
            startTime = (Long) ConvertUtils.jsonObjectToObject(startTimeObject, Long.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return startTime;
    }

    public static String getStartTimeStr(JSONObject object){
        String startTimeStrObj = BXVideoLiveInfoInteractionInfo.getStartTimeStrObj(object);
        if (startTimeStrObj != null){
            return startTimeStrObj;
        } else {
            return null;
        }
    }

    public static String getStartTimeStrObj(JSONObject object){
        String startTimeStr = null;
        try{
            Object startTimeStrObject = object == null ? null : object.get("startTimeStr");
            startTimeStr = (String) ConvertUtils.jsonObjectToObject(startTimeStrObject, String.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return startTimeStr;
    }

    /**
     * status is read as an Integer, with no mapping to named states in this class.
     */
    public static Integer getStatus(JSONObject object){
        Integer statusObj = BXVideoLiveInfoInteractionInfo.getStatusObj(object);
        if (statusObj != null){
            return statusObj;
        } else {
            return null;
        }
    }

    public static Integer getStatusObj(JSONObject object){
        Integer status = null;
        try{
            Object statusObject = object == null ? null : object.get("status");
            status = (Integer) ConvertUtils.jsonObjectToObject(statusObject, Integer.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return status;
    }

    public static String getSubTitle(JSONObject object){
        String subTitleObj = BXVideoLiveInfoInteractionInfo.getSubTitleObj(object);
        if (subTitleObj != null){
            return subTitleObj;
        } else {
            return null;
        }
    }

    public static String getSubTitleObj(JSONObject object){
        String subTitle = null;
        try{
            Object subTitleObject = object == null ? null : object.get("subTitle");
            subTitle = (String) ConvertUtils.jsonObjectToObject(subTitleObject, String.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return subTitle;
    }

    public static String getTeacherIntroduce(JSONObject object){
        String teacherIntroduceObj = BXVideoLiveInfoInteractionInfo.getTeacherIntroduceObj(object);
        if (teacherIntroduceObj != null){
            return teacherIntroduceObj;
        } else {
            return null;
        }
    }

    public static String getTeacherIntroduceObj(JSONObject object){
        String teacherIntroduce = null;
        try{
            Object teacherIntroduceObject = object == null ? null : object.get("teacherIntroduce");
            teacherIntroduce = (String) ConvertUtils.jsonObjectToObject(teacherIntroduceObject, String.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return teacherIntroduce;
    }

    /**
     * Returns the title text as read.
     */
    public static String getTitle(JSONObject object){
        String titleObj = BXVideoLiveInfoInteractionInfo.getTitleObj(object);
        if (titleObj != null){
            return titleObj;
        } else {
            return null;
        }
    }

    public static String getTitleObj(JSONObject object){
        String title = null;
        try{
            Object titleObject = object == null ? null : object.get("title");
            title = (String) ConvertUtils.jsonObjectToObject(titleObject, String.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return title;
    }

    /**
     * type is an Integer code, and like status it is passed through without interpretation.
     */
    public static Integer getType(JSONObject object){
        Integer typeObj = BXVideoLiveInfoInteractionInfo.getTypeObj(object);
        if (typeObj != null){
            return typeObj;
        } else {
            return null;
        }
    }

    public static Integer getTypeObj(JSONObject object){
        Integer type = null;
        try{
            Object typeObject = object == null ? null : object.get("type");
            type = (Integer) ConvertUtils.jsonObjectToObject(typeObject, Integer.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return type;
    }

    /**
     * uuid is a String key, unrelated to the Long id key.
     */
    public static String getUuid(JSONObject object){
        String uuidObj = BXVideoLiveInfoInteractionInfo.getUuidObj(object);
        if (uuidObj != null){
            return uuidObj;
        } else {
            return null;
        }
    }

    public static String getUuidObj(JSONObject object){
        String uuid = null;
        try{
            Object uuidObject = object == null ? null : object.get("uuid");
            uuid = (String) ConvertUtils.jsonObjectToObject(uuidObject, String.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return uuid;
    }

    /**
     * verifyStatus as an Integer, null when unreadable.
     */
    public static Integer getVerifyStatus(JSONObject object){
        Integer verifyStatusObj = BXVideoLiveInfoInteractionInfo.getVerifyStatusObj(object);
        if (verifyStatusObj != null){
            return verifyStatusObj;
        } else {
            return null;
        }
    }

    public static Integer getVerifyStatusObj(JSONObject object){
        Integer verifyStatus = null;
        try{
            Object verifyStatusObject = object == null ? null : object.get("verifyStatus");
            verifyStatus = (Integer) ConvertUtils.jsonObjectToObject(verifyStatusObject, Integer.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return verifyStatus;
    }

    /**
     * videoDurationTime as a Long. No unit is applied or checked here.
     */
    public static Long getVideoDurationTime(JSONObject object){
        Long videoDurationTimeObj = BXVideoLiveInfoInteractionInfo.getVideoDurationTimeObj(object);
        if (videoDurationTimeObj != null){
            return videoDurationTimeObj;
        } else {
            return null;
        }
    }

    public static Long getVideoDurationTimeObj(JSONObject object){
        Long videoDurationTime = null;
        try{
            Object videoDurationTimeObject = object == null ? null : object.get("videoDurationTime");
            videoDurationTime = (Long) ConvertUtils.jsonObjectToObject(videoDurationTimeObject, Long.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return videoDurationTime;
    }

    public static String getVideoDurationTimeStr(JSONObject object){
        String videoDurationTimeStrObj = BXVideoLiveInfoInteractionInfo.getVideoDurationTimeStrObj(object);
        if (videoDurationTimeStrObj != null){
            return videoDurationTimeStrObj;
        } else {
            return null;
        }
    }

    public static String getVideoDurationTimeStrObj(JSONObject object){
        String videoDurationTimeStr = null;
        try{
            Object videoDurationTimeStrObject = object == null ? null : object.get("videoDurationTimeStr");
            videoDurationTimeStr = (String) ConvertUtils.jsonObjectToObject(videoDurationTimeStrObject, String.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return videoDurationTimeStr;
    }

    /**
     * Returns the converted list as it is. Null comes back when the key is unreadable, and no
     * empty list is substituted here.
     */
    public static List<BXVIdeoLiveVideoPoint> getVideoPointList(JSONObject object){
        List<BXVIdeoLiveVideoPoint> videoPointListObj = BXVideoLiveInfoInteractionInfo.getVideoPointListObj(object);
        if (videoPointListObj != null){
            return videoPointListObj;
        } else {
            return null;
        }
    }

    /**
     * Passes BXVIdeoLiveVideoPoint as the element class so ConvertUtils can build point objects.
     * The cast to the generic list type is unchecked.
     */
    public static List<BXVIdeoLiveVideoPoint> getVideoPointListObj(JSONObject object){
        List<BXVIdeoLiveVideoPoint> videoPointList = null;
        try{
            Object videoPointListObject = object == null ? null : object.get("videoPointList");
            videoPointList = (List<BXVIdeoLiveVideoPoint>) ConvertUtils.jsonObjectToObject(videoPointListObject, List.class, _getGenricFieldTypeStatic("videoPointList"), 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return videoPointList;
    }

    /**
     * videoUrl and videoUrlComplete are separate String keys, each with its own reader.
     */
    public static String getVideoUrl(JSONObject object){
        String videoUrlObj = BXVideoLiveInfoInteractionInfo.getVideoUrlObj(object);
        if (videoUrlObj != null){
            return videoUrlObj;
        } else {
            return null;
        }
    }

    /**
     * Reads only videoUrlComplete. Nothing combines it with videoUrl.
     */
    public static String getVideoUrlComplete(JSONObject object){
        String videoUrlCompleteObj = BXVideoLiveInfoInteractionInfo.getVideoUrlCompleteObj(object);
        if (videoUrlCompleteObj != null){
            return videoUrlCompleteObj;
        } else {
            return null;
        }
    }

    public static String getVideoUrlCompleteObj(JSONObject object){
        String videoUrlComplete = null;
        try{
            Object videoUrlCompleteObject = object == null ? null : object.get("videoUrlComplete");
            videoUrlComplete = (String) ConvertUtils.jsonObjectToObject(videoUrlCompleteObject, String.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return videoUrlComplete;
    }

    public static String getVideoUrlObj(JSONObject object){
        String videoUrl = null;
        try{
            Object videoUrlObject = object == null ? null : object.get("videoUrl");
            videoUrl = (String) ConvertUtils.jsonObjectToObject(videoUrlObject, String.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return videoUrl;
    }

    /**
     * 从现有 RpcConvertInterface 中获取字段值
     */
    public static Integer goodsTypeFrom(RpcConvertInterface object) {
        Integer goodsType = null;
        // A null RpcConvertInterface short-circuits to null before _getRpcJSONObject() is called. How the
        // JSON is read after that is decided in getGoodsTypeObj.
        goodsType = object == null ? null : BXVideoLiveInfoInteractionInfo.getGoodsTypeObj(object._getRpcJSONObject());
        if (goodsType != null) {
            return goodsType;
        } else {
            return null;
        }
    }

    /**
     * 从现有 RpcConvertInterface 中获取字段值
     */
    public static String groupIdFrom(RpcConvertInterface object) {
        // Same null-source short-circuit as goodsTypeFrom, for the String groupId.
        String groupId = null;
        groupId = object == null ? null : BXVideoLiveInfoInteractionInfo.getGroupIdObj(object._getRpcJSONObject());
        if (groupId != null) {
            return groupId;
        } else {
            return null;
        }
    }

    /**
     * 从现有 RpcConvertInterface 中获取字段值
     */
    public static boolean hasCouponFrom(RpcConvertInterface object) {
        Boolean hasCoupon = null;
        // For a null argument, the ternary yields a null Boolean and the else branch turns it into
        // false. This method therefore never returns null and never throws on a null RpcConvertInterface.
        hasCoupon = object == null ? null : BXVideoLiveInfoInteractionInfo.getHasCouponObj(object._getRpcJSONObject());
        if (hasCoupon != null) {
            return hasCoupon;
        } else {
            return false;
        }
    }

    /**
     * 从现有 RpcConvertInterface 中获取字段值
     */
    public static boolean hasExcellentCourseCouponFrom(RpcConvertInterface object) {
        // The source is asked for its RPC JSON only when it is not null, and the Boolean result is
        // unboxed only in the non-null branch.
        Boolean hasExcellentCourseCoupon = null;
        hasExcellentCourseCoupon = object == null ? null : BXVideoLiveInfoInteractionInfo.getHasExcellentCourseCouponObj(object._getRpcJSONObject());
        if (hasExcellentCourseCoupon != null) {
            return hasExcellentCourseCoupon;
        } else {
            return false;
        }
    }

    /**
     * 从现有 RpcConvertInterface 中获取字段值
     */
    public static boolean hasExcellentCourseFrom(RpcConvertInterface object) {
        // hasExcellentCourse from the source; false for a null source or a null reading.
        Boolean hasExcellentCourse = null;
        hasExcellentCourse = object == null ? null : BXVideoLiveInfoInteractionInfo.getHasExcellentCourseObj(object._getRpcJSONObject());
        if (hasExcellentCourse != null) {
            return hasExcellentCourse;
        } else {
            return false;
        }
    }

    /**
     * 从现有 RpcConvertInterface 中获取字段值
     */
    public static boolean hasGiftFrom(RpcConvertInterface object) {
        // hasGift from the source, folded to a primitive in the same way.
        Boolean hasGift = null;
        hasGift = object == null ? null : BXVideoLiveInfoInteractionInfo.getHasGiftObj(object._getRpcJSONObject());
        if (hasGift != null) {
            return hasGift;
        } else {
            return false;
        }
    }

    /**
     * 从现有 RpcConvertInterface 中获取字段值
     */
    public static boolean hasProductFrom(RpcConvertInterface object) {
        Boolean hasProduct = null;
        hasProduct = object == null ? null : BXVideoLiveInfoInteractionInfo.getHasProductObj(object._getRpcJSONObject());
        if (hasProduct != null) {
            return hasProduct;
        } else {
            return false;
        }
    }

    /**
     * 从现有 RpcConvertInterface 中获取字段值
     */
    public static boolean hasTreasureBoxFrom(RpcConvertInterface object) {
        Boolean hasTreasureBox = null;
        hasTreasureBox = object == null ? null : BXVideoLiveInfoInteractionInfo.getHasTreasureBoxObj(object._getRpcJSONObject());
        if (hasTreasureBox != null) {
            return hasTreasureBox;
        } else {
            return false;
        }
    }

    /**
     * 从现有 RpcConvertInterface 中获取字段值
     */
    public static String hlsPullFrom(RpcConvertInterface object) {
        // Reads hlsPull from the source's JSON. It is a String field, so null passes through.
        String hlsPull = null;
        hlsPull = object == null ? null : BXVideoLiveInfoInteractionInfo.getHlsPullObj(object._getRpcJSONObject());
        if (hlsPull != null) {
            return hlsPull;
        } else {
            return null;
        }
    }

    /**
     * 从现有 RpcConvertInterface 中获取字段值
     */
    public static String hostJumpUrlFrom(RpcConvertInterface object) {
        String hostJumpUrl = null;
        hostJumpUrl = object == null ? null : BXVideoLiveInfoInteractionInfo.getHostJumpUrlObj(object._getRpcJSONObject());
        if (hostJumpUrl != null) {
            return hostJumpUrl;
        } else {
            return null;
        }
    }

    /**
     * 从现有 RpcConvertInterface 中获取字段值
     */
    public static String hostLogoImgFrom(RpcConvertInterface object) {
        String hostLogoImg = null;
        hostLogoImg = object == null ? null : BXVideoLiveInfoInteractionInfo.getHostLogoImgObj(object._getRpcJSONObject());
        if (hostLogoImg != null) {
            return hostLogoImg;
        } else {
            return null;
        }
    }

    /**
     * 从现有 RpcConvertInterface 中获取字段值
     */
    public static String hostNameFrom(RpcConvertInterface object) {
        String hostName = null;
        hostName = object == null ? null : BXVideoLiveInfoInteractionInfo.getHostNameObj(object._getRpcJSONObject());
        if (hostName != null) {
            return hostName;
        } else {
            return null;
        }
    }

    /**
     * 从现有 RpcConvertInterface 中获取字段值
     */
    public static String hostUserUuidFrom(RpcConvertInterface object) {
        String hostUserUuid = null;
        hostUserUuid = object == null ? null : BXVideoLiveInfoInteractionInfo.getHostUserUuidObj(object._getRpcJSONObject());
        if (hostUserUuid != null) {
            return hostUserUuid;
        } else {
            return null;
        }
    }

    /**
     * 从现有 RpcConvertInterface 中获取字段值
     */
    public static String hostUuidFrom(RpcConvertInterface object) {
        String hostUuid = null;
        hostUuid = object == null ? null : BXVideoLiveInfoInteractionInfo.getHostUuidObj(object._getRpcJSONObject());
        if (hostUuid != null) {
            return hostUuid;
        } else {
            return null;
        }
    }

    /**
     * 从现有 RpcConvertInterface 中获取字段值
     */
    public static Long idFrom(RpcConvertInterface object) {
        // idFrom returns a boxed Long, so callers that unbox it must handle null.
        Long id = null;
        id = object == null ? null : BXVideoLiveInfoInteractionInfo.getIdObj(object._getRpcJSONObject());
        if (id != null) {
            return id;
        } else {
            return null;
        }
    }

    /**
     * 从现有 RpcConvertInterface 中获取字段值
     */
    public static String introduceImgFrom(RpcConvertInterface object) {
        String introduceImg = null;
        introduceImg = object == null ? null : BXVideoLiveInfoInteractionInfo.getIntroduceImgObj(object._getRpcJSONObject());
        if (introduceImg != null) {
            return introduceImg;
        } else {
            return null;
        }
    }

    /**
     * 从现有 RpcConvertInterface 中获取字段值
     */
    public static boolean isAlreadySetRemindFrom(RpcConvertInterface object) {
        // Example: a source whose JSON yields false for isAlreadySetRemind gives false, and so
        // does a null source; the two cannot be told apart from the return value.
        Boolean isAlreadySetRemind = null;
        isAlreadySetRemind = object == null ? null : BXVideoLiveInfoInteractionInfo.getIsAlreadySetRemindObj(object._getRpcJSONObject());
        if (isAlreadySetRemind != null) {
            return isAlreadySetRemind;
        } else {
            return false;
        }
    }

    /**
     * 从现有 RpcConvertInterface 中获取字段值
     */
    public static boolean isCommunityUserFrom(RpcConvertInterface object) {
        Boolean isCommunityUser = null;
        isCommunityUser = object == null ? null : BXVideoLiveInfoInteractionInfo.getIsCommunityUserObj(object._getRpcJSONObject());
        if (isCommunityUser != null) {
            return isCommunityUser;
        } else {
            return false;
        }
    }

    /**
     * 从现有 RpcConvertInterface 中获取字段值
     */
    public static boolean isFocusFrom(RpcConvertInterface object) {
        Boolean isFocus = null;
        isFocus = object == null ? null : BXVideoLiveInfoInteractionInfo.getIsFocusObj(object._getRpcJSONObject());
        if (isFocus != null) {
            return isFocus;
        } else {
            return false;
        }
    }

    /**
     * 从现有 RpcConvertInterface 中获取字段值
     */
    public static boolean isHostFrom(RpcConvertInterface object) {
        Boolean isHost = null;
        isHost = object == null ? null : BXVideoLiveInfoInteractionInfo.getIsHostObj(object._getRpcJSONObject());
        if (isHost != null) {
            return isHost;
        } else {
            return false;
        }
    }

    /**
     * 从现有 RpcConvertInterface 中获取字段值
     */
    public static boolean isMemberFrom(RpcConvertInterface object) {
        Boolean isMember = null;
        isMember = object == null ? null : BXVideoLiveInfoInteractionInfo.getIsMemberObj(object._getRpcJSONObject());
        if (isMember != null) {
            return isMember;
        } else {
            return false;
        }
    }

    /**
     * 从现有 RpcConvertInterface 中获取字段值
     */
    public static boolean isOldVersionLookBackFrom(RpcConvertInterface object) {
        // Reads isOldVersionLookBack from the source. A null source and an unreadable value both
        // give false.
        Boolean isOldVersionLookBack = null;
        isOldVersionLookBack = object == null ? null : BXVideoLiveInfoInteractionInfo.getIsOldVersionLookBackObj(object._getRpcJSONObject());
        if (isOldVersionLookBack != null) {
            return isOldVersionLookBack;
        } else {
            return false;
        }
    }

    /**
     * 从现有 RpcConvertInterface 中获取字段值
     */
    public static boolean isPushStreamFrom(RpcConvertInterface object) {
        Boolean isPushStream = null;
        isPushStream = object == null ? null : BXVideoLiveInfoInteractionInfo.getIsPushStreamObj(object._getRpcJSONObject());
        if (isPushStream != null) {
            return isPushStream;
        } else {
            return false;
        }
    }

    /**
     * 从现有 RpcConvertInterface 中获取字段值
     */
    public static boolean isTeacherFrom(RpcConvertInterface object) {
        Boolean isTeacher = null;
        isTeacher = object == null ? null : BXVideoLiveInfoInteractionInfo.getIsTeacherObj(object._getRpcJSONObject());
        if (isTeacher != null) {
            return isTeacher;
        } else {
            return false;
        }
    }

    /**
     * 从现有 RpcConvertInterface 中获取字段值
     */
    public static String jumpUrlFrom(RpcConvertInterface object) {
        // jumpUrl text from the source's JSON, null when it cannot be read.
        String jumpUrl = null;
        jumpUrl = object == null ? null : BXVideoLiveInfoInteractionInfo.getJumpUrlObj(object._getRpcJSONObject());
        if (jumpUrl != null) {
            return jumpUrl;
        } else {
            return null;
        }
    }

    /**
     * 从现有 RpcConvertInterface 中获取字段值
     */
    public static Long liveEndTimeFrom(RpcConvertInterface object) {
        // liveEndTime from the source as a boxed Long. No comparison with liveStartTime is made.
        Long liveEndTime = null;
        liveEndTime = object == null ? null : BXVideoLiveInfoInteractionInfo.getLiveEndTimeObj(object._getRpcJSONObject());
        if (liveEndTime != null) {
            return liveEndTime;
        } else {
            return null;
        }
    }

    /**
     * 从现有 RpcConvertInterface 中获取字段值
     */
    public static String liveIntroduceFrom(RpcConvertInterface object) {
        String liveIntroduce = null;
        liveIntroduce = object == null ? null : BXVideoLiveInfoInteractionInfo.getLiveIntroduceObj(object._getRpcJSONObject());
        if (liveIntroduce != null) {
            return liveIntroduce;
        } else {
            return null;
        }
    }

    /**
     * 从现有 RpcConvertInterface 中获取字段值
     */
    public static Long liveStartTimeFrom(RpcConvertInterface object) {
        Long liveStartTime = null;
        liveStartTime = object == null ? null : BXVideoLiveInfoInteractionInfo.getLiveStartTimeObj(object._getRpcJSONObject());
        if (liveStartTime != null) {
            return liveStartTime;
        } else {
            return null;
        }
    }

    /**
     * 从现有 RpcConvertInterface 中获取字段值
     */
    public static String posterFrom(RpcConvertInterface object) {
        // poster from the source, read through getPosterObj with no caching.
        String poster = null;
        poster = object == null ? null : BXVideoLiveInfoInteractionInfo.getPosterObj(object._getRpcJSONObject());
        if (poster != null) {
            return poster;
        } else {
            return null;
        }
    }

    /**
     * Reads realAudienceAmount from the source's RPC JSON, with a null source giving null.
     */
    public static Long realAudienceAmountFrom(RpcConvertInterface object) {
        Long result = object == null ? null : getRealAudienceAmountObj(object._getRpcJSONObject());
        return result != null ? result : null;
    }

    

    /**
     * reputationValue from the source's RPC JSON. Callers unboxing the Long must allow for null.
     */
    public static Long reputationValueFrom(RpcConvertInterface object) {
        Long result = object == null ? null : getReputationValueObj(object._getRpcJSONObject());
        return result != null ? result : null;
    }

    

    /**
     * roomIdFrom unboxes nothing; it returns the Long or null.
     */
    public static Long roomIdFrom(RpcConvertInterface object) {
        Long result = object == null ? null : getRoomIdObj(object._getRpcJSONObject());
        return result != null ? result : null;
    }

    

    /**
     * rtmpPull text from the source. A null source short-circuits before _getRpcJSONObject is
     * called.
     */
    public static String rtmpPullFrom(RpcConvertInterface object) {
        String result = object == null ? null : getRtmpPullObj(object._getRpcJSONObject());
        return result != null ? result : null;
    }

    

    /**
     * Reads rtmpPush through getRtmpPushObj. The trailing conditional returns result in both
     * branches.
     */
    public static String rtmpPushFrom(RpcConvertInterface object) {
        String result = object == null ? null : getRtmpPushObj(object._getRpcJSONObject());
        return result != null ? result : null;
    }

    

    /**
     * Static writers edit the given object directly: no cache entry changes, mChanged is not
     * touched and no observer hears about it. A null object is ignored, and a null value removes
     * the key instead of storing null.
     */
    public static void setActualCountStrForOldVersionLookBack(String actualCountStrForOldVersionLookBack, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (actualCountStrForOldVersionLookBack == null) {
                object.remove("actualCountStrForOldVersionLookBack");
            } else {
                object.put("actualCountStrForOldVersionLookBack", actualCountStrForOldVersionLookBack);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

    /**
     * Writes bulletinBoardContent. showBulletinBoardContent is a separate flag key that this
     * writer does not touch.
     */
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
     * Builds a fresh JSONArray from the list item by item, so later changes to the caller's list
     * do not reach the JSON. Example: the list ["a", null] is stored as a two-item array holding
     * "a" and null.
     */
    public static void setCoursewareImgList(List<String> coursewareImgList, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (coursewareImgList == null) {
                object.remove("coursewareImgList");
            } else {
                // Inside this branch the list is known to be non-null, so a new JSONArray is
                // always created here.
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

    

    /**
     * coverImgUrl is stored as the given String, with no URL check.
     */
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
     * A non-null value is stored under createTime as Long.valueOf of it, which is an equal Long.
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
     * Primitive flag: there is no removal path, so false is written as an explicit false key.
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
     * goodsType is stored as the Integer itself, and null removes the key.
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
     * hasCoupon is always written, true or false. Clearing the key needs a direct remove on the
     * JSONObject.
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

    

    /**
     * hlsPull is put or removed. The two rtmp keys have their own writers and are not touched.
     */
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
     * Example: setId(5L, o) puts 5L under id, and setId(null, o) removes id, so a later
     * getIdObj(o) reads from a missing key.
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
     * Primitive flag, so isAlreadySetRemind is always written and never removed by this method.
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
     * Example: setLiveEndTime(null, o) removes liveEndTime from o, and a later reader then finds
     * no stored value.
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
     * realAudienceAmount is stored as a Long equal to the argument, or removed for null.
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
     * Stores whatever shareInfo._getAsObject(false) returns, without asking for a clone. If that
     * call throws, the put never runs and the old shareInfo value stays in place.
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
     * Written every time, because the flag is a primitive.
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
     * signUpNum is stored as the Integer given. signUpNumStr is a separate key and stays as it
     * was.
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
     * startCountdown is stored as a Long, and the key is removed for null.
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
     * Stores the status Integer as given, with no check against any set of codes.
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

    

    /**
     * type is stored as given, or removed for null, like status.
     */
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
     * videoDurationTime is stored as a Long. videoDurationTimeStr is not updated to match.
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
     * Each item becomes its _getAsObject(false) form, and null items stay null entries. The array
     * is filled in full before the put, so an exception partway leaves the previous videoPointList
     * value in the object.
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
                        value.add((item == null) ? null : item._getAsObject(false));
                    }
                }
                object.put("videoPointList", value);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    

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

    /**
     * Same put-or-remove rule as setVideoUrl, for the videoUrlComplete key.
     */
    public static void setVideoUrlComplete(String videoUrlComplete, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (videoUrlComplete == null) {
                obj.remove("videoUrlComplete");
            } else {
                obj.put("videoUrlComplete", videoUrlComplete);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The static *From helpers read a field from any RpcConvertInterface's JSON. A null self or an absent
     * field gives null; the boolean helpers give false instead.
     */
    public static BXShareInfo shareInfoFrom(RpcConvertInterface self) {
        BXShareInfo result = self == null ? null : getShareInfoObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    /**
     * The null test comes before the return so that unboxing never meets a null. A null source,
     * like an unreadable flag, yields false.
     */
    public static boolean showBulletinBoardContentFrom(RpcConvertInterface self) {
        Boolean result = self == null ? null : getShowBulletinBoardContentObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return false;
    }

    /**
     * showTime text from the source, null when unreadable or when the source is null.
     */
    public static String showTimeFrom(RpcConvertInterface self) {
        String result = self == null ? null : getShowTimeObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    /**
     * signUp flag from the source; false for a null source or a null reading.
     */
    public static boolean signUpFrom(RpcConvertInterface self) {
        Boolean result = self == null ? null : getSignUpObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return false;
    }

    /**
     * signUpNumFrom returns the boxed Integer, so null survives to the caller.
     */
    public static Integer signUpNumFrom(RpcConvertInterface self) {
        Integer result = self == null ? null : getSignUpNumObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    public static String signUpNumStrFrom(RpcConvertInterface self) {
        String result = self == null ? null : getSignUpNumStrObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    /**
     * startCountdown from the source's JSON as a boxed Long, null if unreadable.
     */
    public static Long startCountdownFrom(RpcConvertInterface self) {
        Long result = self == null ? null : getStartCountdownObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    public static Long startTimeFrom(RpcConvertInterface self) {
        Long result = self == null ? null : getStartTimeObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    public static String startTimeStrFrom(RpcConvertInterface self) {
        String result = self == null ? null : getStartTimeStrObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    /**
     * status from the source as a boxed Integer, with null passed through.
     */
    public static Integer statusFrom(RpcConvertInterface self) {
        Integer result = self == null ? null : getStatusObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    public static String subTitleFrom(RpcConvertInterface self) {
        String result = self == null ? null : getSubTitleObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    public static String teacherIntroduceFrom(RpcConvertInterface self) {
        String result = self == null ? null : getTeacherIntroduceObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    /**
     * title from the source's RPC JSON, with no caching on either side.
     */
    public static String titleFrom(RpcConvertInterface self) {
        String result = self == null ? null : getTitleObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    public static Integer typeFrom(RpcConvertInterface self) {
        Integer result = self == null ? null : getTypeObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    public static String uuidFrom(RpcConvertInterface self) {
        String result = self == null ? null : getUuidObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    public static Integer verifyStatusFrom(RpcConvertInterface self) {
        Integer result = self == null ? null : getVerifyStatusObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    public static Long videoDurationTimeFrom(RpcConvertInterface self) {
        Long result = self == null ? null : getVideoDurationTimeObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    public static String videoDurationTimeStrFrom(RpcConvertInterface self) {
        String result = self == null ? null : getVideoDurationTimeStrObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    /**
     * The list comes straight from getVideoPointListObj and is not cached, so each call converts
     * the source's JSON again.
     */
    public static List<BXVIdeoLiveVideoPoint> videoPointListFrom(RpcConvertInterface self) {
        List<BXVIdeoLiveVideoPoint> result = self == null ? null : getVideoPointListObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    public static String videoUrlCompleteFrom(RpcConvertInterface self) {
        String result = self == null ? null : getVideoUrlCompleteObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    /**
     * Last of the *From helpers; reads videoUrl through getVideoUrlObj.
     */
    public static String videoUrlFrom(RpcConvertInterface self) {
        String result = self == null ? null : getVideoUrlObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    /**
     * Empties the cache but keeps the map object. It runs whenever mObj is replaced or merged, so
     * values converted from the old JSON are not served for the new one.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Returns the static map's key set itself, shared by every instance. It lists all 63 field
     * names whether or not mObj holds them.
     */
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        // Returns the live backing object, not a copy, creating an empty one first when mObj is
        // null.
        return _getAsJsonObject(false);
    }

    /**
     * useObsub becomes _getAsObject's clone argument, with confused fixed at false: true returns a
     * copy of mObj, and false returns the live object.
     */
    @Override
    public JSONObject _getAsJsonObject(boolean useObsub) {
        return (JSONObject) _getAsObject(false, useObsub);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null in this class, so unless a subclass overrides it, this
        // returns null before any field is read.
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        try {
            Object value = _getField(field);
            return (Number) ConvertUtils.jsonObjectToObject(value, Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Neither confused nor clone: returns the live mObj, created if missing.
     */
    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean confused) {
        return _getAsObject(confused, false);
    }

    /**
     * Even this read creates an empty JSONObject when mObj is null. Afterwards mObj is non-null,
     * and getters read an empty object instead of short-circuiting.
     */
    @Override
    public Object _getAsObject(boolean confused, boolean clone) {
        if (mObj == null) {
            checkAndCreate();
            return clone ? mObj.clone() : mObj;
        } else if (!confused) {
            return clone ? mObj.clone() : mObj;
        } else {
            // Confused output goes through toConfusionObject, which renames nothing here, so it
            // equals the unconfused result apart from the optional clone.
            return toConfusionObject(mObj, clone);
        }
    }

    /**
     * Like _getAsNumber, this depends on _getDefalutField, which returns null here, so the result
     * is null.
     */
    @Override
    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        try {
            Object value = _getField(field);
            return (String) ConvertUtils.jsonObjectToObject(value, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Looks the name up in the forward map. Since every pair is an identity, the answer is the
     * name itself for a known field and null otherwise.
     */
    public String _getConfusionName(String name) {
        checkAndInitial();
        String confusionName = mFieldToConfusionMap.get(name);
        if (confusionName != null) {
            return confusionName;
        } else {
            return null;
        }
    }

    /**
     * No field is chosen as the default, which makes _getAsNumber and _getAsString return null.
     */
    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Returns the stored value without conversion or caching. Callers get whatever type the JSON
     * holds, for example the JSONArray that a list writer stored.
     */
    @Override
    public Object _getField(String name) {
        if (mObj == null) {
            return null;
        } else {
            return mObj.get(name);
        }
    }

    /**
     * Builds the static maps if needed and returns the declared class, or null for a null or
     * unknown name.
     */
    @Override
    public Class<?> _getFieldType(String field) {
        if (field == null) {
            return null;
        } else {
            checkAndInitial();
            return mFieldTypeMap.get(field);
        }
    }

    /**
     * A cache that was never created simply answers null, which getters treat as a miss.
     */
    protected Object _getFromCache(String key) {
        if (mValueCache == null) {
            return null;
        } else {
            return mValueCache.get(key);
        }
    }

    /**
     * Instance form of _getGenricFieldTypeStatic, with the same answers for every instance.
     */
    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    /**
     * Returns the live backing object. Edits made through it skip mChanged, the observer and
     * mValueCache, so a getter that already cached that key keeps returning the earlier value
     * until the cache is cleared.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Reverse lookup. Because the maps are identities, a known name comes back unchanged and an
     * unknown one gives null.
     */
    public String _getRawName(String confusionName) {
        checkAndInitial();
        String rawName = mConfusionToFieldMap.get(confusionName);
        if (rawName != null) {
            return rawName;
        } else {
            return null;
        }
    }

    /**
     * Other models' *From helpers read this when handed this object. It is mObj itself and may be
     * null.
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Marks the object changed and drops the cached value before writing, so a failed conversion
     * still leaves mChanged true and the cache entry gone. A null value clears the field. The
     * observer is told only after the put succeeds.
     */
    @Override
    public boolean _setField(String field, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(field, null);

        try {
            // The value is converted according to its runtime class. Only JSONException is caught,
            // so other runtime exceptions from the conversion propagate after mChanged and the
            // cache removal have already happened.
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        if (mObserver != null) {
            mObserver.onChanged(field);
        }

        return true;
    }

    /**
     * Installs the given object as it is, possibly null, and drops cached values. Unlike
     * convertFrom, it leaves mChanged unchanged and tells no observer; it returns this for
     * chaining.
     */
    public BXVideoLiveInfoInteractionInfo _setJSONObject(JSONObject jsonObj) {
        _clearCache();
        mObj = jsonObj;
        return this;
    }

    /**
     * Replaces any earlier observer, and passing null turns notifications off.
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * Example: with no cache yet, storing null returns at once and no map is created, while
     * storing Boolean.TRUE creates the map and puts the entry. Null is removed rather than stored
     * because ConcurrentHashMap does not accept null values.
     */
    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
            if (value != null) {
                mValueCache = new ConcurrentHashMap<String, Object>();
            } else {
                return;
            }
        }

        if (value != null) {
            mValueCache.put(key, value);
        } else {
            mValueCache.remove(key);
        }
    }

    /**
     * Lazily creates an empty backing object. Writers call it first so that a put never hits a
     * null mObj.
     */
    protected void checkAndCreate() {
        if (mObj == null) mObj = new JSONObject();
    }

    /**
     * Builds a new instance over a JSONObject.clone copy of mObj. The copy has no observer, an
     * empty cache and mChanged false. If mObj is null, convertFrom rejects the source and the
     * clone keeps a null mObj.
     */
    @Override
    public Object clone() {
        return new BXVideoLiveInfoInteractionInfo(mObj, false, true);
    }

    /**
     * Typed form of clone, with the cast done for the caller.
     */
    public BXVideoLiveInfoInteractionInfo cloneThis() {
        return (BXVideoLiveInfoInteractionInfo) clone();
    }

    /**
     * No keys are renamed because raw and confusion names match, so the method only optionally
     * clones. Example: confusionToRawObject(o, false) returns o itself, and null stays null.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {
        if (obj == null) {
            return obj;
        }
        return clone ? (JSONObject) obj.clone() : obj;
    }

    /**
     * Defaults are not confused and no clone, so a JSONObject source is shared.
     */
    @Override
    public boolean convertFrom(Object source) {
        return convertFrom(source, false, false);
    }

    @Override
    public boolean convertFrom(Object source, boolean confused) {
        return convertFrom(source, confused, false);
    }

    @Override
    public boolean convertFrom(Object source, boolean confused, boolean clone) {
        // A null source returns false before anything else, leaving mChanged, the cache and mObj
        // as they were.
        if (source == null) {
            return false;
        }
        // mChanged is cleared before the type checks. Even an unsupported source such as an
        // Integer resets it, while mObj stays untouched and false is returned.
        mChanged = false;

        // JSONObject is tested first. With neither flag set, mObj becomes the caller's object, and
        // later edits on either side are seen by both.
        if (source instanceof JSONObject) {
            _clearCache();
            JSONObject obj = (JSONObject) source;
            if (confused) {
                // With confused set, the clone choice is made inside confusionToRawObject, so the
                // else branch must not clone a second time.
                obj = confusionToRawObject(obj, clone);
            } else if (clone) {
                obj = (JSONObject) obj.clone();
            }
            mObj = obj;
        } else if (source instanceof BaseInterface) {
            // Any other BaseInterface lands here. The confused flag is not consulted on this path,
            // and the cast to JSONObject throws ClassCastException for a source whose object form
            // is something else.
            _clearCache();
            mObj = (JSONObject) ((BaseInterface) source)._getAsObject(false, clone);
        } else if (source instanceof String && ((String) source).startsWith("{")) {
            // Only text that starts with '{', with no leading whitespace, reaches the parser. An
            // exception from JSONObject.parseObject, such as one for malformed text like {bad, is
            // not caught here and reaches the caller with the cache already cleared.
            _clearCache();
            JSONObject obj = JSONObject.parseObject((String) source);
            if (confused) {
                // Parsed text is already a new object, so a clone here makes a second copy of it.
                obj = confusionToRawObject(obj, clone);
            } else if (clone) {
                obj = (JSONObject) obj.clone();
            }
            mObj = obj;
        } else {
            // Everything else, including text such as [1,2] or " {}", is rejected without touching
            // mObj or the cache.
            return false;
        }
        return true;
    }

    /**
     * A null source means this object itself. Its mObj is read through _getAsObject(true), which
     * creates it if missing, and is fed back through convertFrom, so the net effect on self is a
     * cleared cache and mChanged false.
     */
    @Override
    public boolean convertFromSuper(BaseInterface source) {
        if (source == null) {
            source = this;
        }
        return convertFrom(source._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface target) {
        return convertTo(target, false);
    }

    /**
     * Passes mObj unconfused. For a target of this class with clone false, both instances end up
     * sharing one JSONObject, and a null mObj makes that convertFrom return false.
     */
    @Override
    public boolean convertTo(BaseInterface target, boolean clone) {
        if (target == null) {
            return false;
        }
        return target.convertFrom(mObj, false, clone);
    }

    /**
     * Returns null at once when mObj is null, without touching the cache. Otherwise a cached
     * non-null value wins. On a miss the static reader converts from mObj and the result is
     * cached, except that null is never stored, so an unreadable field is converted again on every
     * call.
     */
    public String getActualCountStrForOldVersionLookBack() {
        if (mObj == null) return null;
        // The cast relies on only Strings being cached under this key.
        // setActualCountStrForOldVersionLookBack caches only a String, so the two stay in step.
        String result = (String) _getFromCache("actualCountStrForOldVersionLookBack");
        if (result != null) {
            return result;
        }

        result = getActualCountStrForOldVersionLookBackObj(mObj);
        _setToCache("actualCountStrForOldVersionLookBack", result);

        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Because the cache is checked first, a value set through setBulletinBoardContent is returned
     * from the cache without reading mObj again.
     */
    public String getBulletinBoardContent() {
        if (mObj == null) return null;
        String result = (String) _getFromCache("bulletinBoardContent");
        if (result != null) {
            return result;
        }

        result = getBulletinBoardContentObj(mObj);
        _setToCache("bulletinBoardContent", result);

        if (result != null) {
            return result;
        }
        return null;
    }

    public String getCourseware() {
        if (mObj == null) return null;
        String result = (String) _getFromCache("courseware");
        if (result != null) {
            return result;
        }

        result = getCoursewareObj(mObj);
        _setToCache("courseware", result);

        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * The cached list is the same object on every call, so a caller that changes it changes what
     * later calls see, while mObj keeps its own JSONArray. A list given to setCoursewareImgList is
     * cached as given, in the same way.
     */
    public List<String> getCoursewareImgList() {
        if (mObj == null) return null;
        List<String> result = (List<String>) _getFromCache("coursewareImgList");
        if (result != null) {
            return result;
        }

        result = getCoursewareImgListObj(mObj);
        _setToCache("coursewareImgList", result);

        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * coverImgUrl follows the same cache-first path, and only non-null readings are stored.
     */
    public String getCoverImgUrl() {
        if (mObj == null) return null;
        String result = (String) _getFromCache("coverImgUrl");
        if (result != null) {
            return result;
        }

        result = getCoverImgUrlObj(mObj);
        _setToCache("coverImgUrl", result);

        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Example: with mObj holding createTime, the first call caches the reader's Long, and a second
     * call returns it without touching mObj, even if the JSON was edited directly in between.
     */
    public Long getCreateTime() {
        if (mObj == null) return null;
        Long result = (Long) _getFromCache("createTime");
        if (result != null) {
            return result;
        }

        result = getCreateTimeObj(mObj);
        _setToCache("createTime", result);

        if (result != null) {
            return result;
        }
        return null;
    }

    public String getCreateTimeStr() {
        if (mObj == null) return null;
        String result = (String) _getFromCache("createTimeStr");
        if (result != null) {
            return result;
        }

        result = getCreateTimeStrObj(mObj);
        _setToCache("createTimeStr", result);

        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * A cached Boolean.FALSE is non-null, so false values are served from the cache just like true
     * ones. Only a null result leads to rereading mObj.
     */
    public boolean getCurrentUserIsMember() {
        if (mObj == null) return false;
        Boolean result = (Boolean) _getFromCache("currentUserIsMember");
        if (result != null) {
            return result;
        }

        result = getCurrentUserIsMemberObj(mObj);
        _setToCache("currentUserIsMember", result);

        if (result != null) {
            return result;
        }
        return false;
    }

    public Integer getGoodsType() {
        if (mObj == null) return null;
        Integer result = (Integer) _getFromCache("goodsType");
        if (result != null) {
            return result;
        }

        result = getGoodsTypeObj(mObj);
        _setToCache("goodsType", result);

        if (result != null) {
            return result;
        }
        return null;
    }

    public String getGroupId() {
        if (mObj == null) return null;
        String result = (String) _getFromCache("groupId");
        if (result != null) {
            return result;
        }

        result = getGroupIdObj(mObj);
        _setToCache("groupId", result);

        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Returns false without creating mObj when there is no data; getters never create it.
     */
    public boolean getHasCoupon() {
        if (mObj == null) return false;
        Boolean result = (Boolean) _getFromCache("hasCoupon");
        if (result != null) {
            return result;
        }

        result = getHasCouponObj(mObj);
        _setToCache("hasCoupon", result);

        if (result != null) {
            return result;
        }
        return false;
    }

    /**
     * Same pattern as getHasCoupon. The primitive return means false also covers a missing mObj.
     */
    public boolean getHasExcellentCourse() {
        if (mObj == null) return false;
        Boolean result = (Boolean) _getFromCache("hasExcellentCourse");
        if (result != null) {
            return result;
        }

        result = getHasExcellentCourseObj(mObj);
        _setToCache("hasExcellentCourse", result);

        if (result != null) {
            return result;
        }
        return false;
    }

    public boolean getHasExcellentCourseCoupon() {
        if (mObj == null) return false;
        Boolean result = (Boolean) _getFromCache("hasExcellentCourseCoupon");
        if (result != null) {
            return result;
        }

        result = getHasExcellentCourseCouponObj(mObj);
        _setToCache("hasExcellentCourseCoupon", result);

        if (result != null) {
            return result;
        }
        return false;
    }

    public boolean getHasGift() {
        if (mObj == null) return false;
        Boolean result = (Boolean) _getFromCache("hasGift");
        if (result != null) {
            return result;
        }

        result = getHasGiftObj(mObj);
        _setToCache("hasGift", result);

        if (result != null) {
            return result;
        }
        return false;
    }

    public boolean getHasProduct() {
        if (mObj == null) return false;
        Boolean result = (Boolean) _getFromCache("hasProduct");
        if (result != null) {
            return result;
        }

        result = getHasProductObj(mObj);
        _setToCache("hasProduct", result);

        if (result != null) {
            return result;
        }
        return false;
    }

    /**
     * Once a flag has been read or set, later calls return it from the cache without converting
     * again.
     */
    public boolean getHasTreasureBox() {
        if (mObj == null) return false;
        Boolean result = (Boolean) _getFromCache("hasTreasureBox");
        if (result != null) {
            return result;
        }

        result = getHasTreasureBoxObj(mObj);
        _setToCache("hasTreasureBox", result);

        if (result != null) {
            return result;
        }
        return false;
    }

    

    //.................................................................................................................
    // Property: Getters
    //.................................................................................................................

    

    // 获取拉流地址getter
    public String getHlsPull()
    {
        // Same cache-then-convert path as the getters above: a null mObj gives null and a cached
        // String is returned. Otherwise getHlsPullObj reads mObj, and a non-null result is cached.
        if (mObj == null) return null;
        String cache = (String) _getFromCache("hlsPull");
        if (cache != null) return cache;

        String obj = getHlsPullObj(mObj);

        _setToCache("hlsPull", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 跳转到主播详细页getter
    public String getHostJumpUrl()
    {
        // hostJumpUrl comes from the cache, or else from getHostJumpUrlObj, and a null reading is
        // not cached.
        if (mObj == null) return null;
        String cache = (String) _getFromCache("hostJumpUrl");
        if (cache != null) return cache;

        String obj = getHostJumpUrlObj(mObj);

        _setToCache("hostJumpUrl", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 主播logo图片getter
    public String getHostLogoImg()
    {
        if (mObj == null) return null;
        String cache = (String) _getFromCache("hostLogoImg");
        if (cache != null) return cache;

        String obj = getHostLogoImgObj(mObj);

        _setToCache("hostLogoImg", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 主播名称getter
    public String getHostName()
    {
        if (mObj == null) return null;
        String cache = (String) _getFromCache("hostName");
        if (cache != null) return cache;

        String obj = getHostNameObj(mObj);

        _setToCache("hostName", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 主播userUuidgetter
    public String getHostUserUuid()
    {
        if (mObj == null) return null;
        String cache = (String) _getFromCache("hostUserUuid");
        if (cache != null) return cache;

        String obj = getHostUserUuidObj(mObj);

        _setToCache("hostUserUuid", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 主播信息，uuidgetter
    public String getHostUuid()
    {
        if (mObj == null) return null;
        String cache = (String) _getFromCache("hostUuid");
        if (cache != null) return cache;

        String obj = getHostUuidObj(mObj);

        _setToCache("hostUuid", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // idgetter
    public Long getId()
    {
        // id is cached as a Long. A value set through setId(Long) is cached as given, so it is
        // returned without conversion.
        if (mObj == null) return null;
        Long cache = (Long) _getFromCache("id");
        if (cache != null) return cache;

        Long obj = getIdObj(mObj);

        _setToCache("id", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 视频详情图片getter
    public String getIntroduceImg()
    {
        if (mObj == null) return null;
        String cache = (String) _getFromCache("introduceImg");
        if (cache != null) return cache;

        String obj = getIntroduceImgObj(mObj);

        _setToCache("introduceImg", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 是否已设置直播提醒getter
    public boolean getIsAlreadySetRemind()
    {
        // Flag getters end with false rather than null, both when mObj is missing and when the
        // reader yields null.
        if (mObj == null) return false;
        Boolean cache = (Boolean) _getFromCache("isAlreadySetRemind");
        if (cache != null) return cache;

        Boolean obj = getIsAlreadySetRemindObj(mObj);

        _setToCache("isAlreadySetRemind", obj);
        if (obj != null) return obj;

        return false;
    }

    
    // 当前用户是否是社区用户getter
    public boolean getIsCommunityUser()
    {
        if (mObj == null) return false;
        Boolean cache = (Boolean) _getFromCache("isCommunityUser");
        if (cache != null) return cache;

        Boolean obj = getIsCommunityUserObj(mObj);

        _setToCache("isCommunityUser", obj);
        if (obj != null) return obj;

        return false;
    }

    
    // 是否关注getter
    public boolean getIsFocus()
    {
        if (mObj == null) return false;
        Boolean cache = (Boolean) _getFromCache("isFocus");
        if (cache != null) return cache;

        Boolean obj = getIsFocusObj(mObj);

        _setToCache("isFocus", obj);
        if (obj != null) return obj;

        return false;
    }

    
    // 是否是主播getter
    public boolean getIsHost()
    {
        if (mObj == null) return false;
        Boolean cache = (Boolean) _getFromCache("isHost");
        if (cache != null) return cache;

        Boolean obj = getIsHostObj(mObj);

        _setToCache("isHost", obj);
        if (obj != null) return obj;

        return false;
    }

    
    // 是否是会员getter
    public boolean getIsMember()
    {
        // isMember flag, cached once read; false when mObj is missing.
        if (mObj == null) return false;
        Boolean cache = (Boolean) _getFromCache("isMember");
        if (cache != null) return cache;

        Boolean obj = getIsMemberObj(mObj);

        _setToCache("isMember", obj);
        if (obj != null) return obj;

        return false;
    }

    
    // 是否为老版本的录播getter
    public boolean getIsOldVersionLookBack()
    {
        if (mObj == null) return false;
        Boolean cache = (Boolean) _getFromCache("isOldVersionLookBack");
        if (cache != null) return cache;

        Boolean obj = getIsOldVersionLookBackObj(mObj);

        _setToCache("isOldVersionLookBack", obj);
        if (obj != null) return obj;

        return false;
    }

    
    // 是否正在推流getter
    public boolean getIsPushStream()
    {
        if (mObj == null) return false;
        Boolean cache = (Boolean) _getFromCache("isPushStream");
        if (cache != null) return cache;

        Boolean obj = getIsPushStreamObj(mObj);

        _setToCache("isPushStream", obj);
        if (obj != null) return obj;

        return false;
    }

    
    // 当前用户是不是讲师getter
    public boolean getIsTeacher()
    {
        if (mObj == null) return false;
        Boolean cache = (Boolean) _getFromCache("isTeacher");
        if (cache != null) return cache;

        Boolean obj = getIsTeacherObj(mObj);

        _setToCache("isTeacher", obj);
        if (obj != null) return obj;

        return false;
    }

    
    // 跳转地址getter
    public String getJumpUrl()
    {
        // jumpUrl comes through the cache, so a value set with setJumpUrl is returned straight
        // from the cache.
        if (mObj == null) return null;
        String cache = (String) _getFromCache("jumpUrl");
        if (cache != null) return cache;

        String obj = getJumpUrlObj(mObj);

        _setToCache("jumpUrl", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 直播结束时间getter
    public Long getLiveEndTime()
    {
        if (mObj == null) return null;
        Long cache = (Long) _getFromCache("liveEndTime");
        if (cache != null) return cache;

        Long obj = getLiveEndTimeObj(mObj);

        _setToCache("liveEndTime", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 直播简介getter
    public String getLiveIntroduce()
    {
        if (mObj == null) return null;
        String cache = (String) _getFromCache("liveIntroduce");
        if (cache != null) return cache;

        String obj = getLiveIntroduceObj(mObj);

        _setToCache("liveIntroduce", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 直播开始时间getter
    public Long getLiveStartTime()
    {
        // liveStartTime comes through the cache as a boxed Long; null when mObj is missing or the
        // value is unreadable.
        if (mObj == null) return null;
        Long cache = (Long) _getFromCache("liveStartTime");
        if (cache != null) return cache;

        Long obj = getLiveStartTimeObj(mObj);

        _setToCache("liveStartTime", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 封面图getter
    public String getPoster()
    {
        if (mObj == null) return null;
        String cache = (String) _getFromCache("poster");
        if (cache != null) return cache;

        String obj = getPosterObj(mObj);

        _setToCache("poster", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 真实观看人数getter
    public Long getRealAudienceAmount()
    {
        if (mObj == null) return null;
        Long cache = (Long) _getFromCache("realAudienceAmount");
        if (cache != null) return cache;

        Long obj = getRealAudienceAmountObj(mObj);

        _setToCache("realAudienceAmount", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 积分getter
    public Long getReputationValue()
    {
        if (mObj == null) return null;
        Long cache = (Long) _getFromCache("reputationValue");
        if (cache != null) return cache;

        Long obj = getReputationValueObj(mObj);

        _setToCache("reputationValue", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 直播间idgetter
    public Long getRoomId()
    {
        // Example: after setRoomId(9L) the cache holds 9L and this returns it directly. After
        // setRoomId(null), both the cache entry and the key are gone, and the next call goes back
        // to getRoomIdObj.
        if (mObj == null) return null;
        Long cache = (Long) _getFromCache("roomId");
        if (cache != null) return cache;

        Long obj = getRoomIdObj(mObj);

        _setToCache("roomId", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 拉流地址getter
    public String getRtmpPull()
    {
        if (mObj == null) return null;
        String cache = (String) _getFromCache("rtmpPull");
        if (cache != null) return cache;

        String obj = getRtmpPullObj(mObj);

        _setToCache("rtmpPull", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 推流地址getter
    public String getRtmpPush()
    {
        // rtmpPush comes through the cache. The static getRtmpPush(JSONObject) reads the same key
        // without caching.
        if (mObj == null) return null;
        String cache = (String) _getFromCache("rtmpPush");
        if (cache != null) return cache;

        String obj = getRtmpPushObj(mObj);

        _setToCache("rtmpPush", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 分享信息getter
    public BXShareInfo getShareInfo()
    {
        // Returns the cached BXShareInfo when one exists. After setShareInfo that is the very
        // object passed in, not one rebuilt from mObj.
        if (mObj == null) return null;
        BXShareInfo cache = (BXShareInfo) _getFromCache("shareInfo");
        if (cache != null) return cache;

        BXShareInfo obj = getShareInfoObj(mObj);

        _setToCache("shareInfo", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 是否显示公告栏内容getter
    public boolean getShowBulletinBoardContent()
    {
        if (mObj == null) return false;
        Boolean cache = (Boolean) _getFromCache("showBulletinBoardContent");
        if (cache != null) return cache;

        Boolean obj = getShowBulletinBoardContentObj(mObj);

        _setToCache("showBulletinBoardContent", obj);
        if (obj != null) return obj;

        return false;
    }

    
    // 展示时间getter
    public String getShowTime()
    {
        if (mObj == null) return null;
        String cache = (String) _getFromCache("showTime");
        if (cache != null) return cache;

        String obj = getShowTimeObj(mObj);

        _setToCache("showTime", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 是否已报名getter
    public boolean getSignUp()
    {
        // signUp flag through the cache; false when unreadable.
        if (mObj == null) return false;
        Boolean cache = (Boolean) _getFromCache("signUp");
        if (cache != null) return cache;

        Boolean obj = getSignUpObj(mObj);

        _setToCache("signUp", obj);
        if (obj != null) return obj;

        return false;
    }

    
    // 报名人数getter
    public Integer getSignUpNum()
    {
        // signUpNum through the cache as a boxed Integer, so null is possible.
        if (mObj == null) return null;
        Integer cache = (Integer) _getFromCache("signUpNum");
        if (cache != null) return cache;

        Integer obj = getSignUpNumObj(mObj);

        _setToCache("signUpNum", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 报名人数文字显示getter
    public String getSignUpNumStr()
    {
        if (mObj == null) return null;
        String cache = (String) _getFromCache("signUpNumStr");
        if (cache != null) return cache;

        String obj = getSignUpNumStrObj(mObj);

        _setToCache("signUpNumStr", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 开始倒计时时间getter
    public Long getStartCountdown()
    {
        // startCountdown through the cache. The cached Long is returned as stored, with no
        // adjustment for time passing.
        if (mObj == null) return null;
        Long cache = (Long) _getFromCache("startCountdown");
        if (cache != null) return cache;

        Long obj = getStartCountdownObj(mObj);

        _setToCache("startCountdown", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 直播开始时间getter
    public Long getStartTime()
    {
        if (mObj == null) return null;
        Long cache = (Long) _getFromCache("startTime");
        if (cache != null) return cache;

        Long obj = getStartTimeObj(mObj);

        _setToCache("startTime", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 直播间开播时间显示文本getter
    public String getStartTimeStr()
    {
        if (mObj == null) return null;
        String cache = (String) _getFromCache("startTimeStr");
        if (cache != null) return cache;

        String obj = getStartTimeStrObj(mObj);

        _setToCache("startTimeStr", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 直播状态getter
    public Integer getStatus()
    {
        // status through the cache; a cached Integer is returned without looking at mObj.
        if (mObj == null) return null;
        Integer cache = (Integer) _getFromCache("status");
        if (cache != null) return cache;

        Integer obj = getStatusObj(mObj);

        _setToCache("status", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 副标题getter
    public String getSubTitle()
    {
        if (mObj == null) return null;
        String cache = (String) _getFromCache("subTitle");
        if (cache != null) return cache;

        String obj = getSubTitleObj(mObj);

        _setToCache("subTitle", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 讲师介绍getter
    public String getTeacherIntroduce()
    {
        if (mObj == null) return null;
        String cache = (String) _getFromCache("teacherIntroduce");
        if (cache != null) return cache;

        String obj = getTeacherIntroduceObj(mObj);

        _setToCache("teacherIntroduce", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 直播间标题getter
    public String getTitle()
    {
        if (mObj == null) return null;
        String cache = (String) _getFromCache("title");
        if (cache != null) return cache;

        String obj = getTitleObj(mObj);

        _setToCache("title", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 直播类型getter
    public Integer getType()
    {
        // type through the cache, as a boxed Integer.
        if (mObj == null) return null;
        Integer cache = (Integer) _getFromCache("type");
        if (cache != null) return cache;

        Integer obj = getTypeObj(mObj);

        _setToCache("type", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 直播间编号getter
    public String getUuid()
    {
        if (mObj == null) return null;
        String cache = (String) _getFromCache("uuid");
        if (cache != null) return cache;

        String obj = getUuidObj(mObj);

        _setToCache("uuid", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 审核状态getter
    public Integer getVerifyStatus()
    {
        // verifyStatus through the cache; null when unreadable.
        if (mObj == null) return null;
        Integer cache = (Integer) _getFromCache("verifyStatus");
        if (cache != null) return cache;

        Integer obj = getVerifyStatusObj(mObj);

        _setToCache("verifyStatus", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 直播视频持续时间getter
    public Long getVideoDurationTime()
    {
        if (mObj == null) return null;
        Long cache = (Long) _getFromCache("videoDurationTime");
        if (cache != null) return cache;

        Long obj = getVideoDurationTimeObj(mObj);

        _setToCache("videoDurationTime", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 直播间持续时间字符串getter
    public String getVideoDurationTimeStr()
    {
        if (mObj == null) return null;
        String cache = (String) _getFromCache("videoDurationTimeStr");
        if (cache != null) return cache;

        String obj = getVideoDurationTimeStrObj(mObj);

        _setToCache("videoDurationTimeStr", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 视频看点列表getter
    public List<BXVIdeoLiveVideoPoint> getVideoPointList()
    {
        // The list is cached after the first non-null conversion, and the same object is returned
        // on later calls until a setter or a reload clears it.
        if (mObj == null) return null;
        List<BXVIdeoLiveVideoPoint> cache = (List<BXVIdeoLiveVideoPoint>) _getFromCache("videoPointList");
        if (cache != null) return cache;

        List<BXVIdeoLiveVideoPoint> obj = getVideoPointListObj(mObj);

        _setToCache("videoPointList", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 视频地址getter
    public String getVideoUrl()
    {
        if (mObj == null) return null;
        String cache = (String) _getFromCache("videoUrl");
        if (cache != null) return cache;

        String obj = getVideoUrlObj(mObj);

        _setToCache("videoUrl", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 视频完整地址getter
    public String getVideoUrlComplete()
    {
        // Last of the cached getters; same path, reading videoUrlComplete rather than videoUrl.
        if (mObj == null) return null;
        String cache = (String) _getFromCache("videoUrlComplete");
        if (cache != null) return cache;

        String obj = getVideoUrlCompleteObj(mObj);

        _setToCache("videoUrlComplete", obj);
        if (obj != null) return obj;

        return null;
    }

    


    //.................................................................................................................
    // Property: Common methods
    //.................................................................................................................



    public boolean hasChanged()
    {
        // True after any setter, _setField or merge since the last convertFrom with a non-null
        // source. _setJSONObject and direct edits to mObj do not change it.
        return mChanged;
    }

    /**
     * Example: mObj {"title":"A","id":1} merged with {"title":"B"} becomes {"title":"B","id":1}.
     * Keys in json overwrite, keys only in mObj stay, and values are put by reference.
     */
    public boolean merge(JSONObject json, boolean withoutConfusion)
    {
        if (json == null) return false;
        // mChanged is set before the copy starts, so it is true even if the copy later fails.
        mChanged = true;
        try {
            _clearCache();
            if (withoutConfusion) {
                // With clone false, confusionToRawObject returns json itself, so this step renames
                // and copies nothing.
                json = confusionToRawObject(json, false);
            }
            checkAndCreate();
            for (String key : json.keySet())
            {
                mObj.put(key, json.get(key));
            }
            // The observer gets null instead of a field name, since any number of keys may have
            // changed.
            if (mObserver != null) mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            // Only JSONException is caught. When it fires, keys copied before it remain in mObj,
            // and the cache has already been cleared.
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(BaseInterface other)
    {
        if (other == null) return false;
        // Reads the other object's JSON without a clone. For a source of this class, the copied
        // values are the same objects as in its mObj.
        return merge((JSONObject) other._getAsObject(false), false);
    }
    /**
     * Order: mark changed, ensure mObj exists, cache the list as given, write a JSONArray of each
     * item's _getAsObject(false) into mObj, then notify. A null argument removes both the cache
     * entry and the key.
     */
    public void setVideoPointList(List<BXVIdeoLiveVideoPoint> actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("videoPointList", actualCountStrForOldVersionLookBack);
        setVideoPointList(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("videoPointList");
    }


    /**
     * The cache is written before the JSON. The static setter swallows its own exceptions, so the
     * observer is told about uuid whether or not the put succeeded.
     */
    public void setUuid(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("uuid", actualCountStrForOldVersionLookBack);
        setUuid(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("uuid");
    }


    /**
     * A boolean cannot be null, so this always writes the key, storing false rather than removing
     * it, and caches the boxed value.
     */
    public void setIsHost(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isHost", actualCountStrForOldVersionLookBack);
        setIsHost(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("isHost");
    }

    /**
     * rtmpPush null removes the key and the cache entry; otherwise both hold the same String.
     */
    public void setRtmpPush(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("rtmpPush", actualCountStrForOldVersionLookBack);
        setRtmpPush(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("rtmpPush");
    }

    public void setRtmpPull(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("rtmpPull", actualCountStrForOldVersionLookBack);
        setRtmpPull(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("rtmpPull");
    }

    public void setHlsPull(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("hlsPull", actualCountStrForOldVersionLookBack);
        setHlsPull(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("hlsPull");
    }

    /**
     * groupId is cached and written as the same String.
     */
    public void setGroupId(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("groupId", actualCountStrForOldVersionLookBack);
        setGroupId(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("groupId");
    }

    public void setIsFocus(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isFocus", actualCountStrForOldVersionLookBack);
        setIsFocus(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("isFocus");
    }

    /**
     * For realAudienceAmount the cache holds the Long given, while mObj holds Long.valueOf of it,
     * an equal value.
     */
    public void setRealAudienceAmount(Long actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("realAudienceAmount", actualCountStrForOldVersionLookBack);
        setRealAudienceAmount(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("realAudienceAmount");
    }

    public void setRoomId(Long actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("roomId", actualCountStrForOldVersionLookBack);
        setRoomId(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("roomId");
    }

    public void setBulletinBoardContent(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("bulletinBoardContent", actualCountStrForOldVersionLookBack);
        setBulletinBoardContent(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("bulletinBoardContent");
    }

    /**
     * The cache keeps the BXShareInfo object itself while mObj gets its _getAsObject(false) form,
     * so getShareInfo returns the object passed here rather than converting mObj again.
     */
    public void setShareInfo(BXShareInfo actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("shareInfo", actualCountStrForOldVersionLookBack);
        setShareInfo(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("shareInfo");
    }

    /**
     * Primitive argument, so isPushStream is always written as true or false.
     */
    public void setIsPushStream(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isPushStream", actualCountStrForOldVersionLookBack);
        setIsPushStream(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("isPushStream");
    }

    public void setReputationValue(Long actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("reputationValue", actualCountStrForOldVersionLookBack);
        setReputationValue(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("reputationValue");
    }

    public void setVideoDurationTimeStr(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("videoDurationTimeStr", actualCountStrForOldVersionLookBack);
        setVideoDurationTimeStr(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("videoDurationTimeStr");
    }

    public void setIsAlreadySetRemind(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isAlreadySetRemind", actualCountStrForOldVersionLookBack);
        setIsAlreadySetRemind(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("isAlreadySetRemind");
    }

    public void setSubTitle(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("subTitle", actualCountStrForOldVersionLookBack);
        setSubTitle(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("subTitle");
    }

    /**
     * A null status removes the key and the cache entry. Any Integer is stored and cached as
     * given, with no range check.
     */
    public void setStatus(Integer actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("status", actualCountStrForOldVersionLookBack);
        setStatus(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("status");
    }

    /**
     * For id, a null argument clears both the cache entry and the key; otherwise the cache holds
     * the given Long.
     */
    public void setId(Long actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("id", actualCountStrForOldVersionLookBack);
        setId(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("id");
    }

    public void setSignUpNumStr(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("signUpNumStr", actualCountStrForOldVersionLookBack);
        setSignUpNumStr(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("signUpNumStr");
    }

    public void setHostUuid(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("hostUuid", actualCountStrForOldVersionLookBack);
        setHostUuid(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("hostUuid");
    }

    public void setHasTreasureBox(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("hasTreasureBox", actualCountStrForOldVersionLookBack);
        setHasTreasureBox(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("hasTreasureBox");
    }

    public void setIntroduceImg(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("introduceImg", actualCountStrForOldVersionLookBack);
        setIntroduceImg(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("introduceImg");
    }

    /**
     * createTime is set the same way as id. createTimeStr is left as it was and must be set on its
     * own.
     */
    public void setCreateTime(Long actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("createTime", actualCountStrForOldVersionLookBack);
        setCreateTime(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("createTime");
    }

    public void setStartTime(Long actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("startTime", actualCountStrForOldVersionLookBack);
        setStartTime(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("startTime");
    }

    /**
     * currentUserIsMember is always written, since a primitive cannot be null.
     */
    public void setCurrentUserIsMember(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("currentUserIsMember", actualCountStrForOldVersionLookBack);
        setCurrentUserIsMember(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("currentUserIsMember");
    }

    /**
     * For signUpNum the cache holds the given Integer, and signUpNumStr is not recomputed.
     */
    public void setSignUpNum(Integer actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("signUpNum", actualCountStrForOldVersionLookBack);
        setSignUpNum(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("signUpNum");
    }

    public void setHostUserUuid(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("hostUserUuid", actualCountStrForOldVersionLookBack);
        setHostUserUuid(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("hostUserUuid");
    }

    /**
     * The list is cached as the caller's own object, while mObj receives a copy made element by
     * element. Later changes to that list show through getCoursewareImgList but not in the JSON.
     */
    public void setCoursewareImgList(List<String> actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("coursewareImgList", actualCountStrForOldVersionLookBack);
        setCoursewareImgList(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("coursewareImgList");
    }

    public void setHasProduct(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("hasProduct", actualCountStrForOldVersionLookBack);
        setHasProduct(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("hasProduct");
    }

    public void setVideoUrlComplete(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("videoUrlComplete", actualCountStrForOldVersionLookBack);
        setVideoUrlComplete(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("videoUrlComplete");
    }

    /**
     * goodsType is cached and written as given, and null removes both.
     */
    public void setGoodsType(Integer actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("goodsType", actualCountStrForOldVersionLookBack);
        setGoodsType(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("goodsType");
    }

    public void setType(Integer actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("type", actualCountStrForOldVersionLookBack);
        setType(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("type");
    }

    public void setTitle(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("title", actualCountStrForOldVersionLookBack);
        setTitle(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("title");
    }

    public void setHostName(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("hostName", actualCountStrForOldVersionLookBack);
        setHostName(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("hostName");
    }

    /**
     * Sets the String field actualCountStrForOldVersionLookBack. The isOldVersionLookBack flag has
     * its own setter.
     */
    public void setActualCountStrForOldVersionLookBack(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("actualCountStrForOldVersionLookBack", actualCountStrForOldVersionLookBack);
        setActualCountStrForOldVersionLookBack(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("actualCountStrForOldVersionLookBack");
    }

    public void setIsOldVersionLookBack(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isOldVersionLookBack", actualCountStrForOldVersionLookBack);
        setIsOldVersionLookBack(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("isOldVersionLookBack");
    }

    public void setIsTeacher(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isTeacher", actualCountStrForOldVersionLookBack);
        setIsTeacher(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("isTeacher");
    }

    /**
     * signUp is always written as true or false and cached as a Boolean.
     */
    public void setSignUp(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("signUp", actualCountStrForOldVersionLookBack);
        setSignUp(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("signUp");
    }

    public void setIsMember(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isMember", actualCountStrForOldVersionLookBack);
        setIsMember(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("isMember");
    }

    public void setHasCoupon(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("hasCoupon", actualCountStrForOldVersionLookBack);
        setHasCoupon(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("hasCoupon");
    }

    /**
     * videoDurationTime is set as a Long, and videoDurationTimeStr stays as it was.
     */
    public void setVideoDurationTime(Long actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("videoDurationTime", actualCountStrForOldVersionLookBack);
        setVideoDurationTime(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("videoDurationTime");
    }

    public void setCoverImgUrl(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("coverImgUrl", actualCountStrForOldVersionLookBack);
        setCoverImgUrl(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("coverImgUrl");
    }

    public void setVideoUrl(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("videoUrl", actualCountStrForOldVersionLookBack);
        setVideoUrl(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("videoUrl");
    }

    public void setLiveIntroduce(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("liveIntroduce", actualCountStrForOldVersionLookBack);
        setLiveIntroduce(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("liveIntroduce");
    }

    public void setIsCommunityUser(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isCommunityUser", actualCountStrForOldVersionLookBack);
        setIsCommunityUser(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("isCommunityUser");
    }

    public void setStartTimeStr(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("startTimeStr", actualCountStrForOldVersionLookBack);
        setStartTimeStr(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("startTimeStr");
    }

    /**
     * startCountdown is cached and written as the Long given, or cleared for null.
     */
    public void setStartCountdown(Long actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("startCountdown", actualCountStrForOldVersionLookBack);
        setStartCountdown(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("startCountdown");
    }

    public void setVerifyStatus(Integer actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("verifyStatus", actualCountStrForOldVersionLookBack);
        setVerifyStatus(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("verifyStatus");
    }

    public void setHostLogoImg(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("hostLogoImg", actualCountStrForOldVersionLookBack);
        setHostLogoImg(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("hostLogoImg");
    }

    public void setLiveStartTime(Long actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("liveStartTime", actualCountStrForOldVersionLookBack);
        setLiveStartTime(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("liveStartTime");
    }

    public void setPoster(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("poster", actualCountStrForOldVersionLookBack);
        setPoster(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("poster");
    }

    /**
     * showBulletinBoardContent is always written, and it does not clear or change
     * bulletinBoardContent.
     */
    public void setShowBulletinBoardContent(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("showBulletinBoardContent", actualCountStrForOldVersionLookBack);
        setShowBulletinBoardContent(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("showBulletinBoardContent");
    }

    public void setHasExcellentCourse(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("hasExcellentCourse", actualCountStrForOldVersionLookBack);
        setHasExcellentCourse(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("hasExcellentCourse");
    }

    public void setHostJumpUrl(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("hostJumpUrl", actualCountStrForOldVersionLookBack);
        setHostJumpUrl(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("hostJumpUrl");
    }

    public void setJumpUrl(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("jumpUrl", actualCountStrForOldVersionLookBack);
        setJumpUrl(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("jumpUrl");
    }

    /**
     * liveEndTime is cached as given and written as an equal Long, or cleared for null.
     */
    public void setLiveEndTime(Long actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("liveEndTime", actualCountStrForOldVersionLookBack);
        setLiveEndTime(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("liveEndTime");
    }

    public void setHasGift(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("hasGift", actualCountStrForOldVersionLookBack);
        setHasGift(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("hasGift");
    }

    public void setHasExcellentCourseCoupon(boolean actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("hasExcellentCourseCoupon", actualCountStrForOldVersionLookBack);
        setHasExcellentCourseCoupon(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("hasExcellentCourseCoupon");
    }

    public void setTeacherIntroduce(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("teacherIntroduce", actualCountStrForOldVersionLookBack);
        setTeacherIntroduce(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("teacherIntroduce");
    }

    public void setShowTime(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("showTime", actualCountStrForOldVersionLookBack);
        setShowTime(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("showTime");
    }

    public void setCourseware(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("courseware", actualCountStrForOldVersionLookBack);
        setCourseware(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("courseware");
    }

    /**
     * Last of the instance setters: the same sequence of flag, create, cache, write and notify,
     * for createTimeStr.
     */
    public void setCreateTimeStr(String actualCountStrForOldVersionLookBack) {
        mChanged = true;
        checkAndCreate();
        _setToCache("createTimeStr", actualCountStrForOldVersionLookBack);
        setCreateTimeStr(actualCountStrForOldVersionLookBack, mObj);
        if(mObserver != null)
            mObserver.onChanged("createTimeStr");
    }


    /**
     * Names need no mapping in this class, so this returns the argument itself or, with clone, its
     * JSONObject.clone copy; null gives null.
     */
    public JSONObject toConfusionObject(JSONObject actualCountStrForOldVersionLookBack, boolean clone) {
        if(actualCountStrForOldVersionLookBack == null) return null;
        return clone ? (JSONObject) actualCountStrForOldVersionLookBack.clone() : actualCountStrForOldVersionLookBack;
    }

    /**
     * Same text as toString.
     */
    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // A null mObj gives the literal {} without creating an object; otherwise the result is
        // fastjson's own string form of mObj.
        return mObj == null ? "{}" : mObj.toString();
    }

}
