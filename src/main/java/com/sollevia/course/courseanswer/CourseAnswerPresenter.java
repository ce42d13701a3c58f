/*
 * Drives the answer screen's server calls through CourseService: loading the question list via the
 * list presenter machinery, fetching a certificate picture, and saving the selected answers. Each
 * call builds a fresh CourseService and passes the resulting call to manageRpcCall or
 * manageRpcCallWithSubscriber. Results reach the attached CourseAnswerView through getView(). The
 * certificate callback also hands back the share image URL the caller supplied, because only the
 * id is sent to the service.
 */
package com.sollevia.course.courseanswer;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCertificatePic;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampQA;
import com.sollevia.bxs.service.course.CourseService;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;

import java.util.List;

public class CourseAnswerPresenter extends ListPresenter<CourseAnswerView, List<BXTrainingCampQA>> {

    public void loadListDetail(boolean refresh, long courseId, long id) {
        // courseId only decides the third manageRpcCall argument, with any positive value counting
        // as a training camp. The list itself is requested by id alone.
        boolean isTrainingCamp = (courseId > 0 ? true : false);
        CourseService service = new CourseService();
        manageRpcCall(service.getTrainingCampQuestionList(id), refresh, isTrainingCamp);
    }

    public void doCertificatePic(long trainingCampId, String shareImageUrl) {
        CourseService courseService = new CourseService();
        manageRpcCallWithSubscriber(courseService.getCertificatePic(trainingCampId), new ErrorHandlingSubscriber<BXTrainingCampCertificatePic>() {
            @Override
            public void onVerifyError() {
                super.onVerifyError();
            }

            @Override
            public void onSucceed(BXTrainingCampCertificatePic result) {
                // getView() is called without a null check, so the view must still be attached
                // when the response arrives.
                getView().dealCertificatePic(result, shareImageUrl);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }
        });
    }

    public void doSaveTrainingCampUserAnswer(List<Integer> selectAnswerList, long trainingCampId) {
        CourseService courseService = new CourseService();
        manageRpcCallWithSubscriber(courseService.saveTrainingCampUserAnswer(selectAnswerList, trainingCampId), new ErrorHandlingSubscriber<String>() {
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // The base verify handling runs first, then the view is told through dealVerify;
                // the certificate call does not notify the view on a verify error.
                getView().dealVerify();
            }

            @Override
            public void onSucceed(String result) {
                getView().dealSaveTrainingCampUserAnswer(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The base error handling runs before the view is told through
                // dealSaveTrainingCampUserAnswerError.
                getView().dealSaveTrainingCampUserAnswerError();
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }
        });

    }
}
