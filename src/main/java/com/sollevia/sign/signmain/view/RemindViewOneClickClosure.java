/*
 * Lets around advice resume a click on SignRemindView$1: the constructor keeps the state array,
 * and run() unpacks it to call the click body.
 */
package com.sollevia.sign.signmain.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the advised click body of SignRemindView$1.
public class RemindViewOneClickClosure extends AroundClosure {
    public RemindViewOneClickClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unlike the sibling closures, this one calls onClickBody; slots stay listener, View,
        // JoinPoint in order.
        SignRemindView$1.onClickBody((SignRemindView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
