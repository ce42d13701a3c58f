/*
 * Around-advice closure for a click: run ignores its argument, unpacks the captured state array
 * into the listener, the clicked View and the JoinPoint, and calls that listener's click body.
 */
package com.sollevia.live.common.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ 环绕通知的闭包，转调点击方法体
public class PosterDialogAdvice2 extends AroundClosure {
    public PosterDialogAdvice2(Object[] organic) {super(organic);}
    @Override
    public Object run(Object[] organic) { LivePosterDialogFragment$2.onClick_aroundBody(((LivePosterDialogFragment$2)state[0]), ((View)state[1]), ((JoinPoint)state[2])); return null;}
}
