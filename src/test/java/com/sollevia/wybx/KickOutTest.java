/*
 * Robolectric tests of how the app reacts when a server reply carries a session-ending return
 * code. Setup resets the manager singletons and the cached user, runs onCreate again, signs in
 * through StubServer and registers a logout listener that counts calls. It then starts a JDK
 * HttpServer that answers every request with the code held in endingCode. callAnswered points the
 * ServerConfig property at that server for one getActarea call. It then drains the main looper so
 * any sign-out work posted there has finished before the assertions.
 */
package com.sollevia.wybx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.obbelix.generic.rpc.client.RpcCallTest;
import com.obbelix.generic.rpc.client.RpcDelegateCenter;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.user.RxISalesUserService;
import com.sollevia.module.callback.LogoutListener;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * The server ends a session with the return codes -3 and -22: the app then logs the user out as
 * the account screen's log-out does. Any other error keeps the user signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class KickOutTest {
    private StubServer server;
    /**
     * Bound to loopback with port 0, so the system picks a free port, which is read back through
     * getAddress.
     */
    private HttpServer ending;
    /**
     * Written by callAnswered before each call and read by the handler whenever a request arrives.
     */
    private int endingCode;
    private final AtomicInteger logouts = new AtomicInteger();

    @Before
    public void signIn() throws Exception {
        server = new StubServer().start(0);
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        for (Class<?> c : new Class<?>[]{GlobalPreferencesManager.class, BxSalesUserManager.class}) {
            Field f = c.getDeclaredField("mInstance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // Clearing the cached user stops a bean left by another test from passing the
        // assertNotNull below.
        UserBeanUtils.clearUser();
        ((BxsApplication) ApplicationProvider.getApplicationContext()).onCreate();

        Object user = RpcCallTest.await(new RxISalesUserService().login("13800000007", "1234"));
        BxSalesUserManager.getInstance().updateBXSalesUser((BXSalesUser) user);
        // Sign-in must have filled the cached user bean, because the kick-out tests check that it
        // is cleared again.
        assertNotNull(UserBeanUtils.getUserBean());
        BxsApplication.getInstance().addLogoutListener(new LogoutListener() {
            @Override
            public void onLogout() {
                logouts.incrementAndGet();
            }
        });

        // a server that answers every call with endingCode
        ending = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The context path "/" matches every request path by prefix, so any RPC method gets the
        // same answer.
        ending.createContext("/", ex -> {
            // For code -22 the body is {"c":-22,"e":"session ended"}. The HTTP status stays 200,
            // so the error travels only in the body's c field.
            byte[] body = ("{\"c\":" + endingCode + ",\"e\":\"session ended\"}").getBytes("UTF-8");
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            // The length sent matches the body exactly, and try-with-resources closes the stream,
            // which ends the exchange.
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        });
        ending.start();
    }

    @After
    public void stop() {
        // A delay of 0 stops the server at once instead of waiting for open exchanges.
        ending.stop(0);
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    private Object callAnswered(int code) throws Exception {
        endingCode = code;
        // The property is switched only here, after setup, so the sign-in went to StubServer and
        // just this call reaches the ending server.
        System.setProperty(ServerConfig.PROPERTY, "http://127.0.0.1:" + ending.getAddress().getPort() + "/");
        Object result = RpcCallTest.await(new RxISalesUserService().getActarea());
        // Idling the main looper runs anything the error handling posted there before the caller
        // inspects the signed-in state.
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    @Test
    public void bothKickOutCodesLogTheUserOut() throws Exception {
        for (int code : new int[]{-3, -22}) {
            Object result = callAnswered(code);
            assertTrue(String.valueOf(result), result instanceof RpcApiError);
            // The error's return code is the c value from the reply body, for example -3 in the
            // first pass.
            assertEquals(code, ((RpcApiError) result).getReturnCode());

            assertTrue("stored user removed after " + code, BxSalesUserManager.getInstance().isLogout());
            assertNull("cached user cleared after " + code, UserBeanUtils.getUserBean());
            // The session key is emptied to "" rather than null.
            assertEquals("", RpcDelegateCenter.singleton().getSesionKey());
            assertEquals("logout listeners told once", 1, logouts.get());

            // signed in again for the next code; a second kick-out of a signed-out app tells nobody
            callAnswered(code);
            // The second kick-out hit an app that was already signed out, so the counter must
            // still read 1.
            assertEquals(1, logouts.get());
            // Calls are pointed back at StubServer to sign in again. The counter is reset so the
            // next code's assertion starts from zero.
            System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
            BxSalesUserManager.getInstance().updateBXSalesUser(
                    (BXSalesUser) RpcCallTest.await(new RxISalesUserService().login("13800000007", "1234")));
            logouts.set(0);
        }
    }

    @Test
    public void otherErrorsKeepTheUserSignedIn() throws Exception {
        // 501 is neither -3 nor -22, so the error comes back but the stored user, the cached bean
        // and the counter stay as they were.
        Object result = callAnswered(501);
        assertTrue(String.valueOf(result), result instanceof RpcApiError);
        assertFalse(BxSalesUserManager.getInstance().isLogout());
        assertEquals("13800000007", UserBeanUtils.getUserBean().getMobile());
        assertEquals(0, logouts.get());
    }
}
