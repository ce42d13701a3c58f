/*
 * Holds a click's saved arguments so the around-advice can resume the share-to-moments body; run
 * unpacks them and calls that body.
 */
package com.sollevia.course.coursedialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GraduationDialog2ClickClosure extends AroundClosure {

    public GraduationDialog2ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = state;
        // The casts need state to hold the listener at index 0, the clicked view at 1 and the join
        // point at 2; any other layout throws ClassCastException.
        GraduationDialogFragment$2.shareToMoments_aroundBody0((GraduationDialogFragment$2)closureState[0], (View)closureState[1], (JoinPoint)closureState[2]);
        return null;
    }
}
