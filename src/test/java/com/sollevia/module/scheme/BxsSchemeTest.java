/*
 * Tests BxsScheme's link handling. match maps a bxs URI to a SchemeEnum code, or to
 * UriMatcher.NO_MATCH for anything unknown. getBxsUri rewrites an http(s) link on the jump host to
 * bxs and keeps the path and query. bxsSchemeJump sends a tel: link to CommonWebActivity, with the
 * link in key_url.
 */
package com.sollevia.module.scheme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.sollevia.testing.RouteTables;
import com.sollevia.web.CommonWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Deep links: bxs:// links and http(s) links on the jump host resolve to their SchemeEnum entry. */
@RunWith(RobolectricTestRunner.class)
public class BxsSchemeTest {

    @Test
    public void bxsLinkResolvesToItsEntry() {
        assertEquals(SchemeEnum.MODULAR_NEWS_DETAIL.getCode(), BxsScheme.match(Uri.parse("bxs://news/detail?id=12")));
        assertEquals(SchemeEnum.MODULAR_PRODUCT_PERSONAL_MALL.getCode(), BxsScheme.match(Uri.parse("bxs://product/personal/mall")));
    }

    @Test
    public void httpLinkOnTheJumpHostBecomesBxs() {
        Uri uri = BxsScheme.getBxsUri(Uri.parse("https://j.sample-app.example/news/detail?id=12"));
        assertEquals("bxs://news/detail?id=12", uri.toString());
        assertEquals(SchemeEnum.MODULAR_NEWS_DETAIL.getCode(), BxsScheme.match(uri));
    }

    @Test
    public void otherLinksDoNotMatch() {
        // another host stays http and never matches
        Uri other = BxsScheme.getBxsUri(Uri.parse("https://www.example.com/news/detail"));
        // A host other than the jump host is returned unchanged, still https, so match never finds
        // it.
        assertEquals("https", other.getScheme());
        assertEquals(UriMatcher.NO_MATCH, BxsScheme.match(other));
        // an unknown path under bxs://
        assertEquals(UriMatcher.NO_MATCH, BxsScheme.match(Uri.parse("bxs://news/noSuchPage")));
    }

    @Test
    public void aPhoneLinkOpensTheWebPage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Route tables are loaded so the jump can resolve the web page screen.
        RouteTables.load(app);
        BxsScheme.bxsSchemeJump(app, "tel:4008001234", true, null);
        // Robolectric records the started activity instead of launching it, so its intent can be
        // checked here.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tel:4008001234", next.getStringExtra("key_url"));
    }
}
