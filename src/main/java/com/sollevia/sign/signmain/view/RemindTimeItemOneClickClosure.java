/*
 * Lets around advice resume a click on SignRemindTimeItem$1: the constructor keeps the state
 * array, and run() unpacks it to call the click body directly.
 */
package com.sollevia.sign.signmain.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the advised click body of SignRemindTimeItem$1.
public class RemindTimeItemOneClickClosure extends AroundClosure {
    public RemindTimeItemOneClickClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order must match how the array was filled: listener, clicked View, JoinPoint; the
        // run argument array goes unused.
        SignRemindTimeItem$1.onClickAroundBody((SignRemindTimeItem$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
