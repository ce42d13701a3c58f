package com.sollevia.bxs.model.planbook;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.earnmoney.BXVerifiedInfo;
import com.sollevia.bxs.model.sales.BXUserAccount;
import com.sollevia.bxs.model.user.BXSalesResume;

import java.io.Serializable;
import java.util.List;

/**
 * Static helpers that read fields from, or write fields into, a JSONObject keyed by field name.
 * Readers never throw for a missing field: absent keys, a null source and failed conversions all
 * yield null or a primitive default.
 */
public class BXSalesUser implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * Returns exactly what getUuidObj returns; null covers a missing key, a null jsonObject and a
     * conversion failure alike.
     */
    public static String getUuid(JSONObject jsonObject) {
        String uuidObj = getUuidObj(jsonObject);
        if (uuidObj != null) return uuidObj;
        return null;
    }

    /**
     * Reads "uuid". A null jsonObject passes null to the converter instead of throwing. Any
     * conversion error is printed and swallowed, so a wrong-typed value looks the same to the
     * caller as a missing one.
     */
    public static String getUuidObj(JSONObject jsonObject) {
        String ret;
        try {
            // The cast is to the same class passed as the target type, so a successful conversion
            // yields a String or null.
            ret = (java.lang.String) ConvertUtils.jsonObjectToObject(
                    jsonObject == null ? null : jsonObject.get("uuid"),
                    java.lang.String.class,
                    null,
                    0, false);
        } catch (Exception e) {
            // The stack trace goes to stderr and nothing is rethrown. A caller that must tell
            // malformed input from absent input cannot use this method.
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }

    /**
     * Returns whatever getVerifiedInfoObj returns, including null.
     */
    public static BXVerifiedInfo getVerifiedInfo(JSONObject jsonObject) {
        BXVerifiedInfo verifiedInfoObj = getVerifiedInfoObj(jsonObject);
        if (verifiedInfoObj != null) return verifiedInfoObj;
        return null;
    }

    /**
     * Same contract as getUuidObj for "verifiedInfo": the nested value is converted into a
     * BXVerifiedInfo, and any failure becomes null.
     */
    public static BXVerifiedInfo getVerifiedInfoObj(JSONObject jsonObject) {
        BXVerifiedInfo ret;
        try {
            ret = (com.sollevia.bxs.model.earnmoney.BXVerifiedInfo) ConvertUtils.jsonObjectToObject(
                    jsonObject == null ? null : jsonObject.get("verifiedInfo"),
                    com.sollevia.bxs.model.earnmoney.BXVerifiedInfo.class,
                    null,
                    0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }

    /**
     * Returns whatever getWorkNumberObj returns, including null.
     */
    public static String getWorkNumber(JSONObject jsonObject) {
        String workNumberObj = getWorkNumberObj(jsonObject);
        if (workNumberObj != null) return workNumberObj;
        return null;
    }

    /**
     * Same contract as getUuidObj for "workNumber".
     */
    public static String getWorkNumberObj(JSONObject jsonObject) {
        String ret;
        try {
            ret = (java.lang.String) ConvertUtils.jsonObjectToObject(
                    jsonObject == null ? null : jsonObject.get("workNumber"),
                    java.lang.String.class,
                    null,
                    0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }

    /**
     * The *From readers take any RpcConvertInterface, read its JSON form and extract one field. A null
     * rpcObject short-circuits before _getRpcJSONObject is called, so object-typed results are
     * null and primitive results fall back to a default.
     */
    public static String honorModelNumberStrFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getHonorModelNumberStrObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static String idCardFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getIdCardObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static String incentiveFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getIncentiveObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static String insurePositionNameFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getInsurePositionNameObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    /**
     * Primitive boolean result. A null rpcObject, a missing key or an unconvertible value all give
     * false, so false cannot be told apart from "not present".
     */
    public static boolean isCertiFrom(RpcConvertInterface rpcObject) {
        Boolean ret = rpcObject == null ? null : getIsCertiObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return false;
    }

    public static boolean isFinishJobInfoFrom(RpcConvertInterface rpcObject) {
        Boolean ret = rpcObject == null ? null : getIsFinishJobInfoObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return false;
    }

    public static boolean isInsurePeopleFrom(RpcConvertInterface rpcObject) {
        Boolean ret = rpcObject == null ? null : getIsInsurePeopleObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return false;
    }

    public static boolean isProPriceShowFrom(RpcConvertInterface rpcObject) {
        Boolean ret = rpcObject == null ? null : getIsProPriceShowObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return false;
    }

    public static boolean isRegisterFrom(RpcConvertInterface rpcObject) {
        Boolean ret = rpcObject == null ? null : getIsRegisterObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return false;
    }

    public static boolean isVideoLiveHostFrom(RpcConvertInterface rpcObject) {
        Boolean ret = rpcObject == null ? null : getIsVideoLiveHostObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return false;
    }

    public static boolean isVipMemberFrom(RpcConvertInterface rpcObject) {
        Boolean ret = rpcObject == null ? null : getIsVipMemberObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return false;
    }

    /**
     * Same false-on-absence rule as isCertiFrom.
     */
    public static boolean jhsReadAckFrom(RpcConvertInterface rpcObject) {
        Boolean ret = rpcObject == null ? null : getJhsReadAckObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return false;
    }

    public static String jobNumFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getJobNumObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static String jobStartTimeFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getJobStartTimeObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static BXLiabilityInsurance liabilityInsuranceFrom(RpcConvertInterface rpcObject) {
        BXLiabilityInsurance ret = rpcObject == null ? null : getLiabilityInsuranceObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static String logoImgFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getLogoImgObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static String mallIconFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getMallIconObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    /**
     * Same false-on-absence rule as isCertiFrom.
     */
    public static boolean mallShowFrom(RpcConvertInterface rpcObject) {
        Boolean ret = rpcObject == null ? null : getMallShowObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return false;
    }

    public static BXMemberInfo memberInfoFrom(RpcConvertInterface rpcObject) {
        BXMemberInfo ret = rpcObject == null ? null : getMemberInfoObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static BXMemberMedalInfo memberMedalInfoFrom(RpcConvertInterface rpcObject) {
        BXMemberMedalInfo ret = rpcObject == null ? null : getMemberMedalInfoObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    /**
     * List readers return null, not an empty list, when the source or key is missing. Callers must
     * null-check before iterating.
     */
    public static List<String> mienListFrom(RpcConvertInterface rpcObject) {
        List<String> ret = rpcObject == null ? null : getMienListObj(rpcObject._getRpcJSONObject());
        if (ret != null) return ret;
        return null;
    }

    public static String mobileFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getMobileObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static String nameFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getNameObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static String nicknameFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getNicknameObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    /**
     * Primitive int result. Absence or failure gives 0, which is indistinguishable from a stored
     * 0.
     */
    public static int personnelTypeFrom(RpcConvertInterface rpcObject) {
        Integer ret = rpcObject == null ? null : getPersonnelTypeObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return 0;
    }

    /**
     * Same null-not-empty rule as mienListFrom.
     */
    public static List<BXPlanbookResult> planbookListFrom(RpcConvertInterface rpcObject) {
        List<BXPlanbookResult> ret = rpcObject == null ? null : getPlanbookListObj(rpcObject._getRpcJSONObject());
        if (ret != null) return ret;
        return null;
    }

    /**
     * Primitive long result. Absence or failure gives 0, for example a user with no recorded value
     * reads the same as one with 0.
     */
    public static long planbookMakeTimesFrom(RpcConvertInterface rpcObject) {
        Long ret = rpcObject == null ? null : getPlanbookMakeTimesObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return 0;
    }

    public static String pointsMallJumpUrlFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getPointsMallJumpUrlObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static String positionFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getPositionObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    /**
     * Returns a boxed Integer, so unlike personnelTypeFrom an absent value stays null rather than
     * becoming 0.
     */
    public static Integer positionTypeFrom(RpcConvertInterface rpcObject) {
        Integer ret = rpcObject == null ? null : getPositionTypeObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    /**
     * Boxed Long, so absence stays null instead of 0.
     */
    public static Long provinceFrom(RpcConvertInterface rpcObject) {
        Long ret = rpcObject == null ? null : getProvinceObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static String qrcodeFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getQrcodeObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    /**
     * Same false-on-absence rule as isCertiFrom.
     */
    public static boolean qualificationSuccessFrom(RpcConvertInterface rpcObject) {
        Boolean ret = rpcObject == null ? null : getQualificationSuccessObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return false;
    }

    public static String reRegistrationTokenFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getReRegistrationTokenObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static String realNameFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getRealNameObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static String regIdFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getRegIdObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    public static String rejectInfoFrom(RpcConvertInterface rpcObject) {
        String ret = rpcObject == null ? null : getRejectInfoObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    /**
     * Same null-not-empty rule as mienListFrom.
     */
    public static List<BXSalesResume> resumeListFrom(RpcConvertInterface rpcObject) {
        List<BXSalesResume> ret = rpcObject == null ? null : getResumeListObj(rpcObject._getRpcJSONObject());
        if (ret != null) return ret;
        return null;
    }

    /**
     * Boxed Integer, so absence stays null instead of 0.
     */
    public static Integer seniorityFrom(RpcConvertInterface rpcObject) {
        Integer ret = rpcObject == null ? null : getSeniorityObj(
                rpcObject._getRpcJSONObject()
                );
        if (ret != null) return ret;
        return null;
    }

    /**
     * Writers mutate the given jsonObject in place. A null jsonObject makes the call a no-op.
     */
    public static void setAccountInfo(BXUserAccount accountInfo, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            // A null value removes the key instead of storing a JSON null. A later reader then
            // sees the field as absent.
            if (accountInfo == null) {
                jsonObject.remove("accountInfo");
                return;
            }
            // Stores the converted form from _getAsObject(false), not the BXUserAccount instance.
            // Later changes to accountInfo are not reflected in jsonObject. The null branch of the
            // ternary cannot be reached here, because null returned above.
            jsonObject.put("accountInfo", accountInfo == null ? null : accountInfo._getAsObject(false));
        } catch (Exception e) {
            // Errors are printed and swallowed; the caller gets no signal that the write did not
            // happen.
            e.printStackTrace();
        }
    }

    /**
     * Plain string field: null removes "address", and any other value, including an empty string,
     * is stored as given.
     */
    public static void setAddress(String address, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (address == null) {
                jsonObject.remove("address");
                return;
            }
            jsonObject.put("address", address);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A primitive parameter cannot be null, so there is no remove path. The key is always written,
     * false included.
     */
    public static void setAlipayBindStatus(boolean alipayBindStatus, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            jsonObject.put("alipayBindStatus", alipayBindStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as setAccountInfo: null removes the key, otherwise the _getAsObject(false) form
     * is stored.
     */
    public static void setAlipayInfo(BXAlipayInfo alipayInfo, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (alipayInfo == null) {
                jsonObject.remove("alipayInfo");
                return;
            }
            jsonObject.put("alipayInfo", alipayInfo == null ? null : alipayInfo._getAsObject(false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Boxed input is unboxed before storing, so the JSON holds a plain number rather than
     * depending on how the Integer wrapper serialises.
     */
    public static void setBgImg(Integer bgImg, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (bgImg == null) {
                jsonObject.remove("bgImg");
                return;
            }
            jsonObject.put("bgImg", bgImg == null ? null : bgImg.intValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setBgImgUrl(String bgImgUrl, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (bgImgUrl == null) {
                jsonObject.remove("bgImgUrl");
                return;
            }
            jsonObject.put("bgImgUrl", bgImgUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setBirthInfo(String birthInfo, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (birthInfo == null) {
                jsonObject.remove("birthInfo");
                return;
            }
            jsonObject.put("birthInfo", birthInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Primitive boolean, so "cancelled" is always written and never removed.
     */
    public static void setCancelled(boolean cancelled, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            jsonObject.put("cancelled", cancelled);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCancelledDesc(String cancelledDesc, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (cancelledDesc == null) {
                jsonObject.remove("cancelledDesc");
                return;
            }
            jsonObject.put("cancelledDesc", cancelledDesc);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCareerTypeName(String careerTypeName, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (careerTypeName == null) {
                jsonObject.remove("careerTypeName");
                return;
            }
            jsonObject.put("careerTypeName", careerTypeName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCertiImg(String certiImg, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (certiImg == null) {
                jsonObject.remove("certiImg");
                return;
            }
            jsonObject.put("certiImg", certiImg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same unbox-before-store rule as setBgImg.
     */
    public static void setCertiStatus(Integer certiStatus, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (certiStatus == null) {
                jsonObject.remove("certiStatus");
                return;
            }
            jsonObject.put("certiStatus", certiStatus == null ? null : certiStatus.intValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setChannel(String channel, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (channel == null) {
                jsonObject.remove("channel");
                return;
            }
            jsonObject.put("channel", channel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null removes "city"; otherwise the unboxed long is stored.
     */
    public static void setCity(Long city, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (city == null) {
                jsonObject.remove("city");
                return;
            }
            jsonObject.put("city", city == null ? null : city.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setComCardName(String comCardName, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (comCardName == null) {
                jsonObject.remove("comCardName");
                return;
            }
            jsonObject.put("comCardName", comCardName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setComFullName(String comFullName, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (comFullName == null) {
                jsonObject.remove("comFullName");
                return;
            }
            jsonObject.put("comFullName", comFullName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same null-removes, unbox-otherwise rule as setCity.
     */
    public static void setCompany(Long company, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (company == null) {
                jsonObject.remove("company");
                return;
            }
            jsonObject.put("company", company == null ? null : company.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCompanyName(String companyName, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (companyName == null) {
                jsonObject.remove("companyName");
                return;
            }
            jsonObject.put("companyName", companyName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCompanyOrgName(String companyOrgName, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (companyOrgName == null) {
                jsonObject.remove("companyOrgName");
                return;
            }
            jsonObject.put("companyOrgName", companyOrgName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Primitive int, so the key is always written, 0 included, and never removed by this method.
     */
    public static void setCountCommonlyUsedAddress(int countCommonlyUsedAddress, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            jsonObject.put("countCommonlyUsedAddress", countCommonlyUsedAddress);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same null-removes, unbox-otherwise rule as setCity.
     */
    public static void setCounty(Long county, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (county == null) {
                jsonObject.remove("county");
                return;
            }
            jsonObject.put("county", county == null ? null : county.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same null-removes, unbox-otherwise rule as setCity.
     */
    public static void setCouponCount(Long couponCount, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (couponCount == null) {
                jsonObject.remove("couponCount");
                return;
            }
            jsonObject.put("couponCount", couponCount == null ? null : couponCount.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setDeviceTag(String deviceTag, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (deviceTag == null) {
                jsonObject.remove("deviceTag");
                return;
            }
            jsonObject.put("deviceTag", deviceTag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setEmImgUrl(String emImgUrl, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (emImgUrl == null) {
                jsonObject.remove("emImgUrl");
                return;
            }
            jsonObject.put("emImgUrl", emImgUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setGainCommunityTitleUrl(String gainCommunityTitleUrl, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (gainCommunityTitleUrl == null) {
                jsonObject.remove("gainCommunityTitleUrl");
                return;
            }
            jsonObject.put("gainCommunityTitleUrl", gainCommunityTitleUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the key that honorModelNumberStrFrom reads back. Null removes it, so the reader then
     * returns null.
     */
    public static void setHonorModelNumberStr(String honorModelNumberStr, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (honorModelNumberStr == null) {
                jsonObject.remove("honorModelNumberStr");
                return;
            }
            jsonObject.put("honorModelNumberStr", honorModelNumberStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the key that idCardFrom reads back. Null removes it.
     */
    public static void setIdCard(String idCard, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (idCard == null) {
                jsonObject.remove("idCard");
                return;
            }
            jsonObject.put("idCard", idCard);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the key that incentiveFrom reads back. Null removes it.
     */
    public static void setIncentive(String incentive, JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            if (incentive == null) {
                jsonObject.remove("incentive");
                return;
            }
            jsonObject.put("incentive", incentive);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
