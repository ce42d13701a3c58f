package com.sollevia.web.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the advised dialog body with the captured dialog and join point.
public class AudioDialogInvoker extends AroundClosure {
    public AudioDialogInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WebAnswerByAudioDialog.startRecordBody((WebAnswerByAudioDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
