package com.sollevia.customerservice.underwriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.obbelix.rpc.ServerConfig;
import com.sollevia.customerservice.R;
import com.sollevia.testing.RouteTables;
import com.sollevia.wybx.base.SchemeActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * The underwriting check, opened by its bxs:// link: a searched illness opens the result screen,
 * which asks the server to check it.
 */
@RunWith(RobolectricTestRunner.class)
public class UnderwritingFromLinkTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        RouteTables.load((Application) ApplicationProvider.getApplicationContext());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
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

    private static Intent started(android.app.Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next != null ? next : shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    @Test
    public void aSearchedIllnessOpensTheResultWhichAsksTheServer() throws Exception {
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://chat/intellect/underwrite"))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = started(scheme);
        assertNotNull("the link opens a screen", next);
        assertEquals(UnderwritingMainActivity.class.getName(), next.getComponent().getClassName());
        UnderwritingMainActivity main = Robolectric.buildActivity(UnderwritingMainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) main.findViewById(R.id.et_input_name)).setText("hypertension");
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent result = started(main);
        assertNotNull("the search opens the result", result);
        assertEquals(UnderwritingResultActivity.class.getName(), result.getComponent().getClassName());

        UnderwritingResultActivity screen = Robolectric.buildActivity(UnderwritingResultActivity.class, result).setup().get();
        waitFor("the check to reach the server", () -> server.lastRequest("executeIntelligentCheckInsurance") != null);
        StubServer.Request asked = server.lastRequest("executeIntelligentCheckInsurance");
        assertEquals("hypertension", asked.args.values().iterator().next().toString());
    }
}
