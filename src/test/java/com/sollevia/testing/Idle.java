package com.sollevia.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/** Runs the main looper while calls to the stand-in server come back; seeds the server as another client would. */
public final class Idle {
    private Idle() {}

    /** Lets the main looper run (and its delayed posts fall due) until the condition holds or about 3 s passed. */
    public static boolean until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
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
}
