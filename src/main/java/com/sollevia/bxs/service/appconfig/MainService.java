/*
 * Client-side stubs for the remote service named com.sollevia.bxs.service.user.IMainService. Each
 * public MainService method builds or reuses a matching nested call object, marks it
 * non-asynchronous, runs it against this instance and returns it, so the caller reads the outcome
 * from that object. Each nested call class puts its arguments into a JSONObject keyed by parameter
 * name and hands them to RpcCall.invoke together with the literal remote method name. Its
 * getResult converts getReturnObject() through ConvertUtils into the declared type. The request
 * URL is getUrlPrefix, taken from an instance override or from ServerConfig, followed by the fixed
 * path main/1/.
 */
package com.sollevia.bxs.service.appconfig;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.common.BXAppVersionConfig;
import com.sollevia.bxs.model.common.BXContact;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.common.BXPromotionParameter;
import com.sollevia.bxs.model.common.CommonIconRequestData;
import com.sollevia.bxs.model.homepage.BXHomepageProductRecommendWrapper;
import com.sollevia.bxs.model.sales.BXHotSalesRecommendInfo;
import com.sollevia.bxs.model.sales.BXSkinConfigInfo;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.user.BXBannerIncludeTitle;
import com.sollevia.bxs.model.user.BXBannerWithMore;
import com.sollevia.bxs.model.user.BXBuriedPointStrategy;
import com.sollevia.bxs.model.user.BXHomePageLongTermInsuranceRecommend;
import com.sollevia.bxs.model.user.BXInsuranceHeadline;
import com.sollevia.bxs.model.user.BXLaborAgreementPopup;
import com.sollevia.bxs.model.user.BXPopUp;
import com.sollevia.bxs.model.user.BXPromotionBannerInfo;
import com.sollevia.bxs.model.user.BXRedPointPeriod;
import com.sollevia.bxs.model.user.BXStartupArgs;
import com.sollevia.bxs.model.user.BXSubBanner;
import com.sollevia.bxs.model.user.BXSystemNotification;
import com.sollevia.bxs.model.user.BXVersionInfo;
import com.sollevia.bxs.model.user.BXWirelessSignPopup;
import com.sollevia.bxs.model.videoLive.BXFestivalIcon;

import java.util.HashMap;
import java.util.List;

/**
 * Implements ClientInterface, so each RpcCall.invoke can ask this instance for the URL, category,
 * class name, version and flags of a request. A bare new MainService, which every nested call(...)
 * overload without a service argument creates, carries the default settings.
 */
public class MainService implements ClientInterface {


	/**
	 * Null means the prefix comes from ServerConfig. Security and websocket proxy support start out
	 * true. These settings live on this instance only.
	 */
	private String urlPrefix = null;
	private boolean security = true;
	private boolean supportWebsocketProxy = true;

	public ActionTraceCall actionTrace(BXStartupArgs startupArgs) {
		return actionTrace(startupArgs, null);
	}

	/**
	 * A call object passed in is reused, so one built with a callback keeps that callback and its
	 * RpcCall registration. A new, unregistered call is made only when null is passed.
	 * setAsyncCall(false) runs on both paths, including on a reused call, before startupArgs is
	 * sent with this instance's URL settings. The boolean from call(...) is dropped; callers
	 * inspect the returned call instead.
	 */
	public ActionTraceCall actionTrace(BXStartupArgs startupArgs, ActionTraceCall call) {
		if (call == null)
			call = new ActionTraceCall();
		call.setAsyncCall(false);
		call.call(startupArgs , this);
		return call;
	}

	@Override
	public void addTryCount() {
		// getCategory is null here, so ServerConfig.addTryCount always receives a null category
		// for this service.
		ServerConfig.addTryCount(getCategory());
	}
	public AgreeLaborAgreementCall agreeLaborAgreement() {
		return agreeLaborAgreement(null);
	}

	/**
	 * No arguments, so the request carries an empty parameter map. getResult on the returned call
	 * is always null because the call is typed Void.
	 */
	public AgreeLaborAgreementCall agreeLaborAgreement(AgreeLaborAgreementCall call) {
		if (call == null)
			call = new AgreeLaborAgreementCall();
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}

	public GetAppVersionConfigCall getAppVersionConfig() {
		return getAppVersionConfig(null);
	}

	/**
	 * Once this returns, the call's getResult yields a BXAppVersionConfig, or null if conversion
	 * of the reply throws.
	 */
	public GetAppVersionConfigCall getAppVersionConfig(GetAppVersionConfigCall call) {
		if (call == null)
			call = new GetAppVersionConfigCall();
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}

	public GetBuriedPointStrategyCall getBuriedPointStrategy() {
		return getBuriedPointStrategy(null);
	}

	/**
	 * Follows the same path as the other no-argument wrappers. The returned call decodes its reply
	 * as a BXBuriedPointStrategy.
	 */
	public GetBuriedPointStrategyCall getBuriedPointStrategy(GetBuriedPointStrategyCall call) {
		if (call == null)
			call = new GetBuriedPointStrategyCall();
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}

	/**
	 * getMethodCategory forwards this value, so ServerConfig prefix lookups and try counting for
	 * this service all use null as the category.
	 */
	@Override
	public String getCategory() {
		return null;
	}

	/**
	 * getUrlPrefix hands this string to ServerConfig when no override is set. It names a user
	 * package rather than the appconfig package this class is in, so editing it changes what
	 * ServerConfig is asked for.
	 */
	@Override
	public String getClassName() {
		return "com.sollevia.bxs.service.user.IMainService";
	}

	public GetCommonIconInfoListCall getCommonIconInfoList(CommonIconRequestData requestData) {
		return getCommonIconInfoList(requestData, null);
	}

	/**
	 * The call flattens requestData with its own _getAsObject. A null requestData still sends a
	 * request, with a null value stored under the requestData key.
	 */
	public GetCommonIconInfoListCall getCommonIconInfoList(CommonIconRequestData requestData, GetCommonIconInfoListCall call) {
		if (call == null)
			call = new GetCommonIconInfoListCall();
		call.setAsyncCall(false);
		call.call(requestData , this);
		return call;
	}

	public GetCouponOverdueRemindBarCall getCouponOverdueRemindBar() {
		return getCouponOverdueRemindBar(null);
	}

	/**
	 * The returned call decodes its reply as a plain String instead of a model object.
	 */
	public GetCouponOverdueRemindBarCall getCouponOverdueRemindBar(GetCouponOverdueRemindBarCall call) {
		if (call == null)
			call = new GetCouponOverdueRemindBarCall();
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}

	public GetDifferentViewBannerCall getDifferentViewBanner() {
		return getDifferentViewBanner(null);
	}

	/**
	 * Sends no arguments and decodes one BXBanner. It shares its request shape and result type
	 * with getDifferentViewBanner38 and differs only in the remote method name.
	 */
	public GetDifferentViewBannerCall getDifferentViewBanner(GetDifferentViewBannerCall call) {
		if (call == null)
			call = new GetDifferentViewBannerCall();
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}

	public GetDifferentViewBanner38Call getDifferentViewBanner38() {
		return getDifferentViewBanner38(null);
	}

	/**
	 * Targets the remote method getDifferentViewBanner38. The empty parameter map and BXBanner
	 * result match getDifferentViewBanner.
	 */
	public GetDifferentViewBanner38Call getDifferentViewBanner38(GetDifferentViewBanner38Call call) {
		if (call == null)
			call = new GetDifferentViewBanner38Call();
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}

	/**
	 * Joins the two parts with no separator, so the prefix has to end where the path begins; a
	 * prefix of p/ gives p/main/1/. realMethodName can affect only the prefix, never the path.
	 */
	@Override
	public String getFullUrl(String realMethodName) { return getUrlPrefix(realMethodName) + getUrlPath(); }

	public GetHomePageRecommendCall getHomePageRecommend() {
		return getHomePageRecommend(null);
	}

	/**
	 * Decodes a single BXHomePageLongTermInsuranceRecommend, not a list, unlike
	 * getHomepageProductRecommend.
	 */
	public GetHomePageRecommendCall getHomePageRecommend(GetHomePageRecommendCall call) {
		if (call == null)
			call = new GetHomePageRecommendCall();
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}

	public GetHomepageProductRecommendCall getHomepageProductRecommend(Long companyId, Long cityCode) {
		return getHomepageProductRecommend(companyId, cityCode, null);
	}

	/**
	 * companyId and cityCode are boxed Longs passed through unchanged. Either may be null, and is
	 * then stored as a null value under its key. The returned call decodes a list of
	 * BXHomepageProductRecommendWrapper.
	 */
	public GetHomepageProductRecommendCall getHomepageProductRecommend(Long companyId, Long cityCode, GetHomepageProductRecommendCall call) {
		if (call == null)
			call = new GetHomepageProductRecommendCall();
		call.setAsyncCall(false);
		call.call(companyId , cityCode , this);
		return call;
	}

	public GetHotSalesRecommendCall getHotSalesRecommend(Long company) {
		return getHotSalesRecommend(company, null);
	}

	/**
	 * Sends one value under the key company, not companyId. The reply decodes to a list of
	 * BXHotSalesRecommendInfo.
	 */
	public GetHotSalesRecommendCall getHotSalesRecommend(Long company, GetHotSalesRecommendCall call) {
		if (call == null)
			call = new GetHotSalesRecommendCall();
		call.setAsyncCall(false);
		call.call(company , this);
		return call;
	}

	public GetIconListForFestivalCall getIconListForFestival() {
		return getIconListForFestival(null);
	}

	/**
	 * The returned call decodes one BXFestivalIcon object, not a List, whatever the method name
	 * suggests.
	 */
	public GetIconListForFestivalCall getIconListForFestival(GetIconListForFestivalCall call) {
		if (call == null)
			call = new GetIconListForFestivalCall();
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}

	public GetInsuranceHeadlineCall getInsuranceHeadline(Long company, Long cityCode) {
		return getInsuranceHeadline(company, cityCode, null);
	}

	/**
	 * Sends the keys company and cityCode. getHomepageProductRecommend uses companyId instead, so
	 * each wrapper's key has to match its own remote method's parameter name.
	 */
	public GetInsuranceHeadlineCall getInsuranceHeadline(Long company, Long cityCode, GetInsuranceHeadlineCall call) {
		if (call == null)
			call = new GetInsuranceHeadlineCall();
		call.setAsyncCall(false);
		call.call(company , cityCode , this);
		return call;
	}

	public GetInsuranceStoreBannerCall getInsuranceStoreBanner(Long company, Long cityCode) {
		return getInsuranceStoreBanner(company, cityCode, null);
	}

	/**
	 * Same two Long inputs as getInsuranceHeadline, but the reply decodes to a
	 * BXBannerIncludeTitle.
	 */
	public GetInsuranceStoreBannerCall getInsuranceStoreBanner(Long company, Long cityCode, GetInsuranceStoreBannerCall call) {
		if (call == null)
			call = new GetInsuranceStoreBannerCall();
		call.setAsyncCall(false);
		call.call(company , cityCode , this);
		return call;
	}

	public GetLaborAgreementPopupCall getLaborAgreementPopup() {
		return getLaborAgreementPopup(null);
	}

	/**
	 * No arguments. The returned call decodes a BXLaborAgreementPopup, and agreeLaborAgreement is
	 * the separate Void-typed call.
	 */
	public GetLaborAgreementPopupCall getLaborAgreementPopup(GetLaborAgreementPopupCall call) {
		if (call == null)
			call = new GetLaborAgreementPopupCall();
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}

	public GetMainPageIconsCall getMainPageIcons() {
		return getMainPageIcons(null);
	}

	/**
	 * Returns a list of BXIconInfo, the same element type as getCommonIconInfoList, but sends no
	 * request data.
	 */
	public GetMainPageIconsCall getMainPageIcons(GetMainPageIconsCall call) {
		if (call == null)
			call = new GetMainPageIconsCall();
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}

	/**
	 * realMethodName is ignored, so every remote method of this service shares the single null
	 * category from getCategory.
	 */
	@Override
	public String getMethodCategory(String realMethodName) {
		return this.getCategory();
	}

	/**
	 * Static, so one map serves every MainService instance. It starts null and is created on the
	 * first getMethodPathMap call. No code in this class adds entries to it.
	 */
	static private HashMap<String, String> methodPathMap;

	@Override
	public String getMethodPathMap(String realMethodName) {
		// Creates the map lazily on first use. The second null check runs again after the lock is
		// taken.
		if (methodPathMap == null)
			synchronized (this) {
				if (methodPathMap == null) {
					methodPathMap = new HashMap<String, String>();
				}
			}
		String methodPath = methodPathMap.get(realMethodName);
		// A null result covers both a missing key and a key mapped to null. Both fall back to the
		// name itself, so getPromotion27 with no entry comes back as getPromotion27.
		if (methodPath != null) {
			return methodPath;
		} else
			return realMethodName;
	}

	public GetMissionBannerCall getMissionBanner(Long company, Long cityCode) {
		return getMissionBanner(company, cityCode, null);
	}

	/**
	 * Takes company and cityCode and decodes a list of BXBanner. getMissionBannerV39 takes nothing
	 * and decodes one BXBannerWithMore.
	 */
	public GetMissionBannerCall getMissionBanner(Long company, Long cityCode, GetMissionBannerCall call) {
		if (call == null)
			call = new GetMissionBannerCall();
		call.setAsyncCall(false);
		call.call(company , cityCode , this);
		return call;
	}

	public GetMissionBannerV39Call getMissionBannerV39() {
		return getMissionBannerV39(null);
	}

	/**
	 * Empty request. The reply decodes to a single BXBannerWithMore.
	 */
	public GetMissionBannerV39Call getMissionBannerV39(GetMissionBannerV39Call call) {
		if (call == null)
			call = new GetMissionBannerV39Call();
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}

	public GetPromotionCall getPromotion(Long company, Long cityCode) {
		return getPromotion(company, cityCode, null);
	}

	/**
	 * getPromotion, getPromotion27 and getPromotion34 share the two Long inputs and the
	 * BXPromotionBannerInfo result; only the remote method name sent differs.
	 */
	public GetPromotionCall getPromotion(Long company, Long cityCode, GetPromotionCall call) {
		if (call == null)
			call = new GetPromotionCall();
		call.setAsyncCall(false);
		call.call(company , cityCode , this);
		return call;
	}

	public GetPromotion27Call getPromotion27(Long company, Long cityCode) {
		return getPromotion27(company, cityCode, null);
	}

	/**
	 * Sends company and cityCode to the remote method getPromotion27.
	 */
	public GetPromotion27Call getPromotion27(Long company, Long cityCode, GetPromotion27Call call) {
		if (call == null)
			call = new GetPromotion27Call();
		call.setAsyncCall(false);
		call.call(company , cityCode , this);
		return call;
	}

	public GetPromotion34Call getPromotion34(Long company, Long cityCode) {
		return getPromotion34(company, cityCode, null);
	}

	/**
	 * Sends company and cityCode to the remote method getPromotion34.
	 */
	public GetPromotion34Call getPromotion34(Long company, Long cityCode, GetPromotion34Call call) {
		if (call == null)
			call = new GetPromotion34Call();
		call.setAsyncCall(false);
		call.call(company , cityCode , this);
		return call;
	}

	public GetPromotion47Call getPromotion47(Long companyId) {
		return getPromotion47(companyId, null);
	}

	/**
	 * Only companyId is sent. This request has no cityCode key, and the key name is companyId
	 * rather than company.
	 */
	public GetPromotion47Call getPromotion47(Long companyId, GetPromotion47Call call) {
		if (call == null)
			call = new GetPromotion47Call();
		call.setAsyncCall(false);
		call.call(companyId , this);
		return call;
	}

	public GetPromotion49Call getPromotion49(BXPromotionParameter bxPromotionParameter) {
		return getPromotion49(bxPromotionParameter, null);
	}

	/**
	 * Takes one BXPromotionParameter instead of separate Longs. The call flattens it with
	 * _getAsObject, and a null parameter goes out as a null value.
	 */
	public GetPromotion49Call getPromotion49(BXPromotionParameter bxPromotionParameter, GetPromotion49Call call) {
		if (call == null)
			call = new GetPromotion49Call();
		call.setAsyncCall(false);
		call.call(bxPromotionParameter , this);
		return call;
	}

	public GetRedPointPeriodCall getRedPointPeriod() {
		return getRedPointPeriod(null);
	}

	/**
	 * The returned call decodes a list of BXRedPointPeriod.
	 */
	public GetRedPointPeriodCall getRedPointPeriod(GetRedPointPeriodCall call) {
		if (call == null)
			call = new GetRedPointPeriodCall();
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}

	/**
	 * Matches the last segment of the name returned by getClassName.
	 */
	@Override
	public String getSimpleClassName() {
		return "IMainService";
	}

	public GetSkinConfigInfoCall getSkinConfigInfo() {
		return getSkinConfigInfo(null);
	}

	/**
	 * No arguments. The reply decodes to a BXSkinConfigInfo.
	 */
	public GetSkinConfigInfoCall getSkinConfigInfo(GetSkinConfigInfoCall call) {
		if (call == null)
			call = new GetSkinConfigInfoCall();
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}

	public GetSystemNotificationCall getSystemNotification() {
		return getSystemNotification(null);
	}

	/**
	 * No arguments. The reply decodes to a BXSystemNotification.
	 */
	public GetSystemNotificationCall getSystemNotification(GetSystemNotificationCall call) {
		if (call == null)
			call = new GetSystemNotificationCall();
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}

	/**
	 * The same fixed path is appended for every remote method. The method name is not added to it
	 * here.
	 */
	@Override
	public String getUrlPath() { return "main/1/"; }

	@Override
	public String getUrlPrefix(String realMethodName) {
		if (urlPrefix != null)
			return (urlPrefix);
		else
			return ServerConfig.getUrlPrefix(getMethodCategory(realMethodName) , getClassName());
	}

	/**
	 * Constant version reported to the RPC layer for every method of this service.
	 */
	@Override
	public int getVersion() { return 1; }

	public GetWinContactCall getWinContact() {
		return getWinContact(null);
	}

	/**
	 * No arguments. The returned call decodes a BXContact.
	 */
	public GetWinContactCall getWinContact(GetWinContactCall call) {
		if (call == null)
			call = new GetWinContactCall();
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}

	public GetWirelessSignPopupCall getWirelessSignPopup() {
		return getWirelessSignPopup(null);
	}

	/**
	 * Decodes a BXWirelessSignPopup, the same type that makeWirelessSignAppointment returns.
	 */
	public GetWirelessSignPopupCall getWirelessSignPopup(GetWirelessSignPopupCall call) {
		if (call == null)
			call = new GetWirelessSignPopupCall();
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}

	public GiftInsuranceBannerCall giftInsuranceBanner() {
		return giftInsuranceBanner(null);
	}

	/**
	 * No arguments. The reply decodes to a single BXBanner.
	 */
	public GiftInsuranceBannerCall giftInsuranceBanner(GiftInsuranceBannerCall call) {
		if (call == null)
			call = new GiftInsuranceBannerCall();
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}

	public HealthCheckCall healthCheck() {
		return healthCheck(null);
	}

	/**
	 * getResult on the returned call is always null because the call is typed Void.
	 */
	public HealthCheckCall healthCheck(HealthCheckCall call) {
		if (call == null)
			call = new HealthCheckCall();
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}

	@Override
	public boolean isSecurity() {
		return security;
	}

	@Override
	public boolean isSupportWebsocketProxy() {
		return supportWebsocketProxy;
	}

	public ListBannerCall listBanner() {
		return listBanner(null);
	}

	/**
	 * listBanner, listBanner132 and listBanner20 all send an empty map and decode a list of
	 * BXBanner; only the remote method name differs.
	 */
	public ListBannerCall listBanner(ListBannerCall call) {
		if (call == null)
			call = new ListBannerCall();
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}

	public ListBanner132Call listBanner132() {
		return listBanner132(null);
	}

	/**
	 * Sends an empty map to the remote method listBanner132.
	 */
	public ListBanner132Call listBanner132(ListBanner132Call call) {
		if (call == null)
			call = new ListBanner132Call();
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}

	public ListBanner20Call listBanner20() {
		return listBanner20(null);
	}

	/**
	 * Sends an empty map to the remote method listBanner20.
	 */
	public ListBanner20Call listBanner20(ListBanner20Call call) {
		if (call == null)
			call = new ListBanner20Call();
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}

	public ListMarqueeCall listMarquee() {
		return listMarquee(null);
	}

	/**
	 * The reply decodes to a list of String, not model objects.
	 */
	public ListMarqueeCall listMarquee(ListMarqueeCall call) {
		if (call == null)
			call = new ListMarqueeCall();
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}

	public MakeWirelessSignAppointmentCall makeWirelessSignAppointment() {
		return makeWirelessSignAppointment(null);
	}

	/**
	 * Sends no arguments. The reply decodes to a BXWirelessSignPopup.
	 */
	public MakeWirelessSignAppointmentCall makeWirelessSignAppointment(MakeWirelessSignAppointmentCall call) {
		if (call == null)
			call = new MakeWirelessSignAppointmentCall();
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}

	public PopUpCall popUp() {
		return popUp(null);
	}

	/**
	 * Sends an empty map. popUp21 is the variant that adds company and cityCode.
	 */
	public PopUpCall popUp(PopUpCall call) {
		if (call == null)
			call = new PopUpCall();
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}

	public PopUp21Call popUp21(Long company, Long cityCode) {
		return popUp21(company, cityCode, null);
	}

	/**
	 * Adds company and cityCode to the request. The result type BXPopUp matches popUp.
	 */
	public PopUp21Call popUp21(Long company, Long cityCode, PopUp21Call call) {
		if (call == null)
			call = new PopUp21Call();
		call.setAsyncCall(false);
		call.call(company , cityCode , this);
		return call;
	}

	public RenewedInsurePopUpCall renewedInsurePopUp() {
		return renewedInsurePopUp(null);
	}

	/**
	 * Sends an empty map. The reply decodes to a BXPopUp.
	 */
	public RenewedInsurePopUpCall renewedInsurePopUp(RenewedInsurePopUpCall call) {
		if (call == null)
			call = new RenewedInsurePopUpCall();
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}

	public RenewedInsurePopUp39Call renewedInsurePopUp39() {
		return renewedInsurePopUp39(null);
	}

	/**
	 * Same empty request and BXPopUp result as renewedInsurePopUp, sent to renewedInsurePopUp39.
	 */
	public RenewedInsurePopUp39Call renewedInsurePopUp39(RenewedInsurePopUp39Call call) {
		if (call == null)
			call = new RenewedInsurePopUp39Call();
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}

	public MainService setSecurity(boolean security) {
		// Affects only calls run through this instance. The call(...) overloads that take no
		// service build a fresh MainService, which reports security true.
		this.security = security;
		return this;
	}

	public MainService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		// Changes only this instance's value. It is read back through isSupportWebsocketProxy when
		// a request runs against this instance.
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}

	/**
	 * Overrides the ServerConfig lookup for every method of this instance. Passing null restores the
	 * ServerConfig lookup. Returns this so the setters can be chained.
	 */
	public MainService setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
		return this;
	}
	public SubBannerCall subBanner() {
		return subBanner(null);
	}

	/**
	 * Sends an empty map. The reply decodes to a BXSubBanner.
	 */
	public SubBannerCall subBanner(SubBannerCall call) {
		if (call == null)
			call = new SubBannerCall();
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}

	public SubBanner20Call subBanner20(Long company, Long cityCode) {
		return subBanner20(company, cityCode, null);
	}

	/**
	 * Sends company and cityCode and decodes the same BXSubBanner type as subBanner.
	 */
	public SubBanner20Call subBanner20(Long company, Long cityCode, SubBanner20Call call) {
		if (call == null)
			call = new SubBanner20Call();
		call.setAsyncCall(false);
		call.call(company , cityCode , this);
		return call;
	}

	public UpdateAgentInfoCall updateAgentInfo(BXStartupArgs startupArgs) {
		return updateAgentInfo(startupArgs, null);
	}

	/**
	 * Sends startupArgs under the same key as actionTrace, but to updateAgentInfo. The returned
	 * call's getResult is always null.
	 */
	public UpdateAgentInfoCall updateAgentInfo(BXStartupArgs startupArgs, UpdateAgentInfoCall call) {
		if (call == null)
			call = new UpdateAgentInfoCall();
		call.setAsyncCall(false);
		call.call(startupArgs , this);
		return call;
	}

	public VersionCheckCall versionCheck() {
		return versionCheck(null);
	}

	/**
	 * No arguments. The reply decodes to a BXVersionInfo.
	 */
	public VersionCheckCall versionCheck(VersionCheckCall call) {
		if (call == null)
			call = new VersionCheckCall();
		call.setAsyncCall(false);
		call.call(this);
		return call;
	}

	/**
	 * Request object for the remote method actionTrace. It is typed Void, so no reply body is ever
	 * decoded.
	 */
	public static class ActionTraceCall extends RpcCallBase<Void> {
		public ActionTraceCall() {}
		/**
		 * Only a non-null callback registers this request with RpcCall. The no-argument
		 * constructor leaves the request unregistered and without a callback.
		 */
		public ActionTraceCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		/**
		 * Builds a new MainService with default settings, so a prefix or flags set on another
		 * instance do not apply.
		 */
		public boolean call(BXStartupArgs startupArgs) {return call(startupArgs, new MainService());}
		public boolean call(BXStartupArgs startupArgs, MainService service) {
			JSONObject paramMap = new JSONObject();
		try {
			// A null startupArgs stores a null value. If _getAsObject throws, put never runs, so
			// the stack trace is printed and the request goes out without a startupArgs key at
			// all.
			paramMap.put("startupArgs", startupArgs == null ? null : startupArgs._getAsObject(isConfusionMode()));
		} catch (Exception e) {e.printStackTrace();}
		// Passes the service for URL and flag lookups, the literal method name, the parameters and
		// this call object, and returns invoke's boolean unchanged.
		return RpcCall.invoke(service, "actionTrace", paramMap, this);
	}
	@Override
	public Void getResult() {
		return null;
	}
}

	/**
	 * Request object for agreeLaborAgreement. It sends an empty JSONObject and is typed Void.
	 */
	public static class AgreeLaborAgreementCall extends RpcCallBase<Void> {
		public AgreeLaborAgreementCall() {}
		public AgreeLaborAgreementCall(RpcContextCallback callback) {
			// The callback is attached before the request is handed to RpcCall.addRequest.
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		/**
		 * Without a service argument, a default MainService supplies the URL and flags.
		 */
		public boolean call() {return call(new MainService());}
		public boolean call(MainService service) {
			JSONObject paramMap = new JSONObject();
		return RpcCall.invoke(service, "agreeLaborAgreement", paramMap, this);
	}
	@Override
	public Void getResult() {
		return null;
	}
}

	/**
	 * Request object for getAppVersionConfig with no parameters.
	 */
	public static class GetAppVersionConfigCall extends RpcCallBase<BXAppVersionConfig> {
		public GetAppVersionConfigCall() {}
		public GetAppVersionConfigCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call() {return call(new MainService());}
		public boolean call(MainService service) {
			JSONObject paramMap = new JSONObject();
		return RpcCall.invoke(service, "getAppVersionConfig", paramMap, this);
	}
	@Override
	public BXAppVersionConfig getResult() {
		BXAppVersionConfig ret = null;
		try {
			// Null is passed as the element-class array because the target is not a collection,
			// and 0 is the fourth argument in every conversion in this file. Any exception is
			// printed and null returned, so null means either no value or a failed conversion.
			ret = (BXAppVersionConfig)ConvertUtils.jsonObjectToObject(getReturnObject(), BXAppVersionConfig.class, null, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for getBuriedPointStrategy with no parameters.
	 */
	public static class GetBuriedPointStrategyCall extends RpcCallBase<BXBuriedPointStrategy> {
		public GetBuriedPointStrategyCall() {}
		public GetBuriedPointStrategyCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call() {return call(new MainService());}
		public boolean call(MainService service) {
			JSONObject paramMap = new JSONObject();
		return RpcCall.invoke(service, "getBuriedPointStrategy", paramMap, this);
	}
	@Override
	public BXBuriedPointStrategy getResult() {
		BXBuriedPointStrategy ret = null;
		try {
			// Decodes into BXBuriedPointStrategy using this call's isConfusionMode() flag. A
			// failure leaves ret null.
			ret = (BXBuriedPointStrategy)ConvertUtils.jsonObjectToObject(getReturnObject(), BXBuriedPointStrategy.class, null, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for getCommonIconInfoList. It is the only call in this file that sends a
	 * CommonIconRequestData.
	 */
	public static class GetCommonIconInfoListCall extends RpcCallBase<List<BXIconInfo>> {
		public GetCommonIconInfoListCall() {}
		public GetCommonIconInfoListCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call(CommonIconRequestData requestData) {return call(requestData, new MainService());}
		public boolean call(CommonIconRequestData requestData, MainService service) {
			JSONObject paramMap = new JSONObject();
		try {
			// The flag from isConfusionMode() is used here to flatten requestData and again in
			// getResult to decode the icon list.
			paramMap.put("requestData", requestData == null ? null : requestData._getAsObject(isConfusionMode()));
		} catch (Exception e) {e.printStackTrace();}
		return RpcCall.invoke(service, "getCommonIconInfoList", paramMap, this);
	}
	@Override
	public List<BXIconInfo> getResult() {
		List<BXIconInfo> ret = null;
		try {
			// Lists are decoded by passing List.class plus an array naming BXIconInfo as the
			// element class. The unchecked cast assumes the converter applies that element type.
			ret = (List<BXIconInfo>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{BXIconInfo.class}, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for getCouponOverdueRemindBar, typed String.
	 */
	public static class GetCouponOverdueRemindBarCall extends RpcCallBase<String> {
		public GetCouponOverdueRemindBarCall() {}
		public GetCouponOverdueRemindBarCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call() {return call(new MainService());}
		public boolean call(MainService service) {
			JSONObject paramMap = new JSONObject();
		return RpcCall.invoke(service, "getCouponOverdueRemindBar", paramMap, this);
	}
	@Override
	public String getResult() {
		String ret = null;
		try {
			// Even a String reply goes through ConvertUtils, with String.class as the target.
			ret = (String)ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for getDifferentViewBanner with no parameters.
	 */
	public static class GetDifferentViewBannerCall extends RpcCallBase<BXBanner> {
		public GetDifferentViewBannerCall() {}
		public GetDifferentViewBannerCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call() {return call(new MainService());}
		public boolean call(MainService service) {
			JSONObject paramMap = new JSONObject();
		return RpcCall.invoke(service, "getDifferentViewBanner", paramMap, this);
	}
	@Override
	public BXBanner getResult() {
		BXBanner ret = null;
		try {
			// Decodes one BXBanner. Conversion errors are printed and yield null.
			ret = (BXBanner)ConvertUtils.jsonObjectToObject(getReturnObject(), BXBanner.class, null, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for getDifferentViewBanner38. Apart from the method name, it is identical to
	 * GetDifferentViewBannerCall.
	 */
	public static class GetDifferentViewBanner38Call extends RpcCallBase<BXBanner> {
		public GetDifferentViewBanner38Call() {}
		public GetDifferentViewBanner38Call(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call() {return call(new MainService());}
		public boolean call(MainService service) {
			JSONObject paramMap = new JSONObject();
		return RpcCall.invoke(service, "getDifferentViewBanner38", paramMap, this);
	}
	@Override
	public BXBanner getResult() {
		BXBanner ret = null;
		try {
			ret = (BXBanner)ConvertUtils.jsonObjectToObject(getReturnObject(), BXBanner.class, null, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for getHomePageRecommend with no parameters.
	 */
	public static class GetHomePageRecommendCall extends RpcCallBase<BXHomePageLongTermInsuranceRecommend> {
		public GetHomePageRecommendCall() {}
		public GetHomePageRecommendCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call() {return call(new MainService());}
		public boolean call(MainService service) {
			JSONObject paramMap = new JSONObject();
		return RpcCall.invoke(service, "getHomePageRecommend", paramMap, this);
	}
	@Override
	public BXHomePageLongTermInsuranceRecommend getResult() {
		BXHomePageLongTermInsuranceRecommend ret = null;
		try {
			// Decodes a single BXHomePageLongTermInsuranceRecommend object.
			ret = (BXHomePageLongTermInsuranceRecommend)ConvertUtils.jsonObjectToObject(getReturnObject(), BXHomePageLongTermInsuranceRecommend.class, null, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for getHomepageProductRecommend, carrying companyId and cityCode.
	 */
	public static class GetHomepageProductRecommendCall extends RpcCallBase<List<BXHomepageProductRecommendWrapper>> {
		public GetHomepageProductRecommendCall() {}
		public GetHomepageProductRecommendCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call(Long companyId, Long cityCode) {return call(companyId, cityCode, new MainService());}
		public boolean call(Long companyId, Long cityCode, MainService service) {
			JSONObject paramMap = new JSONObject();
		try {
			// Each put has its own try block, so a failure on companyId does not stop cityCode
			// from being added or the request from being sent.
			paramMap.put("companyId", companyId);
		} catch (Exception e) {e.printStackTrace();}
		try {
			paramMap.put("cityCode", cityCode);
		} catch (Exception e) {e.printStackTrace();}
		return RpcCall.invoke(service, "getHomepageProductRecommend", paramMap, this);
	}
	@Override
	public List<BXHomepageProductRecommendWrapper> getResult() {
		List<BXHomepageProductRecommendWrapper> ret = null;
		try {
			// Decodes a list whose elements are BXHomepageProductRecommendWrapper.
			ret = (List<BXHomepageProductRecommendWrapper>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{BXHomepageProductRecommendWrapper.class}, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for getHotSalesRecommend with the single key company.
	 */
	public static class GetHotSalesRecommendCall extends RpcCallBase<List<BXHotSalesRecommendInfo>> {
		public GetHotSalesRecommendCall() {}
		public GetHotSalesRecommendCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call(Long company) {return call(company, new MainService());}
		public boolean call(Long company, MainService service) {
			JSONObject paramMap = new JSONObject();
		try {
			// A null company is stored as a null value, not left out.
			paramMap.put("company", company);
		} catch (Exception e) {e.printStackTrace();}
		return RpcCall.invoke(service, "getHotSalesRecommend", paramMap, this);
	}
	@Override
	public List<BXHotSalesRecommendInfo> getResult() {
		List<BXHotSalesRecommendInfo> ret = null;
		try {
			// Element class BXHotSalesRecommendInfo is passed so each list entry is decoded to
			// that type.
			ret = (List<BXHotSalesRecommendInfo>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{BXHotSalesRecommendInfo.class}, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for getIconListForFestival. Its result is one object, not a list.
	 */
	public static class GetIconListForFestivalCall extends RpcCallBase<BXFestivalIcon> {
		public GetIconListForFestivalCall() {}
		public GetIconListForFestivalCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call() {return call(new MainService());}
		public boolean call(MainService service) {
			JSONObject paramMap = new JSONObject();
		return RpcCall.invoke(service, "getIconListForFestival", paramMap, this);
	}
	@Override
	public BXFestivalIcon getResult() {
		BXFestivalIcon ret = null;
		try {
			// Decodes to BXFestivalIcon with no element-class array, matching the non-list type.
			ret = (BXFestivalIcon)ConvertUtils.jsonObjectToObject(getReturnObject(), BXFestivalIcon.class, null, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for getInsuranceHeadline, carrying company and cityCode.
	 */
	public static class GetInsuranceHeadlineCall extends RpcCallBase<BXInsuranceHeadline> {
		public GetInsuranceHeadlineCall() {}
		public GetInsuranceHeadlineCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call(Long company, Long cityCode) {return call(company, cityCode, new MainService());}
		public boolean call(Long company, Long cityCode, MainService service) {
			JSONObject paramMap = new JSONObject();
		try {
			// Keys are company and cityCode, put in that order, each guarded separately.
			paramMap.put("company", company);
		} catch (Exception e) {e.printStackTrace();}
		try {
			paramMap.put("cityCode", cityCode);
		} catch (Exception e) {e.printStackTrace();}
		return RpcCall.invoke(service, "getInsuranceHeadline", paramMap, this);
	}
	@Override
	public BXInsuranceHeadline getResult() {
		BXInsuranceHeadline ret = null;
		try {
			// Decodes a BXInsuranceHeadline. A conversion error returns null.
			ret = (BXInsuranceHeadline)ConvertUtils.jsonObjectToObject(getReturnObject(), BXInsuranceHeadline.class, null, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for getInsuranceStoreBanner, carrying company and cityCode.
	 */
	public static class GetInsuranceStoreBannerCall extends RpcCallBase<BXBannerIncludeTitle> {
		public GetInsuranceStoreBannerCall() {}
		public GetInsuranceStoreBannerCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call(Long company, Long cityCode) {return call(company, cityCode, new MainService());}
		public boolean call(Long company, Long cityCode, MainService service) {
			JSONObject paramMap = new JSONObject();
		try {
			paramMap.put("company", company);
		} catch (Exception e) {e.printStackTrace();}
		try {
			paramMap.put("cityCode", cityCode);
		} catch (Exception e) {e.printStackTrace();}
		return RpcCall.invoke(service, "getInsuranceStoreBanner", paramMap, this);
	}
	@Override
	public BXBannerIncludeTitle getResult() {
		BXBannerIncludeTitle ret = null;
		try {
			// Decodes a BXBannerIncludeTitle rather than a plain BXBanner.
			ret = (BXBannerIncludeTitle)ConvertUtils.jsonObjectToObject(getReturnObject(), BXBannerIncludeTitle.class, null, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for getLaborAgreementPopup with an empty parameter map.
	 */
	public static class GetLaborAgreementPopupCall extends RpcCallBase<BXLaborAgreementPopup> {
		public GetLaborAgreementPopupCall() {}
		public GetLaborAgreementPopupCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call() {return call(new MainService());}
		public boolean call(MainService service) {
			JSONObject paramMap = new JSONObject();
		return RpcCall.invoke(service, "getLaborAgreementPopup", paramMap, this);
	}
	@Override
	public BXLaborAgreementPopup getResult() {
		BXLaborAgreementPopup ret = null;
		try {
			// Decodes a BXLaborAgreementPopup using this call's isConfusionMode() flag.
			ret = (BXLaborAgreementPopup)ConvertUtils.jsonObjectToObject(getReturnObject(), BXLaborAgreementPopup.class, null, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for getMainPageIcons. It sends nothing, unlike GetCommonIconInfoListCall.
	 */
	public static class GetMainPageIconsCall extends RpcCallBase<List<BXIconInfo>> {
		public GetMainPageIconsCall() {}
		public GetMainPageIconsCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call() {return call(new MainService());}
		public boolean call(MainService service) {
			JSONObject paramMap = new JSONObject();
		return RpcCall.invoke(service, "getMainPageIcons", paramMap, this);
	}
	@Override
	public List<BXIconInfo> getResult() {
		List<BXIconInfo> ret = null;
		try {
			// Decodes a list of BXIconInfo. A failed conversion yields null, not an empty list.
			ret = (List<BXIconInfo>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{BXIconInfo.class}, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for getMissionBanner, carrying company and cityCode.
	 */
	public static class GetMissionBannerCall extends RpcCallBase<List<BXBanner>> {
		public GetMissionBannerCall() {}
		public GetMissionBannerCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call(Long company, Long cityCode) {return call(company, cityCode, new MainService());}
		public boolean call(Long company, Long cityCode, MainService service) {
			JSONObject paramMap = new JSONObject();
		try {
			paramMap.put("company", company);
		} catch (Exception e) {e.printStackTrace();}
		try {
			paramMap.put("cityCode", cityCode);
		} catch (Exception e) {e.printStackTrace();}
		return RpcCall.invoke(service, "getMissionBanner", paramMap, this);
	}
	@Override
	public List<BXBanner> getResult() {
		List<BXBanner> ret = null;
		try {
			// Decodes a list of BXBanner with BXBanner given as the element class.
			ret = (List<BXBanner>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{BXBanner.class}, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for getMissionBannerV39 with no parameters.
	 */
	public static class GetMissionBannerV39Call extends RpcCallBase<BXBannerWithMore> {
		public GetMissionBannerV39Call() {}
		public GetMissionBannerV39Call(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call() {return call(new MainService());}
		public boolean call(MainService service) {
			JSONObject paramMap = new JSONObject();
		return RpcCall.invoke(service, "getMissionBannerV39", paramMap, this);
	}
	@Override
	public BXBannerWithMore getResult() {
		BXBannerWithMore ret = null;
		try {
			// Decodes one BXBannerWithMore rather than a list.
			ret = (BXBannerWithMore)ConvertUtils.jsonObjectToObject(getReturnObject(), BXBannerWithMore.class, null, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for getPromotion, carrying company and cityCode.
	 */
	public static class GetPromotionCall extends RpcCallBase<BXPromotionBannerInfo> {
		public GetPromotionCall() {}
		public GetPromotionCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call(Long company, Long cityCode) {return call(company, cityCode, new MainService());}
		public boolean call(Long company, Long cityCode, MainService service) {
			JSONObject paramMap = new JSONObject();
		try {
			paramMap.put("company", company);
		} catch (Exception e) {e.printStackTrace();}
		try {
			paramMap.put("cityCode", cityCode);
		} catch (Exception e) {e.printStackTrace();}
		return RpcCall.invoke(service, "getPromotion", paramMap, this);
	}
	@Override
	public BXPromotionBannerInfo getResult() {
		BXPromotionBannerInfo ret = null;
		try {
			// Decodes a BXPromotionBannerInfo, the result type shared by every promotion call in
			// this file.
			ret = (BXPromotionBannerInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), BXPromotionBannerInfo.class, null, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for getPromotion27. Its parameters and result match GetPromotionCall.
	 */
	public static class GetPromotion27Call extends RpcCallBase<BXPromotionBannerInfo> {
		public GetPromotion27Call() {}
		public GetPromotion27Call(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call(Long company, Long cityCode) {return call(company, cityCode, new MainService());}
		public boolean call(Long company, Long cityCode, MainService service) {
			JSONObject paramMap = new JSONObject();
		try {
			paramMap.put("company", company);
		} catch (Exception e) {e.printStackTrace();}
		try {
			paramMap.put("cityCode", cityCode);
		} catch (Exception e) {e.printStackTrace();}
		// The method name string is the only difference from GetPromotionCall's request.
		return RpcCall.invoke(service, "getPromotion27", paramMap, this);
	}
	@Override
	public BXPromotionBannerInfo getResult() {
		BXPromotionBannerInfo ret = null;
		try {
			ret = (BXPromotionBannerInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), BXPromotionBannerInfo.class, null, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for getPromotion34. Its parameters and result match GetPromotionCall.
	 */
	public static class GetPromotion34Call extends RpcCallBase<BXPromotionBannerInfo> {
		public GetPromotion34Call() {}
		public GetPromotion34Call(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call(Long company, Long cityCode) {return call(company, cityCode, new MainService());}
		public boolean call(Long company, Long cityCode, MainService service) {
			JSONObject paramMap = new JSONObject();
		try {
			paramMap.put("company", company);
		} catch (Exception e) {e.printStackTrace();}
		try {
			paramMap.put("cityCode", cityCode);
		} catch (Exception e) {e.printStackTrace();}
		// Sends to getPromotion34 with the same two keys as the other promotion calls.
		return RpcCall.invoke(service, "getPromotion34", paramMap, this);
	}
	@Override
	public BXPromotionBannerInfo getResult() {
		BXPromotionBannerInfo ret = null;
		try {
			ret = (BXPromotionBannerInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), BXPromotionBannerInfo.class, null, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for getPromotion47, carrying only companyId.
	 */
	public static class GetPromotion47Call extends RpcCallBase<BXPromotionBannerInfo> {
		public GetPromotion47Call() {}
		public GetPromotion47Call(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call(Long companyId) {return call(companyId, new MainService());}
		public boolean call(Long companyId, MainService service) {
			JSONObject paramMap = new JSONObject();
		try {
			// Uses the key companyId, not company as in the older promotion calls.
			paramMap.put("companyId", companyId);
		} catch (Exception e) {e.printStackTrace();}
		return RpcCall.invoke(service, "getPromotion47", paramMap, this);
	}
	@Override
	public BXPromotionBannerInfo getResult() {
		BXPromotionBannerInfo ret = null;
		try {
			ret = (BXPromotionBannerInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), BXPromotionBannerInfo.class, null, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for getPromotion49, carrying a BXPromotionParameter.
	 */
	public static class GetPromotion49Call extends RpcCallBase<BXPromotionBannerInfo> {
		public GetPromotion49Call() {}
		public GetPromotion49Call(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call(BXPromotionParameter bxPromotionParameter) {return call(bxPromotionParameter, new MainService());}
		public boolean call(BXPromotionParameter bxPromotionParameter, MainService service) {
			JSONObject paramMap = new JSONObject();
		try {
			// A null parameter stores a null value. If _getAsObject throws, the key is absent and
			// the request is still sent.
			paramMap.put("bxPromotionParameter", bxPromotionParameter == null ? null : bxPromotionParameter._getAsObject(isConfusionMode()));
		} catch (Exception e) {e.printStackTrace();}
		return RpcCall.invoke(service, "getPromotion49", paramMap, this);
	}
	@Override
	public BXPromotionBannerInfo getResult() {
		BXPromotionBannerInfo ret = null;
		try {
			ret = (BXPromotionBannerInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), BXPromotionBannerInfo.class, null, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for getRedPointPeriod with no parameters.
	 */
	public static class GetRedPointPeriodCall extends RpcCallBase<List<BXRedPointPeriod>> {
		public GetRedPointPeriodCall() {}
		public GetRedPointPeriodCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call() {return call(new MainService());}
		public boolean call(MainService service) {
			JSONObject paramMap = new JSONObject();
		return RpcCall.invoke(service, "getRedPointPeriod", paramMap, this);
	}
	@Override
	public List<BXRedPointPeriod> getResult() {
		List<BXRedPointPeriod> ret = null;
		try {
			// Decodes a list of BXRedPointPeriod entries.
			ret = (List<BXRedPointPeriod>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{BXRedPointPeriod.class}, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for getSkinConfigInfo with no parameters.
	 */
	public static class GetSkinConfigInfoCall extends RpcCallBase<BXSkinConfigInfo> {
		public GetSkinConfigInfoCall() {}
		public GetSkinConfigInfoCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call() {return call(new MainService());}
		public boolean call(MainService service) {
			JSONObject paramMap = new JSONObject();
		return RpcCall.invoke(service, "getSkinConfigInfo", paramMap, this);
	}
	@Override
	public BXSkinConfigInfo getResult() {
		BXSkinConfigInfo ret = null;
		try {
			// Decodes a BXSkinConfigInfo. Exceptions are printed and yield null.
			ret = (BXSkinConfigInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), BXSkinConfigInfo.class, null, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for getSystemNotification with no parameters.
	 */
	public static class GetSystemNotificationCall extends RpcCallBase<BXSystemNotification> {
		public GetSystemNotificationCall() {}
		public GetSystemNotificationCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call() {return call(new MainService());}
		public boolean call(MainService service) {
			JSONObject paramMap = new JSONObject();
		return RpcCall.invoke(service, "getSystemNotification", paramMap, this);
	}
	@Override
	public BXSystemNotification getResult() {
		BXSystemNotification ret = null;
		try {
			// Decodes a single BXSystemNotification.
			ret = (BXSystemNotification)ConvertUtils.jsonObjectToObject(getReturnObject(), BXSystemNotification.class, null, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for getWinContact with no parameters.
	 */
	public static class GetWinContactCall extends RpcCallBase<BXContact> {
		public GetWinContactCall() {}
		public GetWinContactCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call() {return call(new MainService());}
		public boolean call(MainService service) {
			JSONObject paramMap = new JSONObject();
		return RpcCall.invoke(service, "getWinContact", paramMap, this);
	}
	@Override
	public BXContact getResult() {
		BXContact ret = null;
		try {
			// Decodes a BXContact using this call's isConfusionMode() flag.
			ret = (BXContact)ConvertUtils.jsonObjectToObject(getReturnObject(), BXContact.class, null, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for getWirelessSignPopup with no parameters.
	 */
	public static class GetWirelessSignPopupCall extends RpcCallBase<BXWirelessSignPopup> {
		public GetWirelessSignPopupCall() {}
		public GetWirelessSignPopupCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call() {return call(new MainService());}
		public boolean call(MainService service) {
			JSONObject paramMap = new JSONObject();
		return RpcCall.invoke(service, "getWirelessSignPopup", paramMap, this);
	}
	@Override
	public BXWirelessSignPopup getResult() {
		BXWirelessSignPopup ret = null;
		try {
			// Decodes a BXWirelessSignPopup, the same type MakeWirelessSignAppointmentCall
			// produces.
			ret = (BXWirelessSignPopup)ConvertUtils.jsonObjectToObject(getReturnObject(), BXWirelessSignPopup.class, null, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for giftInsuranceBanner with no parameters.
	 */
	public static class GiftInsuranceBannerCall extends RpcCallBase<BXBanner> {
		public GiftInsuranceBannerCall() {}
		public GiftInsuranceBannerCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call() {return call(new MainService());}
		public boolean call(MainService service) {
			JSONObject paramMap = new JSONObject();
		return RpcCall.invoke(service, "giftInsuranceBanner", paramMap, this);
	}
	@Override
	public BXBanner getResult() {
		BXBanner ret = null;
		try {
			// Decodes one BXBanner, not a list.
			ret = (BXBanner)ConvertUtils.jsonObjectToObject(getReturnObject(), BXBanner.class, null, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for healthCheck. It is typed Void with an empty parameter map.
	 */
	public static class HealthCheckCall extends RpcCallBase<Void> {
		public HealthCheckCall() {}
		public HealthCheckCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call() {return call(new MainService());}
		public boolean call(MainService service) {
			JSONObject paramMap = new JSONObject();
		return RpcCall.invoke(service, "healthCheck", paramMap, this);
	}
	@Override
	public Void getResult() {
		return null;
	}
}

	/**
	 * Request object for listBanner with no parameters.
	 */
	public static class ListBannerCall extends RpcCallBase<List<BXBanner>> {
		public ListBannerCall() {}
		public ListBannerCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call() {return call(new MainService());}
		public boolean call(MainService service) {
			JSONObject paramMap = new JSONObject();
		return RpcCall.invoke(service, "listBanner", paramMap, this);
	}
	@Override
	public List<BXBanner> getResult() {
		List<BXBanner> ret = null;
		try {
			// Decodes a list of BXBanner. Null on conversion failure.
			ret = (List<BXBanner>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{BXBanner.class}, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for listBanner132. It matches ListBannerCall apart from the method name.
	 */
	public static class ListBanner132Call extends RpcCallBase<List<BXBanner>> {
		public ListBanner132Call() {}
		public ListBanner132Call(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call() {return call(new MainService());}
		public boolean call(MainService service) {
			JSONObject paramMap = new JSONObject();
		return RpcCall.invoke(service, "listBanner132", paramMap, this);
	}
	@Override
	public List<BXBanner> getResult() {
		List<BXBanner> ret = null;
		try {
			// Same list-of-BXBanner decoding as ListBannerCall.
			ret = (List<BXBanner>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{BXBanner.class}, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for listBanner20. It matches ListBannerCall apart from the method name.
	 */
	public static class ListBanner20Call extends RpcCallBase<List<BXBanner>> {
		public ListBanner20Call() {}
		public ListBanner20Call(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call() {return call(new MainService());}
		public boolean call(MainService service) {
			JSONObject paramMap = new JSONObject();
		return RpcCall.invoke(service, "listBanner20", paramMap, this);
	}
	@Override
	public List<BXBanner> getResult() {
		List<BXBanner> ret = null;
		try {
			// Same list-of-BXBanner decoding as ListBannerCall.
			ret = (List<BXBanner>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{BXBanner.class}, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for listMarquee with no parameters.
	 */
	public static class ListMarqueeCall extends RpcCallBase<List<String>> {
		public ListMarqueeCall() {}
		public ListMarqueeCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call() {return call(new MainService());}
		public boolean call(MainService service) {
			JSONObject paramMap = new JSONObject();
		return RpcCall.invoke(service, "listMarquee", paramMap, this);
	}
	@Override
	public List<String> getResult() {
		List<String> ret = null;
		try {
			// String.class is passed as the element class, so entries come back as strings.
			ret = (List<String>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{String.class}, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for makeWirelessSignAppointment with an empty parameter map.
	 */
	public static class MakeWirelessSignAppointmentCall extends RpcCallBase<BXWirelessSignPopup> {
		public MakeWirelessSignAppointmentCall() {}
		public MakeWirelessSignAppointmentCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call() {return call(new MainService());}
		public boolean call(MainService service) {
			JSONObject paramMap = new JSONObject();
		return RpcCall.invoke(service, "makeWirelessSignAppointment", paramMap, this);
	}
	@Override
	public BXWirelessSignPopup getResult() {
		BXWirelessSignPopup ret = null;
		try {
			// Decodes the reply into BXWirelessSignPopup.
			ret = (BXWirelessSignPopup)ConvertUtils.jsonObjectToObject(getReturnObject(), BXWirelessSignPopup.class, null, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for popUp with no parameters.
	 */
	public static class PopUpCall extends RpcCallBase<BXPopUp> {
		public PopUpCall() {}
		public PopUpCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call() {return call(new MainService());}
		public boolean call(MainService service) {
			JSONObject paramMap = new JSONObject();
		return RpcCall.invoke(service, "popUp", paramMap, this);
	}
	@Override
	public BXPopUp getResult() {
		BXPopUp ret = null;
		try {
			// Decodes a BXPopUp, the type shared with the other pop-up calls here.
			ret = (BXPopUp)ConvertUtils.jsonObjectToObject(getReturnObject(), BXPopUp.class, null, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for popUp21, carrying company and cityCode.
	 */
	public static class PopUp21Call extends RpcCallBase<BXPopUp> {
		public PopUp21Call() {}
		public PopUp21Call(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call(Long company, Long cityCode) {return call(company, cityCode, new MainService());}
		public boolean call(Long company, Long cityCode, MainService service) {
			JSONObject paramMap = new JSONObject();
		try {
			// Each Long is added under its own try, and a null value is stored as is.
			paramMap.put("company", company);
		} catch (Exception e) {e.printStackTrace();}
		try {
			paramMap.put("cityCode", cityCode);
		} catch (Exception e) {e.printStackTrace();}
		return RpcCall.invoke(service, "popUp21", paramMap, this);
	}
	@Override
	public BXPopUp getResult() {
		BXPopUp ret = null;
		try {
			ret = (BXPopUp)ConvertUtils.jsonObjectToObject(getReturnObject(), BXPopUp.class, null, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for renewedInsurePopUp with no parameters.
	 */
	public static class RenewedInsurePopUpCall extends RpcCallBase<BXPopUp> {
		public RenewedInsurePopUpCall() {}
		public RenewedInsurePopUpCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call() {return call(new MainService());}
		public boolean call(MainService service) {
			JSONObject paramMap = new JSONObject();
		return RpcCall.invoke(service, "renewedInsurePopUp", paramMap, this);
	}
	@Override
	public BXPopUp getResult() {
		BXPopUp ret = null;
		try {
			// Decodes a BXPopUp. A conversion failure yields null.
			ret = (BXPopUp)ConvertUtils.jsonObjectToObject(getReturnObject(), BXPopUp.class, null, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for renewedInsurePopUp39. It matches RenewedInsurePopUpCall apart from the
	 * method name.
	 */
	public static class RenewedInsurePopUp39Call extends RpcCallBase<BXPopUp> {
		public RenewedInsurePopUp39Call() {}
		public RenewedInsurePopUp39Call(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call() {return call(new MainService());}
		public boolean call(MainService service) {
			JSONObject paramMap = new JSONObject();
		return RpcCall.invoke(service, "renewedInsurePopUp39", paramMap, this);
	}
	@Override
	public BXPopUp getResult() {
		BXPopUp ret = null;
		try {
			// Same BXPopUp decoding as RenewedInsurePopUpCall.
			ret = (BXPopUp)ConvertUtils.jsonObjectToObject(getReturnObject(), BXPopUp.class, null, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for subBanner with no parameters.
	 */
	public static class SubBannerCall extends RpcCallBase<BXSubBanner> {
		public SubBannerCall() {}
		public SubBannerCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call() {return call(new MainService());}
		public boolean call(MainService service) {
			JSONObject paramMap = new JSONObject();
		return RpcCall.invoke(service, "subBanner", paramMap, this);
	}
	@Override
	public BXSubBanner getResult() {
		BXSubBanner ret = null;
		try {
			// Decodes a BXSubBanner.
			ret = (BXSubBanner)ConvertUtils.jsonObjectToObject(getReturnObject(), BXSubBanner.class, null, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for subBanner20, carrying company and cityCode.
	 */
	public static class SubBanner20Call extends RpcCallBase<BXSubBanner> {
		public SubBanner20Call() {}
		public SubBanner20Call(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call(Long company, Long cityCode) {return call(company, cityCode, new MainService());}
		public boolean call(Long company, Long cityCode, MainService service) {
			JSONObject paramMap = new JSONObject();
		try {
			// Keys are company and cityCode, each guarded by its own try.
			paramMap.put("company", company);
		} catch (Exception e) {e.printStackTrace();}
		try {
			paramMap.put("cityCode", cityCode);
		} catch (Exception e) {e.printStackTrace();}
		return RpcCall.invoke(service, "subBanner20", paramMap, this);
	}
	@Override
	public BXSubBanner getResult() {
		BXSubBanner ret = null;
		try {
			ret = (BXSubBanner)ConvertUtils.jsonObjectToObject(getReturnObject(), BXSubBanner.class, null, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

	/**
	 * Request object for updateAgentInfo. It is typed Void and sends startupArgs.
	 */
	public static class UpdateAgentInfoCall extends RpcCallBase<Void> {
		public UpdateAgentInfoCall() {}
		public UpdateAgentInfoCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call(BXStartupArgs startupArgs) {return call(startupArgs, new MainService());}
		public boolean call(BXStartupArgs startupArgs, MainService service) {
			JSONObject paramMap = new JSONObject();
		try {
			// Flattened the same way as in ActionTraceCall. A throwing _getAsObject leaves the key
			// out.
			paramMap.put("startupArgs", startupArgs == null ? null : startupArgs._getAsObject(isConfusionMode()));
		} catch (Exception e) {e.printStackTrace();}
		return RpcCall.invoke(service, "updateAgentInfo", paramMap, this);
	}
	@Override
	public Void getResult() {
		return null;
	}
}

	/**
	 * Request object for versionCheck with no parameters.
	 */
	public static class VersionCheckCall extends RpcCallBase<BXVersionInfo> {
		public VersionCheckCall() {}
		public VersionCheckCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call() {return call(new MainService());}
		public boolean call(MainService service) {
			JSONObject paramMap = new JSONObject();
		return RpcCall.invoke(service, "versionCheck", paramMap, this);
	}
	@Override
	public BXVersionInfo getResult() {
		BXVersionInfo ret = null;
		try {
			// Decodes a BXVersionInfo using this call's isConfusionMode() flag. Null is returned
			// on any conversion exception.
			ret = (BXVersionInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), BXVersionInfo.class, null, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}

}
