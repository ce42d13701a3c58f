/*
 * Lets AspectJ around advice resume an intercepted RobotCsActivity$3 call, unpacking the stored
 * target, int, String and join point in that order.
 */
package com.sollevia.customerservice.robot.activity;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that forwards the stored arguments to the woven method body.
public class RobotCsAspectClosure extends AroundClosure {
    public RobotCsAspectClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args passed to run are ignored; all values come from the state captured at
        // construction, and the int is unboxed from its stored object.
        RobotCsActivity$3.invoke((RobotCsActivity$3) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
