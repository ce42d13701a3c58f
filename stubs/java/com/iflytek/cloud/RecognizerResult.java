// Stand-in for the iFlytek speech SDK (not served): there is no speech engine here, so recognition
// never starts; a result only carries the text it is given.
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
