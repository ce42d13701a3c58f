/*
 * Robolectric tests for the certificate screen, run against a stub server that is started before
 * each test and stopped after it. The stub's URL prefix is published as a system property. Each
 * test opens the screen through a helper that captures the intent a plain host activity starts. It
 * then waits with Idle.until for the views to reach the expected state. One test stubs a response
 * and checks three text views and the recorded request. The other stops the server first and finds
 * the error layout by walking the view tree.
 */
package com.sollevia.course.elitecertificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.course.R;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.testing.Idle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * The exam certificate screen, opened by the intent the scheme screen builds: it asks the server
 * for the user's exam and certificate and shows the holder and the certificate;
 * a failed call shows the error view.
 */
@RunWith(RobolectricTestRunner.class)
public class EliteCertificateTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start(0);
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property keeps this stub's address from reaching later tests in the same
        // JVM.
        System.clearProperty(ServerConfig.PROPERTY);
    }

    private EliteCertificateActivity open() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // SchemeActivity starts the certificate screen with this intent
        host.startActivity(EliteCertificateActivity.intent(host));
        // Reading the started intent from the shadow makes the test use exactly what intent(host)
        // produced; null means nothing was started.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        // setup() takes the activity through its lifecycle to resumed before get() returns it.
        EliteCertificateActivity activity = Robolectric.buildActivity(EliteCertificateActivity.class, intent).setup().get();
        return activity;
    }

    @Test
    public void theCertificateFromTheServerShowsItsHolderAndName() throws Exception {
        JSONObject index = new JSONObject();
        index.put("name", "Li Ming");
        index.put("examName", "Senior adviser");
        index.put("statusInfo", "Passed");
        Idle.send(server, "payCourse/1/saveExamCertificate", index);

        EliteCertificateActivity activity = open();

        // the call runs off the main thread; its answer is delivered on the main looper
        TextView holder = activity.findViewById(R.id.tv_certificate_winner_name);
        // The assertion holds only if Idle.until returns true for this check; contentEquals
        // compares the view's CharSequence without converting it first.
        assertTrue("the holder", Idle.until(() -> "Li Ming".contentEquals(holder.getText())));
        assertNotNull(server.lastRequest("getExamCertificate"));
        assertEquals("Senior adviser", ((TextView) activity.findViewById(R.id.tv_certificate_name)).getText().toString());
        assertEquals("Passed", ((TextView) activity.findViewById(R.id.tv_ec_description)).getText().toString());
    }

    @Test
    public void aFailedCallShowsTheErrorView() throws Exception {
        // Stopping the server before the screen opens makes its request fail, which drives the
        // error path.
        server.stop();

        EliteCertificateActivity activity = open();

        EmptyLayout empty = find(activity.getWindow().getDecorView(), EmptyLayout.class);
        assertNotNull(empty);
        assertTrue("the error view", Idle.until(() -> empty.getVisibility() == View.VISIBLE && empty.errorType == 0));
    }

    /**
     * Depth-first search that tests the root before its children, in child order, and returns the
     * first match. It returns null when no view in the tree is an instance of the type.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }
}
