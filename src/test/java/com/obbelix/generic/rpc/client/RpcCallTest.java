/*
 * Checks the RPC path from end to end. A call built by RxISalesUserService goes over HTTP to
 * StubServer, and its reply reaches an Rx subscriber in one of three forms: a model object, an
 * RpcApiError for an error reply, or an RpcHttpError when the server is down. Each test starts its
 * own server and points the client at it through ServerConfig.PROPERTY. It then blocks in await,
 * which pumps the Robolectric main looper until the observable signals.
 */
package com.obbelix.generic.rpc.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.user.RxISalesUserService;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;
import rx.Subscriber;
import stubs.server.StubServer;

/** The RPC wire: Rx call, RpcCall over HTTP to the stand-in server, reply converted to a model. */
@RunWith(RobolectricTestRunner.class)
public class RpcCallTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start(0);
        // The address is read back from the server after it has started, so the property can only
        // be set after start. stopServer clears it again so that no later test reaches a stopped
        // server.
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    /** Subscribes and runs the main looper until the observable ends; returns the value or the error. */
    public static Object await(Observable<?> observable) throws InterruptedException {
        // compareAndSet keeps only the first signal. A null value is stored as the string "null",
        // so the loop below still sees that something arrived.
        final AtomicReference<Object> out = new AtomicReference<>();
        observable.subscribe(new Subscriber<Object>() {
            @Override public void onCompleted() { }
            @Override public void onError(Throwable e) { out.compareAndSet(null, e); }
            @Override public void onNext(Object o) { out.compareAndSet(null, o == null ? "null" : o); }
        });
        // The loop runs at most 200 rounds of 25 ms, about five seconds. On a timeout the method
        // returns null, and the caller's assertion fails with "null" as its message.
        for (int i = 0; i < 200 && out.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return out.get();
    }

    @Test
    public void callReachesTheServerAndComesBackAsItsModel() throws Exception {
        Object result = await(new RxISalesUserService().login("13800000001", "1234"));
        assertTrue(String.valueOf(result), result instanceof BXSalesUser);
        assertEquals("13800000001", ((BXSalesUser) result).getMobile());
        StubServer.Request req = server.lastRequest("login");
        assertNotNull(req);
        assertEquals("salesUser/1/", req.servicePath);
        assertEquals("1234", req.args.getString("validateCode"));
    }

    @Test
    public void errorReplyReachesTheSubscriberAsApiError() throws Exception {
        // the stand-in answers a method it can't serve with {"c":501,...}
        Object result = await(new RxISalesUserService().shareUser());
        assertTrue(String.valueOf(result), result instanceof RpcApiError);
        assertEquals(501, ((RpcApiError) result).getReturnCode());
    }

    @Test
    public void unreachableServerGivesHttpError() throws Exception {
        server.stop();
        Object result = await(new RxISalesUserService().login("13800000001", "1234"));
        assertTrue(String.valueOf(result), result instanceof RpcHttpError);
    }
}
