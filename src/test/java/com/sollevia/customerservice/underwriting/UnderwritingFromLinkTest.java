package com.sollevia.customerservice.underwriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.customerservice.R;
import com.sollevia.testing.Idle;
import com.sollevia.testing.RouteTables;
import com.sollevia.wybx.base.SchemeActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * The underwriting check, opened by its bxs:// link: a searched illness opens the result screen,
 * which asks the server to check it and shows the server's result with its rules.
 */
@RunWith(RobolectricTestRunner.class)
public class UnderwritingFromLinkTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The URL prefix is read only after start, so the property names the port the running stub
        // really listens on.
        server = new StubServer().start(0);
        // The RPC configuration reads this system property, so every call the screens make below
        // is expected to reach this stub.
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        RouteTables.load((Application) ApplicationProvider.getApplicationContext());
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared so that a later test in the same process does not inherit the address of a
        // server that has already stopped.
        System.clearProperty(ServerConfig.PROPERTY);
    }

    /**
     * Finds the intent a screen started. Some starts are recorded on the activity's shadow and
     * others on the application's shadow, so it checks the activity first and falls back to the
     * application. It returns null when neither recorded a start.
     */
    private static Intent started(android.app.Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next != null ? next : shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    @Test
    public void aSearchedIllnessOpensTheResultWhichAsksTheServer() throws Exception {
        // The rule, suggestion and check nest as the server's check result does. Only
        // diseaseDescription and the rule's subTitle are asserted on screen later.
        JSONObject rule = new JSONObject();
        rule.put("subTitle", "Stage 1 hypertension");
        rule.put("commonDescription", "Accepted at standard rates");
        rule.put("ruleDetailList", new JSONArray());
        JSONObject suggestion = new JSONObject();
        suggestion.put("diseaseName", "Hypertension");
        suggestion.put("diseaseDescription", "Blood pressure above 140/90");
        suggestion.put("ruleList", new JSONArray(Collections.singletonList(rule)));
        JSONObject check = new JSONObject();
        check.put("type", 1);
        check.put("keyword", "hypertension");
        check.put("insuranceSuggestion", suggestion);
        check.put("checkInsuranceProductWrapper", new JSONObject());
        // Seeds the stub with the check under the key "check", so the later
        // executeIntelligentCheckInsurance call has this result to return.
        Idle.send(server, "intelligentAssistant/1/saveIntelligentCheckInsurance", new JSONObject(Collections.<String, Object>singletonMap("check", check)));

        // setup() runs create, start and resume, so the link is handled before the looper is
        // idled.
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://chat/intellect/underwrite"))).setup().get();
        // Routing is posted to the main looper, and until it runs no next activity is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = started(scheme);
        assertNotNull("the link opens a screen", next);
        assertEquals(UnderwritingMainActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records started intents and never creates the target, so each screen in
        // the chain is built from the recorded intent.
        UnderwritingMainActivity main = Robolectric.buildActivity(UnderwritingMainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) main.findViewById(R.id.et_input_name)).setText("hypertension");
        // Idling lets any posted text-change work run before the search reads the field.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent result = started(main);
        assertNotNull("the search opens the result", result);
        assertEquals(UnderwritingResultActivity.class.getName(), result.getComponent().getClassName());

        UnderwritingResultActivity screen = Robolectric.buildActivity(UnderwritingResultActivity.class, result).setup().get();
        // The check request is sent asynchronously after the screen opens, so it is polled for
        // rather than read at once.
        assertTrue("the check reaches the server", Idle.until(() -> server.lastRequest("executeIntelligentCheckInsurance") != null));
        StubServer.Request asked = server.lastRequest("executeIntelligentCheckInsurance");
        // Takes the first argument value whatever its name: the request is expected to carry the
        // typed keyword as that value.
        assertEquals("hypertension", asked.args.values().iterator().next().toString());
        RecyclerView rows = screen.findViewById(R.id.rv_result);
        // RecyclerView binds rows only during layout, and nothing here lays views out on its own,
        // so each poll measures and lays the list out again before it searches the text.
        assertTrue("the server's result shows", Idle.until(() -> { layOut(rows); return Idle.text(rows, "Blood pressure above 140/90") != null; }));
        assertNotNull("its rule shows", Idle.text(rows, "Stage 1 hypertension"));
    }

    /**
     * Measures exactly 1080 by 4000 px, then places the list at that size. The tall height lets
     * every seeded row bind at once instead of only the first screenful.
     */
    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }
}
