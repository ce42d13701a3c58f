/*
 * Drives periodic uploads by posting a delayed message to a Handler on the main looper. When the
 * message fires, the handler calls the manager's onScheduleTimeOut, recomputes the delay and posts
 * the next message, so the cycle repeats until stop. start records the interval, shortens the
 * first delay if it would cross midnight, clears pending messages and posts the first one.
 */
package com.sollevia.wybx.wystat;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.format.Time;

/**
 * <p><b>描述：</b>上传时间调度，按指定时间间隔上传行为记录到服务器</p>
 */

public class UploadScheduler {

    /**
     * 每个线程持有一个运行在主线程上的 handler 对象
     */
    private static final ThreadLocal<Handler> handlerHolder = new ThreadLocal<Handler>() {

        // Each thread gets its own Handler, but all of them run on the main looper; stop only
        // clears messages on the calling thread's Handler.
        @Override protected Handler initialValue() {
            return createHandler();
        }

        protected Handler createHandler() {
            return new Handler(Looper.getMainLooper()) {

                @Override
                public void handleMessage(Message msg) {
                    // 处理延迟任务
                    if (msg.what == 1) {
                        UploadScheduler scheduler = (UploadScheduler) msg.obj;
                        if (scheduler != null) {

                            scheduler.triggerUpload();

                            // The delay is recomputed before reposting, so each cycle checks
                            // midnight again.
                            scheduler.adjustDelay();

                            scheduler.scheduleNext();
                        }
                    }

                }
            };
        }
    };

    private StatEventManager uploader;
    private long intervalMillis; // 上传数据时间间隔
    private long delayMillis; // 下次上传数据延迟时间

    public UploadScheduler(StatEventManager uploader) {
        this.uploader = uploader;
    }

    private void scheduleNext() {
        Handler handler = handlerHolder.get();
        if (handler != null) {
            // Attaches this scheduler as obj so that handleMessage knows which instance to run.
            handler.sendMessageDelayed(handler.obtainMessage(1, this), delayMillis);
        }
    }

    private void triggerUpload() {
        uploader.onScheduleTimeOut();
    }

    /**
     * 调整 delay 时间为适当值：现时间+delay时间如果跨过零点，则将下次上传的 delay 时间调整至零点刚过，
     * 否则使用设定的值为 delay，{@link #scheduleNext()} 方法中使用 delay 安排下一次上传
     */
    @SuppressWarnings("WeakerAccess") private void adjustDelay() {
        Time time = new Time();
        time.setToNow();
        int hour = time.hour;
        int minute = time.minute;

        long min = 60 * 1000; // 一分钟的毫秒数

        // For example, at 22:30 this gives (2*60 + 1 - 30) = 91 minutes. With a 2-hour interval,
        // 91 is less than 120, so the next delay becomes 5,460,000 ms.
        long restTime = ((24 - hour) * 60 + 1 - minute) * min; // 从当前时间到零点过一分钟的时间

        if (restTime < intervalMillis) { // 上传数据时间间隔可能跨过零点，需要将第二天的上传重置到零点

            delayMillis = restTime; // 将下次调度时间设置为零点刚过

        } else { // 如果经过一次时间间隔后仍不会跨零点，将 delay 时间设置为统计数据上传间隔
            // When the next interval ends before midnight, any earlier shortening is undone.
            if (delayMillis != intervalMillis) delayMillis = intervalMillis;

        }

    }

    public void start(long millis) {
        // Interval in milliseconds; the delay starts equal to it before any midnight adjustment.
        intervalMillis = delayMillis = millis;

        adjustDelay();

        // Clears any pending code-1 message first, so a restart does not leave two chains running.
        stop();

        scheduleNext();
    }

    public void stop() {
        Handler handler = handlerHolder.get();
        if (handler != null) {

            // Removes every code-1 message on this Handler, whichever scheduler it carries.
            handler.removeMessages(1);

        }
    }
}
