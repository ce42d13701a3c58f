/*
 * Bridges AspectJ around-advice back to the second certificate click listener: run ignores its
 * argument and passes the listener, clicked View and JoinPoint held in state to
 * SignShareCertificateActivity$2.onClickAdvice, returning null.
 */
package com.sollevia.sign.signmain.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateClickInvoker2 extends AroundClosure {
    public CertificateClickInvoker2(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state=this.state;
        SignShareCertificateActivity$2.onClickAdvice((SignShareCertificateActivity$2) state[0],(View) state[1],(JoinPoint) state[2]);
        return null;
    }
}
