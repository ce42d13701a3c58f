package com.sollevia.customerservice.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * AspectJ closure that runs the original ChatActivity$1 body from its around advice.
 */
public class ChatActivityClosure extends AroundClosure {
    public ChatActivityClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] array = state;
        // Reads state rather than args. Slot 0 is the ChatActivity$1 target, slot 1 a boolean,
        // slot 2 the JoinPoint.
        ChatActivity$1.solveClickBody((ChatActivity$1) array[0], Conversions.booleanValue(array[1]), (JoinPoint) array[2]);
        return null;
    }
}
