/*
 * Implements the money course presenter: every request method starts one load and pushes the
 * result into the attached View. Five loads go through manageRpcCallWithSubscriber with an
 * ErrorHandlingSubscriber, while the icon list comes from BXIconInfoManager through a callback.
 * Every callback checks isViewAttached first, so results that arrive after the view detaches are
 * dropped instead of delivered.
 */
package com.sollevia.bigcontent.moneycourse;

import com.sollevia.base.mvp.RxBasePresenter;
import com.sollevia.bxs.constant.FieldCodes;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendList;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyRollWord;
import com.sollevia.bxs.model.earnmoney.BXVerifiedInfo;
import com.sollevia.bxs.model.learning.BXBigGuyShareInfo;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.service.api.MoneyCourseService;
import com.sollevia.bxs.service.insurance.EarnMoneyService;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BXIconInfoManager;

import java.util.List;

public class MoneyCoursePresenter extends RxBasePresenter<MoneyCourseContract.View> implements MoneyCourseContract.Presenter {

    /**
     * This is the shared sink for the icon callback. The attached check guards against the view
     * having detached before the manager answers.
     */
    private void onIconListLoaded(List<BXIconInfo> bxIconInfos) {
        if (isViewAttached()) {
            getView().bindLearnEarnMoneyIconList(bxIconInfos);
        }
    }


    @Override
    public void getBigGuyShareInfoList() {
        // On failure the view gets null instead of an error call, so bindBigGuyShareInfoList must
        // treat null as a failed or empty result.
        manageRpcCallWithSubscriber(new MoneyCourseService().getBigGuyShareInfoList(), new ErrorHandlingSubscriber<List<BXBigGuyShareInfo>>() {
            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    getView().bindBigGuyShareInfoList(null);
                }
            }

            @Override
            public void onSucceed(List<BXBigGuyShareInfo> bxBigGuyShareInfoList) {
                if (isViewAttached()) {
                    getView().bindBigGuyShareInfoList(bxBigGuyShareInfoList);
                }
            }
        });
    }

    @Override
    public void getEarnMoneyRollWordList() {
        // The same null-on-error convention applies to the roll words, banners and verified info
        // loads below.
        manageRpcCallWithSubscriber(new EarnMoneyService().getEarnMoneyRollWordList(true), new ErrorHandlingSubscriber<List<BXEarnMoneyRollWord>>() {
            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    getView().bindEarnMoneyRollWordList(null);
                }
            }

            @Override
            public void onSucceed(List<BXEarnMoneyRollWord> bxEarnMoneyRollWords) {
                if (isViewAttached()) {
                    getView().bindEarnMoneyRollWordList(bxEarnMoneyRollWords);
                }
            }
        });
    }

    @Override
    public void getLearnEarnMoneyBannerList() {
        manageRpcCallWithSubscriber(new MoneyCourseService().getLearnEarnMoneyBannerList(), new ErrorHandlingSubscriber<List<BXBanner>>() {
            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    getView().bindLearnEarnMoneyBannerList(null);
                }
            }

            @Override
            public void onSucceed(List<BXBanner> bxBannerList) {
                if (isViewAttached()) {
                    getView().bindLearnEarnMoneyBannerList(bxBannerList);
                }
            }
        });
    }


    @Override
    public void getSelectedArticle(int type, long id) {
        // Unlike the other loads, failure is reported through onError with the requested type.
        // onComplete is sent from onEnd, after the base subscriber's own onEnd work.
        manageRpcCallWithSubscriber(new MoneyCourseService().getSelectedArticle(type, id), new ErrorHandlingSubscriber<BXBigContentRecommendList>() {
            @Override
            public void onEnd() {
                super.onEnd();
                if (isViewAttached()) {
                    getView().onComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    getView().onError(type);
                }
            }

            @Override
            public void onSucceed(BXBigContentRecommendList object) {
                if (isViewAttached()) {
                    // The requested type is echoed back with the content so the view knows which
                    // list it belongs to.
                    getView().bindSelectedArticle(type, object);
                }
            }
        });
    }

    @Override
    public void getVerifiedInfo() {
        manageRpcCallWithSubscriber(new MoneyCourseService().getVerifiedInfo(), new ErrorHandlingSubscriber<BXVerifiedInfo>() {
            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    getView().bindVerifiedInfo(null);
                }
            }

            @Override
            public void onSucceed(BXVerifiedInfo bxVerifiedInfo) {
                if (isViewAttached()) {
                    getView().bindVerifiedInfo(bxVerifiedInfo);
                }
            }
        });
    }

    @Override
    public void getLearnEarnMoneyIconList() {
        // The icon set is chosen by FieldCodes.CODE_9. This load bypasses
        // manageRpcCallWithSubscriber and relies only on the attached check in onIconListLoaded.
        BXIconInfoManager.getInstance().getBXIconInfoList(FieldCodes.CODE_9, bxIconInfos -> onIconListLoaded(bxIconInfos));
    }
}
