/*
 * Plays one audio source at a time in a bound service and reports each state change and the
 * progress through MediaPlayerWrapper. Clients get the service from LocalBinder and call
 * play(String), play(), pause() or stop(). These only post message codes 1 to 4 to a handler on
 * the mediaPlayer HandlerThread, which runs prepareSource, startPlayback, pausePlayback or
 * stopPlayback in arrival order. Preparation is asynchronous: onPrepared starts the player, sets
 * playing and begins progress reports once a second. The initialized and playing flags decide
 * which queued commands take effect, and onError rebuilds the player when the media server dies.
 */
package com.sollevia.wybx.module.study.service;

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

public class MediaPlayerService extends Service implements
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener {
    public String tag = MediaPlayerService.class.getSimpleName();
    private LocalBinder binder = new LocalBinder();
    private MediaPlayer mediaPlayer = null;
    private HandlerThread handlerThread = null;
    private Handler handler = null;
    /**
     * True from a prepareSource call that throws nothing until a stop, a failed load or a media
     * server error. It is set before preparation actually finishes.
     */
    private boolean initialized = false;
    /**
     * Set only in onPrepared and cleared by a stop, a new load or a server error; pausing leaves
     * it true, which lets play() resume.
     */
    private boolean playing = false;

    private void startPlayback() {
        mediaPlayer.start();
        MediaPlayerWrapper.getInstance().PlayMsg();
        startProgressUpdates();
    }

    /**
     * 装入播放源
     *
     * @param afp
     */
    private void prepareSource(String afp) {
        try {
            // reset returns the player to idle from any state, so a new source can be set even
            // while another is playing. The listeners are set again on each load, which also
            // covers a player recreated by onError.
            mediaPlayer.reset();
            playing = false;
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(afp);
            // Returns at once; onPrepared runs when the source is ready and starts playback there.
            mediaPlayer.prepareAsync();
            initialized = true;
            MediaPlayerWrapper.getInstance().PrePareMsg();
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
     * 暂停播放
     */
    private void pausePlayback() {
        mediaPlayer.pause();
        MediaPlayerWrapper.getInstance().PauseMsg();
    }

    /**
     * 停止播放
     */
    private void stopPlayback() {
        // A playing player is stopped and any other one is reset; both paths clear the flags, so
        // play() has no effect until a new source is loaded.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        } else {
            mediaPlayer.reset();
        }
        playing = false;
        initialized = false;

        MediaPlayerWrapper.getInstance().StopMsg();
    }

    /**
     * 播放进度管理
     */
    private void startProgressUpdates() {
        // Each playback start launches a new thread. It reports duration and position every 1000
        // ms and ends once the player it captured stops playing, or when that player throws
        // IllegalStateException after release.
        new Thread() {
            @Override
            public void run() {
                try {
                    MediaPlayer player = mediaPlayer;
                    while (player != null && player.isPlaying()) {
                        MediaPlayerWrapper.getInstance().ProgressMsg(
                                player.getDuration(), player.getCurrentPosition());
                        try {
                            sleep(1000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IllegalStateException IlleagalState) {
                    IlleagalState.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 获取当前播放到的位置。
     *
     * @return
     */
    public int getCurrentPosition() {
        // Runs on the caller's thread, not through the handler, and works only between onCreate
        // and onDestroy because mediaPlayer is null after that.
        return mediaPlayer.getCurrentPosition();
    }

    /**
     * 获取当前片段的总时长。
     *
     * @return
     */
    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    /**
     * 是否已装入播放源
     *
     * @return
     */
    public boolean isInitialized() {
        return initialized;
    }

    /**
     * 是否在播放中
     *
     * @return
     */
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    /**
     * 播放结束回调函数
     *
     * @param mp
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        MediaPlayerWrapper.getInstance().CmpMsg();
    }

    @Override
    public void onCreate() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setWakeMode(this, PowerManager.PARTIAL_WAKE_LOCK);//播放时保持CPU运行
        handlerThread = new HandlerThread("mediaPlayer");
        handlerThread.start();
        // All player commands run on this single background thread, so they never overlap.
        // dispatchMessage is overridden so every message goes through this switch, and the listed
        // player exceptions are logged without stopping the thread.
        handler = new Handler(handlerThread.getLooper()) {

            /**
             * 消息转发接口
             */
            @Override
            public void dispatchMessage(Message msg) {
                try {
                    switch (msg.what) {
                        case 1:
                            String source = (String) msg.obj;
                            prepareSource(source);
                            break;
                        case 2:
                            if (isInitialized()) {
                                // Resumes only a player that was started and then paused: playing
                                // must still be true while the player itself is not playing.
                                if (isPlaying() && !mediaPlayer.isPlaying()) {
                                    startPlayback();
                                }
                            }
                            break;
                        case 3:
                            // Ignored unless playback has started since the last stop or source load.
                            if (isPlaying()) {
                                pausePlayback();
                            }
                            break;
                        case 4:
                            stopPlayback();
                            break;
                        default:
                            super.handleMessage(msg);
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalStateException ise) {
                    ise.printStackTrace();
                }

            }
        };
        super.onCreate();
    }

    /**
     * Called by the system to notify a Service that it is no longer used and is being removed.
     */
    @Override
    public void onDestroy() {
        // Clears the path held by the wrapper, releases the player, drops queued commands and
        // quits the looper, which ends the handler thread.
        MediaPlayerWrapper.getInstance().setFilePath(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler.getLooper().quit();
        }

        handler = null;

        super.onDestroy();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        switch (what) {
            // After the media server dies the old player cannot be used, so it is released and
            // replaced; the new one has no source or listeners until the next play(String).
            // Returning true marks the error as handled; returning false for other errors makes
            // MediaPlayer call onCompletion, which sends CmpMsg.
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
    public void onPrepared(MediaPlayer mp) {
        mediaPlayer.start();
        playing = true;

        MediaPlayerWrapper.getInstance().PlayMsg();

        startProgressUpdates();
    }

    /**
     * 暂停
     */
    public void pause() {
        // Removing pending messages with the same code first turns repeated calls into one queued
        // command; play() and stop() do the same, while play(String) queues every load in order.
        handler.removeMessages(3);
        handler.sendEmptyMessage(3);
    }

    /**
     * 播放
     */
    public void play() {
        handler.removeMessages(2);
        handler.sendEmptyMessage(2);
    }

    /**
     * 播放其他音乐
     *
     * @param afp
     */
    public void play(String afp) {
        Message msg = handler.obtainMessage();
        msg.what = 1;
        msg.obj = afp;
        handler.sendMessage(msg);
    }

    /**
     * 停止播放
     */
    public void stop() {
        handler.removeMessages(4);
        handler.sendEmptyMessage(4);
    }

    public class LocalBinder extends Binder {
        public MediaPlayerService getService() {
            return MediaPlayerService.this;
        }

    }
}
