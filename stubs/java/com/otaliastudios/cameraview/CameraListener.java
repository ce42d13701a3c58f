package com.otaliastudios.cameraview;

import java.io.File;

/**
 * Stand-in for CameraView 1.x (com.otaliastudios.cameraview; only the 2.x API is served): camera events; override what you need.
 */
public abstract class CameraListener {

    public void onCameraOpened(CameraOptions options) {
    }

    public void onCameraClosed() {
    }

    public void onCameraError(CameraException exception) {
    }

    public void onPictureTaken(byte[] jpeg) {
    }

    public void onVideoTaken(File video) {
    }

    public void onOrientationChanged(int orientation) {
    }
}
