package com.sollevia.bxs.model.planbook;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.earnmoney.BXVerifiedInfo;
import com.sollevia.bxs.model.sales.BXUserAccount;
import com.sollevia.bxs.model.user.BXSalesResume;

import java.io.Serializable;
import java.util.List;

// Getters read a field from the JSON object once and keep it in the cache;
// setters store the value in the cache, write it to the JSON object and notify the observer.
public class BXSalesUser implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
    protected boolean mChanged;
    protected JSONObject mObj;
    protected RpcObjectObserver mObserver;
    
    public String getJobNum()
    {
        if (mObj == null)
        {
            return null;
        }
        // A null from the cache counts as a miss. So a field that is absent from mObj, or that
        // getJobNumObj returns as null, is parsed again on every call instead of being remembered.
        // The same holds for every getter below.
        String ret = (String) _getFromCache("jobNum");
        if (ret != null)
        {
            return ret;
        }
        ret = getJobNumObj(mObj);
        _setToCache("jobNum", ret);
        return ret;
    }
    
    public String getJobStartTime()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("jobStartTime");
        if (ret != null)
        {
            return ret;
        }
        ret = getJobStartTimeObj(mObj);
        _setToCache("jobStartTime", ret);
        return ret;
    }
    
    public BXLiabilityInsurance getLiabilityInsurance()
    {
        if (mObj == null)
        {
            return null;
        }
        BXLiabilityInsurance ret = (BXLiabilityInsurance) _getFromCache("liabilityInsurance");
        if (ret != null)
        {
            return ret;
        }
        ret = getLiabilityInsuranceObj(mObj);
        _setToCache("liabilityInsurance", ret);
        return ret;
    }
    
    public String getLogoImg()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("logoImg");
        if (ret != null)
        {
            return ret;
        }
        ret = getLogoImgObj(mObj);
        _setToCache("logoImg", ret);
        return ret;
    }
    
    public String getMallIcon()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("mallIcon");
        if (ret != null)
        {
            return ret;
        }
        ret = getMallIconObj(mObj);
        _setToCache("mallIcon", ret);
        return ret;
    }
    
    /**
     * Both a null mObj and a missing field come back as false, the same as a stored false. Callers
     * cannot tell "unset" from "false" through this getter.
     */
    public boolean getMallShow()
    {
        if (mObj == null)
        {
            return false;
        }
        Boolean ret = (Boolean) _getFromCache("mallShow");
        if (ret != null)
        {
            return ret;
        }
        // The cache receives the boxed result, which may be null. Only the return value maps null
        // to false, so a later call reads mObj again.
        ret = getMallShowObj(mObj);
        _setToCache("mallShow", ret);
        return ret != null ? ret : false;
    }
    
    public BXMemberInfo getMemberInfo()
    {
        if (mObj == null)
        {
            return null;
        }
        BXMemberInfo ret = (BXMemberInfo) _getFromCache("memberInfo");
        if (ret != null)
        {
            return ret;
        }
        ret = getMemberInfoObj(mObj);
        _setToCache("memberInfo", ret);
        return ret;
    }
    
    public BXMemberMedalInfo getMemberMedalInfo()
    {
        if (mObj == null)
        {
            return null;
        }
        BXMemberMedalInfo ret = (BXMemberMedalInfo) _getFromCache("memberMedalInfo");
        if (ret != null)
        {
            return ret;
        }
        ret = getMemberMedalInfoObj(mObj);
        _setToCache("memberMedalInfo", ret);
        return ret;
    }
    
    /**
     * The cast is unchecked. Element types are not verified here, so a list of another element
     * type stored under "mienList" only fails when an element is read.
     */
    @SuppressWarnings("unchecked")
    public List<String> getMienList()
    {
        if (mObj == null)
        {
            return null;
        }
        List<String> ret = (List<String>) _getFromCache("mienList");
        if (ret != null)
        {
            return ret;
        }
        ret = getMienListObj(mObj);
        _setToCache("mienList", ret);
        return ret;
    }
    
    public String getMobile()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("mobile");
        if (ret != null)
        {
            return ret;
        }
        ret = getMobileObj(mObj);
        _setToCache("mobile", ret);
        return ret;
    }
    
    public String getName()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("name");
        if (ret != null)
        {
            return ret;
        }
        ret = getNameObj(mObj);
        _setToCache("name", ret);
        return ret;
    }
    
    public String getNickname()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("nickname");
        if (ret != null)
        {
            return ret;
        }
        ret = getNicknameObj(mObj);
        _setToCache("nickname", ret);
        return ret;
    }
    
    /**
     * This returns 0 when mObj is null or the field is absent, so 0 cannot be told apart from a
     * missing value.
     */
    public int getPersonnelType()
    {
        if (mObj == null)
        {
            return 0;
        }
        Integer ret = (Integer) _getFromCache("personnelType");
        if (ret != null)
        {
            return ret;
        }
        ret = getPersonnelTypeObj(mObj);
        _setToCache("personnelType", ret);
        return ret != null ? ret : 0;
    }
    
    @SuppressWarnings("unchecked")
    public List<BXPlanbookResult> getPlanbookList()
    {
        if (mObj == null)
        {
            return null;
        }
        List<BXPlanbookResult> ret = (List<BXPlanbookResult>) _getFromCache("planbookList");
        if (ret != null)
        {
            return ret;
        }
        ret = getPlanbookListObj(mObj);
        _setToCache("planbookList", ret);
        return ret;
    }
    
    /**
     * This returns 0L for a null mObj or an absent field. For example, an empty model reports 0
     * planbooks made.
     */
    public long getPlanbookMakeTimes()
    {
        if (mObj == null)
        {
            return 0L;
        }
        Long ret = (Long) _getFromCache("planbookMakeTimes");
        if (ret != null)
        {
            return ret;
        }
        ret = getPlanbookMakeTimesObj(mObj);
        _setToCache("planbookMakeTimes", ret);
        return ret != null ? ret : 0L;
    }
    
    public String getPointsMallJumpUrl()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("pointsMallJumpUrl");
        if (ret != null)
        {
            return ret;
        }
        ret = getPointsMallJumpUrlObj(mObj);
        _setToCache("pointsMallJumpUrl", ret);
        return ret;
    }
    
    public String getPosition()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("position");
        if (ret != null)
        {
            return ret;
        }
        ret = getPositionObj(mObj);
        _setToCache("position", ret);
        return ret;
    }
    
    /**
     * This is boxed, unlike getPersonnelType, so an absent value stays null here rather than
     * turning into 0.
     */
    public Integer getPositionType()
    {
        if (mObj == null)
        {
            return null;
        }
        Integer ret = (Integer) _getFromCache("positionType");
        if (ret != null)
        {
            return ret;
        }
        ret = getPositionTypeObj(mObj);
        _setToCache("positionType", ret);
        return ret;
    }
    
    public Long getProvince()
    {
        if (mObj == null)
        {
            return null;
        }
        Long ret = (Long) _getFromCache("province");
        if (ret != null)
        {
            return ret;
        }
        ret = getProvinceObj(mObj);
        _setToCache("province", ret);
        return ret;
    }
    
    public String getQrcode()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("qrcode");
        if (ret != null)
        {
            return ret;
        }
        ret = getQrcodeObj(mObj);
        _setToCache("qrcode", ret);
        return ret;
    }
    
    /**
     * A null mObj, an absent field and a stored false all yield false.
     */
    public boolean getQualificationSuccess()
    {
        if (mObj == null)
        {
            return false;
        }
        Boolean ret = (Boolean) _getFromCache("qualificationSuccess");
        if (ret != null)
        {
            return ret;
        }
        ret = getQualificationSuccessObj(mObj);
        _setToCache("qualificationSuccess", ret);
        return ret != null ? ret : false;
    }
    
    public String getReRegistrationToken()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("reRegistrationToken");
        if (ret != null)
        {
            return ret;
        }
        ret = getReRegistrationTokenObj(mObj);
        _setToCache("reRegistrationToken", ret);
        return ret;
    }
    
    public String getRealName()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("realName");
        if (ret != null)
        {
            return ret;
        }
        ret = getRealNameObj(mObj);
        _setToCache("realName", ret);
        return ret;
    }
    
    public String getRegId()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("regId");
        if (ret != null)
        {
            return ret;
        }
        ret = getRegIdObj(mObj);
        _setToCache("regId", ret);
        return ret;
    }
    
    public String getRejectInfo()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("rejectInfo");
        if (ret != null)
        {
            return ret;
        }
        ret = getRejectInfoObj(mObj);
        _setToCache("rejectInfo", ret);
        return ret;
    }
    
    @SuppressWarnings("unchecked")
    public List<BXSalesResume> getResumeList()
    {
        if (mObj == null)
        {
            return null;
        }
        List<BXSalesResume> ret = (List<BXSalesResume>) _getFromCache("resumeList");
        if (ret != null)
        {
            return ret;
        }
        ret = getResumeListObj(mObj);
        _setToCache("resumeList", ret);
        return ret;
    }
    
    public Integer getSeniority()
    {
        if (mObj == null)
        {
            return null;
        }
        Integer ret = (Integer) _getFromCache("seniority");
        if (ret != null)
        {
            return ret;
        }
        ret = getSeniorityObj(mObj);
        _setToCache("seniority", ret);
        return ret;
    }
    
    public Integer getSex()
    {
        if (mObj == null)
        {
            return null;
        }
        Integer ret = (Integer) _getFromCache("sex");
        if (ret != null)
        {
            return ret;
        }
        ret = getSexObj(mObj);
        _setToCache("sex", ret);
        return ret;
    }
    
    public String getShareIcon()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("shareIcon");
        if (ret != null)
        {
            return ret;
        }
        ret = getShareIconObj(mObj);
        _setToCache("shareIcon", ret);
        return ret;
    }
    
    public Integer getShareIconController()
    {
        if (mObj == null)
        {
            return null;
        }
        Integer ret = (Integer) _getFromCache("shareIconController");
        if (ret != null)
        {
            return ret;
        }
        ret = getShareIconControllerObj(mObj);
        _setToCache("shareIconController", ret);
        return ret;
    }
    
    @SuppressWarnings("unchecked")
    public List<BXSalesUserTagInfo> getTagList()
    {
        if (mObj == null)
        {
            return null;
        }
        List<BXSalesUserTagInfo> ret = (List<BXSalesUserTagInfo>) _getFromCache("tagList");
        if (ret != null)
        {
            return ret;
        }
        ret = getTagListObj(mObj);
        _setToCache("tagList", ret);
        return ret;
    }
    
    public String getToken()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("token");
        if (ret != null)
        {
            return ret;
        }
        ret = getTokenObj(mObj);
        _setToCache("token", ret);
        return ret;
    }
    
    public Long getTotalPoint()
    {
        if (mObj == null)
        {
            return null;
        }
        Long ret = (Long) _getFromCache("totalPoint");
        if (ret != null)
        {
            return ret;
        }
        ret = getTotalPointObj(mObj);
        _setToCache("totalPoint", ret);
        return ret;
    }
    
    public String getTotalPointStr()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("totalPointStr");
        if (ret != null)
        {
            return ret;
        }
        ret = getTotalPointStrObj(mObj);
        _setToCache("totalPointStr", ret);
        return ret;
    }
    
    public String getUserAgent()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("userAgent");
        if (ret != null)
        {
            return ret;
        }
        ret = getUserAgentObj(mObj);
        _setToCache("userAgent", ret);
        return ret;
    }
    
    public Long getUserId()
    {
        if (mObj == null)
        {
            return null;
        }
        Long ret = (Long) _getFromCache("userId");
        if (ret != null)
        {
            return ret;
        }
        ret = getUserIdObj(mObj);
        _setToCache("userId", ret);
        return ret;
    }
    
    public String getUserNo()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("userNo");
        if (ret != null)
        {
            return ret;
        }
        ret = getUserNoObj(mObj);
        _setToCache("userNo", ret);
        return ret;
    }
    
    public String getUserRole()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("userRole");
        if (ret != null)
        {
            return ret;
        }
        ret = getUserRoleObj(mObj);
        _setToCache("userRole", ret);
        return ret;
    }
    
    /**
     * This returns 0 for a null mObj or an absent field.
     */
    public int getUserType()
    {
        if (mObj == null)
        {
            return 0;
        }
        Integer ret = (Integer) _getFromCache("userType");
        if (ret != null)
        {
            return ret;
        }
        ret = getUserTypeObj(mObj);
        _setToCache("userType", ret);
        return ret != null ? ret : 0;
    }
    
    public String getUserTypeUrl()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("userTypeUrl");
        if (ret != null)
        {
            return ret;
        }
        ret = getUserTypeUrlObj(mObj);
        _setToCache("userTypeUrl", ret);
        return ret;
    }
    
    public String getUuid()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("uuid");
        if (ret != null)
        {
            return ret;
        }
        ret = getUuidObj(mObj);
        _setToCache("uuid", ret);
        return ret;
    }
    
    public BXVerifiedInfo getVerifiedInfo()
    {
        if (mObj == null)
        {
            return null;
        }
        BXVerifiedInfo ret = (BXVerifiedInfo) _getFromCache("verifiedInfo");
        if (ret != null)
        {
            return ret;
        }
        ret = getVerifiedInfoObj(mObj);
        _setToCache("verifiedInfo", ret);
        return ret;
    }
    
    public String getWorkNumber()
    {
        if (mObj == null)
        {
            return null;
        }
        String ret = (String) _getFromCache("workNumber");
        if (ret != null)
        {
            return ret;
        }
        ret = getWorkNumberObj(mObj);
        _setToCache("workNumber", ret);
        return ret;
    }
    
    /**
     * merge and every setter set this flag. Nothing in this class clears it.
     */
    public boolean hasChanged()
    {
        return mChanged;
    }
    
    /**
     * This copies the top-level keys of obj into mObj. When confusion is true, obj is first
     * converted with confusionToRawObject. It returns true on success, and false for null input or
     * a JSONException.
     */
    public boolean merge(JSONObject obj, boolean confusion)
    {
        // A null obj returns before the flag is touched, so an ignored merge does not mark the
        // model as changed.
        if (obj == null) return false;
        // The flag is set before the try block. It therefore stays true even when a JSONException
        // makes this merge return false.
        mChanged = true;
        try
        {
            // The cache is cleared first so that getters re-read merged values instead of
            // returning ones cached before the merge. The clearing also happens when the merge
            // later fails.
            _clearCache();
            if (confusion)
            {
                // The conversion happens before any key is copied, so mObj only receives keys from
                // the converted object.
                obj = confusionToRawObject(obj, false);
            }
            // This runs before the put loop because the loop writes into mObj.
            checkAndCreate();
            // This is a shallow merge. Keys in obj overwrite those in mObj, and keys found only in
            // mObj are kept. A nested object is replaced whole, not merged.
            for (String key : obj.keySet())
            {
                mObj.put(key, obj.get(key));
            }
            if (mObserver != null)
            {
                // The argument is null, unlike the setters, which pass the changed field's key.
                // The observer is told the whole object may have changed. It is only reached if
                // every put succeeded.
                mObserver.onChanged(null);
            }
            return true;
        }
        catch (JSONException e)
        {
            // The error is only printed. Keys put before the failure stay in mObj, the cache is
            // already cleared, the flag stays true and the observer is not notified.
            e.printStackTrace();
            return false;
        }
    }
    
    @Override
    public boolean merge(BaseInterface obj)
    {
        if (obj  == null) return false;
        // The confusion flag is always false on this path. The cast throws ClassCastException if
        // _getAsObject returns anything other than a JSONObject. If it returns null, the other
        // merge returns false.
        return merge((JSONObject) obj._getAsObject(false), false);
    }
    
    /**
     * Every setter keeps the same order: set the flag, call checkAndCreate, write the cache, write
     * mObj, then notify. When the observer runs, the cache and mObj already hold the new value.
     */
    public void setAccountInfo(BXUserAccount info)
    {
        mChanged = true;
        checkAndCreate();
        // The cache key is the same string later passed to onChanged. If they were changed
        // separately, a getter would read a different key from the one the observer is told about.
        _setToCache("accountInfo", info);
        // Passing null is allowed. The cache then holds null, which getters treat as a miss, so
        // the next read goes to mObj.
        setAccountInfo(info, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged("accountInfo");
        }
    }
    
    public void setAddress(String address)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("address", address);
        setAddress(address, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged("address");
        }
    }
    
    /**
     * The primitive is boxed when cached. A getter for this key must cast to Boolean, not to
     * another wrapper type, or it throws ClassCastException.
     */
    public void setAlipayBindStatus(boolean alipayBindStatus)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("alipayBindStatus", alipayBindStatus);
        setAlipayBindStatus(alipayBindStatus, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged("alipayBindStatus");
        }
    }
    
    public void setAlipayInfo(BXAlipayInfo info)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("alipayInfo", info);
        setAlipayInfo(info, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged("alipayInfo");
        }
    }
    
    /**
     * The parameter img is stored under "bgImg" and written through setBgImg(img, mObj). A null
     * Integer is passed along unchanged.
     */
    public void setBgImg(Integer img)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("bgImg", img);
        setBgImg(img, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged("bgImg");
        }
    }
    
    public void setBgImgUrl(String bgImgUrl)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("bgImgUrl", bgImgUrl);
        setBgImgUrl(bgImgUrl, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged("bgImgUrl");
        }
    }
    
    public void setBirthInfo(String birthInfo)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("birthInfo", birthInfo);
        setBirthInfo(birthInfo, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged("birthInfo");
        }
    }
    
    public void setCancelled(boolean cancelled)
    {
        mChanged = true;
        checkAndCreate();
        // The value is boxed to Boolean in the cache. The write to mObj uses the primitive
        // overload setCancelled(boolean, JSONObject).
        _setToCache("cancelled", cancelled);
        setCancelled(cancelled, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged("cancelled");
        }
    }
    
    public void setCancelledDesc(String desc)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("cancelledDesc", desc);
        setCancelledDesc(desc, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged("cancelledDesc");
        }
    }
    
    public void setCareerTypeName(String typeName)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("careerTypeName", typeName);
        setCareerTypeName(typeName, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged("careerTypeName");
        }
    }
    
    public void setCertiImg(String certiImg)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("certiImg", certiImg);
        setCertiImg(certiImg, mObj);
        if (mObserver != null)
        {
            mObserver.onChanged("certiImg");
        }
    }
    
}
