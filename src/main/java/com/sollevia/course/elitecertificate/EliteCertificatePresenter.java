/*
 * Runs the certificate screen's remote calls and reports their results to EliteCertificateView.
 * Each request builds a new PayCourseService2 and hands its call to the base SimplePresenter. The
 * certificate load goes through manageRpcCall with no handler of its own. The exam reminder and
 * address save use their own ErrorHandlingSubscriber and call back into the view.
 */
package com.sollevia.course.elitecertificate;

import android.text.TextUtils;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.base.mvp.simple.SimplePresenter;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseExamAddress;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseExamIndex;
import com.sollevia.bxs.service.excellentcourse.PayCourseService2;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.wyutils.BxsToastUtils;

public class EliteCertificatePresenter extends SimplePresenter<EliteCertificateView, BXPayCourseExamIndex> {
    /**
     * isFirst is passed unchanged to manageRpcCall, and no subscriber is given, so the base class
     * alone decides how the result and errors reach the view.
     */
    public void requestExamCertificate(boolean isFirst) {
        PayCourseService2 payCourseService = new PayCourseService2();
        manageRpcCall(payCourseService.getExamCertificate(), isFirst);
    }

    /**
     * Only success is overridden, so refreshExamNotice is only ever called with true; failures
     * fall back to the subscriber's default handling and never reach the view.
     */
    public void requestExamNotice(Long eliteCertificateStageId) {
        PayCourseService2 payCourseService = new PayCourseService2();
        manageRpcCallWithSubscriber(payCourseService.remainderNextExam(eliteCertificateStageId),
                new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onSucceed(Void aVoid) {
                        // 刷新按钮信息
                        getView().refreshExamNotice(true);
                    }
                });
    }

    /**
     * The view always learns the outcome: true on success, and false in each of the three error
     * callbacks.
     */
    public void requestSubmitAddressInfo(BXPayCourseExamAddress  payCourseExamAddress) {
        PayCourseService2 payCourseService = new PayCourseService2();
        manageRpcCallWithSubscriber(payCourseService.saveUserAddress(payCourseExamAddress),
                new ErrorHandlingSubscriber<Void>() {

                    @Override
                    public void onSucceed(Void aVoid) {
                        // 刷新信息
                        getView().refreshAddressSubmitResult(true);
                    }

                    @Override
                    public void onVerifyError() {
                        // Each error override first calls super so the default handling still
                        // runs, and only then updates the view.
                        super.onVerifyError();
                        getView().refreshAddressSubmitResult(false);
                        // The result is reported before the login page is shown, so the view has
                        // left its submitting state first.
                        getView().showLoginPage();
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        getView().refreshAddressSubmitResult(false);
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        getView().refreshAddressSubmitResult(false);
                        String errorMsg = error.getMessage();
                        // The toast is skipped for a null or empty message, and the false result
                        // was already sent above.
                        if (!TextUtils.isEmpty(errorMsg)) {
                            BxsToastUtils.showShortToast(errorMsg);
                        }
                    }
                });
    }
}
