// Stand-in for the Tencent AVSDK class com.tencent.av.sdk.AVVideoCtrl (SDK not served): there is no camera engine here;
// enabling the camera keeps the state and reports success.
package com.tencent.av.sdk;

public class AVVideoCtrl {

    public abstract static class EnableCameraCompleteCallback {
        protected void onComplete(boolean enable, int result) {
        }
    }

    private boolean cameraEnabled;

    public int enableCamera(int cameraId, boolean enable, EnableCameraCompleteCallback callback) {
        cameraEnabled = enable;
        if (callback != null) callback.onComplete(enable, AVError.AV_OK);
        return AVError.AV_OK;
    }

    public boolean isCameraEnabled() {
        return cameraEnabled;
    }

    /** No camera is opened here. */
    public Object getCamera() {
        return null;
    }

    public Object getCameraPara() {
        return null;
    }

    public void inputBeautyParam(float value) {
    }
}
