/*
 * ShareDispatcher checks with the package manager whether a channel's app is installed; under
 * Robolectric no app is installed until the test registers a PackageInfo. The first test expects
 * the install-first toast for each channel and no started activity. The second registers the
 * channel's package, then expects an ACTION_SEND intent aimed at it, with the title and link in
 * EXTRA_TEXT.
 */
package com.sollevia.module.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.test.core.app.ApplicationProvider;

import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.module.R;
import com.sollevia.module.share.support.ShareChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Sharing as the screens call it (ShareDispatcher.toWeChat()/toQQ(context).share): a channel whose
 * app is missing says so and sends nothing; an installed app gets the link.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareDispatcherTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * A fresh BXShareInfo is built on every call, so the two shares never share state.
     */
    private static BXShareInfo linkInfo() {
        BXShareInfo info = new BXShareInfo();
        info.setTitle("Term life plan");
        info.setContent("Cover for 20 years");
        info.setShareUrl("https://example.test/plan/7");
        return info;
    }

    @Test
    public void channelWithoutItsAppAsksToInstallItAndSendsNothing() {
        // This channel's dispatcher takes no context, unlike the other one.
        ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT, linkInfo());
        assertEquals(app.getString(R.string.share_please_install_wx_first), ShadowToast.getTextOfLatestToast());

        ShareDispatcher.Companion.toQQ(app).share(ShareChannel.QQ, linkInfo());
        assertEquals(app.getString(R.string.share_please_install_qq_first), ShadowToast.getTextOfLatestToast());
        // Neither share started anything, so each was stopped at the install check.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void linkGoesToTheInstalledApp() {
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Registering the package makes the shadow package manager report the app as installed.
        shadowOf(app.getPackageManager()).installPackage(qq);

        ShareDispatcher.Companion.toQQ(app).share(ShareChannel.QQ, linkInfo());

        Intent sent = shadowOf(app).getNextStartedActivity();
        assertNotNull(sent);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The intent is bound to that package, so it goes only to the installed app and no chooser
        // is shown.
        assertEquals("com.tencent.mobileqq", sent.getPackage());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        // The failure message prints the text; both the title and the link must appear in it.
        assertTrue(text, text.contains("Term life plan") && text.contains("https://example.test/plan/7"));
    }
}
