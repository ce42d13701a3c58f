/*
 * AspectJ around-closure for the study-search jump. The constructor keeps the argument array as
 * state; run takes the StudyTabFragment from index 0 and the JoinPoint from index 1, calls
 * jumpToStudySearch and returns null.
 */
package com.sollevia.bigcontent.study.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudyTabFragmentAspectTwo extends AroundClosure {
    public StudyTabFragmentAspectTwo(Object[] methodArgs) {
        super(methodArgs);
    }

    @Override
    public Object run(Object[] paramArgs) {
        Object[] methodArgs = this.state;
        StudyTabFragment studyTabFragment = (StudyTabFragment) methodArgs[0];
        StudyTabFragment.jumpToStudySearch(studyTabFragment, (JoinPoint) methodArgs[1]);
        return null;
    }
}
