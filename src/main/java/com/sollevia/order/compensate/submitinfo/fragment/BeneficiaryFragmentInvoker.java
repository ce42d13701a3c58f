/*
 * AspectJ around-closure: run ignores its own arguments, casts saved state slot 0 to
 * BeneficiaryFragment and slot 1 to JoinPoint, passes both to BeneficiaryFragment.aroundBody, and
 * returns null.
 */
package com.sollevia.order.compensate.submitinfo.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BeneficiaryFragmentInvoker extends AroundClosure {
    public BeneficiaryFragmentInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BeneficiaryFragment.aroundBody((BeneficiaryFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
