/*
 * Exposes IMainService's app-level requests (configuration, version, banners, pop-ups,
 * notifications and a health check) as RxJava Observables. The class holds no fields, so instances
 * are interchangeable and the methods can be called in any order without affecting each other.
 * Each call builds a brand-new nested request object and RequestHolder. The anonymous subclass's
 * execute is the only place where a caller's arguments reach the request. Just three methods take
 * arguments; the rest issue parameterless requests.
 */
package com.sollevia.bxs.service.user;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.common.BXAppVersionConfig;
import com.sollevia.bxs.model.common.BXContact;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.user.BXPopUp;
import com.sollevia.bxs.model.user.BXPromotionBannerInfo;
import com.sollevia.bxs.model.user.BXSubBanner;
import com.sollevia.bxs.model.user.BXSystemNotification;
import com.sollevia.bxs.model.user.BXVersionInfo;
import com.sollevia.bxs.model.videoLive.BXFestivalIcon;

import java.util.List;

import rx.Observable;

/**
 * Rx front for IMainService. Each method wraps one nested request type in
 * RpcObservables.createObservable and hands its own arguments to that request's call, unchanged and in
 * the declared order. Nothing is checked or defaulted here.
 */
public class RxIMainService {

    /**
     * Template for every method below: create the request, wrap it in a holder whose execute says
     * which call(...) to make, then return what createObservable builds from that holder.
     */
    public Observable<BXAppVersionConfig> getAppVersionConfig(){
        // A fresh GetAppVersionConfig per invocation means two calls to this method never share a
        // request object; the Observable's element type is fixed by this declaration.
        Observable<BXAppVersionConfig> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<IMainService.GetAppVersionConfig>(new IMainService.GetAppVersionConfig()){
            // @Override makes the compiler reject execute if its signature drifts from
            // RequestHolder's, for example if the holder's type argument and the parameter type
            // stop matching.
            @Override
            protected void execute(IMainService.GetAppVersionConfig service) {

                // The parameterless call: nothing from the caller reaches this request.
                service.call();
            }
        });
        // Returned untouched; this class adds no scheduler, retry or mapping, so callers attach
        // those themselves.
        return observable;
    }

    /**
     * Same parameterless shape as getAppVersionConfig, with the result typed as a single
     * BXFestivalIcon rather than a list.
     */
    public Observable<BXFestivalIcon> getIconListForFestival(){
        Observable<BXFestivalIcon> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<IMainService.GetIconListForFestival>(new IMainService.GetIconListForFestival()){
            @Override
            protected void execute(IMainService.GetIconListForFestival service) {

                service.call();
            }
        });
        return observable;
    }

    /**
     * Both ids are final so the anonymous holder can capture them, and boxed Long, so a null id is
     * forwarded as null instead of failing in this method.
     */
    public Observable<BXPromotionBannerInfo> getPromotion(final Long typeId,final Long userId){
        Observable<BXPromotionBannerInfo> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<IMainService.GetPromotion>(new IMainService.GetPromotion()){
            @Override
            protected void execute(IMainService.GetPromotion service) {

                // Argument order is the contract: getPromotion(3L, 42L) becomes call(3L, 42L), so
                // typeId is always first and userId second.
                service.call(typeId,userId);
            }
        });
        return observable;
    }

    public Observable<BXSystemNotification> getSystemNotification(){
        Observable<BXSystemNotification> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<IMainService.GetSystemNotification>(new IMainService.GetSystemNotification()){
            @Override
            protected void execute(IMainService.GetSystemNotification service) {

                service.call();
            }
        });
        return observable;
    }

    /**
     * 获取联系方式
     */
    public Observable<BXContact> getWinContact(){
        // Wraps GetWinContact; the result is a single BXContact, with no argument to pick which
        // one.
        Observable<BXContact> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<IMainService.GetWinContact>(new IMainService.GetWinContact()){
            @Override
            protected void execute(IMainService.GetWinContact service) {

                service.call();
            }
        });
        return observable;
    }

    /**
     * 返回送个特约Banner
     */
    public Observable<BXBanner> giftInsuranceBanner(){
        Observable<BXBanner> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<IMainService.GiftInsuranceBanner>(new IMainService.GiftInsuranceBanner()){
            @Override
            protected void execute(IMainService.GiftInsuranceBanner service) {

                service.call();
            }
        });
        return observable;
    }

    /**
     * 服务端健康检测
     */
    public Observable<Void> healthCheck(){
        // An Observable<Void> can only emit null items, so the useful signal from healthCheck is
        // whether it completes or errors.
        Observable<Void> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<IMainService.HealthCheck>(new IMainService.HealthCheck()){
            @Override
            protected void execute(IMainService.HealthCheck service) {

                service.call();
            }
        });
        return observable;
    }

    /**
     * listBanner
     */
    public Observable<List<BXBanner>> listBanner(){
        // Whatever list the request yields is passed through, so empty and null results are
        // neither told apart nor replaced here.
        Observable<List<BXBanner>> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<IMainService.ListBanner>(new IMainService.ListBanner()){
            @Override
            protected void execute(IMainService.ListBanner service) {

                service.call();
            }
        });
        return observable;
    }

    /**
     * listBanner132
     */
    public Observable<List<BXBanner>> listBanner132(){
        // Same result type as listBanner but built on ListBanner132, a different request class, so
        // the two methods are not interchangeable.
        Observable<List<BXBanner>> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<IMainService.ListBanner132>(new IMainService.ListBanner132()){
            @Override
            protected void execute(IMainService.ListBanner132 service) {

                service.call();
            }
        });
        return observable;
    }

    /**
     * listBanner20
     */
    public Observable<List<BXBanner>> listBanner20(){
        // Likewise distinct from listBanner and listBanner132 only by the request class it
        // instantiates.
        Observable<List<BXBanner>> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<IMainService.ListBanner20>(new IMainService.ListBanner20()){
            @Override
            protected void execute(IMainService.ListBanner20 service) {

                service.call();
            }
        });
        return observable;
    }

    /**
     * Result items are plain strings with no wrapper model.
     */
    public Observable<List<String>> listMarquee(){
        Observable<List<String>> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<IMainService.ListMarquee>(new IMainService.ListMarquee()){
            @Override
            protected void execute(IMainService.ListMarquee service) {

                service.call();
            }
        });
        return observable;
    }

    /**
     * popUp
     */
    public Observable<BXPopUp> popUp(){
        // Parameterless counterpart of popUp21; both yield BXPopUp but go through different
        // request classes.
        Observable<BXPopUp> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<IMainService.PopUp>(new IMainService.PopUp()){
            @Override
            protected void execute(IMainService.PopUp service) {

                service.call();
            }
        });
        return observable;
    }

    /**
     * popUpType and androidChannelCode are boxed and captured unchanged; neither is checked for
     * null or range, and they reach call in this order.
     */
    public Observable<BXPopUp> popUp21(final Long popUpType,final Long androidChannelCode){
        Observable<BXPopUp> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<IMainService.PopUp21>(new IMainService.PopUp21()){
            @Override
            protected void execute(IMainService.PopUp21 service) {

                service.call(popUpType,androidChannelCode);
            }
        });
        return observable;
    }

    /**
     * Parameterless sub-banner request; subBanner20 is the variant that takes a type and a user
     * id.
     */
    public Observable<BXSubBanner> subBanner(){
        Observable<BXSubBanner> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<IMainService.SubBanner>(new IMainService.SubBanner()){
            @Override
            protected void execute(IMainService.SubBanner service) {

                service.call();
            }
        });
        return observable;
    }

    /**
     * subBanner20
     */
    public Observable<BXSubBanner> subBanner20(final Long type,final Long userId){
        Observable<BXSubBanner> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<IMainService.SubBanner20>(new IMainService.SubBanner20()){
            @Override
            protected void execute(IMainService.SubBanner20 service) {

                // type then userId, e.g. subBanner20(1L, 42L) sends call(1L, 42L); since both are
                // Long, a swap at the call site compiles and is forwarded as swapped.
                service.call(type,userId);
            }
        });
        return observable;
    }

    /**
     * 版本更新接口
     */
    public Observable<BXVersionInfo> versionCheck(){
        // Takes no argument, so this method adds nothing about the running app to the request.
        Observable<BXVersionInfo> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<IMainService.VersionCheck>(new IMainService.VersionCheck()){
            @Override
            protected void execute(IMainService.VersionCheck service) {

                service.call();
            }
        });
        return observable;
    }

}
