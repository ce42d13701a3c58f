/*
 * Drives the sign-in screen: each public method sends one SignRpcService request through the
 * shared RpcCallManagerImpl and passes the result to the view from an ErrorHandlingSubscriber.
 * onCreateView must run before any request because it creates subscriptions; onDestroyView
 * unsubscribes everything, nulls it and clears the attached flag. Callbacks touch the view only
 * while isViewReady holds. Some requests chain: a public welfare sign loads the uncollected puzzle
 * pieces when it ends, a successful fill sign refreshes the sign, and a failed medal pop-up falls
 * back to the certificate pop-up. Verification errors on the two sign calls and on piece
 * collection send the user to login.
 */
package com.sollevia.sign.signmain.di;

import android.content.Context;

import com.sollevia.base.rpc.RpcCallManager.RpcCallManagerImpl;
import com.sollevia.bxs.model.sign.BXInterruptSignInfo;
import com.sollevia.bxs.model.sign.BXMorningSign;
import com.sollevia.bxs.model.sign.BXPublicWelfareSign;
import com.sollevia.bxs.model.sign.BXPublicWelfareSignCertificate;
import com.sollevia.bxs.model.sign.BXPublicWelfareSignEvent;
import com.sollevia.bxs.model.sign.BXSign;
import com.sollevia.bxs.model.sign.BXSignCalendarWrap;
import com.sollevia.bxs.model.sign.BXSignPuzzlePiece;
import com.sollevia.bxs.model.sign.BXSignRankHeadInfo;
import com.sollevia.bxs.model.sign.BXSignRankPage;
import com.sollevia.bxs.model.sign.BXSignReqParam;
import com.sollevia.bxs.model.user.BXHonorMedalInfo;
import com.sollevia.bxs.model.user.BXHonorMedalWrapper;
import com.sollevia.bxs.service.sign.SignRpcService;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.db.dao.AddressDaoImpl;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.utils.location.LocationManager;

import java.util.List;

public class SignMainPresenter2 {
    private SignMainView view;
    private Context context;
    /**
     * Set by onCreateView and cleared by onDestroyView; callbacks read it through isViewReady to
     * decide whether the view may still be updated.
     */
    private boolean attached = false;
    /**
     * Owns every request this presenter starts. It is null before onCreateView and after
     * onDestroyView, and every request method dereferences it without a check.
     */
    protected RpcCallManagerImpl subscriptions;

    /**
     * Storing the view does not attach it; callbacks ignore the view until onCreateView sets
     * attached.
     */
    public SignMainPresenter2(Context context, SignMainView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 检查view是否还存在
     */
    private boolean isViewReady() {
        // The view reference is never cleared, so the attached flag is what keeps callbacks that
        // arrive after onDestroyView away from the view.
        return attached && view != null;
    }

    public void onCreateView() {
        attached = true;
        // A new manager is made on each attach because onDestroyView discards the previous one.
        subscriptions = new RpcCallManagerImpl();
    }

    public void onDestroyView() {
        attached = false;
        if (null != subscriptions) {
            // Unsubscribing first cancels the pending requests; after nulling, a request method
            // throws NullPointerException until onCreateView runs again.
            subscriptions.unSubscribeAll();
            subscriptions = null;
        }

    }

    /**
     * isRefresh is not sent to the server; it is only handed back to the view with the result.
     */
    public void createPublicWelfareSign(final boolean isRefresh) {
        SignRpcService signRpcService = new SignRpcService();
        subscriptions.manageRpcCall(signRpcService.createPublicWelfareSign(),
                new ErrorHandlingSubscriber<BXSign>() {
                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // The pieces are loaded from onEnd instead of onSucceed, and there is no
                        // isViewReady check here because getUnCollectedPieces makes that check in
                        // its own callback.
                        getUnCollectedPieces();
                    }

                    @Override
                    public void onSucceed(BXSign bxSign) {
                        if (isViewReady())
                            view.updateSignInfo(bxSign, isRefresh);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        if (isViewReady())
                            view.jumpToLogin();
                    }
                });
    }

    public void getUnCollectedPieces() {
        SignRpcService signRpcService = new SignRpcService();
        subscriptions.manageRpcCall(signRpcService.getUnCollectedPieces(),
                new ErrorHandlingSubscriber<List<BXSignPuzzlePiece>>() {
                    @Override
                    public void onSucceed(List<BXSignPuzzlePiece> bxSignPuzzlePieces) {
                        if (isViewReady())
                            view.updatePuzzlePiece(bxSignPuzzlePieces);
                    }
                });
    }

    /**
     * Create morning sign
     */
    public void createMorningSign(final boolean isRefresh, Context context) {
        // The three ids stay null when there is no location manager or no location info, and the
        // request is then sent without a region.
        Long provinceId = null;
        Long cityId = null;
        Long countyId = null;
        LocationManager locationManager = BaseApplication.getInstance().getLocationManager();
        if (locationManager != null && locationManager.getLocationInfo() != null) {
            LocationManager.LocationInfo locationInfo = locationManager.getLocationInfo();
            // The lookups use the context argument, not the field. The province id comes from
            // getCityCode with an empty city name. The county lookup needs cityId, so it must come
            // after the city lookup.
            provinceId = AddressDaoImpl.getInstance(context)
                    .getCityCode(locationInfo.getProvince(), "");
            cityId = AddressDaoImpl.getInstance(context)
                    .getCityCode(locationInfo.getProvince(), locationInfo.getCity());
            countyId = AddressDaoImpl.getInstance(context)
                    .getCountyCodeByName(cityId, locationInfo.getDistrict());
        }

        BXSignReqParam param = new BXSignReqParam();
        param.setProvinceId(provinceId);
        param.setCityId(cityId);
        param.setDistrictId(countyId);
        SignRpcService signRpcService = new SignRpcService();
        subscriptions.manageRpcCall(signRpcService.createMorningSign(param),
                new ErrorHandlingSubscriber<BXMorningSign>() {
                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // morningSignEnd is called from onEnd, while the clock-in data is passed
                        // only on success.
                        if (isViewReady())
                            view.morningSignEnd();
                    }

                    @Override
                    public void onSucceed(BXMorningSign bxMorningSign) {
                        if (isViewReady())
                            view.updateClockInInfo(bxMorningSign, isRefresh);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        if (isViewReady())
                            view.jumpToLogin();
                    }
                });
    }

    public void collectPuzzlePieces(final BXSignPuzzlePiece bxSignPuzzlePiece) {
        // A null piece sends no request and makes no view call.
        if (null != bxSignPuzzlePiece) {
            SignRpcService signRpcService = new SignRpcService();
            subscriptions.manageRpcCall(
                    signRpcService.collectPuzzlePieces(bxSignPuzzlePiece.getId()),
                    new ErrorHandlingSubscriber<Void>() {
                        @Override
                        public void onSucceed(Void aVoid) {
                            if (isViewReady())
                                view.startPuzzleAnim(bxSignPuzzlePiece.getPiecesNum());
                        }

                        @Override
                        public void onVerifyError() {
                            super.onVerifyError();
                            if (isViewReady())
                                view.jumpToLogin();
                        }
                    });
        }
    }


    public void getInterruptSignInfo() {
        SignRpcService signRpcService = new SignRpcService();
        subscriptions.manageRpcCall(signRpcService.getInterruptSignInfo(),
                new ErrorHandlingSubscriber<BXInterruptSignInfo>() {
                    @Override
                    public void onSucceed(BXInterruptSignInfo bxInterruptSignInfo) {
                        if (isViewReady())
                            view.showResignDialog(bxInterruptSignInfo);
                    }
                });
    }

    /**
     * Fill sign
     */
    public void fillSign() {
        SignRpcService signRpcService = new SignRpcService();
        subscriptions.manageRpcCall(signRpcService.fillSign(),
                new ErrorHandlingSubscriber<Boolean>() {
                    @Override
                    public void onSucceed(Boolean aBoolean) {
                        // On a true result, the sign is reloaded with isRefresh set to true before
                        // resignResult is reported. A false result reports the failure and skips
                        // the reload.
                        if (aBoolean) {
                            createPublicWelfareSign(true);
                        }
                        if (isViewReady())
                            view.resignResult(aBoolean);
                    }
                });
    }

    /**
     * Get sign rank head
     */
    public void getSignRankHeadV512() {
        SignRpcService signRpcService = new SignRpcService();
        subscriptions.manageRpcCall(signRpcService.getSignRankHeadV512(),
                new ErrorHandlingSubscriber<List<BXSignRankHeadInfo>>() {
                    @Override
                    public void onSucceed(List<BXSignRankHeadInfo> bxSignRankHeadInfoList) {
                        if (isViewReady())
                            view.updateRankTab(bxSignRankHeadInfoList);
                    }
                });
    }

    /**
     * Get sign rank
     * @param bxSignReqParam request holding the rank type
     */
    public void getSignRank(final BXSignReqParam bxSignReqParam) {
        if (null != bxSignReqParam) {
            SignRpcService signRpcService = new SignRpcService();
            // The rank type is read back from the same request object so that the view can tell
            // which list the page belongs to.
            subscriptions.manageRpcCall(signRpcService.getSignRank(bxSignReqParam),
                    new ErrorHandlingSubscriber<BXSignRankPage>() {
                        @Override
                        public void onSucceed(BXSignRankPage bxSignRankPage) {
                            if (isViewReady())
                                view.updateRankList(bxSignRankPage, bxSignReqParam.getRankType());
                        }
                    });
        }
    }

    /**
     * Get recent event
     */
    public void getRecentEvent() {
        SignRpcService signRpcService = new SignRpcService();
        subscriptions.manageRpcCall(signRpcService.getRecentEvent(),
                new ErrorHandlingSubscriber<List<BXPublicWelfareSignEvent>>() {
                    @Override
                    public void onSucceed(List<BXPublicWelfareSignEvent> bxPublicWelfareSignEventList) {
                        if (isViewReady())
                            view.updateDynamic(bxPublicWelfareSignEventList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the view gets null through the same method it uses for data,
                        // so it still hears back.
                        if (isViewReady())
                            view.updateDynamic(null);
                    }
                });
    }

    public void getPuzzlePieceRank(final int type) {
        SignRpcService signRpcService = new SignRpcService();
        // type is not part of the request; it only tags which rank list updateRankList should
        // fill.
        subscriptions.manageRpcCall(signRpcService.getPuzzlePieceRank(),
                new ErrorHandlingSubscriber<BXSignRankPage>() {
                    @Override
                    public void onSucceed(BXSignRankPage bxSignRankPage) {
                        if (isViewReady())
                            view.updateRankList(bxSignRankPage, type);
                    }
                });
    }

    public void publicWelfareSignHomePage() {
        SignRpcService signRpcService = new SignRpcService();
        subscriptions.manageRpcCall(signRpcService.publicWelfareSignHomePage(),
                new ErrorHandlingSubscriber<BXPublicWelfareSign>() {
                    @Override
                    public void onSucceed(BXPublicWelfareSign bxPublicWelfareSign) {
                        if (isViewReady())
                            view.updateSignTopView(bxPublicWelfareSign);
                    }
                });
    }

    /**
     * Switch sign remind
     */
    public void switchSignRemind(boolean status) {
        SignRpcService signRpcService = new SignRpcService();
        subscriptions.manageRpcCall(signRpcService.switchSignRemind(status),
                new ErrorHandlingSubscriber<Void>() {
                    // The result is dropped, and the view gets no callback from this request.
                    @Override
                    public void onSucceed(Void aVoid) {

                    }
                });
    }

    /**
     * Thumb up for event
     */
    public void thumbUpForEvent(Long eventId) {
        SignRpcService signRpcService = new SignRpcService();
        subscriptions.manageRpcCall(signRpcService.thumbUpForEvent(eventId),
                new ErrorHandlingSubscriber<Void>() {
                    // As with switchSignRemind, onSucceed does nothing and the view is not told
                    // the outcome.
                    @Override
                    public void onSucceed(Void aVoid) {

                    }
                });
    }

    public void getPublicWelfareSignHonorMedalList() {
        SignRpcService signRpcService = new SignRpcService();
        subscriptions.manageRpcCall(signRpcService.getPublicWelfareSignHonorMedalList(), new ErrorHandlingSubscriber<BXHonorMedalWrapper>() {
            @Override
            public void onSucceed(BXHonorMedalWrapper bxHonorMedalWrapper) {
                if (isViewReady()) {
                    view.updateMedalInfo(bxHonorMedalWrapper);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isViewReady()) {
                    // Failure is passed on as null, in the same way as getRecentEvent.
                    view.updateMedalInfo(null);
                }
            }
        });
    }

    /**
     * Get public welfare sign calendar
     */
    public void getPublicWelfareSignCalendar() {
        SignRpcService signRpcService = new SignRpcService();
        subscriptions.manageRpcCall(signRpcService.getPublicWelfareSignCalendar(),
                new ErrorHandlingSubscriber<BXSignCalendarWrap>() {
                    @Override
                    public void onSucceed(BXSignCalendarWrap bxSignCalendarWrap) {
                        if (isViewReady())
                            view.showSignCalendar(bxSignCalendarWrap);
                    }
                });
    }

    /**
     * Get public welfare certificate pop up
     */
    public void getPublicWelfareCertificatePopUp() {
        SignRpcService signRpcService = new SignRpcService();
        subscriptions.manageRpcCall(signRpcService.getPublicWelfareCertificatePopUp(),
                new ErrorHandlingSubscriber<List<BXPublicWelfareSignCertificate>>() {
                    @Override
                    public void onSucceed(List<BXPublicWelfareSignCertificate> sortedList) {
                        if (isViewReady())
                            view.showCertificatePopUp(sortedList);
                    }
                });
    }

    /**
     * Get public welfare sign honor medal pop up
     */
    public void getPublicWelfareSignHonorMedalPopUp() {
        SignRpcService signRpcService = new SignRpcService();
        subscriptions.manageRpcCall(signRpcService.getPublicWelfareSignHonorMedalPopUp(),
                new ErrorHandlingSubscriber<List<BXHonorMedalInfo>>() {
                    @Override
                    public void onSucceed(List<BXHonorMedalInfo> sortedList) {
                        // The certificate pop-up is requested only from onError below, so a
                        // successful medal pop-up shows no certificates.
                        if (isViewReady())
                            view.showPublicWelfareSignHonorMedalPopUp(sortedList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Falls back to the certificate pop-up; isViewReady is checked inside that
                        // call's own callback.
                        getPublicWelfareCertificatePopUp();
                    }
                });
    }
}
