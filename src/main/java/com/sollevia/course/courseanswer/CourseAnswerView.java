package com.sollevia.course.courseanswer;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCertificatePic;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampQA;

import java.util.List;

/**
 * Callbacks the presenter uses after a successful certificate or answer-save call, and after a
 * failed answer-save call. shareImage is the URL that was given to doCertificatePic.
 */
public interface CourseAnswerView extends ListView2<List<BXTrainingCampQA>> {
    void dealCertificatePic(BXTrainingCampCertificatePic trainingCampCertificatePic, String shareImage);
    void dealSaveTrainingCampUserAnswer(String trainingCampQA);
    void dealSaveTrainingCampUserAnswerError();
    void dealVerify();
}
