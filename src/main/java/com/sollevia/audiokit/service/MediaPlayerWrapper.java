/*
 * Process-wide singleton that sits between UI code and MediaPlayerService. It binds to the service
 * and forwards play, pause and stop requests once the connection has delivered the service. The
 * service calls back through the Msg methods from its own threads. Those calls are re-posted to
 * this object's handler, so listeners and playStatus update on the handler's looper thread. The
 * last duration, position and file path are cached for polling. doBindService must run and the
 * connection must complete before commands reach the service; commands sent earlier are not
 * forwarded.
 */
package com.sollevia.audiokit.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import java.util.ArrayList;

public class MediaPlayerWrapper {
    public static final String TAG = MediaPlayerWrapper.class.getSimpleName();
    /**
     * Created lazily by getInstance and dropped by destory, after which the next getInstance
     * builds a fresh, empty object.
     */
    private static MediaPlayerWrapper instance = null;
    private String filePath;
    private String name;
    private int duration;
    private int currentPosition;
    /**
     * Kept free of duplicates by registerMediaListener; each notify method iterates a copy, so a
     * callback may add or remove listeners safely.
     */
    private ArrayList<MediaListener> listeners = new ArrayList();
    private boolean bound;
    /**
     * Built with no Looper argument, so it uses the Looper of the thread that first calls
     * getInstance. Codes: 0 prepare, 1 play, 2 pause, 3 release, 4 completion, 5 progress.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    notifyPrepare();
                    break;
                case 1:
                    notifyPlay();
                    break;
                case 2:
                    notifyPause();
                    break;
                case 3:
                    notifyRelease();
                    break;
                case 4:
                    notifyCompletion();
                    break;
                case 5:
                    notifyProgress(msg.arg1, msg.arg2);
                    break;
                default:
                    super.dispatchMessage(msg);
                    break;
            }
        }
    };
    private MediaPlayerService service = null;
    /**
     * service is set only once the binding completes, and cleared on disconnect or unbind;
     * forwarding methods check it for null.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder rawBinder) {
            service = ((MediaPlayerService.LocalBinder) rawBinder).getService();
        }

        /**
         * 连接断开时调用
         */
        @Override
        public void onServiceDisconnected(ComponentName classname) {
            service = null;
        }
    };
    /**
     * Changed only inside the notify methods; completion leaves it unchanged, so a finished track
     * still reads PLAYING.
     */
    private PlayStatus playStatus = PlayStatus.IDLE;

    /**
     * 播放状态
     */
    public enum PlayStatus {
        IDLE, PREPARE, PLAYING, PAUSE;
    }

    /**
     * 媒体监听借口
     */
    public interface MediaListener {

        // 准备播放文件
        void onMediaPrePare();

        // 开始播放文件
        void onMediaPlay();

        // 暂停播放文件
        void onMediaPause();

        // 播放进度改变
        void onMediaProgress(int total, int current);

        // 停止播放
        void onMediaRelease();

        // 播放结束
        void onMediaCompletion();
    }

    private MediaPlayerWrapper() {

    }

    /**
     * Synchronized because the service's worker, prepared and polling threads may race the UI
     * thread to the first call.
     */
    public static synchronized MediaPlayerWrapper getInstance() {
        if (instance == null) {
            instance = new MediaPlayerWrapper();
        }
        return instance;
    }

    /**
     * Notifies release, drops every listener and asks the service to stop before discarding the
     * instance.
     */
    public static void destory() {
        if (instance != null) {
            instance.stop();
            instance.clear();
        }
        instance = null;
    }

    private void notifyPrepare() {
        playStatus = PlayStatus.PREPARE;
        // A snapshot is taken so a listener that unregisters itself during the callback does not
        // break the loop.
        ArrayList<MediaListener> list = new ArrayList();
        list.addAll(listeners);
        if (list.size() > 0) {
            for (MediaListener listener : list) {
                try {
                    listener.onMediaPrePare();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void notifyProgress(int total, int current) {
        ArrayList<MediaListener> list = new ArrayList();
        list.addAll(listeners);
        if (list.size() > 0) {
            for (MediaListener listener : list) {
                try {
                    listener.onMediaProgress(total, current);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void notifyPlay() {
        playStatus = PlayStatus.PLAYING;
        ArrayList<MediaListener> list = new ArrayList();
        list.addAll(listeners);
        if (list.size() > 0) {
            for (MediaListener listener : list) {
                try {
                    listener.onMediaPlay();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void notifyPause() {
        playStatus = PlayStatus.PAUSE;
        ArrayList<MediaListener> list = new ArrayList();
        list.addAll(listeners);
        if (list.size() > 0) {
            for (MediaListener listener : list) {
                try {
                    listener.onMediaPause();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void notifyRelease() {
        playStatus = PlayStatus.IDLE;
        ArrayList<MediaListener> list = new ArrayList();
        list.addAll(listeners);
        if (list.size() > 0) {
            for (MediaListener listener : list) {
                try {
                    listener.onMediaRelease();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Unlike the other notify methods, this one does not touch playStatus.
     */
    private void notifyCompletion() {
        ArrayList<MediaListener> list = new ArrayList();
        list.addAll(listeners);
        if (list.size() > 0) {
            for (MediaListener listener : list) {
                try {
                    listener.onMediaCompletion();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 清除数据
     */
    public void clear() {
        if (listeners != null) {
            listeners.clear();
        }
    }

    /**
     * The Msg methods are called from service threads; removing a pending copy first collapses
     * repeats into one notification.
     */
    public void cmpMsg() {
        handler.removeMessages(4);
        handler.sendEmptyMessage(4);
    }

    public void doBindService(Context context) {
        Intent intent = new Intent(context, MediaPlayerService.class);
        // BIND_AUTO_CREATE starts the service if needed. bound is set right away, but service
        // stays null until onServiceConnected runs.
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        bound = true;
    }

    /**
     * Unbinds only after a doBindService; service is cleared here as well because unbinding does
     * not trigger onServiceDisconnected.
     */
    public void doUnbindService(Context context) {
        if (bound) {
            context.unbindService(serviceConnection);
            bound = false;
            service = null;
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public int getDuration() {
        return duration;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getName() {
        return name;
    }

    public PlayStatus getPlayStatus() {
        return playStatus;
    }

    /**
     * Forwards only while the service's playing flag is set, which stays true while paused.
     */
    public void pause() {
        if (service != null && service.isPlaying()) {
            service.pause();
        }
    }

    public void pauseMsg() {
        handler.removeMessages(2);
        handler.sendEmptyMessage(2);
    }

    /**
     * Resumes rather than loads. The service's playing flag stays true through a pause, so resume
     * goes through; after stop it is false and the call does nothing.
     */
    public void play() {
        if (service != null && service.isPlaying()) {
            service.play();
        }
    }

    /**
     * Zeroes the cached progress so the getters do not report the previous track. The path is
     * stored even if the service is not connected yet.
     */
    public void play(String filePath) {
        duration = 0;
        currentPosition = 0;
        setFilePath(filePath);
        if (service != null) {
            service.play(this.filePath);
        }
    }

    public void playMsg() {
        handler.removeMessages(1);
        handler.sendEmptyMessage(1);
    }

    public void prePareMsg() {
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
    }

    /**
     * The cached fields update at once on the polling thread. Only the newest pending progress is
     * delivered: if ticks (180000, 1000) and (180000, 2000) are both queued, listeners see only
     * 2000.
     */
    public void progressMsg(int total, int current) {
        duration = total;
        currentPosition = current;
        handler.removeMessages(5);
        Message msg = handler.obtainMessage();
        msg.what = 5;
        msg.arg1 = total;
        msg.arg2 = current;
        handler.sendMessage(msg);
    }

    /**
     * 注册媒体监听借口
     */
    public void registerMediaListener(MediaListener listener) {
        // Registering an existing listener again moves it to the end of the notification order
        // instead of adding a second entry.
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
        listeners.add(listener);
    }

    /**
     * 移除媒体监听借口
     */
    public void removeMediaListener(MediaListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Release is sent right away on the calling thread and the listeners are then cleared, so none
     * receive the release that the service's later stopMsg posts.
     */
    public void stop() {
        notifyRelease();
        clear();
        filePath = null;
        if (service != null) {
            service.stop();
        }
    }

    public void stopMsg() {
        handler.removeMessages(3);
        handler.sendEmptyMessage(3);
    }
}
