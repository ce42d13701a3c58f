/*
 * Builds CommunityNewsDbAdapter over a LiteOrm database file and checks that read marks written
 * through it come back. This includes marks read by a second adapter opened on the same file.
 * Marking a news item again must replace its time instead of adding a row.
 */
package com.sollevia.wybx.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.sollevia.database.LiteOrm;
import com.sollevia.database.db.DatabaseConfig;
import com.sollevia.wybx.db.adapter.CommunityNewsDbAdapter;
import com.sollevia.wybx.db.impl.CommunityNewsDaoLiteOrmImpl;
import com.sollevia.wybx.db.model.CommunityNewsModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The read marks the community screens keep (CommunityNewsManager.recordHasReadNewsId and
 * queryHasReadNewsIds) through the adapter the Dagger ActivityModule gives them, on the LiteOrm
 * database the application module opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityNewsDbAdapterTest {

    /**
     * Each call builds a new config and LiteOrm instance on the same file name, so two calls
     * within one test see the same rows.
     */
    private static CommunityNewsDbAdapter open() {
        Context context = ApplicationProvider.getApplicationContext();
        DatabaseConfig config = new DatabaseConfig(context, "bxs_lite_orm.db");
        config.debugged = true;
        config.dbVersion = 1;
        config.upgradeListener = null;
        return new CommunityNewsDbAdapter(new CommunityNewsDaoLiteOrmImpl(LiteOrm.newSingleInstance(config)));
    }

    /**
     * Only the news id and read time are set; the tests check nothing else.
     */
    private static CommunityNewsModel read(long newsId, long readTime) {
        CommunityNewsModel model = new CommunityNewsModel();
        model.communityNewsId = newsId;
        model.readTime = readTime;
        return model;
    }

    @Test
    public void aStoredReadMarkComesBackFromTheDatabaseFile() {
        open().insertCommunityNews(read(42L, 1000L));

        // a new store on the same file, as after a restart
        List<CommunityNewsModel> stored = open().getAllCommunityNewsList();

        assertEquals(1, stored.size());
        assertEquals(42L, stored.get(0).communityNewsId);
        assertEquals(1000L, stored.get(0).readTime);
    }

    @Test
    public void readingTheSameNewsAgainKeepsOneRowWithTheNewTime() {
        CommunityNewsDbAdapter adapter = open();
        adapter.insertCommunityNews(read(7L, 1000L));
        adapter.insertCommunityNews(read(8L, 1500L));
        // News 7 is inserted again with a later time, after another item was stored.
        adapter.insertCommunityNews(read(7L, 2000L));

        List<CommunityNewsModel> stored = adapter.getAllCommunityNewsList();

        assertEquals(2, stored.size());
        // The order of the returned rows is not relied on: news 7 must carry 2000, not 1000, and
        // news 8 keeps 1500.
        for (CommunityNewsModel model : stored) {
            assertEquals(model.communityNewsId == 7L ? 2000L : 1500L, model.readTime);
        }
    }
}
