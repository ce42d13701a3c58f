// Stand-in for the iFlytek speech SDK (not served): there is no speech engine here, so recognition
// never starts; every attempt ends in one of these.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
