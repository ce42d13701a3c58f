/*
 * Callbacks the presenter uses after remote calls. As a SimpleView it also takes
 * BXPayCourseExamIndex data, plus three screen-specific updates.
 */
package com.sollevia.course.elitecertificate;

import com.sollevia.base.mvp.simple.SimpleView;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseExamIndex;

public interface EliteCertificateView extends SimpleView<BXPayCourseExamIndex> {

    void refreshAddressSubmitResult(boolean isSucceed);

    void refreshExamNotice(boolean isSucceed);

    void showLoginPage();
}
