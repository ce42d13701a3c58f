/*
 * AspectJ around-advice closure whose run ignores its arguments and passes state[0] as the dialog
 * and state[1] as the join point to doStartRecord.
 */
package com.sollevia.bigcontent.qa;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AnswerByAudioDialogInvoker extends AroundClosure {
    public AnswerByAudioDialogInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        AnswerByAudioDialog.doStartRecord((AnswerByAudioDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
