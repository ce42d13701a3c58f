/*
 * Lets around advice resume a click on SignReSignDialog$2: the constructor keeps the state array,
 * and run() unpacks it to call the click body directly.
 */
package com.sollevia.sign.signmain.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the advised click body of SignReSignDialog$2.
public class ReSignDialogTwoClickClosure extends AroundClosure {
    public ReSignDialogTwoClickClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts depend on this slot order: listener at 0, View at 1, JoinPoint at 2; the
        // result is discarded and null returned.
        SignReSignDialog$2.onClickAroundBody((SignReSignDialog$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
