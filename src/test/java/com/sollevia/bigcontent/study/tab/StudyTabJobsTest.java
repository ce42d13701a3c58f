package com.sollevia.bigcontent.study.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.obbelix.rpc.ServerConfig;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.study.fragment.StudyContainerFragment;
import com.sollevia.testing.RouteTables;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * The STUDY tab's first page (the channel container StudyTabFragment puts first). The tab itself
 * can't be shown yet: its second page comes from the "/course/courseFragment" route, which no
 * built class carries, and MainActivity's MAIN tab fails first (fragment_main_header).
 */
@RunWith(RobolectricTestRunner.class)
public class StudyTabJobsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        RouteTables.load(ApplicationProvider.getApplicationContext());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    private FragmentActivity openChannels() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, StudyContainerFragment.newInstance()).commitNow();
        for (int i = 0; i < 100; i++) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); }
        return host;
    }

    @Test
    public void withNoStoredChannelsTheTabAsksTheServerForThem() throws Exception {
        FragmentActivity host = openChannels();

        assertNotNull(server.lastRequest("getLearningTabListV59"));
        ViewPager pages = host.findViewById(R.id.vp_study_container);
        assertEquals(0, pages.getAdapter().getCount());
    }
}
