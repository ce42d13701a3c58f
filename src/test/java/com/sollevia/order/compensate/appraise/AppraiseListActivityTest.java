/*
 * Opens the ratings list for one product against a local stub server and checks two things: that
 * with no ratings kept the list asks the server for the first page of that product's ratings, and
 * that it shows its empty view. start points the RPC client at the stub through a system property
 * before re-running the application's onCreate, and stop undoes both, so each test talks only to
 * its own server.
 */
package com.sollevia.order.compensate.appraise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.sollevia.testing.Idle;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.order.compensate.appraise.activity.AppraiseListActivity;
import com.sollevia.wybx.BxsApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * Service ratings of a claim product: OrderRouter.AppraiseListRouter opens the list with the
 * company and product ids (started by class: ARouter's tables are not found under Robolectric).
 */
@RunWith(RobolectricTestRunner.class)
public class AppraiseListActivityTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        // Port 0 lets the stub take any free port, which urlPrefix then carries. The property is
        // set before onCreate so the application starts against that address.
        server = new StubServer().start(0);
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        ((BxsApplication) ApplicationProvider.getApplicationContext()).onCreate();
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    /**
     * Depth-first search that returns the first EmptyLayout in child order, or null if the tree
     * holds none. It ignores visibility, so the test checks that separately.
     */
    private static EmptyLayout findEmptyLayout(View view) {
        if (view instanceof EmptyLayout) {
            return (EmptyLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EmptyLayout found = findEmptyLayout(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void productWithoutRatingsAsksTheServerAndShowsTheEmptyView() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AppraiseListActivity.class)
                .putExtra("extra_company_id", 7L)
                .putExtra("extra_product_id", 9L);
        Activity activity = Robolectric.buildActivity(AppraiseListActivity.class, intent).setup().get();
        // The empty view may only be added, or given its error type, after the server answers, so
        // the wait covers both its presence and the error type the test expects for an empty list.
        assertTrue("the empty view shows", Idle.until(() -> findEmptyLayout(activity.getWindow().getDecorView()) != null
                && findEmptyLayout(activity.getWindow().getDecorView()).errorType == 2));

        // lastRequest gives the most recent call of that method, so this is the list's own ask;
        // pageNo 0 marks the first page.
        StubServer.Request req = server.lastRequest("getClaimEvaluateInfoList");
        assertNotNull("the list asks the server for the product's ratings", req);
        assertEquals(9L, req.args.getLongValue("productId"));
        assertEquals(0, req.args.getIntValue("pageNo"));
        // Looked up again after the wait, since the view found inside the lambda is not kept.
        EmptyLayout empty = findEmptyLayout(activity.getWindow().getDecorView());
        assertNotNull(empty);
        assertEquals("no ratings kept: the empty view", 2, empty.errorType);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
