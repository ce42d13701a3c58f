/*
 * Wraps a captured argument array as an AspectJ around-closure; running it passes the stored
 * listener, the clicked View and the join point to AskTitleFragment$1.onClickAdvice and returns
 * null.
 */
package com.sollevia.bigcontent.qa.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AskTitleFragmentClosure extends AroundClosure {
    public AskTitleFragmentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] ajc$tmpArgs = this.state;
        AskTitleFragment$1.onClickAdvice((AskTitleFragment$1) ajc$tmpArgs[0], (View) ajc$tmpArgs[1], (JoinPoint) ajc$tmpArgs[2]);
        return null;
    }
}
