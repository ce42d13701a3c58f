/*
 * Stand-in for LitePal's Connector (LitePal is not served by a registry): opens the one LitePal
 * database. No litepal.xml exists in the app, so the name is fixed: wybx.db, the file the splash
 * (wybx.Main/intro Main: FileUtils.copyDb) seeds from R.raw.wybx, whose areainfo table (areaId,
 * json) is the table of the app's only LitePal model, AreaInfo. Tables are made or widened by
 * DataSupport on first use.
 */
package org.litepal.tablemanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.LitePalApplication;

public class Connector {

    static final String DB_NAME = "wybx.db";

    private static SQLiteOpenHelper helper;
    private static Context openedFor;

    /**
     * The database of the current application (opened again when the application changes).
     */
    public static synchronized SQLiteDatabase getDatabase() {
        Context context = LitePalApplication.getContext();
        if (helper == null || openedFor != context) {
            if (helper != null) helper.close();
            openedFor = context;
            helper = new SQLiteOpenHelper(context, DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }
}
