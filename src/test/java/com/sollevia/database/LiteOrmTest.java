package com.sollevia.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import com.sollevia.database.db.DatabaseConfig;
import com.sollevia.database.db.assit.DeleteBuilder;
import com.sollevia.database.db.assit.QueryBuilder;
import com.sollevia.database.db.assit.WhereBuilder;
import com.sollevia.database.db.model.ColumnsValue;
import com.sollevia.database.db.model.ConflictAlgorithm;
import com.sollevia.module.db.model.AudioHistoryModel;
import com.sollevia.module.db.model.StudyArticleModel;
import com.sollevia.module.db.model.address.AddressModel;
import com.sollevia.wybx.wystat.WyNote;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * LiteOrm over the app's own models, opened the way AppModule opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class LiteOrmTest {

    private Context context;
    private LiteOrm orm;

    @Before
    public void open() {
        // The application context decides where the database files live, and the raw SQLite checks
        // below read the same path.
        context = ApplicationProvider.getApplicationContext();
        DatabaseConfig config = new DatabaseConfig(context, "bxs_lite_orm.db");
        config.debugged = true;
        config.dbVersion = 1;
        config.upgradeListener = null;
        // The counts below assume each test starts from an empty table in this file.
        orm = LiteOrm.newSingleInstance(config);
    }

    /**
     * Builds an AudioHistoryModel keyed by key. The duration is always 60, which is why the paged
     * query expects 60 back.
     */
    private static AudioHistoryModel audio(String key, String uuid, long timeStamp, String name) {
        AudioHistoryModel m = new AudioHistoryModel();
        m.setKey(key);
        m.setUuid(uuid);
        m.setTimeStamp(timeStamp);
        m.setAudioName(name);
        m.setDuration(60);
        return m;
    }

    // ---- a self-keyed model: save, query by builder, update, delete ----

    @Test
    public void savedModelIsQueriedUpdatedAndDeleted() {
        // insert returns the new row id, so a positive value means the row was written.
        assertTrue(orm.insert(audio("a1", "u1", 1000, "one"), ConflictAlgorithm.Replace) > 0);
        orm.insert(audio("a2", "u1", 2000, "two"), ConflictAlgorithm.Replace);
        orm.insert(audio("a3", "u1", 3000, "three"), ConflictAlgorithm.Replace);
        orm.insert(audio("b1", "u2", 1500, "other user"), ConflictAlgorithm.Replace);

        // AudioHistoryDaoImpl.queryAudioHistoryListByPage: both conditions hold, newest first, paged
        QueryBuilder qb = new QueryBuilder<>(AudioHistoryModel.class)
                .whereAnd("uuid=?", "u1").where("timestamp<?", 3000L).appendOrderDescBy("timestamp").limit(0, 10);
        // uuid=u1 and timestamp<3000 keep a1 (1000) and a2 (2000). a3 sits at exactly 3000 and the
        // comparison is strict; b1 belongs to u2. Sorted descending, the page is a2 then a1.
        List<AudioHistoryModel> page = orm.query(qb);
        assertEquals(2, page.size());
        assertEquals("a2", page.get(0).getKey());
        assertEquals("a1", page.get(1).getKey());
        assertEquals("two", page.get(0).getAudioName());
        assertEquals(60, page.get(0).getDuration());

        // Ascending, u1's rows are a1, a2, a3, and limit(1, 1) skips one row and takes one, so the
        // result is a2.
        List<AudioHistoryModel> first = orm.query(new QueryBuilder<>(AudioHistoryModel.class)
                .where("uuid=?", "u1").appendOrderAscBy("timestamp").limit(1, 1));
        assertEquals("a2", first.get(0).getKey());

        AudioHistoryModel changed = audio("a1", "u1", 1000, "renamed");
        // update matches by the key column, so the other fields of the fresh object replace the
        // stored a1. It returns the number of rows changed.
        assertEquals(1, orm.update(changed));
        assertEquals("renamed", orm.query(new QueryBuilder<>(AudioHistoryModel.class).where("key=?", "a1")).get(0).getAudioName());
        // No row has key "missing", so nothing changes and 0 comes back, with no insert.
        assertEquals(0, orm.update(audio("missing", "u1", 1, "x")));

        // Deletion goes by key alone; the null and zero fields of these objects play no part. a1
        // and a2 go, then a3, leaving only b1.
        assertEquals(2, orm.delete(Arrays.asList(audio("a1", null, 0, null), audio("a2", null, 0, null))));
        assertEquals(1, orm.delete(audio("a3", null, 0, null)));
        assertEquals(1, orm.queryCount(AudioHistoryModel.class));
    }

    @Test
    public void replaceOverwritesTheKeyedRowPlainInsertAndIgnoreKeepIt() {
        // Inserting the same key twice with Replace leaves one row, carrying the later values.
        orm.insert(audio("k", "u", 1, "old"), ConflictAlgorithm.Replace);
        assertTrue(orm.insert(audio("k", "u", 2, "new"), ConflictAlgorithm.Replace) > 0);
        ArrayList<AudioHistoryModel> all = orm.query(AudioHistoryModel.class);
        assertEquals(1, all.size());
        assertEquals("new", all.get(0).getAudioName());

        // A plain insert on an existing key hits the conflict and returns -1, and Ignore does the
        // same. Neither changes the stored "new" row.
        assertEquals(-1, orm.insert(audio("k", "u", 3, "plain")));
        assertEquals(-1, orm.insert(audio("k", "u", 4, "ignored"), ConflictAlgorithm.Ignore));
        // A list insert returns how many rows it wrote: k is replaced and k2 is added, so 2 rows
        // exist afterwards.
        assertEquals(2, orm.insert(Arrays.asList(audio("k", "u", 5, "listed"), audio("k2", "u", 6, "x")), ConflictAlgorithm.Replace));
        assertEquals("listed", orm.query(new QueryBuilder<>(AudioHistoryModel.class).where("key=?", "k")).get(0).getAudioName());
        assertEquals(2, orm.queryCount(AudioHistoryModel.class));

        // save = insert or replace by key
        orm.save(audio("k", "u", 7, "saved"));
        // save replaced k in place, so the count stays at 2.
        assertEquals(2, orm.queryCount(AudioHistoryModel.class));
        assertEquals("saved", orm.query(new QueryBuilder<>(AudioHistoryModel.class).where("key=?", "k")).get(0).getAudioName());
    }

    // ---- an auto-increment model: ids, count, delete by builder (PageEventStore) ----

    @Test
    public void autoIncrementIdIsWrittenBackAndDeleteBuilderCuts() {
        List<WyNote> notes = new ArrayList<>();
        for (int t = 1; t <= 5; t++) {
            WyNote note = new WyNote();
            note.setNote("{\"n\":" + t + "}");
            note.setTimestamp(t * 1000L);
            // WyNote has an auto-increment id. insert returns the row id and also writes it into
            // the object, which the next assertion checks.
            long row = orm.insert(note);
            assertTrue(row > 0);
            assertEquals(row, note.getId());
            notes.add(note);
        }
        // Ids rise with insertion order, so the second note's id is above the first.
        assertTrue(notes.get(1).getId() > notes.get(0).getId());
        assertEquals(5, orm.queryCount(WyNote.class));

        // Ascending by timestamp with limit(0, 2) gives the two oldest: 1000 and 2000.
        List<WyNote> oldest = orm.query(new QueryBuilder<>(WyNote.class).appendOrderAscBy("timestamp").limit(0, 2));
        assertEquals(Arrays.asList(1000L, 2000L), Arrays.asList(oldest.get(0).getTimestamp(), oldest.get(1).getTimestamp()));
        // The note text is stored and read back exactly as given, escaped quotes included.
        assertEquals("{\"n\":1}", oldest.get(0).getNote());

        // inclusive cut
        assertEquals(3, orm.delete(new DeleteBuilder(WyNote.class).where("timestamp <= ?", 3000L)));
        // timestamp <= 3000 removes the notes at 1000, 2000 and 3000, leaving 4000 and 5000.
        assertEquals(2, orm.queryCount(WyNote.class));
        // deleteAll returns how many rows it removed, here the 2 that were left.
        assertEquals(2, orm.deleteAll(WyNote.class));
        assertEquals(0, orm.queryCount(WyNote.class));
        assertEquals(0, orm.query(WyNote.class).size());
    }

    // ---- where builder, column updates, booleans and dates, count by builder ----

    @Test
    public void whereBuilderColumnsValueBooleansAndDates() {
        // One fixed Date so that the round-trip check can compare it for equality.
        Date date = new Date(1_700_000_000_000L);
        // c0, c1 and c2 get readTime "2026-12-14" and c3 gets "2026-12-13". Only c0 has
        // extraBoolean true.
        for (int i = 0; i < 4; i++) {
            StudyArticleModel m = new StudyArticleModel();
            m.studyContentId = "c" + i;
            m.readTime = i < 3 ? "2026-12-14" : "2026-12-13";
            m.extraBoolean = i == 0;
            m.extraDate = date;
            orm.insert(m, ConflictAlgorithm.Replace);
            // The model's id is filled in by the insert, just as WyNote's is.
            assertTrue(m.id > 0);
        }
        // extra_boolean=false matches c1, c2 and c3, hence 3.
        QueryBuilder<StudyArticleModel> unread = new QueryBuilder<>(StudyArticleModel.class).where("extra_boolean=?", false);
        assertEquals(3, orm.queryCount(unread));

        // ChatMsgDaoImpl.updateMsgRead: equals ... and() ... equals, set one column
        WhereBuilder where = new WhereBuilder(StudyArticleModel.class)
                .equals("study_article_read_time", "2026-12-14").and().equals("extra_boolean", false);
        // Read time "2026-12-14" together with extra_boolean false matches c1 and c2. Both are set
        // to true, and 2 is returned.
        assertEquals(2, orm.update(where, new ColumnsValue(new String[]{"extra_boolean"}, new Object[]{true}), ConflictAlgorithm.Ignore));
        // After the update, only c3 is still false.
        assertEquals(1, orm.queryCount(unread));

        // IN with two bound values, sorted by content id, gives c1 (now true) and then c3 (still
        // false).
        ArrayList<StudyArticleModel> in = orm.query(new QueryBuilder<>(StudyArticleModel.class)
                .where("study_content_id IN (?,?)", "c1", "c3").appendOrderAscBy("study_content_id"));
        assertEquals(2, in.size());
        assertTrue(in.get(0).extraBoolean);
        assertFalse(in.get(1).extraBoolean);
        // The stored Date is read back equal to the one that was written.
        assertEquals(date, in.get(0).extraDate);

        // Deleting by an IN list over c0 and c1 removes 2 rows, leaving c2 and c3.
        assertEquals(2, orm.delete(new WhereBuilder(StudyArticleModel.class).in("study_content_id", new Object[]{"c0", "c1"})));
        // StudyArticleDaoImpl.deleteStudyArticleListByTime keeps only the given time
        assertEquals(1, orm.delete(new DeleteBuilder(StudyArticleModel.class).where("study_article_read_time!=?", "2026-12-14")));
        // Only c3 has a different read time, so it is the row removed, and c2 is the one left.
        assertEquals(1, orm.queryCount(StudyArticleModel.class));

        // a null value is bound as NULL and matches nothing with =
        assertEquals(0, orm.query(new QueryBuilder<>(StudyArticleModel.class).where("study_content_id=?", (Object) null)).size());
    }

    // ---- an existing database file: missing columns are added, rows are read ----

    @Test
    public void existingTableGetsMissingColumnsAndDeleteDatabaseEmptiesIt() {
        // Builds an old-style file by hand, with the areainfo table holding only areaId and one
        // row. No json column exists yet.
        SQLiteDatabase raw = context.openOrCreateDatabase("bxs_city.db", Context.MODE_PRIVATE, null);
        raw.execSQL("CREATE TABLE areainfo (areaId TEXT)");
        raw.execSQL("INSERT INTO areainfo (areaId) VALUES (?)", new Object[]{"PROVINCE"});
        // Closed before LiteOrm opens the same file.
        raw.close();

        DatabaseConfig config = new DatabaseConfig(context, "bxs_city.db");
        LiteOrm city = LiteOrm.newSingleInstance(config);
        // The query runs against the hand-made table. The test expects the model's missing json
        // column to have been added, not the table to be replaced, because the old row is still
        // there.
        ArrayList<AddressModel> rows = city.query(new QueryBuilder<>(AddressModel.class).where("areaId=?", "PROVINCE"));
        assertEquals(1, rows.size());
        assertEquals("PROVINCE", rows.get(0).getAredId());
        // The old row predates the json column, so its value is null.
        assertEquals(null, rows.get(0).getJson());

        AddressModel withJson = new AddressModel();
        withJson.setAredId("110000");
        withJson.setJson("[{\"city\":\"110100\",\"cityName\":\"x\"}]");
        // This insert can store the json only because the column now exists.
        city.insert(withJson);
        assertEquals("[{\"city\":\"110100\",\"cityName\":\"x\"}]",
                city.query(new QueryBuilder<>(AddressModel.class).where("areaId=?", "110000")).get(0).getJson());

        // deleteDatabase removes the file itself, which the next assertion checks on disk.
        assertTrue(city.deleteDatabase());
        assertFalse(context.getDatabasePath("bxs_city.db").exists());
        // The ORM still answers after the deletion and reports an empty table.
        assertEquals(0, city.queryCount(AddressModel.class));
    }

    @Test
    public void tableIsMadeFromTheAnnotations() {
        // Any call on the model makes the ORM create its table first, so this count ensures the
        // table exists before the raw read.
        orm.queryCount(StudyArticleModel.class);
        // Flag 0 is SQLiteDatabase.OPEN_READWRITE, and the file is opened separately from the
        // ORM's own connection.
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(context.getDatabasePath("bxs_lite_orm.db").getPath(), null, 0);
        // table_info returns one row per column, with its name, whether it is part of the primary
        // key (pk) and its default (dflt_value).
        Cursor c = raw.rawQuery("PRAGMA table_info(bxs_study_article)", null);
        List<String> columns = new ArrayList<>();
        String key = null;
        String boolDefault = null;
        while (c.moveToNext()) {
            String name = c.getString(c.getColumnIndexOrThrow("name"));
            columns.add(name);
            // pk is 1 for the single-column primary key and 0 for every other column.
            if (c.getInt(c.getColumnIndexOrThrow("pk")) == 1) key = name;
            if (name.equals("extra_boolean")) boolDefault = c.getString(c.getColumnIndexOrThrow("dflt_value"));
        }
        c.close();
        raw.close();
        assertEquals("study_id", key);
        assertEquals("0", boolDefault);
        assertTrue(columns.containsAll(Arrays.asList("study_content_id", "study_article_read_time",
                "extra_data", "extra_int", "extra_long", "extra_string", "extra_date")));
        // Nine columns: study_id, extra_boolean and the seven listed above.
        assertEquals(9, columns.size());
        assertNotNull(orm);
    }
}
