/*
 * Wraps the ISalesUserService requests as RxJava Observables. These cover sign-in and sign-out,
 * reading the sales user's profile, card, positions, tools and addresses, and updating profile
 * fields, certificates, resume entries, settings and device identifiers. There are no fields, so
 * each call stands alone and this class imposes no order, such as login before updates. Every
 * method creates a new request object, captures its own parameters in the anonymous RequestHolder
 * and forwards them to call(...) in the declared order. Objects and lists are captured by
 * reference, not copied here, and nothing is validated, so null or empty values travel to the
 * request as given.
 */
package com.sollevia.bxs.service.user;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.planbook.BXCertiStatus;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXSalesUserCommonTools;
import com.sollevia.bxs.model.sales.BXSalesUserCommonlyUsedAddress;
import com.sollevia.bxs.model.user.BXCardBgImg;
import com.sollevia.bxs.model.user.BXSalesResume;

import java.util.List;

import rx.Observable;

/**
 * Plain class with a default constructor; creating one per caller or sharing one makes no
 * difference, since it keeps no state.
 */
public class RxISalesUserService {

    /**
     * addCommonlyUsedAddress
     */
    public Observable<Void> addCommonlyUsedAddress(final BXSalesUserCommonlyUsedAddress adress){
        // The BXSalesUserCommonlyUsedAddress is forwarded whole; this method reads none of its
        // fields.
        Observable<Void> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.AddCommonlyUsedAddress>(new ISalesUserService.AddCommonlyUsedAddress()){
            @Override
            protected void execute(ISalesUserService.AddCommonlyUsedAddress service) {

                service.call(adress);
            }
        });
        // Returned without subscribing or adding operators, as in every method of this class.
        return observable;
    }

    /**
     * del用户风采
     */
    public Observable<Boolean> delUserMien(final List<String> miens){
        // The whole list goes in one call rather than one request per item, and an empty list is
        // forwarded as an empty list rather than skipped.
        Observable<Boolean> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.DelUserMien>(new ISalesUserService.DelUserMien()){
            @Override
            protected void execute(ISalesUserService.DelUserMien service) {

                service.call(miens);
            }
        });
        return observable;
    }

    /**
     * deleteCommonlyUsedAddress
     */
    public Observable<Void> deleteCommonlyUsedAddress(final Long adressId){
        // Takes only the id; as a boxed Long, a null id reaches the request unchanged.
        Observable<Void> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.DeleteCommonlyUsedAddress>(new ISalesUserService.DeleteCommonlyUsedAddress()){
            @Override
            protected void execute(ISalesUserService.DeleteCommonlyUsedAddress service) {

                service.call(adressId);
            }
        });
        return observable;
    }

    /**
     * 意见反馈
     */
    public Observable<Boolean> feedback(final String content){
        // Content is forwarded untrimmed and unchecked; an empty string is sent as is.
        Observable<Boolean> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.Feedback>(new ISalesUserService.Feedback()){
            @Override
            protected void execute(ISalesUserService.Feedback service) {

                service.call(content);
            }
        });
        return observable;
    }

    /**
     * 获取实际区域
     */
    public Observable<String> getActarea(){
        // Parameterless; the String result is passed through without parsing.
        Observable<String> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.GetActarea>(new ISalesUserService.GetActarea()){
            @Override
            protected void execute(ISalesUserService.GetActarea service) {

                service.call();
            }
        });
        return observable;
    }

    /**
     * Parameterless; yields List<BXCardBgImg> as produced, empty or not.
     */
    public Observable<List<BXCardBgImg>> getCardBgImgList(){
        Observable<List<BXCardBgImg>> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.GetCardBgImgList>(new ISalesUserService.GetCardBgImgList()){
            @Override
            protected void execute(ISalesUserService.GetCardBgImgList service) {

                service.call();
            }
        });
        return observable;
    }

    /**
     * 获取常用工具
     */
    public Observable<List<BXSalesUserCommonTools>> getCommonTools(){
        // Same parameterless list shape, typed as List<BXSalesUserCommonTools>.
        Observable<List<BXSalesUserCommonTools>> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.GetCommonTools>(new ISalesUserService.GetCommonTools()){
            @Override
            protected void execute(ISalesUserService.GetCommonTools service) {

                service.call();
            }
        });
        return observable;
    }

    /**
     * 根据登录状态获取手机号码
     */
    public Observable<String> getMobileByUserId(){
        // Takes no id even though the request class name mentions one; which user is resolved is
        // not decided in this method.
        Observable<String> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.GetMobileByUserId>(new ISalesUserService.GetMobileByUserId()){
            @Override
            protected void execute(ISalesUserService.GetMobileByUserId service) {

                service.call();
            }
        });
        return observable;
    }

    /**
     * getNewUserInfo, getUserCardInfo and getUserInfo all yield BXSalesUser from no arguments;
     * they differ only in the request class each one builds.
     */
    public Observable<BXSalesUser> getNewUserInfo(){
        Observable<BXSalesUser> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.GetNewUserInfo>(new ISalesUserService.GetNewUserInfo()){
            @Override
            protected void execute(ISalesUserService.GetNewUserInfo service) {

                service.call();
            }
        });
        return observable;
    }

    /**
     * 获取职位
     */
    public Observable<List<String>> getPosition(final Long userId){
        // getPosition and getPositionByComId both take a single Long and yield List<String>, so
        // passing a company id here compiles but issues the user-id request.
        Observable<List<String>> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.GetPosition>(new ISalesUserService.GetPosition()){
            @Override
            protected void execute(ISalesUserService.GetPosition service) {

                service.call(userId);
            }
        });
        return observable;
    }

    /**
     * 根据公司id，获取该公司下存在的职位名称
     */
    public Observable<List<String>> getPositionByComId(final Long companyId){
        Observable<List<String>> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.GetPositionByComId>(new ISalesUserService.GetPositionByComId()){
            @Override
            protected void execute(ISalesUserService.GetPositionByComId service) {

                service.call(companyId);
            }
        });
        return observable;
    }

    /**
     * 获取用户的名片风采信息
     */
    public Observable<BXSalesUser> getUserCardInfo(){
        Observable<BXSalesUser> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.GetUserCardInfo>(new ISalesUserService.GetUserCardInfo()){
            @Override
            protected void execute(ISalesUserService.GetUserCardInfo service) {

                service.call();
            }
        });
        return observable;
    }

    public Observable<BXSalesUser> getUserInfo(){
        Observable<BXSalesUser> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.GetUserInfo>(new ISalesUserService.GetUserInfo()){
            @Override
            protected void execute(ISalesUserService.GetUserInfo service) {

                service.call();
            }
        });
        return observable;
    }

    /**
     * hasNewUserClient
     */
    public Observable<Boolean> hasNewUserClient(){
        // Parameterless Boolean query; because the type is the boxed Boolean, a null result is
        // representable and is not mapped to false here.
        Observable<Boolean> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.HasNewUserClient>(new ISalesUserService.HasNewUserClient()){
            @Override
            protected void execute(ISalesUserService.HasNewUserClient service) {

                service.call();
            }
        });
        return observable;
    }

    /**
     * Unlike hasNewUserClient, this query takes the user id explicitly.
     */
    public Observable<Boolean> hasRedDot(final Long userId){
        Observable<Boolean> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.HasRedDot>(new ISalesUserService.HasRedDot()){
            @Override
            protected void execute(ISalesUserService.HasRedDot service) {

                service.call(userId);
            }
        });
        return observable;
    }

    /**
     * listCommonlyUsedAddress
     */
    public Observable<BXPageResult> listCommonlyUsedAddress(final Long userId){
        // Result is the untyped BXPageResult, not a typed list; only the user id is sent, with no
        // page number or size from here.
        Observable<BXPageResult> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.ListCommonlyUsedAddress>(new ISalesUserService.ListCommonlyUsedAddress()){
            @Override
            protected void execute(ISalesUserService.ListCommonlyUsedAddress service) {

                service.call(userId);
            }
        });
        return observable;
    }

    /**
     * 登录入口
     */
    public Observable<BXSalesUser> login(final String mobileCode,final String smsCode){
        // mobileCode must come first and smsCode second; both are Strings, so a swap at the call
        // site compiles and is forwarded unchanged.
        Observable<BXSalesUser> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.Login>(new ISalesUserService.Login()){
            @Override
            protected void execute(ISalesUserService.Login service) {

                service.call(mobileCode,smsCode);
            }
        });
        return observable;
    }

    /**
     * logout
     */
    public Observable<Boolean> logout(){
        // No token or user is passed; this method only issues the Logout request.
        Observable<Boolean> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.Logout>(new ISalesUserService.Logout()){
            @Override
            protected void execute(ISalesUserService.Logout service) {

                service.call();
            }
        });
        return observable;
    }

    /**
     * 老用户登录入口
     */
    public Observable<BXSalesUser> oldUserLogin(final String oldUserCode){
        // A separate login path keyed by one code string, also yielding BXSalesUser.
        Observable<BXSalesUser> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.OldUserLogin>(new ISalesUserService.OldUserLogin()){
            @Override
            protected void execute(ISalesUserService.OldUserLogin service) {

                service.call(oldUserCode);
            }
        });
        return observable;
    }

    /**
     * imgId is a boxed Integer, so null is forwarded rather than rejected.
     */
    public Observable<Boolean> setCardBgImg(final Integer imgId){
        Observable<Boolean> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.SetCardBgImg>(new ISalesUserService.SetCardBgImg()){
            @Override
            protected void execute(ISalesUserService.SetCardBgImg service) {

                service.call(imgId);
            }
        });
        return observable;
    }

    /**
     * 添加证
     */
    public Observable<Boolean> setCertificate(final String certiPic){
        // certiPic is a single String forwarded unchanged; its form is not checked here.
        Observable<Boolean> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.SetCertificate>(new ISalesUserService.SetCertificate()){
            @Override
            protected void execute(ISalesUserService.SetCertificate service) {

                service.call(certiPic);
            }
        });
        return observable;
    }

    /**
     * 第三方注册证信息
     */
    public Observable<BXCertiStatus> setNewCerti(final String businessCarcode,final String name){
        // businessCarcode goes first and name second; both Strings pass unchecked into call.
        Observable<BXCertiStatus> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.SetNewCerti>(new ISalesUserService.SetNewCerti()){
            @Override
            protected void execute(ISalesUserService.SetNewCerti service) {

                service.call(businessCarcode,name);
            }
        });
        return observable;
    }

    /**
     * setProPriceShow
     */
    public Observable<Boolean> setProPriceShow(final boolean isProductPriceShow){
        // Primitive boolean, so unlike the boxed parameters elsewhere this flag can never be null.
        Observable<Boolean> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.SetProPriceShow>(new ISalesUserService.SetProPriceShow()){
            @Override
            protected void execute(ISalesUserService.SetProPriceShow service) {

                service.call(isProductPriceShow);
            }
        });
        return observable;
    }

    /**
     * setReadAckStatus
     */
    public Observable<Boolean> setReadAckStatus(final boolean isOpen){
        // Another primitive boolean flag; true and false are the only values call can receive.
        Observable<Boolean> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.SetReadAckStatus>(new ISalesUserService.SetReadAckStatus()){
            @Override
            protected void execute(ISalesUserService.SetReadAckStatus service) {

                service.call(isOpen);
            }
        });
        return observable;
    }

    /**
     * 销售人员分享的文案
     */
    public Observable<BXShareInfo> shareUser(){
        // Parameterless; the BXShareInfo is returned as produced.
        Observable<BXShareInfo> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.ShareUser>(new ISalesUserService.ShareUser()){
            @Override
            protected void execute(ISalesUserService.ShareUser service) {

                service.call();
            }
        });
        return observable;
    }

    /**
     * 修改渠道
     */
    public Observable<Boolean> updateChannel(final String salesCode){
        // salesCode is forwarded as is; an empty string is neither turned into null nor rejected.
        Observable<Boolean> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.UpdateChannel>(new ISalesUserService.UpdateChannel()){
            @Override
            protected void execute(ISalesUserService.UpdateChannel service) {

                service.call(salesCode);
            }
        });
        return observable;
    }

    /**
     * updateCommonlyUsedAddress
     */
    public Observable<Void> updateCommonlyUsedAddress(final BXSalesUserCommonlyUsedAddress adress){
        // Takes the same BXSalesUserCommonlyUsedAddress type as addCommonlyUsedAddress; which of
        // the two requests runs depends only on the method chosen, not on the object's contents.
        Observable<Void> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.UpdateCommonlyUsedAddress>(new ISalesUserService.UpdateCommonlyUsedAddress()){
            @Override
            protected void execute(ISalesUserService.UpdateCommonlyUsedAddress service) {

                service.call(adress);
            }
        });
        return observable;
    }

    /**
     * 更新ios用户设备唯一性标识
     */
    public Observable<Boolean> updateIosIDFA(final String remark){
        // The single String is named remark and forwarded unchanged, with no format check.
        Observable<Boolean> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.UpdateIosIDFA>(new ISalesUserService.UpdateIosIDFA()){
            @Override
            protected void execute(ISalesUserService.UpdateIosIDFA service) {

                service.call(remark);
            }
        });
        return observable;
    }

    /**
     * 更新手机号码
     */
    public Observable<Boolean> updateMobile(final String oldMobile,final String newMobile,final String captchaDataurl){
        // Three Strings in a fixed order (old mobile, new mobile, captcha data), so a reordering
        // at the call site compiles silently.
        Observable<Boolean> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.UpdateMobile>(new ISalesUserService.UpdateMobile()){
            @Override
            protected void execute(ISalesUserService.UpdateMobile service) {

                service.call(oldMobile,newMobile,captchaDataurl);
            }
        });
        return observable;
    }

    /**
     * 更新用户计划书收藏的信息
     */
    public Observable<List<BXPlanbookResult>> updatePbFavour(final List<String> favoriteList){
        // Sends the full favourite list and yields List<BXPlanbookResult>; an empty list is
        // forwarded, not skipped.
        Observable<List<BXPlanbookResult>> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.UpdatePbFavour>(new ISalesUserService.UpdatePbFavour()){
            @Override
            protected void execute(ISalesUserService.UpdatePbFavour service) {

                service.call(favoriteList);
            }
        });
        return observable;
    }

    /**
     * regId is forwarded unchanged; nothing here stores it.
     */
    public Observable<Boolean> updateRegId(final String regId){
        Observable<Boolean> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.UpdateRegId>(new ISalesUserService.UpdateRegId()){
            @Override
            protected void execute(ISalesUserService.UpdateRegId service) {

                service.call(regId);
            }
        });
        return observable;
    }

    /**
     * 更新已有简历
     */
    public Observable<List<BXSalesResume>> updateResume(final Long resumeId,final Integer resumeOption,final String resume){
        // Three differently typed values, Long, Integer and String, so unlike updateMobile a
        // mis-ordered call fails to compile.
        Observable<List<BXSalesResume>> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.UpdateResume>(new ISalesUserService.UpdateResume()){
            @Override
            protected void execute(ISalesUserService.UpdateResume service) {

                service.call(resumeId,resumeOption,resume);
            }
        });
        return observable;
    }

    /**
     * updateUserAddress
     */
    public Observable<Boolean> updateUserAddress(final BXSalesUser address){
        // The parameter named address is typed as the whole BXSalesUser and passed by reference.
        Observable<Boolean> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.UpdateUserAddress>(new ISalesUserService.UpdateUserAddress()){
            @Override
            protected void execute(ISalesUserService.UpdateUserAddress service) {

                service.call(address);
            }
        });
        return observable;
    }

    /**
     * updateUserInfo
     */
    public Observable<Boolean> updateUserInfo(final BXSalesUser user,final Integer ResumeOption,final boolean short_json){
        Observable<Boolean> observable= RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesUserService.UpdateUserInfo>(new ISalesUserService.UpdateUserInfo()){
            @Override
            protected void execute(ISalesUserService.UpdateUserInfo service) {

                // user, ResumeOption and short_json reach call in this order; the Integer may be
                // null, the primitive boolean may not.
                service.call(user,ResumeOption,short_json);
            }
        });
        return observable;
    }

}
