package com.sollevia.order.groupinsurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.sollevia.testing.Idle;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.wybx.BxsApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** Group insurance orders, opened as OrderRouter.GroupOrderRouter / makeIntent open them (by class). */
@RunWith(RobolectricTestRunner.class)
public class GroupInsuranceOrderActivityTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = new StubServer().start(0);
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        ((BxsApplication) ApplicationProvider.getApplicationContext()).onCreate();
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    private static EmptyLayout findShownEmptyLayout(View view) {
        if (view instanceof EmptyLayout && view.isShown()) {
            return (EmptyLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EmptyLayout found = findShownEmptyLayout(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void noGroupOrdersKeptShowsTheEmptyViewOfTheFirstTab() throws Exception {
        Activity activity = Robolectric.buildActivity(GroupInsuranceOrderActivity.class,
                GroupInsuranceOrderActivity.makeIntent(ApplicationProvider.getApplicationContext())).setup().get();
        assertTrue("the empty view shows", Idle.until(() -> findShownEmptyLayout(activity.getWindow().getDecorView()) != null
                && findShownEmptyLayout(activity.getWindow().getDecorView()).errorType == 2));

        StubServer.Request req = null;
        for (StubServer.Request r : server.requests()) {
            if ("listInsureGroupOrder".equals(r.method) && r.args.getIntValue("status") == 0) {
                req = r;
            }
        }
        assertNotNull("the first tab (every status) asks the server for group orders", req);
        EmptyLayout empty = findShownEmptyLayout(activity.getWindow().getDecorView());
        assertNotNull("an empty page shows the empty view", empty);
        assertEquals(2, empty.errorType);
    }
}
