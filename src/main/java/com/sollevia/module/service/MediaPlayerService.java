package com.sollevia.module.service;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;

import com.sollevia.audiokit.service.MediaPlayerWrapper;

import java.io.IOException;

/**
 * 音频播放服务
 */

public class MediaPlayerService extends Service implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {
    public static final String TAG = MediaPlayerService.class.getSimpleName();

    // Binder given to clients
    private LocalBinder binder = new LocalBinder();

    // 媒体播放类
    private MediaPlayer mediaPlayer = null;

    // A Handler object, used to deposit events to the Service thread
    private Handler handler = null;

    // System variable states
    private boolean initialized = false;        // true if the MediaPlayer is prepared/initialized
    private boolean playing = false;        // true if playback is ongoing

    /**
     * Class used for the client Binder.
     */
    public class LocalBinder extends Binder {
        public MediaPlayerService getService() {
            // Return this service instance
            return MediaPlayerService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        MediaPlayerWrapper.getInstance().cmpMsg();
    }

    @Override
    public void onCreate() {
        // Create a new MediaPlayer and setup its preferences
        mediaPlayer = new MediaPlayer();
        // A partial wake lock keeps the CPU running during playback with the screen off.
        mediaPlayer.setWakeMode(this, PowerManager.PARTIAL_WAKE_LOCK);

        // Create a new Thread and Handler for Asynchronous processing.
        HandlerThread handlerThread = new HandlerThread("mediaPlayer");
        // All player commands run on this thread, never on the caller's.
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void dispatchMessage(Message msg) {
                try {
                    // Codes: 1 prepares the path in obj, 2 resumes, 3 pauses, 4 stops.
                    switch (msg.what) {
                        case 1:
                            String path = (String) msg.obj;
                            prepare(path);
                            break;
                        case 2:
                            // Resumes only after a pause, because the playing flag stays true
                            // through pausePlayback.
                            if (isInitialized()) {
                                if (isPlaying() && !mediaPlayer.isPlaying()) {
                                    // Resume interrupted playback
                                    startPlayback();
                                }
                            }
                            break;
                        case 3:
                            if (isPlaying())
                                pausePlayback();
                            break;
                        case 4:
                            stopPlayback();
                            break;
                        default:
                            super.handleMessage(msg);
                            break;
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        };
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Clears the wrapper's path so it no longer refers to this service's track.
        MediaPlayerWrapper.getInstance().setFilePath(null);

        if (mediaPlayer != null)
            mediaPlayer.release();
        mediaPlayer = null;

        // Drops queued commands so none reach the released player.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler.getLooper().quit();
        }
        handler = null;

        super.onDestroy();
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        boolean success = true;
        switch (what) {
            // The replacement player has no listeners or source until the next play(path) runs
            // prepare.
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                // something failed deeper down, create a new media player
                playing = false;
                initialized = false;
                this.mediaPlayer.release();
                this.mediaPlayer = new MediaPlayer();
                this.mediaPlayer.setWakeMode(this, PowerManager.PARTIAL_WAKE_LOCK);
                break;
            case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                // Fall through
            default:
                success = false;
        }
        // Returning false makes MediaPlayer call onCompletion as well.
        return success;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Start playback as soon as the MediaPlayer is prepared.
        mediaPlayer.start();
        // This is the only place the playing flag becomes true.
        playing = true;
        MediaPlayerWrapper.getInstance().playMsg();
        startProgressUpdates();
    }

    /**
     * Initialize and prepare the MediaPlayer.
     */
    private void prepare(String path) {
        try {
            // Reset the MediaPlayer
            mediaPlayer.reset();
            playing = false;

            // Set up some listeners
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnPreparedListener(this);

            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Set the data source
            mediaPlayer.setDataSource(path);

            mediaPlayer.prepareAsync();            // Prepare for playback asynchronously. See OnPreparedListener interface.

            // Set once preparation starts, before onPrepared has fired.
            initialized = true;

            // Notify that preparing has started
            MediaPlayerWrapper.getInstance().prePareMsg();
        } catch (IOException e) {
            e.printStackTrace();
            initialized = false;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            initialized = false;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            initialized = false;
        }
    }

    /**
     * Start or resume playback.
     */
    private void startPlayback() {
        mediaPlayer.start();
        MediaPlayerWrapper.getInstance().playMsg();
        startProgressUpdates();
    }

    /**
     * Pause playback.
     */
    private void pausePlayback() {
        mediaPlayer.pause();
        MediaPlayerWrapper.getInstance().pauseMsg();
    }

    /**
     * Stop playback.
     */
    private void stopPlayback() {
        // Either branch leaves the player needing prepare again, and prepare resets it first.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        } else {
            mediaPlayer.reset();
        }
        playing = false;
        initialized = false;

        MediaPlayerWrapper.getInstance().stopMsg();
    }

    /*
     * Reports duration and position once a second while the player is playing.
     */
    private void startProgressUpdates() {
        // Each call starts a new thread that polls once per second. For example, a 30 s track
        // produces about 30 progress messages.
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // onDestroy may release the player from another thread; the catch below ends
                    // the loop in that case.
                    MediaPlayer player = mediaPlayer;
                    while (player != null && player.isPlaying()) {
                        MediaPlayerWrapper.getInstance().progressMsg(player.getDuration(), player.getCurrentPosition());
                        try {
                            sleep(1000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }

    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    /**
     * @return true if the MediaPlayer is prepared/initialized, otherwise false.
     */
    public boolean isInitialized() {
        return initialized;
    }

    /**
     * @return true if playback is ongoing, otherwise false
     */
    public boolean isPlaying() {
        // Stays true after a pause. Only stop, a server-died error and a new source clear it.
        return playing;
    }

    /*****************************************************************************
     *
     *                            Handler Commands
     *
     ***************************************************************************/
    public void pause() {
        if (handler != null) {
            // Removing first collapses repeated calls into one pending command.
            handler.removeMessages(3);
            handler.sendEmptyMessage(3);
        }
    }

    public void play() {
        if (handler != null) {
            handler.removeMessages(2);
            handler.sendEmptyMessage(2);
        }
    }

    public void play(String path) {
        if (handler != null) {
            // Earlier paths are not removed, so each queued path is prepared in order.
            Message message = handler.obtainMessage();
            message.what = 1;
            message.obj = path;
            handler.sendMessage(message);
        }
    }

    public void stop() {
        if (handler != null) {
            handler.removeMessages(4);
            handler.sendEmptyMessage(4);
        }
    }
}
