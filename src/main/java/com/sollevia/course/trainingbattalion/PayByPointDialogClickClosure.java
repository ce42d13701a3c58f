/*
 * Lets around-advice proceed into the click handling of TcPayByPointDialog$1, using the instance,
 * clicked view and join point held in the closure state.
 */
package com.sollevia.course.trainingbattalion;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PayByPointDialogClickClosure extends AroundClosure {
    public PayByPointDialogClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order must be instance, view, join point; the run arguments are not used.
        TcPayByPointDialog$1.handleClick((TcPayByPointDialog$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
