// Stand-in for the iFlytek speech SDK (not served): there is no speech engine here, so recognition
// never starts: init reports ENGINE_UNAVAILABLE and startListening answers the listener with a
// SpeechError and returns the same code.
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    public static final int ENGINE_UNAVAILABLE = 21001;
    private final Map<String, String> parameters = new HashMap<>();

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) listener.onInit(ENGINE_UNAVAILABLE);
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if (key == null) return false;
        // PARAMS with null clears every parameter set before.
        if (SpeechConstant.PARAMS.equals(key) && value == null) parameters.clear();
        else parameters.put(key, value);
        return true;
    }

    public int startListening(RecognizerListener listener) {
        if (listener != null) listener.onError(new SpeechError(ENGINE_UNAVAILABLE, "speech engine not installed"));
        return ENGINE_UNAVAILABLE;
    }

    public void stopListening() {
    }

    public void cancel() {
    }

    public boolean destroy() {
        return true;
    }
}
