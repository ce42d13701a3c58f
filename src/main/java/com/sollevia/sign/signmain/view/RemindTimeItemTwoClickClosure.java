/*
 * Lets around advice resume a click on SignRemindTimeItem$2: the constructor keeps the state
 * array, and run() unpacks it to call the click body directly.
 */
package com.sollevia.sign.signmain.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the advised click body of SignRemindTimeItem$2.
public class RemindTimeItemTwoClickClosure extends AroundClosure {
    public RemindTimeItemTwoClickClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A state array with another order or type would fail the casts here with
        // ClassCastException; run always returns null.
        SignRemindTimeItem$2.onClickAroundBody((SignRemindTimeItem$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
