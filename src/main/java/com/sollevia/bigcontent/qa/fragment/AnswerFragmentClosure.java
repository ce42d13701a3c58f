/*
 * Wraps a captured argument array as an AspectJ around-closure; running it passes the stored
 * fragment and join point to AnswerFragment.checkUploadsBeforePost and returns null.
 */
package com.sollevia.bigcontent.qa.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AnswerFragmentClosure extends AroundClosure {
    public AnswerFragmentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] ajc$tmpArgs = this.state;
        AnswerFragment.checkUploadsBeforePost((AnswerFragment) ajc$tmpArgs[0], (JoinPoint) ajc$tmpArgs[1]);
        return null;
    }
}
