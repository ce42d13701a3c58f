package com.sollevia.bxs.model.planbook;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.sales.BXUserAccount;

import java.io.Serializable;

// Static helpers that read typed values from a JSON object, plus lookups from an RpcConvertInterface.
public class BXSalesUser implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * A null rpcObject yields null instead of an exception. Otherwise "deviceTag" is read from the
     * object's own JSON via _getRpcJSONObject. If that JSON is null, the null-tolerant reader
     * handles it.
     */
    public static String deviceTagFrom(RpcConvertInterface rpcObject) {

		if (rpcObject == null){
			return null;
		}
		// Whatever getDeviceTagObj returns, null included, is passed through unchanged. Null
		// therefore covers a null rpcObject, a missing key and a failed conversion alike.
		String value = BXSalesUser.getDeviceTagObj(rpcObject._getRpcJSONObject());
		if (value != null)
			return value;
		return null;
	}
		
    /**
     * Same contract as deviceTagFrom, reading "emImgUrl". Null covers a null rpcObject as well as
     * a missing or unconvertible value.
     */
    public static String emImgUrlFrom(RpcConvertInterface rpcObject) {

		if (rpcObject == null){
			return null;
		}
		String value = BXSalesUser.getEmImgUrlObj(rpcObject._getRpcJSONObject());
		if (value != null)
			return value;
		return null;
	}
		
    /**
     * Same contract as deviceTagFrom, reading "gainCommunityTitleUrl".
     */
    public static String gainCommunityTitleUrlFrom(RpcConvertInterface rpcObject) {

		if (rpcObject == null){
			return null;
		}
		String value = BXSalesUser.getGainCommunityTitleUrlObj(rpcObject._getRpcJSONObject());
		if (value != null)
			return value;
		return null;
	}
		

    /**
     * Returns exactly what getAccountInfoObj returns, null included. All getters with a boxed or
     * object return type (String, Integer, Long, model classes) behave this way, so null still
     * means absent or unconvertible.
     */
    public static BXUserAccount getAccountInfo(JSONObject jsonObject) {

		BXUserAccount value = getAccountInfoObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    /**
     * Reads the "accountInfo" key and converts it to BXUserAccount. The key string must match the
     * JSON field name exactly, because a typo or rename silently yields null instead of failing.
     * Each *Obj reader below follows the same shape with its own key and target type.
     */
    public static BXUserAccount getAccountInfoObj(JSONObject jsonObject) {

    	BXUserAccount value ;
		try {
			// The cast sits inside the try, so a value of the wrong JSON type throws a
			// ClassCastException that is caught here. It ends as null, just like a missing key. A
			// null jsonObject is passed on as a null value instead of being dereferenced, so no
			// NullPointerException comes from this method itself.
			value = (BXUserAccount) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("accountInfo"), BXUserAccount.class, null, 0, false);
		} catch (Exception e) {
			// Every failure is swallowed here after its stack trace is printed. Callers cannot
			// tell a malformed field from an absent one, since both come back as null. Every *Obj
			// reader in this class shares this behaviour.
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static String getAddress(JSONObject jsonObject) {

		String value = getAddressObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getAddressObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("address"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    /**
     * This getter unboxes its result. A missing, null or unconvertible "alipayBindStatus" becomes
     * false, so false here does not prove the field was sent as false. Use getAlipayBindStatusObj
     * when absence has to be told apart.
     */
    public static boolean getAlipayBindStatus(JSONObject jsonObject) {

		Boolean value = getAlipayBindStatusObj(jsonObject);
		if (value != null)
			return value;
		// The null check above is what lets this method return a primitive; unboxing a null
		// Boolean directly would throw NullPointerException.
		return false;
	}
		
    public static Boolean getAlipayBindStatusObj(JSONObject jsonObject) {

    	Boolean value ;
		try {
			value = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("alipayBindStatus"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    /**
     * The nested "alipayInfo" object is converted as a whole. A failure anywhere inside it makes
     * the entire result null, not a partly filled BXAlipayInfo.
     */
    public static BXAlipayInfo getAlipayInfo(JSONObject jsonObject) {

		BXAlipayInfo value = getAlipayInfoObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static BXAlipayInfo getAlipayInfoObj(JSONObject jsonObject) {

    	BXAlipayInfo value ;
		try {
			value = (BXAlipayInfo) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("alipayInfo"), BXAlipayInfo.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    /**
     * The boxed Integer return keeps null for an absent "bgImg". Unlike
     * getCountCommonlyUsedAddress, there is no 0 default, so callers must null-check before
     * unboxing.
     */
    public static Integer getBgImg(JSONObject jsonObject) {

		Integer value = getBgImgObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static Integer getBgImgObj(JSONObject jsonObject) {

    	Integer value ;
		try {
			value = (Integer) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("bgImg"), Integer.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static String getBgImgUrl(JSONObject jsonObject) {

		String value = getBgImgUrlObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getBgImgUrlObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("bgImgUrl"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static String getBirthInfo(JSONObject jsonObject) {

		String value = getBirthInfoObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getBirthInfoObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("birthInfo"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    /**
     * Same default as the other boolean getters: anything other than a convertible value gives
     * false. This includes a null jsonObject.
     */
    public static boolean getCancelled(JSONObject jsonObject) {

		Boolean value = getCancelledObj(jsonObject);
		if (value != null)
			return value;
		return false;
	}
		
    /**
     * Nothing ties this to the "cancelled" flag, so the description is returned whether or not
     * that flag is set.
     */
    public static String getCancelledDesc(JSONObject jsonObject) {

		String value = getCancelledDescObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getCancelledDescObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("cancelledDesc"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		
    /**
     * "cancelled" and "cancelledDesc" are read from independent keys. A description can be present
     * while this reads null, or false through getCancelled.
     */
    public static Boolean getCancelledObj(JSONObject jsonObject) {

    	Boolean value ;
		try {
			value = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("cancelled"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static String getCareerTypeName(JSONObject jsonObject) {

		String value = getCareerTypeNameObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getCareerTypeNameObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("careerTypeName"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static String getCertiImg(JSONObject jsonObject) {

		String value = getCertiImgObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getCertiImgObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("certiImg"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    /**
     * Returns the raw "certiStatus" number, or null. No range or meaning is checked here, so any
     * integer the JSON holds passes through.
     */
    public static Integer getCertiStatus(JSONObject jsonObject) {

		Integer value = getCertiStatusObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static Integer getCertiStatusObj(JSONObject jsonObject) {

    	Integer value ;
		try {
			value = (Integer) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("certiStatus"), Integer.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static String getChannel(JSONObject jsonObject) {

		String value = getChannelObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getChannelObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("channel"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    /**
     * Long getters such as this one keep null for an absent or unconvertible "city". Assigning the
     * result to a primitive long would throw on null.
     */
    public static Long getCity(JSONObject jsonObject) {

		Long value = getCityObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static Long getCityObj(JSONObject jsonObject) {

    	Long value ;
		try {
			value = (Long) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("city"), Long.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static String getComCardName(JSONObject jsonObject) {

		String value = getComCardNameObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getComCardNameObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("comCardName"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static String getComFullName(JSONObject jsonObject) {

		String value = getComFullNameObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getComFullNameObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("comFullName"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static Long getCompany(JSONObject jsonObject) {

		Long value = getCompanyObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getCompanyName(JSONObject jsonObject) {

		String value = getCompanyNameObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getCompanyNameObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("companyName"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		
    public static Long getCompanyObj(JSONObject jsonObject) {

    	Long value ;
		try {
			value = (Long) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("company"), Long.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static String getCompanyOrgName(JSONObject jsonObject) {

		String value = getCompanyOrgNameObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getCompanyOrgNameObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("companyOrgName"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    /**
     * A missing or unconvertible count reads as 0, the same as a real count of zero.
     * getCountCommonlyUsedAddressObj keeps that difference by returning null.
     */
    public static int getCountCommonlyUsedAddress(JSONObject jsonObject) {

		Integer value = getCountCommonlyUsedAddressObj(jsonObject);
		if (value != null)
			return value;
		// This 0 is the only default in the class that is not false or null.
		return 0;
	}
		
    public static Integer getCountCommonlyUsedAddressObj(JSONObject jsonObject) {

    	Integer value ;
		try {
			value = (Integer) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("countCommonlyUsedAddress"), Integer.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static Long getCounty(JSONObject jsonObject) {

		Long value = getCountyObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static Long getCountyObj(JSONObject jsonObject) {

    	Long value ;
		try {
			value = (Long) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("county"), Long.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    /**
     * "couponCount" is returned as a nullable Long, so a missing count is null here, not 0.
     */
    public static Long getCouponCount(JSONObject jsonObject) {

		Long value = getCouponCountObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static Long getCouponCountObj(JSONObject jsonObject) {

    	Long value ;
		try {
			value = (Long) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("couponCount"), Long.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static String getDeviceTag(JSONObject jsonObject) {

		String value = getDeviceTagObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getDeviceTagObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("deviceTag"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static String getEmImgUrl(JSONObject jsonObject) {

		String value = getEmImgUrlObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getEmImgUrlObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("emImgUrl"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static String getGainCommunityTitleUrl(JSONObject jsonObject) {

		String value = getGainCommunityTitleUrlObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getGainCommunityTitleUrlObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("gainCommunityTitleUrl"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static String getHonorModelNumberStr(JSONObject jsonObject) {

		String value = getHonorModelNumberStrObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getHonorModelNumberStrObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("honorModelNumberStr"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    /**
     * The "idCard" text is returned as stored, with no format check or trimming.
     */
    public static String getIdCard(JSONObject jsonObject) {

		String value = getIdCardObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getIdCardObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("idCard"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static String getIncentive(JSONObject jsonObject) {

		String value = getIncentiveObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getIncentiveObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("incentive"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static String getInsurePositionName(JSONObject jsonObject) {

		String value = getInsurePositionNameObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
    public static String getInsurePositionNameObj(JSONObject jsonObject) {

    	String value ;
		try {
			value = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("insurePositionName"), String.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    /**
     * "isCerti" is read independently of "certiStatus" and "certiImg". No consistency between them
     * is checked here.
     */
    public static boolean getIsCerti(JSONObject jsonObject) {

		Boolean value = getIsCertiObj(jsonObject);
		if (value != null)
			return value;
		return false;
	}
		
    public static Boolean getIsCertiObj(JSONObject jsonObject) {

    	Boolean value ;
		try {
			value = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("isCerti"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static boolean getIsFinishJobInfo(JSONObject jsonObject) {

		Boolean value = getIsFinishJobInfoObj(jsonObject);
		if (value != null)
			return value;
		return false;
	}
		
    public static Boolean getIsFinishJobInfoObj(JSONObject jsonObject) {

    	Boolean value ;
		try {
			value = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("isFinishJobInfo"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static boolean getIsInsurePeople(JSONObject jsonObject) {

		Boolean value = getIsInsurePeopleObj(jsonObject);
		if (value != null)
			return value;
		return false;
	}
		
    public static Boolean getIsInsurePeopleObj(JSONObject jsonObject) {

    	Boolean value ;
		try {
			value = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("isInsurePeople"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static boolean getIsProPriceShow(JSONObject jsonObject) {

		Boolean value = getIsProPriceShowObj(jsonObject);
		if (value != null)
			return value;
		return false;
	}
		
    public static Boolean getIsProPriceShowObj(JSONObject jsonObject) {

    	Boolean value ;
		try {
			value = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("isProPriceShow"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static boolean getIsRegister(JSONObject jsonObject) {

		Boolean value = getIsRegisterObj(jsonObject);
		if (value != null)
			return value;
		return false;
	}
		
    public static Boolean getIsRegisterObj(JSONObject jsonObject) {

    	Boolean value ;
		try {
			value = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("isRegister"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static boolean getIsVideoLiveHost(JSONObject jsonObject) {

		Boolean value = getIsVideoLiveHostObj(jsonObject);
		if (value != null)
			return value;
		return false;
	}
		
    public static Boolean getIsVideoLiveHostObj(JSONObject jsonObject) {

    	Boolean value ;
		try {
			value = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("isVideoLiveHost"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static boolean getIsVipMember(JSONObject jsonObject) {

		Boolean value = getIsVipMemberObj(jsonObject);
		if (value != null)
			return value;
		return false;
	}
		
    public static Boolean getIsVipMemberObj(JSONObject jsonObject) {

    	Boolean value ;
		try {
			value = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("isVipMember"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    public static boolean getJhsReadAck(JSONObject jsonObject) {

		Boolean value = getJhsReadAckObj(jsonObject);
		if (value != null)
			return value;
		return false;
	}
		
    public static Boolean getJhsReadAckObj(JSONObject jsonObject) {

    	Boolean value ;
		try {
			value = (Boolean) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("jhsReadAck"), Boolean.class, null, 0, false);
		} catch (Exception e) {
			value = null;
			e.printStackTrace();
		}
		return value;
	}
		

    /**
     * Returns exactly what getJobNumObj returns, null included.
     */
    public static String getJobNum(JSONObject jsonObject) {

		String value = getJobNumObj(jsonObject);
		if (value != null)
			return value;
		return null;
	}
		
}
