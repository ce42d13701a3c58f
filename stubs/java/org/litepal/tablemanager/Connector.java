/*
 * Stand-in for LitePal's Connector (LitePal is not served by a registry): opens the one LitePal
 * database. No litepal.xml exists in the app, so the name is fixed: wybx.db, the file the splash
 * (wybx.Main/intro Main: FileUtils.copyDb) seeds from R.raw.wybx, whose areainfo table (areaId,
 * json) is the table of the app's only LitePal model, AreaInfo. Tables are made or widened by
 * DataSupport on first use.
 */
package org.litepal.tablemanager;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.LitePalApplication;

public class Connector {

    static final String DB_NAME = "wybx.db";

    private static SQLiteOpenHelper helper;

    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            helper = new SQLiteOpenHelper(LitePalApplication.getContext(), DB_NAME, null, 1) {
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
