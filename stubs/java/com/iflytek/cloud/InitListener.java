// Stand-in for the iFlytek speech SDK (not served): there is no speech engine here, so recognition
// never starts; the callers hear of it through their listeners.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
