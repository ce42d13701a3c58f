/*
 * Lets AspectJ advice resume a click on the new-customer fragment: the fragment, the view and the
 * join point are stored at construction, and run passes them to the fragment's static handleClick.
 */
package com.sollevia.crm.fragment.customercreatenewcustomer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickInvocation extends AroundClosure {
    public ClickInvocation(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] values) {
        Object[] argsOfCurrentMethod = this.state;
        CustomerCreateNewCustomerFragment.handleClick((CustomerCreateNewCustomerFragment) argsOfCurrentMethod[0], (View) argsOfCurrentMethod[1], (JoinPoint) argsOfCurrentMethod[2]);
        return null;
    }
}
