/*
 * Exposes remote sales-user operations as rx Observables, one method per operation, each backed by
 * its own request class nested in SalesUserService. Every method has the same shape: it creates a
 * new request instance, wraps it in an anonymous RpcObservables.RequestHolder whose execute
 * override hands the method's arguments to request.call, and returns whatever
 * RpcObservables.createObservable builds from that holder. The class declares no fields, so the
 * methods share no state here and this code imposes no call order between them. Any sequencing,
 * such as logging in before reading user data, has to come from callers or from the request
 * classes. Arguments are passed on positionally, without checks or copies.
 */
package com.sollevia.bxs.service.appconfig;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.common.BXMyPageBannerPackage;
import com.sollevia.bxs.model.common.BXMyPageBannerRequestData;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.bxs.model.planbook.BXCertiStatus;
import com.sollevia.bxs.model.planbook.BXMemberLevelTip;
import com.sollevia.bxs.model.planbook.BXMemberUnLoginCardInfo;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.planbook.BXSalesUserMemberInfo;
import com.sollevia.bxs.model.sales.BXLegalRiskInfo;
import com.sollevia.bxs.model.sales.BXMyPageOrderIcon;
import com.sollevia.bxs.model.sales.BXSalesUserCommonTools;
import com.sollevia.bxs.model.sales.BXSalesUserCommonlyUsedAddress;
import com.sollevia.bxs.model.sales.BXSalesUserMyPageJump;
import com.sollevia.bxs.model.sales.BXSalesUserRiskMonitorLimit;
import com.sollevia.bxs.model.sales.BXSalesUserServiceProgressCard;
import com.sollevia.bxs.model.user.BXArmInfo;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.user.BXCardBgImg;
import com.sollevia.bxs.model.user.BXDeviceInfo;
import com.sollevia.bxs.model.user.BXHonorMedalInfo;
import com.sollevia.bxs.model.user.BXHonorMedalWrapper;
import com.sollevia.bxs.model.user.BXLastTime;
import com.sollevia.bxs.model.user.BXMemberAwardPopup;
import com.sollevia.bxs.model.user.BXMyMemberInfo;
import com.sollevia.bxs.model.user.BXRedDot;
import com.sollevia.bxs.model.user.BXSalesResume;
import com.sollevia.bxs.model.user.BXSalesUserRegInfo;
import com.sollevia.bxs.model.user.BXTeamInfo;
import com.sollevia.bxs.model.user.BXUserFavouriteAnswerList;
import com.sollevia.bxs.model.user.BXUserFavouriteInfoList;
import com.sollevia.bxs.model.user.BXUserFavouriteTopicList;

import java.util.List;

import rx.Observable;

/**
 * Holds no instance state, so one instance behaves exactly like another and no method can see
 * another method's arguments through this class.
 */
public class SalesUserService2 {

    
    /**
     * Returns Observable<Void>, so any item it emits can only be null and subscribers get no
     * address back; addCommonlyUsedAddressV47 is the variant typed to yield a
     * BXSalesUserCommonlyUsedAddress. The record reference is captured rather than copied, so
     * changes the caller makes to that object before execute runs are what call receives.
     */
    public Observable<Void> addCommonlyUsedAddress(BXSalesUserCommonlyUsedAddress record) {
        // The request object is built here, once per invocation, and passed to the holder's
        // constructor, so two calls to this method never share a request instance through this
        // code.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.AddCommonlyUsedAddressRequest>(
                new SalesUserService.AddCommonlyUsedAddressRequest()) {
            // Overrides the hook that RpcObservables.RequestHolder declares; when and on which
            // thread it runs is decided inside RpcObservables, not by this method.
            @Override
            protected void execute(SalesUserService.AddCommonlyUsedAddressRequest request) {
                // Reads the captured parameter; Java requires record to be effectively final for
                // this capture, so reassigning the parameter anywhere in the enclosing method
                // would stop it compiling.
                request.call(record);
            }
        });
    }

    
    /**
     * Uses the same wiring as addCommonlyUsedAddress but goes through
     * AddCommonlyUsedAddressV47Request and is typed to emit a BXSalesUserCommonlyUsedAddress.
     * Switching between the two changes both the request sent and what subscribers receive.
     */
    public Observable<BXSalesUserCommonlyUsedAddress> addCommonlyUsedAddressV47(BXSalesUserCommonlyUsedAddress record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.AddCommonlyUsedAddressV47Request>(
                new SalesUserService.AddCommonlyUsedAddressV47Request()) {
            @Override
            protected void execute(SalesUserService.AddCommonlyUsedAddressV47Request request) {
                request.call(record);
            }
        });
    }

    
    /**
     * Takes no arguments, so execute calls request.call() with nothing and the request class alone
     * decides what is checked.
     */
    public Observable<BXSalesUserRiskMonitorLimit> checkRiskMonitorLimit() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.CheckRiskMonitorLimitRequest>(
                new SalesUserService.CheckRiskMonitorLimitRequest()) {
            @Override
            protected void execute(SalesUserService.CheckRiskMonitorLimitRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * The list is forwarded as the same reference and is not copied here. Adding to or clearing it
     * after this method returns but before execute runs changes what call receives, and this
     * method rejects neither a null nor an empty list.
     */
    public Observable<Boolean> delUserMien(List<String> records) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.DelUserMienRequest>(
                new SalesUserService.DelUserMienRequest()) {
            @Override
            protected void execute(SalesUserService.DelUserMienRequest request) {
                request.call(records);
            }
        });
    }

    
    /**
     * record is a boxed Long, so a null value passes through unchanged to call; nothing in this
     * method checks it.
     */
    public Observable<Void> deleteCommonlyUsedAddress(Long record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.DeleteCommonlyUsedAddressRequest>(
                new SalesUserService.DeleteCommonlyUsedAddressRequest()) {
            @Override
            protected void execute(SalesUserService.DeleteCommonlyUsedAddressRequest request) {
                request.call(record);
            }
        });
    }

    
    /**
     * Forwards four arguments to FeedbackRequest.call in the declared order: record,
     * commonlyUsedAddress, data, startTime. The first two are both String, so swapping them at a
     * call site still compiles; callers must match the positions by meaning.
     */
    public Observable<Boolean> feedback(String record, String commonlyUsedAddress, Integer data, List<String> startTime) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.FeedbackRequest>(
                new SalesUserService.FeedbackRequest()) {
            @Override
            protected void execute(SalesUserService.FeedbackRequest request) {
                request.call(record, commonlyUsedAddress, data, startTime);
            }
        });
    }

    
    /**
     * Has the same signature as feedback and differs only in using FeedbackV55Request. The
     * compiler treats the two methods as interchangeable, so the method name is the only thing
     * that selects the request.
     */
    public Observable<Boolean> feedbackV55(String record, String commonlyUsedAddress, Integer data, List<String> startTime) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.FeedbackV55Request>(
                new SalesUserService.FeedbackV55Request()) {
            @Override
            protected void execute(SalesUserService.FeedbackV55Request request) {
                request.call(record, commonlyUsedAddress, data, startTime);
            }
        });
    }

    
    /**
     * Emits a String from a request with no arguments; what that String holds is set by the
     * request class, not by this wrapper.
     */
    public Observable<String> getAccountMergeEntrance() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetAccountMergeEntranceRequest>(
                new SalesUserService.GetAccountMergeEntranceRequest()) {
            @Override
            protected void execute(SalesUserService.GetAccountMergeEntranceRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * A request with no arguments, typed to a single String result.
     */
    public Observable<String> getActarea() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetActareaRequest>(
                new SalesUserService.GetActareaRequest()) {
            @Override
            protected void execute(SalesUserService.GetActareaRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * The method name and the request class differ in form, getBXArmInfo versus GetArmInfoRequest,
     * so a text search for one will not find the other.
     */
    public Observable<BXArmInfo> getBXArmInfo() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetArmInfoRequest>(
                new SalesUserService.GetArmInfoRequest()) {
            @Override
            protected void execute(SalesUserService.GetArmInfoRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * Typed to a list; whether the list can be empty or null is up to the request class, since
     * this wrapper does not check it.
     */
    public Observable<List<BXCardBgImg>> getCardBgImgList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetCardBgImgListRequest>(
                new SalesUserService.GetCardBgImgListRequest()) {
            @Override
            protected void execute(SalesUserService.GetCardBgImgListRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * Returns plain strings rather than a model type, so callers get no typed structure for the
     * entries.
     */
    public Observable<List<String>> getCareerTypeList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetCareerTypeListRequest>(
                new SalesUserService.GetCareerTypeListRequest()) {
            @Override
            protected void execute(SalesUserService.GetCareerTypeListRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * Has the same shape as getAccountMergeEntrance, with no arguments and a String result, but is
     * wired to a separate request class.
     */
    public Observable<String> getChangeMobileEntrance() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetChangeMobileEntranceRequest>(
                new SalesUserService.GetChangeMobileEntranceRequest()) {
            @Override
            protected void execute(SalesUserService.GetChangeMobileEntranceRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * Several methods here turn no arguments into List<BXSalesUserCommonTools>: getCommonToolList,
     * getCommonTools, getMoreToolList, listCommonTools, listMoreCommonTools and listOrderEntry.
     * They differ only in the request class they use, so the compiler cannot catch a call to the
     * wrong one.
     */
    public Observable<List<BXSalesUserCommonTools>> getCommonToolList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetCommonToolListRequest>(
                new SalesUserService.GetCommonToolListRequest()) {
            @Override
            protected void execute(SalesUserService.GetCommonToolListRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * Uses GetCommonToolsRequest, which is a different class from the GetCommonToolListRequest
     * used by getCommonToolList despite the nearly identical names.
     */
    public Observable<List<BXSalesUserCommonTools>> getCommonTools() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetCommonToolsRequest>(
                new SalesUserService.GetCommonToolsRequest()) {
            @Override
            protected void execute(SalesUserService.GetCommonToolsRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * The Long goes straight to GetFeedbackListRequest.call. The result is the untyped
     * BXPageResult rather than a typed list, so callers have to know what its contents hold.
     */
    public Observable<BXPageResult> getFeedbackList(Long record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetFeedbackListRequest>(
                new SalesUserService.GetFeedbackListRequest()) {
            @Override
            protected void execute(SalesUserService.GetFeedbackListRequest request) {
                request.call(record);
            }
        });
    }

    
    /**
     * Takes a primitive boolean, so record can never be null inside this method. Passing a null
     * Boolean at a call site throws NullPointerException during unboxing, before this method runs.
     */
    public Observable<List<BXHonorMedalInfo>> getHonorMedalPopup(boolean record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetHonorMedalPopupRequest>(
                new SalesUserService.GetHonorMedalPopupRequest()) {
            @Override
            protected void execute(SalesUserService.GetHonorMedalPopupRequest request) {
                request.call(record);
            }
        });
    }

    
    /**
     * Typed to a String; getLegalRiskUrlV58 uses its own request class and yields a
     * BXLegalRiskInfo instead.
     */
    public Observable<String> getLegalRiskUrl() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetLegalRiskUrlRequest>(
                new SalesUserService.GetLegalRiskUrlRequest()) {
            @Override
            protected void execute(SalesUserService.GetLegalRiskUrlRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * The V58 counterpart of getLegalRiskUrl. It differs in both the request class and the result
     * type, so moving a caller from one to the other means changing how the result is handled.
     */
    public Observable<BXLegalRiskInfo> getLegalRiskUrlV58() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetLegalRiskUrlV58Request>(
                new SalesUserService.GetLegalRiskUrlV58Request()) {
            @Override
            protected void execute(SalesUserService.GetLegalRiskUrlV58Request request) {
                request.call();
            }
        });
    }

    
    /**
     * Shares the BXMemberAwardPopup result type with getMemberAwardPopup but sends
     * GetMemberAccumulateAwardPopupRequest, so the two cannot be told apart by type.
     */
    public Observable<BXMemberAwardPopup> getMemberAccumulateAwardPopup() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetMemberAccumulateAwardPopupRequest>(
                new SalesUserService.GetMemberAccumulateAwardPopupRequest()) {
            @Override
            protected void execute(SalesUserService.GetMemberAccumulateAwardPopupRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * Uses GetMemberAwardPopupRequest; see getMemberAccumulateAwardPopup for the sibling that has
     * the same result type.
     */
    public Observable<BXMemberAwardPopup> getMemberAwardPopup() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetMemberAwardPopupRequest>(
                new SalesUserService.GetMemberAwardPopupRequest()) {
            @Override
            protected void execute(SalesUserService.GetMemberAwardPopupRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * A request with no arguments that emits a single BXMemberLevelTip.
     */
    public Observable<BXMemberLevelTip> getMemberLevelTip() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetMemberLevelTipRequest>(
                new SalesUserService.GetMemberLevelTipRequest()) {
            @Override
            protected void execute(SalesUserService.GetMemberLevelTipRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * Another of the methods returning List<BXSalesUserCommonTools>, this one through
     * GetMoreToolListRequest; listMoreCommonTools has the same signature but uses
     * ListMoreCommonToolsRequest.
     */
    public Observable<List<BXSalesUserCommonTools>> getMoreToolList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetMoreToolListRequest>(
                new SalesUserService.GetMoreToolListRequest()) {
            @Override
            protected void execute(SalesUserService.GetMoreToolListRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * Returns a BXHonorMedalWrapper, not the List<BXHonorMedalInfo> that getHonorMedalPopup,
     * wearHonor and unWearHonor produce.
     */
    public Observable<BXHonorMedalWrapper> getMyHonorMedalList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetMyHonorMedalListRequest>(
                new SalesUserService.GetMyHonorMedalListRequest()) {
            @Override
            protected void execute(SalesUserService.GetMyHonorMedalListRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * The BXMyPageBannerRequestData object is captured by reference, so fields set on it after
     * this call but before execute runs are the ones call sees.
     */
    public Observable<BXMyPageBannerPackage> getMyPageBanner(BXMyPageBannerRequestData record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetMyPageBannerRequest>(
                new SalesUserService.GetMyPageBannerRequest()) {
            @Override
            protected void execute(SalesUserService.GetMyPageBannerRequest request) {
                request.call(record);
            }
        });
    }

    
    /**
     * A request with no arguments that emits one BXSalesUserMyPageJump.
     */
    public Observable<BXSalesUserMyPageJump> getMyPageJump() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetMyPageJumpRequest>(
                new SalesUserService.GetMyPageJumpRequest()) {
            @Override
            protected void execute(SalesUserService.GetMyPageJumpRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * Emits BXMyMemberInfo, which is a different model type from the BXSalesUserMemberInfo that
     * getUserMemberInfo returns.
     */
    public Observable<BXMyMemberInfo> getMyPageMemberInfo() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetMyPageMemberInfoRequest>(
                new SalesUserService.GetMyPageMemberInfoRequest()) {
            @Override
            protected void execute(SalesUserService.GetMyPageMemberInfoRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * getMyPageOrderIcons and getMyPageOrderIconsV48 share a signature with no arguments and the
     * BXMyPageOrderIcon result; only the request class differs between them.
     */
    public Observable<BXMyPageOrderIcon> getMyPageOrderIcons() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetMyPageOrderIconsRequest>(
                new SalesUserService.GetMyPageOrderIconsRequest()) {
            @Override
            protected void execute(SalesUserService.GetMyPageOrderIconsRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * The V48 sibling of getMyPageOrderIcons, wired to GetMyPageOrderIconsV48Request.
     */
    public Observable<BXMyPageOrderIcon> getMyPageOrderIconsV48() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetMyPageOrderIconsV48Request>(
                new SalesUserService.GetMyPageOrderIconsV48Request()) {
            @Override
            protected void execute(SalesUserService.GetMyPageOrderIconsV48Request request) {
                request.call();
            }
        });
    }

    
    /**
     * Emits a single BXBanner, whereas getMyPageBanner takes request data and returns a
     * BXMyPageBannerPackage.
     */
    public Observable<BXBanner> getMyPageTopRightCornerBanner() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetMyPageTopRightCornerBannerRequest>(
                new SalesUserService.GetMyPageTopRightCornerBannerRequest()) {
            @Override
            protected void execute(SalesUserService.GetMyPageTopRightCornerBannerRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * getNewUserInfo, getUserCardInfo and getUserInfo all take no arguments and return
     * BXSalesUser, and each goes through its own request class.
     */
    public Observable<BXSalesUser> getNewUserInfo() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetNewUserInfoRequest>(
                new SalesUserService.GetNewUserInfoRequest()) {
            @Override
            protected void execute(SalesUserService.GetNewUserInfoRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * getPosition and getPositionByComId both map a Long to List<String>. Calling the wrong one
     * still compiles, so the request class named in the method is the only thing that tells them
     * apart.
     */
    public Observable<List<String>> getPosition(Long record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetPositionRequest>(
                new SalesUserService.GetPositionRequest()) {
            @Override
            protected void execute(SalesUserService.GetPositionRequest request) {
                request.call(record);
            }
        });
    }

    
    /**
     * Forwards the Long to GetPositionByComIdRequest.call; see getPosition for the sibling with
     * the same signature.
     */
    public Observable<List<String>> getPositionByComId(Long record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetPositionByComIdRequest>(
                new SalesUserService.GetPositionByComIdRequest()) {
            @Override
            protected void execute(SalesUserService.GetPositionByComIdRequest request) {
                request.call(record);
            }
        });
    }

    
    /**
     * Returns a list of progress cards from a request with no arguments; this wrapper does nothing
     * to check for an empty or null result.
     */
    public Observable<List<BXSalesUserServiceProgressCard>> getServiceProgressCardList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetServiceProgressCardListRequest>(
                new SalesUserService.GetServiceProgressCardListRequest()) {
            @Override
            protected void execute(SalesUserService.GetServiceProgressCardListRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * Typed to BXMemberUnLoginCardInfo, a model kept separate from BXMyMemberInfo and
     * BXSalesUserMemberInfo.
     */
    public Observable<BXMemberUnLoginCardInfo> getUnLoginCardInfo() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetUnLoginCardInfoRequest>(
                new SalesUserService.GetUnLoginCardInfoRequest()) {
            @Override
            protected void execute(SalesUserService.GetUnLoginCardInfoRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * One of three methods that return BXSalesUser from no arguments; this one uses
     * GetUserCardInfoRequest.
     */
    public Observable<BXSalesUser> getUserCardInfo() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetUserCardInfoRequest>(
                new SalesUserService.GetUserCardInfoRequest()) {
            @Override
            protected void execute(SalesUserService.GetUserCardInfoRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * The three favourite-list methods that take a Long forward it unchanged, and each has its own
     * result type. getUserFavouritePayCourseList, by contrast, takes no argument and returns a
     * plain list.
     */
    public Observable<BXUserFavouriteAnswerList> getUserFavouriteAnswerList(Long record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetUserFavouriteAnswerListRequest>(
                new SalesUserService.GetUserFavouriteAnswerListRequest()) {
            @Override
            protected void execute(SalesUserService.GetUserFavouriteAnswerListRequest request) {
                request.call(record);
            }
        });
    }

    
    /**
     * Has the same Long-in shape as getUserFavouriteAnswerList but is typed to
     * BXUserFavouriteInfoList.
     */
    public Observable<BXUserFavouriteInfoList> getUserFavouriteInfoList(Long record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetUserFavouriteInfoListRequest>(
                new SalesUserService.GetUserFavouriteInfoListRequest()) {
            @Override
            protected void execute(SalesUserService.GetUserFavouriteInfoListRequest request) {
                request.call(record);
            }
        });
    }

    
    /**
     * Takes no argument, unlike the other favourite-list methods, and emits a plain
     * List<BXExcellentCoursePayLesson> rather than a dedicated list type.
     */
    public Observable<List<BXExcellentCoursePayLesson>> getUserFavouritePayCourseList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetUserFavouritePayCourseListRequest>(
                new SalesUserService.GetUserFavouritePayCourseListRequest()) {
            @Override
            protected void execute(SalesUserService.GetUserFavouritePayCourseListRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * Forwards the boxed Long as given, null included, to GetUserFavouriteTopicListRequest.call.
     */
    public Observable<BXUserFavouriteTopicList> getUserFavouriteTopicList(Long record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetUserFavouriteTopicListRequest>(
                new SalesUserService.GetUserFavouriteTopicListRequest()) {
            @Override
            protected void execute(SalesUserService.GetUserFavouriteTopicListRequest request) {
                request.call(record);
            }
        });
    }

    
    /**
     * Uses GetUserInfoRequest; it matches getNewUserInfo and getUserCardInfo in type but sends a
     * different request.
     */
    public Observable<BXSalesUser> getUserInfo() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetUserInfoRequest>(
                new SalesUserService.GetUserInfoRequest()) {
            @Override
            protected void execute(SalesUserService.GetUserInfoRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * A request with no arguments that emits BXSalesUserMemberInfo.
     */
    public Observable<BXSalesUserMemberInfo> getUserMemberInfo() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.GetUserMemberInfoRequest>(
                new SalesUserService.GetUserMemberInfoRequest()) {
            @Override
            protected void execute(SalesUserService.GetUserMemberInfoRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * Takes a BXLastTime and returns BXRedDot, whereas hasRedDot takes a Long and returns Boolean;
     * the two are entirely separate requests.
     */
    public Observable<BXRedDot> hasBottomRedDot(BXLastTime record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.HasBottomRedDotRequest>(
                new SalesUserService.HasBottomRedDotRequest()) {
            @Override
            protected void execute(SalesUserService.HasBottomRedDotRequest request) {
                request.call(record);
            }
        });
    }

    
    /**
     * A request with no arguments that yields a Boolean.
     */
    public Observable<Boolean> hasNewUserClient() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.HasNewUserClientRequest>(
                new SalesUserService.HasNewUserClientRequest()) {
            @Override
            protected void execute(SalesUserService.HasNewUserClientRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * The boxed Long record is not checked for null before it reaches HasRedDotRequest.call.
     */
    public Observable<Boolean> hasRedDot(Long record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.HasRedDotRequest>(
                new SalesUserService.HasRedDotRequest()) {
            @Override
            protected void execute(SalesUserService.HasRedDotRequest request) {
                request.call(record);
            }
        });
    }

    
    /**
     * Uses ListCommonToolsRequest; it has the same signature as getCommonTools and
     * getCommonToolList.
     */
    public Observable<List<BXSalesUserCommonTools>> listCommonTools() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.ListCommonToolsRequest>(
                new SalesUserService.ListCommonToolsRequest()) {
            @Override
            protected void execute(SalesUserService.ListCommonToolsRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * Returns the untyped BXPageResult for the given Long, so callers have to know what type its
     * page contents hold.
     */
    public Observable<BXPageResult> listCommonlyUsedAddress(Long record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.ListCommonlyUsedAddressRequest>(
                new SalesUserService.ListCommonlyUsedAddressRequest()) {
            @Override
            protected void execute(SalesUserService.ListCommonlyUsedAddressRequest request) {
                request.call(record);
            }
        });
    }

    
    /**
     * Has the same signature as getMoreToolList but uses ListMoreCommonToolsRequest.
     */
    public Observable<List<BXSalesUserCommonTools>> listMoreCommonTools() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.ListMoreCommonToolsRequest>(
                new SalesUserService.ListMoreCommonToolsRequest()) {
            @Override
            protected void execute(SalesUserService.ListMoreCommonToolsRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * Although the name mentions order entries, it is typed to List<BXSalesUserCommonTools>, the
     * same element type as the tool-list methods.
     */
    public Observable<List<BXSalesUserCommonTools>> listOrderEntry() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.ListOrderEntryRequest>(
                new SalesUserService.ListOrderEntryRequest()) {
            @Override
            protected void execute(SalesUserService.ListOrderEntryRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * Takes two Strings and passes them as commonlyUsedAddress then record. Both are String, so a
     * swap at a call site compiles without any warning, and callers must follow the order of
     * LoginRequest.call.
     */
    public Observable<BXSalesUser> login(String commonlyUsedAddress, String record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.LoginRequest>(
                new SalesUserService.LoginRequest()) {
            @Override
            protected void execute(SalesUserService.LoginRequest request) {
                request.call(commonlyUsedAddress, record);
            }
        });
    }

    
    /**
     * A single String goes to LoginByAccessTokenRequest.call. The result type is BXSalesUser, the
     * same as login, so callers can handle either login path with the same code.
     */
    public Observable<BXSalesUser> loginByAccessToken(String record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.LoginByAccessTokenRequest>(
                new SalesUserService.LoginByAccessTokenRequest()) {
            @Override
            protected void execute(SalesUserService.LoginByAccessTokenRequest request) {
                request.call(record);
            }
        });
    }

    
    /**
     * Forwards commonlyUsedAddress, a String, and then record, a BXDeviceInfo. Because the types
     * differ, passing them in the wrong order fails to compile.
     */
    public Observable<BXSalesUser> loginByAccessTokenWithDeviceInfo(String commonlyUsedAddress, BXDeviceInfo record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.LoginByAccessTokenWithDeviceInfoRequest>(
                new SalesUserService.LoginByAccessTokenWithDeviceInfoRequest()) {
            @Override
            protected void execute(SalesUserService.LoginByAccessTokenWithDeviceInfoRequest request) {
                request.call(commonlyUsedAddress, record);
            }
        });
    }

    
    /**
     * Forwards three arguments in order: commonlyUsedAddress and deviceInfo, both of type String,
     * then record, which is the BXDeviceInfo. Only the two String positions can be swapped without
     * a compile error.
     */
    public Observable<BXSalesUser> loginWithDeviceInfo(String commonlyUsedAddress, String deviceInfo, BXDeviceInfo record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.LoginWithDeviceInfoRequest>(
                new SalesUserService.LoginWithDeviceInfoRequest()) {
            @Override
            protected void execute(SalesUserService.LoginWithDeviceInfoRequest request) {
                request.call(commonlyUsedAddress, deviceInfo, record);
            }
        });
    }

    
    /**
     * A request with no arguments that yields a Boolean. Nothing in this class clears state on
     * logout, because the class holds none.
     */
    public Observable<Boolean> logout() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.LogoutRequest>(
                new SalesUserService.LogoutRequest()) {
            @Override
            protected void execute(SalesUserService.LogoutRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * Answers with a Boolean, which setIosPrivacyPolicy pairs with as a separate Void-typed
     * request.
     */
    public Observable<Boolean> needIosPrivacyPolicy() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.NeedIosPrivacyPolicyRequest>(
                new SalesUserService.NeedIosPrivacyPolicyRequest()) {
            @Override
            protected void execute(SalesUserService.NeedIosPrivacyPolicyRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * Forwards one String to OldUserLoginRequest.call and returns BXSalesUser, like the other
     * login methods.
     */
    public Observable<BXSalesUser> oldUserLogin(String record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.OldUserLoginRequest>(
                new SalesUserService.OldUserLoginRequest()) {
            @Override
            protected void execute(SalesUserService.OldUserLoginRequest request) {
                request.call(record);
            }
        });
    }

    
    /**
     * Returns a list of BXTeamInfo; this wrapper does nothing to check for an empty or null
     * result.
     */
    public Observable<List<BXTeamInfo>> queryClientTeam() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.QueryClientTeamRequest>(
                new SalesUserService.QueryClientTeamRequest()) {
            @Override
            protected void execute(SalesUserService.QueryClientTeamRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * A single String goes to ReRegistrationByTokenRequest.call; the result is BXSalesUser, the
     * same type the login methods return.
     */
    public Observable<BXSalesUser> reRegistrationByToken(String record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.ReRegistrationByTokenRequest>(
                new SalesUserService.ReRegistrationByTokenRequest()) {
            @Override
            protected void execute(SalesUserService.ReRegistrationByTokenRequest request) {
                request.call(record);
            }
        });
    }

    
    /**
     * record is a boxed Integer, so a null value passes through unchecked to
     * SetCardBgImgRequest.call.
     */
    public Observable<Boolean> setCardBgImg(Integer record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.SetCardBgImgRequest>(
                new SalesUserService.SetCardBgImgRequest()) {
            @Override
            protected void execute(SalesUserService.SetCardBgImgRequest request) {
                request.call(record);
            }
        });
    }

    
    /**
     * A single String goes to SetCertificateRequest.call; setNewCerti is a separate request that
     * takes two Strings and returns BXCertiStatus.
     */
    public Observable<Boolean> setCertificate(String record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.SetCertificateRequest>(
                new SalesUserService.SetCertificateRequest()) {
            @Override
            protected void execute(SalesUserService.SetCertificateRequest request) {
                request.call(record);
            }
        });
    }

    
    /**
     * Typed Void, so any item it emits can only be null; subscribers can rely only on completion
     * or error.
     */
    public Observable<Void> setIosPrivacyPolicy() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.SetIosPrivacyPolicyRequest>(
                new SalesUserService.SetIosPrivacyPolicyRequest()) {
            @Override
            protected void execute(SalesUserService.SetIosPrivacyPolicyRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * Passes record then commonlyUsedAddress, both String, so swapping them compiles; the
     * positions have to match SetNewCertiRequest.call.
     */
    public Observable<BXCertiStatus> setNewCerti(String record, String commonlyUsedAddress) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.SetNewCertiRequest>(
                new SalesUserService.SetNewCertiRequest()) {
            @Override
            protected void execute(SalesUserService.SetNewCertiRequest request) {
                request.call(record, commonlyUsedAddress);
            }
        });
    }

    
    /**
     * Takes a primitive boolean; a null Boolean at a call site fails during unboxing before the
     * request is ever built.
     */
    public Observable<Boolean> setProPriceShow(boolean record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.SetProPriceShowRequest>(
                new SalesUserService.SetProPriceShowRequest()) {
            @Override
            protected void execute(SalesUserService.SetProPriceShowRequest request) {
                request.call(record);
            }
        });
    }

    
    /**
     * Also takes a primitive boolean, so the same unboxing rule as setProPriceShow applies.
     */
    public Observable<Boolean> setReadAckStatus(boolean record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.SetReadAckStatusRequest>(
                new SalesUserService.SetReadAckStatusRequest()) {
            @Override
            protected void execute(SalesUserService.SetReadAckStatusRequest request) {
                request.call(record);
            }
        });
    }

    
    /**
     * A request with no arguments that emits a single BXShareInfo.
     */
    public Observable<BXShareInfo> shareUser() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.ShareUserRequest>(
                new SalesUserService.ShareUserRequest()) {
            @Override
            protected void execute(SalesUserService.ShareUserRequest request) {
                request.call();
            }
        });
    }

    
    /**
     * unWearHonor and wearHonor share the signature of a Long in and List<BXHonorMedalInfo> out.
     * Only the request class separates them, so calling the wrong one compiles.
     */
    public Observable<List<BXHonorMedalInfo>> unWearHonor(Long record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.UnWearHonorRequest>(
                new SalesUserService.UnWearHonorRequest()) {
            @Override
            protected void execute(SalesUserService.UnWearHonorRequest request) {
                request.call(record);
            }
        });
    }

    
    /**
     * A single String goes to UpdateChannelRequest.call, and a Boolean comes back.
     */
    public Observable<Boolean> updateChannel(String record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.UpdateChannelRequest>(
                new SalesUserService.UpdateChannelRequest()) {
            @Override
            protected void execute(SalesUserService.UpdateChannelRequest request) {
                request.call(record);
            }
        });
    }

    
    /**
     * Typed Void like addCommonlyUsedAddress, so no updated address comes back to subscribers.
     * record is captured by reference, not copied.
     */
    public Observable<Void> updateCommonlyUsedAddress(BXSalesUserCommonlyUsedAddress record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.UpdateCommonlyUsedAddressRequest>(
                new SalesUserService.UpdateCommonlyUsedAddressRequest()) {
            @Override
            protected void execute(SalesUserService.UpdateCommonlyUsedAddressRequest request) {
                request.call(record);
            }
        });
    }

    
    /**
     * The method says IDFA while the request class says Idfa, so a search that is case-sensitive
     * on one will miss the other.
     */
    public Observable<Boolean> updateIosIDFA(String record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.UpdateIosIdfaRequest>(
                new SalesUserService.UpdateIosIdfaRequest()) {
            @Override
            protected void execute(SalesUserService.UpdateIosIdfaRequest request) {
                request.call(record);
            }
        });
    }

    
    /**
     * Forwards three Strings in order: commonlyUsedAddress, address, record. Any permutation
     * compiles, so a caller has to match positions by meaning to avoid sending the wrong values.
     */
    public Observable<Boolean> updateMobile(String commonlyUsedAddress, String address, String record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.UpdateMobileRequest>(
                new SalesUserService.UpdateMobileRequest()) {
            @Override
            protected void execute(SalesUserService.UpdateMobileRequest request) {
                request.call(commonlyUsedAddress, address, record);
            }
        });
    }

    
    /**
     * The list of Strings is passed by reference and is not copied. The result is a list of
     * BXPlanbookResult, a different element type from the input.
     */
    public Observable<List<BXPlanbookResult>> updatePbFavour(List<String> records) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.UpdatePbFavourRequest>(
                new SalesUserService.UpdatePbFavourRequest()) {
            @Override
            protected void execute(SalesUserService.UpdatePbFavourRequest request) {
                request.call(records);
            }
        });
    }

    
    /**
     * A single String goes to UpdateRegIdRequest.call; updateUnionIdAndRegId and updateUserRegInfo
     * take a BXSalesUserRegInfo instead.
     */
    public Observable<Boolean> updateRegId(String record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.UpdateRegIdRequest>(
                new SalesUserService.UpdateRegIdRequest()) {
            @Override
            protected void execute(SalesUserService.UpdateRegIdRequest request) {
                request.call(record);
            }
        });
    }

    
    /**
     * Forwards a Long, an Integer and a String in that order. Because the three types differ,
     * passing them in the wrong order is a compile error rather than a silent swap.
     */
    public Observable<List<BXSalesResume>> updateResume(Long commonlyUsedAddress, Integer address, String resumes) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.UpdateResumeRequest>(
                new SalesUserService.UpdateResumeRequest()) {
            @Override
            protected void execute(SalesUserService.UpdateResumeRequest request) {
                request.call(commonlyUsedAddress, address, resumes);
            }
        });
    }

    
    /**
     * Typed Void and takes the same BXSalesUserRegInfo as updateUserRegInfo, but it sends a
     * different request class.
     */
    public Observable<Void> updateUnionIdAndRegId(BXSalesUserRegInfo record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.UpdateUnionIdAndRegIdRequest>(
                new SalesUserService.UpdateUnionIdAndRegIdRequest()) {
            @Override
            protected void execute(SalesUserService.UpdateUnionIdAndRegIdRequest request) {
                request.call(record);
            }
        });
    }

    
    /**
     * updateUserAddress and updateUserCareer both send a BXSalesUser and return Boolean. Only the
     * request class differs, so a caller can pass the same object to either.
     */
    public Observable<Boolean> updateUserAddress(BXSalesUser record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.UpdateUserAddressRequest>(
                new SalesUserService.UpdateUserAddressRequest()) {
            @Override
            protected void execute(SalesUserService.UpdateUserAddressRequest request) {
                request.call(record);
            }
        });
    }

    
    /**
     * Uses UpdateUserCareerRequest; see updateUserAddress for the sibling with the same signature.
     */
    public Observable<Boolean> updateUserCareer(BXSalesUser record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.UpdateUserCareerRequest>(
                new SalesUserService.UpdateUserCareerRequest()) {
            @Override
            protected void execute(SalesUserService.UpdateUserCareerRequest request) {
                request.call(record);
            }
        });
    }

    
    /**
     * Forwards record, commonlyUsedAddress and startTime, with types BXSalesUser, Integer and
     * boolean. startTime is primitive and cannot be null, while the Integer can.
     */
    public Observable<Boolean> updateUserInfo(BXSalesUser record, Integer commonlyUsedAddress, boolean startTime) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.UpdateUserInfoRequest>(
                new SalesUserService.UpdateUserInfoRequest()) {
            @Override
            protected void execute(SalesUserService.UpdateUserInfoRequest request) {
                request.call(record, commonlyUsedAddress, startTime);
            }
        });
    }

    
    /**
     * Typed Void, so it yields no data; it differs from updateUnionIdAndRegId only in its request
     * class.
     */
    public Observable<Void> updateUserRegInfo(BXSalesUserRegInfo record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.UpdateUserRegInfoRequest>(
                new SalesUserService.UpdateUserRegInfoRequest()) {
            @Override
            protected void execute(SalesUserService.UpdateUserRegInfoRequest request) {
                request.call(record);
            }
        });
    }

    
    /**
     * Sends the BXSalesUser by reference. The Void result means a subscriber gets no registered
     * user back; the login methods are the ones typed to return BXSalesUser.
     */
    public Observable<Void> userRegister(BXSalesUser record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.UserRegisterRequest>(
                new SalesUserService.UserRegisterRequest()) {
            @Override
            protected void execute(SalesUserService.UserRegisterRequest request) {
                request.call(record);
            }
        });
    }

    
    /**
     * Mirrors unWearHonor exactly in signature and result type; only WearHonorRequest tells the
     * two apart.
     */
    public Observable<List<BXHonorMedalInfo>> wearHonor(Long record) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesUserService.WearHonorRequest>(
                new SalesUserService.WearHonorRequest()) {
            @Override
            protected void execute(SalesUserService.WearHonorRequest request) {
                request.call(record);
            }
        });
    }

}
