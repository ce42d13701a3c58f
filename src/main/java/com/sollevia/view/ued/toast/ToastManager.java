/*
 * Queues BxsToast instances and shows them one at a time on the Handler's thread. enqueue() adds a
 * toast and calls showNext(), which posts MSG_ADD for the queue head if that head is not on
 * screen. addToWindow() attaches the view and schedules MSG_DURATION for the duration plus 250 ms.
 * onDurationElapsed() or cancel() then removes the view, drops the queue head and posts MSG_NEXT
 * 250 ms later for the following toast. Toasts are ordered by the time stamped in show(), earliest
 * first.
 */
package com.sollevia.view.ued.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.WindowManager;

import java.util.Comparator;
import java.util.PriorityQueue;

class ToastManager extends Handler {
    /**
     * Distinct message codes that handleMessage() dispatches on.
     */
    private static final int MSG_ADD = 0x445354;
    private static final int MSG_DURATION = 0x525354;
    private static final int MSG_NEXT = 0x415354;

    private static ToastManager instance;

    /**
     * Initial capacity 10; the queue grows as needed.
     */
    private final PriorityQueue<BxsToast> queue = new PriorityQueue<>(10, new TimeComparator());

    /**
     * The no-argument Handler constructor binds to the looper of the thread that first calls
     * getInstance(), so that thread needs a looper.
     */
    private ToastManager() {
    }

    static synchronized ToastManager getInstance() {
        if (instance == null) {
            instance = new ToastManager();
            return instance;
        }
        return instance;
    }

    private void sendDelayed(BxsToast toast, int message, long delay) {
        Message msg = obtainMessage(message);
        msg.obj = toast;
        sendMessageDelayed(msg, delay);
    }

    private void showNext() {
        if (queue.isEmpty()) {
            return;
        }

        BxsToast toast = queue.peek();

        // If the head is already on screen nothing is posted; the next toast follows the MSG_NEXT
        // sent when the head is removed.
        if (!toast.isShowing()) {
            Message msg = obtainMessage(MSG_ADD);
            msg.obj = toast;
            sendMessage(msg);
        }
    }

    private void addToWindow(BxsToast toast) {
        if (toast.isShowing()) {
            return;
        }

        WindowManager wm = (WindowManager) toast.getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            try {
                wm.addView(toast.getView(), toast.createLayoutParams());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // For a duration of 2000 ms, removal runs 2250 ms after the view is added.
        sendDelayed(toast, MSG_DURATION, toast.getDuration() + 250L);
    }

    @Override
    public void handleMessage(Message msg) {
        BxsToast toast = (BxsToast) msg.obj;
        switch (msg.what) {
            case MSG_ADD:
                addToWindow(toast);
                break;
            case MSG_DURATION:
                onDurationElapsed(toast);
                break;
            case MSG_NEXT:
                showNext();
                break;
            default:
                super.handleMessage(msg);
        }
    }

    void enqueue(BxsToast toast) {
        queue.add(toast);
        showNext();
    }

    int size() {
        return queue != null ? queue.size() : 0;
    }

    void cancel(BxsToast toast) {
        WindowManager wm = (WindowManager) toast.getContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            throw new IllegalStateException("The BxsToast's WindowManager was null when trying to remove the BxsToast.");
        }
        try {
            wm.removeView(toast.getView());
        } catch (IllegalArgumentException e) {
            Log.e(getClass().getName(), e.toString());
        }
        sendDelayed(toast, MSG_NEXT, 250L);
        // Drops the queue head, which showNext() treated as the displayed toast.
        queue.poll();
    }

    void onDurationElapsed(BxsToast toast) {
        WindowManager wm = (WindowManager) toast.getContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            throw new IllegalStateException("The BxsToast's WindowManager was null when trying to remove the BxsToast.");
        }
        try {
            wm.removeView(toast.getView());
        } catch (IllegalArgumentException e) {
            Log.e(getClass().getName(), e.toString());
        }
        // The 250 ms gap between removal and the next add gives the exit animation room before the
        // following toast appears.
        sendDelayed(toast, MSG_NEXT, 250L);
        queue.poll();
    }

    private class TimeComparator implements Comparator<BxsToast> {
        @Override
        public int compare(BxsToast lhs, BxsToast rhs) {
            // An equal time counts as smaller, so this comparator never returns 0.
            return lhs.getStyle().time <= rhs.getStyle().time ? -1 : 1;
        }
    }
}
