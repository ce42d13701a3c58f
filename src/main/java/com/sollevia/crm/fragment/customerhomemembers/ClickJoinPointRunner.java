/*
 * Adapts a stored click call to AspectJ's around-advice closure: run unpacks the saved item,
 * clicked view and join point from state and invokes onClickAroundBody.
 */
package com.sollevia.crm.fragment.customerhomemembers;

import android.view.View;

public class ClickJoinPointRunner extends org.aspectj.runtime.internal.AroundClosure {

    public ClickJoinPointRunner(Object[] acp) {
        super(acp);
    }

    @Override
    public Object run(Object[] ajcArgs) {
        Object[] temp = this.state;
        CustomerHomeMembersItem$1.onClickAroundBody((CustomerHomeMembersItem$1) temp[0], (View) temp[1], (org.aspectj.lang.JoinPoint) temp[2]);
        return null;
    }

}
