/*
 * Issues the personal-center RPC calls, each through manageRpcCallWithSubscriber with its own
 * subscriber. Most successful results are first cached in GlobalPreferencesManager and then pushed
 * to the view. The coupon count goes instead into the PersonalCenterState singleton, whose setter
 * posts an event. The calls share no state with each other and may be made in any order.
 */
package com.sollevia.personal.personalcenter;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.base.mvp.simple.SimplePresenter;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXSalesUserMyPageJump;
import com.sollevia.bxs.model.sales.BXSalesUserServiceProgressCard;
import com.sollevia.bxs.model.user.BXArmInfo;
import com.sollevia.bxs.model.user.BXHonorMedalInfo;
import com.sollevia.bxs.model.user.BXMyMemberInfo;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.bxs.service.coupon.CouponService;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;

import java.util.List;

public class PersonalCenterPresenter extends SimplePresenter<PersonalCenterView, BXSalesUser> {

    public void requestBxArmInfo() {
        manageRpcCallWithSubscriber(new SalesUserService2().getBXArmInfo(), new ErrorHandlingSubscriber<BXArmInfo>() {
            // Empty overrides replace the subscriber's default handling, so API and HTTP failures
            // here leave the cached arm info and the view unchanged.
            @Override
            public void onApiError(RpcApiError error) {

            }

            @Override
            public void onHttpError(RpcHttpError error) {

            }

            @Override
            public void onSucceed(BXArmInfo bxSalesUserArmInfo) {
                GlobalPreferencesManager.getInstance().getBxArmInfoPreference().set(bxSalesUserArmInfo);
                getView().refreshBXArmInfo(bxSalesUserArmInfo);
            }
        });
    }

    public void requestCouponCount(){
        // The stored read time is passed to getUnReadCouponCount along with the request.
        Long readTime = GlobalPreferencesManager.getInstance().getReadCouponCountTime().get();
        manageRpcCallWithSubscriber(new CouponService().getUnReadCouponCount(readTime),
                new ErrorHandlingSubscriber<Integer>(){
                    @Override
                    public void onApiError(RpcApiError error) {

                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {

                    }

                    @Override
                    public void onSucceed(Integer count) {
                        // Clearing the flag records that the count is current. A null count is
                        // stored as 0, and the setter posts ItemType(100) for listeners.
                        PersonalCenterState.getInstance().setRefreshCouponCount(false);
                        PersonalCenterState.getInstance().setUnreadCouponCount(null != count ? count : 0);
                    }
                });
    }

    public void requestMemberInfo() {
        // No error overrides here, so failures get ErrorHandlingSubscriber's default handling.
        manageRpcCallWithSubscriber(new SalesUserService2().getMyPageMemberInfo(), new ErrorHandlingSubscriber<BXMyMemberInfo>() {
            @Override
            public void onSucceed(BXMyMemberInfo bxMyMemberInfo) {
                GlobalPreferencesManager.getInstance().getMemberInfoPreference().set(bxMyMemberInfo);
                getView().refreshMemberInfo(bxMyMemberInfo);
            }
        });
    }

    public void requestRedPacketCount() {
        manageRpcCallWithSubscriber(new CouponService().getUsableCount(), new ErrorHandlingSubscriber<Integer>() {
            @Override
            public void onApiError(RpcApiError error) {

            }

            @Override
            public void onSucceed(Integer data) {
                // A null result becomes 0 before caching, because the view method takes a
                // primitive int and unboxing null would throw NullPointerException.
                data = null != data ? data : 0;
                GlobalPreferencesManager.getInstance().getCurrentCouponCount().set(data);
                getView().refreshRedPacketCount(data);
            }

            @Override
            public void onVerifyError() {

            }
        });
    }

    public void requestUserInfo() {
        // Uses the plain manageRpcCall, so the result goes through SimplePresenter's own handling
        // rather than a custom subscriber.
        manageRpcCall(new SalesUserService2().getNewUserInfo(), false);
    }

    void loadHonorMedalPopup() {
        manageRpcCallWithSubscriber(new SalesUserService2().getHonorMedalPopup(false), new ErrorHandlingSubscriber<List<BXHonorMedalInfo>>() {
            @Override
            public void onSucceed(List<BXHonorMedalInfo> bxHonorMedalInfoList) {
                // Only this callback checks that a view is attached before using it. The popup
                // list is passed on without caching.
                if (isViewAttached() && getView() != null) {
                    getView().refreshHonorMedalPopup(bxHonorMedalInfoList);
                }
            }
        });
    }

    void loadPageJump() {
        manageRpcCallWithSubscriber(new SalesUserService2().getMyPageJump(), new ErrorHandlingSubscriber<BXSalesUserMyPageJump>() {
            @Override
            public void onSucceed(BXSalesUserMyPageJump bxSalesUserMyPageJump) {
                GlobalPreferencesManager.getInstance().getMyPageJumpPreference().set(bxSalesUserMyPageJump);
                getView().refreshPageJump(bxSalesUserMyPageJump);
            }
        });
    }

    void loadServiceProgressCardList() {
        manageRpcCallWithSubscriber(new SalesUserService2().getServiceProgressCardList(), new ErrorHandlingSubscriber<List<BXSalesUserServiceProgressCard>>() {
            @Override
            public void onSucceed(List<BXSalesUserServiceProgressCard> bxSalesUserServiceProgressCards) {
                GlobalPreferencesManager.getInstance().getServiceProgressCardPreference().set(bxSalesUserServiceProgressCards);
                getView().refreshServiceProgressCardList(bxSalesUserServiceProgressCards);
            }
        });
    }
}
