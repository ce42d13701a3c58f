package com.otaliastudios.cameraview;

/**
 * Stand-in for CameraView 1.x (com.otaliastudios.cameraview; only the 2.x API is served): what the opened camera offers (the callers read nothing).
 */
public class CameraOptions {
}
