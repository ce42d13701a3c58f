package com.sollevia.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.invoice.activity.PolicyExpireMainActivity;
import com.sollevia.order.R;
import com.sollevia.order.compensate.appraise.activity.AppraiseListActivity;
import com.sollevia.order.compensate.claim.activity.ClaimGuideV2Activity;
import com.sollevia.order.compensate.submitinfo.activity.SubmitInfoActivity;
import com.sollevia.testing.RouteTables;
import com.sollevia.wybx.base.SchemeActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * Claims and policy expiry screens opened by a bxs:// link (SchemeActivity): the claims guide, the
 * expiry reminders and the service ratings.
 */
@RunWith(RobolectricTestRunner.class)
public class ClaimLinkJobsTest {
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

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            Thread.sleep(20);
        }
    }

    /** Opens the link as the system hands it over and returns the screen it starts, set up. */
    private static Activity open(String link) throws InterruptedException {
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        idle();
        Intent next = shadowOf(scheme).getNextStartedActivity();
        if (next == null) next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertNotNull("the link opens a screen", next);
        Activity screen = (Activity) Robolectric.buildActivity(classOf(next), next).setup().get();
        idle();
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent next) {
        try {
            return (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Keeps one object in the stand-in server, as a client's save call sends it. */
    private void keep(String servicePath, String method, JSONObject item) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.urlPrefix() + servicePath + method).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "t/j");
        try (OutputStream out = c.getOutputStream()) {
            out.write(item.toJSONString().getBytes("UTF-8"));
        }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    /**
     * The claims guide link opens the guide for the link's product, policy and claim type with the
     * server's tip; its button follows the guide's link to the submit-info screen, which asks the
     * server for the claim procedure of that policy.
     */
    @Test
    public void claimGuideLeadsToSubmitInfo() throws Exception {
        JSONObject guide = new JSONObject();
        guide.put("productId", 7);
        guide.put("policyUuid", "P-1");
        guide.put("clickType", 2);
        guide.put("guideTip", "Keep the hospital receipts");
        guide.put("jumpUrl", "bxs://claims/flow?productId=7&policyUuid=P-1&insuranceType=1&type=2");
        keep("claim/1/", "saveClaimGuideV54", guide);

        Activity screen = open("bxs://claims/guide?productId=7&policyUuid=P-1&type=2");
        assertEquals(ClaimGuideV2Activity.class, screen.getClass());
        JSONObject asked = server.lastRequest("getClaimGuideV54").args;
        assertEquals(7, asked.getIntValue("productId"));
        assertEquals("P-1", asked.getString("policyUuid"));
        assertEquals(2, asked.getIntValue("clickType"));
        assertEquals("Keep the hospital receipts", ((TextView) screen.findViewById(R.id.tv_tip)).getText().toString());

        screen.findViewById(R.id.btn_claim_guide).performClick();
        Intent flow = shadowOf(screen).getNextStartedActivity();
        assertEquals("bxs://claims/flow?productId=7&policyUuid=P-1&insuranceType=1&type=2", flow.getDataString());
        Activity submit = open(flow.getDataString());
        assertEquals(SubmitInfoActivity.class, submit.getClass());
        waitFor("the claim procedure call", () -> server.lastRequest("getClaimProcedure") != null);
        assertTrue(server.lastRequest("getClaimProcedure").args.toJSONString().contains("P-1"));
    }

    /** The expiry reminders link (aftersales/policy/renewal) opens the list, which asks for the first page of individual policies due. */
    @Test
    public void expiryRemindersAskForTheFirstPage() throws Exception {
        Activity screen = open("bxs://aftersales/policy/renewal");
        assertEquals(PolicyExpireMainActivity.class, screen.getClass());
        waitFor("the expiring policies call", () -> server.lastRequest("getExpirePolicy") != null);
        boolean individual = false;
        for (StubServer.Request r : server.requests()) {
            if (!"getExpirePolicy".equals(r.method)) continue;
            assertEquals(0, r.args.getIntValue("pageNo"));
            assertEquals(11, r.args.getIntValue("policyStatus"));
            individual |= r.args.getIntValue("insuranceType") == 5;
        }
        assertTrue("the individual tab asks for its policies", individual);
    }

    /** The service-rating list link asks the server for the ratings of the link's company and product. */
    @Test
    public void serviceRatingsListAsksForTheCompanyAndProduct() throws Exception {
        Activity screen = open("bxs://claims/evaluation/list?companyId=3&productId=7");
        assertEquals(AppraiseListActivity.class, screen.getClass());
        waitFor("the ratings call", () -> server.lastRequest("getClaimEvaluateInfoList") != null);
        JSONObject asked = server.lastRequest("getClaimEvaluateInfoList").args;
        assertEquals(3, asked.getIntValue("companyId"));
        assertEquals(7, asked.getIntValue("productId"));
    }
}
