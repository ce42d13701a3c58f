package com.sollevia.bxs.model.planbook;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.sollevia.bxs.model.earnmoney.BXVerifiedInfo;
import com.sollevia.bxs.model.user.BXSalesResume;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Data model that serves both as an RPC model and as a JSON-backed model. Its static setX methods
 * and xFrom readers work on a JSONObject or an RpcConvertInterface passed in, not on this instance's own
 * state.
 */
public class BXSalesUser implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * Static, so all instances share one map. _getAllFields reads its keys only after calling
     * checkAndInitial.
     */
    private static HashMap<String, String> mFieldToConfusionMap;

    /**
     * Starts as null, so every use has to allow for a cache that was never created.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    public static void setInsurePositionName(String value, JSONObject json) {
        // A null target is ignored without error. Every setter in this class starts with the same
        // guard.
        if (json ==null) return;

        try {

            // A null value removes the key instead of storing a JSON null, so readers see the
            // field as absent, exactly as if it had never been set.
            if(value == null) {

                json.remove("insurePositionName");

                return;

            }
            
                json.put("insurePositionName", value);

        } catch (Exception e) {

            // Any exception is printed and swallowed. The caller gets no signal, and the key may
            // have been neither written nor removed.
            e.printStackTrace();

        }

    }

    /**
     * A primitive parameter cannot be null, so this setter always writes the key and can never
     * remove it. The same holds for every boolean setter below.
     */
    public static void setIsCerti(boolean value, JSONObject json) {
        if (json ==null) return;

        try {

                json.put("isCerti", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setIsFinishJobInfo(boolean value, JSONObject json) {
        if (json ==null) return;

        try {

                json.put("isFinishJobInfo", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setIsInsurePeople(boolean value, JSONObject json) {
        if (json ==null) return;

        try {

                json.put("isInsurePeople", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setIsProPriceShow(boolean value, JSONObject json) {
        if (json ==null) return;

        try {

                json.put("isProPriceShow", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setIsRegister(boolean value, JSONObject json) {
        if (json ==null) return;

        try {

                json.put("isRegister", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setIsVideoLiveHost(boolean value, JSONObject json) {
        if (json ==null) return;

        try {

                json.put("isVideoLiveHost", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setIsVipMember(boolean value, JSONObject json) {
        if (json ==null) return;

        try {

                json.put("isVipMember", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setJhsReadAck(boolean value, JSONObject json) {
        if (json ==null) return;

        try {

                json.put("jhsReadAck", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * Null removes jobNum. Any other string, including an empty one, is stored as given.
     */
    public static void setJobNum(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("jobNum");

                return;

            }
            
                json.put("jobNum", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setJobStartTime(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("jobStartTime");

                return;

            }
            
                json.put("jobStartTime", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setLiabilityInsurance(BXLiabilityInsurance value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("liabilityInsurance");

                return;

            }
            
                // Stores what _getAsObject(false) returns, not the BXLiabilityInsurance object
                // itself.
                json.put("liabilityInsurance", value == null ? null : value._getAsObject(false));

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setLogoImg(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("logoImg");

                return;

            }
            
                json.put("logoImg", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setMallIcon(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("mallIcon");

                return;

            }
            
                json.put("mallIcon", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setMallShow(boolean value, JSONObject json) {
        if (json ==null) return;

        try {

                json.put("mallShow", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setMemberInfo(BXMemberInfo value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("memberInfo");

                return;

            }
            
                // Stores the result of _getAsObject(false) for the member info, not the model
                // object.
                json.put("memberInfo", value == null ? null : value._getAsObject(false));

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setMemberMedalInfo(BXMemberMedalInfo value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("memberMedalInfo");

                return;

            }
            
                // Stores the medal info as returned by _getAsObject(false), not the model object.
                json.put("memberMedalInfo", value == null ? null : value._getAsObject(false));

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * Elements are added as they are, and null strings stay as null entries in the array.
     */
    public static void setMienList(List<String> values, JSONObject json) {
        if (json ==null) return;

        try {

            if(values == null) {

                json.remove("mienList");

                return;

            }

            // Reached only with a non-null list, so the array always exists here. An empty list
            // writes an empty array under mienList; it does not remove the key.
            JSONArray array = values == null ? null : new JSONArray();
            if (values != null) {
                for (String value : values) {
                    array.add(value);
                }
            }
            
                json.put("mienList", array);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setMobile(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("mobile");

                return;

            }
            
                json.put("mobile", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * 将值赋予JSON对象
     * 
     * @param value 设为null等效于删除
     * @param json 目标JSON对象  */
    public static void setName(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("name");

                return;

            }
            
                json.put("name", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setNickname(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("nickname");

                return;

            }
            
                json.put("nickname", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * Always writes personnelType. There is no null case, so this setter cannot clear the key.
     */
    public static void setPersonnelType(int value, JSONObject json) {
        if (json ==null) return;

        try {

                json.put("personnelType", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * Each non-null BXPlanbookResult is converted with _getAsObject(false) before it is added.
     */
    public static void setPlanbookList(List<BXPlanbookResult> values, JSONObject json) {
        if (json ==null) return;

        try {

            if(values == null) {

                json.remove("planbookList");

                return;

            }

            // An empty list stores an empty array. Only a null list removes planbookList.
            JSONArray array = values == null ? null : new JSONArray();
            if (values != null) {
                for (BXPlanbookResult value : values) {
                    // A null element is kept as a null entry rather than skipped, so list size and
                    // positions stay the same. For example, [a, null, b] becomes a three-element
                    // array with null at index 1.
                    array.add(value == null ? null : value._getAsObject(false));
                }
            }
            
                json.put("planbookList", array);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * Always writes planbookMakeTimes as a long. To remove the key, the JSONObject must be changed
     * directly.
     */
    public static void setPlanbookMakeTimes(long value, JSONObject json) {
        if (json ==null) return;

        try {

                json.put("planbookMakeTimes", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setPointsMallJumpUrl(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("pointsMallJumpUrl");

                return;

            }
            
                json.put("pointsMallJumpUrl", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setPosition(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("position");

                return;

            }
            
                json.put("position", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * A boxed Integer, so unlike the int setters, passing null removes positionType.
     */
    public static void setPositionType(Integer value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("positionType");

                return;

            }
            
                json.put("positionType", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * Passing null removes province. Any non-null Long is stored as given.
     */
    public static void setProvince(Long value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("province");

                return;

            }
            
                json.put("province", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setQrcode(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("qrcode");

                return;

            }
            
                json.put("qrcode", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setQualificationSuccess(boolean value, JSONObject json) {
        if (json ==null) return;

        try {

                json.put("qualificationSuccess", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * Null removes reRegistrationToken. Any non-null string is stored unchanged.
     */
    public static void setReRegistrationToken(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("reRegistrationToken");

                return;

            }
            
                json.put("reRegistrationToken", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setRealName(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("realName");

                return;

            }
            
                json.put("realName", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setRegId(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("regId");

                return;

            }
            
                json.put("regId", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setRejectInfo(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("rejectInfo");

                return;

            }
            
                json.put("rejectInfo", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setResumeList(List<BXSalesResume> values, JSONObject json) {
        if (json ==null) return;

        try {

            if(values == null) {

                json.remove("resumeList");

                return;

            }

            // An empty list still writes [] under resumeList. Only null removes the key.
            JSONArray array = values == null ? null : new JSONArray();
            if (values != null) {
                for (BXSalesResume value : values) {
                    // A null resume is kept as a null entry, so the array stays as long as the
                    // list and indexes still line up.
                    array.add(value == null ? null : value._getAsObject(false));
                }
            }
            
                json.put("resumeList", array);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setSeniority(Integer value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("seniority");

                return;

            }
            
                json.put("seniority", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * 从对象的JSON中获取sex
     *
     * @param bxsalesUser 数据对象
     */
    public static Integer sexFrom(RpcConvertInterface bxsalesUser) {
        Integer obj = null;
        // A null model gives null without touching any JSON. Otherwise the value comes from the
        // model's RPC JSON object.
        if (bxsalesUser == null) {
            obj = null;
        } else {
            obj = getSexObj(bxsalesUser._getRpcJSONObject());    
        }
        return obj;
    }  



    /**
     * 将值赋予JSON对象
     * 
     * @param value 设为null等效于删除
     * @param json 目标JSON对象  */
    public static void setSex(Integer value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("sex");

                return;

            }
            
                json.put("sex", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setShareIcon(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("shareIcon");

                return;

            }
            
                json.put("shareIcon", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void setShareIconController(Integer value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("shareIconController");

                return;

            }
            
                json.put("shareIconController", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static Integer shareIconControllerFrom(RpcConvertInterface bxsalesUser) {
        // Returns null for a null model. The xFrom readers below all follow this same pattern.
        Integer obj = null;
        if (bxsalesUser == null) {
            obj = null;
        } else {
            obj = getShareIconControllerObj(bxsalesUser._getRpcJSONObject());    
        }
        return obj;
    }  

    public static String shareIconFrom(RpcConvertInterface bxsalesUser) {
        String obj = null;
        if (bxsalesUser == null) {
            obj = null;
        } else {
            obj = getShareIconObj(bxsalesUser._getRpcJSONObject());    
        }
        return obj;
    }  


    /**
     * 从对象的JSON中获取tagList
     *
     * @param bxsalesUser 数据对象
     */
    public static List<BXSalesUserTagInfo> tagListFrom(RpcConvertInterface bxsalesUser) {
        List<BXSalesUserTagInfo> obj = null;
        if (bxsalesUser == null) {
            obj = null;
        } else {
            obj = getTagListObj(bxsalesUser._getRpcJSONObject());    
        }
        return obj;
    }  



    /**
     * 将值赋予JSON对象
     * 
     * @param values 设为null等效于删除
     * @param json 目标JSON对象  */
    public static void setTagList(List<BXSalesUserTagInfo> values, JSONObject json) {
        if (json ==null) return;

        try {

            if(values == null) {

                json.remove("tagList");

                return;

            }

            // An empty list writes an empty array, which a reader sees as an empty list, not as a
            // missing key.
            JSONArray array = values == null ? null : new JSONArray();
            if (values != null) {
                for (BXSalesUserTagInfo value : values) {
                    // A null tag is added as null, not dropped, so the array keeps the same length
                    // and order as the list.
                    array.add(value == null ? null : value._getAsObject(false));
                }
            }
            
                json.put("tagList", array);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * 从对象的JSON中获取token
     *
     * @param bxsalesUser 数据对象
     */
    public static String tokenFrom(RpcConvertInterface bxsalesUser) {
        String obj = null;
        if (bxsalesUser == null) {
            obj = null;
        } else {
            obj = getTokenObj(bxsalesUser._getRpcJSONObject());    
        }
        return obj;
    }  



    /**
     * 将值赋予JSON对象
     * 
     * @param value 设为null等效于删除
     * @param json 目标JSON对象  */
    public static void setToken(String value, JSONObject json) {
        // A null token removes the key. Any exception is printed, and the JSON may be left
        // unchanged.
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("token");

                return;

            }
            
                json.put("token", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * 从对象的JSON中获取totalPoint
     *
     * @param bxsalesUser 数据对象
     */
    public static Long totalPointFrom(RpcConvertInterface bxsalesUser) {
        Long obj = null;
        if (bxsalesUser == null) {
            obj = null;
        } else {
            obj = getTotalPointObj(bxsalesUser._getRpcJSONObject());    
        }
        return obj;
    }  



    /**
     * 将值赋予JSON对象
     * 
     * @param value 设为null等效于删除
     * @param json 目标JSON对象  */
    public static void setTotalPoint(Long value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("totalPoint");

                return;

            }
            
                json.put("totalPoint", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * 从对象的JSON中获取totalPointStr
     *
     * @param bxsalesUser 数据对象
     */
    public static String totalPointStrFrom(RpcConvertInterface bxsalesUser) {
        String obj = null;
        if (bxsalesUser == null) {
            obj = null;
        } else {
            obj = getTotalPointStrObj(bxsalesUser._getRpcJSONObject());    
        }
        return obj;
    }  



    /**
     * 将值赋予JSON对象
     * 
     * @param value 设为null等效于删除
     * @param json 目标JSON对象  */
    public static void setTotalPointStr(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("totalPointStr");

                return;

            }
            
                json.put("totalPointStr", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * 从对象的JSON中获取userAgent
     *
     * @param bxsalesUser 数据对象
     */
    public static String userAgentFrom(RpcConvertInterface bxsalesUser) {
        String obj = null;
        if (bxsalesUser == null) {
            obj = null;
        } else {
            obj = getUserAgentObj(bxsalesUser._getRpcJSONObject());    
        }
        return obj;
    }  



    /**
     * 将值赋予JSON对象
     * 
     * @param value 设为null等效于删除
     * @param json 目标JSON对象  */
    public static void setUserAgent(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("userAgent");

                return;

            }
            
                json.put("userAgent", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * 从对象的JSON中获取userId
     *
     * @param bxsalesUser 数据对象
     */
    public static Long userIdFrom(RpcConvertInterface bxsalesUser) {
        Long obj = null;
        if (bxsalesUser == null) {
            obj = null;
        } else {
            obj = getUserIdObj(bxsalesUser._getRpcJSONObject());    
        }
        return obj;
    }  



    /**
     * 将值赋予JSON对象
     * 
     * @param value 设为null等效于删除
     * @param json 目标JSON对象  */
    public static void setUserId(Long value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("userId");

                return;

            }
            
                json.put("userId", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * 从对象的JSON中获取userNo
     *
     * @param bxsalesUser 数据对象
     */
    public static String userNoFrom(RpcConvertInterface bxsalesUser) {
        String obj = null;
        if (bxsalesUser == null) {
            obj = null;
        } else {
            obj = getUserNoObj(bxsalesUser._getRpcJSONObject());    
        }
        return obj;
    }  



    /**
     * 将值赋予JSON对象
     * 
     * @param value 设为null等效于删除
     * @param json 目标JSON对象  */
    public static void setUserNo(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("userNo");

                return;

            }
            
                json.put("userNo", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * 从对象的JSON中获取userRole
     *
     * @param bxsalesUser 数据对象
     */
    public static String userRoleFrom(RpcConvertInterface bxsalesUser) {
        String obj = null;
        if (bxsalesUser == null) {
            obj = null;
        } else {
            obj = getUserRoleObj(bxsalesUser._getRpcJSONObject());    
        }
        return obj;
    }  



    /**
     * 将值赋予JSON对象
     * 
     * @param value 设为null等效于删除
     * @param json 目标JSON对象  */
    public static void setUserRole(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("userRole");

                return;

            }
            
                json.put("userRole", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * 从对象的JSON中获取userType, 不存在时为0
     *
     * @param bxsalesUser 数据对象
     */
    public static int userTypeFrom(RpcConvertInterface bxsalesUser) {
        // The boxed Integer from getUserTypeObj is unboxed only after the null check on return, so
        // a missing value cannot raise a NullPointerException.
        Integer obj = null;
        if (bxsalesUser == null) {
            obj = null;
        } else {
            obj = getUserTypeObj(bxsalesUser._getRpcJSONObject());    
        }
        // An absent or null userType and a null model both come back as 0, so callers cannot tell
        // "not set" from a stored 0.
        return obj != null ? obj : 0;
    }  



    /**
     * 将值赋予JSON对象
     * 
     * @param value 要设置的值
     * @param json 目标JSON对象  */
    public static void setUserType(int value, JSONObject json) {
        if (json ==null) return;

        try {

                // Always writes userType. Because userTypeFrom turns an absent key into 0, storing
                // 0 here reads back the same as never setting it.
                json.put("userType", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * 从对象的JSON中获取userTypeUrl
     *
     * @param bxsalesUser 数据对象
     */
    public static String userTypeUrlFrom(RpcConvertInterface bxsalesUser) {
        String obj = null;
        if (bxsalesUser == null) {
            obj = null;
        } else {
            obj = getUserTypeUrlObj(bxsalesUser._getRpcJSONObject());    
        }
        return obj;
    }  



    /**
     * 将值赋予JSON对象
     * 
     * @param value 设为null等效于删除
     * @param json 目标JSON对象  */
    public static void setUserTypeUrl(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("userTypeUrl");

                return;

            }
            
                json.put("userTypeUrl", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * 从对象的JSON中获取uuid
     *
     * @param bxsalesUser 数据对象
     */
    public static String uuidFrom(RpcConvertInterface bxsalesUser) {
        String obj = null;
        if (bxsalesUser == null) {
            obj = null;
        } else {
            obj = getUuidObj(bxsalesUser._getRpcJSONObject());    
        }
        return obj;
    }  



    /**
     * 将值赋予JSON对象
     * 
     * @param value 设为null等效于删除
     * @param json 目标JSON对象  */
    public static void setUuid(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("uuid");

                return;

            }
            
                json.put("uuid", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * 从对象的JSON中获取verifiedInfo
     *
     * @param bxsalesUser 数据对象
     */
    public static BXVerifiedInfo verifiedInfoFrom(RpcConvertInterface bxsalesUser) {
        BXVerifiedInfo obj = null;
        if (bxsalesUser == null) {
            obj = null;
        } else {
            obj = getVerifiedInfoObj(bxsalesUser._getRpcJSONObject());    
        }
        return obj;
    }  



    /**
     * 将值赋予JSON对象
     * 
     * @param value 设为null等效于删除
     * @param json 目标JSON对象  */
    public static void setVerifiedInfo(BXVerifiedInfo value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("verifiedInfo");

                return;

            }
            
                // Stores the result of _getAsObject(false). The null check on the left is never
                // true here, because null returned earlier.
                json.put("verifiedInfo", value == null ? null : value._getAsObject(false));

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * 从对象的JSON中获取workNumber
     *
     * @param bxsalesUser 数据对象
     */
    public static String workNumberFrom(RpcConvertInterface bxsalesUser) {
        String obj = null;
        if (bxsalesUser == null) {
            obj = null;
        } else {
            obj = getWorkNumberObj(bxsalesUser._getRpcJSONObject());    
        }
        return obj;
    }  



    /**
     * 将值赋予JSON对象
     * 
     * @param value 设为null等效于删除
     * @param json 目标JSON对象  */
    public static void setWorkNumber(String value, JSONObject json) {
        if (json ==null) return;

        try {

            if(value == null) {

                json.remove("workNumber");

                return;

            }
            
                json.put("workNumber", value);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

protected void _clearCache() {
        // Clearing a cache that was never created does nothing, so this is safe to call at any
        // point.
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * 返回所有字段名
     */
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // HashMap.keySet returns a view backed by the static map, so removing from the returned
        // set removes that field name for every instance.
        return mFieldToConfusionMap.keySet();
    }

/** 
     * 解析该数据对象为JSONObject
     *  */

    @Override
    public JSONObject _getAsJsonObject() {

        // Same as _getAsJsonObject(false), so relation data is left out by default.
        return _getAsJsonObject(false);

   }
 
/**
     * 解析该数据对象为JSONObject
     */
   
    @Override
    public JSONObject _getAsJsonObject(boolean includeRelationData) {

        // The first argument is always false here; only includeRelationData is passed through. The
        // cast throws ClassCastException if _getAsObject returns anything other than a JSONObject.
        return (JSONObject)_getAsObject(false, includeRelationData);

   }
}
