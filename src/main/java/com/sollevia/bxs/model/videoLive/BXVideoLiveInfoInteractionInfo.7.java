package com.sollevia.bxs.model.videoLive;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.common.BXShareInfo;

import java.io.Serializable;
import java.util.List;

// Live info model backed by a raw JSON object; each getter reads its value through a static helper
// and caches it until the next merge.
public class BXVideoLiveInfoInteractionInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
    /**
     * Becomes true on any merge call with a non-null input, whether or not the merge succeeds.
     */
    protected boolean mChanged;
    /**
     * Raw key/value data behind every getter. It stays null until a merge creates it, and every
     * getter checks it first.
     */
    protected JSONObject mObj;
    /**
     * Optional. It is notified only after a successful merge, and a null observer is skipped.
     */
    protected RpcObjectObserver mObserver;

    

    //.................................................................................................................
    // Property: Getters
    //.................................................................................................................

    

    // 获取拉流地址getter
    public String getHlsPull()
    {
        // Every getter follows this pattern. A null mObj means no data has been merged yet, so the
        // getter returns null. A null from the cache counts as a miss, so a key absent from the
        // data is read again from mObj on every call. The key string passed to _getFromCache and
        // _setToCache must match, or the cache is never hit.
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
        if (mObj == null) return null;
        // The cast requires this key to have been cached as a Long. Caching it under another
        // numeric type would throw ClassCastException here rather than in the helper.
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
        // Boolean getters return a primitive, so an empty model, a missing key and a stored false
        // all read as false. Callers cannot tell an unset flag from false.
        if (mObj == null) return false;
        Boolean cache = (Boolean) _getFromCache("isAlreadySetRemind");
        // The cached value is unboxed here. The cast only holds if this key was always cached as a
        // Boolean.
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

        // Read from the "rtmpPull" key, independent of getHlsPull, which reads "hlsPull". The two
        // are cached separately.
        String obj = getRtmpPullObj(mObj);

        _setToCache("rtmpPull", obj);
        if (obj != null) return obj;

        return null;
    }

    
    // 推流地址getter
    public String getRtmpPush()
    {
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
        if (mObj == null) return null;
        BXShareInfo cache = (BXShareInfo) _getFromCache("shareInfo");
        if (cache != null) return cache;

        // The same cached instance is returned on every call until the next merge clears the
        // cache, so changes made to it are seen by later callers.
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
        if (mObj == null) return null;
        // Unlike the other counts here, this one is an Integer. The cached object must therefore
        // be an Integer, not a Long.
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
        // Cached under its own key, separate from liveStartTime. The two getters can return
        // different values when the data holds both keys.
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
        if (mObj == null) return null;
        // Unchecked cast: the element type is not verified, so a wrongly typed element only fails
        // when it is used. The cached list is the same instance each time, so changes a caller
        // makes to it show through later calls until the next merge.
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
        return mChanged;
    }

    /**
     * Merges json into the backing object one key at a time. Keys in json overwrite existing
     * values, and keys not in json are left as they were. Values are stored as the same
     * references, not copied. Returns false only for a null input or a JSONException.
     */
    public boolean merge(JSONObject json, boolean withoutConfusion)
    {
        if (json == null) return false;
        // Set before the try, so hasChanged() reports true even when this call then fails and
        // returns false. Nothing shown ever resets it.
        mChanged = true;
        try {
            // Cleared before any key is written, so no getter keeps returning a value that this
            // merge replaces. If a JSONException is thrown later, the cache stays cleared and
            // getters re-read whatever keys were already copied.
            _clearCache();
            // The conversion runs only when withoutConfusion is true. Its result replaces json for
            // the rest of the merge.
            if (withoutConfusion) {
                json = confusionToRawObject(json, false);
            }
            // Must run before the loop, because the loop writes into mObj, which may still be null
            // on a fresh instance.
            checkAndCreate();
            for (String key : json.keySet())
            {
                mObj.put(key, json.get(key));
            }
            // Listeners hear about a merge only when it finishes without an exception, and they
            // receive null rather than the merged keys.
            if (mObserver != null) mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            // The failure is only printed and reported through the return value. Keys copied
            // before the exception stay in mObj.
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(BaseInterface other)
    {
        if (other == null) return false;
        // Calls with withoutConfusion false, so the other model's object is merged without going
        // through confusionToRawObject. The other model's _getAsObject(false) must return a
        // JSONObject, or the cast throws ClassCastException.
        return merge((JSONObject) other._getAsObject(false), false);
    }
}
