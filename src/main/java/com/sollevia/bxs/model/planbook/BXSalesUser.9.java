package com.sollevia.bxs.model.planbook;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.earnmoney.BXVerifiedInfo;
import com.sollevia.bxs.model.user.BXSalesResume;

import java.io.Serializable;
import java.util.List;

/*
 * Each setter records a change, makes sure the backing JSON object exists, stores the value
 * in the cache, writes it into the JSON object and tells the observer.
 */
public class BXSalesUser implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Backing JSON store that every setter writes into after checkAndCreate. toString reads it and
     * falls back to "{}" while it is still null.
     */
    protected JSONObject mObj;
    /**
     * Every setter sets this to true without comparing with the old value. Writing the same value
     * again still counts as a change and still fires the observer.
     */
    protected boolean mChanged;
    /**
     * Optional listener. When it is null, setters still update the cache and the JSON object but
     * notify no one. It receives only the field key, not the old or new value.
     */
    protected RpcObjectObserver mObserver;

    /**
     * The key "certiStatus" appears twice here, once for the cache and once for the observer. Both
     * copies must name the same field, so a rename has to touch both; each setter below follows
     * the same rule for its own key.
     */
    public void setCertiStatus (Integer val) {
        mChanged = true;
        // This has to run before the overload two lines down, because that overload is handed
        // whatever mObj holds at this point.
        checkAndCreate();
        // The cache is written before the JSON object, so if the two-argument overload throws, the
        // cache already holds the new value, mChanged is already true, and the observer is never
        // told. Every setter below keeps the same order.
        _setToCache("certiStatus", val);

        setCertiStatus(val, mObj);
        // The observer is called last, so a listener that reads this object back sees the new
        // value in both the cache and the JSON object.
        if (mObserver != null) {
            mObserver.onChanged("certiStatus");
        }
    }

    public void setChannel (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("channel", val);

        setChannel(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("channel");
        }
    }

    public void setCity (Long val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("city", val);

        setCity(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("city");
        }
    }

    public void setComCardName (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("comCardName", val);

        setComCardName(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("comCardName");
        }
    }

    public void setComFullName (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("comFullName", val);

        setComFullName(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("comFullName");
        }
    }

    public void setCompany (Long val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("company", val);

        setCompany(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("company");
        }
    }

    public void setCompanyName (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("companyName", val);

        setCompanyName(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("companyName");
        }
    }

    public void setCompanyOrgName (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("companyOrgName", val);

        setCompanyOrgName(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("companyOrgName");
        }
    }

    /**
     * This takes a primitive int, so it cannot clear the field to null. Wrapper-typed setters such
     * as setCity or setSex do accept null.
     */
    public void setCountCommonlyUsedAddress (int val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("countCommonlyUsedAddress", val);

        setCountCommonlyUsedAddress(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("countCommonlyUsedAddress");
        }
    }

    public void setCounty (Long val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("county", val);

        setCounty(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("county");
        }
    }

    public void setCouponCount (Long val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("couponCount", val);

        setCouponCount(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("couponCount");
        }
    }

    public void setDeviceTag (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("deviceTag", val);

        setDeviceTag(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("deviceTag");
        }
    }

    public void setEmImgUrl (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("emImgUrl", val);

        setEmImgUrl(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("emImgUrl");
        }
    }

    public void setGainCommunityTitleUrl (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("gainCommunityTitleUrl", val);

        setGainCommunityTitleUrl(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("gainCommunityTitleUrl");
        }
    }

    public void setHonorModelNumberStr (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("honorModelNumberStr", val);

        setHonorModelNumberStr(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("honorModelNumberStr");
        }
    }

    public void setIdCard (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("idCard", val);

        setIdCard(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("idCard");
        }
    }

    public void setIncentive (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("incentive", val);

        setIncentive(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("incentive");
        }
    }

    public void setInsurePositionName (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("insurePositionName", val);

        setInsurePositionName(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("insurePositionName");
        }
    }

    /**
     * A primitive boolean means every call stores an explicit true or false. A caller that needs
     * "unknown" cannot express it through this setter; the same holds for the other boolean
     * setters.
     */
    public void setIsCerti (boolean val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isCerti", val);

        setIsCerti(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("isCerti");
        }
    }

    public void setIsFinishJobInfo (boolean val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isFinishJobInfo", val);

        setIsFinishJobInfo(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("isFinishJobInfo");
        }
    }

    public void setIsInsurePeople (boolean val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isInsurePeople", val);

        setIsInsurePeople(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("isInsurePeople");
        }
    }

    public void setIsProPriceShow (boolean val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isProPriceShow", val);

        setIsProPriceShow(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("isProPriceShow");
        }
    }

    public void setIsRegister (boolean val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isRegister", val);

        setIsRegister(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("isRegister");
        }
    }

    public void setIsVideoLiveHost (boolean val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isVideoLiveHost", val);

        setIsVideoLiveHost(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("isVideoLiveHost");
        }
    }

    public void setIsVipMember (boolean val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isVipMember", val);

        setIsVipMember(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("isVipMember");
        }
    }

    public void setJhsReadAck (boolean val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("jhsReadAck", val);

        setJhsReadAck(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("jhsReadAck");
        }
    }

    public void setJobNum (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("jobNum", val);

        setJobNum(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("jobNum");
        }
    }

    public void setJobStartTime (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("jobStartTime", val);

        setJobStartTime(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("jobStartTime");
        }
    }

    /**
     * A nested model object is stored under a single key. Changing one of its inner fields later
     * goes through that object, not through this setter, so this object's observer is not notified
     * of it.
     */
    public void setLiabilityInsurance (BXLiabilityInsurance val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("liabilityInsurance", val);

        setLiabilityInsurance(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("liabilityInsurance");
        }
    }

    public void setLogoImg (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("logoImg", val);

        setLogoImg(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("logoImg");
        }
    }

    public void setMallIcon (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("mallIcon", val);

        setMallIcon(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("mallIcon");
        }
    }

    public void setMallShow (boolean val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("mallShow", val);

        setMallShow(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("mallShow");
        }
    }

    public void setMemberInfo (BXMemberInfo val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("memberInfo", val);

        setMemberInfo(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("memberInfo");
        }
    }

    public void setMemberMedalInfo (BXMemberMedalInfo val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("memberMedalInfo", val);

        setMemberMedalInfo(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("memberMedalInfo");
        }
    }

    /**
     * The list goes into the cache and the JSON object as one value. Handing in a different list
     * replaces the whole entry rather than merging items. The other list setters behave the same
     * way.
     */
    public void setMienList (List<String> val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("mienList", val);

        setMienList(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("mienList");
        }
    }

    public void setMobile (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("mobile", val);

        setMobile(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("mobile");
        }
    }

    public void setName (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("name", val);

        setName(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("name");
        }
    }

    public void setNickname (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("nickname", val);

        setNickname(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("nickname");
        }
    }

    public void setPersonnelType (int val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("personnelType", val);

        setPersonnelType(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("personnelType");
        }
    }

    public void setPlanbookList (List<BXPlanbookResult> val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("planbookList", val);

        setPlanbookList(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("planbookList");
        }
    }

    /**
     * A primitive long, so zero is the nearest this setter gets to an unset count.
     */
    public void setPlanbookMakeTimes (long val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("planbookMakeTimes", val);

        setPlanbookMakeTimes(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("planbookMakeTimes");
        }
    }

    public void setPointsMallJumpUrl (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("pointsMallJumpUrl", val);

        setPointsMallJumpUrl(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("pointsMallJumpUrl");
        }
    }

    public void setPosition (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("position", val);

        setPosition(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("position");
        }
    }

    public void setPositionType (Integer val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("positionType", val);

        setPositionType(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("positionType");
        }
    }

    public void setProvince (Long val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("province", val);

        setProvince(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("province");
        }
    }

    public void setQrcode (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("qrcode", val);

        setQrcode(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("qrcode");
        }
    }

    public void setQualificationSuccess (boolean val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("qualificationSuccess", val);

        setQualificationSuccess(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("qualificationSuccess");
        }
    }

    /**
     * This is a separate key from "token", and the two setters change independently. Setting one
     * leaves the other as it was.
     */
    public void setReRegistrationToken (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("reRegistrationToken", val);

        setReRegistrationToken(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("reRegistrationToken");
        }
    }

    public void setRealName (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("realName", val);

        setRealName(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("realName");
        }
    }

    public void setRegId (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("regId", val);

        setRegId(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("regId");
        }
    }

    public void setRejectInfo (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("rejectInfo", val);

        setRejectInfo(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("rejectInfo");
        }
    }

    public void setResumeList (List<BXSalesResume> val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("resumeList", val);

        setResumeList(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("resumeList");
        }
    }

    public void setSeniority (Integer val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("seniority", val);

        setSeniority(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("seniority");
        }
    }

    public void setSex (Integer val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("sex", val);

        setSex(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("sex");
        }
    }

    public void setShareIcon (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("shareIcon", val);

        setShareIcon(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("shareIcon");
        }
    }

    public void setShareIconController (Integer val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("shareIconController", val);

        setShareIconController(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("shareIconController");
        }
    }

    public void setTagList (List<BXSalesUserTagInfo> val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("tagList", val);

        setTagList(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("tagList");
        }
    }

    public void setToken (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("token", val);

        setToken(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("token");
        }
    }

    public void setTotalPoint (Long val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("totalPoint", val);

        setTotalPoint(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("totalPoint");
        }
    }

    public void setTotalPointStr (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("totalPointStr", val);

        setTotalPointStr(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("totalPointStr");
        }
    }

    public void setUserAgent (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("userAgent", val);

        setUserAgent(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("userAgent");
        }
    }

    /**
     * userId is a Long and may be passed as null. userNo, uuid and workNumber are separate String
     * keys that this setter never touches.
     */
    public void setUserId (Long val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("userId", val);

        setUserId(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("userId");
        }
    }

    public void setUserNo (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("userNo", val);

        setUserNo(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("userNo");
        }
    }

    public void setUserRole (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("userRole", val);

        setUserRole(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("userRole");
        }
    }

    public void setUserType (int val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("userType", val);

        setUserType(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("userType");
        }
    }

    public void setUserTypeUrl (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("userTypeUrl", val);

        setUserTypeUrl(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("userTypeUrl");
        }
    }

    public void setUuid (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("uuid", val);

        setUuid(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("uuid");
        }
    }

    public void setVerifiedInfo (BXVerifiedInfo val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("verifiedInfo", val);

        setVerifiedInfo(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("verifiedInfo");
        }
    }

    public void setWorkNumber (String val) {
        mChanged = true;
        checkAndCreate();
        _setToCache("workNumber", val);

        setWorkNumber(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged("workNumber");
        }
    }

    /**
     * This method works only on its argument and never reads or changes mObj. A null argument is
     * returned as null whatever clone says. With clone false the caller gets the same instance
     * back, so edits on either side show on both.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean clone) {
        if (obj == null) {
            return obj;
        } else if (clone) {
            // fastjson's JSONObject.clone copies the top-level map only. Nested JSON objects and
            // arrays stay shared with the input, so editing them through the copy also changes the
            // original.
            return (JSONObject) obj.clone();
        } else {
            return obj;
        }
    }

    /**
     * Returns exactly what toString returns, including "{}" for an object with no backing store
     * yet.
     */
    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // An object that no setter has touched yet prints as an empty JSON object instead of
        // "null" or throwing. That keeps the output usable as JSON text.
        if (mObj == null) {
            return "{}";
        }
        // The text holds every key any setter has written, including values such as token, idCard
        // and mobile.
        return mObj.toString();
    }
}
