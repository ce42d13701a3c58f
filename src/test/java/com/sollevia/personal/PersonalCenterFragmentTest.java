package com.sollevia.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.obbelix.generic.rpc.client.RpcCallTest;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.user.RxISalesUserService;
import com.sollevia.module.base.BxsBaseActivity;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.personal.personalcenter.PersonalCenterFragment;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.R;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** The ME tab: a signed-in user sees the account the server keeps for them. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterFragmentTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = new StubServer().start(0);
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        for (Class<?> c : new Class<?>[]{GlobalPreferencesManager.class, BxSalesUserManager.class}) {
            Field f = c.getDeclaredField("mInstance");
            f.setAccessible(true);
            f.set(null, null);
        }
        UserBeanUtils.clearUser();
        ((BxsApplication) ApplicationProvider.getApplicationContext()).onCreate();
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private Activity openMeTab() throws Exception {
        Intent intent = BxsBaseActivity.getIntent(ApplicationProvider.getApplicationContext(), PersonalCenterFragment.class, null, null);
        Activity activity = Robolectric.buildActivity(BxsBaseActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void signedInUserSeesTheirNameFromTheServer() throws Exception {
        BXSalesUser user = (BXSalesUser) RpcCallTest.await(new RxISalesUserService().login("13800000011", "1234"));
        // the copy kept on the phone is stale; the server's copy has the name made from the number
        user.setName("stale name");
        BxSalesUserManager.getInstance().updateBXSalesUser(user);

        Activity activity = openMeTab();

        TextView name = activity.findViewById(R.id.tv_name);
        assertNotNull(name);
        assertEquals("13800000011", name.getText().toString());
        StubServer.Request req = server.lastRequest("getNewUserInfo");
        assertNotNull("the tab asks the server for the user", req);
    }
}
