package com.sollevia.bxs.model.videoLive;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.common.BXShareInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Model that reads and writes its fields through JSON. Each field is listed by name in the static
 * maps below, and the static getters read those same keys from a JSONObject.
 */
public class BXVideoLiveInfoInteractionInfo
        implements Cloneable, BaseInterface, RpcConvertInterface, Serializable
{

    private static HashMap<String,String> mFieldToConfusionMap;
    private static HashMap<String,String> mConfusionToFieldMap;
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String,Class<?>> mFieldTypeMap;

    // Builds the field-name and field-type lookup maps once.
    private static void checkAndInitial()
    {
        // Filling happens under the class lock, so two threads that both find the maps null cannot
        // fill them at the same time.
        synchronized (BXVideoLiveInfoInteractionInfo.class)
        {
            // The guard tests mFieldTypeMap, so only the first caller fills the maps and later
            // calls return at once. mFieldTypeMap must therefore be assigned nowhere but here, or
            // the other maps could stay null.
            if (mFieldTypeMap != null) return;
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String,Class<?>>();
            mFieldToConfusionMap = new HashMap<String,String>();
            mConfusionToFieldMap = new HashMap<String,String>();
            // Every field maps to its own name in both directions. A new field needs an entry in
            // both name maps and in mFieldTypeMap, under the same key the matching getter reads.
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
            // This is the reverse of the map above, and it must hold the same pairs.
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
            // Flag fields are registered as primitive boolean.class, while numbers use the boxed
            // Long or Integer. The numbers can therefore be absent, but the flags always have a
            // value.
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
            // List fields carry their element type here. coursewareImgList holds Strings and
            // videoPointList holds BXVIdeoLiveVideoPoint.
            mGenricFieldTypeMap.put("coursewareImgList", new Class[]{String.class});
            mGenricFieldTypeMap.put("videoPointList", new Class[]{BXVIdeoLiveVideoPoint.class});

        }
    }

    public static String getActualCountStrForOldVersionLookBack(JSONObject object)
    {
        String obj = BXVideoLiveInfoInteractionInfo.getActualCountStrForOldVersionLookBackObj(object);
        // Both branches yield obj, so this wrapper returns exactly what the Obj variant returns,
        // including null.
        return obj != null ? obj : null;
    }

    /**
     * Reads one key from the JSON. A null object passes null to the converter instead of failing.
     * Any conversion error is printed and turned into a null result, so callers cannot tell a
     * missing key from a bad value.
     */
    public static String getActualCountStrForOldVersionLookBackObj(JSONObject object)
    {
        try
        {
            // No generic types are passed for a plain String field. The trailing arguments are the
            // same in every scalar getter in this class.
            return (String) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("actualCountStrForOldVersionLookBack"),String.class,null,0,false);
        }
        catch(Exception e)
        {
            // The exception is only printed, not rethrown. Execution falls through to the null
            // return below.
            e.printStackTrace();
        }
        return null;
    }

    public static String getBulletinBoardContent(JSONObject object)
    {
        String obj = BXVideoLiveInfoInteractionInfo.getBulletinBoardContentObj(object);
        return obj != null ? obj : null;
    }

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

    public static String getCourseware(JSONObject object)
    {
        String obj = BXVideoLiveInfoInteractionInfo.getCoursewareObj(object);
        return obj != null ? obj : null;
    }

    /**
     * Returns null when the key is missing, when the value cannot be converted, or when object is
     * null. It never returns an empty list in place of a missing value.
     */
    public static List<String> getCoursewareImgList(JSONObject object)
    {
        List<String> obj = BXVideoLiveInfoInteractionInfo.getCoursewareImgListObj(object);
        return obj != null ? obj : null;
    }

    public static List<String> getCoursewareImgListObj(JSONObject object)
    {
        try
        {
            // The element type comes from the generic type map, so the list is converted as a list
            // of Strings. The cast is unchecked, and a wrong registration would only show up when
            // elements are read.
            return (List<String>) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("coursewareImgList"),List.class,BXVideoLiveInfoInteractionInfo._getGenricFieldTypeStatic("coursewareImgList"),0,false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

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

    public static List<String> coursewareImgListFrom(RpcConvertInterface ro)
    {
        List<String> obj = ro == null ? null : BXVideoLiveInfoInteractionInfo.getCoursewareImgListObj(ro._getRpcJSONObject());
        return obj != null ? obj : null;
    }

    public static String coverImgUrlFrom(RpcConvertInterface ro)
    {
        String obj = ro == null ? null : BXVideoLiveInfoInteractionInfo.getCoverImgUrlObj(ro._getRpcJSONObject());
        return obj != null ? obj : null;
    }

    /**
     * Takes the default false for ignoreRequireCheck.
     */
    public static BXVideoLiveInfoInteractionInfo createFrom(JSONObject jo , boolean ignoreException)
    {
        return BXVideoLiveInfoInteractionInfo.createFrom((Object)jo,ignoreException,false);
    }

    public static BXVideoLiveInfoInteractionInfo createFrom(JSONObject jo , boolean ignoreException, boolean ignoreRequireCheck)
    {
        // The cast to Object is what selects the three-argument Object overload; without it this
        // call would resolve to this same method and recurse until the stack overflows. The same
        // holds for every createFrom overload here.
        return BXVideoLiveInfoInteractionInfo.createFrom((Object)jo,ignoreException,ignoreRequireCheck);
    }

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
        return BXVideoLiveInfoInteractionInfo.createFrom((Object)cm,ignoreException,ignoreRequireCheck);
    }

    /**
     * All createFrom overloads end here, passing false for any flag they do not take. For example,
     * createFrom(jsonStr) means createFrom(jsonStr, false, false).
     */
    public static BXVideoLiveInfoInteractionInfo createFrom(Object o, boolean ignoreException, boolean ignoreRequireCheck)
    {
        BXVideoLiveInfoInteractionInfo vo = new BXVideoLiveInfoInteractionInfo();
        // Each call builds a fresh instance. If convertFrom reports failure, that instance is
        // dropped and the caller gets null instead of a half-filled object.
        if(vo.convertFrom(o,ignoreException,ignoreRequireCheck)) return vo;
        return null;
    }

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
        return BXVideoLiveInfoInteractionInfo.createFrom((Object)jsonStr,ignoreException,ignoreRequireCheck);
    }

    public static Long createTimeFrom(RpcConvertInterface ro)
    {
        Long obj = ro == null ? null : BXVideoLiveInfoInteractionInfo.getCreateTimeObj(ro._getRpcJSONObject());
        return obj != null ? obj : null;
    }

    public static String createTimeStrFrom(RpcConvertInterface ro)
    {
        String obj = ro == null ? null : BXVideoLiveInfoInteractionInfo.getCreateTimeStrObj(ro._getRpcJSONObject());
        return obj != null ? obj : null;
    }

    /**
     * Unlike the other From helpers, this one returns a primitive, so it cannot pass null through.
     */
    public static boolean currentUserIsMemberFrom(RpcConvertInterface ro)
    {
        Boolean obj = ro == null ? null : BXVideoLiveInfoInteractionInfo.getCurrentUserIsMemberObj(ro._getRpcJSONObject());
        // A missing RpcConvertInterface, a missing key, or a failed conversion all come out as false here.
        // The caller cannot tell them apart from a stored false.
        return obj != null ? obj : false;
    }

}
