/*
 * Lets around advice resume a click on SignReSignDialog$1: the constructor keeps the state array,
 * and run() unpacks it to call the click body directly.
 */
package com.sollevia.sign.signmain.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the advised click body of SignReSignDialog$1.
public class ReSignDialogOneClickClosure extends AroundClosure {
    public ReSignDialogOneClickClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots must follow the order the array was built in: listener, clicked View, JoinPoint;
        // run ignores its args.
        SignReSignDialog$1.onClickAroundBody((SignReSignDialog$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
