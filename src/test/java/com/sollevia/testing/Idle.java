package com.sollevia.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/** Runs the main looper while calls to the stand-in server come back; seeds the server as another client would; finds shown text; drags a finger. */
public final class Idle {
    private Idle() {}

    /** Lets the main looper run (and its delayed posts fall due) until the condition holds or about 6 s passed (a loaded machine runs the app's threads slowly). */
    public static boolean until(BooleanSupplier done) throws InterruptedException {
        return until(done, 200);
    }

    /** As {@link #until(BooleanSupplier)}, for at most the given number of 80 ms steps. */
    public static boolean until(BooleanSupplier done, int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return true;
            Thread.sleep(30);
        }
        return false;
    }

    /** Sends one call to the stand-in server (e.g. "community/1/saveInsurance") the way the app's RPC wire does. */
    public static void send(StubServer server, String pathAndMethod, JSONObject args) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.urlPrefix() + pathAndMethod).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "t/j");
        try (OutputStream os = c.getOutputStream()) { os.write(args.toJSONString().getBytes("UTF-8")); }
        if (c.getResponseCode() != 200) throw new IllegalStateException(pathAndMethod + " answered " + c.getResponseCode());
        c.getInputStream().close();
    }

    /** The text view under root showing exactly this text, or null. */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Drags a finger down (to refresh) or up (to load more) over the view. */
    public static void swipe(View view, boolean down) {
        float x = view.getWidth() / 2f, from = view.getHeight() * (down ? 0.25f : 0.75f), to = view.getHeight() * (down ? 0.75f : 0.25f);
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {from, (from + to) / 2, to, to};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + 20 * i, actions[i], x, ys[i], 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
    }
}
