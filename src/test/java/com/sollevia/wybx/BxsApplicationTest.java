/*
 * Robolectric tests of the application class against a StubServer whose URL prefix goes into the
 * ServerConfig system property, so RPC calls from the app reach it. Before each test, the static
 * instances of the preferences and user managers are dropped by reflection and onCreate runs
 * again. Each test therefore sees only what a new process would rebuild from stored preferences.
 * One test signs in through the RPC service, restarts, and checks the kept user and the session
 * cookie on a later call. The other tests count listener callbacks with AtomicInteger counters or
 * read a flag from a named preferences file.
 */
package com.sollevia.wybx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.obbelix.generic.rpc.client.RpcCallTest;
import com.obbelix.generic.rpc.client.RpcDelegateCenter;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.user.RxISalesUserService;
import com.sollevia.module.callback.LoginListener;
import com.sollevia.module.callback.LogoutListener;
import com.sollevia.module.callback.UserInfoListener;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * The Application of the manifest: it boots, a signed-in user outlives a restart of the process,
 * and the login/logout/user-info listeners the screens register are told.
 */
@RunWith(RobolectricTestRunner.class)
public class BxsApplicationTest {
    private StubServer server;
    private BxsApplication app;

    @Before
    public void start() throws Exception {
        // The address the server actually bound to is read back through urlPrefix rather than
        // assumed from the port argument.
        server = new StubServer().start(0);
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        // The cast holds only while the manifest names BxsApplication as its application class;
        // otherwise setup fails with ClassCastException.
        app = (BxsApplication) ApplicationProvider.getApplicationContext();
        // each test is a process of its own: no singleton of an earlier test's application
        restart();
    }

    @After
    public void stop() {
        // Clearing the property keeps a later test class from sending calls to the address of a
        // server that is already stopped.
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    /** A new process: the singletons are gone, and the Application starts again. */
    private void restart() throws Exception {
        // Both classes must have a static field named mInstance: getDeclaredField throws
        // NoSuchFieldException if one is renamed, and setup then fails.
        for (Class<?> c : new Class<?>[]{GlobalPreferencesManager.class, BxSalesUserManager.class}) {
            Field f = c.getDeclaredField("mInstance");
            // setAccessible lets set write the field even when it is not public.
            f.setAccessible(true);
            // The first null is the target object, which is how a static field is written; a
            // non-static field would throw NullPointerException here.
            f.set(null, null);
        }
        // The same Application object is initialised again rather than replaced, so the app
        // reference and getInstance keep pointing at one object.
        app.onCreate();
    }

    @Test
    public void bootsAndKeepsTheSignedInUserOverARestart() throws Exception {
        assertSame(app, BxsApplication.getInstance());
        assertNotNull(app.getApplicationComponent());
        // Fresh Robolectric preferences hold no stored user, so the manager reports a signed-out
        // state before any login.
        assertTrue(app.getApplicationComponent().bxSalesUserManager().isLogout());

        // what the login screen does with the user the server signs in
        Object signedIn = RpcCallTest.await(new RxISalesUserService().login("13800000002", "1234"));
        // await hands back whatever the call ended with, an error object included, so the failure
        // message shows it when the result is not a BXSalesUser.
        assertTrue(String.valueOf(signedIn), signedIn instanceof BXSalesUser);
        BxSalesUserManager.getInstance().updateBXSalesUser((BXSalesUser) signedIn);
        // The user is stored first and callLogin comes after, the order the login screen follows.
        app.callLogin();
        String token = ((BXSalesUser) signedIn).getToken();
        // A null token would make the final check look for the text "s=null" rather than fail
        // here.
        assertNotNull(token);

        restart();

        // Both manager instances were dropped by restart, so a user found here must have been read
        // back from storage.
        BXSalesUser user = BxsApplication.getInstance().getApplicationComponent().bxSalesUserManager().getBXSalesUser();
        assertNotNull("still logged in after the restart", user);
        assertEquals("13800000002", user.getMobile());
        // the RPC delegate set up at start sends the kept session with every call
        assertEquals(token, RpcDelegateCenter.singleton().getSesionKey());
        // A real call after the restart is needed because the cookie is only visible in the
        // request the server records under the method name.
        RpcCallTest.await(new RxISalesUserService().getActarea());
        assertTrue(server.lastRequest("getActarea").header("Cookie").contains("s=" + token));
    }

    @Test
    public void loginAndLogoutListenersAreToldOnceEachAndNoMoreAfterRemoval() {
        final AtomicInteger logins = new AtomicInteger();
        final AtomicInteger logouts = new AtomicInteger();
        LoginListener login = new LoginListener() {
            @Override
            public void onLogin() {
                logins.incrementAndGet();
            }
        };
        LogoutListener logout = new LogoutListener() {
            @Override
            public void onLogout() {
                logouts.incrementAndGet();
            }
        };
        BxsApplication.getInstance().addLoginListener(login);
        // The same listener object is added twice; the count of 1 after one callLogin shows a
        // duplicate registration is not notified twice.
        BxsApplication.getInstance().addLoginListener(login);
        BxsApplication.getInstance().addLogoutListener(logout);

        BxsApplication.getInstance().callLogin();
        assertEquals(1, logins.get());
        assertEquals(0, logouts.get());
        BxsApplication.getInstance().callLogout();
        assertEquals(1, logouts.get());

        // After removal, a further callLogin and callLogout must leave both counters at 1.
        BxsApplication.getInstance().removeLoginListener(login);
        BxsApplication.getInstance().removeLogoutListener(logout);
        BxsApplication.getInstance().callLogin();
        BxsApplication.getInstance().callLogout();
        assertEquals(1, logins.get());
        assertEquals(1, logouts.get());
    }

    @Test
    public void userInfoListenersAreToldOfAChange() {
        final AtomicInteger changes = new AtomicInteger();
        UserInfoListener listener = new UserInfoListener() {
            @Override
            public void onUserInfoChanged() {
                changes.incrementAndGet();
            }
        };
        BxsApplication.getInstance().addUserInfoChangedListener(listener);
        // One callUserInfoChanged gives exactly one callback; after removal, a second call leaves
        // the count at 1.
        BxsApplication.getInstance().callUserInfoChanged();
        assertEquals(1, changes.get());
        BxsApplication.getInstance().removeUserInfoChangedListener(listener);
        BxsApplication.getInstance().callUserInfoChanged();
        assertEquals(1, changes.get());
    }

    @Test
    public void settingsOfTheOlderScreensAreReadFromTheirPreferencesFile() {
        // With the key absent from "wy.pref", the static get returns the default passed in, here
        // true.
        assertTrue(BxsApplication.get("KEY_DOUBLE_CLICK_EXIT", true));
        // commit writes synchronously, so the read on the next line already sees false.
        app.getSharedPreferences("wy.pref", Context.MODE_PRIVATE).edit()
                .putBoolean("KEY_DOUBLE_CLICK_EXIT", false).commit();
        assertFalse(BxsApplication.get("KEY_DOUBLE_CLICK_EXIT", true));
    }
}
