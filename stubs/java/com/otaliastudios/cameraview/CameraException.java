package com.otaliastudios.cameraview;

/**
 * Stand-in for CameraView 1.x (com.otaliastudios.cameraview; only the 2.x API is served): the camera could not be opened or used.
 */
public class CameraException extends RuntimeException {

    public CameraException(Throwable cause) {
        super(cause);
    }
}
