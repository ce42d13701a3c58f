/*
 * Turns MainService remote calls into RxJava Observables that callers can subscribe to. Every
 * public method follows one pattern. It creates a fresh MainService call object and wraps it in an
 * anonymous RpcObservables.RequestHolder, whose execute hook invokes that object's call method
 * with the method's arguments. It then returns whatever RpcObservables.createObservable builds
 * from the holder. The class has no fields, so its methods share no state and this code imposes no
 * order between them. Arguments pass through unchanged, with no checks, defaults or conversions,
 * so any validation happens elsewhere.
 */
package com.sollevia.bxs.service.appconfig;

import com.obbelix.generic.rpc.rx.RpcObservables;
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

import java.util.List;

import rx.Observable;

/**
 * Holds no instance state, so one instance can serve every caller and every method. All
 * per-request objects, meaning the call object and its holder, are created anew inside each method
 * invocation.
 */
public class AppConfigApi {
    /**
     * The parameter has the same name as its type. Inside this method and the anonymous class, the
     * simple name BXStartupArgs resolves to the parameter, so a static member of that type would
     * need the fully qualified name. The parameter is declared final so the anonymous holder can
     * capture it.
     */
    public Observable<Void> actionTrace(final BXStartupArgs BXStartupArgs){
        // This method body never calls the service directly. Its only call site is inside execute,
        // which runs whenever RpcObservables invokes the hook on the holder passed here.
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.ActionTraceCall>(new MainService.ActionTraceCall()){
                    // @Override makes the compiler check that this matches the holder's protected
                    // execute. If RequestHolder's type argument and this parameter type drift
                    // apart, compilation fails instead of quietly adding an unused overload.
                    @Override
                    protected void execute(MainService.ActionTraceCall actionTraceCall) {
                        // The captured argument goes to the call exactly as received. A null
                        // BXStartupArgs reaches the call as null, because nothing in this class
                        // checks it.
                        actionTraceCall.call(BXStartupArgs);
                    }
                }
        );
    }

    /**
     * Sends no arguments. Because the element type is Void, the only value an item could carry is
     * null. The returned Observable therefore tells callers little beyond whether the call
     * finished or failed.
     */
    public Observable<Void> agreeLaborAgreement(){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.AgreeLaborAgreementCall>(new MainService.AgreeLaborAgreementCall()){
                    @Override
                    protected void execute(MainService.AgreeLaborAgreementCall agreeLaborAgreementCall) {
                        agreeLaborAgreementCall.call();
                    }
                }
        );
    }

    /**
     * A new GetAppVersionConfigCall is built on each invocation. Two subscriptions set up through
     * two calls to this method never share a call object.
     */
    public Observable<BXAppVersionConfig> getAppVersionConfig(){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.GetAppVersionConfigCall>(new MainService.GetAppVersionConfigCall()){
                    @Override
                    protected void execute(MainService.GetAppVersionConfigCall getAppVersionConfigCall) {
                        getAppVersionConfigCall.call();
                    }
                }
        );
    }

    public Observable<BXBuriedPointStrategy> getBuriedPointStrategy(){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.GetBuriedPointStrategyCall>(new MainService.GetBuriedPointStrategyCall()){
                    @Override
                    protected void execute(MainService.GetBuriedPointStrategyCall getBuriedPointStrategyCall) {
                        getBuriedPointStrategyCall.call();
                    }
                }
        );
    }

    /**
     * Like BXStartupArgs above, CommonIconRequestData is a parameter named after its type. The
     * request object is handed to the call whole, and the result is declared as a list of
     * BXIconInfo, the same element type getMainPageIcons returns.
     */
    public Observable<List<BXIconInfo>> getCommonIconInfoList(final CommonIconRequestData CommonIconRequestData){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.GetCommonIconInfoListCall>(new MainService.GetCommonIconInfoListCall()){
                    @Override
                    protected void execute(MainService.GetCommonIconInfoListCall getCommonIconInfoListCall) {
                        getCommonIconInfoListCall.call(CommonIconRequestData);
                    }
                }
        );
    }

    public Observable<String> getCouponOverdueRemindBar(){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.GetCouponOverdueRemindBarCall>(new MainService.GetCouponOverdueRemindBarCall()){
                    @Override
                    protected void execute(MainService.GetCouponOverdueRemindBarCall getCouponOverdueRemindBarCall) {
                        getCouponOverdueRemindBarCall.call();
                    }
                }
        );
    }

    public Observable<BXBanner> getDifferentViewBanner(){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.GetDifferentViewBannerCall>(new MainService.GetDifferentViewBannerCall()){
                    @Override
                    protected void execute(MainService.GetDifferentViewBannerCall getDifferentViewBannerCall) {
                        getDifferentViewBannerCall.call();
                    }
                }
        );
    }

    /**
     * Mirrors getDifferentViewBanner but builds GetDifferentViewBanner38Call. Both declare
     * Observable<BXBanner>, so swapping one method for the other still compiles even though they
     * reach different call classes.
     */
    public Observable<BXBanner> getDifferentViewBanner38(){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.GetDifferentViewBanner38Call>(new MainService.GetDifferentViewBanner38Call()){
                    @Override
                    protected void execute(MainService.GetDifferentViewBanner38Call getDifferentViewBanner38Call) {
                        getDifferentViewBanner38Call.call();
                    }
                }
        );
    }

    /**
     * Takes no city or user argument, unlike the banner and headline methods that pass ids. Every
     * invocation builds an identical request from this class's side.
     */
    public Observable<BXHomePageLongTermInsuranceRecommend> getHomePageRecommend(){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.GetHomePageRecommendCall>(new MainService.GetHomePageRecommendCall()){
                    @Override
                    protected void execute(MainService.GetHomePageRecommendCall getHomePageRecommendCall) {
                        getHomePageRecommendCall.call();
                    }
                }
        );
    }

    /**
     * Paging values are boxed Long and forwarded in the order pageNo, pageSize. For example,
     * getHomepageProductRecommend(2L, 10L) ends in call(2L, 10L). Swapping the arguments at a call
     * site compiles silently, since both are Long.
     */
    public Observable<List<BXHomepageProductRecommendWrapper>> getHomepageProductRecommend(final Long pageNo, final Long pageSize){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.GetHomepageProductRecommendCall>(new MainService.GetHomepageProductRecommendCall()){
                    @Override
                    protected void execute(MainService.GetHomepageProductRecommendCall getHomepageProductRecommendCall) {
                        // A null pageNo or pageSize is passed on as null. There is no unboxing
                        // here, so no NullPointerException arises in this class.
                        getHomepageProductRecommendCall.call(pageNo, pageSize);
                    }
                }
        );
    }

    /**
     * The single Long id is forwarded untouched. The declared result is a list of
     * BXHotSalesRecommendInfo, so one id can yield several entries, or none, as far as the type
     * allows.
     */
    public Observable<List<BXHotSalesRecommendInfo>> getHotSalesRecommend(final Long salesRecommendId){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.GetHotSalesRecommendCall>(new MainService.GetHotSalesRecommendCall()){
                    @Override
                    protected void execute(MainService.GetHotSalesRecommendCall getHotSalesRecommendCall) {
                        getHotSalesRecommendCall.call(salesRecommendId);
                    }
                }
        );
    }

    public Observable<BXFestivalIcon> getIconListForFestival(){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.GetIconListForFestivalCall>(new MainService.GetIconListForFestivalCall()){
                    @Override
                    protected void execute(MainService.GetIconListForFestivalCall getIconListForFestivalCall) {
                        getIconListForFestivalCall.call();
                    }
                }
        );
    }

    /**
     * The order here is headlineId first, cityId second. getInsuranceStoreBanner and
     * getMissionBanner put the city id first, so copying argument order between these methods
     * swaps the meaning without a compile error.
     */
    public Observable<BXInsuranceHeadline> getInsuranceHeadline(final Long headlineId, final Long cityId){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.GetInsuranceHeadlineCall>(new MainService.GetInsuranceHeadlineCall()){
                    @Override
                    protected void execute(MainService.GetInsuranceHeadlineCall getInsuranceHeadlineCall) {
                        getInsuranceHeadlineCall.call(headlineId, cityId);
                    }
                }
        );
    }

    /**
     * The city id comes first and the banner id second, and both are forwarded in that order. For
     * example, getInsuranceStoreBanner(5L, 9L) ends in call(5L, 9L).
     */
    public Observable<BXBannerIncludeTitle> getInsuranceStoreBanner(final Long idCity,final Long bannerId){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.GetInsuranceStoreBannerCall>(new MainService.GetInsuranceStoreBannerCall()){
                    @Override
                    protected void execute(MainService.GetInsuranceStoreBannerCall getInsuranceStoreBannerCall) {
                        getInsuranceStoreBannerCall.call(idCity, bannerId);
                    }
                }
        );
    }

    public Observable<BXLaborAgreementPopup> getLaborAgreementPopup(){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.GetLaborAgreementPopupCall>(new MainService.GetLaborAgreementPopupCall()){
                    @Override
                    protected void execute(MainService.GetLaborAgreementPopupCall getLaborAgreementPopupCall) {
                        getLaborAgreementPopupCall.call();
                    }
                }
        );
    }

    public Observable<List<BXIconInfo>> getMainPageIcons(){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.GetMainPageIconsCall>(new MainService.GetMainPageIconsCall()){
                    @Override
                    protected void execute(MainService.GetMainPageIconsCall getMainPageIconsCall) {
                        getMainPageIconsCall.call();
                    }
                }
        );
    }

    /**
     * Uses the same (idCity, bannerId) order as getInsuranceStoreBanner. It returns a list of
     * BXBanner instead of one BXBannerIncludeTitle.
     */
    public Observable<List<BXBanner>> getMissionBanner(final Long idCity,final Long bannerId){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.GetMissionBannerCall>(new MainService.GetMissionBannerCall()){
                    @Override
                    protected void execute(MainService.GetMissionBannerCall getMissionBannerCall) {
                        getMissionBannerCall.call(idCity, bannerId);
                    }
                }
        );
    }

    /**
     * Takes no ids, unlike getMissionBanner. Its result type is BXBannerWithMore rather than a
     * list, so the two are not interchangeable at call sites.
     */
    public Observable<BXBannerWithMore> getMissionBannerV39(){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.GetMissionBannerV39Call>(new MainService.GetMissionBannerV39Call()){
                    @Override
                    protected void execute(MainService.GetMissionBannerV39Call getMissionBannerV39Call) {
                        getMissionBannerV39Call.call();
                    }
                }
        );
    }

    /**
     * getPromotion, getPromotion27 and getPromotion34 all take (userId, userType) in that order
     * and declare the same result type. Each builds a different call class, so choosing the wrong
     * one still compiles.
     */
    public Observable<BXPromotionBannerInfo> getPromotion(final Long userId,final Long userType){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.GetPromotionCall>(new MainService.GetPromotionCall()){
                    @Override
                    protected void execute(MainService.GetPromotionCall getPromotionCall) {
                        getPromotionCall.call(userId, userType);
                    }
                }
        );
    }

    public Observable<BXPromotionBannerInfo> getPromotion27(final Long userId,final Long userType){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.GetPromotion27Call>(new MainService.GetPromotion27Call()){
                    @Override
                    protected void execute(MainService.GetPromotion27Call getPromotion27Call) {
                        getPromotion27Call.call(userId, userType);
                    }
                }
        );
    }

    /**
     * Identical in shape to getPromotion27 apart from the call class created. This makes the
     * method name the only thing separating the two at a call site.
     */
    public Observable<BXPromotionBannerInfo> getPromotion34(final Long userId,final Long userType){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.GetPromotion34Call>(new MainService.GetPromotion34Call()){
                    @Override
                    protected void execute(MainService.GetPromotion34Call getPromotion34Call) {
                        getPromotion34Call.call(userId, userType);
                    }
                }
        );
    }

    /**
     * Unlike the other promotion methods, this one takes a single orderId. A value such as 42L
     * goes to call(42L) unchanged.
     */
    public Observable<BXPromotionBannerInfo> getPromotion47(final Long orderId){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.GetPromotion47Call>(new MainService.GetPromotion47Call()){
                    @Override
                    protected void execute(MainService.GetPromotion47Call getPromotion47Call) {
                        getPromotion47Call.call(orderId);
                    }
                }
        );
    }

    /**
     * Sends the whole BXPromotionParameter object instead of separate ids. It shares
     * BXPromotionBannerInfo as the declared result with the other promotion methods.
     */
    public Observable<BXPromotionBannerInfo> getPromotion49(final BXPromotionParameter BXPromotionParameter){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.GetPromotion49Call>(new MainService.GetPromotion49Call()){
                    @Override
                    protected void execute(MainService.GetPromotion49Call getPromotion49Call) {
                        getPromotion49Call.call(BXPromotionParameter);
                    }
                }
        );
    }

    /**
     * Returns a list of BXRedPointPeriod with no input, so the request is the same on every
     * invocation from this class's side.
     */
    public Observable<List<BXRedPointPeriod>> getRedPointPeriod(){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.GetRedPointPeriodCall>(new MainService.GetRedPointPeriodCall()){
                    @Override
                    protected void execute(MainService.GetRedPointPeriodCall getRedPointPeriodCall) {
                        getRedPointPeriodCall.call();
                    }
                }
        );
    }

    public Observable<BXSkinConfigInfo> getSkinConfigInfo(){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.GetSkinConfigInfoCall>(new MainService.GetSkinConfigInfoCall()){
                    @Override
                    protected void execute(MainService.GetSkinConfigInfoCall getSkinConfigInfoCall) {
                        getSkinConfigInfoCall.call();
                    }
                }
        );
    }

    public Observable<BXSystemNotification> getSystemNotification(){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.GetSystemNotificationCall>(new MainService.GetSystemNotificationCall()){
                    @Override
                    protected void execute(MainService.GetSystemNotificationCall getSystemNotificationCall) {
                        getSystemNotificationCall.call();
                    }
                }
        );
    }

    public Observable<BXContact> getWinContact(){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.GetWinContactCall>(new MainService.GetWinContactCall()){
                    @Override
                    protected void execute(MainService.GetWinContactCall getWinContactCall) {
                        getWinContactCall.call();
                    }
                }
        );
    }

    /**
     * Shares BXWirelessSignPopup as its declared result with makeWirelessSignAppointment. Callers
     * can handle both responses with the same model type.
     */
    public Observable<BXWirelessSignPopup> getWirelessSignPopup(){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.GetWirelessSignPopupCall>(new MainService.GetWirelessSignPopupCall()){
                    @Override
                    protected void execute(MainService.GetWirelessSignPopupCall getWirelessSignPopupCall) {
                        getWirelessSignPopupCall.call();
                    }
                }
        );
    }

    public Observable<BXBanner> giftInsuranceBanner(){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.GiftInsuranceBannerCall>(new MainService.GiftInsuranceBannerCall()){
                    @Override
                    protected void execute(MainService.GiftInsuranceBannerCall giftInsuranceBannerCall) {
                        giftInsuranceBannerCall.call();
                    }
                }
        );
    }

    /**
     * Its element type is Void and it takes no arguments. Only the call's completion or failure
     * gives the returned Observable any information.
     */
    public Observable<Void> healthCheck(){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.HealthCheckCall>(new MainService.HealthCheckCall()){
                    @Override
                    protected void execute(MainService.HealthCheckCall healthCheckCall) {
                        healthCheckCall.call();
                    }
                }
        );
    }

    /**
     * listBanner, listBanner132 and listBanner20 all take no arguments and declare List<BXBanner>.
     * The call class built is the only difference between them.
     */
    public Observable<List<BXBanner>> listBanner(){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.ListBannerCall>(new MainService.ListBannerCall()){
                    @Override
                    protected void execute(MainService.ListBannerCall listBannerCall) {
                        listBannerCall.call();
                    }
                }
        );
    }

    public Observable<List<BXBanner>> listBanner132(){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.ListBanner132Call>(new MainService.ListBanner132Call()){
                    @Override
                    protected void execute(MainService.ListBanner132Call listBanner132Call) {
                        listBanner132Call.call();
                    }
                }
        );
    }

    /**
     * Builds ListBanner20Call. Apart from that, it is identical to listBanner and listBanner132.
     */
    public Observable<List<BXBanner>> listBanner20(){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.ListBanner20Call>(new MainService.ListBanner20Call()){
                    @Override
                    protected void execute(MainService.ListBanner20Call listBanner20Call) {
                        listBanner20Call.call();
                    }
                }
        );
    }

    /**
     * The result is a list of plain Strings rather than model objects. No parsing or trimming
     * happens in this class.
     */
    public Observable<List<String>> listMarquee(){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.ListMarqueeCall>(new MainService.ListMarqueeCall()){
                    @Override
                    protected void execute(MainService.ListMarqueeCall listMarqueeCall) {
                        listMarqueeCall.call();
                    }
                }
        );
    }

    /**
     * Sends no arguments. Its declared result is the same popup model that getWirelessSignPopup
     * returns, not a Void acknowledgement.
     */
    public Observable<BXWirelessSignPopup> makeWirelessSignAppointment(){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.MakeWirelessSignAppointmentCall>(new MainService.MakeWirelessSignAppointmentCall()){
                    @Override
                    protected void execute(MainService.MakeWirelessSignAppointmentCall makeWirelessSignAppointmentCall) {
                        makeWirelessSignAppointmentCall.call();
                    }
                }
        );
    }

    public Observable<BXPopUp> popUp(){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.PopUpCall>(new MainService.PopUpCall()){
                    @Override
                    protected void execute(MainService.PopUpCall popUpCall) {
                        popUpCall.call();
                    }
                }
        );
    }

    /**
     * Unlike popUp, this variant forwards (userId, userType) in that order. For example,
     * popUp21(7L, 1L) ends in call(7L, 1L).
     */
    public Observable<BXPopUp> popUp21(final Long userId,final Long userType){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.PopUp21Call>(new MainService.PopUp21Call()){
                    @Override
                    protected void execute(MainService.PopUp21Call popUp21Call) {
                        popUp21Call.call(userId, userType);
                    }
                }
        );
    }

    public Observable<BXPopUp> renewedInsurePopUp(){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.RenewedInsurePopUpCall>(new MainService.RenewedInsurePopUpCall()){
                    @Override
                    protected void execute(MainService.RenewedInsurePopUpCall renewedInsurePopUpCall) {
                        renewedInsurePopUpCall.call();
                    }
                }
        );
    }

    /**
     * Mirrors renewedInsurePopUp, apart from building RenewedInsurePopUp39Call. Both declare
     * BXPopUp as the result.
     */
    public Observable<BXPopUp> renewedInsurePopUp39(){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.RenewedInsurePopUp39Call>(new MainService.RenewedInsurePopUp39Call()){
                    @Override
                    protected void execute(MainService.RenewedInsurePopUp39Call renewedInsurePopUp39Call) {
                        renewedInsurePopUp39Call.call();
                    }
                }
        );
    }

    public Observable<BXSubBanner> subBanner(){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.SubBannerCall>(new MainService.SubBannerCall()){
                    @Override
                    protected void execute(MainService.SubBannerCall subBannerCall) {
                        subBannerCall.call();
                    }
                }
        );
    }

    /**
     * The second argument here is userType, where getMissionBanner and getInsuranceStoreBanner
     * pass a banner id in that slot. Both values are forwarded in order, for example
     * subBanner20(3L, 2L) ends in call(3L, 2L).
     */
    public Observable<BXSubBanner> subBanner20(final Long idCity, final Long userType){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.SubBanner20Call>(new MainService.SubBanner20Call()){
                    @Override
                    protected void execute(MainService.SubBanner20Call subBanner20Call) {
                        subBanner20Call.call(idCity, userType);
                    }
                }
        );
    }

    /**
     * Takes the same BXStartupArgs type as actionTrace but builds UpdateAgentInfoCall. Passing the
     * same object to both methods sends it through two different calls.
     */
    public Observable<Void> updateAgentInfo(final BXStartupArgs BXStartupArgs){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.UpdateAgentInfoCall>(new MainService.UpdateAgentInfoCall()){
                    @Override
                    protected void execute(MainService.UpdateAgentInfoCall updateAgentInfoCall) {
                        updateAgentInfoCall.call(BXStartupArgs);
                    }
                }
        );
    }

    /**
     * Declares BXVersionInfo, which differs from the BXAppVersionConfig type that
     * getAppVersionConfig returns. The two version-related methods cannot stand in for each other.
     */
    public Observable<BXVersionInfo> versionCheck(){
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<MainService.VersionCheckCall>(new MainService.VersionCheckCall()){
                    @Override
                    protected void execute(MainService.VersionCheckCall versionCheckCall) {
                        versionCheckCall.call();
                    }
                }
        );
    }

}
