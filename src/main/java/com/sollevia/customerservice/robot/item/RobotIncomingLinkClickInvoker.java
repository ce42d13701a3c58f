/*
 * Around closure whose run method takes the four values stored at construction: a
 * RobotIncomingLinkMessage$1 instance, a View, an int unboxed with Conversions.intValue and a
 * JoinPoint. It passes them to RobotIncomingLinkMessage$1.onClickTracked, ignores its own
 * arguments and returns null.
 */
package com.sollevia.customerservice.robot.item;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RobotIncomingLinkClickInvoker extends AroundClosure {
    public RobotIncomingLinkClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        RobotIncomingLinkMessage$1.onClickTracked((RobotIncomingLinkMessage$1)closureState[0], (View)closureState[1], Conversions.intValue(closureState[2]), (JoinPoint)closureState[3]);
        return null;
    }
}
