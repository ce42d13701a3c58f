/*
 * Unpacks the listener, clicked view and join point stored in its superclass and passes them to
 * the static click handler.
 */
package com.sollevia.wybx.module.summit.summitnotice;

import android.view.View;

// AspectJ around-advice closure that runs the original click handler.
public class SummitNoticeFragmentClickClosure extends org.aspectj.runtime.internal.AroundClosure {
    public SummitNoticeFragmentClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The stored state is used, not the run argument, and entries must be in this order or the
        // casts fail.
        Object[] actualArgs = this.state;
        SummitNoticeFragment$1.handleClick((SummitNoticeFragment$1) actualArgs[0], (View) actualArgs[1], (org.aspectj.lang.JoinPoint) actualArgs[2]);
        return null;
    }
}
