package com.sollevia.module.utils.recordscreen;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;

import com.sollevia.util.log.LogUtils;

import java.io.File;

/**
 * Bound service that records the screen (with the microphone) into an mp4 of the size it was
 * bound with. When a recording is stopped, the listeners of RecordScreenManager get its path.
 */
public class RecordScreenService extends Service {
    static final String KEY_WIDTH = "key_width";
    static final String KEY_HEIGHT = "key_height";

    private final IBinder binder = new RecordScreenBinder();
    private int width;
    private int height;
    private MediaProjection mediaProjection;
    private MediaRecorder mediaRecorder;
    private VirtualDisplay virtualDisplay;
    private String path;
    private boolean running;

    public class RecordScreenBinder extends Binder {
        public RecordScreenService getService() {
            return RecordScreenService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Encoders want even sizes, so an odd width or height is rounded down by one.
        width = intent.getIntExtra(KEY_WIDTH, 0) & ~1;
        height = intent.getIntExtra(KEY_HEIGHT, 0) & ~1;
        return binder;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * data is the result of the screen-capture prompt. Returns false when the projection or the
     * recorder can't be started.
     */
    public boolean startRecordScreen(Intent data) {
        if (running) {
            return true;
        }
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        mediaProjection = manager == null ? null : manager.getMediaProjection(Activity.RESULT_OK, data);
        if (mediaProjection == null) {
            return false;
        }
        File dir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        path = new File(dir != null ? dir : getFilesDir(), "record_screen_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        try {
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setOutputFile(path);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setVideoSize(width, height);
            mediaRecorder.setVideoFrameRate(30);
            mediaRecorder.setVideoEncodingBitRate(5 * width * height);
            mediaRecorder.prepare();
            virtualDisplay = mediaProjection.createVirtualDisplay("RecordScreenService", width, height,
                    getResources().getDisplayMetrics().densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    mediaRecorder.getSurface(), null, null);
            mediaRecorder.start();
            running = true;
        } catch (Exception e) {
            LogUtils.d("RecordScreenService", "startRecordScreen failed: " + e.getMessage());
            releaseRecorder();
        }
        return running;
    }

    /**
     * Stops a running recording; with notify the listeners of RecordScreenManager get its path.
     */
    public void stopRecordScreen(boolean notify) {
        if (!running) {
            return;
        }
        running = false;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded yet; the file is then unusable.
            notify = false;
        }
        releaseRecorder();
        if (notify) {
            RecordScreenManager.getInstance().notifyRecordScreenCompleted(path);
        }
    }

    private void releaseRecorder() {
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
    }

    @Override
    public void onDestroy() {
        stopRecordScreen(false);
        super.onDestroy();
    }
}
