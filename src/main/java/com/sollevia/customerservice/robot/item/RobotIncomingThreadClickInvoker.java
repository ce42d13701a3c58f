/*
 * Around closure whose run method takes the three values stored at construction, a
 * RobotIncomingThread$1 instance, a View and a JoinPoint, and passes them to
 * RobotIncomingThread$1.onClickTracked. It ignores its own arguments and returns null.
 */
package com.sollevia.customerservice.robot.item;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RobotIncomingThreadClickInvoker extends AroundClosure {
    public RobotIncomingThreadClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        RobotIncomingThread$1.onClickTracked((RobotIncomingThread$1)closureState[0], (View)closureState[1], (JoinPoint)closureState[2]);
        return null;
    }
}
