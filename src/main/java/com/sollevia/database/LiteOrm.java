/*
 * Maps annotated model classes onto SQLite tables and runs insert, update, delete and query
 * statements for them. Each public call opens the database through the SQLiteOpenHelper, then
 * resolves the class to a cached EntityTable through table(), which creates or widens the table
 * once per opening. SQL is then built with quoted identifiers and ? placeholders. compile and bind
 * turn Java values into SQLite values through toSqlValue, while Property reads rows back into
 * fields by their declared type. The tables cache is shared state; table() and deleteDatabase both
 * synchronize on this object, and deleteDatabase clears the cache so the next call checks every
 * table again.
 */
package com.sollevia.database;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.sollevia.database.db.DatabaseConfig;
import com.sollevia.database.db.annotation.Assign;
import com.sollevia.database.db.annotation.Column;
import com.sollevia.database.db.annotation.Default;
import com.sollevia.database.db.annotation.DefaultValue;
import com.sollevia.database.db.annotation.Ignore;
import com.sollevia.database.db.annotation.PrimaryKey;
import com.sollevia.database.db.annotation.Table;
import com.sollevia.database.db.assit.QueryBuilder;
import com.sollevia.database.db.assit.WhereBuilder;
import com.sollevia.database.db.enums.AssignType;
import com.sollevia.database.db.model.ColumnsValue;
import com.sollevia.database.db.model.ConflictAlgorithm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 单表 ORM：按模型类的注解（{@link Table}、{@link Column}、{@link PrimaryKey}/{@link Assign}、{@link Ignore}）
 * 在第一次用到时建表（已有的表补齐缺少的列），然后增删改查。SQL 中的值一律用 ? 绑定。
 * <p>
 * 存入的字段：标注了 Column 的字段和主键字段（含父类的），Ignore 的除外。
 * boolean 存 1/0，Date 存毫秒数。
 */
public class LiteOrm {
    private static final String TAG = "LiteOrm";

    private final DatabaseConfig config;
    private final SQLiteOpenHelper helper;
    /**
     * 模型类的表结构；checked 表示本次打开后已建表或补过列
     */
    private final Map<Class<?>, EntityTable> tables = new HashMap<>();

    private LiteOrm(final DatabaseConfig config) {
        this.config = config;
        // The helper opens or creates the file on the first getWritableDatabase or
        // getReadableDatabase call; onCreate does nothing because table() builds each table when
        // its model is first used.
        this.helper = new SQLiteOpenHelper(config.context, config.dbName, null, config.dbVersion) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // 表在各模型第一次用到时建
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                if (config.upgradeListener != null) {
                    config.upgradeListener.onUpgrade(db, oldVersion, newVersion);
                }
            }
        };
    }

    /**
     * 打开 config 指定的数据库，得到一个单表（不处理对象间关联）的 LiteOrm
     */
    public static LiteOrm newSingleInstance(DatabaseConfig config) {
        // Each call makes its own helper and table cache, so two instances on one file check their
        // tables separately.
        return new LiteOrm(config);
    }

    /* ------------------------------- 插入 ------------------------------- */

    /**
     * 插入一行，返回行号；违反约束（如主键已存在）时返回 -1
     */
    public long insert(Object entity) {
        SQLiteDatabase db = helper.getWritableDatabase();
        try {
            // The single space makes the statement read INSERT INTO; only constraint failures
            // become -1, and other SQLite errors still propagate.
            return insert(db, table(db, entity.getClass()), entity, " ");
        } catch (SQLiteConstraintException e) {
            Log.w(TAG, "insert: " + e.getMessage());
            return -1;
        }
    }

    /**
     * 按冲突处理方式插入一行，返回行号；Ignore 放弃时返回 -1
     */
    public long insert(Object entity, ConflictAlgorithm conflictAlgorithm) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Unlike the one-argument form, constraint exceptions are not caught here; the conflict
        // SQL is placed between INSERT and INTO, so it must carry its own surrounding spaces.
        return insert(db, table(db, entity.getClass()), entity, conflictAlgorithm.getSql());
    }

    /**
     * 在一个事务中插入多行，返回写入的行数
     */
    public <T> int insert(Collection<T> collection, ConflictAlgorithm conflictAlgorithm) {
        // Null or empty input returns 0 without opening the database or starting a transaction.
        if (collection == null || collection.isEmpty()) {
            return 0;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        int count = 0;
        // All rows commit together: an exception from any insert skips setTransactionSuccessful,
        // so endTransaction rolls back every row already written.
        db.beginTransaction();
        try {
            for (T entity : collection) {
                // The table is resolved per element, so a collection may mix model classes; rows
                // the conflict algorithm drops return -1 and are not counted.
                if (insert(db, table(db, entity.getClass()), entity, conflictAlgorithm.getSql()) != -1) {
                    count++;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    /**
     * 保存：主键相同的旧行被替换，没有则插入；返回行号
     */
    public long save(Object entity) {
        return insert(entity, ConflictAlgorithm.Replace);
    }

    /**
     * Columns and placeholders are appended in property order, and values in the same order, so
     * the nth ? binds the nth listed column.
     */
    private long insert(SQLiteDatabase db, EntityTable table, Object entity, String conflict) {
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        List<Object> values = new ArrayList<>();
        for (Property p : table.properties) {
            Object value = p.get(entity);
            // 自增主键未赋值（null 或不大于 0）时由数据库分配
            if (p == table.key && table.autoIncrement && !assigned(value)) {
                continue;
            }
            if (values.size() > 0) {
                names.append(',');
                marks.append(',');
            }
            names.append(quote(p.column));
            marks.append('?');
            values.add(value);
        }
        String sql = "INSERT" + conflict + "INTO " + quote(table.name)
                + (values.isEmpty() ? " DEFAULT VALUES" : " (" + names + ") VALUES (" + marks + ")");
        SQLiteStatement statement = compile(db, sql, values.toArray());
        try {
            long rowId = statement.executeInsert();
            // The new rowid is written back into the key field, so after insert the entity holds
            // its id; on -1 the field keeps its old value.
            if (rowId != -1 && table.autoIncrement) {
                table.key.set(entity, rowId);
            }
            return rowId;
        } finally {
            statement.close();
        }
    }

    /* ------------------------------- 更新 ------------------------------- */

    /**
     * 按主键更新该行的其它各列，返回更新的行数；主键为 null 时不更新，返回 0
     */
    public int update(Object entity) {
        SQLiteDatabase db = helper.getWritableDatabase();
        return update(db, table(db, entity.getClass()), entity);
    }

    /**
     * 在一个事务中按主键逐个更新，返回更新的总行数
     */
    public <T> int update(Collection<T> collection) {
        if (collection == null || collection.isEmpty()) {
            return 0;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        int count = 0;
        db.beginTransaction();
        try {
            for (T entity : collection) {
                // Entities with a null key add 0 to the count; an exception rolls back every
                // earlier update in the batch.
                count += update(db, table(db, entity.getClass()), entity);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    /**
     * 把满足条件的行的指定列改为给定的值，返回更新的行数
     */
    public int update(WhereBuilder where, ColumnsValue columnsValue, ConflictAlgorithm conflictAlgorithm) {
        SQLiteDatabase db = helper.getWritableDatabase();
        EntityTable table = table(db, where.getTableClass());
        // The conflict SQL sits between UPDATE and the table name, so it must supply the spaces on
        // both sides.
        StringBuilder sql = new StringBuilder("UPDATE").append(conflictAlgorithm.getSql())
                .append(quote(table.name)).append(" SET ");
        List<Object> args = new ArrayList<>();
        // columns and values are parallel arrays read by the same index; SET arguments go into
        // args before appendWhere adds the where arguments, matching the order of the ? marks.
        for (int i = 0; i < columnsValue.columns.length; i++) {
            if (i > 0) sql.append(',');
            sql.append(quote(columnsValue.columns[i])).append("=?");
            args.add(columnsValue.values[i]);
        }
        // With an empty where clause no WHERE is added and every row of the table is updated.
        appendWhere(sql, where, args);
        return executeUpdateDelete(db, sql.toString(), args.toArray());
    }

    private int update(SQLiteDatabase db, EntityTable table, Object entity) {
        // requireKey throws when the model has no key; a primitive key comes back boxed and so is
        // never null here.
        Object key = table.requireKey().get(entity);
        if (key == null) {
            return 0;
        }
        StringBuilder sql = new StringBuilder("UPDATE ").append(quote(table.name)).append(" SET ");
        List<Object> args = new ArrayList<>();
        // Every non-key column is written, including fields holding null, which set the stored
        // value to NULL.
        for (Property p : table.properties) {
            if (p == table.key) continue;
            if (args.size() > 0) sql.append(',');
            sql.append(quote(p.column)).append("=?");
            args.add(p.get(entity));
        }
        // A model whose only column is the key has nothing to set, so 0 is returned without
        // running SQL.
        if (args.isEmpty()) {
            return 0;
        }
        sql.append(" WHERE ").append(quote(table.key.column)).append("=?");
        args.add(key);
        return executeUpdateDelete(db, sql.toString(), args.toArray());
    }

    /* ------------------------------- 删除 ------------------------------- */

    /**
     * 按主键删除该行，返回删除的行数；主键为 null 时返回 0
     */
    public int delete(Object entity) {
        SQLiteDatabase db = helper.getWritableDatabase();
        return delete(db, table(db, entity.getClass()), entity);
    }

    /**
     * 在一个事务中按主键逐个删除，返回删除的总行数
     */
    public <T> int delete(Collection<T> collection) {
        if (collection == null || collection.isEmpty()) {
            return 0;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        int count = 0;
        db.beginTransaction();
        try {
            for (T entity : collection) {
                // Entities with a null key add 0; an exception rolls back the whole batch.
                count += delete(db, table(db, entity.getClass()), entity);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    /**
     * 删除满足条件的行（DeleteBuilder 亦然），返回删除的行数
     */
    public int delete(WhereBuilder where) {
        SQLiteDatabase db = helper.getWritableDatabase();
        EntityTable table = table(db, where.getTableClass());
        StringBuilder sql = new StringBuilder("DELETE FROM ").append(quote(table.name));
        List<Object> args = new ArrayList<>();
        // An empty where clause deletes every row of the model's table.
        appendWhere(sql, where, args);
        return executeUpdateDelete(db, sql.toString(), args.toArray());
    }

    /**
     * 清空该类的表，返回删除的行数
     */
    public <T> int deleteAll(Class<T> claxx) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Resolving the table first means a model not yet used gets its table created before it is
        // emptied.
        return executeUpdateDelete(db, "DELETE FROM " + quote(table(db, claxx).name), new Object[0]);
    }

    /**
     * 关闭并删除整个数据库文件；之后再用本对象会重建一个空库
     */
    public synchronized boolean deleteDatabase() {
        // Closing the helper first releases the open connection; clearing the cache drops every
        // checked flag, so the recreated file gets its tables built again on next use.
        helper.close();
        tables.clear();
        return config.context.deleteDatabase(config.dbName);
    }

    private int delete(SQLiteDatabase db, EntityTable table, Object entity) {
        Object key = table.requireKey().get(entity);
        if (key == null) {
            return 0;
        }
        String sql = "DELETE FROM " + quote(table.name) + " WHERE " + quote(table.key.column) + "=?";
        return executeUpdateDelete(db, sql, new Object[]{key});
    }

    /* ------------------------------- 查询 ------------------------------- */

    /**
     * 该类的全部行；没有时为空列表
     */
    public <T> ArrayList<T> query(Class<T> claxx) {
        return query(new QueryBuilder<>(claxx));
    }

    /**
     * 按构造器的条件、排序、分页查询；没有时为空列表
     */
    public <T> ArrayList<T> query(QueryBuilder<T> queryBuilder) {
        SQLiteDatabase db = helper.getReadableDatabase();
        EntityTable table = table(db, queryBuilder.getQueryClass());
        // SELECT * returns every column; EntityTable.read then picks values by each property's
        // column name and ignores the rest.
        StringBuilder sql = new StringBuilder("SELECT ");
        if (queryBuilder.isDistinct()) sql.append("DISTINCT ");
        sql.append("* FROM ").append(quote(table.name));
        List<Object> args = new ArrayList<>();
        appendWhere(sql, queryBuilder.getWhereBuilder(), args);
        String orderBy = queryBuilder.getOrderBy();
        // The order text is inserted as written rather than bound, since ORDER BY terms name
        // columns, not values.
        if (orderBy.length() > 0) sql.append(" ORDER BY ").append(orderBy);
        if (queryBuilder.hasLimit()) {
            // Length is added before start to match LIMIT ? OFFSET ?; example: limit(20, 10) binds
            // 10 then 20 and returns rows 21 to 30.
            sql.append(" LIMIT ? OFFSET ?");
            args.add(queryBuilder.getLimitLength());
            args.add(queryBuilder.getLimitStart());
        }
        final Object[] bindArgs = args.toArray();
        log(sql.toString());
        // A cursor factory is used so bindArgs are bound with their SQLite types through bind();
        // rawQuery's selection arguments would bind every value as a string.
        Cursor cursor = db.rawQueryWithFactory((database, driver, editTable, query) -> {
            bind(query, bindArgs);
            return new SQLiteCursor(driver, editTable, query);
        }, sql.toString(), null, null);
        ArrayList<T> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                // Each row becomes a new instance built by EntityTable.read.
                list.add(table.read(cursor, queryBuilder.getQueryClass()));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * 该类的总行数
     */
    public long queryCount(Class<?> claxx) {
        return queryCount(new QueryBuilder<>(claxx));
    }

    /**
     * 满足条件的行数（不计分页）
     */
    public long queryCount(QueryBuilder<?> queryBuilder) {
        SQLiteDatabase db = helper.getReadableDatabase();
        EntityTable table = table(db, queryBuilder.getQueryClass());
        // Only the where clause is applied; order, limit and distinct on the builder are ignored,
        // so the count covers all matching rows.
        StringBuilder sql = new StringBuilder("SELECT COUNT(*) FROM ").append(quote(table.name));
        List<Object> args = new ArrayList<>();
        appendWhere(sql, queryBuilder.getWhereBuilder(), args);
        SQLiteStatement statement = compile(db, sql.toString(), args.toArray());
        try {
            return statement.simpleQueryForLong();
        } finally {
            statement.close();
        }
    }

    /* ------------------------------- SQL ------------------------------- */

    private static void appendWhere(StringBuilder sql, WhereBuilder where, List<Object> args) {
        // An empty clause adds nothing and its arguments are dropped; otherwise the where
        // arguments follow any already in args, so callers must add earlier placeholders first.
        String clause = where.getWhere();
        if (clause.length() > 0) {
            sql.append(" WHERE ").append(clause);
            for (Object arg : where.getArgs()) {
                args.add(arg);
            }
        }
    }

    private int executeUpdateDelete(SQLiteDatabase db, String sql, Object[] args) {
        SQLiteStatement statement = compile(db, sql, args);
        try {
            // The statement is closed even when execution throws.
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    /**
     * Logs, compiles and binds in one step; callers own the returned statement and close it in
     * finally.
     */
    private SQLiteStatement compile(SQLiteDatabase db, String sql, Object[] args) {
        log(sql);
        SQLiteStatement statement = db.compileStatement(sql);
        bind(statement, args);
        return statement;
    }

    private void log(String sql) {
        if (config.debugged) {
            Log.d(TAG, sql);
        }
    }

    /**
     * Placeholders are numbered from 1, so args[i] binds to position i + 1; after toSqlValue each
     * value is null, Long, Double, byte[] or String, which the branches below cover.
     */
    private static void bind(SQLiteProgram program, Object[] args) {
        for (int i = 0; i < args.length; i++) {
            Object value = toSqlValue(args[i]);
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof Long) {
                program.bindLong(i + 1, (Long) value);
            } else if (value instanceof Double) {
                program.bindDouble(i + 1, (Double) value);
            } else if (value instanceof byte[]) {
                program.bindBlob(i + 1, (byte[]) value);
            } else {
                program.bindString(i + 1, (String) value);
            }
        }
    }

    /**
     * Java 值 → 存入/比较用的 SQLite 值：boolean 为 1/0，Date 为毫秒数
     */
    private static Object toSqlValue(Object value) {
        // Example: Integer 5 becomes 5L, 2.5f becomes the double 2.5, an enum constant becomes its
        // name, and any other object its String.valueOf text.
        if (value == null || value instanceof byte[]) return value;
        if (value instanceof Boolean) return ((Boolean) value) ? 1L : 0L;
        if (value instanceof Date) return ((Date) value).getTime();
        if (value instanceof Float || value instanceof Double) return ((Number) value).doubleValue();
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof Enum) return ((Enum<?>) value).name();
        return String.valueOf(value);
    }

    private static String quote(String identifier) {
        // Example: my"tbl becomes "my""tbl", so any name can be used as an identifier.
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }

    private static boolean assigned(Object key) {
        return key != null && (!(key instanceof Number) || ((Number) key).longValue() > 0);
    }

    /* ------------------------------- 表结构 ------------------------------- */

    /**
     * 该类的表；本次打开后第一次用到时建表，表已存在则补上缺少的列
     */
    private synchronized EntityTable table(SQLiteDatabase db, Class<?> claxx) {
        // The cache is keyed by class, so two classes naming the same table get separate
        // EntityTable objects and separate checks.
        EntityTable table = tables.get(claxx);
        if (table == null) {
            table = new EntityTable(claxx);
            tables.put(claxx, table);
        }
        // Runs once per class per opening; deleteDatabase resets it by clearing the cache.
        if (!table.checked) {
            Set<String> existing = new HashSet<>();
            // table_info returns no rows for a missing table, so an empty set means the table must
            // be created.
            Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table.name) + ")", null);
            try {
                int nameIndex = cursor.getColumnIndexOrThrow("name");
                while (cursor.moveToNext()) {
                    // Names are lower-cased because SQLite column names compare
                    // case-insensitively; a field mapped to Name matches an existing name column.
                    existing.add(cursor.getString(nameIndex).toLowerCase());
                }
            } finally {
                cursor.close();
            }
            if (existing.isEmpty()) {
                // The key column gets its PRIMARY KEY clause only here, when the table is created.
                StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(table.name)).append(" (");
                for (int i = 0; i < table.properties.size(); i++) {
                    if (i > 0) sql.append(", ");
                    sql.append(table.properties.get(i).definition(table, true));
                }
                sql.append(')');
                log(sql.toString());
                db.execSQL(sql.toString());
            } else {
                // Only missing columns are added; columns the model no longer has stay in the
                // table, and an existing column's type or default is never altered.
                for (Property p : table.properties) {
                    if (!existing.contains(p.column.toLowerCase())) {
                        // definition is called with withKey false since ALTER TABLE ADD COLUMN
                        // cannot add a primary key; a default annotation is still applied.
                        String sql = "ALTER TABLE " + quote(table.name) + " ADD COLUMN " + p.definition(table, false);
                        log(sql);
                        db.execSQL(sql);
                    }
                }
            }
            // Set only after the statements succeed, so a failed create or alter is tried again on
            // the next call.
            table.checked = true;
        }
        return table;
    }

    /**
     * Built once per class from its fields; properties fixes the column order used by create,
     * insert and update.
     */
    private static final class EntityTable {
        final String name;
        final List<Property> properties = new ArrayList<>();
        Property key;
        boolean autoIncrement;
        boolean checked;

        EntityTable(Class<?> claxx) {
            // A model without @Table is rejected before any SQL is built.
            Table annotation = claxx.getAnnotation(Table.class);
            if (annotation == null) {
                throw new IllegalArgumentException(claxx.getName() + " has no @Table");
            }
            name = annotation.value();
            Set<String> seen = new HashSet<>();
            // Walks from the class up to, but not including, Object, so subclass fields are seen
            // before inherited ones.
            for (Class<?> c = claxx; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    // Static, transient and synthetic fields are never stored, whatever their
                    // annotations.
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    // PrimaryKey is read before Assign when both are present; a field with neither
                    // and no Column is not stored.
                    AssignType assign = field.isAnnotationPresent(PrimaryKey.class) ? field.getAnnotation(PrimaryKey.class).value()
                            : field.isAnnotationPresent(Assign.class) ? field.getAnnotation(Assign.class).value() : null;
                    Column column = field.getAnnotation(Column.class);
                    if (column == null && assign == null) {
                        continue;
                    }
                    // Without Column the key field uses its Java field name as the column name.
                    String columnName = column != null ? column.value() : field.getName();
                    // 子类的同名列优先
                    if (!seen.add(columnName.toLowerCase())) {
                        continue;
                    }
                    Property p = new Property(field, columnName);
                    properties.add(p);
                    // The first key field found becomes the key, so a subclass key wins and later
                    // key fields are stored as ordinary columns; autoIncrement is true only for
                    // AUTO_INCREMENT.
                    if (assign != null && key == null) {
                        key = p;
                        autoIncrement = assign == AssignType.AUTO_INCREMENT;
                    }
                }
            }
        }

        /**
         * Only the update and delete paths call this; insert and query work on tables without a
         * key.
         */
        Property requireKey() {
            if (key == null) {
                throw new IllegalArgumentException("table " + name + " has no primary key");
            }
            return key;
        }

        <T> T read(Cursor cursor, Class<T> claxx) {
            try {
                // Needs a no-argument constructor of any visibility; setAccessible lets a private
                // one be used.
                Constructor<T> constructor = claxx.getDeclaredConstructor();
                constructor.setAccessible(true);
                T entity = constructor.newInstance();
                for (Property p : properties) {
                    // Columns absent from the result are skipped, as getColumnIndex returns -1,
                    // leaving the field at the value the constructor gave it.
                    int index = cursor.getColumnIndex(p.column);
                    if (index >= 0) {
                        p.read(cursor, index, entity);
                    }
                }
                return entity;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + claxx.getName(), e);
            }
        }
    }

    private static final class Property {
        final Field field;
        final String column;
        final Class<?> type;

        Property(Field field, String column) {
            this.field = field;
            this.column = column;
            this.type = field.getType();
            // setAccessible lets private fields be read and written through this property.
            field.setAccessible(true);
        }

        Object get(Object entity) {
            try {
                return field.get(entity);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * 写入数值（自增主键的行号）时换成字段的类型
         */
        void set(Object entity, long value) {
            // Only int, long and String fields receive the value; other types are left unchanged.
            // Example: rowid 12 sets an Integer key to 12 and a String key to "12"; the int cast
            // keeps only the low 32 bits of values above Integer.MAX_VALUE.
            try {
                if (type == int.class || type == Integer.class) {
                    field.set(entity, (int) value);
                } else if (type == long.class || type == Long.class) {
                    field.set(entity, value);
                } else if (type == String.class) {
                    field.set(entity, String.valueOf(value));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void read(Cursor cursor, int index, Object entity) {
            try {
                // NULL sets object fields to null; a primitive field keeps its current value since
                // it cannot hold null.
                if (cursor.isNull(index)) {
                    if (!type.isPrimitive()) field.set(entity, null);
                    return;
                }
                Object value;
                if (type == String.class) value = cursor.getString(index);
                else if (type == long.class || type == Long.class) value = cursor.getLong(index);
                else if (type == int.class || type == Integer.class) value = cursor.getInt(index);
                else if (type == boolean.class || type == Boolean.class) value = readBoolean(cursor, index);
                else if (type == double.class || type == Double.class) value = cursor.getDouble(index);
                else if (type == float.class || type == Float.class) value = cursor.getFloat(index);
                else if (type == short.class || type == Short.class) value = cursor.getShort(index);
                else if (type == byte.class || type == Byte.class) value = (byte) cursor.getInt(index);
                else if (type == char.class || type == Character.class) {
                    String s = cursor.getString(index);
                    // An empty string leaves a char field unchanged, as there is no first
                    // character.
                    if (s.isEmpty()) return;
                    value = s.charAt(0);
                } else if (type == Date.class) value = new Date(cursor.getLong(index));
                else if (type == byte[].class) value = cursor.getBlob(index);
                else throw new IllegalArgumentException("unsupported column type " + type + " of " + column);
                field.set(entity, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private static boolean readBoolean(Cursor cursor, int index) {
            // Text counts as true only for true in any case or 1, so TRUE is true and yes is
            // false; other values are true when their integer value is non-zero.
            if (cursor.getType(index) == Cursor.FIELD_TYPE_STRING) {
                String s = cursor.getString(index);
                return "true".equalsIgnoreCase(s) || "1".equals(s);
            }
            return cursor.getLong(index) != 0;
        }

        String sqlType() {
            // Order matters: char maps to TEXT before the primitive check and float and double to
            // REAL before the Number check, so boolean, int, long and Date fall through to
            // INTEGER.
            if (type == String.class || type == char.class || type == Character.class) return "TEXT";
            if (type == double.class || type == Double.class || type == float.class || type == Float.class) return "REAL";
            if (type == byte[].class) return "BLOB";
            if (type.isPrimitive() || Number.class.isAssignableFrom(type) || type == Boolean.class || type == Date.class) {
                return "INTEGER";
            }
            // Any other field type is rejected, so building the table fails for a model that
            // stores one.
            throw new IllegalArgumentException("unsupported column type " + type + " of " + column);
        }

        /**
         * 列定义；DEFAULT 不能绑定参数，注解中的默认值按类型写成数字或转义后的字符串
         */
        String definition(EntityTable table, boolean withKey) {
            StringBuilder sb = new StringBuilder(quote(column)).append(' ').append(sqlType());
            if (withKey && this == table.key) {
                sb.append(table.autoIncrement ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
            }
            // Default is read before DefaultValue when a field has both.
            String def = field.isAnnotationPresent(Default.class) ? field.getAnnotation(Default.class).value()
                    : field.isAnnotationPresent(DefaultValue.class) ? field.getAnnotation(DefaultValue.class).value() : null;
            if (def != null) {
                sb.append(" DEFAULT ");
                // Example: a boolean default of true or 1 becomes DEFAULT 1, anything else DEFAULT
                // 0.
                if (type == boolean.class || type == Boolean.class) {
                    sb.append("true".equalsIgnoreCase(def) || "1".equals(def) ? 1 : 0);
                } else if (!"TEXT".equals(sqlType()) && def.matches("-?\\d+(\\.\\d+)?")) {
                    sb.append(def);
                } else {
                    sb.append(DatabaseUtils.sqlEscapeString(def));
                }
            }
            return sb.toString();
        }
    }
}
