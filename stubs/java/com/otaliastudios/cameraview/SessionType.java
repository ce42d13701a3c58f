package com.otaliastudios.cameraview;

/**
 * Stand-in for CameraView 1.x (com.otaliastudios.cameraview; only the 2.x API is served): picture or video session.
 */
public enum SessionType {
    PICTURE, VIDEO
}
