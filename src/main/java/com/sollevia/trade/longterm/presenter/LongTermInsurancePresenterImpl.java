/*
 * Fetches the six parts of the long-term insurance page and passes each to the matching render
 * method on the view. Five getters run an RPC through manageRpcCallWithSubscriber with an
 * ErrorHandlingSubscriber. On success the result goes to the view unchanged, and on failure the
 * view gets null. Help icons come instead from the shared BXIconInfoManager through a callback.
 * Every delivery checks isViewAttached first, and the getters share no state, so they can be
 * called in any order.
 */
package com.sollevia.trade.longterm.presenter;

import com.sollevia.base.mvp.RxBasePresenter;
import com.sollevia.bxs.model.IntelligentAssistant.BXIntelligentAssistantEntrance;
import com.sollevia.bxs.model.common.BXAdvertising;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.common.BXSuspendedWindow;
import com.sollevia.bxs.model.sales.BXInsureLongTermProductClassification;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.constant.FieldCodes;
import com.sollevia.bxs.service.advertising.IntelligentAssistantRxService;
import com.sollevia.bxs.service.insurance.InsureProductService2;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BXIconInfoManager;

import java.util.List;

/**
 * 长期险保险页面的presenter
 */
public class LongTermInsurancePresenterImpl extends RxBasePresenter<LongTermInsuranceContract.LongTermInsuranceContractView>
        implements LongTermInsuranceContract.LongTermInsuranceContractPresenter {

    /**
     * 分发帮助中心入口
     * @param helpEntranceIcons 帮助中心信息
     */
    private void dispatchHelpEntrance(List<BXIconInfo> helpEntranceIcons) {
        // Used as the callback in getHelpEntrance. The attachment check drops icons that arrive
        // after the view has detached.
        if (isViewAttached()) {
            getView().renderHelpEntrance(helpEntranceIcons);
        }

    }

    /**
     * 获取banner
     */
    @Override
    public void getBannerInfo() {
        manageRpcCallWithSubscriber(new InsureProductService2().getProductPageBanner(), new ErrorHandlingSubscriber<BXBanner>() {
            @Override
            public void onError(Throwable e) {
                // On failure the view gets null in place of a banner.
                if (isViewAttached()) {
                    getView().renderBannerInfo(null);
                }
            }

            @Override
            public void onSucceed(BXBanner bxBanner) {
                if (isViewAttached()) {
                    getView().renderBannerInfo(bxBanner);
                }
            }
        });
    }

    /**
     * 获取帮助中心
     */
    @Override
    public void getHelpEntrance() {
        // Uses BXIconInfoManager with the HELP_ENTRANCE code instead of an RPC. There is no error
        // path here, so the view gets whatever list the manager passes to dispatchHelpEntrance.
        BXIconInfoManager.getInstance().getBXIconInfoList(FieldCodes.HELP_ENTRANCE, this::dispatchHelpEntrance);
    }

    /**
     * 获取险种分类
     */
    @Override
    public void getInsuranceCategory() {
        manageRpcCallWithSubscriber(new InsureProductService2().getLongTermProductClassificationList(), new ErrorHandlingSubscriber<List<BXInsureLongTermProductClassification>>() {
            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    // A failed request renders null, not an empty list, so the view can tell a
                    // failure from a category list with no entries.
                    getView().renderInsuranceCategory(null);
                }
            }

            @Override
            public void onSucceed(List<BXInsureLongTermProductClassification> bxInsureLongTermProductClassifications) {
                if (isViewAttached()) {
                    getView().renderInsuranceCategory(bxInsureLongTermProductClassifications);
                }
            }
        });
    }

    /**
     * 获取我要办理
     */
    @Override
    public void getIntelligenceEntrance() {
        manageRpcCallWithSubscriber(new IntelligentAssistantRxService().showIntelligenceEntrance(1), new ErrorHandlingSubscriber<BXIntelligentAssistantEntrance>() {
            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    getView().renderIntelligenceEntrance(null);
                }
            }

            @Override
            public void onSucceed(BXIntelligentAssistantEntrance bxIntelligentAssistantEntrance) {
                if (isViewAttached()) {
                    getView().renderIntelligenceEntrance(bxIntelligentAssistantEntrance);
                }
            }
        });
    }

    /**
     * 获取活动列表
     */
    @Override
    public void getLongInsuranceActivityList() {
        manageRpcCallWithSubscriber(new InsureProductService2().getLongInsuranceActivityList(), new ErrorHandlingSubscriber<List<BXAdvertising>>() {

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    getView().renderLongInsuranceActivityList(null);
                }
            }

            @Override
            public void onSucceed(List<BXAdvertising> bxAdvertisings) {
                if (isViewAttached()) {
                    getView().renderLongInsuranceActivityList(bxAdvertisings);
                }
            }
        });
    }

    /**
     * 获取活动入口
     */
    @Override
    public void getLongTermPageSuspendedWindow() {
        manageRpcCallWithSubscriber(new InsureProductService2().getLongTermPageSuspendedWindow(), new ErrorHandlingSubscriber<BXSuspendedWindow>() {
            @Override
            public void onError(Throwable e) {
                // Unlike the other four RPC handlers, this one also runs the base subscriber's
                // onError before rendering null.
                super.onError(e);
                if (isViewAttached()) {
                    getView().renderLongTermPageSuspendedWindow(null);
                }
            }

            @Override
            public void onSucceed(BXSuspendedWindow bxSuspendedWindow) {
                if (isViewAttached()) {
                    getView().renderLongTermPageSuspendedWindow(bxSuspendedWindow);
                }
            }
        });
    }

}
