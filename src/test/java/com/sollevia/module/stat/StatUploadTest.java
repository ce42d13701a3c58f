/*
 * A JDK HttpServer on a free loopback port collects each upload body into a queue. The test builds
 * a StatUploader whose policy count is 2, points it at that server, and initialises StatSdk with
 * it and a user id. It then records two click events through BxsStatsUtils. The first stays
 * pending; the second sends one batch that holds both events, the user id and the first event's
 * extras, and the pending list then empties.
 */
package com.sollevia.module.stat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.stat.core.StatSdk;
import com.sollevia.stat.model.StatInfo;
import com.sollevia.stat.upload.StatHttpSender;
import com.sollevia.stat.upload.StatUploadPolicy;
import com.sollevia.stat.upload.StatUploader;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's statistics: click events recorded through BxsStatsUtils go out in a batch once the policy's count is reached. */
@RunWith(RobolectricTestRunner.class)
public class StatUploadTest {
    private HttpServer collector;
    /**
     * The queue passes bodies from the server's thread to the test thread; poll with a timeout
     * blocks until one arrives.
     */
    private final LinkedBlockingQueue<String> received = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        collector = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler reads the whole body in 4 KB chunks until read returns -1, then queues it as
        // UTF-8 text.
        collector.createContext("/dc/native", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                received.add(new String(out.toByteArray(), StandardCharsets.UTF_8));
            }
            // A length of -1 sends 200 with no response body; close then ends the exchange.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        collector.start();
    }

    @After
    public void tearDown() {
        // stop(0) shuts the server at once instead of waiting for open exchanges.
        collector.stop(0);
    }

    @Test
    public void clicksAreSentInABatch() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        StatInfo info = new StatInfo();
        info.setVersion("1.0");
        // The policy's second argument, 2, is the count that starts an upload, so the second
        // recorded event triggers the send.
        StatUploader uploader = new StatUploader(new StatUploadPolicy(60_000, 2), info,
                new StatHttpSender(new OkHttpClient(), "http://127.0.0.1:" + collector.getAddress().getPort() + "/dc/native"));
        StatSdk.initialize(app, "stat_id.json", uploader);
        StatSdk.onInitUser("u1");

        BxsStatsUtils.recordClickEvent("HomePage", "banner", "bxs://news/detail", 0);
        // One event is below the count, so it waits in the pending list and nothing is sent yet.
        assertEquals(1, uploader.getPendingEvents().size());
        BxsStatsUtils.recordClickEvent("HomePage", "search");

        // The upload runs off the test thread, so the test blocks up to ten seconds for the body;
        // null means nothing came.
        String body = received.poll(10, TimeUnit.SECONDS);
        assertTrue("nothing uploaded", body != null);
        JSONObject batch = JSON.parseObject(body);
        assertEquals("u1", batch.getJSONObject("info").getString("uid"));
        JSONArray events = batch.getJSONArray("events");
        assertEquals(2, events.size());
        assertEquals("HomePage", events.getJSONObject(0).getString("page"));
        assertEquals("banner", events.getJSONObject(0).getString("event"));
        // The third argument of recordClickEvent is sent as the id inside the event's extras.
        assertEquals("bxs://news/detail", events.getJSONObject(0).getJSONObject("extras").getString("id"));
        assertEquals("search", events.getJSONObject(1).getString("event"));
        // The pending list is cleared only after the upload finishes, so the test polls up to 100
        // times, 20 ms apart, about two seconds.
        for (int i = 0; i < 100 && !uploader.getPendingEvents().isEmpty(); i++) Thread.sleep(20);
        assertTrue(uploader.getPendingEvents().isEmpty());
    }
}
