package com.sollevia.wybx.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.course.buycourse.AlreadyBuyCourseActivity;
import com.sollevia.testing.Idle;
import com.sollevia.testing.OnScreen;
import com.sollevia.testing.RouteTables;
import com.sollevia.trade.longterm.activity.LongTermInsuranceActivity;
import com.sollevia.web.CommonWebActivity;
import com.sollevia.wybx.module.intro.activity.Main;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/**
 * A link handed to the app by the system: SchemeActivity, declared for the bxs scheme and the jump
 * host, opens the screen the link names, a web page for a page link, and the app for a link it
 * does not know.
 */
@RunWith(RobolectricTestRunner.class)
public class SchemeLinkJobsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        Application app = ApplicationProvider.getApplicationContext();
        RouteTables.load(app);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    private static Intent open(String link) throws InterruptedException {
        SchemeActivity activity = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void bxsLinkOpensItsScreen() throws Exception {
        Intent next = open("bxs://course/purchased");
        assertEquals(AlreadyBuyCourseActivity.class.getName(), next.getComponent().getClassName());
        // the screen opens: its live tab's list comes from the live part's provider, found by route
        Robolectric.buildActivity(AlreadyBuyCourseActivity.class, next).setup();
    }

    @Test
    public void linkOnTheJumpHostOpensTheSameScreen() throws Exception {
        assertEquals(AlreadyBuyCourseActivity.class.getName(),
                open("https://j.sample-app.example/course/purchased").getComponent().getClassName());
    }

    @Test
    public void pageLinkOpensTheWebPageOnItsAddress() throws Exception {
        String page = "https://www.example.com/help?a=1";
        Intent next = open("bxs://webview/page?url=" + Uri.encode(page));
        assertEquals(CommonWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, String.valueOf(next.getExtras()).contains(page));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void longTermMallLinkShowsTheServersCategories() throws Exception {
        JSONObject category = new JSONObject();
        category.put("id", 5L);
        category.put("name", "Critical illness");
        JSONObject args = new JSONObject();
        args.put("list", new JSONArray(java.util.Collections.singletonList(category)));
        Idle.send(server, "insureProduct/1/saveLongTermProductClassification", args);

        Intent next = open("bxs://product/longTermMall");
        assertEquals(LongTermInsuranceActivity.class.getName(), next.getComponent().getClassName());
        android.view.View page = Robolectric.buildActivity(LongTermInsuranceActivity.class, next).setup().get()
                .getWindow().getDecorView();
        assertTrue("the category's tab", Idle.until(() -> OnScreen.text(page, "Critical illness") != null));
    }

    @Test
    public void unknownLinkOpensTheApp() throws Exception {
        assertEquals(Main.class.getName(), open("bxs://news/noSuchPage").getComponent().getClassName());
    }
}
