/*
 * Stand-in for LitePal's DataSupport (LitePal is not served by a registry): the base of a model
 * stored in the LitePal database (Connector), with the members the app calls. A model's table is
 * its simple class name in lower case, with an "id" key and one column per instance field of a
 * plain type (String, numbers, boolean as 1/0, Date as milliseconds), made or widened on first
 * use. Rows are addressed by rowid (the id column where the table has one, so a seeded table
 * without id works too). Conditions are {"where clause with ?", arg, ...}; every value is bound.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.exceptions.DataSupportException;
import org.litepal.tablemanager.Connector;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataSupport {

    private static final String ROW_ID = "litepal_rowid";

    /**
     * The row id once saved; 0 before.
     */
    private transient long baseObjId;

    /**
     * Columns that update/updateAll write with their default value (null, 0, false), which they
     * otherwise skip.
     */
    private transient Set<String> fieldsToSetToDefault;

    /* ---------------- instance ---------------- */

    /**
     * Inserts the model (or updates its row when it was saved before). False on failure.
     */
    public synchronized boolean save() {
        try {
            saveThrows();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public synchronized void saveThrows() {
        try {
            SQLiteDatabase db = Connector.getDatabase();
            // In this stub, tables are created here from the model's fields on first use, and
            // missing columns are added later with ALTER TABLE. LitePal itself builds its tables
            // from the mapping list in litepal.xml when the database is opened.
            ensureTable(db, getClass());
            ContentValues values = values(this, false);
            if (baseObjId > 0) {
                db.update(tableName(getClass()), values, "rowid = ?", new String[]{String.valueOf(baseObjId)});
            } else {
                long id = db.insertOrThrow(tableName(getClass()), null, values);
                baseObjId = id;
            }
        } catch (Exception e) {
            throw new DataSupportException(e.getMessage(), e);
        }
    }

    /**
     * Writes the fields not holding their default value (and those set to default) to row id.
     */
    public synchronized int update(long id) {
        SQLiteDatabase db = Connector.getDatabase();
        ensureTable(db, getClass());
        ContentValues values = values(this, true);
        if (values.size() == 0) return 0;
        return db.update(tableName(getClass()), values, "rowid = ?", new String[]{String.valueOf(id)});
    }

    /**
     * As update(id), to every row the conditions match (all rows without conditions).
     */
    public synchronized int updateAll(String... conditions) {
        SQLiteDatabase db = Connector.getDatabase();
        ensureTable(db, getClass());
        ContentValues values = values(this, true);
        if (values.size() == 0) return 0;
        return db.update(tableName(getClass()), values, clause(conditions), args(conditions));
    }

    public void setToDefault(String fieldName) {
        if (fieldsToSetToDefault == null) fieldsToSetToDefault = new HashSet<>();
        fieldsToSetToDefault.add(fieldName);
    }

    /* ---------------- static ---------------- */

    public static synchronized <T extends DataSupport> void saveAll(Collection<T> collection) {
        SQLiteDatabase db = Connector.getDatabase();
        db.beginTransaction();
        try {
            for (T model : collection) {
                model.saveThrows();
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static synchronized int delete(Class<?> modelClass, long id) {
        SQLiteDatabase db = Connector.getDatabase();
        ensureTable(db, modelClass);
        return db.delete(tableName(modelClass), "rowid = ?", new String[]{String.valueOf(id)});
    }

    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = Connector.getDatabase();
        ensureTable(db, modelClass);
        return db.delete(tableName(modelClass), clause(conditions), args(conditions));
    }

    public static synchronized int update(Class<?> modelClass, ContentValues values, long id) {
        SQLiteDatabase db = Connector.getDatabase();
        ensureTable(db, modelClass);
        return db.update(tableName(modelClass), values, "rowid = ?", new String[]{String.valueOf(id)});
    }

    public static synchronized int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        SQLiteDatabase db = Connector.getDatabase();
        ensureTable(db, modelClass);
        return db.update(tableName(modelClass), values, clause(conditions), args(conditions));
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> list = query(modelClass, "rowid = ?", new String[]{String.valueOf(id)}, null, null);
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        List<T> list = query(modelClass, null, null, "rowid ASC", "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> T findLast(Class<T> modelClass) {
        List<T> list = query(modelClass, null, null, "rowid DESC", "1");
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The rows with the given ids, or every row when no id is given; in id order.
     */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) {
            return query(modelClass, null, null, "rowid ASC", null);
        }
        StringBuilder in = new StringBuilder("rowid IN (");
        String[] args = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            in.append(i == 0 ? "?" : ",?");
            args[i] = String.valueOf(ids[i]);
        }
        return query(modelClass, in.append(')').toString(), args, "rowid ASC", null);
    }

    public static synchronized int count(String tableName) {
        Cursor cursor = Connector.getDatabase().rawQuery("SELECT COUNT(*) FROM " + quote(tableName), null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public static synchronized int count(Class<?> modelClass) {
        ensureTable(Connector.getDatabase(), modelClass);
        return count(tableName(modelClass));
    }

    /**
     * Conditions for a following find, e.g. where("areaId=?", id).find(AreaInfo.class).
     */
    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    /* ---------------- mapping ---------------- */

    static synchronized <T> List<T> query(Class<T> modelClass, String where, String[] args, String orderBy, String limit) {
        SQLiteDatabase db = Connector.getDatabase();
        ensureTable(db, modelClass);
        List<T> list = new ArrayList<>();
        Cursor cursor = db.query(tableName(modelClass), new String[]{"*", "rowid AS " + ROW_ID}, where, args, null, null, orderBy, limit);
        try {
            while (cursor.moveToNext()) {
                list.add(read(cursor, modelClass));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    private static String quote(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                        || sqlType(f.getType()) == null || f.getName().equalsIgnoreCase("id")) {
                    continue;
                }
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) return "TEXT";
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) return "REAL";
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == Date.class) return "INTEGER";
        return null;
    }

    private static synchronized void ensureTable(SQLiteDatabase db, Class<?> modelClass) {
        String table = tableName(modelClass);
        Set<String> existing = new HashSet<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null);
        try {
            while (cursor.moveToNext()) existing.add(cursor.getString(cursor.getColumnIndexOrThrow("name")).toLowerCase());
        } finally {
            cursor.close();
        }
        if (existing.isEmpty()) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(table))
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : fields(modelClass)) {
                sql.append(", ").append(quote(f.getName())).append(' ').append(sqlType(f.getType()));
            }
            db.execSQL(sql.append(')').toString());
        } else {
            for (Field f : fields(modelClass)) {
                if (!existing.contains(f.getName().toLowerCase())) {
                    db.execSQL("ALTER TABLE " + quote(table) + " ADD COLUMN " + quote(f.getName()) + " " + sqlType(f.getType()));
                }
            }
        }
    }

    /**
     * The model's columns. With skipDefaults (update), fields holding null/0/false are left out
     * unless setToDefault named them.
     */
    private static ContentValues values(DataSupport model, boolean skipDefaults) {
        ContentValues values = new ContentValues();
        for (Field f : fields(model.getClass())) {
            Object v;
            try {
                v = f.get(model);
            } catch (IllegalAccessException e) {
                throw new DataSupportException(e.getMessage(), e);
            }
            boolean isDefault = v == null || Boolean.FALSE.equals(v)
                    || (v instanceof Number && ((Number) v).doubleValue() == 0) || (v instanceof Character && (Character) v == 0);
            if (skipDefaults && isDefault && (model.fieldsToSetToDefault == null || !model.fieldsToSetToDefault.contains(f.getName()))) {
                continue;
            }
            String name = f.getName();
            if (v == null) values.putNull(name);
            else if (v instanceof Boolean) values.put(name, (Boolean) v ? 1 : 0);
            else if (v instanceof Date) values.put(name, ((Date) v).getTime());
            else if (v instanceof Float || v instanceof Double) values.put(name, ((Number) v).doubleValue());
            else if (v instanceof Number) values.put(name, ((Number) v).longValue());
            else values.put(name, String.valueOf(v));
        }
        return values;
    }

    /**
     * A model from the current row: made with its no-argument constructor, or the one with the
     * fewest parameters given nulls and zeros, then filled from the columns.
     */
    private static <T> T read(Cursor cursor, Class<T> modelClass) {
        try {
            Constructor<?> best = null;
            for (Constructor<?> c : modelClass.getDeclaredConstructors()) {
                if (best == null || c.getParameterTypes().length < best.getParameterTypes().length) best = c;
            }
            best.setAccessible(true);
            Class<?>[] types = best.getParameterTypes();
            Object[] params = new Object[types.length];
            for (int i = 0; i < types.length; i++) params[i] = defaultOf(types[i]);
            T model = modelClass.cast(best.newInstance(params));
            for (Field f : fields(modelClass)) {
                int index = cursor.getColumnIndex(f.getName());
                if (index < 0) continue;
                if (cursor.isNull(index)) {
                    if (!f.getType().isPrimitive()) f.set(model, null);
                    continue;
                }
                Class<?> t = f.getType();
                if (t == String.class) f.set(model, cursor.getString(index));
                else if (t == int.class || t == Integer.class) f.set(model, cursor.getInt(index));
                else if (t == long.class || t == Long.class) f.set(model, cursor.getLong(index));
                else if (t == short.class || t == Short.class) f.set(model, cursor.getShort(index));
                else if (t == byte.class || t == Byte.class) f.set(model, (byte) cursor.getInt(index));
                else if (t == boolean.class || t == Boolean.class) f.set(model, cursor.getInt(index) != 0);
                else if (t == float.class || t == Float.class) f.set(model, cursor.getFloat(index));
                else if (t == double.class || t == Double.class) f.set(model, cursor.getDouble(index));
                else if (t == Date.class) f.set(model, new Date(cursor.getLong(index)));
                else if (t == char.class || t == Character.class) {
                    String s = cursor.getString(index);
                    if (!s.isEmpty()) f.set(model, s.charAt(0));
                }
            }
            int idIndex = cursor.getColumnIndex(ROW_ID);
            if (model instanceof DataSupport && idIndex >= 0 && !cursor.isNull(idIndex)) {
                ((DataSupport) model).baseObjId = cursor.getLong(idIndex);
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new DataSupportException("cannot read " + modelClass.getName(), e);
        }
    }

    private static Object defaultOf(Class<?> type) {
        if (!type.isPrimitive()) return null;
        if (type == boolean.class) return false;
        if (type == char.class) return (char) 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == short.class) return (short) 0;
        if (type == byte.class) return (byte) 0;
        return 0;
    }
}
