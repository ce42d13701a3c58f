/*
 * Bridges AspectJ around-advice back to the first certificate click listener: run ignores its
 * argument and passes the listener, clicked View and JoinPoint held in state to
 * SignShareCertificateActivity$1.onClickAdvice, returning null.
 */
package com.sollevia.sign.signmain.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateClickInvoker1 extends AroundClosure {
    public CertificateClickInvoker1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state=this.state;
        SignShareCertificateActivity$1.onClickAdvice((SignShareCertificateActivity$1) state[0],(View) state[1],(JoinPoint) state[2]);
        return null;
    }
}
