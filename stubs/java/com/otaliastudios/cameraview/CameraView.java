/*
 * Runs one preview on the platform camera API in a surface that fills the view, opening the camera
 * only once start has been called and the surface exists, and closing it on stop or loss of the
 * surface; unlike the library, it reads no XML attributes and never calls onOrientationChanged.
 */
package com.otaliastudios.cameraview;

import android.content.Context;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CameraView 1.x (com.otaliastudios.cameraview; only the 2.x API is served): a camera preview on the platform camera API, bound to a
 * lifecycle (resume starts, pause stops, destroy releases), that takes JPEG pictures and records
 * video to a file and tells its listeners.
 */
public class CameraView extends FrameLayout implements SurfaceHolder.Callback {

    private final SurfaceView surfaceView;
    private final List<CameraListener> listeners = new ArrayList<>();
    private Camera camera;
    private MediaRecorder recorder;
    private File videoFile;
    private boolean surfaceReady;
    private boolean started;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private SessionType sessionType = SessionType.PICTURE;
    private Size pictureSize;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(this);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new GenericLifecycleObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    start();
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    stop();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    destroy();
                }
            }
        });
    }

    public void addCameraListener(CameraListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void start() {
        started = true;
        openCamera();
    }

    public void stop() {
        started = false;
        closeCamera();
    }

    public void destroy() {
        stop();
        listeners.clear();
    }

    public void toggleFacing() {
        facing = facing == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        if (started) {
            closeCamera();
            openCamera();
        }
    }

    public SessionType getSessionType() {
        return sessionType;
    }

    public void setSessionType(SessionType sessionType) {
        // Only stores the type, so the open camera is not reconfigured, whereas the library
        // restarts the camera for the new session type.
        this.sessionType = sessionType;
    }

    public Size getPictureSize() {
        return pictureSize;
    }

    public void capturePicture() {
        if (camera == null) {
            return;
        }
        try {
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera cam) {
                    for (CameraListener l : new ArrayList<>(listeners)) {
                        l.onPictureTaken(data);
                    }
                    if (camera != null) {
                        camera.startPreview();
                    }
                }
            });
        } catch (RuntimeException e) {
            dispatchError(e);
        }
    }

    /** A picture of what the preview shows; here the same still capture as capturePicture. */
    public void captureSnapshot() {
        capturePicture();
    }

    public void startCapturingVideo(File file) {
        if (camera == null || recorder != null) {
            return;
        }
        try {
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH));
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.setPreviewDisplay(surfaceView.getHolder().getSurface());
            recorder.prepare();
            recorder.start();
            videoFile = file;
        } catch (Exception e) {
            releaseRecorder();
            dispatchError(e);
        }
    }

    public void stopCapturingVideo() {
        if (recorder == null) {
            return;
        }
        File file = videoFile;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            file = null;
        }
        releaseRecorder();
        if (file != null) {
            for (CameraListener l : new ArrayList<>(listeners)) {
                l.onVideoTaken(file);
            }
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        videoFile = null;
        if (camera != null) {
            try {
                camera.lock();
            } catch (RuntimeException e) {
                // already locked
            }
        }
    }

    private void openCamera() {
        if (camera != null || !surfaceReady) {
            return;
        }
        try {
            int id = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == facing) {
                    id = i;
                    break;
                }
            }
            camera = Camera.open(id);
            if (camera == null) {
                return;
            }
            Camera.Size size = camera.getParameters().getPictureSize();
            if (size != null) {
                pictureSize = new Size(size.width, size.height);
            }
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
            for (CameraListener l : new ArrayList<>(listeners)) {
                l.onCameraOpened(new CameraOptions());
            }
        } catch (Exception e) {
            closeCamera();
            dispatchError(e);
        }
    }

    private void closeCamera() {
        if (recorder != null) {
            stopCapturingVideo();
        }
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (RuntimeException e) {
                // not previewing
            }
            camera.release();
            camera = null;
            for (CameraListener l : new ArrayList<>(listeners)) {
                l.onCameraClosed();
            }
        }
    }

    private void dispatchError(Exception e) {
        for (CameraListener l : new ArrayList<>(listeners)) {
            l.onCameraError(new CameraException(e));
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (started) {
            openCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        closeCamera();
    }
}
