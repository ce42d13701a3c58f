/*
 * Each case subscribes an ErrorHandlingSubscriber to an RxISalesUserService call served by a local
 * StubServer. It waits until one callback records its outcome in an AtomicReference, then checks
 * which callback fired and what toast the base class showed, if any. The overridden callbacks call
 * super first, so the base class's own handling still runs. The three cases are success, a stopped
 * server and an API error.
 */
package com.sollevia.module.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.Utils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.base.R;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.user.RxISalesUserService;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import rx.Observable;
import stubs.server.StubServer;

/** A call through ErrorHandlingSubscriber against the stand-in: the answer, or the error toast. */
@RunWith(RobolectricTestRunner.class)
public class ErrorHandlingSubscriberTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // The utility library is given the application before any call, so code in it that needs a
        // context has one.
        Utils.init(app);
        server = new StubServer().start(0);
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    /**
     * Subscribes, then runs up to 200 rounds of a 25 ms sleep followed by a main-looper idle,
     * about five seconds in total. It returns as soon as a callback sets done. Idling runs work
     * posted to the main thread, such as callbacks and toasts; if nothing arrives in time, done
     * stays null and the caller's assertion fails with the message "null".
     */
    private static <T> void run(Observable<T> observable, ErrorHandlingSubscriber<T> subscriber, AtomicReference<Object> done) throws InterruptedException {
        observable.subscribe(subscriber);
        for (int i = 0; i < 200 && done.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void answerReachesOnSucceed() throws Exception {
        AtomicReference<Object> done = new AtomicReference<>();
        run(new RxISalesUserService().login("13800000002", "1234"), new ErrorHandlingSubscriber<BXSalesUser>() {
            @Override public void onSucceed(BXSalesUser user) { done.set(user); }
            @Override public void onHttpError(com.obbelix.generic.rpc.rx.RpcHttpError e) { super.onHttpError(e); done.set(e); }
        }, done);
        // The message shows whatever arrived instead, for example an RpcHttpError when the call
        // failed.
        assertTrue(String.valueOf(done.get()), done.get() instanceof BXSalesUser);
        assertEquals("13800000002", ((BXSalesUser) done.get()).getMobile());
        // A successful call shows no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void httpErrorShowsTheServerErrorToast() throws Exception {
        // The server is stopped before the call, so the connection fails and the base class's
        // onHttpError shows the server-error toast.
        server.stop();
        AtomicReference<Object> done = new AtomicReference<>();
        run(new RxISalesUserService().login("13800000002", "1234"), new ErrorHandlingSubscriber<BXSalesUser>() {
            @Override public void onSucceed(BXSalesUser user) { done.set(user); }
            @Override public void onHttpError(com.obbelix.generic.rpc.rx.RpcHttpError e) { super.onHttpError(e); done.set(e); }
        }, done);
        assertTrue(String.valueOf(done.get()), done.get() instanceof com.obbelix.generic.rpc.rx.RpcHttpError);
        assertEquals(app.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void apiErrorIsLeftToTheCaller() throws Exception {
        AtomicReference<Object> done = new AtomicReference<>();
        // the stand-in answers a method it can't serve with an API error
        run(new RxISalesUserService().shareUser(), new ErrorHandlingSubscriber<com.sollevia.bxs.model.common.BXShareInfo>() {
            // Only API and HTTP errors are overridden here, so either outcome ends the wait.
            @Override public void onApiError(RpcApiError e) { super.onApiError(e); done.set(e); }
            @Override public void onHttpError(com.obbelix.generic.rpc.rx.RpcHttpError e) { super.onHttpError(e); done.set(e); }
        }, done);
        assertTrue(String.valueOf(done.get()), done.get() instanceof RpcApiError);
        // No toast after an API error: the base class leaves its handling to the overriding
        // caller.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
