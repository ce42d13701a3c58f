/*
 * Keeps one Room database per file name for claim policy data and exposes its PolicyDao.
 */
package com.sollevia.order.compensate.db;

import android.content.Context;
import android.text.TextUtils;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.HashMap;
import java.util.Map;

/**
 * 理赔相关的DB
 */
public abstract class BaseOrderDatabase extends RoomDatabase {
    /**
     * Keyed by database name and guarded by the synchronized getInstance.
     */
    private static final Map<String, BaseOrderDatabase> instances = new HashMap<>(1);

    public static synchronized BaseOrderDatabase getInstance(Context context, String name) {
        // A null context or an empty name yields null, so callers must check the result.
        if (context == null || TextUtils.isEmpty(name)) {
            return null;
        }
        BaseOrderDatabase baseOrderDatabase = instances.get(name);
        if (baseOrderDatabase == null) {
            // Using the application context keeps the cached instance from holding a short-lived
            // context. Later calls with the same name return this instance whatever context they
            // pass.
            baseOrderDatabase = Room.databaseBuilder(context.getApplicationContext(), BaseOrderDatabase.class, name)
                    .build();

            instances.put(name, baseOrderDatabase);
        }
        return baseOrderDatabase;
    }

    public abstract PolicyDao getDao();
}
