package com.sollevia.wybx.module.homepage.homepagemain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.wybx.R;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.testing.RouteTables;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** A user's homepage, opened through the route the study tab's head icon and the article cards use. */
@RunWith(RobolectricTestRunner.class)
public class HomePageJobsTest {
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

    private HomePageActivity open(String uuid) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BigContentRoutes.HomePageRoutes.postcard(uuid).navigation(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull("the route opens a screen", intent);
        assertEquals(HomePageActivity.class.getName(), intent.getComponent().getClassName());
        HomePageActivity page = Robolectric.buildActivity(HomePageActivity.class, intent).setup().get();
        for (int i = 0; i < 100; i++) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); }
        return page;
    }

    /** Keeps a user's community data on the stand-in, as the server would hold it. */
    private void keepUser(String uuid, String name) throws Exception {
        JSONObject user = new JSONObject();
        user.put("userUuid", uuid);
        user.put("name", name);
        user.put("hasFocus", false);
        HttpURLConnection c = (HttpURLConnection) new URL(server.urlPrefix() + "community/1/saveCommunityUserInfo").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "t/j");
        try (OutputStream os = c.getOutputStream()) { os.write(user.toJSONString().getBytes("UTF-8")); }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    @Test
    public void anotherUsersHomepageShowsTheirNameFromTheServer() throws Exception {
        keepUser("u-7", "Lin Wei");

        HomePageActivity page = open("u-7");

        assertEquals("u-7", server.lastRequest("getCommunityUserInfo").args.getString("userUuid"));
        TextView name = page.findViewById(R.id.tv_introduce_name);
        assertEquals("Lin Wei", name.getText().toString());
    }

    @Test
    public void followingTheUserReachesTheServerAndSaysSo() throws Exception {
        keepUser("u-7", "Lin Wei");
        HomePageActivity page = open("u-7");

        page.findViewById(R.id.btn_attention_intelligent).performClick();
        for (int i = 0; i < 50; i++) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); }

        assertNotNull(server.lastRequest("focusUser"));
        assertEquals(app.getString(R.string.homepage_already_attention_success_new), ShadowToast.getTextOfLatestToast());
    }
}
