package com.sollevia.bxs.model.videoLive;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.common.BXShareInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Static readers that pull single fields of a live video interaction record straight from its JSON
 * form. Each field has a pair of methods. The ...Obj method does the lookup and conversion, and
 * the method without the suffix wraps it. Boolean fields come back as a primitive boolean, with
 * false standing for an absent or unreadable value. Every other type passes null through
 * unchanged.
 */
public class BXVideoLiveInfoInteractionInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * Returns exactly what getRtmpPushObj returns. The null branch changes nothing here, unlike in
     * the boolean getters, where null becomes false.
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
     * Reads the "rtmpPush" key. Returns null when the object is null, when the key is absent, or
     * when conversion fails. A failure is printed to stderr and never thrown, so a caller cannot
     * tell a malformed value from a missing one.
     */
    public static String getRtmpPushObj(JSONObject object){
        String rtmpPush = null;
        try{
            // The null guard must stay ahead of get(). With it, a null object takes the same path
            // as a missing key instead of throwing a NullPointerException.
            Object rtmpPushObject = object == null ? null : object.get("rtmpPush");
            // The cast sits inside the try. A converter result of the wrong type therefore also
            // ends in null, rather than a ClassCastException reaching the caller.
            rtmpPush = (String) ConvertUtils.jsonObjectToObject(rtmpPushObject, String.class, null, 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return rtmpPush;
    }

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
     * Primitive boolean. A missing key, a null object and a conversion failure all read as false.
     * Use getShowBulletinBoardContentObj when absence has to be told apart from an explicit false.
     */
    public static boolean getShowBulletinBoardContent(JSONObject object){
        Boolean showBulletinBoardContentObj = BXVideoLiveInfoInteractionInfo.getShowBulletinBoardContentObj(object);
        if (showBulletinBoardContentObj != null){
            return showBulletinBoardContentObj;
        } else {
            return false;
        }
    }

    /**
     * Returns null, not false, for the same cases. The unboxing to a primitive happens only in
     * getShowBulletinBoardContent.
     */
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
     * Same false default as the other boolean getters. A missing "signUp" and "signUp": false look
     * identical through this method.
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
     * The Integer result may be null. Unboxing it to int without a check throws a
     * NullPointerException when "signUpNum" is absent or unreadable.
     */
    public static Integer getSignUpNum(JSONObject object){
        Integer signUpNumObj = BXVideoLiveInfoInteractionInfo.getSignUpNumObj(object);
        if (signUpNumObj != null){
            return signUpNumObj;
        } else {
            return null;
        }
    }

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

    /**
     * "signUpNumStr" is its own JSON key, read independently of "signUpNum". Nothing here keeps
     * the number and its text form consistent.
     */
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
     * The Long result may be null. Assigning it to a long without a check throws when
     * "startCountdown" is missing.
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

    /**
     * "startTimeStr" is read separately from "startTime". Neither getter derives one value from
     * the other.
     */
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

    public static Integer getType(JSONObject object){
        Integer typeObj = BXVideoLiveInfoInteractionInfo.getTypeObj(object);
        if (typeObj != null){
            return typeObj;
        } else {
            return null;
        }
    }

    /**
     * The JSON key is the string literal "type". Renaming this method leaves the wire key as it
     * is.
     */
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

    /**
     * "videoDurationTimeStr" is read separately from "videoDurationTime", with no consistency
     * check between the two.
     */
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
     * Returns the converted list, or null in every case where getVideoPointListObj yields null.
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
     * The third argument here is not null, unlike in the scalar getters. It carries the generic
     * type looked up for "videoPointList", so the converter is given the element type and not just
     * List.
     */
    public static List<BXVIdeoLiveVideoPoint> getVideoPointListObj(JSONObject object){
        List<BXVIdeoLiveVideoPoint> videoPointList = null;
        try{
            Object videoPointListObject = object == null ? null : object.get("videoPointList");
            // Only List is checked at runtime, because generic element types are erased. An
            // element of another type would show up only when the caller reads it as a
            // BXVIdeoLiveVideoPoint.
            videoPointList = (List<BXVIdeoLiveVideoPoint>) ConvertUtils.jsonObjectToObject(videoPointListObject, List.class, _getGenricFieldTypeStatic("videoPointList"), 0, false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return videoPointList;
    }

    public static String getVideoUrl(JSONObject object){
        String videoUrlObj = BXVideoLiveInfoInteractionInfo.getVideoUrlObj(object);
        if (videoUrlObj != null){
            return videoUrlObj;
        } else {
            return null;
        }
    }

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
            // "videoUrlComplete" and "videoUrl" are separate keys. Each getter reads only its own
            // key and falls back to nothing else.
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
        // Passes null through unchanged, so the Integer may still be null for the caller to
        // handle.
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
        Boolean hasExcellentCourseCoupon = null;
        // Same false default as hasCouponFrom. A missing flag and a false flag cannot be told
        // apart here.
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
        Boolean hasGift = null;
        // A null argument, a missing key and an unreadable value all give false.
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
        String hlsPull = null;
        // String fields keep null as null. Only the boolean ...From methods substitute a default.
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
        Long id = null;
        // The Long id may be null for a null argument or a missing key. Unboxing it to long
        // without a check throws.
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
        Boolean isAlreadySetRemind = null;
        // Reads through getIsAlreadySetRemindObj. Absent or unreadable values become false.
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
        Boolean isOldVersionLookBack = null;
        // Same rule as the other boolean ...From methods: false unless the record holds an
        // explicit true.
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
        Long liveEndTime = null;
        // liveEndTime and liveStartTime are read independently. Nothing here checks that the end
        // follows the start, and either one may be null.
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
        // The Long may be null. Callers computing a span from liveStartTimeFrom and
        // liveEndTimeFrom must check both before unboxing.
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
        String poster = null;
        poster = object == null ? null : BXVideoLiveInfoInteractionInfo.getPosterObj(object._getRpcJSONObject());
        if (poster != null) {
            return poster;
        } else {
            return null;
        }
    }

}
