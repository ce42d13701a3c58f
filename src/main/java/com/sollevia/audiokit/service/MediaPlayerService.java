/*
 * Plays one audio file at a time with an Android MediaPlayer. The public play, pause and stop
 * methods post command messages to a handler on a dedicated HandlerThread, which runs the player
 * calls in order. The initialized and playing flags gate which commands that thread acts on. Every
 * state change is reported back through the MediaPlayerWrapper singleton's Msg methods. A polling
 * thread reports duration and position each second while the player is playing. A source must be
 * loaded with play(filePath) before play() can resume it.
 */
package com.sollevia.audiokit.service;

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

import java.io.IOException;

/**
 * Clients reach this instance through LocalBinder after binding; it acts as the player's own
 * completion, error and prepared listener.
 */
public class MediaPlayerService extends Service implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {
    public static final String TAG = MediaPlayerService.class.getSimpleName();

    /**
     * Command codes for this service's worker handler only; the wrapper's handler uses its own
     * numbering.
     */
    private static final int PREPARE = 1;
    private static final int PLAY = 2;
    private static final int PAUSE = 3;
    private static final int STOP = 4;

    private LocalBinder binder = new LocalBinder();
    private MediaPlayer mediaPlayer = null;
    private Handler handler = null;

    /**
     * initialized is true from a successful prepareAsync call until a stop, a server death or a
     * failed prepare.
     */
    private boolean initialized = false;
    private boolean playing = false;

    public class LocalBinder extends Binder {
        public MediaPlayerService getService() {
            return MediaPlayerService.this;
        }
    }

    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isPlaying() {
        return playing;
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
        mediaPlayer = new MediaPlayer();
        // Keeps the CPU awake during playback while the screen is off.
        mediaPlayer.setWakeMode(this, PowerManager.PARTIAL_WAKE_LOCK);
        // setDataSource and the other player commands run on this thread, which keeps the calling
        // thread from blocking and runs the commands one at a time in posting order.
        HandlerThread thread = new HandlerThread("mediaPlayer");
        thread.start();
        handler = new Handler(thread.getLooper()) {
            @Override
            public void dispatchMessage(Message msg) {
                try {
                    switch (msg.what) {
                        case PREPARE:
                            String filePath = (String) msg.obj;
                            prepareSource(filePath);
                            break;
                        case PLAY:
                            // playing is set in onPrepared and cleared by stop, a server error or
                            // a new source, not by pause. This gate therefore lets a resume
                            // through after a pause, but drops PLAY before a prepare completes or
                            // after a stop.
                            if (isInitialized() && isPlaying() && !mediaPlayer.isPlaying()) {
                                startPlayback();
                            }
                            break;
                        case PAUSE:
                            // A PAUSE that arrives before onPrepared has set playing is dropped
                            // rather than queued for later.
                            if (isPlaying()) {
                                pausePlayback();
                            }
                            break;
                        case STOP:
                            stopPlayback();
                            break;
                        default:
                            super.handleMessage(msg);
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
        // Clears the wrapper's path so it no longer reports a file this service can no longer
        // play.
        MediaPlayerWrapper.getInstance().setFilePath(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = null;
        if (handler != null) {
            // Pending commands are removed before the looper quits, so none run against the
            // released player.
            handler.removeCallbacksAndMessages(null);
            handler.getLooper().quit();
        }
        handler = null;
        super.onDestroy();
    }

    @Override
    public boolean onError(MediaPlayer player, int i, int j) {
        switch (i) {
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                playing = false;
                initialized = false;
                mediaPlayer.release();
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setWakeMode(this, PowerManager.PARTIAL_WAKE_LOCK);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        mediaPlayer.start();
        playing = true;
        MediaPlayerWrapper.getInstance().playMsg();
        startProgressUpdates();
    }

    public void pause() {
        if (handler == null) {
            return;
        }
        // Removing any queued PAUSE first means a burst of pause calls produces one pending
        // command.
        handler.removeMessages(PAUSE);
        handler.sendEmptyMessage(PAUSE);
    }

    public void play() {
        if (handler == null) {
            return;
        }
        handler.removeMessages(PLAY);
        handler.sendEmptyMessage(PLAY);
    }

    public void play(String filePath) {
        if (handler == null) {
            return;
        }
        // PREPARE requests are not collapsed; each runs in order, and each reset means the last
        // path posted is the one left playing.
        Message msg = handler.obtainMessage();
        msg.what = PREPARE;
        msg.obj = filePath;
        handler.sendMessage(msg);
    }

    public void stop() {
        if (handler == null) {
            return;
        }
        handler.removeMessages(STOP);
        handler.sendEmptyMessage(STOP);
    }

    private void prepareSource(String filePath) {
        try {
            // reset returns the player to Idle from any state so setDataSource is legal; the
            // listeners are attached again because onError may have swapped in a new player.
            mediaPlayer.reset();
            playing = false;
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepareAsync();
            // Set once preparation is under way; playing stays false until onPrepared, so an early
            // PLAY is still dropped.
            initialized = true;
            MediaPlayerWrapper.getInstance().prePareMsg();
            return;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // Reached only when one of the catches ran.
        initialized = false;
    }

    private void pausePlayback() {
        mediaPlayer.pause();
        MediaPlayerWrapper.getInstance().pauseMsg();
    }

    private void startPlayback() {
        mediaPlayer.start();
        MediaPlayerWrapper.getInstance().playMsg();
        startProgressUpdates();
    }

    private void stopPlayback() {
        // A paused or still-preparing player is reset instead; the next prepareSource resets it
        // again either way.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        } else {
            mediaPlayer.reset();
        }
        playing = false;
        initialized = false;
        MediaPlayerWrapper.getInstance().stopMsg();
    }

    private void startProgressUpdates() {
        // Each start launches a poller that captures the current player once and loops until that
        // player stops playing. For example, a 180000 ms track reports (180000, 0), then roughly
        // (180000, 1000), and so on.
        new Thread() {
            @Override
            public void run() {
                try {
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
        }.start();
    }
}
