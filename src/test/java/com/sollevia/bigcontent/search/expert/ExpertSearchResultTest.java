/*
 * Checks that the study search's experts tab lists a found expert exactly once, even when the user
 * reaches that tab before the search has answered. Each test starts its own stub server and points
 * the app's server setting at it. The expert is first sent to the server's search store. The study
 * search is then opened through the router from a plain host activity. A query is typed and
 * searched, and the experts tab is tapped. The rows are then counted.
 */
package com.sollevia.bigcontent.search.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.testing.Idle;
import com.sollevia.testing.PlayerBinding;
import com.sollevia.testing.RouteTables;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.search.study.StudySearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** The experts tab of the study search, opened the way the study tab's search box opens the search. */
@RunWith(RobolectricTestRunner.class)
public class ExpertSearchResultTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh server, and its URL prefix becomes the app's server property, so
        // every request in the test goes to this server and not to a shared one.
        server = new StubServer().start(0);
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        app = ApplicationProvider.getApplicationContext();
        // The route tables and the player binding are registered before any activity is built,
        // because the router navigation and the search screen both run inside setup.
        RouteTables.load(app);
        PlayerBinding.register(app);
    }

    @After
    public void tearDown() {
        server.stop();
        // The property is cleared after each test, so the next test never inherits the address of
        // a stopped server.
        System.clearProperty(ServerConfig.PROPERTY);
    }

    @Test
    public void theExpertsTabOpenedWhileTheSearchLoadsListsTheExpertOnce() throws Exception {
        JSONObject expert = new JSONObject();
        expert.put("userUuid", "u-7");
        expert.put("name", "Lin Wei");
        Idle.send(server, "search/1/saveCommunityUser", expert);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric records the activity the router starts but does not launch it, so the intent
        // is taken from the host's shadow and built by hand below.
        WybxRouter.StudySearch.postcard(3).navigation(host);
        StudySearchActivity search = Robolectric.buildActivity(StudySearchActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        View root = search.getWindow().getDecorView();
        // The input is looked up inside the search bar view, so another field with the same id
        // elsewhere on the screen cannot be picked up.
        EditText input = search.findViewById(R.id.wy_search_bar).findViewById(R.id.det_search_input);
        synchronized (server) {   // a slow network: no answer comes before the user has gone to the experts tab
            input.setText("Lin");
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            shadowOf(Looper.getMainLooper()).idle();
            // The experts tab is found by its displayed label, and tapping it must come before any
            // answer reaches the app.
            Idle.text(root, "达人").performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue("the expert's row", Idle.until(() -> rows(root) > 0));
        // The result of this wait is ignored on purpose. It only gives a duplicate row time to
        // appear, so the exact count checked next would catch one.
        Idle.until(() -> rows(root) > 1);
        assertEquals("rows of the expert", 1, rows(root));
        assertTrue("the expert's name", Idle.text(root, "Lin Wei") != null);
    }

    /** Lays the experts list out at a full size and counts its rows. */
    private static int rows(View root) {
        // Before the experts tab has been inflated the list is absent, and the count is 0.
        RecyclerView list = root.findViewById(R.id.rv_study_search_expert_result);
        if (list == null) return 0;
        // The list is measured and laid out at a fixed 1080 by 4000 pixels with EXACTLY specs, so
        // the RecyclerView attaches its children even without a real window pass. Only rows that
        // fit in that height are counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only expert item views count, so any other child view the adapter adds does not
            // inflate the total.
            if (list.getChildAt(i) instanceof ExpertSearchResultItem) n++;
        }
        return n;
    }
}
