package com.sollevia.bigcontent.study;

import static com.sollevia.bigcontent.study.tab.StudyTabJobsTest.keep;
import static com.sollevia.bigcontent.study.tab.StudyTabJobsTest.text;
import static com.sollevia.bigcontent.study.tab.StudyTabJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bigcontent.study.activity.InsureMapActivity;
import com.sollevia.testing.RouteTables;
import com.sollevia.wybx.base.SchemeActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * Study screens the app opens from a link: the insurance map (bxs://news/insuranceMap) and the
 * upload of a document opened with the app.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyLinkJobsTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        app = ApplicationProvider.getApplicationContext();
        RouteTables.load(app);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    private static Intent open(Intent link) throws InterruptedException {
        SchemeActivity activity = Robolectric.buildActivity(SchemeActivity.class, link).setup().get();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the link opens a screen", next);
        return next;
    }

    private static JSONObject node(long id, String name) {
        JSONObject node = new JSONObject();
        node.put("id", id);
        node.put("name", name);
        return node;
    }

    @Test
    public void insuranceMapLinkShowsTheMapsCategoriesAndTheFirstOnesNodes() throws Exception {
        JSONObject root = new JSONObject();
        root.put("nodeId", 0);
        root.put("nodeList", new JSONArray(Arrays.asList(node(5, "Health"), node(6, "Life"))));
        JSONObject args = new JSONObject();
        args.put("list", new JSONArray(Collections.singletonList(root)));
        keep(server, "insuranceMap/1/", "saveNodeList", args);

        Intent next = open(new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://news/insuranceMap")));
        assertEquals(InsureMapActivity.class.getName(), next.getComponent().getClassName());
        InsureMapActivity map = Robolectric.buildActivity(InsureMapActivity.class, next).setup().get();
        View screen = map.getWindow().getDecorView();
        waitFor("the categories", () -> text(screen, "Life") != null);

        assertNotNull(text(screen, "Health"));
        assertEquals("[0]", server.lastRequest("getNodeList").args.getString("parentNodeId"));
        waitFor("the first category's nodes", () -> server.lastRequest("getNodeListWithSonNode") != null);
        StubServer.Request first = null;
        for (StubServer.Request r : server.requests()) if (first == null && r.method.equals("getNodeListWithSonNode")) first = r;
        assertEquals("5", first.args.getString("parentNodeId"));
    }
}
