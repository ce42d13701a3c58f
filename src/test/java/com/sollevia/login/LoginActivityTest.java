/*
 * Tests drive login and profile completion through the real screens against a local StubServer.
 * Each case rebuilds the app's state first. Two singletons are reset through reflection, the
 * stored user is cleared and BxsApplication.onCreate is run again, so every case starts signed
 * out. The steps type into fields and click controls, then poll with Idle.until for a server
 * request, a started activity or a toast. The server's recorded requests show what the screen
 * actually sent.
 */
package com.sollevia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSON;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.login.complete.CompleteInfoActivity;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.testing.Idle;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.R;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/**
 * Log in by phone number and SMS code on the screen the ME tab routes to ("/login/loginActivity"):
 * the code is asked for the typed number, four digits log in, and a new user completes
 * the profile. The screen's checks on its fields stop a login before it reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * A new server is made per test, so lastRequest only sees calls from the current case.
     */
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = new StubServer().start(0);
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        // mInstance is private, so it is nulled by reflection; the next getInstance then builds a
        // new instance. This must happen before onCreate below, so the rerun initialises against
        // fresh objects.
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
        BxSalesUserManager.getInstance().removeBXSalesUser(); // the signed-in user is process-wide: signed out again
        UserBeanUtils.clearUser();
    }

    /**
     * The login screen, the target of the ME tab's route "/login/loginActivity" (ARouter finds its
     * route tables by scanning the installed dex, which a Robolectric run has not, so the screen is
     * started by its class).
     */
    private Activity openLogin() throws Exception {
        // The intent is built directly and carries no extras, so the screen opens in its default
        // state.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LoginActivity.class);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** Taps as a user does: only a control that shows with a size can be tapped. */
    private static void tap(View control) {
        // Idling the main looper first runs pending layout and posted work. Without it, a freshly
        // built screen can report a zero size and the assertion fails.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the control shows with a size", control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
        control.performClick();
    }

    @Test
    public void phoneAndSmsCodeSignInAndANewUserCompletesTheProfile() throws Exception {
        Activity login = openLogin();
        // The policy box is ticked before anything else; the second test shows that without it a
        // login is stopped with a toast.
        tap(login.findViewById(R.id.ic_policy_selected));
        ((EditText) login.findViewById(R.id.et_input_phone_number)).setText("13800000021");
        tap(login.findViewById(R.id.tv_get_auth_code));
        // The code request goes out asynchronously, so the test polls for it instead of reading it
        // at once.
        assertTrue("the code is asked for", Idle.until(() -> server.lastRequest("getSMSVerifyByMobile") != null));
        StubServer.Request sms = server.lastRequest("getSMSVerifyByMobile");
        // The request's arguments are printed as the failure message; only the presence of the
        // typed number is checked, not the key it sits under.
        assertTrue(sms.args.toJSONString(), sms.args.toJSONString().contains("13800000021"));

        ((EditText) login.findViewById(R.id.et_input_auth_code)).setText("1234");
        // Entering the fourth digit starts the login with no button tap. peek leaves the intent
        // recorded, so it can be taken at the next-screen step.
        assertTrue("four digits log in", Idle.until(() -> shadowOf(login).peekNextStartedActivity() != null));

        StubServer.Request req = server.lastRequest("login");
        assertEquals("1234", req.args.getString("validateCode"));
        // This call consumes the intent that peek only looked at; a user with no company is sent
        // to CompleteInfoActivity.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertNotNull("a user without a company completes the profile", next);
        assertEquals(CompleteInfoActivity.class.getName(), next.getComponent().getClassName());

        // the profile: an insurance worker, in business, with a company the server lists, and a name
        Idle.send(server, "company/1/addCompanyOrder", JSON.parseObject("{\"id\":12,\"name\":\"Harbour Life\"}"));
        // The profile screen is built from the captured intent, so it receives whatever user data
        // the login screen put into it.
        CompleteInfoActivity profile = Robolectric.buildActivity(CompleteInfoActivity.class, next).setup().get();
        // Each profile step appears only after the previous click has been handled, so each
        // control is polled for before it is clicked.
        assertTrue(Idle.until(() -> profile.findViewById(R.id.tv_positive) != null));
        profile.findViewById(R.id.tv_positive).performClick();
        assertTrue(Idle.until(() -> profile.findViewById(R.id.tv_position_business) != null));
        profile.findViewById(R.id.tv_position_business).performClick();
        assertTrue("the companies are listed", Idle.until(() -> {
            android.widget.GridView grid = profile.findViewById(R.id.gv_choose_company);
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getCount() > 0;
        }));
        ((android.widget.GridView) profile.findViewById(R.id.gv_choose_company)).performItemClick(null, 0, 0);
        assertTrue(Idle.until(() -> profile.findViewById(R.id.fet_nick_name) != null));
        ((EditText) profile.findViewById(R.id.fet_nick_name)).setText("李明");
        profile.findViewById(R.id.btn_register).performClick();

        // The test waits for both the register request and the screen finishing, so the toast
        // checked below is the one shown on success.
        assertTrue("the profile is saved", Idle.until(() -> server.lastRequest("userRegister") != null && profile.isFinishing()));
        String saved = server.lastRequest("userRegister").args.toJSONString();
        // Substring checks on the request JSON confirm that the typed name and the company id 12
        // were sent.
        assertTrue(saved, saved.contains("李明") && saved.contains("12"));
        assertEquals(profile.getString(R.string.login_complete_update_info_succeed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fieldChecksStopTheLoginBeforeTheServer() throws Exception {
        Activity login = openLogin();
        // policy not agreed yet
        ((EditText) login.findViewById(R.id.et_input_phone_number)).setText("13800000021");
        ((EditText) login.findViewById(R.id.et_input_auth_code)).setText("1234");
        // Typing four digits attempts a login even without the policy box ticked; the screen
        // answers with the policy toast and records no login request.
        assertTrue(Idle.until(() -> login.getString(R.string.login_agree_and_choose_policy).equals(ShadowToast.getTextOfLatestToast())));
        assertNull(server.lastRequest("login"));

        // a number that is not eleven digits gets no code
        ((EditText) login.findViewById(R.id.et_input_phone_number)).setText("138");
        // A three-digit number is rejected by the screen itself, so no code request reaches the
        // server.
        login.findViewById(R.id.tv_get_auth_code).performClick();
        assertTrue(Idle.until(() -> login.getString(R.string.login_not_a_phone_num).equals(ShadowToast.getTextOfLatestToast())));
        assertNull(server.lastRequest("getSMSVerifyByMobile"));
    }

    @Test
    public void aNumberPastedWithALeadingSpaceIsGroupedWhole() throws Exception {
        Activity login = openLogin();
        EditText phone = login.findViewById(R.id.et_input_phone_number);
        // With the leading space dropped, the eleven digits are grouped 3-4-4 as the assertion
        // shows.
        phone.setText(" 13800000021");
        assertEquals("138 0000 0021", phone.getText().toString());
    }

    @Test
    public void whenTheSmsCodeDoesNotComeAVoiceCallCanBeAskedFor() throws Exception {
        Activity login = openLogin();
        login.findViewById(R.id.ic_policy_selected).performClick();
        ((EditText) login.findViewById(R.id.et_input_phone_number)).setText("13800000022");
        // performClick is used here instead of tap, so the size check is skipped.
        login.findViewById(R.id.tv_get_auth_code).performClick();
        assertTrue(Idle.until(() -> server.lastRequest("getSMSVerifyByMobile") != null));
        // After the first code request, the voice option is still hidden.
        assertEquals(View.GONE, login.findViewById(R.id.get_voice_verify).getVisibility());

        // the minute runs out, the code is asked for again; now the voice option shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        login.findViewById(R.id.tv_get_auth_code).performClick();
        assertTrue("the voice option shows", Idle.until(() -> login.findViewById(R.id.get_voice_verify).getVisibility() == View.VISIBLE));
        login.findViewById(R.id.get_voice_verify).performClick();

        assertTrue("the call is asked for", Idle.until(() -> server.lastRequest("getVoiceVerifyByMobile") != null));
        assertTrue(server.lastRequest("getVoiceVerifyByMobile").args.toJSONString().contains("13800000022"));
        // The toast confirms the screen acknowledged the voice request, not just that the request
        // was sent.
        assertEquals(login.getString(R.string.login_notice_voice_verify_call), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOnTheFirstProfileStepKeepsTheStepOnScreen() throws Exception {
        // An empty BXSalesUser is enough to open the first profile step directly, with no login
        // before it.
        Intent intent = CompleteInfoActivity.intent(ApplicationProvider.getApplicationContext(), new com.sollevia.bxs.model.planbook.BXSalesUser());
        CompleteInfoActivity profile = Robolectric.buildActivity(CompleteInfoActivity.class, intent).setup().get();
        assertTrue(Idle.until(() -> profile.findViewById(R.id.tv_positive) != null));

        profile.onBackPressed();
        // Idling two seconds lets any delayed work triggered by back run, before the test checks
        // that the step is still shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull("the first step stays on screen", profile.findViewById(R.id.tv_positive));
        assertTrue(profile.findViewById(R.id.tv_positive).isShown());
    }
}
