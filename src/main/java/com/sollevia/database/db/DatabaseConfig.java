package com.sollevia.database.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * 打开哪个数据库文件及如何打开
 */
public class DatabaseConfig {
    public Context context;
    /**
     * 数据库文件名，位于应用的 databases 目录
     */
    public String dbName;
    /**
     * 为 true 时每条 SQL 打到 logcat
     */
    public boolean debugged;
    public int dbVersion = 1;
    /**
     * 文件中的版本低于 dbVersion 时调用；为 null 时只升级版本号，表结构由 LiteOrm 按模型补齐列
     */
    public OnUpgradeListener upgradeListener;

    public DatabaseConfig(Context context, String dbName) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.dbName = dbName;
    }

    public interface OnUpgradeListener {
        void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    }
}
