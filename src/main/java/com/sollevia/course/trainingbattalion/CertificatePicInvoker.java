/*
 * Wraps an AspectJ around-advice call so the advice can proceed into the certificate dialog body
 * of TrainingCampCourseDetailFragment.
 */
package com.sollevia.course.trainingbattalion;

import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCertificatePic;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificatePicInvoker extends AroundClosure {
    public CertificatePicInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is ignored; fragment, picture and join point come from state in that
        // order.
        TrainingCampCourseDetailFragment.showCertificateDialogBody((TrainingCampCourseDetailFragment) state[0], (BXTrainingCampCertificatePic) state[1], (JoinPoint) state[2]);
        return null;
    }
}
